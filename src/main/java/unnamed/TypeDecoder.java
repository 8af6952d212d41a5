/*
 * Rebuilds text-styling values from their saved form, using the branch picked by the id given at
 * construction. Plain Integer, Float or String inputs are wrapped in a value type, while List
 * inputs are read element by element at fixed indexes. Composite branches hand each element to
 * another converter reached through FieldDescriptors or StyleDescriptors, then unwrap the packed
 * long, int or float it returns. A saved Boolean false marks an absent field. Where the check's
 * result is used, false yields null. Where the result is discarded, the false is passed on, so the
 * nested converter must accept it, as branches 12 and 14 do.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Restores a saved value; {@link #id} selects which kind of value is restored.
 */
public final class TypeDecoder implements Logger2 {
    /**
     * Branch selector: 0 to 28 pick the numbered cases in convert, and every other value reaches
     * the default branch, which expects a PackedOffset.
     */
    public final byte id;

    public TypeDecoder(byte b) {
        this.id = b;
    }

    @Override // unnamed.Logger2
    public final Object convert(Object obj) {
        switch (this.id) {
            // A two-element list of saved dimensions, each decoded by the descriptor23 dispatcher;
            // their packed long values become the first and second TextIndent arguments.
            case 0: {
                List list = (List) obj;
                TextIndent textIndent = TextIndent.NONE;
                Object first = list.get(0);
                UnitType[] unitTypes = DimensionValue.UNIT_TYPES;
                Logger2 dispatcher = FieldDescriptors.descriptor23.dispatcher;
                // The result of this comparison is discarded: a false element still goes to the
                // dispatcher, and only null skips it, which then fails when value is read.
                Equality.isEqual(first, (Object) false);
                DimensionValue firstDimension = first != null ? (DimensionValue) dispatcher.convert(first) : null;
                long firstValue = firstDimension.value;
                Object second = list.get(1);
                Equality.isEqual(second, (Object) false);
                DimensionValue secondDimension = second != null ? (DimensionValue) dispatcher.convert(second) : null;
                long secondValue = secondDimension.value;
                return new TextIndent(firstValue, secondValue);
            }
            // Branches 1, 5, 7, 8, 10, 11, 20, 22 and 28 wrap a bare Integer, and branch 2 a bare
            // Float, with no range check here. A null input throws NullPointerException on
            // unboxing.
            case 1: {
                FontWeight defaultWeight = FontWeight.DEFAULT;
                int weight = (Integer) obj;
                return new FontWeight(weight);
            }
            case 2: {
                float fraction = (Float) obj;
                return new FractionValue(fraction);
            }
            // A list [start, end] of non-null Integers, packed into one long by
            // SpanRange.packRange before it is wrapped in RangeLong.
            case 3: {
                List list = (List) obj;
                Object first = list.get(0);
                Integer start = first != null ? (Integer) first : null;
                int startValue = start.intValue();
                Object second = list.get(1);
                Integer end = second != null ? (Integer) second : null;
                return new RangeLong(SpanRange.packRange(startValue, end.intValue()));
            }
            // A list [color, offset, blur]. A color of false becomes Color.UNSET, and an Integer
            // color goes through ContextUtils.toColorLong. The offset is decoded by the
            // descriptor25 dispatcher, and the blur must be a non-null Float.
            case 4: {
                List list = (List) obj;
                ShadowValue shadowValue = ShadowValue.DEFAULT;
                Object first = list.get(0);
                int colorSpace = Color.DEFAULT_SPACE;
                Equality.isEqual(first, (Object) false);
                Color color = first != null ? first.equals(false) ? new Color(Color.UNSET) : new Color(ContextUtils.toColorLong((Integer) first)) : null;
                long colorValue = color.value;
                Object second = list.get(1);
                Equality.isEqual(second, (Object) false);
                PackedOffset offset = second != null ? (PackedOffset) FieldDescriptors.descriptor25.dispatcher.convert(second) : null;
                long offsetValue = offset.packedValue;
                Object third = list.get(2);
                Float blur = third != null ? (Float) third : null;
                return new ShadowValue(colorValue, offsetValue, blur.floatValue());
            }
            case 5: {
                int value = (Integer) obj;
                return new FontFamilyHolder(value);
            }
            // A list [url, details]. The url String must be non-null. A details element that is
            // false or null leaves the Quadruple null instead of being decoded through the
            // descriptor10 handler.
            case 6: {
                List list = (List) obj;
                Object first = list.get(0);
                String url = first != null ? (String) first : null;
                url.getClass();
                Object second = list.get(1);
                Animator2 descriptor = FieldDescriptors.descriptor10;
                Quadruple quadruple = !Equality.isEqual(second, (Object) false) && second != null ? (Quadruple) ((Logger2) descriptor.handler).convert(second) : null;
                return new UrlAnnotation(url, quadruple);
            }
            case 7: {
                int style = (Integer) obj;
                return new FontStyleValue(style);
            }
            case 8: {
                int synthesis = (Integer) obj;
                return new FontSynthesisValue(synthesis);
            }
            // A list of saved spans, decoded in order by the descriptor3 handler into a list
            // presized to the input. A false or null item becomes null and then fails the getClass
            // check, so every item must be a real saved span.
            case 9: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    Animator2 descriptor = FieldDescriptors.descriptor3;
                    AnnotatedSpan span = !Equality.isEqual(item, (Object) false) && item != null ? (AnnotatedSpan) ((Logger2) descriptor.handler).convert(item) : null;
                    span.getClass();
                    arrayList.add(span);
                }
                return arrayList;
            }
            case 10: {
                int em = (Integer) obj;
                return new LetterSpacingValue(em);
            }
            case 11: {
                int em = (Integer) obj;
                return new BaselineShiftValue(em);
            }
            // A saved false restores DimensionValue.UNSPECIFIED. Otherwise the input is a list
            // [amount, unit]: the unit is decoded by the descriptor24 dispatcher and packed with
            // the Float amount by DimensionPacker.pack.
            case 12: {
                DimensionValue dimensionValue;
                if (Equality.isEqual(obj, (Object) false)) {
                    long unspecified = DimensionValue.UNSPECIFIED;
                    dimensionValue = new DimensionValue(unspecified);
                } else {
                    List list = (List) obj;
                    Object first = list.get(0);
                    Float amount = first != null ? (Float) first : null;
                    float floatValue = amount.floatValue();
                    Object second = list.get(1);
                    Equality.isEqual(second, (Object) false);
                    UnitType unitType = second != null ? (UnitType) FieldDescriptors.descriptor24.dispatcher.convert(second) : null;
                    unitType.getClass();
                    dimensionValue = new DimensionValue(DimensionPacker.pack(floatValue, unitType.value));
                }
                return dimensionValue;
            }
            // Integer 0 gives UnitType(2L << 32) and 1 gives UnitType(1L << 32); anything else,
            // including false or 2, falls through to UnitType(0).
            case 13:
                return Equality.isEqual(obj, (Object) 0) ? new UnitType(8589934592L) : Equality.isEqual(obj, (Object) 1) ? new UnitType(4294967296L) : new UnitType(0L);
            case 14: {
                PackedOffset packedOffset;
                if (Equality.isEqual(obj, (Object) false)) {
                    // both halves hold the bits of a NaN float: the offset is unspecified
                    packedOffset = new PackedOffset(9205357640488583168L);
                } else {
                    // A list [x, y] of non-null Floats. The low half is masked with 0xffffffff
                    // because widening an int sign-extends: for y = -1.0f (bits 0xbf800000) the
                    // unmasked long would set all upper 32 bits and wipe out x. Example: x = 1.0f
                    // and y = 0.0f pack to 0x3f80000000000000.
                    List list = (List) obj;
                    Object first = list.get(0);
                    Float x = first != null ? (Float) first : null;
                    float floatValue = x.floatValue();
                    Object second = list.get(1);
                    Float y = second != null ? (Float) second : null;
                    float floatValue2 = y.floatValue();
                    // raw float bits of x in the high half, of y in the low half
                    long packed = (long) Float.floatToRawIntBits(floatValue) << 32
                            | Float.floatToRawIntBits(floatValue2) & 0xffffffffL;
                    packedOffset = new PackedOffset(packed);
                }
                return packedOffset;
            }
            // A list of saved locales, each decoded by the descriptor27 handler and required to be
            // non-null, collected in order into a LocaleList.
            case 15: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    Animator2 descriptor = FieldDescriptors.descriptor27;
                    LocaleHolder localeHolder = !Equality.isEqual(item, (Object) false) && item != null ? (LocaleHolder) ((Logger2) descriptor.handler).convert(item) : null;
                    localeHolder.getClass();
                    arrayList.add(localeHolder);
                }
                return new LocaleList(arrayList);
            }
            case 16: {
                Locale locale = LocaleParser.parse((String) obj);
                return new LocaleHolder(locale);
            }
            // Same layout as branch 6, a non-null String followed by an optional Quadruple, but it
            // builds a ContentAnnotation.
            case 17: {
                List list = (List) obj;
                Object first = list.get(0);
                String content = first != null ? (String) first : null;
                content.getClass();
                Object second = list.get(1);
                Animator2 descriptor = FieldDescriptors.descriptor10;
                Quadruple quadruple = !Equality.isEqual(second, (Object) false) && second != null ? (Quadruple) ((Logger2) descriptor.handler).convert(second) : null;
                return new ContentAnnotation(content, quadruple);
            }
            // A list [lineHeight, lineBreak, hyphens] decoded by descriptors 29, 30 and 31 in that
            // order. Each must decode to a non-null value, because its field is read at once.
            case 18: {
                List list = (List) obj;
                LineHeightStyle lineHeightStyle = LineHeightStyle.DEFAULT;
                Object first = list.get(0);
                float defaultLineHeight = LineHeightValue.DEFAULT;
                Equality.isEqual(first, (Object) false);
                LineHeightValue lineHeight = first != null ? (LineHeightValue) FieldDescriptors.descriptor29.dispatcher.convert(first) : null;
                float lineHeightValue = lineHeight.value;
                Object second = list.get(1);
                Equality.isEqual(second, (Object) false);
                LineBreakValue lineBreak = second != null ? (LineBreakValue) FieldDescriptors.descriptor30.dispatcher.convert(second) : null;
                int lineBreakValue = lineBreak.value;
                Object third = list.get(2);
                Equality.isEqual(third, (Object) false);
                HyphensValue hyphens = third != null ? (HyphensValue) FieldDescriptors.descriptor31.dispatcher.convert(third) : null;
                int hyphensValue = hyphens.value;
                return new LineHeightStyle(lineHeightValue, lineBreakValue, hyphensValue);
            }
            case 19: {
                float lineHeightValue = (Float) obj;
                // The Float passes through LineHeightValue.validate before it is wrapped.
                LineHeightValue.validate(lineHeightValue);
                return new LineHeightValue(lineHeightValue);
            }
            case 20: {
                int lineBreak = (Integer) obj;
                return new LineBreakValue(lineBreak);
            }
            case 21: {
                // A five-element list [kind, value, start, end, tag]. Element 0 must already be a
                // MarkupKind object, not a saved form, and start, end and tag must be non-null.
                // The value at index 1 is read only after the kind is known, because its decoder
                // depends on the kind.
                List list = (List) obj;
                Object first = list.get(0);
                MarkupKind kind = first != null ? (MarkupKind) first : null;
                kind.getClass();
                Object startItem = list.get(2);
                Integer start = startItem != null ? (Integer) startItem : null;
                int startValue = start.intValue();
                Object endItem = list.get(3);
                Integer end = endItem != null ? (Integer) endItem : null;
                int endValue = end.intValue();
                Object tagItem = list.get(4);
                String tag = tagItem != null ? (String) tagItem : null;
                tag.getClass();
                // Dispatch is by ordinal, so reordering or inserting MarkupKind constants changes
                // which decoder reads the value. Ordinals 0 to 5 map to ParagraphStyle2,
                // SpanStyle2, VerbatimText, UrlTag, UrlAnnotation and ContentAnnotation, and 6
                // maps to a bare String. Each decoded value must be non-null.
                switch (kind.ordinal()) {
                    case 0: {
                        Object value = list.get(1);
                        Animator2 descriptor = FieldDescriptors.descriptor8;
                        ParagraphStyle2 paragraphStyle = !Equality.isEqual(value, (Object) false) && value != null ? (ParagraphStyle2) ((Logger2) descriptor.handler).convert(value) : null;
                        paragraphStyle.getClass();
                        return new AnnotatedSpan(startValue, endValue, paragraphStyle, tag);
                    }
                    case 1: {
                        Object value = list.get(1);
                        Animator2 descriptor = FieldDescriptors.descriptor9;
                        SpanStyle2 spanStyle = !Equality.isEqual(value, (Object) false) && value != null ? (SpanStyle2) ((Logger2) descriptor.handler).convert(value) : null;
                        spanStyle.getClass();
                        return new AnnotatedSpan(startValue, endValue, spanStyle, tag);
                    }
                    case 2: {
                        Object value = list.get(1);
                        Animator2 descriptor = FieldDescriptors.descriptor4;
                        VerbatimText verbatimText = !Equality.isEqual(value, (Object) false) && value != null ? (VerbatimText) ((Logger2) descriptor.handler).convert(value) : null;
                        verbatimText.getClass();
                        return new AnnotatedSpan(startValue, endValue, verbatimText, tag);
                    }
                    case 3: {
                        Object value = list.get(1);
                        Animator2 descriptor = FieldDescriptors.descriptor5;
                        UrlTag urlTag = !Equality.isEqual(value, (Object) false) && value != null ? (UrlTag) ((Logger2) descriptor.handler).convert(value) : null;
                        urlTag.getClass();
                        return new AnnotatedSpan(startValue, endValue, urlTag, tag);
                    }
                    case 4: {
                        Object value = list.get(1);
                        Animator2 descriptor = FieldDescriptors.descriptor6;
                        UrlAnnotation urlAnnotation = !Equality.isEqual(value, (Object) false) && value != null ? (UrlAnnotation) ((Logger2) descriptor.handler).convert(value) : null;
                        urlAnnotation.getClass();
                        return new AnnotatedSpan(startValue, endValue, urlAnnotation, tag);
                    }
                    case 5: {
                        Object value = list.get(1);
                        Animator2 descriptor = FieldDescriptors.descriptor7;
                        ContentAnnotation contentAnnotation = !Equality.isEqual(value, (Object) false) && value != null ? (ContentAnnotation) ((Logger2) descriptor.handler).convert(value) : null;
                        contentAnnotation.getClass();
                        return new AnnotatedSpan(startValue, endValue, contentAnnotation, tag);
                    }
                    case 6: {
                        Object value = list.get(1);
                        String text = value != null ? (String) value : null;
                        text.getClass();
                        // The value is a bare String, wrapped by StringAnnotation.of rather than
                        // decoded through a descriptor.
                        StringAnnotation of = StringAnnotation.of(text);
                        return new AnnotatedSpan(startValue, endValue, of, tag);
                    }
                    default:
                        // An ordinal outside 0 to 6 goes to Logger3.unreachable; if that call
                        // returns, the result is null.
                        Logger3.unreachable();
                        return null;
                }
            }
            case 22: {
                int hyphens = (Integer) obj;
                return new HyphensValue(hyphens);
            }
            case 23: {
                // Branches 23 and 24 need a non-null String; null fails the getClass check.
                String annotation = obj != null ? (String) obj : null;
                annotation.getClass();
                return new VerbatimText(annotation);
            }
            case 24: {
                String url = obj != null ? (String) obj : null;
                url.getClass();
                return new UrlTag(url);
            }
            case 25: {
                // A nine-element list for ParagraphStyle2. Elements 0, 1, 2, 6 and 7 must decode
                // to non-null values, because their int or long field is read at once. Elements 3,
                // 4, 5 and 8 may be false or null, and then pass null to the constructor.
                List list = (List) obj;
                Object fontFamilyItem = list.get(0);
                Equality.isEqual(fontFamilyItem, (Object) false);
                FontFamilyHolder fontFamily = fontFamilyItem != null ? (FontFamilyHolder) FieldDescriptors.descriptor18.dispatcher.convert(fontFamilyItem) : null;
                int fontFamilyValue = fontFamily.contentHash;
                Object fontStyleItem = list.get(1);
                Equality.isEqual(fontStyleItem, (Object) false);
                FontStyleValue fontStyle = fontStyleItem != null ? (FontStyleValue) FieldDescriptors.descriptor19.dispatcher.convert(fontStyleItem) : null;
                int fontStyleValue = fontStyle.style;
                Object dimensionItem = list.get(2);
                UnitType[] unitTypes = DimensionValue.UNIT_TYPES;
                Equality.isEqual(dimensionItem, (Object) false);
                DimensionValue dimension = dimensionItem != null ? (DimensionValue) FieldDescriptors.descriptor23.dispatcher.convert(dimensionItem) : null;
                long dimensionValue = dimension.value;
                Object textIndentItem = list.get(3);
                TextIndent defaultIndent = TextIndent.NONE;
                Animator2 textIndentDescriptor = FieldDescriptors.descriptor13;
                TextIndent textIndent = !Equality.isEqual(textIndentItem, (Object) false) && textIndentItem != null ? (TextIndent) ((Logger2) textIndentDescriptor.handler).convert(textIndentItem) : null;
                Object paragraphStyleItem = list.get(4);
                Animator2 paragraphStyleDescriptor = StyleDescriptors.paragraphStyle;
                ParagraphStyle paragraphStyle = !Equality.isEqual(paragraphStyleItem, (Object) false) && paragraphStyleItem != null ? (ParagraphStyle) ((Logger2) paragraphStyleDescriptor.handler).convert(paragraphStyleItem) : null;
                Object lineHeightStyleItem = list.get(5);
                LineHeightStyle defaultLineHeightStyle = LineHeightStyle.DEFAULT;
                Animator2 lineHeightStyleDescriptor = FieldDescriptors.descriptor2;
                LineHeightStyle lineHeightStyle = !Equality.isEqual(lineHeightStyleItem, (Object) false) && lineHeightStyleItem != null ? (LineHeightStyle) ((Logger2) lineHeightStyleDescriptor.handler).convert(lineHeightStyleItem) : null;
                Object textAlignItem = list.get(6);
                Animator2 textAlignDescriptor = StyleDescriptors.textAlign;
                TextAlignValue textAlign = !Equality.isEqual(textAlignItem, (Object) false) && textAlignItem != null ? (TextAlignValue) ((Logger2) textAlignDescriptor.handler).convert(textAlignItem) : null;
                int textAlignValue = textAlign.value;
                Object synthesisItem = list.get(7);
                Equality.isEqual(synthesisItem, (Object) false);
                FontSynthesisValue synthesis = synthesisItem != null ? (FontSynthesisValue) FieldDescriptors.descriptor20.dispatcher.convert(synthesisItem) : null;
                int synthesisValue = synthesis.value;
                Object textMotionItem = list.get(8);
                Animator2 textMotionDescriptor = StyleDescriptors.textMotion;
                TextMotion textMotion = !Equality.isEqual(textMotionItem, (Object) false) && textMotionItem != null ? (TextMotion) ((Logger2) textMotionDescriptor.handler).convert(textMotionItem) : null;
                return new ParagraphStyle2(fontFamilyValue, fontStyleValue, dimensionValue, textIndent, paragraphStyle, lineHeightStyle, textAlignValue, synthesisValue, textMotion);
            }
            case 26: {
                // A fourteen-element list for SpanStyle2. The colors at 0 and 11 follow the branch
                // 4 rule, where false becomes Color.UNSET, and the dimensions at 1 and 7 use the
                // descriptor23 dispatcher; these four must be present. Elements 2, 3, 4, 8, 9, 10,
                // 12 and 13 become null when false or null, and the text at 6 is passed on as it
                // is, even when null.
                List list = (List) obj;
                Object colorItem = list.get(0);
                int colorSpace = Color.DEFAULT_SPACE;
                Equality.isEqual(colorItem, (Object) false);
                Color color = colorItem != null ? colorItem.equals(false) ? new Color(Color.UNSET) : new Color(ContextUtils.toColorLong((Integer) colorItem)) : null;
                long colorValue = color.value;
                Object dimensionItem = list.get(1);
                UnitType[] unitTypes = DimensionValue.UNIT_TYPES;
                Logger2 dimensionDispatcher = FieldDescriptors.descriptor23.dispatcher;
                Equality.isEqual(dimensionItem, (Object) false);
                DimensionValue dimension = dimensionItem != null ? (DimensionValue) dimensionDispatcher.convert(dimensionItem) : null;
                long dimensionValue = dimension.value;
                Object fontWeightItem = list.get(2);
                FontWeight defaultWeight = FontWeight.DEFAULT;
                Animator2 fontWeightDescriptor = FieldDescriptors.descriptor14;
                FontWeight fontWeight = !Equality.isEqual(fontWeightItem, (Object) false) && fontWeightItem != null ? (FontWeight) ((Logger2) fontWeightDescriptor.handler).convert(fontWeightItem) : null;
                Object letterSpacingItem = list.get(3);
                Animator2 letterSpacingDescriptor = FieldDescriptors.descriptor21;
                LetterSpacingValue letterSpacing = !Equality.isEqual(letterSpacingItem, (Object) false) && letterSpacingItem != null ? (LetterSpacingValue) ((Logger2) letterSpacingDescriptor.handler).convert(letterSpacingItem) : null;
                Object baselineShiftItem = list.get(4);
                Animator2 baselineShiftDescriptor = FieldDescriptors.descriptor22;
                BaselineShiftValue baselineShift = !Equality.isEqual(baselineShiftItem, (Object) false) && baselineShiftItem != null ? (BaselineShiftValue) ((Logger2) baselineShiftDescriptor.handler).convert(baselineShiftItem) : null;
                // the entry at index 5 is not restored
                Object textItem = list.get(6);
                String text = textItem != null ? (String) textItem : null;
                Object secondDimensionItem = list.get(7);
                Equality.isEqual(secondDimensionItem, (Object) false);
                // The same dispatcher decodes both dimensions, so they share one saved form.
                DimensionValue secondDimension = secondDimensionItem != null ? (DimensionValue) dimensionDispatcher.convert(secondDimensionItem) : null;
                long secondDimensionValue = secondDimension.value;
                Object fractionItem = list.get(8);
                Animator2 fractionDescriptor = FieldDescriptors.descriptor15;
                FractionValue fraction = !Equality.isEqual(fractionItem, (Object) false) && fractionItem != null ? (FractionValue) ((Logger2) fractionDescriptor.handler).convert(fractionItem) : null;
                Object decorationItem = list.get(9);
                Animator2 decorationDescriptor = FieldDescriptors.descriptor12;
                TextDecorationLine decoration = !Equality.isEqual(decorationItem, (Object) false) && decorationItem != null ? (TextDecorationLine) ((Logger2) decorationDescriptor.handler).convert(decorationItem) : null;
                Object localesItem = list.get(10);
                LocaleList emptyLocales = LocaleList.EMPTY;
                Animator2 localesDescriptor = FieldDescriptors.descriptor26;
                LocaleList locales = !Equality.isEqual(localesItem, (Object) false) && localesItem != null ? (LocaleList) ((Logger2) localesDescriptor.handler).convert(localesItem) : null;
                Object secondColorItem = list.get(11);
                Equality.isEqual(secondColorItem, (Object) false);
                Color secondColor = secondColorItem != null ? secondColorItem.equals(false) ? new Color(Color.UNSET) : new Color(ContextUtils.toColorLong((Integer) secondColorItem)) : null;
                long secondColorValue = secondColor.value;
                Object fontFeaturesItem = list.get(12);
                Animator2 fontFeaturesDescriptor = FieldDescriptors.descriptor11;
                FontFeatureSettings fontFeatures = !Equality.isEqual(fontFeaturesItem, (Object) false) && fontFeaturesItem != null ? (FontFeatureSettings) ((Logger2) fontFeaturesDescriptor.handler).convert(fontFeaturesItem) : null;
                Object shadowItem = list.get(13);
                ShadowValue defaultShadow = ShadowValue.DEFAULT;
                Animator2 shadowDescriptor = FieldDescriptors.descriptor16;
                ShadowValue shadow = !Equality.isEqual(shadowItem, (Object) false) && shadowItem != null ? (ShadowValue) ((Logger2) shadowDescriptor.handler).convert(shadowItem) : null;
                return new SpanStyle2(colorValue, dimensionValue, fontWeight, letterSpacing, baselineShift, null, text, secondDimensionValue, fraction, decoration, locales, secondColorValue, fontFeatures, shadow, 49184);
            }
            case 27: {
                // Sets the flag on the given FlagPair and returns the unit marker, so this branch
                // changes its argument instead of building a value.
                FlagPair flagPair = (FlagPair) obj;
                flagPair.flag = true;
                return UnitMarker.INSTANCE;
            }
            case 28: {
                int overflow = (Integer) obj;
                return new TextOverflowValue(overflow);
            }
            default: {
                // The inverse of branch 14: x is read from the high 32 bits and y from the low 32
                // bits, each reinterpreted as float bits.
                PackedOffset packedOffset = (PackedOffset) obj;
                long packedValue = packedOffset.packedValue;
                FloatOffset offset;
                // ignoring the sign bits, NaN in both halves marks an unspecified offset
                if ((0x7fffffff7fffffffL & packedValue) != 9205357640488583168L) {
                    // Example: 0x3f80000000000000 is not the marker, and it restores x = 1.0f from
                    // 0x3f800000 and y = 0.0f from 0.
                    float x = Float.intBitsToFloat((int) (packedValue >> 32));
                    float y = Float.intBitsToFloat((int) (packedOffset.packedValue & 0xffffffffL));
                    offset = new FloatOffset(x, y);
                } else {
                    offset = EffectUtils.UNSPECIFIED;
                }
                return offset;
            }
        }
    }
}
