@file:JvmName("GroupScreensKt")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.valtalio.knit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The relays route's screen (SceneActionHandler kind 13; declared nowhere, written from its call): the title, a back
 * button, and the relays list with its toggles as RelaysSectionContent kind 1 draws it over the relay screens' state
 * (FontCatalog.selected): the relays switch (on, it stores the relay consent too, as the consent's accept does), the
 * direct-links switch, one row a relay (its name opens its detail, NavigationResultAction 8, with the hex of its key,
 * the form the detail route, kind 14, RelayComposeHelpers.relayInviteDetail, looks it up by; its switch pauses it), and
 * Add relay, whose dialog (RelayUtils.addRelayDialog) takes a wss:// address not on the list. A relay invite opened as
 * a link (FontCatalog.invite) shows its address above the rows, with Add relay (Join room for an invite to a commons
 * room) and Decline, or, for a relay already on the list, that it is in use; what became of an invite (refused,
 * added) shows on the screen's snackbar (RelayUtils.relayInviteEffect). The call leaves the view model to its
 * default, so the screen resolves FontCatalog from the current ViewModelStoreOwner (the route's entry), as the detail
 * route does.
 */
fun GroupsScreen(onBack: fe4, onOpenRelay: he4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.relays_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    var model = viewModel as FontCatalog?
    if (model == null) {
        val owner = ViewModelOwnerLocals.current(c) ?: return
        model = mfb.Q<FontCatalog>(
            ry8.a(FontCatalog::class.java),
            owner.viewModelStore<androidx.lifecycle.ViewModelStore>(),
            je5.Q(owner),
            DependencyScopes.current<org.koin.core.scope.Scope>(c),
            null
        )
    }
    val catalog = model
    val empty = ComposerConstants.Empty
    var host = c.rememberedValue()
    if (host === empty) host = HostStates.remember(c)
    RelayUtils.relayInviteEffect(model.eventFlow, host as MessageSender, c, 48)
    SnackbarHosts.snackbarHost(host, c)
    val state = (EffectOps.collectAsState(model.selected, c) as State).getValue() as ChatListResult
    val invite = (EffectOps.collectAsState(model.invite, c) as State).getValue() as RelayInvite?
    if (invite != null) {
        TextComposables.Text(
            invite.url, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
        )
        val inUse = invite.secret == null && state.relays.any { (it as RelayItem).id == invite.url }
        if (inUse) {
            TextComposables.Text(
                StringResources.get<String>(R.string.relays_invite_already, c), null, 0L, null, 0L, null, null, null,
                0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
            )
        }
        if (invite.secret != null) {
            TextComposables.Text(
                StringResources.get<String>(R.string.relays_invite_room_unnamed, c), null, 0L, null, 0L, null, null, null,
                0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
            )
        }
        Buttons.textButton<Any?>(
            { if (inUse) catalog.declineInvite() else catalog.acceptInvite() }, null, false, null, null, null,
            textLabel(
                StringResources.get<String>(
                    if (inUse) R.string.relays_invite_confirm_noop
                    else if (invite.secret != null) R.string.relays_invite_confirm_join else R.string.relays_invite_confirm_add, c
                )
            ), c, 805306368, 510
        )
        if (!inUse) {
            Buttons.textButton<Any?>(
                { catalog.declineInvite() }, null, false, null, null, null,
                textLabel(StringResources.get<String>(R.string.relays_invite_decline, c)), c, 805306368, 510
            )
        }
    }
    var adding = c.rememberedValue()
    if (adding === empty) {
        adding = ComposeRuntimeOps.mutableStateOf(false)
        c.updateRememberedValue(adding)
    }
    val addState = adding as MutableState2
    val settings = catalog.scope
    val onRelaysToggle = object : ClickAction {
        override fun invoke(p1: Any?): Any? {
            catalog.viewModelScope.launch {
                settings.dataStore.edit {
                    if (p1 as Boolean) it[SettingsStore.spoolConsentedKey] = true
                    it[SettingsStore.spoolEnabledKey] = p1
                }
            }
            return Unit
        }
    }
    val onDirectLinksToggle = object : ClickAction {
        override fun invoke(p1: Any?): Any? {
            catalog.viewModelScope.launch { settings.dataStore.edit { it[SettingsStore.directLinksEnabledKey] = p1 as Boolean } }
            return Unit
        }
    }
    val onRelayClick = object : ClickAction {
        override fun invoke(p1: Any?): Any? = onOpenRelay.invoke(WebSocketUrlNormalizer.toHex((p1 as RelayItem).key))
    }
    // A relay's switch, as the detail's (ActionHandler4 kind 0): on or off by its URL.
    val onRelayAction = object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            catalog.viewModelScope.launch(block = CallTaskLambda(catalog, p1, p2 as Boolean, null, 4))
            return Unit
        }
    }
    RelaysSectionContent(state, onRelaysToggle, onDirectLinksToggle, onRelayClick, onRelayAction, addState, 1)
        .invoke(ft(), c, 0)
    if (addState.getValue() as Boolean) {
        val close = object : fe4 { override fun invoke(): Any? = addState.setValue<Any?>(false) }
        RelayUtils.addRelayDialog(
            object : ClickAction {
                override fun invoke(p1: Any?): Any? = state.relays.any { (it as RelayItem).id == p1 }
            },
            object : ClickAction {
                override fun invoke(p1: Any?): Any? {
                    FunctionAdapter2(1, catalog, FontCatalog::class.java, "addRelay", "addRelay(Ljava/lang/String;)V", 0, 23)
                        .invoke(p1)
                    return close.invoke()
                }
            },
            close, c, 0
        )
    }
}

/**
 * A relay's row on the relays list (RelaysSectionContent kind 1; declared nowhere, written from its call): its name,
 * whose click opens its detail, its status as the detail tells it (RelayUtils.statusText: off while relays are off,
 * paused, connected, offline, its error), and its own switch, which takes a change while relays are on.
 */
fun relayRow(relay: RelayItem, enabled: Boolean, offline: Boolean, onClick: Clock, onToggle: ClickAction, composer: cg4, changed: Int) {
    val c = composer as Composer
    Buttons.textButton<Any?>(onClick, null, false, null, null, null, textLabel(relay.name), c, 805306368, 510)
    SwitchView.render(
        relay.enabled, if (enabled) onToggle else null, Adapter.D0<Any?>(ab7.s, "relay_switch_" + relay.id), enabled, null, c, 0, 0
    )
    TextComposables.Text(
        RelayUtils.statusText(relay, enabled, offline, c), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
        null, c, 0, 0, 131070
    )
}

/**
 * The group's route screen (groupDetails/{groupId}, SceneActionHandler kind 4; declared nowhere, written from its call,
 * which hands the same arguments as AppHelpers.VerifyRoute takes): the group's screen as VerifyRoute draws it (name,
 * members that open their profiles, leaving) over VerifyViewModel, and its settings menu (GroupSettingsContent, the
 * first commit's: Change photo, Rename, Leave; the menu's state, the photo action, and the rename and leave dialogs'
 * states are this screen's). Change photo asks the system picker for an image, stored as the own photo is
 * ([storePhoto]) and made the group's (VerifyViewModel.setPhoto); Rename shows the name's field (group_name) with
 * Rename (group_rename_confirm), which renames the group (VerifyViewModel.rename); Leave asks again, and Leave
 * (group_leave_confirm) leaves it. The view model is the one VerifyRoute resolves (the route entry's store).
 */
fun GroupSettingsScreen(groupId: String, onBack: fe4, onOpenProfile: he4, onLeft: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    AppHelpers.VerifyRoute(groupId, onBack, onOpenProfile, onLeft, viewModel as VerifyViewModel?, composer, changed)
    val owner = ViewModelOwnerLocals.current(c) ?: return
    val model = ViewModelProviderHelper.getViewModel<VerifyViewModel>(
        ry8.a(VerifyViewModel::class.java), owner.viewModelStore<androidx.lifecycle.ViewModelStore>(), je5.Q(owner),
        DependencyScopes.current<org.koin.core.scope.Scope>(c), ValueSupplier(groupId, 0)
    )
    val flags = c.rememberedValue()
    val states = if (flags === ComposerConstants.Empty) {
        List(4) { ComposeRuntimeOps.mutableStateOf(if (it < 3) false else null) as MutableState2 }.also { c.updateRememberedValue(it) }
    } else {
        @Suppress("UNCHECKED_CAST")
        flags as List<MutableState2>
    }
    // the menu's, the rename and leave dialogs' states, and the name typed (null until the dialog opens)
    val (menu, renaming, leaving, name) = states
    val context = c.consume<Any?>(AndroidLocals.LOCAL_CONTEXT) as Context
    val picker = CryptoPrimitive.rememberLauncher(ActivityResultContracts.GetContent(), { uri: Any? ->
        if (uri is Uri) {
            model.viewModelScope.launch(Dispatchers.IO) { storePhoto(context, uri)?.let { model.setPhoto(it) } }
        }
        Unit
    }, c, 0)
    val pick = object : Clock2 {
        override fun invoke(): Any? = picker.launch("image/*").let { Unit }
    }
    GroupSettingsContent(menu, pick, renaming, leaving).invoke(ft(), c, 0)
    if (renaming.getValue() as Boolean) {
        if (name.getValue() == null) name.setValue<Any?>((model.uiState.value as VerifyUiState).name)
        val onName: (String) -> Unit = { text -> name.setValue<Any?>(text) }
        tx1.d<Any?>(name.getValue(), onName, UiHelpers.testTag(EmptyModifier.INSTANCE, "group_name"), null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, c, 0, 0)
        val rename = object : fe4 {
            override fun invoke(): Any? {
                model.rename(name.getValue() as String)
                renaming.setValue<Any?>(false)
                return name.setValue<Any?>(null)
            }
        }
        Buttons.textButton<Any?>(rename, UiHelpers.testTag(EmptyModifier.INSTANCE, "group_rename_confirm"), false, null, null,
            null, TranslationBannerLambda.label(R.string.chat_group_rename_action), c, 805306368, 510)
        screenButton(object : fe4 {
            override fun invoke(): Any? {
                renaming.setValue<Any?>(false)
                return name.setValue<Any?>(null)
            }
        }, R.string.action_cancel, c)
    }
    if (leaving.getValue() as Boolean) {
        val leave = object : fe4 {
            override fun invoke(): Any? {
                leaving.setValue<Any?>(false)
                return model.leave()
            }
        }
        Buttons.textButton<Any?>(leave, UiHelpers.testTag(EmptyModifier.INSTANCE, "group_leave_confirm"), false, null, null,
            null, TranslationBannerLambda.label(R.string.chat_group_leave_confirm_action), c, 805306368, 510)
        screenButton(object : fe4 { override fun invoke(): Any? = leaving.setValue<Any?>(false) }, R.string.action_cancel, c)
    }
}
