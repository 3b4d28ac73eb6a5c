package app.library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The process-wide set of library versions registered outside a component container. */
public final class CompanyDataManager {

  private static final CompanyDataManager INSTANCE = new CompanyDataManager();

  private final Set<LibraryVersion> registeredVersions = new HashSet<>();

  public static CompanyDataManager getInstance() {
    return INSTANCE;
  }

  public Set<LibraryVersion> getRegisteredVersions() {
    return Collections.unmodifiableSet(registeredVersions);
  }
}
