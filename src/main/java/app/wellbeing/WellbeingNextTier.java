package app.wellbeing;

import java.util.Collections;
import java.util.List;

/**
 * Immutable snapshot of the next tier. equals, hashCode and toString use every field. Hash and
 * text are cached on first use, so the list passed in must not be changed afterwards, or the
 * cached values no longer match the contents.
 */
public class WellbeingNextTier {
    /**
     * marshaller and mapper both address these entries by index, so reordering them breaks both
     * unless every index is updated.
     */
    static final u4.q_2[] FIELDS = {
            u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            u4.q_2.h("name", "name", null, false, Collections.emptyList()),
            u4.q_2.e("rank", "rank", null, true, Collections.emptyList()),
            u4.q_2.f("mandatoryActivities", "mandatoryActivities", null, true, Collections.emptyList()),
            u4.q_2.a("meetsRequirementsForTier", "meetsRequirementsForTier", null, true, Collections.emptyList())
    };

    final String typename;

    final String name;

    final Integer rank;

    final List<MandatoryActivity> mandatoryActivities;

    final Boolean meetsRequirementsForTier;

    /**
     * The three cache fields are transient, so they stay out of any serialized form. They are
     * volatile so a value written by one thread is seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only rank, mandatoryActivities and meetsRequirementsForTier are stored as given and may be
     * null. typename and name go through w4.r_2.b with their own messages.
     */
    public WellbeingNextTier(String typename, String name, Integer rank,
                             List<MandatoryActivity> mandatoryActivities, Boolean meetsRequirementsForTier) {
        this.typename = w4.r_2.b(typename, "__typename == null");
        this.name = w4.r_2.b(name, "name == null");
        this.rank = rank;
        this.mandatoryActivities = mandatoryActivities;
        this.meetsRequirementsForTier = meetsRequirementsForTier;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public List<MandatoryActivity> getMandatoryActivities() {
        return mandatoryActivities;
    }

    public w4.n_2 marshaller() {
        return new w4.n_2() {
            @Override
            public void a(w4.p_2 writer) {
                writer.a(FIELDS[0], typename);
                writer.a(FIELDS[1], name);
                writer.d(FIELDS[2], rank);
                writer.b(FIELDS[3], mandatoryActivities, new w4.p_2.b_2() {
                    @Override
                    public void a(List items, w4.p_2.a_2 listItemWriter) {
                        // Unchecked cast: the list is expected to hold only MandatoryActivity
                        // values. A null element throws NullPointerException when marshaller() is
                        // called on it.
                        for (MandatoryActivity mandatoryActivities1 : (List<MandatoryActivity>) items) {
                            listItemWriter.b(mandatoryActivities1.marshaller());
                        }
                    }
                });
                writer.h(FIELDS[4], meetsRequirementsForTier);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof WellbeingNextTier) {
            WellbeingNextTier that = (WellbeingNextTier) o;
            // A nullable field matches only when both sides are null or equals agrees. For
            // example, a null rank never equals a rank of 0.
            return this.typename.equals(that.typename) && this.name.equals(that.name)
                    && (this.rank == null ? that.rank == null : this.rank.equals(that.rank)) &&
                    (this.mandatoryActivities == null ? that.mandatoryActivities == null : this.mandatoryActivities.equals(that.mandatoryActivities))
                    && (this.meetsRequirementsForTier == null ? that.meetsRequirementsForTier == null : this.meetsRequirementsForTier.equals(that.meetsRequirementsForTier));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two threads calling this at once may both compute the hash. Both get the same result,
        // since every field is final.
        if (!hashCodeComputed) {
            // Each step multiplies by 1000003 (int overflow wraps), then XORs in one field's hash.
            // A null field adds 0.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (rank == null) ? 0 : rank.hashCode();
            h *= 1000003;
            h ^= (mandatoryActivities == null) ? 0 : mandatoryActivities.hashCode();
            h *= 1000003;
            h ^= (meetsRequirementsForTier == null) ? 0 : meetsRequirementsForTier.hashCode();
            // The value is stored before the flag. Both are volatile, so a thread that sees
            // hashCodeComputed true also sees the finished hash. The separate flag also keeps a
            // hash of 0 from being recomputed on every call.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        if (cachedToString == null) {
            cachedToString = "WellbeingNextTier{" +
                    "__typename=" + typename + ", " +
                    "name=" + name + ", " +
                    "rank=" + rank + ", " +
                    "mandatoryActivities=" + mandatoryActivities + ", " +
                    "meetsRequirementsForTier=" + meetsRequirementsForTier +
                    "}";
        }
        return cachedToString;
    }


    public static final class WellbeingNextTierMapper implements w4.m_2<WellbeingNextTier> {
        /**
         * Created once per mapper and reused for every list element.
         */
        final MandatoryActivity.MandatoryActivityMapper mandatoryActivityMapper = new MandatoryActivity.MandatoryActivityMapper();

        @Override
        public WellbeingNextTier a(final w4.o_2 reader) {
            final String __typename = reader.a(FIELDS[0]);
            final String name = reader.a(FIELDS[1]);
            final Integer rank = reader.f(FIELDS[2]);
            final List<MandatoryActivity> mandatoryActivities = reader.h(FIELDS[3], new w4.o_2.b_2<MandatoryActivity>() {
                @Override
                public MandatoryActivity a(w4.o_2.a_2 reader) {
                    return reader.b(new w4.o_2.c_2<MandatoryActivity>() {
                        @Override
                        public MandatoryActivity a(w4.o_2 reader) {
                            return mandatoryActivityMapper.a(reader);
                        }
                    });
                }
            });
            // Kept boxed, so an absent value stays null instead of becoming false.
            final Boolean meetsRequirementsForTier = reader.c(FIELDS[4]);
            return new WellbeingNextTier(__typename, name, rank, mandatoryActivities, meetsRequirementsForTier);
        }
    }

    /**
     * One required activity of a tier. All four values are required, and equality compares all of
     * them.
     */
    public static class MandatoryActivity {
        static final u4.q_2[] FIELDS = {
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.h("name", "name", null, false, Collections.emptyList()),
                u4.q_2.h("route", "route", null, false, Collections.emptyList()),
                u4.q_2.a("completed", "completed", null, false, Collections.emptyList())
        };

        final String typename;

        final String name;

        final String route;

        final boolean completed;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public MandatoryActivity(String typename, String name, String route, boolean completed) {
            this.typename = w4.r_2.b(typename, "__typename == null");
            this.name = w4.r_2.b(name, "name == null");
            this.route = w4.r_2.b(route, "route == null");
            this.completed = completed;
        }

        public boolean isCompleted() {
            return completed;
        }

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], name);
                    writer.a(FIELDS[2], route);
                    writer.h(FIELDS[3], completed);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof MandatoryActivity) {
                MandatoryActivity that = (MandatoryActivity) o;
                return this.typename.equals(that.typename) && this.name.equals(that.name)
                        && this.route.equals(that.route) && (this.completed == that.completed);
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
                h ^= name.hashCode();
                h *= 1000003;
                h ^= route.hashCode();
                h *= 1000003;
                // Boolean's hash is 1231 for true and 1237 for false, so completion always changes
                // the result.
                h ^= Boolean.valueOf(completed).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "MandatoryActivity{" +
                        "__typename=" + typename + ", " +
                        "name=" + name + ", " +
                        "route=" + route + ", " +
                        "completed=" + completed +
                        "}";
            }
            return cachedToString;
        }

        public static final class MandatoryActivityMapper implements w4.m_2<MandatoryActivity>{
            @Override
            public MandatoryActivity a(w4.o_2 reader) {
                final String __typename = reader.a(FIELDS[0]);
                final String name = reader.a(FIELDS[1]);
                final String route = reader.a(FIELDS[2]);
                // Unboxing means a null read throws NullPointerException here rather than
                // defaulting to false.
                final boolean completed = reader.c(FIELDS[3]).booleanValue();
                return new MandatoryActivity(__typename, name, route, completed);
            }
        }
    }
}
