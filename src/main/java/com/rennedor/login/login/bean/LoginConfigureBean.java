/*
 * Maps a configuration reply onto public fields: a code, a message and a time, plus a data object.
 * The data object holds an auth section of int flags, two string settings, and a hb_fq_sxf section
 * split into user and merchant parts.
 */
package com.rennedor.login.login.bean;

import com.rennedor.network.BaseResponseBody;
import com.google.gson.annotations.SerializedName;

public class LoginConfigureBean extends BaseResponseBody {

    public int code;
    public String msg;
    public String time;
    public DataBean data;


    public static class DataBean {

        public HbFqSxfBean hb_fq_sxf;
        public AuthBean auth;
        public String with_sxf;
        public String url;

        public static class HbFqSxfBean {

            public UserBean user;
            public MerchantBean merchant;

            public static class UserBean {

                @SerializedName("12")
                public String _$12;
                @SerializedName("6")
                public String _$6;
                @SerializedName("3")
                public String _$3;
            }

            public static class MerchantBean {

                @SerializedName("12")
                public String _$12;
                @SerializedName("6")
                public String _$6;
                @SerializedName("3")
                public String _$3;
            }
        }

        public static class AuthBean {

            public String name;
            public int pid;
            public int hasrefund;
            public int hasrefill;
            public int group_id;
            public int hascash;
        }
    }
}
