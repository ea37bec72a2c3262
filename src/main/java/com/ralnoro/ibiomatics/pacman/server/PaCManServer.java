package com.ralnoro.ibiomatics.pacman.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.common.RandomGUID;
import com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManager;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerInterface2;
import com.ralnoro.ibiomatics.selector.server.SelectorServerInterface;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The process manager of a user: runs jobs in the user's SAS session. A job file is a SAS program,
 * the job's one task; the user's selector server fetches it to this server from its domain (one
 * the user is connected to, or this machine's files). A task's SAS log is written beside its
 * program. A job log is saved as its serialized object.
 */
public class PaCManServer extends RemoteResourceServerAdapter implements PaCManServerInterface {

    private static final Log log = LogFactory.getLog(PaCManServer.class.getName());

    private static final String SELECTOR_SERVER = "com.ralnoro.ibiomatics.selector.server.SelectorServer";

    private static final String SASSESSION_MANAGER = SASSessionManager.class.getName();

    /** The jobs opened and not yet run, by id. */
    private final Map jobs = new Hashtable();

    private SASSessionManagerInterface2 session = null;

    public void startSASSession(String pool) throws Exception {
        setLastUsed();
        session = (SASSessionManagerInterface2) resourceSupervisor.createApplication(userID, SASSESSION_MANAGER, appID);
        session.startSASSession(pool);
    }

    private static FileInfo serverFile(String path) {
        return new FileInfo("SERVERTEMP", "SERVERTEMP", path, "Item", null);
    }

    /**
     * Fetches the job file to this server; the return value is the job, as its log with the task.
     */
    public CodedMessageReturnValue startJob(FileInfo jobFile, String jobId) throws Exception {
        setLastUsed();
        String id = (jobId == null) ? new RandomGUID().toString() : jobId;
        String ext = FileUtils.getExtension(jobFile.getPath());
        String program = FileUtils.createTempFile(null, FileUtils.getBaseName(jobFile.getName()), ext);
        // the selector server of the user is the one application "1" that holds its connections
        ((SelectorServerInterface) resourceSupervisor.createApplication(userID, SELECTOR_SERVER, "1"))
                .getFileAsType(jobFile, program, ext);
        JobLog job = new JobLog(id, jobFile.getName());
        TaskLog task = new TaskLog(id + "/1", jobFile.getName());
        task.setItemFileInfo(jobFile);
        task.setServerFileInfo(serverFile(program));
        job.add(task);
        return new CodedMessageReturnValue(null, job);
    }

    public CodedMessageReturnValue initializeJob(CodedMessageReturnValue startedJob) throws Exception {
        JobLog job = (JobLog) startedJob.getReturnValues();
        jobs.put(job.getID(), job);
        return new CodedMessageReturnValue(startedJob.getCodedMessages(), job.getID());
    }

    /**
     * Submits each task's program to the SAS session and adds the SAS log to the task; the job
     * has run when this returns.
     */
    public JobLog runJob(String jobId, boolean wait) throws Exception {
        setLastUsed();
        JobLog job = (JobLog) jobs.remove(jobId);
        for (Enumeration e = job.children(); e.hasMoreElements();) {
            TaskLog task = (TaskLog) e.nextElement();
            String program = task.getServerFileInfo().getPath();
            String logPath = FileUtils.removeExtension(program) + ".log";
            session.directSASLog(logPath, false);
            session.submitCode(FileUtils.readFile(new File(program)));
            session.flushLog();
            LogItem sasLog = new LogItem("systemfiles\tlog", "Log");
            sasLog.setServerFileInfo(serverFile(logPath));
            task.add(sasLog);
        }
        return job;
    }

    public CodedMessageReturnValue saveJobLog(JobLog jobLog) throws Exception {
        setLastUsed();
        String path = FileUtils.createTempFile(null, "joblog", "joblog");
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
        try {
            out.writeObject(jobLog);
        } finally {
            out.close();
        }
        return new CodedMessageReturnValue(null, serverFile(path));
    }

    public CodedMessageReturnValue startJobLog(String jobLogFilePath) throws Exception {
        setLastUsed();
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(jobLogFilePath));
        try {
            return new CodedMessageReturnValue(null, (JobLog) in.readObject());
        } finally {
            in.close();
        }
    }

    public void Quit() {
        if (session != null) {
            try {
                resourceSupervisor.removeApplication(userID, SASSESSION_MANAGER, appID);
            } catch (Exception e) {
                log.error("Error removing SASSessionManager from PaCManServer:", e);
            }
        }
    }

    public String getRemotedInterface() throws Exception {
        return PaCManServerInterface.class.getName();
    }
}
