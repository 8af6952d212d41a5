@file:JvmName("OnboardingScreenKt")

package unnamed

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
 * (DataTask 22) and opens the chat list (onDone, RouteAction 18). Guess: one plain column a step, no permission
 * rows (the screen asks for none; OnboardingStep's animated pager waits listed); the refusal is a
 * string written for it (onboarding_name_refused).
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
