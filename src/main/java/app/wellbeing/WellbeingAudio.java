package app.wellbeing;

import java.util.Collections;

/**
 * Audio reference with a required url and an optional title. The fourth table argument is true
 * only for title, the one value stored without w4.r_2.b.
 */
public class WellbeingAudio {
  final static u4.q_2[] fields = {
    u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    u4.q_2.h("title", "title", null, true, Collections.emptyList()),
    u4.q_2.h("url", "url", null, false, Collections.emptyList())
  };

  final String typeName;

  final String title;

  final String url;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public WellbeingAudio(
      String typeName,
      String title,
      String url
  ) {
    this.typeName = w4.r_2.b(typeName, "__typename == null");
    this.title = title;
    this.url = w4.r_2.b(url, "url == null");
  }

  public String getTitle() {
    return this.title;
  }

  public String getUrl() {
    return this.url;
  }

  public w4.n_2 marshaller() {
    return new w4.n_2() {
      @Override
      public void a(w4.p_2 writer) {
        writer.a(fields[0], typeName);
        writer.a(fields[1], title);
        writer.a(fields[2], url);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "WellbeingAudio{"
        + "__typename=" + typeName + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WellbeingAudio) {
      WellbeingAudio that = (WellbeingAudio) o;
      // title is compared null-safely and hashed as 0 when null. Two instances without a title are
      // therefore equal when __typename and url match.
      return this.typeName.equals(that.typeName)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && this.url.equals(that.url);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typeName.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class WellbeingAudioMapper implements w4.m_2<WellbeingAudio> {
    @Override
    public WellbeingAudio a(w4.o_2 reader) {
      final String $typename = reader.a(fields[0]);
      // title goes straight to the constructor, which stores it without w4.r_2.b.
      final String title = reader.a(fields[1]);
      final String url = reader.a(fields[2]);
      return new WellbeingAudio(
          $typename,
          title,
          url
      );
    }
  }
}
