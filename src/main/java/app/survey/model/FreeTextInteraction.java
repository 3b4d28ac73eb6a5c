package app.survey.model;

import java.io.IOException;

import u4.j_2;
import u4.k_2;
import w4.f_2;
import w4.g_2;
import w4.r_2;

/**
 * Answer to one free-text question. contentItemId is required, seenByUser is false unless its
 * setter is called, and text is optional.
 */
public final class FreeTextInteraction implements k_2 {
  private final String contentItemId;

  private final boolean seenByUser;

  private final j_2<String> text;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  FreeTextInteraction(String contentItemId, boolean seenByUser, j_2<String> text) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.text = text;
  }

  public static Builder builder() {
    return new Builder();
  }

  /* returns marshaller that writes these fields to the given writer */
  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) throws IOException {
        writer.c("contentItemId", ScalarType.ID, FreeTextInteraction.this.contentItemId);
        // seenByUser is always written, including when false; only text depends on its flag.
        writer.f("seenByUser", FreeTextInteraction.this.seenByUser);
        if (FreeTextInteraction.this.text.b) {
          // text goes out as a plain string, unlike contentItemId, which is written as an ID
          // scalar. A flagged null value is written as null.
          writer.e("text", FreeTextInteraction.this.text.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FreeTextInteraction) {
      FreeTextInteraction that = (FreeTextInteraction) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser
       && this.text.equals(that.text);
    }
    return false;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= contentItemId.hashCode();
      h *= 1000003;
      // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(seenByUser).hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String contentItemId;

    private boolean seenByUser;

    private j_2<String> text = j_2.a();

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

    public Builder setText(String text) {
      this.text = j_2.b(text);
      return this;
    }

    public FreeTextInteraction build() {
      r_2.b(contentItemId, "contentItemId == null");
      return new FreeTextInteraction(contentItemId, seenByUser, text);
    }
  }
}
