/*
 * Builds and parses a GraphQL query that fetches the individual result of one challenge for the
 * Apollo client runtime, sharing its result shape with the ChallengeResult fragment. The
 * constructor turns the required id into Variables, and the library composer combines these with
 * the minified document into a request body. On parse, Data.DataMapper reads the nullable
 * getIndividualChallengeResult object. Its GetIndividualChallengeResultMapper reads __typename and
 * then lets FragmentsMapper build a ChallengeCompletionData from the same JSON object. Marshallers
 * write each level back through a ResponseWriter in the order the mappers read them, and every
 * result class caches its string and hash form on first use.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.ChallengeCompletionData;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * wrapData returns its input unchanged because Data serves as both the raw and the wrapped result
 * type.
 */
public final class IndividualChallengeResultQuery implements Query<IndividualChallengeResultQuery.Data, IndividualChallengeResultQuery.Data, IndividualChallengeResultQuery.Variables> {
    /**
     * Minified at class load. The fragment definition sits in the same document as the query that
     * spreads it, and the variable is declared as a required ID.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ChallengeIndividualResult($challengeId: ID!) {\n" +
                    "  getIndividualChallengeResult(challengeId: $challengeId) {\n" +
                    "    __typename\n" +
                    "    ...ChallengeResult\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ChallengeResult on ChallengeResultResponse {\n" +
                    "  __typename\n" +
                    "  challengeId\n" +
                    "  durationInDays\n" +
                    "  tieringStatus\n" +
                    "  pointsAwarded\n" +
                    "  newTier {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    rank\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * A shared constant whose name matches the operation declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChallengeIndividualResult";
        }
    };

    /**
     * Assigned once in the constructor; the query object holds no other per-request state.
     */
    private final IndividualChallengeResultQuery.Variables variables;

    /**
     * The id is null-checked before Variables is built, so it is non-null in both the field and
     * the map that Variables keeps.
     */
    public IndividualChallengeResultQuery(String challengeId) {
        Utils.checkNotNull(challengeId, "challengeId == null");
        variables = new IndividualChallengeResultQuery.Variables(challengeId);
    }

    @Override
    public String operationId() {
        // Fixed identifier returned for this operation regardless of the variables.
        return "994712566e9237346eef1fec56d9ed865bd4a2285e357edaf2751bc2a30a5a23";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<IndividualChallengeResultQuery.Data> responseFieldMapper() {
        // Each call returns a new DataMapper, which holds only its reusable child mapper.
        return new IndividualChallengeResultQuery.Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean withOptimisticUpdates, boolean withTypename, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands off to the library composer; the two flags are passed through as given.
        return OperationRequestBodyComposer.compose(this, withOptimisticUpdates, withTypename, scalarTypeAdapters);
    }

    @Override
    public Response<IndividualChallengeResultQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The library parser reads the JSON from the source and runs responseFieldMapper() over
        // the data part.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<IndividualChallengeResultQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are written into a new okio Buffer so the BufferedSource overload can read
        // them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<IndividualChallengeResultQuery.Data> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT; use the two-argument form to supply other
        // adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<IndividualChallengeResultQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes withOptimisticUpdates to false and withTypename to true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public IndividualChallengeResultQuery.Data wrapData(IndividualChallengeResultQuery.Data data) {
        return data;
    }

    /**
     * Holds challengeId both in valuesMap, read through valueMap(), and as a field, written in marshaller(). Both
     * use the key "challengeId" bound to $challengeId.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient, so Java serialization of Variables keeps the
         * challengeId field but not this map.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final String challengeId;

        Variables(String challengeId) {
            this.challengeId = challengeId;
            // The key "challengeId" must agree with $challengeId in the document and the
            // variableName in Data.FIELDS.
            this.valuesMap.put("challengeId", challengeId);

        }


        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {

                    // Encoded through the adapter for the ID custom scalar, not as a plain string
                    // write.
                    writer.writeCustom("challengeId", ScalarType.ID, IndividualChallengeResultQuery.Variables.this.challengeId);

                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wrapped read-only: mutation through the returned map throws, but it is a view of
            // valuesMap, not a snapshot.
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A single nullable object field whose challengeId argument refers to the operation
         * variable of the same name.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("getIndividualChallengeResult", "getIndividualChallengeResult", new UnmodifiableMapBuilder<String, Object>(1).put("challengeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "challengeId").build()).build(), true, Collections.emptyList())
        };

        /**
         * Null when the server returns no individual result; the field and getter carry
         * deprecation marks.
         */
        @Deprecated
        final GetIndividualChallengeResult individualChallengeResult;

        /**
         * Lazily filled by toString; a race can build it twice, but both builds give the same
         * text.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * This flag, not a sentinel value, records that the hash was cached, so a computed hash of
         * 0 is still reused.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated GetIndividualChallengeResult individualChallengeResult) {
            this.individualChallengeResult = individualChallengeResult;
        }

        @Deprecated
        public GetIndividualChallengeResult getIndividualChallengeResult() {
            return individualChallengeResult;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as an explicit null; the child marshaller is only
                    // requested for a non-null object.
                    writer.writeObject(FIELDS[0], individualChallengeResult != null ? individualChallengeResult.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getIndividualChallengeResult=" + individualChallengeResult
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IndividualChallengeResultQuery.Data) {
                IndividualChallengeResultQuery.Data that = (IndividualChallengeResultQuery.Data) o;
                // Both sides null counts as equal; otherwise equality is delegated to the nested
                // result.
                return ((this.individualChallengeResult == null) ? (that.individualChallengeResult == null) : this.individualChallengeResult.equals(that.individualChallengeResult));                    }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // For a null result this yields 1000003, since 1 * 1000003 ^ 0 = 1000003.
                h ^= (individualChallengeResult == null) ? 0 : individualChallengeResult.hashCode();
                // The value is written before the volatile flag, so readers that see the flag set
                // also read the stored hash.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<IndividualChallengeResultQuery.Data> {
            /**
             * One child mapper per DataMapper, reused across map calls.
             */
            final IndividualChallengeResultQuery.GetIndividualChallengeResult.GetIndividualChallengeResultMapper getIndividualChallengeResultMapper = new IndividualChallengeResultQuery.GetIndividualChallengeResult.GetIndividualChallengeResultMapper();

            @Override
            public IndividualChallengeResultQuery.Data map(ResponseReader reader) {
                // The ObjectReader callback runs on the nested JSON object; a null field in the
                // response leaves the result null.
                final GetIndividualChallengeResult individualChallengeResult = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetIndividualChallengeResult>() {
                    @Override
                    public GetIndividualChallengeResult read(ResponseReader reader) {
                        return getIndividualChallengeResultMapper.map(reader);
                    }
                });
                return new IndividualChallengeResultQuery.Data(individualChallengeResult);
            }
        }
    }

    /**
     * Holds __typename together with the fragment view of the same response object; neither may be
     * null.
     */
    public static class GetIndividualChallengeResult {
        /**
         * The __typename string at FIELDS[0] is the entry that map and marshaller use.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetIndividualChallengeResult(String typename, Fragments fragments) {
            // checkNotNull throws when __typename is missing, so mapping fails instead of
            // returning an incomplete object.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first and then the fragment's fields into this same
                    // object, matching the read order.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetIndividualChallengeResult{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetIndividualChallengeResult) {
                GetIndividualChallengeResult that = (GetIndividualChallengeResult) o;
                // Direct equals calls are fine because the constructor rejects null for both
                // fields.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Computes ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with int
                // overflow wrapping silently.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetIndividualChallengeResultMapper implements ResponseFieldMapper<GetIndividualChallengeResult> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public GetIndividualChallengeResult map(ResponseReader reader) {
                // __typename is read first; the fragment mapper then reads from this same reader.
                final String typename = reader.readString(FIELDS[0]);
                // fragment fields are read from the same response object
                final Fragments fragments = fragmentsMapper.map(reader);
                return new GetIndividualChallengeResult(typename, fragments);
            }
        }

        /**
         * Wraps the ChallengeCompletionData read by the ChallengeResult fragment; the value is
         * required.
         */
        public static class Fragments {
            final ChallengeCompletionData challengeResult;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ChallengeCompletionData challengeResult) {
                // Throws on null, so a failed fragment read stops construction here.
                this.challengeResult = Utils.checkNotNull(challengeResult, "challengeResult == null");
            }

            public ChallengeCompletionData getChallengeResult() {
                return challengeResult;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's fields are merged into the enclosing object rather than
                        // nested under a key of their own.
                        writer.writeFragment(challengeResult.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "challengeResult=" + challengeResult
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality and hashing both depend only on the non-null fragment data.
                    return this.challengeResult.equals(that.challengeResult);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= challengeResult.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment entry keyed on __typename with an empty condition list, so nothing here
                 * limits the typename the fragment is read for.
                 */
                final static ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Built once per FragmentsMapper and reused for each response.
                 */
                final ChallengeCompletionData.Mapper challengeResultMapper = new ChallengeCompletionData.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment reads the fragment from the current object, not from a child
                    // field.
                    final ChallengeCompletionData challengeResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChallengeCompletionData>() {
                        @Override
                        public ChallengeCompletionData read(ResponseReader reader) {
                            return challengeResultMapper.map(reader);
                        }
                    }
                    );
                    // The Fragments constructor throws if the fragment read returned null.
                    return new Fragments(challengeResult);
                }
            }
        }
    }
}
