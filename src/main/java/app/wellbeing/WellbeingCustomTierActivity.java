/*
 * Holds one custom tier activity from a GraphQL fragment, with two nested objects, TierPointAward
 * and Image, and converts all of it between Apollo's response reader and writer.
 * WellbeingCustomTierActivityMapper reads the eight FIELDS in order, hands tierPointAward and
 * image to the nested mappers it holds, and maps the status string to ActivityStatus. The
 * marshaller writes the same fields back in the same order. Each nested class keeps its own FIELDS
 * array, used by index in the same way.
 */
package app.wellbeing;

import app.survey.model.ActivityStatus;
import app.survey.model.Frequency;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Fragment CustomTierActivity on CustomTierActivity: an activity the user completes for tier
 * points, with the points it awards, how often, and whether it is done.
 */
public class WellbeingCustomTierActivity {
  /**
   * Positions 0 to 7 are used by index in both marshal and map, so the order here must match both.
   * __typename and activityId are the only non-null entries.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("activityId", "activityId", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),
    ResponseField.forString("instructions", "instructions", null, true, Collections.emptyList()),
    ResponseField.forObject("tierPointAward", "tierPointAward", null, true, Collections.emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
    ResponseField.forString("status", "status", null, true, Collections.emptyList())
  };

  final String typename;

  final String activityId;

  final String title;

  final String description;

  final String instructions;

  final TierPointAward tierPointAward;

  final Image image;

  final ActivityStatus status;

  public WellbeingCustomTierActivity(String typename, String activityId, String title, String description,
      String instructions, TierPointAward tierPointAward, Image image, ActivityStatus status) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // Besides __typename, activityId is the one required value. A response without it throws
    // NullPointerException here.
    this.activityId = Utils.checkNotNull(activityId, "activityId == null");
    this.title = title;
    this.description = description;
    this.instructions = instructions;
    // The nested objects and status are stored as read and may be null, so callers of points(),
    // image() and status() must handle null.
    this.tierPointAward = tierPointAward;
    this.image = image;
    this.status = status;
  }

  public String activityId() {
    return this.activityId;
  }

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public String instructions() {
    return this.instructions;
  }

  /**
   * The tierPointAward field: the points the activity awards and how often.
   */
  public TierPointAward points() {
    return this.tierPointAward;
  }

  public Image image() {
    return this.image;
  }

  /**
   * getImage and getStatus return the same fields as image() and status().
   */
  public Image getImage() {
    return this.image;
  }

  public ActivityStatus status() {
    return this.status;
  }

  public ActivityStatus getStatus() {
    return this.status;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], activityId);
        writer.writeString(FIELDS[2], title);
        writer.writeString(FIELDS[3], description);
        writer.writeString(FIELDS[4], instructions);
        // Nested objects are written through their own marshallers, or as null when absent. Status
        // goes back out as its raw string.
        writer.writeObject(FIELDS[5], tierPointAward != null ? tierPointAward.marshaller() : null);
        writer.writeObject(FIELDS[6], image != null ? image.marshaller() : null);
        writer.writeString(FIELDS[7], status != null ? status.getRawValue() : null);
      }
    };
  }

  public static final class WellbeingCustomTierActivityMapper implements ResponseFieldMapper<WellbeingCustomTierActivity> {
    /**
     * The nested mappers are created once per mapper instance and reused for each activity read.
     */
    final TierPointAward.TierPointAwardMapper tierPointAwardMapper = new TierPointAward.TierPointAwardMapper();

    final Image.ImageMapper imageMapper = new Image.ImageMapper();

    @Override
    public WellbeingCustomTierActivity map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String activityId = reader.readString(FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      final String description = reader.readString(FIELDS[3]);
      final String instructions = reader.readString(FIELDS[4]);
      // The ObjectReader hands the nested reader to the matching mapper, which builds the object
      // from its own FIELDS.
      final TierPointAward tierPointAward = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TierPointAward>() {
        @Override
        public TierPointAward read(ResponseReader reader) {
          return tierPointAwardMapper.map(reader);
        }
      });
      final Image image = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      final String statusStr = reader.readString(FIELDS[7]);
      // ActivityStatus is looked up only for a present string, so a missing status stays null.
      final ActivityStatus status = statusStr != null ? ActivityStatus.fromRawValue(statusStr) : null;
      return new WellbeingCustomTierActivity(typename, activityId, title, description, instructions, tierPointAward, image, status);
    }
  }

  /**
   * The tierPointAward object, with an optional point count and an optional Frequency. Its FIELDS
   * follow the same index-based rule.
   */
  public static class TierPointAward {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("points", "points", null, true, Collections.emptyList()),
      ResponseField.forString("frequency", "frequency", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer points;

    final Frequency frequency;

    public TierPointAward(String typename, Integer points, Frequency frequency) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.points = points;
      this.frequency = frequency;
    }

    public Integer points() {
      return this.points;
    }

    public Frequency frequency() {
      return this.frequency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], points);
          // The frequency enum goes out as its raw string, or as null.
          writer.writeString(FIELDS[2], frequency != null ? frequency.getRawValue() : null);
        }
      };
    }

    public static final class TierPointAwardMapper implements ResponseFieldMapper<TierPointAward> {
      @Override
      public TierPointAward map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Integer points = reader.readInt(FIELDS[1]);
        final String frequencyStr = reader.readString(FIELDS[2]);
        // Frequency.fromRawValue is called only on a present string, so a missing frequency
        // becomes null.
        return new TierPointAward(typename, points, frequencyStr != null ? Frequency.fromRawValue(frequencyStr) : null);
      }
    }
  }

  /**
   * The image object, which holds only an optional url.
   */
  public static class Image {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    public Image(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
    }

    public String url() {
      return this.url;
    }

    /**
     * Returns the same url as url(), and may be null.
     */
    public String getUrl() {
      return this.url;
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

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Reads __typename, then url, by index. A null __typename makes the constructor throw.
        return new Image(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]));
      }
    }
  }
}
