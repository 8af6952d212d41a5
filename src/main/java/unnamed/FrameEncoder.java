/*
 * Declares header, count, index, size and block-encoding operations over BoundsBox values and a
 * LayoutFactory, for implementations to supply.
 */
package unnamed;

public interface FrameEncoder {
   void encodeHeader(int size, int[] sizes, int[] positions, LayoutFactory factory);

   int readCount(BoundsBox box);

   int readIndex(BoundsBox box);

   long computeSize(int first, int second, int third, boolean flag);

   c04 encodeBlocks(BoundsBox[] boxes, LayoutFactory factory, int[] positions, int count, int width, int[] offsets, int start, int end, int index);
}
