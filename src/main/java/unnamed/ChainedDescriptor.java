/*
 * Describes a named element with a fixed number of children, always reporting
 * DescriptorKindHolder.INSTANCE as its kind. The child array is built lazily by a ChildrenProvider
 * that is given the count, the name and this descriptor, and getChild indexes into it. equals,
 * hashCode and toString all combine the name with the children, so two descriptors with the same
 * name but different children differ.
 */
package unnamed;

import kotlin.Lazy;

public final class ChainedDescriptor extends DescriptorBase {
   public final DescriptorKindHolder kind = DescriptorKindHolder.INSTANCE;
   public final Lazy children;

   public ChainedDescriptor(String name, int elementCount) {
      super(name, null, elementCount);
      ChildrenProvider provider = new ChildrenProvider(elementCount, name, this);
      this.children = new Lazy(provider);
   }

   @Override
   public final DescriptorKind getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof Annotated) {
            Annotated descriptor = (Annotated) other;
            // Equality needs three things: the other side has this exact kind instance, the names
            // are equal, and the keys from Objects2.keyOf are equal.
            if (descriptor.getKind() == DescriptorKindHolder.INSTANCE && this.name.equals(descriptor.getName()) && Objects2.equal(Objects2.keyOf(this), Objects2.keyOf(descriptor))) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      ChildIterator iterator = new ChildIterator(this);
      int result = 1;
      while (iterator.hasNext()) {
         String element = (String) iterator.next();
         // This is the usual list-hash recurrence over the child names, with null counting as 0;
         // for children "a" and "b", result = (1*31 + 97)*31 + 98 = 4066, and the name hash is
         // then mixed in as nameHash*31 + 4066.
         result = result * 31 + (element != null ? element.hashCode() : 0);
      }

      return nameHash * 31 + result;
   }

   @Override
   public final Annotated getChild(int index) {
      // An index outside 0..elementCount-1 fails with the array's ArrayIndexOutOfBoundsException
      // when the lazily built array is read.
      return ((Annotated[]) this.children.getValue())[index];
   }

   @Override
   public final String toString() {
      return CollectionFlattenKt.joinToString(new DescriptorChildren(this), ", ", this.name.concat("("), ")", null, 56);
   }
}
