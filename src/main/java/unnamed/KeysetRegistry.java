/*
 * Looks up registered converters between key or parameter objects and their serialized forms. The
 * constructor copies each of the four maps into an unmodifiable map, so the registry's contents
 * are fixed once built. Serializing is keyed by the runtime class of the object given, while
 * parsing is keyed by the type string carried in the serialized form. Each method throws
 * GeneralSecurityException when nothing is registered under its key, instead of returning null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeysetRegistry
   implements KeysetRegistryApi {
   public final Map keySerializers;
   public final Map parametersSerializers;
   public final Map keyParsers;
   public final Map parametersParsers;

   public KeysetRegistry(HashMap keySerializers, HashMap parametersSerializers, HashMap keyParsers, HashMap parametersParsers) {
      // Copying before wrapping matters, because an unmodifiable wrapper alone would still show
      // later edits made through the caller's HashMap.
      this.keySerializers = Collections.unmodifiableMap(new HashMap<>(keySerializers));
      this.parametersSerializers = Collections.unmodifiableMap(new HashMap<>(parametersSerializers));
      this.keyParsers = Collections.unmodifiableMap(new HashMap<>(keyParsers));
      this.parametersParsers = Collections.unmodifiableMap(new HashMap<>(parametersParsers));
   }

   @Override
   public final w28 parseParameters(KeysetPrimitive serialization) throws GeneralSecurityException {
      // The type field must hold a String; any other value throws ClassCastException before the
      // lookup is tried.
      String keyType = (String) serialization.typeUrl;
      fn8 parser = (fn8)this.parametersParsers.get(keyType);
      if (parser == null) {
         throw new GeneralSecurityException(
            StringConcat.join("No Parameters Parser for requested key type ", keyType, " available")
         );
      }

      return parser.a(serialization);
   }

   @Override
   public final KeysetPrimitive serializeParameters(w28 parameters) throws GeneralSecurityException {
      // The lookup uses the exact runtime class, so a subclass of a registered class finds no
      // serializer unless it is registered itself.
      Class keyClass = parameters.getClass();
      gn8 serializer = (gn8)this.parametersSerializers.get(keyClass);
      if (serializer == null) {
         throw new GeneralSecurityException(
            StringConcat.join("No Key Format serializer for ", String.valueOf(keyClass), " available")
         );
      }

      return serializer.b(parameters);
   }

   @Override
   public final o70 serializeKey(CryptoPrimitive key) throws GeneralSecurityException {
      Class keyClass = key.getClass();
      fb serializer = (fb)this.keySerializers.get(keyClass);
      if (serializer == null) {
         throw new GeneralSecurityException(
            StringConcat.join("No Key serializer for ", String.valueOf(keyClass), " available")
         );
      }

      return serializer.a(key);
   }

   @Override
   public final CryptoPrimitive parseKey(o70 serialization) throws GeneralSecurityException {
      String keyType = (String) serialization.a;
      ParserKind parser = (ParserKind)this.keyParsers.get(keyType);
      if (parser == null) {
         throw new GeneralSecurityException(
            StringConcat.join("No Key Parser for requested key type ", keyType, " available")
         );
      }

      return parser.parse(serialization);
   }
}
