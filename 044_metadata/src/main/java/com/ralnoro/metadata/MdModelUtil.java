/*
 * Builds the text of LIBNAME statements from a library's metadata, with a filename statement
 * before it for XML libraries, and finds login credentials to put into that text. The accessPath
 * overloads all lead to the three-argument form. That form walks the library's using packages and
 * first emits full statements for any nested libraries, by recursion. It then assembles the
 * LIBNAME line from the libref, engine, path, library properties, connection options and login.
 * Two static fields, the override libref and the remote flag, carry state through a build; the
 * four-argument overload and the recursion set them and restore them in finally blocks.
 * Credentials come from the workspace credential cache or from an authentication domain whose
 * logins are loaded into a temporary object store; when internal is true, passwords go through
 * encodePassword.
 */
package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Holds only static members and static state, and is used through its class rather than through
 * instances.
 */
public class MdModelUtil {
	/**
	 * When non-null, replaces l.getLibref() in the filename and LIBNAME text of the library being
	 * built; nested libraries are built with it nulled.
	 */
	static String m_OverrideLibref;
    /**
     * Reset at the start of every three-argument accessPath call: true only when the engine begins
     * with REMOTE (any case) and IsDBMSLibname is positive.
     */
    static boolean m_bIsRemote = false;
    /**
     * Message bundle for every MdException text here; mdModelUtilClass is still null at this point
     * and has no initializer of its own, so classForName fills it and the value is kept.
     */
    protected static MetadataResource bundle = new MetadataResource(MdModelUtil.mdModelUtilClass == null ? (MdModelUtil.mdModelUtilClass = classForName("com.ralnoro.metadata.MdModelUtil")) : MdModelUtil.mdModelUtilClass);

	/**
	 * Same as the four-argument form with no override libref, internal false and XML processing
	 * on.
	 */
	public static String accessPath(SASLibrary l) throws MdException {
		return accessPath(l,false);
	}
	public static String accessPath(SASLibrary l, String override) throws MdException {
		return accessPath(l,override,false);
	}
	public static String accessPath(SASLibrary l, String override, boolean internal)
			throws MdException {
		return accessPath(l, override, internal, true);	
	}
	/**
	 * The finally block resets the override to null even when building fails, so a later call
	 * without an override never picks up a stale libref.
	 */
	public static String accessPath(SASLibrary l, String override, boolean internal, boolean processxml)
			throws MdException {
		m_OverrideLibref = override;
		try {
			return accessPath(l,internal,processxml);
		} finally {
			m_OverrideLibref = null;
		}
	}

	public static String accessPath(SASLibrary l, boolean internal)
	throws MdException {
		return accessPath (l, internal, true);
	}
	
	/**
	 * Result is plain statement text. Example: libref mylib, engine BASE, one Directory /data, not
	 * DBMS and not preassigned gives LIBNAME mylib BASE "/data" ; followed by a newline. The
	 * LIBNAME prefix, then libref plus space, engine plus space, and processPath output "/data"
	 * with its trailing space, then ;\n.
	 */
	public static String accessPath(SASLibrary l, boolean internal, boolean processxml)
			throws MdException {
		StringBuffer access = new StringBuffer();
        
		// Decided before the package loop because remote DBMS libraries skip that loop and later
		// take the slibref/sapw branch instead of user login text.
		if (l.getEngine().toUpperCase().startsWith("REMOTE") && l.getIsDBMSLibname() > 0)
            m_bIsRemote = true;
        else
		    m_bIsRemote = false;

        File mapFile = null;
        File xmlFile = null;

        // Remote libraries don't check the data packages here
        if (!m_bIsRemote)
        {
    		// Each nested SASLibrary gets its own complete statement, built with internal false,
    		// placed ahead of this library's text; for the XML engine with processxml set, File
    		// packages are sorted by text role (compared ignoring case).
    		for (int i = 0; i < l.getUsingPackages().size(); i++) {
    			DeployedDataPackage next = (DeployedDataPackage) l.getUsingPackages().get(i);
    			if (next instanceof SASLibrary) {
    				// The recursive call overwrites m_bIsRemote and must not see this library's
    				// override, so both are saved and put back afterwards.
    				String savedOverride = m_OverrideLibref;
    				boolean savedIsRemote = m_bIsRemote;
    				m_OverrideLibref = null;
    				try {
    					access.append(accessPath((SASLibrary) next));
    				} finally {
    					m_OverrideLibref = savedOverride;
    					m_bIsRemote = savedIsRemote;
    				}
    			} else if ((next instanceof File) &&
                            (l.getEngine().equalsIgnoreCase("XML")) &&
                            (processxml)) {
                    File nextfile = (File)next;
                    if (nextfile.getTextRole().equalsIgnoreCase("XMLLibraryFile"))
                    {
                        xmlFile = nextfile;
                        // Validate the libref to catch the case where it is blank
                        String s = l.getLibref().trim();
                        // A blank libref is rejected here even if an override libref is set, since
                        // the check reads l.getLibref().
                        if ("".equals(s))
                        {
                           throw new MdException (MdModelUtil.bundle.getString("MdModelUtil.noLibref.msg.txt"));
                        }
                        
                        // Example: libref x and file a.xml give filename x "a.xml" ; plus a
                        // newline, because processPath supplies both quotes and a trailing space.
                        access.append("filename "+(m_OverrideLibref==null?l.getLibref():m_OverrideLibref)+" ")
                            .append(processPath(xmlFile)).append(";\n");
                    } else if (nextfile.getTextRole().equalsIgnoreCase("XMLLibraryMap")) {
                        // Only remembered here; it becomes the xmlmap= option after the path, and
                        // its presence needs the XML engine and processxml.
                        mapFile = nextfile;
                    }
                }
    		}
        }

        // Only the first component of the first using package is examined, and the product name
        // must equal Http Server or Ftp Server exactly (case-sensitive).
        boolean usingPackages_isWebServer = false;
		AssociationList usingPackages = l.getUsingPackages();
		if (usingPackages.size() > 0) {
			DeployedDataPackage nextUsingPackage = (DeployedDataPackage) usingPackages.get(0);
			AssociationList deployedComponents = nextUsingPackage.getDeployedComponents();
			if (deployedComponents.size() > 0) {
				ServerComponent serverObject = (ServerComponent) deployedComponents.get(0);
				if (serverObject.getProductName().equals("Http Server") || serverObject.getProductName().equals("Ftp Server")) {
					usingPackages_isWebServer = true;
				}
			}
		}
        
		
		if (l != null) {
			// A value other than 0 skips all options and writes libname <libref> list; with no
			// newline, using the metadata libref even when an override is set.
			if (l.getIsPreassigned() == 0) {
				access.append("LIBNAME ");
				String before = "";
				String tempstr = "";
				// A blank metadata libref only throws when no override is given.
				if (m_OverrideLibref == null) {
					if (l.getLibref().trim().compareTo("") != 0)
					    tempstr += before + l.getLibref() + " ";
					else	
					  	throw new MdException (MdModelUtil.bundle.getString("MdModelUtil.noLibref.msg.txt"));
				} else {
					tempstr += before + m_OverrideLibref + " ";
				}
				// An engine that is blank after trimming is left out, so the path follows the
				// libref directly.
				if (l.getEngine().trim().compareTo("") != 0)
					tempstr += l.getEngine() + " ";
				// add options after access path per default	

 				if (l.getIsDBMSLibname() == 0 && xmlFile == null) { // do not add access path to options 
					if (usingPackages_isWebServer) {
						tempstr += processContentServerPath(l,internal);
					} else {
						tempstr += processPath(l);
					}
                }
    			access.append(tempstr);	
				// Compared ignoring case; a SASSPDS engine suppresses the xmlmap option, the
				// SCHEMA= option here and the appended login string.
				boolean bSasspds = false;			
				if (l.getEngine().equalsIgnoreCase("SASSPDS"))
				{
					bSasspds = true;
				}
				else
				{
					if (mapFile != null)				// xml engine 
					{
						access.append("xmlmap=").append(processPath(mapFile)).append(" ");
					}					
				}
				// add properties to automation per default, but check useValueOnly
				if (l.getProperties().size() > 0) {
					access.append(
							processProperties(l.getProperties()));
				}
				
				// add db connection string after access path 	
				if (l.getIsDBMSLibname() > 0) {
					// Cleared by the SASIOIME branch and by the DB2OS390 check, which both stop
					// the USER/PASSWORD text later on.
					boolean appendpassword = true;
					SASClientConnection clc = l.getLibraryConnection();
					// DBMS libraries must have a library connection; otherwise building stops with
					// an exception.
					if (clc == null)
					{
					   throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.ConnectionRequired.msg.txt"));	
					}
					List props = clc.getProperties();
					// Connection options are only added when the connection has properties, though
					// getConnectionOptions also writes schema and login text for SASSPDS.
					if (props.size() > 0)
					{
						String connectionOpt = getConnectionOptions(l);
						if (connectionOpt != null && connectionOpt.length() > 0)
						    access.append(getConnectionOptions(l));
					}						  	
					// SASIOIME libraries get metadata-server settings (MetaServer, MetaUser and
					// the like) instead of the USER/PASSWORD text.
					if (l.getEngine().equalsIgnoreCase("SASIOIME"))
					{
						appendpassword = false;
						access.append(processInfomapProperties(l,internal));	
					}
					
					DeployedDataPackage depPkg = null;
					DatabaseSchema schema = null;
					SASLibrary lib = null;
					// The first using package decides the DBMS form: a DatabaseSchema, or a
					// SASLibrary only for remote libraries; anything else, or no package, throws.
					if (l.getUsingPackages().size() > 0)
							depPkg = (DeployedDataPackage) l.getUsingPackages().get(0);
					else
					{
					    throw new MdException (MdModelUtil.bundle.messageString("MdModelUtil.InvalidDataPackage.msg.txt",l.getName()));
					}
					
					if (depPkg instanceof DatabaseSchema)
					{
						schema =(DatabaseSchema) depPkg;	
					}
					else if ((depPkg instanceof SASLibrary) && m_bIsRemote)
					{
						lib = (SASLibrary) depPkg;	
					}
					else
					{throw new MdException (MdModelUtil.bundle.messageString("MdModelUtil.InvalidDataPackage.msg.txt",l.getName()));}
					
					if (null != schema) {
						if (schema.getSchemaName() != null && schema.getSchemaName().length() > 0)
						{
						    // SASSPDS gets its schema from getConnectionOptions as schema="..."
						    // instead, so it is not repeated here.
						    if (!bSasspds)
						    {
						        access.append(" SCHEMA=").append(schema.getSchemaName()).append(
								" ");
						    }
						}
					}
					// For remote libraries, the slibref= option names the libref of the library
					// taken from the first using package.
					if (null != lib)
                        access.append("slibref=").append(lib.getLibref()).append(
                        " ");
					if (m_bIsRemote)
					{
						// Assigned but never read; the remote branch writes sapw and never the
						// user login string.
						boolean bFoundPwd = false; 
						SASPassword pw;
                        pw = ((SASClientConnection) clc).getSAPW();
						// sapw is written only for a non-null, non-empty password, in double
						// quotes, and encoded when internal is true.
						if (pw != null)
						{
    						String myPWD = pw.getPassword();		
							if (myPWD != null && myPWD.compareTo("") != 0)
							{
							    if (internal)
							    {    
                                 myPWD = encodePassword(myPWD);
							    }
								access.append("sapw=\"").append(myPWD).append("\" ");
							}
						}
					} else {
						/*
						* If the product name is DB2OS390, or it can't be determined,
						* don't add user and password.
						*/
                        try {
                            if (l.getIsDBMSLibname() > 0 && ((ServerComponent)l.getLibraryConnection().getSource()).getProductName().equals("DB2OS390"))
                            {
                                appendpassword = false;
                            }
                        } catch (Exception e) {
                            appendpassword = false;
                        }
						// getBestLogin may return null, in which case getBestLoginString adds
						// nothing.
						if (appendpassword  && (!bSasspds)) // don't add login info for SASSPDS
							access.append(getBestLoginString(getBestLogin(l),internal));
							
					}
				}

				// Ends the statement; the same terminator follows every non-preassigned library,
				// DBMS or not.
				access.append(";\n");
			} else {
				// do not write libname if has Preassigned property
				// with Yes value
				access.append("libname ").append(l.getLibref()).append(" list;");
			}
		}

		return access.toString();
	}

	/**
	 * Adds an opening or closing quote only where one is missing; the trailing space comes only
	 * with an added closing quote, so an already quoted name comes back with no space.
	 */
	private static StringBuffer processPath(File f) {
		// Quote the file name unless it is already quoted
		StringBuffer access = new StringBuffer();
		String filePN = f.getFileName();
        if (!filePN.startsWith("\"")) access.append("\"");
        
        access.append(filePN);
        
        if (!filePN.endsWith("\"")) access.append("\" ");
		return access;
	}

	/**
	 * Example: name ACCESS, delimiter =, value READONLY gives " ACCESS=READONLY ". A UseValueOnly
	 * property writes just its value. A non-value-only property with an empty or null value is
	 * skipped, and an empty list gives "".
	 */
	protected static String processProperties(List ap) {
		String s = "";
		for (int i = 0; i < ap.size(); i++) {
			Property ci = (Property) ap.get(i);
			if (ci.getUseValueOnly() != 0) {
				s += " "  + ci.getDefaultValue() + " ";
			} else if (ci.getDefaultValue() != null && ci.getDefaultValue().length()!=0)
				s += " " + ci.getPropertyName() + ci.getDelimiter() + ci.getDefaultValue() + " ";
		}

		return s;
	}

	/**
	 * Collects librefs of nested libraries and quoted directory names; other package types are
	 * skipped. Example: directories /a and /b give ("/a" "/b" ), because parentheses are added
	 * only when more than one element was counted.
	 */
	private static String processPath(SASLibrary l) throws MdException {

		AssociationList dataDirs= l.getUsingPackages();
			
		String retValue = "";
		int dataElements = 0;
		for (int i = 0; i < dataDirs.size(); i++) {
			DeployedDataPackage next = (DeployedDataPackage) dataDirs.get(i);
			if (next instanceof SASLibrary) {
				retValue += ((SASLibrary) next).getLibref() + " ";
				dataElements++;
			} else if (next instanceof Directory) {
				String directoryName = ((Directory) next).getDirectoryName();
				// If quotes are already there, none should be added
				if (!directoryName.startsWith("\"")) retValue += "\"";
				retValue += directoryName;
				if (!directoryName.endsWith("\"")) retValue += "\" ";
				
				dataElements++;
			}
		}
		if (dataElements > 1)
			retValue = "(" + retValue + ")";

	    return retValue;
		
	}

	private static String processContentServerPath(SASLibrary l, boolean internal) throws MdException {
		String retValue = new String();
        boolean multiplePaths = false;
		AssociationList dataDirs= l.getUsingPackages();

        if (dataDirs.size() > 1)
        {
            retValue += "(";
            multiplePaths = true;
        }

		// Host, protocol and port come from the first directory's first deployed component and
		// that component's first source connection; they are reused for every directory in the
		// list.
		DeployedDataPackage next = (DeployedDataPackage) l.getUsingPackages().get(0);
		AuthenticationDomain myAD = null;

		if (next instanceof Directory) 
        {
			ServerComponent sc = (ServerComponent) ((Directory) next).getDeployedComponents().get(0);
			TCPIPConnection tc = (TCPIPConnection) sc.getSourceConnections().get(0);
			String hname = tc.getHostName();
			String protocol  = tc.getApplicationProtocol();
			int port = tc.getPort(); 
            boolean support_WebDav = false;

            for (int i = 0; i < dataDirs.size(); i++)
            {
                next = (DeployedDataPackage) dataDirs.get(i);

                AssociationList props= ((Directory) next).getProperties();
                for (int j = 0; j < props.size(); j++) {
                    Property p = (Property) props.get(j);
                    // A directory passes when it, or an earlier directory in the list, has a
                    // SupportsWebDAV property whose value is exactly 1, since the flag is not
                    // reset inside the loop.
                    if (p.getPropertyName().equals("SupportsWebDAV") && p.getDefaultValue().equals("1"))
                        support_WebDav = true;
                }

                if (!support_WebDav)
                    throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.WebDAVPathType.msg.txt"));

	            // The directory name is appended right after the port, so it is expected to begin
	            // with its own slash.
	            String webURL = protocol+"://"+hname+":"+Integer.toString(port)+((Directory) next).getDirectoryName();
	            
	            if (!webURL.startsWith("\"")) retValue += "\"";
	            retValue += webURL;
	            if (!webURL.endsWith("\"")) retValue += "\" ";
            }

            if (multiplePaths)
                retValue = retValue + ")";

            if (support_WebDav)
                retValue += " WEBDAV ";
	        
	        //if the AuthenticationDomain is set on the connection, write out the USER and PASSWORD=.
	        myAD = tc.getDomain();
	        
	        PasswordAuthentication pa = null;
	        
	        if (myAD != null)
	        {
                pa = getCredential(MetadataWorkspace.getWorkspace().getCMRHandle(),
	                myAD.getName(),
	                getReposID(l.getId()));
	        }
	        
	        if (pa != null) {
	        	String myPWD = new String (pa.getPassword());
	        	if (internal) myPWD = encodePassword(myPWD);
	            // USER and PASSWORD are both quoted here, unlike getBestLoginString where USER is
	            // not.
	            retValue += "USER=\""+pa.getUserName()+"\" PASSWORD="+"\""+myPWD+"\"";
	        }
			
		} else {
			 throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.WebDAVPath.msg.txt"));
		}
	    return retValue;
	}

	/**
	 * Settings are written in the order MetaServer, MetaPort, MetaRepository, MetaUser, MetaPass,
	 * each followed by a space. Port 0 omits MetaPort, and MetaPass needs a non-empty password.
	 */
	private static String processInfomapProperties(SASLibrary l, boolean internal) throws MdException {
		String properties = new String();        
        SASClientConnection clc = l.getLibraryConnection();
		String serverName = clc.getRemoteAddress();
		int port = clc.getPort();
		// Find the name of the repository holding the library
		String repositoryName = "";
		List l1 = MetadataUtil.getRepositories();
		// Repositories are matched by Id ignoring case. With no match the name stays "", and
		// MetaRepository="" is still written because only null is skipped.
		for (int i = 0; i < l1.size(); i++)
		{
		    Root r = (Root) l1.get(i);
		    if(r.getId().compareToIgnoreCase(getReposID(l.getId())) == 0)
		    {
		        Root rep = r;
		        repositoryName = rep.getName();
		        break;
		    }
		}
		Login l1l = getBestLogin(l);
		if (serverName != null)
			properties =
				properties
					.concat("MetaServer=\"")
					.concat(serverName)
					.concat("\" ");
		if (port != 0)
			properties =
				properties.concat("MetaPort=").concat("" + port).concat(" ");
		if (repositoryName != null)
			properties =
				properties
					.concat("MetaRepository=\"")
					.concat(repositoryName)
					.concat("\" ");
		if (l1l != null)
		{
			properties =
				properties
					.concat("MetaUser=\"")
					.concat(String.valueOf(l1l.getUserID()))
					.concat("\" ");
			String pwd = l1l.getPassword();
			if (pwd != null && pwd.length() > 0)
			{
    			if (internal)
    			{
                    pwd = encodePassword(pwd);
    			}
                properties =
					properties
						.concat("MetaPass=\"")
						.concat(pwd)
						.concat("\" ");
			}				
		}

		return properties;
	}

	/**
	 * Returns "" when the engine is not SASSPDS (compared case-sensitively here) and the
	 * connection has no properties.
	 */
	public static String getConnectionOptions(SASLibrary l) throws MdException {
		String connectString = "";
		if (l.getEngine().equals("SASSPDS"))	
		{
			DatabaseSchema schema = (DatabaseSchema) l.getUsingPackages().get(
							0);
			connectString = connectString.concat(" schema=\"").
				concat(schema.getSchemaName()).concat("\"");
			// for SASSPDS data source, add user/password if set
            Login l1l = getBestLogin(l);		
			String sl = new String("");
			if (l1l != null)
			{
				if (l1l.getUserID() != null && l1l.getUserID().length() != 0 )
				{
				    sl = sl.concat(" USER=\"").concat(l1l.getUserID()).concat("\"");					
				}
				if (l1l.getPassword() != null && l1l.getPassword().length() != 0)
				{
				    // Encoded unconditionally, since this method takes no internal flag.
				    String pw = encodePassword(l1l.getPassword());
					sl = sl.concat(" PASSWORD=\"").concat(pw).concat("\" ");				
				}
				connectString = connectString.concat(sl);
			}
		}
        //Connection Details
        SASClientConnection clc = l.getLibraryConnection();
        // Connection properties are appended after any SASSPDS schema and login text.
        if (clc != null)
            if (clc.getProperties().size() > 0)
	        	connectString =
					connectString.concat(
						processProperties(clc.getProperties()));
		return connectString;
	}



	/**
	 * A default login from getDefaultLogins(true) wins. Otherwise a login is built from
	 * credentials of the connection's authentication domain, and null results when neither exists.
	 */
	public static Login getBestLogin(SASLibrary l) throws MdException {
	    SASClientConnection clc = null;
        AuthenticationDomain ad = null;
        
        AssociationList logins = l.getDefaultLogins(true);
        if (logins.size() > 0) {
            return (Login) logins.get(0);
        } else {
            clc = l.getLibraryConnection();
            if (clc != null) {
                ad = clc.getDomain();
                if (ad != null) {
                    return getLogin(MetadataWorkspace.getWorkspace().getCMRHandle(),
                    ad,
                        ad.getName());
                }
            }
        }
        return null;	
	}
	public static String getBestLoginString(Login l) throws MdException {
		return getBestLoginString(l,false);
	}
	
	/**
	 * Example: user u, password p, internal false gives " USER=u  PASSWORD="p" " with the user
	 * unquoted. A null login or empty fields add nothing.
	 */
	public static String getBestLoginString(Login l, boolean internal) throws MdException {
		String sl = new String("");
		String value="";
		if (l != null)
		{
			if (l.getUserID() != null && l.getUserID().length() != 0 )
			{
			    sl = sl.concat(" USER=").concat(l.getUserID()).concat(" ");					
			}
			if (l.getPassword() != null && l.getPassword().length() != 0)
			{

				value=l.getPassword();				
    			if (internal)
    			{
                    value = encodePassword(l.getPassword());
				}
				sl = sl.concat(" PASSWORD=\"").concat(value).concat("\" ");				
			}
		}
		return sl;
	}
	
    public static PasswordAuthentication getPasswordAuthentication(String un, String p)
    {
        // p must be non-null, since its characters are copied into the returned object.
        return new PasswordAuthentication(un, p.toCharArray());
    }
    
                
    /**
     * Returns null when the identity cannot be read or no domain of that name exists. It also
     * returns null when the domain has no usable login, or more than one.
     */
    public static PasswordAuthentication getCredential (IOMI cmrHandle, String adName, String reposID) throws MdException
    {
        PasswordAuthentication foundPA = null;
        
        //Try the cache first.
        Map htCred = MetadataWorkspace.getWorkspace().getCredentialMap();
        
        if (htCred != null) {
            String adname = (String)htCred.get("AuthenticationDomain");
            // The cached domain name is compared ignoring case; on a match the cached user and
            // password are returned without any metadata query, so the cache needs a Password
            // entry.
            if (adname != null && (adname.toUpperCase().compareTo(adName.toUpperCase()) == 0)) {
                String tempUN = (String) htCred.get("Username");
                String tempPW = (String) htCred.get("Password");
                PasswordAuthentication tempPA = new PasswordAuthentication (tempUN, tempPW.toCharArray());
                produceLogMessage("DEBUG NOTE: Reusing cached metadata credentials - "+tempUN);
                return tempPA;
            }
        }
        
        //If nothing is cached, default to finding credentials on the identity.
        MdObjectStore tempOS = MdObjectFactory.createObjectStore(null, "Temporary Credential Store");
        
        Identity foundIdentity;
        AuthenticationDomain tempAD = null;
        
        //Get the Identity of the current user
        try {
            // Loading the identity also fills tempOS with the group logins that the domain lookup
            // below works with.
            foundIdentity = populateStoreWithIdentity(cmrHandle, tempOS);
        }
        catch (Exception e) {
            produceLogMessage("DEBUG NOTE: The following exception occurred retriving metadata. No credentials can be found.");
            Util.printStackTrace(e);
            return null;
        } 
        
        //Now get the AuthenticationDomain by name.
        if (adName != null && adName.length() >0)
            tempAD = getAuthDom(cmrHandle, tempOS, adName, reposID);

        if (tempAD == null)
        {
            produceLogMessage("DEBUG NOTE: No AuthenticationDomain so no credentials can be found");
            return null;
        }
        
        //Collect the logins of the authentication domain that have a usable password.
        List loginsInAD = tempAD.getLogins(false);
        List unmanagedLogins = new Vector();  //A list to hold a list of useable user/pw combinations
        for (int ii = 0; ii < loginsInAD.size(); ii++) {
            Login tempLogin = (Login) loginsInAD.get(ii);
            String tempPassword = tempLogin.getPassword();
            
            //Skip logins with an empty or masked password
            if (tempPassword == null || tempPassword.trim().compareTo("") == 0 || tempPassword.compareTo("********") == 0){
                produceLogMessage("DEBUG NOTE: The following Login contains an invalid password: "+tempLogin.getName());
                continue;                
            }
            else 
                unmanagedLogins.add(tempLogin);
        }
        
        //Only a single usable login is used
        if (unmanagedLogins.size() == 1) {
            Login onlyLogin = (Login) unmanagedLogins.get(0);
            foundPA = getPasswordAuthentication(onlyLogin.getUserID(), onlyLogin.getPassword());
            produceLogMessage("DEBUG NOTE: The following Login was found in metadata: "+onlyLogin.getName());
        }
        else if (unmanagedLogins.size() > 1) 
            produceLogMessage("DEBUG NOTE: More than one Login found in "+tempAD.getName()+" for "+(foundIdentity != null ? foundIdentity.getName() : "unknown identity")+" so none will be used");
        
        if (foundPA == null)
            produceLogMessage("DEBUG NOTE: No Login chosen in AuthDom: "+tempAD.getName());
        
        //Cleanup and return
        tempOS.dispose();
        
        return foundPA;
    }

    /**
     * Example: id A5B6C7D8.B0000001 gives A0000001.A5B6C7D8; an id shorter than eight characters
     * throws StringIndexOutOfBoundsException.
     */
    public static String getReposID(String id)
    {
        return "A0000001." + id.substring(0,8);
    }
    
    /**
     * Wraps a found credential in a new Login created in the domain object's own store, then drops
     * it from that store's change list so it is not tracked as a pending change.
     */
    public static Login getLogin(IOMI cmrHandle, Root authdm, String adName) throws MdException
    {
        Login foundLogin = null;
        PasswordAuthentication pa = getCredential(cmrHandle, adName, getReposID(authdm.getId()));
    
        if (pa != null)
        {
            //We need a Login object in the object store for passing around the login info.
            MdObjectStore tempOS = (MdObjectStore) authdm.getObjectStore();
    
             foundLogin = (Login) MdObjectFactory.createComplexMetadataObject(tempOS, null, "", "Login","");
            
            
            foundLogin.setUserID(pa.getUserName());
            foundLogin.setPassword(new String(pa.getPassword()));
            //This foundLogin is purely temporary, remove it from the change list of the object store. 
            tempOS.removeElementFromChangeList(foundLogin);
        }
    
        if (foundLogin != null)
            return foundLogin;
        
        return null;
    }
    /**
     * Delegates to the Root form; the cast only selects that overload.
     */
    public static Login getLogin(IOMI cmrHandle, LogicalServer authdm, String adName) throws MdException
    {
        return getLogin(cmrHandle, (Root) authdm, adName);
    }
    
    /**
     * Takes the first AuthenticationDomain whose Name matches adName in the given repository, or
     * returns null when the search finds none; adName is placed into the search text as given.
     */
    private static AuthenticationDomain getAuthDom(IOMI cmrHandle, MdObjectStore tempOS, String adName,String reposID ) throws MdException
    {
        int access = 0x00002080;
               
        List foundADs = MetadataUtil.getMetadataObjectsSubset(cmrHandle, tempOS, reposID, "AuthenticationDomain", access, "<XMLSELECT search=\"AuthenticationDomain[@Name='"+adName+"']\" />", true);
        
        int j = 0;
        if (j >= foundADs.size())
            return null;
        
        AuthenticationDomain tempAD = null;
        tempAD = (AuthenticationDomain) foundADs.get(j);
        
        return tempAD;
    }
    
    protected static Identity populateStoreWithIdentity (IOMI cmrHandle, MdObjectStore tempOS) throws MdException
    {
        /*
         * Populates a temporary object store with the identity of the
         * current user, determined by the GetIdentity method of ISecurity,
         * and with the PUBLIC (and SASUSERS) identity groups.
         */
    
        Identity foundIdentity = null;
        ISecurity cmrConnection = null;
        
        if (cmrHandle != null) {
            try
            {
                cmrConnection = MetadataWorkspace.getWorkspace().MakeISecurityConnection(cmrHandle);
            } catch (RemoteException e)
            {
                throw new MdException(e.getLocalizedMessage());
            }
        }
    
        //Get the identity of the current user
        StringHolder tempSH = new StringHolder();
        
        try
        {
            // The identity string is read into tempSH; any failure becomes an MdException.
            cmrConnection.GetIdentity("", tempSH);
        } catch (Exception e1)
        {
            throw new MdException(e1);
        }
        
        String xmlSearchQueryResult;
        
        //Only an OMSOBJ identity can be loaded into the store
        if (tempSH.value != null && !tempSH.value.startsWith("UNKNOWN:") && tempSH.value.startsWith("OMSOBJ:"))
        {
            String foundMetadataObjectUUID;
            String foundMetadataClass;
                              
            // Example: OMSOBJ:Person/A5X.B01 gives class Person (between the last colon and the
            // last slash) and object id A5X.B01 (after the last slash).
            foundMetadataObjectUUID = tempSH.value.substring(tempSH.value.lastIndexOf('/')+1);
            foundMetadataClass = tempSH.value.substring(tempSH.value.lastIndexOf(':')+1, tempSH.value.lastIndexOf('/'));
            
            foundIdentity = (Identity) MetadataUtil.getMetadataAllDepths(tempOS, foundMetadataClass, foundMetadataObjectUUID, new Vector(), new Vector(), "<TEMPLATES><Person><IdentityGroups/><Logins/></Person><IdentityGroup><IdentityGroups/><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>", 0x0000209C);
        }
        
        //Now populate tempOS with PUBLIC, and SASUSERS when an identity was found, in one query
        String soughtIG = "<XMLSELECT Search=\"*[@name='PUBLIC'";
             
        // PUBLIC is always requested; SASUSERS is added to the same search only when the current
        // user's identity was loaded.
        if (foundIdentity != null)
            soughtIG += " OR @name='SASUSERS'"; 
            
        soughtIG += "]\"/>";
        xmlSearchQueryResult = soughtIG+"<TEMPLATES><IdentityGroup><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>";
        //Fetch the groups with their logins and their domains
        MetadataUtil.getMetadataObjectsSubset(tempOS, getFoundationReposID(cmrHandle), "IdentityGroup", 0x0000218C, xmlSearchQueryResult);                    	
            
        return foundIdentity;
    }
    
    private static void produceLogMessage(String msg)
    {
    	Util.printOutputln(msg);
    }
    /**
     * Queries RepositoryBase objects whose RepositoryType is FOUNDATION and returns the Id of the
     * first child node that has one. Any failure is logged and rethrown, and an empty result also
     * throws.
     */
    private static String getFoundationReposID(IOMI cmrHandle) throws MdException {
        String reposID = "";
        StringHolder output = new StringHolder();
        String xml = "<XMLSELECT search=\"@RepositoryType='FOUNDATION'\"/>";
        int access = 0x00000188;
        String code;
    
    
        code = "UNKNOWN";
    
        try {
            //Search the repositories for the one of type FOUNDATION
            cmrHandle.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", output, "REPOS", access, xml);
            org.w3c.dom.Document repositoryDoc = MetadataUtil.parseXML(output.value.toString());
    
            if (repositoryDoc != null) {
                NodeList nl = repositoryDoc.getFirstChild().getChildNodes();
                for (int i = 0; i < nl.getLength(); i++) {
                    org.w3c.dom.Node singleRepository = nl.item(i);
                    NamedNodeMap repositoryAttributes = singleRepository.getAttributes();
                    if (repositoryAttributes.getNamedItem("Id") != null) {
                        reposID = repositoryAttributes.getNamedItem("Id").getNodeValue();
    
                        break;
                    }
                }
            }
        } catch (Exception e) {
            produceLogMessage("Result of getRepositoryType:" + e.getMessage());
            throw new MdException(e);
        }
        if (reposID.equals("")) {
            throw new MdException("Unable to find the Foundation repository");
        }
        return reposID;
    }
    
    /**
     * Used wherever internal is true and always by getConnectionOptions; the SasPasswordString
     * instance created first plays no part, since encode is called statically.
     */
    private static String encodePassword(String pw)
    {
        SasPasswordString encodeObj = new SasPasswordString();
        String encodedPW = pw;
        try
        {
            encodedPW = SasPasswordString.encode("sas001", pw);
        } catch (SasPasswordEncodingException e)
        {
            // fall back to the unencoded password
        }
        return encodedPW;
    }
    /**
     * Filled on first use by the bundle initializer and kept for the life of the class.
     */
    static Class mdModelUtilClass;
    /**
     * Turns a missing class into NoClassDefFoundError, so a failure during static initialization
     * of bundle surfaces as an error rather than a checked exception.
     */
    static Class classForName(String className) {
        Class c = null;
        try { 
            c = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return c;
    }
}
