/*
 * Captures the arguments of one of two calls and replays them when m is invoked with a cg4 and an
 * Integer. kind 0, set by the constructor taking ChatListViewModel, forwards to mb7.b; any other
 * kind, set by the constructor taking nl7, forwards to ai6.s. The stored slots are read back by
 * position, with callback placed first for mb7.b and fifth for ai6.s, and every call returns Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;

public final class DeferredInvoker implements ve4 {

    /**
     * 1 from the nl7 constructor and 0 from the ChatListViewModel constructor; m sends 0 to mb7.b
     * and every other value to ai6.s.
     */
    public final byte kind;

    /**
     * The one he4 argument kept apart from the numbered slots: the first parameter of the kind 0
     * constructor and the fifth of the kind 1 constructor.
     */
    public final he4 callback;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * These fields are typed as Function, so the he4, fe4 and om2 values stored here must
     * implement it; m casts them back to the type each branch expects.
     */
    public final Function arg5;
    public final Function arg6;
    public final Function arg7;
    public final Function arg8;
    public final Function arg9;
    public final Object arg10;

    public DeferredInvoker(nl7 navigationHelper,
                           String startDestination,
                           db7 isGroupChatFull,
                           fg0 sharedText,
                           he4 onBack,
                           he4 onChatClick,
                           he4 onAddChat,
                           he4 onAddGroupChat,
                           om2 privateChatItem,
                           om2 groupChatItem,
                           he4 onDeleteChat,
                           int $r) {
        // Slots arg1 to arg10 take the parameters in order, with onBack moved to callback, and m
        // hands them to ai6.s in that same slot order.
        kind = 1;
        arg1 = navigationHelper;
        arg2 = startDestination;
        arg3 = isGroupChatFull;
        arg4 = sharedText;
        callback = onBack;
        arg5 = onChatClick;
        arg6 = onAddChat;
        arg7 = onAddGroupChat;
        arg8 = privateChatItem;
        arg9 = groupChatItem;
        arg10 = onDeleteChat;
    }

    public DeferredInvoker(he4 logger,
                           fe4 chatId,
                           fe4 title,
                           fe4 lastMessage,
                           fe4 timestamp,
                           fe4 unreadCountNullable,
                           fe4 isUnreadNullable,
                           fe4 hasDraftNullable,
                           fe4 avatarUrl,
                           fe4 avatarPath,
                           ChatListViewModel modifier,
                           int $r) {
        // Same layout with the he4 first: parameters two to eleven fill arg1 to arg10, which m
        // passes to mb7.b right after callback.
        kind = 0;
        callback = logger;
        arg1 = chatId;
        arg2 = title;
        arg3 = lastMessage;
        arg4 = timestamp;
        arg5 = unreadCountNullable;
        arg6 = isUnreadNullable;
        arg7 = hasDraftNullable;
        arg8 = avatarUrl;
        arg9 = avatarPath;
        arg10 = modifier;
    }

    @Override
    public final Object m(Object arg1, Object arg2) {
        final byte kind = this.kind;
        Unit unit = zhb.a;
        Object arg10 = this.arg10;
        Function arg9 = this.arg9;
        Function arg8 = this.arg8;
        Function arg7 = this.arg7;
        Function arg6 = this.arg6;
        Function arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2_ = this.arg2;
        Object arg1_ = this.arg1;
        switch (kind) {
            case 0: {
                final fe4 mine = (fe4) arg1_;
                final fe4 currentDate = (fe4) arg2_;
                final fe4 lastMessage = (fe4) arg3;
                final fe4 timestamp = (fe4) arg4;
                final fe4 onShowRemoveOuter = (fe4) arg5;
                final fe4 onShowRemoveDismiss = (fe4) arg6;
                final fe4 onShowRemoveConfirm = (fe4) arg7;
                final fe4 onFormatTime = (fe4) arg8;
                final fe4 modifier = (fe4) arg9;
                final ChatListViewModel fillSize = (ChatListViewModel) arg10;
                cg4 c = (cg4) arg1;
                ((Integer) arg2).getClass();
                // The Integer argument is only checked for null through getClass; the int passed
                // on as the last argument is always ju9.q(1), whatever that Integer holds.
                final int $changed = ju9.q(1);
                mb7.b(callback, mine, currentDate, lastMessage, timestamp, onShowRemoveOuter, onShowRemoveDismiss, onShowRemoveConfirm, onFormatTime, modifier, fillSize, c, $changed);
                return unit;
            }
            default: {
                final nl7 navigationHelper = (nl7) arg1_;
                final String startDestination = (String) arg2_;
                final db7 isGroupChatFull = (db7) arg3;
                final fg0 sharedText = (fg0) arg4;
                final he4 onBackClick = (he4) arg5;
                final he4 onAddChatClick = (he4) arg6;
                final he4 onCreateGroupChatClick = (he4) arg7;
                final om2 groupChatItem = (om2) arg8;
                final om2 privateChatItem = (om2) arg9;
                final he4 onChatClick = (he4) arg10;
                cg4 c = (cg4) arg1;
                ((Integer) arg2).getClass();
                final int $changed = ju9.q(1);
                ai6.s(navigationHelper, startDestination, isGroupChatFull, sharedText, callback, onBackClick, onAddChatClick, onCreateGroupChatClick, groupChatItem, privateChatItem, onChatClick, c, $changed);
                return unit;
            }
        }
    }
}
