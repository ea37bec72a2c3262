package com.ralnoro.ibiomatics.pacman.server;

/**
 * The log of one task of a job, with the items of its input and of its output files.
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
}
