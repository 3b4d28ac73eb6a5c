package app.graphql;

import app.survey.model.ScalarType;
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
 * Mutation that leaves a clinical program by id. The result is one scalar field with no selection
 * set, so Data holds only a Boolean and there are no nested types.
 */
public final class LeaveClinicalProgramMutation implements l_2<LeaveClinicalProgramMutation.Data, LeaveClinicalProgramMutation.Data, LeaveClinicalProgramMutation.Variables> {
  public static final String OPERATION_DOCUMENT = w4.k_2.a("mutation LeaveClinicalProgram($id: ID!) {\n" +
      "  leaveDigitalClinicalProgram(request: {programId: $id})\n" +
      "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    public String name() {
      return "LeaveClinicalProgram";
    }
  };

  private final Variables variables;

  public LeaveClinicalProgramMutation(String id) {
    w4.r_2.b(id, "id == null");
    variables = new Variables(id);
  }

  public String a() {
    return "d2f90dedc6b31d46a99e1ccd9bfd9c260bc86075e83db5d3880ce3200609c0de";
  }

  public w4.m_2<LeaveClinicalProgramMutation.Data> b() {
    return new LeaveClinicalProgramMutation.Data.DataMapper();
  }

  public String c() {
    return OPERATION_DOCUMENT;
  }

  public h_2 d(boolean streamResponse, boolean scalarTypeAdapters,
      s_2 scalarTypeAdapters1) {
    return w4.h_2.a(this, streamResponse, scalarTypeAdapters, scalarTypeAdapters1);
  }

  public LeaveClinicalProgramMutation.Data e(LeaveClinicalProgramMutation.Data data) {
    return data;
  }

  public Variables f() {
    return variables;
  }

  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * The variable is named "id" here and in b(), while the server argument is programId. The
   * document and Data.FIELDS map $id onto programId, so all three must change together.
   */
  public static final class Variables extends m_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String programId;

    Variables(String programId) {
      this.programId = programId;
      this.valueMap.put("id", programId);
    }

    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.c("id", ScalarType.ID, programId);;
        }
      };
    }

    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements m_2.b_2 {
    static final q_2[] FIELDS = new q_2[] {
      q_2.a("leaveDigitalClinicalProgram", "leaveDigitalClinicalProgram", new w4.q_2<>(1).b("request", new w4.q_2<>(1)
          .b("programId", new w4.q_2<>(2)
              .b("kind", "Variable")
              .b("variableName", "id")
              .a())
          .a())
          .a(), true, Collections.emptyList())
    };

    /**
     * This may be null. equals and hashCode treat null as a value of its own.
     */
    final Boolean leaveDigitalClinicalProgram;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Data(Boolean leaveDigitalClinicalProgram) {
      this.leaveDigitalClinicalProgram = leaveDigitalClinicalProgram;
    }

    public w4.n_2 a() {
      return new w4.n_2() {
        public void a(p_2 writer) {
          writer.h(FIELDS[0], leaveDigitalClinicalProgram);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "leaveDigitalClinicalProgram=" + leaveDigitalClinicalProgram
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveClinicalProgramMutation.Data) {
        LeaveClinicalProgramMutation.Data that = (LeaveClinicalProgramMutation.Data) o;
        return ((this.leaveDigitalClinicalProgram == null) ? (that.leaveDigitalClinicalProgram == null) : this.leaveDigitalClinicalProgram.equals(that.leaveDigitalClinicalProgram));
      }
      return false;
    }

    /**
     * Worked example: Boolean hashes to 1231 for true and 1237 for false. So true gives 1000003 ^
     * 1231 = 1001100, and null gives 1000003.
     */
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (leaveDigitalClinicalProgram == null) ? 0 : leaveDigitalClinicalProgram.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w4.m_2<LeaveClinicalProgramMutation.Data> {
      @Override
      public LeaveClinicalProgramMutation.Data a(o_2 reader) {
        // A null from the reader stays null; it is not turned into false.
        final Boolean leaveDigitalClinicalProgram = reader.c(FIELDS[0]);
        return new LeaveClinicalProgramMutation.Data(leaveDigitalClinicalProgram);
      }
    }

  }
}
