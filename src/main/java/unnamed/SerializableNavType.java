/*
 * Navigation argument type that stores values of a Serializable class in a Bundle under a key,
 * checking the class at construction. Instances are equal, and hash, by their value class alone.
 * String default values are not supported.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends ArgumentType {
   public final Class valueClass;

   /**
    * Passes false to the base type and, unlike the one-argument constructor, accepts enum classes.
    */
   public SerializableNavType(Class type, int marker) {
      super(false);
      if (!Serializable.class.isAssignableFrom(type)) {
         TypeErrors.reject(type, " does not implement Serializable.");
         throw null;
      }
      this.valueClass = type;
   }

   /**
    * Passes true to the base type and rejects both non-Serializable and enum classes.
    */
   public SerializableNavType(Class type) {
      super(true);
      if (!Serializable.class.isAssignableFrom(type)) {
         TypeErrors.reject(type, " does not implement Serializable.");
         throw null;
      }
      if (type.isEnum()) {
         TypeErrors.reject(type, " is an Enum. You should use EnumType instead.");
         throw null;
      }
      this.valueClass = type;
   }

   @Override
   public final Object get(String key, Bundle bundle) {
      return (Serializable)bundle.get(key);
   }

   @Override
   public String getName() {
      return this.valueClass.getName();
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      Serializable serializable = (Serializable)value;
      // The cast only checks the value: a value of another class throws ClassCastException before
      // anything is stored.
      this.valueClass.cast(serializable);
      bundle.putSerializable(key, serializable);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SerializableNavType)) {
         return false;
      } else {
         Class otherClass = ((SerializableNavType)other).valueClass;
         return this.valueClass.equals(otherClass);
      }
   }

   @Override
   public Serializable parseValue(String value) {
      throw new UnsupportedOperationException("Serializables don't support default values.");
   }

   @Override
   public final int hashCode() {
      return this.valueClass.hashCode();
   }
}
