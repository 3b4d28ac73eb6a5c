/*
 * Defines a GraphQL query that takes no arguments and fetches a list of topics, each with an id
 * and a title. Requests go out through OperationRequestBodyComposer with
 * Operation.EMPTY_VARIABLES. Replies pass from parse to SimpleOperationResponseParser, then to
 * TopicsDataMapper, then FetchTopicsMapper, which uses TopicMapper once for each list element. The
 * id field is read and written through the custom ID scalar, so the ScalarTypeAdapters in use
 * decide how it converts. Each data class can write itself back out through marshaller() using its
 * FIELDS array, and caches its toString and hashCode after the first call.
 */
package app.graphql;

import java.util.Collections;
import java.util.List;
import app.survey.model.ScalarType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * The parsed type and the returned type are the same TopicsData, and the variables type is plain
 * Operation.Variables because the query declares no arguments.
 */
public final class TopicsQuery implements Query<TopicsQuery.TopicsData, TopicsQuery.TopicsData, Operation.Variables> {
    /**
     * Minified once, when the class loads; the selected names must match the response names in the
     * FIELDS arrays of TopicsData, FetchTopics and Topic.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FetchAppointmentTopics {\n"
            + "  fetchTopics {\n"
            + "    __typename\n"
            + "    topics {\n"
            + "      __typename\n"
            + "      id\n"
            + "      title\n"
            + "    }\n"
            + "  }\n"
            + "}");
    /**
     * name() matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FetchAppointmentTopics";
        }
    };
    private final Operation.Variables variables;

    public TopicsQuery() {
        // The library's shared empty variables instance, since there is nothing to send.
        variables = Operation.EMPTY_VARIABLES;
    }

    @Override
    public String operationId() {
        // Fixed identifier string, returned as is on every call.
        return "00d195b10b3d1dde2033722468a837aa4e4a9ec7f393df5b1ceab316abf58224";
    }

    @Override
    public ResponseFieldMapper<TopicsQuery.TopicsData> responseFieldMapper() {
        return new TopicsQuery.TopicsData.TopicsDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean cacheHeaders,
              boolean httpCache,
              ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's cache flags and adapters to the composer together with this
        // operation.
        return OperationRequestBodyComposer.compose(this, cacheHeaders, httpCache, scalarTypeAdapters);
    }

    @Override
    public Response<TopicsQuery.TopicsData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<TopicsQuery.TopicsData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<TopicsQuery.TopicsData> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT, which then also governs how the ID scalar in
        // Topic is read.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<TopicsQuery.TopicsData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no cache headers and httpCache true, with the adapters the caller supplies.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public TopicsQuery.TopicsData wrapData(TopicsQuery.TopicsData data) {
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the parsed reply. fetchTopics is declared optional (the true argument in FIELDS), so
     * it may be null.
     */
    public static class TopicsData implements Operation.Data {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("fetchTopics", "fetchTopics", null, true, Collections.emptyList())
        };

        final FetchTopics fetchTopics;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * Records whether hashCodeCache is filled, because a computed hash of 0 is possible and so
         * cannot mark "not yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public TopicsData(FetchTopics fetchTopics) {
            this.fetchTopics = fetchTopics;
        }

        public FetchTopics getFetchTopics() {
            return this.fetchTopics;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing fetchTopics is written as a null object rather than having
                    // marshaller() called on it.
                    writer.writeObject(FIELDS[0], fetchTopics != null ? fetchTopics.marshaller() : null);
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
                // Null-aware, so two TopicsData objects that both lack fetchTopics are equal.
                return ((this.fetchTopics == null) ? (that.fetchTopics == null) : this.fetchTopics.equals(that.fetchTopics));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with fetchTopics null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (fetchTopics == null) ? 0 : fetchTopics.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class TopicsDataMapper implements ResponseFieldMapper<TopicsData> {
            /**
             * A single FetchTopicsMapper is created with this mapper and reused on every call to
             * map.
             */
            final FetchTopics.FetchTopicsMapper fetchTopicsFieldMapper = new FetchTopics.FetchTopicsMapper();

            @Override
            public TopicsData map(ResponseReader reader) {
                // The nested object read for FIELDS[0], null included, goes straight into the
                // constructor.
                return new TopicsData(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<FetchTopics>() {
                    @Override
                    public FetchTopics read(ResponseReader reader) {
                        return fetchTopicsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Wrapper object whose topics list is optional; __typename is required and is checked in the
     * constructor.
     */
    public static class FetchTopics {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("topics", "topics", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Topic> topics;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public FetchTopics(String typename, List<Topic> topics) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Stored as passed, with no copy and no null check, so a reply without topics leaves
            // this field null.
            this.topics = topics;
        }

        public List<Topic> getTopics() {
            return this.topics;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The list writer receives a raw List and casts it to List<Topic>; each Topic
                    // then writes itself as a nested object through its own marshaller, in list
                    // order.
                    writer.writeList(FIELDS[1], topics, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Topic item : (List<Topic>) items) {
                                listItemWriter.writeObject(item.marshaller());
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
                // typename is never null after construction, so only topics needs the null-aware
                // comparison.
                return this.typename.equals(that.typename)
                        && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds in typename and then topics, multiplying by 1000003 before each XOR; a null
            // list contributes 0, and a non-null list contributes List.hashCode, which depends on
            // each Topic's hash.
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

        /**
         * Builds FetchTopics from its reply object, reading the list through a TopicMapper that it
         * creates once and reuses for every element.
         */
        public static final class FetchTopicsMapper implements ResponseFieldMapper<FetchTopics> {
            final Topic.TopicMapper topicFieldMapper = new Topic.TopicMapper();

            @Override
            public FetchTopics map(ResponseReader reader) {
                // The typename string is read before the list, following FIELDS order. readList
                // calls the ListReader for each element, and each element is read as a nested
                // object by the shared TopicMapper.
                return new FetchTopics(reader.readString(FIELDS[0]),
                        reader.readList(FIELDS[1], new ResponseReader.ListReader<Topic>() {
                            @Override
                            public Topic read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<Topic>() {
                                    @Override
                                    public Topic read(ResponseReader reader) {
                                        return topicFieldMapper.map(reader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    /**
     * One topic in the list; __typename, id and title are all required, and the constructor
     * rejects null for each of them.
     */
    public static class Topic {
        /**
         * id is built with b and ScalarType.ID, unlike the plain string fields. marshaller and
         * TopicMapper cast FIELDS[1] to ResponseField.CustomTypeField, so both depend on it keeping that type.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Held as a String even though it is read and written through the custom ID scalar.
         */
        final String id;

        final String title;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Any missing required field ends the build of this Topic with an exception.
         */
        public Topic(String typename, String id, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = Utils.checkNotNull(title, "title == null");
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes id through the custom-type field, so the adapter registered for
                    // ScalarType.ID handles its conversion.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], title);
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
                // Direct equals calls are used because the constructor has ruled out nulls for all
                // three fields.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same mixing as the other classes: for each of typename, id and title in turn,
            // multiply by 1000003 and then XOR in that field's hash.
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

        public static final class TopicMapper implements ResponseFieldMapper<Topic> {
            @Override
            public Topic map(ResponseReader reader) {
                // The values are read in FIELDS order into a String array, so readCustomType's
                // result is taken as a String; an adapter for ScalarType.ID that returns another
                // type would fail with a ClassCastException at this point.
                final String[] fields = {
                        reader.readString(FIELDS[0]),
                        reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
                        reader.readString(FIELDS[2])
                };
                return new Topic(fields[0], fields[1], fields[2]);
            }
        }
    }
}
