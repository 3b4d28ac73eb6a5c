/*
 * Builds and parses a GraphQL query that fetches the corporate result of one challenge, identified
 * by its id, for the Apollo client runtime. The constructor wraps the id in Variables, which the
 * library's request body composer reads alongside the minified document when a request is built.
 * The parse overloads hand a response reader to Data.DataMapper. That mapper reads the nullable
 * getCorporateChallengeResult object through GetCorporateChallengeResultMapper, which takes
 * __typename and then passes the same reader to FragmentsMapper to build a
 * ChallengeCompletionData. Each result class has a marshaller that writes its fields back through
 * a ResponseWriter, and caches its toString and hashCode lazily in volatile fields.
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
 * Data is both the parsed type and the wrapped type, so wrapData below just returns its argument.
 */
public final class CorporateChallengeResultQuery implements Query<CorporateChallengeResultQuery.Data, CorporateChallengeResultQuery.Data, CorporateChallengeResultQuery.Variables> {
    /**
     * Minified once when the class loads and shared by every instance. The ChallengeResult
     * fragment is defined in the same document because the query spreads it. The name $challengeId
     * is what Variables binds its value to.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ChallengeCorporateResult($challengeId: ID!) {\n" +
                    "  getCorporateChallengeResult(challengeId: $challengeId) {\n" +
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
     * A single shared instance is returned by name(); its string matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChallengeCorporateResult";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every request built from this query
     * carries the same id.
     */
    private final CorporateChallengeResultQuery.Variables variables;

    /**
     * The null check runs before Variables is built, so this constructor never stores a null id in
     * either of the two places Variables keeps it.
     */
    public CorporateChallengeResultQuery(String challengeId) {
        Utils.checkNotNull(challengeId, "challengeId == null");
        variables = new CorporateChallengeResultQuery.Variables(challengeId);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier for the operation; it does not depend on the variables.
        return "47ad66f3114bbd2d52b0fad2f555428b5dc5b77212378cb4c5eb788423b660a1";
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
    public ResponseFieldMapper<CorporateChallengeResultQuery.Data> responseFieldMapper() {
        // A fresh mapper is built on each call; DataMapper holds no state beyond its child mapper.
        return new CorporateChallengeResultQuery.Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean withOptimisticUpdates, boolean withTypename, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, which writes the document, operation name and
        // variables into the body according to the two flags.
        return OperationRequestBodyComposer.compose(this, withOptimisticUpdates, withTypename, scalarTypeAdapters);
    }

    @Override
    public Response<CorporateChallengeResultQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All other parse overloads end up here; the library parser drives responseFieldMapper()
        // over the JSON in the source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<CorporateChallengeResultQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the
        // overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CorporateChallengeResultQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters are applied only when the
        // two-argument overloads are used.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CorporateChallengeResultQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument form with withOptimisticUpdates false and withTypename true.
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
    public CorporateChallengeResultQuery.Data wrapData(CorporateChallengeResultQuery.Data data) {
        return data;
    }

    /**
     * The one variable is kept twice: in valuesMap for valueMap(), and as a field for the writer in marshaller().
     * Both must use the key "challengeId" so that they bind to $challengeId in the document.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps keys in insertion order. Being transient, the map is left out of
         * Java serialization, while the challengeId field is still included.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final String challengeId;

        Variables(String challengeId) {
            this.challengeId = challengeId;
            // The key must stay "challengeId" to match the variable name in QUERY_DOCUMENT and the
            // argument map in Data.FIELDS.
            this.valuesMap.put("challengeId", challengeId);

        }


        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {

                    // Written as the ID custom scalar, so the writer encodes the value through
                    // whatever adapter is registered for ScalarType.ID.
                    writer.writeCustom("challengeId", ScalarType.ID, CorporateChallengeResultQuery.Variables.this.challengeId);

                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Callers get a read-only view; writes through it throw, but it reflects the backing
            // map rather than a copy.
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One object field whose argument map binds the challengeId argument to the operation
         * variable named challengeId (kind "Variable"). The true flag marks the field nullable, so
         * the root result may be absent.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("getCorporateChallengeResult", "getCorporateChallengeResult", new UnmodifiableMapBuilder<String, Object>(1).put("challengeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "challengeId").build()).build(), true, Collections.emptyList())
        };

        /**
         * May be null when the server returns no result; the field and its getter are marked
         * deprecated.
         */
        @Deprecated
        final GetCorporateChallengeResult corporateChallengeResult;

        /**
         * Built on first toString call. Racing threads may each build it, but they produce equal
         * strings.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated GetCorporateChallengeResult corporateChallengeResult) {
            this.corporateChallengeResult = corporateChallengeResult;
        }

        @Deprecated
        public GetCorporateChallengeResult getCorporateChallengeResult() {
            return corporateChallengeResult;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes an explicit null when there is no result, instead of calling
                    // marshaller() on a null reference.
                    writer.writeObject(FIELDS[0], corporateChallengeResult != null ? corporateChallengeResult.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getCorporateChallengeResult=" + corporateChallengeResult
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CorporateChallengeResultQuery.Data) {
                CorporateChallengeResultQuery.Data that = (CorporateChallengeResultQuery.Data) o;
                // Null-safe comparison: two Data objects that both lack a result are equal.
                return ((this.corporateChallengeResult == null) ? (that.corporateChallengeResult == null) : this.corporateChallengeResult.equals(that.corporateChallengeResult));                    }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= (corporateChallengeResult == null) ? 0 : corporateChallengeResult.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag as true also sees the stored value.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<CorporateChallengeResultQuery.Data> {
            /**
             * Created once per DataMapper and reused for each map call.
             */
            final CorporateChallengeResultQuery.GetCorporateChallengeResult.GetCorporateChallengeResultMapper getCorporateChallengeResultMapper = new CorporateChallengeResultQuery.GetCorporateChallengeResult.GetCorporateChallengeResultMapper();

            @Override
            public CorporateChallengeResultQuery.Data map(ResponseReader reader) {
                // The nested reader builds the object from the response field; a null field in the
                // response leaves corporateChallengeResult null.
                final GetCorporateChallengeResult corporateChallengeResult = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetCorporateChallengeResult>() {
                    @Override
                    public GetCorporateChallengeResult read(ResponseReader reader) {
                        return getCorporateChallengeResultMapper.map(reader);
                    }
                });
                return new CorporateChallengeResultQuery.Data(corporateChallengeResult);
            }
        }
    }

    /**
     * Pairs the response's __typename with the fragment view of the same object; the constructor
     * makes both non-null.
     */
    public static class GetCorporateChallengeResult {
        /**
         * FIELDS[0], the non-null __typename string, is the entry used for both reading and
         * writing.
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

        public GetCorporateChallengeResult(String typename, Fragments fragments) {
            // Utils.checkNotNull throws on null, so a response lacking __typename fails mapping
            // instead of producing a partial object.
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
                    // Writes __typename and then the fragment's fields into the same writer, the
                    // order in which the mapper reads them.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetCorporateChallengeResult{"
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
            if (o instanceof GetCorporateChallengeResult) {
                GetCorporateChallengeResult that = (GetCorporateChallengeResult) o;
                // No null guards are needed here, since the constructor rejects null typename and
                // fragments.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example of the mix: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
                // fragments.hashCode(). int overflow simply wraps.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetCorporateChallengeResultMapper implements ResponseFieldMapper<GetCorporateChallengeResult> {
            final CorporateChallengeResultQuery.GetCorporateChallengeResult.Fragments.FragmentsMapper fragmentsMapper = new CorporateChallengeResultQuery.GetCorporateChallengeResult.Fragments.FragmentsMapper();

            @Override
            public GetCorporateChallengeResult map(ResponseReader reader) {
                // __typename is read before the fragment, through the same reader.
                final String typename = reader.readString(FIELDS[0]);
                // fragment fields are read from the same response object
                final Fragments fragments = fragmentsMapper.map(reader);
                return new GetCorporateChallengeResult(typename, fragments);
            }
        }

        public static class Fragments {
            final ChallengeCompletionData challengeResult;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ChallengeCompletionData challengeResult) {
                // Rejects null, so readFragment must yield a value for the Fragments to be built.
                this.challengeResult = Utils.checkNotNull(challengeResult, "challengeResult == null");
            }

            public ChallengeCompletionData getChallengeResult() {
                return challengeResult;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the current object
                        // instead of nesting them under a key.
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
                    // Equality depends only on the fragment data, which the constructor guarantees
                    // is non-null.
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
                 * A fragment entry keyed on __typename. Its condition list is empty, so nothing in
                 * this list restricts which typename the fragment is read for.
                 */
                final static ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused on each map call.
                 */
                final ChallengeCompletionData.Mapper challengeResultMapper = new ChallengeCompletionData.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The fragment is read from the same response object as its parent, not from a
                    // nested field.
                    final ChallengeCompletionData challengeResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChallengeCompletionData>(
                            ) {
                        @Override
                        public ChallengeCompletionData read(ResponseReader reader) {
                            return challengeResultMapper.map(reader);
                        }
                    }
                    );
                    // If the fragment read gives null, the Fragments constructor throws.
                    return new Fragments(challengeResult);
                }
            }
        }
    }
}
