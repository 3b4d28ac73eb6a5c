package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProgramProgressMutation implements u4.l_2<UpdateProgramProgressMutation.Data, UpdateProgramProgressMutation.Data, UpdateProgramProgressMutation.Variables> {
  /**
   * The mutation spreads ...Program, so the Program fragment definition must stay in this same
   * document text. The variable $programProgress is referenced by that exact name in Variables and
   * in Data.RESPONSE_FIELDS.
   */
  public static final String DOCUMENT = w4.k_2.a("mutation UpdateProgramProgress($programProgress: DigitalClinicalProgramInteractionInput!) {\n"
      + "  trackDigitalClinicalProgramProgress(request: $programProgress) {\n"
      + "    __typename\n"
      + "    ...Program\n"
      + "  }\n"
      + "}\n"
      + "fragment Program on DigitalClinicalProgram {\n"
      + "  __typename\n"
      + "  programId\n"
      + "  title\n"
      + "  description\n"
      + "  status\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  progress {\n"
      + "    __typename\n"
      + "    totalModules\n"
      + "    completedModules\n"
      + "    remainingModules\n"
      + "    percentageComplete\n"
      + "  }\n"
      + "  modules {\n"
      + "    __typename\n"
      + "    moduleId\n"
      + "    title\n"
      + "    status\n"
      + "    introduction\n"
      + "    heroImage {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    backgroundImage {\n"
      + "      __typename\n"
      + "      url\n"
      + "      font {\n"
      + "        __typename\n"
      + "        color {\n"
      + "          __typename\n"
      + "          name\n"
      + "          hexCode\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    progress {\n"
      + "      __typename\n"
      + "      totalContentItems\n"
      + "      completedContentItems\n"
      + "      remainingContentItems\n"
      + "      percentageComplete\n"
      + "    }\n"
      + "    timeEstimate {\n"
      + "      __typename\n"
      + "      minutes\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      // This must match the operation name declared in DOCUMENT.
      return "UpdateProgramProgress";
    }
  };

  private final Variables variables;

  public UpdateProgramProgressMutation(f4.p_2 programProgress) {
    w4.r_2.b(programProgress, "programProgress == null");
    variables = new Variables(programProgress);
  }

  @Override
  public String a() {
    return "059008856537034ca78e6b61b1134de9ea5aee8c11694e92b2ee264adc6f5f9c";
  }

  @Override
  public String c() {
    return DOCUMENT;
  }

  @Override
  public zx.h_2 d(boolean withFieldTypes, boolean responseDataAsArray,
      u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, withFieldTypes, responseDataAsArray, scalarTypeAdapters);
  }

  /**
   * Data is both the parsed type and the returned type here, so the result is passed through
   * unchanged.
   */
  @Override
  public UpdateProgramProgressMutation.Data e(
      UpdateProgramProgressMutation.Data data) {
    return data;
  }

  @Override
  public w4.m_2<UpdateProgramProgressMutation.Data> b() {
    return new UpdateProgramProgressMutation.Data.DataMapper();
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables f() {
    return variables;
  }

  public static final class Variables extends u4.m_2.c_2 {
    private final f4.p_2 programProgress;

    /**
     * Transient, so it is not serialized with the object. LinkedHashMap keeps entries in insertion
     * order, and only the constructor ever fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(f4.p_2 programProgress) {
      this.programProgress = programProgress;
      this.valueMap.put("programProgress", programProgress);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          // The key must match the $programProgress variable declared in DOCUMENT.
          writer.b("programProgress", programProgress.a());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of the map, so the variables cannot be altered after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * The "request" argument refers by name to the programProgress variable rather than carrying
     * its value. Renaming the variable means changing this entry, Variables and DOCUMENT together.
     */
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.g("trackDigitalClinicalProgramProgress", "trackDigitalClinicalProgramProgress", new w4.q_2<>(1).b("request", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "programProgress").a()).a(), true, Collections.emptyList())
    };

    final UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress;

    /**
     * All fields are final, so the cached string and hash never go stale. A race between threads
     * only recomputes the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash may legitimately be 0, so 0 cannot mean
     * "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress) {
      this.trackDigitalClinicalProgramProgress = trackDigitalClinicalProgramProgress;
    }

    public UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress() {
      return trackDigitalClinicalProgramProgress;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // The field may be null in a response, so a null marshaller is written in that case
          // instead of dereferencing it.
          writer.g(RESPONSE_FIELDS[0], trackDigitalClinicalProgramProgress != null ? trackDigitalClinicalProgramProgress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "trackDigitalClinicalProgramProgress=" + trackDigitalClinicalProgramProgress
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProgramProgressMutation.Data) {
        UpdateProgramProgressMutation.Data that = (UpdateProgramProgressMutation.Data) o;
        // Two Data objects whose field is null compare equal.
        return ((this.trackDigitalClinicalProgramProgress == null) ? (that.trackDigitalClinicalProgramProgress == null) : this.trackDigitalClinicalProgramProgress.equals(that.trackDigitalClinicalProgramProgress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null field this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (trackDigitalClinicalProgramProgress == null) ? 0 : trackDigitalClinicalProgramProgress.hashCode();
        // The hash is stored before the volatile flag is set. A thread that sees the flag as true
        // therefore also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      final UpdateProgramProgressMutation.TrackProgramProgress.TrackProgramProgressMapper trackProgressMapper = new UpdateProgramProgressMutation.TrackProgramProgress.TrackProgramProgressMapper();

      @Override
      public Data a(w4.o_2 reader) {
        final UpdateProgramProgressMutation.TrackProgramProgress trackDigitalClinicalProgramProgress = reader.g(RESPONSE_FIELDS[0], new w4.o_2.c_2<UpdateProgramProgressMutation.TrackProgramProgress>() {
          @Override
          public UpdateProgramProgressMutation.TrackProgramProgress a(w4.o_2 reader) {
            return trackProgressMapper.a(reader);
          }
        });
        return new Data(trackDigitalClinicalProgramProgress);
      }
    }
  }

  public static class TrackProgramProgress {
    static final u4.q_2[] RESPONSE_FIELDS = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TrackProgramProgress(String typename, Fragments fragments) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.fragments = w4.r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // The fragment fields are written flat into the same writer after __typename. This
          // mirrors how the mapper reads both from one response object.
          writer.a(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TrackDigitalClinicalProgramProgress{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProgramProgressMutation.TrackProgramProgress) {
        UpdateProgramProgressMutation.TrackProgramProgress that = (UpdateProgramProgressMutation.TrackProgramProgress) o;
        // There are no null checks here or in hashCode; typename and fragments are dereferenced
        // directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the
        // order of the fields changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TrackProgramProgressMapper implements w4.m_2<UpdateProgramProgressMutation.TrackProgramProgress> {
      final UpdateProgramProgressMutation.TrackProgramProgress.Fragments.FragmentsMapper fragmentsMapper = new UpdateProgramProgressMutation.TrackProgramProgress.Fragments.FragmentsMapper();

      @Override
      public UpdateProgramProgressMutation.TrackProgramProgress a(w4.o_2 reader) {
        // GraphQL merges a fragment spread's fields into the enclosing object. The fragments
        // mapper therefore reads from this same reader, not from a nested one.
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        final UpdateProgramProgressMutation.TrackProgramProgress.Fragments fragments = fragmentsMapper.a(reader);
        return new UpdateProgramProgressMutation.TrackProgramProgress(__typename, fragments);
      }
    }

    public static class Fragments {
      final e4.g_2 program;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(e4.g_2 program) {
        this.program = w4.r_2.b(program, "program == null");
      }

      public e4.g_2 program() {
        return this.program;
      }

      public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(w4.p_2 writer) {
            writer.f(program.c());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "program=" + program
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateProgramProgressMutation.TrackProgramProgress.Fragments) {
          UpdateProgramProgressMutation.TrackProgramProgress.Fragments that = (UpdateProgramProgressMutation.TrackProgramProgress.Fragments) o;
          return this.program.equals(that.program);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= program.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements w4.m_2<UpdateProgramProgressMutation.TrackProgramProgress.Fragments> {
        static final u4.q_2[] RESPONSE_FIELDS = {
          u4.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final e4.g_2.g_3 programMapper = new e4.g_2.g_3();

        @Override
        public UpdateProgramProgressMutation.TrackProgramProgress.Fragments a(w4.o_2 reader) {
          final e4.g_2 program = reader.d(RESPONSE_FIELDS[0], new w4.o_2.c_2<e4.g_2>() {
            @Override
            public e4.g_2 a(w4.o_2 reader) {
              return programMapper.a(reader);
            }
          });
          return new UpdateProgramProgressMutation.TrackProgramProgress.Fragments(program);
        }
      }
    }
  }
}
