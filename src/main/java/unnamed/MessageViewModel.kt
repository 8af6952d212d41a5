package unnamed

import androidx.lifecycle.ViewModel

/**
 * The message details screen's view model, which the view model module declares (ValueMapper2 kind 24,
 * factory 18). The details screen (MeshWifiFragKt.ViewModelScreen) leaves its view model to the default and reads
 * the reaction and peer stores itself, so no file of this version calls a member of it (guess: it holds nothing).
 */
class MessageViewModel : ViewModel()
