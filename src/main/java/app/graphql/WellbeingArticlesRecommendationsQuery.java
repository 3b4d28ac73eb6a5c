/*
 * Defines a GraphQL query that asks the server for recommended articles, limited by the int
 * variable first, and turns the JSON reply into a tree of final-field value objects. The outer
 * class hands the Apollo runtime the query text, name, fixed id and variables, and builds request
 * bodies through OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which drives DataMapper. Each nested type pairs a FIELDS array
 * with a Mapper that reads fields by index and a marshaller that writes them back in the same
 * index order, so Data, RecommendedArticles, Recommendation, HeroImage, Author and Image mirror
 * the nesting of the selection set. Each value object builds its toString and hashCode once, on
 * first call, and reuses them.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.survey.model.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument untouched.
 */
public final class WellbeingArticlesRecommendationsQuery implements Query<WellbeingArticlesRecommendationsQuery.Data, WellbeingArticlesRecommendationsQuery.Data, WellbeingArticlesRecommendationsQuery.Variables> {
  /**
   * Minified once, when the class is loaded. The nesting of this text must match the nested
   * classes and their FIELDS arrays, because the mappers read only the keys listed in FIELDS. A
   * field added here without a matching ResponseField and mapper step is sent in the query but
   * never read from the reply.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "query WellbeingArticlesRecommendations($first: Int!) {\n"
      + "  recommendedArticles(select: {first: $first}) {\n"
      + "    __typename\n"
      + "    recommendations {\n"
      + "      __typename\n"
      + "      contentItemId\n"
      + "      title\n"
      + "      heroImage {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      author {\n"
      + "        __typename\n"
      + "        name\n"
      + "        surname\n"
      + "        jobTitle\n"
      + "        image {\n"
      + "          __typename\n"
      + "          url\n"
      + "        }\n"
      + "      }\n"
      + "      lastModificationDate\n"
      + "      url\n"
      + "      categoryTitle\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single anonymous instance holding a constant name; name() returns this same object on every
   * call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "WellbeingArticlesRecommendations";
    }
  };

  /**
   * Set once in the constructor and never replaced; it is the only per-instance state of the
   * query.
   */
  private final WellbeingArticlesRecommendationsQuery.Variables variables;

  /**
   * No range check is made here, so zero or a negative count is passed to the server as given.
   */
  public WellbeingArticlesRecommendationsQuery(int first) {
    variables = new WellbeingArticlesRecommendationsQuery.Variables(first);
  }

  @Override
  public String operationId() {
    // A fixed identifier string. Nothing in this class derives it from OPERATION_DOCUMENT, so
    // editing the query text leaves this value as it is.
    return "60b6ca4fdacdc68b9b3439c3aafaabeb2b49362c36c149edcacc9d83cac6080e";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public WellbeingArticlesRecommendationsQuery.Data wrapData(
      WellbeingArticlesRecommendationsQuery.Data data) {
    return data;
  }

  @Override
  public WellbeingArticlesRecommendationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<WellbeingArticlesRecommendationsQuery.Data> responseFieldMapper() {
    // A new mapper is built on each call. Mappers hold only their child mappers and keep no state
    // from earlier replies.
    return new WellbeingArticlesRecommendationsQuery.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer serialises this operation, with its variables coming from Variables.marshaller.
    // Both flags are passed through unchanged and decide whether the query text and the
    // persisted-query option go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<WellbeingArticlesRecommendationsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<WellbeingArticlesRecommendationsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing. All four parse overloads therefore share one parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<WellbeingArticlesRecommendationsQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. The String and Date casts in RecommendationMapper
    // depend on which adapters are in use.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<WellbeingArticlesRecommendationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags false and true: the body always carries the full query text and never requests
    // persisted-query handling. The no-argument overload below does the same with the default
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single variable twice: as an int for the marshaller and boxed in valueMap for
   * valueMap(). The constructor is package-private, so outside code gets an instance only through
   * the query constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final int first;

    /**
     * Marked transient, so Java serialization skips it. LinkedHashMap keeps insertion order, which
     * only matters if more variables are added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int first) {
      this.first = first;
      // The key must stay equal to $first in the document and to variableName in Data.FIELDS, or
      // the argument will not resolve.
      this.valueMap.put("first", first);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes from the int field, not from valueMap. Both come from the same constructor
          // argument, so they agree.
          writer.writeInt("first", first);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single entry, recommendedArticles, marked optional by true. Its argument map nests
     * as select, then first, then {kind: Variable, variableName: first}, which tells the runtime
     * that the argument's value is taken from the query variable named first rather than given
     * literally.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("recommendedArticles", "recommendedArticles", new UnmodifiableMapBuilder<String, Object>(1)
        .put("select", new UnmodifiableMapBuilder<String, Object>(1)
          .put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "first")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server sends null, because the field is optional.
     */
    final RecommendedArticles recommendedArticles;

    /**
     * Built on the first toString call and then reused. Being transient, it starts as null again
     * in a deserialized copy.
     */
    private transient volatile String toStringCache;

    /**
     * Valid only once hashCodeComputed is true; until then it holds the default 0.
     */
    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(RecommendedArticles recommendedArticles) {
      this.recommendedArticles = recommendedArticles;
    }

    public RecommendedArticles getRecommendedArticles() {
      return recommendedArticles;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // With a null child, writeObject receives a null marshaller and the field is written as
          // null.
          writer.writeObject(FIELDS[0], recommendedArticles != null ? recommendedArticles.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. Both produce equal text, and whichever
      // write lands last is kept.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "recommendedArticles=" + recommendedArticles
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects with null recommendedArticles are equal.
        return (this.recommendedArticles == null) ? (that.recommendedArticles == null) : this.recommendedArticles.equals(that.recommendedArticles);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag. Both are volatile, so a thread that sees the flag as
      // true also sees the stored value. Example: with null recommendedArticles, h becomes 1 ×
      // 1000003 = 1000003, XOR 0 gives 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (recommendedArticles == null) ? 0 : recommendedArticles.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final RecommendedArticles.RecommendedArticlesMapper recommendedArticlesMapper = new RecommendedArticles.RecommendedArticlesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader runs only when the JSON holds an object for this field. For a null
        // value, readObject yields null and the nested mapper is not called.
        final RecommendedArticles recommendedArticles = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<RecommendedArticles>() {
          @Override
          public RecommendedArticles read(ResponseReader reader) {
            return recommendedArticlesMapper.map(reader);
          }
        });
        return new Data(recommendedArticles);
      }
    }
  }

  public static class RecommendedArticles {
    /**
     * The index order here is the contract shared by the mapper and the marshaller: 0 is the
     * required __typename and 1 is the optional recommendations list.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("recommendations", "recommendations", null, true, Collections.emptyList())
    };

    final String typename;

    final List<Recommendation> recommendations;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public RecommendedArticles(String typename, List<Recommendation> recommendations) {
      // Utils.checkNotNull throws a NullPointerException with this message. As a result, a reply
      // lacking __typename fails while it is being mapped, instead of producing a half-filled
      // object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recommendations = recommendations;
    }

    public List<Recommendation> getRecommendations() {
      return recommendations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The custom ListWriter hands each element's own marshaller to the item writer, so
          // nested Recommendation objects are written recursively.
          writer.writeList(FIELDS[1], recommendations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list cast is needed because the ListWriter callback receives an untyped
              // List. The list passed in is the recommendations field itself, and items are
              // written in list order.
              for (Recommendation item : (List<Recommendation>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RecommendedArticles{"
          + "__typename=" + typename + ", "
          + "recommendations=" + recommendations
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendedArticles) {
        RecommendedArticles that = (RecommendedArticles) o;
        // typename is non-null by construction, so it is compared directly. The list comparison
        // uses List.equals, which needs the same elements in the same order.
        return this.typename.equals(that.typename)
         && (this.recommendations == null ? that.recommendations == null : this.recommendations.equals(that.recommendations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same per-field scheme as Data: multiply by 1000003, then XOR in the field hash,
      // with int overflow wrapping. The list hash depends on element order and on each
      // Recommendation.hashCode.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (recommendations == null) ? 0 : recommendations.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class RecommendedArticlesMapper implements ResponseFieldMapper<RecommendedArticles> {
      /**
       * One child mapper is shared by every element of the list.
       */
      final Recommendation.RecommendationMapper recommendationMapper = new Recommendation.RecommendationMapper();

      @Override
      public RecommendedArticles map(ResponseReader reader) {
        final String typename = reader.readString(RecommendedArticles.FIELDS[0]);
        // readList calls read once per JSON array element. For a null array the result is null,
        // which the constructor accepts.
        final List<Recommendation> recommendations = reader.readList(RecommendedArticles.FIELDS[1], new ResponseReader.ListReader<Recommendation>() {
          @Override
          public Recommendation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Recommendation>() {
              @Override
              public Recommendation read(ResponseReader reader) {
                return recommendationMapper.map(reader);
              }
            });
          }
        });
        return new RecommendedArticles(typename, recommendations);
      }
    }
  }

  public static class Recommendation {
    /**
     * Eight fields; the mapper and the marshaller both address them by index 0 to 7, so reordering
     * here breaks both. contentItemId and lastModificationDate are custom scalars, converted
     * through ScalarTypeAdapters using ScalarType.ID and ScalarType.GRAPHQLDATETIME. Indices 0 to
     * 2 are required; the rest are optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("contentItemId", "contentItemId", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forObject("heroImage", "heroImage", null, true, Collections.emptyList()),
      ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
      ResponseField.forCustomType("lastModificationDate", "lastModificationDate", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("categoryTitle", "categoryTitle", null, true, Collections.emptyList())
    };

    final String typename;

    final String contentItemId;

    final String title;

    final HeroImage heroImage;

    final Author author;

    final Date lastModificationDate;

    final String url;

    final String categoryTitle;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Recommendation(String typename, String contentItemId, String title, HeroImage heroImage,
        Author author, Date lastModificationDate, String url, String categoryTitle) {
      // Only typename, contentItemId and title are checked. The other five may be null, matching
      // their optional flags in FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentItemId = Utils.checkNotNull(contentItemId, "contentItemId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.heroImage = heroImage;
      this.author = author;
      this.lastModificationDate = lastModificationDate;
      this.url = url;
      this.categoryTitle = categoryTitle;
    }

    public String getContentItemId() {
      return contentItemId;
    }

    public HeroImage getHeroImage() {
      return heroImage;
    }

    public Author getAuthor() {
      return author;
    }

    public Date getLastModificationDate() {
      return lastModificationDate;
    }

    public String getCategoryTitle() {
      return categoryTitle;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is needed because writeCustom takes a CustomTypeField, the subtype built by
          // forCustomType. Casting a field made with forString would fail.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], contentItemId);
          writer.writeString(FIELDS[2], title);
          writer.writeObject(FIELDS[3], heroImage != null ? heroImage.marshaller() : null);
          writer.writeObject(FIELDS[4], author != null ? author.marshaller() : null);
          // The date is converted back to its wire form through the scalar adapters; null is
          // written as null.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], lastModificationDate);
          writer.writeString(FIELDS[6], url);
          writer.writeString(FIELDS[7], categoryTitle);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Recommendation{"
          + "__typename=" + typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "title=" + title + ", "
          + "heroImage=" + heroImage + ", "
          + "author=" + author + ", "
          + "lastModificationDate=" + lastModificationDate + ", "
          + "url=" + url + ", "
          + "categoryTitle=" + categoryTitle
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommendation) {
        Recommendation that = (Recommendation) o;
        // Required fields are compared directly and optional ones null-safely. Date.equals
        // compares the millisecond instant.
        return this.typename.equals(that.typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.title.equals(that.title)
         && (this.heroImage == null ? that.heroImage == null : this.heroImage.equals(that.heroImage))
         && (this.author == null ? that.author == null : this.author.equals(that.author))
         && (this.lastModificationDate == null ? that.lastModificationDate == null : this.lastModificationDate.equals(that.lastModificationDate))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.categoryTitle == null ? that.categoryTitle == null : this.categoryTitle.equals(that.categoryTitle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-and-XOR rounds, one per field in FIELDS order. Any null optional field
      // contributes 0 to its round.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (heroImage == null) ? 0 : heroImage.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (lastModificationDate == null) ? 0 : lastModificationDate.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (categoryTitle == null) ? 0 : categoryTitle.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class RecommendationMapper implements ResponseFieldMapper<Recommendation> {
      /**
       * Both child mappers are created once and reused for every recommendation in the list.
       */
      final HeroImage.HeroImageMapper heroImageMapper = new HeroImage.HeroImageMapper();

      final Author.AuthorMapper authorMapper = new Author.AuthorMapper();

      @Override
      public Recommendation map(ResponseReader reader) {
        final String typename = reader.readString(Recommendation.FIELDS[0]);
        // The cast assumes the ID adapter yields a String. An adapter that returns another type
        // makes this line throw ClassCastException.
        final String contentItemId = (String) reader.readCustomType((ResponseField.CustomTypeField) Recommendation.FIELDS[1]);
        final String title = reader.readString(Recommendation.FIELDS[2]);
        final HeroImage heroImage = reader.readObject(Recommendation.FIELDS[3], new ResponseReader.ObjectReader<HeroImage>() {
          @Override
          public HeroImage read(ResponseReader reader) {
            return heroImageMapper.map(reader);
          }
        });
        final Author author = reader.readObject(Recommendation.FIELDS[4], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorMapper.map(reader);
          }
        });
        // The cast assumes the date-time adapter yields a java.util.Date. A missing value gives
        // null, which the field allows.
        final Date lastModificationDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) Recommendation.FIELDS[5]);
        final String url = reader.readString(Recommendation.FIELDS[6]);
        final String categoryTitle = reader.readString(Recommendation.FIELDS[7]);
        // The constructor throws NullPointerException if typename, contentItemId or title came
        // back null, so one bad item fails the whole mapping.
        return new Recommendation(typename, contentItemId, title, heroImage, author, lastModificationDate, url, categoryTitle);
      }
    }
  }

  public static class HeroImage {
    /**
     * Both fields are required; the constructor below enforces this with checkNotNull.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * A reply whose heroImage object lacks url fails here with NullPointerException. A missing
     * heroImage object leaves the parent field null instead, and this constructor is never
     * reached.
     */
    public HeroImage(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "HeroImage{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeroImage) {
        HeroImage that = (HeroImage) o;
        // Both fields are non-null by construction, so plain equals suffices.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: ((1 × 1000003) XOR typename hash) × 1000003 XOR url hash, where the
      // multiplication wraps on int overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class HeroImageMapper implements ResponseFieldMapper<HeroImage> {
      @Override
      public HeroImage map(ResponseReader reader) {
        final String typename = reader.readString(HeroImage.FIELDS[0]);
        // Reads by index; index 1 must stay the url entry of FIELDS.
        final String url = reader.readString(HeroImage.FIELDS[1]);
        return new HeroImage(typename, url);
      }
    }
  }

  public static class Author {
    /**
     * name and surname are required; jobTitle and the nested image are optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("surname", "surname", null, false, Collections.emptyList()),
      ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.emptyList())
    };

    final String typename;

    final String name;

    final String surname;

    final String jobTitle;

    final Image image;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * The three required strings are checked. jobTitle and image may be null.
     */
    public Author(String typename, String name, String surname, String jobTitle, Image image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.surname = Utils.checkNotNull(surname, "surname == null");
      this.jobTitle = jobTitle;
      this.image = image;
    }

    public String getName() {
      return name;
    }

    public String getSurname() {
      return surname;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], surname);
          writer.writeString(FIELDS[3], jobTitle);
          // With a null image, a null marshaller is passed and the field is written as null.
          writer.writeObject(FIELDS[4], image != null ? image.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Author{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "surname=" + surname + ", "
          + "jobTitle=" + jobTitle + ", "
          + "image=" + image
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // Required strings are compared directly; jobTitle and image are compared null-safely.
        // Image.equals compares typename and url.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.surname.equals(that.surname)
         && (this.jobTitle == null ? that.jobTitle == null : this.jobTitle.equals(that.jobTitle))
         && (this.image == null ? that.image == null : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds in FIELDS order; a null jobTitle or image adds 0 in its round.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= surname.hashCode();
        h *= 1000003;
        h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class AuthorMapper implements ResponseFieldMapper<Author> {
      /**
       * Created once per AuthorMapper and reused for each author read.
       */
      final Image.ImageMapper imageMapper = new Image.ImageMapper();

      @Override
      public Author map(ResponseReader reader) {
        final String typename = reader.readString(Author.FIELDS[0]);
        final String name = reader.readString(Author.FIELDS[1]);
        final String surname = reader.readString(Author.FIELDS[2]);
        // Optional field: readString returns null when the value is absent, and the constructor
        // keeps that null.
        final String jobTitle = reader.readString(Author.FIELDS[3]);
        final Image image = reader.readObject(Author.FIELDS[4], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageMapper.map(reader);
          }
        });
        // Throws NullPointerException here if typename, name or surname is null.
        return new Author(typename, name, surname, jobTitle, image);
      }
    }
  }

  public static class Image {
    /**
     * Has the same shape as HeroImage but is a separate class reached only through Author, so a
     * change to one does not affect the other.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required. A reply with an image object lacking url fails at this point.
     */
    public Image(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Image{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round hash as HeroImage. An Image and a HeroImage with equal fields hash alike
      // but are never equal, because equals checks the class.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ImageMapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(Image.FIELDS[0]);
        final String url = reader.readString(Image.FIELDS[1]);
        // Built only when the author's image object is present. Otherwise AuthorMapper's
        // readObject returns null without calling this mapper.
        return new Image(typename, url);
      }
    }
  }
}
