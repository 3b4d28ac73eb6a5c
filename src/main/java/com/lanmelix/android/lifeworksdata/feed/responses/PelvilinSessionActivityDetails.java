/*
 * Holds one session activity's details as Gson fields, with the JSON keys last_update and
 * session_content mapped by annotation, and carries them through a Parcel. writeToParcel and
 * CREATOR must agree field by field: four strings, two nullable Booleans each written as a
 * presence flag plus a value, the progress int, then the nested activity inline. Changing the
 * order or count of writes on one side needs the same change on the other, or every later read
 * shifts.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PelvilinSessionActivityDetails implements Parcelable {
    @SerializedName("last_update")
    private final String lastUpdate;
    private final String name;
    private final String type;
    private final String id;
    private final Boolean completed;
    private final Boolean helpful;
    private final int progress;

    @SerializedName("session_content")
    private final PelvilinSessionActivity sessionActivity;

    /**
     * id and sessionActivity are null-checked here, so a direct call or a parcel read throws if
     * either is null. The other strings and both Booleans may be null.
     */
    public PelvilinSessionActivityDetails(String lastUpdate, String name, String type, String id, Boolean completed, Boolean helpful, int progress, PelvilinSessionActivity sessionActivity) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sessionActivity, "sessionActivity");
        this.lastUpdate = lastUpdate;
        this.name = name;
        this.type = type;
        this.id = id;
        this.completed = completed;
        this.helpful = helpful;
        this.progress = progress;
        this.sessionActivity = sessionActivity;
    }

    public static final Creator<PelvilinSessionActivityDetails> CREATOR = new Creator<PelvilinSessionActivityDetails>() {
        @Override
        public PelvilinSessionActivityDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String lastUpdate = parcel.readString();
            String name = parcel.readString();
            String type = parcel.readString();
            String id = parcel.readString();
            // A presence flag is read first, and a second int is read only when the flag is
            // non-zero. A flag of 0 gives null, 1 then 1 gives TRUE, and 1 then 0 gives FALSE.
            Boolean completed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean helpful = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Arguments are evaluated left to right, so progress is read before the nested
            // activity, matching the write order.
            return new PelvilinSessionActivityDetails(lastUpdate, name, type, id, completed, helpful, parcel.readInt(), PelvilinSessionActivity.CREATOR.createFromParcel(parcel));
        }

        @Override
        public PelvilinSessionActivityDetails[] newArray(int size) {
            return new PelvilinSessionActivityDetails[size];
        }
    };

    public final Boolean getCompleted() {
        return this.completed;
    }

    public final Boolean getHelpful() {
        return this.helpful;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastUpdate() {
        return this.lastUpdate;
    }

    public final String getName() {
        return this.name;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final PelvilinSessionActivity getSessionActivity() {
        return this.sessionActivity;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.lastUpdate);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.id);
        // A null Boolean takes one int (0). A set Boolean takes two ints (1 and then 1 or 0), so
        // null and false stay distinct when read back.
        if (this.completed == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.completed.booleanValue() ? 1 : 0);
        }
        if (this.helpful == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.helpful.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(this.progress);
        // The nested object is written inline without a type tag, so the reader calls
        // PelvilinSessionActivity.CREATOR directly.
        this.sessionActivity.writeToParcel(parcel, flags);
    }
}
