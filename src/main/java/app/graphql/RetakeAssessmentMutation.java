package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Mutation that retakes the assessment with the given id and returns the uuid of the
 * resulting assessment.</p>
 */
public final class RetakeAssessmentMutation implements u4.l_2<RetakeAssessmentMutation.RetakeAssessmentMutationData, RetakeAssessmentMutation.RetakeAssessmentMutationData, RetakeAssessmentMutation.RetakeAssessmentVariables> {
  /**
   * Both variables are wrapped into one request object, with $id sent as uuid. The argument tree
   * in RetakeAssessmentMutationData.$responseFields repeats this binding and must change with it.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a(
    "mutation RetakeAssessment($id: ID!, $requestGlobalContent: Boolean) {\n"
        + "  retakeAssessment(request: {uuid: $id, requestGlobalContent: $requestGlobalContent}) {\n"
        + "    __typename\n"
        + "    assessment {\n"
        + "      __typename\n"
        + "      uuid\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  public static final String OPERATION_ID = "c5b99e33acb25768c567b8dd3ba6d2a0e28be8463ea828a9b412fd64ae55b3ff";

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      return "RetakeAssessment";
    }
  };

  private final RetakeAssessmentVariables variables;

  /**
   * Both arguments pass through w4.r_2.b with "== null" messages before the variables are built.
   * requestGlobalContent is a u4.j_2<Boolean>, not a bare Boolean, so "not set" is passed in that
   * wrapper rather than as null.
   */
  public RetakeAssessmentMutation(String id,
      u4.j_2<Boolean> requestGlobalContent) {
    w4.r_2.b(id, "id == null");
    w4.r_2.b(requestGlobalContent, "requestGlobalContent == null");
    variables = new RetakeAssessmentVariables(id, requestGlobalContent);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RetakeAssessmentVariables f() {
    return variables;
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public RetakeAssessmentMutationData e(RetakeAssessmentMutationData data) {
    return data;
  }

  @Override
  public w4.m_2<RetakeAssessmentMutationData> b() {
    return new RetakeAssessmentMutationData.RetakeAssessmentMutationDataMapper();
  }

  @Override
  public zx.h_2 d(boolean autoPersistQueries, boolean withQueryDocument,
      u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the variables twice: as fields for the writer in b() and as the map returned by c(). The
   * two must list the same entries.
   */
  public static final class RetakeAssessmentVariables extends u4.m_2.c_2 {
    private final String id;

    private final u4.j_2<Boolean> requestGlobalContent;

    /**
     * LinkedHashMap keeps insertion order, so id always precedes requestGlobalContent in c().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    RetakeAssessmentVariables(String id,
        u4.j_2<Boolean> requestGlobalContent) {
      this.id = id;
      this.requestGlobalContent = requestGlobalContent;
      this.valueMap.put("id", id);
      // the optional variable is only sent when it was set
      if (requestGlobalContent.b) {
        this.valueMap.put("requestGlobalContent", requestGlobalContent.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view of the live map, not a copy. Callers cannot change it through this view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          writer.c("id", ScalarType.ID, id);
          // Uses the same test as the constructor, so the written variables match the keys in c().
          if (requestGlobalContent.b) {
            writer.f("requestGlobalContent", requestGlobalContent.a);
          }
        }
      };
    }
  }

  public static class RetakeAssessmentMutationData implements u4.m_2.b_2 {
    /**
     * Maps the request's uuid to the variable named id and requestGlobalContent to the variable of
     * the same name, mirroring QUERY_DOCUMENT. Renaming a variable there means changing it here as
     * well.
     */
    static final u4.q_2[] $responseFields = {
      u4.q_2.g("retakeAssessment", "retakeAssessment", new w4.q_2(1)
          .b("request", new w4.q_2(2)
              .b("uuid", new w4.q_2(2)
                  .b("kind", "Variable")
                  .b("variableName", "id")
                  .a()
              )
              .b("requestGlobalContent", new w4.q_2(2)
                  .b("kind", "Variable")
                  .b("variableName", "requestGlobalContent")
                  .a()
              )
              .a()
          )
          .a(), true, Collections.emptyList())
    };

    final RetakeAssessment retakeAssessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * retakeAssessment may be null. equals, hashCode and the marshaller each handle that case.
     */
    public RetakeAssessmentMutationData(RetakeAssessment retakeAssessment) {
      this.retakeAssessment = retakeAssessment;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // A null retakeAssessment is written as null rather than skipped.
          writer.g($responseFields[0], retakeAssessment != null ? retakeAssessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "retakeAssessment=" + retakeAssessment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RetakeAssessmentMutationData) {
        RetakeAssessmentMutationData that = (RetakeAssessmentMutationData) o;
        return ((this.retakeAssessment == null) ? (that.retakeAssessment == null) : this.retakeAssessment.equals(that.retakeAssessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With retakeAssessment null, h = 1 * 1000003 ^ 0, so hashCode() returns 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (retakeAssessment == null) ? 0 : retakeAssessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RetakeAssessmentMutationDataMapper implements w4.m_2<RetakeAssessmentMutationData> {
      final RetakeAssessment.RetakeAssessmentMapper retakeAssessmentFieldMapper = new RetakeAssessment.RetakeAssessmentMapper();

      @Override
      public RetakeAssessmentMutationData a(w4.o_2 reader) {
        final RetakeAssessment retakeAssessment = reader.g($responseFields[0], new w4.o_2.c_2<RetakeAssessment>() {
          @Override
          public RetakeAssessment a(w4.o_2 reader) {
            return retakeAssessmentFieldMapper.a(reader);
          }
        });
        return new RetakeAssessmentMutationData(retakeAssessment);
      }
    }
  }

  public static class RetakeAssessment {
    static final u4.q_2[] $responseFields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.g("assessment", "assessment", null, true, Collections.emptyList())
    };

    final String typename;

    final Assessment assessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through w4.r_2.b. assessment is stored as given and may be null.
     */
    public RetakeAssessment(String typename, Assessment assessment) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.assessment = assessment;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a($responseFields[0], typename);
          writer.g($responseFields[1], assessment != null ? assessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RetakeAssessment{"
          + "__typename=" + typename + ", "
          + "assessment=" + assessment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RetakeAssessment) {
        RetakeAssessment that = (RetakeAssessment) o;
        return this.typename.equals(that.typename)
                && ((this.assessment == null) ? (that.assessment == null) : this.assessment.equals(that.assessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RetakeAssessmentMapper implements w4.m_2<RetakeAssessment> {
      final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();

      @Override
      public RetakeAssessment a(w4.o_2 reader) {
        final String typename = reader.a($responseFields[0]);
        final Assessment assessment = reader.g($responseFields[1], new w4.o_2.c_2<Assessment>() {
          @Override
          public Assessment a(w4.o_2 reader) {
            return assessmentFieldMapper.a(reader);
          }
        });
        return new RetakeAssessment(typename, assessment);
      }
    }
  }

  /**
   * The returned assessment. Both __typename and uuid pass through w4.r_2.b in the constructor, so
   * equals and hashCode use them without null tests.
   */
  public static class Assessment {
    static final u4.q_2[] $responseFields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.b("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assessment(String typename, String uuid) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.uuid = w4.r_2.b(uuid, "uuid == null");
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a($responseFields[0], typename);
          // Index 1 must stay the ScalarType.ID entry. This cast and the one in AssessmentMapper
          // both assume it.
          writer.c((u4.q_2.d_2) $responseFields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assessment{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Assessment) {
        Assessment that = (Assessment) o;
        return this.typename.equals(that.typename)
                && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssessmentMapper implements w4.m_2<Assessment> {
      @Override
      public Assessment a(w4.o_2 reader) {
        final String typename = reader.a($responseFields[0]);
        final String uuid = reader.b((u4.q_2.d_2) $responseFields[1]);
        return new Assessment(typename, uuid);
      }
    }
  }
}
