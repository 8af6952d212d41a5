/*
 * Draws a scroll indicator bar over content for a list state, sizing and placing it from which
 * items are visible. The draw callback turns the layout info into leading, visible and trailing
 * item fractions, then into a segment start and length inside the vertical track. It paints a
 * rounded bar at the right edge in left-to-right layouts and at the left edge otherwise.
 * Coroutines started on attach and on item-count changes are held in enterJob and pulseJob. The
 * indicator state keeps the last drawn segment and count, so a count change can offset the bar
 * from where it was.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CompletableDeferred;

public final class SliderIndicatorNode extends ComposeBase implements RenderHost, LocalConsumerNode {
   public boolean animationRunning;
   public long activeColor;
   public Job enterJob;
   public Job pulseJob;
   public final FloatSink sizeFraction;
   public final FloatSink alpha;
   public final PointerSlot indicatorState;
   public DeviceSyncKt sliderState;

   /**
    * Both float sinks start at zero and the state index starts at -1, so nothing is drawn until
    * sizeFraction rises above zero.
    */
   public SliderIndicatorNode(DeviceSyncKt sliderState, long activeColor) {
      super();
      this.sliderState = sliderState;
      this.activeColor = activeColor;
      this.sizeFraction = Defaults5.of(0.0F);
      this.alpha = Defaults5.of(0.0F);
      PointerSlot slot = new PointerSlot();
      slot.index = -1;
      this.indicatorState = slot;
   }

   @Override
   public void onAttach() {
      // Any earlier enter job is cancelled before a new one replaces it, so reattaching leaves one
      // job running.
      CompletableDeferred job = this.enterJob;
      if (job != null) {
         job.cancel(null);
      }

      this.enterJob = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(this.getCoroutineScope(), null, null, new CoroutineBlock(this, null, (byte)21), 3);
   }

   @Override
   public void onDetach() {
      // Clearing the flag lets the factor follow the alpha sink again; the state is reset as it is
      // when nothing is drawn.
      this.animationRunning = false;
      this.indicatorState.reset();
   }

   @Override
   public void onEvent(LayerDrawScope drawScope) {
      CanvasScope drawBlock = drawScope.drawScope;
      drawScope.drawContent();
      float size = ((Number)this.sizeFraction.getValue()).floatValue();
      float alpha = ((Number)this.alpha.getValue()).floatValue();
      PointerSlot state = this.indicatorState;
      if (!(size <= 0.0F) && (this.sliderState.canScrollForward() || this.sliderState.canScrollBackward())) {
         ListLayoutInfo layoutInfo = this.sliderState.layoutInfo();
         float inset = drawScope.dpToPx(4.0F);
         int maxDoF = layoutInfo.totalCount;
         List items = layoutInfo.visibleItems;
         SpanFractions fractions;
         if (!items.isEmpty() && maxDoF > 0) {
            // items before the viewport start and end, partially visible items counted by their hidden fraction
            float stopEnd = ((ListItemInfo)CollectionUtils.first(items)).index;
            Iterator iterator = items.iterator();
            float stopStart = stopEnd;
            while (iterator.hasNext()) {
               ListItemInfo entry = (ListItemInfo)iterator.next();
               int entryStart = layoutInfo.viewportStart;
               int entryLen = entry.size;
               float fillStartFraction;
               if (entryLen <= 0) {
                  fillStartFraction = 0.0F;
               } else {
                  fillStartFraction = Ranges.coerceIn((float)(entryStart - entry.offset) / entryLen, 0.0F, 1.0F);
               }

               // Example: first visible index 5, with three 100px items at offsets -50, 50 and 150
               // and a viewport from 0 to 200. Start fractions 0.5, 0 and 0 give stopStart 5.5;
               // end fractions 1, 1 and 0.5 give stopEnd 7.5. So two items are visible and, with
               // 20 items, 12.5 lie after.
               stopStart += fillStartFraction;
               int fillEndLocal = layoutInfo.viewportEnd;
               int endLen = entry.size;
               float fillEndFraction;
               if (endLen <= 0) {
                  fillEndFraction = 0.0F;
               } else {
                  fillEndFraction = Ranges.coerceIn((float)(fillEndLocal - entry.offset) / endLen, 0.0F, 1.0F);
               }

               stopEnd += fillEndFraction;
            }

            float after = maxDoF - stopEnd;
            // A reversed layout swaps which side counts as leading.
            if (layoutInfo.reversed) {
               fractions = new SpanFractions(after, stopEnd - stopStart, stopStart);
            } else {
               fractions = new SpanFractions(stopStart, stopEnd - stopStart, after);
            }
         } else {
            fractions = null;
         }

         Segment segment;
         if (fractions != null) {
            // The track height is taken from the low 32 bits of the packed size, less the inset at
            // both ends.
            float inner = Float.intBitsToFloat((int)(drawBlock.getSize() & 0xFFFFFFFFL)) - 2.0F * inset;
            float minSegment = drawScope.dpToPx(32.0F);
            float leading = fractions.leading;
            if (leading < 0.0F) {
               leading = 0.0F;
            }

            float trailing = fractions.trailing;
            if (trailing < 0.0F) {
               trailing = 0.0F;
            }

            float visible = fractions.visible;
            if (!(visible <= 0.0F)) {
               float hidden = leading + trailing;
               if (!(hidden <= 0.0F) && !(inner <= 0.0F)) {
                  // Example: a 1000px track with fractions 5.5, 2 and 12.5 gives fill 1000*2/20 =
                  // 100 and start 900*5.5/18 = 275. Fill never drops below 32dp unless the track
                  // itself is shorter.
                  float fill = Ranges.coerceIn(inner * visible / (visible + leading + trailing), Math.min(minSegment, inner), inner);
                  segment = new Segment((inner - fill) * leading / hidden, fill);
               } else {
                  segment = null;
               }
            } else {
               segment = null;
            }
         } else {
            segment = null;
         }

         if (segment == null) {
            state.reset();
            return;
         }

         // While the flag is set, the factor stays at 1 instead of taking the alpha sink's value.
         if (this.animationRunning) {
            alpha = 1.0F;
         }

         float nextLength = segment.length;
         float nextStart = segment.start;
         Segment currentState = state.item;
         // A change is recognised only when a segment was drawn before and the total item count
         // differs from the stored one.
         boolean changed = currentState != null && maxDoF != state.index;
         if (changed) {
            // The offset from the new segment to the old one is kept in x and y. Scaled by the
            // factor, it is added to the new segment, so at factor 1 the bar is drawn exactly
            // where it was.
            state.x = currentState.start - nextStart;
            state.y = currentState.length - nextLength;
         }

         state.index = maxDoF;
         if (changed) {
            alpha = 1.0F;
         }

         float barTop = state.x * alpha + nextStart;
         float barLength = state.y * alpha + nextLength;
         state.item = new Segment(barTop, barLength);
         if (changed) {
            this.animationRunning = true;
            CompletableDeferred job = this.pulseJob;
            if (job != null) {
               job.cancel(null);
            }

            // The earlier pulse job is cancelled first, so each count change leaves only one
            // running.
            this.pulseJob = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(this.getCoroutineScope(), null, null, new StateMachineLambda(this, null, (byte)7), 3);
         }

         float barWidth = drawScope.dpToPx(4.0F);
         float margin = drawScope.dpToPx(2.0F);
         float barLeft = drawScope.getLayoutDirection() == LayoutDirection3.Ltr
            ? Float.intBitsToFloat((int)(drawBlock.getSize() >> 32)) - margin - barWidth
            : margin;
         long color = this.activeColor;
         // fall back to the faded content color when no color was given
         long barColor = color == 16L
            ? PaintDefaults.withAlpha(0.4F, ((PaintDefaults)ContextUtils.currentValueOf(this, ContentLocals.contentColor)).value)
            : color;
         float barY = inset + barTop;
         // Offsets and sizes are packed as two float bit patterns in a long, with the first value
         // in the high 32 bits.
         long barTopLeft = (long)Float.floatToRawIntBits(barLeft) << 32 | Float.floatToRawIntBits(barY) & 0xFFFFFFFFL;
         long barWidthBits = Float.floatToRawIntBits(barWidth);
         int barLengthBits = Float.floatToRawIntBits(barLength);
         float radius = barWidth / 2.0F;
         CanvasScope.drawRoundRect(
            drawScope,
            barColor,
            barTopLeft,
            barWidthBits << 32 | barLengthBits & 0xFFFFFFFFL,
            (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL,
            null,
            size,
            208
         );
         return;
      }

      state.reset();
   }
}
