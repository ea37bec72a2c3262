package com.ralnoro.ibiomatics.p21.server.archive;

import java.io.PrintWriter;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * The ArchiveEvents class is used to generate the archive processing logs.
 * All events are written in XML format.
 *
 */
public class ArchiveEvents {

	private static Log log = LogFactory.getLog(ArchiveEvents.class.getName());
	private static String MESSAGE_BUNDLE = ArchiveEvents.class.getPackage().getName() + ".ArchiveBundle";

/***** Public Methods *****/

	/**
	 * Records an archive event using the default archive message bundle.
	 */
	public void record(PrintWriter out,
						String eventType,
						String name,
						String userId,
						String id,
						Object[] messageArgs) {
		// A null bundle makes the other overload fall back to ArchiveBundle.
		record(out, eventType, name, userId, id, null, messageArgs);
	}

	/**
	 * Records an archive event using the given message bundle.
	 */
	public void record(PrintWriter out,
						String eventType,
						String name,
						String userId,
						String id,
						String resourceBundle,
						Object[] messageArgs) {

		// Built for every event but written only for message records.
		Element root = new Element(ArchiveConstants.XML_ELEMENT_ARCHIVE_RECORD);
		Element msgXML = null;
		Object msgArg = null;
		XMLOutputter xmlOut = new XMLOutputter();

		// RecordBegin
		if (eventType.equals(ArchiveConstants.XML_EVENT_START_LOG)){
			String xmlStr = ArchiveConstants.XML_STD_HEADER +
							"<" + ArchiveConstants.XML_ELEMENT_ARCHIVE_RECORDS + ">";

			out.println(xmlStr);
		}

		// RecordEnd
		else if (eventType.equals(ArchiveConstants.XML_EVENT_END_LOG)){
			String xmlStr = "</" + ArchiveConstants.XML_ELEMENT_ARCHIVE_RECORDS + ">";

			out.println(xmlStr);
		}

		// MessageRecord
		else {

			// Default to the archive message bundle
			if( resourceBundle == null ) {
				resourceBundle = MESSAGE_BUNDLE;
			}
			try{
				ResourceBundle.getBundle(resourceBundle);
			}
			catch(MissingResourceException mre){
				log.debug("Cannot find resource bundle: " + mre.toString());
			}

			if( userId == null) {
				userId = "";
			}
			// A null id is written as an empty attribute.
			if( id == null) {
				id = "";
			}

			String recordDate = ArchiveUtils.dateToString(new Date());

			// Create the basic XML root
			root.setAttribute(ArchiveConstants.XML_ATTR_EVENTTYPE, eventType);
			root.setAttribute(ArchiveConstants.XML_ATTR_NAME, name);
			root.setAttribute(ArchiveConstants.XML_ATTR_ID, id);
			root.setAttribute(ArchiveConstants.XML_ATTR_RECORDDATE, recordDate);

			// Add any substitution arguments
			int numArgs = messageArgs.length;
			for(int i=0;i < numArgs; i++) {
				msgArg = messageArgs[i];
				msgXML = new Element(ArchiveConstants.XML_ELEMENT_MESSAGE);
				msgXML.addContent(msgArg.toString());
				root.addContent(msgXML);
			}

			try {

				// Build the substitution arguments
				Object[] msgResourceArgs = new Object[6 + numArgs];
				msgResourceArgs[0] = eventType;
				msgResourceArgs[1] = name;
				msgResourceArgs[2] = userId;
				msgResourceArgs[3] = id;
				msgResourceArgs[4] = resourceBundle;
				msgResourceArgs[5] = recordDate;
				for(int i=0;i < numArgs; i++) {
					msgResourceArgs[6+i] = messageArgs[i];
				}

			} catch (Exception ex) {
				log.debug(ex.toString());
			}

			// Create the XML document
			Document xmlDoc = new Document(root);

			// Save the results
			out.println(xmlOut.outputString(xmlDoc.getRootElement()));

		}
	}

}
