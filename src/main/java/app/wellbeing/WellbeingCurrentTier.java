package app.wellbeing;

import java.util.Collections;

/**
 * Current tier with every field required. The table, marshaller and mapper share one index order,
 * so fields[n] must change together in all three.
 */
public class WellbeingCurrentTier {
  final static u4.q_2[] fields = {
    u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u4.q_2.h("name", "name", null, false, Collections.emptyList()),
    u4.q_2.e("rank", "rank", null, false, Collections.emptyList()),
    u4.q_2.h("description", "description", null, false, Collections.emptyList()),
    u4.q_2.h("motivationalMessage", "motivationalMessage", null, false, Collections.emptyList())
  };

  final String typeName;

  final String name;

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
    this.typeName = w4.r_2.b(typeName, "__typename == null");
    this.name = w4.r_2.b(name, "name == null");
    // rank is stored as read, with no range check; nothing here ties it to name or orders tiers by
    // it.
    this.rank = rank;
    this.description = w4.r_2.b(description, "description == null");
    this.motivationalMessage = w4.r_2.b(motivationalMessage, "motivationalMessage == null");
  }

  public String getName() {
    return this.name;
  }

  public int getRank() {
    return this.rank;
  }

  public w4.n_2 marshaller() {
    return new w4.n_2() {
      @Override
      public void a(w4.p_2 writer) {
        writer.a(fields[0], typeName);
        writer.a(fields[1], name);
        writer.d(fields[2], rank);
        writer.a(fields[3], description);
        writer.a(fields[4], motivationalMessage);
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
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // An int folds in as its own value, the same as Integer.hashCode; rank 2 XORs in 2.
      h ^= rank;
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= motivationalMessage.hashCode();
      $hashCode = h;
      // The hash is stored before the volatile flag is set, so a thread that sees the flag also
      // sees the hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class WellbeingCurrentTierMapper implements w4.m_2<WellbeingCurrentTier> {
    @Override
    public WellbeingCurrentTier a(w4.o_2 reader) {
      final String $typename = reader.a(fields[0]);
      final String name = reader.a(fields[1]);
      final int rank = reader.f(fields[2]);
      final String description = reader.a(fields[3]);
      final String motivationalMessage = reader.a(fields[4]);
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
