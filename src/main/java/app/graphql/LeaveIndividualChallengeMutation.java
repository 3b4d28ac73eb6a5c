/*
 * Defines a GraphQL mutation that sends one challenge ID and turns the reply into immutable Java
 * values holding the challenge's ID, status and joined flag. The constructor checks the ID and
 * wraps it in Variables, which both marshals it as the custom ID scalar and exposes it through
 * valueMap(). Request building goes through OperationRequestBodyComposer and reply parsing through
 * SimpleOperationResponseParser. Parsing runs DataMapper, which reads the optional
 * leaveIndividualChallenge object and passes its reader to LeaveIndividualChallengeMapper. Each
 * nested class keeps a FIELDS array whose positions its mapper and marshaller share.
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

public final class LeaveIndividualChallengeMutation implements Mutation<LeaveIndividualChallengeMutation.Data, LeaveIndividualChallengeMutation.Data, LeaveIndividualChallengeMutation.Variables> {
  /**
   * Declares one required variable, $id of type ID!, which is passed into the field as
   * request.challengeId. Its name matches the key that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LeaveIndividualChallenge($id: ID!) {\n"
      + "  leaveIndividualChallenge(request: {challengeId: $id}) {\n"
      + "    __typename\n"
      + "    challengeId\n"
      + "    status\n"
      + "    wasJoined\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LeaveIndividualChallenge";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same instance every time.
   */
  private final Variables variables;

  public LeaveIndividualChallengeMutation(String id) {
    // Only this constructor passes id through Utils.checkNotNull; Variables stores whatever it is handed.
    Utils.checkNotNull(id, "id == null");
    // Example: new LeaveIndividualChallengeMutation("c1") gives a Variables whose valueMap() is
    // {id=c1}. Passing null throws before any Variables is built.
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    // Returns a fixed string constant that is not computed from QUERY_DOCUMENT, so editing the
    // document leaves this value unchanged.
    return "8610c7b650130418e14265fe5dc96655bebbccd4761a7323d00ec3579440a018";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds no parse state besides its child mapper.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withTypename, boolean responseNormalizationEnabled, ScalarTypeAdapters scalarTypeAdapters) {
    // Full form of the request-body builder; the shorter overloads pass fixed flags to the same
    // composer.
    return OperationRequestBodyComposer.compose(this, withTypename, responseNormalizationEnabled, scalarTypeAdapters);
  }

  @Override
  public Response<LeaveIndividualChallengeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser builds Data through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LeaveIndividualChallengeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LeaveIndividualChallengeMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the ID scalar goes through the default adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LeaveIndividualChallengeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes withTypename=false and responseNormalizationEnabled=true with the caller's adapters.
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
  public Data wrapData(Data data) {
    // Data is both the parsed type and the exposed type, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order for valueMap(); transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    /**
     * Kept alongside the map so that the marshaller can write it directly.
     */
    private final String id;

    Variables(String id) {
      this.id = id;
      // The key "id" matches $id in QUERY_DOCUMENT and the variableName in Data.FIELDS.
      valuesMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar, so the adapter registered for ScalarType.ID does the
          // conversion.
          writer.writeCustom("id", ScalarType.ID, id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot change the map.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors request: {challengeId: $id}. The inner kind/variableName entry
     * marks the value as coming from the variable id rather than a literal. The field is optional
     * because its fourth argument is true.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("leaveIndividualChallenge", "leaveIndividualChallenge",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("request",
                  new UnmodifiableMapBuilder<String, Object>(1)
                      .put("challengeId",
                          new UnmodifiableMapBuilder<String, Object>(2)
                              .put("kind", "Variable")
                              .put("variableName", "id")
                              .build()
                      )
                      .build()
              )
              .build(), true, Collections.emptyList()
      )
    };

    @Deprecated
    final LeaveIndividualChallenge leaveIndividualChallenge;

    public Data(@Deprecated LeaveIndividualChallenge leaveIndividualChallenge) {
      // Stored without a null check, since the field is optional and a null reply is allowed.
      this.leaveIndividualChallenge = leaveIndividualChallenge;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], leaveIndividualChallenge != null?leaveIndividualChallenge.marshaller():null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Cached after the first build; with a null child the text reads
        // Data{leaveIndividualChallenge=null}.
        cachedToString = "Data{"
          + "leaveIndividualChallenge=" + leaveIndividualChallenge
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
        // Two Data objects whose children are both null compare equal.
        return (this.leaveIndividualChallenge == null) ? (that.leaveIndividualChallenge == null) : this.leaveIndividualChallenge.equals(that.leaveIndividualChallenge);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized like the other hash methods; a null child gives h = 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (leaveIndividualChallenge == null) ? 0 : leaveIndividualChallenge.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final LeaveIndividualChallenge.LeaveIndividualChallengeMapper leaveIndividualChallengeMapper = new LeaveIndividualChallenge.LeaveIndividualChallengeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null object in the reply gives a null child, which the Data constructor accepts.
        final LeaveIndividualChallenge leaveIndividualChallenge = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LeaveIndividualChallenge>() {
          @Override
          public LeaveIndividualChallenge read(ResponseReader reader) {
            return leaveIndividualChallengeMapper.map(reader);
          }
        });
        return new Data(leaveIndividualChallenge);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }

  public static class LeaveIndividualChallenge {
    /**
     * All four fields are required (fourth argument false). challengeId is a custom ID scalar, and
     * status is a string holding the enum's raw value.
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

    final boolean wasJoined;

    public LeaveIndividualChallenge(String typename, String challengeId, TaskStatus status, boolean wasJoined) {
      // Each reference field must be non-null; wasJoined is primitive and needs no check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challengeId = Utils.checkNotNull(challengeId, "challengeId == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.wasJoined = wasJoined;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast matches FIELDS[1], which was built with forCustomType; the writer converts
          // challengeId with the ID adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], challengeId);
          // The enum goes out as its raw value string, the inverse of the fromRawValue call in the
          // mapper.
          writer.writeString(FIELDS[2], status.getRawValue());
          writer.writeBoolean(FIELDS[3], wasJoined);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built once from final fields, for example LeaveIndividualChallenge{__typename=...,
        // challengeId=c1, status=..., wasJoined=false}.
        cachedToString = "LeaveIndividualChallenge{"
          + "__typename=" + typename + ", "
          + "challengeId=" + challengeId + ", "
          + "status=" + status + ", "
          + "wasJoined=" + wasJoined
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveIndividualChallenge) {
        LeaveIndividualChallenge that = (LeaveIndividualChallenge) o;
        // No null guards here, because the constructor sends these three fields through Utils.checkNotNull.
        return this.typename.equals(that.typename)
         && this.challengeId.equals(that.challengeId)
         && this.status.equals(that.status)
         && this.wasJoined == that.wasJoined;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized chain over four fields. When wasJoined is false, the last step XORs in 1237
      // (Boolean.FALSE.hashCode()).
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= challengeId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(wasJoined).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class LeaveIndividualChallengeMapper implements ResponseFieldMapper<LeaveIndividualChallenge> {
      public LeaveIndividualChallengeMapper() {
      }

      @Override
      public LeaveIndividualChallenge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readCustomType converts the value through the ID adapter, and the cast requires that
        // adapter to yield a String.
        final String challengeId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final TaskStatus status;
        final String statusStr = reader.readString(FIELDS[2]);
        // An absent status leaves null here, which the constructor then rejects.
        status = statusStr != null?TaskStatus.fromRawValue(statusStr):null;
        // The result is unboxed into a primitive, so wasJoined must be present in the reply.
        final boolean wasJoined = reader.readBoolean(FIELDS[3]);
        return new LeaveIndividualChallenge(__typename, challengeId, status, wasJoined);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }
}
