package com.ralnoro.workspace;

/**
 * An operation that OpRequestUI runs and the user can cancel.
 */
public interface OpRequestUICancellableRunnable extends Runnable
{
    void cancel();

    /** True if the event thread waits for the operation to end. */
    boolean blockEventThreadUntilComplete();
}
