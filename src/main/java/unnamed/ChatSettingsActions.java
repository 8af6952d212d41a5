/*
 * Runs one of eight actions on a ChatScreenModel, chosen by the kind byte fixed at construction;
 * the single argument to invoke is cast to whatever that action needs. The actions toggle an
 * enabled state from a Boolean, forward a FocusEvent, install a new FocusToken, place a cursor at
 * a packed offset, run two cleanup paths, collect the current text layout into a list, and by
 * default store a Boolean into x0.k. Case 6 returns the Boolean from List.add or FALSE; every
 * other case returns UnitMarker.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ChatSettingsActions implements Logger2 {
    /**
     * Values 0 to 6 have their own case; any other value takes the default branch.
     */
    public final byte kind;
    public final ChatScreenModel viewModel;

    public ChatSettingsActions(ChatScreenModel chatScreenModel, byte kind) {
        this.kind = kind;
        this.viewModel = chatScreenModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxed directly, so a null argument throws NullPointerException.
                boolean enabled = ((Boolean) obj).booleanValue();
                ChatScreenModel chatScreenModel = this.viewModel;
                // Read before either branch runs and consulted only when enabled is true, where it
                // decides whether l1(false) is called.
                boolean wasActive = chatScreenModel.z0;
                if (enabled) {
                    // x0.v(false) is skipped only when the current input mode value's a equals 1.
                    if (((InputModeValue) ((InputModeHolder) (InputModeSource) ContextUtils.w(chatScreenModel, CompositionLocals.m)).a.getValue()).a != 1) {
                        chatScreenModel.x0.v(false);
                    }
                    if (wasActive) {
                        chatScreenModel.l1(false);
                    }
                } else {
                    // Disabling path: after h1, the session's a() gets m(), the session is given
                    // null through l and handed to editState.o, then the snapshot read from v0
                    // before those calls is committed with MergeIfPossible, followed by g, f and
                    // v0.a().
                    chatScreenModel.h1();
                    TextEditState editState = chatScreenModel.v0;
                    ConversationStore conversationStore = editState.a;
                    EditSnapshot snapshot = editState.b;
                    conversationStore.b.a().m();
                    EditSession session = conversationStore.b;
                    session.l(null);
                    editState.o(session);
                    conversationStore.b(snapshot, true, MergePolicy.MergeIfPossible);
                    conversationStore.g(true);
                    conversationStore.f(conversationStore.b.j0);
                    chatScreenModel.v0.a();
                }
                // Runs after both branches, passing a ScreenModelAction with tag 1.
                ChatScreenHelpers.observeReads(chatScreenModel, new ScreenModelAction(chatScreenModel, (byte) 1));
                break;
            }
            case 1: {
                FocusEvent focusEvent = (FocusEvent) obj;
                // Forwarded only while ActionExecutor.L returns a session; otherwise the event is
                // dropped.
                if (ActionExecutor.L(this.viewModel) != null) {
                    AppSupport.v(this.viewModel, focusEvent);
                }
                break;
            }
            case 2: {
                ChatScreenModel chatScreenModel2 = this.viewModel;
                // The same new token goes to C0.b and into G0 before the session, if there is one,
                // gets b.d().
                FocusToken focusToken = new FocusToken();
                chatScreenModel2.C0.b(focusToken);
                chatScreenModel2.G0 = focusToken;
                InputSession inputSession = ActionExecutor.L(chatScreenModel2);
                if (inputSession != null) {
                    inputSession.b.d();
                }
                break;
            }
            case 3: {
                PackedOffset packedOffset = (PackedOffset) obj;
                ChatScreenModel chatScreenModel3 = this.viewModel;
                TextLayoutHolder textLayoutHolder = chatScreenModel3.w0;
                long j = packedOffset.packedValue;
                Signal translatedOffset = textLayoutHolder.getTranslatedOffset();
                // The raw offset is used when there is no translated offset or it is not valid;
                // otherwise it passes through offset(j) first.
                if (translatedOffset != null && translatedOffset.isValid()) {
                    j = translatedOffset.offset(j);
                }
                int lineIndex = chatScreenModel3.w0.findLineIndex(j, true);
                // A negative line index skips the selection update, but x0.A below still places
                // the cursor at j.
                if (lineIndex >= 0) {
                    chatScreenModel3.v0.m(TextRanges.a(lineIndex, lineIndex));
                }
                chatScreenModel3.x0.A(SelectionMode.Cursor, j);
                break;
            }
            case 4: {
                ChatScreenModel chatScreenModel4 = this.viewModel;
                // Does what case 5 does, then also x0.b() and, when a session exists, b.c().
                chatScreenModel4.i1();
                chatScreenModel4.x0.b();
                InputSession inputSession2 = ActionExecutor.L(chatScreenModel4);
                if (inputSession2 != null) {
                    inputSession2.b.c();
                }
                break;
            }
            case 5:
                this.viewModel.i1();
                break;
            case 6: {
                LayoutSnapshot textLayout = this.viewModel.w0.getLayout();
                return textLayout != null ? Boolean.valueOf(((List) obj).add(textLayout)) : Boolean.FALSE;
            }
            default:
                // Any kind outside 0 to 6 casts the argument to Boolean and stores it in x0.k.
                this.viewModel.x0.k.setValue((Boolean) obj);
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
