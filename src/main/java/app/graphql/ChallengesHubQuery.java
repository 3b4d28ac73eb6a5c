package app.graphql;

import app.wellbeing.WellbeingGenericCellChallengeFragment;
import java.util.Collections;
import java.util.List;

/**
 * <p>Query for the featured challenges and for all challenges, each read as a
 * WellbeingGenericCellChallengeFragment.</p>
 */
public final class ChallengesHubQuery implements u4.o_2<ChallengesHubQuery.ChallengesHubData, ChallengesHubQuery.ChallengesHubData, u4.m_2.c_2> {
  /**
   * The fragment is declared once after the operation and spread into both selections, so featured
   * and all challenges come back with the same fields. Every selection asks for __typename because
   * each mapper reads it first and each item constructor receives it.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a(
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

  public static final String OPERATION_ID = "4810aed274191326cf936b882330385710fcc576c72741a023086d663d5eb947";

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override public String name() {
      return "ChallengesHub";
    }
  };

  /**
   * The operation declares no variables, so one shared empty instance serves every call to f().
   */
  private final u4.m_2.c_2 emptyVariables = u4.m_2.a;

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * The parsed data needs no wrapping and is handed back unchanged.
   */
  @Override
  public ChallengesHubData e(ChallengesHubData data) {
    return data;
  }

  @Override
  public u4.m_2.c_2 f() {
    return emptyVariables;
  }

  @Override
  public w4.m_2<ChallengesHubData> b() {
    // Each call builds a fresh mapper. That mapper's item mappers are then reused for every list
    // element it reads.
    return new ChallengesHubData.ChallengesHubDataMapper();
  }

  @Override
  public zx.h_2 d(boolean autoPersistQueries, boolean withQueryDocument,
      u4.s_2 scalarTypeAdapters) {
    // The three flags are forwarded unchanged together with this operation.
    return w4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Top-level response with two lists, either of which may be null. The constructor stores the
   * given lists without copying, so the cached toString and hashCode go stale if a list is changed
   * after either is first used.
   */
  public static class ChallengesHubData implements u4.m_2.b_2 {
    static final u4.q_2[] $responseFields = {
      u4.q_2.f("featuredChallenges", "featuredChallenges", null, true, Collections.emptyList()),
      u4.q_2.f("allChallenges", "allChallenges", null, true, Collections.emptyList())
    };

    @Deprecated
    final List<FeaturedChallenge> featuredChallenges;

    @Deprecated
    final List<AllChallenge> allChallenges;

    /**
     * These caches are filled lazily and never cleared. That is only correct because the fields
     * they are computed from are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // The raw List is cast item by item, so a list holding anything other than
          // FeaturedChallenge fails here with ClassCastException.
          writer.b($responseFields[0], featuredChallenges, new w4.p_2.b_2() {
            @Override
            public void a(List items, w4.p_2.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.b(((FeaturedChallenge) item).marshaller());
              }
            }
          });
          // Same rule as above, for AllChallenge items.
          writer.b($responseFields[1], allChallenges, new w4.p_2.b_2() {
            @Override
            public void a(List items, w4.p_2.a_2 listItemWriter) {
              for (Object item : items) {
                listItemWriter.b(((AllChallenge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string. Both produce equal text, so the race only costs
      // work.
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
        // A null list equals only a null list, matching the null handling in hashCode.
        return ((this.featuredChallenges == null) ? (that.featuredChallenges == null) : this.featuredChallenges.equals(that.featuredChallenges))
         && ((this.allChallenges == null) ? (that.allChallenges == null) : this.allChallenges.equals(that.allChallenges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both lists null, h = 1 * 1000003 = 1000003, then 1000003 * 1000003 overflows int to
      // -721379959. So hashCode() returns -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (featuredChallenges == null) ? 0 : featuredChallenges.hashCode();
        h *= 1000003;
        h ^= (allChallenges == null) ? 0 : allChallenges.hashCode();
        // The value is written before the flag. A thread that sees the flag set through the
        // volatile read also sees the stored value. Swapping these two lines could let a reader
        // return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChallengesHubDataMapper implements w4.m_2<ChallengesHubData> {
      /**
       * There is one item mapper per list, built once and reused for every element.
       */
      final FeaturedChallenge.FeaturedChallengeMapper featuredChallengeFieldMapper = new FeaturedChallenge.FeaturedChallengeMapper();

      final AllChallenge.AllChallengeMapper allChallengeFieldMapper = new AllChallenge.AllChallengeMapper();

      @Override
      public ChallengesHubData a(w4.o_2 reader) {
        // Index 0 must stay featuredChallenges and index 1 allChallenges, as the marshaller writes
        // them in that order too.
        final List<FeaturedChallenge> featuredChallenges = reader.h($responseFields[0], new w4.o_2.b_2<FeaturedChallenge>() {
          @Override
          public FeaturedChallenge a(w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<FeaturedChallenge>() {
              @Override
              public FeaturedChallenge a(w4.o_2 reader) {
                return featuredChallengeFieldMapper.a(reader);
              }
            });
          }
        });
        final List<AllChallenge> allChallenges = reader.h($responseFields[1], new w4.o_2.b_2<AllChallenge>() {
          @Override
          public AllChallenge a(w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<AllChallenge>() {
              @Override
              public AllChallenge a(w4.o_2 reader) {
                return allChallengeFieldMapper.a(reader);
              }
            });
          }
        });
        return new ChallengesHubData(featuredChallenges, allChallenges);
      }
    }
  }

  /**
   * One element of featuredChallenges: its __typename plus the fragment fields taken from the same
   * response object.
   */
  public static class FeaturedChallenge {
    static final u4.q_2[] $responseFields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass through w4.r_2.b with a "== null" message. equals and hashCode then
     * dereference them with no null test.
     */
    public FeaturedChallenge(String typename, Fragments fragments) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // __typename is written first, then the fragment writes into this same writer. The
          // fragment's fields therefore sit beside __typename in one object, as the spread in the
          // query places them.
          writer.a($responseFields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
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
     * A separate Java object from its element, but its fields come from the element's own response
     * object, not from a nested one.
     */
    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = w4.r_2.b(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(w4.p_2 writer) {
            writer.f(wellbeingGenericCellChallengeFragment.marshaller());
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
       * Works on the reader it is given, which is the element's reader, so the fragment fields are
       * read at the element's level.
       */
      public static final class FeaturedChallengeFragmentsMapper implements w4.m_2<Fragments> {
        static final u4.q_2[] $responseFields = {
          u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper wellbeingGenericCellChallengeFragmentFieldMapper = new WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper();

        @Override
        public Fragments a(w4.o_2 reader) {
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.d($responseFields[0], new w4.o_2.c_2<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment a(w4.o_2 reader) {
              return wellbeingGenericCellChallengeFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }

    public static final class FeaturedChallengeMapper implements w4.m_2<FeaturedChallenge> {
      final Fragments.FeaturedChallengeFragmentsMapper fragmentsFieldMapper = new Fragments.FeaturedChallengeFragmentsMapper();

      @Override
      public FeaturedChallenge a(w4.o_2 reader) {
        // Both reads use the same reader, so __typename and the fragment fields come from one
        // response object.
        final String typename = reader.a($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new FeaturedChallenge(typename, fragments);
      }
    }
  }

  /**
   * Same shape and rules as FeaturedChallenge, for elements of allChallenges. equals never matches
   * a FeaturedChallenge, even one with equal fields.
   */
  public static class AllChallenge {
    static final u4.q_2[] $responseFields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllChallenge(String typename, Fragments fragments) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // As in FeaturedChallenge: __typename first, then the fragment fields into the same
          // writer.
          writer.a($responseFields[0], typename);
          fragments.marshaller().a(writer);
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

    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = w4.r_2.b(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(w4.p_2 writer) {
            writer.f(wellbeingGenericCellChallengeFragment.marshaller());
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

      public static final class AllChallengeFragmentsMapper implements w4.m_2<Fragments> {
        static final u4.q_2[] $responseFields = {
          u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper wellbeingGenericCellChallengeFragmentFieldMapper = new WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper();

        @Override
        public Fragments a(w4.o_2 reader) {
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.d($responseFields[0], new w4.o_2.c_2<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment a(w4.o_2 reader) {
              return wellbeingGenericCellChallengeFragmentFieldMapper.a(reader);
            }
          });
          return new Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }

    public static final class AllChallengeMapper implements w4.m_2<AllChallenge> {
      final Fragments.AllChallengeFragmentsMapper fragmentsFieldMapper = new Fragments.AllChallengeFragmentsMapper();

      @Override
      public AllChallenge a(w4.o_2 reader) {
        // Both reads share one reader, as in FeaturedChallengeMapper.
        final String typename = reader.a($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new AllChallenge(typename, fragments);
      }
    }
  }
}
