package com.ralnoro.metadata.remote;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * MdModelUtil - Utility class for objects in the MetadataModel library.
 * <p>
 * The MdModelUtil class provides methods for retrieving security credentials
 * and generating LIBNAME statements for SAS libraries.
 */
public class MdModelUtil {
	static String m_OverrideLibref;
	static boolean m_bIsRemote = false;

	protected static MetadataResource bundle = new MetadataResource(
			MdModelUtil.modelUtilClass == null
					? (MdModelUtil.modelUtilClass = classForName("com.ralnoro.metadata.remote.MdModelUtil"))
					: MdModelUtil.modelUtilClass);
	static Class modelUtilClass;

	/**
	 * Generates a LIBNAME statement for a SASLibrary. The attributes in
	 * SASLibrary are used to generate the LIBNAME statement. For example, the
	 * Engine attribute is used as the engine. If the SASLibrary attribute
	 * IsDBMSLibname is true, then the connection options are extracted from
	 * object associations to generate the LIBNAME options. To complete the
	 * LIBNAME statement, the List attribute Properties is inspected and
	 * LIBNAME options generated from its entries.
	 * <p>
	 * Passwords are not encoded. See
	 * {@link #accessPath(SASLibrary, boolean) accessPath(iSasLibrary, true)}
	 * to encode password options.
	 * 
	 * @param iMeta
	 *            The SASLibrary to convert into a LIBNAME statement.
	 * @return String representing a properly formatted LIBNAME statement for use
	 *         in a SAS SUBMIT block.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String accessPath(SASLibrary iMeta) throws MdException, RemoteException {
		return accessPath(iMeta, false);
	}

	/**
	 * Generates a LIBNAME statement for a SASLibrary with password encoding.
	 * The attributes in SASLibrary are used to generate the LIBNAME statement.
	 * For example, the Engine attribute is used as the engine. If the
	 * SASLibrary attribute IsDBMSLibname is true, then the connection options
	 * are extracted from object associations to generate the LIBNAME options.
	 * To complete the LIBNAME statement, the List attribute Properties is
	 * inspected and LIBNAME SAS code generated from its entries.
	 * <p>
	 * If b_encodePassword is true, then passwords are encoded in
	 * SASPasswordString format in the returned LIBNAME statement.
	 * 
	 * @param iMeta
	 *            The SASLibrary to convert into a LIBNAME statement.
	 * @param b_encodePassword
	 *            Whether to enable password encoding in the LIBNAME statement.
	 * @return String representing a properly formatted LIBNAME statement for use
	 *         in a SAS SUBMIT block.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String accessPath(SASLibrary iMeta, boolean b_encodePassword) throws MdException, RemoteException {
		return accessPath(iMeta, b_encodePassword, true);
	}

	/**
	 * Generates a LIBNAME statement for a SASLibrary, using the given libref in
	 * place of the library's own libref.
	 * <p>
	 * Passwords are not encoded. See
	 * {@link #accessPath(SASLibrary, String, boolean)
	 * accessPath(iSasLibrary, sLibref, true)} to encode password options.
	 * 
	 * @param iMeta
	 *            SASlibrary to encode into a LIBNAME statement.
	 * @param sLibref
	 *            The libref to use in the LIBNAME statement.
	 * @return String representing the LIBNAME statement.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String accessPath(SASLibrary iMeta, String sLibref) throws MdException, RemoteException {
		return accessPath(iMeta, sLibref, false);
	}

	/**
	 * Creates SAS code which represents a valid libname statement with password
	 * encoding.
	 * 
	 * @param iMeta
	 *            SASlibrary to encode into a LIBNAME statement.
	 * @param sLibref
	 *            The libref to use in the LIBNAME statement.
	 * @param b_encodePassword
	 *            Whether to enable password encoding in the LIBNAME statement.
	 * @return String representing the LIBNAME statement.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String accessPath(SASLibrary iMeta, String sLibref, boolean b_encodePassword)
			throws MdException, RemoteException {
		return accessPath(iMeta, sLibref, b_encodePassword, true);
	}

	/**
	 * Creates SAS code which represents a valid libname statement with password
	 * encoding.
	 * 
	 * @param iMeta
	 *            SASlibrary to encode into a LIBNAME statement.
	 * @param sLibref
	 *            The libref to use in the LIBNAME statement.
	 * @param b_encodePassword
	 *            Whether to enable password encoding in the LIBNAME statement.
	 * @param genFileNameForXML
	 *            Whether to generate a file name for an XMLLibraryFile.
	 * @return String representing the LIBNAME statement.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String accessPath(SASLibrary iMeta, String sLibref, boolean b_encodePassword,
			boolean genFileNameForXML) throws MdException, RemoteException {
		m_OverrideLibref = sLibref;
		try {
			return accessPath(iMeta, b_encodePassword, genFileNameForXML);
		} finally {
			m_OverrideLibref = null;
		}
	}

	/**
	 * Creates SAS code which represents a valid libname statement for remote
	 * LIBNAMEs and XML LIBNAMEs.
	 * 
	 * @param iMeta
	 *            SASlibrary to encode into a LIBNAME statement.
	 * @param b_encodePassword
	 *            Whether to use password encoding.
	 * @param genFileNameForXML
	 *            Whether to generate a file name for an XMLLibraryFile.
	 * @return String representing the LIBNAME statement.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String accessPath(SASLibrary iMeta, boolean b_encodePassword, boolean genFileNameForXML)
			throws MdException, RemoteException {

		StringBuffer libref = new StringBuffer();
		if (iMeta.getEngine().toUpperCase().startsWith("REMOTE") && iMeta.getIsDBMSLibname() > 0)
			m_bIsRemote = true;
		else
			m_bIsRemote = false;

		File xmlMapFile = null;
		File xmlFile = null;

		// If it's not a remote LIBNAME, process the Deployed Data Packages
		// that it uses.
		if (!m_bIsRemote) {
			for (int i = 0; i < iMeta.getUsingPackages().size(); i++) {
				DeployedDataPackage iDDP = (DeployedDataPackage) iMeta.getUsingPackages().get(i);

				// A used SAS library gets its own LIBNAME statement
				if (iDDP instanceof SASLibrary) {
					String savedLibref = m_OverrideLibref;
					boolean savedIsRemote = m_bIsRemote;
					m_OverrideLibref = null;
					try {
						libref.append(accessPath((SASLibrary) iDDP));
					} finally {
						m_OverrideLibref = savedLibref;
						m_bIsRemote = savedIsRemote;
					}
				} else if (iDDP instanceof File && iMeta.getEngine().equalsIgnoreCase("XML") && genFileNameForXML) {
					// If its a file, check its a SAS Library File or a SAS
					// Library Map
					File tempfile = (File) iDDP;
					if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryFile")) {
						xmlFile = tempfile;
						if ("".equals(iMeta.getLibref().trim())) {
							throw new MdException(bundle.getString("MdModelUtil.noLibref.msg.txt"));
						}
						libref.append("filename ");
						libref.append((m_OverrideLibref == null) ? iMeta.getLibref() : m_OverrideLibref);
						libref.append(" ").append(processPath(xmlFile)).append(";\n");
					} else if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryMap"))
						xmlMapFile = tempfile;
				}
			}
		}

		/*
		 * If the first deployed data package is deployed on an HTTP or FTP
		 * content server, the library path is built from the content server.
		 */
		boolean m_bHasContentServer = false;

		// Get the list and test it for at least one entry
		AssociationList lDDP = iMeta.getUsingPackages();
		if (lDDP.size() > 0) {
			// Get the first package and test its deployed components
			AssociationList lContentServers = ((DeployedDataPackage) lDDP.get(0)).getDeployedComponents();
			if (lContentServers.size() > 0) {
				// First component must be tested for content server-ness
				ServerComponent iContentServer = (ServerComponent) lContentServers.get(0);

				if (iContentServer.getProductName().equals("Http Server")
						|| iContentServer.getProductName().equals("Ftp Server")) {
					m_bHasContentServer = true;
				}
			}
		}

		if (iMeta != null) {
			// A preassigned SASLibrary only gets a LIBNAME ... LIST statement
			if (iMeta.getIsPreassigned() == 0) {
				libref.append("LIBNAME ");

				String temp = "";

				if (m_OverrideLibref == null) {

					if (iMeta.getLibref().trim().compareTo("") == 0)
						throw new MdException(bundle.getString("MdModelUtil.noLibref.msg.txt"));

					temp += iMeta.getLibref() + " ";

				} else {

					temp += m_OverrideLibref + " ";

				}

				if (iMeta.getEngine().trim().compareTo("") != 0)
					temp += iMeta.getEngine() + " ";

				if (iMeta.getIsDBMSLibname() == 0 && xmlFile == null) {
					// If this is a contentServer SAS Library, you need a
					// different method of extracting the library path.
					if (m_bHasContentServer) {
						temp += processContentServerPath(iMeta, b_encodePassword);
					} else {
						temp += processPath(iMeta);
					}
				}

				libref.append(temp);

				boolean isSPDS = false;

				// Compensate for the XMLMap if its an XML LIBNAMEs
				if (iMeta.getEngine().equalsIgnoreCase("SASSPDS")) {
					isSPDS = true;
				} else if (xmlMapFile != null) {
					libref.append("xmlmap=").append(processPath(xmlMapFile)).append(" ");
				}

				if (iMeta.getProperties().size() > 0) {
					libref.append(processProperties(iMeta.getProperties()));
				}

				// If its a DBMS Libname, then get the schema and preferred
				// login
				// (if there is one).
				if (iMeta.getIsDBMSLibname() > 0) {
					// Assume we're using SAS Foundation Logins by default
					boolean useLogin = true;

					// Get the DBMS Connection that applies to this library
					// and extract any connection options
					SASClientConnection iDbms = iMeta.getLibraryConnection();

					if (iDbms == null)
						throw new MdException(bundle.getString("MdModelUtil.ConnectionRequired.msg.txt"));

					if (iDbms.getProperties().size() > 0) {
						String strRetValue = getConnectionOptions(iMeta);
						if (strRetValue != null && strRetValue.length() > 0)
							libref.append(getConnectionOptions(iMeta));
					}

					// Check to see if its SASIOIME & process
					// If so, we use infomap options instead of user/pass
					if (iMeta.getEngine().equalsIgnoreCase("SASIOIME")) {
						useLogin = false;
						libref.append(processInfomapProperties(iMeta, b_encodePassword));
					}

					// Generate the schema name if theres any
					DeployedDataPackage iPkg = null;
					if (iMeta.getUsingPackages().size() > 0) {
						// get first DeployedDataPackage
						iPkg = (DeployedDataPackage) iMeta.getUsingPackages().get(0);
					} else {
						throw new MdException(
								bundle.messageString("MdModelUtil.InvalidDataPackage.msg.txt", iMeta.getName()));
					}

					// now iPkg is either a DatabaseSchema, or a
					// server-sourced SASLibrary
					DatabaseSchema iSchema = null;
					SASLibrary iServerLibrary = null;

					if (iPkg instanceof DatabaseSchema)
						iSchema = ((DatabaseSchema) iPkg);
					else if (iPkg instanceof SASLibrary && m_bIsRemote)
						iServerLibrary = ((SASLibrary) iPkg);
					else {
						throw new MdException(
								bundle.messageString("MdModelUtil.InvalidDataPackage.msg.txt", iMeta.getName()));
					}

					if (iSchema != null && iSchema.getSchemaName() != null && iSchema.getSchemaName().length() > 0
							&& !isSPDS) {
						libref.append(" SCHEMA=").append(iSchema.getSchemaName()).append(" ");
					}

					if (iServerLibrary != null) {
						libref.append("slibref=").append(iServerLibrary.getLibref()).append(" ");
					}

					if (m_bIsRemote) {
						useLogin = false;

						// Get the SAPW and Produce its password
						SASPassword sapw = iDbms.getSAPW();

						if (sapw != null) {
							String pw = sapw.getPassword();

							if (pw != null && pw.compareTo("") != 0) {
								if (b_encodePassword)
									pw = encodePassword(pw);

								libref.append("sapw=\"").append(pw).append("\" ");
							}
						}
					}

					else {
						try {
							if (iMeta.getIsDBMSLibname() > 0) {
								SASClientConnection scc = iMeta.getLibraryConnection();
								ServerComponent dbms = (ServerComponent) scc.getSource();
								String productName = dbms.getProductName();

								if (productName.equals("DB2OS390"))
									useLogin = false;
							}
						} catch (Exception e) {
							useLogin = false;
						}

						if (useLogin && !isSPDS) {
							Login iLogin = getBestLogin(iMeta);
							libref.append(getBestLoginString(iLogin, b_encodePassword));
						}
					}
				} /* DBMS Options fork */
				libref.append(";\n");
			} else {
				libref.append("libname ").append(iMeta.getLibref()).append(" list;");
			}
		}

		return libref.toString();
	}

	/*
	 * Returns the file name of a File, surrounded by quotes if it isn't
	 * already quoted
	 */
	private static StringBuffer processPath(File file) throws RemoteException {
		StringBuffer returnStr = new StringBuffer();

		String path = file.getFileName();

		if (!path.startsWith("\"")) {
			returnStr.append("\"");
		}

		returnStr.append(path);

		if (!path.endsWith("\"")) {
			returnStr.append("\" ");
		}

		return returnStr;
	}

	/*
	 * Builds options from a list of Property objects
	 */
	protected static String processProperties(List lProps) throws RemoteException {
		String retStr = "";

		for (int i = 0; i < lProps.size(); i++) {
			Property iProp = (Property) lProps.get(i);

			if (iProp.getUseValueOnly() != 0) {
				retStr = retStr + " " + iProp.getDefaultValue() + " ";
			} else if (iProp.getDefaultValue() != null && iProp.getDefaultValue().length() != 0) {
				retStr = retStr + " " + iProp.getPropertyName() + iProp.getDelimiter() + iProp.getDefaultValue() + " ";
			}
		}

		return retStr;
	}

	/*
	 * Used with SAS libraries; handles presence / absence of parenthesis
	 * surrounding a list of DeployedDataPackages referenced by this SASLibrary
	 */
	private static String processPath(SASLibrary iLib) throws MdException, RemoteException {
		String returnStr = "";

		AssociationList packages = iLib.getUsingPackages();
		int packagesFound = 0;

		for (int i = 0; i < packages.size(); i++) {
			DeployedDataPackage iDDP = (DeployedDataPackage) packages.get(i);

			// We deal with SAS libraries differently than file storage
			// locations.
			if (iDDP instanceof SASLibrary) {
				returnStr += ((SASLibrary) iDDP).getLibref() + " ";
				packagesFound++;
			} else if (iDDP instanceof Directory) {
				String path = ((Directory) iDDP).getDirectoryName();
				if (!path.startsWith("\""))
					returnStr += "\"";
				returnStr += path;
				if (!path.endsWith("\""))
					returnStr += "\" ";

				packagesFound++;
			}
		}

		if (packagesFound > 1) {
			returnStr = "(" + returnStr + ")";
		}

		return returnStr;
	}

	/*
	 * A content server SAS library will determine the <path> portion by
	 * inspecting the associated content servers to assemble the WebDAV display
	 * name
	 */
	private static String processContentServerPath(SASLibrary iLib, boolean b_encodePassword)
			throws MdException, RemoteException {
		String returnStr = new String();
		AssociationList packages = iLib.getUsingPackages();

		if (packages.size() > 1) {
			returnStr += "(";
		}

		DeployedDataPackage temp = (DeployedDataPackage) iLib.getUsingPackages().get(0);
		Directory iDir = null;

		if (!(temp instanceof Directory)) {
			throw new MdException(bundle.getString("MdModelUtil.WebDAVPath.msg.txt"));
		} else {
			iDir = (Directory) temp;

			ServerComponent iContentServer = (ServerComponent) iDir.getDeployedComponents().get(0);

			TCPIPConnection iConn = (TCPIPConnection) iContentServer.getSourceConnections().get(0);

			// To determine webDAVness, each DDP from this library must be
			// processed
			String sHostName = iConn.getHostName();
			String sAppProtocol = iConn.getApplicationProtocol();
			int sPort = iConn.getPort();

			boolean supportsDAV = false;
			for (int i = 0; i < packages.size(); i++) {
				iDir = (Directory) packages.get(i);
				// process list looking for supports webdav
				AssociationList props = iDir.getProperties();
				for (int j = 0; j < props.size(); j++) {
					Property iProp = (Property) props.get(j);
					if (iProp.getPropertyName().equals("SupportsWebDAV") && iProp.getDefaultValue().equals("1"))
						supportsDAV = true;
				}

				if (!supportsDAV)
					throw new MdException(bundle.getString("MdModelUtil.WebDAVPathType.msg.txt"));

				String path = sAppProtocol + "://" + sHostName + ":" + sPort + iDir.getDirectoryName();
				if (!path.startsWith("\""))
					returnStr += "\"";
				returnStr += path;
				if (!path.endsWith("\""))
					returnStr += "\" ";
			}

			if (packages.size() > 1) {
				returnStr += ")";
			}

			if (supportsDAV)
				returnStr += " WEBDAV ";
			// Since webDAV libraries are multipath, the login is the same
			// for
			// all. We can therefore perform it outside the loop.
			AuthenticationDomain iDom = iConn.getDomain();

			// Get credentials for the content server's authentication domain
			PasswordAuthentication pw = null;

			if (iDom != null) {
				MdObjectStore store = (MdObjectStore) (iLib.getObjectStore());
				MdFactory iMdFactory = store.getFactory();
				pw = getCredential(iMdFactory, iDom.getName(), getReposID(iLib.getId()));
			}

			if (pw != null) {
				String password = new String(pw.getPassword());

				if (b_encodePassword)
					password = encodePassword(password);

				returnStr += "USER=\"" + pw.getUserName() + "\" PASSWORD=" + "\"" + password + "\"";
			}
		}
		return returnStr;
	}

	// processes InfoMap properties
	private static String processInfomapProperties(SASLibrary iLib, boolean bEncode) throws MdException, RemoteException {
		String returnStr = new String();

		SASClientConnection iConn = iLib.getLibraryConnection();
		String host = iConn.getRemoteAddress();
		int port = iConn.getPort();

		MdObjectStore store = (MdObjectStore) iLib.getObjectStore();
		MdFactory iMdFactory = store.getFactory();
		String reposName = "";

		// The Factory method doesn't allow you to specify a given repository
		// so we have to return the list and then filter below.
		List lRepos = iMdFactory.getOMIUtil().getRepositories();

		for (int i = 0; i < lRepos.size(); i++) {
			String reposID = ((Root) lRepos.get(i)).getId();

			String libReposID = getReposID(iLib.getId());

			if (reposID.compareToIgnoreCase(libReposID) == 0) {
				reposName = ((Root) lRepos.get(i)).getName();
				break;
			}
		}

		Login iLogin = getBestLogin(iLib);

		if (host != null) {
			returnStr += "MetaServer=\"" + host + "\" ";
		}

		if (port != 0) {
			returnStr += "MetaPort=" + port + " ";
		}

		if (reposName != null) {
			returnStr += "MetaRepository=\"" + reposName + "\" ";
		}

		if (iLogin != null) {
			returnStr += "MetaUser=\"" + iLogin.getUserID() + "\" ";

			String pw = iLogin.getPassword();

			if (pw != null && pw.length() > 0) {
				if (bEncode)
					pw = encodePassword(pw);

				returnStr += "MetaPass=\"" + pw + "\" ";
			}
		}

		return returnStr;
	}

	/**
	 * Returns the database connection specific information for the DBMS
	 * SASLibrary.
	 * 
	 * @param iMeta
	 *            A SASLibrary for generating connection options.
	 * @return The connection options of the SASLibrary.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String getConnectionOptions(SASLibrary iMeta) throws MdException, RemoteException {
		// The returned SAS syntax is built here.
		String retString = "";

		// Denote how to specify schema, if applicable
		if (iMeta.getEngine().equals("SASSPDS")) {
			DatabaseSchema iSchema = (DatabaseSchema) iMeta.getUsingPackages().get(0);
			retString = retString.concat(" schema=\"").concat(iSchema.getSchemaName()).concat("\"");

			// Generate the login portion, if there is one
			Login iLogin = getBestLogin(iMeta);
			String loginStr = "";
			if (iLogin != null) {
				if (iLogin.getUserID() != null && iLogin.getUserID().length() != 0)
					loginStr = loginStr.concat(" USER=\"").concat(iLogin.getUserID()).concat("\"");

				if (iLogin.getPassword() != null && iLogin.getPassword().length() != 0) {
					String pass = iLogin.getPassword();
					pass = encodePassword(pass);
					loginStr = loginStr.concat(" PASSWORD=\"").concat(pass).concat("\" ");
				}
				retString = retString.concat(loginStr);
			}
		}

		// Get the DBMS Connection that applies to this library...
		SASClientConnection iDbms = iMeta.getLibraryConnection();

		// Extract any connection options
		if (iDbms != null && iDbms.getProperties().size() > 0)
			retString = retString.concat(processProperties(iDbms.getProperties()));

		return retString;
	}

	/**
	 * Returns the best login for the given SAS library. If a login is found, an
	 * iomi Login object is created containing the login. If no login exists, a
	 * null is returned.
	 * 
	 * @param iMeta
	 *            The SASLibrary to search to find the best Login.
	 * @return Login object, containing the best login for the SASLibrary
	 *         passed in.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static Login getBestLogin(SASLibrary iMeta) throws MdException, RemoteException {
		AssociationList logins = null;
		Login iLogin = null;

		// Get the preferred Logins
		AssociationList lLogins = iMeta.getDefaultLogins(true);
		if (lLogins.size() > 0)
			return (Login) lLogins.get(0);

		// Get the DBMS Connection that applies to this library
		SASClientConnection iDbms = iMeta.getLibraryConnection();

		// If exists, get the domain, and use this to extract the credentials
		if (iDbms != null) {
			AuthenticationDomain iDom = iDbms.getDomain();

			if (iDom != null) {
				iMeta.getObjectStore().getFactory().getConnection();
				Login login = getLogin(iDom, iDom.getName());
				return login;
			}
		}

		return null;
	}

	/**
	 * Returns a SAS code snippet with a user and password pair which retrieved
	 * from the passed in Login.
	 * 
	 * @param iLogin
	 *            Login
	 * @param b_encodePassword
	 *            Whether to encode the password.
	 * @return String
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String getBestLoginString(Login iLogin, boolean b_encodePassword)
			throws MdException, RemoteException {
		String strBestLogin = new String("");

		if (iLogin != null) {
			if (iLogin.getUserID() != null && iLogin.getUserID().length() != 0) {
				strBestLogin = " USER=" + iLogin.getUserID() + " ";
			}
			if (iLogin.getPassword() != null && iLogin.getPassword().length() != 0) {
				String pw = iLogin.getPassword();

				if (b_encodePassword)
					pw = encodePassword(pw);

				strBestLogin += " PASSWORD=\"" + pw + "\" ";
			}
		}
		return strBestLogin;
	}

	/**
	 * Returns a SAS code snippet with a user and password pair which retrieved
	 * from the passed in Login. The returned String will not contain any
	 * encoded passwords.
	 * 
	 * @param iLogin
	 *            Login
	 * @return String
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static String getBestLoginString(Login iLogin) throws MdException, RemoteException {
		return getBestLoginString(iLogin, false);
	}

	/*
	 * Get password Authentication from userID and password.
	 */
	public static PasswordAuthentication getPasswordAuthentication(String strUserID, String strPassword) {
		PasswordAuthentication credentials = null;
		credentials = new PasswordAuthentication(strUserID, strPassword.toCharArray());
		return credentials;
	}

	/*
	 * Get the best credential from the domain using the Object Model
	 * 
	 * @param MdFactory iMdFactory the factory used to retrieve credentials
	 * 
	 * @param String strAuthDomain the name of the desired AuthenticationDomain
	 * 
	 * @param String strReposID the id of the repository to which strAuthDomain
	 * belongs (found by taking 8 chars from an object belonging to that
	 * repository)
	 */
	public static PasswordAuthentication getCredential(MdFactory iMdFactory, String strAuthDomain, String strReposID)
			throws MdException, RemoteException {
		PasswordAuthentication credentials = null;
		MdOMRConnection iMdConn = iMdFactory.getConnection();
		Map credMap = iMdConn.getCredentialMap();
		if (credMap != null) {
			String metadataDomain = (String) credMap.get("AuthenticationDomain");
			if (metadataDomain != null && metadataDomain.toUpperCase().compareTo(strAuthDomain.toUpperCase()) == 0) {
				String userid = (String) credMap.get("Username");
				String password = (String) credMap.get("Password");
				credentials = getPasswordAuthentication(userid, password);
				produceLogMessage(iMdFactory, "DEBUG NOTE: Reusing cached metadata credentials - " + userid);
				return credentials;
			}
		}

		MdObjectStore store = iMdFactory.createObjectStore(null, "Temporary Credential Store");
		Identity iIdentity = null;
		try {
			iIdentity = populateStoreWithIdentity(store);
		} catch (Exception e) {
			produceLogMessage(iMdFactory,
					"DEBUG NOTE: The following exception occurred retriving metadata. No credentials can be found.");
			MdUtil mdutil = iMdFactory.getUtil();
			mdutil.printStackTrace(e);

			return null;
		}

		AuthenticationDomain domain = null;
		if (strAuthDomain != null && strAuthDomain.length() > 0)
			domain = getAuthDom(store, strAuthDomain, strReposID);

		if (domain == null) {
			produceLogMessage(iMdFactory, "DEBUG NOTE: No AuthenticationDomain so no credentials can be found");
			return null;
		}
		List lLogins = domain.getLogins(false);
		Vector listOfLogins = new Vector();
		for (int i = 0; i < lLogins.size(); i++) {
			Login iLogin = (Login) lLogins.get(i);
			String password = iLogin.getPassword();
			if (password == null || password.trim().compareTo("") == 0 || password.compareTo("********") == 0) {
				produceLogMessage(iMdFactory,
						"DEBUG NOTE: The following Login contains an invalid password: " + iLogin.getName());
			} else {
				listOfLogins.add(iLogin);
			}
		}
		if (listOfLogins.size() == 1) {
			Login iLogin = (Login) listOfLogins.get(0);
			credentials = getPasswordAuthentication(iLogin.getUserID(), iLogin.getPassword());
			produceLogMessage(iMdFactory, "DEBUG NOTE: The following Login was found in metadata: " + iLogin.getName());
		} else if (listOfLogins.size() > 1) {
			produceLogMessage(iMdFactory, "DEBUG NOTE: More than one Login found in " + domain.getName() + " for "
					+ (iIdentity != null ? iIdentity.getName() : "unknown identity") + " so none will be used");
		}
		if (credentials == null) {
			produceLogMessage(iMdFactory, "DEBUG NOTE: No Login chosen in AuthDom: " + domain.getName());
		}
		store.dispose();

		return credentials;
	}

	/**
	 * Given an object's ID, return the ReposID for its repository
	 * 
	 * @param String
	 *            strObjectID
	 * @return String
	 */
	public static String getReposID(String strObjectID) {
		return "A0000001." + strObjectID.substring(0, 8);
	}

	/**
	 * Produce an Login containing credentials for the specified
	 * AuthenticationDomain, using newly populated temp object store.
	 * 
	 * @param obj
	 *            Root representing the object to obtain login information for.
	 * @param domainName
	 *            Name of the AuthenticationDomain.
	 * @return Login
	 * @exception MdException
	 * @exception RemoteException
	 */
	public static Login getLogin(Root obj, String domainName) throws MdException, RemoteException {
		MdObjectStore store = (MdObjectStore) obj.getObjectStore();
		MdFactory iMdFactory = store.getFactory();

		String strObjID = obj.getId();
		String strReposID = getReposID(strObjID);

		PasswordAuthentication pw = getCredential(iMdFactory, domainName, strReposID);
		if (pw == null)
			return null;

		Login iLogin = (Login) iMdFactory.createComplexMetadataObject(store, null, "", "Login",
				strReposID.substring(strReposID.indexOf('.') + 1));

		iLogin.setUserID(pw.getUserName());
		iLogin.setPassword(new String(pw.getPassword()));

		store.removeElementFromChangeList(iLogin);
		return iLogin;
	}

	/*
	 * Get a login from a Logical Server. Convenience function - upcasts to
	 * Root and calls getLogin(Root obj, String domainName)
	 */
	public static Login getLogin(LogicalServer ls, String domainName) throws MdException, RemoteException {
		return getLogin((Root) ls, domainName);
	}

	/*
	 * Get the AD using the Object Model
	 * 
	 * @param MdObjectStore iStore the active store used to retrieve credentials
	 * 
	 * @param String strAuthDomain the Name of the desired AuthenticationDomain
	 * 
	 * @param String strReposID the id of the repository to which strAuthDomain
	 * belongs, (found by taking 8 chars from an object belonging to that
	 * repository)
	 */
	private static AuthenticationDomain getAuthDom(MdObjectStore store, String strAuthDomain, String strReposID)
			throws MdException, RemoteException {
		String strType = "AuthenticationDomain";
		int flags = 8320;
		String strXMLSelect = "<XMLSELECT search=\"" + strType + "[@Name='" + strAuthDomain + "']\" />";
		MdFactory iMdFactory = store.getFactory();
		List authDomainsList = iMdFactory.getOMIUtil().getMetadataObjectsSubset(store, strReposID, strType, flags,
				strXMLSelect, true);

		AuthenticationDomain domain = null;
		int domainIndex = 0;
		if (domainIndex >= authDomainsList.size())
			return null;

		domain = (AuthenticationDomain) authDomainsList.get(domainIndex);
		return domain;
	}

	/*
	 * Return a populated identity.
	 * 
	 * @param MdObjectStore store
	 */
	protected static Identity populateStoreWithIdentity(MdObjectStore store) throws MdException, RemoteException {
		MdFactory iMdFactory = store.getFactory();
		MdOMIUtil iMdUtil = iMdFactory.getOMIUtil();
		Identity iIdentity = iMdUtil.getIdentity(store);

		String strOptions;
		String strTemplate;
		int flags;

		if (iIdentity != null) {
			strTemplate = "<TEMPLATES><Person><IdentityGroups/><Logins/></Person><IdentityGroup><IdentityGroups/><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>";
			flags = 8220;
			Vector inSimpleAttr = new Vector();
			Vector inComplexAttr = new Vector();

			iIdentity = (Identity) iMdUtil.getMetadataAllDepths(iIdentity, inSimpleAttr, inComplexAttr, strTemplate,
					flags);
		}
		// Now pull in login data for the PUBLIC group, and for SASUSERS when
		// an identity was found
		strOptions = "<XMLSELECT Search=\"*[@name='PUBLIC'";
		if (iIdentity != null)
			strOptions += " OR @name='SASUSERS'";
		strOptions += "]\"/>";

		strTemplate = "<TEMPLATES><IdentityGroup><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>";
		flags = 8588;
		iMdFactory.getOMIUtil().getMetadataObjectsSubset(store, iMdUtil.getFoundationReposID(), "IdentityGroup",
				flags, strOptions + strTemplate);
		return iIdentity;
	}

	private static void produceLogMessage(MdFactory iMdFactory, String message) throws RemoteException {
		MdUtil util = iMdFactory.getUtil();
		util.printOutputln(message);
	}

	/**
	 * Encodes a password string in SASPasswordString format
	 * 
	 * @param String
	 *            strPassword - the password string to be converted
	 * @return String - the password string converted to SASPasswordString
	 *         format, or the unchanged string if it can't be encoded
	 */
	private static String encodePassword(String strPassword) {
		new SasPasswordString();
		String strNewPwString = strPassword;

		try {
			strNewPwString = SasPasswordString.encode("sas001", strPassword);
		} catch (SasPasswordEncodingException spe) {
			// if the password can't be converted to SASPasswordString
			// format, the original string is returned
		}

		return strNewPwString;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
