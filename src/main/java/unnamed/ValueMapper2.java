/*
 * Maps one value through a fixed function picked by kind. The functions are string checks, a
 * prefix, a null test, identity, StyleSpan start and end, setting a FlagPair visible, and a
 * night-mode check on Resources. Two kinds are Koin module builders: one registers stores and
 * repositories as singletons, the other registers view models as factories. Several kinds only
 * cast the argument and return UnitMarker.INSTANCE. Any byte without its own branch, including 0,
 * 5 and 10, casts the argument to Sized and returns its value as an int.
 */
package unnamed;

import java.util.Collections;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import android.content.res.Resources;

import app.valtalio.knit.mesh.protocol.StyleSpan;

import java.util.List;
import kotlin.Unit;

/**
 * Each instance applies one fixed mapping chosen by kind. The type that obj must have depends on
 * kind, and a wrong type throws ClassCastException. Kinds not listed run the default (kind 27).
 * R8 merged library lambdas into this class too (packed offsets, semantics flags, text defaults,
 * lazy-list items, anchored updates, Dp conversions); no file of this version creates those kinds,
 * and their branches are gone.
 */
public final class ValueMapper2 implements Logger2 {
    /**
     * Fixed per instance; each invoke switches on it.
     */
    public final byte kind;

    public ValueMapper2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // The shared false result for the Boolean kinds; each branch sets it only when its test
        // passes.
        boolean z = false;
        Unit unitMarker = UnitMarker.INSTANCE;
        switch (kind) {
            case 1:
                String str = (String) obj;
                // getClass acts as a null check, so a null string throws NullPointerException
                // instead of returning false.
                str.getClass();
                if (str.length() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                String str2 = (String) obj;
                str2.getClass();
                // Prefixes the marker character, so "abc" becomes "▁abc".
                return "▁".concat(str2);
            case 3:
                if (obj == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                // Identity: returns the argument unchanged, null included.
                return obj;
            case 6:
                // Cast only: an argument that is not a PlaceScope throws ClassCastException, while
                // null passes the cast and yields UnitMarker.
                PlaceScope placeScope = (PlaceScope) obj;
                return unitMarker;
            case 7:
                // Kinds 7 and 8 return the span's start and end through the StyleSpan getters.
                return ((StyleSpan) obj).getStart();
            case 8:
                return ((StyleSpan) obj).getEnd();
            case 9:
                FlagPair flagPair = (FlagPair) obj;
                flagPair.getClass();
                // Kinds 9 and 19 behave the same: a null pair throws at getClass, otherwise
                // visible is set and UnitMarker is returned.
                flagPair.visible = true;
                return unitMarker;
            // Kinds 11, 16 and 18 are likewise cast-only and return UnitMarker.
            case 11:
                Token token = (Token) obj;
                return unitMarker;
            case 12:
                Resources resources = (Resources) obj;
                resources.getClass();
                // Masks the night bits of uiMode (UI_MODE_NIGHT_MASK is 48, UI_MODE_NIGHT_YES is
                // 32). The result is true only in night mode and false for the no-night and
                // undefined values.
                if ((resources.getConfiguration().uiMode & 48) == 32) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 16:
                List list = (List) obj;
                return unitMarker;
            case 18:
                Payload payload = (Payload) obj;
                return unitMarker;
            case 19:
                FlagPair flagPair2 = (FlagPair) obj;
                flagPair2.getClass();
                flagPair2.visible = true;
                return unitMarker;
            case 21:
                String str4 = (String) obj;
                str4.getClass();
                // Returns the same string after the null check; unlike kind 4, a null argument
                // throws.
                return str4;
            case 23:
                Module registry = (Module) obj;
                registry.getClass();
                // The definition lambda for the first binding; the other five are built inline,
                // each with its own LambdaFactory kind.
                LambdaFactory lambdaFactory = new LambdaFactory((byte) 12);
                KClass kClass = ClassRefs.of(TicketKeyStore.class);
                // Every binding uses the root scope qualifier, a null qualifier and an empty
                // secondary-type list, so each one is found by its primary class alone.
                Qualifier stringValue = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind factoryKind = Kind.Singleton;
                // Registers six Singleton bindings in the root scope, each held by a
                // SingleInstanceFactory.
                registry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, kClass, null, lambdaFactory, factoryKind, Collections.emptyList(), null)));
                registry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, ClassRefs.of(SessionStore.class), null, new LambdaFactory((byte) 13), factoryKind, Collections.emptyList(), null)));
                registry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, ClassRefs.of(AttachmentStore.class), null, new LambdaFactory((byte) 15), factoryKind, Collections.emptyList(), null)));
                registry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, ClassRefs.of(ItemRepository.class), null, new LambdaFactory((byte) 16), factoryKind, Collections.emptyList(), null)));
                registry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, ClassRefs.of(MessageRepository.class), null, new LambdaFactory((byte) 17), factoryKind, Collections.emptyList(), null)));
                registry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(stringValue, ClassRefs.of(ContactStore.class), null, new LambdaFactory((byte) 11), factoryKind, Collections.emptyList(), null)));
                return unitMarker;
            case 24:
                Module registry2 = (Module) obj;
                registry2.getClass();
                Qualifier stringValue2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // A FactoryInstanceFactory builds a new instance each time its type is resolved.
                // The SingleInstanceFactory bindings of kind 23 instead keep and reuse their first
                // instance.
                Kind factoryKind2 = Kind.Factory;
                // View models are registered as Kind.Factory, unlike the Singleton bindings
                // in kind 23.
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(ChatListViewModel.class), null, new LambdaFactory((byte) 20), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(ConversationViewModel.class), null, new LambdaFactory((byte) 24), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(SettingsViewModel.class), null, new LambdaFactory((byte) 25), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(OnboardingViewModel.class), null, new LambdaFactory((byte) 29), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(ChatViewModel.class), null, new LambdaFactory((byte) 2), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(MessageSearchViewModel.class), null, new LambdaFactory((byte) 4), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(StatefulViewModel.class), null, new LambdaFactory((byte) 10), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(MessageViewModel.class), null, new LambdaFactory((byte) 18), factoryKind2, Collections.emptyList(), null)));
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(stringValue2, ClassRefs.of(InviteViewModel.class), null, new LambdaFactory((byte) 21), factoryKind2, Collections.emptyList(), null)));
                return unitMarker;
            default:
                // Kind 27, and the kinds no file of this version creates.
                Sized sized = (Sized) obj;
                // A null argument throws NullPointerException at the field read, and an argument
                // that is not Sized throws ClassCastException.
                return Integer.valueOf((int) sized.value);
        }
    }
}
