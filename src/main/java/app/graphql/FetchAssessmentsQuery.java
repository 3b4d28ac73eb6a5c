/*
 * Builds and decodes one GraphQL query that asks for a list of assessment items, each described by
 * the Assessment fragment and its nested AssessmentResult fragment. The outer class supplies the
 * document text, a fixed operation id and name, and the optional requestGlobalContent variable,
 * and OperationRequestBodyComposer builds request bodies from these. Parsing runs down a chain of
 * mappers: the root mapper reads fetchAssessments, the next reads its assessments list, and each
 * item's mapper reads __typename and passes the same reader on to the fragment mapper, which hands
 * the fragment fields to app.wellbeing.Assessment's mapper. Each model class also has a marshaller
 * that writes the same shape back out, plus value-based equals and lazily cached hashCode and
 * toString.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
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

/** Fetches assessments */
public final class FetchAssessmentsQuery implements Query<FetchAssessmentsQuery.FetchAssessmentsData,
		FetchAssessmentsQuery.FetchAssessmentsData, FetchAssessmentsQuery.FetchAssessmentsVariables> {

	/**
	 * Minified once at class load. The mappers below look fields up by the names in their FIELDS
	 * arrays, so renaming a field in this text needs the matching FIELDS entry changed too.
	 * Everything inside the Assessment fragment is left to app.wellbeing.Assessment.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query FetchAssessments($requestGlobalContent: Boolean) {\n"
					+ "  fetchAssessments(requestGlobalContent: $requestGlobalContent) {\n"
					+ "    __typename\n"
					+ "    assessments {\n"
					+ "      __typename\n"
					+ "      ...Assessment\n"
					+ "    }\n"
					+ "  }\n"
					+ "}\n"
					+ "fragment Assessment on AssessmentListItem {\n"
					+ "  __typename\n"
					+ "  uuid\n"
					+ "  localisedUuid\n"
					+ "  title\n"
					+ "  status\n"
					+ "  type {\n"
					+ "    __typename\n"
					+ "    id\n"
					+ "    title\n"
					+ "    description\n"
					+ "  }\n"
					+ "  introduction\n"
					+ "  icon {\n"
					+ "    __typename\n"
					+ "    url\n"
					+ "  }\n"
					+ "  numberOfQuestions\n"
					+ "  percentageComplete\n"
					+ "  lastUpdatedAt\n"
					+ "  tierPoints\n"
					+ "  answers {\n"
					+ "    __typename\n"
					+ "    optionUuids\n"
					+ "    questionUuid\n"
					+ "    type\n"
					+ "    measurements {\n"
					+ "      __typename\n"
					+ "      measurementUuid\n"
					+ "      measurementType\n"
					+ "      calculationType\n"
					+ "      unit\n"
					+ "      value\n"
					+ "    }\n"
					+ "  }\n"
					+ "  history {\n"
					+ "    __typename\n"
					+ "    assessmentUuid\n"
					+ "    archiveId\n"
					+ "    completedAt\n"
					+ "    result {\n"
					+ "      __typename\n"
					+ "      digestTitle\n"
					+ "      digest\n"
					+ "      percentageScore\n"
					+ "    }\n"
					+ "  }\n"
					+ "  canBeRetaken\n"
					+ "  result {\n"
					+ "    __typename\n"
					+ "    ...AssessmentResult\n"
					+ "  }\n"
					+ "  nextAssessment {\n"
					+ "    __typename\n"
					+ "    uuid\n"
					+ "    title\n"
					+ "  }\n"
					+ "}\n"
					+ "fragment AssessmentResult on AssessmentListItemResult {\n"
					+ "  __typename\n"
					+ "  digestTitle\n"
					+ "  digest\n"
					+ "  gender\n"
					+ "  feedback {\n"
					+ "    __typename\n"
					+ "    title\n"
					+ "    body\n"
					+ "    type\n"
					+ "  }\n"
					+ "  content {\n"
					+ "    __typename\n"
					+ "    uuid\n"
					+ "    url\n"
					+ "    title\n"
					+ "    lastModificationDate\n"
					+ "    sanitizedBody\n"
					+ "    type {\n"
					+ "      __typename\n"
					+ "      title\n"
					+ "    }\n"
					+ "    category {\n"
					+ "      __typename\n"
					+ "      title\n"
					+ "    }\n"
					+ "    thumbnail {\n"
					+ "      __typename\n"
					+ "      url\n"
					+ "    }\n"
					+ "  }\n"
					+ "  measurementResult {\n"
					+ "    __typename\n"
					+ "    score\n"
					+ "    feedback {\n"
					+ "      __typename\n"
					+ "      title\n"
					+ "      body\n"
					+ "    }\n"
					+ "  }\n"
					+ "  percentageScore\n"
					+ "  shouldDisplayPercentage\n"
					+ "  minScaleLabel\n"
					+ "  maxScaleLabel\n"
					+ "}");

	/**
	 * Shared by every instance through name(); the string matches the operation name declared in
	 * QUERY_DOCUMENT.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "FetchAssessments";
		}
	};

	/**
	 * Built once in the constructor and returned as-is by variables(), so every request body
	 * composed from this query uses the same object.
	 */
	private final FetchAssessmentsVariables variables;

	/**
	 * The Input wrapper itself must be non-null. To leave the variable out, pass an undefined
	 * Input instead of null; a defined Input holding a null value still goes into the variables as
	 * a null entry.
	 */
	public FetchAssessmentsQuery(Input<Boolean> requestGlobalContent) {
		Utils.checkNotNull(requestGlobalContent, "requestGlobalContent == null");
		variables = new FetchAssessmentsVariables(requestGlobalContent);
	}

	@Override
	public String operationId() {
		// Fixed identifier for this operation. It is not computed from QUERY_DOCUMENT at runtime,
		// so editing the document text leaves it unchanged.
		return "6f4fbfb5ec9bb2395d3f51cd63c6430c34054509cebf8ee68512550c1a49c0b5";
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public FetchAssessmentsQuery.FetchAssessmentsVariables variables() {
		return variables;
	}

	/**
	 * Passes the caller's flags straight through. The shorter overloads below fix them to
	 * autoTypenames false and withFragmentDefinitions true.
	 */
	@Override
	public ByteString composeRequestBody(boolean autoTypenames, boolean withFragmentDefinitions,
			ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoTypenames, withFragmentDefinitions, scalarTypeAdapters);
	}

	/**
	 * Every parse overload ends here. The parser receives this operation, whose
	 * responseFieldMapper() supplies the root mapper for the data part.
	 */
	@Override
	public Response<FetchAssessmentsQuery.FetchAssessmentsData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response<FetchAssessmentsQuery.FetchAssessmentsData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read
		// them.
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response<FetchAssessmentsQuery.FetchAssessmentsData> parse(BufferedSource source) throws IOException {
		// Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies none.
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response<FetchAssessmentsQuery.FetchAssessmentsData> parse(ByteString byteString) throws IOException {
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
	public ResponseFieldMapper<FetchAssessmentsQuery.FetchAssessmentsData> responseFieldMapper() {
		// Returns a new mapper on each call. That mapper holds its child mapper in a field, so one
		// parse reuses the same child for every level below it.
		return new FetchAssessmentsQuery.FetchAssessmentsData.FetchAssessmentsDataMapper();
	}

	@Override
	public FetchAssessmentsQuery.FetchAssessmentsData wrapData(FetchAssessmentsQuery.FetchAssessmentsData data) {
		// The data type and the wrapped type are the same class here, so the parsed data is
		// returned unchanged.
		return data;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	/**
	 * Holds the single optional variable and exposes it in two ways: valueMap() for lookups by
	 * name and marshaller() for writing JSON. Both check the same defined flag, so the two views
	 * stay in step.
	 */
	public static final class FetchAssessmentsVariables extends Operation.Variables {

		private final Input<Boolean> requestGlobalContent;

		/**
		 * Filled once in the constructor and keyed by the GraphQL variable name.
		 */
		private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

		FetchAssessmentsVariables(Input<Boolean> requestGlobalContent) {
			this.requestGlobalContent = requestGlobalContent;
			// Example: an undefined Input leaves the map empty, so valueMap() returns {}. A
			// defined Input with value true gives {requestGlobalContent=true}.
			if (requestGlobalContent.defined) {
				variablesMap.put("requestGlobalContent", requestGlobalContent.value);
			}
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Same guard as in the constructor. An undefined input writes no key at all,
					// so the variable is left out of the request instead of being sent as false.
					if (requestGlobalContent.defined) {
						writer.writeBoolean("requestGlobalContent", (Boolean) requestGlobalContent.value);
					}
				}
			};
		}

		@Override
		public Map<String, Object> valueMap() {
			// Read-only view over the backing map; callers cannot add or remove variables through
			// it.
			return Collections.unmodifiableMap(variablesMap);
		}

	}

	/**
	 * Root of the response: one nullable fetchAssessments object. Instances come either from
	 * FetchAssessmentsDataMapper during parsing or from the public constructor.
	 */
	public static class FetchAssessmentsData implements Operation.Data {

		/**
		 * The argument map marks requestGlobalContent as a reference to the variable of that name,
		 * not a literal, and variableName must match the key used in FetchAssessmentsVariables.
		 * The true flag makes the field optional, which matches the null checks in marshaller()
		 * and equals().
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forObject("fetchAssessments", "fetchAssessments",
						new UnmodifiableMapBuilder(1).put("requestGlobalContent",
								new UnmodifiableMapBuilder(2).put("kind", "Variable")
										.put("variableName", "requestGlobalContent").build())
								.build(),
						true, Collections.<ResponseField.Condition>emptyList()) };

		final FetchAssessmentsQuery.FetchAssessments fetchAssessments;

		/**
		 * Built on the first toString() call. All model fields are final, so a value computed once
		 * stays correct for the life of the instance.
		 */
		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		/**
		 * Separates "not yet computed" from a hash that happens to equal 0, so a zero hash is not
		 * recomputed on every call.
		 */
		private transient volatile boolean hashCodeComputed;

		public FetchAssessmentsData(FetchAssessmentsQuery.FetchAssessments fetchAssessments) {
			this.fetchAssessments = fetchAssessments;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// A null root object is written as null instead of calling a marshaller on it.
					writer.writeObject(FIELDS[0], fetchAssessments != null ? fetchAssessments.marshaller() : null);
				}
			};
		}

		public FetchAssessmentsQuery.FetchAssessments getFetchAssessments() {
			return this.fetchAssessments;
		}

		@Override
		public boolean equals(Object o) {
			// Equality rests only on fetchAssessments, with two nulls counting as equal. It
			// recurses into FetchAssessments.equals and from there into list and fragment
			// equality.
			if (o == this) {
				return true;
			}
			if (o instanceof FetchAssessmentsQuery.FetchAssessmentsData) {
				FetchAssessmentsQuery.FetchAssessmentsData that = (FetchAssessmentsQuery.FetchAssessmentsData) o;
				return ((this.fetchAssessments == null) ? (that.fetchAssessments == null)
						: this.fetchAssessments.equals(that.fetchAssessments));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Worked example: with fetchAssessments null, h = 1 × 1000003 = 1000003, and 1000003 ^
			// 0 leaves 1000003, so every empty root hashes to 1000003.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= (fetchAssessments == null) ? 0 : fetchAssessments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		@Override
		public String toString() {
			// Embeds the nested objects' toString(), so the first call walks the whole response
			// tree and later calls return the stored string.
			if (cachedToString == null) {
				cachedToString = "Data{"
						+ "fetchAssessments=" + fetchAssessments
						+ "}";
			}
			return cachedToString;
		}

		public static final class FetchAssessmentsDataMapper implements ResponseFieldMapper<FetchAssessmentsQuery.FetchAssessmentsData> {

			/**
			 * Created together with this mapper and reused for each map call.
			 */
			final FetchAssessmentsQuery.FetchAssessments.FetchAssessmentsMapper fetchAssessmentsFieldMapper = new FetchAssessmentsQuery.FetchAssessments.FetchAssessmentsMapper();

			@Override
			public FetchAssessmentsQuery.FetchAssessmentsData map(ResponseReader reader) {
				// readObject gives the child mapper a reader scoped to the fetchAssessments
				// object.
				final FetchAssessmentsQuery.FetchAssessments fetchAssessments = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<FetchAssessmentsQuery.FetchAssessments>() {
					@Override
					public FetchAssessmentsQuery.FetchAssessments read(ResponseReader reader) {
						return fetchAssessmentsFieldMapper.map(reader);
					}
				});
				return new FetchAssessmentsQuery.FetchAssessmentsData(fetchAssessments);
			}

		}

	}

	/**
	 * Middle layer of the response: the __typename of the fetchAssessments object plus its
	 * optional list of assessments.
	 */
	public static class FetchAssessments {

		/**
		 * Order matters, because marshaller() and the mapper both index this array: [0] is the
		 * required __typename and [1] is the optional assessments list.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false,
						Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forList("assessments", "assessments", null, true,
						Collections.<ResponseField.Condition>emptyList()) };

		final String typename;

		final List<FetchAssessmentsQuery.Assessment> assessments;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public FetchAssessments(String typename, List<FetchAssessmentsQuery.Assessment> assessments) {
			// __typename is required, so a null value makes Utils.checkNotNull throw here.
			// assessments may be null.
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.assessments = assessments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// Each list item is written through its own Assessment marshaller, which puts
					// __typename and the fragment fields into one object.
					writer.writeList(FIELDS[1], assessments, new ResponseWriter.ListWriter() {
						@Override
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							for (FetchAssessmentsQuery.Assessment item : (List<FetchAssessmentsQuery.Assessment>) items) {
								listItemWriter.writeObject(item.marshaller());
							}
						}
					});
				}
			};
		}

		/**
		 * Returns the stored list itself, not a copy.
		 */
		public List<FetchAssessmentsQuery.Assessment> getAssessments() {
			return this.assessments;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof FetchAssessmentsQuery.FetchAssessments) {
				FetchAssessmentsQuery.FetchAssessments that = (FetchAssessmentsQuery.FetchAssessments) o;
				// The constructor check guarantees typename is non-null, so it is compared
				// directly. The list may be null and uses List.equals, which compares items in
				// order.
				return this.typename.equals(that.typename)
						&& ((this.assessments == null) ? (that.assessments == null)
								: this.assessments.equals(that.assessments));
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Same mixing as in the root class, over two fields. h starts at 1, is multiplied by
			// 1000003 and XORed with the typename hash, then multiplied again and XORed with the
			// list hash (0 when null). int overflow wraps around.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= (assessments == null) ? 0 : assessments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "FetchAssessments{"
						+ "__typename=" + typename + ", "
						+ "assessments=" + assessments
						+ "}";
			}
			return cachedToString;
		}

		public static final class FetchAssessmentsMapper implements ResponseFieldMapper<FetchAssessmentsQuery.FetchAssessments> {

			final FetchAssessmentsQuery.Assessment.AssessmentMapper assessmentFieldMapper = new FetchAssessmentsQuery.Assessment.AssessmentMapper();

			@Override
			public FetchAssessmentsQuery.FetchAssessments map(ResponseReader reader) {
				// Reads __typename first and then the list. Each list element is read as an object
				// and handed to the shared AssessmentMapper.
				final String __typename = reader.readString(FIELDS[0]);
				final List<FetchAssessmentsQuery.Assessment> assessments = reader.readList(FIELDS[1], new ResponseReader.ListReader<FetchAssessmentsQuery.Assessment>() {
					@Override
					public FetchAssessmentsQuery.Assessment read(ResponseReader.ListItemReader reader) {
						return reader.readObject(new ResponseReader.ObjectReader<FetchAssessmentsQuery.Assessment>() {
							@Override
							public FetchAssessmentsQuery.Assessment read(ResponseReader reader) {
								return assessmentFieldMapper.map(reader);
							}
						});
					}
				});
				return new FetchAssessmentsQuery.FetchAssessments(__typename, assessments);
			}

		}

	}

	/**
	 * One assessment item: its __typename plus a holder for the parsed Assessment fragment. Both
	 * are required.
	 */
	public static class Assessment {

		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forString("__typename", "__typename", null, false,
						Collections.<ResponseField.Condition>emptyList()),
				ResponseField.forString("__typename", "__typename", null, false,
						Collections.<ResponseField.Condition>emptyList()) };

		final String typename;

		private final FetchAssessmentsQuery.Assessment.AssessmentFragments fragments;

		private transient volatile String cachedToString;

		private transient volatile int cachedHashCode;

		private transient volatile boolean hashCodeComputed;

		public Assessment(String typename, FetchAssessmentsQuery.Assessment.AssessmentFragments fragments) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			// A null fragments holder fails here, at construction, instead of later in
			// marshaller() or equals().
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					writer.writeString(FIELDS[0], typename);
					// The fragment marshaller writes into the same writer, so the fragment's
					// fields sit beside __typename in one object and not in a nested one.
					fragments.marshaller().marshal(writer);
				}
			};
		}

		public FetchAssessmentsQuery.Assessment.AssessmentFragments getFragments() {
			return this.fragments;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof FetchAssessmentsQuery.Assessment) {
				FetchAssessmentsQuery.Assessment that = (FetchAssessmentsQuery.Assessment) o;
				return this.typename.equals(that.typename)
						&& this.fragments.equals(that.fragments);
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
				h ^= fragments.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}

		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "Assessment{"
						+ "__typename=" + typename + ", "
						+ "fragments=" + fragments
						+ "}";
			}
			return cachedToString;
		}

		public static final class AssessmentMapper implements ResponseFieldMapper<FetchAssessmentsQuery.Assessment> {

			final FetchAssessmentsQuery.Assessment.AssessmentFragments.AssessmentFragmentsMapper assessmentFragmentsFieldMapper = new FetchAssessmentsQuery.Assessment.AssessmentFragments.AssessmentFragmentsMapper();

			@Override
			public FetchAssessmentsQuery.Assessment map(ResponseReader reader) {
				final String __typename = reader.readString(FIELDS[0]);
				// The same reader is passed on without a nested readObject call, because the
				// fragment's fields sit at the same level as __typename in each list item.
				final FetchAssessmentsQuery.Assessment.AssessmentFragments fragments = assessmentFragmentsFieldMapper.map(reader);
				return new FetchAssessmentsQuery.Assessment(__typename, fragments);
			}

		}

		/**
		 * Wraps the one fragment that this selection spreads. equals, hashCode and toString all
		 * defer to the wrapped object.
		 */
		public static class AssessmentFragments {

			final app.wellbeing.Assessment assessment;

			private transient volatile String cachedToString;

			private transient volatile int cachedHashCode;

			private transient volatile boolean hashCodeComputed;

			public AssessmentFragments(app.wellbeing.Assessment assessment) {
				this.assessment = Utils.checkNotNull(assessment, "assessment == null");
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter writer) {
						// writeFragment lets the fragment's own marshaller add its fields to the
						// current object.
						writer.writeFragment(assessment.marshaller());
					}
				};
			}

			public app.wellbeing.Assessment getAssessment() {
				return this.assessment;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof FetchAssessmentsQuery.Assessment.AssessmentFragments) {
					FetchAssessmentsQuery.Assessment.AssessmentFragments that = (FetchAssessmentsQuery.Assessment.AssessmentFragments) o;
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
					cachedToString = "Fragments{"
							+ "assessment=" + assessment
							+ "}";
				}
				return cachedToString;
			}

			public static final class AssessmentFragmentsMapper implements ResponseFieldMapper<FetchAssessmentsQuery.Assessment.AssessmentFragments> {

				/**
				 * Describes the fragment spread for readFragment; the empty condition list
				 * attaches no condition to it.
				 */
				static final ResponseField[] FIELDS = new ResponseField[] {
						ResponseField.forFragment("__typename", "__typename",
								Collections.<ResponseField.Condition>emptyList()) };

				/**
				 * Assessment.AssessmentMapper does the field-by-field parsing. One instance is
				 * shared across all map calls on this mapper.
				 */
				final app.wellbeing.Assessment.AssessmentMapper assessmentFieldMapper = new app.wellbeing.Assessment.AssessmentMapper();

				@Override
				public FetchAssessmentsQuery.Assessment.AssessmentFragments map(ResponseReader reader) {
					// readFragment gives the wellbeing mapper a reader over the current object. A
					// null result is then rejected by the AssessmentFragments constructor check.
					final app.wellbeing.Assessment assessment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.wellbeing.Assessment>() {
						@Override
						public app.wellbeing.Assessment read(ResponseReader reader) {
							return assessmentFieldMapper.map(reader);
						}
					});
					return new FetchAssessmentsQuery.Assessment.AssessmentFragments(assessment);
				}

			}

		}

	}

}
