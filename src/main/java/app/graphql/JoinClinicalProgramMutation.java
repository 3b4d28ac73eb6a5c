/*
 * Sends a GraphQL mutation that enrols the user in a digital clinical program, identified by an ID
 * string, and reads back the single Boolean result. The constructor null-checks the ID and wraps
 * it in the variables object. The client then takes the request body from composeRequestBody,
 * built from the minified MUTATION_DOCUMENT, the operation name and the variables. It turns the
 * reply into a JoinProgramData through parse, which uses the mapper from responseFieldMapper to
 * read the field described by RESPONSE_FIELDS.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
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

public final class JoinClinicalProgramMutation implements Mutation<JoinClinicalProgramMutation.JoinProgramData, JoinClinicalProgramMutation.JoinProgramData, JoinClinicalProgramMutation.JoinClinicalProgramVariables> {
    /**
     * The document binds the $id variable to request.programId and selects only the scalar
     * joinDigitalClinicalProgram field, so the response holds a single value.
     */
    public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify("mutation JoinClinicalProgram($id: ID!) {\n  joinDigitalClinicalProgram(request: {programId: $id})\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "JoinClinicalProgram";
        }
    };

    private final JoinClinicalProgramVariables variables;

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return MUTATION_DOCUMENT;
    }

    /**
     * Passes both flags and the adapters straight to the composer; the one-argument and
     * no-argument overloads below fix the flags at false and true.
     */
    public ByteString composeRequestBody(boolean pretty, boolean scalarTypeAdapters, ScalarTypeAdapters customTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, pretty, scalarTypeAdapters, customTypeAdapters);
    }

    @Override
    public Response<JoinClinicalProgramMutation.JoinProgramData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<JoinClinicalProgramMutation.JoinProgramData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<JoinClinicalProgramMutation.JoinProgramData> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<JoinClinicalProgramMutation.JoinProgramData> parse(ByteString byteString) throws IOException {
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

    public JoinClinicalProgramVariables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<JoinProgramData> responseFieldMapper() {
        return new JoinProgramData.JoinProgramDataMapper();
    }

    /**
     * Returns a fixed identifier string that does not depend on the variables.
     */
    public String operationId() {
        return "004dc605fcf466593241a9a11ed6f06f18ec25ae96c91e0407e64a2aa933e230";
    }

    /**
     * Returns its argument unchanged, because the raw and wrapped data types are both
     * JoinProgramData.
     */
    public JoinProgramData wrapData(JoinProgramData data) {
        return data;
    }

    /**
     * The null check runs here because the variables constructor does not repeat it. Every
     * instance therefore carries a non-null id.
     */
    public JoinClinicalProgramMutation(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new JoinClinicalProgramVariables(id);
    }

    /**
     * Keeps the id twice: marshaller reads the field when the body is written, and valueMap
     * exposes the same value as a map keyed "id".
     */
    public static final class JoinClinicalProgramVariables extends Operation.Variables {
        private final String id;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id through the ScalarType.ID custom type, so a registered adapter
                    // for that type decides how it is encoded.
                    writer.writeCustom("id", ScalarType.ID, JoinClinicalProgramMutation.JoinClinicalProgramVariables.this.id);
                }
            };
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        JoinClinicalProgramVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }
    }

    public static class JoinProgramData implements Operation.Data {
        /**
         * The argument map nests request, then programId, then a reference of kind Variable to
         * "id". The response reader and writer resolve it against the operation variables. The
         * true flag marks the field as optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forBoolean("joinDigitalClinicalProgram", "joinDigitalClinicalProgram", new UnmodifiableMapBuilder(1)
                        .put("request", new UnmodifiableMapBuilder(1)
                                .put("programId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "id")
                                        .build())
                                .build())
                        .build(), true, Collections.emptyList())};

        /**
         * Can be null, because the field is optional and the mapper passes through whatever
         * readBoolean returns.
         */
        final Boolean joinResult;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(JoinClinicalProgramMutation.JoinProgramData.RESPONSE_FIELDS[0], JoinClinicalProgramMutation.JoinProgramData.this.joinResult);
                }
            };
        }

        public static final class JoinProgramDataMapper implements ResponseFieldMapper<JoinProgramData> {
            public JoinClinicalProgramMutation.JoinProgramData map(ResponseReader responseReader) {
                final Boolean joinResult = responseReader.readBoolean(JoinClinicalProgramMutation.JoinProgramData.RESPONSE_FIELDS[0]);
                return new JoinClinicalProgramMutation.JoinProgramData(joinResult);
            }
        }

        public JoinProgramData(Boolean joinResult) {
            this.joinResult = joinResult;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof JoinProgramData) {
                JoinProgramData that = (JoinProgramData) o;
                return ((this.joinResult == null) ? (that.joinResult == null) : this.joinResult.equals(that.joinResult));
            }
            return false;
        }

        /**
         * Computes the hash once and caches it. For joinResult TRUE: h = 1 * 1000003 = 1000003,
         * then 1000003 ^ 1231 = 1001100. For null the XOR adds 0, leaving 1000003. Two threads
         * racing here store the same value.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.joinResult == null) ? 0 : this.joinResult.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Built on first call and cached, e.g. "Data{joinDigitalClinicalProgram=true}"; safe to
         * cache because joinResult is final.
         */
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Data{joinDigitalClinicalProgram=" + this.joinResult + "}";
            return this.cachedToString;
        }
    }
}
