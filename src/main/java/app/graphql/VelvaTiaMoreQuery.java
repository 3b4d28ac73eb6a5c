package app.graphql;

import java.util.Collections;
import u4.q_2;
import u4.s_2;
import w4.h_2;
import w4.k_2;
import w4.m_2;
import w4.n_2;
import w4.o_2;
import w4.p_2;
import w4.r_2;

/**
 * Query with no variables: there is no Variables class and no constructor argument. f() always
 * returns the same value.
 */
public final class VelvaTiaMoreQuery implements u4.o_2<VelvaTiaMoreQuery.Data, VelvaTiaMoreQuery.Data, u4.m_2.c_2> {
    public static final String QUERY_DOCUMENT = k_2.a(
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

    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        @Override
        public String name() {
            return "VelvaTiaMore";
        }
    };

    private final u4.m_2.c_2 variables = u4.m_2.a;

    @Override
    public String a() {
        return "4f059c4dbc81f55bbcdd281ecdc058dc56b0ed6af7b8c091e8f8ec6486f4548d";
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public u4.m_2.c_2 f() {
        return variables;
    }

    @Override
    public m_2<VelvaTiaMoreQuery.Data> b() {
        return new VelvaTiaMoreQuery.Data.DataMapper();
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
    public VelvaTiaMoreQuery.Data e(VelvaTiaMoreQuery.Data data) {
        return data;
    }

    /**
     * The notification counter. count is a primitive int, so a missing value cannot be held as
     * null here.
     */
    public static class Notifications {
        static final q_2[] FIELDS = new q_2[]{
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.e("count", "count", null, false, Collections.emptyList())
        };

        final String typename;

        final int count;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Notifications(String typename, int count) {
            this.typename = r_2.b(typename, "__typename == null");
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.d(FIELDS[1], count);
                }
            };
        }

        @Override
        public String toString() {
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
                // count is compared by value. typename is not null-guarded because the constructor
                // checks it.
                return this.typename.equals(that.typename) && this.count == that.count;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example with count 3: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ 3,
                // with int overflow wrapping.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= count;
                cachedHashCode = h;
                // The hash is stored before the volatile flag, so a thread that sees the flag set
                // also sees the hash.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class NotificationsMapper implements m_2<Notifications> {
            @Override
            public Notifications a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                final int count = reader.f(FIELDS[1]);
                return new Notifications(typename, count);
            }
        }
    }

    /**
     * The summary node. typename and title are required, and notifications is optional.
     */
    public static class PensionAndBenefitsSummary {
        static final q_2[] FIELDS = new q_2[]{
                q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.h("title", "title", null, false, Collections.emptyList()),
                q_2.g("notifications", "notifications", null, true, Collections.emptyList())
        };

        final String typename;

        final String title;

        final Notifications notifications;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PensionAndBenefitsSummary(String typename, String title, Notifications notifications) {
            this.typename = r_2.b(typename, "__typename == null");
            this.title = r_2.b(title, "title == null");
            // notifications is left unchecked, matching the null guards in marshaller, equals and
            // hashCode. Only typename and title are required.
            this.notifications = notifications;
        }

        public String getTitle() {
            return title;
        }

        public Notifications getNotifications() {
            return notifications;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], title);
                    // A missing notifications object is written as a null field rather than
                    // dereferenced.
                    writer.g(FIELDS[2], notifications != null ? notifications.marshaller() : null);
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
                // Only notifications needs a null-tolerant comparison; the other two fields are
                // non-null after construction.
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
                // A null notifications contributes 0, so two summaries without notifications hash
                // alike.
                h ^= (notifications == null) ? 0 : notifications.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PensionAndBenefitsSummaryMapper implements m_2<PensionAndBenefitsSummary> {
            final Notifications.NotificationsMapper notificationsMapper = new Notifications.NotificationsMapper();

            @Override
            public PensionAndBenefitsSummary a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                final String title = reader.a(FIELDS[1]);
                final Notifications notifications = reader.g(FIELDS[2], new o_2.c_2<Notifications>() {
                    @Override
                    public Notifications a(o_2 reader) {
                        return notificationsMapper.a(reader);
                    }
                });
                return new PensionAndBenefitsSummary(typename, title, notifications);
            }
        }
    }

    /**
     * The response root. pensionAndBenefitsSummary is nullable: the mapper stores whatever the
     * reader returns.
     */
    public static class Data implements u4.m_2.b_2 {
        static final q_2[] FIELDS = new q_2[]{
                q_2.g("pensionAndBenefitsSummary", "pensionAndBenefitsSummary", null, true, Collections.emptyList())
        };

        final PensionAndBenefitsSummary pensionAndBenefitsSummary;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(PensionAndBenefitsSummary pensionAndBenefitsSummary) {
            this.pensionAndBenefitsSummary = pensionAndBenefitsSummary;
        }

        public PensionAndBenefitsSummary getPensionAndBenefitsSummary() {
            return pensionAndBenefitsSummary;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // A null summary is written as a null field instead of calling marshaller() on
                    // null.
                    writer.g(FIELDS[0], pensionAndBenefitsSummary != null ? pensionAndBenefitsSummary.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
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
                return ((this.pensionAndBenefitsSummary == null) ? (that.pensionAndBenefitsSummary == null) : this.pensionAndBenefitsSummary.equals(that.pensionAndBenefitsSummary));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: with a null summary, h = 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (pensionAndBenefitsSummary == null) ? 0 : pensionAndBenefitsSummary.hashCode();
                // The hash is written before the volatile flag, so readers that see the flag never
                // get the default 0.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements m_2<Data> {
            final PensionAndBenefitsSummary.PensionAndBenefitsSummaryMapper pensionAndBenefitsSummaryMapper = new PensionAndBenefitsSummary.PensionAndBenefitsSummaryMapper();

            @Override
            public Data a(o_2 reader) {
                final PensionAndBenefitsSummary pensionAndBenefitsSummary = reader.g(FIELDS[0], new o_2.c_2<PensionAndBenefitsSummary>() {
                    @Override
                    public PensionAndBenefitsSummary a(o_2 reader) {
                        return pensionAndBenefitsSummaryMapper.a(reader);
                    }
                });
                return new Data(pensionAndBenefitsSummary);
            }
        }
    }
}
