// Stands in for Braintree Drop-in's com.braintreepayments.api.DropInActivity (no registry serves
// braintree drop-in): collects no card and ends at once as cancelled (RESULT_CANCELED, no data).
package com.braintreepayments.api;

import android.app.Activity;
import android.os.Bundle;

public class DropInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
