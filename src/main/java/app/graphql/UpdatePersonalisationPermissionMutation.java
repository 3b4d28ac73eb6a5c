package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request for the UpdatePersonalisationPermission mutation. It carries one Boolean variable and
 * maps the reply into Data, UpdatePersonalisationPermission and Permission, one class per
 * selection level of QUERY_DOCUMENT.
 */
public final class UpdatePersonalisationPermissionMutation implements u4.l_2<UpdatePersonalisationPermissionMutation.Data, UpdatePersonalisationPermissionMutation.Data, UpdatePersonalisationPermissionMutation.Variables> {
  /**
   * The name allowPersonalisation appears here, as the key in Variables, in the Variables
   * marshaller and in the argument map of Data.RESPONSE_FIELDS. GraphQL binds variables by name,
   * so all four must be renamed together. Declared Boolean! to match the primitive boolean the
   * constructor takes, which cannot be null.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a("mutation UpdatePersonalisationPermission($allowPersonalisation: Boolean!) {\n"
      + "  updatePersonalisationPermission(request: {allowPersonalisation: $allowPersonalisation}) {\n"
      + "    __typename\n"
      + "    permission {\n"
      + "      __typename\n"
      + "      allowPersonalisation\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT.
      return "UpdatePersonalisationPermission";
    }
  };

  private final UpdatePersonalisationPermissionMutation.Variables variables;

  public UpdatePersonalisationPermissionMutation(boolean allowPersonalisation) {
    variables = new UpdatePersonalisationPermissionMutation.Variables(allowPersonalisation);
  }

  // Operation id
  @Override
  public String a() {
    // Fixed for the operation and independent of the variables, so instances built with true and
    // false return the same id.
    return "f96d9cec0a6bb86ffca8304183650bd77a68b1a4a936a78d4b8de35d84b759ad";
  }

  // Query document
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public UpdatePersonalisationPermissionMutation.Data e(UpdatePersonalisationPermissionMutation.Data data) {
    // Returns its argument unchanged, which is why the first two type parameters are both Data.
    return data;
  }

  // Operation variables
  @Override
  public UpdatePersonalisationPermissionMutation.Variables f() {
    return variables;
  }

  // Response mapper
  @Override
  public w4.m_2<UpdatePersonalisationPermissionMutation.Data> b() {
    return new UpdatePersonalisationPermissionMutation.Data.DataMapper();
  }

  // Composes the request body
  @Override
  public zx.h_2 d(boolean cacheHeaders, boolean autoPersistQueries,
      u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, cacheHeaders, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u4.m_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order of the puts in the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean allowPersonalisation;

    /**
     * The constructor always stores exactly one entry, so c() never returns an empty map.
     */
    Variables(boolean allowPersonalisation) {
      this.allowPersonalisation = allowPersonalisation;
      this.valueMap.put("allowPersonalisation", allowPersonalisation);
    }

    // Value map
    @Override
    public Map<String, Object> c() {
      // The view rejects writes, so callers cannot alter the variables a request was built with.
      return Collections.unmodifiableMap(valueMap);
    }

    // Marshaller
    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          // Writes the same name and value that the constructor put in valueMap; change both
          // together.
          writer.f("allowPersonalisation", allowPersonalisation);
        }
      };
    }
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * The argument map rebuilds request: {allowPersonalisation: $allowPersonalisation} from the
     * query text. Its value refers to the variable allowPersonalisation rather than holding a
     * literal.
     */
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.g("updatePersonalisationPermission", "updatePersonalisationPermission", new w4.q_2<>(1).b("request", new w4.q_2<>(1).b("allowPersonalisation", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "allowPersonalisation").a()).a()).a(), true, Collections.emptyList())
    };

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
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          // A missing payload is written as null instead of calling marshaller(), so a Data with a
          // null field can still be written.
          writer.g(RESPONSE_FIELDS[0], updatePersonalisationPermission != null ? updatePersonalisationPermission.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. Every field it reads is final, so the cached text cannot drift
        // from the fields.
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
        return (this.updatePersonalisationPermission == null) ? (that.updatePersonalisationPermission == null) : this.updatePersonalisationPermission.equals(that.updatePersonalisationPermission);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees
      // $hashCodeMemoized as true also sees the stored hash. Threads that race here compute the
      // same value, so the race does no harm.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field the result is (1 * 1000003) ^ 0 = 1000003.
        h ^= (updatePersonalisationPermission == null) ? 0 : updatePersonalisationPermission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      final UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission.UpdatePersonalisationPermissionMapper updatePersonalisationPermissionFieldMapper = new UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission.UpdatePersonalisationPermissionMapper();

      @Override
      public Data a(w4.o_2 reader) {
        final UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission updatePersonalisationPermission = reader.g(Data.RESPONSE_FIELDS[0], new w4.o_2.c_2<UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission>() {
          @Override
          public UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission a(w4.o_2 reader) {
            return updatePersonalisationPermissionFieldMapper.a(reader);
          }
        });
        return new Data(updatePersonalisationPermission);
      }
    }
  }

  /**
   * Mutation payload. typename is dereferenced without a null test in equals and hashCode, so it
   * must be non-null; permission may be null.
   */
  public static class UpdatePersonalisationPermission {
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.g("permission", "permission", null, true, Collections.emptyList())
    };

    final String typename;

    final UpdatePersonalisationPermissionMutation.Permission permission;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdatePersonalisationPermission(String typename, UpdatePersonalisationPermissionMutation.Permission permission) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.permission = permission;
    }

    public UpdatePersonalisationPermissionMutation.Permission permission(
        ) {
      return permission;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], typename);
          writer.g(RESPONSE_FIELDS[1], permission != null ? permission.marshaller() : null);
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

    public static final class UpdatePersonalisationPermissionMapper implements w4.m_2<UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission> {
      final UpdatePersonalisationPermissionMutation.Permission.PermissionMapper permissionFieldMapper = new UpdatePersonalisationPermissionMutation.Permission.PermissionMapper();

      @Override
      public UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission a(w4.o_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final UpdatePersonalisationPermissionMutation.Permission permission = reader.g(RESPONSE_FIELDS[1], new w4.o_2.c_2<UpdatePersonalisationPermissionMutation.Permission>() {
          @Override
          public UpdatePersonalisationPermissionMutation.Permission a(
              w4.o_2 reader) {
            return permissionFieldMapper.a(reader);
          }
        });
        return new UpdatePersonalisationPermissionMutation.UpdatePersonalisationPermission(typename, permission);
      }
    }
  }

  public static class Permission {
    /**
     * marshaller and PermissionMapper address these entries by index, 0 for __typename and 1 for
     * allowPersonalisation, so their order must not change.
     */
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.a("allowPersonalisation", "allowPersonalisation", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed so the reply can leave it null. equals and hashCode treat null as a value distinct
     * from true and false.
     */
    final Boolean allowPersonalisation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Permission(String typename, Boolean allowPersonalisation) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.allowPersonalisation = allowPersonalisation;
    }

    public Boolean allowPersonalisation() {
      return this.allowPersonalisation;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], typename);
          writer.h(RESPONSE_FIELDS[1], allowPersonalisation);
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
        // Boolean.hashCode is 1231 for true and 1237 for false. With t the hash of typename, true
        // gives ((1000003 ^ t) * 1000003) ^ 1231, and null gives the same expression with ^ 0. The
        // multiplication wraps on int overflow.
        h ^= (allowPersonalisation == null) ? 0 : allowPersonalisation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PermissionMapper implements w4.m_2<UpdatePersonalisationPermissionMutation.Permission> {
      @Override
      public UpdatePersonalisationPermissionMutation.Permission a(
          w4.o_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final Boolean allowPersonalisation = reader.c(RESPONSE_FIELDS[1]);
        return new UpdatePersonalisationPermissionMutation.Permission(typename, allowPersonalisation);
      }
    }
  }
}
