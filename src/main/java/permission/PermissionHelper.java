/*
 * Checks and requests one permission at a time through a headless PermissionsFragment on an
 * activity's or fragment's manager, then hands the outcome to a callback. The fragment holds the
 * pending name and callback, so helpers built on the same manager share that state. Permissions
 * that are already granted or revoked by policy are answered at once, without launching anything.
 * System permissions are first tested with the flag's own check, and otherwise the flag's settings
 * screen is launched.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import logtags.LogTags;

/**
 * Requests permissions through a headless {@link PermissionsFragment} and reports the result as a {@link Permission}
 * to the callback passed to {@link #requestPermission(String, Function1)}
 * or
 * {@link #requestSystemPermission(FeatureFlag, Function1)}.
 */
public final class PermissionHelper {
    static {
        new Companion(null);
    }

    private final PermissionsFragment fragment;

    public PermissionHelper(FragmentActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        this.fragment = getOrCreatePermissionsFragment(fragmentManager);
    }

    public PermissionHelper(Fragment fragment) {
        // The child manager scopes the headless fragment to this fragment rather than to its
        // activity, so it is separate from one added by an activity-level helper.
        final FragmentManager fragmentManager = fragment.getChildFragmentManager();
        this.fragment = getOrCreatePermissionsFragment(fragmentManager);
    }

    private PermissionsFragment findPermissionsFragment(FragmentManager fragmentManager) {
        return (PermissionsFragment) fragmentManager.findFragmentByTag("PermissionsFragment");
    }

    /**
     * Reuses the PermissionsFragment already attached to the given FragmentManager, so that every
     * PermissionHelper on it shares a single instance.
     */
    private synchronized PermissionsFragment getOrCreatePermissionsFragment(FragmentManager fragmentManager) {
        PermissionsFragment result = findPermissionsFragment(fragmentManager);
        if (result == null) {
            result = new PermissionsFragment();
            // commitNow adds the fragment synchronously, so a lookup by tag straight afterwards
            // finds it instead of adding a second one.
            fragmentManager
                    .beginTransaction()
                    .add(result, "PermissionsFragment")
                    .commitNow();
        }

        return result;
    }

    private boolean isPermissionGranted(final String permission) {
        return this.fragment.isPermissionGranted(permission);
    }

    public void requestPermission(final String permission, final Function1<? super Permission, Unit> request) {
        // A granted permission never reaches the fragment's launcher; the callback runs
        // synchronously inside this call.
        if (isPermissionGranted(permission)) {
            request.invoke(new Permission(permission, true, false));
            return;
        }

        // A policy-revoked permission is reported as denied with no rationale. PermissionRequester
        // answers that with its settings dialog instead of a system prompt.
        if (isPermissionRevokedByPolicy(permission)) {
            request.invoke(new Permission(permission, false, false));
            return;
        }

        this.fragment.requestPermission(permission, request);
    }

    private boolean isPermissionRevokedByPolicy(final String permission) {
        return this.fragment.isPermissionRevokedByPolicy2(permission);
    }

    public void requestSystemPermission(final FeatureFlag systemPermission, final Function1<? super Permission, Unit> request) {
        Logger.log(LogTags.DEFAULT, Intrinsics.stringPlus("PermissionsFragment Requesting permission ", systemPermission.getDescription()));
        // requireContext throws if the shared fragment is not attached. When the check passes, the
        // flag's name() is reported as granted and no settings screen opens.
        if (systemPermission.getGrantedCheck().invoke(this.fragment.requireContext())) {
            request.invoke(new Permission(systemPermission.name(), true, false));
            return;
        }

        // The flag's settings action string becomes the Intent action. The callback runs only
        // after the user returns from that screen.
        this.fragment.requestSystemPermission(systemPermission.getSettingsAction(), request);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
