package com.rennedor.selectdialog;

/**
 * AddressBottomSheetDialog 列表中的一项
 */
public class AddressItem {

    private int id;
    private String address;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
