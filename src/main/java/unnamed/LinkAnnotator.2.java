package unnamed;

import app.valtalio.knit.mesh.protocol.BodyStyle;
import app.valtalio.knit.mesh.protocol.StyleSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.MatchResult;

// Piece of LinkAnnotator: the styled-body builder (mention highlights, style spans, URL annotations cut around
// strikethrough) that no file of this version calls (the chat renders bodies through ChatMessageContent's
// LinkExtractor); its text types (AnnotatedBuilder, AnnotatedRange, TextDecoration, LinkRange, LinkClickHandler)
// are declared nowhere.
public abstract class LinkAnnotator {
    public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex("(?i)(?:https?://|www\\.)[^\\s<>]+");

    /**
     * Returns null as soon as any style span has a style not handled below; the other spans are
     * not applied. Span offsets are used as given, with no bounds check here.
     */
    public static final AnnotatedText buildAnnotatedText(String text, List mentions, SpanStyle2 linkStyle, SpanStyle2 baseStyle, ClickAction clickAction, List styleSpans, long fontSize) {
        text.getClass();
        mentions.getClass();
        styleSpans.getClass();
        AnnotatedBuilder annotated = new AnnotatedBuilder();
        StringBuilder textBuilder = new StringBuilder(16);
        ArrayList mentionRanges = new ArrayList<>();
        textBuilder.append(text);
        for (RangeLong range : (List<RangeLong>) findMentionRanges(text, mentions)) {
            long packed = range.value;
            // The packed value holds the start in the high 32 bits and the exclusive end in the
            // low 32 bits. For example, start 3 and end 8 unpack to the range 3..8.
            mentionRanges.add(new AnnotatedRange(linkStyle, (int) (packed >> 32), (int) (packed & 0xffffffffL), 8));
        }
        String plainText = textBuilder.toString();
        int size = mentionRanges.size();
        ArrayList boundedRanges = new ArrayList<>(size);
        int rangeCount = mentionRanges.size();
        for (int i = 0; i < rangeCount; i++) {
            boundedRanges.add(((AnnotatedRange) mentionRanges.get(i)).withOffset(textBuilder.length()));
        }
        annotated.setText(new AnnotatedText(plainText, boundedRanges));
        Iterator iterator = styleSpans.iterator();
        TextDecoration strikethrough;
        ArrayList ranges;
        // strikethrough and ranges are assigned before the exit test, so both are set even when
        // styleSpans is empty.
        while (true) {
            boolean hasNext = iterator.hasNext();
            strikethrough = TextDecoration.STRIKETHROUGH;
            ranges = annotated.ranges;
            if (!hasNext) {
                break;
            }
            StyleSpan span = (StyleSpan) iterator.next();
            BodyStyle style = span.getStyle();
            style.getClass();
            SpanStyle2 spanStyle;
            switch (style) {
                case BOLD:
                    {
                        FontWeight bold = FontWeight.Bold;
                        spanStyle = new SpanStyle2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                        break;
                    }
                case ITALIC:
                    {
                        FontStyle fontStyle = new FontStyle(1);
                        spanStyle = new SpanStyle2(0L, 0L, null, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                        break;
                    }
                case STRIKETHROUGH:
                    spanStyle = new SpanStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, strikethrough, null, 61439);
                    break;
                case MONOSPACE:
                    {
                        FontFamily monospace = FontFamilies.Monospace;
                        // Monospace is the only style that also carries fontSize.
                        spanStyle = new SpanStyle2(0L, 0L, null, null, null, monospace, null, 0L, null, null, null, fontSize, null, null, 63455);
                        break;
                    }
                default:
                    // An unknown style aborts the whole build, not just this span.
                    Logger3.logUnknown();
                    return null;
            }
            int start = span.getStart();
            int end = span.getEnd();
            ranges.add(new AnnotatedRange(spanStyle, start, end, 8));
        }
        TextDecoration strikeDecoration = strikethrough;
        // Strikethrough spans are collected separately so that links crossing them can be cut into
        // struck and unstruck pieces.
        ArrayList struckSpans = new ArrayList<>();
        Iterator spanIterator = styleSpans.iterator();
        while (spanIterator.hasNext()) {
            Object next;
            Object element = next = spanIterator.next();
            if (((StyleSpan) next).getStyle() == BodyStyle.STRIKETHROUGH) {
                struckSpans.add(element);
            }
        }
        Quadruple plainQuad = new Quadruple(baseStyle, null, null, null);
        TextDecoration decoration = baseStyle.decoration;
        TextDecoration combined;
        // When the base style already has a decoration, its mask is ORed with strikethrough so a
        // struck link keeps both. With no base decoration, strikethrough alone is used.
        if (decoration != null) {
            List decorations = EffectUtils.listOf(new TextDecoration[]{decoration, strikeDecoration});
            Number number = 0;
            int decorationCount = decorations.size();
            for (int i = 0; i < decorationCount; i++) {
                TextDecoration part = (TextDecoration) decorations.get(i);
                number = number.intValue() | part.mask;
            }
            int mask = number.intValue();
            combined = new TextDecoration(mask);
        } else {
            combined = strikeDecoration;
        }
        // merged is the base style plus strikethrough. It is used only for link pieces lying
        // inside a strikethrough span.
        SpanStyle2 merged = SpanStyle2.merge(baseStyle, combined, 61439);
        Quadruple linkQuad = new Quadruple(merged, null, null, null);
        ArrayList links = findLinkRanges(text);
        int linkCount = links.size();
        int i = 0;
        while (i < linkCount) {
            Object link = links.get(i);
            i++;
            LinkRange linkRange = (LinkRange) link;
            // With no clickAction the link is still annotated, but it carries no click handler.
            LinkClickHandler click = clickAction != null ? new LinkClickHandler(clickAction, linkRange) : null;
            int linkStart = linkRange.getStart();
            int linkEnd = linkRange.getEnd();
            ArrayList boundaries = new ArrayList<>();
            // Every strike span contributes both its start and its end as a possible cut point.
            int struckCount = struckSpans.size();
            int spanIndex = 0;
            while (spanIndex < struckCount) {
                Integer[] integers = new Integer[2];
                Object struckSpan = struckSpans.get(spanIndex);
                spanIndex++;
                StyleSpan span = (StyleSpan) struckSpan;
                integers[0] = span.getStart();
                integers[1] = span.getEnd();
                CollectionUtils2.addAll(boundaries, EffectUtils.listOf(integers));
            }
            ArrayList remainingLinks = links;
            ArrayList innerBoundaries = new ArrayList<>();
            int boundaryCount = boundaries.size();
            int boundaryIndex = 0;
            while (boundaryIndex < boundaryCount) {
                Object boundary = boundaries.get(boundaryIndex);
                boundaryIndex++;
                Number number = (Number) boundary;
                int savedCount = boundaryCount;
                int position = number.intValue();
                AnnotatedBuilder annotatedCopy = annotated;
                // Only points strictly inside the link cut it. Points at or outside its ends would
                // produce empty or foreign pieces.
                if (linkStart + 1 <= position && position < linkEnd) {
                    innerBoundaries.add(boundary);
                }
                boundaryCount = savedCount;
                annotated = annotatedCopy;
            }
            AnnotatedBuilder annotatedCopy = annotated;
            // Duplicates are removed and the points sorted, then framed by the link ends. For
            // example, link 10..30 with strikes 5..15 and 20..40 gives points 10,15,20,30 and
            // pieces 10..15 struck, 15..20 plain, 20..30 struck.
            List sortedBoundaries = CollectionUtils.copyList(CollectionUtils.sortedCopy(CollectionUtils.distinctValues(innerBoundaries)));
            Iterator pointIterator = CollectionUtils.concat(CollectionUtils.concat(EffectUtils.singletonOf(linkStart), sortedBoundaries), EffectUtils.singletonOf(linkEnd)).iterator();
            List pieces;
            if (!pointIterator.hasNext()) {
                pieces = EmptyList.INSTANCE;
            } else {
                ArrayList pieceList = new ArrayList<>();
                Object previous = pointIterator.next();
                while (pointIterator.hasNext()) {
                    Object next;
                    Object current = next = pointIterator.next();
                    int pieceEnd = ((Number) next).intValue();
                    int pieceStart = ((Number) previous).intValue();
                    Iterator savedIterator;
                    boolean struck;
                    findStrike: {
                        if (!struckSpans.isEmpty()) {
                            int strikeCount = struckSpans.size();
                            int strikeIndex = 0;
                            while (strikeIndex < strikeCount) {
                                Object candidate = struckSpans.get(strikeIndex);
                                strikeIndex++;
                                StyleSpan span = (StyleSpan) candidate;
                                savedIterator = pointIterator;
                                // Pieces are cut at every strike boundary, so each piece lies
                                // wholly inside or wholly outside each strike span. A containment
                                // test is therefore enough.
                                if (span.getStart() <= pieceStart && pieceEnd <= span.getEnd()) {
                                    struck = true;
                                    break findStrike;
                                }
                                pointIterator = savedIterator;
                            }
                        }
                        savedIterator = pointIterator;
                        struck = false;
                    }
                    pieceList.add(new LinkPiece(pieceStart, pieceEnd, struck));
                    pointIterator = savedIterator;
                    previous = current;
                }
                pieces = pieceList;
            }
            for (LinkPiece piece : (List<LinkPiece>) pieces) {
                String url = linkRange.getUrl();
                // Struck pieces use linkQuad (base plus strikethrough); the rest use plainQuad
                // (base style only).
                Quadruple pieceText = piece.isStruck() ? linkQuad : plainQuad;
                UrlAnnotation urlAnnotation = new UrlAnnotation(url, pieceText, click);
                int pieceStart = piece.getStart();
                int pieceEnd = piece.getEnd();
                ranges.add(new AnnotatedRange(urlAnnotation, pieceStart, pieceEnd, 8));
            }
            links = remainingLinks;
            annotated = annotatedCopy;
        }
        return annotated.build();
    }

    /**
     * Same as buildAnnotatedText with no style spans and an unspecified font size.
     */
    public static AnnotatedText buildLinkedText(String text, List mentions, SpanStyle2 linkStyle, SpanStyle2 baseStyle, ClickAction clickAction) {
        return buildAnnotatedText(text, mentions, linkStyle, baseStyle, clickAction, EmptyList.INSTANCE, ByteRange.UNSPECIFIED);
    }

    /**
     * Returns URL matches in text order. Start and end index into text; the stored url may gain a
     * scheme.
     */
    public static final ArrayList findLinkRanges(String text) {
        text.getClass();
        ArrayList list = new ArrayList<>();
        Iterator matchIterator = URL_PATTERN.findAll(text, 0).iterator();
        while (matchIterator.hasNext()) {
            MatchResult match = (MatchResult) matchIterator.next();
            int start = match.getRange().getFirst();
            int end;
            // Trim trailing punctuation and unbalanced closing brackets from the match
            for (end = match.getRange().getLast() + 1; end > start; end--) {
                char last = text.charAt(end - 1);
                if (!StringRemovers.containsChar(".,;:!?\"'\u201d\u2019\u00bb", last)) {
                    if (last != ')' && last != ']' && last != '}') {
                        break;
                    }
                    // 40, 91 and 123 are the char codes of '(', '[' and '{'.
                    int opening = last != ')' ? last != ']' ? 123 : 91 : 40;
                    String candidate = text.substring(start, end);
                    int closeIndex = 0;
                    int openCount = 0;
                    for (int openIndex = 0; openIndex < candidate.length(); openIndex++) {
                        if (candidate.charAt(openIndex) == opening) {
                            openCount++;
                        }
                    }
                    int closeCount = 0;
                    for (; closeIndex < candidate.length(); closeIndex++) {
                        if (candidate.charAt(closeIndex) == last) {
                            closeCount++;
                        }
                    }
                    if (openCount >= closeCount) {
                        break;
                    }
                }
            }
            String url = text.substring(start, end);
            int prefixLength = StringMatcher.startsWithIgnoreCase(url, "https://", true) ? 8 : StringMatcher.startsWithIgnoreCase(url, "http://", true) ? 7 : 4;
            if (url.length() > prefixLength) {
                if (StringMatcher.startsWithIgnoreCase(url, "www.", true)) {
                    url = "https://".concat(url);
                }
                list.add(new LinkRange(start, url, end));
            }
        }
        return list;
    }

}
