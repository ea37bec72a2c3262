package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.security.sspi.SSPIAuth;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 *  Contains information describing how to locate and communicate with a
 *  server in an IOM bridge connection.
 *
 */
public abstract class Server
implements Cloneable, Serializable
{

   // server types
   public static final int SERVERTYPE_NOT_IOM     = -1;
   /**
    * These are the values returned by clsidToServerType; SERVERTYPE_NOT_IOM (-1) means the ID is
    * not a key in getServerTypeMap.
    */
   public static final int SERVERTYPE_UNDESIGNATED =  0;
   public static final int SERVERTYPE_SAS          =  1;
   public static final int SERVERTYPE_SASGMS       =  2;
   public static final int SERVERTYPE_SASMDX       =  3;
   public static final int SERVERTYPE_SASMQX       =  4;
   public static final int SERVERTYPE_SASOMI       =  5;
   public static final int SERVERTYPE_SASSTP       =  6;
   public static final int SERVERTYPE_OBJSPAWN     =  7;
   public static final int SERVERTYPE_SASTableServer = 8;

   /**
    * ID value for default IOM Workspace Server. 
    */
   public static final String CLSID_SAS_1_0 = "440196d4-90f0-11d0-9f41-00a024bb830c";
   
   /**
    * ID value for version 1.1 IOM Workspace Server. 
    */
   public static final String CLSID_SAS_1_1 = "cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6";

   /**
    * ID value for version 1.2 IOM Workspace Server. 
    */
   public static final String CLSID_SAS_1_2 = "e251b1bf-8e46-4cbe-ad83-6389185ba373";

   /**
    * ID value for current IOM Workspace Server. 
    */
   public static final String CLSID_SAS = CLSID_SAS_1_0;
   
   /**
    * ID value for default Pooled IOM Workspace Server. 
    */
   public static final String CLSID_POOLED_SAS_1_0 = "620963ee-32bf-4128-bf5f-4b0df8ff90eb";

   /**
    * ID value for current IOM Pooled Workspace Server. 
    */
   public static final String CLSID_POOLED_SAS = CLSID_POOLED_SAS_1_0;

   /**
    * ID value for default IOM Stored Process Server. 
    */
   public static final String CLSID_SASGMS_1_0 = "9c186a64-83e4-11d2-b956-00c04f81993c";
   
   /**
    * ID value for current IOM Stored Process Server. 
    */
   public static final String CLSID_SASGMS = CLSID_SASGMS_1_0;
   
   /**
    * ID value for default IOM OLAP Server. 
    */
   public static final String CLSID_SASMDX_1_0 = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";

   /**
    * ID value for current IOM OLAP Server. 
    */
   public static final String CLSID_SASMDX = CLSID_SASMDX_1_0;
   
   /**
    * ID value for default IOM Query Server. 
    */
   public static final String CLSID_SASMQX_1_0 = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";

   /**
    * ID value for current IOM Query Server. 
    */
   public static final String CLSID_SASMQX = CLSID_SASMQX_1_0;
   
   /**
    * ID value for default IOM SAS/IOM Metadata Server. 
    */
   public static final String CLSID_SASOMI_1_0 = "2887e7d7-4780-11d4-879f-00c04f38f0db";

   /**
    * ID value for version 1.1 IOM SAS/IOM Metadata Server. 
    */
   public static final String CLSID_SASOMI_1_1 = "6e56fd50-cfc1-11d5-87bd-00c04f38f0db";

   /**
    * ID value for version 2.0 IOM SAS/IOM Metadata Server. 
    */
   public static final String CLSID_SASOMI_2_0 = "0217e202-b560-11db-ad91-001083ff6836";
   
   /**
    * ID value for current IOM SAS/IOM Metadata Server. 
    */
   public static final String CLSID_SASOMI = CLSID_SASOMI_2_0;
   
   /**
    * ID value for default IOM Stored Process Server (EXE version). 
    */
   public static final String CLSID_SASSTP_1_0 = "15931e31-667f-11d5-8804-00c04f35ac8c";

   /**
    * ID value for current IOM Stored Process Server (EXE version). 
    */
   public static final String CLSID_SASSTP = CLSID_SASSTP_1_0;
      
   /**
    * ID value for default IOM Spawner. 
    */
   public static final String CLSID_OBJSPAWN_1_0 = "0e3b1810-6646-11d5-8863-00c04f48bc53";

   /**
    * ID value for version 1.1 default IOM Spawner. 
    */
   public static final String CLSID_OBJSPAWN_1_1 = "6a829631-be4a-4cff-82f6-b378705df34c";

   /**
    * ID value for current IOM Spawner. 
    */
   public static final String CLSID_OBJSPAWN = CLSID_OBJSPAWN_1_0;
   
   /**
    * ID value for default IOM Table Server. 
    */
   public static final String CLSID_SASTableServer_1_0 = "e803e04b-aaf0-4c74-86a6-f7008aa702dc";

   /**
    * ID value for current IOM Table Server. 
    */
   public static final String CLSID_SASTableServer = CLSID_SASTableServer_1_0;
   
   /**
    * ID value for undesignated server type. 
    */
   public static final String CLSID_UNDESIGNATED = "00000000-0000-0000-0000-000000000000";
   
   /**
    * This identifier is not a GUID. clsidToServerType matches it exactly, without lowercasing, and
    * maps it to SERVERTYPE_OBJSPAWN.
    */
   public static final String OBJSPAWN_ID = "IOM Spawner";
   
   /**
    * Name for server authentication using the Host service; this
    * indicates that the host operating system will authenticate 
    * incoming credentials.
    */
   public static final String AUTH_SERVICE_HOST = "Host";
   
   /**
    * Name for server authentication using the Metadata service; this
    * indicates that the metadata server will authenticate incoming 
    * credentials.
    */
   public static final String AUTH_SERVICE_METADATA  = "Metadata";

   /**
    * Name for server authentication using the prompt service; this
    * indicates that the client will prompt the user for new 
    * credentials following an authentication failure.
    */
   public static final String AUTH_SERVICE_PROMPT = "Prompt";

   /**
    * Name for no server authentication using any service; this 
    * indicates that authentication is not required and that a 
    * failure will not result in client prompting.
    */
   public static final String AUTH_SERVICE_NONE = "None";
   
   public static final String SECURITY_PACKAGE_KERBEROS = "Kerberos";
   
   public static final String SECURITY_PACKAGE_NTLM = "NTLM";
   
   public static final String SECURITY_PACKAGE_NEGOTIATE = "Negotiate";
   
   /**
    * This evaluates to "Kerberos,NTLM". Every new Server starts with this list, normalized through
    * SSPIAuth.
    */
   public static final String SECURITY_PACKAGE_LIST_DEFAULT = 
       SECURITY_PACKAGE_KERBEROS + "," + SECURITY_PACKAGE_NTLM;
   
   /**
    * These are the only values setAuthService accepts, and they are matched case-sensitively.
    * Their order is the order shown in the rejection message.
    */
   private static final String[] authServiceEnum =
   {
      AUTH_SERVICE_HOST,
      AUTH_SERVICE_METADATA,
      AUTH_SERVICE_PROMPT,
      AUTH_SERVICE_NONE,
   };
   
   /**
    *  The serial version UID is a very long random number that
    *  uniquely identifies this class's version at compile time.
    */
   private static final long serialVersionUID = 4922187406001339540L;

   /**
    *  Sets the class ID.
    *
    *  @param       classID   The class ID of this server.
    *
    *  @exception   IllegalArgumentException  If the specified
    *                                         <code>classID</code>
    *                                         is <code>null</code>.
    */
   public synchronized void setClassID(String classID)
   {
      // Null is refused so that _normClassID is never null; equals and hashCode dereference it
      // directly.
      if (classID == null)
         throw new IllegalArgumentException("\"classID\" cannot be null.");

      _origClassID = classID;
      // The lowercased copy is used for equality, hashing and type lookup, while getClassID still
      // returns the caller's spelling.
      _normClassID = classID.toLowerCase();
   }

   /**
    *  Gets the class ID.
    *
    *  @return      The class ID of this server.
    */
   public synchronized String getClassID()
   {
      return _origClassID;
   }

   /**
    *  Gets the normalized class ID.
    *
    *  @return      The normalized class ID of this server.
    */
   public synchronized String getNormalizedClassID()
   {
      return _normClassID;
   }

   /**
    *  Sets the maximum number of clients that this server can
    *  service.
    *
    *  @param       maxClients   Maximum number of clients that
    *                            this server can service.
    *
    *  @exception   IllegalArgumentException  If the specified
    *                                         <code>maxClients</code>
    *                                         is <code>&lt;=0</code>.
    */
   public synchronized void setMaxClients(int maxClients)
   {
      // Only values of 1 or more are accepted; a server that never calls this keeps the initial
      // 10.
      if (maxClients <= 0)
         throw new IllegalArgumentException("\"maxClients\" cannot be less than 1.");

      _maxClients = maxClients;
   }

   /**
    *  Gets the maximum number of clients that this server can
    *  service.
    *
    *  @return      Maximum number of clients that this server can
    *               service.
    */
   public synchronized int getMaxClients()
   {
      return _maxClients;
   }

   /**
    *  Sets the amount of time (in seconds) that an object can
    *  be deactivated and then reactivated (if no new client requests
    *  are received in that time).
    *
    *  @param       reactivationLimit the reactivation limit.
    *
    *  @exception   IllegalArgumentException  If the specified
    *                                         <code>reactivationLimit</code>
    *                                         is <code>&lt;0</code>.
    */
   public synchronized void setReactivationLimit(int reactivationLimit)
   {
      // 0 is accepted and is also the initial value.
      if (reactivationLimit < 0)
         throw new IllegalArgumentException("\"reactivationLimit\" cannot be less than 0.");

      _reactivationLimit = reactivationLimit;
   }

   /**
    *  Gets the amount of time (in seconds) that an object can
    *  remain deactivated.
    *
    *  @return      the reactivation limit.
    */
   public synchronized int getReactivationLimit()
   {
      return _reactivationLimit;
   }

   /**
    *  Sets the duration of inactivity (in minutes) after which the
    *  server object will be destroyed.
    *
    *  @param       shutdownAfterMinutes the shutdown value.
    *
    *  @exception   IllegalArgumentException  If the specified
    *                                         <code>shutdownAfterMinutes</code>
    *                                         is <code>&lt;-1</code>.
    */
   public synchronized void setShutdownAfterMinutes(int shutdownAfterMinutes)
   {
      // -1 is the lowest accepted value and also the field's initial value.
      if (shutdownAfterMinutes < -1)
         throw new IllegalArgumentException("\"shutdownAfterMinutes\" cannot be less than -1");

      _shutdownAfterMinutes = shutdownAfterMinutes;
   }

   /**
    *  Gets the duration of inactivity (in minutes) after which the
    *  server object will be destroyed.
    *
    *  @return      the shutdown value.
    */
   public synchronized int getShutdownAfterMinutes()
   {
      return _shutdownAfterMinutes;
   }

   /**
    *  Sets the domain name of the server.
    *
    *  @param       domain    The domain name of the server.
    */
   public synchronized void setDomain(String domain)
   {
      // Null is stored as "" so that equals and hashCode can call methods on _domain without a
      // null check.
      _domain = (domain != null) ? domain: "";
   }

   /**
    *  Gets the domain name of the server.
    *
    *  @return      The domain name of the server.
    */
   public synchronized String getDomain()
   {
      return _domain;
   }

   /**
    * Sets the Bridge component URI for this server.
    * 
    * @param componentURI A Bridge component URI
    */
   public synchronized void setServerComponentURI(String componentURI)
   {
       _serverComponentURI = componentURI;
   }

   /**
    * Gets the Bridge component URI for this server.
    * 
    * @return The Bridge component URI for this server. 
    */
   public synchronized String getServerComponentURI()
   {
       return _serverComponentURI;
   }
   
   /**
    * Gets the authentication service for this server ID.
    * By default this value is {@link #AUTH_SERVICE_NONE}. 
    * 
    * @see #AUTH_SERVICE_HOST
    * @see #AUTH_SERVICE_METADATA
    * @see #AUTH_SERVICE_PROMPT
    * @see #AUTH_SERVICE_NONE
    */
   public synchronized String getAuthService()
   {
       return _authService;
   }
   
   /**
    * Sets the authentication service for this server ID.
    * 
    * @see #AUTH_SERVICE_HOST
    * @see #AUTH_SERVICE_METADATA
    * @see #AUTH_SERVICE_PROMPT
    * @see #AUTH_SERVICE_NONE
    * 
    * @exception   IllegalArgumentException  If the specified
    *                                         <code>authService</code>
    *                                         is not one of the values
    *                                         <code>AUTH_SERVICE_HOST</code>,
    *                                         <code>AUTH_SERVICE_METADATA</code>,
    *                                         <code>AUTH_SERVICE_PROMPT</code>,
    *                                         or <code>AUTH_SERVICE_NONE</code>.
    */
   public synchronized void setAuthService( String authService )
   {
       validateAuthService(authService);
       // Validation runs before the assignment, so a rejected value leaves the previous service in
       // place. The accepted set holds no null, so _authService is never null after construction.
       _authService = authService;
   }
   
   public synchronized String getSecurityPackage()
   {
       return _origSecurityPackage;
   }
   
   public synchronized String getNormalizedSecurityPackage()
   {
       return _normSecurityPackage;
   }
   
   public synchronized void setSecurityPackage( String securityPackage )
   {
       // There is no validation here. Null is allowed and clears the package, which makes
       // isSecurityPackageAllowed false. The original and normalized forms are always assigned
       // together.
       _origSecurityPackage = securityPackage;
       _normSecurityPackage = normalizeSecurityPackage(securityPackage);
   }
      
   public synchronized String getSecurityPackageList()
   {
       return _origSecurityPackageList;
   }
   
   public synchronized String getNormalizedSecurityPackageList()
   {
       return _normSecurityPackageList;
   }
   
   public synchronized void setSecurityPackageList( String securityPackageList )
   {
       // The raw list is kept for getSecurityPackageList, and the normalized one takes part in
       // equals and hashCode. A null list stays null in both.
       _origSecurityPackageList = securityPackageList;
       _normSecurityPackageList = normalizeSecurityPackageList(securityPackageList);
   }
   
   public synchronized String getSPN()
   {
      return _spn;
   }
   
   /**
    *  Sets the Service Principal Name for secure authentication of this server.
    *
    * @param       spn        Value to use as SPN for authentication.
    */
   public synchronized void setSPN(String spn)
   {
      _spn = spn;
   }
   
   /**
    *  Converts this set of server properties to a bridge
    *  URI.
    *
    *  @param       request   The connection request directing
    *                         the creation of the connection.
    *
    *  @return      The bridge URI.
    *
    *  @exception   IllegalStateException  If this method needs to
    *                                      assign the kernel name
    *                                      or connection ID and one
    *                                      of more of the required
    *                                      objects are not initialized.
    */
   public final SASURI toURI(ConnectionRequest request)
   {
      Credential credential = null;
      String id = null;
      ConnectionFactoryKernel kernel = null;
      // With a null request both the credential and the ID stay null; toString relies on this to
      // print without consuming connection IDs.
      if (request != null)
      {
         // capture objects for (possible) id construction
         credential = request.getCredential();

         // construct connection id
         kernel = request.getFactory();
         // Each call with a request takes a new connection ID from the kernel, so repeated calls
         // produce different IDs. The request must carry a factory.
         id = LoggerFactory.formatOrderedPair('f', kernel.getKernelID(), 'c', kernel.assignConnectionID());
      }

      // do conversion
      return toURI(credential, id);
   }

   /**
    *  Converts this set of server properties to a bridge
    *  URI.
    *
    *  @param       credential     The connection credential.
    *  @param       connectionID   The logging tag for the connection.
    *
    *  @return      The bridge URI.
    */
   public abstract SASURI toURI(Credential credential, String connectionID);

   /**
    *  Converts a bridge URI to a server object.
    *
    *  @param       uri  The bridge URI.
    *
    *  @return      The server.
    */
   public static Server fromURI(SASURI uri)
   {
      Server server = null;
      // The scheme check ignores case, so "iom" and "Bridge" are both accepted. Any other scheme
      // throws IllegalArgumentException with no message.
      String scheme = uri.getScheme().toUpperCase();
      if (("BRIDGE".equals(scheme)) || ("IOM".equals(scheme)))
         server = BridgeServer.bridgeServerFromURI(uri);
      else
         throw new IllegalArgumentException();
      return server;
   }

   /**
    *  Compares this set of server properties for equality with the
    *  object specified.
    *
    *  @param       obj     The object to compare with.
    *
    *  @return      true if the object specified is equal to this object.
    */
   public synchronized boolean equals(Object obj)
   {
      // trivial reference equality: "this == obj"
      boolean eq = this == obj;
      if (!eq)
      {
         eq = false;
         // Classes are compared by name, so a subclass instance is never equal to its parent, even
         // when every property matches.
         if ((obj != null) && (this.getClass().getName().equals(obj.getClass().getName())))
         {
            // cast to base class for minimal generic use (least incorrect)
            Server server = (Server)obj;
            // Each assignment stores one comparison, and the next comparison runs only if it held,
            // so eq is false from the first mismatch on. Nullable fields are equal when both are
            // null. The class ID and the security package and list compare in normalized form; the
            // domain, component URI and SPN compare as written.
            if (eq = _normClassID.equals(server.getNormalizedClassID()))
            if (eq = (_maxClients == server.getMaxClients()))
            if (eq = (_reactivationLimit == server.getReactivationLimit()))
            if (eq = (_shutdownAfterMinutes == server.getShutdownAfterMinutes()))
            if (eq = _domain.equals(server.getDomain()))
            if (eq = (_serverComponentURI != null) ? _serverComponentURI.equals(server.getServerComponentURI()): (server.getServerComponentURI() == null))
            if (eq = _authService.equals(server.getAuthService()))
            if (eq = (_normSecurityPackage != null) ? _normSecurityPackage.equals(server.getNormalizedSecurityPackage()): (server.getNormalizedSecurityPackage() == null))
            if (eq = (_normSecurityPackageList != null) ? _normSecurityPackageList.equals(server.getNormalizedSecurityPackageList()): (server.getNormalizedSecurityPackageList() == null))
            if (eq = (_spn != null) ? _spn.equals(server.getSPN()): (server.getSPN() == null))
                ; // nop
         }
      }
      return eq;
   }

   /**
    *  Gets a hash code for this set of server properties.
    *
    *  @return      The hash code of this object.
    */
   public synchronized int hashCode()
   {
      // The hash uses the same fields as equals, combined by XOR, and skips null optional fields.
      // Any field added to equals must be added here as well.
      int hashCode
         = getClass().getName().hashCode()
         ^ _normClassID.hashCode()
         ^ _maxClients
         ^ _reactivationLimit
         ^ _shutdownAfterMinutes
         ^ _domain.hashCode();
      if (_serverComponentURI != null)
          hashCode ^= _serverComponentURI.hashCode();
      hashCode ^= _authService.hashCode();
      if (_normSecurityPackage != null)
          hashCode ^= _normSecurityPackage.hashCode();
      if (_normSecurityPackageList != null)
          hashCode ^= _normSecurityPackageList.hashCode();
      if (_spn != null)
          hashCode ^= _spn.hashCode();
      return hashCode;
   }


   /**
    *  Clones this set of server properties.
    *
    *  @return      A copy of this object.
    */
   public Object clone()
   {
      try
      {
         // Object.clone copies fields one by one. Every field declared in this class is an int or
         // a String, so the copy holds no reference that can be changed through the original.
         return super.clone();
      }
      catch(CloneNotSupportedException x)
      {
         // shouldn't ever get here.
         throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
      }
   }

   /**
    *  Creates a printable value for this set of server properties.
    *
    *  @return      The printable value.
    */
   public String toString()
   {
      // Passing null means no credential and no connection ID, so printing a server never assigns
      // an ID.
      return toURI(null).toString();
   }

   /**
    * Maps a server ID to a server type. Server IDs that
    * are not known IOM server IDs are mapped to a
    * return value of SERVERTYPE_NOT_IOM.<br><br>
    *
    * @param       serverID   The server ID to check.
    *
    * @return      The server type for the specified
    *              server ID.
    */
   public static int clsidToServerType(String serverID)
   {
      Integer iObj = null;
      String mapID = null;
      // The spawner name is the only key stored in mixed case, so it is matched as given; every
      // other ID is lowercased to match the lowercase CLSID keys. A null ID finds no entry and
      // gives SERVERTYPE_NOT_IOM.
      if (serverID != null)
         if (OBJSPAWN_ID.equals(serverID))
         {
           mapID = serverID;
         }
         else
         {
           mapID = serverID.toLowerCase();
         }
      if ((iObj = (Integer)getServerTypeMap().get(mapID)) != null)
         return iObj.intValue();
      
      return SERVERTYPE_NOT_IOM;
   }

   /**
    *  Gets the value of the CLSID constant with the specified name.
    *
    * @param       name  The name of a CLSID constant.
    *
    * @return      The CLSID value.
    *
    * @exception   IllegalArgumentException  If no accessible CLSID
    *                                        constant has that name.
    */
   public static String clsidNameToValue(String name)
   {
      String clsidValue = null;
      try
      {
         // The Class objects are looked up once and cached in static fields. classForName turns a
         // missing class into NoClassDefFoundError, which is not caught here.
         Field field = (serverClass == null ? (serverClass = classForName("com.ralnoro.services.connection.Server")): serverClass).getField(name);
         int modifiers = field.getModifiers();
         Class type = field.getType();
         // Only public static final String fields qualify, and the name must also start with
         // "CLSID_". So "CLSID_SASOMI" returns the same value as CLSID_SASOMI_2_0, while
         // "OBJSPAWN_ID" is refused.
         if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
               && (stringClass == null ? (stringClass = classForName("java.lang.String")): stringClass).equals(type))
         {
            if (name.startsWith("CLSID_"))
            {
               Object obj = field.get(null);
               clsidValue = (String)obj;
            }
         }
      }
      catch (NoSuchFieldException x)
      {
         // presume no such field
      }
      catch (IllegalAccessException x)
      {
         // presume any such field is inaccessible
      }

      // A missing field, an inaccessible one and a non-CLSID name all end here, with the name as
      // the exception message.
      if (clsidValue == null)
         throw new IllegalArgumentException(name);
      
      return clsidValue;
   }
   
   /**
    * Checks the specified value against the enumerated
    * list of valid authentication service values.
    *
    * @param       authService   auth service value.
    *
    * @exception   IllegalArgumentException  if the specified
    *                                        <code>authService</code>
    *                                        is invalid for its
    *                                        enumeration.
    */
   public static void validateAuthService(String authService)
   {
      // The check is case-sensitive, so "host" is refused while "Host" is accepted.
      enumArgumentCheck("authService", authService, authServiceEnum, true);
   }
   
   public static String normalizeSecurityPackage( String securityPackage )
   {
       return SSPIAuth.normalizeSecurityPackage(securityPackage);
   }
   
   public static String normalizeSecurityPackageList( String securityPackageList )
   {
       // Null is returned directly and never reaches SSPIAuth.
       if (securityPackageList == null)
       {
           return null;
       }
       return SSPIAuth.normalizeSecurityPackageList(securityPackageList);
   }
   
   protected boolean isSecurityPackageAllowed()
   {
       // A security package applies only with Host authentication and an explicitly set package; a
       // newly constructed server has neither.
       return AUTH_SERVICE_HOST.equals(_authService) && (_normSecurityPackage != null);
   }
   
   /**
    *  Checks the specified value against the enumerated
    *  list of valid values for this enumerated item.
    *
    * @param       name    argument name.
    * @param       value   value of the argument.
    * @param       enums   array of valid values.
    * @param       caseSensitive   whether to compare case sensitively
    *
    * @exception   IllegalArgumentException  if the specified
    *                                        <code>value</code>
    *                                        is invalid for its
    *                                        enumeration.
    */
   protected static void enumArgumentCheck(String name, String value, String[] enums, boolean caseSensitive)
   {
      // pre-lowercase the value if this is a case-insensitive enum.
      if (!caseSensitive && value != null)
         value = value.toLowerCase();

      // check for membership in the permitted enum values.
      boolean found = false;
      // For case-insensitive checks only the value is lowercased, so the listed entries must
      // already be lowercase to match. A null entry matches a null value.
      for (int i=0; !found && i < enums.length; ++i)
      {
         String eS = enums[i];
         found = (eS != null) ? eS.equals(value): (value == null);
      }

      // if not found, throw.
      if (!found)
         throw enumArgumentException(name, enums);
   }

   /**
    *  Constructs an <code>IllegalArgumentException</code> to throw if
    *  an argument is sent with an invalid value.
    *
    * @param       name    argument name.
    * @param       enums   array of valid values.
    *
    * @return      An <code>IllegalArgumentException</code>.
    */
   protected static IllegalArgumentException enumArgumentException(String name, String[] enums)
   {
      // The capacity covers the intro, name, outro and parentheses, plus one comma and the length
      // of each non-null entry. For "authService" the message is: The value for "authService" must
      // be one of (Host,Metadata,Prompt,None)
      int sLen = xIntroL + name.length() + xOutroL + SASURI.lParenL + SASURI.rParenL;
      for (int i=0; i < enums.length; ++i)
      {
         sLen += SASURI.commaL;
         String eS = enums[i];
         if (eS != null)
            sLen += eS.length();
      }

      StringBuffer sB = new StringBuffer(sLen);
      sB.append(xIntro).append(name).append(xOutro);
      sB.append("(");
      for (int i=0; i < enums.length; ++i)
      {
         if (i > 0)
            sB.append(",");
         sB.append(enums[i]);
      }
      sB.append(")");
      String msg = sB.toString();
      return new IllegalArgumentException(msg);
   }

   /**
    * Constructs a new <code>Server</code> instance.
    *
    * @param       clsID   class ID of the underlying server.
    */
   public Server(String clsID)
   {
      // setClassID runs first and rejects a null ID before any other state is set. The auth
      // service then starts as None and the package list as the default.
      setClassID(clsID);
      setAuthService(AUTH_SERVICE_NONE);
      setSecurityPackageList(SECURITY_PACKAGE_LIST_DEFAULT);
   }

   /**
    * Gets the java.util.regex.Pattern that matches any
    * combination of comma and whitespace characters.
    *
    * @return Pattern that matches /([\s]*,[\s]*)+/.
    */
   protected static synchronized Pattern getDelim()
   {
      // The pattern is compiled once, under the class lock. Any run of commas and the whitespace
      // around them is one separator, so splitting "Kerberos , NTLM,,Negotiate" gives three names;
      // whitespace without a comma does not split.
      if (_delim == null)
      {
         String regex = "([\\s]*,[\\s]*)+";
         _delim = Pattern.compile(regex);
      }
      return _delim;
   }

   /**
    * Determines whether the specified class ID is the ID of a
    * metadata server.
    *
    * @return      true if classID maps to the SERVERTYPE_SASOMI
    *              server type.
    */
   protected static boolean isMetadataServerClassID(String classID)
   {
      // This goes through clsidToServerType, so a metadata class ID in any letter case matches,
      // and a null ID gives false.
      return clsidToServerType(classID) == SERVERTYPE_SASOMI;
   }
   
   /**
    * Gets the map of server IDs to server types, creating it
    * on first use.
    *
    * @return      The server type map.
    */
   private static synchronized Map getServerTypeMap()
   {
      if (_serverTypeMap == null)
      {
         // The map is built lazily under the class lock. Every key except OBJSPAWN_ID is
         // lowercase, matching how clsidToServerType lowercases its input. Alias constants such as
         // CLSID_SAS repeat a versioned key, so their put rewrites the same entry.
         _serverTypeMap = new HashMap(36);
         
         Integer iObj = null;
         
         // set up server type map
         iObj = new Integer(SERVERTYPE_UNDESIGNATED);
         _serverTypeMap.put(CLSID_UNDESIGNATED, iObj);
         
         iObj = new Integer(SERVERTYPE_SAS);
         _serverTypeMap.put(CLSID_SAS_1_0, iObj);
         _serverTypeMap.put(CLSID_SAS, iObj);
         _serverTypeMap.put(CLSID_SAS_1_1, iObj);
         _serverTypeMap.put(CLSID_SAS_1_2, iObj);
         _serverTypeMap.put(CLSID_POOLED_SAS_1_0, iObj);
         _serverTypeMap.put(CLSID_POOLED_SAS, iObj);
         
         iObj = new Integer(SERVERTYPE_SASGMS);
         _serverTypeMap.put(CLSID_SASGMS_1_0, iObj);
         _serverTypeMap.put(CLSID_SASGMS, iObj);
         
         iObj = new Integer(SERVERTYPE_SASMDX);
         _serverTypeMap.put(CLSID_SASMDX_1_0, iObj);
         _serverTypeMap.put(CLSID_SASMDX, iObj);
         
         iObj = new Integer(SERVERTYPE_SASMQX);
         _serverTypeMap.put(CLSID_SASMQX_1_0, iObj);
         _serverTypeMap.put(CLSID_SASMQX, iObj);
         
         iObj = new Integer(SERVERTYPE_SASOMI);
         _serverTypeMap.put(CLSID_SASOMI_2_0, iObj);
         _serverTypeMap.put(CLSID_SASOMI_1_0, iObj);
         _serverTypeMap.put(CLSID_SASOMI_1_1, iObj);
         _serverTypeMap.put(CLSID_SASOMI, iObj);
         
         iObj = new Integer(SERVERTYPE_SASSTP);
         _serverTypeMap.put(CLSID_SASSTP_1_0, iObj);
         _serverTypeMap.put(CLSID_SASSTP, iObj);
         
         iObj = new Integer(SERVERTYPE_SASTableServer);
         _serverTypeMap.put(CLSID_SASTableServer_1_0, iObj);
         _serverTypeMap.put(CLSID_SASTableServer, iObj);
         
         iObj = new Integer(SERVERTYPE_OBJSPAWN);
         _serverTypeMap.put(CLSID_OBJSPAWN_1_0, iObj);
         _serverTypeMap.put(CLSID_OBJSPAWN, iObj);
         _serverTypeMap.put(CLSID_OBJSPAWN_1_1, iObj);
         // This key is stored as written; clsidToServerType skips lowercasing for this ID only.
         _serverTypeMap.put(OBJSPAWN_ID, iObj);
         
      }
      return _serverTypeMap;
   }

   // argument exception introductory text
   private static final String xIntro
      = "The value for \"";
   private static final String xOutro
      = "\" must be one of ";

   // argument exception text length
   private static final int xIntroL = xIntro.length();
   /**
    * These lengths are precomputed to size the buffer in enumArgumentException.
    */
   private static final int xOutroL = xOutro.length();

   /*
    * whitespace+comma delimiter
    */
   private static Pattern _delim;

   /*
    * map of CLSIDs to server types
    */
   private static Map _serverTypeMap;

   /*
    * the (original) class ID string of the server
    */
   private String _origClassID;

   /*
    * the (normalized) class ID string of the server
    */
   private String _normClassID;

   /*
    * the maximum number of clients that this server can service
    */
   private int _maxClients = 10;

   /*
    * Reactivation limit in seconds
    */
   private int _reactivationLimit;

   /*
    * Duration of inactivity after which the server object will be 
    * destroyed.
    */
   private int _shutdownAfterMinutes = -1; /*Default */

   /*
    * the server's domain name
    */
   private String _domain = "";

   /*
    * the Bridge component URI for the server
    */
   private String _serverComponentURI;
   
   /*
    * the authentication service to use, default value of None
    */
   private String _authService;
   
   /**
    * Each security package value is held twice, as set and as normalized through SSPIAuth. The
    * setters assign both so the two never disagree.
    */
   private String _origSecurityPackage;
   
   private String _normSecurityPackage;
   
   private String _origSecurityPackageList;

   private String _normSecurityPackageList;
   
   /*
    * the full SPN override for server authentication 
    */
   private String _spn;
   
   
   /* cached class objects used for reflective lookups */
   static Class serverClass;

   static Class stringClass;

   static Class classForName(String name)
   {
      try
      {
         // The checked ClassNotFoundException is turned into NoClassDefFoundError with the
         // original as its cause, so callers need not declare it.
         return Class.forName(name);
      }
      catch (ClassNotFoundException x)
      {
         /* use new approach to exception chaining. */
         NoClassDefFoundError y = new NoClassDefFoundError();
         y.initCause(x);
         throw y;
      }
   }
}
