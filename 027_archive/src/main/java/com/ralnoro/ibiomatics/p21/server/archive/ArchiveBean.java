/*
 * Archives repository items into jar files. The entry point, submitArchiveJob, runs init (which
 * loads the properties into static fields and ArchiveUtils settings), then extractArchiveParms
 * (which fills the instance fields), then performArchiveJob. For each selected path,
 * performArchiveJob writes property XML and audit logs to a temporary working directory, and
 * content files too when the job is recursive. It then jars that directory, uploads the jar, saves
 * the XML events log as a history entity and notifies the caller. The traversal fills three
 * parallel lists that index into one another, and each new traversal resets them. Most per-item
 * failures become logged events; only exceptions abort the job.
 */
package com.ralnoro.ibiomatics.p21.server.archive;

import com.ralnoro.ibiomatics.p21.server.auditing.AuditLocal;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditLocalHome;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditUtil;
import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;
import com.ralnoro.ibiomatics.p21.server.common.types.TypeDefs;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocal;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocalHome;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingUtil;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelException;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocalHome;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.ibiomatics.utils.HtmlUtils;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.ralnoro.ibiomatics.utils.PropertyUtils;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.jar.JarFile;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Bean implementation for Archive Services
 *
 */
public class ArchiveBean implements SessionBean {
	private static final long serialVersionUID = -1170129826325490093L;
	/**
	 * Set by the container in setSessionContext. performArchiveJob reads the caller principal from
	 * it to get the username, so it must be set before a job runs.
	 */
	private SessionContext ctx;
	private static Log log = LogFactory.getLog(ArchiveBean.class.getName());
	/**
	 * Resolves to this package name plus ".ArchiveBundle". Both getI18nErrorMessage and
	 * addArchiveAttributes look up message patterns in this bundle.
	 */
	private static final String MESSAGE_BUNDLE = ArchiveBean.class.getPackage().getName() + ".ArchiveBundle";
	/**
	 * Resource name handed to PropertyUtils.getProperties. Every archive setting below is read
	 * from it.
	 */
	private static String PROPERTIES_RESOURCE = "sdd-server";
	/**
	 * Replaced by every call to loadArchiveProperties. It is static, so all bean instances share
	 * the most recent load.
	 */
	private static Properties props = null;
	/**
	 * Property key for the shared temporary root. The archive base path is this root, a host
	 * separator, and the value of archive.rel.path.
	 */
	private static String SHARED_TEMP_DIR_ROOT = "sdd.server.om.shared.temp.dir.root";
	// values read in from sdd-server.properties
	private String _tempSavePath = "";
	/**
	 * Static, so a base path loaded by one instance serves all of them. getArchiveBasePath reloads
	 * properties only while this is still empty.
	 */
	private static String _archBasePath = "";
	/**
	 * Repository folder that uploadJarFileToSDD uploads jars into. That method creates the folder
	 * when it is missing.
	 */
	private static String _sddArchUploadHome = "";
	private static String _fileBufferSize = "";
	/**
	 * Parsed form of _fileBufferSize. It falls back to 4096 when parsing fails, and is then pushed
	 * to ArchiveUtils.setBufferSize.
	 */
	private static int _intBufferSize = 0;
	private static String _filenameSuffixProps = "";
	private static String _filenameSuffixAudits = "";
	/**
	 * Inserted before the "NofM" version marker in content file names for versioned entities.
	 * saveAllEntityFiles uses it.
	 */
	private static String _filenameSuffixSDDVer = "";
	// type definition names for archive log and archive jar objects
	private String _archiveLogTypeDefName = "";
	/**
	 * Type definition that uploadJarFileToSDD instantiates to hold the uploaded jar.
	 * _archiveLogTypeDefName plays the same role for the history entity holding the events log.
	 */
	private String _archiveJarTypeDefName = "";
	// values populated from values received by bean
	private boolean _recursive = false;
	/**
	 * Base name for the jar, the log and the working directory. When several objects are selected,
	 * each gets a 1-based suffix such as "_2".
	 */
	private String _archiveFileName = "";
	private String _archiveComments = "";
	private String _archiveKeywords = "";
	/**
	 * When true, step 21 removes the working directory after each jar. It also removes the jar and
	 * the log once they have been stored in the repository.
	 */
	private boolean _deleteTempFiles = true;
	/**
	 * Holds "success" or failure text. extractArchiveParms and loadArchiveProperties overwrite it
	 * when they fail, and performArchiveJob returns whatever it holds at the end.
	 */
	private String _returnStatus = "success";
	/**
	 * Created fresh for each selected object. The traversal methods record child-lookup errors
	 * into it whenever they receive a log writer, so it must be non-null by then.
	 */
	private ArchiveEvents _archiveEvents = null;
	/**
	 * Full path of the current object's events log. When a traversal error is recorded, its
	 * extension-less form is used as the event name.
	 */
	private String _logFullPathName = "";
	private String _username = "";
	// members used during runtime
	private ArrayList _entityPaths = new ArrayList();
	private ArrayList _entityNames = new ArrayList();
	private ArrayList _entityTypes = new ArrayList();
	/**
	 * Repository paths taken from the "selectedObjects" parameter row. performArchiveJob produces
	 * one jar per element.
	 */
	private Vector _selectedObjects = new Vector();
	private JarFile _jarFile = null;

	/**
	 * Expects rows of the form {key, value...}. Returns "success" or a readable failure text and
	 * never throws; each failure stage replaces _returnStatus with its own message.
	 */
	public String submitArchiveJob(String[][] archiveParms) {
		try {
			init();
		} catch (ArchiveException ae) {
			// An init failure, such as missing properties, is returned as the localized "ar001"
			// text with "Archive" as its first argument.
			String exceptionMsg = getI18nErrorMessage("ar001", new String[] {"Archive", ae.getMessage()});
			_returnStatus = exceptionMsg;
			return _returnStatus;
		}
		try {
			// getArchiveBasePath creates the directory if it is missing. An empty path means no
			// properties supplied a location, so the job cannot start.
			if (!getArchiveBasePath().equals("")) {
				_returnStatus = extractArchiveParms(archiveParms);
				// extractArchiveParms returns "success" only when every row was read without an
				// exception. Otherwise it returns its error text, which is replaced here by a
				// generic start failure.
				if (_returnStatus.equals("success")) {
					_returnStatus = performArchiveJob();
				} else {
					_returnStatus = "Archive Services Failure - archive job could not be started.";
				}
			} else {
				_returnStatus = "Archive Services Failure - path to archive system not found.";
			}
		} catch (ArchiveException ae) {
			log.error("Archive Services Failure - archive job aborted.   Reason: " + ae.toString(), ae);
			_returnStatus = "Archive Services Failure - archive job aborted.   Reason: " + ae.toString();
			return _returnStatus;
		}
		return _returnStatus;
	}

	/**
	 * Returns an XML document listing the path, name and type of every descendant of startingPath
	 * whose type is in types. A null types means all types, and a null startingPath means "/SDD".
	 */
	public Document getAllChildrenByType(String[] types, String startingPath, PrintWriter out) throws ArchiveException {
		String escStr = HtmlUtils.toUnicodeEscapeString(startingPath);
		log.debug("Unicode escaped value of startingPath in getAllChildrenByType(): " + escStr);
		try {
			init();
		} catch (ArchiveException ae) {
			String exceptionMsg = getI18nErrorMessage("ar001", new String[] {"Archive", ae.getMessage()});
			// Unlike submitArchiveJob, this entry point rethrows init failures as "ar001" instead
			// of returning text.
			throw new ArchiveException("ar001", exceptionMsg, ae);
		}
		// Get a bean local interface
		ObjectModelLocal ombean = getObjectModelLocalBean();
		ArrayList entityPaths = new ArrayList();
		Document xmlDoc = null;
		boolean gettingAllTypes = false;
		Vector vTypes = new Vector();
		String[][] allOMItems = (String[][]) null;
		String[][] omItems = (String[][]) null;
		// Collect requested types (null means all types)
		if (types == null) {
			gettingAllTypes = true;
		} else {
			gettingAllTypes = false;
			for (int i = 0; i < types.length; i++) {
				vTypes.add(types[i]);
			}
		}
		if (startingPath == null) {
			startingPath = "/SDD";
		}
		// Passes the caller's writer through, so traversal errors become events only if out is
		// non-null. The returned list is the same object as _entityPaths, so index i also lines up
		// with _entityNames and _entityTypes.
		entityPaths = getAllChildPaths(out, ombean, startingPath);
		// Get all object paths, names, and type definition names
		allOMItems = new String[entityPaths.size()][3];
		int itemNum = 0;
		for (int i = 0; i < entityPaths.size(); i++) {
			if (gettingAllTypes || vTypes.contains(_entityTypes.get(i))) {
				allOMItems[itemNum][0] = (String) entityPaths.get(i);
				allOMItems[itemNum][1] = (String) _entityNames.get(i);
				allOMItems[itemNum][2] = (String) _entityTypes.get(i);
				itemNum++;
			}
		}
		// Copies only the filled rows, so addOMItemsToXMLDocument never sees the trailing null
		// rows. In the example above omItems has length 2. The rows are shared, not cloned.
		omItems = new String[itemNum][3];
		for (int i = 0; i < omItems.length; i++) {
			omItems[i] = allOMItems[i];
		}
		// Debug: display omItems[]
		if (log.isDebugEnabled()) {
			for (int i = 0; i < omItems.length; i++) {
				log.debug("getAllChildrenByType(): omItems[" + i + "][0] = " + omItems[i][0]);
				log.debug("getAllChildrenByType(): omItems[" + i + "][1] = " + omItems[i][1]);
				log.debug("getAllChildrenByType(): omItems[" + i + "][2] = " + omItems[i][2]);
			}
		}
		// Get XML document from array of object model items
		xmlDoc = ArchiveUtils.addOMItemsToXMLDocument(omItems);
		return xmlDoc;
	}

	/**
	 * Runs init first so ArchiveUtils has its buffer size and suffix settings, then delegates jar
	 * creation. Returns the boolean result of ArchiveUtils.createJarFile.
	 */
	public boolean createJarFile(String startingPath, String jarFullPathName) throws ArchiveException {
		boolean outcome = false;
		String escStr = HtmlUtils.toUnicodeEscapeString(startingPath);
		log.debug("Unicode escaped value of startingPath in createJarFile() bean wrapper: " + escStr);
		// Performs initialization once
		try {
			init();
		} catch (ArchiveException ae) {
			String exceptionMsg = getI18nErrorMessage("ar001", new String[] {"Archive", ae.getMessage()});
			throw new ArchiveException("ar001", exceptionMsg, ae);
		}
		// Create jar file as requested
		outcome = ArchiveUtils.createJarFile(startingPath, jarFullPathName);
		// returns true if file generated
		return outcome;
	}

	// EJB lifecycle methods
	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext context) {
		ctx = context;
	}

	public void ejbCreate() {
	}

	/**
	 * Loads properties on every call and turns a non-"success" status into an ArchiveException
	 * carrying that text. A missing message bundle is only logged here, but getI18nErrorMessage
	 * later throws a RuntimeException for it.
	 */
	private void init() throws ArchiveException {
		String returnStatus = loadArchiveProperties();
		if (!returnStatus.equals("success")) {
			throw new ArchiveException(returnStatus);
		}

		try {
			ResourceBundle.getBundle(MESSAGE_BUNDLE);
		} catch (MissingResourceException e) {
			log.error("Cannot find archive resource bundle", e);
		}
	}

	/**
	 * Looks up the local home by its JNDI name and creates a new bean on every call. Any failure
	 * is logged and wrapped as "ar001" with "ObjectModel" as the first argument.
	 */
	private ObjectModelLocal getObjectModelLocalBean() throws ArchiveException {
		ObjectModelLocal bean = null;
		try {
			ObjectModelLocalHome home = ObjectModelUtil.getLocalHome("java:comp/env/ejb/p21/ObjectModelLocal");
			bean = home.create();
		} catch (Exception e) {
			log.error("Error looking up bean", e);
			String exceptionMsg = getI18nErrorMessage("ar001", new String[] {"ObjectModel", e.getMessage()});
			throw new ArchiveException("ar001", exceptionMsg, e);
		}
		return bean;
	}

	/**
	 * Same lookup pattern as getObjectModelLocalBean, for the audit bean. Failures are wrapped as
	 * "ar001" with "Audit".
	 */
	private AuditLocal getAuditLocalBean() throws ArchiveException {
		AuditLocal bean = null;
		try {
			AuditLocalHome home = AuditUtil.getLocalHome("java:comp/env/ejb/p21/AuditLocal");
			bean = home.create();
		} catch (Exception e) {
			log.error("Error looking up bean", e);
			String exceptionMsg = getI18nErrorMessage("ar001", new String[] {"Audit", e.getMessage()});
			throw new ArchiveException("ar001", exceptionMsg, e);
		}
		return bean;
	}

	/**
	 * Same lookup pattern again, for the messaging bean. Only sendArchiveMessage calls it, and
	 * that method treats a failure as non-fatal.
	 */
	private MessagingLocal getMessagingLocalBean() throws ArchiveException {
		MessagingLocal bean = null;
		try {
			MessagingLocalHome home = MessagingUtil.getLocalHome("java:comp/env/ejb/p21/MessagingLocal");
			bean = home.create();
		} catch (Exception e) {
			log.error("Error looking up bean", e);
			String exceptionMsg = getI18nErrorMessage("ar001", new String[] {"Messaging", e.getMessage()});
			throw new ArchiveException("ar001", exceptionMsg, e);
		}
		return bean;
	}

	/**
	 * Fetches the pattern stored under msgCode and substitutes msgArgs into its {0}, {1}...
	 * placeholders with MessageFormat. A missing bundle becomes a RuntimeException; a missing key
	 * makes ResourceBundle.getString throw MissingResourceException.
	 */
	private String getI18nErrorMessage(String msgCode, Object[] msgArgs) {
		log.debug(">>> getI18nErrorMessage()");
		ResourceBundle messages = null;
		String msgString = null;
		try {
			messages = ResourceBundle.getBundle(MESSAGE_BUNDLE);
		} catch (MissingResourceException e) {
			log.error("Missing resource bundle", e);
			throw new RuntimeException(e);
		}
		MessageFormat formatter = new MessageFormat("");
		formatter.applyPattern(messages.getString(msgCode));
		msgString = formatter.format(msgArgs);

		return msgString;
	}

	// Main archive job processing routine
	private String performArchiveJob() throws ArchiveException {
		// Local variables
		boolean recursive = false;
		boolean successful = false;
		boolean saved = false;
		boolean savedHist = false;
		boolean jarCreated = false;
		Vector selectedObjs = null;
		ArrayList allChildPaths = new ArrayList();
		ArrayList nonContainerTypes = new ArrayList();
		File jarfile = null;
		Document allTypesDoc = null;
		Document contTypesDoc = null;
		Document tempDoc = null;
		Document auditDoc = null;
		Document historyDoc = null;
		String archBasePath = "";
		String archiveFileName = "";
		String fullArchFileName = "";
		String archWorkingPath = "";
		String fullPathName = "";
		String jarFileName = "";
		String jarFullPathName = "";
		String topEntityPath = "";
		String childPath = "";
		String pathOnly = "";
		String entityFileName = "";
		String currentChildName = "";
		String currentChildType = "";
		String logFullPathName = "";
		String topHdrLine = "";
		String descripHdrLine = "";
		String jarNameHdrLine = "";
		String jarPathHdrLine = "";
		String mainContHdrLine = "";
		String usernameHdrLine = "";
		String beginLogHdrLine = "";
		String archiveMessage = "";
		String reason = "";
		String archiveResult = "";
		String eventType = "";
		String name = "";
		String id = "";
		Object[] msgs = null;
		String jobOutcome = "";
		// The caller principal's string form becomes the username for events and notifications. It
		// is stored so that traversal error events can reuse it.
		String username = this.ctx.getCallerPrincipal().toString();
		boolean success = false;
		setUserName(username);
		String uploadResult = "";
		// Local bean handles for ObjectModel and Audit
		ObjectModelLocal omBean = null;
		AuditLocal auditBean = null;
		// BEGIN _______ Main archive job processing routine _______

		// Step 0: Clear entity name, path, and type lists
		this._entityPaths = new ArrayList();
		this._entityNames = new ArrayList();
		this._entityTypes = new ArrayList();

		try {
			// Step 1: Get parameters from members
			archBasePath = getArchiveBasePath();
			// Test: display unicode encoded version of archBasePath:
			String escStr = HtmlUtils.toUnicodeEscapeString(archBasePath);
			log.debug("Unicode escaped value of archBasePath in performArchiveJob(): " + escStr);
			if (log.isDebugEnabled()) {
				log.debug("archBasePath: " + archBasePath);
			}
			archiveFileName = getArchiveFileName();
			recursive = getRecursive();
			// When no "selectedObjects" row was supplied, this is the initially empty Vector. The
			// loop then runs zero times and the method just returns _returnStatus.
			selectedObjs = getSelectedObjects();
			// Step 3: Get bean local interface
			omBean = getObjectModelLocalBean();
			// Step 4: Get all object model type definitions
			allTypesDoc = omBean.getAllTypeDefs();
			// Step 5: Get all container object model type definitions
			contTypesDoc = omBean.getContainerTypeDefs();
			// Step 6: Get non-container object model type definitions
			nonContainerTypes = ArchiveUtils.getNonContainerTypeDefs(allTypesDoc, contTypesDoc);
			// Display type definitions for debugging
			if (log.isDebugEnabled()) {
				log.debug("ArchiveUtils.getNonContainerTypeDefs(): nonContainerTypes returned...");
				log.debug("      nonContainerTypes.size(): " + nonContainerTypes.size());
				for (int i = 0; i < nonContainerTypes.size(); i++) {
					log.debug("      nonContainerTypes(" + i + "): " + (String) nonContainerTypes.get(i));
				}
			}

			// Step 7: Get bean local interface
			auditBean = getAuditLocalBean();
			// Step 8: Loop over the selected objects to save each one
			// to an archive jar file

			XMLOutputter xmlOut = new XMLOutputter(Format.getPrettyFormat());

			for (int i = 0; i < selectedObjs.size(); i++) {

				// Step 10: Start of loop for archive jar file !!
				topEntityPath = (String) selectedObjs.get(i);
				if (log.isDebugEnabled()) {
					log.debug("topEntityPath: " + topEntityPath);
				}
				// Step 11: Build paths and names for archive
				uploadResult = "";
				success = false;
				// Example: archiveFileName "q3" with three selected objects gives "q3_1", "q3_2"
				// and "q3_3"; a single object keeps "q3". The jar, the log and the working
				// directory all share this name.
				fullArchFileName = (selectedObjs.size() > 1) ? archiveFileName + "_" + (i + 1) : archiveFileName;
				jarFileName = fullArchFileName + ".jar";
				jarFullPathName = ArchiveUtils.createFullPathName(archBasePath, fullArchFileName, "jar");
				logFullPathName = ArchiveUtils.createFullPathName(archBasePath, fullArchFileName, "xml");
				// Compares canonical paths, so a name containing ".." cannot place the jar or log
				// outside the base path. The throw is caught at the end of the method, so it
				// aborts every object still remaining.
				if (!isWithinDirectory(archBasePath, jarFullPathName)
						|| !isWithinDirectory(archBasePath, logFullPathName)) {
					throw new ArchiveException("Archive file name '" + fullArchFileName
							+ "' does not resolve to a location inside the archive system path.");
				}
				setLogFullPathName(logFullPathName);
				// Create print stream to receive all log output
				PrintWriter logOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(logFullPathName),
						"UTF-8"));
				// Create event class instance
				this._archiveEvents = new ArchiveEvents();
				archWorkingPath = ArchiveUtils.createTempDirName(archBasePath, fullArchFileName, "");
				// Closes the just-opened log writer before throwing, because the catch at the end
				// of the method has no reference to it.
				if (!isWithinDirectory(archBasePath, archWorkingPath)) {
					logOut.close();
					throw new ArchiveException("Archive file name '" + fullArchFileName
							+ "' does not resolve to a location inside the archive system path.");
				}
				// Test: display unicode encoded version of archWorkingPath:
				escStr = HtmlUtils.toUnicodeEscapeString(archWorkingPath);
				log.debug("Unicode escaped value of archWorkingPath in performArchiveJob(): " + escStr);
				// Template for the history entity. It is filled in and saved together with the
				// finished log at step 19.
				historyDoc = omBean.createEntityByName(_archiveLogTypeDefName);
				if (log.isDebugEnabled()) {
					log.debug("fullArchFileName: " + fullArchFileName);
					log.debug("     jarFileName: " + jarFileName);
					log.debug(" jarFullPathName: " + jarFullPathName);
					log.debug(" logFullPathName: " + logFullPathName);
					log.debug(" archWorkingPath: " + archWorkingPath);
					XMLUtils.printXMLDoc(historyDoc, "Archive historyDoc contents at creation:");
				}
				// Step 11.1: Record header event
				this._archiveEvents.record(logOut, ArchiveConstants.XML_EVENT_START_LOG, name, username, id, msgs);
				topHdrLine = "SAS Drug Development archive events log file: " + fullArchFileName + ".xml";
				descripHdrLine = "The archive events log file contains all the archive events which occurred and whether events succeeded ([OK]) or failed ([FAILED]).";
				jarNameHdrLine = "The file containing the actual items archived is the archive JAR file named: "
						+ fullArchFileName + ".jar";
				jarPathHdrLine = "Full path name to archive JAR file: " + jarFullPathName;
				mainContHdrLine = "Master container item archived: " + topEntityPath;
				usernameHdrLine = "Username of archive performer: " + username;
				beginLogHdrLine = "The log of archive events begins below.";
				eventType = "ArchiveLogHeader";
				name = jarFileName;
				id = topEntityPath;
				msgs = new Object[] {topHdrLine, descripHdrLine, jarNameHdrLine, jarPathHdrLine, mainContHdrLine,
						usernameHdrLine, beginLogHdrLine};
				this._archiveEvents.record(logOut, eventType, name, username, id, msgs);

				// Step 12: Get XML document containing top-level object
				// properties
				tempDoc = addArchiveAttributes(omBean, topEntityPath);
				// Step 13: Save top-level entity properties to file on file
				// system
				// Step 13.1: Set up to record top-level properties event
				entityFileName = ArchiveUtils.createEntityFileName("PROPS", topEntityPath);
				// Mirrors the repository path under the working directory, converted to host
				// separators. The top-level entity gets its own directory there.
				fullPathName = ArchiveUtils.useHostFileSeparator(archWorkingPath + topEntityPath);
				// Test: display unicode encoded version of fullPathName:
				escStr = HtmlUtils.toUnicodeEscapeString(fullPathName);
				log.debug("Unicode escaped value of fullPathName in performArchiveJob(): " + escStr);
				// Step 13.2: Create path to store top-level props file
				successful = ArchiveUtils.createFullPathFiles(fullPathName);
				// Step 13.3: Record top-level properties event
				eventType = ArchiveConstants.XML_EVENT_ENTITY_PROPS;
				id = topEntityPath;
				name = entityFileName + ".xml";
				// Each of the three outcomes (saved, serialization failed, directory not created)
				// is written as an [OK] or [FAILED] event, and the job continues in every case.
				if (successful) {
					saved = serializeObject(tempDoc, entityFileName, fullPathName, xmlOut);
					if (saved) {
						archiveMessage = "Save of entity properties file '" + name + "' ...[OK]";
						archiveResult = "Archive of entity properties file '" + name + "' ...[OK]";
						msgs = new Object[] {archiveMessage, archiveResult};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
					} else {
						// Write failure message - path could be created but
						// couldn't create the file or serialize
						log.error("Save of entity properties file '" + name + "' ...[FAILED]");
						archiveMessage = "Save of entity properties file '" + name + "' ...[FAILED]";
						archiveResult = "Archive of entity properties file '" + name + "' ...[FAILED]";
						msgs = new Object[] {archiveMessage, archiveResult};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
					}
				} else {
					// Write failure message - path could not be created
					log.error("Archive of entity properties file '" + name + "' ...[FAILED]");
					log.error("Reason: path '" + fullPathName + "' could not be created.");
					archiveMessage = "Save of entity properties file '" + name + "' ...[FAILED]";
					reason = "Reason: Path '" + fullPathName + "' could not be created.";
					archiveResult = "Archive of entity properties file '" + name + "' ...[FAILED]";
					msgs = new Object[] {archiveMessage, reason, archiveResult};
					this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
				}

				// Step 14: Save top-level entity audit information
				// (if any)
				String entityId = omBean.getEntityIdFromPath(topEntityPath);
				// A null audit document takes the third branch below and is recorded as a failure,
				// without creating any directory.
				auditDoc = auditBean.searchByEntityId(entityId);
				// Step 14.1: Set up to record top-level audit logs
				entityFileName = ArchiveUtils.createEntityFileName("AUDITLOGS", topEntityPath);
				fullPathName = ArchiveUtils.useHostFileSeparator(archWorkingPath + topEntityPath);
				eventType = ArchiveConstants.XML_EVENT_ENTITY_AUDITS;
				id = topEntityPath;
				name = entityFileName + ".xml";
				if (auditDoc != null) {
					// Step 14.2: Create path to store top-level audit logs file
					successful = ArchiveUtils.createFullPathFiles(fullPathName);
					if (successful) {
						saved = serializeObject(auditDoc, entityFileName, fullPathName, xmlOut);
						// Step 14.3: Record top-level audit logs event
						if (saved) {
							archiveMessage = "Save of audit events log file '" + name + "' ...[OK]";
							msgs = new Object[] {archiveMessage};
							this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
						} else {
							// Write failure message - path could be created but
							// couldn't create the file or serialize
							log.error("Archive of audit events log file '" + name + "' ...[FAILED]");
							archiveMessage = "Save of audit events log file '" + name + "' ...[FAILED]";
							archiveResult = "Archive of audit events log file '" + name + "' ...[FAILED]";
							msgs = new Object[] {archiveMessage, archiveResult};
							this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
						}
					} else {
						// Write failure message - path could not be created
						log.error("Reason: Path '" + fullPathName + "' could not be created.");
						archiveMessage = "Save of audit events log file '" + name + "' ...[FAILED]";
						reason = "Reason: path '" + fullPathName + "' could not be created.";
						archiveResult = "Archive of audit events log file '" + name + "' ...[FAILED]";
						msgs = new Object[] {archiveMessage, reason, archiveResult};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
					}
				} else {
					// Write failure message - null doc returned
					log.error("Reason: Audit logs could not be obtained for " + topEntityPath);
					archiveMessage = "Save of audit events log file '" + name + "' ...[FAILED]";
					reason = "Reason: audit logs could not be obtained.";
					archiveResult = "Archive of audit events log file '" + name + "' ...[FAILED]";
					msgs = new Object[] {archiveMessage, reason, archiveResult};
					this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
				}

				// Step 15: If recursive requested (true)
				if (recursive) {
					// Step 15.1: Get all child entity paths to save
					allChildPaths = getAllChildPaths(logOut, omBean, topEntityPath);
					// Step 15.2: Loop on all child entity paths
					for (int j = 0; j < allChildPaths.size(); j++) {
						childPath = (String) allChildPaths.get(j);
						currentChildName = (String) this._entityNames.get(j);
						currentChildType = (String) this._entityTypes.get(j);
						// Step 15.2.1: Get XML document containing next
						// entity's properties
						tempDoc = omBean.getEntityPropsByPath(childPath);
						// Step 15.2.2: Save next entity's properties to
						// file on file system
						// Step 15.2.2.1: Set up - record next child
						// properties event
						entityFileName = ArchiveUtils.createEntityFileName("PROPS", childPath);
						fullPathName = ArchiveUtils.useHostFileSeparator(archWorkingPath + childPath);
						// For a non-container the last path segment is a file name, not a
						// directory. Its property file therefore goes into the parent directory
						// instead of a directory named after the file.
						if (nonContainerTypes.contains(currentChildType)) {
							pathOnly = ArchiveUtils.removeFileName(fullPathName);
							successful = ArchiveUtils.createFullPathFiles(pathOnly);
							// Reassigned to the parent so that the audit file written at step
							// 15.2.4 also lands beside the content file.
							fullPathName = pathOnly;
							if (log.isDebugEnabled()) {
								log.debug("For document childPath '" + childPath + "'");
								log.debug("       fullPathName is: " + fullPathName);
								log.debug("           pathOnly is: " + pathOnly);
							}
						} else {
							// Step 15.2.2.2: Create path to store next
							// child props file
							successful = ArchiveUtils.createFullPathFiles(fullPathName);
						}
						// Step 15.2.2.3: Record next child properties
						// event
						eventType = ArchiveConstants.XML_EVENT_ENTITY_PROPS;
						id = childPath;
						name = entityFileName + ".xml";
						if (successful) {
							saved = serializeObject(tempDoc, entityFileName, fullPathName, xmlOut);
							if (saved) {
								// Write success message
								archiveMessage = "Save of entity properties file '" + name + "' ...[OK]";
								archiveResult = "Archive of entity properties file '" + name + "' ...[OK]";
								msgs = new Object[] {archiveMessage, archiveResult};
								this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
							} else {
								// Write failure message - path could be created
								// but couldn't create the file or serialize
								archiveMessage = "Save of entity properties file '" + name + "' ...[FAILED]";
								archiveResult = "Archive of entity properties file '" + name + "' ...[FAILED]";
								msgs = new Object[] {archiveMessage, archiveResult};
								this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
								log.error("Archive of entity properties file '" + name + "' ...[FAILED]");
							}
						} else {
							// Write failure message - path could not be created
							archiveMessage = "Save of entity properties file '" + name + "' ...[FAILED]";
							reason = "Reason: path '" + fullPathName + "' could not be created.";
							archiveResult = "Archive of entity properties file '" + name + "' ...[FAILED]";
							msgs = new Object[] {archiveMessage, reason, archiveResult};
							this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
							log.error("Save of entity properties file '" + name + "' ...[FAILED]");
							log.error("Reason: Path '" + fullPathName + "' could not be created.");
						}
						// Step 15.2.3: If next entity is not a container type,
						// save all version files from next entity
						if (nonContainerTypes.contains(currentChildType)) {
							entityFileName = ArchiveUtils.createEntityFileName("CONTENTS", childPath);
							// Writes every stored version of the child into the working tree. It
							// returns the temp-root-prefixed path of the last file attempted, or
							// null when that save failed or there were no versions.
							String savedFileName = saveAllEntityFiles(omBean, childPath, currentChildName,
									currentChildType, archWorkingPath);
							String savedFileNameOnly = ArchiveUtils.removePath(savedFileName);
							String savedFileNameNoExt = ArchiveUtils.createEntityFileName("NOEXTENT", savedFileNameOnly);
							if (log.isDebugEnabled()) {
								log.debug("savedFileName: " + savedFileName);
								log.debug("savedFileNameOnly: " + savedFileNameOnly);
								log.debug("savedFileNameNoExt: " + savedFileNameNoExt);
							}
							eventType = ArchiveConstants.XML_EVENT_CONTENT_FILE;
							id = childPath;
							name = savedFileNameOnly;
							if (savedFileName != null) {
								// Record successful content file save
								archiveMessage = "Save of content file '" + name + "' of type '" + currentChildType
										+ "' ...[OK]";
								archiveResult = "Archive of content file '" + name + "' ...[OK]";
								msgs = new Object[] {archiveMessage, archiveResult};
								this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
							} else {
								// Record failed content file save
								archiveMessage = "Save of content file '" + name + "' of type '" + currentChildType
										+ "' ...[FAILED]";
								archiveResult = "Archive of content file '" + name + "' ...[FAILED]";
								msgs = new Object[] {archiveMessage, archiveResult};
								this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
								log.error("Save of content file '" + name + "' of type '" + currentChildType
										+ "' ...[FAILED]");
							}
						}
						// Step 15.2.4: Save next child entity
						// auditing information (if any)
						entityId = omBean.getEntityIdFromPath(childPath);
						auditDoc = auditBean.searchByEntityId(entityId);
						// Step 15.2.4.1: Set up - record auditing event
						entityFileName = ArchiveUtils.createEntityFileName("AUDITLOGS", childPath);
						eventType = ArchiveConstants.XML_EVENT_ENTITY_AUDITS;
						id = childPath;
						name = entityFileName + ".xml";
						if (auditDoc != null) {
							// Step 15.2.4.2: Create path to store next child
							// audit logs file
							successful = ArchiveUtils.createFullPathFiles(fullPathName);
							if (successful) {
								saved = serializeObject(auditDoc, entityFileName, fullPathName, xmlOut);
								// Step 15.2.4.3: Record auditing event
								if (saved) {
									// Write success message
									archiveMessage = "Save of Audit events log file '" + name + "' ...[OK]";
									archiveResult = "Archive of audit events log file '" + name + "' ...[OK]";
									msgs = new Object[] {archiveMessage, archiveResult};
									this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
								} else {
									// Write failure message - path could be
									// created
									// but couldn't create the file or serialize
									archiveMessage = "Save of audit events log file '" + name + "' ...[FAILED]";
									archiveResult = "Archive of audit events log file '" + name + "' ...[FAILED]";
									msgs = new Object[] {archiveMessage, archiveResult};
									this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
									log.error("Archive of audit events log file '" + name + "' ...[FAILED]");
								}
							} else {
								// Write failure message - path could not be
								// created
								archiveMessage = "Save of audit events log file '" + name + "' ...[FAILED]";
								reason = "Reason: path '" + fullPathName + "' could not be created.";
								archiveResult = "Archive of audit events log file '" + name + "' ...[FAILED]";
								msgs = new Object[] {archiveMessage, reason, archiveResult};
								this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
								log.error("Save of audit events log file '" + name + "' ...[FAILED]");
								log.error("Reason: path '" + fullPathName + "' could not be created.");
							}
						} else {
							// Write failure message - null doc returned
							archiveMessage = "Save of audit events log file for '" + name + "' ...[FAILED]";
							reason = "Reason: audit logs could not be obtained.";
							archiveResult = "Archive of audit events log file '" + name + "' ...[FAILED]";
							msgs = new Object[] {archiveMessage, reason, archiveResult};
							this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
							log.error("Save of audit events log file for '" + name + "' ...[FAILED]");
							log.error("Audit logs could not be obtained for " + topEntityPath);
						}
					} // END for loop on all child paths
				} // END if on top-level object: recursive requested (true)

				// Step 16: Create jar file
				jarCreated = ArchiveUtils.createJarFile(archWorkingPath, jarFullPathName);
				eventType = ArchiveConstants.XML_EVENT_ARCHIVE_JAR;
				id = topEntityPath;
				name = fullArchFileName + ".jar";
				if (jarCreated) {
					jarfile = new File(jarFullPathName);
					// A jar that exists but is empty is recorded as a failure. Step 17 repeats the
					// same length check, so no upload is attempted for it.
					if (jarfile.length() > 0L) {
						// Record archive jar file creation event
						archiveMessage = "Saved archive JAR file '" + name + "' to temp. save location ...[OK]";
						archiveResult = "Archive JAR file size (bytes): " + jarfile.length();
						reason = "Archive JAR file temp. save location: " + jarFullPathName;
						msgs = new Object[] {archiveMessage, archiveResult, reason};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
					} else {
						// Record archive jar file creation failure event -
						// zero-length file
						archiveMessage = "Saving of archive JAR file '" + name
								+ "' to temp. save location ...[FAILED]";
						reason = "Reason: Save of archive JAR file resulted in a zero-length JAR file";
						msgs = new Object[] {archiveMessage, reason};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
						log.error("Save of archive JAR file resulted in a zero-length JAR file: " + name);
					}
				} else {
					// Record archive jar file creation failure event
					archiveMessage = "Saving of archive JAR file '" + name + "' to temp. save location ...[FAILED]";
					archiveResult = "Failed to create archive JAR file: " + name;
					reason = "Reason: unknown.";
					msgs = new Object[] {archiveMessage, archiveResult, reason};
					this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
					log.error("Failed to create archive JAR file: " + name);
				}

				// Step 17: Save archive jar file into repository
				if (jarCreated && (jarfile.length() > 0L)) { // If jar file was
					// created
					eventType = "uploadJarFile";
					id = topEntityPath;
					name = fullArchFileName + ".jar";
					try {
						// Attempt to upload archive jar file
						uploadResult = uploadJarFileToSDD(jarFullPathName, _sddArchUploadHome);
					} catch (ArchiveException ae) { // Upload jar to repository
						// failure:
						log.error("Failed to save archive JAR file into SDD: " + jarFileName, ae);
						archiveMessage = "Saving of archive JAR file '" + jarFileName + "' into SDD...[FAILED]";
						reason = "Reason: " + ae.getMessage();
						msgs = new Object[] {archiveMessage, reason};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
						jobOutcome = "Did not upload archive JAR file '" + name + "' to SDD folder: "
								+ _sddArchUploadHome
								+ ".  Possible reasons: JAR file was not created or folder path '"
								+ _sddArchUploadHome + "' does not exist.";
					} // End: Upload jar to repository failure
					if (uploadResult.equals("success")) {
						// Write success message
						archiveMessage = "Saved archive JAR file to SDD...[OK]";
						archiveResult = "Archive JAR file '" + name
								+ "' was successfully created and saved to SDD folder: " + _sddArchUploadHome;
						msgs = new Object[] {archiveMessage, archiveResult};
						this._archiveEvents.record(logOut, eventType, name, username, id, msgs);
						jobOutcome = archiveResult;
						success = true;
					}
				} else { // Jar file wasn't created - cannot create archive -
					// write informational msg
					jobOutcome = "Did not upload archive JAR file '" + name + "' to SDD folder: "
							+ _sddArchUploadHome
							+ ".  Possible reasons: JAR file was not created or folder path '"
							+ _sddArchUploadHome + "' does not exist.";
					log.error("Did not upload archive JAR file " + name + " into SDD folder: "
							+ _sddArchUploadHome);
					log.error("Possible reasons: JAR file was either not created or has zero-length or "
							+ "folder path '" + _sddArchUploadHome + "' does not exist.");
				}
				// Step 17.1: Send message to user
				sendArchiveMessage(username, topEntityPath, jobOutcome, success);
				// Step 18: Write closing log event to archive events object
				this._archiveEvents.record(logOut, ArchiveConstants.XML_EVENT_END_LOG, name, username, id, msgs);
				// The writer must be flushed and closed before step 19, because the log file on
				// disk is what gets attached to the history entity.
				logOut.flush();
				logOut.close();
				// Step 19: Save archive history object into SDD
				savedHist = saveArchiveHistoryObject(omBean, historyDoc, fullArchFileName, logFullPathName,
						topEntityPath);
				if (savedHist) {
					log.debug("Saved archive history object for: " + fullArchFileName);
					// Cleared only after a successful save. On failure it is simply replaced by
					// the next iteration's new instance.
					this._archiveEvents = null;
				} else {
					log.error("Failed to save archive history object for: " + fullArchFileName);
				}
				if (log.isDebugEnabled()) {
					if (jarCreated) {
						log.debug("Archive JAR file created: " + jarFullPathName);
						log.debug("File size (bytes): " + jarfile.length());
					}
				}
				// Step 20: End of loop for next archive jar file
				// Step 21: If option selected, clean up temp files and folders
				// created
				if (this._deleteTempFiles) {
					ArchiveUtils.doRecursiveAction("delete", archWorkingPath);
					ArchiveUtils.deleteTempDir(new File(archWorkingPath));
					if (uploadResult.equals("success") == true) {
						ArchiveUtils.deleteTempDir(new File(jarFullPathName));
					}
					if (savedHist == true) {
						ArchiveUtils.deleteTempDir(new File(logFullPathName));
					}
				}
			} // END for loop on all selected objects for archive jar file
		} catch (Exception e) {
			// Any exception in any step, for any object, ends the whole loop. It is rethrown as
			// "ar000" carrying the original message.
			log.error("Archive failure", e);
			throw new ArchiveException("ar000", e.getMessage());
		}
		// END ____ Main archive job processing routine ____
		// Make sure events object is null to free up memory
		this._archiveEvents = null;
		// Make sure all beans are null to free up memory
		omBean = null;
		auditBean = null;
		// Per-object failures are reported through the events logs and user messages, not through
		// this return value.
		return this._returnStatus;
	}

	/**
	 * Canonicalizes both paths, which resolves ".." and symbolic links, then requires target to
	 * start with base plus a separator. Example: base "/t/arch" accepts "/t/arch/q3.jar" but
	 * rejects "/t/archive2/q3.jar" and "/t/arch" itself.
	 */
	private static boolean isWithinDirectory(String baseDir, String path) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(basePrefix);
	}

	/**
	 * Sends the user a message over both the internal and the email method, joined with "&". On
	 * success it also sends a second message that carries only the outcome, with no recipients or
	 * method. Every failure is logged and swallowed.
	 */
	private void sendArchiveMessage(String username, String topObjPath, String jobOutcome, boolean success) {
		try {
			MessagingLocal messagingBean = getMessagingLocalBean();
			// Send internal and e-mail notification to user
			Hashtable message = new Hashtable();
			message.put(MessagingConstants.JMS_SENDER, username);
			message.put(MessagingConstants.JMS_EVENTCODE, "Archived");
			if (success) {
				message.put(MessagingConstants.JMS_DESCRIPTION, "Your archive job completed successfully.  "
						+ jobOutcome + ". " + MessagingConstants.JMS_MESSAGE_DUPLICATE);
			} else {
				message.put(MessagingConstants.JMS_DESCRIPTION, "Your archive job failed.  " + jobOutcome);
			}
			message.put(MessagingConstants.JMS_PATH, topObjPath);
			message.put(MessagingConstants.JMS_METHOD, MessagingConstants.NOTIFICATION_INTERNAL + "&"
					+ MessagingConstants.NOTIFICATION_EMAIL);
			message.put(MessagingConstants.JMS_RECIPIENTS, username);
			messagingBean.sendMessage(message);
			// Send duplicate notification without recipients or method
			if (success) {
				message = new Hashtable();
				message.put(MessagingConstants.JMS_SENDER, username);
				message.put(MessagingConstants.JMS_EVENTCODE, "Archived");
				message.put(MessagingConstants.JMS_DESCRIPTION, jobOutcome);
				message.put(MessagingConstants.JMS_PATH, topObjPath);
				messagingBean.sendMessage(message);
			}
		} catch (Exception e) {
			// Make this a non-fatal error, just log
			log.error("Attempt to send archive job status message failed", e);
		}

	}

	/**
	 * Fetches the top-level properties and stamps the job's comments and keywords on the root as
	 * the "description" and "keywords" attributes, with null becoming "". It returns a new
	 * document built from the detached root.
	 */
	private Document addArchiveAttributes(ObjectModelLocal ombean, String topObjPath) throws ArchiveException {
		Document doc = null;
		Document newDoc = null;
		String archiveComments = "";
		String archiveKeywords = "";
		// Get archive comments and keywords
		if (getArchiveComments() != null) {
			archiveComments = getArchiveComments();
		}
		if (getArchiveKeywords() != null) {
			archiveKeywords = getArchiveKeywords();
		}
		// Get top-level object properties as an XML document
		try {
			doc = ombean.getEntityPropsByPath(topObjPath);
		} catch (ObjectModelException e) {
			log.error("Error getting properties", e);
			String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, "ar001", new String[] {"ObjectModel",
					e.getMessage()});
			// The message is looked up with code "ar001", but the exception itself is raised under
			// code "ar000".
			throw new ArchiveException("ar000", exceptionMsg, e);
		}
		// Get root element from top-level XML document
		Element root = doc.getRootElement();
		// Set description and keywords on root element
		root.setAttribute("description", archiveComments);
		root.setAttribute("keywords", archiveKeywords);
		// Create a new XML document from the root element
		newDoc = new Document((Element) root.detach());
		// Return the new XML document
		return newDoc;
	}

	/**
	 * Resets the three parallel lists, then walks all descendants of entityPath, returning
	 * _entityPaths. When the path is not found the list stays empty. A null logOut means lookup
	 * errors are only logged.
	 */
	private ArrayList getAllChildPaths(PrintWriter logOut, ObjectModelLocal ombean, String entityPath) {
		Document xmlDoc = null;
		Element eRoot = null;
		this._entityPaths = new ArrayList();
		this._entityNames = new ArrayList();
		this._entityTypes = new ArrayList();
		String escStr = HtmlUtils.toUnicodeEscapeString(entityPath);
		log.debug("Unicode escaped value of entityPath in getAllChildPaths(): " + escStr);
		try {
			xmlDoc = ombean.getImmediateChildrenByPath(entityPath);
			if (xmlDoc == null) {
				log.error("Error: entity path " + entityPath + " not found in SDD repository.");
			} else {
				eRoot = xmlDoc.getRootElement();
				getMoreChildPaths(logOut, ombean, eRoot);
			}
		} catch (ObjectModelException e) {
			log.error("Error getting immediate children for entity path: " + entityPath, e);
			if (logOut != null) {
				// Record failure message
				String eventType = "errorGettingChildren";
				String name = ArchiveUtils.removeExtension(getLogFullPathName());
				String archiveMessage = "Error getting immediate children for entity path: " + entityPath;
				String reason = "Reason: " + e.getMessage();
				Object[] msgs = {archiveMessage, reason};
				// Needs _archiveEvents to be non-null whenever logOut is. performArchiveJob
				// creates it before calling, and getAllChildrenByType may pass a null writer.
				this._archiveEvents.record(logOut, eventType, name, getUserName(), entityPath, msgs);
			}
		}
		return this._entityPaths;
	}

	/**
	 * Depth-first walk: each child that has a path attribute is appended, then its own children
	 * are fetched and walked before its next sibling. Example order: A, A/x, A/x/y, B. Children
	 * without a path are skipped together with their subtrees. A missing name or type is stored as
	 * "" to keep the lists aligned.
	 */
	private final void getMoreChildPaths(PrintWriter logOut, ObjectModelLocal omb, Element element) {
		Document doc = null;
		Element root = null;
		Element childElem = null;
		String entityPath = null;
		String entityName = null;
		String entityType = null;
		Iterator i = element.getChildren().iterator();
		while (i.hasNext()) {
			childElem = (Element) i.next();
			// Get path
			entityPath = childElem.getAttributeValue(ArchiveConstants.XML_ATTR_PATH);
			if (entityPath != null) {
				this._entityPaths.add(entityPath);
				// Get name
				entityName = childElem.getAttributeValue(ArchiveConstants.XML_ATTR_NAME);
				if (entityName != null) {
					this._entityNames.add(entityName);
				} else {
					this._entityNames.add("");
				}
				// Get type definition name
				entityType = childElem.getAttributeValue(ArchiveConstants.XML_ATTR_TYPEDEFNAME);
				if (entityType != null) {
					this._entityTypes.add(entityType);
				} else {
					this._entityTypes.add("");
				}
				// Debug: display path, name, and type
				if (log.isDebugEnabled()) {
					log.debug("getMoreChildPaths(): entityPath = " + entityPath);
					log.debug("getMoreChildPaths(): entityName = " + entityName);
					log.debug("getMoreChildPaths(): entityType = " + entityType);
				}
				try {
					doc = omb.getImmediateChildrenByPath(entityPath);
					if (doc == null) {
						log.error("Error: object path " + entityPath + " not found in SDD repository.");
					} else {
						if (log.isDebugEnabled()) {
						}
						root = doc.getRootElement();
						getMoreChildPaths(logOut, omb, root);
					}
				} catch (ObjectModelException e) {
					log.error("Error getting immediate children for entity path: " + entityPath, e);
					if (logOut != null) {
						// Record failure message
						String eventType = "errorGettingChildren";
						String name = ArchiveUtils.removeExtension(getLogFullPathName());
						String archiveMessage = "Error getting immediate children for entity path: " + entityPath;
						String reason = "Reason: " + e.getMessage();
						Object[] msgs = {archiveMessage, reason};
						this._archiveEvents.record(logOut, eventType, name, getUserName(), entityPath, msgs);
					}
				}
			}
		}
	}

	/**
	 * Writes the root element, pretty-printed, to the file that ArchiveUtils.makeXmlPathName
	 * derives from the directory and fileName. Returns true only when the write finishes; a null
	 * document, a null root or any exception gives false, and nothing is thrown.
	 */
	private boolean serializeObject(Document doc, String fileName, String archWorkingPath, XMLOutputter xmlOut) {
		boolean saved = false;
		try {
			if (doc != null) {
				File xmlFile = null;
				if (log.isDebugEnabled()) {
					log.debug("Saving XML document as fileName: " + fileName);
				}
				// Get root element
				Element root = doc.getRootElement();
				if (root != null) {
					String sData = xmlOut.outputString(root);
					if (log.isDebugEnabled()) {
						log.debug("sData: " + sData);
					}
					xmlFile = ArchiveUtils.makeXmlPathName(archWorkingPath, fileName);
					if (log.isDebugEnabled()) {
						log.debug("Done: ArchiveUtils.makeXmlPathName(archWorkingPath, fileName)");
					}
					ArchiveUtils.writeString(xmlFile, sData);
					if (log.isDebugEnabled()) {
						log.debug("Done: ArchiveUtils.writeString(xmlFile, sData)");
					}
					saved = true;
				} else { // root is null: write info to log file
					log.error("Error in method serializeObject().  No root element found in xml doc for file name '"
							+ fileName + "' and path: " + archWorkingPath);
				}
			} else { // doc is null: write info to log file
				log.error("Error in method serializeObject(). No xml doc returned for file name '" + fileName
						+ "' and path: " + archWorkingPath);
			}
		} catch (Exception e) { // write info to log file
			log.error("Exception in method serializeObject().  File name: " + fileName + "Path: "
					+ archWorkingPath, e);
			return saved;
		}
		return saved;
	}

	/**
	 * Saves every version of one non-container entity below the working directory.
	 * performArchiveJob passes the entity's display name as entityFileName, and that name is split
	 * into a base and an extension.
	 */
	private String saveAllEntityFiles(ObjectModelLocal ombean, String entityPath, String entityFileName,
			String entityTypeName, String archWorkingPath) {
		// Define local variables
		File entityPathFile = new File(entityPath);
		String entityPathName = entityPathFile.getPath();
		String entityParentPath = entityPathFile.getParent();
		String entityFileNameOnly = ArchiveUtils.removeExtension(entityFileName);
		String entityFileNameExt = ArchiveUtils.getExtension(entityFileName);
		// Build path for saving
		String absRootPath = archWorkingPath + entityParentPath + File.separator;
		String relTempPathName = "";
		String versionNumber = "";
		String fileNameSuffix = "";
		String fileNameOnly = "";
		String fileToCreate = "";
		String savedFileName = "";
		boolean created = false;
		boolean saved = false;
		boolean isVersioned = false;
		// Strips the temp root prefix, so the bean receives a path relative to _tempSavePath,
		// which is re-prefixed at the end. Example: root "/t", working path "/t/arch/q3", parent
		// "/SDD/a" gives "/arch/q3/SDD/a". It relies on archWorkingPath beginning with
		// _tempSavePath.
		relTempPathName = archWorkingPath.substring(this._tempSavePath.length(), archWorkingPath.length())
				+ entityParentPath;
		// Test: display unicode encoded version of relTempPathName:
		String escStr = HtmlUtils.toUnicodeEscapeString(relTempPathName);
		log.debug("Unicode escaped value of relTempPathName in saveAllEntityFiles(): " + escStr);
		if (log.isDebugEnabled()) {
			log.debug("saveAllEntityFiles():     _tempSavePath: " + this._tempSavePath);
			log.debug("saveAllEntityFiles():        entityPath: " + entityPath);
			log.debug("saveAllEntityFiles():    entityPathName: " + entityPathName);
			log.debug("saveAllEntityFiles():  entityParentPath: " + entityParentPath);
			log.debug("saveAllEntityFiles():    entityFileName: " + entityFileName);
			log.debug("saveAllEntityFiles():    entityTypeName: " + entityTypeName);
			log.debug("saveAllEntityFiles():   archWorkingPath: " + archWorkingPath);
			log.debug("saveAllEntityFiles():       absRootPath: " + absRootPath);
			log.debug("saveAllEntityFiles():   relTempPathName: " + relTempPathName);
			log.debug("saveAllEntityFiles():entityFileNameOnly: " + entityFileNameOnly);
			log.debug("saveAllEntityFiles(): entityFileNameExt: " + entityFileNameExt);
		}
		try {
			// Get all versions for the specified entity path
			Document doc = ombean.getEntityVersionsByPath(entityPath);
			Element eRoot = null;
			List topElementsList = null;
			int numberOfVers = 0;
			if (doc != null) {
				eRoot = doc.getRootElement();
				// A missing "isVersioned" attribute reads as false, because Boolean.valueOf(null)
				// is false. In that case every version is written under the same unsuffixed name.
				isVersioned = Boolean.valueOf(eRoot.getAttributeValue("isVersioned")).booleanValue();
				topElementsList = eRoot.getChildren();
				numberOfVers = topElementsList.size();
				if (log.isDebugEnabled()) {
					log.debug("numberOfVers: " + numberOfVers);
				}
			} else if (log.isDebugEnabled()) {
				log.debug("doc from getEntityVersionsByPath() was null");
			}
			// Loop here - once per version, to save all versions
			for (int i = 0; i < numberOfVers; i++) {
				// Save the main file content with its version number
				versionNumber = String.valueOf(i + 1);
				// Example: suffix "_v" with three versions gives "_v1of3", "_v2of3" and "_v3of3".
				// The version number sent to the bean is 1-based.
				if (isVersioned) {
					// Determine filename suffix
					fileNameSuffix = this._filenameSuffixSDDVer + versionNumber + "of"
							+ String.valueOf(numberOfVers);
				} else {
					fileNameSuffix = "";
				}
				// Find or create directory
				created = ArchiveUtils.findOrCreateDirectory(absRootPath);
				if (created) {
					// Construct filename for saving version
					fileNameOnly = entityFileNameOnly + fileNameSuffix;
					// An entity name without an extension takes its type name as the extension.
					// The replacement persists for the remaining iterations.
					if (entityFileNameExt.equals("")) {
						entityFileNameExt = entityTypeName;
					}
					fileToCreate = ArchiveUtils.createFullPathName(relTempPathName, fileNameOnly, entityFileNameExt);
					if (log.isDebugEnabled()) {
						log.debug("saveAllEntityFiles(): fileNameSuffix : " + fileNameSuffix);
						log.debug("saveAllEntityFiles(): fileNameOnly   : " + fileNameOnly);
						log.debug("saveAllEntityFiles(): fileToCreate   : " + fileToCreate);
					}
					// Save entity version in bean
					saved = ombean.getEntityVersionToTempFile(entityPath, versionNumber, fileToCreate);
				} else {
					// Write failure message
					log.error("Directory path '" + absRootPath + "' for saving the entity version '" + entityFileName
							+ "' to file was not created.");
				}
			}
		} catch (Exception e) {
			// Write failure message
			log.error("Error saving files", e);
			savedFileName = null;
			return savedFileName;
		}
		// Only the last version's save decides the result. Zero versions leaves saved false and
		// returns null, which performArchiveJob records as a failed content file.
		if (saved) {
			savedFileName = this._tempSavePath + fileToCreate;
		} else {
			savedFileName = null;
		}
		return savedFileName;
	}

	// Accessors
	protected String getArchiveFileName() {
		return _archiveFileName;
	}

	protected void setArchiveFileName(String archiveFileName) {
		_archiveFileName = archiveFileName;
	}

	protected String getArchiveComments() {
		return _archiveComments;
	}

	protected void setArchiveComments(String archiveComments) {
		_archiveComments = archiveComments;
	}

	protected String getArchiveKeywords() {
		return _archiveKeywords;
	}

	protected void setArchiveKeywords(String archiveKeywords) {
		_archiveKeywords = archiveKeywords;
	}

	protected boolean getRecursive() {
		return _recursive;
	}

	protected void setRecursive(boolean recursive) {
		_recursive = recursive;
	}

	protected Vector getSelectedObjects() {
		return _selectedObjects;
	}

	protected void setSelectedObjects(Vector selectedObjects) {
		_selectedObjects = selectedObjects;
	}

	/**
	 * Loads properties lazily while the static path is empty, then creates the directory if it
	 * does not exist. An ArchiveException from either step is replaced by a fixed fatal message.
	 */
	protected String getArchiveBasePath() throws ArchiveException {
		try {
			if (_archBasePath.equals("")) {
				loadArchiveProperties();
			}
			File pathExists = new File(_archBasePath);
			if (!pathExists.exists()) {
				ArchiveUtils.findOrCreateDirectory(_archBasePath);
			}
		} catch (ArchiveException e) {
			log.error("Error getting base path", e);
			throw new ArchiveException("Fatal error: archive system path could not be found or created.");
		}
		return _archBasePath;
	}

	protected void setArchivePath(String archBasePath) {
		_archBasePath = archBasePath;
	}

	protected JarFile getJarFile() {
		return _jarFile;
	}

	private String getLogFullPathName() {
		return _logFullPathName;
	}

	protected void setLogFullPathName(String logFullPathName) {
		_logFullPathName = logFullPathName;
	}

	protected String getUserName() {
		return _username;
	}

	protected void setUserName(String username) {
		_username = username;
	}

	// Other internal methods
	private String extractArchiveParms(String[][] parms) {
		// Keys are matched case-insensitively and unknown keys are ignored. A recursive value
		// other than true or false leaves the flag unchanged. A short row or a null parms throws
		// inside the try, and that becomes the returned error text.
		Vector selectedObjs = new Vector();
		try {
			for (int i = 0; i < parms.length; i++) {
				// Get recursive flag (must be boolean: true/false) - required
				if (parms[i][0].equalsIgnoreCase("recursive")) {
					if (parms[i][1].equalsIgnoreCase("true")) {
						setRecursive(true);
					}
					if (parms[i][1].equalsIgnoreCase("false")) {
						setRecursive(false);
					}
					if (log.isDebugEnabled()) {
						log.debug(parms[i][0] + ": " + parms[i][1]);
					}
				}
				// Get archive file name (string) - required
				if (parms[i][0].equalsIgnoreCase("archiveFileName")) {
					setArchiveFileName(parms[i][1]);
					if (log.isDebugEnabled()) {
						log.debug(parms[i][0] + ": " + parms[i][1]);
					}
				}
				// Get archive comments (string) - optional
				if (parms[i][0].equalsIgnoreCase("archiveComments")) {
					setArchiveComments(parms[i][1]);
					if (log.isDebugEnabled()) {
						log.debug(parms[i][0] + ": " + parms[i][1]);
					}
				}
				// Get archive keywords (string) - optional
				if (parms[i][0].equalsIgnoreCase("archiveKeywords")) {
					setArchiveKeywords(parms[i][1]);
					if (log.isDebugEnabled()) {
						log.debug(parms[i][0] + ": " + parms[i][1]);
					}
				}
				// Get list of paths selected for archiving - required
				if (parms[i][0].equalsIgnoreCase("selectedObjects")) {
					// Every value after the key becomes a selected path. A repeated
					// "selectedObjects" row appends to the same Vector.
					for (int j = 1; j < parms[i].length; j++) {
						selectedObjs.add(parms[i][j]);
						if (log.isDebugEnabled()) {
							log.debug("parms[" + i + "][" + j + "]: " + parms[i][j]);
						}
					}
					setSelectedObjects(selectedObjs);
				}
			} // end for
			return "success";
		} catch (Exception e) {
			log.error("Error extracting parameters", e);
			this._returnStatus = "Archive parameters could not be extracted.  Error: " + e.toString();
			return this._returnStatus;
		}
	}

	/**
	 * Reads the archive settings and builds the base path as temp root + separator +
	 * archive.rel.path. It then pushes the buffer size and suffixes into ArchiveUtils statics.
	 * Returns "success", or stores and returns failure text when the resource cannot be loaded.
	 */
	private String loadArchiveProperties() {
		// Get properties
		props = PropertyUtils.getProperties(PROPERTIES_RESOURCE);
		if (props != null) {
			_fileBufferSize = props.getProperty("archive.file.buffer.size");
			_filenameSuffixProps = props.getProperty("archive.filename.suffix.props");
			_filenameSuffixAudits = props.getProperty("archive.filename.suffix.audits");
			_filenameSuffixSDDVer = props.getProperty("archive.filename.suffix.sddver");
			String tempSavePath = props.getProperty(SHARED_TEMP_DIR_ROOT);
			String archBasePath = tempSavePath + File.separator + props.getProperty("archive.rel.path");
			this._tempSavePath = ArchiveUtils.useHostFileSeparator(tempSavePath);
			_archBasePath = ArchiveUtils.useHostFileSeparator(archBasePath);
			_sddArchUploadHome = props.getProperty("archive.jar.sdd.upload.home");
			_archiveLogTypeDefName = props.getProperty("archive.events.log.sdd.type");
			_archiveJarTypeDefName = props.getProperty("archive.jar.file.sdd.type");
			// Debug: display values
			if (log.isDebugEnabled()) {
				log.debug("loadArchiveProperties():             _tempSavePath: " + this._tempSavePath);
				log.debug("loadArchiveProperties():             _archBasePath: " + _archBasePath);
				log.debug("loadArchiveProperties():           _fileBufferSize: " + _fileBufferSize);
				log.debug("loadArchiveProperties():      _filenameSuffixProps: " + _filenameSuffixProps);
				log.debug("loadArchiveProperties():     _filenameSuffixAudits: " + _filenameSuffixAudits);
				log.debug("loadArchiveProperties():     _filenameSuffixSDDVer: " + _filenameSuffixSDDVer);
			}
			// Buffer size is set on ArchiveUtils
			// ArchiveUtils:setBufferSize requires a type int
			try {
				// Integer.parseInt throws NumberFormatException for a missing (null) value as well
				// as for non-numeric text, so both fall back to 4096.
				_intBufferSize = Integer.parseInt(_fileBufferSize);
			} catch (NumberFormatException nfe) {
				log.error(nfe.getMessage(), nfe);
				log.error("Buffer size defaulted to 4096 bytes.");
				_intBufferSize = 4096;
			}
			ArchiveUtils.setBufferSize(_intBufferSize);
			ArchiveUtils.setFilenameSuffixProps(_filenameSuffixProps);
			ArchiveUtils.setFilenameSuffixAudits(_filenameSuffixAudits);
		} else { // Properties were not loaded, display info to log file and
			// main method
			log.error("Could not load archive server properties from " + PROPERTIES_RESOURCE);
			this._returnStatus = "Could not load archive server properties from " + PROPERTIES_RESOURCE;
			return this._returnStatus;
		}
		return "success";
	}

	/**
	 * Stores the finished events log as a repository entity at topEntityPath + "/" + job name, for
	 * example "/SDD/p/q3_2". Optional child elements are filled in only when the template has
	 * them. Returns false on any exception and never throws.
	 */
	private boolean saveArchiveHistoryObject(ObjectModelLocal ombean, Document histDoc, String archJobName,
			String logFileName, String topEntityPath) {
		log.debug(">>> saveArchiveHistoryObject()");
		String saveName = archJobName;
		String savePath = topEntityPath + "/" + saveName;
		File logFile = new File(logFileName);
		String logFileSize = String.valueOf(logFile.length());
		if (logFileSize == null) {
			logFileSize = "0";
		}
		String archiveComments = getArchiveComments();
		String archiveKeywords = getArchiveKeywords();
		if (archiveComments == null) {
			archiveComments = "";
		}
		if (archiveKeywords == null) {
			archiveKeywords = "";
		}
		Element docRoot = null;
		Element displaynameElement = null;
		Element descElement = null;
		Element keywordsElement = null;
		Element lastUploadHost = null;
		Element lastUploadPath = null;
		try {
			// Name, path, comments, and keywords
			docRoot = histDoc.getRootElement();
			docRoot.setAttribute(ArchiveConstants.XML_ATTR_PATH, savePath);
			displaynameElement = docRoot.getChild("displayname");
			if (displaynameElement != null) {
				displaynameElement.setText(saveName);
			}
			descElement = docRoot.getChild("description");
			if (descElement != null) {
				descElement.setText(archiveComments);
			}
			keywordsElement = docRoot.getChild("keywords");
			if (keywordsElement != null) {
				keywordsElement.setText(archiveKeywords);
			}
			lastUploadHost = docRoot.getChild("lastUploadHost");
			if (lastUploadHost != null) {
				lastUploadHost.setText(ServerProperties.getHostName());
			}
			lastUploadPath = docRoot.getChild("lastUploadPath");
			if (lastUploadPath != null) {
				lastUploadPath.setText(ServerProperties.SYSTEM_GENERATED_FILE);
			}
			if (log.isDebugEnabled()) {
				log.debug("saveArchiveHistoryObject():        saveName: " + saveName);
				log.debug("saveArchiveHistoryObject():        savePath: " + savePath);
				log.debug("saveArchiveHistoryObject(): archiveComments: " + archiveComments);
				log.debug("saveArchiveHistoryObject(): archiveKeywords: " + archiveKeywords);
				log.debug("saveArchiveHistoryObject():     logFileSize: " + logFileSize);
				XMLUtils.printXMLDoc(histDoc, "histDoc just prior to saveEntity() call:");
			}
			// Save to repository
			ombean.saveEntity(histDoc, logFile);
		} catch (Exception e) { // Write failure message to log file
			log.error("saveArchiveHistoryObject(): Attempt to save archive history object failed", e);
			log.error("saveArchiveHistoryObject():        saveName: " + saveName);
			log.error("saveArchiveHistoryObject():        savePath: " + savePath);
			log.error("saveArchiveHistoryObject(): archiveComments: " + archiveComments);
			log.error("saveArchiveHistoryObject(): archiveKeywords: " + archiveKeywords);
			log.error("saveArchiveHistoryObject():     logFileSize: " + logFileSize);
			return false;
		}
		log.debug("<<< saveArchiveHistoryObject()");
		return true;
	}

	/**
	 * Makes sure the upload folder exists, creating it once as the default container type and
	 * checking again. It then creates a jar entity at folder/jarName with forward slashes and
	 * saves it with the jar attached. Returns "success"; every failure is thrown as "ar002".
	 */
	private String uploadJarFileToSDD(String jarFullPathName, String sddArchUploadHome) throws ArchiveException {
		String returnStatus = "success";
		boolean uploadHomeExists = false;
		String entityPath = "";
		String jarFileName = ArchiveUtils.removePath(jarFullPathName);
		File jarFile = new File(jarFullPathName);
		String jarFileSize = String.valueOf(jarFile.length());
		if (jarFileSize == null) {
			jarFileSize = "0";
		}
		String archiveComments = getArchiveComments();
		String archiveKeywords = getArchiveKeywords();
		// If no description or keywords, set to empty strings
		if (archiveComments == null) {
			archiveComments = "";
		}
		if (archiveKeywords == null) {
			archiveKeywords = "";
		}
		if (log.isDebugEnabled()) {
			log.debug(">>> uploadJarFileToSDD()");
			log.debug("jarFileName: " + jarFileName);
			log.debug("sddArchUploadHome: " + sddArchUploadHome);
		}
		try {
			ObjectModelLocal ombean = getObjectModelLocalBean();
			uploadHomeExists = ombean.entityExistsByPath(sddArchUploadHome);
			// Does the archive upload home exist in the repository?
			if (uploadHomeExists == false) {
				log.debug("Archive home does not exist - creating: " + sddArchUploadHome);
				Document xml = ombean.createEntityByName(TypeDefs.getInstance().getDefaultContainerTypeName());
				xml.getRootElement().setAttribute("path", sddArchUploadHome);
				// The new folder's display name is the last segment of its path.
				xml.getRootElement().getChild("displayname").setText(FileUtils.removePath(sddArchUploadHome));
				ombean.saveEntity(xml, (File) null);
				// Try again
				uploadHomeExists = ombean.entityExistsByPath(sddArchUploadHome);
			}
			if (uploadHomeExists == false) {
				// Write failure message to log file
				log.error("SDD archive jar file upload path " + sddArchUploadHome + " doesn't exist in SDD");
				String exceptionMsg = getI18nErrorMessage("ar000", new String[] {"Error uploading archive file "
						+ jarFileName + ". SDD Archive jar file upload path " + sddArchUploadHome
						+ " doesn't exist in SDD"});
				ArchiveException ae = new ArchiveException("ar000", exceptionMsg);
				// Thrown inside the try, so the catch below rewraps it as "ar002", nesting this
				// message in the final one.
				throw ae;
			}
			// Set entity path into which jar file is being uploaded
			entityPath = ArchiveUtils.createFullPathName(sddArchUploadHome, jarFileName, null);
			// Use forward slashes for separators
			entityPath = ArchiveUtils.useJarFileSeparator(entityPath);
			// Create new archive jar file object
			Document inPropsDoc = ombean.createEntityByName(_archiveJarTypeDefName);
			if (log.isDebugEnabled()) {
				log.debug("entityPath: " + entityPath);
				XMLUtils.printXMLDoc(inPropsDoc, "Archive jar file upload object - contents at creation:");
			}
			// Set name, path, comments, and keywords
			Element docRoot = inPropsDoc.getRootElement();
			docRoot.setAttribute("path", entityPath);
			Element displaynameElement = docRoot.getChild("displayname");
			if (displaynameElement != null) {
				displaynameElement.setText(jarFileName);
			}
			Element descElement = docRoot.getChild("description");
			if (descElement != null) {
				descElement.setText(archiveComments);
			}
			Element keywordsElement = docRoot.getChild("keywords");
			if (keywordsElement != null) {
				keywordsElement.setText(archiveKeywords);
			}
			Element lastUploadHost = docRoot.getChild("lastUploadHost");
			if (lastUploadHost != null) {
				lastUploadHost.setText(ServerProperties.getHostName());
			}
			Element lastUploadPath = docRoot.getChild("lastUploadPath");
			if (lastUploadPath != null) {
				lastUploadPath.setText(ServerProperties.SYSTEM_GENERATED_FILE);
			}
			if (log.isDebugEnabled()) {
				XMLUtils.printXMLDoc(inPropsDoc, "Archive jar file upload object contents - just prior to saving:");
			}
			// Save to repository
			ombean.saveEntity(inPropsDoc, jarFile);
		} catch (Exception e) { // Write failure message to log file
			log.error("Error uploading jar", e);
			String exceptionMsg = getI18nErrorMessage("ar002", new String[] {
					"Error uploading archive file " + jarFileName + " into SDD as " + entityPath, e.getMessage()});
			ArchiveException ae = new ArchiveException("ar002", exceptionMsg, e);
			throw ae;
		}
		log.debug("<<< uploadJarFileToSDD()");
		return returnStatus;
	}
}
