/*
 * Describes one GraphQL query that looks up a pension and benefits portal URL for a given id
 * string. The constructor checks the id and wraps it in PortalUrlVariables, and the Apollo runtime
 * composes the request from the minified document plus that variable. A reply is parsed by
 * PortalUrlDataMapper, which hands the nested object to PortalUrlMapper. The top-level result may
 * be null, but a PortalUrl that is present must carry a non-null __typename and url. Both value
 * classes cache their hash code and string form after the first computation.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * Data and wrapped data are the same type, so wrapData returns its argument.
 */
public final class PortalUrlQuery implements Query<PortalUrlQuery.PortalUrlData, PortalUrlQuery.PortalUrlData, PortalUrlQuery.PortalUrlVariables> {
  /**
   * The selected object's __typename and url must match the two entries in
   * PortalUrl.responseFields, which the mapper reads.
   */
  public static final String document = QueryDocumentMinifier.minify(
    "query PensionAndBenefitsPortalUrl($id: String!) {\n"
      + "  pensionAndBenefitsPortalUrl(id: $id) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName operationName = new OperationName() {
    public String name() {
      return "PensionAndBenefitsPortalUrl";
    }
  };

  private final PortalUrlVariables variables;

  /**
   * A null id fails here with NullPointerException rather than later, when the request is built.
   */
  public PortalUrlQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new PortalUrlVariables(id);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged; nothing in this class computes it from the document.
    return "5d40e67a3deeb4796c655c9df5883c962a00e8a2566996b29d4fdafa22b064a6";
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<PortalUrlQuery.PortalUrlData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PortalUrlQuery.PortalUrlData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer and parses through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PortalUrlQuery.PortalUrlData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PortalUrlQuery.PortalUrlData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always includes the query text and never asks for persisted-query handling; use the
    // three-argument overload to change either.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public ResponseFieldMapper<PortalUrlData> responseFieldMapper() {
    return new PortalUrlData.PortalUrlDataMapper();
  }

  @Override
  public PortalUrlVariables variables() {
    return variables;
  }

  @Override
  public PortalUrlData wrapData(PortalUrlData data) {
    return data;
  }

  @SuppressWarnings("unused")
  public static class PortalUrlData implements Operation.Data {
    /**
     * Binds the field argument id to the operation variable id, so variableName must equal the key
     * PortalUrlVariables writes. The field is optional, so the result may be null.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forObject("pensionAndBenefitsPortalUrl", "pensionAndBenefitsPortalUrl", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build()
        ).build(), true, Collections.emptyList())
    };

    final PortalUrl pensionAndBenefitsPortalUrl;

    /**
     * Caches for toString and hashCode, which stay valid because pensionAndBenefitsPortalUrl is
     * final. Concurrent first calls may each compute, producing identical values.
     */
    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PortalUrlData(PortalUrl pensionAndBenefitsPortalUrl) {
      this.pensionAndBenefitsPortalUrl = pensionAndBenefitsPortalUrl;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the lookup returned nothing, instead of calling marshaller
          // on null.
          writer.writeObject(responseFields[0], pensionAndBenefitsPortalUrl != null ? pensionAndBenefitsPortalUrl.marshaller() : null);
        }
      };
    }

    public PortalUrl getPensionAndBenefitsPortalUrl() {
      return pensionAndBenefitsPortalUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortalUrlData) {
        final PortalUrlData that = (PortalUrlData) o;
        return (this.pensionAndBenefitsPortalUrl == null) ? (that.pensionAndBenefitsPortalUrl == null) : this.pensionAndBenefitsPortalUrl.equals(that.pensionAndBenefitsPortalUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (pensionAndBenefitsPortalUrl == null) ? 0 : pensionAndBenefitsPortalUrl.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{")
          .append("pensionAndBenefitsPortalUrl=")
          .append(pensionAndBenefitsPortalUrl)
          .append("}");
        stringValue = sb.toString();
      }
      return stringValue;
    }

    public static final class PortalUrlDataMapper implements ResponseFieldMapper<PortalUrlData> {
      final PortalUrl.PortalUrlMapper portalUrlMapper = new PortalUrl.PortalUrlMapper();

      @Override
      public PortalUrlData map(ResponseReader reader) {
        // Whatever readObject returns, null included, goes straight into the constructor, which
        // does not check it.
        final PortalUrl pensionAndBenefitsPortalUrl = reader.readObject(PortalUrlData.responseFields[0], new ResponseReader.ObjectReader<PortalUrl>() {
          @Override
          public PortalUrl read(ResponseReader reader) {
            return portalUrlMapper.map(reader);
          }
        });
        return new PortalUrlData(pensionAndBenefitsPortalUrl);
      }
    }
  }

  /**
   * URL payload with both fields required and rejected as null on construction.
   */
  @SuppressWarnings("unused")
  public static class PortalUrl {
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PortalUrl(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A reply carrying a null url throws NullPointerException here, ending the parse of this
      // object.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], url);
        }
      };
    }

    public String getUrl() {
      return url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortalUrl) {
        final PortalUrl that = (PortalUrl) o;
        // Equality covers __typename as well as url, so equal URLs with different reported types
        // are unequal.
        return this.typename.equals(that.typename) && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        StringBuilder sb = new StringBuilder();
        // Labels the string with the schema field name rather than the class name.
        sb.append("PensionAndBenefitsPortalUrl{")
          .append("__typename=")
          .append(typename)
          .append(", ")
          .append("url=")
          .append(url)
          .append("}");
        stringValue = sb.toString();
      }
      return stringValue;
    }

    public static final class PortalUrlMapper implements ResponseFieldMapper<PortalUrl> {
      @Override
      public PortalUrl map(ResponseReader reader) {
        final String typename = reader.readString(PortalUrl.responseFields[0]);
        final String url = reader.readString(PortalUrl.responseFields[1]);
        return new PortalUrl(typename, url);
      }
    }
  }

  /**
   * Carries the id variable; the constructor fills valueMap once, and marshaller writes the same
   * id as a string under the key id, matching $id in the document.
   */
  public static final class PortalUrlVariables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private, so outside this package the only route is the query constructor, which
     * rejects null.
     */
    PortalUrlVariables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
