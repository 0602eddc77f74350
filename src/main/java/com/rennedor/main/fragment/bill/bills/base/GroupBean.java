/*
 * Wraps a list of RecordBean rows, each tied to one date string with a total amount string and an
 * int count. Each row also carries the flags checked, hasData, isOpen and isShowLookMoew, which a
 * caller flips through the setters. Both classes are Serializable, so serializing a GroupBean also
 * serializes every row in its list. getRecords returns the stored list reference itself.
 */
package com.rennedor.main.fragment.bill.bills.base;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements Serializable {

    /**
     * The field is package-private, so code in this package can assign it without the setter; it
     * is null until set.
     */
    List<RecordBean> records;

    public List<RecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordBean> records) {
        this.records = records;
    }

    public static class RecordBean implements Serializable {

        private boolean checked;
        private String date;
        private boolean hasData;
        /**
         * isOpen is read by isOpen() and written by setOpen(boolean), whose name drops the is
         * prefix. isShowLookMoew pairs with setShowLookMoew in the same way.
         */
        private boolean isOpen;
        private boolean isShowLookMoew;
        private String totalAmount;
        private int totalNum;

        public String getDate() {
            return date;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isHasData() {
            return hasData;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public boolean isShowLookMoew() {
            return isShowLookMoew;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setShowLookMoew(boolean showLookMoew) {
            isShowLookMoew = showLookMoew;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
