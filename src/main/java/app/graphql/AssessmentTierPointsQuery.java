package app.graphql;

import java.util.Collections;

/**
 * Query with no arguments that reads the tier point settings under assessmentTierPoints.
 */
public final class AssessmentTierPointsQuery implements u4.o_2<AssessmentTierPointsQuery.Data, AssessmentTierPointsQuery.Data, u4.m_2.c_2> {
  /**
   * Field names here must match AssessmentTierPoints.FIELDS, since the mapper reads them by those
   * names.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a("query AssessmentTierPoints {\n"
      + "  assessmentTierPoints {\n"
      + "    __typename\n"
      + "    userHasTieringEnabled\n"
      + "    assessmentCooldownFrequency\n"
      + "    pointsForAnAssessment\n"
      + "    pointsForHRA\n"
      + "    pointsForTHI\n"
      + "  }\n"
      + "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      return "AssessmentTierPoints";
    }
  };

  /**
   * The query declares no variables, so it reuses the shared u4.m_2.a instance instead of its own
   * Variables class.
   */
  private final u4.m_2.c_2 variables = u4.m_2.a;

  @Override
  public String a() {
    return "78a2470e6af97cd191d44e39355e4c788efb5dc50da9ff8e6c8cc2cb6cb960fb";
  }

  @Override
  public w4.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public zx.h_2 d(boolean withTypename, boolean responseNormalizationEnabled, u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, withTypename, responseNormalizationEnabled, scalarTypeAdapters);
  }

  @Override
  public u4.m_2.c_2 f() {
    return variables;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements u4.m_2.b_2 {
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.g("assessmentTierPoints", "assessmentTierPoints", null, false, Collections.emptyList())
    };

    final AssessmentTierPoints assessmentTierPoints;

    public Data(AssessmentTierPoints assessmentTierPoints) {
      // assessmentTierPoints goes through w4.r_2.b, so equals, hashCode and the marshaller use it
      // without null guards.
      this.assessmentTierPoints = w4.r_2.b(assessmentTierPoints, "assessmentTierPoints == null");
    }

    public AssessmentTierPoints assessmentTierPoints() {
      return this.assessmentTierPoints;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.g(FIELDS[0], assessmentTierPoints.marshaller());
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "assessmentTierPoints=" + assessmentTierPoints
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.assessmentTierPoints.equals(that.assessmentTierPoints);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= assessmentTierPoints.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      final AssessmentTierPoints.AssessmentTierPointsMapper assessmentTierPointsMapper = new AssessmentTierPoints.AssessmentTierPointsMapper();

      @Override
      public Data a(w4.o_2 reader) {
        final AssessmentTierPoints assessmentTierPoints = reader.g(FIELDS[0], new w4.o_2.c_2<AssessmentTierPoints>() {
          @Override
          public AssessmentTierPoints a(w4.o_2 reader) {
            return assessmentTierPointsMapper.a(reader);
          }
        });
        return new Data(assessmentTierPoints);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }

  public static class AssessmentTierPoints {
    /**
     * The marshaller and mapper share this index order. Only typename and userHasTieringEnabled
     * carry false; the four optional values carry true and may be null.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.a("userHasTieringEnabled", "userHasTieringEnabled", null, false, Collections.emptyList()),
      u4.q_2.h("assessmentCooldownFrequency", "assessmentCooldownFrequency", null, true, Collections.emptyList()),
      u4.q_2.e("pointsForAnAssessment", "pointsForAnAssessment", null, true, Collections.emptyList()),
      u4.q_2.e("pointsForHRA", "pointsForHRA", null, true, Collections.emptyList()),
      u4.q_2.e("pointsForTHI", "pointsForTHI", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean userHasTieringEnabled;

    /**
     * Kept as the string from the response; nothing here parses it.
     */
    final String assessmentCooldownFrequency;

    /**
     * Integer rather than int, so an absent value stays null instead of reading as 0.
     */
    final Integer pointsForAnAssessment;

    final Integer pointsForHRA;

    final Integer pointsForTHI;

    public AssessmentTierPoints(String typename, boolean userHasTieringEnabled, String assessmentCooldownFrequency, Integer pointsForAnAssessment, Integer pointsForHRA, Integer pointsForTHI) {
      // Only typename goes through w4.r_2.b; the four optional values are stored as given, null
      // included.
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.userHasTieringEnabled = userHasTieringEnabled;
      this.assessmentCooldownFrequency = assessmentCooldownFrequency;
      this.pointsForAnAssessment = pointsForAnAssessment;
      this.pointsForHRA = pointsForHRA;
      this.pointsForTHI = pointsForTHI;
    }

    public String assessmentCooldownFrequency() {
      return this.assessmentCooldownFrequency;
    }

    public Integer pointsForAnAssessment() {
      return this.pointsForAnAssessment;
    }

    public Integer pointsForHRA() {
      return this.pointsForHRA;
    }

    public Integer pointsForTHI() {
      return this.pointsForTHI;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.h(FIELDS[1], userHasTieringEnabled);
          writer.a(FIELDS[2], assessmentCooldownFrequency);
          writer.d(FIELDS[3], pointsForAnAssessment);
          writer.d(FIELDS[4], pointsForHRA);
          writer.d(FIELDS[5], pointsForTHI);
        }
      };
    }

    @Override public String toString() {
      // Cached once; all fields are final, so the string cannot go stale, and two threads building
      // it at once get equal results.
      if (cachedToString == null) {
        cachedToString = "AssessmentTierPoints{"
          + "__typename=" + typename + ", "
          + "userHasTieringEnabled=" + userHasTieringEnabled + ", "
          + "assessmentCooldownFrequency=" + assessmentCooldownFrequency + ", "
          + "pointsForAnAssessment=" + pointsForAnAssessment + ", "
          + "pointsForHRA=" + pointsForHRA + ", "
          + "pointsForTHI=" + pointsForTHI
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentTierPoints) {
        AssessmentTierPoints that = (AssessmentTierPoints) o;
        // Nullable fields are compared null-safely: two nulls are equal, while null and a value
        // are not.
        return this.typename.equals(that.typename)
         && this.userHasTieringEnabled == that.userHasTieringEnabled
         && (this.assessmentCooldownFrequency == null ? that.assessmentCooldownFrequency == null : this.assessmentCooldownFrequency.equals(that.assessmentCooldownFrequency))
         && (this.pointsForAnAssessment == null ? that.pointsForAnAssessment == null : this.pointsForAnAssessment.equals(that.pointsForAnAssessment))
         && (this.pointsForHRA == null ? that.pointsForHRA == null : this.pointsForHRA.equals(that.pointsForHRA))
         && (this.pointsForTHI == null ? that.pointsForTHI == null : this.pointsForTHI.equals(that.pointsForTHI));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        // Each step multiplies the running hash by 1000003, then xors in that field's hash. A null
        // field adds 0, and the boolean adds 1231 for true or 1237 for false. So after typename, a
        // true flag gives (h * 1000003) ^ 1231.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(userHasTieringEnabled).hashCode();
        h *= 1000003;
        h ^= (assessmentCooldownFrequency == null) ? 0 : assessmentCooldownFrequency.hashCode();
        h *= 1000003;
        h ^= (pointsForAnAssessment == null) ? 0 : pointsForAnAssessment.hashCode();
        h *= 1000003;
        h ^= (pointsForHRA == null) ? 0 : pointsForHRA.hashCode();
        h *= 1000003;
        h ^= (pointsForTHI == null) ? 0 : pointsForTHI.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that reads the flag as
        // true also sees the stored value; a race only recomputes the same number.
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class AssessmentTierPointsMapper implements w4.m_2<AssessmentTierPoints> {
      public AssessmentTierPointsMapper() {
      }

      @Override
      public AssessmentTierPoints a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final boolean userHasTieringEnabled = reader.c(FIELDS[1]);
        final String assessmentCooldownFrequency = reader.a(FIELDS[2]);
        final Integer pointsForAnAssessment = reader.f(FIELDS[3]);
        final Integer pointsForHRA = reader.f(FIELDS[4]);
        final Integer pointsForTHI = reader.f(FIELDS[5]);
        return new AssessmentTierPoints(__typename, userHasTieringEnabled, assessmentCooldownFrequency, pointsForAnAssessment, pointsForHRA, pointsForTHI);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }
}
