package com.ralnoro.services.util;

import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.PatternSyntaxException;

//
// Package: com.ralnoro.services.util
// Methods to read and store AgentConfiguration information
//
// Notes
// - Constructor takes properties so the configuration can be supplied directly
//
public final class JMXAgentConfiguration
{

   // Possible enablement modes for the JMX agents
   public static final String MODE_NONE = "None";
   /**
    * MODE_ALL and MODE_SOME, like MODE_NONE, are the exact instances setEnableMode stores.
    * isEnabled and readAliasProperties compare _jmxEnableMode with == and !=, so the field must
    * only ever hold one of these three references.
    */
   public static final String MODE_ALL = "All";
   public static final String MODE_SOME = "Some";

   // Property used to hold the name of the agent properties file
   // for example: 
   //             com.ralnoro.jmx.config=<path>/<filename>.properties
   public static final String JMX_CONFIG_FILE = "com.ralnoro.jmx.config";

   // Properties which can be specified in the JMX agent properties file
   //
   // - Indicates whether none, some, or all of the MBeans to be enabled
   //   Must be one of None, All, Some
   public static final String PROPERTY_JMX_ENABLE_MODE = "com.ralnoro.jmx.enable.mode";

   // - If some MBeans are to be enabled, the name of a separate properties file containing
   //   MBean names to enable
   public static final String PROPERTY_ENABLED_FILE = "com.ralnoro.jmx.enable.file";

   // - Name of the properties file holding optional MBean name aliases
   public static final String PROPERTY_ALIAS_FILE = "com.ralnoro.jmx.alias.file";

   // - The port number on which JMX server will listen for HTTP connections 
   public static final String PROPERTY_JMX_HTML_PORT = "com.ralnoro.jmx.html.port";

   // - The name of the file containing passwords for JMX users.
   public static final String PROPERTY_JMX_HTML_PASSWORD_FILE = "com.ralnoro.jmx.html.password.file";

   // - An optional entry specifying a JMX Connector Server to be hosted in
   //   this JVM.  Note this is not the external server given by the
   //   com.ralnoro.jmx.external.server property (see below)
   // Example:
   //   com.ralnoro.jmx.connector.server=service:jmx:rmi:///jndi/rmi://:<port>/server
   public static final String PROPERTY_JMX_CONNECTOR_URL = "com.ralnoro.jmx.connector.server";

   // - An optional entry containing a comma separated list of encoded credentials
   //   for this JMX Connector Server.  Each entry is decoded with SasPasswordString.
   public static final String PROPERTY_JMX_CONNECTOR_CREDENTIALS = "com.ralnoro.jmx.connector.credentials";

   // - An optional entry indicating whether the agent should attempt to rebind to a
   //   RMI registry on the port specified by the com.ralnoro.jmx.connector.server property.
   //   Values:
   //    true - Attempt rebinding
   //    false - Don't attempt rebinding
   //   This is an optional parameter.
   public static final String PROPERTY_JMX_CONNECTOR_REBIND = "com.ralnoro.jmx.connector.rebind";

   // - An optional class name of an authenticator to be added to the
   //   JMX Connector Server.
   public static final String PROPERTY_JMX_CONNECTOR_AUTHENTICATOR = "com.ralnoro.jmx.connector.authenticator";

   // - An optional name of the file containing passwords for JMX Connector Server users.
   public static final String PROPERTY_JMX_CONNECTOR_PASSWORD_FILE = "com.ralnoro.jmx.connector.password.file";

   // - An optional entry identifying the URL of an external JMX Connector Server.
   // Example:
   //   com.ralnoro.jmx.external.server=service:jmx:rmi:///jndi/rmi://localhost:<port>/server
   public static final String PROPERTY_JMX_EXTERNAL_SERVER_URL = "com.ralnoro.jmx.external.server";

   // - An optional entry specifying credentials needed by the external JMX Connector Server.
   //   The list is comma separated and each entry is decoded with SasPasswordString.
   public static final String PROPERTY_JMX_EXTERNAL_SERVER_CREDENTIALS = "com.ralnoro.jmx.external.server.credentials";

   // - An optional entry identifying the file containing classpath definitions for
   //   external Connector Servers.
   public static final String PROPERTY_JMX_EXTERNAL_SERVER_CLASSPATH_FILE = "com.ralnoro.jmx.external.server.classpath.file";

   // Internal variables to hold agent configuration properties
   private String _jmxEnableMode = MODE_NONE;
   /**
    * In Some mode this one object holds the enabled MBean names, with each value doubling as that
    * MBean's alias. In None or All mode it holds only the alias properties. It stays null when
    * neither applies.
    */
   private Properties _jmxMBeanAliasProperties = null;

   // Indicates no JMX HTML port defined
   private final int DEFAULT_JMX_HTML_PORT = -1;

   // JMX HTML port
   // Default is indicate no JMX HTML port
   private int _jmxHtmlPort = DEFAULT_JMX_HTML_PORT;

   // File listing users allowed to access JMX server
   // Default is null indicating no password file
   private String _jmxHtmlPasswordFile = null;

   // Url of JMX Connector server to be hosted in this JVM
   private String _jmxConnectorURL = null;
   // Credentials needed for access to the embedded JMX Connector Server
   private String[] _jmxConnectorCredentials = null;
   // Should we rebind the hosted Connector Server to an existing RMI registry
   // on the port specified in PROPERTY_JMX_CONNECTOR_URL
   private boolean _jmxConnectorRebind = false;
   // Name of a class that implements javax.management.remote.JMXAuthenticator, and
   // will be used to authenticate user to the embedded JMX Connector Server.
   private String _jmxConnectorAuthenticator = null;
   // Name of the file used by the default Authenticator
   private String _jmxConnectorPasswordFile = null;

   // Url of an external JMX Connector Server to which we will register all
   // the Mbeans that were enabled.
   private String _jmxExternalServerURL = null;
   // Name of the file containing classpaths for various JMX Servers
   private String _jmxExternalServerClasspathFile = null;
   // Credentials needed by the external JMX Server
   private String[] _jmxExternalServerCredentials = null;


   //-----------------------------------------------------------------------------
   // Name: JMXAgentConfiguration
   // Purpose: Constructor which uses the specified properties
   // Parameters: configProps - Configuration properties
   //                           Can be null which indicates reading the file named by the
   //                           com.ralnoro.jmx.config system property
   //             enableProps - Enable properties
   //                           Can be null which indicates reading the file named in the configuration
   //             aliasProps - Alias properties
   //                           Can be null which indicates reading the file named in the configuration
   // Return Value: N/A
   // Assumptions: Construction occurs before any other methods are called
   // Notes:
   //-----------------------------------------------------------------------------
   JMXAgentConfiguration (Properties configProps, Properties enableProps, Properties aliasProps)
      throws IllegalArgumentException
   {
      // The constructor does all the work, so the getters are only meaningful on a fully
      // initialized instance. Any configuration error surfaces here as IllegalArgumentException.
      initialize(configProps, enableProps, aliasProps);   // initialize the internals
   }

   //-----------------------------------------------------------------------------
   // Name: initialize
   // Purpose: initialize the properties specified in the configProps, enableProps
   //          and aliasProps
   // Parameters: configProps - Configuration properties
   //                           Can be null which indicates reading the file named by the
   //                           com.ralnoro.jmx.config system property
   //             enableProps - Enable properties containing mbeans to enable (if the enable mode is "SOME")
   //                           Can be null which indicates reading the file named in the configuration
   //             aliasProps - Alias properties specifying what mbeans should also display alias names
   //                           Can be null which indicates reading the file named in the configuration
   // Return Value: N/A
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   private final void initialize(Properties configProps, Properties enableProps, Properties aliasProps)
      throws IllegalArgumentException
   {
      // Local variable to hold the properties of jmx agent as a Properties object
      Properties jmxConfigProperties = null;

      // Use the given configuration properties if there are any
      if(configProps != null)
      {
         // Supplied properties are used as is. The com.ralnoro.jmx.config file is then never read,
         // even when that system property is set.
         jmxConfigProperties = configProps;
      }
      else 
      {
         // Read the AgentConfiguration from the specified configuration file
         final String configFile = (String) AccessController.doPrivileged( 
            new GetPropertyAction(JMX_CONFIG_FILE) );

         // With no supplied properties and no system property, jmxConfigProperties stays null.
         // Every field then keeps its default: mode None, port -1, and nulls elsewhere.
         if (configFile != null)
         {
            try
            {
               jmxConfigProperties = new Properties();
               jmxConfigProperties.load(new FileInputStream(configFile));
            }
            catch (FileNotFoundException e)
            {
               // FileNotFoundException must be caught before IOException, its superclass.
               // Otherwise a missing file would get the generic I/O message.
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.ConfigFileNotFound.fmt.txt",
                             configFile);

               // com.ralnoro.jmx.config property specifies an agent configuration file that doesn't exist!
               // Throw an exception
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(e);
            }
            // Handle exceptions loading configuration information from the specified file
            catch (IOException e)
            {
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.ConfigFileIOException.fmt.txt",
                             configFile);

               // IOException loading agent configuration information from specified file
               // throw excepton
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(e);

            }
         }
      }

      // If the properties object is non-null, then assume there were Agent config
      // properties specified via a configuration system property or a program argument
      if(jmxConfigProperties != null && jmxConfigProperties.size() > 0)
      {
         // Get the enable mode from the configuration properties
         String jmxEnableMode = jmxConfigProperties.getProperty(PROPERTY_JMX_ENABLE_MODE);

         // If there's a defined enable mode
         if(jmxEnableMode != null)
         {
            // Throws on any value other than None, All or Some, ignoring case. A missing mode
            // property leaves the default None.
            setEnableMode(jmxEnableMode);

            if(_jmxEnableMode.equals(MODE_SOME))
            {
               // Enable names must be loaded before readAliasProperties runs. In Some mode that
               // step keeps only aliases whose keys are already enabled.
               readEnableProperties(jmxConfigProperties, enableProps);
            }
         }

         // Read the alias properties (if specified)
         readAliasProperties(jmxConfigProperties, aliasProps);


         // Check for the port specified in the property file
         String jmxPort = jmxConfigProperties.getProperty(PROPERTY_JMX_HTML_PORT);
         // If the property is absent, _jmxHtmlPort stays -1, meaning no HTML port.
         if (jmxPort != null)
         {
            try
            {
               // Only integer syntax is checked here. For example, "8080 " with a trailing space
               // fails, because Properties.load trims leading but not trailing whitespace.
               _jmxHtmlPort = Integer.parseInt(jmxPort);
            }
            catch (NumberFormatException nfe)
            {
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.InvalidPortNumber.fmt.txt",
                             jmxPort);

               // Argument value for TCP/IP port is invalid
               // throw excepton
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(nfe);
            }
         }

         // Check for the HTML password file specified in the property file
         _jmxHtmlPasswordFile = jmxConfigProperties.getProperty(PROPERTY_JMX_HTML_PASSWORD_FILE);

         // Check for an embedded Connector Server.
         _jmxConnectorURL =
            jmxConfigProperties.getProperty(PROPERTY_JMX_CONNECTOR_URL);

         // Rebind, authenticator, password file and credentials are read only when a connector URL
         // is given. Without one they keep their defaults (false or null), even if set in the
         // file.
         if (null != _jmxConnectorURL)
         {
            String rebindString = 
               jmxConfigProperties.getProperty(PROPERTY_JMX_CONNECTOR_REBIND);
            // new Boolean(String) gives true only for "true" in any letter case. A missing value
            // or anything else, such as "yes", gives false.
            _jmxConnectorRebind = new Boolean(rebindString).booleanValue();
            _jmxConnectorAuthenticator =
               jmxConfigProperties.getProperty(PROPERTY_JMX_CONNECTOR_AUTHENTICATOR);
            _jmxConnectorPasswordFile =
               jmxConfigProperties.getProperty(PROPERTY_JMX_CONNECTOR_PASSWORD_FILE);

            // Now get the credentials, if there are any
            String credentialsString =
               jmxConfigProperties.getProperty(PROPERTY_JMX_CONNECTOR_CREDENTIALS);
            if (null != credentialsString) {
               // A malformed entry throws IllegalArgumentException and aborts the whole
               // configuration, not just this list.
               _jmxConnectorCredentials = parseCredentials(credentialsString);
            }
         }

         // Check for the external JMX Connector Server specified in the property file
         _jmxExternalServerURL =
            jmxConfigProperties.getProperty(PROPERTY_JMX_EXTERNAL_SERVER_URL);
         // External credentials are ignored unless an external server URL is present.
         if (null != _jmxExternalServerURL) {
            // Now get the credentials, if there are any
            String credentialsString =
               jmxConfigProperties.getProperty(PROPERTY_JMX_EXTERNAL_SERVER_CREDENTIALS);
            if (null != credentialsString) {
               _jmxExternalServerCredentials = parseCredentials(credentialsString);
            }
         }

         // Now get the file listing the classpaths needed by external Connector Servers
         _jmxExternalServerClasspathFile =
            jmxConfigProperties.getProperty(PROPERTY_JMX_EXTERNAL_SERVER_CLASSPATH_FILE);
      }
   }

   // Splits a comma separated credentials list and decodes each entry
   private String[] parseCredentials (String credentialsString) {
      // Returns at least one element: "a,b" yields two entries and "" yields one empty entry.
      String[] credentials = null;

      try {
         // split drops trailing empty strings but keeps inner ones. For example, "a,,b," yields
         // {"a", "", "b"}.
         credentials = credentialsString.split(",");
         try {
            // Entries are decoded in place, so the returned array holds only decoded values. The
            // first entry that fails to decode rejects the whole list.
            for (int i = 0; i < credentials.length; i++)
               credentials[i] = SasPasswordString.decode(credentials[i]);
         }
         catch (SasPasswordEncodingException epe) {
            // The message carries no entry text, so no credential value reaches the exception.
            String msg = RB.getStringResource("JMXAgentConfiguration.CredentialsEncodingException.ex.txt");
            throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(epe);
         }
      }
      catch (PatternSyntaxException pse) {
         String msg = RB.getStringResource("JMXAgentConfiguration.CredentialsSyntaxException.ex.txt");
         throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(pse);
      }
      return credentials;
   }
   //-----------------------------------------------------------------------------
   // Name: setEnableMode
   // Purpose: Method to set the enable mode used to decide how MBeans are registered
   // Parameters: enableMode - Name indicating how to register MBeans (case insensitive)
   // Return Value: N/A
   // Assumptions: Assumes the enable mode string is one of the constants defined at the top
   // Notes:
   //-----------------------------------------------------------------------------
   private final void setEnableMode(String enableMode)
      throws IllegalArgumentException
   {
      // Matching ignores case, so "some" or "SOME" is stored as the MODE_SOME constant itself. The
      // reference comparisons elsewhere depend on this.
      if(enableMode.equalsIgnoreCase(MODE_NONE))
      {
         _jmxEnableMode = MODE_NONE;
      }
      else if(enableMode.equalsIgnoreCase(MODE_ALL))
      {
         _jmxEnableMode = MODE_ALL;
      }
      else if(enableMode.equalsIgnoreCase(MODE_SOME))
      {
         _jmxEnableMode = MODE_SOME;
      }    
      else  // Don't recognize the specified enableMode
      {
         // The offending value and MODE_ALL are both passed to the message format.
         throw new IllegalArgumentException(Message.format(RB.getResources(), "JMXAgentConfiguration.InvalidEnableMode.fmt.txt",
                                                                     enableMode, MODE_ALL));
      }
   }


   //-----------------------------------------------------------------------------
   // Name: readEnableProperties
   // Purpose: Read the name of MBeans to enable
   // Parameters: jmxConfiguration - The property list that was read from the agent properties file
   //             enableProps - Enable properties
   //                           Can be null which indicates reading the file named in the configuration
   // Return Value: N/A
   // Assumptions: Assumes enabling mode is MODE_SOME
   // Notes:
   //-----------------------------------------------------------------------------
   private final void readEnableProperties(Properties jmxConfiguration, Properties enableProps)
      throws IllegalArgumentException
   {
      // Stays null when enableProps is supplied. The final check uses it to choose which error
      // message applies.
      String jmxEnableFile = null; 

      // If the properties object is non-null, then assume there were enable
      // properties specified via a configuration system property or a program argument
      if(enableProps != null)
      {
         // Stored by reference, not copied. readAliasProperties later calls setProperty on this
         // object, which changes the caller's Properties.
         _jmxMBeanAliasProperties = enableProps;
      }
      else
      {
         // Look for the name of the properties file containing MBean names to enable
         jmxEnableFile = jmxConfiguration.getProperty(PROPERTY_ENABLED_FILE);

         // If no file is named either, the set stays null and the check below throws.
         if(jmxEnableFile != null) // if there's a specified file
         {
            if(_jmxMBeanAliasProperties == null)
            {
               // An empty enable file still leaves a non-null, empty set. It passes the check
               // below, and isMBeanEnabled then returns false for every MBean.
               _jmxMBeanAliasProperties = new Properties();
            }

            try
            {
               // Use this file to accumulate enabled MBean names...
               _jmxMBeanAliasProperties.load(new FileInputStream(jmxEnableFile));
            }
            catch(FileNotFoundException fnfe)
            {
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.EnableFileNotFound.fmt.txt",
                             jmxEnableFile);

               // The specified file for enabled names wasn't found
               // Throw an exception
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(fnfe);
            }
            catch(IOException e)
            {
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.EnableFileIOException.fmt.txt",
                             jmxEnableFile);
            
               // IOException reading the specified file 
               // throw exception
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(e);
            }
         }
      }

      // If enable MBean names weren't specified while only some MBeans are to be enabled
      // indicate an error.  
      if((_jmxMBeanAliasProperties == null) && (_jmxEnableMode.equals(MODE_SOME)) )
      {
         if(jmxEnableFile != null)
         {
            String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.MustSpecifyEnableFile.fmt.txt",
                          PROPERTY_ENABLED_FILE);

            // The enable mode is to only register selected MBeans,
            // but no property or file specifies which MBeans to register
            throw new IllegalArgumentException(msg);
         }
         else
         {
            // Reached when neither enable properties nor an enable file name was provided while
            // the mode is Some.
            String msg = RB.getStringResource("JMXAgentConfiguration.MustSpecifyEnableProperties.txt");

            // The enable mode is to only register selected MBeans,
            // but no properties as 'arguments' or file specify which MBeans to register
            throw new IllegalArgumentException(msg);
         }
      }
   }


   //-----------------------------------------------------------------------------
   // Name: readAliasProperties
   // Purpose: Read the list of MBeans which are to have more than one name
   // Parameters: jmxConfiguration - The property list that was read from the agent properties file
   //             aliasProps - Properties specifying conversion from generic to alias name
   // Return Value: N/A
   // Assumptions: 
   // Notes: Read the specified file name, load the properties and for just those keys that are in the
   //        enable list override the names in the enable list.
   //-----------------------------------------------------------------------------
   private final void readAliasProperties(Properties jmxConfiguration, Properties aliasProps)
      throws IllegalArgumentException
   {
      // Stays null when no alias properties are supplied and no alias file is named. In that case
      // _jmxMBeanAliasProperties is left unchanged.
      Properties tempProperties = null;

      // If the properties object is non-null, then assume there were alias
      // properties specified via a configuration system property or a program argument
      if(aliasProps != null)
      {
         // In None or All mode this object is stored by reference and becomes the alias lookup.
         tempProperties  = aliasProps;
      }
      else
      {
         // Look for the name of the properties file containing MBean names and aliases
         String jmxAliasFile = jmxConfiguration.getProperty(PROPERTY_ALIAS_FILE);

         if(jmxAliasFile != null) // if there's a specified file
         {
            try
            {
               // Created before load, so a failed load still throws and no partly filled set is
               // kept.
               tempProperties = new Properties();

               tempProperties.load(new FileInputStream(jmxAliasFile));
            }
            catch(FileNotFoundException fnfe)
            {
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.AliasFileNotFound.fmt.txt",
                             jmxAliasFile);

               // The specified file for alias names wasn't found
               // Throw an exception
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(fnfe);
            }
            catch(IOException e)
            {
               String msg = Message.format(RB.getResources(), "JMXAgentConfiguration.AliasFileIOException.fmt.txt",
                             jmxAliasFile);
            
               // IOException reading the specified file 
               // throw exception
               throw (IllegalArgumentException)new IllegalArgumentException(msg).initCause(e);
            }
         }
      }
      // Without alias properties, any enable set from the previous step is kept unchanged.
      if (tempProperties != null)
      {
         // The == comparison works because setEnableMode stores the constant itself. In Some mode,
         // aliases can rename enabled MBeans but never enable new ones. In None or All mode the
         // alias set replaces the field, and isMBeanEnabled ignores it.
         if (_jmxEnableMode == MODE_SOME)
         {
            // If there was no enabled file read previously, create one now so that the enable file is
            // implied.  Alias containing objects names that aren't enabled should be ignored.
            if (_jmxMBeanAliasProperties == null)
            {
               _jmxMBeanAliasProperties = new Properties();  
            }

            // Get a list of all the MBean names specified in the alias properties and apply them to
            // just those previously enabled MBeans.
           Enumeration aliasNames = tempProperties.propertyNames();
           // Example: enabled {A=, B=} and aliases {A=Alpha, C=Gamma} give {A=Alpha, B=}. C is
           // dropped because it was never enabled.
           while (aliasNames.hasMoreElements())
           {
              String key = (String)aliasNames.nextElement();
              // A key enabled with an empty value counts as present, because getProperty returns
              // "" rather than null.
              if (_jmxMBeanAliasProperties.getProperty(key) != null)
              {
                 // value is the alias name for the generic key
                 String value = tempProperties.getProperty(key);
                 // Overwrites the enable entry's value, which getAliasName then returns as the
                 // alias.
                 _jmxMBeanAliasProperties.setProperty(key, value);
              }               
           }  
         }
         else
         {
            // Otherwise the alias properties are used as they are
            _jmxMBeanAliasProperties = tempProperties;
         }
      }
   }


   //-----------------------------------------------------------------------------
   // Name: getHtmlPort
   // Purpose: Method to get the HTML port number
   // Parameters: N/A
   // Return Value: Port number to use to display JMX beans or DEFAULT_JMX_HTML_PORT
   //
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   final int getHtmlPort() 
   {
      // A value of -1 means no HTML port was configured.
      return _jmxHtmlPort;
   }

   //-----------------------------------------------------------------------------
   // Name: getConnectorUrl
   // Purpose: Method to get the URL of Connector to be hosted by this process
   // Parameters: N/A
   // Return Value: URL of the Connector server, or null if there isn't one.
   //
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   final String getConnectorURL() {
      return _jmxConnectorURL;
   }

   //-----------------------------------------------------------------------------
   // Name: getExternalServerUrl
   // Purpose: Method to get the URL of Connector Server to which this process
   //          will register its MBeans.
   // Parameters: N/A
   // Return Value: URL of the Connector server, or null if there isn't one.
   //
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   final String getExternalServerURL() {
      return _jmxExternalServerURL;
   }

   //-----------------------------------------------------------------------------
   // Name: getEnableMode
   // Purpose: Method to get the enable mode used to decide how MBeans are registered
   // Parameters: N/A
   // Return Value: Returns one of None, All or Some
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   String getEnableMode()
   {
      return _jmxEnableMode;
   }

   //-----------------------------------------------------------------------------
   // Name: isEnabled
   // Purpose: Method to indicate whether JMX is to be enabled or not
   // Parameters: N/A
   // Return Value: boolean where true indicates JMX code should be loaded
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   boolean isEnabled()
   {
      // A reference comparison, valid because _jmxEnableMode only ever holds one of the mode
      // constants.
      return getEnableMode() != MODE_NONE;
   }


   //-----------------------------------------------------------------------------
   // Name: isMBeanEnabled
   // Purpose: Method to indicate whether a particular SASMBean should be registered
   // Parameters: mBeanName - Name of the MBean
   // Return Value: boolean where true indicates MBean should be registered with the MBeanServer
   // Assumptions: 
   // Notes:
   //-----------------------------------------------------------------------------
   boolean isMBeanEnabled(String mBeanName)
   {
      // Each branch below sets the result. The true default matters only for All mode and for a
      // name found in the enable set.
      boolean result = true;  // Default result indicating MBean is to be registered

      // If registration is explicitly disabled for everything
      if(_jmxEnableMode.equals(MODE_NONE))
      {
         result = false;  // don't enable
      }   

      // If registration is explicitly enabled for everything
      else if(_jmxEnableMode.equals(MODE_ALL))
      {
         result = true;  // do enable
      }

      // Else register only those MBeans listed in the mBeanNames file
      else if(_jmxMBeanAliasProperties != null)
      {
         // If there's no entry for the specified name
         // look for one which we find after stripping off numeric part of name
         if(_jmxMBeanAliasProperties.getProperty(mBeanName) == null)
         {
            // Strip trailing digits from mBeanName
            String stripped = mBeanName.replaceFirst("\\d+$", "");

            // Example: "Server12" is not listed, so "Server" is tried. Only a trailing run of
            // digits is removed, so "Server12a" is tried only as is.
            if(_jmxMBeanAliasProperties.getProperty(stripped) == null)
            {
               result = false;
            }
         }
      }
      else
      {
         // No enabled MBean names available, MBean should not be enabled
         result = false;
      }

      // In Some mode a name counts as enabled if its key exists, whatever its value, including an
      // empty one.
      return result;
   }

   //-----------------------------------------------------------------------------
   // Name: getAliasName
   // Purpose: Returns the alias name to use for the specified MBean.
   // Parameters: mBeanName - Fully qualified object name of MBean
   // Return Value: Fully qualified name of MBean to be used to register
   // Assumptions: 
   // Notes: Returns mBeanName if no alias name is found.
   //       
   //-----------------------------------------------------------------------------
   String getAliasName(String mBeanName)
   {
      String aliasName;

      // If there are no alias MBeans properties read, just use what was passed in
      if(_jmxMBeanAliasProperties == null)
      {
         aliasName = mBeanName;
      }
      else  // Look up the MBean name in the alias list
      {
         // The lookup uses the exact name with no digit stripping. "Server12" therefore gets an
         // alias only from its own entry, even if "Server" enabled it.
         aliasName = _jmxMBeanAliasProperties.getProperty(mBeanName);

         // An empty value, as in an enable entry such as "A=", means no alias, so the MBean keeps
         // its own name.
         if(aliasName == null || aliasName.equals(""))
         {
            aliasName = mBeanName;
         }
      }

      return aliasName;
   }

   //-----------------------------------------------------------------------------
   // Name: isConnectorRebind
   // Purpose: Returns whether binding to an RMI registry on the port specified
   //          by PROPERTY_JMX_CONNECTOR_URL should be rebound.
   // Parameters: N/A
   // Return Value: boolean where true indicates JMX code should attempt to rebind
   // Assumptions: 
   // Notes: 
   //-----------------------------------------------------------------------------
   boolean isConnectorRebind()
   {
      return _jmxConnectorRebind;
   }


   //-----------------------------------------------------------------------------
   // Name: getConnectorAuthenticator
   // Purpose: Returns any authenticator needed by the Connector Server hosted in this process
   // Parameters: N/A
   // Return Value: Class name of a JMXAuthenticator to be used by a hosted Connector Server.
   // Assumptions: 
   // Notes: 
   //-----------------------------------------------------------------------------
   String getConnectorAuthenticator ()
   {
      return _jmxConnectorAuthenticator;
   }

   //-----------------------------------------------------------------------------
   // Name: getConnectorPasswordFile
   // Purpose: Returns any password file credentials needed for the embedded JMX connector
   // Parameters: N/A
   // Return Value: Name of a file containing credentials required by the embedded Connector Server
   // Assumptions:
   // Notes:
   //-----------------------------------------------------------------------------
   String getConnectorPasswordFile () {
      return _jmxConnectorPasswordFile;
   }

   //-----------------------------------------------------------------------------
   // Name: getHtmlPasswordFile
   // Purpose: Returns any password file used by the embedded JMX http adaptor
   // Parameters: N/A
   // Return Value: Name of a file containing credentials required by the http adaptor
   // Assumptions:
   // Notes:
   //-----------------------------------------------------------------------------
   String getHtmlPasswordFile () {
      return _jmxHtmlPasswordFile;
   }

   //-----------------------------------------------------------------------------
   // Name: getExternalServerClasspathFile
   // Purpose: Returns the name of a file containing classpaths of various external JMX Servers
   // Parameters: N/A
   // Return Value: Name of the classpath file, or null if there isn't one
   // Assumptions:
   // Notes:
   //-----------------------------------------------------------------------------
   String getExternalServerClasspathFile () {
      return _jmxExternalServerClasspathFile;
   }

   //-----------------------------------------------------------------------------
   // Name: getExternalServerCredentials
   // Purpose: Returns any credentials to be used when talking to a remote Connector Server
   // Parameters: N/A
   // Return Value: Decoded credentials, or null if there are none.
   // Assumptions:
   // Notes:
   //-----------------------------------------------------------------------------
   String[] getExternalServerCredentials ()
   {
      return _jmxExternalServerCredentials;
   }

   //-----------------------------------------------------------------------------
   // Name: getConnectorCredentials
   // Purpose: Returns any credentials to be used for authenticating to the embedded Connector Server
   // Parameters: N/A
   // Return Value: Decoded credentials, or null if there are none.
   // Assumptions:
   // Notes:
   //-----------------------------------------------------------------------------
   String[] getConnectorCredentials ()
   {
      return _jmxConnectorCredentials;
   }
}
