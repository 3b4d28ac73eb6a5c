package app.survey.model;

import java.io.IOException;

/**
 * Value object for one content item's seen flag. equals and hashCode rely on contentItemId being
 * non-null, and build() passes it to w4.r_2.b before constructing.
 */
public final class ContentItemSeen implements u4.k_2 {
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
  public w4.f_2 a() {
    return new w4.f_2() {
    @Override
      public void a(w4.g_2 writer) throws IOException {

        writer.c("contentItemId", ScalarType.ID, contentItemId);
        writer.f("seenByUser", seenByUser);
      }
    };
  }

  public static final class Builder {

    private String contentItemId;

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
      w4.r_2.b(contentItemId, "contentItemId == null");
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
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.contentItemId.hashCode();
      h$ *= 1000003;
      h$ ^= Boolean.valueOf(this.seenByUser).hashCode();
      // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
      // flag true also sees the stored hash. Two threads may both compute it, but they get the
      // same value.
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
