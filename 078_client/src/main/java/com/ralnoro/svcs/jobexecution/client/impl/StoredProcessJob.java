package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.svcs.jobexecution.client.StoredProcessTaskInterface;
import com.ralnoro.svcs.jobexecution.client.StoredProcessTaskMethodsInterface;
import com.ralnoro.svcs.jobexecution.client.impl.i18n.RB;
import com.ralnoro.util.UsageVersion;

/**
 * A StoredProcessJob is a Job that contains a StoredProcessTask. The stored
 * process methods of this class delegate to that StoredProcessTask.
 *
 * This class has a public scope and is instantiated by a plug-in developer.
 *
 * A StoredProcessJob is a Job.
 *
 * @see com.ralnoro.svcs.jobexecution.client.JobInterface
 * @see com.ralnoro.svcs.jobexecution.client.impl.Job
 * @see com.ralnoro.svcs.jobexecution.client.impl.StoredProcessTask
 */
public class StoredProcessJob extends Job implements StoredProcessTaskMethodsInterface  {
   private static final long serialVersionUID = 1L;

   public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
   /**
    * Kept apart from the task list, so the delegating methods still act on this task after the
    * list changes.
    */
   private final StoredProcessTask _storedProcessTask;

   /**
    * Constructs a default StoredProcessJob.
    */
   public StoredProcessJob() {
      // Name from the resources; the description is null.
      this(RB.getStringResource("StoredProcessJob.defaultName.txt"), null);
   }

   /**
    * Constructs a StoredProcessJob.
    *
    * @param storedProcessName
    *           the name of the job
    * @param description
    *           the description of the job
    */
   public StoredProcessJob(String storedProcessName, String description) {
      this(new StoredProcessTask(), storedProcessName, description);
   }

   /**
    * Constructs a StoredProcessJob.
    *
    * @param storedProcessTask
    *           the stored process task contained by this job; a default task
    *           is used if null
    * @param storedProcessName
    *           the name of the job
    * @param description
    *           the description of the job
    */
   public StoredProcessJob(StoredProcessTask storedProcessTask, 
      String storedProcessName, String description) {
      // The superclass constructor runs first and rejects a null name before the task is attached.
      super(storedProcessName, description);
      // A null task argument falls back to a new default StoredProcessTask.
      _storedProcessTask = (null==storedProcessTask) ? new StoredProcessTask() : storedProcessTask;
      // The task list is empty at this point, so only a null or empty task name can make this
      // throw.
      addTask(_storedProcessTask);
   }

   /**
    * Returns the StoredProcessTaskInterface that will be executed for this job.
    *
    * @return the StoredProcessTaskInterface for this job
    */
   public StoredProcessTaskInterface getStoredProcessTask() {
      return _storedProcessTask;
   }

   /**
    * Returns the stored process path of the contained task.
    */
   @Override
   public String getStoredProcessPath() {
      return getStoredProcessTask().getStoredProcessPath();
   }

   /**
    * Sets the stored process path of the contained task.
    */
   @Override
   public void setStoredProcessPath(String storedProcessPath) {
      // The task rejects a null or empty path and then keeps its previous path.
      getStoredProcessTask().setStoredProcessPath(storedProcessPath);
   }

   /**
    * Returns whether the contained task persists its result package.
    */
   public boolean isPersistingResultPackage() {
      return getStoredProcessTask().isPersistingResultPackage();
   }
   
   /**
    * Sets whether the contained task persists its result package.
    */
   public void setPersistingResultPackage(boolean persist) {
      getStoredProcessTask().setPersistingResultPackage(persist);
   }
   
   /**
    * Returns <code>true</code> if the <code>StoredProcessTask</code> will be
    * executed on the server using the identity of the client; <code>false</code> otherwise.
    *
    * @return <code>true</code> if the <code>StoredProcessTask</code>
    *         will run as the identity of the client.
    */
   public boolean isRunAsClientIdentityOnServer() {
      return getStoredProcessTask().isRunAsClientIdentityOnServer();
   }

   /**
    * Sets whether the <code>StoredProcessTask</code> will be executed on the
    * server using the identity of the client.
    */
   public void setRunAsClientIdentityOnServer(boolean runAsClientIdentityOnServer) {
      getStoredProcessTask().setRunAsClientIdentityOnServer(runAsClientIdentityOnServer);
   }
}
