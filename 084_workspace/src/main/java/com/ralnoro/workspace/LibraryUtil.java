package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdLibGenInterface;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

public class LibraryUtil {

   private static WAdminResource bundle = 
      WAdminResource.getBundle(com.ralnoro.workspace.LibraryUtil.class);
   // name of the macro wrapping the libname code on a remote server
   private static String LIBRARY_MACR0_NAME = "etls"+"_"+"remoteMacro" ;

   /**
	 Get an appropriate SASLibrary object to use when locating for
	 a DataTable. This method can be passed either a SASLibrary or a
	 DatabaseSchema to be searched.
	 Usage:
	 <code>
	 SASLibrary lib = LibraryUtil.getLibrary(realTable, appServer.getServerContext());
	 AppServerExecutionNode node = 
	 appServer.locate(EnterpriseGuideResources.getEDPLConfigObject(), 
	 lib, realTable);
	 path = node.getPropString("locateResult");
	 </code>
	 @param id a DataTable object
	 @param server the server context used to choose the client library
	 @return a SASLibrary object
	 @exception MdException an error occurred while accessing the metadata
	 @exception RemoteException
    */
   static public SASLibrary getLibrary(DataTable id, ServerContext server) throws MdException, RemoteException {
      // Returns null when the table's package is neither a SASLibrary nor a DatabaseSchema, or
      // when no library uses the schema.
      SASLibrary          t_lib = null;
      RelationalSchema    relatSch = null;

      relatSch = id.getTablePackage();

      if (relatSch instanceof SASLibrary) {
         return getClientLibrary((SASLibrary) relatSch, server);
      }

      else if (relatSch instanceof DatabaseSchema) {
         // A DatabaseSchema is resolved to the first SASLibrary using it before the client library
         // is chosen.
         t_lib = getSASLibrary(relatSch);

         if (t_lib != null) {
        	 t_lib = getClientLibrary(t_lib, server);
            return t_lib;
         } else {
        	// no library uses this schema
            return null;
         }
      }  else {
           // no relational package
         return null;
      }
   }

   public static String getLibraryOptions(SASLibrary lib) {
      return getLibraryProperty(lib, "OptionString");
   }

   public static String getLibraryProperty(SASLibrary lib, String propname) {
      String retVal = "";
      // Returns an empty string for a null library, an empty name, no matching property, or a
      // metadata or remote error. A null propname throws.
      if (lib != null && propname.length() > 0) {
         try {
            AssociationList aList = lib.getProperties();
            if (!aList.isEmpty()) {
               for (int i = 0; i < aList.size(); i++) {
                  Property prop = (Property) aList.get(i);
                  // Names are compared ignoring case. The first match wins and supplies its
                  // default value.
                  if (prop.getPropertyName().equalsIgnoreCase(propname)) {
                     retVal = prop.getDefaultValue();
                     break;
                  }
               }
            }
         }
         catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Reading");
         }
         catch (RemoteException e) {
            Workspace.handleRemoteException(e);
         }
      }
      return retVal;
   }
   
   	/**
	 * Return the product name of the XML library.
	 *
	 * @param library is the library object.
	 * @return String the product name, or an empty string if the library does not use the XML engine.
	 */
	public static String getXMLProductName (SASLibrary library) {
		try {
			String engine = library.getEngine();
			// Only the XML engine, matched ignoring case, has a product name. Every other engine
			// gets an empty string.
			if (!(engine.equalsIgnoreCase("XML"))) {
				return "";
			} else {
				// only the known XML types keep their specific product name
				String product = "XML"+ getLibraryProperty(library,"XMLTYPE");
				// For example, XMLTYPE "ORACLE" gives "XMLORACLE". That name is kept only if it
				// equals one of the three bundle descriptions, ignoring case; otherwise plain
				// "XML" is returned.
				if(product.equalsIgnoreCase(bundle.getString("XMLImporter.description.XMLORACLE.notrans")) ||
				   product.equalsIgnoreCase(bundle.getString("XMLImporter.description.XMLACCESS.notrans")) ||
				   product.equalsIgnoreCase(bundle.getString("XMLImporter.description.XMLCDISC.notrans"))){
				    return product;
				}else{
			        return "XML";
			    }
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
			// A remote failure gives the same result as a non-XML engine.
			return "";
		}
	}


   /**
      Provides an appropriate AppServer so that you can get
      back a library string for an interactive server. The assumption that the
      AppServer class is used by a programmer is made when writing this
      method.
      <br>
      <br>Example:<br>
      <code>
      SASLibrary l =
      (SASLibrary)
      SelectMetadataObjectDialog.getObject("Library Name",
      SASLibrary.class,
      null,
      SelectMetadataObjectDialog.SINGLE_SELECT);
      AppServer server  = interactiveAccessPath(l);
      server.open();
      server.submitSrc("title 'interactive access path';");
      server.submitSrc("proc print data=" + l.getLibref() + ".classfit(obs=3);");
      System.out.println("Log is: " + server.getLog());
      System.out.println("Output is: " + server.getOutput());
      server.close();
      </code>
      @param ln a SASLibrary object
      @return an AppServer object
      @exception AppServerException an error occurred when interacting with the AppServer
      @exception RemoteException
      @exception MdException an error occurred while accessing the metadata
    */

    public static AppServer interactiveAccessPath(SASLibrary ln) throws MdException,
    RemoteException, AppServerException {
    	
        // The server name is read from the application defaults property AppServer.Default.
        String ServerName = Workspace.getWorkspace().getAppDefaultsFile().
        getPropertyString("AppServer.Default");
            
        return interactiveAccessPath(ln,
        new AppServer(ln.getObjectStore(), ServerName));
    }

    /**
       Provides an appropriate WsAppServer so that you can get
       back a library string for an interactive server. The connection is opened.
       <p>
       The assumption that the
       WsAppServer class is used by a programmer is made when writing this
       method.
       <p>
       <code>
       SASLibrary l =
       (SASLibrary)
       SelectMetadataObjectDialog.getObject("Library Name",
       SASLibrary.class,
       null,
       SelectMetadataObjectDialog.SINGLE_SELECT);
       WsAppServer server  = interactiveAccessPath(l, "");
       server.open();
       server.submitSASCode("title;");
       server.submitSASCode("title 'interactive access path';");
       if(server.isConnected() && (server.getSASCodeLineContentLength() > 0) && server.isLibrefAssigned(l))
       {
        server.submitSASCode("proc print data=" + l.getLibref() + ".classfit(obs=3) label;");
        System.out.println("Log is: " + server.getLogBuffer());
        System.out.println("Output is: " + server.getOutputContent());
       }
       server.close();
       <p>

       @param ln a SASLibrary object
       @param server which was created for use in building access path.
       @return an WsAppServer object
       @throws WsAppServerFailException when an error occurs during execution of ssSrc.
       @throws WsAppServerCodeException when sas code is not valid.
       @throws WsAppServerLibraryException when an exception occurs with the library.
       @throws RemoteException when a remote exception occurs.
       @throws MdException an error occurred while accessing the metadata
     */
    public static WsAppServer interactiveAccessPath(SASLibrary ln, WsAppServer server ) throws MdException,
    RemoteException, WsAppServerFailException,
    WsAppServerCodeException, WsAppServerLibraryException {

        // Defaults to no extra code and, through the next overload, to opening the connection.
        return interactiveAccessPath(ln, server, "");
    }

    /**
    Provides an appropriate WsAppServer so that you can get
    back a library string for an interactive server. The connection is opened.
    <p>
    The assumption that the
    WsAppServer class is used by a programmer is made when writing this
    method.
    <p>
    <code>
    SASLibrary l =
    (SASLibrary)
    SelectMetadataObjectDialog.getObject("Library Name",
    SASLibrary.class,
    null,
    SelectMetadataObjectDialog.SINGLE_SELECT);
    WsAppServer server = WsAppServer.createAppServer("your fqid here");
    server.open();
    LibraryUtil.interactiveAccessPath(l, server, "");
    server.submitSASCode("title 'interactive access path';");
    if(server.isConnected() && (server.getSASCodeLineContentLength() > 0) && server.isLibrefAssigned(l))
    {
    	server.submitSASCode("proc print data=" + l.getLibref() + ".classfit(obs=3) label;");
    	System.out.println("Log is: " + server.getLogBuffer());
    	System.out.println("Output is: " + server.getOutputContent());
    }
    server.close();
    </code>
    @param ln a SASLibrary object
    @param server which was created for use in building access path.
    @param code is additional sas code.
    @return an WsAppServer object
    @throws WsAppServerFailException when an error occurs during execution of ssSrc.
    @throws WsAppServerCodeException when sas code is not valid.
    @throws WsAppServerLibraryException when an exception occurs with the library.
    @throws RemoteException when a remote exception occurs.
    @throws MdException an error occurred while accessing the metadata
  */
 public static WsAppServer interactiveAccessPath(SASLibrary ln, WsAppServer server, String code) throws MdException,
 RemoteException, WsAppServerFailException,
 WsAppServerCodeException, WsAppServerLibraryException {
     // open the connection
     return interactiveAccessPath(ln, server, code, true);
 }
   /**
   Provides an appropriate WsAppServer so that you can get
   back a library string for an interactive server.
   <p>
   The assumption that the
   WsAppServer class is used by a programmer is made when writing this
   method.
   <p>
   <code>
   SASLibrary l =
   (SASLibrary)
   SelectMetadataObjectDialog.getObject("Library Name",
   SASLibrary.class,
   null,
   SelectMetadataObjectDialog.SINGLE_SELECT);
   WsAppServer server = WsAppServer.createAppServer("your fqid here");
   server.open();
   LibraryUtil.interactiveAccessPath(l, server, "");
   server.submitSASCode("title 'interactive access path';");
   if(server.isConnected() && (server.getSASCodeLineContentLength() > 0) && server.isLibrefAssigned(l))
   {
   	server.submitSASCode("proc print data=" + l.getLibref() + ".classfit(obs=3) label;");
   	System.out.println("Log is: " + server.getLogBuffer());
   	System.out.println("Output is: " + server.getOutputContent());
   }
   server.close();
   </code>
   @param ln a SASLibrary object
   @param server which was created for use in building access path.
   @param code is additional sas code.
   @param openConnection indicates if connection should be open
   @return an WsAppServer object
   @throws WsAppServerFailException when an error occurs during execution of ssSrc.
   @throws WsAppServerCodeException when sas code is not valid.
   @throws WsAppServerLibraryException when an exception occurs with the library.
   @throws RemoteException when a remote exception occurs.
   @throws MdException an error occurred while accessing the metadata
 */

 public static WsAppServer interactiveAccessPath(SASLibrary ln, WsAppServer server, String code, boolean openConnection) throws MdException,
 RemoteException, WsAppServerFailException,
 WsAppServerCodeException, WsAppServerLibraryException {
	 
    // allow library to be assigned outside of etls server and then used in etls... if not
	// go to remote.
	boolean remote = false;
	
	// context the connection using the server chosen
	String server_uri = server.getServerContext().getId();
	
    // do they intend library to be instantiated outside of etls?
    AssociationList aa = ln.getDeployedComponents();

	ServerContext chosenServer = null;
	
	boolean done = false;

    // without deployed components the given server is used
    if(aa.size() != 0){

    for(int i=0; i<aa.size(); i++){
       ServerComponent sc = (ServerComponent) aa.get(i);
       
       if (sc.getClassIdentifier().equals("SHARE")) {
           throw new MdException(
              bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", ln.getName()));
        }
    }

    // so, at this point we know it's only an objsvr
    Vector<ServerContext> v = new Vector();
    for(int i=0; i<aa.size(); i++){
	   ServerContext context        = (ServerContext) aa.get(i);	   
       AssociationList lsList = context.getUsingComponents();
       for(int j=0; !done && j<lsList.size(); j++){
          LogicalServer ls = (LogicalServer) lsList.get(j);
          // A context is added once for each matching using server, so it may appear several times
          // in v. The selection below is unaffected, because all copies share one id.
          if(ls.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0){
          	 v.add(context);
          	 
          }
       }
    }

    if(v.size() > 0){
    	// try to find the user's chosen server
    	for(int i=0; i<v.size(); i++){
    		if (v.get(i).getId().compareTo(server_uri) ==0) chosenServer = v.get(i);
    	}
    	
    	// When the caller's server is not among the matching contexts, the first one is used. In
    	// either case, the server passed in is replaced by a new one created for that context.
    	if (chosenServer == null) // didn't get a match
    		chosenServer = v.get(0);
        server = WsAppServer.createAppServer(chosenServer.getId());
    }else{
       // if they haven't deployed the library, we need to remote endpoint
       remote = true;
    }
    }
      
    if(server == null){
       return null;
    }

    String stdstring = server.getServerContext().getName();
    Workspace.getDefaultLogger().info("Selected AppServer: " +stdstring);
    // The connection is opened before any code is submitted. The caller's extra code runs before
    // the libname code.
    server.open(openConnection);
    

    if (code != null && code.length() > 0) {
       server.submitSASCode(code);
    }
    if (remote){
      StringBuffer sb = accessPath(ln, server.getServerContext());
      ServerContext c = getServer(ln, server.getServerContext());
      ServerSupport support = new ServerSupport(c);
      
      // For libref MYLIB and host h1, this gives "libname MYLIB REMOTE server=h1;". It is appended
      // after the access path code, so the remote library is assigned before the local libref
      // points to it.
      String top = "\nlibname "+ln.getLibref()+" REMOTE server="+support.getHostName()+";\n";
      
      sb.append(top);
      
      server.submitSASCode(sb.toString());
      
      Workspace.getDefaultLogger().info(server.getLogBuffer());

    }else{
            
      server.assignLibref(ln, openConnection);
    }
     
    // make sure the librefs are defined and a line of sas code has been submitted
    if(!server.isLibrefAssigned(ln.getLibref())){
    	// We chose a local server that does not have the required
    	// libraries present in the assigned libref cache. We need to clear
    	// the librefs that were wrongly assigned to avoid a conflict with
    	// the real remote server.
       ServerSupport.clearSignonCache();
     }
    
    return server;
  }
 
   /**
    * Assigns the library on the given server, including the return code handling.
    * 
    * @param ln the library to assign
    * @param server the server to assign the library on
    * @param code additional sas code to submit first
    * @param openConnection indicates if connection should be open
    * @return the assigned libref, or null if there is no server
    * @throws MdException
    * @throws RemoteException
    * @throws WsAppServerFailException
    * @throws WsAppServerCodeException
    * @throws WsAppServerLibraryException
    */
   public static String assignLibname(SASLibrary ln, WsAppServer server, String code, boolean openConnection) throws MdException,
   RemoteException, WsAppServerFailException,
   WsAppServerCodeException, WsAppServerLibraryException {
	   // Defaults to including the return code handling.
	   return assignLibname(ln, server, code, openConnection,true);
   }
   public static String assignLibname(SASLibrary ln, WsAppServer server, String code, boolean openConnection,boolean bIncludeRet) throws MdException,
   RemoteException, WsAppServerFailException,
   WsAppServerCodeException, WsAppServerLibraryException {
       
	   // allow library to be assigned outside of etls server and then used in etls... if not
		// go to remote.
		boolean remote = false;

	    // do they intend library to be instantiated outside of etls?
	    AssociationList aa = ln.getDeployedComponents();

		ServerContext chosenServer = null;

		String server_uri = null;
		
		// A null server is allowed here. The SHARE check below still runs and may throw before
		// null is returned.
		if (server!=null){
			// context the connection using the server chosen
			server_uri = server.getServerContext().getId();
		}
		
	    if(aa.size() != 0){

	    	boolean bShare = false;
    	    for(int i=0; i<aa.size(); i++){
    	        ServerComponent sc = (ServerComponent) aa.get(i);
    	    	if (sc.getClassIdentifier().equals("SHARE")) {
    	        	bShare = true;
    	        }
    	     }
    	    
	    	// All components are scanned first and the exception is thrown once, unlike
	    	// interactiveAccessPath, which throws at the first SHARE component.
	    	if (bShare){
	    		throw new MdException(
              bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", ln.getName()));
	    	}
	    	
    	    // so, at this point we know it's only an objsvr
    	    Vector<ServerContext> v = new Vector();

    	    for(int i=0; i<aa.size(); i++){
    		   ServerContext context        = (ServerContext) aa.get(i);	   
    	       AssociationList lsList = context.getUsingComponents();
    	       for(int j=0; !bShare && j<lsList.size(); j++){
    	          LogicalServer ls = (LogicalServer) lsList.get(j);
    	          if(ls.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0){
    	          	 v.add(context);
    	          }
    	       }
    	    }

    	    // The chosen context is looked up here, but the server passed in is the one that gets
    	    // opened and used.
    	    if(v.size() > 0){
    	    	// try to find the user's chosen server
    	    	for(int i=0; i<v.size(); i++){
    	    		if (v.get(i).getId().equals(server_uri)){
    	    			chosenServer = v.get(i);
    	    		}
    	    	}
    	    	
    	    	if (chosenServer == null){ 
    	    		// didn't get a match
    	    		chosenServer = v.get(0);
    	    	}
    	    }else{
    	       // if they haven't deployed the library, we need to remote endpoint
    	       remote = true;
    	    }

	    }
	    
	    String libref = ln.getLibref();
	    
	    if (server!=null){
			String stdstring = server.getServerContext().getName();
		    Workspace.getDefaultLogger().info("Selected AppServer: " +stdstring);
		    server.open(openConnection);
		    

		    if (code != null && code.length() > 0) {
		       server.submitSASCode(code);
		    }
		    if (remote){
		      // The return code flag is passed on, so callers can leave out the &syslibrc
		      // handling.
		      StringBuffer sb = accessPath(ln, server.getServerContext(),null,true,null,bIncludeRet);
		      ServerContext c = getServer(ln, server.getServerContext());
		      ServerSupport support = new ServerSupport(c);
		      
		      String top = "\nlibname "+ln.getLibref()+" REMOTE server="+support.getHostName()+";\n";
		      
		      sb.append(top);
		      
		      server.submitSASCode(sb.toString());
		      
		      Workspace.getDefaultLogger().info(server.getLogBuffer());

		    }else{
		            
		    	// The libref reported by assignLibref replaces the metadata libref. The remote
		    	// path returns the metadata libref.
		    	libref = server.assignLibref(ln, openConnection);
		    }
 
		    // make sure the librefs are defined and a line of sas code has been submitted
		    if(!server.isLibrefAssigned(ln.getLibref())){
		    	// We chose a local server that does not have the required
		    	// libraries present in the assigned libref cache. We need to clear
		    	// the librefs that were wrongly assigned to avoid a conflict with
		    	// the real remote server.
		       ServerSupport.clearSignonCache();
		     }
		    return libref;
		}

		// Reached only when no server was passed; nothing is opened or submitted.
		return null;
	    
  }
 
 
	   /**
	    * Picks the server for the library without opening a connection or submitting code.
	    */
	   public static WsAppServer getLibraryServer(WsAppServer server, SASLibrary ln) throws RemoteException, MdException
	   {
		   boolean remote = false;

		   // do they intend library to be instantiated outside of etls?
		   AssociationList aa = ln.getDeployedComponents();
		   
		   ServerContext chosenServer = null;

		   String server_uri = null;
		   
		   if (server != null) server_uri = server.getServerContext().getId();

		   if(aa.size() != 0){
		       boolean bShare = false;
		       for(int i=0; i<aa.size(); i++){
		           ServerComponent sc = (ServerComponent) aa.get(i);
		       	if (sc.getClassIdentifier().equals("SHARE")) {
		           	bShare = true;
		           }
		        }
		        
		       if (bShare){
		       		throw new MdException(
		        bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", ln.getName()));
		         }
		       
		       // so, at this point we know it's only an objsvr
		       Vector<ServerContext> v = new Vector();
		       for(int i=0; i<aa.size(); i++){
		          ServerContext context        = (ServerContext) aa.get(i);	   
		          AssociationList lsList = context.getUsingComponents();
		          for(int j=0; !remote && j<lsList.size(); j++){
		             LogicalServer ls = (LogicalServer) lsList.get(j);
		             // objsvr
		             if(ls.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0){
		             	v.add(context);
		             	
		             }
		          }
		       }

		       if(v.size() > 0){
		       	// try to find the user's chosen server
		       	for(int i=0; i<v.size(); i++){
		       		if (v.get(i).getId().equals(server_uri)) chosenServer = v.get(i);
		       	}
		       	
		       	if (chosenServer == null) // didn't get a match
		       		chosenServer = v.get(0);
		           server = WsAppServer.createAppServer(chosenServer.getId());
		       }else{
		          // if they haven't deployed the library, we need to remote endpoint
		          remote = true;
		       }
		         
		    }

		    // With no server passed and no deployed match, a default server is created. The prompt
		    // is shown first when no default server can be found.
		    if(server == null){
		      boolean bCreate = true;

		      // no default app server found: prompt for one
		      if (null == WsAppServer.findAppServer(WsAppServer.getDefaultAppServerFQID())) {
		        // bCreate is false only when the prompt has been shown in this call.
		        bCreate = false; // already prompted
		        WsAppServer.showDefaultAppServerPrompt();
		      }

		      server = WsAppServer.createDefaultAppServer(bCreate);
		      
		    }
		    
		    return server;

	   }
  /**
    Provides an appropriate AppServer so that you can get
    back a library string for an interactive server. The assumption
    that the
    AppServer class is used by a programmer is made when writing this
    method.
    <br>
    <br>Example:<br>
    <code>
    SASLibrary l =
    (SASLibrary)
    SelectMetadataObjectDialog.getObject("Library Name",
    SASLibrary.class,
    null,
    SelectMetadataObjectDialog.SINGLE_SELECT);
    AppServer server  = interactiveAccessPath(l, new AppServer(server.getObjectStore()));
    server.open();
    server.submitSrc("title 'interactive access path';");
    server.submitSrc("proc print data=" + l.getLibref() + ".classfit(obs=3);");
    System.out.println("Log is: " + server.getLog());
    System.out.println("Output is: " + server.getOutput());
    server.close();
    </code>
    @param ln is a SASLibrary object
    @param server an AppServer object.
    @return an AppServer object
    @exception AppServerException an error occurred when interacting with the AppServer
    @exception RemoteException
    @exception MdException an error occurred while accessing the metadata
    */

   public static AppServer interactiveAccessPath(SASLibrary ln, AppServer server )
      throws MdException, RemoteException, AppServerException {

      return interactiveAccessPath(ln, server, "");
   }



	 /**
	  Provides an appropriate AppServer so that you can get
	  back a library string for an interactive server. The assumption
	  that the
	  AppServer class is used by a programmer is made when writing this
	  method.
	  <br>
	  <br>Example:<br>
	  <code>
	  SASLibrary l =
	  (SASLibrary)
	  SelectMetadataObjectDialog.getObject("Library Name",
	  SASLibrary.class,
	  null,
	  SelectMetadataObjectDialog.SINGLE_SELECT);
	  AppServer server  = interactiveAccessPath(l, new AppServer(server.getObjectStore()), "title 'Roses are red!';");
	  server.open();
	  System.out.println("Log is: " + server.getLog());
	  System.out.println("Output is: " + server.getOutput());
	  server.close();
	  </code>
	  @param ln is a SASLibrary object
	  @param server an AppServer object.
	  @param code is string of additional sas Code
	  @return an AppServer object
	  @throws AppServerException an error occurred when interacting with the AppServer
	  @throws RemoteException connection problems
	  @throws MdException an error occurred while accessing the metadata
	  */
	 public static AppServer interactiveAccessPath(SASLibrary ln,AppServer server, String code) throws MdException, RemoteException,
	      AppServerException {
	    
		 // allow library to be assigned outside of etls server and then used in etls... if not
			// go to remote.
			boolean remote = false;
			
			// context the connection using the server chosen
			String server_uri = server.getServerContext().getId();

		    // do they intend library to be instantiated outside of etls?
		    AssociationList aa = ln.getDeployedComponents();

			ServerContext chosenServer = null;
			
			boolean done = false;
		    
		    // without deployed components the given server is used
		    if(aa.size() != 0){

		    for(int i=0; i<aa.size(); i++){
		       ServerComponent sc = (ServerComponent) aa.get(i);
		       
		       if (sc.getClassIdentifier().equals("SHARE")) {
		           throw new MdException(
		              bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", ln.getName()));
		        }
		    }

		    // so, at this point we know it's only an objsvr
		    Vector<ServerContext> v = new Vector();
		    for(int i=0; i<aa.size(); i++){
			   ServerContext context        = (ServerContext) aa.get(i);	   
		       AssociationList lsList = context.getUsingComponents();
		       for(int j=0; !done && j<lsList.size(); j++){
		          LogicalServer ls = (LogicalServer) lsList.get(j);
		          if(ls.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0){
		          	 v.add(context);
		          	 
		          }
		       }
		    }

		    if(v.size() > 0){
		    	// try to find the user's chosen server
		    	for(int i=0; i<v.size(); i++){
		    		if (v.get(i).getId().compareTo(server_uri) ==0) chosenServer = v.get(i);
		    	}
		    	
		    	if (chosenServer == null) // didn't get a match
		    		chosenServer = v.get(0);
		        // The replacement AppServer is built from the chosen context's own object store,
		        // not the caller's.
		        server = new AppServer(chosenServer.getObjectStore(), chosenServer.getId());
		    }else{
		       // if they haven't deployed the library, we need to remote endpoint
		       remote = true;
		    }
		    }
		      
		    if(server == null){
		       return null;
		    }

		    String stdstring = server.getServerContext().getName();
		    Workspace.getDefaultLogger().info("Selected AppServer: " +stdstring);
		    // Both the regular and the SQL connections are made before any code is submitted.
		    server.makeConnection();
		    server.makeSQLConnection();
		    
		    if (code != null && code.length() > 0) {
		    	server.submitSrc(code);
		       }
				if (remote){
			      StringBuffer sb = accessPath(ln, server.getServerContext());
			      ServerContext c = getServer(ln, server.getServerContext());
			      ServerSupport support = new ServerSupport(c);
			      
			      // This is the same REMOTE statement as in the WsAppServer variant, submitted
			      // with submitSrc.
			      String top = "\nlibname "+ln.getLibref()+" REMOTE server="+support.getHostName()+";\n";
			      
			      sb.append(top);
			      
			      server.submitSrc(sb.toString());
			      Workspace.getDefaultLogger().info(server.getLog().toString());
				}
				else{
					server.assignLibref(ln);
				}
		    // make sure the librefs are defined and a line of sas code has been submitted
		    if(!server.isLibrefAssigned(ln)){
		    	// We chose a local server that does not have the required
		    	// libraries present in the assigned libref cache. We need to clear
		    	// the librefs that were wrongly assigned to avoid a conflict with
		    	// the real remote server.
		       ServerSupport.clearSignonCache();
		     }
		    return server;
	 }


   /**
   Builds an access path for use by a non-interactive server.
   @param ln is a SASLibrary object
   @param server is a ServerContext object
   @return the generated libname code
   @throws MdException
   @throws RemoteException
   */
  public static StringBuffer accessPath(SASLibrary ln, ServerContext server ) throws MdException,
	RemoteException {

   return accessPath(ln, server, null);
}

  /**
   * Builds an access path, setting up the given macro variables on a remote server.
   */
public static StringBuffer accessPath(SASLibrary ln, ServerContext server, List gen ) throws MdException,
  RemoteException {

 return accessPath(ln, server, gen, true);
}
/**
 * Builds an access path, setting up the given macro variables on a remote server.
 */
public static StringBuffer accessPath(SASLibrary ln, ServerContext server, List gen, boolean app_encoding ) throws MdException,
  RemoteException {

 return accessPath(ln, server, gen, app_encoding, null);
}

/**
 * @param ln
 * @param server
 * @param gen
 * @param app_encoding
 * @param cgen - details about sas code to generate.
 * @return the generated libname code
 * @throws MdException
 * @throws RemoteException
 */
public static StringBuffer accessPath(SASLibrary ln, ServerContext server, List gen, boolean app_encoding,SASCodeGeneration cgen ) throws MdException,
  RemoteException {
	  return accessPath(ln, server, gen, app_encoding, cgen,true);
}

/**
 * 
 * @param ln
 * @param server
 * @param gen - macro variables to set up on a remote server
 * @param app_encoding - passed on to the library generator
 * @param cgen
 * @param bIncludeRet - include the return code handling
 * @return the generated libname code, empty for a pre-assigned library
 * @throws MdException
 * @throws RemoteException
 */
public static StringBuffer accessPath(SASLibrary ln, ServerContext server, List gen, boolean app_encoding,SASCodeGeneration cgen,boolean bIncludeRet) throws MdException,
RemoteException {


   StringBuffer sb = new StringBuffer();

   // Check if pre-assigned and ignore if so
   //
   if (ln.getIsPreassigned() == 0) {
      // A default generator is created when cgen is null, so every overload may pass null.
      if (cgen == null) cgen = new SASCodeGeneration();
      
   	  sb.append(cgen.makeComment(bundle.formatString("LibraryUtil.LibnameComment.msg.txt", ln.getName())));
      AssociationList aa = ln.getDeployedComponents();
    	  
         for(int i=0; i<aa.size(); i++){
            ServerComponent sc = (ServerComponent) aa.get(i);
            if (sc.getClassIdentifier().equals("SHARE")) {
               throw new MdException(
                  bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", ln.getName()));
            }
         }

		Workspace.getDefaultLogger().debug("Selected Library: " +ln.getName());
    	// Locality is decided before any code is built, because it controls both the wrapping
    	// before the libname code and the closing code after it.
    	boolean bLocal = isLibraryServerLocalToDefault(ln,server);
    	
        ServerSupport support = new ServerSupport(getServer(ln, server),server);
   	  
        MdLibGenInterface instance = getMdLibGenInterface(ln, app_encoding);
        StringBuffer unitLibraryCode = new StringBuffer(instance.genLibname(ln));
        
        // The &syslibrc call is appended directly after the generated libname statement so that it
        // reports that statement's return code; code inserted between them would change what is
        // reported.
        if (bIncludeRet) { 
           // add the code to report stat of async submitted job
           unitLibraryCode.append(cgen.getRCSetCall("&syslibrc",false));
        }
        // When the library server is not local to the given server, the libname code is wrapped
        // for remote execution: access setup first, then optional return code setup, then macro
        // variables, then a submit block opened with SYSRPUTSYNC_YES. Everything up to endSubmit
        // forms one submitted block, so this order must be kept.
        if(!bLocal) {
            StringBuffer mSetup = support.access();
            sb.append(mSetup).append("\n");
            
            // The remote return code setup needs the host name from the same ServerSupport that
            // produced the access code.
            if (bIncludeRet) {
                // add the code to report stat of async submitted job
            	sb.append(cgen.getReturnCodeRemoteSetup(support.getHostName())).append("\n");
            }
            
            // Macro variable setup is added only for a non-empty list; null and empty are treated
            // alike.
            if (gen != null && !gen.isEmpty()) {
               StringBuffer cdSetup = cgen.getRemoteMacroVariablesSetup(gen, support.getHostName());
               sb.append(cdSetup).append("\n");
            }
            
            StringBuffer start = support.startSubmit(SASCodeGeneration.SYSRPUTSYNC_YES);
            sb.append(start).append("\n");
            
            if (bIncludeRet) {
                sb.append(indentCode(cgen.getRCSetMacro(),1)).append("\n");
            }

            // The libname code is wrapped in a macro that is defined inside the submit block and
            // invoked right after its %mend; the %macro, %mend and invocation must all use
            // LIBRARY_MACR0_NAME.
            sb.append(indentCode("%macro "+LIBRARY_MACR0_NAME+";",1)).append("\n");
            // Two indent levels, six spaces, nest the libname code one level deeper than the macro
            // statements.
            unitLibraryCode = indentCode(unitLibraryCode,2);
        }
        
        sb.append(unitLibraryCode).append("\n");

        if (!bLocal) {
        //End the macro for libname;
        if (bIncludeRet) sb.append(indentCode(cgen.getReturnCodeRemoteEnding(),2)).append("\n");;
      	sb.append(indentCode("%mend "+LIBRARY_MACR0_NAME+";",1)).append("\n\n");
      	// dyn macro executes
      	sb.append(indentCode("%"+LIBRARY_MACR0_NAME+";",1)).append("\n\n");

        StringBuffer  end =support.endSubmit();
        sb.append(end);
            } //if 
   }
  
   return sb;
}

public static String getAccessPath(SASLibrary lib, String metadataRoot) throws RemoteException, MdException {
	// The libNameOnly argument is always true here, because isApplicationUsingEncodedPasswords
	// returns true.
	return getAccessPath(lib, metadataRoot, isApplicationUsingEncodedPasswords(), true);
}
public static String getAccessPath(SASLibrary lib) throws RemoteException, MdException {
	return getAccessPath(lib, isApplicationUsingEncodedPasswords(), true);	
}
public static String getAccessPath(SASLibrary lib, boolean editing_model) throws RemoteException, MdException {
	return getAccessPath(lib, isApplicationUsingEncodedPasswords(), editing_model);
}

public static String getAccessPath(SASLibrary lib, boolean libNameOnly, boolean editing_model) throws RemoteException, MdException {
    return getAccessPath(lib, null, libNameOnly, editing_model);
}
public static String getAccessPath(SASLibrary lib, String metadataRoot, boolean libNameOnly, boolean editing_model) throws RemoteException, MdException {
    return getAccessPath(lib, metadataRoot, libNameOnly, editing_model, true);
}

public static String getAccessPath(SASLibrary lib, String metadataRoot, boolean libNameOnly, boolean editing_model, boolean allowChallenge) throws RemoteException, MdException {
	UserContextInterface userContext = Workspace.getWorkspace().getUserContext();
	RemoteCallbackHandler savedCallbackHandler = userContext.getChallengeCallbackHandler();
	// without a challenge handler the user is not prompted for credentials
	if (!allowChallenge) {
		userContext.setChallengeCallbackHandler(null);
	}
	try {
	    MdLibGenInterface instance = getMdLibGenInterface(lib.getName(), libNameOnly, editing_model);
	    
	    return instance.genLibnameUsing(lib, metadataRoot);
	}
	finally {
		if (!allowChallenge) {
			userContext.setChallengeCallbackHandler(savedCallbackHandler);
		}
	}
}

private static boolean isApplicationUsingEncodedPasswords() {
	return true;
}

private static boolean isApplicationUsingAuthDomainForPasswords() {
	// When the property is absent, it defaults to false, which leaves bit 8 out of the generator
	// flags.
	return Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("UseAuthDomainForLibraryGen", false);

}

public static String getConnectionOptions(SASLibrary lib) throws RemoteException, MdException {
	return getConnectionOptions(lib, isApplicationUsingEncodedPasswords());	
}
public static String getConnectionOptions(SASLibrary lib, boolean libNameOnly_not_used) throws RemoteException, MdException {
	// The connection options generator is always built with the editing flag set to true.
	MdLibGenInterface instance = getMdLibGenInterface(lib.getName(), libNameOnly_not_used, true); 
	
	return instance.genConnectionOptions(lib);
}

public static MdLibGenInterface getMdLibGenInterface(SASLibrary library) throws RemoteException {
	return getMdLibGenInterface(library.getName(), isApplicationUsingEncodedPasswords(), true);
}
public static MdLibGenInterface getMdLibGenInterface(SASLibrary library, boolean editing_model) throws RemoteException {
	return getMdLibGenInterface(library.getName(), isApplicationUsingEncodedPasswords(), editing_model);
}
/**
 * The libNameOnly and editing flags do not affect the result here. The flags start at
 * GEN_FILENAME_FOR_XML (2), ENCODE_PASSWORDS (1) is always added because
 * isApplicationUsingEncodedPasswords returns true, and GEN_AUTHDOMAIN (8) is added when
 * UseAuthDomainForLibraryGen is set. That gives 3, or 11.
 */
public static MdLibGenInterface getMdLibGenInterface(String libraryName, boolean libNameOnly_not_used, boolean editing_model_optional) throws RemoteException {
	// library generator option flags
	int authFlags = MdModelUtil.GEN_FILENAME_FOR_XML;
	if (isApplicationUsingEncodedPasswords()) {
		authFlags |= MdModelUtil.ENCODE_PASSWORDS;
	}
	if (isApplicationUsingAuthDomainForPasswords()) {
		authFlags |= MdModelUtil.GEN_AUTHDOMAIN;
	}	
	return MdModelUtil.getInstance(Workspace.getWorkspace().getUserContext(), bundle.formatString("LibraryUtil.LibraryPrompt.txt", libraryName), authFlags);
}

private static boolean isLibraryServerLocalToDefault(SASLibrary ln, ServerContext server) throws RemoteException, MdException {
	com.ralnoro.metadata.remote.ServerContext c=getServer(ln, server);
	ServerSupport support=new ServerSupport(c,server);
	// Locality is decided by ServerSupport from the library's server and the given server.
	boolean bLocal = support.checkLocal();
		
    return bLocal;
}



/** 
 * Builds the libname code for the library, adding a libname remote
 * statement when the library server is local to the given server.
 * 
 * @param ln
 * @param server
 * @return the generated libname code
 * @throws MdException
 * @throws RemoteException
 * @throws WsAppServerFailException
 * @throws WsAppServerCodeException
 * @throws WsAppServerLibraryException
 */
public static StringBuffer getInteractiveAccessPath(SASLibrary ln, ServerContext server ) throws MdException,
RemoteException, WsAppServerFailException,
WsAppServerCodeException, WsAppServerLibraryException {

	return getInteractiveAccessPath(ln, server, "");
}



public static StringBuffer getInteractiveAccessPath(SASLibrary ln, ServerContext server, String code ) throws MdException,
RemoteException, WsAppServerFailException,
WsAppServerCodeException, WsAppServerLibraryException {

StringBuffer sb = new StringBuffer();

   sb.append(LibraryUtil.accessPath(ln, server));

   // checkLocal decides whether the REMOTE statement is appended; the variable name does not match
   // the meaning of the check.
   boolean remote = isLibraryServerLocalToDefault(ln,server);
   
   if(remote) {
	  ServerContext c = getServer(ln, server);
      ServerSupport support = new ServerSupport(c);
      
      String top = "\nlibname "+ln.getLibref()+" REMOTE server="+support.getHostName()+";\n";
      
      sb.append(top);
      
   }
   Workspace.getDefaultLogger().info("libname generated = "+sb.toString());
   
   return sb;
}

private static StringBuffer indentCode(StringBuffer code, int numberOfSpaces) {
	String codeStr = code.toString();
	return indentCode(codeStr, numberOfSpaces);
}
private static StringBuffer indentCode(String codeStr, int numberOfSpaces) {
	String retVal = codeStr;
	String indent = "   ";
	int iCount = numberOfSpaces;
	// Each level adds three spaces at the start and after every newline. For example, "a\nb" at
	// level 2 becomes "      a\n      b". A trailing newline also gets the indent, and zero or
	// negative levels return the text unchanged.
	while (iCount > 0) {
		retVal = retVal.replaceAll("\n", "\n"+indent);
		retVal = indent + retVal;	
		iCount = iCount -1;	
	}
	return new StringBuffer(retVal);
}


   public static ServerContext getServer(SASLibrary ln, ServerContext preferredServer ) throws MdException, RemoteException {

   AssociationList l = null;

   l=ln.getDeployedComponents();

   // without deployed components the preferred server is used
   if(l.size() == 0){
     return preferredServer;
   }

   // try to find the user's chosen server
   for(int i=0; i<l.size(); i++){
	   ServerContext context        = (ServerContext) l.get(i);
	   // The deployed context's FQID is compared to the preferred server's FQID ignoring case, and
	   // the first match wins over the class-identifier search below.
	   if(context.getFQID().equalsIgnoreCase(preferredServer.getFQID())) return context;
   }
   
   // check for objspawners
   for(int i=0; i<l.size(); i++){
	   ServerContext context        = (ServerContext) l.get(i);	   
       AssociationList lsList = context.getUsingComponents();
       for(int j=0; j<lsList.size(); j++){
          LogicalServer ls = (LogicalServer) lsList.get(j);
          // The first deployed context that has a using logical server with this class identifier
          // is returned.
          if(ls.getClassIdentifier().equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06")){
           	 return context;
          }
       }
    }

   // Thrown when the library is deployed but matches neither rule above.
   throw new MdException(bundle.formatString(
                    "LibraryUtil.BadServerDefinition.txt", ln.getName()));
   
   }

/**
   Return the client library (after deployments have been considered).
   @param server - is the
   <code>WsAppServer</code>
     object that the library
   references, might be null.
   @param library is a
   <code>SASLibrary</code>
     object.
   @return the client
   <code>SASLibrary</code>
     object.
   @throws RemoteException
   @throws MdException
 */
public static SASLibrary getClientLibrary(SASLibrary library, WsAppServer server) throws MdException,
   RemoteException{

	   ServerContext chosenServer = null;
	   // A null WsAppServer becomes a null context, which skips the chosen-server preference.
	   if (server!=null) chosenServer = server.getServerContext();
	   return getClientLibrary(library, chosenServer);
}


/**
   Return the client library (after deployments have been considered).
   @param server - is the
   <code>AppServer</code>
     object that the library
   references.
   @param library is a
   <code>SASLibrary</code>
     object.
   @return the client
   <code>SASLibrary</code>
     object.
   @throws RemoteException
   @throws MdException
 */

public static SASLibrary getClientLibrary(SASLibrary library, AppServer server) throws MdException,
   RemoteException{
	// Unlike the WsAppServer variant, this one needs a non-null server.
	return getClientLibrary(library, server.getServerContext());
   
}

/**
 * 
 * @param library
 * @param chosenServer - might be null
 * @return the client library
 * @throws MdException
 * @throws RemoteException
 */
public static SASLibrary getClientLibrary(SASLibrary library, ServerContext chosenServer) throws MdException,
RemoteException
{
	  AssociationList l=null;


   /*
      Determine if any deployed components exist.
      If no deployed components exist, then
      the library called is the same that is used by the server.
    */

   l = library.getDeployedComponents();

   // A library with no deployed components is its own client library.
   if (l.isEmpty()){
         return library;
   }

   /*
      Review the deployed components and determine if the ShareService
      component exists.
      If it does not exist, then the library called is the same
      that is used by the server.
    */

   int n         = l.size();
   boolean found = false;

   for (int i = 0; i < n; i++) {
      ServerComponent sc = (ServerComponent) l.get(i);

      if (sc.getClassIdentifier().equals("SHARE")) {
         found = true;
      }
   }
            
   // Only a library deployed to a SHARE component is replaced by one of the libraries that use it.
   if(!found) return library;

   // the client libraries are the ones using this library
   l = getUsedByPackages(library);

   // A shared library that no other library uses cannot be assigned, so this reports the same
   // message as a direct SHARE assignment.
   if (l.size() == 0) {
      throw new MdException(bundle.formatString(
         "LibraryUtil.CannotAssignShare.msg.txt", library.getName()));
   }

   // prefer the client library deployed to the chosen server
   if (chosenServer != null) {
      for (int i = 0; i < l.size(); i++) {
         SASLibrary ln        = (SASLibrary) l.get(i);
         AssociationList aa = ln.getDeployedComponents();

         for (int j = 0; j < aa.size(); j++) {
            ServerContext context = (ServerContext) aa.get(j);
            if(context.getId().equals(chosenServer.getId())) {
               return ln;
            }
         }
      }
   }

   // then a client library that is not deployed
   for (int i = 0; i < l.size(); i++) {
      SASLibrary ln        = (SASLibrary) l.get(i);
      if (ln.getDeployedComponents().size() == 0) {
         return ln;
      }
   }

   return (SASLibrary) l.get(0);
}

/**
	Walk the usedPackages relationship to find backward pointers from this
	RelationalSchema object.
  */

   public static AssociationList getUsedByPackages(RelationalSchema id) {
		 // Starts as an empty list, so a RemoteException before the association is read still
		 // returns an empty list rather than null.
		 AssociationList usersList = new AssociationList("");

		 try{
		    // A non-empty association on the object is returned as it is, without querying the
		    // server.
		    usersList = id.getUsedByPackages();

		    // use the association if it already has data
		    if (usersList.size() > 0) return usersList;

		    // No data in the object, so ask the metadata server to do the lookup for us.
		    String t_relat;
		    if(id instanceof SASLibrary){
		       t_relat =
		    	    "*[UsingPackages/SASLibrary[@ID='";
		    }else{
		       t_relat =
		    	    "*[UsingPackages/DatabaseSchema[@ID='";
		    }
		       
		    // For a SASLibrary with FQID F, the search becomes <XMLSelect
		    // search="*[UsingPackages/SASLibrary[@ID='F']]"/>. The quote closing the attribute is
		    // carried by t_relat, not by the search prefix.
		    t_relat = t_relat + id.getFQID() + "']]\"";
		    String search =
		    "<XMLSelect search=\"" +
		    t_relat + "/>";

		    String ts = Workspace.getWorkspace().getDefaultRepository().getFQID();
		    
		    MdObjectStore os = (MdObjectStore)(id.getObjectStore());
		    // Going to the server is switched on only for this query. It is switched back off
		    // afterwards only if it was off before, so a store already set to go to the server
		    // keeps that setting.
		    boolean bConnect = os.isGoToServerForMetadata();
			if (!bConnect) os.setGoToServerForMetadata(true);
		    
		    List found =
		          Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(os, ts,
		         "SASLibrary", 24704, search);

			if (!bConnect) os.setGoToServerForMetadata(false);

		     
		    int n = found.size();
		    if (n > 0) {
			       // Checked-out copies are removed from the query result before it is merged into
			       // usersList.
			       found = Workspace.removeCheckouts(found);
		    	}

		    usersList.addAll(found);

		 }catch(MdException e){
		   // On an MdException, the caller sees an empty list, the same as when the library has no
		   // users.
		   usersList.removeAllElements();
		 } catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		 
		return usersList;
	} // getUsedByPackages

   /*
    * Returns the first SASLibrary among the packages using the given schema,
    * or null if there is none.
    */

   public static com.ralnoro.metadata.remote.SASLibrary getSASLibrary(RelationalSchema id) {
   SASLibrary ln = null;
   AssociationList relat = getUsedByPackages(id);

   for( int j = 0; j < relat.size(); j++ ){
      // Every using package is cast to DeployedDataPackage before the SASLibrary test.
      DeployedDataPackage ddp = (DeployedDataPackage) relat.get(j);
      if( ddp instanceof SASLibrary ){
         ln = (SASLibrary) ddp;
         break;
      }
   }

   return ln;

   }

  public static com.ralnoro.metadata.remote.SASLibrary getSchemaLibrary(DatabaseSchema id) {

	   List list = null;
	   try{
	      // Always queries the server, with flags that differ from those in getUsedByPackages, and
	      // does not switch the store's go-to-server setting.
	      String t_relat = "*[UsingPackages/DatabaseSchema[@ID='" ;
	      t_relat = t_relat + id.getFQID() + "']]\"";
	      String search =
	      "<XMLSelect search=\"" +
	      t_relat + "/>";

	      String ts = Workspace.getWorkspace().getDefaultRepository().getFQID();
	      list =
	          Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
	         (MdObjectStore) id.getObjectStore(), ts,
	         "SASLibrary", 8576, search);

	      int n = list.size();
	      if (n > 0) {
	         list = Workspace.removeCheckouts(list);
	      }

	   }catch(MdException e){
	      // A metadata error returns null, the same as finding no library.
	      return null;
	   } catch (RemoteException e) {
			Workspace.handleRemoteException(e);
	   }

	   // Only the first library left after checkouts are removed is returned.
	   if( list == null || list.isEmpty()) return null;
	   
	   return (com.ralnoro.metadata.remote.SASLibrary) list.get(0);
	   
	} //getSchemaLibrary


   static public SASLibrary findLibraryForTable(AssociationList tblePkgs)
      throws MdException, RemoteException
   {
      SASLibrary          ln = null;
      RelationalSchema    rs = null;
      AssociationList     aa = null;

      for( int i = 0; i < tblePkgs.size(); i++ ){
         rs = (RelationalSchema) tblePkgs.get(i);

         if( rs instanceof SASLibrary ){
            ln = (SASLibrary) rs;
            break;
         }

         else if( rs instanceof DatabaseSchema ){
            // A schema is resolved through the packages that use it, recursively and depth first,
            // so the first SASLibrary reached in list order wins.
            aa = rs.getUsedByPackages();
            ln = findLibraryForTable(aa);
            if( ln != null ) break;
         }
         else continue;
      }
      // Null when no package in the list leads to a SASLibrary; an empty list also gives null.
      return ln;
   }
   
   } // LibraryUtil Class
