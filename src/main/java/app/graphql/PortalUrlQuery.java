package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PortalUrlQuery implements u4.o_2<PortalUrlQuery.PortalUrlData, PortalUrlQuery.PortalUrlData, PortalUrlQuery.PortalUrlVariables> {
  public static final String document = w4.k_2.a(
    "query PensionAndBenefitsPortalUrl($id: String!) {\n"
      + "  pensionAndBenefitsPortalUrl(id: $id) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}"
  );

  public static final u4.n_2 operationName = new u4.n_2() {
    public String name() {
      // This must equal the operation name in the document, which is not the Java class name.
      return "PensionAndBenefitsPortalUrl";
    }
  };

  private final PortalUrlVariables variables;

  public PortalUrlQuery(String id) {
    w4.r_2.b(id, "id == null");
    variables = new PortalUrlVariables(id);
  }

  @Override
  public String a() {
    return "5d40e67a3deeb4796c655c9df5883c962a00e8a2566996b29d4fdafa22b064a6";
  }

  @Override
  public String c() {
    return document;
  }

  @Override
  public zx.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public u4.n_2 name() {
    return operationName;
  }

  @Override
  public w4.m_2<PortalUrlData> b() {
    return new PortalUrlData.PortalUrlDataMapper();
  }

  @Override
  public PortalUrlVariables f() {
    return variables;
  }

  @Override
  public PortalUrlData e(PortalUrlData data) {
    return data;
  }

  @SuppressWarnings("unused")
  public static class PortalUrlData implements u4.m_2.b_2 {
    /**
     * The argument map binds the "id" argument to the variable "id", matching
     * pensionAndBenefitsPortalUrl(id: $id) in the document, so rename both together. This field is
     * built with true, and PortalUrlData is the only constructor in the file that accepts null.
     */
    static final u4.q_2[] responseFields = new u4.q_2[] {
      u4.q_2.g("pensionAndBenefitsPortalUrl", "pensionAndBenefitsPortalUrl", new w4.q_2(1)
        .b("id", new w4.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "id")
          .a()
        ).a(), true, Collections.emptyList())
    };

    final PortalUrl pensionAndBenefitsPortalUrl;

    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PortalUrlData(PortalUrl pensionAndBenefitsPortalUrl) {
      this.pensionAndBenefitsPortalUrl = pensionAndBenefitsPortalUrl;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.g(responseFields[0], pensionAndBenefitsPortalUrl != null ? pensionAndBenefitsPortalUrl.marshaller() : null);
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
      // This uses the same lock-free cache as the other types: racing threads compute equal
      // values, and the value is written before the volatile flag. With no portal URL, the hash is
      // 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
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

    public static final class PortalUrlDataMapper implements w4.m_2<PortalUrlData> {
      final PortalUrl.PortalUrlMapper portalUrlMapper = new PortalUrl.PortalUrlMapper();

      @Override
      public PortalUrlData a(w4.o_2 reader) {
        final PortalUrl pensionAndBenefitsPortalUrl = reader.g(PortalUrlData.responseFields[0], new w4.o_2.c_2<PortalUrl>() {
          @Override
          public PortalUrl a(w4.o_2 reader) {
            return portalUrlMapper.a(reader);
          }
        });
        return new PortalUrlData(pensionAndBenefitsPortalUrl);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class PortalUrl {
    static final u4.q_2[] responseFields = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PortalUrl(String typename, String url) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.url = w4.r_2.b(url, "url == null");
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(responseFields[0], typename);
          writer.a(responseFields[1], url);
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
        // typename and url are dereferenced with no null test. Both are built with false in
        // responseFields, and the constructor passes both through a check.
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
        // The label is the response field name rather than the Java class name, so log output and
        // type names differ.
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

    public static final class PortalUrlMapper implements w4.m_2<PortalUrl> {
      @Override
      public PortalUrl a(w4.o_2 reader) {
        // Reads follow the order of responseFields, so index 0 is __typename and index 1 is url.
        final String typename = reader.a(PortalUrl.responseFields[0]);
        final String url = reader.a(PortalUrl.responseFields[1]);
        return new PortalUrl(typename, url);
      }
    }
  }

  public static final class PortalUrlVariables extends u4.m_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    PortalUrlVariables(String id) {
      this.id = id;
      // This key must match the $id variable in the document.
      this.valueMap.put("id", id);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          writer.e("id", id);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This returns a read-only view of valueMap, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
