/*
 * Holds an immutable tier-points object read from a GraphQL response: the points earned, how many
 * remain to reach the next tier, and what is needed to keep the current tier. Each class pairs a
 * static `fields` array with a nested Mapper and a `marshaller()` method. The Mapper reads the
 * entries of `fields` in index order through a ResponseReader and passes them to the constructor.
 * `marshaller()` writes them back in the same order through a ResponseWriter. Nested objects are
 * read by handing the sub-reader to the child's mapper, and written by calling the child's own
 * marshaller. Every class also implements `equals` and `hashCode` over all its data fields, and
 * caches its hash and string form after the first call.
 */
package app.wellbeing;

import app.survey.model.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;

/**
 * The top-level object. The constructor rejects a null `typename` or `earned` through
 * `checkNotNull`, while `remainingToReachNextTier` and `requiredToNotRegress` may be null. This
 * matches the optional flags set in `fields`.
 */
public class WellbeingTierPoints {

    /**
     * Builds a WellbeingTierPoints by reading `fields[0]` to `fields[3]`. Each nested object is
     * read through an ObjectReader callback, which hands the nested reader to the matching child
     * mapper.
     */
    public static final class WellbeingTierPointsMapper implements ResponseFieldMapper<WellbeingTierPoints> {
        /**
         * The child mappers are created once per outer mapper and reused on every `map` call.
         */
        final WellbeingTierPoints.Earned.EarnedMapper earnedMapper = new WellbeingTierPoints.Earned.EarnedMapper();

        final WellbeingTierPoints.RequiredToNotRegress.RequiredToNotRegressMapper
                requiredToNotRegressMapper = new WellbeingTierPoints.RequiredToNotRegress.RequiredToNotRegressMapper();

        @Override
        public WellbeingTierPoints map(ResponseReader reader) {
            // The reads are passed straight into the constructor, so the argument order must stay
            // in step with the indexes of `fields`. Swapping two entries in the array would feed
            // values to the wrong parameters.
            return new WellbeingTierPoints(reader.readString(WellbeingTierPoints.fields[0]),
                    reader.readObject(WellbeingTierPoints.fields[1], new ResponseReader.ObjectReader<WellbeingTierPoints.Earned>() {
                        @Override
                        public WellbeingTierPoints.Earned read(ResponseReader reader) {

                            // The qualified `this` reaches the enclosing mapper's field from
                            // inside the anonymous reader.
                            return WellbeingTierPoints.WellbeingTierPointsMapper.this.earnedMapper.map(reader);
                        }
                    }), reader.readInt(WellbeingTierPoints.fields[2]),
                    reader.readObject(WellbeingTierPoints.fields[3], new ResponseReader.ObjectReader<WellbeingTierPoints.RequiredToNotRegress>() {
                        @Override
                        public WellbeingTierPoints.RequiredToNotRegress read(ResponseReader reader) {

                            return WellbeingTierPoints.WellbeingTierPointsMapper.this.requiredToNotRegressMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * The array index is the contract shared by the mapper and the marshaller. The arguments are
     * response name, field name, arguments, optional flag and conditions. Only
     * `remainingToReachNextTier` and `requiredToNotRegress` are marked optional (`true`).
     */
    static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("earned", "earned", null, false, Collections.emptyList()),
            ResponseField.forInt("remainingToReachNextTier", "remainingToReachNextTier", null, true, Collections.emptyList()),
            ResponseField.forObject("requiredToNotRegress", "requiredToNotRegress", null, true, Collections.emptyList())};

    final String typename;

    final WellbeingTierPoints.Earned earned;

    final Integer remainingToReachNextTier;

    final WellbeingTierPoints.RequiredToNotRegress requiredToNotRegress;

    /**
     * The string is built lazily on first use. Because it is volatile, a reference written by one
     * thread is seen by others. Two threads may both build it, but every field is final, so both
     * results are equal.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is kept because a real hash can equal 0, so the cached value alone cannot
     * show whether it has been computed.
     */
    private transient volatile boolean hashCodeComputed;

    public WellbeingTierPoints(String typename, WellbeingTierPoints.Earned earned, Integer remainingToReachNextTier,

                               WellbeingTierPoints.RequiredToNotRegress requiredToNotRegress) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.earned = Utils.checkNotNull(earned, "earned == null");
        // Stored without a check, since a null here means the response left the value out.
        this.remainingToReachNextTier = remainingToReachNextTier;
        this.requiredToNotRegress = requiredToNotRegress;
    }

    public WellbeingTierPoints.Earned getEarned() {
        return this.earned;
    }

    /**
     * Returns a new marshaller that reads this instance's final fields when `marshal` runs. It
     * writes them in the same index order the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(WellbeingTierPoints.fields[0], WellbeingTierPoints.this.typename);
                writer.writeObject(WellbeingTierPoints.fields[1], WellbeingTierPoints.this.earned.marshaller());
                // A null Integer is passed through as is, so an absent count is written as an
                // absent value.
                writer.writeInt(WellbeingTierPoints.fields[2], WellbeingTierPoints.this.remainingToReachNextTier);
                // Only `requiredToNotRegress` needs a null guard before calling `marshaller()`.
                // `earned` is guaranteed non-null by the constructor.
                writer.writeObject(WellbeingTierPoints.fields[3], (WellbeingTierPoints.this.requiredToNotRegress != null) ? WellbeingTierPoints.this.requiredToNotRegress
                        .marshaller() : null);
            }
        };
    }

    public Integer getRemainingToReachNextTier() {
        return this.remainingToReachNextTier;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut. It also covers comparing an object with itself before any field is
        // touched.
        if (o == this)
            return true;
        if (o instanceof WellbeingTierPoints) {
            WellbeingTierPoints that = (WellbeingTierPoints) o;
            // `typename` and `earned` are compared directly because the constructor made them
            // non-null. The two optional fields use null-safe checks, so two nulls count as equal.
            return (this.typename.equals(that.typename) && this.earned.equals(that.earned) &&
                    ((this.remainingToReachNextTier == null) ? (that.remainingToReachNextTier == null) : this.remainingToReachNextTier.equals(that.remainingToReachNextTier)) &&
                    ((this.requiredToNotRegress == null) ? (that.requiredToNotRegress == null) : this.requiredToNotRegress.equals(that.requiredToNotRegress)));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and then served from the cache. This is sound because every
        // input field is final.
        if (!this.hashCodeComputed) {
            // Starting from 1, each step multiplies by 1000003 and then XORs in one field's hash.
            // For a typename hash t, the first step gives `1000003 ^ t`. A null optional field
            // adds 0, so that step only multiplies. Overflow simply wraps in int arithmetic.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.earned.hashCode();
            h *= 1000003;
            h ^= ((this.remainingToReachNextTier == null) ? 0 : this.remainingToReachNextTier.hashCode());
            h *= 1000003;
            h ^= ((this.requiredToNotRegress == null) ? 0 : this.requiredToNotRegress.hashCode());
            // The cached value is written before the volatile flag. A thread that reads the flag
            // as true therefore also sees the finished hash.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Null means the string has not been built yet. Inside the concatenation, null optional
        // fields render as the text "null".
        if (this.cachedToString == null) {
            this.cachedToString = "WellbeingTierPoints{__typename=" + this.typename + ", earned=" + this.earned + ", remainingToReachNextTier=" +
                    this.remainingToReachNextTier + ", " +
                    "requiredToNotRegress=" + this.requiredToNotRegress + "}";
        }

        return this.cachedToString;
    }

    /**
     * The `earned` block: a required `typename`, a required int `total` and a required `thisMonth`
     * status, all enforced by the constructor and the non-optional `fields` entries.
     */
    public static class Earned {

        /**
         * Reads the three Earned fields in index order and delegates `thisMonth` to a
         * ThisMonthStatusMapper.
         */
        public static final class EarnedMapper implements ResponseFieldMapper<WellbeingTierPoints.Earned> {
            final WellbeingTierPoints.ThisMonthStatus.ThisMonthStatusMapper thisMonthMapper = new WellbeingTierPoints.ThisMonthStatus.ThisMonthStatusMapper();

            @Override
            public WellbeingTierPoints.Earned map(ResponseReader reader) {
                // `readInt` returns an Integer, which `intValue()` unboxes. If the response held
                // no total, the unboxing would throw a NullPointerException rather than build an
                // object.
                return new WellbeingTierPoints.Earned(reader.readString(WellbeingTierPoints.Earned.fields[0]), reader.readInt(WellbeingTierPoints.Earned.fields[1]).intValue(),
                        reader.readObject(WellbeingTierPoints.Earned.fields[2], new ResponseReader.ObjectReader<WellbeingTierPoints.ThisMonthStatus>() {
                            @Override
                            public WellbeingTierPoints.ThisMonthStatus read(ResponseReader reader) {

                                return WellbeingTierPoints.Earned.EarnedMapper.this.thisMonthMapper.map(reader);
                            }
                        }));
            }
        }

        /**
         * All three entries are non-optional, which matches the primitive `total` and the null
         * checks in the constructor.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
                ResponseField.forObject("thisMonth", "thisMonth", null, false, Collections.emptyList())};

        final String typename;
        final int total;

        final WellbeingTierPoints.ThisMonthStatus thisMonth;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Earned(String typename, int total, WellbeingTierPoints.ThisMonthStatus thisMonth) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.total = total;
            this.thisMonth = Utils.checkNotNull(thisMonth, "thisMonth == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(WellbeingTierPoints.Earned.fields[0], WellbeingTierPoints.Earned.this.typename);
                    // `total` is boxed because `writeInt` takes an Integer.
                    writer.writeInt(WellbeingTierPoints.Earned.fields[1], Integer.valueOf(WellbeingTierPoints.Earned.this.total));
                    writer.writeObject(WellbeingTierPoints.Earned.fields[2], WellbeingTierPoints.Earned.this.thisMonth.marshaller());
                }
            };
        }

        public int getTotal() {
            return this.total;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof WellbeingTierPoints.Earned) {
                WellbeingTierPoints.Earned that = (WellbeingTierPoints.Earned) o;
                // `total` is a primitive, so `==` compares values. The other two fields are
                // non-null and are compared with `equals`.
                return (this.typename.equals(that.typename) &&
                        this.total == that.total &&
                        this.thisMonth.equals(that.thisMonth));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The int is XORed in directly in place of a boxed hash. An Integer's hash is its
                // own value, so the result matches that of a boxed form.
                h ^= this.total;
                h *= 1000003;
                h ^= this.thisMonth.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Earned{__typename=" + this.typename + ", total=" + this.total + ", thisMonth=" + this.thisMonth + "}";
            }

            return this.cachedToString;
        }
    }

    /**
     * What must still be earned to keep the current tier: a required `total`, a required
     * `remaining` and a required ThisMonthDetail.
     */
    public static class RequiredToNotRegress {
        public static final class RequiredToNotRegressMapper implements ResponseFieldMapper<WellbeingTierPoints.RequiredToNotRegress> {
            /**
             * This `thisMonth` uses ThisMonthDetail, unlike Earned's `thisMonth`, which uses
             * ThisMonthStatus. The two nested shapes carry different fields.
             */
            final WellbeingTierPoints.ThisMonthDetail.ThisMonthDetailMapper thisMonthMapper = new WellbeingTierPoints.ThisMonthDetail.ThisMonthDetailMapper();

            @Override
            public WellbeingTierPoints.RequiredToNotRegress map(ResponseReader reader) {
                // Both int fields are unboxed at once, so a missing `total` or `remaining` throws
                // before the object is built.
                return new WellbeingTierPoints.RequiredToNotRegress(reader.readString(WellbeingTierPoints.RequiredToNotRegress.fields[0]), reader.readInt(WellbeingTierPoints.RequiredToNotRegress.fields[1]).intValue(), reader.readInt(WellbeingTierPoints.RequiredToNotRegress.fields[2]).intValue(),
                        reader.readObject(WellbeingTierPoints.RequiredToNotRegress.fields[3], new ResponseReader.ObjectReader<WellbeingTierPoints.ThisMonthDetail>() {
                            @Override
                            public WellbeingTierPoints.ThisMonthDetail read(ResponseReader reader) {

                                return WellbeingTierPoints.RequiredToNotRegress.RequiredToNotRegressMapper.this.thisMonthMapper.map(reader);
                            }
                        }));
            }
        }

        /**
         * Four required entries. Index 1 is `total`, index 2 is `remaining` and index 3 is the
         * nested `thisMonth` object.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null,
                false, Collections.emptyList()), ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
                ResponseField.forInt("remaining", "remaining", null, false, Collections.emptyList()),
                ResponseField.forObject("thisMonth", "thisMonth", null, false, Collections.emptyList())};

        final String typename;

        final int total;

        final int remaining;
        final WellbeingTierPoints.ThisMonthDetail thisMonth;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public RequiredToNotRegress(String typename, int total, int remaining, WellbeingTierPoints.ThisMonthDetail thisMonth) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.total = total;
            this.remaining = remaining;
            this.thisMonth = Utils.checkNotNull(thisMonth, "thisMonth == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(WellbeingTierPoints.RequiredToNotRegress.fields[0], WellbeingTierPoints.RequiredToNotRegress.this.typename);
                    // The primitive ints are autoboxed into the Integer that `writeInt` expects.
                    writer.writeInt(WellbeingTierPoints.RequiredToNotRegress.fields[1], WellbeingTierPoints.RequiredToNotRegress.this.total);
                    writer.writeInt(WellbeingTierPoints.RequiredToNotRegress.fields[2], WellbeingTierPoints.RequiredToNotRegress.this.remaining);
                    writer.writeObject(WellbeingTierPoints.RequiredToNotRegress.fields[3], WellbeingTierPoints.RequiredToNotRegress.this.thisMonth.marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof WellbeingTierPoints.RequiredToNotRegress) {
                WellbeingTierPoints.RequiredToNotRegress that = (WellbeingTierPoints.RequiredToNotRegress) o;
                // Every field is required, so no null checks are needed. Primitives use `==` and
                // the reference fields use `equals`.
                return (this.typename.equals(that.typename) &&
                        this.total == that.total &&
                        this.remaining == that.remaining &&
                        this.thisMonth.equals(that.thisMonth));
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR chain as the other classes, with one extra step because
            // this class has four fields.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.total;
                h *= 1000003;
                h ^= this.remaining;
                h *= 1000003;
                h ^= this.thisMonth.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "RequiredToNotRegress{__typename=" + this.typename + ", total=" + this.total + ", remaining=" + this.remaining + ", thisMonth=" + this.thisMonth + "}";
            }

            return this.cachedToString;
        }
    }

    /**
     * A monthly breakdown with a `value`, a `remaining` count, a `daysRemaining` count and an
     * `until` date. The constructor and the non-optional `fields` entries make all of them
     * required.
     */
    public static class ThisMonthDetail {
        public static final class ThisMonthDetailMapper implements ResponseFieldMapper<WellbeingTierPoints.ThisMonthDetail> {
            @Override
            public WellbeingTierPoints.ThisMonthDetail map(ResponseReader reader) {
                // The `fields` array is typed ResponseField, so entry 4 is cast to CustomTypeField
                // to read it as a custom scalar. The returned object is then cast to Date, so a
                // value of another type would throw a ClassCastException here.
                return new WellbeingTierPoints.ThisMonthDetail(reader.readString(WellbeingTierPoints.ThisMonthDetail.fields[0]), reader.readInt(WellbeingTierPoints.ThisMonthDetail.fields[1]).intValue(), reader.readInt(WellbeingTierPoints.ThisMonthDetail.fields[2]).intValue(), reader.readInt(WellbeingTierPoints.ThisMonthDetail.fields[3]).intValue(), (Date)reader.readCustomType((ResponseField.CustomTypeField) WellbeingTierPoints.ThisMonthDetail.fields[4]));
            }
        }

        /**
         * `until` is declared with `ScalarType.GRAPHQLDATE`, which ties it to that custom scalar
         * when read and written. All five entries are non-optional.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null,
                false, Collections.emptyList()), ResponseField.forInt("value", "value", null, false, Collections.emptyList()),
                ResponseField.forInt("remaining", "remaining", null, false, Collections.emptyList()), ResponseField.forInt("daysRemaining", "daysRemaining", null,
                false, Collections.emptyList()),
                ResponseField.forCustomType("until", "until", null, false, ScalarType.GRAPHQLDATE, Collections.emptyList())};

        final String typename;
        final int value;
        final int remaining;
        final int daysRemaining;

        final Date until;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ThisMonthDetail(String typename, int value, int remaining, int daysRemaining, Date until) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
            this.remaining = remaining;
            this.daysRemaining = daysRemaining;
            // `until` is the only reference field besides `typename`, and it is also rejected when
            // null.
            this.until = Utils.checkNotNull(until, "until == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(WellbeingTierPoints.ThisMonthDetail.fields[0], WellbeingTierPoints.ThisMonthDetail.this.typename);
                    writer.writeInt(WellbeingTierPoints.ThisMonthDetail.fields[1], WellbeingTierPoints.ThisMonthDetail.this.value);
                    writer.writeInt(WellbeingTierPoints.ThisMonthDetail.fields[2], WellbeingTierPoints.ThisMonthDetail.this.remaining);
                    writer.writeInt(WellbeingTierPoints.ThisMonthDetail.fields[3], WellbeingTierPoints.ThisMonthDetail.this.daysRemaining);
                    // The same cast to CustomTypeField as in the mapper, so the writer treats
                    // `until` as the GRAPHQLDATE scalar.
                    writer.writeCustom((ResponseField.CustomTypeField) WellbeingTierPoints.ThisMonthDetail.fields[4], WellbeingTierPoints.ThisMonthDetail.this.until);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof WellbeingTierPoints.ThisMonthDetail) {
                WellbeingTierPoints.ThisMonthDetail that = (WellbeingTierPoints.ThisMonthDetail) o;
                // `Date.equals` compares the millisecond instants, so two dates for the same
                // moment are equal even when they are distinct objects.
                return (this.typename.equals(that.typename) &&
                        this.value == that.value &&
                        this.remaining == that.remaining &&
                        this.daysRemaining == that.daysRemaining &&
                        this.until.equals(that.until));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.value;
                h *= 1000003;
                h ^= this.remaining;
                h *= 1000003;
                h ^= this.daysRemaining;
                h *= 1000003;
                // `until` is non-null, so its hash is taken without the null guard used for
                // optional fields elsewhere.
                h ^= this.until.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once and cached, like the other classes. The four scalar fields and the date
            // are joined in declaration order.
            if (this.cachedToString == null) {
                this.cachedToString = "ThisMonth1{__typename=" + this.typename + ", value=" + this.value + ", remaining=" + this.remaining + ", " +
                        "daysRemaining=" + this.daysRemaining + ", until=" + this.until + "}";
            }

            return this.cachedToString;
        }
    }

    /**
     * The `thisMonth` status inside Earned. Only `typename` is required; `value` and `since` may
     * be null, matching their optional flags.
     */
    public static class ThisMonthStatus {
        public static final class ThisMonthStatusMapper implements ResponseFieldMapper<WellbeingTierPoints.ThisMonthStatus> {
            @Override
            public WellbeingTierPoints.ThisMonthStatus map(ResponseReader reader) {
                // `readInt` is not unboxed here because `value` is an optional Integer. A missing
                // value stays null instead of throwing.
                return new WellbeingTierPoints.ThisMonthStatus(reader.readString(WellbeingTierPoints.ThisMonthStatus.fields[0]), reader.readInt(WellbeingTierPoints.ThisMonthStatus.fields[1]), (Date)reader.readCustomType((ResponseField.CustomTypeField) WellbeingTierPoints.ThisMonthStatus.fields[2]));
            }
        }

        /**
         * Index 1 (`value`) and index 2 (`since`) are optional, unlike the equivalent entries in
         * ThisMonthDetail.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null,
                false, Collections.emptyList()), ResponseField.forInt("value", "value", null, true, Collections.emptyList()),
                ResponseField.forCustomType("since", "since", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList())};

        final String typename;
        final Integer value;
        final Date since;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ThisMonthStatus(String typename, Integer value, Date since) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
            this.since = since;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(WellbeingTierPoints.ThisMonthStatus.fields[0], WellbeingTierPoints.ThisMonthStatus.this.typename);
                    // A null `value` or `since` is passed on unchanged, so an absent value is
                    // written as absent.
                    writer.writeInt(WellbeingTierPoints.ThisMonthStatus.fields[1], WellbeingTierPoints.ThisMonthStatus.this.value);
                    writer.writeCustom((ResponseField.CustomTypeField) WellbeingTierPoints.ThisMonthStatus.fields[2], WellbeingTierPoints.ThisMonthStatus.this.since);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof WellbeingTierPoints.ThisMonthStatus) {
                WellbeingTierPoints.ThisMonthStatus that = (WellbeingTierPoints.ThisMonthStatus) o;
                // Both optional fields use null-safe comparison, so a status with no value and no
                // date equals another with the same typename and two nulls.
                return (this.typename.equals(that.typename) &&
                        ((this.value == null) ? (that.value == null) : this.value.equals(that.value)) &&
                        ((this.since == null) ? (that.since == null) : this.since.equals(that.since)));
            }

            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Null optional fields contribute 0, so for them the chain only multiplies by
                // 1000003.
                h ^= ((this.value == null) ? 0 : this.value.hashCode());
                h *= 1000003;
                h ^= ((this.since == null) ? 0 : this.since.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built once on first call. Null `value` or `since` appear as "null" in the text.
                this.cachedToString = "ThisMonth{__typename=" + this.typename + ", value=" + this.value + ", since=" + this.since + "}";
            }

            return this.cachedToString;
        }
    }
}
