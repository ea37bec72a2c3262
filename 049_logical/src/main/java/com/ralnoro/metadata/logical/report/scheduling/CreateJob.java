package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;

import java.awt.Component;
import java.util.logging.Logger;

/**
 * Class to schedule jobs.
 *
 */
public class CreateJob
{
    private static boolean IS_PDF_GENERATED = true;

    private static final Logger log = Logger.getLogger(
            CreateJob.class.getName());

    /**
     * Only static members are used.
     */
    private CreateJob() {}

    /**
     * Looks up the scheduler servers and returns the first one it finds.
     *
     * @param parent The parent window of the dialog displaying the error.
     * @param store The platform object store.
     * @param reposID The repository ID of the platform object store.
     * @param errorMsg error message for the error dialog to be created.
     * @param errorDialogTitle error dialog title.
     *
     * @return The scheduler server, or null if none was found.
     */
    public static ServerComponent getFirstScheduleServer(Component parent, MdStore store,
            String reposID, String errorMsg, String errorDialogTitle)
    {
    	// attempt to select the first one
    	ServerComponent schedulerComponent = null;
    	// Any failure, including next() on an empty collection, is logged at FINE and treated as
    	// no server found.
    	try { 
	    	schedulerComponent = (ServerComponent)
			MetaUtilities.getSchedulerServers(
			101, store, reposID)
				.iterator().next();
    	} catch (Exception e) {
    		log.fine("getSchedulerServers failed with: " + e + "... continuing.");
    	}
    	
    	// if none, then return null
    	if (schedulerComponent == null) {
    		// The error is both logged and shown before returning null, so callers only need to
    		// check for null.
    		log.warning(errorMsg);
	        UtilGui.displayError(errorMsg);
	        return null;
    	}
        
        return schedulerComponent;
    }
}
