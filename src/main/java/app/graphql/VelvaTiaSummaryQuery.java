/*
 * Defines one GraphQL query that takes no variables and fetches a pension-and-benefits summary,
 * together with the immutable value classes its JSON response is read into. The outer class
 * supplies the query text, name, id and request-body composition. Its parse overloads all funnel
 * into SimpleOperationResponseParser, which drives Data.DataMapper. Each mapper reads its class's
 * FIELDS in index order and passes nested objects and list elements to child mappers, building the
 * tree Data → PensionAndBenefitsSummary → Notifications, Pension and Benefits → items, totals and
 * plans. Each marshaller writes the same FIELDS back in the same order, so FIELDS, constructor
 * arguments, read calls and write calls must stay aligned.
 */
package app.graphql;

import app.survey.model.ScalarType;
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
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/**
 * Data serves as both the parsed data type and the wrapped result type. The variables type is
 * plain Operation.Variables because the query declares no arguments.
 */
public final class VelvaTiaSummaryQuery implements Query<VelvaTiaSummaryQuery.Data, VelvaTiaSummaryQuery.Data, Operation.Variables> {
  /**
   * Minified once at class initialisation. Every field name requested here has a matching entry in
   * some nested class's FIELDS, and every nested selection asks for __typename, which is FIELDS[0]
   * in each nested class. A field added here is only read if it is also added to FIELDS, the
   * constructor and the mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query VelvaTiaSummary {\n"
      + "  pensionAndBenefitsSummary {\n"
      + "    __typename\n"
      + "    title\n"
      + "    notifications {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        expiryDate\n"
      + "        title\n"
      + "        details\n"
      + "        portalUrlId\n"
      + "      }\n"
      + "    }\n"
      + "    pension {\n"
      + "      __typename\n"
      + "      title\n"
      + "      totals {\n"
      + "        __typename\n"
      + "        label\n"
      + "        value\n"
      + "      }\n"
      + "      portalUrlId\n"
      + "    }\n"
      + "    benefits {\n"
      + "      __typename\n"
      + "      title\n"
      + "      totals {\n"
      + "        __typename\n"
      + "        label\n"
      + "        value\n"
      + "      }\n"
      + "      plans {\n"
      + "        __typename\n"
      + "        title\n"
      + "        details\n"
      + "        choices\n"
      + "      }\n"
      + "      portalUrlId\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The returned name matches the operation name declared at the head of QUERY_DOCUMENT; name()
   * hands out this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VelvaTiaSummary";
    }
  };

  /**
   * The query's only instance field, shared and final, so one query object carries no per-request
   * state and can be reused across requests.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a fixed string that does not depend on variables or any other state of this object.
   */
  @Override
  public String operationId() {
    return "03646be637ea445e5ad77a243ef503b640c999274d95b563d31d524e1a1dc5f1";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh DataMapper on each call; that mapper creates its own chain of child mappers, so
   * no mapper instance is shared between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Identity, because Data is both the operation's data type and its result type; nothing is
   * unwrapped between parsing and the Response.
   */
  @Override
  public Data wrapData(Data data) { return data; }

  /**
   * Passes this whole operation to the library composer, which takes the name, variables and,
   * depending on withQueryDocument, the document from it; prettifyQueryDocument controls
   * formatting of that document text.
   */
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean prettifyQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, prettifyQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends here. The parser reads JSON from source and uses
   * responseFieldMapper() to build Data; read failures surface as IOException.
   */
  @Override
  public Response<VelvaTiaSummaryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the actual work.
   */
  @Override
  public Response<VelvaTiaSummaryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT for custom scalars such as expiryDate; callers needing a
   * specific DateTime adapter must use the two-argument overload instead.
   */
  @Override
  public Response<VelvaTiaSummaryQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<VelvaTiaSummaryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes withQueryDocument to false and prettifyQueryDocument to true; only the three-argument
   * overload lets a caller include the query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response tree, holding the single pensionAndBenefitsSummary field, which may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument true marks the field optional, which is why the constructor below
     * accepts null. Both DataMapper and the marshaller address it as index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("pensionAndBenefitsSummary", "pensionAndBenefitsSummary", null, true, Collections.emptyList())
    };

    final PensionAndBenefitsSummary pensionAndBenefitsSummary;

    /**
     * Built on the first toString call and reused afterwards; transient keeps it out of Java
     * serialization and volatile makes the write visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so cachedHashCode alone cannot
     * mean "not yet computed". It is set after cachedHashCode, so under volatile ordering a thread
     * that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(PensionAndBenefitsSummary pensionAndBenefitsSummary) {
      this.pensionAndBenefitsSummary = pensionAndBenefitsSummary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent summary is written as a null object instead of dereferencing it for a
          // marshaller.
          writer.writeObject(FIELDS[0], pensionAndBenefitsSummary != null ? pensionAndBenefitsSummary.marshaller() : null);
        }
      };
    }

    public PensionAndBenefitsSummary pensionAndBenefitsSummary() {
      return this.pensionAndBenefitsSummary;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-safe comparison, so two Data objects whose summaries are both null are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.pensionAndBenefitsSummary == null) ? (that.pensionAndBenefitsSummary == null) : this.pensionAndBenefitsSummary.equals(that.pensionAndBenefitsSummary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and reused from then on. Worked example: with a null summary, h
      // = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (pensionAndBenefitsSummary == null) ? 0 : pensionAndBenefitsSummary.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once and embeds the child's own cached toString, so the whole nested tree is
      // rendered recursively on the first call.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "pensionAndBenefitsSummary=" + pensionAndBenefitsSummary
            + "}";
      }
      return cachedToString;
    }

    /**
     * Its child mapper is created together with the DataMapper and reused for every map call on
     * it.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final PensionAndBenefitsSummary.PensionAndBenefitsSummaryMapper pensionAndBenefitsSummaryFieldMapper = new PensionAndBenefitsSummary.PensionAndBenefitsSummaryMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested summary's fields are read through pensionAndBenefitsSummaryFieldMapper, using
        // the reader the ObjectReader receives.
        return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PensionAndBenefitsSummary>() {
          @Override
          public PensionAndBenefitsSummary read(ResponseReader reader) {
            return pensionAndBenefitsSummaryFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * __typename and title are required. notifications, pension and benefits are optional, and each
   * may be null independently of the others.
   */
  public static class PensionAndBenefitsSummary {
    /**
     * Order is load-bearing: map reads indexes 0 to 4 into constructor parameters one to five, and
     * the marshaller writes the same indexes, so reordering this array means changing both.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forObject("notifications", "notifications", null, true, Collections.emptyList()),
        ResponseField.forObject("pension", "pension", null, true, Collections.emptyList()),
        ResponseField.forObject("benefits", "benefits", null, true, Collections.emptyList())
    };

    /**
     * Used for equality, hashing, toString and marshalling; this class exposes no accessor for it.
     */
    final String typename;

    final String title;

    final Notifications notifications;

    final Pension pension;

    final Benefits benefits;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * checkNotNull rejects a null typename or title with the given message, matching their
     * non-optional FIELDS entries. The three children are stored without any check.
     */
    public PensionAndBenefitsSummary(String typename, String title, Notifications notifications,
        Pension pension, Benefits benefits) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.notifications = notifications;
      this.pension = pension;
      this.benefits = benefits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          // Each optional child is written as null when absent, rather than calling marshaller()
          // on a null reference.
          writer.writeObject(FIELDS[2], notifications != null ? notifications.marshaller() : null);
          writer.writeObject(FIELDS[3], pension != null ? pension.marshaller() : null);
          writer.writeObject(FIELDS[4], benefits != null ? benefits.marshaller() : null);
        }
      };
    }

    public Notifications notifications() {
      return this.notifications;
    }

    public Pension pension() {
      return this.pension;
    }

    public Benefits benefits() {
      return this.benefits;
    }

    public String title() {
      return this.title;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PensionAndBenefitsSummary) {
        PensionAndBenefitsSummary that = (PensionAndBenefitsSummary) o;
        // The required strings are compared directly because the constructor guarantees they are
        // non-null; the optional children use null-safe checks.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && ((this.notifications == null) ? (that.notifications == null) : this.notifications.equals(that.notifications))
         && ((this.pension == null) ? (that.pension == null) : this.pension.equals(that.pension))
         && ((this.benefits == null) ? (that.benefits == null) : this.benefits.equals(that.benefits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply-by-1000003 then XOR, one per field in FIELDS order; int overflow
      // simply wraps. The first round turns h = 1 into 1000003 and XORs typename's hash; a null
      // child contributes 0 in its round.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (notifications == null) ? 0 : notifications.hashCode();
        h *= 1000003;
        h ^= (pension == null) ? 0 : pension.hashCode();
        h *= 1000003;
        h ^= (benefits == null) ? 0 : benefits.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PensionAndBenefitsSummary{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "notifications=" + notifications + ", "
            + "pension=" + pension + ", "
            + "benefits=" + benefits
            + "}";
      }
      return cachedToString;
    }

    /**
     * Its three child mappers are created once and reused across every map call on this instance.
     */
    public static final class PensionAndBenefitsSummaryMapper implements ResponseFieldMapper<PensionAndBenefitsSummary> {
      final Notifications.NotificationsMapper notificationsFieldMapper = new Notifications.NotificationsMapper();

      final Pension.PensionMapper pensionFieldMapper = new Pension.PensionMapper();

      final Benefits.BenefitsMapper benefitsFieldMapper = new Benefits.BenefitsMapper();

      @Override
      public PensionAndBenefitsSummary map(ResponseReader reader) {
        // Java evaluates arguments left to right, so the fields are read in FIELDS order 0 to 4,
        // with the three nested objects delegated to the child mappers.
        return new PensionAndBenefitsSummary(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Notifications>() {
          @Override
          public Notifications read(ResponseReader reader) {
            return notificationsFieldMapper.map(reader);
          }
        }), reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Pension>() {
          @Override
          public Pension read(ResponseReader reader) {
            return pensionFieldMapper.map(reader);
          }
        }), reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Benefits>() {
          @Override
          public Benefits read(ResponseReader reader) {
            return benefitsFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Wraps an optional list of notification items. A null list and an empty list are kept distinct:
   * equals treats them as unequal, and they hash differently.
   */
  public static class Notifications {
    /**
     * items is declared with forList and marked optional; __typename is required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

    final String typename;

    final List<NotificationItem> items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Notifications(String typename, List<NotificationItem> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ListWriter walks the list and writes each element as a nested object. Every
          // element must be non-null, because each one is dereferenced to get its marshaller.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast from the raw List assumes every element is a NotificationItem; any other
              // element type fails here with ClassCastException.
              for (NotificationItem item : (List<NotificationItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<NotificationItem> items() {
      return this.items;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notifications) {
        Notifications that = (Notifications) o;
        return this.typename.equals(that.typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        // A null list contributes 0 at this step, while an empty list contributes 1, the List
        // contract's hash for an empty list, so the two hash differently.
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Notifications{"
            + "__typename=" + typename + ", "
            + "items=" + items
            + "}";
      }
      return cachedToString;
    }

    /**
     * A single NotificationItemMapper is reused for every element of the list.
     */
    public static final class NotificationsMapper implements ResponseFieldMapper<Notifications> {
      final NotificationItem.NotificationItemMapper notificationItemFieldMapper = new NotificationItem.NotificationItemMapper();

      @Override
      public Notifications map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object through notificationItemFieldMapper.
        return new Notifications(reader.readString(FIELDS[0]), reader.readList(FIELDS[1], new ResponseReader.ListReader<NotificationItem>() {
          @Override
          public NotificationItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<NotificationItem>() {
              @Override
              public NotificationItem read(ResponseReader reader) {
                return notificationItemFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * One notification. Only expiryDate is optional; title, details and portalUrlId are required
   * non-null strings.
   */
  public static class NotificationItem {
    /**
     * expiryDate is declared with forCustomType and ScalarType.GRAPHQLDATETIME, so it is read
     * through the ScalarTypeAdapters given to parse rather than as a plain string.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("expiryDate", "expiryDate", null, true, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("details", "details", null, false, Collections.emptyList()),
        ResponseField.forString("portalUrlId", "portalUrlId", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds whatever Date the scalar adapter produced, or null. The accessor returns this same
     * reference.
     */
    final java.util.Date expiryDate;

    final String title;

    final String details;

    final String portalUrlId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Four checkNotNull calls mirror the four non-optional FIELDS entries; expiryDate alone may be
     * null.
     */
    public NotificationItem(String typename, java.util.Date expiryDate, String title,
        String details, String portalUrlId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.expiryDate = expiryDate;
      this.title = Utils.checkNotNull(title, "title == null");
      this.details = Utils.checkNotNull(details, "details == null");
      this.portalUrlId = Utils.checkNotNull(portalUrlId, "portalUrlId == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds because FIELDS[1] was built by forCustomType; writeCustom needs the
          // CustomTypeField form to find the scalar type.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], expiryDate);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], details);
          writer.writeString(FIELDS[4], portalUrlId);
        }
      };
    }

    public java.util.Date expiryDate() {
      return this.expiryDate;
    }

    public String title() {
      return this.title;
    }

    public String details() {
      return this.details;
    }

    public String portalUrlId() {
      return this.portalUrlId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotificationItem) {
        NotificationItem that = (NotificationItem) o;
        // expiryDate is the only field compared null-safely, since it is the only one the
        // constructor lets be null.
        return this.typename.equals(that.typename)
         && ((this.expiryDate == null) ? (that.expiryDate == null) : this.expiryDate.equals(that.expiryDate))
         && this.title.equals(that.title)
         && this.details.equals(that.details)
         && this.portalUrlId.equals(that.portalUrlId);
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
        // A missing expiryDate contributes 0 at the second step, so an item without a date differs
        // in hash only through that round.
        h ^= (expiryDate == null) ? 0 : expiryDate.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= details.hashCode();
        h *= 1000003;
        h ^= portalUrlId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is Item, not the class name, so log output shows Item{...} for these
        // objects.
        cachedToString = "Item{"
            + "__typename=" + typename + ", "
            + "expiryDate=" + expiryDate + ", "
            + "title=" + title + ", "
            + "details=" + details + ", "
            + "portalUrlId=" + portalUrlId
            + "}";
      }
      return cachedToString;
    }

    public static final class NotificationItemMapper implements ResponseFieldMapper<NotificationItem> {
      @Override
      public NotificationItem map(ResponseReader reader) {
        // readCustomType needs the same CustomTypeField cast. The five arguments are read in
        // FIELDS order, matching the constructor's parameter order.
        return new NotificationItem(reader.readString(FIELDS[0]), reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readString(FIELDS[4]));
      }
    }
  }

  /**
   * Pension section: required __typename, title and portalUrlId, plus an optional list of totals.
   */
  public static class Pension {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forList("totals", "totals", null, true, Collections.emptyList()),
        ResponseField.forString("portalUrlId", "portalUrlId", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final List<PensionTotal> totals;

    final String portalUrlId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * totals is stored exactly as passed in; equals, hashCode, toString and the marshaller all
     * read this same list later.
     */
    public Pension(String typename, String title, List<PensionTotal> totals, String portalUrlId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.totals = totals;
      this.portalUrlId = Utils.checkNotNull(portalUrlId, "portalUrlId == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          // Each total is written as a nested object through its own marshaller; elements must be
          // non-null.
          writer.writeList(FIELDS[2], totals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PensionTotal item : (List<PensionTotal>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // portalUrlId is written last, after the list, matching its position at index 3.
          writer.writeString(FIELDS[3], portalUrlId);
        }
      };
    }

    public String title() {
      return this.title;
    }

    public List<PensionTotal> totals() {
      return this.totals;
    }

    public String portalUrlId() {
      return this.portalUrlId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pension) {
        Pension that = (Pension) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && ((this.totals == null) ? (that.totals == null) : this.totals.equals(that.totals))
         && this.portalUrlId.equals(that.portalUrlId);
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
        h ^= title.hashCode();
        h *= 1000003;
        // As in Notifications, a null totals list contributes 0 here and an empty one contributes
        // 1.
        h ^= (totals == null) ? 0 : totals.hashCode();
        h *= 1000003;
        h ^= portalUrlId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Pension{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "totals=" + totals + ", "
            + "portalUrlId=" + portalUrlId
            + "}";
      }
      return cachedToString;
    }

    /**
     * A single PensionTotalMapper is created with this mapper and applied to every element of
     * totals.
     */
    public static final class PensionMapper implements ResponseFieldMapper<Pension> {
      final PensionTotal.PensionTotalMapper pensionTotalFieldMapper = new PensionTotal.PensionTotalMapper();

      @Override
      public Pension map(ResponseReader reader) {
        // The list is read between title and portalUrlId, following FIELDS order 0, 1, 2, 3, which
        // is also the constructor's parameter order.
        return new Pension(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readList(FIELDS[2], new ResponseReader.ListReader<PensionTotal>() {
          @Override
          public PensionTotal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PensionTotal>() {
              @Override
              public PensionTotal read(ResponseReader reader) {
                return pensionTotalFieldMapper.map(reader);
              }
            });
          }
        }), reader.readString(FIELDS[3]));
      }
    }
  }

  /**
   * A label and value pair inside Pension.totals; all three fields are required.
   */
  public static class PensionTotal {
    /**
     * value is declared with forString, so it reaches callers as text exactly as read, not as a
     * number.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("label", "label", null, false, Collections.emptyList()),
        ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    final String typename;

    final String label;

    final String value;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PensionTotal(String typename, String label, String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], label);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    /**
     * Only label and value have accessors; __typename is used internally but not exposed here,
     * unlike BenefitTotal.
     */
    public String label() {
      return this.label;
    }

    public String value() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PensionTotal) {
        PensionTotal that = (PensionTotal) o;
        return this.typename.equals(that.typename)
         && this.label.equals(that.label)
         && this.value.equals(that.value);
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
        h ^= label.hashCode();
        h *= 1000003;
        // Worked form of the three rounds: h = ((1000003 ^ typename.hashCode()) * 1000003 ^
        // label.hashCode()) * 1000003 ^ value.hashCode(), with int wraparound.
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is Total, not the class name.
        cachedToString = "Total{"
            + "__typename=" + typename + ", "
            + "label=" + label + ", "
            + "value=" + value
            + "}";
      }
      return cachedToString;
    }

    public static final class PensionTotalMapper implements ResponseFieldMapper<PensionTotal> {
      @Override
      public PensionTotal map(ResponseReader reader) {
        return new PensionTotal(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * Benefits section: required __typename, title and portalUrlId, plus two optional lists, totals
   * and plans, each of which may be null on its own.
   */
  public static class Benefits {
    /**
     * The two list fields sit at indexes 2 and 3, and the mapper and marshaller address them by
     * index, so swapping them here would swap which list is read as totals.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forList("totals", "totals", null, true, Collections.emptyList()),
        ResponseField.forList("plans", "plans", null, true, Collections.emptyList()),
        ResponseField.forString("portalUrlId", "portalUrlId", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final List<BenefitTotal> totals;

    final List<Plan> plans;

    final String portalUrlId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the three strings are checked for null; both lists are stored exactly as given.
     */
    public Benefits(String typename, String title, List<BenefitTotal> totals, List<Plan> plans,
        String portalUrlId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.totals = totals;
      this.plans = plans;
      this.portalUrlId = Utils.checkNotNull(portalUrlId, "portalUrlId == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          // totals and then plans are written, each element through its own marshaller; elements
          // in either list must be non-null.
          writer.writeList(FIELDS[2], totals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BenefitTotal item : (List<BenefitTotal>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[3], plans, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Plan item : (List<Plan>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[4], portalUrlId);
        }
      };
    }

    public String title() {
      return this.title;
    }

    public List<BenefitTotal> totals() {
      return this.totals;
    }

    public List<Plan> plans() {
      return this.plans;
    }

    public String portalUrlId() {
      return this.portalUrlId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Benefits) {
        Benefits that = (Benefits) o;
        // Each list is compared null-safely and by List.equals, so element order matters and a
        // null list equals only another null list.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && ((this.totals == null) ? (that.totals == null) : this.totals.equals(that.totals))
         && ((this.plans == null) ? (that.plans == null) : this.plans.equals(that.plans))
         && this.portalUrlId.equals(that.portalUrlId);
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (totals == null) ? 0 : totals.hashCode();
        h *= 1000003;
        h ^= (plans == null) ? 0 : plans.hashCode();
        h *= 1000003;
        h ^= portalUrlId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Benefits{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "totals=" + totals + ", "
            + "plans=" + plans + ", "
            + "portalUrlId=" + portalUrlId
            + "}";
      }
      return cachedToString;
    }

    /**
     * One child mapper per list, each reused for every element of its list.
     */
    public static final class BenefitsMapper implements ResponseFieldMapper<Benefits> {
      final BenefitTotal.BenefitTotalMapper benefitTotalFieldMapper = new BenefitTotal.BenefitTotalMapper();

      final Plan.PlanMapper planFieldMapper = new Plan.PlanMapper();

      @Override
      public Benefits map(ResponseReader reader) {
        // Reads in FIELDS order: the two strings, the totals list, the plans list, then
        // portalUrlId, matching the constructor's parameter order.
        return new Benefits(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readList(FIELDS[2], new ResponseReader.ListReader<BenefitTotal>() {
          @Override
          public BenefitTotal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BenefitTotal>() {
              @Override
              public BenefitTotal read(ResponseReader reader) {
                return benefitTotalFieldMapper.map(reader);
              }
            });
          }
        }), reader.readList(FIELDS[3], new ResponseReader.ListReader<Plan>() {
          @Override
          public Plan read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Plan>() {
              @Override
              public Plan read(ResponseReader reader) {
                return planFieldMapper.map(reader);
              }
            });
          }
        }), reader.readString(FIELDS[4]));
      }
    }
  }

  /**
   * Same shape as PensionTotal but a separate type: equals checks instanceof BenefitTotal, so a
   * BenefitTotal never equals a PensionTotal, even when all three strings match.
   */
  public static class BenefitTotal {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("label", "label", null, false, Collections.emptyList()),
        ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    final String typename;

    final String label;

    final String value;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BenefitTotal(String typename, String label, String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], label);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    /**
     * Exposes __typename, which PensionTotal does not.
     */
    public String typename() {
      return this.typename;
    }

    public String label() {
      return this.label;
    }

    public String value() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BenefitTotal) {
        BenefitTotal that = (BenefitTotal) o;
        return this.typename.equals(that.typename)
         && this.label.equals(that.label)
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * Uses the same three-round formula as PensionTotal, so a BenefitTotal and a PensionTotal with
     * equal strings get equal hash codes even though equals keeps them apart.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is Total1, not the class name.
        cachedToString = "Total1{"
            + "__typename=" + typename + ", "
            + "label=" + label + ", "
            + "value=" + value
            + "}";
      }
      return cachedToString;
    }

    public static final class BenefitTotalMapper implements ResponseFieldMapper<BenefitTotal> {
      @Override
      public BenefitTotal map(ResponseReader reader) {
        return new BenefitTotal(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * A benefit plan. Unlike NotificationItem, details is optional here, and choices is optional
   * too, so both may be null.
   */
  public static class Plan {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("details", "details", null, true, Collections.emptyList()),
        ResponseField.forString("choices", "choices", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String details;

    final String choices;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename and title are checked; a null details or choices is stored as is.
     */
    public Plan(String typename, String title, String details, String choices) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.details = details;
      this.choices = choices;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          // A null details or choices is passed to writeString as null rather than being skipped.
          writer.writeString(FIELDS[2], details);
          writer.writeString(FIELDS[3], choices);
        }
      };
    }

    public String title() {
      return this.title;
    }

    public String details() {
      return this.details;
    }

    public String choices() {
      return this.choices;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plan) {
        Plan that = (Plan) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
         && ((this.choices == null) ? (that.choices == null) : this.choices.equals(that.choices));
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
        h ^= title.hashCode();
        h *= 1000003;
        // A null field contributes 0 at its step; with both details and choices null, the last two
        // rounds only multiply by 1000003 and XOR 0.
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        h ^= (choices == null) ? 0 : choices.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Plan{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "details=" + details + ", "
            + "choices=" + choices
            + "}";
      }
      return cachedToString;
    }

    public static final class PlanMapper implements ResponseFieldMapper<Plan> {
      @Override
      public Plan map(ResponseReader reader) {
        // All four fields are read as plain strings in FIELDS order, the same order as the
        // constructor's parameters.
        return new Plan(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]));
      }
    }
  }
}
