/*
 * Holds an immutable preview of a program: id, title, description, optional image URL and a join
 * flag. It can be passed between Android components as a Parcelable, with writeToParcel and
 * CREATOR reading and writing the fields in the same fixed order. Equality, hashing and toString
 * all use the same five fields, so two previews with equal field values are interchangeable as map
 * keys.
 */
package com.lanmelix.android.obteza.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ObtezaProgramPreview implements Parcelable {

  @NonNull private final String id;
  @NonNull private final String title;
  @NonNull private final String description;
  /**
   * The only field that may be null; equals and hashCode check it for null, unlike the others.
   */
  @Nullable private final String imageUrl;
  private final boolean canJoin;

  public ObtezaProgramPreview(
    @NonNull String id,
    @NonNull String title,
    @NonNull String description,
    @Nullable String imageUrl,
    boolean canJoin
  ) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.canJoin = canJoin;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order must match the read order in createFromParcel exactly, or the fields are
    // read into the wrong positions.
    out.writeString(id);
    out.writeString(title);
    out.writeString(description);
    out.writeString(imageUrl);
    // The boolean is stored as 1 or 0 because it is written as a plain int.
    out.writeInt(canJoin ? 1 : 0);
  }

  public static final Parcelable.Creator<ObtezaProgramPreview> CREATOR
    = new Parcelable.Creator<ObtezaProgramPreview>() {

    @Override
    public ObtezaProgramPreview createFromParcel(Parcel in) {
      return new ObtezaProgramPreview(
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString(),
        in.readInt() == 0 ? Boolean.FALSE : Boolean.TRUE
      );
    }

    @Override
    public ObtezaProgramPreview[] newArray(int size) {
      // Used by the platform to size arrays of this type; entries start out null.
      return new ObtezaProgramPreview[size];
    }
  };

  @NonNull
  public final String getId() {
    return id;
  }

  @NonNull
  public final String getTitle() {
    return title;
  }

  @NonNull
  public final String getDescription() {
    return description;
  }

  @Nullable
  public final String getImageUrl() {
    return imageUrl;
  }

  public final boolean getCanJoin() {
    return canJoin;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ObtezaProgramPreview)) return false;

    ObtezaProgramPreview that = (ObtezaProgramPreview) o;

    if (!id.equals(that.id)) return false;
    if (!title.equals(that.title)) return false;
    if (!description.equals(that.description)) return false;
    // A null image URL equals only another null image URL.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    return canJoin == that.canJoin;
  }

  @Override
  public int hashCode() {
    // Combines the same five fields as equals with the usual multiplier of 31; canJoin adds 1 or 0
    // in the last step.
    int result = id.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (canJoin ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null image URL prints as "null".
    return "ObtezaProgramPreview(" +
      "id=" + id +
      ", title=" + title +
      ", description=" + description +
      ", imageUrl=" + imageUrl +
      ", canJoin=" + canJoin +
      ')';
  }
}
