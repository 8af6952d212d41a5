/*
 * Composable-lambda adapter that captures ten screen dependencies at construction and, when
 * invoked with a Composer and a changed-flags Integer, renders SessionScreen.content with them.
 * Apart from a null check, the incoming flags value is ignored, and a fixed value from
 * ChangedFlags.update is passed on instead.
 */
package unnamed;

public final class SessionStarter implements BinaryFunction {
    public final Density channel;
    public final TextStyle2 codec;
    public final Listener logger;
    public final KeyboardOptions decoder;
    public final SessionOptions scheduler;
    public final SolidBrush store;
    public final ServicePair clock;
    public final ConversationStore session;
    public final MultiLineConfig transport;
    public final boolean verbose;

    /**
     * The parameters arrive in a different order from the fields, and the trailing int is not
     * stored.
     */
    public SessionStarter(ConversationStore sharedWebApiBoundGame, Density candidates, boolean isBeta, Listener naviHost, TextStyle2 savedStateGameAction, KeyboardOptions InvokeHandler_invokeMethod, MultiLineConfig pageAction, SolidBrush ToolbarAwareService, ServicePair createRadioRequest, SessionOptions geofencedMessage, int sdk11_enable) {
        this.session = sharedWebApiBoundGame;
        this.channel = candidates;
        this.verbose = isBeta;
        this.logger = naviHost;
        this.codec = savedStateGameAction;
        this.decoder = InvokeHandler_invokeMethod;
        this.transport = pageAction;
        this.store = ToolbarAwareService;
        this.clock = createRadioRequest;
        this.scheduler = geofencedMessage;
    }

    @Override
    public final Object invoke(Object param1, Object composer2) {
        Composer composer = (Composer) param1;
        int $composableParam;

        ((Integer) composer2).getClass();
        // The getClass call just above throws NullPointerException when the boxed flags are null,
        // so it acts only as a null check.
        $composableParam = ChangedFlags.update(102236161);

        // The argument order must follow SessionScreen.content's parameter list, not the order in
        // which the fields are declared.
        SessionScreen.content(
                this.session,
                this.channel,
                this.verbose,
                this.logger,
                this.codec,
                this.decoder,
                this.transport,
                this.store,
                this.clock,
                this.scheduler,
                composer,
                $composableParam
        );

        // Returns Unit, as required for a composable lambda result.
        return UnitMarker.INSTANCE;
    }
}
