/*
 * A value type holding a notification's title, body and route, whose equals, hashCode and toString
 * cover all three fields.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

/** NotificationData is an immutable blob of data which describes a notification. */
public final class NotificationData
{
    private final CharSequence title;
    private final CharSequence body;
    private final String route;

    public NotificationData(CharSequence title, CharSequence body, String route)
    {
        this.title = title;
        this.body = body;
        this.route = route;
    }

    public CharSequence getTitle()
    {
        return title;
    }

    public String getRoute()
    {
        return route;
    }

    public CharSequence getBody()
    {
        return body;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof NotificationData))
        {
            return false;
        }
        NotificationData that = (NotificationData) object;
        // Fields are compared with equals, and null equals only null. Because title and body are
        // CharSequence, a String and a StringBuilder with the same text are not equal.
        if (!Intrinsics.areEqual(this.title, that.title))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, that.body))
        {
            return false;
        }
        return Intrinsics.areEqual(this.route, that.route);
    }

    @Override
    public int hashCode()
    {
        CharSequence title = this.title;
        // The hash is (h(title) * 31 + h(body)) * 31 + h(route), with 0 for a null title or body.
        // For example, a null title and body give just route.hashCode().
        int hash0 = (title == null ? 0 : title.hashCode()) * 31;
        CharSequence body = this.body;
        return ((hash0 + (body != null ? body.hashCode() : 0)) * 31)
                + this.route.hashCode();
    }

    @Override
    public String toString()
    {
        return "NotificationData(title=" + this.title + ", body=" + this.body + ", route=" + this.route + ")";
    }
}
