/*
 * Turns outcome objects from the hello, handshake and dial stages into Refusal or ReplyVerdict
 * values. Success types map to null, meaning nothing is refused. Types that no branch matches call
 * le.p() and return null. The two static Refusal instances are built once and handed out shared.
 */
package unnamed;

import java.security.SecureRandom;

public final class ReplyMapper {
   public static final Refusal plainSealResult;
   public static final Refusal emptyResult;

   public static Refusal fromStatus(HandshakeOutcome result) {
      if (result instanceof LinkedProof) {
         return null;
      } else if (result.equals(WriteFailedOutcome.INSTANCE)) {
         return new Refusal(true, (TallyKind)null, (String)null, (String)null, 14);
      } else if (result instanceof FailedOutcome) {
         FailedOutcome failed = (FailedOutcome)result;
         // The flag is the negation of je5.A on the failure text and "unreadable". The same why
         // text fills both string slots.
         return new Refusal(!je5.A(failed.why, "unreadable"), (TallyKind)null, failed.why, failed.why, 2);
      } else if (result instanceof AnswerRefused) {
         AnswerRefused refused = (AnswerRefused)result;
         return new Refusal(true, TallyKind.SEAL_FAILED, (String)null, refused.reason, 4);
      } else if (result.equals(SkippedOutcome.INSTANCE)) {
         // Returns the shared static instance rather than a new Refusal each time.
         return getPlainSealResult();
      } else {
         le.p();
         return null;
      }
   }

   public static Refusal fromState(HandshakeResult result) {
      // Dialer and responder results both skip to the final else and give null.
      if (!(result instanceof HandshakeDialer) && !(result instanceof HandshakeResponder)) {
         if (result.equals(AcceptEof.INSTANCE)) {
            return new Refusal(false, (TallyKind)null, (String)null, (String)null, 14);
         } else if (result instanceof AcceptError) {
            AcceptError error = (AcceptError)result;
            return new Refusal(true, TallyKind.SEAL_FAILED, (String)null, error.reason, 4);
         } else {
            le.p();
            return null;
         }
      } else {
         return null;
      }
   }

   public static Refusal fromEvent(HelloResult result) {
      if (result instanceof HelloOk) {
         return null;
      } else if (result.equals(HelloEof.INSTANCE)) {
         return new Refusal(false, (TallyKind)null, (String)null, (String)null, 14);
      } else if (result instanceof SealFailed) {
         SealFailed failed = (SealFailed)result;
         return new Refusal(true, TallyKind.SEAL_FAILED, (String)null, failed.why, 4);
      } else {
         le.p();
         return null;
      }
   }

   public static ReplyVerdict classifyReply(DialOutcome dialed, um9 currentlyTrusted) {
      ReplyVerdict verdict;
      String reason;
      HoldReason fault;
      // DialFailed and WrongPeer both become Ignore with no reason text.
      if (dialed.equals(DialFailed.INSTANCE)) {
         verdict = new Ignore((String)null);
      } else if (dialed instanceof WrongPeer) {
         verdict = new Ignore((String)null);
      } else if (dialed instanceof DialRejected) {
         SecureRandom random = RandomSource.secureRandom;
         reason = ((DialRejected)dialed).reason;
         // "unreadable" and "eof" are ignored but keep their text. Any other reason holds the
         // reply; for example, "bad sig" becomes Hold(PROOF_FAILED, "bad sig").
         if (!reason.equals("unreadable") && !reason.equals("eof")) {
            fault = HoldReason.PROOF_FAILED;
            verdict = new Hold(fault, reason);
         } else {
            verdict = new Ignore(reason);
         }
      } else if (dialed instanceof DialRefused) {
         reason = ((DialRefused)dialed).reason;
         fault = HoldReason.SEAL_FAILED;
         verdict = new Hold(fault, reason);
      } else if (dialed instanceof SealRefused) {
         // The reason text embeds the node id of the reply that claimed the seal.
         reason = Strings.format("plain reply claiming ", ((SealRefused)dialed).reply.getNodeId(), " carries the seal bit");
         fault = HoldReason.SEAL_REFUSED;
         verdict = new Hold(fault, reason);
      } else {
         if (!(dialed instanceof DialAccepted)) {
            le.p();
            return null;
         }

         DialAccepted accepted = (DialAccepted)dialed;
         // An unproven reply is held only when currentlyTrusted.a() yields true. Proven replies,
         // or a false result, proceed. The cast means a() must return a Boolean.
         if (!accepted.proven && (Boolean)currentlyTrusted.a()) {
            reason = "unproven reply";
            fault = HoldReason.UNPROVEN_REPLY;
            verdict = new Hold(fault, reason);
         } else {
            verdict = new Proceed(accepted);
         }
      }

      return verdict;
   }

   static {
      // Runs once at class load, building the two shared Refusal values that fromStatus and the
      // getters return.
      TallyKind kind = TallyKind.SEAL_REFUSED;
      plainSealResult = new Refusal(true, kind, (String)null, "plain hello with the seal bit", 4);
      kind = (TallyKind)null;
      emptyResult = new Refusal(true, kind, (String)null, (String)null, 14);
   }

   public static Refusal getPlainSealResult() {
      return plainSealResult;
   }

   /**
    * Returns the same instance on every call, so callers share one object.
    */
   public static Refusal getEmptyResult() {
      return emptyResult;
   }
}
