/*
 * A mutable map over a persistent hash trie whose root is a MapSlots node. Edits call MapSlots
 * methods that return the new root and receive this builder. Each call clears or records
 * removedValue or count beforehand and reads it afterward, so the nodes are expected to update
 * those through the builder. build turns the current root and count into a Policy, and
 * Map-interface lookups accept only StateProvider2 keys.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotMapBuilder extends AbstractMap implements Map, MutableMapMarker {
   /**
    * Cleared before each put or removeKey and read back afterward, giving the prior value or null.
    */
   public Object removedValue;
   public int modCount;
   public MixedHelper editToken = new MixedHelper((byte)4);
   public MapSlots root;
   public int count;
   public Policy builder;

   @Override
   public final Object remove(Object key) {
      // Keys that are not StateProvider2 return null without touching the trie.
      if (!(key instanceof StateProvider2)) {
         return null;
      }
      return removeKey(key);
   }

   public SnapshotMapBuilder(Policy builder) {
      this.root = builder.root;
      this.count = builder.count;
      this.builder = builder;
   }

   /**
    * Roots are compared by identity. If no edit has replaced the root since the last build, the
    * same Policy is returned; otherwise a new Policy is made from root and count, and editToken is
    * renewed.
    */
   public final Policy build() {
      MapSlots currentRoot = this.root;
      Policy built = this.builder;
      if (currentRoot != built.root) {
         this.editToken = new MixedHelper((byte)4);
         built = new Policy(this.root, this.count);
      }

      this.builder = built;
      return built;
   }

   /**
    * A null key uses hash 0, here and in every other trie call.
    */
   public final boolean hasKey(Object key) {
      return this.root.containsAt(key != null ? key.hashCode() : 0, 0, key);
   }

   public final Object lookup(Object key) {
      return this.root.getAt(key != null ? key.hashCode() : 0, 0, key);
   }

   @Override
   public final void clear() {
      // Clearing also goes through setSize, so modCount still advances.
      this.root = MapSlots.EMPTY;
      this.setSize(0);
   }

   @Override
   public final boolean containsKey(Object key) {
      if (!(key instanceof StateProvider2)) {
         return false;
      }
      return hasKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      // Values that are not ResultFactory4 give false without a scan; the others go through
      // AbstractMap, which walks entrySet.
      if (!(value instanceof ResultFactory4)) {
         return false;
      }
      return super.containsValue(value);
   }

   public final Object removeKey(Object key) {
      this.removedValue = null;
      // A null node from the trie means it became empty, so root falls back to MapSlots.EMPTY.
      MapSlots newNode = this.root.removeKeyAt(key != null ? key.hashCode() : 0, key, 0, this);
      this.root = newNode == null ? MapSlots.EMPTY : newNode;
      return this.removedValue;
   }

   /**
    * Every size change goes through here, so modCount advances along with count.
    */
   public final void setSize(int newSize) {
      this.count = newSize;
      ++this.modCount;
   }

   @Override
   public final Set entrySet() {
      return new ViewCollection(this, (byte)0);
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof StateProvider2)) {
         return null;
      }
      return lookup(key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // Keys that are not StateProvider2 get defaultValue directly; the others use Map's default,
      // which calls get and then containsKey.
      if (!(key instanceof StateProvider2)) {
         return defaultValue;
      }
      return super.getOrDefault(key, defaultValue);
   }

   @Override
   public final Set keySet() {
      return new ViewCollection(this, (byte)1);
   }

   @Override
   public final Object put(Object key, Object value) {
      this.removedValue = null;
      // Returns the value the key held before, or null if the key was new.
      this.root = this.root.putAt(key != null ? key.hashCode() : 0, key, value, 0, this);
      return this.removedValue;
   }

   /**
    * Persistent maps, or another builder that is built first, are merged node by node. The new
    * size is the old size plus the other's size minus the shared keys counted in overlap: 5
    * entries merged with 4, 2 of them shared, gives 7. Any other map falls back to a put for each
    * entry.
    */
   @Override
   public final void putAll(Map from) {
      MapStore other = null;
      if (from instanceof MapStore) {
         other = (MapStore)from;
      } else if (from instanceof SnapshotMapBuilder) {
         other = ((SnapshotMapBuilder)from).build();
      }

      if (other != null) {
         IntCounter intersectionCounter = new IntCounter();
         intersectionCounter.overlap = 0;
         int oldSize = this.count;
         this.root = this.root.putAllAt(other.root, 0, intersectionCounter, this);
         int newSize = other.count + oldSize - intersectionCounter.overlap;
         // setSize is skipped when the size stays the same, so merging only existing keys leaves
         // modCount unchanged.
         if (oldSize != newSize) {
            this.setSize(newSize);
         }
         return;
      }

      super.putAll(from);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      // Success is judged by whether count changed during the trie call.
      int oldSize = this.count;
      MapSlots newNode = this.root.removeEntryAt(key != null ? key.hashCode() : 0, key, value, 0, this);
      this.root = newNode == null ? MapSlots.EMPTY : newNode;
      return oldSize != this.count;
   }

   @Override
   public final int size() {
      return this.count;
   }

   @Override
   public final Collection values() {
      return new ValueCollection(this, (byte)1);
   }
}
