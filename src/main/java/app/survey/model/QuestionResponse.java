/*
 * Holds one answer to a question as a GraphQL input value: the question UUID, optional selected
 * option UUIDs, an optional type string and optional measurements. The Builder collects these, and
 * build() checks the question UUID. marshaller() writes optionUuids, questionUuid, type and
 * measurements in that order. Each Measurement is written as a nested object by its own
 * marshaller. equals and a cached hashCode cover all four fields.
 */
package app.survey.model;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Only questionUuid is required. The other three fields start as Input.absent() in the builder and are
 * written only when their b flag is set.
 */
public final class QuestionResponse implements InputType {
  /**
   * A defined Input holding a null list is sent as an explicit null. Only a never-set list leaves
   * optionUuids out of the output.
   */
  private final Input<List<String>> optionUuids;

  private final String questionUuid;

  private final Input<String> type;

  private final Input<List<Measurement>> measurements;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  QuestionResponse(Input<List<String>> optionUuids,
      String questionUuid,
      Input<String> type,
      Input<List<Measurement>> measurements) {
    this.optionUuids = optionUuids;
    this.questionUuid = questionUuid;
    this.type = type;
    this.measurements = measurements;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
    @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        if (optionUuids.defined) {
          // A non-null list is written through a ListWriter callback, with each element as an ID
          // custom scalar. An empty list gives an empty list in the output.
          writer.writeList("optionUuids", optionUuids.value != null ? new InputFieldWriter.ListWriter() {
    @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : optionUuids.value) {
              listItemWriter.writeCustom(ScalarType.ID, $item);
            }
          }
          } : null);
        }

        // questionUuid is always written, between the optional option list and type.
        writer.writeCustom("questionUuid", ScalarType.ID, questionUuid);
        if (type.defined) {
          writer.writeString("type", type.value);
        }

        if (measurements.defined) {
          // Null handling is the same as for optionUuids. Here, though, each element is a nested
          // object written by that Measurement's marshaller.
          writer.writeList("measurements", measurements.value != null ? new InputFieldWriter.ListWriter() {
    @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Measurement $item : measurements.value) {
              // A null element is written as a null item, since calling marshaller() on it would throw.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
          } : null);
        }
      }
    };
  }

  public static final class Builder {

    private Input<List<String>> optionUuids = Input.absent();

    private String questionUuid;

    private Input<String> type = Input.absent();

    private Input<List<Measurement>> measurements = Input.absent();

    Builder() {
    }

    public Builder optionUuids(List<String> optionUuids) {
      // Input.fromNullable marks the field as defined even for null, so optionUuids(null) sends
      // null instead of leaving the field out.
      this.optionUuids = Input.fromNullable(optionUuids);
      return this;
    }

    public Builder questionUuid(String questionUuid) {
      this.questionUuid = questionUuid;
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder measurements(List<Measurement> measurements) {
      this.measurements = Input.fromNullable(measurements);
      return this;
    }

    public QuestionResponse build() {
      // Only questionUuid is checked. equals and hashCode call its methods directly.
      Utils.checkNotNull(questionUuid, "questionUuid == null");
      return new QuestionResponse(optionUuids, questionUuid, type, measurements);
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
    if (o instanceof QuestionResponse) {
      QuestionResponse that = (QuestionResponse) o;
      return this.optionUuids.equals(that.optionUuids)
       && this.questionUuid.equals(that.questionUuid)
       && this.type.equals(that.type)
       && this.measurements.equals(that.measurements);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once. $hashCode$ is stored before the volatile flag is set, so a thread
    // that sees the flag as true reads the finished value.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= optionUuids.hashCode();
      h$ *= 1000003;
      h$ ^= questionUuid.hashCode();
      h$ *= 1000003;
      h$ ^= type.hashCode();
      h$ *= 1000003;
      h$ ^= measurements.hashCode();
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
