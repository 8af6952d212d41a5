/*
 * Handles selection of a tab id by finding its matching item in the chat state, scanning from the
 * newest end. A match records the id as selected and launches a navigation job on the scope with
 * that reverse position. No match passes the id to the fallback callback and records it as pending
 * instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlinx.coroutines.CoroutineScope;

public final class IndexSelectionHandler implements Callback3 {

  public final ChatState chatState;
  public final CoroutineScope scope;
  public final Callback3 onUnknownTab;
  public final ValueHolder selectedTabId;
  public final Navigator navController;
  public final ValueHolder pendingTabId;

  public IndexSelectionHandler(ChatState chatState, CoroutineScope coroutineScope3, Callback3 invoker, ValueHolder selectedTabId, Navigator navController, ValueHolder pendingTabId) {
    this.chatState = chatState;
    this.scope = coroutineScope3;
    this.onUnknownTab = invoker;
    this.selectedTabId = selectedTabId;
    this.navController = navController;
    this.pendingTabId = pendingTabId;
  }

  @Override
  public final Object invoke(Object tabId) {
    String id = (String) tabId;
    // A null id throws NullPointerException here, before the list is scanned.
    id.getClass();
    Iterator iterator = CollectionFlattenKt.asReversed(this.chatState.items).iterator();

    // Counts steps from the end of the list until the tab is found.
    int index = 0;
    while(true) {
      // Reads the wrapped ListIterator directly, so the iterator from asReversed must be a
      // ListIteratorWrapper or the cast fails.
      ListIterator reversed = ((ListIteratorWrapper)iterator).delegate;
      if (!reversed.hasPrevious()) {
        index = -1;
        break;
      }

      // For items [a, b, c] and id "b", c is checked at 0 and fails, so index becomes 1 and b
      // matches there: the last item is 0.
      if (Objects2.equal(((Envelope)reversed.previous()).id, id)) {
        break;
      }
      index++;
    }

    if (index >= 0) {
      List entries = ChatAttachmentViews.entries;
      this.selectedTabId.setValue(id);
      // The job receives the reverse position, not the item's index in the original list.
      SuspendCallJob job = new SuspendCallJob(this.navController, index, null, (byte)1);
      // The launch runs asynchronously, so selectedTabId is already set when the job starts.
      LaunchHelper.launch(this.scope, null, null, job, 3);
    } else {
      this.onUnknownTab.invoke(id);
      List entries = ChatAttachmentViews.entries;
      this.pendingTabId.setValue(id);
    }

    return UnitValue.INSTANCE;
  }
}
