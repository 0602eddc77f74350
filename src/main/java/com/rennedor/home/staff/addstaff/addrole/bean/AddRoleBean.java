package com.rennedor.home.staff.addstaff.addrole.bean;

/**
 * A staff role. id is a number as text ("2" store manager, "4" cashier, "0" all in the pickers);
 * pid and owner are 0 for the built-in roles. hascash is passed on to the role details screen.
 * checked is a selection flag of the pickers, not sent by the server.
 */
public class AddRoleBean {
    private String id;
    private String name;
    private int pid;
    private int owner;
    private String hascash;
    private boolean checked;

    public String getHascash() {
        return hascash;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOwner() {
        return owner;
    }

    public int getPid() {
        return pid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
