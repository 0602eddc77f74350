/*
 * Mutable data holder for one record: a long id, three text fields (title, url, tags) and two int
 * fields (createtime, pid). Each has a plain getter and setter with no checks, so any value, null
 * included, is stored as given.
 */
package com.rennedor.main.home.contract.bean;

public class ContractBean {

    private long id;
    private String title;
    private String url;
    /**
     * Held as an int; the getter and setter pass the number through with no unit or conversion.
     */
    private int createtime;
    private String tags;
    private int pid;

    public int getCreatetime() {
        return createtime;
    }

    public long getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
