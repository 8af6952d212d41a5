package unnamed

import androidx.lifecycle.ViewModel

/**
 * The add-contact screen's view model (job 11), which the view model module declares (ValueMapper2 kind 24,
 * factory 21). The screen that uses it (DialogComposable.AddContactScreen, where it goes by n6: its link, input and
 * relay-invite states and shareLink, copyLink, setInput, lookup and the relay invite's preview, confirm and dismiss)
 * is not built, and no built file calls a member of it; they join this class with that screen (guess: n6 is this
 * view model).
 */
class InviteViewModel : ViewModel()
