/*
 * Stand-in for the Branch SDK's BranchEvent (ad attribution service): logEvent records the event
 * with its properties, and sends nothing.
 */
package io.branch.referral.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchEvent {

    public static final List<BranchEvent> loggedEvents = new ArrayList<>();

    public final BRANCH_STANDARD_EVENT event;
    public String transactionID;
    public String description;
    public double revenue;
    public CurrencyType currency;
    public final Map<String, String> customData = new HashMap<>();

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        this.event = event;
    }

    public BranchEvent setTransactionID(String transactionID) {
        this.transactionID = transactionID;
        return this;
    }

    public BranchEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        this.currency = currency;
        return this;
    }

    public BranchEvent addCustomDataProperty(String name, String value) {
        customData.put(name, value);
        return this;
    }

    /**
     * Only appends this event to the static loggedEvents list and never clears it; the real Branch
     * SDK sends the event to its servers.
     */
    public void logEvent(Context context) {
        loggedEvents.add(this);
    }
}
