/*
 * Holds one notification's id, route, read flag, creation date, message, optional icon and image
 * list in final fields. The constructor rejects null for every reference except icon. equals and
 * hashCode compare all seven fields, and toString prints them in declaration order.
 */
package notifications3;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Notification {
    private final Date creationDate;

    private final ApiImage icon;

    private final String id;

    private final List<ApiImage> imageList;

    private final CharSequence message;

    private final String route;

    public Notification(String id, ApiImage icon, String route,
                        boolean isRead, Date creationDate, CharSequence message,
                        List<ApiImage> imageList) {
        // Each check throws an exception naming the parameter if that argument is null. icon is
        // deliberately left unchecked and may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        this.id = id;
        this.icon = icon;
        this.route = route;
        this.isRead = isRead;
        this.creationDate = creationDate;
        this.message = message;
        this.imageList = imageList;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final ApiImage getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final List<ApiImage> getImageList() {
        return this.imageList;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final String getRoute() {
        return this.route;
    }
    /**
     * Declared after the getters but, like the other fields, set once in the constructor.
     */
    private final boolean isRead;

    public final boolean isRead() {
        return this.isRead;
    }

    /**
     * Two notifications are equal only when all seven fields match. Two otherwise identical ones
     * that differ only in the read flag are not equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Notification)) {
            return false;
        }
        var other = (Notification) object;
        // Intrinsics.areEqual is null-safe, which matters for icon: two null icons compare equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, other.route)) {
            return false;
        }
        // Primitive comparison, since isRead is a boolean and needs no null handling.
        if (this.isRead != other.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, other.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same images in a
        // different order make the notifications unequal.
        if (!Intrinsics.areEqual(this.imageList, other.imageList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 before each
        // addition so that field order affects the result.
        var result = this.id.hashCode();
        result = result * 31 +
                (this.icon == null ? 0 : this.icon.hashCode());
        result = 31 * result + this.route.hashCode();
        var readHash = this.isRead ? 1 : 0;
        // The read flag adds 1 or 0 before the next multiplication. With r as the result after
        // route, this line gives (r*31 + 1)*31 + dateHash when read and r*31*31 + dateHash when
        // unread.
        result = (result * 31 + readHash) * 31 + this.creationDate.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.imageList.hashCode();
        return result;
    }

    /**
     * A null icon prints as icon=null, and message is printed through its own toString.
     */
    public String toString() {
        return
                "Notification(id="
                        +
                        this.id
                        +
                        ", icon="
                        +
                        this.icon
                        +
                        ", route="
                        +
                        this.route
                        +
                        ", isRead="
                        +
                        this.isRead
                        +
                        ", creationDate="
                        +
                        this.creationDate
                        +
                        ", message="
                        +
                        this.message
                        +
                        ", imageList="
                        +
                        this.imageList
                        +
                        ")";
    }
}
