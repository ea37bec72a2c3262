/*
 * Wraps a repository SAS library object, held in _repositoryObject, and exposes its flags, its
 * physical tables and its workspace servers. It also builds LIBNAME statement text from the
 * library's metadata. accessPath is the core of that text: it recurses into used libraries, then
 * adds the libref, engine and path or DBMS options, and a login. It draws on the static helpers
 * processPath, processProperties, getConnectionOptions, getBestLogin and getBestLoginString. The
 * public constructors resolve this class once through loadClass and cache it in the static
 * omrSASLibraryClass before delegating to the superclass.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.impl.SASLibraryImpl;
import com.ralnoro.metadata.remote.impl.SASLibraryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>OMR implementation of <code>SASLibraryInterface</code></p>
 */
public class OMRSASLibrary extends OMRRelationalSchema implements SASLibraryInterface
{
	/**
	 * Resolves the class object on first use and stores it in omrSASLibraryClass, so later
	 * constructions of any overload skip Class.forName.
	 */
	public OMRSASLibrary() throws RemoteException
	{
		this(omrSASLibraryClass == null?(omrSASLibraryClass = loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")):omrSASLibraryClass);
	}

	protected OMRSASLibrary(Class p_Class) throws RemoteException
	{
		super(p_Class);
	}

	/**
	 * The public constructors for an existing library, a stub or an implementation object all pass
	 * the cached class to their protected counterpart, which hands both to OMRRelationalSchema.
	 */
	public OMRSASLibrary(SASLibrary p_SASLibrary) throws RemoteException
	{
		this(p_SASLibrary,omrSASLibraryClass == null?(omrSASLibraryClass = loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")):omrSASLibraryClass);
	}

	protected OMRSASLibrary(SASLibrary p_SASLibrary,Class p_Class) throws RemoteException
	{
		super(p_SASLibrary,p_Class);
	}

	public OMRSASLibrary(SASLibraryImpl_Stub p_SASLibraryImpl) throws RemoteException
	{
		this(p_SASLibraryImpl,omrSASLibraryClass == null?(omrSASLibraryClass = loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")):omrSASLibraryClass);
	}
	
	protected OMRSASLibrary(SASLibraryImpl_Stub p_SASLibraryImpl,Class p_Class) throws RemoteException
	{
		super(p_SASLibraryImpl,p_Class);
	}

	public OMRSASLibrary(SASLibraryImpl p_SASLibraryImpl) throws RemoteException
	{
		this(p_SASLibraryImpl,omrSASLibraryClass == null?(omrSASLibraryClass = loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")):omrSASLibraryClass);
	}
	
	protected OMRSASLibrary(SASLibraryImpl p_SASLibraryImpl,Class p_Class) throws RemoteException
	{
		super(p_SASLibraryImpl,p_Class);
	}

	/**
	 * @param p_RepositoryInterface
	 * @param p_Name
	 * @throws RemoteException
	 */
	public OMRSASLibrary(RepositoryInterface p_RepositoryInterface,String p_Name, FolderInterface p_OMRFolder) throws RemoteException
	{
		// The superclass is given only the class here; the backing object is created below instead
		// of being passed in.
		super(omrSASLibraryClass == null?(omrSASLibraryClass = loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")):omrSASLibraryClass);
		// Both the repository and the name are required. Failures while creating the metadata are
		// logged and thrown as RemoteException.
		if (p_RepositoryInterface != null && p_Name != null)
		{
			try
			{
				// The repository must be an OMIRepositoryInterface. Any other type throws
				// ClassCastException, which the Throwable handler logs and rethrows as
				// RemoteException.
				OMIRepositoryInterface l_OMIRepositoryInterface = (OMIRepositoryInterface)p_RepositoryInterface;
				SASLibrary l_SASLibrary = (SASLibrary)l_OMIRepositoryInterface.createMetadata(p_Name,"SASLibrary");
				// The backing object, flag and repository are set before the folder sees this
				// object, so addItem receives a fully set up library.
				_repositoryObject = l_SASLibrary;
				_repositoryFlag = REPOSITORY_OMR;
				setRepository(p_RepositoryInterface);
				if (p_OMRFolder != null)
				{
					try
					{
						p_OMRFolder.addItem(this);
					}
					catch(Exception l_Exception)
					{
					}
				}
			}
			catch (Throwable l_Throwable)
			{
				logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSASLibrary", l_Throwable);
				throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), l_Throwable);
			}
		}
		else
			throw new IllegalArgumentException();
	}

	public boolean isDBMSLibname() throws ServiceException, RemoteException
	{
		SASLibrary metaLibrary = (SASLibrary)_repositoryObject;
        // Any nonzero value counts as true, so both 1 and -1 mean a DBMS libname.
        return metaLibrary.getIsDBMSLibname() != 0;
	}

	public String getEngine() throws ServiceException, RemoteException
	{
		SASLibrary metaLibrary = (SASLibrary)_repositoryObject;
		return metaLibrary.getEngine();
	}

	public String getLibref() throws ServiceException, RemoteException
	{
		SASLibrary metaLibrary = (SASLibrary)_repositoryObject;
		return metaLibrary.getLibref();
	}

	public boolean isPreassigned() throws ServiceException, RemoteException
	{
		SASLibrary metaLibrary = (SASLibrary)_repositoryObject;
        return metaLibrary.getIsPreassigned() != 0;
	}

	/**
	 * Reads the schema's tables and keeps only PhysicalTable entries. Each is wrapped by the
	 * Factory and bound to this object's repository. With no matching tables the result is an
	 * empty list.
	 */
	public List getPhysicalTables() throws ServiceException, RemoteException
	{
		List resultList = new ArrayList();
		RelationalSchema metaSchema = (RelationalSchema)_repositoryObject;
		try
		{
			Factory factory = new Factory();
			List metaList = metaSchema.getTables();
			Iterator metaIterator = metaList.iterator();
			while (metaIterator.hasNext())
			{
				DataTable metaTable = (DataTable)metaIterator.next();
				if (metaTable instanceof PhysicalTable)
				{
					MetadataInterface metadata = factory.process(metaTable);
					metadata.setRepository(_repository);
					resultList.add(metadata);
				}
			}
		}
		catch (MdException mdex)
		{
            throw new ServiceException(mdex,mdex.getMessage());
		}
		
		return resultList;
	}

	/**
	 * The parts of the LIBNAME statement of this library (Name, Engine, Path and Options), made by
	 * the metadata layer's library code generator with the user's logins.
	 */
	public Map generateLibrefMap(String prompt, boolean encodePasswords, boolean genFilenameForXML,
			boolean ignorePreassigned, String libref) throws ServiceException, RemoteException {
		// Hands the work to the MdModelUtil instance built from the user context and the four
		// flags; only MdException is converted to ServiceException.
		try {
			return MdModelUtil.getInstance(_repository.getUserContext(), prompt, encodePasswords, genFilenameForXML,
				ignorePreassigned).genAssignLibrefMap((SASLibrary)_repositoryObject, libref);
		}
		catch (MdException mdex)
		{
            throw new ServiceException(mdex,mdex.getMessage());
		}
	}

	public String generateLibref() throws ServiceException, RemoteException {
		SASLibrary iMeta = (SASLibrary)_repositoryObject;
		// Passwords are not encoded in this path, so any SAPW or PASSWORD option carries the
		// stored text.
		try { return accessPath(iMeta, false); }
		catch (MdException mdex)
		{
            throw new ServiceException(mdex,mdex.getMessage());
		}
	}

	/**
	 * Statements of used non-remote libraries come first, then this library's own statement. For
	 * example, a library with libref mylib, engine BASE, no DBMS flag, no properties and one
	 * Directory /data yields LIBNAME mylib BASE "/data" ;\n.
	 */
	private String accessPath(SASLibrary iMeta, boolean b_encodePassword) throws MdException, RemoteException
	{
		String libref;
		boolean m_bIsRemote = false;
		StringBuffer temp = new StringBuffer("");

		// check to make sure we're dealing with a REMOTE engine
		if (iMeta.getEngine().toUpperCase().startsWith("REMOTE") && 
			iMeta.getIsDBMSLibname() > 0)
			m_bIsRemote = true;  
		else
			m_bIsRemote = false;  

		// associated libraries are only expanded in the non-remote case
		if(!m_bIsRemote) {

			// dive into associated libs before continuing
			for(int i=0; i<iMeta.getUsingPackages().size(); i++) {
				DeployedDataPackage iDDP = (DeployedDataPackage)iMeta.getUsingPackages().get(i);
				if(iDDP instanceof SASLibrary)
					temp.append(accessPath((SASLibrary)iDDP, b_encodePassword));
			}

		}

		if (iMeta != null)
		{
			// A library with preassigned flag 0 gets a full LIBNAME statement; any other value
			// yields only a list statement for its libref.
			if(iMeta.getIsPreassigned() == 0)
			{
				temp.append("LIBNAME ");
				libref = "";
				// A blank or whitespace-only libref stops generation with MdException.
				if(iMeta.getLibref().trim().compareTo("") == 0) {
					throw new MdException("No Library Reference was specified.");
				}
				libref = libref + iMeta.getLibref() + " ";

				if (iMeta.getEngine().trim().compareTo("") != 0)
					libref = libref + iMeta.getEngine() + " ";

				// Only non-DBMS libraries get a path; DBMS libraries take their target from the
				// schema or server library below.
				if (iMeta.getIsDBMSLibname()==0)
					libref += processPath(iMeta);

        		// find out if we have the SPDS engine	
				// we have special processing for this engine
				// since it uses the options SCHEMA and USER/PASS inline
				boolean isSPDS = false;
				// The engine match is case-insensitive here. For this engine the SCHEMA and
				// USER/PASSWORD options are left to getConnectionOptions.
				if(iMeta.getEngine().equalsIgnoreCase("SASSPDS"))
					isSPDS = true;
       
				// grab libname options
				if(iMeta.getProperties().size() > 0)
					libref = libref + processProperties(iMeta.getProperties());

				// A DBMS library needs a connection and at least one used package, or MdException
				// is thrown.
				if (iMeta.getIsDBMSLibname()>0) {

					// get related DBMS connection
					SASClientConnection iDbms = iMeta.getLibraryConnection();
					
					if(iDbms == null) 
						throw new MdException("A DBMS Library requires a Connection object.");

					// Connection options are appended only when the connection has properties and
					// the generated text is non-empty.
					if(iDbms.getProperties().size() > 0) {
						String strRetValue = getConnectionOptions(iMeta);
						if  ((strRetValue != null) && (strRetValue.length() > 0)) 
							libref += getConnectionOptions(iMeta);
					}

					// add right hand side
					DeployedDataPackage iPkg = null;
					if (iMeta.getUsingPackages().size() > 0) {
						// Only the first used package decides the right-hand side; any further
						// packages are not read in this branch.
						iPkg = (DeployedDataPackage)iMeta.getUsingPackages().get(0);
					} else {
						throw new MdException("A libref could not be created for this SAS library because it is not associated with any data packages.");
					}

					// if it is a DBMS connection, we should have a data source
					DatabaseSchema iSchema = null;
					SASLibrary iServerLibrary = null;

					// now we need to check and see if we have a schema or server_library
					if (iPkg instanceof DatabaseSchema)
						iSchema = (DatabaseSchema)iPkg;
					else if(iPkg instanceof SASLibrary && m_bIsRemote) 
						iServerLibrary = (SASLibrary)iPkg;
					else
						throw new MdException("A libref could not be created for this SAS library because it is not associated with either a database schema or a SAS library with a remote engine.");

					// SPDS is skipped because getConnectionOptions already wrote schema= for it.
					if (iSchema != null && 
						(iSchema.getSchemaName() != null && iSchema.getSchemaName().length() > 0))							
						if(!isSPDS)
							libref += " SCHEMA=" + iSchema.getSchemaName() + " ";

					// append slibref if we have a SASLibrary
					if(iServerLibrary != null)
						libref += "slibref=" + iServerLibrary.getLibref() + " ";

					boolean useLogin = true;
					
					// A remote library never gets USER/PASSWORD. Only the connection's SAPW
					// password is written, quoted, and it is encoded only when b_encodePassword is
					// set. A null or empty password writes nothing.
					if(m_bIsRemote) {
						useLogin = false;
						SASPassword sapw;
						// only need to generate the sapw
						sapw = iDbms.getSAPW();
						if(sapw != null) {
							String pw = sapw.getPassword();
							if(pw != null && pw.compareTo("") != 0) {
								if(b_encodePassword) {
									SasPasswordString pwString = new SasPasswordString();
									try {
										String tmpPwString = 
											pwString.encode("sas001", pw);
										pw = tmpPwString;
									} catch(SasPasswordEncodingException e) {
									}
								}
								libref +=  "sapw=\"" + pw + "\" "; 
							}
						}
					} else {
						// a 'DB2OS390' DBMS connection uses the user ID of the connecting user
						try {
							if(iMeta.getIsDBMSLibname() > 0) {
								SASClientConnection scc = iMeta.getLibraryConnection();
								ServerComponent dbms = (ServerComponent)scc.getSource();
								String productName = dbms.getProductName();
								if(productName.equals("DB2OS390"))
									useLogin = false;
							}
						} catch(Exception e) {
							useLogin = false;
						}
							
						// Only non-SPDS engines get the login here, since SPDS login options came
						// from getConnectionOptions.
						if(useLogin) {
							if (!isSPDS){
								Login bestLogin = getBestLogin(iMeta);
								libref += getBestLoginString(bestLogin, b_encodePassword);
							}
						}
					}
				}
	          
				// Each full statement ends with a semicolon and newline, so concatenated
				// statements from the recursion stay on separate lines.
				libref += ";\n";
			}
			else
			{
				// if Preassigned ... just print a LIST
				libref = "libname " + iMeta.getLibref() + " list;";
			}
			temp.append(libref);
		}

		return temp.toString();
	}

 	/**
 	 * Wraps the list in parentheses only when more than one package exists. Libref packages add
 	 * the libref and a space. Directory names get quotes where missing. For example, directories
 	 * /a and /b give ("/a" "/b" ). Packages of any other type are skipped.
 	 */
 	private static String processPath(SASLibrary iLib) throws MdException, RemoteException {

		String returnStr = new String();
		StringBuffer temp = new StringBuffer(returnStr);

		// parentheses required for lbrefs/paths split by spaces
		AssociationList packages = iLib.getUsingPackages();
		if(packages.size() > 1)
			temp.append("(");

		for(int i=0; i<packages.size(); i++) {
			DeployedDataPackage iDDP = (DeployedDataPackage)packages.get(i);
            if(iDDP instanceof SASLibrary)
				temp.append(((SASLibrary)iDDP).getLibref() + " ");
			else if(iDDP instanceof Directory) {
				String path = ((Directory)iDDP).getDirectoryName();
				if(!path.startsWith("\""))
					temp.append("\"");
				temp.append(path);
				if(!path.endsWith("\""))
					temp.append("\" ");
			}
		}

		if(packages.size() > 1)
			temp.append(")");

		return temp.toString();

	}

	/* returns the Library's first DefaultLogin or the only Login of the connection's domain */
	public static Login getBestLogin(SASLibrary iMeta) throws MdException, RemoteException {

		AssociationList logins = null;
		Login iLogin = null;

		// check DefaultLogins for SASLibrary 
		AssociationList lLogins = iMeta.getDefaultLogins(true);

		if(lLogins.size() > 0) {
			iLogin = (Login)lLogins.get(0); 
		} else {
			// Check for linked DBMS Connection to get Login info
			SASClientConnection iDbms = iMeta.getLibraryConnection();
			if(iDbms != null)
			{
				AuthenticationDomain iDom = iDbms.getDomain();
				if(iDom !=  null)
					logins = iDom.getLogins();

				// double check if we have an associated Domain ...and there is only one login
				if(logins != null && logins.size() == 1) 
					iLogin = (Login)logins.get(0);
				else
					return null;
			}
		}

		// return result
		if(iLogin != null) {
			return iLogin;
		}
		return null;

	}

	/* returns options delimited string for a collection of properties */
	protected static String processProperties(List lProps) throws RemoteException {

		String retStr = "";

		for(int i = 0; i < lProps.size(); i++) {
			Property iProp = (Property)lProps.get(i);
			if (iProp.getUseValueOnly() != 0) {
				retStr += " " + iProp.getDefaultValue() + " ";
			} else
				if(iProp.getDefaultValue() != null && iProp.getDefaultValue().length() != 0) {
					retStr += 
						" " + iProp.getPropertyName() + 
						iProp.getDelimiter() + 
						iProp.getDefaultValue() + " ";
				}
		}

		return (retStr);

	}

    /**
     * For an engine exactly equal to SASSPDS, the first used package is cast to DatabaseSchema and
     * written as a quoted schema option. USER and PASSWORD follow from the best login, and the
     * password is always passed through encode. The connection's properties are appended for every
     * engine.
     */
    public static String getConnectionOptions(SASLibrary iMeta) throws MdException, RemoteException {

		String retString = "";

		if (iMeta.getEngine().equals("SASSPDS")) {
            DatabaseSchema iSchema = (DatabaseSchema)iMeta.getUsingPackages().get(0);
            retString = retString.concat(" schema=\"").concat(iSchema.getSchemaName()).concat("\"");
            String loginStr = "";
            Login iLogin = getBestLogin(iMeta);
            if(iLogin != null) {
	            if(iLogin.getUserID() != null && iLogin.getUserID().length() != 0) {
	                loginStr = loginStr.concat(" USER=\"").concat(iLogin.getUserID()).concat("\"");
	            }
	            if(iLogin.getPassword() != null && iLogin.getPassword().length() != 0) {
	                String pass = iLogin.getPassword();
	                SasPasswordString pwString = new SasPasswordString();
					try {
				    	String tmpPassString = 
							pwString.encode("sas001", pass);
				    	pass = tmpPassString;
					} catch(SasPasswordEncodingException e) {
					}
		            loginStr = loginStr.concat(" PASSWORD=\"").concat(pass).concat("\" ");
	            }
				retString = retString.concat(loginStr);
            }
        }

		SASClientConnection iDbms = iMeta.getLibraryConnection();
		if (iDbms != null) {
			if(iDbms.getProperties().size() > 0) {
				retString = retString.concat(processProperties(iDbms.getProperties()));
			}
		}

        return retString;
    }

    /* gets the value of best Login to use for this Library */
	public static String getBestLoginString(Login iLogin, boolean b_encodePassword) throws MdException, RemoteException {

		String strBestLogin = new String("");

		if(iLogin != null) {
			if(iLogin.getUserID() != null && iLogin.getUserID().length() != 0) {
				strBestLogin = " USER=" + iLogin.getUserID() + " ";
			}
			if(iLogin.getPassword() != null && iLogin.getPassword().length() != 0) {
				String pw = iLogin.getPassword();
				if(b_encodePassword) {
					SasPasswordString pwString = new SasPasswordString();
					try {
						String tmpPwString = 
							pwString.encode("sas001", pw);
						pw = tmpPwString;
					} catch(SasPasswordEncodingException e) {
					}
				}
				strBestLogin += " PASSWORD=\"" + pw + "\" ";
			}
		}

		return strBestLogin;
	}
	/**
	 * @see SASLibraryInterface#getWorkspaceServers()
	 */	
	public List getWorkspaceServers() throws ServiceException, RemoteException
	{
		List resultList = new ArrayList();
		SASLibrary metaLibrary = (SASLibrary)_repositoryObject;
		try {
			List metaList = metaLibrary.getDeployedComponents();
			Iterator metaIterator = metaList.iterator();
			while (metaIterator.hasNext())
			{
				Factory factory = new Factory();
				DeployedComponent metaComponent = (DeployedComponent)metaIterator.next();
				if ((metaComponent instanceof LogicalServer) && ("440196d4-90f0-11d0-9f41-00a024bb830c").equalsIgnoreCase(metaComponent.getClassIdentifier()))
				{
					MetadataInterface metadata = factory.process(metaComponent);
					metadata.setRepository(_repository);
					resultList.add(metadata);
				}
				else if (metaComponent instanceof ServerContext)
				{
					List metaSubList = metaComponent.getUsingComponents();
					Iterator metaSubIterator = metaSubList.iterator();
					while (metaSubIterator.hasNext())
					{
						DeployedComponent metaSubComponent = (DeployedComponent)metaSubIterator.next();
						if ((metaSubComponent instanceof LogicalServer) && ("440196d4-90f0-11d0-9f41-00a024bb830c").equalsIgnoreCase(metaSubComponent.getClassIdentifier()))
						{
							MetadataInterface metadata = factory.process(metaSubComponent);
							metadata.setRepository(_repository);
							resultList.add(metadata);
						}
					}
				}
			}
		}
		catch (MdException mdex)
		{
            throw new ServiceException(mdex,mdex.getMessage());
		}
		
		return resultList;
	}

	/**
	 * Converts ClassNotFoundException to the unchecked NoClassDefFoundError so the constructors
	 * can call this inside their this(...) and super(...) arguments.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException l_Exception)
		{
			throw new NoClassDefFoundError(l_Exception.getMessage());
		}
	}
	
	/**
	 * Shared by every constructor. It stays null until the first construction resolves it.
	 */
	static	Class	omrSASLibraryClass;
}
