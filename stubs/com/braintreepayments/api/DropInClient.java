// Stands in for Braintree Drop-in's com.braintreepayments.api.DropInClient (no registry serves
// braintree drop-in). Billing: it takes no payment. Launching starts the stand-in DropInActivity,
// which answers "cancelled"; only a test, by delivering its own DropInResult as the activity
// result, makes a payment go through.
package com.braintreepayments.api;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class DropInClient {
    private final Context context;

    public DropInClient(Context context, String authorization, DropInRequest dropInRequest) {
        this.context = context;
    }

    public void launchDropInForResult(FragmentActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(context, DropInActivity.class), requestCode);
    }
}
