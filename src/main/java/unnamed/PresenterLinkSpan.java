/*
 * Links clicked text to the presenter, which is asked for its action on every click rather than
 * when the span is created.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/** ClickableSpan that runs the presenter's current action when clicked. */
public final class PresenterLinkSpan extends ClickableSpan {
  public final LinkPresenter presenter;

  public PresenterLinkSpan(LinkPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    ClickAction action = presenter.currentAction();
    // A null action makes the click do nothing; otherwise the handler receives the source's
    // current value.
    if (action != null) {
      ((Callback3) action.handler).invoke(((ValueSource) action.source).current());
    }
  }
}
