@file:JvmName("InfoScreenKt")

package unnamed

import app.valtalio.knit.R
import org.koin.core.context.GlobalContext

/**
 * The calls route's screen (SceneActionHandler kind 17; declared nowhere, written from its call): the title, the
 * speech model's row and a back button. The other calls settings (own STUN/TURN servers, live calls and
 * walkie-talkie, as SettingsSectionsKt.callsRow sums them up in CallsState, declared nowhere) have no view model in
 * any file; the body that shows them (SettingsContent.2.java) waits on that. The speech model's row (job 48: its
 * download is started "in call settings") reads the SpeechModelManager the container holds, as the call screen does:
 * its status (a message, or the download's progress) and Download, Retry or Cancel. Guess: nothing shows once the
 * model is ready.
 */
fun InfoScreen(onBack: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.settings_calls_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    val models = GlobalContext.getOrNull()?.getOrNull<SpeechModelManager>()
    if (models != null) {
        val status: Any? = FlowStates.collectAsState(models.modelStatus, c).getValue()
        when (status) {
            is DownloadProgress -> {
                val context = GlobalContext.get().get<android.content.Context>()
                text(context.getString(R.string.stt_notif_progress, CallTranscriptUiKt.formatMegabytes(context, status.done),
                    CallTranscriptUiKt.formatMegabytes(context, status.total)), c)
                screenButton(action { models.cancelDownload() }, R.string.call_settings_speech_model_cancel, c)
            }
            is DownloadMessage -> {
                text(status.message, c)
                screenButton(action { models.tryStartDownload() }, R.string.call_settings_speech_model_retry, c)
            }
            ModelReady -> {}
            else -> screenButton(action { models.tryStartDownload() }, R.string.call_settings_speech_model_download, c)
        }
    }
    screenButton(onBack, R.string.action_back, c)
}

private fun text(text: String, c: Composer) {
    TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066)
}

/** A button's action (the screen's buttons take the Function0 name fe4). */
private fun action(block: () -> Unit): fe4 = object : fe4 {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}
