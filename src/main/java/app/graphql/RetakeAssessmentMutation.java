/*
 * Defines one GraphQL mutation, retakeAssessment, which takes a required id and an optional
 * requestGlobalContent flag. The constructor checks both arguments and builds
 * RetakeAssessmentVariables, which supplies both the variable map and the request writer; the
 * Mutation methods expose these along with the fixed document, name and id. When a reply arrives,
 * RetakeAssessmentMutationDataMapper reads the retakeAssessment object, RetakeAssessmentMapper
 * reads its optional assessment, and AssessmentMapper reads __typename and the ID-typed uuid. The
 * marshaller() methods write the same tree back out, and each data class caches toString and
 * hashCode after first use.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Input;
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

/**
 * <p>Mutation that retakes the assessment with the given id and returns the uuid of the
 * resulting assessment.</p>
 */
public final class RetakeAssessmentMutation implements Mutation<RetakeAssessmentMutation.RetakeAssessmentMutationData, RetakeAssessmentMutation.RetakeAssessmentMutationData, RetakeAssessmentMutation.RetakeAssessmentVariables> {
  /**
   * The request argument is built inline from the two variables. Their names here must match the
   * keys in RetakeAssessmentVariables and the variableName entries in
   * RetakeAssessmentMutationData.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RetakeAssessment($id: ID!, $requestGlobalContent: Boolean) {\n"
        + "  retakeAssessment(request: {uuid: $id, requestGlobalContent: $requestGlobalContent}) {\n"
        + "    __typename\n"
        + "    assessment {\n"
        + "      __typename\n"
        + "      uuid\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  public static final String OPERATION_ID = "c5b99e33acb25768c567b8dd3ba6d2a0e28be8463ea828a9b412fd64ae55b3ff";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RetakeAssessment";
    }
  };

  /**
   * Built once in the constructor and returned by every call to variables().
   */
  private final RetakeAssessmentVariables variables;

  /**
   * Both arguments pass through Utils.checkNotNull with "== null" messages before the variables are built.
   * requestGlobalContent is a Input<Boolean>, not a bare Boolean, so "not set" is passed in that
   * wrapper rather than as null.
   */
  public RetakeAssessmentMutation(String id,
      Input<Boolean> requestGlobalContent) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(requestGlobalContent, "requestGlobalContent == null");
    variables = new RetakeAssessmentVariables(id, requestGlobalContent);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RetakeAssessmentVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public RetakeAssessmentMutationData wrapData(RetakeAssessmentMutationData data) {
    return data;
  }

  /**
   * Returns a new mapper on each call, so parses never share mapper state.
   */
  @Override
  public ResponseFieldMapper<RetakeAssessmentMutationData> responseFieldMapper() {
    return new RetakeAssessmentMutationData.RetakeAssessmentMutationDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries and withQueryDocument pass straight through. The shorter overloads below
    // fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<RetakeAssessmentMutation.RetakeAssessmentMutationData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, after wrapping ByteString input in an okio Buffer or
    // supplying ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RetakeAssessmentMutation.RetakeAssessmentMutationData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RetakeAssessmentMutation.RetakeAssessmentMutationData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RetakeAssessmentMutation.RetakeAssessmentMutationData> parse(ByteString byteString) throws IOException {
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

  /**
   * Holds the variables twice: as fields for the writer in marshaller() and as the map returned by valueMap(). The
   * two must list the same entries.
   */
  public static final class RetakeAssessmentVariables extends Operation.Variables {
    /**
     * Kept so that marshaller() can write the values with their types. valueMap only carries them
     * as plain Objects.
     */
    private final String id;

    private final Input<Boolean> requestGlobalContent;

    /**
     * LinkedHashMap keeps insertion order, so id always precedes requestGlobalContent in valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so it is built through the mutation's constructor, which has already
     * null-checked both arguments. id is always put into valueMap.
     */
    RetakeAssessmentVariables(String id,
        Input<Boolean> requestGlobalContent) {
      this.id = id;
      this.requestGlobalContent = requestGlobalContent;
      this.valueMap.put("id", id);
      // the optional variable is only sent when it was set
      if (requestGlobalContent.defined) {
        this.valueMap.put("requestGlobalContent", requestGlobalContent.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through writeCustom with ScalarType.ID, so the scalar adapter registered for
          // that type decides its JSON form.
          writer.writeCustom("id", ScalarType.ID, id);
          // Uses the same test as the constructor, so the written variables match the keys in valueMap().
          if (requestGlobalContent.defined) {
            writer.writeBoolean("requestGlobalContent", requestGlobalContent.value);
          }
        }
      };
    }
  }

  public static class RetakeAssessmentMutationData implements Operation.Data {
    /**
     * The arguments of retakeAssessment are described as a nested map. request holds uuid and
     * requestGlobalContent, each a kind Variable entry that names a variable instead of giving a
     * literal value. The true flag marks retakeAssessment as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("retakeAssessment", "retakeAssessment", new UnmodifiableMapBuilder(1)
          .put("request", new UnmodifiableMapBuilder(2)
              .put("uuid", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "id")
                  .build()
              )
              .put("requestGlobalContent", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "requestGlobalContent")
                  .build()
              )
              .build()
          )
          .build(), true, Collections.emptyList())
    };

    final RetakeAssessment retakeAssessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the value as given. Null is allowed, and marshaller, equals and hashCode handle it.
     */
    public RetakeAssessmentMutationData(RetakeAssessment retakeAssessment) {
      this.retakeAssessment = retakeAssessment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null retakeAssessment is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], retakeAssessment != null ? retakeAssessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "retakeAssessment=" + retakeAssessment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RetakeAssessmentMutationData) {
        RetakeAssessmentMutationData that = (RetakeAssessmentMutationData) o;
        return ((this.retakeAssessment == null) ? (that.retakeAssessment == null) : this.retakeAssessment.equals(that.retakeAssessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With retakeAssessment null the result is 1 * 1000003 XOR 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (retakeAssessment == null) ? 0 : retakeAssessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RetakeAssessmentMutationDataMapper implements ResponseFieldMapper<RetakeAssessmentMutationData> {
      final RetakeAssessment.RetakeAssessmentMapper retakeAssessmentFieldMapper = new RetakeAssessment.RetakeAssessmentMapper();

      @Override
      public RetakeAssessmentMutationData map(ResponseReader reader) {
        // readObject passes a reader for the nested retakeAssessment object to
        // RetakeAssessmentMapper, which builds the child.
        final RetakeAssessment retakeAssessment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RetakeAssessment>() {
          @Override
          public RetakeAssessment read(ResponseReader reader) {
            return retakeAssessmentFieldMapper.map(reader);
          }
        });
        return new RetakeAssessmentMutationData(retakeAssessment);
      }
    }
  }

  /**
   * The retakeAssessment result. It holds a required __typename and an assessment that may be
   * absent.
   */
  public static class RetakeAssessment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("assessment", "assessment", null, true, Collections.emptyList())
    };

    final String typename;

    final Assessment assessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through Utils.checkNotNull. assessment is stored as given and may be null.
     */
    public RetakeAssessment(String typename, Assessment assessment) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.assessment = assessment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // Like the root, it writes a null object when assessment is null.
          writer.writeObject($responseFields[1], assessment != null ? assessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RetakeAssessment{"
          + "__typename=" + typename + ", "
          + "assessment=" + assessment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RetakeAssessment) {
        RetakeAssessment that = (RetakeAssessment) o;
        // assessment is null-tested here because the constructor lets it through unchecked.
        return this.typename.equals(that.typename)
                && ((this.assessment == null) ? (that.assessment == null) : this.assessment.equals(that.assessment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null assessment contributes 0 to the hash, so it only counts through the preceding
        // multiply.
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RetakeAssessmentMapper implements ResponseFieldMapper<RetakeAssessment> {
      final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();

      @Override
      public RetakeAssessment map(ResponseReader reader) {
        // Reads __typename before assessment, matching indexes 0 and 1 of $responseFields.
        final String typename = reader.readString($responseFields[0]);
        final Assessment assessment = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Assessment>() {
          @Override
          public Assessment read(ResponseReader reader) {
            return assessmentFieldMapper.map(reader);
          }
        });
        return new RetakeAssessment(typename, assessment);
      }
    }
  }

  /**
   * The returned assessment. Both __typename and uuid pass through Utils.checkNotNull in the constructor, so
   * equals and hashCode use them without null tests.
   */
  public static class Assessment {
    /**
     * uuid is declared with forCustomType, which yields a ResponseField.CustomTypeField. This is
     * what makes the casts of entry 1 in marshaller() and AssessmentMapper valid.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assessment(String typename, String uuid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The cast relies on entry 1 having been built with forCustomType, so the uuid is
          // written through the ID scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assessment{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Assessment) {
        Assessment that = (Assessment) o;
        // No null tests are needed, since both fields were checked in the constructor.
        return this.typename.equals(that.typename)
                && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // For example, the hash is ((1 * 1000003) XOR typename hash) * 1000003 XOR uuid hash, with
        // int overflow wrapping.
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
      @Override
      public Assessment map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The ID value is converted by the adapters passed to parse. If readCustomType yields
        // null, the constructor's checkNotNull rejects it.
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Assessment(typename, uuid);
      }
    }
  }
}
