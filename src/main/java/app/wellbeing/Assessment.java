/*
 * Holds one assessment record and its nested parts as value objects, and converts them to and from
 * Apollo GraphQL responses. Each value class keeps a static FIELDS table. Its Mapper reads a
 * ResponseReader entry by entry into constructor arguments, and its marshaller() writes the same
 * entries back through a ResponseWriter in the same order. AssessmentMapper drives the read. It
 * hands nested objects and list elements to its mapper instances for AssessmentType, Icon, Answer,
 * History, ResultWithFragments and NextAssessment, which in turn use Measurement, Result and
 * AssessmentResult mappers. Each value class caches its toString text and hashCode after the first
 * call, and its equals compares all data fields.
 */
package app.wellbeing;

import app.survey.model.ProgressStatus;
import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.CustomTypeField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * One assessment as read from a GraphQL response. All fields are final. Seven object fields are
 * required and checked in the constructor, two are primitives, and the rest may be null. Instances
 * come from AssessmentMapper or the public constructor, and marshaller() writes them back.
 */
public class Assessment {
  /**
   * Positions in this table are the contract between marshaller() and AssessmentMapper. Both
   * address entries by index, so inserting or reordering an entry shifts every later field in both
   * places. The fourth argument is false exactly for the fields the constructor passes through
   * Utils.checkNotNull or holds as primitives. It is true for the fields stored as given, which may be null.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("localisedUuid", "localisedUuid", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forObject("type", "type", null, false, Collections.emptyList()), ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()), ResponseField.forInt("numberOfQuestions", "numberOfQuestions", null, false, Collections.emptyList()), ResponseField.forDouble("percentageComplete", "percentageComplete", null, false, Collections.emptyList()), ResponseField.forCustomType("lastUpdatedAt", "lastUpdatedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()), ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()), ResponseField.forList("answers", "answers", null, true, Collections.emptyList()), ResponseField.forList("history", "history", null, true, Collections.emptyList()), ResponseField.forBoolean("canBeRetaken", "canBeRetaken", null, true, Collections.emptyList()), ResponseField.forObject("result", "result", null, true, Collections.emptyList()), ResponseField.forObject("nextAssessment", "nextAssessment", null, true, Collections.emptyList())};

  /**
   * Holds the __typename value from FIELDS[0]. It takes part in equals and hashCode, so two
   * records with the same data but different type names are not equal.
   */
  final String typename;

  /**
   * Both ID values are read as ScalarType.ID custom scalars and cast to String, so they are kept
   * as text.
   */
  final String uuid;

  final String localisedUuid;

  final String title;

  /**
   * Stored as the enum. marshaller() writes it as status.getRawValue(), and AssessmentMapper turns
   * the raw string back into the enum with ProgressStatus.fromRawValue.
   */
  final ProgressStatus status;

  final AssessmentType type;

  final String introduction;

  /**
   * May be null. marshaller() then writes a null object, equals treats two nulls as equal, and
   * hashCode uses 0 for it.
   */
  final Icon icon;

  /**
   * Primitive, so it can never be null. It is not range-checked.
   */
  final int numberOfQuestions;

  /**
   * Primitive double with no range check, so any value, NaN included, is stored as passed.
   */
  final double percentageComplete;

  /**
   * Holds the GRAPHQLDATETIME custom scalar as a java.util.Date. The same Date reference is stored
   * and returned.
   */
  final Date lastUpdatedAt;

  /**
   * Boxed so that an absent value stays null, as FIELDS marks it optional.
   */
  final Integer tierPoints;

  /**
   * The caller's list reference is kept, not copied, and may be null rather than empty. A null
   * list and an empty list do not compare equal.
   */
  final List<Answer> answers;

  final List<History> history;

  /**
   * Boxed Boolean with three states: true, false, or null when the response leaves it out.
   */
  final Boolean canBeRetaken;

  /**
   * Optional result that carries fragment data. Its constructor requires both typename and
   * fragments, so a non-null result always has both.
   */
  final ResultWithFragments result;

  /**
   * Optional link to a further assessment, holding only its typename, uuid and title.
   */
  final NextAssessment nextAssessment;

  /**
   * Built on the first toString call and reused after that. The fields are final, so only changes
   * inside referenced lists, dates or nested objects could make it differ from a fresh build.
   */
  private transient volatile String cachedToString;

  /**
   * Valid only once hashCodeMemoized is true. Zero is a legal hash, so a separate flag marks that
   * the value has been computed.
   */
  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written. Both are volatile, so a thread that reads true here
   * also sees the stored hash.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Arguments follow FIELDS order, from typename as FIELDS[0] to nextAssessment as FIELDS[16],
   * which is the order AssessmentMapper passes them in. A null among the seven checked arguments
   * throws before any later field is assigned.
   */
  public Assessment(String typename,String uuid,String localisedUuid,String title,
      ProgressStatus status,AssessmentType type,String introduction,Icon icon,int numberOfQuestions,
      double percentageComplete,Date lastUpdatedAt,Integer tierPoints,List<Answer> answers,
      List<History> history,Boolean canBeRetaken,ResultWithFragments result,NextAssessment nextAssessment) {
    // Only the seven fields from __typename to introduction go through Utils.checkNotNull, each with a message
    // naming it. The object fields from icon on are kept as passed, and every other method guards
    // them for null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    this.localisedUuid = Utils.checkNotNull(localisedUuid, "localisedUuid == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.introduction = Utils.checkNotNull(introduction, "introduction == null");
    this.icon = icon;
    // Neither primitive is range-checked, so a negative question count or a percentage above 100
    // is stored as passed.
    this.numberOfQuestions = numberOfQuestions;
    this.percentageComplete = percentageComplete;
    this.lastUpdatedAt = lastUpdatedAt;
    this.tierPoints = tierPoints;
    // The list reference is kept as is. Later changes to the caller's list show in getAnswers,
    // equals and marshaller output, but not in a toString or hashCode already cached.
    this.answers = answers;
    this.history = history;
    this.canBeRetaken = canBeRetaken;
    this.result = result;
    this.nextAssessment = nextAssessment;
  }

  public String getUuid() {
    return this.uuid;
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Never null, since the constructor rejects a null status.
   */
  public ProgressStatus getStatus() {
    return this.status;
  }

  /**
   * Never null, since the constructor rejects a null type.
   */
  public AssessmentType getType() {
    return this.type;
  }

  /**
   * The icon for the assessment.
   */
  public Icon getIcon() {
    // Returns null when the response had no icon.
    return this.icon;
  }

  /**
   * The number of questions in the assessment.
   */
  public int getNumberOfQuestions() {
    return this.numberOfQuestions;
  }

  public double getPercentageComplete() {
    return this.percentageComplete;
  }

  /**
   * May be null. The stored Date itself is returned, so changes made to it affect equals and the
   * marshalled output.
   */
  public Date getLastUpdatedAt() {
    return this.lastUpdatedAt;
  }

  /**
   * Null when the response left out tier points.
   */
  public Integer getTierPoints() {
    return this.tierPoints;
  }

  /**
   * May return null rather than an empty list.
   */
  public List<Answer> getAnswers() {
    return this.answers;
  }

  public List<History> getHistory() {
    return this.history;
  }

  /**
   * Null means no value was given, which is distinct from false.
   */
  public Boolean getCanBeRetaken() {
    return this.canBeRetaken;
  }

  /**
   * May be null. When non-null, its getFragments() never returns null.
   */
  public ResultWithFragments getResult() {
    return this.result;
  }

  /**
   * May be null when there is no following assessment.
   */
  public NextAssessment getNextAssessment() {
    return this.nextAssessment;
  }

  /**
   * Returns a callback over this instance; nothing is written until the returned ResponseFieldMarshaller is invoked.
   * Each FIELDS entry is written once, in table order.
   */
  public ResponseFieldMarshaller marshaller() {
    // The anonymous class reads the enclosing instance's fields when marshal runs, so each call
    // writes the current field values.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], Assessment.this.typename);
        writer.writeCustom((CustomTypeField) FIELDS[1], Assessment.this.uuid);
        writer.writeCustom((CustomTypeField) FIELDS[2], Assessment.this.localisedUuid);
        writer.writeString(FIELDS[3], Assessment.this.title);
        // The enum goes out as its raw string, the inverse of the fromRawValue lookup in
        // AssessmentMapper. status is never null, so the call has a receiver.
        writer.writeString(FIELDS[4], Assessment.this.status.getRawValue());
        // type is never null, so its marshaller is called directly. The nested writer receives
        // AssessmentType's own four entries.
        writer.writeObject(FIELDS[5], Assessment.this.type.marshaller());
        writer.writeString(FIELDS[6], Assessment.this.introduction);
        // A null icon is passed as a null marshaller instead of calling a method on null. The same
        // guard is used for result and nextAssessment below.
        writer.writeObject(FIELDS[7], Assessment.this.icon != null ? Assessment.this.icon.marshaller() : null);
        writer.writeInt(FIELDS[8], Assessment.this.numberOfQuestions);
        writer.writeDouble(FIELDS[9], Assessment.this.percentageComplete);
        // lastUpdatedAt goes through the GRAPHQLDATETIME custom-scalar path and may be null.
        writer.writeCustom((CustomTypeField) FIELDS[10], Assessment.this.lastUpdatedAt);
        // tierPoints is an Integer, so a null value is passed to writeInt as is.
        writer.writeInt(FIELDS[11], Assessment.this.tierPoints);
        // The ListWriter callback receives the raw list. The cast restores the element type so
        // that each Answer supplies its own marshaller, one nested object per element in list
        // order.
        writer.writeList(FIELDS[12], Assessment.this.answers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Assessment.Answer item : (List<Assessment.Answer>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same per-element pattern as answers, with each History writing itself through its own
        // marshaller.
        writer.writeList(FIELDS[13], Assessment.this.history, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Assessment.History item : (List<Assessment.History>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeBoolean(FIELDS[14], Assessment.this.canBeRetaken);
        writer.writeObject(FIELDS[15], Assessment.this.result != null ? Assessment.this.result.marshaller() : null);
        writer.writeObject(FIELDS[16], Assessment.this.nextAssessment != null ? Assessment.this.nextAssessment.marshaller() : null);
      }
    };
  }

  /**
   * Lists every field in declaration order as name=value pairs.
   */
  @Override
  public String toString() {
    // The check and the store are not synchronized. Two threads may each build the text, but both
    // build it from the same final fields.
    if (this.cachedToString == null) {
      // String concatenation prints a null field as the word null. Nested objects and lists print
      // through their own toString.
      this.cachedToString = "Assessment{"
        + "__typename=" + this.typename + ", "
        + "uuid=" + this.uuid + ", "
        + "localisedUuid=" + this.localisedUuid + ", "
        + "title=" + this.title + ", "
        + "status=" + this.status + ", "
        + "type=" + this.type + ", "
        + "introduction=" + this.introduction + ", "
        + "icon=" + this.icon + ", "
        + "numberOfQuestions=" + this.numberOfQuestions + ", "
        + "percentageComplete=" + this.percentageComplete + ", "
        + "lastUpdatedAt=" + this.lastUpdatedAt + ", "
        + "tierPoints=" + this.tierPoints + ", "
        + "answers=" + this.answers + ", "
        + "history=" + this.history + ", "
        + "canBeRetaken=" + this.canBeRetaken + ", "
        + "result=" + this.result + ", "
        + "nextAssessment=" + this.nextAssessment
        + "}";
    }
    return this.cachedToString;
  }

  /**
   * The cache fields are left out, so a record that has been printed or hashed still equals one
   * that has not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof makes a null argument return false, and it also accepts subclass instances.
    if (o instanceof Assessment) {
      Assessment that = (Assessment) o;
      // Fields checked with Utils.checkNotNull in the constructor are compared without a null guard, while the
      // nullable ones treat two nulls as equal. percentageComplete is compared by
      // doubleToLongBits. So NaN equals NaN and 0.0 differs from -0.0, which matches the
      // Double.hashCode used in hashCode().
      return ((this.typename.equals(that.typename)))
       && ((this.uuid.equals(that.uuid)))
       && ((this.localisedUuid.equals(that.localisedUuid)))
       && ((this.title.equals(that.title)))
       && ((this.status.equals(that.status)))
       && ((this.type.equals(that.type)))
       && ((this.introduction.equals(that.introduction)))
       && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
       && ((this.numberOfQuestions == that.numberOfQuestions))
       && ((Double.doubleToLongBits(this.percentageComplete) == Double.doubleToLongBits(that.percentageComplete)))
       && ((this.lastUpdatedAt == null) ? (that.lastUpdatedAt == null) : this.lastUpdatedAt.equals(that.lastUpdatedAt))
       && ((this.tierPoints == null) ? (that.tierPoints == null) : this.tierPoints.equals(that.tierPoints))
       && ((this.answers == null) ? (that.answers == null) : this.answers.equals(that.answers))
       && ((this.history == null) ? (that.history == null) : this.history.equals(that.history))
       && ((this.canBeRetaken == null) ? (that.canBeRetaken == null) : this.canBeRetaken.equals(that.canBeRetaken))
       && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
       && ((this.nextAssessment == null) ? (that.nextAssessment == null) : this.nextAssessment.equals(that.nextAssessment));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: start at 1, then for each field multiply by 1000003 and
   * XOR in the field's hash, with int overflow wrapping. The first step gives 1 * 1000003 =
   * 1000003, which is then XORed with typename.hashCode(). Each null optional field contributes 0.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.uuid.hashCode();
      h *= 1000003;
      h ^= this.localisedUuid.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= this.introduction.hashCode();
      h *= 1000003;
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      // The int count is XORed in directly, since an int is its own Integer.hashCode.
      h ^= this.numberOfQuestions;
      h *= 1000003;
      h ^= Double.valueOf(this.percentageComplete).hashCode();
      h *= 1000003;
      h ^= (this.lastUpdatedAt == null) ? 0 : this.lastUpdatedAt.hashCode();
      h *= 1000003;
      h ^= (this.tierPoints == null) ? 0 : this.tierPoints.hashCode();
      h *= 1000003;
      h ^= (this.answers == null) ? 0 : this.answers.hashCode();
      h *= 1000003;
      h ^= (this.history == null) ? 0 : this.history.hashCode();
      h *= 1000003;
      h ^= (this.canBeRetaken == null) ? 0 : this.canBeRetaken.hashCode();
      h *= 1000003;
      h ^= (this.result == null) ? 0 : this.result.hashCode();
      h *= 1000003;
      h ^= (this.nextAssessment == null) ? 0 : this.nextAssessment.hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }
    return this.cachedHashCode;
  }

  /**
   * A plain result with a required digest title and an optional digest and percentage score. A
   * History may hold one.
   */
  public static class Result {
    /**
     * Four entries. __typename and digestTitle are required, and digest and percentageScore are
     * optional, which matches the constructor's null checks.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("digestTitle", "digestTitle", null, false, Collections.emptyList()), ResponseField.forString("digest", "digest", null, true, Collections.emptyList()), ResponseField.forDouble("percentageScore", "percentageScore", null, true, Collections.emptyList())};

    final String typename;

    final String digestTitle;

    final String digest;

    final Double percentageScore;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null typename or digestTitle. digest and percentageScore are stored as passed.
     */
    public Result(String typename,String digestTitle,String digest,Double percentageScore) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.digestTitle = Utils.checkNotNull(digestTitle, "digestTitle == null");
      this.digest = digest;
      this.percentageScore = percentageScore;
    }

    /**
     * The digest title of an assessment result.
     */
    public String getDigestTitle() {
      return this.digestTitle;
    }

    /**
     * The percentage score of an assessment result.
     */
    public Double getPercentageScore() {
      return this.percentageScore;
    }

    /**
     * Writes the four entries in FIELDS order. percentageScore goes out as a Double that may be
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Result.this.typename);
          writer.writeString(FIELDS[1], Result.this.digestTitle);
          writer.writeString(FIELDS[2], Result.this.digest);
          writer.writeDouble(FIELDS[3], Result.this.percentageScore);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Result{"
          + "__typename=" + this.typename + ", "
          + "digestTitle=" + this.digestTitle + ", "
          + "digest=" + this.digest + ", "
          + "percentageScore=" + this.percentageScore
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Double.equals compares percentageScore by its bits, so NaN equals NaN and 0.0 differs from
     * -0.0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return ((this.typename.equals(that.typename)))
         && ((this.digestTitle.equals(that.digestTitle)))
         && ((this.digest == null) ? (that.digest == null) : this.digest.equals(that.digest))
         && ((this.percentageScore == null) ? (that.percentageScore == null) : this.percentageScore.equals(that.percentageScore));
      }
      return false;
    }

    /**
     * With digest and percentageScore null and t and d the hashes of typename and digestTitle, the
     * result is ((1000003 ^ t) * 1000003 ^ d) * 1000003 * 1000003. Each XOR with 0 for a null
     * field changes nothing.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.digestTitle.hashCode();
        h *= 1000003;
        h ^= (this.digest == null) ? 0 : this.digest.hashCode();
        h *= 1000003;
        h ^= (this.percentageScore == null) ? 0 : this.percentageScore.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the four entries in table order and passes them to the constructor. A missing typename
     * or digestTitle therefore fails in the constructor's null check.
     */
    public static final class ResultMapper implements ResponseFieldMapper<Result> {
      @Override
      public Result map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String digestTitle = reader.readString(FIELDS[1]);
        final String digest = reader.readString(FIELDS[2]);
        // readDouble yields a Double, so an absent score stays null.
        final Double percentageScore = reader.readDouble(FIELDS[3]);
        return new Result(typename, digestTitle, digest, percentageScore);
      }
    }
  }

  /**
   * One archived run of the assessment, with required identifiers and an optional completion time
   * and Result.
   */
  public static class History {
    /**
     * assessmentUuid and archiveId are ID custom scalars, completedAt is a GRAPHQLDATETIME, and
     * result is an optional nested object.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("assessmentUuid", "assessmentUuid", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("archiveId", "archiveId", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()), ResponseField.forObject("result", "result", null, true, Collections.emptyList())};

    final String typename;

    final String assessmentUuid;

    final String archiveId;

    final Date completedAt;

    final Result result;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Checks the three identifier strings. completedAt and result may be null.
     */
    public History(String typename,String assessmentUuid,String archiveId,Date completedAt,
        Result result) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.assessmentUuid = Utils.checkNotNull(assessmentUuid, "assessmentUuid == null");
      this.archiveId = Utils.checkNotNull(archiveId, "archiveId == null");
      this.completedAt = completedAt;
      this.result = result;
    }

    /**
     * The identifier of an archived assessment.
     */
    public String getArchiveId() {
      return this.archiveId;
    }

    public Date getCompletedAt() {
      return this.completedAt;
    }

    public Result getResult() {
      return this.result;
    }

    /**
     * Writes in the same order the mapper reads. result is written through its own marshaller only
     * when present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], History.this.typename);
          writer.writeCustom((CustomTypeField) FIELDS[1], History.this.assessmentUuid);
          writer.writeCustom((CustomTypeField) FIELDS[2], History.this.archiveId);
          writer.writeCustom((CustomTypeField) FIELDS[3], History.this.completedAt);
          writer.writeObject(FIELDS[4], History.this.result != null ? History.this.result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "History{"
          + "__typename=" + this.typename + ", "
          + "assessmentUuid=" + this.assessmentUuid + ", "
          + "archiveId=" + this.archiveId + ", "
          + "completedAt=" + this.completedAt + ", "
          + "result=" + this.result
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof History) {
        History that = (History) o;
        return ((this.typename.equals(that.typename)))
         && ((this.assessmentUuid.equals(that.assessmentUuid)))
         && ((this.archiveId.equals(that.archiveId)))
         && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Same fold as Assessment.hashCode over these five fields. completedAt and result contribute 0
     * when null.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.assessmentUuid.hashCode();
        h *= 1000003;
        h ^= this.archiveId.hashCode();
        h *= 1000003;
        h ^= (this.completedAt == null) ? 0 : this.completedAt.hashCode();
        h *= 1000003;
        h ^= (this.result == null) ? 0 : this.result.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Builds one History per call from the current object in the reader.
     */
    public static final class HistoryMapper implements ResponseFieldMapper<History> {
      /**
       * One ResultMapper, created with this HistoryMapper and reused for every History it maps.
       */
      final Result.ResultMapper resultMapper = new Result.ResultMapper();

      @Override
      public History map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // ID and date entries are read with reader.readCustomType through a CustomTypeField cast, then cast to String or
        // Date. The cast fails with ClassCastException if reader.readCustomType returns another type for that
        // entry.
        final String assessmentUuid = (String) reader.readCustomType((CustomTypeField) FIELDS[1]);
        final String archiveId = (String) reader.readCustomType((CustomTypeField) FIELDS[2]);
        final Date completedAt = (Date) reader.readCustomType((CustomTypeField) FIELDS[3]);
        // The ObjectReader hands the nested reader to the shared ResultMapper. A null result is
        // accepted by the constructor.
        final Result result = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultMapper.map(reader);
          }
        });
        return new History(typename, assessmentUuid, archiveId, completedAt, result);
      }
    }
  }

  /**
   * Both fields are required in FIELDS and pass Utils.checkNotNull. The icon as a whole is still optional on
   * Assessment.
   */
  public static class Icon {
    /**
     * Both entries are plain strings, not custom scalars.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    final String typename;

    final String url;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null typename or url, so an Icon that exists always has a URL.
     */
    public Icon(String typename,String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    /**
     * The URL of the icon.
     */
    public String getUrl() {
      return this.url;
    }

    /**
     * Writes __typename then url, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Icon.this.typename);
          writer.writeString(FIELDS[1], Icon.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Icon{"
          + "__typename=" + this.typename + ", "
          + "url=" + this.url
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return ((this.typename.equals(that.typename)))
         && ((this.url.equals(that.url)));
      }
      return false;
    }

    /**
     * With t and u the hashes of typename and url, the result is ((1000003 ^ t) * 1000003) ^ u in
     * wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads both strings and leaves it to the constructor to reject a null one.
     */
    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Icon(typename, url);
      }
    }
  }

  /**
   * One answer to a question: the required question ID, plus an optional list of selected option
   * IDs, a type string and measurements.
   */
  public static class Answer {
    /**
     * optionUuids is an optional list whose items are ID scalars. The items are written and read
     * with ScalarType.ID, not as plain strings.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("optionUuids", "optionUuids", null, true, Collections.emptyList()), ResponseField.forCustomType("questionUuid", "questionUuid", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forList("measurements", "measurements", null, true, Collections.emptyList())};

    final String typename;

    final List<String> optionUuids;

    final String questionUuid;

    final String type;

    final List<Measurement> measurements;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only typename and questionUuid are checked. Both lists and type are stored as given.
     */
    public Answer(String typename,List<String> optionUuids,String questionUuid,String type,
        List<Measurement> measurements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.optionUuids = optionUuids;
      this.questionUuid = Utils.checkNotNull(questionUuid, "questionUuid == null");
      this.type = type;
      this.measurements = measurements;
    }

    /**
     * UUIDs of the options selected for the answer.
     */
    public List<String> getOptionUuids() {
      return this.optionUuids;
    }

    public String getQuestionUuid() {
      return this.questionUuid;
    }

    /**
     * The measurements associated with the answer.
     */
    public List<Measurement> getMeasurements() {
      return this.measurements;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Answer.this.typename);
          // Each option ID is written as an ID custom scalar. The loop iterates the raw list as
          // Object, so no element cast is needed.
          writer.writeList(FIELDS[1], Answer.this.optionUuids, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(ScalarType.ID, item);
              }
            }
          });
          writer.writeCustom((CustomTypeField) FIELDS[2], Answer.this.questionUuid);
          writer.writeString(FIELDS[3], Answer.this.type);
          // Each Measurement becomes a nested object through its own marshaller, in list order.
          writer.writeList(FIELDS[4], Answer.this.measurements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Measurement item : (List<Measurement>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Answer{"
          + "__typename=" + this.typename + ", "
          + "optionUuids=" + this.optionUuids + ", "
          + "questionUuid=" + this.questionUuid + ", "
          + "type=" + this.type + ", "
          + "measurements=" + this.measurements
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        return ((this.typename.equals(that.typename)))
         && ((this.optionUuids == null) ? (that.optionUuids == null) : this.optionUuids.equals(that.optionUuids))
         && ((this.questionUuid.equals(that.questionUuid)))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.measurements == null) ? (that.measurements == null) : this.measurements.equals(that.measurements));
      }
      return false;
    }

    /**
     * Same fold as the other classes over five fields. Null lists and a null type contribute 0.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.optionUuids == null) ? 0 : this.optionUuids.hashCode();
        h *= 1000003;
        h ^= this.questionUuid.hashCode();
        h *= 1000003;
        h ^= (this.type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (this.measurements == null) ? 0 : this.measurements.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Maps one answer object, including its option ID list and nested measurements.
     */
    public static final class AnswerMapper implements ResponseFieldMapper<Answer> {
      /**
       * One MeasurementMapper, reused for every measurement of every answer this mapper reads.
       */
      final Measurement.MeasurementMapper measurementMapper = new Measurement.MeasurementMapper();

      @Override
      public Answer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an ID custom scalar and cast to String.
        final List<String> optionUuids = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return (String) reader.readCustomType(ScalarType.ID);
          }
        });
        // The question ID comes through the CustomTypeField path and must be a String at runtime.
        final String questionUuid = (String) reader.readCustomType((CustomTypeField) FIELDS[2]);
        final String type = reader.readString(FIELDS[3]);
        // Each measurement item is opened as an object and passed to the shared MeasurementMapper.
        final List<Measurement> measurements = reader.readList(FIELDS[4], new ResponseReader.ListReader<Measurement>() {
          @Override
          public Measurement read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Measurement>() {
              @Override
              public Measurement read(ResponseReader reader) {
                return measurementMapper.map(reader);
              }
            });
          }
        });
        return new Answer(typename, optionUuids, questionUuid, type, measurements);
      }
    }
  }

  /**
   * A single recorded measurement, with a required ID and four optional strings. value is kept as
   * text, not as a number.
   */
  public static class Measurement {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("measurementUuid", "measurementUuid", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("measurementType", "measurementType", null, true, Collections.emptyList()), ResponseField.forString("calculationType", "calculationType", null, true, Collections.emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.emptyList()), ResponseField.forString("value", "value", null, true, Collections.emptyList())};

    final String typename;

    final String measurementUuid;

    final String measurementType;

    final String calculationType;

    final String unit;

    final String value;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only typename and measurementUuid are checked. The four descriptive strings may be null.
     */
    public Measurement(String typename,String measurementUuid,String measurementType,
        String calculationType,String unit,String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.measurementUuid = Utils.checkNotNull(measurementUuid, "measurementUuid == null");
      this.measurementType = measurementType;
      this.calculationType = calculationType;
      this.unit = unit;
      this.value = value;
    }

    /**
     * UUID of the measurement.
     */
    public String getMeasurementUuid() {
      return this.measurementUuid;
    }

    /**
     * The type of the measurement.
     */
    public String getMeasurementType() {
      return this.measurementType;
    }

    /**
     * The calculation type of the measurement.
     */
    public String getCalculationType() {
      return this.calculationType;
    }

    /**
     * The units for the measurement.
     */
    public String getUnit() {
      return this.unit;
    }

    /**
     * The value for the measurement.
     */
    public String getValue() {
      return this.value;
    }

    /**
     * Writes the six entries in FIELDS order. Only the measurement ID uses the custom-scalar path.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Measurement.this.typename);
          writer.writeCustom((CustomTypeField) FIELDS[1], Measurement.this.measurementUuid);
          writer.writeString(FIELDS[2], Measurement.this.measurementType);
          writer.writeString(FIELDS[3], Measurement.this.calculationType);
          writer.writeString(FIELDS[4], Measurement.this.unit);
          writer.writeString(FIELDS[5], Measurement.this.value);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Measurement{"
          + "__typename=" + this.typename + ", "
          + "measurementUuid=" + this.measurementUuid + ", "
          + "measurementType=" + this.measurementType + ", "
          + "calculationType=" + this.calculationType + ", "
          + "unit=" + this.unit + ", "
          + "value=" + this.value
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Measurement) {
        Measurement that = (Measurement) o;
        return ((this.typename.equals(that.typename)))
         && ((this.measurementUuid.equals(that.measurementUuid)))
         && ((this.measurementType == null) ? (that.measurementType == null) : this.measurementType.equals(that.measurementType))
         && ((this.calculationType == null) ? (that.calculationType == null) : this.calculationType.equals(that.calculationType))
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Fold over six fields, with a null optional string contributing 0.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.measurementUuid.hashCode();
        h *= 1000003;
        h ^= (this.measurementType == null) ? 0 : this.measurementType.hashCode();
        h *= 1000003;
        h ^= (this.calculationType == null) ? 0 : this.calculationType.hashCode();
        h *= 1000003;
        h ^= (this.unit == null) ? 0 : this.unit.hashCode();
        h *= 1000003;
        h ^= (this.value == null) ? 0 : this.value.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the six entries in table order and leaves the null checks to the constructor.
     */
    public static final class MeasurementMapper implements ResponseFieldMapper<Measurement> {
      @Override
      public Measurement map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID arrives through readCustomType and is cast to String. The remaining entries are
        // plain strings.
        final String measurementUuid = (String) reader.readCustomType((CustomTypeField) FIELDS[1]);
        final String measurementType = reader.readString(FIELDS[2]);
        final String calculationType = reader.readString(FIELDS[3]);
        final String unit = reader.readString(FIELDS[4]);
        final String value = reader.readString(FIELDS[5]);
        return new Measurement(typename, measurementUuid, measurementType, calculationType, unit, value);
      }
    }
  }

  /**
   * Wraps a result whose data comes from an AssessmentResult fragment: the typename plus a
   * required Fragments holder.
   */
  public static class ResultWithFragments {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Private with a getter, and never null after construction.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null typename or fragments, so marshaller, equals and hashCode can use both
     * without guards.
     */
    public ResultWithFragments(String typename,Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment marshaller write into the same writer with no
     * nested writeObject.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ResultWithFragments.this.typename);
          ResultWithFragments.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The printed prefix is Result1, not the class name.
     */
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Result1{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Both fields are required, so both are compared without a null guard.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResultWithFragments) {
        ResultWithFragments that = (ResultWithFragments) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads __typename, then hands the same reader, still on this object, to the shared
     * FragmentsMapper.
     */
    public static final class ResultWithFragmentsMapper implements ResponseFieldMapper<ResultWithFragments> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ResultWithFragments map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // No readObject is used here, so the fragment is read from the current object alongside
        // __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ResultWithFragments(typename, fragments);
      }
    }

    /**
     * Holder for the single AssessmentResult fragment. It has no FIELDS table of its own;
     * FragmentsMapper does.
     */
    public static class Fragments {
      final AssessmentResult assessmentResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      /**
       * assessmentResult is the only field, and it passes Utils.checkNotNull.
       */
      public Fragments(AssessmentResult assessmentResult) {
        this.assessmentResult = Utils.checkNotNull(assessmentResult, "assessmentResult == null");
      }

      public AssessmentResult getAssessmentResult() {
        return this.assessmentResult;
      }

      /**
       * Writes only the fragment, with no __typename, since the enclosing ResultWithFragments
       * writes that first.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writer.writeFragment is given no FIELDS entry, only the fragment's marshaller.
            writer.writeFragment(Fragments.this.assessmentResult.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "assessmentResult=" + this.assessmentResult
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.assessmentResult.equals(that.assessmentResult)));
        }
        return false;
      }

      /**
       * Single-field fold, so the result is 1000003 ^ assessmentResult.hashCode().
       */
      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.assessmentResult.hashCode();
          this.cachedHashCode = h;
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      /**
       * Builds Fragments from the reader that the enclosing ResultWithFragmentsMapper passes in
       * unchanged.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Inside FragmentsMapper, FIELDS means this one-entry table, not
         * ResultWithFragments.FIELDS.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * One AssessmentResultMapper, reused for every fragment this mapper reads.
         */
        final AssessmentResult.AssessmentResultMapper assessmentResultMapper = new AssessmentResult.AssessmentResultMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read through the __typename entry built with ResponseField.forFragment. The result then
          // reaches the Fragments constructor's Utils.checkNotNull check.
          final AssessmentResult assessmentResult = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AssessmentResult>() {
            @Override
            public AssessmentResult read(ResponseReader reader) {
              return assessmentResultMapper.map(reader);
            }
          });
          return new Fragments(assessmentResult);
        }
      }
    }
  }

  /**
   * id and title are required; description may be null. Unlike Assessment's uuid, id is a plain
   * string entry here, read with reader.readString, not through the CustomTypeField ID path.
   */
  public static class AssessmentType {
    /**
     * All four entries are plain strings. __typename, id and title are required, and description
     * is optional.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList())};

    final String typename;

    final String id;

    final String title;

    final String description;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Rejects a null typename, id or title. description is stored as passed.
     */
    public AssessmentType(String typename,String id,String title,String description) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
    }

    public String getId() {
      return this.id;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    /**
     * Writes all four entries as strings, and description may be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AssessmentType.this.typename);
          writer.writeString(FIELDS[1], AssessmentType.this.id);
          writer.writeString(FIELDS[2], AssessmentType.this.title);
          writer.writeString(FIELDS[3], AssessmentType.this.description);
        }
      };
    }

    /**
     * Printed with the prefix Type, not the class name.
     */
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Type{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "title=" + this.title + ", "
          + "description=" + this.description
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AssessmentType) {
        AssessmentType that = (AssessmentType) o;
        return ((this.typename.equals(that.typename)))
         && ((this.id.equals(that.id)))
         && ((this.title.equals(that.title)))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the four strings in table order. A null required value fails in the constructor.
     */
    public static final class AssessmentTypeMapper implements ResponseFieldMapper<AssessmentType> {
      @Override
      public AssessmentType map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        return new AssessmentType(typename, id, title, description);
      }
    }
  }

  /**
   * A minimal reference to another assessment: its typename, ID and title, all required.
   */
  public static class NextAssessment {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};

    final String typename;

    final String uuid;

    final String title;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All three arguments pass Utils.checkNotNull, so a non-null nextAssessment always has a uuid
     * and a title.
     */
    public NextAssessment(String typename,String uuid,String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * uuid is written through the ID custom-scalar path, and typename and title as plain strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NextAssessment.this.typename);
          writer.writeCustom((CustomTypeField) FIELDS[1], NextAssessment.this.uuid);
          writer.writeString(FIELDS[2], NextAssessment.this.title);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "NextAssessment{"
          + "__typename=" + this.typename + ", "
          + "uuid=" + this.uuid + ", "
          + "title=" + this.title
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextAssessment) {
        NextAssessment that = (NextAssessment) o;
        return ((this.typename.equals(that.typename)))
         && ((this.uuid.equals(that.uuid)))
         && ((this.title.equals(that.title)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.uuid.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        this.cachedHashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads the three entries in table order, casting the ID scalar to String.
     */
    public static final class NextAssessmentMapper implements ResponseFieldMapper<NextAssessment> {
      @Override
      public NextAssessment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uuid = (String) reader.readCustomType((CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        return new NextAssessment(typename, uuid, title);
      }
    }
  }

  /**
   * Entry point for reading a whole Assessment. It owns one mapper per nested type and reuses them
   * across calls, and each of these mapper fields is final.
   */
  public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
    final AssessmentType.AssessmentTypeMapper assessmentTypeMapper = new AssessmentType.AssessmentTypeMapper();

    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Answer.AnswerMapper answerMapper = new Answer.AnswerMapper();

    final History.HistoryMapper historyMapper = new History.HistoryMapper();

    final ResultWithFragments.ResultWithFragmentsMapper resultWithFragmentsMapper = new ResultWithFragments.ResultWithFragmentsMapper();

    final NextAssessment.NextAssessmentMapper nextAssessmentMapper = new NextAssessment.NextAssessmentMapper();

    /**
     * Reads all seventeen FIELDS entries in table order, converts the raw status, and builds the
     * Assessment. A required object field that comes back null fails in the constructor, not here.
     */
    @Override
    public Assessment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String uuid = (String) reader.readCustomType((CustomTypeField) FIELDS[1]);
      final String localisedUuid = (String) reader.readCustomType((CustomTypeField) FIELDS[2]);
      final String title = reader.readString(FIELDS[3]);
      final String statusRawValue = reader.readString(FIELDS[4]);
      // A missing raw status becomes null here and then reaches the constructor's Utils.checkNotNull check for
      // status. The result for an unknown raw value is whatever ProgressStatus.fromRawValue
      // returns.
      final ProgressStatus status = statusRawValue != null ? ProgressStatus.fromRawValue(statusRawValue) : null;
      // type is a required nested object, and the ObjectReader passes the nested reader to the
      // shared AssessmentTypeMapper.
      final AssessmentType type = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AssessmentType>() {
        @Override
        public AssessmentType read(ResponseReader reader) {
          return assessmentTypeMapper.map(reader);
        }
      });
      final String introduction = reader.readString(FIELDS[6]);
      // The optional icon is read the same way, and a null result is stored as is.
      final Icon icon = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconMapper.map(reader);
        }
      });
      // readInt and readDouble return boxed values. Assigning them to int and double unboxes them,
      // so a null from the reader throws NullPointerException here, before the constructor runs.
      final int numberOfQuestions = reader.readInt(FIELDS[8]);
      final double percentageComplete = reader.readDouble(FIELDS[9]);
      final Date lastUpdatedAt = (Date) reader.readCustomType((CustomTypeField) FIELDS[10]);
      // Kept boxed, so an absent value stays null.
      final Integer tierPoints = reader.readInt(FIELDS[11]);
      // Lists are read element by element. The ListReader callback opens each element as an object and
      // hands it to the shared child mapper.
      final List<Answer> answers = reader.readList(FIELDS[12], new ResponseReader.ListReader<Answer>() {
        @Override
        public Answer read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Answer>() {
            @Override
            public Answer read(ResponseReader reader) {
              return answerMapper.map(reader);
            }
          });
        }
      });
      // Same per-element pattern for history, through the shared HistoryMapper.
      final List<History> history = reader.readList(FIELDS[13], new ResponseReader.ListReader<History>() {
        @Override
        public History read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<History>() {
            @Override
            public History read(ResponseReader reader) {
              return historyMapper.map(reader);
            }
          });
        }
      });
      // Boxed Boolean, so a missing value stays null.
      final Boolean canBeRetaken = reader.readBoolean(FIELDS[14]);
      // ResultWithFragmentsMapper reads both the nested object's __typename and its fragment from
      // the nested reader.
      final ResultWithFragments result = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<ResultWithFragments>() {
        @Override
        public ResultWithFragments read(ResponseReader reader) {
          return resultWithFragmentsMapper.map(reader);
        }
      });
      // Optional nested object, mapped by the shared NextAssessmentMapper.
      final NextAssessment nextAssessment = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<NextAssessment>() {
        @Override
        public NextAssessment read(ResponseReader reader) {
          return nextAssessmentMapper.map(reader);
        }
      });
      // Arguments follow FIELDS order, which is the order the constructor declares them in.
      return new Assessment(typename, uuid, localisedUuid, title, status, type, introduction, icon, numberOfQuestions, percentageComplete, lastUpdatedAt, tierPoints, answers, history, canBeRetaken, result, nextAssessment);
    }
  }
}
