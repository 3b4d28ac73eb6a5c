/*
 * Turns a GroupsApi into a GroupsRepository via AppModule.groupsWebSource; get() resolves the API
 * provider on each call.
 */
package di;

import javax.inject.Provider;
import app.groups.api.GroupsApi;
import app.groups2.GroupsRepository;

public final class GroupsRepositoryFactory implements dagger.internal.Factory<GroupsRepository> {
  private final Provider<GroupsApi> groupsApiProvider;

  public GroupsRepositoryFactory(Provider<GroupsApi> groupsApiProvider) {
    this.groupsApiProvider = groupsApiProvider;
  }

  public static GroupsRepositoryFactory create(Provider<GroupsApi> groupsApiProvider) {
    return new GroupsRepositoryFactory(groupsApiProvider);
  }

  public static GroupsRepository provideGroupsRepository(GroupsApi groupsApi) {
    // Throws NullPointerException when the module method returns null rather than injecting it;
    // the GroupsApi is the type GroupsApiFactory builds.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.groupsWebSource(groupsApi));
  }

  @Override
  public GroupsRepository get() {
    return provideGroupsRepository(groupsApiProvider.get());
  }
}
