/*
 * Builds the request for one GraphQL query that fetches a clinical program summary
 * (remaining-module count and the status of each module) together with one module's full content,
 * and turns the JSON reply back into objects with final fields. The outer class holds the query
 * text, name and id, wraps the two required input objects in Variables, and hands request
 * composition and parsing to Apollo helpers. Parsing starts at Data.DataMapper, which descends
 * through one mapper per nested type, and each mapper reads its own FIELDS array in index order.
 * Content items are polymorphic: ContentItemMapper tries five type conditions in turn and falls
 * back to a type-name-only object. Every concrete response class can also write its fields back
 * out through a marshaller, and caches its toString and hashCode after the first call.
 */
package app.graphql;

import app.wellbeing.WellbeingAudio;
import app.wellbeing.WellbeingVideo;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.survey.model.ChoiceType;
import app.survey.model.ModuleIdentifier;
import app.survey.model.ProgramIdentifier;
import app.survey.model.ScalarType;
import app.survey.model.StepStatus;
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
 * Request and response model for the WellbeingModule operation. QUERY_DOCUMENT, each nested FIELDS
 * array, the constructors, the marshallers and the mappers must agree field for field. Every
 * marshaller and mapper addresses its FIELDS array by index. Adding, removing or reordering a
 * field in the query therefore needs the same change in the matching FIELDS array, constructor,
 * marshaller, mapper, equals, hashCode and toString. Data is both the first and the second type
 * argument, which is why wrapData() has nothing to convert.
 */
public final class WellbeingModuleQuery implements Query<WellbeingModuleQuery.Data, WellbeingModuleQuery.Data, WellbeingModuleQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class computes it from QUERY_DOCUMENT, so editing
   * the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "c0b0504787163c838b8035573a174c112bc343e7231a266e11f9b40d15bd790c";

  /**
   * Minified once when the class loads and returned by queryDocument(). The text both selects the
   * fields and defines the two named fragments that Video and Audio read. Each nested object
   * selection asks for __typename, which is why each nested class's FIELDS array puts a __typename
   * entry at index 0. The five inline fragments on Article, FreeTextQuestion, ChoiceQuestion,
   * StarRatingQuestion and ScaleQuestion are the ones ContentItemMapper tests, and their type
   * names must match that mapper's FIELDS entries exactly.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query WellbeingModule($programInput: FindDigitalClinicalProgramInput!, $moduleInput: FindDigitalClinicalModuleInput!) {\n"
          + "  digitalClinicalProgram(where: $programInput) {\n"
          + "    __typename\n"
          + "    progress {\n"
          + "      __typename\n"
          + "      remainingModules\n"
          + "    }\n"
          + "    modules {\n"
          + "      __typename\n"
          + "      moduleId\n"
          + "      status\n"
          + "    }\n"
          + "  }\n"
          + "  digitalClinicalModule(where: $moduleInput) {\n"
          + "    __typename\n"
          + "    moduleId\n"
          + "    title\n"
          + "    introduction\n"
          + "    heroImage {\n"
          + "      __typename\n"
          + "      url\n"
          + "    }\n"
          + "    backgroundImage {\n"
          + "      __typename\n"
          + "      url\n"
          + "      font {\n"
          + "        __typename\n"
          + "        color {\n"
          + "          __typename\n"
          + "          hexCode\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    status\n"
          + "    progress {\n"
          + "      __typename\n"
          + "      totalContentItems\n"
          + "      completedContentItems\n"
          + "      remainingContentItems\n"
          + "      percentageComplete\n"
          + "    }\n"
          + "    timeEstimate {\n"
          + "      __typename\n"
          + "      minutes\n"
          + "    }\n"
          + "    sections {\n"
          + "      __typename\n"
          + "      title\n"
          + "      description\n"
          + "      contentItems {\n"
          + "        __typename\n"
          + "        ... on Article {\n"
          + "          contentItemId\n"
          + "          title\n"
          + "          body\n"
          + "          heroImage {\n"
          + "            __typename\n"
          + "            url\n"
          + "          }\n"
          + "          author {\n"
          + "            __typename\n"
          + "            name\n"
          + "            surname\n"
          + "            jobTitle\n"
          + "            image {\n"
          + "              __typename\n"
          + "              url\n"
          + "            }\n"
          + "          }\n"
          + "          videos {\n"
          + "            __typename\n"
          + "            ... WellbeingVideo\n"
          + "          }\n"
          + "          audios {\n"
          + "            __typename\n"
          + "            ... WellbeingAudio\n"
          + "          }\n"
          + "          userInteraction {\n"
          + "            __typename\n"
          + "            seenByUser\n"
          + "          }\n"
          + "        }\n"
          + "        ... on FreeTextQuestion {\n"
          + "          contentItemId\n"
          + "          title\n"
          + "          description\n"
          + "          hint\n"
          + "          userInteraction {\n"
          + "            __typename\n"
          + "            seenByUser\n"
          + "            text\n"
          + "          }\n"
          + "        }\n"
          + "        ... on ChoiceQuestion {\n"
          + "          contentItemId\n"
          + "          title\n"
          + "          description\n"
          + "          options {\n"
          + "            __typename\n"
          + "            label\n"
          + "            optionId\n"
          + "          }\n"
          + "          responseType\n"
          + "          userInteraction {\n"
          + "            __typename\n"
          + "            seenByUser\n"
          + "            choices\n"
          + "          }\n"
          + "        }\n"
          + "        ... on StarRatingQuestion {\n"
          + "          contentItemId\n"
          + "          title\n"
          + "          description\n"
          + "          starRatings {\n"
          + "            __typename\n"
          + "            label\n"
          + "            starRatingId\n"
          + "            isDefault\n"
          + "          }\n"
          + "          userInteraction {\n"
          + "            __typename\n"
          + "            seenByUser\n"
          + "            starRatingId\n"
          + "          }\n"
          + "        }\n"
          + "        ... on ScaleQuestion {\n"
          + "          contentItemId\n"
          + "          title\n"
          + "          description\n"
          + "          scale {\n"
          + "            __typename\n"
          + "            label\n"
          + "            scalePointId\n"
          + "            isDefault\n"
          + "          }\n"
          + "          userInteraction {\n"
          + "            __typename\n"
          + "            seenByUser\n"
          + "            scalePointId\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment WellbeingVideo on ArticleVideo {\n"
          + "  __typename\n"
          + "  title\n"
          + "  url\n"
          + "  hlsUrl\n"
          + "}\n"
          + "fragment WellbeingAudio on ArticleAudio {\n"
          + "  __typename\n"
          + "  title\n"
          + "  url\n"
          + "}"
  );

  /**
   * The name returned here must equal the operation name written after "query" in QUERY_DOCUMENT,
   * which is WellbeingModule. An anonymous class is enough because OperationName only requires
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WellbeingModule";
    }
  };

  /**
   * Built once by the constructor and returned as is by variables(). Every request composed from
   * this instance therefore carries the same two inputs.
   */
  private final WellbeingModuleQuery.Variables variables;

  /**
   * Both inputs are mandatory. Variables.marshaller() calls marshaller() on each of them with no
   * null test. Utils.checkNotNull throws a NullPointerException with the given message, so a
   * missing input fails here at construction instead of later, while the request body is being
   * written.
   */
  public WellbeingModuleQuery(ProgramIdentifier programInput, ModuleIdentifier moduleInput) {
    Utils.checkNotNull(programInput, "programInput == null");
    Utils.checkNotNull(moduleInput, "moduleInput == null");
    // Program input first, module input second, matching the Variables constructor. The two
    // parameter types differ, so passing them the wrong way round does not compile.
    variables = new WellbeingModuleQuery.Variables(programInput, moduleInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public WellbeingModuleQuery.Data wrapData(WellbeingModuleQuery.Data data) {
    return data;
  }

  /**
   * Returns a new DataMapper on each call. Its child mappers are created in field initialisers,
   * down through every nested mapper, so one call builds the whole mapper tree at once. That tree
   * is then reused for every list element read during this parse.
   */
  @Override
  public ResponseFieldMapper<WellbeingModuleQuery.Data> responseFieldMapper() {
    return new WellbeingModuleQuery.Data.DataMapper();
  }

  /**
   * Passes this operation and the three arguments straight to OperationRequestBodyComposer.compose; nothing here inspects the
   * flags.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Only this parse overload does the work: the other three reach it, either by wrapping bytes in
   * a Buffer or by supplying ScalarTypeAdapters.DEFAULT. Passing this operation lets the parser
   * reach responseFieldMapper() and wrapData(), and the adapters decide how the ID custom scalar
   * is converted.
   */
  @Override
  public Response<WellbeingModuleQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and defers to the overload
   * above with the same adapters.
   */
  @Override
  public Response<WellbeingModuleQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Fixes the adapters to ScalarTypeAdapters.DEFAULT. Callers that registered their own adapters
   * must use the two-argument overload for those adapters to apply.
   */
  @Override
  public Response<WellbeingModuleQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Shortest path: DEFAULT adapters, then the ByteString overload, which buffers the bytes and
   * parses them.
   */
  @Override
  public Response<WellbeingModuleQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument overload with autoPersistQueries false and withQueryDocument true.
   * The body built here therefore always asks for the full query text and never for the
   * persisted-query form.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // As the overload above, but it also fixes the adapters to ScalarTypeAdapters.DEFAULT. This is
    // the no-argument entry point most callers reach first.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public WellbeingModuleQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the two input objects twice: as fields for the marshaller in marshaller() and inside valueMap for
   * valueMap(). Both are set once in the constructor and never reassigned, so the two copies cannot drift
   * apart.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as a typed field and not only inside valueMap, so marshaller() can call the input's own
     * marshaller() without casting an Object taken from the map.
     */
    private final ProgramIdentifier programInput;

    private final ModuleIdentifier moduleInput;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists programInput before moduleInput, the same
     * order marshaller() writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. Outside app.graphql, Variables can only be built through
     * WellbeingModuleQuery's constructor, which has already rejected null inputs.
     */
    Variables(ProgramIdentifier programInput, ModuleIdentifier moduleInput) {
      this.programInput = programInput;
      this.moduleInput = moduleInput;
      // These keys must equal the variable names in QUERY_DOCUMENT ($programInput, $moduleInput)
      // and the variableName strings in Data.FIELDS. The marshaller in marshaller() uses the same two
      // strings.
      this.valueMap.put("programInput", programInput);
      this.valueMap.put("moduleInput", moduleInput);
    }

    /**
     * Writes each input as a nested object by delegating to that input type's own marshaller. The
     * query declares both variables non-null (!), so the names written here must stay identical to
     * the $ names in QUERY_DOCUMENT. Otherwise the declared variable would be left without a
     * value.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Variables.this reaches the enclosing instance: the anonymous marshaller has no state
          // of its own. It reads the two final fields each time marshal runs, so calling
          // marshaller() once and marshalling twice writes the same inputs.
          writer.writeObject("programInput", Variables.this.programInput.marshaller());
          writer.writeObject("moduleInput", Variables.this.moduleInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the backing map in a read-only view on every call, so callers cannot add, remove or
      // replace entries. The two values in it are the same objects the constructor received.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed reply, with one object per top-level field of the query. Both fields are
   * declared nullable in FIELDS and no null check guards them, so either part may be null, and
   * marshaller, equals and hashCode each test for that.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is digitalClinicalProgram and index 1 is digitalClinicalModule, the order
     * marshaller() and DataMapper use. Each argument map records that the field's where argument
     * is bound to a query variable (kind Variable) named programInput or moduleInput, the same
     * keys as in Variables.valueMap. The true flag marks both fields as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("digitalClinicalProgram", "digitalClinicalProgram", new UnmodifiableMapBuilder(1)
          .put("where", new UnmodifiableMapBuilder(2)
           .put("kind", "Variable")
           .put("variableName", "programInput")
          .build()
        )
       .build(), true, Collections.emptyList())
      , 
      ResponseField.forObject("digitalClinicalModule", "digitalClinicalModule", new UnmodifiableMapBuilder(1)
          .put("where", new UnmodifiableMapBuilder(2)
           .put("kind", "Variable")
           .put("variableName", "moduleInput")
          .build()
        )
       .build(), true, Collections.emptyList())
      
    };

    final WellbeingModuleQuery.DigitalClinicalProgram digitalClinicalProgram;

    final WellbeingModuleQuery.DigitalClinicalModule digitalClinicalModule;

    /**
     * Cache for toString(); null means the string has not been built yet. Every field is final, so
     * if two threads race and both build it, they produce equal strings and either one may stay
     * cached.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. A separate flag is used because 0 is a valid
     * hash and so cannot stand for "not yet computed".
     */
    private transient volatile int $hashCode;

    /**
     * Never reset once set. Both this flag and $hashCode are volatile and the hash is stored
     * first, so a thread that reads true here also reads the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null checks here, unlike the nested classes: both parts are optional, so a Data with two
     * null parts is valid.
     */
    public Data(WellbeingModuleQuery.DigitalClinicalProgram digitalClinicalProgram,
        WellbeingModuleQuery.DigitalClinicalModule digitalClinicalModule) {
      this.digitalClinicalProgram = digitalClinicalProgram;
      this.digitalClinicalModule = digitalClinicalModule;
    }

    public WellbeingModuleQuery.DigitalClinicalProgram getDigitalClinicalProgram() {
      return this.digitalClinicalProgram;
    }

    public WellbeingModuleQuery.DigitalClinicalModule getDigitalClinicalModule() {
      return this.digitalClinicalModule;
    }

    /**
     * Writes both fields in FIELDS order. A null part is written as a null object and not skipped,
     * because there is no marshaller to fetch from a null reference.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], digitalClinicalProgram != null ? digitalClinicalProgram.marshaller() : null);
          writer.writeObject(FIELDS[1], digitalClinicalModule != null ? digitalClinicalModule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the children's own toString output, which each child caches too, then
      // reused. For example, with both parts null the cached string is
      // Data{digitalClinicalProgram=null, digitalClinicalModule=null}.
      if ($toString == null) {
        $toString = "Data{"
          + "digitalClinicalProgram=" + digitalClinicalProgram + ", "
          + "digitalClinicalModule=" + digitalClinicalModule
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check. Each
      // part counts as equal when both are null or when the parts' own equals says so.
      if (o instanceof WellbeingModuleQuery.Data) {
        WellbeingModuleQuery.Data that = (WellbeingModuleQuery.Data) o;
        return ((this.digitalClinicalProgram == null) ? (that.digitalClinicalProgram == null) : this.digitalClinicalProgram.equals(that.digitalClinicalProgram))
         && ((this.digitalClinicalModule == null) ? (that.digitalClinicalModule == null) : this.digitalClinicalModule.equals(that.digitalClinicalModule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call, then cached. Each step multiplies by 1000003 and XORs in the next
      // field's hash, using 0 for a null field. With both parts null: h = 1 * 1000003 = 1000003;
      // XOR 0 leaves 1000003; 1000003 * 1000003 = 1000006000009 overflows int and wraps to
      // -721379959; XOR 0 leaves -721379959. That wrapped value is the result, and the overflow is
      // part of the formula.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (digitalClinicalProgram == null) ? 0 : digitalClinicalProgram.hashCode();
        h *= 1000003;
        h ^= (digitalClinicalModule == null) ? 0 : digitalClinicalModule.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored. If these two lines were swapped, another thread
        // could see the flag true while $hashCode still held its default 0, and would return 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two root fields in FIELDS order and builds Data from them. The two child mappers
     * are created along with this DataMapper and serve every readObject call it makes.
     */
    public static final class DataMapper implements ResponseFieldMapper<WellbeingModuleQuery.Data> {
      final WellbeingModuleQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper digitalClinicalProgramFieldMapper = new WellbeingModuleQuery.DigitalClinicalProgram.DigitalClinicalProgramMapper();

      final WellbeingModuleQuery.DigitalClinicalModule.DigitalClinicalModuleMapper digitalClinicalModuleFieldMapper = new WellbeingModuleQuery.DigitalClinicalModule.DigitalClinicalModuleMapper();

      @Override
      public WellbeingModuleQuery.Data map(ResponseReader reader) {
        // The ObjectReader only forwards to the shared program mapper. A null result is stored as
        // is, which Data's constructor allows.
        final WellbeingModuleQuery.DigitalClinicalProgram digitalClinicalProgram = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<WellbeingModuleQuery.DigitalClinicalProgram>() {
          @Override
          public WellbeingModuleQuery.DigitalClinicalProgram read(ResponseReader reader) {
            return digitalClinicalProgramFieldMapper.map(reader);
          }
        });

        // Same pattern for the module, at FIELDS[1]. The order of these two reads follows FIELDS
        // and the query, program first.
        final WellbeingModuleQuery.DigitalClinicalModule digitalClinicalModule = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<WellbeingModuleQuery.DigitalClinicalModule>() {
          @Override
          public WellbeingModuleQuery.DigitalClinicalModule read(ResponseReader reader) {
            return digitalClinicalModuleFieldMapper.map(reader);
          }
        });

        return new WellbeingModuleQuery.Data(digitalClinicalProgram, digitalClinicalModule);
      }
    }
  }

  /**
   * The requested module: display text, optional images, status, progress counters, an optional
   * time estimate and an ordered, optional list of sections. It is built by
   * DigitalClinicalModuleMapper from the reply, or directly by callers through the public
   * constructor, which enforces the six required fields.
   */
  public static class DigitalClinicalModule {
    /**
     * Order is significant: the marshaller and mapper index this array from 0 to 9. The boolean in
     * each entry marks the field nullable and matches which constructor parameters may be null.
     * moduleId is declared with ScalarType.ID, which is why it is read and written through the
     * (ResponseField.CustomTypeField) cast.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("moduleId", "moduleId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("introduction", "introduction", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("heroImage", "heroImage", null, true, Collections.emptyList())
      , 
      ResponseField.forObject("backgroundImage", "backgroundImage", null, true, Collections.emptyList())
      , 
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("progress", "progress", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("timeEstimate", "timeEstimate", null, true, Collections.emptyList())
      , 
      ResponseField.forList("sections", "sections", null, true, Collections.emptyList())
      
    };

    final String typename;

    /**
     * An ID custom scalar held as a String. It is read and written through ScalarType.ID and the
     * registered adapter, not as a plain string.
     */
    final String moduleId;

    final String title;

    final String introduction;

    final WellbeingModuleQuery.ModuleHeroImage heroImage;

    final WellbeingModuleQuery.BackgroundImage backgroundImage;

    /**
     * Held as a StepStatus. The mapper converts the raw string with StepStatus.fromRawValue, and
     * the marshaller converts back with getRawValue() when writing.
     */
    final StepStatus status;

    final WellbeingModuleQuery.ModuleProgress progress;

    final WellbeingModuleQuery.TimeEstimate timeEstimate;

    /**
     * Nullable, and a null list stays distinct from an empty one: equals treats null as equal only
     * to null, and hashCode uses 0 for it.
     */
    final List<WellbeingModuleQuery.Section> sections;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, moduleId, title, introduction, status and progress go through Utils.checkNotNull with a
     * message naming each field. The remaining four are stored as given and may be null.
     */
    public DigitalClinicalModule(String typename, String moduleId, String title, String introduction,
        WellbeingModuleQuery.ModuleHeroImage heroImage,
        WellbeingModuleQuery.BackgroundImage backgroundImage, StepStatus status,
        WellbeingModuleQuery.ModuleProgress progress,
        WellbeingModuleQuery.TimeEstimate timeEstimate,
        List<WellbeingModuleQuery.Section> sections) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.moduleId = Utils.checkNotNull(moduleId, "moduleId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.introduction = Utils.checkNotNull(introduction, "introduction == null");
      this.heroImage = heroImage;
      this.backgroundImage = backgroundImage;
      this.status = Utils.checkNotNull(status, "status == null");
      this.progress = Utils.checkNotNull(progress, "progress == null");
      this.timeEstimate = timeEstimate;
      this.sections = sections;
    }

    public String getTitle() {
      return this.title;
    }

    public String getIntroduction() {
      return this.introduction;
    }

    public String getModuleId() {
      return this.moduleId;
    }

    public WellbeingModuleQuery.ModuleHeroImage getHeroImage() {
      return this.heroImage;
    }

    public BackgroundImage getBackgroundImage() {
      return this.backgroundImage;
    }

    public WellbeingModuleQuery.ModuleProgress getProgress() {
      return this.progress;
    }

    public WellbeingModuleQuery.TimeEstimate getTimeEstimate() {
      return this.timeEstimate;
    }

    public List<Section> getSections() {
      return this.sections;
    }

    /**
     * Writes all ten fields in FIELDS order. status and progress are dereferenced without null
     * tests because the constructor rejected nulls for them. The four optional fields pass null
     * through, or are guarded before their marshaller is fetched.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast works only because FIELDS[1] was built with forCustomType. If that entry were
          // changed to forString, this line would throw ClassCastException when marshalling.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], moduleId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], introduction);
          writer.writeObject(FIELDS[4], heroImage != null ? heroImage.marshaller() : null);
          writer.writeObject(FIELDS[5], backgroundImage != null ? backgroundImage.marshaller() : null);
          writer.writeString(FIELDS[6], status.getRawValue());
          writer.writeObject(FIELDS[7], progress.marshaller());
          writer.writeObject(FIELDS[8], timeEstimate != null ? timeEstimate.marshaller() : null);
          // The raw List parameter is cast to List<Section>; the unchecked cast holds because only
          // the sections field is ever handed to this writer. Each element writes itself through
          // Section.marshaller(), keeping list order.
          writer.writeList(FIELDS[9], sections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Section $item : (List<Section>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. Nested objects and the sections list contribute their own
      // toString, so the string grows with the number of sections and content items.
      if ($toString == null) {
        $toString = "DigitalClinicalModule{"
          + "__typename=" + typename + ", "
          + "moduleId=" + moduleId + ", "
          + "title=" + title + ", "
          + "introduction=" + introduction + ", "
          + "heroImage=" + heroImage + ", "
          + "backgroundImage=" + backgroundImage + ", "
          + "status=" + status + ", "
          + "progress=" + progress + ", "
          + "timeEstimate=" + timeEstimate + ", "
          + "sections=" + sections
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Required fields are compared directly with equals, which cannot hit a null because the
      // constructor rejected nulls. The four optional fields use the null-tolerant form. sections
      // uses List.equals, so two modules whose sections appear in a different order are not equal.
      if (o instanceof WellbeingModuleQuery.DigitalClinicalModule) {
        WellbeingModuleQuery.DigitalClinicalModule that = (WellbeingModuleQuery.DigitalClinicalModule) o;
        return this.typename.equals(that.typename)
         && this.moduleId.equals(that.moduleId)
         && this.title.equals(that.title)
         && this.introduction.equals(that.introduction)
         && ((this.heroImage == null) ? (that.heroImage == null) : this.heroImage.equals(that.heroImage))
         && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
         && this.status.equals(that.status)
         && this.progress.equals(that.progress)
         && ((this.timeEstimate == null) ? (that.timeEstimate == null) : this.timeEstimate.equals(that.timeEstimate))
         && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003 and XOR chain as Data, over all ten fields in declaration
      // order, with 0 for each null optional field. Reordering the steps changes every hash value
      // but not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= moduleId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= introduction.hashCode();
        h *= 1000003;
        h ^= (heroImage == null) ? 0 : heroImage.hashCode();
        h *= 1000003;
        h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        h *= 1000003;
        h ^= (timeEstimate == null) ? 0 : timeEstimate.hashCode();
        h *= 1000003;
        h ^= (sections == null) ? 0 : sections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the module's ten fields in FIELDS order and returns a DigitalClinicalModule. Missing
     * required values are not caught here: they reach the constructor, whose checkNotNull throws
     * with the field's name.
     */
    public static final class DigitalClinicalModuleMapper implements ResponseFieldMapper<WellbeingModuleQuery.DigitalClinicalModule> {
      final WellbeingModuleQuery.ModuleHeroImage.ModuleHeroImageMapper heroImageFieldMapper = new WellbeingModuleQuery.ModuleHeroImage.ModuleHeroImageMapper();

      final WellbeingModuleQuery.BackgroundImage.BackgroundImageMapper backgroundImageFieldMapper = new WellbeingModuleQuery.BackgroundImage.BackgroundImageMapper();

      final WellbeingModuleQuery.ModuleProgress.ModuleProgressMapper progressFieldMapper = new WellbeingModuleQuery.ModuleProgress.ModuleProgressMapper();

      final WellbeingModuleQuery.TimeEstimate.TimeEstimateMapper timeEstimateFieldMapper = new WellbeingModuleQuery.TimeEstimate.TimeEstimateMapper();

      final WellbeingModuleQuery.Section.SectionMapper sectionFieldMapper = new WellbeingModuleQuery.Section.SectionMapper();

      @Override
      public WellbeingModuleQuery.DigitalClinicalModule map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Converted by whichever adapter is registered for ScalarType.ID. The String type comes
        // from the assignment through the generic return type, so no explicit cast is written.
        final String moduleId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String introduction = reader.readString(FIELDS[3]);
        final WellbeingModuleQuery.ModuleHeroImage heroImage = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<WellbeingModuleQuery.ModuleHeroImage>() {
          @Override
          public WellbeingModuleQuery.ModuleHeroImage read(ResponseReader reader) {
            return heroImageFieldMapper.map(reader);
          }
        });
        final WellbeingModuleQuery.BackgroundImage backgroundImage = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<WellbeingModuleQuery.BackgroundImage>() {
          @Override
          public WellbeingModuleQuery.BackgroundImage read(ResponseReader reader) {
            return backgroundImageFieldMapper.map(reader);
          }
        });
        // A JSON null status yields a null StepStatus here, without calling fromRawValue. The
        // constructor then rejects it with the message status == null.
        final StepStatus status;
        String statusRaw = reader.readString(FIELDS[6]);
        if(statusRaw != null) {
          status = StepStatus.fromRawValue(statusRaw);
        } else {
          status = null;
        }
        final WellbeingModuleQuery.ModuleProgress progress = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<WellbeingModuleQuery.ModuleProgress>() {
          @Override
          public WellbeingModuleQuery.ModuleProgress read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        final WellbeingModuleQuery.TimeEstimate timeEstimate = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<TimeEstimate>() {
          @Override
          public WellbeingModuleQuery.TimeEstimate read(ResponseReader reader) {
            return timeEstimateFieldMapper.map(reader);
          }
        });
        // Each list element is read as a nested object and mapped by the one shared SectionMapper.
        // Element order follows the JSON array.
        final List<WellbeingModuleQuery.Section> sections = reader.readList(FIELDS[9], new ResponseReader.ListReader<Section>() {
          @Override
          public Section read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Section>() {
              @Override
              public Section read(ResponseReader reader) {
                return sectionFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's parameter order. title and introduction are
        // both Strings, so swapping them would still compile and would store each value in the
        // other field.
        return new WellbeingModuleQuery.DigitalClinicalModule(typename, moduleId, title, introduction, heroImage, backgroundImage, status, progress, timeEstimate, sections);
      }
    }
  }

  /**
   * One titled group within the module. Its contentItems list is polymorphic: each element is one
   * of the ContentItem implementations chosen by ContentItemMapper.
   */
  public static class Section {
    /**
     * Indexes 0 to 3 are __typename, title, description and contentItems. The nullability flags
     * false, false, true, true match the constructor, which checks only the first two.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("description", "description", null, true, Collections.emptyList())
      , 
      ResponseField.forList("contentItems", "contentItems", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String title;

    final String description;

    final List<WellbeingModuleQuery.ContentItem> contentItems;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename and title go through Utils.checkNotNull; description and the list are stored as given.
     */
    public Section(String typename, String title, String description,
        List<WellbeingModuleQuery.ContentItem> contentItems) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      this.contentItems = contentItems;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public List<ContentItem> getContentItems() {
      return this.contentItems;
    }

    /**
     * Each content item is written through ContentItem.marshaller(), so the concrete class decides
     * which fields are written. The list writer never needs to know which subtype an element is.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], description);
          writer.writeList(FIELDS[3], contentItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final ContentItem $item : (List<ContentItem>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached once built. For example, a section with typename Section, title Intro and nothing
        // else prints Section{__typename=Section, title=Intro, description=null,
        // contentItems=null}.
        $toString = "Section{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "contentItems=" + contentItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // contentItems equality relies on List.equals, which compares elements pairwise in order.
      // The same items in a different order make two sections unequal.
      if (o instanceof WellbeingModuleQuery.Section) {
        WellbeingModuleQuery.Section that = (WellbeingModuleQuery.Section) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.contentItems == null) ? (that.contentItems == null) : this.contentItems.equals(that.contentItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A four-step chain. List.hashCode folds in each element's hash in order, so item order
      // affects the hash just as it affects equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (contentItems == null) ? 0 : contentItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ContentItemMapper, reused for every element of contentItems in every section this mapper
     * reads.
     */
    public static final class SectionMapper implements ResponseFieldMapper<WellbeingModuleQuery.Section> {
      final WellbeingModuleQuery.ContentItem.ContentItemMapper contentItemFieldMapper = new WellbeingModuleQuery.ContentItem.ContentItemMapper();

      @Override
      public WellbeingModuleQuery.Section map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String description = reader.readString(FIELDS[2]);
        // Each element is read as an object and handed to ContentItemMapper, which picks the
        // concrete type and returns it as a ContentItem.
        final List<WellbeingModuleQuery.ContentItem> contentItems = reader.readList(FIELDS[3], new ResponseReader.ListReader<ContentItem>() {
          @Override
          public ContentItem read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContentItem>() {
              @Override
              public ContentItem read(ResponseReader reader) {
                return contentItemFieldMapper.map(reader);
              }
            });
          }
        });
        return new WellbeingModuleQuery.Section(typename, title, description, contentItems);
      }
    }
  }

  /**
   * Common type for the entries of a section. It declares only marshaller(), so callers must check
   * the concrete class (Article, FreeTextQuestion, ChoiceQuestion, StarRatingQuestion,
   * ScaleQuestion or AsDigitalClinicalContentItem) before they can read any field.
   */
  public interface ContentItem {
    ResponseFieldMarshaller marshaller();

    /**
     * Maps one content-item object to the matching implementation. It tries the five
     * type-conditioned fragments in order and returns the first non-null result; if all five give
     * null, it builds AsDigitalClinicalContentItem from the same reader.
     */
    public final class ContentItemMapper implements ResponseFieldMapper<ContentItem> {
      /**
       * Five fragment entries, one per inline fragment in QUERY_DOCUMENT, each keyed on __typename
       * with a single type condition. Indexes 0 to 4 are Article, FreeTextQuestion,
       * ChoiceQuestion, StarRatingQuestion and ScaleQuestion, the order map() tries them in.
       * Adding a content type needs a new entry here, a new mapper field, a new step in map() and
       * a new inline fragment in the query.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"Article"})})), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"FreeTextQuestion"})})), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"ChoiceQuestion"})})), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"StarRatingQuestion"})})), 
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"ScaleQuestion"})}))
      };

      final WellbeingModuleQuery.Article.ArticleMapper articleFieldMapper = new WellbeingModuleQuery.Article.ArticleMapper();

      final WellbeingModuleQuery.FreeTextQuestion.FreeTextQuestionMapper freeTextQuestionFieldMapper = new WellbeingModuleQuery.FreeTextQuestion.FreeTextQuestionMapper();

      final WellbeingModuleQuery.ChoiceQuestion.ChoiceQuestionMapper choiceQuestionFieldMapper = new WellbeingModuleQuery.ChoiceQuestion.ChoiceQuestionMapper();

      final WellbeingModuleQuery.StarRatingQuestion.StarRatingQuestionMapper starRatingQuestionFieldMapper = new WellbeingModuleQuery.StarRatingQuestion.StarRatingQuestionMapper();

      final WellbeingModuleQuery.ScaleQuestion.ScaleQuestionMapper scaleQuestionFieldMapper = new WellbeingModuleQuery.ScaleQuestion.ScaleQuestionMapper();

      /**
       * Used only after all five typed attempts in map() have given null.
       */
      final WellbeingModuleQuery.AsDigitalClinicalContentItem.AsDigitalClinicalContentItemMapper digitalClinicalContentItemFieldMapper = new WellbeingModuleQuery.AsDigitalClinicalContentItem.AsDigitalClinicalContentItemMapper();

      @Override
      public WellbeingModuleQuery.ContentItem map(ResponseReader reader) {
        // The code treats a null result as the Article condition not matching this object, and
        // moves on to the next type.
        WellbeingModuleQuery.Article article = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingModuleQuery.Article>() {
          @Override
          public WellbeingModuleQuery.Article read(ResponseReader reader) {
            return articleFieldMapper.map(reader);
          }
        });
        // The early returns make order significant: an object is built by the first fragment that
        // gives a value, and the later checks never run for it.
        if(article != null) {
          return article;
        }
        // Reached only when the Article fragment gave null. The remaining steps repeat the same
        // read, test and return pattern with the next FIELDS index.
        WellbeingModuleQuery.FreeTextQuestion freeTextQuestion = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<WellbeingModuleQuery.FreeTextQuestion>() {
          @Override
          public WellbeingModuleQuery.FreeTextQuestion read(ResponseReader reader) {
            return freeTextQuestionFieldMapper.map(reader);
          }
        });
        if(freeTextQuestion != null) {
          return freeTextQuestion;
        }
        WellbeingModuleQuery.ChoiceQuestion choiceQuestion = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<WellbeingModuleQuery.ChoiceQuestion>() {
          @Override
          public WellbeingModuleQuery.ChoiceQuestion read(ResponseReader reader) {
            return choiceQuestionFieldMapper.map(reader);
          }
        });
        if(choiceQuestion != null) {
          return choiceQuestion;
        }
        WellbeingModuleQuery.StarRatingQuestion starRatingQuestion = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<WellbeingModuleQuery.StarRatingQuestion>() {
          @Override
          public WellbeingModuleQuery.StarRatingQuestion read(ResponseReader reader) {
            return starRatingQuestionFieldMapper.map(reader);
          }
        });
        if(starRatingQuestion != null) {
          return starRatingQuestion;
        }
        // Last typed attempt. A non-null ScaleQuestion ends the search before the fallback.
        WellbeingModuleQuery.ScaleQuestion scaleQuestion = reader.readFragment(FIELDS[4], new ResponseReader.ObjectReader<WellbeingModuleQuery.ScaleQuestion>() {
          @Override
          public WellbeingModuleQuery.ScaleQuestion read(ResponseReader reader) {
            return scaleQuestionFieldMapper.map(reader);
          }
        });
        if(scaleQuestion != null) {
          return scaleQuestion;
        }
        // No known type condition matched: read only the typename
        return digitalClinicalContentItemFieldMapper.map(reader);
      }
    }
  }

  public static class AsDigitalClinicalContentItem implements ContentItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The type name is required even for unrecognised items. An item read with a null __typename
     * fails here with __typename == null.
     */
    public AsDigitalClinicalContentItem(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename. None of the item's other fields were read, so marshalling cannot
     * reproduce them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsDigitalClinicalContentItem{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.AsDigitalClinicalContentItem) {
        WellbeingModuleQuery.AsDigitalClinicalContentItem that = (WellbeingModuleQuery.AsDigitalClinicalContentItem) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With t = typename.hashCode(), the result is 1000003 ^ t: h starts at 1, is multiplied
        // once, and then takes the single XOR.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename from the same reader the five failed fragment attempts used, so it sees the
     * same JSON object.
     */
    public static final class AsDigitalClinicalContentItemMapper implements ResponseFieldMapper<WellbeingModuleQuery.AsDigitalClinicalContentItem> {
      @Override
      public WellbeingModuleQuery.AsDigitalClinicalContentItem map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new WellbeingModuleQuery.AsDigitalClinicalContentItem(typename);
      }
    }
  }

  /**
   * A content item holding a required, ordered list of Scale points and an optional
   * ScaleUserInteraction. Its layout matches StarRatingQuestion, with scale in place of
   * starRatings.
   */
  public static class ScaleQuestion implements ContentItem {
    /**
     * Six entries, indexes 0 to 5. scale is declared non-nullable (false), while description and
     * userInteraction are nullable, matching the constructor's checkNotNull calls.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("contentItemId", "contentItemId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("description", "description", null, true, Collections.emptyList())
      , 
      ResponseField.forList("scale", "scale", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("userInteraction", "userInteraction", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String contentItemId;

    final String title;

    final String description;

    final List<WellbeingModuleQuery.Scale> scale;

    final WellbeingModuleQuery.ScaleUserInteraction userInteraction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ScaleQuestion(String typename, String contentItemId, String title, String description,
        List<WellbeingModuleQuery.Scale> scale,
        WellbeingModuleQuery.ScaleUserInteraction userInteraction) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentItemId = Utils.checkNotNull(contentItemId, "contentItemId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      // Unlike Section.contentItems, this list is mandatory: a null scale fails construction,
      // while an empty list is accepted.
      this.scale = Utils.checkNotNull(scale, "scale == null");
      this.userInteraction = userInteraction;
    }

    public String getContentItemId() {
      return this.contentItemId;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public List<Scale> getScale() {
      return this.scale;
    }

    public ScaleUserInteraction getUserInteraction() {
      return this.userInteraction;
    }

    /**
     * scale goes to writeList without a null test because the constructor guarantees it is
     * present. Only userInteraction gets a null guard before its marshaller is fetched.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], contentItemId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], description);
          writer.writeList(FIELDS[4], scale, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Scale $item : (List<Scale>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[5], userInteraction != null ? userInteraction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is AsScaleQuestion and not the class name. Text searches in logs need
        // that label.
        $toString = "AsScaleQuestion{"
          + "__typename=" + typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "scale=" + scale + ", "
          + "userInteraction=" + userInteraction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ScaleQuestion) {
        WellbeingModuleQuery.ScaleQuestion that = (WellbeingModuleQuery.ScaleQuestion) o;
        // contentItemId, title and scale are compared directly. scale uses List.equals, so the
        // order of the points matters.
        return this.typename.equals(that.typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.scale.equals(that.scale)
         && ((this.userInteraction == null) ? (that.userInteraction == null) : this.userInteraction.equals(that.userInteraction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A six-step chain in field order. description and userInteraction contribute 0 when they
      // are null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= scale.hashCode();
        h *= 1000003;
        h ^= (userInteraction == null) ? 0 : userInteraction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two child mappers, one for the list elements and one for the optional userInteraction
     * object, both created once with each ScaleQuestionMapper.
     */
    public static final class ScaleQuestionMapper implements ResponseFieldMapper<WellbeingModuleQuery.ScaleQuestion> {
      final WellbeingModuleQuery.Scale.ScaleMapper scaleFieldMapper = new WellbeingModuleQuery.Scale.ScaleMapper();

      final WellbeingModuleQuery.ScaleUserInteraction.ScaleUserInteractionMapper userInteractionFieldMapper = new WellbeingModuleQuery.ScaleUserInteraction.ScaleUserInteractionMapper();

      @Override
      public WellbeingModuleQuery.ScaleQuestion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String contentItemId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        // Each scale point is read as an object and mapped by the shared ScaleMapper. A null list
        // is not caught here; it reaches the constructor and is rejected there.
        final List<WellbeingModuleQuery.Scale> scale = reader.readList(FIELDS[4], new ResponseReader.ListReader<Scale>() {
          @Override
          public Scale read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Scale>() {
              @Override
              public Scale read(ResponseReader reader) {
                return scaleFieldMapper.map(reader);
              }
            });
          }
        });
        // Optional: a null result is passed to the constructor as is.
        final WellbeingModuleQuery.ScaleUserInteraction userInteraction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ScaleUserInteraction>() {
          @Override
          public WellbeingModuleQuery.ScaleUserInteraction read(ResponseReader reader) {
            return userInteractionFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.ScaleQuestion(typename, contentItemId, title, description, scale, userInteraction);
      }
    }
  }

  /**
   * One point of a ScaleQuestion's scale: an optional label, a required scalePointId and an
   * isDefault flag. isDefault is a primitive boolean, so it cannot hold null.
   */
  public static class Scale {
    /**
     * label is nullable here, while ChoiceOption's label is not. scalePointId uses the ID custom
     * type and isDefault the plain boolean reader.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("label", "label", null, true, Collections.emptyList())
      , 
      ResponseField.forCustomType("scalePointId", "scalePointId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String label;

    final String scalePointId;

    final boolean isDefault;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or scalePointId. label may be null, and isDefault needs no check
     * because it is primitive.
     */
    public Scale(String typename, String label, String scalePointId, boolean isDefault) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = label;
      this.scalePointId = Utils.checkNotNull(scalePointId, "scalePointId == null");
      this.isDefault = isDefault;
    }

    public String getLabel() {
      return this.label;
    }

    public String getScalePointId() {
      return this.scalePointId;
    }

    public boolean isDefault() {
      return this.isDefault;
    }

    /**
     * The primitive isDefault is autoboxed for writeBoolean, so it is always written as true or
     * false, never as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], label);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], scalePointId);
          writer.writeBoolean(FIELDS[3], isDefault);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Scale{"
          + "__typename=" + typename + ", "
          + "label=" + label + ", "
          + "scalePointId=" + scalePointId + ", "
          + "isDefault=" + isDefault
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Scale) {
        WellbeingModuleQuery.Scale that = (WellbeingModuleQuery.Scale) o;
        // isDefault is compared with == as a primitive, and label uses the null-tolerant form.
        return this.typename.equals(that.typename)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.scalePointId.equals(that.scalePointId)
         && this.isDefault == that.isDefault;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= scalePointId.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false. Flipping isDefault therefore
        // changes this XOR by 1231 ^ 1237 = 26 before the hash is stored.
        h ^= Boolean.valueOf(isDefault).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in FIELDS order. It has no child mappers because every field is a
     * scalar.
     */
    public static final class ScaleMapper implements ResponseFieldMapper<WellbeingModuleQuery.Scale> {
      @Override
      public WellbeingModuleQuery.Scale map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String label = reader.readString(FIELDS[1]);
        final String scalePointId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // readBoolean returns a Boolean that is unboxed into the primitive. A null value here
        // throws NullPointerException on this line, before the constructor runs.
        final boolean isDefault = reader.readBoolean(FIELDS[3]);
        return new WellbeingModuleQuery.Scale(typename, label, scalePointId, isDefault);
      }
    }
  }

  /**
   * State attached to a ScaleQuestion: a required seenByUser flag and a nullable scalePointId. A
   * null scalePointId stays null through marshalling, equals and hashCode.
   */
  public static class ScaleUserInteraction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forBoolean("seenByUser", "seenByUser", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("scalePointId", "scalePointId", null, true, ScalarType.ID, Collections.emptyList())
      
    };

    final String typename;

    final boolean seenByUser;

    final String scalePointId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ScaleUserInteraction(String typename, boolean seenByUser, String scalePointId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.seenByUser = seenByUser;
      this.scalePointId = scalePointId;
    }

    public boolean isSeenByUser() {
      return this.seenByUser;
    }

    public String getScalePointId() {
      return this.scalePointId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], seenByUser);
          // scalePointId is passed even when null, because FIELDS[2] declares it nullable and
          // writeCustom receives the value as is.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], scalePointId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as UserInteraction4. Each of the five user-interaction classes uses a different
        // label, so log lines still tell them apart.
        $toString = "UserInteraction4{"
          + "__typename=" + typename + ", "
          + "seenByUser=" + seenByUser + ", "
          + "scalePointId=" + scalePointId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ScaleUserInteraction) {
        WellbeingModuleQuery.ScaleUserInteraction that = (WellbeingModuleQuery.ScaleUserInteraction) o;
        // seenByUser is compared as a primitive and scalePointId with the null-tolerant form.
        return this.typename.equals(that.typename)
         && this.seenByUser == that.seenByUser
         && ((this.scalePointId == null) ? (that.scalePointId == null) : this.scalePointId.equals(that.scalePointId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(seenByUser).hashCode();
        h *= 1000003;
        h ^= (scalePointId == null) ? 0 : scalePointId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ScaleUserInteractionMapper implements ResponseFieldMapper<WellbeingModuleQuery.ScaleUserInteraction> {
      @Override
      public WellbeingModuleQuery.ScaleUserInteraction map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same unboxing as Scale.isDefault: a null seenByUser throws NullPointerException on
        // this line.
        final boolean seenByUser = reader.readBoolean(FIELDS[1]);
        final String scalePointId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new WellbeingModuleQuery.ScaleUserInteraction(typename, seenByUser, scalePointId);
      }
    }
  }

  /**
   * Same shape as ScaleQuestion, with starRatings in place of scale: a required list of StarRating
   * entries and an optional StarRatingUserInteraction.
   */
  public static class StarRatingQuestion implements ContentItem {
    /**
     * Indexes 0 to 5. Only description and userInteraction are nullable, and starRatings is
     * declared non-nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("contentItemId", "contentItemId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("description", "description", null, true, Collections.emptyList())
      , 
      ResponseField.forList("starRatings", "starRatings", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("userInteraction", "userInteraction", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String contentItemId;

    final String title;

    final String description;

    final List<WellbeingModuleQuery.StarRating> starRatings;

    final WellbeingModuleQuery.StarRatingUserInteraction userInteraction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StarRatingQuestion(String typename, String contentItemId, String title, String description,
        List<WellbeingModuleQuery.StarRating> starRatings,
        WellbeingModuleQuery.StarRatingUserInteraction userInteraction) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentItemId = Utils.checkNotNull(contentItemId, "contentItemId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      // A null starRatings list fails construction; an empty list is accepted and kept.
      this.starRatings = Utils.checkNotNull(starRatings, "starRatings == null");
      this.userInteraction = userInteraction;
    }

    public String getContentItemId() {
      return this.contentItemId;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public List<StarRating> getStarRatings() {
      return this.starRatings;
    }

    public StarRatingUserInteraction getUserInteraction() {
      return this.userInteraction;
    }

    /**
     * Writes the six fields in FIELDS order. Each StarRating writes itself through its own
     * marshaller, in list order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], contentItemId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], description);
          writer.writeList(FIELDS[4], starRatings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final StarRating $item : (List<StarRating>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[5], userInteraction != null ? userInteraction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as AsStarRatingQuestion and not under the class name.
        $toString = "AsStarRatingQuestion{"
          + "__typename=" + typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "starRatings=" + starRatings + ", "
          + "userInteraction=" + userInteraction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.StarRatingQuestion) {
        WellbeingModuleQuery.StarRatingQuestion that = (WellbeingModuleQuery.StarRatingQuestion) o;
        // starRatings uses List.equals, so the order of the ratings counts. The two nullable
        // fields use the null-tolerant form.
        return this.typename.equals(that.typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.starRatings.equals(that.starRatings)
         && ((this.userInteraction == null) ? (that.userInteraction == null) : this.userInteraction.equals(that.userInteraction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A six-step chain in field order. Null description or userInteraction contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= starRatings.hashCode();
        h *= 1000003;
        h ^= (userInteraction == null) ? 0 : userInteraction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper for the rating elements and one for the optional interaction object, both reused
     * for every question this mapper reads.
     */
    public static final class StarRatingQuestionMapper implements ResponseFieldMapper<WellbeingModuleQuery.StarRatingQuestion> {
      final WellbeingModuleQuery.StarRating.StarRatingMapper starRatingFieldMapper = new WellbeingModuleQuery.StarRating.StarRatingMapper();

      final WellbeingModuleQuery.StarRatingUserInteraction.StarRatingUserInteractionMapper userInteractionFieldMapper = new WellbeingModuleQuery.StarRatingUserInteraction.StarRatingUserInteractionMapper();

      @Override
      public WellbeingModuleQuery.StarRatingQuestion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String contentItemId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final List<WellbeingModuleQuery.StarRating> starRatings = reader.readList(FIELDS[4], new ResponseReader.ListReader<StarRating>() {
          @Override
          public StarRating read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<StarRating>() {
              @Override
              public StarRating read(ResponseReader reader) {
                return starRatingFieldMapper.map(reader);
              }
            });
          }
        });
        final WellbeingModuleQuery.StarRatingUserInteraction userInteraction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<StarRatingUserInteraction>() {
          @Override
          public WellbeingModuleQuery.StarRatingUserInteraction read(ResponseReader reader) {
            return userInteractionFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.StarRatingQuestion(typename, contentItemId, title, description, starRatings, userInteraction);
      }
    }
  }

  /**
   * Mirror of ScaleUserInteraction with starRatingId in place of scalePointId. toString labels it
   * UserInteraction3.
   */
  public static class StarRatingUserInteraction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forBoolean("seenByUser", "seenByUser", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("starRatingId", "starRatingId", null, true, ScalarType.ID, Collections.emptyList())
      
    };

    final String typename;

    final boolean seenByUser;

    final String starRatingId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public StarRatingUserInteraction(String typename, boolean seenByUser, String starRatingId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.seenByUser = seenByUser;
      this.starRatingId = starRatingId;
    }

    public boolean isSeenByUser() {
      return this.seenByUser;
    }

    public String getStarRatingId() {
      return this.starRatingId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], seenByUser);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], starRatingId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label UserInteraction3 tells this type apart from the other four interaction types
        // in log output.
        $toString = "UserInteraction3{"
          + "__typename=" + typename + ", "
          + "seenByUser=" + seenByUser + ", "
          + "starRatingId=" + starRatingId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.StarRatingUserInteraction) {
        WellbeingModuleQuery.StarRatingUserInteraction that = (WellbeingModuleQuery.StarRatingUserInteraction) o;
        return this.typename.equals(that.typename)
         && this.seenByUser == that.seenByUser
         && ((this.starRatingId == null) ? (that.starRatingId == null) : this.starRatingId.equals(that.starRatingId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(seenByUser).hashCode();
        h *= 1000003;
        h ^= (starRatingId == null) ? 0 : starRatingId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StarRatingUserInteractionMapper implements ResponseFieldMapper<WellbeingModuleQuery.StarRatingUserInteraction> {
      @Override
      public WellbeingModuleQuery.StarRatingUserInteraction map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean seenByUser = reader.readBoolean(FIELDS[1]);
        // starRatingId is nullable (FIELDS[2] passes true), so a null read here is kept as null.
        // seenByUser on the line above unboxes and would throw on null.
        final String starRatingId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new WellbeingModuleQuery.StarRatingUserInteraction(typename, seenByUser, starRatingId);
      }
    }
  }

  /**
   * One rating entry: an optional label, a required starRatingId and an isDefault flag. Its layout
   * and null rules are the same as Scale's.
   */
  public static class StarRating {
    /**
     * Indexes 0 to 3. starRatingId is read through the ID custom type, and isDefault is a
     * non-nullable boolean.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("label", "label", null, true, Collections.emptyList())
      , 
      ResponseField.forCustomType("starRatingId", "starRatingId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forBoolean("isDefault", "isDefault", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String label;

    final String starRatingId;

    final boolean isDefault;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and starRatingId are checked; label may be null.
     */
    public StarRating(String typename, String label, String starRatingId, boolean isDefault) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = label;
      this.starRatingId = Utils.checkNotNull(starRatingId, "starRatingId == null");
      this.isDefault = isDefault;
    }

    public String getLabel() {
      return this.label;
    }

    public String getStarRatingId() {
      return this.starRatingId;
    }

    public boolean isDefault() {
      return this.isDefault;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], label);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], starRatingId);
          writer.writeBoolean(FIELDS[3], isDefault);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "StarRating{"
          + "__typename=" + typename + ", "
          + "label=" + label + ", "
          + "starRatingId=" + starRatingId + ", "
          + "isDefault=" + isDefault
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.StarRating) {
        WellbeingModuleQuery.StarRating that = (WellbeingModuleQuery.StarRating) o;
        return this.typename.equals(that.typename)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.starRatingId.equals(that.starRatingId)
         && this.isDefault == that.isDefault;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= starRatingId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isDefault).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StarRatingMapper implements ResponseFieldMapper<WellbeingModuleQuery.StarRating> {
      @Override
      public WellbeingModuleQuery.StarRating map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String label = reader.readString(FIELDS[1]);
        final String starRatingId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // Unboxed into a primitive boolean: a null isDefault throws NullPointerException here.
        final boolean isDefault = reader.readBoolean(FIELDS[3]);
        return new WellbeingModuleQuery.StarRating(typename, label, starRatingId, isDefault);
      }
    }
  }

  /**
   * A content item with a required list of ChoiceOption entries, a required ChoiceType
   * responseType and an optional ChoiceUserInteraction whose choices field is a list of ID
   * strings.
   */
  public static class ChoiceQuestion implements ContentItem {
    /**
     * Seven entries, indexes 0 to 6. responseType is declared as a plain string field and
     * converted to ChoiceType in the mapper, the same way status is handled in
     * DigitalClinicalModule and ProgramModule.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("contentItemId", "contentItemId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("description", "description", null, true, Collections.emptyList())
      , 
      ResponseField.forList("options", "options", null, false, Collections.emptyList())
      , 
      ResponseField.forString("responseType", "responseType", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("userInteraction", "userInteraction", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String contentItemId;

    final String title;

    final String description;

    final List<WellbeingModuleQuery.ChoiceOption> options;

    final ChoiceType responseType;

    final WellbeingModuleQuery.ChoiceUserInteraction userInteraction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChoiceQuestion(String typename, String contentItemId, String title, String description,
        List<WellbeingModuleQuery.ChoiceOption> options, ChoiceType responseType,
        WellbeingModuleQuery.ChoiceUserInteraction userInteraction) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentItemId = Utils.checkNotNull(contentItemId, "contentItemId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      this.options = Utils.checkNotNull(options, "options == null");
      // responseType is required. A null raw value from the reply leads here and fails with
      // responseType == null.
      this.responseType = Utils.checkNotNull(responseType, "responseType == null");
      this.userInteraction = userInteraction;
    }

    public String getContentItemId() {
      return this.contentItemId;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public List<ChoiceOption> getOptions() {
      return this.options;
    }

    public ChoiceType getResponseType() {
      return this.responseType;
    }

    public ChoiceUserInteraction getUserInteraction() {
      return this.userInteraction;
    }

    /**
     * options and responseType are dereferenced without null tests, because the constructor
     * rejected nulls for both.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], contentItemId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], description);
          writer.writeList(FIELDS[4], options, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final ChoiceOption $item : (List<ChoiceOption>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Written back as its raw string through getRawValue(), the reverse step of the
          // fromRawValue call in the mapper.
          writer.writeString(FIELDS[5], responseType.getRawValue());
          writer.writeObject(FIELDS[6], userInteraction != null ? userInteraction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as AsChoiceQuestion.
        $toString = "AsChoiceQuestion{"
          + "__typename=" + typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "options=" + options + ", "
          + "responseType=" + responseType + ", "
          + "userInteraction=" + userInteraction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ChoiceQuestion) {
        WellbeingModuleQuery.ChoiceQuestion that = (WellbeingModuleQuery.ChoiceQuestion) o;
        return this.typename.equals(that.typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.options.equals(that.options)
         && this.responseType.equals(that.responseType)
         && ((this.userInteraction == null) ? (that.userInteraction == null) : this.userInteraction.equals(that.userInteraction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A seven-step chain in field order. options contributes List.hashCode, so option order
      // affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= responseType.hashCode();
        h *= 1000003;
        h ^= (userInteraction == null) ? 0 : userInteraction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChoiceQuestionMapper implements ResponseFieldMapper<WellbeingModuleQuery.ChoiceQuestion> {
      final WellbeingModuleQuery.ChoiceOption.ChoiceOptionMapper optionFieldMapper = new WellbeingModuleQuery.ChoiceOption.ChoiceOptionMapper();

      final WellbeingModuleQuery.ChoiceUserInteraction.ChoiceUserInteractionMapper userInteractionFieldMapper = new WellbeingModuleQuery.ChoiceUserInteraction.ChoiceUserInteractionMapper();

      @Override
      public WellbeingModuleQuery.ChoiceQuestion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String contentItemId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final List<WellbeingModuleQuery.ChoiceOption> options = reader.readList(FIELDS[4], new ResponseReader.ListReader<ChoiceOption>() {
          @Override
          public ChoiceOption read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ChoiceOption>() {
              @Override
              public ChoiceOption read(ResponseReader reader) {
                return optionFieldMapper.map(reader);
              }
            });
          }
        });
        // The same null handling as status elsewhere: fromRawValue is called only on a non-null
        // string, and a null passes through for the constructor to reject.
        final ChoiceType responseType;
        String responseTypeRaw = reader.readString(FIELDS[5]);
        if(responseTypeRaw != null) {
          responseType = ChoiceType.fromRawValue(responseTypeRaw);
        } else {
          responseType = null;
        }
        // Optional interaction object, read by the mapper held in userInteractionFieldMapper. A
        // null result is kept.
        final WellbeingModuleQuery.ChoiceUserInteraction userInteraction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<ChoiceUserInteraction>() {
          @Override
          public WellbeingModuleQuery.ChoiceUserInteraction read(ResponseReader reader) {
            return userInteractionFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.ChoiceQuestion(typename, contentItemId, title, description, options, responseType, userInteraction);
      }
    }
  }

  /**
   * State attached to a ChoiceQuestion: seenByUser and a nullable list of ID strings under
   * choices. The list holds scalars, not objects, so it is read and written with the ID adapter
   * directly instead of through a nested mapper.
   */
  public static class ChoiceUserInteraction {
    /**
     * Indexes 0 to 2. choices is the only nullable entry and the only list of scalars among the
     * user-interaction types.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forBoolean("seenByUser", "seenByUser", null, false, Collections.emptyList())
      , 
      ResponseField.forList("choices", "choices", null, true, Collections.emptyList())
      
    };

    final String typename;

    final boolean seenByUser;

    final List<String> choices;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * choices is stored without a check or copy. Null and an empty list stay distinct.
     */
    public ChoiceUserInteraction(String typename, boolean seenByUser, List<String> choices) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.seenByUser = seenByUser;
      this.choices = choices;
    }

    public boolean isSeenByUser() {
      return this.seenByUser;
    }

    public List<String> getChoices() {
      return this.choices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], seenByUser);
          // Each element is written with writeCustom(ScalarType.ID, ...) and not writeString, so
          // the adapter that converted it on reading also converts it back.
          writer.writeList(FIELDS[2], choices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final String $item : (List<String>) items) {
                listItemWriter.writeCustom(ScalarType.ID, $item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as UserInteraction2.
        $toString = "UserInteraction2{"
          + "__typename=" + typename + ", "
          + "seenByUser=" + seenByUser + ", "
          + "choices=" + choices
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ChoiceUserInteraction) {
        WellbeingModuleQuery.ChoiceUserInteraction that = (WellbeingModuleQuery.ChoiceUserInteraction) o;
        return this.typename.equals(that.typename)
         && this.seenByUser == that.seenByUser
         && ((this.choices == null) ? (that.choices == null) : this.choices.equals(that.choices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(seenByUser).hashCode();
        h *= 1000003;
        h ^= (choices == null) ? 0 : choices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChoiceUserInteractionMapper implements ResponseFieldMapper<WellbeingModuleQuery.ChoiceUserInteraction> {
      @Override
      public WellbeingModuleQuery.ChoiceUserInteraction map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean seenByUser = reader.readBoolean(FIELDS[1]);
        // Each element is read as an ID custom scalar, not as an object.
        final List<String> choices = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            // The (String) cast throws ClassCastException if the adapter registered for
            // ScalarType.ID returns anything other than a String.
            return (String) reader.readCustomType(ScalarType.ID);
          }
        });
        return new WellbeingModuleQuery.ChoiceUserInteraction(typename, seenByUser, choices);
      }
    }
  }

  /**
   * One option of a choice question. Unlike Scale and StarRating, label here is non-nullable: it
   * is passed through Utils.checkNotNull like typename and optionId, and equals and hashCode use it without
   * a null test. toString prints the label Option.
   */
  public static class ChoiceOption {
    /**
     * Indexes 0 to 2 are __typename, label and optionId, and all three are declared non-nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("label", "label", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("optionId", "optionId", null, false, ScalarType.ID, Collections.emptyList())
      
    };

    final String typename;

    final String label;

    final String optionId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChoiceOption(String typename, String label, String optionId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.optionId = Utils.checkNotNull(optionId, "optionId == null");
    }

    public String getLabel() {
      return this.label;
    }

    public String getOptionId() {
      return this.optionId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], label);
          // optionId goes through the ID custom type, while label is a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], optionId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + typename + ", "
          + "label=" + label + ", "
          + "optionId=" + optionId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ChoiceOption) {
        WellbeingModuleQuery.ChoiceOption that = (WellbeingModuleQuery.ChoiceOption) o;
        return this.typename.equals(that.typename)
         && this.label.equals(that.label)
         && this.optionId.equals(that.optionId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A three-step chain with no null branches, because every field was checked in the
        // constructor.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= optionId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No null handling here: a null in any of the three reads makes the constructor throw with
     * that field's name.
     */
    public static final class ChoiceOptionMapper implements ResponseFieldMapper<WellbeingModuleQuery.ChoiceOption> {
      @Override
      public WellbeingModuleQuery.ChoiceOption map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String label = reader.readString(FIELDS[1]);
        final String optionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new WellbeingModuleQuery.ChoiceOption(typename, label, optionId);
      }
    }
  }

  /**
   * A content item with optional description and hint, and an optional FreeTextUserInteraction
   * whose text field is nullable. Unlike the other question types it carries no option list.
   */
  public static class FreeTextQuestion implements ContentItem {
    /**
     * Six entries, indexes 0 to 5. description, hint and userInteraction are nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("contentItemId", "contentItemId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("description", "description", null, true, Collections.emptyList())
      , 
      ResponseField.forString("hint", "hint", null, true, Collections.emptyList())
      , 
      ResponseField.forObject("userInteraction", "userInteraction", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String contentItemId;

    final String title;

    final String description;

    final String hint;

    final WellbeingModuleQuery.FreeTextUserInteraction userInteraction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename, contentItemId and title are required; the other three are stored as given.
     */
    public FreeTextQuestion(String typename, String contentItemId, String title, String description,
        String hint, WellbeingModuleQuery.FreeTextUserInteraction userInteraction) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentItemId = Utils.checkNotNull(contentItemId, "contentItemId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      this.hint = hint;
      this.userInteraction = userInteraction;
    }

    public String getContentItemId() {
      return this.contentItemId;
    }

    public String getTitle() {
      return this.title;
    }

    public String getDescription() {
      return this.description;
    }

    public String getHint() {
      return this.hint;
    }

    public FreeTextUserInteraction getUserInteraction() {
      return this.userInteraction;
    }

    /**
     * Writes the six fields in FIELDS order, guarding only userInteraction before fetching its
     * marshaller. The nullable strings are written as they are.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], contentItemId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], description);
          writer.writeString(FIELDS[4], hint);
          writer.writeObject(FIELDS[5], userInteraction != null ? userInteraction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as AsFreeTextQuestion.
        $toString = "AsFreeTextQuestion{"
          + "__typename=" + typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "hint=" + hint + ", "
          + "userInteraction=" + userInteraction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.FreeTextQuestion) {
        WellbeingModuleQuery.FreeTextQuestion that = (WellbeingModuleQuery.FreeTextQuestion) o;
        // Three null-tolerant comparisons, one for each optional field.
        return this.typename.equals(that.typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.title.equals(that.title)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.hint == null) ? (that.hint == null) : this.hint.equals(that.hint))
         && ((this.userInteraction == null) ? (that.userInteraction == null) : this.userInteraction.equals(that.userInteraction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A six-step chain. description, hint and userInteraction each contribute 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (hint == null) ? 0 : hint.hashCode();
        h *= 1000003;
        h ^= (userInteraction == null) ? 0 : userInteraction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single child mapper, for the optional interaction object.
     */
    public static final class FreeTextQuestionMapper implements ResponseFieldMapper<WellbeingModuleQuery.FreeTextQuestion> {
      final WellbeingModuleQuery.FreeTextUserInteraction.FreeTextUserInteractionMapper userInteractionFieldMapper = new WellbeingModuleQuery.FreeTextUserInteraction.FreeTextUserInteractionMapper();

      @Override
      public WellbeingModuleQuery.FreeTextQuestion map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String contentItemId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final String hint = reader.readString(FIELDS[4]);
        final WellbeingModuleQuery.FreeTextUserInteraction userInteraction = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<FreeTextUserInteraction>() {
          @Override
          public WellbeingModuleQuery.FreeTextUserInteraction read(ResponseReader reader) {
            return userInteractionFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.FreeTextQuestion(typename, contentItemId, title, description, hint, userInteraction);
      }
    }
  }

  /**
   * State attached to a FreeTextQuestion: a required seenByUser flag and a nullable text string.
   */
  public static class FreeTextUserInteraction {
    /**
     * Indexes 0 to 2. text is nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forBoolean("seenByUser", "seenByUser", null, false, Collections.emptyList())
      , 
      ResponseField.forString("text", "text", null, true, Collections.emptyList())
      
    };

    final String typename;

    final boolean seenByUser;

    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * text is stored as given, so null and an empty string stay distinct.
     */
    public FreeTextUserInteraction(String typename, boolean seenByUser, String text) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.seenByUser = seenByUser;
      this.text = text;
    }

    public boolean isSeenByUser() {
      return this.seenByUser;
    }

    public String getText() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], seenByUser);
          writer.writeString(FIELDS[2], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as UserInteraction1.
        $toString = "UserInteraction1{"
          + "__typename=" + typename + ", "
          + "seenByUser=" + seenByUser + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.FreeTextUserInteraction) {
        WellbeingModuleQuery.FreeTextUserInteraction that = (WellbeingModuleQuery.FreeTextUserInteraction) o;
        return this.typename.equals(that.typename)
         && this.seenByUser == that.seenByUser
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(seenByUser).hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FreeTextUserInteractionMapper implements ResponseFieldMapper<WellbeingModuleQuery.FreeTextUserInteraction> {
      @Override
      public WellbeingModuleQuery.FreeTextUserInteraction map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Unboxing as in the other interaction mappers: a null seenByUser throws
        // NullPointerException on this line.
        final boolean seenByUser = reader.readBoolean(FIELDS[1]);
        final String text = reader.readString(FIELDS[2]);
        return new WellbeingModuleQuery.FreeTextUserInteraction(typename, seenByUser, text);
      }
    }
  }

  /**
   * A content item with a required body, plus an optional hero image, optional author, optional
   * video and audio lists, and an optional interaction flag. Videos and audios are read through
   * the named WellbeingVideo and WellbeingAudio fragments.
   */
  public static class Article implements ContentItem {
    /**
     * Nine entries, indexes 0 to 8. Only the first four are non-nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("contentItemId", "contentItemId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
      , 
      ResponseField.forString("body", "body", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("heroImage", "heroImage", null, true, Collections.emptyList())
      , 
      ResponseField.forObject("author", "author", null, true, Collections.emptyList())
      , 
      ResponseField.forList("videos", "videos", null, true, Collections.emptyList())
      , 
      ResponseField.forList("audios", "audios", null, true, Collections.emptyList())
      , 
      ResponseField.forObject("userInteraction", "userInteraction", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String contentItemId;

    final String title;

    final String body;

    final WellbeingModuleQuery.ArticleHeroImage heroImage;

    final WellbeingModuleQuery.Author author;

    final List<WellbeingModuleQuery.Video> videos;

    final List<WellbeingModuleQuery.Audio> audios;

    final WellbeingModuleQuery.ArticleUserInteraction userInteraction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Article(String typename, String contentItemId, String title, String body,
        WellbeingModuleQuery.ArticleHeroImage heroImage,
        WellbeingModuleQuery.Author author, List<WellbeingModuleQuery.Video> videos,
        List<WellbeingModuleQuery.Audio> audios,
        WellbeingModuleQuery.ArticleUserInteraction userInteraction) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentItemId = Utils.checkNotNull(contentItemId, "contentItemId == null");
      this.title = Utils.checkNotNull(title, "title == null");
      // body is required along with the id and title. Every field after it may be null.
      this.body = Utils.checkNotNull(body, "body == null");
      this.heroImage = heroImage;
      this.author = author;
      this.videos = videos;
      this.audios = audios;
      this.userInteraction = userInteraction;
    }

    public String getContentItemId() {
      return this.contentItemId;
    }

    public String getTitle() {
      return this.title;
    }

    public String getBody() {
      return this.body;
    }

    public ArticleHeroImage getHeroImage() {
      return this.heroImage;
    }

    public Author getAuthor() {
      return this.author;
    }

    public List<Video> getVideos() {
      return this.videos;
    }

    public List<Audio> getAudios() {
      return this.audios;
    }

    public ArticleUserInteraction getUserInteraction() {
      return this.userInteraction;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], contentItemId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], body);
          // Each optional object is null-guarded before its marshaller is fetched.
          writer.writeObject(FIELDS[4], heroImage != null ? heroImage.marshaller() : null);
          writer.writeObject(FIELDS[5], author != null ? author.marshaller() : null);
          // Each Video writes its __typename and then its fragment fields; see Video.marshaller().
          writer.writeList(FIELDS[6], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Video $item : (List<Video>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[7], audios, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Audio $item : (List<Audio>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[8], userInteraction != null ? userInteraction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as AsArticle. The output includes body in full, which can make it long.
        $toString = "AsArticle{"
          + "__typename=" + typename + ", "
          + "contentItemId=" + contentItemId + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "heroImage=" + heroImage + ", "
          + "author=" + author + ", "
          + "videos=" + videos + ", "
          + "audios=" + audios + ", "
          + "userInteraction=" + userInteraction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Article) {
        WellbeingModuleQuery.Article that = (WellbeingModuleQuery.Article) o;
        // Five null-tolerant comparisons follow the four required ones. The two lists use
        // List.equals, so media order matters.
        return this.typename.equals(that.typename)
         && this.contentItemId.equals(that.contentItemId)
         && this.title.equals(that.title)
         && this.body.equals(that.body)
         && ((this.heroImage == null) ? (that.heroImage == null) : this.heroImage.equals(that.heroImage))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos))
         && ((this.audios == null) ? (that.audios == null) : this.audios.equals(that.audios))
         && ((this.userInteraction == null) ? (that.userInteraction == null) : this.userInteraction.equals(that.userInteraction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A nine-step chain, with 0 for each null optional field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentItemId.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= (heroImage == null) ? 0 : heroImage.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (videos == null) ? 0 : videos.hashCode();
        h *= 1000003;
        h ^= (audios == null) ? 0 : audios.hashCode();
        h *= 1000003;
        h ^= (userInteraction == null) ? 0 : userInteraction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Five child mappers, one per nested field. The list mappers are reused for every element.
     */
    public static final class ArticleMapper implements ResponseFieldMapper<WellbeingModuleQuery.Article> {
      final WellbeingModuleQuery.ArticleHeroImage.ArticleHeroImageMapper heroImageFieldMapper = new WellbeingModuleQuery.ArticleHeroImage.ArticleHeroImageMapper();

      final WellbeingModuleQuery.Author.AuthorMapper authorFieldMapper = new WellbeingModuleQuery.Author.AuthorMapper();

      final WellbeingModuleQuery.Video.VideoMapper videoFieldMapper = new WellbeingModuleQuery.Video.VideoMapper();

      final WellbeingModuleQuery.Audio.AudioMapper audioFieldMapper = new WellbeingModuleQuery.Audio.AudioMapper();

      final WellbeingModuleQuery.ArticleUserInteraction.ArticleUserInteractionMapper userInteractionFieldMapper = new WellbeingModuleQuery.ArticleUserInteraction.ArticleUserInteractionMapper();

      @Override
      public WellbeingModuleQuery.Article map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String contentItemId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String body = reader.readString(FIELDS[3]);
        final WellbeingModuleQuery.ArticleHeroImage heroImage = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ArticleHeroImage>() {
          @Override
          public WellbeingModuleQuery.ArticleHeroImage read(ResponseReader reader) {
            return heroImageFieldMapper.map(reader);
          }
        });
        final WellbeingModuleQuery.Author author = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Author>() {
          @Override
          public WellbeingModuleQuery.Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // videos and audios are read the same way: each element becomes an object mapped by
        // VideoMapper or AudioMapper, which in turn reads the named fragment.
        final List<WellbeingModuleQuery.Video> videos = reader.readList(FIELDS[6], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Video>() {
              @Override
              public Video read(ResponseReader reader) {
                return videoFieldMapper.map(reader);
              }
            });
          }
        });
        final List<WellbeingModuleQuery.Audio> audios = reader.readList(FIELDS[7], new ResponseReader.ListReader<Audio>() {
          @Override
          public Audio read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Audio>() {
              @Override
              public Audio read(ResponseReader reader) {
                return audioFieldMapper.map(reader);
              }
            });
          }
        });
        final WellbeingModuleQuery.ArticleUserInteraction userInteraction = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<ArticleUserInteraction>() {
          @Override
          public WellbeingModuleQuery.ArticleUserInteraction read(ResponseReader reader) {
            return userInteractionFieldMapper.map(reader);
          }
        });
        // Argument order matches the constructor. title and body are both Strings, so swapping
        // them would compile and store each value in the other field.
        return new WellbeingModuleQuery.Article(typename, contentItemId, title, body, heroImage, author, videos, audios, userInteraction);
      }
    }
  }

  /**
   * Type name and seenByUser only. toString prints it as UserInteraction.
   */
  public static class ArticleUserInteraction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forBoolean("seenByUser", "seenByUser", null, false, Collections.emptyList())
      
    };

    final String typename;

    final boolean seenByUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ArticleUserInteraction(String typename, boolean seenByUser) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.seenByUser = seenByUser;
    }

    public boolean isSeenByUser() {
      return this.seenByUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], seenByUser);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label UserInteraction, with no number, belongs to this class alone.
        $toString = "UserInteraction{"
          + "__typename=" + typename + ", "
          + "seenByUser=" + seenByUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ArticleUserInteraction) {
        WellbeingModuleQuery.ArticleUserInteraction that = (WellbeingModuleQuery.ArticleUserInteraction) o;
        return this.typename.equals(that.typename)
         && this.seenByUser == that.seenByUser;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // XORs in 1231 when seenByUser is true and 1237 when it is false.
        h ^= Boolean.valueOf(seenByUser).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ArticleUserInteractionMapper implements ResponseFieldMapper<WellbeingModuleQuery.ArticleUserInteraction> {
      @Override
      public WellbeingModuleQuery.ArticleUserInteraction map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Unboxes into the primitive; a null seenByUser throws NullPointerException on this line.
        final boolean seenByUser = reader.readBoolean(FIELDS[1]);
        return new WellbeingModuleQuery.ArticleUserInteraction(typename, seenByUser);
      }
    }
  }

  /**
   * Holds one media entry of an Article: its __typename plus the WellbeingAudio fragment's fields
   * from the same JSON object, the parsed fragment being kept in Fragments.
   */
  public static class Audio {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      
    };

    final String typename;

    /**
     * Required and never null after construction, so marshaller, equals and hashCode use it
     * without null checks.
     */
    private final WellbeingModuleQuery.Audio.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A Fragments whose fragment failed to parse can never reach this
     * point, because its own constructor rejects a null fragment.
     */
    public Audio(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets Fragments add the fragment's fields to the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Reuses this object's writer instead of opening a nested object, so the fragment's
          // fields sit next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Audio{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Audio) {
        WellbeingModuleQuery.Audio that = (WellbeingModuleQuery.Audio) o;
        // Equality of the fragment part rests on WellbeingAudio.equals, reached through
        // Fragments.equals.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the parsed WellbeingAudio fragment. Callers reach it through
     * getFragments().getWellbeingAudio().
     */
    public static class Fragments {
      final WellbeingAudio wellbeingAudio;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingAudio wellbeingAudio) {
        this.wellbeingAudio = Utils.checkNotNull(wellbeingAudio, "wellbeingAudio == null");
      }

      public WellbeingAudio getWellbeingAudio() {
        return this.wellbeingAudio;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Built by WellbeingAudio itself, so the fields written here follow that class, not
            // this file.
            final ResponseFieldMarshaller wellbeingAudioMarshaller = wellbeingAudio.marshaller();
            // writeFragment gets the marshaller with no ResponseField key, so the fragment's
            // fields are merged into the enclosing object and not nested under a name.
            writer.writeFragment(wellbeingAudioMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingAudio=" + wellbeingAudio
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.wellbeingAudio.equals(that.wellbeingAudio);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingAudio.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One __typename entry with an empty condition list, used only as the key passed to
         * reader.readFragment below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
         };

        /**
         * The app.wellbeing mapper for the fragment's own fields, created once with each
         * Fragments.Mapper.
         */
        final WellbeingAudio.WellbeingAudioMapper wellbeingAudioFieldMapper = new WellbeingAudio.WellbeingAudioMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result makes the Fragments constructor throw wellbeingAudio == null.
          final WellbeingAudio wellbeingAudio = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingAudio>() {
            @Override
            public WellbeingAudio read(ResponseReader reader) {
              return wellbeingAudioFieldMapper.map(reader);
            }
          });
          return new Fragments(wellbeingAudio);
        }
      }
    }

    /**
     * Reads __typename first, then hands the same reader to Fragments.Mapper, so the fragment's
     * fields are read from this same JSON object.
     */
    public static final class AudioMapper implements ResponseFieldMapper<WellbeingModuleQuery.Audio> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WellbeingModuleQuery.Audio map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Not wrapped in readObject: the fragment has no field of its own in the JSON, so the
        // mapper is called directly with the current reader.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WellbeingModuleQuery.Audio(typename, fragments);
      }
    }
  }

  /**
   * Same structure as Audio, for the WellbeingVideo fragment. equals and hashCode reach
   * WellbeingVideo's own equals and hashCode through Fragments.
   */
  public static class Video {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      
    };

    final String typename;

    /**
     * Required; the constructor rejects null, so the methods below use it unguarded.
     */
    private final WellbeingModuleQuery.Video.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Video(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As in Audio, the fragment writes into this object's writer, right after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Video) {
        WellbeingModuleQuery.Video that = (WellbeingModuleQuery.Video) o;
        // The fragment part is compared through Fragments.equals, which defers to
        // WellbeingVideo.equals.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the parsed WellbeingVideo fragment, reached through
     * getFragments().getWellbeingVideo().
     */
    public static class Fragments {
      final WellbeingVideo wellbeingVideo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(WellbeingVideo wellbeingVideo) {
        this.wellbeingVideo = Utils.checkNotNull(wellbeingVideo, "wellbeingVideo == null");
      }

      public WellbeingVideo getWellbeingVideo() {
        return this.wellbeingVideo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller wellbeingVideoMarshaller = wellbeingVideo.marshaller();
            // No field key is passed, so the fragment's fields merge into the enclosing video
            // object.
            writer.writeFragment(wellbeingVideoMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "wellbeingVideo=" + wellbeingVideo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.wellbeingVideo.equals(that.wellbeingVideo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= wellbeingVideo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses one __typename fragment entry with no conditions as the key for readFragment, like
       * the Audio counterpart.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
         };

        final WellbeingVideo.WellbeingVideoMapper wellbeingVideoFieldMapper = new WellbeingVideo.WellbeingVideoMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null fragment makes the Fragments constructor below throw wellbeingVideo == null.
          final WellbeingVideo wellbeingVideo = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<WellbeingVideo>() {
            @Override
            public WellbeingVideo read(ResponseReader reader) {
              return wellbeingVideoFieldMapper.map(reader);
            }
          });
          return new Fragments(wellbeingVideo);
        }
      }
    }

    /**
     * Reads __typename, then passes the same reader to Fragments.Mapper for the fragment's fields.
     */
    public static final class VideoMapper implements ResponseFieldMapper<WellbeingModuleQuery.Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WellbeingModuleQuery.Video map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Called directly instead of through readObject, because the fragment's fields live in the
        // current JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WellbeingModuleQuery.Video(typename, fragments);
      }
    }
  }

  /**
   * An article's author: name and surname are required, and jobTitle and image are optional.
   */
  public static class Author {
    /**
     * Indexes 0 to 4. Only jobTitle and image are nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
      , 
      ResponseField.forString("surname", "surname", null, false, Collections.emptyList())
      , 
      ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList())
      , 
      ResponseField.forObject("image", "image", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String name;

    final String surname;

    final String jobTitle;

    final WellbeingModuleQuery.Image image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks typename, name and surname. jobTitle and image are stored as given.
     */
    public Author(String typename, String name, String surname, String jobTitle,
        WellbeingModuleQuery.Image image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.surname = Utils.checkNotNull(surname, "surname == null");
      this.jobTitle = jobTitle;
      this.image = image;
    }

    public String getName() {
      return this.name;
    }

    public String getSurname() {
      return this.surname;
    }

    public String getJobTitle() {
      return this.jobTitle;
    }

    public Image getImage() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], surname);
          writer.writeString(FIELDS[3], jobTitle);
          // image is the only field guarded before use, because its marshaller must be fetched
          // from the object.
          writer.writeObject(FIELDS[4], image != null ? image.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "surname=" + surname + ", "
          + "jobTitle=" + jobTitle + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Author) {
        WellbeingModuleQuery.Author that = (WellbeingModuleQuery.Author) o;
        // name and surname are compared directly; jobTitle and image use the null-tolerant form.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.surname.equals(that.surname)
         && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A five-step chain, with 0 for a null jobTitle or image.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= surname.hashCode();
        h *= 1000003;
        h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper, for the optional image object.
     */
    public static final class AuthorMapper implements ResponseFieldMapper<WellbeingModuleQuery.Author> {
      final WellbeingModuleQuery.Image.ImageMapper imageFieldMapper = new WellbeingModuleQuery.Image.ImageMapper();

      @Override
      public WellbeingModuleQuery.Author map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String surname = reader.readString(FIELDS[2]);
        final String jobTitle = reader.readString(FIELDS[3]);
        // A null image result is kept, since Author allows it.
        final WellbeingModuleQuery.Image image = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Image>() {
          @Override
          public WellbeingModuleQuery.Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.Author(typename, name, surname, jobTitle, image);
      }
    }
  }

  /**
   * The author's image, used only by Author. It has the same two-field shape as ArticleHeroImage
   * and ModuleHeroImage, but equals tests for this class, so an Image is never equal to either of
   * those even with the same url.
   */
  public static class Image {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * url is required and stored as received; nothing here parses it.
     */
    public Image(String typename, String url) {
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
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Image) {
        WellbeingModuleQuery.Image that = (WellbeingModuleQuery.Image) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With t = typename.hashCode() and u = url.hashCode(), the result is ((1000003 ^ t) *
      // 1000003) ^ u, with int overflow wrapping as in Data.
      if (!$hashCodeMemoized) {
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

    /**
     * Reads the two strings in FIELDS order. A null url fails in the constructor with url == null.
     */
    public static final class ImageMapper implements ResponseFieldMapper<WellbeingModuleQuery.Image> {
      @Override
      public WellbeingModuleQuery.Image map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new WellbeingModuleQuery.Image(typename, url);
      }
    }
  }

  /**
   * Hero image of an Article. toString prints HeroImage1, which sets it apart from
   * ModuleHeroImage's HeroImage.
   */
  public static class ArticleHeroImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ArticleHeroImage(String typename, String url) {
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
      if ($toString == null) {
        // The label HeroImage1 tells this class apart from ModuleHeroImage, whose label is
        // HeroImage.
        $toString = "HeroImage1{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ArticleHeroImage) {
        WellbeingModuleQuery.ArticleHeroImage that = (WellbeingModuleQuery.ArticleHeroImage) o;
        // Only another ArticleHeroImage can be equal, even when an Image or ModuleHeroImage has
        // the same url.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    /**
     * Reads __typename and url; both are required by the constructor.
     */
    public static final class ArticleHeroImageMapper implements ResponseFieldMapper<WellbeingModuleQuery.ArticleHeroImage> {
      @Override
      public WellbeingModuleQuery.ArticleHeroImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new WellbeingModuleQuery.ArticleHeroImage(typename, url);
      }
    }
  }

  /**
   * The module's background image: a required url and an optional Font, which in turn has an
   * optional Color. Reaching a hex code means going through getFont() and then getColor(), and
   * either may return null.
   */
  public static class BackgroundImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("font", "font", null, true, Collections.emptyList())
      
    };

    final String typename;

    final String url;

    final WellbeingModuleQuery.Font font;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * font may be null, and only typename and url are checked.
     */
    public BackgroundImage(String typename, String url, WellbeingModuleQuery.Font font) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.font = font;
    }

    public String getUrl() {
      return this.url;
    }

    public Font getFont() {
      return this.font;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          // font is null-guarded before its marshaller is fetched; a null font is written as a
          // null object.
          writer.writeObject(FIELDS[2], font != null ? font.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackgroundImage{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "font=" + font
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.BackgroundImage) {
        WellbeingModuleQuery.BackgroundImage that = (WellbeingModuleQuery.BackgroundImage) o;
        // font uses the null-tolerant form, so two images that both lack a font can still be
        // equal.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && ((this.font == null) ? (that.font == null) : this.font.equals(that.font));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // font contributes 0 when null.
        h ^= (font == null) ? 0 : font.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper, for the optional font object.
     */
    public static final class BackgroundImageMapper implements ResponseFieldMapper<WellbeingModuleQuery.BackgroundImage> {
      final WellbeingModuleQuery.Font.FontMapper fontFieldMapper = new WellbeingModuleQuery.Font.FontMapper();

      @Override
      public WellbeingModuleQuery.BackgroundImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        // A null font result is stored as is.
        final WellbeingModuleQuery.Font font = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Font>() {
          @Override
          public WellbeingModuleQuery.Font read(ResponseReader reader) {
            return fontFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.BackgroundImage(typename, url, font);
      }
    }
  }

  /**
   * Font settings of a background image. It holds only an optional Color besides its type name.
   */
  public static class Font {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("color", "color", null, true, Collections.emptyList())
      
    };

    final String typename;

    final WellbeingModuleQuery.Color color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * color may be null; only typename is checked.
     */
    public Font(String typename, WellbeingModuleQuery.Color color) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.color = color;
    }

    public Color getColor() {
      return this.color;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // color is guarded before its marshaller is fetched.
          writer.writeObject(FIELDS[1], color != null ? color.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Font{"
          + "__typename=" + typename + ", "
          + "color=" + color
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Font) {
        WellbeingModuleQuery.Font that = (WellbeingModuleQuery.Font) o;
        // Equal when the type names match and the colors are both null or equal.
        return this.typename.equals(that.typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FontMapper implements ResponseFieldMapper<WellbeingModuleQuery.Font> {
      /**
       * One child mapper, for the optional color object.
       */
      final WellbeingModuleQuery.Color.ColorMapper colorFieldMapper = new WellbeingModuleQuery.Color.ColorMapper();

      @Override
      public WellbeingModuleQuery.Font map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final WellbeingModuleQuery.Color color = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Color>() {
          @Override
          public WellbeingModuleQuery.Color read(ResponseReader reader) {
            return colorFieldMapper.map(reader);
          }
        });
        return new WellbeingModuleQuery.Font(typename, color);
      }
    }
  }

  /**
   * A colour given as hexCode, which is required and stored as the string received. Nothing here
   * parses or validates its format.
   */
  public static class Color {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("hexCode", "hexCode", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String hexCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so Color has no null branches in equals or hashCode.
     */
    public Color(String typename, String hexCode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hexCode = Utils.checkNotNull(hexCode, "hexCode == null");
    }

    public String getHexCode() {
      return this.hexCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], hexCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Color{"
          + "__typename=" + typename + ", "
          + "hexCode=" + hexCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.Color) {
        WellbeingModuleQuery.Color that = (WellbeingModuleQuery.Color) o;
        // hexCode is compared as an exact string, so values that differ only in letter case are
        // not equal.
        return this.typename.equals(that.typename)
         && this.hexCode.equals(that.hexCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-step chain: ((1000003 ^ t) * 1000003) ^ h, where t and h are the string hashes of
        // typename and hexCode.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hexCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ColorMapper implements ResponseFieldMapper<WellbeingModuleQuery.Color> {
      @Override
      public WellbeingModuleQuery.Color map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String hexCode = reader.readString(FIELDS[1]);
        return new WellbeingModuleQuery.Color(typename, hexCode);
      }
    }
  }

  /**
   * Hero image of the module itself, held in DigitalClinicalModule.heroImage. It is a separate
   * class from ArticleHeroImage even though both have the same fields.
   */
  public static class ModuleHeroImage {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ModuleHeroImage(String typename, String url) {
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
      if ($toString == null) {
        // The label HeroImage is used only by this class.
        $toString = "HeroImage{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ModuleHeroImage) {
        WellbeingModuleQuery.ModuleHeroImage that = (WellbeingModuleQuery.ModuleHeroImage) o;
        // Only another ModuleHeroImage can be equal.
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    /**
     * Reads __typename and url; a null in either fails in the constructor.
     */
    public static final class ModuleHeroImageMapper implements ResponseFieldMapper<WellbeingModuleQuery.ModuleHeroImage> {
      @Override
      public WellbeingModuleQuery.ModuleHeroImage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new WellbeingModuleQuery.ModuleHeroImage(typename, url);
      }
    }
  }

  /**
   * Program-level summary: a required ProgramProgress and an optional list of ProgramModule
   * entries, each holding a module id and a StepStatus.
   */
  public static class DigitalClinicalProgram {
    /**
     * Indexes 0 to 2. progress is non-nullable and modules is nullable, matching the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forObject("progress", "progress", null, false, Collections.emptyList())
      , 
      ResponseField.forList("modules", "modules", null, true, Collections.emptyList())
      
    };

    final String typename;

    final WellbeingModuleQuery.ProgramProgress progress;

    final List<WellbeingModuleQuery.ProgramModule> modules;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DigitalClinicalProgram(String typename, WellbeingModuleQuery.ProgramProgress progress,
        List<WellbeingModuleQuery.ProgramModule> modules) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only typename and progress go through Utils.checkNotNull; modules is stored as given.
      this.progress = Utils.checkNotNull(progress, "progress == null");
      this.modules = modules;
    }

    public List<ProgramModule> getModules() {
      return this.modules;
    }

    public ProgramProgress getProgress() {
      return this.progress;
    }

    /**
     * Writes the three fields in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // progress is written without a null test because the constructor guarantees it.
          writer.writeObject(FIELDS[1], progress.marshaller());
          writer.writeList(FIELDS[2], modules, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each ProgramModule writes its own id and raw status string, in list order.
              for (final WellbeingModuleQuery.ProgramModule $item : (List<WellbeingModuleQuery.ProgramModule>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DigitalClinicalProgram{"
          + "__typename=" + typename + ", "
          + "progress=" + progress + ", "
          + "modules=" + modules
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.DigitalClinicalProgram) {
        WellbeingModuleQuery.DigitalClinicalProgram that = (WellbeingModuleQuery.DigitalClinicalProgram) o;
        // progress is compared directly and modules with the null-tolerant form; module order
        // matters through List.equals.
        return this.typename.equals(that.typename)
         && this.progress.equals(that.progress)
         && ((this.modules == null) ? (that.modules == null) : this.modules.equals(that.modules));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A three-step chain, with 0 for a null modules list.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        h *= 1000003;
        h ^= (modules == null) ? 0 : modules.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two child mappers, one for the progress object and one reused for every module in the list.
     */
    public static final class DigitalClinicalProgramMapper implements ResponseFieldMapper<WellbeingModuleQuery.DigitalClinicalProgram> {
      final WellbeingModuleQuery.ProgramProgress.ProgramProgressMapper progressFieldMapper = new WellbeingModuleQuery.ProgramProgress.ProgramProgressMapper();

      final WellbeingModuleQuery.ProgramModule.ProgramModuleMapper moduleFieldMapper = new WellbeingModuleQuery.ProgramModule.ProgramModuleMapper();

      @Override
      public WellbeingModuleQuery.DigitalClinicalProgram map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final WellbeingModuleQuery.ProgramProgress progress = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ProgramProgress>() {
          @Override
          public WellbeingModuleQuery.ProgramProgress read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        // Each module entry is read as an object and mapped by the shared ProgramModuleMapper, in
        // JSON array order.
        final List<WellbeingModuleQuery.ProgramModule> modules = reader.readList(FIELDS[2], new ResponseReader.ListReader<ProgramModule>() {
          @Override
          public ProgramModule read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ProgramModule>() {
              @Override
              public ProgramModule read(ResponseReader reader) {
                return moduleFieldMapper.map(reader);
              }
            });
          }
        });
        return new WellbeingModuleQuery.DigitalClinicalProgram(typename, progress, modules);
      }
    }
  }

  /**
   * Program progress holding only remainingModules, a required primitive int.
   */
  public static class ProgramProgress {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forInt("remainingModules", "remainingModules", null, false, Collections.emptyList())
      
    };

    final String typename;

    /**
     * A primitive, so it cannot be null; any JSON null fails in the mapper during unboxing.
     */
    final int remainingModules;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProgramProgress(String typename, int remainingModules) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.remainingModules = remainingModules;
    }

    public int getRemainingModules() {
      return this.remainingModules;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], remainingModules);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress{"
          + "__typename=" + typename + ", "
          + "remainingModules=" + remainingModules
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ProgramProgress) {
        WellbeingModuleQuery.ProgramProgress that = (WellbeingModuleQuery.ProgramProgress) o;
        // remainingModules is compared with ==.
        return this.typename.equals(that.typename)
         && this.remainingModules == that.remainingModules;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // An int contributes its own value. For example, remainingModules 3 (binary 11) flips the
        // two lowest bits of the running h.
        h ^= remainingModules;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ProgramProgressMapper implements ResponseFieldMapper<WellbeingModuleQuery.ProgramProgress> {
      @Override
      public WellbeingModuleQuery.ProgramProgress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer that is unboxed here. A null value throws
        // NullPointerException on this line.
        final int remainingModules = reader.readInt(FIELDS[1]);
        return new WellbeingModuleQuery.ProgramProgress(typename, remainingModules);
      }
    }
  }

  /**
   * One module entry in the program's list: a required id and a required StepStatus. toString
   * prints it as Module.
   */
  public static class ProgramModule {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forCustomType("moduleId", "moduleId", null, false, ScalarType.ID, Collections.emptyList())
      , 
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
      
    };

    final String typename;

    final String moduleId;

    final StepStatus status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required. A null status, including one from a JSON null, fails here.
     */
    public ProgramModule(String typename, String moduleId, StepStatus status) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.moduleId = Utils.checkNotNull(moduleId, "moduleId == null");
      this.status = Utils.checkNotNull(status, "status == null");
    }

    public String getModuleId() {
      return this.moduleId;
    }

    public StepStatus getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], moduleId);
          // status is converted back with getRawValue() and written as a plain string, matching
          // FIELDS[2]'s forString declaration.
          writer.writeString(FIELDS[2], status.getRawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as Module, not under the class name.
        $toString = "Module{"
          + "__typename=" + typename + ", "
          + "moduleId=" + moduleId + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ProgramModule) {
        WellbeingModuleQuery.ProgramModule that = (WellbeingModuleQuery.ProgramModule) o;
        // All three fields are compared directly, with no null branches.
        return this.typename.equals(that.typename)
         && this.moduleId.equals(that.moduleId)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= moduleId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ProgramModuleMapper implements ResponseFieldMapper<WellbeingModuleQuery.ProgramModule> {
      @Override
      public WellbeingModuleQuery.ProgramModule map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String moduleId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // A null raw string skips fromRawValue and leaves status null, which the constructor then
        // rejects.
        final StepStatus status;
        String statusRaw = reader.readString(FIELDS[2]);
        if(statusRaw != null) {
          status = StepStatus.fromRawValue(statusRaw);
        } else {
          status = null;
        }
        return new WellbeingModuleQuery.ProgramModule(typename, moduleId, status);
      }
    }
  }

  /**
   * Module time estimate whose minutes value is a nullable Integer. Unlike the int counters in
   * ModuleProgress, there is no unboxing, so a missing value stays null.
   */
  public static class TimeEstimate {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forInt("minutes", "minutes", null, true, Collections.emptyList())
      
    };

    final String typename;

    /**
     * Boxed Integer, so null and 0 are both possible and stay distinct in equals.
     */
    final Integer minutes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TimeEstimate(String typename, Integer minutes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.minutes = minutes;
    }

    public Integer getMinutes() {
      return this.minutes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeInt takes an Integer, so a null minutes is passed through as null.
          writer.writeInt(FIELDS[1], minutes);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TimeEstimate{"
          + "__typename=" + typename + ", "
          + "minutes=" + minutes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.TimeEstimate) {
        WellbeingModuleQuery.TimeEstimate that = (WellbeingModuleQuery.TimeEstimate) o;
        return this.typename.equals(that.typename)
         && ((this.minutes == null) ? (that.minutes == null) : this.minutes.equals(that.minutes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Integer.hashCode is the value itself. minutes 0 and minutes null therefore both
        // contribute 0 and collide in the hash, while equals still tells them apart.
        h ^= (minutes == null) ? 0 : minutes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and minutes. No unboxing happens, so a null minutes is kept.
     */
    public static final class TimeEstimateMapper implements ResponseFieldMapper<WellbeingModuleQuery.TimeEstimate> {
      @Override
      public WellbeingModuleQuery.TimeEstimate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Kept as Integer to preserve null; changing this to int would throw on a null value.
        final Integer minutes = reader.readInt(FIELDS[1]);
        return new WellbeingModuleQuery.TimeEstimate(typename, minutes);
      }
    }
  }

  /**
   * Content-item counters and a percentage for the module. Values are stored as received: nothing
   * checks that completed plus remaining equals total, or that the percentage agrees with the
   * counts.
   */
  public static class ModuleProgress {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      , 
      ResponseField.forInt("totalContentItems", "totalContentItems", null, false, Collections.emptyList())
      , 
      ResponseField.forInt("completedContentItems", "completedContentItems", null, false, Collections.emptyList())
      , 
      ResponseField.forInt("remainingContentItems", "remainingContentItems", null, false, Collections.emptyList())
      , 
      ResponseField.forDouble("percentageComplete", "percentageComplete", null, false, Collections.emptyList())
      
    };

    final String typename;

    final int totalContentItems;

    final int completedContentItems;

    final int remainingContentItems;

    /**
     * A double read from JSON. It is stored unrounded, so values such as 33.333333333333336 keep
     * every digit.
     */
    final double percentageComplete;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ModuleProgress(String typename, int totalContentItems, int completedContentItems,
        int remainingContentItems, double percentageComplete) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalContentItems = totalContentItems;
      this.completedContentItems = completedContentItems;
      this.remainingContentItems = remainingContentItems;
      this.percentageComplete = percentageComplete;
    }

    /**
     * Outside this package only percentageComplete has a getter. The three counters are
     * package-private fields, visible to callers only through toString.
     */
    public double getPercentageComplete() {
      return this.percentageComplete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalContentItems);
          writer.writeInt(FIELDS[2], completedContentItems);
          writer.writeInt(FIELDS[3], remainingContentItems);
          // The four scalars are written in FIELDS order: three ints, then the double.
          writer.writeDouble(FIELDS[4], percentageComplete);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress1{"
          + "__typename=" + typename + ", "
          + "totalContentItems=" + totalContentItems + ", "
          + "completedContentItems=" + completedContentItems + ", "
          + "remainingContentItems=" + remainingContentItems + ", "
          + "percentageComplete=" + percentageComplete
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WellbeingModuleQuery.ModuleProgress) {
        WellbeingModuleQuery.ModuleProgress that = (WellbeingModuleQuery.ModuleProgress) o;
        // The double is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 are unequal.
        // This keeps equals consistent with the hash below.
        return this.typename.equals(that.typename)
         && this.totalContentItems == that.totalContentItems
         && this.completedContentItems == that.completedContentItems
         && this.remainingContentItems == that.remainingContentItems
         && Double.doubleToLongBits(this.percentageComplete) == Double.doubleToLongBits(that.percentageComplete);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalContentItems;
        h *= 1000003;
        h ^= completedContentItems;
        h *= 1000003;
        h ^= remainingContentItems;
        h *= 1000003;
        // Double.hashCode is bits ^ (bits >>> 32) of the IEEE 754 value. For 0.0 all bits are
        // zero, so it contributes 0, while -0.0 has its sign bit set and contributes a different
        // value.
        h ^= Double.valueOf(percentageComplete).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ModuleProgressMapper implements ResponseFieldMapper<WellbeingModuleQuery.ModuleProgress> {
      @Override
      public WellbeingModuleQuery.ModuleProgress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int totalContentItems = reader.readInt(FIELDS[1]);
        final int completedContentItems = reader.readInt(FIELDS[2]);
        final int remainingContentItems = reader.readInt(FIELDS[3]);
        // readDouble returns a Double that is unboxed here, so a null value throws
        // NullPointerException on this line. The three readInt calls above behave the same way.
        final double percentageComplete = reader.readDouble(FIELDS[4]);
        return new WellbeingModuleQuery.ModuleProgress(typename, totalContentItems, completedContentItems, remainingContentItems, percentageComplete);
      }
    }
  }
}
