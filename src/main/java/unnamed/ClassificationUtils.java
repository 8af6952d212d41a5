/*
 * Builds a text-selection menu from a cached text classification and keeps one classification
 * manager per composition. applyClassification reads the manager's cached result under its mutex
 * and uses it only when it matches the request. It adds the classifier's first action before
 * running the callback and the remaining actions after it, then appends share targets.
 * rememberClassificationState runs inside a composer group and reuses the stored manager unless
 * the context, the actionsStyle value or the hook changed.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public abstract class ClassificationUtils {
  /**
   * Adds the cached classification's actions to the menu when the cached result matches the
   * given text and range, then adds the share targets.
   */
  public static final void applyClassification(
      TextMenu menu,
      Context context,
      boolean trimLabels,
      CharSequence text,
      EntryTtl maxAge,
      TextClassificationManager2 classificationManager,
      Callback3 callback) {
    // If text, maxAge or the manager is null, control skips to the end. The callback still runs
    // there, and share targets follow only when both text and maxAge are set.
    if (text != null && maxAge != null
          && classificationManager != null
          && classificationManager instanceof TextClassificationManager2) {
      long maxAgeMillis = maxAge.value;
      Object session = classificationManager.lock;
      SimpleLock mutex = classificationManager.mutex;
      // When tryLock returns false, result stays null and the menu is built without any
      // classification actions.
      boolean locked = mutex.tryLock();
      ClassificationResult result = null;
      if (locked) {
        ClassificationResult resultState = (ClassificationResult) classificationManager.resultState.getValue();
        // The cached result is kept only when it is present, EntryTtl.matches accepts its range
        // for maxAge's value, and its text equals the requested text. Otherwise result is null.
        result = resultState == null
            || !EntryTtl.matches(maxAgeMillis, resultState.range())
            || !Objects2.areEqual(text, resultState.text()) ? null : resultState;
        // unlock is reached only on the path where tryLock succeeded.
        mutex.unlock(null);
      }
      if (result == null) {
        callback.invoke(menu);
      } else {
        TextClassification classifier = result.classification();
        boolean empty = classifier.getActions().isEmpty();
        int index = 0;
        // Action 0 goes in before the callback's items. With no actions, the classifier's own icon
        // is added at index -1 when ActivityWindow.hasAction reports an action.
        if (!empty) {
          FlagFormatter.addMenuItem(menu, session, classifier, 0, (Drawable) ((ArrayList) result.icons()).get(0));
        } else if (ActivityWindow.hasAction(classifier)) {
          FlagFormatter.addMenuItem(menu, session, classifier, -1, classifier.getIcon());
        }
        callback.invoke(menu);
        List<RemoteAction> iconWidth = classifier.getActions();
        int iconWidthCount = iconWidth.size();
        // Index 0 was already added above, so only actions 1 to n-1 are added here, each with the
        // icon at the same position in result.icons(). With three actions, action 0 comes before
        // the callback's items and actions 1 and 2 come after.
        for (; index < iconWidthCount; index++) {
          RemoteAction remoteAction = iconWidth.get(index);
          if (index > 0) {
            FlagFormatter.addMenuItem(menu, session, classifier, index, (Drawable) ((ArrayList) result.icons()).get(index));
          }
        }
      }
      ShareTargets.populateShareTargets(menu, context, trimLabels, text, maxAge.value);
      return;
    }
    callback.invoke(menu);
    if (text != null && maxAge != null) {
      ShareTargets.populateShareTargets(menu, context, trimLabels, text, maxAge.value);
    }
  }

  /**
   * Read in rememberClassificationState as the CoroutineContext handed to each new manager.
   */
  public static final ValueWrapperFactory actionsStyle;

  public static final IconLoader iconProvider;

  static {
    ComposeKey key = new ComposeKey((byte) 21);
    actionsStyle = new ValueWrapperFactory(key, (byte) 1);
    iconProvider = new IconLoader((byte) 4);
  }

  /**
   * Remembers the classification manager for this composition; it is recreated only when the
   * context, the {@code actionsStyle} value or {@code hook} changes.
   */
  public static final TextClassificationManager2 rememberClassificationState(
      TextKind kind,
      ClassificationHook hook,
      UiComposer composer,
      final int changed) {
    // The matching endGroup comes before the return, so every call leaves the composer's groups
    // balanced.
    composer.startGroup(430530635);

    Context context = (Context) composer.current(LocalContextProvider.localContext);
    CoroutineContext session = (CoroutineContext) composer.current(actionsStyle);
    // Bitwise | makes both changed calls run, so the composer records both the session and the
    // context on every pass.
    boolean contextChanged = composer.changed(session) | composer.changed(context);
    // Only the 0x30 bits of changed affect this test. With 0 or 0x40 the composer is asked whether
    // hook changed, 0x20 forces an update, and 0x10 or 0x30 skip the hook check.
    boolean needsUpdate = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(hook)
        || (changed & 0x30) == 32) | contextChanged;
    Object remembered = composer.nextSlot();
    // A new manager is built when any input changed or the slot is still empty. updateValue stores
    // it, so the next composition reuses it.
    if (needsUpdate || remembered == ComposeDefaults.EMPTY) {
      iconProvider.getClass();
      remembered = new TextClassificationManager2(
          session,
          context,
          kind,
          hook);
      composer.updateValue(remembered);
    }

    TextClassificationManager2 manager = (TextClassificationManager2) remembered;
    composer.endGroup(false);
    return manager;
  }
}
