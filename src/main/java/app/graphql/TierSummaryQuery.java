/*
 * Describes the TierSummary GraphQL query to the Apollo runtime: the minified query text, its
 * operation name and fixed id, empty variables, request-body composition and response parsing. The
 * parse overloads all end in SimpleOperationResponseParser, and responseFieldMapper() supplies
 * Data.DataMapper as the root mapper. DataMapper reads the six top-level fields in Data.FIELDS
 * order and hands each object to its own nested mapper. AllTier and EncourageEarningTierPoints are
 * read field by field. CurrentTier, NextTier, TierPoints and CustomTierActivity read only
 * __typename and pass the same reader to a Fragments mapper, which builds the matching
 * app.wellbeing fragment type. Every response type also has a marshaller that writes its fields
 * back in FIELDS order, and each caches its toString and hashCode after the first call.
 */
package app.graphql;

import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingCustomTierActivity;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingTierPoints;
import java.util.Collections;
import java.util.List;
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

/** The TierSummary GraphQL query together with its response types and mappers. */
public final class TierSummaryQuery implements Query<TierSummaryQuery.Data, TierSummaryQuery.Data, Operation.Variables> {

  /**
   * Built once, when the class is initialised, so queryDocument() returns the same compacted
   * string on every call without redoing the work. The text selects six top-level fields and
   * defines the four fragments that its spreads name. A GraphQL document must define every
   * fragment it spreads, so renaming a fragment means changing both the spread and its definition.
   * Every selection set asks for __typename, which the response types below keep as a required
   * field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TierSummary {\n"
      + "  allTiers {\n"
      + "    __typename\n"
      + "    name\n"
      + "    rank\n"
      + "    points\n"
      + "  }\n"
      + "  currentTier {\n"
      + "    __typename\n"
      + "    ...WellbeingCurrentTier\n"
      + "  }\n"
      + "  nextTier {\n"
      + "    __typename\n"
      + "    ...WellbeingNextTier\n"
      + "  }\n"
      + "  tierPoints {\n"
      + "    __typename\n"
      + "    ...WellbeingTierPoints\n"
      + "  }\n"
      + "  encourageEarningTierPoints {\n"
      + "    __typename\n"
      + "    title\n"
      + "    message\n"
      + "    iconType\n"
      + "    route\n"
      + "  }\n"
      + "  customTierActivities {\n"
      + "    __typename\n"
      + "    ...CustomTierActivity\n"
      + "  }\n"
      + "}\n"
      + "fragment WellbeingCurrentTier on CurrentTier {\n"
      + "  __typename\n"
      + "  name\n"
      + "  rank\n"
      + "  description\n"
      + "  motivationalMessage\n"
      + "}\n"
      + "fragment WellbeingNextTier on NextTier {\n"
      + "  __typename\n"
      + "  name\n"
      + "  rank\n"
      + "  mandatoryActivities {\n"
      + "    __typename\n"
      + "    name\n"
      + "    route\n"
      + "    completed\n"
      + "  }\n"
      + "  meetsRequirementsForTier\n"
      + "}\n"
      + "fragment WellbeingTierPoints on TierPoints {\n"
      + "  __typename\n"
      + "  earned {\n"
      + "    __typename\n"
      + "    total\n"
      + "    thisMonth {\n"
      + "      __typename\n"
      + "      value\n"
      + "      since\n"
      + "    }\n"
      + "  }\n"
      + "  remainingToReachNextTier\n"
      + "  requiredToNotRegress {\n"
      + "    __typename\n"
      + "    total\n"
      + "    remaining\n"
      + "    thisMonth {\n"
      + "      __typename\n"
      + "      value\n"
      + "      remaining\n"
      + "      daysRemaining\n"
      + "      until\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment CustomTierActivity on CustomTierActivity {\n"
      + "  __typename\n"
      + "  activityId\n"
      + "  title\n"
      + "  description\n"
      + "  instructions\n"
      + "  tierPointAward {\n"
      + "    __typename\n"
      + "    points\n"
      + "    frequency\n"
      + "  }\n"
      + "  image {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  status\n"
      + "}");

  /**
   * The name reported to the runtime for this operation; it equals the name after the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TierSummary";
    }
  };

  /**
   * The query declares no variables, so variables() returns this same instance every time.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    // Returns the shared static constant, so every instance of the query reports the very same
    // OperationName object.
    return OPERATION_NAME;
  }

  /** Returns the query document. */
  @Override
  public String queryDocument() {
    // The string built at class initialisation; nothing is computed per call.
    return QUERY_DOCUMENT;
  }

  /** Builds the request payload through the library helper. */
  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters settings) {
    // Passes all three arguments to the helper unchanged; the one-argument and no-argument
    // overloads below call the same helper with the two flags fixed to false and then true.
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, settings);
  }

  @Override
  public Response<TierSummaryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The other three either wrap a ByteString in an okio Buffer
    // or supply ScalarTypeAdapters.DEFAULT, and then call back into this method.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TierSummaryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so that the BufferedSource overload above can read
    // them; the adapters are passed through unchanged.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TierSummaryQuery.Data> parse(BufferedSource source) throws IOException {
    // Convenience form that applies ScalarTypeAdapters.DEFAULT; a caller that needs other scalar
    // handling must use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TierSummaryQuery.Data> parse(ByteString byteString) throws IOException {
    // Supplies the default adapters and goes through the ByteString-to-Buffer path above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same call as the three-argument form, with the flags fixed to false and then true, keeping
    // the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Fully defaulted form: flags false and true, plus ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /** Returns the response data unchanged. */
  @Override
  public Data wrapData(TierSummaryQuery.Data data) {
    // Data is both the raw and the wrapped type in this Query's type parameters, so no conversion
    // takes place.
    return data;
  }

  /** Returns the (empty) variables of this query. */
  @Override
  public Operation.Variables variables() {
    // Always the shared Operation.EMPTY_VARIABLES instance held in the field, never a new object.
    return variables;
  }
  
  /** Creates the mapper that reads the response data. */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper on each call. That mapper creates its own nested mappers, so mappers
    // obtained from separate calls share no state.
    return new Data.DataMapper();
  }

  /** Returns the fixed hash identifying this query. */
  @Override
  public String operationId() {
    // A literal returned unchanged on every call; it is not derived here from QUERY_DOCUMENT, so
    // editing the query text leaves this value as it is.
    return "225fd34ea59e8fd031836f99b6a0db0e15b6f1c06e7215041cf7699bfce3f796";
  }

  /**
   * Root of the response, with one value per top-level field of the query. Any of them may be
   * null, because all six FIELDS entries are declared nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * Stores the arguments without null checks, which matches the nullable declarations in FIELDS;
     * the list references are kept exactly as passed in.
     */
    public Data(final List<AllTier> allTiers, final CurrentTier currentTier,
        final NextTier nextTier, final TierPoints tierPoints,
        final EncourageEarningTierPoints encourageEarningTierPoints,
        final List<CustomTierActivity> customTierActivities) {
      this.allTiers = allTiers;
      this.currentTier = currentTier;
      this.nextTier = nextTier;
      this.tierPoints = tierPoints;
      this.encourageEarningTierPoints = encourageEarningTierPoints;
      this.customTierActivities = customTierActivities;
    }

    /**
     * Field descriptors in the order that map() reads and marshal() writes. Both methods refer to
     * entries by index, so reordering this array means updating both. Each entry uses the same
     * response name and field name, and has no arguments and no conditions.
     */
    final static ResponseField[] FIELDS = {
        ResponseField.forList("allTiers", "allTiers", null, true, Collections.emptyList()),
        ResponseField.forObject("currentTier", "currentTier", null, true, Collections.emptyList()),
        ResponseField.forObject("nextTier", "nextTier", null, true, Collections.emptyList()),
        ResponseField.forObject("tierPoints", "tierPoints", null, true, Collections.emptyList()),
        ResponseField.forObject("encourageEarningTierPoints", "encourageEarningTierPoints", null, true, Collections.emptyList()),
        ResponseField.forList("customTierActivities", "customTierActivities", null, true, Collections.emptyList())
    };

    final List<AllTier> allTiers;

    final CurrentTier currentTier;

    final NextTier nextTier;

    final TierPoints tierPoints;

    final EncourageEarningTierPoints encourageEarningTierPoints;

    final List<CustomTierActivity> customTierActivities;

    public List<AllTier> getAllTiers() {
      return allTiers;
    }

    public CurrentTier getCurrentTier() {
      return currentTier;
    }

    public NextTier getNextTier() {
      return nextTier;
    }

    public TierPoints getTierPointsValue() {
      return tierPoints;
    }

    public List<CustomTierActivity> getCustomTierActivities() {
      return customTierActivities;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // writeList gets the list together with this callback. The callback writes each element
          // as an object through that element's own marshaller.
          writer.writeList(FIELDS[0], allTiers, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<AllTier>. marshaller() is called on
              // each item, so a null element would throw a NullPointerException here.
              for (final AllTier $item : (List<AllTier>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A null child object is passed on as a null marshaller rather than having marshaller()
          // called on it. The next three lines do the same for the other optional objects.
          writer.writeObject(FIELDS[1], currentTier != null ? currentTier.marshaller() : null);
          writer.writeObject(FIELDS[2], nextTier != null ? nextTier.marshaller() : null);
          writer.writeObject(FIELDS[3], tierPoints != null ? tierPoints.marshaller() : null);
          writer.writeObject(FIELDS[4], encourageEarningTierPoints != null ? encourageEarningTierPoints.marshaller() : null);
          // Same pattern as allTiers, at index 5: each CustomTierActivity writes itself through
          // its own marshaller.
          writer.writeList(FIELDS[5], customTierActivities, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final CustomTierActivity $item : (List<CustomTierActivity>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and kept in a volatile field, and later calls return the cached
      // string. It therefore shows the lists' contents as they were at the first call. Two threads
      // racing here can each build an equal string, and whichever write lands last is kept.
      if ($toString == null) {
        $toString = "Data{"
          + "allTiers=" + allTiers + ", "
          + "currentTier=" + currentTier + ", "
          + "nextTier=" + nextTier + ", "
          + "tierPoints=" + tierPoints + ", "
          + "encourageEarningTierPoints=" + encourageEarningTierPoints + ", "
          + "customTierActivities=" + customTierActivities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut first; otherwise the other object must be a Data instance and every
      // field must match.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each field uses a null-safe comparison in which two nulls count as equal. The list
        // fields use List.equals, so the same elements in a different order do not match.
        return ((this.allTiers == null) ? (that.allTiers == null) : this.allTiers.equals(that.allTiers))
         && ((this.currentTier == null) ? (that.currentTier == null) : this.currentTier.equals(that.currentTier))
         && ((this.nextTier == null) ? (that.nextTier == null) : this.nextTier.equals(that.nextTier))
         && ((this.tierPoints == null) ? (that.tierPoints == null) : this.tierPoints.equals(that.tierPoints))
         && ((this.encourageEarningTierPoints == null) ? (that.encourageEarningTierPoints == null) : this.encourageEarningTierPoints.equals(that.encourageEarningTierPoints))
         && ((this.customTierActivities == null) ? (that.customTierActivities == null) : this.customTierActivities.equals(that.customTierActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash mix: start at 1, then for each field multiply by 1000003 and XOR in the field's hash,
      // using 0 for null. With allTiers null, the first two steps give 1000003; the next
      // multiplication gives 1000006000009, which overflows int and wraps silently. The result is
      // computed once and then served from the cache.
      if (!$hashCodeMemoized) {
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
        h ^= (encourageEarningTierPoints == null) ? 0 : encourageEarningTierPoints.hashCode();
        h *= 1000003;
        h ^= (customTierActivities == null) ? 0 : customTierActivities.hashCode();
        // The hash is stored before the volatile flag is set. A thread that reads the flag as true
        // is therefore also guaranteed to see the stored hash, never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Caches for toString and hashCode. transient keeps them out of Java serialization, and
     * volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Turns the root response object into a Data. The six nested mappers are created once per
     * DataMapper and reused for every element of the two lists.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AllTier.AllTierMapper allTierMapper = new AllTier.AllTierMapper();

      final CurrentTier.CurrentTierMapper currentTierMapper = new CurrentTier.CurrentTierMapper();

      final NextTier.NextTierMapper nextTierMapper = new NextTier.NextTierMapper();

      final TierPoints.TierPointsMapper tierPointsMapper = new TierPoints.TierPointsMapper();

      final EncourageEarningTierPoints.EncourageEarningTierPointsMapper encourageEarningTierPointsMapper = new EncourageEarningTierPoints.EncourageEarningTierPointsMapper();

      final CustomTierActivity.CustomTierActivityMapper customTierActivityMapper = new CustomTierActivity.CustomTierActivityMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this ListReader once per element, and each element is read as an object
        // by passing its reader to allTierMapper.
        final List<AllTier> allTiers = reader.readList(FIELDS[0], new ResponseReader.ListReader<AllTier>() {
          @Override
          public AllTier read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AllTier>() {
              @Override
              public AllTier read(ResponseReader reader) {
                return allTierMapper.map(reader);
              }
            });
          }
        });
        // readObject hands the nested object's reader to this ObjectReader, and the mapper's
        // result becomes the field value. The next three reads follow the same pattern for indices
        // 2 to 4.
        final CurrentTier currentTier = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CurrentTier>() {
          @Override
          public CurrentTier read(ResponseReader reader) {
            return currentTierMapper.map(reader);
          }
        });
        final NextTier nextTier = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<NextTier>() {
          @Override
          public NextTier read(ResponseReader reader) {
            return nextTierMapper.map(reader);
          }
        });
        final TierPoints tierPoints = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<TierPoints>() {
          @Override
          public TierPoints read(ResponseReader reader) {
            return tierPointsMapper.map(reader);
          }
        });
        final EncourageEarningTierPoints encourageEarningTierPoints = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<EncourageEarningTierPoints>() {
          @Override
          public EncourageEarningTierPoints read(ResponseReader reader) {
            return encourageEarningTierPointsMapper.map(reader);
          }
        });
        // Same list pattern as allTiers, with each element built by customTierActivityMapper.
        final List<CustomTierActivity> customTierActivities = reader.readList(FIELDS[5], new ResponseReader.ListReader<CustomTierActivity>() {
          @Override
          public CustomTierActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CustomTierActivity>() {
              @Override
              public CustomTierActivity read(ResponseReader reader) {
                return customTierActivityMapper.map(reader);
              }
            });
          }
        });
        // All six fields are read in FIELDS order before the constructor runs. An exception from
        // any nested mapper propagates out of map(), and no Data is built.
        return new Data(allTiers, currentTier, nextTier, tierPoints, encourageEarningTierPoints, customTierActivities);
      }
    }
  }

  /**
   * One element of allTiers: a tier name with its rank and points, all declared non-nullable.
   */
  public static class AllTier {
    /**
     * Utils.checkNotNull rejects a null __typename or name, using the given message. rank and
     * points are primitives and cannot be null.
     */
    public AllTier(final String __typename, final String name, final int rank, final int points) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.rank = rank;
      this.points = points;
    }

    /**
     * All four entries are non-nullable, which matches the checks in the constructor.
     */
    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forInt("rank", "rank", null, false, Collections.emptyList()),
        ResponseField.forInt("points", "points", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final int rank;

    final int points;

    public String getName() {
      return name;
    }

    public int getRank() {
      return rank;
    }

    public int getPoints() {
      return points;
    }

    /**
     * Writes the four fields in FIELDS order, including __typename, so the output carries the same
     * keys that the query selected.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], rank);
          writer.writeInt(FIELDS[3], points);
        }
      };
    }

    @Override
    public String toString() {
      // Same one-time caching as Data.toString; because all fields are final and immutable, the
      // cached text always matches the object.
      if ($toString == null) {
        $toString = "AllTier{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "rank=" + rank + ", "
          + "points=" + points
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
        // __typename and name are dereferenced without null checks, since the constructor
        // guarantees both are non-null. The two ints are compared by value.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.rank == that.rank
         && this.points == that.points;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mix as Data, but the two ints enter as raw values rather than hashes. For example,
      // after the string steps, rank 3 is folded in as h * 1000003 ^ 3.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= points;
        // Value first, flag second, so a reader that sees the flag also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class AllTierMapper implements ResponseFieldMapper<AllTier> {
      @Override
      public AllTier map(ResponseReader reader) {
        // Reads the four fields in FIELDS order and passes them to the constructor, which throws
        // if __typename or name came back null.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // Declared non-nullable, so the value read is stored straight into an int; the same holds
        // for points below.
        final int rank = reader.readInt(FIELDS[2]);
        final int points = reader.readInt(FIELDS[3]);
        return new AllTier(__typename, name, rank, points);
      }
    }
  }

  /**
   * Wrapper for the currentTier object. Only __typename is handled at this level; the other
   * selected fields belong to the WellbeingCurrentTier fragment held in fragments.
   */
  public static class CurrentTier {
    public CurrentTier(final String __typename,
        final CurrentTierFragments fragments) {
      // Both the type name and the fragment wrapper are required; a CurrentTier cannot exist
      // without its fragment.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Entry 0 describes the __typename field that is read in the mapper and written in the
     * marshaller below.
     */
    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final CurrentTierFragments fragments;

    public CurrentTierFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // __typename is written first, then the fragment wrapper's marshaller writes into the
          // same writer. The fragment's fields therefore land at this object's level instead of
          // under a nested key.
          writer.writeString(FIELDS[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentTier{"
          + "__typename=" + __typename + ", "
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
        // Equal only when the type names match and the fragment wrappers are equal; the wrappers
        // in turn compare their WellbeingCurrentTier values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two mixing steps: 1000003 XOR the type-name hash, then that result times 1000003, XOR the
      // fragment wrapper's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one fragment mapper, created with this CurrentTierMapper and reused for every object
     * it maps.
     */
    public static final class CurrentTierMapper implements ResponseFieldMapper<CurrentTier> {
      final CurrentTierFragments.CurrentTierFragmentsMapper fragmentsFieldMapper = new CurrentTierFragments.CurrentTierFragmentsMapper();

      @Override
      public CurrentTier map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, not a nested one: the fragment mapper reads further fields
        // from the object whose __typename was just read.
        final CurrentTierFragments fragments = fragmentsFieldMapper.map(reader);
        return new CurrentTier(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment that the currentTier selection spreads; its constructor requires
     * that fragment to be non-null.
     */
    public static class CurrentTierFragments {
      public CurrentTierFragments(final WellbeingCurrentTier wellbeingCurrentTier) {
        this.wellbeingCurrentTier = Utils.checkNotNull(wellbeingCurrentTier, "wellbeingCurrentTier == null");
      }

      final WellbeingCurrentTier wellbeingCurrentTier;

      public WellbeingCurrentTier getWellbeingCurrentTier() {
        return wellbeingCurrentTier;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // writeFragment receives the fragment's marshaller, whose output goes into the
            // enclosing currentTier object.
            writer.writeFragment(wellbeingCurrentTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Labelled Fragments rather than with the class name, as in the other wrapper classes of
          // this file; cached after the first call like the others.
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
        if (o instanceof CurrentTierFragments) {
          CurrentTierFragments that = (CurrentTierFragments) o;
          return this.wellbeingCurrentTier.equals(that.wellbeingCurrentTier);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field, the hash is 1000003 XOR the fragment's hash; a fragment hash of 0, for
        // example, would give exactly 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingCurrentTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class CurrentTierFragmentsMapper implements ResponseFieldMapper<CurrentTierFragments> {
        /**
         * Fragment descriptor keyed on __typename. readFragment uses it together with the
         * ObjectReader below to build the fragment from the current object.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCurrentTier.WellbeingCurrentTierMapper wellbeingCurrentTierMapper = new WellbeingCurrentTier.WellbeingCurrentTierMapper();

        @Override
        public CurrentTierFragments map(ResponseReader reader) {
          // Built through the fragment type's own mapper. The result goes to the constructor,
          // which rejects null.
          final WellbeingCurrentTier wellbeingCurrentTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingCurrentTier>() {
            @Override
            public WellbeingCurrentTier read(ResponseReader reader) {
              return wellbeingCurrentTierMapper.map(reader);
            }
          });
          return new CurrentTierFragments(wellbeingCurrentTier);
        }
      }
    }
  }

  /**
   * Wrapper for the nextTier object, built the same way as CurrentTier: __typename at this level,
   * and every other selected field inside the WellbeingNextTier fragment.
   */
  public static class NextTier {
    public NextTier(final String __typename,
        final NextTierFragments fragments) {
      // Both arguments are required; a null type name or fragment wrapper throws with the given
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Entry 0 is the __typename descriptor used by the marshaller and mapper below.
     */
    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final NextTierFragments fragments;

    public NextTierFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Type name first, then the fragment's fields are written into the same object through
          // NextTierFragments.
          writer.writeString(FIELDS[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextTier{"
          + "__typename=" + __typename + ", "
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
        // Equality and hashing both delegate to the fragment wrapper, which compares the
        // WellbeingNextTier values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class NextTierMapper implements ResponseFieldMapper<NextTier> {
      final NextTierFragments.NextTierFragmentsMapper fragmentsFieldMapper = new NextTierFragments.NextTierFragmentsMapper();

      @Override
      public NextTier map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads __typename first, then lets NextTierFragmentsMapper read the WellbeingNextTier
        // fragment from the same object.
        final NextTierFragments fragments = fragmentsFieldMapper.map(reader);
        return new NextTier(__typename, fragments);
      }
    }

    /**
     * Holds the WellbeingNextTier fragment of a nextTier object; a null fragment is rejected in
     * the constructor.
     */
    public static class NextTierFragments {
      public NextTierFragments(final WellbeingNextTier wellbeingNextTier) {
        this.wellbeingNextTier = Utils.checkNotNull(wellbeingNextTier, "wellbeingNextTier == null");
      }

      final WellbeingNextTier wellbeingNextTier;

      public WellbeingNextTier getWellbeingNextTier() {
        return wellbeingNextTier;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // The fragment's marshaller writes its fields, nested selections included, into the
            // enclosing nextTier object.
            writer.writeFragment(wellbeingNextTier.marshaller());
          }
        };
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
        if (o instanceof NextTierFragments) {
          NextTierFragments that = (NextTierFragments) o;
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

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class NextTierFragmentsMapper implements ResponseFieldMapper<NextTierFragments> {
        /**
         * Fragment descriptor keyed on __typename, used by readFragment on the current object's
         * reader.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingNextTier.WellbeingNextTierMapper wellbeingNextTierMapper = new WellbeingNextTier.WellbeingNextTierMapper();

        @Override
        public NextTierFragments map(ResponseReader reader) {
          // The fragment type's own mapper builds the value, and the constructor below rejects a
          // null result.
          final WellbeingNextTier wellbeingNextTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingNextTier>() {
            @Override
            public WellbeingNextTier read(ResponseReader reader) {
              return wellbeingNextTierMapper.map(reader);
            }
          });
          return new NextTierFragments(wellbeingNextTier);
        }
      }
    }
  }

  /**
   * Wrapper for the tierPoints object: __typename here, and the point figures inside the
   * WellbeingTierPoints fragment.
   */
  public static class TierPoints {
    public TierPoints(final String __typename,
        final TierPointsFragments fragments) {
      // Both fields are required, so equals and hashCode below can dereference them without null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final TierPointsFragments fragments;

    public TierPointsFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Same two-step write as the other wrappers: type name, then the fragment's fields
          // merged into this object.
          writer.writeString(FIELDS[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TierPoints{"
          + "__typename=" + __typename + ", "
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
        // Two TierPoints values are equal only when their type names match and their wrapped
        // WellbeingTierPoints values are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class TierPointsMapper implements ResponseFieldMapper<TierPoints> {
      final TierPointsFragments.TierPointsFragmentsMapper fragmentsFieldMapper = new TierPointsFragments.TierPointsFragmentsMapper();

      @Override
      public TierPoints map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads __typename, then passes the same reader to the fragment mapper, so the fragment
        // sees the fields of this same tierPoints object.
        final TierPointsFragments fragments = fragmentsFieldMapper.map(reader);
        return new TierPoints(__typename, fragments);
      }
    }

    /**
     * Holds the WellbeingTierPoints fragment of a tierPoints object, required to be non-null.
     */
    public static class TierPointsFragments {
      public TierPointsFragments(final WellbeingTierPoints wellbeingTierPoints) {
        this.wellbeingTierPoints = Utils.checkNotNull(wellbeingTierPoints, "wellbeingTierPoints == null");
      }

      final WellbeingTierPoints wellbeingTierPoints;

      public WellbeingTierPoints getWellbeingTierPoints() {
        return wellbeingTierPoints;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // The fragment writes its own selection, including its nested objects, through its
            // marshaller.
            writer.writeFragment(wellbeingTierPoints.marshaller());
          }
        };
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
        if (o instanceof TierPointsFragments) {
          TierPointsFragments that = (TierPointsFragments) o;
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

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class TierPointsFragmentsMapper implements ResponseFieldMapper<TierPointsFragments> {
        /**
         * Fragment descriptor keyed on __typename for readFragment.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingTierPoints.WellbeingTierPointsMapper wellbeingTierPointsMapper = new WellbeingTierPoints.WellbeingTierPointsMapper();

        @Override
        public TierPointsFragments map(ResponseReader reader) {
          // Built by WellbeingTierPointsMapper from the current object's reader; the constructor
          // below rejects a null result.
          final WellbeingTierPoints wellbeingTierPoints = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingTierPoints>() {
            @Override
            public WellbeingTierPoints read(ResponseReader reader) {
              return wellbeingTierPointsMapper.map(reader);
            }
          });
          return new TierPointsFragments(wellbeingTierPoints);
        }
      }
    }
  }

  /**
   * A flat object read field by field, with no fragment. title and message are required; iconType
   * and route are optional.
   */
  public static class EncourageEarningTierPoints {
    /**
     * __typename, title and message are checked for null; iconType and route are stored as given
     * and may be null.
     */
    public EncourageEarningTierPoints(final String __typename, final String title,
        final String message, final String iconType, final String route) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.iconType = iconType;
      this.route = route;
    }

    /**
     * The last two entries are declared nullable, which matches the two fields the constructor
     * leaves unchecked.
     */
    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("message", "message", null, false, Collections.emptyList()),
        ResponseField.forString("iconType", "iconType", null, true, Collections.emptyList()),
        ResponseField.forString("route", "route", null, true, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String message;

    final String iconType;

    final String route;

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes all five strings in FIELDS order; the two optional ones are passed as they are,
          // null included.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], message);
          writer.writeString(FIELDS[3], iconType);
          writer.writeString(FIELDS[4], route);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EncourageEarningTierPoints{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "message=" + message + ", "
          + "iconType=" + iconType + ", "
          + "route=" + route
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EncourageEarningTierPoints) {
        EncourageEarningTierPoints that = (EncourageEarningTierPoints) o;
        // Required strings are compared directly; the two optional ones use null-safe checks in
        // which two nulls match.
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.message.equals(that.message)
         && ((this.iconType == null) ? (that.iconType == null) : this.iconType.equals(that.iconType))
         && ((this.route == null) ? (that.route == null) : this.route.equals(that.route));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 to the XOR at its step instead of a string hash.
        h ^= (iconType == null) ? 0 : iconType.hashCode();
        h *= 1000003;
        h ^= (route == null) ? 0 : route.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class EncourageEarningTierPointsMapper implements ResponseFieldMapper<EncourageEarningTierPoints> {
      @Override
      public EncourageEarningTierPoints map(ResponseReader reader) {
        // Reads the five fields in FIELDS order. A null iconType or route passes through, while a
        // null title or message makes the constructor throw.
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String message = reader.readString(FIELDS[2]);
        final String iconType = reader.readString(FIELDS[3]);
        final String route = reader.readString(FIELDS[4]);
        return new EncourageEarningTierPoints(__typename, title, message, iconType, route);
      }
    }
  }

  /**
   * One element of customTierActivities: __typename plus the fragment that the query spreads as
   * CustomTierActivity, held here as a WellbeingCustomTierActivity.
   */
  public static class CustomTierActivity {
    public CustomTierActivity(final String __typename,
        final CustomTierActivityFragments fragments) {
      // Both fields are required; a list element whose fragment could not be built is rejected
      // here with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final CustomTierActivityFragments fragments;

    public CustomTierActivityFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Type name first, then the fragment's fields written into the same list element through
          // CustomTierActivityFragments.
          writer.writeString(FIELDS[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomTierActivity{"
          + "__typename=" + __typename + ", "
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
        // Elements compare by type name and wrapped fragment, which is what Data's List.equals
        // relies on element by element.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class CustomTierActivityMapper implements ResponseFieldMapper<CustomTierActivity> {
      final CustomTierActivityFragments.CustomTierActivityFragmentsMapper fragmentsFieldMapper = new CustomTierActivityFragments.CustomTierActivityFragmentsMapper();

      @Override
      public CustomTierActivity map(ResponseReader reader) {
        // The same reader goes to the fragment mapper, so the fragment is read from the very list
        // element whose __typename was just read.
        final String __typename = reader.readString(FIELDS[0]);
        final CustomTierActivityFragments fragments = fragmentsFieldMapper.map(reader);
        return new CustomTierActivity(__typename, fragments);
      }
    }

    /**
     * Holds the fragment of one activity element; the field is named customTierActivity although
     * its type is WellbeingCustomTierActivity.
     */
    public static class CustomTierActivityFragments {
      public CustomTierActivityFragments(final WellbeingCustomTierActivity customTierActivity) {
        this.customTierActivity = Utils.checkNotNull(customTierActivity, "customTierActivity == null");
      }

      final WellbeingCustomTierActivity customTierActivity;

      public WellbeingCustomTierActivity getCustomTierActivity() {
        return customTierActivity;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // The fragment's marshaller writes the activity fields, including its nested objects,
            // into the enclosing list element.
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
        if (o instanceof CustomTierActivityFragments) {
          CustomTierActivityFragments that = (CustomTierActivityFragments) o;
          return this.customTierActivity.equals(that.customTierActivity);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One mixing step: 1000003 XOR the fragment's hash, cached after the first call.
          h ^= customTierActivity.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class CustomTierActivityFragmentsMapper implements ResponseFieldMapper<CustomTierActivityFragments> {
        /**
         * Fragment descriptor keyed on __typename, used by readFragment on the element's reader.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper customTierActivityMapper = new WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper();

        @Override
        public CustomTierActivityFragments map(ResponseReader reader) {
          // Built by the fragment type's own mapper from the element's reader; the constructor on
          // the next line rejects a null result, so a list element never holds an empty wrapper.
          final WellbeingCustomTierActivity customTierActivity = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingCustomTierActivity>() {
            @Override
            public WellbeingCustomTierActivity read(ResponseReader reader) {
              return customTierActivityMapper.map(reader);
            }
          });
          return new CustomTierActivityFragments(customTierActivity);
        }
      }
    }
  }
}
