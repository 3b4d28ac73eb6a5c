/*
 * Builds and parses a variable-free GraphQL query for a pension and benefits summary made of a
 * title and an optional notification count. Parsing runs Data.DataMapper, which reads the nullable
 * pensionAndBenefitsSummary object via PensionAndBenefitsSummaryMapper. That mapper reads
 * __typename and title as strings and the nullable notifications object via NotificationsMapper.
 * Each model class keeps a FIELDS array that its mapper and marshaller share, and the marshaller
 * writes the same fields in the same order the mapper reads them. Request bodies are built by the
 * library composer with the shared empty variables, and each model caches its toString and
 * hashCode after first use.
 */
package app.graphql;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Query with no variables: there is no Variables class and no constructor argument. variables() always
 * returns the same value.
 */
public final class VelvaTiaMoreQuery implements Query<VelvaTiaMoreQuery.Data, VelvaTiaMoreQuery.Data, Operation.Variables> {
    /**
     * Minified once at class load. The selection here fixes the names the FIELDS arrays below
     * read: title, and notifications with count.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query VelvaTiaMore {\n" +
            "  pensionAndBenefitsSummary {\n" +
            "    __typename\n" +
            "    title\n" +
            "    notifications {\n" +
            "      __typename\n" +
            "      count\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );

    /**
     * Shared constant returned by name(); it matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "VelvaTiaMore";
        }
    };

    /**
     * The library's shared empty variables, so every instance composes the same request body.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // Fixed identifier for this operation; with no variables, it is the same for every
        // request.
        return "4f059c4dbc81f55bbcdd281ecdc058dc56b0ed6af7b8c091e8f8ec6486f4548d";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<VelvaTiaMoreQuery.Data> responseFieldMapper() {
        // Returns a new DataMapper each time, with its own reusable chain of child mappers.
        return new VelvaTiaMoreQuery.Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean withOptimisticUpdates, boolean withTypename, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer with the caller's flags and adapters.
        return OperationRequestBodyComposer.compose(this, withOptimisticUpdates, withTypename, scalarTypeAdapters);
    }

    @Override
    public Response<VelvaTiaMoreQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the library parser runs responseFieldMapper() over the
        // response data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<VelvaTiaMoreQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<VelvaTiaMoreQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT; the two-argument overloads accept other adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<VelvaTiaMoreQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Equivalent to the three-argument form with withOptimisticUpdates false and withTypename
        // true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public VelvaTiaMoreQuery.Data wrapData(VelvaTiaMoreQuery.Data data) {
        // Data is both the parsed and wrapped result type, so it is returned as is.
        return data;
    }

    /**
     * The notification count in a summary; both __typename and count are required.
     */
    public static class Notifications {
        /**
         * count is declared as a non-null int field and read and written through FIELDS[1].
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("count", "count", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Primitive, so it can never be null once constructed; it holds whatever integer the
         * reader produced.
         */
        final int count;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked; count needs no check because it is a primitive int.
         */
        public Notifications(String typename, int count) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The int is written through the field at FIELDS[1]; its position in this
                    // array is what ties read and write together.
                    writer.writeInt(FIELDS[1], count);
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily; two threads racing here compute equal strings.
            if (cachedToString == null) {
                cachedToString = "Notifications{"
                        + "__typename=" + typename + ", "
                        + "count=" + count
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Notifications) {
                Notifications that = (Notifications) o;
                // typename is never null after construction, so it is compared directly; count is
                // compared by value.
                return this.typename.equals(that.typename) && this.count == that.count;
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
                // Trace for typename hash t and count 5: h = 1000003, then 1000003 ^ t, then that
                // times 1000003 (wrapping on overflow), then ^ 5.
                h ^= count;
                // The hash is stored before the volatile flag, so a thread that sees the flag also
                // sees the value.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class NotificationsMapper implements ResponseFieldMapper<Notifications> {
            @Override
            public Notifications map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The value read is unboxed into an int, so a null count from the reader would
                // throw here rather than produce a Notifications.
                final int count = reader.readInt(FIELDS[1]);
                return new Notifications(typename, count);
            }
        }
    }

    /**
     * The top-level summary: required typename and title, and a notifications object that may be
     * missing.
     */
    public static class PensionAndBenefitsSummary {
        /**
         * Order matters: the mapper and the marshaller both index this array 0 for __typename, 1
         * for title and 2 for notifications. The last entry is nullable and takes no arguments.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forObject("notifications", "notifications", null, true, Collections.emptyList())
        };

        final String typename;

        final String title;

        final Notifications notifications;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PensionAndBenefitsSummary(String typename, String title, Notifications notifications) {
            // typename and title throw on null; notifications is stored as given, including null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.notifications = notifications;
        }

        public String getTitle() {
            return title;
        }

        public Notifications getNotifications() {
            return notifications;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], title);
                    // An absent notifications object is written as an explicit null rather than by
                    // calling marshaller() on null.
                    writer.writeObject(FIELDS[2], notifications != null ? notifications.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PensionAndBenefitsSummary{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "notifications=" + notifications
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PensionAndBenefitsSummary) {
                PensionAndBenefitsSummary that = (PensionAndBenefitsSummary) o;
                // Only notifications needs a null-safe check, since the constructor guarantees the
                // other two fields are non-null.
                return this.typename.equals(that.typename) && this.title.equals(that.title) && ((this.notifications == null) ? (that.notifications == null) : this.notifications.equals(that.notifications));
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
                h ^= title.hashCode();
                h *= 1000003;
                // A null notifications adds 0 to the mix, so it hashes like an object whose own
                // hashCode is 0.
                h ^= (notifications == null) ? 0 : notifications.hashCode();
                cachedHashCode = h;
                // The flag rather than the value marks the cache, so a hash of 0 is also reused.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PensionAndBenefitsSummaryMapper implements ResponseFieldMapper<PensionAndBenefitsSummary> {
            /**
             * Created once per summary mapper and reused for each response.
             */
            final Notifications.NotificationsMapper notificationsMapper = new Notifications.NotificationsMapper();

            @Override
            public PensionAndBenefitsSummary map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                // The callback runs on the nested JSON object; a null notifications field in the
                // response gives null here.
                final Notifications notifications = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Notifications>() {
                    @Override
                    public Notifications read(ResponseReader reader) {
                        return notificationsMapper.map(reader);
                    }
                });
                // Throws if title came back null, since the constructor requires it.
                return new PensionAndBenefitsSummary(typename, title, notifications);
            }
        }
    }

    /**
     * Root of the response; its only field may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * A single nullable object field with no arguments, matching the top-level selection in
         * the document.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("pensionAndBenefitsSummary", "pensionAndBenefitsSummary", null, true, Collections.emptyList())
        };

        final PensionAndBenefitsSummary pensionAndBenefitsSummary;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * No null check: a missing summary is kept as null.
         */
        public Data(PensionAndBenefitsSummary pensionAndBenefitsSummary) {
            this.pensionAndBenefitsSummary = pensionAndBenefitsSummary;
        }

        public PensionAndBenefitsSummary getPensionAndBenefitsSummary() {
            return pensionAndBenefitsSummary;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for a missing summary; otherwise it hands off to the summary's
                    // own marshaller.
                    writer.writeObject(FIELDS[0], pensionAndBenefitsSummary != null ? pensionAndBenefitsSummary.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Cached after the first call; a race may build it twice with the same result.
                cachedToString = "Data{"
                        + "pensionAndBenefitsSummary=" + pensionAndBenefitsSummary
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects with no summary are equal; otherwise the summaries decide.
                return ((this.pensionAndBenefitsSummary == null) ? (that.pensionAndBenefitsSummary == null) : this.pensionAndBenefitsSummary.equals(that.pensionAndBenefitsSummary));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With no summary the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= (pensionAndBenefitsSummary == null) ? 0 : pensionAndBenefitsSummary.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One summary mapper per DataMapper, reused across map calls.
             */
            final PensionAndBenefitsSummary.PensionAndBenefitsSummaryMapper pensionAndBenefitsSummaryMapper = new PensionAndBenefitsSummary.PensionAndBenefitsSummaryMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the nested summary object, or leaves it null when the response field is
                // null.
                final PensionAndBenefitsSummary pensionAndBenefitsSummary = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PensionAndBenefitsSummary>() {
                    @Override
                    public PensionAndBenefitsSummary read(ResponseReader reader) {
                        return pensionAndBenefitsSummaryMapper.map(reader);
                    }
                });
                return new Data(pensionAndBenefitsSummary);
            }
        }
    }
}
