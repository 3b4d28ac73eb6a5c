/*
 * Defines the IndividualChallenge GraphQL query. It sends one required challenge ID and maps the
 * response into Data, then GetIndividualChallenge, then Fragments wrapping a
 * WellbeingGenericCellChallengeFragment. The query object supplies Apollo's
 * OperationRequestBodyComposer and SimpleOperationResponseParser with its document, name,
 * identifier, variables and root mapper. Parsing runs the nested mappers top-down over one
 * ResponseReader, and each model's marshaller writes the same fields back in RESPONSE_FIELDS
 * order. Unlike the habits query, the fragment here is mandatory, so construction fails when it is
 * absent. Models cache hashCode and toString in volatile fields, relying on their final data
 * fields.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import java.io.IOException;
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

public final class IndividualChallengeQuery implements Query<IndividualChallengeQuery.Data, IndividualChallengeQuery.Data, IndividualChallengeQuery.IndividualChallengeVariables> {
  /**
   * The fragment spread sits directly on getIndividualChallenge, so its fields belong to that
   * object rather than a nested one. The fragment definition travels in the same query text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query IndividualChallenge($challengeId: ID!) {\n"
      + "  getIndividualChallenge(challengeId: $challengeId) {\n"
      + "    __typename\n"
      + "    ...WellbeingGenericCellChallengeFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment WellbeingGenericCellChallengeFragment on ChallengeListItem {\n"
      + "  __typename\n"
      + "  challengeId\n"
      + "  participationType\n"
      + "  category\n"
      + "  categoryDisplayText\n"
      + "  title\n"
      + "  subtitle\n"
      + "  introduction {\n"
      + "    __typename\n"
      + "    title\n"
      + "    info\n"
      + "  }\n"
      + "  image {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  tierPoints\n"
      + "  status\n"
      + "  wasJoined\n"
      + "  durationInDays\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  startDateTime\n"
      + "  endDateTime\n"
      + "  goal\n"
      + "  activityTracking {\n"
      + "    __typename\n"
      + "    permissions {\n"
      + "      __typename\n"
      + "      askUser {\n"
      + "        __typename\n"
      + "        title\n"
      + "        info\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  activityToday {\n"
      + "    __typename\n"
      + "    date\n"
      + "    tracked\n"
      + "    subtitle\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance whose name matches the operation declared in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IndividualChallenge";
    }
  };

  /**
   * Set once by the constructor; variables() returns this same instance.
   */
  private final IndividualChallengeVariables variables;

  /**
   * Utils.checkNotNull throws on a null ID before the variables object is created, so a query
   * built here always carries a non-null ID.
   */
  public IndividualChallengeQuery(String challengeId) {
    Utils.checkNotNull(challengeId, "challengeId == null");
    variables = new IndividualChallengeVariables(challengeId);
  }

  /**
   * Returns a fresh root mapper on each call; the parser obtains it through this method.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes both flags through unchanged; the two overloads further down fix them to no persisted
   * query and the full document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Core parse path that the other three overloads funnel into.
   */
  @Override
  public Response<IndividualChallengeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new Buffer to reach the BufferedSource overload.
   */
  @Override
  public Response<IndividualChallengeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<IndividualChallengeQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IndividualChallengeQuery.Data> parse(ByteString byteString) throws IOException {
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
  public IndividualChallengeVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed identifier string that OperationRequestBodyComposer may include, depending on the flags.
   */
  @Override
  public String operationId() {
    return "c5095d6f9f9156a9d1ad4a33eb1b42c85bbc0c31c2e565ebe6bb4ab2eb137ed0";
  }

  /**
   * Identity, because the raw and wrapped data share the Data type.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Root data whose single field is optional and can be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The challengeId argument is bound to the operation variable rather than a literal, and the
     * true flag marks the field optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("getIndividualChallenge", "getIndividualChallenge", new UnmodifiableMapBuilder<String, Object>(1).put("challengeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "challengeId").build()).build(), true, Collections.emptyList())
    };

    @Deprecated
    final GetIndividualChallenge getIndividualChallenge;

    public Data(@Deprecated GetIndividualChallenge getIndividualChallenge) {
      this.getIndividualChallenge = getIndividualChallenge;
    }

    /**
     * The only accessor for the top-level field; it may return null.
     */
    @Deprecated
    public GetIndividualChallenge getIndividualChallengeData() {
      return getIndividualChallenge;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent child becomes a null value in the written output.
          writer.writeObject(RESPONSE_FIELDS[0], getIndividualChallenge != null ? getIndividualChallenge.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("UnclearExpression")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.getIndividualChallenge == null ? that.getIndividualChallenge == null : this.getIndividualChallenge.equals(that.getIndividualChallenge));
      }
      return false;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    /**
     * Same single-field scheme: 1000003 for a null child, otherwise 1000003 XOR its hash. The
     * value is stored before the volatile flag, so any reader that sees the flag sees the value.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getIndividualChallenge == null) ? 0 : getIndividualChallenge.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("getIndividualChallenge=").append(getIndividualChallenge);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetIndividualChallenge.GetIndividualChallengeMapper getIndividualChallengeFieldMapper = new GetIndividualChallenge.GetIndividualChallengeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null field yields null without running the child mapper.
        final GetIndividualChallenge getIndividualChallenge = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetIndividualChallenge>() {
          @Override
          public GetIndividualChallenge read(ResponseReader reader) {
            return getIndividualChallengeFieldMapper.map(reader);
          }
        });
        return new Data(getIndividualChallenge);
      }
    }
  }

  /**
   * Object returned by getIndividualChallenge: a required __typename plus the fragment's fields,
   * held in Fragments.
   */
  public static class GetIndividualChallenge {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final GetIndividualChallenge.Fragments fragments;

    /**
     * Both arguments are required. A missing fragment never gets this far, since the Fragments
     * constructor already throws.
     */
    public GetIndividualChallenge(String typename, GetIndividualChallenge.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetIndividualChallenge.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields are written flat into this object, after __typename.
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
      if (o instanceof GetIndividualChallenge) {
        GetIndividualChallenge that = (GetIndividualChallenge) o;
        // No null branches, because the constructor guarantees both fields are non-null.
        return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;

    /**
     * Worked form: h = (1000003 XOR typename hash) * 1000003, then XOR the fragments hash, with
     * int overflow wrapping.
     */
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
        StringBuilder builder = new StringBuilder("GetIndividualChallenge{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }

    public static final class GetIndividualChallengeMapper implements ResponseFieldMapper<GetIndividualChallenge> {
      final GetIndividualChallenge.Fragments.FragmentsMapper fragmentsFieldMapper = new GetIndividualChallenge.Fragments.FragmentsMapper();

      @Override
      public GetIndividualChallenge map(ResponseReader reader) {
        // Matches the marshaller's order: typename first, then the fragment read from this same
        // reader.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final GetIndividualChallenge.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetIndividualChallenge(typename, fragments);
      }
    }

    /**
     * Wrapper for the mandatory WellbeingGenericCellChallengeFragment.
     */
    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        // Because of this check, the getter, marshaller, equals and hashCode below use the field
        // without null tests.
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Always writes the fragment, since the field cannot be null.
            final ResponseFieldMarshaller wellbeingGenericCellChallengeFragmentFieldMarshaller = wellbeingGenericCellChallengeFragment.marshaller();
            writer.writeFragment(wellbeingGenericCellChallengeFragmentFieldMarshaller);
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
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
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
          // 1000003 XOR the fragment's hash, with no null case.
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      private transient volatile String cachedToString;

      @Override
      public String toString() {
        // Built lazily and cached like the other toString methods; the concatenation calls the
        // fragment's own toString.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition is listed, unlike the HabitChallenge list in the habits query.
         * Whatever reader.readFragment returns, null included, goes to the required-argument check in the
         * Fragments constructor.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Fragment mapper created once and reused across map calls.
         */
        final WellbeingGenericCellChallengeFragment.Mapper wellbeingGenericCellChallengeFragmentFieldMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return wellbeingGenericCellChallengeFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }
  }

  /**
   * Same shape as the habits query's Variables: one ID kept as a field for marshalling and in an
   * insertion-ordered map for valueMap().
   */
  public static final class IndividualChallengeVariables extends Operation.Variables {
    private final String challengeId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; the query constructor has already null-checked the ID.
     */
    IndividualChallengeVariables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("challengeId", challengeId);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a ScalarType.ID custom scalar, so the ScalarTypeAdapters in use decide how
          // the string is encoded.
          writer.writeCustom("challengeId", ScalarType.ID, challengeId);
        }
      };
    }

    /**
     * Read-only view of the live map, not a copy.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
