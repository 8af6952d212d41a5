/*
 * Builds the settings screen and its rows from state objects, localized strings and callbacks.
 * settingsScreen resolves a SettingsViewModel and reads ten of its properties into a
 * SettingsState. It also builds remembered callbacks and three context-derived states (battery,
 * unused and supervised), then passes everything to settingsScreenContent. settingsScreenContent
 * replaces any parameters flagged in its defaults masks and hands the results to a
 * SettingsScreenLambda top section and a SettingsContent body. Each row function turns a small
 * state object into summary text, labels or buttons. Every function folds its arguments into a
 * dirty mask and picks its body or composer.U() from composer.R; most then store a lambda holding
 * their arguments in scope.d.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.List;

/**
 * Holds only static members, the theme option list and the screen and row functions, in an
 * abstract class that cannot be instantiated directly.
 */
public abstract class SettingsSectionsKt {
    /**
     * Each entry pairs a ThemeMode with its label resource (a Pair2, as NetworkUtil.optionChipsSection reads its
     * options). The list goes to it in this order.
     */
    public static final List themeOptions = ft2.g0(new Pair2[]{
        new Pair2(ThemeMode.System, Integer.valueOf(R.string.settings_theme_system)),
        new Pair2(ThemeMode.Light, Integer.valueOf(R.string.settings_theme_light)),
        new Pair2(ThemeMode.Dark, Integer.valueOf(R.string.settings_theme_dark))
    });

    /**
     * Shows a status line for the three BatteryState values and, for two of them, a button that
     * runs onAllow or onOpenSettings. Each argument owns a three-bit slot of changed and dirty
     * starting at bit 1: batteryState uses 0xe, onAllow 0x70 and onOpenSettings 0x380. Within a
     * slot the code writes the smaller or larger of two values. Bit 0 stands apart from the slots.
     */
    public static final void batteryRow(BatteryState batteryState, fe4 onAllow, fe4 onOpenSettings, cg4 composer, int changed) {
        composer.b0(1597567282);
        int dirty;
        // batteryState's ordinal is passed to composer.d only when the caller left both low bits
        // of slot 0 clear; a true result writes 4 and a false one writes 2. If the caller set
        // either bit, those bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.d(batteryState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callback slots follow the same pattern through composer.h, writing 32 or 16 for
        // onAllow and 256 or 128 for onOpenSettings.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAllow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenSettings) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the two low bits of each slot, and the second argument is false
        // only when the result is exactly 146 (2|16|128). Example: dirty 146 gives false, while a
        // battery slot holding 4 gives 4|16|128 = 148, which masks to 144, so the argument is
        // true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ab7 companion = ab7.s;
            // The column modifier carries the string "settings_battery" and is built on the
            // companion value ab7.s, which also serves as the base for the button modifiers
            // further down.
            db7 modifier = ft2.D0(rga.d0(f5a.d(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), "settings_battery");
            dg0 horizontalAlignment = xy8.u0;
            // Column setup gathers four values before composer.d0(): the measure policy from
            // s52.a, the composite key hash from composer.T, the local map and the materialized
            // modifier. After the node branch they go to cy8.k in a fixed order.
            t52 measurePolicy = s52.a(dj.d, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, modifier);
            composer.d0();
            // When composer.S is true, the node factory rq5.X0 goes to composer.k; otherwise
            // composer.n0() runs. profileRow and unusedRow use the same branch.
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, measurePolicy);
            cy8.k(xy8.C0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // Ordinal 0 picks the allowed label, 1 the optimized label and 2 the restricted label.
            // Any other ordinal calls le.p() and returns before the text, button and scope steps.
            int ordinal = batteryState.ordinal();
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        le.p();
                        return;
                    }
                    labelRes = R.string.battery_restricted;
                } else {
                    labelRes = R.string.battery_optimized;
                }
            } else {
                labelRes = R.string.battery_allowed;
            }
            String label = dy8.j(labelRes, composer);
            wza textStyle = ((dgb) composer.j(fgb.a)).l;
            long color;
            // Restricted reads a different color entry from the value at i52.a than the other two
            // states. Each branch has its own composer.a0 key followed by composer.p(false), so
            // the two branches never share a key.
            if (batteryState == BatteryState.Restricted) {
                composer.a0(1234935155);
                color = ((g52) composer.j(i52.a)).w;
                composer.p(false);
            } else {
                composer.a0(1235011880);
                color = ((g52) composer.j(i52.a)).s;
                composer.p(false);
            }
            yya.b(label, null, color, null, 0L, null, null, null, 0L, new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
            // The button choice reads the ordinal again. Ordinal 0 draws no button but still
            // issues an empty a0 and p(false) pair, 1 shows onAllow with the allow label, and 2
            // shows onOpenSettings with the settings label. An ordinal past 2 throws the value
            // returned by m62.h.
            int buttonOrdinal = batteryState.ordinal();
            if (buttonOrdinal != 0) {
                if (buttonOrdinal != 1) {
                    if (buttonOrdinal != 2) {
                        throw m62.h(composer, 1286770267, false);
                    }
                    composer.a0(1235586496);
                    // dirty >> 6 & 0xe moves onOpenSettings' slot (0x380) down to slot 0 of hh7.h.
                    // For example, 256 becomes 4 and 128 becomes 2.
                    hh7.h(onOpenSettings, ft2.D0(companion, "settings_battery_settings"), false, null, null, null,
                            ComposableLambda22.settingsLabel, composer, dirty >> 6 & 0xe | 0x30000030, 508);
                    composer.p(false);
                } else {
                    composer.a0(1235334218);
                    // dirty >> 3 & 0xe moves onAllow's slot (0x70) down to slot 0, so 32 becomes 4
                    // and 16 becomes 2.
                    hh7.h(onAllow, ft2.D0(companion, "settings_battery_allow"), false, null, null, null,
                            ComposableLambda22.allowLabel, composer, dirty >> 3 & 0xe | 0x30000030, 508);
                    composer.p(false);
                }
            } else {
                composer.a0(1235216821);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        // This step runs on both the render and skip paths. The stored envelopeCodecLambda,
        // variant byte 6, captures the three arguments and the caller's original changed rather
        // than dirty.
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new envelopeCodecLambda(batteryState, onAllow, onOpenSettings, changed, (byte) 6);
        }
    }

    /**
     * Builds the calls summary from own-server flags and live/walkie availability, then renders it
     * through NetworkUtil.navigationRow.
     */
    public static final void callsRow(CallsState callsState, fe4 onClick, cg4 composer, int changed) {
        composer.b0(-79949603);
        // Unlike batteryRow, both slot values are ORed in without checking changed. callsState
        // goes through composer.f and gives 4 or 2; onClick goes through composer.h and gives 32
        // or 16.
        int dirty = (composer.f(callsState) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of both slots. Only the value 18 (2|16) makes the
        // second argument to composer.R false.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean ownStun = callsState.ownStun;
            boolean walkieEnabled = callsState.walkieEnabled;
            boolean liveEnabled = callsState.liveEnabled;
            CallSupport support = callsState.support;
            boolean ownTurn = callsState.ownTurn;
            // The base summary comes from the own-server flags, most specific first. Both flags
            // give own_both, ownTurn alone gives own_turn, ownStun alone gives own_stun, and
            // neither gives the relays text. Example: ownStun true and ownTurn false fail the
            // first two tests and yield own_stun.
            String summary = dy8.j(ownStun && ownTurn ? R.string.settings_calls_summary_own_both
                    : ownTurn ? R.string.settings_calls_summary_own_turn
                    : ownStun ? R.string.settings_calls_summary_own_stun : R.string.settings_calls_summary_relays, composer);
            String title = dy8.j(R.string.settings_calls_title, composer);
            // The test reduces to (liveEnabled and support.liveAvailable) or (walkieEnabled and
            // support.walkieAvailable); when it fails, the summary becomes the none text. Example:
            // live enabled but unavailable, with walkie disabled, gives false, so none is shown.
            if (liveEnabled && (!liveEnabled || support.liveAvailable) || walkieEnabled && (!walkieEnabled || support.walkieAvailable)) {
                // This is reached only when at least one enabled mode is available, so an
                // unavailable live mode is reported even while walkie works. Live problems are
                // checked before walkie ones.
                if (liveEnabled && !support.liveAvailable) {
                    summary = vf1.i(composer, 477865844, R.string.settings_calls_summary_no_live, composer, false);
                } else if (walkieEnabled && !support.walkieAvailable) {
                    summary = vf1.i(composer, 477868982, R.string.settings_calls_summary_no_walkie, composer, false);
                } else if (!liveEnabled) {
                    summary = vf1.i(composer, 477874291, R.string.settings_calls_summary_walkie, composer, false);
                } else if (callsState.relayed) {
                    composer.a0(477877245);
                    summary = dy8.k(R.string.settings_calls_summary_relayed, new Object[]{summary}, composer);
                    composer.p(false);
                } else {
                    composer.a0(477880068);
                    composer.p(false);
                }
            } else {
                summary = vf1.i(composer, 477862865, R.string.settings_calls_summary_none, composer, false);
            }
            // dirty << 3 & 0x380 moves onClick from slot 1 to slot 2, its position in
            // navigationRow; for example, 32 becomes 256. 0xc00 gives slot 3 both bits.
            NetworkUtil.navigationRow(title, summary, onClick, ft2.D0(ab7.s, "settings_calls"), (Composer) composer, dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.U();
        }
        // The ScreenContentRenderer, variant byte 16, captures callsState, onClick and the
        // caller's changed.
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentRenderer((byte) 16, changed, callsState, onClick);
        }
    }

    /**
     * Draws a full-width card whose modifier chain carries "settings_clone_row", with a
     * CloneContent built from onClick as its content. The modifier slot is always written as 0x30
     * rather than compared, so only onClick's slot affects the skip test.
     */
    public static final void cloneRow(fe4 onClick, db7 modifier, cg4 composer, int changed) {
        composer.b0(1814073967);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed | 0x30;
        db7 resolvedModifier;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // vma.a receives the shape from ga9.a(12.0F), two color entries read from the value at
            // i52.a (one for the container, one for the content) and 3.0F.
            fa9 shape = ga9.a(12.0F);
            ki3 localColors = i52.a;
            long containerColor = ((g52) composer.j(localColors)).y;
            long contentColor = ((g52) composer.j(localColors)).z;
            ab7 companion = ab7.s;
            vma.a(ft2.D0(f5a.d(companion, 1.0F), "settings_clone_row"), shape, containerColor, contentColor, 3.0F, 0.0F, null,
                    rga.e0(-1468409932, new CloneContent(onClick, (byte) 4), composer), composer, 12607488, 96);
            // On the render path the scope lambda receives the companion ab7.s as its modifier; on
            // the skip path it receives the passed modifier.
            resolvedModifier = companion;
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // CloneLambda, variant byte 0, captures onClick, the modifier chosen above and
            // changed.
            scope.d = new CloneLambda(onClick, resolvedModifier, changed, (byte) 0);
        }
    }

    /**
     * Summarizes relay status for a navigation row tagged "settings_relays". Its dirty mask and
     * skip test follow callsRow's two-slot pattern.
     */
    public static final void relaysRow(RelaysState relaysState, fe4 onClick, cg4 composer, int changed) {
        composer.b0(1153650238);
        int dirty = (composer.f(relaysState) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean enabled = relaysState.enabled;
            int activeCount = relaysState.activeCount;
            String summary;
            // The checks run in order: disabled, no relays configured, none active, and otherwise
            // the on text. relayCount is tested before activeCount, so zero relays shows the none
            // text rather than none_active.
            if (!enabled) {
                summary = vf1.i(composer, 556327433, R.string.relays_summary_off, composer, false);
            } else if (relaysState.relayCount == 0) {
                summary = vf1.i(composer, 556330090, R.string.relays_summary_none, composer, false);
            } else if (activeCount == 0) {
                summary = vf1.i(composer, 556332657, R.string.relays_summary_none_active, composer, false);
            } else {
                composer.a0(556334987);
                // Example: enabled, with relayCount 3 and activeCount 2, formats relays_summary_on
                // with relaysState.label and 2.
                summary = dy8.k(R.string.relays_summary_on, new Object[]{relaysState.label, activeCount}, composer);
                composer.p(false);
            }
            // The title and summary go to NetworkUtil.navigationRow, with onClick moved into its
            // third slot exactly as in callsRow.
            NetworkUtil.navigationRow(dy8.j(R.string.relays_title, composer), summary, onClick, ft2.D0(ab7.s, "settings_relays"), (Composer) composer,
                    dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // ScreenContentRenderer variant byte 14 captures relaysState, onClick and changed.
            scope.d = new ScreenContentRenderer((byte) 14, changed, relaysState, onClick);
        }
    }

    /**
     * Summarizes the LoRa link for a navigation row tagged "settings_lora", choosing among the
     * off, connected, disconnected and connecting texts. Dirty handling matches callsRow.
     */
    public static final void loraRow(LoraState loraState, fe4 onClick, cg4 composer, int changed) {
        composer.b0(-1132134184);
        int dirty = (composer.f(loraState) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean enabled = loraState.enabled;
            String deviceName = loraState.deviceName;
            String summary;
            // A disabled state takes priority over everything else, including a known device name.
            if (!enabled) {
                summary = vf1.i(composer, 968840097, R.string.lora_summary_off, composer, false);
            } else if (loraState.connection == LoraConnection.Live && deviceName != null) {
                composer.a0(968990385);
                LoraBattery battery = loraState.battery;
                // With no battery object the plain connected text is used. A battery with a level
                // adds that level, and a battery with a null level uses the powered text. Example:
                // device "X" with level 80 formats connected_battery with "X" and 80.
                if (battery == null) {
                    composer.a0(1440313179);
                    summary = dy8.k(R.string.lora_summary_connected, new Object[]{deviceName}, composer);
                    composer.p(false);
                } else {
                    Integer level = battery.level;
                    if (level != null) {
                        composer.a0(1440316212);
                        summary = dy8.k(R.string.lora_summary_connected_battery, new Object[]{deviceName, level}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(1440319395);
                        summary = dy8.k(R.string.lora_summary_connected_powered, new Object[]{deviceName}, composer);
                        composer.p(false);
                    }
                }
                // This branch issues two nested a0 calls, the outer key and one inner battery key,
                // so it needs two p(false) calls, inner first and this outer one last.
                composer.p(false);
            } else if (deviceName != null) {
                composer.a0(969121701);
                summary = dy8.k(R.string.lora_summary_disconnected, new Object[]{deviceName}, composer);
                composer.p(false);
            } else {
                // An enabled state with no device name gives the connecting text, whatever the
                // connection value.
                summary = vf1.i(composer, 969243066, R.string.lora_summary_connecting, composer, false);
            }
            NetworkUtil.navigationRow(dy8.j(R.string.lora_title, composer), summary, onClick, ft2.D0(ab7.s, "settings_lora"), (Composer) composer,
                    dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // ScreenContentRenderer variant byte 13 captures loraState, onClick and changed.
            scope.d = new ScreenContentRenderer((byte) 13, changed, loraState, onClick);
        }
    }

    /**
     * Draws a row tagged "settings_profile_row" containing an avatar, a weighted column with the
     * name and an optional alias, and a trailing icon. Dirty handling matches callsRow.
     */
    public static final void profileRow(ProfileState profileState, fe4 onClick, cg4 composer, int changed) {
        composer.b0(-1794532221);
        int dirty = changed | (composer.f(profileState) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ab7 companion = ab7.s;
            // onClick is the fifth argument of ai6.C, along with false, null and new l99(0). ai6.C
            // is applied to the full-width row modifier before the tag string is added.
            db7 modifier = ft2.D0(ai6.C(f5a.d(companion, 1.0F), false, null, new l99(0), onClick, 11), "settings_profile_row");
            eg0 verticalAlignment = xy8.r0;
            // The row setup mirrors batteryRow's column but uses sa9.a, dj.b and the vertical
            // alignment xy8.r0. The node factory and the four xy8 setter values are kept in locals
            // because the inner column reuses them.
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, modifier);
            composer.d0();
            boolean inserting = composer.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, composer, rowPolicy);
            w92 setLocalMap = xy8.C0;
            cy8.k(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHash);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            String avatarSource = profileState.avatarSource;
            String name = profileState.name;
            String avatarKey = profileState.avatarKey;
            ki3 localTypography = fgb.a;
            // The avatar is sized 56.0F and built from avatarSource, name and avatarKey, with a
            // style entry taken from the value read from fgb.a.
            lu0.a(avatarSource, name, avatarKey, 56.0F, null, ((dgb) composer.j(localTypography)).g, null, null, null, false, composer, 1575936, 912);
            // A 16.0F gap comes before the text column. hr5(1.0F, true) is the value the column
            // materializes as its modifier.
            nv8.a(composer, f5a.n(companion, 16.0F));
            hr5 weight = new hr5(1.0F, true);
            // The inner column node repeats the row's sequence with dj.d and xy8.t0. Where the row
            // boxes the key hash into an Integer and calls cy8.k, the column passes the key hash
            // and setKeyHash to m62.z instead.
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a88 columnLocalMap = composer.l();
            db7 columnMaterialized = lu0.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            cy8.k(setMeasurePolicy, composer, columnPolicy);
            cy8.k(setLocalMap, composer, columnLocalMap);
            m62.z(columnKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, columnMaterialized);
            // The name line is drawn first. The alias follows only when it is non-null, formatted
            // through profile_alias and colored with an entry from the value at i52.a.
            yya.b(profileState.name, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((dgb) composer.j(localTypography)).h, composer, 0,
                    0, 131070);
            String alias = profileState.alias;
            if (alias == null) {
                composer.a0(-1841037074);
                composer.p(false);
            } else {
                composer.a0(-1841037073);
                String aliasText = dy8.k(R.string.profile_alias, new Object[]{alias}, composer);
                wza textStyle = ((dgb) composer.j(localTypography)).l;
                yya.b(aliasText, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                        0, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            // After the column come a 12.0F gap and an icon from l52.f0(), tinted with the same
            // color entry as the alias. The final composer.p(true) follows the two composer.d0()
            // calls made for the row and the column.
            nv8.a(composer, f5a.n(companion, 12.0F));
            ww4.a(l52.f0(), null, null, ((g52) composer.j(i52.a)).s, composer, 48, 4);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // ScreenContentRenderer variant byte 15 captures profileState, onClick and changed.
            scope.d = new ScreenContentRenderer((byte) 15, changed, profileState, onClick);
        }
    }

    /**
     * Takes eleven callbacks and a SettingsViewModel argument, prepares screen-wide state and
     * extra callbacks, and calls settingsScreenContent with all of them.
     */
    public static final void settingsScreen(fe4 onBack, fe4 onProfile, fe4 onCalls, fe4 onRelays, fe4 onLora, fe4 onClone,
            fe4 onThirdMenuAction, fe4 onFourthMenuAction, fe4 onWatchSettings, fe4 onFirstMenuAction,
            fe4 onSecondMenuAction, SettingsViewModel settingsViewModel, cg4 composer, int changed) {
        composer.b0(2062203061);
        // Ten of the callbacks fill slots 0 to 9 of dirty, from onBack at 4 or 2 up to
        // onFirstMenuAction at 536870912 or 268435456. onSecondMenuAction goes to slot 0 of
        // dirty1. changed is ORed into dirty but not into dirty1.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onProfile) ? 32 : 16) | (composer.h(onCalls) ? 256 : 128)
                | (composer.h(onRelays) ? 2048 : 1024) | (composer.h(onLora) ? 16384 : 8192) | (composer.h(onClone) ? 131072 : 65536)
                | (composer.h(onThirdMenuAction) ? 1048576 : 524288) | (composer.h(onFourthMenuAction) ? 8388608 : 4194304)
                | (composer.h(onWatchSettings) ? 67108864 : 33554432)
                | (composer.h(onFirstMenuAction) ? 536870912 : 268435456);
        // Slot 1 of dirty1 (0x10) belongs to settingsViewModel and is written as a fixed 16 with
        // no comparison.
        int dirty1 = (!composer.h(onSecondMenuAction) ? 2 : 4) | 0x10;
        SettingsViewModel viewModel;
        // 0x12492493 keeps bit 0 and the low two bits of the ten slots. 306783378 (0x12492492) is
        // the masked value when each slot holds its smaller number. The second argument is false
        // only in that case and when dirty1 masked with 0x13 equals 18.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.W();
            int dirtyDefaults;
            // When bit 0 of changed is set and composer.A() is false, the passed settingsViewModel
            // is used as is; otherwise one is resolved in the else branch. Both paths clear
            // dirty1's view-model slot to form dirtyDefaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                dirtyDefaults = dirty1 & ~0x70;
                viewModel = settingsViewModel;
            } else {
                // The view model is always resolved from the current ViewModelStoreOwner
                hrb owner = z76.a(composer);
                // Without an owner, le.m is called with a message and the function returns at
                // once, before composer.q(), the content call and the scope step.
                if (owner == null) {
                    le.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // mfb.Q receives the class reference from ry8.a, owner.d(), the creation extras
                // from je5.Q, the Koin scope from eo5.a, and null.
                androidx.lifecycle.viewmodel.CreationExtras extras = je5.Q(owner);
                org.koin.core.scope.Scope scope = eo5.a(composer);
                viewModel = (SettingsViewModel) mfb.Q(ry8.a(SettingsViewModel.class), owner.d(), extras, scope, null);
                dirtyDefaults = dirty1 & ~0x70;
            }
            composer.q();
            // Ten view-model properties are read through qo5.t into jfa holders. Their getValue()
            // results build the SettingsState below, so a new state object is made on each pass
            // through this branch.
            jfa profile = qo5.t(viewModel.profile, composer);
            jfa themeMode = qo5.t(viewModel.themeMode, composer);
            jfa calls = qo5.t(viewModel.calls, composer);
            jfa dynamicColor = qo5.t(viewModel.dynamicColor, composer);
            jfa relays = qo5.t(viewModel.relays, composer);
            jfa lora = qo5.t(viewModel.lora, composer);
            jfa lowPowerMode = qo5.t(viewModel.lowPowerMode, composer);
            jfa wifiAware = qo5.t(viewModel.wifiAware, composer);
            jfa watchOn = qo5.t(viewModel.watchOn, composer);
            jfa watchPaired = qo5.t(viewModel.watchPaired, composer);
            // The dialog flag is an mg7 created by vr8.p(false) only when composer.O() returns the
            // bc2.a marker, and reused otherwise. Its value decides whether backgroundEffect is
            // called. The SwitchTask and the two StateLambda callbacks below each capture it.
            Object rememberedShowDialog = composer.O();
            bz0 empty = bc2.a;
            if (rememberedShowDialog == empty) {
                rememberedShowDialog = vr8.p(Boolean.FALSE);
                composer.k0(rememberedShowDialog);
            }
            mg7 showDialog = (mg7) rememberedShowDialog;
            // The Context comes from composer.j(ej.b). Each context-based callback below is
            // rebuilt when composer.h(context) is true or its slot holds the marker; otherwise the
            // stored one is reused.
            Context context = (Context) composer.j(ej.b);
            // While the flag is true, onConfirm is a SwitchTask over the context and the flag,
            // rebuilt when the context changes, and onDismiss is StateLambda variant 17 over the
            // flag, created once. The two branches use different a0 keys.
            if ((Boolean) showDialog.getValue()) {
                composer.a0(-119438431);
                boolean contextChanged = composer.h(context);
                Object rememberedConfirm = composer.O();
                if (contextChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new SwitchTask(context, showDialog, (byte) 5);
                    composer.k0(rememberedConfirm);
                }
                fe4 onConfirm = (fe4) rememberedConfirm;
                Object rememberedDismiss = composer.O();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateLambda(showDialog, (byte) 17);
                    composer.k0(rememberedDismiss);
                }
                EffectHelpers.backgroundEffect(onConfirm, (fe4) rememberedDismiss, composer, 48);
                composer.p(false);
            } else {
                composer.a0(-119242387);
                composer.p(false);
            }
            // SettingsState is built from the ten current values, each cast to its expected type.
            SettingsState settingsState = new SettingsState((ProfileState) profile.getValue(), (ThemeMode) themeMode.getValue(), (CallsState) calls.getValue(),
                    (Boolean) dynamicColor.getValue(), (RelaysState) relays.getValue(), (LoraState) lora.getValue(), (Boolean) lowPowerMode.getValue(),
                    (WifiAwareState) wifiAware.getValue(), (Boolean) watchOn.getValue(), (Boolean) watchPaired.getValue());
            // Derived.derivedValue runs over ContextLambda variants 10, 11 and 12 to give the
            // BatteryState, UnusedState and SupervisedState. Each lambda is rebuilt when the
            // context changes.
            boolean batteryChanged = composer.h(context);
            Object rememberedBattery = composer.O();
            if (batteryChanged || rememberedBattery == empty) {
                rememberedBattery = new ContextLambda(context, (byte) 10);
                composer.k0(rememberedBattery);
            }
            BatteryState batteryState = (BatteryState) Derived.derivedValue((fe4) rememberedBattery, composer);
            boolean unusedChanged = composer.h(context);
            Object rememberedUnused = composer.O();
            if (unusedChanged || rememberedUnused == empty) {
                rememberedUnused = new ContextLambda(context, (byte) 11);
                composer.k0(rememberedUnused);
            }
            UnusedState unusedState = (UnusedState) Derived.derivedValue((fe4) rememberedUnused, composer);
            boolean supervisedChanged = composer.h(context);
            Object rememberedSupervised = composer.O();
            if (supervisedChanged || rememberedSupervised == empty) {
                rememberedSupervised = new ContextLambda(context, (byte) 12);
                composer.k0(rememberedSupervised);
            }
            SupervisedState supervisedState = (SupervisedState) Derived.derivedValue((fe4) rememberedSupervised, composer);
            // Five change callbacks wrap SettingsViewModel setters (theme mode, dynamic color, low
            // power, Wi-Fi Aware and watch), each recorded with its method name and JVM
            // descriptor. Each is rebuilt when composer.h(viewModel) is true, so a different view
            // model gets new callbacks.
            boolean themeChanged = composer.h(viewModel);
            Object rememberedTheme = composer.O();
            if (themeChanged || rememberedTheme == empty) {
                rememberedTheme = new SessionActionDispatcher(1, viewModel, SettingsViewModel.class, "setThemeMode", "setThemeMode(Lapp/valtalio/knit/ui/theme/ThemeMode;)V",
                        0, (byte) 26);
                composer.k0(rememberedTheme);
            }
            Object themeModeRef = rememberedTheme;
            boolean dynamicColorChanged = composer.h(viewModel);
            Object rememberedDynamicColor = composer.O();
            if (dynamicColorChanged || rememberedDynamicColor == empty) {
                rememberedDynamicColor = new SessionActionDispatcher(1, viewModel, SettingsViewModel.class, "setDynamicColor", "setDynamicColor(Z)V", 0, (byte) 27);
                composer.k0(rememberedDynamicColor);
            }
            Object dynamicColorRef = rememberedDynamicColor;
            boolean lowPowerChanged = composer.h(viewModel);
            Object rememberedLowPower = composer.O();
            if (lowPowerChanged || rememberedLowPower == empty) {
                rememberedLowPower = new SessionActionDispatcher(1, viewModel, SettingsViewModel.class, "setLowPowerMode", "setLowPowerMode(Z)V", 0, (byte) 28);
                composer.k0(rememberedLowPower);
            }
            Object lowPowerRef = rememberedLowPower;
            boolean wifiAwareChanged = composer.h(viewModel);
            Object rememberedWifiAware = composer.O();
            if (wifiAwareChanged || rememberedWifiAware == empty) {
                rememberedWifiAware = new SessionActionDispatcher(1, viewModel, SettingsViewModel.class, "setWifiAwareOn", "setWifiAwareOn(Z)V", 0, (byte) 29);
                composer.k0(rememberedWifiAware);
            }
            Object wifiAwareRef = rememberedWifiAware;
            boolean watchChanged = composer.h(viewModel);
            Object rememberedWatch = composer.O();
            if (watchChanged || rememberedWatch == empty) {
                // setWatchOn is wrapped in DispatchingFunction variant 0, while the other four
                // setters use SessionActionDispatcher variants 26 to 29.
                rememberedWatch = new DispatchingFunction(1, viewModel, SettingsViewModel.class, "setWatchOn", "setWatchOn(Z)V", 0, (byte) 0);
                composer.k0(rememberedWatch);
            }
            Object watchRef = rememberedWatch;
            he4 onThemeModeChange = (he4) themeModeRef;
            he4 onDynamicColorChange = (he4) dynamicColorRef;
            he4 onLowPowerModeChange = (he4) lowPowerRef;
            he4 onWifiAwareChange = (he4) wifiAwareRef;
            he4 onWatchChange = (he4) watchRef;
            // onShowDialog is StateLambda variant 18 over the dialog flag. It is created once and
            // passed to the content as its show-dialog action.
            Object rememberedShow = composer.O();
            if (rememberedShow == empty) {
                rememberedShow = new StateLambda(showDialog, (byte) 18);
                composer.k0(rememberedShow);
            }
            fe4 onShowDialog = (fe4) rememberedShow;
            // onCallsLink, onStatus and onUnusedSettings are ContextLambda variants 13, 14 and 15,
            // each rebuilt when the context changes.
            boolean callsLinkChanged = composer.h(context);
            Object rememberedCallsLink = composer.O();
            if (callsLinkChanged || rememberedCallsLink == empty) {
                rememberedCallsLink = new ContextLambda(context, (byte) 13);
                composer.k0(rememberedCallsLink);
            }
            fe4 onCallsLink = (fe4) rememberedCallsLink;
            boolean statusChanged = composer.h(context);
            Object rememberedStatus = composer.O();
            if (statusChanged || rememberedStatus == empty) {
                rememberedStatus = new ContextLambda(context, (byte) 14);
                composer.k0(rememberedStatus);
            }
            fe4 onStatus = (fe4) rememberedStatus;
            boolean unusedSettingsChanged = composer.h(context);
            Object rememberedUnusedSettings = composer.O();
            if (unusedSettingsChanged || rememberedUnusedSettings == empty) {
                rememberedUnusedSettings = new ContextLambda(context, (byte) 15);
                composer.k0(rememberedUnusedSettings);
            }
            fe4 onUnusedSettings = (fe4) rememberedUnusedSettings;
            // shifted is dirty moved down nine bits, that is three slots, so settingsScreen's
            // slots 3 to 9 line up with slots 0 to 6 of the content's second mask. For example,
            // onLora's 16384 becomes 32.
            int shifted = dirty >> 9;
            // The first mask, dirty << 6 & 0xff80, moves onBack, onProfile and onCalls from slots
            // 0 to 2 into content slots 2 to 4, so onBack's 4 becomes 256. In the second mask,
            // dirtyDefaults << 21 & 0x1c00000 puts onSecondMenuAction in slot 7, and 0x6000000
            // fills slot 8. The defaults value 133693440 is 0x7F80000, which sets bits 19 to 26;
            // the content tests only 0x200000 and 0x400000 among them.
            settingsScreenContent(settingsState, batteryState, onBack, onProfile, onCalls, onThemeModeChange, onDynamicColorChange,
                    onLowPowerModeChange, onWifiAwareChange, onWatchChange, onRelays, onLora, onClone, onThirdMenuAction,
                    onFourthMenuAction, onWatchSettings, onFirstMenuAction, onSecondMenuAction, onShowDialog, false, false,
                    false, false, false, false, onCallsLink, onStatus, supervisedState, unusedState, onUnusedSettings, composer,
                    dirty << 6 & 0xff80,
                    shifted & 0xe | 0x6000000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                    | shifted & 0x380000 | dirtyDefaults << 21 & 0x1c00000, 0, 133693440, 0);
        } else {
            // On the skip path composer.U() runs, and the passed settingsViewModel goes to the
            // scope lambda.
            composer.U();
            viewModel = settingsViewModel;
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // SettingsScreenRestart captures the eleven callbacks, the view model chosen by
            // whichever branch ran, and the caller's changed.
            scope.d = new SettingsScreenRestart(onBack, onProfile, onCalls, onRelays, onLora, onClone, onThirdMenuAction,
                    onFourthMenuAction, onWatchSettings, onFirstMenuAction, onSecondMenuAction, viewModel, changed);
        }
    }

    /**
     * Lays out the screen from a SettingsState. vr8.a receives the tag "screen_settings", a
     * SettingsScreenLambda top section with onBack, a menu flag and the four menu actions, and a
     * SettingsContent body with the state, batteryState and the resolved callbacks. The parameters
     * use three caller change masks plus a fourth built here, and two defaults masks. Parameters
     * flagged in the defaults masks are replaced before use.
     */
    public static final void settingsScreenContent(SettingsState state, BatteryState batteryState, fe4 onBack, fe4 onProfile,
            fe4 onCalls, he4 onThemeModeChange, he4 onDynamicColorChange, he4 onLowPowerModeChange, he4 onWifiAwareChange,
            he4 onWatchChange, fe4 onRelays, fe4 onLora, fe4 onClone, fe4 onThirdMenuAction, fe4 onFourthMenuAction,
            fe4 onWatchSettings, fe4 onFirstMenuAction, fe4 onSecondMenuAction, fe4 onShowDialog, boolean showRelays,
            boolean showLora, boolean showClone, boolean dynamicColorSupported, boolean themeSupported,
            boolean wifiAwareSupported, fe4 onCallsLink, fe4 onStatus, SupervisedState supervisedState,
            UnusedState unusedState, fe4 onUnusedSettings, cg4 composer, int changed, int changed1, int changed2,
            int defaults, int defaults1) {
        composer.b0(-1661172633);
        int dirty;
        // state goes through composer.f when bit 3 of changed is clear and through composer.h when
        // it is set, and then writes 4 or 2 as usual.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // batteryState is compared by its ordinal through composer.d.
            dirty |= composer.d(batteryState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // A set defaults bit fills the parameter's slot with both bits (0xc00 here) without any
        // comparison. The value actually used is then chosen on the default path.
        int profileDefault = defaults & 8;
        fe4 profileAction;
        if (profileDefault != 0) {
            dirty |= 0xc00;
            profileAction = onProfile;
        } else if ((changed & 0xc00) == 0) {
            profileAction = onProfile;
            dirty |= composer.h(onProfile) ? 2048 : 1024;
        } else {
            profileAction = onProfile;
        }
        int callsDefault = defaults & 0x10;
        fe4 callsAction;
        if (callsDefault != 0) {
            dirty |= 0x6000;
            callsAction = onCalls;
        } else if ((changed & 0x6000) == 0) {
            callsAction = onCalls;
            dirty |= composer.h(onCalls) ? 16384 : 8192;
        } else {
            callsAction = onCalls;
        }
        int themeDefault = defaults & 0x20;
        he4 themeAction;
        if (themeDefault != 0) {
            dirty |= 0x30000;
            themeAction = onThemeModeChange;
        } else {
            themeAction = onThemeModeChange;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.h(onThemeModeChange) ? 131072 : 65536;
            }
        }
        int dynamicColorDefault = defaults & 0x40;
        he4 dynamicColorAction;
        if (dynamicColorDefault != 0) {
            dirty |= 0x180000;
            dynamicColorAction = onDynamicColorChange;
        } else {
            dynamicColorAction = onDynamicColorChange;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(onDynamicColorChange) ? 1048576 : 524288;
            }
        }
        int lowPowerDefault = defaults & 0x80;
        he4 lowPowerAction;
        if (lowPowerDefault != 0) {
            dirty |= 0xc00000;
            lowPowerAction = onLowPowerModeChange;
        } else {
            lowPowerAction = onLowPowerModeChange;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.h(onLowPowerModeChange) ? 8388608 : 4194304;
            }
        }
        // The Wi-Fi Aware and watch callbacks get no local copy here; their values are chosen in
        // the branches below.
        int wifiAwareDefault = defaults & 0x100;
        if (wifiAwareDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onWifiAwareChange) ? 67108864 : 33554432;
        }
        int watchDefault = defaults & 0x200;
        if (watchDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onWatchChange) ? 536870912 : 268435456;
        }
        // changed1 covers onRelays through onShowDialog in slots 0 to 8. onRelays has no defaults
        // bit, so it is compared whenever the caller left its slot clear.
        int changedBits1;
        if ((changed1 & 6) == 0) {
            changedBits1 = changed1 | (composer.h(onRelays) ? 4 : 2);
        } else {
            changedBits1 = changed1;
        }
        int loraDefault = defaults & 0x800;
        if (loraDefault != 0) {
            changedBits1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            changedBits1 |= composer.h(onLora) ? 32 : 16;
        }
        int cloneDefault = defaults & 0x1000;
        int dirty1;
        if (cloneDefault != 0) {
            dirty1 = changedBits1 | 0x180;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? changedBits1 | (composer.h(onClone) ? 256 : 128) : changedBits1;
        }
        int thirdMenuDefault = defaults & 0x2000;
        if (thirdMenuDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.h(onThirdMenuAction) ? 1024 : 2048;
        }
        int fourthMenuDefault = defaults & 0x4000;
        if (fourthMenuDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onFourthMenuAction) ? 16384 : 8192;
        }
        int watchSettingsDefault = defaults & 0x8000;
        if (watchSettingsDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onWatchSettings) ? 131072 : 65536;
        }
        int firstMenuDefault = defaults & 0x10000;
        if (firstMenuDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onFirstMenuAction) ? 1048576 : 524288;
        }
        int secondMenuDefault = defaults & 0x20000;
        if (secondMenuDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onSecondMenuAction) ? 8388608 : 4194304;
        }
        int showDialogDefault = defaults & 0x40000;
        if (showDialogDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onShowDialog) ? 67108864 : 33554432;
        }
        // Slot 9 of dirty1 is filled with both bits without any comparison.
        int dirty1Complete = dirty1 | 0x30000000;
        // Slot 0 of changed2 is forced to 6. Slot 1 is set from the 0x200000 defaults bit, or else
        // from composer.g(false) rather than from a parameter; the defaults case sets 0x36, which
        // also covers slot 0.
        int dirty2 = changed2 | 6;
        if ((defaults & 0x200000) != 0) {
            dirty2 = changed2 | 0x36;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.g(false) ? 32 : 16;
        }
        // showClone is compared as a boolean through composer.g unless defaults bit 0x400000 is
        // set.
        int showCloneDefault = defaults & 0x400000;
        if (showCloneDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.g(showClone) ? 256 : 128;
        }
        // 0x192400 writes fixed values into slots 3 to 6: the low bit in slots 3, 4 and 5, and
        // both bits in slot 6. onCallsLink is then compared in the 0xc00000 slot if the caller
        // left it clear.
        int dirty2Flags = dirty2 | 0x192400;
        if ((changed2 & 0xc00000) == 0) {
            dirty2Flags |= composer.h(onCallsLink) ? 8388608 : 4194304;
        }
        int statusDefault = defaults & 0x10000000;
        int dirty2Status;
        if (statusDefault != 0) {
            dirty2Status = dirty2Flags | 0x6000000;
        } else {
            dirty2Status = dirty2Flags | (!composer.h(onStatus) ? 33554432 : 67108864);
        }
        // supervisedState and unusedState are compared by ordinal, with -1 standing for null, and
        // a set defaults bit fills the slot without comparison. dirty3 holds unusedState in slot 0
        // and onUnusedSettings in slot 1; the defaults bit for onUnusedSettings is in defaults1.
        int supervisedDefault = defaults & 0x20000000;
        int dirty2Complete = supervisedDefault != 0 ? dirty2Status | 0x30000000
                : dirty2Status | (composer.d(supervisedState == null ? -1 : supervisedState.ordinal()) ? 536870912 : 268435456);
        int unusedDefault = 0x40000000 & defaults;
        int dirty3;
        if (unusedDefault != 0) {
            dirty3 = 6;
        } else if (composer.d(unusedState != null ? unusedState.ordinal() : -1)) {
            dirty3 = 4;
        } else {
            dirty3 = 2;
        }
        int unusedSettingsDefault = defaults1 & 1;
        int dirty3Complete = unusedSettingsDefault != 0 ? dirty3 | 0x30 : dirty3 | (composer.h(onUnusedSettings) ? 32 : 16);
        // showRelaysValue starts as true and takes the showRelays argument only on the path that
        // keeps caller values, or on the skip path.
        boolean showRelaysValue = true;
        fe4 profileResult;
        fe4 cloneResult;
        boolean showLoraResult;
        fe4 loraResult;
        fe4 firstMenuResult;
        fe4 thirdMenuResult;
        fe4 fourthMenuResult;
        he4 watchResult;
        boolean wifiAwareResult;
        he4 wifiAwareChangeResult;
        fe4 statusResult;
        UnusedState unusedResult;
        fe4 unusedSettingsResult;
        fe4 showDialogResult;
        boolean dynamicColorResult;
        fe4 secondMenuResult;
        fe4 watchSettingsResult;
        SupervisedState supervisedResult;
        // Each ten-slot mask is checked against 306783378 as in settingsScreen, and dirty3Complete
        // against 18. Any mismatch makes the second argument true.
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1Complete & 0x12492493) != 306783378 || (dirty2Complete & 0x12492493) != 306783378
                || (dirty3Complete & 0x13) != 18)) {
            composer.W();
            bz0 empty = bc2.a;
            fe4 thirdMenu;
            fe4 fourthMenu;
            fe4 firstMenu;
            fe4 secondMenu;
            fe4 showDialogAction;
            fe4 cloneAction;
            // When bit 0 of changed is set and composer.A() is false, each parameter keeps its
            // passed value, including the six booleans. Otherwise the else branch resolves
            // defaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                wifiAwareChangeResult = onWifiAwareChange;
                watchResult = onWatchChange;
                loraResult = onLora;
                cloneAction = onClone;
                thirdMenu = onThirdMenuAction;
                fourthMenu = onFourthMenuAction;
                watchSettingsResult = onWatchSettings;
                showRelaysValue = showRelays;
                statusResult = onStatus;
                supervisedResult = supervisedState;
                unusedResult = unusedState;
                unusedSettingsResult = onUnusedSettings;
                firstMenu = onFirstMenuAction;
                secondMenu = onSecondMenuAction;
                showDialogAction = onShowDialog;
            } else {
                // Parameters flagged in the defaults masks fall back to remembered no-op actions
                if (profileDefault != 0) {
                    // Each replacement is created only when composer.O() returns the bc2.a marker.
                    // fe4 parameters get EmptyAction variants, and the he4 parameters get
                    // EmptyToggleAction variants 2 to 6.
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 4);
                        composer.k0(remembered);
                    }
                    profileAction = (fe4) remembered;
                }
                if (callsDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 12);
                        composer.k0(remembered);
                    }
                    callsAction = (fe4) remembered;
                }
                if (themeDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyToggleAction((byte) 2);
                        composer.k0(remembered);
                    }
                    themeAction = (he4) remembered;
                }
                if (dynamicColorDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyToggleAction((byte) 3);
                        composer.k0(remembered);
                    }
                    dynamicColorAction = (he4) remembered;
                }
                if (lowPowerDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyToggleAction((byte) 4);
                        composer.k0(remembered);
                    }
                    lowPowerAction = (he4) remembered;
                }
                if (wifiAwareDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyToggleAction((byte) 5);
                        composer.k0(remembered);
                    }
                    wifiAwareChangeResult = (he4) remembered;
                } else {
                    wifiAwareChangeResult = onWifiAwareChange;
                }
                if (watchDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyToggleAction((byte) 6);
                        composer.k0(remembered);
                    }
                    watchResult = (he4) remembered;
                } else {
                    watchResult = onWatchChange;
                }
                if (loraDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 13);
                        composer.k0(remembered);
                    }
                    loraResult = (fe4) remembered;
                } else {
                    loraResult = onLora;
                }
                if (cloneDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 14);
                        composer.k0(remembered);
                    }
                    cloneAction = (fe4) remembered;
                } else {
                    cloneAction = onClone;
                }
                if (thirdMenuDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 15);
                        composer.k0(remembered);
                    }
                    thirdMenu = (fe4) remembered;
                } else {
                    thirdMenu = onThirdMenuAction;
                }
                if (fourthMenuDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 5);
                        composer.k0(remembered);
                    }
                    fourthMenu = (fe4) remembered;
                } else {
                    fourthMenu = onFourthMenuAction;
                }
                if (watchSettingsDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 6);
                        composer.k0(remembered);
                    }
                    watchSettingsResult = (fe4) remembered;
                } else {
                    watchSettingsResult = onWatchSettings;
                }
                if (firstMenuDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 7);
                        composer.k0(remembered);
                    }
                    firstMenu = (fe4) remembered;
                } else {
                    firstMenu = onFirstMenuAction;
                }
                if (secondMenuDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 8);
                        composer.k0(remembered);
                    }
                    secondMenu = (fe4) remembered;
                } else {
                    secondMenu = onSecondMenuAction;
                }
                if (showDialogDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 9);
                        composer.k0(remembered);
                    }
                    showDialogAction = (fe4) remembered;
                } else {
                    showDialogAction = onShowDialog;
                }
                // On this path showLora becomes true, and dynamicColorSupported, themeSupported
                // and wifiAwareSupported come from DynamicColorSupport, ThemeSupport and
                // WifiAwareSupport, whatever the caller passed. showClone becomes true when
                // 0x400000 is set. settingsScreen sets that bit, so its false arguments are all
                // replaced here.
                showClone = showCloneDefault != 0 ? true : showClone;
                dynamicColorSupported = DynamicColorSupport.supported;
                themeSupported = ThemeSupport.supported;
                wifiAwareSupported = WifiAwareSupport.isSupported(composer);
                if (statusDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 10);
                        composer.k0(remembered);
                    }
                    statusResult = (fe4) remembered;
                } else {
                    statusResult = onStatus;
                }
                // A defaulted supervisedState becomes SupervisedState.None, and a defaulted
                // unusedState becomes null, the value for which unusedRow draws nothing.
                if (supervisedDefault != 0) {
                    supervisedResult = SupervisedState.None;
                } else {
                    supervisedResult = supervisedState;
                }
                unusedResult = unusedDefault != 0 ? null : unusedState;
                if (unusedSettingsDefault != 0) {
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new EmptyAction((byte) 11);
                        composer.k0(remembered);
                    }
                    unusedSettingsResult = (fe4) remembered;
                } else {
                    unusedSettingsResult = onUnusedSettings;
                }
                showLora = true;
            }
            composer.q();
            // menuExpanded is an mg7 flag created as false on first use. It is passed only to
            // SettingsScreenLambda.
            Object rememberedMenu = composer.O();
            if (rememberedMenu == empty) {
                rememberedMenu = vr8.p(Boolean.FALSE);
                composer.k0(rememberedMenu);
            }
            mg7 menuExpanded = (mg7) rememberedMenu;
            // The result locals copy the resolved values, so the scope lambda at the end receives
            // them whichever branch ran.
            firstMenuResult = firstMenu;
            secondMenuResult = secondMenu;
            thirdMenuResult = thirdMenu;
            fourthMenuResult = fourthMenu;
            profileResult = profileAction;
            showDialogResult = showDialogAction;
            dynamicColorResult = dynamicColorSupported;
            cloneResult = cloneAction;
            showLoraResult = showLora;
            wifiAwareResult = wifiAwareSupported;
            // vr8.a receives the tagged modifier, the top section under key 1686382635 and the
            // SettingsContent body under key 44053558, both wrapped by rga.e0. onRelays and
            // onCallsLink reach SettingsContent unchanged because neither has a defaults check.
            vr8.a(ft2.D0(ab7.s, "screen_settings"),
                    rga.e0(1686382635, new SettingsScreenLambda(onBack, menuExpanded, firstMenu, secondMenu, thirdMenu, fourthMenu), composer), null,
                    null, null, 0, 0L, 0L, null,
                    rga.e0(44053558,
                    new SettingsContent(state, profileAction, showDialogAction, callsAction, themeSupported, themeAction, dynamicColorSupported,
                    dynamicColorAction, showClone, cloneAction, showRelaysValue, onRelays, showLora, loraResult, watchResult,
                    watchSettingsResult, wifiAwareSupported, wifiAwareChangeResult, lowPowerAction, batteryState, onCallsLink,
                    statusResult, unusedResult, unusedSettingsResult, supervisedResult), composer), composer, 805306422,
                    508);
        } else {
            // On the skip path the passed values go to the result locals unchanged. callsAction,
            // themeAction, dynamicColorAction and lowPowerAction already hold the arguments.
            composer.U();
            wifiAwareChangeResult = onWifiAwareChange;
            thirdMenuResult = onThirdMenuAction;
            fourthMenuResult = onFourthMenuAction;
            watchSettingsResult = onWatchSettings;
            firstMenuResult = onFirstMenuAction;
            secondMenuResult = onSecondMenuAction;
            showDialogResult = onShowDialog;
            showRelaysValue = showRelays;
            showLoraResult = showLora;
            dynamicColorResult = dynamicColorSupported;
            wifiAwareResult = wifiAwareSupported;
            statusResult = onStatus;
            supervisedResult = supervisedState;
            unusedResult = unusedState;
            unusedSettingsResult = onUnusedSettings;
            profileResult = profileAction;
            watchResult = onWatchChange;
            loraResult = onLora;
            cloneResult = onClone;
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // SettingsContentLambda receives the resolved values together with the five change and
            // defaults masks exactly as passed in, not the dirty masks built above.
            scope.d = new SettingsContentLambda(state, batteryState, onBack, profileResult, callsAction, themeAction, dynamicColorAction,
                    lowPowerAction, wifiAwareChangeResult, watchResult, onRelays, loraResult, cloneResult, thirdMenuResult,
                    fourthMenuResult, watchSettingsResult, firstMenuResult, secondMenuResult, showDialogResult, showRelaysValue,
                    showLoraResult, showClone, dynamicColorResult, themeSupported, wifiAwareResult, onCallsLink, statusResult,
                    supervisedResult, unusedResult, unusedSettingsResult, changed, changed1, changed2, defaults, defaults1);
        }
    }

    /**
     * Writes value into the mg7 flag through setValue and touches nothing else.
     */
    public static final void setFlagState(mg7 flagState, boolean value) {
        flagState.setValue(value);
    }

    /**
     * Shows a notice tagged "settings_supervised" for SupervisedState ordinals 1 and 2; ordinal 0
     * draws nothing.
     */
    public static final void supervisedRow(SupervisedState supervisedState, cg4 composer, int changed) {
        composer.b0(947816805);
        int dirty;
        if ((changed & 6) == 0) {
            // supervisedState is compared by its ordinal only when the caller left slot 0 clear.
            dirty = changed | (composer.d(supervisedState.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        mx8 scope;
        SupervisedLambda restart;
        // With a single slot, 3 keeps bit 0 and the slot's low bit pair, and only the value 2
        // makes the second argument false.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = supervisedState.ordinal();
            // Ordinal 0 stores SupervisedLambda variant 0 when composer.t() is non-null, then
            // returns without drawing and without reaching the variant 1 step at the end.
            if (ordinal == 0) {
                scope = composer.t();
                if (scope != null) {
                    restart = new SupervisedLambda(supervisedState, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Ordinal 1 uses the family-link label and ordinal 2 the managed label. Any other
            // ordinal calls le.p() and returns with no scope step.
            int labelRes;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    le.p();
                    return;
                }
                labelRes = R.string.settings_supervised_managed;
            } else {
                labelRes = R.string.settings_supervised_family_link;
            }
            String label = dy8.j(labelRes, composer);
            wza textStyle = ((dgb) composer.j(fgb.a)).l;
            long color = ((g52) composer.j(i52.a)).s;
            // 48 (0x30) fills slot 1, the modifier argument, with both bits. The other yya.b calls
            // in this class pass 0 there along with a null modifier.
            yya.b(label, ft2.D0(rga.d0(f5a.d(ab7.s, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), "settings_supervised"), color, null,
                    0L, null, null, null, 0L, new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
        } else {
            composer.U();
        }
        // This is reached on the skip path and after drawing ordinal 1 or 2. Variant 1 is distinct
        // from the early-return variant 0.
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new SupervisedLambda(supervisedState, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Shows the theme choice through NetworkUtil.optionChipsSection over themeOptions, with
     * themeMode as the current value and onChange as the handler. The modifier is optional through
     * defaults bit 4.
     */
    public static final void themeRow(ThemeMode themeMode, he4 onChange, db7 modifier, cg4 composer, int changed, int defaults) {
        composer.b0(-448342119);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(themeMode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChange) ? 32 : 16;
        }
        // A defaulted modifier fills its slot with 0x180 without comparison and is replaced by
        // ab7.s in the body. A passed modifier is compared through composer.f.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        db7 resolvedModifier;
        // This is the same three-slot skip test as batteryRow: only 146, after masking with 0x93,
        // gives false.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = ab7.s;
            } else {
                resolvedModifier = modifier;
            }
            // dirty << 9 & 0x7fc00 moves themeMode, onChange and modifier from slots 0–2 to slots
            // 3–5 of optionChipsSection, after title, subtitle and options. For example, onChange's
            // 32 becomes 16384.
            NetworkUtil.optionChipsSection(dy8.j(R.string.settings_theme_title, composer), dy8.j(R.string.settings_theme_subtitle, composer),
                    themeOptions, themeMode, onChange, (Density) resolvedModifier, (Composer) composer, dirty << 9 & 0x7fc00);
        } else {
            // The skip path keeps the argument, so the scope lambda receives the caller's modifier
            // even when the defaults bit is set.
            composer.U();
            resolvedModifier = modifier;
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // ComposableLambda variant 2 captures both changed and defaults.
            scope.d = new ComposableLambda(themeMode, onChange, resolvedModifier, changed, defaults, (byte) 2);
        }
    }

    /**
     * For a non-null UnusedState, shows the pause_on or pause_off label, plus a button tagged
     * "settings_unused_settings" that runs onOpenSettings when the state is UnusedState.On.
     */
    public static final void unusedRow(UnusedState unusedState, fe4 onOpenSettings, cg4 composer, int changed) {
        composer.b0(-807716271);
        // A null state maps to -1 before composer.d, so it still produces a slot value. As in
        // callsRow, both slot values are ORed in without checking changed.
        int dirty = (composer.d(unusedState == null ? -1 : unusedState.ordinal()) ? 4 : 2) | changed | (composer.h(onOpenSettings) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // A null state stores ActionPairHandler variant 0 and returns inside the render
            // branch, skipping the column and the final variant 1 step.
            if (unusedState == null) {
                mx8 scope = composer.t();
                if (scope != null) {
                    scope.d = new ActionPairHandler(unusedState, onOpenSettings, changed, (byte) 0);
                    return;
                }
                return;
            }
            ab7 companion = ab7.s;
            // The column setup matches batteryRow's, with "settings_unused" as the tag string.
            db7 modifier = ft2.D0(rga.d0(f5a.d(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), "settings_unused");
            dg0 horizontalAlignment = xy8.u0;
            t52 measurePolicy = s52.a(dj.d, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, measurePolicy);
            cy8.k(xy8.C0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // Ordinal 0 shows pause_off and ordinal 1 shows pause_on. Any other ordinal calls
            // le.p() and returns.
            int ordinal = unusedState.ordinal();
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    le.p();
                    return;
                }
                labelRes = R.string.unused_pause_on;
            } else {
                labelRes = R.string.unused_pause_off;
            }
            String label = dy8.j(labelRes, composer);
            wza textStyle = ((dgb) composer.j(fgb.a)).l;
            yya.b(label, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, new eta(3), 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 130042);
            // Only UnusedState.On gets a button; the other state issues an empty a0 and p(false)
            // pair under a separate key.
            if (unusedState == UnusedState.On) {
                composer.a0(1250247922);
                // dirty >> 3 & 0xe moves onOpenSettings from slot 1 to slot 0 of hh7.h, so 32
                // becomes 4.
                hh7.h(onOpenSettings, ft2.D0(companion, "settings_unused_settings"), false, null, null, null,
                        ComposableLambda22.unusedSettingsLabel, composer, dirty >> 3 & 0xe | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.a0(1250441083);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        // ActionPairHandler variant 1 is stored on the skip path and after drawing a non-null
        // state.
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionPairHandler(unusedState, onOpenSettings, changed, (byte) 1);
        }
    }
}
