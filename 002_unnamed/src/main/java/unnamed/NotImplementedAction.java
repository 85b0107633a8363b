/*
 * No-argument function whose every call throws NullPointerException, because throwing null does.
 */
package unnamed;

public final class NotImplementedAction implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        throw null;
    }
}
