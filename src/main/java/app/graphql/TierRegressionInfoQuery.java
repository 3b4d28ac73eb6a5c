/*
 * Declares a parameterless GraphQL query for tier regression info, plus immutable value classes
 * that mirror each level of its selection set: Data, TierRegressionInfo, Image, Font, Color,
 * TierTimePeriod and DateRange. A response enters through the parse overloads and reaches
 * SimpleOperationResponseParser, which drives Data.DataMapper. Each mapper reads its own FIELDS
 * descriptors and hands nested objects to a child mapper it holds, so the tree is built from the
 * leaves up. The reverse path runs through marshaller(), where each class writes its scalars and
 * delegates nested objects to their own marshallers. Each class's FIELDS array, constructor,
 * mapper and marshaller must stay in step with the query document. Equality and hashing compare
 * all fields by value, and the hash and string forms are cached on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.survey.model.ScalarType;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the raw and the wrapped data type, and the variables are the empty
 * Operation.Variables, which matches a query declared with no arguments.
 */
@SuppressWarnings("all")
public final class TierRegressionInfoQuery implements Query<TierRegressionInfoQuery.Data, TierRegressionInfoQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); OperationRequestBodyComposer reads it through this
   * query object when it composes a request body.
   */
  public static final String OPERATION_ID = "b75cee86881c5af04f4519a2e0dc2f7b8d6914f497b6c381a478ae9a27a0fead";

  /**
   * The selection set is written indented for readability and collapsed to one line once, at class
   * load, by QueryDocumentMinifier. Every field named here, including each __typename, has a
   * matching ResponseField in the nested classes below. Adding or removing a field here without
   * changing those arrays, constructors, mappers and marshallers leaves the parsed objects out of
   * step with what the request asks for.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TierRegressionInfo {\n"
    + "  tierRegressionInfo {\n"
    + "    __typename\n"
    + "    image {\n"
    + "      __typename\n"
    + "      url\n"
    + "      font {\n"
    + "        __typename\n"
    + "        color {\n"
    + "          __typename\n"
    + "          name\n"
    + "          hexCode\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "    timePeriods {\n"
    + "      __typename\n"
    + "      isCurrent\n"
    + "      timePeriod {\n"
    + "        __typename\n"
    + "        from\n"
    + "        to\n"
    + "      }\n"
    + "      pointsEarned\n"
    + "      pointGoal\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * A single shared instance, so name() returns the same object on each call; its string matches
   * the operation name declared in QUERY_DOCUMENT, and the two must change together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TierRegressionInfo";
    }
  };

  /**
   * The query takes no arguments, so the library's shared empty variables are used. Any variable
   * added to the document would need a real Variables implementation here.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call; that mapper builds its whole chain of nested mappers
   * when it is constructed.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * The raw and wrapped types are the same class, so there is nothing to convert and the argument
   * is returned as given.
   */
  @NotNull
  @Override
  public Data wrapData(@Nullable Data data) {
    return data;
  }

  /**
   * Delegates to OperationRequestBodyComposer; the two flags choose whether persisted-query mode
   * is used and whether the full query text is included.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the response from source
   * and maps its data object through responseFieldMapper(), using scalarTypeAdapters to convert
   * custom scalars such as the DateRange dates.
   */
  @Override
  public Response<TierRegressionInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so the stream-based overload can consume them.
   */
  @Override
  public Response<TierRegressionInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT rather than caller-supplied adapters for custom scalars.
   */
  @Override
  public Response<TierRegressionInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TierRegressionInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags: persisted-query mode off and the full document always included.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed response, holding the single top-level tierRegressionInfo object or null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forObject("tierRegressionInfo", "tierRegressionInfo", null, true, Collections.emptyList())
    };

    @Nullable
    final TierRegressionInfo tierRegressionInfo;

    /**
     * Cached toString result, built on first call; volatile so a value written by one thread is
     * visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode == 0 cannot mean
     * "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable TierRegressionInfo tierRegressionInfo) {
      this.tierRegressionInfo = tierRegressionInfo;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null tierRegressionInfo is written as an explicit null object instead of calling
          // marshaller() on a missing value.
          writer.writeObject(Data.FIELDS[0], tierRegressionInfo != null ? tierRegressionInfo.marshaller() : null);
        }
      };
    }

    /**
     * Returns the root object, which is null when the response carried none.
     */
    @Nullable
    public TierRegressionInfo getTierRegressionInfo2() {
      return this.tierRegressionInfo;
    }

    @Override
    public String toString() {
      // The fields are final, so the cached string never goes stale. Two threads racing here build
      // equal strings, and either result may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "tierRegressionInfo=" + tierRegressionInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects that both hold null are equal.
        return ((this.tierRegressionInfo == null) ? (that.tierRegressionInfo == null) : this.tierRegressionInfo.equals(that.tierRegressionInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash. With a null tierRegressionInfo: h = 1 * 1000003 = 1000003, then 1000003 ^ 0
      // = 1000003. The value is stored before the volatile flag is set, so a thread that sees the
      // flag as true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (tierRegressionInfo == null) ? 0 : tierRegressionInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final TierRegressionInfo.TierRegressionInfoMapper tierRegressionInfoMapper = new TierRegressionInfo.TierRegressionInfoMapper();

      @NotNull
      @Override
      public Data map(@NotNull ResponseReader reader) {
        // The ObjectReader callback runs only when the response holds a non-null object at this
        // field; otherwise readObject yields null and Data gets a null child.
        final TierRegressionInfo tierRegressionInfo = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<TierRegressionInfo>() {
          @Override
          public TierRegressionInfo read(@NotNull ResponseReader reader) {
            return tierRegressionInfoMapper.map(reader);
          }
        });
        return new Data(tierRegressionInfo);
      }
    }
  }

  /**
   * Middle level of the tree: a required __typename, an optional Image and a required list of
   * TierTimePeriod entries.
   */
  public static class TierRegressionInfo {
    /**
     * Indexes 0 to 2 are referenced by position in the marshaller and the mapper, so reordering
     * this array means updating both. Image is optional (true), but the timePeriods list itself is
     * required (false).
     */
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.Companion.forObject("image", "image", null, true, Collections.emptyList()),
      ResponseField.Companion.forList("timePeriods", "timePeriods", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Image image;

    @NotNull
    final List<TierTimePeriod> timePeriods;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TierRegressionInfo(@NotNull String __typename, @Nullable Image image,
        @NotNull List<TierTimePeriod> timePeriods) {
      // Utils.checkNotNull fails with the given message if __typename or timePeriods is null, so a
      // response missing either one cannot produce an object; a null image is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = image;
      this.timePeriods = Utils.checkNotNull(timePeriods, "timePeriods == null");
    }

    public Image getImage() {
      return this.image;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(TierRegressionInfo.FIELDS[0], __typename);
          writer.writeObject(TierRegressionInfo.FIELDS[1], image != null ? image.marshaller() : null);
          // Each element is cast to TierTimePeriod and written through its own marshaller, so
          // every element must be non-null.
          writer.writeList(TierRegressionInfo.FIELDS[2], timePeriods, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NotNull List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TierTimePeriod) item).marshaller());
              }
            }
          });
        }
      };
    }

    @NotNull
    public List<TierTimePeriod> getTimePeriods() {
      return this.timePeriods;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TierRegressionInfo{"
          + "__typename=" + __typename + ", "
          + "image=" + image + ", "
          + "timePeriods=" + timePeriods
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TierRegressionInfo) {
        TierRegressionInfo that = (TierRegressionInfo) o;
        // List.equals compares element by element in order, so the same periods in a different
        // order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && this.timePeriods.equals(that.timePeriods);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003, then mixes in one field's hash with XOR; int overflow
      // wraps around, which only scrambles the bits further. With three fields: h = ((1000003 ^ t)
      // * 1000003 ^ i) * 1000003 ^ p.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes, each of which is memoized in its
        // TierTimePeriod.
        h ^= timePeriods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper for Image and one for TierTimePeriod; the second is reused for every
     * list element.
     */
    public static final class TierRegressionInfoMapper implements ResponseFieldMapper<TierRegressionInfo> {
      final Image.ImageMapper imageMapper = new Image.ImageMapper();

      final TierTimePeriod.TierTimePeriodMapper tierTimePeriodMapper = new TierTimePeriod.TierTimePeriodMapper();

      @NotNull
      @Override
      public TierRegressionInfo map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(TierRegressionInfo.FIELDS[0]);
        final Image image = reader.readObject(TierRegressionInfo.FIELDS[1], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(@NotNull ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element, and each element is read as an object
        // through tierTimePeriodMapper. A null list reaches the constructor, which rejects it.
        final List<TierTimePeriod> timePeriods = reader.readList(TierRegressionInfo.FIELDS[2], new ResponseReader.ListReader<TierTimePeriod>() {
          @Override
          public TierTimePeriod read(@NotNull ResponseReader.ListItemReader listItemReader) {
            TierTimePeriod listItem = listItemReader.readObject(new ResponseReader.ObjectReader<TierTimePeriod>() {
              @Override
              public TierTimePeriod read(@NotNull ResponseReader reader) {
                return tierTimePeriodMapper.map(reader);
              }
            });
            return listItem;
          }
        });
        // Construction fails here if the response lacked __typename or timePeriods.
        return new TierRegressionInfo(__typename, image, timePeriods);
      }
    }
  }

  /**
   * An image reference: a required url string and an optional Font carrying color information.
   */
  public static class Image {
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.Companion.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.Companion.forObject("font", "font", null, true, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String url;

    @Nullable
    final Font font;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The url is required, so a response without it fails here; font may be null.
     */
    public Image(@NotNull String __typename, @NotNull String url, @Nullable Font font) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.font = font;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(Image.FIELDS[0], __typename);
          writer.writeString(Image.FIELDS[1], url);
          // Writes an explicit null object when there is no font.
          writer.writeObject(Image.FIELDS[2], font != null ? font.marshaller() : null);
        }
      };
    }

    @NotNull
    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "font=" + font
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && ((this.font == null) ? (that.font == null) : this.font.equals(that.font));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= (font == null) ? 0 : font.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      final Font.FontMapper fontMapper = new Font.FontMapper();

      @NotNull
      @Override
      public Image map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(Image.FIELDS[0]);
        final String url = reader.readString(Image.FIELDS[1]);
        // fontMapper runs only for a non-null font object.
        final Font font = reader.readObject(Image.FIELDS[2], new ResponseReader.ObjectReader<Font>() {
          @Override
          public Font read(@NotNull ResponseReader reader) {
            return fontMapper.map(reader);
          }
        });
        return new Image(__typename, url, font);
      }
    }
  }

  /**
   * Font holds only __typename and an optional Color.
   */
  public static class Font {
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.Companion.forObject("color", "color", null, true, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Color color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null color is kept as is.
     */
    public Font(@NotNull String __typename, @Nullable Color color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(Font.FIELDS[0], __typename);
          writer.writeObject(Font.FIELDS[1], color != null ? color.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Font{"
          + "__typename=" + __typename + ", "
          + "color=" + color
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Font) {
        Font that = (Font) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FontMapper implements ResponseFieldMapper<Font> {
      final Color.ColorMapper colorMapper = new Color.ColorMapper();

      @NotNull
      @Override
      public Font map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(Font.FIELDS[0]);
        final Color color = reader.readObject(Font.FIELDS[1], new ResponseReader.ObjectReader<Color>() {
          @Override
          public Color read(@NotNull ResponseReader reader) {
            return colorMapper.map(reader);
          }
        });
        return new Font(__typename, color);
      }
    }
  }

  /**
   * Color keeps name and hexCode as the raw strings from the response; nothing here parses or
   * validates hexCode.
   */
  public static class Color {
    /**
     * name is optional (true) while hexCode is required (false), matching the nullability of the
     * fields and the constructor checks.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.Companion.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.Companion.forString("hexCode", "hexCode", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String name;

    @NotNull
    final String hexCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Color(@NotNull String __typename, @Nullable String name, @NotNull String hexCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      // A null hexCode fails here, whereas a null name is stored unchanged.
      this.hexCode = Utils.checkNotNull(hexCode, "hexCode == null");
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(Color.FIELDS[0], __typename);
          // A null name is written as an explicit null string.
          writer.writeString(Color.FIELDS[1], name);
          writer.writeString(Color.FIELDS[2], hexCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Color{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "hexCode=" + hexCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Color) {
        Color that = (Color) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.hexCode.equals(that.hexCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= this.hexCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ColorMapper implements ResponseFieldMapper<Color> {
      @NotNull
      @Override
      public Color map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(Color.FIELDS[0]);
        // name may come back null; hexCode is read the same way, but the constructor rejects a
        // null value.
        final String name = reader.readString(Color.FIELDS[1]);
        final String hexCode = reader.readString(Color.FIELDS[2]);
        return new Color(__typename, name, hexCode);
      }
    }
  }

  /**
   * One period entry in the tier list: every field except __typename is optional, so boxed types
   * are used and null can be told apart from false or 0.
   */
  public static class TierTimePeriod {
    /**
     * forBoolean and forInt descriptors make the reader return Boolean and Integer values, and
     * indexes 0 to 4 must match the marshaller and mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.Companion.forBoolean("isCurrent", "isCurrent", null, true, Collections.emptyList()),
      ResponseField.Companion.forObject("timePeriod", "timePeriod", null, true, Collections.emptyList()),
      ResponseField.Companion.forInt("pointsEarned", "pointsEarned", null, true, Collections.emptyList()),
      ResponseField.Companion.forInt("pointGoal", "pointGoal", null, true, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null means the response carried no value; unboxing it directly throws NullPointerException.
     */
    @Nullable
    final Boolean isCurrent;

    @Nullable
    final DateRange timePeriod;

    /**
     * Boxed so that an absent value stays null instead of becoming 0.
     */
    @Nullable
    final Integer pointsEarned;

    @Nullable
    final Integer pointGoal;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TierTimePeriod(@NotNull String __typename, @Nullable Boolean isCurrent,
        @Nullable DateRange timePeriod, @Nullable Integer pointsEarned,
        @Nullable Integer pointGoal) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isCurrent = isCurrent;
      this.timePeriod = timePeriod;
      this.pointsEarned = pointsEarned;
      this.pointGoal = pointGoal;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(TierTimePeriod.FIELDS[0], __typename);
          writer.writeBoolean(TierTimePeriod.FIELDS[1], isCurrent);
          writer.writeObject(TierTimePeriod.FIELDS[2], timePeriod != null ? timePeriod.marshaller() : null);
          writer.writeInt(TierTimePeriod.FIELDS[3], pointsEarned);
          writer.writeInt(TierTimePeriod.FIELDS[4], pointGoal);
        }
      };
    }

    @Nullable
    public Boolean getIsCurrent() {
      return this.isCurrent;
    }

    @Nullable
    public DateRange getTimePeriod() {
      return this.timePeriod;
    }

    /**
     * Returns null when the server sent no value; callers that do arithmetic with it must check
     * for null first.
     */
    @Nullable
    public Integer getPointsEarned() {
      return this.pointsEarned;
    }

    @Nullable
    public Integer getPointGoal() {
      return this.pointGoal;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is TimePeriod, not the class name, which matters when searching log
        // output.
        $toString = "TimePeriod{"
          + "__typename=" + __typename + ", "
          + "isCurrent=" + isCurrent + ", "
          + "timePeriod=" + timePeriod + ", "
          + "pointsEarned=" + pointsEarned + ", "
          + "pointGoal=" + pointGoal
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TierTimePeriod) {
        TierTimePeriod that = (TierTimePeriod) o;
        return this.__typename.equals(that.__typename)
         && ((this.isCurrent == null) ? (that.isCurrent == null) : this.isCurrent.equals(that.isCurrent))
         && ((this.timePeriod == null) ? (that.timePeriod == null) : this.timePeriod.equals(that.timePeriod))
         && ((this.pointsEarned == null) ? (that.pointsEarned == null) : this.pointsEarned.equals(that.pointsEarned))
         && ((this.pointGoal == null) ? (that.pointGoal == null) : this.pointGoal.equals(that.pointGoal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR chain over five fields; each null field contributes 0 to the XOR
      // step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (isCurrent == null) ? 0 : isCurrent.hashCode();
        h *= 1000003;
        h ^= (timePeriod == null) ? 0 : timePeriod.hashCode();
        h *= 1000003;
        h ^= (pointsEarned == null) ? 0 : pointsEarned.hashCode();
        h *= 1000003;
        h ^= (pointGoal == null) ? 0 : pointGoal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TierTimePeriodMapper implements ResponseFieldMapper<TierTimePeriod> {
      final DateRange.DateRangeMapper dateRangeMapper = new DateRange.DateRangeMapper();

      @NotNull
      @Override
      public TierTimePeriod map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(TierTimePeriod.FIELDS[0]);
        final Boolean isCurrent = reader.readBoolean(TierTimePeriod.FIELDS[1]);
        // The nested DateRange is built by dateRangeMapper only when timePeriod is present;
        // otherwise it stays null.
        final DateRange timePeriod = reader.readObject(TierTimePeriod.FIELDS[2], new ResponseReader.ObjectReader<DateRange>() {
          @Override
          public DateRange read(@NotNull ResponseReader reader) {
            return dateRangeMapper.map(reader);
          }
        });
        // readInt yields an Integer, which is null when the value is absent.
        final Integer pointsEarned = reader.readInt(TierTimePeriod.FIELDS[3]);
        final Integer pointGoal = reader.readInt(TierTimePeriod.FIELDS[4]);
        return new TierTimePeriod(__typename, isCurrent, timePeriod, pointsEarned, pointGoal);
      }
    }
  }

  /**
   * A pair of required dates decoded from a custom date-time scalar.
   */
  public static class DateRange {
    /**
     * forCustomType ties indexes 1 and 2 to ScalarType.GRAPHQLDATETIME, which selects the adapter
     * in ScalarTypeAdapters. Both entries are later cast to CustomTypeField, so they must remain
     * custom-type descriptors.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.Companion.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.Companion.forCustomType("from", "from", null, false, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
      ResponseField.Companion.forCustomType("to", "to", null, false, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * java.util.Date is mutable and the getters return this same instance, so callers must not
     * modify it; a change would alter equals results while the memoized hash stays the same.
     */
    @NotNull
    final Date from;

    @NotNull
    final Date to;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DateRange(@NotNull String __typename, @NotNull Date from, @NotNull Date to) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both dates are required; the constructor does not compare from with to.
      this.from = Utils.checkNotNull(from, "from == null");
      this.to = Utils.checkNotNull(to, "to == null");
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(DateRange.FIELDS[0], __typename);
          // writeCustom turns each Date back into its wire form through the adapter for the scalar
          // type.
          writer.writeCustom((ResponseField.CustomTypeField) DateRange.FIELDS[1], from);
          writer.writeCustom((ResponseField.CustomTypeField) DateRange.FIELDS[2], to);
        }
      };
    }

    @NotNull
    public Date getFrom() {
      return this.from;
    }

    @NotNull
    public Date getTo() {
      return this.to;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is TimePeriod1, not the class name.
        $toString = "TimePeriod1{"
          + "__typename=" + __typename + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DateRange) {
        DateRange that = (DateRange) o;
        return this.__typename.equals(that.__typename)
         && this.from.equals(that.from)
         && this.to.equals(that.to);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Date.hashCode depends on the time value, so two ranges with equal instants and typename
      // hash the same.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.from.hashCode();
        h *= 1000003;
        h ^= this.to.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DateRangeMapper implements ResponseFieldMapper<DateRange> {
      @NotNull
      @Override
      public DateRange map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString(DateRange.FIELDS[0]);
        // readCustomType converts the raw value through the configured adapter and returns an
        // Object; the cast assumes that adapter produces a java.util.Date, and any other type
        // throws ClassCastException here.
        final Date from = (Date) reader.readCustomType((ResponseField.CustomTypeField) DateRange.FIELDS[1]);
        final Date to = (Date) reader.readCustomType((ResponseField.CustomTypeField) DateRange.FIELDS[2]);
        // If either date is missing, construction fails on the null check.
        return new DateRange(__typename, from, to);
      }
    }
  }
}
