/*
 * For each session event, gets a transport named "FIREBASE_APPQUALITY_SESSION" with json encoding
 * from the factory and sends the event at default priority.
 */
package unnamed

import com.google.android.datatransport.Priority

class FirebaseSessionPublisher(
    val transportFactory: Provider3<ComponentFactory>
) : EventListener2 {

    override fun onEvent(event: SessionEvent) {
        transportFactory.get()
            .create("FIREBASE_APPQUALITY_SESSION", TransportEncoding("json"), MultiAdapter2(this, 12))
            .send(TransportEvent(event, Priority.DEFAULT, null), MixedUtilityAdapter(23))
    }
}
