/*
 * Builds and reads the GraphQL request that fetches a corporate challenge's habit list by
 * challenge id. The outer class holds the minified query text, the operation name and the single
 * id variable, and hands body composing and response parsing to Apollo helpers. The response is
 * read top-down by nested mappers: DataMapper reads fetchCorporateChallenge,
 * FetchCorporateChallengeMapper reads its typename and challenge, and ChallengeMapper reads the
 * challenge's typename and then its GenericHabitChallenge fragment from the same object. Each
 * nested model also has a marshaller that writes the same fields back in the same order. Each
 * model caches its toString and hashCode lazily.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.GenericHabitChallenge;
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
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data is both the raw and the wrapped result type, so wrapData can pass the parsed value through
 * unchanged.
 */
public final class CorporateChallengeHabitsQuery
        implements
        Query<CorporateChallengeHabitsQuery.Data, CorporateChallengeHabitsQuery.Data,
                CorporateChallengeHabitsQuery.Variables> {

    /**
     * Holds the query and the fragment it spreads in one document, so the server gets the fragment
     * definition along with the query. Whitespace is collapsed once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CorporateChallengeHabits($challengeId: ID!) {\n"
                    + "  fetchCorporateChallenge(challengeId: $challengeId) {\n"
                    + "    __typename\n"
                    + "    challenge {\n"
                    + "      __typename\n"
                    + "      ...GenericHabitChallenge\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment GenericHabitChallenge on HabitChallenge {\n"
                    + "  __typename\n"
                    + "  challengeHabits {\n"
                    + "    __typename\n"
                    + "    selectHabit {\n"
                    + "      __typename\n"
                    + "      title\n"
                    + "      description\n"
                    + "    }\n"
                    + "    habits {\n"
                    + "      __typename\n"
                    + "      habitId\n"
                    + "      title\n"
                    + "      description\n"
                    + "      selected\n"
                    + "      tradeCaptions {\n"
                    + "        __typename\n"
                    + "        title\n"
                    + "        subtitle\n"
                    + "      }\n"
                    + "      thumbnailImage {\n"
                    + "        __typename\n"
                    + "        url\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {

        @Override
        public String name() {
            return "CorporateChallengeHabits";
        }
    };

    /**
     * Built once in the constructor and returned by variables() on every call.
     */
    private final Variables variables;

    /**
     * Fails fast with the message "challengeId == null" rather than sending a request whose
     * required ID! argument is missing.
     */
    public CorporateChallengeHabitsQuery(String challengeId) {
        Utils.checkNotNull(challengeId, "challengeId == null");
        this.variables = new Variables(challengeId);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The flags choose whether the body carries the operation id for persisted queries and whether
     * it carries the full query text.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<CorporateChallengeHabitsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    @Override
    public Response<CorporateChallengeHabitsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<CorporateChallengeHabitsQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<CorporateChallengeHabitsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The overloads without flags always send the full query text and never ask for a persisted
     * query.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A fixed identifier for this exact query text. The request body composer uses it when
     * persisted queries are enabled, so it must change whenever QUERY_DOCUMENT changes.
     */
    @Override
    public String operationId() {
        return "cc709ed27323292b21d5ace604340df2e4536dcd560dbfcc72dee40b00450691";
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Root of the response. It holds only the fetchCorporateChallenge object, which may be null.
     */
    public static class Data implements Operation.Data {

        /**
         * The argument map marks challengeId as a variable reference, so the field's argument
         * takes whatever value Variables holds for this request. The true flag makes the field
         * optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("fetchCorporateChallenge", "fetchCorporateChallenge",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("challengeId", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "challengeId").build()
                                )
                                .build(),
                        true, Collections.<ResponseField.Condition>emptyList())
        };

        @Deprecated
        final FetchCorporateChallenge fetchCorporateChallenge;
        /**
         * Caches for toString and hashCode. They are filled on first use, and the fields they
         * derive from are final, so a recomputation by another thread gives the same result.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated FetchCorporateChallenge fetchCorporateChallenge) {
            this.fetchCorporateChallenge = fetchCorporateChallenge;
        }

        /**
         * Writes the root object back through a writer. A null challenge is written as null rather
         * than skipped.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], fetchCorporateChallenge != null ? fetchCorporateChallenge.marshaller() : null);
                }
            };
        }

        @Deprecated
        public FetchCorporateChallenge getFetchCorporateChallenge() {
            return fetchCorporateChallenge;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "fetchCorporateChallenge=" + fetchCorporateChallenge
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return
                        this.fetchCorporateChallenge == null ? that.fetchCorporateChallenge == null : this.fetchCorporateChallenge.equals(that.fetchCorporateChallenge);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the volatile flag is set, so a thread that sees the flag
            // also sees the stored hash.
            if (!hashCodeComputed) {
                int h = 1;
                // Mixes the field into a start value of 1. With a null field, h = 1 * 1000003 ^ 0
                // = 1000003. Otherwise the field's own hash is XORed into 1000003.
                h *= 1000003;
                h ^= (fetchCorporateChallenge == null) ? 0 : fetchCorporateChallenge.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Entry mapper handed to Apollo by responseFieldMapper(). It holds one child mapper and
         * reuses it on every map call.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {

            final FetchCorporateChallenge.FetchCorporateChallengeMapper fetchCorporateChallengeMapper = new FetchCorporateChallenge.FetchCorporateChallengeMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the inner reader only when the field is present and not null.
                // Otherwise fetchCorporateChallenge stays null and Data still gets built.
                final FetchCorporateChallenge fetchCorporateChallenge = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<FetchCorporateChallenge>() {
                    @Override
                    public FetchCorporateChallenge read(ResponseReader reader) {
                        return fetchCorporateChallengeMapper.map(reader);
                    }
                });
                return new Data(fetchCorporateChallenge);
            }
        }
    }

    /**
     * The payload of fetchCorporateChallenge: the GraphQL type name, and a challenge that may be
     * null.
     */
    public static class FetchCorporateChallenge {

        /**
         * __typename is required (the false flag) and challenge is optional (the true flag). This
         * matches the null check in the constructor, which covers only typename.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("challenge", "challenge", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Challenge2 challenge;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public FetchCorporateChallenge(String typename, Challenge2 challenge) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.challenge = challenge;
        }

        public Challenge2 getChallenge() {
            return challenge;
        }

        /**
         * Writes the fields in the same order as FIELDS, typename first and then the challenge
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], challenge != null ? challenge.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "FetchCorporateChallenge{"
                        + "__typename=" + typename + ", "
                        + "challenge=" + challenge
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchCorporateChallenge) {
                FetchCorporateChallenge that = (FetchCorporateChallenge) o;
                // typename is never null, having been checked in the constructor, so it is
                // compared directly. challenge is compared null-aware.
                return this.typename.equals(that.typename)
                        && (this.challenge == null ? that.challenge == null : this.challenge.equals(that.challenge));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same mixing as in Data, done once per field. Start from 1, multiply by 1000003,
            // XOR in the typename hash, then multiply again and XOR in the challenge hash, or 0
            // when challenge is null.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (challenge == null) ? 0 : challenge.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads the typename before the nested challenge, in the order of FIELDS.
         */
        public static final class FetchCorporateChallengeMapper implements ResponseFieldMapper<FetchCorporateChallenge> {

            final Challenge2.ChallengeMapper challengeMapper = new Challenge2.ChallengeMapper();

            @Override
            public FetchCorporateChallenge map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Challenge2 challenge = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Challenge2>() {
                    @Override
                    public Challenge2 read(ResponseReader reader) {
                        return challengeMapper.map(reader);
                    }
                });
                return new FetchCorporateChallenge(typename, challenge);
            }
        }
    }

    /**
     * The challenge object. Besides its typename, it carries only the fields that the
     * GenericHabitChallenge fragment selects, held in Fragments.
     */
    public static class Challenge2 {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * fragments must not be null, but the fragment it wraps may be.
         */
        public Challenge2(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * The fragment's fields are written into the same writer as the typename, not as a nested
         * object, because a fragment spread adds fields to the enclosing object.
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Challenge{"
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
            if (o instanceof Challenge2) {
                Challenge2 that = (Challenge2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        /**
         * Wraps the one fragment this object can match. The fragment is null when the object's
         * type does not satisfy the fragment's type condition.
         */
        public static class Fragments {

            final GenericHabitChallenge genericHabitChallenge;
            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GenericHabitChallenge genericHabitChallenge) {
                this.genericHabitChallenge = genericHabitChallenge;
            }

            public GenericHabitChallenge getGenericHabitChallenge() {
                return genericHabitChallenge;
            }

            /**
             * Writes nothing for an unmatched fragment. The output then holds only the typename
             * written by Challenge2.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (genericHabitChallenge != null) {
                            writer.writeFragment(genericHabitChallenge.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "genericHabitChallenge=" + genericHabitChallenge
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
                    return
                            this.genericHabitChallenge == null ? that.genericHabitChallenge == null : this.genericHabitChallenge.equals(that.genericHabitChallenge);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (genericHabitChallenge == null) ? 0 : genericHabitChallenge.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * Decides whether the GenericHabitChallenge fragment applies, and reads it from the
             * current object.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * The type condition limits the fragment to objects whose __typename is
                 * HabitChallenge. For any other type, readFragment gives null.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(
                                        ResponseField.Condition.typeCondition(new String[]{"HabitChallenge"})
                                )
                        )
                };

                final GenericHabitChallenge.GenericHabitChallengeMapper genericHabitChallengeMapper = new GenericHabitChallenge.GenericHabitChallengeMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Uses the same reader that ChallengeMapper already read the typename from, so
                    // the fragment mapper sees the challenge object's own fields.
                    GenericHabitChallenge genericHabitChallenge = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GenericHabitChallenge>() {
                        @Override
                        public GenericHabitChallenge read(ResponseReader reader) {
                            return genericHabitChallengeMapper.map(reader);
                        }
                    });
                    return new Fragments(genericHabitChallenge);
                }
            }
        }

        /**
         * Builds a Challenge2 from the current object. It reads the typename first, then the
         * fragment from the same reader.
         */
        public static final class ChallengeMapper implements ResponseFieldMapper<Challenge2> {

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Challenge2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Called directly rather than through readObject, because a fragment is not a
                // separate field of the response. The result is never null, so the constructor
                // check holds.
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Challenge2(typename, fragments);
            }
        }
    }

    /**
     * The single required variable of the query, exposed both as a marshaller for the request body
     * and as a read-only map.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * A LinkedHashMap keeps the variables in insertion order. Being transient, the map is left
         * out of Java serialization of this object.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final String challengeId;

        Variables(String challengeId) {
            this.challengeId = challengeId;
            // The map key matches the variableName in Data.FIELDS and the $challengeId in the
            // query text, so all three must be renamed together.
            this.variablesMap.put("challengeId", challengeId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id through the custom-scalar path using ScalarType.ID, so the
                    // adapters passed in at compose time decide how it is encoded.
                    writer.writeCustom("challengeId", ScalarType.ID, challengeId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables after construction.
            return Collections.unmodifiableMap(variablesMap);
        }
    }
}
