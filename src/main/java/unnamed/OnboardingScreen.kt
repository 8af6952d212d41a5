@file:JvmName("OnboardingScreenKt")

package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.valtalio.knit.R
import kotlinx.coroutines.launch

/**
 * The onboarding route's screen (SceneActionHandler kind 0; its body stands nowhere in this version, written from
 * the call, OnboardingViewModel and the onboarding strings): the step the view model holds (LoginStep). WELCOME shows
 * the tagline and the three ways a message travels, "Get started" and the backup restore (onRestore, RouteAction
 * 19); NAME a field over the view model's name, Continue (Skip while the name is blank) and back (BoundAction 21,
 * 22), and the refusal while the filter refuses the name; PERMISSIONS "Start", which marks onboarding seen
 * (DataTask 22) and opens the chat list (onDone, RouteAction 18), under the permission rows (PermissionRows): nearby
 * devices (Bluetooth, Wi-Fi Aware and location, as the manifest asks them) and notifications, each with Allow while
 * not granted, which asks Android for them, and the battery optimisation's state (as Settings words it) with Allow
 * while the app is neither exempt nor restricted, which opens Android's exemption prompt. Guess: one plain column a
 * step (OnboardingStep's animated pager waits listed); the refusal and the rows' titles are strings written for
 * them; the rows are read again when a request is answered, not when the battery prompt returns.
 */
fun OnboardingScreen(onDone: fe4, onRestore: fe4, modifier: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    val owner = z76.a(c) ?: return
    val model = ViewModelProviderHelper.getViewModel<OnboardingViewModel>(
        ry8.a(OnboardingViewModel::class.java), owner.d<ViewModelStore>(), je5.Q(owner), eo5.a(c), null
    )
    val step = (EffectOps.collectAsState(model.stepFlow, c) as State).getValue() as LoginStep? ?: return
    val next = BoundAction(0, model, OnboardingViewModel::class.java, "next", "next()V", 0, 21.toByte())
    when (step) {
        LoginStep.WELCOME -> {
            text(StringResources.get(R.string.onboarding_tagline, c), c)
            text(StringResources.get(R.string.onboarding_how_hop_title, c), c)
            text(StringResources.get(R.string.onboarding_how_hop_body, c), c)
            text(StringResources.get(R.string.onboarding_how_sealed_title, c), c)
            text(StringResources.get(R.string.onboarding_how_sealed_body, c), c)
            text(StringResources.get(R.string.onboarding_how_carry_title, c), c)
            text(StringResources.get(R.string.onboarding_how_carry_body, c), c)
            screenButton(next, R.string.onboarding_get_started, c)
            text(StringResources.get(R.string.backup_section_restore_body_onboarding, c), c)
            screenButton(onRestore, R.string.backup_section_restore, c)
        }
        LoginStep.NAME -> {
            val name = (EffectOps.collectAsState(model.nameFlow, c) as State).getValue() as String
            val refused = (EffectOps.collectAsState(model.permissionFlow, c) as State).getValue() as Boolean
            tx1.d<Any?>(
                name, { typed: String -> model.nameFlow.value = typed; model.permissionFlow.value = false },
                ft2.D0(ab7.s, "onboarding_name"), false, null, null, null, null, null, null, false, null, null, null,
                true, 0, 0, null, null, c, 0, 0, 0
            )
            if (refused) {
                text(StringResources.get(R.string.onboarding_name_refused, c), c)
            }
            screenButton(next, if (name.isBlank()) R.string.onboarding_name_skip else R.string.onboarding_continue, c)
            screenButton(
                BoundAction(0, model, OnboardingViewModel::class.java, "back", "back()V", 0, 22.toByte()),
                R.string.action_back, c
            )
        }
        LoginStep.PERMISSIONS -> {
            // a request's answer bumps permissionsAnswered, so the rows are read again
            (EffectOps.collectAsState(model.permissionsAnswered, c) as State).getValue()
            val context = c.consume<Any?>(AndroidLocals.LOCAL_CONTEXT) as Context
            val rows = permissionRows(context)
            val launcher = CryptoPrimitive.rememberLauncher(
                ActivityResultContracts.RequestMultiplePermissions(), { _: Any? -> model.permissionsAnswered.value++ }, c, 0
            )
            permissionRow(R.string.onboarding_permissions_nearby, rows.radioGranted, "onboarding_allow_radio", {
                launcher.launch(RADIO_PERMISSIONS)
            }, c)
            permissionRow(R.string.onboarding_permissions_notifications, rows.notificationsGranted,
                "onboarding_allow_notifications", { launcher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) }, c)
            text(StringResources.get(
                when {
                    rows.batteryRestricted -> R.string.battery_restricted
                    rows.batteryExempt -> R.string.battery_allowed
                    else -> R.string.battery_optimized
                }, c), c)
            if (!rows.batteryExempt && !rows.batteryRestricted) {
                taggedButton({ ClipboardHelper.requestIgnoreBatteryOptimizations(context) }, R.string.battery_allow_button,
                    "onboarding_allow_battery", c)
            }
            val settings = model.store
            val start = {
                model.viewModelScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    settings.dataStore.edit(DataTask(22.toByte()) as suspend (MutablePreferences) -> Unit)
                    onDone.invoke()
                }
                Unit
            }
            Buttons.textButton<Any?>(
                start, null, false, null, null, null, TranslationBannerLambda.label(R.string.onboarding_start), c,
                805306368, 510
            )
        }
    }
}

private fun text(value: String, composer: Composer) {
    TextComposables.Text(
        value, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066
    )
}

/** What the nearby-devices row asks for: the radios the mesh's links use and the location their scans need. */
private val RADIO_PERMISSIONS = arrayOf(
    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
    Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)

private fun permissionRows(context: Context): PermissionRows {
    val granted = { name: String -> ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED }
    val battery = ClipboardHelper.batteryMode(context)
    return PermissionRows(RADIO_PERMISSIONS.all(granted), false, granted(Manifest.permission.POST_NOTIFICATIONS), false,
        battery == BatteryState.Unrestricted, battery == BatteryState.Restricted)
}

/** A permission's title, then Allow (tagged) while it is not granted. */
private fun permissionRow(title: Int, granted: Boolean, tag: String, onAllow: () -> Unit, composer: Composer) {
    text(StringResources.get(title, composer), composer)
    if (!granted) {
        taggedButton(onAllow, R.string.onboarding_allow, tag, composer)
    }
}

private fun taggedButton(onClick: () -> Unit, label: Int, tag: String, composer: Composer) {
    Buttons.textButton<Any?>(
        onClick, ft2.D0(ab7.s, tag), false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510
    )
}
