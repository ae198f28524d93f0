/*
 * Stand-in for the Branch SDK's CurrencyType (ad attribution service): an ISO 4217 currency;
 * valueOf refuses a code that is none.
 */
package io.branch.referral.util;

import java.util.Currency;

public final class CurrencyType {

    public final Currency currency;

    private CurrencyType(Currency currency) {
        this.currency = currency;
    }

    public static CurrencyType valueOf(String code) {
        return new CurrencyType(Currency.getInstance(code));
    }
}
