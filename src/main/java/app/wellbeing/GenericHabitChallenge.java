/*
 * Models one habit-challenge GraphQL response as immutable value objects read and written through
 * Apollo's ResponseReader and ResponseWriter. The root holds an optional ChallengeHabits, which
 * holds a required SelectHabit and a list of Habit entries; each Habit holds a required
 * TradeCaptions and an optional ThumbnailImage. Every class pairs a static $responseFields table
 * with a nested mapper that reads the fields in table order and a marshaller that writes them back
 * by the same indices. Mappers keep their child mappers as fields and hand each nested object to
 * them, so reading descends the tree top down. Constructors reject null for required fields, and
 * equals, hashCode and toString are built from the field values, with the last two cached per
 * instance.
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
import java.util.Iterator;
import java.util.List;

/**
 * Root of the tree: holds the GraphQL __typename and the challengeHabits object, which may be
 * null, and is built by GenericHabitChallengeMapper from a ResponseReader.
 */
public class GenericHabitChallenge {


        /**
         * The mapper and the marshaller address these entries by position (0 = __typename, 1 =
         * challengeHabits), so any reordering must be matched in both. The fourth argument marks a
         * field optional: only challengeHabits may be absent here.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                ResponseField.forObject("challengeHabits", "challengeHabits", null, true, Collections.<ResponseField.Condition> emptyList())
        };

        final String __typename;

        /**
         * May be null, matching the optional flag in the field table; every method that uses it
         * checks for null first.
         */
        final ChallengeHabits challengeHabits;

        /**
         * Lazily built by toString. Transient keeps it out of Java serialization, and volatile
         * makes a written string visible to other threads. Two threads racing may both build it;
         * one of the writes is kept.
         */
        private transient volatile String $toString;

        /**
         * Cached hash, meaningful only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Separate flag because zero is a legal hash value and so cannot mark "not yet computed".
         * hashCode writes $hashCode before setting this volatile flag, so a thread that reads the
         * flag as true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Utils.checkNotNull throws NullPointerException with the given message, so a missing
         * __typename fails here at construction. A null challengeHabits is stored as is.
         */
        public GenericHabitChallenge(String __typename, ChallengeHabits challengeHabits){
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.challengeHabits = challengeHabits;
        }

        public ChallengeHabits challengeHabits(){
            return this.challengeHabits;
        }


        /**
         * Returns a new marshaller on each call. It captures this instance and writes the fields
         * in table order when the writer invokes marshal.
         */
        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString($responseFields[0], GenericHabitChallenge.this.__typename);
                    // The child's marshaller is fetched only when the child exists; a null child
                    // is written as a null object instead of calling marshaller() on null.
                    writer.writeObject($responseFields[1], GenericHabitChallenge.this.challengeHabits != null?GenericHabitChallenge.this.challengeHabits.marshaller():null);
                }
            };
        }

        /**
         * Two instances are equal when __typename matches and challengeHabits is either null in
         * both or equal by ChallengeHabits.equals.
         */
        @Override
        public boolean equals(Object o){
            if (o == this){
                return true;
            }
            if (o instanceof GenericHabitChallenge) {
                GenericHabitChallenge that = (GenericHabitChallenge) o;
                return this.__typename.equals(that.__typename) && (this.challengeHabits == null?that.challengeHabits == null:this.challengeHabits.equals(that.challengeHabits));
            } else {
                return false;
            }
        }

        /**
         * Multiply-then-xor over the fields in declaration order: h = 1, then h = 1000003 ^
         * hash(__typename), then h = (h * 1000003) ^ hash(challengeHabits), with 0 used when
         * challengeHabits is null. Products past the int range wrap silently, which is harmless
         * for a hash. The result is stored once and reused.
         */
        @Override
        public int hashCode(){
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.challengeHabits == null?0:this.challengeHabits.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Built on first call and then returned from the cache. A nested null prints as "null"
         * through string concatenation.
         */
        @Override
        public String toString(){
            if (this.$toString == null) {
                this.$toString = "GenericHabitChallenge{" + "__typename=" + this.__typename + ", " + "challengeHabits=" + this.challengeHabits + "}";
            }
            return this.$toString;
        }


        /**
         * Turns one reader position into a GenericHabitChallenge. It reads __typename first, then
         * hands the challengeHabits sub-object to a ChallengeHabitsMapper.
         */
        public static final class GenericHabitChallengeMapper implements ResponseFieldMapper<GenericHabitChallenge> {

            public GenericHabitChallengeMapper() {

            }

            /**
             * Created once per mapper and reused for every map call, so nested objects do not
             * allocate a new mapper each time.
             */
            final GenericHabitChallenge.ChallengeHabits.ChallengeHabitsMapper challengeHabitsFieldMapper = new GenericHabitChallenge.ChallengeHabits.ChallengeHabitsMapper();


            @Override
            public GenericHabitChallenge map(ResponseReader reader){
                final String __typename = reader.readString($responseFields[0]);
                // The ObjectReader callback receives a reader scoped to the nested object and
                // passes it to the child mapper. The result may be null because the field is
                // optional, and the constructor accepts that.
                final GenericHabitChallenge.ChallengeHabits challengeHabits = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChallengeHabits>() {
                    @Override
                    public GenericHabitChallenge.ChallengeHabits read(ResponseReader reader){
                        return challengeHabitsFieldMapper.map(reader);
                    }
                });

                // If the reader returned null for __typename, this constructor call throws
                // NullPointerException.
                return new GenericHabitChallenge(__typename, challengeHabits);
            }
        }


        /**
         * Value object for the challengeHabits sub-object. Unlike the root's optional link to it,
         * all three of its own fields are required.
         */
        public static class ChallengeHabits {

            /**
             * Positions 0 to 2 are used by index in the marshaller and the mapper. habits is
             * declared with forList, so it is read and written through the list reader and list
             * writer.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forObject("selectHabit", "selectHabit", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forList("habits", "habits", null, false, Collections.<ResponseField.Condition> emptyList())
            };

            final String __typename;

            final SelectHabit selectHabit;

            final List<Habit> habits;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Null for any argument throws NullPointerException. The list is kept as the object
             * passed in, so habits() returns that same list.
             */
            public ChallengeHabits(String __typename, SelectHabit selectHabit, List<Habit> habits){
                this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
                this.selectHabit = (SelectHabit) Utils.checkNotNull(selectHabit, "selectHabit == null");
                this.habits = (List) Utils.checkNotNull(habits, "habits == null");
            }

            public SelectHabit selectHabit(){
                return this.selectHabit;
            }


            public List<Habit> habits(){
                return this.habits;
            }

            /**
             * Calls selectHabit.marshaller() without a null check because the constructor
             * guarantees selectHabit is present. Habits are written as a list with one nested
             * object per element.
             */
            public ResponseFieldMarshaller marshaller(){
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer){
                        writer.writeString($responseFields[0], ChallengeHabits.this.__typename);
                        writer.writeObject($responseFields[1], ChallengeHabits.this.selectHabit.marshaller());
                        writer.writeList($responseFields[2], ChallengeHabits.this.habits, new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    Habit $item = (Habit) iterator.next();
                                    listItemWriter.writeObject($item.marshaller());
                                }

                            }
                        });
                    }
                };
            }

            /**
             * All fields are required, so plain equals is enough. For habits this uses
             * List.equals, which compares elements pairwise in order, so the same habits in a
             * different order are not equal.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this){
                    return true;
                }
                if (o instanceof ChallengeHabits) {
                    ChallengeHabits that = (ChallengeHabits) o;
                    return this.__typename.equals(that.__typename) && this.selectHabit.equals(that.selectHabit) && this.habits.equals(that.habits);
                } else {
                    return false;
                }
            }

            /**
             * Three multiply-xor rounds with no null branches, since every field is non-null.
             * List.hashCode depends on the order of the elements, which keeps it consistent with
             * equals.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.__typename.hashCode();
                    h *= 1000003;
                    h ^= this.selectHabit.hashCode();
                    h *= 1000003;
                    h ^= this.habits.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString(){
                if (this.$toString == null) {
                    this.$toString = "ChallengeHabits{" + "__typename=" + this.__typename + ", " + "selectHabit=" + this.selectHabit + ", " + "habits=" + this.habits + "}";
                }
                return this.$toString;
            }

            /**
             * Holds one mapper for the single selectHabit object and one for the Habit elements,
             * both reused for each element and each call.
             */
            public static final class ChallengeHabitsMapper implements ResponseFieldMapper<GenericHabitChallenge.ChallengeHabits>{

                public ChallengeHabitsMapper(){

                }

                final GenericHabitChallenge.SelectHabit.SelectHabitMapper selectHabitFieldMapper = new GenericHabitChallenge.SelectHabit.SelectHabitMapper();

                final GenericHabitChallenge.Habit.HabitMapper habitFieldMapper = new GenericHabitChallenge.Habit.HabitMapper();

                @Override
                public GenericHabitChallenge.ChallengeHabits map(ResponseReader reader){
                    final String __typename = reader.readString($responseFields[0]);
                    // selectHabit is required, so a null result here makes the constructor at the
                    // end of map throw.
                    final SelectHabit selectHabit = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SelectHabit>() {
                        @Override
                        public SelectHabit read(ResponseReader reader){
                            return selectHabitFieldMapper.map(reader);
                        }
                    });
                    // The ListReader callback runs once per list item. Each item is read as a
                    // nested object and turned into a Habit by habitFieldMapper, giving a
                    // List<Habit> in response order.
                    final List<Habit> habits = reader.readList($responseFields[2], new ResponseReader.ListReader<Habit>() {
                        @Override
                        public Habit read(ResponseReader.ListItemReader listItemReader){
                            return listItemReader.readObject(new ResponseReader.ObjectReader<Habit>() {
                                @Override
                                public Habit read(ResponseReader reader){
                                    return habitFieldMapper.map(reader);
                                }
                            });
                        }
                    });

                    return new ChallengeHabits(__typename, selectHabit, habits);
                }
            }
        }


        /**
         * Value object with three required strings: __typename, title and description. Any null
         * throws at construction.
         */
        public static class SelectHabit {

            static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition> emptyList())
            };

            final String __typename;

            final String title;

            final String description;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public SelectHabit(String __typename, String title, String description){
                this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
                this.title = (String) Utils.checkNotNull(title, "title == null");
                this.description = (String) Utils.checkNotNull(description, "description == null");
            }

            public String title(){
                return this.title;
            }


            public String description(){
                return this.description;
            }

            /**
             * Writes the three strings by table index 0, 1 and 2, in the same order the mapper
             * reads them.
             */
            public ResponseFieldMarshaller marshaller(){
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer){
                        writer.writeString($responseFields[0], SelectHabit.this.__typename);
                        writer.writeString($responseFields[1], SelectHabit.this.title);
                        writer.writeString($responseFields[2], SelectHabit.this.description);
                    }
                };
            }

            /**
             * Equal only when all three strings match; no null handling is needed because the
             * constructor forbids nulls.
             */
            @Override
            public boolean equals(Object o){
                if (o == this){
                    return true;
                }
                if (o instanceof SelectHabit) {
                    SelectHabit that = (SelectHabit) o;
                    return this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.description.equals(that.description);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.__typename.hashCode();
                    h *= 1000003;
                    h ^= this.title.hashCode();
                    h *= 1000003;
                    h ^= this.description.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString(){
                if (this.$toString == null) {
                    this.$toString = "SelectHabit{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "description=" + this.description + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the three strings in table order and passes them to the constructor, which
             * throws if any of them came back null.
             */
            public static final class SelectHabitMapper  implements ResponseFieldMapper<GenericHabitChallenge.SelectHabit>{

                public SelectHabitMapper(){

                }

                @Override
                public GenericHabitChallenge.SelectHabit map(ResponseReader reader){
                    final String __typename = reader.readString($responseFields[0]);
                    final String title = reader.readString($responseFields[1]);
                    final String description = reader.readString($responseFields[2]);

                    return new SelectHabit(__typename, title, description);
                }
            }
        }


        /**
         * Value object for one habit. __typename, habitId, title and tradeCaptions are required;
         * description, selected and thumbnailImage may be null, matching the optional flags in its
         * field table.
         */
        public static class Habit {

            /**
             * Index 1 is a custom scalar of type ScalarType.ID. The marshaller and the mapper cast
             * it to ResponseField.CustomTypeField to call writeCustom and readCustomType, which
             * need that subtype.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forCustomType("habitId", "habitId", null, false, ScalarType.ID, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forBoolean("selected", "selected", null, true, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forObject("tradeCaptions", "tradeCaptions", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forObject("thumbnailImage", "thumbnailImage", null, true, Collections.<ResponseField.Condition> emptyList())
            };

            final String __typename;

            /**
             * Kept as a String: the mapper casts the decoded custom-scalar value to String, so a
             * decoder that returned another type would cause a ClassCastException in map.
             */
            final String habitId;

            final String title;

            final String description;

            /**
             * Boxed Boolean so that null can stand for the optional field being absent, which is
             * distinct from false.
             */
            final Boolean selected;

            final TradeCaptions tradeCaptions;

            final ThumbnailImage thumbnailImage;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Only the four required fields go through checkNotNull; the optional ones are stored
             * even when null.
             */
            public Habit(String __typename, String habitId, String title, String description, Boolean selected, TradeCaptions tradeCaptions, ThumbnailImage thumbnailImage){
                this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
                this.habitId = (String) Utils.checkNotNull(habitId, "habitId == null");
                this.title = (String) Utils.checkNotNull(title, "title == null");
                this.description = description;
                this.selected = selected;
                this.tradeCaptions = (TradeCaptions) Utils.checkNotNull(tradeCaptions, "tradeCaptions == null");
                this.thumbnailImage = thumbnailImage;
            }

            public TradeCaptions tradeCaptions(){
                return this.tradeCaptions;
            }


            /**
             * Optional scalars (description and selected) are passed to the writer as they are,
             * including null. The optional thumbnailImage object needs an explicit null check
             * before its marshaller() is called.
             */
            public ResponseFieldMarshaller marshaller(){
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer){
                        writer.writeString($responseFields[0], Habit.this.__typename);
                        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Habit.this.habitId);
                        writer.writeString($responseFields[2], Habit.this.title);
                        writer.writeString($responseFields[3], Habit.this.description);
                        writer.writeBoolean($responseFields[4], Habit.this.selected);
                        // tradeCaptions needs no null check because the constructor forbids null
                        // for it.
                        writer.writeObject($responseFields[5], Habit.this.tradeCaptions.marshaller());
                        writer.writeObject($responseFields[6], Habit.this.thumbnailImage != null?Habit.this.thumbnailImage.marshaller():null);
                    }
                };
            }

            /**
             * Required fields are compared directly; each optional field counts as equal when it
             * is null on both sides or equal by value.
             */
            @Override
            public boolean equals(Object o){
                if (o == this){
                    return true;
                }
                if (o instanceof Habit) {
                    Habit that = (Habit) o;
                    return this.__typename.equals(that.__typename) && this.habitId.equals(that.habitId) && this.title.equals(that.title) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.selected == null ? that.selected == null : this.selected.equals(that.selected)) && this.tradeCaptions.equals(that.tradeCaptions) && (this.thumbnailImage == null ? that.thumbnailImage == null : this.thumbnailImage.equals(that.thumbnailImage));
                } else {
                    return false;
                }
            }

            /**
             * Seven multiply-xor rounds in declaration order; each optional field adds 0 when
             * null. For example, a habit with null description and null selected still changes h
             * at those rounds through the multiplication by 1000003.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.__typename.hashCode();
                    h *= 1000003;
                    h ^= this.habitId.hashCode();
                    h *= 1000003;
                    h ^= this.title.hashCode();
                    h *= 1000003;
                    h ^= this.description == null?0:this.description.hashCode();
                    h *= 1000003;
                    h ^= this.selected == null?0:this.selected.hashCode();
                    h *= 1000003;
                    h ^= this.tradeCaptions.hashCode();
                    h *= 1000003;
                    h ^= this.thumbnailImage == null?0:this.thumbnailImage.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString(){
                if (this.$toString == null) {
                    this.$toString = "Habit{" + "__typename=" + this.__typename + ", " + "habitId=" + this.habitId + ", " + "title=" + this.title + ", " + "description=" + this.description + ", " + "selected=" + this.selected + ", " + "tradeCaptions=" + this.tradeCaptions + ", " + "thumbnailImage=" + this.thumbnailImage + "}";
                }
                return this.$toString;
            }

            public String getHabitId() {
                return habitId;
            }

            public String getDescription() {
                return description;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns null when the response did not contain selected, so callers unboxing it to
             * boolean must check for null first.
             */
            public Boolean getSelected() {
                return selected;
            }

            /**
             * Reads the seven fields in table order. tradeCaptions and thumbnailImage are handed
             * to child mappers kept as fields and reused across calls.
             */
            public static final class HabitMapper implements ResponseFieldMapper<Habit>{

                public HabitMapper(){

                }

                final GenericHabitChallenge.TradeCaptions.TradeCaptionsMapper tradeCaptionsFieldMapper = new GenericHabitChallenge.TradeCaptions.TradeCaptionsMapper();

                final GenericHabitChallenge.ThumbnailImage.ThumbnailImageMapper thumbnailImageFieldMapper = new GenericHabitChallenge.ThumbnailImage.ThumbnailImageMapper();

                @Override
                public Habit map(ResponseReader reader){
                    final String __typename = reader.readString($responseFields[0]);
                    // readCustomType decodes the value through the reader's handling of
                    // ScalarType.ID; the cast then requires a String result.
                    final String habitId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                    final String title = reader.readString($responseFields[2]);
                    // description and selected are optional, so null results here are valid and go
                    // straight into the constructor.
                    final String description = reader.readString($responseFields[3]);
                    final Boolean selected = reader.readBoolean($responseFields[4]);
                    // tradeCaptions is required: a null result here makes the constructor at the
                    // end of map throw NullPointerException.
                    final TradeCaptions tradeCaptions = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<TradeCaptions>() {
                        @Override
                        public TradeCaptions read(ResponseReader reader){
                            return tradeCaptionsFieldMapper.map(reader);
                        }
                    });
                    // thumbnailImage is optional; a null result is accepted and later marshalled
                    // as a null object.
                    final ThumbnailImage thumbnailImage = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ThumbnailImage>() {
                        @Override
                        public ThumbnailImage read(ResponseReader reader){
                            return thumbnailImageFieldMapper.map(reader);
                        }
                    });

                    return new Habit(__typename, habitId, title, description, selected, tradeCaptions, thumbnailImage);
                }
            }
        }


        /**
         * Value object for a habit's thumbnail, with a required __typename and url; it is reached
         * only through Habit.thumbnailImage.
         */
        public static class ThumbnailImage {

            static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition> emptyList())
            };

            final String __typename;

            final String url;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public ThumbnailImage(String __typename, String url){
                this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
                this.url = (String) Utils.checkNotNull(url, "url == null");
            }

            /**
             * Writes __typename then url by table index 0 and 1, in the order the mapper reads
             * them.
             */
            public ResponseFieldMarshaller marshaller(){
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer){
                        writer.writeString($responseFields[0], ThumbnailImage.this.__typename);
                        writer.writeString($responseFields[1], ThumbnailImage.this.url);
                    }
                };
            }

            @Override
            public boolean equals(Object o){
                if (o == this){
                    return true;
                }
                // Both fields are required, so direct String.equals is used on each without null
                // checks.
                if (o instanceof ThumbnailImage) {
                    ThumbnailImage that = (ThumbnailImage) o;
                    return this.__typename.equals(that.__typename) && this.url.equals(that.url);
                } else {
                    return false;
                }
            }

            /**
             * Two multiply-xor rounds: h = (1000003 ^ hash(__typename)) * 1000003 ^ hash(url),
             * wrapping on int overflow. The value is cached after the first call.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.__typename.hashCode();
                    h *= 1000003;
                    h ^= this.url.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString(){
                if (this.$toString == null) {
                    this.$toString = "ThumbnailImage{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the two strings in table order; a null for either makes the constructor throw.
             */
            public static final class ThumbnailImageMapper implements ResponseFieldMapper<ThumbnailImage>{

                public ThumbnailImageMapper(){

                }

                @Override
                public ThumbnailImage map(ResponseReader reader){
                    final String __typename = reader.readString($responseFields[0]);
                    final String url = reader.readString($responseFields[1]);

                    return new ThumbnailImage(__typename, url);
                }
            }
        }


        /**
         * Value object for a habit's title and subtitle captions. All three strings are required,
         * and getTitle exposes only the title.
         */
        public static class TradeCaptions {

            static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition> emptyList()),
                    ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition> emptyList())
            };

            final String __typename;

            final String title;

            final String subtitle;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public TradeCaptions(String __typename, String title, String subtitle){
                this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
                this.title = (String) Utils.checkNotNull(title, "title == null");
                this.subtitle = (String) Utils.checkNotNull(subtitle, "subtitle == null");
            }

            /**
             * Writes the three strings by table index 0, 1 and 2, matching the read order in
             * TradeCaptionsMapper.
             */
            public ResponseFieldMarshaller marshaller(){
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer){
                        writer.writeString($responseFields[0], TradeCaptions.this.__typename);
                        writer.writeString($responseFields[1], TradeCaptions.this.title);
                        writer.writeString($responseFields[2], TradeCaptions.this.subtitle);
                    }
                };
            }

            public String getTitle() {
                return title;
            }

            /**
             * Equal only when __typename, title and subtitle all match; the constructor has
             * already ruled out nulls.
             */
            @Override
            public boolean equals(Object o){
                if (o == this){
                    return true;
                }
                if (o instanceof TradeCaptions) {
                    TradeCaptions that = (TradeCaptions) o;
                    return this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.subtitle.equals(that.subtitle);
                } else {
                    return false;
                }
            }

            /**
             * Three multiply-xor rounds over the non-null strings, computed on the first call and
             * returned from the cache afterwards.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.__typename.hashCode();
                    h *= 1000003;
                    h ^= this.title.hashCode();
                    h *= 1000003;
                    h ^= this.subtitle.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString(){
                if (this.$toString == null) {
                    this.$toString = "TradeCaptions{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "subtitle=" + this.subtitle + "}";
                }
                return this.$toString;
            }

            /**
             * Reads __typename, title and subtitle in table order and builds the value; a null for
             * any of them throws in the constructor.
             */
            public static final class TradeCaptionsMapper  implements ResponseFieldMapper<TradeCaptions> {

                public TradeCaptionsMapper(){

                }

                @Override
                public TradeCaptions map(ResponseReader reader){
                    final String __typename = reader.readString($responseFields[0]);
                    final String title = reader.readString($responseFields[1]);
                    final String subtitle = reader.readString($responseFields[2]);

                    return new TradeCaptions(__typename, title, subtitle);
                }
            }
        }
    }
