package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/**
 * A chat row's attachment while it travels (ChatComposablesKt.attachmentContent): the progress or state icon, the
 * size received so far, and the notes that say how the chat's transport carries it (relay, frames only, commons).
 * The progress is the attachment's TransferSample, the transport its TransportMode.
 */
public final class AttachmentUi {
    private AttachmentUi() {
    }

    /**
     * Shows one of four states, checked in this order: a progress indicator when progress() is
     * non-null, the downloading icon for a pending attachment without progress, the stopped icon
     * when stopped, and otherwise the extension label. size is passed to every branch.
     */
    public static final void showAttachmentState(final String extension, final TransferSample pendingAttachment, final float size, final db7 modifier, long tint, final boolean stopped, final cg4 composer, final int changed, final int defaults) {
        composer.b0(1787791598);
        int dirty;
        // A field is tested only when the caller left it 0; a field the caller already filled is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(extension) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(pendingAttachment) : composer.h(pendingAttachment)) ? 32 : 16;
        }
        // modifier's field is set to 0xc00 without testing.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.c(size) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            int tintFlag;
            // A tint that will be defaulted (defaults bit 0x10) is never tested and always gets
            // 8192.
            if ((defaults & 0x10) == 0 && composer.e(tint)) {
                tintFlag = 16384;
            }
            else {
                tintFlag = 8192;
            }
            flags |= tintFlag;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.g(stopped) ? 131072 : 65536;
        }
        db7 actualModifier;
        // Each parameter owns a 3-bit field of the mask starting at bit 1 (0xe, 0x70, 0x380,
        // 0x1c00, 0xe000, 0x70000). Each test writes the larger raw value (4, 32, 256, ...) or the
        // smaller one (2, 16, 128, ...). The second argument is false only when all six fields
        // hold the smaller value and bit 0 is clear: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        if (composer.R(flags & 1, (0x12493 & flags) != 74898)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                actualModifier = modifier;
                flags = (defaults & 0x10) != 0 ? flags & ~0xe000 : flags;
            }
            else {
                // On a fresh run, a defaulted tint comes from ej2.a and its field is cleared. The
                // modifier is replaced by ab7.s whether or not it was passed.
                if ((defaults & 0x10) != 0) {
                    tint = ((w42) composer.j(ej2.a)).a;
                    flags &= ~0xe000;
                }
                actualModifier = ab7.s;
            }
            composer.q();
            Float progress;
            if (pendingAttachment != null) {
                progress = pendingAttachment.progress();
            }
            else {
                progress = null;
            }
            if (progress != null) {
                composer.a0(-1789651237);
                final jfa animatedProgress = ss.b(progress, ((Boolean) composer.j(ic7.a)).booleanValue() ? mfb.R() : mfb.T(1.0F, 1600.0F, null, 4), "arrival", composer, 3072, 20);
                final boolean progressChanged = composer.f(animatedProgress);
                Object progressReader = composer.O();
                if (progressChanged || progressReader == bc2.a) {
                    progressReader = new nz(animatedProgress, (byte) 0);
                    composer.k0(progressReader);
                }
                lm8.b((fe4) progressReader, ft2.D0(f5a.j(actualModifier, size), "chat_attachment_progress"), tint, 2.0F, w42.b(0.3F, tint), 0, 0.0F, composer, flags >> 6 & 0x380 | 0xc00);
                composer.p(false);
            }
            else if (pendingAttachment != null) {
                composer.a0(-1788993448);
                // The vector is built on first use and stored in y22.X, so later calls reuse it.
                a05 icon = y22.X;
                if (icon == null) {
                    final zz4 imageVectorBuilder = new zz4("Outlined.Downloading", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    final int defaultFillType = zmb.a;
                    final z8a solidBrush = new z8a(w42.b);
                    final ip5 path = m62.j(18.32F, 4.26F);
                    path.b(16.84F, 3.05F, 15.01F, 2.25F, 13.0F, 2.05F);
                    path.n(2.02F);
                    path.c(1.46F, 0.18F, 2.79F, 0.76F, 3.9F, 1.62F);
                    path.g(18.32F, 4.26F);
                    path.a();
                    path.i(19.93F, 11.0F);
                    path.f(2.02F);
                    path.c(-0.2F, -2.01F, -1.0F, -3.84F, -2.21F, -5.32F);
                    path.g(18.31F, 7.1F);
                    path.b(19.17F, 8.21F, 19.75F, 9.54F, 19.93F, 11.0F);
                    path.a();
                    path.i(18.31F, 16.9F);
                    path.h(1.43F, 1.43F);
                    path.c(1.21F, -1.48F, 2.01F, -3.32F, 2.21F, -5.32F);
                    path.f(-2.02F);
                    path.b(19.75F, 14.46F, 19.17F, 15.79F, 18.31F, 16.9F);
                    path.a();
                    path.i(13.0F, 19.93F);
                    path.n(2.02F);
                    path.c(2.01F, -0.2F, 3.84F, -1.0F, 5.32F, -2.21F);
                    path.h(-1.43F, -1.43F);
                    path.b(15.79F, 19.17F, 14.46F, 19.75F, 13.0F, 19.93F);
                    path.a();
                    path.i(15.59F, 10.59F);
                    path.g(13.0F, 13.17F);
                    path.m(7.0F);
                    path.f(-2.0F);
                    path.n(6.17F);
                    path.h(-2.59F, -2.59F);
                    path.g(7.0F, 12.0F);
                    path.h(5.0F, 5.0F);
                    path.h(5.0F, -5.0F);
                    path.g(15.59F, 10.59F);
                    path.a();
                    path.i(11.0F, 19.93F);
                    path.n(2.02F);
                    path.c(-5.05F, -0.5F, -9.0F, -4.76F, -9.0F, -9.95F);
                    path.k(3.95F, -9.45F, 9.0F, -9.95F);
                    path.n(2.02F);
                    path.b(7.05F, 4.56F, 4.0F, 7.92F, 4.0F, 12.0F);
                    path.j(7.05F, 19.44F, 11.0F, 19.93F);
                    path.a();
                    zz4.a(imageVectorBuilder, path.X, solidBrush);
                    icon = imageVectorBuilder.b();
                    y22.X = icon;
                }
                ww4.a(icon, null, ft2.D0(f5a.j(actualModifier, size), "chat_attachment_arriving"), tint, composer, flags >> 3 & 0x1c00 | 0x30, 0);
                composer.p(false);
            }
            else if (stopped) {
                composer.a0(-1788730754);
                ww4.a(y22.w(), null, ft2.D0(f5a.j(actualModifier, size), "chat_attachment_stopped"), tint, composer, flags >> 3 & 0x1c00 | 0x30, 0);
                composer.p(false);
            }
            else {
                composer.a0(-1788494224);
                final int shifted = flags >> 3;
                AttachmentBadge.extensionLabel(extension, size, actualModifier, tint, composer, flags & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                composer.p(false);
            }
        }
        else {
            composer.U();
            actualModifier = modifier;
        }
        // The restart lambda captures changed and defaults as received, not the computed mask, so
        // a rerun computes the mask again.
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new oz(extension, pendingAttachment, size, actualModifier, tint, stopped, changed, defaults);
        }
    }

    public static final boolean isCommonsUnavailable(final TransportMode availability) {
        availability.getClass();
        return availability == TransportMode.CommonsTextOnly || availability == TransportMode.CommonsGone;
    }

    /**
     * Shows "received of total" only when both total and progress() are non-null; otherwise
     * only the received size. formatShortFileSize formats sizes for the device locale.
     */
    public static final String attachmentProgressLabel(final TransferSample attachment, final cg4 composer) {
        attachment.getClass();
        final Context context = (Context) composer.j(ej.b);
        final String received = Formatter.formatShortFileSize(context, attachment.delivered);
        Long total = attachment.total;
        if (total == null || attachment.progress() == null) {
            total = null;
        }
        if (total != null) {
            composer.a0(615436331);
            final Object[] args = new Object[2];
            args[0] = received;
            args[1] = Formatter.formatShortFileSize(context, total);
            final String label = dy8.k(app.valtalio.knit.R.string.chat_attachment_arriving, args, composer);
            composer.p(false);
            return label;
        }
        composer.a0(615559060);
        final String label = dy8.k(app.valtalio.knit.R.string.chat_attachment_arriving_bytes, new Object[]{received}, composer);
        composer.p(false);
        return label;
    }

    /**
     * Returns null whenever pendingAttachment is present, and also for ordinals 0, 3 and 4.
     * Ordinals 1, 2, 5 and 6 each map to one hint. Any other ordinal throws.
     */
    public static final String attachmentWaitHint(final TransportMode availability, final TransferSample pendingAttachment, final cg4 composer) {
        availability.getClass();
        String hint = null;
        if (pendingAttachment != null) {
            composer.a0(1351550880);
            composer.p(false);
            return null;
        }
        composer.a0(1351602340);
        int groupKey;
        int stringRes;
        switch (availability.ordinal()) {
            case 0:
            case 3:
            case 4:
                composer.a0(1351696207);
                composer.p(false);
                break;
            case 1:
                groupKey = -1480416191;
                stringRes = app.valtalio.knit.R.string.chat_attachment_wait_relay;
                hint = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            case 2:
                groupKey = -1480413049;
                stringRes = app.valtalio.knit.R.string.chat_attachment_wait_frames_only;
                hint = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            case 5:
                groupKey = -1480409715;
                stringRes = app.valtalio.knit.R.string.chat_commons_attachment_text_only_hint;
                hint = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            case 6:
                groupKey = -1480406328;
                stringRes = app.valtalio.knit.R.string.chat_commons_attachment_gone_hint;
                hint = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            default:
                throw m62.h(composer, -1480420578, false);
        }
        composer.p(false);
        return hint;
    }

    /**
     * Ordinals 0 to 2 give null, and 3 to 6 each give one string. Any other ordinal throws.
     */
    public static final String commonsAttachmentText(final TransportMode availability, final cg4 composer) {
        availability.getClass();
        composer.a0(-33733456);
        int groupKey;
        int stringRes;
        String string;
        switch (availability.ordinal()) {
            case 0:
            case 1:
            case 2:
                composer.a0(-33645324);
                composer.p(false);
                string = null;
                break;
            case 3:
                groupKey = -2079293728;
                stringRes = app.valtalio.knit.R.string.chat_commons_attachment_coming;
                string = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            case 4:
                groupKey = -2079290495;
                stringRes = app.valtalio.knit.R.string.chat_commons_attachment_offline;
                string = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            case 5:
                groupKey = -2079287197;
                stringRes = app.valtalio.knit.R.string.chat_commons_attachment_text_only;
                string = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            case 6:
                groupKey = -2079283970;
                stringRes = app.valtalio.knit.R.string.chat_commons_attachment_gone;
                string = vf1.i(composer, groupKey, stringRes, composer, false);
                break;
            default:
                throw m62.h(composer, -2079298158, false);
        }
        composer.p(false);
        return string;
    }
}
