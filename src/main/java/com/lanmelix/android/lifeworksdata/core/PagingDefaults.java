/*
 * Shared paging defaults: pages of 20 items starting at offset 0.
 */
package com.lanmelix.android.lifeworksdata.core;

public final class PagingDefaults {
    public static final Integer DEFAULT_PAGE_SIZE = 20;
    public static final Integer DEFAULT_PAGE_OFFSET = 0;
}
