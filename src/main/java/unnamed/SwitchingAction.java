/*
 * Acts as one Logger2 whose apply picks one of five branches by kind. Each branch reads the four
 * stored objects as different types: it syncs a transformed value into states, tracks a delta
 * through a smoother, resolves a URL target for a host, installs a TaskQueue on a TimerHolder, or
 * navigates. The second constructor always sets kind 4. Callers of the first constructor must pass
 * objects that match the kind, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.Unit;

public final class SwitchingAction implements Logger2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public SwitchingAction(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public SwitchingAction(BooleanHolder handled, NavController controller, NavEntry entry, Bundle args) {
      this.kind = 4;
      this.fourth = handled;
      this.first = controller;
      this.second = entry;
      this.third = args;
   }

   @Override
   public final Object apply(Object arg) {
      byte kind = this.kind;
      Unit unit = UnitMarker.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      Object fourth = this.fourth;
      switch (kind) {
         case 0: {
            FloatSink sink = (FloatSink)first;
            AnimationState animation = (AnimationState)second;
            Logger2 onUpdate = (Logger2)third;
            BooleanHolder changed = (BooleanHolder)fourth;
            Frame frame = (Frame)arg;
            // The frame is checked against the sink's holder before its state is read.
            Validator.validate(frame, sink.holder);
            MutableState state = frame.state;
            Object transformed = sink.transform(state.getValue());
            // Both states are written, the frame committed and the flag raised only when the
            // transform changes the value. Otherwise only the callback, if there is one, runs.
            if (!Equality.areEqual(transformed, state.getValue())) {
               sink.holder.state.setValue(transformed);
               animation.valueState.setValue(transformed);
               if (onUpdate != null) {
                  onUpdate.apply(sink);
               }

               frame.commit();
               changed.value = true;
            } else if (onUpdate != null) {
               onUpdate.apply(sink);
            }

            return unit;
         }
         case 1: {
            FloatBox previous = (FloatBox)first;
            Smoother smoother = (Smoother)second;
            FloatBox latest = (FloatBox)third;
            StateHolder3 holder = (StateHolder3)fourth;
            Frame frame = (Frame)arg;
            // The delta is the movement since the last call: a previous value of 10 and a frame
            // value of 14 give 4.
            float delta = ((Number)frame.state.getValue()).floatValue() - previous.value;
            float consumed = smoother.smooth(delta);
            // The previous value is updated only after the delta is taken, so the next call
            // measures from the current value.
            previous.value = ((Number)frame.state.getValue()).floatValue();
            latest.value = ((Number)frame.owner.source.apply(frame.input)).floatValue();
            // If the smoother used 3.2 of a delta of 4, the leftover 0.8 is above 0.5, so the
            // frame commits.
            if (Math.abs(delta - consumed) > 0.5F) {
               frame.commit();
            }

            holder.getClass();
            return unit;
         }
         case 2: {
            Map urls = (Map)first;
            Map excluded = (Map)second;
            Map keys = (Map)third;
            Map channels = (Map)fourth;
            RequestOptions request = (RequestOptions)arg;
            request.getClass();
            Map aliases = WebSocketUrlNormalizer.HOST_ALIASES;
            // The result stays null when no host can be extracted, when the host has no URL, or
            // when the host is excluded.
            String host = WebSocketUrlNormalizer.extractHost(request.getName());
            UrlTarget target = null;
            if (host != null) {
               String url = (String)urls.get(host);
               if (url != null && !excluded.containsKey(host)) {
                  KeyHandle key = (KeyHandle)keys.get(host);
                  // A present, active key gives a target marked true straight away.
                  if (key != null && key.isActive()) {
                     UrlFormat format = UrlFormats.DEFAULT;
                     String address = StringRemovers.joinWith(url, "://", url);
                     target = new UrlTarget(host, address, true);
                  } else {
                     Iterable allowed = (Iterable)AllowedStates.STATES;
                     Object settings = request.getSettings();
                     ErrorStatus status;
                     if (settings instanceof ErrorStatus) {
                        status = (ErrorStatus)settings;
                     } else {
                        status = null;
                     }

                     // The fallback target is built only when the request's settings are an
                     // ErrorStatus whose code is in the allowed states. Other settings pass null
                     // to the check.
                     if (CollectionUtils.containsItem(allowed, status != null ? status.code() : null)) {
                        // a known key is only used again once its channel has ended
                        if (key != null) {
                           Channel2 channel = (Channel2)channels.get(host);
                           if ((channel != null ? channel.state() : null) != VerdictReason.ENDED) {
                              return target;
                           }
                        }

                        UrlFormat format = UrlFormats.DEFAULT;
                        String address = StringRemovers.joinWith(url, "://", url);
                        target = new UrlTarget(host, address, false);
                     }
                  }
               }
            }

            return target;
         }
         case 3: {
            TimerHolder holder = (TimerHolder)first;
            Provider provider = (Provider)second;
            Listener2 listener = (Listener2)third;
            Consumer2 consumer = (Consumer2)fourth;
            Event event = (Event)arg;
            // A fresh queue is marked ready and replaces the holder's queue, so
            // ChunkBuffer.addEntry records later entries against it.
            TaskQueue queue = new TaskQueue();
            queue.provider = provider;
            queue.listener = listener;
            queue.consumer = consumer;
            queue.ready = true;
            holder.queue = queue;
            // The returned disposable wraps the holder with kind 5.
            return new DisposableAction(holder, (byte)5);
         }
         default: {
            BooleanHolder handled = (BooleanHolder)fourth;
            NavController controller = (NavController)first;
            NavEntry entry = (NavEntry)second;
            Bundle args = (Bundle)third;
            MessageId message = (MessageId)arg;
            message.getClass();
            // Because the flag is set before navigating, it stays true even if navigate throws.
            handled.value = true;
            controller.navigate(entry, args, message, EmptyList.INSTANCE);
            return unit;
         }
      }
   }
}
