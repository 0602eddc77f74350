/*
 * Holds a staff list: a wrapper with one list of entries. Each entry carries contact, role, group
 * and store fields plus a checked flag. All members are plain fields with getters and setters, and
 * nothing validates, copies or derives values.
 */
package com.rennedor.home.staff.bean;

import java.util.List;

public class StaffBean {


    /**
     * Stays null until setLists is called. getLists returns this same list instance, so changes
     * made through it alter this bean.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Declared as a static nested type, so entries can be created without a StaffBean instance.
     */
    public static class ListsBean {

        /**
         * id and pid are Strings, so an unset value reads as null, and they must be compared with
         * equals rather than ==.
         */
        private String id;
        private String address;
        private String email;
        /**
         * The numeric fields are ints, so an unset value reads as 0 rather than null, unlike the
         * String fields.
         */
        private int gender;
        private String avater;
        private String name;
        private String areacode;
        private String mobile;
        private int hasrefund;
        private int ruleid;
        private String rulename;
        private int status;
        private int group_id;
        private int store_id;
        private String pid;
        private String groupname;
        private String store;

        /**
         * Defaults to false. Its accessors are named isChecked and setChecked rather than
         * getIsChecked.
         */
        private boolean isChecked;


        public String getAddress() {
            return address;
        }

        public String getAreacode() {
            return areacode;
        }

        public String getAvater() {
            return avater;
        }

        public String getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getGroupname() {
            return groupname;
        }

        public int getHasrefund() {
            return hasrefund;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public int getRuleid() {
            return ruleid;
        }

        public String getRulename() {
            return rulename;
        }

        public int getStatus() {
            return status;
        }

        public String getStore() {
            return store;
        }

        public int getStore_id() {
            return store_id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        /**
         * The parameter is named checked while the field is isChecked, so the assignment needs no
         * this prefix.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public void setHasrefund(int hasrefund) {
            this.hasrefund = hasrefund;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRuleid(int ruleid) {
            this.ruleid = ruleid;
        }

        public void setRulename(String rulename) {
            this.rulename = rulename;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }
    }
}
