/*
 * Defines one GraphQL query with no variables. It fetches two lists, featuredChallenges and
 * allChallenges, and turns the JSON reply into immutable Java objects. The Query methods give the
 * library the minified document, the fixed name and id, and a fresh ChallengesHubDataMapper.
 * SimpleOperationResponseParser drives that mapper, which reads each list element through a
 * per-item mapper and then a fragments mapper that delegates to
 * WellbeingGenericCellChallengeFragment.Mapper. The marshaller() methods walk the same tree the
 * other way to write the objects back out. Each data class caches its toString and hashCode in
 * transient volatile fields after the first call.
 */
package app.graphql;

import app.wellbeing.WellbeingGenericCellChallengeFragment;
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

/**
 * <p>Query for the featured challenges and for all challenges, each read as a
 * WellbeingGenericCellChallengeFragment.</p>
 */
public final class ChallengesHubQuery implements Query<ChallengesHubQuery.ChallengesHubData, ChallengesHubQuery.ChallengesHubData, Operation.Variables> {
  /**
   * Both selections spread ...WellbeingGenericCellChallengeFragment, so the fragment definition
   * must travel in the same document as the query. minify runs once, when the class loads, and its
   * result is shared by every instance.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ChallengesHub {\n"
        + "  featuredChallenges {\n"
        + "    __typename\n"
        + "    ...WellbeingGenericCellChallengeFragment\n"
        + "  }\n"
        + "  allChallenges {\n"
        + "    __typename\n"
        + "    ...WellbeingGenericCellChallengeFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment WellbeingGenericCellChallengeFragment on ChallengeListItem {\n"
        + "  __typename\n"
        + "  challengeId\n"
        + "  participationType\n"
        + "  category\n"
        + "  categoryDisplayText\n"
        + "  title\n"
        + "  subtitle\n"
        + "  introduction {\n"
        + "    __typename\n"
        + "    title\n"
        + "    info\n"
        + "  }\n"
        + "  image {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  tierPoints\n"
        + "  status\n"
        + "  wasJoined\n"
        + "  durationInDays\n"
        + "  startDate\n"
        + "  endDate\n"
        + "  startDateTime\n"
        + "  endDateTime\n"
        + "  goal\n"
        + "  activityTracking {\n"
        + "    __typename\n"
        + "    permissions {\n"
        + "      __typename\n"
        + "      askUser {\n"
        + "        __typename\n"
        + "        title\n"
        + "        info\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  activityToday {\n"
        + "    __typename\n"
        + "    date\n"
        + "    tracked\n"
        + "    subtitle\n"
        + "  }\n"
        + "}"
    );

  /**
   * Returned unchanged by operationId(), which is where the request body composer reads it from.
   */
  public static final String OPERATION_ID = "4810aed274191326cf936b882330385710fcc576c72741a023086d663d5eb947";

  /**
   * One anonymous instance is shared by every query object and returned by name(). Its value
   * matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ChallengesHub";
    }
  };

  /**
   * The operation declares no variables, so one shared empty instance serves every call to variables().
   */
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same class here, so the parsed data is returned
   * untouched.
   */
  @Override
  public ChallengesHubData wrapData(ChallengesHubData data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  /**
   * Returns a new mapper on each call. Each mapper builds its own child mappers, so no mapper
   * state is shared between two parses.
   */
  @Override
  public ResponseFieldMapper<ChallengesHubData> responseFieldMapper() {
    return new ChallengesHubData.ChallengesHubDataMapper();
  }

  /**
   * autoPersistQueries and withQueryDocument are passed straight through. The shorter overloads
   * below fix them at false and true, so by default the full document text goes into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. The ByteString forms first wrap the bytes in an okio Buffer,
   * and the forms without adapters supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<ChallengesHubQuery.ChallengesHubData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChallengesHubQuery.ChallengesHubData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChallengesHubQuery.ChallengesHubData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChallengesHubQuery.ChallengesHubData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Equivalent to the three-argument form with autoPersistQueries false and withQueryDocument
   * true.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the reply. Both lists are declared optional by the true flag in forList, so either may
   * be null; equals and hashCode test for that case.
   */
  public static class ChallengesHubData implements Operation.Data {
    /**
     * marshaller() and the mapper address these entries by index, 0 for featuredChallenges and 1
     * for allChallenges, so reordering the array would swap the two lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("featuredChallenges", "featuredChallenges", null, true, Collections.emptyList()),
      ResponseField.forList("allChallenges", "allChallenges", null, true, Collections.emptyList())
    };

    @Deprecated
    final List<FeaturedChallenge> featuredChallenges;

    @Deprecated
    final List<AllChallenge> allChallenges;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches filled on first use and marked
     * transient so that serialized copies recompute them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores both lists as given, with no copy and no null check.
     */
    public ChallengesHubData(@Deprecated List<FeaturedChallenge> featuredChallenges,
        @Deprecated List<AllChallenge> allChallenges) {
      this.featuredChallenges = featuredChallenges;
      this.allChallenges = allChallenges;
    }

    @Deprecated
    public List<FeaturedChallenge> getFeaturedChallenges() {
      return this.featuredChallenges;
    }

    @Deprecated
    public List<AllChallenge> getAllChallenges() {
      return this.allChallenges;
    }

    /**
     * Writes featuredChallenges before allChallenges. Each element goes through its own
     * marshaller, which writes __typename and then the fragment's fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], featuredChallenges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // ListWriter receives a raw List, so each element is cast back to FeaturedChallenge;
              // an element of any other type would throw ClassCastException.
              for (Object item : items) {
                listItemWriter.writeObject(((FeaturedChallenge) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], allChallenges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The same cast applies here with AllChallenge.
                listItemWriter.writeObject(((AllChallenge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once from the lists' own toString, so a later change to a list's
      // contents does not show in later calls.
      if ($toString == null) {
        $toString = "Data{"
          + "featuredChallenges=" + featuredChallenges + ", "
          + "allChallenges=" + allChallenges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChallengesHubData) {
        ChallengesHubData that = (ChallengesHubData) o;
        // Two null lists compare equal. A null list against a non-null one compares unequal.
        return ((this.featuredChallenges == null) ? (that.featuredChallenges == null) : this.featuredChallenges.equals(that.featuredChallenges))
         && ((this.allChallenges == null) ? (that.allChallenges == null) : this.allChallenges.equals(that.allChallenges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
        // hash, with int overflow wrapping. For two null lists, 1000003 * 1000003 = 1000006000009,
        // which wraps to -721379959; XOR 0 twice keeps it at -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (featuredChallenges == null) ? 0 : featuredChallenges.hashCode();
        h *= 1000003;
        h ^= (allChallenges == null) ? 0 : allChallenges.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode. Because both are volatile, a thread that reads the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The two child mappers are created once per ChallengesHubDataMapper and reused for every
     * element of their list.
     */
    public static final class ChallengesHubDataMapper implements ResponseFieldMapper<ChallengesHubData> {
      final FeaturedChallenge.FeaturedChallengeMapper featuredChallengeFieldMapper = new FeaturedChallenge.FeaturedChallengeMapper();

      final AllChallenge.AllChallengeMapper allChallengeFieldMapper = new AllChallenge.AllChallengeMapper();

      @Override
      public ChallengesHubData map(ResponseReader reader) {
        // Reads featuredChallenges first, then allChallenges, matching $responseFields. Each
        // element is read as a nested object and handed to the per-item mapper with that object's
        // reader.
        final List<FeaturedChallenge> featuredChallenges = reader.readList($responseFields[0], new ResponseReader.ListReader<FeaturedChallenge>() {
          @Override
          public FeaturedChallenge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeaturedChallenge>() {
              @Override
              public FeaturedChallenge read(ResponseReader reader) {
                return featuredChallengeFieldMapper.map(reader);
              }
            });
          }
        });
        final List<AllChallenge> allChallenges = reader.readList($responseFields[1], new ResponseReader.ListReader<AllChallenge>() {
          @Override
          public AllChallenge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AllChallenge>() {
              @Override
              public AllChallenge read(ResponseReader reader) {
                return allChallengeFieldMapper.map(reader);
              }
            });
          }
        });
        return new ChallengesHubData(featuredChallenges, allChallenges);
      }
    }
  }

  /**
   * One element of featuredChallenges. It holds the __typename string plus the fragment data read
   * from the same JSON object.
   */
  public static class FeaturedChallenge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass through Utils.checkNotNull with a "== null" message. equals and hashCode then
     * dereference them with no null test.
     */
    public FeaturedChallenge(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename under $responseFields[0], then lets Fragments write into the same writer.
     * The fragment's fields therefore land in this element's object, not in a nested one.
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
      // The string is built once and kept, like the root's cache; fragments contributes through
      // its own cached toString.
      if ($toString == null) {
        $toString = "FeaturedChallenge{"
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
      if (o instanceof FeaturedChallenge) {
        FeaturedChallenge that = (FeaturedChallenge) o;
        // Neither field is null-tested because the constructor has already rejected nulls.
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
     * Wraps the single fragment spread for this selection. The constructor rejects a null fragment
     * through Utils.checkNotNull.
     */
    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment takes the fragment's own marshaller, so the fragment decides which
            // fields it writes.
            writer.writeFragment(wellbeingGenericCellChallengeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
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
          // Equality rests only on the fragment object's own equals.
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One field, so the hash is 1000003 XOR the fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Its single entry is a fragment field keyed on __typename. readFragment uses it to read the
       * fragment's fields from the same object that holds __typename.
       */
      public static final class FeaturedChallengeFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused for every element that this mapper reads.
         */
        final WellbeingGenericCellChallengeFragment.Mapper wellbeingGenericCellChallengeFragmentFieldMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return wellbeingGenericCellChallengeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }

    public static final class FeaturedChallengeMapper implements ResponseFieldMapper<FeaturedChallenge> {
      final Fragments.FeaturedChallengeFragmentsMapper fragmentsFieldMapper = new Fragments.FeaturedChallengeFragmentsMapper();

      /**
       * Reads __typename first, then the fragment fields from the same reader. If readString
       * yields null, the constructor's checkNotNull rejects it.
       */
      @Override
      public FeaturedChallenge map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FeaturedChallenge(typename, fragments);
      }
    }
  }

  /**
   * Same shape and behaviour as FeaturedChallenge, but for elements of allChallenges. It has its
   * own Fragments and mapper types, so the two element kinds are not interchangeable.
   */
  public static class AllChallenge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or fragments through Utils.checkNotNull. This lets equals and
     * hashCode dereference both fields freely.
     */
    public AllChallenge(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields into the same writer, as FeaturedChallenge does.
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
        $toString = "AllChallenge{"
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
      if (o instanceof AllChallenge) {
        AllChallenge that = (AllChallenge) o;
        // No null tests are needed, since both fields were checked in the constructor.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the other classes: each field is folded in with a multiply by 1000003 and
      // an XOR, in the order typename then fragments.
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
     * Holds the fragment read for one allChallenges element. The constructor rejects a null
     * fragment.
     */
    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(wellbeingGenericCellChallengeFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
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
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the element's own reader through the __typename-keyed fragment
       * field, then builds Fragments from the result.
       */
      public static final class AllChallengeFragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.Mapper wellbeingGenericCellChallengeFragmentFieldMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return wellbeingGenericCellChallengeFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment from the mapper would fail the Fragments constructor's check.
          return new Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }

    /**
     * The fragments mapper is created once per AllChallengeMapper and reused for every element.
     */
    public static final class AllChallengeMapper implements ResponseFieldMapper<AllChallenge> {
      final Fragments.AllChallengeFragmentsMapper fragmentsFieldMapper = new Fragments.AllChallengeFragmentsMapper();

      @Override
      public AllChallenge map(ResponseReader reader) {
        // The order matters: __typename is read first, then the fragment fields from the same
        // object.
        final String typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AllChallenge(typename, fragments);
      }
    }
  }
}
