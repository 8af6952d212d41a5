/*
 * A message with two int fields, version (field 1) and keySize (field 2), built on
 * GeneratedMessage's generic machinery. The static block makes a single default instance and
 * registers it with the class. parseFrom, newBuilder and j all work from that instance, and j
 * answers the generic requests: the schema, a new instance, a builder, the default instance itself
 * and the shared parser.
 */
package unnamed;

public final class KeySettings extends GeneratedMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER  = 1;
    private static final KeySettings DEFAULT_INSTANCE;
    // Looked up by name through the message schema built in j().
    private int keySize_;
    private int version_;

   static {
      KeySettings defaultInstance = new KeySettings();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.v(KeySettings.class, defaultInstance);
   }

   public static KeySettings parseFrom(ByteString data, ExtensionRegistry registry) throws MessageParseException {
      return (KeySettings)GeneratedMessage.t(DEFAULT_INSTANCE, data, registry);
   }

   public static KeySettingsEditor newBuilder() {
      return (KeySettingsEditor)DEFAULT_INSTANCE.i();
   }

   /**
    * Writes straight into this message object rather than through a builder.
    */
   public final void setKeySize(int keySize) {
      this.keySize_ = keySize;
   }

   // Answers the generic message operations, selected by their ordinal.
   @Override
   public final Object j(int method) {
      switch(ExceptionUnwrapper.ordinal(method)) {
         case 0:
            return (byte)1;
         case 2:
            // These strings must spell the private field names exactly; renaming keySize_ or
            // version_ without changing this array breaks the schema.
            Object[] fields = new Object[]{"version_", "keySize_"};
            KeySettings defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema(defaultInstance, "", fields);
         case 3:
            return new KeySettings();
         case 4:
            return new KeySettingsEditor(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile PARSER is read again inside the lock, so
            // concurrent first calls create and publish only one parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(KeySettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LibraryLoader();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   public final int getVersion() {
      return this.version_;
   }
}
