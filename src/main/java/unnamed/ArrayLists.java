package unnamed;

import java.util.ArrayList;

public final class ArrayLists {
   /**
    * Returns a new empty mutable list on every call.
    */
   public static ArrayList newArrayList() {
      return new ArrayList<>();
   }
}
