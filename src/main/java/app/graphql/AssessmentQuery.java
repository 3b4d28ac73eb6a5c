/*
 * Fetches one assessment by id, together with the list of tier definitions and the tier regression
 * info, through a single GraphQL read operation, and maps the JSON reply into a tree of immutable
 * value objects. AssessmentQuery supplies the query text, name, id and Variables, hands request
 * building to OperationRequestBodyComposer, and hands reply parsing to
 * SimpleOperationResponseParser, which calls the mapper from responseFieldMapper(). Mapping runs
 * top down: AssessmentQueryDataMapper calls the Assessment, AllTier and TierRegressionInfo
 * mappers, and those call the mappers of their own children, each reading by position from a
 * static FIELDS array. Each value class also writes itself back through marshaller() using the
 * same FIELDS positions in the same order, so a class's FIELDS, mapper and marshaller must change
 * together. Every value class caches its toString and hashCode after the first call.
 */
package app.graphql;

import app.survey.model.AssessmentKind;
import app.survey.model.ProgressStatus;
import app.survey.model.QuestionType;
import app.survey.model.ScalarType;
import app.wellbeing.WellbeingAllTier;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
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

/**
 * The first two type arguments are both AssessmentQueryData, so the parsed data and the value
 * wrapData hands back are the same object; Variables is the third argument. The only instance
 * state is the final variables field set in the constructor, so one instance can be reused for
 * repeated requests with the same arguments.
 */
public final class AssessmentQuery implements Query<AssessmentQuery.AssessmentQueryData,
        AssessmentQuery.AssessmentQueryData, AssessmentQuery.Variables> {
  /**
   * The minified text is built once when the class loads and is shared by every instance. Every
   * field that a mapper below reads must be selected here under the same response name. __typename
   * is selected in each object because every FIELDS array begins with a required __typename entry,
   * so dropping one of these selections would make the reply lack a field that its mapper treats
   * as required. The AllTier fragment spread is read by WellbeingAllTier.WellbeingAllTierMapper
   * through AllTier.Fragments. $assessmentId is a required ID, while $requestGlobalContent is an
   * optional Boolean, which matches the Input wrapper in Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Assessment($assessmentId: ID!, $requestGlobalContent: Boolean) {\n"
      + "  assessment(where: {uuid: $assessmentId}, requestGlobalContent: $requestGlobalContent) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    localisedUuid\n"
      + "    version\n"
      + "    type {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      description\n"
      + "    }\n"
      + "    title\n"
      + "    introduction\n"
      + "    questionnaire {\n"
      + "      __typename\n"
      + "      uuid\n"
      + "      questionType\n"
      + "      reference\n"
      + "      introduction\n"
      + "      options {\n"
      + "        __typename\n"
      + "        uuid\n"
      + "        label\n"
      + "        alert {\n"
      + "          __typename\n"
      + "          message\n"
      + "        }\n"
      + "        jumpTo\n"
      + "      }\n"
      + "      measurements {\n"
      + "        __typename\n"
      + "        uuid\n"
      + "        unitOfMeasurement\n"
      + "        calculationType\n"
      + "        measurementRanges {\n"
      + "          __typename\n"
      + "          label\n"
      + "          unit\n"
      + "          ranges {\n"
      + "            __typename\n"
      + "            range\n"
      + "            number\n"
      + "            jumpTo\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    answers {\n"
      + "      __typename\n"
      + "      optionUuids\n"
      + "      questionUuid\n"
      + "      type\n"
      + "      measurements {\n"
      + "        __typename\n"
      + "        measurementUuid\n"
      + "        measurementType\n"
      + "        calculationType\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    status\n"
      + "    percentageComplete\n"
      + "    numberOfQuestions\n"
      + "    nextQuestionReference\n"
      + "    lastUpdatedAt\n"
      + "    tierPoints\n"
      + "    tierProgress {\n"
      + "      __typename\n"
      + "      pointsForCompletingAssessment\n"
      + "      bonusPointsForCompletingAllAssessments\n"
      + "    }\n"
      + "    remainingAssessmentsCompletionPoints {\n"
      + "      __typename\n"
      + "      type\n"
      + "      count\n"
      + "      bonusPoints\n"
      + "      resetDate\n"
      + "    }\n"
      + "  }\n"
      + "  allTiers {\n"
      + "    __typename\n"
      + "    ...AllTier\n"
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
      + "fragment AllTier on TierDefinition {\n"
      + "  __typename\n"
      + "  name\n"
      + "  rank\n"
      + "  points\n"
      + "}");

  /**
   * Shared anonymous instance returned by name(). Its string matches the operation name written
   * after "query" in QUERY_DOCUMENT, so renaming one without the other makes the two disagree.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Assessment";
    }
  };

  /**
   * Set once in the constructor and never replaced. variables() returns this same object on every
   * call, so valueMap() and marshaller() always describe the arguments given at construction.
   */
  private final AssessmentQuery.Variables variables;

  /**
   * Both arguments are checked at once, so a null fails here with NullPointerException rather than
   * later while the request body is being written. requestGlobalContent must be an Input even when
   * the caller has no value: Input.absent() leaves the variable out of the request, while
   * Input.fromNullable(null) sends it as an explicit null, as Variables shows.
   */
  public AssessmentQuery(String assessmentId,
      Input<Boolean> requestGlobalContent) {
    Utils.checkNotNull(assessmentId, "assessmentId == null");
    Utils.checkNotNull(requestGlobalContent, "requestGlobalContent == null");
    variables = new AssessmentQuery.Variables(assessmentId, requestGlobalContent);
  }

  /**
   * A fixed identifier returned unchanged for every instance, whatever the variables.
   * OperationRequestBodyComposer receives the whole operation and reads this id from it when it
   * builds a persisted-query request.
   */
  @Override
  public String operationId() {
    return "365955216aa9a658aeb199182b13a1d2594ef15dc85a918d3078c1b86d487f1b";
  }

  /**
   * Always the same minified text. composeRequestBody places it in the body only when
   * withQueryDocument is true, and the overloads without flags always pass true.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AssessmentQuery.Variables variables() {
    return variables;
  }

  /**
   * Allocates a new mapper tree on each call. AssessmentQueryDataMapper builds its three child
   * mappers in field initialisers, each of those builds its own children, and so on down to
   * RangeMapper and Measurement1Mapper. The mappers hold no per-reply state, so one tree serves
   * every element of every list during a parse.
   */
  @Override
  public ResponseFieldMapper<AssessmentQuery.AssessmentQueryData> responseFieldMapper() {
    return new AssessmentQuery.AssessmentQueryData.AssessmentQueryDataMapper();
  }

  /**
   * Identity. Data and wrapped data are one type, so there is nothing to unwrap, and callers
   * receive exactly the object the mapper built.
   */
  @Override
  public AssessmentQuery.AssessmentQueryData wrapData(AssessmentQuery.AssessmentQueryData data) {
    return data;
  }

  /**
   * Passes both flags through untouched. The two overloads further down fix them to false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON reply from source
   * and calls the mapper from responseFieldMapper() for the data part. It uses the given adapters
   * for custom scalars such as ScalarType.ID and ScalarType.GRAPHQLDATETIME, and an IOException
   * from the source propagates to the caller.
   */
  @Override
  public Response<AssessmentQuery.AssessmentQueryData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   * The caller's ByteString is left as it was.
   */
  @Override
  public Response<AssessmentQuery.AssessmentQueryData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no adapters the caller registers elsewhere take part. The
   * casts in the mappers, such as (Date) for lastUpdatedAt, then depend on what the default
   * adapters return for each custom scalar.
   */
  @Override
  public Response<AssessmentQuery.AssessmentQueryData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The ByteString version of the overload above. It picks DEFAULT adapters first, then goes
   * through the Buffer copy, and ends in the two-argument BufferedSource overload.
   */
  @Override
  public Response<AssessmentQuery.AssessmentQueryData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full query text. Only the scalar adapters vary between calls.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT, so ID values are encoded by
   * the default adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns the shared OPERATION_NAME constant, so every instance reports the same name,
   * "Assessment".
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps the two query variables in two forms that must agree. Plain fields are read by
   * marshaller() to write the request JSON, and valueMap serves callers that want lookup by name.
   * Both are filled from the same constructor arguments and do not change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so assessmentId always comes first in valueMap(). The field is transient:
     * if a Variables instance goes through Java serialization, the map is left out and is null on
     * the copy, while the two plain fields survive.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Never null. AssessmentQuery checks it before calling this constructor, and the constructor
     * is package-private, so classes outside app.graphql cannot bypass that check.
     */
    private final String assessmentId;

    /**
     * The wrapper is never null for the same reason as assessmentId, though the Boolean inside it
     * may be null when defined is true.
     */
    private final Input<Boolean> requestGlobalContent;

    /**
     * The order of the puts fixes the iteration order of valueMap(). For example, new
     * Variables("a1", Input.absent()) gives the one-entry map {assessmentId=a1}. With
     * Input.fromNullable(true) it gives {assessmentId=a1, requestGlobalContent=true}.
     */
    Variables(String assessmentId, Input<Boolean> requestGlobalContent) {
      this.assessmentId = assessmentId;
      this.requestGlobalContent = requestGlobalContent;
      // Added unconditionally, in line with $assessmentId being a required variable in
      // QUERY_DOCUMENT.
      this.valueMap.put("assessmentId", assessmentId);
      // The key is added only when requestGlobalContent.defined is true, and the writer in marshaller() tests the
      // same flag. That keeps valueMap() and marshaller() describing the same set of variables. When the flag is
      // false, the key is absent altogether rather than present with a null value. Change both
      // places together.
      if (requestGlobalContent.defined) {
        // requestGlobalContent.value may itself be null here. In that case the key is present with
        // a null value, which LinkedHashMap allows.
        this.valueMap.put("requestGlobalContent", requestGlobalContent.value);
      }
    }

    /**
     * Returns a new marshaller object on each call. It reads only the final fields, so any number
     * of calls write identical JSON.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through writeCustom with ScalarType.ID rather than writeString, so the adapter
          // registered for ID in the composer's ScalarTypeAdapters decides the JSON form.
          writer.writeCustom("assessmentId", ScalarType.ID, assessmentId);
          if (requestGlobalContent.defined) {
            // When the Input was built from null, defined is true and value is null, so the
            // variable is written as an explicit JSON null rather than being left out.
            writer.writeBoolean("requestGlobalContent", requestGlobalContent.value);
          }
        }
      };
    }

    /**
     * Returns a read-only view over the backing map, not a copy. Callers cannot add or remove
     * entries, and because the backing map is not changed after the constructor, the view stays
     * stable.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Data received in response from the `Assessment` operation.
   */
  public static class AssessmentQueryData implements Operation.Data {
    /**
     * Positions matter: index 0 is assessment, 1 is allTiers and 2 is tierRegressionInfo, and both
     * marshaller() and AssessmentQueryDataMapper address entries only by these indexes. The
     * assessment entry carries its arguments as a nested map whose "Variable" entries name
     * assessmentId and requestGlobalContent. That mirrors the where and requestGlobalContent
     * arguments in QUERY_DOCUMENT, so the library can resolve them from the operation's variables.
     * All three entries are marked optional, which is why the constructor accepts nulls.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("assessment", "assessment", new UnmodifiableMapBuilder(2).put("where", new UnmodifiableMapBuilder(1).put("uuid", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "assessmentId").build()).build()).put("requestGlobalContent", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "requestGlobalContent").build()).build(), true, Collections.emptyList()),
        ResponseField.forList("allTiers", "allTiers", null, true, Collections.emptyList()),
        ResponseField.forObject("tierRegressionInfo", "tierRegressionInfo", null, true, Collections.emptyList())
    };

    /**
     * May be null. The reader yields null when the reply's assessment is null, and nothing here
     * rejects it.
     */
    final Assessment assessment;

    /**
     * Stored as the reader built it, not copied. It is null when the reply's allTiers is null.
     */
    final List<AllTier> allTiers;

    /**
     * May be null at this level, even though every field inside TierRegressionInfo is required.
     */
    final TierRegressionInfo tierRegressionInfo;

    /**
     * Holds the text from the first toString() call. It is volatile so that other threads see the
     * finished string. Two threads may both build it at once, but both build the same text from
     * final fields.
     */
    private volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. A real hash of 0 is still cached, because
     * the flag, not the value, marks the hash as computed.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null checks, in line with all three FIELDS entries being optional. The list is kept by
     * reference, so it must not be changed after toString or hashCode has been called, because
     * both results are cached.
     */
    public AssessmentQueryData(Assessment assessment, List<AllTier> allTiers,
        TierRegressionInfo tierRegressionInfo) {
      this.assessment = assessment;
      this.allTiers = allTiers;
      this.tierRegressionInfo = tierRegressionInfo;
    }

    public Assessment getAssessment() {
      return this.assessment;
    }

    public List<AllTier> getAllTiers() {
      return this.allTiers;
    }

    /**
     * Writes the three fields through FIELDS in the same index order in which the mapper reads
     * them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // assessment and tierRegressionInfo may be null, so each is guarded before its
          // marshaller is taken. allTiers is passed to writer.writeList as is.
          writer.writeObject(FIELDS[0], assessment != null ? assessment.marshaller() : null);
          // The ListWriter receives the allTiers list and writes each element as a nested object
          // through that element's own marshaller. That marshaller writes __typename and then the
          // fragment fields.
          writer.writeList(FIELDS[1], allTiers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<AllTier>. It is the same list passed
              // to writeList, so the cast holds.
              for (AllTier $item : (List<AllTier>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], tierRegressionInfo != null ? tierRegressionInfo.marshaller() : null);
        }
      };
    }

    /**
     * Built once and cached. The text embeds the nested objects' own toString results, for example
     * "Data{assessment=Assessment{...}, allTiers=[...], tierRegressionInfo=null}" when
     * tierRegressionInfo is null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "assessment=" + assessment + ", "
          + "allTiers=" + allTiers + ", "
          + "tierRegressionInfo=" + tierRegressionInfo
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe on every field, since each may be null, so two instances with all three fields
     * null are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, since this class is not final.
      if (o instanceof AssessmentQueryData) {
        AssessmentQueryData that = (AssessmentQueryData) o;
        return ((this.assessment == null) ? (that.assessment == null) : this.assessment.equals(that.assessment))
         && ((this.allTiers == null) ? (that.allTiers == null) : this.allTiers.equals(that.allTiers))
         && ((this.tierRegressionInfo == null) ? (that.tierRegressionInfo == null) : this.tierRegressionInfo.equals(that.tierRegressionInfo));
      }
      return false;
    }

    /**
     * Starts from 1 and, for each field in declaration order, multiplies by 1000003 with int
     * overflow, then XORs in the field's hash, using 0 for null. With all three fields null, h is
     * 1000003 after the first multiply and wraps to -721379959 after the second. Because of the
     * repeated multiply, the same field hashes in a different order give a different result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        h *= 1000003;
        h ^= (allTiers == null) ? 0 : allTiers.hashCode();
        h *= 1000003;
        h ^= (tierRegressionInfo == null) ? 0 : tierRegressionInfo.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored. Both fields are volatile, so a thread that reads
        // true here also reads the stored hash, never the default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mappers are created once per AssessmentQueryDataMapper and reused for every object
     * and list element in the reply. They keep nothing between calls.
     */
    public static final class AssessmentQueryDataMapper implements ResponseFieldMapper<AssessmentQueryData> {
      final Assessment.AssessmentMapper assessmentMapper = new Assessment.AssessmentMapper();

      final AllTier.AllTierMapper allTiersMapper = new AllTier.AllTierMapper();

      final TierRegressionInfo.TierRegressionInfoMapper tierRegressionInfoMapper = new TierRegressionInfo.TierRegressionInfoMapper();

      /**
       * Reads the three fields in FIELDS order and builds the result. Any exception from a child
       * mapper or constructor, such as a NullPointerException for a missing required field, ends
       * the whole map call.
       */
      @Override
      public AssessmentQueryData map(ResponseReader reader) {
        // The ObjectReader callback hands its nested reader to the shared assessmentMapper, so the
        // Assessment is built from the reply's assessment object.
        final Assessment assessment = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Assessment>() {
          @Override
          public Assessment read(ResponseReader reader) {
            return assessmentMapper.map(reader);
          }
        });

        // Each list element goes through ListItemReader.readObject, which opens the element as an
        // object and passes it to allTiersMapper. The resulting list follows the reply's element
        // order.
        final List<AllTier> allTiers = reader.readList(FIELDS[1], new ResponseReader.ListReader<AllTier>() {
          @Override
          public AllTier read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AllTier>() {
              @Override
              public AllTier read(ResponseReader reader) {
                return allTiersMapper.map(reader);
              }
            });
          }
        });

        // Read last, matching FIELDS[2]. The mapper it calls ends in the TierRegressionInfo
        // constructor, which rejects a null timePeriods or currentTierDefinition.
        final TierRegressionInfo tierRegressionInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<TierRegressionInfo>() {
          @Override
          public TierRegressionInfo read(ResponseReader reader) {
            return tierRegressionInfoMapper.map(reader);
          }
        });

        return new AssessmentQueryData(assessment, allTiers, tierRegressionInfo);
      }
    }
  }

  /**
   * Holds one assessment from the reply: identity and text fields, its questionnaire and answers
   * lists, progress values and tier point data. Object fields that FIELDS marks required are
   * checked for null in the constructor, while the rest may be null.
   */
  public static class Assessment {
    /**
     * Eighteen entries, addressed by index 0 to 17 in marshaller() and AssessmentMapper, so
     * inserting one shifts every later index in both places. Entries 1 and 2 (uuid, localisedUuid)
     * and 14 (lastUpdatedAt) are custom scalars and must stay forCustomType, because the code
     * casts them to ResponseField.CustomTypeField. The required entries are the ones with a false
     * optional flag: __typename, uuid, localisedUuid, type, title, introduction, status,
     * percentageComplete and numberOfQuestions.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forCustomType("localisedUuid", "localisedUuid", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("version", "version", null, true, Collections.emptyList()),
        ResponseField.forObject("type", "type", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()),
        ResponseField.forList("questionnaire", "questionnaire", null, true, Collections.emptyList()),
        ResponseField.forList("answers", "answers", null, true, Collections.emptyList()),
        ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forDouble("percentageComplete", "percentageComplete", null, false, Collections.emptyList()),
        ResponseField.forInt("numberOfQuestions", "numberOfQuestions", null, false, Collections.emptyList()),
        ResponseField.forString("nextQuestionReference", "nextQuestionReference", null, true, Collections.emptyList()),
        ResponseField.forCustomType("lastUpdatedAt", "lastUpdatedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
        ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
        ResponseField.forObject("tierProgress", "tierProgress", null, true, Collections.emptyList()),
        ResponseField.forObject("remainingAssessmentsCompletionPoints", "remainingAssessmentsCompletionPoints", null, true, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    final String localisedUuid;

    /**
     * Optional, unlike the identity fields before it.
     */
    final String version;

    final AssessmentType type;

    final String title;

    final String introduction;

    final List<Questionnaire> questionnaire;

    final List<Answer> answers;

    final Icon icon;

    /**
     * Converted from the reply's raw string in AssessmentMapper and written back with
     * getRawValue(). It is never null after construction.
     */
    final ProgressStatus status;

    /**
     * Primitive, so it cannot hold null. equals compares it by bit pattern rather than with ==.
     */
    final double percentageComplete;

    /**
     * Primitive count, also required in FIELDS. It is compared with == and folded into the hash as
     * is.
     */
    final int numberOfQuestions;

    final String nextQuestionReference;

    /**
     * Produced by the adapter for ScalarType.GRAPHQLDATETIME and cast to Date, and it may be null.
     * The Date object is held by reference, not copied.
     */
    final Date lastUpdatedAt;

    /**
     * Boxed, unlike numberOfQuestions, because the field is optional and may be null.
     */
    final Integer tierPoints;

    final TierProgress tierProgress;

    final RemainingAssessmentsCompletionPoints remainingAssessmentsCompletionPoints;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Required object fields go through Utils.checkNotNull, which throws NullPointerException with
     * the given message, for example "title == null" when a reply lacks a title. version,
     * questionnaire, answers, icon, nextQuestionReference, lastUpdatedAt, tierPoints, tierProgress
     * and remainingAssessmentsCompletionPoints are stored even when null. Lists are kept by
     * reference.
     */
    public Assessment(String typename, String uuid,
        String localisedUuid, String version, AssessmentType type,
        String title, String introduction,
        List<Questionnaire> questionnaire, List<Answer> answers,
        Icon icon, ProgressStatus status, double percentageComplete,
        int numberOfQuestions, String nextQuestionReference,
        Date lastUpdatedAt, Integer tierPoints,
        TierProgress tierProgress,
        RemainingAssessmentsCompletionPoints remainingAssessmentsCompletionPoints) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.localisedUuid = Utils.checkNotNull(localisedUuid, "localisedUuid == null");
      this.version = version;
      this.type = Utils.checkNotNull(type, "type == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.introduction = Utils.checkNotNull(introduction, "introduction == null");
      this.questionnaire = questionnaire;
      this.answers = answers;
      this.icon = icon;
      this.status = Utils.checkNotNull(status, "status == null");
      this.percentageComplete = percentageComplete;
      this.numberOfQuestions = numberOfQuestions;
      this.nextQuestionReference = nextQuestionReference;
      this.lastUpdatedAt = lastUpdatedAt;
      this.tierPoints = tierPoints;
      this.tierProgress = tierProgress;
      this.remainingAssessmentsCompletionPoints = remainingAssessmentsCompletionPoints;
    }

    public String getUuid() {
      return this.uuid;
    }

    public AssessmentType getType() {
      return this.type;
    }

    public String getTitle() {
      return this.title;
    }

    public String getIntroduction() {
      return this.introduction;
    }

    public List<Questionnaire> getQuestionnaire() {
      return this.questionnaire;
    }

    public List<Answer> getAnswers() {
      return this.answers;
    }

    public Icon getIcon() {
      return this.icon;
    }

    public RemainingAssessmentsCompletionPoints getRemainingAssessmentsCompletionPoints() {
      return this.remainingAssessmentsCompletionPoints;
    }

    /**
     * Writes all eighteen fields in FIELDS order. Required fields are used without checks, which
     * the constructor's null checks allow. Optional nested objects are guarded, while optional
     * scalars go to the writer as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds only because FIELDS[1] was built with forCustomType, and the ID adapter
          // encodes the value.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], localisedUuid);
          writer.writeString(FIELDS[3], version);
          // type is required, so its marshaller is taken directly, without the null guard used for
          // icon.
          writer.writeObject(FIELDS[4], type.marshaller());
          writer.writeString(FIELDS[5], title);
          writer.writeString(FIELDS[6], introduction);
          // questionnaire and answers may be null and are passed to writer.writeList as is. A null element
          // inside either list throws in the loop.
          writer.writeList(FIELDS[7], questionnaire, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Questionnaire $item : (List<Questionnaire>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[8], answers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Answer $item : (List<Answer>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[9], icon != null ? icon.marshaller() : null);
          // Turns the enum back into its raw string. status cannot be null at this point.
          writer.writeString(FIELDS[10], status.getRawValue());
          // The primitive double is boxed for the writer.
          writer.writeDouble(FIELDS[11], percentageComplete);
          writer.writeInt(FIELDS[12], numberOfQuestions);
          writer.writeString(FIELDS[13], nextQuestionReference);
          // The GRAPHQLDATETIME adapter encodes the Date, and a null passes straight through.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[14], lastUpdatedAt);
          // tierPoints may be null and is passed as is.
          writer.writeInt(FIELDS[15], tierPoints);
          writer.writeObject(FIELDS[16], tierProgress != null ? tierProgress.marshaller() : null);
          writer.writeObject(FIELDS[17], remainingAssessmentsCompletionPoints != null ? remainingAssessmentsCompletionPoints.marshaller() : null);
        }
      };
    }

    /**
     * Cached after the first call. Nested objects and lists add their own toString text, so the
     * result grows with the questionnaire and answer lists. status appears through its own
     * toString(), not its raw value.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assessment{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "localisedUuid=" + localisedUuid + ", "
          + "version=" + version + ", "
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "introduction=" + introduction + ", "
          + "questionnaire=" + questionnaire + ", "
          + "answers=" + answers + ", "
          + "icon=" + icon + ", "
          + "status=" + status + ", "
          + "percentageComplete=" + percentageComplete + ", "
          + "numberOfQuestions=" + numberOfQuestions + ", "
          + "nextQuestionReference=" + nextQuestionReference + ", "
          + "lastUpdatedAt=" + lastUpdatedAt + ", "
          + "tierPoints=" + tierPoints + ", "
          + "tierProgress=" + tierProgress + ", "
          + "remainingAssessmentsCompletionPoints=" + remainingAssessmentsCompletionPoints
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared with equals directly, since the constructor keeps them
     * non-null. Optional ones use the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Assessment) {
        Assessment that = (Assessment) o;
        // percentageComplete is compared through Double.doubleToLongBits, so NaN equals NaN while
        // 0.0 and -0.0 differ. This keeps equals consistent with the Double hash used in hashCode.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.localisedUuid.equals(that.localisedUuid)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && this.type.equals(that.type)
         && this.title.equals(that.title)
         && this.introduction.equals(that.introduction)
         && ((this.questionnaire == null) ? (that.questionnaire == null) : this.questionnaire.equals(that.questionnaire))
         && ((this.answers == null) ? (that.answers == null) : this.answers.equals(that.answers))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && this.status.equals(that.status)
         && Double.doubleToLongBits(this.percentageComplete) == Double.doubleToLongBits(that.percentageComplete)
         && this.numberOfQuestions == that.numberOfQuestions
         && ((this.nextQuestionReference == null) ? (that.nextQuestionReference == null) : this.nextQuestionReference.equals(that.nextQuestionReference))
         && ((this.lastUpdatedAt == null) ? (that.lastUpdatedAt == null) : this.lastUpdatedAt.equals(that.lastUpdatedAt))
         && ((this.tierPoints == null) ? (that.tierPoints == null) : this.tierPoints.equals(that.tierPoints))
         && ((this.tierProgress == null) ? (that.tierProgress == null) : this.tierProgress.equals(that.tierProgress))
         && ((this.remainingAssessmentsCompletionPoints == null) ? (that.remainingAssessmentsCompletionPoints == null) : this.remainingAssessmentsCompletionPoints.equals(that.remainingAssessmentsCompletionPoints));
      }
      return false;
    }

    /**
     * Each of the eighteen fields takes one multiply by 1000003 and one XOR, in declaration order.
     * Optional fields add 0 when null, so a null version gives the same result as a version whose
     * hash is 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= localisedUuid.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= introduction.hashCode();
        h *= 1000003;
        h ^= (questionnaire == null) ? 0 : questionnaire.hashCode();
        h *= 1000003;
        h ^= (answers == null) ? 0 : answers.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // Boxing to Double hashes the same bits that doubleToLongBits compares in equals. For
        // example, 0.0 and -0.0 hash differently, just as equals tells them apart.
        h ^= Double.valueOf(percentageComplete).hashCode();
        h *= 1000003;
        // The int is XORed in directly, so a numberOfQuestions of 12 flips exactly the bits of 12
        // in h.
        h ^= numberOfQuestions;
        h *= 1000003;
        h ^= (nextQuestionReference == null) ? 0 : nextQuestionReference.hashCode();
        h *= 1000003;
        h ^= (lastUpdatedAt == null) ? 0 : lastUpdatedAt.hashCode();
        h *= 1000003;
        h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
        h *= 1000003;
        h ^= (tierProgress == null) ? 0 : tierProgress.hashCode();
        h *= 1000003;
        h ^= (remainingAssessmentsCompletionPoints == null) ? 0 : remainingAssessmentsCompletionPoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper for each nested object or list type. Each is reused for every
     * element, so a questionnaire with many questions is mapped with a single QuestionnaireMapper.
     */
    public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
      final AssessmentType.AssessmentTypeMapper typeMapper = new AssessmentType.AssessmentTypeMapper();

      final Questionnaire.QuestionnaireMapper questionnaireMapper = new Questionnaire.QuestionnaireMapper();

      final Answer.AnswerMapper answersMapper = new Answer.AnswerMapper();

      final Icon.IconMapper iconMapper = new Icon.IconMapper();

      final TierProgress.TierProgressMapper tierProgressMapper = new TierProgress.TierProgressMapper();

      final RemainingAssessmentsCompletionPoints.RemainingAssessmentsCompletionPointsMapper remainingAssessmentsCompletionPointsMapper = new RemainingAssessmentsCompletionPoints.RemainingAssessmentsCompletionPointsMapper();

      /**
       * Reads fields strictly by FIELDS index and converts each raw value to its Java type. It
       * then passes all eighteen to the constructor, which applies the null checks for required
       * object fields.
       */
      @Override
      public Assessment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The (ResponseField.CustomTypeField) cast is used only on entries built with a ScalarType argument; keep the
        // cast and the entry paired. The value comes back untyped, hence the String cast.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // localisedUuid goes through the same ID adapter and String cast as uuid.
        final String localisedUuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String version = reader.readString(FIELDS[3]);
        // type is read as a nested object. If it is null, the constructor fails its "type == null"
        // check.
        final AssessmentType type = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<AssessmentType>() {
          @Override
          public AssessmentType read(ResponseReader reader) {
            return typeMapper.map(reader);
          }
        });
        final String title = reader.readString(FIELDS[5]);
        final String introduction = reader.readString(FIELDS[6]);
        // Each question object is mapped by the shared questionnaireMapper, and a null list stays
        // null.
        final List<Questionnaire> questionnaire = reader.readList(FIELDS[7], new ResponseReader.ListReader<Questionnaire>() {
          @Override
          public Questionnaire read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Questionnaire>() {
              @Override
              public Questionnaire read(ResponseReader reader) {
                return questionnaireMapper.map(reader);
              }
            });
          }
        });
        // Same shape as the questionnaire list, with answersMapper producing the Answer elements.
        final List<Answer> answers = reader.readList(FIELDS[8], new ResponseReader.ListReader<Answer>() {
          @Override
          public Answer read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Answer>() {
              @Override
              public Answer read(ResponseReader reader) {
                return answersMapper.map(reader);
              }
            });
          }
        });
        // Optional, so a null icon stays null and is guarded again in the marshaller.
        final Icon icon = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        final ProgressStatus status;
        final String statusRawValue = reader.readString(FIELDS[10]);
        // A missing raw value leaves status null, and the constructor then throws
        // NullPointerException with "status == null". A non-null value is converted by
        // ProgressStatus.fromRawValue.
        status = statusRawValue != null ? ProgressStatus.fromRawValue(statusRawValue) : null;
        // readDouble returns a boxed value that is unboxed into the primitive here, so this line
        // needs a number in the reply.
        final double percentageComplete = reader.readDouble(FIELDS[11]);
        final int numberOfQuestions = reader.readInt(FIELDS[12]);
        final String nextQuestionReference = reader.readString(FIELDS[13]);
        // The cast assumes the GRAPHQLDATETIME adapter in use yields a java.util.Date. Any other
        // type fails here with ClassCastException.
        final Date lastUpdatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[14]);
        // Kept boxed, so a null reply value stays null.
        final Integer tierPoints = reader.readInt(FIELDS[15]);
        final TierProgress tierProgress = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<TierProgress>() {
          @Override
          public TierProgress read(ResponseReader reader) {
            return tierProgressMapper.map(reader);
          }
        });
        // Optional nested object, mapped by its own mapper when it is present.
        final RemainingAssessmentsCompletionPoints remainingAssessmentsCompletionPoints = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<RemainingAssessmentsCompletionPoints>() {
          @Override
          public RemainingAssessmentsCompletionPoints read(ResponseReader reader) {
            return remainingAssessmentsCompletionPointsMapper.map(reader);
          }
        });

        // The arguments are positional, and several neighbours share a type; for example, title
        // and introduction are both String. Swapping two of them would compile and quietly
        // exchange the values.
        return new Assessment(typename, uuid, localisedUuid, version, type, title, introduction, questionnaire, answers, icon, status, percentageComplete, numberOfQuestions, nextQuestionReference, lastUpdatedAt, tierPoints, tierProgress, remainingAssessmentsCompletionPoints);
      }
    }
  }

  /**
   * Optional summary inside an Assessment: an assessment kind, two counts and a reset date. Only
   * __typename is required, so every other field may be null.
   */
  public static class RemainingAssessmentsCompletionPoints {
    /**
     * Five entries, at index 0 to 4. Index 4 is a GRAPHQLDATETIME custom scalar and must stay
     * forCustomType for the casts in the marshaller and mapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.emptyList()),
        ResponseField.forInt("count", "count", null, true, Collections.emptyList()),
        ResponseField.forInt("bonusPoints", "bonusPoints", null, true, Collections.emptyList()),
        ResponseField.forCustomType("resetDate", "resetDate", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
    };

    final String typename;

    /**
     * Converted from a raw string into an AssessmentKind, unlike Answer.type, which stays a
     * String.
     */
    final AssessmentKind type;

    final Integer count;

    final Integer bonusPoints;

    final Date resetDate;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. The counts are boxed Integers, so absent values stay null instead
     * of becoming 0.
     */
    public RemainingAssessmentsCompletionPoints(String typename,
        AssessmentKind type, Integer count,
        Integer bonusPoints, Date resetDate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
      this.count = count;
      this.bonusPoints = bonusPoints;
      this.resetDate = resetDate;
    }

    public Integer getCount() {
      return this.count;
    }

    public Integer getBonusPoints() {
      return this.bonusPoints;
    }

    public Date getResetDate() {
      return this.resetDate;
    }

    /**
     * Mirrors the mapper: type goes back through getRawValue() when present and is written as null
     * otherwise.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], type != null ? type.getRawValue() : null);
          writer.writeInt(FIELDS[2], count);
          writer.writeInt(FIELDS[3], bonusPoints);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], resetDate);
        }
      };
    }

    /**
     * Cached after the first call. Null fields print as "null", as in count=null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemainingAssessmentsCompletionPoints{"
          + "__typename=" + typename + ", "
          + "type=" + type + ", "
          + "count=" + count + ", "
          + "bonusPoints=" + bonusPoints + ", "
          + "resetDate=" + resetDate
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe on every field except typename, which the constructor guarantees.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemainingAssessmentsCompletionPoints) {
        RemainingAssessmentsCompletionPoints that = (RemainingAssessmentsCompletionPoints) o;
        return this.typename.equals(that.typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && ((this.bonusPoints == null) ? (that.bonusPoints == null) : this.bonusPoints.equals(that.bonusPoints))
         && ((this.resetDate == null) ? (that.resetDate == null) : this.resetDate.equals(that.resetDate));
      }
      return false;
    }

    /**
     * Folds five fields in declaration order, and null fields add 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (bonusPoints == null) ? 0 : bonusPoints.hashCode();
        h *= 1000003;
        h ^= (resetDate == null) ? 0 : resetDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mappers; it reads the five fields in FIELDS order.
     */
    public static final class RemainingAssessmentsCompletionPointsMapper implements ResponseFieldMapper<RemainingAssessmentsCompletionPoints> {
      @Override
      public RemainingAssessmentsCompletionPoints map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AssessmentKind type;
        final String typeRawValue = reader.readString(FIELDS[1]);
        // A null raw value stays null. A non-null value goes through AssessmentKind.fromRawValue,
        // while Assessment.status uses ProgressStatus.fromRawValue instead.
        type = typeRawValue != null ? AssessmentKind.fromRawValue(typeRawValue) : null;
        // Both counts are read boxed, so a null in the reply stays null.
        final Integer count = reader.readInt(FIELDS[2]);
        final Integer bonusPoints = reader.readInt(FIELDS[3]);
        // The same Date cast as Assessment.lastUpdatedAt, with the same dependence on the
        // GRAPHQLDATETIME adapter.
        final Date resetDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new RemainingAssessmentsCompletionPoints(typename, type, count, bonusPoints, resetDate);
      }
    }
  }

  /**
   * Two optional point counts attached to an Assessment. Only __typename is required.
   */
  public static class TierProgress {
    /**
     * Index 0 is __typename, and 1 and 2 are the two Integer counts; the marshaller and mapper
     * rely on this order.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("pointsForCompletingAssessment", "pointsForCompletingAssessment", null, true, Collections.emptyList()),
        ResponseField.forInt("bonusPointsForCompletingAllAssessments", "bonusPointsForCompletingAllAssessments", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer pointsForCompletingAssessment;

    final Integer bonusPointsForCompletingAllAssessments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked, so both counts may be null.
     */
    public TierProgress(String typename,
        Integer pointsForCompletingAssessment,
        Integer bonusPointsForCompletingAllAssessments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pointsForCompletingAssessment = pointsForCompletingAssessment;
      this.bonusPointsForCompletingAllAssessments = bonusPointsForCompletingAllAssessments;
    }

    /**
     * Writes the counts as Integers and passes null through.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], pointsForCompletingAssessment);
          writer.writeInt(FIELDS[2], bonusPointsForCompletingAllAssessments);
        }
      };
    }

    /**
     * Built once and cached. Null counts print as "null".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TierProgress{"
          + "__typename=" + typename + ", "
          + "pointsForCompletingAssessment=" + pointsForCompletingAssessment + ", "
          + "bonusPointsForCompletingAllAssessments=" + bonusPointsForCompletingAllAssessments
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe on both counts. typename is compared directly, since the constructor keeps it
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TierProgress) {
        TierProgress that = (TierProgress) o;
        return this.typename.equals(that.typename)
         && ((this.pointsForCompletingAssessment == null) ? (that.pointsForCompletingAssessment == null) : this.pointsForCompletingAssessment.equals(that.pointsForCompletingAssessment))
         && ((this.bonusPointsForCompletingAllAssessments == null) ? (that.bonusPointsForCompletingAllAssessments == null) : this.bonusPointsForCompletingAllAssessments.equals(that.bonusPointsForCompletingAllAssessments));
      }
      return false;
    }

    /**
     * Folds three fields, with null counts adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pointsForCompletingAssessment == null) ? 0 : pointsForCompletingAssessment.hashCode();
        h *= 1000003;
        h ^= (bonusPointsForCompletingAllAssessments == null) ? 0 : bonusPointsForCompletingAllAssessments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in index order, with no child mappers.
     */
    public static final class TierProgressMapper implements ResponseFieldMapper<TierProgress> {
      @Override
      public TierProgress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Integer pointsForCompletingAssessment = reader.readInt(FIELDS[1]);
        final Integer bonusPointsForCompletingAllAssessments = reader.readInt(FIELDS[2]);
        return new TierProgress(typename, pointsForCompletingAssessment, bonusPointsForCompletingAllAssessments);
      }
    }
  }

  /**
   * Represents the assessment's type or classification.
   */
  public static class AssessmentType {
    /**
     * id is read with forString, unlike the uuid fields elsewhere that use the ID custom scalar,
     * so it does not pass through the ID adapter. Only description is optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String title;

    final String description;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * id and title must be non-null, and description may be null.
     */
    public AssessmentType(String typename, String id, String title,
        String description) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * Writes id as a plain string, matching FIELDS[1].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], description);
        }
      };
    }

    /**
     * The text starts with "Type{" rather than the class name, so log output shows Type{...}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    /**
     * description is compared null-safely, and the other three directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentType) {
        AssessmentType that = (AssessmentType) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    /**
     * Folds four fields in declaration order, with a null description adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four plain strings by index and passes them to the constructor, which rejects a null
     * id or title.
     */
    public static final class AssessmentTypeMapper implements ResponseFieldMapper<AssessmentType> {
      @Override
      public AssessmentType map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        return new AssessmentType(typename, id, title, description);
      }
    }
  }

  /**
   * Optional icon on an Assessment, carrying only a url. Inside it, both fields are required.
   */
  public static class Icon {
    /**
     * Two required strings, at indexes 0 and 1.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A reply icon with a null url fails here with "url == null". The exception ends mapping of
     * the whole assessment.
     */
    public Icon(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Writes both fields as plain strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    /**
     * Built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null by construction, so they are compared directly with no null checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    /**
     * For an Icon, h is ((1000003 ^ hash(typename)) * 1000003) ^ hash(url), computed in int
     * arithmetic that wraps on overflow.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings and relies on the constructor for the null checks.
     */
    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Icon(typename, url);
      }
    }
  }

  /**
   * One tier definition from allTiers: its __typename plus the fields of the AllTier fragment,
   * held in Fragments.
   */
  public static class AllTier {
    /**
     * Only FIELDS[0] is used, by both the marshaller and AllTierMapper, to read and write
     * __typename.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required and private, and reached through getFragments().
     */
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null, so every AllTier carries a WellbeingAllTier through its
     * Fragments.
     */
    public AllTier(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets Fragments write into the same writer. The fragment's fields
     * therefore sit beside __typename in one object rather than inside a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Cached after the first call. The fragment is printed through Fragments.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllTier{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null by construction, so they are compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllTier) {
        AllTier that = (AllTier) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Folds typename and fragments, with no null branches.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then passes the same reader to fragmentsMapper, so the fragment is read
     * from the same JSON object as __typename.
     */
    public static final class AllTierMapper implements ResponseFieldMapper<AllTier> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AllTier map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // No readObject here: the fragment fields belong to this object, not to a child field.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AllTier(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment that the query spreads into allTiers. The value is required.
     */
    public static class Fragments {
      final WellbeingAllTier allTier;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null with "allTier == null", so getAllTier() never returns null.
       */
      public Fragments(WellbeingAllTier allTier) {
        this.allTier = Utils.checkNotNull(allTier, "allTier == null");
      }

      public WellbeingAllTier getAllTier() {
        return this.allTier;
      }

      /**
       * writeFragment lets the WellbeingAllTier marshaller write its fields into the enclosing
       * object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(allTier.marshaller());
          }
        };
      }

      /**
       * Cached, and shows only the wrapped fragment.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "allTier=" + allTier
            + "}";
        }
        return $toString;
      }

      /**
       * Equality rests only on allTier, which is never null.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.allTier.equals(that.allTier);
        }
        return false;
      }

      /**
       * Folds the single allTier hash after one multiply.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= allTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment part of an AllTier. It keeps its own FIELDS array because a fragment is
       * read through a fragment-type ResponseField rather than an ordinary field.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // Fragment field used to read the AllTier fragment from the same object
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * A single fragment mapper, reused for every tier in the list.
         */
        final WellbeingAllTier.WellbeingAllTierMapper allTierFragmentMapper = new WellbeingAllTier.WellbeingAllTierMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader over the current object to the callback. A null result
          // would be rejected by the Fragments constructor with "allTier == null".
          final WellbeingAllTier allTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingAllTier>() {
            @Override
            public WellbeingAllTier read(ResponseReader reader) {
              return allTierFragmentMapper.map(reader);
            }
          });
          return new Fragments(allTier);
        }
      }
    }
  }

  /**
   * One question of the assessment: its id, an optional type and reference, required introduction
   * text, and optional lists of answer options and measurements.
   */
  public static class Questionnaire {
    /**
     * Seven entries in index order. uuid at 1 is an ID custom scalar, questionType at 2 is read as
     * a string and converted to QuestionType, and the lists at 5 and 6 are optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("questionType", "questionType", null, true, Collections.emptyList()),
        ResponseField.forString("reference", "reference", null, true, Collections.emptyList()),
        ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()),
        ResponseField.forList("options", "options", null, true, Collections.emptyList()),
        ResponseField.forList("measurements", "measurements", null, true, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    final QuestionType questionType;

    final String reference;

    final String introduction;

    final List<Option> options;

    final List<Measurement> measurements;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename, uuid and introduction must be non-null. questionType may be null, for example when
     * the reply has no type for the question.
     */
    public Questionnaire(String typename, String uuid,
        QuestionType questionType, String reference,
        String introduction, List<Option> options,
        List<Measurement> measurements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.questionType = questionType;
      this.reference = reference;
      this.introduction = Utils.checkNotNull(introduction, "introduction == null");
      this.options = options;
      this.measurements = measurements;
    }

    public String getUuid() {
      return this.uuid;
    }

    public QuestionType getQuestionType() {
      return this.questionType;
    }

    public String getReference() {
      return this.reference;
    }

    public String getIntroduction() {
      return this.introduction;
    }

    public List<Option> getOptions() {
      return this.options;
    }

    public List<Measurement> getMeasurements() {
      return this.measurements;
    }

    /**
     * Writes the seven fields in FIELDS order, with both lists written through per-element
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          // Turns the enum back into its raw string, or writes null when no type was parsed.
          writer.writeString(FIELDS[2], questionType != null ? questionType.getRawValue() : null);
          writer.writeString(FIELDS[3], reference);
          writer.writeString(FIELDS[4], introduction);
          // Each Option is written as a nested object holding __typename, uuid, label, its
          // optional alert and jumpTo.
          writer.writeList(FIELDS[5], options, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Option $item : (List<Option>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Each Measurement is written with its own nested list of MeasurementRange groups.
          writer.writeList(FIELDS[6], measurements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Measurement $item : (List<Measurement>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached, and includes the option and measurement lists through their toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Questionnaire{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "questionType=" + questionType + ", "
          + "reference=" + reference + ", "
          + "introduction=" + introduction + ", "
          + "options=" + options + ", "
          + "measurements=" + measurements
          + "}";
      }
      return $toString;
    }

    /**
     * uuid and introduction are compared directly. questionType, reference and both lists are
     * compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Questionnaire) {
        Questionnaire that = (Questionnaire) o;
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.questionType == null) ? (that.questionType == null) : this.questionType.equals(that.questionType))
         && ((this.reference == null) ? (that.reference == null) : this.reference.equals(that.reference))
         && this.introduction.equals(that.introduction)
         && ((this.options == null) ? (that.options == null) : this.options.equals(that.options))
         && ((this.measurements == null) ? (that.measurements == null) : this.measurements.equals(that.measurements));
      }
      return false;
    }

    /**
     * Folds seven fields in declaration order, with null optional fields adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (questionType == null) ? 0 : questionType.hashCode();
        h *= 1000003;
        h ^= (reference == null) ? 0 : reference.hashCode();
        h *= 1000003;
        h ^= introduction.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        h *= 1000003;
        h ^= (measurements == null) ? 0 : measurements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two child mappers, reused for every option and measurement of every question.
     */
    public static final class QuestionnaireMapper implements ResponseFieldMapper<Questionnaire> {
      final Option.OptionMapper optionMapper = new Option.OptionMapper();

      final Measurement.MeasurementMapper measurementMapper = new Measurement.MeasurementMapper();

      @Override
      public Questionnaire map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final QuestionType questionType;
        final String questionTypeRawValue = reader.readString(FIELDS[2]);
        // A null raw value gives a null questionType. Otherwise QuestionType.fromRawValue converts
        // it.
        questionType = questionTypeRawValue != null ? QuestionType.fromRawValue(questionTypeRawValue) : null;
        final String reference = reader.readString(FIELDS[3]);
        final String introduction = reader.readString(FIELDS[4]);
        // Each option object is mapped by the shared optionMapper, which reads its nested alert.
        final List<Option> options = reader.readList(FIELDS[5], new ResponseReader.ListReader<Option>() {
          @Override
          public Option read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Option>() {
              @Override
              public Option read(ResponseReader reader) {
                return optionMapper.map(reader);
              }
            });
          }
        });
        // Each measurement object is mapped by measurementMapper, which in turn maps its ranges.
        final List<Measurement> measurements = reader.readList(FIELDS[6], new ResponseReader.ListReader<Measurement>() {
          @Override
          public Measurement read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Measurement>() {
              @Override
              public Measurement read(ResponseReader reader) {
                return measurementMapper.map(reader);
              }
            });
          }
        });

        return new Questionnaire(typename, uuid, questionType, reference, introduction, options, measurements);
      }
    }
  }

  /**
   * One stored answer, tied to a question by questionUuid. It holds the chosen option ids, a raw
   * type string and a list of recorded measurements.
   */
  public static class Answer {
    /**
     * Five entries. optionUuids at 1 is a list whose items are ID custom scalars, questionUuid at
     * 2 is a required ID, and type at 3 is a plain string.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("optionUuids", "optionUuids", null, true, Collections.emptyList()),
        ResponseField.forCustomType("questionUuid", "questionUuid", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.emptyList()),
        ResponseField.forList("measurements", "measurements", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Each item string comes from the ID adapter, and the list may be null.
     */
    final List<String> optionUuids;

    final String questionUuid;

    /**
     * Kept as the raw string with no enum conversion, unlike Assessment.status.
     */
    final String type;

    /**
     * Uses Measurement1, a class separate from the Measurement in Questionnaire, with its own set
     * of fields.
     */
    final List<Measurement1> measurements;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename and questionUuid must be non-null, while both lists and type may be null.
     */
    public Answer(String typename, List<String> optionUuids,
        String questionUuid, String type,
        List<Measurement1> measurements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.optionUuids = optionUuids;
      this.questionUuid = Utils.checkNotNull(questionUuid, "questionUuid == null");
      this.type = type;
      this.measurements = measurements;
    }

    public List<String> getOptionUuids() {
      return this.optionUuids;
    }

    public String getQuestionUuid() {
      return this.questionUuid;
    }

    public List<Measurement1> getMeasurements() {
      return this.measurements;
    }

    /**
     * Writes each field by index. optionUuids items go through the ID adapter, and measurements go
     * through per-element marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each option id is written with writeCustom and ScalarType.ID, matching how
          // AnswerMapper reads them.
          writer.writeList(FIELDS[1], optionUuids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) list) {
                listItemWriter.writeCustom(ScalarType.ID, $item);
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], questionUuid);
          writer.writeString(FIELDS[3], type);
          writer.writeList(FIELDS[4], measurements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Measurement1 $item : (List<Measurement1>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached after the first call, and shows the option id list as a plain list of strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Answer{"
          + "__typename=" + typename + ", "
          + "optionUuids=" + optionUuids + ", "
          + "questionUuid=" + questionUuid + ", "
          + "type=" + type + ", "
          + "measurements=" + measurements
          + "}";
      }
      return $toString;
    }

    /**
     * questionUuid is compared directly. optionUuids, type and measurements are compared
     * null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        return this.typename.equals(that.typename)
         && ((this.optionUuids == null) ? (that.optionUuids == null) : this.optionUuids.equals(that.optionUuids))
         && this.questionUuid.equals(that.questionUuid)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.measurements == null) ? (that.measurements == null) : this.measurements.equals(that.measurements));
      }
      return false;
    }

    /**
     * Folds five fields, with null lists or type adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (optionUuids == null) ? 0 : optionUuids.hashCode();
        h *= 1000003;
        h ^= questionUuid.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (measurements == null) ? 0 : measurements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Measurement1Mapper under the name measurementMapper, reused for every measurement
     * of every answer.
     */
    public static final class AnswerMapper implements ResponseFieldMapper<Answer> {
      final Measurement1.Measurement1Mapper measurementMapper = new Measurement1.Measurement1Mapper();

      @Override
      public Answer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an ID scalar and cast to String, so the cast depends on the ID
        // adapter yielding a String.
        final List<String> optionUuids = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return (String) reader.readCustomType(ScalarType.ID);
          }
        });
        // Same ID read and cast as the items above, but for a single required field.
        final String questionUuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String type = reader.readString(FIELDS[3]);
        // Each measurement object is mapped into a Measurement1 by the shared mapper.
        final List<Measurement1> measurements = reader.readList(FIELDS[4], new ResponseReader.ListReader<Measurement1>() {
          @Override
          public Measurement1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Measurement1>() {
              @Override
              public Measurement1 read(ResponseReader reader) {
                return measurementMapper.map(reader);
              }
            });
          }
        });

        return new Answer(typename, optionUuids, questionUuid, type, measurements);
      }
    }
  }

  /**
   * Optional alert attached to an Option, with an optional message.
   */
  public static class Alert {
    /**
     * Two entries, with message at 1 marked optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    final String typename;

    final String message;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked, so message may be null.
     */
    public Alert(String typename, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = message;
    }

    public String getMessage() {
      return this.message;
    }

    /**
     * Writes both strings by index.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], message);
        }
      };
    }

    /**
     * Built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Alert{"
          + "__typename=" + typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    /**
     * message is compared null-safely, and typename directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Alert) {
        Alert that = (Alert) o;
        return this.typename.equals(that.typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    /**
     * Folds two fields, with a null message adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in index order, with no child mappers.
     */
    public static final class AlertMapper implements ResponseFieldMapper<Alert> {
      @Override
      public Alert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String message = reader.readString(FIELDS[1]);
        return new Alert(typename, message);
      }
    }
  }

  /**
   * One selectable answer option of a question: its id, label, optional alert and optional jumpTo
   * string.
   */
  public static class Option {
    /**
     * Five entries. uuid at 1 is a required ID custom scalar, and alert at 3 is a nested object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("label", "label", null, true, Collections.emptyList()),
        ResponseField.forObject("alert", "alert", null, true, Collections.emptyList()),
        ResponseField.forString("jumpTo", "jumpTo", null, true, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    final String label;

    final Alert alert;

    final String jumpTo;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename and uuid are required, while label, alert and jumpTo may be null.
     */
    public Option(String typename, String uuid, String label,
        Alert alert, String jumpTo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.label = label;
      this.alert = alert;
      this.jumpTo = jumpTo;
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getLabel() {
      return this.label;
    }

    public Alert getAlert() {
      return this.alert;
    }

    public String getJumpTo() {
      return this.jumpTo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], label);
          // A null alert is written as null. Otherwise the Alert's own marshaller writes the
          // nested object.
          writer.writeObject(FIELDS[3], alert != null ? alert.marshaller() : null);
          writer.writeString(FIELDS[4], jumpTo);
        }
      };
    }

    /**
     * Cached, and includes the alert through Alert.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "label=" + label + ", "
          + "alert=" + alert + ", "
          + "jumpTo=" + jumpTo
          + "}";
      }
      return $toString;
    }

    /**
     * uuid is compared directly. label, alert and jumpTo are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Option) {
        Option that = (Option) o;
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.alert == null) ? (that.alert == null) : this.alert.equals(that.alert))
         && ((this.jumpTo == null) ? (that.jumpTo == null) : this.jumpTo.equals(that.jumpTo));
      }
      return false;
    }

    /**
     * Folds five fields in declaration order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (alert == null) ? 0 : alert.hashCode();
        h *= 1000003;
        h ^= (jumpTo == null) ? 0 : jumpTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One AlertMapper, shared across all options.
     */
    public static final class OptionMapper implements ResponseFieldMapper<Option> {
      final Alert.AlertMapper alertMapper = new Alert.AlertMapper();

      @Override
      public Option map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String label = reader.readString(FIELDS[2]);
        // The alert is read as a nested object, and stays null when the reply's alert is null.
        final Alert alert = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Alert>() {
          @Override
          public Alert read(ResponseReader reader) {
            return alertMapper.map(reader);
          }
        });
        final String jumpTo = reader.readString(FIELDS[4]);
        return new Option(typename, uuid, label, alert, jumpTo);
      }
    }
  }

  /**
   * A measurement defined on a question, with a unit, a calculation type and a list of
   * MeasurementRange groups.
   */
  public static class Measurement {
    /**
     * Unlike the other ID fields in this file, uuid at index 1 is marked optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("uuid", "uuid", null, true, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.emptyList()),
        ResponseField.forString("calculationType", "calculationType", null, true, Collections.emptyList()),
        ResponseField.forList("measurementRanges", "measurementRanges", null, true, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    final String unitOfMeasurement;

    final String calculationType;

    final List<MeasurementRange> measurementRanges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Measurement(String typename, String uuid,
        String unitOfMeasurement, String calculationType,
        List<MeasurementRange> measurementRanges) {
      // Only typename is checked. uuid may be null here, unlike the ids of Option, Questionnaire
      // and Measurement1.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = uuid;
      this.unitOfMeasurement = unitOfMeasurement;
      this.calculationType = calculationType;
      this.measurementRanges = measurementRanges;
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getUnitOfMeasurement() {
      return this.unitOfMeasurement;
    }

    public String getCalculationType() {
      return this.calculationType;
    }

    public List<MeasurementRange> getMeasurementRanges() {
      return this.measurementRanges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ID adapter receives uuid even when it is null.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], unitOfMeasurement);
          writer.writeString(FIELDS[3], calculationType);
          writer.writeList(FIELDS[4], measurementRanges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (MeasurementRange $item : (List<MeasurementRange>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached, and includes the range groups through their toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Measurement{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "unitOfMeasurement=" + unitOfMeasurement + ", "
          + "calculationType=" + calculationType + ", "
          + "measurementRanges=" + measurementRanges
          + "}";
      }
      return $toString;
    }

    /**
     * Every field except typename is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Measurement) {
        Measurement that = (Measurement) o;
        return this.typename.equals(that.typename)
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid))
         && ((this.unitOfMeasurement == null) ? (that.unitOfMeasurement == null) : this.unitOfMeasurement.equals(that.unitOfMeasurement))
         && ((this.calculationType == null) ? (that.calculationType == null) : this.calculationType.equals(that.calculationType))
         && ((this.measurementRanges == null) ? (that.measurementRanges == null) : this.measurementRanges.equals(that.measurementRanges));
      }
      return false;
    }

    /**
     * Folds five fields, with null fields adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        h *= 1000003;
        h ^= (unitOfMeasurement == null) ? 0 : unitOfMeasurement.hashCode();
        h *= 1000003;
        h ^= (calculationType == null) ? 0 : calculationType.hashCode();
        h *= 1000003;
        h ^= (measurementRanges == null) ? 0 : measurementRanges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One MeasurementRangeMapper, reused for every range group.
     */
    public static final class MeasurementMapper implements ResponseFieldMapper<Measurement> {
      final MeasurementRange.MeasurementRangeMapper measurementRangeMapper = new MeasurementRange.MeasurementRangeMapper();

      @Override
      public Measurement map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast leaves a null result as null, which the constructor accepts for this field.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String unitOfMeasurement = reader.readString(FIELDS[2]);
        final String calculationType = reader.readString(FIELDS[3]);
        // Each range group object is mapped by the shared measurementRangeMapper.
        final List<MeasurementRange> measurementRanges = reader.readList(FIELDS[4], new ResponseReader.ListReader<MeasurementRange>() {
          @Override
          public MeasurementRange read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<MeasurementRange>() {
              @Override
              public MeasurementRange read(ResponseReader reader) {
                return measurementRangeMapper.map(reader);
              }
            });
          }
        });

        return new Measurement(typename, uuid, unitOfMeasurement, calculationType, measurementRanges);
      }
    }
  }

  /**
   * A labelled group of ranges with a unit, inside a Measurement.
   */
  public static class MeasurementRange {
    /**
     * Four entries. ranges at 3 is a list of nested objects, and all but __typename are optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("label", "label", null, true, Collections.emptyList()),
        ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
        ResponseField.forList("ranges", "ranges", null, true, Collections.emptyList())
    };

    final String typename;

    final String label;

    final String unit;

    final List<Range2> ranges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked.
     */
    public MeasurementRange(String typename, String label,
        String unit, List<Range2> ranges) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = label;
      this.unit = unit;
      this.ranges = ranges;
    }

    public String getLabel() {
      return this.label;
    }

    public String getUnit() {
      return this.unit;
    }

    public List<Range2> getRanges() {
      return this.ranges;
    }

    /**
     * Writes label and unit as strings, then each Range2 through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], label);
          writer.writeString(FIELDS[2], unit);
          writer.writeList(FIELDS[3], ranges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Range2 $item : (List<Range2>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MeasurementRange{"
          + "__typename=" + typename + ", "
          + "label=" + label + ", "
          + "unit=" + unit + ", "
          + "ranges=" + ranges
          + "}";
      }
      return $toString;
    }

    /**
     * label, unit and ranges are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MeasurementRange) {
        MeasurementRange that = (MeasurementRange) o;
        return this.typename.equals(that.typename)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.ranges == null) ? (that.ranges == null) : this.ranges.equals(that.ranges));
      }
      return false;
    }

    /**
     * Folds four fields, with null fields adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (ranges == null) ? 0 : ranges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a Range2.RangeMapper named rangeMapper, reused for every range.
     */
    public static final class MeasurementRangeMapper implements ResponseFieldMapper<MeasurementRange> {
      final Range2.RangeMapper rangeMapper = new Range2.RangeMapper();

      @Override
      public MeasurementRange map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String label = reader.readString(FIELDS[1]);
        final String unit = reader.readString(FIELDS[2]);
        // Each range object is mapped into a Range2 by the shared mapper.
        final List<Range2> ranges = reader.readList(FIELDS[3], new ResponseReader.ListReader<Range2>() {
          @Override
          public Range2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Range2>() {
              @Override
              public Range2 read(ResponseReader reader) {
                return rangeMapper.map(reader);
              }
            });
          }
        });

        return new MeasurementRange(typename, label, unit, ranges);
      }
    }
  }

  /**
   * One range row inside a MeasurementRange: range, number and jumpTo, all kept as strings.
   */
  public static class Range2 {
    /**
     * Four entries, all strings. number is read with forString, so it is not parsed as a numeric
     * value.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("range", "range", null, true, Collections.emptyList()),
        ResponseField.forString("number", "number", null, true, Collections.emptyList()),
        ResponseField.forString("jumpTo", "jumpTo", null, true, Collections.emptyList())
    };

    final String typename;

    final String range;

    final String number;

    final String jumpTo;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked, so all three range values may be null.
     */
    public Range2(String typename, String range, String number,
        String jumpTo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.range = range;
      this.number = number;
      this.jumpTo = jumpTo;
    }

    public String getJumpTo() {
      return this.jumpTo;
    }

    /**
     * Writes all four strings in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], range);
          writer.writeString(FIELDS[2], number);
          writer.writeString(FIELDS[3], jumpTo);
        }
      };
    }

    /**
     * The text starts with "Range{" rather than the class name.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Range{"
          + "__typename=" + typename + ", "
          + "range=" + range + ", "
          + "number=" + number + ", "
          + "jumpTo=" + jumpTo
          + "}";
      }
      return $toString;
    }

    /**
     * The three range values are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Range2) {
        Range2 that = (Range2) o;
        return this.typename.equals(that.typename)
         && ((this.range == null) ? (that.range == null) : this.range.equals(that.range))
         && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
         && ((this.jumpTo == null) ? (that.jumpTo == null) : this.jumpTo.equals(that.jumpTo));
      }
      return false;
    }

    /**
     * Folds four fields, with null fields adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (range == null) ? 0 : range.hashCode();
        h *= 1000003;
        h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003;
        h ^= (jumpTo == null) ? 0 : jumpTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * RangeMapper produces Range2 objects and holds no child mappers.
     */
    public static final class RangeMapper implements ResponseFieldMapper<Range2> {
      @Override
      public Range2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String range = reader.readString(FIELDS[1]);
        final String number = reader.readString(FIELDS[2]);
        final String jumpTo = reader.readString(FIELDS[3]);
        return new Range2(typename, range, number, jumpTo);
      }
    }
  }

  /**
   * One recorded measurement inside an Answer. It refers to a measurement through measurementUuid
   * and keeps value as a string.
   */
  public static class Measurement1 {
    /**
     * Six entries. measurementUuid at 1 is a required ID custom scalar, and the rest after
     * __typename are optional strings.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("measurementUuid", "measurementUuid", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("measurementType", "measurementType", null, true, Collections.emptyList()),
        ResponseField.forString("calculationType", "calculationType", null, true, Collections.emptyList()),
        ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
        ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    final String typename;

    final String measurementUuid;

    final String measurementType;

    final String calculationType;

    final String unit;

    final String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * typename and measurementUuid must be non-null.
     */
    public Measurement1(String typename, String measurementUuid,
        String measurementType, String calculationType,
        String unit, String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.measurementUuid = Utils.checkNotNull(measurementUuid, "measurementUuid == null");
      this.measurementType = measurementType;
      this.calculationType = calculationType;
      this.unit = unit;
      this.value = value;
    }

    public String getMeasurementUuid() {
      return this.measurementUuid;
    }

    public String getMeasurementType() {
      return this.measurementType;
    }

    public String getCalculationType() {
      return this.calculationType;
    }

    public String getUnit() {
      return this.unit;
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Writes measurementUuid through the ID adapter and the other fields as plain strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], measurementUuid);
          writer.writeString(FIELDS[2], measurementType);
          writer.writeString(FIELDS[3], calculationType);
          writer.writeString(FIELDS[4], unit);
          writer.writeString(FIELDS[5], value);
        }
      };
    }

    /**
     * Built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Measurement1{"
          + "__typename=" + typename + ", "
          + "measurementUuid=" + measurementUuid + ", "
          + "measurementType=" + measurementType + ", "
          + "calculationType=" + calculationType + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * measurementUuid is compared directly, and the four optional strings null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Measurement1) {
        Measurement1 that = (Measurement1) o;
        return this.typename.equals(that.typename)
         && this.measurementUuid.equals(that.measurementUuid)
         && ((this.measurementType == null) ? (that.measurementType == null) : this.measurementType.equals(that.measurementType))
         && ((this.calculationType == null) ? (that.calculationType == null) : this.calculationType.equals(that.calculationType))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Folds six fields in declaration order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= measurementUuid.hashCode();
        h *= 1000003;
        h ^= (measurementType == null) ? 0 : measurementType.hashCode();
        h *= 1000003;
        h ^= (calculationType == null) ? 0 : calculationType.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads six fields by index; the ID cast on measurementUuid depends on the adapter yielding a
     * String.
     */
    public static final class Measurement1Mapper implements ResponseFieldMapper<Measurement1> {
      @Override
      public Measurement1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String measurementUuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String measurementType = reader.readString(FIELDS[2]);
        final String calculationType = reader.readString(FIELDS[3]);
        final String unit = reader.readString(FIELDS[4]);
        final String value = reader.readString(FIELDS[5]);
        return new Measurement1(typename, measurementUuid, measurementType, calculationType, unit, value);
      }
    }
  }

  /**
   * Tier regression data: a list of time periods and the current tier definition. The object is
   * optional in AssessmentQueryData, but once present all three of its fields are required.
   */
  public static class TierRegressionInfo {
    /**
     * Three entries, all with a false optional flag.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("timePeriods", "timePeriods", null, false, Collections.emptyList()),
        ResponseField.forObject("currentTierDefinition", "currentTierDefinition", null, false, Collections.emptyList())
    };

    final String typename;

    final List<TimePeriod> timePeriods;

    final CurrentTierDefinition currentTierDefinition;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are checked, so a reply missing timePeriods or currentTierDefinition
     * fails here with NullPointerException.
     */
    public TierRegressionInfo(String typename, List<TimePeriod> timePeriods,
        CurrentTierDefinition currentTierDefinition) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.timePeriods = Utils.checkNotNull(timePeriods, "timePeriods == null");
      this.currentTierDefinition = Utils.checkNotNull(currentTierDefinition, "currentTierDefinition == null");
    }

    /**
     * Writes the list through per-element marshallers, then the required currentTierDefinition.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], timePeriods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (TimePeriod $item : (List<TimePeriod>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null guard is needed here, since the constructor rejected a null
          // currentTierDefinition.
          writer.writeObject(FIELDS[2], currentTierDefinition.marshaller());
        }
      };
    }

    /**
     * Cached, and includes every time period through TimePeriod.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TierRegressionInfo{"
          + "__typename=" + typename + ", "
          + "timePeriods=" + timePeriods + ", "
          + "currentTierDefinition=" + currentTierDefinition
          + "}";
      }
      return $toString;
    }

    /**
     * All fields are non-null by construction, so they are compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TierRegressionInfo) {
        TierRegressionInfo that = (TierRegressionInfo) o;
        return this.typename.equals(that.typename)
         && this.timePeriods.equals(that.timePeriods)
         && this.currentTierDefinition.equals(that.currentTierDefinition);
      }
      return false;
    }

    /**
     * Folds three fields with no null branches.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= timePeriods.hashCode();
        h *= 1000003;
        h ^= currentTierDefinition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two child mappers, shared for every time period and the tier definition.
     */
    public static final class TierRegressionInfoMapper implements ResponseFieldMapper<TierRegressionInfo> {
      final TimePeriod.TimePeriodMapper timePeriodMapper = new TimePeriod.TimePeriodMapper();

      final CurrentTierDefinition.CurrentTierDefinitionMapper currentTierDefinitionMapper = new CurrentTierDefinition.CurrentTierDefinitionMapper();

      @Override
      public TierRegressionInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each period object is mapped by timePeriodMapper, and the list follows the reply's
        // order.
        final List<TimePeriod> timePeriods = reader.readList(FIELDS[1], new ResponseReader.ListReader<TimePeriod>() {
          @Override
          public TimePeriod read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TimePeriod>() {
              @Override
              public TimePeriod read(ResponseReader reader) {
                return timePeriodMapper.map(reader);
              }
            });
          }
        });

        // The tier definition is read as a nested object. A null value reaches the constructor's
        // check.
        final CurrentTierDefinition currentTierDefinition = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CurrentTierDefinition>() {
          @Override
          public CurrentTierDefinition read(ResponseReader reader) {
            return currentTierDefinitionMapper.map(reader);
          }
        });

        return new TierRegressionInfo(typename, timePeriods, currentTierDefinition);
      }
    }
  }

  /**
   * The name of the current tier inside TierRegressionInfo. Both fields are required.
   */
  public static class CurrentTierDefinition {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A null name fails with "name == null".
     */
    public CurrentTierDefinition(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    /**
     * Writes both strings by index.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    /**
     * Built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentTierDefinition{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null, so they are compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentTierDefinition) {
        CurrentTierDefinition that = (CurrentTierDefinition) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Folds typename and name.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings and relies on the constructor for the null checks.
     */
    public static final class CurrentTierDefinitionMapper implements ResponseFieldMapper<CurrentTierDefinition> {
      @Override
      public CurrentTierDefinition map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new CurrentTierDefinition(typename, name);
      }
    }
  }

  /**
   * One time period in TierRegressionInfo: whether it is current, the points earned and the point
   * goal, all optional.
   */
  public static class TimePeriod {
    /**
     * Four entries. isCurrent at 1 is a Boolean, and the two counts at 2 and 3 are Integers.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isCurrent", "isCurrent", null, true, Collections.emptyList()),
        ResponseField.forInt("pointsEarned", "pointsEarned", null, true, Collections.emptyList()),
        ResponseField.forInt("pointGoal", "pointGoal", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean isCurrent;

    final Integer pointsEarned;

    final Integer pointGoal;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked, so all three values may be null.
     */
    public TimePeriod(String typename, Boolean isCurrent,
        Integer pointsEarned, Integer pointGoal) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isCurrent = isCurrent;
      this.pointsEarned = pointsEarned;
      this.pointGoal = pointGoal;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // isCurrent is a nullable Boolean and is written as null when absent.
          writer.writeBoolean(FIELDS[1], isCurrent);
          writer.writeInt(FIELDS[2], pointsEarned);
          writer.writeInt(FIELDS[3], pointGoal);
        }
      };
    }

    /**
     * Built once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimePeriod{"
          + "__typename=" + typename + ", "
          + "isCurrent=" + isCurrent + ", "
          + "pointsEarned=" + pointsEarned + ", "
          + "pointGoal=" + pointGoal
          + "}";
      }
      return $toString;
    }

    /**
     * The three optional values are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimePeriod) {
        TimePeriod that = (TimePeriod) o;
        return this.typename.equals(that.typename)
         && ((this.isCurrent == null) ? (that.isCurrent == null) : this.isCurrent.equals(that.isCurrent))
         && ((this.pointsEarned == null) ? (that.pointsEarned == null) : this.pointsEarned.equals(that.pointsEarned))
         && ((this.pointGoal == null) ? (that.pointGoal == null) : this.pointGoal.equals(that.pointGoal));
      }
      return false;
    }

    /**
     * Folds four fields, with null values adding 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (isCurrent == null) ? 0 : isCurrent.hashCode();
        h *= 1000003;
        h ^= (pointsEarned == null) ? 0 : pointsEarned.hashCode();
        h *= 1000003;
        h ^= (pointGoal == null) ? 0 : pointGoal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TimePeriodMapper implements ResponseFieldMapper<TimePeriod> {
      @Override
      public TimePeriod map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Kept boxed, so a missing isCurrent stays null rather than becoming false.
        final Boolean isCurrent = reader.readBoolean(FIELDS[1]);
        final Integer pointsEarned = reader.readInt(FIELDS[2]);
        final Integer pointGoal = reader.readInt(FIELDS[3]);
        return new TimePeriod(typename, isCurrent, pointsEarned, pointGoal);
      }
    }
  }
}
