/*
 * Pairs a request check with a response that also takes a TagMap.
 */
package unnamed;

public interface Responder {
    Object check(Request request);

    Object respond(Request request, TagMap tagMap);
}
