package unnamed;

import app.valtalio.knit.R;
import java.util.List;
import java.util.Map;

public abstract class ChatComposablesKt {
    public static final List<Preset> presets = ft2.g0(new Preset[]{new Preset(false, 0.52F, 40.0F),
            new Preset(true, 0.38F, 40.0F), new Preset(true, 0.6F, 58.0F), new Preset(false, 0.7F, 58.0F),
            new Preset(false, 0.44F, 40.0F), new Preset(true, 0.55F, 40.0F)});

    /**
     * Shows a notice for the LoRa status: ordinal 0 draws nothing, 1 to 6 each pick a string, and
     * any other ordinal calls le.p() and returns without registering a restart.
     */
    public static final void loraStatusNotice(LoraStatus status, fe4 onTapped, cg4 composer, int changed) {
        composer.b0(503369448);
        int dirty;
        // The status is checked here only when bits 1 and 2 of changed are both clear; 4 or 2 is
        // then ORed in. onTapped is never checked, so its bits come only from changed.
        if ((changed & 6) == 0) {
            dirty = (composer.d(status.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        mx8 scope;
        LoraStatusNoticeLambda restart;
        // 0x13 keeps bits 0, 1 and 4, so the body is skipped only when those equal 18 (bits 1 and
        // 4 set, bit 0 clear). For example, dirty = 18 takes the else branch.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            int textRes;
            switch (status.ordinal()) {
                // Ordinal 0 registers its restart with tag 0 and returns early, so the restart
                // after the switch is never reached for it.
                case 0:
                    scope = composer.t();
                    if (scope != null) {
                        restart = new LoraStatusNoticeLambda(status, onTapped, changed, (byte) 0);
                        scope.d = restart;
                        return;
                    }
                    return;
                case 1:
                    textRes = R.string.chat_lora_only;
                    break;
                case 2:
                    textRes = R.string.chat_lora_only_dms_off;
                    break;
                case 3:
                    textRes = R.string.chat_lora_saturated;
                    break;
                case 4:
                    textRes = R.string.chat_lora_group;
                    break;
                case 5:
                    textRes = R.string.chat_lora_room_saturated;
                    break;
                case 6:
                    textRes = R.string.chat_lora_room_band_busy;
                    break;
                default:
                    le.p();
                    return;
            }
            ki3 colorSchemeLocal = i52.a;
            long containerColor = ((g52) composer.j(colorSchemeLocal)).r;
            long contentColor = ((g52) composer.j(colorSchemeLocal)).s;
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_lora_notice"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    rga.e0(-1424088381, new LoraNoticeContentLambda(onTapped, textRes, (byte) 0), composer), composer,
                    12582918, 114);
        } else {
            composer.U();
        }
        // Re-run with the same arguments on recomposition
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new LoraStatusNoticeLambda(status, onTapped, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Joins the origin's parts with " · ": node label, name, hop text, SNR, MQTT and signature
     * state. When no part is added, nothing is drawn.
     */
    public static final void meshInfo(MeshOrigin origin, String localNodeLabel, cg4 composer, int changed) {
        composer.b0(-1100432850);
        // Both arguments are checked on every call, whatever changed holds. localNodeLabel sets 32
        // or 16.
        int dirty = (composer.f(origin) ? 4 : 2) | changed | (composer.f(localNodeLabel) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.a0(-954009054);
            o56 parts = ft2.G();
            if (!je5.A(localNodeLabel, origin.nodeLabel)) {
                parts.add(origin.nodeLabel);
            }
            String name = origin.name;
            // A name equal to localNodeLabel is dropped, the same as a null name.
            if (name != null) {
                if (name.equals(localNodeLabel)) {
                    name = null;
                }
                if (name != null) {
                    parts.add(name);
                }
            }
            Number hops = origin.hops;
            if (hops == null) {
                composer.a0(270182707);
                composer.p(false);
            } else {
                composer.a0(270182708);
                int hopCount = hops.intValue();
                String hopsText;
                // Zero hops shows the direct string instead of a plural count.
                if (hopCount == 0) {
                    hopsText = vf1.i(composer, -113338158, R.string.chat_mesh_direct, composer, false);
                } else {
                    composer.a0(-113243391);
                    hopsText = dy8.i(R.plurals.chat_mesh_hops, hopCount, new Object[]{hopCount}, composer);
                    composer.p(false);
                }
                parts.add(hopsText);
                composer.p(false);
            }
            Number snrDeci = origin.snrDeci;
            if (snrDeci == null) {
                composer.a0(270505510);
            } else {
                composer.a0(270505511);
                // snrDeci is in tenths: 75 shows as 7.5 and -35 as -3.5.
                parts.add(dy8.k(R.string.chat_mesh_snr, new Object[]{Float.valueOf(snrDeci.intValue() / 10.0F)},
                        composer));
            }
            composer.p(false);
            if (origin.viaMqtt) {
                composer.a0(-1238197014);
                parts.add(dy8.j(R.string.chat_mesh_mqtt, composer));
            } else {
                composer.a0(270640516);
            }
            composer.p(false);
            // Ordinals 0 and 2 add nothing, 1 adds the signed text and 3 adds the mismatch text.
            // Any other ordinal throws through m62.h.
            int signedOrdinal = origin.signed.ordinal();
            if (signedOrdinal != 0) {
                if (signedOrdinal == 1) {
                    composer.a0(-1238179988);
                    parts.add(dy8.j(R.string.chat_mesh_signed, composer));
                    composer.p(false);
                } else if (signedOrdinal != 2) {
                    if (signedOrdinal != 3) {
                        throw m62.h(composer, -1238181729, false);
                    }
                    composer.a0(-1238177128);
                    parts.add(dy8.j(R.string.chat_mesh_signature_mismatch, composer));
                    composer.p(false);
                } else {
                    composer.a0(-1238173342);
                    composer.p(false);
                }
            } else {
                composer.a0(-1238173342);
                composer.p(false);
            }
            o56 builtParts = ft2.x(parts);
            composer.p(false);
            // With no parts, no text is drawn and the restart is registered with tag 0 before
            // returning.
            if (builtParts.isEmpty()) {
                mx8 scope = composer.t();
                if (scope != null) {
                    scope.d = new MeshInfoLambda(origin, localNodeLabel, changed, (byte) 0);
                    return;
                }
                return;
            }
            String text = o42.n1(builtParts, " \u00b7 ", null, null, null, 62);
            wza textStyle = ((dgb) composer.j(fgb.a)).o;
            long textColor = ((g52) composer.j(i52.a)).s;
            yya.b(text, ft2.D0(ab7.s, "chat_mesh_origin"), textColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 48, 0, 131064);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new MeshInfoLambda(origin, localNodeLabel, changed, (byte) 1);
        }
    }

    /**
     * Draws a 48 box that hands onFilePick to ai6.C, with a 24 icon inside described by the
     * attach-file string.
     */
    public static final void attachFileButton(fe4 onFilePick, cg4 composer, int changed) {
        composer.b0(-1242516684);
        int dirty = (composer.h(onFilePick) ? 4 : 2) | changed;
        // Only bits 0 and 1 matter here. For example, dirty = 2 takes the else branch.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            ab7 modifier = ab7.s;
            db7 clickable = ai6.C(x0b.k(ft2.D0(f5a.j(modifier, 48.0F), "chat_attach_file"), ga9.a), false, null,
                    new l99(0), onFilePick, 11);
            ri6 boxPolicy = wu0.c(xy8.l0, false);
            int compositeKey = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, clickable);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, localMap);
            Integer boxedKey = compositeKey;
            cy8.k(xy8.E0, composer, boxedKey);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            a05 icon = cm.j0();
            String description = dy8.j(R.string.chat_attach_file, composer);
            long tint = ((g52) composer.j(i52.a)).s;
            ww4.a(icon, description, f5a.j(modifier, 24.0F), tint, composer, 384, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new CallbackRestartLambda(onFilePick, changed, (byte) 13);
        }
    }

    public static final void meshNotice(boolean hasUnit, fe4 onOpenUnits, cg4 composer, int changed) {
        composer.b0(70509771);
        // onOpenUnits is not checked here, so its bits come only from changed.
        int dirty = (composer.g(hasUnit) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ki3 colorSchemeLocal = i52.a;
            long containerColor = ((g52) composer.j(colorSchemeLocal)).r;
            long contentColor = ((g52) composer.j(colorSchemeLocal)).s;
            // The content lambda takes (onOpenUnits, hasUnit). The restart lambda below takes
            // (hasUnit, onOpenUnits, changed) with tag 2.
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_mesh_notice"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    rga.e0(-1085559322, new MeshNoticeLambda(onOpenUnits, hasUnit), composer), composer, 12582918,
                    114);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new MeshNoticeLambda(hasUnit, onOpenUnits, changed, (byte) 2);
        }
    }

    /**
     * Draws one of four states, in this order: a moderation placeholder while blurred and not
     * revealed, the image when it can be shown, an unavailable placeholder after an image error,
     * and otherwise progress with status text.
     */
    public static final void attachmentContent(String attachmentHash, String attachmentIv, String attachmentName,
            boolean hasImage, boolean moderationBlur, TransportMode transportMode, CacheEntry entry,
            Map imageAspectRatios, he4 onImageClick, fe4 onLongClick, cg4 composer, int changed) {
        job backgroundShape = ai6.p0;
        m38 verticalArrangement = dj.f;
        dg0 horizontalAlignment = xy8.u0;
        composer.b0(-1142342519);
        // Bits recording which arguments changed since the last composition
        int dirty = changed | (composer.f(attachmentHash) ? 4 : 2) | (composer.f(attachmentIv) ? 32 : 16)
                | (composer.f(attachmentName) ? 256 : 128) | (composer.g(hasImage) ? 2048 : 1024)
                | (composer.g(moderationBlur) ? 16384 : 8192)
                | (composer.d(transportMode.ordinal()) ? 131072 : 65536) | (composer.f(entry) ? 1048576 : 524288)
                | (composer.f(imageAspectRatios) ? 8388608 : 4194304)
                | (composer.h(onImageClick) ? 67108864 : 33554432);
        // Each argument has a 3-bit slot. 0x12492493 keeps bit 0 plus the low bit of all ten
        // slots, and the body is skipped only when all ten low bits are set and bit 0 is clear.
        // onLongClick is never checked, so its slot comes only from changed.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // A value of 4 in the hash slot means the hash changed. Each remembered flag below
            // (revealed, unavailable, loaded) is then reset to false, so a new attachment starts
            // blurred, retries loading and shows the spinner again.
            int hashBits = dirty & 0xe;
            int hashChanged = hashBits == 4 ? 1 : 0;
            Object revealedSlot = composer.O();
            bz0 empty = bc2.a;
            if (hashChanged != 0 || revealedSlot == empty) {
                revealedSlot = vr8.p(Boolean.FALSE);
                composer.k0(revealedSlot);
            }
            mg7 revealed = (mg7) revealedSlot;
            int blurred;
            // Blurring applies only when moderationBlur is set and revealed is still false.
            if (moderationBlur && !(Boolean) revealed.getValue()) {
                blurred = 1;
            } else {
                blurred = 0;
            }
            int unavailableHashChanged = hashBits == 4 ? 1 : 0;
            Object unavailableSlot = composer.O();
            if (unavailableHashChanged != 0 || unavailableSlot == empty) {
                unavailableSlot = vr8.p(Boolean.FALSE);
                composer.k0(unavailableSlot);
            }
            mg7 unavailable = (mg7) unavailableSlot;
            Float aspectRatio = null;
            String statusText = null;
            BlobImageKey imageKey;
            // An image is attempted only when hasImage is set, the hash is non-null and no earlier
            // load marked it unavailable.
            if (hasImage && attachmentHash != null && !(Boolean) unavailable.getValue()) {
                imageKey = new BlobImageKey(attachmentHash, attachmentIv, attachmentName);
            } else {
                imageKey = null;
            }
            ab7 modifier = ab7.s;
            db7 rounded = x0b.k(rga.b0(modifier, 0.0F, 2.0F, 1), ga9.a(12.0F));
            db7 clickModifier;
            // The blurred state takes taps ahead of the image, and both of these branches keep
            // onLongClick. With neither a blur nor an image, the plain modifier is used and no
            // click is attached.
            if (blurred != 0) {
                composer.a0(1796127182);
                boolean revealedChanged = composer.f(revealed);
                Object onClick = composer.O();
                if (revealedChanged || onClick == empty) {
                    onClick = new RevealClickLambda(revealed, (byte) 17);
                    composer.k0(onClick);
                }
                clickModifier = ai6.E(modifier, false, null, null, null, onLongClick, null, (fe4) onClick, 239);
                composer.p(false);
            } else if (imageKey != null) {
                composer.a0(1796442514);
                String viewLabel = dy8.j(R.string.chat_view_photo, composer);
                // 67108864 is 1 << 26, the changed bit in onImageClick's slot. The lambda is
                // rebuilt when the callback or the key changes.
                boolean clickChanged = (dirty & 0xe000000) == 67108864 | composer.h(imageKey);
                Object onClick = composer.O();
                if (clickChanged || onClick == empty) {
                    onClick = new ImageClickLambda(onImageClick, imageKey, (byte) 19);
                    composer.k0(onClick);
                }
                clickModifier = ai6.E(modifier, false, viewLabel, null, null, onLongClick, null, (fe4) onClick, 237);
                composer.p(false);
            } else {
                composer.a0(1796756761);
                composer.p(false);
                clickModifier = modifier;
            }
            db7 boxModifier = rounded.B(clickModifier);
            fg0 topStart = xy8.l0;
            ri6 boxPolicy = wu0.c(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, boxModifier);
            composer.d0();
            boolean inserting = composer.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, composer, boxPolicy);
            w92 setLocalMap = xy8.C0;
            cy8.k(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            w92 setCompositeKey = xy8.E0;
            cy8.k(setCompositeKey, composer, boxedKey);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            // The blurred branch comes first, so cy8.b is never called for a hidden image even
            // when imageKey is set.
            if (blurred != 0) {
                composer.a0(404045289);
                db7 square = f5a.j(modifier, 160.0F);
                ki3 colorSchemeLocal = i52.a;
                db7 background = ft2.r(square, ((g52) composer.j(colorSchemeLocal)).r, backgroundShape);
                t52 columnPolicy = s52.a(verticalArrangement, horizontalAlignment, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                a88 columnLocalMap = composer.l();
                db7 columnModifier = lu0.C(composer, background);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, columnLocalMap);
                m62.z(columnKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, columnModifier);
                ww4.a(c19.u(), null, null, ((g52) composer.j(colorSchemeLocal)).s, composer, 48, 4);
                nv8.a(composer, f5a.f(modifier, 8.0F));
                String hiddenText = dy8.j(R.string.moderation_image_hidden, composer);
                wza textStyle = ((dgb) composer.j(fgb.a)).n;
                long textColor = ((g52) composer.j(colorSchemeLocal)).s;
                yya.b(hiddenText, rga.b0(modifier, 12.0F, 0.0F, 2), textColor, null, 0L, null, null, null, 0L,
                        new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                composer.p(true);
                composer.p(false);
            } else if (imageKey != null) {
                composer.a0(405183020);
                if (attachmentHash != null) {
                    aspectRatio = (Float) imageAspectRatios.get(attachmentHash);
                }
                db7 imageSize;
                // Worked sizes: ratio 2 gives 220 / 2 = 110 high and 2 × 110 = 220 wide. Ratio 0.5
                // gives 440, which is clamped to 260, so the box is 0.5 × 260 = 130 wide, not 220.
                // A missing, zero or negative ratio falls back to the fixed sizes below.
                if (aspectRatio != null && aspectRatio > 0.0F) {
                    // 220 wide, with the height capped at 260
                    float fittedHeight = 220.0F / aspectRatio;
                    od3 height = new od3(fittedHeight);
                    od3 maxHeight = new od3(260.0F);
                    od3 clampedHeight = height.compareTo(maxHeight) > 0 ? maxHeight : height;
                    float ratio = aspectRatio;
                    float clampedValue = clampedHeight.s;
                    imageSize = f5a.k(modifier, ratio * clampedValue, clampedValue);
                } else {
                    imageSize = f5a.g(f5a.n(modifier, 220.0F), 120.0F, 260.0F);
                }
                int loadedHashChanged = hashBits == 4 ? 1 : 0;
                Object loadedSlot = composer.O();
                if (loadedHashChanged != 0 || loadedSlot == empty) {
                    loadedSlot = vr8.p(Boolean.FALSE);
                    composer.k0(loadedSlot);
                }
                jfa loaded = (mg7) loadedSlot;
                ri6 imageBoxPolicy = wu0.c(topStart, false);
                int imageBoxKey = Long.hashCode(composer.T);
                a88 imageBoxLocalMap = composer.l();
                db7 imageBoxModifier = lu0.C(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, imageBoxPolicy);
                cy8.k(setLocalMap, composer, imageBoxLocalMap);
                m62.z(imageBoxKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, imageBoxModifier);
                String description = dy8.j(R.string.chat_attachment_image_desc, composer);
                // The success callback is rebuilt when the hash changed, when the map changed
                // (8388608 is 1 << 23, in map's slot) or when loaded differs.
                boolean loadedChanged = hashBits == 4 | (dirty & 0x1c00000) == 8388608 | composer.f(loaded);
                Object onLoaded = composer.O();
                if (loadedChanged || onLoaded == empty) {
                    onLoaded = new ImageLoadedLambda(attachmentHash, imageAspectRatios, loaded, (byte) 8);
                    composer.k0(onLoaded);
                }
                he4 onSuccess = (he4) onLoaded;
                boolean unavailableChanged = composer.f(unavailable);
                Object onError = composer.O();
                if (unavailableChanged || onError == empty) {
                    onError = new ImageErrorLambda(unavailable, (byte) 7);
                    composer.k0(onError);
                }
                cy8.b(imageKey, description, imageSize, onSuccess, (he4) onError, oj2.b, composer, 0, 31352);
                // The 24 spinner stays until loaded becomes true.
                if (!(Boolean) loaded.getValue()) {
                    composer.a0(-1721634360);
                    lm8.a(f5a.j(modifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.p(false);
                } else {
                    composer.a0(-1721513274);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else if ((Boolean) unavailable.getValue()) {
                composer.a0(407983715);
                db7 square = f5a.j(modifier, 160.0F);
                ki3 colorSchemeLocal = i52.a;
                db7 background = ft2.D0(ft2.r(square, ((g52) composer.j(colorSchemeLocal)).r, backgroundShape),
                        "chat_attachment_unavailable");
                t52 columnPolicy = s52.a(verticalArrangement, horizontalAlignment, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                a88 columnLocalMap = composer.l();
                db7 columnModifier = lu0.C(composer, background);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, columnLocalMap);
                m62.z(columnKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, columnModifier);
                ww4.a(fj1.r(), null, null, ((g52) composer.j(colorSchemeLocal)).s, composer, 48, 4);
                nv8.a(composer, f5a.f(modifier, 8.0F));
                String unavailableText = dy8.j(R.string.chat_attachment_unavailable, composer);
                wza textStyle = ((dgb) composer.j(fgb.a)).n;
                long textColor = ((g52) composer.j(colorSchemeLocal)).s;
                yya.b(unavailableText, rga.b0(modifier, 12.0F, 0.0F, 2), textColor, null, 0L, null, null, null, 0L,
                        new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(409157933);
                db7 square = f5a.j(modifier, 160.0F);
                ki3 colorSchemeLocal = i52.a;
                db7 background = ft2.r(square, ((g52) composer.j(colorSchemeLocal)).p, backgroundShape);
                t52 columnPolicy = s52.a(verticalArrangement, horizontalAlignment, composer, 54);
                int columnKey = Long.hashCode(composer.T);
                a88 columnLocalMap = composer.l();
                db7 columnModifier = lu0.C(composer, background);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, columnLocalMap);
                m62.z(columnKey, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, columnModifier);
                AttachmentUi.attachmentProgress(attachmentHash, entry, 24.0F, null, 0L,
                        AttachmentUi.transportIndicatorStyle(transportMode), composer,
                        hashBits | 0x180 | dirty >> 15 & 0x70, 24);
                nv8.a(composer, f5a.f(modifier, 8.0F));
                // Status text falls back in order: the size from entry, then the transport text,
                // then the loading-photo string.
                if (entry == null) {
                    composer.a0(1420733694);
                } else {
                    composer.a0(1420733695);
                    statusText = AttachmentUi.formatAttachmentSize(entry, composer);
                }
                composer.p(false);
                if (statusText == null) {
                    composer.a0(-92716347);
                    statusText = AttachmentUi.commonsAttachmentText(transportMode, composer);
                } else {
                    composer.a0(-92717463);
                }
                composer.p(false);
                if (statusText == null) {
                    statusText = vf1.i(composer, -92715401, R.string.chat_loading_photo, composer, false);
                } else {
                    composer.a0(-92717416);
                    composer.p(false);
                }
                ki3 typographyLocal = fgb.a;
                wza statusStyle = ((dgb) composer.j(typographyLocal)).o;
                yya.b(statusText, rga.b0(modifier, 12.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, new eta(3),
                        0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 130044);
                // A null wait text adds no extra line and no 4 spacer.
                String waitText = AttachmentUi.attachmentWaitText(transportMode, entry, composer);
                if (waitText == null) {
                    composer.a0(1421122682);
                    composer.p(false);
                } else {
                    composer.a0(1421122683);
                    nv8.a(composer, f5a.f(modifier, 4.0F));
                    wza waitStyle = ((dgb) composer.j(typographyLocal)).o;
                    long waitColor = ((g52) composer.j(colorSchemeLocal)).s;
                    yya.b(waitText, ft2.D0(rga.b0(modifier, 12.0F, 0.0F, 2), "chat_attachment_wait"), waitColor, null,
                            0L, null, null, null, 0L, new eta(3), 0L, 2, false, 3, 0, waitStyle, composer, 48, 24960,
                            109560);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Restarts with every argument and the original changed, not dirty.
            scope.d = new AttachmentContentLambda(attachmentHash, attachmentIv, attachmentName, hasImage,
                    moderationBlur, transportMode, entry, imageAspectRatios, onImageClick, onLongClick, changed);
        }
    }
}
