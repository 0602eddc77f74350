/*
 * A plain data holder with seven fields, each read and written through a matching getter and
 * setter that stores or returns the value without any checks, so null strings and any int value
 * pass through unchanged.
 */
package com.rennedor.home.store.addition.bean;

public class AdditionBean {

    private int createtime;
    private String describe;
    private int id;
    private int pid;
    /**
     * Held as free text; nothing in this class limits which values are allowed.
     */
    private String status;
    private String title;
    private int updatetime;

    /**
     * The int fields default to 0 until set, so a bean that was never filled reports 0 rather than
     * a missing value.
     */
    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }
}
