package di;

import app.groups.GroupsApi;
import app.groups2.GroupsRepository;

public final class GroupsRepositoryFactory implements hw.e_2<GroupsRepository> {
  /**
   * Static entry point that takes the API directly, so no Provider is resolved here.
   */
  public static GroupsRepository provideGroupsRepository(GroupsApi groupsApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideGroupsRepository(groupsApi));
  }
}
