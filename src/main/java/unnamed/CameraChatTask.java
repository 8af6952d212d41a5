/*
 * Zero-argument task whose action is chosen by kind; the four Object fields mean different things
 * per case, and a() casts them and runs one action. The cases build camera components inside trace
 * sections, flip two display flags and launch a coroutine, insert a chosen mention tag into a text
 * field, send or post a chat message, collapse or hide a sheet, store three setters in a sheet
 * state, and pick one of two callbacks. Cases 1 and 2 return the object they build; every other
 * case returns p87.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.Mention;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class CameraChatTask implements kh2 {
   /**
    * Values 0 to 7 have their own cases; any other value falls to the default branch.
    */
   public final byte kind;
   public final Object payload;
   public final Object scope;
   public final Object extra;
   public final Object callback;

   @Override
   public final Object a() {
      byte kind = this.kind;
      Unit unit = p87.a;
      Object extra = this.extra;
      Object callback = this.callback;
      Object scope = this.scope;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            ((sn1) payload).i((kh2) scope, (qn1) callback, (eh3) extra);
            return unit;
         case 1: {
            Context applicationContext = (Context) payload;
            kv executorProvider = (kv) scope;
            ze0 appComponent = (ze0) callback;
            j43 sessionResult = (j43) extra;
            Trace.beginSection("CameraFactoryAdapter#appComponent");
            // Elapsed time is taken in nanoseconds and divided by 1E06 to get milliseconds; for
            // example 2,500,000 ns formats as 2.500 ms.
            long startTime = SystemClock.elapsedRealtimeNanos();
            ig0 config = (ig0) appComponent.a.getValue();
            qe0 cameraConfig = appComponent.e;
            wi0 configProvider = appComponent.d;
            config.getClass();
            cameraConfig.getClass();
            // All six builder slots are filled before df1 is built from it.
            rs2 cameraPipeBuilder = new rs2();
            cameraPipeBuilder.a = applicationContext;
            cameraPipeBuilder.b = executorProvider;
            cameraPipeBuilder.c = config;
            cameraPipeBuilder.d = sessionResult;
            cameraPipeBuilder.e = cameraConfig;
            cameraPipeBuilder.f = configProvider;
            df1 cameraPipeComponent = new df1(cameraPipeBuilder);
            // The timing string is built only when ru1.Q(3, "CXCP") returns true.
            if (ru1.Q(3, "CXCP")) {
               String.format(null, "%.3f ms",
                     Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                     - startTime) / 1E06)}, 1));
            }
            Trace.endSection();
            return cameraPipeComponent;
         }
         case 2: {
            af0 sessionHolder = (af0) payload;
            Context context = (Context) scope;
            kv executorProvider = (kv) callback;
            du1 cameraOptions = (du1) extra;
            ig0 cameraPipe;
            // The finally block ends the trace section even if building the pipe throws; the
            // exception still propagates.
            try {
               Trace.beginSection("Create CameraPipe");
               long startTime = SystemClock.elapsedRealtimeNanos();
               Context appContext = fa1.a(context);
               appContext.getClass();
               Executor executor = executorProvider.a;
               s46 serialExecutor = new s46(executor);
               gg0 threads = new gg0(serialExecutor, 119);
               // The dispatcher and streams are read from the X and Y fields of the holder's
               // session and combined with the options into the interop config.
               j43 session = sessionHolder.a;
               zf0 dispatcher = (zf0) session.X;
               a73 streams = (a73) session.Y;
               dg0 interopConfig = new dg0(dispatcher, streams, cameraOptions);
               cameraPipe = kg0.a(new eg0(appContext, threads, interopConfig));
               if (ru1.Q(3, "CXCP")) {
                  String.format(null, "%.3f ms",
                        Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                        - startTime) / 1E06)}, 1));
               }
            } finally {
               Trace.endSection();
            }
            return cameraPipe;
         }
         case 3: {
            CoroutineScope coroutineScope = (CoroutineScope) payload;
            ji4 displayEnabled = (ji4) scope;
            ji4 displayDisabled = (ji4) callback;
            Context context = (Context) extra;
            // Both flags are set synchronously before the coroutine is launched, and the disabled
            // flag is also handed to ProgressCoroutine.
            displayEnabled.setValue(Boolean.FALSE);
            displayDisabled.setValue(Boolean.TRUE);
            gf4.B0(coroutineScope, null, null, new ProgressCoroutine(context, displayDisabled, null, (byte) 2), 3);
            return unit;
         }
         case 4: {
            ji4 pendingHolder = (ji4) payload;
            ResolvedEntry entry = (ResolvedEntry) scope;
            jx6 textState = (jx6) callback;
            mh2 onMention = (mh2) extra;
            PendingMention mention = (PendingMention) pendingHolder.getValue();
            // When no mention is pending, the call does nothing.
            if (mention != null) {
               int start = mention.start;
               // If the tag is "@Ann " (length 5) and the pending span starts at 5, the span up to
               // mention.end is replaced and the cursor moves to 5 + 5 = 10.
               String tag = fj5.i("@", entry.name, " ");
               nt6 textBuffer = textState.h();
               try {
                  textBuffer.d(tag, start, mention.end);
                  textBuffer.c(start + tag.length());
                  textState.a(textBuffer);
               } finally {
                  // c() runs whether or not the edit throws.
                  textState.c();
               }
               String id = entry.id;
               String name = entry.name;
               onMention.i(new Mention(id, name));
               // Clearing the pending mention means a repeated call finds null and inserts nothing
               // more.
               pendingHolder.setValue(null);
            }
            return unit;
         }
         case 5: {
            jx6 textState = (jx6) payload;
            yf6 mentions = (yf6) scope;
            ChatViewModel viewModel = (ChatViewModel) callback;
            fk6 replyToHolder = (ji4) extra;
            String body = textState.d().Y.toString();
            // Keep only the mentions whose tag is still in the text.
            ArrayList activeMentions = new ArrayList<>();
            ListIterator iterator = mentions.listIterator();
            while (true) {
               dr3 cursor = (dr3) iterator;
               if (!cursor.hasNext()) {
                  break;
               }
               Object mention = cursor.next();
               // A mention is kept only when nm6.a0 matches "@" plus its name somewhere in the
               // current body, so tags the user has deleted are dropped.
               if (nm6.a0(body, "@" + ((Mention) mention).getName(), false)) {
                  activeMentions.add(mention);
               }
            }
            ReplyRef replyTo = (ReplyRef) replyToHolder.getValue();
            ToastEvents toastEvents = viewModel.toastEvents;
            ik6 isTyping = viewModel.isTyping;
            body.getClass();
            // Whatever text comes out of nm6.A0 is passed to nm6.z0 with 2000; the location branch
            // below uses the same total.
            String text = nm6.z0(2000, nm6.A0(body).toString());
            IngestedMedia pendingLinkPreview = (IngestedMedia) viewModel.pendingLinkPreview.getValue();
            StagedLocation locationState = (StagedLocation) viewModel.locationState.getValue();
            // Nothing happens when the text is empty and there is neither a link preview nor a
            // staged location.
            if (text.length() != 0 || pendingLinkPreview != null || locationState != null) {
               // On the public mesh only the text is posted through PostMessageJob; reply, link
               // preview, location and mentions are not passed.
               if (viewModel.isMeshPublic) {
                  gg5 uiState = viewModel.uiState;
                  // The checks run in order: a connection that is not Open shows a toast, then a
                  // blocked state shows the notice, and only then is the post attempted.
                  if (((ChatState) uiState.s.getValue()).connectionStatus != ConnectionState.Open) {
                     toastEvents.showToast(R.string.chat_mesh_post_not_connected);
                  } else if (((ChatState) uiState.s.getValue()).isPostingBlocked) {
                     ik6 notice = viewModel.postingBlockedNotice;
                     Boolean show = Boolean.TRUE;
                     notice.getClass();
                     notice.j(null, show);
                  } else if (!(Boolean) isTyping.getValue()) {
                     isTyping.j(null, Boolean.TRUE);
                     gf4.B0(wz6.E(viewModel), null, null, new PostMessageJob(viewModel, text, null, (byte) 2), 3);
                  }
               } else {
                  // Without a setting, a toast is shown and text becomes null, so nothing is sent.
                  if (locationState != null) {
                     MediaSetting setting = locationState.setting;
                     String geoUri;
                     if (setting != null) {
                        aj5 geoPattern = GeoUris.geoPattern;
                        Object[] coordinates = new Object[2];
                        GeoPoint2 loc = setting.getLocation();
                        Locale locale = Locale.ROOT;
                        // be3.k gets the ranges -90..90 for latitude and -180..180 for longitude.
                        coordinates[0] = be3.k(loc.latitude, -90.0, 90.0);
                        coordinates[1] = be3.k(loc.longitude, -180.0, 180.0);
                        // Locale.ROOT keeps a dot as the decimal separator; for example 51.5 and
                        // -0.12 give geo:51.500000,-0.120000.
                        geoUri = String.format(locale, "geo:%.6f,%.6f", Arrays.copyOf(coordinates, 2));
                        Number uncertainty = loc.accuracyMeters;
                        // Accuracy is dropped when null or when its intValue is zero or less, so
                        // 0.5 is dropped; a kept value is appended in its own string form after
                        // ;u=.
                        if (uncertainty == null || uncertainty.intValue() <= 0) {
                           uncertainty = null;
                        }
                        if (uncertainty != null) {
                           geoUri = new StringBuilder(geoUri).append(";u=").append(uncertainty).toString();
                        }
                     } else {
                        geoUri = null;
                     }
                     if (geoUri == null) {
                        toastEvents.showToast(R.string.chat_location_not_ready);
                        text = null;
                     } else {
                        // The text is cut with 1999 minus the URI length so that text, one newline
                        // and the URI add up to 2000: a 30-character URI leaves 1969 for the text.
                        Iterable parts = rz3.A(new String[]{nm6.z0(1999 - geoUri.length(), text), geoUri});
                        ArrayList nonEmptyParts = new ArrayList<>();
                        // Empty parts are dropped, so a message with a location but no text has no
                        // leading newline.
                        for (Object part : parts) {
                           if (((String) part).length() > 0) {
                              nonEmptyParts.add(part);
                           }
                        }
                        text = oy0.C0(nonEmptyParts, "\n", null, null, null, 62);
                     }
                  }
                  // text is null only when the location was not ready; the send also waits until
                  // isTyping is false.
                  if (text != null && !(Boolean) isTyping.getValue()) {
                     isTyping.j(null, Boolean.TRUE);
                     gf4.B0(wz6.E(viewModel), null, null, new SendMessageJob(viewModel, replyTo, text, pendingLinkPreview, activeMentions, null), 3);
                  }
               }
            }
            return unit;
         }
         case 6: {
            cc6 sheetState = (cc6) payload;
            CoroutineScope coroutineScope = (CoroutineScope) callback;
            sm animation = (sm) extra;
            kh2 onHide = (kh2) scope;
            // An Expanded sheet with a PartiallyExpanded anchor gets two coroutines, g4 on the
            // animation and ud4 with 0, and onHide is not called.
            if ((dc6) ((cy4) sheetState.d.g).getValue() == dc6.Expanded) {
               xy3 anchors = sheetState.d.d();
               dc6 partiallyExpanded = dc6.PartiallyExpanded;
               if (anchors.a.containsKey(partiallyExpanded)) {
                  gf4.B0(coroutineScope, null, null, new g4(animation, null, (byte) 18), 3);
                  gf4.B0(coroutineScope, null, null, new ud4(sheetState, null, (byte) 0), 3);
                  return unit;
               }
            }
            // Otherwise ud4 with 1 is launched, and the returned job's F is given an o81 that
            // wraps onHide.
            gf4.B0(coroutineScope, null, null, new ud4(sheetState, null, (byte) 1), 3).F(new o81(onHide, (byte) 3));
            return unit;
         }
         case 7: {
            cc6 value = (cc6) payload;
            oj6 primarySetter = (oj6) scope;
            oj6 secondarySetter = (oj6) callback;
            oj6 tertiarySetter = (oj6) extra;
            // The three setters are stored in the state's e, f and c fields; nothing else happens.
            value.e = primarySetter;
            value.f = secondarySetter;
            value.c = tertiarySetter;
            return unit;
         }
         default: {
            ProfileDetailsState details = (ProfileDetailsState) payload;
            kh2 onChanged = (kh2) scope;
            kh2 onUnchanged = (kh2) callback;
            ((ji4) extra).setValue(Boolean.FALSE);
            if (details.isChanged) {
               // isChanged alone decides which single callback runs.
               onChanged.a();
            } else {
               onUnchanged.a();
            }
            return unit;
         }
      }
   }

   /**
    * Each argument goes into the field of the same name; the meaning of each field depends on
    * kind.
    */
   public CameraChatTask(Object payload, Object scope, Object callback, Object extra, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.scope = scope;
      this.callback = callback;
      this.extra = extra;
   }

   /**
    * onHide goes into scope and the coroutine scope into callback, matching how case 6 reads them.
    */
   public CameraChatTask(cc6 sheetState, CoroutineScope coroutineScope, sm animation, kh2 onHide) {
      this.kind = 6;
      this.payload = sheetState;
      this.callback = coroutineScope;
      this.extra = animation;
      this.scope = onHide;
   }
}
