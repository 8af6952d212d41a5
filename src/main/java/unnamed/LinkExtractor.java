package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LinkExtractor {
   public static final kotlin.text.Regex urlPattern = new kotlin.text.Regex("(?i)(?:https?://|www\\.)[^\\s<>]+");

   public static final ArrayList<UrlSpan> extractLinks(String text) {
      ArrayList<UrlSpan> links = new ArrayList<>();
      Iterator iterator = urlPattern.findAll(text, 0).iterator();

      while(iterator.hasNext()) {
         kotlin.text.MatchResult match = (kotlin.text.MatchResult)iterator.next();
         int start = match.getRange().getFirst();

         // Trim trailing punctuation and closing brackets that have no matching opener
         int end;
         for(end = match.getRange().getLast() + 1; end > start; --end) {
            char last = text.charAt(end - 1);
            if (StringSearch.containsChar(".,;:!?\"'\u201d\u2019\u00bb", last)) {
               continue;
            }

            if (last == ')' || last == ']' || last == '}') {
               byte opener;
               if (last == ')') {
                  // 40, 91 and 123 are the character codes of (, [ and {.
                  opener = 40;
               } else if (last == ']') {
                  opener = 91;
               } else {
                  opener = 123;
               }

               String candidate = text.substring(start, end);
               int openCount = 0;

               int index;
               for(index = 0; index < candidate.length(); ++index) {
                  int next;
                  if (candidate.charAt(index) == opener) {
                     next = openCount + 1;
                  } else {
                     next = openCount;
                  }

                  openCount = next;
               }

               index = 0;

               int closeCount;
               for(closeCount = 0; index < candidate.length(); ++index) {
                  int next;
                  if (candidate.charAt(index) == last) {
                     next = closeCount + 1;
                  } else {
                     next = closeCount;
                  }

                  closeCount = next;
               }

               if (openCount < closeCount) {
                  continue;
               }
            }
            break;
         }

         String link = text.substring(start, end);
         int prefixLength;
         if (PrefixMatcher.startsWith(link, "https://", true)) {
            prefixLength = 8;
         } else if (PrefixMatcher.startsWith(link, "http://", true)) {
            prefixLength = 7;
         } else {
            prefixLength = 4;
         }

         // If trimming removed everything after the prefix, the link is only the prefix or empty,
         // and it is skipped.
         if (link.length() > prefixLength) {
            String url = link;
            if (PrefixMatcher.startsWith(link, "www.", true)) {
               url = "https://" + link;
            }

            links.add(new UrlSpan(url, start, end));
         }
      }

      return links;
   }
}
