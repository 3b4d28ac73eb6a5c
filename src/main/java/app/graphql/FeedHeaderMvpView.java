package app.graphql;

import app.survey.model.ProgramType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The same Data type serves as both data parameters, and e() returns its input unchanged.
 */
public final class FeedHeaderMvpView implements u4.o_2<FeedHeaderMvpView.Data, FeedHeaderMvpView.Data, FeedHeaderMvpView.Variables> {
  /**
   * The operation name in this text must stay equal to OPERATION_NAME. The three inline fragments
   * must match the three type names BannerMapper checks and the fields each fragment class reads.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a(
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
  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override public String name() {
      return "WellbeingContentLanguageMessage";
    }
  };

  private final Variables variables;

  /**
   * The section is kept only inside Variables. Variables.b() calls getRawValue() on it, so that
   * path relies on a non-null section.
   */
  public FeedHeaderMvpView(ProgramType section) {
    w4.r_2.b(section, "section == null");
    variables = new Variables(section);
  }

  @Override
  public w4.m_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public zx.h_2 d(boolean withPermission, boolean strictMode, u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a( this,withPermission , strictMode, scalarTypeAdapters);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public u4.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String a() {
    return "9c818c4ee0d908e51887aca3b8fef3365a73333f668fdb988e686dec06d9d3bf";
  }

  @Override public Data e(Data data) {
    return data;
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * The argument map binds this field's "section" argument to the operation variable named
     * "section", the same key Variables puts in its map and writes in b(). Renaming one without
     * the others breaks the binding.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.g("wellbeingContentLanguageMessage", "wellbeingContentLanguageMessage", new w4.q_2<String, Object>(1).b("section", new w4.q_2<String, Object>(2).b("kind", "Variable").b("variableName", "section").a()).a(), true, Collections.emptyList())
    };

    final Message message;

    /**
     * These three caches are filled lazily. Every value they derive from is final, so a cached
     * result never goes stale.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Message message) {
      this.message = message;
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          // A null message is written as null rather than as an empty object.
          writer.g(FIELDS[0], message != null ? message.marshaller() : null);
        }
      };
    }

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
        cachedString = "Data{"
          + "wellbeingContentLanguageMessage=" + message
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements w4.m_2<Data> {
      final Message.Mapper messageMapper  = new Message.Mapper();

      @Override
      public Data a(w4.o_2 reader) {
        final Message message = reader.g(FIELDS[0], new w4.o_2.c_2<Message>() {
          @Override
          public Message a(w4.o_2 reader) {
            return messageMapper.a(reader);
          }
        });
        return new Data(message);
      }
    }
  }

  public static class Message {
    /**
     * marshaller() and Mapper address these entries by index. Reordering this array without
     * updating both swaps the fields that are read and written.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.g("banner", "banner", null, true, Collections.emptyList())
    };

    final String typename;

    final Banner banner;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Message(String typename, Banner banner) {
      // __typename must be present because equals and hashCode call methods on it directly; only
      // banner may be null.
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.banner = banner;
    }

    public Banner getBanner() {
        return this.banner;
      }

    public w4.n_2 marshaller() {
        return new w4.n_2() {
          @Override
          public void a(w4.p_2 writer) {
            writer.a(FIELDS[0], typename);
            writer.g(FIELDS[1], banner != null ? banner.marshaller() : null);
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
        return this.typename.equals(that.typename)
         && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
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
        cachedString = "WellbeingContentLanguageMessage{"
          + "__typename=" + typename + ", "
          + "banner=" + banner
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements w4.m_2<Message> {
      final Banner.BannerMapper bannerMapper  = new Banner.BannerMapper();

      @Override
      public Message a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final Banner banner = reader.g(FIELDS[1], new w4.o_2.c_2<Banner>() {
          @Override
          public Banner a(w4.o_2 reader) {
            return bannerMapper.a(reader);
          }
        });
        return new Message(__typename, banner);
      }
    }
  }

  public interface Banner {
    w4.n_2 marshaller();

    final class BannerMapper implements w4.m_2<Banner> {
      /**
       * Three entries share the key "__typename" and differ only in the single type name each one
       * accepts. Index i here pairs with the i-th mapper tried in a(), so the two orders must move
       * together.
       */
      static final u4.q_2[] FIELDS = new u4.q_2[] {
        u4.q_2.d("__typename", "__typename", Arrays.asList(new u4.q_2.c_2[] {u4.q_2.c_2.a(new String[] {"WellbeingContentLanguageMessageNoContent"})})),
        u4.q_2.d("__typename", "__typename", Arrays.asList(new u4.q_2.c_2[] {u4.q_2.c_2.a(new String[] {"WellbeingContentLanguageMessageNoChoice"})})),
        u4.q_2.d("__typename", "__typename", Arrays.asList(new u4.q_2.c_2[] {u4.q_2.c_2.a(new String[] {"WellbeingContentLanguageMessageChangeLanguage"})}))
      };

      final NoContentBannerFragment.Mapper noContentBannerFragmentMapper = new NoContentBannerFragment.Mapper();
      final NoChoiceBannerFragment.Mapper noChoiceBannerFragmentMapper = new NoChoiceBannerFragment.Mapper();
      final ChangeLanguageBannerFragment.Mapper changeLanguageBannerFragmentMapper = new ChangeLanguageBannerFragment.Mapper();
      final OtherBannerFragment.Mapper otherBannerFragmentMapper = new OtherBannerFragment.Mapper();

      @Override
      public Banner a(w4.o_2 reader) {
        // Types are tried in FIELDS order and the first non-null result is returned at once, so a
        // type name should appear in only one entry; otherwise the later mapper can never be
        // reached.
        NoContentBannerFragment noContentBannerFragment = reader.d(FIELDS[0], new w4.o_2.c_2<NoContentBannerFragment>() {
          @Override
          public NoContentBannerFragment a(w4.o_2 reader) {
            return noContentBannerFragmentMapper.a(reader);
          }
        });
        if (noContentBannerFragment != null) {
          return noContentBannerFragment;
        }
        NoChoiceBannerFragment noChoiceBannerFragment = reader.d(FIELDS[1], new w4.o_2.c_2<NoChoiceBannerFragment>() {
          @Override
          public NoChoiceBannerFragment a(w4.o_2 reader) {
            return noChoiceBannerFragmentMapper.a(reader);
          }
        });
        if (noChoiceBannerFragment != null) {
          return noChoiceBannerFragment;
        }
        ChangeLanguageBannerFragment changeLanguageBannerFragment = reader.d(FIELDS[2], new w4.o_2.c_2<ChangeLanguageBannerFragment>() {
          @Override
          public ChangeLanguageBannerFragment a(w4.o_2 reader) {
            return changeLanguageBannerFragmentMapper.a(reader);
          }
        });
        if (changeLanguageBannerFragment != null) {
          return changeLanguageBannerFragment;
        }
        // No known banner type matched; read only the __typename.
        OtherBannerFragment otherBannerFragment = otherBannerFragmentMapper.a(reader);
        return otherBannerFragment;
      }
    }
  }

  public static class ChangeLanguageBannerFragment implements Banner {
    /**
     * marshaller() writes and Mapper reads in this order, addressing each value by index.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("section", "section", null, false, Collections.emptyList()),
      u4.q_2.h("bannerText", "bannerText", null, false, Collections.emptyList()),
      u4.q_2.h("bannerTextPopUp", "bannerTextPopUp", null, false, Collections.emptyList())
    };

    final String typename;

    final ProgramType section;

    final String bannerText;

    final String bannerTextPopUp;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChangeLanguageBannerFragment(String typename, ProgramType section, String bannerText, String bannerTextPopUp) {
      // All four values are later dereferenced in equals, hashCode and marshaller without null
      // checks.
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.section = w4.r_2.b(section, "section == null");
      this.bannerText = w4.r_2.b(bannerText, "bannerText == null");
      this.bannerTextPopUp = w4.r_2.b(bannerTextPopUp, "bannerTextPopUp == null");
    }

    @Override
    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          // section is written back as its raw string, the same form Mapper passes to
          // ProgramType.fromRawValue.
          writer.a(FIELDS[1], section.getRawValue());
          writer.a(FIELDS[2], bannerText);
          writer.a(FIELDS[3], bannerTextPopUp);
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
      if (o instanceof ChangeLanguageBannerFragment) {
        ChangeLanguageBannerFragment that = (ChangeLanguageBannerFragment) o;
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
        cachedString = "AsWellbeingContentLanguageMessageChangeLanguage{"
          + "__typename=" + typename + ", "
          + "section=" + section + ", "
          + "bannerText=" + bannerText + ", "
          + "bannerTextPopUp=" + bannerTextPopUp
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements w4.m_2<ChangeLanguageBannerFragment> {
      @Override
      public ChangeLanguageBannerFragment a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final ProgramType section;
        String sectionString = reader.a(FIELDS[1]);
        // An absent section string becomes null here instead of being parsed, and that null is
        // handed on to the constructor's section check.
        section = sectionString != null ? ProgramType.fromRawValue(sectionString) : null;
        final String bannerText = reader.a(FIELDS[2]);
        final String bannerTextPopUp = reader.a(FIELDS[3]);
        return new ChangeLanguageBannerFragment(__typename, section, bannerText, bannerTextPopUp);
      }
    }
  }

  public static class NoChoiceBannerFragment implements Banner {
    /**
     * Same layout as ChangeLanguageBannerFragment; the index order must match marshaller() and
     * Mapper.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("section", "section", null, false, Collections.emptyList()),
      u4.q_2.h("bannerText", "bannerText", null, false, Collections.emptyList()),
      u4.q_2.h("bannerTextPopUp", "bannerTextPopUp", null, false, Collections.emptyList())
    };

    final String typename;

    final ProgramType section;

    final String bannerText;

    final String bannerTextPopUp;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NoChoiceBannerFragment(String typename, ProgramType section, String bannerText, String bannerTextPopUp) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.section = w4.r_2.b(section, "section == null");
      this.bannerText = w4.r_2.b(bannerText, "bannerText == null");
      this.bannerTextPopUp = w4.r_2.b(bannerTextPopUp, "bannerTextPopUp == null");
    }

    @Override
    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], section.getRawValue());
          writer.a(FIELDS[2], bannerText);
          writer.a(FIELDS[3], bannerTextPopUp);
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

    public static final class Mapper implements w4.m_2<NoChoiceBannerFragment> {
      @Override
      public NoChoiceBannerFragment a(w4.o_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final ProgramType section;
        String sectionString = reader.a(FIELDS[1]);
        section = sectionString != null ? ProgramType.fromRawValue(sectionString) : null;
        final String bannerText = reader.a(FIELDS[2]);
        final String bannerTextPopUp = reader.a(FIELDS[3]);
        return new NoChoiceBannerFragment(__typename, section, bannerText, bannerTextPopUp);
      }
    }
  }

  public static class NoContentBannerFragment implements Banner {
    /**
     * Unlike the other two banner types this one has no bannerTextPopUp, matching the NoContent
     * fragment in QUERY_DOCUMENT.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.h("section", "section", null, false, Collections.emptyList()),
      u4.q_2.h("bannerText", "bannerText", null, false, Collections.emptyList())
    };

    final String typename;

    final ProgramType section;

    final String bannerText;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NoContentBannerFragment(String typename, ProgramType section, String bannerText) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.section = w4.r_2.b(section, "section == null");
      this.bannerText = w4.r_2.b(bannerText, "bannerText == null");
    }

    @Override
    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], section.getRawValue());
          writer.a(FIELDS[2], bannerText);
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

    public static final class Mapper implements w4.m_2<NoContentBannerFragment> {
      @Override
      public NoContentBannerFragment a(w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final ProgramType section;
        String sectionString = reader.a(FIELDS[1]);
        section = sectionString != null ? ProgramType.fromRawValue(sectionString) : null;
        final String bannerText = reader.a(FIELDS[2]);
        return new NoContentBannerFragment(typename, section, bannerText);
      }
    }
  }

  /**
   * Fallback when none of the known type names matched. Its mapper reads only __typename, so any
   * other banner fields in the response are dropped.
   */
  public static class OtherBannerFragment implements Banner {
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public OtherBannerFragment(String typename) {
      this.typename = w4.r_2.b(typename, "__typename == null");
    }

    @Override
    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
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
        cachedString = "AsWellbeingContentLanguageBanner{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements w4.m_2<OtherBannerFragment> {
      @Override
      public OtherBannerFragment a(w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        return new OtherBannerFragment(typename);
      }
    }
  }

  public static final class Variables extends u4.m_2.c_2 {
    private final ProgramType section;

    /**
     * Keeps insertion order. transient leaves the map out of default Java serialization, while
     * section itself is not transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ProgramType section) {
      this.section = section;
      valueMap.put("section", section);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(w4.g_2 writer) throws IOException {
          // The map holds the ProgramType itself while this writer emits its raw string, so the
          // two views of the variables differ in type.
          writer.e("section", section.getRawValue());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. valueMap is never changed after the constructor, so the view
      // stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
