/*
 * Immutable bundle of one page's index, Job, Channel, CompletableDeferred and FlowSource, exposed
 * through getters. getConfig hands out the channel typed as Task3, and getTheme hands out the
 * FlowSource typed as a Flow.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class PageState {

  public final int index;
  public final Job shape;
  public final Channel config;
  public final CompletableDeferred ui;
  public final FlowSource theme;

  public PageState(int index, Job shape, Channel config, CompletableDeferred ui, FlowSource theme) {
    this.index = index;
    this.shape = shape;
    this.config = config;
    this.ui = ui;
    this.theme = theme;
  }

  public final int getIndex() {
    return this.index;
  }

  public final Task3 getConfig() {
    return this.config;
  }

  public final CompletableDeferred getUi() {
    return this.ui;
  }

  public final Flow getTheme() {
    return this.theme;
  }

  public final Job getShape() {
    return this.shape;
  }
}
