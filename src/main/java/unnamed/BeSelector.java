/*
 * Chooses two WhepClient picks from a list. Among clients with a delay, it takes the first after
 * sorting with a ClientComparator. Among clients without a delay, it takes the one with the
 * highest latency. Both picks are wrapped in a HostActivity, and either may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BeSelector {
   public static final BeSelector instance = new BeSelector();

   public static HostActivity select(List whepClients) {
      whepClients.getClass();
      ArrayList var1 = new ArrayList();
      Iterator var2 = whepClients.iterator();

      Object var3;
      while (var2.hasNext()) {
         var3 = var2.next();
         if (((WhepClient) var3).delay != null) {
            var1.add(var3);
         }
      }

      // Only the delayed clients are sorted. The head of this sorted list becomes the first
      // HostActivity argument, or null when no client has a delay.
      List whepClientDelays = CollectionUtils.sortedWith((Iterable) var1, new ClientComparator((byte) 10));
      WhepClient firstNotNestedLesserThan = (WhepClient) CollectionUtils.getOrNull(1, whepClientDelays);
      WhepClient lastNotNestedGreaterThan = (WhepClient) CollectionUtils.firstOrNull(whepClientDelays);
      ArrayList var6 = new ArrayList();
      Iterator var7 = whepClients.iterator();

      while (var7.hasNext()) {
         var3 = var7.next();
         if (((WhepClient) var3).delay == null) {
            var6.add(var3);
         }
      }
      // This stays null when the list is empty or every client has a delay.
      var3 = null;
      Iterator var9 = var6.iterator();
      // Pick the client without a delay that has the highest latency.
      if (var9.hasNext()) {
         var3 = var9.next();
         if (var9.hasNext()) {
            long var10 = ((WhepClient) var3).latency;

            do {
               Object var12 = var9.next();
               long var13 = ((WhepClient) var12).latency;
               // The strict less-than keeps the earliest client on a latency tie; for example,
               // latencies 5, 9, 9 pick the second client.
               if (var10 < var13) {
                  var3 = var12;
                  var10 = var13;
               }
            } while (var9.hasNext());
         }
      }

      WhepClient highestDirectLatency = (WhepClient) var3;
      return new HostActivity(lastNotNestedGreaterThan, highestDirectLatency, (byte) 24);
   }
}
