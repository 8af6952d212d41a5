/*
 * Static helpers for several separate areas share this abstract class: registry entries and enum
 * mappings between key parameter objects and their proto forms for AES-CTR-HMAC and ECDSA keys,
 * lookups over a tree of modifier nodes (coordinators, layout nodes, owners, focus search,
 * autofill bounds), array and binary-search utilities, coroutine flow helpers, a crash environment
 * snapshot and bitmap creation. The only shared state is the set of static final constants built
 * once in the static initializer. Conversion methods throw GeneralSecurityException on any value
 * they do not map. Node helpers expect an attached node: requireLayoutNode and requireOwner throw
 * when the coordinator or owner is missing, and requestAutofill, addLayoutNodeChildren and
 * findFocusedTarget build on them. The two instance methods pair an UPDATE statement for the
 * drafts table with the binder that fills its four placeholders.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.ThrowingCollector;

import app.valtalio.knit.crash.CrashEnvironment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;

import androidx.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class BaseNode {

    public static final ParametersSerializerEntry AES_CTR_HMAC_PARAMETERS_SERIALIZER;

    public static final ParametersParserEntry AES_CTR_HMAC_PARAMETERS_PARSER;

    public static final KeySerializerEntry AES_CTR_HMAC_KEY_SERIALIZER;

    public static final KeyParserEntry AES_CTR_HMAC_KEY_PARSER;

    public static final TypographyKey TITLE_TYPOGRAPHY;

    /**
     * Zero-length arrays shared across calls; collectionToArray returns emptyObjectArray for an
     * empty collection, so its result may be this shared instance rather than a new array.
     */
    public static final Object[] emptyObjectArray;

    public static final int[] emptyIntArray;

    public static final long[] emptyLongArray;

    public static final Object[] emptyAnyArray;

    public static final ParametersSerializerEntry ECDSA_PARAMETERS_SERIALIZER;

    public static final ParametersParserEntry ECDSA_PARAMETERS_PARSER;

    public static final KeySerializerEntry ECDSA_PUBLIC_KEY_SERIALIZER;

    public static final KeyParserEntry ECDSA_PUBLIC_KEY_PARSER;

    public static final KeySerializerEntry ECDSA_PRIVATE_KEY_SERIALIZER;

    public static final KeyParserEntry ECDSA_PRIVATE_KEY_PARSER;

    /**
     * Default key selector and equivalence used by distinctUntilChanged; distinctUntilChangedBy
     * compares functions by identity, so passing these same instances lets an existing
     * DistinctFlow be reused instead of wrapped again.
     */
    public static final KeySelectorFunction DEFAULT_KEY_SELECTOR;

    public static final EquivalenceFunction DEFAULT_ARE_EQUIVALENT;

    public static final SharedFunction DEFAULT_HANDLER;

    public static final SharedCallback DEFAULT_CALLBACK;

    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    public static final ServiceHolder DEFAULT_HOLDER;

    public static final ShapeToken CORNER_SHAPE;

    public static final float SMALL_SIZE;

    public static final float LARGE_SIZE;

    public static final IntSpec DEFAULT_SPEC;

    public static final SharedAction DEFAULT_ACTION;

    public static final ClassPairBinding PRIMITIVE_WRAPPER;

    static {
        // Serializer entries are keyed by a Java class and parser entries by a key type URL
        // string; the parameters parser and key parser of the AES-CTR-HMAC key share one URL.
        Class<HmacKeyParams> hmacParamsClass = HmacKeyParams.class;
        SerializationFunction serializeHmacParameters = new SerializationFunction((byte) 8);
        AES_CTR_HMAC_PARAMETERS_SERIALIZER = new ParametersSerializerEntry(hmacParamsClass, serializeHmacParameters);
        SerializationFunction parseHmacParameters = new SerializationFunction((byte) 9);
        AES_CTR_HMAC_PARAMETERS_PARSER = new ParametersParserEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", parseHmacParameters);
        Class<HmacAeadKey> hmacKeyClass = HmacAeadKey.class;
        SerializationFunction serializeHmacKey = new SerializationFunction((byte) 10);
        AES_CTR_HMAC_KEY_SERIALIZER = new KeySerializerEntry(hmacKeyClass, serializeHmacKey);
        SerializationFunction parseHmacKey = new SerializationFunction((byte) 11);
        AES_CTR_HMAC_KEY_PARSER = new KeyParserEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", parseHmacKey);
        TITLE_TYPOGRAPHY = TypographyKey.TitleLarge;
        emptyObjectArray = new Object[0];
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyAnyArray = new Object[0];
        // The ECDSA parameters parser is registered under the private-key type URL, the same URL
        // as ECDSA_PRIVATE_KEY_PARSER, while the public key parser has its own URL.
        Class<EcdsaParams> ecdsaParamsClass = EcdsaParams.class;
        ParameterFunction serializeEcdsaParameters = new ParameterFunction((byte) 29);
        ECDSA_PARAMETERS_SERIALIZER = new ParametersSerializerEntry(ecdsaParamsClass, serializeEcdsaParameters);
        KeyFunction parseEcdsaParameters = new KeyFunction((byte) 0);
        ECDSA_PARAMETERS_PARSER = new ParametersParserEntry("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", parseEcdsaParameters);
        Class<PublicKeyProto> publicKeyClass = PublicKeyProto.class;
        KeyFunction serializePublicKey = new KeyFunction((byte) 1);
        ECDSA_PUBLIC_KEY_SERIALIZER = new KeySerializerEntry(publicKeyClass, serializePublicKey);
        KeyFunction parsePublicKey = new KeyFunction((byte) 2);
        ECDSA_PUBLIC_KEY_PARSER = new KeyParserEntry("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", parsePublicKey);
        Class<PrivateKeyProto> privateKeyClass = PrivateKeyProto.class;
        KeyFunction serializePrivateKey = new KeyFunction((byte) 3);
        ECDSA_PRIVATE_KEY_SERIALIZER = new KeySerializerEntry(privateKeyClass, serializePrivateKey);
        KeyFunction parsePrivateKey = new KeyFunction((byte) 4);
        ECDSA_PRIVATE_KEY_PARSER = new KeyParserEntry("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", parsePrivateKey);
        DEFAULT_KEY_SELECTOR = new KeySelectorFunction((byte) 13);
        DEFAULT_ARE_EQUIVALENT = new EquivalenceFunction((byte) 19);
        DEFAULT_HANDLER = new SharedFunction((byte) 3);
        DEFAULT_CALLBACK = new SharedCallback((byte) 18);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        HolderFactory holderFactory = new HolderFactory((byte) 7);
        HolderInitializer holderInitializer = new HolderInitializer((byte) 6);
        DEFAULT_HOLDER = new ServiceHolder(holderFactory, holderInitializer, (byte) 24);
        CORNER_SHAPE = ShapeToken.CornerFull;
        SMALL_SIZE = 8.0F;
        LARGE_SIZE = 24.0F;
        DEFAULT_SPEC = new IntSpec(1022);
        DEFAULT_ACTION = new SharedAction((byte) 17);
        Class<WrappedPrimitive> wrappedClass = WrappedPrimitive.class;
        Class<PrimitiveInterface> primitiveClass = PrimitiveInterface.class;
        ConstructorFunction wrapperConstructor = new ConstructorFunction((byte) 10);
        PRIMITIVE_WRAPPER = new ClassPairBinding(wrappedClass, primitiveClass, wrapperConstructor);
    }

    /**
     * The coordinate width is looked up first, so an unsupported curve throws
     * GeneralSecurityException before any builder work. Both affine coordinates go through
     * toFixedBytes at that same width, e.g. 33 bytes for P-256, and the parameters go through
     * toProtoEcdsaParams, which can throw for an unmapped hash, curve or encoding.
     */
    public static EcdsaPublicKey ecdsaPublicKeyToProto(PublicKeyProto publicKeyProto) throws GeneralSecurityException {
        int curveCoordinateSize = curveCoordinateSize(publicKeyProto.params.curveType);
        ECPoint eCPoint = publicKeyProto.point;
        EcdsaPublicKeyBuilder builder = EcdsaPublicKey.newBuilder();
        builder.setParams(toProtoEcdsaParams(publicKeyProto.params));
        byte[] fixedX = Compose.toFixedBytes(eCPoint.getAffineX(), curveCoordinateSize);
        builder.setX(ByteString.copyFrom(fixedX, 0, fixedX.length));
        byte[] fixedY = Compose.toFixedBytes(eCPoint.getAffineY(), curveCoordinateSize);
        builder.setY(ByteString.copyFrom(fixedY, 0, fixedY.length));
        return builder.build();
    }

    /**
     * Reads the coordinator field again after the placement check rather than reusing the local;
     * returns true only when a coordinator and its layout node exist and the node is both placed
     * and attached, false for a null coordinator or node.
     */
    public static final boolean isPlacedAndAttached(FocusTarget focusTarget) {
        LayoutCoordinator coordinator = focusTarget.coordinator;
        if (coordinator != null) {
            LayoutTreeNode layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.isPlaced()) {
                LayoutCoordinator currentCoordinator = focusTarget.coordinator;
                if (currentCoordinator != null) {
                    LayoutTreeNode currentNode = currentCoordinator.layoutNode;
                    if (currentNode != null && currentNode.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Removes and returns the last element, so an ObjectVector works as a stack; a null vector or
     * size 0 gives null rather than throwing, which is how findActiveChild ends its pending loop.
     */
    public static final ModifierNodeBase popLast(ObjectVector vector) {
        if (vector != null) {
            int size = vector.size;
            if (size != 0) {
                size--;
                return (ModifierNodeBase) vector.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Keeps one Alignment per composition slot: on first composition the slot holds
     * ComposeDefaults.EMPTY, so a new instance with active set to true is created and stored.
     * Later calls reuse that instance and only swap its handler.
     */
    public static final Alignment rememberStateHolder(int options, kotlin.Function dragSourceVisitor, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposeDefaults.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = new Alignment(options, dragSourceVisitor, true);
            composer.updateRememberedValue(rememberedValue);
        }
        Alignment alignment2 = (Alignment) rememberedValue;
        // The new handler is stored before anything is detached. Detaching happens only if a
        // handler was already set and the holder is active, so the first assignment into an unset
        // holder detaches nothing.
        if (!Objects2.areEqual(alignment2.handler, dragSourceVisitor)) {
            boolean wasUnset = alignment2.handler == null;
            alignment2.handler = dragSourceVisitor;
            if (!wasUnset && alignment2.active) {
                // Detaches the single scope from its composition and clears the reference, then
                // detaches every scope in the list and empties it, so nothing registered under the
                // previous handler stays attached.
                ElementOwner elementOwner = alignment2.scope;
                if (elementOwner != null) {
                    Detachable detachable = elementOwner.composition;
                    if (detachable != null) {
                        detachable.detach(elementOwner, null);
                    }
                    alignment2.scope = null;
                }
                ArrayList arrayList = alignment2.scopes;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ElementOwner elementOwner2 = (ElementOwner) arrayList.get(i);
                        Detachable detachable2 = elementOwner2.composition;
                        if (detachable2 != null) {
                            detachable2.detach(elementOwner2, null);
                        }
                    }
                    arrayList.clear();
                }
            }
        }
        return alignment2;
    }

    /**
     * Does nothing for a deactivated node, when the owner view has no autofill manager, or when
     * the tracker has no node for this semantics id or that node's boundsSlot is -4. Otherwise it
     * fills the manager's shared tempRect and passes it to the platform autofill manager with the
     * semantics id as the virtual id; requireLayoutNode throws first if the node has no
     * coordinator.
     */
    public static final void requestAutofill(NodeHandle handle) {
        LayoutTreeNode layoutNode = requireLayoutNode(handle);
        if (!layoutNode.isDeactivated) {
            AutofillController autofillManager = ((AndroidOwnerView) OwnerLookup.requireOwner(layoutNode)).getAutofillManager();
            if (autofillManager != null) {
                Rect tempRect = autofillManager.tempRect;
                NodeBoundsTracker tracker = autofillManager.boundsTracker;
                int id = layoutNode.semanticsId;
                LayoutTreeNode trackedNode = (LayoutTreeNode) tracker.nodes.get(id);
                if (trackedNode != null && trackedNode.boundsSlot != -4) {
                    BoundsBuffer bounds = tracker.bounds;
                    // The index from indexOf addresses the first of the node's two longs, so index
                    // + 1 must still lie inside the values array.
                    int index = tracker.indexOf(trackedNode);
                    // each node stores its bounds as two packed longs: (left, top) then (right, bottom)
                    long[] values = (long[]) bounds.values;
                    long topLeft = values[index];
                    long bottomRight = values[index + 1];
                    // Each long unpacks with its high 32 bits as the first value and its low 32
                    // bits, kept by the int cast, as the second: topLeft 0x0000000A00000014 gives
                    // left 10 and top 20.
                    tempRect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                    ServiceHolder holder = autofillManager.platformHolder;
                    AndroidOwnerView view = autofillManager.view;
                    int virtualId = layoutNode.semanticsId;
                    holder.getAutofillManager().requestAutofill(view, virtualId, tempRect);
                }
            }
        }
    }

    /**
     * Returns the node's own coordinator, except when the handle is that coordinator's tail and
     * includeSelfInTraversal accepts kind; then it steps to the wrapped coordinator. The
     * coordinator is dereferenced without a null check, so the node must already have one.
     */
    public static final LayoutCoordinator requireCoordinator(NodeHandle handle, int kind) {
        LayoutCoordinator coordinator = ((ModifierNodeBase) handle).node.coordinator;
        if (coordinator.getTail() != handle || !NodeKinds.includeSelfInTraversal(kind)) {
            return coordinator;
        }
        return coordinator.wrapped;
    }

    public static final LayoutCoordinator requireLayoutCoordinates(NodeHandle handle) {
        // Two checks in order: the Modifier.Node itself, then the tail of the coordinator chosen
        // with kind 2; each failure goes to StateChecks.fail with its own message.
        if (!((ModifierNodeBase) handle).node.isAttached) {
            StateChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        LayoutCoordinator coordinator = requireCoordinator(handle, 2);
        if (!coordinator.getTail().isAttached) {
            StateChecks.fail("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Unlike requireCoordinator, this checks for a missing coordinator and throws the exception
     * built by StringFormat.illegalState; requireOwner, requestAutofill and addLayoutNodeChildren
     * all go through here.
     */
    public static final LayoutTreeNode requireLayoutNode(NodeHandle handle) {
        LayoutCoordinator coordinator = ((ModifierNodeBase) handle).node.coordinator;
        if (coordinator == null) {
            throw StringFormat.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Fails in two stages: a missing coordinator throws inside requireLayoutNode, and a layout
     * node without an owner throws here.
     */
    public static final NodeOwner requireOwner(NodeHandle handle) {
        NodeOwner owner = requireLayoutNode(handle).owner;
        if (owner == null) {
            throw StringFormat.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Copies by iteration instead of trusting size(), so a collection whose size changes while it
     * is read still yields exactly the elements it produced. An empty collection, by size or by
     * iterator, returns the shared emptyObjectArray.
     */
    public static final Object[] collectionToArray(Collection collection) {
        int size = collection.size();
        Object[] empty = BaseNode.emptyObjectArray;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Grows by about one half: next 4 gives (4 * 3 + 1) >>> 1 = 6, next 10 gives 15;
                // the unsigned shift keeps the result positive while next * 3 + 1 still fits in 32
                // unsigned bits.
                int newSize = next * 3 + 1 >>> 1;
                // Once growth no longer exceeds next, the size is capped at 2147483645, and if
                // next has already reached that cap no larger array is possible, so
                // OutOfMemoryError is thrown.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ran out before the array filled, so it is trimmed to the count
                // read: size() 3 but only two elements gives length 2.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract: the given array is filled when it is large
     * enough, otherwise a new array of the same component type and size() length is made by
     * reflection. When the caller's array has room left, the slot right after the last element is
     * set to null, which is index 0 for an empty collection.
     */
    public static final Object[] collectionToArray(Collection collection, Object[] array) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            // An empty collection with a zero-length input array returns that same array
            // untouched.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int next = i + 1;
                    result[i] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Only the caller's own array gets the null terminator; a newly made array
                        // is trimmed instead, e.g. size() 5 with three elements and a two-slot
                        // input gives a fresh array of length 3.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    i = next;
                }
            }
            // size() was nonzero but the iterator yielded nothing, so this is handled like an
            // empty collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Maps by enum ordinal, not by name: ordinals 1, 2 and 3 give P-256, P-384 and P-521; ordinal
     * 0 and anything past 3 throw with the getNumber() value in the message.
     */
    public static NistCurve fromProtoCurveType(EllipticCurveType curveType) throws GeneralSecurityException {
        int ordinal = curveType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new GeneralSecurityException(StringFormat.prefixed(curveType.getNumber(), "Unable to parse EllipticCurveType: "));
                }
                return NistCurve.NIST_P521;
            }
            return NistCurve.NIST_P384;
        }
        return NistCurve.NIST_P256;
    }

    /**
     * Ordinal table: 1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224; any other ordinal, including
     * 0, throws GeneralSecurityException carrying getNumber().
     */
    public static HashAlgorithm fromProtoHashType(HashTypeEnum hashTypeEnum) throws GeneralSecurityException {
        int ordinal = hashTypeEnum.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return HashAlgorithm.SHA224;
                        }
                        throw new GeneralSecurityException(StringFormat.prefixed(hashTypeEnum.getNumber(), "Unable to parse HashType: "));
                    }
                    return HashAlgorithm.SHA512;
                }
                return HashAlgorithm.SHA256;
            }
            return HashAlgorithm.SHA384;
        }
        return HashAlgorithm.SHA1;
    }

    /**
     * Narrower than fromProtoHashType: only ordinals 2, 3 and 4 map, to ECDSA_SHA384, ECDSA_SHA256
     * and ECDSA_SHA512, so ordinals 1 and 5, which fromProtoHashType accepts as SHA1 and SHA224,
     * throw here.
     */
    public static HashAlgorithm fromProtoHashTypeForEcdsa(HashTypeEnum hashTypeEnum) throws GeneralSecurityException {
        int ordinal = hashTypeEnum.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return HashAlgorithm.ECDSA_SHA512;
                }
                throw new GeneralSecurityException(StringFormat.prefixed(hashTypeEnum.getNumber(), "Unable to parse HashType: "));
            }
            return HashAlgorithm.ECDSA_SHA256;
        }
        return HashAlgorithm.ECDSA_SHA384;
    }

    /**
     * Accepts only TINK, CRUNCHY and NO_PREFIX; since outputPrefixToVariant turns LEGACY into
     * CRUNCHY, a legacy prefix comes back as CRUNCHY after a round trip, and any other variant
     * throws.
     */
    public static OutputPrefixType variantToOutputPrefix(HashAlgorithm hashAlgorithm) throws GeneralSecurityException {
        if (hashAlgorithm.equals(HashAlgorithm.TINK)) {
            return OutputPrefixType.TINK;
        }
        if (hashAlgorithm == HashAlgorithm.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (hashAlgorithm == HashAlgorithm.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        StringBuilder sb = new StringBuilder("Unable to serialize variant: ");
        sb.append(hashAlgorithm);
        throw new GeneralSecurityException(sb.toString());
    }

    /**
     * ECDSA counterpart with four variants; unlike variantToOutputPrefix it keeps LEGACY distinct,
     * mapping ECDSA_LEGACY to OutputPrefixType.LEGACY.
     */
    public static OutputPrefixType variantToOutputPrefixRaw(HashAlgorithm hashAlgorithm) throws GeneralSecurityException {
        if (hashAlgorithm.equals(HashAlgorithm.ECDSA_TINK)) {
            return OutputPrefixType.TINK;
        }
        if (hashAlgorithm == HashAlgorithm.ECDSA_CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (hashAlgorithm == HashAlgorithm.ECDSA_NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        if (hashAlgorithm == HashAlgorithm.ECDSA_LEGACY) {
            return OutputPrefixType.LEGACY;
        }
        StringBuilder sb = new StringBuilder("Unable to serialize variant: ");
        sb.append(hashAlgorithm);
        throw new GeneralSecurityException(sb.toString());
    }

    /**
     * Ordinal 1 gives IEEE_P1363 and ordinal 2 gives DER; other ordinals throw. toProtoEcdsaParams
     * performs the reverse mapping.
     */
    public static HashAlgorithm fromProtoSignatureEncoding(SignatureEncoding signatureEncoding) throws GeneralSecurityException {
        int ordinal = signatureEncoding.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                return HashAlgorithm.DER;
            }
            throw new GeneralSecurityException(StringFormat.prefixed(signatureEncoding.getNumber(), "Unable to parse EcdsaSignatureEncoding: "));
        }
        return HashAlgorithm.IEEE_P1363;
    }

    /**
     * Both CRUNCHY and LEGACY prefixes map to the CRUNCHY variant, so after this call the two
     * cannot be told apart; a prefix type outside the four listed throws.
     */
    public static HashAlgorithm outputPrefixToVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        HashAlgorithm hashAlgorithm = HashAlgorithm.CRUNCHY;
        if (outputPrefixType == OutputPrefixType.TINK) {
            return HashAlgorithm.TINK;
        }
        if (outputPrefixType == OutputPrefixType.CRUNCHY) {
            return hashAlgorithm;
        }
        if (outputPrefixType == OutputPrefixType.LEGACY) {
            return hashAlgorithm;
        }
        if (outputPrefixType == OutputPrefixType.RAW) {
            return HashAlgorithm.NO_PREFIX;
        }
        StringBuilder sb = new StringBuilder("Unable to parse OutputPrefixType: ");
        sb.append(outputPrefixType);
        throw new GeneralSecurityException(sb.toString());
    }

    /**
     * Keeps all four prefix types distinct, each mapping to its ECDSA_ variant; this is the
     * inverse of variantToOutputPrefixRaw.
     */
    public static HashAlgorithm outputPrefixToVariantRaw(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType.equals(OutputPrefixType.TINK)) {
            return HashAlgorithm.ECDSA_TINK;
        }
        if (outputPrefixType == OutputPrefixType.CRUNCHY) {
            return HashAlgorithm.ECDSA_CRUNCHY;
        }
        if (outputPrefixType == OutputPrefixType.LEGACY) {
            return HashAlgorithm.ECDSA_LEGACY;
        }
        if (outputPrefixType == OutputPrefixType.RAW) {
            return HashAlgorithm.ECDSA_NO_PREFIX;
        }
        StringBuilder sb = new StringBuilder("Unable to parse OutputPrefixType: ");
        sb.append(outputPrefixType);
        throw new GeneralSecurityException(sb.toString());
    }

    /**
     * Builds the dirty mask from change flags: the modifier adds 4 if changed or 2 if not, the
     * handler 32 or 16, OR-ed with the caller's changed bits. With both unchanged and changed 0,
     * dirty is 18 and dirty & 0x13 equals 18, so shouldExecute gets false as its second argument
     * and may skip the group; a changed modifier gives 20 & 0x13 = 16, so it gets true.
     */
    public static final void ModifiedLayout(int changed, UnaryFunction handler, Composer composer, UiModifier modifier) {
        composer.startRestartGroup(-932836462);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(handler) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutContent.emit(composer, ModifierChain.combine(modifier, handler));
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope from endRestartGroup receives a RestartBlock capturing changed,
        // modifier and handler, the same three inputs, for a later restart of this group.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock((byte) 1, changed, modifier, handler);
        }
    }

    /**
     * Uses the factory's converter for the current font scale and falls back to a
     * LinearFontScaleConverter when the factory returns null; density, raw scale and converter
     * travel together in the result.
     */
    public static final DensityWithConverter createDensity(Context context) {
        DensityWithConverter densityWithConverter;
        float f = context.getResources().getConfiguration().fontScale;
        FloatMapper fontScaleConverter = FontScaleConverterFactory.forScale(f);
        if (fontScaleConverter == null) {
            fontScaleConverter = new LinearFontScaleConverter(f);
        }
        densityWithConverter = new DensityWithConverter(context.getResources().getDisplayMetrics().density, f, fontScaleConverter);
        return densityWithConverter;
    }

    /**
     * Bit 4 of mask forces config to 0, overriding the passed value. The platform ColorSpace is
     * picked by matching the sRGB color space against the list of named spaces.
     */
    public static BitmapImage createBitmapImage(int width, int height, int config, int mask) {
        if ((mask & 4) != 0) {
            config = 0;
        }
        RgbColorSpace colorSpace = ColorSpaces.Srgb;
        Objects2.toBitmapConfig(config);
        Bitmap.Config bitmapConfig = Objects2.toBitmapConfig(config);
        ColorSpace space;
        if (Objects2.areEqual(colorSpace, colorSpace)) {
            space = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.Aces)) {
            space = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.Acescg)) {
            space = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.AdobeRgb)) {
            space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.Bt2020)) {
            space = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.Bt709)) {
            space = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.CieLab)) {
            space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.CieXyz)) {
            space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.DciP3)) {
            space = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.DisplayP3)) {
            space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.ExtendedSrgb)) {
            space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.LinearExtendedSrgb)) {
            space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.LinearSrgb)) {
            space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.Ntsc1953)) {
            space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.ProPhotoRgb)) {
            space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Objects2.areEqual(colorSpace, ColorSpaces.SmpteC)) {
            space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            // For a space outside the named list, the API 34 and then API 36 conversions are
            // tried; a failed version check or a null conversion moves on, and only when both give
            // nothing is a platform Rgb space built by hand.
            int sdk = Build.VERSION.SDK_INT;
            if ((sdk < 34 || (space = ColorSpaceApi34.toPlatform(colorSpace)) == null) && (sdk < 36 || (space = ColorSpaceApi36.toPlatform(colorSpace)) == null)) {
                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferParams transfer = colorSpace.transferParameters;
                    ColorSpace.Rgb.TransferParameters parameters;
                    if (transfer != null) {
                        double a = transfer.a;
                        double b = transfer.b;
                        double c = transfer.c;
                        double d = transfer.d;
                        double e = transfer.e;
                        double f = transfer.f;
                        double gamma = transfer.gamma;
                        parameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma);
                    } else {
                        parameters = null;
                    }
                    float[] transform = colorSpace.transform;
                    // With transfer parameters, the space is built from primaries; it is used if
                    // transform[0] is NaN or the stored transform equals the one derived from
                    // those primaries, otherwise it is rebuilt from the stored transform so the
                    // two agree.
                    if (parameters != null) {
                        float[] primaries = colorSpace.primaries;
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                            space = rgb;
                        } else {
                            space = new ColorSpace.Rgb(name, transform, parameters);
                        }
                    } else {
                        // Without transfer parameters, the OETF and EOTF functions are wrapped as
                        // platform operators and the space keeps its min and max range.
                        float[] primaries = colorSpace.primaries;
                        DoubleFunction oetf = colorSpace.oetfFunction;
                        DoubleOperatorAdapter oetfOperator = new DoubleOperatorAdapter(oetf, (byte) 0);
                        DoubleFunction eotf = colorSpace.eotfFunction;
                        DoubleOperatorAdapter eotfOperator = new DoubleOperatorAdapter(eotf, (byte) 1);
                        float min = colorSpace.min;
                        float max = colorSpace.max;
                        space = new ColorSpace.Rgb(name, primaries, whitePoint, oetfOperator, eotfOperator, min, max);
                    }
                } else {
                    // A null color space falls back to platform sRGB.
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The true argument asks the platform for a bitmap with an alpha channel in the chosen
        // color space.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space);
        return new BitmapImage(bitmap);
    }

    /**
     * Pushes the head modifier node of each z-sorted child onto stack from last to first, so a
     * caller popping from the end visits the first child first. The i < content.length check
     * guards the backing array before the loop reads it.
     */
    public static final void addLayoutNodeChildren(ObjectVector stack, ModifierNodeBase node) {
        ObjectVector children = requireLayoutNode(node).getZSortedChildren();
        int i = children.size - 1;
        Object[] content = children.content;
        if (i < content.length) {
            for (; i >= 0; i--) {
                stack.add(((LayoutTreeNode) content[i]).nodes.head);
            }
        }
    }

    /**
     * Returns null unless kindSet has bit 2. Otherwise returns the node itself if it is a
     * LayoutModifier, or searches its delegates: a delegating delegate with bit 2 is entered, any
     * other delegate moves on along its child link, and the first LayoutModifier met is returned.
     */
    public static final LayoutModifier asLayoutModifier(ModifierNodeBase node) {
        if ((node.kindSet & 2) != 0) {
            if (node instanceof LayoutModifier) {
                return (LayoutModifier) node;
            }
            if (node instanceof DelegatingNode) {
                ModifierNodeBase delegate = ((DelegatingNode) node).delegate;
                while (delegate != null) {
                    if (delegate instanceof LayoutModifier) {
                        return (LayoutModifier) delegate;
                    }
                    if (delegate instanceof DelegatingNode && (delegate.kindSet & 2) != 0) {
                        delegate = ((DelegatingNode) delegate).delegate;
                        continue;
                    }
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    /**
     * Binary search over the first size entries, which must be sorted ascending. A hit returns a
     * matching index; a miss returns ~insertionPoint: [1,3,5] searching 4 moves low to 2 and
     * returns ~2 = -3. The unsigned shift keeps the midpoint correct even if low + high overflows.
     */
    public static final int binarySearch(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Finds the entry for location in entries sorted by location: an exact match returns its
     * index, otherwise usually the last entry below it. Locations [10,20,30]: 25 checks mid 1
     * (20), sets low to 2 and, since 25 < 30, returns 1; 35 ends with low 2; 5 ends with low 0
     * although 10 > 5. An empty vector returns 0.
     */
    public static final int findEntryIndex(int location, ObjectVector entries) {
        int high = entries.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] content = entries.content;
            int midLocation = ((LocationEntry) content[mid]).location;
            if (midLocation == location) {
                return mid;
            }
            if (midLocation >= location) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low is mid + 1 and mid < high here, so content[low] is within size; if that next
            // location already exceeds the target, mid is the closest entry below it.
            if (location < ((LocationEntry) content[low]).location) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Long twin of the int binarySearch, with the same ~insertionPoint result on a miss.
     */
    public static final int binarySearch(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Shift is (slot % 10) * 3 + 1, since % and * bind tighter than + and << binds loosest: slot 2
     * gives shift 7, so bits 1 becomes 128, and slot 12 lands on the same shift. Ten three-bit
     * groups fit above bit 0, the last starting at bit 28.
     */
    public static final int bitsForSlot(int bits, int slot) {
        return bits << slot % 10 * 3 + 1;
    }

    public static final void boxInt(int value) {
        new Integer(value);
    }

    /**
     * With no pending cause, a failure from close() is rethrown unchanged through sneakyThrow.
     * With a cause, the close failure is attached to it as suppressed and swallowed, and cause
     * itself is not thrown here. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    ThrowableUtils.addSuppressed(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps action in a TransformBlock transform, buffers with capacity 0 and drives the flow with
     * a no-op collector. Any result other than COROUTINE_SUSPENDED is reported as Unit, so a
     * suspended call returns the marker and a completed one returns Unit.
     */
    public static final Object collectTransformed(Flow flow, BinaryFunction action, Continuation continuation) {
        int marker = FlowOps.marker;
        Object result = Objects2.buffer(FlowOps.transform(flow, new TransformBlock(action, null, (byte) 0)), 0).collect(FlowCollectors.NOOP, continuation);
        Unit unit = UnitValue.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * VIEW takes the link from the intent data and SEND from the shared text; either value must
     * pass the card link check (WindowBounds.isCardLink). Any other action, or an invalid value, gives null.
     */
    public static final String extractSharedLink(String action, String data, String sharedText) {
        if (Objects2.areEqual(action, "android.intent.action.VIEW")) {
            if (data != null && WindowBounds.isCardLink(data)) {
                return data;
            }
        } else if (Objects2.areEqual(action, "android.intent.action.SEND") && sharedText != null && WindowBounds.isCardLink(sharedText)) {
            return sharedText;
        }
        return null;
    }

    /**
     * toIndex equal to size is allowed as an exclusive end: toIndex 5 with size 5 passes, 6 fails
     * through KeyFunction.fail with both numbers in the message.
     */
    public static final void checkRangeEnd(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        KeyFunction.fail(TextJoin.join("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /**
     * Snapshots device and build data for a crash report; every nullable Build string is replaced
     * by an empty string, so no text field of the CrashEnvironment is null.
     */
    public static final CrashEnvironment collectCrashEnvironment() {
        // true when the class no longer carries its source name
        boolean isObfuscated = !CrashEnvironment.class.getName().equals("app.valtalio.knit.crash.CrashEnvironment");
        String manufacturer = Build.MANUFACTURER;
        String manufacturerText = manufacturer == null ? "" : manufacturer;
        String model = Build.MODEL;
        String modelText = model == null ? "" : model;
        String device = Build.DEVICE;
        String deviceText = device == null ? "" : device;
        String board = Build.BOARD;
        String boardText = board == null ? "" : board;
        String hardware = Build.HARDWARE;
        String hardwareText = hardware == null ? "" : hardware;
        String socText;
        // SoC manufacturer and model exist from API 31; null or blank parts are dropped before
        // joining with a space, so one missing part leaves just the other and older devices get an
        // empty string.
        if (Build.VERSION.SDK_INT >= 31) {
            Iterable socParts = ListUtils.listOf(new String[]{Build.SOC_MANUFACTURER, Build.SOC_MODEL});
            ArrayList list = new ArrayList<>();
            for (Object part : socParts) {
                String partText = (String) part;
                if (partText != null && !StringChecks.isBlank(partText)) {
                    list.add(part);
                }
            }
            socText = IterableOps.joinToString(list, " ", null, null, null, 62);
        } else {
            socText = "";
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        String releaseText = release == null ? "" : release;
        String[] abis = Build.SUPPORTED_ABIS;
        // A null SUPPORTED_ABIS array is replaced with an empty one, giving an empty joined
        // string.
        String abiText = ArrayOps.joinToString(abis == null ? new String[0] : abis, null, null, null, 62);
        String fingerprint = Build.FINGERPRINT;
        String fingerprintText = fingerprint == null ? "" : fingerprint;
        return new CrashEnvironment("2.6.0", 22, "release", isObfuscated, manufacturerText, modelText, deviceText, boardText, hardwareText, socText, sdkInt, releaseText, abiText, fingerprintText);
    }

    /**
     * StateFlow is returned as is because it already never emits a value equal to the previous
     * one; other flows get the default selector and equivalence.
     */
    public static final Flow distinctUntilChanged(Flow flow) {
        if (flow instanceof StateFlow) {
            return flow;
        }
        return distinctUntilChangedBy(flow, BaseNode.DEFAULT_KEY_SELECTOR, DEFAULT_ARE_EQUIVALENT);
    }

    /**
     * An existing DistinctFlow is reused only when both functions are the very same instances,
     * compared with ==, so wrapping twice with the defaults adds no second layer.
     */
    public static final DistinctFlow distinctUntilChangedBy(Flow flow, UnaryFunction keySelector, BinaryFunction areEquivalent) {
        if (flow instanceof DistinctFlow) {
            DistinctFlow distinct = (DistinctFlow) flow;
            if (distinct.keySelector == keySelector && distinct.areEquivalent == areEquivalent) {
                return distinct;
            }
        }
        return new DistinctFlow(flow, keySelector, areEquivalent);
    }

    /**
     * A ThrowingCollector sink rethrows its stored exception before collection starts. Otherwise
     * the flow is collected into sink; a completed collection returns Unit, a suspended one
     * returns COROUTINE_SUSPENDED, and any throwable is rethrown unchecked through sneakyThrow.
     */
    public static final Object emitAll(FlowCollector sink, Flow flow, Continuation continuation) {
        try {
            if (sink instanceof ThrowingCollector) {
                throw ((ThrowingCollector) sink).e;
            }
            Object result = flow.collect(sink, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the owner's focus manager for its active target and returns it only if it is attached;
     * requireOwner throws first if the target has no coordinator or owner.
     */
    public static final FocusTarget findFocusedTarget(FocusTarget target) {
        FocusTarget focused = ((FocusManagerImpl) ((AndroidOwnerView) requireOwner(target)).getFocusOwner()).getActiveFocusTarget();
        if (focused != null && focused.isAttached) {
            return focused;
        }
        return null;
    }

    /**
     * Gives the target's bounds in root coordinates; a detached target, a missing coordinator or a
     * detached root all give FloatRect.Zero.
     */
    public static final FloatRect focusRect(FocusTarget target) {
        if (target.isAttached) {
            LayoutCoordinator coordinator = target.coordinator;
            if (coordinator != null) {
                Coordinates root = CoordinateUtils.findRootCoordinates(coordinator);
                if (!root.isAttached()) {
                    root = null;
                }
                if (root != null) {
                    return target.localBoundsOf(root);
                }
            }
        }
        return FloatRect.Zero;
    }

    /**
     * Depth-first search below target for the first focus target whose focus state ordinal is 0, 1
     * or 2; an unattached target returns null. The stack starts with the node's child link or, if
     * there is none, the head nodes of its layout children.
     */
    public static final FocusTarget findActiveChild(FocusTarget target) {
        boolean attached = target.node.isAttached;
        if (attached) {
            if (!attached) {
                StateChecks.fail("visitChildren called on an unattached node");
            }
            ObjectVector stack = new ObjectVector(0, new ModifierNodeBase[16]);
            ModifierNodeBase self = target.node;
            ModifierNodeBase firstChild = self.child;
            if (firstChild == null) {
                addLayoutNodeChildren(stack, self);
            } else {
                stack.add(firstChild);
            }
            // Each pass pops one node; when the stack empties without a hit the result is null.
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNodeBase node = (ModifierNodeBase) stack.removeAt(size);
                // 0x400 marks focus target nodes
                if ((node.aggregateChildKindSet & 0x400) == 0) {
                    // Nothing below this node carries the focus bit, so its chain is skipped and
                    // the search moves to its layout children.
                    addLayoutNodeChildren(stack, node);
                    continue;
                }
                // Walks child links to the first node with the focus bit; only that node and the
                // delegates under it are examined, then the loop breaks and the outer loop pops
                // the next stack entry.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        ObjectVector pending = null;
                        while (node != null) {
                            if (node instanceof FocusTarget) {
                                FocusTarget candidate = (FocusTarget) node;
                                if (candidate.node.isAttached) {
                                    // Ordinals 0 to 2 stop the search with this candidate, ordinal
                                    // 3 moves on to the next pending node, and any other ordinal
                                    // hits noWhenBranchMatched and returns null. Detached
                                    // candidates are skipped.
                                    int ordinal = candidate.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                    if (ordinal != 3) {
                                        ParameterFunction.noWhenBranchMatched();
                                        return null;
                                    }
                                }
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                // Delegates with the focus bit are counted: a single one replaces
                                // node and the while loop continues with it. With two or more, the
                                // first (still held in node) and each later one go into pending,
                                // which is then popped from the end, last delegate first.
                                ModifierNodeBase delegate = ((DelegatingNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectVector(0, new ModifierNodeBase[16]);
                                            }
                                            if (node != null) {
                                                pending.add(node);
                                                node = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // popLast returns null for a null or empty pending, which ends the
                            // while loop.
                            node = popLast(pending);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Byte width for each fixed-size coordinate: 33 for P-256, 49 for P-384, 67 for P-521, one
     * more than each curve's coordinate length; other curves throw.
     */
    public static int curveCoordinateSize(NistCurve ellipticCurveTypeProto) throws GeneralSecurityException {
        if (ellipticCurveTypeProto.equals(NistCurve.NIST_P256)) {
            return 33;
        }
        if (ellipticCurveTypeProto != NistCurve.NIST_P384) {
            if (ellipticCurveTypeProto != NistCurve.NIST_P521) {
                throw new GeneralSecurityException("Unable to serialize CurveType " + ellipticCurveTypeProto);
            }
            return 67;
        }
        return 49;
    }

    /**
     * Copies the tag size unchanged and maps the five SHA variants to their proto hash types; any
     * other HashAlgorithm throws before build().
     */
    public static HmacParamsProto toProtoHashParams(HmacKeyParams hmacKeyParams) throws GeneralSecurityException {
        HmacParamsBuilder builder = HmacParamsProto.newBuilder();
        builder.setTagSize(hmacKeyParams.tagSize);
        HashAlgorithm hashAlgorithm = hmacKeyParams.hashType;
        if (hashAlgorithm.equals(HashAlgorithm.SHA1)) {
            builder.setHash(HashTypeEnum.SHA1);
        } else if (hashAlgorithm == HashAlgorithm.SHA224) {
            builder.setHash(HashTypeEnum.SHA224);
        } else if (hashAlgorithm == HashAlgorithm.SHA256) {
            builder.setHash(HashTypeEnum.SHA256);
        } else if (hashAlgorithm == HashAlgorithm.SHA384) {
            builder.setHash(HashTypeEnum.SHA384);
        } else if (hashAlgorithm == HashAlgorithm.SHA512) {
            builder.setHash(HashTypeEnum.SHA512);
        } else {
            StringBuilder sb = new StringBuilder("Unable to serialize HashType ");
            sb.append(hashAlgorithm);
            throw new GeneralSecurityException(sb.toString());
        }
        return builder.build();
    }

    /**
     * Maps hash type, then curve, then signature encoding, each to its proto enum; the first
     * unsupported field throws, so a bad hash is reported even when the curve is also bad. Only
     * the three ECDSA_ hash variants are accepted here.
     */
    public static EcdsaParamsProto toProtoEcdsaParams(EcdsaParams ecdsaParams) throws GeneralSecurityException {
        EcdsaParamsBuilder builder = EcdsaParamsProto.newBuilder();
        HashAlgorithm hashAlgorithm = ecdsaParams.hashType;
        if (hashAlgorithm.equals(HashAlgorithm.ECDSA_SHA256)) {
            builder.setHashType(HashTypeEnum.SHA256);
        } else if (hashAlgorithm == HashAlgorithm.ECDSA_SHA384) {
            builder.setHashType(HashTypeEnum.SHA384);
        } else if (hashAlgorithm == HashAlgorithm.ECDSA_SHA512) {
            builder.setHashType(HashTypeEnum.SHA512);
        } else {
            StringBuilder sb = new StringBuilder("Unable to serialize HashType ");
            sb.append(hashAlgorithm);
            throw new GeneralSecurityException(sb.toString());
        }
        NistCurve ellipticCurveTypeProto = ecdsaParams.curveType;
        if (ellipticCurveTypeProto.equals(NistCurve.NIST_P256)) {
            builder.setCurve(EllipticCurveType.NIST_P256);
        } else if (ellipticCurveTypeProto == NistCurve.NIST_P384) {
            builder.setCurve(EllipticCurveType.NIST_P384);
        } else if (ellipticCurveTypeProto == NistCurve.NIST_P521) {
            builder.setCurve(EllipticCurveType.NIST_P521);
        } else {
            StringBuilder sb2 = new StringBuilder("Unable to serialize CurveType ");
            sb2.append(ellipticCurveTypeProto);
            throw new GeneralSecurityException(sb2.toString());
        }
        HashAlgorithm hashAlgorithm2 = ecdsaParams.signatureEncoding;
        if (hashAlgorithm2.equals(HashAlgorithm.IEEE_P1363)) {
            builder.setEncoding(SignatureEncoding.IEEE_P1363);
        } else if (hashAlgorithm2 == HashAlgorithm.DER) {
            builder.setEncoding(SignatureEncoding.DER);
        } else {
            StringBuilder sb3 = new StringBuilder("Unable to serialize SignatureEncoding ");
            sb3.append(hashAlgorithm2);
            throw new GeneralSecurityException(sb3.toString());
        }
        return builder.build();
    }

    /**
     * Binds the four placeholders of createUpdateQuery in order: conversationId, text and
     * updatedAt for the SET list, then conversationId again for the WHERE clause, so the row is
     * matched on its current id. Changing the column order in the query needs matching changes
     * here.
     */
    public void bindDraft(SQLiteStatement sQLiteStatement, Object entity) {
        DraftEntity draftEntity = (DraftEntity) entity;
        String conversationId = draftEntity.conversationId;
        sQLiteStatement.bindText(1, conversationId);
        sQLiteStatement.bindText(2, draftEntity.text);
        sQLiteStatement.bindLong(3, draftEntity.updatedAt);
        sQLiteStatement.bindText(4, conversationId);
    }

    public String createUpdateQuery() {
        return "UPDATE `drafts` SET `conversationId` = ?,`text` = ?,`updatedAt` = ? WHERE `conversationId` = ?";
    }

    /** Compose's rememberComposableLambda, which R8 merged into this class; the Compose stand-in keeps it. */
    public static <T> T composableLambda(Object key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, block, composer);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that branch as ending; the generic cast is unchecked at run time, so the
        // call always throws and never returns normally.
        throw (T) thrown;
    }
}
