package app.graphql;

import java.util.Collections;

public final class HowDoesPersonalisationWorkQuery implements u4.o_2<HowDoesPersonalisationWorkQuery.Data, HowDoesPersonalisationWorkQuery.Data, u4.m_2.c_2> {
  /**
   * The field order in this text must match the FIELDS arrays of Section, Permission and Icon.
   * Adding or moving a field means changing the text, FIELDS, the constructor, the marshaller and
   * the mapper together.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a(
      "query HowDoesPersonalisationWork {\n"
          + "  howDoesPersonalisationWork {\n"
          + "    __typename\n"
          + "    title\n"
          + "    body\n"
          + "    permission {\n"
          + "      __typename\n"
          + "      title\n"
          + "      subtitle\n"
          + "      body\n"
          + "      footer\n"
          + "      allowPersonalisation\n"
          + "    }\n"
          + "    icon {\n"
          + "      __typename\n"
          + "      url\n"
          + "    }\n"
          + "    button\n"
          + "  }\n"
          + "}"
  );

  /**
   * This name must stay the same as the operation name in QUERY_DOCUMENT.
   */
  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      return "HowDoesPersonalisationWork";
    }
  };

  /**
   * The query declares no variables, so it always shares the same u4.m_2.a instance.
   */
  private final u4.m_2.c_2 variables = u4.m_2.a;

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  // Operation id
  @Override
  public String a() {
    return "0e129782ed83cdc737d3c302bb6c43d013769fc2e5891d17577a50839219263f";
  }

  // Query document
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public HowDoesPersonalisationWorkQuery.Data e(HowDoesPersonalisationWorkQuery.Data data) {
    // The data is returned unchanged, so callers get the same object the mapper built.
    return data;
  }

  // Variables
  @Override
  public u4.m_2.c_2 f() {
    return variables;
  }

  // Response mapper
  @Override
  public w4.m_2<HowDoesPersonalisationWorkQuery.Data> b() {
    return new HowDoesPersonalisationWorkQuery.Data.DataMapper();
  }

  // Request body
  @Override
  public zx.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Icon {
    /**
     * Marshaller and mapper both address fields by index, so entries here must keep this order.
     */
    static final u4.q_2[] FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),

      u4.q_2.h("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    /**
     * The cached toString, hash and flag are volatile, so another thread never sees a half-written
     * value. Two threads may both compute them, but they get the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * The hash is cached with a separate flag rather than by testing cachedHashCode for zero,
     * because a computed hash can itself be 0. All fields are final, so the cached value never
     * goes stale.
     */
    private transient volatile boolean hashCodeComputed;

    public Icon(String typename, String url) {
      // Only the fields flagged false in FIELDS pass through w4.r_2.b. The message names the field
      // as spelt in the query.
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.url = w4.r_2.b(url, "url == null");
    }

    public String getUrl() {
      return url;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], Icon.this.typename);
          writer.a(FIELDS[1], Icon.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Icon{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003, then XOR-ing its hash. Int overflow
        // simply wraps.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class IconMapper implements w4.m_2<Icon> {
      @Override
      public Icon a(w4.o_2 reader) {
        // Fields are read in FIELDS order, the same order the marshaller writes them.
        final String typename = reader.a(FIELDS[0]);
        final String url = reader.a(FIELDS[1]);
        return new Icon(typename, url);
      }
    }
  }

  public static class Data implements u4.m_2.b_2 {
    static final u4.q_2[] FIELDS = {
      u4.q_2.g("howDoesPersonalisationWork", "howDoesPersonalisationWork", null, true, Collections.emptyList())
    };

    final Section howDoesPersonalisationWork;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Section howDoesPersonalisationWork) {
      this.howDoesPersonalisationWork = howDoesPersonalisationWork;
    }

    public Section getHowDoesPersonalisationWork() {
      return howDoesPersonalisationWork;
    }

    // Marshaller
    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // A null section is written as null, because there is no object to take a marshaller
          // from.
          writer.g(FIELDS[0], Data.this.howDoesPersonalisationWork != null ? Data.this.howDoesPersonalisationWork.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "howDoesPersonalisationWork=" + howDoesPersonalisationWork
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both sections are null or the sections are equal.
        return (this.howDoesPersonalisationWork == null) ? (that.howDoesPersonalisationWork == null) : this.howDoesPersonalisationWork.equals(that.howDoesPersonalisationWork);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null section contributes 0. For example, Data(null) hashes to 1 * 1000003 ^ 0 =
        // 1000003, and every Data(null) is equal to every other.
        h ^= (howDoesPersonalisationWork == null) ? 0 : howDoesPersonalisationWork.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      /**
       * One SectionMapper is made per DataMapper and reused for every response it reads.
       */
      final Section.SectionMapper sectionMapper = new Section.SectionMapper();

      @Override
      public Data a(w4.o_2 reader) {
        // The nested object is read through a callback, which hands a reader for that object to
        // the section mapper.
        final Section howDoesPersonalisationWork = reader.g(FIELDS[0], new w4.o_2.c_2<Section>() {
          @Override
          public Section a(w4.o_2 reader) {
            return sectionMapper.a(reader);
          }
        });
        return new Data(howDoesPersonalisationWork);
      }
    }
  }

  public static class Permission {
    /**
     * footer and allowPersonalisation are the only entries flagged true, and they are the only
     * constructor arguments assigned without w4.r_2.b.
     */
    static final u4.q_2[] FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),

      u4.q_2.h("title", "title", null, false, Collections.emptyList()),

      u4.q_2.h("subtitle", "subtitle", null, false, Collections.emptyList()),

      u4.q_2.h("body", "body", null, false, Collections.emptyList()),

      u4.q_2.h("footer", "footer", null, true, Collections.emptyList()),

      u4.q_2.a("allowPersonalisation", "allowPersonalisation", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String subtitle;

    final String body;

    final String footer;

    final Boolean allowPersonalisation;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Permission(String typename, String title, String subtitle, String body,
        String footer, Boolean allowPersonalisation) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.title = w4.r_2.b(title, "title == null");
      this.subtitle = w4.r_2.b(subtitle, "subtitle == null");
      this.body = w4.r_2.b(body, "body == null");
      // footer and allowPersonalisation may be null. equals and hashCode treat null as its own
      // value.
      this.footer = footer;
      this.allowPersonalisation = allowPersonalisation;
    }

    public String getTitle() {
      return title;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public String getBody() {
      return body;
    }

    public String getFooter() {
      return footer;
    }

    public Boolean getAllowPersonalisation() {
      return allowPersonalisation;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], Permission.this.typename);
          writer.a(FIELDS[1], Permission.this.title);
          writer.a(FIELDS[2], Permission.this.subtitle);
          writer.a(FIELDS[3], Permission.this.body);
          writer.a(FIELDS[4], Permission.this.footer);
          // The Boolean uses writer.h and reader.c, while the strings use writer.a and reader.a.
          // Changing the type of FIELDS[5] means changing both calls.
          writer.h(FIELDS[5], Permission.this.allowPersonalisation);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Permission{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "body=" + body + ", "
          + "footer=" + footer + ", "
          + "allowPersonalisation=" + allowPersonalisation
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permission) {
        Permission that = (Permission) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && this.body.equals(that.body)
         && (this.footer == null ? that.footer == null : this.footer.equals(that.footer))
         && (this.allowPersonalisation == null ? that.allowPersonalisation == null : this.allowPersonalisation.equals(that.allowPersonalisation));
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= (footer == null) ? 0 : footer.hashCode();
        h *= 1000003;
        h ^= (allowPersonalisation == null) ? 0 : allowPersonalisation.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PermissionMapper implements w4.m_2<Permission> {
      @Override
      public Permission a(w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String title = reader.a(FIELDS[1]);
        final String subtitle = reader.a(FIELDS[2]);
        final String body = reader.a(FIELDS[3]);
        final String footer = reader.a(FIELDS[4]);
        final Boolean allowPersonalisation = reader.c(FIELDS[5]);
        return new Permission(typename, title, subtitle, body, footer, allowPersonalisation);
      }
    }
  }

  public static class Section {
    /**
     * permission and icon are the only entries flagged true here, and the constructor passes them
     * through unchecked.
     */
    static final u4.q_2[] FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),

      u4.q_2.h("title", "title", null, false, Collections.emptyList()),

      u4.q_2.h("body", "body", null, false, Collections.emptyList()),

      u4.q_2.g("permission", "permission", null, true, Collections.emptyList()),

      u4.q_2.g("icon", "icon", null, true, Collections.emptyList()),

      u4.q_2.h("button", "button", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String body;

    final Permission permission;

    final Icon icon;

    final String button;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Section(String typename, String title, String body, Permission permission,
        Icon icon, String button) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.title = w4.r_2.b(title, "title == null");
      this.body = w4.r_2.b(body, "body == null");
      this.permission = permission;
      this.icon = icon;
      this.button = w4.r_2.b(button, "button == null");
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }

    public Permission getPermission() {
      return permission;
    }

    public Icon getIcon() {
      return icon;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], Section.this.typename);
          writer.a(FIELDS[1], Section.this.title);
          writer.a(FIELDS[2], Section.this.body);
          writer.g(FIELDS[3], Section.this.permission != null ? Section.this.permission.marshaller() : null);
          writer.g(FIELDS[4], Section.this.icon != null ? Section.this.icon.marshaller() : null);
          writer.a(FIELDS[5], Section.this.button);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the query field name rather than the class name, so log output matches
        // the response shape.
        cachedToString = "HowDoesPersonalisationWork{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "permission=" + permission + ", "
          + "icon=" + icon + ", "
          + "button=" + button
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.body.equals(that.body)
         && (this.permission == null ? that.permission == null : this.permission.equals(that.permission))
         && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
         && this.button.equals(that.button);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= (permission == null) ? 0 : permission.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= button.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SectionMapper implements w4.m_2<Section> {
      /**
       * Both nested mappers are created once and reused for every section read.
       */
      final Permission.PermissionMapper permissionMapper = new Permission.PermissionMapper();

      final Icon.IconMapper iconMapper = new Icon.IconMapper();

      @Override
      public Section a(w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String title = reader.a(FIELDS[1]);
        final String body = reader.a(FIELDS[2]);
        // permission and icon may be null. The marshaller writes null for them, and equals and
        // hashCode allow for it.
        final Permission permission = reader.g(FIELDS[3], new w4.o_2.c_2<Permission>() {
          @Override
          public Permission a(w4.o_2 reader) {
            return permissionMapper.a(reader);
          }
        });
        final Icon icon = reader.g(FIELDS[4], new w4.o_2.c_2<Icon>() {
          @Override
          public Icon a(w4.o_2 reader) {
            return iconMapper.a(reader);
          }
        });
        // button is read last, after the nested objects, following the query and FIELDS order.
        final String button = reader.a(FIELDS[5]);
        return new Section(typename, title, body, permission, icon, button);
      }
    }
  }
}
