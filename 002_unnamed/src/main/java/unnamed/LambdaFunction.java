/*
 * UnaryFunction whose body is chosen by kind, with target holding the object that body needs.
 * Kinds 0 and 1 query Kotlin reflection descriptor scopes with a ContactFilter, and kind 2 scales
 * a number before delegating to another function. Kind 3 looks up a map value for a NodePath or
 * its parent, and any other kind records a text in a chat event sink. The target must have the
 * type its kind casts to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public final class LambdaFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    public LambdaFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) this.target;
                ContactFilter contactFilter = (ContactFilter) obj;
                // getClass() acts as a null check: a null filter throws before the scope is
                // queried.
                contactFilter.getClass();
                return scope.N(contactFilter);
            case 1:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b classScope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) this.target;
                ContactFilter contactFilter2 = (ContactFilter) obj;
                contactFilter2.getClass();
                ArrayList arrayList = new ArrayList();
                // A null result from g is skipped, so the list may still be empty when n receives
                // it.
                Object invoke = classScope.g.invoke(contactFilter2);
                if (invoke != null) {
                    arrayList.add(invoke);
                }
                classScope.n(contactFilter2, arrayList);
                NamedVisitable owner = classScope.q();
                int i = DescriptorUtils.LOADED;
                List list;
                // For annotation classes the collected list is copied as it is; otherwise the
                // module's member processor receives the list first, and its result is what gets
                // copied.
                if (DescriptorUtils.isKind(owner, ClassKind.ANNOTATION_CLASS)) {
                    list = kotlin.collections.a.X0(arrayList);
                } else {
                    ModuleContext moduleContext = classScope.b_3;
                    list = kotlin.collections.a.X0(moduleContext.components.memberProcessor.process(moduleContext, arrayList));
                }
                return list;
            case 2:
                long longValue = ((Number) obj).longValue();
                // Integer division truncates toward zero: 2,500,000 becomes 2 and -1,500,000
                // becomes -1 before the wrapped function is called.
                return ((UnaryFunction) this.target).invoke(longValue / 1000000L);
            case 3:
                EmptyMapHolder emptyMapHolder = (EmptyMapHolder) this.target;
                NodePath nodePath = (NodePath) obj;
                nodePath.getClass();
                Map entries = (Map) emptyMapHolder.map;
                // LinkedHashMap keeps the matches in the source map's order, which the tie-break
                // below depends on.
                Map matches = new LinkedHashMap();
                Iterator iterator = entries.entrySet().iterator();
                Object result;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // result is reset on every pass, so it holds the parent only within one pass.
                    // It is null after the loop, which is the value returned when nothing matches.
                    result = null;
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    NodePath key = (NodePath) entry.getKey();
                    if (!nodePath.equals(key)) {
                        // A root path has no parent, so only an exact key match counts for it.
                        if (!nodePath.value.isRoot()) {
                            result = nodePath.parent();
                        }
                        // Only keys equal to the path or to its parent are kept; siblings and
                        // children of the path fall through to continue.
                        if (!ObjectUtils.areEqual(result, key)) {
                            continue;
                        }
                    }
                    matches.put(entry.getKey(), entry.getValue());
                }
                // An empty match set becomes null, so the selection below is skipped and null is
                // returned.
                if (matches.isEmpty()) {
                    matches = null;
                }
                if (matches != null) {
                    // Pick the matching entry with the shortest relative path; the first one wins ties
                    Iterator matchIterator = matches.entrySet().iterator();
                    Object best;
                    if (!matchIterator.hasNext()) {
                        best = null;
                    } else {
                        best = matchIterator.next();
                        // With a single match no length is computed, and that entry is taken
                        // directly.
                        if (matchIterator.hasNext()) {
                            int minLength = kotlin.reflect.jvm.internal.impl.name.a.b((NodePath) ((Map.Entry) best).getKey(),
                                    nodePath).a.a.length();
                            do {
                                Object candidate = matchIterator.next();
                                int length = kotlin.reflect.jvm.internal.impl.name.a.b((NodePath) ((Map.Entry) candidate)
                                        .getKey(), nodePath).a.a.length();
                                // The strict comparison keeps the earlier entry when two lengths
                                // are equal.
                                if (minLength > length) {
                                    best = candidate;
                                    minLength = length;
                                }
                            } while (matchIterator.hasNext());
                        }
                    }
                    Map.Entry bestEntry = (Map.Entry) best;
                    if (bestEntry != null) {
                        // A match whose value is null also yields null, the same result as no
                        // match.
                        result = bestEntry.getValue();
                    }
                }
                return result;
            default:
                String text = (String) this.target;
                LogEventBuilder.Entry.ChatEventSink sink = (LogEventBuilder.Entry.ChatEventSink) obj;
                sink.getClass();
                // The sink receives the stored text with ChatEventValues.DEFAULT, and Unit is
                // returned because this body has no result.
                sink.add(text, ChatEventValues.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
