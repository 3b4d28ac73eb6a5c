/*
 * Builds a GraphQL query that fetches one program category and the programs filed under it, both
 * selected by one category id, and maps the JSON reply into immutable value objects. The
 * constructor checks the id and stores it in Variables, which feeds both the variable map and the
 * request body that composeRequestBody produces together with QUERY_DOCUMENT. parse hands the
 * reply to SimpleOperationResponseParser, which calls responseFieldMapper; DataMapper then walks
 * the tree: the category and its Icon, and each program through Fragments into ProgramListItem.
 * Each value class has a marshaller that writes the same tree back in the order of its
 * RESPONSE_FIELDS array, and the mappers read by index from those same arrays. Each value class
 * also caches its toString and hashCode in volatile transient fields.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.survey.model.ScalarType;
import app.wellbeing.ProgramListItem;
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

public final class FilteredWellbeingProgramsQuery implements Query<FilteredWellbeingProgramsQuery.Data, FilteredWellbeingProgramsQuery.Data, FilteredWellbeingProgramsQuery.Variables> {
  /**
   * The single $categoryId variable drives both root fields, so one id yields the category and its
   * programs in one round trip. The fragment's selection has to match what ProgramListItem's
   * mapper reads. The text is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FilteredWellbeingPrograms($categoryId: ID!) {\n"
      + "  digitalClinicalProgramCategory(where: {categoryId: $categoryId}) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    description\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "  digitalClinicalPrograms(where: {category: $categoryId}) {\n"
      + "    __typename\n"
      + "    ...ProgramListItem\n"
      + "  }\n"
      + "}\n"
      + "fragment ProgramListItem on DigitalClinicalProgramListItem {\n"
      + "  __typename\n"
      + "  programId\n"
      + "  title\n"
      + "  description\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  wasJoined\n"
      + "  status\n"
      + "  progress {\n"
      + "    __typename\n"
      + "    totalModules\n"
      + "    completedModules\n"
      + "    percentageComplete\n"
      + "  }\n"
      + "  nextModule {\n"
      + "    __typename\n"
      + "    moduleId\n"
      + "    title\n"
      + "    status\n"
      + "  }\n"
      + "  completedAt\n"
      + "}");

  /**
   * One shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FilteredWellbeingPrograms";
    }
  };

  private final FilteredWellbeingProgramsQuery.Variables variables;

  /**
   * Rejects a null id here, so the request is never built without its required ID! variable.
   */
  public FilteredWellbeingProgramsQuery(String categoryId) {
    Utils.checkNotNull(categoryId, "categoryId == null");
    variables = new FilteredWellbeingProgramsQuery.Variables(categoryId);
  }

  // Operation id
  @Override
  public String operationId() {
    // Fixed id that the request composer can send for persisted queries. It is tied to the text of
    // QUERY_DOCUMENT, so editing the document without also changing this string leaves the two out
    // of step.
    return "9bebf485bf7f77366f4d8a6c27b71792d82f4d17bb3fee4844c03e4bc0db4144";
  }

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public FilteredWellbeingProgramsQuery.Data wrapData(FilteredWellbeingProgramsQuery.Data data) {
    // Identity, because this operation uses Data both as the parsed type and as the type handed to
    // callers.
    return data;
  }

  // Operation variables
  @Override
  public FilteredWellbeingProgramsQuery.Variables variables() {
    return variables;
  }

  // Response mapper
  @Override
  public ResponseFieldMapper<FilteredWellbeingProgramsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; its sub-mappers are fields, so one mapper is reused for
    // every item in the program list.
    return new FilteredWellbeingProgramsQuery.Data.DataMapper();
  }

  // Composes the request body
  @Override
  public ByteString composeRequestBody(boolean cacheHeaders, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through; the shorter overloads below fix them instead.
    return OperationRequestBodyComposer.compose(this, cacheHeaders, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public Response<FilteredWellbeingProgramsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here, so this is the one place where a reply is read and
    // mapped.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FilteredWellbeingProgramsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input follows the same streaming path as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FilteredWellbeingProgramsQuery.Data> parse(BufferedSource source) throws IOException {
    // Without adapters the library defaults are used, which also covers the ID scalar written and
    // read through ScalarType.ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FilteredWellbeingProgramsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no cache headers and persisted queries enabled, the same as the no-argument form
    // below.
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

  /**
   * Holds the one query variable. It is kept both as a map for the library and as a field that the
   * marshaller writes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order. The constructor always stores one entry, so valueMap() never
     * returns an empty map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept apart from valueMap because the marshaller writes it with its scalar type, and the map
     * alone does not carry that.
     */
    private final String categoryId;

    Variables(String categoryId) {
      this.categoryId = categoryId;
      // The key must match the name "$categoryId" in QUERY_DOCUMENT and the "variableName" entries
      // in Data.RESPONSE_FIELDS, or the server would not bind the value.
      this.valueMap.put("categoryId", categoryId);
    }

    // Value map
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers can look at the variables but cannot add, remove or replace
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    // Marshaller
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the custom ID scalar rather than as a plain string, so any adapter
          // registered for ID is applied on the way out.
          writer.writeCustom("categoryId", ScalarType.ID, categoryId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the category object and index 1 is the program list; the marshaller and
     * DataMapper both address them by position. Each field's arguments point at the variable
     * categoryId rather than at a literal, and both fields are flagged as nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("digitalClinicalProgramCategory", "digitalClinicalProgramCategory", new UnmodifiableMapBuilder<String, Object>(1).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("categoryId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build()).build()).build(), true, Collections.emptyList()),
      ResponseField.forList("digitalClinicalPrograms", "digitalClinicalPrograms", new UnmodifiableMapBuilder<String, Object>(1).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("category", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null when the reply has no matching category; equals, hashCode and the marshaller all
     * allow for that.
     */
    final FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory digitalClinicalProgramCategory;

    /**
     * May be null as well as empty; an empty list still marshals as a list, while null writes
     * null.
     */
    final List<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> digitalClinicalPrograms;

    /**
     * Built on first use. Two threads racing here both compute the same string, so the volatile
     * write needs no lock.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory digitalClinicalProgramCategory,
        List<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> digitalClinicalPrograms) {
      this.digitalClinicalProgramCategory = digitalClinicalProgramCategory;
      this.digitalClinicalPrograms = digitalClinicalPrograms;
    }

    public FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory digitalClinicalProgramCategory(
        ) {
      return digitalClinicalProgramCategory;
    }

    public List<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> digitalClinicalPrograms(
        ) {
      return this.digitalClinicalPrograms;
    }

    // Marshaller
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A missing category is written as null instead of calling marshaller() on a null
          // object.
          writer.writeObject(RESPONSE_FIELDS[0], digitalClinicalProgramCategory != null ? digitalClinicalProgramCategory.marshaller() : null);
          // The library hands the list back untyped, so each item is cast back to
          // DigitalClinicalProgram before its own marshaller writes it as a nested object.
          writer.writeList(RESPONSE_FIELDS[1], digitalClinicalPrograms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((FilteredWellbeingProgramsQuery.DigitalClinicalProgram) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "digitalClinicalProgramCategory=" + digitalClinicalProgramCategory + ", "
          + "digitalClinicalPrograms=" + digitalClinicalPrograms
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FilteredWellbeingProgramsQuery.Data) {
        FilteredWellbeingProgramsQuery.Data that = (FilteredWellbeingProgramsQuery.Data) o;
        // Null-safe on both fields, so two Data objects that both lack a category and a list
        // compare equal.
        return (this.digitalClinicalProgramCategory == null ? that.digitalClinicalProgramCategory == null : this.digitalClinicalProgramCategory.equals(that.digitalClinicalProgramCategory))
         && ((this.digitalClinicalPrograms == null) ? (that.digitalClinicalPrograms == null) : this.digitalClinicalPrograms.equals(that.digitalClinicalPrograms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
      // with 0 for null. With both fields null: 1*1000003 = 1000003, XOR 0 stays 1000003, then
      // 1000003*1000003 = 1000006000009 wraps in int arithmetic to -721379959, which is the cached
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (digitalClinicalProgramCategory == null) ? 0 : digitalClinicalProgramCategory.hashCode();
        h *= 1000003;
        h ^= (digitalClinicalPrograms == null) ? 0 : digitalClinicalPrograms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<FilteredWellbeingProgramsQuery.Data> {
      /**
       * Created once per DataMapper and reused for every call to map.
       */
      final FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory.DigitalClinicalProgramCategoryMapper categoryFieldMapper = new FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory.DigitalClinicalProgramCategoryMapper();

      final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper programsFieldMapper = new FilteredWellbeingProgramsQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper();

      @Override
      public FilteredWellbeingProgramsQuery.Data map(ResponseReader reader) {
        // The ObjectReader runs only when the reply holds an object for this field; otherwise the
        // local is null, which the Data constructor accepts.
        final FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory digitalClinicalProgramCategory = reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory>() {
          @Override
          public FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        // Each list element is read as a nested object and passed through the shared
        // programsFieldMapper, so the list keeps the reply's order.
        final List<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> digitalClinicalPrograms = reader.readList(Data.RESPONSE_FIELDS[1], new ResponseReader.ListReader<FilteredWellbeingProgramsQuery.DigitalClinicalProgram>() {
          @Override
          public FilteredWellbeingProgramsQuery.DigitalClinicalProgram read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FilteredWellbeingProgramsQuery.DigitalClinicalProgram>() {
              @Override
              public FilteredWellbeingProgramsQuery.DigitalClinicalProgram read(ResponseReader reader) {
                return programsFieldMapper.map(reader);
              }
            });
          }
        });
        return new FilteredWellbeingProgramsQuery.Data(digitalClinicalProgramCategory, digitalClinicalPrograms);
      }
    }
  }

  public static class DigitalClinicalProgramCategory {
    /**
     * __typename, id and name are marked non-null and description and icon nullable; the
     * constructor enforces the same split. id is read and written as the custom ID scalar.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String description;

    final FilteredWellbeingProgramsQuery.Icon icon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DigitalClinicalProgramCategory(String typename, String id, String name,
        String description, FilteredWellbeingProgramsQuery.Icon icon) {
      // These three fields throw on null, which matches their non-null flags above, so a reply
      // without them fails in the mapper instead of producing a partly filled category.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.icon = icon;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public FilteredWellbeingProgramsQuery.Icon icon() {
      return icon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Entry 1 is cast to ResponseField.CustomTypeField here and again in the mapper. Reordering RESPONSE_FIELDS
          // would apply this cast to a different entry.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          writer.writeString(RESPONSE_FIELDS[2], name);
          writer.writeString(RESPONSE_FIELDS[3], description);
          // A missing icon is written as null, matching the nullable flag on entry 4.
          writer.writeObject(RESPONSE_FIELDS[4], icon != null ? icon.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DigitalClinicalProgramCategory{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "icon=" + icon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory) {
        FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory that = (FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory) o;
        // The three required fields are compared directly because the constructor has already
        // ruled out null for them.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as Data, over five fields in declaration order,
      // with 0 for a null description or icon.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DigitalClinicalProgramCategoryMapper implements ResponseFieldMapper<FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory> {
      /**
       * One Icon mapper per category mapper, reused on every call.
       */
      final FilteredWellbeingProgramsQuery.Icon.IconMapper iconFieldMapper = new FilteredWellbeingProgramsQuery.Icon.IconMapper();

      @Override
      public FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The ID scalar comes back as Object from readCustomType and is cast to String. An adapter
        // for ID that returned another type would fail at this cast.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String name = reader.readString(RESPONSE_FIELDS[2]);
        // Nullable, so an absent description arrives here as null and is stored as is.
        final String description = reader.readString(RESPONSE_FIELDS[3]);
        final FilteredWellbeingProgramsQuery.Icon icon = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<FilteredWellbeingProgramsQuery.Icon>() {
          @Override
          public FilteredWellbeingProgramsQuery.Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        return new FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory(typename, id, name, description, icon);
      }
    }
  }

  public static class DigitalClinicalProgram {
    /**
     * map and the marshaller use only entry 0; the program's other fields come through Fragments
     * rather than from this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DigitalClinicalProgram(String typename,
        FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments is required: a program always carries its ProgramListItem data, so a null here
      // throws instead of being stored.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment writes into the same writer right after __typename, so its fields sit
          // flat in this program's object and are not nested under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DigitalClinicalProgram{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FilteredWellbeingProgramsQuery.DigitalClinicalProgram) {
        FilteredWellbeingProgramsQuery.DigitalClinicalProgram that = (FilteredWellbeingProgramsQuery.DigitalClinicalProgram) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DigitalClinicalProgramMapper implements ResponseFieldMapper<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> {
      final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments.FragmentsMapper fragmentsFieldMapper = new FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments.FragmentsMapper();

      @Override
      public FilteredWellbeingProgramsQuery.DigitalClinicalProgram map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Passed the same reader rather than a nested one, because the fragment's fields live at
        // the same level as __typename in each list element.
        final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FilteredWellbeingProgramsQuery.DigitalClinicalProgram(typename, fragments);
      }
    }

    /**
     * Wraps the ProgramListItem fragment data for one program, so the fragment's fields can be
     * reached through one typed object.
     */
    public static class Fragments {
      final ProgramListItem programListItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramListItem programListItem) {
        this.programListItem = Utils.checkNotNull(programListItem, "programListItem == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // Delegates to ProgramListItem's own marshaller, so any change to the fragment's
            // fields is picked up here without edits.
            writer.writeFragment(programListItem.marshaller());
          }
        };
      }

      public ProgramListItem programListItem() {
        return this.programListItem;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "programListItem=" + programListItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments) {
          FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments that = (FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments) o;
          // Equality rests only on programListItem, which the constructor guarantees is non-null.
          return this.programListItem.equals(that.programListItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= programListItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments> {
        /**
         * A fragment entry keyed on __typename and carrying no conditions, used only to call
         * readFragment on the shared reader.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ProgramListItem.ProgramListItemMapper programListItemMapper = new ProgramListItem.ProgramListItemMapper();

        @Override
        public FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, so if it comes back null,
          // construction throws instead of storing it.
          final ProgramListItem programListItem = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ProgramListItem>() {
            @Override
            public ProgramListItem read(ResponseReader reader) {
              return programListItemMapper.map(reader);
            }
          });
          return new FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments(programListItem);
        }
      }
    }
  }

  /**
   * Icon type shared by the category and used through its url; both fields are required.
   */
  public static class Icon {
    /**
     * Both entries are marked non-null; the constructor's checks turn a missing url into an
     * exception instead of an Icon with no url.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FilteredWellbeingProgramsQuery.Icon) {
        FilteredWellbeingProgramsQuery.Icon that = (FilteredWellbeingProgramsQuery.Icon) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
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
        // Uses the same scheme as the other classes: (1*1000003 ^ typenameHash)*1000003 ^ urlHash,
        // with no null branches because both fields are required.
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class IconMapper implements ResponseFieldMapper<FilteredWellbeingProgramsQuery.Icon> {
      @Override
      public FilteredWellbeingProgramsQuery.Icon map(ResponseReader reader) {
        // Reads by position, so swapping the two entries in RESPONSE_FIELDS would put the url into
        // typename.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String url = reader.readString(RESPONSE_FIELDS[1]);
        return new FilteredWellbeingProgramsQuery.Icon(typename, url);
      }
    }
  }
}
