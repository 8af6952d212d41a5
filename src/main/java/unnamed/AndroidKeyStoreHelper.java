/*
 * Looks up and creates keys in the Android KeyStore provider. The constructor records whether the
 * device reports the StrongBox keystore feature. listAliases filters the stored aliases against a
 * query, and generateKeyPair creates a new key pair under a given alias. The static methods share
 * no state with instances, so the recorded flag matters only when a caller reads it and passes it
 * into generateKeyPair.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public final class AndroidKeyStoreHelper {
   private static final AndroidKeyStoreCompanion Companion = new AndroidKeyStoreCompanion();
   public final boolean strongBoxSupported;

   public AndroidKeyStoreHelper(PackageManager pm) {
      // This is read once at construction, so a later change in reported device features is not
      // seen by this instance.
      this.strongBoxSupported = pm.hasSystemFeature("android.hardware.strongbox_keystore");
   }

   public static ArrayList<String> listAliases(String query) {
      try {
         KeyStore store = KeyStore.getInstance("AndroidKeyStore");
         // A KeyStore must be loaded before its aliases can be read, and the Android provider
         // takes a null parameter here.
         store.load(null);
         Enumeration aliases = store.aliases();
         ArrayList all = Collections.list(aliases);
         ArrayList matching = new ArrayList();
         Iterator iterator = all.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object item = iterator.next();
               String alias = (String)item;
               // StringMatcher decides each match, with false as its third argument. Aliases that
               // fail are skipped, and the order from the store is kept.
               if (!StringMatcher.matches(alias, query, false)) {
                  continue;
               }

               matching.add(item);
               continue;
            }

            return matching;
         }
      } catch (Exception e) {
         // Any failure, from opening the store through matching, yields null rather than an empty
         // list, so callers must check for null.
         return null;
      }
   }

   public static KeyPair generateKeyPair(String alias, boolean strongBox) throws InvalidAlgorithmParameterException,
         NoSuchAlgorithmException, NoSuchProviderException {
      // setIsStrongBoxBacked only requests hardware backing; if it is true on a device without
      // StrongBox, key generation throws.
      KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder(alias, 4)).setAlgorithmParameterSpec(new ECGenParameterSpec("")).setDigests(new String[]{"SHA-256"}).setIsStrongBoxBacked(strongBox).build();
      KeyPairGenerator generator = KeyPairGenerator.getInstance("", "AndroidKeyStore");
      generator.initialize(spec);
      KeyPair pair = generator.generateKeyPair();
      return pair;
   }
}
