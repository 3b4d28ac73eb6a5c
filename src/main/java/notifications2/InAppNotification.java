/*
 * Holds a notification record that Gson reads from JSON keys such as notification_id and
 * created_on. equals, hashCode, toString and copy all cover the same seven fields, so two records
 * with equal fields are interchangeable. The getters clean up the raw data. The lists come back
 * without null entries and never as null, and the creation time is turned into a Date. Gson sets
 * the fields without calling the constructor, so the constructor's null checks only apply to
 * instances built in code.
 */
package notifications2;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;

import java.util.Date;
import java.util.List;

import appcore.DateUtils;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InAppNotification {

    @SerializedName("notification_id")
    private final String id;
    @SerializedName("message_component_list")
    private final List<MessageComponent> rawMessageComponentList;
    @SerializedName("image_list")
    private final List<ApiImage> rawImageList;
    @SerializedName("icon")
    private final ApiImage icon;
    @SerializedName("wa_url")
    private final String route;
    @SerializedName("is_read")
    private final boolean isRead;
    /**
     * Read from created_on and passed to DateUtils.fromEpochSeconds by getCreatedDate.
     */
    @SerializedName("created_on")
    private final long rawCreationDate;

    /**
     * id and route must be non-null; both lists and the icon may be null.
     */
    public InAppNotification(String id, List<MessageComponent> rawMessageComponentList, List<ApiImage> rawImageList, ApiImage apiImageIcon, String route, boolean isRead, long rawCreationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(route, "route");
        this.id = id;
        this.rawMessageComponentList = rawMessageComponentList;
        this.rawImageList = rawImageList;
        this.icon = apiImageIcon;
        this.route = route;
        this.isRead = isRead;
        this.rawCreationDate = rawCreationDate;
    }

    public final Date getCreatedDate() {
        // A new Date is built on each call from the stored number.
        return DateUtils.fromEpochSeconds(rawCreationDate);
    }

    public final ApiImage getIcon() {
        return icon;
    }

    public final String getNotificationId() {
        return id;
    }

    /**
     * A null raw list and a null CollectionsKt.filterNotNull result both fall back to CollectionsKt.emptyList(), so callers need no null
     * check on the raw field.
     */
    public final List<ApiImage> getImageList() {
        List<ApiImage> listV;
        if (rawImageList == null) {
            listV = null;
        } else {
            // filterNotNull builds a new list without null entries, so [a, null, b] becomes [a,
            // b], and changes to the result never reach the raw field.
            listV = CollectionsKt.filterNotNull(rawImageList);
        }
        if (listV == null) {
            listV = CollectionsKt.emptyList();
        }
        return listV;
    }

    public final List<MessageComponent> getMessageComponents() {
        // Uses the same null handling as getImageList, for message components.
        List<MessageComponent> listV;
        if (rawMessageComponentList == null) {
            listV = null;
        } else {
            listV = CollectionsKt.filterNotNull(rawMessageComponentList);
        }
        if (listV == null) {
            listV = CollectionsKt.emptyList();
        }
        return listV;
    }

    /**
     * Returns the route read from wa_url.
     */
    public final String getUrl() {
        return this.route;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    /**
     * Each set bit in the mask keeps that field from the original instead of the argument: 1 id, 2
     * messages, 4 images, 8 icon, 16 route, 32 isRead, 64 creation date. For example, mask 96 keeps
     * isRead and the date and takes the rest from the arguments. marker is ignored.
     */
    public static InAppNotification copy$default(InAppNotification inAppNotification, String id, List rawMessageComponentList, List rawImageList, ApiImage icon, String route, boolean isRead, long rawCreationDate, int mask, Object marker) {
        return inAppNotification.copy((mask & 1) != 0 ? inAppNotification.id : id, (mask & 2) != 0 ? inAppNotification.rawMessageComponentList : rawMessageComponentList, (mask & 4) != 0 ? inAppNotification.rawImageList : rawImageList, (mask & 8) != 0 ? inAppNotification.icon : icon, (mask & 16) != 0 ? inAppNotification.route : route, (mask & 32) != 0 ? inAppNotification.isRead : isRead, (mask & 64) != 0 ? inAppNotification.rawCreationDate : rawCreationDate);
    }

    /**
     * The same null rules as the constructor apply, because the copy is built through it.
     */
    public final InAppNotification copy(String id, List<MessageComponent> rawMessageComponentList, List<ApiImage> rawImageList, ApiImage icon, String route, boolean isRead, long rawCreationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(route, "route");
        return new InAppNotification(id, rawMessageComponentList, rawImageList, icon, route, isRead, rawCreationDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppNotification)) {
            return false;
        }
        InAppNotification inAppNotification = (InAppNotification) obj;
        if (!Intrinsics.areEqual(this.id, inAppNotification.id)) {
            return false;
        }
        // Compares the raw lists, so [a] and [a, null] are unequal even though both getters return
        // [a].
        if (!Intrinsics.areEqual(this.rawMessageComponentList, inAppNotification.rawMessageComponentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawImageList, inAppNotification.rawImageList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, inAppNotification.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, inAppNotification.route)) {
            return false;
        }
        if (this.isRead != inAppNotification.isRead) {
            return false;
        }
        if (this.rawCreationDate != inAppNotification.rawCreationDate) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field, with 0 for a null list or icon, so equal records always
        // hash equally.
        int result = id.hashCode();
        result = (result * 31) + (rawMessageComponentList == null ? 0 : rawMessageComponentList.hashCode());
        result = (result * 31) + (rawImageList == null ? 0 : rawImageList.hashCode());
        result = (result * 31) + (icon == null ? 0 : icon.hashCode());
        result = (result * 31) + route.hashCode();
        result = (result * 31) + (isRead ? 1 : 0);
        // Long.hashCode folds the upper and lower 32 bits together.
        result = (result * 31) + Long.hashCode(rawCreationDate);
        return result;
    }

    @Override
    public String toString ()
    {
        // Prints the raw lists, null entries included.
        return "InAppNotification(id=" + id + ", rawMessageComponentList=" + rawMessageComponentList + ", rawImageList=" + rawImageList + ", icon=" + icon + ", route=" + route + ", isRead=" + isRead + ", rawCreationDate=" + rawCreationDate + ")";
    }
}
