/*
 * Holds one challenge cell's data in objects with final fields, read from and written back to a
 * GraphQL response through the Apollo response reader and writer. Mapper.map reads each FIELDS
 * entry in index order, turns raw enum strings into enum values and hands nested objects to nested
 * mappers. It then passes everything to the constructor, which rejects nulls in required fields.
 * marshaller() writes the same FIELDS indices in the same order, turning enums back with
 * getRawValue and writing nested objects through their own marshallers. The nesting runs from the
 * top-level type to Introduction, Image, ActivityToday and ActivityTracking, which holds
 * Permissions, which holds AskUser, and every type caches its toString and hashCode after first
 * use.
 */
package app.wellbeing;

import app.survey.model.CustomerSegment;
import app.survey.model.ScalarType;
import app.survey.model.TaskStatus;
import app.survey.model.WellnessCategory;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Top-level challenge record; the required values are the non-optional FIELDS entries that the
 * constructor checks plus the primitives wasJoined and goal, and any other field may be null.
 */
public class WellbeingGenericCellChallengeFragment {
  /**
   * One entry per response field, each giving the response name, the field name, no arguments, an
   * optional flag (fourth argument) and no conditions. marshaller() and Mapper.map both address
   * entries by index, e.g. status is FIELDS[10] in both, so inserting or reordering an entry
   * shifts every later index and both methods must change with it. Entries marked false match the
   * constructor's null checks and the primitive fields.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("challengeId", "challengeId", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forString("participationType", "participationType", null, false, Collections.emptyList()),
    ResponseField.forString("category", "category", null, false, Collections.emptyList()),
    ResponseField.forString("categoryDisplayText", "categoryDisplayText", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
    ResponseField.forList("introduction", "introduction", null, true, Collections.emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
    ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forBoolean("wasJoined", "wasJoined", null, false, Collections.emptyList()),
    ResponseField.forInt("durationInDays", "durationInDays", null, true, Collections.emptyList()),
    ResponseField.forCustomType("startDate", "startDate", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList()),
    ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.GRAPHQLDATE, Collections.emptyList()),
    ResponseField.forString("startDateTime", "startDateTime", null, true, Collections.emptyList()),
    ResponseField.forString("endDateTime", "endDateTime", null, true, Collections.emptyList()),
    ResponseField.forInt("goal", "goal", null, false, Collections.emptyList()),
    ResponseField.forObject("activityTracking", "activityTracking", null, true, Collections.emptyList()),
    ResponseField.forObject("activityToday", "activityToday", null, true, Collections.emptyList())
  };

  /**
   * GraphQL __typename; required, and part of equals and hashCode, so two objects that differ only
   * here are unequal.
   */
  final String typename;

  /**
   * Read and written as the ID custom scalar but held as a String; Mapper.map casts whatever the
   * reader returns for that scalar to String.
   */
  final String challengeId;

  /**
   * Converted from its raw string in Mapper.map and back with getRawValue in marshaller();
   * required.
   */
  final CustomerSegment participationType;

  /**
   * Same raw-string round trip as participationType; required.
   */
  final WellnessCategory category;

  final String categoryDisplayText;

  final String title;

  final String subtitle;

  /**
   * Nullable list kept as the very reference the constructor receives, with no copy made in this
   * class; its contents take part in equals, hashCode and toString.
   */
  final List<Introduction> introduction;

  final Image image;

  /**
   * Boxed so that an absent value can be null, unlike goal, which is a primitive int.
   */
  final Integer tierPoints;

  final TaskStatus status;

  /**
   * Primitive and required, so it always has a value and is compared with == in equals.
   */
  final boolean wasJoined;

  final Integer durationInDays;

  /**
   * Read and written through the GRAPHQLDATE custom scalar; Mapper.map casts the reader's result
   * to Date.
   */
  final @Deprecated Date startDate;

  final @Deprecated Date endDate;

  /**
   * Plain string, read and written as is with no parsing.
   */
  final String startDateTime;

  final String endDateTime;

  /**
   * Primitive, so never null; hashCode XORs it in directly instead of calling a hashCode method.
   */
  final int goal;

  final ActivityTracking activityTracking;

  final @Deprecated ActivityToday activityToday;

  /**
   * Built on the first toString call and reused afterwards; transient keeps it out of Java
   * serialisation, and volatile makes a value written by one thread visible to others.
   */
  private transient volatile String cachedToString;

  /**
   * Valid only once hashCodeComputed is true; a separate flag is needed because 0 is a possible
   * hash and cannot mean "not yet computed".
   */
  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written, so under volatile ordering a thread that reads true
   * also reads the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Checks the seven required references for null and stores optional ones as given. Checks run in
   * field order, so if both title and status are null, the title check fails first and its message
   * is the one reported.
   */
  public WellbeingGenericCellChallengeFragment(String typename, String challengeId,
      CustomerSegment participationType, WellnessCategory category, String categoryDisplayText,
      String title, String subtitle, List<Introduction> introduction, Image image,
      Integer tierPoints, TaskStatus status, boolean wasJoined, Integer durationInDays,
      @Deprecated Date startDate, @Deprecated Date endDate, String startDateTime,
      String endDateTime, int goal, ActivityTracking activityTracking,
      @Deprecated ActivityToday activityToday) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.challengeId = Utils.checkNotNull(challengeId, "challengeId == null");
    this.participationType = Utils.checkNotNull(participationType, "participationType == null");
    this.category = Utils.checkNotNull(category, "category == null");
    this.categoryDisplayText = Utils.checkNotNull(categoryDisplayText, "categoryDisplayText == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.subtitle = subtitle;
    this.introduction = introduction;
    this.image = image;
    this.tierPoints = tierPoints;
    this.status = Utils.checkNotNull(status, "status == null");
    this.wasJoined = wasJoined;
    this.durationInDays = durationInDays;
    this.startDate = startDate;
    this.endDate = endDate;
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
    this.goal = goal;
    this.activityTracking = activityTracking;
    this.activityToday = activityToday;
  }

  public String challengeId() {
    return this.challengeId;
  }

  public CustomerSegment participationType() {
    return this.participationType;
  }

  public WellnessCategory category() {
    return this.category;
  }

  public String categoryDisplayText() {
    return this.categoryDisplayText;
  }

  public String title() {
    return this.title;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public List<Introduction> introduction() {
    return this.introduction;
  }

  public Image image() {
    return this.image;
  }

  public Integer tierPoints() {
    return this.tierPoints;
  }

  public TaskStatus status() {
    return this.status;
  }

  public boolean wasJoined() {
    return this.wasJoined;
  }

  public Integer durationInDays() {
    return this.durationInDays;
  }

  public @Deprecated Date startDate() {
    return this.startDate;
  }

  public @Deprecated Date endDate() {
    return this.endDate;
  }

  public String startDateTime() {
    return this.startDateTime;
  }

  public String endDateTime() {
    return this.endDateTime;
  }

  public int goal() {
    return this.goal;
  }

  public ActivityTracking activityTracking() {
    return this.activityTracking;
  }

  public @Deprecated ActivityToday activityToday() {
    return this.activityToday;
  }

  /**
   * Returns a callback that writes every field when the writer invokes it; it reads this object's
   * final fields at call time, so repeated calls write the same values.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes go in FIELDS index order 0 to 19, the same order Mapper.map reads them.
        writer.writeString(FIELDS[0], WellbeingGenericCellChallengeFragment.this.typename);
        // The cast holds because FIELDS[1] was built with forCustomType; FIELDS[13] and FIELDS[14]
        // are cast for the same reason.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], WellbeingGenericCellChallengeFragment.this.challengeId);
        // Enums go out as their raw string, the inverse of fromRawValue in Mapper.map; these enum
        // fields are required, so getRawValue runs on a non-null value for any constructed object.
        writer.writeString(FIELDS[2], WellbeingGenericCellChallengeFragment.this.participationType.getRawValue());
        writer.writeString(FIELDS[3], WellbeingGenericCellChallengeFragment.this.category.getRawValue());
        writer.writeString(FIELDS[4], WellbeingGenericCellChallengeFragment.this.categoryDisplayText);
        writer.writeString(FIELDS[5], WellbeingGenericCellChallengeFragment.this.title);
        writer.writeString(FIELDS[6], WellbeingGenericCellChallengeFragment.this.subtitle);
        // Each list element is written through its own marshaller, so an Introduction becomes a
        // nested object of __typename, title and info.
        writer.writeList(FIELDS[7], WellbeingGenericCellChallengeFragment.this.introduction, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            // The items arrive as a raw List and are cast back to the element type before each
            // element's marshaller is taken.
            for (Introduction item : (List<Introduction>) items) {
              itemWriter.writeObject(item.marshaller());
            }
          }
        });
        // A null image writes a null object instead of calling marshaller() on null;
        // activityTracking and activityToday below use the same guard.
        writer.writeObject(FIELDS[8], WellbeingGenericCellChallengeFragment.this.image != null ? WellbeingGenericCellChallengeFragment.this.image.marshaller() : null);
        // tierPoints and durationInDays are boxed and may be null; they are passed to writeInt as
        // is.
        writer.writeInt(FIELDS[9], WellbeingGenericCellChallengeFragment.this.tierPoints);
        writer.writeString(FIELDS[10], WellbeingGenericCellChallengeFragment.this.status.getRawValue());
        writer.writeBoolean(FIELDS[11], WellbeingGenericCellChallengeFragment.this.wasJoined);
        writer.writeInt(FIELDS[12], WellbeingGenericCellChallengeFragment.this.durationInDays);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[13], WellbeingGenericCellChallengeFragment.this.startDate);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[14], WellbeingGenericCellChallengeFragment.this.endDate);
        writer.writeString(FIELDS[15], WellbeingGenericCellChallengeFragment.this.startDateTime);
        writer.writeString(FIELDS[16], WellbeingGenericCellChallengeFragment.this.endDateTime);
        writer.writeInt(FIELDS[17], WellbeingGenericCellChallengeFragment.this.goal);
        writer.writeObject(FIELDS[18], WellbeingGenericCellChallengeFragment.this.activityTracking != null ? WellbeingGenericCellChallengeFragment.this.activityTracking.marshaller() : null);
        writer.writeObject(FIELDS[19], WellbeingGenericCellChallengeFragment.this.activityToday != null ? WellbeingGenericCellChallengeFragment.this.activityToday.marshaller() : null);
      }
    };
  }

  /**
   * Joins every field in FIELDS order; nested objects add their own cached text, e.g. image prints
   * as Image{__typename=..., url=...}, and null optional fields print as the word null.
   */
  @Override
  public String toString() {
    // Only a call that finds the cache empty builds the string; two threads may both see null and
    // both build it, each from the same final fields.
    if (cachedToString == null) {
      cachedToString = "WellbeingGenericCellChallengeFragment{"
        + "__typename=" + typename + ", "
        + "challengeId=" + challengeId + ", "
        + "participationType=" + participationType + ", "
        + "category=" + category + ", "
        + "categoryDisplayText=" + categoryDisplayText + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "introduction=" + introduction + ", "
        + "image=" + image + ", "
        + "tierPoints=" + tierPoints + ", "
        + "status=" + status + ", "
        + "wasJoined=" + wasJoined + ", "
        + "durationInDays=" + durationInDays + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "startDateTime=" + startDateTime + ", "
        + "endDateTime=" + endDateTime + ", "
        + "goal=" + goal + ", "
        + "activityTracking=" + activityTracking + ", "
        + "activityToday=" + activityToday
        + "}";
    }
    return cachedToString;
  }

  /**
   * Compares every field in FIELDS order. Required references use equals directly because the
   * constructor keeps them non-null; optional ones use a null-aware check in which two nulls count
   * as equal; wasJoined and goal use ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses, since the class is not final; a null argument fails
    // instanceof and reaches the false branch.
    if (o instanceof WellbeingGenericCellChallengeFragment) {
      WellbeingGenericCellChallengeFragment that = (WellbeingGenericCellChallengeFragment) o;
      // Date fields compare with Date.equals, i.e. by their millisecond value; the list compares
      // element by element through Introduction.equals.
      return this.typename.equals(that.typename)
       && this.challengeId.equals(that.challengeId)
       && this.participationType.equals(that.participationType)
       && this.category.equals(that.category)
       && this.categoryDisplayText.equals(that.categoryDisplayText)
       && this.title.equals(that.title)
       && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
       && ((this.introduction == null) ? (that.introduction == null) : this.introduction.equals(that.introduction))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && ((this.tierPoints == null) ? (that.tierPoints == null) : this.tierPoints.equals(that.tierPoints))
       && this.status.equals(that.status)
       && this.wasJoined == that.wasJoined
       && ((this.durationInDays == null) ? (that.durationInDays == null) : this.durationInDays.equals(that.durationInDays))
       && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
       && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
       && ((this.startDateTime == null) ? (that.startDateTime == null) : this.startDateTime.equals(that.startDateTime))
       && ((this.endDateTime == null) ? (that.endDateTime == null) : this.endDateTime.equals(that.endDateTime))
       && this.goal == that.goal
       && ((this.activityTracking == null) ? (that.activityTracking == null) : this.activityTracking.equals(that.activityTracking))
       && ((this.activityToday == null) ? (that.activityToday == null) : this.activityToday.equals(that.activityToday));
    }
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, in the same
   * field order as equals, so equal objects give equal hashes. A null optional field XORs in 0,
   * but the multiply that follows still moves h on.
   */
  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Worked start: h = 1 * 1000003 = 1000003; if typename's hash were 5, the XOR gives 1000006,
      // and the next multiply overflows int and wraps without error.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= challengeId.hashCode();
      h *= 1000003;
      h ^= participationType.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= categoryDisplayText.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (subtitle == null) ? 0 : subtitle.hashCode();
      h *= 1000003;
      h ^= (introduction == null) ? 0 : introduction.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so wasJoined changes h either
      // way.
      h ^= Boolean.valueOf(wasJoined).hashCode();
      h *= 1000003;
      h ^= (durationInDays == null) ? 0 : durationInDays.hashCode();
      h *= 1000003;
      h ^= (startDate == null) ? 0 : startDate.hashCode();
      h *= 1000003;
      h ^= (endDate == null) ? 0 : endDate.hashCode();
      h *= 1000003;
      h ^= (startDateTime == null) ? 0 : startDateTime.hashCode();
      h *= 1000003;
      h ^= (endDateTime == null) ? 0 : endDateTime.hashCode();
      h *= 1000003;
      // goal enters as its own value, e.g. a goal of 10 XORs 10 into h.
      h ^= goal;
      h *= 1000003;
      h ^= (activityTracking == null) ? 0 : activityTracking.hashCode();
      h *= 1000003;
      h ^= (activityToday == null) ? 0 : activityToday.hashCode();
      // The hash is stored before the flag is raised, matching the order the flag's comment relies
      // on.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Builds a fragment from a ResponseReader by reading FIELDS in index order; holds one mapper per
   * nested object type, created once per Mapper and reused by every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<WellbeingGenericCellChallengeFragment> {
    final Introduction.IntroductionMapper introductionFieldMapper = new Introduction.IntroductionMapper();

    final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();

    final ActivityTracking.ActivityTrackingMapper activityTrackingFieldMapper = new ActivityTracking.ActivityTrackingMapper();

    final ActivityToday.ActivityTodayMapper activityTodayFieldMapper = new ActivityToday.ActivityTodayMapper();

    /**
     * If a required value reads as null, the constructor's check throws, so map never returns a
     * partly filled object.
     */
    @Override
    public WellbeingGenericCellChallengeFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The cast to String assumes the reader's adapter for ScalarType.ID returns a String.
      final String challengeId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String participationTypeStr = reader.readString(FIELDS[2]);
      // Only a non-null string is passed to fromRawValue; a null string stays null and goes
      // straight to the constructor.
      final CustomerSegment participationType = participationTypeStr != null ? CustomerSegment.fromRawValue(participationTypeStr) : null;
      final String categoryStr = reader.readString(FIELDS[3]);
      // Same null-aware conversion as participationType; a null category string reaches the
      // constructor as null and is rejected there.
      final WellnessCategory category = categoryStr != null ? WellnessCategory.fromRawValue(categoryStr) : null;
      final String categoryDisplayText = reader.readString(FIELDS[4]);
      final String title = reader.readString(FIELDS[5]);
      final String subtitle = reader.readString(FIELDS[6]);
      // Each list element is read as an object and handed to introductionFieldMapper, the reverse
      // of the ListWriter in marshaller().
      final List<Introduction> introduction = reader.readList(FIELDS[7], new ResponseReader.ListReader<Introduction>() {
        @Override
        public Introduction read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Introduction>() {
            @Override
            public Introduction read(ResponseReader reader) {
              // introductionFieldMapper is shared by every element and every map call; its map
              // keeps no state between calls.
              return introductionFieldMapper.map(reader);
            }
          });
        }
      });
      // The callback receives a reader positioned on the image object; the constructor accepts a
      // null image.
      final Image image = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final Integer tierPoints = reader.readInt(FIELDS[9]);
      final String statusStr = reader.readString(FIELDS[10]);
      // A null status string gives a null status, which the constructor rejects.
      final TaskStatus status = statusStr != null ? TaskStatus.fromRawValue(statusStr) : null;
      final boolean wasJoined = reader.readBoolean(FIELDS[11]);
      final Integer durationInDays = reader.readInt(FIELDS[12]);
      // The cast to Date assumes the reader's adapter for GRAPHQLDATE returns a Date; endDate
      // below does the same.
      final Date startDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
      final Date endDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[14]);
      final String startDateTime = reader.readString(FIELDS[15]);
      final String endDateTime = reader.readString(FIELDS[16]);
      final int goal = reader.readInt(FIELDS[17]);
      final ActivityTracking activityTracking = reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<ActivityTracking>() {
        @Override
        public ActivityTracking read(ResponseReader reader) {
          return activityTrackingFieldMapper.map(reader);
        }
      });
      // activityToday is deprecated but is still read and passed on like the other optional
      // objects.
      final ActivityToday activityToday = reader.readObject(FIELDS[19], new ResponseReader.ObjectReader<ActivityToday>() {
        @Override
        public ActivityToday read(ResponseReader reader) {
          return activityTodayFieldMapper.map(reader);
        }
      });
      // The argument order must match the constructor's parameters. Several neighbours share a
      // type (title and subtitle, startDate and endDate, tierPoints and durationInDays), so
      // swapping two of them still compiles and silently stores values in the wrong fields.
      return new WellbeingGenericCellChallengeFragment(typename, challengeId, participationType, category,
          categoryDisplayText, title, subtitle, introduction, image, tierPoints, status, wasJoined,
          durationInDays, startDate, endDate, startDateTime, endDateTime, goal, activityTracking,
          activityToday);
    }
  }

  /**
   * One entry of the introduction list: three required strings, read and written through its own
   * FIELDS, with the same toString and hashCode caching as the outer class.
   */
  public static class Introduction {
    /**
     * All three entries are non-optional, matching the three null checks in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("info", "info", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String info;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null in any field, so an element missing title or info makes IntroductionMapper.map
     * throw.
     */
    public Introduction(String typename, String title, String info) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.info = Utils.checkNotNull(info, "info == null");
    }

    public String title() {
      return this.title;
    }

    public String info() {
      return this.info;
    }

    /**
     * Writes the three strings in FIELDS order; the outer marshaller calls this once per list
     * item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Introduction.this.typename);
          writer.writeString(FIELDS[1], Introduction.this.title);
          writer.writeString(FIELDS[2], Introduction.this.info);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Introduction{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "info=" + info
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Introduction and AskUser have the same field names and hash scheme, but each equals checks
      // its own class, so instances of the two never compare equal.
      if (o instanceof Introduction) {
        Introduction that = (Introduction) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.info.equals(that.info);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer class; no field can be null here, so each one
      // goes through hashCode.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= info.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the three strings by index and passes them to the constructor, which rejects any null.
     */
    public static final class IntroductionMapper implements ResponseFieldMapper<Introduction> {
      @Override
      public Introduction map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String info = reader.readString(FIELDS[2]);
        return new Introduction(typename, title, info);
      }
    }
  }

  /**
   * Nested image object with a required url; the outer fragment holds at most one, or null.
   */
  public static class Image {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required, so the marshaller never writes a null url for a constructed Image.
     */
    public Image(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Image.this.typename);
          writer.writeString(FIELDS[1], Image.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: for a typename hash of 5 and a url hash of 7, h = 1000003 ^ 5 = 1000006,
      // then 1000006 * 1000003 wraps in int to -718379950, and XOR 7 gives -718379947.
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

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Image(typename, url);
      }
    }
  }

  /**
   * Reached from ActivityTracking.permissions; wraps an optional AskUser.
   */
  public static class Permissions {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("askUser", "askUser", null, true, Collections.emptyList())
    };

    final String typename;

    final AskUser askUser;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; a null askUser is kept and the marshaller writes it as a null
     * object.
     */
    public Permissions(String typename, AskUser askUser) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.askUser = askUser;
    }

    public AskUser askUser() {
      return this.askUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Permissions.this.typename);
          // Same null guard as the outer marshaller: marshaller() is never called on a null
          // askUser.
          writer.writeObject(FIELDS[1], Permissions.this.askUser != null ? Permissions.this.askUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Permissions{"
          + "__typename=" + typename + ", "
          + "askUser=" + askUser
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permissions) {
        Permissions that = (Permissions) o;
        return this.typename.equals(that.typename)
         && ((this.askUser == null) ? (that.askUser == null) : this.askUser.equals(that.askUser));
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
        // A null askUser XORs in 0, so it gives the same hash as an AskUser whose hash is 0;
        // equals still tells the two apart.
        h ^= (askUser == null) ? 0 : askUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Hands the askUser object to an AskUserMapper reused across calls; ActivityTrackingMapper to
     * PermissionsMapper to AskUserMapper follows the same nesting as the types.
     */
    public static final class PermissionsMapper implements ResponseFieldMapper<Permissions> {
      final AskUser.AskUserMapper askUserFieldMapper = new AskUser.AskUserMapper();

      @Override
      public Permissions map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AskUser askUser = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AskUser>() {
          @Override
          public AskUser read(ResponseReader reader) {
            return askUserFieldMapper.map(reader);
          }
        });
        return new Permissions(typename, askUser);
      }
    }
  }

  /**
   * Deprecated nested object holding a date as plain text, a required int tracked and an optional
   * subtitle.
   */
  public static class ActivityToday {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.emptyList()),
      ResponseField.forInt("tracked", "tracked", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList())
    };

    final String typename;

    final String date;

    final int tracked;

    final String subtitle;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; date and subtitle may be null, and tracked is primitive.
     */
    public ActivityToday(String typename, String date, int tracked, String subtitle) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.date = date;
      this.tracked = tracked;
      this.subtitle = subtitle;
    }

    public int tracked() {
      return this.tracked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ActivityToday.this.typename);
          writer.writeString(FIELDS[1], ActivityToday.this.date);
          writer.writeInt(FIELDS[2], ActivityToday.this.tracked);
          writer.writeString(FIELDS[3], ActivityToday.this.subtitle);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivityToday{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "tracked=" + tracked + ", "
          + "subtitle=" + subtitle
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityToday) {
        ActivityToday that = (ActivityToday) o;
        // date is compared as text, so two strings naming the same day in different formats are
        // unequal.
        return this.typename.equals(that.typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && this.tracked == that.tracked
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle));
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
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        // tracked enters as its own value, e.g. tracked 3 flips the two lowest bits of h.
        h ^= tracked;
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the four fields by index and passes them to the constructor.
     */
    public static final class ActivityTodayMapper implements ResponseFieldMapper<ActivityToday> {
      @Override
      public ActivityToday map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String date = reader.readString(FIELDS[1]);
        final int tracked = reader.readInt(FIELDS[2]);
        final String subtitle = reader.readString(FIELDS[3]);
        return new ActivityToday(typename, date, tracked, subtitle);
      }
    }
  }

  /**
   * Wraps an optional Permissions object; the outer marshaller writes a null object when the
   * fragment has no ActivityTracking.
   */
  public static class ActivityTracking {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("permissions", "permissions", null, true, Collections.emptyList())
    };

    final String typename;

    final Permissions permissions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ActivityTracking(String typename, Permissions permissions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.permissions = permissions;
    }

    public Permissions permissions() {
      return this.permissions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ActivityTracking.this.typename);
          writer.writeObject(FIELDS[1], ActivityTracking.this.permissions != null ? ActivityTracking.this.permissions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivityTracking{"
          + "__typename=" + typename + ", "
          + "permissions=" + permissions
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityTracking) {
        ActivityTracking that = (ActivityTracking) o;
        return this.typename.equals(that.typename)
         && ((this.permissions == null) ? (that.permissions == null) : this.permissions.equals(that.permissions));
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
        h ^= (permissions == null) ? 0 : permissions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityTrackingMapper implements ResponseFieldMapper<ActivityTracking> {
      /**
       * Created once per ActivityTrackingMapper, which is itself created once per outer Mapper, so
       * one PermissionsMapper serves every map call.
       */
      final Permissions.PermissionsMapper permissionsFieldMapper = new Permissions.PermissionsMapper();

      @Override
      public ActivityTracking map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The nested permissions object is read through permissionsFieldMapper; the constructor
        // accepts null here.
        final Permissions permissions = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Permissions>() {
          @Override
          public Permissions read(ResponseReader reader) {
            return permissionsFieldMapper.map(reader);
          }
        });
        return new ActivityTracking(typename, permissions);
      }
    }
  }

  /**
   * Innermost object: required title and info strings, with the same shape as Introduction but a
   * separate class.
   */
  public static class AskUser {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("info", "info", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String info;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null in any field, so a missing title or info makes AskUserMapper.map throw.
     */
    public AskUser(String typename, String title, String info) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.info = Utils.checkNotNull(info, "info == null");
    }

    public String title() {
      return this.title;
    }

    public String info() {
      return this.info;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AskUser.this.typename);
          writer.writeString(FIELDS[1], AskUser.this.title);
          writer.writeString(FIELDS[2], AskUser.this.info);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AskUser{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "info=" + info
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AskUser) {
        AskUser that = (AskUser) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.info.equals(that.info);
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
        h ^= info.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the three strings by index and passes them to the constructor.
     */
    public static final class AskUserMapper implements ResponseFieldMapper<AskUser> {
      @Override
      public AskUser map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String info = reader.readString(FIELDS[2]);
        return new AskUser(typename, title, info);
      }
    }
  }
}
