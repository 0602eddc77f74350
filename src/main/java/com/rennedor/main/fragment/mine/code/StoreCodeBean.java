/*
 * Carries the code image as the single string img_base, which the activity turns into a bitmap.
 */
package com.rennedor.main.fragment.mine.code;

import java.io.Serializable;

public class StoreCodeBean implements Serializable {

    String img_base;

    public String getImg_base() {
        return img_base;
    }

    public void setImg_base(String img_base) {
        this.img_base = img_base;
    }
}
