/*
 * Holds one tier definition from a GraphQL fragment and converts it between Apollo's response
 * reader and writer, using FIELDS by index on both sides. All four values are required: name and
 * __typename are null-checked, and rank and points are primitive ints.
 */
package app.wellbeing;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Fragment AllTier on TierDefinition: one tier of the tier scheme, with the points it takes.
 */
public class WellbeingAllTier {
  /**
   * Every entry is declared non-null, matching the primitive int fields and the checks in the
   * constructor.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forInt("rank", "rank", null, false, Collections.emptyList()),
    ResponseField.forInt("points", "points", null, false, Collections.emptyList())
  };

  final String typename;

  final String name;

  final int rank;

  final int points;

  public WellbeingAllTier(String typename, String name, int rank, int points) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.rank = rank;
    this.points = points;
  }

  public String name() {
    return this.name;
  }

  public int rank() {
    return this.rank;
  }

  public int points() {
    return this.points;
  }

  /**
   * Returns the same value as rank(). points() and getPoints() pair the same way.
   */
  public int getRank() {
    return this.rank;
  }

  public int getPoints() {
    return this.points;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], name);
        writer.writeInt(FIELDS[2], rank);
        writer.writeInt(FIELDS[3], points);
      }
    };
  }

  public static final class WellbeingAllTierMapper implements ResponseFieldMapper<WellbeingAllTier> {
    @Override
    public WellbeingAllTier map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String name = reader.readString(FIELDS[1]);
      // readInt yields an Integer that is unboxed here, so a null rank or points throws
      // NullPointerException before the constructor runs.
      final int rank = reader.readInt(FIELDS[2]);
      final int points = reader.readInt(FIELDS[3]);
      return new WellbeingAllTier(typename, name, rank, points);
    }
  }
}
