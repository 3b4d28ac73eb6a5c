/*
 * Immutable input value describing one free-text answer: a required content item id, a seen flag
 * and optional text. Callers assemble it through Builder, whose build() rejects a missing id, and
 * the marshaller then writes the fields to an InputFieldWriter. equals and the lazily cached
 * hashCode cover all three fields, comparing the text through its Input wrapper.
 */
package app.survey.model;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class FreeTextInteraction implements InputType {
  private final String contentItemId;

  private final boolean seenByUser;

  private final Input<String> text;

  /**
   * Hash cache: hashCode fills cachedHash before it sets hashComputed, so a reader that sees the
   * flag set finds the stored value; both fields are volatile and skipped by Java serialization.
   */
  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  FreeTextInteraction(String contentItemId, boolean seenByUser, Input<String> text) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.text = text;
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
        writer.writeCustom("contentItemId", ScalarType.ID, FreeTextInteraction.this.contentItemId);
        writer.writeBoolean("seenByUser", FreeTextInteraction.this.seenByUser);
        // Text is written only when a setter defined it; setText(null) gives a defined null via
        // Input.fromNullable, which is written as an explicit null rather than left out.
        if (FreeTextInteraction.this.text.defined) {
          writer.writeString("text", FreeTextInteraction.this.text.value);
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
      // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash; for example
      // seenByUser true contributes Boolean's 1231 and false contributes 1237.
      h *= 1000003;
      h ^= contentItemId.hashCode();
      h *= 1000003;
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

    private Input<String> text = Input.absent();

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
      this.text = Input.fromNullable(text);
      return this;
    }

    public FreeTextInteraction build() {
      Utils.checkNotNull(contentItemId, "contentItemId == null");
      return new FreeTextInteraction(contentItemId, seenByUser, text);
    }
  }
}
