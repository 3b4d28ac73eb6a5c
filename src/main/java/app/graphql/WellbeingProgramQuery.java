package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.Program;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation that loads one digital clinical program by its programId. The payload type and the
 * value returned by e are the same WellbeingProgramData.
 */
public final class WellbeingProgramQuery implements u4.o_2<WellbeingProgramQuery.WellbeingProgramData, WellbeingProgramQuery.WellbeingProgramData, WellbeingProgramQuery.WellbeingProgramVariables> {
    /**
     * The variable name $id must stay in step with three places: the valueMap key, the name
     * written in WellbeingProgramVariables.b, and "variableName" in
     * WellbeingProgramData.RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = w4.k_2.a("query WellbeingProgram($id: ID!) {\n  digitalClinicalProgram(where: {programId: $id}) {\n    __typename\n    ...Program\n  }\n}\nfragment Program on DigitalClinicalProgram {\n  __typename\n  programId\n  title\n  description\n  status\n  icon {\n    __typename\n    url\n  }\n  progress {\n    __typename\n    totalModules\n    completedModules\n    remainingModules\n    percentageComplete\n  }\n  modules {\n    __typename\n    moduleId\n    title\n    status\n    introduction\n    heroImage {\n      __typename\n      url\n    }\n    backgroundImage {\n      __typename\n      url\n      font {\n        __typename\n        color {\n          __typename\n          name\n          hexCode\n        }\n      }\n    }\n    progress {\n      __typename\n      totalContentItems\n      completedContentItems\n      remainingContentItems\n      percentageComplete\n    }\n    timeEstimate {\n      __typename\n      minutes\n    }\n  }\n}");

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        public String name() {
            return "WellbeingProgram";
        }
    };

    private final WellbeingProgramVariables variables;

    public u4.n_2 name() {
        return OPERATION_NAME;
    }

    public String c() {
        return QUERY_DOCUMENT;
    }

    public zx.h_2 d(boolean pretty, boolean scalarTypeAdapters, u4.s_2 customTypeAdapters) {
        return w4.h_2.a(this, pretty, scalarTypeAdapters, customTypeAdapters);
    }

    public WellbeingProgramVariables f() {
        return this.variables;
    }

    public w4.m_2<WellbeingProgramData> b() {
        return new WellbeingProgramData.WellbeingProgramDataMapper();
    }

    public String a() {
        return "3c7da871e942a33e10ec9b504044b3bb79778c57535fedef2dfb9f1911b4b9b8";
    }

    /**
     * Identity mapping: the parsed data is returned unchanged.
     */
    public WellbeingProgramData e(WellbeingProgramData data) {
        return data;
    }

    /**
     * The one argument becomes both the "id" entry of the variable map and the value written under
     * ScalarType.ID.
     */
    public WellbeingProgramQuery(String id) {
        w4.r_2.b(id, "id == null");
        this.variables = new WellbeingProgramVariables(id);
    }

    /**
     * Holds the single "id" variable. The same string feeds both the map returned by c and the
     * writer in b.
     */
    public static final class WellbeingProgramVariables extends u4.m_2.c_2 {
        private final String id;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Writes the one variable typed as ScalarType.ID, under the same name the document
         * declares.
         */
        public w4.f_2 b() {
            return new w4.f_2() {
                public void a(w4.g_2 writer) throws IOException {
                    writer.c("id", ScalarType.ID, WellbeingProgramQuery.WellbeingProgramVariables.this.id);
                }
            };
        }

        /**
         * Read-only view. The map only ever holds the "id" entry put by the constructor.
         */
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        WellbeingProgramVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }
    }

    public static class WellbeingProgramData implements u4.m_2.b_2 {
        /**
         * Mirrors the document's argument shape where: {programId: $id}. The nested map names
         * variable id as the source of programId.
         */
        static final u4.q_2[] RESPONSE_FIELDS = new u4.q_2[]{
                u4.q_2.g("digitalClinicalProgram", "digitalClinicalProgram", new w4.q_2(1)
                        .b("where", new w4.q_2(1)
                                .b("programId", new w4.q_2(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "id")
                                        .a())
                                .a())
                        .a(), true, Collections.emptyList())};

        /**
         * May be null. The marshaller, equals, hashCode and toString all allow that.
         */
        final DigitalClinicalProgram digitalClinicalProgram;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * A null digitalClinicalProgram is written as null rather than calling its marshaller.
         */
        public w4.n_2 a() {
            return new w4.n_2() {
                public void a(w4.p_2 writer) {
                    writer.g(WellbeingProgramQuery.WellbeingProgramData.RESPONSE_FIELDS[0], (WellbeingProgramQuery.WellbeingProgramData.this.digitalClinicalProgram != null) ? WellbeingProgramQuery.WellbeingProgramData.this.digitalClinicalProgram.marshaller() : null);
                }
            };
        }

        public DigitalClinicalProgram getDigitalClinicalProgram() {
            return this.digitalClinicalProgram;
        }

        public static final class WellbeingProgramDataMapper implements w4.m_2<WellbeingProgramData> {
            /**
             * One nested mapper is created per data mapper and reused for every response it reads.
             */
            final WellbeingProgramQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper digitalClinicalProgramMapper = new DigitalClinicalProgram.DigitalClinicalProgramMapper();

            public WellbeingProgramQuery.WellbeingProgramData a(w4.o_2 responseReader) {
                WellbeingProgramQuery.DigitalClinicalProgram digitalClinicalProgram = responseReader.g(WellbeingProgramQuery.WellbeingProgramData.RESPONSE_FIELDS[0], new w4.o_2.c_2<DigitalClinicalProgram>() {
                    public WellbeingProgramQuery.DigitalClinicalProgram a(w4.o_2 reader) {
                        return WellbeingProgramDataMapper.this.digitalClinicalProgramMapper.a(reader);
                    }
                });
                return new WellbeingProgramQuery.WellbeingProgramData(digitalClinicalProgram);
            }
        }

        public WellbeingProgramData(DigitalClinicalProgram digitalClinicalProgram) {
            this.digitalClinicalProgram = digitalClinicalProgram;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof WellbeingProgramData) {
                WellbeingProgramData that = (WellbeingProgramData) o;
                // Null-safe: two instances with no program are equal.
                return ((this.digitalClinicalProgram == null) ? (that.digitalClinicalProgram == null) : this.digitalClinicalProgram.equals(that.digitalClinicalProgram));
            }
            return false;
        }

        /**
         * Memoized without locking, so a race only recomputes the same value. cachedHashCode is
         * written before the volatile flag, so a reader that sees the flag set also sees the hash.
         * With no program, h = 1 * 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.digitalClinicalProgram == null) ? 0 : this.digitalClinicalProgram.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Same unlocked caching. The fields are final, so the cached text never goes stale.
            if (this.cachedToString == null)
                this.cachedToString = "Data{digitalClinicalProgram=" + this.digitalClinicalProgram + "}";
            return this.cachedToString;
        }
    }

    /**
     * The returned program: its __typename plus the fields read through the Program fragment.
     */
    public static class DigitalClinicalProgram {
        static final u4.q_2[] RESPONSE_FIELDS = new u4.q_2[]{
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()), u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                public void a(w4.p_2 writer) {
                    // __typename is written first, then the fragment fields go into the same
                    // writer.
                    writer.a(WellbeingProgramQuery.DigitalClinicalProgram.RESPONSE_FIELDS[0], WellbeingProgramQuery.DigitalClinicalProgram.this.typename);
                    WellbeingProgramQuery.DigitalClinicalProgram.this.fragments.marshaller().a(writer);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public static final class DigitalClinicalProgramMapper implements w4.m_2<DigitalClinicalProgram> {
            final DigitalClinicalProgram.Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            /**
             * The typename and the fragment are both read from the same response object, typename
             * first.
             */
            public WellbeingProgramQuery.DigitalClinicalProgram a(w4.o_2 responseReader) {
                String typename = responseReader.a(WellbeingProgramQuery.DigitalClinicalProgram.RESPONSE_FIELDS[0]);
                WellbeingProgramQuery.DigitalClinicalProgram.Fragments fragments = this.fragmentsMapper.a(responseReader);
                return new WellbeingProgramQuery.DigitalClinicalProgram(typename, fragments);
            }
        }

        public DigitalClinicalProgram(String typename, Fragments fragments) {
            this.typename = w4.r_2.b(typename, "__typename == null");
            this.fragments = w4.r_2.b(fragments, "fragments == null");
        }

        /**
         * equals and hashCode call methods on typename and fragments without null checks, so
         * neither may be null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof DigitalClinicalProgram) {
                DigitalClinicalProgram that = (DigitalClinicalProgram) o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Mixes both fields, and int overflow wraps. With field hashes t and f: h = ((1000003 ^ t)
         * * 1000003) ^ f.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "DigitalClinicalProgram{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        public static class Fragments {
            final Program program;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            public w4.n_2 marshaller() {
                return new w4.n_2() {
                    public void a(w4.p_2 writer) {
                        final Program program = WellbeingProgramQuery.DigitalClinicalProgram.Fragments.this.program;
                        // Calls program.marshaller() without a null check, so program must be set.
                        writer.f(program.marshaller());
                    }
                };
            }

            public Program getProgram() {
                return this.program;
            }

            public static final class FragmentsMapper implements w4.m_2<Fragments> {
                /**
                 * The Program fragment is read through this single __typename entry of the
                 * enclosing object.
                 */
                static final u4.q_2[] RESPONSE_FIELDS = new u4.q_2[]{u4.q_2.d("__typename", "__typename", Collections.emptyList())};

                final Program.Mapper programMapper = new Program.Mapper();

                /**
                 * Wraps whatever the reader yields for the Program fragment.
                 */
                public WellbeingProgramQuery.DigitalClinicalProgram.Fragments a(w4.o_2 responseReader) {
                    Program program = responseReader.d(WellbeingProgramQuery.DigitalClinicalProgram.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new w4.o_2.c_2<Program>() {
                        public Program a(w4.o_2 reader) {
                            return WellbeingProgramQuery.DigitalClinicalProgram.Fragments.FragmentsMapper.this.programMapper.a(reader);
                        }
                    });
                    return new WellbeingProgramQuery.DigitalClinicalProgram.Fragments(program);
                }
            }

            public Fragments(Program program) {
                this.program = w4.r_2.b(program, "program == null");
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.program.equals(that.program);
                }
                return false;
            }

            /**
             * Memoized like the outer classes. The result is (1 * 1000003) ^ program.hashCode().
             */
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.program.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{program=" + this.program + "}";
                return this.cachedToString;
            }
        }
    }
}
