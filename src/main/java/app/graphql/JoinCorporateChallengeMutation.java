/*
 * Builds the request for one GraphQL mutation that joins a challenge by id, and decodes its reply
 * for the Apollo client runtime. The constructor wraps the id in Variables. The composeRequestBody
 * overloads hand this operation to OperationRequestBodyComposer, which uses the document, the
 * operation id and the variables; the Variables marshaller writes the id as an ID scalar. Every
 * parse overload ends in SimpleOperationResponseParser, which runs DataMapper and then
 * JoinCorporateChallengeMapper to build a Data holding one JoinCorporateChallenge. Each marshaller
 * writes fields at the same FIELDS indexes its mapper reads, so the two sides stay in step.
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
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Mutation that joins a corporate challenge by id, the counterpart of
 * LeaveCorporateChallengeMutation. It reads back the challenge's id, status and wasJoined.
 */
public final class JoinCorporateChallengeMutation implements Mutation<JoinCorporateChallengeMutation.Data, JoinCorporateChallengeMutation.Data, JoinCorporateChallengeMutation.Variables> {
  /**
   * The variable $id declared here must match three other names: the key Variables puts in its
   * map, the key its marshaller writes, and the variableName bound in Data.FIELDS. Renaming it in
   * one place alone breaks the link between the argument and its value.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation JoinCorporateChallenge($id: ID!) {\n" +
      "  joinCorporateChallenge(request: {challengeId: $id}) {\n" +
      "    __typename\n" +
      "    challengeId\n" +
      "    status\n" +
      "    wasJoined\n" +
      "  }\n" +
      "}");

  /**
   * One shared instance is returned by name(), and its name must equal the name after "mutation"
   * in OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "JoinCorporateChallenge";
    }
  };

  private final Variables variables;

  /**
   * A null id fails here with the message "id == null" before any Variables exist. The
   * package-private Variables constructor makes no such check itself.
   */
  public JoinCorporateChallengeMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  public String operationId() {
    return "387da2ff3e3b382205735916df7db641d7a233c4151e114784f00359788fe937";
  }

  /**
   * A new DataMapper is made on each call, and it creates its own JoinCorporateChallengeMapper, so
   * separate parses share no mapper objects.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Both flags are forwarded as given. The two shorter overloads below always pass false and true
   * for them.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in an okio Buffer lets both input forms go through the same
    // BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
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

  public Data wrapData(Data data) {
    return data;
  }

  public Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map is insertion-ordered and handed out read-only by valueMap(). Marking it transient
     * keeps it out of default Java serialization, while challengeId is not transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String challengeId;

    Variables(String challengeId) {
      this.challengeId = challengeId;
      // The map key is "id", the name of the operation variable, not the field name challengeId.
      this.valueMap.put("id", challengeId);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as the ID custom scalar under the same "id" key, so the scalar
          // adapters in use decide how the string appears in the body.
          writer.writeCustom("id", ScalarType.ID, challengeId);
        }
      };
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map rebuilds request: {challengeId: $id} from the document by nesting a
     * Variable reference inside the request object. The true flag marks the field as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("joinCorporateChallenge", "joinCorporateChallenge", new UnmodifiableMapBuilder<String, Object>(1).put("request", new UnmodifiableMapBuilder<String, Object>(1)
          .put("challengeId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
              .build())
          .build())
          .build(), true, Collections.emptyList())
    };

    final JoinCorporateChallenge joinCorporateChallenge;

    public Data(JoinCorporateChallenge joinCorporateChallenge) {
      this.joinCorporateChallenge = joinCorporateChallenge;
    }

    public JoinCorporateChallenge joinCorporateChallenge() {
      return joinCorporateChallenge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null result is written as null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], joinCorporateChallenge != null ? joinCorporateChallenge.marshaller() : null);
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final JoinCorporateChallenge.JoinCorporateChallengeMapper joinCorporateChallengeMapper = new JoinCorporateChallenge.JoinCorporateChallengeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever the reader returns, null included, goes straight into Data, whose constructor
        // makes no check.
        final JoinCorporateChallenge joinCorporateChallenge = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<JoinCorporateChallenge>() {
          @Override
          public JoinCorporateChallenge read(ResponseReader reader) {
            return joinCorporateChallengeMapper.map(reader);
          }
        });
        return new Data(joinCorporateChallenge);
      }
    }
  }

  public static class JoinCorporateChallenge {
    /**
     * marshaller() and the mapper both address these entries by index, so their order fixes which
     * value pairs with which field.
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

    /**
     * typename, challengeId and status must be non-null, and each failed check throws with its own
     * field name. wasJoined is a primitive and needs no check.
     */
    public JoinCorporateChallenge(String typename, String challengeId, TaskStatus status, boolean wasJoined) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challengeId = Utils.checkNotNull(challengeId, "challengeId == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.wasJoined = wasJoined;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], challengeId);
          // status is written back as its raw string, the same form the mapper hands to
          // TaskStatus.fromRawValue.
          writer.writeString(FIELDS[2], status.getRawValue());
          writer.writeBoolean(FIELDS[3], wasJoined);
        }
      };
    }

    public static final class JoinCorporateChallengeMapper implements ResponseFieldMapper<JoinCorporateChallenge> {
      @Override
      public JoinCorporateChallenge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String challengeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String statusValue = reader.readString(FIELDS[2]);
        // An absent status string gives null here, and the constructor then rejects it, so a reply
        // without a status fails to map.
        final TaskStatus status = statusValue != null ? TaskStatus.fromRawValue(statusValue) : null;
        final boolean wasJoined = reader.readBoolean(FIELDS[3]);
        return new JoinCorporateChallenge(typename, challengeId, status, wasJoined);
      }
    }
  }
}
