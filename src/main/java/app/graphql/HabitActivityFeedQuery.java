/*
 * Declares an Apollo GraphQL query that asks for the habit activity feed of one challengeId on one
 * date and turns the JSON reply into immutable nested value objects. The outer class holds the
 * query text, the operation name and id, and the Variables; building the request body and parsing
 * the reply are passed to Apollo helpers, which call back into this class for the document, the
 * variables and the response mapper. Parsing runs top-down: DataMapper, then
 * GetHabitActivityFeedMapper, then HabitActivityMapper once per list item, which uses HabitMapper
 * (with ThumbnailImageMapper) and OptionActivityMapper (with OptionMapper). Each nested class
 * pairs a static FIELDS array with a mapper that reads and a marshaller that writes those fields
 * by index, so FIELDS, mapper, marshaller and QUERY_DOCUMENT must be changed together. Value
 * objects build their hashCode and toString lazily on first use and keep them.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.survey.model.ScalarType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data is used both as the raw type parsed from the response and as the wrapped type handed to
 * callers, and wrapData returns its argument unchanged.
 */
public final class HabitActivityFeedQuery implements Query<HabitActivityFeedQuery.Data, HabitActivityFeedQuery.Data,
  HabitActivityFeedQuery.Variables> {
  /**
   * Minified once, when the class initialises. The where input is built from both declared
   * variables. Every selection set asks for __typename, because each nested class puts __typename
   * at FIELDS[0] and its constructor rejects a null for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query HabitActivityFeed($challengeId: String!, $date: String!) {\n"
    + "  getHabitActivityFeed(where: {date: $date, challengeId: $challengeId}) {\n"
    + "    __typename\n"
    + "    habitActivity {\n"
    + "      __typename\n"
    + "      habit {\n"
    + "        __typename\n"
    + "        habitId\n"
    + "        title\n"
    + "        subtitle\n"
    + "        thumbnailImage {\n"
    + "          __typename\n"
    + "          url\n"
    + "        }\n"
    + "        tracked\n"
    + "      }\n"
    + "      optionActivity {\n"
    + "        __typename\n"
    + "        option {\n"
    + "          __typename\n"
    + "          optionId\n"
    + "          title\n"
    + "        }\n"
    + "        tracked\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}");

  /**
   * A single shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HabitActivityFeed";
    }
  };

  /**
   * Set once in the constructor and never replaced. The request body composer reads it through
   * variables(), because composeRequestBody passes this query object along.
   */
  private final HabitActivityFeedQuery.Variables variables;

  /**
   * Each argument goes through Utils.checkNotNull with a message naming it, before Variables is built.
   */
  public HabitActivityFeedQuery(String challengeId, String date) {
    // challengeId is checked first, so when both arguments are null the exception names
    // challengeId.
    Utils.checkNotNull(challengeId, "challengeId == null");
    Utils.checkNotNull(date, "date == null");
    variables = new HabitActivityFeedQuery.Variables(challengeId, date);
  }

  // Mapper for the response data
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a new mapper. That mapper builds its own chain of child mappers, one level
    // of nesting at a time.
    return new Data.DataMapper();
  }

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Request body for this operation
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                  ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through unchanged. The overloads further down fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<HabitActivityFeedQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends in this one, which reads the response with this query's
    // responseFieldMapper and the given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<HabitActivityFeedQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer, which is a BufferedSource, so the source-based
    // overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<HabitActivityFeedQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID fields go through the
    // default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<HabitActivityFeedQuery.Data> parse(ByteString byteString) throws IOException {
    // Chains twice: first to the ByteString overload with the default adapters, then on to the
    // source-based parse.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries is false and withQueryDocument is true, so the body carries
    // the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // Query variables
  @Override
  public Variables variables() {
    // Returns the same Variables instance on every call.
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id
  @Override
  public String operationId() {
    // A fixed identifier string. It is not computed from QUERY_DOCUMENT at runtime, so editing the
    // document text does not change this value.
    return "fa81e200e5e79942568bed19a2d9fe7924a3528ef286acfd43ec8e97e6311087";
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * One selectable option inside an OptionActivity. All three of its fields are required and are
   * null-checked when constructed.
   */
  public static class Option {
    /**
     * Index order here is the order used by both marshal and OptionMapper.map. Every entry passes
     * false as the fourth argument, matching the three checkNotNull calls in the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("optionId", "optionId", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String typename;

    final String optionId;

    final String title;

    /**
     * Built once by toString and reused. It starts as null, which toString takes to mean not built
     * yet.
     */
    private transient volatile String cachedToString;

    /**
     * Valid only after hashCodeComputed is true, because a real hash can itself be 0.
     */
    private transient volatile int cachedHashCode;

    /**
     * Separate flag so a computed hash of 0 is not mistaken for a hash that has not been computed
     * yet.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The mapper passes in whatever it read, so a missing required value from the server fails
     * here with the named message.
     */
    public Option(String typename, String optionId, String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.optionId = Utils.checkNotNull(optionId, "optionId == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new writer that reads the current final fields. The object's state
      // never changes, so repeated calls write the same output.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // FIELDS[1] is the entry built with ScalarType.ID, which is why this cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], optionId);
          writer.writeString(FIELDS[2], title);
        }
      };
    }

    public String getOptionId() {
      return optionId;
    }

    public String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Option) {
        Option that = (Option) o;
        return this.typename.equals(that.typename)
         && this.optionId.equals(that.optionId)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field multiplies h by 1000003 and then XORs in that field's hash,
      // with int overflow wrapping. For example, the first step gives 1000003, and XOR with a
      // typename hash of 97 gives 999970. The fields are final, so computing again would give the
      // same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= optionId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Concatenated once. Later calls return the stored string.
      if (cachedToString == null) {
        cachedToString = "Option{"
          + "__typename=" + typename + ", "
          + "optionId=" + optionId + ", "
          + "title=" + title
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads fields in FIELDS order and hands them straight to the constructor, so any null read
     * for a required field throws there.
     */
    public static final class OptionMapper implements ResponseFieldMapper<Option> {
      @Override
      public Option map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads through the custom-type field built with ScalarType.ID and stores the result as a
        // String.
        final String optionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        return new Option(__typename, optionId, title);
      }
    }
  }

  /**
   * Tracked state of one option. option may be null, and tracked is a primitive int that is always
   * present.
   */
  public static class OptionActivity {
    /**
     * The fourth argument is true only for option, the one field the constructor stores without
     * going through Utils.checkNotNull and the one that equals and hashCode treat as nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("option", "option", null, true, Collections.emptyList()),
      ResponseField.forInt("tracked", "tracked", null, false, Collections.emptyList())
    };

    final String typename;

    final Option option;

    /**
     * A primitive int, so it can never be null. The mapper unboxes the read value to fill it.
     */
    final int tracked;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public OptionActivity(String typename, Option option, int tracked) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored as given, with no null check. equals, hashCode, toString and the marshaller all
      // accept a null here.
      this.option = option;
      this.tracked = tracked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null option is written as a null object instead of calling marshaller() on it.
          writer.writeObject(FIELDS[1], option != null ? option.marshaller() : null);
          // Autoboxed to an Integer for writeInt.
          writer.writeInt(FIELDS[2], tracked);
        }
      };
    }

    public Option getOption() {
      return option;
    }

    public int getTracked() {
      return tracked;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OptionActivity) {
        OptionActivity that = (OptionActivity) o;
        return this.typename.equals(that.typename)
         && (this.option == null ? that.option == null : this.option.equals(that.option))
         && this.tracked == that.tracked;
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
        // A null option adds 0 to the XOR, so only the multiply step changes h for it.
        h ^= (option == null) ? 0 : option.hashCode();
        h *= 1000003;
        // The int value is XORed in directly. For example, a tracked of 0 leaves h as it was after
        // the multiply.
        h ^= tracked;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "OptionActivity{"
          + "__typename=" + typename + ", "
          + "option=" + option + ", "
          + "tracked=" + tracked
          + "}";
      }
      return cachedToString;
    }

    public static final class OptionActivityMapper implements ResponseFieldMapper<OptionActivity> {
      /**
       * Created once per OptionActivityMapper and reused for every option read through it.
       */
      final Option.OptionMapper optionMapper = new Option.OptionMapper();

      @Override
      public OptionActivity map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readObject gives the callback a reader scoped to the nested option object, and the
        // callback hands it to optionMapper.
        final Option option = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Option>() {
          @Override
          public Option read(ResponseReader reader) {
            return optionMapper.map(reader);
          }
        });
        // intValue() unboxes the read Integer, so a null from readInt would throw
        // NullPointerException here instead of reaching the constructor.
        final int tracked = reader.readInt(FIELDS[2]).intValue();
        return new OptionActivity(__typename, option, tracked);
      }
    }
  }

  /**
   * Image reference of a habit. Both fields are required and null-checked.
   */
  public static class ThumbnailImage {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values go through checkNotNull, so a null from ThumbnailImageMapper stops here.
     */
    public ThumbnailImage(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    public String getUrl() {
      return url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ThumbnailImage) {
        ThumbnailImage that = (ThumbnailImage) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other classes, over two fields. If typename hashes to
      // 97, h is 999970 after the first XOR, and is then multiplied again before url is XORed in.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ThumbnailImage{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and url in FIELDS order. Either value being null throws in the constructor.
     */
    public static final class ThumbnailImageMapper implements ResponseFieldMapper<ThumbnailImage> {
      @Override
      public ThumbnailImage map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new ThumbnailImage(__typename, url);
      }
    }
  }

  /**
   * One habit in the feed. Four string fields are required, while thumbnailImage and tracked may
   * be null.
   */
  public static class Habit {
    /**
     * The fourth argument is true for thumbnailImage and tracked, the two fields the constructor
     * accepts without Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("habitId", "habitId", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forObject("thumbnailImage", "thumbnailImage", null, true, Collections.emptyList()),
      ResponseField.forInt("tracked", "tracked", null, true, Collections.emptyList())
    };

    final String typename;

    final String habitId;

    final String title;

    final String subtitle;

    final ThumbnailImage thumbnailImage;

    /**
     * Boxed Integer, unlike OptionActivity.tracked, because this field may be null.
     */
    final Integer tracked;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * subtitle is required here even though it is only a plain string. A null read for it throws
     * NullPointerException with the message "subtitle == null".
     */
    public Habit(String typename, String habitId, String title, String subtitle,
                 ThumbnailImage thumbnailImage, Integer tracked) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.habitId = Utils.checkNotNull(habitId, "habitId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.thumbnailImage = thumbnailImage;
      this.tracked = tracked;
    }

    public String getHabitId() {
      return habitId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes habitId through the ScalarType.ID custom-type field at FIELDS[1], mirroring the
          // read in HabitMapper.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], habitId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], subtitle);
          // A null thumbnailImage is written as a null object, and a null tracked is passed to
          // writeInt as is.
          writer.writeObject(FIELDS[4], thumbnailImage != null ? thumbnailImage.marshaller() : null);
          writer.writeInt(FIELDS[5], tracked);
        }
      };
    }

    public String getSubtitle() {
      return subtitle;
    }

    public ThumbnailImage getThumbnailImage() {
      return thumbnailImage;
    }

    public String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Habit) {
        Habit that = (Habit) o;
        // The four required strings are compared directly. The two nullable fields use null-aware
        // comparisons, so two nulls are equal.
        return this.typename.equals(that.typename)
         && this.habitId.equals(that.habitId)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && (this.thumbnailImage == null ? that.thumbnailImage == null : this.thumbnailImage.equals(that.thumbnailImage))
         && (this.tracked == null ? that.tracked == null : this.tracked.equals(that.tracked));
      }
      return false;
    }

    public Integer getTracked() {
      return tracked;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= habitId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        // A null thumbnailImage or tracked adds 0 at its step. A non-null one adds its own hash,
        // which for an Integer is the int value.
        h ^= (thumbnailImage == null) ? 0 : thumbnailImage.hashCode();
        h *= 1000003;
        h ^= (tracked == null) ? 0 : tracked.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Habit{"
          + "__typename=" + typename + ", "
          + "habitId=" + habitId + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "thumbnailImage=" + thumbnailImage + ", "
          + "tracked=" + tracked
          + "}";
      }
      return cachedToString;
    }

    public static final class HabitMapper implements ResponseFieldMapper<Habit> {
      /**
       * One ThumbnailImageMapper per HabitMapper, reused on every map call.
       */
      final ThumbnailImage.ThumbnailImageMapper thumbnailImageMapper = new ThumbnailImage.ThumbnailImageMapper();

      @Override
      public Habit map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String habitId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String subtitle = reader.readString(FIELDS[3]);
        // The callback is only asked to read when there is a nested object to read. The resulting
        // value, null or not, goes to the constructor unchecked.
        final ThumbnailImage thumbnailImage = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ThumbnailImage>() {
          @Override
          public ThumbnailImage read(ResponseReader reader) {
            return thumbnailImageMapper.map(reader);
          }
        });
        // Kept boxed, so a null read passes through into the Habit, unlike the intValue() unboxing
        // in OptionActivityMapper.
        final Integer tracked = reader.readInt(FIELDS[5]);
        return new Habit(__typename, habitId, title, subtitle, thumbnailImage, tracked);
      }
    }
  }

  /**
   * One entry of the feed. It pairs an optional Habit with a required list of OptionActivity
   * items.
   */
  public static class HabitActivity {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("habit", "habit", null, true, Collections.emptyList()),
      ResponseField.forList("optionActivity", "optionActivity", null, false, Collections.emptyList())
    };

    final String typename;

    final Habit habit;

    /**
     * Stored as given and never copied. equals and hashCode use List equality, which depends on
     * element order.
     */
    final List<OptionActivity> optionActivity;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HabitActivity(String typename, Habit habit, List<OptionActivity> optionActivity) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.habit = habit;
      // An empty list is accepted, and only a null list is rejected.
      this.optionActivity = Utils.checkNotNull(optionActivity, "optionActivity == null");
    }

    public Habit getHabit() {
      return habit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], habit != null ? habit.marshaller() : null);
          // The ListWriter gets the raw list, casts it back to OptionActivity elements, and writes
          // each element's marshaller in list order.
          writer.writeList(FIELDS[2], optionActivity, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OptionActivity item : (List<OptionActivity>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<OptionActivity> getOptionActivity() {
      return optionActivity;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitActivity) {
        HabitActivity that = (HabitActivity) o;
        return this.typename.equals(that.typename)
         && (this.habit == null ? that.habit == null : this.habit.equals(that.habit))
         && this.optionActivity.equals(that.optionActivity);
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
        h ^= (habit == null) ? 0 : habit.hashCode();
        h *= 1000003;
        // By the List contract, this folds in each element's hash in order, so each
        // OptionActivity's stored hash is used.
        h ^= optionActivity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HabitActivity{"
          + "__typename=" + typename + ", "
          + "habit=" + habit + ", "
          + "optionActivity=" + optionActivity
          + "}";
      }
      return cachedToString;
    }

    public static final class HabitActivityMapper implements ResponseFieldMapper<HabitActivity> {
      /**
       * Built once per HabitActivityMapper and shared by every map call.
       */
      final Habit.HabitMapper habitMapper = new Habit.HabitMapper();

      /**
       * Also built once. Every element of the optionActivity list reuses it.
       */
      final OptionActivity.OptionActivityMapper optionActivityMapper = new OptionActivity.OptionActivityMapper();

      @Override
      public HabitActivity map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Habit habit = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Habit>() {
          @Override
          public Habit read(ResponseReader reader) {
            return habitMapper.map(reader);
          }
        });
        // readList calls the ListReader once per list element. Each element is read as a nested
        // object and mapped by optionActivityMapper, and the results keep the order of the
        // response.
        final List<OptionActivity> optionActivity = reader.readList(FIELDS[2], new ResponseReader.ListReader<OptionActivity>() {
          @Override
          public OptionActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OptionActivity>() {
              @Override
              public OptionActivity read(ResponseReader reader) {
                return optionActivityMapper.map(reader);
              }
            });
          }
        });
        // If the list read is null, the constructor throws "optionActivity == null". An empty list
        // goes through.
        return new HabitActivity(__typename, habit, optionActivity);
      }
    }
  }

  /**
   * Result object of the root field. It holds a required, possibly empty list of HabitActivity
   * entries.
   */
  public static class GetHabitActivityFeed {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("habitActivity", "habitActivity", null, false, Collections.emptyList())
    };

    final String typename;

    final List<HabitActivity> habitActivity;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetHabitActivityFeed(String typename, List<HabitActivity> habitActivity) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only null is rejected. The list is stored without copying.
      this.habitActivity = Utils.checkNotNull(habitActivity, "habitActivity == null");
    }

    public List<HabitActivity> getHabitActivity() {
      return habitActivity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes every HabitActivity in list order, each through its own marshaller, which then
          // writes its nested Habit and options.
          writer.writeList(FIELDS[1], habitActivity, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (HabitActivity item : (List<HabitActivity>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHabitActivityFeed) {
        GetHabitActivityFeed that = (GetHabitActivityFeed) o;
        return this.typename.equals(that.typename)
         && this.habitActivity.equals(that.habitActivity);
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
        // List hashCode, which combines each HabitActivity hash in element order.
        h ^= habitActivity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetHabitActivityFeed{"
          + "__typename=" + typename + ", "
          + "habitActivity=" + habitActivity
          + "}";
      }
      return cachedToString;
    }

    public static final class GetHabitActivityFeedMapper implements ResponseFieldMapper<GetHabitActivityFeed> {
      /**
       * One HabitActivityMapper per GetHabitActivityFeedMapper. It in turn holds the Habit and
       * OptionActivity mappers for the whole feed.
       */
      final HabitActivity.HabitActivityMapper habitActivityMapper = new HabitActivity.HabitActivityMapper();

      @Override
      public GetHabitActivityFeed map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read as an object and mapped by habitActivityMapper, so the nested
        // parse runs once per entry.
        final List<HabitActivity> habitActivity = reader.readList(FIELDS[1], new ResponseReader.ListReader<HabitActivity>() {
          @Override
          public HabitActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HabitActivity>() {
              @Override
              public HabitActivity read(ResponseReader reader) {
                return habitActivityMapper.map(reader);
              }
            });
          }
        });
        return new GetHabitActivityFeed(__typename, habitActivity);
      }
    }
  }

  /**
   * Top-level response data. It holds the single required root field result.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map encodes where: {date, challengeId}. Each value is a map with kind set to
     * Variable and a variableName, marking a reference to an operation variable rather than a
     * literal. The names match the keys put into Variables.valueMap.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getHabitActivityFeed", "getHabitActivityFeed",
          new UnmodifiableMapBuilder<String, Object>(1)
            .put("where",
                new UnmodifiableMapBuilder<String, Object>(2)
                    .put("date",
                        new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "date")
                            .build())
                    .put("challengeId",
                        new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "challengeId")
                            .build())
                    .build())
            .build(),
          false, Collections.emptyList())
    };

    /**
     * The Java field is habitActivityFeed, while the response name, the null-check message and
     * toString use getHabitActivityFeed.
     */
    @Deprecated
    final GetHabitActivityFeed habitActivityFeed;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(@Deprecated GetHabitActivityFeed habitActivityFeed) {
      // A null root result from DataMapper throws here, so a Data object always holds a feed.
      this.habitActivityFeed = Utils.checkNotNull(habitActivityFeed, "getHabitActivityFeed == null");
    }

    // Writes the response data
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed, because the constructor rejects a null feed.
          writer.writeObject(FIELDS[0], habitActivityFeed.marshaller());
        }
      };
    }

    @Deprecated
    public GetHabitActivityFeed getHabitActivityFeed2() {
      // Returns the stored feed object itself.
      return this.habitActivityFeed;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.habitActivityFeed.equals(that.habitActivityFeed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // One field, so with a feed hash of 97 the result is 1000003 XOR 97, which is 999970.
        h ^= habitActivityFeed.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getHabitActivityFeed=" + habitActivityFeed
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Root of the mapper chain. Building it builds every nested mapper once.
       */
      final GetHabitActivityFeed.GetHabitActivityFeedMapper habitActivityFeedMapper = new GetHabitActivityFeed.GetHabitActivityFeedMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root field as an object through habitActivityFeedMapper, then passes the
        // result, possibly null, to the Data constructor, which rejects null.
        final GetHabitActivityFeed habitActivityFeed = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetHabitActivityFeed>() {
          @Override
          public GetHabitActivityFeed read(ResponseReader reader) {
            return habitActivityFeedMapper.map(reader);
          }
        });
        return new Data(habitActivityFeed);
      }
    }
  }

  /**
   * Holds the two string arguments of the query in two forms: as fields for the marshaller, and as
   * a name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Written as the challengeId variable by marshaller() and stored under the same key in
     * valueMap.
     */
    private final String challengeId;

    private final String date;

    /**
     * Insertion order gives challengeId, then date, the same order the writer in marshaller() uses.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * There is no argument checking here. The outer constructor runs both values through Utils.checkNotNull
     * before calling this.
     */
    Variables(String challengeId, String date) {
      this.challengeId = challengeId;
      this.date = date;
      // The keys must match the variable names declared in QUERY_DOCUMENT and referenced as
      // variableName in Data.FIELDS.
      this.valueMap.put("challengeId", challengeId);
      this.valueMap.put("date", date);
    }

    // Writes the variables
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are written as plain strings, in the same order as in valueMap.
          writer.writeString("challengeId", challengeId);
          writer.writeString("date", date);
        }
      };
    }

    // Variable values by name
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the map. The map is filled only in the
      // constructor, so the view stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
