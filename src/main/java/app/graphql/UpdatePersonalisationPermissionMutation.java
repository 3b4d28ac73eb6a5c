/*
 * Builds a GraphQL mutation that sends one boolean to set whether personalisation is allowed, and
 * maps the server's reply into immutable value objects. The constructor wraps the flag in
 * Variables; composeRequestBody combines it with QUERY_DOCUMENT, and parse hands the reply to
 * SimpleOperationResponseParser, which walks DataMapper, then
 * UpdatePersonalisationPermissionMapper, then PermissionMapper. Every level of the reply may be
 * null: the root result, its permission object and the returned flag itself. Each value class
 * writes itself back through a marshaller in the order of its RESPONSE_FIELDS array, and caches
 * toString and hashCode in volatile fields.
 */
package app.graphql;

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

public final class UpdatePersonalisationPermissionMutation implements Mutation<UpdatePersonalisationPermissionMutation.Data, UpdatePersonalisationPermissionMutation.Data, UpdatePersonalisationPermissionMutation.Variables> {
  /**
   * The variable is declared Boolean! and placed inside a request object argument; the reply
   * selects only the permission's current flag.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdatePersonalisationPermission($allowPersonalisation: Boolean!) {\n"
      + "  updatePersonalisationPermission(request: {allowPersonalisation: $allowPersonalisation}) {\n"
      + "    __typename\n"
      + "    permission {\n"
      + "      __typename\n"
      + "      allowPersonalisation\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance, returned by name() for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdatePersonalisationPermission";
    }
  };

  private final UpdatePersonalisationPermissionMutation.Variables variables;

  /**
   * Takes a primitive, so unlike the query there is no null to check and the variable is always
   * true or false.
   */
  public UpdatePersonalisationPermissionMutation(boolean allowPersonalisation) {
    variables = new UpdatePersonalisationPermissionMutation.Variables(allowPersonalisation);
  }

  // Operation id
  @Override
  public String operationId() {
    // Fixed id that the request composer can send for persisted queries. It is tied to the text of
    // QUERY_DOCUMENT, so editing the document without also changing this string leaves the two out
    // of step.
    return "f96d9cec0a6bb86ffca8304183650bd77a68b1a4a936a78d4b8de35d84b759ad";
  }

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public UpdatePersonalisationPermissionMutation.Data wrapData(UpdatePersonalisationPermissionMutation.Data data) {
    // Identity, because Data is both the parsed type and the type handed to callers.
    return data;
  }

  // Operation variables
  @Override
  public UpdatePersonalisationPermissionMutation.Variables variables() {
    return variables;
  }

  // Response mapper
  @Override
  public ResponseFieldMapper<UpdatePersonalisationPermissionMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; its nested mapper is a field, so it is built once per DataMapper.
    return new UpdatePersonalisationPermissionMutation.Data.DataMapper();
  }

  // Composes the request body
  @Override
  public ByteString composeRequestBody(boolean cacheHeaders, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, cacheHeaders, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePersonalisationPermissionMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels into this call.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePersonalisationPermissionMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so byte input takes the same streaming path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdatePersonalisationPermissionMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdatePersonalisationPermissionMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no cache headers and persisted queries on, the same as the no-argument form.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean allowPersonalisation;

    /**
     * The constructor always stores exactly one entry, so valueMap() never returns an empty map.
     */
    Variables(boolean allowPersonalisation) {
      this.allowPersonalisation = allowPersonalisation;
      // Stored boxed under the exact name used by "$allowPersonalisation" in QUERY_DOCUMENT and by
      // "variableName" in RESPONSE_FIELDS.
      this.valueMap.put("allowPersonalisation", allowPersonalisation);
    }

    // Value map
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Marshaller
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain boolean; no scalar adapter is involved, unlike the ID variable in
          // the query.
          writer.writeBoolean("allowPersonalisation", allowPersonalisation);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the document: request.allowPersonalisation refers to the variable
     * by name instead of holding the value, so one field definition serves every mutation
     * instance.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("updatePersonalisationPermission", "updatePersonalisationPermission", new UnmodifiableMapBuilder<String, Object>(1).put("request", new UnmodifiableMapBuilder<String, Object>(1).put("allowPersonalisation", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "allowPersonalisation").build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the server returns no result object for the mutation; the marshaller, equals and
     * hashCode handle that case.
     */
    final UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission) {
      this.updatePersonalisationPermission = updatePersonalisationPermission;
    }

    public UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission(
        ) {
      return updatePersonalisationPermission;
    }

    // Marshaller
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null result is written as null instead of calling marshaller() on a null object.
          writer.writeObject(RESPONSE_FIELDS[0], updatePersonalisationPermission != null ? updatePersonalisationPermission.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updatePersonalisationPermission=" + updatePersonalisationPermission
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePersonalisationPermissionMutation.Data) {
        UpdatePersonalisationPermissionMutation.Data that = (UpdatePersonalisationPermissionMutation.Data) o;
        // Null-safe comparison, so two replies that both lack a result compare equal.
        return (this.updatePersonalisationPermission == null) ? (that.updatePersonalisationPermission == null) : this.updatePersonalisationPermission.equals(that.updatePersonalisationPermission);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies 1 by 1000003 and XORs in the result's hash, with 0 for null; a Data with no
      // result therefore hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updatePersonalisationPermission == null) ? 0 : updatePersonalisationPermission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission.UpdatePersonalisationPermissionMapper updatePersonalisationPermissionFieldMapper = new UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission.UpdatePersonalisationPermissionMapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission = reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission>() {
          @Override
          public UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission read(ResponseReader reader) {
            return updatePersonalisationPermissionFieldMapper.map(reader);
          }
        });
        return new Data(updatePersonalisationPermission);
      }
    }
  }

  public static class UpdatePersonalisationPermission {
    /**
     * __typename is required and permission nullable; the constructor below checks only
     * __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("permission", "permission", null, true, Collections.emptyList())
    };

    final String typename;

    final UpdatePersonalisationPermissionMutation.Permission permission;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdatePersonalisationPermission(String typename, UpdatePersonalisationPermissionMutation.Permission permission) {
      // Throws on a missing __typename, so a malformed result fails in the mapper instead of being
      // kept.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.permission = permission;
    }

    public UpdatePersonalisationPermissionMutation.Permission permission(
        ) {
      return permission;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // A missing permission is written as null, matching the nullable flag on entry 1.
          writer.writeObject(RESPONSE_FIELDS[1], permission != null ? permission.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdatePersonalisationPermission{"
          + "__typename=" + typename + ", "
          + "permission=" + permission
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission) {
        UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission that = (UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission) o;
        return this.typename.equals(that.typename)
         && ((this.permission == null) ? (that.permission == null) : this.permission.equals(that.permission));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme: (1*1000003 ^ typenameHash)*1000003, then XOR with the permission's hash, or
      // with 0 when it is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (permission == null) ? 0 : permission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UpdatePersonalisationPermissionMapper implements ResponseFieldMapper<UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission> {
      final UpdatePersonalisationPermissionMutation.Permission.PermissionMapper permissionFieldMapper = new UpdatePersonalisationPermissionMutation.Permission.PermissionMapper();

      @Override
      public UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Runs PermissionMapper only when the reply holds an object for this field; otherwise
        // permission stays null.
        final UpdatePersonalisationPermissionMutation.Permission permission = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<UpdatePersonalisationPermissionMutation.Permission>() {
          @Override
          public UpdatePersonalisationPermissionMutation.Permission read(
              ResponseReader reader) {
            return permissionFieldMapper.map(reader);
          }
        });
        return new UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission(typename, permission);
      }
    }
  }

  public static class Permission {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("allowPersonalisation", "allowPersonalisation", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed, unlike the primitive input, because the reply marks this field nullable and null has
     * to stay distinct from false.
     */
    final Boolean allowPersonalisation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Permission(String typename, Boolean allowPersonalisation) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.allowPersonalisation = allowPersonalisation;
    }

    /**
     * May return null, so callers that unbox it must check first.
     */
    public Boolean allowPersonalisation() {
      return this.allowPersonalisation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Passes the boxed value through, so a null flag is written back as null rather than as
          // false.
          writer.writeBoolean(RESPONSE_FIELDS[1], allowPersonalisation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Permission{"
          + "__typename=" + typename + ", "
          + "allowPersonalisation=" + allowPersonalisation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdatePersonalisationPermissionMutation.Permission) {
        UpdatePersonalisationPermissionMutation.Permission that = (UpdatePersonalisationPermissionMutation.Permission) o;
        // Null-aware on the flag, so a permission with no flag equals another with no flag but not
        // one with false.
        return this.typename.equals(that.typename)
         && ((this.allowPersonalisation == null) ? (that.allowPersonalisation == null) : this.allowPersonalisation.equals(that.allowPersonalisation));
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
        // Boolean hashes to 1231 for true and 1237 for false, and null contributes 0, so the three
        // states give three different results for the same typename.
        h ^= (allowPersonalisation == null) ? 0 : allowPersonalisation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PermissionMapper implements ResponseFieldMapper<UpdatePersonalisationPermissionMutation.Permission> {
      @Override
      public UpdatePersonalisationPermissionMutation.Permission map(
          ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Kept as null when the reply's flag is null; nothing here turns it into a default.
        final Boolean allowPersonalisation = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new UpdatePersonalisationPermissionMutation.Permission(typename, allowPersonalisation);
      }
    }
  }
}
