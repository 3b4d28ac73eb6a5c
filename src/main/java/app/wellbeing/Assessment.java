package app.wellbeing;

import app.survey.model.ProgressStatus;
import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import u4.q_2;
import u4.q_2.d_2;
import w4.m_2;
import w4.n_2;
import w4.o_2;
import w4.p_2;
import w4.r_2;

/**
 * An immutable assessment, read by AssessmentMapper and written back by marshaller(). Its nested
 * types share the same FIELDS, equals, hashCode and caching pattern.
 */
public class Assessment {
  /**
   * Positions in this table are the contract between marshaller() and AssessmentMapper. Both
   * address entries by index, so inserting or reordering an entry shifts every later field in both
   * places. The fourth argument is false exactly for the fields the constructor passes through
   * r_2.b or holds as primitives. It is true for the fields stored as given, which may be null.
   */
  static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.b("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()), q_2.b("localisedUuid", "localisedUuid", null, false, ScalarType.ID, Collections.emptyList()), q_2.h("title", "title", null, false, Collections.emptyList()), q_2.h("status", "status", null, false, Collections.emptyList()), q_2.g("type", "type", null, false, Collections.emptyList()), q_2.h("introduction", "introduction", null, false, Collections.emptyList()), q_2.g("icon", "icon", null, true, Collections.emptyList()), q_2.e("numberOfQuestions", "numberOfQuestions", null, false, Collections.emptyList()), q_2.c("percentageComplete", "percentageComplete", null, false, Collections.emptyList()), q_2.b("lastUpdatedAt", "lastUpdatedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()), q_2.e("tierPoints", "tierPoints", null, true, Collections.emptyList()), q_2.f("answers", "answers", null, true, Collections.emptyList()), q_2.f("history", "history", null, true, Collections.emptyList()), q_2.a("canBeRetaken", "canBeRetaken", null, true, Collections.emptyList()), q_2.g("result", "result", null, true, Collections.emptyList()), q_2.g("nextAssessment", "nextAssessment", null, true, Collections.emptyList())};

  final String typename;

  final String uuid;

  final String localisedUuid;

  final String title;

  final ProgressStatus status;

  final AssessmentType type;

  final String introduction;

  final Icon icon;

  final int numberOfQuestions;

  final double percentageComplete;

  final Date lastUpdatedAt;

  final Integer tierPoints;

  final List<Answer> answers;

  final List<History> history;

  final Boolean canBeRetaken;

  final ResultWithFragments result;

  final NextAssessment nextAssessment;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Arguments follow the FIELDS order, and many neighbours are Strings, so a swapped pair such as
   * uuid and localisedUuid still compiles. The lists and the Date are stored by reference. The
   * cached toString and hashCode values reflect their contents at the first call.
   */
  public Assessment(String typename,String uuid,String localisedUuid,String title,
      ProgressStatus status,AssessmentType type,String introduction,Icon icon,int numberOfQuestions,
      double percentageComplete,Date lastUpdatedAt,Integer tierPoints,List<Answer> answers,
      List<History> history,Boolean canBeRetaken,ResultWithFragments result,NextAssessment nextAssessment) {
    // Only the seven fields from __typename to introduction go through r_2.b, each with a message
    // naming it. The object fields from icon on are kept as passed, and every other method guards
    // them for null.
    this.typename = r_2.b(typename, "__typename == null");
    this.uuid = r_2.b(uuid, "uuid == null");
    this.localisedUuid = r_2.b(localisedUuid, "localisedUuid == null");
    this.title = r_2.b(title, "title == null");
    this.status = r_2.b(status, "status == null");
    this.type = r_2.b(type, "type == null");
    this.introduction = r_2.b(introduction, "introduction == null");
    this.icon = icon;
    this.numberOfQuestions = numberOfQuestions;
    this.percentageComplete = percentageComplete;
    this.lastUpdatedAt = lastUpdatedAt;
    this.tierPoints = tierPoints;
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

  public ProgressStatus getStatus() {
    return this.status;
  }

  public AssessmentType getType() {
    return this.type;
  }

  /**
   * The icon for the assessment.
   */
  public Icon getIcon() {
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

  public Date getLastUpdatedAt() {
    return this.lastUpdatedAt;
  }

  public Integer getTierPoints() {
    return this.tierPoints;
  }

  public List<Answer> getAnswers() {
    return this.answers;
  }

  public List<History> getHistory() {
    return this.history;
  }

  public Boolean getCanBeRetaken() {
    return this.canBeRetaken;
  }

  public ResultWithFragments getResult() {
    return this.result;
  }

  public NextAssessment getNextAssessment() {
    return this.nextAssessment;
  }

  /**
   * Returns a callback over this instance; nothing is written until the returned n_2 is invoked.
   * Each FIELDS entry is written once, in table order.
   */
  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.a(FIELDS[0], Assessment.this.typename);
        writer.c((d_2) FIELDS[1], Assessment.this.uuid);
        writer.c((d_2) FIELDS[2], Assessment.this.localisedUuid);
        writer.a(FIELDS[3], Assessment.this.title);
        // Written as the raw value, so that AssessmentMapper can turn it back with
        // ProgressStatus.fromRawValue.
        writer.a(FIELDS[4], Assessment.this.status.getRawValue());
        writer.g(FIELDS[5], Assessment.this.type.marshaller());
        writer.a(FIELDS[6], Assessment.this.introduction);
        // Nullable nested objects pass null instead of a marshaller, because calling marshaller()
        // on a null field would throw NullPointerException.
        writer.g(FIELDS[7], Assessment.this.icon != null ? Assessment.this.icon.marshaller() : null);
        writer.d(FIELDS[8], Assessment.this.numberOfQuestions);
        writer.e(FIELDS[9], Assessment.this.percentageComplete);
        writer.c((d_2) FIELDS[10], Assessment.this.lastUpdatedAt);
        writer.d(FIELDS[11], Assessment.this.tierPoints);
        // Each element is written as a nested object through its own marshaller. The cast is
        // unchecked, so an element of another type fails with ClassCastException when the loop
        // reaches it.
        writer.b(FIELDS[12], Assessment.this.answers, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Assessment.Answer item : (List<Assessment.Answer>) items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
        writer.b(FIELDS[13], Assessment.this.history, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (Assessment.History item : (List<Assessment.History>) items) {
              listItemWriter.b(item.marshaller());
            }
          }
        });
        writer.h(FIELDS[14], Assessment.this.canBeRetaken);
        writer.g(FIELDS[15], Assessment.this.result != null ? Assessment.this.result.marshaller() : null);
        writer.g(FIELDS[16], Assessment.this.nextAssessment != null ? Assessment.this.nextAssessment.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused. Fields are final, so only later changes inside the stored lists, the
    // Date or the nested lists could make it stale. Concurrent first calls may each build it,
    // yielding equal strings.
    if (this.cachedToString == null) {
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Assessment) {
      Assessment that = (Assessment) o;
      // Fields checked with r_2.b in the constructor are compared without a null guard, while the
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

  @Override
  public int hashCode() {
    // Computed once, then memoized. cachedHashCode is written before the volatile hashCodeMemoized
    // flag is set. A thread that sees the flag as true therefore also sees the stored hash. If
    // those two writes were swapped, a reader could return the default 0. Two threads racing on
    // first use may both compute it, but they get the same result.
    if (!this.hashCodeMemoized) {
      // Each step multiplies by 1000003, then XORs in the next field's hash, in the same field
      // order as equals. A null field mixes in 0, and int overflow wraps silently. For example,
      // after the first step h is 1000003 ^ typename.hashCode().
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
      // The int count is mixed in directly as its own hash.
      h ^= this.numberOfQuestions;
      h *= 1000003;
      // Double.hashCode folds the same 64 bits that doubleToLongBits yields, which keeps it
      // consistent with equals.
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
   * The plain result shape nested in History. The assessment's own result uses ResultWithFragments
   * instead. digestTitle is required; digest and percentageScore may be null.
   */
  public static class Result {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("digestTitle", "digestTitle", null, false, Collections.emptyList()), q_2.h("digest", "digest", null, true, Collections.emptyList()), q_2.c("percentageScore", "percentageScore", null, true, Collections.emptyList())};

    final String typename;

    final String digestTitle;

    final String digest;

    final Double percentageScore;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Result(String typename,String digestTitle,String digest,Double percentageScore) {
      this.typename = r_2.b(typename, "__typename == null");
      this.digestTitle = r_2.b(digestTitle, "digestTitle == null");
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

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], Result.this.typename);
          writer.a(FIELDS[1], Result.this.digestTitle);
          writer.a(FIELDS[2], Result.this.digest);
          writer.e(FIELDS[3], Result.this.percentageScore);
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
     * Reads in the same FIELDS order that the marshaller writes.
     */
    public static final class ResultMapper implements m_2<Result> {
      @Override
      public Result a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String digestTitle = reader.a(FIELDS[1]);
        final String digest = reader.a(FIELDS[2]);
        final Double percentageScore = reader.e(FIELDS[3]);
        return new Result(typename, digestTitle, digest, percentageScore);
      }
    }
  }

  /**
   * One archived attempt. assessmentUuid and archiveId are required, while completedAt and result
   * may be null.
   */
  public static class History {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.b("assessmentUuid", "assessmentUuid", null, false, ScalarType.ID, Collections.emptyList()), q_2.b("archiveId", "archiveId", null, false, ScalarType.ID, Collections.emptyList()), q_2.b("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()), q_2.g("result", "result", null, true, Collections.emptyList())};

    final String typename;

    final String assessmentUuid;

    final String archiveId;

    final Date completedAt;

    final Result result;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public History(String typename,String assessmentUuid,String archiveId,Date completedAt,
        Result result) {
      this.typename = r_2.b(typename, "__typename == null");
      this.assessmentUuid = r_2.b(assessmentUuid, "assessmentUuid == null");
      this.archiveId = r_2.b(archiveId, "archiveId == null");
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

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], History.this.typename);
          writer.c((d_2) FIELDS[1], History.this.assessmentUuid);
          writer.c((d_2) FIELDS[2], History.this.archiveId);
          writer.c((d_2) FIELDS[3], History.this.completedAt);
          writer.g(FIELDS[4], History.this.result != null ? History.this.result.marshaller() : null);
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

    public static final class HistoryMapper implements m_2<History> {
      /**
       * Child mappers are created once per mapper and reused for every element. In the code here
       * they keep no state between calls.
       */
      final Result.ResultMapper resultMapper = new Result.ResultMapper();

      @Override
      public History a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // ID and date entries are read with reader.b through a d_2 cast, then cast to String or
        // Date. The cast fails with ClassCastException if reader.b returns another type for that
        // entry.
        final String assessmentUuid = (String) reader.b((d_2) FIELDS[1]);
        final String archiveId = (String) reader.b((d_2) FIELDS[2]);
        final Date completedAt = (Date) reader.b((d_2) FIELDS[3]);
        final Result result = reader.g(FIELDS[4], new o_2.c_2<Result>() {
          @Override
          public Result a(o_2 reader) {
            return resultMapper.a(reader);
          }
        });
        return new History(typename, assessmentUuid, archiveId, completedAt, result);
      }
    }
  }

  /**
   * Both fields are required in FIELDS and pass r_2.b. The icon as a whole is still optional on
   * Assessment.
   */
  public static class Icon {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("url", "url", null, false, Collections.emptyList())};

    final String typename;

    final String url;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Icon(String typename,String url) {
      this.typename = r_2.b(typename, "__typename == null");
      this.url = r_2.b(url, "url == null");
    }

    /**
     * The URL of the icon.
     */
    public String getUrl() {
      return this.url;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], Icon.this.typename);
          writer.a(FIELDS[1], Icon.this.url);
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

    public static final class IconMapper implements m_2<Icon> {
      @Override
      public Icon a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String url = reader.a(FIELDS[1]);
        return new Icon(typename, url);
      }
    }
  }

  /**
   * questionUuid is required. optionUuids, type and measurements may be null, and equals and
   * hashCode treat them that way.
   */
  public static class Answer {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.f("optionUuids", "optionUuids", null, true, Collections.emptyList()), q_2.b("questionUuid", "questionUuid", null, false, ScalarType.ID, Collections.emptyList()), q_2.h("type", "type", null, true, Collections.emptyList()), q_2.f("measurements", "measurements", null, true, Collections.emptyList())};

    final String typename;

    final List<String> optionUuids;

    final String questionUuid;

    final String type;

    final List<Measurement> measurements;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Answer(String typename,List<String> optionUuids,String questionUuid,String type,
        List<Measurement> measurements) {
      this.typename = r_2.b(typename, "__typename == null");
      this.optionUuids = optionUuids;
      this.questionUuid = r_2.b(questionUuid, "questionUuid == null");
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

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], Answer.this.typename);
          writer.b(FIELDS[1], Answer.this.optionUuids, new p_2.b_2() {
            @Override
            public void a(List items, p_2.a_2 listItemWriter) {
              // Option UUIDs are plain ID scalars, not objects, so each is written with
              // ScalarType.ID. AnswerMapper reads them back with the same type.
              for (Object item : items) {
                listItemWriter.a(ScalarType.ID, item);
              }
            }
          });
          writer.c((d_2) FIELDS[2], Answer.this.questionUuid);
          writer.a(FIELDS[3], Answer.this.type);
          writer.b(FIELDS[4], Answer.this.measurements, new p_2.b_2() {
            @Override
            public void a(List items, p_2.a_2 listItemWriter) {
              for (Measurement item : (List<Measurement>) items) {
                listItemWriter.b(item.marshaller());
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

    public static final class AnswerMapper implements m_2<Answer> {
      final Measurement.MeasurementMapper measurementMapper = new Measurement.MeasurementMapper();

      @Override
      public Answer a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<String> optionUuids = reader.h(FIELDS[1], new o_2.b_2<String>() {
          @Override
          public String a(o_2.a_2 reader) {
            return (String) reader.c(ScalarType.ID);
          }
        });
        final String questionUuid = (String) reader.b((d_2) FIELDS[2]);
        final String type = reader.a(FIELDS[3]);
        final List<Measurement> measurements = reader.h(FIELDS[4], new o_2.b_2<Measurement>() {
          @Override
          public Measurement a(o_2.a_2 reader) {
            return reader.b(new o_2.c_2<Measurement>() {
              @Override
              public Measurement a(o_2 reader) {
                return measurementMapper.a(reader);
              }
            });
          }
        });
        return new Answer(typename, optionUuids, questionUuid, type, measurements);
      }
    }
  }

  /**
   * Every attribute, including value, is carried as a String. measurementUuid is the only required
   * field besides __typename.
   */
  public static class Measurement {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.b("measurementUuid", "measurementUuid", null, false, ScalarType.ID, Collections.emptyList()), q_2.h("measurementType", "measurementType", null, true, Collections.emptyList()), q_2.h("calculationType", "calculationType", null, true, Collections.emptyList()), q_2.h("unit", "unit", null, true, Collections.emptyList()), q_2.h("value", "value", null, true, Collections.emptyList())};

    final String typename;

    final String measurementUuid;

    final String measurementType;

    final String calculationType;

    final String unit;

    final String value;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Measurement(String typename,String measurementUuid,String measurementType,
        String calculationType,String unit,String value) {
      this.typename = r_2.b(typename, "__typename == null");
      this.measurementUuid = r_2.b(measurementUuid, "measurementUuid == null");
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

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], Measurement.this.typename);
          writer.c((d_2) FIELDS[1], Measurement.this.measurementUuid);
          writer.a(FIELDS[2], Measurement.this.measurementType);
          writer.a(FIELDS[3], Measurement.this.calculationType);
          writer.a(FIELDS[4], Measurement.this.unit);
          writer.a(FIELDS[5], Measurement.this.value);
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

    public static final class MeasurementMapper implements m_2<Measurement> {
      @Override
      public Measurement a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String measurementUuid = (String) reader.b((d_2) FIELDS[1]);
        final String measurementType = reader.a(FIELDS[2]);
        final String calculationType = reader.a(FIELDS[3]);
        final String unit = reader.a(FIELDS[4]);
        final String value = reader.a(FIELDS[5]);
        return new Measurement(typename, measurementUuid, measurementType, calculationType, unit, value);
      }
    }
  }

  /**
   * Carries its data through Fragments, which is written and read inline at this object's level.
   */
  public static class ResultWithFragments {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public ResultWithFragments(String typename,Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], ResultWithFragments.this.typename);
          // The fragment's fields go into the same writer right after __typename, not under a
          // field of their own. They therefore sit at the same level as __typename.
          ResultWithFragments.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // The label is Result1, not the class name, so logs show Result1{...}.
        this.cachedToString = "Result1{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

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

    public static final class ResultWithFragmentsMapper implements m_2<ResultWithFragments> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ResultWithFragments a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // The fragment is read from the same reader, not from a nested object, which matches how
        // the marshaller writes it inline.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new ResultWithFragments(typename, fragments);
      }
    }

    public static class Fragments {
      final AssessmentResult assessmentResult;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      /**
       * assessmentResult is the only field, and it passes r_2.b.
       */
      public Fragments(AssessmentResult assessmentResult) {
        this.assessmentResult = r_2.b(assessmentResult, "assessmentResult == null");
      }

      public AssessmentResult getAssessmentResult() {
        return this.assessmentResult;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            // writer.f is given no FIELDS entry, only the fragment's marshaller.
            writer.f(Fragments.this.assessmentResult.marshaller());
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

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final q_2[] FIELDS = {q_2.d("__typename", "__typename", Collections.emptyList())};

        final AssessmentResult.AssessmentResultMapper assessmentResultMapper = new AssessmentResult.AssessmentResultMapper();

        @Override
        public Fragments a(o_2 reader) {
          // The fragment is read through the __typename entry built with q_2.d. The result then
          // reaches the Fragments constructor's r_2.b check.
          final AssessmentResult assessmentResult = reader.d(FIELDS[0], new o_2.c_2<AssessmentResult>() {
            @Override
            public AssessmentResult a(o_2 reader) {
              return assessmentResultMapper.a(reader);
            }
          });
          return new Fragments(assessmentResult);
        }
      }
    }
  }

  /**
   * id and title are required; description may be null. Unlike Assessment's uuid, id is a plain
   * string entry here, read with reader.a, not through the d_2 ID path.
   */
  public static class AssessmentType {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.h("id", "id", null, false, Collections.emptyList()), q_2.h("title", "title", null, false, Collections.emptyList()), q_2.h("description", "description", null, true, Collections.emptyList())};

    final String typename;

    final String id;

    final String title;

    final String description;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public AssessmentType(String typename,String id,String title,String description) {
      this.typename = r_2.b(typename, "__typename == null");
      this.id = r_2.b(id, "id == null");
      this.title = r_2.b(title, "title == null");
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

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], AssessmentType.this.typename);
          writer.a(FIELDS[1], AssessmentType.this.id);
          writer.a(FIELDS[2], AssessmentType.this.title);
          writer.a(FIELDS[3], AssessmentType.this.description);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // The label is Type, not the class name, so logs show Type{...}.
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

    public static final class AssessmentTypeMapper implements m_2<AssessmentType> {
      @Override
      public AssessmentType a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String id = reader.a(FIELDS[1]);
        final String title = reader.a(FIELDS[2]);
        final String description = reader.a(FIELDS[3]);
        return new AssessmentType(typename, id, title, description);
      }
    }
  }

  /**
   * All three fields are required, even though Assessment's reference to this object may be null.
   */
  public static class NextAssessment {
    static final q_2[] FIELDS = {q_2.h("__typename", "__typename", null, false, Collections.emptyList()), q_2.b("uuid", "uuid", null, false, ScalarType.ID, Collections.emptyList()), q_2.h("title", "title", null, false, Collections.emptyList())};

    final String typename;

    final String uuid;

    final String title;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public NextAssessment(String typename,String uuid,String title) {
      this.typename = r_2.b(typename, "__typename == null");
      this.uuid = r_2.b(uuid, "uuid == null");
      this.title = r_2.b(title, "title == null");
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getTitle() {
      return this.title;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], NextAssessment.this.typename);
          writer.c((d_2) FIELDS[1], NextAssessment.this.uuid);
          writer.a(FIELDS[2], NextAssessment.this.title);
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

    public static final class NextAssessmentMapper implements m_2<NextAssessment> {
      @Override
      public NextAssessment a(o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String uuid = (String) reader.b((d_2) FIELDS[1]);
        final String title = reader.a(FIELDS[2]);
        return new NextAssessment(typename, uuid, title);
      }
    }
  }

  /**
   * Reads every FIELDS entry in table order and hands the values to the constructor in that same
   * order. Child mappers are shared across all calls on this instance.
   */
  public static final class AssessmentMapper implements m_2<Assessment> {
    final AssessmentType.AssessmentTypeMapper assessmentTypeMapper = new AssessmentType.AssessmentTypeMapper();

    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Answer.AnswerMapper answerMapper = new Answer.AnswerMapper();

    final History.HistoryMapper historyMapper = new History.HistoryMapper();

    final ResultWithFragments.ResultWithFragmentsMapper resultWithFragmentsMapper = new ResultWithFragments.ResultWithFragmentsMapper();

    final NextAssessment.NextAssessmentMapper nextAssessmentMapper = new NextAssessment.NextAssessmentMapper();

    @Override
    public Assessment a(o_2 reader) {
      final String typename = reader.a(FIELDS[0]);
      final String uuid = (String) reader.b((d_2) FIELDS[1]);
      final String localisedUuid = (String) reader.b((d_2) FIELDS[2]);
      final String title = reader.a(FIELDS[3]);
      final String statusRawValue = reader.a(FIELDS[4]);
      // A missing raw status becomes null here and then reaches the constructor's r_2.b check for
      // status. The result for an unknown raw value is whatever ProgressStatus.fromRawValue
      // returns.
      final ProgressStatus status = statusRawValue != null ? ProgressStatus.fromRawValue(statusRawValue) : null;
      final AssessmentType type = reader.g(FIELDS[5], new o_2.c_2<AssessmentType>() {
        @Override
        public AssessmentType a(o_2 reader) {
          return assessmentTypeMapper.a(reader);
        }
      });
      final String introduction = reader.a(FIELDS[6]);
      final Icon icon = reader.g(FIELDS[7], new o_2.c_2<Icon>() {
        @Override
        public Icon a(o_2 reader) {
          return iconMapper.a(reader);
        }
      });
      final int numberOfQuestions = reader.f(FIELDS[8]);
      final double percentageComplete = reader.e(FIELDS[9]);
      final Date lastUpdatedAt = (Date) reader.b((d_2) FIELDS[10]);
      final Integer tierPoints = reader.f(FIELDS[11]);
      // Lists are read element by element. The b_2 callback opens each element as an object and
      // hands it to the shared child mapper.
      final List<Answer> answers = reader.h(FIELDS[12], new o_2.b_2<Answer>() {
        @Override
        public Answer a(o_2.a_2 reader) {
          return reader.b(new o_2.c_2<Answer>() {
            @Override
            public Answer a(o_2 reader) {
              return answerMapper.a(reader);
            }
          });
        }
      });
      final List<History> history = reader.h(FIELDS[13], new o_2.b_2<History>() {
        @Override
        public History a(o_2.a_2 reader) {
          return reader.b(new o_2.c_2<History>() {
            @Override
            public History a(o_2 reader) {
              return historyMapper.a(reader);
            }
          });
        }
      });
      final Boolean canBeRetaken = reader.c(FIELDS[14]);
      final ResultWithFragments result = reader.g(FIELDS[15], new o_2.c_2<ResultWithFragments>() {
        @Override
        public ResultWithFragments a(o_2 reader) {
          return resultWithFragmentsMapper.a(reader);
        }
      });
      final NextAssessment nextAssessment = reader.g(FIELDS[16], new o_2.c_2<NextAssessment>() {
        @Override
        public NextAssessment a(o_2 reader) {
          return nextAssessmentMapper.a(reader);
        }
      });
      // Argument order must follow the constructor signature exactly, because adjacent String and
      // List parameters would accept a swap.
      return new Assessment(typename, uuid, localisedUuid, title, status, type, introduction, icon, numberOfQuestions, percentageComplete, lastUpdatedAt, tierPoints, answers, history, canBeRetaken, result, nextAssessment);
    }
  }
}
