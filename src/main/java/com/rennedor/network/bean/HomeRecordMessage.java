/*
 * Wraps a list of HomeMessage items under records; the list stays null until set.
 */
package com.rennedor.network.bean;

import java.util.List;

public class HomeRecordMessage {
    private List<HomeMessage> records;

    public List<HomeMessage> getRecords() {
        return records;
    }

    public void setRecords(List<HomeMessage> records) {
        this.records = records;
    }
}
