/*
 * A single BinaryFunction that renders one of several text composables, each given a Composer and
 * an int of change flags. Cases 5 and 20 show the stored text directly, case 5 as a padded
 * full-width title in the title style. Cases 15 and 17 first insert the text into a
 * profile-removal string resource.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;

// switchId selects which composable or peer filter this lambda stands for.
public final class StringContentLambda2 implements BinaryFunction {
   public final byte switchId;
    public final String text;

    public StringContentLambda2(String text, int flags, byte switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    public StringContentLambda2(String text, byte switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
      byte switchId = this.switchId;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      String value = this.text;
      Unit unit = UnitMarker.INSTANCE;
      switch(switchId) {
         case 5: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            // When R, given the low bit and whether the low two bits differ from 2, returns false,
            // U is called and nothing is emitted; every case repeats this guard.
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            // The title style is read from the value the composer holds for LocalResources.key, so
            // it follows whatever the enclosing code provides.
            FontWeight2 style = ((ResourcesHolder)$composer.j(LocalResources.key)).titleStyle;
            // The modifier fills the full width, passes through decorate, then pads by 16 and 14.
            Modifier padded = FlowSharing.padding(CoroutineIntrinsics.decorate(SizeModifiers.fillWidth(modifier, 1.0F)), 16.0F, 14.0F);
            TextAlignment alignment = new TextAlignment(3);
            PanelBuilder.text(this.text, padded, 0L, null, 0L, null, null, null, 0L, alignment, 0L, 0, false, 0, 0, style, $composer, 0, 0, 130044);
            return unit;
         }
         case 15: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            PanelBuilder.text(StringResources.stringResource(R.string.profile_details_remove_title, new Object[]{this.text}, $composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            return unit;
         }
         case 17: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            // value is the same string as this.text, so cases 15 and 17 differ only in the string
            // resource they format.
            PanelBuilder.text(StringResources.stringResource(R.string.profile_details_remove_kept_title, new Object[]{value}, $composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            return unit;
         }
         case 20: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            PanelBuilder.text(this.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            return unit;
         }
         // The other switch values and the default wait in StringContentLambda2.2.java (their composables are not in
         // the build).
         default:
            throw new IllegalStateException("StringContentLambda2 switchId " + switchId + " waits in StringContentLambda2.2.java");
      }
   }
}
