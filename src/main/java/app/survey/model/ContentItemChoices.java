/*
 * Holds a content item ID, a seen flag and an optional list of choice IDs as a GraphQL input
 * value. Callers fill a Builder, and build() checks the ID and makes the immutable instance.
 * marshaller() writes contentItemId, seenByUser and choices to an InputFieldWriter in that order.
 * equals and a cached hashCode compare all three fields.
 */
package app.survey.model;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ContentItemChoices implements InputType {
  private final String contentItemId;

  private final boolean seenByUser;

  /**
   * The Input wrapper tells "never set" apart from "set to null". Never set means not defined, and
   * the field is left out. Set to null means defined, and the field is written as an explicit
   * null.
   */
  private final Input<List<String>> choices;

  /**
   * This flag is set only after $hashCode$ has been stored. Because it is volatile, a thread that
   * sees true also sees the stored hash.
   */
  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  ContentItemChoices(String contentItemId, boolean seenByUser, Input<List<String>> choices) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.choices = choices;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  /**
   * Returns the wrapped list itself. It is null when choices was never set or was set to null.
   */
  public List<String> getChoices() {
    return this.choices.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
    @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        writer.writeCustom("contentItemId", ScalarType.ID, contentItemId);
        writer.writeBoolean("seenByUser", seenByUser);
        if (choices.defined) {
          // A defined but null list is sent as an explicit null. A non-null list, even an empty
          // one, is written item by item as ID custom scalars.
          writer.writeList("choices", choices.value != null ? new InputFieldWriter.ListWriter() {
    @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : choices.value) {
              listItemWriter.writeCustom(ScalarType.ID, $item);
            }
          }
          } : null);
        }
      }
    };
  }

  public static final class Builder {

    private String contentItemId;

    /**
     * This is a primitive, so a builder whose seenByUser is never called builds with false.
     */
    private boolean seenByUser;

    private Input<List<String>> choices = Input.absent();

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

    public Builder choices(List<String> choices) {
      // Input.fromNullable marks the input as defined even for null, so choices(null) sends a null
      // rather than leaving the field out.
      this.choices = Input.fromNullable(choices);
      return this;
    }

    public ContentItemChoices build() {
      // Only contentItemId is checked. equals and hashCode call its methods directly, so it must
      // be non-null.
      Utils.checkNotNull(contentItemId, "contentItemId == null");
      return new ContentItemChoices(contentItemId, seenByUser, choices);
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
    if (o instanceof ContentItemChoices) {
      ContentItemChoices that = (ContentItemChoices) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser
       && this.choices.equals(that.choices);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once from all fields. It starts at 1, and for each field it multiplies
    // by 1000003 and then XORs in that field's hash. seenByUser adds Boolean's hash, which is 1231
    // for true and 1237 for false. Two threads that race here store the same value.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= contentItemId.hashCode();
      h$ *= 1000003;
      h$ ^= Boolean.valueOf(seenByUser).hashCode();
      h$ *= 1000003;
      h$ ^= choices.hashCode();
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
