package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Static helpers for reading and changing server components, their properties and connections,
 * plus host and text-store utilities.
 */
public class MetaDataHelper {

  public static final String CONNECTION_TCPIP = "TCPIPConnection";

  public static final String CONNECTION_SASCLIENT = "SASClientConnection";

  public static final String PROTOCOL_OPERATOR = "Operator";

  public static final String PROTOCOL_BRIDGE = "Bridge";

  /**
   * Passed to isSpecifiedServer as an interface-name suffix, not compared with an application
   * protocol.
   */
  public static final String PROTOCOL_SASCLIENT = "SASClientConnection";

  /**
   * The extensions getConfigFileName tries on the base script name, in any letter case.
   */
  private static final String CONFIG_FILE_EXT_BAT = ".bat";
  private static final String CONFIG_FILE_EXT_SH = ".sh";
  private static final String CONFIG_FILE_EXT_JCL = ".jcl";
  
  
  
  /**
   * Retrieves the LogicalServer component that the ServerComponent 
   * is associated to.
   * 
   * @param server - the ServerComponent
   * @return LogicalSever object
   * @throws MUUException
   */
  public static LogicalServer getLogicalServer(ServerComponent server)
      throws MUUException {

    LogicalServer logicalServer = null;
    ServerComponent component = null;
    try {
      
      MUU_Client.m_logger.info(" Getting logical server for : "
          + server.getName());

      AssociationList logicalServers = server.getUsedByComponents();

      if (logicalServers != null && logicalServers.size() > 0) {

        // The loop does not stop at a match, so the last LogicalServer in the list wins. If there
        // is none, null is returned.
        for (int index = 0; index < logicalServers.size(); index++) {

          // Every used-by entry is cast to ServerComponent. Any exception here, including the
          // cast, is rethrown as MUUException.
          component = (ServerComponent) logicalServers.get(index);

          if (component instanceof LogicalServer) {
            logicalServer = (LogicalServer) component;

          }
        }
      }

    } catch (Exception e) {
      e.printStackTrace(System.err);
      throw new MUUException(e);
    }
    return logicalServer;

  }

  /**
   * Assigns the supplied property object to the ServerComponent.
   * 
   * @param server - the ServerComponent object
   * @param property - the property to be assigned to the ServerComponent
   * @return true if the property is assigned successfully, otherwise false.
   * @throws MUUException
   */
  public static boolean addProperties(ServerComponent server, Property property)
      throws MUUException {

    AssociationList properties = null;
    boolean isAdded = true;

    try {

      MUU_Client.m_logger.info(" Adding property for server : "
          + server.getName() + " : " + property.getName());

      properties = server.getProperties();

      if (properties != null) {

        // The whole server is persisted after the add. A null property list returns false with no
        // update.
        properties.add(property);
        server.updateMetadataAll();


      } else {

        isAdded = false;
      }

    } catch (Exception e) {

      throw new MUUException(e);
    }

    return isAdded;

  }

  /**
   * Assigns the supplied list of Property objects to the ServerComponent.
   * 
   * @param server - the ServerComponent object
   * @param props - the Property objects to be assigned
   * @return true if the properties are assigned successfully, otherwise false.
   * @throws MUUException
   */
  public static boolean addProperties(ServerComponent server, List props)
      throws MUUException {

    AssociationList properties = null;
    boolean isAdded = true;

    try {
      
      MUU_Client.m_logger.info(" Adding properties for server : "
          + server.getName() + " Properties No.: " + props.size());

      properties = server.getProperties();

      if (properties != null) {

        // The return value is taken from addAll, but the server is updated either way.
        isAdded = properties.addAll(props);
        server.updateMetadataAll();

      } else {

        isAdded = false;
      }

    } catch (Exception e) {

      throw new MUUException(e);
    }

    return isAdded;

  }

  /**
   * Retrieves a Machine object from a list, given its DNS name.
   * 
   * @param machineName
   *      - the Machine DNS name to be searched
   * @param listOfMachines
   *      - the list of objects containing Machine objects
   * @return the Machine object specified by the DNS name, otherwise null
   * @throws MUUException
   */
  public static Machine getSpecificMachineFromList(String machineName, List listOfMachines)
      throws MUUException {

    Machine machine = null;
    
    // A null name or list returns null without searching.
    if (listOfMachines == null || machineName == null)
      return null;

    for (int i = 0; i < listOfMachines.size(); i++) {

      Object obj = listOfMachines.get(i);

      if (obj instanceof Machine) {

        machine = (Machine) obj;
        try {
          // if the hosts are equal, it means that the associated machine
          // is the one specified.
          if (isHostsEqual(machineName, machine.getName())) {              
            return machine;
          }
        } catch (RemoteException e) {
          e.printStackTrace(System.err);
          throw new MUUException(e);
        }
      }
    }

    return null;

  }
  
  /**
   * Retrieves the specific Property belonging to the ServerComponent. 
   * 
   * @param server - the ServerComponent
   * @param property - the Property name being searched
   * @return Property object - if found, otherwise null
   * @throws MUUException
   */
  public static Property getProperty(ServerComponent server, String property) throws MUUException {
    
      AssociationList properties = null;
      Property prop = null;
      boolean isFound = false;
      
      try {
      
        if ( server != null && property != null ) {             
            
            properties = server.getProperties();            
            
            if (properties != null) {
                
                for ( int index = 0; index < properties.size(); index++ ) {                    
                    
                    prop = (Property) properties.get( index );
                   
                    // The name must match exactly, including case. The first match wins.
                    if ( prop.getPropertyName().equals( property ) ) {   
                        
                        isFound = true;
                        break;

                    } // if              
                    
                }// for             
                
            } // if
            
        } // if
        
      } catch (MdException e) {
        throw new MUUException( e );
      } catch (RemoteException e) {
        throw new MUUException( e );
      }
      
      // After the loop, prop holds the last entry examined, so isFound decides whether it is
      // returned.
      return (isFound ? prop : null);
      
  }
  
  /**
   * Deletes the property of the ServerComponent
   * 
   * @param server - the ServerComponent
   * @param property - the name of the Property to be deleted
   * @return true if operation is successful, otherwise false
   * @throws MUUException
   */
  public static boolean deleteProperty( ServerComponent server, String property ) 
                                                        throws MUUException { 
      
      Property prop = getProperty( server, property );      
      boolean isDeleted = false;
    
      try {
          
          MUU_Client.m_logger.info(" Deleting property for server : "
              + server.getName() + " : " + property);
          
          // If no property has that name, false is returned and nothing is deleted.
          if ( prop != null) isDeleted = prop.delete();
          
      } catch (RemoteException e) {
          
          throw new MUUException( e );
          
      }
      
      return isDeleted;
      
  }

  /***************************************************************************
   * Verifies the object name and returns a valid name by substituting invalid
   * characters with blank space
   * 
   * @param strSource
   * @return qualified object name
   */
  public static String getQualifiedName(String strSource) {

    // Each occurrence is replaced one at a time, so "a/b\c*" becomes "a b c ". strSource must not
    // be null, or the StringBuffer constructor throws.
    String[] arrInvalidChars = { "*", "/", "\\" };

    StringBuffer sbNewName = new StringBuffer(strSource);

    for (int i = 0; i < arrInvalidChars.length; i++) {
      int index = sbNewName.indexOf(arrInvalidChars[i]);

      if (index != -1) {
        sbNewName.setCharAt(index, ' ');
        // Repeats the same character until none is left.
        i--; // check again for the same character
      }

    } // for i

    if (sbNewName != null) {
      return sbNewName.toString();
    }

    return strSource;

  } // getQualifiedName

  /**
   * Extracts specific Connection object from the ServerComponent, based on the Connection 
   * protocol being searched
   * 
   * @param server - the ServerComponent
   * @param connectionType - the connection protocol
   * @return Connection object - specific connection object if found, otherwise null
   */
  public static Connection getConnectionByType(ServerComponent server,
      String connectionType) {
    
    Connection serverConnection = null;
    
    try {
      AssociationList connectionList = server.getSourceConnections();
      if (connectionList != null && connectionList.size() > 0) {

        for (int index = 0; index < connectionList.size(); index++) {

          serverConnection = (Connection) connectionList.get(index);

          // A match needs both the protocol (ignoring case) and an interface ending in
          // TCPIPConnection. Metadata and remote errors are swallowed, and null is returned.
          if (serverConnection.getApplicationProtocol()
              .equalsIgnoreCase(connectionType)
              && isSpecifiedServer(serverConnection, CONNECTION_TCPIP)) {
            return serverConnection;
          }

        }
        // Cleared so the last non-matching entry is not returned.
        serverConnection = null;
      } else {
        serverConnection = null;
      }

    } catch (MdException exception) {
      serverConnection = null;
    } catch (RemoteException exception) {
      serverConnection = null;
    }

    return serverConnection;
  }

  /**
   * Extracts a Connection list from a ServerComponent, based on the Connection
   * protocol being searched. This method is used for SAS Client connections since
   * a List of SAS Client connections can exist to a ServerComponent.
   * 
   * @param server - the ServerComponent
   * @param connectionType - the connection protocol
   * @return List object - specific list of connection if found, otherwise null
   */
  private static List getConnectionsByType(ServerComponent server,
      String connectionType) {

    Connection serverConnection = null;

    List connections = new ArrayList();

    boolean isFound = false;

    try {
      AssociationList connectionList = server.getSourceConnections();
      if (connectionList != null && connectionList.size() > 0) {

        for (int index = 0; index < connectionList.size(); index++) {

          serverConnection = (Connection) connectionList.get(index);

          System.out.println(" APP PROTOCOL : " + serverConnection
              .getApplicationProtocol());

          // Matched only by interface type. connectionType is used as an interface-name suffix
          // here, not as a protocol.
          if (isSpecifiedServer(serverConnection, connectionType)) {

            connections.add(serverConnection);

            System.out.println(" FOUND SAS CLIENT CONNECTION ");

            isFound = true;
          }

        }
      }

    } catch (MdException exception) {

    } catch (RemoteException exception) {

    }

    // No match gives null, not an empty list. If an error stops the loop, the matches gathered so
    // far are still returned.
    return (isFound ? connections : null);
  }

  /**
   * Compares the metadata type of the connection to a specific type
   * 
   * @param serverConnection - the Connection object
   * @param type - the metadata type to be compared
   * @return true if it matches the type, otherwise false.
   */
  private static boolean isSpecifiedServer(Connection serverConnection,
      String type) {

    // getInterfaces lists only interfaces declared directly by the runtime class, not ones
    // inherited from superclasses. The match is a suffix test on the fully qualified name.
    Class serverClass = serverConnection.getClass();
    Class[] interfaces = serverClass.getInterfaces();
    String interfaceName = null;
    boolean isSpecified = false;

    for (int index = 0; index < interfaces.length; index++) {

      interfaceName = interfaces[index].getName();
      isSpecified = interfaceName.endsWith(type);

      if (isSpecified) {

        break;
      }

    }

    return isSpecified;

  }

  /**
   * Extracts the Operator Connection for a ServerComponent
   * 
   * @param server - the ServerComponent
   * @return TCPIPConnection object - the operator connection if it exists, otherwise null.
   */
  public static TCPIPConnection getOperatorConnection(ServerComponent server) {

    // The cast relies on getConnectionByType returning only connections whose interface name ends
    // in TCPIPConnection.
    return (TCPIPConnection) getConnectionByType(server, PROTOCOL_OPERATOR);
  }

  /**
   * Extracts the Bridge Connection for a ServerComponent
   * 
   * @param server - the ServerComponent
   * @return TCPIPConnection object - the bridge connection if it exists, otherwise null.
   */  
  public static TCPIPConnection getBridgeConnection(ServerComponent server) {

    return (TCPIPConnection) getConnectionByType(server, PROTOCOL_BRIDGE);
  }

  /**
   * Extracts the SAS Client Connection list for a ServerComponent or if none 
   * exists it returns null.
   * 
   * 
   * @param server - the ServerComponent
   * @return a List containing all SAS Client connections if found, otherwise null
   */  
  public static List getSASClientConnections(ServerComponent server) {

    return getConnectionsByType(server, PROTOCOL_SASCLIENT);
  }

  /**
   * Gets the ServerComponent that holds the configurable items of the given
   * ServerComponent.
   * 
   * There is slight anomaly with setting the configurable items. 
   * We find that we have provide the properties at the LogicalServer level. 
   * So collecting here the logical server itself but if  there is no LS to 
   * be found we return the server itself.
   * 
   * @param server
   *          The srver for which the configurable object has to be obtained.
   * @return The ServerComponent that has the associateItems. If the attribute
   *         is itself configurable it returns itself.
   */
  public static ServerComponent getConfigurableObject(ServerComponent server)
      throws MUUException {
    ServerComponent configurableObject = null;
    // The LogicalServer is preferred; the server itself is the fallback.
    configurableObject = getLogicalServer(server);
    if (configurableObject == null) {
      configurableObject = server;
    }
    return configurableObject;
  }

  /**
   * Convert supplied host name to InetAddress object.
   * @param host
   *          Host name.
   * @return InetAddress object.
   */
  public static InetAddress convertToInetAddress(String host) {
    InetAddress address = null;
    try {
      if (host != null) {
        // Name resolution may do a DNS lookup. An unknown host logs a warning and yields null, and
        // a null host yields null silently.
        address = InetAddress.getByName(host);        
      }
    } catch (UnknownHostException unknownHost) {
      MUU_Client.m_logger.warn(MessageBundle.getString(
          "MetaDataHelper.unknown.host.fmt.log", new Object[] { host}));
    }
    return address;
  }

  /**
   * Compare host names.
   * @param host1
   *          Host name.
   * @param host2
   *          Host name.
   * @return true if they are equal, otherwise false.
   */
  public static boolean isHostsEqual(String host1, String host2) {
   
    MUU_Client.m_logger.debug("host1 :" + host1 + "host2 :" + host2);
    InetAddress hostAddress1 = convertToInetAddress(host1);
    MUU_Client.m_logger.debug("hostAddress1 : " + hostAddress1);
    InetAddress hostAddress2 = convertToInetAddress(host2);
    MUU_Client.m_logger.debug("hostAddress2 : " + hostAddress2);
    // If either name fails to resolve, the names are compared ignoring case. Two nulls compare
    // unequal.
    if (hostAddress1 == null || hostAddress2 == null) {
      return (host1 != null && host1.equalsIgnoreCase(host2));
    }

    // Same address under a different name is treated as an alias, not a match.
    if (hostAddress1 != null && hostAddress1.equals(hostAddress2)) {
      if (host1 != null && !host1.equalsIgnoreCase(host2)) {
        MUU_Client.m_logger.debug("Check for host alias");        
        return false;
      }
    }

    return hostAddress1 != null && hostAddress1.equals(hostAddress2);    
  }
  
  /**
   * Splits a value of the form name=value|name=value into a map, appending
   * the given suffix to each property name.
   */    
  public static Map splitPropertyValue(String value, String propertySuffix) {

    String[] values = null;
    String[] singleValue = null; 
    String propertyName = null;
    String propertyValue = null;
    
    Map properties = null; 
   
    if (value != null) {
      
      properties = new HashMap();
      // With suffix ".x", "a=1|b=2" gives {a.x=1, b.x=2}. A null value returns null, not an empty
      // map.
      values = (value.indexOf("|") != -1) ? value.split("\\|") : new String[] {value};
      
      if (values != null) {
        
        for (int index = 0; index < values.length; index++) {
          
          // Entries without a value, such as "a" or "a=", are dropped. "a=b=c" keeps only "b", and
          // a repeated name keeps the last value.
          singleValue = values[index].split("=");
          if (singleValue != null && singleValue.length > 1) {
            
            propertyName = singleValue[0] + propertySuffix;
            propertyValue = singleValue[1];
            
            properties.put(propertyName, propertyValue);
            
          } // if
       
        } //for        
      } // if
      
    } // if

    return properties;    
  }    
  
  /** 
   * Obtains the configuration file for the server passed based on the file that
   * should have been extracted from the metadata about the script.<br>
   * The name of the script is chaged as per the extension as available on the
   * current machine and a search for the same is made.
   * 
   * @param configDirectory
   *          The configuration directory within which to make the search.
   * @param baseFileName
   *          file name being searched for in the above directory.
   * @return Absolute path of the script file if a file with this extension has been 
   * found, null if no such file is found.
   */
  public static String getConfigFileName(final String configDirectory,
      final String baseFileName) {

    // Handle the case of batch files and shell scripts over here.
    File configDir = new File(configDirectory);
    String configFileName = null;
    // Names are matched ignoring case. listFiles returns null if the directory is missing or
    // unreadable, and that yields null.
    File[] configFile = configDir.listFiles(new java.io.FilenameFilter() {
      public boolean accept(final File parent, final String fileName) {
        String winCommand = baseFileName + CONFIG_FILE_EXT_BAT;
        String unixCommand = baseFileName + CONFIG_FILE_EXT_SH;
        String jclCommand = baseFileName + CONFIG_FILE_EXT_JCL;
        return ((fileName.equalsIgnoreCase(winCommand)) || (fileName
            .equalsIgnoreCase(unixCommand)) || (fileName
            .equalsIgnoreCase(jclCommand)));
      }
    }

    );

    if ((configFile != null) && (configFile.length > 0)) {
      // If several extensions exist, the first file in listFiles order is taken, which is not
      // guaranteed to be stable.
      configFileName = configFile[0].getAbsolutePath();
    }

    return configFileName;
  }

  /**
   * A text store is a blob of object that can be associated to metadata and is
   * generally used to store large textual information. This method takes such a
   * text store and checks if that test contains a string of properties i.e. is
   * the key-value pairs are available within the store. E.g. a TextStore
   * contains a text in form : keyA=good\n <br>
   * keyB=better\nkeyC=worst\n<br>
   * This method would typically return 3 property when viewed through the input
   * stream. i.e. will have keyA=good, keyB=better and keyC=worst.
   * 
   * @param ts
   *          The TextStore to be converted into properties. If this is null or
   *          not containing a text which is in form of properties, then this
   *          is null is returned.
   * @return Properties contained within the textstore.
   */
  public static Properties loadPropertiesFromStoredText(TextStore ts) {

    // This stays null when there is no text, no entries or a read error, rather than becoming an
    // empty Properties.
    Properties props = null;

    if (ts != null) {
      try {
        String storedText = ts.getStoredText();

        if (storedText != null) {

          StringReader reader = new StringReader(storedText);

          PropertyMap propMap = new PropertyMap();

          propMap.load(reader);

          Iterator iterator = propMap.getPropertyIterator();

          while (iterator.hasNext()) {
            String propName = (String) iterator.next();
            String propValue = propMap.getProperty(propName);

            if (props == null) {
              props = new Properties();
            }

            props.put(propName, propValue);
          }
        }

      } catch (RemoteException e) {
        e.printStackTrace(System.err);
      } catch (java.io.IOException e) {
        e.printStackTrace(System.err);
      }

    }// if the ts is not null

    return props;
  }

  /**
   * Serialises props through PropertyList and strips carriage returns. An empty props gives null,
   * and props must not be null.
   */
  public static String getStringFromProperties(Properties props) {
    String multiValuedProps = null;
    PropertyList myPropertyList = null;
    // Keys and values are cast to String, so any non-String entry throws.
    String[] keys = props.keySet().toArray(new String[0]);
    if (keys != null && keys.length > 0) {
      myPropertyList = new PropertyList();
      for (int i = 0; i < keys.length; i++) {
        myPropertyList.addProperty(keys[i], (String) props.get((keys[i])));
      }
      StringWriter strWriter = new StringWriter();
      try {
        myPropertyList.save(strWriter);
        multiValuedProps = strWriter.toString();
        // windows issue text will contain added \r character.
        // remove \r character which cause issues if properties are not proper
        // while connecting to workspace servers.
        multiValuedProps = multiValuedProps.replaceAll("\\r", "");
        
      } catch (java.io.IOException e) {
        e.printStackTrace(System.err);
      }
    }
    return multiValuedProps;
  }

}
