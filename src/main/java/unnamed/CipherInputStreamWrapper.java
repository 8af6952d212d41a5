/*
 * Wraps another FetchSource together with a cipher spec, key bytes and IV bytes taken from a
 * key-material holder, and hands out its own InputStream and OutputStream views in place of the
 * delegate's. The read and write streams are built lazily by StreamFactory instances tagged 0 and
 * 1, so neither exists until first use. closedFlag is shared by close and cancelRead. closeFlag
 * and cancelFlag are separate one-shot guards, so each path runs its side effects at most once.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;

public final class CipherInputStreamWrapper implements FetchSource {
   private static final EventTypeNames Companion = new EventTypeNames();
   public final FetchSource delegate;
   public final c36 keyStore;
   public final SealKey cipherSpec;
   public final byte[] keyBytes;
   public final byte[] ivBytes;
   public final Lazy readStream;
   public final Lazy writeStream;
   public final AtomicBoolean closedFlag;
   public volatile boolean cancelled;
   public final AtomicBoolean closeFlag;
   public final AtomicBoolean cancelFlag;
   public final AtomicReference cancelCallback;
   public volatile boolean finished;
   public final SealedFrameInputStream inputStreamView;
   public final SealedOutputStream outputStreamView;

   public CipherInputStreamWrapper(FetchSource delegate, NotificationBuilderHolder keyMaterial, c36 keyStore) {
      this.keyStore = keyStore;
      this.delegate = delegate;
      this.cipherSpec = (SealKey)keyMaterial.cipherSpec;
      this.keyBytes = (byte[])keyMaterial.keyBytes;
      this.ivBytes = (byte[])keyMaterial.ivBytes;
      tt5 mode = tt5.NONE;
      this.readStream = ContextRunner.lazy(mode, new StreamFactory(this, (byte)0));
      this.writeStream = ContextRunner.lazy(mode, new StreamFactory(this, (byte)1));
      this.closedFlag = new AtomicBoolean(false);
      this.closeFlag = new AtomicBoolean(false);
      this.cancelFlag = new AtomicBoolean(false);
      // Optional cancel callback; while it is null, cancelRead has nothing to invoke.
      this.cancelCallback = new AtomicReference<>(null);
      this.inputStreamView = new SealedFrameInputStream(this);
      this.outputStreamView = new SealedOutputStream(this);
   }

   public static final EventTypeNames getCompanion() {
      return Companion;
   }

   @Override
   public InputStream getInputStream() {
      return this.inputStreamView;
   }

   @Override
   public OutputStream getOutputStream() {
      return this.outputStreamView;
   }

   @Override
   public void close() {
      // compareAndSet makes close idempotent: only the first caller sets closedFlag and closes the
      // delegate, and later calls return at once.
      if (!this.closeFlag.compareAndSet(false, true)) {
         return;
      } else {
         this.closedFlag.set(true);
         this.delegate.close();
      }
   }

   /**
    * Marks the wrapper cancelled and closed without closing the delegate; a callback found in
    * cancelCallback at that moment runs only on the first cancellation.
    */
   public final void cancelRead() {
      this.cancelled = true;
      this.closedFlag.set(true);
      if (this.cancelFlag.compareAndSet(false, true)) {
         fe4 callback = (fe4)this.cancelCallback.get();
         if (callback != null) {
            callback.a();
         }
      }

   }
}
