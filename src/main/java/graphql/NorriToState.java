package graphql;

import app.wellbeing.AssessmentResult;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the returned type, so e() hands its argument back unchanged.
 */
public final class NorriToState implements u4.o_2<NorriToState.Data, NorriToState.Data, NorriToState.Variables> {
  /**
   * The query is fixed text. The only input is the $assessmentId variable, and the fragment
   * supplies the fields that fill AssessmentResult.
   */
  public static final String queryDocument = w4.k_2.a("query HistoricalAssessmentResult($assessmentId: ID!) {\n"
      + "  historicalAssessment(where: {archiveId: $assessmentId}) {\n"
      + "    __typename\n"
      + "    assessmentUuid\n"
      + "    result {\n"
      + "      __typename\n"
      + "      ...AssessmentResult\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment AssessmentResult on AssessmentListItemResult {\n"
      + "  __typename\n"
      + "  digestTitle\n"
      + "  digest\n"
      + "  gender\n"
      + "  feedback {\n"
      + "    __typename\n"
      + "    title\n"
      + "    body\n"
      + "    type\n"
      + "  }\n"
      + "  content {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    url\n"
      + "    title\n"
      + "    lastModificationDate\n"
      + "    sanitizedBody\n"
      + "    type {\n"
      + "      __typename\n"
      + "      title\n"
      + "    }\n"
      + "    category {\n"
      + "      __typename\n"
      + "      title\n"
      + "    }\n"
      + "    thumbnail {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "  measurementResult {\n"
      + "    __typename\n"
      + "    score\n"
      + "    feedback {\n"
      + "      __typename\n"
      + "      title\n"
      + "      body\n"
      + "    }\n"
      + "  }\n"
      + "  percentageScore\n"
      + "  shouldDisplayPercentage\n"
      + "  minScaleLabel\n"
      + "  maxScaleLabel\n"
      + "}");

  public static final u4.n_2 operationName = new u4.n_2() {
    @Override
    public String name() {
      // This must equal the operation name declared in queryDocument.
      return "HistoricalAssessmentResult";
    }
  };

  private final Variables variables;

  /**
   * The id is stored once in Variables and reused for every serialization of this query.
   */
  public NorriToState(String assessmentId) {
    w4.r_2.b(assessmentId, "assessmentId == null");
    variables = new Variables(assessmentId);
  }

  @Override
  public String c() {
    return queryDocument;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public w4.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public zx.h_2 d(boolean first, boolean second, u4.s_2 config) {
    return w4.h_2.a(this, first, second, config);
  }

  @Override
  public u4.n_2 name() {
    return operationName;
  }

  @Override
  public String a() {
    return "0ed8a945c9dcd4ff299e7e6bb4660bf3838bf4e305f98c3b01eb4e9d383071b4";
  }

  public static final class Variables extends u4.m_2.c_2 {
    private final String assessmentId;

    /**
     * This is transient and rebuilt in the constructor. It holds exactly one entry, assessmentId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String assessmentId) {
      this.assessmentId = assessmentId;
      this.valueMap.put("assessmentId", assessmentId);
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          // This key has to match the $assessmentId variable in queryDocument and the key put into
          // valueMap, or the server gets an unbound variable.
          writer.c("assessmentId", ScalarType.ID, assessmentId);
        }
      };
    }
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * This nested argument map mirrors where: {archiveId: $assessmentId} in queryDocument.
     * Renaming the variable means changing it here, in queryDocument and in Variables together.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.g("historicalAssessment", "historicalAssessment", new w4.q_2<>(1).b("where", new w4.q_2<>(1).b("archiveId", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "assessmentId").a()).a()).a(), true, Collections.emptyList())
    };

    final HistoricalAssessment historicalAssessment;

    /**
     * The toString and hash caches are never reset, so every field must stay final and immutable.
     * Racing threads compute the same value, so a duplicate computation is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(HistoricalAssessment historicalAssessment) {
      this.historicalAssessment = historicalAssessment;
    }

    public HistoricalAssessment historicalAssessment() {
      return historicalAssessment;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // A null historicalAssessment is written with a null marshaller rather than skipped.
          writer.g(FIELDS[0], historicalAssessment != null ? historicalAssessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "historicalAssessment=" + historicalAssessment
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null historicalAssessment are equal.
        return ((this.historicalAssessment == null) ? (that.historicalAssessment == null) : this.historicalAssessment.equals(that.historicalAssessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null historicalAssessment, h ends as 1 * 1000003 ^ 0 = 1000003. The flag, not h,
        // marks the cache, so a hash of 0 is not recomputed.
        h *= 1000003;
        h ^= (historicalAssessment == null) ? 0 : historicalAssessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      final HistoricalAssessment.HistoricalAssessmentMapper historicalAssessmentMapper = new HistoricalAssessment.HistoricalAssessmentMapper();

      @Override
      public Data a(w4.o_2 reader) {
        final HistoricalAssessment historicalAssessment = reader.g(FIELDS[0], new w4.o_2.c_2<HistoricalAssessment>() {
          @Override
          public HistoricalAssessment a(w4.o_2 reader) {
            return historicalAssessmentMapper.a(reader);
          }
        });
        return new Data(historicalAssessment);
      }
    }
  }

  public static class HistoricalAssessment {
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.b("assessmentUuid", "assessmentUuid", null, false, ScalarType.ID, Collections.emptyList()),
      u4.q_2.g("result", "result", null, true, Collections.emptyList())
    };

    final String __typename;

    final String assessmentUuid;

    final Result result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HistoricalAssessment(String __typename, String assessmentUuid,
        Result result) {
      // __typename and assessmentUuid go through w4.r_2.b here, and equals and hashCode
      // dereference both directly. Result is the only field allowed to be null.
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.assessmentUuid = w4.r_2.b(assessmentUuid, "assessmentUuid == null");
      this.result = result;
    }

    public Result result() {
      return this.result;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          // The cast is needed because FIELDS is typed as u4.q_2[], while this entry was built by
          // u4.q_2.b with ScalarType.ID.
          writer.c((u4.q_2.d_2) FIELDS[1], assessmentUuid);
          // A null result is passed as a null marshaller.
          writer.g(FIELDS[2], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HistoricalAssessment{"
            + "__typename=" + __typename + ", "
            + "assessmentUuid=" + assessmentUuid + ", "
            + "result=" + result
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HistoricalAssessment) {
        HistoricalAssessment that = (HistoricalAssessment) o;
        return this.__typename.equals(that.__typename)
         && this.assessmentUuid.equals(that.assessmentUuid)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= assessmentUuid.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HistoricalAssessmentMapper implements w4.m_2<HistoricalAssessment> {
      final Result.ResultMapper resultMapper = new Result.ResultMapper();

      @Override
      public HistoricalAssessment a(w4.o_2 reader) {
        // Fields are read in FIELDS order, the same order the marshaller writes them.
        final String __typename = reader.a(FIELDS[0]);
        final String assessmentUuid = reader.b((u4.q_2.d_2) FIELDS[1]);
        final Result result = reader.g(FIELDS[2], new w4.o_2.c_2<Result>() {
          @Override
          public Result a(w4.o_2 reader) {
            return resultMapper.a(reader);
          }
        });
        return new HistoricalAssessment(__typename, assessmentUuid, result);
      }
    }
  }

  public static class Result {
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, Fragments fragments) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      // fragments is required because both the marshaller and equals dereference it without a
      // check.
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          // The fragment's fields are written through the same writer as __typename, so they land
          // flat inside result, matching the inline ...AssessmentResult spread.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ResultMapper implements w4.m_2<Result> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Result a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // The fragment is read from the same reader rather than through a nested field, because
        // its fields sit beside __typename in the same result object.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Result(__typename, fragments);
      }
    }

    public static class Fragments {
      final AssessmentResult assessmentResult;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AssessmentResult assessmentResult) {
        // A Fragments without an AssessmentResult is not accepted, so equals and hashCode can
        // dereference it directly.
        this.assessmentResult = w4.r_2.b(assessmentResult, "assessmentResult == null");
      }

      public AssessmentResult assessmentResult() {
        return this.assessmentResult;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(w4.p_2 writer) {
            writer.f(assessmentResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "assessmentResult=" + assessmentResult
              + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.assessmentResult.equals(that.assessmentResult);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= assessmentResult.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements w4.m_2<Fragments> {
        static final u4.q_2[] FIELDS = new u4.q_2[] {
          u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AssessmentResult.AssessmentResultMapper assessmentResultFieldMapper = new AssessmentResult.AssessmentResultMapper();

        @Override
        public Fragments a(w4.o_2 reader) {
          AssessmentResult assessmentResult = reader.d(FIELDS[0], new w4.o_2.c_2<AssessmentResult>() {
            @Override
            public AssessmentResult a(w4.o_2 reader) {
              return assessmentResultFieldMapper.a(reader);
            }
          });
          return new Fragments(assessmentResult);
        }
      }
    }
  }
}
