package app.graphql;

import app.wellbeing.ChallengeCompletionData;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import u4.q_2;
import u4.s_2;
import w4.f_2;
import w4.g_2;
import w4.h_2;
import w4.k_2;
import w4.m_2;
import w4.n_2;
import w4.o_2;
import w4.p_2;
import w4.r_2;

/**
 * Typed wrapper for the ChallengeIndividualResult operation. Apart from the field and operation
 * names, it has the same shape as the corporate result query and uses the same ChallengeResult
 * fragment.
 */
public final class IndividualChallengeResultQuery implements u4.o_2<IndividualChallengeResultQuery.Data, IndividualChallengeResultQuery.Data, IndividualChallengeResultQuery.Variables> {
    /**
     * $challengeId, the operation name and the top-level field name here must match Variables,
     * OPERATION_NAME and Data.FIELDS[0] respectively.
     */
    public static final String QUERY_DOCUMENT = k_2.a(
            "query ChallengeIndividualResult($challengeId: ID!) {\n" +
                    "  getIndividualChallengeResult(challengeId: $challengeId) {\n" +
                    "    __typename\n" +
                    "    ...ChallengeResult\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ChallengeResult on ChallengeResultResponse {\n" +
                    "  __typename\n" +
                    "  challengeId\n" +
                    "  durationInDays\n" +
                    "  tieringStatus\n" +
                    "  pointsAwarded\n" +
                    "  newTier {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    rank\n" +
                    "  }\n" +
                    "}"
    );

    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        @Override
        public String name() {
            return "ChallengeIndividualResult";
        }
    };

    private final IndividualChallengeResultQuery.Variables variables;

    public IndividualChallengeResultQuery(String challengeId) {
        // Variables does not check its argument, so a null is rejected here before it can reach
        // the map or the writer.
        r_2.b(challengeId, "challengeId == null");
        variables = new IndividualChallengeResultQuery.Variables(challengeId);
    }

    @Override
    public String a() {
        return "994712566e9237346eef1fec56d9ed865bd4a2285e357edaf2751bc2a30a5a23";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public m_2<IndividualChallengeResultQuery.Data> b() {
        return new IndividualChallengeResultQuery.Data.DataMapper();
    }

    @Override
    public zx.h_2 d(boolean withOptimisticUpdates, boolean withTypename, s_2 scalarTypeAdapters) {
        return h_2.a(this, withOptimisticUpdates, withTypename, scalarTypeAdapters);
    }

    @Override
    public u4.n_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public IndividualChallengeResultQuery.Data e(IndividualChallengeResultQuery.Data data) {
        return data;
    }

    /**
     * Holds challengeId both in valuesMap, read through c(), and as a field, written in b(). Both
     * use the key "challengeId" bound to $challengeId.
     */
    public static final class Variables extends u4.m_2.c_2 {
        /**
         * Insertion-ordered map, excluded from Java serialization by transient.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final String challengeId;

        Variables(String challengeId) {
            this.challengeId = challengeId;
            this.valuesMap.put("challengeId", challengeId);

        }


        @Override
        public f_2 b() {
            return new f_2() {
                @Override
                public void a(g_2 writer) throws IOException {

                    // The ID constant pairs with the ID! type of $challengeId in QUERY_DOCUMENT.
                    writer.c("challengeId", f4.n_2.ID, IndividualChallengeResultQuery.Variables.this.challengeId);

                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view, not a copy: callers cannot alter the variables sent with the
            // query.
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    public static class Data implements u4.m_2.b_2 {
        /**
         * Binds the field's challengeId argument to the variable of the same name. Changing one
         * side without the others breaks the link.
         */
        static final q_2[] FIELDS = new q_2[]{
                q_2.g("getIndividualChallengeResult", "getIndividualChallengeResult", new w4.q_2<>(1).b("challengeId", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "challengeId").a()).a(), true, Collections.emptyList())
        };

        @Deprecated
        final GetIndividualChallengeResult individualChallengeResult;

        /**
         * The caches may be computed twice by racing threads; both store equal values because
         * every input is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated GetIndividualChallengeResult individualChallengeResult) {
            this.individualChallengeResult = individualChallengeResult;
        }

        @Deprecated
        public GetIndividualChallengeResult getIndividualChallengeResult() {
            return individualChallengeResult;
        }

        @Override
        public w4.n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // A null result is written as a null field, avoiding a call on null.
                    writer.g(FIELDS[0], individualChallengeResult != null ? individualChallengeResult.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getIndividualChallengeResult=" + individualChallengeResult
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IndividualChallengeResultQuery.Data) {
                IndividualChallengeResultQuery.Data that = (IndividualChallengeResultQuery.Data) o;
                return ((this.individualChallengeResult == null) ? (that.individualChallengeResult == null) : this.individualChallengeResult.equals(that.individualChallengeResult));                    }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Example: with no result, h = 1000003.
                h *= 1000003;
                h ^= (individualChallengeResult == null) ? 0 : individualChallengeResult.hashCode();
                // The hash is stored before setting the volatile flag, so a reader seeing true
                // gets this value.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements m_2<IndividualChallengeResultQuery.Data> {
            final IndividualChallengeResultQuery.GetIndividualChallengeResult.GetIndividualChallengeResultMapper getIndividualChallengeResultMapper = new IndividualChallengeResultQuery.GetIndividualChallengeResult.GetIndividualChallengeResultMapper();

            @Override
            public IndividualChallengeResultQuery.Data a(o_2 reader) {
                final GetIndividualChallengeResult individualChallengeResult = reader.g(FIELDS[0], new o_2.c_2<GetIndividualChallengeResult>() {
                    @Override
                    public GetIndividualChallengeResult a(o_2 reader) {
                        return getIndividualChallengeResultMapper.a(reader);
                    }
                });
                return new IndividualChallengeResultQuery.Data(individualChallengeResult);
            }
        }
    }

    /**
     * Holds the response object's __typename and the ChallengeResult fragment; neither may be
     * null.
     */
    public static class GetIndividualChallengeResult {
        static final q_2[] FIELDS = new q_2[]{
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetIndividualChallengeResult(String typename, Fragments fragments) {
            this.typename = r_2.b(typename, "__typename == null");
            this.fragments = r_2.b(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // typename goes first, then the fragment fields go into the same object, in
                    // the order the mapper reads them.
                    writer.a(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetIndividualChallengeResult{"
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
            if (o instanceof GetIndividualChallengeResult) {
                GetIndividualChallengeResult that = (GetIndividualChallengeResult) o;
                // Not null-guarded, relying on the constructor's checks of typename and fragments.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(), with
                // overflow wrapping.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetIndividualChallengeResultMapper implements m_2<GetIndividualChallengeResult> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public GetIndividualChallengeResult a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                // fragment fields are read from the same response object
                final Fragments fragments = fragmentsMapper.a(reader);
                return new GetIndividualChallengeResult(typename, fragments);
            }
        }

        public static class Fragments {
            final ChallengeCompletionData challengeResult;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ChallengeCompletionData challengeResult) {
                this.challengeResult = r_2.b(challengeResult, "challengeResult == null");
            }

            public ChallengeCompletionData getChallengeResult() {
                return challengeResult;
            }

            public n_2 marshaller() {
                return new n_2() {
                    @Override
                    public void a(p_2 writer) {
                        // The fragment writes its fields directly into the current object, not
                        // under a separate field name.
                        writer.f(challengeResult.b());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "challengeResult=" + challengeResult
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.challengeResult.equals(that.challengeResult);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= challengeResult.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper implements m_2<Fragments> {
                final static q_2[] FIELDS = new q_2[]{
                        q_2.d("__typename", "__typename", Collections.emptyList())
                };

                final ChallengeCompletionData.Mapper challengeResultMapper = new ChallengeCompletionData.Mapper();

                @Override
                public Fragments a(o_2 reader) {
                    // The value read here is passed to Fragments, whose constructor checks it with
                    // "challengeResult == null".
                    final ChallengeCompletionData challengeResult = reader.d(FIELDS[0], new o_2.c_2<ChallengeCompletionData>() {
                        @Override
                        public ChallengeCompletionData a(o_2 reader) {
                            return challengeResultMapper.a(reader);
                        }
                    }
                    );
                    return new Fragments(challengeResult);
                }
            }
        }
    }
}
