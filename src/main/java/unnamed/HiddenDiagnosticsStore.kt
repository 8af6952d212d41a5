package unnamed

class HiddenDiagnosticsStore(val dataStore: PreferencesStore) {
    val hiddenFlow: ValueFlow

    init {
        val data: ValueFlow = dataStore.data()
        // hiddenFlow is derived once from the store's data flow when the store is built.
        hiddenFlow = FlowOps.derive(UnwrappedFlow(data, 1))
    }

    suspend fun applyEdit(action: ClickAction) {
        ContextRunner.edit(dataStore, HideAction(action, null, 17))
    }

    companion object {
        @JvmField
        val hiddenKey = PreferenceKey("diagnostics_hidden_known")
    }
}
