package app.graphql;

import app.survey.model.HabitSelection;
import app.survey.model.ScalarType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This mutation sends a challenge id with habit selections and reads back the id of each selected
 * habit. e() passes Data through unchanged, so the parsed and wrapped types are the same.
 */
public final class UpdateHabitsMutation implements u4.l_2<UpdateHabitsMutation.Data, UpdateHabitsMutation.Data, UpdateHabitsMutation.Variables> {
    /**
     * The variable names $challengeId and $habits must match the keys put into Variables.valueMap
     * and the variableName entries in Data.FIELDS. The selection set must match the FIELDS of
     * SelectHabits and Habit, so change all of these together.
     */
    public static final String OPERATION_DOCUMENT = w4.k_2.a("mutation UpdateHabits($challengeId: String!, $habits: [SelectHabitsData!]!) {\n  selectHabits(request: {challengeId: $challengeId, habits: $habits}) {\n    __typename\n    habits {\n      __typename\n      habitId\n    }\n  }\n}");

    public static final u4.n_2 OPERATION_NAME = new u4.n_2() {
        @Override
        public String name()
        {
            return "UpdateHabits";
        }
    };

    private final UpdateHabitsMutation.Variables variables;

    /**
     * The habits list is kept by reference in Variables and in its value map, not copied, so later
     * changes to the caller's list show up in what gets sent.
     */
    public UpdateHabitsMutation(String challengeId, List<HabitSelection> habits) {
        w4.r_2.b(challengeId, "challengeId == null");
        w4.r_2.b(habits, "habits == null");
        variables = new UpdateHabitsMutation.Variables(challengeId, habits);
    }

    // Mapper for the response data of this mutation.
    @Override
    public w4.m_2<Data> b()
    {
        return new UpdateHabitsMutation.Data.Mapper();
    }

    // GraphQL document of this mutation.
    @Override
    public String c()
    {
        return OPERATION_DOCUMENT;
    }

    // Builds the request body.
    @Override
    public zx.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, u4.s_2 customScalarTypeAdapters)
    {
        return w4.h_2.a(this, autoPersistQueries, withQueryDocument, customScalarTypeAdapters);
    }

    // Variables of this mutation.
    @Override
    public UpdateHabitsMutation.Variables f()
    {
        return variables;
    }

    @Override
    public u4.n_2 name()
    {
        return OPERATION_NAME;
    }

    // Operation id of this mutation.
    @Override
    public String a()
    {
        return "449c424a55054a9f5a96506ef4686239f3f780ef1364f47e2f524f3b4254c69a";
    }

    // Wraps the parsed data; it is returned as it is.
    @Override
    public UpdateHabitsMutation.Data e(UpdateHabitsMutation.Data data)
    {
        return data;
    }

    public static class Data implements u4.m_2.b_2 {
        /**
         * The "request" argument refers to both variables by name ("kind" "Variable"), so renaming
         * a variable in the document needs the same change here.
         */
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.g("selectHabits", "selectHabits", new w4.q_2(1).b("request", new w4.q_2(2).b("challengeId", new w4.q_2(2).b("kind", "Variable").b("variableName", "challengeId").a()).b("habits", new w4.q_2(2).b("kind", "Variable").b("variableName", "habits").a()).a()).a(), true, Collections.emptyList())
        };

        final UpdateHabitsMutation.SelectHabits selectHabits;

        /**
         * Cached on first toString(). This is only valid while selectHabits and its lists are not
         * changed after construction.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is kept because 0 is a valid hash value and cannot mark "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(UpdateHabitsMutation.SelectHabits selectHabits) {
            this.selectHabits = selectHabits;
        }

        // Marshaller writing this data.
        @Override
        public w4.n_2 a() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    // selectHabits may be null, and then it is written as null instead of calling
                    // its marshaller.
                    writer.g(Data.FIELDS[0], selectHabits != null ? selectHabits.marshaller() : null);
                }
            };
        }

        public String toString() {
            if ($toString == null) {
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
                // This is a null-safe comparison because selectHabits is the only field here that
                // may be null.
                return (this.selectHabits == null) ? (that.selectHabits == null) : this.selectHabits.equals(that.selectHabits);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // For a null selectHabits the result is 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (selectHabits == null) ? 0 : selectHabits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements w4.m_2<UpdateHabitsMutation.Data> {
            final UpdateHabitsMutation.SelectHabits.Mapper selectHabitsFieldMapper = new UpdateHabitsMutation.SelectHabits.Mapper();

            @Override
            public UpdateHabitsMutation.Data a(w4.o_2 reader) {
                // The single selectHabitsFieldMapper is reused for every read by this Mapper.
                final UpdateHabitsMutation.SelectHabits selectHabits = reader.g(UpdateHabitsMutation.Data.FIELDS[0], new w4.o_2.c_2<UpdateHabitsMutation.SelectHabits>() {
                    @Override
                    public UpdateHabitsMutation.SelectHabits a(w4.o_2 reader)
                    {
                        return selectHabitsFieldMapper.a(reader);
                    }
                });
                return new UpdateHabitsMutation.Data(selectHabits);
            }
        }
    }

    public static class SelectHabits {
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.f("habits", "habits", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<UpdateHabitsMutation.Habit> habits;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SelectHabits(String __typename, List<UpdateHabitsMutation.Habit> habits) {
            this.__typename = w4.r_2.b(__typename, "__typename == null");
            this.habits = w4.r_2.b(habits, "habits == null");
        }

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(final w4.p_2 writer) {
                    writer.a(FIELDS[0], __typename);
                    writer.b(FIELDS[1], habits, new w4.p_2.b_2() {
                        @Override
                        public void a(List items, w4.p_2.a_2 listItemWriter) {
                            // This is an unchecked cast. items is the habits list passed to
                            // writer.b just above.
                            for (final UpdateHabitsMutation.Habit $item : (List<UpdateHabitsMutation.Habit>) items) {
                                listItemWriter.b($item.marshaller());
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
                // The fields are compared without null checks, so __typename and habits must never
                // be null here.
                return this.__typename.equals(that.__typename)
                        && this.habits.equals(that.habits);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is mixed in as h = h * 1000003 ^ field.hashCode(), so field order
                // changes the result.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= habits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements w4.m_2<UpdateHabitsMutation.SelectHabits> {
            final UpdateHabitsMutation.Habit.Mapper habitFieldMapper = new UpdateHabitsMutation.Habit.Mapper();

            @Override
            public UpdateHabitsMutation.SelectHabits a(w4.o_2 reader) {
                final String __typename = reader.a(UpdateHabitsMutation.SelectHabits.FIELDS[0]);
                // Each list item is mapped as an object through the shared habitFieldMapper.
                final List<UpdateHabitsMutation.Habit> habits = reader.h(UpdateHabitsMutation.SelectHabits.FIELDS[1], new w4.o_2.b_2<Habit>() {
                    @Override
                    public UpdateHabitsMutation.Habit a(w4.o_2.a_2 reader)
                    {
                        return reader.b(new w4.o_2.c_2<UpdateHabitsMutation.Habit>() {
                            @Override
                            public UpdateHabitsMutation.Habit a(w4.o_2 reader)
                            {
                                return habitFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new UpdateHabitsMutation.SelectHabits(__typename, habits);
            }
        }
    }

    public static class Habit {
        static final u4.q_2[] FIELDS = new u4.q_2[] {
                u4.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
                u4.q_2.b("habitId", "habitId", null, false, ScalarType.ID, Collections.emptyList())
        };

        final String __typename;

        final String habitId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Habit(String __typename, String habitId) {
            this.__typename = w4.r_2.b(__typename, "__typename == null");
            this.habitId = w4.r_2.b(habitId, "habitId == null");
        }

        public w4.n_2 marshaller() {
            return new w4.n_2() {
                @Override
                public void a(w4.p_2 writer) {
                    writer.a(FIELDS[0], __typename);
                    // FIELDS[1] is built with ScalarType.ID and is cast to u4.q_2.d_2 to be
                    // written. The mapper below casts it the same way, so both must change
                    // together.
                    writer.c((u4.q_2.d_2) FIELDS[1], habitId);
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
                return this.__typename.equals(that.__typename)
                        && this.habitId.equals(that.habitId);
            }
            return false;
        }

        @Override
        public int hashCode() {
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

        public static final class Mapper implements w4.m_2<UpdateHabitsMutation.Habit> {
            @Override
            public UpdateHabitsMutation.Habit a(w4.o_2 reader) {
                final String __typename = reader.a(UpdateHabitsMutation.Habit.FIELDS[0]);
                // This cast must match the u4.q_2.d_2 cast in the marshaller and the ScalarType.ID
                // given in FIELDS[1].
                final String habitId = (String) reader.b((u4.q_2.d_2) UpdateHabitsMutation.Habit.FIELDS[1]);
                return new UpdateHabitsMutation.Habit(__typename, habitId);
            }
        }
    }

    public static final class Variables extends u4.m_2.c_2 {
        private final String challengeId;

        private final List<HabitSelection> habits;

        /**
         * LinkedHashMap keeps insertion order, so c() lists challengeId before habits. The map is
         * filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String challengeId, List<HabitSelection> habits) {
            this.challengeId = challengeId;
            this.habits = habits;
            this.valueMap.put("challengeId", challengeId);
            this.valueMap.put("habits", habits);
        }

        // Marshaller writing the variables.
        @Override
        public w4.f_2 b() {
            return new w4.f_2() {
                @Override
                public void a(w4.g_2 writer) throws IOException {
                    writer.e("challengeId", challengeId);
                    writer.d("habits", new w4.g_2.b_2() {
                        @Override
                        public void a(w4.g_2.a_2 listItemWriter) throws IOException {
                            for (HabitSelection element : habits) {
                                // Null elements are written as null list items rather than
                                // skipped, so the item count always equals habits.size().
                                listItemWriter.b(element != null ? element.builder() : null);
                            }
                        }
                    });
                }
            };
        }

        // Variables by name.
        @Override
        public Map<String, Object> c() {
            // This returns a read-only view; callers cannot add or replace variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
