package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One callback class serving five unrelated jobs; kind picks which, and first/second/third are
 * cast to different types per kind, so a constructor call must pass objects matching the kind it
 * names.
 */
public final class AppNavGraphBuilder implements Callback3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public AppNavGraphBuilder(Object first, Object second, Object third, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object arg) {
        DeferredAction registration;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Stays null unless kind 3 registers a new key, so a duplicate key returns null.
        registration = null;
        switch (kind) {
            case 0:
                Function2 function2 = (Function2) first;
                Envelope envelope = (Envelope) second;
                ValueHolder valueHolder = (ValueHolder) third;
                String text = (String) arg;
                // Fails fast with a NullPointerException if the callback gets a null text.
                text.getClass();
                function2.invoke(envelope.message, text);
                // Resets the holder to false only after function2 has run, so a throwing handler
                // leaves it true.
                valueHolder.setValue(Boolean.FALSE);
                return unit;
            case 1:
                SessionNavigator sessionNavigator = (SessionNavigator) first;
                RatingPrompter ratingPrompter = (RatingPrompter) second;
                ShareSource shareSource = (ShareSource) third;
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                // Fails fast on a null builder before any destination is added.
                navGraphBuilder.getClass();
                // The byte given to each StepDispatcher selects the screen it shows; reusing a
                // value puts the same screen on two routes.
                StepDispatcher stepDispatcher = new StepDispatcher(sessionNavigator, (byte) 0);
                ComposerNodeSetter.addDestination(navGraphBuilder, "onboarding", null, new Alignment(-875134707, stepDispatcher, true), 254);
                ScreenBuilder screenBuilder = new ScreenBuilder(ratingPrompter, sessionNavigator);
                ComposerNodeSetter.addDestination(navGraphBuilder, "chatlist", null, new Alignment(-52250684, screenBuilder, true), 254);
                StepDispatcher stepDispatcher2 = new StepDispatcher(sessionNavigator, (byte) 16);
                ComposerNodeSetter.addDestination(navGraphBuilder, "contacts", null, new Alignment(378666117, stepDispatcher2, true), 254);
                ShareScreen shareScreen = new ShareScreen(shareSource, sessionNavigator, (byte) 1);
                ComposerNodeSetter.addDestination(navGraphBuilder, "share", null, new Alignment(809582918, shareScreen, true), 254);
                StepDispatcher stepDispatcher3 = new StepDispatcher(sessionNavigator, (byte) 17);
                ComposerNodeSetter.addDestination(navGraphBuilder, "search", null, new Alignment(1240499719, stepDispatcher3, true), 254);
                // Each route argument needs its own PathBuilder; sharing one would make the
                // arguments share one mutable holder.
                PathBuilder pathBuilder = new PathBuilder((byte) 19);
                pathBuilder.prepare();
                AsyncResultHolder asyncResultHolder = (AsyncResultHolder) pathBuilder.holder;
                PrimitiveNavType primitiveNavType = (PrimitiveNavType) asyncResultHolder.payload;
                // An argument whose type was never set falls back to NavTypes.fallback.
                if (primitiveNavType == null) {
                    primitiveNavType = NavTypes.fallback;
                }
                NavArgument navArgument = new NavArgument(primitiveNavType, asyncResultHolder.isReady, asyncResultHolder.isFailed);
                NamedArgument namedArgument = new NamedArgument("conversationId", navArgument);
                PathBuilder pathBuilder2 = new PathBuilder((byte) 19);
                AsyncResultHolder asyncResultHolder2 = (AsyncResultHolder) pathBuilder2.holder;
                // Unlike the other arguments, messageId here is forced to isReady and isFailed
                // true after prepare, so it is marked differently from conversationId.
                pathBuilder2.prepare();
                asyncResultHolder2.isReady = true;
                asyncResultHolder2.isFailed = true;
                PrimitiveNavType primitiveNavType2 = (PrimitiveNavType) asyncResultHolder2.payload;
                // Names in this list must match the placeholders in the route string below, or the
                // values never reach the screen.
                List chatArguments = ListFactory.listOf(new NamedArgument[]{namedArgument, new NamedArgument("messageId", new NavArgument(primitiveNavType2 == null ? NavTypes.fallback : primitiveNavType2, asyncResultHolder2.isReady, asyncResultHolder2.isFailed))});
                StepDispatcher stepDispatcher4 = new StepDispatcher(sessionNavigator, (byte) 18);
                // Routes with arguments pass 252 and a list, routes without pass 254 and null;
                // keep that pairing when adding a route.
                ComposerNodeSetter.addDestination(navGraphBuilder, "chat/{conversationId}?messageId={messageId}", chatArguments, new Alignment(1671416520, stepDispatcher4, true), 252);
                PathBuilder pathBuilder3 = new PathBuilder((byte) 19);
                pathBuilder3.prepare();
                AsyncResultHolder asyncResultHolder3 = (AsyncResultHolder) pathBuilder3.holder;
                PrimitiveNavType primitiveNavType3 = (PrimitiveNavType) asyncResultHolder3.payload;
                if (primitiveNavType3 == null) {
                    primitiveNavType3 = NavTypes.fallback;
                }
                NavArgument navArgument2 = new NavArgument(primitiveNavType3, asyncResultHolder3.isReady, asyncResultHolder3.isFailed);
                NamedArgument namedArgument2 = new NamedArgument("messageId", navArgument2);
                List messageDetailsArguments = ListFactory.singletonList(namedArgument2);
                StepDispatcher stepDispatcher5 = new StepDispatcher(sessionNavigator, (byte) 19);
                ComposerNodeSetter.addDestination(navGraphBuilder, "messageDetails/{messageId}", messageDetailsArguments, new Alignment(2102333321, stepDispatcher5, true), 252);
                PathBuilder pathBuilder4 = new PathBuilder((byte) 19);
                pathBuilder4.prepare();
                AsyncResultHolder asyncResultHolder4 = (AsyncResultHolder) pathBuilder4.holder;
                PrimitiveNavType primitiveNavType4 = (PrimitiveNavType) asyncResultHolder4.payload;
                if (primitiveNavType4 == null) {
                    primitiveNavType4 = NavTypes.fallback;
                }
                NavArgument navArgument3 = new NavArgument(primitiveNavType4, asyncResultHolder4.isReady, asyncResultHolder4.isFailed);
                NamedArgument namedArgument3 = new NamedArgument("nodeId", navArgument3);
                List profileDetailsArguments = ListFactory.singletonList(namedArgument3);
                StepDispatcher stepDispatcher6 = new StepDispatcher(sessionNavigator, (byte) 1);
                ComposerNodeSetter.addDestination(navGraphBuilder, "profileDetails/{nodeId}", profileDetailsArguments, new Alignment(-1761717174, stepDispatcher6, true), 252);
                PathBuilder pathBuilder5 = new PathBuilder((byte) 19);
                pathBuilder5.prepare();
                AsyncResultHolder asyncResultHolder5 = (AsyncResultHolder) pathBuilder5.holder;
                PrimitiveNavType primitiveNavType5 = (PrimitiveNavType) asyncResultHolder5.payload;
                if (primitiveNavType5 == null) {
                    primitiveNavType5 = NavTypes.fallback;
                }
                NavArgument navArgument4 = new NavArgument(primitiveNavType5, asyncResultHolder5.isReady, asyncResultHolder5.isFailed);
                NamedArgument namedArgument4 = new NamedArgument("groupId", navArgument4);
                List groupDetailsArguments = ListFactory.singletonList(namedArgument4);
                StepDispatcher stepDispatcher7 = new StepDispatcher(sessionNavigator, (byte) 2);
                ComposerNodeSetter.addDestination(navGraphBuilder, "groupDetails/{groupId}", groupDetailsArguments, new Alignment(-1330800373, stepDispatcher7, true), 252);
                StepDispatcher stepDispatcher8 = new StepDispatcher(sessionNavigator, (byte) 3);
                ComposerNodeSetter.addDestination(navGraphBuilder, "settings", null, new Alignment(-899883572, stepDispatcher8, true), 254);
                StepDispatcher stepDispatcher9 = new StepDispatcher(sessionNavigator, (byte) 4);
                ComposerNodeSetter.addDestination(navGraphBuilder, "profile", null, new Alignment(1949966008, stepDispatcher9, true), 254);
                StepDispatcher stepDispatcher10 = new StepDispatcher(sessionNavigator, (byte) 5);
                ComposerNodeSetter.addDestination(navGraphBuilder, "about", null, new Alignment(-1914084487, stepDispatcher10, true), 254);
                StepDispatcher stepDispatcher11 = new StepDispatcher(sessionNavigator, (byte) 6);
                ComposerNodeSetter.addDestination(navGraphBuilder, "licenses", null, new Alignment(-1483167686, stepDispatcher11, true), 254);
                PathBuilder pathBuilder6 = new PathBuilder((byte) 19);
                pathBuilder6.prepare();
                AsyncResultHolder asyncResultHolder6 = (AsyncResultHolder) pathBuilder6.holder;
                PrimitiveNavType primitiveNavType6 = (PrimitiveNavType) asyncResultHolder6.payload;
                if (primitiveNavType6 == null) {
                    primitiveNavType6 = NavTypes.fallback;
                }
                NavArgument navArgument5 = new NavArgument(primitiveNavType6, asyncResultHolder6.isReady, asyncResultHolder6.isFailed);
                NamedArgument namedArgument5 = new NamedArgument("licenseId", navArgument5);
                List licenseArguments = ListFactory.singletonList(namedArgument5);
                StepDispatcher stepDispatcher12 = new StepDispatcher(sessionNavigator, (byte) 7);
                ComposerNodeSetter.addDestination(navGraphBuilder, "license/{licenseId}", licenseArguments, new Alignment(-1052250885, stepDispatcher12, true), 252);
                StepDispatcher stepDispatcher13 = new StepDispatcher(sessionNavigator, (byte) 8);
                ComposerNodeSetter.addDestination(navGraphBuilder, "relays", null, new Alignment(1069663720, stepDispatcher13, true), 254);
                StepDispatcher stepDispatcher14 = new StepDispatcher(sessionNavigator, (byte) 9);
                ComposerNodeSetter.addDestination(navGraphBuilder, "lora", null, new Alignment(588263903, stepDispatcher14, true), 254);
                StepDispatcher stepDispatcher15 = new StepDispatcher(sessionNavigator, (byte) 10);
                ComposerNodeSetter.addDestination(navGraphBuilder, "diagnostics", null, new Alignment(-621334084, stepDispatcher15, true), 254);
                StepDispatcher stepDispatcher16 = new StepDispatcher(sessionNavigator, (byte) 11);
                ComposerNodeSetter.addDestination(navGraphBuilder, "crash", null, new Alignment(-190417283, stepDispatcher16, true), 254);
                StepDispatcher stepDispatcher17 = new StepDispatcher(sessionNavigator, (byte) 12);
                ComposerNodeSetter.addDestination(navGraphBuilder, "yourMesh", null, new Alignment(240499518, stepDispatcher17, true), 254);
                StepDispatcher stepDispatcher18 = new StepDispatcher(sessionNavigator, (byte) 13);
                ComposerNodeSetter.addDestination(navGraphBuilder, "blocked", null, new Alignment(671416319, stepDispatcher18, true), 254);
                StepDispatcher stepDispatcher19 = new StepDispatcher(sessionNavigator, (byte) 14);
                ComposerNodeSetter.addDestination(navGraphBuilder, "requests", null, new Alignment(1102333120, stepDispatcher19, true), 254);
                // Same class as the chatlist screen but with the arguments swapped, so the order
                // of the two constructor arguments matters.
                ScreenBuilder screenBuilder2 = new ScreenBuilder(sessionNavigator, ratingPrompter);
                ComposerNodeSetter.addDestination(navGraphBuilder, "donate", null, new Alignment(1533249921, screenBuilder2, true), 254);
                StepDispatcher stepDispatcher20 = new StepDispatcher(sessionNavigator, (byte) 15);
                ComposerNodeSetter.addDestination(navGraphBuilder, "addContact", null, new Alignment(-1871482345, stepDispatcher20, true), 254);
                return unit;
            case 2:
                SourceProvider sourceProvider = (SourceProvider) first;
                ComponentKey componentKey = (ComponentKey) second;
                Callback3 callback3 = (Callback3) third;
                ComponentOwner componentOwner = (ComponentOwner) arg;
                ResultHolder resultHolder = new ResultHolder();
                // The binding and holder go into the returned DeferredAction so it can undo this
                // exact addObserver call.
                ObserverBinding observerBinding = new ObserverBinding(componentKey, resultHolder, callback3);
                sourceProvider.getSource().addObserver(observerBinding);
                return new DeferredAction(sourceProvider, observerBinding, resultHolder, (byte) 1);
            case 3:
                SavedStateHolder savedStateHolder = (SavedStateHolder) first;
                Object key = this.second;
                SavedStateOwner savedStateOwner = (SavedStateOwner) third;
                ComponentOwner componentOwner2 = (ComponentOwner) arg;
                MapStorage mapStorage = savedStateHolder.storage;
                // Each key may be registered once; pending is cleared only on a first
                // registration.
                if (!mapStorage.containsKey(key)) {
                    savedStateHolder.pending.remove(key);
                    mapStorage.put(key, savedStateOwner);
                    registration = new DeferredAction(savedStateHolder, key, savedStateOwner, (byte) 2);
                } else {
                    // On a duplicate the storage is left as it was.
                    KeyFactory2.duplicateKey("Key ", key, " was used multiple times ");
                }
                return registration;
            case 4:
                ErrorHandler errorHandler = (ErrorHandler) first;
                DataSource dataSource = (DataSource) second;
                ComposeLambda composeLambda = (ComposeLambda) third;
                Throwable error = (Throwable) arg;
                errorHandler.handleError(error);
                FlowBuffer flowBuffer = (FlowBuffer) dataSource.buffer;
                // The buffer is closed before it is drained, so next() runs out and the loop ends.
                flowBuffer.close(error, false);
                // Hand every element still buffered to the callback together with the error
                while (true) {
                    // A null value stops the drain, so a buffered null element would end it early
                    // and the rest would not reach the callback.
                    Object orNull = Result4.valueOrNull(flowBuffer.next());
                    if (orNull == null) {
                        return unit;
                    }
                    composeLambda.invoke(orNull, error);
                }
            default:
                ComposeLambdaFactory2 composeLambdaFactory2 = (ComposeLambdaFactory2) first;
                Object pool = this.second;
                ControlAction controlAction = (ControlAction) third;
                PackedOffset packedOffset = (PackedOffset) arg;
                // start() runs on every call, even when the pool is not connected and ready.
                composeLambdaFactory2.start();
                boolean connected = ((ConnectionPool) pool).connected;
                LayoutPair layoutPair = ((ConnectionPool) pool).layout;
                if (connected && ((ConnectionPool) pool).ready) {
                    controlAction.call();
                    // Focus is requested only when the session text is not empty.
                    if (((ConnectionPool) pool).session.getState().text.length() > 0) {
                        ((ConnectionPool) pool).setFocused(true);
                    }
                    ((ConnectionPool) pool).setMode(InteractionMode.None);
                    ((ConnectionPool) pool).setSelection(ComposeUtilsKt.resolveOffset(layoutPair, layoutPair.toLocal(packedOffset.packed)));
                }
                return unit;
        }
    }
}
