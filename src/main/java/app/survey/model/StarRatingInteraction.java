/*
 * Immutable input value for a star-rating answer: a required content item id, a seen flag and an
 * optional star rating id. The Builder-then-build() path rejects a null content id. The marshaller
 * writes contentItemId, seenByUser and, if set, starRatingId, and equals and the lazily cached
 * hashCode compare all three.
 */
package app.survey.model;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class StarRatingInteraction implements InputType {
  private final String contentItemId;

  private final boolean seenByUser;

  /**
   * The Input wrapper separates not set (absent, omitted when written) from set to null (defined,
   * written as null).
   */
  private final Input<String> starRatingId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  StarRatingInteraction(String contentItemId, boolean seenByUser, Input<String> starRatingId) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.starRatingId = starRatingId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /* returns marshaller that writes these fields to the given writer */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("contentItemId", ScalarType.ID, StarRatingInteraction.this.contentItemId);
        writer.writeBoolean("seenByUser", StarRatingInteraction.this.seenByUser);
        // Checking defined rather than the value is what keeps an unset rating out of the payload
        // while still writing an explicit null.
        if (StarRatingInteraction.this.starRatingId.defined) {
          writer.writeCustom("starRatingId", ScalarType.ID, StarRatingInteraction.this.starRatingId.value != null ? StarRatingInteraction.this.starRatingId.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StarRatingInteraction) {
      StarRatingInteraction that = (StarRatingInteraction) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser
       && this.starRatingId.equals(that.starRatingId);
    }
    return false;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  @Override
  public int hashCode() {
    // Example: contentItemId "x" hashes to 120, so after two steps h = (1000003 ^ 120) * 1000003 =
    // 1000059 * 1000003, wrapped to int, before seenByUser's 1231 or 1237 is mixed in.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= contentItemId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(seenByUser).hashCode();
      h *= 1000003;
      h ^= starRatingId.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String contentItemId;

    private boolean seenByUser;

    private Input<String> starRatingId = Input.absent();

    Builder() {
    }

    public Builder setContentItemId(String contentItemId) {
      this.contentItemId = contentItemId;
      return this;
    }

    public Builder setSeenByUser(boolean seenByUser) {
      this.seenByUser = seenByUser;
      return this;
    }

    public Builder setStarRatingId(String starRatingId) {
      this.starRatingId = Input.fromNullable(starRatingId);
      return this;
    }

    /**
     * seenByUser and starRatingId need no check: the first defaults to false and the second to
     * absent.
     */
    public StarRatingInteraction build() {
      Utils.checkNotNull(contentItemId, "contentItemId == null");
      return new StarRatingInteraction(contentItemId, seenByUser, starRatingId);
    }
  }
}
