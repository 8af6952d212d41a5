package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * State 0 reads a box header and state 1 skips the box body. State 2 sniffs the data after an mpvd
 * box, and state 3 hands reading to the sniffer. State 4 is the end and returns -1.
 */
public final class AtomExtractor implements ov3 {
   public final p38 bufferPool = new p38(16);
   public long atomEnd = -1L;
   public int headerSize;
   public byte state = 0;
   public od7 sniffer;
   public tm8 output;
   public long boxSize;
   public int boxType;
   public zw reader;
   public pv2 input;

   @Override
   public final int a(pv3 source, c34 position) throws EOFException, InterruptedIOException, fhb, fj2, j04, k00, kv4, su8, t38 {
      while(true) {
         byte currentState = this.state;
         if (currentState != 0) {
            if (currentState != 1) {
               if (currentState != 2) {
                  if (currentState != 3) {
                     if (currentState == 4) {
                        return -1;
                     }

                     // Any other state calls zb9.n() and returns 0.
                     zb9.n();
                     return 0;
                  }

                  // The reader wraps one specific input at offset atomEnd, so it is rebuilt when
                  // the source object changes.
                  if (this.reader == null || source != this.input) {
                     pv2 currentInput = this.input = (pv2)source;
                     long offset = this.atomEnd;
                     this.reader = new zw(currentInput, offset);
                  }

                  od7 extractor = this.sniffer;
                  int result = extractor.a(this.reader, position);
                  if (result == 1) {
                     // The reader is offset by atomEnd, so a result of 1 has its returned position
                     // moved by atomEnd too.
                     position.a += this.atomEnd;
                  }

                  return result;
               }

               // The sniffer is created once and kept until a seek to position 0 or release clears
               // it.
               if (this.sniffer == null) {
                  vl8 factory = pla.K;
                  this.sniffer = new od7(factory, 8);
               }

               long offset = this.atomEnd;
               pv2 currentInput = (pv2)source;
               zw offsetInput = this.reader = new zw(currentInput, offset);
               if (this.sniffer.b(offsetInput)) {
                  od7 extractor = this.sniffer;
                  long start = this.atomEnd;
                  tm8 out = this.output;
                  extractor.e(new zw(start, out));
                  this.state = 3;
                  continue;
               }

               // When sniffing fails, tracks are ended and a fixed value is passed to output.r
               // before moving to state 4.
               tm8 out = this.output;
               out.k();
               this.output.r(new a70(-9223372036854775807L));
               this.state = 4;
               continue;
            }

            // Skips what is left of the box. For example, boxSize 24 with an 8-byte header skips
            // 16 bytes.
            int remaining = (int)(this.boxSize - (long)this.headerSize);
            ((pv2)source).k(remaining, false);
            this.headerSize = 0;
            this.state = 0;
            continue;
         }

         int header = this.headerSize;
         p38 scratch = this.bufferPool;
         // A nonzero headerSize means the header is already read. State 1 resets it to 0.
         if (header == 0) {
            byte[] data = scratch.a;
            // Running out of input at a box boundary ends the stream the same way as a failed
            // sniff.
            if (!((pv2)source).f(0, 8, true, data)) {
               tm8 out = this.output;
               out.k();
               this.output.r(new a70(-9223372036854775807L));
               this.state = 4;
               return -1;
            }

            this.headerSize = 8;
            scratch.M(0);
            this.boxSize = scratch.B();
            this.boxType = scratch.m();
         }

         long size = this.boxSize;
         if (size == 1L) {
            // A size of 1 means the real size follows as a 64-bit value.
            byte[] data = scratch.a;
            ((pv2)source).f(8, 8, false, data);
            // headerSize becomes 16, so the skip and the metadata arithmetic subtract both size
            // fields.
            this.headerSize += 8;
            size = scratch.F();
            this.boxSize = size;
         }

         // 'mpvd' box
         if (this.boxType == 1836086884) {
            long dataStart = ((pv2)source).Z;
            this.atomEnd = dataStart;
            long headerLength = this.headerSize;
            // With a 16-byte header, dataStart 116 and size 1016 record 100 and 1000.
            kc7 metadata = new kc7(0L, dataStart - headerLength, -9223372036854775807L, dataStart, size - headerLength);
            tm8 out = this.output;
            j6b track = out.q(1024, 4);
            z84 format = new z84();
            format.n = w77.h("image/heic");
            f77[] entries = {metadata};
            format.l = new h77(entries);
            nw2.i(format, track);
            this.state = 2;
            continue;
         }

         this.state = 1;
      }
   }

   @Override
   public final boolean b(pv3 source) throws EOFException, InterruptedIOException, fhb, fj2, j04, k00, kv4, su8 {
      return e42.K((pv2)source, true);
   }

   @Override
   public final void c(long position, long timeUs) {
      // A seek to 0 restarts box parsing and drops the sniffer so it is created again. Other seeks
      // are forwarded only in state 3 and ignored otherwise.
      if (position == 0L) {
         this.state = 0;
         this.headerSize = 0;
         this.atomEnd = -1L;
         if (this.sniffer != null) {
            this.sniffer = null;
            return;
         }
      } else if (this.state == 3) {
         od7 extractor = this.sniffer;
         extractor.c(position, timeUs);
      }
   }

   @Override
   public final void e(qv3 output) {
      this.output = (tm8)output;
   }

   @Override
   public final void release() {
      od7 extractor = this.sniffer;
      if (extractor != null) {
         this.sniffer = null;
      }
   }
}
