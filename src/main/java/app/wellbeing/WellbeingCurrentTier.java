/*
 * Holds one tier's name, integer rank, description and motivational message from a GraphQL
 * response. WellbeingCurrentTierMapper reads the five entries of fields by index and passes them
 * to the constructor, which rejects a null in any of the four strings. marshaller() writes the
 * values back in the same order, and toString and hashCode are computed once and cached.
 */
package app.wellbeing;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WellbeingCurrentTier {
  /**
   * Every entry is marked non-nullable. The mapper and the marshaller address entries by index, so
   * reordering this table means updating both.
   */
  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forInt("rank", "rank", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, false, Collections.emptyList()),
    ResponseField.forString("motivationalMessage", "motivationalMessage", null, false, Collections.emptyList())
  };

  final String typeName;

  final String name;

  /**
   * A primitive with no range enforced, so any int from the response is kept as it is.
   */
  final int rank;

  final String description;

  final String motivationalMessage;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public WellbeingCurrentTier(
      String typeName,
      String name,
      int rank,
      String description,
      String motivationalMessage
  ) {
    this.typeName = Utils.checkNotNull(typeName, "__typename == null");
    this.name = Utils.checkNotNull(name, "name == null");
    // rank skips Utils.checkNotNull because an int cannot be null.
    this.rank = rank;
    this.description = Utils.checkNotNull(description, "description == null");
    this.motivationalMessage = Utils.checkNotNull(motivationalMessage, "motivationalMessage == null");
  }

  public String getName() {
    return this.name;
  }

  public int getRank() {
    return this.rank;
  }

  /**
   * Returns a new marshaller whose marshal writes entries 0 through 4 in table order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typeName);
        writer.writeString(fields[1], name);
        writer.writeInt(fields[2], rank);
        writer.writeString(fields[3], description);
        writer.writeString(fields[4], motivationalMessage);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "WellbeingCurrentTier{"
        + "__typename=" + typeName + ", "
        + "name=" + name + ", "
        + "rank=" + rank + ", "
        + "description=" + description + ", "
        + "motivationalMessage=" + motivationalMessage
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WellbeingCurrentTier) {
      WellbeingCurrentTier that = (WellbeingCurrentTier) o;
      return this.typeName.equals(that.typeName)
       && this.name.equals(that.name)
       && this.rank == that.rank
       && this.description.equals(that.description)
       && this.motivationalMessage.equals(that.motivationalMessage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR scheme as the other types. The hash is stored before the
    // volatile flag is set, so any thread that sees the flag set also sees the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // rank is XORed in as its own value. For example, a running h of 8 becomes 8 × 1000003 =
      // 8000024 at the previous step, and XOR with a rank of 3 gives 8000027.
      h ^= rank;
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= motivationalMessage.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class WellbeingCurrentTierMapper implements ResponseFieldMapper<WellbeingCurrentTier> {
    @Override
    public WellbeingCurrentTier map(ResponseReader reader) {
      final String $typename = reader.readString(fields[0]);
      final String name = reader.readString(fields[1]);
      // The rank is read into a primitive int, and only the four strings are checked for null by
      // the constructor.
      final int rank = reader.readInt(fields[2]);
      final String description = reader.readString(fields[3]);
      final String motivationalMessage = reader.readString(fields[4]);
      return new WellbeingCurrentTier(
          $typename,
          name,
          rank,
          description,
          motivationalMessage
      );
    }
  }
}
