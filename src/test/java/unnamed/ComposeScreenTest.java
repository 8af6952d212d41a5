package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.activity.ComponentActivity;
import app.valtalio.knit.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's composables run under the Compose stand-in, and what they show is read from its node tree. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {
    @Test
    public void relayAddMessageShowsTheDuplicateTextFromResources() {
        Context context = RuntimeEnvironment.getApplication();
        ComposeStandIn.setContent(context, new RelayAddMessage(true, false));
        assertNotNull(ComposeStandIn.find(context.getString(R.string.relays_add_duplicate)));
        assertNull(ComposeStandIn.find(context.getString(R.string.relays_add_hint)));
    }

    /**
     * What the screens cast a remembered state and the view model owner to: a state written under one alias is
     * read under the others, the owner lookup inside an activity's composition gives that activity's store, and
     * the Koin scope lookup the started container's root scope.
     */
    @Test
    public void stateAndOwnerAliasesAreOneObject() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        org.koin.core.KoinApplication koin = org.koin.core.context.GlobalContext.INSTANCE.startKoin(app -> kotlin.Unit.INSTANCE);
        Object[] seen = new Object[3];
        ComposeStandIn.setContent(activity, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Object state = ComposeStandIn.newState("draft");
            ((ji4) state).setValue("sent");
            seen[0] = ((ObservedState) (MutableObservedState) state).getValue();
            seen[1] = z76.a(composer).d();
            seen[2] = eo5.a(composer);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("sent", seen[0]);
        assertEquals(activity.getViewModelStore(), seen[1]);
        assertEquals(koin.getKoin().getScopeRegistry().getRootScope(), seen[2]);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The app's theme: its content reads the light scheme when the system is in day mode, and the
     * reduce-motion flag the spring helpers read turns on when the system's animator duration scale is zero.
     */
    @Test
    public void themeProvidesItsSchemeAndReduceMotionToItsContent() {
        Context context = RuntimeEnvironment.getApplication();
        android.provider.Settings.Global.putFloat(context.getContentResolver(), "animator_duration_scale", 0.0f);
        Object[] seen = new Object[2];
        ComposeStandIn.setContent(context, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            g21 content = ComposeStandIn.call(null, "=rememberComposableLambda", 1,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (inner, innerChanged) -> {
                        seen[0] = ((fj2) inner).j(ColorSchemeKey.KEY);
                        seen[1] = ((fj2) inner).j(PressScaleAnimations.DEFAULT_SPRING);
                        return kotlin.Unit.INSTANCE;
                    });
            KnitTheme.KnitThemeContent(false, false, content, (fj2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(KnitTheme.lightColorScheme, seen[0]);
        assertEquals(Boolean.TRUE, seen[1]);
    }

    /**
     * A direct transfer's consent sheet (TransitionContentLambda kind 2, ChatRelayContent's sticker sheet): received
     * models get their own scope line, and its accept button calls the sheet's accept.
     */
    @Test
    public void transferConsentSheetNamesReceivedModelsAndAccepts() {
        Context context = RuntimeEnvironment.getApplication();
        boolean[] accepted = {false};
        Clock accept = new Clock() {
            @Override
            public Object invoke() {
                accepted[0] = true;
                return kotlin.Unit.INSTANCE;
            }
        };
        Clock decline = new Clock() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        };
        TransitionContentLambda sheet = new TransitionContentLambda(new TransferConsent("t1", true, true), accept, decline, (byte) 2);
        ComposeStandIn.setContent(context, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) ->
                sheet.invoke(ComposeStandIn.scopeReceiver(), composer, 0));
        assertNotNull(ComposeStandIn.find(context.getString(R.string.chat_transfer_consent_title_receive)));
        assertNotNull(ComposeStandIn.find(context.getString(R.string.chat_transfer_consent_scope_receive_models)));
        assertNull(ComposeStandIn.find(context.getString(R.string.chat_transfer_consent_scope_receive)));
        assertTrue(ComposeStandIn.click("chat_transfer_consent_accept"));
        assertTrue(accepted[0]);
    }

    /** A start-aligned item sits at the left of a left-to-right space and at the right of any other. */
    @Test
    public void aStartAlignedItemSitsOnTheRightInARightToLeftLayout() {
        assertEquals(0, MeshSupport.start.calculatePosition(40, 100, LayoutDirection3.Ltr));
        assertEquals(60, MeshSupport.start.calculatePosition(40, 100, new LayoutDirection3()));
    }
}
