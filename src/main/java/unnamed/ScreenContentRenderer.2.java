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
      // Any variant outside 0 to 21, including negative bytes, falls to default, which expects a
      // Context and a TranscriptDownloadState.
      switch (variant) {
         case 0:
            AppSupport.ThirdPartyNoticeItem((ThirdPartyNotice)this.first, (he4)this.second, (cg4)arg1, ju9.q(9));
            return unit;
         case 1:
            ActionExecutor.ActionContent((ow5)this.first, (he4)this.second, (cg4)arg1, ju9.q(7));
            return unit;
         // 2 and 12 (the LoRa screen's board label, the relay invite effect) come back to ScreenContentRenderer.java
         // when the listed MediaUiUtils and RelayUtils that create them build.
         case 2:
            MediaUiUtils.LoraBoardLabel((BoardOption)this.first, (fe4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 12:
            RelayUtils.relayInviteEffect((kotlinx.coroutines.flow.SharedFlow)this.first, (MessageSender)this.second, (Composer)arg1, ju9.q(49));
            return unit;
         case 3:
            MessageViews.MessageHeaderRow((MessageHeader)this.first, (he4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 4:
            MessageViews.MessageItemRow((MessageItem)this.first, (he4)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 5:
            v42.d((EntryModel)this.first, (fe4)this.second, (cg4)arg1, ju9.q(9));
            return unit;
         case 6:
            AppSupport.SupportSection((SupportInfo)this.first, (db7)this.second, (cg4)arg1, ju9.q(49));
            return unit;
         case 7: {
            fe4 onClick = (fe4)this.first;
            Context context = (Context)this.second;
            cg4 composer = (cg4)arg1;
            int changed = (Integer)arg2;
            // The body is emitted only when this check passes; otherwise composer.U() runs
            // instead.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Uses | rather than || so both composer.f and composer.h are called every time.
               boolean invalid = composer.f(onClick) | composer.h(context);
               Object remembered = composer.O();
               // A new BoundLambda is built only when an input changed or the slot holds bc2.a;
               // otherwise the stored instance is reused.
               if (invalid || remembered == bc2.a) {
                  remembered = new BoundLambda(onClick, context, (byte)27);
                  composer.k0(remembered);
               }

               hh7.h((fe4)remembered, null, false, null, null, null, CommonUtils.composableLambda06, composer, 805306368, 510);
            } else {
               composer.U();
            }

            return unit;
         }
         case 9:
            FlagValues.ProfileDetailsRequests((ProfileDetailsUiState)this.first, (MutexedRequestRunner)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 10:
            FlagValues.SharedGroupRow((SharedGroup)this.first, (fe4)this.second, (cg4)arg1, ju9.q(9));
            return unit;
         case 11:
            z32.f((fe4)this.first, (bm8)this.second, (cg4)arg1, ju9.q(1));
            return unit;
         case 17:
            ((CallStateRules)this.first).renderDrawable((Drawable)this.second, (cg4)arg1, ju9.q(49));
            return unit;
         case 18: {
            bxa source = (bxa)this.first;
            CoroutineScope scope = (CoroutineScope)this.second;
            ota target = (ota)arg1;
            Context context = (Context)arg2;
            boolean enabled = source.i();
            gv text = source.l();
            String textValue = text != null ? text.X : null;
            oza range = source.w;
            oza mappedRange;
            // With no range, mappedRange stays null. For example, packed (3L << 32) | 7 has ends 3
            // and 7, and each end is mapped separately.
            if (range != null) {
               long packed = range.a;
               ms7 mapping = source.b;
               // Map both packed range ends (high and low 32 bits) through the offset mapping.
               long mapped = z29.a(mapping.s((int)(packed >> 32)), mapping.s((int)(packed & 0xffffffffL)));
               mappedRange = new oza(mapped);
            } else {
               mappedRange = null;
            }

            za8.a(target, context, enabled, textValue, mappedRange, source.j, new DispatchFunction4(source, scope, context, (byte)14));
            return unit;
         }
         case 20: {
            Context context = (Context)this.first;
            // A null size throws NullPointerException when it is unboxed for formatShortFileSize.
            Long size = (Long)this.second;
            cg4 composer = (cg4)arg1;
            int changed = (Integer)arg2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ab7 base = ab7.s;
               db7 padded = rga.a0(base, 12.0F, 8.0F);
               eg0 alignment = xy8.r0;
               ua9 measurePolicy = sa9.a(new ny(6.0F, true, new le((byte)4)), alignment, composer, 54);
               int keyHash = Long.hashCode(composer.T);
               a88 locals = composer.l();
               db7 materialized = lu0.C(composer, padded);
               // Opens a node that composer.p(true) below closes; the two calls must stay paired.
               composer.d0();
               if (composer.S) {
                  composer.k(rq5.X0);
               } else {
                  composer.n0();
               }

               cy8.k(xy8.D0, composer, measurePolicy);
               cy8.k(xy8.C0, composer, locals);
               Integer hash = keyHash;
               cy8.k(xy8.E0, composer, hash);
               cy8.j(composer);
               cy8.k(xy8.B0, composer, materialized);
               a05 icon = AppHelpers.getDownloadIcon();
               long tint = w42.c;
               ww4.a(icon, null, f5a.j(base, 18.0F), tint, composer, 3504, 0);
               String label = Formatter.formatShortFileSize(context, size);
               yya.b(label, null, tint, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((dgb)composer.j(fgb.a)).n, composer, 384, 0, 131066);
               // Closes the node opened by composer.d0() above.
               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 21:
            CallTranscriptUiKt.SegmentText((TranscriptSegment)this.first, (wza)this.second, (cg4)arg1, ju9.q(9));
            return unit;
         default: {
            Context context = (Context)this.first;
            TranscriptDownloadState state = (TranscriptDownloadState)this.second;
            cg4 composer = (cg4)arg1;
            int changed = (Integer)arg2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object[] formatArgs = new Object[2];
               // Any state other than TranscriptDownloadProgress throws ClassCastException here.
               TranscriptDownloadProgress progress = (TranscriptDownloadProgress)state;
               formatArgs[0] = CallTranscriptUiKt.formatSize(context, progress.downloaded);
               formatArgs[1] = CallTranscriptUiKt.formatSize(context, progress.total);
               String text = dy8.k(R.string.call_transcript_downloading, formatArgs, composer);
               wza style = ((dgb)composer.j(fgb.a)).l;
               yya.b(text, null, ((g52)composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                     0, 0, style, composer, 0, 0, 131066);
            } else {
               composer.U();
            }

            return unit;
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
