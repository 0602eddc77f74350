/*
 * Encrypts strings with AES in CFB mode and returns the ciphertext as uppercase hex, and
 * classifies scanned code strings by their digit pattern. encrypt pads the built-in key with
 * toMakeKey, encrypts the UTF-8 bytes and converts the result with toHex. toByte reverses toHex.
 */
package com.rennedor.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class QRCEncryptUtils {
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String defaultV = "0";
    private static final int keyLenght = 16;
    private static final String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer sb, byte b) {
        // The shift sign-extends negative bytes, so both nibbles are masked with 15. For example,
        // byte -1 (0xFF) gives indices 15 and 15 and appends "FF".
        sb.append("0123456789ABCDEF".charAt(b >> 4 & 15));
        sb.append("0123456789ABCDEF".charAt(b & 15));
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        // decrypt builds its IV exactly as encrypt does, so it reverses any output of encrypt made
        // with the same key.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    public static String encrypt(String sSrc) {
        String password = AES_KEY;
        // Pads the key with "0" up to 16 characters; a key that is already 16 characters long is
        // used unchanged.
        password = toMakeKey(password, 16, "0");
        byte[] raw = password.getBytes();

        // If encryption throws, this empty array stays in place and the method returns an empty
        // string.
        byte[] encrypted = new byte[0];
        try {
            encrypted = encrypt(raw, sSrc.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toHex(encrypted);
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        // CFB with NoPadding yields ciphertext of the same length as the input, so 5 input bytes
        // give 10 hex characters.
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }


    public static byte[] toByte(String hexString) {
        // An odd-length input drops its last character. Each pair parses as 0 to 255 and byteValue
        // wraps it, so "FF" becomes -1.
        byte[] results = new byte[hexString.length() / 2];
        for (int i = 0; i < results.length; i++) {
            int j = i * 2;
            results[i] = Integer.valueOf(hexString.substring(j, j + 2), 16).byteValue();
        }
        return results;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(sb, bytes[i]);
        }
        return sb.toString();
    }

    /**
     * Appends text until the length reaches extent and never truncates. For example, "abc" with
     * extent 5 and "0" gives "abc00", and longer keys pass through unchanged.
     */
    private static String toMakeKey(String key, int extent, String text) {
        int strLen = key.length();
        if (strLen < extent) {
            while (strLen < extent) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(key).append(text);
                key = buffer.toString();
                strLen = key.length();
            }
        }
        return key;
    }

    /**
     * Returns 1 for 16 to 24 digits starting with 25 through 30, 2 for exactly 18 digits starting
     * with 10 through 15, and 3 otherwise. The prefixes don't overlap, so the order of the tests
     * doesn't change the result. For example, "13" followed by 16 digits returns 2.
     */
    public static int judgeQRCode(String result) {
        Pattern pp = Pattern.compile("^((2[5-9])|(30))\\d{14,22}$");
        Matcher mm = pp.matcher(result);
        Pattern pp1 = Pattern.compile("^(1[0-5])\\d{16}$");
        Matcher mm1 = pp1.matcher(result);
        if (mm.matches()) {
            return 1;
        } else if (mm1.matches()) {
            return 2;
        } else {
            return 3;
        }
    }
}
