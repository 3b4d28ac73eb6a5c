package app.http3;

/**
 * Listens to the cached responses of an HttpCodec it is added to.
 */
public interface CacheListener {
}
