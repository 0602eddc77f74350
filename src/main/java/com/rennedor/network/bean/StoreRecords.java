package com.rennedor.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The merchant's stores. Serializable because the list is put in an Intent (VoiceActivity), so
 * Gson's ArrayList and the StoreInfo items must both serialize.
 */
public class StoreRecords implements Serializable {
    private List<StoreInfo> storeList;

    public List<StoreInfo> getStoreList() {
        return storeList;
    }

    /**
     * check is a selection flag of the pickers, not sent by the server. An entry with an empty or
     * "0" id stands for all stores (see StringUtil.checkStoreId).
     */
    public static class StoreInfo implements Serializable {
        private String id;
        private String name;
        private String address;
        private boolean check;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
