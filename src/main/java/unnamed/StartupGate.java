package unnamed;

public interface StartupGate {
   /**
    * The field is computed once, when the interface initializes, and is always true.
    */
   boolean started = begin();

   // Reading Sentinel's field makes its class initialize together with this interface.
   static boolean begin() {
      Sentinel sentinel = Sentinel.INSTANCE;
      return true;
   }
}
