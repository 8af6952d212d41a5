package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArrayDeque;

/**
 * Each instance runs one fixed branch chosen by its kind byte, and invoke casts both arguments to
 * the types that branch expects. Any kind above 28 takes the default branch. R8 merged library
 * lambdas into this class too (a navigation state saver, Room's missing-converter messages, a
 * saveable-state registry's save); no file of this version creates those kinds, and their
 * branches are gone.
 */
public final class ServiceInitializer implements BinaryFunction {
    public final byte kind;

    public ServiceInitializer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String j;
        switch (this.kind) {
            case 0:
                Scope module = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                module.getClass();
                it.getClass();
                Object storeCompanion = EncryptedEventStore.Companion;
                // Log files go under the no-backup files directory, so Android auto-backup leaves
                // them out.
                File fieldLogDir = new File(FlowSharing.context(module).getNoBackupFilesDir(), "fieldlog");
                JsonlLogWriter logFileWriter = new JsonlLogWriter(fieldLogDir);
                Object instance = module.get(TypeKeys.keyOf(CounterRegistry.class), null, null);
                java.util.function.Supplier<SyncSnapshot> snapshot = ((CounterRegistry) instance)::snapshot;
                StateHolder4 stateHolder = (StateHolder4) module.get(TypeKeys.keyOf(StateHolder4.class), null, null);
                SettingsStore settingsStore = (SettingsStore) module.get(TypeKeys.keyOf(SettingsStore.class), null, null);
                // This second "fieldlog" directory sits in the cache directory, which the system
                // may clear on its own, apart from the log files above.
                File encryptionKeyDir = new File(FlowSharing.context(module).getCacheDir(), "fieldlog");
                StateFlowHolder stateFlowHolder = (StateFlowHolder) module.get(TypeKeys.keyOf(StateFlowHolder.class), null, null);
                StyleDefaults.Companion.getClass();
                EncryptedEventStore encryptedEventStore = new EncryptedEventStore(logFileWriter, snapshot, stateHolder.sharedState, settingsStore.getFieldLogEnabled(), encryptionKeyDir, stateFlowHolder.state);
                // "lora" is registered twice: as a named time source and again in the sessions map
                // below.
                encryptedEventStore.setNamedTimeSource("lora", new ServiceFactory(module, (byte) 19));
                // Sessions are keyed by name, so putting the same name again replaces the earlier
                // factory.
                encryptedEventStore.sessions.put("lora", new ServiceFactory(module, (byte) 20));
                encryptedEventStore.sessions.put("net", new ServiceFactory(module, (byte) 21));
                encryptedEventStore.sessions.put("aware_switch", new ServiceFactory(module, (byte) 22));
                encryptedEventStore.sessions.put("battery", new ServiceFactory(module, (byte) 23));
                return encryptedEventStore;
            case 1:
                Scope module3 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                module3.getClass();
                it2.getClass();
                Object sessionCompanion = DeviceSessionFactory.Companion;
                return new DeviceSessionFactory(FlowSharing.context(module3), (EncryptedEventStore) module3.get(TypeKeys.keyOf(EncryptedEventStore.class), null, null), (MessageDao) module3.get(TypeKeys.keyOf(MessageDao.class), null, null), (KeyCache) module3.get(TypeKeys.keyOf(KeyCache.class), null, null));
            case 2:
                Scope module4 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                module4.getClass();
                it3.getClass();
                // The attachment bytes on their way to a peer, in the cache's "blobtx" folder: this version's
                // AttachmentStore, built as the core module builds it (ComponentFactory2 18).
                return new ComponentFactory2((byte) 18).create(module4, it3);
            case 3:
                Scope module5 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                module5.getClass();
                it4.getClass();
                return new PartialFileCache(new File(FlowSharing.context(module5).getCacheDir(), "blob-partials"), new DispatchTask3((byte) 16));
            case 4:
                Scope module6 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                module6.getClass();
                it5.getClass();
                return new ModelLoadStore((CallRepository) module6.get(TypeKeys.keyOf(CallRepository.class), null, null));
            case 5:
                Scope module7 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                module7.getClass();
                it6.getClass();
                // The text model's crash guard, which DispatchTask3 24 registers (StartupAction 9 binds the same class
                // through ComponentFactory2 27), its load state kept in the settings.
                Object runnerCompanion = Evidence.Companion;
                SettingsStore resolve = (SettingsStore) module7.get(TypeKeys.keyOf(SettingsStore.class), null, null);
                Object resolve2 = module7.get(TypeKeys.keyOf(ExitRecord.class), null, null);
                kotlin.jvm.functions.Function0 functionReferenceImpl = ((ExitRecord) resolve2)::lastExit;
                // Build.FINGERPRINT can be null, so it falls back to an empty string;
                // String.concat throws on a null argument.
                String fromCutoff = Build.FINGERPRINT;
                if (fromCutoff == null) {
                    j = "";
                } else {
                    j = fromCutoff;
                }
                // The fixed prefix is joined to the build fingerprint, so this value changes
                // whenever the OS build changes.
                return new Evidence(resolve, functionReferenceImpl, "21200900|".concat(j));
            case 6:
                Scope module8 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                module8.getClass();
                it7.getClass();
                // The on-device text model, which DispatchTask3 24 registers (StartupAction 9 binds the same class through ComponentFactory2 28).
                Object moderatorCompanion = Filter.Companion;
                return new Filter(FlowSharing.context(module8), (Evidence) module8.get(TypeKeys.keyOf(Evidence.class), null, null));
            case 7:
                Scope module9 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                // This resolves with the resolver's params (getWithParameters) instead of a plain
                // module.get like the other cases.
                Filter resolve3 = (Filter) module9.getWithParameters(TypeKeys.keyOf(Filter.class), null, it8);
                Object profanityCompanion = ProfanityFilter2.Companion;
                // The same slur filter instance is shared by both chains below.
                ProfanityFilter2 slurFilter = new ProfanityFilter2(AssetLines.readLines(FlowSharing.context(module9), "moderation/slurs_en.txt"), VerdictCategory.SLUR, 2);
                ProfanityFilter2 profanityFilter = new ProfanityFilter2(AssetLines.readLines(FlowSharing.context(module9), "moderation/profanity_en.txt"), null, 6);
                // The first chain nests the slur list, then the profanity list, then the text
                // moderator. The second chain has the same order without the profanity list.
                return new FlowControl(new FallbackResolver(slurFilter, new FallbackResolver(profanityFilter, resolve3)), new FallbackResolver(slurFilter, resolve3));
            case 8:
                Scope module10 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                module10.getClass();
                it9.getClass();
                Context ctx = FlowSharing.context(module10);
                Object filterCompanion = ProfanityFilter.Companion;
                return new KeywordFilter(new ProfanityFilter(AssetLines.readLines(ctx, "moderation/slurs_en.txt"), AssetLines.readLines(ctx, "moderation/profanity_en.txt"), AssetLines.readLines(ctx, "moderation/name_embeddable_en.txt"), AssetLines.readLines(ctx, "moderation/name_exclusions_en.txt"), AssetLines.readLines(ctx, "moderation/name_allowed_en.txt")));
            case 9:
                Scope module11 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                module11.getClass();
                it10.getClass();
                Object nsfwCompanion = NsfwModerator.Companion;
                return new NsfwModerator(FlowSharing.context(module11), (Evidence) module11.get(TypeKeys.keyOf(Evidence.class), null, null), (kotlinx.coroutines.CoroutineScope) module11.get(TypeKeys.keyOf(kotlinx.coroutines.CoroutineScope.class), null, null));
            case 10:
                // Binds the NsfwService key to the NsfwModerator binding, so case 11 receives the
                // model-based moderator.
                return (NsfwService) ((Scope) obj).getWithParameters(TypeKeys.keyOf(NsfwModerator.class), null, (ParametersHolder) obj2);
            case 11:
                Scope module13 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                module13.getClass();
                it12.getClass();
                return new PreviewSafetyChecker((NsfwService) module13.get(TypeKeys.keyOf(NsfwService.class), null, null), (RemoteDataSource) module13.get(TypeKeys.keyOf(RemoteDataSource.class), null, null), (FlowControl) module13.get(TypeKeys.keyOf(FlowControl.class), null, null));
            case 13:
                String p0 = (String) obj;
                String p1 = (String) obj2;
                p0.getClass();
                p1.getClass();
                return UnitValue.INSTANCE;
            case 16:
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 18:
                return obj2;
            case 27:
                long j5 = ((RangeLong) obj2).packed;
                // The high 32 bits become the first value and the low 32 bits the second. For
                // example, 5 × 2^32 + 3 → [5, 3]. A low half of 2^31 or more comes out negative.
                return EffectUtils.toList(Integer.valueOf((int) (j5 >> 32)), Integer.valueOf((int) (j5 & 4294967295L)));
            default:
                // Kinds 19 to 29 (Compose text savers, built only by FieldDescriptors) wait in ServiceInitializer.2.java.
                throw new IllegalStateException("ServiceInitializer kind " + this.kind + ": its saver is not in this build");
        }
    }
}
