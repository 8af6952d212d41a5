/*
 * Maps one byte, kind, to one navigation destination and renders it. j casts its four arguments
 * and checks them for null, then builds the callbacks that destination needs around the stored
 * NavigationHelper. It then calls that destination's screen function and returns Kotlin's Unit
 * through zhb.a. Each callback is kept in a composer slot and rebuilt only when h on its inputs
 * returns true or O returns the bc2.a marker; otherwise the object O returned is passed on
 * unchanged. Kinds 24 and 25 go to renderCard and renderHeader, which repeat these steps.
 * Destinations that need a bundle argument render nothing when it is absent, yet still return
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.scope.Scope;

import android.content.Context;
import android.os.BaseBundle;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Renders one navigation destination, chosen by `kind`, and hands that screen callbacks built
 * around the navigation controller. `kind` is a byte, so any value from -128 to 127 can reach `j`. Only
 * 0 to 25 have their own case; every other value, negative ones included, falls through to the
 * default search route.
 */
public final class SceneActionHandler implements ye4 {
    /**
     * Final and set once in the constructor, so one instance always takes the same switch branch
     * in j on every call. Being a byte, it can hold any value from -128 to 127.
     */
    public final byte kind;
    /**
     * The controller that most callbacks in j, renderCard and renderHeader are built around. Case
     * 14 also calls its a method and casts the result to rk7. A few callbacks do not use it: the
     * EntryAction in case 1, and the store, effect and context objects in case 8.
     */
    public final NavigationHelper source;

    /**
     * Takes the controller first and the kind second, the reverse of the field order. Both are
     * stored as given, with no check, so a null controller is only noticed when a callback or case
     * 14 uses it.
     */
    public SceneActionHandler(NavigationHelper controller, byte kind) {
        this.kind = kind;
        this.source = controller;
    }

    /**
     * Kind 24 lands here. It builds two callbacks, one that needs both controller and entry and
     * one that needs only the controller, and passes them to the add-contact screen. It returns `zhb.a`
     * like every other branch of `j`.
     */
    private final Object renderCard(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        ft scope = (ft) scopeArg;
        rk7 entry = (rk7) entryArg;
        cg4 composer = (cg4) composerArg;
        ((Integer) changedArg).getClass();
        // These getClass calls throw NullPointerException when scope or entry is null. The cast
        // just above throws ClassCastException when changedArg is not an Integer, or
        // NullPointerException when it is null. Either way the call fails before any slot is read
        // or written.
        scope.getClass();
        entry.getClass();
        NavigationHelper controller = source;
        // The single | makes both h calls run on every pass, even when the first already returns
        // true; with || the check on entry would be skipped whenever the controller check
        // succeeded.
        boolean firstChanged = composer.h(controller) | composer.h(entry);
        Object first = composer.O();
        bz0 empty = bc2.a;
        // A new ResumeTask is built and handed to k0 when either check is true or the slot read
        // gives the bc2.a marker. Otherwise the object from O is reused as it is.
        if (firstChanged || first == empty) {
            first = new ResumeTask(controller, entry, (byte) 20);
            composer.k0(first);
        }
        fe4 onFirst = (fe4) first;
        // This callback is built from the controller alone, so only h on the controller or the
        // marker leads to a new NavigationResultAction; a new entry does not.
        boolean secondChanged = composer.h(controller);
        Object second = composer.O();
        if (secondChanged || second == empty) {
            second = new NavigationResultAction(controller, (byte) 11);
            composer.k0(second);
        }
        // The stored objects are cast to the screen's parameter types here. If a slot held an
        // object of another type, this call would throw ClassCastException.
        DialogComposable.AddContactScreen((Clock2) onFirst, (Callback3) second, null, (fj2) composer, 0);
        return zhb.a;
    }

    /**
     * Kind 25 lands here. It builds three callbacks in order: a ResumeTask tagged 9 from
     * controller and entry, a NavigationResultAction tagged 3, and a RouteAction tagged 14, the
     * last two keyed on the controller only. Like renderCard and every branch of j, it returns
     * zhb.a.
     */
    private final Object renderHeader(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        ft scope = (ft) scopeArg;
        rk7 entry = (rk7) entryArg;
        cg4 composer = (cg4) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        entry.getClass();
        NavigationHelper controller = source;
        // Both controller and entry are checked because the ResumeTask captures both.
        boolean firstChanged = composer.h(controller) | composer.h(entry);
        Object first = composer.O();
        bz0 empty = bc2.a;
        if (firstChanged || first == empty) {
            first = new ResumeTask(controller, entry, (byte) 9);
            composer.k0(first);
        }
        fe4 onFirst = (fe4) first;
        boolean secondChanged = composer.h(controller);
        Object second = composer.O();
        // Same rebuild rule as the first callback, but keyed only on the controller.
        if (secondChanged || second == empty) {
            second = new NavigationResultAction(controller, (byte) 3);
            composer.k0(second);
        }
        he4 onSecond = (he4) second;
        boolean thirdChanged = composer.h(controller);
        Object third = composer.O();
        if (thirdChanged || third == empty) {
            third = new RouteAction(controller, (byte) 14);
            composer.k0(third);
        }
        // The contacts screen stands in AppUtils as GroupsScreen (its StatusMonitor view model, the add-contact
        // callback third).
        AppUtils.GroupsScreen(onFirst, (UnaryFunction) onSecond, (fe4) third, null, (Composer) composer, 0);
        return zhb.a;
    }

    // Renders the destination selected by kind, wiring its callbacks to the controller.
    @Override
    public final Object j(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // kind is read once into a local and switched on as a signed byte. For example, 24 goes to
        // renderCard and 25 to renderHeader. A value such as 26 or -1 matches no case and runs
        // default.
        byte kind = this.kind;
        // Starts as null and is assigned only in default, from the in argument. Case 1 uses it as
        // the message id when the entry has no bundle, and there it is still null.
        String inArgument = null;
        // Every branch returns this same Unit, whether a screen was drawn or skipped for a missing
        // argument.
        Unit unit = zhb.a;
        // Each slot value read through O is compared with this marker. A match means a callback
        // must be built and stored with k0 even when no check returns true.
        bz0 empty = bc2.a;
        NavigationHelper controller = source;
        switch (kind) {
            case 0:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    // Every branch repeats these casts and null checks before reading any slot, so
                    // a null scope or entry fails in whichever branch kind selects.
                    scope.getClass();
                    entry.getClass();
                    // Both callbacks here are RouteAction objects built from the controller alone,
                    // tagged 18 and 19, so neither depends on the entry.
                    boolean firstChanged = composer.h(controller);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new RouteAction(controller, (byte) 18);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new RouteAction(controller, (byte) 19);
                        composer.k0(second);
                    }
                    // The onboarding screen: done opens the chat list, the second callback the backup restore.
                    OnboardingScreenKt.OnboardingScreen(onFirst, (fe4) second, null, composer, 0);
                    return unit;
                }
            case 1:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The conversation id has a fallback. When the entry has no bundle or the
                    // bundle has no conversationId, the id becomes nearby, so ChatScreen always
                    // gets a non-null id. Case 5 instead renders nothing when the same key is
                    // missing.
                    BaseBundle arguments = entry.a();
                    String conversationId;
                    if (arguments == null || (conversationId = arguments.getString("conversationId")) == null) {
                        conversationId = "nearby";
                    }
                    // The search hit comes back through the entry's saved state rather than the
                    // argument bundle, under the "searchHit" key, null until the search route sets it.
                    Flow searchHitFlow = entry.entry.getSavedStateHandle().getStateFlow("searchHit", null);
                    // The object from qo5.t is read once per pass below, and its value is cast to
                    // String, so a saved searchHit of another type would throw ClassCastException
                    // there.
                    jfa searchHitState = qo5.t(searchHitFlow, composer);
                    BaseBundle messageArguments = entry.a();
                    // Example: with no bundle at all, conversationId is nearby and messageId is
                    // null, because inArgument has not been set in this branch.
                    String messageId = messageArguments != null ? messageArguments.getString("messageId") : inArgument;
                    String searchHit = (String) searchHitState.getValue();
                    // The first callback is a PairedNavigationAction tagged 28 that captures both
                    // controller and entry, so h is called on both.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new PairedNavigationAction(controller, entry, (byte) 28);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    // The next four callbacks are ConversationNavigationAction objects that differ
                    // only in their tags, 1 to 4, and each is keyed on the controller alone.
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new ConversationNavigationAction(controller, (byte) 1);
                        composer.k0(second);
                    }
                    he4 onSecond = (he4) second;
                    boolean thirdChanged = composer.h(controller);
                    Object third = composer.O();
                    if (thirdChanged || third == empty) {
                        third = new ConversationNavigationAction(controller, (byte) 2);
                        composer.k0(third);
                    }
                    he4 onThird = (he4) third;
                    boolean fourthChanged = composer.h(controller);
                    Object fourth = composer.O();
                    if (fourthChanged || fourth == empty) {
                        fourth = new ConversationNavigationAction(controller, (byte) 3);
                        composer.k0(fourth);
                    }
                    he4 onFourth = (he4) fourth;
                    boolean fifthChanged = composer.h(controller);
                    Object fifth = composer.O();
                    if (fifthChanged || fifth == empty) {
                        fifth = new ConversationNavigationAction(controller, (byte) 4);
                        composer.k0(fifth);
                    }
                    he4 onFifth = (he4) fifth;
                    // The sixth callback wraps only the entry, so it is the one callback here that
                    // a new controller does not rebuild.
                    boolean sixthChanged = composer.h(entry);
                    Object sixth = composer.O();
                    if (sixthChanged || sixth == empty) {
                        sixth = new EntryAction(entry, (byte) 0);
                        composer.k0(sixth);
                    }
                    fe4 onSixth = (fe4) sixth;
                    // This action captures conversationId as well as the controller, so the id is
                    // checked with f. The nearby fallback is captured the same way as a real id.
                    boolean seventhChanged = composer.h(controller) | composer.f(conversationId);
                    Object seventh = composer.O();
                    if (seventhChanged || seventh == empty) {
                        seventh = new PairedNavigationAction(controller, conversationId, (byte) 29);
                        composer.k0(seventh);
                    }
                    // The argument order must match `ChatScreen`: id, five callbacks,
                    // message id, search hit, then the last two callbacks.
                    ChatComposablesKt.ChatScreen(conversationId, (Clock) onFirst, (Logger2) onSecond, (Logger2) onThird, (Logger2) onFourth, (Logger2) onFifth, messageId, searchHit, (Clock) onSixth, (Clock) seventh, null, (Composer) composer, 0);
                    return unit;
                }
            case 2:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // This destination requires a messageId. With no bundle or no key, the branch
                    // builds no callbacks, renders nothing, and returns Unit.
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String messageId = arguments.getString("messageId");
                        if (messageId != null) {
                            // The ResumeTask tagged 17 captures controller and entry; the
                            // NavigationResultAction tagged 9 below captures only the controller.
                            boolean firstChanged = composer.h(controller) | composer.h(entry);
                            Object first = composer.O();
                            if (firstChanged || first == empty) {
                                first = new ResumeTask(controller, entry, (byte) 17);
                                composer.k0(first);
                            }
                            fe4 onFirst = (fe4) first;
                            boolean secondChanged = composer.h(controller);
                            Object second = composer.O();
                            if (secondChanged || second == empty) {
                                second = new NavigationResultAction(controller, (byte) 9);
                                composer.k0(second);
                            }
                            MeshWifiFragKt.ViewModelScreen(messageId, onFirst, (he4) second, null, composer, 0);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Requires nodeId, with the same rule as case 2: a missing bundle or key skips
                    // every slot and the screen for that pass.
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String nodeId = arguments.getString("nodeId");
                        if (nodeId != null) {
                            boolean firstChanged = composer.h(controller) | composer.h(entry);
                            Object first = composer.O();
                            if (firstChanged || first == empty) {
                                first = new ResumeTask(controller, entry, (byte) 11);
                                composer.k0(first);
                            }
                            fe4 onFirst = (fe4) first;
                            // The second callback, an EntryResultAction, captures both controller
                            // and entry. So, like the ResumeTask, it is checked on both.
                            boolean secondChanged = composer.h(controller) | composer.h(entry);
                            Object second = composer.O();
                            if (secondChanged || second == empty) {
                                second = new EntryResultAction(controller, entry, (byte) 0);
                                composer.k0(second);
                            }
                            he4 onSecond = (he4) second;
                            boolean thirdChanged = composer.h(controller);
                            Object third = composer.O();
                            if (thirdChanged || third == empty) {
                                // The third callback is a NavigationResultAction tagged 7 and
                                // keyed on the controller only.
                                third = new NavigationResultAction(controller, (byte) 7);
                                composer.k0(third);
                            }
                            he4 onThird = (he4) third;
                            // This action captures nodeId, so nodeId is checked with f together
                            // with the controller.
                            boolean fourthChanged = composer.h(controller) | composer.f(nodeId);
                            Object fourth = composer.O();
                            if (fourthChanged || fourth == empty) {
                                fourth = new KeyedNavigationAction(controller, nodeId, (byte) 14);
                                composer.k0(fourth);
                            }
                            // The profile screen of this version (ProfileDetailsScreens) takes no callback for the
                            // node's commons: the fourth is built but has no place to be shown.
                            ProfileDetailsScreens.ProfileDetailsScreen(nodeId, (Function0) onFirst, (Function1) onSecond, (Function1) onThird, null, (UiComposer) composer, 0);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Requires groupId; a missing bundle or key renders nothing, as in cases 2 and
                    // 3.
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String groupId = arguments.getString("groupId");
                        if (groupId != null) {
                            // Three callbacks, in order: a ResumeTask tagged 19, a
                            // NavigationResultAction tagged 10, and a RouteAction tagged 17. Only
                            // the first depends on the entry.
                            boolean firstChanged = composer.h(controller) | composer.h(entry);
                            Object first = composer.O();
                            if (firstChanged || first == empty) {
                                first = new ResumeTask(controller, entry, (byte) 19);
                                composer.k0(first);
                            }
                            fe4 onFirst = (fe4) first;
                            boolean secondChanged = composer.h(controller);
                            Object second = composer.O();
                            if (secondChanged || second == empty) {
                                second = new NavigationResultAction(controller, (byte) 10);
                                composer.k0(second);
                            }
                            he4 onSecond = (he4) second;
                            boolean thirdChanged = composer.h(controller);
                            Object third = composer.O();
                            if (thirdChanged || third == empty) {
                                third = new RouteAction(controller, (byte) 17);
                                composer.k0(third);
                            }
                            GroupScreensKt.GroupSettingsScreen(groupId, onFirst, onSecond, (fe4) third, null, composer, 0);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Unlike case 1, this branch has no fallback for conversationId. Without it,
                    // nothing is rendered and no callback is built.
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String conversationId = arguments.getString("conversationId");
                        if (conversationId != null) {
                            // The callback tags here are all 0: ResumeTask, NavigationResultAction
                            // and RouteAction each use byte 0 with their own class.
                            boolean firstChanged = composer.h(controller) | composer.h(entry);
                            Object first = composer.O();
                            if (firstChanged || first == empty) {
                                first = new ResumeTask(controller, entry, (byte) 0);
                                composer.k0(first);
                            }
                            fe4 onFirst = (fe4) first;
                            boolean secondChanged = composer.h(controller);
                            Object second = composer.O();
                            if (secondChanged || second == empty) {
                                second = new NavigationResultAction(controller, (byte) 0);
                                composer.k0(second);
                            }
                            he4 onSecond = (he4) second;
                            boolean thirdChanged = composer.h(controller);
                            Object third = composer.O();
                            if (thirdChanged || third == empty) {
                                third = new RouteAction(controller, (byte) 0);
                                composer.k0(third);
                            }
                            ConversationInfoScreenKt.ConversationInfoScreen(conversationId, onFirst, onSecond, (fe4) third, null, composer, 0);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // This branch builds eleven callbacks: one ResumeTask tagged 6, then ten
                    // RouteAction objects tagged 5 through 13 and finally 4. All the RouteActions
                    // are keyed on the controller alone.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 6);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new RouteAction(controller, (byte) 5);
                        composer.k0(second);
                    }
                    fe4 onSecond = (fe4) second;
                    boolean thirdChanged = composer.h(controller);
                    Object third = composer.O();
                    if (thirdChanged || third == empty) {
                        third = new RouteAction(controller, (byte) 6);
                        composer.k0(third);
                    }
                    fe4 onThird = (fe4) third;
                    boolean fourthChanged = composer.h(controller);
                    Object fourth = composer.O();
                    if (fourthChanged || fourth == empty) {
                        fourth = new RouteAction(controller, (byte) 7);
                        composer.k0(fourth);
                    }
                    fe4 onFourth = (fe4) fourth;
                    boolean fifthChanged = composer.h(controller);
                    Object fifth = composer.O();
                    if (fifthChanged || fifth == empty) {
                        fifth = new RouteAction(controller, (byte) 8);
                        composer.k0(fifth);
                    }
                    fe4 onFifth = (fe4) fifth;
                    boolean sixthChanged = composer.h(controller);
                    Object sixth = composer.O();
                    if (sixthChanged || sixth == empty) {
                        sixth = new RouteAction(controller, (byte) 9);
                        composer.k0(sixth);
                    }
                    fe4 onSixth = (fe4) sixth;
                    boolean seventhChanged = composer.h(controller);
                    Object seventh = composer.O();
                    if (seventhChanged || seventh == empty) {
                        seventh = new RouteAction(controller, (byte) 10);
                        composer.k0(seventh);
                    }
                    fe4 onSeventh = (fe4) seventh;
                    boolean eighthChanged = composer.h(controller);
                    Object eighth = composer.O();
                    if (eighthChanged || eighth == empty) {
                        eighth = new RouteAction(controller, (byte) 11);
                        composer.k0(eighth);
                    }
                    fe4 onEighth = (fe4) eighth;
                    boolean ninthChanged = composer.h(controller);
                    Object ninth = composer.O();
                    if (ninthChanged || ninth == empty) {
                        ninth = new RouteAction(controller, (byte) 12);
                        composer.k0(ninth);
                    }
                    fe4 onNinth = (fe4) ninth;
                    boolean tenthChanged = composer.h(controller);
                    Object tenth = composer.O();
                    if (tenthChanged || tenth == empty) {
                        tenth = new RouteAction(controller, (byte) 13);
                        composer.k0(tenth);
                    }
                    fe4 onTenth = (fe4) tenth;
                    boolean eleventhChanged = composer.h(controller);
                    Object eleventh = composer.O();
                    if (eleventhChanged || eleventh == empty) {
                        eleventh = new RouteAction(controller, (byte) 4);
                        composer.k0(eleventh);
                    }
                    // Arguments follow the order in which the callbacks were built, so the
                    // RouteAction tagged 4 fills the last callback slot, after the one tagged 13.
                    // Reordering the blocks above without reordering this call would hand each
                    // callback to a different parameter.
                    SettingsSectionsKt.settingsScreen(onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, onNinth, onTenth, (fe4) eleventh, null, composer, 0);
                    return unit;
                }
            case 7:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // One callback only, a ResumeTask tagged 24, cast to Clock for
                    // chatSettingsRoute.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 24);
                        composer.k0(first);
                    }
                    ChatSettingsUi.chatSettingsRoute((Clock) first, null, (Composer) composer, 0);
                    return unit;
                }
            case 8:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The settings store is fetched from this scope. The stored value is replaced
                    // only when the scope check or the preceding null check reports true, so the
                    // same store is used on later passes.
                    Scope koinScope = eo5.a(composer);
                    boolean storeChanged = composer.f(null) | composer.f(koinScope);
                    Object store = composer.O();
                    if (storeChanged || store == empty) {
                        store = koinScope.get(ry8.a(SettingsStore.class), null, null);
                        composer.k0(store);
                    }
                    SettingsStore sessionStore = (SettingsStore) store;
                    // The effect captures the store, so a SessionEffect tagged 20 is rebuilt when
                    // h on the store returns true or the slot holds the marker.
                    boolean effectChanged = composer.h(sessionStore);
                    Object effect = composer.O();
                    if (effectChanged || effect == empty) {
                        effect = new SessionEffect(sessionStore, null, (byte) 20);
                        composer.k0(effect);
                    }
                    // ft2.e is called on every pass with the effect and unit, before the context
                    // is read and before the start screen is drawn.
                    ft2.e((ve4) effect, composer, unit);
                    // The Context is read through the composer from ej.b and cast; the context
                    // action below depends on it alone.
                    Context context = (Context) composer.j(ej.b);
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    // The ResumeTask here is tagged 3 and captures controller and entry.
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 3);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    // This callback captures only the Context, so a new controller or entry does
                    // not rebuild it.
                    boolean contextChanged = composer.h(context);
                    Object contextAction = composer.O();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new ContextAction(context, (byte) 2);
                        composer.k0(contextAction);
                    }
                    // Argument order differs from most screens here: a leading 0, the two
                    // callbacks, the composer, then null.
                    StartScreenKt.StartScreen(0, onFirst, (he4) contextAction, composer, null);
                    return unit;
                }
            case 9:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A single ResumeTask tagged 7 is the only callback passed to matchAddress.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 7);
                        composer.k0(first);
                    }
                    PathUtilsKt.matchAddress((fe4) first, null, composer, 0);
                    return unit;
                }
            case 10:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Three callbacks of three classes: a ResumeTask tagged 4, a RouteAction
                    // tagged 3 and a NavigationResultAction tagged 1, cast to Clock, Clock and
                    // Logger2 for CopyableInfoRow.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 4);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new RouteAction(controller, (byte) 3);
                        composer.k0(second);
                    }
                    fe4 onSecond = (fe4) second;
                    boolean thirdChanged = composer.h(controller);
                    Object third = composer.O();
                    if (thirdChanged || third == empty) {
                        third = new NavigationResultAction(controller, (byte) 1);
                        composer.k0(third);
                    }
                    ComposeUtils.CopyableInfoRow((Clock) onFirst, (Clock) onSecond, (Logger2) third, (Composer) composer, 0);
                    return unit;
                }
            case 11:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Two callbacks, a ResumeTask tagged 8 and a NavigationResultAction tagged 2.
                    // detailRow takes a leading 0 and the composer last.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 8);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new NavigationResultAction(controller, (byte) 2);
                        composer.k0(second);
                    }
                    AppendRendered.detailRow(0, onFirst, (he4) second, composer);
                    return unit;
                }
            case 12:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Three conditions must all hold before anything is drawn: a bundle, a
                    // licenseId in it, and a non-null result from fromId.
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        String licenseId = arguments.getString("licenseId");
                        if (licenseId != null) {
                            // This getClass call throws NullPointerException if INSTANCE is null;
                            // otherwise it has no effect before fromId runs.
                            LicenseEntryLookup.INSTANCE.getClass();
                            AssetRequest license = LicenseEntryLookup.fromId(licenseId);
                            // Example: a licenseId for which fromId returns null skips the
                            // ResumeTask slot and the screen, and the branch returns Unit.
                            if (license != null) {
                                boolean firstChanged = composer.h(controller) | composer.h(entry);
                                Object first = composer.O();
                                if (firstChanged || first == empty) {
                                    first = new ResumeTask(controller, entry, (byte) 15);
                                    composer.k0(first);
                                }
                                KeyEncoder.LicenseScreen(license, (Clock2) first, (UiComposer) composer, 0);
                            }
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A ResumeTask tagged 16 and a NavigationResultAction tagged 8 are passed to
                    // GroupsScreen.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 16);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new NavigationResultAction(controller, (byte) 8);
                        composer.k0(second);
                    }
                    GroupScreensKt.GroupsScreen(onFirst, (he4) second, null, composer, 0);
                    return unit;
                }
            case 14:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // onFirst is a RouteAction tagged 1, keyed on the controller. Both branches
                    // below reuse it, wrapped either in a ForwardingAction or in a
                    // ForwardingEffect.
                    boolean firstChanged = composer.h(controller);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new RouteAction(controller, (byte) 1);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    // relay stays null when the entry has no bundle or no relay key, which sends
                    // control to the else branch below.
                    BaseBundle arguments = entry.a();
                    String relay;
                    if (arguments != null) {
                        relay = arguments.getString("relay");
                    } else {
                        relay = null;
                    }
                    // The resolution below runs only when f on this branch's entry returns true or
                    // the slot holds the marker. On other passes the stored result, possibly null,
                    // is reused without calling controller.a again.
                    boolean entryChanged = composer.f(entry);
                    Object resolved = composer.O();
                    if (entryChanged || resolved == empty) {
                        // A failure while resolving the entry is remembered as null.
                        Object result;
                        try {
                            // Catching Throwable rather than Exception means Errors thrown by
                            // controller.a are also wrapped as a Failure, and then stored as null.
                            result = controller.a();
                        } catch (Throwable e) {
                            result = new kotlin.Result.Failure(e);
                        }
                        // Any `kotlin.Result.Failure` result, including one that `controller.a()` itself returned,
                        // is turned into null. Any other non-null result must be an `rk7`, or the
                        // cast throws.
                        resolved = (rk7) (result instanceof kotlin.Result.Failure ? null : result);
                        composer.k0(resolved);
                    }
                    rk7 resolvedEntry = (rk7) resolved;
                    // Both values are required. Example: with a relay present but a failed
                    // resolution, resolvedEntry is null and the else branch runs, so no invite
                    // detail is drawn.
                    if (relay != null && resolvedEntry != null) {
                        // Each branch opens with a0 and its own number and closes with p(false).
                        // Here p follows a0 straight away, while the else branch calls p only
                        // after ft2.e.
                        composer.a0(-514738493);
                        composer.p(false);
                        CreationExtras extras = je5.Q(resolvedEntry);
                        Scope koinScope = eo5.a(composer);
                        // The view model is looked up through mfb.Q using the resolved entry, its
                        // d() result and its je5.Q extras, together with the koin Scope, not the
                        // current entry.
                        FontCatalog viewModel = (FontCatalog) mfb.Q(ry8.a(FontCatalog.class), resolvedEntry.d(), extras, koinScope, null);
                        boolean forwardChanged = composer.f(onFirst);
                        Object forward = composer.O();
                        if (forwardChanged || forward == empty) {
                            // The ForwardingAction captures onFirst only, so it is checked with f
                            // on onFirst rather than on the controller.
                            forward = new ForwardingAction(onFirst, (byte) 4);
                            composer.k0(forward);
                        }
                        // This call passes 64 as its trailing int, where the other screen calls in
                        // this class pass 0.
                        RelayComposeHelpers.relayInviteDetail(relay, viewModel, (Clock) forward, (UiComposer) composer, 64);
                    } else {
                        composer.a0(-514855735);
                        boolean forwardChanged = composer.f(onFirst);
                        Object forward = composer.O();
                        if (forwardChanged || forward == empty) {
                            // In the fallback, onFirst is wrapped in a ForwardingEffect tagged 0
                            // and handed to ft2.e together with unit, and no screen is drawn.
                            forward = new ForwardingEffect(onFirst, null, (byte) 0);
                            composer.k0(forward);
                        }
                        ft2.e((ve4) forward, composer, unit);
                        composer.p(false);
                    }
                    return unit;
                }
            case 15:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The ResumeTask here is tagged 12 and is the only callback BackupSection
                    // receives.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 12);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    BaseBundle arguments = entry.a();
                    // The restore value, or null when the bundle or key is missing, is passed to
                    // je5.A with the string true. That result becomes BackupSection's second
                    // argument.
                    ComposeUtils.BackupSection((Clock) onFirst, je5.A(arguments != null ? arguments.getString("restore") : null, "true"), null, (Composer) composer, 0);
                    return unit;
                }
            case 16:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A single ResumeTask tagged 5, cast to fe4 for LoraSetupRoute.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 5);
                        composer.k0(first);
                    }
                    MediaUiUtils.LoraSetupRoute((fe4) first, composer, 0);
                    return unit;
                }
            case 17:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A single ResumeTask tagged 1, passed to InfoScreen with null and the
                    // composer.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 1);
                        composer.k0(first);
                    }
                    InfoScreenKt.InfoScreen((fe4) first, null, composer, 0);
                    return unit;
                }
            case 18:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Three callbacks: a ResumeTask tagged 14, then RouteAction objects tagged 15
                    // and 16 keyed on the controller only.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 14);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new RouteAction(controller, (byte) 15);
                        composer.k0(second);
                    }
                    fe4 onSecond = (fe4) second;
                    boolean thirdChanged = composer.h(controller);
                    Object third = composer.O();
                    if (thirdChanged || third == empty) {
                        third = new RouteAction(controller, (byte) 16);
                        composer.k0(third);
                    }
                    MoreAppsKt1.MoreAppsScreen(onFirst, onSecond, (fe4) third, null, composer, 0);
                    return unit;
                }
            case 19:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A single ResumeTask tagged 18, cast to Clock for CrashLogScreen.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 18);
                        composer.k0(first);
                    }
                    CrashReportUi.CrashLogScreen((Clock) first, null, (UiComposer) composer, 0);
                    return unit;
                }
            case 20:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A single ResumeTask tagged 23, passed to FieldLogRoute.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 23);
                        composer.k0(first);
                    }
                    FieldLogScreen.FieldLogRoute((fe4) first, null, composer, 0);
                    return unit;
                }
            case 21:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A ResumeTask tagged 2 and a RouteAction tagged 2. Both are cast to Clock2
                    // for MeshScreen.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 2);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new RouteAction(controller, (byte) 2);
                        composer.k0(second);
                    }
                    MeshScreenKt.MeshScreen((Clock2) onFirst, (Clock2) second, null, (Composer) composer, 0);
                    return unit;
                }
            case 22:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A single ResumeTask tagged 21; blockedUsersScreen receives the composer cast
                    // to ComposerHandle.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 21);
                        composer.k0(first);
                    }
                    ClipboardHelper.blockedUsersScreen((fe4) first, null, (ComposerHandle) composer, 0);
                    return unit;
                }
            case 23:
                {
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    // A ResumeTask tagged 10, then two NavigationResultAction objects tagged 5 and
                    // 6, both keyed on the controller only.
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        first = new ResumeTask(controller, entry, (byte) 10);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new NavigationResultAction(controller, (byte) 5);
                        composer.k0(second);
                    }
                    he4 onSecond = (he4) second;
                    boolean thirdChanged = composer.h(controller);
                    Object third = composer.O();
                    if (thirdChanged || third == empty) {
                        third = new NavigationResultAction(controller, (byte) 6);
                        composer.k0(third);
                    }
                    NearbyDevicesScreenKt.NearbyDevicesScreen(onFirst, onSecond, (he4) third, null, composer, 0);
                    return unit;
                }
            case 24:
                // Kinds 24 and 25 are handled in separate methods that repeat the casts and null
                // checks themselves and return the same Unit.
                return renderCard(scopeArg, entryArg, composerArg, changedArg);
            case 25:
                return renderHeader(scopeArg, entryArg, composerArg, changedArg);
            default:
                {
                    // Any kind outside 0 to 25 lands here, negative values included. Unlike cases
                    // 2 to 5, a missing bundle does not stop the screen: the in argument is
                    // optional.
                    ft scope = (ft) scopeArg;
                    rk7 entry = (rk7) entryArg;
                    cg4 composer = (cg4) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    entry.getClass();
                    BaseBundle arguments = entry.a();
                    if (arguments != null) {
                        // This is the only assignment to inArgument. When the bundle is missing or
                        // has no in key, it stays null and is passed on as null.
                        inArgument = arguments.getString("in");
                    }
                    boolean firstChanged = composer.h(controller) | composer.h(entry);
                    Object first = composer.O();
                    if (firstChanged || first == empty) {
                        // The ResumeTask here is tagged 22 and the NavigationResultAction below is
                        // tagged 12.
                        first = new ResumeTask(controller, entry, (byte) 22);
                        composer.k0(first);
                    }
                    fe4 onFirst = (fe4) first;
                    boolean secondChanged = composer.h(controller);
                    Object second = composer.O();
                    if (secondChanged || second == empty) {
                        second = new NavigationResultAction(controller, (byte) 12);
                        composer.k0(second);
                    }
                    he4 onSecond = (he4) second;
                    // The third action captures inArgument, controller and entry, so all three are
                    // checked. inArgument may be null here and is still passed to f and to
                    // SearchSelectionAction.
                    boolean thirdChanged = composer.f(inArgument) | composer.h(controller) | composer.h(entry);
                    Object third = composer.O();
                    if (thirdChanged || third == empty) {
                        third = new SearchSelectionAction(inArgument, controller, entry, (byte) 16);
                        composer.k0(third);
                    }
                    // inArgument is passed a second time, directly, after the three callbacks, so
                    // SearchRoute gets the same value the selection action captured.
                    ComposeUtils.SearchRoute((Clock) onFirst, (Logger2) onSecond, (BinaryFunction) third, inArgument, null, (Composer) composer, 0);
                    return unit;
                }
        }
    }
}
