package unnamed;

import java.io.IOException;

// Stand-in: protobuf-lite's InvalidProtocolBufferException under the name the code uses (the bundled protobuf
// runtime is not in this version): the parse error of a malformed message.
public class InvalidProtocolBuffer extends IOException {
    public InvalidProtocolBuffer(String message) {
        super(message);
    }
}
