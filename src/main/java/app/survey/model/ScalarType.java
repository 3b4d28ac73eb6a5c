package app.survey.model;

/**
 * The enum GraphQL type represents a custom scalar
 */
public enum ScalarType implements com.apollographql.apollo.api.ScalarType {
  /**
   * typeName() gives the schema scalar name and className() the Java class it maps to. Both
   * date scalars share java.util.Date.
   */
  GRAPHQLDATE {
    @Override
    public String typeName() {
      return("GraphQLDate");
    }

    @Override
    public String className() {
      return("java.util.Date");
    }
  },

  GRAPHQLDATETIME {
    @Override
    public String typeName() {
      return("GraphQLDateTime");
    }

    @Override
    public String className() {
      return("java.util.Date");
    }
  },

  ID {
    @Override
    public String typeName() {
      return("ID");
    }

    @Override
    public String className() {
      return("java.lang.String");
    }
  }
}
