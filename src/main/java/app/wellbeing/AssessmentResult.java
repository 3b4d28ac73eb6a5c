/*
 * Holds one assessment result as a tree of value objects and moves it to and from Apollo's
 * response form. The tree has a top object with labels, a digest and a score, a list of feedback
 * items, a list of content items (each with optional type, category and thumbnail objects), and an
 * optional measurement result with its own nested feedback. Writing starts at marshaller(), which
 * returns a callback that writes each field against the type's FIELDS array in index order and
 * recurses into the nested marshallers. Reading starts at AssessmentResultMapper, which reads the
 * same FIELDS entries in the same order, hands nested objects and list items to per-type mappers,
 * and ends in the constructors that reject null for required strings. Each type's FIELDS array is
 * the schema both directions share by position, and equals, hashCode and toString compare and
 * cache by value over the final fields.
 */
package app.wellbeing;

import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Value type for one assessment result and its nested parts. Every field is final, each type has a
 * marshaller that writes it out, and each has a mapper that rebuilds it from a ResponseReader.
 */
public class AssessmentResult {

  /**
   * The marshaller and AssessmentResultMapper use these entries by index: FIELDS[4] is feedback,
   * FIELDS[7] is percentageScore, and so on. Inserting or reordering an entry shifts every index
   * and silently swaps fields. The fourth argument is false exactly for the four strings the
   * constructor passes through Utils.checkNotNull and for the primitive percentageScore.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("digestTitle", "digestTitle", null, false, Collections.emptyList()), 
    ResponseField.forString("digest", "digest", null, true, Collections.emptyList()), 
    ResponseField.forString("gender", "gender", null, true, Collections.emptyList()), 
    ResponseField.forList("feedback", "feedback", null, true, Collections.emptyList()), 
    ResponseField.forList("content", "content", null, true, Collections.emptyList()), 
    ResponseField.forObject("measurementResult", "measurementResult", null, true, Collections.emptyList()), 
    ResponseField.forDouble("percentageScore", "percentageScore", null, false, Collections.emptyList()), 
    ResponseField.forBoolean("shouldDisplayPercentage", "shouldDisplayPercentage", null, true, Collections.emptyList()), 
    ResponseField.forString("minScaleLabel", "minScaleLabel", null, false, Collections.emptyList()), 
    ResponseField.forString("maxScaleLabel", "maxScaleLabel", null, false, Collections.emptyList())
  };

  /**
   * The response's type name. The constructor rejects null here, so equals and hashCode call
   * methods on it without a null guard.
   */
  final String __typename;

  final String digestTitle;

  /**
   * Optional text that may be null. equals treats two nulls as equal, and hashCode counts null as
   * 0.
   */
  final String digest;

  final String gender;

  /**
   * The constructor stores the caller's list reference directly. The list must not change after
   * the first hashCode or toString call, because both results are cached and would no longer match
   * the contents.
   */
  final List<Feedback> feedback;

  final List<Content> content;

  /**
   * Optional nested object. When it is null, the marshaller passes a null object marshaller
   * instead of calling marshaller() on it.
   */
  final MeasurementResult measurementResult;

  /**
   * A primitive, so it cannot be absent. equals compares it through Double.doubleToLongBits rather
   * than ==.
   */
  final double percentageScore;

  /**
   * A boxed Boolean with three states: true, false, or null when the response carried no value.
   */
  final Boolean shouldDisplayPercentage;

  final String minScaleLabel;

  final String maxScaleLabel;

  /**
   * Lazily built toString result, where null means not built yet. transient leaves it out of
   * default serialization, and volatile makes a string built on one thread visible to others.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. A separate flag is needed because 0 is a
   * legitimate hash value and cannot mark "not computed".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Four strings are required: __typename, digestTitle, minScaleLabel and maxScaleLabel. Each
   * passes through Utils.checkNotNull, which rejects null with the given message. Every other
   * argument is stored as given, null included.
   */
  public AssessmentResult(String __typename, String digestTitle, String digest, 
      String gender, List<Feedback> feedback, List<Content> content, 
      MeasurementResult measurementResult, double percentageScore,
      Boolean shouldDisplayPercentage, String minScaleLabel,
      String maxScaleLabel) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.digestTitle = Utils.checkNotNull(digestTitle, "digestTitle == null");
    // From here to shouldDisplayPercentage, the values are optional and are kept without checks.
    // Code reading them through the getters must allow for null.
    this.digest = digest;
    this.gender = gender;
    this.feedback = feedback;
    this.content = content;
    this.measurementResult = measurementResult;
    this.percentageScore = percentageScore;
    this.shouldDisplayPercentage = shouldDisplayPercentage;
    this.minScaleLabel = Utils.checkNotNull(minScaleLabel, "minScaleLabel == null");
    this.maxScaleLabel = Utils.checkNotNull(maxScaleLabel, "maxScaleLabel == null");
  }

  public String digestTitle() {
    return this.digestTitle;
  }

  public String digest() {
    return this.digest;
  }

  public String gender() {
    return this.gender;
  }

  public List<Feedback> feedback() {
    return this.feedback;
  }

  public List<Content> content() {
    return this.content;
  }

  public MeasurementResult measurementResult() {
    return this.measurementResult;
  }

  public double percentageScore() {
    return this.percentageScore;
  }

  public String getMinScaleLabel() {
    return this.minScaleLabel;
  }

  public String maxScaleLabel() {
    return this.maxScaleLabel;
  }

  /**
   * Nothing is written when this is called. The returned callback reads this object's final fields
   * only when the caller invokes marshal with a writer, and it may be used more than once.
   */
  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // The writes go in FIELDS order 0 to 10, which is the same order
        // AssessmentResultMapper.map reads them. Every index here must name the entry whose kind
        // (string, list, object, double, boolean) matches the writer method used.
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], digestTitle);
        writer.writeString(FIELDS[2], digest);
        writer.writeString(FIELDS[3], gender);
        // The ListWriter gets the list as a raw List. It casts each element to Feedback and writes
        // it as a nested object through that element's own marshaller, so a non-Feedback element
        // throws ClassCastException.
        writer.writeList(FIELDS[4], feedback, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
              Feedback $item = (Feedback)iterator.next();
              listItemWriter.writeObject($item.marshaller());
            }

          }
        });
        // This is the same pattern as the feedback list, but over Content elements. Each Content
        // marshaller then writes its own nested type, category and thumbnail objects.
        writer.writeList(FIELDS[5], content, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
              AssessmentResult.Content $item = (AssessmentResult.Content)iterator.next();
              listItemWriter.writeObject($item.marshaller());
            }

          }
        });
        // The null check keeps a missing measurement result from causing a NullPointerException on
        // measurementResult.marshaller(). The writer receives null for the object instead.
        writer.writeObject(FIELDS[6], measurementResult != null ? measurementResult.marshaller() : null);
        // writeDouble takes a boxed Double, so the primitive is autoboxed here. It is never null,
        // unlike MeasurementResult.score.
        writer.writeDouble(FIELDS[7], percentageScore);
        // The boxed flag is passed through unchanged, so null reaches the writer when the value
        // was absent.
        writer.writeBoolean(FIELDS[8], shouldDisplayPercentage);
        writer.writeString(FIELDS[9], minScaleLabel);
        writer.writeString(FIELDS[10], maxScaleLabel);
      }
    };
  }

  /**
   * Compares all eleven data fields and ignores the three cache fields. The instanceof check lets
   * a subclass instance compare equal, and it also returns false for null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof AssessmentResult)) {
      return false;
    } else {
      AssessmentResult that = (AssessmentResult) o;
      // Required strings are compared directly, since the constructor guarantees they are
      // non-null. Optional fields use the null-guarded form. For the score, NaN equals NaN, while
      // 0.0 and -0.0 differ, because their bit patterns are 0x0 and 0x8000000000000000.
      return this.__typename.equals(that.__typename) 
          && this.digestTitle.equals(that.digestTitle) 
          && (this.digest == null ? that.digest == null : this.digest.equals(that.digest)) 
          && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) 
          && (this.feedback == null ? that.feedback == null : this.feedback.equals(that.feedback)) 
          && (this.content == null ? that.content == null : this.content.equals(that.content)) 
          && (this.measurementResult == null ? that.measurementResult == null : this.measurementResult.equals(that.measurementResult)) 
          && Double.doubleToLongBits(this.percentageScore) == Double.doubleToLongBits(that.percentageScore) 
          && (this.shouldDisplayPercentage == null ? that.shouldDisplayPercentage == null : this.shouldDisplayPercentage.equals(that.shouldDisplayPercentage)) 
          && this.minScaleLabel.equals(that.minScaleLabel) 
          && this.maxScaleLabel.equals(that.maxScaleLabel);
    }
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then cached. Two threads may both compute it, but every input
    // is final, so both store the same value. $hashCode is written before the volatile flag is
    // set, so any thread that sees the flag true also sees the finished hash.
    if (!this.$hashCodeMemoized) {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash. For
      // example, h starts at 1 and becomes 1000003; if the first field's hash were 65, the XOR
      // gives 999938. Later multiplies overflow int and wrap silently, which only changes the
      // mixed value.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.digestTitle.hashCode();
      h *= 1000003;
      // A null optional field still takes its multiply step and contributes 0. That keeps every
      // field in its own position, so values in different fields are not simply summed together.
      h ^= this.digest == null ? 0 : this.digest.hashCode();
      h *= 1000003;
      h ^= this.gender == null ? 0 : this.gender.hashCode();
      h *= 1000003;
      h ^= this.feedback == null ? 0 : this.feedback.hashCode();
      h *= 1000003;
      h ^= this.content == null ? 0 : this.content.hashCode();
      h *= 1000003;
      h ^= this.measurementResult == null ? 0 : this.measurementResult.hashCode();
      h *= 1000003;
      // Double.hashCode folds the 64 bits of doubleToLongBits into an int. This matches the bit
      // comparison in equals, so equal objects get equal hashes, NaN included.
      h ^= ((Double)this.percentageScore).hashCode();
      h *= 1000003;
      h ^= this.shouldDisplayPercentage == null ? 0 : this.shouldDisplayPercentage.hashCode();
      h *= 1000003;
      h ^= this.minScaleLabel.hashCode();
      h *= 1000003;
      h ^= this.maxScaleLabel.hashCode();
      // The hash must be stored before the flag is set. If the order were reversed, another thread
      // could see the flag true and read a stale 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  @Override
  public String toString() {
    // Built once and reused. It includes the lists and the nested objects through their own
    // toString methods, so the first call walks the whole tree.
    if (this.$toString == null) {
      this.$toString = "AssessmentResult{__typename=" + this.__typename + ", " + "digestTitle=" + this.digestTitle + ", " + "digest=" + this.digest + ", " + "gender=" + this.gender + ", " + "feedback=" + this.feedback + ", " + "content=" + this.content + ", " + "measurementResult=" + this.measurementResult + ", " + "percentageScore=" + this.percentageScore + ", " + "shouldDisplayPercentage=" + this.shouldDisplayPercentage + ", " + "minScaleLabel=" + this.minScaleLabel + ", " + "maxScaleLabel=" + this.maxScaleLabel + "}";
    }

    return this.$toString;
  }

  /**
   * Title holder reached through Content.category. It follows the same value pattern as the outer
   * type, and both of its strings are required.
   */
  public static class Category {
    /**
     * Both entries are marked non-null, matching the two checkNotNull calls in the constructor.
     * Index 0 is the type name and index 1 is the title.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Category.FIELDS[0], __typename);
          writer.writeString(Category.FIELDS[1], title);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Category{__typename=" + this.__typename + ", " + "title=" + this.title + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Category)) {
        return false;
      } else {
        Category that = (Category)o;
        // Both fields are non-null by construction, so plain equals calls cannot throw here.
        return this.__typename.equals(that.__typename) && this.title.equals(that.title);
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
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Reads the two fields in FIELDS order. If the reader yields null for either one, the Category
     * constructor throws instead of building a partial object.
     */
    public static final class CategoryMapper implements ResponseFieldMapper<Category> {
      @Override
      public AssessmentResult.Category map(ResponseReader reader) {
        String __typename = reader.readString(Category.FIELDS[0]);
        String title = reader.readString(Category.FIELDS[1]);
        return new Category(__typename, title);
      }
    }
  }

  /**
   * Has the same shape as Category, but it is a distinct class. Because equals checks instanceof
   * Type2, a Type2 and a Category holding identical strings are never equal.
   */
  public static class Type2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Type2(String __typename, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Type2.FIELDS[0], __typename);
          writer.writeString(Type2.FIELDS[1], title);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The label printed here is "Type", not the class name, so log output shows Type{...} for
        // these objects.
        this.$toString = "Type{__typename=" + this.__typename + ", " + "title=" + this.title + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Type2)) {
        return false;
      } else {
        Type2 that = (Type2)o;
        return this.__typename.equals(that.__typename) && this.title.equals(that.title);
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
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Used by ContentMapper to build the optional type object of each content item.
     */
    public static final class TypeMapper implements ResponseFieldMapper<Type2> {
      @Override
      public AssessmentResult.Type2 map(ResponseReader reader) {
        String __typename = reader.readString(Type2.FIELDS[0]);
        String title = reader.readString(Type2.FIELDS[1]);
        return new Type2(__typename, title);
      }
    }
  }

  /**
   * Holds one required url string and is reached through Content.thumbnail.
   */
  public static class Thumbnail {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are required. A null url from the reader fails here, even though the parent
     * Content treats the whole thumbnail as optional.
     */
    public Thumbnail(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Thumbnail.FIELDS[0], __typename);
          writer.writeString(Thumbnail.FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Thumbnail{__typename=" + this.__typename + ", " + "url=" + this.url + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Thumbnail)) {
        return false;
      } else {
        Thumbnail that = (Thumbnail)o;
        return this.__typename.equals(that.__typename) && this.url.equals(that.url);
      }
    }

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

    /**
     * Reads the type name and url in FIELDS order and passes them to the checking constructor.
     */
    public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public AssessmentResult.Thumbnail map(ResponseReader reader) {
        String __typename = reader.readString(Thumbnail.FIELDS[0]);
        String url = reader.readString(Thumbnail.FIELDS[1]);
        return new Thumbnail(__typename, url);
      }
    }
  }

  /**
   * One element of the outer content list. __typename, uuid and title are required. url,
   * lastModificationDate, sanitizedBody and the three nested objects may be null.
   */
  public static class Content {
    /**
     * Entries 1 and 4 are built with ResponseField.forCustomType and a ScalarType. The marshaller and ContentMapper cast
     * them to ResponseField.CustomTypeField by index, so moving either entry turns those casts into a ClassCastException
     * at runtime.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastModificationDate", "lastModificationDate", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()), 
      ResponseField.forString("sanitizedBody", "sanitizedBody", null, true, Collections.emptyList()),
      ResponseField.forObject("type", "type", null, true, Collections.emptyList()), 
      ResponseField.forObject("category", "category", null, true, Collections.emptyList()), 
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Stored as a String even though FIELDS declares it as the ScalarType.ID custom type.
     * ContentMapper casts the decoded value to String.
     */
    final String uuid;

    final String url;

    final String title;

    /**
     * Date is mutable, and getLastModificationDate returns this same instance. Changing it after
     * hashCode or toString has run would leave both cached results out of step with the data.
     */
    final Date lastModificationDate;

    final String sanitizedBody;

    final Type2 type;

    final Category category;

    final Thumbnail thumbnail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, uuid and title are checked for null. Every other argument is stored as
     * given.
     */
    public Content(String __typename, String uuid, String url,
                   String title, Date lastModificationDate, String sanitizedBody,
                   Type2 type, Category category, Thumbnail thumbnail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.url = url;
      this.title = Utils.checkNotNull(title, "title == null");
      this.lastModificationDate = lastModificationDate;
      this.sanitizedBody = sanitizedBody;
      this.type = type;
      this.category = category;
      this.thumbnail = thumbnail;
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getUrl() {
      return this.url;
    }

    public String getTitle() {
      return this.title;
    }

    public Date getLastModificationDate() {
      return this.lastModificationDate;
    }

    public Type2 getType() {
      return this.type;
    }

    public Category getCategory() {
      return this.category;
    }

    public Thumbnail getThumbnail() {
      return this.thumbnail;
    }

    /**
     * Writes the nine fields in FIELDS order 0 to 8, which is the order ContentMapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Content.FIELDS[0], __typename);
          // This cast holds only while FIELDS[1] and FIELDS[4] remain the ResponseField.forCustomType entries.
          writer.writeCustom((ResponseField.CustomTypeField) Content.FIELDS[1], uuid);
          writer.writeString(Content.FIELDS[2], url);
          writer.writeString(Content.FIELDS[3], title);
          // The Date goes to writeCustom together with its custom-type field. How it appears in
          // the output then depends on the writer's handling of that ScalarType.
          writer.writeCustom((ResponseField.CustomTypeField) Content.FIELDS[4], lastModificationDate);
          writer.writeString(Content.FIELDS[5], sanitizedBody);
          // The three nested objects are null-guarded in the same way, so a missing type, category
          // or thumbnail is written as a null object instead of throwing.
          writer.writeObject(Content.FIELDS[6], type != null ? type.marshaller() : null);
          writer.writeObject(Content.FIELDS[7], category != null ? category.marshaller() : null);
          writer.writeObject(Content.FIELDS[8], thumbnail != null ? thumbnail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Content{__typename=" + this.__typename + ", " + "uuid=" + this.uuid + ", " + "url=" + this.url + ", " + "title=" + this.title + ", " + "lastModificationDate=" + this.lastModificationDate + ", " + "sanitizedBody=" + this.sanitizedBody + ", " + "type=" + this.type + ", " + "category=" + this.category + ", " + "thumbnail=" + this.thumbnail + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Content)) {
        return false;
      } else {
        Content that = (Content)o;
        // Compares all nine data fields. Date.equals compares the millisecond values, so two
        // separate Date instances for the same instant are equal.
        return this.__typename.equals(that.__typename) && this.uuid.equals(that.uuid) && (this.url == null ? that.url == null : this.url.equals(that.url)) && this.title.equals(that.title) && (this.lastModificationDate == null ? that.lastModificationDate == null : this.lastModificationDate.equals(that.lastModificationDate)) && (this.sanitizedBody == null ? that.sanitizedBody == null : this.sanitizedBody.equals(that.sanitizedBody)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.category == null ? that.category == null : this.category.equals(that.category)) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail));
      }
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer type. Null optional fields contribute 0 at their
      // own position.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.uuid.hashCode();
        h *= 1000003;
        h ^= this.url == null ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.lastModificationDate == null ? 0 : this.lastModificationDate.hashCode();
        h *= 1000003;
        h ^= this.sanitizedBody == null ? 0 : this.sanitizedBody.hashCode();
        h *= 1000003;
        h ^= this.type == null ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= this.category == null ? 0 : this.category.hashCode();
        h *= 1000003;
        h ^= this.thumbnail == null ? 0 : this.thumbnail.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Holds one instance of each nested mapper for its whole life. The same instances are reused
     * for every Content element in a list.
     */
    public static final class ContentMapper implements ResponseFieldMapper<Content> {
      final AssessmentResult.Type2.TypeMapper typeMapper = new AssessmentResult.Type2.TypeMapper();

      final AssessmentResult.Category.CategoryMapper categoryMapper = new AssessmentResult.Category.CategoryMapper();

      final AssessmentResult.Thumbnail.ThumbnailMapper thumbnailMapper = new AssessmentResult.Thumbnail.ThumbnailMapper();

      @Override
      public AssessmentResult.Content map(ResponseReader reader) {
        String __typename = reader.readString(Content.FIELDS[0]);
        // readCustomType returns Object. The value must be a String, or this cast throws
        // ClassCastException.
        String uuid = (String)reader.readCustomType((ResponseField.CustomTypeField) Content.FIELDS[1]);
        String url = reader.readString(Content.FIELDS[2]);
        String title = reader.readString(Content.FIELDS[3]);
        // The decoded value must be a Date, or this cast throws ClassCastException. A null value
        // passes the cast and is stored as null.
        Date lastModificationDate = (Date)reader.readCustomType((ResponseField.CustomTypeField) Content.FIELDS[4]);
        String sanitizedBody = reader.readString(Content.FIELDS[5]);
        // The anonymous ObjectReader only forwards the nested reader to typeMapper. Category and
        // Thumbnail below follow the same pattern.
        AssessmentResult.Type2 type = reader.readObject(Content.FIELDS[6], new ResponseReader.ObjectReader<Type2>() {
          @Override
          public Type2 read(ResponseReader reader) {
            return typeMapper.map(reader);
          }
        });
        AssessmentResult.Category category = reader.readObject(Content.FIELDS[7], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryMapper.map(reader);
          }
        });
        AssessmentResult.Thumbnail thumbnail = reader.readObject(Content.FIELDS[8], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailMapper.map(reader);
          }
        });
        // The arguments follow the constructor's parameter order, which matches the FIELDS order.
        // A null uuid or title from the reader throws here.
        return new AssessmentResult.Content(__typename, uuid, url, title, lastModificationDate, sanitizedBody, type, category, thumbnail);
      }
    }
  }

  /**
   * Optional part of the outer result. It carries a nullable score and an optional nested
   * Feedback1.
   */
  public static class MeasurementResult {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("score", "score", null, true, Collections.emptyList()),
      ResponseField.forObject("feedback", "feedback", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Boxed, so it can be null, unlike the outer percentageScore. equals uses Double.equals, which
     * also compares by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
     */
    final Double score;

    final Feedback1 feedback;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MeasurementResult(String __typename, Double score, Feedback1 feedback) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.score = score;
      this.feedback = feedback;
    }

    public Double getScore() {
      return this.score;
    }

    public Feedback1 getFeedback() {
      return this.feedback;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(MeasurementResult.FIELDS[0], __typename);
          // The boxed score, possibly null, is passed straight to writeDouble.
          writer.writeDouble(MeasurementResult.FIELDS[1], score);
          writer.writeObject(MeasurementResult.FIELDS[2], feedback != null ? feedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "MeasurementResult{__typename=" + this.__typename + ", " + "score=" + this.score + ", " + "feedback=" + this.feedback + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof MeasurementResult)) {
        return false;
      } else {
        MeasurementResult that = (MeasurementResult)o;
        // The null-guarded comparisons cover score and feedback. __typename is compared directly
        // because the constructor guarantees it.
        return this.__typename.equals(that.__typename) && (this.score == null ? that.score == null : this.score.equals(that.score)) && (this.feedback == null ? that.feedback == null : this.feedback.equals(that.feedback));
      }
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.score == null ? 0 : this.score.hashCode();
        h *= 1000003;
        h ^= this.feedback == null ? 0 : this.feedback.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Builds one Feedback1Mapper and reuses it for the nested feedback object on every call.
     */
    public static final class MeasurementResultMapper implements ResponseFieldMapper<MeasurementResult> {
      final AssessmentResult.Feedback1.Feedback1Mapper feedback1Mapper = new AssessmentResult.Feedback1.Feedback1Mapper();

      @Override
      public AssessmentResult.MeasurementResult map(ResponseReader reader) {

        String __typename = reader.readString(MeasurementResult.FIELDS[0]);
        // The value stays boxed, so a missing score remains null instead of failing an unboxing
        // step.
        Double score = reader.readDouble(MeasurementResult.FIELDS[1]);
        AssessmentResult.Feedback1 feedback = reader.readObject(MeasurementResult.FIELDS[2], new ResponseReader.ObjectReader<Feedback1>() {
          @Override
          public Feedback1 read(ResponseReader reader) {
            return feedback1Mapper.map(reader);
          }
        });

        return new AssessmentResult.MeasurementResult(__typename, score, feedback);
      }
    }
  }

  /**
   * Three required strings. Unlike Feedback, it has no type field. In this file, it appears only
   * as MeasurementResult.feedback.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Feedback1 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are required, so a nested feedback object that lacks a title or body
     * throws here.
     */
    public Feedback1(String __typename, String title, String body) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
    }

    public String getTitle() {
      return this.title;
    }

    public String getBody() {
      return this.body;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {

          writer.writeString(Feedback1.FIELDS[0], __typename);
          writer.writeString(Feedback1.FIELDS[1], title);
          writer.writeString(Feedback1.FIELDS[2], body);

        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Feedback1{__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "body=" + this.body + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Feedback1)) {
        return false;
      } else {
        Feedback1 that = (Feedback1)o;
        return this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.body.equals(that.body);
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
        h ^= this.body.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Reads the type name, title and body in FIELDS order. The constructor's null checks decide
     * whether the object is built.
     */
    public static final class Feedback1Mapper implements ResponseFieldMapper<Feedback1> {
      @Override
      public Feedback1 map(ResponseReader reader) {
        String __typename = reader.readString(Feedback1.FIELDS[0]);
        String title = reader.readString(Feedback1.FIELDS[1]);
        String body = reader.readString(Feedback1.FIELDS[2]);
        return new Feedback1(__typename, title, body);
      }
    }
  }

  /**
   * Element type of the outer feedback list. Title and body are required, and type is optional.
   */
  public static class Feedback {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String body;

    /**
     * The only optional field here. It is marked nullable in FIELDS[3], and equals and hashCode
     * guard it for null.
     */
    final String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feedback(String __typename, String title, String body,
                    String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
      this.type = type;
    }

    public String getTitle() {
      return this.title;
    }

    public String getBody() {
      return this.body;
    }

    public String getType() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Feedback.FIELDS[0], __typename);
          writer.writeString(Feedback.FIELDS[1], title);
          writer.writeString(Feedback.FIELDS[2], body);
          writer.writeString(Feedback.FIELDS[3], type);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Feedback{__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "body=" + this.body + ", " + "type=" + this.type + "}";
      }

      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Feedback)) {
        return false;
      } else {
        AssessmentResult.Feedback that = (AssessmentResult.Feedback)o;
        // The first three comparisons need no null guard because the constructor rejects null for
        // them. Only type uses the null-guarded form.
        return this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.body.equals(that.body) && (this.type == null ? that.type == null : this.type.equals(that.type));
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
        h ^= this.body.hashCode();
        h *= 1000003;
        h ^= this.type == null ? 0 : this.type.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    /**
     * Called once for each element of the outer feedback list, through AssessmentResultMapper's
     * feedbackMapper.
     */
    public static final class FeedbackMapper implements ResponseFieldMapper<AssessmentResult.Feedback> {
      @Override
      public AssessmentResult.Feedback map(ResponseReader reader) {
        String __typename = reader.readString(AssessmentResult.Feedback.FIELDS[0]);
        String title = reader.readString(AssessmentResult.Feedback.FIELDS[1]);
        String body = reader.readString(AssessmentResult.Feedback.FIELDS[2]);
        String type = reader.readString(AssessmentResult.Feedback.FIELDS[3]);
        return new AssessmentResult.Feedback(__typename, title, body, type);
      }
    }
  }

  /**
   * Entry point for reading a whole result. It keeps one mapper for each directly nested type, and
   * ContentMapper in turn holds the mappers for type, category and thumbnail.
   */
  public static final class AssessmentResultMapper implements ResponseFieldMapper<AssessmentResult> {
    final Feedback.FeedbackMapper feedbackMapper = new Feedback.FeedbackMapper();

    final Content.ContentMapper contentMapper = new Content.ContentMapper();

    final MeasurementResult.MeasurementResultMapper measurementResultMapper = new MeasurementResult.MeasurementResultMapper();

    @Override
    public AssessmentResult map(ResponseReader reader) {
      // Reads the fields in FIELDS index order 0 to 10, mirroring the marshaller. Each read must
      // use the reader method that matches the kind of entry at that index.
      String __typename = reader.readString(AssessmentResult.FIELDS[0]);
      String digestTitle = reader.readString(AssessmentResult.FIELDS[1]);
      String digest = reader.readString(AssessmentResult.FIELDS[2]);
      String gender = reader.readString(AssessmentResult.FIELDS[3]);
      // For each list element, the ListReader asks the item reader for an object and hands its
      // nested reader to feedbackMapper. The result is a List of Feedback built element by
      // element.
      List<Feedback> feedback = reader.readList(AssessmentResult.FIELDS[4], new ResponseReader.ListReader<Feedback>() {
        @Override
        public Feedback read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Feedback>() {
            @Override
            public AssessmentResult.Feedback read(ResponseReader reader) {
              return feedbackMapper.map(reader);
            }
          });
        }
        });
      // Same list pattern as above, but each element goes through contentMapper. That mapper then
      // reads the element's own nested objects.
      List<Content> content = reader.readList(AssessmentResult.FIELDS[5], new ResponseReader.ListReader<Content>() {
        @Override
        public Content read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
            @Override
            public AssessmentResult.Content read(ResponseReader reader) {
              return contentMapper.map(reader);
            }
          });
        }
      });

      // The nested reader is forwarded to measurementResultMapper. That mapper also reads the
      // inner Feedback1 object.
      MeasurementResult measurementResult = reader.readObject(AssessmentResult.FIELDS[6], new ResponseReader.ObjectReader<MeasurementResult>() {
        @Override
        public MeasurementResult read(ResponseReader reader) {
          return measurementResultMapper.map(reader);
        }
      });
      // readDouble returns a boxed Double, which is unboxed into the primitive here. If the reader
      // yields null, the unboxing throws NullPointerException.
      double percentageScore = reader.readDouble(AssessmentResult.FIELDS[7]);
      // The flag stays boxed, so an absent value stays null.
      Boolean shouldDisplayPercentage = reader.readBoolean(AssessmentResult.FIELDS[8]);
      String minScaleLabel = reader.readString(AssessmentResult.FIELDS[9]);
      String maxScaleLabel = reader.readString(AssessmentResult.FIELDS[10]);

      // The constructor checks the four required strings only at this point, after both lists and
      // the measurement result have already been read and built. A null from any of those four
      // reads makes the whole mapping throw.
      return new AssessmentResult(__typename, digestTitle, digest, gender, feedback, content, measurementResult, percentageScore, shouldDisplayPercentage, minScaleLabel, maxScaleLabel);
    }
  }
}
