package app.graphql;

import app.survey.model.ScalarType;
import app.survey.model.TaskStatus;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that leaves the challenge given by id; the reply carries the challenge id, its status
 * and wasJoined.
 */
public final class LeaveIndividualChallengeMutation implements u4.l_2<LeaveIndividualChallengeMutation.Data, LeaveIndividualChallengeMutation.Data, LeaveIndividualChallengeMutation.Variables> {
  /**
   * The selection here must stay in step with LeaveIndividualChallenge.FIELDS, since the mapper
   * reads exactly those four fields by name.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a("mutation LeaveIndividualChallenge($id: ID!) {\n"
      + "  leaveIndividualChallenge(request: {challengeId: $id}) {\n"
      + "    __typename\n"
      + "    challengeId\n"
      + "    status\n"
      + "    wasJoined\n"
      + "  }\n"
      + "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      return "LeaveIndividualChallenge";
    }
  };

  private final Variables variables;

  public LeaveIndividualChallengeMutation(String id) {
    // Only this constructor passes id through w4.r_2.b; Variables stores whatever it is handed.
    w4.r_2.b(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String a() {
    return "8610c7b650130418e14265fe5dc96655bebbccd4761a7323d00ec3579440a018";
  }

  @Override
  public w4.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public zx.h_2 d(boolean withTypename, boolean responseNormalizationEnabled, u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, withTypename, responseNormalizationEnabled, scalarTypeAdapters);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u4.m_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order for c(); transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      valuesMap.put("id", id);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          // The key "id" must match $id in QUERY_DOCUMENT and the variableName in Data.FIELDS;
          // renaming one without the others unbinds the argument.
          writer.c("id", ScalarType.ID, id);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * challengeId is not a literal: it is bound by variableName "id", so the request object is
     * filled from the id variable.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.g("leaveIndividualChallenge", "leaveIndividualChallenge",
          new w4.q_2<String, Object>(1)
              .b("request",
                  new w4.q_2<String, Object>(1)
                      .b("challengeId",
                          new w4.q_2<String, Object>(2)
                              .b("kind", "Variable")
                              .b("variableName", "id")
                              .a()
                      )
                      .a()
              )
              .a(), true, Collections.emptyList()
      )
    };

    @Deprecated
    final LeaveIndividualChallenge leaveIndividualChallenge;

    public Data(@Deprecated LeaveIndividualChallenge leaveIndividualChallenge) {
      this.leaveIndividualChallenge = leaveIndividualChallenge;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // The field may be null here; then null goes to the writer instead of a marshaller.
          writer.g(FIELDS[0], leaveIndividualChallenge != null?leaveIndividualChallenge.marshaller():null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "leaveIndividualChallenge=" + leaveIndividualChallenge
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.leaveIndividualChallenge == null) ? (that.leaveIndividualChallenge == null) : this.leaveIndividualChallenge.equals(that.leaveIndividualChallenge);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With a null field, h is 1 * 1000003 = 1000003, and xor with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (leaveIndividualChallenge == null) ? 0 : leaveIndividualChallenge.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees
        // hashCodeMemoized true also sees the stored value; a race only repeats the same
        // computation.
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      final LeaveIndividualChallenge.LeaveIndividualChallengeMapper leaveIndividualChallengeMapper = new LeaveIndividualChallenge.LeaveIndividualChallengeMapper();

      @Override
      public Data a(w4.o_2 reader) {
        final LeaveIndividualChallenge leaveIndividualChallenge = reader.g(FIELDS[0], new w4.o_2.c_2<LeaveIndividualChallenge>() {
          @Override
          public LeaveIndividualChallenge a(w4.o_2 reader) {
            return leaveIndividualChallengeMapper.a(reader);
          }
        });
        return new Data(leaveIndividualChallenge);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }

  public static class LeaveIndividualChallenge {
    /**
     * The marshaller and mapper address entries by index, so reordering this array changes which
     * value goes where.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.b("challengeId", "challengeId", null, false, ScalarType.ID, Collections.emptyList()),
      u4.q_2.h("status", "status", null, false, Collections.emptyList()),
      u4.q_2.a("wasJoined", "wasJoined", null, false, Collections.emptyList())
    };

    final String typename;

    final String challengeId;

    final TaskStatus status;

    final boolean wasJoined;

    public LeaveIndividualChallenge(String typename, String challengeId, TaskStatus status, boolean wasJoined) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.challengeId = w4.r_2.b(challengeId, "challengeId == null");
      this.status = w4.r_2.b(status, "status == null");
      this.wasJoined = wasJoined;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          // The cast relies on index 1 being the entry built with ScalarType.ID.
          writer.c((u4.q_2.d_2) FIELDS[1], challengeId);
          // The enum is written as its raw string, the form TaskStatus.fromRawValue reads back in
          // the mapper.
          writer.a(FIELDS[2], status.getRawValue());
          writer.h(FIELDS[3], wasJoined);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LeaveIndividualChallenge{"
          + "__typename=" + typename + ", "
          + "challengeId=" + challengeId + ", "
          + "status=" + status + ", "
          + "wasJoined=" + wasJoined
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveIndividualChallenge) {
        LeaveIndividualChallenge that = (LeaveIndividualChallenge) o;
        // No null guards here, because the constructor sends these three fields through w4.r_2.b.
        return this.typename.equals(that.typename)
         && this.challengeId.equals(that.challengeId)
         && this.status.equals(that.status)
         && this.wasJoined == that.wasJoined;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= challengeId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(wasJoined).hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class LeaveIndividualChallengeMapper implements w4.m_2<LeaveIndividualChallenge> {
      public LeaveIndividualChallengeMapper() {
      }

      @Override
      public LeaveIndividualChallenge a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final String challengeId = (String) reader.b((u4.q_2.d_2) FIELDS[1]);
        final TaskStatus status;
        final String statusStr = reader.a(FIELDS[2]);
        // A missing status stays null instead of reaching fromRawValue, and the constructor then
        // receives null for status.
        status = statusStr != null?TaskStatus.fromRawValue(statusStr):null;
        final boolean wasJoined = reader.c(FIELDS[3]);
        return new LeaveIndividualChallenge(__typename, challengeId, status, wasJoined);
      }
    }

    private transient volatile String cachedToString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;
  }
}
