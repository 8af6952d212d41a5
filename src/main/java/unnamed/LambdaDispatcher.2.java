package unnamed;

import android.graphics.RectF;

import app.valtalio.knit.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

// Piece of LambdaDispatcher.java: the kinds that no file of this version creates (0 and 1 as they read here, an
// about header and a map entry comparator; 2 to 7, 10 and 13 to 27, rect tests, a selection, a timestamp filter, the
// call screen's caption button and signal, badges, texts, cards, styles, the LoRa section; and the
// request row's menu icon that was the default), with the constructor only they used; they wait here, out of the
// build (README).

/**
 * Each instance runs one lambda body, chosen by kind. captured is that body's single captured
 * value, and each kind casts it to its own type. An instance built with a kind whose type does not
 * match captured fails with ClassCastException in invoke.
 */
public final class LambdaDispatcher implements BinaryFunction {
    public final byte kind;
    public final Object captured;

    public LambdaDispatcher(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // The int parameter is not used.
    public LambdaDispatcher(Object captured, int unused, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // Each kind selects the body of one captured lambda.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // These are hoisted for use across several cases. z is never assigned after this, so every
        // "(flags & 3) == 2 ? z : true" below equals "(flags & 3) != 2".
        NodeFactory nodeFactory = SemanticsNode.nodeFactory;
        Alignment alignment = Alignment.EMPTY;
        boolean z = false;
        switch (this.kind) {
            case 0:
                // arg2 is not read here, and the body always receives updated flags computed from
                // 1.
                AboutComposables.AboutHeader((AboutHeaderModel) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 1:
                // Entries are ordered by value alone, and the int result is boxed. Keys play no
                // part, so entries with equal values compare as the captured comparator decides
                // for those values.
                return ((ValueComparator) this.captured).compare(((Map.Entry) arg1).getValue(), ((Map.Entry) arg2).getValue());
            case 2: {
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                Snapshot firstRect = SlotTable.toRect(rectF);
                Snapshot secondRect = SlotTable.toRect(rectF2);
                // This nested switch reads the captured dispatcher's own kind, not this one. Kind
                // 13 tests whether the two rects overlap. Every other kind tests whether the
                // second rect contains the centre of the first, so swapping the arguments changes
                // the result.
                switch (((RectLambdaDispatcher) this.captured).kind) {
                    case 13:
                        return Boolean.valueOf(firstRect.overlaps(secondRect));
                    default:
                        return Boolean.valueOf(secondRect.contains(firstRect.center()));
                }
            }
            case 3:
                ((SelectionHandler) this.captured).listener.dispatch(null, new LongPair(((Long) arg1).longValue(), ((Long) arg2).longValue()));
                return UnitMarker.INSTANCE;
            case 4: {
                TimestampFilter timestampFilter = (TimestampFilter) this.captured;
                TimestampKey timestampKey = (TimestampKey) arg1;
                // arg1 is cast but not read, so a non-TimestampKey argument still throws here. The
                // same Long is returned when the filter accepts it, and null otherwise.
                return TimestampFilters.accepts(timestampFilter, ((Long) arg2).longValue()) ? (Long) arg2 : null;
            }
            case 5: {
                Boolean captionsShown = (Boolean) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // The second argument is false only when the low two bits of flags are exactly 2.
                // For example, flags 6 gives 6 & 3 = 2 and so false, while flags 3 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon icon;
                    if (captionsShown) {
                        icon = CaptionIcons.closedCaption();
                    } else {
                        // The disabled-caption icon is built on first use and stored in IconCache.
                        // Later calls reuse the cached vector instead of rebuilding the path.
                        icon = IconCache.closedCaptionDisabled;
                        if (icon == null) {
                            ImageVectorBuilder2 imageVectorBuilder2 = new ImageVectorBuilder2("Outlined.ClosedCaptionDisabled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = DefaultsHolder.DEFAULT;
                            SolidBrush solidBrush = new SolidBrush(Color.DEFAULT);
                            PathBuilder pathBuilder = Utils.startPath(13.0f, 10.0f);
                            pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder.horizontalLineToRelative(3.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder.verticalLineToRelative(1.0f);
                            pathBuilder.horizontalLineToRelative(-1.5f);
                            pathBuilder.verticalLineToRelative(-0.5f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(1.0f);
                            pathBuilder.lineTo(13.0f, 10.0f);
                            pathBuilder.closePath();
                            pathBuilder.moveTo(16.5f, 13.5f);
                            pathBuilder.lineToRelative(1.21f, 1.21f);
                            pathBuilder.curveTo(17.89f, 14.52f, 18.0f, 14.27f, 18.0f, 14.0f);
                            pathBuilder.verticalLineToRelative(-1.0f);
                            pathBuilder.horizontalLineToRelative(-1.5f);
                            pathBuilder.verticalLineTo(13.5f);
                            pathBuilder.closePath();
                            pathBuilder.moveTo(8.83f, 6.0f);
                            pathBuilder.horizontalLineTo(19.0f);
                            pathBuilder.verticalLineToRelative(10.17f);
                            pathBuilder.lineToRelative(1.98f, 1.98f);
                            pathBuilder.curveToRelative(0.0f, -0.05f, 0.02f, -0.1f, 0.02f, -0.16f);
                            pathBuilder.verticalLineTo(6.0f);
                            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.horizontalLineTo(6.83f);
                            pathBuilder.lineTo(8.83f, 6.0f);
                            pathBuilder.closePath();
                            pathBuilder.moveTo(19.78f, 22.61f);
                            pathBuilder.lineTo(17.17f, 20.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            pathBuilder.verticalLineTo(6.0f);
                            pathBuilder.curveToRelative(0.0f, -0.05f, 0.02f, -0.1f, 0.02f, -0.15f);
                            pathBuilder.lineTo(1.39f, 4.22f);
                            pathBuilder.lineToRelative(1.41f, -1.41f);
                            pathBuilder.lineToRelative(18.38f, 18.38f);
                            pathBuilder.lineTo(19.78f, 22.61f);
                            pathBuilder.closePath();
                            pathBuilder.moveTo(7.5f, 13.5f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineTo(13.0f);
                            pathBuilder.horizontalLineToRelative(0.67f);
                            pathBuilder.lineToRelative(-2.5f, -2.5f);
                            pathBuilder.horizontalLineTo(7.5f);
                            pathBuilder.verticalLineTo(13.5f);
                            pathBuilder.closePath();
                            pathBuilder.moveTo(15.17f, 18.0f);
                            pathBuilder.lineTo(11.0f, 13.83f);
                            pathBuilder.verticalLineTo(14.0f);
                            pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder.horizontalLineTo(7.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder.verticalLineToRelative(-4.0f);
                            pathBuilder.curveToRelative(0.0f, -0.32f, 0.16f, -0.59f, 0.4f, -0.78f);
                            pathBuilder.lineTo(5.0f, 7.83f);
                            pathBuilder.verticalLineTo(18.0f);
                            pathBuilder.horizontalLineTo(15.17f);
                            pathBuilder.closePath();
                            ImageVectorBuilder2.addPath(imageVectorBuilder2, pathBuilder.nodes, solidBrush);
                            icon = (VectorIcon) imageVectorBuilder2.build();
                            IconCache.closedCaptionDisabled = icon;
                        }
                    }
                    // The description names the action a tap takes: "hide" while captions are
                    // shown and "show" while they are hidden.
                    ImageComposables.drawVector(icon, StringResources.getString(captionsShown.booleanValue() ? R.string.call_captions_hide : R.string.call_captions_show, composer), null, 0L, composer, 0, 12);
                } else {
                    // Skipping moves the composer past this group's content so the group structure
                    // stays aligned when the body does not run.
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 6:
                CallScreenKt.SignalIndicator((SignalIndicatorState) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 7:
                CallScreenKt.TalkStatusWatcher((SendCommand) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 10: {
                BadgeAnchorState badgeAnchorState = (BadgeAnchorState) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    CommonUtils.AnchoredBadgeRow(390, FlowSharing.rememberLambda(149041674, new BadgeContentLambda(badgeAnchorState, (byte) 0), composer), composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 13: {
                UploadQuota uploadQuota = (UploadQuota) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    PanelBuilder.showText(StringResources.getFormattedString(R.string.chat_free_uploads_body, new Object[]{uploadQuota.amount}, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 14:
                BoundaryFinder2.BoundaryView((BoundaryState) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 15: {
                TextHolder textHolder = (TextHolder) this.captured;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The text is read inside its own group, which is opened and closed before
                // returning. This case returns the String rather than UnitMarker.INSTANCE.
                composer.startGroup(666084174);
                String text = textHolder.text;
                composer.endGroup(false);
                return text;
            }
            case 16:
                DiagnosticsScreen.spoolStatus((RequestOptions) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 17: {
                PeerInfo peerInfo = (PeerInfo) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    PanelBuilder.showText(peerInfo.name, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, ((ResourcesHolder) composer.consume(LocalResources.current)).bodyStyle, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 18:
                ((ContentBlock) this.captured).render(SetUtils.updateFlags(1), (Composer) arg1);
                return UnitMarker.INSTANCE;
            case 19: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return UnitMarker.INSTANCE;
            }
            case 20:
                ((ContentSlot) this.captured).draw(SetUtils.updateFlags(1), (Composer) arg1);
                return UnitMarker.INSTANCE;
            case 21: {
                AssetRequest assetRequest = (AssetRequest) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    PanelBuilder.showText(assetRequest.label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 22:
                CardDispatcher.Card((CardModel) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 23: {
                CancelableCallback callback = (CancelableCallback) this.captured;
                SnapshotEntry snapshotEntry = (SnapshotEntry) arg1;
                // arg1 is cast but not used. Only the payload's value reaches the callback.
                callback.onResult(((Payload) arg2).value);
                return UnitMarker.INSTANCE;
            }
            case 24: {
                MergeableStyle style = (MergeableStyle) this.captured;
                MergeContext mergeContext = (MergeContext) arg1;
                MergeableStyle fallback = (MergeableStyle) arg2;
                // The merge keeps this style's own non-null fields and fills only null ones from
                // the fallback, and the stamp always comes from this style. For example, style
                // (scale null, level 3) with fallback (scale 1.5, level 5) gives (1.5, 3,
                // style.stamp). With a null fallback the same instance is returned unchanged.
                if (fallback != null) {
                    Float scale = style.scale;
                    if (scale == null) {
                        scale = fallback.scale;
                    }
                    Integer level = style.level;
                    if (level == null) {
                        level = fallback.level;
                    }
                    style = new MergeableStyle(scale, level, style.stamp);
                }
                return style;
            }
            case 25:
                MediaUiUtils.LoraStatusSection((LoraRadioUiState) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 26:
                MeshMessageUtils.MessageDetailsScreen((ChatMessagesInfo) this.captured, (Composer) arg1, SetUtils.updateFlags(1));
                return UnitMarker.INSTANCE;
            case 27: {
                RecipientRow recipientRow = (RecipientRow) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    Defaults5.IdentityLabel(recipientRow.displayName, recipientRow.discriminator, null, ((ResourcesHolder) composer.consume(LocalResources.current)).bodyStyle, 0L, null, 0, 0, null, composer, 0, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                RequestRow requestRow = (RequestRow) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    ImageComposables.drawVector(ChatScreenHelpers.getMoreVertIcon(), StringResources.getFormattedString(R.string.message_requests_more_desc, new Object[]{requestRow.title}, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
