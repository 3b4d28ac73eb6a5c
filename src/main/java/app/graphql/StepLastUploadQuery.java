package app.graphql;

import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.Date;
import u4.n_2;
import u4.o_2;
import u4.q_2;
import w4.k_2;
import w4.m_2;
import w4.r_2;

/**
 * Query with no variables. The single response object may be null, and every use below checks for
 * that before touching it.
 */
public final class StepLastUploadQuery implements o_2<StepLastUploadQuery.StepLastUploadData, StepLastUploadQuery.StepLastUploadData, u4.m_2.c_2> {
  public static final String QUERY_DOCUMENT = k_2.a(
      "query StepLastUpload {\n"
          + "  getStepTotalsLastUploaded {\n"
          + "    __typename\n"
          + "    lastUploadDate\n"
          + "  }\n"
          + "}"
  );

  public static final n_2 OPERATION_NAME = new n_2() {
    public String name() {
      return "StepLastUpload";
    }
  };

  private final u4.m_2.c_2 variables = u4.m_2.a;

  @Override
  public String a() {
    return "65642f1f7e07a8ada5fbe65b6a4a84e69eb6f44bbb273e791c60d43b3b859801";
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
  public StepLastUploadData e(StepLastUploadData data) {
    return data;
  }

  @Override
  public u4.m_2.c_2 f() {
    return variables;
  }

  @Override
  public m_2<StepLastUploadData> b() {
    return new StepLastUploadData.StepLastUploadDataMapper();
  }

  @Override
  public n_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class StepLastUploadData implements u4.m_2.b_2 {
    static final q_2[] FIELDS = new q_2[] {
      q_2.g("getStepTotalsLastUploaded", "getStepTotalsLastUploaded", null, true, Collections.emptyList())
    };

    @Deprecated
    final GetStepTotalsLastUploaded getStepTotalsLastUploaded;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StepLastUploadData(@Deprecated GetStepTotalsLastUploaded getStepTotalsLastUploaded) {
      this.getStepTotalsLastUploaded = getStepTotalsLastUploaded;
    }

    @Deprecated
    public GetStepTotalsLastUploaded getStepTotalsLastUploaded() {
      return this.getStepTotalsLastUploaded;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.g(FIELDS[0], getStepTotalsLastUploaded != null ? getStepTotalsLastUploaded.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getStepTotalsLastUploaded=" + getStepTotalsLastUploaded
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StepLastUploadData) {
        StepLastUploadData that = (StepLastUploadData) o;
        return ((this.getStepTotalsLastUploaded == null) ? (that.getStepTotalsLastUploaded == null) : this.getStepTotalsLastUploaded.equals(that.getStepTotalsLastUploaded));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the volatile flag is set, so a reader that sees the flag also
      // sees the value. A null result hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getStepTotalsLastUploaded == null) ? 0 : getStepTotalsLastUploaded.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StepLastUploadDataMapper implements m_2<StepLastUploadData> {
      final GetStepTotalsLastUploaded.GetStepTotalsLastUploadedMapper getStepTotalsLastUploadedFieldMapper = new GetStepTotalsLastUploaded.GetStepTotalsLastUploadedMapper();

      @Override
      public StepLastUploadData a(w4.o_2 reader) {
        final GetStepTotalsLastUploaded getStepTotalsLastUploaded = reader.g(FIELDS[0], new w4.o_2.c_2<GetStepTotalsLastUploaded>() {
          @Override
          public GetStepTotalsLastUploaded a(w4.o_2 reader) {
            return getStepTotalsLastUploadedFieldMapper.a(reader);
          }
        });
        return new StepLastUploadData(getStepTotalsLastUploaded);
      }
    }
  }

  public static class GetStepTotalsLastUploaded {
    /**
     * lastUploadDate uses the GRAPHQLDATETIME scalar and is read back as a Date. marshaller() and
     * the mapper address both entries by index, so their order here must stay fixed.
     */
    static final q_2[] FIELDS = new q_2[] {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("lastUploadDate", "lastUploadDate", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
    };

    final String typename;

    final Date lastUploadDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetStepTotalsLastUploaded(String typename, Date lastUploadDate) {
      // typename is required, but lastUploadDate may be null; equals, hashCode and toString all
      // allow for a null date.
      this.typename = r_2.b(typename, "__typename == null");
      this.lastUploadDate = lastUploadDate;
    }

    /**
     * Returns the stored Date itself, not a copy. Treat it as read-only, because the cached hash
     * code and string assume it never changes.
     */
    public Date lastUploadDate() {
      return this.lastUploadDate;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.c((q_2.d_2) FIELDS[1], lastUploadDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetStepTotalsLastUploaded{"
          + "__typename=" + typename + ", "
          + "lastUploadDate=" + lastUploadDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetStepTotalsLastUploaded) {
        GetStepTotalsLastUploaded that = (GetStepTotalsLastUploaded) o;
        return this.typename.equals(that.typename)
         && ((this.lastUploadDate == null) ? (that.lastUploadDate == null) : this.lastUploadDate.equals(that.lastUploadDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null date: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ 0. int overflow
        // just wraps, which is fine for a hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (lastUploadDate == null) ? 0 : lastUploadDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetStepTotalsLastUploadedMapper implements m_2<GetStepTotalsLastUploaded> {
      @Override
      public GetStepTotalsLastUploaded a(w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // The cast relies on FIELDS[1] being the GRAPHQLDATETIME entry. A different type at that
        // index fails with ClassCastException.
        final Date lastUploadDate = (Date) reader.b((q_2.d_2) FIELDS[1]);
        return new GetStepTotalsLastUploaded(typename, lastUploadDate);
      }
    }
  }
}
