/*
 * Holds one measurement as a GraphQL input value: a required UUID plus optional type, calculation
 * type, unit and value strings. A Builder starts every optional field as absent, and build()
 * requires only the UUID. marshaller() writes the UUID as an ID scalar, and each optional string
 * only when it was set. QuestionResponse nests lists of these in its measurements field. equals
 * and a cached hashCode cover all five fields.
 */
package app.survey.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class Measurement implements InputType {
  private final String measurementUuid;

  private final Input<String> measurementType;

  private final Input<String> calculationType;

  private final Input<String> unit;

  /**
   * Held as a string like the other optional fields, so a numeric reading is sent as text.
   */
  private final Input<String> value;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  Measurement(String measurementUuid, Input<String> measurementType,
      Input<String> calculationType, Input<String> unit, Input<String> value) {
    this.measurementUuid = measurementUuid;
    this.measurementType = measurementType;
    this.calculationType = calculationType;
    this.unit = unit;
    this.value = value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
    @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        writer.writeCustom("measurementUuid", ScalarType.ID, measurementUuid);
        // Each optional field follows the same rule. If it was never set, it is left out. If it
        // was set to null, it is written as null. Otherwise it is written as the string. For
        // example, a builder with only unit("kg") writes measurementUuid and unit.
        if (measurementType.defined) {
          writer.writeString("measurementType", measurementType.value);
        }

        if (calculationType.defined) {
          writer.writeString("calculationType", calculationType.value);
        }

        if (unit.defined) {
          writer.writeString("unit", unit.value);
        }

        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  public static final class Builder {

    private String measurementUuid;

    /**
     * Absent by default, so fields that are never set are left out of the output rather than sent
     * as null.
     */
    private Input<String> measurementType = Input.absent();

    private Input<String> calculationType = Input.absent();

    private Input<String> unit = Input.absent();

    private Input<String> value = Input.absent();

    Builder() {
    }

    public Builder measurementUuid(String measurementUuid) {
      this.measurementUuid = measurementUuid;
      return this;
    }

    public Builder measurementType(String measurementType) {
      // Input.fromNullable marks the field as defined even when the argument is null.
      this.measurementType = Input.fromNullable(measurementType);
      return this;
    }

    public Builder calculationType(String calculationType) {
      this.calculationType = Input.fromNullable(calculationType);
      return this;
    }

    public Builder unit(String unit) {
      this.unit = Input.fromNullable(unit);
      return this;
    }

    public Builder value(String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Measurement build() {
      // Only the UUID is checked. equals and hashCode call its methods directly.
      Utils.checkNotNull(measurementUuid, "measurementUuid == null");
      return new Measurement(measurementUuid, measurementType, calculationType, unit, value);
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
    if (o instanceof Measurement) {
      Measurement that = (Measurement) o;
      return this.measurementUuid.equals(that.measurementUuid)
       && this.measurementType.equals(that.measurementType)
       && this.calculationType.equals(that.calculationType)
       && this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call. Every field is final and holds only strings, so the cached
    // value stays correct.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= measurementUuid.hashCode();
      h$ *= 1000003;
      h$ ^= measurementType.hashCode();
      h$ *= 1000003;
      h$ ^= calculationType.hashCode();
      h$ *= 1000003;
      h$ ^= unit.hashCode();
      h$ *= 1000003;
      h$ ^= value.hashCode();
      // The value is stored before the volatile flag, so any thread that reads the flag as true
      // also sees the value.
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
