// The rest of ServiceInitializer (ServiceInitializer.java): kinds 19 to 29, Compose text's savers of
// annotated-string parts (labels, spans, indents, URL links, headers, packed ranges, weights, colours, digests) that R8 merged into
// this class. Only FieldDescriptors, the bundled copy of those savers, creates them; they wait here, out of the build
// (not-built.txt), with it.
package unnamed;

final class ServiceInitializer {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 19:
                LabeledValue labeledValue = (LabeledValue) obj2;
                return EffectUtils.toList(labeledValue.label, FieldDescriptors.encodeToJsonElement(labeledValue.value, FieldDescriptors.valueSaver, (SaveScope) obj));
            case 21:
                return EffectUtils.toList(Float.valueOf(((FloatSpan) obj2).start), Float.valueOf(((FloatSpan) obj2).end));
            case 22:
                long j4 = ((IndentValues) obj2).first;
                LongWrapper longWrapper = new LongWrapper(j4);
                CompositeHandler compositeHandler = FieldDescriptors.longWrapperSaver;
                return EffectUtils.toList(FieldDescriptors.encodeToJsonElement(longWrapper, compositeHandler, (SaveScope) obj), FieldDescriptors.encodeToJsonElement(new LongWrapper(((IndentValues) obj2).rest), compositeHandler, (SaveScope) obj));
            case 24:
                UrlLink urlAnnotation = (UrlLink) obj2;
                return EffectUtils.toList(urlAnnotation.getUrl(), FieldDescriptors.encodeToJsonElement(urlAnnotation.getSource(), FieldDescriptors.sourceSaver, (SaveScope) obj));
            case 26:
                List arrayList5 = (List) obj2;
                ArrayList arrayList6 = new ArrayList(arrayList5.size());
                int size = arrayList5.size();
                for (int i9 = 0; i9 < size; i9++) {
                    arrayList6.add(FieldDescriptors.encodeToJsonElement((MessageHeaderUi) arrayList5.get(i9), FieldDescriptors.headerSaver, (SaveScope) obj));
                }
                return arrayList6;
            case 28:
                PackedRange packedRange = (PackedRange) obj2;
                return EffectUtils.toList(FieldDescriptors.encodeToJsonElement(new PaintDefaults(packedRange.startPacked), FieldDescriptors.paintDefaultsSaver, (SaveScope) obj), FieldDescriptors.encodeToJsonElement(new PackedOffset(packedRange.endPacked), FieldDescriptors.packedOffsetSaver, (SaveScope) obj), packedRange.tag);
            case 20:
                return ((Wrapper) obj2).value;
            case 23:
                return ((WeightValue) obj2).weight;
            case 25:
                return ((ColorBox) obj2).value;
            case 29:
                return ((DigestValue) obj2).value;
        }
    }
}
