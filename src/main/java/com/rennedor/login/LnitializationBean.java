/*
 * Gson data holder for an initialization response carrying hosts, codes, city, debug and version
 * values, plus upload settings in the nested UploadBean. objectFromData parses a JSON string into
 * it. Field names must match the JSON keys exactly, because Gson maps them by name with no
 * annotations. Keys absent from the JSON leave object fields null and the boolean false.
 */
package com.rennedor.login;

import com.google.gson.Gson;

import java.util.List;

public class LnitializationBean {

    private String area_md5;
    private String auth_code;
    private String city;
    /**
     * The element type is unspecified, so Gson fills the list with its default mapping, such as
     * maps for JSON objects and Double for numbers.
     */
    private List<?> cover;
    private String debug;
    private String host;
    private String imghost;
    private UploadBean upload;
    /**
     * Declared as Object, so Gson yields a string, a Double, a map or a list depending on the JSON
     * value.
     */
    private Object version;

    /**
     * Builds a new Gson per call. A null or empty string gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static LnitializationBean objectFromData(String str) {
        return new Gson().fromJson(str, LnitializationBean.class);
    }

    public String getArea_md5() {
        return area_md5;
    }

    public void setArea_md5(String area_md5) {
        this.area_md5 = area_md5;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<?> getCover() {
        return cover;
    }

    public void setCover(List<?> cover) {
        this.cover = cover;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getImghost() {
        return imghost;
    }

    public void setImghost(String imghost) {
        this.imghost = imghost;
    }

    public UploadBean getUpload() {
        return upload;
    }

    public void setUpload(UploadBean upload) {
        this.upload = upload;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    /**
     * Upload settings nested under the upload key. maxsize is kept as a string, so any numeric use
     * needs parsing by the caller.
     */
    public static class UploadBean {

        private String maxsize;
        private String mimetype;
        private String savekey;
        private String uploadurl;
        private String bucket;
        private String cdnurl;
        private List<?> multipart;
        /**
         * Primitive, so a missing key leaves it false rather than null.
         */
        private boolean multiple;

        /**
         * Parses an upload block on its own, the same way objectFromData does for the whole
         * response.
         */
        public static UploadBean objectFromData(String str) {
            return new Gson().fromJson(str, UploadBean.class);
        }

        public String getMaxsize() {
            return maxsize;
        }

        public void setMaxsize(String maxsize) {
            this.maxsize = maxsize;
        }

        public String getMimetype() {
            return mimetype;
        }

        public void setMimetype(String mimetype) {
            this.mimetype = mimetype;
        }

        public String getSavekey() {
            return savekey;
        }

        public void setSavekey(String savekey) {
            this.savekey = savekey;
        }

        public String getUploadurl() {
            return uploadurl;
        }

        public void setUploadurl(String uploadurl) {
            this.uploadurl = uploadurl;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getCdnurl() {
            return cdnurl;
        }

        public void setCdnurl(String cdnurl) {
            this.cdnurl = cdnurl;
        }

        public List<?> getMultipart() {
            return multipart;
        }

        public void setMultipart(List<?> multipart) {
            this.multipart = multipart;
        }

        public boolean isMultiple() {
            return multiple;
        }

        public void setMultiple(boolean multiple) {
            this.multiple = multiple;
        }
    }
}
