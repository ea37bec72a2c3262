package com.ralnoro.analytics.mfg.warranty.app.command;

import com.ralnoro.analytics.mfg.warranty.app.error.ErrorHandlerFactory;

/**
 * A command of the warranty analysis client: run executes it in the calling thread and reports
 * what it throws to the user.
 */
public abstract class BaseCommand implements Runnable {

    public void run() {
        try {
            execute();
        } catch (Exception e) {
            ErrorHandlerFactory.handleException(e);
        }
    }

    protected abstract void execute() throws Exception;
}
