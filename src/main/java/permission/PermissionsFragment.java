/*
 * Holds the activity result launchers for runtime permission prompts and settings screens, and
 * routes each result to the callback of the latest request. Both request methods store the name
 * and callback in fields before launching, and the registered handlers read those fields to build
 * a Permission. Only one request is tracked, so a new call replaces the stored callback. The
 * launchers exist only after onCreate has run, so neither request method can be used before then.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Headless fragment that launches permission requests and system settings screens
 * and returns their results through the request callback.
 */
public final class PermissionsFragment extends Fragment {
    private ActivityResultLauncher<String> requestPermissionLauncher;
    private ActivityResultLauncher<Intent> requestSystemPermissionLauncher;
    private String permission;
    private Function1<? super Permission, Unit> request;

    private static void onPermissionResult(final PermissionsFragment fragment, final boolean isGranted) {
        // With no stored callback, for example when no request was made on this instance, the
        // result is dropped.
        if (fragment.request == null) {
            return;
        }
        if (isGranted) {
            fragment.request.invoke(new Permission(fragment.permission, true, false));
        } else {
            // The rationale flag is read after the denial. PermissionRequester treats false here
            // as the case that needs the settings route.
            fragment.request.invoke(new Permission(fragment.permission, false, fragment.shouldShowRequestPermissionRationale(fragment.permission)));
        }
    }

    private static void onSystemPermissionResult(final PermissionsFragment fragment, final ActivityResult it) {
        if (fragment.request == null) {
            return;
        }
        // The settings activity's result is not inspected: mask 6 forces both flags to false.
        // Callers must therefore recheck the permission themselves.
        fragment.request.invoke(new Permission(fragment.permission, false, false, 6, null));
    }

    public boolean isPermissionGranted(final String permission) {
        final Activity activity = getActivity();
        // When detached, this throws IllegalStateException rather than returning false.
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }

        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isPermissionRevokedByPolicy2(final String permission) {
        final Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }

        // Asks the PackageManager whether policy has revoked the permission for this app's own
        // package.
        return activity.getPackageManager().isPermissionRevokedByPolicy(permission, this.requireActivity().getPackageName());
    }

    public void requestPermission(final String permission, final Function1<? super Permission, Unit> request) {
        this.permission = permission;
        this.request = request;
        // The fields are set before launching so the result handler can read them.
        this.requestPermissionLauncher.launch(permission);
    }

    public void requestSystemPermission(final String permission, final Function1<? super Permission, Unit> request) {
        // The given string is used as the Intent action, with a package: URI naming this app as
        // its data, so the screen opens for this app.
        final Intent intent = new Intent(permission, Uri.parse("package:" + requireContext().getPackageName()));
        this.permission = permission;
        this.request = request;
        this.requestSystemPermissionLauncher.launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final PermissionsFragment fragment = this;

        // Registering during creation sets both launchers before any request method dereferences
        // them; a request made earlier would find them null.
        this.requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> onPermissionResult(fragment, isGranted)
        );
        this.requestSystemPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSystemPermissionResult(fragment, result)
        );
        super.onCreate(savedInstanceState);
    }
}
