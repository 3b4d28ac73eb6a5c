/*
 * Builds one GraphQL query that fetches the content-language message for a section, and decodes
 * the response into a tree of immutable objects. The constructor stores the ProgramType in
 * Variables. The request composer then reads QUERY_DOCUMENT, the operation id and those Variables,
 * whose marshaller sends the section's raw string. Parsing runs Data.Mapper, then Message.Mapper,
 * then Banner.BannerMapper. BannerMapper picks one of three fragment classes by type name, or
 * falls back to OtherBannerFragment. Every model class caches its hashCode and toString in
 * volatile fields, and each marshaller writes fields in the same index order its mapper reads
 * them.
 */
package app.graphql;

import app.survey.model.ProgramType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * The same Data type serves as both data parameters, and wrapData() returns its input unchanged.
 */
public final class WellbeingContentLanguageMessageQuery implements Query<WellbeingContentLanguageMessageQuery.Data, WellbeingContentLanguageMessageQuery.Data, WellbeingContentLanguageMessageQuery.Variables> {
  /**
   * The operation name in this text must stay equal to OPERATION_NAME. The three inline fragments
   * must match the three type names BannerMapper checks and the fields each fragment class reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query WellbeingContentLanguageMessage($section: WellbeingContentLanguageMessageSection!) {\n"
          + "  wellbeingContentLanguageMessage(section: $section) {\n"
          + "    __typename\n"
          + "    banner {\n"
          + "      __typename\n"
          + "      ... on WellbeingContentLanguageMessageNoContent {\n"
          + "        section\n"
          + "        bannerText\n"
          + "      }\n"
          + "      ... on WellbeingContentLanguageMessageNoChoice {\n"
          + "        section\n"
          + "        bannerText\n"
          + "        bannerTextPopUp\n"
          + "      }\n"
          + "      ... on WellbeingContentLanguageMessageChangeLanguage {\n"
          + "        section\n"
          + "        bannerText\n"
          + "        bannerTextPopUp\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * Must match the name after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "WellbeingContentLanguageMessage";
    }
  };

  private final Variables variables;

  /**
   * The section is kept only inside Variables. Variables.marshaller() calls getRawValue() on it, so that
   * path relies on a non-null section.
   */
  public WellbeingContentLanguageMessageQuery(ProgramType section) {
    Utils.checkNotNull(section, "section == null");
    variables = new Variables(section);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh Data.Mapper, whose field initializers create the Message, Banner
    // and fragment mappers beneath it, so parses never share mapper objects.
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withPermission, boolean strictMode, ScalarTypeAdapters scalarTypeAdapters) {
    // The two booleans are passed by position as the composer's second and third arguments,
    // whatever they are called here. The shorter overloads below fix them to false and true.
    return OperationRequestBodyComposer.compose( this,withPermission , strictMode, scalarTypeAdapters);
  }

  @Override
  public Response<WellbeingContentLanguageMessageQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<WellbeingContentLanguageMessageQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an okio Buffer so that both input forms reach the same
    // BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<WellbeingContentLanguageMessageQuery.Data> parse(BufferedSource source) throws IOException {
    // Without explicit adapters, both parse and compose fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<WellbeingContentLanguageMessageQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    // Returns the single Variables built in the constructor, so repeated calls see the same map
    // and marshaller.
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // The same fixed identifier string is returned on every call and reaches the composer along
    // with this operation.
    return "9c818c4ee0d908e51887aca3b8fef3365a73333f668fdb988e686dec06d9d3bf";
  }

  @Override public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds this field's "section" argument to the operation variable named
     * "section", the same key Variables puts in its map and writes in marshaller(). Renaming one without
     * the others breaks the binding.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("wellbeingContentLanguageMessage", "wellbeingContentLanguageMessage", new UnmodifiableMapBuilder<String, Object>(1).put("section", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "section").build()).build(), true, Collections.emptyList())
    };

    /**
     * message may be null, because FIELDS declares the field optional and the constructor makes no
     * check. marshaller, equals, hashCode and the getter all allow for that.
     */
    final Message message;

    /**
     * These three caches are filled lazily. Every value they derive from is final, so a cached
     * result never goes stale.
     */
    private transient volatile String cachedString;

    /**
     * A separate flag marks the hash as computed because a real hash can itself be 0, so 0 cannot
     * stand for "not yet computed".
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Message message) {
      this.message = message;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null message is written as null rather than as an empty object.
          writer.writeObject(FIELDS[0], message != null ? message.marshaller() : null);
        }
      };
    }

    /**
     * Returns the message exactly as parsed, which may be null.
     */
    public Message getWellbeingContentLanguageMessage() {
        return this.message;
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null messages are equal; otherwise the result is whatever
        // Message.equals decides.
        return ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute h; they get the same value, so the race only repeats work.
      // cachedHashCode is written before the volatile flag, so a thread that sees the flag set
      // also sees the stored value.
      if (!hashCodeComputed) {
        int h = 1;
        // With a null message this gives h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (this.message == null) ? 0 : message.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      // Like the hash, this string may be built more than once under contention; every build
      // yields an equal string.
      if (cachedString == null) {
        // Concatenating message calls Message.toString, which prints the banner in turn, so the
        // whole tree ends up in this one cached string.
        cachedString = "Data{"
          + "wellbeingContentLanguageMessage=" + message
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object this mapper reads.
       */
      final Message.Mapper messageMapper  = new Message.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Message message = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Message>() {
          @Override
          public Message read(ResponseReader reader) {
            return messageMapper.map(reader);
          }
        });
        // The message returned by the reader is stored as is, null included.
        return new Data(message);
      }
    }
  }

  public static class Message {
    /**
     * marshaller() and Mapper address these entries by index. Reordering this array without
     * updating both swaps the fields that are read and written.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("banner", "banner", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * banner is null when the response has none. FIELDS marks it optional, and the constructor
     * does not check it.
     */
    final Banner banner;

    /**
     * Uses the same lazy cache pattern as Data: the string and hash are built at most once per
     * thread race, and are never changed after that.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Message(String typename, Banner banner) {
      // __typename must be present because equals and hashCode call methods on it directly; only
      // banner may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.banner = banner;
    }

    public Banner getBanner() {
        return this.banner;
      }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            // A null banner is written as null. Otherwise the concrete fragment's marshaller
            // decides which fields are written.
            writer.writeObject(FIELDS[1], banner != null ? banner.marshaller() : null);
          }
        };
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        // typename is dereferenced without a null test because the constructor guarantees it.
        // Banners are compared through the concrete fragment's equals, so a NoChoice banner does
        // not equal a ChangeLanguage banner with the same values.
        return this.typename.equals(that.typename)
         && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: typename "A" (hash 65) with a null banner gives 1000003 ^ 65 = 999938. Then
        // 999938 * 1000003 overflows int and wraps to -786380154, and XOR with 0 leaves that as
        // the hash.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null banner contributes 0, so it hashes like a banner whose own hash is 0; equals
        // still tells the two apart.
        h ^= (this.banner == null) ? 0 : banner.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedString == null) {
        // The printed label is WellbeingContentLanguageMessage, not the class name, so logs show
        // the schema type name.
        cachedString = "WellbeingContentLanguageMessage{"
          + "__typename=" + typename + ", "
          + "banner=" + banner
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Message> {
      final Banner.BannerMapper bannerMapper  = new Banner.BannerMapper();

      @Override
      public Message map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The banner object is decoded by BannerMapper, which chooses the concrete fragment class
        // from the response's type name.
        final Banner banner = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Banner>() {
          @Override
          public Banner read(ResponseReader reader) {
            return bannerMapper.map(reader);
          }
        });
        // Construction throws here if the reader returned no __typename.
        return new Message(__typename, banner);
      }
    }
  }

  /**
   * Common type of the four banner classes. It exposes only marshaller(), so callers reach the
   * text fields by testing for a concrete class such as ChangeLanguageBannerFragment.
   */
  public interface Banner {
    ResponseFieldMarshaller marshaller();

    final class BannerMapper implements ResponseFieldMapper<Banner> {
      /**
       * Three entries share the key "__typename" and differ only in the single type name each one
       * accepts. Index i here pairs with the i-th mapper tried in map(), so the two orders must move
       * together.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"WellbeingContentLanguageMessageNoContent"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"WellbeingContentLanguageMessageNoChoice"})})),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"WellbeingContentLanguageMessageChangeLanguage"})}))
      };

      /**
       * The four fragment mappers are created once per BannerMapper and reused for every banner it
       * maps.
       */
      final NoContentBannerFragment.Mapper noContentBannerFragmentMapper = new NoContentBannerFragment.Mapper();
      final NoChoiceBannerFragment.Mapper noChoiceBannerFragmentMapper = new NoChoiceBannerFragment.Mapper();
      final ChangeLanguageBannerFragment.Mapper changeLanguageBannerFragmentMapper = new ChangeLanguageBannerFragment.Mapper();
      final OtherBannerFragment.Mapper otherBannerFragmentMapper = new OtherBannerFragment.Mapper();

      @Override
      public Banner map(ResponseReader reader) {
        // Types are tried in FIELDS order and the first non-null result is returned at once, so a
        // type name should appear in only one entry; otherwise the later mapper can never be
        // reached.
        NoContentBannerFragment noContentBannerFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<NoContentBannerFragment>() {
          @Override
          public NoContentBannerFragment read(ResponseReader reader) {
            return noContentBannerFragmentMapper.map(reader);
          }
        });
        if (noContentBannerFragment != null) {
          return noContentBannerFragment;
        }
        NoChoiceBannerFragment noChoiceBannerFragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<NoChoiceBannerFragment>() {
          @Override
          public NoChoiceBannerFragment read(ResponseReader reader) {
            return noChoiceBannerFragmentMapper.map(reader);
          }
        });
        if (noChoiceBannerFragment != null) {
          return noChoiceBannerFragment;
        }
        ChangeLanguageBannerFragment changeLanguageBannerFragment = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<ChangeLanguageBannerFragment>() {
          @Override
          public ChangeLanguageBannerFragment read(ResponseReader reader) {
            return changeLanguageBannerFragmentMapper.map(reader);
          }
        });
        if (changeLanguageBannerFragment != null) {
          return changeLanguageBannerFragment;
        }
        // No known banner type matched; read only the __typename.
        OtherBannerFragment otherBannerFragment = otherBannerFragmentMapper.map(reader);
        // This branch always builds a new object, so map() never returns null. It throws only when
        // __typename itself is missing.
        return otherBannerFragment;
      }
    }
  }

  /**
   * Banner for the ChangeLanguage type. Its section, bannerText and bannerTextPopUp are all
   * required.
   */
  public static class ChangeLanguageBannerFragment implements Banner {
    /**
     * marshaller() writes and Mapper reads in this order, addressing each value by index.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("section", "section", null, false, Collections.emptyList()),
      ResponseField.forString("bannerText", "bannerText", null, false, Collections.emptyList()),
      ResponseField.forString("bannerTextPopUp", "bannerTextPopUp", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * section is parsed from its raw string by ProgramType.fromRawValue in the Mapper, and written
     * back with getRawValue in marshaller().
     */
    final ProgramType section;

    final String bannerText;

    final String bannerTextPopUp;

    /**
     * Lazy caches as in Message. They stay valid because all four fields are final and non-null.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChangeLanguageBannerFragment(String typename, ProgramType section, String bannerText, String bannerTextPopUp) {
      // All four values are later dereferenced in equals, hashCode and marshaller without null
      // checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // section reaches this check as null when the mapper found no section string, so such a
      // response fails here rather than later.
      this.section = Utils.checkNotNull(section, "section == null");
      this.bannerText = Utils.checkNotNull(bannerText, "bannerText == null");
      this.bannerTextPopUp = Utils.checkNotNull(bannerTextPopUp, "bannerTextPopUp == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // section is written back as its raw string, the same form Mapper passes to
          // ProgramType.fromRawValue.
          writer.writeString(FIELDS[1], section.getRawValue());
          writer.writeString(FIELDS[2], bannerText);
          writer.writeString(FIELDS[3], bannerTextPopUp);
        }
      };
    }

    /**
     * Never null, because the constructor checks it.
     */
    public String getBannerText() {
        return this.bannerText;
      }

    public String getBannerTextPopUp() {
        return this.bannerTextPopUp;
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeLanguageBannerFragment) {
        ChangeLanguageBannerFragment that = (ChangeLanguageBannerFragment) o;
        // All four fields take part, each compared with equals. Because the instanceof test names
        // this class, a NoChoiceBannerFragment holding the same values is not equal.
        return this.typename.equals(that.typename)
         && this.section.equals(that.section)
         && this.bannerText.equals(that.bannerText)
         && this.bannerTextPopUp.equals(that.bannerTextPopUp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, so field order
        // matters. Swapping the bannerText and bannerTextPopUp values usually changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= section.hashCode();
        h *= 1000003;
        h ^= bannerText.hashCode();
        h *= 1000003;
        h ^= bannerTextPopUp.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedString == null) {
        // Built once and then reused. Since all four fields are non-null, none of them prints as
        // "null".
        cachedString = "AsWellbeingContentLanguageMessageChangeLanguage{"
          + "__typename=" + typename + ", "
          + "section=" + section + ", "
          + "bannerText=" + bannerText + ", "
          + "bannerTextPopUp=" + bannerTextPopUp
          + "}";
      }
      return cachedString;
    }

    /**
     * Reads the four fields in FIELDS order and passes them to the constructor, which throws on
     * any missing value.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangeLanguageBannerFragment> {
      @Override
      public ChangeLanguageBannerFragment map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ProgramType section;
        String sectionString = reader.readString(FIELDS[1]);
        // An absent section string becomes null here instead of being parsed, and that null is
        // handed on to the constructor's section check.
        section = sectionString != null ? ProgramType.fromRawValue(sectionString) : null;
        final String bannerText = reader.readString(FIELDS[2]);
        final String bannerTextPopUp = reader.readString(FIELDS[3]);
        return new ChangeLanguageBannerFragment(__typename, section, bannerText, bannerTextPopUp);
      }
    }
  }

  /**
   * Banner for the NoChoice type, with the same fields and checks as ChangeLanguageBannerFragment.
   * Because it is a separate class, BannerMapper's second type condition yields its own type, and
   * equals keeps the two apart.
   */
  public static class NoChoiceBannerFragment implements Banner {
    /**
     * Same layout as ChangeLanguageBannerFragment; the index order must match marshaller() and
     * Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("section", "section", null, false, Collections.emptyList()),
      ResponseField.forString("bannerText", "bannerText", null, false, Collections.emptyList()),
      ResponseField.forString("bannerTextPopUp", "bannerTextPopUp", null, false, Collections.emptyList())
    };

    final String typename;

    final ProgramType section;

    final String bannerText;

    final String bannerTextPopUp;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Throws on any null argument, including a section the mapper could not read.
     */
    public NoChoiceBannerFragment(String typename, ProgramType section, String bannerText, String bannerTextPopUp) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.section = Utils.checkNotNull(section, "section == null");
      this.bannerText = Utils.checkNotNull(bannerText, "bannerText == null");
      this.bannerTextPopUp = Utils.checkNotNull(bannerTextPopUp, "bannerTextPopUp == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes section in raw string form, the same form the mapper parses back with
          // ProgramType.fromRawValue.
          writer.writeString(FIELDS[1], section.getRawValue());
          writer.writeString(FIELDS[2], bannerText);
          writer.writeString(FIELDS[3], bannerTextPopUp);
        }
      };
    }

    public String getBannerText() {
        return this.bannerText;
      }

    public String getBannerTextPopUp() {
        return this.bannerTextPopUp;
      }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NoChoiceBannerFragment) {
        NoChoiceBannerFragment that = (NoChoiceBannerFragment) o;
        // Returns false against a ChangeLanguageBannerFragment even when all four values match,
        // because the instanceof test checks this class.
        return this.typename.equals(that.typename)
         && this.section.equals(that.section)
         && this.bannerText.equals(that.bannerText)
         && this.bannerTextPopUp.equals(that.bannerTextPopUp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same four-field multiply-and-XOR fold as ChangeLanguageBannerFragment. Equal
      // values in the two classes give equal hashes, but equals still separates them.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= section.hashCode();
        h *= 1000003;
        h ^= bannerText.hashCode();
        h *= 1000003;
        h ^= bannerTextPopUp.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "AsWellbeingContentLanguageMessageNoChoice{"
          + "__typename=" + typename + ", "
          + "section=" + section + ", "
          + "bannerText=" + bannerText + ", "
          + "bannerTextPopUp=" + bannerTextPopUp
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<NoChoiceBannerFragment> {
      @Override
      public NoChoiceBannerFragment map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ProgramType section;
        String sectionString = reader.readString(FIELDS[1]);
        // A missing section string becomes null here and is then rejected by the constructor.
        section = sectionString != null ? ProgramType.fromRawValue(sectionString) : null;
        final String bannerText = reader.readString(FIELDS[2]);
        final String bannerTextPopUp = reader.readString(FIELDS[3]);
        return new NoChoiceBannerFragment(__typename, section, bannerText, bannerTextPopUp);
      }
    }
  }

  /**
   * Banner for the NoContent type, with three required fields and no pop-up text.
   */
  public static class NoContentBannerFragment implements Banner {
    /**
     * Unlike the other two banner types this one has no bannerTextPopUp, matching the NoContent
     * fragment in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("section", "section", null, false, Collections.emptyList()),
      ResponseField.forString("bannerText", "bannerText", null, false, Collections.emptyList())
    };

    final String typename;

    final ProgramType section;

    final String bannerText;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NoContentBannerFragment(String typename, ProgramType section, String bannerText) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.section = Utils.checkNotNull(section, "section == null");
      // bannerText must be present; this class has no pop-up field to check.
      this.bannerText = Utils.checkNotNull(bannerText, "bannerText == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], section.getRawValue());
          writer.writeString(FIELDS[2], bannerText);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NoContentBannerFragment) {
        NoContentBannerFragment that = (NoContentBannerFragment) o;
        return this.typename.equals(that.typename)
         && this.section.equals(that.section)
         && this.bannerText.equals(that.bannerText);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds only three fields, in FIELDS order, using the same multiply-and-XOR step as the
      // other fragments.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= section.hashCode();
        h *= 1000003;
        h ^= bannerText.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "AsWellbeingContentLanguageMessageNoContent{"
          + "__typename=" + typename + ", "
          + "section=" + section + ", "
          + "bannerText=" + bannerText
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<NoContentBannerFragment> {
      @Override
      public NoContentBannerFragment map(ResponseReader reader) {
        // Reads three fields only, which matches the NoContent fragment in QUERY_DOCUMENT.
        final String typename = reader.readString(FIELDS[0]);
        final ProgramType section;
        String sectionString = reader.readString(FIELDS[1]);
        section = sectionString != null ? ProgramType.fromRawValue(sectionString) : null;
        final String bannerText = reader.readString(FIELDS[2]);
        return new NoContentBannerFragment(typename, section, bannerText);
      }
    }
  }

  /**
   * Fallback when none of the known type names matched. Its mapper reads only __typename, so any
   * other banner fields in the response are dropped.
   */
  public static class OtherBannerFragment implements Banner {
    /**
     * A single __typename entry, used by both marshaller() and Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public OtherBannerFragment(String typename) {
      // typename is the only field, so a missing __typename is the one way this construction
      // fails.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back only the type name, so any other banner data is lost if this object is
          // marshalled again.
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherBannerFragment) {
        OtherBannerFragment that = (OtherBannerFragment) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: typename "A" has hashCode 65, so h = 1000003 ^ 65 = 999938.
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedString == null) {
        // The printed label is AsWellbeingContentLanguageBanner, which is neither the class name
        // nor a schema type name used in this query.
        cachedString = "AsWellbeingContentLanguageBanner{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<OtherBannerFragment> {
      @Override
      public OtherBannerFragment map(ResponseReader reader) {
        // BannerMapper calls this with the same reader after the three fragment reads find no
        // match, so __typename is read from the banner object itself.
        final String typename = reader.readString(FIELDS[0]);
        return new OtherBannerFragment(typename);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final ProgramType section;

    /**
     * Keeps insertion order. transient leaves the map out of default Java serialization, while
     * section itself is not transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ProgramType section) {
      this.section = section;
      // The key "section" must equal the $section variable in QUERY_DOCUMENT and the variableName
      // in Data.FIELDS.
      valueMap.put("section", section);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The map holds the ProgramType itself while this writer emits its raw string, so the
          // two views of the variables differ in type.
          writer.writeString("section", section.getRawValue());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. valueMap is never changed after the constructor, so the view
      // stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
