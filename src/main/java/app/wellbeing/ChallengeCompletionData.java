/*
 * Holds one GraphQL fragment result for a finished challenge and converts it to and from Apollo's
 * response reader and writer. Mapper reads the fields in FIELDS order, turns the tiering status
 * string into PointsAwardStatus and hands the nested newTier object to NewTier.Mapper. The
 * marshaller writes the same fields back in the same order, turning the enum back into its raw
 * string. FIELDS, the final fields and both conversions must stay in step by index, and NewTier
 * follows the same pattern for the nested tier.
 */
package app.wellbeing;

import app.survey.model.PointsAwardStatus;
import app.survey.model.ScalarType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Fragment ChallengeResult on ChallengeResultResponse: how a finished challenge paid out, the tier
 * points awarded and, when it promoted the user, the new tier.
 */
public class ChallengeCompletionData {
  /**
   * Entries 0 to 5 are used by position in marshal and map, so reordering or inserting one shifts
   * every read and write. Only __typename is declared non-null.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("challengeId", "challengeId", null, true, ScalarType.ID, Collections.emptyList()),
    ResponseField.forInt("durationInDays", "durationInDays", null, true, Collections.emptyList()),
    ResponseField.forString("tieringStatus", "tieringStatus", null, true, Collections.emptyList()),
    ResponseField.forInt("pointsAwarded", "pointsAwarded", null, true, Collections.emptyList()),
    ResponseField.forObject("newTier", "newTier", null, true, Collections.emptyList())
  };

  final String typename;

  final String challengeId;

  final Integer durationInDays;

  /**
   * Kept as an enum here but travels as its raw string in the response.
   */
  final PointsAwardStatus tieringStatus;

  final Integer pointsAwarded;

  final NewTier newTier;

  public ChallengeCompletionData(String typename, String challengeId, Integer durationInDays,
      PointsAwardStatus tieringStatus, Integer pointsAwarded, NewTier newTier) {
    // Only __typename is enforced: Apollo's checkNotNull throws a NullPointerException with this
    // message when it is null, while the other fields may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.challengeId = challengeId;
    this.durationInDays = durationInDays;
    this.tieringStatus = tieringStatus;
    this.pointsAwarded = pointsAwarded;
    this.newTier = newTier;
  }

  public PointsAwardStatus getTieringStatus() {
    return this.tieringStatus;
  }

  public Integer getPointsAwarded() {
    return this.pointsAwarded;
  }

  /**
   * The points awarded, as the completion banner shows them.
   */
  public Integer getPoints() {
    // Returns the same pointsAwarded value as getPointsAwarded, which is null when the response
    // had none.
    return this.pointsAwarded;
  }

  public NewTier getNewTier() {
    return this.newTier;
  }

  /** How many days the challenge ran. */
  public Integer duration() {
    return this.durationInDays;
  }

  /** The tier the user was promoted to, or null. */
  public NewTier tier() {
    return this.newTier;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], challengeId);
        writer.writeInt(FIELDS[2], durationInDays);
        // A null status is written as a null string rather than skipped.
        writer.writeString(FIELDS[3], tieringStatus != null ? tieringStatus.getRawValue() : null);
        writer.writeInt(FIELDS[4], pointsAwarded);
        // The nested tier is written by its own marshaller, or as null when absent.
        writer.writeObject(FIELDS[5], newTier != null ? newTier.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<ChallengeCompletionData> {
    /**
     * Created once per Mapper and reused for every newTier this mapper reads.
     */
    final NewTier.Mapper newTierMapper = new NewTier.Mapper();

    @Override
    public ChallengeCompletionData map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String challengeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final Integer durationInDays = reader.readInt(FIELDS[2]);
      final String tieringStatusStr = reader.readString(FIELDS[3]);
      // The enum is looked up only for a present string, so a missing tieringStatus stays null.
      final PointsAwardStatus tieringStatus = tieringStatusStr != null ? PointsAwardStatus.fromRawValue(tieringStatusStr) : null;
      final Integer pointsAwarded = reader.readInt(FIELDS[4]);
      final NewTier newTier = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<NewTier>() {
        @Override
        public NewTier read(ResponseReader reader) {
          return newTierMapper.map(reader);
        }
      });
      return new ChallengeCompletionData(typename, challengeId, durationInDays, tieringStatus, pointsAwarded, newTier);
    }
  }

  public static class NewTier {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList())
    };

    final String typename;

    final String name;

    final Integer rank;

    public NewTier(String typename, String name, Integer rank) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.rank = rank;
    }

    public String getName() {
      return this.name;
    }

    /** The tier's name as shown to the user. */
    public String label() {
      return this.name;
    }

    /** The tier's rank, 1 being the lowest. */
    public Integer level() {
      return this.rank;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], rank);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<NewTier> {
      @Override
      public NewTier map(ResponseReader reader) {
        // Reads by position in FIELDS order. A null __typename makes the constructor throw.
        return new NewTier(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readInt(FIELDS[2]));
      }
    }
  }
}
