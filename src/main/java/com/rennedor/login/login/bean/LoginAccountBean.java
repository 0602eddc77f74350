package com.rennedor.login.login.bean;

/**
 * Accounts offered by the login account list; only the row type DataBean is used.
 */
public class LoginAccountBean {

    public static class DataBean {
        private String account;

        public String getAccount() {
            return account;
        }
    }
}
