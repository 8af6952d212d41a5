/*
 * Anything that can hand out a ResultModel through getPayload.
 */
package unnamed;

public interface ResultProvider {
    ResultModel getPayload();
}
