/*
 * Defines one GraphQL mutation for the Apollo client: it sends a ModuleInteractions input as the
 * `$programProgress` variable and reads back the program it updates, as the Program fragment.
 * Variables holds that input and writes it through its own marshaller when
 * OperationRequestBodyComposer builds the request body. On the response side, every parse overload
 * ends in SimpleOperationResponseParser, which uses responseFieldMapper(). That starts a chain of
 * mappers, DataMapper → TrackProgramProgressMapper → FragmentsMapper → ProgramMapper, each reading
 * one level of the result. The response classes are immutable and compute their toString and
 * hashCode lazily on first use.
 */
package app.graphql;

import app.survey.model.ModuleInteractions;
import app.wellbeing.Program;
import app.wellbeing.ProgramMapper;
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

public final class UpdateProgramProgressMutation implements Mutation<UpdateProgramProgressMutation.Data, UpdateProgramProgressMutation.Data, UpdateProgramProgressMutation.Variables> {
  /**
   * The selection under `fragment Program` is what ProgramMapper reads, so fields added or removed
   * here must match that mapper. The `!` on the input type means the server requires the variable,
   * which the constructor enforces on the client side.
   */
  public static final String DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateProgramProgress($programProgress: DigitalClinicalProgramInteractionInput!) {\n"
      + "  trackDigitalClinicalProgramProgress(request: $programProgress) {\n"
      + "    __typename\n"
      + "    ...Program\n"
      + "  }\n"
      + "}\n"
      + "fragment Program on DigitalClinicalProgram {\n"
      + "  __typename\n"
      + "  programId\n"
      + "  title\n"
      + "  description\n"
      + "  status\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  progress {\n"
      + "    __typename\n"
      + "    totalModules\n"
      + "    completedModules\n"
      + "    remainingModules\n"
      + "    percentageComplete\n"
      + "  }\n"
      + "  modules {\n"
      + "    __typename\n"
      + "    moduleId\n"
      + "    title\n"
      + "    status\n"
      + "    introduction\n"
      + "    heroImage {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    backgroundImage {\n"
      + "      __typename\n"
      + "      url\n"
      + "      font {\n"
      + "        __typename\n"
      + "        color {\n"
      + "          __typename\n"
      + "          name\n"
      + "          hexCode\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    progress {\n"
      + "      __typename\n"
      + "      totalContentItems\n"
      + "      completedContentItems\n"
      + "      remainingContentItems\n"
      + "      percentageComplete\n"
      + "    }\n"
      + "    timeEstimate {\n"
      + "      __typename\n"
      + "      minutes\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance for all calls; the returned name must stay equal to the operation name in
   * DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProgramProgress";
    }
  };

  private final Variables variables;

  /**
   * Rejecting null here means Variables.marshaller can call programProgress.marshaller() without a
   * null check.
   */
  public UpdateProgramProgressMutation(ModuleInteractions programProgress) {
    Utils.checkNotNull(programProgress, "programProgress == null");
    variables = new Variables(programProgress);
  }

  @Override
  public String operationId() {
    return "059008856537034ca78e6b61b1134de9ea5aee8c11694e92b2ee264adc6f5f9c";
  }

  @Override
  public String queryDocument() {
    return DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withFieldTypes, boolean responseDataAsArray,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withFieldTypes, responseDataAsArray, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateProgramProgressMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateProgramProgressMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does all the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateProgramProgressMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateProgramProgressMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with withFieldTypes false and responseDataAsArray true;
    // the no-argument overload below also uses ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UpdateProgramProgressMutation.Data wrapData(
      UpdateProgramProgressMutation.Data data) {
    // The first two type parameters are both Data, so the parsed value is returned unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<UpdateProgramProgressMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; its child mappers are created with it and live only as long as
    // it does.
    return new UpdateProgramProgressMutation.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Holds the single input of the operation, both as a field that the marshaller writes and as an
   * entry in a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final ModuleInteractions programProgress;

    /**
     * LinkedHashMap keeps insertion order; with one entry that order is trivial, but the key must
     * stay in step with the variable name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ModuleInteractions programProgress) {
      this.programProgress = programProgress;
      // The key "programProgress" must match `$programProgress` in DOCUMENT and the "variableName"
      // in Data.RESPONSE_FIELDS, or the argument binding breaks.
      this.valueMap.put("programProgress", programProgress);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object, delegating field-by-field output to the input
          // type's own marshaller.
          writer.writeObject("programProgress", programProgress.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field; its "request" argument is bound to the programProgress
     * variable, and the true flag marks the field as optional, so the result may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("trackDigitalClinicalProgramProgress", "trackDigitalClinicalProgramProgress", new UnmodifiableMapBuilder<String, Object>(1).put("request", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "programProgress").build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no result for the field; marshaller, equals and hashCode all
     * guard for that.
     */
    final UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress;

    /**
     * The cache fields are volatile so another thread sees the stored value; if two threads race,
     * both compute the same string or hash, so the outcome is the same.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress) {
      this.trackDigitalClinicalProgramProgress = trackDigitalClinicalProgramProgress;
    }

    public UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress() {
      return trackDigitalClinicalProgramProgress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing result is written as null rather than skipped, keeping the response shape
          // intact.
          writer.writeObject(RESPONSE_FIELDS[0], trackDigitalClinicalProgramProgress != null ? trackDigitalClinicalProgramProgress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "trackDigitalClinicalProgramProgress=" + trackDigitalClinicalProgramProgress
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProgramProgressMutation.Data) {
        UpdateProgramProgressMutation.Data that = (UpdateProgramProgressMutation.Data) o;
        return ((this.trackDigitalClinicalProgramProgress == null) ? (that.trackDigitalClinicalProgramProgress == null) : this.trackDigitalClinicalProgramProgress.equals(that.trackDigitalClinicalProgramProgress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null result the hash is 1 × 1000003 XOR 0 = 1000003; otherwise the child's hash is
      // XORed into 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (trackDigitalClinicalProgramProgress == null) ? 0 : trackDigitalClinicalProgramProgress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for each map call.
       */
      final UpdateProgramProgressMutation.TrackProgramProgress.TrackProgramProgressMapper trackProgressMapper = new UpdateProgramProgressMutation.TrackProgramProgress.TrackProgramProgressMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is read through RESPONSE_FIELDS[0]; the returned value can be null because the
        // field is optional, and Data accepts that.
        final UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpdateProgramProgressMutation.TrackProgramProgress>() {
          @Override
          public UpdateProgramProgressMutation.TrackProgramProgress read(ResponseReader reader) {
            return trackProgressMapper.map(reader);
          }
        });
        return new Data(trackDigitalClinicalProgramProgress);
      }
    }
  }

  public static class TrackProgramProgress {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TrackProgramProgress(String typename, Fragments fragments) {
      // Both values are required; a response missing `__typename`, or a null fragments object,
      // fails here in checkNotNull instead of yielding a half-built object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields go into the same writer right after `__typename`, so they appear
          // flat in this object and are not nested under a "program" key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TrackDigitalClinicalProgramProgress{"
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
      if (o instanceof UpdateProgramProgressMutation.TrackProgramProgress) {
        UpdateProgramProgressMutation.TrackProgramProgress that = (UpdateProgramProgressMutation.TrackProgramProgress) o;
        // No null guards are needed because the constructor has already rejected null for both
        // fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Combines the two hashes in order: h = (1000003 XOR typenameHash) × 1000003, then XOR
        // fragmentsHash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TrackProgramProgressMapper implements ResponseFieldMapper<UpdateProgramProgressMutation.TrackProgramProgress> {
      final UpdateProgramProgressMutation.TrackProgramProgress.Fragments.FragmentsMapper fragmentsMapper = new UpdateProgramProgressMutation.TrackProgramProgress.Fragments.FragmentsMapper();

      @Override
      public UpdateProgramProgressMutation.TrackProgramProgress map(ResponseReader reader) {
        // `__typename` is read before the fragment, and both come from the same reader at the same
        // level, because the fragment's fields sit alongside it in the response.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final UpdateProgramProgressMutation.TrackProgramProgress.Fragments fragments = fragmentsMapper.map(reader);
        return new UpdateProgramProgressMutation.TrackProgramProgress(__typename, fragments);
      }
    }

    public static class Fragments {
      final Program program;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(Program program) {
        // The Program fragment is required; if the mapper yields null, this check fails and the
        // whole mapping fails.
        this.program = Utils.checkNotNull(program, "program == null");
      }

      public Program program() {
        return this.program;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the Program's own fields into the enclosing object, matching
            // how FragmentsMapper reads them.
            writer.writeFragment(program.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "program=" + program
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateProgramProgressMutation.TrackProgramProgress.Fragments) {
          UpdateProgramProgressMutation.TrackProgramProgress.Fragments that = (UpdateProgramProgressMutation.TrackProgramProgress.Fragments) o;
          return this.program.equals(that.program);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= program.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<UpdateProgramProgressMutation.TrackProgramProgress.Fragments> {
        /**
         * A fragment pseudo-field keyed on `__typename`; it tells the reader to map the fragment
         * from the current object instead of from a child field.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for each response it maps.
         */
        final ProgramMapper programMapper = new ProgramMapper();

        @Override
        public UpdateProgramProgressMutation.TrackProgramProgress.Fragments map(ResponseReader reader) {
          // The ObjectReader hands the same-level reader to ProgramMapper, so the Program is built
          // from fields that share the object with `__typename`.
          final Program program = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Program>() {
            @Override
            public Program read(ResponseReader reader) {
              return programMapper.map(reader);
            }
          });
          return new UpdateProgramProgressMutation.TrackProgramProgress.Fragments(program);
        }
      }
    }
  }
}
