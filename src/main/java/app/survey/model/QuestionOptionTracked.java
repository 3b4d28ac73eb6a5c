/*
 * Holds an option ID and an integer tracked count as a GraphQL input value. A Builder gathers
 * both, and build() requires the ID. marshaller() writes optionId as a plain string and tracked as
 * an int.
 */
package app.survey.model;

import java.io.IOException;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class QuestionOptionTracked implements InputType {
  private final String optionId;

  private final int tracked;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  QuestionOptionTracked(String optionId, int tracked) {
    this.optionId = optionId;
    this.tracked = tracked;
  }

  public String getOptionId() {
    return this.optionId;
  }

  public int getTracked() {
    return this.tracked;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
    @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        // optionId is written as a plain string. It does not go through the ID custom scalar that
        // the other input types use for their identifiers.
        writer.writeString("optionId", optionId);
        writer.writeInt("tracked", tracked);
      }
    };
  }

  public static final class Builder {

    private String optionId;

    /**
     * This is a primitive, so a count that is never set builds as 0.
     */
    private int tracked;

    Builder() {
    }

    public Builder optionId(String optionId) {
      this.optionId = optionId;
      return this;
    }

    public Builder tracked(int tracked) {
      this.tracked = tracked;
      return this;
    }

    public QuestionOptionTracked build() {
      Utils.checkNotNull(optionId, "optionId == null");
      return new QuestionOptionTracked(optionId, tracked);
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
    if (o instanceof QuestionOptionTracked) {
      QuestionOptionTracked that = (QuestionOptionTracked) o;
      return this.optionId.equals(that.optionId)
       && this.tracked == that.tracked;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached on the first call. The volatile flag is set after the value, so other
    // threads that see the flag also see the complete hash.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.optionId.hashCode();
      h$ *= 1000003;
      // The int is XORed in directly. For example, tracked 0 leaves (1000003 ^
      // optionId.hashCode()) * 1000003 unchanged.
      h$ ^= this.tracked;
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
