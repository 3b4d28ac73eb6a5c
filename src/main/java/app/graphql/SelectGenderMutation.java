/*
 * Defines the SelectGender mutation, which sends an ID, a gender string and a list of answers to
 * changeGender and reads back the result's __typename and its assessment's uuid. The constructor
 * checks the three arguments for null and packs them into SelectGenderVariables, whose marshaller
 * writes them into the body that OperationRequestBodyComposer builds. On a response,
 * SimpleOperationResponseParser drives a chain of mappers, SelectGenderDataMapper to
 * ChangeGenderMapper to AssessmentMapper. Each mapper reads its class's FIELDS array by index and
 * builds a value object with final fields. Each data class's marshaller writes the same FIELDS, so
 * a result can be written back in response shape.
 */
package app.graphql;

import app.survey.model.QuestionResponse;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

public final class SelectGenderMutation implements Mutation<SelectGenderMutation.SelectGenderData, SelectGenderMutation.SelectGenderData, SelectGenderMutation.SelectGenderVariables> {
  /**
   * The variable names $id, $gender and $answer must match the keys that SelectGenderVariables
   * writes and the variableName entries in SelectGenderData.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SelectGender($id: ID!, $gender: String!, $answer: [AssessmentAnswersInput!]!) {\n"
          + "  changeGender(request: {uuid: $id, gender: $gender, answers: $answer}) {\n"
          + "    __typename\n"
          + "    assessment {\n"
          + "      __typename\n"
          + "      uuid\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "SelectGender";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables().
   */
  private final SelectGenderVariables variables;

  public SelectGenderMutation(String id, String gender,
      List<QuestionResponse> answer) {
    // Each check fails with its message before anything is stored, so a null never reaches the
    // variables or the request body. The items inside answer are not checked.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(gender, "gender == null");
    Utils.checkNotNull(answer, "answer == null");
    variables = new SelectGenderVariables(id, gender, answer);
  }

  @Override
  public String operationId() {
    // Persisted-query id for QUERY_DOCUMENT. It is sent when the body is composed with
    // persistQueries true, and the two must change together.
    return "1e1a561c03dffdfc1e6ffb2dd73fcbc6781ca4805f1ead5f2753a085caf15529";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation
  @Override
  public ByteString composeRequestBody(boolean persistQueries, boolean includeDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, adapters);
  }

  @Override
  public Response<SelectGenderMutation.SelectGenderData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SelectGenderMutation.SelectGenderData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SelectGenderMutation.SelectGenderData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SelectGenderMutation.SelectGenderData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults: no automatic persisted query, and the full document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SelectGenderData wrapData(SelectGenderData data) {
    return data;
  }

  @Override
  public SelectGenderVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SelectGenderData> responseFieldMapper() {
    return new SelectGenderData.SelectGenderDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each value is held twice: as a field that marshaller() writes, and in valueMap for valueMap(). Both must
   * change together.
   */
  public static final class SelectGenderVariables extends Operation.Variables {
    /**
     * The values are held as separate typed fields so marshaller can write each one with its
     * GraphQL type: id as the ID custom scalar, gender as a plain string and answer as a list of
     * objects.
     */
    private final String id;

    private final String gender;

    private final List<QuestionResponse> answer;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists id, gender, answer in the order the
     * constructor puts them. transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Does no null checks itself. SelectGenderMutation's constructor checks the values before it
     * calls this.
     */
    SelectGenderVariables(String id, String gender,
        List<QuestionResponse> answer) {
      this.id = id;
      this.gender = gender;
      // The list is stored as given, not copied, so the request body reflects its contents at the
      // moment marshal runs.
      this.answer = answer;
      this.valueMap.put("id", id);
      this.valueMap.put("gender", gender);
      this.valueMap.put("answer", answer);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through the custom-scalar path with ScalarType.ID, so the adapters passed to
          // composeRequestBody decide how it is encoded.
          writer.writeCustom("id", ScalarType.ID, id);
          writer.writeString("gender", gender);
          // The writer calls this callback while it emits the JSON array, and the callback makes
          // one writeObject call per item, in list order.
          writer.writeList("answer", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QuestionResponse item : SelectGenderVariables.this.answer) {
                // A null item is written as JSON null. A non-null item writes its fields through
                // its own marshaller.
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }
  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class SelectGenderData implements Operation.Data {
    /**
     * Describes changeGender's request argument. Each of uuid, gender and answers maps to kind
     * Variable plus the name of the operation variable to look up: uuid comes from id, and answers
     * comes from answer. The true marks the object as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("changeGender", "changeGender", new UnmodifiableMapBuilder<String, Object>(1)
     .put("request", new UnmodifiableMapBuilder<String, Object>(3)
      .put("uuid", new UnmodifiableMapBuilder<String, Object>(2)
       .put("kind", "Variable")
       .put("variableName", "id")
      .build())
      .put("gender", new UnmodifiableMapBuilder<String, Object>(2)
       .put("kind", "Variable")
       .put("variableName", "gender")
      .build())
      .put("answers", new UnmodifiableMapBuilder<String, Object>(2)
       .put("kind", "Variable")
       .put("variableName", "answer")
      .build())
     .build()).build(), true, Collections.emptyList())
    };

    final ChangeGender changeGender;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SelectGenderData(ChangeGender changeGender) {
      this.changeGender = changeGender;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null changeGender is written as null, so no marshaller is called on it.
          writer.writeObject(FIELDS[0], changeGender != null ? changeGender.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeGender=" + changeGender
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectGenderData) {
        SelectGenderData that = (SelectGenderData) o;
        // Null-aware comparison, since changeGender is optional and may be null.
        return ((this.changeGender == null) ? (that.changeGender == null) : this.changeGender.equals(that.changeGender));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null changeGender gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (changeGender == null) ? 0 : changeGender.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SelectGenderDataMapper implements ResponseFieldMapper<SelectGenderData> {
      /**
       * One nested mapper is created per data mapper and reused for every read that data mapper
       * makes.
       */
      final ChangeGender.ChangeGenderMapper changeGenderFieldMapper = new ChangeGender.ChangeGenderMapper();

      @Override
      public SelectGenderData map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object. A JSON null
        // yields null without building a ChangeGender.
        final ChangeGender changeGender = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChangeGender>() {
          @Override
          public ChangeGender read(ResponseReader reader) {
            return changeGenderFieldMapper.map(reader);
          }
        });
        return new SelectGenderData(changeGender);
      }
    }
  }

  public static class ChangeGender {
    /**
     * __typename is required (false) and assessment is optional (true). Order matters because
     * marshaller and ChangeGenderMapper address the entries by index.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("assessment", "assessment", null, true, Collections.emptyList())
    };

    final String typename;

    final Assessment assessment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangeGender(String typename, Assessment assessment) {
      // A null __typename fails here with this message and stops this object from being built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.assessment = assessment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], assessment != null ? assessment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeGender{"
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
      if (o instanceof ChangeGender) {
        ChangeGender that = (ChangeGender) o;
        // typename is compared without a null check because the constructor rejects null.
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
        // typename is hashed directly because it cannot be null. Each further field multiplies by
        // 1000003 before its XOR, so swapping fields changes the hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (assessment == null) ? 0 : assessment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChangeGenderMapper implements ResponseFieldMapper<ChangeGender> {
      final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();

      @Override
      public ChangeGender map(ResponseReader reader) {
        // Reads in FIELDS order, which is the order QUERY_DOCUMENT selects them.
        final String typename = reader.readString(FIELDS[0]);
        final Assessment assessment = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Assessment>() {
          @Override
          public Assessment read(ResponseReader reader) {
            return assessmentFieldMapper.map(reader);
          }
        });
        return new ChangeGender(typename, assessment);
      }
    }
  }

  public static class Assessment {
    /**
     * Both entries are required. uuid is read and written through the adapter for ScalarType.ID.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assessment(String typename, String uuid) {
      // Both checks run in the constructor, so a response with a null uuid fails while mapping
      // instead of later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast relies on FIELDS[1] being the ScalarType.ID entry. If FIELDS is reordered so
          // that index 1 is not a ResponseField.CustomTypeField, this throws ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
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
        // Both fields are non-null by construction, so plain equals is enough.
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
        // For typename T and uuid U the hash is ((1000003 ^ T.hashCode()) * 1000003) ^
        // U.hashCode(), with int overflow wrapping around.
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
      @Override
      public Assessment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The String cast assumes that the adapter for ScalarType.ID returns a String. This read
        // and the write in marshaller both depend on the same FIELDS[1] entry.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Assessment(typename, uuid);
      }
    }
  }
}
