/*
 * Static decoders and encoders for protocol-buffer-style wire data. Each decoder loops until its
 * ByteReader is exhausted and splits every tag into a field number (key >>> 3) and a wire type
 * (key & 7). It reads known fields, skips the rest by wire type, and lets a repeated field
 * overwrite the earlier value. parseMessage drives parseField over a whole payload, and parseField
 * hands nested messages to per-field loops, parseChannelInfo and parseDeviceMetrics. The encoders
 * write through ProtoFieldWriter, and the static block measures that writer's framing to derive
 * the three size constants.
 */
package unnamed;

import java.util.Iterator;

public abstract class MessageParsers {
   /**
    * Set once in the static block; sizeC is the framing that encodePacket adds around its payload.
    */
   public static final int sizeA;
   public static final int sizeB;
   public static final int sizeC;

   public static Descriptor parseChannelInfo(ByteReader input) {
      // Default pair used when field 2 never appears.
      SocketStreams streams = new SocketStreams((byte)17);
      // The varints of fields 1 and 3, each 0 when absent.
      int first = 0;
      int second = 0;

      while(input.hasRemaining()) {
         int key = input.readTag();
         // Example: key 26 gives field 3 (26 >>> 3) and wire type 2 (26 & 7).
         int tag = key >>> 3;
         if(tag != 1) {
            if(tag != 2) {
               if(tag != 3) {
                  input.skipField(key & 7);
               } else {
                  second = input.readVarint();
               }
            } else {
               // Field 2 is a nested message whose field 2 supplies the bytes and field 3 the
               // text, with empty defaults for whichever is absent.
               ByteReader nested = input.readMessage();
               byte[] bytes = new byte[0];
               String text = "";

               while(nested.hasRemaining()) {
                  int nestedKey = nested.readTag();
                  int nestedTag = nestedKey >>> 3;
                  if(nestedTag != 2) {
                     if(nestedTag != 3) {
                        nested.skipField(nestedKey & 7);
                     } else {
                        text = nested.readString();
                     }
                  } else {
                     bytes = nested.readBytes();
                  }
               }

               // A later field 2 replaces the streams built from an earlier one.
               streams = new SocketStreams(text, bytes);
            }
         } else {
            first = input.readVarint();
         }
      }

      return new Descriptor(first, second, streams.first(), streams.second());
   }

   /**
    * Returns at the first length-delimited field whose number PayloadKindLookup maps to a kind;
    * other wire types are skipped, and null means no field matched.
    */
   public static SessionResult parseSessionResult(byte[] payload, boolean handleUnknown) {
      ByteReader reader = new ByteReader(payload);

      while(reader.hasRemaining()) {
         int key = reader.readTag();
         int wire = key & 7;
         if(wire != 2) {
            reader.skipField(wire);
            continue;
         }

         // The bytes are read before the lookup so the reader stays aligned even when the field is
         // not mapped.
         byte[] bytes = reader.readBytes();
         PayloadKind kind = PayloadKindLookup.forField(key >>> 3, handleUnknown);
         if(kind != null) {
            return new SessionResult(kind, bytes, (byte)4);
         }
      }

      return null;
   }

   public static DeviceMetrics parseDeviceMetrics(ByteReader input) {
      // Boxed and null by default, so callers can tell an absent field from a zero value.
      Integer batteryLevel = null;
      Float voltage = null;
      Float channelUtilization = null;
      Float airUtilTx = null;

      while(input.hasRemaining()) {
         int key = input.readTag();
         int tag = key >>> 3;
         if(tag != 1) {
            if(tag != 2) {
               if(tag != 3) {
                  if(tag != 4) {
                     input.skipField(key & 7);
                  } else {
                     airUtilTx = input.readFloat();
                  }
               } else {
                  channelUtilization = input.readFloat();
               }
            } else {
               voltage = input.readFloat();
            }
         } else {
            batteryLevel = input.readVarint();
         }
      }

      return new DeviceMetrics(batteryLevel, voltage, channelUtilization, airUtilTx);
   }

   // Returns the message of the last top-level field, or null when decoding fails.
   public static Annotated parseMessage(byte[] payload) {
      // An empty payload short-circuits to EmptyMessage without creating a reader.
      if(payload.length == 0) {
         return EmptyMessage.INSTANCE;
      }

      Object result = EmptyMessage.INSTANCE;
      try {
         ByteReader reader = new ByteReader(payload);
         while(reader.hasRemaining()) {
            result = parseField(reader, reader.readTag());
         }
      } catch (Throwable e) {
         // Any Throwable thrown while reading or inside parseField is caught here and turned into
         // a FailureResult.
         result = new FailureResult(e);
      }

      return (Annotated)(result instanceof FailureResult ? null : result);
   }

   public static RoutingError parseRoutingReason(byte[] payload) {
      Object result;
      try {
         ByteReader reader = new ByteReader(payload);
         // Stays NONE when field 3 never appears; a field 3 with a non-varint wire type is skipped
         // like any other field.
         result = RoutingError.NONE;

         while(reader.hasRemaining()) {
            int key = reader.readTag();
            int wire = key & 7;
            if(key >>> 3 == 3 && wire == 0) {
               // A later field 3 overrides an earlier one, and fromValue maps the raw number.
               result = RoutingError.Companion.fromValue(reader.readVarint());
               continue;
            }

            reader.skipField(wire);
         }
      } catch (Throwable e) {
         result = new FailureResult(e);
      }

      return (RoutingError)(result instanceof FailureResult ? null : result);
   }

   // Decodes one top-level field; unrecognised field numbers are skipped.
   public static Annotated parseField(ByteReader reader, int key) {
      // The caller has already read the tag, so key carries both the field number and the wire
      // type.
      int field = key >>> 3;
      switch(field) {
      // Field 2 builds a SessionConfig: subfields 1, 2 and 6 are fixed32, 8 is a float, and the
      // rest are varints, with 14 and 22 true for any nonzero value. Subfields 8 and 12 stay null
      // when absent.
      case 2: {
         ByteReader message = reader.readMessage();
         int field1 = 0;
         int field2 = 0;
         int field3 = 0;
         int field6 = 0;
         int field9 = 0;
         int field15 = 0;
         boolean field14 = false;
         boolean field22 = false;
         Bounds bounds = null;
         Float field8 = null;
         Integer field12 = null;

         while(message.hasRemaining()) {
            int fieldKey = message.readTag();
            switch(fieldKey >>> 3) {
            case 1:
               field1 = message.readFixed32();
               break;
            case 2:
               field2 = message.readFixed32();
               break;
            case 3:
               field3 = message.readVarint();
               break;
            case 4: {
               // Subfield 4 is a nested Bounds message, and a repeated subfield 4 replaces the
               // earlier Bounds entirely.
               ByteReader nested = message.readMessage();
               byte[] data = new byte[0];
               int kind = 0;
               int size = 0;
               byte[] block = null;

               while(nested.hasRemaining()) {
                  int nestedKey = nested.readTag();
                  int nestedField = nestedKey >>> 3;
                  if(nestedField == 1) {
                     kind = nested.readVarint();
                  } else if(nestedField == 2) {
                     data = nested.readBytes();
                  } else if(nestedField == 6) {
                     size = nested.readFixed32();
                  } else if(nestedField == 10) {
                     // Only 64-byte values are kept.
                     byte[] value = nested.readBytes();
                     // A later value of another length also clears a 64-byte one read earlier.
                     block = value.length == 64 ? value : null;
                  } else {
                     nested.skipField(nestedKey & 7);
                  }
               }

               bounds = new Bounds(kind, size, data, block);
               break;
            }
            case 5:
               // Subfield 5 is read and discarded so that the reader moves past it.
               message.readBytes();
               break;
            case 6:
               field6 = message.readFixed32();
               break;
            case 8:
               field8 = message.readFloat();
               break;
            case 9:
               field9 = message.readVarint();
               break;
            case 12:
               field12 = message.readVarint();
               break;
            case 14:
               field14 = message.readVarint() != 0;
               break;
            case 15:
               field15 = message.readVarint();
               break;
            case 22:
               field22 = message.readVarint() != 0;
               break;
            default:
               message.skipField(fieldKey & 7);
               break;
            }
         }

         SessionConfig config = new SessionConfig(field1, field2, field3, field6, bounds, field8, field12, field9, field15, field14, field22);
         return new SessionConfigMessage(config);
      }
      // Field 3 yields a code from subfield 1 and text from subfield 13; the text is null when
      // absent.
      case 3: {
         ByteReader message = reader.readMessage();
         int code = 0;
         String text = null;

         while(message.hasRemaining()) {
            int fieldKey = message.readTag();
            int tag = fieldKey >>> 3;
            if(tag != 1) {
               if(tag != 13) {
                  message.skipField(fieldKey & 7);
                  continue;
               }

               text = message.readString();
               continue;
            }

            code = message.readVarint();
         }

         return new CodeTextMessage(code, text);
      }
      // Field 4 takes its code from subfield 1, decodes the raw bytes of subfield 2 with
      // PayloadDecoder, and reads device metrics from subfield 6 through parseDeviceMetrics.
      case 4: {
         ByteReader message = reader.readMessage();
         int code = 0;
         DecodedPayload payload = null;
         DeviceMetrics metrics = null;

         while(message.hasRemaining()) {
            int fieldKey = message.readTag();
            int tag = fieldKey >>> 3;
            if(tag != 1) {
               if(tag != 2) {
                  if(tag != 6) {
                     message.skipField(fieldKey & 7);
                     continue;
                  }

                  metrics = parseDeviceMetrics(message.readMessage());
                  continue;
               }

               byte[] bytes = message.readBytes();
               payload = new PayloadDecoder(bytes).decode();
               continue;
            }

            code = message.readVarint();
         }

         return new MetricsMessage(code, metrics, payload);
      }
      case 5: {
         // Only subfield 6 is read; config stays null when it is absent, and a later subfield 6
         // replaces it.
         ByteReader message = reader.readMessage();
         RadioConfig config = null;

         while(message.hasRemaining()) {
            int fieldKey = message.readTag();
            if(fieldKey >>> 3 == 6) {
               ByteReader nested = message.readMessage();
               Region region = Region.UNSET;
               ModemPreset defaultPreset = ModemPreset.LONG_FAST;
               boolean enabled = false;
               int limit = 0;
               boolean override = false;
               int channel = 0;
               ModemPreset preset = defaultPreset;

               while(nested.hasRemaining()) {
                  int nestedKey = nested.readTag();
                  switch(nestedKey >>> 3) {
                  case 1:
                     enabled = nested.readVarint() != 0;
                     break;
                  case 2: {
                     int value = nested.readVarint();
                     // Linear search of ModemPreset.ALL by wire value; an unknown value leaves
                     // match null and falls back to LONG_FAST.
                     Iterator iterator = ModemPreset.ALL.iterator();
                     Object match;
                     do {
                        if(!iterator.hasNext()) {
                           match = null;
                           break;
                        }

                        match = iterator.next();
                     } while(((ModemPreset)match).value != value);

                     ModemPreset found = (ModemPreset)match;
                     preset = found == null ? defaultPreset : found;
                     break;
                  }
                  case 7: {
                     int value = nested.readVarint();
                     // The search passes over OTHER even if its value matches, and an unknown
                     // value maps to OTHER rather than UNSET.
                     Iterator iterator = Region.ALL.iterator();
                     Object match;
                     Region candidate;
                     do {
                        if(!iterator.hasNext()) {
                           match = null;
                           break;
                        }

                        match = iterator.next();
                        candidate = (Region)match;
                     } while(candidate.value != value || candidate == Region.OTHER);

                     Region found = (Region)match;
                     region = found == null ? Region.OTHER : found;
                     break;
                  }
                  case 8:
                     limit = nested.readVarint();
                     break;
                  case 11:
                     channel = nested.readVarint();
                     break;
                  case 12:
                     override = nested.readVarint() != 0;
                     break;
                  default:
                     nested.skipField(nestedKey & 7);
                     break;
                  }
               }

               // Fields that are absent keep their defaults: disabled, LONG_FAST, UNSET and zeros.
               config = new RadioConfig(enabled, preset, region, limit, override, channel);
               continue;
            }

            message.skipField(fieldKey & 7);
         }

         return new RadioConfigMessage(config);
      }
      case 7:
         // Field 7 is read directly as a varint rather than as a nested message.
         return new NumberMessage(reader.readVarint());
      case 8:
         // The value of field 8 is consumed and discarded.
         reader.skipValue();
         return SkippedMessage.INSTANCE;
      case 10: {
         // Field 10 is a nested message decoded by parseChannelInfo.
         Descriptor info = parseChannelInfo(reader.readMessage());
         return new ChannelMessage(info);
      }
      case 11: {
         // Field 11 holds four varint counters, each 0 when absent.
         ByteReader message = reader.readMessage();
         int field1 = 0;
         int field2 = 0;
         int field3 = 0;
         int field4 = 0;

         while(message.hasRemaining()) {
            int fieldKey = message.readTag();
            switch(fieldKey >>> 3) {
            case 1:
               field1 = message.readVarint();
               break;
            case 2:
               field2 = message.readVarint();
               break;
            case 3:
               field3 = message.readVarint();
               break;
            case 4:
               field4 = message.readVarint();
               break;
            default:
               message.skipField(fieldKey & 7);
               break;
            }
         }

         return new CountersMessage(field1, field2, field3, field4);
      }
      case 13: {
         ByteReader message = reader.readMessage();
         // Field 13 reads text from subfield 1 and a flag from subfield 14, and both stay null
         // when absent.
         Boolean flag = null;
         String text = null;

         while(message.hasRemaining()) {
            int fieldKey = message.readTag();
            int tag = fieldKey >>> 3;
            if(tag != 1) {
               if(tag != 14) {
                  message.skipField(fieldKey & 7);
                  continue;
               }

               flag = message.readVarint() != 0;
               continue;
            }

            text = message.readString();
         }

         return new NamedFlagMessage(text, flag);
      }
      default: {
         // The field number is recorded before the value is skipped, so callers can see which
         // field was not handled.
         UnhandledFieldMessage unhandled = new UnhandledFieldMessage(field);
         reader.skipField(key & 7);
         return unhandled;
      }
      }
   }

   public static byte[] encodeState(PayloadKind state) {
      ProtoFieldWriter writer = new ProtoFieldWriter();
      // Example: a non-alternate state writes key 40 (field 5, wire type 0), then its field number
      // as a varint.
      int field = state.isAlternate() ? 7 : 5;
      int number = state.fieldNumber();
      writer.writeVarint((long)field << 3);
      writer.writeVarint(number);
      return writer.toByteArray();
   }

   public static byte[] encodePacket(OutgoingPacket config) {
      ProtoFieldWriter writer = new ProtoFieldWriter();
      // PacketWriteAction writes the packet as length-delimited field 1.
      writer.writeMessageField(1, new PacketWriteAction(config, (byte)0), false);
      return writer.toByteArray();
   }

   // Payload room left once the framing overhead around a 237-byte field is taken off.
   static {
      // Both writers build the same bytes, so sizeA and sizeB subtract the same overhead from 237
      // and 171; if the framing came to 6 bytes, sizeA would be 231 and sizeB 165.
      ProtoFieldWriter writer = new ProtoFieldWriter();
      writer.writeVarintField(1, 256L);
      writer.writeBytesField(2, new byte[237], false);
      sizeA = 237 - (writer.toByteArray().length - 237);
      writer = new ProtoFieldWriter();
      writer.writeVarintField(1, 256L);
      writer.writeBytesField(2, new byte[237], false);
      sizeB = 171 - (writer.toByteArray().length - 237);
      // sizeC is the encoded length of a packet carrying a sizeA-byte payload, minus sizeA, which
      // is the framing that encodePacket adds.
      sizeC = encodePacket(new OutgoingPacket(0, 7, -1, 0, new byte[sizeA], null, false, 105)).length - sizeA;
   }
}
