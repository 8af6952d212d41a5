/*
 * Writes the input entries into a ZIP-format file in stages that all append to storage.
 * wrapEntries makes one holder per input, all sharing one options object; writeTempFile writes
 * them to a temporary file with resources.arsc last; copyEntries copies each holder's byte span
 * into storage, adjusting local-header padding for alignment and stamping the fixed timestamp and
 * version fields. writeCentralDirectory appends central entries built from those local headers and
 * the end record, with ZIP64 records past 32-bit offsets, and padForAlignment appends the block
 * tree in entries on a 4096-byte boundary.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class ZipOutput implements Closeable {
   public final ApkEntry[] inputs;
   public final FileChannelWrapper storage;
   public final Object lock = new Object();
   public final SessionResult options;
   public final CompressionRules compressionRules;
   /**
    * Block tree written by padForAlignment; while it is null that method writes nothing.
    */
   public NodeTree entries;
   /**
    * Writer over the temporary file, set by writeTempFile only after every entry was written.
    */
   public ZipWriter output;

   public ZipOutput(File file, ApkEntry[] inputs) {
      super();
      FileChannelWrapper storage = new FileChannelWrapper(file);
      this.storage = storage;
      this.inputs = inputs;
      // Entries align to 4 bytes by default, those matching the default filter to 4096.
      CompressionRules rules = new CompressionRules();
      rules.defaultAlignment = 4;
      HashMap predicateRules = (HashMap) rules.predicateRules;
      AlignmentFilter filter = CompressionRules.DEFAULT_FILTER;
      predicateRules.remove(filter);
      predicateRules.put(filter, 4096);
      this.compressionRules = rules;
      // Shared entry options: later stages overwrite each entry's timestamp and version fields
      // with these defaults, so the output does not take those values from the source entries; a
      // timestamp of -1 would keep the entry's own.
      SessionResult options = new SessionResult((byte) 17);
      EntryDefaults defaults = new EntryDefaults();
      defaults.timestamp = 35719201L;
      defaults.versionMadeBy = '\u0300';
      defaults.localVersionNeeded = '\0';
      defaults.centralVersionNeeded = '\0';
      options.primary = defaults;
      options.secondary = Dispatcher3.ZERO;
      this.options = options;
   }

   public final ZipEntryHolder[] wrapEntries() {
      Dispatcher3 zero = Dispatcher3.ZERO;
      ApkEntry[] inputs = this.inputs;
      int length = inputs.length;
      ZipEntryHolder[] holders = new ZipEntryHolder[length];
      SessionResult options = this.options;
      // Options without defaults and with the zero dispatcher carry nothing.
      if ((EntryDefaults) options.primary == null) {
         Dispatcher3 secondary = (Dispatcher3) options.secondary;
         // A null secondary is normalised to ZERO first, so null and ZERO are treated alike in the
         // check below.
         if (secondary == null) {
            options.secondary = zero;
            secondary = zero;
         }
         if (secondary == zero) {
            options = null;
         }
      }

      // ResultWrapper inputs get a WrappedEntryHolder, ComparableDataSource inputs with a delegate
      // get a LinkedEntryHolder, all others a plain ZipEntryHolder; every holder gets the same
      // options reference, or null.
      for (int i = 0; i < length; i++) {
         ApkEntry entry = inputs[i];
         ZipEntryHolder holder;
         if (entry instanceof ResultWrapper) {
            holder = new WrappedEntryHolder(entry);
         } else {
            ComparableDataSource source;
            if (entry instanceof ComparableDataSource && (source = (ComparableDataSource) entry).findDelegate() != null) {
               holder = new LinkedEntryHolder(source);
            } else {
               holder = new ZipEntryHolder(entry);
            }
         }

         holder.options = options;
         holders[i] = holder;
      }

      return holders;
   }

   @Override
   public final void close() {
      this.storage.close();
   }

   public final void writeTempFile(ZipEntryHolder[] holders) {
      File file = this.storage.file;
      File parentFile = file.getParentFile();
      // The temporary file sits beside the target and is named from the hash of its absolute path,
      // so the same target always maps to the same temporary name.
      String name = "tmp" + file.getAbsolutePath().hashCode();
      File tempFile;
      if (parentFile != null) {
         tempFile = new File(parentFile, name);
      } else {
         tempFile = new File(name);
      }

      tempFile.deleteOnExit();
      ZipTempWriter tempWriter = new ZipTempWriter(tempFile);
      ZipWriter writer = new ZipWriter(tempFile);
      try {
         ZipEntryHolder resources = null;

         // resources.arsc is held back and written after all other entries.
         for (ZipEntryHolder holder : holders) {
            ApkEntry entry = (ApkEntry) holder.entry;
            // Only the first resources.arsc is held back; any later entry with that name is
            // written in place.
            if (resources == null && "resources.arsc".equals(entry.getName())) {
               resources = holder;
            } else {
               tempWriter.position();
               holder.writeTo(writer, tempWriter);
            }
         }

         if (resources != null) {
            resources.writeTo(writer, tempWriter);
         }
      } finally {
         // The temporary writer is closed even when an entry write throws, and in that case output
         // is not set.
         tempWriter.close();
      }
      writer.dirty = true;
      this.output = writer;
   }

   public final void copyEntries(ZipEntryHolder[] holders) {
      try {
         for (ZipEntryHolder holder : holders) {
            SpanRecord span = (SpanRecord) holder.span;
            FileChannel source = span.reader.channel();
            // The source channel is positioned at the span start, because transferFrom reads from
            // the source's current position.
            source.position(span.start);
            ZipLocalEntry header = holder.localHeader();
            FileChannelWrapper storage = this.storage;
            long position = storage.position();
            long end = header.dataSize() + position;
            // Padding is adjusted only when the entry end fits in an unsigned 32-bit offset;
            // otherwise the header keeps whatever padding it already has.
            if (end != -1L && (end & ~0xffffffffL) == 0L) {
               // Padding is first reset to its base, 20 with ZIP64 or 0 otherwise, and the extra
               // field refreshed, before headerLength is read for the alignment step.
               header.setPadding(header.isZip64() ? 20 : 0);
               header.updateExtra();
               int padding;
               // Method 8 is deflate, whose compressed data gets no alignment padding.
               if (header.getMethod() == 8) {
                  padding = 0;
               } else {
                  String name = header.getName();
                  CompressionRules rules = this.compressionRules;
                  HashMap predicateRules = (HashMap) rules.predicateRules;
                  int alignment;
                  // Predicate rules win, then pattern rules, then the default alignment.
                  resolved: {
                     predicatesMissed: {
                        // Rules are scanned in HashMap iteration order, so when several predicates
                        // match the name, which one wins is not fixed.
                        if (!predicateRules.isEmpty()) {
                           Iterator iterator = predicateRules.entrySet().iterator();
                           Map.Entry entry;
                           do {
                              if (!iterator.hasNext()) {
                                 break predicatesMissed;
                              }
                              entry = (Map.Entry) iterator.next();
                           } while (!((Predicate) entry.getKey()).test(name));
                           alignment = (Integer) entry.getValue();
                           break resolved;
                        }
                     }
                     HashMap patternRules = (HashMap) rules.patternRules;
                     patternsDone: {
                        patternsMissed: {
                           if (!patternRules.isEmpty()) {
                              Iterator iterator = patternRules.entrySet().iterator();
                              Map.Entry entry;
                              do {
                                 if (!iterator.hasNext()) {
                                    break patternsMissed;
                                 }
                                 entry = (Map.Entry) iterator.next();
                              } while (!((Pattern) entry.getKey()).matcher(name).matches());
                              alignment = (Integer) entry.getValue();
                              break patternsDone;
                           }
                        }
                        // No pattern matched; 0 here, like a pattern rule mapped to 0, falls back
                        // to defaultAlignment, whereas a predicate rule's value is used as is.
                        alignment = 0;
                     }
                     if (alignment == 0) {
                        alignment = rules.defaultAlignment;
                     }
                  }
                  if (alignment == 1) {
                     padding = 0;
                  } else {
                     long dataStart = position + header.headerLength();
                     long alignmentLong = alignment;
                     // Bytes needed to bring dataStart up to a multiple of alignment: position
                     // 1000 and header length 50 give dataStart 1050, so alignment 4 gives (4 - 2)
                     // % 4 = 2 and alignment 4096 gives 3046; the outer % turns an already aligned
                     // start into 0.
                     padding = (int) ((alignmentLong - dataStart % alignmentLong) % alignmentLong);
                  }
               }

               // ZIP64 headers keep their 20 base bytes, with the alignment padding added on top.
               if (header.isZip64()) {
                  padding = 20 + padding;
               }

               header.setPadding(padding);
            }

            SessionResult options = (SessionResult) holder.options;
            if (options != null) {
               if ((Dispatcher3) options.secondary == null) {
                  options.secondary = Dispatcher3.ZERO;
               }

               // With options present, the flags are rewritten from the header's own flags value,
               // the timestamp is overwritten unless the default is -1, and the local
               // version-needed field at offset 4 takes the default.
               header.setFlags(header.flags.value());
               EntryDefaults defaults = (EntryDefaults) options.primary;
               if (defaults != null) {
                  long timestamp = defaults.timestamp;
                  if (timestamp != -1L) {
                     header.setTime(timestamp);
                  }

                  char version = defaults.localVersionNeeded;
                  if (version != -1) {
                     header.putShort(4, version);
                  }
               }
            }

            header.writeTo(storage.buffer());
            long remaining = span.size;
            long dataOffset = storage.position();
            // The recorded offset is where the entry data starts, right after the header just
            // written.
            holder.localHeader().dataOffset = dataOffset;
            FileChannel target = storage.channel();
            long targetStart = target.position();
            long copied = 0L;
            long transferred;

            // transferFrom may move fewer bytes than asked for, so keep going until the span is copied.
            for (; remaining > 0L; remaining -= transferred) {
               transferred = target.transferFrom(source, targetStart + copied, remaining);
               copied += transferred;
            }

            // transferFrom never moves the target channel's position, so it is advanced past the
            // copied bytes by hand.
            target.position(copied + targetStart);
            BufferNode descriptor = holder.localHeader().dataDescriptor;
            if (descriptor != null) {
               descriptor.writeTo(storage.buffer());
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the channel calls are rethrown unchanged without being
         // declared.
         throw sneakyThrow(thrown);
      }
   }

   public final void writeCentralDirectory(ZipEntryHolder[] holders) {
      EndRecord record = new EndRecord();
      record.setSignature(ZipSignature.END_RECORD);
      FileChannelWrapper storage = this.storage;
      long position = storage.position();
      // The directory starts here; an offset within 32 bits goes straight into the end record at
      // offset 16, and no ZIP64 records are written.
      if ((~0xffffffffL & position) == 0L) {
         record.putUnsignedInt(16, position);
         record.zip64Locator = null;
         record.zip64Record = null;
      } else {
         // The directory offset does not fit in 32 bits, so ZIP64 records are needed.
         Zip64Record zip64 = record.zip64Record;
         if (zip64 == null) {
            zip64 = new Zip64Record((byte) 2);
            zip64.setSignature(ZipSignature.ZIP64_RECORD);
            // Record size 44 at offset 4, and 45 in both version fields, the version ZIP64
            // requires.
            zip64.putLong(4, 44L);
            zip64.putShort(12, 45);
            zip64.putShort(14, 45);
            record.zip64Record = zip64;
         }

         // The 32-bit field gets all ones (-1), and the real offset goes into the ZIP64 record at
         // offset 48.
         record.putInt(16, -1);
         zip64.putLong(48, position);
         if (record.zip64Locator == null) {
            Zip64Record locator = new Zip64Record((byte) 1);
            locator.setSignature(ZipSignature.ZIP64_LOCATOR);
            locator.putInt(16, 1);
            record.zip64Locator = locator;
         }
      }

      int length = holders.length;
      // Entry counts go in the 16-bit fields at offsets 8 and 10 and, with ZIP64, in the 64-bit
      // fields at 24 and 32.
      record.putShort(8, length);
      ByteArrayBuffer diskEntries = record.zip64Record;
      if (diskEntries != null) {
         diskEntries.putLong(24, length);
      }

      record.putShort(10, length);
      ByteArrayBuffer totalEntries = record.zip64Record;
      if (totalEntries != null) {
         totalEntries.putLong(32, length);
      }

      for (int i = 0; i < length; i++) {
         ZipEntryHolder holder = holders[i];
         // Each central entry is built from the holder's local header and gets the same default
         // timestamp and versions, version made by at offset 4 and version needed at 6.
         CentralEntry entry = CentralEntry.fromLocal(holder.localHeader());
         SessionResult options = (SessionResult) holder.options;
         if (options != null) {
            EntryDefaults defaults = (EntryDefaults) options.primary;
            if (defaults != null) {
               long timestamp = defaults.timestamp;
               if (timestamp != -1L) {
                  entry.setTime(timestamp);
               }

               char versionMadeBy = defaults.versionMadeBy;
               if (versionMadeBy != -1) {
                  entry.putShort(4, versionMadeBy);
               }

               char versionNeeded = defaults.centralVersionNeeded;
               if (versionNeeded != -1) {
                  entry.putShort(6, versionNeeded);
               }
            }
         }

         entry.writeTo(storage.buffer());
      }

      // The directory size is everything written since the directory start, stored at 12 and, with
      // ZIP64, at 40.
      long directorySize = storage.position() - position;
      record.putUnsignedInt(12, directorySize);
      ByteArrayBuffer sizeRecord = record.zip64Record;
      if (sizeRecord != null) {
         sizeRecord.putLong(40, directorySize);
      }

      BufferedChannelReader buffer = storage.buffer();
      Zip64Record zip64Record = record.zip64Record;
      if (zip64Record != null) {
         // The ZIP64 record goes first, its start offset is stored in the locator at 8, then the
         // locator follows, and the end record comes last.
         long recordPosition = storage.position();
         zip64Record.toString();
         zip64Record.writeTo(buffer);
         Zip64Record locator = record.zip64Locator;
         locator.putLong(8, recordPosition);
         locator.toString();
         locator.writeTo(buffer);
      }

      record.writeTo(storage.buffer());
   }

   public final void padForAlignment() {
      NodeTree entries = this.entries;
      if (entries == null) {
         return;
      }

      AttributeList blocks = entries.blocks;
      FileChannelWrapper storage = this.storage;
      long position = storage.position();
      // Runs only when the position fits in 32 bits; the zero fill then reaches the next 4096
      // boundary, so 10000 % 4096 = 1808 gives 2288 zero bytes and position 12288, while an
      // aligned position gets none.
      if (position != -1L && (~0xffffffffL & position) == 0L) {
         int padding = (int) ((4096L - position % 4096L) % 4096L);
         BufferedChannelReader buffer = storage.buffer();
         if (padding > 0) {
            buffer.write(new byte[padding], 0, padding);
         }

         Iterator iterator = entries.iterator();
         ZoomController paddingBlock;
         do {
            if (!iterator.hasNext()) {
               paddingBlock = null;
               break;
            }
            paddingBlock = (ZoomController) iterator.next();
         } while (!paddingBlock.getId().equals(BlockId.PADDING));

         if (paddingBlock == null) {
            paddingBlock = new ZoomController();
            paddingBlock.zoomState.set(1114793335);
            DataNode node = new DataNode();
            paddingBlock.schemeState.setValue(node);
            blocks.add(paddingBlock);
         }

         ValueSlot slot = paddingBlock.schemeState;
         BlockValue value = (BlockValue) slot.value;
         // Any value other than a DataNode is replaced, because the padding length lives on a
         // DataNode.
         if (!(value instanceof DataNode)) {
            value = new DataNode();
            slot.setValue(value);
         }

         // Measure without padding, then pad the block so its end lands on a 4096 boundary.
         LevelTracker paddingLength = ((DataNode) value).padding;
         paddingLength.set(0);
         blocks.update(entries);
         entries.refresh();
         // Refreshed again so the written tree reflects the final padding; a measured length of
         // 5000 gives (4096 - 904) % 4096 = 3192.
         paddingLength.set((4096 - entries.length() % 4096) % 4096);
         entries.refresh();
         entries.writeTo(buffer);
         return;
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
