/*
 * Holds a content item ID and a seen flag as a GraphQL input value. A Builder collects both, and
 * build() makes the immutable instance. marshaller() writes contentItemId as an ID custom scalar
 * and then seenByUser as a boolean.
 */
package app.survey.model;

import java.io.IOException;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Value object for one content item's seen flag. equals and hashCode rely on contentItemId being
 * non-null, and build() passes it to Utils.checkNotNull before constructing.
 */
public final class ContentItemSeen implements InputType {
  private final String contentItemId;

  private final boolean seenByUser;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  ContentItemSeen(String contentItemId, boolean seenByUser) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
    @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        // Both fields are always written, because neither is wrapped in Input.
        writer.writeCustom("contentItemId", ScalarType.ID, contentItemId);
        writer.writeBoolean("seenByUser", seenByUser);
      }
    };
  }

  public static final class Builder {

    private String contentItemId;

    /**
     * Defaults to false when seenByUser is never called, and build() does not require it.
     */
    private boolean seenByUser;

    Builder() {
    }

    public Builder contentItemId(String contentItemId) {
      this.contentItemId = contentItemId;
      return this;
    }

    public Builder seenByUser(boolean seenByUser) {
      this.seenByUser = seenByUser;
      return this;
    }

    public ContentItemSeen build() {
      Utils.checkNotNull(contentItemId, "contentItemId == null");
      return new ContentItemSeen(contentItemId, seenByUser);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentItemSeen) {
      ContentItemSeen that = (ContentItemSeen) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With seenByUser true, the hash is ((1000003 ^ id.hashCode()) * 1000003) ^ 1231, and int
    // overflow wraps. The result is cached, so later calls skip the arithmetic.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.contentItemId.hashCode();
      h$ *= 1000003;
      h$ ^= Boolean.valueOf(this.seenByUser).hashCode();
      // The hash is stored before the volatile flag is set, so any thread that reads the flag as
      // true also sees the stored value.
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
