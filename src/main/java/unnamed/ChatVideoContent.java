/*
 * Two-variant ve4 body selected by stateId. Variant 0 draws a video viewer: a player view sized by
 * the video's aspect ratio, an optional unplayable message, a top row with close and save buttons,
 * and, while the errorState flag is true, a controls row with a play toggle, position text, seek
 * slider and duration text. Variant 1 hands its stored actions and view model to
 * SettingsScreenKt.settingsScreen. m receives the composer as left and the change bitmask as
 * right. Callbacks are cached in composer slots, and those that wrap mediaPlayer are rebuilt when
 * it changes.
 */
package unnamed;

import android.media.MediaPlayer;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class ChatVideoContent implements ve4 {
    /**
     * Either 0 or 1, fixed by whichever constructor ran; m switches on it to decide how every
     * Object field is cast.
     */
    public final byte stateId;
    public final fe4 topBar;
    public final fe4 bottomBar;
    /**
     * These fields are Object-typed so both variants fit: variant 0 stores Integers, a
     * MediaPlayer, mg7 flags and c38 values here, while variant 1 stores fe4 actions and a
     * SettingsViewModel in height.
     */
    public final Object firstContent;
    public final Object pageIndex;
    public final Object player;
    public final Object loadingState;
    public final Object errorState;
    public final Object playbackState;
    public final Object unplayableState;
    public final Object sizeState;
    public final Object width;
    public final Object height;

    /**
     * Variant 0 constructor. firstContent and pageIndex carry the video's width and height for the
     * aspect ratio, width and height carry the c38 position and duration, and sizeState holds the
     * nullable byte array that enables saving.
     */
    public ChatVideoContent(Integer firstContent, Integer pageIndex, MediaPlayer player, mg7 loadingState, mg7 errorState, mg7 playbackState, mg7 unplayableState, fe4 topBar, fe4 bottomBar, mg7 sizeState, c38 width, c38 height) {
        this.stateId = 0;
        this.firstContent = firstContent;
        this.pageIndex = pageIndex;
        this.player = player;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.playbackState = playbackState;
        this.unplayableState = unplayableState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.sizeState = sizeState;
        this.width = width;
        this.height = height;
    }

    /**
     * Variant 1 constructor; m passes topBar through height to settingsScreen in this same
     * parameter order.
     */
    public ChatVideoContent(fe4 topBar, fe4 bottomBar, fe4 firstContent, fe4 pageIndex, fe4 player, fe4 loadingState, fe4 errorState, fe4 playbackState, fe4 unplayableState, fe4 sizeState, fe4 width, SettingsViewModel height, int mask) {
        this.stateId = 1;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.firstContent = firstContent;
        this.pageIndex = pageIndex;
        this.player = player;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.playbackState = playbackState;
        this.unplayableState = unplayableState;
        this.sizeState = sizeState;
        this.width = width;
        this.height = height;
    }

    /**
     * Copies every field to a local once, then casts them per variant; both branches return the
     * Unit from zhb.a.
     */
    @Override
    public final Object m(Object left, Object right) {
        byte stateId = this.stateId;
        Unit unit = zhb.a;
        Object height = this.height;
        Object width = this.width;
        Object sizeState = this.sizeState;
        Object unplayableState = this.unplayableState;
        Object playbackState = this.playbackState;
        Object errorState = this.errorState;
        Object loadingState = this.loadingState;
        Object player = this.player;
        Object pageIndex = this.pageIndex;
        Object firstContent = this.firstContent;
        switch (stateId) {
            case 0:
                {
                    Integer videoWidth = (Integer) firstContent;
                    Integer videoHeight = (Integer) pageIndex;
                    MediaPlayer mediaPlayer = (MediaPlayer) player;
                    mg7 loadingFlag = (mg7) loadingState;
                    jfa errorFlag = (mg7) errorState;
                    mg7 playbackFlag = (mg7) playbackState;
                    jfa unplayableFlag = (mg7) unplayableState;
                    jfa sizeFlag = (mg7) sizeState;
                    c38 position = (c38) width;
                    c38 duration = (c38) height;
                    cg4 composer = (cg4) left;
                    int changed = (Integer) right;
                    // composer.R decides from the low two bits of changed whether to run the body;
                    // when it returns false, nothing is emitted and composer.U() is called
                    // instead.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Outer container tagged "chat_video_player"; the children below are
                        // placed in it with boxScope.a and alignments from xy8.
                        db7 playerModifier = ft2.D0(ft2.r(f5a.c, w42.b, ai6.p0), "chat_video_player");
                        fg0 defaultAlignment = xy8.Y;
                        ri6 boxPolicy = wu0.c(defaultAlignment, false);
                        int keyHash = Long.hashCode(composer.T);
                        a88 locals = composer.l();
                        db7 boxModifier = lu0.C(composer, playerModifier);
                        vb2.m.getClass();
                        // Every container here is emitted in the same order: d0, then
                        // k(nodeConstructor) when composer.S is set or n0 otherwise, then the
                        // measure policy, locals, key hash and modifier setters, closed later by
                        // p(true).
                        composer.d0();
                        boolean inserting = composer.S;
                        xa5 nodeConstructor = rq5.X0;
                        if (inserting) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        w92 setMeasurePolicy = xy8.D0;
                        cy8.k(setMeasurePolicy, composer, boxPolicy);
                        w92 setLocals = xy8.C0;
                        cy8.k(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        w92 setKeyHash = xy8.E0;
                        cy8.k(setKeyHash, composer, keyHashValue);
                        cy8.j(composer);
                        w92 setModifier = xy8.B0;
                        cy8.k(setModifier, composer, boxModifier);
                        // composer.O() returns the stored slot, and the bc2.a sentinel means
                        // nothing is stored yet, so the StateCallback around loadingFlag is built
                        // once and saved with k0.
                        Object factory = composer.O();
                        bz0 empty = bc2.a;
                        if (factory == empty) {
                            factory = new StateCallback(loadingFlag, (byte) 21);
                            composer.k0(factory);
                        }
                        he4 viewFactory = (he4) factory;
                        fg0 centerAlignment = xy8.l0;
                        jv0 boxScope = jv0.a;
                        ab7 baseModifier = ab7.s;
                        // The player view fills the width and takes its height from
                        // ChatVideoKt.aspectRatio(videoWidth, videoHeight), centred in the
                        // container.
                        db7 videoModifier = f00.h(f5a.d(boxScope.a(baseModifier, centerAlignment), 1.0F), ChatVideoKt.aspectRatio(videoWidth, videoHeight));
                        boolean errorValue = (Boolean) errorFlag.getValue();
                        // The click action is rebuilt when composer.h reports a different
                        // mediaPlayer than last time, otherwise it is reused from the slot;
                        // PlayerStateAction gets tag 0 here and tag 1 for the toggle button.
                        boolean playerChanged = composer.h(mediaPlayer);
                        Object onClick = composer.O();
                        if (playerChanged || onClick == empty) {
                            onClick = new PlayerStateAction(mediaPlayer, playbackFlag, (byte) 0);
                            composer.k0(onClick);
                        }
                        // errorValue and onClick go to ai6.C on top of the sized modifier; the
                        // same flag is read again below to decide whether the controls row
                        // appears.
                        rg6.a(viewFactory, ai6.C(videoModifier, errorValue, null, null, (fe4) onClick, 14), null, composer, 6);
                        // Both branches open a group with a distinct a0 key and close it with
                        // p(false); only the true branch emits the centred unplayable text.
                        if ((Boolean) unplayableFlag.getValue()) {
                            composer.a0(-1040222734);
                            String unplayableText = dy8.j(R.string.chat_video_unplayable, composer);
                            long unplayableColor = w42.c;
                            yya.b(unplayableText, boxScope.a(baseModifier, centerAlignment), unplayableColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 384, 0, 262136);
                            composer.p(false);
                        } else {
                            composer.a0(-1040019529);
                            composer.p(false);
                        }
                        // Top row: full width at defaultAlignment with 4-unit padding, holding the
                        // close button, a weight-1 filler, then the save button.
                        db7 topRowModifier = rga.Z(dj.k0(f5a.d(boxScope.a(baseModifier, defaultAlignment), 1.0F)), 4.0F);
                        eg0 verticalAlignment = xy8.r0;
                        ly arrangement = dj.b;
                        ua9 rowPolicy = sa9.a(arrangement, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        a88 rowLocals = composer.l();
                        db7 rowModifier = lu0.C(composer, topRowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.n0();
                        }
                        cy8.k(setMeasurePolicy, composer, rowPolicy);
                        cy8.k(setLocals, composer, rowLocals);
                        // Same key-hash step as setKeyHash above, done through m62.z.
                        m62.z(rowKeyHash, composer, setKeyHash, composer);
                        cy8.k(setModifier, composer, rowModifier);
                        r92 closeIcon = ChatVideoComposableSingletons.closeIcon;
                        ai6.k(topBar, null, false, null, null, closeIcon, composer, 1572864, 62);
                        if (!(1.0F > 0.0)) {
                            j95.a("invalid weight; must be greater than zero");
                        }
                        // Weight-1 filler placed between the two buttons.
                        nv8.a(composer, new hr5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        // hasVideoBytes is true only when sizeFlag holds a non-null byte array,
                        // and it goes to hh7.h alongside the save icon.
                        boolean hasVideoBytes = (byte[]) sizeFlag.getValue() != null;
                        r92 saveIcon = ChatVideoComposableSingletons.saveIcon;
                        hh7.h(bottomBar, null, hasVideoBytes, null, null, null, saveIcon, composer, 805306368, 506);
                        // Closes the top row node.
                        composer.p(true);
                        // The controls row is emitted only while the errorState flag reads true;
                        // the else branch opens and closes an empty group.
                        if ((Boolean) errorFlag.getValue()) {
                            composer.a0(-1039061009);
                            // Controls sit at alignment xy8.o0, full width, padded with 8 and 12.
                            db7 controlsModifier = rga.a0(dj.P(f5a.d(boxScope.a(baseModifier, xy8.o0), 1.0F)), 8.0F, 12.0F);
                            ua9 controlsPolicy = sa9.a(arrangement, verticalAlignment, composer, 48);
                            int controlsKeyHash = Long.hashCode(composer.T);
                            a88 controlsLocals = composer.l();
                            db7 controlsNodeModifier = lu0.C(composer, controlsModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.n0();
                            }
                            cy8.k(setMeasurePolicy, composer, controlsPolicy);
                            cy8.k(setLocals, composer, controlsLocals);
                            m62.z(controlsKeyHash, composer, setKeyHash, composer);
                            cy8.k(setModifier, composer, controlsNodeModifier);
                            boolean playerChangedForToggle = composer.h(mediaPlayer);
                            Object toggle = composer.O();
                            mg7 playingState;
                            // The toggle action is rebuilt on a new mediaPlayer or an empty slot;
                            // its icon content is a StateContent that reads playbackFlag.
                            if (!playerChangedForToggle && toggle != empty) {
                                playingState = playbackFlag;
                            } else {
                                toggle = new PlayerStateAction(mediaPlayer, playingState = playbackFlag, (byte) 1);
                                composer.k0(toggle);
                            }
                            ai6.k((fe4) toggle, null, false, null, null, rga.e0(834008991, new StateContent(playingState, (byte) 14), composer), composer,
                                    1572864, 62);
                            // The long cast truncates the float reading toward zero before
                            // formatting, e.g. 1234.9 becomes 1234.
                            String positionText = ChatVideoKt.formatDuration((long) position.g());
                            long textColor = w42.c;
                            ki3 typographyLocal = fgb.a;
                            yya.b(positionText, null, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((dgb) composer.j(typographyLocal)).o, composer, 384, 0, 131066);
                            float positionValue = position.g();
                            float durationValue = duration.g();
                            float weight = 1.0F;
                            // The slider range never collapses below one unit.
                            float sliderMax = durationValue < 1.0F ? 1.0F : durationValue;
                            // Worked cases: duration 0.3 gives the range 0..1, duration 90000
                            // gives 0..90000, and the slider value stays the raw position.
                            r22 sliderRange = new r22(0.0F, sliderMax);
                            if (!(1.0F > 0.0)) {
                                j95.a("invalid weight; must be greater than zero");
                            }
                            db7 weightedModifier = rga.b0(new hr5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 8.0F, 0.0F, 2);
                            // This callback wraps the position state and is cached once with no
                            // mediaPlayer check, unlike onSeek below.
                            Object semantics = composer.O();
                            c38 positionState;
                            if (semantics == empty) {
                                semantics = new FloatStateCallback(positionState = position, (byte) 15);
                                composer.k0(semantics);
                            } else {
                                positionState = position;
                            }
                            db7 sliderModifier = hr9.b(weightedModifier, false, (he4) semantics);
                            boolean playerChangedForSeek = composer.h(mediaPlayer);
                            Object onSeek = composer.O();
                            // onSeek wraps both mediaPlayer and position, so it is rebuilt
                            // whenever the player changes.
                            if (playerChangedForSeek || onSeek == empty) {
                                onSeek = new PlayerSeekCallback(mediaPlayer, positionState, (byte) 21);
                                composer.k0(onSeek);
                            }
                            // The slider reads positionValue within sliderRange and reports moves
                            // through onSeek.
                            h6a.a(positionValue, (he4) onSeek, sliderModifier, false, sliderRange, null, null, composer, 0);
                            yya.b(ChatVideoKt.formatDuration((long) duration.g()), null, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                    0, ((dgb) composer.j(typographyLocal)).o, composer, 384, 0, 131066);
                            // Closes the controls row node, then the group opened with
                            // a0(-1039061009).
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-1037054441);
                            composer.p(false);
                        }
                        // Closes the outer container node opened before the player view.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Any stateId other than 0 takes this path; only the second constructor sets
                    // 1.
                    fe4 firstContentAction = (fe4) firstContent;
                    fe4 pageIndexAction = (fe4) pageIndex;
                    fe4 playerAction = (fe4) player;
                    fe4 loadingAction = (fe4) loadingState;
                    fe4 errorAction = (fe4) errorState;
                    fe4 playbackAction = (fe4) playbackState;
                    fe4 unplayableAction = (fe4) unplayableState;
                    fe4 sizeAction = (fe4) sizeState;
                    fe4 widthAction = (fe4) width;
                    SettingsViewModel viewModel = (SettingsViewModel) height;
                    cg4 composer = (cg4) left;
                    ((Integer) right).getClass();
                    // changed is only unboxed, which throws on null; settingsScreen gets its flags
                    // from ju9.q(1) rather than from changed.
                    int flags = ju9.q(1);
                    SettingsScreenKt.settingsScreen(topBar, bottomBar, firstContentAction, pageIndexAction, playerAction, loadingAction, errorAction, playbackAction, unplayableAction, sizeAction, widthAction, viewModel, composer, flags);
                    return unit;
                }
        }
    }
}
