package app.survey.model;

import java.io.IOException;
import java.util.List;

/**
 * Adds an optional list of choice ids to the seen flag. build() requires contentItemId, and
 * seenByUser defaults to false.
 */
public final class ContentItemChoices implements u4.k_2 {
  private final String contentItemId;

  private final boolean seenByUser;

  private final u4.j_2<List<String>> choices;

  private transient volatile boolean $hashCode$$exportedAsName$memoize$;

  private transient volatile int $hashCode$;

  ContentItemChoices(String contentItemId, boolean seenByUser, u4.j_2<List<String>> choices) {
    this.contentItemId = contentItemId;
    this.seenByUser = seenByUser;
    this.choices = choices;
  }

  public String getContentItemId() {
    return this.contentItemId;
  }

  /**
   * Returns the wrapper's a field directly, whether or not its b flag is set.
   */
  public List<String> getChoices() {
    return this.choices.a;
  }

  @Override
  public w4.f_2 a() {
    return new w4.f_2() {
    @Override
      public void a(w4.g_2 writer) throws IOException {

        writer.c("contentItemId", ScalarType.ID, contentItemId);
        writer.f("seenByUser", seenByUser);
        if (choices.b) {
          // With b set but a null, d gets null instead of a list writer. Each present choice goes
          // out as ScalarType.ID in list order.
          writer.d("choices", choices.a != null ? new w4.g_2.b_2() {
    @Override
          public void a(w4.g_2.a_2 listItemWriter) throws IOException {
            for (String $item : choices.a) {
              listItemWriter.a(ScalarType.ID, $item);
            }
          }
          } : null);
        }
      }
    };
  }

  public static final class Builder {

    private String contentItemId;

    private boolean seenByUser;

    private u4.j_2<List<String>> choices = u4.j_2.a();

    Builder() {
    }

    public Builder contentItemId(String contentItemId) {
      this.contentItemId = contentItemId;
      return this;
    }

    public Builder seenByUser(boolean seenByUser) {
      this.seenByUser = seenByUser;
      return this;
    }

    public Builder choices(List<String> choices) {
      this.choices = u4.j_2.b(choices);
      return this;
    }

    public ContentItemChoices build() {
      w4.r_2.b(contentItemId, "contentItemId == null");
      return new ContentItemChoices(contentItemId, seenByUser, choices);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentItemChoices) {
      ContentItemChoices that = (ContentItemChoices) o;
      return this.contentItemId.equals(that.contentItemId)
       && this.seenByUser == that.seenByUser
       && this.choices.equals(that.choices);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash even
    // though it is XORed in the middle.
    if (!$hashCode$$exportedAsName$memoize$) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= contentItemId.hashCode();
      h$ *= 1000003;
      h$ ^= Boolean.valueOf(seenByUser).hashCode();
      h$ *= 1000003;
      h$ ^= choices.hashCode();
      $hashCode$ = h$;
      $hashCode$$exportedAsName$memoize$ = true;
    }
    return $hashCode$;
  }
}
