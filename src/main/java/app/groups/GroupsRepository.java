/*
 * Thin pass-through to the web source of the same simple name in app.groups2. Each call forwards
 * the employee number and request headers unchanged and applies the factory's network transformer.
 * Nothing is cached.
 */
package app.groups;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.groups.parameters.GroupIds;
import com.lanmelix.android.lifeworksdata.groups.responses.GroupsWrapper;


import io.reactivex.Single;

import java.util.Map;

import app.rx.TransformerFactory;

public class GroupsRepository {

	/**
	 * Written fully qualified because the web source's class has the same simple name as this
	 * class.
	 */
	private app.groups2.GroupsRepository webSource;

	private TransformerFactory transformerFactory;

	public GroupsRepository(
		app.groups2.GroupsRepository webSource,
		TransformerFactory transformerFactory
	) {
		this.webSource = webSource;
		this.transformerFactory = transformerFactory;
	}

	public Single<LifeWorksResponse<GroupsWrapper>> fetchGroups(String employeeNumber, Map<String, Object> headers) {
		return this.webSource.getGroups(employeeNumber, headers).compose(this.transformerFactory.getNetworkTransformer());
	}

	/**
	 * Forwards to the web source's updateGroups with the given GroupIds, and returns a response
	 * whose body is untyped Object.
	 */
	public Single<LifeWorksResponse<Object>> fetchGroupsByIds(
		String employeeNumber,
		Map<String, Object> headers,
		GroupIds groupIds
	) {
		return this.webSource.updateGroups(employeeNumber, headers, groupIds)
			.compose(this.transformerFactory.getNetworkTransformer());
	}

	/**
	 * The group key travels as its own argument to sendGroupRequest, next to the employee number
	 * and the headers.
	 */
	public Single<LifeWorksResponse<Object>> fetchGroupsByKey(String employeeNumber, String groupKey, Map<String, Object> headers) {
		return this.webSource.sendGroupRequest(employeeNumber, groupKey, headers).compose(this.transformerFactory.getNetworkTransformer());
	}
}
