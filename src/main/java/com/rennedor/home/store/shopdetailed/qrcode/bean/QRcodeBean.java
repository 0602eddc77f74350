package com.rennedor.home.store.shopdetailed.qrcode.bean;

/**
 * A store's payment code: qr_code is the address of its picture.
 */
public class QRcodeBean {
    private String qr_code;

    public String getQr_code() {
        return qr_code;
    }
}
