/*
 * Defines one GraphQL query that sends a TopicSelection as its only variable and turns the reply
 * into a read-only tree: Data, then FetchTimeSlotSuggestions, then TimeSlotSuggestion, then
 * Counsellor and Topic. The constructor wraps the selection in Variables, and composeRequestBody
 * serializes it through the TopicSelection's own marshaller. On the way back, parse hands the body
 * to SimpleOperationResponseParser, which drives the DataMapper from responseFieldMapper. Each
 * mapper reads its FIELDS entries in array order and passes nested objects to the mapper of the
 * child type. Every response class can write itself back through marshaller() using the same
 * FIELDS positions, and it computes its toString and hashCode once and reuses them.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.survey.model.TopicSelection;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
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
 * Data is both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class FetchTimeSlotSuggestionsQuery implements Query<FetchTimeSlotSuggestionsQuery.Data, FetchTimeSlotSuggestionsQuery.Data, FetchTimeSlotSuggestionsQuery.Variables> {
  /**
   * The document is minified once, when the class loads. Its selection sets line up one to one and
   * in the same order with the FIELDS arrays of Data, FetchTimeSlotSuggestions,
   * TimeSlotSuggestion, Counsellor and Topic, so a field added here also needs a FIELDS entry, a
   * constructor argument and mapper and marshaller lines in the matching class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FetchTimeSlotSuggestions($input: FetchTimeSlotSuggestionsInput!) {\n"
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

  /**
   * The returned name is the same as the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchTimeSlotSuggestions";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same instance on every call.
   */
  private final Variables variables;

  /**
   * A null selection is rejected before Variables exists. The message names the GraphQL variable
   * "input", not the Java parameter.
   */
  public FetchTimeSlotSuggestionsQuery(TopicSelection topicsSelection) {
    Utils.checkNotNull(topicsSelection, "input == null");
    variables = new Variables(topicsSelection);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A fixed literal that does not depend on the variables, so every instance of this query
    // reports the same value.
    return "1e17113cbb87ffedd9acd4a45d21ff3b388c1d881157ce53088a087dc408630c";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean streaming, boolean analytics,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The streaming and analytics flags go to the composer unchanged. The other two overloads fix
    // them to false and true.
    return OperationRequestBodyComposer.compose(this, streaming, analytics, scalarTypeAdapters);
  }

  @Override
  public Response<FetchTimeSlotSuggestionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchTimeSlotSuggestionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer, a BufferedSource, so byte input takes the same path as
    // streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchTimeSlotSuggestionsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the Date and String casts in the mappers rely on what
    // those defaults produce for GRAPHQLDATETIME and ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchTimeSlotSuggestionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Gives the same result as composeRequestBody(ScalarTypeAdapters.DEFAULT), because it passes
    // the same flags and adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Holds the single "input" variable twice: as a map entry for valueMap() and as a field for
   * marshaller().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, and it only ever has the one key set in the constructor. Being transient,
     * it is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TopicSelection input;

    Variables(TopicSelection input) {
      this.input = input;
      this.valueMap.put("input", input);
    }



    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only for callers but still backed by the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
            // When Variables is built through the query constructor, input has already been
            // checked for null, so calling input.marshaller() here cannot meet a null.
            writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single required top-level object and adds nothing of its
   * own beyond caching.
   */
  public static class Data implements Operation.Data {
    /**
     * The strings "Variable" and "input" bind this field's argument to the $input variable of
     * QUERY_DOCUMENT. The valueMap key and the name written in Variables.marshaller() use the same "input",
     * so renaming it means changing all four places together.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("fetchTimeSlotSuggestions", "fetchTimeSlotSuggestions", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
                  .put("kind", "Variable")
                  .put("variableName", "input")
              .build())
          .build(), false, Collections.emptyList())
    };

    final FetchTimeSlotSuggestions fetchTimeSlotSuggestions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(final FetchTimeSlotSuggestions fetchTimeSlotSuggestions) {
      // Fails at construction if the top-level object is missing, so the getter and equals can use
      // the field without a null check.
      this.fetchTimeSlotSuggestions = Utils.checkNotNull(fetchTimeSlotSuggestions, "fetchTimeSlotSuggestions == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes under the same FIELDS[0] that DataMapper reads, so a write followed by a read
          // round-trips the object.
          writer.writeObject(FIELDS[0], fetchTimeSlotSuggestions.marshaller());
        }
      };
    }

    public FetchTimeSlotSuggestions getFetchTimeSlotSuggestions() {
      return this.fetchTimeSlotSuggestions;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The nested toString calls run only that
      // first time.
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
        // Equality rests only on the nested object. The instanceof check also accepts subclasses,
        // since Data is not final.
        return this.fetchTimeSlotSuggestions.equals(that.fetchTimeSlotSuggestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked example: h starts at 1, becomes 1000003 after the multiply, and is then XORed
        // with the child's hash. A child hash of 0 leaves 1000003. The result is stored, and the
        // flag is set after it, so later calls return the stored value.
        int h = 1;
        h *= 1000003;
        h ^= fetchTimeSlotSuggestions.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per DataMapper and reused for every read. responseFieldMapper() builds a fresh
       * DataMapper on each call.
       */
      final FetchTimeSlotSuggestions.FetchTimeSlotSuggestionsMapper fetchTimeSlotSuggestionsMapper = new FetchTimeSlotSuggestions.FetchTimeSlotSuggestionsMapper();

      @Override
      public Data map(final ResponseReader reader) {
        // readObject scopes the inner reader to the fetchTimeSlotSuggestions object, so the nested
        // mapper sees only that object's fields.
        final FetchTimeSlotSuggestions fetchTimeSlotSuggestions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<FetchTimeSlotSuggestions>() {
          @Override
          public FetchTimeSlotSuggestions read(final ResponseReader reader) {
            return fetchTimeSlotSuggestionsMapper.map(reader);
          }
        });
        // If the reader yields null for this required field, the Data constructor throws rather
        // than building a partial result.
        return new Data(fetchTimeSlotSuggestions);
      }
    }
  }

  /**
   * Carries the list of suggested slots plus the __typename reported by the server. Both are
   * required.
   */
  public static class FetchTimeSlotSuggestions {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("timeSlotSuggestions", "timeSlotSuggestions", null, false, Collections.emptyList())
    };

    final String typename;

    final List<TimeSlotSuggestion> timeSlotSuggestions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * An empty list is accepted; only null is rejected.
     */
    public FetchTimeSlotSuggestions(final String typename, final List<TimeSlotSuggestion> timeSlotSuggestions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.timeSlotSuggestions = Utils.checkNotNull(timeSlotSuggestions, "timeSlotSuggestions == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ListWriter gets the list back as a raw List and casts it, then writes each
          // suggestion as a nested object through that suggestion's own marshaller, in list order.
          writer.writeList(FIELDS[1], timeSlotSuggestions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TimeSlotSuggestion item : (List<TimeSlotSuggestion>) items) {
                listItemWriter.writeObject(item.marshaller());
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
        // List equality is order-sensitive, so the same slots in a different order make the
        // objects unequal.
        return this.typename.equals(that.typename)
         && this.timeSlotSuggestions.equals(that.timeSlotSuggestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, wrapping on int overflow. With
        // both field hashes 0, h is 1 * 1000003 = 1000003 and then 1000003 * 1000003 truncated to
        // 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= timeSlotSuggestions.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class FetchTimeSlotSuggestionsMapper implements ResponseFieldMapper<FetchTimeSlotSuggestions> {
      /**
       * One TimeSlotSuggestionMapper serves every element of the list. It keeps no per-item state,
       * so reusing it is sound.
       */
      final TimeSlotSuggestion.TimeSlotSuggestionMapper timeSlotSuggestionMapper = new TimeSlotSuggestion.TimeSlotSuggestionMapper();

      @Override
      public FetchTimeSlotSuggestions map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader is called once per array element, and each call maps that element through
        // the shared mapper inside readObject.
        List<TimeSlotSuggestion> timeSlotSuggestions = reader.readList(FIELDS[1], new ResponseReader.ListReader<TimeSlotSuggestion>() {
          @Override
          public TimeSlotSuggestion read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TimeSlotSuggestion>() {
              @Override
              public TimeSlotSuggestion read(final ResponseReader reader) {
                return timeSlotSuggestionMapper.map(reader);
              }
            });
          }
        });
        // The constructor throws if the reader returned null for __typename or for the list.
        return new FetchTimeSlotSuggestions(typename, timeSlotSuggestions);
      }
    }
  }

  /**
   * One suggested time slot. It has required counsellors and start and end times, and a topics
   * list that may be null.
   */
  public static class TimeSlotSuggestion {
    /**
     * The mapper and the marshaller address these entries by position, FIELDS[0] to FIELDS[4].
     * Inserting or reordering an entry pairs values with the wrong field names. Only topics
     * carries true, and topics is also the one field the constructor stores without the Utils.checkNotNull
     * call.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("counsellors", "counsellors", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDateTime", "startDateTime", null, false, ScalarType.GRAPHQLDATETIME,
              Collections.emptyList()),
      ResponseField.forCustomType("endDateTime", "endDateTime", null, false, ScalarType.GRAPHQLDATETIME,
              Collections.emptyList()),
      ResponseField.forList("topics", "topics", null, true, Collections.emptyList())
    };

    final String typename;

    final List<FetchTimeSlotSuggestionsQuery.Counsellor> counsellors;

    final Date startDateTime;

    final Date endDateTime;

    /**
     * May be null, unlike the other four fields. Code reading getTopics() must handle that.
     */
    final List<Topic> topics;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Start and end are stored as given, and the constructor does not compare them with each
     * other.
     */
    public TimeSlotSuggestion(final String typename, final List<FetchTimeSlotSuggestionsQuery.Counsellor> counsellors, final Date startDateTime, final Date endDateTime,
                              final List<Topic> topics) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.counsellors = Utils.checkNotNull(counsellors, "counsellors == null");
      this.startDateTime = Utils.checkNotNull(startDateTime, "startDateTime == null");
      this.endDateTime = Utils.checkNotNull(endDateTime, "endDateTime == null");
      this.topics = topics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], counsellors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FetchTimeSlotSuggestionsQuery.Counsellor item : (List<FetchTimeSlotSuggestionsQuery.Counsellor>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The casts hold because FIELDS[2] and FIELDS[3] were built with forCustomType.
          // Reordering FIELDS would turn these into ClassCastExceptions.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], startDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], endDateTime);
          // The topics list goes to writeList even when it is null, and the ListWriter only casts
          // and iterates the items it is handed.
          writer.writeList(FIELDS[4], topics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Topic item : (List<Topic>) items) {
                listItemWriter.writeObject(item.marshaller());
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

    /**
     * Returns null when the server sent no topics.
     */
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
        // Fields are compared in declaration order and the check stops at the first mismatch.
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
        // Null topics add 0. An empty list adds 1, the List hashCode of an empty list, so null and
        // empty also hash differently.
        h ^= (topics == null) ? 0 : topics.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one child mapper per nested type. Both are reused for every counsellor and topic in
     * the response.
     */
    public static final class TimeSlotSuggestionMapper implements ResponseFieldMapper<TimeSlotSuggestion> {
      final Counsellor.CounsellorMapper counsellorMapper = new Counsellor.CounsellorMapper();

      final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

      @Override
      public TimeSlotSuggestion map(final ResponseReader reader) {
        // Reads follow FIELDS order: typename, then counsellors, start, end and topics, the same
        // order as the selection in QUERY_DOCUMENT.
        final String typename = reader.readString(FIELDS[0]);
        final List<FetchTimeSlotSuggestionsQuery.Counsellor> counsellors = reader.readList(FIELDS[1], new ResponseReader.ListReader<FetchTimeSlotSuggestionsQuery.Counsellor>() {
          @Override
          public FetchTimeSlotSuggestionsQuery.Counsellor read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FetchTimeSlotSuggestionsQuery.Counsellor>() {
              @Override
              public FetchTimeSlotSuggestionsQuery.Counsellor read(final ResponseReader reader) {
                return counsellorMapper.map(reader);
              }
            });
          }
        });
        // The cast needs reader.readCustomType to return a Date for this GRAPHQLDATETIME field. Any other type
        // throws ClassCastException here, and the same applies to the next line.
        final Date startDateTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Date endDateTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // Same element-by-element pattern as counsellors above. Each element is mapped by the
        // shared topicMapper inside readObject.
        final List<Topic> topics = reader.readList(FIELDS[4], new ResponseReader.ListReader<Topic>() {
          @Override
          public Topic read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
              @Override
              public Topic read(final ResponseReader reader) {
                return topicMapper.map(reader);
              }
            });
          }
        });
        // The constructor throws if typename, counsellors or either date came back null. A null
        // topics list passes through.
        return new TimeSlotSuggestion(typename, counsellors, startDateTime, endDateTime, topics);
      }
    }
  }

  /**
   * A counsellor entry in a slot. Only __typename is guaranteed; every other field may be null.
   */
  public static class Counsellor {
    /**
     * Entries are addressed by position, as in the other FIELDS arrays. Every entry after
     * __typename carries true, matching the constructor, which passes only typename to Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
      ResponseField.forList("spokenLanguages", "spokenLanguages", null, true, Collections.emptyList()),
      ResponseField.forString("pronoun", "pronoun", null, true, Collections.emptyList())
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
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only typename goes through Utils.checkNotNull. The getters for id, names, spokenLanguages and
      // pronoun may all return null.
      this.id = (id);
      this.firstName = (firstName);
      this.lastName = (lastName);
      this.spokenLanguages = (spokenLanguages);
      this.pronoun = (pronoun);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The id goes through writeCustom because FIELDS[1] is an ID custom-type field, not a
          // plain string.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], firstName);
          writer.writeString(FIELDS[3], lastName);
          // The spokenLanguages list is passed to writeList whether or not it is null. Each item
          // is written as a plain string, so a non-String element would fail the cast at 593.
          writer.writeList(FIELDS[4], spokenLanguages, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString(FIELDS[5], pronoun);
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
        // Each nullable field is compared null-safely: two nulls match, and a null never matches a
        // value.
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
        // Same fold as the other classes, with six fields. Any null field contributes 0 at its
        // step, so its position still affects the result through the later multiplies.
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

    /**
     * Needs no child mappers, because its only list holds plain strings rather than objects.
     */
    public static final class CounsellorMapper implements ResponseFieldMapper<Counsellor> {
      @Override
      public Counsellor map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast needs reader.readCustomType to return a String for this ID field, otherwise
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String firstName = reader.readString(FIELDS[2]);
        final String lastName = reader.readString(FIELDS[3]);
        // Reads each element with readString, giving a List<String> in server order.
        final List<String> spokenLanguages = reader.readList(FIELDS[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String pronoun = reader.readString(FIELDS[5]);
        // Only a null typename makes this throw. Missing names, id, languages or pronoun reach the
        // object as nulls.
        return new Counsellor(typename, id, firstName, lastName, spokenLanguages, pronoun);
      }
    }
  }

  /**
   * A topic attached to a slot. All three fields are required.
   */
  public static class Topic {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String title;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Any null argument throws here, which lets equals and hashCode call methods on all three
     * fields directly.
     */
    public Topic(final String typename, final String id, final String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
        }
      };
    }

    /**
     * title is the only getter. typename and id can be reached only through the package-private
     * fields, toString or the marshaller.
     */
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
        // Needs no null guards, unlike Counsellor, because the constructor rejects nulls in all
        // three fields.
        return this.typename.equals(that.typename) && (this.id.equals(that.id))
           && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Same fold with three fields: h is ((1000003 ^ typenameHash) * 1000003 ^ idHash) *
        // 1000003 ^ titleHash, wrapping on overflow.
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

    public static final class TopicMapper implements ResponseFieldMapper<Topic> {
      @Override
      public Topic map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast needs reader.readCustomType to return a String for this ID field, otherwise
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        // A topic with a missing id or title makes the constructor throw, and that ends mapping of
        // the whole enclosing slot.
        return new Topic(typename, id, title);
      }
    }
  }
}
