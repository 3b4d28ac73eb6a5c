/*
 * Holds a read-only tree of GraphQL response data for one program, and converts it to and from
 * Apollo's field-by-field reader and writer form. A Program owns an optional Icon, a required
 * ProgramProgress and an optional list of Modules. Each Module holds a required ModuleProgress and
 * an optional HeroImage, BackgroundImage and TimeEstimate. A BackgroundImage may carry a Font, and
 * a Font may carry a Color. Each class lists its fields once in a static FIELDS array, and the
 * marshallers and mappers look entries up by index, so writing and reading follow the same order.
 * Every class computes its hashCode and toString once and caches them.
 */
package app.wellbeing;

import app.survey.model.CompletionStatus;
import app.survey.model.ScalarType;
import app.survey.model.StepStatus;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

// Type: Program
public class Program {
    /**
     * Describes the eight response fields in the order the marshaller writes them, and
     * ProgramMapper reads them by the same indexes. Reordering or inserting an entry therefore
     * shifts every positional lookup. The fourth argument of each factory is the optional flag.
     * Only icon and modules pass true, and these are the two constructor arguments allowed to be
     * null. programId is declared as a custom ID scalar, so it goes through the custom-type read
     * and write calls.
     */
    static final ResponseField[] FIELDS = { 
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("programId", "programId", null, false, ScalarType.ID, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forString("description", "description", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
            ResponseField.forObject("progress", "progress", null, false, Collections.emptyList()),
            ResponseField.forList("modules", "modules", null, true, Collections.emptyList()) 
    };
    
    /**
     * The GraphQL type name; like every other field it takes part in equals, hashCode and
     * toString.
     */
    final String typename;
    
final String programId;
    
final String title;
    
final String description;
    
/**
 * Kept as the enum. The marshaller turns it back into its raw string, and ProgramMapper builds it
 * from that string with CompletionStatus.fromRawValue.
 */
final CompletionStatus status;
    
/**
 * May be null when the response has no icon; the marshaller then writes a null object instead of
 * calling a nested marshaller.
 */
final Icon icon;
    
final ProgramProgress progress;
    
/**
 * May be null; equals and hashCode treat a null list as different from an empty one, since null
 * hashes to 0 and compares equal only to null.
 */
final List<Module> modules;
    
    /**
     * The three cache fields are transient, so they are not serialized, and volatile, so a value
     * stored by one thread is visible to others. They are filled on the first toString or hashCode
     * call and never cleared.
     */
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    /**
     * A separate flag is needed because 0 is a legitimate hash result and cannot mark the cache as
     * empty.
     */
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Every required field goes through Utils.checkNotNull, which fails with the given message, so
     * a Program cannot be built without them. icon and modules are stored as passed, including
     * null, and the list reference is kept rather than copied.
     */
    public Program (String typename, String programId, String title, String description, CompletionStatus status, Icon icon, ProgramProgress progress, List<Module> modules) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.programId = Utils.checkNotNull(programId, "programId == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.description = Utils.checkNotNull(description, "description == null");
        this.status = Utils.checkNotNull(status, "status == null");
        this.icon = icon;
        this.progress = Utils.checkNotNull(progress, "progress == null");
        this.modules = modules;
    }
    
    public String description () {
        return this.description;
    }
    
    public Icon icon () {
        return this.icon;
    }
    
    /**
     * Returns a new marshaller on each call, and it reads this object's fields only when marshal
     * runs. It writes the fields in FIELDS order and turns the status enum into its raw string. It
     * hands icon, progress and each module to their own marshallers, so one marshal call writes
     * the whole tree.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], Program.this.typename);
                // FIELDS[1] was built with forCustomType, so the cast to CustomTypeField holds and
                // programId is written as the ID custom scalar.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Program.this.programId);
                writer.writeString(FIELDS[2], Program.this.title);
                writer.writeString(FIELDS[3], Program.this.description);
                writer.writeString(FIELDS[4], Program.this.status.getRawValue());
                // icon is optional, so an absent icon is written as a null object rather than
                // dereferenced.
                writer.writeObject(FIELDS[5], Program.this.icon != null ? Program.this.icon.marshaller() : null);
                // progress needs no null check because the constructor already rejected null.
                writer.writeObject(FIELDS[6], Program.this.progress.marshaller());
                // The list writer receives the modules list and writes each element as a nested
                // object through that module's own marshaller, keeping list order.
                writer.writeList(FIELDS[7], Program.this.modules, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // ListWriter hands over a raw List, so items are cast back to Module,
                        // matching the List<Module> the constructor accepted.
                        for (Module i : (List<Module>) items) {
                            listItemWriter.writeObject(i.marshaller());
                        }
                    }
                });
            }
        };
    }
    
    public List<Module> modules () {
        return this.modules;
    }
    
    public String programId () {
        return this.programId;
    }
    
    /**
     * Compares all eight fields pairwise and, through instanceof, accepts any Program, subclasses
     * included. Required fields are compared directly because the constructor made them non-null.
     * icon and modules use a null-aware comparison, so two nulls match and a null never matches a
     * value. Nested objects compare through their own equals, which reaches down to every module's
     * images and progress.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so comparing an instance with itself skips walking the nested objects
        // and the module list.
        if (o == this) {
            return true;
        }
        if (o instanceof Program) {
            Program that = (Program) o;

            return ((this.typename.equals(that.typename)) &&
            (this.programId.equals(that.programId)) &&
            (this.title.equals(that.title)) &&
            (this.description.equals(that.description)) &&
            (this.status.equals(that.status)) &&
            ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) &&
            (this.progress.equals(that.progress)) &&
            ((this.modules == null) ? (that.modules == null) : this.modules.equals(that.modules)));
        }
        return false;
    }
    
    public ProgramProgress progress () {
        return this.progress;
    }
    
    public String title () {
        return this.title;
    }
    
    /**
     * Computes the hash once and caches it. Starting from 1, for each field it multiplies by
     * 1000003 and XORs in that field's hash, in the same field order as equals. For two fields
     * with hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b, and the int multiplication
     * wraps on overflow. Null optional fields contribute 0, so objects that are equal always get
     * the same value.
     */
    @Override
    public int hashCode() {
        // Two threads may both find the flag unset and both compute the hash; the fields are
        // final, so both arrive at the same number.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.programId.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= this.description.hashCode();
            h *= 1000003;
            h ^= this.status.hashCode();
            h *= 1000003;
            // An absent icon contributes 0, so the running value is only multiplied at this step.
            h ^= (this.icon == null) ? 0 : this.icon.hashCode();
            h *= 1000003;
            h ^= this.progress.hashCode();
            h *= 1000003;
            h ^= (this.modules == null) ? 0 : this.modules.hashCode();
            // The hash is stored before the volatile flag is set, so a thread that reads the flag
            // as true also sees the stored value. Swapping these two lines would let another
            // thread return the default 0.
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }
    
    /**
     * Builds the text once and reuses it. Nested objects and the module list contribute their own
     * toString, so the first call formats the whole tree, and a null icon or module list prints as
     * null.
     */
    @Override
    public String toString() {
        if (this.toStringCache == null) {
            this.toStringCache = "Program{" +
                "__typename=" + this.typename + ", " +
                "programId=" + this.programId + ", " +
                "title=" + this.title + ", " +
                "description=" + this.description + ", " +
                "status=" + this.status + ", " +
                "icon=" + this.icon + ", " +
                "progress=" + this.progress + ", " +
                "modules=" + this.modules +
                "}";
        }
        return this.toStringCache;
    }
    
    /**
     * Text color of a font, with an optional name and a required hexCode. In this tree it is
     * reached from a Module only through BackgroundImage and then Font.
     */
    public static class Color {
        /**
         * Three fields; only name is flagged optional, and it is the one nullable constructor
         * argument.
         */
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("hexCode", "hexCode", null, false, Collections.emptyList())
        };
        
        final String name;
        
        final String hexCode;
        
        private transient volatile String toStringCache;
        
        private transient volatile int hashCodeCache;
        
        private transient volatile boolean hashCodeComputed;
        
        /**
         * typename and hexCode must be non-null; name is stored as given and may be null.
         */
        public Color (String typename, String name, String hexCode) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = name;
            this.hexCode = Utils.checkNotNull(hexCode, "hexCode == null");
        }
        
        final String typename;

        public String hexCode () {
            return this.hexCode;
        }

        /**
         * Writes the three strings in FIELDS order; a null name is passed to the writer unchanged.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Color.this.typename);
                    writer.writeString(FIELDS[1], Color.this.name);
                    writer.writeString(FIELDS[2], Color.this.hexCode);
                }
            };
        }

        /**
         * Reads the three strings in FIELDS order and passes them straight to the constructor, so
         * a missing typename or hexCode fails in the constructor rather than here.
         */
        public static class ColorMapper implements ResponseFieldMapper<Color> {
            
            @Override
            public Color map(ResponseReader reader){

                return new Color(reader.readString(FIELDS[0]),
                reader.readString(FIELDS[1]),
                reader.readString(FIELDS[2]));
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Color) {
                Color that = (Color) o;

                // name uses a null-aware comparison; typename and hexCode are non-null by
                // construction.
                return ((this.typename.equals(that.typename)) &&
                ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) &&
                (this.hexCode.equals(that.hexCode)));
            }
            return false;
        }

        /**
         * Same multiply-by-1000003-then-XOR scheme as Program.hashCode over typename, name and
         * hexCode, with a null name adding 0.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.hexCode.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Cached like the other toString methods; a null name prints as the text null.
                this.toStringCache = "Color{" +
                    "__typename=" + this.typename + ", " +
                    "name=" + this.name + ", " +
                    "hexCode=" + this.hexCode +
                    "}";
            }
            return this.toStringCache;
        }

    }
    
    /**
     * Font of a background image, carrying only a type name and an optional Color.
     */
    public static class Font {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("color", "color", null, true, Collections.emptyList())
        };
        
        final String typename;
        
final Color color;
        
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        
        /**
         * Only typename is checked; color may be null and is then written, compared and hashed as
         * absent.
         */
        public Font (String typename, Color color) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.color = color;
        }
        
        public Color color () {
            return this.color;
        }
        
        /**
         * When a color is present, its own marshaller is used, so writing a Font writes its Color
         * as a nested object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Font.this.typename);
                    writer.writeObject(FIELDS[1], Font.this.color != null ? Font.this.color.marshaller() : null);
                }
            };
        }
        
        /**
         * Builds a Font by reading typename and then the nested color object. The anonymous
         * ObjectReader passes the nested reader it receives to a ColorMapper.
         */
        public static final class FontMapper implements ResponseFieldMapper<Font> {
            /**
             * One ColorMapper per FontMapper, reused for every Font it maps; ColorMapper has no
             * fields, so nothing carries over between calls.
             */
            final Color.ColorMapper colorMapper = new Color.ColorMapper();
            
            @Override
            public Font map(ResponseReader reader) {
                return new Font(reader.readString(FIELDS[0]),
                reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Color>() {
                    @Override
                    public Color read(ResponseReader reader) {
                        return colorMapper.map(reader);
                    }
                }));
            }
            
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Font) {
                Font that = (Font) o;

                return ((this.typename.equals(that.typename)) &&
                ((this.color == null) ? (that.color == null) : this.color.equals(that.color)));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A missing color adds 0, so fonts differing only in whether a color is present
                // still end up with different results from the other steps.
                h ^= (this.color == null) ? 0 : this.color.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Font{" +
                    "__typename=" + this.typename + ", " +
                    "color=" + this.color +
                    "}";
            }
            return this.toStringCache;
        }
        
    }
    
    /**
     * Background image of a module: a required url and an optional Font, which may carry a Color
     * in turn.
     */
    public static class BackgroundImage {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forObject("font", "font", null, true, Collections.emptyList())
        };
        
        final String typename;
        
final String url;
        
final Font font;
        
        private transient volatile String toStringCache;
        
        private transient volatile int hashCodeCache;
        
        private transient volatile boolean hashCodeComputed;
        
        /**
         * typename and url are required; font may be null.
         */
        public BackgroundImage (String typename, String url, Font font) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.font = font;
        }
        
        public Font font () {
            return this.font;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], BackgroundImage.this.typename);
                    writer.writeString(FIELDS[1], BackgroundImage.this.url);
                    // An absent font is written as a null object; a present one writes its own
                    // color through its marshaller.
                    writer.writeObject(FIELDS[2], BackgroundImage.this.font != null ? BackgroundImage.this.font.marshaller() : null);
                }
            };
        }
        
        public String url () {
            return this.url;
        }
        
        /**
         * Reads typename and url, then the nested font through a FontMapper, which reads the color
         * in turn. A single call therefore maps the whole chain from image to font to color.
         */
        public static final class BackgroundImageMapper implements ResponseFieldMapper<BackgroundImage> {
            /**
             * Created once per BackgroundImageMapper and reused for every image it maps.
             */
            final Font.FontMapper fontMapper = new Font.FontMapper();
            
            @Override
            public BackgroundImage map(ResponseReader reader) {
                return new BackgroundImage(reader.readString(FIELDS[0]),
                reader.readString(FIELDS[1]),
                reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Font>() {
                    @Override
                    public Font read(ResponseReader reader) {
                        return BackgroundImageMapper.this.fontMapper.map(reader);
                    }
                }));
            }
            
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BackgroundImage) {
                BackgroundImage that = (BackgroundImage) o;

                // url is compared directly because the constructor rejected null; font uses a
                // null-aware comparison.
                return ((this.typename.equals(that.typename)) &&
                (this.url.equals(that.url)) &&
                ((this.font == null) ? (that.font == null) : this.font.equals(that.font)));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= (this.font == null) ? 0 : this.font.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "BackgroundImage{" +
                    "__typename=" + this.typename + ", " +
                    "url=" + this.url + ", " +
                    "font=" + this.font +
                    "}";
            }
            return this.toStringCache;
        }
        
    }
    
    /**
     * Hero image of a module, holding a type name and a required url; unlike BackgroundImage it
     * has no font.
     */
    public static class HeroImage {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };
        
        final String typename;
        
final String url;
        
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        
        public HeroImage (String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], HeroImage.this.typename);
                    writer.writeString(FIELDS[1], HeroImage.this.url);
                }
            };
        }
        
        public String url () {
            return this.url;
        }
        
        /**
         * Reads typename and then url; if either is absent, the constructor rejects the null.
         */
        public static final class HeroImageMapper implements ResponseFieldMapper<HeroImage> {
            @Override
            public HeroImage map(ResponseReader reader){
                return new HeroImage(reader.readString(FIELDS[0]),
                reader.readString(FIELDS[1]));
            }
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HeroImage) {
                HeroImage that = (HeroImage) o;

                return ((this.typename.equals(that.typename)) &&
                (this.url.equals(that.url)));
            }
            return false;
        }
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "HeroImage{" +
                    "__typename=" + this.typename + ", " +
                    "url=" + this.url +
                    "}";
            }
            return this.toStringCache;
        }

    }
    
    /**
     * One module of a program. typename, moduleId, title, status, introduction and progress are
     * required. heroImage, backgroundImage and timeEstimate may be null. Instances are built by
     * ModuleMapper, which ProgramMapper applies to each element of the modules list.
     */
    public static class Module {
        /**
         * Nine fields, indexed by position in both the marshaller and ModuleMapper. The optional
         * flag is true only for heroImage, backgroundImage and timeEstimate, the three nullable
         * constructor arguments. moduleId is a custom ID scalar.
         */
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("moduleId", "moduleId", null, false, ScalarType.ID, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList()),
                ResponseField.forObject("heroImage", "heroImage", null, true, Collections.emptyList()),
                ResponseField.forObject("backgroundImage", "backgroundImage", null, true, Collections.emptyList()),
                ResponseField.forObject("progress", "progress", null, false, Collections.emptyList()),
                ResponseField.forObject("timeEstimate", "timeEstimate", null, true, Collections.emptyList()) 
        };
        
        final String typename;
        
final String moduleId;
        
final String title;
        
final StepStatus status;
        
final String introduction;
        
final HeroImage heroImage;
        
final BackgroundImage backgroundImage;
        
final ModuleProgress progress;
        
final TimeEstimate timeEstimate;
        
        private transient volatile String toStringCache;
        
        private transient volatile int hashCodeCache;
        
        private transient volatile boolean hashCodeComputed;
        
        /**
         * The null checks follow the required fields of FIELDS. A null status, which ModuleMapper
         * passes on when the status string is missing, fails here.
         */
        public Module (String typename, String moduleId, String title, StepStatus status, String introduction, HeroImage heroImage, BackgroundImage backgroundImage, ModuleProgress progress, TimeEstimate timeEstimate) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.moduleId = Utils.checkNotNull(moduleId, "moduleId == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.introduction = Utils.checkNotNull(introduction, "introduction == null");
            this.heroImage = heroImage;
            this.backgroundImage = backgroundImage;
            this.progress = Utils.checkNotNull(progress, "progress == null");
            this.timeEstimate = timeEstimate;
        }
        
        public BackgroundImage backgroundImage () {
            return this.backgroundImage;
        }
        
        public HeroImage heroImage () {
            return this.heroImage;
        }
        
        public String introduction () {
            return this.introduction;
        }
        
        /**
         * Writes the nine fields in FIELDS order, with status sent as its raw string. Each
         * optional object is written as null when absent. progress is always delegated to its
         * marshaller, since the constructor made it non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Module.this.typename);
                    // FIELDS[1] is a forCustomType entry, so the cast holds and moduleId goes out
                    // as the ID scalar.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Module.this.moduleId);
                    writer.writeString(FIELDS[2], Module.this.title);
                    writer.writeString(FIELDS[3], Module.this.status.getRawValue());
                    writer.writeString(FIELDS[4], Module.this.introduction);
                    writer.writeObject(FIELDS[5], Module.this.heroImage != null ? Module.this.heroImage.marshaller() : null);
                    writer.writeObject(FIELDS[6], Module.this.backgroundImage != null ? Module.this.backgroundImage.marshaller() : null);
                    writer.writeObject(FIELDS[7], Module.this.progress.marshaller());
                    writer.writeObject(FIELDS[8], Module.this.timeEstimate != null ? Module.this.timeEstimate.marshaller() : null);
                }
            };
        }
        
        /**
         * Holds one mapper per nested object type; all are created with the ModuleMapper and
         * reused for every module it reads.
         */
        public static final class ModuleMapper implements ResponseFieldMapper<Module> {
            final HeroImage.HeroImageMapper heroImageMapper = new HeroImage.HeroImageMapper();
            final BackgroundImage.BackgroundImageMapper backgroundImageMapper = new BackgroundImage.BackgroundImageMapper();
            final ModuleProgress.ModuleProgressMapper moduleProgressMapper = new ModuleProgress.ModuleProgressMapper();
            final TimeEstimate.TimeEstimateMapper timeEstimateMapper = new TimeEstimate.TimeEstimateMapper();
            
            @Override
            public Module map(ResponseReader reader) {
                // Scalar fields are read into locals first. The four nested objects are then read
                // inside the constructor's argument list, and since Java evaluates arguments left
                // to right, they are still read in FIELDS order.
                String typename = reader.readString(FIELDS[0]);
                String moduleId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                String title = reader.readString(FIELDS[2]);
                String statusRaw = reader.readString(FIELDS[3]);
                // A missing status string becomes null instead of going to fromRawValue, and the
                // constructor then rejects that null. A present string is converted by
                // StepStatus.fromRawValue.
                StepStatus status = statusRaw != null ? StepStatus.fromRawValue(statusRaw) : null;
                String introduction = reader.readString(FIELDS[4]);
                return new Module(typename,
                moduleId,
                title,
                status,
                introduction,
                reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<HeroImage>() {
                    @Override
                    public HeroImage read(ResponseReader reader) {
                        return heroImageMapper.map(reader);
                    }
                }),
                reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<BackgroundImage>() {
                    @Override
                    public BackgroundImage read(ResponseReader reader) {
                        return backgroundImageMapper.map(reader);
                    }
                }),
                reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<ModuleProgress>() {
                    @Override
                    public ModuleProgress read(ResponseReader reader) {
                        return moduleProgressMapper.map(reader);
                    }
                }),
                reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<TimeEstimate>() {
                    @Override
                    public TimeEstimate read(ResponseReader reader) {
                        return timeEstimateMapper.map(reader);
                    }
                }));
            }
        }
        
        /**
         * Compares all nine fields; the three optional objects use a null-aware comparison. Nested
         * objects compare through their own equals, so two modules match only if their images,
         * font, color, progress and time estimate all match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Module) {
                Module that = (Module) o;

                return ((this.typename.equals(that.typename)) &&
                (this.moduleId.equals(that.moduleId)) &&
                (this.title.equals(that.title)) &&
                (this.status.equals(that.status)) &&
                (this.introduction.equals(that.introduction)) &&
                ((this.heroImage == null) ? (that.heroImage == null) : this.heroImage.equals(that.heroImage)) &&
                ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage)) &&
                (this.progress.equals(that.progress)) &&
                ((this.timeEstimate == null) ? (that.timeEstimate == null) : this.timeEstimate.equals(that.timeEstimate)));
            }
            return false;
        }
        
        public ModuleProgress progress () {
            return this.progress;
        }
        
        public StepStatus status () {
            return this.status;
        }
        
        public TimeEstimate timeEstimate () {
            return this.timeEstimate;
        }
        
        /**
         * Mixes the nine fields in the same order as equals, using Program's
         * multiply-by-1000003-then-XOR steps; each absent optional object adds 0.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.moduleId.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.introduction.hashCode();
                h *= 1000003;
                h ^= (this.heroImage == null) ? 0 : this.heroImage.hashCode();
                h *= 1000003;
                h ^= (this.backgroundImage == null) ? 0 : this.backgroundImage.hashCode();
                h *= 1000003;
                h ^= this.progress.hashCode();
                h *= 1000003;
                h ^= (this.timeEstimate == null) ? 0 : this.timeEstimate.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        public String title () {
            return this.title;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Module{" +
                    "__typename=" + this.typename + ", " +
                    "moduleId=" + this.moduleId + ", " +
                    "title=" + this.title + ", " +
                    "status=" + this.status + ", " +
                    "introduction=" + this.introduction + ", " +
                    "heroImage=" + this.heroImage + ", " +
                    "backgroundImage=" + this.backgroundImage + ", " +
                    "progress=" + this.progress + ", " +
                    "timeEstimate=" + this.timeEstimate +
                    "}";
            }
            return this.toStringCache;
        }
        
        public String moduleId () {
            return this.moduleId;
        }
        
    }
    
    /**
     * Counts of content items in a module plus a completion percentage, all required numeric
     * fields.
     */
    public static class ModuleProgress {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("totalContentItems", "totalContentItems", null, false, Collections.emptyList()),
                ResponseField.forInt("completedContentItems", "completedContentItems", null, false, Collections.emptyList()),
                ResponseField.forInt("remainingContentItems", "remainingContentItems", null, false, Collections.emptyList()),
                ResponseField.forDouble("percentageComplete", "percentageComplete", null, false, Collections.emptyList()) 
        };
        
        final String typename;
        
/**
 * The counts and the percentage are stored as given. Nothing here checks that completed plus
 * remaining equals total, so values such as total 10, completed 4 and remaining 6 are simply taken
 * from the response.
 */
final int totalContentItems;
        
final int completedContentItems;
        
final int remainingContentItems;
        
final double percentageComplete;
        
        private transient volatile String toStringCache;
        
        private transient volatile int hashCodeCache;
        
        private transient volatile boolean hashCodeComputed;
        
        /**
         * Only typename can be null-checked; the counts and percentage are primitives.
         */
        public ModuleProgress (String typename, int totalContentItems, int completedContentItems, int remainingContentItems, double percentageComplete) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalContentItems = totalContentItems;
            this.completedContentItems = completedContentItems;
            this.remainingContentItems = remainingContentItems;
            this.percentageComplete = percentageComplete;
        }
        
        /**
         * Writes typename, the three counts with writeInt and the percentage with writeDouble, in
         * FIELDS order; the primitives are boxed on the way.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], ModuleProgress.this.typename);
                    writer.writeInt(FIELDS[1], ModuleProgress.this.totalContentItems);
                    writer.writeInt(FIELDS[2], ModuleProgress.this.completedContentItems);
                    writer.writeInt(FIELDS[3], ModuleProgress.this.remainingContentItems);
                    writer.writeDouble(FIELDS[4], ModuleProgress.this.percentageComplete);
                }
            };
        }
        
        public double percentageComplete () {
            return this.percentageComplete;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ModuleProgress) {
                ModuleProgress that = (ModuleProgress) o;

                // The percentage is compared by bit pattern, so NaN equals NaN and 0.0 differs
                // from -0.0. This matches how Double's hashCode treats them, keeping equals and
                // hashCode consistent.
                return ((this.typename.equals(that.typename)) &&
                (this.totalContentItems == that.totalContentItems) &&
                (this.completedContentItems == that.completedContentItems) &&
                (this.remainingContentItems == that.remainingContentItems) &&
                (Double.doubleToLongBits(this.percentageComplete) == Double.doubleToLongBits(that.percentageComplete)));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Each int count is XORed in directly as its own hash value.
                h ^= this.totalContentItems;
                h *= 1000003;
                h ^= this.completedContentItems;
                h *= 1000003;
                h ^= this.remainingContentItems;
                h *= 1000003;
                // Double.valueOf(...).hashCode() folds the 64-bit pattern into an int, the same
                // pattern equals compares.
                h ^= Double.valueOf(this.percentageComplete).hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Progress1{" +
                    "__typename=" + this.typename + ", " +
                    "totalContentItems=" + this.totalContentItems + ", " +
                    "completedContentItems=" + this.completedContentItems + ", " +
                    "remainingContentItems=" + this.remainingContentItems + ", " +
                    "percentageComplete=" + this.percentageComplete +
                    "}";
            }
            return this.toStringCache;
        }
        
        /**
         * Reads typename, three ints and a double in FIELDS order. readInt and readDouble return
         * boxed values, which are unboxed into the constructor's primitive parameters, so these
         * fields must be present or the unboxing fails.
         */
        public static final class ModuleProgressMapper implements ResponseFieldMapper<ModuleProgress> {
            @Override
            public ModuleProgress map(ResponseReader reader) {
                return new ModuleProgress(reader.readString(FIELDS[0]),
                reader.readInt(FIELDS[1]),
                reader.readInt(FIELDS[2]),
                reader.readInt(FIELDS[3]),
                reader.readDouble(FIELDS[4]));
            }
        }
        
    }
    
    /**
     * Estimated time for a module; the minutes value is optional, as is the estimate itself on
     * Module.
     */
    public static class TimeEstimate {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("minutes", "minutes", null, true, Collections.emptyList())
        };
        
        final String typename;
        
/**
 * A boxed Integer, so an absent estimate stays null instead of becoming 0.
 */
final Integer minutes;
        
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        
        public TimeEstimate (String typename, Integer minutes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.minutes = minutes;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], TimeEstimate.this.typename);
                    // writeInt takes an Integer, so a null minutes value reaches the writer
                    // without being unboxed.
                    writer.writeInt(FIELDS[1], TimeEstimate.this.minutes);
                }
            };
        }
        
        public Integer minutes () {
            return this.minutes;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TimeEstimate) {
                TimeEstimate that = (TimeEstimate) o;

                // minutes is compared null-aware; Integer.equals compares values, so two
                // separately boxed equal numbers match.
                return ((this.typename.equals(that.typename)) &&
                ((this.minutes == null) ? (that.minutes == null) : this.minutes.equals(that.minutes)));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.minutes == null) ? 0 : this.minutes.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "TimeEstimate{" +
                    "__typename=" + this.typename + ", " +
                    "minutes=" + this.minutes +
                    "}";
            }
            return this.toStringCache;
        }
        
        public static final class TimeEstimateMapper implements ResponseFieldMapper<TimeEstimate> {
            @Override
            public TimeEstimate map(ResponseReader reader) {
                // readInt's result is kept as an Integer, so a null minutes from the response
                // stays null.
                return new TimeEstimate(reader.readString(FIELDS[0]),
                reader.readInt(FIELDS[1]));
            }
        }
        
    }
    
    /**
     * Module counts and a completion percentage for the whole program, built like ModuleProgress
     * but counting modules rather than content items.
     */
    public static class ProgramProgress {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("totalModules", "totalModules", null, false, Collections.emptyList()),
                ResponseField.forInt("completedModules", "completedModules", null, false, Collections.emptyList()),
                ResponseField.forInt("remainingModules", "remainingModules", null, false, Collections.emptyList()),
                ResponseField.forDouble("percentageComplete", "percentageComplete", null, false, Collections.emptyList()) 
        };
        
        final String typename;
        
    /**
     * Of the four numbers, only completedModules and totalModules have accessors here.
     */
    public int completedModules () {
        return this.completedModules;
    }
    
    /**
     * Declared before the count fields it reads; Java resolves member references regardless of
     * declaration order. It writes the fields in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], ProgramProgress.this.typename);
                writer.writeInt(FIELDS[1], ProgramProgress.this.totalModules);
                writer.writeInt(FIELDS[2], ProgramProgress.this.completedModules);
                writer.writeInt(FIELDS[3], ProgramProgress.this.remainingModules);
                writer.writeDouble(FIELDS[4], ProgramProgress.this.percentageComplete);
            }
        };
    }
    
    final int totalModules;
    
final int completedModules;
    
final int remainingModules;
    
final double percentageComplete;
    
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Only typename is checked; the counts and percentage are stored as given, with no check of
     * how they relate to each other.
     */
    public ProgramProgress (String typename, int totalModules, int completedModules, int remainingModules, double percentageComplete) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.totalModules = totalModules;
        this.completedModules = completedModules;
        this.remainingModules = remainingModules;
        this.percentageComplete = percentageComplete;
    }
    
    public int totalModules () {
        return totalModules;
    }
    
    /**
     * Reads the five fields in FIELDS order. The boxed ints and double are unboxed into primitive
     * parameters, so each must be present in the response.
     */
    public static final class ProgramProgressMapper implements ResponseFieldMapper<ProgramProgress> {
        @Override
        public ProgramProgress map(ResponseReader reader){
            return new ProgramProgress(reader.readString(FIELDS[0]),
            reader.readInt(FIELDS[1]),
            reader.readInt(FIELDS[2]),
            reader.readInt(FIELDS[3]),
            reader.readDouble(FIELDS[4]));
        }
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProgramProgress) {
            ProgramProgress that = (ProgramProgress) o;

            // Counts are compared with ==, and the percentage by bit pattern, so NaN matches NaN
            // and 0.0 differs from -0.0.
            return ((this.typename.equals(that.typename)) &&
            (this.totalModules == that.totalModules) &&
            (this.completedModules == that.completedModules) &&
            (this.remainingModules == that.remainingModules) &&
            (Double.doubleToLongBits(this.percentageComplete) == Double.doubleToLongBits(that.percentageComplete)));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.totalModules;
            h *= 1000003;
            h ^= this.completedModules;
            h *= 1000003;
            h ^= this.remainingModules;
            h *= 1000003;
            // Hashes the same bit pattern that equals compares, so equal progress objects share a
            // hash.
            h ^= Double.valueOf(this.percentageComplete).hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }
    
    @Override
    public String toString() {
        if (this.toStringCache == null) {
            this.toStringCache = "Progress{" +
                "__typename=" + this.typename + ", " +
                "totalModules=" + this.totalModules + ", " +
                "completedModules=" + this.completedModules + ", " +
                "remainingModules=" + this.remainingModules + ", " +
                "percentageComplete=" + this.percentageComplete +
                "}";
        }
        return this.toStringCache;
    }
    
    }
    
    /**
     * Icon of a program, holding a type name and a required url; Program accepts a null icon, but
     * a present one must have both.
     */
    public static class Icon {
        static final ResponseField[] FIELDS = { 
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };
        
        final String typename;
        
final String url;
        
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        
        public Icon (String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Icon.this.typename);
                    writer.writeString(FIELDS[1], Icon.this.url);
                }
            };
        }
        
        public String url () {
            return this.url;
        }
        
        /**
         * Reads typename and then url in FIELDS order; if either is absent, the constructor
         * rejects it.
         */
        public static final class IconMapper implements ResponseFieldMapper<Icon> {
            @Override
            public Icon map(ResponseReader reader){
                return new Icon(reader.readString(FIELDS[0]),
                reader.readString(FIELDS[1]));
            }
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Icon) {
                Icon that = (Icon) o;

                // Both fields are non-null by construction, so plain equals calls suffice.
                return ((this.typename.equals(that.typename)) &&
                (this.url.equals(that.url)));
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Icon{" +
                    "__typename=" + this.typename + ", " +
                    "url=" + this.url +
                    "}";
            }
            return this.toStringCache;
        }
        
    }
}
