/*
 * Defines a GraphQL query with no variables that fetches one assessmentTierPoints object and turns
 * the JSON reply into immutable Java values. The outer class supplies the document, name and
 * identifier. It hands request-body building to OperationRequestBodyComposer and reply parsing to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper(). Parsing runs
 * DataMapper, which reads the single object field and passes its sub-reader to
 * AssessmentTierPointsMapper; marshaller() walks the same path in reverse. Each class keeps a
 * FIELDS array whose positions its mapper and marshaller share, so entries must stay in that
 * order.
 */
package app.graphql;

import java.util.Collections;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

public final class AssessmentTierPointsQuery implements Query<AssessmentTierPointsQuery.Data, AssessmentTierPointsQuery.Data, Operation.Variables> {
  /**
   * Built once at class initialization by minifying the literal below. Any field added to the
   * selection also needs matching entries in AssessmentTierPoints.FIELDS, its mapper and its
   * marshaller.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AssessmentTierPoints {\n"
      + "  assessmentTierPoints {\n"
      + "    __typename\n"
      + "    userHasTieringEnabled\n"
      + "    assessmentCooldownFrequency\n"
      + "    pointsForAnAssessment\n"
      + "    pointsForHRA\n"
      + "    pointsForTHI\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance that name() returns; its string matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AssessmentTierPoints";
    }
  };

  /**
   * The query declares no variables, so it reuses the shared Operation.EMPTY_VARIABLES instance instead of its own
   * Variables class.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Returns a fixed string constant that is not computed from QUERY_DOCUMENT at run time, so
    // editing the document leaves this value unchanged.
    return "78a2470e6af97cd191d44e39355e4c788efb5dc50da9ff8e6c8cc2cb6cb960fb";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds only a nested mapper and no parse state.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withTypename, boolean responseNormalizationEnabled, ScalarTypeAdapters scalarTypeAdapters) {
    // Full form of the request-body builder; the shorter overloads below delegate to the same
    // composer with fixed flags.
    return OperationRequestBodyComposer.compose(this, withTypename, responseNormalizationEnabled, scalarTypeAdapters);
  }

  @Override
  public Response<AssessmentTierPointsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the reply and builds Data from its data
    // section through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AssessmentTierPointsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AssessmentTierPointsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so only the built-in scalar conversions apply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AssessmentTierPointsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes withTypename=false and responseNormalizationEnabled=true with the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Data is both the parsed type and the exposed type, so the data is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, marked non-optional by its fourth argument (false); DataMapper and the marshaller
     * both address it as FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("assessmentTierPoints", "assessmentTierPoints", null, false, Collections.emptyList())
    };

    final AssessmentTierPoints assessmentTierPoints;

    public Data(AssessmentTierPoints assessmentTierPoints) {
      // assessmentTierPoints goes through Utils.checkNotNull, so equals, hashCode and the marshaller use it
      // without null guards.
      this.assessmentTierPoints = Utils.checkNotNull(assessmentTierPoints, "assessmentTierPoints == null");
    }

    public AssessmentTierPoints assessmentTierPoints() {
      return this.assessmentTierPoints;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under FIELDS[0] by delegating to the child's own marshaller,
          // which writes its six fields.
          writer.writeObject(FIELDS[0], assessmentTierPoints.marshaller());
        }
      };
    }

    @Override public String toString() {
      // Built on the first call and then cached, which holds because every field is final. Two
      // threads may both build it; they produce equal strings.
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
        // Equality is delegated entirely to AssessmentTierPoints.equals on the single child.
        return this.assessmentTierPoints.equals(that.assessmentTierPoints);
      }
      return false;
    }

    @Override public int hashCode() {
      // Memoized: hashCode is stored before the volatile flag is set, so a thread that sees the
      // flag true also sees the stored value. Example: h = 1 * 1000003 = 1000003, which is then
      // XORed with the child's hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= assessmentTierPoints.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per DataMapper, reused on every map call.
       */
      final AssessmentTierPoints.AssessmentTierPointsMapper assessmentTierPointsMapper = new AssessmentTierPoints.AssessmentTierPointsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to the callback as its own reader. The result
        // goes straight to the Data constructor, which rejects null.
        final AssessmentTierPoints assessmentTierPoints = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AssessmentTierPoints>() {
          @Override
          public AssessmentTierPoints read(ResponseReader reader) {
            return assessmentTierPointsMapper.map(reader);
          }
        });
        return new Data(assessmentTierPoints);
      }
    }

    /**
     * Caches for toString and hashCode. transient keeps them out of Java serialization, and
     * volatile makes a write by one thread visible to others.
     */
    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }

  public static class AssessmentTierPoints {
    /**
     * By the optional flag, __typename and userHasTieringEnabled are required (false); the other
     * four are optional (true), matching the nullable String and Integer fields below.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("userHasTieringEnabled", "userHasTieringEnabled", null, false, Collections.emptyList()),
      ResponseField.forString("assessmentCooldownFrequency", "assessmentCooldownFrequency", null, true, Collections.emptyList()),
      ResponseField.forInt("pointsForAnAssessment", "pointsForAnAssessment", null, true, Collections.emptyList()),
      ResponseField.forInt("pointsForHRA", "pointsForHRA", null, true, Collections.emptyList()),
      ResponseField.forInt("pointsForTHI", "pointsForTHI", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive, so it can never hold null, unlike the boxed and String fields.
     */
    final boolean userHasTieringEnabled;

    final String assessmentCooldownFrequency;

    final Integer pointsForAnAssessment;

    final Integer pointsForHRA;

    final Integer pointsForTHI;

    public AssessmentTierPoints(String typename, boolean userHasTieringEnabled, String assessmentCooldownFrequency, Integer pointsForAnAssessment, Integer pointsForHRA, Integer pointsForTHI) {
      // Only typename goes through Utils.checkNotNull; the four optional values are stored as given, null
      // included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    /**
     * Writes the fields in FIELDS order; nulls in the optional fields are passed to the writer as
     * they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], userHasTieringEnabled);
          writer.writeString(FIELDS[2], assessmentCooldownFrequency);
          writer.writeInt(FIELDS[3], pointsForAnAssessment);
          writer.writeInt(FIELDS[4], pointsForHRA);
          writer.writeInt(FIELDS[5], pointsForTHI);
        }
      };
    }

    @Override public String toString() {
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
        // typename is compared without a null check because the constructor rejects null; each
        // optional field compares equal when both sides are null.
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
      // Same memoized scheme as Data.hashCode, chained over six fields, where a null optional
      // field contributes 0. Example: after typename, h is multiplied by 1000003 and XORed with
      // 1231 (Boolean.TRUE.hashCode()) when tiering is enabled, or 1237 when it is not.
      if (!hashCodeMemoized) {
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
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class AssessmentTierPointsMapper implements ResponseFieldMapper<AssessmentTierPoints> {
      public AssessmentTierPointsMapper() {
      }

      @Override
      public AssessmentTierPoints map(ResponseReader reader) {
        // The reads follow FIELDS order. A null __typename makes the constructor throw.
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean's result is unboxed into a primitive, so this field must be present in the
        // reply.
        final boolean userHasTieringEnabled = reader.readBoolean(FIELDS[1]);
        final String assessmentCooldownFrequency = reader.readString(FIELDS[2]);
        // These values stay boxed, so absent points come through as null rather than 0.
        final Integer pointsForAnAssessment = reader.readInt(FIELDS[3]);
        final Integer pointsForHRA = reader.readInt(FIELDS[4]);
        final Integer pointsForTHI = reader.readInt(FIELDS[5]);
        return new AssessmentTierPoints(__typename, userHasTieringEnabled, assessmentCooldownFrequency, pointsForAnAssessment, pointsForHRA, pointsForTHI);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }
}
