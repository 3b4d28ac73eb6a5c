/*
 * Immutable input value for one answer to a scale question: a required content item id, a seen
 * flag and an optional chosen scale point id. Builder gathers the values and build() enforces the
 * content id; the marshaller emits contentItemId and scalePointId as ID scalars, with seenByUser
 * between them. equals and the cached hashCode cover all three fields, comparing the point id
 * through its Input wrapper.
 */
package app.survey.model;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ScaleQuestionInteraction implements InputType {
  private final String contentItemId;

  private final boolean seenByUser;

  /**
   * Starts as Input.absent() in Builder; once setScalePointId runs it is defined, even when given
   * null.
   */
  private final Input<String> scalePointId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  ScaleQuestionInteraction(String contentItemId, boolean seenByUser, Input<String> scalePointId) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.scalePointId = scalePointId;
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
        writer.writeCustom("contentItemId", ScalarType.ID, ScaleQuestionInteraction.this.contentItemId);
        writer.writeBoolean("seenByUser", ScaleQuestionInteraction.this.seenByUser);
        // Three outcomes: never set means the field is left out; set to a value writes that id;
        // set to null still writes the field, with a null value.
        if (ScaleQuestionInteraction.this.scalePointId.defined) {
          writer.writeCustom("scalePointId", ScalarType.ID, ScaleQuestionInteraction.this.scalePointId.value != null ? ScaleQuestionInteraction.this.scalePointId.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScaleQuestionInteraction) {
      ScaleQuestionInteraction that = (ScaleQuestionInteraction) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser
       && this.scalePointId.equals(that.scalePointId);
    }
    return false;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other inputs: multiply by 1000003 and XOR in the next field's hash, three
    // times, then store the result and raise the flag.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= contentItemId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(seenByUser).hashCode();
      h *= 1000003;
      h ^= scalePointId.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String contentItemId;

    /**
     * Defaults to false, which is sent as seenByUser false when the setter is skipped.
     */
    private boolean seenByUser;

    private Input<String> scalePointId = Input.absent();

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

    public Builder setScalePointId(String scalePointId) {
      this.scalePointId = Input.fromNullable(scalePointId);
      return this;
    }

    public ScaleQuestionInteraction build() {
      Utils.checkNotNull(contentItemId, "contentItemId == null");
      return new ScaleQuestionInteraction(contentItemId, seenByUser, scalePointId);
    }
  }
}
