/*
 * Defines a GraphQL query with no variables, StepLastUpload, that asks getStepTotalsLastUploaded
 * for its __typename and lastUploadDate. OperationRequestBodyComposer builds the request body with
 * the shared empty variables. SimpleOperationResponseParser turns the response into
 * StepLastUploadData through StepLastUploadDataMapper, which hands the nested object to
 * GetStepTotalsLastUploadedMapper. The date travels as the custom scalar
 * ScalarType.GRAPHQLDATETIME, so the ScalarTypeAdapters given to parse decide how its value
 * becomes a Date. Both the top-level object and the date may be null.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

public final class StepLastUploadQuery implements Query<StepLastUploadQuery.StepLastUploadData, StepLastUploadQuery.StepLastUploadData, Operation.Variables> {
  /**
   * The field order selected here matches the order of GetStepTotalsLastUploaded.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query StepLastUpload {\n"
          + "  getStepTotalsLastUploaded {\n"
          + "    __typename\n"
          + "    lastUploadDate\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "StepLastUpload";
    }
  };

  /**
   * No variables are declared, so the shared empty instance is enough.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Persisted-query id for QUERY_DOCUMENT. It is sent when persistQueries is true, and the two
    // must change together.
    return "65642f1f7e07a8ada5fbe65b6a4a84e69eb6f44bbb273e791c60d43b3b859801";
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
  public Response<StepLastUploadQuery.StepLastUploadData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StepLastUploadQuery.StepLastUploadData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StepLastUploadQuery.StepLastUploadData> parse(BufferedSource source) throws IOException {
    // Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT for the date
    // scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StepLastUploadQuery.StepLastUploadData> parse(ByteString byteString) throws IOException {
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
  public StepLastUploadData wrapData(StepLastUploadData data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StepLastUploadData> responseFieldMapper() {
    return new StepLastUploadData.StepLastUploadDataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class StepLastUploadData implements Operation.Data {
    /**
     * Optional object field with no arguments (null) and no conditions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getStepTotalsLastUploaded", "getStepTotalsLastUploaded", null, true, Collections.emptyList())
    };

    /**
     * Marked deprecated on the field, the constructor parameter and the getter, so code that uses
     * it gets compiler warnings. The value is still read and written like any other.
     */
    @Deprecated
    final GetStepTotalsLastUploaded getStepTotalsLastUploaded;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StepLastUploadData(@Deprecated GetStepTotalsLastUploaded getStepTotalsLastUploaded) {
      this.getStepTotalsLastUploaded = getStepTotalsLastUploaded;
    }

    /**
     * Returns the stored reference, which is null when the response held null for this field.
     */
    @Deprecated
    public GetStepTotalsLastUploaded getStepTotalsLastUploaded() {
      return this.getStepTotalsLastUploaded;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null, so no marshaller is called on it.
          writer.writeObject(FIELDS[0], getStepTotalsLastUploaded != null ? getStepTotalsLastUploaded.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getStepTotalsLastUploaded=" + getStepTotalsLastUploaded
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StepLastUploadData) {
        StepLastUploadData that = (StepLastUploadData) o;
        // Null-aware comparison, since the field is optional.
        return ((this.getStepTotalsLastUploaded == null) ? (that.getStepTotalsLastUploaded == null) : this.getStepTotalsLastUploaded.equals(that.getStepTotalsLastUploaded));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null object gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (getStepTotalsLastUploaded == null) ? 0 : getStepTotalsLastUploaded.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StepLastUploadDataMapper implements ResponseFieldMapper<StepLastUploadData> {
      final GetStepTotalsLastUploaded.GetStepTotalsLastUploadedMapper getStepTotalsLastUploadedFieldMapper = new GetStepTotalsLastUploaded.GetStepTotalsLastUploadedMapper();

      @Override
      public StepLastUploadData map(ResponseReader reader) {
        // readObject calls the ObjectReader only for an object value. A JSON null yields null
        // directly.
        final GetStepTotalsLastUploaded getStepTotalsLastUploaded = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetStepTotalsLastUploaded>() {
          @Override
          public GetStepTotalsLastUploaded read(ResponseReader reader) {
            return getStepTotalsLastUploadedFieldMapper.map(reader);
          }
        });
        return new StepLastUploadData(getStepTotalsLastUploaded);
      }
    }
  }

  public static class GetStepTotalsLastUploaded {
    /**
     * __typename is required and lastUploadDate is an optional custom type. marshaller and the
     * mapper both address these entries by index.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastUploadDate", "lastUploadDate", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
    };

    final String typename;

    final Date lastUploadDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetStepTotalsLastUploaded(String typename, Date lastUploadDate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Null is accepted here to match the optional FIELDS entry. Only typename is checked.
      this.lastUploadDate = lastUploadDate;
    }

    /**
     * Returns the stored Date object itself, not a copy, and it may be null.
     */
    public Date lastUploadDate() {
      return this.lastUploadDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The date is encoded through the adapter registered for ScalarType.GRAPHQLDATETIME in
          // the ScalarTypeAdapters in use.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], lastUploadDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The date part uses Date.toString, so it shows the JVM's default time zone, not the wire
        // format.
        $toString = "GetStepTotalsLastUploaded{"
          + "__typename=" + typename + ", "
          + "lastUploadDate=" + lastUploadDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetStepTotalsLastUploaded) {
        GetStepTotalsLastUploaded that = (GetStepTotalsLastUploaded) o;
        // typename is compared directly because it is never null, while the date comparison is
        // null-aware.
        return this.typename.equals(that.typename)
         && ((this.lastUploadDate == null) ? (that.lastUploadDate == null) : this.lastUploadDate.equals(that.lastUploadDate));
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
        // For typename T and date D the hash is ((1000003 ^ T.hashCode()) * 1000003) ^ (D == null
        // ? 0 : D.hashCode()), with int overflow wrapping around.
        h ^= (lastUploadDate == null) ? 0 : lastUploadDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetStepTotalsLastUploadedMapper implements ResponseFieldMapper<GetStepTotalsLastUploaded> {
      @Override
      public GetStepTotalsLastUploaded map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The Date cast holds only if the adapter for ScalarType.GRAPHQLDATETIME produces a Date.
        // A JSON null reads back as null.
        final Date lastUploadDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new GetStepTotalsLastUploaded(typename, lastUploadDate);
      }
    }
  }
}
