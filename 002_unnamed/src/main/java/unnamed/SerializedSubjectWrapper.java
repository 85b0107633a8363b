/*
 * Serializes calls into a PublishSubject so that concurrent onNext, onError, onComplete and
 * onSubscribe calls never reach it at the same time. A caller that finds no emission in progress
 * sets emitting under the lock and delivers directly. Callers arriving meanwhile append their
 * notification to a chunked queue. After a direct item or subscription, drainQueue replays that
 * queue to the subject until it is empty. The done flag makes terminal events one-shot, and later
 * items are dropped.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SerializedSubjectWrapper<T> extends ObservableStateBase<T> {
    /**
     * True while one thread owns delivery to the subject. It is only changed inside the lock.
     */
    public boolean emitting;
    /**
     * Volatile, so the unlocked checks see a terminal event set by another thread. It is only set
     * inside the lock.
     */
    public volatile boolean done;
    /**
     * Holds notifications that arrived during an emission. It is null when nothing is pending and
     * created on demand.
     */
    public ChunkedQueue<Object> queue;
    public final PublishSubject subject;

    public SerializedSubjectWrapper(PublishSubject publishSubject) {
        this.subject = publishSubject;
    }

    @Override
    public final void subscribeActual(RxObserver<? super T> observer) {
        this.subject.a(observer);
    }

    /**
     * Takes the whole queue inside the lock and replays it outside the lock. Emitting is cleared
     * only once the queue is found to be null, so arrivals during a replay are picked up in the
     * next round.
     */
    public final void drainQueue() {
        outer:
        while (true) {
            ChunkedQueue pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // chunks hold four notifications; slot 4 links to the next chunk
            for (Object[] chunk = pending.head; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object notification = chunk[i];
                    // A null slot marks the end of a partly filled last chunk.
                    if (notification == null) {
                        break;
                    }
                    // acceptFull returns true for a terminal notification. The rest of this batch
                    // is then skipped, and the outer loop checks the queue again.
                    if (NotificationLite.acceptFull(notification, this.subject)) {
                        continue outer;
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        // The unlocked check is repeated inside the lock, because another thread may terminate in
        // between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // While another thread is emitting, completion is queued for that thread to deliver.
            if (this.emitting) {
                ChunkedQueue<Object> pending = this.queue;
                if (pending == null) {
                    pending = new ChunkedQueue<>();
                    this.queue = pending;
                }
                pending.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock. No drain follows, because done is now set and nothing else
        // can be queued.
        this.subject.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        boolean alreadyDone;
        // A second terminal event is not delivered. Its error goes to ErrorReporter instead.
        if (this.done) {
            ErrorReporter.reportError(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    ChunkedQueue pending = this.queue;
                    if (pending == null) {
                        pending = new ChunkedQueue<>();
                        this.queue = pending;
                    }
                    Object error = NotificationLite.error(th);
                    // the error takes the first slot so it is delivered ahead of queued items
                    pending.head[0] = error;
                    return;
                }
                alreadyDone = false;
                this.emitting = true;
            }
        }
        // Reporting and delivery both happen outside the lock.
        if (alreadyDone) {
            ErrorReporter.reportError(th);
        } else {
            this.subject.onError(th);
        }
    }

    @Override
    public final void onNext(T obj) {
        // Items that arrive after a terminal event are dropped without notice.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ChunkedQueue<Object> pending = this.queue;
                if (pending == null) {
                    pending = new ChunkedQueue<>();
                    this.queue = pending;
                }
                pending.add(NotificationLite.next(obj));
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock, then the queue is drained so that items queued meanwhile
        // follow in order.
        this.subject.onNext(obj);
        drainQueue();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // skip stays true once done is set, so a late disposable is disposed at once instead of
        // reaching the subject.
        boolean skip = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        ChunkedQueue<Object> pending = this.queue;
                        if (pending == null) {
                            pending = new ChunkedQueue<>();
                            this.queue = pending;
                        }
                        pending.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    skip = false;
                }
            }
        }
        if (skip) {
            disposable.dispose();
        } else {
            this.subject.onSubscribe(disposable);
            drainQueue();
        }
    }
}
