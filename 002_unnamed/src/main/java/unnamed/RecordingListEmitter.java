/*
 * Holds two untyped fields whose roles depend on the constructor. Built from a function, it is a
 * per-class memo cache filled by that function; built from a callback and a recordings DTO, it
 * emits the DTO's recordings sorted, as one item followed by completion.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingsDTO;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class RecordingListEmitter implements SubscribeAction {
    public final Object source;
    public final Object cache;

    public RecordingListEmitter(SingleArgFunction source) {
        this.source = source;
        this.cache = new ConcurrentHashMap<>();
    }

    // Returns the cached value for the class, creating it on first use.
    public Object getOrCreate(Class cls) {
        // Calling getClass fails fast with NullPointerException for a null class.
        cls.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.cache;
        Object obj = concurrentHashMap.get(cls);
        // Two threads may both create a value; putIfAbsent keeps the first one stored and both
        // callers return it, so the function can run more than once per class.
        if (obj == null) {
            Object created = ((SingleArgFunction) this.source).invoke(cls);
            Object existing = concurrentHashMap.putIfAbsent(cls, created);
            return existing == null ? created : existing;
        }
        return obj;
    }

    @Override
    public void subscribe(CancellableEmitter emitter) throws Exception {
        RecordingActionsRunner runner = (RecordingActionsRunner) ((RxCallback) this.cache).target;
        List recordings = ((CallRecordingsDTO) this.source).getRecordings();
        runner.getClass();
        // Sorts the DTO's list in place with comparator mode 0 before emitting it.
        Collections.sort(recordings, new RecordingComparator(0));
        emitter.onNext(recordings);
        emitter.onComplete();
    }

    public RecordingListEmitter(RxCallback cache, CallRecordingsDTO source) {
        this.cache = cache;
        this.source = source;
    }
}
