package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The onboarding screen's state: the step shown, the name typed on the NAME step and its initials,
 * and whether the keyword filter refused that name. The step starts unset; once the current name is
 * read, a finished setup (onboarding_seen) resumes at PERMISSIONS and a fresh one starts at WELCOME.
 * Continue, back and the name's normalising run in BoundAction (cases 21 to 23), the name's save in
 * CallTaskLambda (case 5).
 */
internal class OnboardingViewModel(
    @JvmField val store: SettingsStore,
    nameSource: NameSource,
    @JvmField val keywordFilter: KeywordFilter?,
) : ViewModel() {
    @JvmField val stepFlow = MutableStateFlow<LoginStep?>(null)
    @JvmField val nameFlow = MutableStateFlow("")
    @JvmField val initials = MutableStateFlow("")
    @JvmField val permissionFlow = MutableStateFlow(false)
    /** Counts the answered permission requests of the PERMISSIONS step, whose rows are read again on each. */
    @JvmField val permissionsAnswered = MutableStateFlow(0)

    /** The name last saved from the NAME step, so Continue saves again only a changed name. */
    @JvmField var lastName: String = ""

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SuspendTask4(nameSource, this, null, 15) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * Saves the name the NAME step settled on as the display name, on the dispatcher CallTaskLambda
 * (case 5) picks; a name equal to the one saved before is not written again.
 */
internal class PeerVerifyRoutine(
    private val changed: Boolean,
    private val model: OnboardingViewModel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (changed) {
            model.store.writeText(name)
        }
    }
}
