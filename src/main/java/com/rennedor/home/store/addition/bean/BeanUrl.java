package com.rennedor.home.store.addition.bean;

/**
 * Answer of the file upload: code holds the address of the stored file.
 */
public class BeanUrl {
    private CodeBean code;

    public CodeBean getCode() {
        return code;
    }

    public static class CodeBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
