package unnamed;

/**
 * The two ends of a direct link's handshake: the dialer opens it, the responder answers. The code
 * byte enters each proof transcript, so the two ends' proofs never match each other's.
 */
public enum Role {
    DIALER((byte) 'd'),
    RESPONDER((byte) 'r');

    public final byte code;

    Role(byte code) {
        this.code = code;
    }
}
