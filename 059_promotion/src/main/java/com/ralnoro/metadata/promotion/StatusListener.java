package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;

/** This interface provides a call-back mechanism for the promotion engine to notify an external
 * 	application about the progress of a running operation. This is done by the following steps:
 *  <ul>
 *  <li> Implement this interface and provide an instance of your update-status class to a promotion call.
 *  <li> Periodically, depending on the chunck-size of a job, the engine will call your instance with the current status.
 *  <li> How many total items to process, the delta number of items to process with each increment, and number of items
 *     processed so far will be reported to the client, all via the status value.
 *  <li> You can use the status value to calculate the percent complete, and update your status page accordingly.
 *  </ul>
 */
@SASScope
public interface StatusListener {

	/**
	 * 
	 * Provide the current status of the currently running operation.
	 * 
	 * @param status the status value of the current job encapsulates the current status. 
	 */
	public abstract void updateStatus(int status);

}
