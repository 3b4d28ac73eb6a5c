/*
 * Input value holding the list of chosen topic ids. Builder requires a non-null list, and the
 * marshaller always writes a "topics" list with each entry as an ID scalar. Equality and the
 * cached hash come from the list's own equals and hashCode.
 */
package app.survey.model;

import java.io.IOException;
import java.util.List;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class TopicSelection implements InputType {
  private final List<String> topics;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  /**
   * The caller's list is kept as passed, so it should not be changed after build(): marshalling
   * and equals would see the change, but a hash already cached would not.
   */
  TopicSelection(List<String> topics) {
    this.topics = topics;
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
        writer.writeList("topics", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String _item : TopicSelection.this.topics) {
              listItemWriter.writeCustom(ScalarType.ID, _item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicSelection) {
      TopicSelection that = (TopicSelection) o;
      // List.equals compares element by element in order, so the same topics in a different order
      // are unequal.
      return this.topics.equals(that.topics);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= topics.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private List<String> topics;

    Builder() {
    }

    public Builder setTopics(List<String> topics) {
      this.topics = topics;
      return this;
    }

    public TopicSelection build() {
      Utils.checkNotNull(topics, "topics == null");
      return new TopicSelection(topics);
    }
  }
}
