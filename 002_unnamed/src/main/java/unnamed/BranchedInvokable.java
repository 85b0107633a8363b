/*
 * Bundles three unrelated deferred actions, chosen by kind. Kind 0 runs a follow-up action only
 * when a ChatViewModel is ready. Kind 1 shows or hides a progress indicator depending on whether
 * any observed value is TRUE. Any other kind maps each alternative element name of a serial
 * descriptor to that element's index and rejects clashes. The source and target objects are cast
 * differently in each branch.
 */
package unnamed;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.evrizo.mobile.android.ui.LinearProgressIndicatorHelper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlinx.serialization.json.internal.JsonException;

public final class BranchedInvokable implements du2 {

    /**
     * Selects the branch in invoke; source and target must match the types that branch casts them
     * to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean anyTrue = false;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            // Reached for every kind except 0 and 1.
            default: {
                // Maps every alternative name of an element to its index, rejecting duplicates
                DataDescriptor descriptor = (DataDescriptor) source;
                JsonFormat format = (JsonFormat) target;
                Map names = new LinkedHashMap<>();
                wk3 configuration = format.configuration;
                JsonNameChecks.check(format, descriptor);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; ++i) {
                    Iterable<Annotation> annotations = (Iterable) descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (!(annotation instanceof NameList)) continue;
                        arrayList.add(annotation);
                    }
                    NameList nameList = (NameList) kotlin.collections.a.O0(arrayList);
                    // An element without a NameList annotation, or with a null name array, adds no
                    // entries.
                    if (nameList == null) continue;
                    String[] alternativeNames = nameList.names();
                    if (alternativeNames == null) continue;
                    for (String name : alternativeNames) {
                        // This label is used only in the error message: "enum value" when the
                        // descriptor's kind is EnumKind, otherwise "property".
                        String elementType = ArgumentChecks.areEqual(descriptor.getKind(), SerialKinds.EnumKind.INSTANCE) ? "enum value" : "property";
                        // A clash is checked across all elements, and also within a single
                        // element's own list. For example, if element 0 lists {"a","b"} and
                        // element 2 lists {"b"}, then at "b" for element 2 the stored index 0 is
                        // looked up and the exception names both elements.
                        if (names.containsKey(name)) {
                            Object duplicateName = descriptor.getElementName(i);
                            Object existingName = descriptor.getElementName(((Number) kotlin.collections.b.e0(name, names)).intValue());
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("The suggested name '");
                            stringBuilder.append(name);
                            stringBuilder.append("' for ");
                            stringBuilder.append(elementType);
                            stringBuilder.append(' ');
                            stringBuilder.append(duplicateName);
                            stringBuilder.append(" is already one of the names for ");
                            stringBuilder.append(elementType);
                            stringBuilder.append(' ');
                            stringBuilder.append(existingName);
                            stringBuilder.append(" in ");
                            stringBuilder.append(descriptor);
                            throw new JsonException(stringBuilder.toString());
                        }
                        // Because clashes throw, each name maps to exactly one index, and the
                        // LinkedHashMap keeps the order in which names first appear.
                        names.put(name, i);
                    }
                }
                // When no element declares alternative names, the result comes from
                // kotlin.collections.b.d0() instead of the new map.
                return names.isEmpty() ? kotlin.collections.b.d0() : names;
            }
            case 1: {
                ArrayList list = (ArrayList) source;
                LinearProgressIndicator indicator = (LinearProgressIndicator) target;
                // true as soon as one of the observed values is TRUE
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (ArgumentChecks.areEqual(((androidx.lifecycle.m) iterator.next()).getValue(), Boolean.TRUE)) {
                            anyTrue = true;
                            break;
                        }
                    }
                }
                LinearProgressIndicatorHelper.applyVisibility(indicator, anyTrue);
                return Unit.INSTANCE;
            }
            // Kind 0 drops out of the switch to the ready check below.
            case 0: 
        }
        ChatViewModel viewModel = (ChatViewModel) source;
        du2 action = (du2) target;
        // When the view model is not ready, the action is skipped and nothing is retried.
        if (viewModel.isReady()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    public BranchedInvokable(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
