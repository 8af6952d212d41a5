/*
 * Stores 34 values in final fields so that one fixed call to CallScreenKt.c can be repeated with a
 * fresh Composer. What ties the fields together is their position in that call, not their names or
 * types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of CallScreenKt.c (the call screen) so the call can be replayed later as a
 * two-argument lambda. Only the Composer argument is used; the second is ignored.
 */
public final class ScreenContentLambda implements BinaryFunction {
    /**
     * Each field is set once in the constructor and read only in invoke. Several names, such as
     * leadingIcon or placeholder on Clock fields, do not describe the value held. The field's
     * place in the CallScreenKt.c argument list decides what it feeds.
     */
    public final CallSnapshot config;
    public final CallerContext border;
    public final CallStats interactionSource;
    public final Clock leadingIcon;
    public final Clock maxContent;
    public final Clock minContent;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TranscriptUi scrollState;
    public final ConnectionStats style;
    public final Clock suffix;
    public final Clock tail;
    public final Clock trailingIcon;
    public final boolean enabled;
    public final Density modifier;
    public final CallInfo shape;
    public final String subtitle;
    public final TalkMode keyboardOptions;
    public final CaptureEvent elevation;
    public final String title;
    public final String caption;
    public final SignalStatus insets;
    public final LiveCaptions paddingValues;
    public final Clock background;
    public final Clock foreground;
    public final Clock contentPadding;
    public final SendCommand textStyle;
    public final Clock placeholder;
    public final Clock prefix;
    public final Clock supportingText;
    public final Clock visualTransformation;
    public final Function1 onValueChangeAction;

    /**
     * Assignment order follows parameter order, and invoke passes the fields back in that same
     * order. Adding, removing or moving a parameter therefore means changing the constructor, the
     * field list and the call in invoke together, or values land in the wrong slots. The final int
     * parameter is not stored.
     */
    public ScreenContentLambda(CallSnapshot callInfo2, String str, String str2, String str3, ConnectionStats connectionStats, Clock clock, Clock clock2, Clock clock3, Function1 logger2, Function1 logger22, Density modifier2, CallInfo callInfo, Clock clock4, Clock clock5, Clock clock6, SendCommand textStyle2, TalkMode keyboardOptions2, Clock clock7, Clock clock8, Clock clock9, CallStats callStats, SignalStatus insets2, CaptureEvent captureEvent, CallerContext border2, boolean enabled2, boolean z, Clock clock10, TranscriptUi transcriptUi, Clock clock11, Clock clock12, Clock clock13, LiveCaptions paddingValues2, boolean z2, Function1 logger23, int i) {
        this.config = callInfo2;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.style = connectionStats;
        this.leadingIcon = clock;
        this.trailingIcon = clock2;
        this.supportingText = clock3;
        this.onClick = logger2;
        this.onLongClick = logger22;
        this.modifier = modifier2;
        this.shape = callInfo;
        this.background = clock4;
        this.foreground = clock5;
        this.contentPadding = clock6;
        this.textStyle = textStyle2;
        this.keyboardOptions = keyboardOptions2;
        this.placeholder = clock7;
        this.prefix = clock8;
        this.suffix = clock9;
        this.interactionSource = callStats;
        this.insets = insets2;
        this.elevation = captureEvent;
        this.border = border2;
        this.enabled = enabled2;
        this.readOnly = z;
        this.visualTransformation = clock10;
        this.scrollState = transcriptUi;
        this.minContent = clock11;
        this.maxContent = clock12;
        this.tail = clock13;
        this.paddingValues = paddingValues2;
        this.singleLine = z2;
        this.onValueChangeAction = logger23;
    }

    @Override
    public final Object invoke(Object p, Object capturedLocals) {
        // The cast fails with ClassCastException if the first argument is not a Composer.
        Composer it = (Composer) p;
        // The changed-flags value is built from the same constant on every call, so every call
        // passes the same flags whatever the caller supplies.
        CallScreenKt.c(this.config, this.title, this.subtitle, this.caption, this.style, this.leadingIcon, this.trailingIcon, this.supportingText, this.onClick, this.onLongClick, this.modifier, this.shape, this.background, this.foreground, this.contentPadding, this.textStyle, this.keyboardOptions, this.placeholder, this.prefix, this.suffix, this.interactionSource, this.insets, this.elevation, this.border, this.enabled, this.readOnly, this.visualTransformation, this.scrollState, this.minContent, this.maxContent, this.tail, this.paddingValues, this.singleLine, this.onValueChangeAction, it, ChangedFlags.changedBits(32769));
        return Unit.INSTANCE;
    }
}
