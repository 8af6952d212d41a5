/*
 * Wraps one two-argument call bound to the receiver X so it can be passed around as a function
 * value, and caseId chooses both the receiver type and the call. Callers go through invoke, which
 * forwards to m. m casts X and both arguments for each case, so a caseId paired with the wrong
 * receiver type fails with a ClassCastException. Suspending cases take the Continuation as the
 * second argument and return the callee's result. Cases 8 and 10 to 13 return zhb.a without
 * waiting.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

// Bound two-argument function reference; caseId selects the receiver type and the call made on it. The kinds files
// of this version create stay (0, 1, 7 to 13, and 15, the default now); the others wait in the piece
// SuspendDispatchLambda.2.java.
public final class SuspendDispatchLambda extends hf4 implements ve4, BinaryFunction {
    /**
     * Only 0, 1 and 7 to 13 have their own branch, and every other value runs the group lookup.
     */
    public final byte caseId;

    public SuspendDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    /**
     * Convenience constructor for the ChatViewModel kinds, with arity 2 and flags 0, and with the
     * name and descriptor derived from caseId. Ids outside 9 to 13, such as 8, get
     * notThisLanguage.
     */
    public SuspendDispatchLambda(ChatViewModel viewModel, byte caseId) {
        super(2, viewModel, ChatViewModel.class, nameFor(caseId), signatureFor(caseId), 0);
        this.caseId = caseId;
    }

    private static String nameFor(byte caseId) {
        switch (caseId) {
            case 9:
                return "offersTranslate";
            case 10:
                return "react";
            case 11:
                return "setPinned";
            case 12:
                return "playVoice";
            case 13:
                return "seekVoice";
            default:
                return "notThisLanguage";
        }
    }

    /**
     * These are JVM method descriptors: the suspending offersTranslate ends with a Continuation
     * parameter and an Object return, while the rest return V.
     */
    private static String signatureFor(byte caseId) {
        switch (caseId) {
            case 9:
                return "offersTranslate(Lapp/valtalio/knit/ui/chat/ChatRow;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 10:
                return "react(Ljava/lang/String;Ljava/lang/String;)V";
            case 11:
                return "setPinned(Ljava/lang/String;Z)V";
            case 12:
                return "playVoice(Ljava/lang/String;Ljava/lang/String;)V";
            case 13:
                return "seekVoice(Ljava/lang/String;I)V";
            default:
                return "notThisLanguage-mMKEhFo(Lapp/valtalio/knit/ui/chat/ChatRow;Ljava/lang/String;)V";
        }
    }

    // BinaryFunction is ve4's other name (the chat screen takes its two-argument references so).
    @Override
    public final Object invoke(Object first, Object second) {
        return m(first, second);
    }

    @Override
    public final Object m(Object first, Object second) {
        Object result;
        switch (this.caseId) {
            case 0:
                // Builds DatabaseOperation kind 26 for the key and runs it through
                // DbCalls.performSuspending on the DAO's Room database, with flags true and false,
                // under the caller's continuation.
                String key = (String) first;
                androidx.room.RoomDatabase db = ((PeerLookup) X).dao.db;
                return DbCalls.performSuspending(new DatabaseOperation(key, null, (byte) 26), db, true, false, (Continuation) second);
            case 1:
                byte[] bytes = (byte[]) first;
                return ((PreviewSafetyChecker) X)
                        .isImageExplicit(bytes, (Continuation) second);
            case 7:
                return ((BitmapLoader) X)
                        .load((String) first, (Continuation) second);
            case 8:
                ChatRow row = (ChatRow) first;
                // The second argument arrives as a LanguageCode wrapper, and only its code string
                // is used.
                String language = ((LanguageCode) second).code;
                ChatViewModel translateViewModel = (ChatViewModel) X;
                TranslationStore translationService = translateViewModel.translations;
                // Without a translation service this call does nothing: the row is translated from the language picked.
                if (translationService != null) {
                    translateViewModel.translateRowFrom(row, language);
                }
                return zhb.a;
            case 9:
                return ((ChatViewModel) X).offersTranslate((ChatRow) first, (Continuation) second);
            case 10:
                String messageId = (String) first;
                String emoji = (String) second;
                ChatViewModel reactViewModel = (ChatViewModel) X;
                // Reactions are ignored once the view model is closed or while the chat is
                // blocked (read-only).
                if (!reactViewModel.closed && !reactViewModel.uiState.getValue().isBlocked) {
                    // A linear search finds the first row whose id matches messageId using je5.A.
                    // If none matches, target stays null and alreadyReacted stays false.
                    ChatRow target = null;
                    for (Object candidate : reactViewModel.uiState.getValue().rows) {
                        if (je5.A(((ChatRow) candidate).id, messageId)) {
                            target = (ChatRow) candidate;
                            break;
                        }
                    }
                    // Whether the row already has this reaction marked as the user's own.
                    boolean alreadyReacted = false;
                    if (target != null) {
                        List reactions = target.reactions;
                        if (reactions != null && !reactions.isEmpty()) {
                            for (Object item : reactions) {
                                ReactionSummary reaction = (ReactionSummary) item;
                                if (reaction.mine && reaction.emoji.equals(emoji)) {
                                    alreadyReacted = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The task receives alreadyReacted computed from the snapshot read above, so a
                    // tap on an emoji that is already marked mine passes true.
                    mb7.x(rga.Q(reactViewModel), null, null,
                            new ReactTask(reactViewModel, messageId, emoji, alreadyReacted, null), 3);
                }
                return zhb.a;
            case 11:
                String pinMessageId = (String) first;
                boolean pinned = (Boolean) second;
                ChatViewModel pinViewModel = (ChatViewModel) X;
                // Without a pin repository the call is dropped and still returns zhb.a.
                PinRepository pinRepository = pinViewModel.pinRepository;
                if (pinRepository != null) {
                    mb7.x(rga.Q(pinViewModel), null, null,
                            new SetPinnedTask(pinRepository, pinMessageId, pinned, pinViewModel, null), 3);
                }
                return zhb.a;
            case 12:
                String voiceMessageId = (String) first;
                String voiceSource = (String) second;
                // Voice tasks go to the player's own scope rather than the view model's, as
                // VoiceTask kind 5.
                VoicePlayer player = ((ChatViewModel) X).audioPlayer;
                mb7.x(player.scope, null, null, new VoiceTask(player, voiceMessageId, voiceSource, null, (byte) 5), 3);
                return zhb.a;
            case 13:
                String seekMessageId = (String) first;
                // The position may arrive as any boxed Number and is narrowed to int, so a
                // fractional value is truncated.
                int position = ((Number) second).intValue();
                VoicePlayer seekPlayer = ((ChatViewModel) X).audioPlayer;
                mb7.x(seekPlayer.scope, null, null, new SeekVoiceTask(seekPlayer, seekMessageId, position, null), 3);
                return zhb.a;
            // Kind 15, the default now: a group lookup by id.
            default:
                // Any unexpected id also lands here and casts X to GroupRepository.
                return ((GroupRepository) X)
                        .findGroup((String) first, (Continuation) second);
        }
    }
}
