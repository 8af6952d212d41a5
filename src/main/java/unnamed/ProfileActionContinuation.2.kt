package unnamed

// Piece of ProfileActionContinuation.kt: the labels that no file of this version creates (1, a key-value store; 2, a
// state reset; and the sender delete that was the default) beside the two that stand in the class; out of the build
// (README).

// One of five profile actions, picked by label, run against the view model's state.
class ProfileActionContinuation(
  private val locals: ProfileDetailsViewModel,
  private val label: Byte,
) {
  /**
   * Labels 0 to 3 pick a fixed action and any other label runs the sender delete, so an unknown
   * label deletes rather than failing.
   */
  suspend operator fun invoke() {
    when (label) {
      0.toByte() -> {
        with(locals) { editPreferences(settings.store, ProfileIdQuery(profileId, null, 27.toByte())) }
      }
      1.toByte() -> {
        with(locals) { settings.storeKeyValue(profileId, profileKey) }
      }
      2.toByte() -> {
        with(locals) { profiles.setState(profileId, false) }
      }
      3.toByte() -> {
        with(locals) { profiles.setState(profileId, true) }
      }
      else -> {
        with(locals) {
          editPreferences(settings.store, DeleteSenderQuery(profileId, profileKey, null, 10.toByte()))
        }
      }
    }
  }
}
