package app.graphql;

import app.survey.model.ScalarType;
import app.survey.model.TaskStatus;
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
 * Mutation that leaves a corporate challenge by id. It reads back the challenge's id, status and
 * wasJoined.
 */
public final class LeaveCorporateChallengeMutation implements l_2<LeaveCorporateChallengeMutation.Data, LeaveCorporateChallengeMutation.Data, LeaveCorporateChallengeMutation.Variables> {
  public static final String OPERATION_DOCUMENT = w4.k_2.a("mutation LeaveCorporateChallenge($id: ID!) {\n" +
      "  leaveCorporateChallenge(request: {challengeId: $id}) {\n" +
      "    __typename\n" +
      "    challengeId\n" +
      "    status\n" +
      "    wasJoined\n" +
      "  }\n" +
      "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    public String name() {
      return "LeaveCorporateChallenge";
    }
  };

  private final Variables variables;

  public LeaveCorporateChallengeMutation(String id) {
    w4.r_2.b(id, "id == null");
    variables = new Variables(id);
  }

  public String a() {
    return "38b4c6f2922aae524e2d37b7ce6a2c4feb1b0ffe3d81e882d5b1178079489b7d";
  }

  public w4.m_2<LeaveCorporateChallengeMutation.Data> b() {
    return new LeaveCorporateChallengeMutation.Data.DataMapper();
  }

  public String c() {
    return OPERATION_DOCUMENT;
  }

  public h_2 d(boolean streamResponse, boolean scalarTypeAdapters,
      s_2 scalarTypeAdapters1) {
    return w4.h_2.a(this, streamResponse, scalarTypeAdapters, scalarTypeAdapters1);
  }

  public LeaveCorporateChallengeMutation.Data e(LeaveCorporateChallengeMutation.Data data) {
    return data;
  }

  public Variables f() {
    return variables;
  }

  public u4.n_2 name() {
    return OPERATION_NAME;
  }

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

    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements m_2.b_2 {
    static final q_2[] FIELDS = new q_2[] {
      q_2.g("leaveCorporateChallenge", "leaveCorporateChallenge", new w4.q_2<>(1).b("request", new w4.q_2<>(1)
          .b("challengeId", new w4.q_2<>(2)
              .b("kind", "Variable")
              .b("variableName", "id")
              .a())
          .a())
          .a(), true, Collections.emptyList())
    };

    /**
     * There is no null check here. A null value is written as null by the marshaller and counts as
     * equal only to another null.
     */
    @Deprecated
    final LeaveCorporateChallenge leaveCorporateChallenge;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Data(@Deprecated LeaveCorporateChallenge leaveCorporateChallenge) {
      this.leaveCorporateChallenge = leaveCorporateChallenge;
    }

    public w4.n_2 a() {
      return new w4.n_2() {
        public void a(p_2 writer) {
          writer.g(FIELDS[0], leaveCorporateChallenge != null ? leaveCorporateChallenge.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "leaveCorporateChallenge=" + leaveCorporateChallenge
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveCorporateChallengeMutation.Data) {
        LeaveCorporateChallengeMutation.Data that = (LeaveCorporateChallengeMutation.Data) o;
        return ((this.leaveCorporateChallenge == null) ? (that.leaveCorporateChallenge == null) : this.leaveCorporateChallenge.equals(that.leaveCorporateChallenge));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (leaveCorporateChallenge == null) ? 0 : leaveCorporateChallenge.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w4.m_2<LeaveCorporateChallengeMutation.Data> {
      final LeaveCorporateChallengeMutation.LeaveCorporateChallenge.LeaveCorporateChallengeMapper leaveCorporateChallengeMapper = new LeaveCorporateChallengeMutation.LeaveCorporateChallenge.LeaveCorporateChallengeMapper();

      @Override
      public LeaveCorporateChallengeMutation.Data a(o_2 reader) {
        final LeaveCorporateChallengeMutation.LeaveCorporateChallenge leaveCorporateChallenge = reader.g(FIELDS[0], new w4.o_2.c_2<LeaveCorporateChallengeMutation.LeaveCorporateChallenge>() {
          @Override
          public LeaveCorporateChallengeMutation.LeaveCorporateChallenge a(o_2 reader) {
            return leaveCorporateChallengeMapper.a(reader);
          }
        });
        return new LeaveCorporateChallengeMutation.Data(leaveCorporateChallenge);
      }
    }

  }

  public static class LeaveCorporateChallenge {
    /**
     * The marshaller and mapper address these entries by index 0 to 3. Inserting or reordering
     * entries changes which field each index reads and writes.
     */
    static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("challengeId", "challengeId", null, false, ScalarType.ID, Collections.emptyList()),
      q_2.h("status", "status", null, false, Collections.emptyList()),
      q_2.a("wasJoined", "wasJoined", null, false, Collections.emptyList())
    };

    final String typename;

    final String challengeId;

    final TaskStatus status;

    final boolean wasJoined;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    /**
     * typename, challengeId and status go through checks with these null messages. wasJoined is a
     * primitive and has no null case.
     */
    public LeaveCorporateChallenge(String typename, String challengeId, TaskStatus status,
        boolean wasJoined) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.challengeId = w4.r_2.b(challengeId, "challengeId == null");
      this.status = w4.r_2.b(status, "status == null");
      this.wasJoined = wasJoined;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          // This cast succeeds only while FIELDS[1] is a q_2.d_2. Otherwise it throws
          // ClassCastException; the same applies to the cast in the mapper.
          writer.c((q_2.d_2) FIELDS[1], challengeId);
          // Status is written as its raw string, the same form the mapper turns back into a value
          // with TaskStatus.fromRawValue.
          writer.a(FIELDS[2], status.getRawValue());
          writer.h(FIELDS[3], wasJoined);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "LeaveCorporateChallenge{"
          + "__typename=" + typename + ", "
          + "challengeId=" + challengeId + ", "
          + "status=" + status + ", "
          + "wasJoined=" + wasJoined
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveCorporateChallengeMutation.LeaveCorporateChallenge) {
        LeaveCorporateChallengeMutation.LeaveCorporateChallenge that = (LeaveCorporateChallengeMutation.LeaveCorporateChallenge) o;
        return this.typename.equals(that.typename)
         && this.challengeId.equals(that.challengeId)
         && this.status.equals(that.status)
         && this.wasJoined == that.wasJoined;
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= challengeId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two wasJoined states
        // hash differently.
        h ^= Boolean.valueOf(wasJoined).hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class LeaveCorporateChallengeMapper implements w4.m_2<LeaveCorporateChallengeMutation.LeaveCorporateChallenge> {
      @Override
      public LeaveCorporateChallengeMutation.LeaveCorporateChallenge a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String challengeId = reader.b((q_2.d_2) FIELDS[1]);
        final TaskStatus status;
        // fromRawValue is called only for a non-null string. A missing status stays null and then
        // meets the "status == null" check in the constructor.
        final String statusValue = reader.a(FIELDS[2]);
        if (statusValue != null) {
          status = TaskStatus.fromRawValue(statusValue);
        } else {
          status = null;
        }
        // The value is stored in a primitive. If the reader yields a null Boolean, unboxing throws
        // NullPointerException here.
        final boolean wasJoined = reader.c(FIELDS[3]);
        return new LeaveCorporateChallengeMutation.LeaveCorporateChallenge(typename, challengeId, status, wasJoined);
      }
    }

  }
}
