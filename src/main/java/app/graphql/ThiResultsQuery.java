/*
 * Describes a GraphQL query that takes no variables and asks for one totalHealthIndexResult
 * object, then turns a JSON response into an immutable tree of value objects: Data holds a
 * TotalHealthIndexResult, which holds a Score (with a Bracket and its Color) and a list of
 * Article. The parse overloads all end in SimpleOperationResponseParser, which gets
 * Data.DataMapper from responseFieldMapper. Each mapper reads its fields through the FIELDS array
 * of its class and calls the mapper of each nested object. Each value class also has a marshaller
 * that writes the same FIELDS entries back out, nesting child marshallers, and lazily caches its
 * hashCode and toString.
 */
package app.graphql;

import app.survey.model.ScalarType;
import java.util.Collections;
import java.util.List;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData hands back its
 * argument; Operation.Variables is the variables type because the query declares no arguments.
 */
public final class ThiResultsQuery implements Query<ThiResultsQuery.Data, ThiResultsQuery.Data, Operation.Variables> {

  /**
   * The raw GraphQL document, as specified by the query itself
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ThiResults {\n"
      + "  totalHealthIndexResult {\n"
      + "    __typename\n"
      + "    score {\n"
      + "      __typename\n"
      + "      percentage\n"
      + "      bracket {\n"
      + "        __typename\n"
      + "        bracketId\n"
      + "        description\n"
      + "        color {\n"
      + "          __typename\n"
      + "          hexCode\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    title\n"
      + "    subtitle\n"
      + "    summary\n"
      + "    articles {\n"
      + "      __typename\n"
      + "      title\n"
      + "      body\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance, so name() returns the same object on every call and for every query
   * instance.
   */
  public static final OperationName OPERATION_NAME =
    new OperationName() {
      @Override
      public String name() {
        return "ThiResults";
      }
    };

  /**
   * The document declares no variables, so the library's shared empty variables are used and
   * nothing is ever added; every instance of this query sends the same variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the type parameters make the raw and wrapped data the same class; no copy
    // is made.
    return data;
  }

  /**
   * Hash identifying this operation.
   */
  @Override
  public String operationId() {
    // A constant returned unchanged; nothing here derives it from QUERY_DOCUMENT, so editing the
    // document text does not update it and the two can fall out of step.
    return "83de49cf0a62f38d24f2cc4a6571dcf59ef812a555d1bb4b7c65ae7d8a8a9a85";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh DataMapper per call, each building its own chain of child mappers through its field
    // initializers.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean useCache, boolean planOnly, ScalarTypeAdapters executionContext) {
    // Request composition goes through the library composer with this query, so the body is built
    // from queryDocument(), variables() and name() above.
    return OperationRequestBodyComposer.compose(this, useCache, planOnly, executionContext);
  }

  @Override
  public Response<ThiResultsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end here; the parser uses responseFieldMapper() to build
    // Data from the response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ThiResultsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ThiResultsQuery.Data> parse(BufferedSource source) throws IOException {
    // With no adapters given, the library defaults decide how the ID custom scalar in Bracket is
    // read.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ThiResultsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two boolean flags of the three-argument overload to false and true, in the order
    // of its useCache and planOnly parameters; the overload below does the same with the default
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Value object for one entry of the articles list; all three fields are required and checked at
   * construction.
   */
  public static class Article {
    /**
     * The marshaller and ArticleMapper index by this order: 0 is __typename, 1 title, 2 body. The
     * fourth argument, false, marks each field as not optional, matching the null checks in the
     * constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String body;

    /**
     * Filled on the first toString call. The fields are final, so the string never goes stale; two
     * threads racing may each build it, with equal results.
     */
    private transient volatile String cachedToString;

    /**
     * Holds the memoized hash; it is read only after hashCodeMemoized is true.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Article(String typename, String title, String body) {
      // Each argument passes Utils.checkNotNull, which fails with the given message on null, so
      // equals, hashCode and toString can call methods on the fields without guards.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = Utils.checkNotNull(body, "body == null");
    }

    public String body() {
      return body;
    }

    /**
     * Writes this object's fields to the given writer.
     */
    public ResponseFieldMarshaller marshaller() {
      // A new marshaller per call; it reads the fields at marshal time, and since they are final,
      // every marshaller for one Article writes the same values.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], body);
        }
      };
    }

    public String title() {
      return title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Article) {
        Article that = (Article) o;
        // Compares all three fields, __typename included, so two articles whose __typename strings
        // differ are unequal even with the same title and body.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash; int overflow wraps silently. Using the same fields as equals keeps
        // equal objects at equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        // cachedHashCode is written before the volatile flag, so a thread that sees
        // hashCodeMemoized true also sees the stored hash; swapping these two lines could let
        // another thread return 0.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Article{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "body=" + body
          + "}";
      }
      return cachedToString;
    }

    public static final class ArticleMapper implements ResponseFieldMapper<Article> {
      @Override
      public Article map(ResponseReader reader) {
        // Reads each field by its FIELDS entry and hands the values to the constructor, whose
        // checks reject any null read for these fields.
        String typename = reader.readString(FIELDS[0]);
        String title = reader.readString(FIELDS[1]);
        String body = reader.readString(FIELDS[2]);
        return new Article(typename, title, body);
      }
    }
  }

  /**
   * Value object for a bracket's color; both fields are required.
   */
  public static class Color {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("hexCode", "hexCode", null, false, Collections.emptyList())
    };

    final String typename;

    final String hexCode;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments are null-checked, so the unguarded calls in equals and hashCode are sound.
     */
    public Color(String typename, String hexCode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hexCode = Utils.checkNotNull(hexCode, "hexCode == null");
    }

    public String hexCode() {
      return hexCode;
    }

    /**
     * Writes this object's fields to the given writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], hexCode);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Color) {
        Color that = (Color) o;
        return this.typename.equals(that.typename)
         && this.hexCode.equals(that.hexCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With field hashes a and b this yields ((1 * 1000003) ^ a) * 1000003 ^ b, each product
        // wrapping to int.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hexCode.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Color{"
          + "__typename=" + typename + ", "
          + "hexCode=" + hexCode
          + "}";
      }
      return cachedToString;
    }

    public static final class ColorMapper implements ResponseFieldMapper<Color> {
      @Override
      public Color map(ResponseReader reader) {
        // Plain reads; Color has no nested objects, so the chain of mappers ends here.
        String typename = reader.readString(FIELDS[0]);
        String hexCode = reader.readString(FIELDS[1]);
        return new Color(typename, hexCode);
      }
    }
  }

  /**
   * Holds the bracket a score falls in: an ID, an optional description and a required Color.
   */
  public static class Bracket {
    /**
     * Entry 1 is a custom-type field for ScalarType.ID, so it is read and written through the
     * custom-scalar calls rather than as a plain string; entry 3 is an object field whose contents
     * come from Color.FIELDS.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("bracketId", "bracketId", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forObject("color", "color", null, false, Collections.emptyList())
    };

    final String typename;

    final String bracketId;

    final String description;

    final Color color;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Bracket(String typename, String bracketId, String description, Color color) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bracketId = Utils.checkNotNull(bracketId, "bracketId == null");
      // description alone skips Utils.checkNotNull, matching the true in its FIELDS entry. equals, hashCode
      // and toString all allow it to be null.
      this.description = description;
      this.color = Utils.checkNotNull(color, "color == null");
    }

    public String bracketId() {
      return bracketId;
    }

    public Color color() {
      return color;
    }

    /**
     * Writes this object's fields to the given writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast needs FIELDS[1] to remain a ResponseField.CustomTypeField. Building that entry with a factory
          // other than ResponseField.forCustomType could make this throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], bracketId);
          // description may be null here and is passed as is.
          writer.writeString(FIELDS[2], description);
          // Nests the Color's own marshaller inside the color object; color is never null after
          // construction.
          writer.writeObject(FIELDS[3], color.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bracket) {
        Bracket that = (Bracket) o;
        // description is compared null-safely, and color through Color.equals, so two brackets are
        // equal only if their colors' __typename and hexCode also match.
        return this.typename.equals(that.typename)
         && this.bracketId.equals(that.bracketId)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.color.equals(that.color);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= bracketId.hashCode();
        h *= 1000003;
        // A null description contributes 0 to the mix, matching equals, which treats two nulls as
        // equal.
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= color.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // A null description appears as the text null; color is rendered by Color.toString, which
        // caches its own string.
        cachedToString = "Bracket{"
          + "__typename=" + typename + ", "
          + "bracketId=" + bracketId + ", "
          + "description=" + description + ", "
          + "color=" + color
          + "}";
      }
      return cachedToString;
    }

    public static final class BracketMapper implements ResponseFieldMapper<Bracket> {
      /**
       * Created once per BracketMapper and reused for every color it reads.
       */
      final Color.ColorMapper colorMapper = new Color.ColorMapper();


      @Override
      public Bracket map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        // The cast matches FIELDS[1] as built by forCustomType; the value comes back as a String
        // through the custom-scalar adapters.
        String bracketId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        String description = reader.readString(FIELDS[2]);
        // readObject hands a reader for the nested color object to this callback, which delegates
        // to colorMapper.
        Color color = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Color>() {
          @Override
          public Color read(ResponseReader reader) {
            return colorMapper.map(reader);
          }
        });
        return new Bracket(typename, bracketId, description, color);
      }
    }
  }

  /**
   * A percentage together with the Bracket it falls in.
   */
  public static class Score {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("percentage", "percentage", null, false, Collections.emptyList()),
      ResponseField.forObject("bracket", "bracket", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive double, so it cannot be null and needs no check; no range is enforced, and NaN is
     * accepted.
     */
    final double percentage;

    final Bracket bracket;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Score(String typename, double percentage, Bracket bracket) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.percentage = percentage;
      this.bracket = Utils.checkNotNull(bracket, "bracket == null");
    }

    public Bracket bracket() {
      return bracket;
    }

    /**
     * Writes this object's fields to the given writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], percentage);
          writer.writeObject(FIELDS[2], bracket.marshaller());
        }
      };
    }

    public double percentage() {
      return percentage;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Score) {
        Score that = (Score) o;
        // Comparing doubleToLongBits rather than == makes NaN equal to NaN and 0.0 unequal to
        // -0.0, so equals stays reflexive and agrees with hashCode, which hashes the same bits.
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.percentage) == Double.doubleToLongBits(that.percentage)
         && this.bracket.equals(that.bracket);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Double.hashCode folds those bits as bits ^ (bits >>> 32), so 0.0 gives 0 while -0.0
        // gives -2147483648, matching equals telling them apart.
        h ^= Double.valueOf(percentage).hashCode();
        h *= 1000003;
        h ^= bracket.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // percentage is printed with Java's double formatting, for example 72.5 as 72.5 and 80 as
        // 80.0.
        cachedToString = "Score{"
          + "__typename=" + typename + ", "
          + "percentage=" + percentage + ", "
          + "bracket=" + bracket
          + "}";
      }
      return cachedToString;
    }

    public static final class ScoreMapper implements ResponseFieldMapper<Score> {
      /**
       * One BracketMapper per ScoreMapper, shared by every bracket it reads.
       */
      final Bracket.BracketMapper bracketMapper = new Bracket.BracketMapper();


      @Override
      public Score map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        double percentage = reader.readDouble(FIELDS[1]);
        Bracket bracket = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Bracket>() {
          @Override
          public Bracket read(ResponseReader reader) {
            return bracketMapper.map(reader);
          }
        });
        return new Score(typename, percentage, bracket);
      }
    }
  }

  /**
   * Top-level result object: five required fields and one list of articles.
   */
  public static class TotalHealthIndexResult {
    /**
     * Entry 1 is a nested object read through ScoreMapper; entry 5 is a list whose items are each
     * an object read through ArticleMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forString("summary", "summary", null, false, Collections.emptyList()),
      ResponseField.forList("articles", "articles", null, true, Collections.emptyList())
    };

    final String typename;

    final Score score;

    final String title;

    final String subtitle;

    final String summary;

    final List<Article> articles;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public TotalHealthIndexResult(String typename, Score score, String title, String subtitle,
        String summary, List<Article> articles) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.score = Utils.checkNotNull(score, "score == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.summary = Utils.checkNotNull(summary, "summary == null");
      // articles alone is not passed through Utils.checkNotNull, and its FIELDS entry is the one with true
      // in the fourth argument. equals, hashCode and toString allow it to be null. The list is
      // kept as given, so its contents must not change after construction, or the memoized hash
      // and string will no longer match them.
      this.articles = articles;
    }

    public List<Article> articles() {
      return articles;
    }

    /**
     * Writes this object's fields to the given writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], score.marshaller());
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], subtitle);
          writer.writeString(FIELDS[4], summary);
          // writeList gets the list and a callback; the callback writes each Article as a nested
          // object through its own marshaller, in list order.
          writer.writeList(FIELDS[5], articles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast unchecked; it holds only Articles as long as articles holds
              // only Articles.
              for (Article item : (List<Article>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public Score score() {
      return score;
    }

    public String subtitle() {
      return subtitle;
    }

    public String summary() {
      return summary;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalHealthIndexResult) {
        TotalHealthIndexResult that = (TotalHealthIndexResult) o;
        // articles is compared with List.equals, so order matters: the same articles in another
        // order make the results unequal.
        return this.typename.equals(that.typename)
         && this.score.equals(that.score)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && this.summary.equals(that.summary)
         && ((this.articles == null) ? (that.articles == null) : this.articles.equals(that.articles));
      }
      return false;
    }

    public String title() {
      return title;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Mixes six fields in the order equals uses; a null articles list adds 0 after the last
        // multiply. A non-null list's hash depends on each Article's hash, which Article memoizes.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= score.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= summary.hashCode();
        h *= 1000003;
        h ^= (articles == null) ? 0 : articles.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TotalHealthIndexResult{"
          + "__typename=" + typename + ", "
          + "score=" + score + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "summary=" + summary + ", "
          + "articles=" + articles
          + "}";
      }
      return cachedToString;
    }

    public static final class TotalHealthIndexResultMapper implements ResponseFieldMapper<TotalHealthIndexResult> {
      /**
       * Child mappers created once per TotalHealthIndexResultMapper and reused for every score and
       * article it reads.
       */
      final Score.ScoreMapper scoreMapper = new Score.ScoreMapper();

      final Article.ArticleMapper articleMapper = new Article.ArticleMapper();

      @Override
      public TotalHealthIndexResult map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        Score score = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Score>() {
          @Override
          public Score read(ResponseReader reader) {
            return scoreMapper.map(reader);
          }
        });
        String title = reader.readString(FIELDS[2]);
        String subtitle = reader.readString(FIELDS[3]);
        String summary = reader.readString(FIELDS[4]);
        // readList calls this reader once per list item; each item is a nested object mapped by
        // articleMapper, so the result keeps the response's order.
        List<Article> articles = reader.readList(FIELDS[5], new ResponseReader.ListReader<Article>() {
          @Override
          public Article read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Article>() {
              @Override
              public Article read(ResponseReader reader) {
                return articleMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects null for every field except articles.
        return new TotalHealthIndexResult(typename, score, title, subtitle, summary, articles);
      }
    }
  }

  /**
   * Root of the response tree, holding the query's one top-level field.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("totalHealthIndexResult", "totalHealthIndexResult", null, false, Collections.emptyList())
    };

    final TotalHealthIndexResult totalHealthIndexResult;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(TotalHealthIndexResult totalHealthIndexResult) {
      // totalHealthIndexResult is required, so a response without it fails here.
      this.totalHealthIndexResult = Utils.checkNotNull(totalHealthIndexResult, "totalHealthIndexResult == null");
    }

    /**
     * Writes this object's fields to the given writer.
     */
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], totalHealthIndexResult.marshaller());
        }
      };
    }

    public TotalHealthIndexResult totalHealthIndexResult() {
      return totalHealthIndexResult;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.totalHealthIndexResult.equals(that.totalHealthIndexResult);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With one field, h is 1000003 XOR the field's hash; for a field hash of 1 that gives
        // 1000002.
        int h = 1;
        h *= 1000003;
        h ^= totalHealthIndexResult.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "totalHealthIndexResult=" + totalHealthIndexResult
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Heads the mapper chain: TotalHealthIndexResultMapper builds ScoreMapper and ArticleMapper,
       * ScoreMapper builds BracketMapper, and BracketMapper builds ColorMapper, all once per
       * DataMapper.
       */
      final TotalHealthIndexResult.TotalHealthIndexResultMapper totalHealthIndexResultMapper = new TotalHealthIndexResult.TotalHealthIndexResultMapper();


      @Override
      public Data map(ResponseReader reader) {
        // The parser calls map with the root reader, and this callback descends into the nested
        // object through the shared child mapper.
        TotalHealthIndexResult totalHealthIndexResult = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<TotalHealthIndexResult>() {
          @Override
          public TotalHealthIndexResult read(ResponseReader reader) {
            return totalHealthIndexResultMapper.map(reader);
          }
        });
        return new Data(totalHealthIndexResult);
      }
    }
  }
}
