/*
 * Factory lambda that builds a SessionTask from the captured dependencies, registers it through
 * the owner's g() result, and returns a LifecycleBinding of variant 1 that ties owner and task
 * together. Its argument is only null-checked.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelFactory implements he4 {
   public final ow5 scope;
   public final CoroutineScope repository;
   public final Closeable2 sessionStore;
   public final TextModerator clock;
   public final MutableState2 dispatcher;
   public final SettingsStore errorHandler;
   public final SessionLogger logger;
   public final Context context;

   public ViewModelFactory(ow5 scope, CoroutineScope repository, Closeable2 sessionStore, TextModerator clock, MutableState2 dispatcher, SettingsStore errorHandler, SessionLogger logger, Context context) {
      this.scope = scope;
      this.repository = repository;
      this.sessionStore = sessionStore;
      this.clock = clock;
      this.dispatcher = dispatcher;
      this.errorHandler = errorHandler;
      this.logger = logger;
      this.context = context;
   }

   @Override
   public Object b(Object obj) {
      obj.getClass();
      // A new task is built on every call, so repeated calls register separate tasks.
      SessionTask task = new SessionTask(this.repository, this.sessionStore, this.clock, this.dispatcher, this.errorHandler, this.logger, this.context);
      ow5 owner = this.scope;
      // Registration happens before the binding is created, so the task is attached even if the
      // returned binding is never used.
      owner.g().a(task);
      return new LifecycleBinding(owner, task, (byte)1);
   }
}
