package com.ralnoro.ibiomatics.pacman.server;

/**
 * The log of one task of a job, with the items of its input and of its output files, and the
 * named items of its other parts: its SAS log ("systemfiles\tlog"), its listing
 * ("systemfiles\tlisting"), its application and its process.
 */
public class TaskLog extends LogItem {

    private static final long serialVersionUID = 1L;

    private final LogItem inputFiles = new LogItem(null, "Input files");

    private final LogItem outputFiles = new LogItem(null, "Output files");

    public TaskLog(String id, String label) {
        super(id, label);
        add(inputFiles);
        add(outputFiles);
    }

    public LogItem getInputFiles() {
        return inputFiles;
    }

    public LogItem getOutputFiles() {
        return outputFiles;
    }

    /**
     * The child item with the given id, or null.
     */
    public LogItem getLogItem(String id) {
        for (java.util.Enumeration e = children(); e.hasMoreElements();) {
            LogItem item = (LogItem) e.nextElement();
            if (id.equals(item.getID())) {
                return item;
            }
        }
        return null;
    }

    public LogItem getLog() {
        return getLogItem("systemfiles\tlog");
    }

    public LogItem getApp() {
        return getLogItem("application");
    }

    public LogItem getProcess() {
        return getLogItem("process");
    }
}
