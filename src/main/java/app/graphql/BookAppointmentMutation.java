/*
 * Describes one GraphQL mutation that books an appointment and turns the server's reply into
 * immutable value objects. The constructor takes a CounsellingSession as the only variable, and
 * the Apollo runtime builds the request body from the minified document plus that variable. A
 * reply is parsed down the chain BookAppointmentData, BookAppointment, Appointment, Counsellor. At
 * each level a mapper reads the fields listed in that class's responseFields array and hands any
 * nested object to the next mapper. The marshallers walk the same chain top-down to write a parsed
 * object back out, and every value class caches its hash code and string form after first use.
 */
package app.graphql;

import app.survey.model.CounsellingSession;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Input data and output data are both BookAppointmentData, so wrapData can hand its argument
 * straight back.
 */
public final class BookAppointmentMutation implements Mutation<BookAppointmentMutation.BookAppointmentData, BookAppointmentMutation.BookAppointmentData, BookAppointmentMutation.BookAppointmentVariables> {
  /**
   * Minified once at class load; the selection set here must stay in step with the responseFields
   * arrays below, which name the same fields the mappers read.
   */
  public static final String document = QueryDocumentMinifier.minify(
    "mutation BookAppointment($input: BookAppointmentInput!) {\n"
      + "  bookAppointment(booking: $input) {\n"
      + "    __typename\n"
      + "    appointment {\n"
      + "      __typename\n"
      + "      counsellor {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "      }\n"
      + "      startDateTime\n"
      + "      endDateTime\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance whose name matches the operation name declared in the document text.
   */
  public static final OperationName operationName = new OperationName() {
    public String name() {
      return "BookAppointment";
    }
  };

  private final BookAppointmentVariables variables;

  /**
   * Rejects a null session before building the variables, so BookAppointmentVariables never holds
   * null when created through here.
   */
  public BookAppointmentMutation(CounsellingSession input) {
    Utils.checkNotNull(input, "input == null");
    variables = new BookAppointmentVariables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged on every call; nothing in this class computes it from
    // the document text.
    return "92428500e9792c6607dfdf03a49d6f5d40d5752643acd9ae9dbed420d73dcd18";
  }

  @Override
  public String queryDocument() {
    return document;
  }

  /**
   * Full-control overload: both flags go straight to the composer along with this operation, which
   * supplies the document, name and variables.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<BookAppointmentMutation.BookAppointmentData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BookAppointmentMutation.BookAppointmentData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BookAppointmentMutation.BookAppointmentData> parse(BufferedSource source) throws IOException {
    // The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT, so the
    // date-time custom fields are converted by whatever DEFAULT provides; pass adapters explicitly
    // to control that conversion.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BookAppointmentMutation.BookAppointmentData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text (withQueryDocument true) and no persisted-query handling
    // (autoPersistQueries false).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public ResponseFieldMapper<BookAppointmentData> responseFieldMapper() {
    // Returns a new mapper on each call, and each mapper builds its own nested mapper instances
    // when constructed.
    return new BookAppointmentData.BookAppointmentDataMapper();
  }

  @Override
  public BookAppointmentVariables variables() {
    return variables;
  }

  @Override
  public BookAppointmentData wrapData(BookAppointmentData data) {
    // Identity, because the Data type and the wrapped type are the same class.
    return data;
  }

  /**
   * Root of the response, holding the bookAppointment field, which may be null because its
   * ResponseField is marked optional and the constructor does not check it.
   */
  @SuppressWarnings("unused")
  public static class BookAppointmentData implements Operation.Data {
    /**
     * The argument map binds the field argument booking to the operation variable named input;
     * that name must match the key written by BookAppointmentVariables.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forObject("bookAppointment", "bookAppointment", new UnmodifiableMapBuilder(1)
        .put("booking", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build()
        ).build(), true, Collections.emptyList())
    };

    final BookAppointment bookAppointment;

    /**
     * Lazy caches for toString and hashCode: transient so they are not serialized, volatile so a
     * value written by one thread is seen by others. Two threads may both compute on first use,
     * which gives the same result because the field is final.
     */
    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public BookAppointmentData(BookAppointment bookAppointment) {
      this.bookAppointment = bookAppointment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when bookAppointment is absent instead of calling marshaller on
          // null.
          writer.writeObject(responseFields[0], bookAppointment != null ? bookAppointment.marshaller() : null);
        }
      };
    }

    public BookAppointment getBookAppointment() {
      return bookAppointment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookAppointmentData) {
        final BookAppointmentData that = (BookAppointmentData) o;
        // Null-aware comparison matching the optional field, so two instances with null
        // bookAppointment are equal.
        return (this.bookAppointment == null) ? (that.bookAppointment == null) : this.bookAppointment.equals(that.bookAppointment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and multiplies by 1000003 before xoring in each field; with a null
      // bookAppointment the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (bookAppointment == null) ? 0 : bookAppointment.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{")
          .append("bookAppointment=")
          .append(bookAppointment)
          .append("}");
        stringValue = sb.toString();
      }
      return stringValue;
    }

    public static final class BookAppointmentDataMapper implements ResponseFieldMapper<BookAppointmentData> {
      final BookAppointment.BookAppointmentMapper bookAppointmentMapper = new BookAppointment.BookAppointmentMapper();

      @Override
      public BookAppointmentData map(ResponseReader reader) {
        // The ObjectReader callback receives a reader for the nested object, and the single
        // bookAppointmentMapper held by this mapper turns it into a BookAppointment.
        final BookAppointment bookAppointment = reader.readObject(BookAppointmentData.responseFields[0], new ResponseReader.ObjectReader<BookAppointment>() {
          @Override
          public BookAppointment read(ResponseReader reader) {
            return bookAppointmentMapper.map(reader);
          }
        });
        return new BookAppointmentData(bookAppointment);
      }
    }
  }

  /**
   * Result payload of the mutation, carrying __typename and a required appointment, both checked
   * non-null on construction.
   */
  @SuppressWarnings("unused")
  public static class BookAppointment {
    /**
     * Both entries are non-optional (false), which matches the null checks in the constructor.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("appointment", "appointment", null, false, Collections.emptyList())
    };

    final String typename;

    final Appointment appointment;

    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public BookAppointment(String typename, Appointment appointment) {
      // Utils.checkNotNull returns its argument or throws NullPointerException with the given
      // message, so a reply lacking either field fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.appointment = Utils.checkNotNull(appointment, "appointment == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Needs no null guard, unlike the root, because the constructor has already required
          // appointment.
          writer.writeObject(responseFields[1], appointment.marshaller());
        }
      };
    }

    public Appointment getAppointment() {
      return appointment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookAppointment) {
        final BookAppointment that = (BookAppointment) o;
        // __typename takes part in equality, so two payloads with equal appointments but different
        // reported types are unequal.
        return this.typename.equals(that.typename) && this.appointment.equals(that.appointment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes, giving ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
      // appointment.hashCode(); swapping the steps changes the value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= appointment.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("BookAppointment{")
          .append("__typename=")
          .append(typename)
          .append(", ")
          .append("appointment=")
          .append(appointment)
          .append("}");
        stringValue = sb.toString();
      }
      return stringValue;
    }

    /**
     * Holds one AppointmentMapper for its lifetime and reuses it for every nested read.
     */
    public static final class BookAppointmentMapper implements ResponseFieldMapper<BookAppointment> {
      final Appointment.AppointmentMapper appointmentMapper = new Appointment.AppointmentMapper();

      @Override
      public BookAppointment map(ResponseReader reader) {
        final String typename = reader.readString(BookAppointment.responseFields[0]);
        final Appointment appointment = reader.readObject(BookAppointment.responseFields[1], new ResponseReader.ObjectReader<Appointment>() {
          @Override
          public Appointment read(ResponseReader reader) {
            return appointmentMapper.map(reader);
          }
        });
        return new BookAppointment(typename, appointment);
      }
    }
  }

  /**
   * Booked slot: the counsellor plus start and end times, which are read through the GraphQL
   * date-time custom scalar as java.util.Date values.
   */
  @SuppressWarnings("unused")
  public static class Appointment {
    /**
     * Indices 2 and 3 are cast to ResponseField.CustomTypeField when writing and reading, so those slots must stay
     * the entries built with ScalarType.GRAPHQLDATETIME. The marshaller and the mapper address
     * every entry by position, so reordering the array pairs values with the wrong fields.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("counsellor", "counsellor", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startDateTime", "startDateTime", null, false, ScalarType.GRAPHQLDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endDateTime", "endDateTime", null, false, ScalarType.GRAPHQLDATETIME, Collections.emptyList())
    };

    final String typename;

    final Counsellor counsellor;

    /**
     * Stored as the Date instances received, and the getters return those same mutable objects, so
     * changing one after hashCode or toString has run leaves the cached values stale.
     */
    final Date startDateTime;

    final Date endDateTime;

    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Appointment(String typename, Counsellor counsellor, Date startDateTime, Date endDateTime) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.counsellor = Utils.checkNotNull(counsellor, "counsellor == null");
      this.startDateTime = Utils.checkNotNull(startDateTime, "startDateTime == null");
      this.endDateTime = Utils.checkNotNull(endDateTime, "endDateTime == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], counsellor.marshaller());
          // The custom-type writes pass each Date along with the field, which carries
          // ScalarType.GRAPHQLDATETIME, so the writer can choose the adapter that encodes it.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], startDateTime);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[3], endDateTime);
        }
      };
    }

    public Counsellor getCounsellor() {
      return counsellor;
    }

    public Date getStartDateTime() {
      return startDateTime;
    }

    public Date getEndDateTime() {
      return endDateTime;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Appointment) {
        final Appointment that = (Appointment) o;
        // Compares all four fields, with the two Date values compared by Date.equals, that is, by
        // their millisecond instants.
        return this.typename.equals(that.typename) && this.counsellor.equals(that.counsellor) && this.startDateTime.equals(that.startDateTime) && this.endDateTime.equals(that.endDateTime);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field fold in declaration order; reordering the xor steps changes every hash value
      // produced.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= counsellor.hashCode();
        h *= 1000003;
        h ^= startDateTime.hashCode();
        h *= 1000003;
        h ^= endDateTime.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Appointment{")
          .append("__typename=")
          .append(typename)
          .append(", ")
          .append("counsellor=")
          .append(counsellor)
          .append(", ")
          .append("startDateTime=")
          .append(startDateTime)
          .append(", ")
          .append("endDateTime=")
          .append(endDateTime)
          .append("}");
        stringValue = sb.toString();
      }
      return stringValue;
    }

    public static final class AppointmentMapper implements ResponseFieldMapper<Appointment> {
      final Counsellor.CounsellorMapper counsellorMapper = new Counsellor.CounsellorMapper();

      @Override
      public Appointment map(ResponseReader reader) {
        final String typename = reader.readString(Appointment.responseFields[0]);
        final Counsellor counsellor = reader.readObject(Appointment.responseFields[1], new ResponseReader.ObjectReader<Counsellor>() {
          @Override
          public Counsellor read(ResponseReader reader) {
            return counsellorMapper.map(reader);
          }
        });
        // readCustomType returns Object, so the adapter in use for GRAPHQLDATETIME must produce a
        // java.util.Date or this cast throws ClassCastException; a null value is rejected next by
        // the Appointment constructor.
        final Date startDateTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) Appointment.responseFields[2]);
        final Date endDateTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) Appointment.responseFields[3]);
        return new Appointment(typename, counsellor, startDateTime, endDateTime);
      }
    }
  }

  /**
   * Counsellor whose names may be missing; only __typename is required.
   */
  @SuppressWarnings("unused")
  public static class Counsellor {
    /**
     * firstName and lastName are marked optional (true), and they are the only nullable scalars in
     * this operation.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    private transient volatile String stringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Counsellor(String typename, String firstName, String lastName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Names are stored unchecked, so a counsellor with either name missing still parses.
      this.firstName = firstName;
      this.lastName = lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], firstName);
          writer.writeString(responseFields[2], lastName);
        }
      };
    }

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Counsellor) {
        final Counsellor that = (Counsellor) o;
        // Null-aware comparison for each optional name, so two counsellors with both names null
        // and the same __typename are equal.
        return this.typename.equals(that.typename) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName));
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
        // A null name contributes 0 to the fold instead of calling hashCode on null.
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Counsellor{")
          .append("__typename=")
          .append(typename)
          .append(", ")
          .append("firstName=")
          .append(firstName)
          .append(", ")
          .append("lastName=")
          .append(lastName)
          .append("}");
        stringValue = sb.toString();
      }
      return stringValue;
    }

    /**
     * Reads the three strings and leaves it to the constructor to reject a missing __typename.
     */
    public static final class CounsellorMapper implements ResponseFieldMapper<Counsellor> {
      @Override
      public Counsellor map(ResponseReader reader) {
        final String typename = reader.readString(Counsellor.responseFields[0]);
        final String firstName = reader.readString(Counsellor.responseFields[1]);
        final String lastName = reader.readString(Counsellor.responseFields[2]);
        return new Counsellor(typename, firstName, lastName);
      }
    }
  }

  /**
   * Holds the single variable input; marshaller writes it when the request body is composed, and
   * valueMap exposes the same value keyed by name.
   */
  public static final class BookAppointmentVariables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; filled once in the constructor and never changed
     * afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CounsellingSession input;

    /**
     * Package-private, so code outside this package gets instances only through the mutation
     * constructor, which has already rejected null.
     */
    BookAppointmentVariables(CounsellingSession input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates the object's contents to CounsellingSession's own marshaller under the key
          // input, matching the $input variable in the document.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
