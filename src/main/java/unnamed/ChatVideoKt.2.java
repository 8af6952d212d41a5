package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.VideoInfo;

import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import kotlin.Unit;
// Piece of ChatVideoKt.java: the video composables that no file of this version calls (the duration badge, the
// inline player, the staged preview and the message bubble; only their own restarts call them), with the imports
// they use; they wait here, out of the build (README), while the encoding progress row that the input bar shows builds.
public abstract class ChatVideoKt {
    public static final void showDurationBadge(int i, long durationMs, cg4 composer, db7 modifier) {
        composer.b0(-973639075);
        // The durationMs comparison lands in bits 1–3 (4 or 2) and the modifier's in bits 4–6 (32
        // or 16). The caller's i is OR-ed in as is: showVideoPreview passes 0, and
        // showChatVideoBubble forwards the duration's own bits.
        int changed = (composer.e(durationMs) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            fa9 shape = ga9.a(6.0F);
            long color = w42.b(0.6F, w42.b);
            composer.getClass();
            vma.a(rga.Z(modifier, 6.0F), shape, color, 0L, 0.0F, 0.0F, null,
                    rga.e0(-1035815134, new DurationBadgeContent(durationMs), composer), composer, 12583296, 120);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Keeps the same arguments, including the original i, so the scope can run this
            // function again.
            scope.d = new DurationBadgeRestart(durationMs, modifier, i);
        }
    }

    public static final void showVideoPlayer(he4 playback, Integer width, Integer height, fe4 onTap, fe4 onLongPress,
            cg4 composer, int i) {
        composer.b0(-1550905298);
        int changed = i | (composer.f(playback) ? 4 : 2) | (composer.f(width) ? 32 : 16) | (composer.f(height) ? 256 : 128)
                | (composer.h(onLongPress) ? 16384 : 8192);
        if (composer.R(changed & 1, (changed & 0x2493) != 9362)) {
            // Stored values are read back by position. Each O() returns the next slot or the empty
            // marker, so the order and count of these O()/k0 pairs must not change between passes.
            Object valueO = composer.O();
            bz0 empty = bc2.a;
            if (valueO == empty) {
                valueO = vr8.p(null);
                composer.k0(valueO);
            }
            mg7 mutableState = (mg7) valueO;
            Object valueO2 = composer.O();
            if (valueO2 == empty) {
                valueO2 = vr8.p(Boolean.FALSE);
                composer.k0(valueO2);
            }
            mg7 mutableState2 = (mg7) valueO2;
            // True only when playback's slot holds 4, the value set when its comparison reported a
            // difference. The load effect is then rebuilt around the new playback.
            boolean playbackChanged = (changed & 0xe) == 4;
            Object loadEffect = composer.O();
            if (playbackChanged || loadEffect == empty) {
                loadEffect = new VideoPlayerLoadEffect(playback, mutableState, mutableState2, null);
                composer.k0(loadEffect);
            }
            ve4 loadBlock = (ve4) loadEffect;
            Unit unit = zhb.a;
            ft2.e(loadBlock, composer, unit);
            Object valueO3 = composer.O();
            if (valueO3 == empty) {
                // One MediaPlayer per stored slot, which later passes reuse. Effects checked with
                // composer.h(mediaPlayer) are rebuilt only if that instance differs.
                valueO3 = new MediaPlayer();
                composer.k0(valueO3);
            }
            MediaPlayer mediaPlayer = (MediaPlayer) valueO3;
            Object valueO4 = composer.O();
            if (valueO4 == empty) {
                valueO4 = vr8.p(Boolean.FALSE);
                composer.k0(valueO4);
            }
            mg7 mutableState3 = (mg7) valueO4;
            Object valueO5 = composer.O();
            if (valueO5 == empty) {
                valueO5 = vr8.p(Boolean.FALSE);
                composer.k0(valueO5);
            }
            mg7 mutableState4 = (mg7) valueO5;
            Object valueO6 = composer.O();
            if (valueO6 == empty) {
                valueO6 = new c38(0.0F);
                composer.k0(valueO6);
            }
            c38 mutableFloatState = (c38) valueO6;
            Object valueO7 = composer.O();
            if (valueO7 == empty) {
                valueO7 = new c38(0.0F);
                composer.k0(valueO7);
            }
            c38 mutableFloatState2 = (c38) valueO7;
            Object valueO8 = composer.O();
            if (valueO8 == empty) {
                valueO8 = vr8.p(null);
                composer.k0(valueO8);
            }
            mg7 mutableState5 = (mg7) valueO8;
            boolean playerChanged = composer.h(mediaPlayer);
            Object surfaceEffect = composer.O();
            if (playerChanged || surfaceEffect == empty) {
                surfaceEffect = new DisposableEffectBlock(mediaPlayer, mutableState5, (byte) 20);
                composer.k0(surfaceEffect);
            }
            ft2.a(unit, (he4) surfaceEffect, composer);
            byte[] poster = (byte[]) mutableState.getValue();
            Surface surface = (Surface) mutableState5.getValue();
            boolean playerChanged2 = composer.h(mediaPlayer);
            Object prepareEffect = composer.O();
            if (playerChanged2 || prepareEffect == empty) {
                prepareEffect = new VideoPrepareEffect(mutableState, mutableState5, mutableState3, mediaPlayer,
                        mutableState4, mutableState2, mutableFloatState2, null);
                composer.k0(prepareEffect);
            }
            // Prepare reruns when either the poster bytes or the Surface held in mutableState5
            // change, so a replaced surface is picked up.
            ft2.f(poster, surface, (ve4) prepareEffect, composer);
            Boolean bool = (Boolean) mutableState3.getValue();
            Boolean bool2 = (Boolean) mutableState4.getValue();
            boolean playerChanged3 = composer.h(mediaPlayer);
            Object progressEffect = composer.O();
            if (playerChanged3 || progressEffect == empty) {
                progressEffect = new KnitSuspendLambda(mutableState3, mutableState4, mediaPlayer, mutableFloatState, null,
                        (byte) 16);
                composer.k0(progressEffect);
            }
            // Progress tracking restarts whenever either of the two Boolean states changes.
            ft2.f(bool, bool2, (ve4) progressEffect, composer);
            f00.d(onTap, new p53(3),
                    rga.e0(-1258117435, new ChatVideoContent(width, height, mediaPlayer, mutableState5, mutableState3,
                            mutableState4, mutableState2, onTap, onLongPress, mutableState, mutableFloatState,
                            mutableFloatState2), composer),
                    composer, 438);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableSetter(playback, width, height, onTap, onLongPress, i);
        }
    }

    public static final void showVideoPreview(VideoInfo videoInfo, cg4 composer, int i) {
        composer.b0(-433986009);
        int changed;
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.f(videoInfo) : composer.h(videoInfo)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            byte[] poster = videoInfo.getPoster();
            // An empty poster array counts as no poster, so no image is emitted.
            byte[] bArr = poster.length == 0 ? null : poster;
            ab7 modifierCompanion = ab7.s;
            db7 sized = f5a.f(modifierCompanion, 72.0F);
            float fAspectRatio = aspectRatio(videoInfo.getWidth(), videoInfo.getHeight());
            // Ratios below 1 are raised to 1, so a portrait video (9:16, 0.5625) gets the same
            // factor as a square one.
            db7 previewModifier = ft2.D0(
                    ft2.r(x0b.k(f00.h(sized, fAspectRatio < 1.0F ? 1.0F : fAspectRatio), ga9.a(12.0F)),
                            ((g52) composer.j(i52.a)).r, ai6.p0),
                    "chat_staged_video");
            ri6 measurePolicy = wu0.c(xy8.l0, false);
            int hashCode = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, previewModifier);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, measurePolicy);
            cy8.k(xy8.C0, composer, localMap);
            Integer compositeKey = hashCode;
            cy8.k(xy8.E0, composer, compositeKey);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // Each branch opens and closes its own group with a distinct key, so the group
            // structure stays balanced whichever way the test goes.
            if (bArr != null) {
                composer.a0(1856299975);
                cy8.a(bArr, dy8.j(R.string.chat_attachment_preview_desc, composer), f5a.c, oj2.a, composer, 1573248);
                composer.p(false);
            } else {
                composer.a0(1856550145);
                composer.p(false);
            }
            long durationMs = videoInfo.getDurationMs();
            fg0 badgeAlignment = xy8.n0;
            // 0 gives the badge no known change state for the duration.
            showDurationBadge(0, durationMs, composer, jv0.a.a(modifierCompanion, badgeAlignment));
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new MergedRestartLambda(videoInfo, i, (byte) 4);
        }
    }

    public static final void showChatVideoBubble(String videoKey, String posterBase64, Long durationMs, Integer width,
            Integer height, boolean playable, boolean moderated, boolean canDownload, Long downloadSize,
            ChatMessage chatMessage, TransferSample cacheEntry, fe4 onTap, fe4 onLongPress, fe4 onAction, cg4 composer,
            int i, int i1) {
        composer.b0(562504894);
        int dirty;
        // A slot already set in i means the caller supplied that parameter's state; only slots
        // left at zero are compared here.
        if ((i & 6) == 0) {
            dirty = i | (composer.f(videoKey) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(posterBase64) ? 32 : 16;
        }
        boolean durationChanged = composer.f(durationMs);
        dirty |= (durationChanged ? 256 : 128) | (composer.f(width) ? 2048 : 1024) | (composer.f(height) ? 16384 : 8192);
        if ((i & 0x30000) == 0) {
            dirty |= composer.g(playable) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.g(moderated) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.g(canDownload) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.f(downloadSize) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            // chatMessage is compared by ordinal, so only which enum constant it is matters.
            dirty |= composer.d(chatMessage.ordinal()) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i1 & 6) == 0) {
            dirty1 = (composer.f(cacheEntry) ? 4 : 2) | i1;
        } else {
            dirty1 = i1;
        }
        if ((i1 & 0x30) == 0) {
            dirty1 |= composer.h(onTap) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            dirty1 |= composer.h(onLongPress) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Context context = (Context) composer.j(ej.b);
            int shifted = dirty >> 3;
            // The decoded poster is stored and recomputed only when posterBase64 is reported as
            // changed or the slot is still empty.
            boolean posterChanged = ((shifted & 0xe) ^ 6) > 4 && composer.f(posterBase64) || (shifted & 6) == 4;
            Object valueO = composer.O();
            bz0 empty = bc2.a;
            if (posterChanged || valueO == empty) {
                // Decode the Base64 poster; a failed or empty decode gives no image
                if (posterBase64 != null) {
                    Object decoded;
                    try {
                        decoded = Base64.getDecoder().decode(posterBase64);
                    } catch (Throwable th) {
                        // A decoder exception is wrapped instead of thrown, and the wrapped
                        // failure becomes null just below.
                        decoded = new kotlin.Result.Failure(th);
                    }
                    byte[] decodedBytes = (byte[]) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                    if (decodedBytes != null && decodedBytes.length != 0) {
                        valueO = decodedBytes;
                    } else {
                        valueO = null;
                    }
                } else {
                    valueO = null;
                }
                composer.k0(valueO);
            }
            byte[] bArr = (byte[]) valueO;
            // The reveal flag is recreated as false whenever videoKey changes, so a moderated
            // video starts hidden again under a new key.
            boolean keyChanged = (dirty & 0xe) == 4;
            Object valueO2 = composer.O();
            if (keyChanged || valueO2 == empty) {
                valueO2 = vr8.p(Boolean.FALSE);
                composer.k0(valueO2);
            }
            mg7 mutableState = (mg7) valueO2;
            boolean hidden;
            // Hidden means moderated and the reveal flag is still false.
            if (moderated && !(Boolean) mutableState.getValue()) {
                hidden = true;
            } else {
                hidden = false;
            }
            String localizedDuration;
            if (durationMs != null) {
                localizedDuration = formatDuration(durationMs.longValue());
            } else {
                localizedDuration = null;
            }
            String strValue = dy8.k(R.string.chat_video_play,
                    new Object[]{localizedDuration == null ? "" : localizedDuration}, composer);
            boolean showDownload;
            // Download is offered only when allowed, nothing is cached and the video cannot be
            // played.
            if (canDownload && cacheEntry == null && !playable) {
                showDownload = true;
            } else {
                showDownload = false;
            }
            ab7 modifierCompanion = ab7.s;
            db7 padded = rga.b0(modifierCompanion, 0.0F, 2.0F, 1);
            // Width aims at 220 and height at 220/ratio, capped at 300 with the width scaled to
            // keep the ratio. For example, 16:9 gives 220×123.75, while 9:16 gives 391.1, capped
            // to 300, so 168.75×300.
            float fAspectRatio = aspectRatio(width, height);
            od3 cVar = new od3(220.0F / fAspectRatio);
            od3 maxHeight = new od3(300.0F);
            float f = (cVar.compareTo(maxHeight) > 0 ? maxHeight : cVar).s;
            db7 clipped = x0b.k(f5a.k(padded, f * fAspectRatio, f), ga9.a(12.0F));
            long black = w42.b;
            db7 background = ft2.r(clipped, black, ai6.p0);
            // No click label while hidden or not playable.
            String clickLabel = playable && !hidden ? strValue : null;
            l99 role = new l99(0);
            // The click handler is rebuilt when hidden, the reveal state, playable, onTap,
            // showDownload or onLongPress differ.
            boolean clickChanged = composer.g(hidden) | composer.f(mutableState) | (dirty & 0x70000) == 131072
                    | (dirty1 & 0x70) == 32 | composer.g(showDownload) | (dirty1 & 0x380) == 256;
            Object valueO3 = composer.O();
            if (clickChanged || valueO3 == empty) {
                valueO3 = new VideoBubbleClickHandler(hidden, playable, onTap, showDownload, onLongPress, mutableState);
                composer.k0(valueO3);
            }
            db7 bubbleModifier = ft2.D0(
                    ai6.E(background, false, clickLabel, role, null, onAction, null, (fe4) valueO3, 233),
                    "chat_video_bubble");
            ri6 measurePolicy = wu0.c(xy8.l0, false);
            int hashCode = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, bubbleModifier);
            vb2.m.getClass();
            composer.d0();
            boolean inserting = composer.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, composer, measurePolicy);
            w92 setLocalMap = xy8.C0;
            cy8.k(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            w92 setCompositeKey = xy8.E0;
            cy8.k(setCompositeKey, composer, compositeKey);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            if (bArr != null) {
                composer.a0(507650887);
                cy8.a(bArr, null, f5a.c.B(hidden ? sg6.f() : modifierCompanion), oj2.a, composer, 1572912);
                composer.p(false);
            } else {
                composer.a0(507909706);
                composer.p(false);
            }
            // Overlay precedence: hidden notice first, then play overlay, then download size (only
            // with a known size), otherwise the message overlay.
            if (hidden) {
                composer.a0(507966746);
                dg0 horizontalAlignment = xy8.u0;
                t52 columnPolicy = s52.a(dj.d, horizontalAlignment, composer, 48);
                int hashCode1 = Long.hashCode(composer.T);
                a88 localMap1 = composer.l();
                db7 materialized1 = lu0.C(composer, modifierCompanion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, columnPolicy);
                cy8.k(setLocalMap, composer, localMap1);
                m62.z(hashCode1, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, materialized1);
                a05 hiddenIcon = c19.u();
                long contentColor = w42.c;
                ww4.a(hiddenIcon, null, null, contentColor, composer, 3120, 4);
                nv8.a(composer, f5a.f(modifierCompanion, 8.0F));
                String hiddenText = dy8.j(R.string.moderation_video_hidden, composer);
                wza textStyle = ((dgb) composer.j(fgb.a)).n;
                yya.b(hiddenText, rga.b0(modifierCompanion, 12.0F, 0.0F, 2), contentColor, null, 0L, null, null, null, 0L,
                        new eta(3), 0L, 0, false, 0, 0, textStyle, composer, 432, 0, 130040);
                composer.p(true);
                composer.p(false);
            } else if (playable) {
                composer.a0(508601130);
                vma.a(null, ga9.a, w42.b(0.55F, black), 0L, 0.0F, 0.0F, null, u5c.F, composer, 12583296, 121);
                composer.p(false);
            } else if (showDownload && downloadSize != null) {
                composer.a0(509044678);
                vma.a(null, ga9.a(16.0F), w42.b(0.6F, black), 0L, 0.0F, 0.0F, null,
                        rga.e0(1964554045, new ContextValueContent(context, downloadSize, (byte) 20), composer),
                        composer, 12583296, 121);
                composer.p(false);
            } else {
                composer.a0(509911438);
                vma.a(null, ga9.a(16.0F), w42.b(0.6F, black), 0L, 0.0F, 0.0F, null,
                        rga.e0(-1897412580, new MessageOverlayContent(videoKey, cacheEntry, chatMessage, (byte) 7),
                                composer),
                        composer, 12583296, 121);
                composer.p(false);
            }
            // The duration badge is left out while the video is hidden.
            if (!hidden && durationMs != null) {
                composer.a0(16492088);
                long longValue = durationMs;
                fg0 badgeAlignment = xy8.n0;
                // dirty >> 6 moves durationMs's change bits (7–9) down to bits 1–3, the slot the
                // badge reads for its duration.
                showDurationBadge(dirty >> 6 & 0xe, longValue, composer, jv0.a.a(modifierCompanion, badgeAlignment));
            } else {
                composer.a0(511316234);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new VideoBubbleRestart(videoKey, posterBase64, durationMs, width, height, playable, moderated,
                    canDownload, downloadSize, chatMessage, cacheEntry, onTap, onLongPress, onAction, i, i1);
        }
    }

}
