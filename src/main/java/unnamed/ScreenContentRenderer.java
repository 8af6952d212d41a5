package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;

import app.valtalio.knit.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Two-argument callback whose body is picked by {@code variant}; most variants
 * re-invoke a composable with the two captured values.
 */
public final class ScreenContentRenderer implements ve4 {
   public final byte variant;
   public final Object first;
   public final Object second;

   /**
    * Stores the variant and the two values that m passes back to the selected body.
    */
   public ScreenContentRenderer(Object first, Object second, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   /**
    * Same as the other constructor; the int argument is not stored.
    */
   public ScreenContentRenderer(byte variant, int ignored, Object first, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object m(Object arg1, Object arg2) {
      byte variant = this.variant;
      Unit unit = zhb.a;
      // The variants files of this version create stay (8, the profile's sections, 13 to 16, the settings rows, and 19, the default now); the
      // others wait in the piece ScreenContentRenderer.2.java, 2 and 12 until the listed MediaUiUtils and RelayUtils
      // that create them build.
      switch (variant) {
         case 8:
            FlagValues.ProfileDetailsSection((ProfileDetailsUiState)this.first, (fe4)this.second, (cg4)arg1, ju9.q(49));
            return unit;
         case 13:
            SettingsSectionsKt.loraRow((LoraState)this.first, (fe4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 14:
            SettingsSectionsKt.relaysRow((RelaysState)this.first, (fe4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 15:
            SettingsSectionsKt.profileRow((ProfileState)this.first, (fe4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 16:
            SettingsSectionsKt.callsRow((CallsState)this.first, (fe4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         default: {
            TranslationInstaller installer = (TranslationInstaller)this.first;
            LinkedHashMap map = (LinkedHashMap)this.second;
            String key = (String)arg1;
            SttFile modelFile = (SttFile)arg2;
            try {
               // The caller receives an open stream and must close it.
               return new FileInputStream(installer.slotFor((TranslationDirection)oh6.o0(key, map)).store.fileFor(modelFile));
            } catch (FileNotFoundException e) {
               // m declares no checked exceptions, so the FileNotFoundException is rethrown
               // unchecked.
               throw sneakyThrow(e);
            }
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is never checked and the original exception propagates. The
      // return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
