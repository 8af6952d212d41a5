package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpanRangeModifier implements Listener {
    public final Clock selectionsProvider;

    public SpanRangeModifier(Clock selectionsProvider) {
        this.selectionsProvider = selectionsProvider;
    }

    @Override
    public final void handle(Editor editor) {
        CharSequence buffer = editor.text;
        TextSnapshot snapshot = editor.original;
        List list = (List) this.selectionsProvider.get();
        if (!list.isEmpty()) {
            List list2 = LinkAnnotator.findMentionRanges(snapshot.text, list);
            if (!list2.isEmpty()) {
                if (editor.changeTracker().changes.size > 0) {
                    kotlin.ranges.IntRange intRangeV = Ranges.until(0, editor.changeTracker().changes.size);
                    ArrayList arrayList = new ArrayList(CollectionSizes.capacityFor(intRangeV, 10));
                    Iterator it = intRangeV.iterator();
                    while (it.hasNext()) {
                        int iNextInt = ((kotlin.collections.IntIterator) it).nextInt();
                        TextChange change = (TextChange) (editor.changeTracker().changes).items[iNextInt];
                        long length = PackedPosition.pack(change.originalStart, change.originalEnd);
                        TextChange change2 = (TextChange) (editor.changeTracker().changes).items[iNextInt];
                        long mentionRange = PackedPosition.pack(change2.start, change2.end);
                        arrayList.add(new MentionEdit(buffer.subSequence(RangeLong.minOf(mentionRange), RangeLong.maxOf(mentionRange)).toString(), RangeLong.minOf(length), RangeLong.maxOf(length)));
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.capacityFor(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    boolean z = false;
                    while (it2.hasNext()) {
                        MentionEdit mentionEdit = (MentionEdit) it2.next();
                        int startIndex = mentionEdit.getStartIndex();
                        int endIndex = mentionEdit.getEndIndex();
                        // Widen each edit so it never cuts through a mention
                        Iterator it3 = list2.iterator();
                        while (it3.hasNext()) {
                            long mentionRange2 = ((RangeLong) it3.next()).packed;
                            if (startIndex == endIndex) {
                                if ((int) (mentionRange2 >> 32) < startIndex && startIndex < ((int) (mentionRange2 & 4294967295L))) {
                                    startIndex = (int) (mentionRange2 & 4294967295L);
                                    endIndex = startIndex;
                                }
                            } else if (startIndex < ((int) (mentionRange2 & 4294967295L)) && ((int) (mentionRange2 >> 32)) < endIndex) {
                                startIndex = Math.min(startIndex, (int) (mentionRange2 >> 32));
                                endIndex = Math.max(endIndex, (int) (mentionRange2 & 4294967295L));
                            }
                        }
                        if (startIndex != mentionEdit.getStartIndex() || endIndex != mentionEdit.getEndIndex()) {
                            z = true;
                        }
                        arrayList2.add(new MentionEdit(mentionEdit.getContent(), startIndex, endIndex));
                    }
                    List listM = z ? new ArrayList() : null;
                    if (listM != null) {
                        // Merge overlapping edits after sorting
                        for (MentionEdit mentionEdit2 : (List<MentionEdit>) CollectionUtils.sortedWith(arrayList2, new ComparatorKey((byte) 7))) {
                            MentionEdit mentionEdit3 = (MentionEdit) CollectionUtils.lastOrNull(listM);
                            if (mentionEdit3 == null || mentionEdit2.getStartIndex() > mentionEdit3.getEndIndex()) {
                                listM.add(mentionEdit2);
                            } else {
                                listM.set(listM.size() - 1, new MentionEdit("" + mentionEdit3.getContent() + mentionEdit2.getContent(), mentionEdit3.getStartIndex(), Math.max(mentionEdit3.getEndIndex(), mentionEdit2.getEndIndex())));
                            }
                        }
                    }
                    if (listM != null) {
                        editor.startEditing();
                        // The edits are applied last first (Kotlin's asReversed), so earlier offsets stay valid.
                        Iterator it4 = kotlin.collections.CollectionsKt.asReversed(listM).iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            MentionEdit mentionEdit4 = (MentionEdit) it4.next();
                            editor.replace(mentionEdit4.getText(), mentionEdit4.getStart(), mentionEdit4.getEnd());
                        }
                        MentionEdit mentionEdit5 = (MentionEdit) CollectionUtils.last(listM);
                        int i = 0;
                        Iterator it5 = CollectionUtils.allButLast(listM).iterator();
                        while (it5.hasNext()) {
                            MentionEdit mentionEdit6 = (MentionEdit) it5.next();
                            i += mentionEdit6.getContent().length() - (mentionEdit6.getEndIndex() - mentionEdit6.getStartIndex());
                        }
                        int startIndex2 = mentionEdit5.getStartIndex() + i;
                        editor.placeCursorAt(mentionEdit5.getContent().length() + startIndex2);
                    }
                }
            }
            RangeLong rangeLong = editor.changeTracker().changes.size == 0 ? new RangeLong(snapshot.selection) : null;
            List listFindMentionRanges = LinkAnnotator.findMentionRanges(buffer, list);
            long j = editor.selection;
            if (RangeLong.isCollapsed(j)) {
                int cursor = (int) (j >> 32);
                RangeLong rangeLongFindRangeContaining = LinkAnnotator.findRangeContaining(cursor, listFindMentionRanges);
                if (rangeLongFindRangeContaining != null) {
                    long found = rangeLongFindRangeContaining.packed;
                    int target;
                    // Move a cursor inside a mention to one of its edges
                    if (rangeLong == null || !RangeLong.isCollapsed(rangeLong.packed) || ((int) (rangeLong.packed >> 32)) != ((int) (found & 4294967295L))) {
                        target = (rangeLong == null || !RangeLong.isCollapsed(rangeLong.packed) || ((int) (rangeLong.packed >> 32)) != ((int) (found >> 32))) ? (cursor - ((int) (found >> 32)) < ((int) (found & 4294967295L)) - cursor ? (int) (found >> 32) : (int) (found & 4294967295L)) : (int) (found & 4294967295L);
                    } else {
                        target = (int) (found >> 32);
                    }
                    j = PackedPosition.pack(target, target);
                }
            } else {
                long j2 = editor.selection;
                RangeLong rangeLongFindRangeContaining2 = LinkAnnotator.findRangeContaining(RangeLong.minOf(j2), listFindMentionRanges);
                int iG = rangeLongFindRangeContaining2 != null ? (int) (rangeLongFindRangeContaining2.packed >> 32) : RangeLong.minOf(j2);
                RangeLong rangeLongFindRangeContaining3 = LinkAnnotator.findRangeContaining(RangeLong.maxOf(j2), listFindMentionRanges);
                int iF = rangeLongFindRangeContaining3 != null ? (int) (rangeLongFindRangeContaining3.packed & 4294967295L) : RangeLong.maxOf(j2);
                j = RangeLong.isReversed(j2) ? PackedPosition.pack(iF, iG) : PackedPosition.pack(iG, iF);
            }
            if (!RangeLong.sameAs(j, editor.selection)) {
                editor.setSelection(j);
            }
        }
    }
}
