/*
 * Runs one of three loads as a Callable, chosen by kind. Kind 0 reads a content Uri fully into
 * memory and decodes it into a bitmap using the decoder's options and maxSize. Kind 1 forwards an
 * EGL context and an int array to EglThread.a. Any other kind calls TranslateJni.nativeLoad with
 * three file paths resolved through a map.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.valtalio.translatenative.TranslateJni;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import org.webrtc.EglBase;
import org.webrtc.EglThread;

public final class LoaderTask implements Callable {
   public final byte kind;
   public final Object arg1;
   public final Object arg2;

   /**
    * arg1 and arg2 are cast inside call according to kind, so their types must match the kind
    * given here.
    */
   public LoaderTask(Object var1, Object var2, byte var3) {
      this.kind = var3;
      this.arg1 = var1;
      this.arg2 = var2;
   }

   @Override
   public final Object call() throws IOException {
      byte kind = this.kind;
      Object v1 = this.arg2;
      Object v0 = this.arg1;

      switch(kind) {
      case 0:
         {
         ImageDecoder2 d = (ImageDecoder2)v0;
         Uri u = (Uri)v1;
         // Each call creates a fresh data source.
         DataSource3 source = d.context.createDataSource();
         BitmapFactory.Options options = d.decodeOptions;
         int maxSize = d.maxSize;
         ContentDataSource reader;
         Bitmap bitmap;
         // Open, read and decode share one try. Any failure closes the source and rethrows, and on
         // success the source is closed after decoding.
         try {
            SourceSpec spec = new SourceSpec(u, 1, null, Collections.EMPTY_MAP, 0L, -1L, 0);
            reader = (ContentDataSource)source;
            reader.open(spec);

            // The buffer starts at 1024 bytes and doubles whenever a read fills it, so the next
            // read asks for at least one byte. For example, 2 500 bytes grow it 1024 → 2048 →
            // 4096, and the copy trims it to 2 500.
            byte[] arr = new byte[1024];
            int tot = 0;

            int count;
            do {
               count = reader.read(arr, tot, arr.length - tot);
               // A return of -1 ends the data.
               if(count == -1) break;
               tot += count;
               if(tot == arr.length) arr = Arrays.copyOf(arr, arr.length << 1);
            } while (true);

            byte[] bits = Arrays.copyOf(arr, tot);
            bitmap = ComposeHelpers.decodeBitmapRotated(bits, bits.length, options, maxSize);
         } catch (Throwable e) {
            ((ContentDataSource)source).close();
            throw e;
         }
         reader.close();
         return bitmap;
         }
      case 1:
         return EglThread.a((EglBase.Context)v0, (int[])v1);
      default:
         // The map turns each of the direction's three file keys into a File, and their paths are
         // passed with 6 and the direction's flags.
         LinkedHashMap runofileMap = (LinkedHashMap)v0;
         TranslationDirection direc = (TranslationDirection)v1;
         return TranslateJni.nativeLoad(((File)MapBuilders.resolve(direc.alphasFile, runofileMap)).getPath(), ((File)MapBuilders.resolve(direc.vocabFile, runofileMap)).getPath(), ((File)MapBuilders.resolve(direc.shortlistFile, runofileMap)).getPath(), 6, direc.flags);
      }
   }
}
