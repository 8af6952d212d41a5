package unnamed;

/**
 * The type of a text action, with its key, label and icon.
 */
public enum TextActionType {
    Cut(ActionIcons.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ActionIcons.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ActionIcons.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ActionIcons.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(ActionIcons.AUTOFILL, android.R.string.autofill, 0);

    /**
     * Key, label string resource and icon attribute (0 when there is none).
     */
    public final Object key;
    public final int labelRes;
    public final int iconRes;

    TextActionType(Object key, int labelRes, int iconRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Object getKey() {
        return this.key;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
