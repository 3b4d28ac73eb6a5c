/*
 * Defines a paginated GraphQL query for tier activities on the Apollo Java runtime: the query
 * text, its two optional variables, and immutable models for the response tree Data →
 * AllTierActivities → a TierActivity list plus Paging → Cursors. A caller builds the query from
 * Input-wrapped first and after values, and Apollo composes the request body from the document and
 * Variables. Parsing runs through DataMapper, which hands each nested object to one mapper per
 * level. Every model class pairs a RESPONSE_FIELDS array with a marshaller and a mapper that use
 * the same field indices, and caches its toString and hashCode.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Input;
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

public final class TieringActivityQuery implements Query<TieringActivityQuery.Data, TieringActivityQuery.Data, TieringActivityQuery.Variables> {
  /**
   * Both variables sit inside the single select argument, and Data.RESPONSE_FIELDS repeats that
   * nesting. Renaming a variable or field here needs the matching change there and in Variables.
   * Minification runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query TieringActivity($first: Int, $after: String) {\n"
          + "  allTierActivities(select: {first: $first, after: $after}) {\n"
          + "    __typename\n"
          + "    data {\n"
          + "      __typename\n"
          + "      description\n"
          + "      icon\n"
          + "      completedAt\n"
          + "      pointsEarned\n"
          + "      category\n"
          + "      additionalInformation\n"
          + "    }\n"
          + "    paging {\n"
          + "      __typename\n"
          + "      isLastPage\n"
          + "      cursors {\n"
          + "        __typename\n"
          + "        before\n"
          + "        after\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * The returned name must equal the operation name declared in QUERY_DOCUMENT; name() exposes
   * this shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TieringActivity";
    }
  };

  private final TieringActivityQuery.Variables variables;

  /**
   * Both arguments must be non-null Input wrappers, because checkNotNull rejects null. To leave a
   * variable out of the request, pass an undefined Input rather than null. Variables is built once
   * here, so a query's variables stay fixed for its lifetime.
   */
  public TieringActivityQuery(Input<Integer> first, Input<String> after) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    variables = new TieringActivityQuery.Variables(first, after);
  }

  // Operation id of the query document.
  @Override
  public String operationId() {
    return "1aeb2dd53195502e2c5e7530a6b1e77aa10c9226a0b211b33df7d4f7bdafa0da";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the operation data type and the wrapped result type, so the parsed data is
   * returned unchanged.
   */
  @Override
  public TieringActivityQuery.Data wrapData(TieringActivityQuery.Data data) {
    return data;
  }

  /**
   * Returns the same Variables instance on each call; it is never rebuilt.
   */
  @Override
  public TieringActivityQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call makes a new DataMapper. That mapper creates its nested mappers once and reuses them
   * for the whole response it reads.
   */
  @Override
  public ResponseFieldMapper<TieringActivityQuery.Data> responseFieldMapper() {
    return new TieringActivityQuery.Data.DataMapper();
  }

  /**
   * Both flags go straight to the Apollo composer, along with this query and the scalar adapters
   * used to write variable values.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<TieringActivityQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an Okio Buffer so that every parse overload ends in the BufferedSource
   * version. That version hands this query to SimpleOperationResponseParser.
   */
  @Override
  public Response<TieringActivityQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The forms without adapters use ScalarTypeAdapters.DEFAULT, so those adapters decide how the
   * custom completedAt scalar is decoded.
   */
  @Override
  public Response<TieringActivityQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TieringActivityQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses false for autoPersistQueries and true for withQueryDocument, matching the no-argument
   * overload below apart from the adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * Keeps the raw Inputs for marshal() and, alongside them, a map of only the defined ones for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient because the constructor derives its contents from first and after. The
     * LinkedHashMap keeps first ahead of after in iteration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> first;

    private final Input<String> after;

    Variables(Input<Integer> first, Input<String> after) {
      this.first = first;
      this.after = after;
      // A defined Input adds its key even when its value is null, so an explicit null stays
      // distinct from an omitted variable. For example, first defined as 20 with after undefined
      // gives {first=20}, while both undefined gives an empty map.
      if (first.defined) {
        valueMap.put("first", first.value);
      }
      if (after.defined) {
        valueMap.put("after", after.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Only the constructor writes to the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller, and that marshaller reads the Input fields when it
      // writes.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These checks must match the constructor so that the written variables and the map from
          // valueMap() hold the same keys.
          if (TieringActivityQuery.Variables.this.first.defined) {
            writer.writeInt("first", (Integer) TieringActivityQuery.Variables.this.first.value);
          }
          if (TieringActivityQuery.Variables.this.after.defined) {
            writer.writeString("after", (String) TieringActivityQuery.Variables.this.after.value);
          }
        }
      };
    }
  }

  
  /**
   * Root of the response. It holds the single allTierActivities object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map refers to first and after by variable name instead of holding their values,
     * so one field definition serves every page. The true flag marks allTierActivities as
     * optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("allTierActivities", "allTierActivities", new UnmodifiableMapBuilder<String, Object>(1)
        .put("select", new UnmodifiableMapBuilder<String, Object>(2).put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "first")
          .build())
          .put("after", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "after")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    final TieringActivityQuery.AllTierActivities allTierActivities;

    /**
     * Caches for toString and hashCode, volatile so that a value computed on one thread is seen by
     * others. A race between threads only makes the value get computed twice from the same final
     * field.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot stand for "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(TieringActivityQuery.AllTierActivities allTierActivities) {
      this.allTierActivities = allTierActivities;
    }

    public TieringActivityQuery.AllTierActivities getAllTierActivities() {
      return this.allTierActivities;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final ResponseField field = RESPONSE_FIELDS[0];
          // When allTierActivities is null, a null object is written instead of calling a
          // marshaller.
          writer.writeObject(field, allTierActivities != null ? allTierActivities.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allTierActivities=" + allTierActivities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TieringActivityQuery.Data) {
        TieringActivityQuery.Data that = (TieringActivityQuery.Data) o;
        // The null-aware comparison matches hashCode's use of 0 for null, so equal objects hash
        // alike.
        return ((this.allTierActivities == null) ? (that.allTierActivities == null) : this.allTierActivities.equals(that.allTierActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field is folded in by multiplying by 1000003 and XOR-ing in its
      // hash. With allTierActivities null this gives 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allTierActivities == null) ? 0 : allTierActivities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<TieringActivityQuery.Data> {
      final TieringActivityQuery.AllTierActivities.AllTierActivitiesMapper allTierActivitiesMapper = new TieringActivityQuery.AllTierActivities.AllTierActivitiesMapper();

      @Override
      public TieringActivityQuery.Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader for allTierActivities to the shared
        // AllTierActivitiesMapper.
        final TieringActivityQuery.AllTierActivities allTierActivities = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<TieringActivityQuery.AllTierActivities>() {
          @Override
          public TieringActivityQuery.AllTierActivities read(ResponseReader reader) {
            return allTierActivitiesMapper.map(reader);
          }
        });
        return new TieringActivityQuery.Data(allTierActivities);
      }
    }
  }

  
  /**
   * One page of results: the activity list, which may be null, and the required paging data.
   */
  public static class AllTierActivities {
    /**
     * The marshaller and the mapper both use indices 0 to 2, so this order fixes the order in
     * which fields are written and read. Only data is marked optional (true).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.emptyList()),
      ResponseField.forObject("paging", "paging", null, false, Collections.emptyList())
    };

    final String typename;

    final List<TieringActivityQuery.TierActivity> data;

    final TieringActivityQuery.Paging paging;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllTierActivities(String typename, List<TieringActivityQuery.TierActivity> data,
        TieringActivityQuery.Paging paging) {
      // checkNotNull rejects a missing __typename or paging with the given message. data is stored
      // as given, including null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.data = data;
      this.paging = Utils.checkNotNull(paging, "paging == null");
    }

    public List<TieringActivityQuery.TierActivity> getData() {
      return this.data;
    }

    public TieringActivityQuery.Paging getPaging() {
      return this.paging;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], AllTierActivities.this.typename);
          // Each item is cast to TierActivity and written through its own marshaller, so the list
          // may hold only TierActivity objects.
          writer.writeList(RESPONSE_FIELDS[1], AllTierActivities.this.data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TieringActivityQuery.TierActivity) item).marshaller());
              }
            }
          });
          // The constructor never lets paging be null, so its marshaller is called without a null
          // check.
          writer.writeObject(RESPONSE_FIELDS[2], AllTierActivities.this.paging.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllTierActivities{"
          + "__typename=" + typename + ", "
          + "data=" + data + ", "
          + "paging=" + paging
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TieringActivityQuery.AllTierActivities) {
        TieringActivityQuery.AllTierActivities that = (TieringActivityQuery.AllTierActivities) o;
        // typename and paging are compared directly because the constructor forbids null for them;
        // only data needs the null-aware form.
        return ((this.typename.equals(that.typename))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && (this.paging.equals(that.paging)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-and-XOR folding as Data, over typename, data (0 when null) and
        // paging, in that order. Reordering these steps changes the hash value but not equality.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= paging.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AllTierActivitiesMapper implements ResponseFieldMapper<TieringActivityQuery.AllTierActivities> {
      /**
       * Both child mappers are created once per AllTierActivitiesMapper and reused for every list
       * element and for the paging object.
       */
      final TieringActivityQuery.TierActivity.TierActivityMapper tierActivityMapper = new TieringActivityQuery.TierActivity.TierActivityMapper();

      final TieringActivityQuery.Paging.PagingMapper pagingMapper = new TieringActivityQuery.Paging.PagingMapper();

      @Override
      public TieringActivityQuery.AllTierActivities map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readList calls this ListReader once per element. Each element is read as an object and
        // mapped by tierActivityMapper.
        final List<TieringActivityQuery.TierActivity> data = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<TieringActivityQuery.TierActivity>() {
          @Override
          public TieringActivityQuery.TierActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TieringActivityQuery.TierActivity>() {
              @Override
              public TieringActivityQuery.TierActivity read(ResponseReader reader) {
                return tierActivityMapper.map(reader);
              }
            });
          }
        });
        final TieringActivityQuery.Paging paging = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<TieringActivityQuery.Paging>() {
          @Override
          public TieringActivityQuery.Paging read(ResponseReader reader) {
            return pagingMapper.map(reader);
          }
        });
        // A missing __typename or paging surfaces here, when the constructor's checkNotNull fails.
        return new TieringActivityQuery.AllTierActivities(typename, data, paging);
      }
    }
  }

  
  /**
   * One activity entry, with four required fields and three that may be null.
   */
  public static class TierActivity {
    /**
     * completedAt is a custom scalar of ScalarType.GRAPHQLDATETIME, so its conversion to and from
     * Date goes through the scalar adapters. pointsEarned, category and additionalInformation are
     * the optional fields.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, false, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
      ResponseField.forInt("pointsEarned", "pointsEarned", null, true, Collections.emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.emptyList()),
      ResponseField.forString("additionalInformation", "additionalInformation", null, true, Collections.emptyList())
    };

    final String typename;

    final String description;

    final String icon;

    final Date completedAt;

    final Integer pointsEarned;

    final String category;

    final String additionalInformation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TierActivity(String typename, String description, String icon, Date completedAt,
        Integer pointsEarned, String category, String additionalInformation) {
      // Required fields are checked in declaration order, so the first missing one supplies the
      // exception message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.completedAt = Utils.checkNotNull(completedAt, "completedAt == null");
      this.pointsEarned = pointsEarned;
      this.category = category;
      this.additionalInformation = additionalInformation;
    }

    public String getDescription() {
      return this.description;
    }

    public String getIcon() {
      return this.icon;
    }

    public Date getCompletedAt() {
      return this.completedAt;
    }

    public Integer getPointsEarned() {
      return this.pointsEarned;
    }

    public String getCategory() {
      return this.category;
    }

    public String getAdditionalInformation() {
      return this.additionalInformation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], TierActivity.this.typename);
          writer.writeString(RESPONSE_FIELDS[1], TierActivity.this.description);
          writer.writeString(RESPONSE_FIELDS[2], TierActivity.this.icon);
          // The cast to CustomTypeField relies on index 3 being declared with forCustomType.
          // Moving that entry in RESPONSE_FIELDS makes this cast fail.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[3], TierActivity.this.completedAt);
          writer.writeInt(RESPONSE_FIELDS[4], TierActivity.this.pointsEarned);
          writer.writeString(RESPONSE_FIELDS[5], TierActivity.this.category);
          writer.writeString(RESPONSE_FIELDS[6], TierActivity.this.additionalInformation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + typename + ", "
          + "description=" + description + ", "
          + "icon=" + icon + ", "
          + "completedAt=" + completedAt + ", "
          + "pointsEarned=" + pointsEarned + ", "
          + "category=" + category + ", "
          + "additionalInformation=" + additionalInformation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TieringActivityQuery.TierActivity) {
        TieringActivityQuery.TierActivity that = (TieringActivityQuery.TierActivity) o;
        // Required fields use plain equals and the three optional ones use the null-aware form,
        // consistent with hashCode counting null as 0.
        return ((this.typename.equals(that.typename))
         && (this.description.equals(that.description))
         && (this.icon.equals(that.icon))
         && (this.completedAt.equals(that.completedAt))
         && ((this.pointsEarned == null) ? (that.pointsEarned == null) : this.pointsEarned.equals(that.pointsEarned))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.additionalInformation == null) ? (that.additionalInformation == null) : this.additionalInformation.equals(that.additionalInformation)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds seven field hashes in declaration order. The nullable fields add 0 when absent, so
        // two activities that differ only by a null category still hash differently only if other
        // fields differ.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= completedAt.hashCode();
        h *= 1000003;
        h ^= (pointsEarned == null) ? 0 : pointsEarned.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (additionalInformation == null) ? 0 : additionalInformation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map every element of the activity list.
     */
    public static final class TierActivityMapper implements ResponseFieldMapper<TieringActivityQuery.TierActivity> {
      @Override
      public TieringActivityQuery.TierActivity map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String description = reader.readString(RESPONSE_FIELDS[1]);
        final String icon = reader.readString(RESPONSE_FIELDS[2]);
        // readCustomType returns Object, so the cast expects the GRAPHQLDATETIME adapter to
        // produce a java.util.Date. Any other type throws ClassCastException here.
        final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final Integer pointsEarned = reader.readInt(RESPONSE_FIELDS[4]);
        final String category = reader.readString(RESPONSE_FIELDS[5]);
        final String additionalInformation = reader.readString(RESPONSE_FIELDS[6]);
        return new TieringActivityQuery.TierActivity(typename, description, icon, completedAt, pointsEarned, category, additionalInformation);
      }
    }
  }

  
  /**
   * Pagination state: whether this is the final page, plus the cursors around it.
   */
  public static class Paging {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isLastPage", "isLastPage", null, false, Collections.emptyList()),
      ResponseField.forObject("cursors", "cursors", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * A primitive boolean, so the response must carry a non-null isLastPage, matching its
     * non-optional declaration in RESPONSE_FIELDS.
     */
    final boolean isLastPage;

    final TieringActivityQuery.Cursors cursors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Paging(String typename, boolean isLastPage, TieringActivityQuery.Cursors cursors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isLastPage = isLastPage;
      this.cursors = Utils.checkNotNull(cursors, "cursors == null");
    }

    public boolean isLastPage() {
      return this.isLastPage;
    }

    public TieringActivityQuery.Cursors getCursors() {
      return this.cursors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], Paging.this.typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], Paging.this.isLastPage);
          writer.writeObject(RESPONSE_FIELDS[2], Paging.this.cursors.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Paging{"
          + "__typename=" + typename + ", "
          + "isLastPage=" + isLastPage + ", "
          + "cursors=" + cursors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TieringActivityQuery.Paging) {
        TieringActivityQuery.Paging that = (TieringActivityQuery.Paging) o;
        return ((this.typename.equals(that.typename))
         && (this.isLastPage == that.isLastPage)
         && (this.cursors.equals(that.cursors)));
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. After h = (1000003 ^ typename
        // hash) * 1000003, one of these two values is XOR-ed in.
        h ^= Boolean.valueOf(isLastPage).hashCode();
        h *= 1000003;
        h ^= cursors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PagingMapper implements ResponseFieldMapper<TieringActivityQuery.Paging> {
      /**
       * Created once per PagingMapper and reused for each paging object it maps.
       */
      final TieringActivityQuery.Cursors.CursorsMapper cursorsMapper = new TieringActivityQuery.Cursors.CursorsMapper();

      @Override
      public TieringActivityQuery.Paging map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readBoolean returns a Boolean that is unboxed here, so a null value throws
        // NullPointerException before the constructor runs.
        final boolean isLastPage = reader.readBoolean(RESPONSE_FIELDS[1]);
        final TieringActivityQuery.Cursors cursors = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<TieringActivityQuery.Cursors>() {
          @Override
          public TieringActivityQuery.Cursors read(ResponseReader reader) {
            return cursorsMapper.map(reader);
          }
        });
        return new TieringActivityQuery.Paging(typename, isLastPage, cursors);
      }
    }
  }

  
  /**
   * Page cursors. before and after may both be null; only __typename is required.
   */
  public static class Cursors {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("before", "before", null, true, Collections.emptyList()),
      ResponseField.forString("after", "after", null, true, Collections.emptyList())
    };

    final String typename;

    final String before;

    final String after;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Cursors(String typename, String before, String after) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.before = before;
      this.after = after;
    }

    /**
     * getAfter returns a String, the same type as the query's after variable, so it can be wrapped
     * in an Input and passed to a new TieringActivityQuery.
     */
    public String getAfter() {
      return this.after;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], Cursors.this.typename);
          writer.writeString(RESPONSE_FIELDS[1], Cursors.this.before);
          writer.writeString(RESPONSE_FIELDS[2], Cursors.this.after);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursors{"
          + "__typename=" + typename + ", "
          + "before=" + before + ", "
          + "after=" + after
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TieringActivityQuery.Cursors) {
        TieringActivityQuery.Cursors that = (TieringActivityQuery.Cursors) o;
        // Only typename is compared directly; before and after use the null-aware form because
        // either may be null.
        return ((this.typename.equals(that.typename))
         && ((this.before == null) ? (that.before == null) : this.before.equals(that.before))
         && ((this.after == null) ? (that.after == null) : this.after.equals(that.after)));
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
        h ^= (before == null) ? 0 : before.hashCode();
        h *= 1000003;
        h ^= (after == null) ? 0 : after.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CursorsMapper implements ResponseFieldMapper<TieringActivityQuery.Cursors> {
      @Override
      public TieringActivityQuery.Cursors map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order. Null values for before and after pass through
        // to the constructor unchanged.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String before = reader.readString(RESPONSE_FIELDS[1]);
        final String after = reader.readString(RESPONSE_FIELDS[2]);
        return new TieringActivityQuery.Cursors(typename, before, after);
      }
    }
  }
}
