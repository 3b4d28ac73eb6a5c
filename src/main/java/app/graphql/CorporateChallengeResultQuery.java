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
 * Typed wrapper for the ChallengeCorporateResult operation. It holds the document text, its single
 * challengeId variable and the mapper that turns a response into Data. Nothing in it changes after
 * construction.
 */
public final class CorporateChallengeResultQuery implements u4.o_2<CorporateChallengeResultQuery.Data, CorporateChallengeResultQuery.Data, CorporateChallengeResultQuery.Variables> {
    /**
     * Three names in this text must stay in step with the Java code: the operation name with
     * OPERATION_NAME, $challengeId with the key used in Variables and in Data.FIELDS, and the
     * top-level field name with Data.FIELDS[0].
     */
    public static final String QUERY_DOCUMENT = k_2.a(
            "query ChallengeCorporateResult($challengeId: ID!) {\n" +
                    "  getCorporateChallengeResult(challengeId: $challengeId) {\n" +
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
            return "ChallengeCorporateResult";
        }
    };

    private final CorporateChallengeResultQuery.Variables variables;

    public CorporateChallengeResultQuery(String challengeId) {
        // The id is checked here because Variables stores it unchecked, and a null would otherwise
        // reach both valuesMap and the writer.
        r_2.b(challengeId, "challengeId == null");
        variables = new CorporateChallengeResultQuery.Variables(challengeId);
    }

    @Override
    public String a() {
        return "47ad66f3114bbd2d52b0fad2f555428b5dc5b77212378cb4c5eb788423b660a1";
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
    public m_2<CorporateChallengeResultQuery.Data> b() {
        return new CorporateChallengeResultQuery.Data.DataMapper();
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
    public CorporateChallengeResultQuery.Data e(CorporateChallengeResultQuery.Data data) {
        return data;
    }

    /**
     * The one variable is kept twice: in valuesMap for c(), and as a field for the writer in b().
     * Both must use the key "challengeId" so that they bind to $challengeId in the document.
     */
    public static final class Variables extends u4.m_2.c_2 {
        /**
         * A LinkedHashMap keeps variables in insertion order. Because the field is transient, it
         * is skipped by Java serialization.
         */
        private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        private final String challengeId;

        Variables(String challengeId) {
            this.challengeId = challengeId;
            this.valuesMap.put("challengeId", challengeId);

        }


        @Override public f_2 b() {
            return new f_2() {
                @Override public void a(g_2 writer) throws IOException {

                    // The ID constant passed here pairs with the ID! type declared for
                    // $challengeId in QUERY_DOCUMENT.
                    writer.c("challengeId", f4.n_2.ID, CorporateChallengeResultQuery.Variables.this.challengeId);

                }
            };
        }

        @Override public Map<String, Object> c() {
            // Callers get a read-only view rather than a copy, so they cannot add, change or
            // remove variables.
            return Collections.unmodifiableMap(valuesMap);
        }
    }

    public static class Data implements u4.m_2.b_2 {
        /**
         * The argument entry binds the field's challengeId argument to the variable named
         * challengeId. If the variable is renamed in only one of QUERY_DOCUMENT, Variables or
         * here, the link breaks.
         */
        static final q_2[] FIELDS = new q_2[]{
                q_2.g("getCorporateChallengeResult", "getCorporateChallengeResult", new w4.q_2<>(1).b("challengeId", new w4.q_2<>(2).b("kind", "Variable").b("variableName", "challengeId").a()).a(), true, Collections.emptyList())
        };

        @Deprecated
        final GetCorporateChallengeResult corporateChallengeResult;

        /**
         * These lazy caches may be filled by several threads at once. That is harmless because
         * every input is a final field, so racing threads store equal values.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(@Deprecated GetCorporateChallengeResult corporateChallengeResult) {
            this.corporateChallengeResult = corporateChallengeResult;
        }

        @Deprecated
        public GetCorporateChallengeResult getCorporateChallengeResult() {
            return corporateChallengeResult;
        }

        @Override
        public w4.n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // An absent result is written as a null field instead of calling marshaller()
                    // on null.
                    writer.g(FIELDS[0], corporateChallengeResult != null ? corporateChallengeResult.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getCorporateChallengeResult=" + corporateChallengeResult
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CorporateChallengeResultQuery.Data) {
                CorporateChallengeResultQuery.Data that = (CorporateChallengeResultQuery.Data) o;
                return ((this.corporateChallengeResult == null) ? (that.corporateChallengeResult == null) : this.corporateChallengeResult.equals(that.corporateChallengeResult));                    }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag tells "not yet computed" apart from a computed hash that happens to
            // be 0.
            if (!hashCodeComputed) {
                int h = 1;
                // Example: with a null result, h = 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (corporateChallengeResult == null) ? 0 : corporateChallengeResult.hashCode();
                // The hash must be stored before the volatile flag is set. A thread that sees
                // hashCodeComputed true is then sure to see this value, not the default 0.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements m_2<CorporateChallengeResultQuery.Data> {
            final CorporateChallengeResultQuery.GetCorporateChallengeResult.GetCorporateChallengeResultMapper getCorporateChallengeResultMapper = new CorporateChallengeResultQuery.GetCorporateChallengeResult.GetCorporateChallengeResultMapper();

            @Override
            public CorporateChallengeResultQuery.Data a(o_2 reader) {
                final GetCorporateChallengeResult corporateChallengeResult = reader.g(FIELDS[0], new o_2.c_2<GetCorporateChallengeResult>() {
                    @Override
                    public GetCorporateChallengeResult a(o_2 reader) {
                        return getCorporateChallengeResultMapper.a(reader);
                    }
                });
                return new CorporateChallengeResultQuery.Data(corporateChallengeResult);
            }
        }
    }

    /**
     * Wraps the response object as its __typename plus the ChallengeResult fragment. The
     * constructor requires both to be non-null.
     */
    public static class GetCorporateChallengeResult {
        static final q_2[] FIELDS = new q_2[]{
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.h("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GetCorporateChallengeResult(String typename, Fragments fragments) {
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
                    // typename is written first, then the fragment fields are written into the
                    // same object, mirroring the mapper's read order.
                    writer.a(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetCorporateChallengeResult{"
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
            if (o instanceof GetCorporateChallengeResult) {
                GetCorporateChallengeResult that = (GetCorporateChallengeResult) o;
                // There are no null guards here because the constructor already requires typename
                // and fragments to be non-null.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // fragments.hashCode(). Int overflow wraps silently, which does no harm in a hash.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GetCorporateChallengeResultMapper implements m_2<GetCorporateChallengeResult> {
            final CorporateChallengeResultQuery.GetCorporateChallengeResult.Fragments.FragmentsMapper fragmentsMapper = new CorporateChallengeResultQuery.GetCorporateChallengeResult.Fragments.FragmentsMapper();

            @Override
            public GetCorporateChallengeResult a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                // fragment fields are read from the same response object
                final Fragments fragments = fragmentsMapper.a(reader);
                return new GetCorporateChallengeResult(typename, fragments);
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
                        // The fragment's marshaller goes straight to the writer rather than under
                        // a field name, so its fields sit beside __typename in one object.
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
                    // The result goes to Fragments, whose constructor checks it with
                    // "challengeResult == null".
                    final ChallengeCompletionData challengeResult = reader.d(FIELDS[0], new o_2.c_2<ChallengeCompletionData>(
                            ) {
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
