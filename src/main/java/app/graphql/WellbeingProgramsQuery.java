/*
 * Describes one GraphQL read operation and converts its JSON response into a tree of value
 * objects, and back again. The Apollo runtime takes the request body from composeRequestBody. On
 * the reply it calls parse, which runs SimpleOperationResponseParser with the mapper from
 * responseFieldMapper. DataMapper then walks the response from the top down and hands each nested
 * object to the mapper of its own class, so the shape that is read follows QUERY_DOCUMENT and the
 * per-class RESPONSE_FIELDS arrays, which must agree with each other. Each value class checks its
 * required fields in the constructor, compares by value, caches hashCode and toString, and can
 * write itself back out through marshaller().
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import okio.ByteString;
import app.survey.model.ScalarType;
import app.wellbeing.ProgramListItem;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * A query with no variables that fetches three things in one request: the ObteZa walkthrough, the
 * program categories, and the full program list under the alias seeAllPrograms. Data is both the
 * raw and the wrapped result type, which is why wrapData returns its argument unchanged.
 */
public final class WellbeingProgramsQuery implements Query<WellbeingProgramsQuery.Data, WellbeingProgramsQuery.Data, Operation.Variables> {

    /**
     * Minified once, when the class is initialised. Each selection at this level must have a
     * matching RESPONSE_FIELDS entry in one of the nested classes, because the mappers read only
     * those entries. The fragment's own fields are read by ProgramListItem's mapper. __typename is
     * requested at every object level because every value class here rejects a null __typename in
     * its constructor, so removing it from this text makes construction fail.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query WellbeingPrograms {\n" +
            "  getWalkthrough(where: {walkthroughType: ObteZa}) {\n" +
            "    __typename\n" +
            "    wasCompleted\n" +
            "    steps {\n" +
            "      __typename\n" +
            "      title\n" +
            "      text\n" +
            "      image {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  digitalClinicalProgramCategories {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    description\n" +
            "    iconBackground {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "    icon {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "  }\n" +
            "  seeAllPrograms: digitalClinicalPrograms {\n" +
            "    __typename\n" +
            "    ...ProgramListItem\n" +
            "  }\n" +
            "}\n" +
            "fragment ProgramListItem on DigitalClinicalProgramListItem {\n" +
            "  __typename\n" +
            "  programId\n" +
            "  title\n" +
            "  description\n" +
            "  icon {\n" +
            "    __typename\n" +
            "    url\n" +
            "  }\n" +
            "  wasJoined\n" +
            "  status\n" +
            "  progress {\n" +
            "    __typename\n" +
            "    totalModules\n" +
            "    completedModules\n" +
            "    percentageComplete\n" +
            "  }\n" +
            "  nextModule {\n" +
            "    __typename\n" +
            "    moduleId\n" +
            "    title\n" +
            "    status\n" +
            "  }\n" +
            "  completedAt\n" +
            "}")
    ;

    /**
     * Returned by name(); the string matches the operation name written at the start of
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "WellbeingPrograms";
        }
    };

    /**
     * The query declares no variables, so the shared empty instance is used and variables() always
     * returns it.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Every request-body overload ends in OperationRequestBodyComposer. This one lets the caller
     * choose the persisted-query mode and whether the document text is included.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Core parse path; the other three parse overloads all end here. The parser hands the data
     * object to the mapper from responseFieldMapper(), so the adapters passed in decide how the ID
     * custom scalar is decoded.
     */
    @Override
    public Response<WellbeingProgramsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<WellbeingProgramsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume
        // them as a stream.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<WellbeingProgramsQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so ID values are decoded by the library's default
        // adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<WellbeingProgramsQuery.Data> parse(ByteString byteString) throws IOException {
        // Goes through the ByteString overload and then the BufferedSource one, with DEFAULT
        // adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed flags: no automatic query persisting, and the document is included, so the body
        // carries the full QUERY_DOCUMENT text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same fixed flags as the one-argument overload, with DEFAULT adapters supplied.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call. That mapper creates one child mapper per nested
        // type and reuses it for every element of its list while mapping one response.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }


    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as it stands. Nothing in this class computes it from
        // QUERY_DOCUMENT, so editing the document leaves this value unchanged.
        return "5390e1543a5a99d95c12f5fc3776998bf987a1715d589033afa8c1aaf020842d";
    }

    /**
     * One element of the seeAllPrograms list. Only __typename is stored directly; every other
     * program field is reached through the ProgramListItem fragment held in fragments.
     */
    public static class SeeAllProgram {

        /**
         * Only index 0 is used, both by SeeAllProgramMapper and by the marshaller. The fragment's
         * fields are described by the array in FragmentsMapper instead.
         */
        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        private final Fragments fragments;

        /**
         * Lazily filled caches. They are transient so serialization skips them, and volatile so a
         * value stored by one thread is seen by others. Two threads may both compute a value at
         * once, which does no harm because both get the same result.
         */
        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * Both arguments are required: a null makes Utils.checkNotNull throw with the given
         * message, so a list element without __typename fails here.
         */
        public SeeAllProgram(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The fragment marshaller writes into the same writer. The ProgramListItem
                    // fields therefore land beside __typename in one object, as the fragment
                    // spread in the query lays them out.
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public Fragments fragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SeeAllProgram) {
                SeeAllProgram that = (SeeAllProgram) o;
                // Value equality needs both typename and the wrapped fragments to match; Fragments
                // in turn compares its ProgramListItem.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then cached. Each step multiplies by 1000003 and XORs in one field's
            // hash, using int arithmetic that wraps on overflow. Starting from 1, the first
            // multiply gives 1000003, which is XORed with typename's hash; that product with
            // 1000003 wraps before fragments' hash is XORed in. Field order matters, so swapping
            // two steps changes the result.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                _hashCode = h;
                // Stored after _hashCode. Both fields are volatile, so a thread that reads true
                // here also sees the stored hash, not the default 0.
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused; the fields are final, so the cached text keeps
            // matching them.
            if (_toString == null) {
                _toString = "SeeAllProgram{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return _toString;
        }

        public static final class SeeAllProgramMapper implements ResponseFieldMapper<SeeAllProgram> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public SeeAllProgram map(ResponseReader reader) {
                // Reads __typename first, then passes the same reader to FragmentsMapper, which
                // takes the fragment fields from this same JSON object.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SeeAllProgram(typename, fragments);
            }
        }

        /**
         * Holds the fragment views of one SeeAllProgram; here there is only ProgramListItem, and
         * it is required.
         */
        public static class Fragments {

            final ProgramListItem programListItem;

            private transient volatile String _toString;
            private transient volatile int _hashCode;
            private transient volatile boolean _hashCodeMemoized;

            public Fragments(ProgramListItem programListItem) {
                this.programListItem = Utils.checkNotNull(programListItem, "programListItem == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets ProgramListItem's own marshaller write its fields
                        // into the enclosing object rather than under a separate key.
                        writer.writeFragment(programListItem.marshaller());
                    }
                };
            }

            public ProgramListItem programListItem() {
                return programListItem;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.programListItem.equals(that.programListItem);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!_hashCodeMemoized) {
                    // With a single field, h becomes 1 * 1000003 = 1000003 and is then XORed with
                    // programListItem's hash; that one multiply cannot overflow.
                    int h = 1;
                    h *= 1000003;
                    h ^= programListItem.hashCode();
                    _hashCode = h;
                    _hashCodeMemoized = true;
                }
                return _hashCode;
            }

            @Override
            public String toString() {
                if (_toString == null) {
                    _toString = "Fragments{"
                            + "programListItem=" + programListItem
                            + "}";
                }
                return _toString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with no type conditions; readFragment uses
                 * it as the handle for reading the fragment from the current object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ProgramListItem.ProgramListItemMapper programListItemMapper = new ProgramListItem.ProgramListItemMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback receives a reader on the current object, so
                    // ProgramListItemMapper sees the fragment's fields directly. A null result is
                    // rejected by the Fragments constructor on the next step.
                    final ProgramListItem programListItem = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ProgramListItem>() {
                        @Override
                        public ProgramListItem read(ResponseReader reader) {
                            return programListItemMapper.map(reader);
                        }
                    });

                    return new Fragments(programListItem);
                }
            }

        }

    }

    /**
     * Icon of a program category: a required __typename and url pair, read from the icon
     * selection.
     */
    public static class Icon {

        /**
         * Entry order is what the marshaller and IconMapper index by: 0 is __typename and 1 is
         * url. Both are marked non-null by the false flag.
         */
        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * A present icon without a url fails here. An icon that is absent altogether is
         * represented as a null Icon in the parent category.
         */
        public Icon(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // Written in RESPONSE_FIELDS order, so reading the output back through
                    // IconMapper gives an equal Icon.
                    writer.writeString(RESPONSE_FIELDS[1], url);
                }
            };
        }

        public String url() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Icon) {
                Icon that = (Icon) o;
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as SeeAllProgram. With two fields the result is ((1000003 ^ typename
            // hash) * 1000003) ^ url hash, wrapping on overflow.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "Icon{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return _toString;
        }

        public static final class IconMapper implements ResponseFieldMapper<Icon> {
            @Override
            public Icon map(ResponseReader reader) {
                // Reads by index. A missing value comes back as whatever readString yields, and
                // the constructor then rejects a null.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String url = reader.readString(RESPONSE_FIELDS[1]);
                return new Icon(typename, url);
            }
        }
    }

    /**
     * Has the same shape as Icon but is a separate class. Its equals checks instanceof
     * IconBackground, so an Icon and an IconBackground with equal fields are never equal.
     */
    public static class IconBackground {

        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * Same null rules as Icon: typename and url are both required.
         */
        public IconBackground(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], url);
                }
            };
        }

        public String url() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IconBackground) {
                IconBackground that = (IconBackground) o;
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "IconBackground{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return _toString;
        }

        public static final class IconBackgroundMapper implements ResponseFieldMapper<IconBackground> {
            @Override
            public IconBackground map(ResponseReader reader) {
                // Reads entries 0 and 1 in order and leaves null checking to the constructor.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String url = reader.readString(RESPONSE_FIELDS[1]);
                return new IconBackground(typename, url);
            }
        }
    }

    /**
     * One entry of digitalClinicalProgramCategories. id and name are required; description and
     * both images are optional, matching the nullable flags in RESPONSE_FIELDS.
     */
    public static class DigitalClinicalProgramCategory {

        /**
         * The marshaller and the mapper both rely on the order 0 to 5. Entry 1 is a custom scalar
         * of ScalarType.ID, so it goes through the scalar adapters rather than being read as a
         * plain string. Entries 3 to 5 carry true, which marks them nullable.
         */
        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forObject("iconBackground", "iconBackground", null, true, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final String name;

        final String description;

        final IconBackground iconBackground;

        final Icon icon;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * Only the first three arguments are checked. description, iconBackground and icon may be
         * null and are stored as given.
         */
        public DigitalClinicalProgramCategory(String typename, String id, String name, String description, IconBackground iconBackground, Icon icon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.description = description;
            this.iconBackground = iconBackground;
            this.icon = icon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // writeCustom takes the CustomTypeField subtype. The entry was built with
                    // forCustomType, so the cast holds for this array.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                    writer.writeString(RESPONSE_FIELDS[3], description);
                    // The ternary avoids calling marshaller() on a missing image; for an absent
                    // iconBackground or icon the writer receives null.
                    writer.writeObject(RESPONSE_FIELDS[4], iconBackground != null ? iconBackground.marshaller() : null);
                    writer.writeObject(RESPONSE_FIELDS[5], icon != null ? icon.marshaller() : null);
                }
            };
        }

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }

        public IconBackground iconBackground() {
            return iconBackground;
        }

        public Icon icon() {
            return icon;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DigitalClinicalProgramCategory) {
                DigitalClinicalProgramCategory that = (DigitalClinicalProgramCategory) o;
                // The optional fields compare without failing on null: two nulls count as equal,
                // and a null against a value does not.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.iconBackground == null) ? (that.iconBackground == null) : this.iconBackground.equals(that.iconBackground))
                        && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six fields give six multiply-and-XOR steps. An optional field that is null
            // contributes 0, and XOR with 0 leaves h unchanged. A category with no description
            // therefore has that step reduce to a plain multiply by 1000003.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (iconBackground == null) ? 0 : iconBackground.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "DigitalClinicalProgramCategory{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "description=" + description + ", "
                        + "iconBackground=" + iconBackground + ", "
                        + "icon=" + icon
                        + "}";
            }
            return _toString;
        }

        public static final class DigitalClinicalProgramCategoryMapper implements ResponseFieldMapper<DigitalClinicalProgramCategory> {
            /**
             * Created once per category mapper and reused for every category in the list.
             */
            final IconBackground.IconBackgroundMapper iconBackgroundFieldMapper = new IconBackground.IconBackgroundMapper();

            final Icon.IconMapper iconFieldMapper = new Icon.IconMapper();

            @Override
            public DigitalClinicalProgramCategory map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // The cast holds only while the ID scalar is adapted to String. Any other adapter
                // for ScalarType.ID makes this line throw ClassCastException.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                final String name = reader.readString(RESPONSE_FIELDS[2]);
                // description may be absent; a null passes through to the constructor, which
                // accepts it.
                final String description = reader.readString(RESPONSE_FIELDS[3]);
                // The callback maps the nested iconBackground object with the child mapper,
                // reading through a reader placed on that object.
                final IconBackground iconBackground = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<IconBackground>() {
                    @Override
                    public IconBackground read(ResponseReader reader) {
                        return iconBackgroundFieldMapper.map(reader);
                    }
                });
                final Icon icon = reader.readObject(RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<Icon>() {
                    @Override
                    public Icon read(ResponseReader reader) {
                        return iconFieldMapper.map(reader);
                    }
                });
                return new DigitalClinicalProgramCategory(typename, id, name, description, iconBackground, icon);
            }
        }
    }

    /**
     * Image attached to a walkthrough step: the same required __typename and url pair as Icon.
     */
    public static class Image {

        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * Both fields are required; a null in either throws from checkNotNull.
         */
        public Image(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], url);
                }
            };
        }

        public String url() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "Image{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return _toString;
        }

        public static final class ImageMapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader reader) {
                // Same read order as the marshaller: __typename, then url.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String url = reader.readString(RESPONSE_FIELDS[1]);
                return new Image(typename, url);
            }
        }
    }

    /**
     * One walkthrough step: title and text are required and image is optional.
     */
    public static class Step {

        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String title;

        final String text;

        final Image image;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * image is stored without a check because RESPONSE_FIELDS marks it nullable; the other
         * three arguments throw on null.
         */
        public Step(String typename, String title, String text, Image image) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.text = Utils.checkNotNull(text, "text == null");
            this.image = image;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], title);
                    writer.writeString(RESPONSE_FIELDS[2], text);
                    // A step without an image is written with a null marshaller instead of calling
                    // marshaller() on null.
                    writer.writeObject(RESPONSE_FIELDS[3], image != null ? image.marshaller() : null);
                }
            };
        }

        public String title() {
            return title;
        }

        public String text() {
            return text;
        }

        public Image image() {
            return image;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Step) {
                Step that = (Step) o;
                // image is compared without failing on null; the three required strings are
                // compared directly.
                return this.typename.equals(that.typename)
                        && this.title.equals(that.title)
                        && this.text.equals(that.text)
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= text.hashCode();
                h *= 1000003;
                // A null image adds 0. A step without an image hashes as if image.hashCode() had
                // returned 0.
                h ^= (image == null) ? 0 : image.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "Step{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "text=" + text + ", "
                        + "image=" + image
                        + "}";
            }
            return _toString;
        }

        public static final class StepMapper implements ResponseFieldMapper<Step> {
            final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();

            @Override
            public Step map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String title = reader.readString(RESPONSE_FIELDS[1]);
                final String text = reader.readString(RESPONSE_FIELDS[2]);
                // Entry 3 is an object field, so the nested image is mapped by ImageMapper through
                // a reader placed on it.
                final Image image = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader reader) {
                        return imageFieldMapper.map(reader);
                    }
                });
                return new Step(typename, title, text, image);
            }
        }
    }

    /**
     * Result of the getWalkthrough field: a completion flag plus the ordered list of steps, both
     * required.
     */
    public static class GetWalkthrough {

        /**
         * steps is a non-null list whose elements are Step objects read through StepMapper.
         */
        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forBoolean("wasCompleted", "wasCompleted", null, false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forList("steps", "steps", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * A primitive boolean, so it has no null state; RESPONSE_FIELDS declares it non-null.
         */
        final boolean wasCompleted;

        final List<Step> steps;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        public GetWalkthrough(String typename, boolean wasCompleted, List<Step> steps) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.wasCompleted = wasCompleted;
            // steps must be non-null but may be empty. The list is stored as given, so changing it
            // afterwards would leave the cached hash and string out of step with equals.
            this.steps = Utils.checkNotNull(steps, "steps == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeBoolean(RESPONSE_FIELDS[1], wasCompleted);
                    // The ListWriter receives the raw list and casts it back to List<Step>. Each
                    // element writes itself through its own marshaller, in list order.
                    writer.writeList(RESPONSE_FIELDS[2], steps, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Step item : (List<Step>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public boolean wasCompleted() {
            return wasCompleted;
        }

        public List<Step> steps() {
            return steps;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetWalkthrough) {
                GetWalkthrough that = (GetWalkthrough) o;
                // List equality goes element by element and depends on order, so the same steps in
                // a different order are not equal.
                return this.typename.equals(that.typename)
                        && this.wasCompleted == that.wasCompleted
                        && this.steps.equals(that.steps);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Boolean hashes are 1231 for true and 1237 for false, so wasCompleted changes the
                // hash even when the other fields match.
                h ^= Boolean.valueOf(wasCompleted).hashCode();
                h *= 1000003;
                // List.hashCode combines the element hashes in order and draws on each Step's
                // cached hash.
                h ^= steps.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "GetWalkthrough{"
                        + "__typename=" + typename + ", "
                        + "wasCompleted=" + wasCompleted + ", "
                        + "steps=" + steps
                        + "}";
            }
            return _toString;
        }

        public static final class GetWalkthroughMapper implements ResponseFieldMapper<GetWalkthrough> {
            final Step.StepMapper stepFieldMapper = new Step.StepMapper();

            @Override
            public GetWalkthrough map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final boolean wasCompleted = reader.readBoolean(RESPONSE_FIELDS[1]);
                // The ListReader is called once per array element. Each element is an object,
                // hence the nested readObject into StepMapper; the steps keep the order of the
                // response array.
                final List<Step> steps = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<Step>() {
                    @Override
                    public Step read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Step>() {
                            @Override
                            public Step read(ResponseReader reader) {
                                return stepFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetWalkthrough(typename, wasCompleted, steps);
            }
        }
    }

    /**
     * Root of the response tree: one required walkthrough and two optional lists. The accessors
     * return the stored lists themselves.
     */
    public static class Data implements Operation.Data {

        /**
         * Mapper and marshaller address these entries by index: 0 getWalkthrough, 1 categories, 2
         * programs. Reordering breaks both. The argument map mirrors the literal `where:
         * {walkthroughType: ObteZa}` in QUERY_DOCUMENT and is part of how the field is
         * identified, so change both together. Entry 2 has response name seeAllPrograms and field
         * name digitalClinicalPrograms, matching the alias in the query. The boolean marks
         * nullability: only the two lists may be null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {

                ResponseField.forObject("getWalkthrough", "getWalkthrough", new UnmodifiableMapBuilder<String, Object>(1)

                        .put("where", new UnmodifiableMapBuilder<String, Object>(1)

                                .put("walkthroughType", "ObteZa")

                                .build()).build(), false, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forList("digitalClinicalProgramCategories", "digitalClinicalProgramCategories", null, true, Collections.<ResponseField.Condition>emptyList()),

                ResponseField.forList("seeAllPrograms", "digitalClinicalPrograms", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Required: the constructor throws if the response yields no getWalkthrough object.
         */
        final GetWalkthrough getWalkthrough;

        final List<DigitalClinicalProgramCategory> digitalClinicalProgramCategories;

        /**
         * Each element wraps a ProgramListItem fragment. In the response the key is the alias
         * seeAllPrograms.
         */
        final List<WellbeingProgramsQuery.SeeAllProgram> seeAllPrograms;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        /**
         * Only getWalkthrough is checked for null. Either list may be null, as RESPONSE_FIELDS
         * allows, so callers must test before iterating.
         */
        public Data(GetWalkthrough getWalkthrough, List<WellbeingProgramsQuery.DigitalClinicalProgramCategory> digitalClinicalProgramCategories, List<WellbeingProgramsQuery.SeeAllProgram> seeAllPrograms) {
            this.getWalkthrough = Utils.checkNotNull(getWalkthrough, "getWalkthrough == null");
            this.digitalClinicalProgramCategories = digitalClinicalProgramCategories;
            this.seeAllPrograms = seeAllPrograms;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // getWalkthrough is non-null by construction, so its marshaller is called
                    // without the null check used for optional objects.
                    writer.writeObject(RESPONSE_FIELDS[0], getWalkthrough.marshaller());
                    // Categories are written one by one through each category's own marshaller, in
                    // list order.
                    writer.writeList(RESPONSE_FIELDS[1], digitalClinicalProgramCategories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final WellbeingProgramsQuery.DigitalClinicalProgramCategory item : (List<WellbeingProgramsQuery.DigitalClinicalProgramCategory>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Written under RESPONSE_FIELDS[2], so the output uses the response name
                    // seeAllPrograms, and each item puts its fragment fields into its own element.
                    writer.writeList(RESPONSE_FIELDS[2], seeAllPrograms, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final WellbeingProgramsQuery.SeeAllProgram item : (List<WellbeingProgramsQuery.SeeAllProgram>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public GetWalkthrough getWalkthrough() {
            return getWalkthrough;
        }

        public List<WellbeingProgramsQuery.DigitalClinicalProgramCategory> digitalClinicalProgramCategories() {
            return digitalClinicalProgramCategories;
        }

        public List<WellbeingProgramsQuery.SeeAllProgram> seeAllPrograms() {
            return seeAllPrograms;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WellbeingProgramsQuery.Data) {
                WellbeingProgramsQuery.Data that = (WellbeingProgramsQuery.Data) o;
                // getWalkthrough is compared directly because it cannot be null; the two lists are
                // compared without failing on null, element by element and in order.
                return this.getWalkthrough.equals(that.getWalkthrough)
                        && ((this.digitalClinicalProgramCategories == null) ? (that.digitalClinicalProgramCategories == null) : this.digitalClinicalProgramCategories.equals(that.digitalClinicalProgramCategories))
                        && ((this.seeAllPrograms == null) ? (that.seeAllPrograms == null) : this.seeAllPrograms.equals(that.seeAllPrograms));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With both lists null and w as getWalkthrough's hash, h = (1000003 ^ w) * 1000003 *
            // 1000003 in wrapping int arithmetic, because each null list XORs in 0.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= getWalkthrough.hashCode();
                h *= 1000003;
                h ^= (digitalClinicalProgramCategories == null) ? 0 : digitalClinicalProgramCategories.hashCode();
                h *= 1000003;
                h ^= (seeAllPrograms == null) ? 0 : seeAllPrograms.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        @Override
        public String toString() {
            if (_toString == null) {
                // Uses each list's own toString; a null list prints as null.
                _toString = "Data{"
                        + "getWalkthrough=" + getWalkthrough + ", "
                        + "digitalClinicalProgramCategories=" + digitalClinicalProgramCategories + ", "
                        + "seeAllPrograms=" + seeAllPrograms
                        + "}";
            }
            return _toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper per top-level field, reused for every element of its list during a
             * single map call.
             */
            final GetWalkthrough.GetWalkthroughMapper getWalkthroughFieldMapper = new GetWalkthrough.GetWalkthroughMapper();

            final DigitalClinicalProgramCategory.DigitalClinicalProgramCategoryMapper digitalClinicalProgramCategoryFieldMapper = new DigitalClinicalProgramCategory.DigitalClinicalProgramCategoryMapper();

            final WellbeingProgramsQuery.SeeAllProgram.SeeAllProgramMapper seeAllProgramFieldMapper = new WellbeingProgramsQuery.SeeAllProgram.SeeAllProgramMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the fields in RESPONSE_FIELDS order, starting with the walkthrough object,
                // whose entry carries the where argument map.
                final GetWalkthrough getWalkthrough = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetWalkthrough>() {
                    @Override
                    public GetWalkthrough read(ResponseReader reader) {
                        return getWalkthroughFieldMapper.map(reader);
                    }
                });
                // Category array: each element is an object passed to
                // DigitalClinicalProgramCategoryMapper.
                final List<DigitalClinicalProgramCategory> digitalClinicalProgramCategories = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<DigitalClinicalProgramCategory>() {
                    @Override
                    public DigitalClinicalProgramCategory read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<DigitalClinicalProgramCategory>() {
                            @Override
                            public DigitalClinicalProgramCategory read(ResponseReader reader) {
                                return digitalClinicalProgramCategoryFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Reads the array under seeAllPrograms. For each element, SeeAllProgramMapper
                // takes __typename and the fragment fields from the same JSON object.
                final List<WellbeingProgramsQuery.SeeAllProgram> seeAllPrograms = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<WellbeingProgramsQuery.SeeAllProgram>() {
                    @Override
                    public WellbeingProgramsQuery.SeeAllProgram read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<WellbeingProgramsQuery.SeeAllProgram>() {
                            @Override
                            public WellbeingProgramsQuery.SeeAllProgram read(ResponseReader reader) {
                                return seeAllProgramFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor enforces the one non-null rule. A missing walkthrough throws
                // here, after both lists have already been read.
                return new Data(getWalkthrough, digitalClinicalProgramCategories, seeAllPrograms);
            }
        }
    }
}
