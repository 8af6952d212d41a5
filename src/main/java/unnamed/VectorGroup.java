/*
 * Node of a vector image tree that holds a group's name, rotation, pivot, scale and translation,
 * its clip path data and its child nodes. equals and hashCode cover every field. iterator returns
 * a new VectorGroupIterator over this group on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorNode implements Iterable, VectorMarker {
   public final String name;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translateX;
   public final float translateY;
   public final List clipPathData;
   public final ArrayList children;

   /**
    * children is kept by reference, so adding to or removing from that list after construction
    * changes equals and hashCode.
    */
   public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, ArrayList children) {
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translateX = translateX;
      this.translateY = translateY;
      this.clipPathData = clipPathData;
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof VectorGroup) {
            VectorGroup group = (VectorGroup)other;
            String otherName = group.name;
            // Floats are compared with ==, so 0.0 equals -0.0 and a NaN field makes a group
            // unequal to a separate copy. The same reference still matches through the first
            // check.
            if (Equality.areEqual(this.name, otherName) && this.rotation == group.rotation && this.pivotX == group.pivotX && this.pivotY == group.pivotY && this.scaleX == group.scaleX && this.scaleY == group.scaleY && this.translateX == group.translateX && this.translateY == group.translateY && Equality.areEqual(this.clipPathData, group.clipPathData) && this.children.equals(group.children)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds in the name and then the seven floats in declaration order, then the clip data, and
      // adds the children's hash last. A null name throws NullPointerException.
      int result = this.name.hashCode() * 31;
      result = AtomicHashUtil.hashFloat(this.rotation, result, 31);
      result = AtomicHashUtil.hashFloat(this.pivotX, result, 31);
      result = AtomicHashUtil.hashFloat(this.pivotY, result, 31);
      result = AtomicHashUtil.hashFloat(this.scaleX, result, 31);
      result = AtomicHashUtil.hashFloat(this.scaleY, result, 31);
      result = AtomicHashUtil.hashFloat(this.translateX, result, 31);
      result = AtomicHashUtil.hashFloat(this.translateY, result, 31);
      result = Hashing.hashList(this.clipPathData, result, 31);
      return this.children.hashCode() + result;
   }

   @Override
   public final Iterator iterator() {
      return new VectorGroupIterator(this);
   }
}
