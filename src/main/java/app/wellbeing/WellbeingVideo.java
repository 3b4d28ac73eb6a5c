package app.wellbeing;

import java.util.Collections;

/**
 * Immutable video entry holding a required url and an optional title and hlsUrl. Its fields array
 * is indexed by position in both the marshaller and the mapper.
 */
public class WellbeingVideo {
  final static u4.q_2[] fields = {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("title", "title", null, true, Collections.emptyList()),
      u4.q_2.h("url", "url", null, false, Collections.emptyList()),
      u4.q_2.h("hlsUrl", "hlsUrl", null, true, Collections.emptyList())
  };

  final String typename;

  final String title;

  final String url;

  final String hlsUrl;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * title and hlsUrl are stored as given and may be null. Only typename and url go through
   * w4.r_2.b.
   */
  public WellbeingVideo(String typename, String title, String url, String hlsUrl) {
    this.typename = w4.r_2.b(typename, "__typename == null");
    this.title = title;
    this.url = w4.r_2.b(url, "url == null");
    this.hlsUrl = hlsUrl;
  }

  public String title() {
    return this.title;
  }

  public String url() {
    return this.url;
  }

  public String hlsUrl() {
    return this.hlsUrl;
  }

  /**
   * Nulls in the optional fields are written as null, in fields order.
   */
  public w4.n_2 marshaller() {
    return new w4.n_2() {
      @Override
      public void a(w4.p_2 writer) {
        writer.a(fields[0], typename);
        writer.a(fields[1], title);
        writer.a(fields[2], url);
        writer.a(fields[3], hlsUrl);
      }
    };
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "WellbeingVideo{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
          + "hlsUrl=" + hlsUrl
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WellbeingVideo) {
      WellbeingVideo that = (WellbeingVideo) o;
      return this.typename.equals(that.typename)
          && (this.title == null ? that.title == null : this.title.equals(that.title))
          && this.url.equals(that.url)
          && (this.hlsUrl == null ? that.hlsUrl == null : this.hlsUrl.equals(that.hlsUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as the other classes. A null title or hlsUrl contributes 0,
    // consistent with equals treating two nulls as equal.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      h *= 1000003;
      h ^= (hlsUrl == null) ? 0 : hlsUrl.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  /**
   * Reads in fields order. Optional values arrive as null and are kept as null by the constructor.
   */
  public static final class WellbeingVideoMapper implements w4.m_2<WellbeingVideo> {
    @Override
    public WellbeingVideo a(w4.o_2 responseReader) {
      final String typename = responseReader.a(fields[0]);
      final String title = responseReader.a(fields[1]);
      final String url = responseReader.a(fields[2]);
      final String hlsUrl = responseReader.a(fields[3]);
      return new WellbeingVideo(typename, title, url, hlsUrl);
    }
  }
}
