package feed.messages;

/**
 * The controller behind a list of feed posts (the post state keeps it for its post); the list's
 * callbacks are declared by the interfaces that extend this one.
 */
public interface FeedInteractorProvider {
}
