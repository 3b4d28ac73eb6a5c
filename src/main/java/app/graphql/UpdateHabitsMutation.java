/*
 * Sends a GraphQL mutation that stores habit selections for a challenge and turns the server's
 * reply into a tree of immutable value objects: Data holds SelectHabits, which holds a list of
 * Habit. The constructor fixes the Variables once, and composeRequestBody hands this whole
 * operation to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which maps the reply through responseFieldMapper, Data.Mapper,
 * SelectHabits.Mapper and then Habit.Mapper. Each nested class keeps a FIELDS array that its
 * mapper reads and its marshaller writes by the same positions, so the order of those arrays is
 * shared state between reading and writing.
 */
package app.graphql;

import app.survey.model.HabitSelection;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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
 * This mutation sends a challenge id with habit selections and reads back the id of each selected
 * habit. wrapData() passes Data through unchanged, so the parsed and wrapped types are the same.
 */
public final class UpdateHabitsMutation implements Mutation<UpdateHabitsMutation.Data, UpdateHabitsMutation.Data, UpdateHabitsMutation.Variables> {
    /**
     * The variable names $challengeId and $habits here must match the keys written by Variables
     * and the variableName entries in Data.FIELDS. The selected fields __typename and habitId must
     * match the FIELDS arrays of SelectHabits and Habit.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateHabits($challengeId: String!, $habits: [SelectHabitsData!]!) {\n  selectHabits(request: {challengeId: $challengeId, habits: $habits}) {\n    __typename\n    habits {\n      __typename\n      habitId\n    }\n  }\n}");

    /**
     * A single shared instance whose name matches the mutation name written in OPERATION_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name()
        {
            return "UpdateHabits";
        }
    };

    /**
     * Set once in the constructor and returned as the same object by variables() on every call.
     */
    private final UpdateHabitsMutation.Variables variables;

    /**
     * Variables does no null checks of its own, so these two checks are what reject a null
     * challengeId or list. Elements inside the list are not checked, and an empty list is
     * accepted.
     */
    public UpdateHabitsMutation(String challengeId, List<HabitSelection> habits) {
        Utils.checkNotNull(challengeId, "challengeId == null");
        Utils.checkNotNull(habits, "habits == null");
        variables = new UpdateHabitsMutation.Variables(challengeId, habits);
    }

    // Mapper for the response data of this mutation.
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper()
    {
        // A fresh mapper chain is built on each call: Data.Mapper creates a SelectHabits.Mapper,
        // which creates a Habit.Mapper.
        return new UpdateHabitsMutation.Data.Mapper();
    }

    // GraphQL document of this mutation.
    @Override
    public String queryDocument()
    {
        return OPERATION_DOCUMENT;
    }

    // Builds the request body.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters customScalarTypeAdapters)
    {
        // Both flags are passed through unchanged. The overloads below fix autoPersistQueries to
        // false and withQueryDocument to true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, customScalarTypeAdapters);
    }

    @Override
    public Response<UpdateHabitsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The other three parse overloads all funnel into this one. For example, parse(byteString)
        // goes to the ByteString overload with default adapters, then wraps the bytes in a Buffer
        // and arrives here.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateHabitsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // An Okio Buffer is a BufferedSource, so writing the bytes into a new Buffer lets the
        // source-based overload read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UpdateHabitsMutation.Data> parse(BufferedSource source) throws IOException {
        // With no adapters given, ScalarTypeAdapters.DEFAULT decodes custom scalars such as
        // habitId.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateHabitsMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Same as the three-argument overload with persisted queries off and the query text always
        // included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same request body as the overload above, using the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    // Variables of this mutation.
    @Override
    public UpdateHabitsMutation.Variables variables()
    {
        return variables;
    }

    @Override
    public OperationName name()
    {
        return OPERATION_NAME;
    }

    // Operation id of this mutation.
    @Override
    public String operationId()
    {
        // A fixed string that does not depend on the variables, so every instance reports the same
        // id.
        return "449c424a55054a9f5a96506ef4686239f3f780ef1364f47e2f524f3b4254c69a";
    }

    // Wraps the parsed data; it is returned as it is.
    @Override
    public UpdateHabitsMutation.Data wrapData(UpdateHabitsMutation.Data data)
    {
        return data;
    }

    /**
     * Root of the parsed response. selectHabits is marked optional (true) in FIELDS, so it may be
     * null, which is why the marshaller, equals and hashCode all check for null.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map nests request -> {challengeId, habits}, and each entry has kind
         * Variable, so its value is taken from the operation variable of that name. This mirrors
         * the request object in OPERATION_DOCUMENT.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("selectHabits", "selectHabits", new UnmodifiableMapBuilder(1).put("request", new UnmodifiableMapBuilder(2).put("challengeId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "challengeId").build()).put("habits", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "habits").build()).build()).build(), true, Collections.emptyList())
        };

        final UpdateHabitsMutation.SelectHabits selectHabits;

        /**
         * The three transient volatile fields cache toString and hashCode. They are left out of
         * serialization and are visible across threads once set.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash can itself be 0, so $hashCode == 0
         * cannot mean "not computed yet".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(UpdateHabitsMutation.SelectHabits selectHabits) {
            this.selectHabits = selectHabits;
        }

        // Marshaller writing this data.
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null selectHabits is written as a null object, which matches the optional
                    // field.
                    writer.writeObject(Data.FIELDS[0], selectHabits != null ? selectHabits.marshaller() : null);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                // Built on the first call only; later calls return the cached string.
                $toString = "Data{"
                        +"selectHabits="+ selectHabits
                        +"}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateHabitsMutation.Data) {
                UpdateHabitsMutation.Data that = (UpdateHabitsMutation.Data) o;
                return (this.selectHabits == null) ? (that.selectHabits == null) : this.selectHabits.equals(that.selectHabits);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starting at 1 and multiplying by 1000003 gives 1000003. XOR with 0 for a null
                // selectHabits leaves 1000003 as the hash.
                int h = 1;
                h *= 1000003;
                h ^= (selectHabits == null) ? 0 : selectHabits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateHabitsMutation.Data> {
            /**
             * Reused for every map call; the mapper keeps no per-response state in its own fields.
             */
            final UpdateHabitsMutation.SelectHabits.Mapper selectHabitsFieldMapper = new UpdateHabitsMutation.SelectHabits.Mapper();

            @Override
            public UpdateHabitsMutation.Data map(ResponseReader reader) {
                // The nested object is passed to the shared SelectHabits.Mapper through an
                // ObjectReader callback.
                final UpdateHabitsMutation.SelectHabits selectHabits = reader.readObject(UpdateHabitsMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<UpdateHabitsMutation.SelectHabits>() {
                    @Override
                    public UpdateHabitsMutation.SelectHabits read(ResponseReader reader)
                    {
                        return selectHabitsFieldMapper.map(reader);
                    }
                });
                return new UpdateHabitsMutation.Data(selectHabits);
            }
        }
    }

    /**
     * Both fields are required (optional false in FIELDS), and the constructor enforces this with
     * checkNotNull.
     */
    public static class SelectHabits {
        /**
         * The marshaller and the mapper refer to these entries only by index, 0 for __typename and
         * 1 for habits, so reordering them breaks both.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("habits", "habits", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<UpdateHabitsMutation.Habit> habits;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SelectHabits(String __typename, List<UpdateHabitsMutation.Habit> habits) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step, and a null throws before the object exists.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.habits = Utils.checkNotNull(habits, "habits == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Writes the fields in FIELDS order, __typename first and then the list.
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeList(FIELDS[1], habits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // This is an unchecked cast. items is the habits list passed to
                            // writer.writeList just above.
                            for (final UpdateHabitsMutation.Habit $item : (List<UpdateHabitsMutation.Habit>) items) {
                                // Each Habit writes itself through its own marshaller, in list
                                // order.
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "SelectHabits{"
                        +"__typename="+ __typename +", "
                        +"habits="+ habits
                        +"}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateHabitsMutation.SelectHabits) {
                UpdateHabitsMutation.SelectHabits that = (UpdateHabitsMutation.SelectHabits) o;
                // No null guards are needed because the constructor already rejects null for both
                // fields.
                return this.__typename.equals(that.__typename)
                        && this.habits.equals(that.habits);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is folded in by multiplying by 1000003 and then XORing its hash. The
                // products overflow and wrap around, as int arithmetic does.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= habits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateHabitsMutation.SelectHabits> {
            final UpdateHabitsMutation.Habit.Mapper habitFieldMapper = new UpdateHabitsMutation.Habit.Mapper();

            @Override
            public UpdateHabitsMutation.SelectHabits map(ResponseReader reader) {
                // Fields are read in the same order as FIELDS, so index 0 gives __typename.
                final String __typename = reader.readString(UpdateHabitsMutation.SelectHabits.FIELDS[0]);
                // Each list item is read as an object and passed to the shared Habit.Mapper.
                final List<UpdateHabitsMutation.Habit> habits = reader.readList(UpdateHabitsMutation.SelectHabits.FIELDS[1], new ResponseReader.ListReader<Habit>() {
                    @Override
                    public UpdateHabitsMutation.Habit read(ResponseReader.ListItemReader reader)
                    {
                        return reader.readObject(new ResponseReader.ObjectReader<UpdateHabitsMutation.Habit>() {
                            @Override
                            public UpdateHabitsMutation.Habit read(ResponseReader reader)
                            {
                                return habitFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If the reader returned null for either field, this constructor throws instead of
                // building a partial object.
                return new UpdateHabitsMutation.SelectHabits(__typename, habits);
            }
        }
    }

    /**
     * One selected habit. habitId is the custom scalar ScalarType.ID, read and written as a
     * String.
     */
    public static class Habit {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("habitId", "habitId", null, false, ScalarType.ID, Collections.emptyList())
        };

        final String __typename;

        final String habitId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Habit(String __typename, String habitId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Both fields are required (optional false in FIELDS), so a reply without habitId
            // fails here.
            this.habitId = Utils.checkNotNull(habitId, "habitId == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // FIELDS[1] is built with ScalarType.ID and is cast to ResponseField.CustomTypeField to be
                    // written. The mapper below casts it the same way, so both must change
                    // together.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], habitId);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Habit{"
                        +"__typename="+ __typename +", "
                        +"habitId="+ habitId
                        +"}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Habit) {
                Habit that = (Habit) o;
                // Field-by-field equality with no null guards, since the constructor guarantees
                // both fields are non-null.
                return this.__typename.equals(that.__typename)
                        && this.habitId.equals(that.habitId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as SelectHabits.hashCode: multiply by 1000003, then XOR each field's
            // hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= habitId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateHabitsMutation.Habit> {
            @Override
            public UpdateHabitsMutation.Habit map(ResponseReader reader) {
                // Reads index 0 first to match the order of FIELDS and the marshaller.
                final String __typename = reader.readString(UpdateHabitsMutation.Habit.FIELDS[0]);
                // This cast must match the ResponseField.CustomTypeField cast in the marshaller and the ScalarType.ID
                // given in FIELDS[1].
                final String habitId = (String) reader.readCustomType((ResponseField.CustomTypeField) UpdateHabitsMutation.Habit.FIELDS[1]);
                // The returned value is passed straight to the constructor, which rejects a null
                // __typename or habitId.
                return new UpdateHabitsMutation.Habit(__typename, habitId);
            }
        }
    }

    /**
     * Holds the two inputs of the mutation. The same values are exposed two ways: as a map through
     * valueMap() and as JSON input fields through marshaller().
     */
    public static final class Variables extends Operation.Variables {
        private final String challengeId;

        private final List<HabitSelection> habits;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists challengeId before habits. The map is
         * filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * The same list object is stored both in the field and in valueMap, so the two views
         * always refer to one list.
         */
        Variables(String challengeId, List<HabitSelection> habits) {
            this.challengeId = challengeId;
            this.habits = habits;
            this.valueMap.put("challengeId", challengeId);
            this.valueMap.put("habits", habits);
        }

        // Marshaller writing the variables.
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // These names must match $challengeId and $habits in OPERATION_DOCUMENT, or
                    // the server cannot bind the values.
                    writer.writeString("challengeId", challengeId);
                    writer.writeList("habits", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Items are written in list order. A null element is written as a null
                            // object, and an empty list produces an empty array.
                            for (HabitSelection element : habits) {
                                listItemWriter.writeObject(element != null ? element.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        // Variables by name.
        @Override
        public Map<String, Object> valueMap() {
            // Each call wraps the same map in a new read-only view, so callers cannot add or
            // replace entries.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
