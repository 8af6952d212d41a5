/*
 * Resolves a typeface from family, style, weight and variation through the owner's TypefaceSource.
 * A finished result is returned directly; otherwise a FontLoadCallback is pushed onto the owner's
 * callback chain and its current typeface is returned.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements ContentStore {
   public final TypefaceOwner owner;

   public TypefaceLoader(TypefaceOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      TypefaceFamily fontFamily = (TypefaceFamily)o;
      TypefaceStyle fontStyle = (TypefaceStyle)o1;
      TypefaceWeight fontWeight = (TypefaceWeight)o2;
      TypefaceVariation fontVariation = (TypefaceVariation)o3;
      TypefaceOwner owner = this.owner;
      PaintSpec source = owner.source;
      int weight = fontWeight.value;
      int variation = fontVariation.value;
      Result3 result = ((TypefaceSource)source).resolve(fontFamily, fontStyle, weight, variation);
      // taken while the font still loads
      if (!(result instanceof TypefaceResult)) {
         return (owner.callbacks = new FontLoadCallback(result, owner.callbacks)).getTypeface();
      }

      Object typeface = ((TypefaceResult) result).value;
      // A finished result must hold a non-null value, or a NullPointerException is thrown here.
      typeface.getClass();
      return (Typeface)typeface;
   }
}
