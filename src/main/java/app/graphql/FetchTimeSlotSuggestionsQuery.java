package app.graphql;

import app.survey.model.ScalarType;
import app.survey.model.TopicSelection;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the FetchTimeSlotSuggestions operation. It carries one TopicSelection as $input and maps
 * the response into the nested Data, FetchTimeSlotSuggestions, TimeSlotSuggestion, Counsellor and
 * Topic classes.
 */
public final class FetchTimeSlotSuggestionsQuery implements u4.o_2<FetchTimeSlotSuggestionsQuery.Data, FetchTimeSlotSuggestionsQuery.Data, FetchTimeSlotSuggestionsQuery.Variables> {
  /**
   * Each field selected here has a FIELDS entry in the class for its level. Adding or dropping a
   * selection means editing both, in the same order.
   */
  public static final String QUERY_DOCUMENT = w4.k_2.a("query FetchTimeSlotSuggestions($input: FetchTimeSlotSuggestionsInput!) {\n"
      + "  fetchTimeSlotSuggestions(input: $input) {\n"
      + "    __typename\n"
      + "    timeSlotSuggestions {\n"
      + "      __typename\n"
      + "      counsellors {\n"
      + "        __typename\n"
      + "        id\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        spokenLanguages\n"
      + "        pronoun\n"
      + "      }\n"
      + "      startDateTime\n"
      + "      endDateTime\n"
      + "      topics {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
    @Override
    public String name() {
      // This has to match the operation name declared in QUERY_DOCUMENT.
      return "FetchTimeSlotSuggestions";
    }
  };

  private final Variables variables;

  public FetchTimeSlotSuggestionsQuery(TopicSelection topicsSelection) {
    w4.r_2.b(topicsSelection, "input == null");
    variables = new Variables(topicsSelection);
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String a() {
    return "1e17113cbb87ffedd9acd4a45d21ff3b388c1d881157ce53088a087dc408630c";
  }

  @Override
  public w4.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public zx.h_2 d(boolean streaming, boolean analytics,
      u4.s_2 scalarTypeAdapters) {
    return w4.h_2.a(this, streaming, analytics, scalarTypeAdapters);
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
  public Data e(Data data) {
    // Data is returned unchanged, since both the raw and wrapped type parameters are Data.
    return data;
  }

  public static final class Variables extends u4.m_2.c_2 {
    /**
     * Because the map is transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TopicSelection input;

    /**
     * This is package-private; the query constructor is the only caller shown.
     */
    Variables(TopicSelection input) {
      this.input = input;
      this.valueMap.put("input", input);
    }



    @Override
    public Map<String, Object> c() {
      // This returns a read-only view of the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w4.f_2 b() {
      return new w4.f_2() {
        @Override
        public void a(final w4.g_2 writer) throws IOException {
            // Only input is written. A new variable needs both a valueMap entry in the constructor
            // and a line here.
            writer.b("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements u4.m_2.b_2 {
    /**
     * The strings "Variable" and "input" bind this field's argument to the $input variable of
     * QUERY_DOCUMENT. The valueMap key and the name written in Variables.b() use the same "input",
     * so renaming it means changing all four places together.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.g("fetchTimeSlotSuggestions", "fetchTimeSlotSuggestions", new w4.q_2(1)
          .b("input", new w4.q_2(2)
                  .b("kind", "Variable")
                  .b("variableName", "input")
              .a())
          .a(), false, Collections.emptyList())
    };

    final FetchTimeSlotSuggestions fetchTimeSlotSuggestions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(final FetchTimeSlotSuggestions fetchTimeSlotSuggestions) {
      this.fetchTimeSlotSuggestions = w4.r_2.b(fetchTimeSlotSuggestions, "fetchTimeSlotSuggestions == null");
    }

    @Override
    public w4.n_2 a() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.g(FIELDS[0], fetchTimeSlotSuggestions.marshaller());
        }
      };
    }

    public FetchTimeSlotSuggestions getFetchTimeSlotSuggestions() {
      return this.fetchTimeSlotSuggestions;
    }

    @Override
    public String toString() {
      // The string is built once from final fields. Changes made later inside a held list do not
      // show up. Two threads may both build it; they produce the same text.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "fetchTimeSlotSuggestions=" + fetchTimeSlotSuggestions
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // This dereferences without a null check, relying on the constructor having received a
        // value.
        return this.fetchTimeSlotSuggestions.equals(that.fetchTimeSlotSuggestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // The result is 1000003 XOR the inner hash; an inner hash of 5 gives 1000006.
        h *= 1000003;
        h ^= fetchTimeSlotSuggestions.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that reads
        // hashCodeMemoized as true also sees the finished hash. Swapping the two lines would let
        // another thread return 0 early. Two threads may both compute it, which is harmless
        // because the fields are final and give the same result.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements w4.m_2<Data> {
      /**
       * One nested mapper is created per DataMapper and reused for every read. b() builds a fresh
       * DataMapper on each call.
       */
      final FetchTimeSlotSuggestions.FetchTimeSlotSuggestionsMapper fetchTimeSlotSuggestionsMapper = new FetchTimeSlotSuggestions.FetchTimeSlotSuggestionsMapper();

      @Override
      public Data a(final w4.o_2 reader) {
        final FetchTimeSlotSuggestions fetchTimeSlotSuggestions = reader.g(FIELDS[0], new w4.o_2.c_2<FetchTimeSlotSuggestions>() {
          @Override
          public FetchTimeSlotSuggestions a(final w4.o_2 reader) {
            return fetchTimeSlotSuggestionsMapper.a(reader);
          }
        });
        return new Data(fetchTimeSlotSuggestions);
      }
    }
  }

  public static class FetchTimeSlotSuggestions {
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.f("timeSlotSuggestions", "timeSlotSuggestions", null, false, Collections.emptyList())
    };

    final String typename;

    final List<TimeSlotSuggestion> timeSlotSuggestions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public FetchTimeSlotSuggestions(final String typename, final List<TimeSlotSuggestion> timeSlotSuggestions) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.timeSlotSuggestions = w4.r_2.b(timeSlotSuggestions, "timeSlotSuggestions == null");
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.b(FIELDS[1], timeSlotSuggestions, new w4.p_2.b_2() {
            @Override
            public void a(List items, w4.p_2.a_2 listItemWriter) {
              // This cast is unchecked; every element must be a TimeSlotSuggestion or the loop
              // throws ClassCastException.
              for (TimeSlotSuggestion item : (List<TimeSlotSuggestion>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<TimeSlotSuggestion> getTimeSlotSuggestions() {
      return this.timeSlotSuggestions;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FetchTimeSlotSuggestions{"
            + "__typename=" + typename + ", "
            + "timeSlotSuggestions=" + timeSlotSuggestions
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FetchTimeSlotSuggestions) {
        FetchTimeSlotSuggestions that = (FetchTimeSlotSuggestions) o;
        return this.typename.equals(that.typename)
         && this.timeSlotSuggestions.equals(that.timeSlotSuggestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 with int wraparound. With both field hashes 0, the hash
        // is 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= timeSlotSuggestions.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class FetchTimeSlotSuggestionsMapper implements w4.m_2<FetchTimeSlotSuggestions> {
      /**
       * Every list element is read through this single shared mapper.
       */
      final TimeSlotSuggestion.TimeSlotSuggestionMapper timeSlotSuggestionMapper = new TimeSlotSuggestion.TimeSlotSuggestionMapper();

      @Override
      public FetchTimeSlotSuggestions a(final w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        List<TimeSlotSuggestion> timeSlotSuggestions = reader.h(FIELDS[1], new w4.o_2.b_2<TimeSlotSuggestion>() {
          @Override
          public TimeSlotSuggestion a(final w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<TimeSlotSuggestion>() {
              @Override
              public TimeSlotSuggestion a(final w4.o_2 reader) {
                return timeSlotSuggestionMapper.a(reader);
              }
            });
          }
        });
        return new FetchTimeSlotSuggestions(typename, timeSlotSuggestions);
      }
    }
  }

  public static class TimeSlotSuggestion {
    /**
     * The mapper and the marshaller address these entries by position, FIELDS[0] to FIELDS[4].
     * Inserting or reordering an entry pairs values with the wrong field names. Only topics
     * carries true, and topics is also the one field the constructor stores without the w4.r_2.b
     * call.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u4.q_2.f("counsellors", "counsellors", null, false, Collections.emptyList()),
      u4.q_2.b("startDateTime", "startDateTime", null, false, ScalarType.GRAPHQLDATETIME,
              Collections.emptyList()),
      u4.q_2.b("endDateTime", "endDateTime", null, false, ScalarType.GRAPHQLDATETIME,
              Collections.emptyList()),
      u4.q_2.f("topics", "topics", null, true, Collections.emptyList())
    };

    final String typename;

    final List<FetchTimeSlotSuggestionsQuery.Counsellor> counsellors;

    final Date startDateTime;

    final Date endDateTime;

    final List<Topic> topics;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public TimeSlotSuggestion(final String typename, final List<FetchTimeSlotSuggestionsQuery.Counsellor> counsellors, final Date startDateTime, final Date endDateTime,
                              final List<Topic> topics) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.counsellors = w4.r_2.b(counsellors, "counsellors == null");
      this.startDateTime = w4.r_2.b(startDateTime, "startDateTime == null");
      this.endDateTime = w4.r_2.b(endDateTime, "endDateTime == null");
      // Topics alone is stored directly, so getTopics() may return null, and callers must check
      // it.
      this.topics = topics;
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.b(FIELDS[1], counsellors, new w4.p_2.b_2() {
            @Override
            public void a(List items, w4.p_2.a_2 listItemWriter) {
              for (FetchTimeSlotSuggestionsQuery.Counsellor item : (List<FetchTimeSlotSuggestionsQuery.Counsellor>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
          writer.c((u4.q_2.d_2) FIELDS[2], startDateTime);
          writer.c((u4.q_2.d_2) FIELDS[3], endDateTime);
          writer.b(FIELDS[4], topics, new w4.p_2.b_2() {
            @Override
            public void a(List items, w4.p_2.a_2 listItemWriter) {
              for (Topic item : (List<Topic>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<FetchTimeSlotSuggestionsQuery.Counsellor> getCounsellors() {
      return this.counsellors;
    }

    public Date getStartDateTime() {
      return this.startDateTime;
    }

    public Date getEndDateTime() {
      return this.endDateTime;
    }

    public List<Topic> getTopics() {
      return this.topics;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TimeSlotSuggestion{"
            + "__typename=" + typename + ", "
            + "counsellors=" + counsellors + ", "
            + "startDateTime=" + startDateTime + ", "
            + "endDateTime=" + endDateTime + ", "
            + "topics=" + topics
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeSlotSuggestion) {
        TimeSlotSuggestion that = (TimeSlotSuggestion) o;
        return this.typename.equals(that.typename)
         && this.counsellors.equals(that.counsellors)
         && this.startDateTime.equals(that.startDateTime)
         && this.endDateTime.equals(that.endDateTime)
         && (this.topics == null ? that.topics == null : this.topics.equals(that.topics));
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
        h ^= counsellors.hashCode();
        h *= 1000003;
        h ^= startDateTime.hashCode();
        h *= 1000003;
        h ^= endDateTime.hashCode();
        h *= 1000003;
        // A null topics list contributes 0, which stays consistent with equals treating two null
        // lists as equal.
        h ^= (topics == null) ? 0 : topics.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class TimeSlotSuggestionMapper implements w4.m_2<TimeSlotSuggestion> {
      final Counsellor.CounsellorMapper counsellorMapper = new Counsellor.CounsellorMapper();

      final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

      @Override
      public TimeSlotSuggestion a(final w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<FetchTimeSlotSuggestionsQuery.Counsellor> counsellors = reader.h(FIELDS[1], new w4.o_2.b_2<FetchTimeSlotSuggestionsQuery.Counsellor>() {
          @Override
          public FetchTimeSlotSuggestionsQuery.Counsellor a(final w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<FetchTimeSlotSuggestionsQuery.Counsellor>() {
              @Override
              public FetchTimeSlotSuggestionsQuery.Counsellor a(final w4.o_2 reader) {
                return counsellorMapper.a(reader);
              }
            });
          }
        });
        // The cast needs reader.b to return a Date for this GRAPHQLDATETIME field. Any other type
        // throws ClassCastException here, and the same applies to the next line.
        final Date startDateTime = (Date) reader.b((u4.q_2.d_2) FIELDS[2]);
        final Date endDateTime = (Date) reader.b((u4.q_2.d_2) FIELDS[3]);
        final List<Topic> topics = reader.h(FIELDS[4], new w4.o_2.b_2<Topic>() {
          @Override
          public Topic a(final w4.o_2.a_2 listItemReader) {
            return listItemReader.b(new w4.o_2.c_2<Topic>() {
              @Override
              public Topic a(final w4.o_2 reader) {
                return topicMapper.a(reader);
              }
            });
          }
        });
        return new TimeSlotSuggestion(typename, counsellors, startDateTime, endDateTime, topics);
      }
    }
  }

  public static class Counsellor {
    /**
     * Entries are addressed by position, as in the other FIELDS arrays. Every entry after
     * __typename carries true, matching the constructor, which passes only typename to w4.r_2.b.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.b("id", "id", null, true, ScalarType.ID, Collections.emptyList()),
      u4.q_2.h("firstName", "firstName", null, true, Collections.emptyList()),
      u4.q_2.h("lastName", "lastName", null, true, Collections.emptyList()),
      u4.q_2.f("spokenLanguages", "spokenLanguages", null, true, Collections.emptyList()),
      u4.q_2.h("pronoun", "pronoun", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String firstName;

    final String lastName;

    final List<String> spokenLanguages;

    final String pronoun;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Counsellor(final String typename, final String id, final String firstName, final String lastName, final List<String> spokenLanguages,
                      final String pronoun) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      // Only typename goes through w4.r_2.b. The getters for id, names, spokenLanguages and
      // pronoun may all return null.
      this.id = (id);
      this.firstName = (firstName);
      this.lastName = (lastName);
      this.spokenLanguages = (spokenLanguages);
      this.pronoun = (pronoun);
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.c((u4.q_2.d_2) FIELDS[1], id);
          writer.a(FIELDS[2], firstName);
          writer.a(FIELDS[3], lastName);
          writer.b(FIELDS[4], spokenLanguages, new w4.p_2.b_2() {
            @Override
            public void a(final List items, final w4.p_2.a_2 listItemWriter) {
              // Items are cast to String, so a non-String element throws ClassCastException while
              // writing.
              for (Object item : items) {
                listItemWriter.c((String) item);
              }
            }
          });
          writer.a(FIELDS[5], pronoun);
        }
      };
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public List<String> getSpokenLanguages() {
      return this.spokenLanguages;
    }

    public String getPronoun() {
      return this.pronoun;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Counsellor{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "firstName=" + firstName + ", "
            + "lastName=" + lastName + ", "
            + "spokenLanguages=" + spokenLanguages + ", "
            + "pronoun=" + pronoun
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Counsellor) {
        Counsellor that = (Counsellor) o;
        return this.typename.equals(that.typename)
          && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
         && (this.spokenLanguages == null ? that.spokenLanguages == null : this.spokenLanguages.equals(that.spokenLanguages))
         && (this.pronoun == null ? that.pronoun == null : this.pronoun.equals(that.pronoun));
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
          h ^= (id == null) ? 0 : id.hashCode();
          h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (spokenLanguages == null) ? 0 : spokenLanguages.hashCode();
        h *= 1000003;
        h ^= (pronoun == null) ? 0 : pronoun.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class CounsellorMapper implements w4.m_2<Counsellor> {
      @Override
      public Counsellor a(final w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // The cast needs reader.b to return a String for this ID field, otherwise
        // ClassCastException.
        final String id = (String) reader.b((u4.q_2.d_2) FIELDS[1]);
        final String firstName = reader.a(FIELDS[2]);
        final String lastName = reader.a(FIELDS[3]);
        final List<String> spokenLanguages = reader.h(FIELDS[4], new w4.o_2.b_2<String>() {
          @Override
          public String a(final w4.o_2.a_2 listItemReader) {
            return listItemReader.a();
          }
        });
        final String pronoun = reader.a(FIELDS[5]);
        return new Counsellor(typename, id, firstName, lastName, spokenLanguages, pronoun);
      }
    }
  }

  public static class Topic {
    /**
     * Entries are addressed by position. All carry false, and equals and hashCode dereference id
     * and title with no null check.
     */
    static final u4.q_2[] FIELDS = new u4.q_2[] {
      u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u4.q_2.b("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      u4.q_2.h("title", "title", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String title;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Topic(final String typename, final String id, final String title) {
      this.typename = w4.r_2.b(typename, "__typename == null");
      this.id = w4.r_2.b(id, "id == null");
      this.title = w4.r_2.b(title, "title == null");
    }

    public w4.n_2 marshaller() {
      return new w4.n_2() {
        @Override
        public void a(final w4.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.c((u4.q_2.d_2) FIELDS[1], id);
          writer.a(FIELDS[2], title);
        }
      };
    }

    public String getTitle() {
      return this.title;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Topic{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "title=" + title
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        // This dereferences id and title directly; a Topic built with any null field throws here
        // and in hashCode.
        return this.typename.equals(that.typename) && (this.id.equals(that.id))
           && this.title.equals(that.title);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class TopicMapper implements w4.m_2<Topic> {
      @Override
      public Topic a(final w4.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // The cast needs reader.b to return a String for this ID field, otherwise
        // ClassCastException.
        final String id = (String) reader.b((u4.q_2.d_2) FIELDS[1]);
        final String title = reader.a(FIELDS[2]);
        return new Topic(typename, id, title);
      }
    }
  }
}
