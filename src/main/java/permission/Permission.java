/*
 * Immutable value holding a permission's name, whether it was granted, and whether the platform
 * suggests showing a rationale. PermissionHelper and PermissionsFragment create it, and
 * PermissionRequester reads the two flags to choose its next dialog.
 */
package permission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Permission {
    private final String name;
    private final boolean granted;
    private final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    public boolean isGranted() {
        return this.granted;
    }

    public boolean shouldShowRationale() {
        return this.shouldShowRequestPermissionRationale;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Permission)) return false;
        Permission permission = (Permission) obj;
        if (!Intrinsics.areEqual(this.name, permission.name)) return false;
        if (this.granted != permission.granted) return false;
        return this.shouldShowRequestPermissionRationale == permission.shouldShowRequestPermissionRationale;
    }

    public int hashCode() {
        // Combines the three fields with multiplier 31, counting each boolean as 1 or 0. For a
        // granted permission with no rationale whose name hashes to h, the result is (h*31+1)*31+0
        // = 961h+31.
        return (((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRequestPermissionRationale ? 1 : 0);
    }

    public String toString() {
        return "Permission(name=" + this.name + ", granted=" + this.granted + ", shouldShowRequestPermissionRationale=" + this.shouldShowRequestPermissionRationale + ')';
    }

    /**
     * Mask bit 2 replaces granted with false and bit 4 replaces the rationale flag with false.
     * PermissionsFragment passes 6, so both flags become false whatever values are supplied.
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? false : granted, (mask & 4) != 0 ? false : shouldShowRequestPermissionRationale);
    }
}
