/*
 * Key that records what uses an entry, with an optional XML usage node; it orders keys by that
 * usage and prints a short description. getUsage counts a usage only while the node has an owner,
 * and compareTo and toString both read the usage through it. The static default key is created
 * once, when the class loads.
 */
package unnamed;

public final class UsedByKey extends FlaggedEntry implements Comparable {
   public static final Dispatcher3 DEFAULT_KEY;
   public Object usedBy;
   public XmlChild usage;

   public UsedByKey(boolean flag) {
      super(flag);
   }

   public final XmlChild getUsage() {
      XmlChild usage = this.usage;
      // A usage whose owner is null counts as absent, so it drops out of comparison and printing.
      if (usage != null && usage.owner != null) {
         usage = this.usage;
      } else {
         usage = null;
      }

      return usage;
   }

   public final boolean hasUsedBy() {
      Object usedBy = this.usedBy;
      boolean empty;
      // usedBy counts as absent when it is null or an empty ItemList, and as present for any other
      // object.
      if (usedBy == null) {
         empty = true;
      } else if (usedBy.getClass() == ItemList.class) {
         empty = ((ItemList)usedBy).isEmpty();
      } else {
         empty = false;
      }

      // XOR with true negates the flag.
      return empty ^ true;
   }

   @Override
   public final int compareTo(Object o) {
      UsedByKey other = (UsedByKey)o;
      // A null argument sorts after this key, since compareTo returns -1. A non-UsedByKey argument
      // throws ClassCastException at the cast above.
      if (other == null) {
         return -1;
      } else {
         int result;
         if (other != this) {
            BufferNode first = this.getUsage();
            BufferNode second = other.getUsage();
            // Keys with and without a usage are first separated by comparing their null flags. Ids
            // are compared only when both keys have a usage; two keys without one compare equal.
            result = CachedIcons.compareBooleans(first == null, second == null);
            if (result != 0) {
               // nullness decides the order
            } else if (first != null && second != null) {
               result = CachedIcons.compareValues(first.id, second.id);
            } else {
               result = 0;
            }
         } else {
            result = 0;
         }

         return result;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("USED-BY=");
      builder.append(MeshControls.describe(this.usedBy));
      builder.append('{');
      XmlChild usage = this.getUsage();
      // The label is the usage name serialized to XML text when that works. It falls back to the
      // raw name, and then to this.id when there is no name.
      String label = null;
      if (usage != null) {
         String name = usage.name;
         if (name != null) {
            ResolveContext context = usage.context;
            if (context != null) {
               Node node = ValueWrapper.serializeToXml(name, context);
               if (node != null) {
                  label = node.toText(false);
               } else {
                  label = name;
               }
            } else {
               label = name;
            }
         }
      }

      if (label != null) {
         builder.append(label);
      } else {
         builder.append(this.id);
      }

      // After a colon, the flags are formatted by toHexString with width 8.
      builder.append(':').append(FlagFormatter.toHexString(this.flags, 8));
      builder.append('}');
      return builder.toString();
   }

   static {
      DEFAULT_KEY = new Dispatcher3((byte)24);
   }
}
