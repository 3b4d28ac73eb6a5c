/*
 * Defines a GraphQL mutation with no variables that sends the fixed argument walkthroughType
 * Wellbeing to completeWalkthrough and reads back one nullable Boolean. To build a request, the
 * Apollo runtime takes the document, the operation id and the empty variables from this class, and
 * OperationRequestBodyComposer turns them into a body. A response goes to
 * SimpleOperationResponseParser, which gets a CompleteWalkthroughDataMapper from
 * responseFieldMapper and reads the one field in CompleteWalkthroughData.FIELDS. The marshaller
 * writes through that same FIELDS entry, so reading and writing stay in step.
 */
package app.graphql;

import java.util.Collections;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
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
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

public final class CompleteTorriZoWalkthroughMutation implements Mutation<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData, CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData, Operation.Variables> {
  /**
   * Minified once when the class loads. The argument is a literal inside the document, so nothing
   * passed at run time can change what is sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CompleteTorriZoWalkthrough {\n"
          + "  completeWalkthrough(request: {walkthroughType: Wellbeing})\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "CompleteTorriZoWalkthrough";
    }
  };

  /**
   * The document declares no variables, so the shared empty instance is used and no variable
   * values are written into the body.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed persisted-query id, sent when the body is composed with persistQueries true. It names
    // QUERY_DOCUMENT to the server, so the two must change together.
    return "91b358fc7fb396acffc3900acc9329122e756c5f44f2887c2429575d13fec164";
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
  public Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and passes them to the BufferedSource overload. All four
    // parse methods end in SimpleOperationResponseParser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults: no automatic persisted query, and the full document included, so the
    // server needs no stored copy.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CompleteWalkthroughData wrapData(CompleteWalkthroughData data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CompleteWalkthroughData> responseFieldMapper() {
    return new CompleteWalkthroughData.CompleteWalkthroughDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class CompleteWalkthroughData implements Operation.Data {
    /**
     * Single entry for the Boolean field. Its request argument is stored as nested unmodifiable
     * maps, true marks the field optional, and the list of conditions is empty. The argument map
     * has to match the literal in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("completeWalkthrough", "completeWalkthrough", new UnmodifiableMapBuilder<String, Object>(1)
     .put("request", new UnmodifiableMapBuilder<String, Object>(1)
      .put("walkthroughType", "Wellbeing")
     .build()).build(), true, Collections.emptyList())
    };

    final Boolean completeWalkthrough;

    /**
     * These are lazily built caches. transient keeps them out of Java serialization, and volatile
     * makes a value written by one thread visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CompleteWalkthroughData(Boolean completeWalkthrough) {
      this.completeWalkthrough = completeWalkthrough;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], completeWalkthrough);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can race and each build the string, but both results are equal because
      // completeWalkthrough is final.
      if ($toString == null) {
        $toString = "Data{"
          + "completeWalkthrough=" + completeWalkthrough
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteWalkthroughData) {
        CompleteWalkthroughData that = (CompleteWalkthroughData) o;
        // Null-aware comparison: two nulls are equal, while null and any Boolean are not.
        return ((this.completeWalkthrough == null) ? (that.completeWalkthrough == null) : this.completeWalkthrough.equals(that.completeWalkthrough));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so a thread that sees the flag as true also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: null gives 1000003, Boolean.TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100,
        // and Boolean.FALSE (hash 1237) gives 1001110.
        h ^= (completeWalkthrough == null) ? 0 : completeWalkthrough.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CompleteWalkthroughDataMapper implements ResponseFieldMapper<CompleteWalkthroughData> {
      @Override
      public CompleteWalkthroughData map(ResponseReader reader) {
        // Reads through the same FIELDS[0] that marshaller writes. A JSON null comes back as null
        // because the field is optional.
        final Boolean completeWalkthrough = reader.readBoolean(FIELDS[0]);
        return new CompleteWalkthroughData(completeWalkthrough);
      }
    }
  }
}
