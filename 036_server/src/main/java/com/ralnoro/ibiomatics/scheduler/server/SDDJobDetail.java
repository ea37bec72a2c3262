/*
 * Serializable record of one scheduled job's settings: its name, job file, log destination,
 * trigger, credentials, owner, pool and paused state. Renames are tracked by remembering the first
 * non-null name given to setName, which hasNameChanged then compares against the current name.
 * pause and resume set a local flag and, when a trigger is attached, push the matching status onto
 * that trigger. Status errors are logged rather than thrown. isScheduled reports whether a trigger
 * is attached.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.selector.fileinfo.DestinationInfo;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SDDJobDetail implements Serializable {

    /**
     * Static, so it is not part of the serialized state and the Log needs no serialization
     * support.
     */
    private static final Log logger = LogFactory.getLog(SDDJobDetail.class.getName());
    private String name;
    /**
     * Baseline for rename detection. It is filled by setName only while still null, so later
     * renames leave it unchanged.
     */
    private String previousName;
    private FileInfo jobFile;
    private DestinationInfo jobLogDestination;
    private SDDJobTrigger jobTrigger;
    private Hashtable jobAuthentication;
    private boolean localFiles;
    private String owner;
    /**
     * Not set by either constructor, so it starts false.
     */
    private boolean paused;
    private String pool;

    public SDDJobDetail() {
        name = null;
        previousName = null;
        jobFile = null;
        jobLogDestination = null;
        jobTrigger = null;
        jobAuthentication = null;
        localFiles = false;
        owner = null;
        pool = null;
    }

    /**
     * Fields are cleared before setName so that previousName is still null and takes the given
     * name as its baseline.
     */
    public SDDJobDetail(String name) {
        this.name = null;
        previousName = null;
        jobFile = null;
        jobLogDestination = null;
        jobTrigger = null;
        jobAuthentication = null;
        localFiles = false;
        owner = null;
        pool = null;
        setName(name);
    }

    public String getName() {
        return name;
    }

    /**
     * Example: setName("a") then setName("b") leaves previousName "a" and name "b". Passing null
     * while previousName is null keeps it null, so the next non-null name becomes the baseline.
     */
    public void setName(String name) {
        if (previousName == null) {
            previousName = name;
        }
        this.name = name;
    }

    public String getPreviousName() {
        return previousName;
    }

    /**
     * Requires a non-null name, since equals is called on it; with no change since the first
     * setName it returns false.
     */
    public boolean hasNameChanged() {
        return !name.equals(previousName);
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public FileInfo getJobFile() {
        return jobFile;
    }

    public void setJobFile(FileInfo jobFile) {
        this.jobFile = jobFile;
    }

    public DestinationInfo getJobLogDestination() {
        return jobLogDestination;
    }

    public void setJobLogDestination(DestinationInfo jobLogDestination) {
        this.jobLogDestination = jobLogDestination;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The flag is set before the trigger update, so it stays paused even if the trigger rejects
     * the status.
     */
    public void pause() {
        paused = true;
        if (jobTrigger != null) {
            try {
                jobTrigger.setStatus(SDDJobTrigger.STATUS_PAUSED);
            } catch (ValidationException e) {
                logger.error((new StringBuffer()).append("Error pausing job: ").append(getName()).toString(), e);
            }
        }
    }

    public void resume() {
        paused = false;
        if (jobTrigger != null) {
            try {
                jobTrigger.setStatus(SDDJobTrigger.STATUS_NORMAL);
            } catch (ValidationException e) {
                logger.error((new StringBuffer()).append("Error resuming job: ").append(getName()).toString(), e);
            }
        }
    }

    /**
     * Only checks that a trigger is attached; the trigger's status (paused or normal) is not
     * consulted.
     */
    public boolean isScheduled() {
        return jobTrigger != null;
    }

    public boolean hasLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(boolean localFiles) {
        this.localFiles = localFiles;
    }

    public SDDJobTrigger getJobTrigger() {
        return jobTrigger;
    }

    public void setJobTrigger(SDDJobTrigger jobTrigger) {
        this.jobTrigger = jobTrigger;
    }

    public Hashtable getJobAuthentication() {
        return jobAuthentication;
    }

    public void setJobAuthentication(Hashtable jobAuthentication) {
        this.jobAuthentication = jobAuthentication;
    }

    public String getPool() {
        return pool;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }
}
