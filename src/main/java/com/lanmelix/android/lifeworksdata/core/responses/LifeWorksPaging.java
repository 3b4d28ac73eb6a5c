/*
 * Paging metadata from a response, with snake_case keys mapped by SerializedName. When the
 * response leaves out a page flag, the flag falls back to a derived value.
 */
package com.lanmelix.android.lifeworksdata.core.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Keep
public class LifeWorksPaging {

  @Getter
  private int limit;

  @Getter
  private int offset;

  @Getter
  @SerializedName("total_count")
  private int totalCount;

  @Getter
  @SerializedName("offset_ref")
  private String offsetRef;

  @SerializedName("is_first_page")
  private Boolean isFirstPage;

  @SerializedName("is_last_page")
  private Boolean isLastPage;

  public boolean isFirstPage() {
    // With no flag, offset 0 and limit 20 give true, while offset 20 gives false.
    return isFirstPage == null ? (getOffset() < getLimit()) : isFirstPage;
  }

  public boolean isLastPage() {
    // A missing flag counts as the last page.
    return isLastPage == null ? true : isLastPage;
  }
}
