/*
 * Builds, for a group id, a set drawn from several sources: the group's route entries, a default
 * host, an optional URL made from the prefix, and the extra tags, minus the defaults. Construction
 * splits the tags into extras and a strict flag and collects the relay ids. When strict is false,
 * both lookups return only the extras minus the defaults.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RouteFilter {
   public final Map routes;
   public final Set allowed;
   public final String prefix;
   public final Set defaults;
   public final Set extras;
   public final boolean strict;
   public final HashSet groupIds;

   public RouteFilter(Map routes, Set allowed, String prefix, Set tags, Set defaults, List relays) {
      routes.getClass();
      allowed.getClass();
      tags.getClass();
      defaults.getClass();
      relays.getClass();
      this.routes = routes;
      this.allowed = allowed;
      this.prefix = prefix;
      this.defaults = defaults;
      this.extras = VoiceAudioHelper.removeSupportedTags(tags);
      // strict decides whether filtering happens at all; without it, filterFor and filterForSet
      // ignore the routes and the allowed set.
      this.strict = VoiceAudioHelper.anySupportedTag(tags);
      HashSet var8 = new HashSet();
      Iterator var7 = relays.iterator();

      while (var7.hasNext()) {
         var8.add(((RelayInfo) var7.next()).id);
      }

      this.groupIds = var8;
   }

   public final Set filterFor(String var1) {
      var1.getClass();
      GroupConfig var2 = (GroupConfig) this.routes.get(var1);
      List var3;
      if (var2 != null) {
         var3 = var2.entries;
      } else {
         var3 = null;
      }

      // Whether var1 is allowed decides if the default host is added next to the filtered route
      // entries.
      boolean var4 = this.allowed.contains(var1);
      Set var9 = this.defaults;
      var9.getClass();
      Set var5 = this.extras;
      if (!this.strict) {
         return ChangedFlags.minus(var5, (Iterable) var9);
      }
      IntList var6 = new IntList();
      if (var3 != null) {
         var6.addAll(VoiceAudioHelper.filterLanguageTags(var3, var5, this.groupIds));
         if (!var4) {
            var6.add(SpoolServerRegistry.DEFAULT_HOST);
         }
      } else {
         // A group with no route config always gets the default host.
         var6.add(SpoolServerRegistry.DEFAULT_HOST);
      }

      String var7 = this.prefix;
      // The prefix URL is added only here; filterForSet has no such step.
      if (var7 != null) {
         HostPattern var11 = SpoolServerRegistry.HOST_PATTERN;
         var6.add(SpoolServerRegistry.buildSpoolWssUrl(var7));
      }

      var6.addAll((Collection) var5);
      // Defaults are subtracted last, so a default host listed in defaults is dropped even though
      // it was added above.
      return ChangedFlags.minus(ChangedFlags.build(var6), (Iterable) var9);
   }

   public final Set filterForSet(String var1, String var2, Set var3) {
      var1.getClass();
      var3.getClass();
      var2.getClass();
      GroupConfig var4 = (GroupConfig) this.routes.get(var1);
      List var6;
      if (var4 != null) {
         var6 = var4.entries;
      } else {
         var6 = null;
      }

      // Here the group counts as allowed only when var2 and every member of var3 are in allowed.
      // For example, with allowed {a,b}, var2 a and var3 {c}, it is not allowed.
      boolean var9 = this.allowed.containsAll(ChangedFlags.plus(var3, var2));
      Set var10 = this.defaults;
      var10.getClass();
      Set var7 = this.extras;
      if (!this.strict) {
         return ChangedFlags.minus(var7, (Iterable) var10);
      }
      IntList var8 = new IntList();
      if (var6 != null) {
         var8.addAll(VoiceAudioHelper.filterLanguageTags(var6, var7, this.groupIds));
         if (!var9) {
            var8.add(SpoolServerRegistry.DEFAULT_HOST);
         }
      } else {
         var8.add(SpoolServerRegistry.DEFAULT_HOST);
      }

      var8.addAll((Collection) var7);
      return ChangedFlags.minus(ChangedFlags.build(var8), (Iterable) var10);
   }
}
