@file:JvmName("PathUtilsKt")

package unnamed

import app.valtalio.knit.R
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The own profile route's screen (SceneActionHandler kind 9; its body is in no file of this version, written from
 * its call): the title, a back button, the own id, the name and status fields (test tags profile_name and
 * profile_status, as the profile content of another version, ScreenContent2, tags them) over the form state
 * ProfileFormState, and Save, which writes name and status in one edit of the settings (SqliteDaoLambda 9, the edit
 * that sets both; the name by onboarding's rule) and marks the form clean, with the open-to-chat switch (the form's
 * openToChat) as open_to_chat. Guess:
 * the view model that the call leaves to its default is known by no file, so the screen reads and writes the settings
 * itself; the alias is not edited here.
 * The avatar (as the profile content of another version, ScreenContent2, draws it) shows the stored photo and, on a
 * tap ("Change photo"), asks the system picker for an image; see [storeAvatar].
 */
fun matchAddress(onBack: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    var form = c.rememberedValue()
    if (form === ComposerConstants.Empty) {
        val loaded = MutableStateFlow<ProfileFormState?>(null)
        val settings = GlobalKoin.instance().get<SettingsStore>(SettingsStore::class, null, null)
        val ownId = GlobalKoin.instance().get<IdSource>(IdSource::class, null, null)
        GlobalKoin.instance().get<CoroutineScope>(CoroutineScope::class, null, null).launch {
            loaded.value = ProfileFormState(settings.displayName.first(), settings.status.first(), ownId.currentId(), "", "",
                settings.ownAvatarHash.first().ifEmpty { null }, settings.openToChat.first(), false)
        }
        form = loaded
        c.updateRememberedValue(form)
    }
    @Suppress("UNCHECKED_CAST")
    val state = form as MutableStateFlow<ProfileFormState?>
    TextComposables.Text(
        StringResources.get<String>(R.string.profile_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    val shown = (EffectOps.collectAsState(state as Flow<*>, c) as State).getValue() as ProfileFormState? ?: return
    TextComposables.Text(
        StringResources.getFormattedString(R.string.profile_node_id, arrayOf<Any?>(shown.nodeId), c), null, 0L, null, 0L,
        null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    val context = c.consume<Any?>(AndroidLocals.LOCAL_CONTEXT) as Context
    val picker = CryptoPrimitive.rememberLauncher(ActivityResultContracts.GetContent(), { uri: Any? ->
        if (uri is Uri) {
            GlobalKoin.instance().get<CoroutineScope>(CoroutineScope::class, null, null).launch(Dispatchers.IO) {
                val hash = storeAvatar(context, uri)
                if (hash != null) state.value = state.value?.let { it.withAvatar(hash) }
            }
        }
        Unit
    }, c, 0)
    val pick: () -> Unit = { picker.launch("image/*") }
    Avatars.avatar(shown.avatarHash, null, null, 96.0f, null, null,
        StringResources.get<String>(R.string.profile_change_photo_desc, c), pick, null, c, 0, 0)
    // the name's refusal, as onboarding shows it (BoundAction 21's permissionFlow), until the name is typed again
    var refused = c.rememberedValue()
    if (refused === ComposerConstants.Empty) {
        refused = MutableStateFlow(false)
        c.updateRememberedValue(refused)
    }
    @Suppress("UNCHECKED_CAST")
    val refusal = refused as MutableStateFlow<Boolean>
    val onName: (String) -> Unit = { text -> state.value = state.value?.edited(name = text); refusal.value = false }
    tx1.d<Any?>(shown.name, onName, UiHelpers.testTag(EmptyModifier.INSTANCE, "profile_name"), null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, c, 0, 0)
    if ((EffectOps.collectAsState(refusal as Flow<*>, c) as State).getValue() == true) {
        TextComposables.Text(
            StringResources.get<String>(R.string.onboarding_name_refused, c), null, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
        )
    }
    val onStatus: (String) -> Unit = { text -> state.value = state.value?.edited(status = text) }
    tx1.d<Any?>(shown.status, onStatus, UiHelpers.testTag(EmptyModifier.INSTANCE, "profile_status"), null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, c, 0, 0)
    // open to chat, as the form holds it: saved as open_to_chat, which the published profile carries
    TextComposables.Text(
        StringResources.get<String>(R.string.profile_open_to_chat, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    val onOpen: (Any?) -> Unit = { checked -> state.value = state.value?.edited(open = checked == true) }
    SwitchView.switchView(shown.openToChat, onOpen, true, UiHelpers.testTag(EmptyModifier.INSTANCE, "profile_open_to_chat"), c, 0, 0)
    val save: () -> Unit = save@{
        val edited = state.value ?: return@save
        // the name follows onboarding's rule (BoundAction 21): normalised and cut to 32, a blank one (its Skip) keeps the
        // saved name, and one the keyword filter refuses is not saved and shows the refusal
        val name = TextLimits.truncate(32, TextLimits.normalize(edited.name))
        val filter = GlobalKoin.instance().getOrNull<KeywordFilter>(KeywordFilter::class, null, null)
        if (name.isNotEmpty() && filter != null && !filter.isAllowed(name, SearchMode.PUBLIC)) {
            refusal.value = true
            return@save
        }
        val settings = GlobalKoin.instance().get<SettingsStore>(SettingsStore::class, null, null)
        GlobalKoin.instance().get<CoroutineScope>(CoroutineScope::class, null, null).launch(Dispatchers.Main) {
            val saved = name.ifEmpty { settings.displayName.first() }
            @Suppress("UNCHECKED_CAST")
            settings.dataStore.edit(SqliteDaoLambda(saved, edited.status.trim(), null, 9.toByte())
                as suspend (MutablePreferences) -> Unit)
            settings.dataStore.edit { it[SettingsStore.openToChatKey] = edited.openToChat }
            state.value = edited.edited(name = saved, status = edited.status.trim(), dirty = false)
        }
    }
    Buttons.textButton<Any?>(save, null, shown.isDirty, null, null, null, TranslationBannerLambda.label(R.string.action_save), c, 805306368, 506)
}

private fun ProfileFormState.edited(name: String = this.name, status: String = this.status, dirty: Boolean = true,
    open: Boolean = this.openToChat) = ProfileFormState(name, status, nodeId, alias, aliasMore, avatarHash, open, dirty)

private fun ProfileFormState.withAvatar(hash: String) =
    ProfileFormState(name, status, nodeId, alias, aliasMore, hash, openToChat, isDirty)

/**
 * The picked image becomes the own avatar, as BitmapCropJob does it from the crop screen (which stays out with
 * StateViewModel2, README): decoded and turned upright at most 1280 px a side (BitmapScaling), the square under the
 * crop circle at its start (no pinch, no drag: the middle of the shorter side) cropped, scaled to 256 px and stored as
 * JPEG under its SHA-256 in the blob store (ActionCoroutine kinds 8 to 10, on IO as the crop job runs them), its hash
 * and time written to the settings (own_avatar_hash, avatar_updated_at, which the profile published to peers
 * carries), and the photo it replaced removed (BitmapCropJob's cleanup; guess: the blob store's delete). Returns the
 * new hash, or null when the image does not decode.
 */
internal suspend fun storeAvatar(context: Context, uri: Uri): String? {
    val settings = GlobalKoin.instance().get<SettingsStore>(SettingsStore::class, null, null)
    val blobs = GlobalKoin.instance().get<BlobStore>(BlobStore::class, null, null)
    val previous = settings.ownAvatarHash.first()
    val hash = storePhoto(context, uri) ?: return null
    val now = System.currentTimeMillis()
    settings.dataStore.edit {
        it[SettingsStore.ownAvatarHashKey] = hash
        it[SettingsStore.avatarUpdatedAtKey] = now
    }
    if (previous.isNotEmpty() && previous != hash) blobs.delete(previous)
    return hash
}

/** The picked image, decoded, cropped and stored as [storeAvatar] says (a group's photo too); its hash, or null. */
internal suspend fun storePhoto(context: Context, uri: Uri): String? {
    val bitmap = BitmapScaling.decodeScaledOriented(1280, object : fe4 {
        override fun a(): Any? = context.contentResolver.openInputStream(uri)
    }) ?: return null
    val region = CropMath.computeCropRegion(minOf(bitmap.width, bitmap.height).toFloat(), 1.0f, 0.0f, 0.0f,
        bitmap.width, bitmap.height)
    val blobs = GlobalKoin.instance().get<BlobStore>(BlobStore::class, null, null)
    @Suppress("UNCHECKED_CAST")
    return withContext(Dispatchers.IO, ActionCoroutine(blobs, bitmap, region, null, 8)
        as suspend CoroutineScope.() -> Any?) as String
}
