package com.ralnoro.services.util;

import com.ralnoro.services.logging.LoggerInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a process that works through many objects (an upgrade of objects, for one):
 * information, warnings and errors collected while it runs, written to the process's logger at the
 * end. One status at a time can be the global one, which the workers of the process find through
 * getGlobalStatus.
 */
public class ProcessStatus {

    private static ProcessStatus _globalStatus;

    private static final int INFO = 0;
    private static final int WARNING = 1;
    private static final int ERROR = 2;

    private final org.apache.logging.log4j.Logger _logger;
    private final LoggerInterface _loggerInterface;
    private final String _processName;
    private final List<Object[]> _entries = new ArrayList<Object[]>();
    private int _warnings;
    private int _errors;

    public ProcessStatus(org.apache.logging.log4j.Logger logger, String processName) {
        _logger = logger;
        _loggerInterface = null;
        _processName = processName;
    }

    public ProcessStatus(LoggerInterface logger, String processName) {
        _logger = null;
        _loggerInterface = logger;
        _processName = processName;
    }

    public static synchronized void setGlobalStatus(ProcessStatus status) {
        _globalStatus = status;
    }

    public static synchronized ProcessStatus getGlobalStatus() {
        return _globalStatus;
    }

    public static synchronized void clearGlobalStatus() {
        _globalStatus = null;
    }

    public synchronized void addInfo(String message) {
        _entries.add(new Object[] { INFO, message, null });
    }

    public synchronized void addWarning(String message) {
        _entries.add(new Object[] { WARNING, message, null });
        _warnings++;
    }

    /** An error of the named object (or step), with the exception that reports it. */
    public synchronized void addErrorException(String name, Throwable exception) {
        _entries.add(new Object[] { ERROR, name + ": " + exception.getMessage(), exception });
        _errors++;
    }

    public synchronized boolean hasWarnings() {
        return _warnings > 0;
    }

    public synchronized boolean hasErrors() {
        return _errors > 0;
    }

    /** Writes the process name and each entry, in the order they came, at its level. */
    public synchronized void logStatus() {
        log(INFO, _processName, null);
        for (Object[] entry : _entries) {
            log(((Integer) entry[0]).intValue(), (String) entry[1], (Throwable) entry[2]);
        }
    }

    private void log(int level, String message, Throwable exception) {
        if (_logger != null) {
            if (level == ERROR) {
                _logger.error(message, exception);
            } else if (level == WARNING) {
                _logger.warn(message);
            } else {
                _logger.info(message);
            }
        } else if (_loggerInterface != null) {
            if (level == ERROR) {
                _loggerInterface.error(message, exception);
            } else if (level == WARNING) {
                _loggerInterface.warn(message);
            } else {
                _loggerInterface.info(message);
            }
        }
    }
}
