/*
 * Layout node that ties a view's shared insets holder to this node's lifecycle. Attaching acquires
 * the holder, refreshes the insets from the provider and keeps the holder. Detaching releases it
 * and, when the count reaches zero, clears the view's tags and attach listener. insetsProvider
 * must be set before attach.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHostFragment extends PaddingLayoutNode {
  public Callback3 insetsProvider;
  public Cache insetsHolder;

  @Override
  public final void onAttach() {
    View view = Objects2.requireView(this);
    WeakHashMap map = Cache.holders;
    Cache viewWindowInsetObserver = ComposerNodes.holderFor(view);
    // Each acquire here is matched by one decrement of accessCount in onDetach.
    viewWindowInsetObserver.acquire(view);
    Attribute insets = (Attribute)this.insetsProvider.invoke(viewWindowInsetObserver);
    // Insets are replaced and invalidated only when the provider's result differs, so an unchanged
    // value causes no extra invalidation.
    if (!Objects2.equal(insets, this.currentInsets)) {
      this.currentInsets = insets;
      this.invalidateInsets();
    }

    // Kept so onDetach releases the same holder that was acquired here.
    this.insetsHolder = viewWindowInsetObserver;
    super.onAttach();
  }

  @Override
  public final void onDetach() {
    View view = Objects2.requireView(this);
    Cache viewWindowInsetObserver = this.insetsHolder;
    // The last user releases the view's listeners.
    if (viewWindowInsetObserver != null && --viewWindowInsetObserver.accessCount == 0) {
      int tagId = ResourceIds.viewTag;
      ViewStateTags.set(view, null);
      ViewAttachTags.set(view, null);
      view.removeOnAttachStateChangeListener(viewWindowInsetObserver.attachListener);
    }

    // The holder is released before the superclass detaches.
    super.onDetach();
  }

  public ViewHostFragment(Attribute insets) {
    super(insets);
  }
}
