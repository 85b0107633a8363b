/*
 * Holds a deque of pending topic operations restored from SharedPreferences, where they are stored
 * as one comma-separated string under topic_operation_queue. load builds the queue and fills the
 * deque while holding the deque's lock; the executor is only stored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue {

    public final SharedPreferences prefs;
    public final String queueKey;
    public final String separator;
    public final ScheduledThreadPoolExecutor executor;
    public final ArrayDeque<String> pendingTopics = new ArrayDeque<>();

    public TopicOperationQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.prefs = preferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(sharedPreferences, executor);
        synchronized (queue.pendingTopics) {
            queue.pendingTopics.clear();
            String serializedQueue = queue.prefs.getString(queue.queueKey, "");
            // A stored value without the separator is skipped entirely, even if it holds one
            // entry: "a" loads nothing, while "a," loads a.
            if (!TextUtils.isEmpty(serializedQueue) && serializedQueue.contains(queue.separator)) {
                // Limit -1 keeps trailing empty strings, which the loop then drops, so "a,,b,"
                // yields a then b.
                String[] elements = serializedQueue.split(queue.separator, -1);
                if (elements.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String element : elements) {
                    if (!TextUtils.isEmpty(element)) {
                        queue.pendingTopics.add(element);
                    }
                }
            }
            return queue;
        }
    }
}
