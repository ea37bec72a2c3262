/*
 * The remote contract of the scheduler server. Because it extends Remote, its methods can be
 * called over RMI, and each declares Exception. Jobs travel as SDDJobDetail in and as
 * CodedMessageReturnValue out.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.remote.Remotable;

import java.rmi.Remote;

/**
 * The scheduler server as its clients call it: the schedules (jobs and their triggers) of its
 * users, kept in the Quartz scheduler under the owner's name as job group.
 */
public interface SchedulerServerInterface extends Remote, Remotable {

    /**
     * The checkCredentials flag is passed through with the name and user id.
     */
    public CodedMessageReturnValue getJob(String name, String userId, boolean checkCredentials) throws Exception;

    public CodedMessageReturnValue getJob(String name) throws Exception;

    /**
     * Returns an array with one return value per job.
     */
    public CodedMessageReturnValue[] getJobs(String userId) throws Exception;

    public CodedMessageReturnValue[] getJobs() throws Exception;

    public CodedMessageReturnValue[] getJobs(String[] userIds) throws Exception;

    public CodedMessageReturnValue[] getAllJobs() throws Exception;

    /**
     * overwrite and credentialsUpdated are passed with the job and returned as a coded message
     * result.
     */
    public CodedMessageReturnValue setJob(SDDJobDetail job, boolean overwrite, boolean credentialsUpdated) throws Exception;

    public void deleteJob(SDDJobDetail job) throws Exception;

    public void pauseJob(SDDJobDetail job) throws Exception;

    public void resumeJob(SDDJobDetail job) throws Exception;

    public boolean scheduleExists(String name) throws Exception;

    /**
     * Status comes back as an int code.
     */
    public int getTriggerStatus(String name, String userId) throws Exception;

    public int getTriggerStatus(SDDJobTrigger trigger) throws Exception;

    public boolean isAdmin() throws Exception;

    public boolean isAdmin(String userId) throws Exception;

    /**
     * Takes all user ids in one String, the same form getAdmins returns.
     */
    public void setAdmin(String userIds) throws Exception;

    public String getAdmins() throws Exception;

    public String getEmailAddress(String userId) throws Exception;

    public String getEmailAddress() throws Exception;
}
