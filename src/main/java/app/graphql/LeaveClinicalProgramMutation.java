/*
 * Describes a GraphQL mutation that leaves a clinical program given its id, and whose reply is a
 * single Boolean. The constructor stores the id in Variables, which writes it as the ID scalar
 * when OperationRequestBodyComposer builds the request body. parse passes the reply to
 * SimpleOperationResponseParser, and that parser uses DataMapper to read the Boolean into Data. No
 * nested objects are involved, so Data is the whole result.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

public final class LeaveClinicalProgramMutation implements Mutation<LeaveClinicalProgramMutation.Data, LeaveClinicalProgramMutation.Data, LeaveClinicalProgramMutation.Variables> {
  /**
   * The field has no selection set, so the server returns a scalar and Data holds only a Boolean.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation LeaveClinicalProgram($id: ID!) {\n" +
      "  leaveDigitalClinicalProgram(request: {programId: $id})\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "LeaveClinicalProgram";
    }
  };

  private final Variables variables;

  /**
   * The Variables constructor does no null check of its own, so this check is the only guard
   * against a null id.
   */
  public LeaveClinicalProgramMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  public String operationId() {
    return "d2f90dedc6b31d46a99e1ccd9bfd9c260bc86075e83db5d3880ce3200609c0de";
  }

  public ResponseFieldMapper<LeaveClinicalProgramMutation.Data> responseFieldMapper() {
    return new LeaveClinicalProgramMutation.Data.DataMapper();
  }

  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  public ByteString composeRequestBody(boolean streamResponse, boolean scalarTypeAdapters,
      ScalarTypeAdapters scalarTypeAdapters1) {
    return OperationRequestBodyComposer.compose(this, streamResponse, scalarTypeAdapters, scalarTypeAdapters1);
  }

  @Override
  public Response<LeaveClinicalProgramMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, and each supplies ScalarTypeAdapters.DEFAULT when no
    // adapters are given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LeaveClinicalProgramMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LeaveClinicalProgramMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LeaveClinicalProgramMutation.Data> parse(ByteString byteString) throws IOException {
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

  public LeaveClinicalProgramMutation.Data wrapData(LeaveClinicalProgramMutation.Data data) {
    return data;
  }

  public Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The variable is named "id" here and in marshaller(), while the server argument is programId. The
   * document and Data.FIELDS map $id onto programId, so all three must change together.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String programId;

    /**
     * The value is stored both in the field read by marshaller() and in valueMap under "id", so
     * the two always agree.
     */
    Variables(String programId) {
      this.programId = programId;
      this.valueMap.put("id", programId);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", ScalarType.ID, programId);;
        }
      };
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * leaveDigitalClinicalProgram is a boxed Boolean because the field is optional: a missing or
   * JSON-null value is kept as null rather than as false.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map encodes request: {programId: $id}, linking the server's programId to the
     * variable named id. The true flag marks the result optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("leaveDigitalClinicalProgram", "leaveDigitalClinicalProgram", new UnmodifiableMapBuilder<String, Object>(1).put("request", new UnmodifiableMapBuilder<String, Object>(1)
          .put("programId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
              .build())
          .build())
          .build(), true, Collections.emptyList())
    };

    final Boolean leaveDigitalClinicalProgram;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Data(Boolean leaveDigitalClinicalProgram) {
      this.leaveDigitalClinicalProgram = leaveDigitalClinicalProgram;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null Boolean is written as JSON null, so a round trip keeps null, true and false
          // distinct.
          writer.writeBoolean(FIELDS[0], leaveDigitalClinicalProgram);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "leaveDigitalClinicalProgram=" + leaveDigitalClinicalProgram
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveClinicalProgramMutation.Data) {
        LeaveClinicalProgramMutation.Data that = (LeaveClinicalProgramMutation.Data) o;
        return ((this.leaveDigitalClinicalProgram == null) ? (that.leaveDigitalClinicalProgram == null) : this.leaveDigitalClinicalProgram.equals(that.leaveDigitalClinicalProgram));
      }
      return false;
    }

    /**
     * Worked values: Boolean.TRUE hashes to 1231, so h is 1000003 ^ 1231 = 1001100. FALSE hashes
     * to 1237, giving 1001110, and null gives 1000003.
     */
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (leaveDigitalClinicalProgram == null) ? 0 : leaveDigitalClinicalProgram.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<LeaveClinicalProgramMutation.Data> {
      @Override
      public LeaveClinicalProgramMutation.Data map(ResponseReader reader) {
        // readBoolean returns a boxed value, and it is passed on without unboxing, so a null reply
        // does not throw here.
        final Boolean leaveDigitalClinicalProgram = reader.readBoolean(FIELDS[0]);
        return new LeaveClinicalProgramMutation.Data(leaveDigitalClinicalProgram);
      }
    }

  }
}
