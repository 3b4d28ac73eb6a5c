/*
 * Describes one GraphQL mutation that joins a challenge by its id, and turns the server's JSON
 * reply into immutable Java objects. The constructor stores the id in Variables, which writes it
 * into the request body that OperationRequestBodyComposer builds. parse hands the reply to
 * SimpleOperationResponseParser, which reads it through responseFieldMapper() and then down the
 * chain DataMapper, JoinIndividualChallengeMapper, ChallengeMapper, FragmentsMapper and
 * WellbeingGenericCellChallengeFragment.Mapper. Result classes read and write fields through
 * static FIELDS arrays, so each mapper and its marshaller must use the same indexes. Results cache
 * toString and hashCode on first use, which is sound only because every field they cover is final.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.WellbeingGenericCellChallengeFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

public final class JoinIndividualChallengeMutation implements Mutation<JoinIndividualChallengeMutation.Data, JoinIndividualChallengeMutation.Data, JoinIndividualChallengeMutation.Variables> {
  /**
   * The fragment definition travels in the same document because the mutation spreads it inside
   * challenge. A GraphQL server rejects a spread whose fragment is not defined, so both parts must
   * be kept together when either is edited.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation JoinIndividualChallenge($id: ID!) {\n" +
      "  joinIndividualChallenge(request: {challengeId: $id}) {\n" +
      "    __typename\n" +
      "    challenge {\n" +
      "      __typename\n" +
      "      ...WellbeingGenericCellChallengeFragment\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment WellbeingGenericCellChallengeFragment on ChallengeListItem {\n" +
      "  __typename\n" +
      "  challengeId\n" +
      "  participationType\n" +
      "  category\n" +
      "  categoryDisplayText\n" +
      "  title\n" +
      "  subtitle\n" +
      "  introduction {\n" +
      "    __typename\n" +
      "    title\n" +
      "    info\n" +
      "  }\n" +
      "  image {\n" +
      "    __typename\n" +
      "    url\n" +
      "  }\n" +
      "  tierPoints\n" +
      "  status\n" +
      "  wasJoined\n" +
      "  durationInDays\n" +
      "  startDate\n" +
      "  endDate\n" +
      "  startDateTime\n" +
      "  endDateTime\n" +
      "  goal\n" +
      "  activityTracking {\n" +
      "    __typename\n" +
      "    permissions {\n" +
      "      __typename\n" +
      "      askUser {\n" +
      "        __typename\n" +
      "        title\n" +
      "        info\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "  activityToday {\n" +
      "    __typename\n" +
      "    date\n" +
      "    tracked\n" +
      "    subtitle\n" +
      "  }\n" +
      "}");

  /**
   * An anonymous instance holds the fixed name, so every mutation object returns the same
   * OperationName from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "JoinIndividualChallenge";
    }
  };

  private final Variables variables;

  /**
   * The null check sits here because the Variables constructor accepts null. Once built, the
   * variables never change, so one instance always sends the same id.
   */
  public JoinIndividualChallengeMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  /**
   * Returns a fixed string that does not depend on the id, so every instance of this mutation
   * reports the same operation id.
   */
  public String operationId() {
    return "812c2d8c176dbf1db8e946ebfb25cfd726fd83ee1d54f0966cfe0151a956ae88";
  }

  /**
   * A new DataMapper is built on each call, and each one builds its own nested mappers. No mapper
   * state is shared between parses.
   */
  public ResponseFieldMapper<JoinIndividualChallengeMutation.Data> responseFieldMapper() {
    return new JoinIndividualChallengeMutation.Data.DataMapper();
  }

  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  /**
   * The three arguments go to OperationRequestBodyComposer unchanged, along with this operation,
   * whose document and variables fill the body.
   */
  public ByteString composeRequestBody(boolean streamResponse, boolean scalarTypeAdapters,
      ScalarTypeAdapters scalarTypeAdapters1) {
    return OperationRequestBodyComposer.compose(this, streamResponse, scalarTypeAdapters, scalarTypeAdapters1);
  }

  @Override
  public Response<JoinIndividualChallengeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing. All four parse overloads end in that one call.
   */
  @Override
  public Response<JoinIndividualChallengeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * With no adapters given, ScalarTypeAdapters.DEFAULT is used, and that default then decides how
   * custom scalars such as ID are converted.
   */
  @Override
  public Response<JoinIndividualChallengeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<JoinIndividualChallengeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both overloads pass false and true as the two flags. They differ only in whether the caller
   * supplies the adapters or DEFAULT is used.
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
   * The mutation's data type and its wrapped type are both Data, so the value comes back
   * unchanged.
   */
  public JoinIndividualChallengeMutation.Data wrapData(JoinIndividualChallengeMutation.Data data) {
    return data;
  }

  public Variables variables() {
    return variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single $id variable. Four names must stay in step: the "id" key in valueMap, the
   * "id" name written in marshaller(), $id in OPERATION_DOCUMENT, and the variableName in Data.FIELDS.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Being transient, the map is left out of Java serialization. The LinkedHashMap keeps keys in
     * insertion order, which matters only if more variables are added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String challengeId;

    Variables(String challengeId) {
      this.challengeId = challengeId;
      this.valueMap.put("id", challengeId);
    }

    /**
     * Writes the id through the ID custom scalar, so the adapters passed to composeRequestBody
     * decide how it appears in the JSON.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", ScalarType.ID, challengeId);;
        }
      };
    }

    /**
     * Callers get a read-only view, so the single id entry cannot be changed or removed through
     * this method.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The top-level reply holds a single field. A null there means the server returned no
   * joinIndividualChallenge object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors request: {challengeId: $id} in the document, where kind Variable
     * with variableName id points at the $id variable. The true flag marks the field optional, so
     * null is accepted.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("joinIndividualChallenge", "joinIndividualChallenge", new UnmodifiableMapBuilder<String, Object>(1).put("request", new UnmodifiableMapBuilder<String, Object>(1)
          .put("challengeId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
              .build())
          .build())
          .build(), true, Collections.emptyList())
    };

    @Deprecated
    final JoinIndividualChallengeMutation.JoinIndividualChallenge joinIndividualChallenge;

    /**
     * These three cache fields are transient and volatile. A deserialized copy therefore starts
     * with empty caches, and a thread that sees a filled cache also sees its value.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Data(@Deprecated JoinIndividualChallengeMutation.JoinIndividualChallenge joinIndividualChallenge) {
      this.joinIndividualChallenge = joinIndividualChallenge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null child is written as a JSON null rather than skipped, which keeps the field
          // present when the object is written back out.
          writer.writeObject(FIELDS[0], joinIndividualChallenge != null ? joinIndividualChallenge.marshaller() : null);
        }
      };
    }

    /**
     * The string is built once and then reused. Two threads may both build it on first use, and
     * they produce the same text.
     */
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "joinIndividualChallenge=" + joinIndividualChallenge
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinIndividualChallengeMutation.Data) {
        JoinIndividualChallengeMutation.Data that = (JoinIndividualChallengeMutation.Data) o;
        return ((this.joinIndividualChallenge == null) ? (that.joinIndividualChallenge == null) : this.joinIndividualChallenge.equals(that.joinIndividualChallenge));
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the child's hash. With a null child the
     * result is 1 × 1000003 ^ 0 = 1000003.
     */
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (joinIndividualChallenge == null) ? 0 : joinIndividualChallenge.hashCode();
        // The value is stored before the flag is set. Because the flag is volatile, a thread that
        // reads hashCodeCached as true also sees the finished cachedHashCode.
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<JoinIndividualChallengeMutation.Data> {
      final JoinIndividualChallengeMutation.JoinIndividualChallenge.JoinIndividualChallengeMapper joinIndividualChallengeMapper = new JoinIndividualChallengeMutation.JoinIndividualChallenge.JoinIndividualChallengeMapper();

      @Override
      public JoinIndividualChallengeMutation.Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the JSON field is an object. The mapper is
        // held in a field so it is built once per DataMapper.
        final JoinIndividualChallengeMutation.JoinIndividualChallenge joinIndividualChallenge = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<JoinIndividualChallengeMutation.JoinIndividualChallenge>() {
          @Override
          public JoinIndividualChallengeMutation.JoinIndividualChallenge read(ResponseReader reader) {
            return joinIndividualChallengeMapper.map(reader);
          }
        });
        return new JoinIndividualChallengeMutation.Data(joinIndividualChallenge);
      }
    }

  }

  /**
   * Holds the object returned by joinIndividualChallenge. Its typename is required, but challenge
   * may be null because its FIELDS entry is marked optional.
   */
  public static class JoinIndividualChallenge {
    /**
     * The index order, 0 for __typename and 1 for challenge, is shared by the mapper, the
     * marshaller and the document's selection order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("challenge", "challenge", null, true, Collections.emptyList())
    };

    final String typename;

    final JoinIndividualChallengeMutation.Challenge2 challenge;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public JoinIndividualChallenge(String typename, JoinIndividualChallengeMutation.Challenge2 challenge) {
      // __typename is always requested in the document, so a reply without it fails here instead
      // of producing an object with a null type name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.challenge = challenge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null challenge is written as a JSON null, matching the way the mapper can produce a
          // null challenge.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], challenge != null ? challenge.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "JoinIndividualChallenge{"
          + "__typename=" + typename + ", "
          + "challenge=" + challenge
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinIndividualChallengeMutation.JoinIndividualChallenge) {
        JoinIndividualChallengeMutation.JoinIndividualChallenge that = (JoinIndividualChallengeMutation.JoinIndividualChallenge) o;
        // typename needs no null check because the constructor already refused null. challenge is
        // compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.challenge == null) ? (that.challenge == null) : this.challenge.equals(that.challenge));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (challenge == null) ? 0 : challenge.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class JoinIndividualChallengeMapper implements ResponseFieldMapper<JoinIndividualChallengeMutation.JoinIndividualChallenge> {
      final JoinIndividualChallengeMutation.Challenge2.ChallengeMapper challengeMapper = new JoinIndividualChallengeMutation.Challenge2.ChallengeMapper();

      @Override
      public JoinIndividualChallengeMutation.JoinIndividualChallenge map(ResponseReader reader) {
        // Both values are read from the same JSON object, by the responses names held in FIELDS.
        final String typename = reader.readString(FIELDS[0]);
        final JoinIndividualChallengeMutation.Challenge2 challenge = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<JoinIndividualChallengeMutation.Challenge2>() {
          @Override
          public JoinIndividualChallengeMutation.Challenge2 read(ResponseReader reader) {
            return challengeMapper.map(reader);
          }
        });
        return new JoinIndividualChallengeMutation.JoinIndividualChallenge(typename, challenge);
      }
    }

  }

  /**
   * Holds the challenge object. Its own data is kept in Fragments rather than in direct fields,
   * because the document selects it through the fragment spread.
   */
  public static class Challenge2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final JoinIndividualChallengeMutation.Challenge2.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCached;

    public Challenge2(String typename, JoinIndividualChallengeMutation.Challenge2.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Fragment fields are written into the same writer right after __typename, so they land
          // in the challenge's own JSON object instead of a nested one.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (cachedString == null) {
        cachedString = "Challenge{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof JoinIndividualChallengeMutation.Challenge2) {
        JoinIndividualChallengeMutation.Challenge2 that = (JoinIndividualChallengeMutation.Challenge2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class ChallengeMapper implements ResponseFieldMapper<JoinIndividualChallengeMutation.Challenge2> {
      final JoinIndividualChallengeMutation.Challenge2.Fragments.FragmentsMapper fragmentsMapper = new JoinIndividualChallengeMutation.Challenge2.Fragments.FragmentsMapper();

      @Override
      public JoinIndividualChallengeMutation.Challenge2 map(ResponseReader reader) {
        // Only __typename is read directly. The fragment mapper then reads the remaining fields
        // from the same reader, which is positioned on the challenge object.
        final String typename = reader.readString(FIELDS[0]);
        final JoinIndividualChallengeMutation.Challenge2.Fragments fragments = fragmentsMapper.map(reader);
        return new JoinIndividualChallengeMutation.Challenge2(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment that was spread into challenge. The fragment is required, so the
     * wrapper can never hold null.
     */
    public static class Fragments {
      final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCached;

      public Fragments(WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment) {
        this.wellbeingGenericCellChallengeFragment = Utils.checkNotNull(wellbeingGenericCellChallengeFragment, "wellbeingGenericCellChallengeFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object, which mirrors
            // how they were read.
            writer.writeFragment(wellbeingGenericCellChallengeFragment.marshaller());
          }
        };
      }

      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "wellbeingGenericCellChallengeFragment=" + wellbeingGenericCellChallengeFragment
            + "}";
        }
        return cachedString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof JoinIndividualChallengeMutation.Challenge2.Fragments) {
          JoinIndividualChallengeMutation.Challenge2.Fragments that = (JoinIndividualChallengeMutation.Challenge2.Fragments) o;
          return this.wellbeingGenericCellChallengeFragment.equals(that.wellbeingGenericCellChallengeFragment);
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingGenericCellChallengeFragment.hashCode();
          cachedHashCode = h;
          hashCodeCached = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<JoinIndividualChallengeMutation.Challenge2.Fragments> {
        /**
         * The fragment entry is keyed on __typename because readFragment reads from the current
         * object rather than from a child field.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingGenericCellChallengeFragment.Mapper wellbeingGenericCellChallengeFragmentMapper = new WellbeingGenericCellChallengeFragment.Mapper();

        @Override
        public JoinIndividualChallengeMutation.Challenge2.Fragments map(ResponseReader reader) {
          // The fragment mapper reads fields such as challengeId and title straight from the
          // challenge object. If readFragment yields null, the Fragments constructor rejects it.
          final WellbeingGenericCellChallengeFragment wellbeingGenericCellChallengeFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingGenericCellChallengeFragment>() {
            @Override
            public WellbeingGenericCellChallengeFragment read(ResponseReader reader) {
              return wellbeingGenericCellChallengeFragmentMapper.map(reader);
            }
          });
          return new JoinIndividualChallengeMutation.Challenge2.Fragments(wellbeingGenericCellChallengeFragment);
        }
      }

    }

  }
}
