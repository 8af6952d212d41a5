package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.CompletableDeferred;

import android.content.Context;
import android.widget.Toast;

import app.valtalio.knit.mesh.protocol.BodyStyle;
import app.valtalio.knit.mesh.protocol.StyleSpans;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

/**
 * A single function class: kind selects the behaviour and what captured0 and captured1 hold. The kinds files of this
 * version create stay (15, the formatting menu's style toggle, which ProxyCallback kind 11 creates, the default now;
 * 29, a relay row's checked action, which RelaysSectionContent kind 1 creates);
 * the others wait in the piece ActionFunction.2.java with the constructor only they used.
 */
public final class ActionFunction implements Logger2 {
   public final byte kind;
   public final Object captured0;
   public final Object captured1;

   public ActionFunction(Object captured0, Object captured1, byte kind) {
      this.kind = kind;
      this.captured0 = captured0;
      this.captured1 = captured1;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 29: {
            // A relay row's switch (RelaysSectionContent kind 1): the row callback takes the relay's URL and the new state.
            Function2 callback = (Function2)this.captured0;
            RelayItem request = (RelayItem)this.captured1;
            Boolean checked = (Boolean)arg;
            checked.booleanValue();
            callback.invoke(request.id, checked);
            return UnitMarker.INSTANCE;
         }
         // Kind 15, the default now.
         default: {
            ConversationStore store = (ConversationStore)this.captured0;
            BodyStyle style = (BodyStyle)this.captured1;
            EditSession session = (EditSession)arg;
            session.getClass();
            store.getClass();
            long selection = store.currentValue().selection;
            // Styling applies only to a non-empty selection. With a collapsed caret nothing
            // changes, but the session is still closed.
            if (!RangeLong.isCollapsed(selection)) {
               TextEditBuffer buffer = store.beginEdit();

               try {
                  EffectUtils.setContent(buffer, StyleSpans.INSTANCE.toggle(EffectUtils.contentOf(buffer), style, RangeLong.min(selection), RangeLong.max(selection)));
                  store.commit(buffer);
               } finally {
                  // endEdit runs in finally, so the edit is closed even when toggling or commit
                  // throws.
                  store.endEdit();
               }
            }

            session.close();
            return UnitMarker.INSTANCE;
         }
      }
   }
}
