package com.ralnoro.ibiomatics.scheduler.server;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

/**
 * @description 			Interface required for jobs that can be scheduled using the Quartz job scheduler
 *
 * @classname 			SDDSchedulableJobInterface
 *
 */


public interface SDDSchedulableJobInterface extends StatefulJob {
	
	/**
	 * StatefulJob means Quartz never runs two firings of this job detail at once.
	 */
	public void execute( JobExecutionContext context ) throws JobExecutionException;
}
