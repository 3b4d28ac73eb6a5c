package app.survey.model;

import java.io.IOException;

import u4.j_2;
import u4.k_2;
import w4.f_2;
import w4.g_2;
import w4.r_2;

/**
 * Answer to one scale question. contentItemId is required, seenByUser is false unless set, and
 * scalePointId is optional.
 */
public final class ScaleQuestionInteraction implements k_2 {
  private final String contentItemId;

  private final boolean seenByUser;

  private final j_2<String> scalePointId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  ScaleQuestionInteraction(String contentItemId, boolean seenByUser, j_2<String> scalePointId) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.scalePointId = scalePointId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /* returns marshaller that writes these fields to the given writer */
  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) throws IOException {
        writer.c("contentItemId", ScalarType.ID, ScaleQuestionInteraction.this.contentItemId);
        writer.f("seenByUser", ScaleQuestionInteraction.this.seenByUser);
        // scalePointId is written as an ID scalar only when its wrapper is flagged. A flagged null
        // is sent as null, and an unflagged value is omitted.
        if (ScaleQuestionInteraction.this.scalePointId.b) {
          writer.c("scalePointId", ScalarType.ID, ScaleQuestionInteraction.this.scalePointId.a != null ? ScaleQuestionInteraction.this.scalePointId.a : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScaleQuestionInteraction) {
      ScaleQuestionInteraction that = (ScaleQuestionInteraction) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser
       && this.scalePointId.equals(that.scalePointId);
    }
    return false;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= contentItemId.hashCode();
      h *= 1000003;
      // Booleans hash to 1231 for true and 1237 for false, so seenByUser changes the result.
      h ^= Boolean.valueOf(seenByUser).hashCode();
      h *= 1000003;
      h ^= scalePointId.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String contentItemId;

    private boolean seenByUser;

    private j_2<String> scalePointId = j_2.a();

    Builder() {
    }

    public Builder setContentItemId(String contentItemId) {
      this.contentItemId = contentItemId;
      return this;
    }

    public Builder setSeenByUser(boolean seenByUser) {
      this.seenByUser = seenByUser;
      return this;
    }

    /**
     * Each call replaces the earlier wrapper, so the last value set wins.
     */
    public Builder setScalePointId(String scalePointId) {
      this.scalePointId = j_2.b(scalePointId);
      return this;
    }

    public ScaleQuestionInteraction build() {
      r_2.b(contentItemId, "contentItemId == null");
      return new ScaleQuestionInteraction(contentItemId, seenByUser, scalePointId);
    }
  }
}
