/*
 * Builds a Firebase component that describes library versions as space-separated name/version
 * pairs. Through createComponent, the container supplies the set of registered LibraryVersion
 * entries. That set is joined once, in the constructor. The CompanyDataManager extras are read
 * again and joined on every describe call.
 */
package app.library.version;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/** version describer implementation that stores library versions. */
public class LibraryVersionComponent implements VersionDescriber {

  private final String versionSummary;
  private final CompanyDataManager extras;

  LibraryVersionComponent(Set<LibraryVersion> registeredVersions, CompanyDataManager extras) {
    // The registered set is joined here, once, instead of on every describe call.
    this.versionSummary = joinLibraries(registeredVersions);
    this.extras = extras;
  }

  public static com.google.firebase.components.Component<VersionDescriber> getComponent() {
    return com.google.firebase.components.Component.builder(VersionDescriber.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(LibraryVersionComponent::createComponent)
        .build();
  }

  private static VersionDescriber createComponent(com.google.firebase.components.ComponentContainer container) {
    Set<LibraryVersion> registeredVersions = container.setOf(LibraryVersion.class);
    return new LibraryVersionComponent(registeredVersions, CompanyDataManager.getInstance());
  }

  /** @return a string with the concatenation of all the libraries registered. */
  private static String joinLibraries(Set<LibraryVersion> registeredVersions) {
    StringBuilder output = new StringBuilder();
    Iterator<LibraryVersion> versions = registeredVersions.iterator();
    while (versions.hasNext()) {
      LibraryVersion library = versions.next();
      output.append(library.getLibraryName());
      output.append('/');
      output.append(library.getVersion());
      // A space is added only between entries, so two libraries give "a/1 b/2" with no trailing
      // space. An empty set gives an empty string, and the order follows the set's iterator.
      if (versions.hasNext()) {
        output.append(' ');
      }
    }
    return output.toString();
  }

  @Override
  public String describe() {
    // Returning early when there are no extras avoids a trailing space. Otherwise the result is
    // the summary, one space, then the extras' pairs.
    if(extras.getRegisteredVersions().isEmpty()){
      return versionSummary;
    }
    return versionSummary + " " + joinLibraries(extras.getRegisteredVersions());
  }
}
