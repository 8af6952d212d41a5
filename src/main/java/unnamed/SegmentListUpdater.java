package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SegmentListUpdater implements ve4, BinaryFunction {
    public final ConversationStore model;
    public final ChatViewModel repository;
    public final ExcludedSet rangeMapper;
    public final mg7 rangesState;

    public SegmentListUpdater(ConversationStore model, ChatViewModel repository, ExcludedSet rangeMapper, mg7 rangesState) {
        this.model = model;
        this.repository = repository;
        this.rangeMapper = rangeMapper;
        this.rangesState = rangesState;
    }

    // The chat screen holds it as a BinaryFunction (ChatRowContent's draft translation, which the input bar's
    // translate button asks, ChatInputBar's DualArgLambda 18).
    @Override
    public Object invoke(Object first, Object second) {
        return m(first, second);
    }

    /**
     * Refreshes the draft's rows, then asks the view model to translate the current text, its mention ranges kept as
     * written, from the first language into the second (either null: the view model resolves it).
     */
    @Override
    public Object m(Object obj, Object obj2) {
        LanguageCode first = (LanguageCode) obj;
        String languageTag = first != null ? first.code : null;
        LanguageCode second = (LanguageCode) obj2;
        String strValue = second != null ? second.code : null;

        List updateRowsAndMediaIndex = EffectUtils.buildRows(this.model);
        this.rangesState.setValue(updateRowsAndMediaIndex);
        String plainText = this.model.snapshot().text.toString();

        Iterable mentionRanges = LinkAnnotator.findMentionRanges(this.model.snapshot().text, this.rangeMapper);
        ArrayList arrayList = new ArrayList(p42.M0(mentionRanges, 10));
        Iterator it = mentionRanges.iterator();
        while (it.hasNext()) {
            // Start in the high 32 bits, end in the low 32 bits.
            long j = ((RangeLong) it.next()).packed;
            arrayList.add(Ranges.of((int) (j >> 32), (int) (4294967295L & j)));
        }

        this.repository.translateDraft(plainText, arrayList, languageTag, strValue);

        return zhb.a;
    }
}
