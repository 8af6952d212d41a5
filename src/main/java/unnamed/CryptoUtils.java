/*
 * Static AES helpers: one builds a GCM parameter spec, or an IvParameterSpec on Android API 19 and
 * below, one wraps key bytes in an AES SecretKeySpec, and one returns the Cipher held in the
 * shared cipherHolder.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
   public static final ThreadCipherCache cipherHolder = new ThreadCipherCache((byte)2);

   public static AlgorithmParameterSpec gcmParameterSpec(byte[] data, int offset, int length) {
      Integer apiLevel = null;
      Charset charset = xb7.a;
      String vendor = System.getProperty("java.vendor");
      // The API level is read only when java.vendor equals the Android value; on any other JVM
      // apiLevel stays null and the GCM branch is taken.
      if (Objects.equals(vendor, "The Android Project")) {
         apiLevel = ct.m();
      }

      // Android API level 19 and below gets a plain IvParameterSpec
      if (apiLevel != null && apiLevel <= 19) {
         return new IvParameterSpec(data, offset, length);
      } else {
         // 128 is the authentication tag length in bits.
         return new GCMParameterSpec(128, data, offset, length);
      }
   }

   public static SecretKeySpec aesKey(byte[] keyBytes) {
      // keyBytes.length is passed to nc7.a before the key spec is created, and a null array fails
      // here on the length access.
      nc7.a(keyBytes.length);
      return new SecretKeySpec(keyBytes, "AES");
   }

   public static Cipher cipher() {
      return (Cipher)cipherHolder.get();
   }
}
