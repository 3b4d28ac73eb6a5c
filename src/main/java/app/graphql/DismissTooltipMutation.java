/*
 * Builds the GraphQL mutation that dismisses one tooltip by its id and turns the server's reply
 * into immutable value objects. The constructor wraps the id in Variables. composeRequestBody
 * hands this operation to OperationRequestBodyComposer, which writes the variables through
 * Variables.marshaller. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper, so DataMapper, DismissTooltipMapper and IconMapper read the nested reply in
 * FIELDS order. The marshallers write the same fields back in the same order, and each value class
 * computes toString and hashCode once and caches them.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.survey.model.RewardsTopic;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the operation data and the wrapped data, because wrapData returns its
 * argument unchanged.
 */
public final class DismissTooltipMutation implements Mutation<DismissTooltipMutation.Data, DismissTooltipMutation.Data, DismissTooltipMutation.Variables> {
  /**
   * The selection set must agree with the FIELDS arrays below, since the mappers read only what
   * FIELDS lists. The $id name must also match the "id" key written by Variables and the
   * variableName in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DismissTooltip($id: TooltipId!) {\n"
        + "  dismissTooltip(request: {tooltipId: $id}) {\n"
        + "    __typename\n"
        + "    tooltipId\n"
        + "    title\n"
        + "    body\n"
        + "    icon {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name() for every instance of this mutation.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "DismissTooltip";
    }
  };

  private final DismissTooltipMutation.Variables variables;

  /**
   * The id is rejected here if null, so Variables.marshaller can call id.getRawValue() without its
   * own null check.
   */
  public DismissTooltipMutation(RewardsTopic id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DismissTooltipMutation.Variables(id);
  }

  @Override
  public ResponseFieldMapper<DismissTooltipMutation.Data> responseFieldMapper() {
    return new DismissTooltipMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<DismissTooltipMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The ByteString is copied into a fresh okio Buffer, and the BufferedSource overload does the
   * parsing. The overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four paths
   * reach SimpleOperationResponseParser.
   */
  @Override
  public Response<DismissTooltipMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DismissTooltipMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DismissTooltipMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * These overloads fix autoPersistQueries to false and withQueryDocument to true, so the body
   * always carries the full query document.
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
  public DismissTooltipMutation.Variables variables() {
    return variables;
  }

  @Override
  public DismissTooltipMutation.Data wrapData(DismissTooltipMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * This is a fixed constant, not computed from QUERY_DOCUMENT at runtime, so editing the document
   * does not change the value returned here.
   */
  @Override
  public String operationId() {
    return "ef5c219213fb89d4fff988b96207d1fa3f8b74bb3492f5210482d4c03d92ad1d";
  }


  /**
   * Holds the single mutation variable in two forms: the typed RewardsTopic for valueMap, and its
   * raw string for the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps keys in insertion order. It is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final RewardsTopic id;

    Variables(RewardsTopic id) {
      this.id = id;
      // valueMap stores the RewardsTopic object itself, while the marshaller below writes only its
      // raw string form.
      this.valueMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum-like id goes over the wire as a plain string taken from getRawValue.
          // DismissTooltipMapper reverses this with fromRawValue.
          writer.writeString("id", id.getRawValue());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map, so they cannot change the variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one object field. Its arguments map encodes request: {tooltipId: $id}, where kind
     * "Variable" tells the writer to take the value from the variable named id rather than a
     * literal. The true flag marks the field optional, so a null result is allowed.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("dismissTooltip", "dismissTooltip", new UnmodifiableMapBuilder<String, Object>(1)
              .put("request", new UnmodifiableMapBuilder<String, Object>(1)
                  .put("tooltipId", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "id")
                  .build())
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This can be null when the server returns no tooltip, so every use below checks for null
     * first.
     */
    final DismissTooltipMutation.DismissTooltip dismissTooltip;

    public Data(DismissTooltipMutation.DismissTooltip dismissTooltip) {
      this.dismissTooltip = dismissTooltip;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], dismissTooltip != null ? dismissTooltip.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissTooltipMutation.Data) {
        DismissTooltipMutation.Data that = (DismissTooltipMutation.Data) o;
        return ((this.dismissTooltip == null) ? (that.dismissTooltip == null) : this.dismissTooltip.equals(that.dismissTooltip));
      }
      return false;
    }

    /**
     * The cache fields are volatile so a value computed on one thread is seen by others. Two
     * threads may compute at once, but both get the same result because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "dismissTooltip=" + dismissTooltip
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so any thread that sees the flag true also
      // sees the hash. Example: with a null dismissTooltip, h = 1 * 1000003 = 1000003, and XOR
      // with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (dismissTooltip == null) ? 0 : dismissTooltip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<DismissTooltipMutation.Data> {
      /**
       * The nested mapper is created once for each DataMapper and reused for every response it
       * maps.
       */
      final DismissTooltipMutation.DismissTooltip.DismissTooltipMapper dismissTooltipFieldMapper = new DismissTooltipMutation.DismissTooltip.DismissTooltipMapper();

      @Override
      public DismissTooltipMutation.Data map(ResponseReader reader) {
        // readObject runs the callback on a reader scoped to the nested object, and the nested
        // mapper builds the DismissTooltip from it.
        final DismissTooltipMutation.DismissTooltip dismissTooltip = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DismissTooltipMutation.DismissTooltip>() {
          @Override
          public DismissTooltipMutation.DismissTooltip read(ResponseReader reader) {
            return dismissTooltipFieldMapper.map(reader);
          }
        });
        return new DismissTooltipMutation.Data(dismissTooltip);
      }
    }
  }

  public static class DismissTooltip {
    /**
     * The index of each entry is used by the marshaller and the mapper, so reordering this array
     * changes which value goes with which field. __typename, tooltipId and title are required;
     * body and icon are optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("tooltipId", "tooltipId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final RewardsTopic tooltipId;

    final String title;

    final String body;

    final Icon icon;

    /**
     * The three required fields fail fast on null, while body and icon may be null.
     */
    public DismissTooltip(String typename, RewardsTopic tooltipId,
        String title, String body, Icon icon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.tooltipId = Utils.checkNotNull(tooltipId, "tooltipId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = body;
      this.icon = icon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // tooltipId is required, so getRawValue is called without a null check.
          writer.writeString(FIELDS[1], tooltipId.getRawValue());
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], body);
          writer.writeObject(FIELDS[4], icon != null ? icon.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissTooltipMutation.DismissTooltip) {
        DismissTooltipMutation.DismissTooltip that = (DismissTooltipMutation.DismissTooltip) o;
        // The required fields are compared directly because the constructor guarantees they are
        // not null. The optional ones need null-aware comparisons.
        return this.typename.equals(that.typename)
         && this.tooltipId.equals(that.tooltipId)
         && this.title.equals(that.title)
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon));
      }
      return false;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DismissTooltip{"
          + "__typename=" + typename + ", "
          + "tooltipId=" + tooltipId + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "icon=" + icon
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in with a multiply by 1000003 and an XOR. A null body or icon adds 0,
      // so it still shifts the result through the next multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= tooltipId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DismissTooltipMapper implements ResponseFieldMapper<DismissTooltipMutation.DismissTooltip> {
      final Icon.IconMapper iconFieldMapper = new Icon.IconMapper();

      @Override
      public DismissTooltipMutation.DismissTooltip map(ResponseReader reader) {
        // Fields are read in FIELDS order, each by its own ResponseField descriptor.
        final String __typename = reader.readString(FIELDS[0]);
        final RewardsTopic tooltipId;
        String tooltipIdRawValue = reader.readString(FIELDS[1]);
        // A missing raw value becomes a null tooltipId. That null is then rejected by the
        // constructor's checkNotNull, so mapping fails rather than producing a partial tooltip.
        if (tooltipIdRawValue != null) {
          tooltipId = RewardsTopic.fromRawValue(tooltipIdRawValue);
        } else {
            tooltipId = null;
        }
        final String title = reader.readString(FIELDS[2]);
        final String body = reader.readString(FIELDS[3]);
        // A null icon in the response skips the callback and leaves icon null, which the
        // constructor allows.
        final Icon icon = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Icon>() {
          @Override
          public Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        return new DismissTooltipMutation.DismissTooltip(__typename, tooltipId, title, body, icon);
      }
    }
  }

  /**
   * Holds the nested icon object, with two required strings.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String url;

    public Icon(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both fields are required, so a reply that lacks url fails here when the mapper builds the
      // object.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DismissTooltipMutation.Icon) {
        DismissTooltipMutation.Icon that = (DismissTooltipMutation.Icon) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing scheme as the other classes, over two fields that are never null.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class IconMapper implements ResponseFieldMapper<DismissTooltipMutation.Icon> {
      @Override
      public DismissTooltipMutation.Icon map(ResponseReader reader) {
        // Nulls read here are not handled by the mapper; they reach the Icon constructor and are
        // rejected there.
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new DismissTooltipMutation.Icon(__typename, url);
      }
    }
  }
}
