/*
 * A Function1 that receives a Session and writes an entry through the shared
 * CoroutineCollections.shortcutWriter. It passes the captured context, resolve info, enabled flag
 * and label, plus a SettingsScreen built from the timestamp, then closes the session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShortcutSaver implements Function1 {
   public final Context context;
   public final boolean enabled;
   public final long timestamp;
   public final ResolveInfo resolveInfo;
   public final CharSequence label;

   public ShortcutSaver(Context context, ResolveInfo resolveInfo, boolean enabled, CharSequence label, long timestamp) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.enabled = enabled;
      this.label = label;
      this.timestamp = timestamp;
   }

   public final Object invoke(Object argument) {
      Session session = (Session)argument;
      ShortcutWriter writer = CoroutineCollections.shortcutWriter;
      Context context = this.context;
      ResolveInfo resolveInfo = this.resolveInfo;
      // The primitive flag is boxed to a Boolean before it is passed on.
      Boolean enabled = this.enabled;
      CharSequence label = this.label;
      SettingsScreen screen = new SettingsScreen(this.timestamp);
      writer.write(context, resolveInfo, enabled, label, screen);
      // The session is closed only after write returns; if write throws, close is not reached.
      session.close();
      return Unit.INSTANCE;
   }
}
