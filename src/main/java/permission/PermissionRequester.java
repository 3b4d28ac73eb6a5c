/*
 * Drives one permission request from a fragment or an activity. A Left value holds a runtime
 * permission name and a Right value holds a FeatureFlag granted on a settings screen. Runtime
 * requests go through PermissionHelper. On denial, the code either shows the rationale with one
 * retry or, when no rationale is suggested, shows the rationale plus a settings hint with a button
 * that opens app settings. FeatureFlag requests first run the flag's check; if it fails, a dialog
 * offers the settings screen and the check is rerun on return. onPermissionDenied runs only from
 * the retry and settings-return paths.
 */
package permission;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appsettings.AppSettingsNavigator;

import com.lanmelix.android.R;
import com.lanmelix.android.commonutils.Either;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests a runtime permission, or a system permission granted through the settings screen,
 * and shows the rationale dialog when needed.
 *
 * @param mPermission Can be permission name or {@link FeatureFlag} that can imply systemPermission(give access at settings)
 * @param mPermissionRationale Message to display inside dialog if permission is not granted
 * @param mOnPermissionGranted Callback invoked when the permission has been allowed by the user
 * @param mOnPermissionDenied Callback invoked when the permission has been denied by the user
 */
public final class PermissionRequester {
    private final Either<String, FeatureFlag> permission;
    private final AndroidString rationale;
    private final Function0<Unit> onPermissionGranted;
    private final Function0<Unit> onPermissionDenied;

    @SuppressWarnings("unchecked")
    public PermissionRequester(Either<String, ? extends FeatureFlag> mPermission, AndroidString mPermissionRationale, Function0<Unit> mOnPermissionGranted, Function0<Unit> mOnPermissionDenied) {
        // The cast only drops the wildcard; afterwards the Either is only read, through instanceof
        // and getValue.
        this.permission = (Either<String, FeatureFlag>) mPermission;
        this.rationale = mPermissionRationale;
        this.onPermissionGranted = mOnPermissionGranted;
        this.onPermissionDenied = mOnPermissionDenied;

    }

    @SuppressWarnings("unchecked")
    public PermissionRequester(Either<String, ? extends FeatureFlag> mPermission, AndroidString mPermissionRationale, Function0<Unit> mOnPermissionGranted) {
        this.permission = (Either<String, FeatureFlag>) mPermission;
        this.rationale = mPermissionRationale;
        this.onPermissionGranted = mOnPermissionGranted;
        // Without a denial callback, the denial paths below check for null and then do nothing.
        this.onPermissionDenied = null;
    }

    public PermissionRequester(Either mPermission, AndroidString mPermissionRationale, Function0 mOnPermissionGranted, Function0 mOnPermissionDenied, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 discards the supplied denial callback and passes null instead.
        this(mPermission, mPermissionRationale, mOnPermissionGranted, (mask & 8) != 0 ? null : mOnPermissionDenied);
    }

    private boolean isWriteStorageRestricted(final String permissionName) {
        // From API 29 on, a request for WRITE_EXTERNAL_STORAGE counts as granted without asking.
        // On API 30 it calls onPermissionGranted at once; on API 28 it goes through the normal
        // request.
        return Build.VERSION.SDK_INT >= 29 && Intrinsics.areEqual(permissionName, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestPermission(final FragmentActivity activity, final Fragment fragment) {
        if (this.permission instanceof Left) {
            requestSinglePermission((String) ((Left) this.permission).getValue(), activity, fragment);
        } else if (this.permission instanceof Right) {
            requestSystemPermission((FeatureFlag) ((Right) this.permission).getValue(), activity, fragment);
        } else {
            // Reached only if the Either is neither a Left nor a Right.
            throw new NoWhenBranchMatchedException();
        }
    }

    private void requestSinglePermission(final String permission, final FragmentActivity activity, final Fragment fragment) {
        if (isWriteStorageRestricted(permission)) {
            this.onPermissionGranted.invoke();
            return;
        }

        // A fragment-scoped helper is used when a fragment is given. request(FragmentActivity)
        // passes null, so the activity's manager is used instead.
        PermissionHelper permissionHelper = fragment == null ? null : new PermissionHelper(fragment);
        final PermissionHelper nonNullPermissionHelper = permissionHelper == null ? new PermissionHelper(activity) : permissionHelper;
        nonNullPermissionHelper.requestPermission(permission, it -> {
            if (it.isGranted()) {
                PermissionRequester.this.onPermissionGranted.invoke();
            } else if (it.shouldShowRationale()) {
                new AlertDialog.Builder(activity)
                        .setMessage(PermissionRequester.this.rationale.resolve(activity))
                        .setPositiveButton(R.string.dialog_info_ok, (dialog, which) -> {
                            retryPermissionRequest(nonNullPermissionHelper, permission, PermissionRequester.this, dialog, which);
                        })
                        .show();
            } else {
                new AlertDialog.Builder(activity)
                        .setMessage(new MultipleAndroidString(
                                "\n\n",
                                CollectionsKt.listOf(new AndroidString[]{PermissionRequester.this.rationale, new StringRes(R.string.permission_denied_with_never_ask_again_without_permission_name)})
                        ).resolve(activity))
                        .setPositiveButton(R.string.navigation_group_title_settings, (dialog, which) -> {
                            openAppSettings(activity, dialog, which);
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
            return Unit.INSTANCE;
        });
    }

    private void requestSystemPermission(final FeatureFlag systemPermission, final FragmentActivity activity, final Fragment fragment) {
        PermissionHelper permissionHelper = fragment == null ? null : new PermissionHelper(fragment);
        final PermissionHelper nonNullPermissionHelper = permissionHelper == null ? new PermissionHelper(activity) : permissionHelper;

        // The flag's check runs against the activity; if it already passes, onPermissionGranted
        // runs with no dialog.
        if (!systemPermission.getGrantedCheck().invoke(activity)) {
            new AlertDialog.Builder(activity)
                    .setMessage(this.rationale.resolve(activity))
                    .setPositiveButton(R.string.dictionary_go_to_settings, (dialog, which) -> {
                        openSettingsAndRequest(nonNullPermissionHelper, systemPermission, activity, PermissionRequester.this, dialog, which);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dismissDialog(dialog, which);
                    })
                    .show();
        } else {
            this.onPermissionGranted.invoke();
        }
    }

    private static void retryPermissionRequest(PermissionHelper permissionHelper, String permission, final PermissionRequester requester, DialogInterface dialog, int which) {
        // The second attempt reports its result directly and never opens another dialog, whatever
        // the rationale flag says.
        permissionHelper.requestPermission(permission, it -> {
            if (it.isGranted()) {
                requester.onPermissionGranted.invoke();
            } else {
                if (requester.onPermissionDenied != null) {
                    requester.onPermissionDenied.invoke();
                }
            }

            return Unit.INSTANCE;
        });
    }

    private static void openAppSettings(final FragmentActivity activity, DialogInterface dialog, int which) {
        AppSettingsNavigator.openAppSettings(activity);
    }

    private static void openSettingsAndRequest(PermissionHelper permissionHelper, final FeatureFlag systemPermission, final FragmentActivity activity, final PermissionRequester requester, DialogInterface dialog, int which) {
        // The Permission handed back is ignored because PermissionsFragment reports every system
        // request as not granted. The flag's check is rerun against the activity to decide which
        // callback fires.
        permissionHelper.requestSystemPermission(systemPermission, it -> {
            if (systemPermission.getGrantedCheck().invoke(activity)) {
                requester.onPermissionGranted.invoke();
            } else {
                if (requester.onPermissionDenied != null) {
                    requester.onPermissionDenied.invoke();
                }
            }
            return Unit.INSTANCE;
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void request(final Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        final FragmentActivity activity = fragment.requireActivity();
        requestPermission(activity, fragment);
    }

    public void request(final FragmentActivity activity) {
        requestPermission(activity, null);
    }
}
