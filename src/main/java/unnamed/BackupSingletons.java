package unnamed;

import app.valtalio.knit.R;

/**
 * The backup screen's composable singletons: the key's copy icon, the key field's label, the restore buttons' labels
 * and the restore confirmation's title (the dialog slot ComposeUtils.LinkedActionRow hands it to).
 */
public final class BackupSingletons {
    public static final Object COPY_ICON = new BinaryFunction() {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            ImageComposables.drawVector(ClipboardHelper.contentCopyIcon(),
                    StringResources.stringResource(R.string.backup_key_copy, c), null, 0L, c, 0, 12);
            return UnitMarker.INSTANCE;
        }
    };
    public static final Object KEY_LABEL = text(R.string.backup_key_label);
    public static final Object PICK_FILE_TEXT = TranslationBannerLambda.label(R.string.backup_restore_pick_file);
    public static final Object STAGE_TEXT = TranslationBannerLambda.label(R.string.backup_section_restore);
    public static final Object DIALOG_ICON = text(R.string.backup_restore_confirm_title);

    private BackupSingletons() {
    }

    private static BinaryFunction text(int res) {
        return new BinaryFunction() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Composer c = (Composer) composer;
                Texts.text(StringResources.stringResource(res, c), null, 0L, null, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, c, 0, 0, 131070);
                return UnitMarker.INSTANCE;
            }
        };
    }
}
