/*
 * Declares a codec's operations for one exchange: write a request, read response headers, open a
 * body reader, merge two responses, cancel, and register a cache listener.
 */
package app.http3;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpCodec {
    void cancel();

    void writeRequest(Request request) throws IOException;

    @Nullable
    ResponseBodyReader openResponseBody(Response response) throws IOException;

    @Nullable Response readResponseHeaders(Request request) throws IOException;

    void combineResponses(Response first, Response second);

    void addListener(CacheListener cacheListener);
}
