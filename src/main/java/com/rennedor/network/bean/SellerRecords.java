/*
 * Wraps a list of seller entries under records, each Seller holding an id, name, icon, role name
 * and a last-item flag. Four role labels are kept as literal strings, and matching one against
 * userTypeName needs exact text equality.
 */
package com.rennedor.network.bean;

import java.util.List;

public class SellerRecords {
    private List<Seller> records;

    public List<Seller> getRecords() {
        return records;
    }

    public void setRecords(List<Seller> records) {
        this.records = records;
    }

    public static class Seller {
        /**
         * This is a long here, while SellerInfo holds sellerId as an int.
         */
        private long sellerId;
        private String name;
        private String icon;
        private String userTypeName;
        /**
         * The accessors are isLast() and setLast(), so bean-style tools see a property named last
         * while field-based mappers use isLast; it defaults to false.
         */
        private boolean isLast;
        public static final String TYPE1 = "老板";
        public static final String TYPE2 = "店长";
        public static final String TYPE3 = "服务员";
        public static final String TYPE4 = "收银员";

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public long getSellerId() {
            return sellerId;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSellerId(long sellerId) {
            this.sellerId = sellerId;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }
    }
}
