package app.graphql;

import app.survey.model.QuestionResponse;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import u4.l_2;
import u4.n_2;
import u4.q_2;
import w4.f_2;
import w4.g_2;
import w4.k_2;
import w4.m_2;
import w4.r_2;

/**
 * One SelectGender request plus its response types. The response objects have only final fields,
 * which is what lets them cache toString and hashCode.
 */
public final class SelectGenderMutation implements l_2<SelectGenderMutation.SelectGenderData, SelectGenderMutation.SelectGenderData, SelectGenderMutation.SelectGenderVariables> {
  /**
   * The variable names $id, $gender and $answer must match the keys in SelectGenderVariables and
   * the variableName entries in SelectGenderData.FIELDS. The server argument is "answers" while
   * the variable stays "answer".
   */
  public static final String QUERY_DOCUMENT = k_2.a(
      "mutation SelectGender($id: ID!, $gender: String!, $answer: [AssessmentAnswersInput!]!) {\n"
          + "  changeGender(request: {uuid: $id, gender: $gender, answers: $answer}) {\n"
          + "    __typename\n"
          + "    assessment {\n"
          + "      __typename\n"
          + "      uuid\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final n_2 OPERATION_NAME = new n_2() {
    public String name() {
      return "SelectGender";
    }
  };

  private final SelectGenderVariables variables;

  public SelectGenderMutation(String id, String gender,
      List<QuestionResponse> answer) {
    r_2.b(id, "id == null");
    r_2.b(gender, "gender == null");
    r_2.b(answer, "answer == null");
    variables = new SelectGenderVariables(id, gender, answer);
  }

  @Override
  public String a() {
    return "1e1a561c03dffdfc1e6ffb2dd73fcbc6781ca4805f1ead5f2753a085caf15529";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation
  @Override
  public zx.h_2 d(boolean persistQueries, boolean includeDocument, u4.s_2 adapters) {
    return w4.h_2.a(this, persistQueries, includeDocument, adapters);
  }

  @Override
  public SelectGenderData e(SelectGenderData data) {
    return data;
  }

  @Override
  public SelectGenderVariables f() {
    return variables;
  }

  @Override
  public m_2<SelectGenderData> b() {
    return new SelectGenderData.SelectGenderDataMapper();
  }

  @Override
  public n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Each value is held twice: as a field that b() writes, and in valueMap for c(). Both must
   * change together.
   */
  public static final class SelectGenderVariables extends u4.m_2.c_2 {
    private final String id;

    private final String gender;

    private final List<QuestionResponse> answer;

    /**
     * LinkedHashMap keeps insertion order, so c() always lists id, gender, answer in the order the
     * constructor puts them. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    SelectGenderVariables(String id, String gender,
        List<QuestionResponse> answer) {
      this.id = id;
      this.gender = gender;
      this.answer = answer;
      this.valueMap.put("id", id);
      this.valueMap.put("gender", gender);
      this.valueMap.put("answer", answer);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so they cannot add, drop or replace a variable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.c("id", ScalarType.ID, id);
          writer.e("gender", gender);
          writer.d("answer", new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) throws IOException {
              // Items go out in list order. A null element is written as null rather than skipped,
              // so the list sent is always answer.size() long.
              for (QuestionResponse item : SelectGenderVariables.this.answer) {
                listItemWriter.b(item != null ? item.a() : null);
              }
            }
          });
        }
      };
    }
  }
  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class SelectGenderData implements u4.m_2.b_2 {
    /**
     * Mirrors the changeGender call in QUERY_DOCUMENT: the "answers" argument reads variable
     * "answer". Renaming a variable means updating the document, SelectGenderVariables and this
     * entry.
     */
    static final q_2[] FIELDS = new q_2[] {
      q_2.g("changeGender", "changeGender", new w4.q_2<String, Object>(1)
     .b("request", new w4.q_2<String, Object>(3)
      .b("uuid", new w4.q_2<String, Object>(2)
       .b("kind", "Variable")
       .b("variableName", "id")
      .a())
      .b("gender", new w4.q_2<String, Object>(2)
       .b("kind", "Variable")
       .b("variableName", "gender")
      .a())
      .b("answers", new w4.q_2<String, Object>(2)
       .b("kind", "Variable")
       .b("variableName", "answer")
      .a())
     .a()).a(), true, Collections.emptyList())
    };

    final ChangeGender changeGender;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SelectGenderData(ChangeGender changeGender) {
      this.changeGender = changeGender;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.g(FIELDS[0], changeGender != null ? changeGender.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string. Both results are identical because the fields are
      // final, so the second write is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "changeGender=" + changeGender
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectGenderData) {
        SelectGenderData that = (SelectGenderData) o;
        return ((this.changeGender == null) ? (that.changeGender == null) : this.changeGender.equals(that.changeGender));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag. Both are volatile, so a thread that sees the flag
      // true also sees the hash. With changeGender null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (changeGender == null) ? 0 : changeGender.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SelectGenderDataMapper implements m_2<SelectGenderData> {
      final ChangeGender.ChangeGenderMapper changeGenderFieldMapper = new ChangeGender.ChangeGenderMapper();

      @Override
      public SelectGenderData a(w4.o_2 reader) {
        final ChangeGender changeGender = reader.g(FIELDS[0], new w4.o_2.c_2<ChangeGender>() {
          @Override
          public ChangeGender a(w4.o_2 reader) {
            return changeGenderFieldMapper.a(reader);
          }
        });
        return new SelectGenderData(changeGender);
      }
    }
  }

  public static class ChangeGender {
    static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.g("assessment", "assessment", null, true, Collections.emptyList())
    };

    final String typename;

    final Assessment assessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangeGender(String typename, Assessment assessment) {
      // Only typename goes through the check. assessment may be null and is then marshalled as
      // null.
      this.typename = r_2.b(typename, "__typename == null");
      this.assessment = assessment;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.g(FIELDS[1], assessment != null ? assessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeGender{"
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
      if (o instanceof ChangeGender) {
        ChangeGender that = (ChangeGender) o;
        // typename needs no null guard here because the constructor checks it.
        return this.typename.equals(that.typename)
         && ((this.assessment == null) ? (that.assessment == null) : this.assessment.equals(that.assessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so field order matters:
        // swapping typename and assessment changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChangeGenderMapper implements m_2<ChangeGender> {
      final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();

      @Override
      public ChangeGender a(w4.o_2 reader) {
        // Reads go by FIELDS index, so reordering FIELDS means updating every index here and in
        // marshaller().
        final String typename = reader.a(FIELDS[0]);
        final Assessment assessment = reader.g(FIELDS[1], new w4.o_2.c_2<Assessment>() {
          @Override
          public Assessment a(w4.o_2 reader) {
            return assessmentFieldMapper.a(reader);
          }
        });
        return new ChangeGender(typename, assessment);
      }
    }
  }

  public static class Assessment {
    static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assessment(String typename, String uuid) {
      this.typename = r_2.b(typename, "__typename == null");
      this.uuid = r_2.b(uuid, "uuid == null");
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          // The cast relies on FIELDS[1] being the ScalarType.ID entry. If FIELDS is reordered so
          // that index 1 is not a q_2.d_2, this throws ClassCastException.
          writer.c((q_2.d_2) FIELDS[1], uuid);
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

    public static final class AssessmentMapper implements m_2<Assessment> {
      @Override
      public Assessment a(w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // Same index and cast rule as in marshaller(). The value is cast to String because the ID
        // scalar is kept as a String in uuid.
        final String uuid = (String) reader.b((q_2.d_2) FIELDS[1]);
        return new Assessment(typename, uuid);
      }
    }
  }
}
