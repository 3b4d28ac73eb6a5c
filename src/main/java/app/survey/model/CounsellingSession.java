/*
 * Holds a counselling session's start and end times, counsellor ID and optional note as a GraphQL
 * input value. A Builder gathers the fields, and build() makes an immutable instance. marshaller()
 * sends both times as GraphQLDateTime custom scalars and the counsellor as an ID scalar, then the
 * note if it is defined. equals and a cached hashCode cover all four fields.
 */
package app.survey.model;

import java.io.IOException;
import java.util.Date;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * build() requires both Dates and counsellorId. note starts as Input.absent() and is written only when
 * its b flag is set.
 */
public final class CounsellingSession implements InputType {
  private final Date startDateTime;

  private final Date endDateTime;

  private final String counsellorId;

  /**
   * A defined Input holding null is still written, as a null note. Only a never-set note leaves
   * the field out of the output.
   */
  private final Input<String> note;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  CounsellingSession(Date startDateTime, Date endDateTime, String counsellorId,
      Input<String> note) {
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
    this.counsellorId = counsellorId;
    this.note = note;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
    @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        // Dates go through the GRAPHQLDATETIME custom scalar. Their wire format therefore comes
        // from the adapter registered for that scalar, not from this class.
        writer.writeCustom("startDateTime", ScalarType.GRAPHQLDATETIME, startDateTime);
        writer.writeCustom("endDateTime", ScalarType.GRAPHQLDATETIME, endDateTime);
        writer.writeCustom("counsellorId", ScalarType.ID, counsellorId);
        if (note.defined) {
          writer.writeString("note", note.value);
        }
      }
    };
  }

  public static final class Builder {

    private Date startDateTime;

    private Date endDateTime;

    private String counsellorId;

    private Input<String> note = Input.absent();

    Builder() {
    }

    public Builder startDateTime(Date startDateTime) {
      this.startDateTime = startDateTime;
      return this;
    }

    public Builder endDateTime(Date endDateTime) {
      this.endDateTime = endDateTime;
      return this;
    }

    public Builder counsellorId(String counsellorId) {
      this.counsellorId = counsellorId;
      return this;
    }

    public Builder note(String note) {
      // Input.fromNullable marks the note as defined even for null, so note(null) writes a null
      // note rather than skipping it.
      this.note = Input.fromNullable(note);
      return this;
    }

    public CounsellingSession build() {
      // The checks run in field order. If several fields are missing, the exception names
      // startDateTime first.
      Utils.checkNotNull(startDateTime, "startDateTime == null");
      Utils.checkNotNull(endDateTime, "endDateTime == null");
      Utils.checkNotNull(counsellorId, "counsellorId == null");
      return new CounsellingSession(startDateTime, endDateTime, counsellorId, note);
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
    if (o instanceof CounsellingSession) {
      CounsellingSession that = (CounsellingSession) o;
      // Date.equals compares the millisecond instant, so two Date objects for the same moment
      // count as equal.
      return this.startDateTime.equals(that.startDateTime)
       && this.endDateTime.equals(that.endDateTime)
       && this.counsellorId.equals(that.counsellorId)
       && this.note.equals(that.note);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once from the four fields and cached. The volatile flag is set after
    // the value, so a thread that sees it true also sees the hash.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= startDateTime.hashCode();
      h$ *= 1000003;
      h$ ^= endDateTime.hashCode();
      h$ *= 1000003;
      h$ ^= counsellorId.hashCode();
      h$ *= 1000003;
      h$ ^= note.hashCode();
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
