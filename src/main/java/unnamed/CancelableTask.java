/*
 * A cancellable call that can be copied and report its request and response.
 */
package unnamed;

public interface CancelableTask {
   void cancel();

   CancelableTask copy();

   CallInfo getRequest();

   CallResult getState();

   CallInfo getResponse();

   boolean isActive();
}
