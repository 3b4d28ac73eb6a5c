package app.graphql;

import java.util.Collections;
import u4.l_2;
import u4.n_2;
import u4.q_2;
import w4.k_2;
import w4.m_2;

/**
 * Takes no variables. The walkthrough type is a literal inside the document, so every call sends
 * the same request.
 */
public final class CompleteTorriZoWalkthroughMutation implements l_2<CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData, CompleteTorriZoWalkthroughMutation.CompleteWalkthroughData, u4.m_2.c_2> {
  /**
   * Wellbeing is an enum literal written into the document, not a variable.
   * CompleteWalkthroughData.FIELDS repeats it as "Wellbeing", and both must be changed together.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
      "mutation CompleteTorriZoWalkthrough {\n"
          + "  completeWalkthrough(request: {walkthroughType: Wellbeing})\n"
          + "}"
  );

  public static final n_2 OPERATION_NAME = new n_2() {
    public String name() {
      return "CompleteTorriZoWalkthrough";
    }
  };

  private final u4.m_2.c_2 variables = u4.m_2.a;

  @Override
  public String a() {
    return "91b358fc7fb396acffc3900acc9329122e756c5f44f2887c2429575d13fec164";
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  // Builds the request body for this operation
  @Override
  public zx.h_2 d(boolean persistQueries, boolean includeDocument, u4.s_2 adapters) {
    return w4.h_2.a(this, persistQueries, includeDocument, adapters);
  }

  @Override
  public CompleteWalkthroughData e(CompleteWalkthroughData data) {
    return data;
  }

  @Override
  public u4.m_2.c_2 f() {
    return variables;
  }

  @Override
  public m_2<CompleteWalkthroughData> b() {
    return new CompleteWalkthroughData.CompleteWalkthroughDataMapper();
  }

  @Override
  public n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class CompleteWalkthroughData implements u4.m_2.b_2 {
    static final q_2[] FIELDS = new q_2[] {
      q_2.a("completeWalkthrough", "completeWalkthrough", new w4.q_2<String, Object>(1)
     .b("request", new w4.q_2<String, Object>(1)
      .b("walkthroughType", "Wellbeing")
     .a()).a(), true, Collections.emptyList())
    };

    /**
     * The response field is a bare Boolean, not an object, so there is no nested mapper. It may be
     * null, and equals, hashCode and the marshaller all allow for that.
     */
    final Boolean completeWalkthrough;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CompleteWalkthroughData(Boolean completeWalkthrough) {
      this.completeWalkthrough = completeWalkthrough;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.h(FIELDS[0], completeWalkthrough);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "completeWalkthrough=" + completeWalkthrough
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteWalkthroughData) {
        CompleteWalkthroughData that = (CompleteWalkthroughData) o;
        return ((this.completeWalkthrough == null) ? (that.completeWalkthrough == null) : this.completeWalkthrough.equals(that.completeWalkthrough));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Examples: null gives 1000003. TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100. FALSE (hash
      // 1237) gives 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (completeWalkthrough == null) ? 0 : completeWalkthrough.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CompleteWalkthroughDataMapper implements m_2<CompleteWalkthroughData> {
      @Override
      public CompleteWalkthroughData a(w4.o_2 reader) {
        final Boolean completeWalkthrough = reader.c(FIELDS[0]);
        return new CompleteWalkthroughData(completeWalkthrough);
      }
    }
  }
}
