package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.Cipher;

/**
 * Gives each thread its own instance of a non-thread-safe object, chosen by variant;
 * SimpleDateFormat, Cipher and Random are kept per thread this way.
 */
public final class ThreadCipherCache extends ThreadLocal {
   public final byte variant;

   public ThreadCipherCache(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object initialValue() {
      byte variant = this.variant;
      switch (variant) {
         case 0:
            try {
               Cipher cipher = (Cipher) CipherProviders.CIPHER.policy.getInstance("AES/CTR/NoPadding");
               return cipher;
            } catch (GeneralSecurityException e) {
               // A missing algorithm becomes an unchecked exception on first get() in that thread.
               throw new IllegalStateException(e);
            }
         case 1:
            try {
               Cipher cipher = (Cipher) CipherProviders.CIPHER.policy.getInstance("AES/CTR/NOPADDING");
               return cipher;
            } catch (GeneralSecurityException e) {
               throw new IllegalStateException(e);
            }
         case 2:
            try {
               Cipher cipher = (Cipher) CipherProviders.CIPHER.policy.getInstance("AES/GCM/NoPadding");
               return cipher;
            } catch (GeneralSecurityException e) {
               throw new IllegalStateException(e);
            }
         case 3:
            try {
               Cipher cipher = (Cipher) CipherProviders.CIPHER.policy.getInstance("AES/GCM-SIV/NoPadding");
               // Only hand out the cipher when it passes the check; otherwise null.
               Cipher result;
               if (CipherChecks.isValid(cipher)) {
                  result = cipher;
               } else {
                  result = null;
               }
   
               // A null from here stays cached for this thread, since initialValue runs only once
               // per thread.
               return result;
            } catch (GeneralSecurityException e) {
               throw new IllegalStateException(e);
            }
         case 4:
            try {
               Cipher cipher = (Cipher) CipherProviders.CIPHER.policy.getInstance("AES/CTR/NoPadding");
               return cipher;
            } catch (GeneralSecurityException e) {
               throw new IllegalStateException(e);
            }
         case 5:
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Strict parsing rejects out-of-range fields such as day 32 instead of rolling them
            // over.
            format.setLenient(false);
            format.setTimeZone(Durations.UTC);
            return format;
         case 6:
            return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
         case 7:
            return new SimpleDateFormat("HH:mm:ss", Locale.US);
         case 8:
            return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
         case 9:
            return new Random();
         case 10:
            ScheduledExecutorService service;
            // The main thread uses the shared main executor, other looper threads get one posting
            // to their own looper, and threads without a looper get null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               service = AppUtilities.getMainExecutor();
            } else if (Looper.myLooper() != null) {
               Handler handler = new Handler(Looper.myLooper());
               service = new HandlerExecutor(handler);
            } else {
               service = null;
            }

            return service;
         default:
            try {
               Cipher cipher = (Cipher) CipherProviders.CIPHER.policy.getInstance("AES/ECB/NoPadding");
               return cipher;
            } catch (GeneralSecurityException e) {
               throw new IllegalStateException(e);
            }
      }
   }
}
