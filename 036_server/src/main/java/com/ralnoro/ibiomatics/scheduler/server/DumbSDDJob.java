/*
 * Test job that only logs. execute writes one fixed info message and does no work; interrupt logs
 * a marker but stops nothing.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;

/*
 * Testing job that implements the SDDSchedulableJobInterface
 */
public class DumbSDDJob implements SDDSchedulableJobInterface {
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String CLASS_NAME = this.getClass().getName();
    private final Log logger = LogFactory.getLog(CLASS_NAME);

    public void execute(final JobExecutionContext context) throws JobExecutionException {
        logger.info("SDDDumbJob is executing.");
    }

    public void interrupt() throws UnableToInterruptJobException {
        logger.info("-- INTERRUPTING --");
    }
}// DumbSDDJob
