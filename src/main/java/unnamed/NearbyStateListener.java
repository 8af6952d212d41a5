/*
 * Maps lifecycle events through a lookup table onto two view-model reactions and ignores every
 * other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Reacts to state events for a {@link ChatViewModel}.
 */
public final class NearbyStateListener implements LifecycleEventObserver {

    public final ChatViewModel viewModel;

    public NearbyStateListener(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner scope, Lifecycle.Event event) {
        switch (StateEventMappings.$SwitchMap$unnamed$StateEvent[event.ordinal()]) {
            case 1:
                // Case 1 sets the sending flag, makes the view model's conversation the notifier's
                // active one and dismisses that conversation's notifications; a null id still
                // becomes active but nothing is dismissed.
                Boolean isReady = Boolean.TRUE;
                viewModel.sendingFlag.setValue(isReady);
                
                NotificationHelper n = viewModel.notifier;
                String subscriptionName = viewModel.conversationId;
                n.activeConversationId = subscriptionName;
                
                if (subscriptionName != null) {
                    n.dismissConversation(subscriptionName);
                }
                
                boolean shouldNotifyPhoneCall = CoreUtils.areEqual(subscriptionName, "nearby");
                // For the "nearby" conversation, notification 9 is also cancelled, and any failure
                // doing so is swallowed so the rest of the handler still runs.
                if (shouldNotifyPhoneCall) {
                    try {
                        n.notifierWrapper.cancel(9, null);
                    } catch (Throwable t) {
                        // Ignore
                    }
                }
                
                // Location restarts only if it was stopped and a location state is present.
                if (viewModel.locationStopped && viewModel.locationState.getValue() != null) {
                    viewModel.startLocation();
                }
                break;
            case 2:
                viewModel.stopSharing();
                break;
        }
    }
}
