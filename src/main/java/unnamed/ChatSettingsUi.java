/*
 * Builds the chat settings screen in two steps. chatSettingsRoute keeps the caller's RelayHost or
 * resolves one through a Koin scope, reads its six settings flows into a ChatSettingsForm, and
 * wraps six RelayHost setters as callbacks cached in the composer. It then calls
 * chatSettingsContent, which packs a bit field per argument into flags, substitutes defaulted
 * callbacks and featureSupported, and hands everything to ScreenScaffold. Each function ends by
 * attaching a restart object holding its arguments to whatever t() returns.
 */
package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.data.settings.BluetoothDownloadLimit;

import java.util.List;

public abstract class ChatSettingsUi {
    /**
     * Pairs each BluetoothDownloadLimit choice with its string resource id, in the array order
     * NEVER, MB_1, MB_5, built once at class initialization.
     */
    public static final List bluetoothDownloadLimitOptions = EffectUtils.g0(new Pair2[]{new Pair2(BluetoothDownloadLimit.NEVER, Integer.valueOf(R.string.settings_bt_download_never)), new Pair2(BluetoothDownloadLimit.MB_1, Integer.valueOf(R.string.settings_bt_download_1mb)), new Pair2(BluetoothDownloadLimit.MB_5, Integer.valueOf(R.string.settings_bt_download_5mb))});

    /**
     * clock feeds the flag bits through h; the caller's relayHost is kept only when bit 1 of
     * changed is set and A() returns false, otherwise it is looked up here.
     */
    public static final void chatSettingsRoute(Clock clock, RelayHost relayHost, Composer composer, int changed) {
        Composer composerV = composer;
        composerV.b0(-212861131);
        // Bit 16 is always set; with changed 0, h(clock) true gives 20 and 20 & 19 is 16, so R's
        // second argument is true, while h(clock) false gives 18, 18 & 19 is 18, and R gets false.
        int flags = (composerV.h(clock) ? 4 : 2) | changed | 16;
        if (composerV.R(flags & 1, (flags & 19) != 18)) {
            composerV.W();
            if ((changed & 1) != 0 && !composerV.A()) {
                composerV.U();
            } else {
                // A null owner logs the message and returns after q() and t(), so no restart
                // handler is attached on that path.
                ViewModelOwner owner = SessionKeys.getSession(composerV);
                if (owner == null) {
                    Logger3.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composerV.q();
                    composerV.t();
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = Equality.creationExtras(owner);
                org.koin.core.scope.Scope scope = ServiceLocatorSource.get(composerV);
                // The looked-up RelayHost replaces the parameter, so the RestartCallback below
                // captures the resolved instance rather than the one passed in.
                relayHost = (RelayHost) mfb.Q(Debug.a(RelayHost.class), owner.build(), extras, scope, null);
            }
            composerV.q();
            // Each settings flow of relayHost becomes an ObservedState; the values are only read
            // when the form is built.
            ObservedState typingState = ActionExecutor.t(relayHost.c, composerV);
            ObservedState linkPreviewsState = ActionExecutor.t(relayHost.d, composerV);
            ObservedState contentFilteringState = ActionExecutor.t(relayHost.e, composerV);
            ObservedState downloadLimitState = ActionExecutor.t(relayHost.f, composerV);
            // g and h are each read inside their own a0 and p(false) pair, with the value taken at
            // once.
            composerV.a0(1598902618);
            Boolean translationEnabled = (Boolean) ((ObservedState) ActionExecutor.t(relayHost.g, composerV)).getValue();
            composerV.p(false);
            composerV.a0(1598906298);
            TranslationForm translateInto = (TranslationForm) ((ObservedState) ActionExecutor.t(relayHost.h, composerV)).getValue();
            composerV.p(false);
            // Argument order follows the constructor: typing indicators, link previews, content
            // filtering, download limit, translation enabled, translate-into.
            ChatSettingsForm chatSettingsForm = new ChatSettingsForm((Boolean) typingState.getValue(), (Boolean) linkPreviewsState.getValue(), (Boolean) contentFilteringState.getValue(), (BluetoothDownloadLimit) downloadLimitState.getValue(), translationEnabled, translateInto);
            // Each of the six callback blocks builds a new ActionDispatcher4 only when
            // h(relayHost) is true or the slot read by O() still holds ComposerEmpty.a, stores it
            // with k0, and otherwise reuses the cached object.
            boolean typingChanged = composerV.h(relayHost);
            Object typingCallback = composerV.O();
            if (typingChanged || typingCallback == ComposerEmpty.a) {
                // The bound setter is named by its method name and JVM descriptor; the byte tags
                // run from 20 to 25 across the six blocks.
                typingCallback = new ActionDispatcher4(1, relayHost, RelayHost.class, "setTypingIndicatorsEnabled", "setTypingIndicatorsEnabled(Z)V", 0, (byte) 20);
                composerV.k0(typingCallback);
            }
            Logger2 onTypingIndicatorsChange = (Logger2) ((FunctionRef) typingCallback);
            boolean linkPreviewsChanged = composerV.h(relayHost);
            Object linkPreviewsCallback = composerV.O();
            if (linkPreviewsChanged || linkPreviewsCallback == ComposerEmpty.a) {
                linkPreviewsCallback = new ActionDispatcher4(1, relayHost, RelayHost.class, "setLinkPreviewsEnabled", "setLinkPreviewsEnabled(Z)V", 0, (byte) 21);
                composerV.k0(linkPreviewsCallback);
            }
            Logger2 onLinkPreviewsChange = (Logger2) ((FunctionRef) linkPreviewsCallback);
            boolean contentFilteringChanged = composerV.h(relayHost);
            Object contentFilteringCallback = composerV.O();
            if (contentFilteringChanged || contentFilteringCallback == ComposerEmpty.a) {
                contentFilteringCallback = new ActionDispatcher4(1, relayHost, RelayHost.class, "setContentFilteringEnabled", "setContentFilteringEnabled(Z)V", 0, (byte) 22);
                composerV.k0(contentFilteringCallback);
            }
            Logger2 onContentFilteringChange = (Logger2) ((FunctionRef) contentFilteringCallback);
            boolean downloadLimitChanged = composerV.h(relayHost);
            Object downloadLimitCallback = composerV.O();
            if (downloadLimitChanged || downloadLimitCallback == ComposerEmpty.a) {
                downloadLimitCallback = new ActionDispatcher4(1, relayHost, RelayHost.class, "setBluetoothDownloadLimit", "setBluetoothDownloadLimit(Lapp/valtalio/knit/data/settings/BluetoothDownloadLimit;)V", 0, (byte) 23);
                composerV.k0(downloadLimitCallback);
            }
            Logger2 onDownloadLimitChange = (Logger2) ((FunctionRef) downloadLimitCallback);
            boolean translationChanged = composerV.h(relayHost);
            Object translationCallback = composerV.O();
            if (translationChanged || translationCallback == ComposerEmpty.a) {
                translationCallback = new ActionDispatcher4(1, relayHost, RelayHost.class, "setTranslationEnabled", "setTranslationEnabled(Z)V", 0, (byte) 24);
                composerV.k0(translationCallback);
            }
            Logger2 onTranslationChange = (Logger2) ((FunctionRef) translationCallback);
            boolean translateIntoChanged = composerV.h(relayHost);
            Object translateIntoCallback = composerV.O();
            if (translateIntoChanged || translateIntoCallback == ComposerEmpty.a) {
                // The only descriptor here taking a String, under the name
                // setTranslateInto-2CX8l6E.
                translateIntoCallback = new ActionDispatcher4(1, relayHost, RelayHost.class, "setTranslateInto", "setTranslateInto-2CX8l6E(Ljava/lang/String;)V", 0, (byte) 25);
                composerV.k0(translateIntoCallback);
            }
            // changed is ((flags << 3) & 112) | 8: flags 20 gives 160 & 112 = 32, then 40, so the
            // clock field lands where chatSettingsContent tests changed & 48, and bit 8 makes it
            // test the form with h. defaults 768 sets bits 256 and 512, so featureSupported is
            // computed there, and editable becomes true on its non-skipped path whatever false is
            // passed.
            chatSettingsContent(chatSettingsForm, clock, onTypingIndicatorsChange, onLinkPreviewsChange, onContentFilteringChange, onDownloadLimitChange, onTranslationChange, (Logger2) ((FunctionRef) translateIntoCallback), false, false, composerV, ((flags << 3) & 112) | 8, 768);
        } else {
            composerV.U();
        }
        // Runs after both branches; the RestartCallback holds the original changed, clock and the
        // current relayHost.
        EventRelay eventRelay = composerV.t();
        if (eventRelay != null) {
            eventRelay.handler = new RestartCallback((byte) 17, changed, clock, relayHost);
        }
    }

    /**
     * changed gives each argument a three-bit field: the form at bits 2 and 4, clock at 16 and 32,
     * and each later argument three bits higher, up to featureSupported at 268435456 and
     * 536870912. defaults marks callbacks and featureSupported to replace with built-in values.
     */
    public static final void chatSettingsContent(ChatSettingsForm chatSettingsForm, Clock clock, Logger2 onTypingIndicatorsChange, Logger2 onLinkPreviewsChange, Logger2 onContentFilteringChange, Logger2 onDownloadLimitChange, Logger2 onTranslationChange, Logger2 onTranslateIntoChange, boolean editable, boolean featureSupported, Composer composer, int changed, int defaults) {
        Composer composerV = composer;
        composerV.b0(-419299486);
        int flags;
        if ((changed & 6) == 0) {
            // Only when changed holds neither form bit: bit 8 of changed picks h over f for the
            // form, and a true result sets 4, otherwise 2.
            flags = (((changed & 8) == 0 ? composerV.f(chatSettingsForm) : composerV.h(chatSettingsForm)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerV.h(clock) ? 32 : 16;
        }
        // For each defaulted callback both of its field bits are set and h is skipped; defaults
        // bits 4, 8, 16, 32, 64 and 128 cover the six callbacks in parameter order.
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composerV.h(onTypingIndicatorsChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composerV.h(onLinkPreviewsChange) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composerV.h(onContentFilteringChange) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((196608 & changed) == 0) {
            flags |= composerV.h(onDownloadLimitChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((1572864 & changed) == 0) {
            flags |= composerV.h(onTranslationChange) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= composerV.h(onTranslateIntoChange) ? 8388608 : 4194304;
        }
        // The editable field is forced to both of its bits, 33554432 and 67108864, so it never
        // makes R's check true on its own.
        flags |= 100663296;
        if ((changed & 805306368) == 0) {
            // featureSupported gets 536870912 only when defaults bit 512 is clear and
            // g(featureSupported) is true, otherwise 268435456.
            flags |= (defaults & 512) == 0 && composerV.g(featureSupported) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of 2 shifted by 0, 3, 6 and so on up to 27; R's second argument is
        // false only when all ten fields hold their 2 bit and bit 1 is clear.
        if (composerV.R(flags & 1, (flags & 306783379) != 306783378)) {
            composerV.W();
            if ((changed & 1) != 0 && !composerV.A()) {
                composerV.U();
            } else {
                EmptyMarker empty = ComposerEmpty.a;
                // Each defaulted callback is swapped for an object cached through O() and k0,
                // created only while the slot holds ComposerEmpty.a: ChatListTracker with tags 17
                // to 21 for the first five, UnitNearby.INSTANCE for translate-into.
                if ((defaults & 4) != 0) {
                    Object cached = composerV.O();
                    if (cached == empty) {
                        cached = new ChatListTracker((byte) 17);
                        composerV.k0(cached);
                    }
                    onTypingIndicatorsChange = (Logger2) cached;
                }
                if ((defaults & 8) != 0) {
                    Object cached = composerV.O();
                    if (cached == empty) {
                        cached = new ChatListTracker((byte) 18);
                        composerV.k0(cached);
                    }
                    onLinkPreviewsChange = (Logger2) cached;
                }
                if ((defaults & 16) != 0) {
                    Object cached = composerV.O();
                    if (cached == empty) {
                        cached = new ChatListTracker((byte) 19);
                        composerV.k0(cached);
                    }
                    onContentFilteringChange = (Logger2) cached;
                }
                if ((defaults & 32) != 0) {
                    Object cached = composerV.O();
                    if (cached == empty) {
                        cached = new ChatListTracker((byte) 20);
                        composerV.k0(cached);
                    }
                    onDownloadLimitChange = (Logger2) cached;
                }
                if ((defaults & 64) != 0) {
                    Object cached = composerV.O();
                    if (cached == empty) {
                        cached = new ChatListTracker((byte) 21);
                        composerV.k0(cached);
                    }
                    onTranslationChange = (Logger2) cached;
                }
                if ((defaults & 128) != 0) {
                    Object cached = composerV.O();
                    if (cached == empty) {
                        cached = UnitNearby.INSTANCE;
                        composerV.k0(cached);
                    }
                    onTranslateIntoChange = (Logger2) cached;
                }
                // featureSupported comes from RelayUtils.isFeatureSupported only when defaults bit
                // 512 is set.
                if ((defaults & 512) != 0) {
                    featureSupported = RelayUtils.isFeatureSupported(composerV);
                }
                // Set on every non-skipped pass; the skip path keeps the caller's value.
                editable = true;
            }
            composerV.q();
            // The back lambda wraps clock with tag 15; the content lambda gets the form, every
            // callback after substitution, editable and featureSupported.
            ScreenScaffold.a(EffectUtils.D0(ab7.s, "screen_chat_settings"), ComposableLambdas.e0(1991520806, new OnBackLambda(clock, (byte) 15), composerV), null, null, null, 0, 0L, 0L, null, ComposableLambdas.e0(-329458831, new MessagingSettingsContent(chatSettingsForm, onTypingIndicatorsChange, editable, onLinkPreviewsChange, onContentFilteringChange, featureSupported, onDownloadLimitChange, onTranslationChange, onTranslateIntoChange), composerV), composerV, 805306422, 508);
        } else {
            composerV.U();
        }
        // The restarter holds the substituted callbacks together with the original changed and
        // defaults, so a rerun with defaults bits set substitutes them again.
        EventRelay eventRelay = composerV.t();
        if (eventRelay != null) {
            eventRelay.handler = new ChatSettingsContentRestarter(chatSettingsForm, clock, onTypingIndicatorsChange, onLinkPreviewsChange, onContentFilteringChange, onDownloadLimitChange, onTranslationChange, onTranslateIntoChange, editable, featureSupported, changed, defaults);
        }
    }
}
