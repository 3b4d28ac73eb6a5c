/*
 * Holds one featured assessment read from a GraphQL response as an immutable value, with nested
 * Icon and FeaturedAssessment types. Each type pairs a static RESPONSE_FIELDS array with a mapper
 * and a marshaller. The mapper reads fields by index from a ResponseReader, and the marshaller
 * writes them back to a ResponseWriter by the same indices, so the array order is what keeps
 * reading and writing in step. Reading goes top-down: the outer mapper hands the icon and
 * assessment objects to nested mappers, and FeaturedAssessment passes its own reader on to a
 * fragments mapper that reads an Assessment fragment. Because every data field is final, toString
 * and hashCode compute their results lazily and cache them in volatile fields.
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
 * Every data field is final and set only in the constructor, which is what allows the cached
 * toString and hashCode values to stay valid. The ten data fields follow RESPONSE_FIELDS entries 0
 * to 9 in the same order.
 */
public class FeaturedAssessmentFragment {
  final String __typename;

  final String title;

  /**
   * Kept as the enum. The marshaller writes it back as its raw string through getRawValue, and the
   * mapper converts the read string with ProgressStatus.fromRawValue.
   */
  final ProgressStatus status;

  final Icon icon;

  final Integer tierPoints;

  final Date completedAt;

  final String introduction;

  final Integer assessmentsRemaining;

  final Integer numberOfAssessments;

  final FeaturedAssessment assessment;

  /**
   * Built lazily by toString and null until the first call. Since every field it prints is final,
   * two threads racing here build equal strings, so whichever write lands last is as good as the
   * other.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Because both fields are volatile, a thread that reads true
   * here also sees the stored hash, and a thread that reads false just recomputes the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only icon, tierPoints, completedAt, assessmentsRemaining and numberOfAssessments are stored as
   * given and may be null. The other five go through Utils.checkNotNull with a message naming the field. These
   * five match the RESPONSE_FIELDS entries whose flag is true.
   */
  public FeaturedAssessmentFragment(String __typename, String title,
      ProgressStatus status, Icon icon, Integer tierPoints,
      Date completedAt, String introduction,
      Integer assessmentsRemaining, Integer numberOfAssessments,
      FeaturedAssessment assessment) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.icon = icon;
    this.tierPoints = tierPoints;
    this.completedAt = completedAt;
    this.introduction = Utils.checkNotNull(introduction, "introduction == null");
    this.assessmentsRemaining = assessmentsRemaining;
    this.numberOfAssessments = numberOfAssessments;
    this.assessment = Utils.checkNotNull(assessment, "assessment == null");
  }

  public String getTitle() {
    return this.title;
  }

  public ProgressStatus getStatus() {
    return this.status;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public Integer getTierPoints() {
    return this.tierPoints;
  }

  public Date getCompletedAt() {
    return this.completedAt;
  }

  public Integer getAssessmentsRemaining() {
    return this.assessmentsRemaining;
  }

  public Integer getNumberOfAssessments() {
    return this.numberOfAssessments;
  }

  public FeaturedAssessment getAssessment() {
    return this.assessment;
  }

  /**
   * Returns a new marshaller on each call, and it reads this object's fields only when marshal
   * runs. It writes in RESPONSE_FIELDS order using the same indices the mapper reads, so
   * reordering the array means changing both places.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(RESPONSE_FIELDS[0], FeaturedAssessmentFragment.this.__typename);
        writer.writeString(RESPONSE_FIELDS[1], FeaturedAssessmentFragment.this.title);
        // status cannot be null after the constructor, so getRawValue is called without a check.
        writer.writeString(RESPONSE_FIELDS[2], FeaturedAssessmentFragment.this.status.getRawValue());
        // When icon is absent, null is passed to writeObject instead of calling marshaller on a
        // null reference.
        writer.writeObject(RESPONSE_FIELDS[3], FeaturedAssessmentFragment.this.icon != null ? FeaturedAssessmentFragment.this.icon.marshaller() : null);
        writer.writeInt(RESPONSE_FIELDS[4], FeaturedAssessmentFragment.this.tierPoints);
        // The cast relies on entry 5 having been built with ResponseField.forCustomType and a scalar type. Any other
        // kind of entry there fails with ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[5], FeaturedAssessmentFragment.this.completedAt);
        writer.writeString(RESPONSE_FIELDS[6], FeaturedAssessmentFragment.this.introduction);
        writer.writeInt(RESPONSE_FIELDS[7], FeaturedAssessmentFragment.this.assessmentsRemaining);
        writer.writeInt(RESPONSE_FIELDS[8], FeaturedAssessmentFragment.this.numberOfAssessments);
        // assessment is required, so its marshaller is taken directly. It writes the nested
        // __typename and then delegates to the fragment.
        writer.writeObject(RESPONSE_FIELDS[9], FeaturedAssessmentFragment.this.assessment.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "WellbeingFeaturedAssessmentFragment{"
        + "__typename=" + this.__typename + ", "
        + "title=" + this.title + ", "
        + "status=" + this.status + ", "
        + "icon=" + this.icon + ", "
        + "tierPoints=" + this.tierPoints + ", "
        + "completedAt=" + this.completedAt + ", "
        + "introduction=" + this.introduction + ", "
        + "assessmentsRemaining=" + this.assessmentsRemaining + ", "
        + "numberOfAssessments=" + this.numberOfAssessments + ", "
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
    if (o instanceof FeaturedAssessmentFragment) {
      FeaturedAssessmentFragment that = (FeaturedAssessmentFragment) o;
      // Required fields are compared with equals directly because the constructor rejected nulls
      // for them. The nullable fields use the null-safe ternary, so two instances that both lack
      // an icon can still be equal.
      return this.__typename.equals(that.__typename)
       && this.title.equals(that.title)
       && this.status.equals(that.status)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints))
       && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt))
       && this.introduction.equals(that.introduction)
       && (this.assessmentsRemaining == null ? that.assessmentsRemaining == null : this.assessmentsRemaining.equals(that.assessmentsRemaining))
       && (this.numberOfAssessments == null ? that.numberOfAssessments == null : this.numberOfAssessments.equals(that.numberOfAssessments))
       && this.assessment.equals(that.assessment);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in declaration order applies h = (h * 1000003) ^ fieldHash, and
    // int overflow wraps silently. Example: if __typename hashed to 0, h would be 1000003 after
    // the first step, and the next multiply would wrap 1000006000009 to -721379959 before title's
    // hash is XORed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      // An absent nullable field contributes 0. This matches equals, which treats two nulls as
      // equal, so equal objects still hash alike.
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= (this.tierPoints == null) ? 0 : this.tierPoints.hashCode();
      h *= 1000003;
      h ^= (this.completedAt == null) ? 0 : this.completedAt.hashCode();
      h *= 1000003;
      h ^= this.introduction.hashCode();
      h *= 1000003;
      h ^= (this.assessmentsRemaining == null) ? 0 : this.assessmentsRemaining.hashCode();
      h *= 1000003;
      h ^= (this.numberOfAssessments == null) ? 0 : this.numberOfAssessments.hashCode();
      h *= 1000003;
      h ^= this.assessment.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each entry gives the response name, the field name, no arguments, the optional flag and an
   * empty condition list. Entry 5 also carries ScalarType.GRAPHQLDATETIME, which lets the reader
   * and writer look up the converter for that scalar.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
    ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
    ResponseField.forCustomType("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
    ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()),
    ResponseField.forInt("assessmentsRemaining", "assessmentsRemaining", null, true, Collections.emptyList()),
    ResponseField.forInt("numberOfAssessments", "numberOfAssessments", null, true, Collections.emptyList()),
    ResponseField.forObject("assessment", "assessment", null, false, Collections.emptyList())
  };

  /**
   * Builds one new instance per map call. The nested mappers are created once along with this
   * mapper and reused on every call.
   */
  public static final class FeaturedAssessmentFragmentMapper implements ResponseFieldMapper<FeaturedAssessmentFragment> {
    final Icon.IconMapper iconFieldMapper = new Icon.IconMapper();

    final FeaturedAssessment.FeaturedAssessmentMapper assessmentFieldMapper = new FeaturedAssessment.FeaturedAssessmentMapper();

    @Override
    public FeaturedAssessmentFragment map(ResponseReader reader) {
      // One read per RESPONSE_FIELDS entry, in index order.
      final String __typename = reader.readString(RESPONSE_FIELDS[0]);
      final String title = reader.readString(RESPONSE_FIELDS[1]);
      // Kept as a raw string until construction. A missing status therefore reaches the
      // constructor as null and fails its checkNotNull with "status == null".
      final String status = reader.readString(RESPONSE_FIELDS[2]);
      // The anonymous ObjectReader only forwards to iconFieldMapper, which reads the nested
      // object's own fields from the reader it is handed.
      final Icon icon = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      final Integer tierPoints = reader.readInt(RESPONSE_FIELDS[4]);
      // The cast to Date assumes the converter for GRAPHQLDATETIME produces a Date. Any other
      // result type throws ClassCastException here.
      final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
      final String introduction = reader.readString(RESPONSE_FIELDS[6]);
      final Integer assessmentsRemaining = reader.readInt(RESPONSE_FIELDS[7]);
      final Integer numberOfAssessments = reader.readInt(RESPONSE_FIELDS[8]);
      final FeaturedAssessment assessment = reader.readObject(RESPONSE_FIELDS[9], new ResponseReader.ObjectReader<FeaturedAssessment>() {
        @Override
        public FeaturedAssessment read(ResponseReader reader) {
          return assessmentFieldMapper.map(reader);
        }
      });
      // If a required value such as title, introduction or assessment is read as null, the
      // constructor's checkNotNull throws with that field's message, so no partly built object is
      // returned.
      return new FeaturedAssessmentFragment(__typename, title, status != null ? ProgressStatus.fromRawValue(status) : null, icon, tierPoints, completedAt, introduction, assessmentsRemaining, numberOfAssessments, assessment);
    }
  }

  /**
   * A nested object with a required __typename and url, read and written through its own two-entry
   * RESPONSE_FIELDS the same way as the outer class. It is a separate type from the Icon nested in
   * HealthRiskAssessmentCardFragment, so an instance of one never equals an instance of the other.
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
      // Same scheme as the outer hashCode, applied to two fields: h = ((1 * 1000003) ^
      // typenameHash) * 1000003 ^ urlHash.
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
   * Wraps the assessment object. __typename is read directly, while the remaining data comes
   * through FeaturedAssessmentFragments, which reads an Assessment fragment from the same reader.
   */
  public static class FeaturedAssessment {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required. The marshaller writes its contents into the same writer as __typename.
     */
    private final FeaturedAssessmentFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeaturedAssessment(String __typename,
        FeaturedAssessmentFragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FeaturedAssessmentFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], FeaturedAssessment.this.__typename);
          // Delegates to the fragments marshaller with the same writer instead of calling
          // writeObject, so no new field entry is created for the fragment's data.
          FeaturedAssessment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Assessment{"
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
      if (o instanceof FeaturedAssessment) {
        FeaturedAssessment that = (FeaturedAssessment) o;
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
        // The fragments hash in turn depends on Assessment.hashCode, so Assessment's equals and
        // hashCode must agree for this one to hold.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FeaturedAssessmentMapper implements ResponseFieldMapper<FeaturedAssessment> {
      final FeaturedAssessmentFragments.FeaturedAssessmentFragmentsMapper featuredAssessmentFragmentsFieldMapper = new FeaturedAssessmentFragments.FeaturedAssessmentFragmentsMapper();

      @Override
      public FeaturedAssessment map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // the fragments are read from the same reader as the enclosing object
        final FeaturedAssessmentFragments fragments = featuredAssessmentFragmentsFieldMapper.map(reader);
        return new FeaturedAssessment(__typename, fragments);
      }
    }

    /**
     * Holds the Assessment carried by FeaturedAssessment and adds no fields of its own. assessment
     * goes through Utils.checkNotNull like the other required references.
     */
    public static class FeaturedAssessmentFragments {
      /**
       * Checked for null in the constructor, so equals and hashCode use it without null checks.
       */
      final Assessment assessment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public FeaturedAssessmentFragments(Assessment assessment) {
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
            writer.writeFragment(FeaturedAssessmentFragments.this.assessment.marshaller());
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
        if (o instanceof FeaturedAssessmentFragments) {
          FeaturedAssessmentFragments that = (FeaturedAssessmentFragments) o;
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

      public static final class FeaturedAssessmentFragmentsMapper implements ResponseFieldMapper<FeaturedAssessmentFragments> {
        /**
         * Created once with this mapper and reused on every map call.
         */
        final Assessment.AssessmentMapper assessmentFieldMapper = new Assessment.AssessmentMapper();

        @Override
        public FeaturedAssessmentFragments map(ResponseReader reader) {
          // RESPONSE_FIELDS here is this mapper's own array, which shadows FeaturedAssessment's.
          // Entry 0 is therefore the ResponseField.forFragment entry below.
          final Assessment assessment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Assessment>() {
            @Override
            public Assessment read(ResponseReader reader) {
              return assessmentFieldMapper.map(reader);
            }
          });
          // If readFragment returns null, the constructor's checkNotNull fails with "assessment ==
          // null".
          return new FeaturedAssessmentFragments(assessment);
        }

        /**
         * Declared after map, but as a static field it is initialized when the class loads, before
         * any map call can use it. Its one fragment entry has an empty condition list.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };
      }
    }
  }
}
