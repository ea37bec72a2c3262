package com.ralnoro.ibiomatics.p21.server.archive;

/**
 * The purpose of this class is to hold common constants and variables of the
 * general Archive system services.  Since XML is case sensitive,
 * names and strings should be kept to standard for reliability and readability.
 *
 */
public class ArchiveConstants {

	/***** Constants *****/
	// Document template header
	public static String XML_STD_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	// Document element names
	public static String XML_ELEMENT_ARCHIVE_RECORDS = "ArchiveRecords";
	/**
	 * One record element is written per event inside the ArchiveRecords root; XML is case
	 * sensitive, so readers must match this exact spelling.
	 */
	public static String XML_ELEMENT_ARCHIVE_RECORD = "archiveRecord";
	public static String XML_ELEMENT_CHILDREN = "Children";
	public static String XML_ELEMENT_ENTITY = "Entity";
	public static String XML_ELEMENT_MESSAGE = "message";
	// Document element attribute names
	public static String XML_ATTR_PATH = "path";
	public static String XML_ATTR_NAME = "name";
	public static String XML_ATTR_ID = "id";
	public static String XML_ATTR_RECORDDATE = "recordDate";
	public static String XML_ATTR_EVENTTYPE = "eventType";
	public static String XML_ATTR_TYPEDEFNAME = "typeDefName";
	// Special event types
	public static String XML_EVENT_START_LOG = "startEventLog";
	public static String XML_EVENT_END_LOG = "endEventLog";
	public static String XML_EVENT_ENTITY_PROPS = "saveEntityProps";
	public static String XML_EVENT_ENTITY_AUDITS = "saveEntityAudits";
	public static String XML_EVENT_CONTENT_FILE = "saveContentFile";
	public static String XML_EVENT_ARCHIVE_JAR = "saveArchiveJarFile";

}
