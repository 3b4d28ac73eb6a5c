/*
 * Pairs a library name with its version; create builds the LibraryVersionValue implementation.
 */
package app.library.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/** A Library Version. */
@AutoValue
abstract class LibraryVersion {

  static LibraryVersion create(String libraryName, String version) {
    return new LibraryVersionValue(libraryName, version);
  }

  @Nonnull
  public abstract String getLibraryName();

  @Nonnull
  public abstract String getVersion();
}
