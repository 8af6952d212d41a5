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

    // The chat screen holds it as a BinaryFunction (ChatRowContent's send-with-languages action).
    @Override
    public Object invoke(Object first, Object second) {
        return m(first, second);
    }

    /** Refreshes the row list, then sends the current text with its mention ranges and both language codes. */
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

        this.repository.sendMessage(plainText, arrayList, languageTag, strValue, null);

        return zhb.a;
    }
}
