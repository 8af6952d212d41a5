/*
 * Holds form inputs as ik6 values that start empty and derives read-only states from them. It also
 * holds states fed by the repository's user and owner flows, all tied to the scope from
 * wz6.E(this). The constructor starts a MeshFrameHandler job on that scope, and d sets the error
 * message back to null.
 */
package unnamed;

public final class StateViewModel2 extends ef7 {
    public final StateStore dataStore;
    public final gg5 ownerState;
    public final gg5 userState;
    public final BlobStore analytics;
    public final SettingsStore repository;
    public final gg5 errorState;
    public final eg5 gateState;
    public final ik6 nameInput;
    public final ik6 emailInput;
    public final ik6 phoneInput;
    public final ik6 passwordInput;
    public final gg5 passwordState;
    public final ik6 codeInput;
    public final gg5 codeState;
    public final ik6 errorMessage;
    public final pb6 gate;
    public final ik6 regionInput;
    public final ik6 langInput;
    public final gg5 combinedState;

    public StateViewModel2(SettingsStore settingsRepository, IdSource idSource,
                           StateStore dataStore, BlobStore analytics) {
        this.repository = settingsRepository;
        this.dataStore = dataStore;
        this.analytics = analytics;

        this.nameInput = fm4.x("");
        this.emailInput = fm4.x("");
        this.phoneInput = fm4.x("");
        this.passwordInput = fm4.x("");
        this.passwordState = wz6.q(this.passwordInput);
        this.codeInput = fm4.x("");
        this.codeState = wz6.q(this.codeInput);
        this.regionInput = fm4.x("");
        this.langInput = fm4.x("");
        // combinedState joins only the password, code, region and language inputs through
        // CombineTransform, with false as its last argument; name, email and phone stay out.
        this.combinedState = wz6.Q(
                f67.u(this.passwordInput, this.codeInput, this.regionInput, this.langInput,
                        new CombineTransform()),
                wz6.E(this),
                vb6.a(),
                false);
        this.gate = x60.l(1, 5, null);
        this.gateState = wz6.p(this.gate);
        // userState is built from userFlow with null as its last argument, and ownerState from
        // ownerFlow with false.
        this.userState = wz6.Q(settingsRepository.userFlow,
                wz6.E(this), vb6.a(), null);
        this.ownerState = wz6.Q(settingsRepository.ownerFlow,
                wz6.E(this), vb6.a(), false);
        gf4.B0(wz6.E(this), null, null,
                new MeshFrameHandler(idSource, this, null, (byte) 11), 3);
        this.errorMessage = fm4.x(null);
        this.errorState = wz6.q(this.errorMessage);
    }

    @Override
    public final void d() {
        // Setting errorMessage to null also clears errorState, which is derived from it.
        this.errorMessage.i(null);
    }
}
