/*
 * Holds a health risk assessment card read from a GraphQL response as an immutable value, with
 * nested Icon and NextAssessment types. As in the featured fragment, each type's RESPONSE_FIELDS
 * array fixes the indices that its mapper reads from a ResponseReader and its marshaller writes to
 * a ResponseWriter. Here numberOfAssessments and assessmentsRemaining are primitive ints on
 * non-optional entries, so the mapper needs both values present. NextAssessment passes its reader
 * on to a fragments mapper that reads an Assessment fragment. All data fields are final, so
 * toString and hashCode cache their first results in volatile fields.
 */
package app.wellbeing;

import app.survey.model.ProgressStatus;
import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Its ten data fields follow RESPONSE_FIELDS entries 0 to 9 in the same order. Adding a field
 * means updating the array, the constructor, the mapper, the marshaller, equals, hashCode and
 * toString together.
 */
public class HealthRiskAssessmentCardFragment {
  final String __typename;

  final String title;

  final String introduction;

  final Icon icon;

  /**
   * Kept as the enum and written back as its raw string through getRawValue. The mapper converts
   * the read string with ProgressStatus.fromRawValue.
   */
  final ProgressStatus status;

  /**
   * A primitive, so it always has a value. equals compares it with == and hashCode XORs it in
   * directly.
   */
  final int numberOfAssessments;

  final int assessmentsRemaining;

  /**
   * Required. The mapper passes null here when the object is missing, and the constructor rejects
   * it.
   */
  final NextAssessment nextAssessment;

  final Integer tierPoints;

  final Date completedAt;

  /**
   * Built lazily by toString. Since every printed field is final, racing threads build equal
   * strings.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written after $hashCode. Because both are volatile, a thread that reads true here also sees
   * the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * icon, tierPoints and completedAt are stored as given and may be null. The required references
   * go through Utils.checkNotNull with a message naming the field. The ints need no such step.
   */
  public HealthRiskAssessmentCardFragment(String __typename, String title,
      String introduction, Icon icon, ProgressStatus status,
      int numberOfAssessments, int assessmentsRemaining,
      NextAssessment nextAssessment, Integer tierPoints,
      Date completedAt) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.introduction = Utils.checkNotNull(introduction, "introduction == null");
    this.icon = icon;
    this.status = Utils.checkNotNull(status, "status == null");
    this.numberOfAssessments = numberOfAssessments;
    this.assessmentsRemaining = assessmentsRemaining;
    this.nextAssessment = Utils.checkNotNull(nextAssessment, "nextAssessment == null");
    this.tierPoints = tierPoints;
    this.completedAt = completedAt;
  }

  public String getTitle() {
    return this.title;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public ProgressStatus getStatus() {
    return this.status;
  }

  public int getNumberOfAssessments() {
    return this.numberOfAssessments;
  }

  public int getAssessmentsRemaining() {
    return this.assessmentsRemaining;
  }

  public NextAssessment getNextAssessment() {
    return this.nextAssessment;
  }

  public Integer getTierPoints() {
    return this.tierPoints;
  }

  public Date getCompletedAt() {
    return this.completedAt;
  }

  /**
   * Writes in RESPONSE_FIELDS order using the same indices the mapper reads. The returned
   * marshaller reads this object's fields only when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(RESPONSE_FIELDS[0], HealthRiskAssessmentCardFragment.this.__typename);
        writer.writeString(RESPONSE_FIELDS[1], HealthRiskAssessmentCardFragment.this.title);
        writer.writeString(RESPONSE_FIELDS[2], HealthRiskAssessmentCardFragment.this.introduction);
        // When icon is absent, null is passed to writeObject instead of calling marshaller on a
        // null reference.
        writer.writeObject(RESPONSE_FIELDS[3], HealthRiskAssessmentCardFragment.this.icon != null ? HealthRiskAssessmentCardFragment.this.icon.marshaller() : null);
        // status cannot be null after the constructor, so getRawValue is called without a check.
        writer.writeString(RESPONSE_FIELDS[4], HealthRiskAssessmentCardFragment.this.status.getRawValue());
        // The int is boxed to an Integer for writeInt, so these two counts are never null when
        // written.
        writer.writeInt(RESPONSE_FIELDS[5], HealthRiskAssessmentCardFragment.this.numberOfAssessments);
        writer.writeInt(RESPONSE_FIELDS[6], HealthRiskAssessmentCardFragment.this.assessmentsRemaining);
        // nextAssessment is required, so its marshaller is taken without a null check.
        writer.writeObject(RESPONSE_FIELDS[7], HealthRiskAssessmentCardFragment.this.nextAssessment.marshaller());
        // tierPoints is an Integer and may be null, unlike the two counts above.
        writer.writeInt(RESPONSE_FIELDS[8], HealthRiskAssessmentCardFragment.this.tierPoints);
        // The cast depends on entry 9 being the ResponseField.forCustomType entry with a scalar type. Moving it breaks
        // this cast with ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[9], HealthRiskAssessmentCardFragment.this.completedAt);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "WellbeingHealthRiskAssessmentCardFragment{"
        + "__typename=" + this.__typename + ", "
        + "title=" + this.title + ", "
        + "introduction=" + this.introduction + ", "
        + "icon=" + this.icon + ", "
        + "status=" + this.status + ", "
        + "numberOfAssessments=" + this.numberOfAssessments + ", "
        + "assessmentsRemaining=" + this.assessmentsRemaining + ", "
        + "nextAssessment=" + this.nextAssessment + ", "
        + "tierPoints=" + this.tierPoints + ", "
        + "completedAt=" + this.completedAt
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HealthRiskAssessmentCardFragment) {
      HealthRiskAssessmentCardFragment that = (HealthRiskAssessmentCardFragment) o;
      // Null-safe ternaries are used only for icon, tierPoints and completedAt, the fields the
      // constructor leaves unchecked. The two ints are compared by value with ==.
      return this.__typename.equals(that.__typename)
       && this.title.equals(that.title)
       && this.introduction.equals(that.introduction)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.status.equals(that.status)
       && this.numberOfAssessments == that.numberOfAssessments
       && this.assessmentsRemaining == that.assessmentsRemaining
       && this.nextAssessment.equals(that.nextAssessment)
       && (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints))
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in declaration order applies h = (h * 1000003) ^ fieldHash, with
    // int overflow wrapping. The result is stored once and returned by later calls.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.introduction.hashCode();
      h *= 1000003;
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      // The int is XORed in as is, which gives the same result as its boxed Integer.hashCode.
      // Example: a count of 5 flips bits 0 and 2 of h.
      h ^= this.numberOfAssessments;
      h *= 1000003;
      h ^= this.assessmentsRemaining;
      h *= 1000003;
      h ^= this.nextAssessment.hashCode();
      h *= 1000003;
      // An absent tierPoints contributes 0, which matches equals treating two nulls as equal.
      h ^= (this.tierPoints == null) ? 0 : this.tierPoints.hashCode();
      h *= 1000003;
      h ^= (this.completedAt == null) ? 0 : this.completedAt.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each entry gives the response name, the field name, no arguments, the optional flag and an
   * empty condition list. Only icon, tierPoints and completedAt are marked optional. The
   * completedAt entry carries ScalarType.GRAPHQLDATETIME for its converter lookup.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forInt("numberOfAssessments", "numberOfAssessments", null, false, Collections.emptyList()),
    ResponseField.forInt("assessmentsRemaining", "assessmentsRemaining", null, false, Collections.emptyList()),
    ResponseField.forObject("nextAssessment", "nextAssessment", null, false, Collections.emptyList()),
    ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
    ResponseField.forCustomType("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
  };

  /**
   * Builds one new instance per map call. The Icon and NextAssessment mappers are created once
   * with this mapper and reused on every call.
   */
  public static final class HealthRiskAssessmentCardFragmentMapper implements ResponseFieldMapper<HealthRiskAssessmentCardFragment> {
    final Icon.IconMapper iconFieldMapper = new Icon.IconMapper();

    final NextAssessment.NextAssessmentMapper nextAssessmentFieldMapper = new NextAssessment.NextAssessmentMapper();

    @Override
    public HealthRiskAssessmentCardFragment map(ResponseReader reader) {
      // One read per RESPONSE_FIELDS entry, in index order.
      final String __typename = reader.readString(RESPONSE_FIELDS[0]);
      final String title = reader.readString(RESPONSE_FIELDS[1]);
      final String introduction = reader.readString(RESPONSE_FIELDS[2]);
      final Icon icon = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          // Forwards to iconFieldMapper, which reads the nested __typename and url from the reader
          // it is handed.
          return iconFieldMapper.map(reader);
        }
      });
      // Kept as a raw string until construction, so a missing status reaches the constructor as
      // null and fails with "status == null".
      final String status = reader.readString(RESPONSE_FIELDS[4]);
      // reader.readInt yields an Integer, which is unboxed into an int here. A null value throws
      // NullPointerException before the constructor is reached.
      final int numberOfAssessments = reader.readInt(RESPONSE_FIELDS[5]);
      // Same unboxing as numberOfAssessments: a null value throws before construction.
      final int assessmentsRemaining = reader.readInt(RESPONSE_FIELDS[6]);
      final NextAssessment nextAssessment = reader.readObject(RESPONSE_FIELDS[7], new ResponseReader.ObjectReader<NextAssessment>() {
        @Override
        public NextAssessment read(ResponseReader reader) {
          // Forwards to the NextAssessment mapper, which reads __typename and then the fragment
          // from the same reader.
          return nextAssessmentFieldMapper.map(reader);
        }
      });
      final Integer tierPoints = reader.readInt(RESPONSE_FIELDS[8]);
      // The cast assumes the GRAPHQLDATETIME converter produces a Date. Any other result type
      // throws ClassCastException here.
      final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[9]);
      // A required reference read as null makes the constructor's checkNotNull throw with that
      // field's message, so no partly built card is returned.
      return new HealthRiskAssessmentCardFragment(__typename, title, introduction, icon, status != null ? ProgressStatus.fromRawValue(status) : null, numberOfAssessments, assessmentsRemaining, nextAssessment, tierPoints, completedAt);
    }
  }

  /**
   * A separate type from FeaturedAssessmentFragment.Icon even though its fields match. Its equals
   * checks instanceof this Icon, so instances of the two never compare equal.
   */
  public static class Icon {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required and checked for null here, so equals and hashCode use them
     * directly.
     */
    public Icon(String __typename, String url) {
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
          writer.writeString(RESPONSE_FIELDS[0], Icon.this.__typename);
          writer.writeString(RESPONSE_FIELDS[1], Icon.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Icon{"
          + "__typename=" + this.__typename + ", "
          + "url=" + this.url
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps of the shared scheme: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ urlHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String url = reader.readString(RESPONSE_FIELDS[1]);
        // A null __typename or url read from the response fails in the constructor.
        return new Icon(__typename, url);
      }
    }
  }

  /**
   * Wraps the next assessment object. __typename is read directly, and the rest comes through
   * NextAssessmentFragments, which reads an Assessment fragment from the same reader.
   */
  public static class NextAssessment {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required. The marshaller writes its contents through the same writer as __typename.
     */
    private final NextAssessmentFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NextAssessment(String __typename,
        NextAssessmentFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NextAssessmentFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], NextAssessment.this.__typename);
          // Delegates to the fragments marshaller with the same writer instead of calling
          // writeObject, so no new field entry is created for the fragment's data.
          NextAssessment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "NextAssessment{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextAssessment) {
        NextAssessment that = (NextAssessment) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // This hash depends on Assessment.hashCode through the fragments object.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NextAssessmentMapper implements ResponseFieldMapper<NextAssessment> {
      /**
       * Created once with this mapper and reused for every map call.
       */
      final NextAssessmentFragments.NextAssessmentFragmentsMapper nextAssessmentFragmentsFieldMapper = new NextAssessmentFragments.NextAssessmentFragmentsMapper();

      @Override
      public NextAssessment map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // the fragments are read from the same reader as the enclosing object
        final NextAssessmentFragments fragments = nextAssessmentFragmentsFieldMapper.map(reader);
        return new NextAssessment(__typename, fragments);
      }
    }

    public static class NextAssessmentFragments {
      /**
       * Checked for null in the constructor, so equals and hashCode use it without null checks.
       */
      final Assessment assessment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public NextAssessmentFragments(Assessment assessment) {
        this.assessment = Utils.checkNotNull(assessment, "assessment == null");
      }

      public Assessment getAssessment() {
        return this.assessment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment receives the Assessment's own marshaller, so that type decides which
            // fields are written.
            writer.writeFragment(NextAssessmentFragments.this.assessment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "assessment=" + this.assessment
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NextAssessmentFragments) {
          NextAssessmentFragments that = (NextAssessmentFragments) o;
          return this.assessment.equals(that.assessment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single step of the shared scheme: h = 1000003 ^ assessment.hashCode().
          h ^= this.assessment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class NextAssessmentFragmentsMapper implements ResponseFieldMapper<NextAssessmentFragments> {
        /**
         * Created once with this mapper and reused on every map call.
         */
        final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();

        @Override
        public NextAssessmentFragments map(ResponseReader reader) {
          // RESPONSE_FIELDS resolves to this mapper's own static array, shadowing
          // NextAssessment's. Entry 0 is therefore the ResponseField.forFragment entry below.
          final Assessment assessment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Assessment>() {
            @Override
            public Assessment read(ResponseReader reader) {
              return assessmentFieldMapper.map(reader);
            }
          });
          // If readFragment returns null, the constructor's checkNotNull fails with "assessment ==
          // null".
          return new NextAssessmentFragments(assessment);
        }

        /**
         * Declared after map, but as a static field it is initialized when the class loads, before
         * map can run. Its one fragment entry has an empty condition list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
      }
    }
  }
}
