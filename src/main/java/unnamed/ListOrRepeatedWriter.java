/*
 * ParentNode with two behaviours chosen by kind: 0 from the FlowMarker constructor, 1 from the
 * CountList one. On attach both size the children to the source's count before visiting; kind 1
 * visits each OffsetEntry child itself, does its own resizing, skips updateChildren and reports as
 * a container, while kind 0 writes the child count back to its source after each update and
 * invalidates the cache.
 */
package unnamed;

public class ListOrRepeatedWriter extends ParentNode {
   public final byte kind;
   public final CountSource source;

   public ListOrRepeatedWriter(FlowMarker marker, CountSource source) {
      super(marker);
      this.kind = 0;
      this.source = source;
   }

   public ListOrRepeatedWriter(CountList source) {
      super(OffsetEntry.TYPE_MEDIUM);
      this.kind = 1;
      this.source = source;
   }

   private final void init() {
   }

   @Override
   public void onAttach(NodeVisitor visitor) {
      switch (this.kind) {
      case 0:
         this.ensureSize(this.source.get());
         this.visitChildren(visitor);
         return;
      default: {
         // Kind 1 reads the count field directly instead of calling get(); the cast matches what
         // the CountList constructor stored.
         int count = ((CountList) this.source).count;
         this.ensureSize(count);

         for (int i = 0; i < count; ++i) {
            ((OffsetEntry) this.getChild(i)).accept(visitor);
         }

         return;
      }
      }
   }

   @Override
   public final boolean isContainer() {
      switch (this.kind) {
      case 1:
         return true;
      default:
         return super.isContainer();
      }
   }

   @Override
   public final void onAfterUpdate() {
      switch (this.kind) {
      case 0:
         int size = this.children.size();
         this.source.setCount(size);
         this.invalidateCache();
         return;
      default:
         super.onAfterUpdate();
      }
   }

   @Override
   public final void updateChildren() {
      switch (this.kind) {
      case 1:
         return;
      default:
         super.updateChildren();
      }
   }

   @Override
   public void ensureSize(int size) {
      switch (this.kind) {
      case 1:
         // Resizing passes false, and the new size is written back so the CountList count always
         // matches the child count.
         this.resize(size, false);
         ((CountList) this.source).setCount(size);
         return;
      default:
         super.ensureSize(size);
      }
   }
}
