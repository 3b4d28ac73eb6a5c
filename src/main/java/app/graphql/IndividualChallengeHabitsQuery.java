/*
 * Defines the IndividualChallengeHabits GraphQL query. It sends one required challenge ID and maps
 * the JSON response into an immutable tree: Data, then FetchIndividualChallenge, then Challenge2,
 * then Fragments holding a GenericHabitChallenge. The query object gives Apollo's
 * OperationRequestBodyComposer its document, name, identifier and Variables to build a request. It
 * gives SimpleOperationResponseParser its root mapper, which drives the nested mappers top-down
 * through one ResponseReader. Each model's marshaller writes the same fields back through a
 * ResponseWriter in RESPONSE_FIELDS order. Models cache hashCode and toString in volatile fields,
 * which relies on their final data fields and nested values staying unchanged.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.GenericHabitChallenge;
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

public final class IndividualChallengeHabitsQuery implements Query<IndividualChallengeHabitsQuery.Data, IndividualChallengeHabitsQuery.Data, IndividualChallengeHabitsQuery.Variables> {
  /**
   * Minified once at class load and sent as the query text. It carries the GenericHabitChallenge
   * fragment definition alongside the spread that uses it. The response names here must match the
   * RESPONSE_FIELDS arrays below, because the mappers look values up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query IndividualChallengeHabits($challengeId: ID!) {\n"
      + "  fetchIndividualChallenge(challengeId: $challengeId) {\n"
      + "    __typename\n"
      + "    challenge {\n"
      + "      __typename\n"
      + "      ...GenericHabitChallenge\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GenericHabitChallenge on HabitChallenge {\n"
      + "  __typename\n"
      + "  challengeHabits {\n"
      + "    __typename\n"
      + "    selectHabit {\n"
      + "      __typename\n"
      + "      title\n"
      + "      description\n"
      + "    }\n"
      + "    habits {\n"
      + "      __typename\n"
      + "      habitId\n"
      + "      title\n"
      + "      description\n"
      + "      selected\n"
      + "      tradeCaptions {\n"
      + "        __typename\n"
      + "        title\n"
      + "        subtitle\n"
      + "      }\n"
      + "      thumbnailImage {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single anonymous instance shared by every query object; it returns the same operation name
   * the document declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IndividualChallengeHabits";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always hands out this same
   * instance.
   */
  private final Variables variables;

  /**
   * challengeId goes through Utils.checkNotNull before Variables is built, and Variables stores the argument
   * itself.
   */
  public IndividualChallengeHabitsQuery(String challengeId) {
    Utils.checkNotNull(challengeId, "challengeId == null");
    variables = new Variables(challengeId);
  }

  /**
   * Returns a fresh DataMapper on each call, and each DataMapper builds its own chain of child
   * mappers.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes both flags straight through; OperationRequestBodyComposer reads this query's document,
   * name, operationId and variables to build the JSON body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The parse overload the other three funnel into. SimpleOperationResponseParser obtains
   * responseFieldMapper() and reads the response, using the given adapters for custom scalar
   * values.
   */
  @Override
  public Response<IndividualChallengeHabitsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so ByteString input reuses the BufferedSource path above.
   */
  @Override
  public Response<IndividualChallengeHabitsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied; the ByteString
   * overload below does the same.
   */
  @Override
  public Response<IndividualChallengeHabitsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IndividualChallengeHabitsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags: automatic persisted queries off and the query document included, so the request
   * body carries the full text.
   */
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
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier string that OperationRequestBodyComposer can place in the request,
   * depending on the flags given to composeRequestBody.
   */
  @Override
  public String operationId() {
    return "c64102f384a4cc13aedffb02a0f470cb14255c54b5548a90f9b5cec78f98d210";
  }

  /**
   * Data serves as both the raw and the wrapped result type in the Query generics, so the parsed
   * data is returned unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Root of the response tree, holding the single top-level field, which can be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds challengeId to the operation variable of the same name rather than a
     * literal. The true flag marks the field optional, so reading it may yield null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("fetchIndividualChallenge", "fetchIndividualChallenge", new UnmodifiableMapBuilder<String, Object>(1).put("challengeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "challengeId").build()).build(), true, Collections.emptyList())
    };

    @Deprecated
    final FetchIndividualChallenge fetchIndividualChallenge;

    public Data(@Deprecated FetchIndividualChallenge fetchIndividualChallenge) {
      this.fetchIndividualChallenge = fetchIndividualChallenge;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the child is absent, null is passed, leaving the writer to record a null value
          // for the field.
          writer.writeObject(RESPONSE_FIELDS[0], fetchIndividualChallenge != null ? fetchIndividualChallenge.marshaller() : null);
        }
      };
    }

    @Deprecated
    public FetchIndividualChallenge getFetchIndividualChallenge() {
      return fetchIndividualChallenge;
    }

    @SuppressWarnings("UnclearExpression")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects whose children are both null are equal.
        return (this.fetchIndividualChallenge == null ? that.fetchIndividualChallenge == null : this.fetchIndividualChallenge.equals(that.fetchIndividualChallenge));
      }
      return false;
    }

    /**
     * hashCode stores the value first and sets the volatile flag last, so any thread that sees the
     * flag also sees the finished value. Concurrent first calls just compute the same number
     * twice.
     */
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked case: h = 1 * 1000003 = 1000003. With a null child the XOR adds 0 and the result
        // stays 1000003; otherwise the child's hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (fetchIndividualChallenge == null) ? 0 : fetchIndividualChallenge.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Built lazily on the first toString call and reused after; racing first calls each build the
     * same text.
     */
    private transient volatile String cachedToString;

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("fetchIndividualChallenge=").append(fetchIndividualChallenge);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    /**
     * Creates one child mapper when constructed and reuses it for every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final FetchIndividualChallenge.FetchIndividualChallengeMapper fetchIndividualChallengeFieldMapper = new FetchIndividualChallenge.FetchIndividualChallengeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject yields null without invoking the callback when the field's value is null,
        // which is why the Data constructor accepts null.
        final FetchIndividualChallenge fetchIndividualChallenge = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FetchIndividualChallenge>() {
          @Override
          public FetchIndividualChallenge read(ResponseReader reader) {
            return fetchIndividualChallengeFieldMapper.map(reader);
          }
        });
        return new Data(fetchIndividualChallenge);
      }
    }
  }

  /**
   * Object returned by fetchIndividualChallenge: __typename is required (optional flag false)
   * while challenge is optional.
   */
  public static class FetchIndividualChallenge {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("challenge", "challenge", null, true, Collections.emptyList())
    };

    final String typename;

    final Challenge2 challenge;

    /**
     * Utils.checkNotNull rejects a null typename; challenge is stored as given, null included.
     */
    public FetchIndividualChallenge(String typename, Challenge2 challenge) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challenge = challenge;
    }

    public Challenge2 getChallenge() {
      return challenge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in RESPONSE_FIELDS order: typename first, then the challenge's
          // marshaller or null.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], challenge != null ? challenge.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("UnclearExpression")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FetchIndividualChallenge) {
        FetchIndividualChallenge that = (FetchIndividualChallenge) o;
        // The constructor guarantees typename is non-null, so it is compared directly; only
        // challenge needs the null branch.
        return (this.typename.equals(that.typename))
         && (this.challenge == null ? that.challenge == null : this.challenge.equals(that.challenge));
      }
      return false;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    @Override public int hashCode() {
      // Two-field form of the same scheme: h = (1000003 XOR typename hash) * 1000003, then XOR the
      // challenge hash, or 0 when it is null. The int multiplication wraps on overflow, which only
      // scrambles the bits further.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (challenge == null) ? 0 : challenge.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("FetchIndividualChallenge{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("challenge=").append(challenge);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class FetchIndividualChallengeMapper implements ResponseFieldMapper<FetchIndividualChallenge> {
      final Challenge2.ChallengeMapper challengeFieldMapper = new Challenge2.ChallengeMapper();

      @Override
      public FetchIndividualChallenge map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Challenge2 challenge = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Challenge2>() {
          @Override
          public Challenge2 read(ResponseReader reader) {
            return challengeFieldMapper.map(reader);
          }
        });
        return new FetchIndividualChallenge(typename, challenge);
      }
    }
  }

  /**
   * The challenge object, whose selection is __typename plus the GenericHabitChallenge spread, so
   * its habit data sits in Fragments.
   */
  public static class Challenge2 {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Both arguments are required; Fragments itself is non-null even when its fragment did not
     * apply.
     */
    public Challenge2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields go into the same writer as typename, flat within this object
          // rather than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @SuppressWarnings("UnclearExpression")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Challenge2) {
        Challenge2 that = (Challenge2) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Challenge{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class ChallengeMapper implements ResponseFieldMapper<Challenge2> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Challenge2 map(ResponseReader reader) {
        // typename is read before the fragment. Both come from the same reader because a fragment
        // spread adds fields to the current object, not to a nested one.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Challenge2(typename, fragments);
      }
    }

    /**
     * Holds the fragment data, which may be null because its mapper reads it only under a type
     * condition.
     */
    public static class Fragments {
      final GenericHabitChallenge genericHabitChallenge;

      public Fragments(GenericHabitChallenge genericHabitChallenge) {
        this.genericHabitChallenge = genericHabitChallenge;
      }

      public GenericHabitChallenge getGenericHabitChallenge() {
        return this.genericHabitChallenge;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // A null fragment writes nothing, so such an object marshals as just its __typename.
            if (genericHabitChallenge != null) {
              writer.writeFragment(genericHabitChallenge.marshaller());
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Null-aware, because the fragment is optional in this class.
          return ((this.genericHabitChallenge == null) ? (that.genericHabitChallenge == null) : this.genericHabitChallenge.equals(that.genericHabitChallenge));
        }
        return false;
      }

      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Gives exactly 1000003 for a null fragment, otherwise 1000003 XOR the fragment's hash.
          h ^= (genericHabitChallenge == null) ? 0 : genericHabitChallenge.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "genericHabitChallenge=" + genericHabitChallenge
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // The fragment is only read when the object's type is HabitChallenge
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
                ResponseField.Condition.typeCondition(new String[]{"HabitChallenge"})
              }))
        };

        /**
         * Mapper for the fragment's own fields, created once and reused on every map call.
         */
        final GenericHabitChallenge.GenericHabitChallengeMapper genericHabitChallengeFieldMapper = new GenericHabitChallenge.GenericHabitChallengeMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Whatever readFragment returns, null included, is stored as is; the fragment mapper
          // reads the challengeHabits selection from this same reader.
          GenericHabitChallenge genericHabitChallenge = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GenericHabitChallenge>() {
            @Override
            public GenericHabitChallenge read(ResponseReader reader) {
              return genericHabitChallengeFieldMapper.map(reader);
            }
          });
          return new Fragments(genericHabitChallenge);
        }
      }
    }
  }

  /**
   * Keeps the single ID variable in two forms: a field the marshaller writes into the request, and
   * an ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String challengeId;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps keys in insertion
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside app.graphql obtains instances only through the query
     * constructor and variables().
     */
    Variables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("challengeId", challengeId);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar of type ScalarType.ID, so the ScalarTypeAdapters in use
          // decide how the string is encoded.
          writer.writeCustom("challengeId", ScalarType.ID, challengeId);
        }
      };
    }

    /**
     * Returns a read-only view over the live map, not a copy; callers cannot change the variables
     * through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
