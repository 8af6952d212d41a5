/*
 * Builds one settings column as a composable lambda. The constructor fixes kind, which decides the
 * list of rows e emits, and the same fields carry differently typed values per kind that e casts
 * back. Both branches of e first adjust the changed bits, then either build the column or call
 * only composer.U. Column setup is the same for both kinds: a modifier and measure policy are
 * built, d0 is called, cy8.k stores four values in a fixed order, rows follow, and p(true)
 * balances d0. Each optional section calls a0 with its own key and a matching p(false).
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Function;

// Column content of the call settings (kind 0) and of the main settings screen (kind 1).
public final class SettingsContent implements xe4 {
   /**
    * 0 from the first constructor, 1 from the second; e handles every value other than 0 like 1.
    */
   public final byte kind;
   /**
    * ChatSettingsState in kind 0, SettingsState in kind 1; e casts it to its own kind's type, so a
    * mismatch throws ClassCastException.
    */
   public final Object state;
   /**
    * Passed to statusSection in kind 0 and to profileRow in kind 1.
    */
   public final fe4 onAction;
   /**
    * Goes to relayFooter inside the STUN section in kind 0, and to cloneRow, which is always
    * emitted, in kind 1.
    */
   public final fe4 onSecondaryAction;
   /**
    * First of the three callbacks given to transcriptOptions in kind 0; the chats row callback in
    * kind 1.
    */
   public final fe4 onChats;
   /**
    * In kind 0 it is passed to chatSettingsSection and also gates the relay-calls row; in kind 1
    * it gates the theme row.
    */
   public final boolean showThemeMode;
   public final he4 themeModeSetter;
   /**
    * Kind 0 only forwards it to chatSettingsSection; kind 1 uses it to show the dynamic color
    * switch.
    */
   public final boolean showDynamicColor;
   public final he4 dynamicColorSetter;
   /**
    * In kind 0 it shows the prefer-mesh switch.
    */
   public final boolean showMesh;
   /**
    * Second transcriptOptions callback in kind 0; callsRow's callback in kind 1.
    */
   public final fe4 onMeshChange;
   /**
    * In kind 0 this is only the checked value of the prefer-mesh switch, not a visibility flag.
    */
   public final boolean preferMesh;
   /**
    * Third transcriptOptions callback in kind 0; relaysRow's callback in kind 1.
    */
   public final fe4 onDataChange;
   /**
    * In kind 0 it gates the whole STUN and TURN block, including the TURN switch, disclosure and
    * footer.
    */
   public final boolean showStun;
   /**
    * An he4 relay-all toggle in kind 0 and an fe4 for loraRow in kind 1; typed Function so both
    * assignments compile.
    */
   public final Function relaySetter;
   /**
    * STUN switch callback in kind 0; backup row callback in kind 1.
    */
   public final Function stunSetter;
   /**
    * In kind 0 it allows the STUN and TURN server editors, each also needing its own enabled flag;
    * in kind 1 it gates the Wi-Fi Aware row.
    */
   public final boolean showTurn;
   /**
    * Callback of the prefer-mesh switch in kind 0 and of the Wi-Fi Aware switch in kind 1.
    */
   public final he4 preferMeshSetter;
   /**
    * An he4 shared by both server editors in kind 0; the BatteryState for batteryRow in kind 1.
    */
   public final Object serverEditor;
   /**
    * TURN switch callback in kind 0; batteryRow's first callback in kind 1.
    */
   public final Function turnSetter;
   /**
    * Transcript switch callback in kind 0; batteryRow's second callback in kind 1.
    */
   public final Function transcriptSetter;
   /**
    * Boolean for statusSection in kind 0, where null still casts; UnusedState for unusedRow in
    * kind 1.
    */
   public final Object statusValue;
   /**
    * RelayState read by the relay row and the STUN block in kind 0; fe4 for unusedRow in kind 1.
    */
   public final Object relay;
   /**
    * TranscriptState in kind 0, where null hides the transcript section; SupervisedState for
    * supervisedRow in kind 1.
    */
   public final Object transcript;

   /**
    * Kind 0 constructor: relaySetter, stunSetter, serverEditor, turnSetter and transcriptSetter
    * all receive he4 values, which e casts back to he4.
    */
   public SettingsContent(boolean showThemeMode, boolean showDynamicColor, ChatSettingsState settingsValue, he4 themeModeSetter, he4 dynamicColorSetter, Boolean status, fe4 onAction, boolean showMesh, boolean preferMesh, he4 preferMeshSetter, RelayState relay, he4 relaySetter, boolean showStun, he4 stunSetter, boolean showTurn, he4 serverEditor, he4 turnSetter, fe4 onSecondaryAction, TranscriptState transcript, he4 transcriptSetter, fe4 onChats, fe4 onMeshChange, fe4 onDataChange) {
      this.kind = 0;
      this.showThemeMode = showThemeMode;
      this.showDynamicColor = showDynamicColor;
      this.state = settingsValue;
      this.themeModeSetter = themeModeSetter;
      this.dynamicColorSetter = dynamicColorSetter;
      this.statusValue = status;
      this.onAction = onAction;
      this.showMesh = showMesh;
      this.preferMesh = preferMesh;
      this.preferMeshSetter = preferMeshSetter;
      this.relay = relay;
      this.relaySetter = relaySetter;
      this.showStun = showStun;
      this.stunSetter = stunSetter;
      this.showTurn = showTurn;
      this.serverEditor = serverEditor;
      this.turnSetter = turnSetter;
      this.onSecondaryAction = onSecondaryAction;
      this.transcript = transcript;
      this.transcriptSetter = transcriptSetter;
      this.onChats = onChats;
      this.onMeshChange = onMeshChange;
      this.onDataChange = onDataChange;
   }

   /**
    * Kind 1 constructor: battery lands in serverEditor, onUnusedAction in relay and
    * supervisedState in transcript, and e's default branch reads them back from those same fields,
    * so both mappings must change together.
    */
   public SettingsContent(SettingsState settings, fe4 onAction, fe4 onSecondaryAction, fe4 onChats, boolean showThemeMode, he4 themeModeSetter, boolean showDynamicColor, he4 dynamicColorSetter, boolean showMesh, fe4 onMeshChange, boolean preferMesh, fe4 onDataChange, boolean showStun, fe4 onConnectionChange, he4 unusedToggle, fe4 onBackupClick, boolean showTurn, he4 preferMeshSetter, he4 unusedCallback, BatteryState battery, fe4 onBatteryPrimary, fe4 onBatterySecondary, UnusedState unused, fe4 onUnusedAction, SupervisedState supervisedState) {
      this.kind = 1;
      this.state = settings;
      this.onAction = onAction;
      this.onSecondaryAction = onSecondaryAction;
      this.onChats = onChats;
      this.showThemeMode = showThemeMode;
      this.themeModeSetter = themeModeSetter;
      this.showDynamicColor = showDynamicColor;
      this.dynamicColorSetter = dynamicColorSetter;
      this.showMesh = showMesh;
      this.onMeshChange = onMeshChange;
      this.preferMesh = preferMesh;
      this.onDataChange = onDataChange;
      this.showStun = showStun;
      this.relaySetter = onConnectionChange;
      this.stunSetter = onBackupClick;
      this.showTurn = showTurn;
      this.preferMeshSetter = preferMeshSetter;
      this.serverEditor = battery;
      this.turnSetter = onBatteryPrimary;
      this.transcriptSetter = onBatterySecondary;
      this.statusValue = unused;
      this.relay = onUnusedAction;
      this.transcript = supervisedState;
   }

   /**
    * The three untyped arguments are cast to u18, cg4 and Integer; both kinds return zhb.a whether
    * or not any row was emitted.
    */
   @Override
   public final Object e(Object scope, Object composerArg, Object changedArg) {
      // The base value that every row's ft2.D0 call starts from.
      ab7 modifierCompanion = ab7.s;
      switch (this.kind) {
         case 0: {
            ChatSettingsState chatSettings = (ChatSettingsState) this.state;
            Boolean status = (Boolean) this.statusValue;
            RelayState relayState = (RelayState) this.relay;
            he4 onRelayChange = (he4) this.relaySetter;
            he4 onStunChange = (he4) this.stunSetter;
            he4 onServerChange = (he4) this.serverEditor;
            he4 onTurnChange = (he4) this.turnSetter;
            TranscriptState transcriptState = (TranscriptState) this.transcript;
            he4 onTranscriptChange = (he4) this.transcriptSetter;
            u18 columnScope = (u18) scope;
            cg4 composer = (cg4) composerArg;
            int changed = (Integer) changedArg;
            columnScope.getClass();
            // Only when bits 2 and 4 are both clear is one of them set, 4 if
            // composer.f(columnScope) is true and 2 otherwise; bits the caller already set are
            // kept.
            if ((changed & 6) == 0) {
               changed |= composer.f(columnScope) ? 4 : 2;
            }

            // The second argument is false only when changed & 19 equals 18: changedArg 16 with f
            // false gives 18, so false; with f true it gives 20, and 20 & 19 is 16, so true. When
            // R returns false only U runs.
            if (composer.R(changed & 1, (changed & 19) != 18)) {
               db7 paddedModifier = rga.Z(slb.K(rga.Y(f5a.c, columnScope), slb.H(composer), true), 16.0F);
               t52 measurePolicy = s52.a(new ny(16.0F, true, new Logger3((byte) 4)), xy8.t0, composer, 6);
               // Long.hashCode folds the long composer.T into the int later stored under xy8.E0.
               int compositeKeyHash = Long.hashCode(composer.T);
               a88 localMap = composer.l();
               db7 columnModifier = lu0.C(composer, paddedModifier);
               vb2.m.getClass();
               composer.d0();
               // Exactly one of k(rq5.X0) and n0() runs, chosen by composer.S, before any value is
               // stored.
               if (composer.S) {
                  composer.k(rq5.X0);
               } else {
                  composer.n0();
               }

               // Stored in this fixed order with cy8.j between the key hash and the modifier; the
               // kind 1 branch uses the same order.
               cy8.k(xy8.D0, composer, measurePolicy);
               cy8.k(xy8.C0, composer, localMap);
               Integer keyHash = compositeKeyHash;
               cy8.k(xy8.E0, composer, keyHash);
               cy8.j(composer);
               cy8.k(xy8.B0, composer, columnModifier);
               // Always emitted before any optional row.
               ComposeHelper.chatSettingsSection(this.showThemeMode, this.showDynamicColor, chatSettings, this.themeModeSetter, this.dynamicColorSetter, composer, 0);
               ComposeHelper.statusSection(status, this.onAction, composer, 0);
               if (this.showMesh) {
                  composer.a0(1927267290);
                  n42.a(null, 0.0F, 0L, composer, 0, 7);
                  String meshTitle = dy8.j(R.string.call_settings_prefer_mesh_title, composer);
                  String meshSubtitle = dy8.j(R.string.call_settings_prefer_mesh_subtitle, composer);
                  db7 meshModifier = ft2.D0(modifierCompanion, "call_settings_prefer_mesh");
                  // Passes false and the flags 24576 and 32, like the STUN, TURN and transcript
                  // switches, whereas the relay switch passes its computed enabled value and 0.
                  ComposeHelper.switchRow(meshTitle, meshSubtitle, this.preferMesh, this.preferMeshSetter, meshModifier, false, composer, 24576, 32);
                  composer.p(false);
               } else {
                  composer.a0(1927694935);
                  composer.p(false);
               }

               // relayState is dereferenced here, so it must be non-null whenever showThemeMode is
               // true.
               if (this.showThemeMode) {
                  composer.a0(1927743419);
                  n42.a(null, 0.0F, 0L, composer, 0, 7);
                  String relayTitle = dy8.j(R.string.settings_relay_calls_title, composer);
                  int subtitleId;
                  // hasTurn outranks relayAll: hasTurn false with relayAll true picks no_turn_on,
                  // and both false picks no_turn.
                  if (relayState.hasTurn) {
                     subtitleId = R.string.settings_relay_calls_subtitle;
                  } else if (relayState.relayAll) {
                     subtitleId = R.string.settings_relay_calls_no_turn_on;
                  } else {
                     subtitleId = R.string.settings_relay_calls_no_turn;
                  }

                  String relaySubtitle = dy8.j(subtitleId, composer);
                  boolean relayAll = relayState.relayAll;
                  // False only when there is no TURN and relay-all is off, so a switch that is
                  // already on stays usable without TURN: hasTurn false and relayAll true give
                  // true.
                  boolean relayEnabled = relayState.hasTurn || relayAll;
                  ComposeHelper.switchRow(relayTitle, relaySubtitle, relayAll, onRelayChange, ft2.D0(modifierCompanion, "call_settings_relay_all"), relayEnabled, composer, 24576, 0);
                  composer.p(false);
               } else {
                  composer.a0(1928539127);
                  composer.p(false);
               }

               // Reads relayState.servers, so relayState must also be non-null when showStun is
               // true.
               if (this.showStun) {
                  composer.a0(1928607327);
                  n42.a(null, 0.0F, 0L, composer, 0, 7);
                  String stunTitle = dy8.j(R.string.call_settings_stun_title, composer);
                  String stunSubtitle = dy8.j(R.string.call_settings_stun_subtitle, composer);
                  CallServerSettings servers = relayState.servers;
                  ComposeHelper.switchRow(stunTitle, stunSubtitle, servers.stunEnabled, onStunChange, ft2.D0(modifierCompanion, "call_settings_stun_switch"), false, composer, 24576, 32);
                  // The else branch still calls a0 with a different key, and the single p(false)
                  // after the if/else serves both branches.
                  if (this.showTurn && servers.stunEnabled) {
                     composer.a0(-491958652);
                     // Both editors receive the same relayState and onServerChange.
                     ComposeHelper.stunServerEditor(relayState, onServerChange, composer, 8);
                  } else {
                     composer.a0(1929174999);
                  }

                  composer.p(false);
                  n42.a(null, 0.0F, 0L, composer, 0, 7);
                  // The TURN switch always follows within this block, whatever stunEnabled is.
                  ComposeHelper.switchRow(dy8.j(R.string.call_settings_turn_title, composer), dy8.j(R.string.call_settings_turn_subtitle, composer), servers.turnEnabled, onTurnChange, ft2.D0(modifierCompanion, "call_settings_turn_switch"), false, composer, 24576, 32);
                  if (this.showTurn && servers.turnEnabled) {
                     composer.a0(-491942844);
                     ComposeHelper.turnServerEditor(relayState, onServerChange, composer, 8);
                  } else {
                     composer.a0(1929665047);
                  }

                  composer.p(false);
                  ComposeHelper.disclosure(dy8.j(R.string.call_settings_turn_disclosure, composer), composer, 0);
                  n42.a(null, 0.0F, 0L, composer, 0, 7);
                  ComposeHelper.relayFooter(relayState, this.onSecondaryAction, composer, 8);
                  composer.p(false);
               } else {
                  composer.a0(1929829719);
                  composer.p(false);
               }

               // No flag gates this section; a non-null transcriptState alone shows it.
               if (transcriptState != null) {
                  composer.a0(1929888402);
                  n42.a(null, 0.0F, 0L, composer, 0, 7);
                  ComposeHelper.switchRow(dy8.j(R.string.call_settings_transcripts_title, composer), dy8.j(R.string.call_settings_transcripts_subtitle, composer), transcriptState.enabled, onTranscriptChange, ft2.D0(modifierCompanion, "call_settings_transcripts"), false, composer, 24576, 32);
                  ComposeHelper.transcriptOptions(transcriptState, this.onChats, this.onMeshChange, this.onDataChange, composer, 8);
                  composer.p(false);
               } else {
                  composer.a0(1930538999);
                  composer.p(false);
               }

               // Balances the d0 call above; every a0 in between already has its p(false).
               composer.p(true);
            } else {
               // Taken when R returns false; no row code runs.
               composer.U();
            }

            return zhb.a;
         }
         // Kind 1 and any kind other than 0; the casts undo the second constructor's field
         // mapping, and the changed-bit logic and column setup repeat kind 0.
         default: {
            SettingsState settings = (SettingsState) this.state;
            fe4 onConnectionChange = (fe4) this.relaySetter;
            fe4 onBackupClick = (fe4) this.stunSetter;
            BatteryState battery = (BatteryState) this.serverEditor;
            fe4 onBatteryPrimary = (fe4) this.turnSetter;
            fe4 onBatterySecondary = (fe4) this.transcriptSetter;
            UnusedState unused = (UnusedState) this.statusValue;
            fe4 onUnusedAction = (fe4) this.relay;
            SupervisedState supervisedState = (SupervisedState) this.transcript;
            u18 columnScope = (u18) scope;
            cg4 composer = (cg4) composerArg;
            int changed = (Integer) changedArg;
            columnScope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.f(columnScope) ? 4 : 2;
            }

            if (composer.R(changed & 1, (changed & 19) != 18)) {
               db7 paddedModifier = rga.Z(slb.K(rga.Y(f5a.c, columnScope), slb.H(composer), true), 16.0F);
               t52 measurePolicy = s52.a(new ny(16.0F, true, new Logger3((byte) 4)), xy8.t0, composer, 6);
               int compositeKeyHash = Long.hashCode(composer.T);
               a88 localMap = composer.l();
               db7 columnModifier = lu0.C(composer, paddedModifier);
               vb2.m.getClass();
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
               cy8.k(xy8.B0, composer, columnModifier);
               SettingsSectionsKt.profileRow(settings.profile, this.onAction, composer, 0);
               // This version's state has no flag for the start-over card: it always shows (guess).
               composer.a0(-1492641377);
               SettingsSectionsKt.cloneRow(this.onSecondaryAction, null, composer, 0);
               composer.p(false);

               String chatsTitle = dy8.j(R.string.settings_chats_title, composer);
               String chatsSubtitle = dy8.j(R.string.settings_chats_subtitle, composer);
               db7 chatsModifier = ft2.D0(modifierCompanion, "settings_chats");
               // NetworkUtil.navigationRow takes Density and Composer, so the db7 modifier and cg4
               // composer are cast and must implement those types or the cast throws.
               NetworkUtil.navigationRow(chatsTitle, chatsSubtitle, this.onChats, (Density) chatsModifier, (Composer) composer, 3072);
               if (this.showThemeMode) {
                  composer.a0(-1491713702);
                  ThemeMode themeMode = settings.themeMode;
                  db7 themeModifier = ft2.D0(modifierCompanion, "settings_theme_mode");
                  // Reads settings.themeMode and passes the flags 384 and 0.
                  SettingsSectionsKt.themeRow(themeMode, this.themeModeSetter, themeModifier, composer, 384, 0);
                  composer.p(false);
               } else {
                  composer.a0(-1491490750);
                  composer.p(false);
               }

               if (this.showDynamicColor) {
                  composer.a0(-1491442359);
                  String colorTitle = dy8.j(R.string.settings_dynamic_color_title, composer);
                  String colorSubtitle = dy8.j(R.string.settings_dynamic_color_subtitle, composer);
                  boolean dynamicColor = settings.dynamicColor;
                  db7 colorModifier = ft2.D0(modifierCompanion, "settings_dynamic_color");
                  NetworkUtil.switchRow(colorTitle, colorSubtitle, dynamicColor, this.dynamicColorSetter, (Density) colorModifier, (Composer) composer, 24576, 0);
                  composer.p(false);
               } else {
                  composer.a0(-1491049310);
                  composer.p(false);
               }

               // Here a single p(false) after the if/else closes whichever group either branch
               // opened. The relays and LoRa rows follow the same pattern.
               if (this.showMesh) {
                  composer.a0(921737589);
                  SettingsSectionsKt.callsRow(settings.calls, this.onMeshChange, composer, 0);
               } else {
                  composer.a0(-1490854878);
               }

               composer.p(false);
               // In kind 1, showMesh gates the calls row, preferMesh the relays row and showStun the
               // LoRa row.
               if (this.preferMesh) {
                  composer.a0(921740510);
                  SettingsSectionsKt.relaysRow(settings.relays, this.onDataChange, composer, 0);
               } else {
                  composer.a0(-1490755678);
               }

               composer.p(false);
               if (this.showStun) {
                  composer.a0(921743543);
                  // loraRow receives onConnectionChange, which the second constructor stored in
                  // relaySetter.
                  SettingsSectionsKt.loraRow(settings.lora, onConnectionChange, composer, 0);
               } else {
                  composer.a0(-1490668382);
               }

               composer.p(false);
               // a0 and p(false) with nothing between them: this key is always opened and closed
               // and no row is emitted for it.
               composer.a0(-1489989854);
               composer.p(false);
               // The backup row is always shown and uses onBackupClick, stored in stunSetter.
               NetworkUtil.navigationRow(dy8.j(R.string.settings_backup_title, composer), dy8.j(R.string.settings_backup_subtitle, composer), onBackupClick, ft2.D0(modifierCompanion, "settings_backup"), (Composer) composer, 3072);
               if (this.showTurn) {
                  composer.a0(-1489431265);
                  String wifiTitle = dy8.j(R.string.settings_wifi_aware_title, composer);
                  // Subtitle and checked state both follow settings.wifiAware.enabled: true picks
                  // subtitle_on and a checked switch.
                  String wifiSubtitle = dy8.j(settings.wifiAware.enabled ? R.string.settings_wifi_aware_subtitle_on : R.string.settings_wifi_aware_subtitle_off, composer);
                  boolean wifiAware = settings.wifiAware.enabled;
                  db7 wifiModifier = ft2.D0(modifierCompanion, "settings_wifi_aware");
                  NetworkUtil.switchRow(wifiTitle, wifiSubtitle, wifiAware, this.preferMeshSetter, (Density) wifiModifier, (Composer) composer, 24576, 0);
                  composer.p(false);
               } else {
                  composer.a0(-1488905598);
                  composer.p(false);
               }

               // Another always-empty a0/p(false) pair.
               composer.a0(-1488499870);
               composer.p(false);
               // Battery, unused and supervised rows always come last in this order, each fed from
               // reused fields.
               SettingsSectionsKt.batteryRow(battery, onBatteryPrimary, onBatterySecondary, composer, 0);
               SettingsSectionsKt.unusedRow(unused, onUnusedAction, composer, 0);
               SettingsSectionsKt.supervisedRow(supervisedState, composer, 0);
               composer.p(true);
            } else {
               composer.U();
            }

            return zhb.a;
         }
      }
   }
}
