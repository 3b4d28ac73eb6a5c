/*
 * Immutable input value naming a module by its program id and module id. Builder requires both
 * before build() constructs it; the marshaller writes the pair as ID scalars in the order
 * programId, moduleId, and equals and hashCode compare and mix both strings.
 */
package app.survey.model;

import java.io.IOException;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ModuleIdentifier implements InputType {
  private final String programId;

  private final String moduleId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  /**
   * Package-private; Builder.build() checks both fields for null before calling it, and equals and
   * hashCode dereference them without checks.
   */
  ModuleIdentifier(String programId, String moduleId) {
    this.programId = programId;
    this.moduleId = moduleId;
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
        writer.writeCustom("programId", ScalarType.ID, ModuleIdentifier.this.programId);
        writer.writeCustom("moduleId", ScalarType.ID, ModuleIdentifier.this.moduleId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModuleIdentifier) {
      ModuleIdentifier that = (ModuleIdentifier) o;
      return this.programId.equals(that.programId)
       && this.moduleId.equals(that.moduleId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Trace: h = 1 * 1000003 = 1000003, XOR programId's hash, multiply by 1000003 again with int
    // overflow wrapping, then XOR moduleId's hash; because of this order, swapping the two ids
    // generally yields a different hash.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= programId.hashCode();
      h *= 1000003;
      h ^= moduleId.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String programId;

    private String moduleId;

    Builder() {
    }

    /**
     * The id of the program
     */
    public Builder setProgramId(String programId) {
      this.programId = programId;
      return this;
    }

    /**
     * The id of the module
     */
    public Builder setModuleId(String moduleId) {
      this.moduleId = moduleId;
      return this;
    }

    /**
     * Both ids are checked in turn, so a builder missing both fails on programId first.
     */
    public ModuleIdentifier build() {
      Utils.checkNotNull(programId, "programId == null");
      Utils.checkNotNull(moduleId, "moduleId == null");
      return new ModuleIdentifier(programId, moduleId);
    }
  }
}
