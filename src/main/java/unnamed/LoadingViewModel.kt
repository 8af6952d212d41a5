/*
 * Refreshes the field, suggests a selection, then marks it ready.
 */
package unnamed

suspend fun LoadingViewModel.loadState() {
    fieldState.refresh()
    selectionSuggester?.suggestSelection(fieldState.editor.currentValue().text, fieldState.editor.currentValue().selection)
    fieldState.ready.value = true
}
