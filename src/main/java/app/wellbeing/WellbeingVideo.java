/*
 * Holds one video entry decoded from a GraphQL response. The nested mapper reads the four string
 * fields by index from a ResponseReader and passes them to the constructor, and marshaller()
 * writes them back in the same order. typename and url are required, while title and hlsUrl may be
 * null, and equals, hashCode and toString handle both cases. The string form and the hash are
 * cached lazily in volatile fields.
 */
package app.wellbeing;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WellbeingVideo {
  /**
   * Index order is shared with marshal and map. The optional flags mark title and hlsUrl as
   * nullable, matching the two constructor arguments stored without a check.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("hlsUrl", "hlsUrl", null, true, Collections.emptyList())
  };

  final String typename;

  final String title;

  final String url;

  final String hlsUrl;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  /**
   * Kept apart from hashCodeCache because 0 can be a real hash. It is written last, so a thread
   * that sees true also sees the value.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * title and hlsUrl are stored as given and may be null. Only typename and url go through
   * Utils.checkNotNull.
   */
  public WellbeingVideo(String typename, String title, String url, String hlsUrl) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = title;
    this.url = Utils.checkNotNull(url, "url == null");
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

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], title);
        writer.writeString(fields[2], url);
        writer.writeString(fields[3], hlsUrl);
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
      // title and hlsUrl are compared null-safely, so two videos with no hlsUrl are equal when the
      // other fields match.
      return this.typename.equals(that.typename)
          && (this.title == null ? that.title == null : this.title.equals(that.title))
          && this.url.equals(that.url)
          && (this.hlsUrl == null ? that.hlsUrl == null : this.hlsUrl.equals(that.hlsUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using 0
    // for a null title or hlsUrl. Every field is final, so a race between threads only recomputes
    // the same value.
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

  public static final class WellbeingVideoMapper implements ResponseFieldMapper<WellbeingVideo> {
    @Override
    public WellbeingVideo map(ResponseReader responseReader) {
      final String typename = responseReader.readString(fields[0]);
      final String title = responseReader.readString(fields[1]);
      // A missing url reaches the constructor as null and fails its check there, while a missing
      // title or hlsUrl passes through as null.
      final String url = responseReader.readString(fields[2]);
      final String hlsUrl = responseReader.readString(fields[3]);
      return new WellbeingVideo(typename, title, url, hlsUrl);
    }
  }
}
