/*
 * Defines one GraphQL query operation. In a single request it asks for the assessment hero cards,
 * the assessment type filters and the fetched assessments, and its only variable is an optional
 * requestGlobalContent flag. A caller builds the query from an Input flag. The Apollo runtime then
 * composes the request body from QUERY_DOCUMENT and Variables, and parse hands the response to
 * Data.DataMapper, which walks the JSON through nested mappers for hero cards, type filters and
 * assessments. Each nested model class pairs a static FIELDS array with a mapper that reads those
 * fields in array order and a marshaller that writes them back by the same indexes, so the field
 * definitions, the reader and the writer must stay aligned. Model objects keep their values in
 * final fields and cache hashCode and toString on first use, while the fragment data itself is
 * mapped by classes in app.wellbeing.
 */
package app.graphql;

import app.wellbeing.HealthRiskAssessmentCardFragment;
import app.wellbeing.WellbeingSingleAssessmentCardFragment;
import app.wellbeing.WellbeingTotalHealthIndexCardFragment;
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
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData has nothing
 * to convert. Variables carries the single optional argument, and name, operationId and
 * queryDocument return fixed values that are shared by every instance.
 */
public final class AssessmentHubQuery implements Query<AssessmentHubQuery.Data, AssessmentHubQuery.Data, AssessmentHubQuery.Variables> {

    /**
     * The full operation text sent to the server, minified once when the class loads.
     * assessmentHeroCards and fetchAssessments both take $requestGlobalContent, which matches the
     * argument maps in Data.FIELDS. Every selection also asks for __typename, which the mappers
     * read and which the hero-card fragment conditions match against. The fragment definitions at
     * the end are referenced only by name from the spreads above, so they have to remain in this
     * same string for the server to resolve them.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AssessmentHub($requestGlobalContent: Boolean) {\n" +
            "  assessmentHeroCards(requestGlobalContent: $requestGlobalContent) {\n" +
            "    __typename\n" +
            "    ...WellbeingSingleAssessmentCardFragment\n" +
            "    ...WellbeingHealthRiskAssessmentCardFragment\n" +
            "    ...WellbeingTotalHealthIndexCardFragment\n" +
            "  }\n" +
            "  assessmentTypeFilters {\n" +
            "    __typename\n" +
            "    typeId\n" +
            "    name\n" +
            "    count\n" +
            "  }\n" +
            "  fetchAssessments(requestGlobalContent: $requestGlobalContent) {\n" +
            "    __typename\n" +
            "    assessments {\n" +
            "      __typename\n" +
            "      ...Assessment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment WellbeingSingleAssessmentCardFragment on SingleAssessmentCard {\n" +
            "  __typename\n" +
            "  title\n" +
            "  introduction\n" +
            "  icon {\n" +
            "    __typename\n" +
            "    url\n" +
            "  }\n" +
            "  status\n" +
            "  assessment {\n" +
            "    __typename\n" +
            "    ...Assessment\n" +
            "  }\n" +
            "  tierPoints\n" +
            "  completedAt\n" +
            "}\n" +
            "fragment WellbeingHealthRiskAssessmentCardFragment on HealthRiskAssessmentCard {\n" +
            "  __typename\n" +
            "  title\n" +
            "  introduction\n" +
            "  icon {\n" +
            "    __typename\n" +
            "    url\n" +
            "  }\n" +
            "  status\n" +
            "  numberOfAssessments\n" +
            "  assessmentsRemaining\n" +
            "  nextAssessment {\n" +
            "    __typename\n" +
            "    ...Assessment\n" +
            "  }\n" +
            "  tierPoints\n" +
            "  completedAt\n" +
            "}\n" +
            "fragment WellbeingTotalHealthIndexCardFragment on TotalHealthIndexCard {\n" +
            "  __typename\n" +
            "  title\n" +
            "  subtitle\n" +
            "  status\n" +
            "  nextPillar {\n" +
            "    __typename\n" +
            "    ...Assessment\n" +
            "  }\n" +
            "  score {\n" +
            "    __typename\n" +
            "    percentage\n" +
            "    bracket {\n" +
            "      __typename\n" +
            "      bracketId\n" +
            "      description\n" +
            "      color {\n" +
            "        __typename\n" +
            "        hexCode\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  tierPoints\n" +
            "}\n" +
            "fragment Assessment on AssessmentListItem {\n" +
            "  __typename\n" +
            "  uuid\n" +
            "  localisedUuid\n" +
            "  title\n" +
            "  status\n" +
            "  type {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    description\n" +
            "  }\n" +
            "  introduction\n" +
            "  icon {\n" +
            "    __typename\n" +
            "    url\n" +
            "  }\n" +
            "  numberOfQuestions\n" +
            "  percentageComplete\n" +
            "  lastUpdatedAt\n" +
            "  tierPoints\n" +
            "  answers {\n" +
            "    __typename\n" +
            "    optionUuids\n" +
            "    questionUuid\n" +
            "    type\n" +
            "    measurements {\n" +
            "      __typename\n" +
            "      measurementUuid\n" +
            "      measurementType\n" +
            "      calculationType\n" +
            "      unit\n" +
            "      value\n" +
            "    }\n" +
            "  }\n" +
            "  history {\n" +
            "    __typename\n" +
            "    assessmentUuid\n" +
            "    archiveId\n" +
            "    completedAt\n" +
            "    result {\n" +
            "      __typename\n" +
            "      digestTitle\n" +
            "      digest\n" +
            "      percentageScore\n" +
            "    }\n" +
            "  }\n" +
            "  canBeRetaken\n" +
            "  result {\n" +
            "    __typename\n" +
            "    ...AssessmentResult\n" +
            "  }\n" +
            "  nextAssessment {\n" +
            "    __typename\n" +
            "    uuid\n" +
            "    title\n" +
            "  }\n" +
            "}\n" +
            "fragment AssessmentResult on AssessmentListItemResult {\n" +
            "  __typename\n" +
            "  digestTitle\n" +
            "  digest\n" +
            "  gender\n" +
            "  feedback {\n" +
            "    __typename\n" +
            "    title\n" +
            "    body\n" +
            "    type\n" +
            "  }\n" +
            "  content {\n" +
            "    __typename\n" +
            "    uuid\n" +
            "    url\n" +
            "    title\n" +
            "    lastModificationDate\n" +
            "    sanitizedBody\n" +
            "    type {\n" +
            "      __typename\n" +
            "      title\n" +
            "    }\n" +
            "    category {\n" +
            "      __typename\n" +
            "      title\n" +
            "    }\n" +
            "    thumbnail {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "  }\n" +
            "  measurementResult {\n" +
            "    __typename\n" +
            "    score\n" +
            "    feedback {\n" +
            "      __typename\n" +
            "      title\n" +
            "      body\n" +
            "    }\n" +
            "  }\n" +
            "  percentageScore\n" +
            "  shouldDisplayPercentage\n" +
            "  minScaleLabel\n" +
            "  maxScaleLabel\n" +
            "}");

    /**
     * Supplies the value returned by name(), which is the same operation name that QUERY_DOCUMENT
     * declares after the query keyword.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "AssessmentHub";
        }
    };

    /**
     * Built once in the constructor; variables() returns this same instance on every call, so the
     * request body and the value map always agree.
     */
    private final Variables variables;

    /**
     * Input separates an omitted argument, as in Input.absent(), from an explicit value, which
     * includes an explicit null given through Input.fromNullable(null). Only the wrapper itself
     * has to be non-null; the Boolean it holds may be null.
     */
    public AssessmentHubQuery(Input<Boolean> requestGlobalContent) {
        // Fails fast with this message when the wrapper is null, before any Variables object is
        // created.
        Utils.checkNotNull(requestGlobalContent, "requestGlobalContent == null");
        variables = new Variables(requestGlobalContent);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on every call, so each parse gets its own set of nested child
        // mappers.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands the work to the Apollo composer: autoPersistQueries selects whether
        // persisted-query data based on operationId is sent, and withQueryDocument selects whether
        // the QUERY_DOCUMENT text is included in the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<AssessmentHubQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Reads the whole response with this query's DataMapper and uses the given adapters to
        // convert any custom scalar values it meets.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<AssessmentHubQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
        // actual parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<AssessmentHubQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, which carries no custom scalar adapters of its own.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<AssessmentHubQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument overload with automatic persisted queries turned off and the
        // query text always included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT supplied for the
        // scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public String operationId() {
        // A fixed identifier returned unchanged on every call; the Apollo request composer uses it
        // when persisted queries are enabled.
        return "1b7dbdb7bd9246269cf812e9cecd3b4296f236370d9021acf5543f01cc0ecde8";
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because Query is parameterised with Data for both the raw and the wrapped
        // result type.
        return data;
    }

    /**
     * The root of the response. All three top-level selections are declared optional (true) in
     * FIELDS, so each getter may return null when the server sends null for that field.
     */
    public static class Data implements Operation.Data {
        /**
         * Indexes 0 and 2 record that requestGlobalContent is taken from the operation variable
         * (kind Variable), not from a literal, which mirrors the arguments in QUERY_DOCUMENT.
         * Index 1 takes no arguments. DataMapper and the marshaller both reach these entries by
         * index, so a reorder here must be made in both places.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forList("assessmentHeroCards", "assessmentHeroCards", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("requestGlobalContent", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "requestGlobalContent")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("assessmentTypeFilters", "assessmentTypeFilters", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("fetchAssessments", "fetchAssessments", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("requestGlobalContent", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "requestGlobalContent")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Hero cards in response order; each entry holds a __typename and at most one non-null
         * card fragment.
         */
        final List<AssessmentHeroCard> assessmentHeroCards;
        final List<AssessmentTypeFilter> assessmentTypeFilters;
        final FetchAssessments fetchAssessments;
        /**
         * These three fields are lazy caches. They are transient, so they stay out of any
         * serialized form, and volatile, so a value written by one thread is seen by the others.
         * Because the data fields are final references, a race between threads only computes the
         * same result twice.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Accepts null for all three values, since each field is optional. The lists are stored as
         * given, with no copy and no null check.
         */
        public Data(List<AssessmentHeroCard> assessmentHeroCards,
                    List<AssessmentTypeFilter> assessmentTypeFilters,
                    FetchAssessments fetchAssessments) {
            this.assessmentHeroCards = assessmentHeroCards;
            this.assessmentTypeFilters = assessmentTypeFilters;
            this.fetchAssessments = fetchAssessments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the three fields back through a ResponseWriter, using the same FIELDS entries
            // the mapper read. Each list item writes itself through its own marshaller.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], assessmentHeroCards, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer passes back the list that was given to writeList, so the
                            // raw List is cast back to its element type.
                            for (AssessmentHeroCard heroCard : ((List<AssessmentHeroCard>) items)) {
                                listItemWriter.writeObject(heroCard.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[1], assessmentTypeFilters, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AssessmentTypeFilter typeFilter : ((List<AssessmentTypeFilter>) items)) {
                                listItemWriter.writeObject(typeFilter.marshaller());
                            }
                        }
                    });
                    // Null is passed explicitly when the object is absent, because calling
                    // marshaller() on a null reference would throw.
                    writer.writeObject(FIELDS[2], fetchAssessments != null ? fetchAssessments.marshaller() : null);
                }
            };
        }

        public List<AssessmentHeroCard> getAssessmentHeroCards() {
            return this.assessmentHeroCards;
        }

        public List<AssessmentTypeFilter> getAssessmentTypeFilters() {
            return this.assessmentTypeFilters;
        }

        public FetchAssessments getFetchAssessments() {
            return this.fetchAssessments;
        }

        @Override
        public boolean equals(Object object) {
            // Compares field by field and treats two nulls as equal. The lists compare element by
            // element, which ends in the equals of the nested classes.
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data that = (Data) object;
                return ((this.assessmentHeroCards == null) ? (that.assessmentHeroCards == null) : this.assessmentHeroCards.equals(that.assessmentHeroCards))
                        && ((this.assessmentTypeFilters == null) ? (that.assessmentTypeFilters == null) : this.assessmentTypeFilters.equals(that.assessmentTypeFilters))
                        && ((this.fetchAssessments == null) ? (that.fetchAssessments == null) : this.fetchAssessments.equals(that.fetchAssessments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1 and, for each field in turn, multiplies by 1000003 and then XORs in
            // that field's hash, using 0 for null. Int overflow simply wraps, so with all three
            // fields null the result is 1000003 multiplied in three times, truncated to an int.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (assessmentHeroCards == null) ? 0 : assessmentHeroCards.hashCode();
                h *= 1000003;
                h ^= (assessmentTypeFilters == null) ? 0 : assessmentTypeFilters.hashCode();
                h *= 1000003;
                h ^= (fetchAssessments == null) ? 0 : fetchAssessments.hashCode();
                // The value is stored before the flag is set, so any thread that sees
                // hashCodeComputed as true also reads the finished hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and returned from then on. Nested objects add their own
            // cached strings, so later calls do no concatenation.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "assessmentHeroCards=" + assessmentHeroCards + ", "
                        + "assessmentTypeFilters=" + assessmentTypeFilters + ", "
                        + "fetchAssessments=" + fetchAssessments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds one mapper for each child type, created once with this DataMapper and reused for
         * every list item it reads.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final AssessmentHeroCard.AssessmentHeroCardMapper heroCardMapper = new AssessmentHeroCard.AssessmentHeroCardMapper();
            final AssessmentTypeFilter.AssessmentTypeFilterMapper typeFilterMapper = new AssessmentTypeFilter.AssessmentTypeFilterMapper();
            final FetchAssessments.FetchAssessmentsMapper fetchAssessmentsMapper = new FetchAssessments.FetchAssessmentsMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each item is read as an object and handed to the shared hero-card mapper. A null
                // list in the response yields null here rather than an empty list.
                final List<AssessmentHeroCard> assessmentHeroCards = reader.readList(FIELDS[0], new ResponseReader.ListReader<AssessmentHeroCard>() {
                    @Override
                    public AssessmentHeroCard read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AssessmentHeroCard>() {
                            @Override
                            public AssessmentHeroCard read(ResponseReader reader) {
                                return heroCardMapper.map(reader);
                            }
                        });
                    }
                });
                final List<AssessmentTypeFilter> assessmentTypeFilters = reader.readList(FIELDS[1], new ResponseReader.ListReader<AssessmentTypeFilter>() {
                    @Override
                    public AssessmentTypeFilter read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AssessmentTypeFilter>() {
                            @Override
                            public AssessmentTypeFilter read(ResponseReader reader) {
                                return typeFilterMapper.map(reader);
                            }
                        });
                    }
                });
                // The object reader runs only when fetchAssessments is present. Otherwise this
                // value stays null, and Data keeps it null.
                final FetchAssessments fetchAssessments = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<FetchAssessments>() {
                    @Override
                    public FetchAssessments read(ResponseReader reader) {
                        return fetchAssessmentsMapper.map(reader);
                    }
                });
                return new Data(assessmentHeroCards, assessmentTypeFilters, fetchAssessments);
            }
        }
    }

    /**
     * One hero card whose shape depends on its __typename. The shared __typename is kept here, and
     * the data specific to the card type lives in HeroCardFragments.
     */
    public static class AssessmentHeroCard {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String typename;
        private final HeroCardFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both values are required, so a card that arrives without a __typename stops mapping here
         * with a NullPointerException from checkNotNull.
         */
        public AssessmentHeroCard(String typename, HeroCardFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public HeroCardFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Fragment fields are written into the same object as __typename instead of
                    // being nested, because fragment spreads place their fields directly on the
                    // card in the JSON.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof AssessmentHeroCard) {
                AssessmentHeroCard that = (AssessmentHeroCard) object;
                // Neither field can be null after the constructor's checks, so no null guards are
                // needed here.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same multiply-then-XOR scheme as Data.hashCode, without the null branches, since
                // both fields are non-null.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AssessmentHeroCard{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class AssessmentHeroCardMapper implements ResponseFieldMapper<AssessmentHeroCard> {
            final HeroCardFragments.HeroCardFragmentsMapper fragmentsMapper = new HeroCardFragments.HeroCardFragmentsMapper();

            @Override
            public AssessmentHeroCard map(ResponseReader reader) {
                // Both reads use the same reader, so the fragment fields are taken from the same
                // JSON object as this card's __typename.
                final String __typename = reader.readString(FIELDS[0]);
                final HeroCardFragments fragments = fragmentsMapper.map(reader);
                return new AssessmentHeroCard(__typename, fragments);
            }
        }

        /**
         * In practice holds at most one non-null fragment, because each type condition in
         * HeroCardFragmentsMapper.FIELDS names a different card type and a card has only one
         * __typename. The other two stay null, so callers have to check each getter.
         */
        public static class HeroCardFragments {
            final WellbeingSingleAssessmentCardFragment singleAssessmentCardFragment;
            final HealthRiskAssessmentCardFragment healthRiskAssessmentCardFragment;
            final WellbeingTotalHealthIndexCardFragment totalHealthIndexCardFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            /**
             * All three arguments may be null; none is checked, and each is stored exactly as
             * given.
             */
            public HeroCardFragments(WellbeingSingleAssessmentCardFragment wellbeingSingleAssessmentCardFragment,
                                     HealthRiskAssessmentCardFragment wellbeingHealthRiskAssessmentCardFragment,
                                     WellbeingTotalHealthIndexCardFragment wellbeingTotalHealthIndexCardFragment) {
                this.singleAssessmentCardFragment = wellbeingSingleAssessmentCardFragment;
                this.healthRiskAssessmentCardFragment = wellbeingHealthRiskAssessmentCardFragment;
                this.totalHealthIndexCardFragment = wellbeingTotalHealthIndexCardFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Only fragments that are present get written. The null ones are skipped,
                        // so the output holds only the fields of the matched card type.
                        if (singleAssessmentCardFragment != null) {
                            writer.writeFragment(singleAssessmentCardFragment.marshaller());
                        }
                        if (healthRiskAssessmentCardFragment != null) {
                            writer.writeFragment(healthRiskAssessmentCardFragment.marshaller());
                        }
                        if (totalHealthIndexCardFragment != null) {
                            writer.writeFragment(totalHealthIndexCardFragment.marshaller());
                        }
                    }
                };
            }

            public HealthRiskAssessmentCardFragment getHealthRiskAssessmentCardFragment() {
                return this.healthRiskAssessmentCardFragment;
            }

            public WellbeingSingleAssessmentCardFragment getSingleAssessmentCardFragment() {
                return this.singleAssessmentCardFragment;
            }

            public WellbeingTotalHealthIndexCardFragment getTotalHealthIndexCardFragment() {
                return this.totalHealthIndexCardFragment;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof HeroCardFragments) {
                    HeroCardFragments that = (HeroCardFragments) object;
                    // Compares all three slots and treats two nulls as equal, so two cards match
                    // only when the same fragment slot is filled with equal data.
                    return ((this.singleAssessmentCardFragment == null) ? (that.singleAssessmentCardFragment == null) : this.singleAssessmentCardFragment.equals(that.singleAssessmentCardFragment))
                            && ((this.healthRiskAssessmentCardFragment == null) ? (that.healthRiskAssessmentCardFragment == null) : this.healthRiskAssessmentCardFragment.equals(that.healthRiskAssessmentCardFragment))
                            && ((this.totalHealthIndexCardFragment == null) ? (that.totalHealthIndexCardFragment == null) : this.totalHealthIndexCardFragment.equals(that.totalHealthIndexCardFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Null slots add 0, so a card with only its health-risk fragment set hashes as
                    // 1000003 times 1000003, XOR that fragment's hash, times 1000003.
                    int h = 1;
                    h *= 1000003;
                    h ^= (singleAssessmentCardFragment == null) ? 0 : singleAssessmentCardFragment.hashCode();
                    h *= 1000003;
                    h ^= (healthRiskAssessmentCardFragment == null) ? 0 : healthRiskAssessmentCardFragment.hashCode();
                    h *= 1000003;
                    h ^= (totalHealthIndexCardFragment == null) ? 0 : totalHealthIndexCardFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The keys use the longer parameter names from the constructor, not the field
                    // names.
                    this.cachedToString = "Fragments{"
                            + "wellbeingSingleAssessmentCardFragment=" + singleAssessmentCardFragment + ", "
                            + "wellbeingHealthRiskAssessmentCardFragment=" + healthRiskAssessmentCardFragment + ", "
                            + "wellbeingTotalHealthIndexCardFragment=" + totalHealthIndexCardFragment
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class HeroCardFragmentsMapper implements ResponseFieldMapper<HeroCardFragments> {
                /**
                 * One mapper for each card fragment, created once per HeroCardFragmentsMapper and
                 * reused for every card it maps.
                 */
                final WellbeingSingleAssessmentCardFragment.WellbeingSingleAssessmentCardFragmentMapper singleCardMapper = new WellbeingSingleAssessmentCardFragment.WellbeingSingleAssessmentCardFragmentMapper();
                final HealthRiskAssessmentCardFragment.HealthRiskAssessmentCardFragmentMapper healthRiskCardMapper = new HealthRiskAssessmentCardFragment.HealthRiskAssessmentCardFragmentMapper();
                final WellbeingTotalHealthIndexCardFragment.WellbeingTotalHealthIndexCardFragmentMapper totalHealthIndexMapper = new WellbeingTotalHealthIndexCardFragment.WellbeingTotalHealthIndexCardFragmentMapper();

                // Each fragment is only read when the card's __typename matches its type condition
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"SingleAssessmentCard"}))),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"HealthRiskAssessmentCard"}))),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"TotalHealthIndexCard"})))
                };

                /**
                 * Tries all three fragments in turn. For a card whose __typename is
                 * HealthRiskAssessmentCard, FIELDS[0] and FIELDS[2] give null and only the
                 * health-risk mapper runs, which yields HeroCardFragments(null, fragment, null). A
                 * __typename that matches none of the three still produces an instance, with all
                 * three slots null.
                 */
                @Override
                public HeroCardFragments map(ResponseReader reader) {
                    final WellbeingSingleAssessmentCardFragment singleAssessmentCardFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingSingleAssessmentCardFragment>() {
                        @Override
                        public WellbeingSingleAssessmentCardFragment read(ResponseReader reader) {
                            return singleCardMapper.map(reader);
                        }
                    });
                    final HealthRiskAssessmentCardFragment wellbeingHealthRiskAssessmentCardFragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<HealthRiskAssessmentCardFragment>() {
                        @Override
                        public HealthRiskAssessmentCardFragment read(ResponseReader reader) {
                            return healthRiskCardMapper.map(reader);
                        }
                    });
                    final WellbeingTotalHealthIndexCardFragment wellbeingTotalHealthIndexCardFragment = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<WellbeingTotalHealthIndexCardFragment>() {
                        @Override
                        public WellbeingTotalHealthIndexCardFragment read(ResponseReader reader) {
                            return totalHealthIndexMapper.map(reader);
                        }
                    });
                    return new HeroCardFragments(singleAssessmentCardFragment, wellbeingHealthRiskAssessmentCardFragment, wellbeingTotalHealthIndexCardFragment);
                }
            }
        }
    }

    /**
     * The object returned by fetchAssessments: a required __typename and a nullable list of
     * assessments.
     */
    public static class FetchAssessments {
        /**
         * The list at index 1 is optional, so a response without assessments maps to null and not
         * to an empty list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("assessments", "assessments", null, true, Collections.<ResponseField.Condition>emptyList())
        };
        final String typename;
        final List<Assessment> assessments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked. The list may be null and is stored as given.
         */
        public FetchAssessments(String typename, List<Assessment> assessments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.assessments = assessments;
        }

        public List<Assessment> getAssessments() {
            return this.assessments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each Assessment writes its own __typename and fragment fields as one list
                    // item.
                    writer.writeList(FIELDS[1], assessments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Assessment assessment : ((List<Assessment>) items)) {
                                listItemWriter.writeObject(assessment.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof FetchAssessments) {
                FetchAssessments that = (FetchAssessments) object;
                // The list is compared element by element, and two null lists count as equal.
                return this.typename.equals(that.typename)
                        && (this.assessments == null ? that.assessments == null : this.assessments.equals(that.assessments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same multiply-then-XOR scheme as the other models; a null assessments list adds
                // 0.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.assessments == null) ? 0 : this.assessments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "FetchAssessments{"
                        + "__typename=" + typename + ", "
                        + "assessments=" + assessments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class FetchAssessmentsMapper implements ResponseFieldMapper<FetchAssessments> {
            @Override
            public FetchAssessments map(ResponseReader reader) {
                // Reads __typename first and then the list, in FIELDS order; each list item goes
                // through the shared assessment mapper.
                final String typename = reader.readString(FIELDS[0]);
                final List<Assessment> assessments = reader.readList(FIELDS[1], new ResponseReader.ListReader<Assessment>() {
                    @Override
                    public Assessment read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Assessment>() {
                            @Override
                            public Assessment read(ResponseReader reader) {
                                return assessmentsMapper.map(reader);
                            }
                        });
                    }
                });
                return new FetchAssessments(typename, assessments);
            }

            /**
             * Declared after map, but as an instance field it is initialised when the mapper is
             * constructed, which is always before map can run.
             */
            final Assessment.AssessmentMapper assessmentsMapper = new Assessment.AssessmentMapper();
        }
    }

    /**
     * One item in fetchAssessments.assessments. It is laid out like AssessmentHeroCard, except
     * that its single fragment has no type condition and is required.
     */
    public static class Assessment {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String typename;
        private final AssessmentFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both values are required. A missing __typename, or a fragment mapper that returns null,
         * fails here.
         */
        public Assessment(String typename, AssessmentFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AssessmentFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same JSON object as the
                    // __typename just written, as they were read.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Assessment) {
                Assessment that = (Assessment) object;
                // Both fields are non-null by construction, so equality comes down to matching
                // __typename plus equal fragment data.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Assessment{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
            final AssessmentFragments.AssessmentFragmentsMapper fragmentsMapper = new AssessmentFragments.AssessmentFragmentsMapper();

            @Override
            public Assessment map(ResponseReader reader) {
                // Reads __typename and then the fragment from the same reader, so both come from
                // one JSON list item.
                final String __typename = reader.readString(FIELDS[0]);
                final AssessmentFragments fragments = fragmentsMapper.map(reader);
                return new Assessment(__typename, fragments);
            }
        }

        /**
         * Wraps the shared Assessment fragment from app.wellbeing. Unlike the hero-card fragments,
         * it is required.
         */
        public static class AssessmentFragments {
            final app.wellbeing.Assessment assessment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public AssessmentFragments(app.wellbeing.Assessment assessment) {
                // A null fragment is rejected here with a NullPointerException, so every mapped
                // Assessment carries fragment data.
                this.assessment = Utils.checkNotNull(assessment, "assessment == null");
            }

            public app.wellbeing.Assessment getAssessment() {
                return this.assessment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the fragment's own fields into the enclosing object instead of
                        // nesting them under a new key.
                        writer.writeFragment(assessment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof AssessmentFragments) {
                    AssessmentFragments that = (AssessmentFragments) object;
                    // The wrapped fragment is never null, so its equals decides the result on its
                    // own.
                    return this.assessment.equals(that.assessment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field, the hash is 1000003 XOR the fragment's hash. For example, a
                    // fragment hash of 3 gives 1000003 ^ 3 = 1000000, because 1000000 has its two
                    // lowest bits clear.
                    h ^= this.assessment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "assessment=" + assessment
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class AssessmentFragmentsMapper implements ResponseFieldMapper<AssessmentFragments> {
                /**
                 * One app.wellbeing mapper, reused for every assessment item this mapper reads.
                 */
                final app.wellbeing.Assessment.AssessmentMapper assessmentMapper = new app.wellbeing.Assessment.AssessmentMapper();

                /**
                 * Has no type condition, so the fragment is read for every item whatever its
                 * __typename. In QUERY_DOCUMENT the matching fragment is declared on
                 * AssessmentListItem.
                 */
                static final ResponseField[] FIELDS = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                @Override
                public AssessmentFragments map(ResponseReader reader) {
                    // The object reader receives the same item reader, so the fragment mapper sees
                    // every field the Assessment fragment selected.
                    final app.wellbeing.Assessment assessment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.wellbeing.Assessment>() {
                        @Override
                        public app.wellbeing.Assessment read(ResponseReader reader) {
                            return assessmentMapper.map(reader);
                        }
                    });
                    return new AssessmentFragments(assessment);
                }
            }
        }
    }

    /**
     * One filter entry. All four fields are declared non-optional (false) in FIELDS, and the
     * constructor enforces that for the three string fields.
     */
    public static class AssessmentTypeFilter {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("typeId", "typeId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("count", "count", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        final String typename;
        final String typeId;
        final String name;
        /**
         * A primitive, so it can never be null; the value it holds comes from readInt in the
         * mapper.
         */
        final int count;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * The three strings go through checkNotNull, and count needs no check because it is an
         * int.
         */
        public AssessmentTypeFilter(String typename, String typeId, String name, int count) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.typeId = Utils.checkNotNull(typeId, "typeId == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.count = count;
        }

        public int getCount() {
            return this.count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], typeId);
                    writer.writeString(FIELDS[2], name);
                    // The count is written as an int through FIELDS[3], which matches the forInt
                    // definition used for reading.
                    writer.writeInt(FIELDS[3], count);
                }
            };
        }

        public String getName() {
            return this.name;
        }

        public String getTypeId() {
            return this.typeId;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof AssessmentTypeFilter) {
                AssessmentTypeFilter that = (AssessmentTypeFilter) object;
                // The strings are compared with equals and count with ==, so a filter matches only
                // when all four values are identical.
                return this.typename.equals(that.typename)
                        && this.typeId.equals(that.typeId)
                        && this.name.equals(that.name)
                        && this.count == that.count;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.typeId.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                // count is XORed in directly, so a count of 0 leaves the value exactly as the
                // preceding multiply produced it.
                h ^= this.count;
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AssessmentTypeFilter{"
                        + "__typename=" + typename + ", "
                        + "typeId=" + typeId + ", "
                        + "name=" + name + ", "
                        + "count=" + count
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class AssessmentTypeFilterMapper implements ResponseFieldMapper<AssessmentTypeFilter> {
            @Override
            public AssessmentTypeFilter map(ResponseReader reader) {
                // Reads in FIELDS order. readInt returns a boxed Integer that is unboxed on
                // assignment, so a null count in the response would throw a NullPointerException
                // here.
                final String __typename = reader.readString(FIELDS[0]);
                final String typeId = reader.readString(FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                final int count = reader.readInt(FIELDS[3]);
                // The constructor then rejects a null __typename, typeId or name, so a filter
                // missing any required value never reaches Data.
                return new AssessmentTypeFilter(__typename, typeId, name, count);
            }
        }
    }

    /**
     * Holds the operation's single optional variable in two forms. valueMap exposes it for lookup
     * by name, and the marshaller writes it into the request body. Both forms apply the same
     * defined check, so they always agree.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient. It is filled once in the constructor and handed out
         * only as an unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final Input<Boolean> requestGlobalContent;

        /**
         * Called from the AssessmentHubQuery constructor, which has already rejected a null
         * wrapper, so requestGlobalContent is non-null here.
         */
        Variables(Input<Boolean> requestGlobalContent) {
            this.requestGlobalContent = requestGlobalContent;
            // An absent Input leaves the map empty, so the key is missing rather than mapped to
            // null. Input.fromNullable(null) does store the key, with a null value.
            if (requestGlobalContent.defined) {
                this.valueMap.put("requestGlobalContent", requestGlobalContent.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, so the body leaves out the
                    // variable exactly when valueMap lacks it. For example,
                    // Input.fromNullable(true) writes requestGlobalContent as true.
                    if (requestGlobalContent.defined) {
                        writer.writeBoolean("requestGlobalContent", requestGlobalContent.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
