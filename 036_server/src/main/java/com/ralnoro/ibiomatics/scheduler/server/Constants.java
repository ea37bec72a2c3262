package com.ralnoro.ibiomatics.scheduler.server;

/*
 * This class contains various registry constants and defined datamap constants
 */
public class Constants {

    /*
     * Registry branch constants
     */
    public final static String REGISTRY_BRANCH_MAIN  = "/system/sas/ibiomatics";

    /**
     * Nested under the main branch, giving
     * "/system/sas/ibiomatics/ResourceSupervisor/SchedulerService".
     */
    public final static String REGISTRY_BRANCH_SCHEDULER = Constants.REGISTRY_BRANCH_MAIN + "/ResourceSupervisor/SchedulerService";

    /**
     * Per-user entries sit one level below the scheduler branch, under "/user".
     */
    public final static String REGISTRY_BRANCH_USER = Constants.REGISTRY_BRANCH_SCHEDULER + "/user";

    /*
     * Registry key constants
     */
    public final static String REGISTRY_KEY_DOMAIN = "DOMAIN";                   // DOMAIN user profile key from registry

    /**
     * Registry key names must match the stored entries exactly, so changing a value here loses
     * access to existing settings.
     */
    public final static String REGISTRY_KEY_SCHEDULABLE = "SCHEDULABLE";         // Schedulable key in the registry

    public final static String REGISTRY_KEY_ADMINS = "ADMINS";                   // ADMINS sub-branch in scheduler branch

    public final static String REGISTRY_KEY_MAIL_HOST = "MAIL_HOST";             // MAIL_HOST address in scheduler branch

    public final static String REGISTRY_KEY_ADMIN_EMAIL_ADDRESS = "ADMIN_EMAIL_ADDRESS"; // ADMINS admin system email address

    public final static String REGISTRY_KEY_USER_EMAIL_ADDRESS = "EMAIL_ADDRESS";        // EMAIL_ADDRESS user system email address

    public final static String REGISTRY_KEY_PRODUCT_URL = "PRODUCT_URL";         // URL to product


    /*
     * Datamap constants
     */
    /* Quartz datamap keys */
    public final static String DATAMAP_SCHEDULENAME = "scheduleName";           // Name of the associated schedule

    public final static String DATAMAP_EMAIL = "emailAddress";                  // Email address of user who owns the schedule

    public final static String DATAMAP_NOTIFYONSUCCESS = "notifyOnSuccess";     // Notification on job success

    public final static String DATAMAP_NOTIFYONFAILURE = "notifyOnFailure";     // Notification on job failure

    public final static String DATAMAP_TYPE = "type";                           // job type

    public final static String DATAMAP_JOBAUTH = "jobAuthentication";           // Username and password for the job to execute as.

    public final static String DATAMAP_POOL = "pool";                           // The name of the pool to execute the job in.

    public final static String DATAMAP_PRODUCT_URL = "productURL";              // URL for this product

    public final static String DATAMAP_JOBURI = "jobFileDomainURI";             // Domain URI for the job file

    public final static String DATAMAP_JOBLOG_URI = "jobLogDestinationDomainURI";    // Domain URI for the log destination

    public final static String DATAMAP_JOBLOG_ROOT = "jobLogDestinationRootName";    // Root name for log file

    public final static String DATAMAP_JOBLOG_EXT = "jobLogDestinationExtension";    // Extension name for log file

    public final static String DATAMAP_INVALIDCREDS = "invalidCreds";     // Invalid Authentication Credentials

}// Constants
