package unnamed;

import android.os.BaseBundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One content callback per navigation destination, with kind choosing which screen to compose and
 * context giving the navigator that every remembered callback closes over.
 */
public final class StepDispatcher implements ContentStore {

    public final byte kind;
    public final SessionNavigator context;

    public StepDispatcher(SessionNavigator context, byte b) {
        kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object flags) {
        final Unit unit = Unit.INSTANCE;
        final CompositionLocalKey empty = ComposeDefaults.EMPTY;
        SessionNavigator clock2 = context;
        switch (kind) {
            case 0:
                EmptyIo emptyIo = (EmptyIo) scope;
                Arguments navBackStackEntry = (Arguments) entry;
                Composer composer = (Composer) composerArg;
                ((Integer) flags).intValue();
                // The changed check and rememberedValue read must happen in the same order on
                // every composition, because each remembered value lives in a positional slot.
                boolean changed = composer.changed(clock2);
                Object remembered = composer.rememberedValue();
                // Callbacks are rebuilt only when the navigator differs from the last composition
                // or the slot is still empty, so the screen receives the same instance across
                // recompositions and can skip.
                if (changed || remembered == empty) {
                    remembered = new SessionLambda(clock2, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Clock2 action = (Clock2) remembered;
                NavComposables.mainScreen(action, null, composer, 0);
                return unit;

            case 1:
                EmptyIo emptyIo2 = (EmptyIo) scope;
                Arguments navBackStackEntry2 = (Arguments) entry;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flags).intValue();
                BaseBundle bundle = navBackStackEntry2.getBundle();
                String nodeId = null;
                if (bundle != null) {
                    nodeId = bundle.getString("nodeId");
                }
                // With no nodeId in the entry's arguments nothing is composed, so a route missing
                // the argument shows an empty destination rather than failing.
                if (nodeId == null) {
                    return unit;
                } else {
                    // Each remembered slot re-checks the navigator separately; the three slots
                    // must keep this order, since reordering them would hand stored callbacks to
                    // the wrong parameters.
                    boolean changed2 = composer2.changed(clock2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        SuspendStep1 lambda2 = new SuspendStep1(clock2, (byte) 9);
                        composer2.updateRememberedValue(lambda2);
                        remembered2 = lambda2;
                    }
                    Clock2 action2 = (Clock2) remembered2;
                    boolean changed3 = composer2.changed(clock2);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        ChatComposeLambda1 lambda3 = new ChatComposeLambda1(clock2, (byte) 14);
                        composer2.updateRememberedValue(lambda3);
                        remembered3 = lambda3;
                    }
                    Callback3 callback3 = (Callback3) remembered3;
                    boolean changed4 = composer2.changed(clock2);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        ChatComposeLambda1 lambda4 = new ChatComposeLambda1(clock2, (byte) 15);
                        composer2.updateRememberedValue(lambda4);
                        remembered4 = lambda4;
                    }
                    ProfileDetailsScreens.ProfileDetailsScreen(nodeId, action2, callback3, (Callback3) remembered4, null, composer2, 0);
                    return unit;
                }

            case 2:
                EmptyIo emptyIo3 = (EmptyIo) scope;
                Arguments navBackStackEntry3 = (Arguments) entry;
                Composer composer3 = (Composer) composerArg;
                ((Integer) flags).intValue();
                BaseBundle bundle2 = navBackStackEntry3.getBundle();
                String groupId = null;
                if (bundle2 != null) {
                    groupId = bundle2.getString("groupId");
                }
                // A missing groupId leaves the destination blank, the same as a missing nodeId.
                if (groupId == null) {
                    return unit;
                } else {
                    boolean changed5 = composer3.changed(clock2);
                    Object remembered5 = composer3.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        SessionLambda lambda5 = new SessionLambda(clock2, (byte) 4);
                        composer3.updateRememberedValue(lambda5);
                        remembered5 = lambda5;
                    }
                    Clock2 action5 = (Clock2) remembered5;
                    boolean changed6 = composer3.changed(clock2);
                    Object remembered6 = composer3.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        ChatComposeLambda1 lambda6 = new ChatComposeLambda1(clock2, (byte) 1);
                        composer3.updateRememberedValue(lambda6);
                        remembered6 = lambda6;
                    }
                    Callback3 callback6 = (Callback3) remembered6;
                    boolean changed7 = composer3.changed(clock2);
                    Object remembered7 = composer3.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        SessionLambda lambda7 = new SessionLambda(clock2, (byte) 5);
                        composer3.updateRememberedValue(lambda7);
                        remembered7 = lambda7;
                    }
                    Clock2 action7 = (Clock2) remembered7;
                    Log2.logPanel(groupId, action5, callback6, action7, null, composer3, 0);
                    return unit;
                }

            case 3:
                EmptyIo emptyIo4 = (EmptyIo) scope;
                Arguments navBackStackEntry4 = (Arguments) entry;
                Composer composer4 = (Composer) composerArg;
                ((Integer) flags).intValue();
                // Six remembered actions are built here, one per diagnostics callback, in slot
                // order; the byte passed to each lambda picks what it does, so the numbers 1 to 6
                // must stay matched to their parameter positions.
                boolean changed8 = composer4.changed(clock2);
                Object remembered8 = composer4.rememberedValue();
                if (changed8 || remembered8 == empty) {
                    SuspendStep1 lambda8 = new SuspendStep1(clock2, (byte) 1);
                    composer4.updateRememberedValue(lambda8);
                    remembered8 = lambda8;
                }
                Clock2 action8 = (Clock2) remembered8;
                boolean changed9 = composer4.changed(clock2);
                Object remembered9 = composer4.rememberedValue();
                if (changed9 || remembered9 == empty) {
                    SuspendStep1 lambda9 = new SuspendStep1(clock2, (byte) 2);
                    composer4.updateRememberedValue(lambda9);
                    remembered9 = lambda9;
                }
                Clock2 action9 = (Clock2) remembered9;
                boolean changed10 = composer4.changed(clock2);
                Object remembered10 = composer4.rememberedValue();
                if (changed10 || remembered10 == empty) {
                    SuspendStep1 lambda10 = new SuspendStep1(clock2, (byte) 3);
                    composer4.updateRememberedValue(lambda10);
                    remembered10 = lambda10;
                }
                Clock2 action10 = (Clock2) remembered10;
                boolean changed11 = composer4.changed(clock2);
                Object remembered11 = composer4.rememberedValue();
                if (changed11 || remembered11 == empty) {
                    SuspendStep1 lambda11 = new SuspendStep1(clock2, (byte) 4);
                    composer4.updateRememberedValue(lambda11);
                    remembered11 = lambda11;
                }
                Clock2 action11 = (Clock2) remembered11;
                boolean changed12 = composer4.changed(clock2);
                Object remembered12 = composer4.rememberedValue();
                if (changed12 || remembered12 == empty) {
                    SuspendStep1 lambda12 = new SuspendStep1(clock2, (byte) 5);
                    composer4.updateRememberedValue(lambda12);
                    remembered12 = lambda12;
                }
                Clock2 action12 = (Clock2) remembered12;
                boolean changed13 = composer4.changed(clock2);
                Object remembered13 = composer4.rememberedValue();
                if (changed13 || remembered13 == empty) {
                    SuspendStep1 lambda13 = new SuspendStep1(clock2, (byte) 6);
                    composer4.updateRememberedValue(lambda13);
                    remembered13 = lambda13;
                }
                DiagnosticsComposables.diagnosticsPanel(action8, action9, action10, action11, action12, (Clock2) remembered13, null, composer4, 0);
                return unit;

            case 4:
                EmptyIo emptyIo5 = (EmptyIo) scope;
                Arguments navBackStackEntry5 = (Arguments) entry;
                Composer composer5 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed14 = composer5.changed(clock2);
                Object remembered14 = composer5.rememberedValue();
                if (changed14 || remembered14 == empty) {
                    SessionLambda lambda14 = new SessionLambda(clock2, (byte) 17);
                    composer5.updateRememberedValue(lambda14);
                    remembered14 = lambda14;
                }
                Clock2 action14 = (Clock2) remembered14;
                IconCache.iconPanel(action14, null, composer5, 0);
                return unit;

            case 5:
                EmptyIo emptyIo6 = (EmptyIo) scope;
                Arguments navBackStackEntry6 = (Arguments) entry;
                Composer composer6 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed15 = composer6.changed(clock2);
                Object remembered15 = composer6.rememberedValue();
                if (changed15 || remembered15 == empty) {
                    SessionLambda lambda15 = new SessionLambda(clock2, (byte) 15);
                    composer6.updateRememberedValue(lambda15);
                    remembered15 = lambda15;
                }
                Clock2 action15 = (Clock2) remembered15;
                boolean changed16 = composer6.changed(clock2);
                Object remembered16 = composer6.rememberedValue();
                if (changed16 || remembered16 == empty) {
                    SessionLambda lambda16 = new SessionLambda(clock2, (byte) 16);
                    composer6.updateRememberedValue(lambda16);
                    remembered16 = lambda16;
                }
                Clock2 action16 = (Clock2) remembered16;
                boolean changed17 = composer6.changed(clock2);
                Object remembered17 = composer6.rememberedValue();
                if (changed17 || remembered17 == empty) {
                    ChatComposeLambda1 lambda17 = new ChatComposeLambda1(clock2, (byte) 9);
                    composer6.updateRememberedValue(lambda17);
                    remembered17 = lambda17;
                }
                Callback3 callback17 = (Callback3) remembered17;
                AppUtilities.AboutSheet(action15, action16, callback17, composer6, 0);
                return unit;

            case 6:
                EmptyIo emptyIo7 = (EmptyIo) scope;
                Arguments navBackStackEntry7 = (Arguments) entry;
                Composer composer7 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed18 = composer7.changed(clock2);
                Object remembered18 = composer7.rememberedValue();
                if (changed18 || remembered18 == empty) {
                    SessionLambda lambda18 = new SessionLambda(clock2, (byte) 6);
                    composer7.updateRememberedValue(lambda18);
                    remembered18 = lambda18;
                }
                Clock2 action18 = (Clock2) remembered18;
                boolean changed19 = composer7.changed(clock2);
                Object remembered19 = composer7.rememberedValue();
                if (changed19 || remembered19 == empty) {
                    ChatComposeLambda1 lambda19 = new ChatComposeLambda1(clock2, (byte) 2);
                    composer7.updateRememberedValue(lambda19);
                    remembered19 = lambda19;
                }
                Callback3 callback19 = (Callback3) remembered19;
                TableInfoReader.loadTable(0, action18, callback19, composer7);
                return unit;

            case 7:
                EmptyIo emptyIo8 = (EmptyIo) scope;
                Arguments navBackStackEntry8 = (Arguments) entry;
                Composer composer8 = (Composer) composerArg;
                ((Integer) flags).intValue();
                BaseBundle bundle3 = navBackStackEntry8.getBundle();
                String licenseId = null;
                if (bundle3 != null) {
                    licenseId = bundle3.getString("licenseId");
                }
                // A missing licenseId composes nothing.
                if (licenseId == null) {
                    return unit;
                } else {
                    // This is a linear search for the first entry whose id equals the argument;
                    // with duplicate ids the earliest one wins, and with no match nothing is
                    // composed.
                    LicenseList licenses = LicenseEntry.licenses;
                    IndexedIterator iterator = new IndexedIterator(licenses, (byte) 0);
                    LicenseEntry license = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Comparing getLicenseId() against the argument assumes no entry has a
                        // null id; a null id would throw here.
                        if (((LicenseEntry) next).getLicenseId().equals(licenseId)) {
                            license = (LicenseEntry) next;
                            break;
                        }
                    }
                    if (license == null) {
                        return unit;
                    }

                    // This slot is only reached once a license is found, so an unknown id skips
                    // the remember call entirely and the slot layout changes between these two
                    // outcomes.
                    boolean changed20 = composer8.changed(clock2);
                    Object remembered20 = composer8.rememberedValue();
                    if (changed20 || remembered20 == empty) {
                        SessionLambda lambda20 = new SessionLambda(clock2, (byte) 0);
                        composer8.updateRememberedValue(lambda20);
                        remembered20 = lambda20;
                    }
                    Clock2 action20 = (Clock2) remembered20;
                    KeyEncoder.encodeEntry(license, action20, composer8, 0);
                    return unit;
                }

            case 8:
                EmptyIo emptyIo9 = (EmptyIo) scope;
                Arguments navBackStackEntry9 = (Arguments) entry;
                Composer composer9 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed21 = composer9.changed(clock2);
                Object remembered21 = composer9.rememberedValue();
                if (changed21 || remembered21 == empty) {
                    SessionLambda lambda21 = new SessionLambda(clock2, (byte) 9);
                    composer9.updateRememberedValue(lambda21);
                    remembered21 = lambda21;
                }
                Clock2 action21 = (Clock2) remembered21;
                NavComposables.backScreen(action21, null, composer9, 0);
                return unit;

            case 9:
                EmptyIo emptyIo10 = (EmptyIo) scope;
                Arguments navBackStackEntry10 = (Arguments) entry;
                Composer composer10 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed22 = composer10.changed(clock2);
                Object remembered22 = composer10.rememberedValue();
                if (changed22 || remembered22 == empty) {
                    SessionLambda lambda22 = new SessionLambda(clock2, (byte) 3);
                    composer10.updateRememberedValue(lambda22);
                    remembered22 = lambda22;
                }
                Clock2 action22 = (Clock2) remembered22;
                TableInfoReader.showTable(action22, composer10, 0);
                return unit;

            case 10:
                EmptyIo emptyIo11 = (EmptyIo) scope;
                Arguments navBackStackEntry11 = (Arguments) entry;
                Composer composer11 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed23 = composer11.changed(clock2);
                Object remembered23 = composer11.rememberedValue();
                if (changed23 || remembered23 == empty) {
                    SessionLambda lambda23 = new SessionLambda(clock2, (byte) 12);
                    composer11.updateRememberedValue(lambda23);
                    remembered23 = lambda23;
                }
                Clock2 action23 = (Clock2) remembered23;
                boolean changed24 = composer11.changed(clock2);
                Object remembered24 = composer11.rememberedValue();
                if (changed24 || remembered24 == empty) {
                    SessionLambda lambda24 = new SessionLambda(clock2, (byte) 13);
                    composer11.updateRememberedValue(lambda24);
                    remembered24 = lambda24;
                }
                Clock2 action24 = (Clock2) remembered24;
                ChannelComposables.channelPanel(action23, action24, null, composer11, 0);
                return unit;

            case 11:
                EmptyIo emptyIo12 = (EmptyIo) scope;
                Arguments navBackStackEntry12 = (Arguments) entry;
                Composer composer12 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed25 = composer12.changed(clock2);
                Object remembered25 = composer12.rememberedValue();
                if (changed25 || remembered25 == empty) {
                    SessionLambda lambda25 = new SessionLambda(clock2, (byte) 10);
                    composer12.updateRememberedValue(lambda25);
                    remembered25 = lambda25;
                }
                Clock2 action25 = (Clock2) remembered25;
                ClipboardHelper.clipboardPanel(action25, null, composer12, 0);
                return unit;

            case 12:
                EmptyIo emptyIo13 = (EmptyIo) scope;
                Arguments navBackStackEntry13 = (Arguments) entry;
                Composer composer13 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed26 = composer13.changed(clock2);
                Object remembered26 = composer13.rememberedValue();
                if (changed26 || remembered26 == empty) {
                    SuspendStep1 lambda26 = new SuspendStep1(clock2, (byte) 7);
                    composer13.updateRememberedValue(lambda26);
                    remembered26 = lambda26;
                }
                Clock2 action26 = (Clock2) remembered26;
                boolean changed27 = composer13.changed(clock2);
                Object remembered27 = composer13.rememberedValue();
                if (changed27 || remembered27 == empty) {
                    SuspendStep1 lambda27 = new SuspendStep1(clock2, (byte) 8);
                    composer13.updateRememberedValue(lambda27);
                    remembered27 = lambda27;
                }
                Clock2 action27 = (Clock2) remembered27;
                MeshScreenKt.MeshScreen(action26, action27, null, composer13, 0);
                return unit;

            case 13:
                EmptyIo emptyIo14 = (EmptyIo) scope;
                Arguments navBackStackEntry14 = (Arguments) entry;
                Composer composer14 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed28 = composer14.changed(clock2);
                Object remembered28 = composer14.rememberedValue();
                if (changed28 || remembered28 == empty) {
                    SessionLambda lambda28 = new SessionLambda(clock2, (byte) 7);
                    composer14.updateRememberedValue(lambda28);
                    remembered28 = lambda28;
                }
                Clock2 action28 = (Clock2) remembered28;
                ActionScreens.actionScreen(action28, null, composer14, 0);
                return unit;

            case 14:
                EmptyIo emptyIo15 = (EmptyIo) scope;
                Arguments navBackStackEntry15 = (Arguments) entry;
                Composer composer15 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed29 = composer15.changed(clock2);
                Object remembered29 = composer15.rememberedValue();
                if (changed29 || remembered29 == empty) {
                    SessionLambda lambda29 = new SessionLambda(clock2, (byte) 8);
                    composer15.updateRememberedValue(lambda29);
                    remembered29 = lambda29;
                }
                Clock2 action29 = (Clock2) remembered29;
                boolean changed30 = composer15.changed(clock2);
                Object remembered30 = composer15.rememberedValue();
                if (changed30 || remembered30 == empty) {
                    ChatComposeLambda1 lambda30 = new ChatComposeLambda1(clock2, (byte) 3);
                    composer15.updateRememberedValue(lambda30);
                    remembered30 = lambda30;
                }
                Callback3 callback30 = (Callback3) remembered30;
                boolean changed31 = composer15.changed(clock2);
                Object remembered31 = composer15.rememberedValue();
                if (changed31 || remembered31 == empty) {
                    ChatComposeLambda1 lambda31 = new ChatComposeLambda1(clock2, (byte) 4);
                    composer15.updateRememberedValue(lambda31);
                    remembered31 = lambda31;
                }
                KnitUtil.ChatRequestsRoute(action29, callback30, (Callback3) remembered31, null, composer15, 0);
                return unit;

            case 15:
                EmptyIo emptyIo16 = (EmptyIo) scope;
                Arguments navBackStackEntry16 = (Arguments) entry;
                Composer composer16 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed32 = composer16.changed(clock2);
                Object remembered32 = composer16.rememberedValue();
                if (changed32 || remembered32 == empty) {
                    SessionLambda lambda32 = new SessionLambda(clock2, (byte) 2);
                    composer16.updateRememberedValue(lambda32);
                    remembered32 = lambda32;
                }
                Clock2 action32 = (Clock2) remembered32;
                boolean changed33 = composer16.changed(clock2);
                Object remembered33 = composer16.rememberedValue();
                if (changed33 || remembered33 == empty) {
                    ChatComposeLambda1 lambda33 = new ChatComposeLambda1(clock2, (byte) 0);
                    composer16.updateRememberedValue(lambda33);
                    remembered33 = lambda33;
                }
                Callback3 callback33 = (Callback3) remembered33;
                DialogComposable.dialogContent(action32, callback33, null, composer16, 0);
                return unit;

            case 16:
                EmptyIo emptyIo17 = (EmptyIo) scope;
                Arguments navBackStackEntry17 = (Arguments) entry;
                Composer composer17 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed34 = composer17.changed(clock2);
                Object remembered34 = composer17.rememberedValue();
                if (changed34 || remembered34 == empty) {
                    SessionLambda lambda34 = new SessionLambda(clock2, (byte) 18);
                    composer17.updateRememberedValue(lambda34);
                    remembered34 = lambda34;
                }
                Clock2 action34 = (Clock2) remembered34;
                boolean changed35 = composer17.changed(clock2);
                Object remembered35 = composer17.rememberedValue();
                if (changed35 || remembered35 == empty) {
                    ChatComposeLambda1 lambda35 = new ChatComposeLambda1(clock2, (byte) 10);
                    composer17.updateRememberedValue(lambda35);
                    remembered35 = lambda35;
                }
                Callback3 callback35 = (Callback3) remembered35;
                boolean changed36 = composer17.changed(clock2);
                Object remembered36 = composer17.rememberedValue();
                if (changed36 || remembered36 == empty) {
                    SessionLambda lambda36 = new SessionLambda(clock2, (byte) 19);
                    composer17.updateRememberedValue(lambda36);
                    remembered36 = lambda36;
                }
                Clock2 action36 = (Clock2) remembered36;
                ByteArrayUtils2.bytesPanel(action34, callback35, action36, null, composer17, 0);
                return unit;

            case 17:
                EmptyIo emptyIo18 = (EmptyIo) scope;
                Arguments navBackStackEntry18 = (Arguments) entry;
                Composer composer18 = (Composer) composerArg;
                ((Integer) flags).intValue();
                boolean changed37 = composer18.changed(clock2);
                Object remembered37 = composer18.rememberedValue();
                if (changed37 || remembered37 == empty) {
                    SuspendStep1 lambda37 = new SuspendStep1(clock2, (byte) 0);
                    composer18.updateRememberedValue(lambda37);
                    remembered37 = lambda37;
                }
                Clock2 action37 = (Clock2) remembered37;
                boolean changed38 = composer18.changed(clock2);
                Object remembered38 = composer18.rememberedValue();
                if (changed38 || remembered38 == empty) {
                    ChatComposeLambda1 lambda38 = new ChatComposeLambda1(clock2, (byte) 13);
                    composer18.updateRememberedValue(lambda38);
                    remembered38 = lambda38;
                }
                Callback3 callback38 = (Callback3) remembered38;
                boolean changed39 = composer18.changed(clock2);
                Object remembered39 = composer18.rememberedValue();
                if (changed39 || remembered39 == empty) {
                    ChatComposeLambda2 lambda39 = new ChatComposeLambda2(clock2, (byte) 19);
                    composer18.updateRememberedValue(lambda39);
                    remembered39 = lambda39;
                }
                Function2 function39 = (Function2) remembered39;
                CachedIcons.iconsPanel(action37, callback38, function39, null, composer18, 0);
                return unit;

            case 18:
                EmptyIo emptyIo19 = (EmptyIo) scope;
                Arguments navBackStackEntry19 = (Arguments) entry;
                Composer composer19 = (Composer) composerArg;
                ((Integer) flags).intValue();
                BaseBundle bundle4 = navBackStackEntry19.getBundle();
                // A missing conversationId falls back to "nearby"; unlike the other id-driven
                // branches, this screen always composes.
                String requestedConversationId = null;
                if (bundle4 != null) {
                    requestedConversationId = bundle4.getString("conversationId");
                }
                String conversationId = requestedConversationId;
                if (requestedConversationId == null) {
                    conversationId = "nearby";
                }
                // The bundle is read a second time for messageId, which may stay null and is
                // passed on as null.
                BaseBundle bundle5 = navBackStackEntry19.getBundle();
                String messageId = null;
                if (bundle5 != null) {
                    messageId = bundle5.getString("messageId");
                }
                boolean changed40 = composer19.changed(clock2);
                Object remembered40 = composer19.rememberedValue();
                if (changed40 || remembered40 == empty) {
                    SessionLambda lambda40 = new SessionLambda(clock2, (byte) 14);
                    composer19.updateRememberedValue(lambda40);
                    remembered40 = lambda40;
                }
                Clock2 action40 = (Clock2) remembered40;
                boolean changed41 = composer19.changed(clock2);
                Object remembered41 = composer19.rememberedValue();
                if (changed41 || remembered41 == empty) {
                    ChatComposeLambda1 lambda41 = new ChatComposeLambda1(clock2, (byte) 6);
                    composer19.updateRememberedValue(lambda41);
                    remembered41 = lambda41;
                }
                Callback3 callback41 = (Callback3) remembered41;
                boolean changed42 = composer19.changed(clock2);
                Object remembered42 = composer19.rememberedValue();
                if (changed42 || remembered42 == empty) {
                    ChatComposeLambda1 lambda42 = new ChatComposeLambda1(clock2, (byte) 7);
                    composer19.updateRememberedValue(lambda42);
                    remembered42 = lambda42;
                }
                Callback3 callback42 = (Callback3) remembered42;
                boolean changed43 = composer19.changed(clock2);
                Object remembered43 = composer19.rememberedValue();
                if (changed43 || remembered43 == empty) {
                    ChatComposeLambda1 lambda43 = new ChatComposeLambda1(clock2, (byte) 8);
                    composer19.updateRememberedValue(lambda43);
                    remembered43 = lambda43;
                }
                // Besides the conversation id and the optional messageId, this screen gets one
                // action and three callbacks remembered in the order shown.
                ChatAttachmentViews.showChatLocation(conversationId, action40, callback41, callback42, (Callback3) remembered43, messageId, null, composer19, 0);
                return unit;

            // Every kind above 18 ends up here and shows the flag panel; a missing messageId
            // composes nothing.
            default:
                EmptyIo emptyIo20 = (EmptyIo) scope;
                Arguments navBackStackEntry20 = (Arguments) entry;
                Composer composer20 = (Composer) composerArg;
                ((Integer) flags).intValue();
                BaseBundle bundle6 = navBackStackEntry20.getBundle();
                String flaggedMessageId = null;
                if (bundle6 != null) {
                    flaggedMessageId = bundle6.getString("messageId");
                }
                // Note that this branch requires messageId, while kind 18 treats the same key as
                // optional.
                if (flaggedMessageId == null) {
                    return unit;
                } else {
                    boolean changed44 = composer20.changed(clock2);
                    Object remembered44 = composer20.rememberedValue();
                    if (changed44 || remembered44 == empty) {
                        SessionLambda lambda44 = new SessionLambda(clock2, (byte) 11);
                        composer20.updateRememberedValue(lambda44);
                        remembered44 = lambda44;
                    }
                    Clock2 action44 = (Clock2) remembered44;
                    boolean changed45 = composer20.changed(clock2);
                    Object remembered45 = composer20.rememberedValue();
                    if (changed45 || remembered45 == empty) {
                        ChatComposeLambda1 lambda45 = new ChatComposeLambda1(clock2, (byte) 5);
                        composer20.updateRememberedValue(lambda45);
                        remembered45 = lambda45;
                    }
                    Callback3 callback45 = (Callback3) remembered45;
                    FlagFormatter.flagPanel(flaggedMessageId, action44, callback45, null, composer20, 0);
                    return unit;
                }
        }
    }
}
