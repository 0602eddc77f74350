/*
 * Models a login payload with sign strings, account, password and time at the top level and a
 * nested UserinfoBean holding the user's token and session timing. objectFromData builds instances
 * from JSON by letting Gson fill the private fields, matching each JSON key to a field name as
 * written; the setters can fill them as well. The nested class can be parsed the same way on its
 * own.
 */
package com.rennedor.login.login.bean;

import com.google.gson.Gson;

public class LoginBean {

    /**
     * The field names keep their underscores because Gson matches JSON keys against field names
     * here, so renaming a field stops its key from being read.
     */
    private String ser_sign_str;
    private String sign;
    private String account;
    private String password;
    private String time;
    /**
     * Stays null when the JSON has no userinfo object, so callers of getUserinfo must check for
     * null before using it.
     */
    private UserinfoBean userinfo;

    /**
     * Each call makes a new Gson instance and maps the string onto a LoginBean; malformed JSON
     * makes Gson throw JsonSyntaxException.
     */
    public static LoginBean objectFromData(String str) {

        return new Gson().fromJson(str, LoginBean.class);
    }

    public String getSer_sign_str() {
        return ser_sign_str;
    }

    public String getSign() {
        return sign;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getTime() {
        return time;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setSer_sign_str(String ser_sign_str) {
        this.ser_sign_str = ser_sign_str;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Because this class is static, it can be created and parsed without an outer LoginBean, as
     * its own objectFromData does.
     */
    public static class UserinfoBean {

        private String name;
        private String token;
        private String avater;
        private int store_id;
        private String mobile;
        /**
         * logintime, createtime and expiretime are ints, so a JSON number outside the int range
         * makes Gson fail on them; timeout is held as a string instead.
         */
        private int logintime;
        private int pid;
        private int user_id;
        private int createtime;
        private int id;
        /**
         * expires_in and expiretime are both stored as received, and nothing here derives one from
         * the other.
         */
        private int expires_in;
        private int expiretime;
        private String timeout;

        /**
         * Parses a JSON string straight into a UserinfoBean without going through LoginBean.
         */
        public static UserinfoBean objectFromData(String str) {

            return new Gson().fromJson(str, UserinfoBean.class);
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }

        public String getAvater() {
            return avater;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getMobile() {
            return mobile;
        }

        public int getLogintime() {
            return logintime;
        }

        public int getPid() {
            return pid;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public int getExpiretime() {
            return expiretime;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setLogintime(int logintime) {
            this.logintime = logintime;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public void setExpiretime(int expiretime) {
            this.expiretime = expiretime;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        /**
         * Lists every field in a fixed order and quotes name, mobile, avater and token but not
         * timeout. For id 1, name a, timeout 30 and everything else unset, it gives
         * UserinfoBean{id=1, pid=0, name='a', mobile='null', ... timeout=30 ...}.
         */
        @Override
        public String toString() {
            return "UserinfoBean{" +
                    "id=" + id +
                    ", pid=" + pid +
                    ", name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", store_id=" + store_id +
                    ", logintime=" + logintime +
                    ", timeout=" + timeout +
                    ", avater='" + avater + '\'' +
                    ", createtime=" + createtime +
                    ", token='" + token + '\'' +
                    ", user_id=" + user_id +
                    ", expiretime=" + expiretime +
                    ", expires_in=" + expires_in +
                    '}';
        }
    }
}
