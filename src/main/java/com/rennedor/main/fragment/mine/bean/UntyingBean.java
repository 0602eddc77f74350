package com.rennedor.main.fragment.mine.bean;

/**
 * Answer of requestUntying: the id of the unbound device.
 */
public class UntyingBean {
    private String id;

    public String getId() {
        return id;
    }
}
