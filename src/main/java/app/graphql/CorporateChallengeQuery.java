/*
 * Defines a GraphQL query that fetches one corporate challenge by id and maps the reply into
 * immutable value objects. The constructor stores the id in Variables, which
 * OperationRequestBodyComposer serialises into the request body. On the way back, each parse
 * overload hands the response to Data.DataMapper. That mapper reads the optional
 * getCorporateChallenge object through GetCorporateChallenge.Mapper, and then through a Fragments
 * mapper into a WellbeingGenericCellChallengeFragment. Each value type writes itself back out
 * through a marshaller that follows its mapper's field order, and caches its string form and hash
 * code after first use.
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

public final class CorporateChallengeQuery implements Query<CorporateChallengeQuery.Data, CorporateChallengeQuery.Data, CorporateChallengeQuery.Variables> {
  /**
   * Minified once at class load. The fragment definition travels in the same document because the
   * query spreads it, and a GraphQL document must define every fragment it uses.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
	      "query CorporateChallenge($challengeId: ID!) {\n"
	        + "  getCorporateChallenge(challengeId: $challengeId) {\n"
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
	        + "}"
	  );

  /**
   * The name returned here matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "CorporateChallenge";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request from this instance carries
   * the same challengeId.
   */
  private final CorporateChallengeQuery.Variables variables;

  public CorporateChallengeQuery(String challengeId) {
    // challengeId goes through Utils.checkNotNull with a null message before it is stored in Variables.
    Utils.checkNotNull(challengeId, "challengeId == null");
    variables = new CorporateChallengeQuery.Variables(challengeId);
  }

  @Override
  public String operationId() {
    // A fixed identifier for the operation, returned unchanged for every instance whatever its
    // challengeId.
    return "c3bd7602b2eca6c6f33f8832ed5443c3547f3edbbec05e779762ae838e5749ab";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CorporateChallengeQuery.Data wrapData(CorporateChallengeQuery.Data data) {
    // The raw and wrapped data types are both Data, so wrapping is the identity.
    return data;
  }

  @Override
  public CorporateChallengeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CorporateChallengeQuery.Data> responseFieldMapper() {
    // A fresh mapper is returned per call; it creates its own nested GetCorporateChallenge.Mapper,
    // so no mapper state is shared between parses.
    return new CorporateChallengeQuery.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the composer, which decides from them whether the body carries the
    // query document and persisted-query details.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<CorporateChallengeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, so changing how responses are read means changing only
    // this call.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CorporateChallengeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new Buffer, which gives the BufferedSource the main
    // overload needs.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CorporateChallengeQuery.Data> parse(BufferedSource source) throws IOException {
    // With ScalarTypeAdapters.DEFAULT no custom scalar adapters are registered, so callers needing
    // one must use the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CorporateChallengeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false then true turns persisted queries off and always includes the full query
    // document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  public static class Data implements Operation.Data {
    /**
     * The single field's argument map tells the library to fill the challengeId argument from the
     * variable of the same name. The true flag marks the object as optional, so a null reply is
     * allowed here.
     */
    static final ResponseField[] POSSIBLE_TYPES = new ResponseField[] {
      ResponseField.forObject("getCorporateChallenge", "getCorporateChallenge", new UnmodifiableMapBuilder(1)
        .put("challengeId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "challengeId")
        .build())
      .build(), true, Collections.emptyList())
    };

    @Deprecated
    final CorporateChallengeQuery.GetCorporateChallenge getCorporateChallenge;

    /**
     * These caches are filled lazily. Being transient keeps them out of Java serialisation, and
     * being volatile makes a stored value visible to other threads. Two threads calling at once
     * may both compute the same value.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Unlike the nested constructors, this one accepts null, which is how a missing challenge is
     * represented.
     */
    public Data(@Deprecated CorporateChallengeQuery.GetCorporateChallenge getCorporateChallenge) {
      this.getCorporateChallenge = getCorporateChallenge;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the challenge is null, a null marshaller is passed so the field is written as
          // null rather than left out.
          writer.writeObject(POSSIBLE_TYPES[0], getCorporateChallenge != null ? getCorporateChallenge.marshaller() : null);
        }
      };
    }

    @Deprecated
    public CorporateChallengeQuery.GetCorporateChallenge getCorporateChallenge() {
      return getCorporateChallenge;
    }

    @Override
    public String toString() {
      // The cached string stays valid because Data's only field is final.
      if (stringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("getCorporateChallenge=").append(getCorporateChallenge);
        builder.append('}');
        stringCache = builder.toString();
      }
      return stringCache;
    }

    @Override
    public int hashCode() {
      // The separate flag lets a computed hash of 0 be told apart from one not yet computed.
      if (!hashCodeComputed) {
        // For example, a null challenge gives 1000003 ^ 0 = 1000003.
        hashCodeCache = 1000003 ^ (getCorporateChallenge == null ? 0 : getCorporateChallenge.hashCode());
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof CorporateChallengeQuery.Data) {
        final CorporateChallengeQuery.Data another = (CorporateChallengeQuery.Data) obj;
        final CorporateChallengeQuery.GetCorporateChallenge thisCorporateChallenge = this.getCorporateChallenge;
        final CorporateChallengeQuery.GetCorporateChallenge anotherCorporateChallenge = another.getCorporateChallenge;
        // Two Data objects that both have a null challenge are equal; a null on one side only
        // makes them unequal.
        return (thisCorporateChallenge == null) ? (anotherCorporateChallenge == null) : thisCorporateChallenge.equals(anotherCorporateChallenge);
      }
      return false;
    }

    public static final class DataMapper implements ResponseFieldMapper<CorporateChallengeQuery.Data> {
      final CorporateChallengeQuery.GetCorporateChallenge.Mapper getCorporateChallengeFieldMapper = new CorporateChallengeQuery.GetCorporateChallenge.Mapper();

      @Override
      public CorporateChallengeQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback runs only for a present object, so a null field gives a null
        // challenge without touching the nested mapper.
        final CorporateChallengeQuery.GetCorporateChallenge getCorporateChallenge = reader.readObject(CorporateChallengeQuery.Data.POSSIBLE_TYPES[0], new ResponseReader.ObjectReader<CorporateChallengeQuery.GetCorporateChallenge>() {
          @Override
          public CorporateChallengeQuery.GetCorporateChallenge read(ResponseReader reader) {
            return getCorporateChallengeFieldMapper.map(reader);
          }
        });
        return new CorporateChallengeQuery.Data(getCorporateChallenge);
      }
    }
  }

  public static class GetCorporateChallenge {
    /**
     * Index 0 is the __typename field that both Mapper and the marshaller use.
     */
    static final ResponseField[] POSSIBLE_TYPES = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
,      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final CorporateChallengeQuery.GetCorporateChallenge.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public GetCorporateChallenge(String typename, CorporateChallengeQuery.GetCorporateChallenge.Fragments fragments) {
      // Both values are required, and construction fails with the given message if either is null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CorporateChallengeQuery.GetCorporateChallenge.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment's fields go into the same writer, so
          // they form one flat object.
          writer.writeString(POSSIBLE_TYPES[0], typename);
          final ResponseFieldMarshaller $fragmentMarshaller = fragments.marshaller();
          $fragmentMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("GetCorporateChallenge{");
        builder.append("__typename=").append(typename);
        builder.append(", fragments=").append(fragments);
        builder.append('}');
        stringCache = builder.toString();
      }
      return stringCache;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiplication binds tighter than ^, giving ((1000003 ^ h1) * 1000003) ^ h2, and int
        // overflow wraps. With h1 = 0 and h2 = 0 the result is 1000006000009 reduced mod 2^32,
        // which is -721379959.
        hashCodeCache = 1000003 ^ typename.hashCode();
        hashCodeCache = hashCodeCache * 1000003 ^ fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof CorporateChallengeQuery.GetCorporateChallenge) {
        final CorporateChallengeQuery.GetCorporateChallenge another = (CorporateChallengeQuery.GetCorporateChallenge) obj;
        // Both comparisons run before the results are combined. Neither field can be null because
        // the constructor rejects null.
        final boolean thisTypename = this.typename.equals(another.typename);
        final boolean thisFragments = this.fragments.equals(another.fragments);
        return thisTypename && thisFragments;
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<CorporateChallengeQuery.GetCorporateChallenge> {
      final CorporateChallengeQuery.GetCorporateChallenge.Fragments.FragmentsMapper fragmentsFieldMapper = new CorporateChallengeQuery.GetCorporateChallenge.Fragments.FragmentsMapper();

      @Override
      public CorporateChallengeQuery.GetCorporateChallenge map(ResponseReader reader) {
        // __typename and the fragment are read from the same reader in turn, because the
        // fragment's fields sit at the same level of the response object as __typename.
        final String typename = reader.readString(CorporateChallengeQuery.GetCorporateChallenge.POSSIBLE_TYPES[0]);
        final CorporateChallengeQuery.GetCorporateChallenge.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CorporateChallengeQuery.GetCorporateChallenge(typename, fragments);
      }
    }

    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      /**
       * The fragment is required. A reader that yields null makes this constructor fail and aborts
       * the whole mapping.
       */
      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public WellbeingGenericCellChallengeFragment getWellbeingGenericCellChallengeFragment() {
        return this.wellbeingGenericCellChallengeFragment;
      }

      /**
       * The wrapper adds no fields of its own; it only forwards to the fragment's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $wellbeingGenericCellChallengeFragmentMarshaller = wellbeingGenericCellChallengeFragment.marshaller();
            // writer.writeFragment receives the fragment's marshaller directly rather than under a field
            // entry, so the fragment's fields land beside __typename in the same object.
            writer.writeFragment($wellbeingGenericCellChallengeFragmentMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("wellbeingGenericCellChallengeFragment=").append(wellbeingGenericCellChallengeFragment);
          builder.append('}');
          stringCache = builder.toString();
        }
        return stringCache;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // For example, a fragment hash of 0 caches 1000003 ^ 0 = 1000003.
          hashCodeCache = 1000003 ^ wellbeingGenericCellChallengeFragment.hashCode();
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof CorporateChallengeQuery.GetCorporateChallenge.Fragments) {
          final CorporateChallengeQuery.GetCorporateChallenge.Fragments another = (CorporateChallengeQuery.GetCorporateChallenge.Fragments) obj;
          final boolean thisWellbeingGenericCellChallengeFragment = this.wellbeingGenericCellChallengeFragment.equals(another.wellbeingGenericCellChallengeFragment);
          return thisWellbeingGenericCellChallengeFragment;
        }
        return false;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<CorporateChallengeQuery.GetCorporateChallenge.Fragments> {
        /**
         * The entry is keyed on __typename and lists no type conditions.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.Mapper wellbeingGenericCellChallengeFragmentMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public CorporateChallengeQuery.GetCorporateChallenge.Fragments map(ResponseReader reader) {
          // Whatever readFragment returns goes straight to the Fragments constructor, which
          // rejects null.
          final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return wellbeingGenericCellChallengeFragmentMapper.map(reader);
            }
          });
          return new CorporateChallengeQuery.GetCorporateChallenge.Fragments(wellbeingGenericCellChallengeFragment);
        }
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String challengeId;

    /**
     * The map is transient and keeps insertion order. It holds exactly one entry, keyed by the
     * GraphQL variable name used in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * This constructor is package-private. Its one shown caller, the query constructor, has
     * already rejected a null id.
     */
    Variables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("challengeId", challengeId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written as the ID custom scalar through ScalarType.ID rather than as a plain
          // string, and under the same name the query document declares.
          writer.writeCustom("challengeId", ScalarType.ID, challengeId);
        }
      };
    }
  }
}
