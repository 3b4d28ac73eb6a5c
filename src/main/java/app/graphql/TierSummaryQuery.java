package app.graphql;

import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingCustomTierActivity;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingTierPoints;
import java.util.Collections;
import java.util.List;

/** The TierSummary GraphQL query together with its response types and mappers. */
public final class TierSummaryQuery implements u4.o_2<TierSummaryQuery.Data, TierSummaryQuery.Data, u4.m_2.c_2> {

  /**
   * Every selection asks for __typename because each nested class stores it and uses it in equals
   * and hashCode without a null test. The allTiers and encourageEarningTierPoints selections must
   * name the same fields as AllTier.FIELDS and EncourageEarningTierPoints.FIELDS. Each fragment
   * spread must match a fragment definition at the end of the document by name.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a("query TierSummary {\n"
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
   * Must equal the operation name in QUERY_DOCUMENT, which is "query TierSummary".
   */
  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      return "TierSummary";
    }
  };

  /**
   * The query declares no variables, so f() returns this same instance every time.
   */
  private final u4.m_2.c_2 variables = u4.m_2.a;

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  /** Returns the query document. */
  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /** Builds the request payload through the library helper. */
  @Override
  public zx.h_2 d(boolean firstFlag, boolean secondFlag, u4.s_2 settings) {
    return w4.h_2.a(this, firstFlag, secondFlag, settings);
  }

  /** Returns the response data unchanged. */
  @Override
  public Data e(TierSummaryQuery.Data data) {
    return data;
  }

  /** Returns the (empty) variables of this query. */
  @Override
  public u4.m_2.c_2 f() {
    return variables;
  }
  
  /** Creates the mapper that reads the response data. */
  @Override
  public w4.m_2<Data> b() {
    // A new DataMapper is created on every call, so mappers are not shared between calls.
    return new Data.DataMapper();
  }

  /** Returns the fixed hash identifying this query. */
  @Override
  public String a() {
    // This is a literal and is not derived from QUERY_DOCUMENT, so editing the document leaves it
    // unchanged.
    return "225fd34ea59e8fd031836f99b6a0db0e15b6f1c06e7215041cf7699bfce3f796";
  }

  /**
   * Root of the TierSummary response. It holds the six top-level selections, and any of them may
   * be null.
   */
  public static class Data implements u4.m_2.b_2 {
    public Data(final List<AllTier> allTiers, final CurrentTier currentTier,
        final NextTier nextTier, final TierPoints tierPoints,
        final EncourageEarningTierPoints encourageEarningTierPoints,
        final List<CustomTierActivity> customTierActivities) {
      // The lists are stored as given, not copied. Callers must not change them afterwards,
      // because hashCode and toString are cached on first use and would then go stale.
      this.allTiers = allTiers;
      this.currentTier = currentTier;
      this.nextTier = nextTier;
      this.tierPoints = tierPoints;
      this.encourageEarningTierPoints = encourageEarningTierPoints;
      this.customTierActivities = customTierActivities;
    }

    /**
     * The marshaller and DataMapper look up these six entries by index. Their order must stay
     * aligned with FIELDS[0] to FIELDS[5] in both places.
     */
    final static u4.q_2[] FIELDS = {
        u4.q_2.f("allTiers", "allTiers", null, true, Collections.emptyList()),
        u4.q_2.g("currentTier", "currentTier", null, true, Collections.emptyList()),
        u4.q_2.g("nextTier", "nextTier", null, true, Collections.emptyList()),
        u4.q_2.g("tierPoints", "tierPoints", null, true, Collections.emptyList()),
        u4.q_2.g("encourageEarningTierPoints", "encourageEarningTierPoints", null, true, Collections.emptyList()),
        u4.q_2.f("customTierActivities", "customTierActivities", null, true, Collections.emptyList())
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
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          // Each AllTier writes itself through its own marshaller, in list order.
          writer.b(FIELDS[0], allTiers, new w4.p_2.b_2() {
            @Override
            public void a(final List items, final w4.p_2.a_2 listItemWriter) {
              // The raw list is cast back to its element type. Only AllTier items can reach this
              // loop because allTiers is declared as List<AllTier>.
              for (final AllTier $item : (List<AllTier>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
          // A null child is written as null instead of calling marshaller() on it.
          writer.g(FIELDS[1], currentTier != null ? currentTier.marshaller() : null);
          writer.g(FIELDS[2], nextTier != null ? nextTier.marshaller() : null);
          writer.g(FIELDS[3], tierPoints != null ? tierPoints.marshaller() : null);
          writer.g(FIELDS[4], encourageEarningTierPoints != null ? encourageEarningTierPoints.marshaller() : null);
          // Activities are written in list order, each through its own marshaller.
          writer.b(FIELDS[5], customTierActivities, new w4.p_2.b_2() {
            @Override
            public void a(final List items, final w4.p_2.a_2 listItemWriter) {
              for (final CustomTierActivity $item : (List<CustomTierActivity>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and then reused. If two threads race, the same
      // string is simply built twice.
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
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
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
      // Two threads may both see the flag as false and both compute the hash. That does no harm,
      // because the result depends only on final fields and both threads store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then xors in one field, and int overflow wraps
        // silently. A null field adds 0, so with all six fields null the hash is 1000003 to the
        // sixth power, wrapped to 32 bits.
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
        $hashCode = h;
        // $hashCode is written before this volatile flag, so any thread that reads the flag as
        // true also sees the finished hash. Swapping these two writes would let another thread
        // return a stale zero.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Marking these caches transient keeps them out of any serialized form; they are rebuilt on
     * demand.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements w4.m_2<Data> {
      /**
       * The child mappers are built once per DataMapper and reused for every response it reads.
       */
      final AllTier.AllTierMapper allTierMapper = new AllTier.AllTierMapper();

      final CurrentTier.CurrentTierMapper currentTierMapper = new CurrentTier.CurrentTierMapper();

      final NextTier.NextTierMapper nextTierMapper = new NextTier.NextTierMapper();

      final TierPoints.TierPointsMapper tierPointsMapper = new TierPoints.TierPointsMapper();

      final EncourageEarningTierPoints.EncourageEarningTierPointsMapper encourageEarningTierPointsMapper = new EncourageEarningTierPoints.EncourageEarningTierPointsMapper();

      final CustomTierActivity.CustomTierActivityMapper customTierActivityMapper = new CustomTierActivity.CustomTierActivityMapper();

      @Override
      public Data a(w4.o_2 reader) {
        // Each list item is mapped through the shared allTierMapper, so one mapper instance serves
        // every element.
        final List<AllTier> allTiers = reader.h(FIELDS[0], new w4.o_2.b_2<AllTier>() {
          @Override
          public AllTier a(w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<AllTier>() {
              @Override
              public AllTier a(w4.o_2 reader) {
                return allTierMapper.a(reader);
              }
            });
          }
        });
        final CurrentTier currentTier = reader.g(FIELDS[1], new w4.o_2.c_2<CurrentTier>() {
          @Override
          public CurrentTier a(w4.o_2 reader) {
            return currentTierMapper.a(reader);
          }
        });
        final NextTier nextTier = reader.g(FIELDS[2], new w4.o_2.c_2<NextTier>() {
          @Override
          public NextTier a(w4.o_2 reader) {
            return nextTierMapper.a(reader);
          }
        });
        final TierPoints tierPoints = reader.g(FIELDS[3], new w4.o_2.c_2<TierPoints>() {
          @Override
          public TierPoints a(w4.o_2 reader) {
            return tierPointsMapper.a(reader);
          }
        });
        final EncourageEarningTierPoints encourageEarningTierPoints = reader.g(FIELDS[4], new w4.o_2.c_2<EncourageEarningTierPoints>() {
          @Override
          public EncourageEarningTierPoints a(w4.o_2 reader) {
            return encourageEarningTierPointsMapper.a(reader);
          }
        });
        // Each activity is mapped through the shared customTierActivityMapper, in list order.
        final List<CustomTierActivity> customTierActivities = reader.h(FIELDS[5], new w4.o_2.b_2<CustomTierActivity>() {
          @Override
          public CustomTierActivity a(w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<CustomTierActivity>() {
              @Override
              public CustomTierActivity a(w4.o_2 reader) {
                return customTierActivityMapper.a(reader);
              }
            });
          }
        });
        // Any of the six values may be null here; the Data constructor stores them without checks.
        return new Data(allTiers, currentTier, nextTier, tierPoints, encourageEarningTierPoints, customTierActivities);
      }
    }
  }

  /**
   * One entry of allTiers. __typename and name are required; rank and points are plain ints.
   */
  public static class AllTier {
    public AllTier(final String __typename, final String name, final int rank, final int points) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.name = w4.r_2.b(name, "name == null");
      this.rank = rank;
      this.points = points;
    }

    final static u4.q_2[] FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("name", "name", null, false, Collections.emptyList()),
        u4.q_2.e("rank", "rank", null, false, Collections.emptyList()),
        u4.q_2.e("points", "points", null, false, Collections.emptyList())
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
     * Writes the four fields in FIELDS order, matching AllTierMapper's reads.
     */
    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], name);
          writer.d(FIELDS[2], rank);
          writer.d(FIELDS[3], points);
        }
      };
    }

    @Override
    public String toString() {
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
        // __typename and name are used without a null test, so both must be non-null. rank and
        // points are primitive ints compared with ==.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.rank == that.rank
         && this.points == that.points;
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= points;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class AllTierMapper implements w4.m_2<AllTier> {
      @Override
      public AllTier a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final String name = reader.a(FIELDS[1]);
        // rank and points are held as primitive ints, so AllTier cannot represent them as absent.
        final int rank = reader.f(FIELDS[2]);
        final int points = reader.f(FIELDS[3]);
        return new AllTier(__typename, name, rank, points);
      }
    }
  }

  /**
   * Pairs currentTier's __typename with the WellbeingCurrentTier fragment read from the same
   * object.
   */
  public static class CurrentTier {
    public CurrentTier(final String __typename,
        final CurrentTierFragments fragments) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    final static u4.q_2[] FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final CurrentTierFragments fragments;

    public CurrentTierFragments getFragments() {
      return fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          // The fragment's fields go into this same object after __typename. This mirrors how the
          // mapper reads them flat from one reader.
          final w4.n_2 $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.a(writer);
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

    public static final class CurrentTierMapper implements w4.m_2<CurrentTier> {
      final CurrentTierFragments.CurrentTierFragmentsMapper fragmentsFieldMapper = new CurrentTierFragments.CurrentTierFragmentsMapper();

      @Override
      public CurrentTier a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Fragment fields are read from the same reader as __typename, not from a nested object.
        // The GraphQL spread ...WellbeingCurrentTier puts the fragment's fields directly inside
        // the currentTier selection.
        final CurrentTierFragments fragments = fragmentsFieldMapper.a(reader);
        return new CurrentTier(__typename, fragments);
      }
    }

    public static class CurrentTierFragments {
      public CurrentTierFragments(final WellbeingCurrentTier wellbeingCurrentTier) {
        this.wellbeingCurrentTier = w4.r_2.b(wellbeingCurrentTier, "wellbeingCurrentTier == null");
      }

      final WellbeingCurrentTier wellbeingCurrentTier;

      public WellbeingCurrentTier getWellbeingCurrentTier() {
        return wellbeingCurrentTier;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(final w4.p_2 writer) {
            writer.f(wellbeingCurrentTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // All three fragment holders print with the same "Fragments{" prefix; only the field
          // name inside tells them apart.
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the result is 1000003 xor the fragment's hash. For example, an
          // inner hash of 0 gives 1000003.
          h ^= wellbeingCurrentTier.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class CurrentTierFragmentsMapper implements w4.m_2<CurrentTierFragments> {
        final static u4.q_2[] FIELDS = {
            u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCurrentTier.WellbeingCurrentTierMapper wellbeingCurrentTierMapper = new WellbeingCurrentTier.WellbeingCurrentTierMapper();

        @Override
        public CurrentTierFragments a(w4.o_2 reader) {
          // The fragment is read through the parent's __typename entry. CurrentTierFragments uses
          // the result in equals and hashCode without a null test, so it must be non-null.
          final WellbeingCurrentTier wellbeingCurrentTier = reader.d(FIELDS[0], new w4.o_2.c_2<WellbeingCurrentTier>() {
            @Override
            public WellbeingCurrentTier a(w4.o_2 reader) {
              return wellbeingCurrentTierMapper.a(reader);
            }
          });
          return new CurrentTierFragments(wellbeingCurrentTier);
        }
      }
    }
  }

  /**
   * Pairs nextTier's __typename with the WellbeingNextTier fragment read from the same object.
   */
  public static class NextTier {
    public NextTier(final String __typename,
        final NextTierFragments fragments) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    final static u4.q_2[] FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final NextTierFragments fragments;

    public NextTierFragments getFragments() {
      return fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          final w4.n_2 $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.a(writer);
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

    public static final class NextTierMapper implements w4.m_2<NextTier> {
      final NextTierFragments.NextTierFragmentsMapper fragmentsFieldMapper = new NextTierFragments.NextTierFragmentsMapper();

      @Override
      public NextTier a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Same flat read as CurrentTierMapper: the NextTier fragment fields sit beside __typename
        // in one object.
        final NextTierFragments fragments = fragmentsFieldMapper.a(reader);
        return new NextTier(__typename, fragments);
      }
    }

    public static class NextTierFragments {
      public NextTierFragments(final WellbeingNextTier wellbeingNextTier) {
        this.wellbeingNextTier = w4.r_2.b(wellbeingNextTier, "wellbeingNextTier == null");
      }

      final WellbeingNextTier wellbeingNextTier;

      public WellbeingNextTier getWellbeingNextTier() {
        return wellbeingNextTier;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(final w4.p_2 writer) {
            writer.f(wellbeingNextTier.marshaller());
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

      public static final class NextTierFragmentsMapper implements w4.m_2<NextTierFragments> {
        final static u4.q_2[] FIELDS = {
            u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingNextTier.WellbeingNextTierMapper wellbeingNextTierMapper = new WellbeingNextTier.WellbeingNextTierMapper();

        @Override
        public NextTierFragments a(w4.o_2 reader) {
          // Read the same way as the current tier fragment; the result must be non-null for
          // NextTierFragments.equals and hashCode.
          final WellbeingNextTier wellbeingNextTier = reader.d(FIELDS[0], new w4.o_2.c_2<WellbeingNextTier>() {
            @Override
            public WellbeingNextTier a(w4.o_2 reader) {
              return wellbeingNextTierMapper.a(reader);
            }
          });
          return new NextTierFragments(wellbeingNextTier);
        }
      }
    }
  }

  /**
   * Pairs tierPoints' __typename with the WellbeingTierPoints fragment read from the same object.
   */
  public static class TierPoints {
    public TierPoints(final String __typename,
        final TierPointsFragments fragments) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    final static u4.q_2[] FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final TierPointsFragments fragments;

    public TierPointsFragments getFragments() {
      return fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          final w4.n_2 $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.a(writer);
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

    public static final class TierPointsMapper implements w4.m_2<TierPoints> {
      final TierPointsFragments.TierPointsFragmentsMapper fragmentsFieldMapper = new TierPointsFragments.TierPointsFragmentsMapper();

      @Override
      public TierPoints a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Same flat read as CurrentTierMapper: the TierPoints fragment fields sit beside
        // __typename in one object.
        final TierPointsFragments fragments = fragmentsFieldMapper.a(reader);
        return new TierPoints(__typename, fragments);
      }
    }

    public static class TierPointsFragments {
      public TierPointsFragments(final WellbeingTierPoints wellbeingTierPoints) {
        this.wellbeingTierPoints = w4.r_2.b(wellbeingTierPoints, "wellbeingTierPoints == null");
      }

      final WellbeingTierPoints wellbeingTierPoints;

      public WellbeingTierPoints getWellbeingTierPoints() {
        return wellbeingTierPoints;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(final w4.p_2 writer) {
            writer.f(wellbeingTierPoints.marshaller());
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

      public static final class TierPointsFragmentsMapper implements w4.m_2<TierPointsFragments> {
        final static u4.q_2[] FIELDS = {
            u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingTierPoints.WellbeingTierPointsMapper wellbeingTierPointsMapper = new WellbeingTierPoints.WellbeingTierPointsMapper();

        @Override
        public TierPointsFragments a(w4.o_2 reader) {
          // Read the same way as the current tier fragment; the result must be non-null for
          // TierPointsFragments.equals and hashCode.
          final WellbeingTierPoints wellbeingTierPoints = reader.d(FIELDS[0], new w4.o_2.c_2<WellbeingTierPoints>() {
            @Override
            public WellbeingTierPoints a(w4.o_2 reader) {
              return wellbeingTierPointsMapper.a(reader);
            }
          });
          return new TierPointsFragments(wellbeingTierPoints);
        }
      }
    }
  }

  /**
   * The encourageEarningTierPoints object is read as plain fields, with no fragment.
   */
  public static class EncourageEarningTierPoints {
    public EncourageEarningTierPoints(final String __typename, final String title,
        final String message, final String iconType, final String route) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.title = w4.r_2.b(title, "title == null");
      this.message = w4.r_2.b(message, "message == null");
      // iconType and route are stored directly, unlike the three required strings above.
      this.iconType = iconType;
      this.route = route;
    }

    final static u4.q_2[] FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("title", "title", null, false, Collections.emptyList()),
        u4.q_2.h("message", "message", null, false, Collections.emptyList()),
        u4.q_2.h("iconType", "iconType", null, true, Collections.emptyList()),
        u4.q_2.h("route", "route", null, true, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String message;

    final String iconType;

    final String route;

    /**
     * Fields are written in FIELDS order, the same order the mapper reads them.
     */
    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], title);
          writer.a(FIELDS[2], message);
          writer.a(FIELDS[3], iconType);
          writer.a(FIELDS[4], route);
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
        // __typename, title and message are compared directly and must be non-null. iconType and
        // route are the only fields here that may be null, and two nulls count as equal.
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
        // A null iconType or route adds 0 to the hash, matching equals, which treats two nulls as
        // equal.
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

    public static final class EncourageEarningTierPointsMapper implements w4.m_2<EncourageEarningTierPoints> {
      @Override
      public EncourageEarningTierPoints a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final String title = reader.a(FIELDS[1]);
        final String message = reader.a(FIELDS[2]);
        // iconType and route may be read back as null. The constructor accepts null for these two
        // only.
        final String iconType = reader.a(FIELDS[3]);
        final String route = reader.a(FIELDS[4]);
        return new EncourageEarningTierPoints(__typename, title, message, iconType, route);
      }
    }
  }

  /**
   * Pairs one activity's __typename with the CustomTierActivity fragment read from the same
   * object.
   */
  public static class CustomTierActivity {
    public CustomTierActivity(final String __typename,
        final CustomTierActivityFragments fragments) {
      this.__typename = w4.r_2.b(__typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    final static u4.q_2[] FIELDS = {
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final CustomTierActivityFragments fragments;

    public CustomTierActivityFragments getFragments() {
      return fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], __typename);
          final w4.n_2 $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.a(writer);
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

    public static final class CustomTierActivityMapper implements w4.m_2<CustomTierActivity> {
      final CustomTierActivityFragments.CustomTierActivityFragmentsMapper fragmentsFieldMapper = new CustomTierActivityFragments.CustomTierActivityFragmentsMapper();

      @Override
      public CustomTierActivity a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Same flat read as CurrentTierMapper: the activity fragment fields sit beside __typename
        // in one object.
        final CustomTierActivityFragments fragments = fragmentsFieldMapper.a(reader);
        return new CustomTierActivity(__typename, fragments);
      }
    }

    public static class CustomTierActivityFragments {
      /**
       * The parameter type is WellbeingCustomTierActivity, but the fragment in QUERY_DOCUMENT is
       * named CustomTierActivity. The spread ...CustomTierActivity must keep that name.
       */
      public CustomTierActivityFragments(final WellbeingCustomTierActivity customTierActivity) {
        this.customTierActivity = w4.r_2.b(customTierActivity, "customTierActivity == null");
      }

      final WellbeingCustomTierActivity customTierActivity;

      public WellbeingCustomTierActivity getCustomTierActivity() {
        return customTierActivity;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(final w4.p_2 writer) {
            writer.f(customTierActivity.marshaller());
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
          h ^= customTierActivity.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class CustomTierActivityFragmentsMapper implements w4.m_2<CustomTierActivityFragments> {
        final static u4.q_2[] FIELDS = {
            u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper customTierActivityMapper = new WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper();

        @Override
        public CustomTierActivityFragments a(w4.o_2 reader) {
          // Read the same way as the current tier fragment; the result must be non-null for
          // CustomTierActivityFragments.equals and hashCode.
          final WellbeingCustomTierActivity customTierActivity = reader.d(FIELDS[0], new w4.o_2.c_2<WellbeingCustomTierActivity>() {
            @Override
            public WellbeingCustomTierActivity a(w4.o_2 reader) {
              return customTierActivityMapper.a(reader);
            }
          });
          return new CustomTierActivityFragments(customTierActivity);
        }
      }
    }
  }
}
