/*
 * Turns an integer-typed value into the names of the enum or flag symbols its attribute defines,
 * for display. getDisplayText takes the attribute id from getFirstIndex, finds its entry through
 * the owner package's table, picks one configuration's attribute bag and wraps the bag items in
 * nodes. It then matches the value's data against the symbol items and joins the symbols' type
 * names with "|". A non-null getLabel result is returned without any lookup. Any null along the
 * way, including a single unresolved symbol name, drops to the superclass text, as do all
 * non-integer types.
 */
package unnamed;

import java.util.Iterator;

public abstract class FormatResolver extends ValueItem {
   @Override
   public final String getDisplayText() {
      ValueFormat integerFormat = ValueFormat.INTEGER;
      ValueType type = this.getValueType();
      ValueType[] integerTypes = integerFormat.types;
      // Scans ValueFormat.INTEGER.types for this value's type; if none matches, the loop ends and
      // the superclass text is used. A match runs the body once, and that body always leaves by
      // return or by the break at its end.
      int typeIndex = 0;

      // only integer values can stand for enum or flag symbols
      while(typeIndex < integerTypes.length) {
         if(type != integerTypes[typeIndex]) {
            ++typeIndex;
            continue;
         }

         String text = this.getLabel();
         resolved: {
            if(text == null) {
               int attributeId = this.getFirstIndex();
               ResourcePackage resourcePackage = this.getOwnerPackage();
               ResourceTable table;
               ResourceEntry entry;
               // Both the owner package and its table must be present; otherwise the entry is null
               // and the value falls back to the superclass text.
               if(resourcePackage != null && (table = resourcePackage.getTable()) != null) {
                  entry = table.findEntry(resourcePackage, attributeId);
               } else {
                  entry = null;
               }

               if(entry != null) {
                  int data = this.getData();
                  // Candidates come back as ConfigEntry objects, and data is the raw number later
                  // compared with each symbol's data.
                  Iterator iterator = entry.iterateMatches(true);
                  ConfigEntry chosen = null;

                  // prefer the default configuration, otherwise take the first one
                  while(iterator.hasNext()) {
                     ConfigEntry candidate = (ConfigEntry)iterator.next();
                     ConfigHolder holder = (ConfigHolder)candidate.getComponent(ConfigHolder.class);
                     Configuration configuration;
                     if(holder != null) {
                        configuration = holder.getConfiguration();
                     } else {
                        configuration = null;
                     }

                     // An entry without a holder or configuration can never count as the default
                     // one, but it can still be kept as the first-seen fallback.
                     if(configuration != null ? Configuration.isDefault(configuration.params.snapshot()) : false) {
                        chosen = candidate;
                        break;
                     }

                     if(chosen == null) {
                        chosen = candidate;
                     }
                  }

                  unresolved: {
                     if(chosen != null) {
                        // Only a BagValue child supplies a bag; any other child leaves bag null
                        // and ends in the fallback.
                        EntryValue value = chosen.child;
                        EntryValue bagValue;
                        if(value instanceof BagValue) {
                           bagValue = (BagValue)value;
                        } else {
                           bagValue = null;
                        }

                        EntryContainer bag;
                        if(bagValue != null) {
                           bag = (AttributeBag)bagValue.right;
                        } else {
                           bag = null;
                        }

                        Node symbolsNode;
                        // A missing or empty bag yields no symbols node.
                        if(bag != null && bag.childStorage.size() != 0) {
                           ItemList children = bag.childStorage;
                           Node[] childNodes;
                           if(children != null) {
                              int size = children.size();
                              childNodes = new Node[size];
                              Node formatsNode = null;
                              for(int i = 0; i < size; ++i) {
                                 BagItem child;
                                 // Every bag item becomes a node of kind 7, in bag order; the
                                 // first item of kind FORMATS is remembered only to prove that one
                                 // exists.
                                 Node childNode = childNodes[i] = new Node(child = (BagItem)children.items[i], (byte)7);
                                 if(formatsNode == null && ItemKind.FORMATS == child.getKind()) {
                                    formatsNode = childNode;
                                 }
                              }

                              // without a formats item the bag cannot be used
                              if(formatsNode == null) {
                                 childNodes = null;
                              }
                           } else {
                              childNodes = null;
                           }

                           if(childNodes != null) {
                              // The kind 6 node carries the whole node array as its value, which
                              // is read back below.
                              symbolsNode = new Node(childNodes, (byte)6);
                           } else {
                              symbolsNode = null;
                           }
                        } else {
                           symbolsNode = null;
                        }

                        if(symbolsNode != null) {
                           Node[] nodes = (Node[])symbolsNode.value;
                           // The primary node's item is read as the formats item, and its data
                           // decides between flag matching and enum matching.
                           BagItem formats = (BagItem)symbolsNode.getPrimary().value;
                           Node[] matches;
                           matched: {
                              noMatch: {
                                 // If that item is not of kind FORMATS, or its data lacks any bit
                                 // of ValueFormat.FLAG.mask, matching falls through to the enum
                                 // search.
                                 if(formats.getKind() == ItemKind.FORMATS) {
                                    ValueFormat flagFormat = ValueFormat.FLAG;
                                    int formatBits = formats.getData();
                                    int flagMask = flagFormat.mask;
                                    if((formatBits & flagMask) == flagMask) {
                                       // flags: collect the widest symbols whose bits are all set in the value
                                       int length = nodes.length;
                                       // One slot per node is enough, since each symbol fills at
                                       // most one slot. Items whose kind is non-null, such as the
                                       // formats item, are not symbols and are skipped.
                                       Node[] slots = new Node[length];
                                       for(int i = 0; i < length; ++i) {
                                          Node node = nodes[i];
                                          if(((BagItem)node.value).getKind() == null) {
                                             int bits = ((BagItem)node.value).getData();
                                             if((data & bits) == bits) {
                                                // A symbol whose bits equal the value exactly is the
                                                // sole answer and ends the scan at once. For data 5
                                                // and symbols 1, 4 and 5 in that order, the third is
                                                // returned alone.
                                                if(data == bits) {
                                                   matches = new Node[]{node};
                                                   break matched;
                                                }

                                                // slot is empty, holds zero, or holds a symbol covered by this one
                                                int slot = 0;
                                                // The walk goes left to right. A slot whose bits
                                                // contain all of this symbol's bits sets slot to -1
                                                // and drops the symbol, and a slot that only partly
                                                // overlaps or is disjoint is skipped. Trace with
                                                // data 7 and symbols 1, 3, 4: 1 goes to slot 0; 3
                                                // contains 1, so it replaces it in slot 0; 4 is
                                                // disjoint from 3, so it lands in slot 1. The text
                                                // then joins the names of 3 and 4.
                                                while(true) {
                                                   if(slot < length) {
                                                      Node existing = slots[slot];
                                                      if(existing == null) {
                                                         break;
                                                      }

                                                      int existingBits = ((BagItem)existing.value).getData();
                                                      // A zero symbol only holds a slot until the next
                                                      // fitting symbol overwrites it. Once a nonzero
                                                      // symbol sits in slot 0, a later zero symbol is
                                                      // dropped because its empty bits count as contained
                                                      // there.
                                                      if(existingBits == 0) {
                                                         break;
                                                      }

                                                      int common = existingBits & bits;
                                                      if(common != bits) {
                                                         if(common == existingBits) {
                                                            break;
                                                         }

                                                         ++slot;
                                                         continue;
                                                      }
                                                   }

                                                   slot = -1;
                                                   break;
                                                }

                                                if(slot >= 0) {
                                                   slots[slot] = node;
                                                }
                                             }
                                          }
                                       }

                                       int count = 0;
                                       for(int i = 0; i < length; ++i) {
                                          if(slots[i] != null) {
                                             ++count;
                                          }
                                       }

                                       // In flag mode, finding no fitting symbol yields no text;
                                       // the enum search is skipped rather than tried as a second
                                       // chance.
                                       if(count == 0) {
                                          break noMatch;
                                       }

                                       matches = new Node[count];
                                       int next = 0;
                                       for(int i = 0; i < length; ++i) {
                                          Node node = slots[i];
                                          if(node != null) {
                                             matches[next] = node;
                                             ++next;
                                          }
                                       }

                                       break matched;
                                    }
                                 }

                                 // enum: the symbol must equal the value exactly
                                 int length = nodes.length;
                                 // The first symbol item in bag order with equal data wins, so
                                 // later symbols with the same number are never shown.
                                 int i = 0;
                                 while(true) {
                                    Node node;
                                    if(i < length) {
                                       node = nodes[i];
                                       if(((BagItem)node.value).getKind() != null || data != ((BagItem)node.value).getData()) {
                                          ++i;
                                          continue;
                                       }
                                    } else {
                                       node = null;
                                    }

                                    if(node != null) {
                                       matches = new Node[]{node};
                                       break matched;
                                    }

                                    break;
                                 }
                              }

                              // Reached when the flag search found nothing or the enum search ran
                              // past the last node.
                              matches = null;
                           }

                           if(matches != null) {
                              int length = matches.length;
                              if(length != 0) {
                                 // Names are joined with "|" in match order, so flag output lists
                                 // symbols in the order their slots were first filled.
                                 StringBuilder builder = new StringBuilder();
                                 boolean appended = false;

                                 for(int i = 0; i < length; ++i) {
                                    Node node = matches[i];
                                    if(node != null) {
                                       if(appended) {
                                          builder.append("|");
                                       }

                                       BagItem symbol = (BagItem)node.value;
                                       String name;
                                       if(symbol.getKind() == null) {
                                          // Each symbol's name is found the same way as the
                                          // attribute entry: its own first index is looked up in
                                          // its owner package's table, then getTypeName is read.
                                          int symbolId = symbol.getFirstIndex();
                                          ResourcePackage symbolPackage = symbol.getOwnerPackage();
                                          ResourceTable symbolTable;
                                          ResourceEntry symbolEntry;
                                          if(symbolPackage != null && (symbolTable = symbolPackage.getTable()) != null) {
                                             symbolEntry = symbolTable.findEntry(symbolPackage, symbolId);
                                          } else {
                                             symbolEntry = null;
                                          }

                                          if(symbolEntry != null) {
                                             name = symbolEntry.getTypeName();
                                          } else {
                                             name = null;
                                          }
                                       } else {
                                          name = null;
                                       }

                                       // One symbol without a name abandons the whole joined text
                                       // rather than showing a partial list.
                                       if(name == null) {
                                          break unresolved;
                                       }

                                       builder.append(name);
                                       appended = true;
                                    }
                                 }

                                 if(appended) {
                                    text = builder.toString();
                                    break resolved;
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // Every failed step above lands here, which leads to the superclass text.
               text = null;
            }
         }

         if(text != null) {
            return text;
         }

         // The type matched, so no further type needs checking.
         break;
      }

      return super.getDisplayText();
   }

   /**
    * The default gives no label, so integer values always go through the symbol lookup unless a
    * subclass returns text here.
    */
   public String getLabel() {
      return null;
   }

   /**
    * Reads the int at offset 0 of raw; this is the attribute id that getDisplayText looks up.
    */
   public int getFirstIndex() {
      return IntReader.read(0, this.raw);
   }

   public FormatResolver(int first, int second) {
      super(first, second);
   }
}
