/*
 * Abstract PropertyReferenceBase subclass passing receiver, owner, name, signature and flags
 * straight to its parent.
 */
package unnamed;

public abstract class zh4 extends PropertyReferenceBase {
   public zh4(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
