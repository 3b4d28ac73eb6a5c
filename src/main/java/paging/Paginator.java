/*
 * Tracks an offset and limit for paged requests and merges them into query maps. withPaging copies
 * the query, sets the current offset and limit, then drops entries with null values; nextPage
 * advances the offset by one limit.
 */
package paging;

import com.lanmelix.android.lifeworksdata.core.PagingDefaults;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import querymap.QueryParams;

/**
 * Helper class to handle paginating.
 */
public final class Paginator {
  private int limit = PagingDefaults.DEFAULT_PAGE_SIZE.intValue();
  private int offset = PagingDefaults.DEFAULT_PAGE_OFFSET.intValue();

  @Inject
  public Paginator() {

  }

  public Paginator(final int limit, final int offset) {
    this.limit = limit;
    this.offset = offset;
  }

  /**
   * The input map is not modified. Keys keep their insertion order, and an existing offset or
   * limit key keeps its position but takes the paginator's value.
   */
  public final Map<String, Object> withPaging(final Map<String, ? extends Object> query) {
    Map<String, Object> pagingQuery = new LinkedHashMap<>(query);

    pagingQuery.put("offset", getOffset());
    pagingQuery.put("limit", getLimit());

    Map<String, Object> newMap = new LinkedHashMap<>();

    // Removing any null query values.
    for (final Map.Entry<String, Object> entry : pagingQuery.entrySet()) {
      if (entry.getValue() != null) {
        newMap.put(entry.getKey(), entry.getValue());
      }
    }

    return newMap;
  }

  public final Map<String, Object> buildQuery(final QueryParams query) {
    final Map<String, Object> queryMap = query.build();
    return withPaging(queryMap);
  }

  public final int getLimit() {
    return limit;
  }

  public final int getOffset() {
    return offset;
  }

  public final boolean isAtStart() {
    return offset == 0;
  }

  public final void nextPage() {
    // Example: limit 20 and offset 0 give offset 20, then 40 on the next call.
    offset = offset + limit;
  }

  public final void clearOffset() {
    offset = 0;
  }

  public final void restoreDefaultOffset() {
    offset = PagingDefaults.DEFAULT_PAGE_OFFSET.intValue();
  }
}
