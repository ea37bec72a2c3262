package com.ralnoro.svcs.jobexecution.client;

/**
 * An instance of this class represents a task object that is used to submit 
 * jobs to the Job Execution Service. It extends the core task interface and
 * defines methods that are common to tasks that execute stored processes.
 * Jobs for the Job Execution Service that execute stored processes may contain
 * these tasks.
 * 
 *
 */
public interface StoredProcessTaskInterface
    extends StoredProcessTaskMethodsInterface, TaskInterface
{
}
