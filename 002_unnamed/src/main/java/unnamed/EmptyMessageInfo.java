/*
 * A MessageInfo with nothing in it: it has no default instance and no syntax, both returned as
 * null, and it is not a message set, so callers must handle the nulls.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

public final class EmptyMessageInfo implements MessageInfo {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.w getDefaultInstance() {
        return null;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return null;
    }

    @Override
    public final boolean isMessageSet() {
        return false;
    }
}
