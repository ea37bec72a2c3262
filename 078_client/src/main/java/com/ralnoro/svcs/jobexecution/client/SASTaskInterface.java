package com.ralnoro.svcs.jobexecution.client;

/**
 * An instance of this class represents a task object that is used to submit 
 * jobs to the Job Execution Service. It extends the core task interface and
 * defines methods that are common to tasks that execute SAS code on the server.
 * Jobs for the Job Execution Service that execute SAS code may contain these
 * tasks.
 *
 */
public interface SASTaskInterface extends SASTaskMethodsInterface, TaskInterface {
}
