package com.ralnoro.ibiomatics.p21.server.archive;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowAction;
import com.ralnoro.ibiomatics.utils.I18nUtils;

import java.util.Hashtable;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This object submits an Archive batch job to the Archive EJB bean.
 */
public class ArchiveAction implements WorkflowAction {

    private static Log log = LogFactory.getLog(ArchiveAction.class.getName());
    private static String MESSAGE_BUNDLE = ArchiveAction.class.getPackage().getName() + ".ArchiveBundle";

    public ArchiveAction() {

    }

	/**
	* The task of this perform method is to archive the workflow.
	*/
	public void perform(Hashtable htMap)
		throws MessagingException {
		log.debug(">>> perform(" + htMap + "}");

		String        archiveFileName = null;
		String        archiveComments = null;
		String        archiveKeywords = null;
		String        startingFolder = null;
		String        recursive = null;
		String[]      selectedObjects = null;
		String[][]    archiveParms = null;


		archiveFileName = (String)htMap.get("archiveFileName");
		archiveComments = (String)htMap.get("archiveComments");
		archiveKeywords = (String)htMap.get("archiveKeywords");
		recursive = (String)htMap.get("recursive");
		startingFolder = (String)htMap.get("startingFolder");
		selectedObjects = new String[1];
		selectedObjects[0] = startingFolder;
		// Five rows, each a key followed by its values; with one selected object every row is two
		// wide, e.g. {"recursive", "false"}.
		archiveParms = new String[5][selectedObjects.length+1];

		//Keyword for the archive file name.
		archiveParms[0][0] = "archiveFileName";
		archiveParms[0][1] = archiveFileName;
		//Keyword for the archive option.
		archiveParms[1][0] = "recursive";
		// Any value other than exactly "true" is sent as "false"; the map must hold a recursive
		// entry or this throws.
		if ( recursive.equals("true") )
			archiveParms[1][1] = "true";
		else
			archiveParms[1][1] = "false";
		//Keyword for the archive options.
		archiveParms[2][0] = "archiveComments";
		archiveParms[2][1] = archiveComments;
		archiveParms[3][0] = "archiveKeywords";
		archiveParms[3][1] = archiveKeywords;
		//Selected objects for this particular archive.
		archiveParms[4][0] = "selectedObjects";
		// Values start at column 1 because column 0 of each row holds the key.
		for (int i = 0; i < selectedObjects.length; i++) {
			archiveParms[4][i+1] = selectedObjects[i];
			if ( log.isDebugEnabled() )
			    log.debug("selectedObjects[" + i + "]: " + selectedObjects[i]);
		}

		try {
			// Obtain an instance of the EJB
			Archive bean = getArchiveBean();
			// Submit the archive job.
			bean.submitArchiveJob(archiveParms);
		} catch (Exception e) {
			// Lookup, create and submit failures all reach the workflow as a MessagingException.
			throw new MessagingException(e);
		}
		log.debug("<<< perform");
	}

	/**
	 * This method is a helper method for getting an instance of the Archive EJB bean.
	 *
	 * @return      Archive instance
	 * @exception   ArchiveException
	 */
	private Archive getArchiveBean()
		throws ArchiveException {
		log.debug(">>> getArchiveBean");
		Archive bean = null;

		try {
			// Uses the global JNDI name; ArchiveUtil caches the first home it finds, so later
			// names passed to getHome are ignored.
			bean = ArchiveUtil.getHome("ejb/p21/Archive").create();
		} catch (Exception e) {
			// Message ar001 takes the service name and the cause's message.
			String m = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
												Locale.getDefault(),
												"ar001",
												new String[] {
													"Archive",
													e.getMessage()});
			throw new ArchiveException("ar001",m,e);
		}

		log.debug("<<< getArchiveBean");
		return bean;
	}
}
