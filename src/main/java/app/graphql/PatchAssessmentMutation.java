/*
 * Describes one GraphQL mutation for the Apollo client and maps its reply. The mutation takes an
 * assessment id and an optional list of QuestionResponse items, and passes both to
 * answerAssessmentQuestions inside a single request input object. The constructor stores the two
 * inputs in Variables, whose valueMap and marshaller feed OperationRequestBodyComposer when a
 * request body is composed. Going the other way, parse hands the body to
 * SimpleOperationResponseParser, which runs Data.DataMapper. Each mapper reads its object's fields
 * in the order of that class's FIELDS array and passes nested objects to a child mapper, down to
 * the fragment classes from app.wellbeing. Each value class also has a marshaller that writes
 * fields in the same order, plus equals and lazily cached hashCode and toString.
 */
package app.graphql;

import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingTierPoints;
import app.survey.model.ScalarType;
import app.survey.model.QuestionResponse;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Data is both the parsed type and the wrapped result type, so wrapData can hand back its argument
 * unchanged. An instance holds no state except its Variables, which are fixed when it is
 * constructed.
 */
public final class PatchAssessmentMutation implements Mutation<PatchAssessmentMutation.Data, PatchAssessmentMutation.Data, PatchAssessmentMutation.Variables> {
    /**
     * Minified once, when the class is loaded, and shared by every instance. The operation wraps
     * $id and $answer into the one request object. Every selection set asks for __typename, and
     * the mappers below read it first. The fragments declared after the operation supply the
     * fields that the app.wellbeing classes read through readFragment. A field added to this text
     * is ignored by the classes in this file unless a FIELDS entry and a mapper read are added for
     * it as well.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation PatchAssessment($id: ID!, $answer: [AssessmentAnswersInput]) {\n"
                    + "  answerAssessmentQuestions(request: {uuid: $id, answers: $answer}) {\n"
                    + "    __typename\n"
                    + "    assessment {\n"
                    + "      __typename\n"
                    + "      ...Assessment\n"
                    + "    }\n"
                    + "    originalTierState {\n"
                    + "      __typename\n"
                    + "      pointsForCompletingAssessment\n"
                    + "      bonusPointsForCompletingAllAssessments\n"
                    + "      tierSummary {\n"
                    + "        __typename\n"
                    + "        currentTier {\n"
                    + "          __typename\n"
                    + "          ...WellbeingCurrentTier\n"
                    + "        }\n"
                    + "        nextTier {\n"
                    + "          __typename\n"
                    + "          ...WellbeingNextTier\n"
                    + "        }\n"
                    + "        points {\n"
                    + "          __typename\n"
                    + "          ...WellbeingTierPoints\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "    tierProgressPointsDifference\n"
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
                    + "}");
    /**
     * A single stateless instance that name() returns for every mutation object. Its string is the
     * same as the operation name declared at the top of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PatchAssessment";
        }
    };
    /**
     * The only per-instance state. It is built once in the constructor and read back through
     * variables() whenever a body is composed.
     */
    private final Variables variables;

    /**
     * Both arguments are required references. id must be non-null. answer must be an Input wrapper
     * even when no answers are sent, because Variables reads answer.defined without checking for
     * null. An Input that is not defined leaves the answer variable out of both valueMap and the
     * marshalled body. A defined Input that holds null sends an explicit null list instead.
     */
    public PatchAssessmentMutation(String id, Input<List<QuestionResponse>> answer) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(answer, "answer == null");
        // Variables is built only after both checks pass, so its constructor can assume non-null
        // references.
        this.variables = new Variables(id, answer);
    }

    /**
     * Returns a fresh DataMapper on each call. Every mapper in the tree creates its own child
     * mappers as fields, so separate parses share no mapper objects.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Returns the same minified constant that the request composer embeds when it includes the
     * document text.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes both flags and the scalar adapters straight through to the composer. The shorter
     * overloads below fix autoPersistQueries to false and withQueryDocument to true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * All the other parse overloads end here. SimpleOperationResponseParser reads the response
     * from the source and builds the Response, taking the data part through the mapper that
     * responseFieldMapper() returns.
     */
    @Override
    public Response<PatchAssessmentMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<PatchAssessmentMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into a new okio Buffer so that the BufferedSource overload does the
        // real parsing. For example, parse(bytes) calls parse(bytes, DEFAULT), which comes here,
        // and this in turn calls parse(buffer, adapters).
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<PatchAssessmentMutation.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT. Any custom scalar adapters a caller needs must be
        // passed in through the two-argument form.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<PatchAssessmentMutation.Data> parse(ByteString byteString) throws IOException {
        // Same default adapters as above; this overload then takes the ByteString-to-Buffer path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Equivalent to the three-argument form with persisted-query mode off and the full
        // document text included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the overload above, but with the default scalar adapters, so custom scalar types
        // are encoded by the defaults.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        // Returns the stored object itself, so each caller sees the same valueMap and marshaller.
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fixed identifier string as is. Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the document text does not change it.
     */
    @Override
    public String operationId() {
        return "83ad0692630f56aa8ca8ad5c36e2b458c445d93826cb3720b8a5387baf33b5c3";
    }

    @Override
    public Data wrapData(Data data) {
        // An identity mapping, because the wrapped type and the parsed type are both Data.
        return data;
    }

    /**
     * Root of the parsed result. It holds only the answerAssessmentQuestions object, which may be
     * null because its field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map encodes request: {uuid: $id, answers: $answer}. Each leaf is a
         * kind/variableName pair that refers to a key of Variables.valueMap, here 'id' and
         * 'answer'. Renaming a variable therefore means changing this map, QUERY_DOCUMENT and
         * Variables together. The true flag marks the field as optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject(
                        "answerAssessmentQuestions",
                        "answerAssessmentQuestions",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("request",
                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("uuid",
                                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                                .put("kind", "Variable")
                                                                .put("variableName", "id")
                                                                .build())
                                                .put("answers",
                                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                                .put("kind", "Variable")
                                                                .put("variableName", "answer")
                                                                .build())
                                                .build())
                                .build(),
                        true,
                        Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Package-visible and final. It may be null when the response carried no object for this
         * field.
         */
        final AnswerAssessmentQuestions answerAssessmentQuestions;
        /**
         * These three fields are lazy caches for hashCode and toString. They are volatile, and the
         * cached values depend only on final fields, so two threads that race to fill them store
         * the same result. The separate boolean lets a computed hash of 0 still count as cached.
         */
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, unlike the nested classes, which reject a null __typename.
         */
        public Data(AnswerAssessmentQuestions answerAssessmentQuestions) {
            this.answerAssessmentQuestions = answerAssessmentQuestions;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the single field using FIELDS[0], so the arguments recorded there go out with
            // it.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null child is written as a null object, and its marshaller is never
                    // requested.
                    writer.writeObject(Data.FIELDS[0], Data.this.answerAssessmentQuestions != null ? Data.this.answerAssessmentQuestions.marshaller() : null);
                }
            };
        }

        public AnswerAssessmentQuestions getAnswerAssessmentQuestions() {
            return this.answerAssessmentQuestions;
        }

        @Override
        public String toString() {
            // The text is built on the first call and reused afterwards. Reusing it is valid
            // because the only field is final, so the cached string cannot go stale through this
            // object.
            if (this.$toString == null) {
                this.$toString = "Data{answerAssessmentQuestions=" + this.answerAssessmentQuestions + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            // The identity check comes first. After that, the only field is compared with
            // null-safe equality.
            if (o == this) {
                return true;
            } else if (!(o instanceof Data)) {
                return false;
            } else {
                Data that = (Data) o;
                // Two Data objects with null children are equal. A null child never equals a
                // non-null one.
                return this.answerAssessmentQuestions == null ? that.answerAssessmentQuestions == null : this.answerAssessmentQuestions.equals(that.answerAssessmentQuestions);
            }
        }

        @Override
        public int hashCode() {
            // Worked example: with a null child, h goes 1, then 1 * 1000003 = 1000003, then
            // 1000003 ^ 0 = 1000003. With a child, the result is 1000003 XOR the child's hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.answerAssessmentQuestions == null ? 0 : this.answerAssessmentQuestions.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one AnswerAssessmentQuestionsMapper that is reused whenever the readObject
         * callback below runs.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final AnswerAssessmentQuestions.AnswerAssessmentQuestionsMapper answerAssessmentQuestionsFieldMapper = new AnswerAssessmentQuestions.AnswerAssessmentQuestionsMapper();

            public DataMapper() {
            }

            /**
             * The nested object is read through a callback so that the reader can position itself
             * on the field first. Data accepts a null result here, which matches the optional
             * field.
             */
            @Override
            public Data map(ResponseReader reader) {
                AnswerAssessmentQuestions answerAssessmentQuestions = (AnswerAssessmentQuestions) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<AnswerAssessmentQuestions>() {
                    @Override
                    public AnswerAssessmentQuestions read(ResponseReader reader) {
                        return DataMapper.this.answerAssessmentQuestionsFieldMapper.map(reader);
                    }
                });
                return new Data(answerAssessmentQuestions);
            }
        }
    }

    /**
     * The mutation's payload: the assessment object, the tier state and an integer points
     * difference. Only __typename is required; the other three are nullable.
     */
    public static class AnswerAssessmentQuestions {
        /**
         * The order of this array is the order in which the mapper reads and the marshaller
         * writes. Indexes 0 to 3 are used by position below, so inserting an entry shifts every
         * one of those references.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("assessment", "assessment", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("originalTierState", "originalTierState", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("tierProgressPointsDifference", "tierProgressPointsDifference", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        final Assessment assessment;
        final OriginalTierState originalTierState;
        final Integer tierProgressPointsDifference;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        public AnswerAssessmentQuestions(String __typename, Assessment assessment, OriginalTierState originalTierState, Integer tierProgressPointsDifference) {
            // A missing __typename fails here with the given message. The remaining fields are
            // stored as given, null included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.assessment = assessment;
            this.originalTierState = originalTierState;
            this.tierProgressPointsDifference = tierProgressPointsDifference;
        }

        public Assessment assessment() {
            return this.assessment;
        }

        public OriginalTierState originalTierState() {
            return this.originalTierState;
        }

        public Integer tierProgressPointsDifference() {
            return this.tierProgressPointsDifference;
        }

        /**
         * Writes the fields in FIELDS order. Each nested object is marshalled only when it is
         * non-null, and a null tierProgressPointsDifference goes to writeInt as is.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AnswerAssessmentQuestions.FIELDS[0], AnswerAssessmentQuestions.this.__typename);
                    writer.writeObject(AnswerAssessmentQuestions.FIELDS[1], AnswerAssessmentQuestions.this.assessment != null ? AnswerAssessmentQuestions.this.assessment.marshaller() : null);
                    writer.writeObject(AnswerAssessmentQuestions.FIELDS[2], AnswerAssessmentQuestions.this.originalTierState != null ? AnswerAssessmentQuestions.this.originalTierState.marshaller() : null);
                    writer.writeInt(AnswerAssessmentQuestions.FIELDS[3], AnswerAssessmentQuestions.this.tierProgressPointsDifference);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AnswerAssessmentQuestions{__typename=" + this.__typename + ", assessment=" + this.assessment + ", originalTierState=" + this.originalTierState
                        + ", tierProgressPointsDifference=" + this.tierProgressPointsDifference + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename first, then each nullable field in declaration order with null-safe
         * equality, and returns false at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof AnswerAssessmentQuestions)) {
                return false;
            } else {
                AnswerAssessmentQuestions that = (AnswerAssessmentQuestions) o;
                if (!this.__typename.equals(that.__typename)) {
                    return false;
                } else {
                    if (this.assessment == null) {
                        if (that.assessment != null) {
                            return false;
                        }
                    } else if (!this.assessment.equals(that.assessment)) {
                        return false;
                    }

                    if (this.originalTierState == null) {
                        if (that.originalTierState != null) {
                            return false;
                        }
                    } else if (!this.originalTierState.equals(that.originalTierState)) {
                        return false;
                    }

                    // The last field decides the result directly, because every earlier field has
                    // already matched.
                    if (this.tierProgressPointsDifference == null) {
                        return that.tierProgressPointsDifference == null;
                    } else {
                        return this.tierProgressPointsDifference.equals(that.tierProgressPointsDifference);
                    }
                }
            }
        }

        /**
         * Each field is folded in as h = (h * 1000003) ^ fieldHash, in int arithmetic where
         * overflow wraps, and a null field adds 0. Equal objects under equals() therefore produce
         * equal hashes. Example: if every nullable field is null, the result is ((1000003 ^ t) *
         * 1000003 * 1000003 * 1000003), where t is the __typename hash.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.assessment == null ? 0 : this.assessment.hashCode();
                h *= 1000003;
                h ^= this.originalTierState == null ? 0 : this.originalTierState.hashCode();
                h *= 1000003;
                h ^= this.tierProgressPointsDifference == null ? 0 : this.tierProgressPointsDifference.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Owns one mapper for each nested object type, created along with this mapper and reused
         * on every call to map.
         */
        public static final class AnswerAssessmentQuestionsMapper implements ResponseFieldMapper<AnswerAssessmentQuestions> {
            final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();
            final OriginalTierState.OriginalTierStateMapper originalTierStateFieldMapper = new OriginalTierState.OriginalTierStateMapper();

            public AnswerAssessmentQuestionsMapper() {
            }

            /**
             * Java evaluates constructor arguments from left to right, so the reads happen in
             * FIELDS order: __typename, assessment, originalTierState, then
             * tierProgressPointsDifference. If __typename comes back null, the constructor's null
             * check rejects it.
             */
            @Override
            public AnswerAssessmentQuestions map(ResponseReader reader) {
                return new AnswerAssessmentQuestions(
                        reader.readString(AnswerAssessmentQuestions.FIELDS[0]),
                        reader.readObject(AnswerAssessmentQuestions.FIELDS[1], new ResponseReader.ObjectReader<Assessment>() {
                            @Override
                            public Assessment read(ResponseReader reader) {
                                return AnswerAssessmentQuestionsMapper.this.assessmentFieldMapper.map(reader);
                            }
                        }),
                        reader.readObject(AnswerAssessmentQuestions.FIELDS[2], new ResponseReader.ObjectReader<OriginalTierState>() {
                            @Override
                            public OriginalTierState read(ResponseReader reader) {
                                return AnswerAssessmentQuestionsMapper.this.originalTierStateFieldMapper.map(reader);
                            }
                        }),
                        reader.readInt(AnswerAssessmentQuestions.FIELDS[3]));
            }
        }
    }

    /**
     * Wraps the assessment object. It keeps the object's __typename together with the fields read
     * by the Assessment fragment, which live in AssessmentFragments.
     */
    public static class Assessment {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        final AssessmentFragments fragments;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required. A null fragments value fails here, so every Assessment carries
         * a parsed fragment.
         */
        public Assessment(String __typename, AssessmentFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AssessmentFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then lets the fragments marshaller add the fragment's fields
         * through the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Assessment.FIELDS[0], Assessment.this.__typename);
                    // A new fragments marshaller is requested each time this runs. Nothing is
                    // cached between marshal calls.
                    Assessment.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Assessment{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            // Equal only when __typename and the fragment holder are both equal. Neither can be
            // null, so neither comparison needs a null check.
            if (o == this) {
                return true;
            } else if (!(o instanceof Assessment)) {
                return false;
            } else {
                Assessment that = (Assessment) o;
                if (this.__typename.equals(that.__typename)) {
                    return this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Example: with a __typename hash t and a fragments hash f, h = ((1000003 ^ t) * 1000003)
         * ^ f, computed in int so that the multiplication wraps on overflow.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads an assessment in two steps: the wrapper's __typename, then the fragment holder
         * through its own mapper.
         */
        public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
            final AssessmentFragments.AssessmentFragmentsMapper assessmentFragmentsFieldMapper = new AssessmentFragments.AssessmentFragmentsMapper();

            public AssessmentMapper() {
            }

            @Override
            public Assessment map(ResponseReader reader) {
                // __typename is read before the fragment mapper runs. Both steps use the same
                // reader, so the fragment is read from the same response object.
                String __typename = reader.readString(Assessment.FIELDS[0]);
                AssessmentFragments fragments = this.assessmentFragmentsFieldMapper.map(reader);
                return new Assessment(__typename, fragments);
            }
        }

        /**
         * Holds the single fragment that is selected on the assessment object. It is never null,
         * because the constructor rejects null.
         */
        public static class AssessmentFragments {
            /**
             * The fully qualified name is required here. Inside this class, the simple name
             * Assessment refers to the enclosing nested class PatchAssessmentMutation.Assessment.
             */
            final app.wellbeing.Assessment assessment;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;

            public AssessmentFragments(app.wellbeing.Assessment assessment) {
                this.assessment = Utils.checkNotNull(assessment, "assessment == null");
            }

            public app.wellbeing.Assessment assessment() {
                return this.assessment;
            }

            /**
             * Hands the fragment's own marshaller to writeFragment, so the fragment's fields are
             * written through the same writer as the wrapper's __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(AssessmentFragments.this.assessment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{assessment=" + this.assessment + "}";
                }

                return this.$toString;
            }

            /**
             * Delegates to the fragment's equals, so two holders match exactly when their
             * app.wellbeing.Assessment values match.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof AssessmentFragments)) {
                    return false;
                } else {
                    AssessmentFragments that = (AssessmentFragments) o;
                    return this.assessment.equals(that.assessment);
                }
            }

            /**
             * A single fold: 1000003 XOR the fragment's hash, cached after the first call.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.assessment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Maps the fragment part of the assessment object by delegating to the
             * app.wellbeing.Assessment mapper.
             */
            public static final class AssessmentFragmentsMapper implements ResponseFieldMapper<AssessmentFragments> {
                /**
                 * A fragment entry keyed on __typename with an empty condition list. The
                 * readFragment call below reads through this entry.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final app.wellbeing.Assessment.AssessmentMapper assessmentFieldMapper = new app.wellbeing.Assessment.AssessmentMapper();

                public AssessmentFragmentsMapper() {
                }

                /**
                 * The fragment mapper reads its fields from the same reader this object came from.
                 * AssessmentFragments rejects a null result, so a missing fragment makes
                 * construction fail.
                 */
                @Override
                public AssessmentFragments map(ResponseReader reader) {
                    app.wellbeing.Assessment assessment = (app.wellbeing.Assessment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.wellbeing.Assessment>() {
                        @Override
                        public app.wellbeing.Assessment read(ResponseReader reader) {
                            return AssessmentFragmentsMapper.this.assessmentFieldMapper.map(reader);
                        }
                    });
                    return new AssessmentFragments(assessment);
                }
            }
        }
    }

    /**
     * The tier state returned with the payload: points for completing the assessment, bonus points
     * for completing all assessments, and the tier summary. Everything except __typename may be
     * null.
     */
    public static class OriginalTierState {
        /**
         * Positions 1 and 2 are nullable ints and position 3 is a nullable object. The mapper and
         * the marshaller both use these indexes.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("pointsForCompletingAssessment", "pointsForCompletingAssessment", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("bonusPointsForCompletingAllAssessments", "bonusPointsForCompletingAllAssessments", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("tierSummary", "tierSummary", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        final Integer pointsForCompletingAssessment;
        final Integer bonusPointsForCompletingAllAssessments;
        final TierSummary tierSummary;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked for null. The point counts stay as Integer, so a missing
         * value remains null instead of becoming 0.
         */
        public OriginalTierState(String __typename, Integer pointsForCompletingAssessment, Integer bonusPointsForCompletingAllAssessments, TierSummary tierSummary) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pointsForCompletingAssessment = pointsForCompletingAssessment;
            this.bonusPointsForCompletingAllAssessments = bonusPointsForCompletingAllAssessments;
            this.tierSummary = tierSummary;
        }

        public Integer pointsForCompletingAssessment() {
            return this.pointsForCompletingAssessment;
        }

        public Integer bonusPointsForCompletingAllAssessments() {
            return this.bonusPointsForCompletingAllAssessments;
        }

        public TierSummary tierSummary() {
            return this.tierSummary;
        }

        /**
         * Writes the four fields in FIELDS order. The two point counts go to writeInt as they are,
         * null included, and tierSummary is marshalled only when it is present.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(OriginalTierState.FIELDS[0], OriginalTierState.this.__typename);
                    writer.writeInt(OriginalTierState.FIELDS[1], OriginalTierState.this.pointsForCompletingAssessment);
                    writer.writeInt(OriginalTierState.FIELDS[2], OriginalTierState.this.bonusPointsForCompletingAllAssessments);
                    writer.writeObject(OriginalTierState.FIELDS[3], OriginalTierState.this.tierSummary != null ? OriginalTierState.this.tierSummary.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OriginalTierState{__typename=" + this.__typename + ", pointsForCompletingAssessment=" + this.pointsForCompletingAssessment + ", bonusPointsForCompletingAllAssessments="
                        + this.bonusPointsForCompletingAllAssessments + ", tierSummary=" + this.tierSummary + "}";
            }

            return this.$toString;
        }

        /**
         * Checks __typename, then both point counts, then tierSummary. A null field equals only
         * another null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OriginalTierState)) {
                return false;
            } else {
                OriginalTierState that = (OriginalTierState) o;
                if (!this.__typename.equals(that.__typename)) {
                    return false;
                } else {
                    if (this.pointsForCompletingAssessment == null) {
                        if (that.pointsForCompletingAssessment != null) {
                            return false;
                        }
                    } else if (!this.pointsForCompletingAssessment.equals(that.pointsForCompletingAssessment)) {
                        return false;
                    }

                    if (this.bonusPointsForCompletingAllAssessments == null) {
                        if (that.bonusPointsForCompletingAllAssessments != null) {
                            return false;
                        }
                    } else if (!this.bonusPointsForCompletingAllAssessments.equals(that.bonusPointsForCompletingAllAssessments)) {
                        return false;
                    }

                    if (this.tierSummary == null) {
                        return that.tierSummary == null;
                    } else {
                        return this.tierSummary.equals(that.tierSummary);
                    }
                }
            }
        }

        /**
         * Uses the same 1000003 multiply-then-XOR fold over four fields, with 0 standing in for
         * each null field.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.pointsForCompletingAssessment == null ? 0 : this.pointsForCompletingAssessment.hashCode();
                h *= 1000003;
                h ^= this.bonusPointsForCompletingAllAssessments == null ? 0 : this.bonusPointsForCompletingAllAssessments.hashCode();
                h *= 1000003;
                h ^= this.tierSummary == null ? 0 : this.tierSummary.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reuses a single TierSummaryMapper for the nested tierSummary object.
         */
        public static final class OriginalTierStateMapper implements ResponseFieldMapper<OriginalTierState> {
            final TierSummary.TierSummaryMapper tierSummaryFieldMapper = new TierSummary.TierSummaryMapper();

            public OriginalTierStateMapper() {
            }

            /**
             * The arguments are evaluated left to right, so the reads follow FIELDS order. Each
             * point count comes straight from readInt and may be null.
             */
            @Override
            public OriginalTierState map(ResponseReader reader) {
                return new OriginalTierState(
                        reader.readString(OriginalTierState.FIELDS[0]),
                        reader.readInt(OriginalTierState.FIELDS[1]),
                        reader.readInt(OriginalTierState.FIELDS[2]),
                        reader.readObject(OriginalTierState.FIELDS[3], new ResponseReader.ObjectReader<TierSummary>() {
                            @Override
                            public TierSummary read(ResponseReader reader) {
                                return OriginalTierStateMapper.this.tierSummaryFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * The tier summary inside the tier state. Its current tier, next tier and points are each
     * optional objects that hold a fragment.
     */
    public static class TierSummary {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("currentTier", "currentTier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("nextTier", "nextTier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("points", "points", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * All four fields are final. The caches below depend on that, because they are never
         * cleared.
         */
        final String __typename;
        final CurrentTier currentTier;
        final NextTier nextTier;
        final Points points;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename is required. currentTier, nextTier and points are stored even when they are
         * null.
         */
        public TierSummary(String __typename, CurrentTier currentTier, NextTier nextTier, Points points) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.currentTier = currentTier;
            this.nextTier = nextTier;
            this.points = points;
        }

        public CurrentTier currentTier() {
            return this.currentTier;
        }

        public NextTier nextTier() {
            return this.nextTier;
        }

        public Points points() {
            return this.points;
        }

        /**
         * Each of the three nested objects is written through its own marshaller when it is
         * present, and as a null object when it is not.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(TierSummary.FIELDS[0], TierSummary.this.__typename);
                    writer.writeObject(TierSummary.FIELDS[1], TierSummary.this.currentTier != null ? TierSummary.this.currentTier.marshaller() : null);
                    writer.writeObject(TierSummary.FIELDS[2], TierSummary.this.nextTier != null ? TierSummary.this.nextTier.marshaller() : null);
                    writer.writeObject(TierSummary.FIELDS[3], TierSummary.this.points != null ? TierSummary.this.points.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "TierSummary{__typename=" + this.__typename + ", currentTier=" + this.currentTier + ", nextTier=" + this.nextTier + ", points=" + this.points + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename first, then currentTier, nextTier and points in that order, with
         * null-safe checks.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof TierSummary)) {
                return false;
            } else {
                TierSummary that = (TierSummary) o;
                if (!this.__typename.equals(that.__typename)) {
                    return false;
                } else {
                    if (this.currentTier == null) {
                        if (that.currentTier != null) {
                            return false;
                        }
                    } else if (!this.currentTier.equals(that.currentTier)) {
                        return false;
                    }

                    if (this.nextTier == null) {
                        if (that.nextTier != null) {
                            return false;
                        }
                    } else if (!this.nextTier.equals(that.nextTier)) {
                        return false;
                    }

                    if (this.points == null) {
                        return that.points == null;
                    } else {
                        return this.points.equals(that.points);
                    }
                }
            }
        }

        /**
         * Folds four hashes: h = (h * 1000003) ^ part for __typename, currentTier, nextTier and
         * points. Each null part adds 0.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.currentTier == null ? 0 : this.currentTier.hashCode();
                h *= 1000003;
                h ^= this.nextTier == null ? 0 : this.nextTier.hashCode();
                h *= 1000003;
                h ^= this.points == null ? 0 : this.points.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one child mapper for each nested tier object. All three are created along with
         * this mapper.
         */
        public static final class TierSummaryMapper implements ResponseFieldMapper<TierSummary> {
            final CurrentTier.CurrentTierMapper currentTierFieldMapper = new CurrentTier.CurrentTierMapper();
            final NextTier.NextTierMapper nextTierFieldMapper = new NextTier.NextTierMapper();
            final Points.PointsMapper pointsFieldMapper = new Points.PointsMapper();

            public TierSummaryMapper() {
            }

            /**
             * Reads __typename, then currentTier, nextTier and points. Each object goes through
             * readObject with a callback that delegates to the matching child mapper.
             */
            @Override
            public TierSummary map(ResponseReader reader) {
                return new TierSummary(
                        reader.readString(TierSummary.FIELDS[0]),
                        reader.readObject(TierSummary.FIELDS[1], new ResponseReader.ObjectReader<CurrentTier>() {
                            @Override
                            public CurrentTier read(ResponseReader reader) {
                                return TierSummaryMapper.this.currentTierFieldMapper.map(reader);
                            }
                        }),
                        reader.readObject(TierSummary.FIELDS[2], new ResponseReader.ObjectReader<NextTier>() {
                            @Override
                            public NextTier read(ResponseReader reader) {
                                return TierSummaryMapper.this.nextTierFieldMapper.map(reader);
                            }
                        }),
                        reader.readObject(TierSummary.FIELDS[3], new ResponseReader.ObjectReader<Points>() {
                            @Override
                            public Points read(ResponseReader reader) {
                                return TierSummaryMapper.this.pointsFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * Wraps the current-tier object: its __typename plus a required holder for the
     * WellbeingCurrentTier fragment.
     */
    public static class CurrentTier {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        final CurrentTierFragments fragments;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A CurrentTier cannot exist without its fragment. The mapper always builds the fragment
         * holder before calling this constructor.
         */
        public CurrentTier(String __typename, CurrentTierFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CurrentTierFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then the fragment's fields through the same writer, in the same
         * order the mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CurrentTier.FIELDS[0], CurrentTier.this.__typename);
                    CurrentTier.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CurrentTier{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only when both __typename and the fragment holder are equal. Neither can be null,
         * so no null checks are needed.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof CurrentTier)) {
                return false;
            } else {
                CurrentTier that = (CurrentTier) o;
                if (this.__typename.equals(that.__typename)) {
                    return this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Worked form: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int overflow
         * wrapping.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads a current tier in two steps, reusing one fragments mapper across calls.
         */
        public static final class CurrentTierMapper implements ResponseFieldMapper<CurrentTier> {
            final CurrentTierFragments.CurrentTierFragmentsMapper currentTierFragmentsFieldMapper = new CurrentTierFragments.CurrentTierFragmentsMapper();

            public CurrentTierMapper() {
            }

            @Override
            public CurrentTier map(ResponseReader reader) {
                // The wrapper's __typename is read first, then the fragment holder is mapped from
                // the same reader.
                String __typename = reader.readString(CurrentTier.FIELDS[0]);
                CurrentTierFragments fragments = this.currentTierFragmentsFieldMapper.map(reader);
                return new CurrentTier(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment selected on the current-tier object. It is always non-null.
         */
        public static class CurrentTierFragments {
            final WellbeingCurrentTier wellbeingCurrentTier;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;

            public CurrentTierFragments(WellbeingCurrentTier wellbeingCurrentTier) {
                this.wellbeingCurrentTier = Utils.checkNotNull(wellbeingCurrentTier, "wellbeingCurrentTier == null");
            }

            public WellbeingCurrentTier wellbeingCurrentTier() {
                return this.wellbeingCurrentTier;
            }

            /**
             * Passes the fragment's marshaller to writeFragment, which writes its fields through
             * the current writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(CurrentTierFragments.this.wellbeingCurrentTier.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{wellbeingCurrentTier=" + this.wellbeingCurrentTier + "}";
                }

                return this.$toString;
            }

            /**
             * Delegates entirely to WellbeingCurrentTier.equals, after the identity and type
             * checks.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof CurrentTierFragments)) {
                    return false;
                } else {
                    CurrentTierFragments that = (CurrentTierFragments) o;
                    return this.wellbeingCurrentTier.equals(that.wellbeingCurrentTier);
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.wellbeingCurrentTier.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Maps the current-tier fragment by delegating to WellbeingCurrentTier's own mapper.
             */
            public static final class CurrentTierFragmentsMapper implements ResponseFieldMapper<CurrentTierFragments> {
                /**
                 * The same conditionless fragment entry on __typename as the assessment fragment
                 * mapper uses. It is the only field this mapper reads through.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final WellbeingCurrentTier.WellbeingCurrentTierMapper wellbeingCurrentTierFieldMapper = new WellbeingCurrentTier.WellbeingCurrentTierMapper();

                public CurrentTierFragmentsMapper() {
                }

                /**
                 * A null fragment result fails in the CurrentTierFragments constructor instead of
                 * producing an empty holder.
                 */
                @Override
                public CurrentTierFragments map(ResponseReader reader) {
                    WellbeingCurrentTier wellbeingCurrentTier = (WellbeingCurrentTier) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingCurrentTier>() {
                        @Override
                        public WellbeingCurrentTier read(ResponseReader reader) {
                            return CurrentTierFragmentsMapper.this.wellbeingCurrentTierFieldMapper.map(reader);
                        }
                    });
                    return new CurrentTierFragments(wellbeingCurrentTier);
                }
            }
        }
    }

    /**
     * Wraps the next-tier object. It has the same two-part layout as CurrentTier, but its fragment
     * holder carries WellbeingNextTier.
     */
    public static class NextTier {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        final NextTierFragments fragments;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required, so a NextTier always carries its fragment.
         */
        public NextTier(String __typename, NextTierFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public NextTierFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then hands off to the fragment holder's marshaller on the same
         * writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NextTier.FIELDS[0], NextTier.this.__typename);
                    NextTier.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NextTier{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename and then the fragment holders. Both are non-null by construction.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof NextTier)) {
                return false;
            } else {
                NextTier that = (NextTier) o;
                if (this.__typename.equals(that.__typename)) {
                    return this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Example: a __typename hash t and a fragments hash f give ((1000003 ^ t) * 1000003) ^ f.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads a next tier by mapping __typename and then the fragment holder, reusing a single
         * fragments mapper.
         */
        public static final class NextTierMapper implements ResponseFieldMapper<NextTier> {
            final NextTierFragments.NextTierFragmentsMapper nextTierFragmentsFieldMapper = new NextTierFragments.NextTierFragmentsMapper();

            public NextTierMapper() {
            }

            @Override
            public NextTier map(ResponseReader reader) {
                // The order matters only for reading. Both values come from the same reader for
                // the same object.
                String __typename = reader.readString(NextTier.FIELDS[0]);
                NextTierFragments fragments = this.nextTierFragmentsFieldMapper.map(reader);
                return new NextTier(__typename, fragments);
            }
        }

        /**
         * Holds the next-tier fragment and rejects null at construction.
         */
        public static class NextTierFragments {
            final WellbeingNextTier wellbeingNextTier;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;

            public NextTierFragments(WellbeingNextTier wellbeingNextTier) {
                this.wellbeingNextTier = Utils.checkNotNull(wellbeingNextTier, "wellbeingNextTier == null");
            }

            public WellbeingNextTier wellbeingNextTier() {
                return this.wellbeingNextTier;
            }

            /**
             * writeFragment receives the fragment's own marshaller, so the fragment decides which
             * fields are written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(NextTierFragments.this.wellbeingNextTier.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{wellbeingNextTier=" + this.wellbeingNextTier + "}";
                }

                return this.$toString;
            }

            /**
             * Equality is that of the WellbeingNextTier value.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof NextTierFragments)) {
                    return false;
                } else {
                    NextTierFragments that = (NextTierFragments) o;
                    return this.wellbeingNextTier.equals(that.wellbeingNextTier);
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.wellbeingNextTier.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Maps the next-tier fragment through WellbeingNextTier's mapper.
             */
            public static final class NextTierFragmentsMapper implements ResponseFieldMapper<NextTierFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final WellbeingNextTier.WellbeingNextTierMapper wellbeingNextTierFieldMapper = new WellbeingNextTier.WellbeingNextTierMapper();

                public NextTierFragmentsMapper() {
                }

                /**
                 * Reads the fragment through the conditionless __typename entry. A null result
                 * fails in the NextTierFragments constructor.
                 */
                @Override
                public NextTierFragments map(ResponseReader reader) {
                    WellbeingNextTier wellbeingNextTier = (WellbeingNextTier) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingNextTier>() {
                        @Override
                        public WellbeingNextTier read(ResponseReader reader) {
                            return NextTierFragmentsMapper.this.wellbeingNextTierFieldMapper.map(reader);
                        }
                    });
                    return new NextTierFragments(wellbeingNextTier);
                }
            }
        }
    }

    /**
     * Wraps the points object: its __typename plus a required holder for the WellbeingTierPoints
     * fragment.
     */
    public static class Points {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String __typename;
        final PointsFragments fragments;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required. A Points object without its fragment cannot be built.
         */
        public Points(String __typename, PointsFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PointsFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the tier-points fragment's fields through the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Points.FIELDS[0], Points.this.__typename);
                    Points.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Points{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Compares __typename and the fragment holders, neither of which can be null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Points)) {
                return false;
            } else {
                Points that = (Points) o;
                if (this.__typename.equals(that.__typename)) {
                    return this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        /**
         * Uses the same two-step fold as the other fragment wrappers: ((1000003 ^ t) * 1000003) ^
         * f.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads points by mapping __typename and then the fragment holder with a single reused
         * fragments mapper.
         */
        public static final class PointsMapper implements ResponseFieldMapper<Points> {
            final PointsFragments.PointsFragmentsMapper pointsFragmentsFieldMapper = new PointsFragments.PointsFragmentsMapper();

            public PointsMapper() {
            }

            @Override
            public Points map(ResponseReader reader) {
                // __typename first, then the fragment, both read from the reader for this object.
                String __typename = reader.readString(Points.FIELDS[0]);
                PointsFragments fragments = this.pointsFragmentsFieldMapper.map(reader);
                return new Points(__typename, fragments);
            }
        }

        /**
         * Holds the tier-points fragment. It is always non-null.
         */
        public static class PointsFragments {
            final WellbeingTierPoints wellbeingTierPoints;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            private transient volatile boolean $hashCodeMemoized;

            public PointsFragments(WellbeingTierPoints wellbeingTierPoints) {
                this.wellbeingTierPoints = Utils.checkNotNull(wellbeingTierPoints, "wellbeingTierPoints == null");
            }

            public WellbeingTierPoints wellbeingTierPoints() {
                return this.wellbeingTierPoints;
            }

            /**
             * writeFragment receives the WellbeingTierPoints marshaller, which writes that
             * fragment's fields.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(PointsFragments.this.wellbeingTierPoints.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{wellbeingTierPoints=" + this.wellbeingTierPoints + "}";
                }

                return this.$toString;
            }

            /**
             * Delegates to WellbeingTierPoints.equals after the identity and type checks.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof PointsFragments)) {
                    return false;
                } else {
                    PointsFragments that = (PointsFragments) o;
                    return this.wellbeingTierPoints.equals(that.wellbeingTierPoints);
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.wellbeingTierPoints.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Maps the tier-points fragment through WellbeingTierPoints' own mapper.
             */
            public static final class PointsFragmentsMapper implements ResponseFieldMapper<PointsFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final WellbeingTierPoints.WellbeingTierPointsMapper wellbeingTierPointsFieldMapper = new WellbeingTierPoints.WellbeingTierPointsMapper();

                public PointsFragmentsMapper() {
                }

                /**
                 * A null fragment result fails in the PointsFragments constructor, just as it does
                 * for the other fragment holders.
                 */
                @Override
                public PointsFragments map(ResponseReader reader) {
                    WellbeingTierPoints wellbeingTierPoints = (WellbeingTierPoints) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingTierPoints>() {
                        @Override
                        public WellbeingTierPoints read(ResponseReader reader) {
                            return PointsFragmentsMapper.this.wellbeingTierPointsFieldMapper.map(reader);
                        }
                    });
                    return new PointsFragments(wellbeingTierPoints);
                }
            }
        }
    }

    /**
     * The request variables. The raw inputs serve the marshaller, and a parallel name-to-value map
     * serves valueMap(). Both must agree on which variables are present, and here both use
     * answer.defined to decide.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        /**
         * An Input wrapper, so a defined value, including a defined null, can be told apart from a
         * value that was never given.
         */
        private final Input<List<QuestionResponse>> answer;
        /**
         * Insertion-ordered, so 'id' always comes before 'answer'. It is transient, so Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Called from the mutation constructor, which has already rejected null arguments. id
         * always goes into the map, while answer is added only when it is defined.
         */
        Variables(String id, Input<List<QuestionResponse>> answer) {
            this.id = id;
            this.answer = answer;
            this.valueMap.put("id", id);
            // An undefined Input leaves the 'answer' key out altogether. A defined Input that
            // holds null instead maps 'answer' to null, so the server receives an explicit null.
            if (answer.defined) {
                this.valueMap.put("answer", answer.value);
            }

        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Mirrors valueMap: id is always written, and answer only when it is defined.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // ScalarType.ID tells the writer which scalar type the id value has, so the
                    // writer can pick that type's adapter.
                    writer.writeCustom("id", ScalarType.ID, Variables.this.id);
                    if (Variables.this.answer.defined) {
                        // A defined null value is written as a null list. Otherwise each item is
                        // written as an object, and a null item becomes a null entry. Example:
                        // answers [r1, null] produce a two-element list whose second entry is
                        // null.
                        writer.writeList("answer", Variables.this.answer.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (QuestionResponse $item : Variables.this.answer.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }

                            }
                        } : null);
                    }

                }
            };
        }

        /**
         * Returns a read-only view of the internal map, so callers cannot add or remove variables
         * through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
