package app.navigation;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids that differ from every earlier one in this process (used for notification ids, so that a new
 * notification does not replace the previous one).
 */
public class SequenceGenerator {

    private static final AtomicInteger NEXT = new AtomicInteger(1);

    public static int nextId() {
        return NEXT.getAndIncrement();
    }
}
