/*
 * Gives a response body as an okio Source, with cancellation.
 */
package app.http3;

import java.io.IOException;

import okio.Source;

public interface ResponseBodyReader {
    Source source() throws IOException;

    void cancel();
}
