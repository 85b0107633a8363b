/*
 * Packs a receiver, a function and an extra argument into a no-argument callback, and an integer
 * kind picks what invoking it does. Kind 0 passes a chat message to the function only when the
 * room is not direct. Kind 1 hands a lookup built from its three values to the receiver. Every
 * other kind applies the function to a presence activity and then runs the extra producer. The
 * casts throw if the stored values do not match the chosen kind.
 */
package unnamed

import com.evrizo.mobile.android.chat.data.MessageWrapper
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import kotlin.jvm.internal.Ref

class DeferredAction(receiver: Any?, kind: Int, function: Any?, extra: Any?) :
    Producer {
    val kind: Int = kind

    val function: Any? = function

    val receiver: Any? = receiver

    val extra: Any? = extra

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = receiver as ChatViewViewModel
                if (!viewModel.roomData.isDirect) {
                    (function as UnaryFunction<MessageWrapper, *>).invoke(extra as MessageWrapper)
                }
                return Unit
            }
            1 -> {
                val storageManager = receiver as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b
                val classDescriptor: Typed2 = function as Typed2
                val ref = extra as Ref.ObjectRef<*>
                return storageManager.b.a.a.e(ClassLookupFunction(storageManager, classDescriptor, ref))
            }
        }
        (function as UnaryFunction<PresenceActivity, *>).invoke(receiver as PresenceActivity)
        (extra as Producer).invoke()
        return Unit
    }

    /**
     * Always creates kind 2, the presence-activity path.
     */
    constructor(function: UnaryFunction<*, *>, receiver: PresenceActivity, extra: Producer) :
            this(receiver, 2, function, extra)
}
