/*
 * Describes a GraphQL mutation that leaves a corporate challenge given its id. The reply comes
 * back as the challenge's id, status and joined flag. The constructor stores the id in Variables
 * for OperationRequestBodyComposer, and parse sends the reply through
 * SimpleOperationResponseParser, DataMapper and LeaveCorporateChallengeMapper. Status travels as a
 * raw string that is turned into TaskStatus on read and back into its raw value on write. Results
 * are immutable and cache toString and hashCode after first use.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.survey.model.TaskStatus;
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

public final class LeaveCorporateChallengeMutation implements Mutation<LeaveCorporateChallengeMutation.Data, LeaveCorporateChallengeMutation.Data, LeaveCorporateChallengeMutation.Variables> {
  /**
   * The selection set lists exactly the four fields that LeaveCorporateChallenge.FIELDS reads, in
   * the same order. Adding a field means changing the document, FIELDS, the constructor and the
   * mapper together.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation LeaveCorporateChallenge($id: ID!) {\n" +
      "  leaveCorporateChallenge(request: {challengeId: $id}) {\n" +
      "    __typename\n" +
      "    challengeId\n" +
      "    status\n" +
      "    wasJoined\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "LeaveCorporateChallenge";
    }
  };

  private final Variables variables;

  /**
   * The id is checked here because the package-private Variables constructor accepts null.
   */
  public LeaveCorporateChallengeMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  public String operationId() {
    return "38b4c6f2922aae524e2d37b7ce6a2c4feb1b0ffe3d81e882d5b1178079489b7d";
  }

  public ResponseFieldMapper<LeaveCorporateChallengeMutation.Data> responseFieldMapper() {
    return new LeaveCorporateChallengeMutation.Data.DataMapper();
  }

  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  public ByteString composeRequestBody(boolean streamResponse, boolean scalarTypeAdapters,
      ScalarTypeAdapters scalarTypeAdapters1) {
    return OperationRequestBodyComposer.compose(this, streamResponse, scalarTypeAdapters, scalarTypeAdapters1);
  }

  @Override
  public Response<LeaveCorporateChallengeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LeaveCorporateChallengeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LeaveCorporateChallengeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LeaveCorporateChallengeMutation.Data> parse(ByteString byteString) throws IOException {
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

  public LeaveCorporateChallengeMutation.Data wrapData(LeaveCorporateChallengeMutation.Data data) {
    return data;
  }

  public Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The value is stored under the key "id", the same name used in marshaller(), by $id in the
   * document and by variableName in Data.FIELDS. The field name challengeId is internal and is not
   * sent.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String challengeId;

    Variables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("id", challengeId);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", ScalarType.ID, challengeId);;
        }
      };
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map encodes request: {challengeId: $id}. The true flag lets the whole result be
     * null, which Data accepts.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("leaveCorporateChallenge", "leaveCorporateChallenge", new UnmodifiableMapBuilder<String, Object>(1).put("request", new UnmodifiableMapBuilder<String, Object>(1)
          .put("challengeId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
              .build())
          .build())
          .build(), true, Collections.emptyList())
    };

    @Deprecated
    final LeaveCorporateChallenge leaveCorporateChallenge;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Data(@Deprecated LeaveCorporateChallenge leaveCorporateChallenge) {
      this.leaveCorporateChallenge = leaveCorporateChallenge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null result is written as JSON null, matching what DataMapper can produce.
          writer.writeObject(FIELDS[0], leaveCorporateChallenge != null ? leaveCorporateChallenge.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "leaveCorporateChallenge=" + leaveCorporateChallenge
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveCorporateChallengeMutation.Data) {
        LeaveCorporateChallengeMutation.Data that = (LeaveCorporateChallengeMutation.Data) o;
        return ((this.leaveCorporateChallenge == null) ? (that.leaveCorporateChallenge == null) : this.leaveCorporateChallenge.equals(that.leaveCorporateChallenge));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (leaveCorporateChallenge == null) ? 0 : leaveCorporateChallenge.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<LeaveCorporateChallengeMutation.Data> {
      final LeaveCorporateChallengeMutation.LeaveCorporateChallenge.LeaveCorporateChallengeMapper leaveCorporateChallengeMapper = new LeaveCorporateChallengeMutation.LeaveCorporateChallenge.LeaveCorporateChallengeMapper();

      @Override
      public LeaveCorporateChallengeMutation.Data map(ResponseReader reader) {
        // The nested mapper is held in a field, so one instance serves every map call made on this
        // DataMapper.
        final LeaveCorporateChallengeMutation.LeaveCorporateChallenge leaveCorporateChallenge = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LeaveCorporateChallengeMutation.LeaveCorporateChallenge>() {
          @Override
          public LeaveCorporateChallengeMutation.LeaveCorporateChallenge read(ResponseReader reader) {
            return leaveCorporateChallengeMapper.map(reader);
          }
        });
        return new LeaveCorporateChallengeMutation.Data(leaveCorporateChallenge);
      }
    }

  }

  /**
   * Holds the challenge state after leaving. All four fields are non-optional in FIELDS, and the
   * constructor rejects null for the three object fields.
   */
  public static class LeaveCorporateChallenge {
    /**
     * challengeId is declared as the ID custom scalar, so its conversion goes through
     * ScalarTypeAdapters rather than a plain string read. status is declared as a string because
     * it is parsed into TaskStatus by hand.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("challengeId", "challengeId", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forBoolean("wasJoined", "wasJoined", null, false, Collections.emptyList())
    };

    final String typename;

    final String challengeId;

    final TaskStatus status;

    /**
     * A primitive boolean, so it can never hold null. That matches the non-optional wasJoined
     * entry.
     */
    final boolean wasJoined;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    /**
     * The null checks make typename, challengeId and status required. This lets equals and
     * hashCode call them without further null checks.
     */
    public LeaveCorporateChallenge(String typename, String challengeId, TaskStatus status,
        boolean wasJoined) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challengeId = Utils.checkNotNull(challengeId, "challengeId == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.wasJoined = wasJoined;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // This cast succeeds only while FIELDS[1] is a ResponseField.CustomTypeField. Otherwise it throws
          // ClassCastException; the same applies to the cast in the mapper.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], challengeId);
          // The enum goes back out as its raw string, the same form the mapper reads through
          // TaskStatus.fromRawValue.
          writer.writeString(FIELDS[2], status.getRawValue());
          writer.writeBoolean(FIELDS[3], wasJoined);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "LeaveCorporateChallenge{"
          + "__typename=" + typename + ", "
          + "challengeId=" + challengeId + ", "
          + "status=" + status + ", "
          + "wasJoined=" + wasJoined
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveCorporateChallengeMutation.LeaveCorporateChallenge) {
        LeaveCorporateChallengeMutation.LeaveCorporateChallenge that = (LeaveCorporateChallengeMutation.LeaveCorporateChallenge) o;
        // Fields are compared in declaration order, and wasJoined is compared with == because it
        // is a primitive.
        return this.typename.equals(that.typename)
         && this.challengeId.equals(that.challengeId)
         && this.status.equals(that.status)
         && this.wasJoined == that.wasJoined;
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next field's hash, four rounds in all.
     * wasJoined is boxed so that Boolean's hash, 1231 or 1237, is used.
     */
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= challengeId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(wasJoined).hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class LeaveCorporateChallengeMapper implements ResponseFieldMapper<LeaveCorporateChallengeMutation.LeaveCorporateChallenge> {
      @Override
      public LeaveCorporateChallengeMutation.LeaveCorporateChallenge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String challengeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // A null raw value leaves status null, and the constructor's check then rejects it.
        // Mapping therefore fails rather than returning an object without a status.
        final TaskStatus status;
        final String statusValue = reader.readString(FIELDS[2]);
        if (statusValue != null) {
          status = TaskStatus.fromRawValue(statusValue);
        } else {
          status = null;
        }
        // readBoolean returns a boxed Boolean. Assigning it to a primitive unboxes it, so a null
        // value here throws NullPointerException.
        final boolean wasJoined = reader.readBoolean(FIELDS[3]);
        return new LeaveCorporateChallengeMutation.LeaveCorporateChallenge(typename, challengeId, status, wasJoined);
      }
    }

  }
}
