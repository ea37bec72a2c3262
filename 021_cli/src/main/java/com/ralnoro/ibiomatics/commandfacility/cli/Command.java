package com.ralnoro.ibiomatics.commandfacility.cli;

import com.ralnoro.ibiomatics.common.UsernamePasswordPersistedCredentials;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TimeZone;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.PropertyName;
import org.apache.webdav.lib.ResponseEntity;
import org.apache.webdav.lib.methods.DepthSupport;

public class Command implements CommandConsts {

	protected static Logger logger 						= null;
	private static String logFileName 					= DEFAULT_LOG_FILE_NAME;
	private static String loggingLevel 					= "INFO";
	private static String loggerAppenderPattern 		= "%d{HH:mm:ss,SSS} %-5p [%4L--%C{1}.%-17M] %m\n";
	private static String resultsFullFileName 			= "";
	private static boolean initialized 					= false;
	private static String currentURL 					= "";
	private static String currentUserName 				= "";
	private static String currentPassword 				= "";
	private static String currentRequireValidSSLCertificate	= "Y";
	
	private static final int NO_ERROR 					= 0;
	private static final int GENERIC_ERROR 				= 1;
	private static final int NO_PATH 					= 2;
	private static final int BAD_PATH 					= 3;
	private static final int BAD_PROPERTY 				= 4;
	private static final int HTTP_ERROR 				= 5;
	private static final int IO_ERROR 					= 6;
	private static final int DATE_PARSE_ERROR 			= 7;

	/**
	 * The default working dir for WebDAV is "/webdav/".
	 */
	private static final String DEFAULT_WORKING_DIR		= "/webdav/";
	
	/**
	 * Sets the workingDir (sometimes called the currentDir) to the default value.
	 * It is replaced by the path of the WebDAV resource once a connection is opened.
	 */
	private String workingDir 							= DEFAULT_WORKING_DIR;

	private static WebdavResource _webdavResource		= null;
	private static int currentConnectionStatusCode 		= 50;
	private static String currentConnectionMessage 		= "Not connected yet.";
	private static String currentConnectionFailedReason = "Have not attempted to connect yet.";

	
	public static String setupLogger(String newJavaLogFile, String newLoggingLevel) {

		if (initialized) {
			logger.error("The setLogger method can only be called once per session.  " +
					"This call will be ignored.");
			return getLogFileName();
		}

		setLoggingLevel(newLoggingLevel);

		setLogFileName(newJavaLogFile);
		logger = 
	        LogManager.getLogger(Command.class.getName());
		
		if ("OFF".equals(getLoggingLevel())) {
			LogManager.getRootLogger().setLevel(Level.toLevel("OFF"));
			logger.removeAllAppenders();
		} else  {

			LogManager.resetConfiguration();
        
		    PatternLayout layout = new PatternLayout();
		    layout.setConversionPattern(loggerAppenderPattern);
		    
		    FileAppender fileAppender = null; 
		    try {
		    	fileAppender = new FileAppender(layout, getLogFileName(), true);	
		    } catch (Exception ex) {
		    	System.out.println("Unable to create FileAppender: " + ex.getMessage());
		    }
		    if (fileAppender != null) {
	        fileAppender.setName(Command.class.getName());	   
	        fileAppender.setThreshold(Level.toLevel(getLoggingLevel()));   
	        logger.removeAllAppenders();
	        LogManager.getRootLogger().addAppender(fileAppender);	    
		    }
		}
		logger.info("\n*****\n***** Command Facility Log File is instantiated. \n***** Current log file is: " 
						+ getLogFileName() + "\n***** The logging level is: " + getLoggingLevel() + "\n*****");
		if (logger.isDebugEnabled())
			logger.debug("System.getPropertes(): " + listSystemProperties());
		return getLogFileName();
	}
	
	
	public static String getLogFileName() {
		return logFileName;
	}
    
	
	public static void setLogFileName(String newJavaLogFile) {
		if ((newJavaLogFile == null) || ("".equals(newJavaLogFile))) {
			logFileName = DEFAULT_LOG_FILE_NAME;
			return;
		}
		if ("OFF".equalsIgnoreCase(newJavaLogFile)) {
			logFileName = "";
			loggingLevel = "OFF";
			return;
		}
		
		File logFile = new File(newJavaLogFile);
		if ((logFile.exists())) {
			System.out.println("Deleting the existing file: " + newJavaLogFile);
			boolean isDeleted = false;
			try {
				isDeleted = logFile.delete();
			} catch (Exception ex) {
				isDeleted = false;
			}
			if (!isDeleted) {
				System.out.println("The log file already exists and cannot be deleted: " + newJavaLogFile);
				System.out.println("Will attempt to use the default logger file: " + DEFAULT_LOG_FILE_NAME);
				logFileName = DEFAULT_LOG_FILE_NAME;
				return;
			}
		}		
		logFileName = newJavaLogFile;
	}


	/**
	 * @return the logger
	 */
	public static Logger getLogger() {
		return logger;
	}


	/**
	 * @param logger the logger to set
	 */
	public static void setLogger(Logger logger) {
		Command.logger = logger;
	}

	/**
	 * @return the loggerAppenderPattern
	 */
	public static String getLoggerAppenderPattern() {
		return loggerAppenderPattern;
	}


	/**
	 * @param loggerAppenderPattern the loggerAppenderPattern to set
	 */
	public static void setLoggerAppenderPattern(String loggerAppenderPattern) {
		Command.loggerAppenderPattern = loggerAppenderPattern;
	}


	/**
	 * @return the loggingLevel
	 */
	public static String getLoggingLevel() {
		return Command.loggingLevel;
	}


	
	/**
	 * @param newLoggingLevel the loggingLevel to set
	 */
	public static void setLoggingLevel(String newLoggingLevel) {
		
		if ((newLoggingLevel == null) || ("".equals(newLoggingLevel))) {
			Command.loggingLevel = DEFAULT_DEBUG_LEVEL;
			return;
		}
		boolean found = false;
		int len = VALID_LOGGING_LEVELS.length;
		String upcaseLevel = newLoggingLevel.toUpperCase();
		for (int i = 0; (!found && (i < len)); i++) {
			if (VALID_LOGGING_LEVELS[i].equals(upcaseLevel)) {
				found = true;
			}
		}
		if (found)
			Command.loggingLevel = upcaseLevel;
		else {
			Command.loggingLevel = DEFAULT_DEBUG_LEVEL;
			System.out.println("Warning: debugging level was invalid, set to default, which is: " + Command.loggingLevel);
		}
	}


	/**
	 * @return the resultsFullFileName
	 */
	public static String getResultsFullFileName() {
		return resultsFullFileName;
	}


	/**
	 * @param resultsFullFileName the resultsFullFileName to set
	 */
	public static void setResultsFullFileName(String resultsFullFileName) {
		Command.resultsFullFileName = resultsFullFileName;
	}


	/**
	 * @return the logger for this class
	 */
	public static Logger getCommandFacilityLogger() {
		return logger;
	}
	
	public static String listSystemProperties() {
		String props = "System Properties Start:";
		
		Enumeration names = System.getProperties().propertyNames();       	
        for (names.hasMoreElements(); names.hasMoreElements();) {
        	String name = (String)names.nextElement();
        	props += "\n\t" + name + "=" + System.getProperty( name );
        }
      
        props += "\nSystem Properties End.";
        return props;
	}

	
	/**
	 * This method sets the results file path name.
	 * 
	 * If the results file name is: "", then set to default.
	 * If current and new are the same do nothing and return.
	 * Close the results file.
	 * If the file already exists, then
	 *   If we are overwriting
	 *     Delete it.
	 *     If it cannot be deleted, turn the results file off.
	 *   Else
	 *     turn the results file off.
	 * The results are wrapped with start and end tags so that the results file is easier to parse.
	 *     	
	 * @param newPath - the new results file path name
	 * @param overwrite - whether or not to overwrite the result file.
	 * @return - the full path (actual) name, or "" if the results file is turned off
	 * 
	 */
	public static String initializeResultsFile(String newPath, String overwrite) {
		if ("".equals(newPath)) {
			newPath = DEFAULT_RESULTS_FILE_NAME;
			logger.debug("The newPath is blank, setting to default results file path: " + newPath);
		}
		String oldPath = getResultsFullPathName();
		if (oldPath.equals(newPath)) {
			logger.debug("The new path is the same as the old.");
			return oldPath;
		}
		
		closeResultsLog();
		
		File file = new File(newPath);
		if (file.exists() ) {
			logger.debug("The file already exists: " + newPath);
			if ("Y".equalsIgnoreCase(overwrite)) {
				  if (!file.delete()) { 
					logger.info("Unable to delete the existing file." + newPath);
					logger.info("Command Facility results file is now turned off.");
					return "";
			      }
				  logger.info("Deleted the existing file.");			    
			} else {
				logger.info("Command Facility Results file is now turned off.");
				return "";
			}
		}
		setResultsFullFileName(newPath);
		appendToResultsLog("<?xml version=\"1.0\"?>\n<COMMAND_FACILITY_RESULTS>\n");
		logger.info("Command Facility Results file is: " + newPath);
		return newPath;
	}

	
	public static void closeResultsLog() {
		String path = getResultsFullPathName();							
		if (!"".equals(path)) {
			appendToResultsLog("</COMMAND_FACILITY_RESULTS>\n");
			setResultsFullPathName("");
			logger.info("Command Facility Results file has been closed: " + path);
		}		
	}

	
	public static String getResultsFullPathName() {		
		return getResultsFullFileName();
	}


	public static void setResultsFullPathName(String newName) {
		if (newName == null) {
			setResultsFullFileName("");
			return;
		}
		setResultsFullFileName(newName.trim());
	}
	

	public static void appendToResultsLog(String text) {
		String resultsPathName = getResultsFullPathName();
		if ("".equals(resultsPathName)) {
			logger.debug("The Command Facility Results Log is not defined.");
			logger.debug("Results will be displayed in this log:\n" + text);
			return;
		}
		try {
			FileWriter logFileWriter = new FileWriter(resultsPathName, true);
			try {
				logFileWriter.write(text);
				logFileWriter.flush();
			} finally {
				logFileWriter.close();
			}
		} catch (Exception e) {			
			logger.debug("Could not write to Command Facility results file [" + 
					resultsPathName + "].");
			logger.debug("Results will be displayed in this log instead:\n" + text);
			return;
		}
	}
	
	
	public static String getProductDisplayName() {
		return "Command Facility 3.4";
	}
	

	/**
	 * Returns the preference node for the specified URL.
	 * 
	 * @param url the URL for which info is requested
	 * @return - the preference node
	 * @throws Exception if the URL is invalid or a general error occurred.
	 */
	private Preferences getPreferenceNode(String url) throws Exception {
		Preferences prefs 	= Preferences.userNodeForPackage(Command.class);
		String hostName		= CommandUtil.getHostFromStringURL(url);			
		
		prefs = prefs.node(hostName);
		return prefs;
	}

	
	/**
	 * PRIVATE open method for use within this class only.
	 * 
	 * This method is called before each WebDAV method (except the close method).
	 * If already connected, it returns at once; otherwise it sets up the WebDAV
	 * resource with the current credentials.
	 * It sets the connection status code, which the callers check to see
	 * whether the open request failed.
	 */	
	private void open() {
		String url = getCurrentURL();
		String userName = getCurrentUserName();
		String password = getCurrentPassword();
		String useCert =  getCurrentRequireValidSSLCertificate();

		if (logger.isDebugEnabled()) {
			logger.debug(">>>> url=" + url);
			logger.debug(">>>> userName=" + userName);
			logger.debug(">>>> password=##########");
			logger.debug(">>>> useCert=" + useCert);
		}

		// Check to see if we are already connected.

		if((currentConnectionStatusCode == 0) && (_webdavResource != null)) {
			if (logger.isDebugEnabled())
				logger.info("<<<< already connected.");
			return;
		}

		if (("".equals(url)) || 
			("".equals(userName)) ||
			("".equals(password)) ||
			("".equals(useCert)) ) {
			setCurrentConnectionStatus(54, 
				"Could not connect to the WebDAV server.", "Not all required credentials have been provided.");
			return;
		}
			
		HttpURL httpURL = null;

		try {
			httpURL = CommandUtil.uriToHttpURL(url.trim());
		  		   	
			String scheme = httpURL.getScheme();
			if (scheme.equalsIgnoreCase("https") && (useCert.equalsIgnoreCase("N")) ) {
				Protocol.registerProtocol(
				scheme,
				new Protocol(
				scheme,
				new AllTrustedSSLProtocolSocketFactory(),
				httpURL.getPort()
				)
				);
			} else if (scheme.equalsIgnoreCase("https")) {
				Protocol.unregisterProtocol(scheme);
			}
		   
			userName = userName.trim();
			httpURL.setUserinfo(userName, SASPWDecode.decode(password).trim());
			
			// If  using a proxy, set it up.
			String proxyHost 		= HTTP_PROXY_HOST;
			String proxyPort 		= HTTP_PROXY_PORT; 			
			logger.debug("proxyHost=" + proxyHost + " proxyPort=" + proxyPort);
 
			if ( _webdavResource == null ) {
				logger.info("httpURL=" + httpURL);
				if ((!proxyHost.equals("")) && (!proxyPort.equals("")))					
				{ 
					logger.info("Setting proxy [" + proxyHost + ":" + Integer.parseInt(proxyPort) + "] on WebDavResource config...");
					_webdavResource = new WebdavResource(httpURL, proxyHost, Integer.parseInt(proxyPort)); 
				} else {
					_webdavResource = new WebdavResource(httpURL);
				}
				logger.debug("_webdavResource=" + _webdavResource);
			} else {
				// The resource already exists, so it is pointed to the (possibly new) URL.
				_webdavResource.close();
				_webdavResource.setHttpURL(httpURL);
				if ((!proxyHost.equals("")) && (!proxyPort.equals("")))
				{ 
					logger.info("Setting proxy [" + proxyHost + ":" + Integer.parseInt(proxyPort) + "] on WebDavResource config...");
					_webdavResource.setProxy(proxyHost, Integer.parseInt(proxyPort));					
				  }
			}			
			workingDir = CommandUtil.normalize(_webdavResource.getPath());
			logger.debug("workingDir=" + workingDir);
			
			setCurrentConnectionStatus(0, "Connected to the SAS Drug Development WebDAV server.",
					 "URL = [" + url + "] User Name: " + userName);
			logger.debug("<<<< returning: currentConnectionStatusCode=" + 
							     currentConnectionStatusCode);
				
		} catch ( org.apache.commons.httpclient.HttpException we )
		{
			setCurrentConnectionStatus(51, 
					 	"Could not connect to SAS Drug Development WebDAV server.",
					 	"Open connection to SDD Failed due to an HttpException: " + we.getMessage());
			logger.debug("<<<< returning: currentConnectionStatusCode=" + 
							     currentConnectionStatusCode);
			httpURL = null;
			_webdavResource = null;
		} 
		catch (UnknownHostException hex) {
			
			setCurrentConnectionStatus(52, 
					 	"Could not connect to SAS Drug Development WebDAV server.  "
					 	+ "This may be caused if you do not have access to the Internet.",
					 	"Open connection to SDD Failed due to an UnknownHostException: " + hex.getMessage());
			logger.debug("<<<< returning: currentConnectionStatusCode=" + 
							     currentConnectionStatusCode);
			httpURL = null;
			_webdavResource = null;
		}		
		catch ( Exception ex )
		{
			setCurrentConnectionStatus(53, 
					 	"Could not connect to SAS Drug Development WebDAV server.",
					 	"Open connection to SDD Failed due to a general Exception: " + ex.getMessage());
			logger.debug("<<<< returning: currentConnectionStatusCode=" + 
							     currentConnectionStatusCode);		    	   
			_webdavResource = null;
			httpURL = null;
		}
		return;
	}		
	

	
	private static void setCurrentConnectionStatus(int statusCode, String message, String reason) {
    	currentConnectionStatusCode = statusCode;
    	currentConnectionMessage = message;
    	currentConnectionFailedReason = reason;		
		return;
	}
	
	
	/**
	 * Saves the user information, if such a feature on saving user info has been enabled.
	 * 
	 * @param result the result object, where all the results are returned
	 *
	 */
	public void saveSettings(Result result) {
		
		result.setInput("SAVESETTINGS");
		if (!canSaveUserSettings()) {
			result.setResult(2, 
					"User does not have permission to use saved settings.  Contact your SAS administrator for assistance.",
					"sas.cf.enable.saved.settings=" + ENABLE_SAVED_SETTINGS,
					null);
			return;
		}
		String url = getCurrentURL();
		String userName = getCurrentUserName();
		String password = getCurrentPassword();
		String useCert =  getCurrentRequireValidSSLCertificate();

		if (("".equals(url)) || 
			("".equals(userName)) ||
			("".equals(password)) ||
			("".equals(useCert)) ) {
			result.setResult(3, 
					"No setting were saved.",
					"Required values have not been set",
					null);
			return;
		}

		
		if (logger.isDebugEnabled()) {
			logger.debug(">>>> url=" + url);
			logger.debug(">>>> userName=" + userName);
			logger.debug(">>>> password=##########");
			logger.debug(">>>> useCert=" + useCert);
		}
			
			
		int rc = NO_ERROR;
		String message = "";
		String value = "";

		try {
			
			String savedSettingsEnabled = ENABLE_SAVED_SETTINGS;
			
			if ("NO".equals(savedSettingsEnabled)) {
				throw new Exception("Saving user settings is forbidden.");
			}
			
			if ( ("YES".equals(savedSettingsEnabled) ) ||
			     ("ALL".equals(savedSettingsEnabled)) ) {
			
				char [] charPW = SASPWDecode.decode(getCurrentPassword()).toCharArray();
				String hostName		= CommandUtil.getHostFromStringURL(url);
			
				
				UsernamePasswordPersistedCredentials creds = new UsernamePasswordPersistedCredentials( 
							getCurrentUserName(),
							charPW ); 
	
				creds.save(hostName);
			
				// Save the require valid SSL certificate value 
				Preferences prefs 	= Preferences.userNodeForPackage(Command.class);	
				prefs = prefs.node(hostName);
				prefs.put("requirecert", useCert);
				rc = NO_ERROR;
				message = "User settings have been saved for [" + userName + 
											  "] on [" + url + "].";	
				value = "";
			} else {
				throw new Exception("There is a problem with how the Command Facility is configured to handle saved user settings.");
			}	
	
		} catch (MalformedURLException mfue) {
			rc = BAD_PATH;
			message = "URL is invalid: " + url;
			value = "";
		} catch (Exception ex) {
			rc = GENERIC_ERROR;
			message = "Could not save the user settings: " + ex.getMessage();
			value = "";
		}

		logger.debug("<<<< rc=" + rc);
		logger.debug("<<<< message=" + message);

		result.setResult(rc, message, value, null);
	}

	
	/**
	 * 
	 * Returns the saved setting for the specified item for the specified URL.
	 * 
	 * @param url the URL for which info is requested
	 * @param item the item that is needed
	 * @param result the result object, where the return code, message and the saved setting are returned
	 */
	public void getSavedSetting(String url, String item, Result result) {
		
		logger.debug(">>>> getSavedSetting: url=" + url);
		logger.debug(">>>> getSavedSetting: item=" + item);
		result.setInput("GETSAVEDSETTING", "URL", url, "PROPERTYNAME", item);

		if (!canSaveUserSettings()) {
			result.setResult(1, 
					"Saved settings have not been enabled.  Please contact your SAS Administrator",
					"sas.cf.enable.saved.settings=" + ENABLE_SAVED_SETTINGS,
					null);
			return;
		}			
		int rc = NO_ERROR;
		String value = "";
		String message = "";

		String foundMessage = "Found item: " + item;
		String noValueMessage = "Item found, but it did not have a value.";

		try {
			// The requireCert setting is kept in the preferences, not with the credentials.
			
			if ("requirecert".equals(item)) {
				Preferences prefs = getPreferenceNode(url);							
				value = prefs.get(item, "Y");
				rc = NO_ERROR;
				message = foundMessage;		
				
			} else if ( ("user".equals(item)) || ("password".equals(item)) ) {
				
				String hostName		= CommandUtil.getHostFromStringURL(url);			
				
				UsernamePasswordPersistedCredentials creds = UsernamePasswordPersistedCredentials.load(hostName);
				if (creds != null) {
					if ("user".equals(item)){
						value = creds.getUsername();
						if ( (value == null) || (value.length() == 0) ) {
							value = "";
							rc = 1;
							message = noValueMessage;
						} else {						
							rc = NO_ERROR;
							message = foundMessage;		
						}
					} else {
						if ( (!ENABLE_SAVED_SETTINGS.equalsIgnoreCase("YES")) && (!ENABLE_SAVED_SETTINGS.equalsIgnoreCase("ALL")) ) {
							value = "";
							rc = 3;
							message = "Reading the password using this method has not been enabled.  Contact your administrator.";
						} else {
							char password[] = creds.getPassword();
							if ( (password == null) || (password.length == 0) ) {
								value = "";
								rc = 2;
								message = noValueMessage;
							} else {
								rc = NO_ERROR;
								message = foundMessage;	
								value = new String(password);
							}													
						}
					}					
				} else {
					rc = 4;
					value = "";
			    	message = "Could not load the credentials.";
				}				
			} else {
				value = "";
				rc = 5;
				message = "The item name requested is not supported: " + item;
			}
		} catch (Exception ex) {
			CommandUtil.printException(ex);
			rc = 6;
			value = "";
			message = "Could not obtain user preferences for host.  The URL may be invalid." + ex.getMessage();
		}
		result.setResult(rc, message, value, null);
		if (logger.isDebugEnabled())
			logger.debug("<<<< rc=" + rc + "  message=" + message);
	}
	
	/**
	 * Clears the saved settings for the specified URL, or all saved settings if no URL is given.
	 * 
	 * If this method fails, then the user's registry was modified.  This could require that 
	 * a user has to modify their registry by hand.
	 * 
	 * @param url the URL whose settings are cleared
	 * @param result the result object, where the return code, message and value are returned
	 */
	public void clearSavedSettings(String url, Result result) {
		
		if (logger == null) {
			System.out.println("Logger is not define.  Setting up a default logger.");
			logger = LogManager.getLogger(Command.class.getName());
		}

		logger.debug(">>>> clearSavedSettings(): url=" + url);
		result.setInput("CLEARSAVEDSETTINGS", "URL", url);

		int rc = NO_ERROR;
		String message = "";
		String value = "";

		boolean isCredDeleted = false;
		
		try {
			Preferences prefs = null;
			// Delete the preference for the specified node (host).
			
			if ( ((url != null) &&  (!"".equals(url.trim()))) ) {
				
				String hostName = CommandUtil.getHostFromStringURL(url);
				
				UsernamePasswordPersistedCredentials.delete(hostName);
			
				isCredDeleted = true;
				
				prefs = getPreferenceNode(url);							
				logger.debug("Deleting saved settings for [" + prefs.absolutePath() + "].");
			
				prefs.removeNode();
			} else {
				prefs = Preferences.userRoot();
				String nodeName = prefs.absolutePath() + "com/ralnoro/ibiomatics";
				logger.info("Deleting all saved settings from node: [" + nodeName + "].");
				// Delete all the preferences.
				if (prefs.nodeExists(nodeName) ) {
				   prefs.node(nodeName).removeNode(); 
				}	
				isCredDeleted = true;
			}
			rc = NO_ERROR;
			message = "The preferences have been cleared.";
			value = "";
		} catch (Exception ex) {
			if (isCredDeleted) {
				rc = 2;
				message = "Credentials were partially deleted: " + ex.getMessage();
				value = "These credentials may no be corruped and should be either repaired or deleted.";
			} else {
				rc = 1;
				message = "Could not clear the user preferences: " + ex.getMessage();
				value = "";
			}
			value = "";
		}

		result.setResult(rc, message, value, null);
		if (rc == NO_ERROR) {
			logger.info(message);
		} else {
			logger.error(message);
			logger.error("*** Contact your site administator, if this problem continues.");
			logger.error("*** Your administator may need to manually delete these credentials using REGEDIT.");
			logger.error("*** The registry entries will be under the key HKEY_CURRENT_USER\\Software\\JavaSoft\\Prefs\\com\\ibiomatics");
			logger.error("*** Extreme caution is urged if you edit your Registry by hand.  It is recommended that you back it up before you edit it.");
		}
		logger.debug("<<<< clearSavedSettings(): " + message);
	}
	
	
	
	/**
	 * This is a fake parent frame for the sole purpose of doing a show() on the 
	 * frame, so that the dialogs get an icon on the task bar and are less likely
	 * to end up hidden behind other windows.
	 * The frame is undecorated and has a size of 0x0.
	 * 
	 * @return the shown parent frame
	 */
	private JFrame getFakeParentFrame() {
		JFrame returnFrame = new JFrame();
		returnFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		returnFrame.setTitle("Command Facility");		
		ImageIcon icon = new ImageIcon("c:/temp/SASLogo.gif");
		returnFrame.setIconImage(icon.getImage());
		returnFrame.setUndecorated(true);
		returnFrame.setSize(new Dimension(0, 0));
		Dimension dim = returnFrame.getToolkit().getScreenSize();
		Rectangle bounds = returnFrame.getBounds();
		returnFrame.setLocation(
				(dim.width - bounds.width) / 2, (dim.height - bounds.height) / 2);
		returnFrame.setResizable(false);
		returnFrame.show();												
		return returnFrame;
	}

	
	/**
	 * This is a private method designed to be called by setConnectionInfo, when the
	 * connection could not be opened and prompting is enabled.
	 * 
	 * @return Returns 0- Save, 1- Don't save, 2- Cancel
	 */
	private int promptForCredentials() {
		logger.info(">>>> called");
		// Use the system look and feel.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			logger.warn("Could not set the look and feel: " + e.getMessage());
		}	
		int returnCode = 2;

		String url = getCurrentURL();
		String userName = getCurrentUserName();
		String password = getCurrentPassword();
		
		final String[] optionNames = {"OK", "Cancel"};
		String dialogTitle = "Command Facility Credentials";

		JLabel message = new JLabel("");
		JLabel urlLabel = new JLabel("WebDAV URL:   ", JLabel.RIGHT);
		JTextField urlField = new JTextField(30);
		
		JLabel userNameLabel = new JLabel("User ID:   ", JLabel.RIGHT);
		JTextField userNameField = new JTextField(20);
		
		JLabel passwordLabel = new JLabel("Password:   ", JLabel.RIGHT);
		JTextField passwordField = new JPasswordField(20);

		JCheckBox saveFlag = new JCheckBox("Save these settings", false);
		

		JPanel dialogPanel = new JPanel(false);
		dialogPanel.setLayout(new BoxLayout(dialogPanel, BoxLayout.X_AXIS));
		
		JPanel namePanel = new JPanel(false);
		namePanel.setLayout(new GridLayout(0, 1));
		namePanel.add(urlLabel);
		namePanel.add(userNameLabel);
		namePanel.add(passwordLabel);

		JPanel fieldPanel = new JPanel(false);
		fieldPanel.setLayout(new GridLayout(0, 1));
		fieldPanel.add(urlField);
		fieldPanel.add(userNameField);
		fieldPanel.add(passwordField);

		dialogPanel.add(message);
		dialogPanel.add(namePanel);
		dialogPanel.add(fieldPanel);

		boolean canSave = canSaveUserSettings()  ;
		logger.info("Command.getSaveSettingProperty()=" + canSave);
		if (canSave) {
			namePanel.add(new JLabel(""));
			fieldPanel.add(saveFlag);
		}

		urlField.setText(url);
		userNameField.setText(userName);
		passwordField.setText(SASPWDecode.decode(password));

		JFrame fakeParent = getFakeParentFrame();
		int rc = JOptionPane.showOptionDialog(fakeParent,										
										dialogPanel,
										dialogTitle,
										JOptionPane.OK_CANCEL_OPTION,
										JOptionPane.PLAIN_MESSAGE,
										null,
										optionNames,
										optionNames[0]);
		fakeParent.dispose();
		logger.info("option pane returns rc=" + rc);
		returnCode = rc;
		if (rc ==  JOptionPane.YES_OPTION) {
			logger.info("User hit OK");
			setCurrentURL(urlField.getText());
			setCurrentUserName(userNameField.getText());
			setCurrentPassword(passwordField.getText());
			if (saveFlag.isSelected()) {
				returnCode = 0;
			} else {
				returnCode = 1;
			}
		} else {
			logger.info("User hit cancel.");
			close();
			returnCode = 2;
		}
		logger.info("<<<< url=" + url);
		logger.info("<<<< userName=" + userName);
		logger.info("<<<< password=##########");
		logger.info("<<<< returnCode=" + returnCode);
		return returnCode;
	}

	
   	/**
	 * Close terminates the current connection. After performing any method calls and when operations have finished, 
	 * you should always close the connection by calling this method.
	 *
	 * @param result the result object, where all the results are returned
	 */
	public void close(Result result) {
		
		result.setInput("CLOSE");
		String url = getCurrentURL();
		close();
		result.setResult(NO_ERROR, "Closed connection to: [" + url + "].", "", null);
	}
	
	
   	/**
	 * Close terminates the current connection, closes the results file 
	 * and clears the current credentials.
	 */
	private void close() {
		if (_webdavResource != null) {
			try {
				_webdavResource.close();
			} catch (IOException ex) {							}
		} else {
			_webdavResource = null;
		}
		workingDir = DEFAULT_WORKING_DIR;
		closeResultsLog();
		clearCurrentCredentials();
		
		logger.info("Connection has been closed");
	}
	
   	/**
   	 * listObjects returns a list of the resources in a container. 
	 * This list includes the resource name, last modified date, content-length and other current properties of the resources.
	 * 
	 *
	 * @param path the path to the container, whose contents are to be listed
	 * @param result the result object, where all the results are returned
	 */
	public void listObjects(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug)
			logger.debug(">>>> listObjects: path=" + path);
		result.setInput("LISTOBJECTS", "SDDPATH", path);

		if ((path == null) && ("".equals(path))) {
			result.setResult(NO_PATH, "Path is either null or empty.", "", null);
			return;
		} 
		
		open();
		
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, currentConnectionFailedReason, null);
			return;
		}
		
		String message = "";
		String value = "";
	    Vector basicList = new Vector();
	    
		try {		
			path = checkUri(path.trim() + "/");
			_webdavResource.setPath(path);
			basicList = _webdavResource.listBasic();
			
			if (logger.isEnabledFor(Level.toLevel("DEBUG")))
				logger.debug("basicList=" + CommandUtil.vectorToString(basicList));

			message = "List Objects succeeded: " + _webdavResource.getStatusMessage();
			value = path;
			result.setResult(NO_ERROR, message, value, basicList);
			
			if (debug) {					
					logger.debug("<<<< basicList.size()= " + basicList.size());
					logger.debug("<<<< ReturnCode from call listObject: " + 
							result.getReturnCode());
					logger.debug("<<<< Message from call listObject: " + 
							result.getMessage());		    				   
					logger.debug("<<<< MethodCall: " + result.getMethodCall());
					logger.debug("<<<< Path: " + result.getValue());
					logger.debug("<<<< Working Dir: " + 
						_webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "List Objects Failed:" + ex.getMessage();
			value = path;
			result.setResult(GENERIC_ERROR, message, value, null);
			if (debug) {					
					logger.debug("<<<< ReturnCode from call listObject: " + 
										result.getReturnCode());
					logger.debug("<<<< Message from call listObject: " + 
										result.getMessage());		    				   
			}
		} finally {
			try {
				_webdavResource.setPath(workingDir);
			} catch (Exception ex) {	}							
		}			
	}
	
		
	
	/**
	 * get downloads the specified file (given by sddPath) to the local server and 
	 * saves it to the file specified by localPath.
	 *
	 * @param sddPath the object to get, it is the SDD path name
	 * @param localPath the local destination file, where the file will be placed
	 * @param result the result object, where all the results are returned
	 */
	public void get(String sddPath, String localPath, Result result) {
		
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("sddPath: " + sddPath);
			logger.debug("localPath: " + localPath);
		}
		result.setInput("GETFILE", "SDDPATH", sddPath, "LOCALPATH", localPath);
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, currentConnectionFailedReason, null);
			return;
		}
		
		String message = "";
		String value = "";
	    
		try {		
			String src = "";
			String dest = "";
			
			if (sddPath == null || sddPath.trim().equals("")) {
				message = "Remote path is unspecified. Process is stopped.";
				value = "Remote path is unspecified. Process is stopped.";;
				result.setResult(GENERIC_ERROR, message, value, null);				
			} else {
				src  = checkUri(sddPath.trim());
								
				_webdavResource.setPath(src);
				boolean isItReallyACollection = _webdavResource.isCollection();
				logger.debug("resourceType=" + _webdavResource.getResourceType().getPropertyAsString());				

				// Paths under "/webdav/_xy-" are treated as files, even when reported as collections.
				if (isItReallyACollection) {
					String path = _webdavResource.getPath();
					logger.debug("getPath=" + path);
					if (path.startsWith("/webdav/_xy-")) 
						isItReallyACollection = false;	
				}
				
				if (isItReallyACollection) {
					logger.debug("src_collection: " + _webdavResource.getPath());			
					
					message = "Could not get the remote file.";					
					value = "The remote file is a collection.";
					result.setResult(GENERIC_ERROR, message, value, null);	
				} else {
					if (localPath != null)
						localPath = localPath.trim();
					if ((localPath == null) || "".equals(localPath)) {
						message = "Local path is unspecified. Process is stopped.";
						value = "";
						result.setResult(GENERIC_ERROR, message, value, null);	
							
					} else {
						dest = localPath;

						if (debug) {
							logger.debug("src: " + src);
							logger.debug("dest: " + dest);
						}
						File file = new File(dest);
						if (file.exists())
						{
							if (file.isDirectory()) {
								message = "'" + dest + "' already exists and is a directory.";
								
								value = "Could not download '" + src + "' to '" + 
								dest + "'";
								result.setResult(GENERIC_ERROR, message, value, null);
							} else {
								boolean isSuccess = _webdavResource.getMethod(src, file);
								if (isSuccess) {
									message = "Get file succeeded: " + _webdavResource.getStatusMessage();
									value = "Downloaded '" + src +
									"' to '" + dest + "'";
									result.setResult(NO_ERROR, message, value, null);
								} else {
									message = "Get file failed: " + _webdavResource.getStatusMessage();
									value = "Could not download '" + src + "' to '" + 
									dest + "'";
									result.setResult(GENERIC_ERROR, message, value, null);
								}
							}
						}
						else	// Local file does not exist
						{
							File filePath = new File(file.getAbsoluteFile().getParent());
							if (filePath.exists())	// Path exists
							{
								if (filePath.isDirectory()) {
									boolean isSuccess = _webdavResource.getMethod(src, file);
									if (isSuccess) {
										message = "Get file succeeded: " + _webdavResource.getStatusMessage();
										value = "Downloaded '" + src +
										"' to '" + dest + "'";
										result.setResult(NO_ERROR, message, value, null);
									} else {
										message = "Get file failed: " + _webdavResource.getStatusMessage();
										value = "Could not download '" + src + "' to '" + 
										dest + "'";
										result.setResult(GENERIC_ERROR, message, value, null);
									}
								} else {
									message = "'" + file.getParent() + "' already exists and is not a directory.";
									value = "Could not download '" + src + "' to '" + 
									dest + "'";
									result.setResult(NO_PATH, message, value, null);
								}
							}
							else {
								filePath.mkdirs();
								boolean isSuccess = _webdavResource.getMethod(src, file);
								if (isSuccess) {
									message = "Get file succeeded: " + _webdavResource.getStatusMessage();
									value = "Downloaded '" + src +
									"' to '" + dest + "'";
									result.setResult(NO_ERROR, message, value, null);
								} else {
									message = "Get file failed: " + _webdavResource.getStatusMessage();
									value = "Could not download '" + src + "' to '" + 
									dest + "'";
									result.setResult(GENERIC_ERROR, message, value, null);
								}
								
							}
							filePath = null;
						}
						file = null;
					}
				}
			}

			if (debug) {					
					logger.debug("<<<< ReturnCode for get method: " + 
														result.getReturnCode());
					logger.debug("<<<< Message for get method: " + 
														result.getMessage());		    				   
					logger.debug("<<<< MethodCall: " + result.getMethodCall());
					logger.debug("<<<< value: " + result.getValue());
					logger.debug("<<<< Working Dir: " + 
					_webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Get file failed: " + ex.getMessage();
			value = "Could not download the file";
			result.setResult(GENERIC_ERROR, message, value, null);
			CommandUtil.printException(ex);
		} 
		finally {
			try {
				_webdavResource.setPath(workingDir);
			} catch (Exception ex) {	}							
		}	
	}
	
	
	
	/**
	 * put uploads the specified file (given by localPath) to the SDD server and 
	 * saves it to the object specified by sddPath.
	 *
	 * @param localPath the file to upload (the local path)
	 * @param sddPath the location on sdd to upload the object to (the SDD destination dir)
	 * @param result the result object, where all the results are returned
	 */
	public void put(String localPath, String sddPath, Result result) {
		
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("localPath: " + localPath);
			logger.debug("sddPath: " + sddPath);
		}
		result.setInput("PUTFILE", "LOCALPATH", localPath, 
				"SDDPATH", sddPath);
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		String message = "";
		String value = "";
	    
		try {		
			if (localPath == null)
				localPath = "";
			if (sddPath == null)
				sddPath = "";
			if (localPath.trim().equals("")) {
				value = "Local path is unspecified. Process is stopped";
				message = "Local path is unspecified. Process is stopped";
				result.setResult(GENERIC_ERROR, message, value, null);	
			}
			
			else {
				String dest = "";
				String src = localPath.trim();
				sddPath = sddPath.trim();
				File file = new File(src);
				if (("".equals(sddPath)) || (sddPath.equals("/") || (sddPath.equals("\\")))) {
					dest = checkUri(file.getName());
				} else {
					if ((sddPath.endsWith("/")) || (sddPath.endsWith("\\")))
						dest = checkUri(sddPath + file.getName());
					else dest = checkUri(sddPath);
				}
				if (debug) {
					logger.debug("src: " + src);
					logger.debug("dest: " + dest);
				}
				if (file.exists()&&(file.isFile())) {
					boolean isSuccess = _webdavResource.putMethod(dest, file);
					if (isSuccess) {
						message = "Put file succeeded: " + _webdavResource.getStatusMessage();
						value = "Uploaded '" + src +
						"' to '" + dest + "'";
						result.setResult(NO_ERROR, message, value, null);
					} else {
						message = "Put file failed: " + _webdavResource.getStatusMessage();
						value = "Could not upload '" + src + "' to '" + 
						dest + "'";
						result.setResult(GENERIC_ERROR, message, value, null);
					}
					int httpStatusCode = _webdavResource.getStatusCode();
					if (debug) 
						logger.debug("httpStatusCode: " + httpStatusCode);
				} else {
					message = "'" + src + "' does not exist or is not a file.";
					value = "Could not upload '" + src + "' to '" + dest + "'";
					result.setResult(GENERIC_ERROR, message, value, null);
				}
				file = null;
			}
			if (debug) {	
				logger.debug("<<<< ReturnCode for put method: " + result.getReturnCode());
				logger.debug("<<<< Message for put method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Put file failed: " + ex.getMessage();
			value = "Could not put the file";
			result.setResult(GENERIC_ERROR, message, value, null);
			CommandUtil.printException(ex);
		} 
	}
	
	
	/**
	 * copy makes a copy of the resource on a WebDAV server, without having to download and reupload the resource.
	 *
	 * @param fromPath the file to be copied (the source)
	 * @param toPath the location of destination copy 
	 * @param result the result object, where all the results are returned
	 */
	public void copy(String fromPath, String toPath, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("fromPath: " + fromPath);
			logger.debug("toPath: " + toPath);
		}
		result.setInput("COPY", "FROMPATH", fromPath, "TOPATH", toPath);
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, currentConnectionFailedReason, null);
			return;
		}

		String message = "";
		String value = "";
	    
		try {		
 			fromPath = checkUri(fromPath.trim());
			toPath = checkUri(toPath.trim());
			
			_webdavResource.setOverwrite(false);
			boolean isSuccess = _webdavResource.copyMethod(fromPath, toPath);
			
			if (isSuccess) {
				message = "Copy file succeeded: " + _webdavResource.getStatusMessage();
				value = "Copied '" + fromPath + "' to '" + toPath + "'";
				result.setResult(NO_ERROR, message, value, null);
			} else {
				message = "Copy file failed: " + _webdavResource.getStatusMessage();
				value = "Could not copy '" + fromPath + "' to '" + toPath + "'";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}
			int httpStatusCode = _webdavResource.getStatusCode();
			if (debug) 
				logger.debug("httpStatusCode: " + httpStatusCode);
	
			if (debug) {	
				logger.debug("<<<< ReturnCode for copy method: " + result.getReturnCode());
				logger.debug("<<<< Message for copy method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Copy file failed: " + ex.getMessage();
			value = "Could not copy the file";
			result.setResult(GENERIC_ERROR, message, value, null);
			CommandUtil.printException(ex);
		} 
	}
	
   	
	/**
	 * delete deletes the specified object.
	 *
	 * @param path the object to be deleted
	 * @param result the result object, where all the results are returned
	 */
	public void delete(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) 					
			logger.debug("path: " + path);
		
		result.setInput("DELETE", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		String message = "";
		String value = "";
	    
		try {		
 			path = checkUri(path.trim());
			
			boolean isSuccess = _webdavResource.deleteMethod(path);
			
			if (isSuccess) {
				message = "Delete succeeded: " + _webdavResource.getStatusMessage();
				value = "Deleted '" + path + "'.";
				result.setResult(NO_ERROR, message, value, null);
			} else {
				message = "Delete failed: " + _webdavResource.getStatusMessage();
				value = "Could not delete the object '" + path + "'.";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}			
			if (debug) {	
				logger.debug("<<<< ReturnCode for delete method: " + result.getReturnCode());
				logger.debug("<<<< Message for delete method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Delete the object failed: " + ex.getMessage();	
				value = "Could not delete the object";
			result.setResult(NO_PATH, message, value, null);
			CommandUtil.printException(ex);
		} 
   	}
	
	
   	/**
   	 * makeDir creates a new container with the given path.  
   	 * This is like a directory in an OS file system.
   	 * 
	 *
	 * @param path the name of new container
	 * @param result the result object, where all the results are returned
   	 */
	public void makeDir(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {	
			logger.debug("path: " + path);
		}
		result.setInput("MAKEDIR", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		String message = "";
		String value = "";
	    
		try {						
			path = checkUri(path.trim());
				boolean isSuccess = _webdavResource.mkcolMethod(path);
			if (isSuccess) {
				message = "Create the container succeeded: " + _webdavResource.getStatusMessage();
				value = "Created the container '" + path + "'.";
				result.setResult(NO_ERROR, message, value, null);
			} else {
				message = "Create the container failed: " + _webdavResource.getStatusMessage();
				value = "Could not create the container '" + path + "'.";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}
			if (debug) {						
				logger.debug("<<<< ReturnCode for makeDir method: " + result.getReturnCode());
				logger.debug("<<<< Message for makeDir method: " + result.getMessage());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Create the directory failed: " + ex.getMessage();
			value = "Could not create the directory.";
			result.setResult(NO_PATH, message, value, null);
			logger.info(ex.getMessage());
		} 
   	}
	
	
	/**
   	 * makeDirs works like makeDir, except that missing parent 
   	 * containers are created as well.
   	 * 
	 *
	 * @param path the name of the new container
	 * @param result the result object, where all the results are returned
   	 */
	public void makeDirs(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
		}
		result.setInput("MAKEDIRS", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		
		boolean isSuccess = false;
		String message = "";
		String value = "";
		String currentPath= "";
	    
		try {						
			path = checkUri(path.trim());
			Vector dirsToCreate = new Vector();
			currentPath = path; 
			do {
				if (debug)
					logger.debug("currentPath: " + currentPath);
				isSuccess = _webdavResource.mkcolMethod(currentPath);
				if (isSuccess) {
					message = "Create the container succeeded: " + _webdavResource.getStatusMessage();
					value = "Created the container '" + path + "'.";
					result.setResult(NO_ERROR, message, value, null);
					break;
				}
				dirsToCreate.addElement(currentPath);
				currentPath = currentPath.substring(0, currentPath.lastIndexOf("/"));
				logger.info("currentPath=" + currentPath);
				logger.info("workingDir=" + workingDir);
			} while (!currentPath.equals(workingDir.substring(0, workingDir.lastIndexOf("/"))));
			
			for (int i = dirsToCreate.size()-1; i >= 0; --i) {
				currentPath = (String)dirsToCreate.elementAt(i);
				isSuccess = _webdavResource.mkcolMethod(currentPath);
				if (isSuccess) {
					message = "Create the container succeeded: " + _webdavResource.getStatusMessage();
					value = "Created the container '" + path + "'.";
					result.setResult(NO_ERROR, message, value, null);
				} else {
					message = "Create the container failed: " + _webdavResource.getStatusMessage();
					value = "Could not create the container '" + path + "'.";
					result.setResult(GENERIC_ERROR, message, value, null);									
					break;
				}
			}
			if (debug) {	
				logger.debug("<<<< ReturnCode for makeDir method: " + result.getReturnCode());
				logger.debug("<<<< Message for makeDir method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Create the directory failed: " + ex.getMessage();
			value = "Could not create the directory.";
			result.setResult(NO_PATH, message, value, null);
			CommandUtil.printException(ex);
		} 
   	}
	
	
	/**
	 * turnVersioningOn places version control on the desired object.
	 *
	 * @param path the object to turn version control on
	 * @param result the result object, where all the results are returned
	 */
	public void turnVersioningOn(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
		}
		result.setInput("TURNVERSIONINGON", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		
		String message = "";
		String value = "";
	    
		try {						
			path = checkUri(path.trim());
			boolean isSuccess = _webdavResource.versionControlMethod(path);
			if (isSuccess) {
				message = "Turn versioning on succeeded: " + _webdavResource.getStatusMessage();
				value = "Versioning turned on for '" + path + "'.";
				result.setResult(NO_ERROR, message, value, null);
			} else {
				message = "Turn versioning on failed: " + _webdavResource.getStatusMessage();
				value = "Could not turn versioning on for '" + path + "'.";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}
			if (debug) {						
				logger.debug("<<<< ReturnCode for turnVersioningOn method: " + result.getReturnCode());
				logger.debug("<<<< Message for turnVersioningOn method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Turn versioning on failed: " + ex.getMessage();
			value = "Could not turn versioning on for '" + path + "'.";
			result.setResult(GENERIC_ERROR, message, value, null);
			CommandUtil.printException(ex);
		} 
	}

	
	
	
	/**
	 * getObjectProperties gets all the properties of a single object.
	 * Each entry of the returned list is {local name, namespace URI, value}.
	 *
	 * @param path the object from which to get the properties
	 * @param result the result object, where all the results are returned
	 */
	public void getObjectProperties(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
		}
		result.setInput("GETOBJECTPROPERTIES", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}
		
		String message = "";
		String value = "";
	    Vector basicList = new Vector();
	    String[] line = new String[0];
	    
		try {		
 			path = checkUri(path.trim());
 			Enumeration responses =
 					_webdavResource.propfindMethod(path , DepthSupport.DEPTH_0);
 			if (responses.hasMoreElements()) {
 				ResponseEntity response = (ResponseEntity)responses.nextElement();
 				Enumeration properties = response.getProperties();
 				while (properties.hasMoreElements())
  				{
  					line = new String[3];
 					Property property = (Property)properties.nextElement();
					logger.debug("***" + property.getNamespaceURI() + ":" + property.getLocalName() + " == " + property.getPropertyAsString() + "***");

					line[0] = property.getLocalName();
 					line[1] = property.getNamespaceURI();
 					line[2] = property.getPropertyAsString();
 					 basicList.addElement(line);
 				}			
 				message = "Get object properties succeeded: " + _webdavResource.getStatusMessage();
 				value = "Get object properties for '" + path + "'.";
 				result.setResult(NO_ERROR, message, value, basicList);				
 				if (debug) {						
 						logger.debug("<<<< ReturnCode for getObjectProperties method: " + result.getReturnCode());
 						logger.debug("<<<< Message for getObjectProperties method: " + result.getMessage());
 						logger.debug("<<<< MethodCall: " + result.getMethodCall());
 						logger.debug("<<<< value: " + result.getValue());
 						logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
 
 				}
 			} else {
	 			message = "Get object properties failed: " + _webdavResource.getStatusMessage();
	 			value = "Could not get object properties for '" + path + "'.";
	 			result.setResult(GENERIC_ERROR, message, value, basicList);				
 			}
 		}
		catch ( Exception ex )
		{
			message = "Get object properties failed: " + ex.getMessage();
			value = "Could not get object properties for '" + path + "'.";
			result.setResult(NO_PATH, message, value, basicList);	
			CommandUtil.printException(ex);
		}
		
	}

	

	/**
	 * Gets the specified property.
	 * The namespace "SAS" (or "SAS:") stands for "http://www.ralnoro.com/sas", 
	 * and "DAV" (or "DAV:") for "DAV:".
	 * 
	 * @param path the path of the object to get property
	 * @param inNamespace name space of the property to get
	 * @param inPropertyName  name of the property to get
	 * @param result the result object, where all the results are returned
	 */
	public void getObjectProperty(String path, String inNamespace, String inPropertyName, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
			logger.debug("inNamespace: " + inNamespace);
			logger.debug("inPropertyName: " + inPropertyName);
		}
		result.setInput("GETOBJECTPROPERTY", "SDDPATH", path,  
				"PROPERTYNAMESPACE", inNamespace, "PROPERTYNAME", inPropertyName);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		String message = "";
		String value = "";
	    String retPropertyValue = null;
		
	    try {		
 			path = checkUri(path.trim());
 			
 			if ((inPropertyName == null) || inPropertyName.equals("")) 
 				throw new Exception("Invalid property name: [" +
 						inPropertyName + "]");
			if ((inNamespace == null) || inNamespace.equals("")) 			
	 				throw new Exception("Invalid name space: [" +
	 						inNamespace + "]");
			if (inNamespace.equalsIgnoreCase("SAS") || inNamespace.equalsIgnoreCase("SAS:")) {
				inNamespace = "http://www.ralnoro.com/sas";		
			} else if (inNamespace.equalsIgnoreCase("DAV") || inNamespace.equalsIgnoreCase("DAV:")) {
				inNamespace = "DAV:";
			} 
			
 			Enumeration responses =
					_webdavResource.propfindMethod(path , DepthSupport.DEPTH_0);
			if (responses.hasMoreElements()) {
				ResponseEntity response = (ResponseEntity)responses.nextElement();
				Enumeration propertyValues = response.getProperties();
					
				Property property = null;
				String retPropertyName = null;
				String retPropNamespace = null;
					
				while (propertyValues.hasMoreElements() && 
					   ( retPropertyValue == null ) )
	  			{
	 				property = (Property)propertyValues.nextElement();
	 				retPropertyName = property.getLocalName();
	 				retPropNamespace = property.getNamespaceURI();
					if (inPropertyName.equals( retPropertyName )  &&
						inNamespace.equals( retPropNamespace ) ) 
						{
							retPropertyValue = property.getPropertyAsString();
						}
				}
			}
		 			
			int rc = NO_ERROR;
			if (retPropertyValue != null) {
				rc = NO_ERROR;
				message = "Get object property [" + inPropertyName + 
									"] succeeded for the object [" + path + "].";				
				value = retPropertyValue;
			} else 	{
					rc = GENERIC_ERROR;
					message = "Get object property failed. ";

					if ((_webdavResource.getStatusMessage() != null) && 
						(_webdavResource.getStatusCode() != HttpStatus.SC_OK)) {	
						message = message + _webdavResource.getStatusMessage();
					}
					if (  (!inNamespace.equals("http://www.ralnoro.com/sas")) && 
						  (!inNamespace.equals("DAV:")) ) {
						message = message + " It is possible that the namespace that was passed in is invalid.";
					}
					value = "";
			}
				
			result.setResult(rc, message, value, null);
				
			if (logger.isDebugEnabled()) {
				logger.debug("<<<< ReturnCode for getObjectProperty method: " + result.getReturnCode());
				logger.debug("<<<< Message for getObjectProperty method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch (Exception ex )
		{
			message = "Get object property failed: " + ex.getMessage();
			value = "";
			result.setResult(NO_PATH, message, value, null);
			CommandUtil.printException(ex);
		}
	}

	
	/**
	 * Sets the value of the specified property (following the same rules as in other methods).  
	 * Use the getObjectProperty method to get the value of the property.
	 * 
	 * @param path the path of the object to set property
	 * @param nameSpace name space of the property to set
	 * @param propertyName name of the property to set
	 * @param propertyValue value of the property to set
	 * @param result the result object, where all the results are returned
	 */
	public void setObjectProperty(String path, String nameSpace, String propertyName, 
												String propertyValue, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
			logger.debug("nameSpace: " + nameSpace);
			logger.debug("propertyName: " + propertyName);
			logger.debug("propertyValue: " + propertyValue);
		}
		String message = "";
		String value = "";
		
		result.setInput("SETOBJECTPROPERTY", "SDDPATH", path, 
				"PROPERTYNAMESPACE", nameSpace, "PROPERTYNAME", propertyName,  
				"PROPERTYVALUE", propertyValue);
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}
				
		try {	
			path = checkUri(path.trim());
			
 			if ((propertyName == null) || propertyName.equals("")) 
 				throw new Exception("Invalid property name: [" +
 						propertyName + "]");
 			if ((nameSpace == null) || nameSpace.equals("")) 
 				throw new Exception("Invalid name space: [" +
 						nameSpace + "]");			
			if (nameSpace.equalsIgnoreCase("SAS") || nameSpace.equalsIgnoreCase("SAS:")) {
				nameSpace = "http://www.ralnoro.com/sas";		
			} else if (nameSpace.equalsIgnoreCase("DAV") || nameSpace.equalsIgnoreCase("DAV:")) {
				nameSpace = "DAV:";
			} 

			PropertyName propName = new PropertyName(nameSpace, propertyName);
			boolean success = _webdavResource.proppatchMethod(path, propName, propertyValue, true);
			if (success) {
				message = "Set object property succeeded: " + _webdavResource.getStatusMessage();
				value = "Set object property for '" + path + "'.";
				result.setResult(NO_ERROR, message, value, null);
			} else {
				message = "Set object property failed: " + _webdavResource.getStatusMessage();
				value = "Could not set object property for '" + path + "'.";
				result.setResult(GENERIC_ERROR, message, value, null);													
			}
			if (debug) {					
				logger.debug("<<<< ReturnCode for setObjectProperty method: " + result.getReturnCode());
				logger.debug("<<<< Message for setObjectProperty method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	
		catch ( Exception ex )
		{
			message = "Set object property failed: " + ex.getMessage();
			value = "Could not set object property for '" + path + "'.";
			result.setResult(NO_PATH, message, value, null);
			CommandUtil.printException(ex);
		}		
	}	
	
	/**
	 * checkin will place the desired item in the checked in state. 
	 * @param path the path to the WebDAV object
	 * @param result the result object, where all the results are returned
	 */
	public void checkin(String path, Result result)  {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
		}
		result.setInput("CHECKIN", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}

		
		String message = "";
		String value = "";
	    
		try {	
			if ( (path != null) && (!path.trim().equals("")) ) {
				path = checkUri(path.trim());			
				boolean isSuccess = _webdavResource.checkinMethod(path);
				if (isSuccess) {
					message = "Checkin succeeded: " + _webdavResource.getStatusMessage();
					value = "Checked in file '" + path + "'.";
					result.setResult(NO_ERROR, message, value, null);
				} else {
					message = "Checkin failed: " + _webdavResource.getStatusMessage();
					value = "Could not checkin the file.";
					result.setResult(GENERIC_ERROR, message, value, null);									
				}
			} else {
				message = "Checkin failed: the file path is not specified.";
				value = "Please specify the file path before checking in the file";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}
			if (debug) {						
				logger.debug("<<<< ReturnCode for checkin method: " + result.getReturnCode());
				logger.debug("<<<< Message for checkin method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Checkin the file failed: " + _webdavResource.getStatusMessage();
			value = "Could not checkin the file.";
			result.setResult(NO_PATH, message, value, null);
			CommandUtil.printException(ex);
		} 
	}
	
	
	
	/**
	 * checkout will place the desired item in the checked out state and can be modified. 
	 * @param path the path to the WebDAV object
 	 * @param result the result object, where all the results are returned
	 */
	public void checkout(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
		}
		result.setInput("CHECKOUT", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}
		
		String message = "";
		String value = "";
	    
		try {	
			if ( (path != null) && (!path.trim().equals("")) ) {
				path = checkUri(path.trim());
				boolean isSuccess = _webdavResource.checkoutMethod(path);
				if (isSuccess) {
					message = "Checkout of the file succeeded: " + _webdavResource.getStatusMessage();
					value = "Checked out the file '" + path + "'.";
					result.setResult(NO_ERROR, message, value, null);
				} else {
					message = "Checkout of the file failed: " + _webdavResource.getStatusMessage();
					value = "Could not checkout the file.";
					result.setResult(NO_PATH, message, value, null);									
				}
			} else {
				message = "Checkout failed: the file path is unspecified.";
				value = "Please specify the file path before calling checkout on the file";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}
			if (debug) {						
				logger.debug("<<<< ReturnCode for checkout method: " + result.getReturnCode());
				logger.debug("<<<< Message for checkout method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Checkout of the file failed: " + _webdavResource.getStatusMessage();
			value = "Could not checkout the file: " + ex.getMessage();
			result.setResult(BAD_PATH, message, value, null);
			CommandUtil.printException(ex);
		} 
	}
	
	
	/**
	 * uncheckout will place the desired item back into the state it was in before the last checkout.
	 * 
	 * @param path The path to the WebDAV object
	 * @param result the result object, where all the results are returned
	 */
	public void uncheckout(String path, Result result) {
		boolean debug = logger.isDebugEnabled();
		if (debug) {					
			logger.debug("path: " + path);
		}
		result.setInput("UNDOCHECKOUT", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}
		
		String message = "";
		String value = "";
	    
		try {	
			if ( (path != null) && (!path.trim().equals("")) ) {
				path = checkUri(path.trim());
				boolean isSuccess = _webdavResource.uncheckoutMethod(path);
				if (isSuccess) {
					message = "Undocheckout of the file succeeded: " + _webdavResource.getStatusMessage();
					value = "Undocheckout file '" + path + "'.";
					result.setResult(NO_ERROR, message, value, null);
				} else {
					message = "Undocheckout of the file failed: " + _webdavResource.getStatusMessage();
					value = "Could not uncheckout the file";
					result.setResult(NO_PATH, message, value, null);									
				}				
			} else {
				message = "Undocheckout failed: the file path is not specified.";
				value = "Please specify the file path before uncheckout the file";
				result.setResult(GENERIC_ERROR, message, value, null);									
			}
			if (debug) {						
				logger.debug("<<<< ReturnCode for uncheckout method: " + result.getReturnCode());
				logger.debug("<<<< Message for uncheckout method: " + result.getMessage());
				logger.debug("<<<< MethodCall: " + result.getMethodCall());
				logger.debug("<<<< value: " + result.getValue());
				logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
			}
		}	     	
		catch ( Exception ex )
		{
			message = "Undocheckout of the file failed: " + _webdavResource.getStatusMessage();
			value = "Could not uncheckout the file: " + ex.getMessage();
			result.setResult(BAD_PATH, message, value, null);
			CommandUtil.printException(ex);			
		} 
	}
	
	
	/**
	 * listVersions gets a list of all previous version of the object.
	 * 
	 * @param path The path to the WebDAV object (must be a file)
	 * @param desiredProperties the properties to get for each entry 
	 *
	 * @return Vector of Object[] (items are Strings), which may have different sizes depending on desiredProperties.
	 *         Does not attempt to massage the DateTime into a string, let the caller figure out how to display it.
	 * 
	 * @throws ListVersionsException if an error occurred.
	 */
	private Vector listVersions(String path, Vector desiredProperties) throws ListVersionsException{
		logger.debug("path: " + path);
		CommandUtil.logVector("desiredProperties", desiredProperties);
		Vector versionResults = new Vector();
		Enumeration versionList = null;
		int versionCount = 0;
		try {		
			if ( (path == null) || path.trim().equals("")) {
				throw new ListVersionsException(NO_PATH, "The file path is not specified.");
			}
			try {
 				String src = checkUri(path.trim());
				_webdavResource.setPath(src);
			} catch (IOException ioe) {
				throw new ListVersionsException(BAD_PATH, "There is a problem with the path.");
			}
			if (desiredProperties == null) {
				versionList = _webdavResource.reportMethod(_webdavResource.getHttpURL(), DepthSupport.DEPTH_0);
			} else {
				versionList = _webdavResource.reportMethod(_webdavResource.getHttpURL(), desiredProperties, DepthSupport.DEPTH_0);
			}
			while (versionList.hasMoreElements()) {
				String element = (String) versionList.nextElement();
				versionCount++;
				String[] items = element.split("\n");
				String[] resultRow = new String[items.length+1];
				resultRow[0] = ".";  // temporarily set the row number to "."
				// items[0] has the whole version name, but only the base name is 
				// needed.
				String[] nameTokens = items[0].split("/");
				resultRow[1] = nameTokens[nameTokens.length-1];
				logger.debug("*** versionName=" + resultRow[1]);
				for (int itemNumber = 1; itemNumber < items.length; ++itemNumber) {
					logger.debug("*** items[" + itemNumber + "]=" + items[itemNumber]);
					String value = "";
					String[] props = items[itemNumber].split("\t");
					switch (props.length) {
						case 1: 
							value = "";
							break;
						case 2:
							value = props[1];
							break;
						default:
							// Each item is expected to be a name and a value.
							value = "ERROR: Unable to read the property:" + items[0];
							break;
					}
					resultRow[itemNumber + 1] = value;
				}
				versionResults.add(resultRow);
			}
		} catch (ListVersionsException lve) {
			throw lve;
		} catch (HttpException hex) {
			CommandUtil.printException(hex);
			throw new ListVersionsException(HTTP_ERROR, hex.getMessage());
		} catch (IOException ioe) {
			CommandUtil.printException(ioe);
			throw new ListVersionsException(IO_ERROR, ioe.getMessage()) ;
		} catch ( Exception ex ) {
			CommandUtil.printException(ex);
			throw new ListVersionsException(GENERIC_ERROR, 
					"A generic error occurred retrieving the version list."); 
		}
		finally {
			try {
				_webdavResource.setPath(workingDir);
			} catch (Exception ex) {	}				
		}			
		
		// Sort the versions by modification date (oldest first), then by version name,
		// before returning the results.
		Vector returnVersionResults = new Vector();  
		ListIterator it = versionResults.listIterator();
		SimpleDateFormat dateFormatter = 
			new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss zzz");
		dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		while (it.hasNext()) {
			Object[] row = (Object[])it.next();
			String verName = (String)row[1];
			String modDateString = (String)row[5];
			Date modDate = null;
			try {
			 	modDate = dateFormatter.parse(modDateString);
				boolean found = false;
				int i = 0;
				while ((i<returnVersionResults.size()) &&
				             ( !found )) {
					Object[] tempRow = (Object[])returnVersionResults.elementAt(i);
					String tempVerName = (String)tempRow[1];
					String tempDateString = (String)tempRow[5];
					Date tempDate = null;
					try {
						tempDate = dateFormatter.parse(tempDateString);
					} catch (ParseException pex) {
						CommandUtil.printException(pex);
						throw new ListVersionsException(DATE_PARSE_ERROR, pex.getMessage());
					}
					catch ( Exception ex ) {
						CommandUtil.printException(ex);
						throw new ListVersionsException(GENERIC_ERROR, ex.getMessage());
					}
					if (modDate.before(tempDate)) {
						found = true;
					}
					else if (modDate.compareTo(tempDate) == 0) {
						if (verName.compareTo(tempVerName) <= 0) {
							found = true;
						}
					}
					if (found) {
						// i is the insert position
					} else {
						// Not the insert position yet, check the next element.
						++i;
					}
				}
				returnVersionResults.insertElementAt(row, i);
			} catch (ParseException pex) {
				CommandUtil.printException(pex);
				throw new ListVersionsException(DATE_PARSE_ERROR, pex.getMessage());
			}
		}
		
		// Now (but not before) we assign the row numbers:
		Iterator versionIt = returnVersionResults.iterator();
		versionCount = 1;
		while (versionIt.hasNext()) {
			Object[] row = (Object[])versionIt.next();
			row[0] = Integer.toString(versionCount);
			++versionCount;
		}
		CommandUtil.logVector2("returnVersionResults=", 
				returnVersionResults);
		return returnVersionResults;
	}
	
	/**
	 * getVersionList gets the versions and the number of versions for the specified path.
	 * 
	 * @param path The path to the WebDAV object
	 * @param result the result object, where all the results are returned
	 */
	public void getVersionList(String path, Result result) {
		result.setInput("GETVERSIONLIST", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}
		
		Vector versions = null;
		String message = "";
		String value = "";

		Vector desiredProperties = new Vector();
		
		desiredProperties.add(new PropertyName("DAV:", "displayname"));
		desiredProperties.add(new PropertyName("DAV:", "getcontentlength"));
		desiredProperties.add(new PropertyName("DAV:", "getcontenttype"));
		desiredProperties.add(new PropertyName("DAV:", "getlastmodified"));
		desiredProperties.add(new PropertyName("http://www.ralnoro.com/sas", "modifiedBy"));
		
		try {
			versions = listVersions(path, desiredProperties);
			if (versions.size() <= 0) {
				_webdavResource.setPath(checkUri(path.trim()));
				if (_webdavResource.isCollection()) {
					value = "-1";
					message = (path + " is a folder.");
				} else {
					value = "0";
					message = (path + " is not versioned.");
				}
			} else {
				value = Integer.toString(versions.size());
				message = (path + " has " + value + " versions.");
			}
			result.setResult(NO_ERROR, message, value, versions);
		} catch (ListVersionsException lve) {
			message = "Could not list the versions.  " + getErrorText(lve.getErrorCode());
			value = "-1";
			result.setResult(lve.getErrorCode(), message, value, null);
		} catch (IOException ioe) {
			message = "Could not list the versions.  " + getErrorText(IO_ERROR);
			value = "-1";
			result.setResult(IO_ERROR, message, value, null);
		} finally {
			try {
				_webdavResource.setPath(workingDir);
			} catch (Exception ex) {	}
		}
		
		logger.debug("<<<< ReturnCode for listVersions method: " + result.getReturnCode());
		logger.debug("<<<< Message for listVersions method: " + result.getMessage());
		logger.debug("<<<< MethodCall: " + result.getMethodCall());
		logger.debug("<<<< value (which is version count): " + result.getValue());
		logger.debug("<<<< Working Dir: " + _webdavResource.getPath());
				
	}
	
	/**
	 * objectExists checks to see if the object exists.
	 * 
	 * 
	 * @param path The path to the WebDAV object
	 * @param result the result object, where all the results are returned
	 */
	public void objectExists(String path, Result result) {
		
		result.setInput("OBJECTEXISTS", "SDDPATH", path);
		
		open();
		if (currentConnectionStatusCode != 0) {
			result.setResult(currentConnectionStatusCode, currentConnectionMessage, 
				currentConnectionFailedReason, null);
			return;
		}
		
		int returnCode = NO_ERROR;
		String message = "";
		String value = "";

		// The existence check reads the displayname property of the object.
		Result gopResult = new Result();
		getObjectProperty(path, "DAV:", "displayname", gopResult);
		if (gopResult.getReturnCode() == NO_ERROR) {
			returnCode = NO_ERROR;
			value = "Y";
			message = "The object [" + path + "] does exist.";		
		} else if (gopResult.getReturnCode() < 50){
			returnCode = NO_ERROR;
			value = "N";
			message = "The object [" + path + "] does not exist.";		
		} else {
			returnCode = NO_PATH;
			value = "UNKNOWN";
			message = "Unable to determine if object exists.  May not have been able to access the server.";
		}
		
		result.setResult(returnCode, message, value, null);
		if (logger.isDebugEnabled()) {
			logger.debug("<<<< Returning from exists(): " + result);
		}
	}
	

	/**
	 * Prepends the workingDir to the URI and normalizes the result.
	 *
	 * @param uri the path to check
	 * @return the normalized path
	 * @throws IOException if there is no WebDAV resource
	 */
	private String checkUri(String uri) throws IOException {
		if (_webdavResource == null)
			throw new IOException("Checking a path failed because WebDAV");
		if (uri == null)
				uri = "";
		
		uri = workingDir + uri;
		
		return CommandUtil.normalize(uri);
	}

		
	/**
	 * 
	 * @param errorCode the error code to map to an error message
	 * @return the error message for the specified error code
	 */
	protected static String getErrorText(int errorCode) {
		switch (errorCode) {
			case NO_ERROR: 
				return "No error.";
			case GENERIC_ERROR:
				return "A generic error was found.";
			case NO_PATH:
				return "No path was provided.";
			case BAD_PATH:
				return "There was a problem in the path.";
			case BAD_PROPERTY:
				return "There was a problem with the property.";
			case HTTP_ERROR:
				return "There was an HTTP error.";
			case IO_ERROR:
				return "There was an IO error.";
			case DATE_PARSE_ERROR:
				return "There was an IO error.";				
			default: 
				return "Undefined error was found.";
		}		
	}

	
	/**
	 * Returns true, when this Command Facility has been configured to allow
	 * some way of saving user settings (ENABLE_SAVED_SETTINGS is "YES" or "ALL").
	 * 
	 * @return true, if the user can use the saved settings.
	 */
	public static boolean canSaveUserSettings() {
		String canSave = ENABLE_SAVED_SETTINGS;
		if ("YES".equalsIgnoreCase(canSave) || ("ALL".equalsIgnoreCase(canSave)))
			return true;
		return false;
	}
	
	/**
	 * Returns true, when this Command Facility has been configured to allow
	 * the getPassword method (ENABLE_SAVED_SETTINGS is "ALL").
	 * 
	 * @return true, if the user can get the password.
	 */
	public static boolean isUserAllowedToGetPassword() {
		String canSave = ENABLE_SAVED_SETTINGS;
		if ("ALL".equalsIgnoreCase(canSave))
			return true;
		return false;
	}
	/**
	 * @return the currentURL
	 */
	public static String getCurrentURL() {
		return currentURL;
	}

	
	/* Convenience method that takes a given url and replaces any trailing p21 with webdav
	 * 
	 */
	public static String replaceP21WithWebDAV(String originalURL) {
		String newURL = originalURL;
		
		if (originalURL != null) {
			newURL = originalURL.trim();
			if (newURL.endsWith("/p21") || 
				newURL.endsWith("/p21/")) {
				newURL = newURL.substring(0, newURL.lastIndexOf("/p21")) + "/webdav/";
			}			
		}
		return newURL;
	}

	/**
	 * @param newURL the URL to set, if null, then set to ""
	 */
	private static void setCurrentURL(String newURL) {
		if (newURL == null) {
			currentURL = "";
		} else {
			currentURL = replaceP21WithWebDAV(newURL);
		}
	}

	/**
	 * @return the currentPassword
	 */
	private static String getCurrentPassword() {
		return currentPassword;
	}

	
	/**
	 * Returns the current password, if the configuration allows it.
	 *
	 * @return the current password, or "" if getting it is not allowed
	 */
 	public static String getPassword() {
 		if (isUserAllowedToGetPassword())
 			return getCurrentPassword();
 		else return "";
 	}


	/**
	 * @param newPassword the currentPassword to set, if null, then set to ""
	 */
	private static void setCurrentPassword(String newPassword) {
		if (newPassword == null) {
			currentPassword = "";
		} else {
			currentPassword = newPassword.trim();
		}
	}


	/**
	 * Sets the connection information after some sanity checks are performed on the input
	 * 
	 * 
	 * @param newURL the new URL to set
	 * @param newUserName the user name of the credential
	 * @param newPassword the password of the credential
	 * @param newUseCert "Y" or "N" depending if a valid cert is required
	 * @param newEnablePrompting "Y" = Prompting is ok, "N" = prompting is not allowed
	 * @param result the result object, where all the results are returned
	 */
	public void setConnectionInfo(String newURL, String newUserName, 
			String newPassword, String newUseCert, String newEnablePrompting, 
			Result result) {
		
		// If the logger is not defined, then create it.
		if (logger == null) {
			System.out.println("You have not called setupLogger(logFile, logLevel) to configure the logging.  " +
								"Using default logger (log4j.properties), if available.");
			logger = LogManager.getLogger(Command.class.getName());
		}
		
		if (logger.isInfoEnabled()) {
			logger.info(">>>> setConnectionInfo: newURL=[" + newURL + "].");
			logger.info(">>>>                    newUserName=[" + newUserName + "].");
			logger.info(">>>>                    newPassword=[##########]");
			logger.info(">>>>                    newUseCert=[" + newUseCert + "].");
			logger.info(">>>>                    newEnablePrompting=[" + newEnablePrompting + "].");
		}
				
		result.setInput("SETCONNECTIONINFO", "URL", newURL, 
									"USERNAME", newUserName, 
									"PASSWORD", "***VALUE NOT DISPLAYED***", 
									"REQUIREVALIDCERT", newUseCert, 
									"ENABLEPROMPTING", newEnablePrompting);
		
		
		close();

		// error code default to NO_ERROR
		int errorCode = NO_ERROR;
		String message = "Connection information has been set for URL=" + newURL;
		boolean enablePrompting = false;

		if ("Y".equalsIgnoreCase(newEnablePrompting)) {
			enablePrompting = true;
		} else if ("N".equalsIgnoreCase(newEnablePrompting)) {
			enablePrompting = false;			
		} else {
			errorCode = 2;
			logger.info(message);
			message = "Invalid parameter value provided for parameter: enablePrompting.";
			result.setResult(errorCode, message, "The value must be Y or N.", null);
			return;
		}
		
		setCurrentURL(newURL);
		setCurrentUserName(newUserName);
		setCurrentPassword(newPassword);
		setCurrentRequireValidSSLCertificate(newUseCert);
		
		// Use the defaults if no value is explicitly set.
		if ("".equals(getCurrentURL())) {
			logger.info("Default URL from the Java configuration is being used: [" + 
					DEFAULT_WEBDAV_URL + "].");
			setCurrentURL(DEFAULT_WEBDAV_URL);
		}
		
		if ("".equals(getCurrentUserName())) {
			logger.info("Default user name from the Java configuration is being used: [" + 
					DEFAULT_WEBDAV_USER + "].");
			setCurrentUserName(DEFAULT_WEBDAV_USER);
		}
		
		if ( (!enablePrompting) && ("".equals(getCurrentURL())) )  {
			logger.info(message);
			errorCode = 1;
			message = "The URL is required unless running in SAS Display Manager and prompting is enabled.";
			result.setResult(errorCode, message, newURL + "", null);
			return;
		}
	  	
		if ( canSaveUserSettings() && (!"".equals(getCurrentURL())) ) {
			// Use any saved settings to fill in missing "" values, if they are available
			Result savedSettingResult = null;
			if ("".equals(getCurrentUserName())) {
				savedSettingResult = new Result();
				getSavedSetting(getCurrentURL(), "user", savedSettingResult);
				if (savedSettingResult.getReturnCode() == NO_ERROR) {
					setCurrentUserName(savedSettingResult.getValue());
				} else {
					logger.info("Could not find a saved user ID for URL: " + getCurrentURL());
					setCurrentUserName(null);					
				}	
			}
			
			if ( (!"".equals(getCurrentUserName())) && ("".equals(getCurrentPassword())) ) {
				savedSettingResult = new Result();
				getSavedSetting(getCurrentURL(), "password", savedSettingResult);
				if (savedSettingResult.getReturnCode() == NO_ERROR) {
						setCurrentPassword(savedSettingResult.getValue());
				} else {
						logger.info("Could not find a saved password for URL: " + getCurrentURL());
						setCurrentPassword(null);					
				}	
			}
	
			if ("".equals(getCurrentRequireValidSSLCertificate())) {
				savedSettingResult = new Result();
				getSavedSetting(getCurrentURL(), "requirecert", savedSettingResult);
				if (savedSettingResult.getReturnCode() == NO_ERROR) {
						setCurrentRequireValidSSLCertificate(savedSettingResult.getValue());
				} else {
						logger.info("Could not find require valid SSL Certificate setting for URL: [" + getCurrentURL() + "]."); 
						setCurrentRequireValidSSLCertificate("Y");					
				}
			}
		}
		
		// Without prompting, all the values are needed now.
		if ((!enablePrompting) && 
				(("".equals(getCurrentURL())) || 
						("".equals(getCurrentUserName())) ||
						("".equals(getCurrentPassword())) || 
						("".equals(getCurrentRequireValidSSLCertificate()))) ) {
			logger.info(message);
			errorCode = 3;
			message = "Could not obtain the credentials for the URL: [" + newURL + "].";
			result.setResult(errorCode, message, "", null);
			return;		
		}
		
		// Try to connect, prompting for the credentials after a failure if prompting is enabled.
		
		int loginAttempt = 0;
		int maxLoginAttempts = 1;
		if (enablePrompting)
			maxLoginAttempts = 3;
		boolean successful = false;
		boolean giveUp = false;
		boolean needToSaveCredentials = false;
		
		while ((!successful) && (!giveUp)) {

			++loginAttempt;
			logger.debug("Calling open method (unless the url is missing.)");
			open();

			if (currentConnectionStatusCode == 0) {
				successful = true;
			} else if (enablePrompting) {
				switch (promptForCredentials()) {
					case 0:
						needToSaveCredentials = true;
						break;
					case 1:
						needToSaveCredentials = false;
						break;
					default:
						needToSaveCredentials = false;	
						errorCode = 4;
						message = "User cancelled the credential dialog.";
						giveUp = true;
						break;
				}
			}
			if ((!successful) && (loginAttempt >= maxLoginAttempts) && (!giveUp)) {
					giveUp = true;
					logger.error("User unable to connect due to incorrect credentials.");
					if (enablePrompting) {
						// The message dialog is only shown when prompting is enabled.
						JFrame fakeParent = getFakeParentFrame();
						JOptionPane.showMessageDialog(fakeParent, 
								"Please verify you are using the correct URL, userid and password.  \n" +
								"You may get this message, if your account has been locked.", 
							    "Unable to Connect", JOptionPane.ERROR_MESSAGE);
						fakeParent.dispose();
					}
			}
		}
					
		if (successful) {
			if (needToSaveCredentials) {
				Result scResults = new Result();
				saveSettings(scResults);
				if (scResults.getReturnCode() != NO_ERROR) {
					logger.info("Call to saveSettings failed: " + scResults.getMessage());
					JFrame fakeParent = getFakeParentFrame();
					JOptionPane.showMessageDialog(fakeParent, 
													"Attempt to save the settings failed.", 
												    "Save Error", 
												    JOptionPane.ERROR_MESSAGE);
					fakeParent.dispose();
				} 
			}
			errorCode = NO_ERROR;
			message = "Connection information has been set.";
		} else {
			close();
			errorCode = 5;
			message = "Unable to connect with information provided.";
		}
	
		if (logger.isInfoEnabled()) {
			logger.info("currentURL=[" + getCurrentURL() + "].");
			logger.info("currentUserName=[" + getCurrentUserName() + "].");	  
			logger.info("currentPassword=[###########]");
			logger.info("currentRequireValidSSLCertificate=[" + 
					getCurrentRequireValidSSLCertificate() + "]." );
		}

		result.setResult(errorCode, message, newURL, null);
		return;
	}

	
	private static void clearCurrentCredentials() {
			setCurrentURL("");
			setCurrentUserName("");
			setCurrentPassword("");
			setCurrentRequireValidSSLCertificate("Y");
			currentConnectionStatusCode = -1;
			currentConnectionMessage = "";
			currentConnectionFailedReason = "";
	}
	
	/**
	 * @return the currentRequireValidSSLCertificate
	 */
	public static String getCurrentRequireValidSSLCertificate() {
		return currentRequireValidSSLCertificate;
	}


	/**
	 * @param newRequireValidSSLCertificate "N" turns the requirement off, anything else turns it on
	 */
	private static void setCurrentRequireValidSSLCertificate(
			String newRequireValidSSLCertificate) {
		if ("N".equalsIgnoreCase(newRequireValidSSLCertificate)) {
			currentRequireValidSSLCertificate = "N";
		} else {
			currentRequireValidSSLCertificate = "Y";
		}
	}


	/**
	 * @return the currentUserName
	 */
	public static String getCurrentUserName() {
		return currentUserName;
	}

	
	/**
	 * @return the currentConnectionStatusCode
	 */
	public static int getCurrentConnectionStatusCode() {
		return currentConnectionStatusCode;
	}


	/**
	 * @return the currentConnectionMessage
	 */
	public static String getCurrentConnectionMessage() {
		return currentConnectionMessage;
	}


	/**
	 * @return the currentConnectionFailedReason
	 */
	public static String getCurrentConnectionFailedReason() {
		return currentConnectionFailedReason;
	}


	/**
	 * @param newUserName the currentUserName to set, if null, then set to ""
	 */
	private static void setCurrentUserName(String newUserName) {
		if (newUserName == null) {
			currentUserName = "";
		} else {
			currentUserName = newUserName.trim();
		}
	}

	
	public static void appendToJavaLog(String calledBy, String loggingLevel, String messageToLog) {
		String message = "Logged by: " + calledBy + ": " + messageToLog;
        if (logger != null)   {
        	logger.log(Level.toLevel(loggingLevel), message);
        }
        else {
        	System.out.println("Logger does not exist, using System.out.println instead.\n" + message);
        }
	}
	    
	/*
	 * Loads a class by name; a missing class is rethrown as a NoClassDefFoundError.
	 */
	static Class classForName(String className) {
	    try {
	        try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				 throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
			}
	    } catch (Throwable t) {
	        throw rethrow(t);
	    }
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) 
	throws T 
	{ 
	    throw (T)thrown;
	}

	// ************************** protected inner classes ********************************//


	protected class ListVersionsException extends Exception {
		private static final long serialVersionUID = 1L;
		private int errorCode = 0;
		
		public ListVersionsException(int errCode, String message) {
			super(message);
			errorCode = errCode;
		}
		
		public int getErrorCode(){
			return errorCode;
		}
	}
}
