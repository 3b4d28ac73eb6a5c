/*
 * Models a tier record that is read from a GraphQL response with the Apollo runtime and written
 * back, along with its nested list of activity records. WellbeingNextTierMapper reads the five
 * FIELDS entries in order and hands each list item to MandatoryActivityMapper, then builds an
 * instance whose fields are all final. marshaller() writes the same entries back in the same order
 * and asks each MandatoryActivity for its own marshaller. Both directions address FIELDS by index,
 * so the array order, the mapper and the marshaller must change together. equals, hashCode and
 * toString cover every field, and hashCode and toString cache their results per instance.
 */
package app.wellbeing;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WellbeingNextTier {
    /**
     * Each entry gives a response name, a field name, no arguments, an optional flag and no
     * conditions. The entries flagged optional (rank, mandatoryActivities,
     * meetsRequirementsForTier) are the fields held in nullable wrapper types, while __typename
     * and name are required.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
            ResponseField.forList("mandatoryActivities", "mandatoryActivities", null, true, Collections.emptyList()),
            ResponseField.forBoolean("meetsRequirementsForTier", "meetsRequirementsForTier", null, true, Collections.emptyList())
    };

    /**
     * Holds the __typename value. It takes part in equals and hashCode, so two records with
     * identical data but different type names are not equal.
     */
    final String typename;

    final String name;

    final Integer rank;

    final List<MandatoryActivity> mandatoryActivities;

    final Boolean meetsRequirementsForTier;

    /**
     * Transient keeps these caches out of Java serialization, and volatile makes a value stored by
     * one thread visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only rank, mandatoryActivities and meetsRequirementsForTier are stored as given and may be
     * null. typename and name go through Utils.checkNotNull with their own messages.
     */
    public WellbeingNextTier(String typename, String name, Integer rank,
                             List<MandatoryActivity> mandatoryActivities, Boolean meetsRequirementsForTier) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.name = Utils.checkNotNull(name, "name == null");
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

    /**
     * Returns a new marshaller on each call. It reads the fields when marshal runs and writes them
     * in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeString(FIELDS[1], name);
                writer.writeInt(FIELDS[2], rank);
                // The ListWriter receives the list as a raw List and casts it back. Each item is
                // written as a nested object through that item's own marshaller, so the output
                // keeps the list's order.
                writer.writeList(FIELDS[3], mandatoryActivities, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (MandatoryActivity mandatoryActivities1 : (List<MandatoryActivity>) items) {
                            listItemWriter.writeObject(mandatoryActivities1.marshaller());
                        }
                    }
                });
                writer.writeBoolean(FIELDS[4], meetsRequirementsForTier);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof WellbeingNextTier) {
            WellbeingNextTier that = (WellbeingNextTier) o;
            // typename and name are compared directly because the constructor rejects null for
            // them. The three optional fields use a null-aware comparison, so two nulls count as
            // equal. The lists are compared with List.equals, which compares element by element
            // and depends on order.
            return this.typename.equals(that.typename) && this.name.equals(that.name)
                    && (this.rank == null ? that.rank == null : this.rank.equals(that.rank)) &&
                    (this.mandatoryActivities == null ? that.mandatoryActivities == null : this.mandatoryActivities.equals(that.mandatoryActivities))
                    && (this.meetsRequirementsForTier == null ? that.meetsRequirementsForTier == null : this.meetsRequirementsForTier.equals(that.meetsRequirementsForTier));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on the first call and then served from the cache. Each step multiplies the
        // running value by 1000003 and XORs in the next field's hash, using 0 for a null optional
        // field. For example, if all three optional fields are null, the last three steps only
        // multiply, so the result depends only on typename and name.
        if (!hashCodeComputed) {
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
            // cachedHashCode is stored before the volatile flag is set. A thread that sees
            // hashCodeComputed as true therefore also sees the stored hash. If the two lines were
            // swapped, another thread could return the initial 0.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards. String concatenation renders a null
        // optional field as "null", and the list uses its own toString, which calls each
        // MandatoryActivity.toString.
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


    /**
     * Each mapper holds a single MandatoryActivityMapper and reuses it for every list item it
     * reads.
     */
    public static final class WellbeingNextTierMapper implements ResponseFieldMapper<WellbeingNextTier> {
        final MandatoryActivity.MandatoryActivityMapper mandatoryActivityMapper = new MandatoryActivity.MandatoryActivityMapper();

        @Override
        public WellbeingNextTier map(final ResponseReader reader) {
            // Reads go by FIELDS index in the same order as the marshaller. A null __typename or
            // name is passed on to the constructor, where Utils.checkNotNull rejects it.
            final String __typename = reader.readString(FIELDS[0]);
            final String name = reader.readString(FIELDS[1]);
            final Integer rank = reader.readInt(FIELDS[2]);
            // readList calls the ListReader once per element. Each element is read as a nested
            // object and handed to mandatoryActivityMapper with a reader scoped to that object.
            final List<MandatoryActivity> mandatoryActivities = reader.readList(FIELDS[3], new ResponseReader.ListReader<MandatoryActivity>() {
                @Override
                public MandatoryActivity read(ResponseReader.ListItemReader reader) {
                    return reader.readObject(new ResponseReader.ObjectReader<MandatoryActivity>() {
                        @Override
                        public MandatoryActivity read(ResponseReader reader) {
                            return mandatoryActivityMapper.map(reader);
                        }
                    });
                }
            });
            final Boolean meetsRequirementsForTier = reader.readBoolean(FIELDS[4]);
            return new WellbeingNextTier(__typename, name, rank, mandatoryActivities, meetsRequirementsForTier);
        }
    }

    /**
     * Represents one activity in the tier's list. All four FIELDS entries are required, so the
     * constructor rejects null strings and completed is a primitive boolean.
     */
    public static class MandatoryActivity {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("route", "route", null, false, Collections.emptyList()),
                ResponseField.forBoolean("completed", "completed", null, false, Collections.emptyList())
        };

        final String typename;

        final String name;

        final String route;

        final boolean completed;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public MandatoryActivity(String typename, String name, String route, boolean completed) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.route = Utils.checkNotNull(route, "route == null");
            this.completed = completed;
        }

        public boolean isCompleted() {
            return completed;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], route);
                    writer.writeBoolean(FIELDS[3], completed);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof MandatoryActivity) {
                MandatoryActivity that = (MandatoryActivity) o;
                // completed is a primitive, so it is compared with ==. The three strings are never
                // null after construction, so they are compared directly with equals.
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
                // Boolean.hashCode is 1231 for true and 1237 for false, so completed always
                // contributes a nonzero value. Optional fields in WellbeingNextTier, by contrast,
                // contribute 0 when null.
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

        public static final class MandatoryActivityMapper implements ResponseFieldMapper<MandatoryActivity>{
            @Override
            public MandatoryActivity map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String name = reader.readString(FIELDS[1]);
                final String route = reader.readString(FIELDS[2]);
                // readBoolean returns a Boolean, and calling booleanValue on a null result throws
                // NullPointerException. A missing completed value therefore fails here, before the
                // constructor runs.
                final boolean completed = reader.readBoolean(FIELDS[3]).booleanValue();
                return new MandatoryActivity(__typename, name, route, completed);
            }
        }
    }
}
