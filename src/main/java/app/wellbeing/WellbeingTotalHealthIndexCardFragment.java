/*
 * Holds one total-health-index card decoded from a GraphQL response as an immutable tree. The card
 * owns an optional NextPillar and a required Score, the Score owns a Bracket, and the Bracket owns
 * a Color. Each type pairs a static ResponseField table with a nested Mapper and a marshaller():
 * the Mapper reads fields by table index from a ResponseReader, and marshaller() writes them back
 * in the same order, so both depend on the same positions. Parent mappers build their children
 * through child mappers before calling the parent constructor, whose checkNotNull calls reject
 * missing required values. toString and hashCode are computed once and cached in volatile fields.
 */
package app.wellbeing;

import app.survey.model.ProgressStatus;
import app.survey.model.ScalarType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WellbeingTotalHealthIndexCardFragment {
  /**
   * Position matters because marshal and map address entries by index, so fields[3] must stay
   * status and fields[6] must stay tierPoints. The boolean after the null arguments marks a field
   * as optional. Only nextPillar and tierPoints are optional, and they match the two constructor
   * arguments stored without a null check.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forObject("nextPillar", "nextPillar", null, true, Collections.emptyList()),
      ResponseField.forObject("score", "score", null, false, Collections.emptyList()),
      ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList())
  };

  final String typename;

  final String title;

  final String subtitle;

  /**
   * Kept as the ProgressStatus enum. Its wire form is the raw string, converted by
   * ProgressStatus.fromRawValue on read and by getRawValue on write.
   */
  final ProgressStatus status;

  final NextPillar nextPillar;

  final Score score;

  /**
   * May be null. equals and hashCode treat null as a value of its own, and marshal writes it
   * through unchanged.
   */
  final Integer tierPoints;

  /**
   * Filled on the first toString call. It is transient so it is not serialized, and volatile so
   * other threads see the built string.
   */
  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  /**
   * This flag is kept apart from hashCodeCache because 0 is a legal hash. It is set only after
   * hashCodeCache, so a thread that reads true also reads the stored value.
   */
  private transient volatile boolean hashCodeComputed;

  public WellbeingTotalHealthIndexCardFragment(String typename, String title, String subtitle,
      ProgressStatus status, NextPillar nextPillar, Score score, Integer tierPoints) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
    // A null status is rejected here. The mapper turns a missing raw status into null, so that
    // case ends with this check failing.
    this.status = Utils.checkNotNull(status, "status == null");
    // nextPillar and tierPoints may be null, matching their optional entries in fields.
    this.nextPillar = nextPillar;
    this.score = Utils.checkNotNull(score, "score == null");
    this.tierPoints = tierPoints;
  }

  public String title() {
    return this.title;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public ProgressStatus status() {
    return this.status;
  }

  public NextPillar nextPillar() {
    return this.nextPillar;
  }

  public Score score() {
    return this.score;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], title);
        writer.writeString(fields[2], subtitle);
        // Writes the enum's raw string, which is what fromRawValue in the mapper parses back.
        writer.writeString(fields[3], status.getRawValue());
        // A missing nextPillar is passed to the writer as null instead of a marshaller.
        writer.writeObject(fields[4], nextPillar != null ? nextPillar.marshaller() : null);
        writer.writeObject(fields[5], score.marshaller());
        writer.writeInt(fields[6], tierPoints);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string. Every input field is final, so both
    // results are equal and the race only repeats work.
    if (stringCache == null) {
      stringCache = "WellbeingTotalHealthIndexCardFragment{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "status=" + status + ", "
          + "nextPillar=" + nextPillar + ", "
          + "score=" + score + ", "
          + "tierPoints=" + tierPoints
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WellbeingTotalHealthIndexCardFragment) {
      WellbeingTotalHealthIndexCardFragment that = (WellbeingTotalHealthIndexCardFragment) o;
      // Compares field by field. The two optional fields use a null-safe test, so two cards that
      // both lack tierPoints are equal when the rest match.
      return this.typename.equals(that.typename)
          && this.title.equals(that.title)
          && this.subtitle.equals(that.subtitle)
          && this.status.equals(that.status)
          && (this.nextPillar == null ? that.nextPillar == null : this.nextPillar.equals(that.nextPillar))
          && this.score.equals(that.score)
          && (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order. h starts at 1, and for each field it is multiplied by
    // 1000003 and then XORed with that field's hash, with 0 standing for a null optional field.
    // For one field the result is 1000003 ^ field.hashCode(), and int overflow simply wraps.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= subtitle.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= (nextPillar == null) ? 0 : nextPillar.hashCode();
      h *= 1000003;
      h ^= score.hashCode();
      h *= 1000003;
      h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
      // The value is stored before the flag is raised. Because both fields are volatile, a thread
      // that reads hashCodeComputed as true is guaranteed to read this hash.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class WellbeingTotalHealthIndexCardFragmentMapper implements ResponseFieldMapper<WellbeingTotalHealthIndexCardFragment> {
    /**
     * Child mappers are created once per card mapper and reused for every nested read.
     */
    final NextPillar.NextPillarMapper nextPillarMapper = new NextPillar.NextPillarMapper();

    final Score.ScoreMapper scoreMapper = new Score.ScoreMapper();

    @Override
    public WellbeingTotalHealthIndexCardFragment map(ResponseReader responseReader) {
      final String typename = responseReader.readString(fields[0]);
      final String title = responseReader.readString(fields[1]);
      final String subtitle = responseReader.readString(fields[2]);
      final String statusRaw = responseReader.readString(fields[3]);
      // fromRawValue runs only when a string is present. A missing status stays null and then
      // fails the constructor's check.
      final ProgressStatus status = statusRaw != null ? ProgressStatus.fromRawValue(statusRaw) : null;
      // The callback receives a reader over the nested nextPillar object and delegates to the
      // shared NextPillarMapper.
      final NextPillar nextPillar = responseReader.readObject(fields[4], new ResponseReader.ObjectReader<NextPillar>() {
        @Override
        public NextPillar read(ResponseReader reader) {
          return nextPillarMapper.map(reader);
        }
      });
      final Score score = responseReader.readObject(fields[5], new ResponseReader.ObjectReader<Score>() {
        @Override
        public Score read(ResponseReader reader) {
          return scoreMapper.map(reader);
        }
      });
      // Read as a boxed Integer, so an absent tierPoints stays null instead of becoming 0.
      final Integer tierPoints = responseReader.readInt(fields[6]);
      return new WellbeingTotalHealthIndexCardFragment(typename, title, subtitle, status, nextPillar, score, tierPoints);
    }
  }

  public static class NextPillar {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Wraps the fragment data that is spread into this object. It is private and reached through
     * fragments().
     */
    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Unlike the outer card, both arguments here are passed through Utils.checkNotNull before being stored.
     */
    public NextPillar(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment is written through the same writer rather than as a nested object, so its
          // fields land beside __typename in the nextPillar object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "NextPillar{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextPillar) {
        NextPillar that = (NextPillar) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class NextPillarMapper implements ResponseFieldMapper<NextPillar> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public NextPillar map(ResponseReader responseReader) {
        final String typename = responseReader.readString(fields[0]);
        // The same reader is passed on, not a nested one, because the fragment's fields sit at the
        // same level as __typename.
        final Fragments fragments = fragmentsMapper.map(responseReader);
        return new NextPillar(typename, fragments);
      }
    }

    /**
     * Holds the fragments applied to NextPillar. Here that is only assessment, which is required.
     */
    public static class Fragments {
      final Assessment assessment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(Assessment assessment) {
        this.assessment = Utils.checkNotNull(assessment, "assessment == null");
      }

      public Assessment assessment() {
        return this.assessment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller assessmentMarshaller = assessment.marshaller();
            // writeFragment merges the output of the assessment marshaller into the object
            // currently being written.
            writer.writeFragment(assessmentMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "assessment=" + assessment
              + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.assessment.equals(that.assessment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= assessment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This single fragment entry is what readFragment is given to resolve the assessment data
         * in the current object.
         */
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final Assessment.AssessmentMapper assessmentMapper = new Assessment.AssessmentMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          final Assessment assessment = responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<Assessment>() {
            @Override
            public Assessment read(ResponseReader reader) {
              return assessmentMapper.map(reader);
            }
          });
          // If readFragment yields null, this constructor's checkNotNull fails, so every Fragments
          // instance carries an assessment.
          return new Fragments(assessment);
        }
      }
    }
  }

  public static class Score {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("percentage", "percentage", null, false, Collections.emptyList()),
        ResponseField.forObject("bracket", "bracket", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive, so a Score always holds a number. There is no null state for percentage.
     */
    final double percentage;

    final Bracket bracket;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Score(String typename, double percentage, Bracket bracket) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.percentage = percentage;
      this.bracket = Utils.checkNotNull(bracket, "bracket == null");
    }

    public double percentage() {
      return this.percentage;
    }

    public Bracket bracket() {
      return this.bracket;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeDouble(fields[1], percentage);
          writer.writeObject(fields[2], bracket.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Score{"
            + "__typename=" + typename + ", "
            + "percentage=" + percentage + ", "
            + "bracket=" + bracket
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Score) {
        Score that = (Score) o;
        // doubleToLongBits keeps equality consistent with Double.hashCode. NaN equals NaN, while
        // 0.0 and -0.0 differ because their bit patterns differ.
        return this.typename.equals(that.typename)
            && Double.doubleToLongBits(this.percentage) == Double.doubleToLongBits(that.percentage)
            && this.bracket.equals(that.bracket);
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
        // Boxes the value to use Double's bit-based hash, which agrees with the equality test
        // above.
        h ^= Double.valueOf(percentage).hashCode();
        h *= 1000003;
        h ^= bracket.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ScoreMapper implements ResponseFieldMapper<Score> {
      final Bracket.BracketMapper bracketMapper = new Bracket.BracketMapper();

      @Override
      public Score map(ResponseReader responseReader) {
        final String typename = responseReader.readString(fields[0]);
        // readDouble returns a Double that is unboxed here. A null percentage therefore throws
        // NullPointerException at this line rather than in the constructor.
        final double percentage = responseReader.readDouble(fields[1]);
        final Bracket bracket = responseReader.readObject(fields[2], new ResponseReader.ObjectReader<Bracket>() {
          @Override
          public Bracket read(ResponseReader reader) {
            return bracketMapper.map(reader);
          }
        });
        return new Score(typename, percentage, bracket);
      }
    }
  }

  public static class Bracket {
    /**
     * bracketId is a custom scalar of type ScalarType.ID, and description is the only optional
     * entry. The index positions must match marshal and map.
     */
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("bracketId", "bracketId", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forObject("color", "color", null, false, Collections.emptyList())
    };

    final String typename;

    final String bracketId;

    /**
     * Optional and may be null. equals, hashCode and marshal all allow for that.
     */
    final String description;

    final Color color;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Bracket(String typename, String bracketId, String description, Color color) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bracketId = Utils.checkNotNull(bracketId, "bracketId == null");
      this.description = description;
      this.color = Utils.checkNotNull(color, "color == null");
    }

    public String bracketId() {
      return this.bracketId;
    }

    public String description() {
      return this.description;
    }

    public Color color() {
      return this.color;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The cast holds only while fields[1] is an instance of ResponseField.CustomTypeField. Replacing that entry
          // with another factory call fails here with ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], bracketId);
          writer.writeString(fields[2], description);
          writer.writeObject(fields[3], color.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Bracket{"
            + "__typename=" + typename + ", "
            + "bracketId=" + bracketId + ", "
            + "description=" + description + ", "
            + "color=" + color
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bracket) {
        Bracket that = (Bracket) o;
        return this.typename.equals(that.typename)
            && this.bracketId.equals(that.bracketId)
            && (this.description == null ? that.description == null : this.description.equals(that.description))
            && this.color.equals(that.color);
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
        h ^= bracketId.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class BracketMapper implements ResponseFieldMapper<Bracket> {
      final Color.ColorMapper colorMapper = new Color.ColorMapper();

      @Override
      public Bracket map(ResponseReader responseReader) {
        final String typename = responseReader.readString(fields[0]);
        // readCustomType goes through the adapter for the ID scalar. The cast to String holds only
        // if that adapter yields a String; otherwise a ClassCastException is thrown here.
        final String bracketId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String description = responseReader.readString(fields[2]);
        final Color color = responseReader.readObject(fields[3], new ResponseReader.ObjectReader<Color>() {
          @Override
          public Color read(ResponseReader reader) {
            return colorMapper.map(reader);
          }
        });
        return new Bracket(typename, bracketId, description, color);
      }
    }
  }

  public static class Color {
    final static ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("hexCode", "hexCode", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required color code string, stored as given with no format check.
     */
    final String hexCode;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Color(String typename, String hexCode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hexCode = Utils.checkNotNull(hexCode, "hexCode == null");
    }

    public String hexCode() {
      return this.hexCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], hexCode);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Color{"
            + "__typename=" + typename + ", "
            + "hexCode=" + hexCode
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Color) {
        Color that = (Color) o;
        return this.typename.equals(that.typename)
            && this.hexCode.equals(that.hexCode);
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
        h ^= hexCode.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ColorMapper implements ResponseFieldMapper<Color> {
      @Override
      public Color map(ResponseReader responseReader) {
        // Reads the two strings in table order. If either is missing, the Color constructor's
        // check fails.
        final String typename = responseReader.readString(fields[0]);
        final String hexCode = responseReader.readString(fields[1]);
        return new Color(typename, hexCode);
      }
    }
  }
}
