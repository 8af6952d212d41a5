package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model base ChannelSelector extends: an AndroidX ViewModel, whose scope its work runs in. */
public abstract class Receiver extends ViewModel {
}
