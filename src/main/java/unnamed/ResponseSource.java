/*
 * Supplies a response together with a response channel.
 */
package unnamed;

public interface ResponseSource {
    Response response();

    ResponseChannel channel();
}
