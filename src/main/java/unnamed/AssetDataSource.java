/*
 * Serves bytes from the application's packaged assets through AssetManager, following an open,
 * read, close cycle. open turns the request's URI path into an asset name, skips to the requested
 * position and sets bytesRemaining. read then counts bytesRemaining down; a value of -1 means the
 * length is unknown. The base class is told of each phase through transferInitializing,
 * transferStarted, bytesTransferred and transferEnded. I/O failures surface as
 * CorruptStreamException with a numeric code.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
   public Uri uri;
   public InputStream inputStream;
   public long bytesRemaining;
   public boolean opened;
   public final AssetManager assets;

   public AssetDataSource(final Context context) {
      super(false);
      this.assets = context.getAssets();
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void close() throws CorruptStreamException {
      this.uri = null;

      try {
         InputStream stream = this.inputStream;
         if (stream != null) {
            stream.close();
         }
      } catch (IOException e) {
         throw new CorruptStreamException(2000, e);
      } finally {
         // The finally block clears the stream even when closing it fails, so a second close does
         // nothing. It resets opened so transferEnded fires at most once per successful open, and
         // never after a failed one.
         this.inputStream = null;
         if (this.opened) {
            this.opened = false;
            this.transferEnded();
         }
      }
   }

   @Override
   public final long open(final DataRequest dataSpec) {
      try {
         try {
            Uri uri = dataSpec.uri;
            long offset = dataSpec.position;
            this.uri = uri;
            String path = uri.getPath();
            // "/android_asset/fonts/a.ttf" and "/fonts/a.ttf" both become "fonts/a.ttf". The 15 is
            // the length of the "/android_asset/" prefix.
            if (path.startsWith("/android_asset/")) {
               path = path.substring(15);
            } else if (path.startsWith("/")) {
               path = path.substring(1);
            }

            this.transferInitializing();
            this.inputStream = this.assets.open(path, 1);
            long skipped = this.inputStream.skip(offset);
            // A short skip means the asset ends before the requested position.
            if (skipped < offset) {
               throw new CorruptStreamException(2008, null);
            }

            long length = dataSpec.length;
            if (length != -1L) {
               this.bytesRemaining = length;
            } else if ((this.bytesRemaining = this.inputStream.available()) == 2147483647L) {
               this.bytesRemaining = -1L;
            }
         } catch (CorruptStreamException e) {
            throw e;
         } catch (IOException e) {
            // FileNotFoundException, raised for a missing asset, gets its own code, separate from
            // other I/O errors.
            throw new CorruptStreamException(e instanceof FileNotFoundException ? 2005 : 2000, e);
         }

         // opened and transferStarted are reached only after every step above has succeeded.
         this.opened = true;
         this.transferStarted(dataSpec);
         return this.bytesRemaining;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws CorruptStreamException {
      if (length == 0) {
         return 0;
      }
      long remaining = this.bytesRemaining;
      if (remaining != 0L) {
         int read;
         try {
            // A read never asks for more than the bytes left. With 10 remaining and a 4096-byte
            // buffer, at most 10 are requested; with -1 remaining, the full length is asked for.
            int toRead = remaining != -1L ? (int) Math.min(remaining, length) : length;
            InputStream stream = this.inputStream;
            String platformValue = PlatformInfo.value;
            read = stream.read(buffer, offset, toRead);
         } catch (IOException e) {
            throw new CorruptStreamException(2000, e);
         }
         // Both end of stream and a count that has reached zero return -1. The count is
         // decremented only when it is known.
         if (read != -1) {
            long current = this.bytesRemaining;
            if (current != -1L) {
               this.bytesRemaining = current - read;
            }
            this.bytesTransferred(read);
            return read;
         }
      }
      return -1;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
