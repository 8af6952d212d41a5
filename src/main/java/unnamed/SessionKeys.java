package unnamed;

public abstract class SessionKeys {
   /**
    * LocalViewModelStoreOwner.current, read through the Compose stand-in (see mf7): the owner the
    * composition has, or null where it has none.
    */
   public static ViewModelOwner getSession(Object composer) {
      return ViewModelOwners.current(composer);
   }
}
