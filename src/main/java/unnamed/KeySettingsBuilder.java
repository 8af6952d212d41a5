/*
 * A builder over a GeneratedMessage default instance that forwards key size and key format edits
 * to the instance it wraps, which it views as a KeySpec.
 */
package unnamed;

public final class KeySettingsBuilder extends BaseBuilder implements Buildable {
   @Override
   public final GeneratedMessage getDefaultInstance() {
      return this.defaultInstance;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   public final void setKeySize(int keySize) {
      // Each setter calls ensureMutable before writing to the wrapped instance.
      this.ensureMutable();
      ((KeySpec)this.instance).setKeySize(keySize);
   }

   public final void setKeyFormat(KeyFormat value) {
      this.ensureMutable();
      ((KeySpec)this.instance).setKeyFormat(value);
   }

   public KeySettingsBuilder(GeneratedMessage defaultInstance) {
      super(defaultInstance);
   }
}
