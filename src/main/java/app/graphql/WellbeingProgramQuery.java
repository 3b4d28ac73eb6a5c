/*
 * Fetches one digital clinical program by ID through a GraphQL query and maps the reply into
 * nested value objects. Reading goes WellbeingProgramDataMapper → DigitalClinicalProgramMapper →
 * FragmentsMapper → ProgramMapper. The outer mapper reads the optional digitalClinicalProgram
 * object; each inner mapper reads __typename and then hands the same reader to the fragment
 * mapper, which builds a Program from the fields the Program fragment selects. Writing goes back
 * down the same chain through each class's marshaller. The constructor null-checks the ID and
 * stores it in the variables object that composeRequestBody sends.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.Program;
import app.wellbeing.ProgramMapper;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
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

public final class WellbeingProgramQuery implements Query<WellbeingProgramQuery.WellbeingProgramData, WellbeingProgramQuery.WellbeingProgramData, WellbeingProgramQuery.WellbeingProgramVariables> {
    /**
     * The document selects the object by where.programId = $id. It pulls every displayed field
     * through the Program fragment on DigitalClinicalProgram, so the field list that ProgramMapper
     * reads must stay in step with this text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query WellbeingProgram($id: ID!) {\n  digitalClinicalProgram(where: {programId: $id}) {\n    __typename\n    ...Program\n  }\n}\nfragment Program on DigitalClinicalProgram {\n  __typename\n  programId\n  title\n  description\n  status\n  icon {\n    __typename\n    url\n  }\n  progress {\n    __typename\n    totalModules\n    completedModules\n    remainingModules\n    percentageComplete\n  }\n  modules {\n    __typename\n    moduleId\n    title\n    status\n    introduction\n    heroImage {\n      __typename\n      url\n    }\n    backgroundImage {\n      __typename\n      url\n      font {\n        __typename\n        color {\n          __typename\n          name\n          hexCode\n        }\n      }\n    }\n    progress {\n      __typename\n      totalContentItems\n      completedContentItems\n      remainingContentItems\n      percentageComplete\n    }\n    timeEstimate {\n      __typename\n      minutes\n    }\n  }\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "WellbeingProgram";
        }
    };

    private final WellbeingProgramVariables variables;

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Forwards both flags as given; the shorter overloads below always pass false and true with
     * either the given or the default adapters.
     */
    public ByteString composeRequestBody(boolean pretty, boolean scalarTypeAdapters, ScalarTypeAdapters customTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, pretty, scalarTypeAdapters, customTypeAdapters);
    }

    @Override
    public Response<WellbeingProgramQuery.WellbeingProgramData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<WellbeingProgramQuery.WellbeingProgramData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<WellbeingProgramQuery.WellbeingProgramData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<WellbeingProgramQuery.WellbeingProgramData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public WellbeingProgramVariables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<WellbeingProgramData> responseFieldMapper() {
        return new WellbeingProgramData.WellbeingProgramDataMapper();
    }

    /**
     * Returns a fixed identifier string, the same for any program ID.
     */
    public String operationId() {
        return "3c7da871e942a33e10ec9b504044b3bb79778c57535fedef2dfb9f1911b4b9b8";
    }

    /**
     * Identity, since the query's data type and wrapped type are the same class.
     */
    public WellbeingProgramData wrapData(WellbeingProgramData data) {
        return data;
    }

    /**
     * Only place the variables are built, so the null check here is what guarantees a non-null id
     * in them.
     */
    public WellbeingProgramQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new WellbeingProgramVariables(id);
    }

    /**
     * Holds the id both as a field, read when the body is marshalled, and in valueMap, which
     * returns the same value keyed "id".
     */
    public static final class WellbeingProgramVariables extends Operation.Variables {
        private final String id;

        /**
         * Transient, and a LinkedHashMap so the variables keep insertion order; with one entry the
         * order is just "id".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes through ScalarType.ID, so any custom adapter registered for that
                    // scalar controls the encoding.
                    writer.writeCustom("id", ScalarType.ID, WellbeingProgramQuery.WellbeingProgramVariables.this.id);
                }
            };
        }

        /**
         * Callers get a read-only view; the map itself is only filled in the constructor.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        WellbeingProgramVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }
    }

    public static class WellbeingProgramData implements Operation.Data {
        /**
         * The argument map nests where, then programId, then a Variable reference to "id", which
         * resolves to this query's id. The true flag makes the field optional, so the server may
         * return no program.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forObject("digitalClinicalProgram", "digitalClinicalProgram", new UnmodifiableMapBuilder(1)
                        .put("where", new UnmodifiableMapBuilder(1)
                                .put("programId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "id")
                                        .build())
                                .build())
                        .build(), true, Collections.emptyList())};

        /**
         * Null when the server returns no program for the id; equals, hashCode, toString and the
         * marshaller all allow for that.
         */
        final DigitalClinicalProgram digitalClinicalProgram;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Passes a null marshaller when there is no program, so the writer emits null
                    // for the field instead of calling into a missing object.
                    writer.writeObject(WellbeingProgramQuery.WellbeingProgramData.RESPONSE_FIELDS[0], (WellbeingProgramQuery.WellbeingProgramData.this.digitalClinicalProgram != null) ? WellbeingProgramQuery.WellbeingProgramData.this.digitalClinicalProgram.marshaller() : null);
                }
            };
        }

        public DigitalClinicalProgram getDigitalClinicalProgram() {
            return this.digitalClinicalProgram;
        }

        public static final class WellbeingProgramDataMapper implements ResponseFieldMapper<WellbeingProgramData> {
            /**
             * One nested mapper is created per data mapper and reused for every read.
             */
            final WellbeingProgramQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper digitalClinicalProgramMapper = new DigitalClinicalProgram.DigitalClinicalProgramMapper();

            public WellbeingProgramQuery.WellbeingProgramData map(ResponseReader responseReader) {
                // The object reader runs only for a present object; the result is then the nested
                // mapper's DigitalClinicalProgram, built from the object's own reader.
                WellbeingProgramQuery.DigitalClinicalProgram digitalClinicalProgram = responseReader.readObject(WellbeingProgramQuery.WellbeingProgramData.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DigitalClinicalProgram>() {
                    public WellbeingProgramQuery.DigitalClinicalProgram read(ResponseReader reader) {
                        return WellbeingProgramDataMapper.this.digitalClinicalProgramMapper.map(reader);
                    }
                });
                return new WellbeingProgramQuery.WellbeingProgramData(digitalClinicalProgram);
            }
        }

        public WellbeingProgramData(DigitalClinicalProgram digitalClinicalProgram) {
            this.digitalClinicalProgram = digitalClinicalProgram;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof WellbeingProgramData) {
                WellbeingProgramData that = (WellbeingProgramData) o;
                return ((this.digitalClinicalProgram == null) ? (that.digitalClinicalProgram == null) : this.digitalClinicalProgram.equals(that.digitalClinicalProgram));
            }
            return false;
        }

        public int hashCode() {
            // Cached after the first call. With no program: h = 1 * 1000003, XOR 0, giving
            // 1000003. Otherwise the program's own cached hash is XORed in.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.digitalClinicalProgram == null) ? 0 : this.digitalClinicalProgram.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Built once and kept; the nested toString calls also cache, so later calls reuse
            // them.
            if (this.cachedToString == null)
                this.cachedToString = "Data{digitalClinicalProgram=" + this.digitalClinicalProgram + "}";
            return this.cachedToString;
        }
    }

    /**
     * Holds the object's __typename and the Program fragment read from the same object; both are
     * required, unlike the optional outer field.
     */
    public static class DigitalClinicalProgram {
        /**
         * Two entries are declared, both for __typename; the marshaller and mapper here read entry
         * 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then lets the fragments write their own fields into
                    // the same writer, mirroring the read order in the mapper.
                    writer.writeString(WellbeingProgramQuery.DigitalClinicalProgram.RESPONSE_FIELDS[0], WellbeingProgramQuery.DigitalClinicalProgram.this.typename);
                    WellbeingProgramQuery.DigitalClinicalProgram.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public static final class DigitalClinicalProgramMapper implements ResponseFieldMapper<DigitalClinicalProgram> {
            final DigitalClinicalProgram.Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public WellbeingProgramQuery.DigitalClinicalProgram map(ResponseReader responseReader) {
                // Reads __typename, then hands the same reader to the fragments mapper, so the
                // fragment's fields come from this same response object.
                String typename = responseReader.readString(WellbeingProgramQuery.DigitalClinicalProgram.RESPONSE_FIELDS[0]);
                WellbeingProgramQuery.DigitalClinicalProgram.Fragments fragments = this.fragmentsMapper.map(responseReader);
                return new WellbeingProgramQuery.DigitalClinicalProgram(typename, fragments);
            }
        }

        public DigitalClinicalProgram(String typename, Fragments fragments) {
            // Both checks throw if the server omits __typename or the fragment cannot be built, so
            // equals and hashCode below can dereference without null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof DigitalClinicalProgram) {
                DigitalClinicalProgram that = (DigitalClinicalProgram) o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Combines both fields: h = 1000003 ^ typename hash, then h * 1000003 ^ fragments hash.
         * int overflow simply wraps, which still gives a stable value.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "DigitalClinicalProgram{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * Wraps the Program fragment read from the enclosing object; program is never null after
         * construction.
         */
        public static class Fragments {
            final Program program;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        final Program program = WellbeingProgramQuery.DigitalClinicalProgram.Fragments.this.program;
                        // Writes the Program's fields inline into the enclosing object rather than
                        // as a nested field; program needs no null check because the constructor
                        // rejects null.
                        writer.writeFragment(program.marshaller());
                    }
                };
            }

            public Program getProgram() {
                return this.program;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename: the reader uses it to decide whether the
                 * fragment applies before calling the object reader below.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * ProgramMapper turns the fragment's fields into the shared Program type, so this
                 * query and any other using the same fragment yield the same class.
                 */
                final ProgramMapper programMapper = new ProgramMapper();

                public WellbeingProgramQuery.DigitalClinicalProgram.Fragments map(ResponseReader responseReader) {
                    // If the reader returns null here, the Fragments constructor throws, so a
                    // response whose type does not match the fragment fails mapping at this point.
                    Program program = responseReader.readFragment(WellbeingProgramQuery.DigitalClinicalProgram.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Program>() {
                        public Program read(ResponseReader reader) {
                            return WellbeingProgramQuery.DigitalClinicalProgram.Fragments.FragmentsMapper.this.programMapper.map(reader);
                        }
                    });
                    return new WellbeingProgramQuery.DigitalClinicalProgram.Fragments(program);
                }
            }

            public Fragments(Program program) {
                this.program = Utils.checkNotNull(program, "program == null");
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.program.equals(that.program);
                }
                return false;
            }

            /**
             * Same scheme as the other classes: 1000003 XOR the program's hash, computed once and
             * then cached.
             */
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.program.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Cached on first call, e.g. "Fragments{program=...}" with the Program's own text
             * inside.
             */
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{program=" + this.program + "}";
                return this.cachedToString;
            }
        }
    }
}
