package unnamed;

public abstract class SessionKeys {
   public static final Converter sessionKey = new Converter(new DispatchFunction3(ContextUtils.defaultContext, (byte)10));

   /**
    * Casts the resolved value; a non-Builder under sessionKey throws ClassCastException.
    */
   public static Builder getSession(ResolutionScope scope) {
      return (Builder)scope.resolve(sessionKey);
   }
}
