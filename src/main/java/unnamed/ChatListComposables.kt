package unnamed

/** The chat list's fixed pieces (ChatUiUtilsKt): the progress dialog's slots, the delivery tick and a row's title. */
object ChatListComposables {
    /** The progress dialog (deleting every chat) has no button: it closes when the work ends. */
    @JvmField
    val ProgressDialogConfirm: BinaryFunction = object : BinaryFunction {
        override fun invoke(first: Any?, second: Any?): Any? = Unit
    }

    /** The progress dialog's body: a spinning indicator. */
    @JvmField
    val ProgressDialogText: BinaryFunction = object : BinaryFunction {
        override fun invoke(first: Any?, second: Any?): Any? {
            CircularProgress.show<Any?>(null, 0L, 4.0f, 0L, 0, 0.0f, first as Composer, 0, 63)
            return Unit
        }
    }

    /** The delivery tick of a row's last message: the status icon, none while there is no status. */
    @JvmField
    val TickContent: Function4<Any?, Any?, Any?, Any?, Any?> = object : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, icon: Any?, composer: Any?, changed: Any?): Any? {
            if (icon != null) {
                IconComposables.Icon(icon, null, null, 0L, composer, 48, 12)
            }
            return Unit
        }
    }

    /** A row's title line: the title, the subtitle that tells like names apart, and the contact's label. */
    fun ConversationTitle(
        title: String?,
        subtitle: String?,
        modifier: Modifier?,
        style: Any?,
        color: Long,
        overflow: Any?,
        maxLines: Int,
        minLines: Int,
        contactLabel: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        for (text in listOf(title, subtitle, contactLabel)) {
            if (text != null) {
                TextComposables.Text(
                    text, modifier, color, null, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 131066
                )
            }
        }
    }
}

/** The chat list's floating button (kind 0): "Add a contact", which runs [onClick] (the way to the contacts). */
class ChatListFab(private val onClick: Action, private val kind: Byte) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            CombineFlowsKt.FloatingActionButton<Any?>(
                onClick, null, null, 0L, 0L, null,
                TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_list_hint_add_contact), composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
