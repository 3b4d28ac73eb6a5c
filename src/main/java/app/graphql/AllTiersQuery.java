/*
 * Apollo query that takes no variables and asks for the allTiers list, each element carrying the
 * AllTier fragment. Parsing goes through SimpleOperationResponseParser with the mapper from
 * responseFieldMapper, so Data.Mapper reads the list and hands each element to
 * AllTierFragment.Mapper, which reads __typename and then fills a WellbeingAllTier through that
 * type's own mapper. Marshalling walks the same shapes back, with Data writing the list and each
 * element writing __typename followed by the fragment's fields.
 */
package app.graphql;

import app.wellbeing.WellbeingAllTier;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for every tier definition (name, rank and the points it takes), used to title the tier
 * reward groups.
 */
public final class AllTiersQuery implements Query<AllTiersQuery.Data, AllTiersQuery.Data, Operation.Variables> {
  /**
   * The fragment definition sits in the same string as the query because the ...AllTier spread
   * names it and the document is sent as one text.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query AllTiers {\n"
      + "  allTiers {\n"
      + "    __typename\n"
      + "    ...AllTier\n"
      + "  }\n"
      + "}\n"
      + "fragment AllTier on TierDefinition {\n"
      + "  __typename\n"
      + "  name\n"
      + "  rank\n"
      + "  points\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must stay equal to the operation name written in OPERATION_DOCUMENT.
      return "AllTiers";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance is kept and returned by
   * variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public AllTiersQuery() {
  }

  @Override
  public String operationId() {
    // Identifies this exact document when queries are persisted, so any edit to OPERATION_DOCUMENT
    // needs a new id.
    return "c6b8b7620fc3760c9cb20f5093f650dca1103631eee9bfdb54786d088e8c5c86";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is returned unchanged, which is why the query's data and result types are both Data.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so every parse overload ends in the BufferedSource one
    // above; the overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so
    // they always send the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static class Data implements Operation.Data {
    /**
     * allTiers is marked optional, so the list read into Data and returned by getAllTiers may be
     * null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("allTiers", "allTiers", null, true, Collections.emptyList())
    };

    final List<AllTierFragment> allTiers;

    public Data(List<AllTierFragment> allTiers) {
      this.allTiers = allTiers;
    }

    public List<AllTierFragment> getAllTiers() {
      return this.allTiers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], allTiers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element writes its own __typename and fragment fields through its marshaller,
              // in the same order the mapper reads them.
              for (Object item : items) {
                listItemWriter.writeObject(((AllTierFragment) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One fragment mapper is created per Data.Mapper and reused for every list element.
       */
      final AllTierFragment.Mapper allTierFieldMapper = new AllTierFragment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the list reader once per element, and readObject hands it a reader scoped
        // to that element's object.
        final List<AllTierFragment> allTiers = reader.readList(FIELDS[0], new ResponseReader.ListReader<AllTierFragment>() {
          @Override
          public AllTierFragment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AllTierFragment>() {
              @Override
              public AllTierFragment read(ResponseReader reader) {
                return allTierFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(allTiers);
      }
    }
  }

  /**
   * One entry of allTiers: the AllTier fragment spread into it.
   */
  public static class AllTierFragment {
    /**
     * Both entries use the key __typename: the first reads the type name, the second marks where
     * the spread fragment's fields are read from the same object, and with no type conditions the
     * fragment is read for every element.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    public AllTierFragment(String typename, Fragments fragments) {
      // Both values are required, so an element missing __typename or its fragment fails here with
      // a NullPointerException.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go into the same object right after __typename, matching the
          // flat shape the mapper reads.
          fragments.allTier().marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final WellbeingAllTier allTier;

      public Fragments(WellbeingAllTier allTier) {
        // A null fragment is rejected, so every AllTierFragment holds a WellbeingAllTier.
        this.allTier = Utils.checkNotNull(allTier, "allTier == null");
      }

      public WellbeingAllTier allTier() {
        return this.allTier;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AllTierFragment> {
      final WellbeingAllTier.WellbeingAllTierMapper allTierMapper = new WellbeingAllTier.WellbeingAllTierMapper();

      @Override
      public AllTierFragment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragment is read from the same reader as __typename, after it, because the spread's
        // fields sit directly on each element.
        final WellbeingAllTier allTier = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<WellbeingAllTier>() {
          @Override
          public WellbeingAllTier read(ResponseReader reader) {
            return allTierMapper.map(reader);
          }
        });
        return new AllTierFragment(typename, new Fragments(allTier));
      }
    }
  }
}
