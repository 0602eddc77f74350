/*
 * Holds one parsed response record together with its list of nested resource entries, both read
 * from JSON through Gson. Gson fills the private fields by matching JSON keys to the exact field
 * names, so renaming a field changes which key it reads. Keys missing from the JSON leave ints at
 * 0 and the string and list fields at null. The objectFromData factories build an instance from a
 * raw JSON string, and the getters and setters only read and write the fields.
 */
package com.rennedor.main.fragment.home.bean;

import com.rennedor.network.BaseResponseBody;
import com.google.gson.Gson;

import java.util.List;

public class MarketingInfoBean extends BaseResponseBody {

    private String cpp;
    private int createtime;
    private int id;
    private int opengt;
    private int openlt;
    private String position;
    private int status;
    private int uid;
    private int updatetime;
    /**
     * Null, not empty, when the JSON has no resources key, so callers must check it before
     * iterating.
     */
    private List<ResourcesBean> resources;

    /**
     * A new Gson is built on each call; Gson returns null for a null string and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static MarketingInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, MarketingInfoBean.class);
    }

    public String getCpp() {
        return cpp;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getOpengt() {
        return opengt;
    }

    public int getOpenlt() {
        return openlt;
    }

    public String getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setCpp(String cpp) {
        this.cpp = cpp;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpengt(int opengt) {
        this.opengt = opengt;
    }

    public void setOpenlt(int openlt) {
        this.openlt = openlt;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    /**
     * Static nested so Gson can create it without an outer instance, and each element of the outer
     * list is parsed into one of these.
     */
    public static class ResourcesBean {

        private String alt;

        /**
         * The underscore in the name matches the JSON key directly, since no serialized-name
         * mapping is declared.
         */
        private int creative_id;
        private String describe;

        private String images;
        private String jump;

        /**
         * Same key name as the outer field, but read from each resource object separately.
         */
        private int opengt;

        /**
         * Parses a single resource object, under the same null and malformed-input behaviour as
         * the outer factory.
         */
        public static ResourcesBean objectFromData(String str) {

            return new Gson().fromJson(str, ResourcesBean.class);
        }

        public String getAlt() {
            return alt;
        }

        public int getCreative_id() {
            return creative_id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getImages() {
            return images;
        }

        public String getJump() {
            return jump;
        }

        public int getOpengt() {
            return opengt;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setCreative_id(int creative_id) {
            this.creative_id = creative_id;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setOpengt(int opengt) {
            this.opengt = opengt;
        }
    }
}
