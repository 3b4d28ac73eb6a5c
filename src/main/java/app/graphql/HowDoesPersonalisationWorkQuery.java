/*
 * Defines one GraphQL query with no variables that fetches a single section made of a title, body
 * and button, plus an optional permission block and an optional icon. Requests are built by
 * handing this object to OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper(); DataMapper then hands the
 * nested objects down through SectionMapper to PermissionMapper and IconMapper, producing value
 * objects with final fields. Each value class reads and writes its fields through a static FIELDS
 * array, so index order in that array, the mapper and the marshaller must stay aligned. Every
 * value class caches its toString and hashCode on first use.
 */
package app.graphql;

import java.util.Collections;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class HowDoesPersonalisationWorkQuery implements Query<HowDoesPersonalisationWorkQuery.Data, HowDoesPersonalisationWorkQuery.Data, Operation.Variables> {
  /**
   * Minified once at class load; the fields selected here must match the FIELDS arrays below,
   * since the mappers read only the fields those arrays name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
   * The returned name matches the operation name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HowDoesPersonalisationWork";
    }
  };

  /**
   * The query declares no variables, so it always shares the same Operation.EMPTY_VARIABLES instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id
  @Override
  public String operationId() {
    // Fixed identifier string that OperationRequestBodyComposer can send in place of the document
    // when automatic persisted queries are requested.
    return "0e129782ed83cdc737d3c302bb6c43d013769fc2e5891d17577a50839219263f";
  }

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public HowDoesPersonalisationWorkQuery.Data wrapData(HowDoesPersonalisationWorkQuery.Data data) {
    // No conversion is needed because the raw and wrapped types are the same class.
    return data;
  }

  // Variables
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  // Response mapper
  @Override
  public ResponseFieldMapper<HowDoesPersonalisationWorkQuery.Data> responseFieldMapper() {
    // A fresh DataMapper is built per call, and with it a fresh SectionMapper chain, so no mapper
    // state is shared between parses.
    return new HowDoesPersonalisationWorkQuery.Data.DataMapper();
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through unchanged; the no-argument and adapter-only overloads below
    // fix them instead.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<HowDoesPersonalisationWorkQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<HowDoesPersonalisationWorkQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new okio Buffer so that parsing always runs through the
    // BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<HowDoesPersonalisationWorkQuery.Data> parse(BufferedSource source) throws IOException {
    // The default adapters are enough here because every field in this query is a String, a
    // Boolean or an object.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<HowDoesPersonalisationWorkQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full document and never uses persisted queries, whatever the caller has
    // configured elsewhere.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both fields are required, so an Icon never holds a null typename or url.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    /**
     * The cache is filled lazily; if two threads race, both compute the same string from the final
     * fields, so either write is correct.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash result, so a cachedHashCode of 0
     * cannot mean "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Icon(String typename, String url) {
      // Only the fields flagged false in FIELDS pass through Utils.checkNotNull. The message names the field
      // as spelt in the query.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The indices must follow the FIELDS order that IconMapper reads in.
          writer.writeString(FIELDS[0], Icon.this.typename);
          writer.writeString(FIELDS[1], Icon.this.url);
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
        // No null checks are needed because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is folded in by multiplying by 1000003 and then XORing its hash; if both
        // string hashes were 0, h becomes 1000003 and then 1000003 * 1000003, which wraps in int
        // arithmetic to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        // A response with a null __typename or url makes the constructor's checkNotNull throw
        // rather than yield a partial Icon.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Icon(typename, url);
      }
    }
  }

  /**
   * Root of the response; its single field is flagged optional, so a Data may hold a null section.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("howDoesPersonalisationWork", "howDoesPersonalisationWork", null, true, Collections.emptyList())
    };

    final Section howDoesPersonalisationWork;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Section howDoesPersonalisationWork) {
      // The value is not checked for null, in line with FIELDS marking the field as optional.
      this.howDoesPersonalisationWork = howDoesPersonalisationWork;
    }

    public Section getHowDoesPersonalisationWork() {
      return howDoesPersonalisationWork;
    }

    // Marshaller
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null section is written as a null object rather than being skipped.
          writer.writeObject(FIELDS[0], Data.this.howDoesPersonalisationWork != null ? Data.this.howDoesPersonalisationWork.marshaller() : null);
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
        // Two Data objects that both lack a section are equal.
        return (this.howDoesPersonalisationWork == null) ? (that.howDoesPersonalisationWork == null) : this.howDoesPersonalisationWork.equals(that.howDoesPersonalisationWork);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A missing section contributes 0, so all Data objects without a section share the same
        // hash.
        h ^= (howDoesPersonalisationWork == null) ? 0 : howDoesPersonalisationWork.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call that DataMapper makes.
       */
      final Section.SectionMapper sectionMapper = new Section.SectionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader straight to sectionMapper to build
        // the section.
        final Section howDoesPersonalisationWork = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Section>() {
          @Override
          public Section read(ResponseReader reader) {
            return sectionMapper.map(reader);
          }
        });
        return new Data(howDoesPersonalisationWork);
      }
    }
  }

  /**
   * Permission text and a consent flag; the first four strings are required, while the footer and
   * flag can be absent.
   */
  public static class Permission {
    /**
     * footer and allowPersonalisation are the only entries flagged true, and they are the only
     * constructor arguments assigned without Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("title", "title", null, false, Collections.emptyList()),

      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),

      ResponseField.forString("body", "body", null, false, Collections.emptyList()),

      ResponseField.forString("footer", "footer", null, true, Collections.emptyList()),

      ResponseField.forBoolean("allowPersonalisation", "allowPersonalisation", null, true, Collections.emptyList())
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
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.body = Utils.checkNotNull(body, "body == null");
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
      // May return null when the response omitted the flag, so unboxing the result straight into a
      // boolean can throw.
      return allowPersonalisation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Permission.this.typename);
          writer.writeString(FIELDS[1], Permission.this.title);
          writer.writeString(FIELDS[2], Permission.this.subtitle);
          writer.writeString(FIELDS[3], Permission.this.body);
          // A null footer is written as null, matching its optional flag in FIELDS.
          writer.writeString(FIELDS[4], Permission.this.footer);
          // The Boolean uses writer.writeBoolean and reader.readBoolean, while the strings use writer.writeString and reader.readString.
          // Changing the type of FIELDS[5] means changing both calls.
          writer.writeBoolean(FIELDS[5], Permission.this.allowPersonalisation);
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
        // The four required strings are compared directly; only footer and allowPersonalisation
        // need null-aware comparison.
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
        // A null footer or flag is folded in as 0, so at the same position a null footer and a
        // footer whose hash is 0 give equal results.
        h ^= (footer == null) ? 0 : footer.hashCode();
        h *= 1000003;
        h ^= (allowPersonalisation == null) ? 0 : allowPersonalisation.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PermissionMapper implements ResponseFieldMapper<Permission> {
      @Override
      public Permission map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String subtitle = reader.readString(FIELDS[2]);
        final String body = reader.readString(FIELDS[3]);
        final String footer = reader.readString(FIELDS[4]);
        // The Boolean read here can be null and is passed to the constructor unchecked.
        final Boolean allowPersonalisation = reader.readBoolean(FIELDS[5]);
        return new Permission(typename, title, subtitle, body, footer, allowPersonalisation);
      }
    }
  }

  /**
   * The section returned by the query; title, body and button are required, while permission and
   * icon may be null.
   */
  public static class Section {
    /**
     * Reading and marshalling both follow this order: strings first, the two optional objects
     * next, and button last.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("title", "title", null, false, Collections.emptyList()),

      ResponseField.forString("body", "body", null, false, Collections.emptyList()),

      ResponseField.forObject("permission", "permission", null, true, Collections.emptyList()),

      ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),

      ResponseField.forString("button", "button", null, false, Collections.emptyList())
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
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
      this.permission = permission;
      this.icon = icon;
      // The button is checked last, so a response missing only the button still parses the
      // permission and icon before the constructor throws.
      this.button = Utils.checkNotNull(button, "button == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Section.this.typename);
          writer.writeString(FIELDS[1], Section.this.title);
          writer.writeString(FIELDS[2], Section.this.body);
          // Each optional child contributes its own marshaller only when present; otherwise a null
          // object is written.
          writer.writeObject(FIELDS[3], Section.this.permission != null ? Section.this.permission.marshaller() : null);
          writer.writeObject(FIELDS[4], Section.this.icon != null ? Section.this.icon.marshaller() : null);
          writer.writeString(FIELDS[5], Section.this.button);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the query field name rather than the class name, so logged output reads
        // HowDoesPersonalisationWork{...} and not Section{...}.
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
        // The typename, title, body and button are never null after construction, while permission
        // and icon take the null-aware form.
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
        // The nested hashCode calls use each child's own cached value, so hashing a Section does
        // not repeat work already done for the same child objects.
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

    public static final class SectionMapper implements ResponseFieldMapper<Section> {
      /**
       * Both child mappers are built once per SectionMapper and reused for every section it maps.
       */
      final Permission.PermissionMapper permissionMapper = new Permission.PermissionMapper();

      final Icon.IconMapper iconMapper = new Icon.IconMapper();

      @Override
      public Section map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String body = reader.readString(FIELDS[2]);
        // The nested reader for the permission object is handed to permissionMapper, which checks
        // its own required fields.
        final Permission permission = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Permission>() {
          @Override
          public Permission read(ResponseReader reader) {
            return permissionMapper.map(reader);
          }
        });
        // The icon is delegated the same way to iconMapper; a null icon in the response yields a
        // null Icon here.
        final Icon icon = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        // Read after the two objects to keep to FIELDS order, even though the constructor
        // validates it only at the end.
        final String button = reader.readString(FIELDS[5]);
        return new Section(typename, title, body, permission, icon, button);
      }
    }
  }
}
