package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import u4.l_2;
import u4.m_2;
import u4.q_2;
import u4.s_2;
import w4.f_2;
import w4.g_2;
import w4.o_2;
import w4.p_2;
import zx.h_2;

/**
 * Mutation that joins one challenge by id and reads the challenge back through
 * WellbeingGenericCellChallengeFragment. Data, JoinIndividualChallenge, Challenge2 and Fragments
 * follow the nesting of the response: data, then joinIndividualChallenge, then challenge, then the
 * fragment's fields.
 */
public final class JoinIndividualChallengeMutation implements l_2<JoinIndividualChallengeMutation.Data, JoinIndividualChallengeMutation.Data, JoinIndividualChallengeMutation.Variables> {
  /**
   * The fragment definition has to be sent in the same document because the mutation spreads it.
   * GraphQL rejects a document that spreads a fragment it does not define. The field list here is
   * what the server returns for the fragment mapper to read.
   */
  public static final String OPERATION_DOCUMENT = w4.k_2.a("mutation JoinIndividualChallenge($id: ID!) {\n" +
      "  joinIndividualChallenge(request: {challengeId: $id}) {\n" +
      "    __typename\n" +
      "    challenge {\n" +
      "      __typename\n" +
      "      ...WellbeingGenericCellChallengeFragment\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment WellbeingGenericCellChallengeFragment on ChallengeListItem {\n" +
      "  __typename\n" +
      "  challengeId\n" +
      "  participationType\n" +
      "  category\n" +
      "  categoryDisplayText\n" +
      "  title\n" +
      "  subtitle\n" +
      "  introduction {\n" +
      "    __typename\n" +
      "    title\n" +
      "    info\n" +
      "  }\n" +
      "  image {\n" +
      "    __typename\n" +
      "    url\n" +
      "  }\n" +
      "  tierPoints\n" +
      "  status\n" +
      "  wasJoined\n" +
      "  durationInDays\n" +
      "  startDate\n" +
      "  endDate\n" +
      "  startDateTime\n" +
      "  endDateTime\n" +
      "  goal\n" +
      "  activityTracking {\n" +
      "    __typename\n" +
      "    permissions {\n" +
      "      __typename\n" +
      "      askUser {\n" +
      "        __typename\n" +
      "        title\n" +
      "        info\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "  activityToday {\n" +
      "    __typename\n" +
      "    date\n" +
      "    tracked\n" +
      "    subtitle\n" +
      "  }\n" +
      "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    public String name() {
      return "JoinIndividualChallenge";
    }
  };

  private final Variables variables;

  /**
   * The id goes through the "id == null" check before Variables is built, because the Variables
   * constructor does not check its argument.
   */
  public JoinIndividualChallengeMutation(String id) {
    w4.r_2.b(id, "id == null");
    variables = new Variables(id);
  }

  /**
   * This fixed string is returned as it stands. Nothing recomputes it from OPERATION_DOCUMENT, so
   * editing the document does not change it.
   */
  public String a() {
    return "812c2d8c176dbf1db8e946ebfb25cfd726fd83ee1d54f0966cfe0151a956ae88";
  }

  public w4.m_2<JoinIndividualChallengeMutation.Data> b() {
    return new JoinIndividualChallengeMutation.Data.DataMapper();
  }

  public String c() {
    return OPERATION_DOCUMENT;
  }

  public h_2 d(boolean streamResponse, boolean scalarTypeAdapters,
      s_2 scalarTypeAdapters1) {
    return w4.h_2.a(this, streamResponse, scalarTypeAdapters, scalarTypeAdapters1);
  }

  public JoinIndividualChallengeMutation.Data e(JoinIndividualChallengeMutation.Data data) {
    return data;
  }

  public Variables f() {
    return variables;
  }

  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single $id variable. Four names must stay in step: the "id" key in valueMap, the
   * "id" name written in b(), $id in OPERATION_DOCUMENT, and the variableName in Data.FIELDS.
   */
  public static final class Variables extends m_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String challengeId;

    Variables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("id", challengeId);
    }

    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.c("id", ScalarType.ID, challengeId);;
        }
      };
    }

    /**
     * Returns a read-only view over valueMap, not a copy. Callers cannot change the variables
     * through the returned map.
     */
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements m_2.b_2 {
    /**
     * The argument tree (request, then challengeId, then variable "id") mirrors "request:
     * {challengeId: $id}" in the document. Renaming the variable means changing both places.
     */
    static final q_2[] FIELDS = new q_2[] {
      q_2.g("joinIndividualChallenge", "joinIndividualChallenge", new w4.q_2<>(1).b("request", new w4.q_2<>(1)
          .b("challengeId", new w4.q_2<>(2)
              .b("kind", "Variable")
              .b("variableName", "id")
              .a())
          .a())
          .a(), true, Collections.emptyList())
    };

    @Deprecated
    final JoinIndividualChallengeMutation.JoinIndividualChallenge joinIndividualChallenge;

    /**
     * These are lazy caches. All data fields are final, so a string or hash stays valid once
     * built. Two threads may both build it, but they produce equal results.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Data(@Deprecated JoinIndividualChallengeMutation.JoinIndividualChallenge joinIndividualChallenge) {
      this.joinIndividualChallenge = joinIndividualChallenge;
    }

    public w4.n_2 a() {
      return new w4.n_2() {
        public void a(p_2 writer) {
          // A null joinIndividualChallenge is written as null, so marshaller() is never called on
          // it.
          writer.g(FIELDS[0], joinIndividualChallenge != null ? joinIndividualChallenge.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "joinIndividualChallenge=" + joinIndividualChallenge
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinIndividualChallengeMutation.Data) {
        JoinIndividualChallengeMutation.Data that = (JoinIndividualChallengeMutation.Data) o;
        return ((this.joinIndividualChallenge == null) ? (that.joinIndividualChallenge == null) : this.joinIndividualChallenge.equals(that.joinIndividualChallenge));
      }
      return false;
    }

    /**
     * Worked example: with a null field, h = 1 * 1000003 ^ 0 = 1000003.
     */
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (joinIndividualChallenge == null) ? 0 : joinIndividualChallenge.hashCode();
        // cachedHashCode is stored before the volatile flag is set. A thread that sees
        // hashCodeCached as true therefore also sees the stored hash. If these two lines were
        // swapped, that thread could return 0.
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w4.m_2<JoinIndividualChallengeMutation.Data> {
      final JoinIndividualChallengeMutation.JoinIndividualChallenge.JoinIndividualChallengeMapper joinIndividualChallengeMapper = new JoinIndividualChallengeMutation.JoinIndividualChallenge.JoinIndividualChallengeMapper();

      @Override
      public JoinIndividualChallengeMutation.Data a(o_2 reader) {
        final JoinIndividualChallengeMutation.JoinIndividualChallenge joinIndividualChallenge = reader.g(FIELDS[0], new w4.o_2.c_2<JoinIndividualChallengeMutation.JoinIndividualChallenge>() {
          @Override
          public JoinIndividualChallengeMutation.JoinIndividualChallenge a(o_2 reader) {
            return joinIndividualChallengeMapper.a(reader);
          }
        });
        return new JoinIndividualChallengeMutation.Data(joinIndividualChallenge);
      }
    }

  }

  public static class JoinIndividualChallenge {
    static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.g("challenge", "challenge", null, true, Collections.emptyList())
    };

    final String typename;

    final JoinIndividualChallengeMutation.Challenge2 challenge;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public JoinIndividualChallenge(String typename, JoinIndividualChallengeMutation.Challenge2 challenge) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.challenge = challenge;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.g(FIELDS[1], challenge != null ? challenge.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "JoinIndividualChallenge{"
          + "__typename=" + typename + ", "
          + "challenge=" + challenge
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinIndividualChallengeMutation.JoinIndividualChallenge) {
        JoinIndividualChallengeMutation.JoinIndividualChallenge that = (JoinIndividualChallengeMutation.JoinIndividualChallenge) o;
        // typename is non-null after construction, so it is compared directly. challenge may be
        // null and needs the null-aware comparison.
        return this.typename.equals(that.typename)
         && ((this.challenge == null) ? (that.challenge == null) : this.challenge.equals(that.challenge));
      }
      return false;
    }

    /**
     * Each field is folded in as h = h * 1000003 ^ fieldHash, in declaration order. Java int
     * multiplication wraps on overflow without an error.
     */
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (challenge == null) ? 0 : challenge.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class JoinIndividualChallengeMapper implements w4.m_2<JoinIndividualChallengeMutation.JoinIndividualChallenge> {
      final JoinIndividualChallengeMutation.Challenge2.ChallengeMapper challengeMapper = new JoinIndividualChallengeMutation.Challenge2.ChallengeMapper();

      @Override
      public JoinIndividualChallengeMutation.JoinIndividualChallenge a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final JoinIndividualChallengeMutation.Challenge2 challenge = reader.g(FIELDS[1], new w4.o_2.c_2<JoinIndividualChallengeMutation.Challenge2>() {
          @Override
          public JoinIndividualChallengeMutation.Challenge2 a(o_2 reader) {
            return challengeMapper.a(reader);
          }
        });
        return new JoinIndividualChallengeMutation.JoinIndividualChallenge(typename, challenge);
      }
    }

  }

  /**
   * Apart from __typename, the challenge's fields come only from the fragment spread, so this type
   * carries just Fragments. Both typename and fragments must be non-null.
   */
  public static class Challenge2 {
    static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final JoinIndividualChallengeMutation.Challenge2.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Challenge2(String typename, JoinIndividualChallengeMutation.Challenge2.Fragments fragments) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          // The fragment's fields are written into the same writer right after __typename. This
          // keeps them flat at the challenge level, matching the inline spread in the document.
          fragments.marshaller().a(writer);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Challenge{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinIndividualChallengeMutation.Challenge2) {
        JoinIndividualChallengeMutation.Challenge2 that = (JoinIndividualChallengeMutation.Challenge2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class ChallengeMapper implements w4.m_2<JoinIndividualChallengeMutation.Challenge2> {
      final JoinIndividualChallengeMutation.Challenge2.Fragments.FragmentsMapper fragmentsMapper = new JoinIndividualChallengeMutation.Challenge2.Fragments.FragmentsMapper();

      @Override
      public JoinIndividualChallengeMutation.Challenge2 a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // The fragment mapper reads from the same reader. It therefore takes the fragment's fields
        // from the challenge object itself, not from a nested field.
        final JoinIndividualChallengeMutation.Challenge2.Fragments fragments = fragmentsMapper.a(reader);
        return new JoinIndividualChallengeMutation.Challenge2(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment that the challenge spreads. The constructor's check means it is never
     * null.
     */
    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCached;

      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = w4.r_2.b(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          public void a(p_2 writer) {
            // The fragment's marshaller is written straight into the writer, not under a field
            // name.
            writer.f(wellbeingGenericCellChallengeFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
            + "}";
        }
        return cachedString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof JoinIndividualChallengeMutation.Challenge2.Fragments) {
          JoinIndividualChallengeMutation.Challenge2.Fragments that = (JoinIndividualChallengeMutation.Challenge2.Fragments) o;
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          cachedHashCode = h;
          hashCodeCached = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements w4.m_2<JoinIndividualChallengeMutation.Challenge2.Fragments> {
        static final q_2[] FIELDS = new q_2[] {
          q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper wellbeingGenericCellChallengeFragmentMapper = new WellbeingGenericCellChallengeFragment.WellbeingGenericCellChallengeFragmentMapper();

        @Override
        public JoinIndividualChallengeMutation.Challenge2.Fragments a(o_2 reader) {
          // The fragment is read through FIELDS[0], which is keyed on __typename. The document
          // declares the fragment on ChallengeListItem.
          final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.d(FIELDS[0], new w4.o_2.c_2<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment a(o_2 reader) {
              return wellbeingGenericCellChallengeFragmentMapper.a(reader);
            }
          });
          return new JoinIndividualChallengeMutation.Challenge2.Fragments(wellbeingGenericCellChallengeFragment);
        }
      }

    }

  }
}
