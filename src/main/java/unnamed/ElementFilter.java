/*
 * One predicate class whose byte id selects one of twenty tests. The tests cover manifest query
 * results, archive paths, style nodes, buffers, list elements and similar objects. Each case casts
 * its argument to the type it expects, so a mismatched id and argument throws ClassCastException.
 * Any id outside 0 to 19 uses the native-library path test.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public final class ElementFilter implements Predicate {

   /**
    * This is set once at construction and selects the branch in test.
    */
   public final byte id;


   public ElementFilter(byte id) {
      this.id = id;
   }

   @Override
   public final boolean test(Object o) {
      String text = null;
      boolean result = false;
      switch (this.id) {
         // True for a "meta-data" element whose name attribute, resolved to text, starts with one
         // of ApkMerger.excludedPrefixes. For example, text "com.example.key" matches the prefix
         // "com.example.".
         case 0: {
            QueryResult query = (QueryResult)o;
            if (Checks.areEqual(query.getName(), "meta-data")) {
               AttributeEntry attribute = query.getAttribute(android.R.attr.name);
               if (attribute != null) {
                  // The value index is unpacked with extractBits(8, ...). A negative result or a
                  // missing value map leaves element null.
                  int index = BufferNode.extractBits(8, attribute.valueIndex);
                  if (attribute.getValueMap() != null) {
                     ListElement element;
                     CacheIndex valueMap;
                     if (index >= 0 && (valueMap = attribute.getValueMap()) != null) {
                        element = valueMap.getEntry(index);
                     } else {
                        element = null;
                     }

                     if (element != null) {
                        String name = element.name;
                        if (name != null) {
                           PointArrayTransform namespace = element.namespace;
                           if (namespace != null) {
                              // A namespaced name is rendered through its XML form when that
                              // succeeds; otherwise the bare name is used.
                              TreeNode2 node = ValueWrapper.serializeToXml(name, namespace);
                              if (node != null) {
                                 text = node.toText(false);
                              } else {
                                 text = name;
                              }
                           } else {
                              text = name;
                           }
                        }
                     }
                  }
               }

               // Names that could not be resolved are tested against the prefixes as the empty
               // string.
               if (text == null) {
                  text = "";
               }

               List prefixes = ApkMerger.excludedPrefixes;
               if (prefixes == null || !prefixes.isEmpty()) {
                  Iterator iterator = prefixes.iterator();
                  while (iterator.hasNext()) {
                     if (TextMatch.startsWith(text, (String)iterator.next(), false)) {
                        return true;
                     }
                  }
               }
            }

            // This is reached for elements that are not "meta-data" and when no prefix matches,
            // and result is still false here.
            return result;
         }
         // Matches native-library paths such as "lib/arm64-v8a/libx.so". A null path gives false.
         case 1: {
            String path = (String)o;
            return path != null && path.startsWith("lib/") && path.endsWith(".so");
         }
         case 2: {
            // Only nodes whose child is a ScrollCoupler can pass. They pass when the StyleNode
            // label is missing, or when it differs from "string" after prefix markers are stripped
            // from both sides. A label of exactly "string" is rejected.
            ChainedStreamNode node = (ChainedStreamNode)o;
            if (node.child instanceof ScrollCoupler) {
               StyleNode style = (StyleNode)node.findNode(StyleNode.class);
               if (style != null) {
                  text = style.getLabel();
               }

               if (text == null ? true : "string".equals(text) ? false : !StyleNode.stripPrefixMarkers("string").equals(StyleNode.stripPrefixMarkers(text))) {
                  result = true;
               }
            }

            return result;
         }
         case 3: {
            StylesBuilder builder = (StylesBuilder)o;
            // Rejects only an entry whose number reads 0 and whose source name ends with "/", such
            // as "res/" with 0.
            return !(builder.readNumber() == 0L && builder.source.getName().endsWith("/"));
         }
         case 4:
            return !((BufferNode)o).isEmpty();
         case 5:
            return !((ChainedStreamNode)o).isEmpty();
         case 6:
            return ((ChainedStreamNode)o).isEmpty();
         case 7: {
            // True only when the path, local path and native info lists are all empty and
            // FlagFormatter accepts the name.
            QueryResult query = (QueryResult)o;
            return query.getPath().elements.size() == 0 && query.getLocalPath().inner.elements.size() == 0 && query.getNativeInfo().elements.size() == 0 && FlagFormatter.matches(query.getName());
         }
         case 8:
            return ((XmlnsAttribute)o).isDetached();
         case 9:
            // True when extractBits(4, ...) applied to the value index is negative.
            return BufferNode.extractBits(4, ((AttributeEntry)o).valueIndex) < 0;
         case 10: {
            RequestMeta meta = (RequestMeta)o;
            // Passes when there is no result or when count is zero.
            return meta.getResult() == null || meta.count == 0;
         }
         case 11: {
            PlaceableList list = (PlaceableList)o;
            // Passes when value is null, or when both the first and second counts are -1.
            return list.value == null || list.second.count == -1 && list.first.count == -1;
         }
         case 12: {
            DeferredNode deferred = (DeferredNode)o;
            // Passes only with no source, a missing or empty buffer, and isDirty false.
            if (deferred.getSource() == null) {
               IntList buffer = deferred.buffer;
               if ((buffer == null ? 0 : buffer.size) == 0 && !deferred.isDirty()) {
                  result = true;
               }
            }

            return result;
         }
         case 13:
            // Anything that is not an ExcludedNode passes, including null.
            return !(o instanceof ExcludedNode);
         case 14:
            return ((ListElement)o).visible;
         case 15:
            return !((ListElement)o).isHidden();
         case 16:
            return ((ListElement)o).isLocked();
         case 17: {
            PointArrayTransform transform = (PointArrayTransform)o;
            // A transform with no tables passes; otherwise only one with an empty mode list
            // passes.
            return transform.tables != null ? transform.mode.elements.size() == 0 : true;
         }
         case 18:
            return ((StyleCache)o).isEmpty();
         case 19:
            // True when iterating the children with true yields nothing.
            return !((StyleNode)o).children.iterator(true).hasNext();
         default: {
            // The same lib/ and .so test as case 1, applied for any other id.
            String path = (String)o;
            return path.startsWith("lib/") && path.endsWith(".so");
         }
      }
   }
}
