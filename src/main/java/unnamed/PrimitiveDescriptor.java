/*
 * Describes a named primitive serial kind that has no child elements. getElementsCount returns 0,
 * and every element accessor fails through throwNoElements with an IllegalStateException that
 * names the descriptor. Equality and hashing use name and kind.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.PrimitiveKind;

import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptor {

   public final String name;
   public final PrimitiveKind kind;

   public PrimitiveDescriptor(String name, PrimitiveKind kind) {
      this.name = name;
      this.kind = kind;
   }

   @Override
   public SerialKind getKind() {
      return this.kind;
   }

   @Override
   public int getElementIndex(String elementName) {
      // throwNoElements always throws, so the throw null after it is never reached; it only
      // satisfies the method's return type.
      this.throwNoElements();
      throw null;
   }

   @Override
   public String getSerialName() {
      return this.name;
   }

   @Override
   public int getElementsCount() {
      return 0;
   }

   @Override
   public String getElementName(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor that = (PrimitiveDescriptor)other;
            if(this.name.equals(that.name) && this.kind.equals(that.kind)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public void throwNoElements() {
      throw new IllegalStateException(CommonOps.appendAndBuild(new StringBuilder("Primitive descriptor "), this.name, " does not have elements"));
   }

   @Override
   public int hashCode() {
      // The kind hash is weighted by 31 and the name hash is added. These are the same fields
      // equals compares, so equal descriptors hash alike.
      return this.kind.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public List getElementAnnotations(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public boolean isElementOptional(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public String toString() {
      return "PrimitiveDescriptor(" + this.name + ")";
   }
}
