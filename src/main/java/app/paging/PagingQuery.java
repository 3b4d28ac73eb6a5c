/*
 * Tracks page size and the server's offset reference for paged requests; while no offset is set,
 * the next request is the first page.
 */
package app.paging;

import com.lanmelix.android.lifeworksdata.core.PagingDefaults;

import java.util.Map;

import javax.inject.Inject;

public class PagingQuery {

    private int limit = PagingDefaults.DEFAULT_PAGE_SIZE;
    private String offsetRef;

    @Inject
    public PagingQuery() {
    }

    public PagingQuery(Integer limit) {
        this.limit = limit;
    }

    /**
     * Changes and returns the caller's map: limit 10 with offsetRef "abc" adds limit=10 and
     * offset_ref=abc.
     */
    public Map<String, Object> addPagingParams(Map<String, Object> options) {
        options.put("limit", limit);
        if (offsetRef != null) {
            options.put("offset_ref", offsetRef);
        }
        return options;
    }

    public boolean isFirstPage() {
        return offsetRef == null;
    }

    public void resetOffset() {
        offsetRef = null;
    }

    public void setOffsetRef(String offsetRef) {
        this.offsetRef = offsetRef;
    }
}
