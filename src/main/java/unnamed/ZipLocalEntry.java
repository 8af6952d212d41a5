/*
 * Models a zip local file header: a 30-byte fixed part with the local-file signature and flags at
 * offset 6. Its CRC and sizes live either in the header or, when the flag field reports a data
 * descriptor, in a separate 16-byte DataDescriptorRecord. Reads and writes go to the descriptor
 * when it exists, and the header copies are then zeroed. refreshDataDescriptor moves the values
 * across whenever the flag changes. Sizes too large for 32 bits are stored in the zip64 extra
 * field, and the header slot is set to -1.
 */
package unnamed;

public final class ZipLocalEntry extends ZipHeader {
 public DataDescriptorRecord dataDescriptor;
 public ZipCentralEntry sourceEntry;
 
 public ZipLocalEntry() {
  super(30, ZipSignature.LOCAL_FILE, 6);
 }
 
 public final void copyMetadataFrom(ZipCentralEntry sourceEntry) {
  this.sourceEntry = sourceEntry;
  // Each field is copied only while it is still zero, so values already set on this entry win.
  if (entryOffset == 0L) {
   entryOffset = sourceEntry.entryOffset;
  }
  if (getCrc() == 0L) {
   setCrc(sourceEntry.getCrc());
  }
  if (getUncompressedSize() == 0L) {
   setUncompressedSize(sourceEntry.getUncompressedSize());
  }
  if (getCompressedSize() == 0L) {
   setCompressedSize(sourceEntry.getCompressedSize());
  }
  FlagField localInfo = flags;
  // Takes the source's 16-bit flag word only when the local one is entirely zero.
  if (((ZipHeader) localInfo.owner).readUInt16(localInfo.offset) == 0) {
   FlagField sourceInfo = sourceEntry.flags;
   localInfo.set(((ZipHeader) sourceInfo.owner).readUInt16(sourceInfo.offset));
  }
 }
 
 public final void setCompressedSize(long compressedSize) {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (dataDescriptor != null) {
   dataDescriptor.writeUInt32(8, compressedSize);
   // The header slot is zeroed because the descriptor now holds the real size.
   writeCompressedSize(0L);
  }
  else {
   writeCompressedSize(compressedSize);
  }
 }
 
 public final void writeCompressedSize(long compressedSize) {
  if (isZip64() || ZipHeader.requiresZip64(compressedSize)) {
   // 20 bytes covers the 4-byte extra header plus the 8-byte uncompressed and compressed sizes,
   // which sit at +4 and +12.
   if (getZip64ExtraLength() < 20) {
    setZip64ExtraLength(20);
   }
   // Writing -1 fills the 32-bit slot with all ones, telling readers to use the zip64 value.
   writeInt(compressedSizeOffset(), -1);
   writeLong((getExtraOffset() + zip64Offset) + 12, compressedSize);
  }
  else {
   writeUInt32(compressedSizeOffset(), compressedSize);
  }
 }
 
 public final void setEncryptionFlag(boolean encrypted) {
  FlagField localInfo = flags;
  // Flips bit 3 of the flag field and rebuilds the descriptor when either the bit or the presence
  // of a descriptor disagrees with the request.
  if (encrypted != localInfo.hasDataDescriptor() || encrypted == (dataDescriptor == null)) {
   Buffer5 buffer = (ZipHeader) localInfo.owner;
   byte position = localInfo.offset;
   BufferNode.setBit(buffer.bytes, position, 3, encrypted);
   refreshDataDescriptor();
  }
 }
 
 public final void setUncompressedSize(long uncompressedSize) {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (dataDescriptor != null) {
   dataDescriptor.writeUInt32(12, uncompressedSize);
   writeUncompressedSize(0L);
  }
  else {
   writeUncompressedSize(uncompressedSize);
  }
 }
 
 public final void writeUncompressedSize(long uncompressedSize) {
  if (isZip64() || ZipHeader.requiresZip64(uncompressedSize)) {
   if (getZip64ExtraLength() < 20) {
    setZip64ExtraLength(20);
   }
   // flagsOffset + 16 is the 32-bit uncompressed-size slot (22 in a local header).
   writeInt(flagsOffset + 16, -1);
   writeLong((getExtraOffset() + zip64Offset) + 4, uncompressedSize);
  }
  else {
   writeUInt32(flagsOffset + 16, uncompressedSize);
  }
 }
 
 public final void refreshDataDescriptor() {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (flags.hasDataDescriptor()) {
   if (dataDescriptor == null) {
    DataDescriptorRecord newDescriptor = new DataDescriptorRecord(16, ZipSignature.DATA_DESCRIPTOR);
    newDescriptor.setSignature(ZipSignature.DATA_DESCRIPTOR);
    // The current values are read before this.dataDescriptor is assigned, so the getters still
    // return the header's copies.
    newDescriptor.writeUInt32(12, getUncompressedSize());
    newDescriptor.writeUInt32(8, getCompressedSize());
    newDescriptor.writeUInt32(4, getCrc());
    this.dataDescriptor = newDescriptor;
    // super.setCrc writes the header directly; the overridden setCrc would route to the new
    // descriptor.
    super.setCrc(0);
    writeCompressedSize(0L);
    writeUncompressedSize(0L);
   }
  }
  else {
   // Clearing the field first makes the following writes and later reads use the header.
   this.dataDescriptor = null;
   if (dataDescriptor != null) {
    super.setCrc(dataDescriptor.readUInt32(4));
    writeUncompressedSize(dataDescriptor.readUInt32(12));
    writeCompressedSize(dataDescriptor.readUInt32(8));
   }
  }
 }
 
 @Override
 public final long getCompressedSize() {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (dataDescriptor != null) {
   return dataDescriptor.readUInt32(8);
  }
  if (!hasZip64Extra()) {
   return readUInt32(compressedSizeOffset());
  }
  // A zip64 extra takes priority over the 32-bit slot, which then holds -1.
  return BufferNode.readLong((getExtraOffset() + zip64Offset) + 12, bytes);
 }
 
 @Override
 public final long getCrc() {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (dataDescriptor != null) {
   return dataDescriptor.readUInt32(4);
  }
  return super.getCrc();
 }
 
 @Override
 public final long getUncompressedSize() {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (dataDescriptor != null) {
   return dataDescriptor.readUInt32(12);
  }
  if (hasZip64Extra()) {
   return BufferNode.readLong((getExtraOffset() + zip64Offset) + 4, bytes);
  }
  return readUInt32(flagsOffset + 16);
 }
 
 @Override
 public final void setCrc(long value) {
  ZipRecord dataDescriptor = this.dataDescriptor;
  if (dataDescriptor != null) {
   dataDescriptor.writeUInt32(4, value);
   // Keeps the header CRC at zero while the descriptor holds it.
   super.setCrc(0L);
  }
  else {
   super.setCrc(value);
  }
 }
}
