package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the mesh service is stopped while the app shows a screen past onboarding (MeshStateSyncJob
 * sets it); false until the first check.
 */
class MeshStoppedFlag {
    @JvmField
    val flow: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
