/*
 * Immutable input value carrying a single program id, built through Builder and written by the
 * marshaller as one ID-scalar field. equals compares the id string and hashCode caches a value
 * derived from it.
 */
package app.survey.model;

import java.io.IOException;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ProgramIdentifier implements InputType {
  private final String programId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  /**
   * Package-private; Builder.build() checks the id for null before calling it.
   */
  ProgramIdentifier(String programId) {
    this.programId = programId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /* returns marshaller that writes these fields to the given writer */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("programId", ScalarType.ID, ProgramIdentifier.this.programId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgramIdentifier) {
      ProgramIdentifier that = (ProgramIdentifier) o;
      return this.programId.equals(that.programId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Single-field case: h = 1000003 ^ programId.hashCode(); for programId "a" (hash 97) that is
    // 1000003 ^ 97 = 999970.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= programId.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String programId;

    Builder() {
    }

    public Builder setProgramId(String programId) {
      this.programId = programId;
      return this;
    }

    /**
     * build() throws on a null id; an empty string passes the check.
     */
    public ProgramIdentifier build() {
      Utils.checkNotNull(programId, "programId == null");
      return new ProgramIdentifier(programId);
    }
  }
}
