package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import app.survey.model.RewardsTopic;

/**
 * Query for one tooltip, selected by its RewardsTopic id. e returns the parsed data unchanged, so
 * TooltipData serves as both the parsed and the returned type.
 */
public final class TooltipQuery implements u4.o_2<TooltipQuery.TooltipData,
        TooltipQuery.TooltipData, TooltipQuery.Variables> {
    /**
     * This selection and the FIELDS arrays of the nested classes must list the same response
     * names. Mappers and marshallers find fields by their position in FIELDS, not by looking them
     * up in this text.
     */
    public static final String QUERY_DOCUMENT = w4.k_2.a("query Tooltip($id: TooltipId!) {\n"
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
     * Must stay equal to the operation name written in QUERY_DOCUMENT.
     */
    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        @Override
        public String name() {
            return "Tooltip";
        }
    };
    private final TooltipQuery.Variables variables;
    /**
     * The id is kept only inside Variables. Writing the variables calls rawValue() on it, so it
     * must not be null.
     */
    public TooltipQuery(RewardsTopic id) {
        w4.r_2.b(id, "id == null");
        variables = new TooltipQuery.Variables(id);
    }

    @Override
    public String a() {
        return "9e00edb3b13800b2f6b10a81e9b19847494005ee5c4d5a96b11c76b10e0c8d68";
    }

    @Override
    public w4.m_2<TooltipQuery.TooltipData> b() {
        return new TooltipQuery.TooltipData.TooltipDataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public zx.h_2 d(boolean cacheHeaders,
            boolean httpCache,
            u4.s_2 scalarTypeAdapters) {
        return w4.h_2.a(this, cacheHeaders, httpCache, scalarTypeAdapters);
    }

    /**
     * There is no conversion step: the parsed data is returned as it is.
     */
    @Override
    public TooltipQuery.TooltipData e(TooltipQuery.TooltipData data) {
        return data;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public u4.n_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response. tooltip is its only field and may be null; equals, hashCode and the
     * marshaller all check for that.
     */
    public static class TooltipData implements u4.m_2.b_2 {
        // The tooltip field takes its tooltipId argument from the $id variable.
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.g("tooltip", "tooltip",
                        new w4.q_2<>(1).b("where", new w4.q_2<>(1).b("tooltipId",
                                new w4.q_2<>(2).b("kind", "Variable").b("variableName", "id").a()).a()).a(),
                        true, Collections.emptyList())
        };

        final TooltipQuery.Tooltip tooltip;

        /**
         * These caches are valid only because every field is final. Two threads may both compute a
         * value, but they store equal results, so the race costs only repeated work.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public TooltipData(TooltipQuery.Tooltip tooltip) {
            this.tooltip = tooltip;
        }

        public TooltipQuery.Tooltip getTooltip() {
            return this.tooltip;
        }

        @Override
        public w4.n_2 a() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.g(FIELDS[0], tooltip != null ? tooltip.marshaller() : null);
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
                return ((this.tooltip == null) ? (that.tooltip == null) : this.tooltip.equals(that.tooltip));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeCache is written before hashCodeComputed. Both are volatile, so a thread
            // that sees the flag also sees the stored hash; swapping the two writes could return
            // the default 0. With tooltip null the result is 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (tooltip == null) ? 0 : tooltip.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class TooltipDataMapper implements w4.m_2<TooltipQuery.TooltipData> {
            final TooltipQuery.Tooltip.TooltipMapper tooltipFieldMapper = new TooltipQuery.Tooltip.TooltipMapper();

            @Override
            public TooltipData a(w4.o_2 reader) {
                return new TooltipQuery.TooltipData(reader.g(FIELDS[0],
                        new w4.o_2.c_2<TooltipQuery.Tooltip>() {
                            @Override
                            public Tooltip a(w4.o_2 reader) {
                                return tooltipFieldMapper.a(reader);
                            }
                        }));
            }
        }
    }

    /**
     * equals, hashCode and marshaller dereference typename, tooltipId and title without null
     * checks. body and icon are the only fields treated as possibly null.
     */
    public static class Tooltip {
        /**
         * Only body and icon pass true as the fourth argument, the same two fields this class lets
         * be null. marshaller and TooltipMapper rely on this index order.
         */
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.h("tooltipId", "tooltipId", null, false, Collections.emptyList()),
                u4.q_2.h("title", "title", null, false, Collections.emptyList()),
                u4.q_2.h("body", "body", null, true, Collections.emptyList()),
                u4.q_2.g("icon", "icon", null, true, Collections.emptyList())
        };

        final String typename;

        final RewardsTopic tooltipId;

        final String title;

        final String body;

        final TooltipQuery.Icon icon;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Tooltip(String typename, RewardsTopic tooltipID, String title, String body, TooltipQuery.Icon icon) {
            this.typename = w4.r_2.b(typename, "__typename == null");
            this.tooltipId = w4.r_2.b(tooltipID, "tooltipId == null");
            this.title = w4.r_2.b(title, "title == null");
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

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    // tooltipId is written as its raw string, the same form TooltipMapper turns
                    // back into a RewardsTopic with fromRawValue.
                    writer.a(FIELDS[1], tooltipId.rawValue());
                    writer.a(FIELDS[2], title);
                    writer.a(FIELDS[3], body);
                    writer.g(FIELDS[4], icon != null ? icon.marshaller() : null);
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
            if (!hashCodeComputed) {
                int h = 1;
                // Each step multiplies by 1000003 and XORs in the next field. int overflow wraps,
                // and the result stays deterministic.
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

        public static final class TooltipMapper implements w4.m_2<TooltipQuery.Tooltip> {
            final TooltipQuery.Icon.IconMapper iconFieldMapper = new TooltipQuery.Icon.IconMapper();

            @Override
            public Tooltip a(w4.o_2 reader) {
                String typename = reader.a(FIELDS[0]);
                String tooltipIdValue = reader.a(FIELDS[1]);
                // A missing tooltipId stays null instead of being passed to fromRawValue. The
                // constructor below then receives null for it.
                RewardsTopic tooltipId = tooltipIdValue != null ? RewardsTopic.fromRawValue(tooltipIdValue) : null;
                String title = reader.a(FIELDS[2]);
                String body = reader.a(FIELDS[3]);
                TooltipQuery.Icon icon = reader.g(FIELDS[4], new w4.o_2.c_2<TooltipQuery.Icon>() {
                    @Override
                    public Icon a(w4.o_2 reader) {
                        return iconFieldMapper.a(reader);
                    }
                });
                return new Tooltip(typename, tooltipId, title, body, icon);
            }
        }
    }

    public static class Icon {
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.h("url", "url", null, false, Collections.emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Icon(String typename, String url) {
            this.typename = w4.r_2.b(typename, "__typename == null");
            this.url = w4.r_2.b(url, "url == null");
        }


        public String getUrl() {
            return this.url;
        }

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], url);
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

        public static final class IconMapper implements w4.m_2<TooltipQuery.Icon> {
            @Override
            public Icon a(w4.o_2 reader) {
                // Array initializers evaluate left to right, so the reads happen in FIELDS order.
                final String[] fields = {
                        reader.a(FIELDS[0]),
                        reader.a(FIELDS[1])
                };
                return new Icon(fields[0], fields[1]);
            }
        }
    }

    /**
     * The key "id" must match the variableName in TooltipData.FIELDS and $id in QUERY_DOCUMENT.
     * valueMap holds the RewardsTopic object, while b() writes its raw string.
     */
    public static final class Variables extends u4.m_2.c_2 {
        private final RewardsTopic id;

        /**
         * LinkedHashMap keeps insertion order for the map that c() exposes.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(RewardsTopic id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override public w4.f_2 b() {
            return new w4.f_2() {
                @Override public void a(w4.g_2 writer) throws IOException {
                    writer.e("id", id.rawValue());
                }
            };
        }

        /**
         * Callers get a read-only view, but later changes to valueMap would still show through it.
         */
        @Override public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
