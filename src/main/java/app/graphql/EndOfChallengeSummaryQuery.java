/*
 * Defines a GraphQL query, run through the Apollo runtime, that asks for the end-of-challenge
 * summary for one date and one participation type. The constructor checks both arguments and packs
 * them into Variables; the runtime turns them and the query text into a request body through
 * composeRequestBody. Response JSON goes through parse into Data.Mapper, then
 * GetEndOfChallengeSummaryMapper for the wrapper object, then EndOfChallengeSummaryMapper for each
 * list item, which tries four type fragments in a fixed order and falls back to a base type. All
 * response fields are final, toString and hashCode are cached in transient volatile fields, and
 * each object can write itself back out through marshaller().
 */
package app.graphql;

import app.survey.model.CustomerSegment;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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

public final class EndOfChallengeSummaryQuery implements Query<EndOfChallengeSummaryQuery.Data,
        EndOfChallengeSummaryQuery.Data, EndOfChallengeSummaryQuery.Variables> {
    /**
     * Minified once when the class loads. Every fragment selects only total, the same field as the
     * base selection, so every concrete summary class carries only __typename and total. The field
     * names in the FIELDS arrays below must match the names in this text, or mapping will not find
     * the values.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query EndOfChallengeSummary($date: String!, $participationType: ChallengeParticipationType!) " +
            "{\n  getEndOfChallengeSummary(where: {date: $date, participationType: $participationType}) " +
            "{\n    __typename\n    endOfChallengeSummary {\n      __typename\n      total\n      " +
            "... on AverageSteps {\n        total\n      }\n      ... on ClimbedEiffelTower " +
            "{\n        total\n      }\n      ... on CompletedMarathonPercentage {\n        total" +
            "\n      }\n      ... on HitGoal {\n        total\n      }\n    }\n  }\n}");
    /**
     * One shared instance for all queries of this class. The name it returns matches the operation
     * name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "EndOfChallengeSummary";
        }
    };
    /**
     * Built once in the constructor and never replaced. variables() hands it to the runtime, and
     * OperationRequestBodyComposer serializes it through Variables.marshaller().
     */
    private final Variables variables;

    /**
     * Both null checks run before Variables is built. Variables does no checks of its own, so its
     * marshaller depends on them.
     */
    public EndOfChallengeSummaryQuery(String date, CustomerSegment participationType) {
        Utils.checkNotNull(date, "date == null");
        Utils.checkNotNull(participationType, "participationType == null");
        variables = new Variables(date, participationType);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper is returned on each call. Each mapper creates its nested mappers once
        // in field initializers and reuses them for every object it maps.
        return new Data.Mapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Builds the request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags are passed to the composer unchanged. The no-flag overloads further down
        // always pass false for autoPersistQueries and true for withQueryDocument.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<EndOfChallengeSummaryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The shared parser reads the JSON envelope and calls responseFieldMapper() to build Data
        // from its data section.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<EndOfChallengeSummaryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input follows
        // the same path as stream input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<EndOfChallengeSummaryQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses the default adapters. Every field this query reads is a String, an Int, a list or
        // an object, so no custom scalar adapter is involved.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<EndOfChallengeSummaryQuery.Data> parse(ByteString byteString) throws IOException {
        // Chains through the ByteString overload with default adapters, which wraps the bytes in a
        // Buffer.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument overload with persisted queries off and the query text
        // included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        // Returns the same instance on every call.
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed 64-character hex identifier, returned unchanged by every instance. It is not
        // computed from QUERY_DOCUMENT at run time, so editing the query text does not update it.
        return "b9f2252b5d1cd6ef6167a8624f1ea7368a5c538a98a1146f979ec4f38259f6f2";
    }

    @Override
    public Data wrapData(Data data) {
        // Returns its argument as is, because the class declares Data as both the raw and the
        // wrapped data type.
        return data;
    }

    /**
     * Root of the response. It holds the single top-level field, which may be null.
     */
    public static class Data
            implements Operation.Data {
        /**
         * One entry, at index 0, describes getEndOfChallengeSummary. Its arguments map nests a
         * where object whose date and participationType entries are Variable references that the
         * runtime resolves by name from Variables.valueMap(). The true flag marks the field as
         * optional, which matches the constructor accepting null.
         */
        static final ResponseField[] FIELDS =
                {ResponseField.forObject("getEndOfChallengeSummary", "getEndOfChallengeSummary", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("date", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable").put("variableName", "date").build())
                                .put("participationType", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "participationType")
                                        .build()
                                )
                                .build()
                        )
                        .build(), true, Collections.emptyList()
                )
                };

        /**
         * Package-visible and deprecated, like its getter. Mapper and marshaller() use it
         * directly.
         */
        @Deprecated
        final GetEndOfChallengeSummary getEndOfChallengeSummary;
        /**
         * These three caches are transient so they are not serialized. They are volatile so a
         * value written by one thread is seen by the others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null summary is accepted as is. marshaller(), equals and hashCode all handle it.
         */
        public Data(@Deprecated GetEndOfChallengeSummary getEndOfChallengeSummary) {
            this.getEndOfChallengeSummary = getEndOfChallengeSummary;
        }

        @Deprecated
        public GetEndOfChallengeSummary getEndOfChallengeSummary() {
            // May return null when the server sent null for this field.
            return this.getEndOfChallengeSummary;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passing null writes the field as null. Otherwise the nested object's own
                    // marshaller writes its contents.
                    writer.writeObject(Data.FIELDS[0], getEndOfChallengeSummary == null ? null : getEndOfChallengeSummary.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Lazy cache. Two threads may both build the string at the same time, but they produce
            // equal values, so either write is fine.
            if ($toString == null) {
                $toString = "Data{" + "getEndOfChallengeSummary=" + getEndOfChallengeSummary + "}";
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
                // Two Data objects are equal when both summaries are null or when the summaries
                // are equal by their own equals.
                return ((this.getEndOfChallengeSummary == null) ?
                        (that.getEndOfChallengeSummary == null) :
                        this.getEndOfChallengeSummary.equals(that.getEndOfChallengeSummary));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null summary, h is 1 times 1000003, XORed with 0, giving 1000003. Any Data
            // with a null summary therefore has hash code 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getEndOfChallengeSummary == null) ? 0 : getEndOfChallengeSummary.hashCode();
                // The value is stored before the flag. A thread that sees $hashCodeMemoized as
                // true then also sees the stored hash, because both fields are volatile.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the root object from a ResponseReader. Its one nested mapper is created once per
         * Mapper instance.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GetEndOfChallengeSummary.GetEndOfChallengeSummaryMapper getEndOfChallengeSummaryFieldMapper =
                    new GetEndOfChallengeSummary.GetEndOfChallengeSummaryMapper();

            @Override
            public Data map(ResponseReader reader) {
                // FIELDS[0] tells the reader which key and arguments to use. The ObjectReader runs
                // only when the field holds an object; a null field leaves
                // getEndOfChallengeSummary null, and the Data constructor accepts that.
                final GetEndOfChallengeSummary getEndOfChallengeSummary =
                        reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetEndOfChallengeSummary>() {
                            @Override
                            public GetEndOfChallengeSummary read(ResponseReader reader) {
                                return getEndOfChallengeSummaryFieldMapper.map(reader);
                            }
                        });
                return new Data(getEndOfChallengeSummary);
            }
        }
    }

    /**
     * Wrapper object holding the server's __typename and the list of summaries. Neither may be
     * null.
     */
    public static class GetEndOfChallengeSummary {
        /**
         * Index 0 is __typename and index 1 is the list, both non-optional. The mapper reads these
         * indexes and marshaller() writes them in the same order.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forList("endOfChallengeSummary", "endOfChallengeSummary", null, false, Collections.emptyList()
        ), };
        final String typename;
        final List<EndOfChallengeSummary> endOfChallengeSummary;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GetEndOfChallengeSummary(String typename, List<EndOfChallengeSummary> endOfChallengeSummary) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step. A response that lacks either value throws here during mapping instead of
            // producing a half-filled object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.endOfChallengeSummary = Utils.checkNotNull(endOfChallengeSummary, "endOfChallengeSummary == null");
        }

        public List<EndOfChallengeSummary> endOfChallengeSummary() {
            // Returns the stored list reference; this class makes no copy.
            return this.endOfChallengeSummary;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The list is raw inside the ListWriter, so each item is cast back to
                    // EndOfChallengeSummary. Each item then writes itself through its own
                    // marshaller, which lets the concrete subtype decide its own output.
                    writer.writeList(FIELDS[1], endOfChallengeSummary, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object anItem : items) {
                                listItemWriter.writeObject(((EndOfChallengeSummary) anItem).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The list's toString calls toString on each element, so the cached text includes
                // each summary's own cached text.
                $toString = "GetEndOfChallengeSummary{" + "__typename=" + typename + ", endOfChallengeSummary=" + this.endOfChallengeSummary + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetEndOfChallengeSummary) {
                GetEndOfChallengeSummary that = (GetEndOfChallengeSummary) o;
                // Unlike Data.equals, this compares both fields without null checks. It relies on
                // the constructor passing typename and the list through Utils.checkNotNull with their "==
                // null" messages.
                return ((this.typename.equals(that.typename))) && ((this.endOfChallengeSummary.equals(that.endOfChallengeSummary)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two rounds of multiply and XOR: h = ((1000003 ^ typenameHash) * 1000003) ^ listHash.
            // The int multiply can overflow and wrap, which is acceptable for a hash. The list
            // hash depends on element order and on each element's hashCode.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.endOfChallengeSummary.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds the wrapper, passing every list item to one shared EndOfChallengeSummaryMapper.
         */
        public static final class GetEndOfChallengeSummaryMapper implements ResponseFieldMapper<GetEndOfChallengeSummary> {
            final EndOfChallengeSummary.EndOfChallengeSummaryMapper endOfChallengeSummaryFieldMapper =
                    new EndOfChallengeSummary.EndOfChallengeSummaryMapper();

            @Override
            public GetEndOfChallengeSummary map(ResponseReader reader) {
                // Reads in the same index order as the FIELDS declaration.
                final String typename = reader.readString(FIELDS[0]);
                // The ListReader runs once per element. Each element is read as an object and
                // handed to the summary mapper, which chooses its concrete class.
                final List<EndOfChallengeSummary> endOfChallengeSummary =
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<EndOfChallengeSummary>() {
                            @Override
                            public EndOfChallengeSummary read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<EndOfChallengeSummary>() {
                                    @Override
                                    public EndOfChallengeSummary read(ResponseReader reader) {
                                        return endOfChallengeSummaryFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                // The constructor rejects a null typename or list, so a response missing either
                // one fails here.
                return new GetEndOfChallengeSummary(typename, endOfChallengeSummary);
            }
        }
    }

    /**
     * Common view of every summary variant. Callers can read total() without knowing the concrete
     * class, and marshaller() writes the variant's own fields. Four classes correspond to the
     * fragments in QUERY_DOCUMENT, and a fifth is the fallback.
     */
    public interface EndOfChallengeSummary {
        public ResponseFieldMarshaller marshaller();

        public int total();

        /**
         * Picks the concrete class for one list item by testing __typename against each fragment's
         * type condition in turn.
         */
        final class EndOfChallengeSummaryMapper implements ResponseFieldMapper<EndOfChallengeSummary> {
            /**
             * The indexes 0 to 3 are used by the branches in marshaller() below, so entries must stay in
             * the same order as those branches. Each entry names exactly one type, matching one
             * "... on" fragment in QUERY_DOCUMENT.
             */
            static final ResponseField[] POSSIBLE_TYPES = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"AverageSteps"})))
                    , ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ClimbedEiffelTower"})))
                    , ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CompletedMarathonPercentage"})))
                    , ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"HitGoal"})))};
            /**
             * One mapper per variant, created with this mapper and reused for every item in the
             * list.
             */
            final AsAverageSteps.AsAverageStepsMapper averageStepsFieldMapper = new AsAverageSteps.AsAverageStepsMapper();
            final AsClimbedEiffelTower.AsClimbedEiffelTowerMapper climbedEiffelTowerFieldMapper = new AsClimbedEiffelTower.AsClimbedEiffelTowerMapper();
            final AsCompletedMarathonPercentage.AsCompletedMarathonPercentageMapper completedMarathonPercentageFieldMapper = new AsCompletedMarathonPercentage.AsCompletedMarathonPercentageMapper();
            final AsHitGoal.AsHitGoalMapper hitGoalFieldMapper = new AsHitGoal.AsHitGoalMapper();
            final AsEndOfChallengeSummaryTotal.AsEndOfChallengeSummaryTotalMapper asEndOfChallengeSummaryTotalFieldMapper = new AsEndOfChallengeSummaryTotal.AsEndOfChallengeSummaryTotalMapper();

            @Override
            public EndOfChallengeSummary map(ResponseReader reader) {
                // readFragment returns null when the object's __typename does not satisfy the type
                // condition. Otherwise it runs the ObjectReader on the same object.
                AsAverageSteps averageSteps = reader.readFragment(POSSIBLE_TYPES[0], new ResponseReader.ObjectReader<AsAverageSteps>() {
                    @Override
                    public AsAverageSteps read(ResponseReader reader) {
                        return averageStepsFieldMapper.map(reader);
                    }
                });
                // The first match wins. For __typename "HitGoal", the first three checks return
                // null and the fourth returns an AsHitGoal.
                if (averageSteps != null) {
                    return averageSteps;
                }
                // Second check, reached only when the first fragment did not match.
                AsClimbedEiffelTower climbedEiffelTower = reader.readFragment(POSSIBLE_TYPES[1], new ResponseReader.ObjectReader<AsClimbedEiffelTower>() {
                    @Override
                    public AsClimbedEiffelTower read(ResponseReader reader) {
                        return climbedEiffelTowerFieldMapper.map(reader);
                    }
                });
                if (climbedEiffelTower != null) {
                    return climbedEiffelTower;
                }
                // Third check, reached only when neither of the first two fragments matched.
                AsCompletedMarathonPercentage completedMarathonPercentage = reader.readFragment(POSSIBLE_TYPES[2], new ResponseReader.ObjectReader<AsCompletedMarathonPercentage>() {
                    @Override
                    public AsCompletedMarathonPercentage read(ResponseReader reader) {
                        return completedMarathonPercentageFieldMapper.map(reader);
                    }
                });
                if (completedMarathonPercentage != null) {
                    return completedMarathonPercentage;
                }
                // Last fragment check. If it also returns null, the method falls through to the
                // base type.
                AsHitGoal hitGoal = reader.readFragment(POSSIBLE_TYPES[3], new ResponseReader.ObjectReader<AsHitGoal>() {
                    @Override
                    public AsHitGoal read(ResponseReader reader) {
                        return hitGoalFieldMapper.map(reader);
                    }
                });
                if (hitGoal != null) {
                    return hitGoal;
                }
                // No fragment matched: read as the base summary type.
                return asEndOfChallengeSummaryTotalFieldMapper.map(reader);
            }
        }
    }

    /**
     * Variant produced when __typename satisfies the AverageSteps condition. It has the same two
     * fields and the same behavior as the other summary classes.
     */
    public static class AsAverageSteps implements EndOfChallengeSummary {
        /**
         * __typename at index 0 and total at index 1, both non-optional. Only the class name
         * differs from the other variants' FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forInt("total", "total", null, false, Collections.emptyList()
        ), };
        final String typename;
        final int total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsAverageSteps(String typename, int total) {
            // A null typename throws right away. The fragment mapper always reads it from the
            // response first.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // total is a primitive int, so there is no null case. It is read by reader.readInt and
            // written by writer.writeInt.
            this.total = total;
        }

        @Override
        public int total() {
            return this.total;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes in FIELDS order: the type name first, then the int total.
                    writer.writeInt(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; total is formatted as a decimal int.
                $toString = "AsAverageSteps{" + "__typename=" + typename + ", total=" + this.total + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsAverageSteps) {
                AsAverageSteps that = (AsAverageSteps) o;
                // The instanceof test is class-specific. An AsAverageSteps and an AsHitGoal with
                // the same typename and total are therefore never equal.
                return ((this.typename.equals(that.typename))) && ((this.total == that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the wrapper: ((1000003 ^ typenameHash) * 1000003) ^ total. For a
            // typename hash of 1, the XOR gives 1000002, and the next multiply overflows and wraps
            // before total is XORed in.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.total;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless, so one instance can map any number of objects.
         */
        public static final class AsAverageStepsMapper implements ResponseFieldMapper<AsAverageSteps> {
            @Override
            public AsAverageSteps map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The value is read by the FIELDS[1] descriptor, so the key "total" must match the
                // selection in QUERY_DOCUMENT.
                final int total = reader.readInt(FIELDS[1]);
                return new AsAverageSteps(typename, total);
            }
        }
    }

    /**
     * Variant for the ClimbedEiffelTower fragment. It has the same fields as AsAverageSteps and
     * differs only in class identity.
     */
    public static class AsClimbedEiffelTower implements EndOfChallengeSummary {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forInt("total", "total", null, false, Collections.emptyList()
        ), };
        final String typename;
        final int total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsClimbedEiffelTower(String typename, int total) {
            // Same rule as the other variants: typename must not be null, and total, a primitive,
            // has no null case.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.total = total;
        }

        @Override
        public int total() {
            return this.total;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The write order follows FIELDS, the same order as every other variant.
                    writer.writeInt(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString =
                        "AsClimbedEiffelTower{" + "__typename=" + typename + ", total=" + this.total + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsClimbedEiffelTower) {
                AsClimbedEiffelTower that = (AsClimbedEiffelTower) o;
                // Matches only another AsClimbedEiffelTower; other variants with the same values
                // are not equal to it.
                return ((this.typename.equals(that.typename))) && ((this.total == that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same two-round multiply and XOR hash as the other variants, stored before the
            // flag.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.total;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AsClimbedEiffelTowerMapper implements ResponseFieldMapper<AsClimbedEiffelTower> {
            @Override
            public AsClimbedEiffelTower map(ResponseReader reader) {
                // Reads typename, then total, in the order of FIELDS.
                final String typename = reader.readString(FIELDS[0]);
                final int total = reader.readInt(FIELDS[1]);
                return new AsClimbedEiffelTower(typename, total);
            }
        }
    }

    /**
     * Variant for the CompletedMarathonPercentage fragment. Its total is an int like the others,
     * so no fractional part can be stored here.
     */
    public static class AsCompletedMarathonPercentage implements EndOfChallengeSummary {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forInt("total", "total", null, false, Collections.emptyList()
        ), };
        final String typename;
        final int total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsCompletedMarathonPercentage(String typename, int total) {
            // Rejects a null typename; total is taken as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.total = total;
        }

        @Override
        public int total() {
            return this.total;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename, then total, by FIELDS index.
                    writer.writeInt(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsCompletedMarathonPercentage{" + "__typename=" + typename + ", total=" + this.total + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsCompletedMarathonPercentage) {
                AsCompletedMarathonPercentage that = (AsCompletedMarathonPercentage) o;
                // Class-specific equality on typename and total.
                return ((this.typename.equals(that.typename))) && ((this.total == that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same hash scheme as the other variants.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.total;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AsCompletedMarathonPercentageMapper implements ResponseFieldMapper<AsCompletedMarathonPercentage> {
            @Override
            public AsCompletedMarathonPercentage map(ResponseReader reader) {
                // Fields are read by FIELDS index in declaration order.
                final String typename = reader.readString(FIELDS[0]);
                final int total = reader.readInt(FIELDS[1]);
                return new AsCompletedMarathonPercentage(typename, total);
            }
        }
    }

    /**
     * Variant for the HitGoal fragment, the last one EndOfChallengeSummaryMapper tries before
     * falling back.
     */
    public static class AsHitGoal implements EndOfChallengeSummary {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forInt("total", "total", null, false, Collections.emptyList()
        ), };
        final String typename;
        final int total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsHitGoal(String typename, int total) {
            // The typename check matches the other variants.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.total = total;
        }

        @Override
        public int total() {
            return this.total;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the two fields in FIELDS order.
                    writer.writeInt(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsHitGoal{" + "__typename=" + typename + ", total=" + this.total + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsHitGoal) {
                AsHitGoal that = (AsHitGoal) o;
                // Equality requires the same class, typename and total.
                return ((this.typename.equals(that.typename))) && ((this.total == that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized with the same multiply and XOR scheme; the value is stored before the flag.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.total;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AsHitGoalMapper implements ResponseFieldMapper<AsHitGoal> {
            @Override
            public AsHitGoal map(ResponseReader reader) {
                // Reads typename, then total, like the other variant mappers.
                final String typename = reader.readString(FIELDS[0]);
                final int total = reader.readInt(FIELDS[1]);
                return new AsHitGoal(typename, total);
            }
        }
    }

    /**
     * Fallback built when none of the four fragment conditions matched. Its typename holds
     * whatever __typename the server sent, so it may differ from every fragment's type name.
     */
    public static class AsEndOfChallengeSummaryTotal implements EndOfChallengeSummary {
        /**
         * Same descriptors as the fragment variants. Reading them needs no type condition, because
         * this mapper runs unconditionally.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
                , ResponseField.forInt("total", "total", null, false, Collections.emptyList()
        ), };
        final String typename;
        final int total;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsEndOfChallengeSummaryTotal(String typename, int total) {
            // Receives the server's own typename, which no earlier check has validated against a
            // known type.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.total = total;
        }

        @Override
        public int total() {
            return this.total;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the same two fields as the fragment variants, so written output does
                    // not show which path built the object.
                    writer.writeInt(FIELDS[1], total);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsEndOfChallengeSummaryTotal{" + "__typename=" + typename + ", total=" + this.total + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsEndOfChallengeSummaryTotal) {
                final AsEndOfChallengeSummaryTotal that = (AsEndOfChallengeSummaryTotal) o;
                // Never equal to a fragment variant, even when typename and total match.
                return ((this.typename.equals(that.typename))) && ((this.total == that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same hash scheme as the fragment variants.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.total;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class AsEndOfChallengeSummaryTotalMapper implements ResponseFieldMapper<AsEndOfChallengeSummaryTotal> {
            @Override
            public AsEndOfChallengeSummaryTotal map(ResponseReader reader) {
                // Runs with no type condition at the end of EndOfChallengeSummaryMapper.map, so it
                // maps any __typename.
                final String typename = reader.readString(FIELDS[0]);
                final int total = reader.readInt(FIELDS[1]);
                return new AsEndOfChallengeSummaryTotal(typename, total);
            }
        }
    }

    /**
     * Holds the two operation arguments twice: in typed fields, which marshaller() uses, and in
     * valuesMap, which the runtime uses to resolve the Variable references in Data.FIELDS.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps date before participationType. The map stores the enum object
         * itself, not its raw value. It is transient, so it is not serialized.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();
        private final String date;
        private final CustomerSegment participationType;

        /**
         * Package-private and unchecked; the public query constructor supplies values it has
         * already checked for null.
         */
        Variables(String date , CustomerSegment participationType) {
            this.date = date;
            this.participationType = participationType;
            this.valuesMap.put("date", date);
            this.valuesMap.put("participationType", participationType);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // date is sent as the raw string; nothing here checks its format.
                    writer.writeString("date", date);
                    // getRawValue() is what goes on the wire, not the enum name. A null
                    // participationType would throw here, but the public query constructor first
                    // passes it through Utils.checkNotNull.
                    writer.writeString("participationType", participationType.getRawValue());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view. Callers cannot change it, but it is backed by valuesMap
            // instead of being a copy.
            return Collections.unmodifiableMap(valuesMap);
        }
    }
}
