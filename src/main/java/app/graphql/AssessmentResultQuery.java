/*
 * Defines one GraphQL query that fetches an assessment by its id along with tier regression
 * information, and turns the response into a tree of immutable value objects. The outer class
 * holds the query text, the operation name and id, and a Variables object built once in the
 * constructor. composeRequestBody hands these to Apollo's request composer. Each parse overload
 * ends in SimpleOperationResponseParser, which walks the response with the DataMapper from
 * responseFieldMapper. DataMapper reads the two root fields in order and delegates to nested
 * mappers, each reading by index from its class's static field array, so array order, read order
 * and marshal order must stay aligned. Each response class caches its toString and hashCode lazily
 * in volatile fields, relying on its fields never changing after construction.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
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

public final class AssessmentResultQuery implements Query<AssessmentResultQuery.Data, AssessmentResultQuery.Data, AssessmentResultQuery.Variables> {
  /**
   * Every field selected here needs a matching FIELDS entry in the classes below, or in
   * app.wellbeing.Assessment for the spread fragments. The mappers read the response through those
   * entries, not through this text, so an edit to this text alone changes nothing that gets
   * parsed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AssessmentResult($assessmentId: ID!, $requestGlobalContent: Boolean) {\n"
      + "  assessment(where: {uuid: $assessmentId}, requestGlobalContent: $requestGlobalContent) {\n"
      + "    __typename\n"
      + "    ...Assessment\n"
      + "  }\n"
      + "  tierRegressionInfo {\n"
      + "    __typename\n"
      + "    timePeriods {\n"
      + "      __typename\n"
      + "      isCurrent\n"
      + "      pointsEarned\n"
      + "      pointGoal\n"
      + "    }\n"
      + "    currentTierDefinition {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Assessment on AssessmentListItem {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  localisedUuid\n"
      + "  title\n"
      + "  status\n"
      + "  type {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    description\n"
      + "  }\n"
      + "  introduction\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  numberOfQuestions\n"
      + "  percentageComplete\n"
      + "  lastUpdatedAt\n"
      + "  tierPoints\n"
      + "  answers {\n"
      + "    __typename\n"
      + "    optionUuids\n"
      + "    questionUuid\n"
      + "    type\n"
      + "    measurements {\n"
      + "      __typename\n"
      + "      measurementUuid\n"
      + "      measurementType\n"
      + "      calculationType\n"
      + "      unit\n"
      + "      value\n"
      + "    }\n"
      + "  }\n"
      + "  history {\n"
      + "    __typename\n"
      + "    assessmentUuid\n"
      + "    archiveId\n"
      + "    completedAt\n"
      + "    result {\n"
      + "      __typename\n"
      + "      digestTitle\n"
      + "      digest\n"
      + "      percentageScore\n"
      + "    }\n"
      + "  }\n"
      + "  canBeRetaken\n"
      + "  result {\n"
      + "    __typename\n"
      + "    ...AssessmentResult\n"
      + "  }\n"
      + "  nextAssessment {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    title\n"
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
   * Returns the same operation name that QUERY_DOCUMENT declares for its query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AssessmentResult";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every request body composed from this
   * instance carries the same variable values.
   */
  private final AssessmentResultQuery.Variables variables;

  /**
   * Both arguments must be objects. An omitted requestGlobalContent has to be passed as an Input
   * whose defined flag is false, not as null, because a null reference fails the check below
   * before Variables is built.
   */
  public AssessmentResultQuery(String assessmentId,
      Input<Boolean> requestGlobalContent) {
    Utils.checkNotNull(assessmentId, "assessmentId == null");
    Utils.checkNotNull(requestGlobalContent, "requestGlobalContent == null");
    variables = new AssessmentResultQuery.Variables(assessmentId, requestGlobalContent);
  }

  /**
   * Returns a fresh DataMapper on each call. The parser uses it as the root of the mapping, and it
   * holds the nested mappers it needs as fields.
   */
  @Override public ResponseFieldMapper<AssessmentResultQuery.Data> responseFieldMapper() {
    return new AssessmentResultQuery.Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The two flags reach the composer unchanged, so only this overload lets a caller leave out the
   * query text or ask for automatic persistence. The other overloads fix them to false and true.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<AssessmentResultQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AssessmentResultQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AssessmentResultQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the
    // ByteString overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AssessmentResultQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to no automatic persistence and a full query document. It matches the no-argument
    // overload except that the caller supplies the adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public AssessmentResultQuery.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier returned as-is. It is not computed from QUERY_DOCUMENT at runtime, so
   * editing the query text leaves it unchanged.
   */
  @Override public String operationId() {
    return "12ab09027c566cdf72dac344463a6248ba6b2091e5f501743a87f0277207387e";
  }

  @Override
  public AssessmentResultQuery.Data wrapData(AssessmentResultQuery.Data data) {
    return data;
  }

  /**
   * One entry of tierRegressionInfo.timePeriods. Only __typename is required. The other three
   * fields are declared optional in FIELDS, which is why they are boxed types that may be null and
   * why equals and hashCode test each one for null.
   */
  public static class TimePeriod {
    /**
     * The fourth argument of each descriptor marks the field optional. Index order here is the
     * order the mapper reads and the marshaller writes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isCurrent", "isCurrent", null, true, Collections.emptyList()),
      ResponseField.forInt("pointsEarned", "pointsEarned", null, true, Collections.emptyList()),
      ResponseField.forInt("pointGoal", "pointGoal", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean isCurrent;

    final Integer pointsEarned;

    final Integer pointGoal;

    /**
     * Filled lazily by toString. Being volatile, a string built on one thread is seen whole on
     * another, and a race only builds the same text twice.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag rather than testing hashCodeCache for zero, so a hash that really is 0 is
     * still computed only once. It is set after hashCodeCache; because both are volatile, a thread
     * that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public TimePeriod(String typename, Boolean isCurrent,
        Integer pointsEarned, Integer pointGoal) {
      // Only typename is checked here, because the other three fields may legally be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isCurrent = isCurrent;
      this.pointsEarned = pointsEarned;
      this.pointGoal = pointGoal;
    }

    public Boolean getIsCurrent() {
      return this.isCurrent;
    }

    public Integer getPointsEarned() {
      return this.pointsEarned;
    }

    public Integer getPointGoal() {
      return this.pointGoal;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the same four descriptors the mapper reads, in the same order.
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], isCurrent);
          writer.writeInt(FIELDS[2], pointsEarned);
          writer.writeInt(FIELDS[3], pointGoal);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Built on the first call and reused afterwards, which is valid only because no field
        // changes after construction.
        stringCache = "TimePeriod{"
          + "__typename=" + typename + ", "
          + "isCurrent=" + isCurrent + ", "
          + "pointsEarned=" + pointsEarned + ", "
          + "pointGoal=" + pointGoal
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentResultQuery.TimePeriod) {
        AssessmentResultQuery.TimePeriod that = (AssessmentResultQuery.TimePeriod) o;
        // typename is non-null by construction, so it is compared directly. For the nullable
        // fields, two nulls count as equal.
        return this.typename.equals(that.typename)
         && (this.isCurrent == null ? that.isCurrent == null : this.isCurrent.equals(that.isCurrent))
         && (this.pointsEarned == null ? that.pointsEarned == null : this.pointsEarned.equals(that.pointsEarned))
         && (this.pointGoal == null ? that.pointGoal == null : this.pointGoal.equals(that.pointGoal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; the object is immutable.
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with int
        // overflow wrapping silently. Example: start at 1, times 1000003 gives 1000003, then XOR
        // the typename hash. After that, a null field contributes 0, Boolean.TRUE contributes
        // 1231, and an Integer contributes its own value, so a pointsEarned of 40 XORs in 40.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (isCurrent == null) ? 0 : isCurrent.hashCode();
        h *= 1000003;
        h ^= (pointsEarned == null) ? 0 : pointsEarned.hashCode();
        h *= 1000003;
        h ^= (pointGoal == null) ? 0 : pointGoal.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class TimePeriodMapper implements ResponseFieldMapper<AssessmentResultQuery.TimePeriod> {
      @Override
      public AssessmentResultQuery.TimePeriod map(ResponseReader reader) {
        // Reads in FIELDS order. A null __typename makes the constructor below throw, while nulls
        // for the three optional fields pass straight through.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean isCurrent = reader.readBoolean(FIELDS[1]);
        final Integer pointsEarned = reader.readInt(FIELDS[2]);
        final Integer pointGoal = reader.readInt(FIELDS[3]);
        return new AssessmentResultQuery.TimePeriod(typename, isCurrent, pointsEarned, pointGoal);
      }
    }
  }

  /**
   * Holds only __typename plus the spread ...Assessment fragment. All assessment fields are
   * reached through getFragments() and app.wellbeing.Assessment.
   */
  public static class Assessment {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required wrapper around the spread fragment. The constructor rejects null, so an Assessment
     * only exists with its fragment data attached.
     */
    private final AssessmentResultQuery.Assessment.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Assessment(String typename,
        AssessmentResultQuery.Assessment.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AssessmentResultQuery.Assessment.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment wrapper write the assessment fields
          // into the same writer.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Assessment{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentResultQuery.Assessment) {
        AssessmentResultQuery.Assessment that = (AssessmentResultQuery.Assessment) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines typename with the fragment wrapper's hash, so two assessments hash alike only
      // when their fragment data does.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AssessmentMapper implements ResponseFieldMapper<AssessmentResultQuery.Assessment> {
      final AssessmentResultQuery.Assessment.Fragments.FragmentsMapper fragmentsFieldMapper = new AssessmentResultQuery.Assessment.Fragments.FragmentsMapper();

      @Override
      public AssessmentResultQuery.Assessment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper gets the same reader, not a nested one, because the fragment's
        // fields sit at the same level as __typename.
        final AssessmentResultQuery.Assessment.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AssessmentResultQuery.Assessment(typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into this selection. Here there is only ...Assessment, held as
     * an app.wellbeing.Assessment.
     */
    public static class Fragments {
      final app.wellbeing.Assessment assessment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(app.wellbeing.Assessment assessment) {
        this.assessment = Utils.checkNotNull(assessment, "assessment == null");
      }

      public app.wellbeing.Assessment getAssessment() {
        return this.assessment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the object currently being written
            // rather than nesting them under a key of their own.
            writer.writeFragment(assessment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "assessment=" + assessment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AssessmentResultQuery.Assessment.Fragments) {
          AssessmentResultQuery.Assessment.Fragments that = (AssessmentResultQuery.Assessment.Fragments) o;
          // Equality depends wholly on app.wellbeing.Assessment.equals.
          return this.assessment.equals(that.assessment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= assessment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<AssessmentResultQuery.Assessment.Fragments> {
        /**
         * A fragment descriptor with no conditions, handed to readFragment so the current object
         * is read through the fragment mapper.
         */
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final app.wellbeing.Assessment.AssessmentMapper assessmentFieldMapper = new app.wellbeing.Assessment.AssessmentMapper();

        @Override
        public AssessmentResultQuery.Assessment.Fragments map(ResponseReader reader) {
          // If this read yields null, the Fragments constructor below rejects it, so mapping fails
          // rather than producing an assessment without fragment data.
          final app.wellbeing.Assessment assessment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<app.wellbeing.Assessment>() {
            @Override
            public app.wellbeing.Assessment read(ResponseReader reader) {
              return assessmentFieldMapper.map(reader);
            }
          });
          return new AssessmentResultQuery.Assessment.Fragments(assessment);
        }
      }
    }
  }

  /**
   * Root-level tier data. The field itself is optional in Data, but once present its __typename,
   * period list and current tier are all required, and the constructor enforces that.
   */
  public static class TierRegressionInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("timePeriods", "timePeriods", null, false, Collections.emptyList()),
      ResponseField.forObject("currentTierDefinition", "currentTierDefinition", null, false, Collections.emptyList())
    };

    final String typename;

    final List<TimePeriod> timePeriods;

    final CurrentTierDefinition currentTierDefinition;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public TierRegressionInfo(String typename, List<TimePeriod> timePeriods,
        CurrentTierDefinition currentTierDefinition) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.timePeriods = Utils.checkNotNull(timePeriods, "timePeriods == null");
      this.currentTierDefinition = Utils.checkNotNull(currentTierDefinition, "currentTierDefinition == null");
    }

    public List<TimePeriod> getTimePeriods() {
      return this.timePeriods;
    }

    public CurrentTierDefinition getCurrentTierDefinition() {
      return this.currentTierDefinition;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each list element is written as a nested object through its own marshaller, so every
          // element must be non-null. The unchecked cast is needed because ListWriter receives a
          // raw List.
          writer.writeList(FIELDS[1], timePeriods, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (final TimePeriod $item : (List<TimePeriod>) items) {
                    listItemWriter.writeObject($item.marshaller());
                  }
                }
              });
          // currentTierDefinition is non-null by construction, so unlike Data's marshaller no null
          // guard is needed.
          writer.writeObject(FIELDS[2], currentTierDefinition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "TierRegressionInfo{"
          + "__typename=" + typename + ", "
          + "timePeriods=" + timePeriods + ", "
          + "currentTierDefinition=" + currentTierDefinition
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentResultQuery.TierRegressionInfo) {
        AssessmentResultQuery.TierRegressionInfo that = (AssessmentResultQuery.TierRegressionInfo) o;
        // List equality compares elements pairwise in order, so two infos holding the same periods
        // in a different order are not equal.
        return this.typename.equals(that.typename)
         && this.timePeriods.equals(that.timePeriods)
         && this.currentTierDefinition.equals(that.currentTierDefinition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and on each TimePeriod's own cached hash.
        h ^= timePeriods.hashCode();
        h *= 1000003;
        h ^= currentTierDefinition.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class TierRegressionInfoMapper implements ResponseFieldMapper<AssessmentResultQuery.TierRegressionInfo> {
      /**
       * Built once per TierRegressionInfoMapper and reused for every list element and every map
       * call. Neither child mapper keeps per-call state.
       */
      final AssessmentResultQuery.TimePeriod.TimePeriodMapper timePeriodFieldMapper = new AssessmentResultQuery.TimePeriod.TimePeriodMapper();

      final AssessmentResultQuery.CurrentTierDefinition.CurrentTierDefinitionMapper currentTierDefinitionFieldMapper = new AssessmentResultQuery.CurrentTierDefinition.CurrentTierDefinitionMapper();

      @Override
      public AssessmentResultQuery.TierRegressionInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The list reader calls this once per array element, reading each as an object through the
        // TimePeriod mapper. For example, an array of three periods yields a list of three
        // TimePeriod values in response order.
        final List<TimePeriod> timePeriods = reader.readList(FIELDS[1], new ResponseReader.ListReader<TimePeriod>() {
          @Override
          public TimePeriod read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TimePeriod>() {
              @Override
              public TimePeriod read(ResponseReader reader) {
                return timePeriodFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor requires this value, so a null here fails the whole TierRegressionInfo.
        final CurrentTierDefinition currentTierDefinition = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CurrentTierDefinition>() {
          @Override
          public CurrentTierDefinition read(ResponseReader reader) {
            return currentTierDefinitionFieldMapper.map(reader);
          }
        });
        return new AssessmentResultQuery.TierRegressionInfo(typename, timePeriods, currentTierDefinition);
      }
    }
  }

  /**
   * Root of the response. Both root fields are declared optional, so either may be null, and the
   * constructor therefore does no null checks.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument maps mirror the arguments in QUERY_DOCUMENT. where.uuid points at the variable
     * named assessmentId, and requestGlobalContent at the variable of that name, each as a
     * kind/variableName pair whose name matches a key Variables.valueMap() can hold.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("assessment", "assessment", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("uuid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "assessmentId")
            .build())
          .build())
        .put("requestGlobalContent", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "requestGlobalContent")
          .build())
        .build(), true, Collections.emptyList()),
      ResponseField.forObject("tierRegressionInfo", "tierRegressionInfo", null, true, Collections.emptyList())
    };

    final Assessment assessment;

    final TierRegressionInfo tierRegressionInfo;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Assessment assessment, TierRegressionInfo tierRegressionInfo) {
      this.assessment = assessment;
      this.tierRegressionInfo = tierRegressionInfo;
    }

    public Assessment getAssessment() {
      return this.assessment;
    }

    public TierRegressionInfo getTierRegressionInfo() {
      return this.tierRegressionInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing root field is written as an explicit null object rather than skipped.
          writer.writeObject(FIELDS[0], assessment != null ? assessment.marshaller() : null);
          writer.writeObject(FIELDS[1], tierRegressionInfo != null ? tierRegressionInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "assessment=" + assessment + ", "
          + "tierRegressionInfo=" + tierRegressionInfo
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentResultQuery.Data) {
        AssessmentResultQuery.Data that = (AssessmentResultQuery.Data) o;
        // Null-safe comparison on both fields, since either root field may be absent.
        return (this.assessment == null ? that.assessment == null : this.assessment.equals(that.assessment))
         && (this.tierRegressionInfo == null ? that.tierRegressionInfo == null : this.tierRegressionInfo.equals(that.tierRegressionInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: with both fields null, h becomes 1 * 1000003 = 1000003, XOR 0. Then
        // 1000003 * 1000003 = 1000006000009, which wraps in int arithmetic to -721379959, and XOR
        // 0 leaves it. So an empty Data hashes to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        h *= 1000003;
        h ^= (tierRegressionInfo == null) ? 0 : tierRegressionInfo.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<AssessmentResultQuery.Data> {
      /**
       * Built once per DataMapper. Since responseFieldMapper() creates a new DataMapper on every
       * call, these instances are not shared across calls.
       */
      final AssessmentResultQuery.Assessment.AssessmentMapper assessmentFieldMapper = new AssessmentResultQuery.Assessment.AssessmentMapper();

      final AssessmentResultQuery.TierRegressionInfo.TierRegressionInfoMapper tierRegressionInfoFieldMapper = new AssessmentResultQuery.TierRegressionInfo.TierRegressionInfoMapper();

      @Override
      public AssessmentResultQuery.Data map(ResponseReader reader) {
        // assessment is read before tierRegressionInfo, matching FIELDS order. The nested mapper
        // receives a reader for that object alone.
        final Assessment assessment = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Assessment>() {
          @Override
          public Assessment read(ResponseReader reader) {
            return assessmentFieldMapper.map(reader);
          }
        });
        final TierRegressionInfo tierRegressionInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TierRegressionInfo>() {
          @Override
          public TierRegressionInfo read(ResponseReader reader) {
            return tierRegressionInfoFieldMapper.map(reader);
          }
        });
        return new AssessmentResultQuery.Data(assessment, tierRegressionInfo);
      }
    }
  }

  /**
   * Holds the query's variables in two forms that must agree: the fields marshaller() writes into
   * the request, and an insertion-ordered map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String assessmentId;

    private final Input<Boolean> requestGlobalContent;

    /**
     * LinkedHashMap keeps assessmentId ahead of requestGlobalContent when the map is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String assessmentId, Input<Boolean> requestGlobalContent) {
      this.assessmentId = assessmentId;
      this.requestGlobalContent = requestGlobalContent;
      // Always present, because the query constructor has already rejected a null id.
      this.valueMap.put("assessmentId", assessmentId);
      // The optional input is only sent when it was explicitly defined.
      if (requestGlobalContent.defined) {
        // A defined Input stores its value even when that value is null. The map then holds the
        // key with a null value, which differs from leaving the key out.
        this.valueMap.put("requestGlobalContent", requestGlobalContent.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the custom-scalar path keyed by ScalarType.ID, so the
          // ScalarTypeAdapters given when composing the body decide how the id is encoded.
          writer.writeCustom("assessmentId", ScalarType.ID, assessmentId);
          // Uses the same condition as the constructor, so the written variables and the map from
          // valueMap() agree on whether requestGlobalContent is present.
          if (requestGlobalContent.defined) {
            writer.writeBoolean("requestGlobalContent", (Boolean) requestGlobalContent.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Current tier from tierRegressionInfo. Both fields are required in FIELDS, and the constructor
   * rejects null for either.
   */
  public static class CurrentTierDefinition {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public CurrentTierDefinition(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "CurrentTierDefinition{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentResultQuery.CurrentTierDefinition) {
        AssessmentResultQuery.CurrentTierDefinition that = (AssessmentResultQuery.CurrentTierDefinition) o;
        // Both fields are non-null by construction, so they are compared directly without null
        // guards.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ name.hashCode(), all in
      // wrapping int arithmetic. Because each field is mixed at a different step, swapping the
      // typename and name values generally changes the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class CurrentTierDefinitionMapper implements ResponseFieldMapper<AssessmentResultQuery.CurrentTierDefinition> {
      @Override
      public AssessmentResultQuery.CurrentTierDefinition map(ResponseReader reader) {
        // Reads __typename and then name in FIELDS order. A null for either makes the constructor
        // throw, so a response without a tier name fails to map here.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new AssessmentResultQuery.CurrentTierDefinition(typename, name);
      }
    }
  }
}
