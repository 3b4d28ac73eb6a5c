package app.http3;

import java.io.IOException;

import okio.Sink;

public interface ResponseBodyReader {
    /**
     * Called to obtain the body stream, which cancel can abort.
     */
    Sink source() throws IOException;

    void cancel();
}
