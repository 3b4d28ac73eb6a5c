package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query for a single challenge list item. Unlike the habits query, the fragment is spread directly
 * on getIndividualChallenge, with no inner challenge field.
 */
public final class IndividualChallengeQuery implements u4.o_2<IndividualChallengeQuery.Data, IndividualChallengeQuery.Data, IndividualChallengeQuery.IndividualChallengeVariables> {
  /**
   * The operation name and $challengeId here must stay equal to OPERATION_NAME and to the key
   * written by IndividualChallengeVariables.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a(
    "query IndividualChallenge($challengeId: ID!) {\n"
      + "  getIndividualChallenge(challengeId: $challengeId) {\n"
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
      + "}");

  /**
   * Must match the name after "query" in QUERY_DOCUMENT.
   */
  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      return "IndividualChallenge";
    }
  };

  private final IndividualChallengeVariables variables;

  public IndividualChallengeQuery(String challengeId) {
    w4.r_2.b(challengeId, "challengeId == null");
    variables = new IndividualChallengeVariables(challengeId);
  }

  @Override public w4.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public zx.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public IndividualChallengeVariables f() {
    return variables;
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed string that is not computed from QUERY_DOCUMENT here, so editing the document leaves it
   * as is.
   */
  @Override
  public String a() {
    return "c5095d6f9f9156a9d1ad4a33eb1b42c85bbc0c31c2e565ebe6bb4ab2eb137ed0";
  }

  /**
   * Identity mapping, because both data type parameters are Data.
   */
  @Override public Data e(Data data) {
    return data;
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * challengeId is passed as a variable reference, and variableName must equal the key in
     * IndividualChallengeVariables.
     */
    static final u4.q_2[] RESPONSE_FIELDS = {
        u4.q_2.g("getIndividualChallenge", "getIndividualChallenge", new w4.q_2<>(1).b("challengeId", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "challengeId").a()).a(), true, Collections.emptyList())
    };

    @Deprecated
    final GetIndividualChallenge getIndividualChallenge;

    /**
     * getIndividualChallenge is unchecked and may be null. The members below compare, hash and
     * marshal it with null allowed.
     */
    public Data(@Deprecated GetIndividualChallenge getIndividualChallenge) {
      this.getIndividualChallenge = getIndividualChallenge;
    }

    @Deprecated
    public GetIndividualChallenge getIndividualChallengeData() {
      return getIndividualChallenge;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.g(RESPONSE_FIELDS[0], getIndividualChallenge != null ? getIndividualChallenge.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("UnclearExpression")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.getIndividualChallenge == null ? that.getIndividualChallenge == null : this.getIndividualChallenge.equals(that.getIndividualChallenge));
      }
      return false;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    /**
     * With a null getIndividualChallenge this is 1 * 1000003 ^ 0 = 1000003. The hash is stored
     * before the volatile flag is set, so a thread that sees the flag also sees the hash.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getIndividualChallenge == null) ? 0 : getIndividualChallenge.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("getIndividualChallenge=").append(getIndividualChallenge);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      final GetIndividualChallenge.GetIndividualChallengeMapper getIndividualChallengeFieldMapper = new GetIndividualChallenge.GetIndividualChallengeMapper();

      @Override
      public Data a(w4.o_2 reader) {
        final GetIndividualChallenge getIndividualChallenge = reader.g(RESPONSE_FIELDS[0], new w4.o_2.c_2<GetIndividualChallenge>() {
          @Override
          public GetIndividualChallenge a(w4.o_2 reader) {
            return getIndividualChallengeFieldMapper.a(reader);
          }
        });
        return new Data(getIndividualChallenge);
      }
    }
  }

  /**
   * The returned item. Fields beyond __typename come from the fragment read at this same level.
   */
  public static class GetIndividualChallenge {
    static final u4.q_2[] RESPONSE_FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final GetIndividualChallenge.Fragments fragments;

    /**
     * Both arguments are required, and equals and hashCode dereference them without checks.
     */
    public GetIndividualChallenge(String typename, GetIndividualChallenge.Fragments fragments) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public GetIndividualChallenge.Fragments getFragments() {
      return fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(RESPONSE_FIELDS[0], typename);
          // Fragment fields are written through the same writer, so they sit beside __typename
          // rather than under a key of their own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @SuppressWarnings("UnclearExpression")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetIndividualChallenge) {
        GetIndividualChallenge that = (GetIndividualChallenge) o;
        return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("GetIndividualChallenge{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class GetIndividualChallengeMapper implements w4.m_2<GetIndividualChallenge> {
      final GetIndividualChallenge.Fragments.FragmentsMapper fragmentsFieldMapper = new GetIndividualChallenge.Fragments.FragmentsMapper();

      @Override
      public GetIndividualChallenge a(w4.o_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final GetIndividualChallenge.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new GetIndividualChallenge(typename, fragments);
      }
    }

    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      /**
       * Unlike the Fragments of IndividualChallengeHabitsQuery, the fragment is required here, so
       * the marshaller, equals and hashCode use it without null checks.
       */
      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = w4.r_2.b(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(w4.p_2 writer) {
            final w4.n_2 wellbeingGenericCellChallengeFragmentFieldMarshaller = wellbeingGenericCellChallengeFragment.marshaller();
            writer.f(wellbeingGenericCellChallengeFragmentFieldMarshaller);
          }
        };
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

      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements w4.m_2<Fragments> {
        /**
         * No type condition is listed, unlike the HabitChallenge list in the habits query.
         * Whatever reader.d returns, null included, goes to the required-argument check in the
         * Fragments constructor.
         */
        static final u4.q_2[] RESPONSE_FIELDS = {
            u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper wellbeingGenericCellChallengeFragmentFieldMapper = new WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper();

        @Override
        public Fragments a(w4.o_2 reader) {
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.d(RESPONSE_FIELDS[0], new w4.o_2.c_2<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment a(w4.o_2 reader) {
              return wellbeingGenericCellChallengeFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }
  }

  /**
   * Same shape as the Variables of the habits query: the map key and the written field name must
   * both be "challengeId".
   */
  public static final class IndividualChallengeVariables extends u4.m_2.c_2 {
    private final String challengeId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    IndividualChallengeVariables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("challengeId", challengeId);
    }

    @Override public w4.f_2 b() {
      return new w4.f_2() {
        @Override public void a(w4.g_2 writer) throws IOException {
          // The ID scalar matches the ID! type declared for $challengeId.
          writer.c("challengeId", ScalarType.ID, challengeId);
        }
      };
    }

    @Override public Map<String, Object> c() {
      // Read-only view of the insertion-ordered map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
