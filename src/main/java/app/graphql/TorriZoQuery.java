/*
 * Builds and decodes one GraphQL query that fetches a walkthrough, two program lists, tier data, a
 * challenge list, assessment cards and several promotion lists in a single request. A TorriZoQuery
 * wraps its one optional Boolean variable in Variables. OperationRequestBodyComposer reads the
 * query text, the operation id and the variables to build the request body. The parse overloads
 * hand the response to SimpleOperationResponseParser, which uses responseFieldMapper() and so
 * Data.DataMapper. Each nested mapper reads its object's fields in the order of that class's
 * static FIELDS array and feeds an immutable constructor, and each marshaller writes the same
 * fields back in the same order.
 */
package app.graphql;

import app.wellbeing.FeaturedAssessmentFragment;
import app.wellbeing.HealthRiskAssessmentCardFragment;
import app.wellbeing.ProgramListItem;
import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingSingleAssessmentCardFragment;
import app.wellbeing.WellbeingTierPoints;
import app.wellbeing.WellbeingTotalHealthIndexCardFragment;
import app.survey.model.CustomerSegment;
import app.survey.model.ScalarType;
import app.survey.model.TaskStatus;
import app.survey.model.WellnessCategory;
import java.io.IOException;
import java.util.Arrays;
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
 * The TorriZo operation holds the query text, its single optional variable, and a tree of
 * immutable response classes. Each class has a mapper that reads it and a marshaller that writes
 * it back in the same field order.
 */
public final class TorriZoQuery implements Query<TorriZoQuery.Data, TorriZoQuery.Data, TorriZoQuery.Variables> {
  /**
   * Minified once when the class loads, so queryDocument() returns the same string object on every
   * call. The query selects twelve top-level fields. Every fragment spread in it is defined after
   * the query's closing brace, because GraphQL requires each spread to name a fragment defined in
   * the same document. The aliases featuredPrograms, programsNotJoined and firstThreeChallenges
   * become the response keys. The first argument of the matching Data.FIELDS entries has to stay
   * equal to them whenever this text is edited.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query TorriZo($requestGlobalContent: Boolean) {\n"
        + "  getWalkthrough(where: {walkthroughType: Wellbeing}) {\n"
        + "    __typename\n"
        + "    wasCompleted\n"
        + "    steps {\n"
        + "      __typename\n"
        + "      title\n"
        + "      text\n"
        + "      image {\n"
        + "        __typename\n"
        + "        url\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  featuredPrograms: digitalClinicalPrograms(select: {first: 3}, where: {wasJoined: true, status: [NotStarted, InProgress, Completed]}) {\n"
        + "    __typename\n"
        + "    ...ProgramListItem\n"
        + "  }\n"
        + "  programsNotJoined:digitalClinicalPrograms(select: {first: 3}, where: {wasJoined: false}) {\n"
        + "    __typename\n"
        + "    ...ProgramListItem\n"
        + "  }\n"
        + "  currentTier {\n"
        + "    __typename\n"
        + "    ...WellbeingCurrentTier\n"
        + "  }\n"
        + "  nextTier {\n"
        + "    __typename\n"
        + "    ...WellbeingNextTier\n"
        + "  }\n"
        + "  tierPoints {\n"
        + "    __typename\n"
        + "    ...WellbeingTierPoints\n"
        + "  }\n"
        + "  firstThreeChallenges: allChallenges(select: {first: 3}, where: {status: [NotStarted, InProgress], participationType: Individual}) {\n"
        + "    __typename\n"
        + "    challengeId\n"
        + "    participationType\n"
        + "    category\n"
        + "    categoryDisplayText\n"
        + "    title\n"
        + "    subtitle\n"
        + "    image {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    durationInDays\n"
        + "    status\n"
        + "    startDate\n"
        + "    endDate\n"
        + "    tierPoints\n"
        + "    wasJoined\n"
        + "    activityToday {\n"
        + "      __typename\n"
        + "      date\n"
        + "      tracked\n"
        + "      subtitle\n"
        + "    }\n"
        + "    goal\n"
        + "  }\n"
        + "  assessmentHeroCards(requestGlobalContent: $requestGlobalContent) {\n"
        + "    __typename\n"
        + "    ...WellbeingSingleAssessmentCardFragment\n"
        + "    ...WellbeingHealthRiskAssessmentCardFragment\n"
        + "    ...WellbeingTotalHealthIndexCardFragment\n"
        + "  }\n"
        + "  hraPromotion {\n"
        + "    __typename\n"
        + "    externalId\n"
        + "    title\n"
        + "    subtitle\n"
        + "    message\n"
        + "    image {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    icon {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    schedule {\n"
        + "      __typename\n"
        + "      startDate\n"
        + "      endDate\n"
        + "    }\n"
        + "    tierPoints\n"
        + "    assessment {\n"
        + "      __typename\n"
        + "      ...WellbeingFeaturedAssessmentFragment\n"
        + "    }\n"
        + "  }\n"
        + "  assessmentPromotions {\n"
        + "    __typename\n"
        + "    externalId\n"
        + "    title\n"
        + "    subtitle\n"
        + "    message\n"
        + "    image {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    icon {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    assessment {\n"
        + "      __typename\n"
        + "      ...Assessment\n"
        + "    }\n"
        + "  }\n"
        + "  featuredChallenges {\n"
        + "    __typename\n"
        + "    ...WellbeingGenericCellChallengeFragment\n"
        + "  }\n"
        + "  challengePromotions {\n"
        + "    __typename\n"
        + "    challenge {\n"
        + "      __typename\n"
        + "      ...WellbeingGenericCellChallengeFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgramListItem on DigitalClinicalProgramListItem {\n"
        + "  __typename\n"
        + "  programId\n"
        + "  title\n"
        + "  description\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  wasJoined\n"
        + "  status\n"
        + "  progress {\n"
        + "    __typename\n"
        + "    totalModules\n"
        + "    completedModules\n"
        + "    percentageComplete\n"
        + "  }\n"
        + "  nextModule {\n"
        + "    __typename\n"
        + "    moduleId\n"
        + "    title\n"
        + "    status\n"
        + "  }\n"
        + "  completedAt\n"
        + "}\n"
        + "fragment WellbeingCurrentTier on CurrentTier {\n"
        + "  __typename\n"
        + "  name\n"
        + "  rank\n"
        + "  description\n"
        + "  motivationalMessage\n"
        + "}\n"
        + "fragment WellbeingNextTier on NextTier {\n"
        + "  __typename\n"
        + "  name\n"
        + "  rank\n"
        + "  mandatoryActivities {\n"
        + "    __typename\n"
        + "    name\n"
        + "    route\n"
        + "    completed\n"
        + "  }\n"
        + "  meetsRequirementsForTier\n"
        + "}\n"
        + "fragment WellbeingTierPoints on TierPoints {\n"
        + "  __typename\n"
        + "  earned {\n"
        + "    __typename\n"
        + "    total\n"
        + "    thisMonth {\n"
        + "      __typename\n"
        + "      value\n"
        + "      since\n"
        + "    }\n"
        + "  }\n"
        + "  remainingToReachNextTier\n"
        + "  requiredToNotRegress {\n"
        + "    __typename\n"
        + "    total\n"
        + "    remaining\n"
        + "    thisMonth {\n"
        + "      __typename\n"
        + "      value\n"
        + "      remaining\n"
        + "      daysRemaining\n"
        + "      until\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment WellbeingSingleAssessmentCardFragment on SingleAssessmentCard {\n"
        + "  __typename\n"
        + "  title\n"
        + "  introduction\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  status\n"
        + "  assessment {\n"
        + "    __typename\n"
        + "    ...Assessment\n"
        + "  }\n"
        + "  tierPoints\n"
        + "  completedAt\n"
        + "}\n"
        + "fragment WellbeingHealthRiskAssessmentCardFragment on HealthRiskAssessmentCard {\n"
        + "  __typename\n"
        + "  title\n"
        + "  introduction\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  status\n"
        + "  numberOfAssessments\n"
        + "  assessmentsRemaining\n"
        + "  nextAssessment {\n"
        + "    __typename\n"
        + "    ...Assessment\n"
        + "  }\n"
        + "  tierPoints\n"
        + "  completedAt\n"
        + "}\n"
        + "fragment WellbeingTotalHealthIndexCardFragment on TotalHealthIndexCard {\n"
        + "  __typename\n"
        + "  title\n"
        + "  subtitle\n"
        + "  status\n"
        + "  nextPillar {\n"
        + "    __typename\n"
        + "    ...Assessment\n"
        + "  }\n"
        + "  score {\n"
        + "    __typename\n"
        + "    percentage\n"
        + "    bracket {\n"
        + "      __typename\n"
        + "      bracketId\n"
        + "      description\n"
        + "      color {\n"
        + "        __typename\n"
        + "        hexCode\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  tierPoints\n"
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
        + "}\n"
        + "fragment WellbeingGenericCellChallengeFragment on ChallengeListItem {\n"
        + "  __typename\n"
        + "  challengeId\n"
        + "  participationType\n"
        + "  category\n"
        + "  categoryDisplayText\n"
        + "  title\n"
        + "  subtitle\n"
        + "  introduction {\n"
        + "    __typename\n"
        + "    title\n"
        + "    info\n"
        + "  }\n"
        + "  image {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  tierPoints\n"
        + "  status\n"
        + "  wasJoined\n"
        + "  durationInDays\n"
        + "  startDate\n"
        + "  endDate\n"
        + "  startDateTime\n"
        + "  endDateTime\n"
        + "  goal\n"
        + "  activityTracking {\n"
        + "    __typename\n"
        + "    permissions {\n"
        + "      __typename\n"
        + "      askUser {\n"
        + "        __typename\n"
        + "        title\n"
        + "        info\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  activityToday {\n"
        + "    __typename\n"
        + "    date\n"
        + "    tracked\n"
        + "    subtitle\n"
        + "  }\n"
        + "}\n"
        + "fragment WellbeingFeaturedAssessmentFragment on FeaturedAssessment {\n"
        + "  __typename\n"
        + "  title\n"
        + "  status\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  tierPoints\n"
        + "  completedAt\n"
        + "  introduction\n"
        + "  assessmentsRemaining\n"
        + "  numberOfAssessments\n"
        + "  assessment {\n"
        + "    __typename\n"
        + "    ...Assessment\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance. The name it returns is the same text that follows the query keyword
   * in QUERY_DOCUMENT, so the two are edited together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TorriZo";
    }
  };

  /**
   * Set once in the constructor and returned unchanged by variables(), so every request body built
   * from this operation carries the same snapshot of the variable.
   */
  private final TorriZoQuery.Variables variables;

  /**
   * The variable's wrapper itself is passed through Utils.checkNotNull. Whether the variable is actually
   * sent is carried inside the wrapper and decided in Variables.
   */
  public TorriZoQuery(Input<Boolean> requestGlobalContent) {
    // An absent Input passes this check, because only a null reference to the wrapper itself is
    // refused. The refusal happens before Variables is built, so a refused call leaves no
    // TorriZoQuery behind.
    Utils.checkNotNull(requestGlobalContent, "requestGlobalContent == null");
    // Variables reads the wrapper's defined flag to decide whether the key appears in the request
    // at all.
    this.variables = new TorriZoQuery.Variables(requestGlobalContent);
  }

  @Override
  public String operationId() {
    // A literal returned unchanged on every call. Nothing in this class derives it from
    // QUERY_DOCUMENT, so editing the query text leaves this value as it is.
    return "a238272217428cf7346b1d67c0560d1973b3c217dff6fb9e582241eaed49ea81";
  }

  @Override
  public String queryDocument() {
    // Returns the minified constant, not the multi-line source text.
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION_NAME, so every TorriZoQuery instance reports the same name.
    return OPERATION_NAME;
  }

  @Override
  public TorriZoQuery.Variables variables() {
    // Returns the same Variables object on every call. Its valueMap is fixed after construction.
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type parameter of this Query, so the parsed data passes
    // through unchanged and no conversion step exists.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call. Its child mappers are instance fields created with
    // it, so two parses never share mapper objects.
    return new Data.DataMapper();
  }

  /**
   * All three flags pass unchanged to OperationRequestBodyComposer.compose, along with this operation.
   */
  @Override
  public ByteString composeRequestBody(boolean autoCast, boolean sendQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoCast, sendQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<TorriZoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser walks the JSON read from source and uses responseFieldMapper() to build Data.
    // Failures while reading surface through the declared IOException. The adapters passed here
    // decode the ID and GRAPHQLDATE custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TorriZoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which implements BufferedSource. This overload
    // therefore ends in the source-based parse above with the same adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TorriZoQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT and continues in the two-argument source overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TorriZoQuery.Data> parse(ByteString byteString) throws IOException {
    // The full chain for a ByteString given without adapters runs through four steps. First this
    // call, then the ByteString overload with DEFAULT, then the Buffer wrap, and finally
    // SimpleOperationResponseParser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoCast to false and sendQueryDocument to true, leaving only the scalar adapters to
    // the caller. The three-flag overload above takes both flags from its arguments instead.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same fixed flags as the one-argument overload and also supplies
    // ScalarTypeAdapters.DEFAULT, so this overload needs no arguments.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the operation's single optional variable in two forms. The Input wrapper is consulted by
   * the marshaller. valueMap is filled once in the constructor and not changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Boolean> requestGlobalContent;

    /**
     * LinkedHashMap keeps insertion order for anything that iterates it. With only one possible
     * key, the map holds either zero entries or one. transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Boolean> requestGlobalContent) {
      // Kept so that the marshaller can test the defined flag again when it writes.
      this.requestGlobalContent = requestGlobalContent;
      // only inputs that were set are part of the request
      if (requestGlobalContent.defined) {
        // A defined Input holding null still adds the key, with a null value. An explicit null and
        // an absent variable therefore stay distinct: the first yields one entry and the second an
        // empty map.
        this.valueMap.put("requestGlobalContent", requestGlobalContent.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view of the same map rather than a copy. Writes through the
      // view throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The writer applies the same b check as the constructor, so the written variables and the map
     * returned by valueMap() always list the same keys. A change to one condition has to be made in the
     * other.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller with no state of its own. It reads the final
      // requestGlobalContent field when marshal runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (requestGlobalContent.defined) {
            // A defined wrapper whose value is null passes that null on to writeBoolean, so the
            // key is still written.
            writer.writeBoolean("requestGlobalContent", (Boolean) requestGlobalContent.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. It has one field per top-level selection of QUERY_DOCUMENT,
   * declared in the same order as FIELDS.
   */
  public static class Data implements Operation.Data {
    /**
     * Index i is read by DataMapper.map and written by the marshaller at the same i, so inserting
     * or reordering an entry means moving both. The first name is the response key and the second
     * is the schema field, which is how featuredPrograms and programsNotJoined both map to
     * digitalClinicalPrograms. Literal arguments are stored as strings such as "3" and "true".
     * Only assessmentHeroCards passes a map with kind Variable, which names requestGlobalContent
     * instead of a literal. The boolean is the optional flag, and only getWalkthrough is false.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forObject("getWalkthrough", "getWalkthrough", new UnmodifiableMapBuilder<String, Object>(1).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("walkthroughType", "Wellbeing").build()).build(), false, Collections.emptyList()),
          ResponseField.forList("featuredPrograms", "digitalClinicalPrograms", new UnmodifiableMapBuilder<String, Object>(2).put("select", new UnmodifiableMapBuilder<String, Object>(1).put("first", "3").build()).put("where", new UnmodifiableMapBuilder<String, Object>(2).put("wasJoined", "true").put("status", "[NotStarted, InProgress, Completed]").build()).build(), true, Collections.emptyList()),
          ResponseField.forList("programsNotJoined", "digitalClinicalPrograms", new UnmodifiableMapBuilder<String, Object>(2).put("select", new UnmodifiableMapBuilder<String, Object>(1).put("first", "3").build()).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("wasJoined", "false").build()).build(), true, Collections.emptyList()),
          ResponseField.forObject("currentTier", "currentTier", null, true, Collections.emptyList()),
          ResponseField.forObject("nextTier", "nextTier", null, true, Collections.emptyList()),
          ResponseField.forObject("tierPoints", "tierPoints", null, true, Collections.emptyList()),
          ResponseField.forList("firstThreeChallenges", "allChallenges", new UnmodifiableMapBuilder<String, Object>(2).put("select", new UnmodifiableMapBuilder<String, Object>(1).put("first", "3").build()).put("where", new UnmodifiableMapBuilder<String, Object>(2).put("status", "[NotStarted, InProgress]").put("participationType", "Individual").build()).build(), true, Collections.emptyList()),
          ResponseField.forList("assessmentHeroCards", "assessmentHeroCards", new UnmodifiableMapBuilder<String, Object>(1).put("requestGlobalContent", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "requestGlobalContent").build()).build(), true, Collections.emptyList()),
          ResponseField.forObject("hraPromotion", "hraPromotion", null, true, Collections.emptyList()),
          ResponseField.forList("assessmentPromotions", "assessmentPromotions", null, true, Collections.emptyList()),
          ResponseField.forList("featuredChallenges", "featuredChallenges", null, true, Collections.emptyList()),
          ResponseField.forList("challengePromotions", "challengePromotions", null, true, Collections.emptyList())
    };

    /**
     * Never null once constructed. equals, hashCode and the marshaller dereference it without a
     * guard.
     */
    final GetWalkthrough walkthrough;

    /**
     * May be null. The query asks for the first three joined programs whose status is NotStarted,
     * InProgress or Completed.
     */
    final List<FeaturedProgram> featuredPrograms;

    /**
     * May be null. It is selected with first: 3 and wasJoined: false, and its alias keeps it apart
     * from featuredPrograms in the response.
     */
    final List<ProgramsNotJoined> programsNotJoined;

    /**
     * Nullable. When present it always holds a WellbeingCurrentTier, because CurrentTier refuses a
     * null fragment holder.
     */
    final CurrentTier currentTier;

    /**
     * Nullable. When present it carries a WellbeingNextTier through NextTier.Fragments.
     */
    final NextTier nextTier;

    /**
     * Nullable, like currentTier and nextTier. A null here is written back as a null object, not
     * skipped.
     */
    final TierPoints tierPoints;

    @Deprecated
    final List<FirstThreeChallenge> firstThreeChallenges;

    /**
     * The one list whose query argument depends on the operation's variable. Each card holds
     * whichever of its three type-conditioned fragments matched the card's __typename.
     */
    final List<AssessmentHeroCard> assessmentHeroCards;

    @Deprecated
    final HraPromotion hraPromotion;

    @Deprecated
    final List<AssessmentPromotion> assessmentPromotions;

    @Deprecated
    final List<FeaturedChallenge> featuredChallenges;

    @Deprecated
    final List<ChallengePromotion> challengePromotions;

    /**
     * Built on the first toString call. transient keeps it out of serialization, and volatile
     * makes a value set by one thread visible to others. Two threads racing may each build the
     * string, and the results are equal because every field is final.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only after $hashCodeMemoized is true. hashCode checks the flag first, so this
     * field's initial 0 is never returned as a cached hash before a computation has run.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode in hashCode(). Because both are volatile, a thread that reads this
     * flag as true also sees the stored hash. Swapping the two writes would let another thread
     * return the unset 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only walkthrough goes through Utils.checkNotNull. Every other argument may be null and is stored as
     * given. The lists are kept by reference, not copied, while toString and hashCode are cached
     * on first use. A list changed after construction is therefore not reflected in either, so
     * callers must treat the lists as fixed once passed in.
     */
    public Data(GetWalkthrough walkthrough, List<FeaturedProgram> featuredPrograms,
        List<ProgramsNotJoined> programsNotJoined, CurrentTier currentTier, NextTier nextTier,
        TierPoints tierPoints,
        @Deprecated List<FirstThreeChallenge> firstThreeChallenges,
        List<AssessmentHeroCard> assessmentHeroCards,
        @Deprecated HraPromotion hraPromotion,
        @Deprecated List<AssessmentPromotion> assessmentPromotions,
        @Deprecated List<FeaturedChallenge> featuredChallenges,
        @Deprecated List<ChallengePromotion> challengePromotions) {
      // checkNotNull returns its argument, so the check and the store are one step. The message
      // uses the query field name getWalkthrough rather than the Java field name.
      this.walkthrough = Utils.checkNotNull(walkthrough, "getWalkthrough == null");
      this.featuredPrograms = featuredPrograms;
      this.programsNotJoined = programsNotJoined;
      this.currentTier = currentTier;
      this.nextTier = nextTier;
      this.tierPoints = tierPoints;
      this.firstThreeChallenges = firstThreeChallenges;
      // Stored as given, like the other lists. Its contents depend on the variable the operation
      // was built with.
      this.assessmentHeroCards = assessmentHeroCards;
      this.hraPromotion = hraPromotion;
      this.assessmentPromotions = assessmentPromotions;
      this.featuredChallenges = featuredChallenges;
      this.challengePromotions = challengePromotions;
    }

    public GetWalkthrough getWalkthrough() {
      return this.walkthrough;
    }

    public List<FeaturedProgram> getFeaturedPrograms() {
      return this.featuredPrograms;
    }

    public List<ProgramsNotJoined> getProgramsNotJoined() {
      return this.programsNotJoined;
    }

    @Deprecated
    public List<FirstThreeChallenge> getFirstThreeChallenges() {
      return this.firstThreeChallenges;
    }

    public List<AssessmentHeroCard> getAssessmentHeroCards() {
      return this.assessmentHeroCards;
    }

    @Deprecated
    public HraPromotion getHraPromotion() {
      return this.hraPromotion;
    }

    @Deprecated
    public List<AssessmentPromotion> getAssessmentPromotions() {
      return this.assessmentPromotions;
    }

    @Deprecated
    public List<FeaturedChallenge> getFeaturedChallenges() {
      return this.featuredChallenges;
    }

    @Deprecated
    public List<ChallengePromotion> getChallengePromotions() {
      return this.challengePromotions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A new marshaller per call. It writes the twelve fields in FIELDS order, which is the same
      // order DataMapper reads them.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // walkthrough is dereferenced without a null guard, relying on the constructor's
          // Utils.checkNotNull check. The other objects below are guarded.
          writer.writeObject(FIELDS[0], walkthrough.marshaller());
          // The writer hands the list back as a raw List. The unchecked cast relies on
          // featuredPrograms holding only FeaturedProgram items, and each item writes itself
          // through its own marshaller.
          writer.writeList(FIELDS[1], featuredPrograms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FeaturedProgram item : (List<FeaturedProgram>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same pattern for programsNotJoined. Items are written in list order, so reading the
          // output back preserves their order.
          writer.writeList(FIELDS[2], programsNotJoined, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ProgramsNotJoined item : (List<ProgramsNotJoined>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // A null object is passed as a null marshaller, so the field is still written, as null,
          // rather than left out.
          writer.writeObject(FIELDS[3], currentTier != null ? currentTier.marshaller() : null);
          writer.writeObject(FIELDS[4], nextTier != null ? nextTier.marshaller() : null);
          writer.writeObject(FIELDS[5], tierPoints != null ? tierPoints.marshaller() : null);
          // The challenge items write their scalar fields directly, since FirstThreeChallenge has
          // no fragment holder.
          writer.writeList(FIELDS[6], firstThreeChallenges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FirstThreeChallenge item : (List<FirstThreeChallenge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Each hero card's marshaller writes __typename and then only the fragments that card
          // holds.
          writer.writeList(FIELDS[7], assessmentHeroCards, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AssessmentHeroCard item : (List<AssessmentHeroCard>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Follows the same null-to-null rule as the tier objects above.
          writer.writeObject(FIELDS[8], hraPromotion != null ? hraPromotion.marshaller() : null);
          // Each promotion writes its own scalars and then its optional nested objects.
          writer.writeList(FIELDS[9], assessmentPromotions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AssessmentPromotion item : (List<AssessmentPromotion>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Each element writes __typename and then merges its challenge fragment into the same
          // object.
          writer.writeList(FIELDS[10], featuredChallenges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FeaturedChallenge item : (List<FeaturedChallenge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The last entry, FIELDS[11]. A new top-level field added after it needs a new index
          // here, in DataMapper and in FIELDS.
          writer.writeList(FIELDS[11], challengePromotions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChallengePromotion item : (List<ChallengePromotion>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the fields' own toString methods. Lists print through List.toString, which
      // calls each element's toString, and each element returns its own cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "getWalkthrough=" + walkthrough + ", "
          + "featuredPrograms=" + featuredPrograms + ", "
          + "programsNotJoined=" + programsNotJoined + ", "
          + "currentTier=" + currentTier + ", "
          + "nextTier=" + nextTier + ", "
          + "tierPoints=" + tierPoints + ", "
          + "firstThreeChallenges=" + firstThreeChallenges + ", "
          + "assessmentHeroCards=" + assessmentHeroCards + ", "
          + "hraPromotion=" + hraPromotion + ", "
          + "assessmentPromotions=" + assessmentPromotions + ", "
          + "featuredChallenges=" + featuredChallenges + ", "
          + "challengePromotions=" + challengePromotions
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
        // walkthrough is compared directly because it cannot be null. Every other field uses the
        // null-safe form, so two nulls are equal and a null never equals a value. Lists compare
        // with List.equals, element by element and in order.
        return this.walkthrough.equals(that.walkthrough)
         && (this.featuredPrograms == null ? that.featuredPrograms == null : this.featuredPrograms.equals(that.featuredPrograms))
         && (this.programsNotJoined == null ? that.programsNotJoined == null : this.programsNotJoined.equals(that.programsNotJoined))
         && (this.currentTier == null ? that.currentTier == null : this.currentTier.equals(that.currentTier))
         && (this.nextTier == null ? that.nextTier == null : this.nextTier.equals(that.nextTier))
         && (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints))
         && (this.firstThreeChallenges == null ? that.firstThreeChallenges == null : this.firstThreeChallenges.equals(that.firstThreeChallenges))
         && (this.assessmentHeroCards == null ? that.assessmentHeroCards == null : this.assessmentHeroCards.equals(that.assessmentHeroCards))
         && (this.hraPromotion == null ? that.hraPromotion == null : this.hraPromotion.equals(that.hraPromotion))
         && (this.assessmentPromotions == null ? that.assessmentPromotions == null : this.assessmentPromotions.equals(that.assessmentPromotions))
         && (this.featuredChallenges == null ? that.featuredChallenges == null : this.featuredChallenges.equals(that.featuredChallenges))
         && (this.challengePromotions == null ? that.challengePromotions == null : this.challengePromotions.equals(that.challengePromotions));
      }
      // Any object that is not a Data, including null, is unequal.
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then served from $hashCode. Each step multiplies by 1000003 and XORs in
      // one field hash, in declaration order, with 0 for a null field. int overflow wraps, as Java
      // defines. Example: a walkthrough hash of 5 turns h from 1 into 1000003, and then into
      // 1000003 ^ 5 = 1000006 before the next multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= walkthrough.hashCode();
        h *= 1000003;
        h ^= (featuredPrograms == null) ? 0 : featuredPrograms.hashCode();
        h *= 1000003;
        h ^= (programsNotJoined == null) ? 0 : programsNotJoined.hashCode();
        h *= 1000003;
        h ^= (currentTier == null) ? 0 : currentTier.hashCode();
        h *= 1000003;
        h ^= (nextTier == null) ? 0 : nextTier.hashCode();
        h *= 1000003;
        h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
        h *= 1000003;
        h ^= (firstThreeChallenges == null) ? 0 : firstThreeChallenges.hashCode();
        h *= 1000003;
        h ^= (assessmentHeroCards == null) ? 0 : assessmentHeroCards.hashCode();
        h *= 1000003;
        h ^= (hraPromotion == null) ? 0 : hraPromotion.hashCode();
        h *= 1000003;
        h ^= (assessmentPromotions == null) ? 0 : assessmentPromotions.hashCode();
        h *= 1000003;
        h ^= (featuredChallenges == null) ? 0 : featuredChallenges.hashCode();
        h *= 1000003;
        h ^= (challengePromotions == null) ? 0 : challengePromotions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created by responseFieldMapper(). Its child mappers are built once here and reused for every
     * item of every list this mapper reads.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetWalkthrough.GetWalkthroughMapper walkthroughMapper = new GetWalkthrough.GetWalkthroughMapper();

      final FeaturedProgram.FeaturedProgramMapper featuredProgramMapper = new FeaturedProgram.FeaturedProgramMapper();

      final ProgramsNotJoined.ProgramsNotJoinedMapper programsNotJoinedMapper = new ProgramsNotJoined.ProgramsNotJoinedMapper();

      final CurrentTier.CurrentTierMapper currentTierMapper = new CurrentTier.CurrentTierMapper();

      final NextTier.NextTierMapper nextTierMapper = new NextTier.NextTierMapper();

      final TierPoints.TierPointsMapper tierPointsMapper = new TierPoints.TierPointsMapper();

      final FirstThreeChallenge.FirstThreeChallengeMapper firstThreeChallengeMapper = new FirstThreeChallenge.FirstThreeChallengeMapper();

      final AssessmentHeroCard.AssessmentHeroCardMapper assessmentHeroCardMapper = new AssessmentHeroCard.AssessmentHeroCardMapper();

      final HraPromotion.HraPromotionMapper hraPromotionMapper = new HraPromotion.HraPromotionMapper();

      final AssessmentPromotion.AssessmentPromotionMapper assessmentPromotionMapper = new AssessmentPromotion.AssessmentPromotionMapper();

      final FeaturedChallenge.FeaturedChallengeMapper featuredChallengeMapper = new FeaturedChallenge.FeaturedChallengeMapper();

      final ChallengePromotion.ChallengePromotionMapper challengePromotionMapper = new ChallengePromotion.ChallengePromotionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in FIELDS order, the same order the marshaller writes. A null
        // walkthrough reaches the Data constructor's check, so parsing fails there instead of
        // producing a Data without one.
        final GetWalkthrough walkthrough = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetWalkthrough>() {
          @Override
          public GetWalkthrough read(ResponseReader reader) {
            return walkthroughMapper.map(reader);
          }
        });
        // readList calls this ListReader once per element. Each element is read as an object
        // through the shared featuredProgramMapper, which first reads __typename and then the
        // ProgramListItem fragment.
        final List<FeaturedProgram> featuredPrograms = reader.readList(FIELDS[1], new ResponseReader.ListReader<FeaturedProgram>() {
          @Override
          public FeaturedProgram read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeaturedProgram>() {
              @Override
              public FeaturedProgram read(ResponseReader reader) {
                return featuredProgramMapper.map(reader);
              }
            });
          }
        });
        // Same two-level read as featuredPrograms, with its own mapper instance. Both lists end as
        // ProgramListItem fragments wrapped in different outer types.
        final List<ProgramsNotJoined> programsNotJoined = reader.readList(FIELDS[2], new ResponseReader.ListReader<ProgramsNotJoined>() {
          @Override
          public ProgramsNotJoined read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ProgramsNotJoined>() {
              @Override
              public ProgramsNotJoined read(ResponseReader reader) {
                return programsNotJoinedMapper.map(reader);
              }
            });
          }
        });
        // currentTier, nextTier and tierPoints each go through a mapper that reads __typename and
        // then the wrapped fragment from the same object.
        final CurrentTier currentTier = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CurrentTier>() {
          @Override
          public CurrentTier read(ResponseReader reader) {
            return currentTierMapper.map(reader);
          }
        });
        final NextTier nextTier = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<NextTier>() {
          @Override
          public NextTier read(ResponseReader reader) {
            return nextTierMapper.map(reader);
          }
        });
        final TierPoints tierPoints = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TierPoints>() {
          @Override
          public TierPoints read(ResponseReader reader) {
            return tierPointsMapper.map(reader);
          }
        });
        // Challenge elements are read field by field by firstThreeChallengeMapper, which converts
        // the raw enum strings as it goes.
        final List<FirstThreeChallenge> firstThreeChallenges = reader.readList(FIELDS[6], new ResponseReader.ListReader<FirstThreeChallenge>() {
          @Override
          public FirstThreeChallenge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FirstThreeChallenge>() {
              @Override
              public FirstThreeChallenge read(ResponseReader reader) {
                return firstThreeChallengeMapper.map(reader);
              }
            });
          }
        });
        // A hero card carries up to three fragments. Which of them are filled is decided inside
        // AssessmentHeroCard.Fragments.FragmentsMapper by type condition.
        final List<AssessmentHeroCard> assessmentHeroCards = reader.readList(FIELDS[7], new ResponseReader.ListReader<AssessmentHeroCard>() {
          @Override
          public AssessmentHeroCard read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AssessmentHeroCard>() {
              @Override
              public AssessmentHeroCard read(ResponseReader reader) {
                return assessmentHeroCardMapper.map(reader);
              }
            });
          }
        });
        // Read as a single nested object. Its mapper in turn reads image, icon, schedule and the
        // featured assessment.
        final HraPromotion hraPromotion = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<HraPromotion>() {
          @Override
          public HraPromotion read(ResponseReader reader) {
            return hraPromotionMapper.map(reader);
          }
        });
        // Each promotion element is built by assessmentPromotionMapper, whose nested assessment
        // mapper reads the app.wellbeing.Assessment fragment.
        final List<AssessmentPromotion> assessmentPromotions = reader.readList(FIELDS[9], new ResponseReader.ListReader<AssessmentPromotion>() {
          @Override
          public AssessmentPromotion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AssessmentPromotion>() {
              @Override
              public AssessmentPromotion read(ResponseReader reader) {
                return assessmentPromotionMapper.map(reader);
              }
            });
          }
        });
        // Each element is __typename plus the generic challenge fragment, read from the same
        // object.
        final List<FeaturedChallenge> featuredChallenges = reader.readList(FIELDS[10], new ResponseReader.ListReader<FeaturedChallenge>() {
          @Override
          public FeaturedChallenge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeaturedChallenge>() {
              @Override
              public FeaturedChallenge read(ResponseReader reader) {
                return featuredChallengeMapper.map(reader);
              }
            });
          }
        });
        // Each element may contain a null challenge. That case is handled inside
        // ChallengePromotion, not here.
        final List<ChallengePromotion> challengePromotions = reader.readList(FIELDS[11], new ResponseReader.ListReader<ChallengePromotion>() {
          @Override
          public ChallengePromotion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChallengePromotion>() {
              @Override
              public ChallengePromotion read(ResponseReader reader) {
                return challengePromotionMapper.map(reader);
              }
            });
          }
        });
        // The Data constructor runs here, so the walkthrough null check is the last step in
        // reading the root object.
        return new Data(walkthrough, featuredPrograms, programsNotJoined, currentTier, nextTier, tierPoints, firstThreeChallenges, assessmentHeroCards, hraPromotion, assessmentPromotions, featuredChallenges, challengePromotions);
      }
    }
  }

  /**
   * Walkthrough returned with the response: a completion flag and an ordered list of steps, all
   * three fields required.
   */
  public static class GetWalkthrough {
    /**
     * All three entries are non-optional, matching the constructor: typename and steps are checked
     * for null, and wasCompleted is a primitive.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("wasCompleted", "wasCompleted", null, false, Collections.emptyList()),
            ResponseField.forList("steps", "steps", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive, so it has no null state. The mapper unboxes the reader's Boolean into it.
     */
    final boolean wasCompleted;

    /**
     * Never null, but it may be empty. Its order is the order the steps arrived in.
     */
    final List<Step> steps;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and steps go through Utils.checkNotNull. wasCompleted has no null state.
     */
    public GetWalkthrough(String typename, boolean wasCompleted, List<Step> steps) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.wasCompleted = wasCompleted;
      // A null list is refused but an empty list is accepted, so a walkthrough with no steps is
      // valid.
      this.steps = Utils.checkNotNull(steps, "steps == null");
    }

    public boolean isWasCompleted() {
      return this.wasCompleted;
    }

    public List<Step> getSteps() {
      return this.steps;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], wasCompleted);
          // Steps are written in list order, so reading the written form back gives the steps in
          // the same order.
          writer.writeList(FIELDS[2], steps, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Step item : (List<Step>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call. The steps part prints through List.toString and each Step's
        // own cached string.
        $toString = "GetWalkthrough{"
          + "__typename=" + typename + ", "
          + "wasCompleted=" + wasCompleted + ", "
          + "steps=" + steps
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetWalkthrough) {
        GetWalkthrough that = (GetWalkthrough) o;
        // steps uses List.equals, so the same steps in a different order are unequal.
        return this.typename.equals(that.typename)
         && this.wasCompleted == that.wasCompleted
         && this.steps.equals(that.steps);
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag still changes the hash
        // even though it is a primitive.
        h ^= Boolean.valueOf(wasCompleted).hashCode();
        h *= 1000003;
        h ^= steps.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetWalkthroughMapper implements ResponseFieldMapper<GetWalkthrough> {
      /**
       * Reused for every step of every walkthrough this mapper reads. StepMapper holds only its
       * own ImageMapper, so reuse carries no state from one item to the next.
       */
      final Step.StepMapper stepMapper = new Step.StepMapper();

      @Override
      public GetWalkthrough map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readBoolean gives a Boolean that is unboxed here. The field is declared non-optional in
        // FIELDS.
        final boolean wasCompleted = reader.readBoolean(FIELDS[1]);
        // Steps are read one object at a time, in response order, through stepMapper.
        final List<Step> steps = reader.readList(FIELDS[2], new ResponseReader.ListReader<Step>() {
          @Override
          public Step read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Step>() {
              @Override
              public Step read(ResponseReader reader) {
                return stepMapper.map(reader);
              }
            });
          }
        });
        // The constructor's checks on typename and steps run here, at the end of reading the
        // walkthrough object.
        return new GetWalkthrough(typename, wasCompleted, steps);
      }
    }
  }

  /**
   * One walkthrough step, with required text fields and an optional image.
   */
  public static class Step {
    /**
     * Only image is optional (true). It is also the one field the constructor stores without a
     * null check.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("title", "title", null, false, Collections.emptyList()),
          ResponseField.forString("text", "text", null, false, Collections.emptyList()),
          ResponseField.forObject("image", "image", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String text;

    final Image image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * title and text go through Utils.checkNotNull. image is stored as given.
     */
    public Step(String typename, String title, String text, Image image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.text = Utils.checkNotNull(text, "text == null");
      // A null image is stored as is and means the step had no image in the response.
      this.image = image;
    }

    public String getTitle() {
      return this.title;
    }

    public String getText() {
      return this.text;
    }

    public Image getImage() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], text);
          // A missing image is written as a null object.
          writer.writeObject(FIELDS[3], image != null ? image.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Step{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "text=" + text + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Step) {
        Step that = (Step) o;
        // image is compared null-safely. The three strings cannot be null after construction.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.text.equals(that.text)
         && (this.image == null ? that.image == null : this.image.equals(that.image));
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        // A null image contributes 0, so after the last multiply h is left unchanged by this XOR.
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StepMapper implements ResponseFieldMapper<Step> {
      final Image.ImageMapper imageMapper = new Image.ImageMapper();

      @Override
      public Step map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String text = reader.readString(FIELDS[2]);
        // The ObjectReader only bridges to the shared imageMapper, which reads the nested image
        // object.
        final Image image = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        // The checks on typename, title and text run here. A step missing any of them fails the
        // whole parse.
        return new Step(typename, title, text, image);
      }
    }
  }

  /**
   * A url holder. Image1, Image2, Image3, Icon and Icon1 have the same two fields but are separate
   * classes. equals checks instanceof Image, so an Image never equals one of them even with the
   * same url.
   */
  public static class Image {
    static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields go through Utils.checkNotNull, matching false in FIELDS.
     */
    public Image(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The url is required. A null url refuses the whole image, and through the parse the step
      // that contains it.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // Both fields are non-null after construction, so they are compared directly.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme as Data.hashCode over two fields. For a typename hash t and a url hash u,
      // the result is ((1000003 ^ t) * 1000003) ^ u, with int wraparound.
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
     * Keeps no state, so one instance can read any number of images.
     */
    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Image(typename, url);
      }
    }
  }

  /**
   * A featured program item: its own __typename plus the ProgramListItem fragment, read from the
   * same JSON object.
   */
  public static class FeaturedProgram {
    /**
     * The type name is read at FIELDS[0]. The fragment's fields are read by
     * Fragments.FragmentsMapper from the same reader, not through entries here.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null, so every item carries its fragment.
     */
    private final FeaturedProgram.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the fragment holder go through Utils.checkNotNull.
     */
    public FeaturedProgram(String typename, FeaturedProgram.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A FeaturedProgram cannot exist without its fragment holder, and the holder cannot exist
      // without its ProgramListItem.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FeaturedProgram.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // FeaturedProgram.this reaches the outer instance from inside the anonymous class. The
          // fragment writes into the same writer right after __typename, not under a nested key,
          // which mirrors how FeaturedProgramMapper reads it from the same reader.
          FeaturedProgram.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeaturedProgram{"
          + "__typename=" + typename + ", "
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
      if (o instanceof FeaturedProgram) {
        FeaturedProgram that = (FeaturedProgram) o;
        // Two items are equal when their type name and fragment holder are equal. The fragment's
        // own equals decides the rest.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holder for the ProgramListItem spread. The constructor refuses null, so getProgramListItem
     * never returns null.
     */
    public static class Fragments {
      final ProgramListItem programListItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramListItem programListItem) {
        this.programListItem = Utils.checkNotNull(programListItem, "programListItem == null");
      }

      public ProgramListItem getProgramListItem() {
        return this.programListItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object rather than
            // writing a named field.
            writer.writeFragment(programListItem.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programListItem=" + programListItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeaturedProgram.Fragments) {
          FeaturedProgram.Fragments that = (FeaturedProgram.Fragments) o;
          return this.programListItem.equals(that.programListItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field, so the result is (1 * 1000003) ^ the fragment's hash.
          h ^= programListItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<FeaturedProgram.Fragments> {
        /**
         * The empty condition list gives this fragment no type condition, so it is read for every
         * item whatever its __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Each FragmentsMapper owns its ProgramListItemMapper. The ProgramsNotJoined holder
         * creates a separate one.
         */
        final ProgramListItem.ProgramListItemMapper programListItemMapper = new ProgramListItem.ProgramListItemMapper();

        @Override
        public FeaturedProgram.Fragments map(ResponseReader reader) {
          // If the reader yields no fragment, the null reaches the Fragments constructor and is
          // refused there.
          final ProgramListItem programListItem = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgramListItem>() {
            @Override
            public ProgramListItem read(ResponseReader reader) {
              return programListItemMapper.map(reader);
            }
          });
          return new FeaturedProgram.Fragments(programListItem);
        }
      }
    }

    public static final class FeaturedProgramMapper implements ResponseFieldMapper<FeaturedProgram> {
      final FeaturedProgram.Fragments.FragmentsMapper fragmentsMapper = new FeaturedProgram.Fragments.FragmentsMapper();

      @Override
      public FeaturedProgram map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // fragmentsMapper is given the same reader, because the fragment's fields sit beside
        // __typename in one JSON object. __typename is read first, before the fragment.
        final FeaturedProgram.Fragments fragments = fragmentsMapper.map(reader);
        return new FeaturedProgram(typename, fragments);
      }
    }
  }

  /**
   * Same shape as FeaturedProgram but a separate type. equals checks instanceof ProgramsNotJoined,
   * so an item from this list never equals a featured one, even with an equal ProgramListItem.
   */
  public static class ProgramsNotJoined {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ProgramsNotJoined.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProgramsNotJoined(String typename, ProgramsNotJoined.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ProgramsNotJoined.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes __typename and then merges the ProgramListItem fields into the same object.
          ProgramsNotJoined.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProgramsNotJoined{"
          + "__typename=" + typename + ", "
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
      if (o instanceof ProgramsNotJoined) {
        ProgramsNotJoined that = (ProgramsNotJoined) o;
        // Compares type name and fragment holder, like FeaturedProgram, but only against other
        // ProgramsNotJoined instances.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final ProgramListItem programListItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramListItem programListItem) {
        // Refuses a null fragment, so every ProgramsNotJoined carries its ProgramListItem.
        this.programListItem = Utils.checkNotNull(programListItem, "programListItem == null");
      }

      public ProgramListItem getProgramListItem() {
        return this.programListItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(programListItem.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programListItem=" + programListItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Compared by the wrapped fragment alone, since the holder has no type name of its own.
        if (o instanceof ProgramsNotJoined.Fragments) {
          ProgramsNotJoined.Fragments that = (ProgramsNotJoined.Fragments) o;
          return this.programListItem.equals(that.programListItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= programListItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<ProgramsNotJoined.Fragments> {
        /**
         * An unconditional fragment read, as in FeaturedProgram.Fragments.FragmentsMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ProgramListItem.ProgramListItemMapper programListItemMapper = new ProgramListItem.ProgramListItemMapper();

        @Override
        public ProgramsNotJoined.Fragments map(ResponseReader reader) {
          final ProgramListItem programListItem = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgramListItem>() {
            @Override
            public ProgramListItem read(ResponseReader reader) {
              return programListItemMapper.map(reader);
            }
          });
          return new ProgramsNotJoined.Fragments(programListItem);
        }
      }
    }

    public static final class ProgramsNotJoinedMapper implements ResponseFieldMapper<ProgramsNotJoined> {
      final ProgramsNotJoined.Fragments.FragmentsMapper fragmentsMapper = new ProgramsNotJoined.Fragments.FragmentsMapper();

      @Override
      public ProgramsNotJoined map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader right after __typename.
        final ProgramsNotJoined.Fragments fragments = fragmentsMapper.map(reader);
        return new ProgramsNotJoined(typename, fragments);
      }
    }
  }

  /**
   * The current tier object: __typename plus the WellbeingCurrentTier fragment. Both are required
   * once the object exists, although the object itself is optional in Data.
   */
  public static class CurrentTier {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CurrentTier.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are refused when null, so a tier object without its fragment cannot be built.
     */
    public CurrentTier(String typename, CurrentTier.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The wrapped fragment is written into the same object after __typename.
          CurrentTier.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentTier{"
          + "__typename=" + typename + ", "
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
      if (o instanceof CurrentTier) {
        CurrentTier that = (CurrentTier) o;
        // Equal when the type name and the wrapped WellbeingCurrentTier are equal.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final WellbeingCurrentTier wellbeingCurrentTier;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingCurrentTier wellbeingCurrentTier) {
        // The fragment is required, so CurrentTier.Fragments always holds one.
        this.wellbeingCurrentTier = Utils.checkNotNull(wellbeingCurrentTier, "wellbeingCurrentTier == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the WellbeingCurrentTier fields into the enclosing tier object.
            writer.writeFragment(wellbeingCurrentTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingCurrentTier=" + wellbeingCurrentTier
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CurrentTier.Fragments) {
          CurrentTier.Fragments that = (CurrentTier.Fragments) o;
          return this.wellbeingCurrentTier.equals(that.wellbeingCurrentTier);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingCurrentTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<CurrentTier.Fragments> {
        /**
         * No type condition, so the WellbeingCurrentTier fragment is read whatever __typename
         * says.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCurrentTier.WellbeingCurrentTierMapper wellbeingCurrentTierMapper = new WellbeingCurrentTier.WellbeingCurrentTierMapper();

        @Override
        public CurrentTier.Fragments map(ResponseReader reader) {
          final WellbeingCurrentTier wellbeingCurrentTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingCurrentTier>() {
            @Override
            public WellbeingCurrentTier read(ResponseReader reader) {
              return wellbeingCurrentTierMapper.map(reader);
            }
          });
          return new CurrentTier.Fragments(wellbeingCurrentTier);
        }
      }
    }

    public static final class CurrentTierMapper implements ResponseFieldMapper<CurrentTier> {
      final CurrentTier.Fragments.FragmentsMapper fragmentsMapper = new CurrentTier.Fragments.FragmentsMapper();

      @Override
      public CurrentTier map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader that was used for __typename.
        final CurrentTier.Fragments fragments = fragmentsMapper.map(reader);
        return new CurrentTier(typename, fragments);
      }
    }
  }

  /**
   * The next tier object, shaped like CurrentTier but wrapping WellbeingNextTier. It is a separate
   * class, so the two never compare equal.
   */
  public static class NextTier {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final NextTier.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NextTier(String typename, NextTier.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Same two checks as CurrentTier. A next tier without its fragment is refused.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Outer-instance access via NextTier.this. The fragment's fields follow __typename in
          // the same object.
          NextTier.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextTier{"
          + "__typename=" + typename + ", "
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
      if (o instanceof NextTier) {
        NextTier that = (NextTier) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final WellbeingNextTier wellbeingNextTier;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingNextTier wellbeingNextTier) {
        // Refuses a null WellbeingNextTier, so every NextTier carries one.
        this.wellbeingNextTier = Utils.checkNotNull(wellbeingNextTier, "wellbeingNextTier == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(wellbeingNextTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingNextTier=" + wellbeingNextTier
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NextTier.Fragments) {
          NextTier.Fragments that = (NextTier.Fragments) o;
          return this.wellbeingNextTier.equals(that.wellbeingNextTier);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingNextTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<NextTier.Fragments> {
        /**
         * An unconditional fragment read with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingNextTier.WellbeingNextTierMapper wellbeingNextTierMapper = new WellbeingNextTier.WellbeingNextTierMapper();

        @Override
        public NextTier.Fragments map(ResponseReader reader) {
          final WellbeingNextTier wellbeingNextTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingNextTier>() {
            @Override
            public WellbeingNextTier read(ResponseReader reader) {
              return wellbeingNextTierMapper.map(reader);
            }
          });
          return new NextTier.Fragments(wellbeingNextTier);
        }
      }
    }

    public static final class NextTierMapper implements ResponseFieldMapper<NextTier> {
      final NextTier.Fragments.FragmentsMapper fragmentsMapper = new NextTier.Fragments.FragmentsMapper();

      @Override
      public NextTier map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // __typename first, then the fragment from the same reader, then the constructor's checks.
        final NextTier.Fragments fragments = fragmentsMapper.map(reader);
        return new NextTier(typename, fragments);
      }
    }
  }

  /**
   * The tier points object: __typename plus the WellbeingTierPoints fragment, in the same pattern
   * as the two tier classes.
   */
  public static class TierPoints {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TierPoints.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TierPoints(String typename, TierPoints.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required, and a null in either fails the whole parse.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into this object after __typename.
          TierPoints.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TierPoints{"
          + "__typename=" + typename + ", "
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
      if (o instanceof TierPoints) {
        TierPoints that = (TierPoints) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final WellbeingTierPoints wellbeingTierPoints;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingTierPoints wellbeingTierPoints) {
        // Refuses a null WellbeingTierPoints, so every TierPoints holds one.
        this.wellbeingTierPoints = Utils.checkNotNull(wellbeingTierPoints, "wellbeingTierPoints == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(wellbeingTierPoints.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingTierPoints=" + wellbeingTierPoints
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TierPoints.Fragments) {
          TierPoints.Fragments that = (TierPoints.Fragments) o;
          return this.wellbeingTierPoints.equals(that.wellbeingTierPoints);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingTierPoints.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<TierPoints.Fragments> {
        /**
         * The fragment has no type condition and is read for every tierPoints object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingTierPoints.WellbeingTierPointsMapper wellbeingTierPointsMapper = new WellbeingTierPoints.WellbeingTierPointsMapper();

        @Override
        public TierPoints.Fragments map(ResponseReader reader) {
          final WellbeingTierPoints wellbeingTierPoints = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingTierPoints>() {
            @Override
            public WellbeingTierPoints read(ResponseReader reader) {
              return wellbeingTierPointsMapper.map(reader);
            }
          });
          return new TierPoints.Fragments(wellbeingTierPoints);
        }
      }
    }

    public static final class TierPointsMapper implements ResponseFieldMapper<TierPoints> {
      final TierPoints.Fragments.FragmentsMapper fragmentsMapper = new TierPoints.Fragments.FragmentsMapper();

      @Override
      public TierPoints map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader right after __typename.
        final TierPoints.Fragments fragments = fragmentsMapper.map(reader);
        return new TierPoints(typename, fragments);
      }
    }
  }

  /**
   * One challenge from the firstThreeChallenges list. Its fields are selected directly in the
   * query rather than through a fragment.
   */
  public static class FirstThreeChallenge {
    /**
     * Each index's builder matches the read call in the mapper. Entries made with
     * ResponseField.forString are read with reader.readString, ResponseField.forInt with
     * reader.readInt, ResponseField.forBoolean with reader.readBoolean, ResponseField.forObject
     * with reader.readObject, and ResponseField.forCustomType with reader.readCustomType plus a
     * cast. Changing a field's type means changing both sides.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("challengeId", "challengeId", null, false, ScalarType.ID, Collections.emptyList()),
            ResponseField.forString("participationType", "participationType", null, false, Collections.emptyList()),
            ResponseField.forString("category", "category", null, false, Collections.emptyList()),
            ResponseField.forString("categoryDisplayText", "categoryDisplayText", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
            ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
            ResponseField.forInt("durationInDays", "durationInDays", null, true, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forCustomType("startDate", "startDate", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList()),
            ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList()),
            ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
            ResponseField.forBoolean("wasJoined", "wasJoined", null, false, Collections.emptyList()),
            ResponseField.forObject("activityToday", "activityToday", null, true, Collections.emptyList()),
            ResponseField.forInt("goal", "goal", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * An ID custom scalar, decoded by the scalar adapters and cast to String in the mapper.
     */
    final String challengeId;

    /**
     * An enum built from the raw string with CustomerSegment.fromRawValue and written back with
     * getRawValue.
     */
    final CustomerSegment participationType;

    /**
     * Follows the same raw-value round trip as participationType, through WellnessCategory.
     */
    final WellnessCategory category;

    final String categoryDisplayText;

    final String title;

    final String subtitle;

    /**
     * Image1, not Image. The challenge image has its own class, so it never equals a walkthrough
     * step's Image.
     */
    final Image1 image;

    /**
     * A boxed Integer because durationInDays is optional. null means the response had no value.
     */
    final Integer durationInDays;

    /**
     * A TaskStatus enum, converted the same way as the other two enums.
     */
    final TaskStatus status;

    @Deprecated
    final Date startDate;

    @Deprecated
    final Date endDate;

    final Integer tierPoints;

    /**
     * Primitive, because wasJoined is non-optional in FIELDS.
     */
    final boolean wasJoined;

    @Deprecated
    final ActivityToday activityToday;

    /**
     * A primitive int because goal is non-optional. Unlike durationInDays and tierPoints, it has
     * no null state.
     */
    final int goal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * challengeId, participationType, category, categoryDisplayText, title and status go through
     * Utils.checkNotNull, matching false in FIELDS. subtitle, image, durationInDays, both dates, tierPoints
     * and activityToday may be null. wasJoined and goal are primitives.
     */
    public FirstThreeChallenge(String typename, String challengeId, CustomerSegment participationType,
        WellnessCategory category, String categoryDisplayText, String title, String subtitle,
        Image1 image, Integer durationInDays, TaskStatus status, @Deprecated Date startDate,
        @Deprecated Date endDate, Integer tierPoints, boolean wasJoined,
        @Deprecated ActivityToday activityToday, int goal) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challengeId = Utils.checkNotNull(challengeId, "challengeId == null");
      this.participationType = Utils.checkNotNull(participationType, "participationType == null");
      this.category = Utils.checkNotNull(category, "category == null");
      this.categoryDisplayText = Utils.checkNotNull(categoryDisplayText, "categoryDisplayText == null");
      this.title = Utils.checkNotNull(title, "title == null");
      // subtitle, image and durationInDays are stored without checks, and null means absent.
      this.subtitle = subtitle;
      this.image = image;
      this.durationInDays = durationInDays;
      this.status = Utils.checkNotNull(status, "status == null");
      this.startDate = startDate;
      this.endDate = endDate;
      this.tierPoints = tierPoints;
      this.wasJoined = wasJoined;
      this.activityToday = activityToday;
      this.goal = goal;
    }

    public String getChallengeId() {
      return this.challengeId;
    }

    public CustomerSegment getParticipationType() {
      return this.participationType;
    }

    public String getCategoryDisplayText() {
      return this.categoryDisplayText;
    }

    public String getTitle() {
      return this.title;
    }

    public Image1 getImage() {
      return this.image;
    }

    public boolean isWasJoined() {
      return this.wasJoined;
    }

    @Deprecated
    public ActivityToday getActivityToday() {
      return this.activityToday;
    }

    public int getGoal() {
      return this.goal;
    }

    /**
     * Writes every field in FIELDS order. Custom scalars go through the CustomTypeField cast, enums through
     * rawValue(), and optional objects as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // ID and GRAPHQLDATE fields are built in FIELDS with a ScalarType, and both the writer
          // and the reader go through a cast to ResponseField.CustomTypeField for them. A field that changes between
          // a custom scalar and a plain type needs its FIELDS builder, its cast and its read call
          // changed together.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], challengeId);
          // Enums are written as rawValue(), and the mapper converts that raw string back with
          // CustomerSegment.fromRawValue. These two calls keep the wire form and the Java value in
          // step.
          writer.writeString(FIELDS[2], participationType.getRawValue());
          // category takes the same raw-value route, through WellnessCategory.fromRawValue in the
          // mapper.
          writer.writeString(FIELDS[3], category.getRawValue());
          writer.writeString(FIELDS[4], categoryDisplayText);
          writer.writeString(FIELDS[5], title);
          // subtitle is optional, so a null string is written as null.
          writer.writeString(FIELDS[6], subtitle);
          writer.writeObject(FIELDS[7], image != null ? image.marshaller() : null);
          // durationInDays is a boxed Integer and may be null. writeInt takes it as is.
          writer.writeInt(FIELDS[8], durationInDays);
          // status cannot be null after construction, so getRawValue needs no guard here.
          writer.writeString(FIELDS[9], status.getRawValue());
          // Both dates go through the same CustomTypeField cast as challengeId, and either may be
          // null.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[11], endDate);
          writer.writeInt(FIELDS[12], tierPoints);
          // The primitive is boxed for writeBoolean.
          writer.writeBoolean(FIELDS[13], wasJoined);
          writer.writeObject(FIELDS[14], activityToday != null ? activityToday.marshaller() : null);
          // goal is boxed for writeInt and has no null case.
          writer.writeInt(FIELDS[15], goal);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Enums print through their own toString, not through getRawValue.
        $toString = "FirstThreeChallenge{"
          + "__typename=" + typename + ", "
          + "challengeId=" + challengeId + ", "
          + "participationType=" + participationType + ", "
          + "category=" + category + ", "
          + "categoryDisplayText=" + categoryDisplayText + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "image=" + image + ", "
          + "durationInDays=" + durationInDays + ", "
          + "status=" + status + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "tierPoints=" + tierPoints + ", "
          + "wasJoined=" + wasJoined + ", "
          + "activityToday=" + activityToday + ", "
          + "goal=" + goal
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FirstThreeChallenge) {
        FirstThreeChallenge that = (FirstThreeChallenge) o;
        // Required fields compare directly and optional ones compare null-safely. Enums compare
        // with equals, which for enums is identity.
        return this.typename.equals(that.typename)
         && this.challengeId.equals(that.challengeId)
         && this.participationType.equals(that.participationType)
         && this.category.equals(that.category)
         && this.categoryDisplayText.equals(that.categoryDisplayText)
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.durationInDays == null ? that.durationInDays == null : this.durationInDays.equals(that.durationInDays))
         && this.status.equals(that.status)
         && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints))
         && this.wasJoined == that.wasJoined
         && (this.activityToday == null ? that.activityToday == null : this.activityToday.equals(that.activityToday))
         && this.goal == that.goal;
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
        h ^= challengeId.hashCode();
        h *= 1000003;
        h ^= participationType.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= categoryDisplayText.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (durationInDays == null) ? 0 : durationInDays.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
        h *= 1000003;
        // Adds 1231 for true and 1237 for false, as Boolean.hashCode defines.
        h ^= Boolean.valueOf(wasJoined).hashCode();
        h *= 1000003;
        h ^= (activityToday == null) ? 0 : activityToday.hashCode();
        h *= 1000003;
        // goal is XORed in as its own value, which equals Integer.hashCode for an int.
        h ^= goal;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Image1Mapper and one ActivityTodayMapper, reused for each challenge in the list.
     */
    public static final class FirstThreeChallengeMapper implements ResponseFieldMapper<FirstThreeChallenge> {
      final Image1.Image1Mapper imageMapper = new Image1.Image1Mapper();

      final ActivityToday.ActivityTodayMapper activityTodayMapper = new ActivityToday.ActivityTodayMapper();

      @Override
      public FirstThreeChallenge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID custom scalar is decoded through the given ScalarTypeAdapters and then cast to
        // String. The cast assumes the ID adapter returns a String.
        final String challengeId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String participationType = reader.readString(FIELDS[2]);
        // The raw string becomes an enum only when it is non-null. A null raw value stays null and
        // then reaches the constructor's Utils.checkNotNull check for participationType.
        final CustomerSegment participationType$converted = participationType != null ? CustomerSegment.fromRawValue(participationType) : null;
        final String category = reader.readString(FIELDS[3]);
        // Same null-aware conversion as participationType. A null category stays null and then
        // fails the constructor's check.
        final WellnessCategory category$converted = category != null ? WellnessCategory.fromRawValue(category) : null;
        final String categoryDisplayText = reader.readString(FIELDS[4]);
        final String title = reader.readString(FIELDS[5]);
        final String subtitle = reader.readString(FIELDS[6]);
        final Image1 image = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Image1>() {
          @Override
          public Image1 read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        // readInt returns an Integer, which is kept boxed because the field is optional.
        final Integer durationInDays = reader.readInt(FIELDS[8]);
        final String status = reader.readString(FIELDS[9]);
        // status uses the same null-aware conversion. A null status stays null until the
        // constructor refuses it.
        final TaskStatus status$converted = status != null ? TaskStatus.fromRawValue(status) : null;
        // The cast assumes the GRAPHQLDATE adapter in the given ScalarTypeAdapters returns a
        // java.util.Date. A null date stays null.
        final Date startDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final Date endDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        final Integer tierPoints = reader.readInt(FIELDS[12]);
        // readBoolean's Boolean is unboxed into the primitive. The field is non-optional.
        final boolean wasJoined = reader.readBoolean(FIELDS[13]);
        final ActivityToday activityToday = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<ActivityToday>() {
          @Override
          public ActivityToday read(ResponseReader reader) {
            return activityTodayMapper.map(reader);
          }
        });
        // Unboxed into an int, the same as wasJoined. goal is non-optional.
        final int goal = reader.readInt(FIELDS[15]);
        // Arguments follow the constructor's parameter order, with the $converted enum values in
        // place of the raw strings.
        return new FirstThreeChallenge(typename, challengeId, participationType$converted, category$converted, categoryDisplayText, title, subtitle, image, durationInDays, status$converted, startDate, endDate, tierPoints, wasJoined, activityToday, goal);
      }
    }
  }

  /**
   * The url holder for a challenge image. It is separate from Image, Image2 and Image3, which
   * share the same two fields.
   */
  public static class Image1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image1(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both fields are required, so a challenge image without a url fails the parse.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image1{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image1) {
        Image1 that = (Image1) o;
        // Only another Image1 can be equal, and only with the same type name and url.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Image1Mapper implements ResponseFieldMapper<Image1> {
      @Override
      public Image1 map(ResponseReader reader) {
        // Reads in FIELDS order and keeps no state.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Image1(typename, url);
      }
    }
  }

  /**
   * date is kept as a plain String here. Its FIELDS entry uses ResponseField.forString with no ScalarType, unlike
   * the GRAPHQLDATE dates on the challenge, so it is neither parsed nor cast to Date.
   */
  public static class ActivityToday {
    /**
     * date and subtitle are optional. tracked is non-optional and stored as a primitive int.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("date", "date", null, true, Collections.emptyList()),
            ResponseField.forInt("tracked", "tracked", null, false, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList())
    };

    final String typename;

    final String date;

    /**
     * Primitive. The mapper unboxes the reader's Integer into it.
     */
    final int tracked;

    final String subtitle;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through Utils.checkNotNull. date and subtitle may be null, and tracked is a
     * primitive.
     */
    public ActivityToday(String typename, String date, int tracked, String subtitle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // date is stored as the raw string from the response, and null when absent.
      this.date = date;
      this.tracked = tracked;
      this.subtitle = subtitle;
    }

    public int getTracked() {
      return this.tracked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // date is written back as a string, with no scalar adapter involved.
          writer.writeString(FIELDS[1], date);
          writer.writeInt(FIELDS[2], tracked);
          writer.writeString(FIELDS[3], subtitle);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivityToday{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "tracked=" + tracked + ", "
          + "subtitle=" + subtitle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityToday) {
        ActivityToday that = (ActivityToday) o;
        // tracked compares with ==, and the optional strings compare null-safely.
        return this.typename.equals(that.typename)
         && (this.date == null ? that.date == null : this.date.equals(that.date))
         && this.tracked == that.tracked
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle));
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
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        // tracked is XORed in as its own value.
        h ^= tracked;
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ActivityTodayMapper implements ResponseFieldMapper<ActivityToday> {
      @Override
      public ActivityToday map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String date = reader.readString(FIELDS[1]);
        // Unboxed from the reader's Integer. tracked is non-optional in FIELDS.
        final int tracked = reader.readInt(FIELDS[2]);
        final String subtitle = reader.readString(FIELDS[3]);
        return new ActivityToday(typename, date, tracked, subtitle);
      }
    }
  }

  /**
   * One card from assessmentHeroCards: __typename plus up to three fragments, each read only when
   * the card's type matches its condition.
   */
  public static class AssessmentHeroCard {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null, though the fragments inside it may all be null.
     */
    private final AssessmentHeroCard.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AssessmentHeroCard(String typename, AssessmentHeroCard.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AssessmentHeroCard.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Only the fragments the holder actually has are written. See Fragments.marshaller.
          AssessmentHeroCard.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AssessmentHeroCard{"
          + "__typename=" + typename + ", "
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
      if (o instanceof AssessmentHeroCard) {
        AssessmentHeroCard that = (AssessmentHeroCard) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * Set when the card's __typename matched SingleAssessmentCard, and null otherwise.
       */
      final WellbeingSingleAssessmentCardFragment wellbeingSingleAssessmentCardFragment;

      /**
       * Set when the card's __typename matched HealthRiskAssessmentCard, and null otherwise.
       */
      final HealthRiskAssessmentCardFragment wellbeingHealthRiskAssessmentCardFragment;

      /**
       * Set when the card's __typename matched TotalHealthIndexCard, and null otherwise.
       */
      final WellbeingTotalHealthIndexCardFragment wellbeingTotalHealthIndexCardFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingSingleAssessmentCardFragment wellbeingSingleAssessmentCardFragment,
          HealthRiskAssessmentCardFragment wellbeingHealthRiskAssessmentCardFragment,
          WellbeingTotalHealthIndexCardFragment wellbeingTotalHealthIndexCardFragment) {
        // None of the three is null-checked. Each FIELDS entry in the mapper names a different
        // single type, so a card's __typename can match at most one of them.
        this.wellbeingSingleAssessmentCardFragment = wellbeingSingleAssessmentCardFragment;
        this.wellbeingHealthRiskAssessmentCardFragment = wellbeingHealthRiskAssessmentCardFragment;
        this.wellbeingTotalHealthIndexCardFragment = wellbeingTotalHealthIndexCardFragment;
      }

      public WellbeingSingleAssessmentCardFragment getWellbeingSingleAssessmentCardFragment() {
        return this.wellbeingSingleAssessmentCardFragment;
      }

      public HealthRiskAssessmentCardFragment getWellbeingHealthRiskAssessmentCardFragment() {
        return this.wellbeingHealthRiskAssessmentCardFragment;
      }

      public WellbeingTotalHealthIndexCardFragment getWellbeingTotalHealthIndexCardFragment() {
        return this.wellbeingTotalHealthIndexCardFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // only the fragment matching the card's type is present
            final WellbeingSingleAssessmentCardFragment $wellbeingSingleAssessmentCardFragment = wellbeingSingleAssessmentCardFragment;
            // Fragments are written in the same order the mapper reads them: single, health risk,
            // total health index.
            if ($wellbeingSingleAssessmentCardFragment != null) {
              writer.writeFragment($wellbeingSingleAssessmentCardFragment.marshaller());
            }
            final HealthRiskAssessmentCardFragment $wellbeingHealthRiskAssessmentCardFragment = wellbeingHealthRiskAssessmentCardFragment;
            if ($wellbeingHealthRiskAssessmentCardFragment != null) {
              writer.writeFragment($wellbeingHealthRiskAssessmentCardFragment.marshaller());
            }
            final WellbeingTotalHealthIndexCardFragment $wellbeingTotalHealthIndexCardFragment = wellbeingTotalHealthIndexCardFragment;
            if ($wellbeingTotalHealthIndexCardFragment != null) {
              writer.writeFragment($wellbeingTotalHealthIndexCardFragment.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // A null fragment prints as the text null, so the output shows which slot was filled.
          $toString = "Fragments{"
            + "wellbeingSingleAssessmentCardFragment=" + wellbeingSingleAssessmentCardFragment + ", "
            + "wellbeingHealthRiskAssessmentCardFragment=" + wellbeingHealthRiskAssessmentCardFragment + ", "
            + "wellbeingTotalHealthIndexCardFragment=" + wellbeingTotalHealthIndexCardFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AssessmentHeroCard.Fragments) {
          AssessmentHeroCard.Fragments that = (AssessmentHeroCard.Fragments) o;
          // All three compare null-safely. Two cards holding the same kind of fragment with equal
          // content are equal.
          return (this.wellbeingSingleAssessmentCardFragment == null ? that.wellbeingSingleAssessmentCardFragment == null : this.wellbeingSingleAssessmentCardFragment.equals(that.wellbeingSingleAssessmentCardFragment))
           && (this.wellbeingHealthRiskAssessmentCardFragment == null ? that.wellbeingHealthRiskAssessmentCardFragment == null : this.wellbeingHealthRiskAssessmentCardFragment.equals(that.wellbeingHealthRiskAssessmentCardFragment))
           && (this.wellbeingTotalHealthIndexCardFragment == null ? that.wellbeingTotalHealthIndexCardFragment == null : this.wellbeingTotalHealthIndexCardFragment.equals(that.wellbeingTotalHealthIndexCardFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example: a card with only the health-risk fragment s gives ((1000003 * 1000003) ^
          // s.hashCode()) * 1000003 as the final value, since both other slots contribute 0.
          h ^= (wellbeingSingleAssessmentCardFragment == null) ? 0 : wellbeingSingleAssessmentCardFragment.hashCode();
          h *= 1000003;
          h ^= (wellbeingHealthRiskAssessmentCardFragment == null) ? 0 : wellbeingHealthRiskAssessmentCardFragment.hashCode();
          h *= 1000003;
          h ^= (wellbeingTotalHealthIndexCardFragment == null) ? 0 : wellbeingTotalHealthIndexCardFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<AssessmentHeroCard.Fragments> {
        /**
         * Each entry carries a typeCondition naming one concrete type. The reader checks it
         * against the object's __typename and returns null for a fragment whose condition does not
         * match. Example: a card whose __typename is HealthRiskAssessmentCard gets a Fragments
         * with only the second slot filled.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"SingleAssessmentCard"})})),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"HealthRiskAssessmentCard"})})),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"TotalHealthIndexCard"})}))
        };

        /**
         * Three independent mappers, one per fragment type. A given card reaches only the one
         * whose condition matched.
         */
        final WellbeingSingleAssessmentCardFragment.WellbeingSingleAssessmentCardFragmentMapper singleAssessmentCardFragmentMapper = new WellbeingSingleAssessmentCardFragment.WellbeingSingleAssessmentCardFragmentMapper();

        final HealthRiskAssessmentCardFragment.HealthRiskAssessmentCardFragmentMapper healthRiskAssessmentCardFragmentMapper = new HealthRiskAssessmentCardFragment.HealthRiskAssessmentCardFragmentMapper();

        final WellbeingTotalHealthIndexCardFragment.WellbeingTotalHealthIndexCardFragmentMapper totalHealthIndexCardFragmentMapper = new WellbeingTotalHealthIndexCardFragment.WellbeingTotalHealthIndexCardFragmentMapper();

        @Override
        public AssessmentHeroCard.Fragments map(ResponseReader reader) {
          final WellbeingSingleAssessmentCardFragment wellbeingSingleAssessmentCardFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingSingleAssessmentCardFragment>() {
            @Override
            public WellbeingSingleAssessmentCardFragment read(ResponseReader reader) {
              return singleAssessmentCardFragmentMapper.map(reader);
            }
          });
          final HealthRiskAssessmentCardFragment wellbeingHealthRiskAssessmentCardFragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<HealthRiskAssessmentCardFragment>() {
            @Override
            public HealthRiskAssessmentCardFragment read(ResponseReader reader) {
              return healthRiskAssessmentCardFragmentMapper.map(reader);
            }
          });
          final WellbeingTotalHealthIndexCardFragment wellbeingTotalHealthIndexCardFragment = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<WellbeingTotalHealthIndexCardFragment>() {
            @Override
            public WellbeingTotalHealthIndexCardFragment read(ResponseReader reader) {
              return totalHealthIndexCardFragmentMapper.map(reader);
            }
          });
          // Passed in FIELDS order. The constructor accepts any mix of nulls, including all three.
          return new AssessmentHeroCard.Fragments(wellbeingSingleAssessmentCardFragment, wellbeingHealthRiskAssessmentCardFragment, wellbeingTotalHealthIndexCardFragment);
        }
      }
    }

    public static final class AssessmentHeroCardMapper implements ResponseFieldMapper<AssessmentHeroCard> {
      final AssessmentHeroCard.Fragments.FragmentsMapper fragmentsMapper = new AssessmentHeroCard.Fragments.FragmentsMapper();

      @Override
      public AssessmentHeroCard map(ResponseReader reader) {
        // Reads __typename first. The fragment conditions then test this same __typename on the
        // same reader.
        final String typename = reader.readString(FIELDS[0]);
        final AssessmentHeroCard.Fragments fragments = fragmentsMapper.map(reader);
        return new AssessmentHeroCard(typename, fragments);
      }
    }
  }

  /**
   * A promotion with its own scalar fields, three optional nested objects, and an assessment that
   * wraps the WellbeingFeaturedAssessmentFragment fragment.
   */
  public static class HraPromotion {
    /**
     * Only typename, externalId and title are non-optional, matching the constructor's three
     * checks. externalId is an ID custom scalar.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("externalId", "externalId", null, false, ScalarType.ID, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
            ResponseField.forString("message", "message", null, true, Collections.emptyList()),
            ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
            ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
            ResponseField.forObject("schedule", "schedule", null, true, Collections.emptyList()),
            ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
            ResponseField.forObject("assessment", "assessment", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * An ID scalar, held as a String.
     */
    final String externalId;

    final String title;

    final String subtitle;

    final String message;

    final Image2 image;

    final Icon icon;

    /**
     * An optional Schedule with two optional dates.
     */
    final Schedule schedule;

    /**
     * Boxed and optional. null means the response had no tier points.
     */
    final Integer tierPoints;

    /**
     * Assessment, not Assessment1. Here the nested assessment spreads
     * WellbeingFeaturedAssessmentFragment.
     */
    final Assessment assessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, externalId and title go through Utils.checkNotNull. The other seven arguments are stored as
     * given.
     */
    public HraPromotion(String typename, String externalId, String title, String subtitle,
        String message, Image2 image, Icon icon, Schedule schedule, Integer tierPoints,
        Assessment assessment) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.externalId = Utils.checkNotNull(externalId, "externalId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = subtitle;
      this.message = message;
      this.image = image;
      this.icon = icon;
      this.schedule = schedule;
      this.tierPoints = tierPoints;
      this.assessment = assessment;
    }

    public Assessment getAssessment() {
      return this.assessment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // externalId goes through the CustomTypeField cast, the same as challengeId on
          // FirstThreeChallenge.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], externalId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], subtitle);
          writer.writeString(FIELDS[4], message);
          writer.writeObject(FIELDS[5], image != null ? image.marshaller() : null);
          writer.writeObject(FIELDS[6], icon != null ? icon.marshaller() : null);
          writer.writeObject(FIELDS[7], schedule != null ? schedule.marshaller() : null);
          // tierPoints may be null and is passed to writeInt as is.
          writer.writeInt(FIELDS[8], tierPoints);
          // A null assessment is written as a null object.
          writer.writeObject(FIELDS[9], assessment != null ? assessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HraPromotion{"
          + "__typename=" + typename + ", "
          + "externalId=" + externalId + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "message=" + message + ", "
          + "image=" + image + ", "
          + "icon=" + icon + ", "
          + "schedule=" + schedule + ", "
          + "tierPoints=" + tierPoints + ", "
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
      if (o instanceof HraPromotion) {
        HraPromotion that = (HraPromotion) o;
        // The three required fields compare directly and the seven optional ones compare
        // null-safely.
        return this.typename.equals(that.typename)
         && this.externalId.equals(that.externalId)
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
         && (this.schedule == null ? that.schedule == null : this.schedule.equals(that.schedule))
         && (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints))
         && (this.assessment == null ? that.assessment == null : this.assessment.equals(that.assessment));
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
        h ^= externalId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (schedule == null) ? 0 : schedule.hashCode();
        h *= 1000003;
        h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HraPromotionMapper implements ResponseFieldMapper<HraPromotion> {
      final Image2.Image2Mapper imageMapper = new Image2.Image2Mapper();

      final Icon.IconMapper iconMapper = new Icon.IconMapper();

      final Schedule.ScheduleMapper scheduleMapper = new Schedule.ScheduleMapper();

      /**
       * This is the nested Assessment.AssessmentMapper, which reads the featured fragment, not
       * app.wellbeing.Assessment.
       */
      final Assessment.AssessmentMapper assessmentMapper = new Assessment.AssessmentMapper();

      @Override
      public HraPromotion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Cast to String after the ID adapter decodes it.
        final String externalId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String subtitle = reader.readString(FIELDS[3]);
        final String message = reader.readString(FIELDS[4]);
        final Image2 image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image2>() {
          @Override
          public Image2 read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        final Icon icon = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        final Schedule schedule = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Schedule>() {
          @Override
          public Schedule read(ResponseReader reader) {
            return scheduleMapper.map(reader);
          }
        });
        // Kept boxed, since tierPoints is optional.
        final Integer tierPoints = reader.readInt(FIELDS[8]);
        final Assessment assessment = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Assessment>() {
          @Override
          public Assessment read(ResponseReader reader) {
            return assessmentMapper.map(reader);
          }
        });
        // The constructor checks run here. A missing externalId or title fails the promotion and
        // therefore the parse.
        return new HraPromotion(typename, externalId, title, subtitle, message, image, icon, schedule, tierPoints, assessment);
      }
    }
  }

  /**
   * Start and end of a promotion window, both optional GRAPHQLDATE values.
   */
  public static class Schedule {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("startDate", "startDate", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList()),
            ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList())
    };

    final String typename;

    @Deprecated
    final Date startDate;

    @Deprecated
    final Date endDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Schedule(String typename, @Deprecated Date startDate, @Deprecated Date endDate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Either date may be null, and each is stored as given.
      this.startDate = startDate;
      this.endDate = endDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Dates are written through the CustomTypeField cast so that the scalar adapter can
          // encode them.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], endDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Schedule{"
          + "__typename=" + typename + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        return this.typename.equals(that.typename)
         && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate));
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
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ScheduleMapper implements ResponseFieldMapper<Schedule> {
      @Override
      public Schedule map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Both casts assume the GRAPHQLDATE adapter yields a Date. Missing dates stay null.
        final Date startDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Date endDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new Schedule(typename, startDate, endDate);
      }
    }
  }

  /**
   * The url holder for hraPromotion images.
   */
  public static class Image2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image2(String typename, String url) {
      // Both fields are required. An image without a url fails the promotion's parse.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image2{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image2) {
        Image2 that = (Image2) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Image2Mapper implements ResponseFieldMapper<Image2> {
      @Override
      public Image2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Image2(typename, url);
      }
    }
  }

  /**
   * The url holder for hraPromotion icons. It has the same fields as Image2 but is never equal to
   * one.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String typename, String url) {
      // The same two required fields as the image holders.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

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
   * hraPromotion's assessment: __typename plus the FeaturedAssessmentFragment spread.
   */
  public static class Assessment {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Assessment.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the fragment holder go through Utils.checkNotNull.
     */
    public Assessment(String typename, Assessment.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Assessment.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Merges the featured fragment's fields into this object after __typename.
          Assessment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assessment{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Assessment) {
        Assessment that = (Assessment) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * Required, so every Assessment carries its featured fragment.
       */
      final FeaturedAssessmentFragment wellbeingFeaturedAssessmentFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FeaturedAssessmentFragment wellbeingFeaturedAssessmentFragment) {
        this.wellbeingFeaturedAssessmentFragment = Utils.checkNotNull(wellbeingFeaturedAssessmentFragment, "wellbeingFeaturedAssessmentFragment == null");
      }

      public FeaturedAssessmentFragment getWellbeingFeaturedAssessmentFragment() {
        return this.wellbeingFeaturedAssessmentFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(wellbeingFeaturedAssessmentFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingFeaturedAssessmentFragment=" + wellbeingFeaturedAssessmentFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Assessment.Fragments) {
          Assessment.Fragments that = (Assessment.Fragments) o;
          return this.wellbeingFeaturedAssessmentFragment.equals(that.wellbeingFeaturedAssessmentFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingFeaturedAssessmentFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Assessment.Fragments> {
        /**
         * An unconditional fragment read with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FeaturedAssessmentFragment.FeaturedAssessmentFragmentMapper featuredAssessmentFragmentMapper = new FeaturedAssessmentFragment.FeaturedAssessmentFragmentMapper();

        @Override
        public Assessment.Fragments map(ResponseReader reader) {
          final FeaturedAssessmentFragment wellbeingFeaturedAssessmentFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FeaturedAssessmentFragment>() {
            @Override
            public FeaturedAssessmentFragment read(ResponseReader reader) {
              return featuredAssessmentFragmentMapper.map(reader);
            }
          });
          return new Assessment.Fragments(wellbeingFeaturedAssessmentFragment);
        }
      }
    }

    public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
      final Assessment.Fragments.FragmentsMapper fragmentsMapper = new Assessment.Fragments.FragmentsMapper();

      @Override
      public Assessment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader, right after __typename.
        final Assessment.Fragments fragments = fragmentsMapper.map(reader);
        return new Assessment(typename, fragments);
      }
    }
  }

  /**
   * Like HraPromotion, but with no schedule or tierPoints. Its assessment is an Assessment1, which
   * spreads the Assessment fragment.
   */
  public static class AssessmentPromotion {
    /**
     * Only the first three entries are non-optional, matching the constructor's checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("externalId", "externalId", null, false, ScalarType.ID, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
            ResponseField.forString("message", "message", null, true, Collections.emptyList()),
            ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
            ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
            ResponseField.forObject("assessment", "assessment", null, true, Collections.emptyList())
    };

    final String typename;

    final String externalId;

    final String title;

    final String subtitle;

    final String message;

    final Image3 image;

    final Icon1 icon;

    /**
     * Assessment1, which is distinct from HraPromotion's Assessment. The two wrap different
     * fragments.
     */
    final Assessment1 assessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, externalId and title go through Utils.checkNotNull. subtitle, message, image, icon and
     * assessment may be null.
     */
    public AssessmentPromotion(String typename, String externalId, String title, String subtitle,
        String message, Image3 image, Icon1 icon, Assessment1 assessment) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.externalId = Utils.checkNotNull(externalId, "externalId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = subtitle;
      this.message = message;
      this.image = image;
      this.icon = icon;
      this.assessment = assessment;
    }

    public Assessment1 getAssessment() {
      return this.assessment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ID custom scalar goes through the CustomTypeField cast.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], externalId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], subtitle);
          writer.writeString(FIELDS[4], message);
          writer.writeObject(FIELDS[5], image != null ? image.marshaller() : null);
          writer.writeObject(FIELDS[6], icon != null ? icon.marshaller() : null);
          // A null assessment is written as a null object.
          writer.writeObject(FIELDS[7], assessment != null ? assessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AssessmentPromotion{"
          + "__typename=" + typename + ", "
          + "externalId=" + externalId + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "message=" + message + ", "
          + "image=" + image + ", "
          + "icon=" + icon + ", "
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
      if (o instanceof AssessmentPromotion) {
        AssessmentPromotion that = (AssessmentPromotion) o;
        // Required fields compare directly and optional ones compare null-safely.
        return this.typename.equals(that.typename)
         && this.externalId.equals(that.externalId)
         && this.title.equals(that.title)
         && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
         && (this.assessment == null ? that.assessment == null : this.assessment.equals(that.assessment));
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
        h ^= externalId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssessmentPromotionMapper implements ResponseFieldMapper<AssessmentPromotion> {
      final Image3.Image3Mapper imageMapper = new Image3.Image3Mapper();

      final Icon1.Icon1Mapper iconMapper = new Icon1.Icon1Mapper();

      /**
       * Assessment1Mapper reads the app.wellbeing.Assessment fragment.
       */
      final Assessment1.Assessment1Mapper assessmentMapper = new Assessment1.Assessment1Mapper();

      @Override
      public AssessmentPromotion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Decoded by the ID adapter, then cast to String.
        final String externalId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String subtitle = reader.readString(FIELDS[3]);
        final String message = reader.readString(FIELDS[4]);
        final Image3 image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image3>() {
          @Override
          public Image3 read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        final Icon1 icon = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Icon1>() {
          @Override
          public Icon1 read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        final Assessment1 assessment = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Assessment1>() {
          @Override
          public Assessment1 read(ResponseReader reader) {
            return assessmentMapper.map(reader);
          }
        });
        // The constructor checks on typename, externalId and title run here.
        return new AssessmentPromotion(typename, externalId, title, subtitle, message, image, icon, assessment);
      }
    }
  }

  /**
   * The url holder for assessment promotion images.
   */
  public static class Image3 {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image3(String typename, String url) {
      // Both fields are required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image3{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image3) {
        Image3 that = (Image3) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Image3Mapper implements ResponseFieldMapper<Image3> {
      @Override
      public Image3 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Image3(typename, url);
      }
    }
  }

  /**
   * The url holder for assessment promotion icons. It has the same fields as Image3 but a separate
   * type.
   */
  public static class Icon1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon1(String typename, String url) {
      // Both fields are required, as in every url holder in this class.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon1{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon1) {
        Icon1 that = (Icon1) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Icon1Mapper implements ResponseFieldMapper<Icon1> {
      @Override
      public Icon1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Icon1(typename, url);
      }
    }
  }

  /**
   * The nested assessment of an assessment promotion: __typename plus the app.wellbeing.Assessment
   * fragment.
   */
  public static class Assessment1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Assessment1.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assessment1(String typename, Assessment1.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Assessment1.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Merges the Assessment fragment's fields into this object after __typename.
          Assessment1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assessment1{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Assessment1) {
        Assessment1 that = (Assessment1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * This field is fully qualified because, inside TorriZoQuery, the simple name
       * Assessment resolves to the nested class Assessment, which wraps a different fragment.
       */
      final app.wellbeing.Assessment assessment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(app.wellbeing.Assessment assessment) {
        // Required, so every Assessment1 carries its fragment.
        this.assessment = Utils.checkNotNull(assessment, "assessment == null");
      }

      public app.wellbeing.Assessment getAssessment() {
        return this.assessment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(assessment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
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
        if (o instanceof Assessment1.Fragments) {
          Assessment1.Fragments that = (Assessment1.Fragments) o;
          // Compared by the wrapped fragment alone.
          return this.assessment.equals(that.assessment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= assessment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Assessment1.Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Fully qualified like the field above. This is the fragment's own mapper, not the nested
         * Assessment.AssessmentMapper.
         */
        final app.wellbeing.Assessment.AssessmentMapper assessmentMapper = new app.wellbeing.Assessment.AssessmentMapper();

        @Override
        public Assessment1.Fragments map(ResponseReader reader) {
          final app.wellbeing.Assessment assessment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.wellbeing.Assessment>() {
            @Override
            public app.wellbeing.Assessment read(ResponseReader reader) {
              return assessmentMapper.map(reader);
            }
          });
          // A null fragment is refused by the Fragments constructor.
          return new Assessment1.Fragments(assessment);
        }
      }
    }

    public static final class Assessment1Mapper implements ResponseFieldMapper<Assessment1> {
      final Assessment1.Fragments.FragmentsMapper fragmentsMapper = new Assessment1.Fragments.FragmentsMapper();

      @Override
      public Assessment1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads __typename, then the fragment from the same reader.
        final Assessment1.Fragments fragments = fragmentsMapper.map(reader);
        return new Assessment1(typename, fragments);
      }
    }
  }

  /**
   * A featured challenge item: __typename plus the WellbeingGenericCellChallengeFragment spread.
   */
  public static class FeaturedChallenge {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeaturedChallenge.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeaturedChallenge(String typename, FeaturedChallenge.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FeaturedChallenge.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields follow __typename in the same object.
          FeaturedChallenge.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeaturedChallenge{"
          + "__typename=" + typename + ", "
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
      if (o instanceof FeaturedChallenge) {
        FeaturedChallenge that = (FeaturedChallenge) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        // Refuses null, so every FeaturedChallenge holds its fragment.
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(wellbeingGenericCellChallengeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeaturedChallenge.Fragments) {
          FeaturedChallenge.Fragments that = (FeaturedChallenge.Fragments) o;
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<FeaturedChallenge.Fragments> {
        /**
         * The fragment has no type condition and is read for every element.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * WellbeingGenericCellChallengeFragment.Mapper is also created by
         * Challenge.Fragments.FragmentsMapper. Each holder keeps its own instance.
         */
        final WellbeingGenericCellChallengeFragment.Mapper challengeFragmentMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public FeaturedChallenge.Fragments map(ResponseReader reader) {
          final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return challengeFragmentMapper.map(reader);
            }
          });
          return new FeaturedChallenge.Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }

    public static final class FeaturedChallengeMapper implements ResponseFieldMapper<FeaturedChallenge> {
      final FeaturedChallenge.Fragments.FragmentsMapper fragmentsMapper = new FeaturedChallenge.Fragments.FragmentsMapper();

      @Override
      public FeaturedChallenge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads __typename and then the fragment from the same reader.
        final FeaturedChallenge.Fragments fragments = fragmentsMapper.map(reader);
        return new FeaturedChallenge(typename, fragments);
      }
    }
  }

  /**
   * A promotion wrapping an optional challenge. Only its type name is required.
   */
  public static class ChallengePromotion {
    /**
     * challenge is optional (true), matching the constructor storing it without a check.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("challenge", "challenge", null, true, Collections.emptyList())
    };

    final String typename;

    final Challenge challenge;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through Utils.checkNotNull. challenge is stored as given.
     */
    public ChallengePromotion(String typename, Challenge challenge) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challenge = challenge;
    }

    public Challenge getChallenge() {
      return this.challenge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null challenge is written as a null object.
          writer.writeObject(FIELDS[1], challenge != null ? challenge.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChallengePromotion{"
          + "__typename=" + typename + ", "
          + "challenge=" + challenge
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChallengePromotion) {
        ChallengePromotion that = (ChallengePromotion) o;
        // challenge compares null-safely, so two promotions without a challenge are equal when
        // their type names are.
        return this.typename.equals(that.typename)
         && (this.challenge == null ? that.challenge == null : this.challenge.equals(that.challenge));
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
        h ^= (challenge == null) ? 0 : challenge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChallengePromotionMapper implements ResponseFieldMapper<ChallengePromotion> {
      final Challenge.ChallengeMapper challengeMapper = new Challenge.ChallengeMapper();

      @Override
      public ChallengePromotion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // When present, the nested object is read by challengeMapper, which reads __typename and
        // then the challenge fragment.
        final Challenge challenge = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Challenge>() {
          @Override
          public Challenge read(ResponseReader reader) {
            return challengeMapper.map(reader);
          }
        });
        return new ChallengePromotion(typename, challenge);
      }
    }
  }

  /**
   * The nested challenge of a promotion. It uses the same fragment as FeaturedChallenge but is its
   * own class, so a Challenge never equals a FeaturedChallenge.
   */
  public static class Challenge {
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Challenge.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Challenge(String typename, Challenge.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required once the challenge object exists.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Challenge.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written after __typename in the same object.
          Challenge.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Challenge{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Challenge) {
        Challenge that = (Challenge) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        // Refuses null, so every Challenge holds its fragment.
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(wellbeingGenericCellChallengeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Challenge.Fragments) {
          Challenge.Fragments that = (Challenge.Fragments) o;
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Challenge.Fragments> {
        /**
         * An unconditional fragment read with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.Mapper challengeFragmentMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public Challenge.Fragments map(ResponseReader reader) {
          final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return challengeFragmentMapper.map(reader);
            }
          });
          // A null fragment is refused here, which fails the enclosing promotion's parse.
          return new Challenge.Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }

    public static final class ChallengeMapper implements ResponseFieldMapper<Challenge> {
      final Challenge.Fragments.FragmentsMapper fragmentsMapper = new Challenge.Fragments.FragmentsMapper();

      @Override
      public Challenge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads __typename, then the fragment from the same reader, then runs the constructor's
        // checks.
        final Challenge.Fragments fragments = fragmentsMapper.map(reader);
        return new Challenge(typename, fragments);
      }
    }
  }
}
