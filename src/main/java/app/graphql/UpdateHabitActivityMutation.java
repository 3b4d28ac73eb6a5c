/*
 * Sends one GraphQL mutation carrying challengeId, habitId, date and a list of options, and
 * decodes the two integer totals it returns. The constructor checks the four arguments and stores
 * them in UpdateHabitActivityVariables. That class serves both a name-to-value map and a
 * marshaller that writes the values as JSON, with options written as a list of objects from each
 * QuestionOptionTracked marshaller. Parsing runs from UpdateHabitActivityDataMapper through
 * UpdateHabitActivityMapper to UpdatedHabitActivityTotalsMapper, each reading fields by position
 * in its FIELDS array, and the model classes mirror that shape with marshallers, value-based
 * equals and lazily cached hashCode and toString.
 */
package app.graphql;

import app.survey.model.QuestionOptionTracked;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

/** Updates activity for habit for given date */
public final class UpdateHabitActivityMutation implements Mutation<
		UpdateHabitActivityMutation.UpdateHabitActivityData, UpdateHabitActivityMutation.UpdateHabitActivityData,
		UpdateHabitActivityMutation.UpdateHabitActivityVariables> {

	/**
	 * The four $ variables fill the fields of one request object, and $options fills habitOptions.
	 * UpdateHabitActivityData.FIELDS repeats that pairing, so renaming a variable means changing
	 * this text, that array and the variables map together.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"mutation updateHabitActivity($challengeId: String!, $habitId: String!, $date: String!, $options: [UpdateHabitOptionActivityInput!]!) {\n"
					+ "  updateHabitActivity(request: {challengeId: $challengeId, habitId: $habitId, date: $date, habitOptions: $options}) {\n"
					+ "    __typename\n"
					+ "    updatedHabitActivityTotals {\n"
					+ "      __typename\n"
					+ "      challengeTrackedActivityTotal\n"
					+ "      habitTrackedActivityTotal\n"
					+ "    }\n"
					+ "  }\n"
					+ "}");

	/**
	 * Returned by name(); it matches the operation name in QUERY_DOCUMENT, including the lowercase
	 * first letter.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "updateHabitActivity";
		}
	};

	/**
	 * Built once in the constructor and returned unchanged by variables(), so every composed
	 * request body uses the same values.
	 */
	private final UpdateHabitActivityVariables variables;

	/**
	 * All four arguments are required and checked before anything is stored. The list may be
	 * empty, and its items may be null.
	 */
	public UpdateHabitActivityMutation(String challengeId, String habitId, String date,
			List<QuestionOptionTracked> options) {
		Utils.checkNotNull(challengeId, "challengeId == null");
		Utils.checkNotNull(habitId, "habitId == null");
		Utils.checkNotNull(date, "date == null");
		Utils.checkNotNull(options, "options == null");
		variables = new UpdateHabitActivityVariables(challengeId, habitId, date, options);
	}

	@Override
	public String operationId() {
		// Fixed identifier for this operation. It is not computed from QUERY_DOCUMENT at runtime,
		// so editing the document leaves it unchanged.
		return "b4d9e2d89f8eff64818f1f07de3bf0d98baab10b67d23583771ec7a8160903b3";
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public UpdateHabitActivityMutation.UpdateHabitActivityVariables variables() {
		return variables;
	}

	@Override
	public ByteString composeRequestBody(boolean autoTypenames, boolean withFragmentDefinitions,
			ScalarTypeAdapters scalarTypeAdapters) {
		// Passes the caller's flags through. The shorter overloads fix autoTypenames to false and
		// withFragmentDefinitions to true.
		return OperationRequestBodyComposer.compose(this, autoTypenames, withFragmentDefinitions, scalarTypeAdapters);
	}

	@Override
	public Response<UpdateHabitActivityMutation.UpdateHabitActivityData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Every parse overload ends here. The parser receives this operation, whose
		// responseFieldMapper() supplies UpdateHabitActivityDataMapper.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<UpdateHabitActivityMutation.UpdateHabitActivityData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read
		// them.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<UpdateHabitActivityMutation.UpdateHabitActivityData> parse(BufferedSource source) throws IOException {
		// Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies none.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<UpdateHabitActivityMutation.UpdateHabitActivityData> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public ResponseFieldMapper<UpdateHabitActivityMutation.UpdateHabitActivityData> responseFieldMapper() {
		// A new mapper per call. Its child mappers are held in fields and reused within that
		// mapper.
		return new UpdateHabitActivityMutation.UpdateHabitActivityData.UpdateHabitActivityDataMapper();
	}

	@Override
	public UpdateHabitActivityMutation.UpdateHabitActivityData wrapData(
			UpdateHabitActivityMutation.UpdateHabitActivityData data) {
		// The data type and the wrapped type are the same class here, so the parsed data is
		// returned unchanged.
		return data;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	/**
	 * Holds the four values for one request. valueMap() and marshaller() expose the same values,
	 * and the map keeps the insertion order challengeId, habitId, date, options.
	 */
	public static final class UpdateHabitActivityVariables extends Operation.Variables {

		private final String challengeId;

		private final String habitId;

		private final String date;

		private final List<QuestionOptionTracked> options;

		/**
		 * Filled once in the constructor. The options list is stored by reference, so later
		 * changes to the caller's list show up in both valueMap() and the written JSON.
		 */
		private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

		UpdateHabitActivityVariables(String challengeId, String habitId, String date,
				List<QuestionOptionTracked> options) {
			this.challengeId = challengeId;
			this.habitId = habitId;
			this.date = date;
			this.options = options;
			variablesMap.put("challengeId", challengeId);
			variablesMap.put("habitId", habitId);
			variablesMap.put("date", date);
			variablesMap.put("options", options);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// The strings are written in the same order as the map entries. options is
					// written as a JSON list whose items come from
					// QuestionOptionTracked.marshaller().
					writer.writeString("challengeId", challengeId);
					writer.writeString("habitId", habitId);
					writer.writeString("date", date);
					writer.writeList("options", new InputFieldWriter.ListWriter() {
						@Override
						public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
							for (QuestionOptionTracked optionItem : options) {
								// A null item becomes a null entry instead of a call on null, so a
								// list like [a, null] is sent with two entries.
								listItemWriter.writeObject(optionItem != null ? optionItem.marshaller() : null);
							}
						}
					});
				}
			};
		}

		@Override
		public Map<String, Object> valueMap() {
			// Read-only view over the backing map; callers cannot change the variables through it.
			return Collections.unmodifiableMap(variablesMap);
		}

	}

	/**
	 * Root of the mutation response: one nullable updateHabitActivity object.
	 */
	public static class UpdateHabitActivityData implements Operation.Data {

		/**
		 * Describes the single request argument as an object of four variable references, where
		 * habitOptions points at variableName options, as in the document. The true flag makes the
		 * field optional, which marshaller() and equals() handle with null checks.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forObject("updateHabitActivity", "updateHabitActivity", new UnmodifiableMapBuilder(1).put("request",
						new UnmodifiableMapBuilder(4).put("challengeId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "challengeId")
								.build())
								.put("habitId",
										new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "habitId")
												.build())
								.put("date",
										new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "date")
												.build())
								.put("habitOptions",
										new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "options")
												.build())
								.build())
						.build(),
						true, Collections.<ResponseField.Condition>emptyList()) };

		final UpdateHabitActivityMutation.UpdateHabitActivity updateHabitActivity;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public UpdateHabitActivityData(UpdateHabitActivityMutation.UpdateHabitActivity updateHabitActivity) {
			this.updateHabitActivity = updateHabitActivity;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// A null root object is written as null instead of calling a marshaller on it.
					writer.writeObject(FIELDS[0],
							updateHabitActivity != null ? updateHabitActivity.marshaller() : null);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof UpdateHabitActivityMutation.UpdateHabitActivityData) {
				UpdateHabitActivityMutation.UpdateHabitActivityData that = (UpdateHabitActivityMutation.UpdateHabitActivityData) o;
				// Two null updateHabitActivity values count as equal; otherwise the comparison
				// recurses into UpdateHabitActivity.equals.
				return ((this.updateHabitActivity == null) ? (that.updateHabitActivity == null)
						: this.updateHabitActivity.equals(that.updateHabitActivity));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Computed on the first call and reused. Worked example: with updateHabitActivity
			// null, h = 1 × 1000003 ^ 0 = 1000003.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (updateHabitActivity == null) ? 0 : updateHabitActivity.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		@Override
		public String toString() {
			// Built once and reused; it includes the nested objects' toString() output.
			if (cachedToString == null) {
				cachedToString = "Data{"
						+ "updateHabitActivity=" + updateHabitActivity
						+ "}";
			}
			return cachedToString;
		}

		public static final class UpdateHabitActivityDataMapper implements ResponseFieldMapper<UpdateHabitActivityMutation.UpdateHabitActivityData> {

			/**
			 * Created together with this mapper and reused for each map call.
			 */
			final UpdateHabitActivityMutation.UpdateHabitActivity.UpdateHabitActivityMapper updateHabitActivityFieldMapper = new UpdateHabitActivityMutation.UpdateHabitActivity.UpdateHabitActivityMapper();

			@Override
			public UpdateHabitActivityMutation.UpdateHabitActivityData map(ResponseReader reader) {
				// readObject gives the child mapper a reader scoped to the updateHabitActivity
				// object.
				final UpdateHabitActivityMutation.UpdateHabitActivity updateHabitActivity = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateHabitActivityMutation.UpdateHabitActivity>() {
					@Override
					public UpdateHabitActivityMutation.UpdateHabitActivity read(ResponseReader reader) {
						return updateHabitActivityFieldMapper.map(reader);
					}
				});
				return new UpdateHabitActivityMutation.UpdateHabitActivityData(updateHabitActivity);
			}

		}

	}

	/**
	 * Middle layer: the required __typename plus the optional updatedHabitActivityTotals object.
	 */
	public static class UpdateHabitActivity {

		/**
		 * Indexed by position in marshaller() and the mapper: [0] is the required __typename and
		 * [1] is the optional totals object.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false,
						Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forObject("updatedHabitActivityTotals", "updatedHabitActivityTotals",
						null, true, Collections.<ResponseField.Condition>emptyList()) };

		final String typename;

		final UpdateHabitActivityMutation.UpdatedHabitActivityTotals updatedHabitActivityTotals;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public UpdateHabitActivity(String typename,
				UpdateHabitActivityMutation.UpdatedHabitActivityTotals updatedHabitActivityTotals) {
			// A null __typename makes Utils.checkNotNull throw here; the totals may be null.
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.updatedHabitActivityTotals = updatedHabitActivityTotals;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// A null totals object is written as null instead of calling its marshaller.
					writer.writeObject(FIELDS[1],
							updatedHabitActivityTotals != null ? updatedHabitActivityTotals.marshaller() : null);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof UpdateHabitActivityMutation.UpdateHabitActivity) {
				UpdateHabitActivityMutation.UpdateHabitActivity that = (UpdateHabitActivityMutation.UpdateHabitActivity) o;
				// typename is non-null by the constructor check, so it is compared directly. The
				// totals use a null-aware comparison.
				return this.typename.equals(that.typename)
						&& ((this.updatedHabitActivityTotals == null) ? (that.updatedHabitActivityTotals == null)
								: this.updatedHabitActivityTotals.equals(that.updatedHabitActivityTotals));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// h starts at 1. It is multiplied by 1000003 and XORed with the typename hash, then
			// multiplied again and XORed with the totals hash (0 when null). int overflow wraps
			// around.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= (updatedHabitActivityTotals == null) ? 0 : updatedHabitActivityTotals.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "UpdateHabitActivity{"
						+ "__typename=" + typename + ", "
						+ "updatedHabitActivityTotals=" + updatedHabitActivityTotals
						+ "}";
			}
			return cachedToString;
		}

		public static final class UpdateHabitActivityMapper implements ResponseFieldMapper<UpdateHabitActivityMutation.UpdateHabitActivity> {

			final UpdateHabitActivityMutation.UpdatedHabitActivityTotals.UpdatedHabitActivityTotalsMapper updatedHabitActivityTotalsFieldMapper = new UpdateHabitActivityMutation.UpdatedHabitActivityTotals.UpdatedHabitActivityTotalsMapper();

			@Override
			public UpdateHabitActivityMutation.UpdateHabitActivity map(ResponseReader reader) {
				// Reads __typename, then hands a reader scoped to the totals object to the shared
				// totals mapper.
				final String __typename = reader.readString(FIELDS[0]);
				final UpdateHabitActivityMutation.UpdatedHabitActivityTotals updatedHabitActivityTotals = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UpdateHabitActivityMutation.UpdatedHabitActivityTotals>() {
					@Override
					public UpdateHabitActivityMutation.UpdatedHabitActivityTotals read(ResponseReader reader) {
						return updatedHabitActivityTotalsFieldMapper.map(reader);
					}
				});
				return new UpdateHabitActivityMutation.UpdateHabitActivity(__typename, updatedHabitActivityTotals);
			}

		}

	}

	/**
	 * Leaf of the response: __typename plus two required integer totals.
	 */
	public static class UpdatedHabitActivityTotals {

		/**
		 * Both totals are marked non-optional (false), which matches their primitive int fields in
		 * this class.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false,
						Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("challengeTrackedActivityTotal", "challengeTrackedActivityTotal",
						null, false, Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forInt("habitTrackedActivityTotal", "habitTrackedActivityTotal", null,
						false, Collections.<ResponseField.Condition>emptyList()) };

		final String typename;

		/**
		 * Primitive ints, so equality and hashing use the values directly, with no null case.
		 */
		final int challengeTrackedActivityTotal;

		final int habitTrackedActivityTotal;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public UpdatedHabitActivityTotals(String typename, int challengeTrackedActivityTotal,
				int habitTrackedActivityTotal) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.challengeTrackedActivityTotal = challengeTrackedActivityTotal;
			this.habitTrackedActivityTotal = habitTrackedActivityTotal;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// Integer.valueOf boxes each primitive for the writer; the values are written
					// in FIELDS order.
					writer.writeInt(FIELDS[1], Integer.valueOf(challengeTrackedActivityTotal));
					writer.writeInt(FIELDS[2], Integer.valueOf(habitTrackedActivityTotal));
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof UpdateHabitActivityMutation.UpdatedHabitActivityTotals) {
				UpdateHabitActivityMutation.UpdatedHabitActivityTotals that = (UpdateHabitActivityMutation.UpdatedHabitActivityTotals) o;
				// Compares typename by equals and both totals by value with ==.
				return this.typename.equals(that.typename)
						&& this.challengeTrackedActivityTotal == that.challengeTrackedActivityTotal
						&& this.habitTrackedActivityTotal == that.habitTrackedActivityTotal;
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Example for totals 3 and 5: after the typename step, h is multiplied by 1000003 and
			// XORed with 3, then multiplied by 1000003 again and XORed with 5. Because of the
			// multiplications, swapping the totals to 5 and 3 generally gives a different hash.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= challengeTrackedActivityTotal;
				h *= 1000003;
				h ^= habitTrackedActivityTotal;
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		@Override
		public String toString() {
			// Example: typename Totals with totals 3 and 5 gives
			// "UpdatedHabitActivityTotals{__typename=Totals, challengeTrackedActivityTotal=3,
			// habitTrackedActivityTotal=5}".
			if (cachedToString == null) {
				cachedToString = "UpdatedHabitActivityTotals{"
						+ "__typename=" + typename + ", "
						+ "challengeTrackedActivityTotal=" + challengeTrackedActivityTotal + ", "
						+ "habitTrackedActivityTotal=" + habitTrackedActivityTotal
						+ "}";
			}
			return cachedToString;
		}

		public static final class UpdatedHabitActivityTotalsMapper implements ResponseFieldMapper<UpdateHabitActivityMutation.UpdatedHabitActivityTotals> {

			@Override
			public UpdateHabitActivityMutation.UpdatedHabitActivityTotals map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// readInt's result is unboxed into a primitive int, so a null value in the
				// response fails here with a NullPointerException instead of producing an object.
				final int challengeTrackedActivityTotal = reader.readInt(FIELDS[1]);
				final int habitTrackedActivityTotal = reader.readInt(FIELDS[2]);
				return new UpdateHabitActivityMutation.UpdatedHabitActivityTotals(__typename, challengeTrackedActivityTotal,
						habitTrackedActivityTotal);
			}

		}

	}

}
