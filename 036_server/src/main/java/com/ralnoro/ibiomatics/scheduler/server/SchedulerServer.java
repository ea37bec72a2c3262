package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.common.exception.ChainedException;
import com.ralnoro.ibiomatics.framework.client.CodedMessageHelper;
import com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.selector.fileinfo.DestinationInfo;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.server.SelectorServerInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerListener;

/**
 * This class is responsible for all things related to quartz
 * 
 * 
 */
public class SchedulerServer extends RemoteResourceServerAdapter implements
        SchedulerServerInterface {

    private static final Log logger = LogFactory
            .getLog(SchedulerServer.class.getName());

    private RegistryInterface registry = null;
    private SelectorServerInterface selectorServer = null;
    // The Quartz scheduler
    private Scheduler scheduler = null;
    private Class jobClass = null;
    private Hashtable invalidCredentials = new Hashtable();

    /**
     * Standard constructor.
     * 
     * @throws Exception
     */
    public SchedulerServer() throws Exception {
        try {
            registry = RegistryService.getInstance("");
        } catch (Exception failed) {
            logger.fatal("Could not connect to registry", failed);
            throw failed;
        }
        if (registry == null) {
            logger.fatal("Registry instance is null - cannot continue");
            throw new Exception(
                    "Could not instantiate registry service from scheduler");
        }

        String className = getRegistryValue("SCHEDULABLE");
        jobClass = Class.forName(className);
    }

    /**
     * Simple method that facilitates unit tests
     * 
     * @param scheduler
     *            the quartz scheduler
     * @throws Exception
     */
    protected SchedulerServer(Scheduler scheduler,
            RegistryInterface registry, Class jobClass,
            String userId) throws Exception {
        this.scheduler = scheduler;
        this.registry = registry;
        this.jobClass = jobClass;
        userID = userId;
    }

    // ------------------
    // REGISTRY METHODS
    // ------------------

    /**
     * 
     * @param key
     * @return
     * @throws Exception
     */
    private String getRegistryValue(String key) throws Exception {
        return getRegistryValue("/system/sas/ibiomatics/ResourceSupervisor/SchedulerService", key);
    }

    /**
     * 
     * @param branch
     * @param key
     * @throws Exception
     */
    private String getRegistryValue(String branch, String key) throws Exception {
        String value = null;
        try {
            value = registry.getValue(branch, key);
        } catch (Exception unableToGetValue) {
            logger.error("Unable to get registry value " + branch + "/" + key);
            throw unableToGetValue;
        }
        return value;
    }

    /**
     * 
     * @param key
     * @param value
     * @throws Exception
     */
    private void setUserRegistryValue(String key, String value)
            throws Exception {
        setUserRegistryValue(userID, key, value);
    }

    /**
     * 
     * @param userId
     * @param key
     * @param value
     * @throws Exception
     */
    private void setUserRegistryValue(String userId, String key, String value)
            throws Exception {
        setRegistryValue("/system/sas/ibiomatics/ResourceSupervisor/SchedulerService"
                + "/user/" + userId, key, value);
    }

    private String getUserRegistryValue(String key) throws Exception {
        return getUserRegistryValue(userID, key);
    }

    /**
     * 
     * @param userId
     * @param key
     * @return
     * @throws Exception
     */
    private String getUserRegistryValue(String userId, String key)
            throws Exception {
        return getRegistryValue("/system/sas/ibiomatics/ResourceSupervisor/SchedulerService"
                + "/user/" + userId, key);
    }

    /**
     * 
     * @param key
     * @param value
     * @throws Exception
     */
    private void setRegistryValue(String key, String value) throws Exception {
        setRegistryValue("/system/sas/ibiomatics/ResourceSupervisor/SchedulerService", key, value);
    }

    /**
     * 
     * @param branch
     *            the user specific location
     * @param key
     *            the key
     * @param value
     *            the value
     * @throws Exception
     */
    private void setRegistryValue(String branch, String key, String value)
            throws Exception {
        if (value == null) {
            return;
        }
        if (registry.keyExists(branch, key)) {
            registry.setValue(branch, key, value);
        } else {
            registry.addKey(branch, key, value);
        }
    }

    // ------------------
    // JOB TRIGGER METHODS
    // ------------------
    /**
     * 
     * @param trigger
     *            the trigger
     * @return the status of the trigger
     * @throws Exception
     */
    public int getTriggerStatus(SDDJobTrigger trigger) throws Exception {
        validateArgument(trigger);
        return getTriggerStatus(trigger.getName(), trigger.getOwner());
    }

    /**
     * 
     * @param name
     *            the trigger name (same as job name)
     * @param userId
     *            the userId
     * @return the status of the trigger
     * @throws Exception
     */
    public int getTriggerStatus(String name, String userId) throws Exception {
        logger.debug(">> getTriggerStatus(" + name + ", " + userId + ")");
        validateArguments(name, userId);

        int status = SDDJobTrigger.STATUS_NORMAL;
        try {
            // map the quartz trigger state to the schedule status
            int state = scheduler.getTriggerState(name, userId);
            if (state == Trigger.STATE_COMPLETE) {
                status = SDDJobTrigger.STATUS_COMPLETE;
            } else if (state == Trigger.STATE_BLOCKED) {
                status = SDDJobTrigger.STATUS_BLOCKED;
            } else if (state == Trigger.STATE_ERROR) {
                status = SDDJobTrigger.STATUS_ERROR;
            } else if (state == Trigger.STATE_NONE) {
                status = SDDJobTrigger.STATUS_NONE;
            } else if (state == Trigger.STATE_NORMAL) {
                status = SDDJobTrigger.STATUS_NORMAL;
            } else if (state == Trigger.STATE_PAUSED) {
                status = SDDJobTrigger.STATUS_PAUSED;
            } else {
                // this should NEVER occur
                status = SDDJobTrigger.STATUS_UNKNOWN;
            }
        } catch (Exception getTriggerStateFailed) {
            logger.error("Unable to get trigger status", getTriggerStateFailed);
            CodedMessage cm = new CodedMessage(103, 4);
            throw new ChainedException("103",
                    CodedMessageHelper.getMessage(cm), getTriggerStateFailed);
        }
        logger.debug("<< getTriggerStatus(" + name + ", " + userId + ") = "
                + SDDJobTrigger.getStatusName(status));
        return status;
    }

    // ------------------
    // HELPER METHODS
    // ------------------

    /**
     * helper method for construction of CodedMessageReturnValue objects
     * 
     * @param msgs
     * @param job
     * @return
     */
    private CodedMessageReturnValue buildCodedMessageReturnValue(List msgs,
            SDDJobDetail job) {
        CodedMessage[] results = null;
        if (msgs.size() > 0) {
            results = (CodedMessage[]) msgs.toArray(new CodedMessage[msgs
                    .size()]);
        }
        return new CodedMessageReturnValue(results, job);
    }

    /**
     * 
     * @param userId
     */
    private void securityCheck(String userId) {
        try {
            if (!userID.equals(userId) && !isAdmin()) {
                throw new SecurityException(
                        "User must have admin privileges to view others schedules");
            }
        } catch (Exception authFailed) {
            throw new SecurityException(authFailed.getMessage());
        }
    }

    /**
     * 
     *
     */
    private void securityCheck() {
        try {
            if (!isAdmin()) {
                throw new SecurityException(
                        "User must have admin privileges to view others schedules");
            }
        } catch (Exception authFailed) {
            throw new SecurityException(authFailed.getMessage());
        }
    }

    /**
     * 
     * @param object
     */
    private void validateArgument(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
    }

    /**
     * 
     * @param object1
     * @param object2
     */
    private void validateArguments(Object object1, Object object2) {
        validateArgument(object1);
        validateArgument(object2);
    }

    // ------------------
    // JOB METHODS
    // ------------------

    public void setResourceSupervisor(String userID,
            ResourceSupervisorInterface resourceSupervisor, String appID) {
        super.setResourceSupervisor(userID, resourceSupervisor, appID);

        logger.debug(">> setResourceSupervisor() ");
        int listeners = 0;
        try {
            scheduler = (Scheduler) resourceSupervisor.getSchedulerService();
            listeners = scheduler.getGlobalTriggerListeners().size();
        } catch (Exception failed) {
            logger.error("Error creating SchedulerService from SchedulerServer:", failed);
        }
        try {
            selectorServer = (SelectorServerInterface) resourceSupervisor
                    .createApplication(userID,
                            "com.ralnoro.ibiomatics.selector.server.SelectorServer",
                            "1");
        } catch (Exception failed) {
            logger.error("Error creating SelectorServer from SchedulerServer:", failed);
        }

        if (listeners == 0) {
            logger.info("Adding scheduler trigger listener...");
            try {
                TriggerListener schedulerTriggerListener = new SchedulerEmail();
                scheduler.addGlobalTriggerListener(schedulerTriggerListener);
                logger.info("Scheduler trigger listeners = "
                        + scheduler.getTriggerListenerNames().size());
            } catch (Exception failed) {
                logger.error("Failed to set up triggerlistener.", failed);
            }
        }
        logger.debug("<< setResourceSupervisor() ");

    }
    /**
     * Retrieves all jobs from Quartz Should only be called when the userID is
     * an admin
     * 
     * @return All schedules that were registered by anyone
     */
    public CodedMessageReturnValue[] getAllJobs() throws Exception {
        securityCheck();
        logger.debug(">> getAllJobs()");
        CodedMessageReturnValue[] results = null;
        try {
            String[] userIds = scheduler.getJobGroupNames();
            results = getJobs(userIds);
        } catch (Exception getJobGroupNamesFailed) {
            logger.error("Failed to lookup up list of job owners",
                    getJobGroupNamesFailed);
            results = new CodedMessageReturnValue[] {
                new CodedMessageReturnValue(new CodedMessage[] {

                    new CodedMessage(117, 4)
                }, null)
            };

        }
        logger.debug("<< getAllJobs()");
        return results;
    }

    /**
     * Retrieves jobs for a particular group of users
     * 
     * @return CodedMessageReturnValue[] all jobs for a particular set of users
     */
    public CodedMessageReturnValue[] getJobs(String[] userIds) throws Exception {
        validateArgument(userIds);
        logger.debug(">> getJobs(" + userIds.length + ")");
        List results = new ArrayList();

        for (int i = 0; i < userIds.length; i++) {
            CodedMessageReturnValue[] cmrv = getJobs(userIds[i]);
            for (int j = 0; j < cmrv.length; j++) {
                results.add(cmrv[j]);
            }
        }
        logger.debug("<< getJobs(" + userIds.length + ")");
        return (CodedMessageReturnValue[]) results
                .toArray(new CodedMessageReturnValue[results.size()]);
    }

    /**
     * 
     * Retrieves all jobs registered by this user - or - retrieves all jobs 
     * from Quartz if the user is an admin
     * 
     * @return All schedules that were registered by the user
     */
    public CodedMessageReturnValue[] getJobs() throws Exception {
        logger.debug(">> getJobs()");
        CodedMessageReturnValue[] results = null;

        if (isAdmin()) {
            results = getAllJobs();
        } else {
            results = getJobs(userID);
        }

        logger.debug("<< getJobs()");
        return results;
    }

    /**
     * Retrieves all jobs registered by this user
     * 
     * @return All schedules that were registered by the user - empty array if
     *         none exist
     */
    public CodedMessageReturnValue[] getJobs(String userId) throws Exception {
        validateArgument(userId);
        securityCheck(userId);
        logger.debug(">> getJobs(" + userId + ")");

        String[] jobNames = null;
        List results = new ArrayList();
        try {
            jobNames = scheduler.getJobNames(userId);
        } catch (Exception failed) {
            logger.error("Unable to retrieve job names from quartz", failed);
            CodedMessage cm = new CodedMessage(100, 4);
            throw new ChainedException("105",
                    CodedMessageHelper.getMessage(cm), failed);
        }

        if (invalidCredentials == null) {
            invalidCredentials = new Hashtable();
        } else {
            invalidCredentials.clear();
        }

        for (int i = 0; i < jobNames.length; i++) {
            CodedMessageReturnValue job = getJob(jobNames[i], userId, true);
            if (job != null) {
                results.add(job);
            }
        }
        logger.debug("<< getJobs(" + userId + ")");
        return (CodedMessageReturnValue[]) results
                .toArray(new CodedMessageReturnValue[results.size()]);
    }

    /**
     * Retrieves jobs created under the userID with the specified jobName
     * 
     * @param name
     *            quartz jobName
     * @return CodedMessageReturnValue The job with CodedMessages allowing the
     *         JSP to take subsequent steps if necessary
     */
    public CodedMessageReturnValue getJob(String name) throws Exception {
        // revalidate authentication for domains
        return getJob(name, userID, true);
    }

    /**
     * Retrieve the schedule by constructing SDDJob object An array of messages
     * is returned to allow the caller to inspect the the result of the call to
     * scheduler.lookupJob
     * 
     * @param name
     *            the schedule name
     * @param userId
     *            the userId
     * @param checkCredentials
     *            set to true if it possible that the domain credentials might
     *            have changed
     * @return CodedMessageReturnValue the message array and the SDDJob object
     * @throws Exception
     */
    public CodedMessageReturnValue getJob(String name, String userId,
            boolean checkCredentials) throws Exception {
        validateArguments(name, userId);
        securityCheck(userId);
        logger.debug(">> getJob(" + name + ", " + userId + ")");

        JobDetail quartzJob = null;
        CronTrigger quartzTrigger = null;
        JobDataMap quartzDataMap = null;

        SDDJobDetail job = null;
        SDDJobTrigger trigger = null;
        List msgs = new ArrayList();

        int type = 1;
        String email = "";
        String pool = null;
        boolean notifyOnSuccess = true;
        boolean notifyOnFailure = true;

        // get QuartzJob object based on the name passed-in
        try {
            quartzJob = scheduler.getJobDetail(name, userId);
        } catch (Exception failed) {
            logger.error("Unable to retrieve job detail from quartz", failed);
        } finally {
            if (quartzJob == null) {
                msgs.add(new CodedMessage(105, 4));
            }
        }

        boolean triggerLookupFailed = false;
        try {
            quartzTrigger = (CronTrigger) scheduler.getTrigger(name, userId);
        } catch (Exception failed) {
            logger.error("Unable to retrieve job trigger from quartz", failed);
            // problem occurred while reading the trigger - job is left as is
            triggerLookupFailed = true;
        } finally {
            if (quartzTrigger == null) {
                // if trigger is null, job will never be run any attempt
                // to read its data map will most likely result in an NPE
                if (quartzJob != null && !triggerLookupFailed) {
                    scheduler.deleteJob(quartzJob.getName(),
                            quartzJob.getGroup());
                }
                return null;
            }
        }

        try {
            quartzDataMap = quartzJob.getJobDataMap();
        } catch (Exception failed) {
            logger.error("Unable to retrieve job data map from quartz.", failed);
        } finally {
            if (quartzDataMap == null) {
                msgs.add(new CodedMessage(113, 4));
            }
        }

        job = new SDDJobDetail(name);
        job.setOwner(quartzJob.getGroup());

        // transfer all the values from quartzJob.getJobDataMap to SDDJobDetail
        if (quartzDataMap != null) {
            if (quartzDataMap.get("type") != null) {
                type = ((Integer) quartzDataMap.get("type"))
                        .intValue();
            }
            if (quartzDataMap.get("emailAddress") != null) {
                email = (String) quartzDataMap.get("emailAddress");
            }
            if (quartzDataMap.get("notifyOnSuccess") != null) {
                notifyOnSuccess = ((Boolean) quartzDataMap
                        .get("notifyOnSuccess")).booleanValue();
            }
            if (quartzDataMap.get("notifyOnFailure") != null) {
                notifyOnFailure = ((Boolean) quartzDataMap
                        .get("notifyOnFailure")).booleanValue();
            }
            if (quartzDataMap.get("jobAuthentication") != null) {
                if (checkCredentials) {
                    if (quartzDataMap.containsKey("invalidCreds")) {
                        msgs.add(new CodedMessage(
                                isAdmin() ? 
                                        121 :
                                            118, 
                                            4));
                    } else {
                        Hashtable jobDomainInfo = (Hashtable) quartzDataMap 
                                .get("jobAuthentication");
                        Enumeration e = jobDomainInfo.keys();
                        while (e.hasMoreElements()) {
                            String domain = (String) e.nextElement();
                            if (!domain.equalsIgnoreCase("hasLocal") && 
                                    !domain.equalsIgnoreCase("cancelledAuthentication")) {
                                String[][] parms = (String[][]) jobDomainInfo.get(domain);
                                String[][] tmpParms = new String[parms.length][3];

                                // Check to see if we already know invalid userid password
                                String storedUserid = null;
                                for (int i = 0; i < (parms != null ? parms.length : 0); i++) {
                                    String[] parmVals = parms[i];
                                    for (int j = 0; j < parmVals.length; j++) {
                                        tmpParms[i][j] = parms[i][j];
                                    }
                                    // getting the stored userid so we can see if this
                                    // userid has already been validated and failed.
                                    if (parms[i][0].equalsIgnoreCase("userid")) {
                                        storedUserid = parms[i][1];
                                    }
                                }
                                String[][] invalidCreds = invalidCredentials
                                    .get(domain) != null ? (String[][]) invalidCredentials
                                    .get(domain) : (String[][]) null;
                                if (invalidCreds != null) {
                                    for (int i = 0; i < invalidCreds.length; i++) {
                                        if (invalidCreds[i][0].equalsIgnoreCase("userid")
                                                && storedUserid
                                                    .equals(invalidCreds[i][1])) {
                                            msgs.add(new CodedMessage(
                                                    isAdmin() ? 
                                                            121 :
                                                                118, 
                                                                4));
                                            quartzDataMap.put("invalidCreds", "YES");
                                            quartzJob.setJobDataMap(quartzDataMap);
                                            scheduler.addJob(quartzJob, true);
                                        }
                                    }

                                } else {
                                    // Now do the domain connect...
                                    String[][] authParms = 
                                        selectorServer.domainConnect(domain, 
                                                selectorServer.decryptUserInfo(tmpParms), false, false);
                                    if (authParms != null) {
                                        invalidCredentials.put(domain, parms);
                                        msgs.add(new CodedMessage(
                                                isAdmin() ? 
                                                        121 :
                                                            118, 
                                                            4));
                                        quartzDataMap.put("invalidCreds", "YES");
                                        quartzJob.setJobDataMap(quartzDataMap);
                                        scheduler.addJob(quartzJob, true);
                                    }
                                }
                            }
                        }
                    }
                }
                // set jobAuthentication value in job
                job.setJobAuthentication((Hashtable) quartzDataMap.get(
                        "jobAuthentication"));
            }
            if (quartzDataMap.get("pool") != null) {
                pool = (String) quartzDataMap.get("pool");
            }
        }

        // create the trigger in both cases
        try {
            if (quartzTrigger == null) {
                trigger = new SDDJobTrigger(type, job.getName(), job
                        .getOwner());
                String emailCache;
                emailCache = getUserRegistryValue("EMAIL_ADDRESS");
                if (emailCache != null) {
                    trigger.setEmailAddress(emailCache);
                }
                if (pool != null) {
                    trigger.setPool(pool);
                }
            } else {
                trigger = new SDDJobTrigger(quartzTrigger.getName());
                trigger.setType(type);
                trigger.setCronExpression(quartzTrigger.getCronExpression());
                trigger.setStartTime(quartzTrigger.getStartTime());
                trigger.setTimeZone(quartzTrigger.getTimeZone());
                trigger
                        .setLastRunTime(quartzTrigger
                                .getPreviousFireTime());
                trigger.setNextRunTime(quartzTrigger.getNextFireTime());
                trigger.setStatus(getTriggerStatus(name, userId));
                trigger.setOwner(quartzTrigger.getGroup());
                trigger.setEmailAddress(email);
                trigger.setPool(pool);
                trigger.setNotifyOnSuccess(notifyOnSuccess);
                trigger.setNotifyOnFailure(notifyOnFailure);
                if (trigger.isPaused()) {
                    job.pause();
                }
            }
            job.setJobTrigger(trigger);
        } catch (Exception parseFailed) {
            logger.error("Unable to create trigger", parseFailed);
            msgs.add(new CodedMessage(112, 4));
        }

        FileInfo jobFile = new FileInfo(
                (String) quartzDataMap.get("jobFileDomainURI"), "Item");
        if (jobFile == null) {
            // there isn't much that can be done about this
            // job cannot execute
            logger.error("Job file does not exist");
            msgs.add(new CodedMessage(116, 4));
        } else {
            job.setJobFile(jobFile);

            String logUri = (String) quartzDataMap
                    .get("jobLogDestinationDomainURI");
            if (null != logUri) {
                FileInfo logFolder = new FileInfo(logUri, "Container");
                String logRoot = (String) quartzDataMap
                        .get("jobLogDestinationRootName");
                String logExtension = (String) quartzDataMap
                        .get("jobLogDestinationExtension");
                job.setJobLogDestination(new DestinationInfo(logFolder,
                        logRoot, logExtension));
            } else {
                msgs.add(new CodedMessage(119, 3));
            }

            if (job.hasLocalFiles()) {
                msgs.add(new CodedMessage(120, 4));
            }
        }

        logger.debug("<< getJob(" + name + ", " + userId + ")");
        return buildCodedMessageReturnValue(msgs, job);
    }

    public void Quit() {
        try {
            resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.selector.server.SelectorServer",
                    "1");
        } catch (Exception failed) {
            logger.error("Error removing SelectorServer from SchedulerServer:", failed);
        }
    }

    /**
     * Sets a job Set the JobDetail and the CronTrigger objects based on values
     * provided on SDDJobDetail job
     * 
     * @param job
     * @return the CodedMessageReturnValue of a fresh copy of the saved SDDJob
     */
    public CodedMessageReturnValue setJob(SDDJobDetail job, boolean overwrite, boolean credentialsUpdated) throws Exception {
        validateArgument(job);

        logger.debug(">> setJob(" + job.getName() + ", " + overwrite + ")");

        JobDetail quartzJob = null;
        JobDataMap quartzDataMap = null;
        CronTrigger quartzTrigger = null;
        SDDJobTrigger trigger = null;

        boolean isNew = false;
        if ((job.getOwner() == null) || (job.getOwner().equals(""))) {
            job.setOwner(userID);
        }
        securityCheck(job.getOwner());
        try {
            quartzJob = scheduler.getJobDetail(job.getName(), job.getOwner());
        } catch (Exception jobLookupFailed) {
            logger.error("Unable to retrieve job detail from quartz",
                    jobLookupFailed);
            CodedMessage cm = new CodedMessage(105, 4);
            throw new ChainedException("105",
                    CodedMessageHelper.getMessage(cm), jobLookupFailed);
        }

        // the boolean overwrite parameter indicates which type of call this
        // is - create new (false) or update (true)
        if (null == quartzJob) {
            // jobData does not yet exist
            quartzJob = new JobDetail(job.getName(), job.getOwner(),
                    jobClass);
            quartzDataMap = new JobDataMap();
            isNew = true;
        } else {
            if (!overwrite) {
                // Set was called to create a job but it exists
                logger.error("User trying to create a duplicate schedule");
                CodedMessage cm = new CodedMessage(102, 4);
                throw new ChainedException("102",
                        CodedMessageHelper.getMessage(cm));
            }
            quartzDataMap = quartzJob.getJobDataMap();
        }

        if (credentialsUpdated && quartzDataMap.get("invalidCreds") != null) {
            quartzDataMap.remove("invalidCreds");
        }

        if (job.getJobFile() != null) {
            logger.debug("job.getFile().getDomainURI() -> "
                    + job.getJobFile().getDomainURI());
            quartzDataMap.put("jobFileDomainURI", job.getJobFile()
                    .getDomainURI());
        }

        quartzDataMap.put("scheduleName", job.getName());

        DestinationInfo jobLogDestination = job.getJobLogDestination();
        logger.debug("Job log file on job data map is: " + jobLogDestination);
        if (jobLogDestination != null) {
            quartzDataMap.put("jobLogDestinationDomainURI",
                    jobLogDestination.getDestinationFolder().getDomainURI());
            quartzDataMap.put("jobLogDestinationRootName",
                    jobLogDestination.getDestinationRootName());
            quartzDataMap.put("jobLogDestinationExtension",
                    jobLogDestination.getDestinationExtension());
        } else {
            quartzDataMap.put("jobLogDestinationDomainURI", null);
            quartzDataMap.put("jobLogDestinationRootName", null);
            quartzDataMap.put("jobLogDestinationExtension", null);
        }
        
        String productURL = getRegistryValue("PRODUCT_URL");
        if (productURL != null) {
            quartzDataMap.put("productURL", productURL);
        }
        quartzDataMap.put("jobAuthentication", job
                .getJobAuthentication());
        quartzDataMap.put("emailAddress", job.getJobTrigger()
                .getEmailAddress());
        quartzDataMap.put("notifyOnSuccess", job.getJobTrigger()
                .notifyOnSuccess());
        quartzDataMap.put("notifyOnFailure", job.getJobTrigger()
                .notifyOnFailure());
        quartzDataMap.put("type", job.getJobTrigger().getType());
        quartzDataMap.put("pool", job.getJobTrigger().getPool());

        quartzJob.setJobDataMap(quartzDataMap);
        setUserRegistryValue("EMAIL_ADDRESS", job.getJobTrigger()
                .getEmailAddress());

        trigger = job.getJobTrigger();
        if (trigger != null) {
            trigger.printScheduleParams();
            // don't let user pass in a start time that has already passed
            if (new Date().after(trigger.getStartTime()) && trigger.isOnce()) {
                logger
                        .error("User trying to schedule a start time that has already passed");
                CodedMessage cm = new CodedMessage(114, 4);
                throw new ChainedException("114",
                        CodedMessageHelper.getMessage(cm));
            }

            try {
                quartzTrigger = (CronTrigger) scheduler.getTrigger(job
                        .getName(), job.getOwner());
            } catch (Exception getTriggerFailed) {
                logger.error("Unable to retrieve trigger from database.",
                        getTriggerFailed);
                CodedMessage cm = new CodedMessage(104, 4);
                throw new ChainedException("104",
                        CodedMessageHelper.getMessage(cm), getTriggerFailed);
            }
            logger.debug("getTrigger returned: " + quartzTrigger);

            // Create the CronTrigger object if it doesn't already exist
            if (null == quartzTrigger) {
                quartzTrigger = new CronTrigger(job.getName(), job.getOwner());
                // if the job was paused and this job has the same name - the
                // override instruction
                // would cause the job to be resumed - rather than that we
                // simply do this
                quartzTrigger
                        .setMisfireInstruction(CronTrigger.MISFIRE_INSTRUCTION_DO_NOTHING);
            }

            boolean jobCreated = false;
            try {
                // convert particular schedule type to cron expression
                String expr = trigger.generateCronExpression();
                logger.debug("getCronExpression returns: " + expr);
                if (overwrite && job.hasNameChanged()) {
                    // make sure we delete the job or job with prev name will be
                    // orphaned
                    scheduler.deleteJob(job.getPreviousName(), job.getOwner());
                    overwrite = false;
                }
                scheduler.addJob(quartzJob, true);
                if (isNew) {
                    jobCreated = true;
                }
                // Build the quartz trigger
                quartzTrigger.setName(job.getName());
                quartzTrigger.setJobName(job.getName());
                quartzTrigger.setJobGroup(job.getOwner());
                quartzTrigger.setCronExpression(expr);
                quartzTrigger.setStartTime(trigger.getStartTime());
                quartzTrigger.setTimeZone(trigger.getTimeZone());
                quartzTrigger.setDescription((job.getJobFile() != null ? job
                        .getJobFile().getName() : job.getName()));

                if (overwrite) {
                    scheduler.rescheduleJob(quartzTrigger.getName(), job
                            .getOwner(), quartzTrigger);
                } else {
                    scheduler.scheduleJob(quartzTrigger);
                }
                // in order to ensure that the trigger state is correct, we set
                // the trigger here
                job.setJobTrigger(trigger);

            } catch (Exception createJobFailed) {
                logger.error("Unable to create job object in quartz",
                        createJobFailed);
                // We could get in a state where the job exists but its trigger
                // doesn't.
                // Log the exception and delete the job
                if (jobCreated) {
                    try {
                        logger
                                .debug("Unable to create trigger - deleting job");
                        scheduler.deleteJob(quartzJob.getName(), quartzJob
                                .getGroup());
                    } catch (Exception deleteJobFailed) {
                        logger.error("Unable to delete job during cleanup",
                                createJobFailed);
                    }
                }
                CodedMessage cm = new CodedMessage(101, 4);
                throw new ChainedException("101",
                        CodedMessageHelper.getMessage(cm), createJobFailed);
            }
        } else {
            logger.debug("No sddJobTrigger for " + job.getName());
        }
        logger.debug("<< setJob(" + job.getName() + ", " + overwrite + ")");

        // return the job (sd jobDetail/jobTrigger) a fresh copy of the record
        // that was just saved
        return getJob(quartzJob.getName(), quartzJob.getGroup(), false);
    }

    /**
     * Deletes job and corresponding trigger
     */
    public void deleteJob(SDDJobDetail job) throws Exception {

        validateArgument(job);
        securityCheck(job.getOwner());
        logger.debug(">> deleteJob(" + job.getName() + ")");

        try {
            scheduler.deleteJob(job.getName(), job.getOwner());
        } catch (SchedulerException se) {
            logger.error("Unable to delete schedule", se);
            CodedMessage cm = new CodedMessage(108, 4);
            ChainedException ce = new ChainedException(
                    "108", CodedMessageHelper
                            .getMessage(cm), se);
            throw ce;
        }
        logger.debug("<< deleteJob(" + job.getName() + ")");

    }

    /**
     * Pauses job and corresponding trigger
     */
    public void pauseJob(SDDJobDetail job) throws Exception {
        validateArgument(job);
        securityCheck(job.getOwner());
        logger.debug(">> pauseJob(" + job.getName() + ")");

        try {
            scheduler.pauseJob(job.getName(), job.getOwner());
            job.pause();
        } catch (Exception e) {
            logger.error("Unable to pause schedule", e);
            CodedMessage cm = new CodedMessage(109, 4);
            throw new ChainedException("109",
                    CodedMessageHelper.getMessage(cm), e);
        }
        logger.debug("<< pauseJob(" + job.getName() + ")");
    }

    /**
     * Resumes a job that is paused
     */
    public void resumeJob(SDDJobDetail job) throws Exception {
        validateArgument(job);
        securityCheck(job.getOwner());
        logger.debug(">> resumeJob(" + job.getName() + ")");

        try {
            scheduler.resumeJob(job.getName(), job.getOwner());
            job.resume();
        } catch (Exception resumeFailed) {
            logger.error("Unable to resume the paused schedule", resumeFailed);
            CodedMessage cm = new CodedMessage(110, 4);
            throw new ChainedException("110",
                    CodedMessageHelper.getMessage(cm), resumeFailed);
        }
        logger.debug("<< resumeJob(" + job.getName() + ")");

    }

    /**
     * Does the schedule exist under this users ID
     * @param name the name of the schedule
     * @return true if the schedule exists - otherwise false
     * @throws IllegalArgumentException if name is null
     */
    public boolean scheduleExists(String name) throws Exception {
        validateArgument(name);
        logger.debug(">> scheduleExists(" + name + ")");
        boolean exists = false;
        try {
            exists = scheduler.getJobDetail(name, userID) != null;
        } catch (Exception failed) {
            logger.error("Unable to determine if schedule exists", failed);
            CodedMessage cm = new CodedMessage(104, 4);
            throw new ChainedException("104",
                    CodedMessageHelper.getMessage(cm), failed);
        }
        logger.debug("<< scheduleExists(" + name + ")");
        return exists;
    }
    
    /**
     * Is this userID an admin
     * @return boolean true if userID is an admin - otherwise false
     */
    public boolean isAdmin() throws Exception {
        return isAdmin(userID);
    }

    /**
     * Is this userID an admin
     * @param userId the userID
     * @return boolean true if the specified userID is an admin - otherwise false
     */
    public boolean isAdmin(String userId) throws Exception {
        validateArgument(userId);
        String admins = getAdmins();
        return Arrays.asList(admins.trim().split("\\s*,\\s*")).contains(userId);
    }

    public void setAdmin(String userIds) throws Exception {
        validateArgument(userIds);
        setRegistryValue("ADMINS", userIds);
    }


    public String getAdmins() throws Exception {
        return getRegistryValue("ADMINS");
    }


    /**
     * Returns the email address cached in the registry
     */
    public String getEmailAddress() throws Exception {
        return getUserRegistryValue("EMAIL_ADDRESS");
    }
    /**
     * Returns the email address cached in the registry
     */
    public String getEmailAddress(String userId) throws Exception {
        return getUserRegistryValue(userId, "EMAIL_ADDRESS");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.ibiomatics.framework.server.RemoteResourceServerInterface#getRemotedInterface()
     */
    public String getRemotedInterface() throws Exception {
        return SchedulerServerInterface.class.getName();
    }

    /**
     * Just a test driver
     * 
     * @param args
     */
    public static void main(String[] args) {
        JobDataMap map = new JobDataMap();
        map.put("test", null);
        System.out.println("Map = " + map);
        System.out.println("Test = " + map.getString("test"));
    }

}
