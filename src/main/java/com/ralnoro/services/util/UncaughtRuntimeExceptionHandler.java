package com.ralnoro.services.util;

/**
 * The default handler of the batch programs for an exception that no code catches on any thread:
 * it prints the exception and, when asked, ends the program with the given exit code.
 */
public class UncaughtRuntimeExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final boolean _exit;
    private final int _exitCode;

    /**
     * @param exit true to end the program after an uncaught exception
     * @param exitCode the exit code the program then ends with
     */
    public UncaughtRuntimeExceptionHandler(boolean exit, int exitCode) {
        _exit = exit;
        _exitCode = exitCode;
    }

    public void uncaughtException(Thread thread, Throwable exception) {
        System.err.println("Exception in thread \"" + thread.getName() + "\"");
        exception.printStackTrace(System.err);
        if (_exit) {
            System.exit(_exitCode);
        }
    }
}
