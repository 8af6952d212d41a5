@file:JvmName("GroupScreensKt")

package unnamed

import app.valtalio.knit.R

/**
 * The relays route's screen (SceneActionHandler kind 13; declared nowhere, written from its call): the title, a back
 * button and one row a relay of the relay screens' state (FontCatalog.selected, one RelayItem a relay URL kept in the
 * settings). A row opens that relay's detail (NavigationResultAction 8) with the hex of its key, the form the detail
 * route (kind 14, RelayComposeHelpers.relayInviteDetail) looks it up by. A relay invite opened as a link
 * (FontCatalog.invite) shows its address above the rows, with Add relay (Join room for an invite to a commons room)
 * and Decline. The call leaves the view model to its
 * default, so the screen resolves FontCatalog from the current ViewModelStoreOwner (the route's entry), as the detail
 * route does. Guess: a row shows the relay's name only.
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
    val invite = (EffectOps.collectAsState(model.invite, c) as State).getValue() as RelayInvite?
    if (invite != null) {
        TextComposables.Text(
            invite.url, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
        )
        if (invite.secret != null) {
            TextComposables.Text(
                StringResources.get<String>(R.string.relays_invite_room_unnamed, c), null, 0L, null, 0L, null, null, null,
                0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070
            )
        }
        val catalog = model
        Buttons.textButton<Any?>(
            { catalog.acceptInvite() }, null, false, null, null, null,
            textLabel(
                StringResources.get<String>(
                    if (invite.secret != null) R.string.relays_invite_confirm_join else R.string.relays_invite_confirm_add, c
                )
            ), c, 805306368, 510
        )
        Buttons.textButton<Any?>(
            { catalog.declineInvite() }, null, false, null, null, null,
            textLabel(StringResources.get<String>(R.string.relays_invite_decline, c)), c, 805306368, 510
        )
    }
    val state = (EffectOps.collectAsState(model.selected, c) as State).getValue() as ChatListResult
    for (row in state.relays) {
        val relay = row as RelayItem
        Buttons.textButton<Any?>(
            { onOpenRelay.invoke(WebSocketUrlNormalizer.toHex(relay.key)) }, null, false, null, null, null,
            textLabel(relay.name), c, 805306368, 510
        )
    }
}
