package com.ralnoro.ibiomatics.pacman.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

/**
 * The process manager that runs jobs (SAS programs and their tasks) in a SAS session.
 */
public interface PaCManServerInterface {

    /**
     * Starts a SAS session in the named pool (the default pool when null).
     */
    public void startSASSession(String pool) throws Exception;

    /**
     * Opens the job file; the return value holds the job.
     */
    public CodedMessageReturnValue startJob(FileInfo jobFile, String jobId) throws Exception;

    /**
     * Prepares the opened job; its return value is the job id.
     */
    public CodedMessageReturnValue initializeJob(CodedMessageReturnValue startedJob) throws Exception;

    public JobLog runJob(String jobId, boolean wait) throws Exception;

    /**
     * Saves the log; its return value is the FileInfo of the saved log on the server.
     */
    public CodedMessageReturnValue saveJobLog(JobLog jobLog) throws Exception;

    /**
     * Reads a saved job log file; its return value is the JobLog.
     */
    public CodedMessageReturnValue startJobLog(String jobLogFilePath) throws Exception;
}
