/*
 * Navigation argument type for values whose class implements Parcelable or Serializable, checked
 * once in the constructor. Reading returns the raw Bundle entry, writing picks putParcelable or
 * putSerializable by the value's runtime type, and two instances are equal exactly when they wrap
 * the same class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends gm7 {
   public final Class type;

   public ParcelableNavType(Class type) {
       super(true);
       // A class assignable to neither interface never yields an instance: the constructor ends by
       // throwing.
       if (Parcelable.class.isAssignableFrom(type) || Serializable.class.isAssignableFrom(type)) {
           this.type = type;
       } else {
           ErrorUtils.fail(type, " does not implement Parcelable or Serializable.");
           throw null;
       }
   }

   @Override
   public final Object a(String str, Bundle bundle) {
       // getClass throws NullPointerException on a null bundle before the lookup.
       bundle.getClass();
       return bundle.get(str);
   }

   @Override
   public final String b() {
       return this.type.getName();
   }

   @Override
   public final Object d(String str) {
       throw new UnsupportedOperationException("Parcelables don't support default values.");
   }

   @Override
   public final void e(Bundle bundle, String str, Object obj) {
       str.getClass();
       // cast throws ClassCastException when obj is non-null and not of the wrapped type, so
       // nothing is written in that case.
       this.type.cast(obj);
       // A null value goes through putParcelable, so it is stored as a null Parcelable.
       if (obj == null || (obj instanceof Parcelable)) {
           bundle.putParcelable(str, (Parcelable) obj);
       } else if (obj instanceof Serializable) {
           bundle.putSerializable(str, (Serializable) obj);
       }
   }

   @Override
   public final boolean equals(Object obj) {
       if (this == obj) {
           return true;
       }
       if (obj != null && ParcelableNavType.class.equals(obj.getClass())) {
           return this.type.equals(((ParcelableNavType) obj).type);
       }
       return false;
   }

   @Override
   public final int hashCode() {
       return this.type.hashCode();
   }
}
