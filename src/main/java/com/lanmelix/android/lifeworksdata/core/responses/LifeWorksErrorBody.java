/*
 * Error payload with an optional numeric code and a message, read through Lombok getters; @Keep
 * keeps it through code shrinking.
 */
package com.lanmelix.android.lifeworksdata.core.responses;

import androidx.annotation.Keep;

import lombok.Getter;

@Keep
@Getter
public final class LifeWorksErrorBody {

  private Integer code;
  private String message;

  public static final class Companion {

    private Companion() {
    }
  }

  public static final LifeWorksErrorBody.Companion Companion =
      new LifeWorksErrorBody.Companion();
}
