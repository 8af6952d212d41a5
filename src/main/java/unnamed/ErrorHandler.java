package unnamed;

public interface ErrorHandler extends lm2 {
   /**
    * Implementations may rethrow error or throw another Throwable.
    */
   void handleError(nm2 context, Throwable error) throws Throwable;
}
