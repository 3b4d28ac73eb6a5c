package app.survey.model;

/**
 * The enum GraphQL type represents a custom scalar
 */
public enum ScalarType implements u4.r_2 {
  /**
   * c() gives the schema scalar name and d() the Java class it maps to. Both date scalars share
   * java.util.Date.
   */
  GRAPHQLDATE {
    @Override
    public String c() {
      return("GraphQLDate");
    }

    @Override
    public String d() {
      return("java.util.Date");
    }
  },

  GRAPHQLDATETIME {
    @Override
    public String c() {
      return("GraphQLDateTime");
    }

    @Override
    public String d() {
      return("java.util.Date");
    }
  },

  ID {
    @Override
    public String c() {
      return("ID");
    }

    @Override
    public String d() {
      return("java.lang.String");
    }
  }
}
