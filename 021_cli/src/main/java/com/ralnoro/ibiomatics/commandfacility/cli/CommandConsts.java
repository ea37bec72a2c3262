/*
 * Holds the shared constants of the command-line layer: system property keys and the defaults read
 * from them, preference keys, input parameter and command names, separator strings and credential
 * prompt codes. The defaults that call System.getProperty are read once, when the interface is
 * first initialized, so setting a property later in the run does not change them. Classes such as
 * CommandUtil implement the interface so they can use these names without qualifying them.
 */
package com.ralnoro.ibiomatics.commandfacility.cli;

public interface CommandConsts {

  public static final String PRODUCT_DISPLAY_NAME = "Command Facility 3.4";

  // file separator of the platform
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  //the properties defined on the java command line
  public static final String PROPERTY_DEBUG_FILE = "sas.cf.default.debug.file";
  /**
   * Each PROPERTY_ key is a name given with -D on the java command line, and the DEFAULT_ fields
   * below read it, falling back to a built-in value when it is absent.
   */
  public static final String PROPERTY_DEBUG_LEVEL = "sas.cf.default.debug.level";
  public static final String PROPERTY_RESULTS_FILE = "sas.cf.default.results.file";
  public static final String PROPERTY_ENABLE_SAVED_SETTINGS = "sas.cf.enable.saved.settings";
  public static final String PROPERTY_WEBDAV_URL = "sas.cf.default.webdav.url";
  public static final String PROPERTY_WEBDAV_USER = "sas.cf.default.webdav.user";

  // default names and values for logging, etc.
  public static final String DEFAULT_LOG_FILE_NAME = System.getProperty(PROPERTY_DEBUG_FILE,
      System.getProperty("user.home")+FILE_SEPARATOR+"commandfacilityjava.log");
  /**
   * Falls back to a file in the user's home directory, joined with the platform separator; with
   * home "/home/u" and separator "/" the result is "/home/u/commandfacilityresults.log".
   */
  public static final String DEFAULT_RESULTS_FILE_NAME = System.getProperty(PROPERTY_RESULTS_FILE,
      System.getProperty("user.home")+FILE_SEPARATOR+"commandfacilityresults.log");
  /**
   * Upper-casing makes a value given as "debug" equal to the "DEBUG" entry of
   * VALID_LOGGING_LEVELS; a missing property gives "INFO".
   */
  public static final String DEFAULT_DEBUG_LEVEL = System.getProperty(PROPERTY_DEBUG_LEVEL, "INFO").toUpperCase();
  /**
   * Empty string, not null, when the property is missing.
   */
  public static final String DEFAULT_WEBDAV_URL = System.getProperty(PROPERTY_WEBDAV_URL, "");
  public static final String DEFAULT_WEBDAV_USER = System.getProperty(PROPERTY_WEBDAV_USER, "");
  /**
   * Upper-cased, so "yes" becomes "YES"; a missing property gives "NO".
   */
  public static final String ENABLE_SAVED_SETTINGS = System.getProperty(PROPERTY_ENABLE_SAVED_SETTINGS, "NO").toUpperCase();

  // valid values for logging
  public static final String [] VALID_LOGGING_LEVELS = {"ALL", "DEBUG", "INFO", "ERROR", "OFF"};


  // name spaces
  public static final String DEFAULT_NAME_SPACE = "DAV:";

  // preferences
  public static final String PREF_MAPPED_DRIVE = "mappeddrive";
  /**
   * Keys under which saved settings are stored and looked up, separate from the input parameter
   * names below.
   */
  public static final String PREF_PASSWORD = "password";
  public static final String PREF_USERID = "user";
  public static final String PREF_REQUIRE_CERT = "requirecert";

  // input parameter names
  public static final String INPUT_PARAMETER_SDD_PATH = "SDDPATH";
  /**
   * Parameter names are upper-case strings and are what Result.toString writes as the NAME
   * attribute of each PARAMETER element.
   */
  public static final String INPUT_PARAMETER_LOCAL_PATH = "LOCALPATH";
  public static final String INPUT_PARAMETER_PROPERTY_NAME = "PROPERTYNAME";
  public static final String INPUT_PARAMETER_PROPERTY_NAMESPACE = "PROPERTYNAMESPACE";
  public static final String INPUT_PARAMETER_PROPERTY_VALUE = "PROPERTYVALUE";
  public static final String INPUT_PARAMETER_URL = "URL";
  public static final String INPUT_PARAMETER_USER_NAME = "USERNAME";
  public static final String INPUT_PARAMETER_PASSWORD = "PASSWORD";
  public static final String INPUT_PARAMETER_REQUIRE_VALID_CERT = "REQUIREVALIDCERT";
  public static final String INPUT_PARAMETER_ENABLE_PROMPTING = "ENABLEPROMPTING";
  public static final String INPUT_PARAMETER_FROM_PATH = "FROMPATH";
  public static final String INPUT_PARAMETER_TO_PATH = "TOPATH";
  /**
   * Name used when a command takes no arguments.
   */
  public static final String INPUT_PARAMETER_NO_PARAMETERS = "NOPARAMETERS";

  // method names
  public static final String METHOD_NAME_GETFILE = "GETFILE";
  /**
   * Command names, which Result stores as its method call and writes inside METHOD_CALL.
   */
  public static final String METHOD_NAME_PUTFILE = "PUTFILE";
  public static final String METHOD_NAME_DELETE = "DELETE";
  public static final String METHOD_NAME_CHECKIN = "CHECKIN";
  public static final String METHOD_NAME_CHECKOUT = "CHECKOUT";
  public static final String METHOD_NAME_SETCHECKOUTSTATE = "SETCHECKOUTSTATE";
  public static final String METHOD_NAME_GETOBJECTPROPERTY = "GETOBJECTPROPERTY";
  public static final String METHOD_NAME_GETOBJECTPROPERTIES = "GETOBJECTPROPERTIES";
  public static final String METHOD_NAME_SETOBJECTPROPERTY = "SETOBJECTPROPERTY";
  public static final String METHOD_NAME_OBJECTEXISTS = "OBJECTEXISTS";
  public static final String METHOD_NAME_COPY = "COPY";
  public static final String METHOD_NAME_SAVESETTINGS = "SAVESETTINGS";
  public static final String METHOD_NAME_TURNVERSIONINGON = "TURNVERSIONINGON";
  public static final String METHOD_NAME_SETCONNECTIONINFO = "SETCONNECTIONINFO";
  public static final String METHOD_NAME_UNDOCHECKOUT = "UNDOCHECKOUT";
  public static final String METHOD_NAME_GETVERSIONLIST = "GETVERSIONLIST";
  public static final String METHOD_NAME_GETSAVEDSETTING = "GETSAVEDSETTING";
  public static final String METHOD_NAME_CLEARSAVEDSETTINGS = "CLEARSAVEDSETTINGS";
  public static final String METHOD_NAME_CLOSE = "CLOSE";
  public static final String METHOD_NAME_LISTOBJECTS = "LISTOBJECTS";
  public static final String METHOD_NAME_MAKEDIR = "MAKEDIR";
  public static final String METHOD_NAME_MAKEDIRS = "MAKEDIRS";
  /**
   * Holds the same string as METHOD_NAME_OBJECTEXISTS, so a comparison against either matches the
   * same command.
   */
  public static final String METHOD_NAME_EXISTS = "OBJECTEXISTS";

  // constants
  public static final String LESS_THAN_STR = "<";
  public static final String COMMA_STR = ",";
  public static final String DOT_STR = ".";
  /**
   * CommandUtil.normalize prefixes this with FORWARD_SLASH to find "/./" segments, and with "/.."
   * to find "/../" segments.
   */
  public static final String DOT_FORWARD_SLASH = "./";
  public static final String SINGLE_QUOTE = "'";
  public static final String WHITE_SPACE_STR = " ";
  public static final String BACK_SLASH = "\\";
  public static final String FORWARD_SLASH = "/";
  /**
   * normalize repeatedly removes one slash of this pair until no run of slashes is left, so
   * "a///b" ends as "a/b".
   */
  public static final String DOUBLE_FORWARD_SLASH = "//";
  /**
   * Char forms are needed for String.replace(char, char), which normalize uses to turn every
   * backslash into a forward slash.
   */
  public static final char FORWARD_SLASH_CHAR = '/';
  public static final char BACK_SLASH_CHAR = '\\';
  public static final String CARRIAGE_RETURN = "\r";
  public static final String NEW_LINE = "\n";
  public static final String TAB = "\t";

  /**
   * The three credential prompt outcomes are distinct ints, so a caller can tell OK-and-save,
   * OK-without-saving and cancel apart with ==.
   */
  public static final int CREDENTIAL_PROMPT_OK_NEED_TO_SAVE = 0;
  public static final int CREDENTIAL_PROMPT_OK_DO_NOT_SAVE = 1;
  public static final int CREDENTIAL_PROMPT_CANCEL = 2;

  /**
   * Namespace strings for WebDAV property names; DAV_NAMESPACE holds the same value as
   * DEFAULT_NAME_SPACE.
   */
  public static final String SAS_NAMESPACE = "http://www.ralnoro.com/sas";
  public static final String DAV_NAMESPACE = "DAV:";
  
  /**
   * System Property name for the host to use for creating HTTP connections
   */
  public static final String PROPERTY_HTTP_PROXYHOST = "http.proxyHost";
    
  /**
   * The current value of {@link #PROPERTY_HTTP_PROXYHOST}
   */
  public static final String HTTP_PROXY_HOST =
    System.getProperty(CommandConsts.PROPERTY_HTTP_PROXYHOST, "");

  /**
   * System Property name for the port to use for creating HTTP connections
   */
  public static final String PROPERTY_HTTP_PROXYPORT = "http.proxyPort";
    
  /**
   * The current value of {@link #PROPERTY_HTTP_PROXYPORT}
   */
  public static final String HTTP_PROXY_PORT =
    System.getProperty(CommandConsts.PROPERTY_HTTP_PROXYPORT, "");


}
