/*
 * An unchecked exception for billing errors that keeps the billing response code next to its
 * message, readable through getResponseCode().
 */
package com.aldavex.magiccastle.pay;

/**
 * 计费发生错误的异常错误
 */
public class BillingResultException extends RuntimeException {

    public int mCode;

    public BillingResultException(int responseCode, String message) {
        super(message);
        this.mCode = responseCode;
    }

    public int getResponseCode() {
        return mCode;
    }
}
