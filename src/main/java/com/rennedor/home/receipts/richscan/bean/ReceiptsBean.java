/*
 * Carries a sub code, a sub message and a nested object of three decimal values read from JSON,
 * each reached through plain getters and setters.
 */
package com.rennedor.home.receipts.richscan.bean;

import com.google.gson.annotations.SerializedName;

public class ReceiptsBean {
   private int sub_code;
   private SubDataBean sub_data;
   private String sub_msg;

    public int getSub_code() {
        return sub_code;
    }

    public SubDataBean getSub_data() {
        return sub_data;
    }

    public String getSub_msg() {
        return sub_msg;
    }

    public void setSub_code(int sub_code) {
        this.sub_code = sub_code;
    }

    public void setSub_data(SubDataBean sub_data) {
        this.sub_data = sub_data;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }

    public static class SubDataBean {

        /**
         * The JSON keys are bare digit strings, which cannot be Java field names, so
         * SerializedName maps each key onto a field with a legal name. Changing the annotation
         * value breaks parsing of that value, while renaming the field does not.
         */
        @SerializedName("12")
        private double _$12;
        @SerializedName("3")
        private double _$3;
        @SerializedName("6")
        private double _$6;

        public double get_$12() {
            return _$12;
        }

        public double get_$3() {
            return _$3;
        }

        public double get_$6() {
            return _$6;
        }

        public void set_$12(double _$12) {
            this._$12 = _$12;
        }

        public void set_$3(double _$3) {
            this._$3 = _$3;
        }

        public void set_$6(double _$6) {
            this._$6 = _$6;
        }
    }
}
