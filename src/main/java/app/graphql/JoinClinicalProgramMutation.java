package app.graphql;

import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that joins the digital clinical program identified by id. The response is a single
 * scalar with no selection set.
 */
public final class JoinClinicalProgramMutation implements u4.l_2<JoinClinicalProgramMutation.JoinProgramData, JoinClinicalProgramMutation.JoinProgramData, JoinClinicalProgramMutation.JoinClinicalProgramVariables> {
    /**
     * $id must stay in step with the "id" key in valueMap, the name written in
     * JoinClinicalProgramVariables.b, and "variableName" in JoinProgramData.RESPONSE_FIELDS.
     */
    public static final String MUTATION_DOCUMENT = w4.k_2.a("mutation JoinClinicalProgram($id: ID!) {\n  joinDigitalClinicalProgram(request: {programId: $id})\n}");

    /**
     * Must equal the operation name declared in MUTATION_DOCUMENT.
     */
    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        public String name() {
            return "JoinClinicalProgram";
        }
    };

    private final JoinClinicalProgramVariables variables;

    public u4.n_2 name() {
        return OPERATION_NAME;
    }

    public String c() {
        return MUTATION_DOCUMENT;
    }

    public zx.h_2 d(boolean pretty, boolean scalarTypeAdapters, u4.s_2 customTypeAdapters) {
        return w4.h_2.a(this, pretty, scalarTypeAdapters, customTypeAdapters);
    }

    public JoinClinicalProgramVariables f() {
        return this.variables;
    }

    public w4.m_2<JoinProgramData> b() {
        return new JoinProgramData.JoinProgramDataMapper();
    }

    public String a() {
        return "004dc605fcf466593241a9a11ed6f06f18ec25ae96c91e0407e64a2aa933e230";
    }

    /**
     * Identity mapping: the parsed data is returned unchanged.
     */
    public JoinProgramData e(JoinProgramData data) {
        return data;
    }

    public JoinClinicalProgramMutation(String id) {
        w4.r_2.b(id, "id == null");
        this.variables = new JoinClinicalProgramVariables(id);
    }

    public static final class JoinClinicalProgramVariables extends u4.m_2.c_2 {
        private final String id;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public w4.f_2 b() {
            return new w4.f_2() {
                public void a(w4.g_2 writer) throws IOException {
                    writer.c("id", ScalarType.ID, JoinClinicalProgramMutation.JoinClinicalProgramVariables.this.id);
                }
            };
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        JoinClinicalProgramVariables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }
    }

    public static class JoinProgramData implements u4.m_2.b_2 {
        static final u4.q_2[] RESPONSE_FIELDS = new u4.q_2[]{
                u4.q_2.a("joinDigitalClinicalProgram", "joinDigitalClinicalProgram", new w4.q_2(1)
                        .b("request", new w4.q_2(1)
                                .b("programId", new w4.q_2(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "id")
                                        .a())
                                .a())
                        .a(), true, Collections.emptyList())};

        /**
         * Boxed Boolean, so a null result stays null instead of becoming false.
         */
        final Boolean joinResult;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public w4.n_2 a() {
            return new w4.n_2() {
                public void a(w4.p_2 writer) {
                    writer.h(JoinClinicalProgramMutation.JoinProgramData.RESPONSE_FIELDS[0], JoinClinicalProgramMutation.JoinProgramData.this.joinResult);
                }
            };
        }

        public static final class JoinProgramDataMapper implements w4.m_2<JoinProgramData> {
            public JoinClinicalProgramMutation.JoinProgramData a(w4.o_2 responseReader) {
                // Read as a Boolean scalar because the mutation field has no selection set.
                final Boolean joinResult = responseReader.c(JoinClinicalProgramMutation.JoinProgramData.RESPONSE_FIELDS[0]);
                return new JoinClinicalProgramMutation.JoinProgramData(joinResult);
            }
        }

        public JoinProgramData(Boolean joinResult) {
            this.joinResult = joinResult;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof JoinProgramData) {
                JoinProgramData that = (JoinProgramData) o;
                // Null-safe: two results with no value are equal.
                return ((this.joinResult == null) ? (that.joinResult == null) : this.joinResult.equals(that.joinResult));
            }
            return false;
        }

        /**
         * Memoized without locking, so a race only recomputes the same value. null gives 1000003,
         * TRUE gives 1000003 ^ 1231 = 1001100, and FALSE gives 1000003 ^ 1237 = 1001110.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.joinResult == null) ? 0 : this.joinResult.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Labelled with the response field name joinDigitalClinicalProgram, not the Java field
            // name.
            if (this.cachedToString == null)
                this.cachedToString = "Data{joinDigitalClinicalProgram=" + this.joinResult + "}";
            return this.cachedToString;
        }
    }
}
