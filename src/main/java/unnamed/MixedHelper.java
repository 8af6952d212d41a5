/*
 * Gathers unrelated helpers: static routines that filter OkHttp protocol lists into names and
 * length-prefixed bytes, parse protocol names, pick typefaces and start sessions with fresh ids.
 * An instance implements several callback interfaces at once. Its kind field picks the behaviour
 * of createTask, onInstallResult and toString, while every other override behaves the same for all
 * kinds.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlinx.coroutines.flow.Flow;
import okhttp3.Protocol;
import javax.inject.Provider;

public final class MixedHelper implements NodeFilter, Fingerprinted, ResultCallback, Provider, AttachRule, PriorityRule, StartPolicy {
   /**
    * Read only by the switches in createTask, onInstallResult and toString.
    */
   public final byte kind;

   public MixedHelper(byte kind) {
      this.kind = kind;
   }

   /**
    * Both arguments are discarded; kind 12 matches no case in any switch here, so such an instance
    * always takes the default branches.
    */
   public MixedHelper(HostContext context, HostConfig config) {
      this.kind = 12;
   }

   /**
    * Drops HTTP_1_0 and maps the rest to their protocol strings in input order, keeping
    * duplicates. For example, [HTTP_1_0, HTTP_1_1, HTTP_2] yields ["http/1.1", "h2"], and an empty
    * list yields an empty list.
    */
   public static final ArrayList encodeProtocols(List protocols) {
      ArrayList supported = new ArrayList();

      for (Object protocol : protocols) {
         if ((Protocol)protocol != Protocol.HTTP_1_0) {
            supported.add(protocol);
         }
      }

      ArrayList names = new ArrayList(CollectionUtils2.sizeOrDefault(supported, 10));

      for (Object protocol : supported) {
         names.add(((Protocol)protocol).toString());
      }

      return names;
   }

   /**
    * Writes each kept name as one length byte followed by the name, with the length taken from
    * name.length(). For example, ["http/1.1", "h2"] becomes 8, "http/1.1", 2, "h2".
    */
   public static final byte[] encodeAlpnProtocols(List protocols) throws EOFException {
      OutputBuffer buffer = new OutputBuffer();

      for (Object item : encodeProtocols(protocols)) {
         String name = (String)item;
         buffer.writeByte(name.length());
         buffer.writeString(name);
      }

      return buffer.toByteArray();
   }

   /**
    * target and state are null-checked through getClass, and each call passes a new random UUID
    * string, so repeated calls never share an id.
    */
   public static final MessageId createSession(ShortcutsManagerImpl manager, SessionTarget target, Bundle arguments, SessionState state, XorStream stream) {
      target.getClass();
      state.getClass();
      return new MessageId(manager, target, arguments, state, stream, UUID.randomUUID().toString(), null);
   }

   /**
    * Returns the shared DEFAULT or DEFAULT_BOLD only when style is 0, weight is Normal or Bold and
    * the family is null or empty. Otherwise it builds a typeface from the family, or from DEFAULT
    * when the family is null, using weight.weight, and makes it italic only when style is 1.
    */
   public static final Typeface createTypeface(String family, TypefaceWeight weight, int style) {
      return style == 0 && Equality.areEqual(weight, TypefaceWeight.Normal) && (family == null || family.length() == 0)
         ? Typeface.DEFAULT
         : (
            style == 0 && Equality.areEqual(weight, TypefaceWeight.Bold) && (family == null || family.length() == 0)
               ? Typeface.DEFAULT_BOLD
               : Typeface.create(family == null ? Typeface.DEFAULT : Typeface.create(family, 0), weight.weight, style == 1)
         );
   }

   /**
    * Exact names are checked first, then any name starting with "h3" maps to HTTP_3, so for
    * example "h3-29" gives HTTP_3; any other name is passed to Log2.fail with the name in the
    * message.
    */
   public static final Protocol parseProtocol(String name) {
      if (name.equals("http/1.0")) {
         return Protocol.HTTP_1_0;
      } else if (name.equals("http/1.1")) {
         return Protocol.HTTP_1_1;
      } else if (name.equals("h2_prior_knowledge")) {
         return Protocol.H2_PRIOR_KNOWLEDGE;
      } else if (name.equals("h2")) {
         return Protocol.HTTP_2;
      } else if (name.equals("spdy/3.1")) {
         return Protocol.SPDY_3;
      } else if (name.equals("quic")) {
         return Protocol.QUIC;
      } else if (StringMatcher.startsWith(name, "h3", false)) {
         return Protocol.HTTP_3;
      } else {
         Log2.fail("Unexpected protocol: " + name);
         return null;
      }
   }

   private final void ignoreResult(int code, Serializable data) {
   }

   @Override
   public final Flow createTask(ActiveCounter counter) {
      // Kind 25, whose toString reads SharingStarted.Eagerly, gets an EmptyFlow seeded with
      // StartState.START; every other kind wraps the counter in a MappedFlow.
      switch (this.kind) {
         case 25:
            return new EmptyFlow(StartState.START, (byte)8);
         default:
            return new MappedFlow(counter, (byte)3);
      }
   }

   @Override
   public final Object getInstance(Class type) {
      // HolderService gets the shared emptyHolder. MeshSupport gets a new instance on each call
      // unless FeatureGate's suppressed flag is set. Any other type, or MeshSupport while
      // suppressed, gets null.
      if (type.equals(HolderService.class)) {
         return type.cast(ChatUiUtilsKt.emptyHolder);
      } else {
         return type.equals(MeshSupport.class) && !FeatureGate.INSTANCE.suppressed.get() ? type.cast(new MeshSupport((byte)0)) : null;
      }
   }

   @Override
   public final void onInstallResult(int code, Serializable data) {
      // Kind 13 ignores install results; other kinds map the code to its result name.
      switch (this.kind) {
         case 13:
            break;
         default:
            String message;
            switch (code) {
               case 1:
                  message = "RESULT_INSTALL_SUCCESS";
                  break;
               case 2:
                  message = "RESULT_ALREADY_INSTALLED";
                  break;
               case 3:
                  message = "RESULT_UNSUPPORTED_ART_VERSION";
                  break;
               case 4:
                  message = "RESULT_NOT_WRITABLE";
                  break;
               case 5:
                  message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                  break;
               case 6:
                  message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                  break;
               case 7:
                  message = "RESULT_IO_EXCEPTION";
                  break;
               case 8:
                  message = "RESULT_PARSE_EXCEPTION";
                  break;
               case 9:
               default:
                  message = "";
                  break;
               case 10:
                  message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                  break;
               case 11:
                  message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }

            // Only codes 6, 7 and 8 are logged, and for them data must be a Throwable because it
            // is cast and passed as the error.
            if (code == 6 || code == 7 || code == 8) {
               Log.e("ProfileInstaller", message, (Throwable)data);
            }
      }
   }

   @Override
   public final boolean canAttach(ComposeBase node) {
      return false;
   }

   @Override
   public final int getPriority() {
      return 8;
   }

   @Override
   public final boolean isEnabled(ComposeBase node) {
      // Enabled only when NodeLookup.find, run on the node's inner node with false, returns
      // something EcdsaKeyParser.isPresent accepts.
      return EcdsaKeyParser.isPresent(NodeLookup.find(EffectUtils.nodeOf(node), false));
   }

   @Override
   public final void onEvent(TreeNode node, long position, HitResult result, int pointerType, boolean isInLayer) {
      ScanState chain = node.nodeChain;
      Owner2 outer = (Owner2)chain.outer;
      Marker2 marker = Owner2.marker;
      // The position is converted into the outer owner's local coordinates before the hit test.
      // The hit test uses mode 1 instead of the pointerType it was given.
      long localPosition = outer.fromParentPosition(position);
      ((Owner2)chain.outer).hitTest(Owner2.pointerSource, localPosition, result, 1, isInLayer);
   }

   @Override
   public final boolean accepts(HitResult result, TreeNode node) {
      return false;
   }

   @Override
   public final boolean matches(TreeNode node) {
      NodeConfig config = node.config();
      boolean accepted;
      // A node fails only when it has a config with merging set; a node without a config matches.
      if (config != null && config.merging) {
         accepted = false;
      } else {
         accepted = true;
      }

      return accepted;
   }

   @Override
   public final String toString() {
      // Kinds 20 to 22 build a key label from the identity hash in hex and a class's simple name;
      // for example, hash 255 with Bundle gives "CreationExtras.Key@ff<Bundle>". Kinds 25, 26 and
      // 28 return fixed names, and all others use Object's default.
      switch (this.kind) {
         case 20: {
            int hash = this.hashCode();
            ChannelFactory.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return Utils.concat5("CreationExtras.Key@", hex, "<", ClassLookup.classOf(RegistryOwner.class).simpleName(), ">");
         }
         case 21: {
            int hash = this.hashCode();
            ChannelFactory.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return Utils.concat5("CreationExtras.Key@", hex, "<", ClassLookup.classOf(StoreOwner.class).simpleName(), ">");
         }
         case 22: {
            int hash = this.hashCode();
            ChannelFactory.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            hex.getClass();
            return Utils.concat5("CreationExtras.Key@", hex, "<", ClassLookup.classOf(Bundle.class).simpleName(), ">");
         }
         case 25:
            return "SharingStarted.Eagerly";
         case 26:
            return "SharingStarted.Lazily";
         case 28:
            return "ReusedSlotId";
         default:
            return super.toString();
      }
   }
}
