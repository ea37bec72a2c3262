package com.ralnoro.svcs.jobexecution.client;

/**
 * The <code>CancelInterface</code> allows clients to cancel a job.
 */
public interface CancelInterface {
	/**
	 * Cancels the job.
	 * @exception JobException if unable to properly terminate job.
	 */
	public void cancel()
        throws JobException;
}
