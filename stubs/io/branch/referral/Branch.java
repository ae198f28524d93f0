/*
 * Stand-in for the Branch SDK's Branch (ad attribution service): it keeps the context it was
 * started with and sends nothing.
 */
package io.branch.referral;

import android.content.Context;

public class Branch {

    public static Branch instance;

    public final Context context;

    public Branch(Context context) {
        this.context = context;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch(context.getApplicationContext());
        }
        return instance;
    }
}
