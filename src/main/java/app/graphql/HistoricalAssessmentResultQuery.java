/*
 * Sends one GraphQL query that looks up a historical assessment by an archive id, and turns the
 * reply into an immutable tree of Data, HistoricalAssessment, Result, Fragments and the shared
 * AssessmentResult type. A caller builds the query with an id. The id is kept in Variables, and
 * Variables.marshaller writes it into the request body that is composed from queryDocument and the
 * variables. On the way back, parse hands the bytes to Apollo's response parser, which drives
 * Data.DataMapper. Each mapper reads its FIELDS in index order and passes nested objects to the
 * next mapper down. Each value class has a marshaller that writes the same fields back in the same
 * order, plus equals, hashCode and toString that are cached on first use.
 */
package app.graphql;

import app.wellbeing.AssessmentResult;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the raw and the returned type, so wrapData() hands its argument back unchanged.
 */
public final class HistoricalAssessmentResultQuery implements Query<HistoricalAssessmentResultQuery.Data, HistoricalAssessmentResultQuery.Data, HistoricalAssessmentResultQuery.Variables> {
  /**
   * The query is fixed text. The only input is the $assessmentId variable, and the fragment
   * supplies the fields that fill AssessmentResult.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query HistoricalAssessmentResult($assessmentId: ID!) {\n"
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

  /**
   * One shared instance is returned by name() for every query object, since the name does not
   * depend on the id.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      // This must equal the operation name declared in queryDocument.
      return "HistoricalAssessmentResult";
    }
  };

  /**
   * This is set once in the constructor and never replaced, and variables() hands out this same
   * object, so every request body built from one query carries the same id.
   */
  private final Variables variables;

  /**
   * The id is stored once in Variables and reused for every serialization of this query.
   */
  public HistoricalAssessmentResultQuery(String assessmentId) {
    // A null id fails here with the given message before Variables is built, so no query made
    // through this constructor carries a null id.
    Utils.checkNotNull(assessmentId, "assessmentId == null");
    variables = new Variables(assessmentId);
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call. It holds only nested mapper instances and no per-response
    // state, so a fresh one per parse keeps nothing between replies.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters config) {
    // All request body work goes to Apollo's composer, with both flags forwarded unchanged; what
    // first and second mean is decided there.
    return OperationRequestBodyComposer.compose(this, first, second, config);
  }

  /**
   * This overload does the parsing, and the other three parse overloads funnel into it, either by
   * wrapping a ByteString in an okio Buffer or by filling in ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<HistoricalAssessmentResultQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<HistoricalAssessmentResultQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a fresh Buffer so that it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<HistoricalAssessmentResultQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<HistoricalAssessmentResultQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // This is the same as the three-argument overload with first fixed to false and second fixed
    // to true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // This is equivalent to composeRequestBody(ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String operationId() {
    // The value is a constant that does not vary with the variables, so every instance of this
    // query reports the same id, and only the assessment id tells one request from another.
    return "0ed8a945c9dcd4ff299e7e6bb4660bf3838bf4e305f98c3b01eb4e9d383071b4";
  }

  /**
   * Holds the query's one input in two forms. The assessmentId field feeds marshaller() and
   * valueMap feeds valueMap(). Both are set together in the constructor and are final, so they
   * cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    private final String assessmentId;

    /**
     * This is transient and rebuilt in the constructor. It holds exactly one entry, assessmentId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The constructor is package-private, so code outside the package gets a Variables only
     * through a query object.
     */
    Variables(String assessmentId) {
      this.assessmentId = assessmentId;
      // A LinkedHashMap keeps keys in insertion order, which is the order a caller iterating
      // valueMap() sees them.
      this.valueMap.put("assessmentId", assessmentId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // This is a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is made on each call, and it reads assessmentId from the enclosing
      // Variables, so every marshaller from one Variables writes the same value.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This key has to match the $assessmentId variable in queryDocument and the key put into
          // valueMap, or the server gets an unbound variable.
          writer.writeCustom("assessmentId", ScalarType.ID, assessmentId);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. Its only entry is declared nullable by the true argument to
   * forObject, so a reply whose historicalAssessment is null still maps to a Data instead of
   * failing.
   */
  public static class Data implements Operation.Data {
    /**
     * This nested argument map mirrors where: {archiveId: $assessmentId} in queryDocument.
     * Renaming the variable means changing it here, in queryDocument and in Variables together.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("historicalAssessment", "historicalAssessment", new UnmodifiableMapBuilder<String, Object>(1).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("archiveId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "assessmentId").build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * This is null when the reply held null for the field, so callers must check before using it.
     */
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null historicalAssessment is written with a null marshaller rather than skipped.
          writer.writeObject(FIELDS[0], historicalAssessment != null ? historicalAssessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and then reused. It embeds
      // historicalAssessment.toString(), which is itself cached.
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
      // instanceof also admits subclasses, because Data is not declared final.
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

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is kept per DataMapper and reused for each historicalAssessment it
       * reads.
       */
      final HistoricalAssessment.HistoricalAssessmentMapper historicalAssessmentMapper = new HistoricalAssessment.HistoricalAssessmentMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is given a nested reader for the historicalAssessment object, and
        // whatever it returns becomes the field value passed to Data.
        final HistoricalAssessment historicalAssessment = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HistoricalAssessment>() {
          @Override
          public HistoricalAssessment read(ResponseReader reader) {
            return historicalAssessmentMapper.map(reader);
          }
        });
        return new Data(historicalAssessment);
      }
    }
  }

  /**
   * One archived assessment: a required typename and id plus an optional result, matching the
   * selection under historicalAssessment in queryDocument.
   */
  public static class HistoricalAssessment {
    /**
     * The mapper and the marshaller use these index positions directly, so reordering or inserting
     * entries means updating every FIELDS[i] use. The false flag marks the first two as non-null,
     * and true marks result as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("assessmentUuid", "assessmentUuid", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forObject("result", "result", null, true, Collections.emptyList())
    };

    final String __typename;

    final String assessmentUuid;

    final Result result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HistoricalAssessment(String __typename, String assessmentUuid,
        Result result) {
      // __typename and assessmentUuid go through Utils.checkNotNull here, and equals and hashCode
      // dereference both directly. Result is the only field allowed to be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.assessmentUuid = Utils.checkNotNull(assessmentUuid, "assessmentUuid == null");
      this.result = result;
    }

    /**
     * Only result has an accessor. __typename and assessmentUuid are reachable only from within
     * the package or through toString.
     */
    public Result result() {
      return this.result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast is needed because FIELDS is typed as ResponseField[], while this entry was built by
          // ResponseField.forCustomType with ScalarType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], assessmentUuid);
          // A null result is passed as a null marshaller.
          writer.writeObject(FIELDS[2], result != null ? result.marshaller() : null);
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
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with int
        // overflow wrapping silently. When result is null the last step XORs 0, so h keeps the
        // value it had after the final multiply.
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

    public static final class HistoricalAssessmentMapper implements ResponseFieldMapper<HistoricalAssessment> {
      /**
       * Created once per HistoricalAssessmentMapper and reused for every result it reads.
       */
      final Result.ResultMapper resultMapper = new Result.ResultMapper();

      @Override
      public HistoricalAssessment map(ResponseReader reader) {
        // Fields are read in FIELDS order, the same order the marshaller writes them.
        final String __typename = reader.readString(FIELDS[0]);
        // The value goes through the custom-scalar handling for ScalarType.ID that is declared on
        // FIELDS[1].
        final String assessmentUuid = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Result result = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultMapper.map(reader);
          }
        });
        // A null __typename or assessmentUuid reaching this constructor throws, so a partial
        // object is not returned.
        return new HistoricalAssessment(__typename, assessmentUuid, result);
      }
    }
  }

  /**
   * The result object carries only a typename plus the fields of the AssessmentResult fragment.
   * The fragment's values stay inside Fragments and are not copied into this class.
   */
  public static class Result {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * This field is private with a public accessor, unlike __typename, which is package-visible.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required because both the marshaller and equals dereference it without a
      // check.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's fields are written through the same writer as __typename, so they land
          // flat inside result, matching the inline ...AssessmentResult spread.
          fragments.marshaller().marshal(writer);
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
      // Uses the same scheme as HistoricalAssessment.hashCode, with no null branch because the
      // constructor rejects a null fragments.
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

    public static final class ResultMapper implements ResponseFieldMapper<Result> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Result map(ResponseReader reader) {
        // Only FIELDS[0] is read by name, and the rest of the result object is left to the
        // fragment mapper.
        final String __typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader rather than through a nested field, because
        // its fields sit beside __typename in the same result object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Result(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread in result. Adding another spread to queryDocument would need a
     * field here, a read in FragmentsMapper and a write in this marshaller.
     */
    public static class Fragments {
      final AssessmentResult assessmentResult;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AssessmentResult assessmentResult) {
        // A Fragments without an AssessmentResult is not accepted, so equals and hashCode can
        // dereference it directly.
        this.assessmentResult = Utils.checkNotNull(assessmentResult, "assessmentResult == null");
      }

      public AssessmentResult assessmentResult() {
        return this.assessmentResult;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment write its fields into the current object instead of
            // under a new key, which keeps the output flat like the reply.
            writer.writeFragment(assessmentResult.marshaller());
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
        // With assessmentResult hashing to 7, h becomes 1 * 1000003 ^ 7 = 1000004, and that value
        // is cached.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= assessmentResult.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This entry uses forFragment with an empty condition list, and readFragment uses it to
         * read the fragment from the current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One AssessmentResult mapper is kept per FragmentsMapper and reused for every fragment
         * read.
         */
        final AssessmentResult.AssessmentResultMapper assessmentResultFieldMapper = new AssessmentResult.AssessmentResultMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws, since a Result must
          // carry its AssessmentResult.
          AssessmentResult assessmentResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssessmentResult>() {
            @Override
            public AssessmentResult read(ResponseReader reader) {
              return assessmentResultFieldMapper.map(reader);
            }
          });
          return new Fragments(assessmentResult);
        }
      }
    }
  }
}
