/*
 * Concrete LibraryVersion that throws NullPointerException for a null name or version, so neither
 * getter ever returns null. Equality and hashing both use exactly those two fields.
 */
package app.library.version;

import javax.annotation.Nonnull;

final class LibraryVersionValue extends LibraryVersion {

  private final String libraryName;
  private final String version;

  LibraryVersionValue(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's values are read through its getters, so it can be any LibraryVersion
    // implementation, not only this class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash; int overflow simply
    // wraps. Because equals uses the same two fields, equal values always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
