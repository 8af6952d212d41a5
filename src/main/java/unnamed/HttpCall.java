/*
 * Declares the steps of one HTTP exchange: writing request headers, finishing the request, reading
 * response headers, head size and body, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall {
    BodySource openResponseBody(HttpResponse response);

    void cancel();

    void finishRequest();

    long getHeadLineSize(HttpResponse response);

    ResponseHeaders getResponseHeaders();

    HttpConnection getConnection();

    CameraCallback getExchange();

    boolean isCanceled();

    void writeRequestHeaders(HttpRequest httpRequest) throws IOException;
}
