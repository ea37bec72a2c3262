package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.svcs.jobexecution.client.SASTaskInterface;
import com.ralnoro.svcs.jobexecution.client.SASTaskMethodsInterface;
import com.ralnoro.svcs.jobexecution.client.impl.i18n.RB;
import com.ralnoro.util.UsageVersion;

import java.util.List;

/**
 * A SASJob is a Job that contains a SASTask holding the SAS code to execute.
 * The SAS code methods of this class delegate to that SASTask.
 *
 * A SASJob is a Job.
 *
 * @see com.ralnoro.svcs.jobexecution.client.SASTaskInterface
 * @see com.ralnoro.svcs.jobexecution.client.impl.SASTask
 * @see com.ralnoro.svcs.jobexecution.client.JobInterface
 */
public class SASJob extends Job implements SASTaskMethodsInterface {
   private static final long serialVersionUID = 1L;

   public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

   /**
    * Kept apart from the task list, so the delegating methods still act on this task after it is
    * removed from the list or the list is replaced.
    */
   private final SASTask _sasTask;

   /**
    * Constructs a SASJob
    */
   public SASJob() {
      // Name from the resources; the description is null.
      this(RB.getStringResource("SASJob.defaultName.txt"), null);
   }

   /**
    * Constructs a SASJob.
    *
    * @param name
    *           the name of the SASJob
    * @param desc
    *           the description of the SASJob
    */
   public SASJob(String name, String desc) {
      this(new SASTask(), name, desc);
   }

   /**
    * Constructs a SASJob containing the given SASTask.
    *
    * @param sasTask
    *           the SASTask of the SASJob; a default SASTask is used if null
    * @param name
    *           the name of the SASJob
    * @param desc
    *           the description of the SASJob
    */
   public SASJob(SASTask sasTask, String name, String desc) {
      // The superclass constructor must come first; it rejects a null name before any task is
      // created.
      super(name, desc);
      // A null task argument falls back to a new default SASTask.
      _sasTask = sasTask == null ? new SASTask() : sasTask;
      // The task list is still empty here, so only a null or empty task name can make this throw.
      addTask(_sasTask);
   }

   /**
    * Returns the SASTask that will be executed for this SASJob.
    *
    * @return the SASTask for the SASJob
    */
   public SASTaskInterface getSASTask() {
      return _sasTask;
   }

   /**
    * Returns a list of the SAS statements for this SASJob.
    *
    * @return List of String containing SAS code as statements and/or blocks
    */
   @Override
   public List<String> getSASCode() {
      return getSASTask().getSASCode();
   }

   /**
    * Sets a list of the SAS statements for this SASJob.
    * The statements can include SAS code blocks, such as DATA, PROC, etc.
    *
    * @param sasCode
    *           a list of lines of statements and/or blocks of SAS code
    */
   @Override
   public void setSASCode(List<String> sasCode) {
      // SASTask rejects a null or empty list and then keeps its previous code.
      getSASTask().setSASCode(sasCode);
   }

   /**
    * Sets the SAS code for this SASJob by splitting the parameter using
    * the given regular expression and then setting the resulting SAS code.
    *
    * @param sasCode
    *           the SAS code to execute
    * @param lineSeparatorRegex
    *           a regular expression used to split SAS code into lines
    */
   @Override
   public void setSASCode(String sasCode, String lineSeparatorRegex) {
      // A null string is turned into an empty list, so it throws rather than clearing the code.
      getSASTask().setSASCode(sasCode, lineSeparatorRegex);
   }

   /**
    * Returns whether the Task of this SASJob will be run on the server using
    * the identity of the client.
    *
    * @return <code>true</code> if the Task is run on the server using the
    *         identity of the client; <code>false</code> otherwise
    */
   public boolean isRunAsClientIdentityOnServer() {
      return getSASTask().isRunAsClientIdentityOnServer();
   }

   /**
    * Sets whether the Task will be run on the server using the identity of the
    * client.
    *
    * @param runAsClientIdentityOnServer
    *           <code>true</code> to indicate that the Task is run on the server
    *           using the identity of the client
    */
   public void setRunAsClientIdentityOnServer(boolean runAsClientIdentityOnServer) {
      getSASTask().setRunAsClientIdentityOnServer(runAsClientIdentityOnServer);
   }
}
