package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.survey.model.ScalarType;
import app.wellbeing.ProgramListItem;

/**
 * Query for one program category and the programs in it, both selected by the same categoryId.
 */
public final class FilteredWellbeingProgramsQuery implements u4.o_2<FilteredWellbeingProgramsQuery.Data, FilteredWellbeingProgramsQuery.Data, FilteredWellbeingProgramsQuery.Variables> {
  /**
   * One variable feeds two root fields under different argument names: categoryId for the category
   * lookup and category for the program list. The ProgramListItem fragment is spread into each
   * list element, so its fields sit beside that element's __typename rather than under a nested
   * key.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a("query FilteredWellbeingPrograms($categoryId: ID!) {\n"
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

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT.
      return "FilteredWellbeingPrograms";
    }
  };

  private final FilteredWellbeingProgramsQuery.Variables variables;

  public FilteredWellbeingProgramsQuery(String categoryId) {
    w4.r_2.b(categoryId, "categoryId == null");
    variables = new FilteredWellbeingProgramsQuery.Variables(categoryId);
  }

  // Operation id
  @Override
  public String a() {
    // Fixed for the operation and independent of categoryId.
    return "9bebf485bf7f77366f4d8a6c27b71792d82f4d17bb3fee4844c03e4bc0db4144";
  }

  // Query document
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Wraps the response data
  @Override
  public FilteredWellbeingProgramsQuery.Data e(FilteredWellbeingProgramsQuery.Data data) {
    // Returns its argument unchanged, which is why the first two type parameters are both Data.
    return data;
  }

  // Operation variables
  @Override
  public FilteredWellbeingProgramsQuery.Variables f() {
    return variables;
  }

  // Response mapper
  @Override
  public w4.m_2<FilteredWellbeingProgramsQuery.Data> b() {
    return new FilteredWellbeingProgramsQuery.Data.DataMapper();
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
     * LinkedHashMap keeps insertion order. The constructor always stores one entry, so c() never
     * returns an empty map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String categoryId;

    Variables(String categoryId) {
      this.categoryId = categoryId;
      this.valueMap.put("categoryId", categoryId);
    }

    // Value map
    @Override
    public Map<String, Object> c() {
      // The view rejects writes, so callers cannot alter the categoryId a request was built with.
      return Collections.unmodifiableMap(valueMap);
    }

    // Marshaller
    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          // Sent as ScalarType.ID to match the ID! type of $categoryId in QUERY_DOCUMENT. The name
          // must match the key stored in valueMap and the variableName entries in
          // Data.RESPONSE_FIELDS.
          writer.c("categoryId", ScalarType.ID, categoryId);
        }
      };
    }
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * The two entries differ in argument name, categoryId against category, but both refer to the
     * variable categoryId. Changing one of them alone would filter the category and the program
     * list by different values.
     */
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.g("digitalClinicalProgramCategory", "digitalClinicalProgramCategory", new w4.q_2<>(1).b("where", new w4.q_2<>(1).b("categoryId", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "categoryId").a()).a()).a(), true, Collections.emptyList()),
      u4.q_2.f("digitalClinicalPrograms", "digitalClinicalPrograms", new w4.q_2<>(1).b("where", new w4.q_2<>(1).b("category", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "categoryId").a()).a()).a(), true, Collections.emptyList())
    };

    final FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory digitalClinicalProgramCategory;

    final List<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> digitalClinicalPrograms;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          // A null category is written as null instead of calling marshaller().
          writer.g(RESPONSE_FIELDS[0], digitalClinicalProgramCategory != null ? digitalClinicalProgramCategory.marshaller() : null);
          writer.b(RESPONSE_FIELDS[1], digitalClinicalPrograms, new w4.p_2.b_2() {
            @Override
            public void a(List items, w4.p_2.a_2 listItemWriter) {
              // Every element must be a non-null DigitalClinicalProgram, because the cast and the
              // marshaller() call accept nothing else.
              for (Object item : items) {
                listItemWriter.b(((FilteredWellbeingProgramsQuery.DigitalClinicalProgram) item).marshaller());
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
        // List.equals compares elements pairwise and in order, so the same programs in a different
        // order make two Data unequal.
        return (this.digitalClinicalProgramCategory == null ? that.digitalClinicalProgramCategory == null : this.digitalClinicalProgramCategory.equals(that.digitalClinicalProgramCategory))
         && ((this.digitalClinicalPrograms == null) ? (that.digitalClinicalPrograms == null) : this.digitalClinicalPrograms.equals(that.digitalClinicalPrograms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (digitalClinicalProgramCategory == null) ? 0 : digitalClinicalProgramCategory.hashCode();
        h *= 1000003;
        // List.hashCode also depends on element order, which keeps it consistent with equals.
        h ^= (digitalClinicalPrograms == null) ? 0 : digitalClinicalPrograms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements w4.m_2<FilteredWellbeingProgramsQuery.Data> {
      final FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory.DigitalClinicalProgramCategoryMapper categoryFieldMapper = new FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory.DigitalClinicalProgramCategoryMapper();

      final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper programsFieldMapper = new FilteredWellbeingProgramsQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper();

      @Override
      public FilteredWellbeingProgramsQuery.Data a(w4.o_2 reader) {
        final FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory digitalClinicalProgramCategory = reader.g(Data.RESPONSE_FIELDS[0], new w4.o_2.c_2<FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory>() {
          @Override
          public FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory a(w4.o_2 reader) {
            return categoryFieldMapper.a(reader);
          }
        });
        // Each element is built by listItemReader through the same programsFieldMapper. The mapper
        // is created once per DataMapper and reused for every item.
        final List<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> digitalClinicalPrograms = reader.h(Data.RESPONSE_FIELDS[1], new w4.o_2.b_2<FilteredWellbeingProgramsQuery.DigitalClinicalProgram>() {
          @Override
          public FilteredWellbeingProgramsQuery.DigitalClinicalProgram a(
              w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<FilteredWellbeingProgramsQuery.DigitalClinicalProgram>() {
              @Override
              public FilteredWellbeingProgramsQuery.DigitalClinicalProgram a(w4.o_2 reader) {
                return programsFieldMapper.a(reader);
              }
            });
          }
        });
        return new FilteredWellbeingProgramsQuery.Data(digitalClinicalProgramCategory, digitalClinicalPrograms);
      }
    }
  }

  /**
   * Category header. typename, id and name are dereferenced without a null test in equals and
   * hashCode, so they must be non-null; description and icon may be null.
   */
  public static class DigitalClinicalProgramCategory {
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.b("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      u4.q_2.h("name", "name", null, false, Collections.emptyList()),
      u4.q_2.h("description", "description", null, true, Collections.emptyList()),
      u4.q_2.g("icon", "icon", null, true, Collections.emptyList())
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
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.id = w4.r_2.b(id, "id == null");
      this.name = w4.r_2.b(name, "name == null");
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

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], typename);
          // Entry 1 is cast to u4.q_2.d_2 here and again in the mapper. Reordering RESPONSE_FIELDS
          // would apply this cast to a different entry.
          writer.c((u4.q_2.d_2) RESPONSE_FIELDS[1], id);
          writer.a(RESPONSE_FIELDS[2], name);
          writer.a(RESPONSE_FIELDS[3], description);
          writer.g(RESPONSE_FIELDS[4], icon != null ? icon.marshaller() : null);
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
        // The non-null fields are compared directly. The nullable ones use a null check first, so
        // two categories that both lack a description or an icon still compare equal.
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
        // Each step multiplies by 1000003 and XORs in the next field, with null contributing 0.
        // Field order therefore changes the result, and the int arithmetic wraps on overflow.
        h ^= (icon == null) ? 0 : icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DigitalClinicalProgramCategoryMapper implements w4.m_2<FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory> {
      final FilteredWellbeingProgramsQuery.Icon.IconMapper iconFieldMapper = new FilteredWellbeingProgramsQuery.Icon.IconMapper();

      @Override
      public FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory a(w4.o_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final String id = (String) reader.b((u4.q_2.d_2) RESPONSE_FIELDS[1]);
        final String name = reader.a(RESPONSE_FIELDS[2]);
        final String description = reader.a(RESPONSE_FIELDS[3]);
        final FilteredWellbeingProgramsQuery.Icon icon = reader.g(RESPONSE_FIELDS[4], new w4.o_2.c_2<FilteredWellbeingProgramsQuery.Icon>() {
          @Override
          public FilteredWellbeingProgramsQuery.Icon a(w4.o_2 reader) {
            return iconFieldMapper.a(reader);
          }
        });
        return new FilteredWellbeingProgramsQuery.DigitalClinicalProgramCategory(typename, id, name, description, icon);
      }
    }
  }

  /**
   * One program list element: __typename plus the ProgramListItem fields held in Fragments. Both
   * are dereferenced without a null test in equals and hashCode, so both must be non-null.
   */
  public static class DigitalClinicalProgram {
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DigitalClinicalProgram(String typename,
        FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments() {
      return this.fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], typename);
          // The fragment writes into the same writer as __typename, so its fields land on the same
          // object, matching the ...ProgramListItem spread.
          fragments.marshaller().a(writer);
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

    public static final class DigitalClinicalProgramMapper implements w4.m_2<FilteredWellbeingProgramsQuery.DigitalClinicalProgram> {
      final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments.FragmentsMapper fragmentsFieldMapper = new FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments.FragmentsMapper();

      @Override
      public FilteredWellbeingProgramsQuery.DigitalClinicalProgram a(w4.o_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        // Reads from the same reader, not a nested one, because the fragment's fields sit beside
        // __typename in each element.
        final FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new FilteredWellbeingProgramsQuery.DigitalClinicalProgram(typename, fragments);
      }
    }

    /**
     * Holds the spread ProgramListItem fragment; programListItem is dereferenced directly in
     * equals and hashCode, so it must be non-null.
     */
    public static class Fragments {
      final ProgramListItem programListItem;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProgramListItem programListItem) {
        this.programListItem = w4.r_2.b(programListItem, "programListItem == null");
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(final w4.p_2 writer) {
            writer.f(programListItem.marshaller());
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

      public static final class FragmentsMapper implements w4.m_2<FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments> {
        static final u4.q_2[] RESPONSE_FIELDS = {
          u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every list element that mapper reads.
         */
        final ProgramListItem.ProgramListItemMapper programListItemMapper = new ProgramListItem.ProgramListItemMapper();

        @Override
        public FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments a(w4.o_2 reader) {
          final ProgramListItem programListItem = reader.d(RESPONSE_FIELDS[0], new w4.o_2.c_2<ProgramListItem>() {
            @Override
            public ProgramListItem a(w4.o_2 reader) {
              return programListItemMapper.a(reader);
            }
          });
          return new FilteredWellbeingProgramsQuery.DigitalClinicalProgram.Fragments(programListItem);
        }
      }
    }
  }

  /**
   * Category icon. typename and url are both dereferenced in equals and hashCode, so neither may
   * be null.
   */
  public static class Icon {
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String typename, String url) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.url = w4.r_2.b(url, "url == null");
    }

    public String url() {
      return this.url;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], typename);
          writer.a(RESPONSE_FIELDS[1], url);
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
        // With t and u the hashes of typename and url, the result is ((1000003 ^ t) * 1000003) ^
        // u, wrapping on int overflow.
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class IconMapper implements w4.m_2<FilteredWellbeingProgramsQuery.Icon> {
      @Override
      public FilteredWellbeingProgramsQuery.Icon a(w4.o_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final String url = reader.a(RESPONSE_FIELDS[1]);
        return new FilteredWellbeingProgramsQuery.Icon(typename, url);
      }
    }
  }
}
