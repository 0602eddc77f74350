package com.rennedor.utils;

/**
 * Input checks of the register screen.
 */
public class VerifyDataUtil {

    /**
     * A mainland mobile number: 11 digits starting 13-19.
     */
    public static boolean isPhoneNumber(String phone) {
        return PhoneFormatCheckUtils.isPhoneLegal(phone);
    }
}
