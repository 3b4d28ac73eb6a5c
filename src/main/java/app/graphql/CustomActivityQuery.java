/*
 * Defines a GraphQL query that fetches a user's tier standing and custom tier activities for a
 * single activity id, and turns the JSON response into immutable value objects. The constructor
 * stores the id in one Variables instance, and composeRequestBody sends that instance to the
 * server together with OPERATION_DOCUMENT. On the way back, parse goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper; DataMapper then reads the six
 * root fields and passes each object to its wrapper mapper, whose Fragments.Mapper hands off to a
 * Wellbeing* fragment mapper. The marshallers walk the same tree in reverse to write the data out
 * again. Mappers and marshallers look up fields by position in static $responseFields arrays, so
 * those arrays, the document's selection order and the read and write calls must stay in step.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.WellbeingAllTier;
import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingCustomTierActivity;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingTierPoints;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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
 * Implements the Apollo Query contract with Data as both the raw and the wrapped result type, so
 * wrapData has nothing to convert.
 */
public final class CustomActivityQuery implements Query<CustomActivityQuery.Data, CustomActivityQuery.Data, CustomActivityQuery.Variables> {
  /**
   * Selects six root fields, each through a named fragment; customTierActivity is filtered by the
   * $id variable, and customTierActivities is aliased to customTierActivityList, the response name
   * that Data.$responseFields[5] expects. The text is minified once, when the class is
   * initialized.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query CustomActivity($id: ID!) {\n  allTiers {\n    __typename\n    ...AllTier\n  }\n  currentTier {\n    __typename\n    ...WellbeingCurrentTier\n  }\n  nextTier {\n    __typename\n    ...WellbeingNextTier\n  }\n  tierPoints {\n    __typename\n    ...WellbeingTierPoints\n  }\n  customTierActivity: customTierActivity(where: {activityId: $id}) {\n    __typename\n    ...CustomTierActivity\n  }\n  customTierActivityList: customTierActivities {\n    __typename\n    ...CustomTierActivity\n  }\n}\nfragment AllTier on TierDefinition {\n  __typename\n  name\n  rank\n  points\n}\nfragment WellbeingCurrentTier on CurrentTier {\n  __typename\n  name\n  rank\n  description\n  motivationalMessage\n}\nfragment WellbeingNextTier on NextTier {\n  __typename\n  name\n  rank\n  mandatoryActivities {\n    __typename\n    name\n    route\n    completed\n  }\n  meetsRequirementsForTier\n}\nfragment WellbeingTierPoints on TierPoints {\n  __typename\n  earned {\n    __typename\n    total\n    thisMonth {\n      __typename\n      value\n      since\n    }\n  }\n  remainingToReachNextTier\n  requiredToNotRegress {\n    __typename\n    total\n    remaining\n    thisMonth {\n      __typename\n      value\n      remaining\n      daysRemaining\n      until\n    }\n  }\n}\nfragment CustomTierActivity on CustomTierActivity {\n  __typename\n  activityId\n  title\n  description\n  instructions\n  tierPointAward {\n    __typename\n    points\n    frequency\n  }\n  image {\n    __typename\n    url\n  }\n  status\n}");

  /**
   * A single shared instance; name() returns it for every query object, whatever id it was built
   * with.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name declared at the start of OPERATION_DOCUMENT.
      return "CustomActivity";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final CustomActivityQuery.Variables variables;

  public CustomActivityQuery(String id) {
    // The id is passed through Utils.checkNotNull before the single Variables instance is built. That
    // instance is kept for the life of the query.
    Utils.checkNotNull(id, "id == null");
    variables = new CustomActivityQuery.Variables(id);
  }

  @Override
  public String queryDocument() {
    // Returns the shared minified text, so every instance sends the same document and only its
    // variables differ.
    return OPERATION_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A fixed string that does not depend on the id passed to the constructor; it is returned as
    // written.
    return "11650c3863f5b8e1d38c5625a1d6a13dae9a8a065906f23bca856313e95b8ede";
  }

  @Override
  public OperationName name() {
    // Shared by all instances of this query.
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<CustomActivityQuery.Data> responseFieldMapper() {
    // Builds a new DataMapper on each call, and so a new set of child mappers for each response
    // that is parsed.
    return new CustomActivityQuery.Data.DataMapper();
  }

  // Builds the request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
    // Passes both flags and the adapters straight to the composer without changing them.
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
  }

  @Override
  public Response<CustomActivityQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here; the parser reads the body with the mapper from
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomActivityQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, and then reuses the stream
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomActivityQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when none are supplied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomActivityQuery.Data> parse(ByteString byteString) throws IOException {
    // Same default as the stream overload, reached through the ByteString path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersist false and withDocument true, so the full query text goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default adapters; calling
    // composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT) gives the same result.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CustomActivityQuery.Data wrapData(CustomActivityQuery.Data data) {
    // Returns the argument itself, because the raw and wrapped data types are the same class.
    return data;
  }

  @Override
  public CustomActivityQuery.Variables variables() {
    // Gives the instance built in the constructor, not a copy.
    return variables;
  }

  /**
   * Holds the single $id argument in two forms: a map for valueMap and a field for the marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization leaves the map out; the LinkedHashMap keeps entries in the
     * order they were inserted.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The same value stored in valueMap under "id"; it is kept so the marshaller can write it with
     * its scalar type.
     */
    private final String activityId;

    /**
     * Package-private, so code outside app.graphql gets an instance only through the query
     * constructor, which has already rejected a null id.
     */
    Variables(String activityId) {
      this.activityId = activityId;
      // The key "id" matches $id in the document and the variableName in Data.$responseFields[4].
      this.valueMap.put("id", activityId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Creates a new marshaller on each call; it reads only the final activityId field.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same value that valueMap holds under "id", typed as ScalarType.ID. The map
          // and this writer must change together.
          writer.writeCustom("id", ScalarType.ID, activityId);
        }
      };
    }
  }

  /**
   * The root of the response tree; each of its six fields is null when the response gives null for
   * that field, and the constructor checks none of them.
   */
  public static class Data implements Operation.Data {
    /**
     * Position matters: the marshaller and DataMapper both use indexes 0 to 5, in the document's
     * selection order. Each entry passes true as the fourth argument, which marks the field as
     * optional (nullable).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("allTiers", "allTiers", null, true, Collections.emptyList()),
      ResponseField.forObject("currentTier", "currentTier", null, true, Collections.emptyList()),
      ResponseField.forObject("nextTier", "nextTier", null, true, Collections.emptyList()),
      ResponseField.forObject("tierPoints", "tierPoints", null, true, Collections.emptyList()),
      // Argument: where: {activityId: $id}
      ResponseField.forObject("customTierActivity", "customTierActivity", new UnmodifiableMapBuilder<String, Object>(1).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("activityId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build()).build(), true, Collections.emptyList()),
      ResponseField.forList("customTierActivityList", "customTierActivities", null, true, Collections.emptyList())
    };

    /**
     * One wrapper per tier definition, in the order the reader returns them.
     */
    final List<AllTier> allTiers;

    final CurrentTier currentTier;

    final NextTier nextTier;

    final TierPoints tierPoints;

    /**
     * The single activity matched by the where argument in $responseFields[4].
     */
    final CustomTierActivity customTierActivity;

    /**
     * Read from the aliased customTierActivities field, so its element type is a separate wrapper
     * class from customTierActivity.
     */
    final List<CustomTierActivityList> customTierActivityList;

    /**
     * Cache for toString; volatile so a string built on one thread is seen by the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag, so a hash that works out to 0 is still cached and is not recomputed on
     * every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the references as given; lists are neither copied nor wrapped, so the caller keeps
     * the same list objects.
     */
    public Data(List<AllTier> allTiers, CurrentTier currentTier, NextTier nextTier,
        TierPoints tierPoints, CustomTierActivity customTierActivity,
        List<CustomTierActivityList> customTierActivityList) {
      this.allTiers = allTiers;
      this.currentTier = currentTier;
      this.nextTier = nextTier;
      this.tierPoints = tierPoints;
      this.customTierActivity = customTierActivity;
      this.customTierActivityList = customTierActivityList;
    }

    public List<AllTier> allTiers() {
      return this.allTiers;
    }

    public CurrentTier currentTier() {
      return this.currentTier;
    }

    public NextTier nextTier() {
      return this.nextTier;
    }

    public TierPoints tierPoints() {
      return this.tierPoints;
    }

    public CustomTierActivity customTierActivity() {
      return this.customTierActivity;
    }

    public List<CustomTierActivityList> customTierActivityList() {
      return this.customTierActivityList;
    }

    /**
     * Writes fields in the same index order that DataMapper reads, so a value written here maps
     * back to an equal Data.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element writes itself with its own marshaller; the cast is unchecked, and
          // the list must hold only AllTier values.
          writer.writeList($responseFields[0], allTiers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AllTier $item : (List<AllTier>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A null field passes a null marshaller instead of calling marshaller() on a null
          // object; the next three lines follow the same rule.
          writer.writeObject($responseFields[1], currentTier != null ? currentTier.marshaller() : null);
          writer.writeObject($responseFields[2], nextTier != null ? nextTier.marshaller() : null);
          writer.writeObject($responseFields[3], tierPoints != null ? tierPoints.marshaller() : null);
          writer.writeObject($responseFields[4], customTierActivity != null ? customTierActivity.marshaller() : null);
          // The aliased list goes under response name customTierActivityList, using the entry at
          // index 5.
          writer.writeList($responseFields[5], customTierActivityList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CustomTierActivityList $item : (List<CustomTierActivityList>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and then reused; since every field is final, two threads
      // that race here build the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "allTiers=" + allTiers + ", "
          + "currentTier=" + currentTier + ", "
          + "nextTier=" + nextTier + ", "
          + "tierPoints=" + tierPoints + ", "
          + "customTierActivity=" + customTierActivity + ", "
          + "customTierActivityList=" + customTierActivityList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Checks for the same reference first, to skip the field comparisons.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each field is compared in a null-safe way: two nulls count as equal, and a null against
        // a non-null value does not.
        return ((this.allTiers == null) ? (that.allTiers == null) : this.allTiers.equals(that.allTiers))
         && ((this.currentTier == null) ? (that.currentTier == null) : this.currentTier.equals(that.currentTier))
         && ((this.nextTier == null) ? (that.nextTier == null) : this.nextTier.equals(that.nextTier))
         && ((this.tierPoints == null) ? (that.tierPoints == null) : this.tierPoints.equals(that.tierPoints))
         && ((this.customTierActivity == null) ? (that.customTierActivity == null) : this.customTierActivity.equals(that.customTierActivity))
         && ((this.customTierActivityList == null) ? (that.customTierActivityList == null) : this.customTierActivityList.equals(that.customTierActivityList));
      }
      // Any object that is not a Data, null included, is never equal.
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and reused, which is fine because the fields are final.
      if (!$hashCodeMemoized) {
        // Each field step is h = (h * 1000003) ^ fieldHash, and int overflow wraps silently. If
        // all six fields are null, every XOR adds 0 and the result is 1000003 raised to the sixth
        // power, mod 2^32.
        int h = 1;
        h *= 1000003;
        h ^= (allTiers == null) ? 0 : allTiers.hashCode();
        h *= 1000003;
        h ^= (currentTier == null) ? 0 : currentTier.hashCode();
        h *= 1000003;
        h ^= (nextTier == null) ? 0 : nextTier.hashCode();
        h *= 1000003;
        h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
        h *= 1000003;
        h ^= (customTierActivity == null) ? 0 : customTierActivity.hashCode();
        h *= 1000003;
        h ^= (customTierActivityList == null) ? 0 : customTierActivityList.hashCode();
        // The value is stored before the flag is set, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per root field, created with the DataMapper and reused for every
     * element of both lists.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AllTier.AllTierMapper allTierFieldMapper = new AllTier.AllTierMapper();

      final CurrentTier.CurrentTierMapper currentTierFieldMapper = new CurrentTier.CurrentTierMapper();

      final NextTier.NextTierMapper nextTierFieldMapper = new NextTier.NextTierMapper();

      final TierPoints.TierPointsMapper tierPointsFieldMapper = new TierPoints.TierPointsMapper();

      final CustomTierActivity.CustomTierActivityMapper customTierActivityFieldMapper = new CustomTierActivity.CustomTierActivityMapper();

      final CustomTierActivityList.CustomTierActivityListMapper customTierActivityListFieldMapper = new CustomTierActivityList.CustomTierActivityListMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to allTierFieldMapper, giving one AllTier
        // for each element in the response.
        final List<AllTier> allTiers = reader.readList($responseFields[0], new ResponseReader.ListReader<AllTier>() {
          @Override
          public AllTier read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AllTier>() {
              @Override
              public AllTier read(ResponseReader reader) {
                return allTierFieldMapper.map(reader);
              }
            });
          }
        });
        // The object reader is given the field entry at index 1; currentTierFieldMapper builds the
        // wrapper from that sub-reader.
        final CurrentTier currentTier = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CurrentTier>() {
          @Override
          public CurrentTier read(ResponseReader reader) {
            return currentTierFieldMapper.map(reader);
          }
        });
        final NextTier nextTier = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<NextTier>() {
          @Override
          public NextTier read(ResponseReader reader) {
            return nextTierFieldMapper.map(reader);
          }
        });
        final TierPoints tierPoints = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<TierPoints>() {
          @Override
          public TierPoints read(ResponseReader reader) {
            return tierPointsFieldMapper.map(reader);
          }
        });
        // The where argument stored in $responseFields[4] goes with this read, so the value
        // matches the filtered field in the document.
        final CustomTierActivity customTierActivity = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<CustomTierActivity>() {
          @Override
          public CustomTierActivity read(ResponseReader reader) {
            return customTierActivityFieldMapper.map(reader);
          }
        });
        // Reads under response name customTierActivityList, which is the alias and not the schema
        // field name.
        final List<CustomTierActivityList> customTierActivityList = reader.readList($responseFields[5], new ResponseReader.ListReader<CustomTierActivityList>() {
          @Override
          public CustomTierActivityList read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<CustomTierActivityList>() {
              @Override
              public CustomTierActivityList read(ResponseReader reader) {
                return customTierActivityListFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the Data constructor, which stores each value as given, nulls
        // included.
        return new Data(allTiers, currentTier, nextTier, tierPoints, customTierActivity, customTierActivityList);
      }
    }
  }

  /**
   * A wrapper around a WellbeingCustomTierActivity fragment for each list element; it has the same
   * shape as CustomTierActivity, but the two are distinct types.
   */
  public static class CustomTierActivityList {
    /**
     * Only index 0 is read or written in this class; both the mapper and the marshaller use
     * $responseFields[0].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Never null after construction, because the constructor rejects a null value.
     */
    final String typename;

    /**
     * Holds the parsed fragment; it is also required to be non-null.
     */
    private final CustomTierActivityList.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomTierActivityList(String typename, CustomTierActivityList.Fragments fragments) {
      // Unlike Data, this wrapper passes typename and fragments through Utils.checkNotNull with a "== null"
      // message and keeps the returned value. Its equals and hashCode then dereference both fields
      // without checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CustomTierActivityList.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then the fragment fields, into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // Delegates to the fragment's own marshaller, so the fragment's fields land at the same
          // level as __typename and not in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like Data.toString; the fragments text is built through Fragments.toString.
      if ($toString == null) {
        $toString = "CustomTierActivityList{"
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
      if (o instanceof CustomTierActivityList) {
        CustomTierActivityList that = (CustomTierActivityList) o;
        // Both fields are non-null because of the constructor, so they are dereferenced directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With typename hash t and fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // with the multiplication wrapping on overflow.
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

    /**
     * Carries the one fragment spread that this selection uses.
     */
    public static class Fragments {
      final WellbeingCustomTierActivity customTierActivity;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Fails fast if the fragment mapper returned null, so no wrapper exists without its
       * fragment.
       */
      public Fragments(WellbeingCustomTierActivity customTierActivity) {
        this.customTierActivity = Utils.checkNotNull(customTierActivity, "customTierActivity == null");
      }

      public WellbeingCustomTierActivity customTierActivity() {
        return this.customTierActivity;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the enclosing object instead of nesting
            // them under a key.
            writer.writeFragment(customTierActivity.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "customTierActivity=" + customTierActivity
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality is decided entirely by the wrapped fragment's equals.
          return this.customTierActivity.equals(that.customTierActivity);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For a single field, the hash is 1000003 ^ fieldHash; a field hash of 5 gives 1000006.
          h ^= customTierActivity.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the same reader the enclosing object came from.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry is keyed on __typename, which the reader uses when resolving the
         * fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused for every item this mapper reads.
         */
        final WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper wellbeingCustomTierActivityFieldMapper = new WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment reader builds the fragment from the current object's fields and does not
          // step into a child object.
          final WellbeingCustomTierActivity customTierActivity = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingCustomTierActivity>() {
            @Override
            public WellbeingCustomTierActivity read(ResponseReader reader) {
              return wellbeingCustomTierActivityFieldMapper.map(reader);
            }
          });
          // The mapped fragment goes to a constructor that checks it with Utils.checkNotNull.
          return new Fragments(customTierActivity);
        }
      }
    }

    /**
     * Reads __typename before the fragment; its mapper is created once and reused for every list
     * element.
     */
    public static final class CustomTierActivityListMapper implements ResponseFieldMapper<CustomTierActivityList> {
      final CustomTierActivityList.Fragments.Mapper fragmentsFieldMapper = new CustomTierActivityList.Fragments.Mapper();

      @Override
      public CustomTierActivityList map(ResponseReader reader) {
        // The value comes from this class's own $responseFields, not from Data's array.
        final String typename = reader.readString($responseFields[0]);
        final CustomTierActivityList.Fragments fragments = fragmentsFieldMapper.map(reader);
        // The constructor throws if either typename or fragments is null.
        return new CustomTierActivityList(typename, fragments);
      }
    }
  }

  /**
   * Wraps the single filtered activity; it is built the same way as CustomTierActivityList and
   * reads the same fragment type.
   */
  public static class CustomTierActivity {
    /**
     * Only the first entry is used, for reading and writing __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CustomTierActivity.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or fragment, so equals and hashCode can dereference both without
     * checks.
     */
    public CustomTierActivity(String typename, CustomTierActivity.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CustomTierActivity.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The write order, __typename and then the fragment, matches the read order in
     * CustomTierActivityMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomTierActivity{"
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
      if (o instanceof CustomTierActivity) {
        CustomTierActivity that = (CustomTierActivity) o;
        // Two wrappers are equal only when both the typename and the fragment are equal.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, with the same multiply-and-XOR steps as the other wrappers in this class.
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

    /**
     * Holds the non-null WellbeingCustomTierActivity read for this object.
     */
    public static class Fragments {
      final WellbeingCustomTierActivity customTierActivity;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws if the fragment is null, using the given message.
       */
      public Fragments(WellbeingCustomTierActivity customTierActivity) {
        this.customTierActivity = Utils.checkNotNull(customTierActivity, "customTierActivity == null");
      }

      public WellbeingCustomTierActivity customTierActivity() {
        return this.customTierActivity;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the enclosing object's output.
            writer.writeFragment(customTierActivity.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "customTierActivity=" + customTierActivity
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.customTierActivity.equals(that.customTierActivity);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= customTierActivity.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment from the same object reader as the enclosing wrapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper wellbeingCustomTierActivityFieldMapper = new WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The field mapper is a field of this Mapper, so one instance serves every read.
          final WellbeingCustomTierActivity customTierActivity = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingCustomTierActivity>() {
            @Override
            public WellbeingCustomTierActivity read(ResponseReader reader) {
              return wellbeingCustomTierActivityFieldMapper.map(reader);
            }
          });
          // The constructor check turns a null fragment into an exception here.
          return new Fragments(customTierActivity);
        }
      }
    }

    /**
     * Created once for each DataMapper and used for the single customTierActivity object.
     */
    public static final class CustomTierActivityMapper implements ResponseFieldMapper<CustomTierActivity> {
      final CustomTierActivity.Fragments.Mapper fragmentsFieldMapper = new CustomTierActivity.Fragments.Mapper();

      @Override
      public CustomTierActivity map(ResponseReader reader) {
        // Reads __typename first and then gives the same reader to the fragment mapper.
        final String typename = reader.readString($responseFields[0]);
        final CustomTierActivity.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CustomTierActivity(typename, fragments);
      }
    }
  }

  /**
   * Wraps the WellbeingTierPoints fragment of the root tierPoints object and keeps its __typename.
   */
  public static class TierPoints {
    /**
     * Index 0 supplies the __typename field, for the mapper and the marshaller alike.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TierPoints.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; DataMapper builds this only when the tierPoints object is
     * present.
     */
    public TierPoints(String typename, TierPoints.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TierPoints.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then hands the same writer to the fragment marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TierPoints{"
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
      if (o instanceof TierPoints) {
        TierPoints that = (TierPoints) o;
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

    /**
     * Holds the WellbeingTierPoints fragment; unlike the other Fragments classes, its marshaller
     * comes before its getter, but the behavior is the same.
     */
    public static class Fragments {
      /**
       * Always non-null once constructed.
       */
      final WellbeingTierPoints wellbeingTierPoints;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws on a null fragment, with the message given here.
       */
      public Fragments(WellbeingTierPoints wellbeingTierPoints) {
        this.wellbeingTierPoints = Utils.checkNotNull(wellbeingTierPoints, "wellbeingTierPoints == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its own nested fields, such as earned and requiredToNotRegress,
            // into the current object.
            writer.writeFragment(wellbeingTierPoints.marshaller());
          }
        };
      }

      public WellbeingTierPoints wellbeingTierPoints() {
        return this.wellbeingTierPoints;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingTierPoints=" + wellbeingTierPoints
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.wellbeingTierPoints.equals(that.wellbeingTierPoints);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingTierPoints.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the tier points fragment from the tierPoints object's reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingTierPoints.WellbeingTierPointsMapper wellbeingTierPointsFieldMapper = new WellbeingTierPoints.WellbeingTierPointsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Hands off to WellbeingTierPointsMapper, which reads the nested point fields.
          final WellbeingTierPoints wellbeingTierPoints = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingTierPoints>() {
            @Override
            public WellbeingTierPoints read(ResponseReader reader) {
              return wellbeingTierPointsFieldMapper.map(reader);
            }
          });
          // Any null result from the fragment mapper is rejected by the constructor.
          return new Fragments(wellbeingTierPoints);
        }
      }
    }

    /**
     * Reads __typename, then the fragment, then builds the wrapper.
     */
    public static final class TierPointsMapper implements ResponseFieldMapper<TierPoints> {
      final TierPoints.Fragments.Mapper fragmentsFieldMapper = new TierPoints.Fragments.Mapper();

      @Override
      public TierPoints map(ResponseReader reader) {
        // The field entry comes from TierPoints.$responseFields, the wrapper's own array.
        final String typename = reader.readString($responseFields[0]);
        final TierPoints.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TierPoints(typename, fragments);
      }
    }
  }

  /**
   * Wraps the WellbeingNextTier fragment of the root nextTier object.
   */
  public static class NextTier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final NextTier.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required and are checked in the same order they are declared.
     */
    public NextTier(String typename, NextTier.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NextTier.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes in the order __typename, then the fragment, matching NextTierMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextTier{"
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
      if (o instanceof NextTier) {
        NextTier that = (NextTier) o;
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

    /**
     * Holds the single WellbeingNextTier fragment, which includes its mandatory activity list.
     */
    public static class Fragments {
      final WellbeingNextTier wellbeingNextTier;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Fails with an exception if the fragment mapper produced null.
       */
      public Fragments(WellbeingNextTier wellbeingNextTier) {
        this.wellbeingNextTier = Utils.checkNotNull(wellbeingNextTier, "wellbeingNextTier == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Adds the fragment's fields to the nextTier object rather than nesting them.
            writer.writeFragment(wellbeingNextTier.marshaller());
          }
        };
      }

      public WellbeingNextTier wellbeingNextTier() {
        return this.wellbeingNextTier;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingNextTier=" + wellbeingNextTier
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.wellbeingNextTier.equals(that.wellbeingNextTier);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingNextTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the next tier fragment from the object reader passed in by NextTierMapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingNextTier.WellbeingNextTierMapper wellbeingNextTierFieldMapper = new WellbeingNextTier.WellbeingNextTierMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads name, rank, mandatoryActivities and the requirement flag
          // from this same reader.
          final WellbeingNextTier wellbeingNextTier = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingNextTier>() {
            @Override
            public WellbeingNextTier read(ResponseReader reader) {
              return wellbeingNextTierFieldMapper.map(reader);
            }
          });
          return new Fragments(wellbeingNextTier);
        }
      }
    }

    /**
     * One instance for each DataMapper, reused for every response that mapper handles.
     */
    public static final class NextTierMapper implements ResponseFieldMapper<NextTier> {
      final NextTier.Fragments.Mapper fragmentsFieldMapper = new NextTier.Fragments.Mapper();

      @Override
      public NextTier map(ResponseReader reader) {
        // Reads __typename first, then lets the fragment mapper use the same reader.
        final String typename = reader.readString($responseFields[0]);
        final NextTier.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NextTier(typename, fragments);
      }
    }
  }

  /**
   * Wraps the WellbeingCurrentTier fragment of the root currentTier object.
   */
  public static class CurrentTier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CurrentTier.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks in the constructor guarantee that equals, hashCode and the marshaller can
     * dereference both fields safely.
     */
    public CurrentTier(String typename, CurrentTier.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CurrentTier.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The order of writes matches the order of reads in CurrentTierMapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentTier{"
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
      if (o instanceof CurrentTier) {
        CurrentTier that = (CurrentTier) o;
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

    /**
     * Holds the non-null WellbeingCurrentTier fragment.
     */
    public static class Fragments {
      final WellbeingCurrentTier wellbeingCurrentTier;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws if no fragment was read.
       */
      public Fragments(WellbeingCurrentTier wellbeingCurrentTier) {
        this.wellbeingCurrentTier = Utils.checkNotNull(wellbeingCurrentTier, "wellbeingCurrentTier == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the current tier object.
            writer.writeFragment(wellbeingCurrentTier.marshaller());
          }
        };
      }

      public WellbeingCurrentTier wellbeingCurrentTier() {
        return this.wellbeingCurrentTier;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingCurrentTier=" + wellbeingCurrentTier
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.wellbeingCurrentTier.equals(that.wellbeingCurrentTier);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingCurrentTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the current tier fragment with a mapper created once per Mapper instance.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCurrentTier.WellbeingCurrentTierMapper wellbeingCurrentTierFieldMapper = new WellbeingCurrentTier.WellbeingCurrentTierMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is given this class's single __typename fragment entry.
          final WellbeingCurrentTier wellbeingCurrentTier = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingCurrentTier>() {
            @Override
            public WellbeingCurrentTier read(ResponseReader reader) {
              return wellbeingCurrentTierFieldMapper.map(reader);
            }
          });
          return new Fragments(wellbeingCurrentTier);
        }
      }
    }

    /**
     * Created once in DataMapper and used for the currentTier object.
     */
    public static final class CurrentTierMapper implements ResponseFieldMapper<CurrentTier> {
      final CurrentTier.Fragments.Mapper fragmentsFieldMapper = new CurrentTier.Fragments.Mapper();

      @Override
      public CurrentTier map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // Reads the fragment after __typename, from the same reader.
        final CurrentTier.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CurrentTier(typename, fragments);
      }
    }
  }

  /**
   * Wraps a WellbeingAllTier fragment for each element of the root allTiers list.
   */
  public static class AllTier {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AllTier.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each list element must have both a typename and a fragment, or construction throws.
     */
    public AllTier(String typename, AllTier.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AllTier.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Called once per list element by Data's allTiers list writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllTier{"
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
      if (o instanceof AllTier) {
        AllTier that = (AllTier) o;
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

    /**
     * Holds the WellbeingAllTier fragment read for one tier definition.
     */
    public static class Fragments {
      final WellbeingAllTier allTier;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment with the message "allTier == null".
       */
      public Fragments(WellbeingAllTier allTier) {
        this.allTier = Utils.checkNotNull(allTier, "allTier == null");
      }

      public WellbeingAllTier allTier() {
        return this.allTier;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the tier's fragment fields into the element's object.
            writer.writeFragment(allTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "allTier=" + allTier
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.allTier.equals(that.allTier);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= allTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads one tier definition fragment from a list element's object reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingAllTier.WellbeingAllTierMapper wellbeingAllTierFieldMapper = new WellbeingAllTier.WellbeingAllTierMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to WellbeingAllTierMapper, whose instance is reused for every element of the
          // list.
          final WellbeingAllTier allTier = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingAllTier>() {
            @Override
            public WellbeingAllTier read(ResponseReader reader) {
              return wellbeingAllTierFieldMapper.map(reader);
            }
          });
          // The constructor check turns a missing fragment into an exception.
          return new Fragments(allTier);
        }
      }
    }

    /**
     * Used once per allTiers element through DataMapper's list reader.
     */
    public static final class AllTierMapper implements ResponseFieldMapper<AllTier> {
      final AllTier.Fragments.Mapper fragmentsFieldMapper = new AllTier.Fragments.Mapper();

      @Override
      public AllTier map(ResponseReader reader) {
        // Reads __typename from index 0, then the fragment, then builds the element wrapper.
        final String typename = reader.readString($responseFields[0]);
        final AllTier.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AllTier(typename, fragments);
      }
    }
  }
}
