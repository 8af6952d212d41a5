/*
 * A singleton property reference to LinkSealHolder's linkSeal flag. get casts the row and reads
 * the field directly, and getOwner returns this same reference.
 */
package unnamed;

public final class LinkSealProperty extends PropertyRefBase implements Logger2 {
    public static final LinkSealProperty INSTANCE = new LinkSealProperty(CallableRefs.NO_RECEIVER, LinkSealHolder.class, "linkSeal", "getLinkSeal()Z", 0);

    public LinkSealProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

  @Override
  public final OwnerClass getOwner() {
    ReflectionSupport.factory.getClass();
    return this;
  }

  @Override
  public final Object get(Object row) {
    return ((LinkSealHolder) row).linkSeal;
  }
}
