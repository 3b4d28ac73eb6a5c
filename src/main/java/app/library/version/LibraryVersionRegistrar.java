package app.library.version;

import android.content.Context;

import com.google.firebase.components.Dependency;

/** Component to add library version information to the container. */
public class LibraryVersionRegistrar {

  /**
   * Registers a library and its version to a component container.
   *
   * @param libraryName name of registered library
   * @param version version of the library
   */
  public static com.google.firebase.components.Component<?> registerVersion(
      String libraryName, String version) {
    // The value is built here, so a null name or version throws at registration time.
    return com.google.firebase.components.Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * Registers a library and its version to a component container.
   *
   * @param libraryName name of registered library
   * @param versionProvider a provider to resolve the version from an Android context
   */
  public static com.google.firebase.components.Component<?> registerVersionWithContext(
      String libraryName, ContextVersionProvider<Context> versionProvider) {
    // Deferred: the provider runs only when the container builds this value, using the Context it
    // supplies. A null resolved version throws at that point.
    return com.google.firebase.components.Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(container -> createVersion(libraryName, versionProvider, container))
        .build();
  }

  private static LibraryVersion createVersion(
      String libraryName, ContextVersionProvider versionProvider, com.google.firebase.components.ComponentContainer container) {
    return LibraryVersion.create(libraryName, versionProvider
        .resolve(container.get(Context.class)));
  }

  /**
   * Allows resolving a version from an Android Context.
   *
   * @param <T> should be an Android context
   */
  public interface ContextVersionProvider<T> {
    /**
     * Must return a non-null version.
     */
    String resolve(T context);
  }
}
