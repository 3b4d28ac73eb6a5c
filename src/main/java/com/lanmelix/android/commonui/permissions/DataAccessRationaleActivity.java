/*
 * Explains why the app needs a permission group, using a padded TextView as the whole content. The
 * group name comes from the standard permission-group-name intent extra. When the extra is
 * present, the action bar title becomes the group's label, and a switch picks a rationale string
 * for location, nearby devices, storage or activity recognition. Other groups fall back to a
 * generic message and a log line. Any throwable, including the checked exception from the package
 * manager lookup, is rethrown unchanged through sneakyThrow, so onCreate fails rather than showing
 * partial content.
 */
package com.lanmelix.android.commonui.permissions;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lanmelix.android.R;

import logtags.LogTags;

import spacing.Padding;

import logging.Logger;

public final class DataAccessRationaleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate is inside the try as well, so its exceptions pass through the same
            // rethrow.
            super.onCreate(savedInstanceState);
            TextView view = new TextView(this);
            Padding padding = new Padding.All(R.dimen.xsmall);
            padding.apply(view);
            // This key string is the value of Intent.EXTRA_PERMISSION_GROUP_NAME.
            String which = getIntent().getStringExtra("android.intent.extra.PERMISSION_GROUP_NAME");
            String rationale;
            if (which == null) {
                // With no extra, no title is set and the TextView is given null text.
                rationale = null;
            } else {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    // An unknown group name makes getPermissionGroupInfo throw
                    // NameNotFoundException, which reaches the catch below and aborts onCreate.
                    actionBar.setTitle(getPackageManager().getPermissionGroupInfo(which, 0).loadLabel(getPackageManager()));
                }
                switch (which) {
                    case "android.permission-group.LOCATION":
                        rationale = getString(R.string.permission_access_location_for_steps_tracking_explanation);
                        break;
                    case "android.permission-group.NEARBY_DEVICES":
                        rationale = getString(R.string.challenge_connect_fitbit_footer);
                        break;
                    case "android.permission-group.STORAGE":
                        rationale = getString(R.string.permission_external_storage_explanation);
                        break;
                    case "android.permission-group.ACTIVITY_RECOGNITION":
                        rationale = getString(R.string.permission_access_physical_activity_explanation);
                        break;
                    default:
                        // The log line records which group had no rationale of its own.
                        Logger.log(LogTags.TAG, getClass().getSimpleName() + " No rationale for: " + which);
                        rationale = getString(R.string.generic_error_view_default_message);
                        break;
                }
            }
            view.setText(rationale);
            setContentView(view);
        } catch (Throwable throwable) {
            // getPermissionGroupInfo declares a checked exception; it is rethrown unchanged
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
