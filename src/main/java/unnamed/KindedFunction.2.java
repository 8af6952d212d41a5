package unnamed;

import android.os.Handler;
import android.view.View;

import app.valtalio.knit.mesh.protocol.CanonicalText;

import java.util.Arrays;
import kotlin.Unit;

/**
 * The kinds of KindedFunction that no file of this version creates (0, 3-12, 14-17, 19-27, and the old default, above 28). Created are 1 and 2
 * (SharedModifiers), 13 (SwitchingMeasurePolicy) and 18 (ScreenLambda), the default now. A piece: not compiled; its cases join
 * KindedFunction.java when a file of this version creates them.
 */
public final class KindedFunction implements Callback3 {
    // The cases below, moved unchanged from the kind switches of the class, in their order.
            case 0:
                Registry registry = (Registry) obj;
                registry.getClass();
                return unit;

            case 3:
                ((String) obj).getClass();
                return new OrderedRegistry();

            case 4:
                ((String) obj).getClass();
                return new OrderedRegistry();

            case 5:
                ((String) obj).getClass();
                return unit;

            case 6:
                TraversableNode node = (TraversableNode) obj;
                return Boolean.TRUE;

            case 7:
                return ComposerNodeSetter.create((CellContent) obj);

            case 8:
                Registry registry4 = (Registry) obj;
                PropertyRef[] properties = ChatAnalytics.PROPERTIES;
                registry4.onEvent(MessageConstants.EVENT_Y, unit);
                return unit;

            case 9:
                GroupAddress groupAddress = (GroupAddress) obj;
                groupAddress.getClass();
                // Formats as host address, slash, prefix length, for example an address with
                // prefix 24 becomes "host/24".
                return groupAddress.address.getHostAddress() + "/" + groupAddress.prefixLength;

            case 10:
                ((Long) obj).longValue();
                return unit;

            case 11:
                Registry registry5 = (Registry) obj;
                PropertyRef[] properties2 = ChatAnalytics.PROPERTIES;
                registry5.onEvent(MessageConstants.EVENT_X, unit);
                return unit;

            case 12:
                ((Long) obj).longValue();
                return unit;


            case 14:
                HandlerProxy proxy = (HandlerProxy) obj;
                Handler handler = proxy.getHandler();
                // Posts the work to the proxy's handler instead of running it inline, so it runs
                // on that handler's thread.
                handler.post(new PostAction(proxy.owner, (byte) 2));
                return unit;

            case 15:
                Registry registry6 = (Registry) obj;
                return unit;

            case 16:
                LayoutItem item2 = (LayoutItem) obj;
                return unit;

            case 17:
                View view = (View) obj;
                return unit;

            case 19: return (ValueHolder) obj;
            case 20:
                Byte b = (Byte) obj;
                Object[] args = new Object[]{b};
                b.byteValue();
                // Two lowercase hex digits per byte; a negative byte such as -1 prints as "ff"
                // because %x on a Byte uses its unsigned value.
                return String.format("%02x", Arrays.copyOf(args, 1));

            case 21:
                ((Registry) obj).getClass();
                return unit;


            case 22:
                Byte b2 = (Byte) obj;
                Object[] args2 = new Object[]{b2};
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(args2, 1));

            case 23:
                StateEvent event = (StateEvent) obj;
                return unit;

            case 24:
                ((Long) obj).longValue();
                // Returns the same boxed Long that was passed in, unchanged.
                return obj;

            case 25:
                Byte b3 = (Byte) obj;
                Object[] args3 = new Object[]{b3};
                b3.byteValue();
                return String.format("%02x", Arrays.copyOf(args3, 1));

            case 26:
                BlockedUser blockedUser = (BlockedUser) obj;
                blockedUser.getClass();
                return blockedUser.nodeId;

            case 27:
                ((Closeable2) obj).run();
                return unit;

            case 28:
                ChatAnalytics.applyFlag((Registry) obj, 0);
                return unit;

            default:
                // Any kind above 28 falls through here and expects a Byte argument.
                return CanonicalText.encodeToString((Byte) obj);
}
