package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class with twenty bodies. selectFlag (0 to 18, with any other value meaning 19) chooses both
 * the payload type and the code run in invokeSuspend. The kind a file of this version creates stays
 * (4, the default now: a state set to true once the effect runs); 13, the app's own APK
 * for the chat list's "Share the app", stands here too; the others wait in the piece CoroutineUnpackTask.2.java.
 */
public final class CoroutineUnpackTask extends TypedContinuation implements BinaryFunction {

    public final byte selectFlag;

    public final Object payload;

    public CoroutineUnpackTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);

        this.selectFlag = b;

        this.payload = obj;
    }

    /**
     * Builds a fresh task through create and runs it at once, discarding the invokeSuspend result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.selectFlag) {
            case 13:

                CoroutineScope p16 = (CoroutineScope) obj;

                Continuation p26 = (Continuation) obj2;

                return ((CoroutineUnpackTask) create(p26, p16)).invokeSuspend(UnitMarker.INSTANCE);

            default:

                CoroutineScope scope2 = (CoroutineScope) obj;

                Continuation continuation3 = (Continuation) obj2;

                CoroutineUnpackTask request3 = (CoroutineUnpackTask) create(continuation3, scope2);

                request3.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

        }

    }

    /**
     * The copy keeps this task's flag and payload. Each cast here must agree with the one in
     * invokeSuspend for the same flag.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {

        switch (this.selectFlag) {
            case 13:

                return new CoroutineUnpackTask((Context) this.payload, continuation, (byte) 13);

            default:

                return new CoroutineUnpackTask((BooleanState) this.payload, continuation, (byte) 4);

        }

    }

    /**
     * Each case checks the resumed value first, so no side effect runs after a failed resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.selectFlag) {
                case 13:

                    ResultChecks.throwOnFailure(obj);

                    Context context2 = (Context) this.payload;

                    ApplicationInfo applicationInfo = context2.getApplicationInfo();

                    String[] splitSourceDirs = applicationInfo.splitSourceDirs;

                    File file;

                    // With no split APKs, the base APK is copied into cache/apk. It is recopied
                    // only when the cached file is missing or differs in length.
                    if (splitSourceDirs == null || splitSourceDirs.length == 0) {

                        File file2 = new File(applicationInfo.sourceDir);

                        File file3 = new File(context2.getCacheDir(), "apk");

                        file3.mkdirs();

                        file = new File(file3, "Relay-2.12.0.apk");

                        if (!file.exists() || file.length() != file2.length()) {

                            FileUtils.copyFile(file2, file);

                        }

                    } else {

                        // With splits, the base path (if any) and the split paths are merged into
                        // one cached APK. Blank paths are dropped first, then repeats.
                        String str = applicationInfo.sourceDir;

                        LinkedHashSet<String> paths = new LinkedHashSet<>();

                        if (str != null && !str.isBlank()) {

                            paths.add(str);

                        }

                        for (String split : splitSourceDirs) {
                            if (!split.isBlank()) {
                                paths.add(split);
                            }
                        }

                        ArrayList destination = new ArrayList(paths.size());

                        for (String path : paths) {

                            destination.add(new File(path));

                        }

                        List list2 = destination;

                        File file4 = new File(context2.getCacheDir(), "apk");

                        file4.mkdirs();

                        File file5 = new File(file4, "Relay-2.12.0-21200900-merged-r1.apk");

                        // A cached merge with a non-zero length is reused as is.
                        if (!file5.exists() || file5.length() <= 0) {

                            // Before merging, the other files in cache/apk (stale merges and
                            // copies) are deleted.
                            File[] listFiles = file4.listFiles(other -> !other.equals(file5));

                            if (listFiles != null) {

                                for (File file6 : listFiles) {

                                    file6.delete();

                                }

                            }

                            long j = 0;

                            for (Object part : list2) {

                                j += ((File) part).length();

                            }

                            long usableSpace = file4.getUsableSpace();

                            // Requires three times the total input size free. For example,
                            // 50,000,000 bytes of splits need 150,000,000 usable bytes.
                            long longValue2 = 3 * j;

                            if (usableSpace < longValue2) {

                                throw new StorageException("need ~" + longValue2 + " B free to merge splits");

                            }

                            // The merge goes to a .unsigned file, is signed into a .tmp file and
                            // then renamed. The final name therefore exists only for a complete
                            // file.
                            File file7 = new File(file4, file5.getName() + ".unsigned");

                            File file8 = new File(file4, file5.getName() + ".tmp");

                            file7.delete();

                            file8.delete();

                            try {
                                ApkMerger.mergeApks(context2, destination, file7);

                                ApkMerger.signApk(file7, file8);

                                if (!file8.renameTo(file5)) {

                                    // A failed rename is an error; the partial files are removed
                                    // by the handler below.
                                    throw new IOException("could not publish merged APK to " + file5.getName());

                                }

                                file7.delete();

                                file8.delete();

                            } catch (Throwable th) {

                                // Temporary files are deleted on every failure before the error is
                                // rethrown.
                                file7.delete();

                                file8.delete();

                                throw th;

                            }

                        }

                        file = file5;

                    }

                    // The authority is the package name plus ".fileprovider" and must match the
                    // provider declared in the manifest.
                    return FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);

                default:

                    ResultChecks.throwOnFailure(obj);

                    BooleanState booleanState = (BooleanState) this.payload;

                    booleanState.setValue(Boolean.TRUE);

                    return UnitMarker.INSTANCE;

            }
        } catch (Throwable thrown) {
            // Everything thrown, including checked exceptions from file and stream calls, leaves
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
