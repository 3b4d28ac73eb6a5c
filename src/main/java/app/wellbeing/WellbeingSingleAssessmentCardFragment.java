/*
 * Models an assessment card that is read from a GraphQL response with the Apollo runtime and
 * written back. WellbeingSingleAssessmentCardFragmentMapper reads the eight FIELDS entries in
 * order. It hands the icon and assessment objects to IconMapper and AssessmentMapper, turns the
 * status string into a ProgressStatus and casts the completedAt custom scalar to a Date.
 * marshaller() writes the same entries back in the same order. Apart from __typename, Assessment
 * holds a Fragments object that reads an app.wellbeing.Assessment as a fragment from the same
 * reader and writes it back into the same writer. Every class here caches its hashCode and
 * toString results per instance.
 */
package app.wellbeing;

import java.util.Collections;
import java.util.Date;

import app.survey.model.ScalarType;
import app.survey.model.ProgressStatus;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class WellbeingSingleAssessmentCardFragment {
    /**
     * marshaller and mapper address these entries by index. Index 7 is the only entry built with
     * ScalarType.GRAPHQLDATETIME, and both casts to ResponseField.CustomTypeField rely on that position.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()),
            ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forObject("assessment", "assessment", null, false, Collections.emptyList()),
            ResponseField.forInt("tierPoints", "tierPoints", null, true, Collections.emptyList()),
            ResponseField.forCustomType("completedAt", "completedAt", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String introduction;

    /**
     * Optional nested object: the mapper may supply null, and both marshaller and equals check for
     * it.
     */
    final Icon icon;

    /**
     * Stores the converted status. marshaller writes it back as the string returned by
     * getRawValue().
     */
    final ProgressStatus status;

    final Assessment assessment;

    /**
     * tierPoints and completedAt are optional, so they use nullable types and pass through the
     * constructor unchecked.
     */
    final Integer tierPoints;

    final Date completedAt;

    /**
     * Transient keeps these caches out of Java serialization, and volatile makes a value stored by
     * one thread visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * icon, tierPoints and completedAt are stored as given. The other values go through Utils.checkNotNull
     * with a message naming the field.
     */
    public WellbeingSingleAssessmentCardFragment(String typename, String title, String introduction, Icon icon, ProgressStatus status, Assessment assessment, Integer tierPoints, Date completedAt) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.introduction = Utils.checkNotNull(introduction, "introduction == null");
        this.icon = icon;
        this.status = Utils.checkNotNull(status, "status == null");
        this.assessment = Utils.checkNotNull(assessment, "assessment == null");
        this.tierPoints = tierPoints;
        this.completedAt = completedAt;
    }

    public Assessment getAssessment() {
        return assessment;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public Icon getIcon() {
        return icon;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                writer.writeString(FIELDS[1], title);
                writer.writeString(FIELDS[2], introduction);
                // A null icon is written as a null marshaller instead of calling
                // icon.marshaller(). status and assessment need no such check because the
                // constructor rejected null for both.
                writer.writeObject(FIELDS[3], icon != null ? icon.marshaller() : null);
                // The status is written as its raw string, which pairs with the mapper's
                // readString followed by ProgressStatus.fromRawValue.
                writer.writeString(FIELDS[4], status.getRawValue());
                writer.writeObject(FIELDS[5], assessment.marshaller());
                writer.writeInt(FIELDS[6], tierPoints);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], completedAt);
            }
        };
    }

    public ProgressStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof WellbeingSingleAssessmentCardFragment) {
            WellbeingSingleAssessmentCardFragment that = (WellbeingSingleAssessmentCardFragment) o;
            // The four required fields are compared directly because the constructor guarantees
            // they are non-null. icon, tierPoints and completedAt use null-aware comparisons, so
            // two nulls count as equal.
            return this.typename.equals(that.typename) && this.title.equals(that.title) && this.introduction.equals(that.introduction) &&
                    (this.icon == null ? that.icon == null : this.icon.equals(that.icon)) &&
                    this.status.equals(that.status) && this.assessment.equals(that.assessment) &&
                    (this.tierPoints == null ? that.tierPoints == null : this.tierPoints.equals(that.tierPoints))
                    && (this.completedAt == null ? that.completedAt == null : this.completedAt.equals(that.completedAt));
        }
        return false;
    }

    public Integer getTierPoints() {
        return tierPoints;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Computed once and cached. Each of the eight steps multiplies by 1000003 and XORs in a
        // field's hash, with 0 for a null optional field. The first step gives 1 * 1000003 =
        // 1000003 before typename's hash is mixed in. Later multiplications wrap on int overflow
        // without any check. The result only needs to agree with equals, which compares the same
        // eight fields.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= title.hashCode();
            h *= 1000003;
            h ^= introduction.hashCode();
            h *= 1000003;
            h ^= (icon == null) ? 0 : icon.hashCode();
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= assessment.hashCode();
            h *= 1000003;
            h ^= (tierPoints == null) ? 0 : tierPoints.hashCode();
            h *= 1000003;
            h ^= (completedAt == null) ? 0 : completedAt.hashCode();
            // The hash is stored before the volatile flag is set, so a thread that reads the flag
            // as true also sees the hash instead of the initial 0.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards. Nested icon and assessment values render
        // through their own toString, and a null optional field appears as "null".
        if (cachedToString == null) {
            cachedToString = "WellbeingSingleAssessmentCardFragment{" +
                    "__typename=" + typename + ", " +
                    "title=" + title + ", " +
                    "introduction=" + introduction + ", " +
                    "icon=" + icon + ", " +
                    "status=" + status + ", " +
                    "assessment=" + assessment + ", " +
                    "tierPoints=" + tierPoints + ", " +
                    "completedAt=" + completedAt +
                    "}";
        }
        return cachedToString;
    }


    /**
     * Each mapper creates one IconMapper and one AssessmentMapper and reuses them on every map
     * call.
     */
    public static final class WellbeingSingleAssessmentCardFragmentMapper implements ResponseFieldMapper<WellbeingSingleAssessmentCardFragment> {
        final Icon.IconMapper iconMapper = new Icon.IconMapper();
        final Assessment.AssessmentMapper assessmentMapper = new Assessment.AssessmentMapper();

        @Override
        public WellbeingSingleAssessmentCardFragment map(ResponseReader reader) {
            // Fields are read by FIELDS index. A null __typename, title or introduction is passed
            // on and rejected by the constructor's checks.
            final String __typename = reader.readString(FIELDS[0]);
            final String title = reader.readString(FIELDS[1]);
            final String introduction = reader.readString(FIELDS[2]);
            // readObject calls the ObjectReader with a reader scoped to the nested icon object,
            // and iconMapper builds the Icon from that reader.
            final Icon icon = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Icon>() {
                @Override
                public Icon read(ResponseReader reader) {
                    return iconMapper.map(reader);
                }
            });
            final String statusRaw = reader.readString(FIELDS[4]);
            // A missing raw value yields a null status, which is then passed to the constructor's
            // Utils.checkNotNull call for status.
            final ProgressStatus status = statusRaw != null ? ProgressStatus.fromRawValue(statusRaw) : null;

            // The assessment is read as a nested object. If it comes back null, the constructor's
            // check rejects it.
            final Assessment assessment = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Assessment>() {
                @Override
                public Assessment read(ResponseReader reader) {
                    return assessmentMapper.map(reader);
                }
            });
            final Integer tierPoints = reader.readInt(FIELDS[6]);
            // readCustomType returns Object. The cast throws ClassCastException if the value
            // produced for this scalar is not a Date.
            final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
            return new WellbeingSingleAssessmentCardFragment(__typename, title, introduction, icon, status, assessment, tierPoints, completedAt);
        }
    }

    /**
     * Represents the card's icon with two required strings. IconMapper reads them by FIELDS index,
     * and marshaller writes them in the same order.
     */
    public static class Icon {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both values go through Utils.checkNotNull, so a mapped Icon always has a type name and a
         * url.
         */
        public Icon(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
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

        public String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Icon) {
                Icon that = (Icon) o;
                return this.typename.equals(that.typename) && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same multiply-and-XOR scheme over two fields; neither is ever null, so no zero
                // substitution is needed.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Icon{" +
                        "__typename=" + typename + ", " +
                        "url=" + url +
                        "}";
            }
            return cachedToString;
        }

        public static final class IconMapper implements ResponseFieldMapper<Icon> {
            @Override
            public Icon map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String url = reader.readString(FIELDS[1]);
                return new Icon(__typename, url);
            }
        }
    }

    /**
     * Holds the card's assessment object. Apart from __typename, its data lives in the Fragments
     * object, which maps it through the top-level app.wellbeing.Assessment type.
     */
    public static class Assessment {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Required and set once by the constructor. equals, hashCode and toString all include it.
         */
        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Assessment(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename, then lets Fragments write into the same writer. The fragment's fields
         * therefore appear at this object's level rather than as a nested object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Assessment) {
                Assessment that = (Assessment) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Combines typename with fragments.hashCode(), which in turn hashes the
                // app.wellbeing.Assessment it wraps.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Assessment{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }


        public static final class AssessmentMapper implements ResponseFieldMapper<Assessment> {
            /**
             * One FragmentsMapper is created per AssessmentMapper and reused on every map call.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Assessment map(ResponseReader reader) {
                // After reading __typename, the same reader is passed to fragmentsMapper rather
                // than a nested one. The fragment's fields are therefore read from this object's
                // level.
                final String __typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Assessment(__typename, fragments);
            }
        }

        /**
         * Inside this nested class the simple name Assessment means the nested class, so the
         * fragment type is written with its package name to reach the top-level
         * app.wellbeing.Assessment.
         */
        public static class Fragments {
            final app.wellbeing.Assessment assessment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(app.wellbeing.Assessment assessment) {
                // The wrapped fragment is required: a null result from FragmentsMapper is rejected
                // here.
                this.assessment = Utils.checkNotNull(assessment, "assessment == null");
            }

            public app.wellbeing.Assessment getAssessment() {
                return assessment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment's marshaller the current writer, so the
                        // fragment's fields are written alongside this object's __typename.
                        writer.writeFragment(assessment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality depends only on the wrapped fragment, so it relies on
                    // app.wellbeing.Assessment.equals.
                    return this.assessment.equals(that.assessment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= assessment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "assessment=" + assessment +
                            "}";
                }
                return cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This FIELDS is separate from the enclosing Assessment.FIELDS and is built with
                 * ResponseField.forFragment. The reader.readFragment call below uses it.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Maps the fragment into the top-level app.wellbeing.Assessment, not into the
                 * nested Assessment class that encloses this mapper.
                 */
                final app.wellbeing.Assessment.AssessmentMapper wellbeingAssessmentMapper = new app.wellbeing.Assessment.AssessmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment uses this class's own single-entry FIELDS, and the ObjectReader
                    // hands the reader it receives to wellbeingAssessmentMapper to build the
                    // fragment.
                    final app.wellbeing.Assessment assessment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.wellbeing.Assessment>() {
                        @Override
                        public app.wellbeing.Assessment read(ResponseReader reader) {
                            return wellbeingAssessmentMapper.map(reader);
                        }
                    });
                    return new Fragments(assessment);
                }
            }
        }
    }
}
