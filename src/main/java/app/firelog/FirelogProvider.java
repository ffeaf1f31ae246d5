/*
 * Lazily creates one shared InstanceCache and returns the FirelogInstance it yields for a new
 * EventSource. The flags byte works out to 1 | 2 = 3, so the check passes and the cache path is
 * the one taken.
 */
package app.firelog;

import app.auth.InstanceCache;

public abstract class FirelogProvider {
    public static InstanceCache instances;

    public static synchronized FirelogInstance getInstance() {
        // Bit 1: enableFirelog is set, bit 2: firelogEventType is set.
        byte flags = (byte) ((byte) ((byte) 1) | 2);
        if (flags == 3) {
            EventSource source = new EventSource();
            // The static synchronized method already holds this same class lock, so this block
            // simply re-enters it.
            synchronized (FirelogProvider.class) {
                if (instances == null) {
                    // Created only on the first call and reused by every later call.
                    instances = new InstanceCache(3);
                }

                // The cast throws ClassCastException if the cache returns some other type.
                return (FirelogInstance) instances.get(source);
            }
        }
        StringBuilder sb = new StringBuilder();
        if ((flags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((flags & 2) == 0) {
            sb.append(" firelogEventType");
        }

        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}
