/*
 * Holds unrelated static helpers. They link relay slots to a session, refresh timestamps in
 * discovery state, cache a vector icon, and map content URIs into memory. They also classify relay
 * messages, apply text spans, start foreground services and yield a coroutine. The only shared
 * state is the cached icon field.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import androidx.lifecycle.LifecycleService;

public abstract class UiUtils {
   public static ImageVector cachedVerifiedUserIcon;

   /**
    * For each check, reads the first data slot of its group. A group with no data slots gives a
    * start equal to the end, so SlotMarkers.EMPTY is used. Only slots that hold an EventRelay get
    * session as owner, and others are skipped.
    */
   public static void attachCallback(Placeable placeable, List<ActiveCheck> checks, RelayOwner session) {
      if (!checks.isEmpty()) {
         int size = checks.size();

         for (int i = 0; i < size; i++) {
            int index = placeable.indexOf(checks.get(i));
            int start = placeable.dataIndex(placeable.groupAddress(index), placeable.groups);
            int[] groups = placeable.groups;
            Object slot;
            if (start < placeable.slotsEnd(placeable.groupAddress(index + 1), groups)) {
               int address = placeable.dataAddress(start);
               slot = placeable.slots[address];
            } else {
               slot = SlotMarkers.EMPTY;
            }

            EventRelay relay;
            if (slot instanceof EventRelay) {
               relay = (EventRelay) slot;
            } else {
               relay = null;
            }

            if (relay != null) {
               relay.owner = session;
            }
         }
      }
   }

   /**
    * Rounds up and then converts, so 2.1 becomes 3 and -2.5 becomes -2. Math.round maps NaN to 0
    * and clamps values beyond the int range.
    */
   public static final int ceilToInt(float value) {
      return Math.round((float) Math.ceil(value));
   }

   public static final long currentThreadId() {
      return Thread.currentThread().getId();
   }

   public static DiscoveryState pruneStaleEntries(DiscoveryState state, long threshold, Long lastUpdate, long now) {
      Map entries = state.entries;
      // Work happens only when no update is recorded or at least 300000 has passed since
      // lastUpdate. Otherwise the method returns null.
      if (lastUpdate == null || now - lastUpdate >= 300000L) {
         LinkedHashMap refreshed = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            long value = ((Number) entry.getValue()).longValue();
            // An entry matches when its value is still after now and, minus 60000, falls below
            // threshold. With now 1000000 and threshold 1100000, the value 1050000 matches but
            // 900000 does not.
            if (now < value && value - 60000L < threshold) {
               refreshed.put(entry.getKey(), entry.getValue());
            }
         }

         Set keys = refreshed.keySet();
         // No entry is removed: matching keys get now as their value, the rest keep theirs, and
         // order is preserved. The method returns null when nothing matched.
         if (!keys.isEmpty()) {
            Map updated = new LinkedHashMap<>(MapCapacities.initialCapacity(entries.size()));
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
               Object key = entry.getKey();
               long value = ((Number) entry.getValue()).longValue();
               if (keys.contains(key)) {
                  value = now;
               }

               updated.put(key, value);
            }

            return new DiscoveryState(updated);
         }
      }

      return null;
   }

   /**
    * Built on the first call and kept in cachedVerifiedUserIcon, so later calls return the same
    * instance.
    */
   public static final ImageVector getVerifiedUserIcon() {
      ImageVector cached = cachedVerifiedUserIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultIndex = Indices.DEFAULT_INDEX;
         SolidBrush fill = new SolidBrush(PaintDefaults.BLACK);
         PathBuilder path = new PathBuilder();
         path.lineToRelative(12.0F, 1.0F);
         path.moveTo(3.0F, 5.0F);
         path.verticalToRelative(6.0F);
         path.cubicToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
         path.cubicToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
         path.moveTo(21.0F, 5.0F);
         path.lineTo(-9.0F, -4.0F);
         path.closePath();
         path.lineToRelative(10.0F, 17.0F);
         path.lineTo(-4.0F, -4.0F);
         path.lineTo(1.41F, -1.41F);
         path.moveTo(10.0F, 14.17F);
         path.lineTo(6.59F, -6.59F);
         path.moveTo(18.0F, 9.0F);
         path.lineTo(-8.0F, 8.0F);
         path.closePath();
         ImageVectorBuilder2.addPath(builder, path.commands, fill);
         return cachedVerifiedUserIcon = builder.build();
      }
   }

   /**
    * Opens the URI read-only through the content resolver and maps the whole file. A null
    * descriptor or any IOException, including a missing file, yields null. The mapping stays valid
    * after both resources close, but other exceptions propagate.
    */
   public static MappedByteBuffer mapFileReadOnly(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * Returns true only for a chat with no recipient, group or enc but with an attachment hash. Its
    * MIME type must be present and not image, video or the link-preview type: application/pdf
    * passes, while image/png or a null MIME fails.
    */
   public static boolean isPlainAttachmentChat(RelayEnvelope envelope, ChatContent content) {
      if (Equality.equalsSafe(envelope.getType(), "chat") && envelope.getRecipientId() == null && envelope.getGroup() == null
            && content.getEnc() == null && content.getAttachmentHash() != null) {
         String attachmentMime = content.getAttachmentMime();
         if (attachmentMime != null && !StringMatcher.startsWith(attachmentMime, "image/", false)
               && !attachmentMime.equals("application/vnd.acme.link-preview")
               && !StringMatcher.startsWith(attachmentMime, "video/", false)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Converts size against base by its unit type and returns NaN for unknown types. For the second
    * type the value scales base, so 1.5 with base 20 gives 30.
    */
   public static final float toPx(long size, float base, Density2 density) {
      long type = TextUnit.typeOf(size);
      if (UnitType.equalsRaw(type, 4294967296L)) {
         // A font scale up to 1.05, or NaN, converts directly. Above 1.05, size becomes a fraction
         // of base in the same unit: value 14 against a converted 16 gives 0.875 times base.
         if (!(density.getFontScale() > 1.05)) {
            return density.toPxForUnit(size);
         } else {
            long baseSize = density.toSp(base);
            return TextUnit.valueOf(size) / TextUnit.valueOf(baseSize) * base;
         }
      } else {
         return UnitType.equalsRaw(type, 8589934592L) ? TextUnit.valueOf(size) * base : Float.NaN;
      }
   }

   public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
      if (color != 16L) {
         spannable.setSpan(new ForegroundColorSpan(ContextUtils.toArgb(color)), start, end, 33);
      }
   }

   public static final void setFontSizeSpan(Spannable spannable, long size, Density2 density, int start, int end) {
      long type = TextUnit.typeOf(size);
      // The first unit type becomes an absolute pixel size rounded to int and the second a
      // relative multiplier. Any other type adds no span.
      if (UnitType.equalsRaw(type, 4294967296L)) {
         spannable.setSpan(new AbsoluteSizeSpan(ChannelFactory.roundToInt(density.toPxForUnit(size)), false), start, end, 33);
      } else if (UnitType.equalsRaw(type, 8589934592L)) {
         spannable.setSpan(new RelativeSizeSpan(TextUnit.valueOf(size)), start, end, 33);
      }
   }

   public static final void setLocaleSpan(Spannable spannable, LocaleSet localeSet, int start, int end) {
      // A null set adds nothing. An empty set still adds a span with an empty LocaleList, and
      // LocaleList throws on null or repeated locales.
      if (localeSet != null) {
         ArrayList list = new ArrayList<>(CollectionUtils2.listCapacity(localeSet, 10));
         for (LocaleHolder holder : (List<LocaleHolder>) localeSet.locales) {
            list.add(holder.locale);
         }

         Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
         Locale[] copy = Arrays.copyOf(locales, locales.length);
         LocaleList localeList = new LocaleList(copy);
         spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
      }
   }

   public static void startForegroundCompat(LifecycleService service, int id, Notification notification, int serviceType) {
      // From API 34 on, the type is masked with 0x40000fff unless it is 0 or -1, so 0x40001001
      // becomes 0x40000001. Older releases hand the unmasked type to ServiceCompat.
      if (Build.VERSION.SDK_INT >= 34) {
         if (serviceType != 0 && serviceType != -1) {
            service.startForeground(id, notification, serviceType & 0x40000fff);
         } else {
            service.startForeground(id, notification, serviceType);
         }
      } else {
         androidx.core.app.ServiceCompat.startForeground(service, id, notification, serviceType);
      }
   }

   /**
    * Yields the calling coroutine. It returns Unit when the coroutine keeps running here, and
    * COROUTINE_SUSPENDED once the continuation is queued for a later resume.
    */
   public static final Object awaitDispatch(Continuation continuation) {
      CoroutineContext context = continuation.getContext();
      Equality.checkNotNull(context);
      Continuation intercepted = ContextUtils.intercepted(continuation);
      DispatchedContinuation dispatched;
      if (intercepted instanceof DispatchedContinuation) {
         dispatched = (DispatchedContinuation) intercepted;
      } else {
         dispatched = null;
      }

      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = UnitMarker.INSTANCE;
      Object outcome;
      if (dispatched != null) {
         CoroutineDispatcher dispatcher = dispatched.dispatcher;
         // When the dispatcher needs dispatching, the continuation is queued with Unit as its
         // state and the coroutine suspends.
         if (LazyFactory.isDispatchNeeded(dispatcher, context)) {
            dispatched._state = unit;
            dispatched.resumeMode = 1;
            dispatcher.dispatchYield(context, dispatched);
            outcome = suspended;
         } else {
            // Otherwise the yield is still offered, with a YieldContext marker. If
            // dispatcherWasUnconfined stays false, the dispatcher took the task, so the coroutine
            // suspends.
            YieldContext marker = new YieldContext();
            CoroutineContext combined = context.plus(marker);
            dispatched._state = unit;
            dispatched.resumeMode = 1;
            dispatcher.dispatchYield(combined, dispatched);
            if (marker.dispatcherWasUnconfined) {
               EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
               // An empty unconfined queue returns Unit at once. An idle loop runs the
               // continuation here and drains pending events, with the use count raised for the
               // whole run and lowered on every exit. An active loop queues it and the coroutine
               // suspends.
               if (eventLoop.isUnconfinedQueueEmpty()) {
                  outcome = unit;
               } else if (!eventLoop.isUnconfinedLoopActive()) {
                  eventLoop.incrementUseCount(true);

                  try {
                     dispatched.run();
                     while (eventLoop.processUnconfinedEvent()) {
                     }
                  } catch (Throwable e) {
                     try {
                        dispatched.handleFatalException$kotlinx_coroutines_core(e);
                     } catch (Throwable e1) {
                        eventLoop.decrementUseCount(true);
                        throw e1;
                     }
                  }

                  eventLoop.decrementUseCount(true);
                  outcome = unit;
               } else {
                  dispatched._state = unit;
                  dispatched.resumeMode = 1;
                  eventLoop.dispatchUnconfined(dispatched);
                  outcome = suspended;
               }
            } else {
               outcome = suspended;
            }
         }
      } else {
         // Without a DispatchedContinuation there is no dispatcher to yield to, so the method
         // returns Unit without suspending.
         outcome = unit;
      }

      if (outcome == suspended) {
         return outcome;
      }

      return unit;
   }
}
