/*
 * Holds an audio entry's typename, url and optional title. WellbeingAudioMapper and marshaller()
 * both read the same three-entry fields table by index, so they must change together, and toString
 * and hashCode are cached as in the other response types.
 */
package app.wellbeing;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Audio reference with a required url and an optional title. The fourth table argument is true
 * only for title, the one value stored without Utils.checkNotNull.
 */
public class WellbeingAudio {
  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forString("url", "url", null, false, Collections.emptyList())
  };

  final String typeName;

  final String title;

  final String url;

  /**
   * Built once on the first toString call; a null title prints as "null".
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public WellbeingAudio(
      String typeName,
      String title,
      String url
  ) {
    this.typeName = Utils.checkNotNull(typeName, "__typename == null");
    this.title = title;
    this.url = Utils.checkNotNull(url, "url == null");
  }

  public String getTitle() {
    return this.title;
  }

  public String getUrl() {
    return this.url;
  }

  /**
   * Writes the three entries in table order, and a null title is written as a null string.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typeName);
        writer.writeString(fields[1], title);
        writer.writeString(fields[2], url);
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
      // A missing title contributes 0 after the multiply step, so the url hash is still mixed in
      // normally.
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class WellbeingAudioMapper implements ResponseFieldMapper<WellbeingAudio> {
    @Override
    public WellbeingAudio map(ResponseReader reader) {
      final String $typename = reader.readString(fields[0]);
      // title goes straight to the constructor, which stores it without Utils.checkNotNull.
      final String title = reader.readString(fields[1]);
      // A missing url is not caught here; it is rejected by the constructor with "url == null".
      final String url = reader.readString(fields[2]);
      return new WellbeingAudio(
          $typename,
          title,
          url
      );
    }
  }
}
