package app.graphql;

import java.util.Collections;
import java.util.List;
import app.survey.model.ScalarType;

/**
 * Query with no arguments for the list of topics. The operation is named FetchAppointmentTopics
 * even though the class is TopicsQuery, and OPERATION_NAME must keep that name in step with
 * QUERY_DOCUMENT.
 */
public final class TopicsQuery implements u4.o_2<TopicsQuery.TopicsData, TopicsQuery.TopicsData, u4.m_2.c_2> {
    public static final String QUERY_DOCUMENT = w4.k_2.a("query FetchAppointmentTopics {\n"
            + "  fetchTopics {\n"
            + "    __typename\n"
            + "    topics {\n"
            + "      __typename\n"
            + "      id\n"
            + "      title\n"
            + "    }\n"
            + "  }\n"
            + "}");
    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        @Override
        public String name() {
            return "FetchAppointmentTopics";
        }
    };
    private final u4.m_2.c_2 variables;

    /**
     * The query document declares no variables, so this query stores no input of its own.
     */
    public TopicsQuery() {
        variables = u4.m_2.a;
    }

    @Override
    public String a() {
        return "00d195b10b3d1dde2033722468a837aa4e4a9ec7f393df5b1ceab316abf58224";
    }

    @Override
    public w4.m_2<TopicsQuery.TopicsData> b() {
        return new TopicsQuery.TopicsData.TopicsDataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public zx.h_2 d(boolean cacheHeaders,
              boolean httpCache,
              u4.s_2 scalarTypeAdapters) {
        return w4.h_2.a(this, cacheHeaders, httpCache, scalarTypeAdapters);
    }

    @Override
    public TopicsQuery.TopicsData e(TopicsQuery.TopicsData data) {
        return data;
    }

    @Override
    public u4.m_2.c_2 f() {
        return variables;
    }

    @Override
    public u4.n_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response. fetchTopics may be null; equals, hashCode and the marshaller all check
     * for that.
     */
    public static class TopicsData implements u4.m_2.b_2 {
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.g("fetchTopics", "fetchTopics", null, true, Collections.emptyList())
        };

        final FetchTopics fetchTopics;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public TopicsData(FetchTopics fetchTopics) {
            this.fetchTopics = fetchTopics;
        }

        public FetchTopics getFetchTopics() {
            return this.fetchTopics;
        }

        @Override
        public w4.n_2 a() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.g(FIELDS[0], fetchTopics != null ? fetchTopics.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Data{")
                        .append("fetchTopics=").append(fetchTopics)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TopicsData) {
                TopicsData that = (TopicsData) o;
                return ((this.fetchTopics == null) ? (that.fetchTopics == null) : this.fetchTopics.equals(that.fetchTopics));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is written before the flag, and both are volatile, so a reader that sees
            // hashCodeComputed also sees the hash. With fetchTopics null the result is 1 * 1000003
            // ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (fetchTopics == null) ? 0 : fetchTopics.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class TopicsDataMapper implements w4.m_2<TopicsData> {
            final FetchTopics.FetchTopicsMapper fetchTopicsFieldMapper = new FetchTopics.FetchTopicsMapper();

            @Override
            public TopicsData a(w4.o_2 reader) {
                return new TopicsData(reader.g(FIELDS[0], new w4.o_2.c_2<FetchTopics>() {
                    @Override
                    public FetchTopics a(w4.o_2 reader) {
                        return fetchTopicsFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * topics may be null. A non-null list must not contain null entries, because the marshaller
     * calls marshaller() on every item.
     */
    public static class FetchTopics {
        /**
         * marshaller and FetchTopicsMapper rely on this index order. topics is the only entry
         * passed true, which matches the null checks on it.
         */
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.f("topics", "topics", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Topic> topics;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public FetchTopics(String typename, List<Topic> topics) {
            this.typename = w4.r_2.b(typename, "__typename == null");
            this.topics = topics;
        }

        public List<Topic> getTopics() {
            return this.topics;
        }

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.b(FIELDS[1], topics, new w4.p_2.b_2() {
                        @Override
                        public void a(List items, w4.p_2.a_2 listItemWriter) {
                            // This is an unchecked cast: every item is taken to be a Topic. A null
                            // item would throw NullPointerException on marshaller().
                            for (Topic item : (List<Topic>) items) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("FetchTopics{")
                        .append("__typename=").append(typename).append(", ")
                        .append("topics=").append(topics)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchTopics) {
                FetchTopics that = (FetchTopics) o;
                return this.typename.equals(that.typename)
                        && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (topics == null) ? 0 : topics.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class FetchTopicsMapper implements w4.m_2<FetchTopics> {
            final Topic.TopicMapper topicFieldMapper = new Topic.TopicMapper();

            @Override
            public FetchTopics a(w4.o_2 reader) {
                // __typename is read before topics, in FIELDS order. One topicFieldMapper maps
                // every list item.
                return new FetchTopics(reader.a(FIELDS[0]),
                        reader.h(FIELDS[1], new w4.o_2.b_2<Topic>() {
                            @Override
                            public Topic a(w4.o_2.a_2 reader) {
                                return reader.b(new w4.o_2.c_2<Topic>() {
                                    @Override
                                    public Topic a(w4.o_2 reader) {
                                        return topicFieldMapper.a(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * All three fields are required: equals and hashCode dereference them without null checks.
     */
    public static class Topic {
        /**
         * id is built with b and ScalarType.ID, unlike the plain string fields. marshaller and
         * TopicMapper cast FIELDS[1] to u4.q_2.d_2, so both depend on it keeping that type.
         */
        static final u4.q_2[] FIELDS = new u4.q_2[]{
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.b("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                u4.q_2.h("title", "title", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String title;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Topic(String typename, String id, String title) {
            this.typename = w4.r_2.b(typename, "__typename == null");
            this.id = w4.r_2.b(id, "id == null");
            this.title = w4.r_2.b(title, "title == null");
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.c((u4.q_2.d_2) FIELDS[1], id);
                    writer.a(FIELDS[2], title);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Topic{")
                        .append("__typename=").append(typename).append(", ")
                        .append("id=").append(id).append(", ")
                        .append("title=").append(title)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Topic) {
                Topic that = (Topic) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class TopicMapper implements w4.m_2<Topic> {
            @Override
            public Topic a(w4.o_2 reader) {
                // The reads run left to right, in FIELDS order, before the constructor checks any
                // of the values.
                final String[] fields = {
                        reader.a(FIELDS[0]),
                        reader.b((u4.q_2.d_2) FIELDS[1]),
                        reader.a(FIELDS[2])
                };
                return new Topic(fields[0], fields[1], fields[2]);
            }
        }
    }
}
