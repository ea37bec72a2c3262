/*
 * Generates SAS code to sign on to, submit to and end submission on a remote server described in
 * metadata, and generates nothing when that server is the local application default. A constructor
 * records the target server and the default server, then calls setServerSpecs, which walks the
 * target's using components to a connect logical server, its SASClientConnection, any script file,
 * the host name and port, and a login from the connection manager, storing them in fields.
 * access() turns those fields into an options line, a %let line and a signon data step, then
 * records the instance in a static signon cache so later access() calls for the same server pair
 * return empty code. startSubmit and endSubmit bracket user code with rsubmit and endrsubmit, and
 * doReturnCodeSetup adds return-code setup only after access() has produced a signon.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASFileRef;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ServerSupport
{  
   static
   {
      // Builds the shared signon cache before any instance exists; setSignonCache can later
      // replace this list and clearSignonCache empties it.
      m_alServerSupportCache = new ArrayList(); 
   }
   
   //--- define some classids for the code generation ------------------------
   //    note - definitions have the {} removed
   //------------------------------------------------------------------------

   public static final String CONNECT_CLSID = "028e4060-d545-11d5-880d-aa0004006d06";
   /**
    * Matched against the class identifiers of logical servers and server components in
    * getWorkspaceComponent and getLogicalServer.
    */
   public static final String WORKSPACE_CLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
   /**
    * Matched against class identifiers in getGridServerComponent.
    */
   public static final String GRID_CLSID = "D7E796B4-654C-4ab3-B690-657EE79309FB";

   
   //--- Property strings for various metadata queries -----------------------
   //------------------------------------------------------------------------
   private static final String WORKLOAD_PROPERTY_NAME 		= "Workload";
   

   //--- Data members --------------------------------------------------------
   //------------------------------------------------------------------------
   private ServerContext m_server = null;
   /**
    * Server the generated code runs from; when its id equals the target's FQID, checkLocal reports
    * local and no remote code is generated.
    */
   private ServerContext m_defaultServer = null;
   
   /**
    * Set only by setServerSpecs; a non-null value means the specs are loaded, so later
    * setServerSpecs calls return at once. For protocols other than TCP and TELNET it carries a
    * leading "&".
    */
   private String m_hostName = null;
   private String m_hostAddress = null;
   /**
    * Holds the service name, a positive port as text, or ""; it is assigned whenever m_hostName
    * is, so access() can call length() on it.
    */
   private String m_hostPort = null;
   /**
    * Communication protocol from the client connection, written as an options comamid statement
    * when non-empty.
    */
   private String m_comamid = null;
   private String m_userid = null;
   /**
    * Starts empty and is replaced by processProperties output for the connection's properties.
    */
   private String m_signonOptions = "";
   /**
    * Password from the connection manager login; access() may encode it before writing it out.
    */
   private String m_password = null;
   /**
    * Complete filename statement for a signon script; when it is set, access() leaves out the port
    * and the credentials.
    */
   private String m_scriptFile = null;
   /**
    * Fileref name with a trailing space, or "RLINK " when the script file has no filerefs.
    */
   private String m_fileRef = null;

   /**
    * Set by access() once it builds a signon step; doReturnCodeSetup emits nothing while this is
    * false.
    */
   private boolean m_firstSignon = false;
   
   /**
    * Instances whose signon code has already been generated; the one list is shared by every
    * instance in the process.
    */
   private static ArrayList m_alServerSupportCache;
   
   /**
    * The ternary loads the Class on first use and keeps it in serverSupportClass, then uses it to
    * fetch the message bundle.
    */
   private static WAdminResource bundle = WAdminResource.getBundle(ServerSupport.serverSupportClass == null ? (ServerSupport.serverSupportClass = loadClass("com.ralnoro.workspace.ServerSupport")) : ServerSupport.serverSupportClass);
   static Class serverSupportClass;
   
   //==========================================================================
   
   public ServerSupport(ServerContext server) throws MdException, RemoteException
   {
      m_server = server;
      
      // The default server is found by the name in the AppServer.Default property of the workspace
      // defaults file, looked up in the same object store as the target server.
      Workspace aWorkspace = Workspace.getWorkspace();
      AppServer defaultServer = new AppServer(m_server.getObjectStore(), 
      			aWorkspace.getAppDefaultsFile().getPropertyString("AppServer.Default"));
      
      m_defaultServer = defaultServer.getServerContext();

      // Loading specs here makes a missing client connection or missing login surface as an
      // MdException at construction time.
      setServerSpecs();
   }
   
   //==========================================================================   
   // NOTE: server and appDefaultServer are NOT the same for local servers. The
   //		   local server is referenced by the object store that it is from.
   
   public ServerSupport(ServerContext server, ServerContext appDefaultServer) throws MdException, RemoteException
   {
      m_server = server;
      // The caller supplies the default server directly, so no defaults-file lookup is done.
      m_defaultServer = appDefaultServer;
      
      setServerSpecs();
   }   
   
   //==========================================================================
   
   // this method generates the signon code for the remote server, unless the
   // server is local or already signed on.
   
   public StringBuffer access() throws MdException, RemoteException
   {
      // Returned empty, not null, in the local and already-signed-on cases, so callers can append
      // it unchecked.
      StringBuffer buffer = new StringBuffer();

      if(checkLocal() == true) {
         return buffer;
      }
      
      // if we've already signed on, just ignore this request
      if(onSignonCache() == true) {
         return buffer;
      }
      
      // No-op when specs are loaded; if no connect server was found, m_hostName stays null and the
      // next check throws.
      setServerSpecs();
   
      if(m_hostName == null) {
         throw new MdException(bundle.formatString("ServerSupport.BadServerDefinition.txt",m_server.getName()));
      }

      // Script mode makes the signon rely on the script: the port and the credentials are left
      // out.
      boolean wantsScript = false;
      if(m_scriptFile != null) {
         wantsScript = true;
      }
      
      if( (m_comamid != null) && (m_comamid.length() > 0) ) {
         buffer.append("options comamid=").append(m_comamid).append(";\n");
      }
        
      // build the %let macro variable for the server
      StringBuffer sb = new StringBuffer();

      // Example with host "SRV", address "srvaddr" and port "7551" and no script: the line becomes
      // "%let SRV=srvaddr 7551;".
      sb.append("%let ");
      sb.append(m_hostName);
      sb.append("=");
      
      sb.append(m_hostAddress);
      if( (m_hostPort.length() > 0 ) && (wantsScript == false) ) {
         sb.append(" ").append(m_hostPort);
      }
      
      sb.append(";\n");
      
      // The script's filename statement must come before the signon that names its fileref.
      if(wantsScript == true) {
         sb.append(m_scriptFile).append(";\n");
      }
      
      // try for a data _null_
      sb.append("data _null_; \n");
      
      // build the signon
      sb.append("   ");
      // The signon is placed inside a data _null_ step that is closed by the "run;" appended
      // below.
      sb.append("signon ");
      sb.append(m_hostName);
      sb.append(" ");
      sb.append(m_signonOptions);

      // Set before the credential step, so doReturnCodeSetup emits its code once any signon has
      // been generated.
      m_firstSignon = true;
      
      // add the credentials unless a script handles the signon
      if( (m_userid != null) && (wantsScript == false) ) {
         
         // determine if behavior encrypts passwords
         Workspace aWorkspace = Workspace.getWorkspace();
         // Encoding is on unless the defaults file sets Workspace.EncodePasswords to false.
         boolean encodingPW = aWorkspace.getAppDefaultsFile().getPropertyBoolean("Workspace.EncodePasswords",true);
         String encPW = "";
         
         if(encodingPW == true)
         {
            try
            {
               // If encoding fails, the plain password is written instead.
               encPW = SasPasswordString.encode("sas001",m_password);
            } catch(SasPasswordEncodingException spe) {
               encPW = m_password;
            }
         } else {
            encPW = m_password;
         }
         
         // Example: user "u1" with no script gives signon SRV <options> user="u1"
         // password="<encoded>" noscript;
         sb.append(" user=\"").append(m_userid).append("\" ");
         sb.append("password=\"").append(encPW).append("\"");
         
      }
      
      // check for a file reference to the script
      if( (m_fileRef != null) && (m_fileRef.length() > 0) ) {
         // The trailing space stored with the fileref is trimmed here; without a fileref the
         // signon gets noscript.
         sb.append(" script=").append(m_fileRef.trim());
      } else {
         sb.append(" noscript");
      }
      
      sb.append(";\n");
      
      sb.append("run; \n");
      
      buffer.append(sb);
      
      // put it into the cache if successful
      ServerSupport.addToSignonCache(this);
      
      return buffer;
      
   }

   //==========================================================================
   
   public StringBuffer signoff()
   {
      // Returns null rather than an empty buffer, so callers must check before appending.
      StringBuffer buffer = null;

      // dont do anything
      
      return buffer;
      
   }

   //==========================================================================
   
   public StringBuffer startSubmit() throws MdException, RemoteException
   {
      // Passing "" means no option text follows the host name.
      return startSubmit("");
   }
   
   //==========================================================================
   
   public StringBuffer startSubmit(String options) throws MdException, RemoteException
   {
      StringBuffer buffer = new StringBuffer();

      if(checkLocal() == true) {
         return buffer;
      }

      setServerSpecs();

      buffer.append("rsubmit ").append(m_hostName);
      
      if( (options != null) && (options.length() > 0) ) {
         buffer.append(" ").append(options);
      }
   
      buffer.append(" ; /* ").append(m_server.getName()).append(" */ \n");
 
      return buffer;
   }
   
   //==========================================================================
   
   /**
    * If this is the first ServerSupport acting across a user session, we need to 
    * write out the return code embedded the signoff and symget() code ahead of 
    * time for the endrsubmit() call to reference.
    * <p>
    * This insertion needs to go directly after any java pre submit code, but
    * before the access library signon is called.
    * 
    */
   public StringBuffer doReturnCodeSetup()
   {
      StringBuffer code = new StringBuffer();
      
      // Return-code setup is emitted only after this instance's access() produced a signon step.
      if(m_firstSignon == true)
      {
         SASCodeGeneration sgc = new SASCodeGeneration();
      
         code.append(sgc.getReturnCodeSetup());
      }

      return code;
   }
   
   //==========================================================================
   
   public StringBuffer endSubmit() throws MdException, RemoteException
   {
      StringBuffer buffer = new StringBuffer();

      // Mirrors startSubmit, so rsubmit and endrsubmit are only emitted as a pair for remote
      // servers.
      if(checkLocal() == true) {
         return buffer;
      }

      // and end it
      buffer.append("endrsubmit; /* ").append(m_server.getName()).append(" */  \n\n");
      
      return buffer;
   }

   //==========================================================================
   
   public boolean equals(ServerSupport who)
   {
      
      // This overloads rather than overrides Object.equals, so only calls whose argument is typed
      // ServerSupport reach it; onSignonCache casts for that reason.
      try
      {
         // Both the target and the default server ids must match; either mismatch gives false.
         if(! m_server.getId().equals(who.m_server.getId()) )
         {
            return false;
         }
         
         if(! m_defaultServer.getId().equals(who.m_defaultServer.getId()) )
         {
            return false;
         }
         
      } catch(RemoteException re) {
         // A remote failure is reported through the workspace and counts as not equal.
         Workspace.handleRemoteException(re);
         return false;
      }
      
      return true;
   }
   
   //==========================================================================
      
   public boolean checkLocal(ServerContext appDefault) throws MdException, RemoteException
   {
      // The default server's plain id is compared with the target's fully qualified id.
      String clientServer = appDefault.getId();
      String hostServer = m_server.getFQID();
      
      return (hostServer.equals(clientServer));
   }
   

   //==========================================================================
   
   public boolean checkLocal() throws MdException, RemoteException
   {
      return checkLocal(m_defaultServer);
   }
   
   //==========================================================================
   
   /**
   *  return the Workspace Server component, if any 
   */
   public ServerComponent getWorkspaceComponent() throws MdException, RemoteException
   {
      Object objComponent = null;
      ServerComponent theSC = null;
      boolean foundComponent = false;

      // A null host name means no connect server was found, and the search is skipped.
      if( (m_server != null) && (m_hostName != null) ) {

         // iterate through using components looking for a LogicalServer...
         AssociationList usinglList = m_server.getUsingComponents();

         // Every using component is cast to LogicalServer, so the list is expected to hold only
         // logical servers.
         for(int i = 0; i < usinglList.size(); ++i) {
            objComponent = usinglList.get(i);
            LogicalServer lServer = (LogicalServer) objComponent;
            
            if( lServer.getClassIdentifier().equals(ServerSupport.WORKSPACE_CLSID) ){
               // process each using components in the LogicalServer
               for (int x = 0; x < lServer.getUsingComponents().size(); x++) {
                  objComponent = lServer.getUsingComponents().get(x);
                  theSC = (ServerComponent) objComponent;
                  if (theSC.getClassIdentifier().equals(ServerSupport.WORKSPACE_CLSID)){
                     foundComponent = true;
                     break;
                  }
               }
            }
         }
      }
	  
      // Null unless a component with the workspace class id was seen inside a workspace logical
      // server.
      if (foundComponent) {
	   return theSC;
      } else {
	   return null;
      }
   }
   
   
   //==========================================================================
   
   /**
   *  return the Grid Server component, if any 
   */
   public ServerComponent getGridServerComponent() throws MdException, RemoteException
   {
      Object objComponent = null;
      ServerComponent theSC = null;
      boolean foundComponent = false;

      // Same search as getWorkspaceComponent, but keyed on GRID_CLSID for both the logical server
      // and its component.
      if( (m_server != null) && (m_hostName != null) ) {

         // iterate through using components looking for a LogicalServer...
         AssociationList usinglList = m_server.getUsingComponents();

         for(int i = 0; i < usinglList.size(); ++i) {
            objComponent = usinglList.get(i);
            LogicalServer lServer = (LogicalServer) objComponent;
            
            if( lServer.getClassIdentifier().equals(ServerSupport.GRID_CLSID) ){
               // process each using components in the LogicalServer
               for (int x = 0; x < lServer.getUsingComponents().size(); x++) {
                  objComponent = lServer.getUsingComponents().get(x);
                  theSC = (ServerComponent) objComponent;
                  if (theSC.getClassIdentifier().equals(ServerSupport.GRID_CLSID)){
                     foundComponent = true;
                     break;
                  }
               }
            }
         }
      }
	  
      if (foundComponent) {
	   return theSC;
      } else {
	   return null;
      }
   }
   

   //==========================================================================
   
   /**
   *  return the workload names of the Grid Server component, if any 
   */
   public List getGridWorkspaceList() throws MdException, RemoteException
   {
      // Stays empty when there is no grid component or no Workload property.
      List  list = new ArrayList() ;
      
      ServerComponent theSC = getGridServerComponent();
      
      if (theSC != null) {
          Property prop = null;

          for (int k = 0; k < theSC.getProperties().size(); k++) {
	       prop = (Property) theSC.getProperties().get(k);
	
	       if (prop.getPropertyName().equals("Workload")) {
                   list = new ArrayList();
                  // Splitting on a single space means "wl1 wl2" gives two names, while "wl1  wl2"
                  // gives an empty name between them.
                  String[]  vals  =  prop.getDefaultValue().split(" ");
                  for (int j = 0;  j < vals.length;  j ++ )
                      list.add( vals[j] );
	          break;
	       }
	    }
      }
      
      
      return list;
   }
   

   //==========================================================================
   
   private void setServerSpecs() throws MdException, RemoteException
   {
      // Makes the method run its lookup once per instance; every public generator calls it freely.
      if(m_hostName != null)  {
         return;
      }
      
      // get the using components list
      AssociationList usingComponents = m_server.getUsingComponents();
      
      LogicalServer using = null;
      boolean foundUsing = false;
      
      // Each using component is cast to LogicalServer; the search stops at the first with the
      // connect class id.
      for(int i = 0; i < usingComponents.size(); ++i) {
         using = (LogicalServer) usingComponents.get(i);
         if(using.getClassIdentifier().equals(CONNECT_CLSID)) {
            foundUsing = true;
            break;
         }
      }
      
      // if we found the connect, then the "using" has a singleton connect component
      if( (foundUsing == true) && (using.getUsingComponents().isEmpty() == false) ) {
      
         // get the client connection
         ServerComponent component = (ServerComponent) using.getUsingComponents().get(0);
         CMetadata source = null;
         boolean foundConnection = false;
         // Only the first component of the connect server is searched, for its first
         // SASClientConnection source.
         for(int x = 0; x < component.getSourceConnections().size(); ++x) {
            source = (CMetadata) component.getSourceConnections().get(x);
            if(source instanceof SASClientConnection) {
               foundConnection = true;
               break;
            }
         }
      
         // next check for everything
         if(foundConnection == false) {
            // A connect server without a client connection is reported as an error, not left as
            // unset fields.
            throw new MdException(bundle.getString("ServerSupport.MissingConnection.txt"));
         }
      
         SASClientConnection connection = (SASClientConnection) source;
      
         // required to set communications protocol
         m_comamid = connection.getCommunicationProtocol();
      
         // check for signon options
         m_signonOptions = processProperties(connection.getProperties());
         
         // get a filename and filename options if it exists
         if(connection.getScriptFiles().size() > 0) {
            // end up with filename [filename_options] accessMethod [access_method_options]
            AssociationList fileList = connection.getScriptFiles();
            
            // Only the first script file is used.
            if(fileList.size() > 0) {
               File scriptFile = (File)  fileList.get(0);
               
               SASFileRef fileRef = null;
               String access = "";
               String fileopts = "";
               String fileSpecOptions = "";
               
               if(scriptFile != null) {
                  AssociationList refList = scriptFile.getFileRefs();
                  
                  // The file name is quoted so paths with spaces stay one token.
                  if(scriptFile.getFileName().length() > 0) {
                     fileopts = "\"" + scriptFile.getFileName() + "\" ";
                  }
                     
                     // NOTE: only the first fileref is used
                     if(refList.size() > 0) {
                        fileRef = (SASFileRef) refList.get(0);
                        // The fileref, access method and fileref options each keep a trailing
                        // space so the concatenation below needs no separators.
                        m_fileRef = fileRef.getFileref() + " ";
                        access = fileRef.getAccessMethod() + " ";
                        fileSpecOptions = processProperties(fileRef.getProperties());
                     } else {
                        // assume RLINK
                        m_fileRef = "RLINK ";
                     }
               }
                  
               // Example with no filerefs and file "s.scr": m_fileRef is "RLINK " and the result
               // is filename RLINK "s.scr" followed by a space.
               m_scriptFile = "filename " + m_fileRef + access + fileopts + fileSpecOptions;
            }
            
         } // if filenames exist
         
         
         // hostname - get the shortname, if not available, then the id
         m_hostName = connection.getServerShortName();
         
         // Falls back to the connection id after its first '.', so "A5X.B7Y" gives "B7Y"; an id
         // without '.' gives indexOf -1, and substring(0) keeps the whole id.
         if( (m_hostName == null) || (m_hostName.length() == 0) ) {
            m_hostName = connection.getId();
            m_hostName = m_hostName.substring(m_hostName.indexOf('.') + 1);
         }
         
         // address
         m_hostAddress = connection.getRemoteAddress();
         
         // escape for non tcp
         if(   (m_comamid != null) && 
               (m_comamid.compareToIgnoreCase("TCP") != 0) &&
               (m_comamid.compareToIgnoreCase("TELNET") != 0) ) {
            
            // A null protocol leaves the name without the prefix.
            m_hostName = "&" + m_hostName;
         }
         
       /**
        * Prefer the service name for the port. Older definitions used a port
        * value instead, so if the service name is blank, use the port if it
        * is positive, and otherwise end up with a blank string.
        */
         
         if(connection.getService() != null && connection.getService().length() > 0) {
        	 m_hostPort = connection.getService();
         } else {
	         Integer hostPort = new Integer(connection.getPort());
	         if(hostPort.compareTo(new Integer(0)) > 0) {
	            m_hostPort = hostPort.toString();
	         } else {
	            m_hostPort = "";
	         }
         }
         
         // IDOMAIN - if there is one
         AuthenticationDomain domain = connection.getDomain();
         
         // Credentials are looked up only when the connection has an authentication domain, by
         // that domain's name; no login for it is an error.
         if(domain != null) {
            Workspace aWorkspace = Workspace.getWorkspace();
            
            PasswordAuthentication p = aWorkspace.getConnectionManager().getLogin(domain.getName());
            
            if(p == null) {
               throw new MdException(bundle.getString("ServerSupport.CouldNotFindLogin.txt"));
            }
            
            m_userid = p.getUserName();
            // The login's char array is turned into a String for writing into the signon
            // statement.
            m_password = new String(p.getPassword());
         }

      // end if found using and everything
      }
   }

   //==========================================================================
   
   public String getHostName()
   {
      // May be null when no connect server was found, and may begin with "&".
      return m_hostName;
   }

   //==========================================================================
   
   private boolean onSignonCache()
   {
      // Linear search using the ServerSupport overload of equals, so a match means both server ids
      // agree.
      for(int i = 0; i < m_alServerSupportCache.size(); ++i)
      {
         ServerSupport testSS = (ServerSupport) m_alServerSupportCache.get(i);
         if(this.equals(testSS) == true)
         {
            return true;
         }
      }
      
      return false;
   }
   
   //==========================================================================   
   
   private static void addToSignonCache(ServerSupport ss)
   {
      // Duplicates are judged by toString text, that is the two server names compared ignoring
      // case, not by ids as in onSignonCache.
      for(int i = 0; i < m_alServerSupportCache.size(); ++i)
      {
         if( (ss.toString()).equalsIgnoreCase(((ServerSupport)m_alServerSupportCache.get(i)).toString()) == true )
         {
            if( (((ServerSupport)m_alServerSupportCache.get(i)).toString()).equalsIgnoreCase(ss.toString()) == true )
            {
               return;
            }
         }
      }
 
         
      m_alServerSupportCache.add(ss);
   }

   //==========================================================================   

   public static void clearSignonCache()
   {
      // Afterwards every access() call produces signon code again.
      m_alServerSupportCache.clear();
   }
   
   //==========================================================================   
   
   public static ArrayList getSignonCache()
   {
      // Returns the shared list itself, so a caller's changes alter the cache.
      return m_alServerSupportCache;
   }
   
   //==========================================================================   
   
   public static void setSignonCache(ArrayList list)
   {
      // The list must not be null, since the cache methods call size() and add() on it.
      m_alServerSupportCache = list;
   }

   //==========================================================================       
   
   public String toString()
   {
      String result = "";
      
      try {
         // Example: target "Srv1" with default "Srv2" gives "Srv1 w/ default of Srv2".
         result = m_server.getName() + " w/ default of " + m_defaultServer.getName();
         
      } catch(RemoteException re) {
         Workspace.handleRemoteException(re);
         result = "ServerSupport experienced an exception generating the string";
      }
      
      return result;
   }

   //==========================================================================         
   
    protected static String processProperties(List properties) throws RemoteException
    {
       // Builds a space-separated option string; a value-only property adds "value ", and any
       // other adds " name+delimiter+value ", so ENCRYPT with "=" and "YES" adds " ENCRYPT=YES ".
       String line = "";
        
      for(int i = 0; i < properties.size(); ++i)
      {
         Property property = (Property) properties.get(i);
         
        // filter out prompt
        if(property.getPropertyName().equalsIgnoreCase("PROMPT") == true)
        {
           continue;   
        }
        
        if(property.getPropertyName().equalsIgnoreCase("NOPROMPT") == true)
        {
           continue;   
        }
        
        
        if(property.getUseValueOnly() != 0)
        {
         line = line + property.getDefaultValue() + " ";
        } else {
           // Named properties with a null or empty value are dropped entirely.
           if( (property.getDefaultValue() != null) && (property.getDefaultValue().length() != 0) ) {
         
            line = line + " " + property.getPropertyName() + property.getDelimiter() + property.getDefaultValue() + " ";   
           
           }
        }
      }
        
        
        return line;
    }

   //==========================================================================

      /**
      * Get the LogicalServer associated with the ServerContext
      */
      public LogicalServer getLogicalServer() throws MdException, RemoteException
      {
         // Returns the first using component with the workspace class id, or null when m_server is
         // null or none matches.
         if (m_server != null) {
            List list = m_server.getUsingComponents();
            for (int i = 0; i < list.size(); i++) {
               LogicalServer lServer = (LogicalServer) list.get(i);
               if (lServer.getClassIdentifier().equals(ServerSupport.WORKSPACE_CLSID)) {
                  return lServer;
               }
            }
         }
         return null;
      }
   

   //==========================================================================
   		static Class loadClass(String className)
   		{
   			try
   			{
   				try
   				{
   					// A missing class becomes NoClassDefFoundError with the original exception as
   					// cause, so the static bundle lookup fails with an Error.
   					return Class.forName(className);
   				}
   				catch (ClassNotFoundException ex)
   				{
   					throw new NoClassDefFoundError().initCause(ex);
   				}
   			}
   			catch (Throwable t)
   			{
   				throw rethrowUnchecked(t);
   			}
   		}

  	//----------------------------------------------------------------------------
   		
   		private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T
   		{
   			// The unchecked generic cast lets any Throwable escape without a throws clause; the
   			// RuntimeException return type lets callers write "throw rethrowUnchecked(t)".
   			throw (T) t;
   		}


}
