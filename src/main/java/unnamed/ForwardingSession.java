/*
 * Wraps a Base session and forwards connection, handler, observer, output, size, byte and close
 * calls straight to it, so callers can treat the wrapper as the session. Identity follows the
 * session as well: equals, hashCode and toString all delegate to it. The default reset, copyFrom
 * and flush assume the session is a TitledPreference and move its title, layout index and line
 * number. count walks the chain that starts at the nearest ForwardingSession ancestor.
 */
package unnamed;

import java.io.OutputStream;

public abstract class ForwardingSession extends BufferNode implements Keyed, Finishable {
    public final Base session;

    /**
     * The wrapper registers itself with the session and sets the session's state to 0 as soon as
     * it is built, before any forwarded call.
     */
    public ForwardingSession(Base base) {
        this.session = base;
        base.attach(this);
        base.setState(0);
    }

    @Override
    public boolean isConnected() {
        return this.session.isConnected();
    }

    @Override
    public final void setHandler(VisitState visitState) {
        this.session.setHandler(visitState);
    }

    @Override
    public final void setObserver(NodeVisitor nodeVisitor) {
        this.session.applyObserver(nodeVisitor);
    }

    @Override
    public final int writeTo(OutputStream outputStream) {
        return this.session.writeOut(outputStream);
    }

    @Override
    public final void setDeferred(boolean deferred) {
        this.session.setDeferred(deferred);
    }

    public final int count() {
        // The walk starts from findAncestor(), the nearest enclosing ForwardingSession, and not
        // from this node.
        ChainedIterator chainedIterator = new ChainedIterator(findAncestor(), null);
        if (((Object) chainedIterator instanceof EmptyIterable) || (((Object) chainedIterator instanceof Countable) && ((Countable) (Object) chainedIterator).size() == 0)) {
            return 0;
        }
        int count = 0;
        int remaining = Integer.MAX_VALUE;
        // The cap of Integer.MAX_VALUE steps keeps count from overflowing on a very long or
        // endless chain.
        while (remaining > 0 && chainedIterator.hasNext()) {
            chainedIterator.next();
            count++;
            remaining--;
        }
        return count;
    }

    public ForwardingSession findAncestor() {
        return (ForwardingSession) findByClass(ForwardingSession.class);
    }

    public boolean supportsBatching() {
        return false;
    }

    public boolean isEncrypted() {
        return false;
    }

    public boolean isClosedForWrite() {
        return false;
    }

    public boolean isRetained() {
        return false;
    }

    public void reset() {
        ((TitledPreference) this.session).clearState();
    }

    /**
     * Copying from itself returns at once. Otherwise other must be a CommentNode and both sessions
     * must be TitledPreference, or a ClassCastException is thrown. The layout index is set only
     * when a layout exists; the title and line number are copied in either case.
     */
    public void copyFrom(ForwardingSession other) {
        if (other == this) {
            return;
        }
        CommentNode commentNode = (CommentNode) other;
        Base otherSession = commentNode.session;
        String content = commentNode.getContent();
        TitledPreference titledPreference = (TitledPreference) this.session;
        LayoutTree layoutTree = titledPreference.findLayout();
        if (layoutTree != null) {
            titledPreference.setLayoutIndex(layoutTree.findNode(0, content).slot);
        }
        titledPreference.setTitle(((TitledPreference) otherSession).getTitle());
        int index = ((TitledPreference) otherSession).getIndex();
        LineCommentReference lineCommentReference = (LineCommentReference) titledPreference.layout;
        lineCommentReference.lineNumber.setValue(index);
    }

    public void flush() {
        ((TitledPreference) this.session).commitState();
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A ForwardingSession argument is compared by its wrapped session, and any other object is
        // compared with this session directly.
        Base base = this.session;
        return other instanceof ForwardingSession ? base.equals(((ForwardingSession) other).session) : base.equals(other);
    }

    public final int hashCode() {
        return this.session.hashCode();
    }

    public String toString() {
        return this.session.toString();
    }

    @Override
    public final void close() {
        this.session.close();
    }

    @Override
    public final int getSize() {
        return this.session.getSize();
    }

    @Override
    public final byte[] getBytes() {
        return this.session.getBytes();
    }
}
