/*
 * Sends the completeCustomTierActivity GraphQL mutation for one activity id and turns the JSON
 * reply into nested value objects with final fields. The constructor stores the id in Variables,
 * which writes it as an ID scalar. Building the request body and parsing the reply are handed to
 * Apollo's OperationRequestBodyComposer and SimpleOperationResponseParser. Parsing runs down a
 * chain of mappers: MutationDataMapper reads the result object, whose mapper reads __typename and
 * four child objects, and each child mapper passes the same reader on to a mapper from the
 * app.wellbeing package. Marshallers walk the same tree the other way, and every value class
 * caches its toString and hashCode after the first call.
 */
package app.graphql;

import app.survey.model.ScalarType;
import app.wellbeing.WellbeingCurrentTier;
import app.wellbeing.WellbeingCustomTierActivity;
import app.wellbeing.WellbeingNextTier;
import app.wellbeing.WellbeingTierPoints;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * The three type arguments are the raw data type, the wrapped data type and the variables type.
 * Data and wrapped data are both MutationData, which is why wrapData can return its argument
 * unchanged.
 */
public final class CompleteCustomTierActivityMutation implements Mutation<CompleteCustomTierActivityMutation.MutationData, CompleteCustomTierActivityMutation.MutationData, CompleteCustomTierActivityMutation.Variables> {
  /**
   * Minified once when the class loads and shared by every instance. Each selected object asks for
   * __typename, which the mappers read first through FIELDS[0]. The response names in the FIELDS
   * arrays must match the field names selected here, because the reader looks values up by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation CompleteCustomTierActivity($id: ID!) {\n"
        + "  completeCustomTierActivity(request: {activityId: $id}) {\n"
        + "    __typename\n"
        + "    customTierActivity {\n"
        + "      __typename\n"
        + "      ...CustomTierActivity\n"
        + "    }\n"
        + "    currentTier {\n"
        + "      __typename\n"
        + "      ...WellbeingCurrentTier\n"
        + "    }\n"
        + "    nextTier {\n"
        + "      __typename\n"
        + "      ...WellbeingNextTier\n"
        + "    }\n"
        + "    tierPoints {\n"
        + "      __typename\n"
        + "      ...WellbeingTierPoints\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CustomTierActivity on CustomTierActivity {\n"
        + "  __typename\n"
        + "  activityId\n"
        + "  title\n"
        + "  description\n"
        + "  instructions\n"
        + "  tierPointAward {\n"
        + "    __typename\n"
        + "    points\n"
        + "    frequency\n"
        + "  }\n"
        + "  image {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  status\n"
        + "}\n"
        + "fragment WellbeingCurrentTier on CurrentTier {\n"
        + "  __typename\n"
        + "  name\n"
        + "  rank\n"
        + "  description\n"
        + "  motivationalMessage\n"
        + "}\n"
        + "fragment WellbeingNextTier on NextTier {\n"
        + "  __typename\n"
        + "  name\n"
        + "  rank\n"
        + "  mandatoryActivities {\n"
        + "    __typename\n"
        + "    name\n"
        + "    route\n"
        + "    completed\n"
        + "  }\n"
        + "  meetsRequirementsForTier\n"
        + "}\n"
        + "fragment WellbeingTierPoints on TierPoints {\n"
        + "  __typename\n"
        + "  earned {\n"
        + "    __typename\n"
        + "    total\n"
        + "    thisMonth {\n"
        + "      __typename\n"
        + "      value\n"
        + "      since\n"
        + "    }\n"
        + "  }\n"
        + "  remainingToReachNextTier\n"
        + "  requiredToNotRegress {\n"
        + "    __typename\n"
        + "    total\n"
        + "    remaining\n"
        + "    thisMonth {\n"
        + "      __typename\n"
        + "      value\n"
        + "      remaining\n"
        + "      daysRemaining\n"
        + "      until\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * A single shared anonymous instance that name() hands out.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT, since a GraphQL server picks the
      // operation to run by this name.
      return "CompleteCustomTierActivity";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final Variables variables;

  public CompleteCustomTierActivityMutation(String id) {
      // Rejects a null id here, before Variables is built. The Variables constructor has no check
      // of its own and relies on this one.
      Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    // A fixed string that is the same for every instance, whatever id was passed.
    return "47d2738b101b917539643cb5ffc080b674e9547ca6dd56c8d32641b7e3e4e293";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MutationData> responseFieldMapper() {
        // Returns a new mapper on each call. Its field initializers create a mapper for every
        // nested level, so each call allocates the whole chain.
        return new MutationData.MutationDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The request body is built entirely by OperationRequestBodyComposer.compose from this operation and the three arguments.
    // This method adds nothing of its own.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<CompleteCustomTierActivityMutation.MutationData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here, after wrapping a ByteString in a Buffer or
    // filling in ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CompleteCustomTierActivityMutation.MutationData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so the stream-based
    // overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CompleteCustomTierActivityMutation.MutationData> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CompleteCustomTierActivityMutation.MutationData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses fixed flags: autoPersistQueries is false and withQueryDocument is true, so this form
    // asks the composer to include the full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with DEFAULT adapters in place of a caller-supplied set.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public MutationData wrapData(MutationData data) {
    // Identity mapping, because both the data and the wrapped-data type parameters are
    // MutationData.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the parsed reply. It holds one optional completeCustomTierActivity object, stored as
   * null when the reply has none.
   */
  public static class MutationData implements Operation.Data {
    /**
     * This argument map mirrors completeCustomTierActivity(request: {activityId: $id}) in
     * QUERY_DOCUMENT. It is one level for request and one for activityId, which holds a variable
     * reference to id rather than a literal value. The true flag marks the field as optional,
     * matching the null checks in marshaller() and equals.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("completeCustomTierActivity", "completeCustomTierActivity", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(1)
          .put("activityId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null. marshaller(), toString, equals and hashCode each handle that case.
     */
    final CompleteCustomTierActivityResult completeCustomTierActivity;

    /**
     * Built on the first toString call and reused afterwards. It is volatile so other threads see
     * the finished string, and transient so Java serialization skips it.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, which a zero test on
     * cachedHashCode would mistake for "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public MutationData(CompleteCustomTierActivityResult completeCustomTierActivity) {
      this.completeCustomTierActivity = completeCustomTierActivity;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes a null value for the field when there is no result, instead of calling
          // marshaller() on a null object.
          writer.writeObject(FIELDS[0], completeCustomTierActivity != null ? completeCustomTierActivity.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here may both build the string. Both read the same final field, so
      // whichever write lands last is equally valid.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "completeCustomTierActivity=" + completeCustomTierActivity
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MutationData) {
        MutationData that = (MutationData) o;
        // Null-aware comparison: two MutationData with no result are equal.
        return ((this.completeCustomTierActivity == null) ? (that.completeCustomTierActivity == null) : this.completeCustomTierActivity.equals(that.completeCustomTierActivity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example with a null result: h starts at 1, becomes 1000003 after the multiply,
        // and XOR with 0 leaves 1000003. So every MutationData without a result hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (completeCustomTierActivity == null) ? 0 : completeCustomTierActivity.hashCode();
        // The hash is stored before the volatile flag is set. A thread that reads hashCodeComputed
        // as true is therefore guaranteed to see the stored value rather than the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class MutationDataMapper implements ResponseFieldMapper<MutationData> {
      /**
       * Created once per MutationDataMapper and reused on every map call.
       */
      final CompleteCustomTierActivityResult.CompleteCustomTierActivityResultMapper resultMapper = new CompleteCustomTierActivityResult.CompleteCustomTierActivityResultMapper();

      @Override
      public MutationData map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the completeCustomTierActivity object.
        // If the reply holds null there, result stays null, and MutationData accepts that because
        // its constructor has no check.
        final CompleteCustomTierActivityResult result = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CompleteCustomTierActivityResult>() {
          @Override
          public CompleteCustomTierActivityResult read(ResponseReader reader) {
            return resultMapper.map(reader);
          }
        });
        return new MutationData(result);
      }
    }
  }

  /**
   * Holds the single id variable. marshaller() writes it as an ID scalar, and valueMap() exposes it as a
   * name-to-value map; both use the key "id".
   */
  public static final class Variables extends Operation.Variables {
    /**
     * marshaller() writes from this field, not from valueMap.
     */
    private final String id;

    /**
     * Insertion-ordered and holding exactly one entry. It is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside app.graphql gets a Variables only through the mutation's
     * constructor, which has already rejected a null id.
     */
    Variables(String id) {
      this.id = id;
      // The key "id" must match $id in QUERY_DOCUMENT, "variableName" in MutationData.FIELDS, and
      // the name written in marshaller(). Renaming any one of them alone breaks the binding between them.
      this.valueMap.put("id", id);
    }

    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace entries.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeCustom uses the scalar adapter registered for ScalarType.ID to encode the string.
          writer.writeCustom("id", ScalarType.ID, id);
        }
      };
    }
  }

  /**
   * Payload of the mutation. __typename and customTierActivity are required, while currentTier,
   * nextTier and tierPoints may be null. The optional flags in FIELDS and the constructor checks
   * follow the same split.
   */
  public static class CompleteCustomTierActivityResult {
    /**
     * marshaller() and the mapper address these entries by position, 0 to 4, so inserting or
     * reordering an entry shifts every later index.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("customTierActivity", "customTierActivity", null, false, Collections.emptyList()),
      ResponseField.forObject("currentTier", "currentTier", null, true, Collections.emptyList()),
      ResponseField.forObject("nextTier", "nextTier", null, true, Collections.emptyList()),
      ResponseField.forObject("tierPoints", "tierPoints", null, true, Collections.emptyList())
    };

    final String typename;

    final CustomTierActivity customTierActivity;

    final CurrentTier currentTier;

    final NextTier nextTier;

    final TierPoints tierPoints;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CompleteCustomTierActivityResult(String typename, CustomTierActivity customTierActivity,
        CurrentTier currentTier, NextTier nextTier, TierPoints tierPoints) {
      // A reply without __typename or customTierActivity fails here, at construction. This matters
      // because equals, hashCode and marshaller() later use both fields without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.customTierActivity = Utils.checkNotNull(customTierActivity, "customTierActivity == null");
      // The three tier objects are stored as given, null included.
      this.currentTier = currentTier;
      this.nextTier = nextTier;
      this.tierPoints = tierPoints;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null check is needed here, since the constructor has already guaranteed
          // customTierActivity is set.
          writer.writeObject(FIELDS[1], customTierActivity.marshaller());
          writer.writeObject(FIELDS[2], currentTier != null ? currentTier.marshaller() : null);
          writer.writeObject(FIELDS[3], nextTier != null ? nextTier.marshaller() : null);
          writer.writeObject(FIELDS[4], tierPoints != null ? tierPoints.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CompleteCustomTierActivity{"
          + "__typename=" + typename + ", "
          + "customTierActivity=" + customTierActivity + ", "
          + "currentTier=" + currentTier + ", "
          + "nextTier=" + nextTier + ", "
          + "tierPoints=" + tierPoints
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteCustomTierActivityResult) {
        CompleteCustomTierActivityResult that = (CompleteCustomTierActivityResult) o;
        // The two required fields are compared directly. Each optional field counts as equal when
        // both sides are null.
        return ((this.typename.equals(that.typename)))
         && ((this.customTierActivity.equals(that.customTierActivity)))
         && ((this.currentTier == null) ? (that.currentTier == null) : this.currentTier.equals(that.currentTier))
         && ((this.nextTier == null) ? (that.nextTier == null) : this.nextTier.equals(that.nextTier))
         && ((this.tierPoints == null) ? (that.tierPoints == null) : this.tierPoints.equals(that.tierPoints));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Five rounds of multiply-then-XOR, one per field in FIELDS order, with int overflow
        // wrapping silently. After the first round h is 1000003 XOR typename.hashCode(). A null
        // tier contributes 0 to its XOR, so its round only multiplies.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= customTierActivity.hashCode();
        h *= 1000003;
        h ^= (currentTier == null) ? 0 : currentTier.hashCode();
        h *= 1000003;
        h ^= (nextTier == null) ? 0 : nextTier.hashCode();
        h *= 1000003;
        h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CompleteCustomTierActivityResultMapper implements ResponseFieldMapper<CompleteCustomTierActivityResult> {
      /**
       * One child mapper per object field, created with this mapper and reused on every map call.
       */
      final CustomTierActivity.CustomTierActivityMapper customTierActivityFieldMapper = new CustomTierActivity.CustomTierActivityMapper();

      final CurrentTier.CurrentTierMapper currentTierFieldMapper = new CurrentTier.CurrentTierMapper();

      final NextTier.NextTierMapper nextTierFieldMapper = new NextTier.NextTierMapper();

      final TierPoints.TierPointsMapper tierPointsFieldMapper = new TierPoints.TierPointsMapper();

      @Override
      public CompleteCustomTierActivityResult map(ResponseReader reader) {
        // A null __typename is not caught here. All four objects are read first, and the
        // constructor rejects it at the end.
        final String typename = reader.readString(FIELDS[0]);
        // Read as a nested object. Its mapper reads __typename and the fragment fields from this
        // nested reader.
        final CustomTierActivity customTierActivity = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CustomTierActivity>() {
          @Override
          public CustomTierActivity read(ResponseReader reader) {
            return customTierActivityFieldMapper.map(reader);
          }
        });
        // currentTier, nextTier and tierPoints are optional. A null in the reply yields null
        // without running the callback's mapper.
        final CurrentTier currentTier = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CurrentTier>() {
          @Override
          public CurrentTier read(ResponseReader reader) {
            return currentTierFieldMapper.map(reader);
          }
        });
        final NextTier nextTier = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<NextTier>() {
          @Override
          public NextTier read(ResponseReader reader) {
            return nextTierFieldMapper.map(reader);
          }
        });
        final TierPoints tierPoints = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TierPoints>() {
          @Override
          public TierPoints read(ResponseReader reader) {
            return tierPointsFieldMapper.map(reader);
          }
        });
        // The constructor enforces the two required fields, so a reply missing either makes map
        // fail rather than return a partly filled result.
        return new CompleteCustomTierActivityResult(typename, customTierActivity, currentTier, nextTier, tierPoints);
      }
    }
  }

  /**
   * Wraps the customTierActivity object as a required __typename plus a required Fragments that
   * holds the parsed fragment.
   */
  public static class CustomTierActivity {
    /**
     * marshaller() and the mapper use only index 0, the __typename entry.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CustomTierActivity.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CustomTierActivity(String typename, CustomTierActivity.Fragments fragments) {
      // Both checks run at construction because equals and hashCode dereference both fields
      // without null tests.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the same writer right after __typename, not
          // into a nested object. This matches how the mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CustomTierActivity{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomTierActivity) {
        CustomTierActivity that = (CustomTierActivity) o;
        // Equal only when both the type name and the fragment contents match.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds: the result is (1000003 XOR typename hash) times 1000003, then XOR the
        // fragments hash, all in wrapping int arithmetic.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CustomTierActivityMapper implements ResponseFieldMapper<CustomTierActivity> {
      /**
       * Created once per CustomTierActivityMapper and reused on every map call.
       */
      final CustomTierActivity.Fragments.CustomTierActivityFragmentsMapper fragmentsFieldMapper = new CustomTierActivity.Fragments.CustomTierActivityFragmentsMapper();

      @Override
      public CustomTierActivity map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed straight to the fragments mapper, not through readObject. The
        // fragment therefore reads fields from the same object that supplied __typename.
        final CustomTierActivity.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CustomTierActivity(typename, fragments);
      }
    }

    /**
     * Holds the parsed CustomTierActivity fragment. The constructor passes it through Utils.checkNotNull, and
     * equals and hashCode call it without a null check.
     */
    public static class Fragments {
      final WellbeingCustomTierActivity customTierActivity;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WellbeingCustomTierActivity customTierActivity) {
        this.customTierActivity = Utils.checkNotNull(customTierActivity, "customTierActivity == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment receives the fragment's own marshaller, which writes that fragment's
            // fields at the writer's current level.
            writer.writeFragment(customTierActivity.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "customTierActivity=" + customTierActivity
          + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CustomTierActivity.Fragments) {
          CustomTierActivity.Fragments that = (CustomTierActivity.Fragments) o;
          return ((this.customTierActivity.equals(that.customTierActivity)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= customTierActivity.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class CustomTierActivityFragmentsMapper implements ResponseFieldMapper<CustomTierActivity.Fragments> {
        /**
         * A single fragment entry under __typename with an empty condition list. readFragment in
         * map is keyed on it.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper customTierActivityFieldMapper = new WellbeingCustomTierActivity.WellbeingCustomTierActivityMapper();

        @Override
        public CustomTierActivity.Fragments map(ResponseReader reader) {
          // This reads against the mapper's own FIELDS entry and hands the same reader to the
          // fragment mapper. The result is passed straight into Fragments, whose constructor
          // routes it through Utils.checkNotNull with a null message.
          final WellbeingCustomTierActivity customTierActivity = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingCustomTierActivity>() {
            @Override
            public WellbeingCustomTierActivity read(ResponseReader reader) {
              return customTierActivityFieldMapper.map(reader);
            }
          });
          // A null fragment result fails in this constructor rather than being stored.
          return new CustomTierActivity.Fragments(customTierActivity);
        }
      }
    }
  }

  /**
   * Holds the optional currentTier object. A CurrentTier exists only when the reply has that
   * object, and then both __typename and the WellbeingCurrentTier fragment must be present.
   */
  public static class CurrentTier {
    /**
     * Only index 0, the __typename entry, is addressed by marshaller() and the mapper.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CurrentTier.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CurrentTier(String typename, CurrentTier.Fragments fragments) {
      // Both parts are required once the object exists; the optionality lives one level up, in the
      // result's FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // __typename is written first, then the fragment's fields at the same level, mirroring
          // the order in which the mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CurrentTier{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentTier) {
        CurrentTier that = (CurrentTier) o;
        // Both fields are non-null by construction, so they are compared without null tests.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same two-round scheme as the other wrappers: multiply by 1000003, XOR the typename hash,
        // then multiply and XOR the fragments hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CurrentTierMapper implements ResponseFieldMapper<CurrentTier> {
      /**
       * One fragments mapper per CurrentTierMapper, shared by all of its map calls.
       */
      final CurrentTier.Fragments.CurrentTierFragmentsMapper fragmentsFieldMapper = new CurrentTier.Fragments.CurrentTierFragmentsMapper();

      @Override
      public CurrentTier map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes the current reader on, so the fragment reads fields from the same currentTier
        // object.
        final CurrentTier.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CurrentTier(typename, fragments);
      }
    }

    /**
     * Wraps only the WellbeingCurrentTier fragment, so equality and hash depend on that fragment
     * alone.
     */
    public static class Fragments {
      final WellbeingCurrentTier wellbeingCurrentTier;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WellbeingCurrentTier wellbeingCurrentTier) {
        // Rejecting null here keeps equals and hashCode free of null tests.
        this.wellbeingCurrentTier = Utils.checkNotNull(wellbeingCurrentTier, "wellbeingCurrentTier == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates every field write to the fragment's marshaller, at the current writer
            // level.
            writer.writeFragment(wellbeingCurrentTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "wellbeingCurrentTier=" + wellbeingCurrentTier
          + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CurrentTier.Fragments) {
          CurrentTier.Fragments that = (CurrentTier.Fragments) o;
          return ((this.wellbeingCurrentTier.equals(that.wellbeingCurrentTier)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingCurrentTier.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class CurrentTierFragmentsMapper implements ResponseFieldMapper<CurrentTier.Fragments> {
        /**
         * One fragment entry keyed by __typename with no conditions, used only by map below.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingCurrentTier.WellbeingCurrentTierMapper currentTierFieldMapper = new WellbeingCurrentTier.WellbeingCurrentTierMapper();

        @Override
        public CurrentTier.Fragments map(ResponseReader reader) {
          // readFragment gives the callback a reader for the current object. The callback's result
          // goes straight into the Fragments constructor, so a null fragment fails there.
          final WellbeingCurrentTier wellbeingCurrentTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingCurrentTier>() {
            @Override
            public WellbeingCurrentTier read(ResponseReader reader) {
              return currentTierFieldMapper.map(reader);
            }
          });
          return new CurrentTier.Fragments(wellbeingCurrentTier);
        }
      }
    }
  }

  /**
   * Holds the optional nextTier object as a required __typename plus a required Fragments wrapping
   * WellbeingNextTier.
   */
  public static class NextTier {
    /**
     * marshaller() and the mapper read and write only index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final NextTier.Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NextTier(String typename, NextTier.Fragments fragments) {
      // Both fields are checked for null so that the later methods can skip null tests.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields follow __typename in the same writer, not a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "NextTier{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextTier) {
        NextTier that = (NextTier) o;
        // Equal only when the type name and the wrapped fragment both match.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply by 1000003 then XOR, covering typename and then fragments.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class NextTierMapper implements ResponseFieldMapper<NextTier> {
      /**
       * Created once with NextTierMapper and reused for each map call.
       */
      final NextTier.Fragments.NextTierFragmentsMapper fragmentsFieldMapper = new NextTier.Fragments.NextTierFragmentsMapper();

      @Override
      public NextTier map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Hands over the same reader, so the fragment reads fields from the nextTier object
        // itself.
        final NextTier.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NextTier(typename, fragments);
      }
    }

    /**
     * Holds only the WellbeingNextTier fragment, which drives equality, hashing and output.
     */
    public static class Fragments {
      final WellbeingNextTier wellbeingNextTier;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WellbeingNextTier wellbeingNextTier) {
        // A null fragment is rejected here, so equals and hashCode can dereference it directly.
        this.wellbeingNextTier = Utils.checkNotNull(wellbeingNextTier, "wellbeingNextTier == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // All field output comes from the fragment's own marshaller.
            writer.writeFragment(wellbeingNextTier.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "wellbeingNextTier=" + wellbeingNextTier
          + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NextTier.Fragments) {
          NextTier.Fragments that = (NextTier.Fragments) o;
          return ((this.wellbeingNextTier.equals(that.wellbeingNextTier)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingNextTier.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class NextTierFragmentsMapper implements ResponseFieldMapper<NextTier.Fragments> {
        /**
         * A single fragment entry under __typename with an empty condition list.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingNextTier.WellbeingNextTierMapper nextTierFieldMapper = new WellbeingNextTier.WellbeingNextTierMapper();

        @Override
        public NextTier.Fragments map(ResponseReader reader) {
          // The callback's result is passed unchecked to the Fragments constructor, which rejects
          // null.
          final WellbeingNextTier wellbeingNextTier = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingNextTier>() {
            @Override
            public WellbeingNextTier read(ResponseReader reader) {
              return nextTierFieldMapper.map(reader);
            }
          });
          return new NextTier.Fragments(wellbeingNextTier);
        }
      }
    }
  }

  /**
   * Holds the optional tierPoints object as a required __typename plus a required Fragments
   * wrapping WellbeingTierPoints.
   */
  public static class TierPoints {
    /**
     * Only index 0 is used, for __typename.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The unqualified name Fragments resolves to TierPoints.Fragments, the nested class below,
     * because Java looks in the enclosing class first. The other three wrappers spell out the
     * qualifier.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TierPoints(String typename, Fragments fragments) {
      // Both fields are required once the object exists. The null checks let equals and hashCode
      // skip null tests.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // __typename is written before the fragment's fields, at the same writer level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TierPoints{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TierPoints) {
        TierPoints that = (TierPoints) o;
        // Equality requires matching type names and matching fragments.
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same two-round mixing as the other wrappers, over typename and then fragments.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TierPointsMapper implements ResponseFieldMapper<TierPoints> {
      /**
       * Fragments here again means TierPoints.Fragments. The mapper is created once with
       * TierPointsMapper and reused.
       */
      final Fragments.TierPointsFragmentsMapper fragmentsFieldMapper = new Fragments.TierPointsFragmentsMapper();

      @Override
      public TierPoints map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment mapper gets this same reader, so it reads from the tierPoints object
        // directly.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TierPoints(typename, fragments);
      }
    }

    /**
     * Wraps only the WellbeingTierPoints fragment, so equality, hash and output all come from it.
     */
    public static class Fragments {
      final WellbeingTierPoints wellbeingTierPoints;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WellbeingTierPoints wellbeingTierPoints) {
        // Rejecting null here lets the methods below dereference the fragment directly.
        this.wellbeingTierPoints = Utils.checkNotNull(wellbeingTierPoints, "wellbeingTierPoints == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller writes every field at the current writer level.
            writer.writeFragment(wellbeingTierPoints.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "wellbeingTierPoints=" + wellbeingTierPoints
          + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Fragments resolves to TierPoints.Fragments, so the Fragments classes of the other
        // wrappers never compare equal to this one.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.wellbeingTierPoints.equals(that.wellbeingTierPoints)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingTierPoints.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class TierPointsFragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment entry keyed by __typename with an empty condition list, read in map below.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final WellbeingTierPoints.WellbeingTierPointsMapper tierPointsFieldMapper = new WellbeingTierPoints.WellbeingTierPointsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader for the current object to the callback, which delegates
          // to the WellbeingTierPoints mapper.
          final WellbeingTierPoints wellbeingTierPoints = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingTierPoints>() {
            @Override
            public WellbeingTierPoints read(ResponseReader reader) {
              return tierPointsFieldMapper.map(reader);
            }
          });
          // A null fragment result stops here, in the constructor's null check.
          return new Fragments(wellbeingTierPoints);
        }
      }
    }
  }
}
