package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.logger.PrintLogger;
import org.koin.core.module.Module;
import kotlinx.coroutines.sync.Mutex;

/**
 * Dispatches on kind. Each branch casts target and argument to fixed types, so a mismatched pair
 * throws ClassCastException. R8 merged lambdas of library internals (alignment lines, insets,
 * layers, scrolling, fonts, vectors, input connections) into this class too; nothing of this version
 * creates those kinds, and their branches are gone. Kinds 13 and 27 (a direct link closed by its id, the link-demand
 * round's failure log), which only SingletonFactory's piece creates, wait in the piece DispatchFunction3.2.java.
 */
public final class DispatchFunction3 implements Logger2, Mapper2 {
    public final byte kind;
    public final Object target;

    /**
     * The byte picks the branch in invoke, and obj must be of the type that branch casts target
     * to.
     */
    public DispatchFunction3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * A bound reference to the receiver's method, in Kotlin's function-reference form; only the kind and the
     * receiver are kept (kind 16: NetworkDns' IpAddressUtils.isPublic).
     */
    public DispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.kind = kind;
        this.target = receiver;
    }

    /** apply is the name NetworkDns calls invoke by. */
    @Override
    public final Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 16:
                return ((IpAddressUtils) this.target).isPublic((byte[]) obj);
            case 5: {
                ToneController defaultToneController = (ToneController) this.target;
                Cue cue = (Cue) obj;
                cue.getClass();
                if (cue == Cue.CAPPED) {
                    // Only the CAPPED cue plays a tone, and other cues are ignored.
                    defaultToneController.playTone(CallTone.TALK_CAPPED);
                }
                return UnitResult.INSTANCE;
            }
            case 7:
                // This is true only when the mapped value is Boolean.TRUE. A missing key or a null
                // value gives false.
                return Checks.areEqual(((Map) this.target).get((String) obj), Boolean.TRUE);
            case 10: {
                Policy policy = (Policy) this.target;
                ExtrasBundle extras = (ExtrasBundle) obj;
                ExtrasKey viewKey = ViewExtras.VIEW_KEY;
                extras.getClass();
                View view = ((ViewRef) Checks.valueFor(extras, viewKey)).view;
                Object found = null;
                // Walk up the view tree until an owner tag is found
                while (view != null) {
                    int tagKey;
                    switch (policy.kind) {
                        // Kind 0 looks for the navigation dispatcher owner tag, and any other kind
                        // looks for the view model store owner tag.
                        case 0:
                            tagKey = R.id.view_tree_navigation_event_dispatcher_owner;
                            break;
                        default:
                            tagKey = R.id.view_tree_view_model_store_owner;
                            break;
                    }
                    Object tag = view.getTag(tagKey);
                    if (tag != null) {
                        found = tag;
                        break;
                    }
                    ViewParent parent = ViewParents.of(view);
                    // The walk stops at the first parent that is not a View, and null is returned
                    // when no tag was found.
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return found;
            }
            case 20: {
                KnitApplication knitApplication = (KnitApplication) this.target;
                KoinApplication contextHolder = (KoinApplication) obj;
                int schemaVersion = KnitApplication.schemaVersion;
                contextHolder.getClass();
                Koin loggerHolder = contextHolder.getKoin();
                Level level = Level.INFO;
                Logger consoleLogger = new PrintLogger(level);
                loggerHolder.setupLogger(consoleLogger);
                // This compares INFO with itself, so the init line is always written.
                if (level.compareTo(level) <= 0) {
                    Logger sink = loggerHolder.getLogger();
                    sink.getClass();
                    sink.log(level, "[init] declare Android Context");
                }
                // The context module is loaded on its own, before the preset and extra modules.
                ActionHandler2 contextBlock = new ActionHandler2(knitApplication, (byte) 4);
                Module contextModule = new Module();
                contextBlock.invoke(contextModule);
                loggerHolder.loadModules(CollectionsKt.listOf(contextModule), true, false);
                List presetModules = CollectionsKt.listOf(new Module[]{CoreModule.MODULE, ServiceModule.MODULE, DefaultRegistry.registry, UiModule.MODULE});
                Set defaults = SetsKt.emptySet();
                TaskDispatcher firstBlock = new TaskDispatcher((byte) 27);
                Module[] extraModules = new Module[4];
                firstBlock.invoke(extraModules[0] = new Module());
                ValueMapper2 secondBlock = new ValueMapper2((byte) 23);
                Module secondModule = extraModules[1] = new Module();
                // This slot stays null and is dropped by nonNullList, leaving three extra modules
                // after the four presets.
                extraModules[2] = null;
                secondBlock.invoke(secondModule);
                new DispatchTask3((byte) 24).apply(extraModules[3] = new Module());
                List allModules = ListOps.plus(presetModules, ArraysKt.filterNotNull(extraModules));
                // Time the module load when the configured level allows INFO output
                if (loggerHolder.getLogger().getLevel().compareTo(level) <= 0) {
                    long start = System.nanoTime();
                    loggerHolder.loadModules(allModules, true, false);
                    long elapsed = System.nanoTime() - start;
                    int definitionCount = loggerHolder.getInstanceRegistry().size();
                    Logger sink = loggerHolder.getLogger();
                    StringBuilder builder = new StringBuilder("Started ").append(definitionCount).append(" definitions in ");
                                        // The elapsed nanoseconds are taken in microseconds and divided by 1000, so 2500 µs
                    // prints as "2.5 ms".
                    sink.display(level, builder.append(elapsed / 1000.0 / 1000.0).append(" ms").toString());
                } else {
                    // This loads the same modules as the timed branch, without logging.
                    loggerHolder.loadModules(allModules, true, false);
                }
                return UnitResult.INSTANCE;
            }
            case 23: {
                ((Integer) obj).getClass();
                return this.target;
            }
            case 28: {
                CounterRegistry counter = (CounterRegistry) this.target;
                ((String) obj).getClass();
                // Every non-null key increments the same count.
                counter.stringEventTotal.incrementAndGet();
                return UnitResult.INSTANCE;
            }
            default: {
                Mutex lock = (Mutex) this.target;
                Throwable th = (Throwable) obj;
                // The throwable is ignored, and the lock is released with a null owner.
                lock.unlock(null);
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * Always sets kind 29. No case lists it, so invoke runs the default branch and unlocks the
     * lock.
     */
    public DispatchFunction3(Mutex lock, Placeholder placeholder) {
        this.kind = (byte) 29;
        this.target = lock;
    }
}
