/*
 * A plain data holder with the same seven fields and accessor shape as AdditionBean, but a
 * separate type, so an instance of one cannot be passed where the other is expected. Setters store
 * values as given, with no validation.
 */
package com.rennedor.home.store.addition.bean;

public class ServeCategoryBean {

    private int createtime;
    private String describe;
    private int id;
    private int pid;
    /**
     * Free text with no allowed set of values enforced here.
     */
    private String status;
    private String title;
    private int updatetime;

    /**
     * Unset int fields read as 0, so 0 cannot be told apart from a value that was never assigned.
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
