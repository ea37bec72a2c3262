package com.ralnoro.analytics.mfg.warranty.app.command;

/**
 * A command that executes outside the user interface thread, so that the user interface stays
 * alive while it waits for the server; it reaches the widgets through AppUtil.runSyncSWT.
 */
public abstract class ThreadedCommand extends BaseCommand {

    /**
     * Starts the command in a thread of its own.
     *
     * @return the thread, which ends when the command has run
     */
    public Thread start() {
        Thread thread = new Thread(this, getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
