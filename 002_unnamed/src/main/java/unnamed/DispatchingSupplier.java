/*
 * One Producer class whose invoke picks its behaviour by $kind, fixed at construction. The
 * captured object is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException. Kinds 0 to 13 each build or read one value, run a side effect and return
 * Unit or TRUE, or build a view-model factory. Any other kind treats the object as
 * WorkDatabase_Impl and returns a new WorkDaoImpl.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.material.AnchoredDraggableState;
import androidx.work.impl.WorkDatabase_Impl;

import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.ui.chat.ChatViewFragment;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModelProviderFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Pair;
import kotlin.Unit;

public final class DispatchingSupplier implements Producer {
    /**
     * Values 0 to 13 select a case; every other value falls to default.
     */
    public final int $kind;
    public final Object $this_keepDataDuringTransition$inlined;

    public DispatchingSupplier(Object obj, int kind) {
        this.$kind = kind;
        this.$this_keepDataDuringTransition$inlined = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object target = this.$this_keepDataDuringTransition$inlined;
        switch (kind) {
            case 0: {
                AnchoredDraggableState state = (AnchoredDraggableState) target;
                // Pairs the result of e() with the current value of h.
                return new Pair<>(state.e(), state.h.getValue());
            }
            case 1: {
                return (androidx.compose.ui.text.b) target;
            }
            case 2: {
                ChatViewFragment fragment = (ChatViewFragment) target;
                ChatViewViewModel.Factory factory = fragment.viewModelFactory;
                // A missing viewModelFactory ends in KotlinChecks.throwUninitialized("factory").
                if (factory == null) {
                    KotlinChecks.throwUninitialized("factory");
                    throw null;
                }
                RoomDataWrapper wrapper = null;
                // From API 33 the arguments are read through BundleCompatHelper.readRoomData;
                // earlier levels use getParcelable with key "roomDataWrapper". With no arguments
                // the wrapper stays null and is passed on as null.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        wrapper = (RoomDataWrapper) BundleCompatHelper.readRoomData(arguments);
                    }
                } else {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        wrapper = (RoomDataWrapper) arguments.getParcelable("roomDataWrapper");
                    }
                }
                // Kind 3 selects the callback's behaviour inside FragmentCallback.
                FragmentCallback callback = new FragmentCallback(fragment, 3);
                return new ChatViewViewModelProviderFactory(factory, wrapper, callback);
            }
            case 3: {
                return ComponentActivity.o((ComponentActivity) target);
            }
            case 4: {
                return DecoderSupport.createDecoder((coil3.decode.b.a) target);
            }
            case 5: {
                return ((ValueSource) target).get();
            }
            case 6: {
                ((StateHolder) target).state.update(true);
                return Boolean.TRUE;
            }
            case 7: {
                ((CancelListener) target).onCancel();
                return Unit.INSTANCE;
            }
            case 8: {
                SingletonSerializer serializer = (SingletonSerializer) target;
                // Builds a descriptor named "kotlin.Unit" of object kind with no element
                // descriptors, plus an IndexedAction of kind 7 on the serializer.
                return SerialDescriptors.build("kotlin.Unit", DescriptorKind.ObjectKind.INSTANCE,
                        new DescriptorModel[0], new IndexedAction(serializer, 7));
            }
            case 9: {
                return ProcessLookup.resolve(((ProcessInstanceRegistry) target).source);
            }
            case 10: {
                ((Producer) target).invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                // Reflective lookups may throw checked exceptions; they are passed on unchanged.
                try {
                    WindowExtensionsLoader loader = (WindowExtensionsLoader) target;
                    Class<?> layoutExtensions = ((ClassLoader) loader.extensionsLoader.value)
                            .loadClass("androidx.window.extensions.WindowExtensions");
                    // Looks up the public no-argument getWindowLayoutComponent; getMethod throws
                    // NoSuchMethodException if it is absent.
                    Method extensionsMethod = layoutExtensions.getMethod("getWindowLayoutComponent", (Class<?>[]) null);
                    Class<?> componentClass = loader.classLoader
                            .loadClass("androidx.window.extensions.layout.WindowLayoutComponent");
                    // Class.equals is identity, so the return type must be the very class loaded
                    // through loader.classLoader; WindowExtensions itself comes from
                    // extensionsLoader.
                    return Modifier.isPublic(extensionsMethod.getModifiers())
                            && extensionsMethod.getReturnType().equals(componentClass);
                } catch (Throwable thrown) {
                    // Generic erasure turns the cast into a no-op, so the original Throwable
                    // escapes unwrapped; the RuntimeException return type only lets "throw
                    // rethrow(...)" compile.
                    throw rethrow(thrown);
                }
            }
            case 12: {
                // Widens the int to float, for example 12 to 12.0f.
                return (float) ((IntValueState) ((OffsetOwner) target).offsetState.holder).intValue();
            }
            case 13: {
                ValueState state = (ValueState) target;
                long packed = ((PackedOffset) state.getValue()).packedValue;
                // Wraps the same packed long in a fresh PackedOffset rather than returning the
                // held object.
                return new PackedOffset(packed);
            }
            default: {
                WorkDatabase_Impl impl = (WorkDatabase_Impl) target;
                return new WorkDaoImpl(impl);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
