package app.survey.model;

import java.io.IOException;

/**
 * Only measurementUuid is required. measurementType, calculationType, unit and value are all
 * strings, and each is written only when its wrapper's b flag is set.
 */
public final class Measurement implements u4.k_2 {
  private final String measurementUuid;

  private final u4.j_2<String> measurementType;

  private final u4.j_2<String> calculationType;

  private final u4.j_2<String> unit;

  private final u4.j_2<String> value;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  Measurement(String measurementUuid, u4.j_2<String> measurementType,
      u4.j_2<String> calculationType, u4.j_2<String> unit, u4.j_2<String> value) {
    this.measurementUuid = measurementUuid;
    this.measurementType = measurementType;
    this.calculationType = calculationType;
    this.unit = unit;
    this.value = value;
  }

  @Override
  public w4.f_2 a() {
    return new w4.f_2() {
    @Override
      public void a(w4.g_2 writer) throws IOException {

        // The required id is always written first. The optional fields follow in a fixed order,
        // and a field whose b is unset is left out.
        writer.c("measurementUuid", ScalarType.ID, measurementUuid);
        if (measurementType.b) {
          writer.e("measurementType", measurementType.a);
        }

        if (calculationType.b) {
          writer.e("calculationType", calculationType.a);
        }

        if (unit.b) {
          writer.e("unit", unit.a);
        }

        if (value.b) {
          writer.e("value", value.a);
        }
      }
    };
  }

  public static final class Builder {

    private String measurementUuid;

    private u4.j_2<String> measurementType = u4.j_2.a();

    private u4.j_2<String> calculationType = u4.j_2.a();

    private u4.j_2<String> unit = u4.j_2.a();

    private u4.j_2<String> value = u4.j_2.a();

    Builder() {
    }

    public Builder measurementUuid(String measurementUuid) {
      this.measurementUuid = measurementUuid;
      return this;
    }

    public Builder measurementType(String measurementType) {
      this.measurementType = u4.j_2.b(measurementType);
      return this;
    }

    public Builder calculationType(String calculationType) {
      this.calculationType = u4.j_2.b(calculationType);
      return this;
    }

    public Builder unit(String unit) {
      this.unit = u4.j_2.b(unit);
      return this;
    }

    public Builder value(String value) {
      this.value = u4.j_2.b(value);
      return this;
    }

    /**
     * Only the uuid is checked here. The optional setters may be called in any order, or not at
     * all.
     */
    public Measurement build() {
      w4.r_2.b(measurementUuid, "measurementUuid == null");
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
    // h$ becomes 1 * 1000003 = 1000003 before the first XOR. Later multiplications overflow and
    // wrap, which is harmless for a hash.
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
      // The hash is stored before the flag is set, so a reader that sees the flag true never reads
      // the default 0.
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
