/*
 * Carries a fixed set of 38 long counters with value semantics, and the constructor sets every
 * field exactly once. equals and hashCode both cover all 38 fields, so two snapshots are equal
 * only when every counter matches and equal snapshots always hash alike. toString prints each
 * counter as name=value. The class is final and holds no other state.
 */
package unnamed;

/**
 * Immutable snapshot of the file and blob transfer counters.
 */
public final class FileTransferCounters {
    /**
     * Fields are public final longs with no range check, so zero or negative values are kept as
     * given. Adding a counter means editing the constructor, equals, hashCode and toString by
     * hand, because each lists the fields separately.
     */
    public final long filesSentNan;
    public final long filesSentBt;
    public final long blobAsksHandled;
    public final long carrierPullsDeferred;
    public final long requestHolds;
    public final long acceptanceRearms;
    public final long carrierPullsOverBudget;
    public final long filesResumedOut;
    public final long filesResumedIn;
    public final long splicesRefused;
    public final long blobQueriesSent;
    public final long blobQueriesAnswered;
    public final long blobQueriesRefused;
    public final long blobAnswersTaken;
    public final long blobAnswersIgnored;
    public final long blobFetches;
    public final long blobConfirms;
    public final long blobFallbacks;
    public final long blobBlindAsks;
    public final long blobPullThroughs;
    public final long blobAsksParked;
    public final long blobProgressSent;
    public final long blobProgressTaken;
    public final long blobCancelsSent;
    public final long blobCancelsTaken;
    public final long blobFastOnlyHeld;
    public final long blobFastOnlyRefused;
    public final long blobProofQueriesSent;
    public final long blobProofAnswersTaken;
    public final long blobProofsHeld;
    public final long fastOnlyDropped;
    public final long blobPullsWithheld;
    public final long blobEchoesDeclined;
    public final long blobHoldersOverCeiling;
    public final long blobOverCeiling;
    public final long photosOverCeiling;
    public final long avatarsOverCeiling;
    /**
     * Last counter; it is also the last term in equals, hashCode and toString.
     */
    public final long blobLinkRefused;

    /**
     * Takes all 38 counters positionally as plain longs, so the compiler cannot catch two
     * arguments passed in swapped order. Each parameter goes to the field of the same name without
     * validation.
     */
    public FileTransferCounters(
            long filesSentNan,
            long filesSentBt,
            long blobAsksHandled,
            long carrierPullsDeferred,
            long requestHolds,
            long acceptanceRearms,
            long carrierPullsOverBudget,
            long filesResumedOut,
            long filesResumedIn,
            long splicesRefused,
            long blobQueriesSent,
            long blobQueriesAnswered,
            long blobQueriesRefused,
            long blobAnswersTaken,
            long blobAnswersIgnored,
            long blobFetches,
            long blobConfirms,
            long blobFallbacks,
            long blobBlindAsks,
            long blobPullThroughs,
            long blobAsksParked,
            long blobProgressSent,
            long blobProgressTaken,
            long blobCancelsSent,
            long blobCancelsTaken,
            long blobFastOnlyHeld,
            long blobFastOnlyRefused,
            long blobProofQueriesSent,
            long blobProofAnswersTaken,
            long blobProofsHeld,
            long fastOnlyDropped,
            long blobPullsWithheld,
            long blobEchoesDeclined,
            long blobHoldersOverCeiling,
            long blobOverCeiling,
            long photosOverCeiling,
            long avatarsOverCeiling,
            long blobLinkRefused) {
        // Since every field is final, each must be definitely assigned exactly once here or the
        // class does not compile.
        this.filesSentNan = filesSentNan;
        this.filesSentBt = filesSentBt;
        this.blobAsksHandled = blobAsksHandled;
        this.carrierPullsDeferred = carrierPullsDeferred;
        this.requestHolds = requestHolds;
        this.acceptanceRearms = acceptanceRearms;
        this.carrierPullsOverBudget = carrierPullsOverBudget;
        this.filesResumedOut = filesResumedOut;
        this.filesResumedIn = filesResumedIn;
        this.splicesRefused = splicesRefused;
        this.blobQueriesSent = blobQueriesSent;
        this.blobQueriesAnswered = blobQueriesAnswered;
        this.blobQueriesRefused = blobQueriesRefused;
        this.blobAnswersTaken = blobAnswersTaken;
        this.blobAnswersIgnored = blobAnswersIgnored;
        this.blobFetches = blobFetches;
        this.blobConfirms = blobConfirms;
        this.blobFallbacks = blobFallbacks;
        this.blobBlindAsks = blobBlindAsks;
        this.blobPullThroughs = blobPullThroughs;
        this.blobAsksParked = blobAsksParked;
        this.blobProgressSent = blobProgressSent;
        this.blobProgressTaken = blobProgressTaken;
        this.blobCancelsSent = blobCancelsSent;
        this.blobCancelsTaken = blobCancelsTaken;
        this.blobFastOnlyHeld = blobFastOnlyHeld;
        this.blobFastOnlyRefused = blobFastOnlyRefused;
        this.blobProofQueriesSent = blobProofQueriesSent;
        this.blobProofAnswersTaken = blobProofAnswersTaken;
        this.blobProofsHeld = blobProofsHeld;
        this.fastOnlyDropped = fastOnlyDropped;
        this.blobPullsWithheld = blobPullsWithheld;
        this.blobEchoesDeclined = blobEchoesDeclined;
        this.blobHoldersOverCeiling = blobHoldersOverCeiling;
        this.blobOverCeiling = blobOverCeiling;
        this.photosOverCeiling = photosOverCeiling;
        this.avatarsOverCeiling = avatarsOverCeiling;
        // Nothing else happens after construction. Java's final-field rules make these values
        // visible to any thread that later obtains the reference, provided it was not published
        // during construction.
        this.blobLinkRefused = blobLinkRefused;
    }

    /**
     * Compares field by field and returns false at the first mismatch. For example, two snapshots
     * differing only in blobLinkRefused pass 37 checks before the last comparison decides.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true without reading any field.
        if (this == other) return true;
        // The pattern test also rejects null, since instanceof is false for null; no subclass can
        // reach here because the class is final.
        if (!(other instanceof FileTransferCounters that)) return false;
        // Plain primitive comparisons, so no boxing or null handling is involved.
        if (filesSentNan != that.filesSentNan) return false;
        if (filesSentBt != that.filesSentBt) return false;
        if (blobAsksHandled != that.blobAsksHandled) return false;
        if (carrierPullsDeferred != that.carrierPullsDeferred) return false;
        if (requestHolds != that.requestHolds) return false;
        if (acceptanceRearms != that.acceptanceRearms) return false;
        if (carrierPullsOverBudget != that.carrierPullsOverBudget) return false;
        if (filesResumedOut != that.filesResumedOut) return false;
        if (filesResumedIn != that.filesResumedIn) return false;
        if (splicesRefused != that.splicesRefused) return false;
        if (blobQueriesSent != that.blobQueriesSent) return false;
        if (blobQueriesAnswered != that.blobQueriesAnswered) return false;
        if (blobQueriesRefused != that.blobQueriesRefused) return false;
        if (blobAnswersTaken != that.blobAnswersTaken) return false;
        if (blobAnswersIgnored != that.blobAnswersIgnored) return false;
        if (blobFetches != that.blobFetches) return false;
        if (blobConfirms != that.blobConfirms) return false;
        if (blobFallbacks != that.blobFallbacks) return false;
        if (blobBlindAsks != that.blobBlindAsks) return false;
        if (blobPullThroughs != that.blobPullThroughs) return false;
        if (blobAsksParked != that.blobAsksParked) return false;
        if (blobProgressSent != that.blobProgressSent) return false;
        if (blobProgressTaken != that.blobProgressTaken) return false;
        if (blobCancelsSent != that.blobCancelsSent) return false;
        if (blobCancelsTaken != that.blobCancelsTaken) return false;
        if (blobFastOnlyHeld != that.blobFastOnlyHeld) return false;
        if (blobFastOnlyRefused != that.blobFastOnlyRefused) return false;
        if (blobProofQueriesSent != that.blobProofQueriesSent) return false;
        if (blobProofAnswersTaken != that.blobProofAnswersTaken) return false;
        if (blobProofsHeld != that.blobProofsHeld) return false;
        if (fastOnlyDropped != that.fastOnlyDropped) return false;
        if (blobPullsWithheld != that.blobPullsWithheld) return false;
        if (blobEchoesDeclined != that.blobEchoesDeclined) return false;
        if (blobHoldersOverCeiling != that.blobHoldersOverCeiling) return false;
        if (blobOverCeiling != that.blobOverCeiling) return false;
        if (photosOverCeiling != that.photosOverCeiling) return false;
        if (avatarsOverCeiling != that.avatarsOverCeiling) return false;
        // The last field returns its comparison directly instead of another early exit.
        return blobLinkRefused == that.blobLinkRefused;
    }

    /**
     * Folds each counter into a 31-based polynomial over the same fields equals checks, so equal
     * snapshots always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a non-negative counter below 2^32
        // contributes its low 32 bits unchanged; an all-zero snapshot hashes to 0.
        int result = Long.hashCode(filesSentNan);
        // Worked example: filesSentNan=1 and filesSentBt=2 give 31*1+2=33 here. Each later zero
        // counter then multiplies the running value by 31, and int arithmetic wraps on overflow.
        result = 31 * result + Long.hashCode(filesSentBt);
        result = 31 * result + Long.hashCode(blobAsksHandled);
        result = 31 * result + Long.hashCode(carrierPullsDeferred);
        result = 31 * result + Long.hashCode(requestHolds);
        result = 31 * result + Long.hashCode(acceptanceRearms);
        result = 31 * result + Long.hashCode(carrierPullsOverBudget);
        result = 31 * result + Long.hashCode(filesResumedOut);
        result = 31 * result + Long.hashCode(filesResumedIn);
        result = 31 * result + Long.hashCode(splicesRefused);
        result = 31 * result + Long.hashCode(blobQueriesSent);
        result = 31 * result + Long.hashCode(blobQueriesAnswered);
        result = 31 * result + Long.hashCode(blobQueriesRefused);
        result = 31 * result + Long.hashCode(blobAnswersTaken);
        result = 31 * result + Long.hashCode(blobAnswersIgnored);
        result = 31 * result + Long.hashCode(blobFetches);
        result = 31 * result + Long.hashCode(blobConfirms);
        result = 31 * result + Long.hashCode(blobFallbacks);
        result = 31 * result + Long.hashCode(blobBlindAsks);
        result = 31 * result + Long.hashCode(blobPullThroughs);
        result = 31 * result + Long.hashCode(blobAsksParked);
        result = 31 * result + Long.hashCode(blobProgressSent);
        result = 31 * result + Long.hashCode(blobProgressTaken);
        result = 31 * result + Long.hashCode(blobCancelsSent);
        result = 31 * result + Long.hashCode(blobCancelsTaken);
        result = 31 * result + Long.hashCode(blobFastOnlyHeld);
        result = 31 * result + Long.hashCode(blobFastOnlyRefused);
        result = 31 * result + Long.hashCode(blobProofQueriesSent);
        result = 31 * result + Long.hashCode(blobProofAnswersTaken);
        result = 31 * result + Long.hashCode(blobProofsHeld);
        result = 31 * result + Long.hashCode(fastOnlyDropped);
        result = 31 * result + Long.hashCode(blobPullsWithheld);
        result = 31 * result + Long.hashCode(blobEchoesDeclined);
        result = 31 * result + Long.hashCode(blobHoldersOverCeiling);
        result = 31 * result + Long.hashCode(blobOverCeiling);
        result = 31 * result + Long.hashCode(photosOverCeiling);
        result = 31 * result + Long.hashCode(avatarsOverCeiling);
        // Unlike in equals, order matters here: swapping the values of two counters generally
        // changes the hash.
        result = 31 * result + Long.hashCode(blobLinkRefused);
        // Nothing is cached, so every call repeats all 38 steps.
        return result;
    }

    /**
     * Builds one line that starts with the literal prefix Files( rather than the class name,
     * followed by name=value pairs separated by comma and space.
     */
    @Override
    public final String toString() {
        // The builder starts at the default capacity of 16 characters and grows as the 38 labels
        // are appended.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // Labels are hard-coded strings, so renaming a field leaves this output unchanged unless
        // the label is edited too.
        sb.append("Files(filesSentNan=").append(filesSentNan);
        sb.append(", filesSentBt=").append(filesSentBt);
        sb.append(", blobAsksHandled=").append(blobAsksHandled);
        sb.append(", carrierPullsDeferred=").append(carrierPullsDeferred);
        sb.append(", requestHolds=").append(requestHolds);
        sb.append(", acceptanceRearms=").append(acceptanceRearms);
        sb.append(", carrierPullsOverBudget=").append(carrierPullsOverBudget);
        sb.append(", filesResumedOut=").append(filesResumedOut);
        sb.append(", filesResumedIn=").append(filesResumedIn);
        sb.append(", splicesRefused=").append(splicesRefused);
        sb.append(", blobQueriesSent=").append(blobQueriesSent);
        sb.append(", blobQueriesAnswered=").append(blobQueriesAnswered);
        sb.append(", blobQueriesRefused=").append(blobQueriesRefused);
        sb.append(", blobAnswersTaken=").append(blobAnswersTaken);
        sb.append(", blobAnswersIgnored=").append(blobAnswersIgnored);
        sb.append(", blobFetches=").append(blobFetches);
        sb.append(", blobConfirms=").append(blobConfirms);
        sb.append(", blobFallbacks=").append(blobFallbacks);
        sb.append(", blobBlindAsks=").append(blobBlindAsks);
        sb.append(", blobPullThroughs=").append(blobPullThroughs);
        sb.append(", blobAsksParked=").append(blobAsksParked);
        sb.append(", blobProgressSent=").append(blobProgressSent);
        sb.append(", blobProgressTaken=").append(blobProgressTaken);
        sb.append(", blobCancelsSent=").append(blobCancelsSent);
        sb.append(", blobCancelsTaken=").append(blobCancelsTaken);
        sb.append(", blobFastOnlyHeld=").append(blobFastOnlyHeld);
        sb.append(", blobFastOnlyRefused=").append(blobFastOnlyRefused);
        sb.append(", blobProofQueriesSent=").append(blobProofQueriesSent);
        sb.append(", blobProofAnswersTaken=").append(blobProofAnswersTaken);
        sb.append(", blobProofsHeld=").append(blobProofsHeld);
        sb.append(", fastOnlyDropped=").append(fastOnlyDropped);
        sb.append(", blobPullsWithheld=").append(blobPullsWithheld);
        sb.append(", blobEchoesDeclined=").append(blobEchoesDeclined);
        sb.append(", blobHoldersOverCeiling=").append(blobHoldersOverCeiling);
        sb.append(", blobOverCeiling=").append(blobOverCeiling);
        sb.append(", photosOverCeiling=").append(photosOverCeiling);
        sb.append(", avatarsOverCeiling=").append(avatarsOverCeiling);
        sb.append(", blobLinkRefused=").append(blobLinkRefused);
        // For counters 1 and 2 with the rest zero, the output begins Files(filesSentNan=1,
        // filesSentBt=2, blobAsksHandled=0 and ends blobLinkRefused=0).
        return sb.append(')').toString();
    }
}
