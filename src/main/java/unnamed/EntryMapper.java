/*
 * Callback that turns a key string into a display entry, with the kind byte choosing the output
 * type. Kind 0 builds a ResolvedEntry that also carries the label's alias and discriminator, and
 * any other kind builds a SimpleEntry. Both branches resolve the label through the shared cache
 * and resolver and take the avatar hash from the labels map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EntryMapper implements Callback3 {

   public final byte kind;
   public final Map labels;
   public final HashMap cache;
   public final FontResolver resolver;


   public EntryMapper(Map labels, HashMap cache, FontResolver resolver, byte kind) {
      this.kind = kind;
      this.labels = labels;
      this.cache = cache;
      this.resolver = resolver;
   }

   @Override
   public final Object map(Object value) {
      switch(this.kind) {
      case 0: {
         String key = (String)value;
         PeerLabel label = ChatListBuilder.resolveLabel(this.cache, this.resolver, key);
         String computedKey = label.computeKey();
         PeerEntity entity = (PeerEntity)this.labels.get(key);
         String avatarHash;
         // A key missing from labels yields a null avatar hash instead of failing.
         if(entity != null) {
            avatarHash = entity.avatarHash;
         } else {
            avatarHash = null;
         }

         return new ResolvedEntry(key, computedKey, avatarHash, label.alias, label.discriminator);
      }
      default: {
         String key = (String)value;
         PeerLabel label = ChatListBuilder.resolveLabel(this.cache, this.resolver, key);
         String computedKey = label.computeKey();
         PeerEntity entity = (PeerEntity)this.labels.get(key);
         String avatarHash;
         if(entity != null) {
            avatarHash = entity.avatarHash;
         } else {
            avatarHash = null;
         }

         return new SimpleEntry(key, computedKey, avatarHash);
      }
      }
   }
}
