/*
 * Holds one program entry from a GraphQL response as immutable values and converts it in both
 * directions through Apollo's response API. ProgramListItemMapper reads a ResponseReader field by
 * field, builds the nested Icon, Progress and NextModule through their own mappers, and passes
 * everything to the constructor, which rejects nulls in the required values. marshaller() walks
 * the same positional fields table in the same order to write the values back, and each nested
 * type supplies its own marshaller. Every class here caches toString and hashCode in transient
 * volatile fields, which only works because every content field is final.
 */
package app.wellbeing;

import app.survey.model.CompletionStatus;
import app.survey.model.ScalarType;
import app.survey.model.StepStatus;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class ProgramListItem {
  /**
   * Positional table shared by marshaller() and ProgramListItemMapper. Both use entries by index,
   * so adding, removing or reordering an entry means updating every fields[n] in both places. The
   * fourth argument is true exactly for icon, nextModule and completedAt. These are the three
   * values the constructor stores without Utils.checkNotNull, and the ones equals and hashCode treat as
   * possibly null.
   */
  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("programId", "programId", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
    ResponseField.forBoolean("wasJoined", "wasJoined", null, false, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forObject("progress", "progress", null, false, Collections.emptyList()),
    ResponseField.forObject("nextModule", "nextModule", null, true, Collections.emptyList()),
    ResponseField.forCustomType("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
  };

  /**
   * Raw __typename value. It has no getter and is read only by the marshaller, toString, equals
   * and hashCode.
   */
  final String typeName;

  final String programId;

  final String title;

  final String description;

  /**
   * May be null, and is then written to the response as a null object.
   */
  final Icon icon;

  final boolean wasJoined;

  final CompletionStatus status;

  final Progress progress;

  final NextModule nextModule;

  final Date completedAt;

  /**
   * Built on the first toString call and reused afterwards. Two threads racing here may each build
   * it, but both produce identical text because every field it reads is final.
   */
  private transient volatile String $toString;

  /**
   * Holds a real hash only once $hashCodeMemoized is true. A separate flag is needed because a
   * computed hash can itself be 0, so testing this field against 0 could not tell "not yet
   * computed" from a real result.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ProgramListItem(
      String typeName,
      String programId,
      String title,
      String description,
      Icon icon,
      boolean wasJoined,
      CompletionStatus status,
      Progress progress,
      NextModule nextModule,
      Date completedAt
  ) {
    // Required values pass through Utils.checkNotNull with a message naming the field. icon, nextModule and
    // completedAt are assigned directly, and the rest of the class treats exactly those three as
    // nullable.
    this.typeName = Utils.checkNotNull(typeName, "__typename == null");
    this.programId = Utils.checkNotNull(programId, "programId == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.icon = icon;
    this.wasJoined = wasJoined;
    this.status = Utils.checkNotNull(status, "status == null");
    this.progress = Utils.checkNotNull(progress, "progress == null");
    this.nextModule = nextModule;
    this.completedAt = completedAt;
  }

  public String getProgramId() {
    return this.programId;
  }

  public String getTitle() {
    return this.title;
  }

  public String getDescription() {
    return this.description;
  }

  public Icon getIcon() {
    return this.icon;
  }

  public boolean getWasJoined() {
    return this.wasJoined;
  }

  public CompletionStatus getStatus() {
    return this.status;
  }

  public Progress getProgress() {
    return this.progress;
  }

  public NextModule getNextModule() {
    return this.nextModule;
  }

  public Date getCompletedAt() {
    return this.completedAt;
  }

  /**
   * Returns a new marshaller on each call, which reads this object's fields only when marshal runs
   * and writes entries 0 through 9 in table order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typeName);
        // fields[1] and fields[9] are the two entries built with a ScalarType, and they are the
        // ones cast to ResponseField.CustomTypeField. Keep these casts in step with the table and with the matching
        // reads in the mapper.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], programId);
        writer.writeString(fields[2], title);
        writer.writeString(fields[3], description);
        // A null icon is passed as a null marshaller, which the table allows for this entry. A
        // present icon writes its own two fields through Icon.marshaller().
        writer.writeObject(fields[4], icon != null ? icon.marshaller() : null);
        writer.writeBoolean(fields[5], wasJoined);
        // status is written as its raw string, and the mapper turns that string back into a
        // CompletionStatus with CompletionStatus.fromRawValue.
        writer.writeString(fields[6], status.getRawValue());
        // progress is dereferenced without a check because the constructor has already rejected
        // null for it.
        writer.writeObject(fields[7], progress.marshaller());
        writer.writeObject(fields[8], nextModule != null ? nextModule.marshaller() : null);
        // completedAt may be null here, and the custom-type entry for it is marked nullable.
        writer.writeCustom((ResponseField.CustomTypeField) fields[9], completedAt);
      }
    };
  }

  @Override
  public String toString() {
    // The string is concatenated once, and a null icon, nextModule or completedAt prints as
    // "null".
    if ($toString == null) {
      $toString = "ProgramListItem{"
        + "__typename=" + typeName + ", "
        + "programId=" + programId + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "icon=" + icon + ", "
        + "wasJoined=" + wasJoined + ", "
        + "status=" + status + ", "
        + "progress=" + progress + ", "
        + "nextModule=" + nextModule + ", "
        + "completedAt=" + completedAt
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without touching any field.
    if (o instanceof ProgramListItem) {
      ProgramListItem that = (ProgramListItem) o;
      // Required values are dereferenced directly because the constructor rejected null for them.
      // The three nullable ones count as equal when both sides are null, and this matches hashCode
      // mapping a null to 0.
      return this.typeName.equals(that.typeName)
       && this.programId.equals(that.programId)
       && this.title.equals(that.title)
       && this.description.equals(that.description)
       && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
       && this.wasJoined == that.wasJoined
       && this.status.equals(that.status)
       && this.progress.equals(that.progress)
       && ((this.nextModule == null) ? (that.nextModule == null) : this.nextModule.equals(that.nextModule))
       && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds h at 1, then for each field in table order multiplies h by 1000003 and XORs in that
    // field's hash. The product wraps around in 32-bit int arithmetic when it overflows, as Java
    // int multiplication does.
    if (!$hashCodeMemoized) {
      int h = 1;
      // After the first multiply, h is 1 × 1000003 = 1000003, and that value is XORed with
      // typeName's hash.
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= programId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      // A null icon contributes 0. Two items that both lack an icon therefore hash alike here,
      // which keeps the hash consistent with equals.
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      // Boolean's hash is 1231 for true and 1237 for false, so wasJoined changes the result even
      // though it is a primitive.
      h ^= Boolean.valueOf(wasJoined).hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= progress.hashCode();
      h *= 1000003;
      h ^= (nextModule == null) ? 0 : nextModule.hashCode();
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      // The hash is stored before the volatile flag is set. A thread that reads the flag as true
      // is therefore guaranteed to also see the stored hash and not a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class ProgramListItemMapper implements ResponseFieldMapper<ProgramListItem> {
    /**
     * Each nested mapper is created once per ProgramListItemMapper and reused by every map call.
     */
    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Progress.ProgressMapper progressMapper = new Progress.ProgressMapper();

    final NextModule.NextModuleMapper nextModuleMapper = new NextModule.NextModuleMapper();

    /**
     * Reads every entry by the same index as the table and the marshaller. Object-valued entries
     * go through reader.readObject with a nested mapper, and each nested mapper is created once per
     * ProgramListItemMapper and reused for every read.
     */
    @Override
    public ProgramListItem map(ResponseReader reader) {
      final String $typename = reader.readString(fields[0]);
      final String programId = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final String title = reader.readString(fields[2]);
      final String description = reader.readString(fields[3]);
      // The ObjectReader receives a reader positioned on the nested icon object and delegates to
      // iconMapper, which reads that object's own two entries.
      final Icon icon = reader.readObject(fields[4], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconMapper.map(reader);
        }
      });
      final boolean wasJoined = reader.readBoolean(fields[5]);
      // A null raw value is passed on as null rather than converted. It reaches the constructor,
      // which hands it to Utils.checkNotNull with the message "status == null".
      final CompletionStatus status;
      String statusRawValue = reader.readString(fields[6]);
      status = statusRawValue == null ? null : CompletionStatus.fromRawValue(statusRawValue);
      // A null result here reaches the constructor and is rejected there with "progress == null".
      final Progress progress = reader.readObject(fields[7], new ResponseReader.ObjectReader<Progress>() {
        @Override
        public Progress read(ResponseReader reader) {
          return progressMapper.map(reader);
        }
      });
      // nextModule may legitimately come back null; the constructor stores it unchecked.
      final NextModule nextModule = reader.readObject(fields[8], new ResponseReader.ObjectReader<NextModule>() {
        @Override
        public NextModule read(ResponseReader reader) {
          return nextModuleMapper.map(reader);
        }
      });
      // The GRAPHQLDATETIME custom entry is read straight into a Date, and a missing value stays
      // null.
      final Date completedAt = reader.readCustomType((ResponseField.CustomTypeField) fields[9]);
      // Missing required values are reported only here, by the constructor's checks, and not while
      // they are being read.
      return new ProgramListItem(
          $typename,
          programId,
          title,
          description,
          icon,
          wasJoined,
          status,
          progress,
          nextModule,
          completedAt
      );
    }
  }

  /**
   * Nested value for the optional icon; both of its own fields go through Utils.checkNotNull.
   */
  public static class Icon {
    /**
     * Both entries are marked non-nullable, which matches the two constructor checks.
     */
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typeName;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(
        String typeName,
        String url
    ) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Called from ProgramListItem's marshaller only when an icon is present, and writes both
     * entries in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          writer.writeString(fields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + typeName + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.typeName.equals(that.typeName)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as ProgramListItem. For example, a running h of 8 becomes 8 ×
      // 1000003 = 8000024 before the url hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Used by ProgramListItemMapper through its iconMapper field.
     */
    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      @Override
      public Icon map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        final String url = reader.readString(fields[1]);
        return new Icon(
            $typename,
            url
        );
      }
    }
  }

  /**
   * Nested progress counts. Only typeName goes through Utils.checkNotNull, because the other three
   * values are primitives and cannot be null.
   */
  public static class Progress {
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalModules", "totalModules", null, false, Collections.emptyList()),
      ResponseField.forInt("completedModules", "completedModules", null, false, Collections.emptyList()),
      ResponseField.forDouble("percentageComplete", "percentageComplete", null, false, Collections.emptyList())
    };

    final String typeName;

    final int totalModules;

    final int completedModules;

    final double percentageComplete;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Progress(
        String typeName,
        int totalModules,
        int completedModules,
        double percentageComplete
    ) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      // The values are stored as given, with no range enforced. Nothing here ties completedModules
      // to totalModules or derives percentageComplete from them, so a mapped Progress carries
      // whatever the response held.
      this.totalModules = totalModules;
      this.completedModules = completedModules;
      this.percentageComplete = percentageComplete;
    }

    public int getTotalModules() {
      return this.totalModules;
    }

    public int getCompletedModules() {
      return this.completedModules;
    }

    public double getPercentageComplete() {
      return this.percentageComplete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          writer.writeInt(fields[1], totalModules);
          writer.writeInt(fields[2], completedModules);
          writer.writeDouble(fields[3], percentageComplete);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress{"
          + "__typename=" + typeName + ", "
          + "totalModules=" + totalModules + ", "
          + "completedModules=" + completedModules + ", "
          + "percentageComplete=" + percentageComplete
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        // Comparing the doubles with doubleToLongBits makes NaN equal to NaN and makes 0.0 differ
        // from -0.0. This matches Double.hashCode used in hashCode below, so equal objects hash
        // alike.
        return this.typeName.equals(that.typeName)
         && this.totalModules == that.totalModules
         && this.completedModules == that.completedModules
         && Double.doubleToLongBits(this.percentageComplete) == Double.doubleToLongBits(that.percentageComplete);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        // The int counts are XORed in directly as their own hash values.
        h ^= totalModules;
        h *= 1000003;
        h ^= completedModules;
        h *= 1000003;
        h ^= Double.valueOf(percentageComplete).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ProgressMapper implements ResponseFieldMapper<Progress> {
      @Override
      public Progress map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        // Both counts and the percentage are read into primitives and go to the constructor with
        // no further check.
        final int totalModules = reader.readInt(fields[1]);
        final int completedModules = reader.readInt(fields[2]);
        final double percentageComplete = reader.readDouble(fields[3]);
        return new Progress(
            $typename,
            totalModules,
            completedModules,
            percentageComplete
        );
      }
    }
  }

  /**
   * Optional next module; when present, all four of its fields pass through Utils.checkNotNull.
   */
  public static class NextModule {
    /**
     * Entry 1 is the only one built with a ScalarType, so it is the only one cast to
     * CustomTypeField, both in the marshaller and in the mapper.
     */
    final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("moduleId", "moduleId", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    final String typeName;

    final String moduleId;

    final String title;

    final StepStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NextModule(
        String typeName,
        String moduleId,
        String title,
        StepStatus status
    ) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.moduleId = Utils.checkNotNull(moduleId, "moduleId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String getModuleId() {
      return this.moduleId;
    }

    public String getTitle() {
      return this.title;
    }

    public StepStatus getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], moduleId);
          writer.writeString(fields[2], title);
          // status is dereferenced without a check; it has already passed through Utils.checkNotNull in the
          // constructor.
          writer.writeString(fields[3], status.getRawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextModule{"
          + "__typename=" + typeName + ", "
          + "moduleId=" + moduleId + ", "
          + "title=" + title + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextModule) {
        NextModule that = (NextModule) o;
        // All four fields are dereferenced directly, because the constructor rejected null for
        // each of them.
        return this.typeName.equals(that.typeName)
         && this.moduleId.equals(that.moduleId)
         && this.title.equals(that.title)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= moduleId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NextModuleMapper implements ResponseFieldMapper<NextModule> {
      @Override
      public NextModule map(ResponseReader reader) {
        final String $typename = reader.readString(fields[0]);
        // moduleId is read through the same CustomTypeField cast used for programId in the outer
        // mapper.
        final String moduleId = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String title = reader.readString(fields[2]);
        final StepStatus status;
        String statusRawValue = reader.readString(fields[3]);
        // A missing raw value reaches the constructor as null and meets Utils.checkNotNull with "status ==
        // null", as in ProgramListItemMapper.
        status = statusRawValue == null ? null : StepStatus.fromRawValue(statusRawValue);
        return new NextModule(
            $typename,
            moduleId,
            title,
            status
        );
      }
    }
  }
}
