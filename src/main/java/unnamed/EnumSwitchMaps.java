/*
 * Fills ordinal-to-case tables in a static initializer, each store in its own NoSuchFieldError
 * catch so a failed entry leaves its slot at 0 without stopping the rest.
 */
package unnamed;

public abstract class EnumSwitchMaps {
   /**
    * Holds the table sized by TriState's values, mapping indexes 0, 1 and 2 to 1, 2 and 3.
    */
   public static final int[] $SwitchMap$unnamed$NotificationSubscriptionState;

   static {
      int[] subscriptionMap = new int[NotificationSubscriptionState.values().length];
      try {
         subscriptionMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         subscriptionMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      int[] stateMap = new int[TriState.values().length];
      try {
         stateMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$NotificationSubscriptionState = stateMap;
   }
}
