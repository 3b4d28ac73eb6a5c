package app.survey.model;

import java.io.IOException;
import java.util.List;

/**
 * Only questionUuid is required. The other three fields start as u4.j_2.a() in the builder and are
 * written only when their b flag is set.
 */
public final class QuestionResponse implements u4.k_2 {
  private final u4.j_2<List<String>> optionUuids;

  private final String questionUuid;

  private final u4.j_2<String> type;

  private final u4.j_2<List<Measurement>> measurements;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  QuestionResponse(u4.j_2<List<String>> optionUuids,
      String questionUuid,
      u4.j_2<String> type,
      u4.j_2<List<Measurement>> measurements) {
    this.optionUuids = optionUuids;
    this.questionUuid = questionUuid;
    this.type = type;
    this.measurements = measurements;
  }

  @Override
  public w4.f_2 a() {
    return new w4.f_2() {
    @Override
      public void a(w4.g_2 writer) throws IOException {

        // When b is set but a is null, d receives null rather than a list writer.
        if (optionUuids.b) {
          writer.d("optionUuids", optionUuids.a != null ? new w4.g_2.b_2() {
    @Override
          public void a(w4.g_2.a_2 listItemWriter) throws IOException {
            // Items keep list order, and each goes out as ScalarType.ID.
            for (String $item : optionUuids.a) {
              listItemWriter.a(ScalarType.ID, $item);
            }
          }
          } : null);
        }

        writer.c("questionUuid", ScalarType.ID, questionUuid);
        if (type.b) {
          writer.e("type", type.a);
        }

        if (measurements.b) {
          writer.d("measurements", measurements.a != null ? new w4.g_2.b_2() {
    @Override
          public void a(w4.g_2.a_2 listItemWriter) throws IOException {
            for (Measurement $item : measurements.a) {
              // A null element is written as a null item, since calling a() on it would throw.
              listItemWriter.b($item != null ? $item.a() : null);
            }
          }
          } : null);
        }
      }
    };
  }

  public static final class Builder {

    private u4.j_2<List<String>> optionUuids = u4.j_2.a();

    private String questionUuid;

    private u4.j_2<String> type = u4.j_2.a();

    private u4.j_2<List<Measurement>> measurements = u4.j_2.a();

    Builder() {
    }

    public Builder optionUuids(List<String> optionUuids) {
      this.optionUuids = u4.j_2.b(optionUuids);
      return this;
    }

    public Builder questionUuid(String questionUuid) {
      this.questionUuid = questionUuid;
      return this;
    }

    public Builder type(String type) {
      this.type = u4.j_2.b(type);
      return this;
    }

    public Builder measurements(List<Measurement> measurements) {
      this.measurements = u4.j_2.b(measurements);
      return this;
    }

    public QuestionResponse build() {
      w4.r_2.b(questionUuid, "questionUuid == null");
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
    // The four fields fold in the same order equals compares them. Each step multiplies by
    // 1000003, with int overflow wrapping, then XORs in the next field's hash.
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
