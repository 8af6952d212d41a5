/*
 * Builds a fresh value on each execute, chosen by the kind code fixed at construction. The values
 * include states, serializer and provider lists, random credentials, bytes and numbers, a bit list
 * parsed from a system property, and a disk cache sized from its volume. The ValueWrapper
 * constructor ignores its argument and always selects kind 19.
 */
package unnamed;

import android.os.StatFs;

import app.valtalio.knit.mesh.spool.ScopeSub$$serializer;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.Unit;

public final class RandomBytes implements Clock2 {
    public final byte kind;

    public RandomBytes(byte kind) {
        this.kind = kind;
    }

    public RandomBytes(ValueWrapper value) {
        kind = 19;
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        switch (kind) {
            case 0:
                // Kinds 9 to 13 and several serializer kinds share results; codes above 25 fall to
                // the disk-cache default.
                return StateFactory.stateOf(Boolean.FALSE);
            case 1:
                return new IntHolder(1);
            case 2:
                {
                    List list = CollectionFlattenKt.sortedWith((List) SharedConstants.first.getValue(), new OrderComparator((byte) 2));
                    ArrayList result = new ArrayList<>();
                    // An empty sorted list yields an empty ArrayList, and any element makes Errors
                    // throw ClassCastException.
                    if (list.size() > 0) {
                        list.get(0).getClass();
                        Errors.throwClassCast();
                        result = null;
                    }
                    return result;
                }
            case 3:
                {
                    List list = CollectionFlattenKt.sortedWith((List) SharedConstants.second.getValue(), new OrderComparator((byte) 3));
                    ArrayList result = new ArrayList<>();
                    int size = list.size();
                    for (; index < size; index++) {
                        ((ImageDecoderProvider) list.get(index)).getClass();
                        result.add(new ImageDecoderFactory());
                    }
                    return result;
                }
            case 4:
                return PlatformRandom.impl.of(750L);
            case 5:
                return new PagedSource(1L);
            case 6:
                return new NavigationStateHolder();
            case 7:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new ComponentProvider[0]).iterator();
                    } catch (Throwable e) {
                        // Mirrors how ServiceLoader reports a provider failure.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return Compose.immutable(SequenceOps.toList(SequenceOps.asSequence(iterator)));
                }
            case 8:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new ImageDecoderProvider[]{new ImageDecoderProvider()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return Compose.immutable(SequenceOps.toList(SequenceOps.asSequence(iterator)));
                }
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return unit;
            case 14:
                return new ListOfSerializer(CoreSerializers.ELEMENT);
            case 15:
                return new ListOfSerializer(CoreSerializers.ELEMENT);
            case 16:
                return new ListOfSerializer(CoreSerializers.ELEMENT);
            case 17:
                return new ListOfSerializer(CoreSerializers.ELEMENT);
            case 18:
                return new ListOfSerializer(ScopeSub$$serializer.INSTANCE);
            case 19:
                {
                    String bitsetText = "";
                    try {
                        // SystemProperties is hidden from the public SDK, so it is reached by
                        // reflection. Any failure leaves the text empty, which gives no numbers.
                        Class propertiesClass = Class.forName("android.os.SystemProperties");
                        Object value = propertiesClass.getMethod("get", String.class, String.class)
                                .invoke(propertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "");
                        value.getClass();
                        bitsetText = (String) value;
                    } catch (Exception e) {}
                    SubscriptionNode values = ListFactory.newList();
                    // parsing stops at the first entry that is not a number
                    for (String part : (List<String>) StringSearch.split(bitsetText, new char[]{','}, 6)) {
                        try {
                            values.add(Long.valueOf(Long.parseLong(part)));
                            continue;
                        } catch (NumberFormatException e) {}
                        break;
                    }
                    // BitSet.valueOf reads bit n of word w as bit 64*w+n, so the text "5,1" sets
                    // bits 0 and 2 (from 5) and bit 64 (from 1).
                    BitSet set = BitSet.valueOf(CollectionFlattenKt.toLongArray(ListFactory.build(values)));
                    // After valueOf, size is 64 per kept word, and trailing zero words are
                    // dropped, so zero means no bit is set.
                    int size = set.size();
                    if (size != 0) {
                        IntegerList bits = new IntegerList(size);
                        // Index 0 is tested directly; after that nextSetBit jumps ahead and
                        // returns -1 when no bit is left, which ends the loop. For "5,1" the
                        // indexes are 0, 2, 64, then -1, giving [0, 2, 64].
                        for (; index >= 0; index++, index = set.nextSetBit(index)) {
                            if (set.get(index)) {
                                bits.add(index);
                            }
                            // Stops before index++ would overflow past Integer.MAX_VALUE.
                            if (index == Integer.MAX_VALUE) {
                                break;
                            }
                        }
                        return StateFactory.fromIntList(bits);
                    }
                    return EmptySets.EMPTY;
                }
            case 20:
                return new IntPairValue(0L);
            case 21:
                return new IntPairValue(0L);
            case 22:
                {
                    RandomStrings randomStrings = GroupCredentials.Companion;
                    SecureRandom random = new SecureRandom();
                    randomStrings.getClass();
                    // Wi-Fi Direct group names must start with "DIRECT-". Here the name has 18
                    // characters and the passphrase 24, inside WPA2's range of 8 to 63.
                    return new GroupCredentials(
                            "DIRECT-kn-".concat(RandomStrings.randomAlphanumeric(random, 8)),
                            RandomStrings.randomAlphanumeric(random, 24));
                }
            case 23:
                {
                    byte[] bytes = new byte[32];
                    new SecureRandom().nextBytes(bytes);
                    return bytes;
                }
            case 24:
                // nextInt(20001) yields 0 to 20000, so the result runs from 40000 to 60000
                // inclusive.
                return new SecureRandom().nextInt(20001) + 40000;
            case 25:
                {
                    TransferPhase[] transferPhases = TransferPhase.values();
                    transferPhases.getClass();
                    // The serializer covers every TransferPhase constant, listed under its fully
                    // qualified name.
                    return new EnumTypeSerializer("app.valtalio.knit.data.message.TransferPhase", transferPhases);
                }
            default:
                {
                    DefaultFileSystem fileSystem = FileSystemDefaults.system;
                    Logger2 cacheDir = FileSystemDefaults.tempDirectory.resolve("coil3_disk_cache");
                    // 10 MiB, kept if the directory or StatFs step throws.
                    long size = 10485760L;
                    try {
                        File file = cacheDir.toFile();
                        // mkdir makes sure the path exists before StatFs inspects the volume.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        long blockCountLong = fs.getBlockCountLong();
                        // 2% of the volume's total bytes, held between 10 MiB and 250 MiB: a 64 GB
                        // volume gives 1.28 GB, capped to 250 MiB, and a 256 MiB volume gives
                        // about 5 MiB, raised to 10 MiB.
                        size = CursorColumns.coerceIn(
                                (long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)),
                                10485760L,
                                262144000L);
                    } catch (Exception e) {}
                    CacheHandle cache = new CacheHandle(new DiskCacheStore(fileSystem, cacheDir, size));
                    return cache;
                }
        }
    }
}
