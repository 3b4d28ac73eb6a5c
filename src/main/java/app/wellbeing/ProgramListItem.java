package app.wellbeing;

import app.survey.model.CompletionStatus;
import app.survey.model.ScalarType;
import app.survey.model.StepStatus;
import java.util.Collections;
import java.util.Date;

/**
 * Immutable entry read through ProgramListItemMapper and written back through marshaller().
 * toString and hashCode are cached after first use, so no field may change after construction.
 * This includes the Date held in completedAt.
 */
public class ProgramListItem {
  /**
   * Positional table shared by marshaller() and ProgramListItemMapper. Both use entries by index,
   * so adding, removing or reordering an entry means updating every fields[n] in both places. The
   * fourth argument is true exactly for icon, nextModule and completedAt. These are the three
   * values the constructor stores without w4.r_2.b, and the ones equals and hashCode treat as
   * possibly null.
   */
  final static u4.q_2[] fields = {
    u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u4.q_2.b("programId", "programId", null, false, ScalarType.ID, Collections.emptyList()),
    u4.q_2.h("title", "title", null, false, Collections.emptyList()),
    u4.q_2.h("description", "description", null, false, Collections.emptyList()),
    u4.q_2.g("icon", "icon", null, true, Collections.emptyList()),
    u4.q_2.a("wasJoined", "wasJoined", null, false, Collections.emptyList()),
    u4.q_2.h("status", "status", null, false, Collections.emptyList()),
    u4.q_2.g("progress", "progress", null, false, Collections.emptyList()),
    u4.q_2.g("nextModule", "nextModule", null, true, Collections.emptyList()),
    u4.q_2.b("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
  };

  final String typeName;

  final String programId;

  final String title;

  final String description;

  final Icon icon;

  final boolean wasJoined;

  final CompletionStatus status;

  final Progress progress;

  final NextModule nextModule;

  final Date completedAt;

  /**
   * Lazy caches for toString and hashCode, made volatile so a value computed by one thread is
   * visible to others. Two threads may fill a cache at once; both produce the same result because
   * every input is final.
   */
  private transient volatile String $toString;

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
    // Required values pass through w4.r_2.b with a message naming the field. icon, nextModule and
    // completedAt are assigned directly, and the rest of the class treats exactly those three as
    // nullable.
    this.typeName = w4.r_2.b(typeName, "__typename == null");
    this.programId = w4.r_2.b(programId, "programId == null");
    this.title = w4.r_2.b(title, "title == null");
    this.description = w4.r_2.b(description, "description == null");
    this.icon = icon;
    this.wasJoined = wasJoined;
    this.status = w4.r_2.b(status, "status == null");
    this.progress = w4.r_2.b(progress, "progress == null");
    this.nextModule = nextModule;
    // The caller's Date instance is kept as is.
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
   * Writes entries in table index order. Nullable objects are written as null instead of being
   * dereferenced. status and progress are dereferenced unconditionally because the constructor
   * requires them.
   */
  public w4.n_2 marshaller() {
    return new w4.n_2() {
      @Override
      public void a(w4.p_2 writer) {
        writer.a(fields[0], typeName);
        // fields[1] and fields[9] are the two entries built with a ScalarType, and they are the
        // ones cast to u4.q_2.d_2. Keep these casts in step with the table and with the matching
        // reads in the mapper.
        writer.c((u4.q_2.d_2) fields[1], programId);
        writer.a(fields[2], title);
        writer.a(fields[3], description);
        writer.g(fields[4], icon != null ? icon.marshaller() : null);
        writer.h(fields[5], wasJoined);
        // The enum is written as its raw string; the mapper turns it back with
        // CompletionStatus.fromRawValue.
        writer.a(fields[6], status.getRawValue());
        writer.g(fields[7], progress.marshaller());
        writer.g(fields[8], nextModule != null ? nextModule.marshaller() : null);
        writer.c((u4.q_2.d_2) fields[9], completedAt);
      }
    };
  }

  @Override
  public String toString() {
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
    if (o instanceof ProgramListItem) {
      ProgramListItem that = (ProgramListItem) o;
      // __typename takes part in equality, so two items with identical data but different
      // __typename values are not equal.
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
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field folds in as h = (h * 1000003) ^ fieldHash in wrapping int arithmetic. For
      // example, 1000003 * 1000003 = 1000006000009 already exceeds Integer.MAX_VALUE (2147483647),
      // so only the low 32 bits are kept. Null fields contribute 0, matching equals, where two
      // nulls are equal.
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= programId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(wasJoined).hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= progress.hashCode();
      h *= 1000003;
      h ^= (nextModule == null) ? 0 : nextModule.hashCode();
      h *= 1000003;
      h ^= (completedAt == null) ? 0 : completedAt.hashCode();
      // The hash must be stored before the volatile flag is set. A thread that reads
      // $hashCodeMemoized as true is then guaranteed to see the stored hash; swapping these lines
      // could let it return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class ProgramListItemMapper implements w4.m_2<ProgramListItem> {
    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Progress.ProgressMapper progressMapper = new Progress.ProgressMapper();

    final NextModule.NextModuleMapper nextModuleMapper = new NextModule.NextModuleMapper();

    /**
     * Reads every entry by the same index as the table and the marshaller. Object-valued entries
     * go through reader.g with a nested mapper, and each nested mapper is created once per
     * ProgramListItemMapper and reused for every read.
     */
    @Override
    public ProgramListItem a(w4.o_2 reader) {
      final String $typename = reader.a(fields[0]);
      final String programId = reader.b((u4.q_2.d_2) fields[1]);
      final String title = reader.a(fields[2]);
      final String description = reader.a(fields[3]);
      final Icon icon = reader.g(fields[4], new w4.o_2.c_2<Icon>() {
        @Override
        public Icon a(w4.o_2 reader) {
          return iconMapper.a(reader);
        }
      });
      final boolean wasJoined = reader.c(fields[5]);
      // A null raw value is passed on as null rather than converted. It reaches the constructor,
      // which hands it to w4.r_2.b with the message "status == null".
      final CompletionStatus status;
      String statusRawValue = reader.a(fields[6]);
      status = statusRawValue == null ? null : CompletionStatus.fromRawValue(statusRawValue);
      final Progress progress = reader.g(fields[7], new w4.o_2.c_2<Progress>() {
        @Override
        public Progress a(w4.o_2 reader) {
          return progressMapper.a(reader);
        }
      });
      final NextModule nextModule = reader.g(fields[8], new w4.o_2.c_2<NextModule>() {
        @Override
        public NextModule a(w4.o_2 reader) {
          return nextModuleMapper.a(reader);
        }
      });
      final Date completedAt = reader.b((u4.q_2.d_2) fields[9]);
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
   * Nested value for the optional icon; both of its own fields go through w4.r_2.b.
   */
  public static class Icon {
    final static u4.q_2[] fields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("url", "url", null, false, Collections.emptyList())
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
      this.typeName = w4.r_2.b(typeName, "__typename == null");
      this.url = w4.r_2.b(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(fields[0], typeName);
          writer.a(fields[1], url);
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

    public static final class IconMapper implements w4.m_2<Icon> {
      @Override
      public Icon a(w4.o_2 reader) {
        final String $typename = reader.a(fields[0]);
        final String url = reader.a(fields[1]);
        return new Icon(
            $typename,
            url
        );
      }
    }
  }

  /**
   * Counts and percentage are stored exactly as read. Nothing here checks that completedModules is
   * at most totalModules or derives percentageComplete from them, so 3 completed of 4 total may
   * carry any percentage. A totalModules of 0 causes no division here.
   */
  public static class Progress {
    final static u4.q_2[] fields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.e("totalModules", "totalModules", null, false, Collections.emptyList()),
      u4.q_2.e("completedModules", "completedModules", null, false, Collections.emptyList()),
      u4.q_2.c("percentageComplete", "percentageComplete", null, false, Collections.emptyList())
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
      this.typeName = w4.r_2.b(typeName, "__typename == null");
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

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(fields[0], typeName);
          writer.d(fields[1], totalModules);
          writer.d(fields[2], completedModules);
          writer.e(fields[3], percentageComplete);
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
        // doubleToLongBits makes the comparison bitwise: NaN equals NaN, while 0.0 and -0.0
        // differ. This agrees with Double.hashCode below, so equal objects always hash alike.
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

    public static final class ProgressMapper implements w4.m_2<Progress> {
      @Override
      public Progress a(w4.o_2 reader) {
        final String $typename = reader.a(fields[0]);
        final int totalModules = reader.f(fields[1]);
        final int completedModules = reader.f(fields[2]);
        final double percentageComplete = reader.e(fields[3]);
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
   * Optional next module; when present, all four of its fields pass through w4.r_2.b.
   */
  public static class NextModule {
    final static u4.q_2[] fields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.b("moduleId", "moduleId", null, false, ScalarType.ID, Collections.emptyList()),
      u4.q_2.h("title", "title", null, false, Collections.emptyList()),
      u4.q_2.h("status", "status", null, false, Collections.emptyList())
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
      this.typeName = w4.r_2.b(typeName, "__typename == null");
      this.moduleId = w4.r_2.b(moduleId, "moduleId == null");
      this.title = w4.r_2.b(title, "title == null");
      this.status = w4.r_2.b(status, "status == null");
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

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(fields[0], typeName);
          writer.c((u4.q_2.d_2) fields[1], moduleId);
          writer.a(fields[2], title);
          // status is dereferenced without a check; it has already passed through w4.r_2.b in the
          // constructor.
          writer.a(fields[3], status.getRawValue());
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

    public static final class NextModuleMapper implements w4.m_2<NextModule> {
      @Override
      public NextModule a(w4.o_2 reader) {
        final String $typename = reader.a(fields[0]);
        final String moduleId = reader.b((u4.q_2.d_2) fields[1]);
        final String title = reader.a(fields[2]);
        final StepStatus status;
        String statusRawValue = reader.a(fields[3]);
        // A missing raw value reaches the constructor as null and meets w4.r_2.b with "status ==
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
