package unnamed;

/**
 * How far an introduction to the person is (ProfileDetailsUiState.intro, which may be null); this version's profile
 * shows its introduction through IntroStatus, so no state is built under this name.
 */
public final class IntroState {
    private IntroState() {
    }
}
