/*
 * Passes group reads, group updates and group requests for a company straight to GroupsApi and
 * returns its Singles as they are. No caching, scheduling or validation happens here, so threading
 * and error handling come from the GroupsApi implementation.
 */
package app.groups2;

import app.groups.api.GroupsApi;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.groups.parameters.GroupIds;
import com.lanmelix.android.lifeworksdata.groups.responses.GroupsWrapper;

import io.reactivex.Single;

import java.util.Map;

public class GroupsRepository {
   private GroupsApi service;

   public GroupsRepository(GroupsApi service) {
      this.service = service;
   }

   public Single<LifeWorksResponse<GroupsWrapper>> getGroups(String companyId, Map<String, Object> fields) {
      return this.service.getGroups(companyId, fields);
   }

   /**
    * groupIds travels alongside the inputData map, and both are forwarded unmodified.
    */
   public Single<LifeWorksResponse<Object>> updateGroups(String companyId, Map<String, Object> inputData, GroupIds groupIds) {
      return this.service.updateGroups(companyId, inputData, groupIds);
   }

   public Single<LifeWorksResponse<Object>> sendGroupRequest(String companyId, String message, Map<String, Object> inputData) {
      return this.service.sendGroupRequest(companyId, message, inputData);
   }
}
