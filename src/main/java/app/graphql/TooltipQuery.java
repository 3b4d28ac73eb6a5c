/*
 * Defines a GraphQL query that fetches one tooltip by id, together with the Apollo hooks that
 * build its request and read its reply. The constructor wraps the RewardsTopic in Variables, whose
 * marshaller sends its raw string as $id, and composeRequestBody passes this operation to
 * OperationRequestBodyComposer. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which drives TooltipDataMapper, then TooltipMapper, then
 * IconMapper down the nested objects. Each data class can also write itself back out through
 * marshaller() using the same FIELDS arrays, and caches its toString and hashCode after the first
 * call.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import app.survey.model.RewardsTopic;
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
 * Query for one tooltip, selected by its RewardsTopic id. wrapData returns the parsed data unchanged, so
 * TooltipData serves as both the parsed and the returned type.
 */
public final class TooltipQuery implements Query<TooltipQuery.TooltipData,
        TooltipQuery.TooltipData, TooltipQuery.Variables> {
    /**
     * The text is minified once, when the class loads, so queryDocument() and every request body
     * carry the compact form. The field names selected here must match the response names in the
     * FIELDS arrays of TooltipData, Tooltip and Icon, because the mappers look values up by those
     * names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Tooltip($id: TooltipId!) {\n"
            + "  tooltip(where: {tooltipId: $id}) {\n"
            + "    __typename\n"
            + "    tooltipId\n"
            + "    title\n"
            + "    body\n"
            + "    icon {\n"
            + "      __typename\n"
            + "      url\n"
            + "    }\n"
            + "  }\n"
            + "}");
    /**
     * name() returns the same operation name that QUERY_DOCUMENT declares, so the two stay in
     * step.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Tooltip";
        }
    };
    /**
     * Set once in the constructor and returned unchanged by variables(); each query instance asks
     * for exactly one id.
     */
    private final TooltipQuery.Variables variables;
    public TooltipQuery(RewardsTopic id) {
        // Rejecting a null id here lets Variables.marshaller call id.getRawValue() without a check
        // of its own.
        Utils.checkNotNull(id, "id == null");
        variables = new TooltipQuery.Variables(id);
    }

    @Override
    public String operationId() {
        // Fixed identifier string, returned as is and not affected by the variables.
        return "9e00edb3b13800b2f6b10a81e9b19847494005ee5c4d5a96b11c76b10e0c8d68";
    }

    @Override
    public ResponseFieldMapper<TooltipQuery.TooltipData> responseFieldMapper() {
        return new TooltipQuery.TooltipData.TooltipDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Lets the caller choose the cacheHeaders and httpCache flags; both, together with the
     * adapters, go straight to the composer along with this operation.
     */
    @Override
    public ByteString composeRequestBody(boolean cacheHeaders,
            boolean httpCache,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, cacheHeaders, httpCache, scalarTypeAdapters);
    }

    @Override
    public Response<TooltipQuery.TooltipData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<TooltipQuery.TooltipData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<TooltipQuery.TooltipData> parse(BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the
        // ByteString overload below does the same.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<TooltipQuery.TooltipData> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no cache headers and httpCache true, with the adapters the caller supplies.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, but with ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public TooltipQuery.TooltipData wrapData(TooltipQuery.TooltipData data) {
        return data;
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
     * Root of the parsed reply. The tooltip field is declared optional (the true argument in
     * FIELDS), so a reply whose tooltip is null still yields a TooltipData, with a null tooltip.
     */
    public static class TooltipData implements Operation.Data {
        // The tooltip field takes its tooltipId argument from the $id variable.
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("tooltip", "tooltip",
                        new UnmodifiableMapBuilder<String, Object>(1).put("where", new UnmodifiableMapBuilder<String, Object>(1).put("tooltipId",
                                new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build()).build(),
                        true, Collections.emptyList())
        };

        /**
         * Null when the server sent no tooltip; the marshaller, equals, hashCode and toString each
         * handle that case.
         */
        final TooltipQuery.Tooltip tooltip;

        /**
         * Built on the first toString() call and reused afterwards; because tooltip is final, the
         * cached text never goes stale.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * A separate flag records whether hashCodeCache holds a value, because 0 could itself be a
         * real hash and so cannot mark "not yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public TooltipData(TooltipQuery.Tooltip tooltip) {
            this.tooltip = tooltip;
        }

        public TooltipQuery.Tooltip getTooltip() {
            return this.tooltip;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null tooltip is written as a null object for FIELDS[0] rather than having
                    // marshaller() called on it.
                    writer.writeObject(FIELDS[0], tooltip != null ? tooltip.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Data{")
                        .append("tooltip=").append(tooltip)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TooltipQuery.TooltipData) {
                TooltipQuery.TooltipData that = (TooltipQuery.TooltipData) o;
                // Null-aware comparison, so two TooltipData objects that both lack a tooltip are
                // equal.
                return ((this.tooltip == null) ? (that.tooltip == null) : this.tooltip.equals(that.tooltip));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with a null tooltip, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
            // 1000003, so every empty TooltipData hashes the same.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (tooltip == null) ? 0 : tooltip.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class TooltipDataMapper implements ResponseFieldMapper<TooltipQuery.TooltipData> {
            /**
             * A single TooltipMapper is created with this mapper and reused on every call to map.
             */
            final TooltipQuery.Tooltip.TooltipMapper tooltipFieldMapper = new TooltipQuery.Tooltip.TooltipMapper();

            @Override
            public TooltipData map(ResponseReader reader) {
                // The object read for FIELDS[0] goes straight into the constructor, which accepts
                // null for the optional tooltip.
                return new TooltipQuery.TooltipData(reader.readObject(FIELDS[0],
                        new ResponseReader.ObjectReader<TooltipQuery.Tooltip>() {
                            @Override
                            public Tooltip read(ResponseReader reader) {
                                return tooltipFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * The tooltip object itself. __typename, tooltipId and title are declared required (optional
     * false) and the constructor rejects null for them, while body and icon are optional and may
     * be null.
     */
    public static class Tooltip {
        /**
         * The marshaller and TooltipMapper address these entries by index, so inserting or
         * reordering one shifts every later index, and both users must change with it.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("tooltipId", "tooltipId", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.emptyList())
        };

        final String typename;

        /**
         * Held as a RewardsTopic rather than a String; TooltipMapper converts the raw string with
         * fromRawValue, and the marshaller converts it back with getRawValue.
         */
        final RewardsTopic tooltipId;

        final String title;

        final String body;

        final TooltipQuery.Icon icon;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * The null checks turn a missing required field into an exception when the object is
         * built, for example while TooltipMapper parses a reply.
         */
        public Tooltip(String typename, RewardsTopic tooltipID, String title, String body, TooltipQuery.Icon icon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.tooltipId = Utils.checkNotNull(tooltipID, "tooltipId == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.body = body;
            this.icon = icon;
        }

        public String getTitle() {
            return this.title;
        }

        public RewardsTopic getTooltipId() {
            return this.tooltipId;
        }

        public TooltipQuery.Icon getIcon() {
            return this.icon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the raw string form, the inverse of the RewardsTopic.fromRawValue
                    // step in TooltipMapper, so a round trip gives back the same text.
                    writer.writeString(FIELDS[1], tooltipId.getRawValue());
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], body);
                    // Like TooltipData, writes a null object instead of calling marshaller() on a
                    // missing icon; body on the line above is passed as is, even when it is null.
                    writer.writeObject(FIELDS[4], icon != null ? icon.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Tooltip{")
                        .append("__typename=").append(typename).append(", ")
                        .append("tooltipId=").append(tooltipId).append(", ")
                        .append("title=").append(title).append(", ")
                        .append("body=").append(body).append(", ")
                        .append("icon=").append(icon)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TooltipQuery.Tooltip) {
                TooltipQuery.Tooltip that = (TooltipQuery.Tooltip) o;
                // typename, tooltipId and title are compared directly because the constructor
                // guarantees they are non-null, while body and icon need the null-aware form.
                return this.typename.equals(that.typename)
                        && this.tooltipId.equals(that.tooltipId)
                        && this.title.equals(that.title)
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                        && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds in each field in declaration order, multiplying by 1000003 and then XOR-ing in
            // the field's hash; int overflow wraps as usual in Java, and a null body or icon
            // contributes 0.
            if (!hashCodeComputed) {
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Builds a Tooltip from one nested reply object, handing the icon sub-object to an
         * IconMapper that it creates once and reuses.
         */
        public static final class TooltipMapper implements ResponseFieldMapper<TooltipQuery.Tooltip> {
            final TooltipQuery.Icon.IconMapper iconFieldMapper = new TooltipQuery.Icon.IconMapper();

            @Override
            public Tooltip map(ResponseReader reader) {
                // Reads the fields in FIELDS order, from index 0 through 4.
                String typename = reader.readString(FIELDS[0]);
                String tooltipIdValue = reader.readString(FIELDS[1]);
                // A missing raw id stays null instead of being passed to fromRawValue; the Tooltip
                // constructor then rejects that null.
                RewardsTopic tooltipId = tooltipIdValue != null ? RewardsTopic.fromRawValue(tooltipIdValue) : null;
                String title = reader.readString(FIELDS[2]);
                String body = reader.readString(FIELDS[3]);
                // Hands the nested icon object to the shared IconMapper; the result, null
                // included, goes to the constructor, which accepts a null icon.
                TooltipQuery.Icon icon = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TooltipQuery.Icon>() {
                    @Override
                    public Icon read(ResponseReader reader) {
                        return iconFieldMapper.map(reader);
                    }
                });
                return new Tooltip(typename, tooltipId, title, body, icon);
            }
        }
    }

    /**
     * Icon object under a tooltip; both of its fields are required, and the constructor enforces
     * that.
     */
    public static class Icon {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Throws if a reply leaves out __typename or url, so getUrl() never returns null.
         */
        public Icon(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }


        public String getUrl() {
            return this.url;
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
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Icon{")
                        .append("__typename=").append(typename).append(", ")
                        .append("url=").append(url)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TooltipQuery.Icon) {
                TooltipQuery.Icon that = (TooltipQuery.Icon) o;
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example of the mix: after typename, h = 1000003 ^ typename.hashCode(); that value is
            // then multiplied by 1000003 and XOR-ed with url.hashCode().
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class IconMapper implements ResponseFieldMapper<TooltipQuery.Icon> {
            @Override
            public Icon map(ResponseReader reader) {
                // Reads both strings in FIELDS order into a temporary array, then passes them to
                // the constructor by position.
                final String[] fields = {
                        reader.readString(FIELDS[0]),
                        reader.readString(FIELDS[1])
                };
                return new Icon(fields[0], fields[1]);
            }
        }
    }

    /**
     * The key "id" must match the variableName in TooltipData.FIELDS and $id in QUERY_DOCUMENT.
     * valueMap holds the RewardsTopic object, while marshaller() writes its raw string.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The same RewardsTopic passed to the TooltipQuery constructor, which has already checked
         * that it is non-null.
         */
        private final RewardsTopic id;

        /**
         * LinkedHashMap keeps insertion order for the map that valueMap() exposes.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(RewardsTopic id) {
            this.id = id;
            // Filled only here; valueMap() hands out a read-only wrapper, so callers cannot change
            // this entry.
            this.valueMap.put("id", id);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Sends the raw string under the name "id", the value the server receives for
                    // $id.
                    writer.writeString("id", id.getRawValue());
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Returns an unmodifiable view over the same backing map on every call, rather than a
            // copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
