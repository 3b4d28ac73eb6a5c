package app.library.version;

/** Describes the versions of the libraries the app is built with, in one line. */
public interface VersionDescriber {
  String describe();
}
