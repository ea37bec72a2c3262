package com.ralnoro.workspace;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.entities.GUID;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;
import com.ralnoro.iom.SAS.IFileInfo;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFormatService;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_1;
import com.ralnoro.iom.SAS.ILanguageService_1_1Helper;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASEvents._ILanguageEvents_1_1ImplBase;
import com.ralnoro.iom.SASEvents._ILanguageLogEventImplBase;
import com.ralnoro.iom.SASIOMCommon.ISessionControl;
import com.ralnoro.iom.SASIOMCommon.ISessionControlHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.OMRLogicalServer;
import com.ralnoro.services.information.metadata.OMRServerComponent;
import com.ralnoro.services.information.metadata.OMRServerContext;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.user.CallbackCancelledException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.visuals.LogonView;
import com.ralnoro.workspace.visuals.WsAppServerPanel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * WsAppServer provides functionality to access a Workspace App Server.
 * It contains the information to identify a server and
 * 	provides services such as opening/closing and executing code.
 */
public class WsAppServer
{
	//localize code
	private static WAdminResource bundle = WAdminResource.getBundle( /*NLS-1*/WsAppServer.class );

	/**
	 * Maps lower-case SAS encoding names to Java charset names for getEncoding. Several SAS names
	 * share one Java name.
	 */
	private static Map s_mapEncodings = new HashMap();

	static
	{
		s_mapEncodings.put("aarabic", "MacArabic");
		s_mapEncodings.put("agreek", "MacGreek");
		s_mapEncodings.put("ahebrew", "MacHebrew");
		s_mapEncodings.put("aiceland", "MacIceland");
		s_mapEncodings.put("arabic", "ISO8859_6");
		s_mapEncodings.put("aroman", "MacRoman");
		s_mapEncodings.put("athai", "MacThai");
		s_mapEncodings.put("aturkish", "MacTurkish");
		s_mapEncodings.put("aukrainian", "MacUkraine");
		s_mapEncodings.put("big5", "Big5-HKSCS");
		s_mapEncodings.put("cyrillic", "ISO8859_5");
		s_mapEncodings.put("dec-cn", "GBK");
		s_mapEncodings.put("dec-jp", "EUC_JP");
		s_mapEncodings.put("dec-tw", "Cp964");
		s_mapEncodings.put("ebcdic037", "Cp037");
		s_mapEncodings.put("ebcdic1025", "Cp1025");
		s_mapEncodings.put("ebcdic1026", "Cp1026");
		s_mapEncodings.put("ebcdic1047", "Cp1047");
		s_mapEncodings.put("ebcdic1112", "Cp1112");
		s_mapEncodings.put("ebcdic1122", "Cp1122");
		s_mapEncodings.put("ebcdic1140", "Cp1140");
		s_mapEncodings.put("ebcdic1141", "Cp1141");
		s_mapEncodings.put("ebcdic1142", "Cp1142");
		s_mapEncodings.put("ebcdic1143", "Cp1143");
		s_mapEncodings.put("ebcdic1144", "Cp1144");
		s_mapEncodings.put("ebcdic1145", "Cp1145");
		s_mapEncodings.put("ebcdic1146", "Cp1146");
		s_mapEncodings.put("ebcdic1147", "Cp1147");
		s_mapEncodings.put("ebcdic1148", "Cp1148");
		s_mapEncodings.put("ebcdic420", "Cp420");
		s_mapEncodings.put("ebcdic424", "Cp424");
		s_mapEncodings.put("ebcdic838", "Cp838");
		s_mapEncodings.put("ebcdic870", "Cp870");
		s_mapEncodings.put("ebcdic875", "Cp875");
		s_mapEncodings.put("ebcdic924", "Cp924");
		s_mapEncodings.put("euc-cn", "GBK");
		s_mapEncodings.put("euc-jp", "EUC_JP");
		s_mapEncodings.put("euc-kr", "EUC_KR");
		s_mapEncodings.put("euc-tw", "Cp964");
		s_mapEncodings.put("greek", "ISO8859_7");
		s_mapEncodings.put("hebrew", "ISO8859_8");
		s_mapEncodings.put("ibm-1381", "Cp1381");
		s_mapEncodings.put("ibm-930", "Cp930");
		s_mapEncodings.put("ibm-933", "Cp933");
		s_mapEncodings.put("ibm-935", "Cp935");
		s_mapEncodings.put("ibm-937", "Cp937");
		s_mapEncodings.put("ibm-939", "Cp939");
		s_mapEncodings.put("ibm-942", "Cp942");
		s_mapEncodings.put("ibm-949", "Cp949");
		s_mapEncodings.put("latin1", "ISO8859_1");
		s_mapEncodings.put("latin2", "ISO8859_2");
		s_mapEncodings.put("latin5", "ISO8859_9");
		s_mapEncodings.put("latin6", "ISO8859_10");
		s_mapEncodings.put("latin9", "ISO8859_15");
		s_mapEncodings.put("macos-1", "SJIS");
		s_mapEncodings.put("macos-2", "Big5-HKSCS");
		s_mapEncodings.put("macos-3", "EUC-KR");
		s_mapEncodings.put("ms-932", "SJIS");
		s_mapEncodings.put("ms-936", "GBK");
		s_mapEncodings.put("ms-949", "EUC_KR");
		s_mapEncodings.put("ms-950", "Big5-HKSCS");
		s_mapEncodings.put("msdos737", "Cp737");
		s_mapEncodings.put("msdos775", "Cp775");
		s_mapEncodings.put("open_ed-037", "Cp037");
		s_mapEncodings.put("open_ed-1025", "Cp1025");
		s_mapEncodings.put("open_ed-1026", "Cp1026");
		s_mapEncodings.put("open_ed-1047", "Cp1047");
		s_mapEncodings.put("open_ed-1112", "Cp1112");
		s_mapEncodings.put("open_ed-1122", "Cp1122");
		s_mapEncodings.put("open_ed-1140", "Cp1140");
		s_mapEncodings.put("open_ed-1141", "Cp1141");
		s_mapEncodings.put("open_ed-1142", "Cp1142");
		s_mapEncodings.put("open_ed-1143", "Cp1143");
		s_mapEncodings.put("open_ed-1144", "Cp1144");
		s_mapEncodings.put("open_ed-1145", "Cp1145");
		s_mapEncodings.put("open_ed-1146", "Cp1146");
		s_mapEncodings.put("open_ed-1147", "Cp1147");
		s_mapEncodings.put("open_ed-1148", "Cp1148");
		s_mapEncodings.put("open_ed-275", "Cp275");
		s_mapEncodings.put("open_ed-420", "Cp420");
		s_mapEncodings.put("open_ed-424", "Cp424");
		s_mapEncodings.put("open_ed-838", "Cp838");
		s_mapEncodings.put("open_ed-870", "Cp870");
		s_mapEncodings.put("open_ed-875", "Cp875");
		s_mapEncodings.put("pcoem437", "Cp437");
		s_mapEncodings.put("pcoem850", "Cp850");
		s_mapEncodings.put("pcoem852", "Cp852");
		s_mapEncodings.put("pcoem857", "Cp857");
		s_mapEncodings.put("pcoem858", "Cp858");
		s_mapEncodings.put("pcoem860", "Cp860");
		s_mapEncodings.put("pcoem862", "Cp862");
		s_mapEncodings.put("pcoem863", "Cp863");
		s_mapEncodings.put("pcoem864", "Cp864");
		s_mapEncodings.put("pcoem865", "Cp865");
		s_mapEncodings.put("pcoem866", "Cp866");
		s_mapEncodings.put("pcoem869", "Cp869");
		s_mapEncodings.put("pcoem874", "Cp874");
		s_mapEncodings.put("pcoem921", "Cp921");
		s_mapEncodings.put("pcoem922", "Cp922");
		s_mapEncodings.put("shift-jis", "SJIS");
		s_mapEncodings.put("thai", "TIS620");
		s_mapEncodings.put("utf-8", "UTF8");
		s_mapEncodings.put("warabic", "Cp1256");
		s_mapEncodings.put("wbaltic", "Cp1257");
		s_mapEncodings.put("wcyrillic", "Cp1251");
		s_mapEncodings.put("wgreek", "Cp1253");
		s_mapEncodings.put("whebrew", "Cp1255");
		s_mapEncodings.put("wlatin1", "Cp1252");
		s_mapEncodings.put("wlatin2", "Cp1250");
		s_mapEncodings.put("wturkish", "Cp1254");
		s_mapEncodings.put("wvietnamese", "Cp1258");
	}

	/**
	 * Key of the workspace file property that holds the default server's FQID.
	 */
	private static final String DEFAULT_SERVER_FQID_KEY = /*NON-NLS*/"AppServer.Default";

	private static final String OPERATING_SYSTEM_MVS = "OS";

	/**
	 * Compared with getClassIdentifier() of logical servers and server components to pick out
	 * workspace and grid servers.
	 */
	public static final String WORKSPACE_CLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
	public static final String GRID_CLSID = "D7E796B4-654C-4ab3-B690-657EE79309FB";

	private OMRServerContext m_oServer = null;
	private OMRLogicalServer m_oLogicalServer = null;
	private String m_sUserName;
	private String m_sPassword;

	/**
	 * Workspace Services
	 */
	private IWorkspace m_svcWorkspace;
	private ISessionControl m_svcSessionControl;
	private ILanguageService_1_1 m_svcLanguage_1_1;
	private ILanguageService m_svcLanguage;
	private ConnectionPoint m_cpLanguage;
	/**
	 * Advise cookies for the two listeners; 0 means not registered.
	 */
	private int m_hLanguageListener;
	private ConnectionPoint m_cpLanguageLog;
	private int m_hLanguageLogListener;
	private List m_lListeners;

	/**
	 * Set by the language listener and by cancelRunningSASCode, and checked after each submit.
	 */
	private boolean m_bErrorInCode;
	private boolean m_bSubmissionCancelled;
	private boolean m_bKilled;

	/**
	 * File Service
	 */
	private IFileService m_svcFile;
	/**
	 * Lines read by the last readLinesFromFile call, including skipped ones; each call resets it.
	 */
	private int m_nLinesReadFromFile;
	private static int LINE_CHUNK_SIZE = 100;	//number of lines to read per chunk
	/**
	 * Every file read, write and existence check assigns this one fileref name and deassigns it in
	 * a finally block, so those calls on one instance are not meant to overlap.
	 */
	private static String TEMP_FILE_REF = "TempRef";	//$NON-NLS-1$
	/**
	 * Data Service
	 */
	private IDataService m_svcData;
	private Connection m_sqlConnection;
	/**
	 * Assigned SQL connections, keyed by GUID string.
	 */
	private Map	m_mapConnections;

	/**
	 * Format Service
	 */
	private IFormatService m_svcFormat;

	private String 	m_sName;

	/**
	 * Per-instance cache filled on first use by getServerVersion; m_hotFix below works the same
	 * way for getHotFix.
	 */
	private String m_serverVersion;

	private String m_hotFix = null;

	/**
	 * Static and shared by all instances. It is read from Workspace when the class loads and
	 * replaced by setUserContext.
	 */
	private static UserContextInterface m_userContext = Workspace.getWorkspace().getUserContext();

	private InformationServiceInterface m_informationService;


	/**
	 * Extracts the SAS Server version from the connected server
	 * @see  com.ralnoro.workspace.WsAppServer#getServerVersion
	 * @exception  <{WsAppServerCodeException}>  thrown when there is a known exception in the SAS
	 * 	                                           code executed on the servers
	 * @exception  <{WsAppServerFailException}>  thrown when there is an unknown exception when using
	 * 	                                           WsAppServers services
	 * @return     <{server version}>   		   String representation of the SAS server version
	 */
	private String findServerVersion() throws WsAppServerCodeException, WsAppServerFailException, SQLException {
		// The version is written to WORK.SASVER by a DATA step and then read back over SQL, so the
		// submit has to come first.
		String sql = "data sasver;\n ver= \"&sysvlong\";\n run;\n";  /*NON-NLS-1*/
		submitSASCode(sql);
		// openSQLConnection returns null when a connection is already open, so the field is used
		// rather than the return value.
		openSQLConnection();
		Statement stmt = m_sqlConnection.createStatement();
		ResultSet rs = stmt.executeQuery("Select sasver.ver from work.sasver");   /*NON-NLS-1*/
		rs.next();//should be one row
		return rs.getString("ver");   /*NON-NLS-1*/
	}
	/**
	 * Execute findServerVersion and cache the result
	 *
	 * @see  com.ralnoro.workspace.WsAppServer#findServerVersion
	 * @exception  <{WsAppServerCodeException}>  thrown when there is a known exception in the SAS
	 * 	                                           code executed on the servers
	 * @exception  <{WsAppServerFailException}>  thrown when there is an unknown exception when using
	 * 	                                           WsAppServers services
	 * @return     <{server version}>   		   String representation of the SAS server version
	 */
	public String getServerVersion() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		// Only a non-null result is cached; after a null the query runs again on the next call.
		if (m_serverVersion == null) {
			m_serverVersion = findServerVersion();
		}
		return m_serverVersion;
	}

	/**
	 * Find the workspace server component of the server context
	 * @return     <{ServerComponent}>   		   Metadata structure of the SAS server component
	 */
	public ServerComponent getWorkspaceComponent() throws MdException, RemoteException, ServiceException {

		// Looks for a logical server with the workspace class identifier and then for a component
		// inside it with the same identifier. Returns null when m_oServer is null or nothing
		// matches.
		if (m_oServer != null) {
			List servers = m_oServer.getServers();

			for (int i = 0; i < servers.size(); i++) {
				OMRLogicalServer ls = (OMRLogicalServer) servers.get(i);

				if (ls.getClassIdentifier().equals(WORKSPACE_CLSID)) {

					List  components = ls.getServers();

					for (int j = 0; j < components.size(); j++) {
						OMRServerComponent component = (OMRServerComponent) components.get(j);

						if (component.getClassIdentifier().equals(WORKSPACE_CLSID)) {

							// Found it!
							return (ServerComponent )component.getRepositoryEntity();
						}
					}
				}
			}
		}
		return null;
	}


	/**
	 * Find the grid server component of the server context
	 * @return     <{ServerComponent}>   		   Metadata structure of the SAS server component
	 */
	public ServerComponent getGridServerComponent() throws MdException, RemoteException, ServiceException {

		// Same two-level search as getWorkspaceComponent, using the grid class identifier.
		if (m_oServer != null) {
			List servers = m_oServer.getServers();

			for (int i = 0; i < servers.size(); i++) {
				OMRLogicalServer ls = (OMRLogicalServer) servers.get(i);

				if (ls.getClassIdentifier().equals(GRID_CLSID)) {

					List  components = ls.getServers();

					for (int j = 0; j < components.size(); j++) {
						OMRServerComponent component = (OMRServerComponent) components.get(j);

						if (component.getClassIdentifier().equals(GRID_CLSID)) {

							// Found it!
							return (ServerComponent )component.getRepositoryEntity();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Extracts the SAS Server Hotfix version from the connected server
	 * @see  com.ralnoro.workspace.WsAppServer#getHotFix
	 * @exception  <{WsAppServerCodeException}>  thrown when there is a known exception in the SAS
	 * 	                                           code executed on the servers
	 * @exception  <{WsAppServerFailException}>  thrown when there is an unknown exception when using
	 * 	                                           WsAppServers services
	 * @return     <{hot fix}>   		   String representation of the SAS server hotfix num
	 */
	private String findHotFix() throws WsAppServerCodeException, WsAppServerFailException, SQLException {
		// The macro leaves spinfo blank unless tslvl returns a value. Otherwise it keeps one
		// character: the last one when the text contains SERVICE, else the one after "SP " or the
		// one after "SP". Text ending in "SP 2" or "SP2" gives "2".
		StringBuffer sql = new StringBuffer();
		sql.append("%macro etls_gethotfix();\n\n");
		sql.append("  data sasspinfo;\n");
		sql.append("     length spinfo $200;\n");
		sql.append("     spinfo = '';\n");
		sql.append("     rc = tslvl('uwuhotfi');\n");
		sql.append("     if rc ne '' then do;\n");
		sql.append("     spinfo = hotfix();\n");
		sql.append("     if index(upcase(spinfo),'SERVICE') then\n");
		sql.append("        spinfo=substr(spinfo,length(spinfo));\n");
		sql.append("     else if index(upcase(spinfo),'SP ') then\n");
		sql.append("        spinfo=substr(spinfo,index(upcase(spinfo),'SP')+3,1);\n");
		sql.append("     else if index(upcase(spinfo),'SP') then\n");
		sql.append("        spinfo=substr(spinfo,index(upcase(spinfo),'SP')+2,1);\n");
		sql.append("     end;\n");
		sql.append("  run;\n");
		sql.append("%mend etls_gethotfix;\n\n");
		sql.append("%etls_gethotfix;\n");
		submitSASCode(sql.toString());
		openSQLConnection();
		Statement stmt = m_sqlConnection.createStatement();
		ResultSet rs = stmt.executeQuery("Select sasspinfo.spinfo from work.sasspinfo");   /*NON-NLS-1*/
		rs.next();//should be one row
		return rs.getString("spinfo");   /*NON-NLS-1*/

	}

	/**
	 * Execute findHotFix and cache the result
	 *
	 * @see  com.ralnoro.workspace.WsAppServer#findHotFix
	 * @exception  <{WsAppServerCodeException}>  thrown when there is a known exception in the SAS
	 * 	                                           code executed on the servers
	 * @exception  <{WsAppServerFailException}>  thrown when there is an unknown exception when using
	 * 	                                           WsAppServers services
	 * @return     <{hot fix}>   		   String representation of the SAS server hotfix num
	 */
	public String getHotFix() throws WsAppServerCodeException, WsAppServerFailException, SQLException {
		if (m_hotFix == null) {
			m_hotFix = findHotFix();
		}
		return m_hotFix;
	}

	/**
	 * Only the last character of the trimmed hot fix text is parsed, so "2" gives 2 and "12" also
	 * gives 2. An empty value gives 0, and a non-digit last character throws
	 * NumberFormatException.
	 */
	public int getHotFixNumber() throws WsAppServerCodeException, WsAppServerFailException, SQLException
	{
		Integer rtn = new Integer(0);
		String hotFixString = ((m_hotFix == null) ? (getHotFix().trim()) : m_hotFix);
		if (hotFixString.length() > 0) {
			hotFixString = hotFixString.trim();
			hotFixString = hotFixString.substring(hotFixString.length()-1);
			rtn = new Integer(hotFixString);
		}
		return rtn.intValue();
	}

	/**
	 * getAppServers(): Retrieve List of servers defined in the foundation repository.
	 *
	 * @return An Array of ServerContext objects
	 */
	public static OMRServerContext[] getAppServers() throws MdException, RemoteException
	{
		// This lookup is outside the try, so its MdException or RemoteException propagates. Search
		// failures show a message and return null.
		String foundationFQID = Workspace.getMdFactory().getOMIUtil().getFoundationRepository().getName();

		// Build the repository list to start searching in
		List repositoryList = new ArrayList();
		repositoryList.add(foundationFQID);
		RepositoryGroup repositoryGroup = new RepositoryGroup();

		for (int i=0; i<repositoryList.size(); i++)
		{
			repositoryGroup.addRepository((String)repositoryList.get(i));
		}

		try
		{
			// First retrieve service
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();

			// Set up the filter object for the Search call
			Filter filter = new Filter();
			filter.setType("ServerContext");

			// Now search for the ServerContext objects that match the filter
			List contexts = informationService.searchGroup(getUserContext(), repositoryGroup, filter);

			// Convert the List to an OMRServerContext array
			return (OMRServerContext[]) contexts.toArray(new OMRServerContext[0]);
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException re)
		{
			MessageUtil.displayMessage(re.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}

		// Failed, so return null
		return null;
	}

	 /**
	 * getAppServers(): Retrieve List of servers defined in the selected repositories.
	 *
	 * @return An Array of ServerContext objects
	 */
	public static OMRServerContext[] getAppServers(UserContextInterface uci) throws MdException, RemoteException
	{

		// Same search, restricted to the repositories selected in the workspace and run with the
		// given user context.
		List repositoryList = Workspace.getWorkspace().getSelectedRepositoryNames();
		RepositoryGroup repositoryGroup = new RepositoryGroup();

		for (int i=0; i<repositoryList.size(); i++)
		{
			repositoryGroup.addRepository((String)repositoryList.get(i));
		}

		try
		{
			// First retrieve service
			InformationServiceInterface informationService = CorePlatformServices.getInformationService();

			// Set up the filter object for the Search call
			Filter filter = new Filter();
			filter.setType("ServerContext");

			// Now search for the ServerContext objects that match the filter
			List contexts = informationService.searchGroup(uci , repositoryGroup, filter);

			// Convert the List to an OMRServerContext array
			return (OMRServerContext[]) contexts.toArray(new OMRServerContext[0]);
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException re)
		{
			MessageUtil.displayMessage(re.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}

		// Failed, so return null
		return null;
	}

	 /**
	 * getDefaultAppServerName(): Get the display name of the default server
	 *
	 */
	public static String getDefaultAppServerName() throws MdException, RemoteException
	{
		WorkspaceFile wsf = Workspace.getWorkspace().getWorkspaceFile();
		String fqid = wsf.getPropertyString(DEFAULT_SERVER_FQID_KEY);
		if (fqid != null && fqid.length() > 0)
		{
			List lo = new ArrayList();
			lo.add(/*NRS*/"Name");
			List values = Workspace.getMdFactory().getOMIUtil().getMetadataSimple("ServerContext", fqid, lo);
			// Returns the Name of the first match. Null when no default is set or nothing is
			// found.
			if (values.isEmpty() == false)
			{
				//return 1st object's name
				return (String)values.get(0);
			}
		}
		return null;
	}
	/**
	 * getDefaultAppServerFQID(): Get the fully qualified id from the workspace file
	 */
	public static String getDefaultAppServerFQID()
	{
		WorkspaceFile wsf = Workspace.getWorkspace().getWorkspaceFile();
		return wsf.getPropertyString(DEFAULT_SERVER_FQID_KEY);
	}

	/**
	 * setDefaultAppServerFQID(): Save the default fully qualified id to the workspace file
	 * @param fqid   Fully qualified ID of the server to store as the default server
	 */
	public static void setDefaultAppServerFQID(String fqid)
	{
		WorkspaceFile wsf = Workspace.getWorkspace().getWorkspaceFile();
		wsf.setPropertyString(DEFAULT_SERVER_FQID_KEY, fqid);
		// The workspace file is saved straight away.
		wsf.saveExisting();
	}

	/**
	 * createDefaultAppServer(): Prompt user for AppServer if not defined
	 */
	public static WsAppServer createDefaultAppServer()
	{
		return createDefaultAppServer(true);
	}

	/**
	 * With no default FQID this either prompts or returns null. A failed construction also returns
	 * null.
	 */
	public static WsAppServer createDefaultAppServer(boolean promptIfNotDefined)
	{
		String fqid = getDefaultAppServerFQID();
		if (fqid.length() == 0)
		{
			if (promptIfNotDefined)
			{
				// The dialog may store a new default, which is why the FQID is read again below.
				showDefaultAppServerPrompt();
				//
				//	Check again if value has been set
				//
				fqid = getDefaultAppServerFQID();
			}
			if (fqid.length() == 0)
			{
				//
				//	Return null if no value has been set by prompting
				//
				return null;
			}
		}
		try
		{
			return new WsAppServer(fqid);
		}
		catch (WsAppServerFailException ae)
		{
			return null;
		}
	}

	/**
	 * createAppServer(): Create a new AppServer object
	 *
	 * @param Metadata ServerContext containing server information
	 */
	public static WsAppServer createAppServer(ServerContext serverContext)
	{
		return new WsAppServer(serverContext);
	}

	 /**
	 * createAppServer(): Create a new AppServer object
	 *
	 * @param OMRServerContext containing server object input
	 */
	public static WsAppServer createAppServer(OMRServerContext serverContext)
	{
		return new WsAppServer(serverContext);
	}


	/**
	 * createAppServer(): Create a new AppServer object
	 *
	 * @param serverFQID   - fully qualified ID of the server metadata object
	 */
	public static WsAppServer createAppServer(String serverFQID)
	{
		try
		{
			return new WsAppServer(serverFQID);
		}
		catch (WsAppServerFailException ae)
		{
			Workspace.getDefaultLogger().error(/*NON-NLS-1*/"", ae);
		}
		return null;
	}

	private WsAppServer(ServerContext serverContext)
	{
		super();
		try {
			m_oServer = findAppServer(serverContext.getFQID());
			// The name is a random number from 0 to 99999 used in log messages. Two instances can
			// get the same name.
			setName(Integer.toString((int)(Math.random() *  100000)));
			m_mapConnections = new HashMap();

			m_lListeners = new ArrayList();
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
	}

	private WsAppServer(OMRServerContext serverContext)
	{
		super();

		m_oServer = serverContext;
		setName(Integer.toString((int)(Math.random() *  100000)));
		m_mapConnections = new HashMap();
		m_lListeners = new ArrayList();
	}

	/**
	 * Will call findAppServer and
	 * set the m_oServer to the OMRServerContext object returned or throw
	 * an exception if it cannot be found
	 *
	 * @see  com.ralnoro.workspace.WsAppServer#findAppServer
	 * @exception  <{WsAppServerFailException}>  thrown when the server cannot be found
	 * @param      <{serverFQID}>   The fully qualified ID String  used to identify a server
	 */
	private WsAppServer(String serverFQID) throws WsAppServerFailException
	{
		super();
		// A failed lookup throws, so no half-built instance is returned.
		m_lListeners = new ArrayList();
		// Find and store server FQID
		OMRServerContext sc = findAppServer(serverFQID);
		if (sc == null)
		{
			throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.InvalidServerDefinition.txt"));
		}
		m_oServer = sc;
		setName(Integer.toString((int)(Math.random() *  100000)));
		m_mapConnections = new HashMap();
	}

	/**
	 * Saves the user name and password against the identifier of the logical server
	 *
	 * @see  com.ralnoro.workspace.Workspace#saveAppServerCredentials
	 * @exception  <{UnsupportedOperationException}>   thrown if the logical server
	 * 	                                                 has not been retrieved
	 */
	public void saveCredentials()
	{
		// m_oLogicalServer is set only by findLogicalServer, which open() and validateDefinition()
		// call.
		if (m_oLogicalServer == null)
		{
			throw new javax.help.UnsupportedOperationException("The logical server for the server" +
					" must have been retrieved before the credentials can be saved");
		}

		try {
			Workspace w = Workspace.getWorkspace();
			w.saveAppServerCredentials(m_oLogicalServer.getIdentifier(), m_sUserName, m_sPassword);
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Retrieve Credentials retrieves the saved credentials based on the identifier of the logical server
	 *
	 * @exception  <{UnsupportedOperationException}>   thrown if the logical server
	 * 	                                                 has not been retrieved
	 * @postcondition:      The user name and password variables in this WsAppServer
	 * 	                        will be set
	 */
	public void retrieveCredentials()
	{
		if (m_oLogicalServer == null)
		{
			throw new javax.help.UnsupportedOperationException("The logical server for the server" +
					" must have been retrieved before the credentials can be restored");
		}

		Workspace w = Workspace.getWorkspace();
		try
		{
			String fqid = m_oLogicalServer.getIdentifier();

			m_sUserName = w.getAppServerUserID(fqid);
			m_sPassword = w.getAppServerPassword(fqid);
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch (ServiceException se)
		{
			Workspace.handleServiceException(se);
		}
	}

	/**
	 * Remove Credentials calls Workspace to delete stored credentials
	 *
	 * @see  com.ralnoro.workspace.Workspace#removeAppServerCredentials
	 * @exception  <{UnsupportedOperationException}>   thrown if the logical server
	 * 	                                                 has not been retrieved
	 * @postcondition:      The user name and password variables, if set,  will be removed
	 */
	public void removeCredentials()
	{
		if (m_oLogicalServer == null)
		{
			throw new javax.help.UnsupportedOperationException("The logical server for the server" +
					" must have been retrieved before the credentials can be removed");
		}

		// The fields are cleared before the remote call, so they stay cleared even if removing the
		// stored credentials fails.
		m_sUserName = null;
		m_sPassword = null;

		try {
			Workspace w = Workspace.getWorkspace();
			w.removeAppServerCredentials(m_oLogicalServer.getIdentifier());
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
	}

	public void dispose()
	{
		close();
		Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " disposed.");
	}

	//-----------------------------------------------------------------------------
    // PUBLIC METHODS
    //-----------------------------------------------------------------------------

	/**
	 * setServerFQID(): Set the server context by its FQID
	 *
	 * @param FQID of the server to be used
	 */
	public void setServerFQID(String sFQID)
	{
		// Passing the current FQID does nothing. An FQID that cannot be found leaves the current
		// context unchanged.
		if (getServerFQID().equals(sFQID))
		{
			return;
		}

		OMRServerContext sc = findAppServer(sFQID);
		if (sc != null)
		{
			setServerContext(sc);
		}
	}

	public String getServerFQID()
	{
		// After a remote or service error this returns an empty string rather than null.
		try {
			return m_oServer.getIdentifier();
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		return /*NON-NLS*/"";
	}

	 /**
	 * setServerContext(): Set the server context
	 *
	 * @param OMRServerContext  of the server to be used
	 */
	public void setServerContext(OMRServerContext serverContext)
	{
		// The context cannot change while a session is open. The logical server and credentials
		// belong to the old context, so they are cleared.
		if (isOpen())
		{
			throw new javax.help.UnsupportedOperationException("Attempt to change server FQID while AppServer is open");
		}

		m_oServer = serverContext;
		m_oLogicalServer = null;
		m_sUserName = null;
		m_sPassword = null;
	}


	/**
	 * setServerContext(): Set the server context
	 *
	 * @param ServerContext  of the server to be used
	 */
	public void setServerContext(ServerContext sc)
	{
		if (isOpen())
		{
			throw new javax.help.UnsupportedOperationException("Attempt to change server FQID while AppServer is open");
		}

		try
		{
			m_oServer = findAppServer(sc.getFQID());
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		m_oLogicalServer = null;
		m_sUserName = null;
		m_sPassword = null;
	}

	/**
	 * getServerContext: Get the server context
	 */
	public ServerContext getServerContext()
	{
		try
		{
			return (ServerContext)m_oServer.getRepositoryEntity();
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		return null;
	}

	/**
	 * getServerName: Server name
	 *
	 * @return  Name of server
	 */
	public String getServerName() throws RemoteException
	{
		return m_oServer.getName();
	}

	/**
	 * setUserName(): Username of user connecting to the server
	 *
	 * @param username   Username to be set
	 */
	public void setUserName(String sUsr)
	{
		m_sUserName = sUsr;
	}

	/**
	 * getUserName: Get the username used to connect to the server
	 *
	 * @return  username of user connecting to server
	 */
	public String getUserName()
		{return m_sUserName;}

	/**
	 * setPassword: Set Password associated with the username
	 *
	 * @param password associated with username on server
	 */
	public void setPassword(String sPwd)
		{m_sPassword = sPwd;}
	/**
	 * getPassword: get Password associated with the username
	 *
	 * @return password associated with username on server
	 */
	public String getPassword()
		{return m_sPassword;}

	/**
	 * setName(): set the name of the WsAppServer
	 *
	 * @param server name to be set
	 */
	public void setName(String sName)
		{m_sName = sName;}

	/**
	 * getName(): Get the name of the WsAppServer
	 *
	 * @return servername
	 */
	public String getName()
		{return m_sName;}

	public IWorkspace getWorkspace()
		{return m_svcWorkspace;}

	/**
	 *  Sets the static user context used to access the OMR objects
	 */
	public static void setUserContext(UserContextInterface u)
	{
		m_userContext = u;
	}
	public static UserContextInterface getUserContext()
	{
		return m_userContext;
	}

	/**
	 *  Sets the information service of this server
	 */
	public void setInformationService(InformationServiceInterface is)
	{
		m_informationService = is;
	}
	public InformationServiceInterface getInformationService()
	{
		return m_informationService;
	}
	/**
	 * Calls open, followed immediately by {@link #close close}
	 *
	 * @exception  <{WsAppServerFailException}>   Exception thrown when an unknown exception occurs
	 * 	                                            on the server
	 */
	public void test() throws WsAppServerFailException
	{
		// If the server is already open, open() does nothing and close() then ends the existing
		// session.
		open();
		close();
	}

	/**
	 * Open workspace server connection. A successful return from
	 * this method signifies a workspace session now exists for this
	 * workspace server connection.
	 <p>
	 If workspace has already been started, return immediately.

	 * @exception  <{WsAppServerFailException}>  Exception thrown when an error occurs starting
	 * 	                                           the remote workspace server
	 */
	public void open() throws WsAppServerFailException
	{
		open(true);
	}

	public void open(boolean isInteractive) throws WsAppServerFailException
	{
		try {
			// The killed flag is cleared even when the server is already open.
			m_bKilled = false;

			if (isOpen())
			{
				Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": already open");
				return;
			}

			try {
				findLogicalServer();
			}
			catch (MdException me)
			{
				throw new WsAppServerFailException(getExceptionMessage(me));
			}

			// Up to three connection attempts are made. LoginException and InvalidCredHandle show
			// the invalid-credentials message on the first two failures and give up on the third.
			// AuthDomainDoesNotExist retries without a message. In non-interactive mode each of
			// these fails at once, and every other exception fails on the first attempt.
			for (int iTries=0; iTries<3; iTries++)
			{
				try {

					// m_oLogicalServer was set by findLogicalServer above; openConnection and
					// saveCredentials both need it. Credentials are saved only after this call
					// returns without an exception.
					openConnection(isInteractive);

					// Now that connection was successful save credentials
					saveCredentials();

					Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " opened.");
					break;
				}
				catch (ConnectionFactoryException cfe)
				{
					Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " open(" + iTries + ") failed.");
					// close() discards whatever the failed attempt left behind before the next try
					// or the throw.
					close();
					if (cfe instanceof LoginException)
					{
						// The cancellation can sit anywhere in the cause chain, so the whole chain
						// is walked. A cancelled dialog ends the attempts instead of counting as a
						// failed logon.
						Throwable cause = cfe.getCause();
						while (cause != null)
						{
							if (cause instanceof CallbackCancelledException)
							{
								throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonCancelled.txt"));
							}
							cause = cause.getCause();
						}
						if (isInteractive == false)
						{
							throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonFailed.txt"));
						}
						if (iTries < 2)
						{
							MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.InvalidCredentials.txt"));
						}
						else
						{
							throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
						}
					}
					else
					{
						throw new WsAppServerFailException(getExceptionMessage(cfe));
					}
				}
				catch (AuthDomainDoesNotExist ade)
				{
					Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " open(" + iTries + ") failed.");
					close();
					if (isInteractive == false)
					{
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonFailed.txt"));
					}
					if (iTries >= 2)
					{
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
					}
				}
				catch (InvalidOptionName ione)
				{
					throw new WsAppServerFailException(getExceptionMessage(ione));
				}
				catch (InvalidOptionValue iov)
				{
					throw new WsAppServerFailException(getExceptionMessage(iov));
				}

				catch (InvalidCredHandle ich)
				{
					Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " open(" + iTries + ") failed.");
					close();
					if (isInteractive == false)
					{
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonFailed.txt"));
					}
					if (iTries < 2)
					{
						MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.InvalidCredentials.txt"));
					}
					else
					{
						throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.LogonAttemptLimitReached.txt"));
					}
				}
				catch (GenericError ge)
				{
					throw new WsAppServerFailException(getExceptionMessage(ge));
				}
				catch (RemoteException re)
				{
					throw new WsAppServerFailException(getExceptionMessage(re));
				}
				catch (MdException me)
				{
					throw new WsAppServerFailException(getExceptionMessage(me));
				}
			}
		}
		catch (RemoteException re) {
			// A RemoteException from findLogicalServer goes to Workspace.handleRemoteException and
			// open returns without throwing, so isOpen() is what shows whether a session exists.
			Workspace.handleRemoteException(re);
		}
	}

	/**
	 * Get the Operating System
	 *
	 * @return  <{Operating System}>  String representation of the operating system
	 * @exception  <{WsAppServerFailException}>   Exception thrown when an unknown exception occurs
	 * 	                                            on the server
	 */
	public String getOperatingSystem() throws WsAppServerFailException
	{
		try {
			// open() returns at once when already open, but each call still makes a host query.
			// getLineLength calls this for every text stream.
			open();

			IHostSystem hs = m_svcWorkspace.Utilities().HostSystem();
			StringSeqHolder info = new StringSeqHolder();
			VariableArray2dOfStringHolder options = new VariableArray2dOfStringHolder();
			hs.GetInfo(info, options);
			// Element 3 of the host info is the value compared with OPERATING_SYSTEM_MVS by the
			// callers.
			String o = info.value[3];
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ":OperatingSystem=" + o);
			return o;
		}
		catch (GenericError ge) {
			throw new WsAppServerFailException(getExceptionMessage(ge));
		}
	}


	public boolean isFileBrowseEnabled()
	{
		boolean b = false;
		try {
			// A connection failure shows a message and returns false. An MVS host shows the
			// browse-disabled message and also returns false.
			b = !getOperatingSystem().equals(OPERATING_SYSTEM_MVS);
		}
		catch (WsAppServerFailException ae)
		{
			MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.ConnectionFailed.txt"), JOptionPane.ERROR_MESSAGE);
			return b;
		}

		if (b == false)
		{
			MessageUtil.displayMessage(bundle.getString("WsAppServer.MVSBrowseDisabled.txt"),
									   bundle.getString("WsAppServer.MVSBrowseDisabled.title"),
									   JOptionPane.ERROR_MESSAGE);
		}
		return b;
	}
	/**
	 * validateDefinition(): Validate WsAppServer Definition
	 *                       No exception means definition is likely to be valid
	 */
	public void validateDefinition() throws MdException, RemoteException, WsAppServerFailException
	{
		// Also sets m_oLogicalServer, which the credential methods require.
		findLogicalServer();
	}

	/**
	 * findLogicalServer(): Specialized lookup method for the corresponding workspace LogicalServer
	 *                      of the ServerContext set on the server; stores it in m_oLogicalServer
	 */
	private void  findLogicalServer() throws MdException, RemoteException, WsAppServerFailException
	{
		try{
			// The first logical server with the workspace class identifier is kept. A
			// ServiceException shows a message and then ends in the same invalid-definition
			// exception as a missing server.
			List servers = m_oServer.getServers();
			int counter = 0;

			while (counter < servers.size())
			{
				OMRLogicalServer ls = (OMRLogicalServer)servers.get(counter);

				// See if any of the components are the Workspace Server
				if (ls.getClassIdentifier().equals(WORKSPACE_CLSID))
				{
					// Found it!
					m_oLogicalServer =  ls;
					return;
				}
				else {
					counter++;
				}
			}
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		// Not found, so throw exception
		throw new WsAppServerFailException(bundle.getString("WsAppServer.Error.InvalidServerDefinition.txt"));
	}

	private void openConnection(boolean isInteractive) throws ConnectionFactoryException,
				MdException, RemoteException,
				InvalidCredHandle,
				InvalidOptionName,
				InvalidOptionValue,
				AuthDomainDoesNotExist,
				GenericError
	{
		UserContextInterface uci = getUserContext();
		RemoteCallbackHandler challengeCallbackHandler = uci.getChallengeCallbackHandler();

		//
		//	In non-interactive mode the challenge callback handler is removed for the logon
		//
		if (isInteractive == false)
		{
			// Without a challenge handler the logon cannot prompt the user. The finally block puts
			// the original handler back after both success and failure.
			uci.setChallengeCallbackHandler(null);
		}
		try {
			// Get connection factory
			PlatformConnectionFactoryConfiguration pcfc = new PlatformConnectionFactoryConfiguration(m_oLogicalServer);
			PlatformConnectionFactoryInterface pcf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(pcfc);

			// The logon callback host name is set only around getConnection, and the finally block
			// clears it again so a failed logon does not leave it set.
			Workspace.getWorkspace().getConnectionManager().setLoginCallbackHostName(m_oServer.getName());

			// Log in
			ConnectionInterface connection = pcf.getConnection(uci);

			Workspace.getWorkspace().getConnectionManager().setLoginCallbackHostName(null);

			// m_svcWorkspace is assigned only after a successful logon, and isOpen() tests exactly
			// this field.
			m_svcWorkspace = IWorkspaceHelper.narrow(connection.getObject());
		}
		finally {
			if (isInteractive == false)
			{
				uci.setChallengeCallbackHandler(challengeCallbackHandler);
			}
			Workspace.getWorkspace().getConnectionManager().setLoginCallbackHostName(null);
		}
	}

	/**
	 * findAppServer():
	 *	Finds the ServerContext with the given FQID in its repository
	 *
	 * @param aFQID   ID of Application server
	 * @return OMRServerContext
	 */
	public static OMRServerContext findAppServer(String aFQID) {
		try{
			ServerInterface si = Workspace.getWorkspace().getUserContext().getAuthServer();
			String si_repos = "A0000001";

			com.ralnoro.services.information.RepositoryInterface ri = null;
			// A null or empty FQID returns null. Otherwise aFQID needs at least 8 characters, or
			// at least 9 when it starts with "A0000001", or substring throws.
			if (aFQID == null || aFQID.length() == 0) return null;

			// The repository id is everything after the first 9 characters when aFQID starts with
			// "A0000001", and the first 8 characters otherwise. "A0000001.ABCD1234" and
			// "ABCD1234.EFGH5678" both give "ABCD1234".
			String repId =  ( (aFQID.startsWith("A0000001")) ? aFQID.substring(9) : aFQID.substring(0, 8));
			String rep_serv_name = si.getRepositoryName(si_repos + "." + repId);

			if (aFQID != null && rep_serv_name != null) {
				ri = si.getRepository(rep_serv_name);
			}

			com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter();
			filter.setType("ServerContext");
			filter.setFilterComponent(new FilterComponent("Id", 0, aFQID));

			if (ri == null) return null;
			List arrayPC = ri.search(filter);

			// Only the first matching context is returned. No match gives null, and so do service
			// and remote errors after their message is shown.
			if ( arrayPC.size() > 0 ) {
				return (OMRServerContext)arrayPC.get(0);
			}
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException re)
		{
			MessageUtil.displayMessage(re.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		return null;
	}

	/**
	 * findAppServers():
	 *	Finds all ServerContext objects
	 *
	 * @return OMRServerContext array
	 */
	public static OMRServerContext[] findAppServers()
	{
		List list = new ArrayList();

		try
		{
			InformationServiceInterface ri = CorePlatformServices.getInformationService();

			com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter();
			filter.setType("ServerContext");

			// Unlike getAppServers, no repository group is given to this search.
			List objectList = ri.search(getUserContext(), filter);
			return (OMRServerContext[]) objectList.toArray(new OMRServerContext[0]);
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException re)
		{
			MessageUtil.displayMessage(re.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		return null;
	}

	/**
	 * findLogicalServer:
	 *	Finds the LogicalServer with the given FQID
	 *
	 * @return OMRLogicalServer
	 */
	public static OMRLogicalServer findLogicalServer(String aFQID)
	{
		try
		{
			InformationServiceInterface ri = CorePlatformServices.getInformationService();

			com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter();
			filter.setType("LogicalServer");
			filter.setFilterComponent(new FilterComponent("Id", 0, aFQID));

			List objectList = ri.search(getUserContext(), filter);
			if (objectList.size() > 0)
			{
				return (OMRLogicalServer)objectList.get(0);
			}
		}
		catch (ServiceException se)
		{
			MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException re)
		{
			MessageUtil.displayMessage(re.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		return null;
	}


    /**
     * Find LogicalServers for Workspace Servers.
     *
       * @return Array of 0 or more Workspace Server LogicalServer objects.
     */
    public static OMRLogicalServer[ ] findWorkspaceServers()
    {
    	List list = new ArrayList();
        try
        {
            InformationServiceInterface ri = CorePlatformServices.getInformationService();

            com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter();
            filter.setType("LogicalServer");
            filter.setFilterComponent(new FilterComponent("ClassIdentifier", 0, WORKSPACE_CLSID));

            List objectList = ri.search(getUserContext(), filter);
            for (int i=0; i<objectList.size(); i++)
            {
               Object o = objectList.get(i);
                // Results that are not OMRLogicalServer are logged and dropped. An empty array is
                // returned, never null, including on error.
                if (o instanceof OMRLogicalServer)
                {
                	list.add(o);
                }
                Workspace.getDefaultLogger().debug(/*NRS*/"Server: " + o.getClass().getName());
            }
        }
        catch (ServiceException se)
        {
                MessageUtil.displayMessage(se.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch (RemoteException re)
        {
               MessageUtil.displayMessage(re.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        return (OMRLogicalServer[]) (list.toArray(new OMRLogicalServer[]{}));
    }

	// **************************************************************************
	/**
	 * isOpen(): Is Server open?
	 *
	 * @return Whether server is open or not
	 */
	public boolean isOpen()
		{return (m_svcWorkspace != null);}

	/**
	 * Close the connection to the remote workspace server.
	 <p>
	 * Releases the language, data, file and format services and the workspace itself.
	 */
	public void close(){
		// The code session is closed first, so listeners are unadvised while the workspace is
		// still held. The workspace is released last, after every service obtained from it.
		closeSASCodeSession();
		closeDataService();
		closeFileService();
		closeFormatService();

		if (m_svcWorkspace != null) {
			m_svcWorkspace._release();
			m_svcWorkspace = null;
		}
		Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " closed.");
	}

	/**
	 * Kill the server
	 */
	public void kill()
	{
		// Errors from Kill are ignored. The references are cleared without _release, so isOpen()
		// is false afterwards, and isKilled() stays true until the next open().
		m_bKilled = true;

		m_svcSessionControl = ISessionControlHelper.narrow(m_svcWorkspace);
		try
		{
			m_svcSessionControl.Kill(5);
		}
		catch (GenericError ge)
		{
			// ignored
		}
		finally
		{
			m_svcLanguage = null;
			m_svcLanguage_1_1 = null;
			m_svcData = null;
			m_sqlConnection = null;
			m_svcFile = null;
			m_svcFormat = null;
			m_svcWorkspace = null;
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " killed.");
		}
	}

	//-----------------------------------------------------------------------------
    // Workspace Server
    //-----------------------------------------------------------------------------

    //-----------------------------
	// LanguageService
	//-----------------------------
	public void openSASCodeSession() throws WsAppServerFailException
	{
		// Opens the server if needed. A second call while the session is open does nothing.
		if (isOpen() == false)
		{
			open();
		}

		if (isSASCodeSessionOpen())
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": SAS code session already open");
			return;
		}

		try {
			m_svcLanguage = m_svcWorkspace.LanguageService();
			// Later code treats a null m_svcLanguage_1_1 as a server without the 1.1 interface and
			// then uses m_svcLanguage alone.
			m_svcLanguage_1_1 = ILanguageService_1_1Helper.narrow(m_svcLanguage);

			// The connection points must be found before the listeners are registered, because
			// registration calls Advise on them.
			grabConnectionPoint();
			registerLanguageListener(new cLanguageEventsListener());

			if (m_svcLanguage_1_1 != null)
			{
				registerLanguageLogListener(new cLanguageLogEventListener());
			}

			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " SAS code session opened.");
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	public boolean isSASCodeSessionOpen()
	{
		if (m_svcLanguage_1_1 != null)
		{
			return true;
		}
		return (m_svcLanguage != null);
	}

	public void closeSASCodeSession()
	{
		// Listeners are unadvised before the connection points are released, because Unadvise goes
		// through those points.
		unregisterLanguageListener();
		unregisterLanguageLogListener();

		releaseConnectionPoint();

		// Both references are released and cleared, since isSASCodeSessionOpen counts either of
		// them as an open session.
		if (m_svcLanguage_1_1 != null)
		{
			m_svcLanguage_1_1._release();
			m_svcLanguage_1_1 = null;
		}
		if (m_svcLanguage != null)
		{
			m_svcLanguage._release();
			m_svcLanguage = null;
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + " SAS code session closed.");
		}
	}

	public boolean isKilled()
	{
		return m_bKilled;
	}

	public void submitSASCode(String code) throws WsAppServerFailException, WsAppServerCodeException
	{
		submitSASCode(code, false);
	}

	public void submitSASCode(String code, boolean bReferenceGranularity) throws WsAppServerFailException, WsAppServerCodeException
	{
		if (isOpen() == false)
		{
			open();
		}

		if (isSASCodeSessionOpen() == false)
		{
			openSASCodeSession();
		}

		try
		{
			// The flags are cleared before each submit. The language listener sets m_bErrorInCode
			// during the run, and cancelRunningSASCode sets m_bSubmissionCancelled. When both are
			// set, the step error is reported rather than the cancellation.
			m_bSubmissionCancelled = false;
			m_bErrorInCode = false;

			Workspace.getDefaultLogger().info(/*NON-NLS*/"AppServer:" + m_sName + " code submitted.");
			Workspace.getDefaultLogger().info(code);

			if (m_svcLanguage_1_1 != null)
			{
				m_svcLanguage_1_1.Reset();
				// Only the 1.1 service takes the per-step log flushing flag.
				m_svcLanguage_1_1.FlushLogPerStep(bReferenceGranularity);
				m_svcLanguage_1_1.Submit(code);
			}
			else
			{
				m_svcLanguage.Reset();
				m_svcLanguage.Submit(code);
			}
		}
		catch (GenericError ge)
		{
			throw new WsAppServerFailException(ge.getLocalizedMessage());
		}
		catch (org.omg.CORBA.SystemException se)
		{
			// OBJECT_NOT_EXIST means the remote object is gone, so the connection is closed and an
			// abort is reported with SUBMISSION_ABORTED. Step errors use STEP_ERROR and
			// cancellations SUBMISSION_CANCELLED.
			if (se instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
			{
				close();
				throw new WsAppServerCodeException(bundle.getString("WsAppServer.CodeError.Abort.txt"),
												   WsAppServerCodeException.SUBMISSION_ABORTED);
			}
			throw new WsAppServerFailException(se.getLocalizedMessage());
		}
		// errors and cancellation are flagged by the language event listener
		if (m_bErrorInCode)
		{
			throw new WsAppServerCodeException(bundle.getString("WsAppServer.CodeError.StepError.txt"),
											   WsAppServerCodeException.STEP_ERROR);
		}
		if (m_bSubmissionCancelled)
		{
			throw new WsAppServerCodeException(bundle.getString("WsAppServer.CodeError.Cancelled.txt"),
											   WsAppServerCodeException.SUBMISSION_CANCELLED);
		}
	}

	public void cancelRunningSASCode() throws WsAppServerFailException
	{
		try {

			if (m_svcLanguage_1_1 != null)
			{
				// The flag is set before Cancel so a submit in progress reports a cancellation.
				// With no code session open, nothing is cancelled and no error is raised.
				m_bSubmissionCancelled = true;
				m_svcLanguage_1_1.Cancel();
			}
			else if (m_svcLanguage != null)
			{
				m_bSubmissionCancelled = true;
				m_svcLanguage.Cancel();
			}
		}
		catch (GenericError ge)
		{
			throw new WsAppServerFailException(getExceptionMessage(ge));
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	/**
	 * Flush log lines from the remote workspace server and return them within the
	 * LogList
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown from implementation.
	 * @return     a LogList holding an array of the log lines.
	 */
	public LogListHolder getLog() throws WsAppServerFailException
	{
		if (isSASCodeSessionOpen() == false)
		{
			return null;
		}

		CarriageControlSeqHolder carriage = new CarriageControlSeqHolder();
		LineTypeSeqHolder lineType = new LineTypeSeqHolder();
		StringSeqHolder lines = new StringSeqHolder();
		// The LogListHolder wraps the same sequence holders that FlushLogLines fills, so it
		// returns the flushed lines. Integer.MAX_VALUE asks for every pending line.
		LogListHolder logListHolder = new LogListHolder(lines, carriage, lineType);
		try {
			if (m_svcLanguage_1_1 != null)
			{
				m_svcLanguage_1_1.FlushLogLines(Integer.MAX_VALUE, carriage, lineType, lines);
			}
			else
			{
				m_svcLanguage.FlushLogLines(Integer.MAX_VALUE, carriage, lineType, lines);
			}
		}
		catch (GenericError ge)
		{
			String errmsg = getExceptionMessage(ge);
			errmsg = bundle.formatString("WsAppServer.Error.RetrieveLogException.fmt.txt", errmsg);
			throw new WsAppServerFailException(errmsg);
		}
		catch (org.omg.CORBA.SystemException se)
		{
			String errmsg = getExceptionMessage(se);
			errmsg = bundle.formatString("WsAppServer.Error.RetrieveLogException.fmt.txt", errmsg);
			throw new WsAppServerFailException(errmsg);
		}
		return logListHolder;
	}

	/**
	 * Flush log lines from the remote workspace server and return them within the
	 * StringBuffer
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown from implementation.
	 * @return     a StringBuffer holding all the lines.
	 */
	public StringBuffer getLogBuffer() throws WsAppServerFailException
	{
		StringBuffer sb = new StringBuffer();
		// A code session must be open, because getLog returns null without one. Each line is
		// followed by "\n".
		String[] lines = getLog().getLineArray();
		for (int i = 0; i < lines.length; i++)
		{
			sb.append(lines[i]).append("\n");
		}
		return sb;
	}
	/**
	 * Flush output lines from the remote workspace server and return them within the
	 * LogList
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown from implementation.
	 * @return     a LogList holding an array of the output lines.
	 */
	public LogListHolder getOutput() throws WsAppServerFailException
	{
		if (isSASCodeSessionOpen() == false)
		{
			return null;
		}

		CarriageControlSeqHolder cc = new CarriageControlSeqHolder();
		LineTypeSeqHolder lt = new LineTypeSeqHolder();
		StringSeqHolder ln = new StringSeqHolder();
		LogListHolder lh = new LogListHolder(ln, cc, lt);
		try {
			if (m_svcLanguage_1_1 != null)
			{
				m_svcLanguage_1_1.FlushListLines(Integer.MAX_VALUE, cc, lt, ln);
			}
			else
			{
				m_svcLanguage.FlushListLines(Integer.MAX_VALUE, cc, lt, ln);
			}
		}
		catch (GenericError ge)
		{
			String errmsg = getExceptionMessage(ge);
			errmsg = bundle.formatString("WsAppServer.Error.RetrieveOutputException.fmt.txt", errmsg);
			throw new WsAppServerFailException(errmsg);
		}
		catch (org.omg.CORBA.SystemException se)
		{
			String errmsg = getExceptionMessage(se);
			errmsg = bundle.formatString("WsAppServer.Error.RetrieveOutputException.fmt.txt", errmsg);
			throw new WsAppServerFailException(errmsg);
		}
		return lh;
	}

	private void grabConnectionPoint()
	{
		com.ralnoro.iom.SASIOMDefs.CP_ID ID = null;
		com.ralnoro.iom.SASIOMDefs.CP_ID idLog = null;

		// Without the 1.1 interface the event id is parsed by hand. The offsets expect four
		// leading characters and then hex groups of 8, 4, 4, 4 and 12 digits, each group separated
		// by one character. The string must therefore be at least 40 characters long.
		if (m_svcLanguage_1_1 == null)
		{
			// Get uuid
			String uuid = com.ralnoro.iom.SASEvents.ILanguageEventsHelper.id();

			// Parse the uuid string into the CP_ID fields
			int Data1 	= (int)java.lang.Long.parseLong(uuid.substring(4, 12), 16);
			// Each field is parsed in a wider type and then narrowed. A hex value with the top bit
			// set, such as "FFFF" for a short, therefore wraps to a negative number instead of
			// failing the parse.
			short Data2 = (short)java.lang.Integer.parseInt(uuid.substring(13, 17), 16);
			short Data3 	= (short)java.lang.Integer.parseInt(uuid.substring(18, 22), 16);

			byte[] Data4 	= new byte[8];
			int i = 0;

			// Data4 takes its first two bytes from the 4-digit group at 23 and the other six from
			// the 12-digit group at 28, skipping the separator at 27.
			for (i = 0; i < 2; i++)
			{
				Data4[i] = (byte)java.lang.Short.parseShort(uuid.substring(23+(i*2), 25+(i*2)), 16);
			}

			for (i = 0; i < 6; i++)
			{
				Data4[i+2] = (byte)java.lang.Short.parseShort(uuid.substring(28+(i*2), 30+(i*2)), 16);
			}

			ID = new com.ralnoro.iom.SASIOMDefs.CP_ID(Data1, Data2, Data3, Data4);
		}
		else
		{
			// Get CP ID
			String uuid = com.ralnoro.iom.SASEvents.ILanguageEvents_1_1Helper.id();
			ID = com.ralnoro.iom.orb.CP_IDConverter.stringToCP_ID(uuid);
		}

		// The container comes from m_svcLanguage in both branches. The log connection point below
		// is also looked up in both, though the log listener is registered only for a 1.1 service.
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer cnpc = com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper.narrow(m_svcLanguage);

		com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder cphHolder = new com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder();

		if (ID != null)
		{
			cnpc.FindConnectionPoint(ID, cphHolder);

			m_cpLanguage = cphHolder.value;
		}

 		// Get UUID
		String uuidLog = com.ralnoro.iom.SASEvents.ILanguageLogEventHelper.id();
		idLog = com.ralnoro.iom.orb.CP_IDConverter.stringToCP_ID(uuidLog);

		com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder cphHolderLog = new com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder();

		if (idLog != null)
		{
			cnpc.FindConnectionPoint(idLog, cphHolderLog);

			m_cpLanguageLog = cphHolderLog.value;
		}
	}

	private void releaseConnectionPoint()
	{
		if (m_cpLanguage != null)
		{
			m_cpLanguage._release();
			m_cpLanguage = null;
		}
		if (m_cpLanguageLog != null)
		{
			m_cpLanguageLog._release();
			m_cpLanguageLog = null;
		}
	}

	private void registerLanguageListener(cLanguageEventsListener l)
	{
		IntHolder hCookie = new IntHolder();
		m_cpLanguage.Advise(l, hCookie);
		m_hLanguageListener = hCookie.value;
	}

	private void registerLanguageLogListener(cLanguageLogEventListener l)
	{
		IntHolder hCookie = new IntHolder();
		m_cpLanguageLog.Advise(l, hCookie);
		m_hLanguageLogListener = hCookie.value;
	}

	private void unregisterLanguageLogListener()
	{
		// A cookie of 0 means no listener is registered. Resetting it makes a second close do
		// nothing.
		if (m_cpLanguageLog != null && m_hLanguageLogListener != 0)
		{
			m_cpLanguageLog.Unadvise(m_hLanguageLogListener);
			m_hLanguageLogListener = 0;
		}
	}

	private void unregisterLanguageListener()
	{
		if (m_cpLanguage != null && m_hLanguageListener != 0)
		{
			m_cpLanguage.Unadvise(m_hLanguageListener);
			m_hLanguageListener = 0;
		}
	}

	private void openDataService() throws WsAppServerFailException
	{
		if (isOpen() == false)
		{
			open();
		}
		try {
			// The data service is obtained once and reused until closeDataService.
			if (m_svcData == null)
			{
				m_svcData = m_svcWorkspace.DataService();
			}
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	private void closeDataService()
	{
		// The default and assigned SQL connections are closed before the data service they were
		// built on is released.
		closeSQLConnection();
		if (m_mapConnections != null)
		{
			List keys = new ArrayList(m_mapConnections.keySet());
			for (int i = 0; i < keys.size(); i++)
			{
				closeAssignedSQLConnection((String)keys.get(i));
			}
		}
		if (m_svcData != null) {
			m_svcData._release();
			m_svcData = null;
		}
	}

	//-----------------------------
	// DataService
	//-----------------------------
	/**
	 * Given a SQL String query, submit it to the remote workspace server.
	 * Return is in the form of a ResultSet with the same format as from
	 * JDBC's executeQuery().
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown from implementation.
	 * @param      sql   String SQL query to be submitted to remote
	 * 	                  workspace server
	 * @return     ResultSet SAS System Table results
	 */
	public ResultSet submitSQLStatement(String sql) throws WsAppServerFailException
	{
		// Default fetch size is 1000 rows.
		return submitSQLStatement(sql, null, 1000);
	}

	public ResultSet submitSQLStatement(String sql, int fetchSize) throws WsAppServerFailException
	{
		return submitSQLStatement(sql, null, fetchSize);
	}

	public ResultSet submitSQLStatement(String sql, Statement statement, int fetchSize) throws WsAppServerFailException
	{
		openDataService();

		ResultSet rs = null;
		try
		{
			// With no statement given, a statement on the shared default connection is used, and
			// that connection is opened if needed.
			if (statement == null)
			{
				openSQLConnection();

				statement = m_sqlConnection.createStatement();
			}
			rs = statement.executeQuery(sql);
			rs.setFetchSize(fetchSize);
		}
		catch (java.sql.SQLException sqle)
		{
			throw new WsAppServerFailException(getExceptionMessage(sqle));
		}
		return rs;
	}

	public ResultSet submitAssignedSQLStatement(String sql) throws WsAppServerFailException
	{
		return submitAssignedSQLStatement(sql, null, 1000);
	}

	public ResultSet submitAssignedSQLStatement(String sql, int fetchSize) throws WsAppServerFailException
	{
		return submitAssignedSQLStatement(sql, null, fetchSize);
	}

	public ResultSet submitAssignedSQLStatement(String sql, Statement statement, int fetchSize) throws WsAppServerFailException
	{
		openDataService();

		ResultSet rs = null;
		try
		{
			if (statement == null)
			{
				// Each call without a statement opens a new assigned connection under a fresh key.
				String connectionId = openAssignedSQLConnection();

				statement = getAssignedSQLConnection(connectionId).createStatement();
			}
			rs = statement.executeQuery(sql);
			rs.setFetchSize(fetchSize);
		}
		catch (java.sql.SQLException sqle)
		{
			throw new WsAppServerFailException(getExceptionMessage(sqle));
		}
		return rs;
	}

	public Connection openSQLConnection() throws WsAppServerFailException
	{
		Properties p = new Properties();
		p.put("APPLYFORMATS", "true");
		return openSQLConnection(p);
	}

	public String openAssignedSQLConnection() throws WsAppServerFailException
	{
		Properties p = new Properties();
		p.put("APPLYFORMATS", "true");
		return openAssignedSQLConnection(p);
	}

	public Connection openSQLConnection(Properties props) throws WsAppServerFailException
	{
		openDataService();
		try
		{
			// When a connection is already open this returns null and props are not applied. The
			// existing connection is available from getSQLConnection.
			if (isSQLConnectionOpen())
			{
				Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": SQL Connection already open");
				return null;
			}
			m_sqlConnection = AppServer.openDataServiceConnection(m_svcData, props);
		}
		catch (java.sql.SQLException sqle)
		{
			throw new WsAppServerFailException(getExceptionMessage(sqle));
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}

		return m_sqlConnection;
	}

	public String openAssignedSQLConnection(Properties props) throws WsAppServerFailException
	{
		// Each assigned connection gets its own GUID key, which the caller passes to
		// closeAssignedSQLConnection. Nothing is stored when creating the connection fails.
		String key = GUID.newGUID();

		openDataService();
		try {
			m_mapConnections.put(key, AppServer.openDataServiceConnection(m_svcData, props));
		}
		catch (java.sql.SQLException sqle)
		{
			throw new WsAppServerFailException(getExceptionMessage(sqle));
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}

		return key;
	}

	public void closeSQLConnection()
	{
		try {
			if (m_sqlConnection != null)
			{
				m_sqlConnection.close();
				m_sqlConnection = null;
			}
		}
		catch (java.sql.SQLException sqle) {
			//ignore
		}
	}

	public void closeAssignedSQLConnection(String key)
	{
		try {
			Connection connection = getAssignedSQLConnection(key);
			// The entry is removed before close, so the key is forgotten even if close fails. An
			// unknown key does nothing.
			if (m_mapConnections != null)
			{
				m_mapConnections.remove(key);
			}
			if (connection != null)
			{
				connection.close();
			}
		}
		catch (java.sql.SQLException sqle) {
			//ignore
		}
	}

	public boolean isAssignedSQLConnectionOpen(String key)
	{
		return (getAssignedSQLConnection(key) != null);
	}

	public boolean isSQLConnectionOpen()
		{return (m_sqlConnection != null);}

	public Connection getSQLConnection()
		{return m_sqlConnection;}

	public ResultSet getTable(String catalog, String schema, String tableName, String types[], String scope) throws WsAppServerFailException
	{
		ResultSet rs = null;
		try
		{
			openSQLConnection();
			rs = m_sqlConnection.getMetaData().getTables(catalog, schema, tableName, types);
			rs.setFetchSize(1000);
		}
		catch (java.sql.SQLException sqle)
		{
			throw new WsAppServerFailException(getExceptionMessage(sqle));
		}
		return rs;
	}

	/**
	 * The SQL query that reads a table of a library: its variables (all when none are given), its
	 * data set options and its where clause.
	 */
	static String getTableQuery(String libref, String table, String options, String[] vars, String where)
	{
		StringBuffer sb = new StringBuffer("select ");
		if (vars == null || vars.length == 0)
			sb.append('*');
		else
			for (int i = 0; i < vars.length; i++)
				sb.append(i == 0 ? "" : ", ").append(vars[i]);
		sb.append(" from ").append(libref).append('.').append(table);
		if (options != null && options.trim().length() > 0)
			sb.append('(').append(options.trim()).append(')');
		if (where != null && where.trim().length() > 0)
			sb.append(" where ").append(where.trim());
		return sb.toString();
	}

	public Connection getAssignedSQLConnection(String key) {
		return (Connection)m_mapConnections.get(key);
	}

	//-----------------------------
	// DataService - Library Methods
	//-----------------------------
	/**
	 * Given arguments corresponding to the 4 arguments required for a
	 * SAS LIBNAME statement, submit the request to the remote workspace server.
	 * The libref is only assigned if it is not assigned yet.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown from implementation.
	 * @param      libref - the SAS name for the library
	 * @param      engineName - SAS ENGINE to give access to the library
	 * @param      pathName - Path on the SAS server specified for the library
	 * @param      engineArgs - Additional arguments for the engine
	 */
	public void assignLibref(String libref, String engineName, String pathName, String engineArgs)
		throws WsAppServerLibraryException, WsAppServerFailException
	{
		openDataService();

		try {
			// An already assigned libref is left as it is, even when it points to another path or
			// engine.
			boolean append = isLibrefAssigned(libref);
			if (!append)
			{
				m_svcData.AssignLibref(libref, engineName, pathName, engineArgs);
			}
		}
		catch (InvalidPName ipn)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ipn));
		}
		catch (LNameNoAssign lna)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(lna));
		}
		catch (GenericError ge)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ge));
		}
		catch (InvalidLName ile)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ile));
		}
		catch (NoAccessMethod na)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(na));
		}
		catch (InvalidEngine ie)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ie));
		}
		catch (NoLibrary na)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(na));
		}
	}

	/**
	 * Given a SAS library metadata object, submit the request to the remote
	 * workspace server in the form of CODE to assign the library.  If the
	 * libref of a library that is not preassigned is already in use, a
	 * numbered libref is generated instead.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerLibraryException  \
	 * 	       thrown if the library can't be assigned.
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown
	 * 	       from implementation.
	 * @param      sasLibrary - the library metadata object
	 * @return     String libref - the assigned libref
	 */
	public String assignLibref(SASLibrary sasLibrary) throws MdException, RemoteException, WsAppServerLibraryException, WsAppServerFailException, WsAppServerCodeException
	{
		return assignLibref(sasLibrary, true);
	}

	public String assignLibref(SASLibrary sasLibrary, boolean keepLibnameOptions) throws MdException, RemoteException,
		WsAppServerLibraryException, WsAppServerFailException, WsAppServerCodeException
	{
		openDataService();

		int i = 0;
		String libref = sasLibrary.getLibref();
		String libref_orig = sasLibrary.getLibref();

		boolean notAssigned = false;

		// Only a library that is not preassigned gets a fresh libref. A preassigned library keeps
		// its metadata libref even when that name is already assigned.
		if (sasLibrary.getIsPreassigned() == 0)
		{
			while (notAssigned == false)
			{
				try {
					// A successful UseLibref means the name is taken, so a numbered candidate is
					// built and tried next. LNameNoAssign, GenericError or NoLibrary ends the
					// search, with libref free.
					m_svcData.UseLibref(libref);

					int li = String.valueOf(i).length();

					// Candidates are kept to 8 characters by trimming the base to make room for
					// the counter. For "SALESLIB", i=0 gives "SALESLI0", i=1 gives "SALESLI1", and
					// i=10 trims again to give "SALESL10". The trimmed base is kept for later
					// rounds.
					if (libref_orig.length() + li > 8)
					{
						libref_orig = libref_orig.substring(0, (8 - li));
					}
					libref = libref_orig + String.valueOf(i++);
				}
				catch (LNameNoAssign lna)
				{
					notAssigned = true;
				}
				catch (GenericError ge)
				{
					notAssigned = true;
				}
				catch (NoLibrary na)
				{
					notAssigned = true;
				}
			}
		}

		try {
			// Create complex version of passed Metadata object
			MdObjectStore mgr = Workspace.getMdFactory().createObjectStore(null, "WsAppServer: AccessPath Store");
			try {
				SASLibrary complexSasLibrary = (SASLibrary) Workspace.getMdFactory().createComplexMetadataObject(mgr, null, sasLibrary);

				complexSasLibrary = (SASLibrary)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(complexSasLibrary, null, null, /*NRS*/"", 8);
				String accessPath ;
				// The comparison uses the metadata libref, not libref_orig, because libref_orig
				// may have been trimmed. Only a changed libref is passed to getAccessPath; null
				// keeps the library's own libref.
				if (libref.compareToIgnoreCase(sasLibrary.getLibref()) != 0)
				{
					accessPath = LibraryUtil.getAccessPath(complexSasLibrary, libref, true, true, keepLibnameOptions);
				}
				else
				{
					accessPath = LibraryUtil.getAccessPath(complexSasLibrary, null, true, true, keepLibnameOptions);
				}
				// submitSASCode throws WsAppServerCodeException if the generated code reports a
				// step error. The UseLibref after it confirms the assignment, and its failure
				// becomes a WsAppServerLibraryException.
				submitSASCode (accessPath);
				m_svcData.UseLibref(libref);
			}
			finally
			{
				// The temporary object store is disposed whether or not the assignment succeeded.
				if (mgr != null)
				{
					mgr.dispose();
				}
			}
		}
		catch (LNameNoAssign e)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(e));
		}
		catch (GenericError e)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(e));
		}
		catch (NoLibrary e)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(e));
		}
		return libref;
	}

	/**
	 * Deassigns the given libref on the remote workspace server.
	 * A libref that is not assigned is ignored.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerLibraryException  \
	 * 	       thrown if the libref can't be deassigned.
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown
	 * 	       from implementation.
	 * @param      libref - the SAS name for the library
	 */
	public void clearLibref(String libref) throws  WsAppServerLibraryException, WsAppServerFailException
	{
		openDataService();
		try {
			// An unassigned libref is not an error. Deassigning WORK or a library in use is.
			m_svcData.DeassignLibref(libref);
		}
		catch (LNameNoAssign lna)
		{
			//not assigned, nothing to clear
		}
		catch (GenericError ge)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(ge));
		}
		catch (NoWorkDeassign nwd)
		{
			//this means someone tried to clear the work libref
			throw new WsAppServerLibraryException(getExceptionMessage(nwd));
		}
		catch (LibraryInUse lna)
		{
			throw new WsAppServerLibraryException(getExceptionMessage(lna));
		}
	}

	/**
	 * Checks whether the given libref is assigned on the remote workspace server.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown
	 * 	       from implementation.
	 * @param      libref - the SAS name for the library
	 * @return     boolean is Libref Assigned.
	 */
	public boolean isLibrefAssigned(String libref) throws WsAppServerFailException
	{
		openDataService();
		try {
			// Only a successful UseLibref counts as assigned. LNameNoAssign, NoLibrary and
			// GenericError all mean not assigned.
			m_svcData.UseLibref(libref);
			return true;
		}
		catch (LNameNoAssign lna)
		{
			return false;
		}
		catch (NoLibrary nl)
		{
			return false;
		}
		catch (GenericError ge)
		{
			return false;
		}
	}

	//-----------------------------
	// FileService
	//-----------------------------
	private void openFileService() throws WsAppServerFailException
	{
		if (isOpen() == false)
		{
			open();
		}
		try {
			if (m_svcFile == null)
			{
				m_svcFile = m_svcWorkspace.FileService();
			}
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}



	private void closeFileService() {
		if (m_svcFile != null) {
			m_svcFile._release();
			m_svcFile = null;
		}
	}

	public String getFileFullPath(String directory, String file) throws WsAppServerFailException, GenericError
	{
		openFileService();
		// FullName takes the file first and the directory second.
		return m_svcFile.FullName(file, directory);
	}

	/**
	 * Reads a range of lines from a remote file given by its Directory and File metadata objects.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param        <{start}>  The first line to be read
	 * @param        <{lineCount}>    The number of lines to be read
	 * @param      <{mdDir}>  The directory
	 * @param      <{mdFile}>  The file
	 * @return     <{Array of lines read from file}>      String Array of file lines
	 */
	public String[] readLinesFromFile(int start,
								   	  int lineCount,
								  	  Directory mdDir,
									  File 	mdFile) throws WsAppServerFailException, GenericError
	{
		openFileService();

		String fullpath = "";
		try {
			String directory = mdDir.getDirectoryName();
			String file = mdFile.getFileName();

			fullpath = getFileFullPath(directory, file);
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		return readLinesFromFile(start, lineCount, fullpath);
	}

	/**
	 * Reads a range of lines from a remote file.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param        <{start}>  The first line to be read
	 * @param        <{lineCount}>    The number of lines to be read
	 * @param      <{fullpath}>  The fully qualified file name
	 * @return     <{Array of lines read from file}>      String Array of file lines
	 */
	public String[] readLinesFromFile(int 	start,
								  	  int 	lineCount,
								  	  String fullpath) throws WsAppServerFailException, GenericError
	{
		return readLinesFromFile(start, lineCount, fullpath, "");
	}

	/**
	 * Reads lines start to start+lineCount-1, counting from 1. It skips whole chunks of
	 * LINE_CHUNK_SIZE lines, then skips the remainder, then reads the wanted lines. For start 250,
	 * start becomes 249. Two chunks skip 200 lines, a read of 49 finishes the skip, and then
	 * lineCount lines are read. An empty array means the file ended before start. Fewer than
	 * lineCount lines come back when the file ends inside the range.
	 */
	public String[] readLinesFromFile(int start, int lineCount, String fileName, String options) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			// The counter includes the skipped lines. For start 250 and lineCount 10 on a long
			// enough file it ends at 259.
			m_nLinesReadFromFile = 0;

			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ":reading lines " + start + " to " + (start +  lineCount - 1) +
												   " from remote file " + m_svcWorkspace.Name() + ":" + fileName);
			ITextStream ts = m_svcFile.AssignFileref(TEMP_FILE_REF, /*NON-NLS*/"DISK", fileName, options, new StringHolder())
				.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, getLineLength());
			LongSeqHolder position = new LongSeqHolder();
			StringSeqHolder lines = new StringSeqHolder();
			try
			{
				// start is 1-based; skip the lines before it
				start--;
				int curLine = 0;
				// The loop stops while more than one chunk is still to be skipped, so the
				// remainder read below is 1 to 100 lines, or 0 when start is 1. For start 101,
				// start is now 100, the loop does not run and all 100 lines are skipped in one
				// read.
				while (curLine < start - LINE_CHUNK_SIZE )
				{
					//skip lines until we get to start
					ts.ReadLines( LINE_CHUNK_SIZE, position, lines );
					m_nLinesReadFromFile += lines.value.length;
					// A chunk shorter than LINE_CHUNK_SIZE means the file ended before start, so
					// nothing of the requested range exists.
					if (lines.value.length == LINE_CHUNK_SIZE)
					{
						curLine += LINE_CHUNK_SIZE;
					}
					else
					{
						return new String[0];
					}
				}
				//whatever is left
				ts.ReadLines( start - curLine, position, lines );
				m_nLinesReadFromFile += lines.value.length;

				if (lines.value.length == start - curLine)
				{
					//read what you actually want to get
					ts.ReadLines( lineCount, position, lines );
					m_nLinesReadFromFile += lines.value.length;
					return lines.value;
				}
				else
				{
					return new String[0];
				}
			}
			finally {
				try
				{
					// Close errors are ignored so that the outer finally still deassigns the
					// fileref and any earlier exception is the one that propagates.
					ts.Close();
				}
				catch (GenericError ge)
				{
					//ignore
				}
			}
		}
		finally {
			try
			{
				// Deassigned in the outer finally so TempRef is freed even when assigning or
				// opening the stream failed.
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
				//ignore
			}
		}
	}

	public int getNumberOfLinesReadFromFile()
	{
		return m_nLinesReadFromFile;
	}

	/**
	 * Reads a remote file given by its Directory and File metadata objects.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{mdDir}>  The directory
	 * @param      <{mdFile}>  The file
	 * @return     <{File Contents}>      String of file
	 */
	public String readFile(Directory mdDir, File mdFile) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			return readFile(m_svcFile.FullName(mdFile.getFileName(), mdDir.getDirectoryName()));
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		return /*NRS*/"";
	}

	/**
	 * Reads a remote file.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{fullPath}>  The fully qualified file name
	 * @return     <{File Contents}>      String of file
	 */
	public String readFile(String fullPath) throws WsAppServerFailException, GenericError
	{
		return readFile(fullPath, "");
	}

	public String readFile(String fileName, String options) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			ITextStream ts = m_svcFile.AssignFileref(TEMP_FILE_REF, /*NON-NLS*/"DISK", fileName, options, new StringHolder())
				.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, getLineLength());
			LongSeqHolder position = new LongSeqHolder();
			StringSeqHolder lines = new StringSeqHolder();
			try
			{
				StringBuffer sb = new StringBuffer();
				// Reading continues until a chunk comes back shorter than LINE_CHUNK_SIZE. A file
				// of exactly 200 lines takes three reads, the last one empty. Lines are joined
				// with "\n" and the trailing one is removed, so an empty file gives "".
				do
				{
					ts.ReadLines( LINE_CHUNK_SIZE, position, lines );
					for (int i =0; i < lines.value.length; i++)
					{
						sb.append(lines.value[i]);
						sb.append(/*NRS*/"\n");
					}
				}
				while (lines.value.length == LINE_CHUNK_SIZE);
				//remove last line feed
				if (sb.length() > 0)
				{
					sb.deleteCharAt(sb.length()-1);
				}
				return sb.toString();
			}
			finally {
				try
				{
					ts.Close();
				}
				catch (GenericError ge)
				{
					//ignore
				}
			}
		}
		finally {
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
				//ignore
			}
		}
	}

	/**
	 * Writes the contents to a remote file given by its Directory and File metadata objects.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{contents}>  The text to write
	 * @param      <{mdDir}>  The directory
	 * @param      <{mdFile}>  The file
	 */
	public void writeFile(String contents, Directory mdDir, File mdFile) throws WsAppServerFailException, GenericError
	{
		openFileService();
		String fullpath = "";
		try
		{
			String file = mdFile.getFileName();
			String directory = mdDir.getDirectoryName();
			fullpath = m_svcFile.FullName(file, directory);
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		writeFile(contents, fullpath);
	}

	/**
	 * Writes the contents to a remote file.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{contents}>  The text to write
	 * @param      <{fullpath}>  The fully qualified file name
	 */
	public void writeFile(String contents, String fullpath) throws WsAppServerFailException, GenericError
	{
		writeFile(contents, fullpath, "");
	}

	public void writeFile(String contents, String file, String directory, String options) throws WsAppServerFailException, GenericError
	{
		openFileService();
		writeFile(contents, m_svcFile.FullName(file, directory), options);
	}

	public void writeFile(String contents, String fileName, String options) throws WsAppServerFailException, GenericError
	{
		// The default line length comes from the host, which opens the server if needed.
		writeFile(contents, fileName, options, getLineLength());
	}

	public void writeFile(String contents, String file, String directory, String options, int lineLength) throws WsAppServerFailException, GenericError
	{
		openFileService();
		writeFile(contents, m_svcFile.FullName(file, directory), options, lineLength);
	}

	public void writeFile(String contents, String fileName, String options, int lineLength) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"Saving remote file " + m_svcWorkspace.Name() + ":" + fileName);
			ITextStream ts = m_svcFile.AssignFileref(TEMP_FILE_REF, /*NON-NLS*/"DISK", fileName, options, new StringHolder(/*NON-NLS*/"test"))
				.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, lineLength);
			try
			{
				ts.Write(contents);
			}
			finally {
				try
				{
					ts.Close();
				}
				catch (GenericError ge)
				{
					//ignore
				}
			}
		}
		finally {
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
				//ignore
			}
		}
	}

	/**
	 * Content is written in pieces of at most BUFFER_SIZE bytes. For 70000 bytes that is two
	 * writes of 32768 and a final write of 4464. Content of BUFFER_SIZE bytes or less goes in one
	 * call, and an empty array is written as one zero-length write.
	 */
	public void writeBinaryFile(byte[] content, String fileName, String options) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"Writing remote file " + m_svcWorkspace.Name() + ":" + fileName);
			IBinaryStream bs = m_svcFile.AssignFileref(TEMP_FILE_REF, /*NON-NLS*/"DISK", fileName, options, new StringHolder(/*NON-NLS*/"test"))
				.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
			try
			{
				// written in chunks of BUFFER_SIZE bytes
				if (content.length > BUFFER_SIZE)
				{
					byte[] buf = new byte[BUFFER_SIZE];
					int contentOffset = 0;
					// The test is > rather than >=, so the final piece holds 1 to BUFFER_SIZE
					// bytes and is never empty. For 65536 bytes the loop writes one full piece and
					// the final write is another 32768.
					while (content.length - contentOffset > BUFFER_SIZE)
					{
						System.arraycopy(content, contentOffset, buf, 0, BUFFER_SIZE);
						bs.Write(buf);
						contentOffset += BUFFER_SIZE;
					}
					// last chunk
					buf = new byte[content.length - contentOffset];
					// The last piece gets its own array sized to the remainder, so no stale bytes
					// left in buf are written.
					System.arraycopy(content, contentOffset, buf, 0, content.length - contentOffset);
					bs.Write(buf);
				}
				else
				{
					bs.Write(content);
				}
			}
			finally {
				try
				{
					bs.Close();
				}
				catch (GenericError ge)
				{
					//ignore
				}
			}
		}
		finally {
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
				//ignore
			}
		}
	}

	public boolean fileExists (String fileName) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			ITextStream ts = m_svcFile.AssignFileref(TEMP_FILE_REF, /*NON-NLS*/"DISK", fileName, "", new StringHolder(/*NON-NLS*/"test"))
				.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, getLineLength());
			try
			{
				// True is returned once the file could be assigned and opened for reading. Any
				// failure is thrown, so this method never returns false.
				return true;
			}
			finally {
				try
				{
					ts.Close();
				}
				catch (GenericError ge)
				{
					//ignore
				}
			}
		}
		finally {
			try
			{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError ge)
			{
				//ignore
			}
		}
	}


	/**
	 * Checks if a DISK file exists. This method does the check based on the file's
	 * status value: 0 means the file exists, 6 that it does not. Any other status
	 * is thrown as a WsAppServerFailException.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{fullName}> full name of the file requested.
	 * @return		true if file exists otherwise false
	 */
	public boolean doesFileExist (String fullName) throws WsAppServerFailException, GenericError
	{
		openFileService();
		try
		{
			// Only the fileref is assigned here; no stream is opened.
			IFileInfo fileInfo = IFileInfoHelper.narrow(m_svcFile.AssignFileref(TEMP_FILE_REF, /*NON-NLS*/"DISK", fullName, "", new StringHolder(/*NON-NLS*/"test")));
			if (fileInfo.StatusValue() == 0)
				return true;
			else if (fileInfo.StatusValue() == 6)
				return false;
			else //any other status is reported as an error
				throw new WsAppServerFailException(bundle.formatString("WsAppServer.Error.CannotAccessRemoteFile.fmt.txt", fullName));
		}
		finally
		{
			try	{
				m_svcFile.DeassignFileref(TEMP_FILE_REF);
			}
			catch (GenericError gee)
			{
				// ignore
			}
		}
	}

	/**
	 * Determines if a table exists using the sashelp views.
	 *
	 * @exception  <{WsAppServerFailException}>  thrown when there is code exeception
	 * @param     <{libName}> name for the SAS Library to use AS SHOWN in sashelp
	 * @param     <{memberName}> name of the table in the sashelp tables
	 * @return		boolean memberExists
	 */
	public boolean doesTableExist(String libName, String memberName, boolean quoted)
		throws WsAppServerFailException, SQLException
	{
		// sashelp holds a name that needs no quoting in upper case, a quoted name as written
		return doesTableExist(libName, quoted ? memberName : String.valueOf(memberName).toUpperCase());
	}

	public boolean doesTableExist(String libName, String memberName)
		throws WsAppServerFailException, SQLException
	{
		// String.valueOf turns a null memberName into "null". libName is upper-cased before the
		// match, while memberName is used as given.
		openSQLConnection();
		// quotes inside the literals are doubled to keep them in the string
		String sql_1 = "SELECT COUNT(memname) FROM SASHELP.VTABLE"
			+ " WHERE memname='" + String.valueOf(memberName).replace("'", "''") +"'"
			+ " and libname='" + libName.toUpperCase().replace("'", "''") +"'";
		Statement statement =
			m_sqlConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		ResultSet resultSet = statement.executeQuery(sql_1);
		// The -1 stays when the count is null, which is reported as false, as is an empty result.
		int membersFound = -1;
		//resultSet should only have one row: the count
		if(resultSet.next()){
			if (resultSet.getObject(1) != null){
				membersFound = resultSet.getInt(1);
			}
			resultSet.close();
			statement.close();
			//return if table found > 0 table found
			return (membersFound > 0);
		}
		return false;
	}

	/**
	 * Lists the names of the files in a remote directory.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{directory}>  The directory
	 * @return      List The list of files
	 */
	public List listFiles(String directory) throws WsAppServerFailException, GenericError
	{
		// Only the name field is requested. The other holders are still passed because the
		// ListFiles signature requires them.
		List filenames = new ArrayList();
		openFileService();

		// request only the first field (the file names)
		boolean[] fieldMask = new boolean[6];
		fieldMask[0] = true;
		fieldMask[1] = false;
		fieldMask[2] = false;
		fieldMask[3] = false;
		fieldMask[4] = false;
		fieldMask[5] = false;

		StringHolder pathName = new StringHolder();
		StringSeqHolder name = new StringSeqHolder();
		StringSeqHolder path = new StringSeqHolder();
		TypeCategorySeqHolder typeCategory = new TypeCategorySeqHolder();
		LongSeqHolder size = new LongSeqHolder();
		DateTimeSeqHolder lastAccess = new DateTimeSeqHolder();
		StringSeqHolder  isWriteable =  new StringSeqHolder();

		try
		{
			m_svcFile.ListFiles(directory, ListFilesMode.ListFilesModePath, fieldMask,
							  pathName, name, path, typeCategory, size, lastAccess, isWriteable);

		} catch (InvalidFieldMask ifm) {
			Workspace.getDefaultLogger().error( /*NON-NLS*/"", ifm); //Not a user visible error
		}

		for (int i = 0; i < name.value.length; i++) {
			filenames.add(name.value[i]);
		}

		return filenames;
	}

	/**
	 * This is passed as the line length to OpenTextStream: 0 on an MVS host and 32767 otherwise.
	 * Each call queries the operating system again.
	 */
	private int getLineLength() throws WsAppServerFailException
	{
		if (getOperatingSystem().equals(OPERATING_SYSTEM_MVS))
		{
			return 0;
		}
		return 32767;
	}

	/**
	 * Deletes a remote file given by its Directory and File metadata objects.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{mdDir}>  The directory
	 * @param      <{mdFile}>  The file
	 */
	public void deleteFile(Directory mdDir, File mdFile) throws GenericError, WsAppServerFailException
	{
		openFileService();
		String fullpath = "";
		try
		{
			String file = mdFile.getFileName();
			String directory = mdDir.getDirectoryName();
			fullpath = m_svcFile.FullName(file, directory);
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
			// On a remote error while building the path, nothing is deleted.
			return;
		}
		deleteFile(fullpath);
	}

	/**
	 * Deletes a remote file.
	 *
	 * @exception  com.ralnoro.workspace.WsAppServerFailException  thrown when there is a problem on a
	 * 	                                                         remote server.
	 * @param      <{fullpath}>  The fully qualified file name
	 */
	public void deleteFile(String fullpath) throws GenericError, WsAppServerFailException
	{
		openFileService();
		m_svcFile.DeleteFile(fullpath);
	}

	/**
	 * promptForFilename(): Prompt user for a remote filename
	 *
	 * @param title                    - Dialog title
	 * @param defaultFile              - Initially selected file
	 * @return                           The actual filename, or null if user cancelled
	 */
	public String promptForFilename(String title, String defaultFile, HashMap filters) throws GenericError, WsAppServerFailException
	{
		List filenames = promptForFilenamesAndDirectories(title, defaultFile, filters, false, false);
		// An empty or cancelled selection gives null. promptForDirectories passes its result
		// through unchanged.
		if (filenames == null || filenames.size() <= 0)
		{
			return null;
		}
		return (String)filenames.get(0);
	}

	public List promptForFilenames(String title, String defaultFile, HashMap filters) throws GenericError, WsAppServerFailException
	{
		List filenames = promptForFilenamesAndDirectories(title, defaultFile, filters, false, true);
		if (filenames == null || filenames.size() <= 0)
		{
			return null;
		}
		return filenames;
	}
	/**
	 * promptForDirectory(): Prompt user for a remote directory
	 *
	 * @param title                    - Dialog title
	 * @return                           The actual path, or null if user cancelled
	 */
	public String promptForDirectory(String title, String pathname, HashMap filters) throws GenericError, WsAppServerFailException
	{
		List	directories = promptForFilenamesAndDirectories(title, pathname, filters, true, false);
		if (directories == null || directories.size() <= 0)
		{
			return null;
		}
		return (String)directories.get(0);
	}

	public List promptForDirectories(String title, String pathname, HashMap filters) throws GenericError, WsAppServerFailException
	{
		return promptForFilenamesAndDirectories(title, pathname, filters, true, true);
	}

	private List promptForFilenamesAndDirectories(String title, String defaultFile, HashMap filters, boolean prompForDirectory, boolean allowMultiSelect)
		throws GenericError, WsAppServerFailException
	{
		// File browsing is refused on an MVS host or when the host cannot be reached.
		if (isFileBrowseEnabled() == false)
		{
			return null;
		}

		openFileService();

		//dissect out the initial file name
		String fileName = /*NRS*/"";

		StringHolder filePathHolder = new StringHolder();
		StringHolder fileNameHolder = new StringHolder();
		// Only the file name part of defaultFile preselects a file; the directory part from
		// SplitName is not used.
		if ((defaultFile != null) && (defaultFile.length() > 0))
		{
		  m_svcFile.SplitName(defaultFile, filePathHolder, fileNameHolder);
		}
		fileName = (fileNameHolder.value != null ? fileNameHolder.value : /*NRS*/"");

		IFileServiceSelectorPanel panel = new IFileServiceSelectorPanel(fileName, m_svcWorkspace, filters, prompForDirectory);
		panel.setMultiSelectionEnabled(allowMultiSelect);
		// With no initial file name, the start location comes from the file-navigation setting.
		// Values other than "$" and "." keep the panel's own default.
		if (fileName.length() == 0)
		{
			String region = WsMetadataUtil.getFileNavigationValue(this);
			if (region.equals("$"))
			{
				((BaseIFileServiceModel)panel.getModel()).setLocation(10);
			}
			else if (region.equals("."))
			{
				((BaseIFileServiceModel)panel.getModel()).setLocation(11);
			}
		}
		List rtnValues = IFileServiceSelectorPanel.showDialog(Workspace.getWorkspace(), title, true, 2, fileName, m_svcWorkspace, true, prompForDirectory, panel);
		if (rtnValues == null || rtnValues.size() <= 0)
		{
			return null;
		}
		return rtnValues;
	}

	/**
	 * getSplitFileName(): split a file path into file name and directory
	 *
	 * @param aFile   - Fully qualified file path
	 * @return        - array of file name and directory
	 */
	public String[] getSplitFileName(String aFile) throws GenericError, WsAppServerFailException
	{
		openFileService();

		//dissect out the directory and file name
		String file = /*NRS*/"";
		String directory = /*NRS*/"";

		StringHolder directoryHolder = new StringHolder();
		StringHolder fileNameHolder = new StringHolder();
		// Returns {file, directory} in that order. A null or empty path gives two empty strings.
		if ((aFile != null) && (aFile.length() > 0))
		{
		  m_svcFile.SplitName(aFile, directoryHolder, fileNameHolder);
		}
		file = (fileNameHolder.value != null ? fileNameHolder.value : /*NRS*/"");
		directory = (directoryHolder.value != null ? directoryHolder.value : /*NRS*/"");

		return new String[] {file, directory};
	}

	public String getLibraryPath(String libref) throws WsAppServerFailException
	{
		String rtn = "";
		openDataService();
		// The field mask is empty. Any failure, including an unassigned libref, yields "". For a
		// library with several levels only the first path is returned.
		boolean[] levelInfoFields = new boolean[0];
		StringSeqHolder levelNames = new StringSeqHolder();
		VariableArray2dOfLongHolder levelIds = new VariableArray2dOfLongHolder();
		LongSeqHolder levels = new LongSeqHolder();
		StringSeqHolder levelPaths = new StringSeqHolder();
		VariableArray2dOfStringHolder levelAttributes = new VariableArray2dOfStringHolder();
		VariableArray2dOfStringHolder levelValues = new VariableArray2dOfStringHolder();

		try {
			m_svcData.UseLibref(libref).LevelInfo(
				levelInfoFields,
				levelNames,
				levelIds,
				levels,
				levelPaths,
				levelAttributes,
				levelValues);
		}
		catch (Exception ioe) {
			return rtn;
		}
		if (levelPaths.value.length > 0)
		{
			rtn = levelPaths.value[0];
		}
		return rtn;
	}


	public String getParentDirectory(String aFile) throws GenericError, WsAppServerFailException
	{
		openFileService();

		//dissect out the directory
		String directory = /*NRS*/"";

		StringHolder directoryHolder = new StringHolder();
		StringHolder fileNameHolder = new StringHolder();
		if ((aFile != null) && (aFile.length() > 0))
		{
		  m_svcFile.SplitName(aFile, directoryHolder, fileNameHolder);
		}
		directory = (directoryHolder.value != null ? directoryHolder.value : /*NRS*/"");

		return directory;
	}

	//-----------------------------
	// Format Service
	//-----------------------------
	public void openFormatService() throws WsAppServerFailException
	{
		// open() returns at once when the server is already open.
		open();
		try {
			if (m_svcFormat == null)
			{
				m_svcFormat = m_svcWorkspace.Utilities().FormatService();
			}
		}
		catch (org.omg.CORBA.SystemException se)
		{
			throw new WsAppServerFailException(getExceptionMessage(se));
		}
	}

	public IFormatService getFormatService() throws WsAppServerFailException
	{
		openFormatService();
		return m_svcFormat;
	}

	public void closeFormatService()
	{
		if (m_svcFormat != null)
		{
			m_svcFormat._release();
			m_svcFormat = null;
		}
	}

	//-----------------------------
	// Internationalization Methods
	//-----------------------------

	/**
	 * Given a unicode string in java format, this method will convert the string to a SAS binary format with the same
     * encoding as the remote server.
     *
	 * @param sourceString the unicode java string
	 * @exception  <{com.ralnoro.workspace.WsAppServerFailException}>
	 */
	public byte[] convertToBinaryUsingServerEncoding(String sourceString)
		throws GenericError, WsAppServerFailException, UnsupportedEncodingException
	{
		// This goes through getEncoding, so the server must already be open.
		String encoding = getEncoding();
		return sourceString.getBytes(encoding);
	}

	private String getExceptionMessage(Exception e)
	{
		// Root causes are checked before the LoginException test. An unknown host or a refused
		// connection is therefore reported as such even when it is wrapped in a login failure.
		if (e instanceof ConnectionFactoryException)
		{
			ConnectionFactoryException cfe = (ConnectionFactoryException)e;
			Throwable rootEx = cfe.getRootException();
			if (rootEx instanceof UnknownHostException)
			{
				return bundle.getString("WsAppServer.Error.UnknownHost.txt");
			}
			if (rootEx instanceof ConnectException)
			{
				return bundle.getString("WsAppServer.Error.ConnectionFailed.txt");
			}
			if (cfe instanceof LoginException)
			{
				return bundle.getString("WsAppServer.Error.LogonFailed.txt");
			}
			if (rootEx instanceof IllegalArgumentException)
			{
				return bundle.getString("WsAppServer.Error.IllegalPort.txt");
			}
			if (rootEx instanceof ConnectionFactoryException)
			{
				return bundle.getString("WsAppServer.Error.InvalidServerDefinition.txt");
			}
			return cfe.getLocalizedMessage();		}
		else
		{
			return e.getLocalizedMessage();
		}
	}




	 	private boolean showLoginPrompt(String text)
	 	{
			cLoginPromptRunnable runnable = new cLoginPromptRunnable(text);
			// The dialog runs on the event thread: directly when already there, otherwise through
			// invokeAndWait. If the dialog never ran, the return code keeps its initial 0 and the
			// result is false.
			if (SwingUtilities.isEventDispatchThread())
			{
				runnable.run();
			}
			else
			{
				try
				{
					SwingUtilities.invokeAndWait(runnable);
				}
				catch (InvocationTargetException e)
				{
					Workspace.getDefaultLogger().error(/*NON-NLS*/"", e);
				}
				catch (InterruptedException e)
				{
					Workspace.getDefaultLogger().error(/*NON-NLS*/"", e);
				}
			}
			int rtnValue = runnable.getReturnCode();
			return rtnValue == 1;
		}

       	public static void showDefaultAppServerPrompt()
       	{
			cDefaultAppServerPromptRunnable runnable = new cDefaultAppServerPromptRunnable();
			if (SwingUtilities.isEventDispatchThread())
			{
				runnable.run();
			}
			else
			{
				try
				{
					SwingUtilities.invokeAndWait(runnable);
				}
				catch (InvocationTargetException e)
				{
					Workspace.getDefaultLogger().error(/*NON-NLS*/"", e);
				}
				catch (InterruptedException e)
				{
					Workspace.getDefaultLogger().error(/*NON-NLS*/"", e);
				}
			}
		}


	/**
	 * The class is not static so run() can read and replace the enclosing instance's user name and
	 * password. Cancel leaves them unchanged.
	 */
	private class cLoginPromptRunnable implements Runnable
	{
		private String m_sMessage;
		private int m_eReturnCode;

		public cLoginPromptRunnable(String aMessage)
		{
			m_sMessage = aMessage;
		}

		public void run()
		{
			WAStandardDialog dialog = new WAStandardDialog(Workspace.getWorkspace(), m_sMessage, true);
			dialog.setHelpButtonVisible(false);
			LogonView panel = new LogonView();
			panel.setUserName(m_sUserName);
			panel.setPassword(m_sPassword);
			dialog.setMainPanel(panel);
			dialog.show();
			m_eReturnCode = dialog.getReturnValue();		// Get return code

			//if the user hits cancel keep the previous credentials
			if (m_eReturnCode == JOptionPane.CANCEL_OPTION)
			{
				return;
			}
			//else store the changed user name and password.
			m_sUserName = panel.getUserName();
			m_sPassword = panel.getPassword();
		}

		public int getReturnCode()
		{
			return m_eReturnCode;
		}
	}

	/**
	 * createDefaultAppServer reads the default FQID again after this dialog closes.
	 */
	private static class cDefaultAppServerPromptRunnable	implements Runnable
	{
       	public void run()
       	{
			WsAppServerPanel panel = new WsAppServerPanel(bundle.getString("WsAppServer.AppServerDialog.Description.txt"));
			panel.setUpdateDefault(true);
			WAStandardDialog smd = new WAStandardDialog(Workspace.getWorkspace(),
														bundle.getString("WsAppServer.AppServerDialog.Title.txt"),
														true);
			smd.setMainPanel(panel);
			smd.show();
		}
	}


	/**
	* Returns a file's full path name built from the path of the
	* library and the file name. i.e.
	* if the libref has a path C:\Workspace\Foo and the file
	* is Bar.sas7bat then this will return C:\Workspace\Foo/Bar.sas7bat
	*
	* @param  <{libref}>
	* @param   <{fileName}>
	* @return  full file name
	*/
	public String getPathToFile (String libref, String fileName)
		throws WsAppServerFailException
	{
		// "/" is used as the separator on every host. An unassigned libref yields "/" followed by
		// fileName.
		StringBuffer pathToFile = new StringBuffer (getLibraryPath(libref));
		pathToFile.append("/");
		pathToFile.append(fileName);
		return pathToFile.toString();
	}

	/**
	 * Return the encoding used by the sas session
	 */
	public String getEncoding()
		throws GenericError, WsAppServerFailException
	{
		// The lookup uses lower case because the table keys are lower case. Unknown SAS encodings
		// fall back to "UTF8"; "WLATIN1" gives "Cp1252".
		String sasEncoding = getSASEncoding().toLowerCase();
		String javaEncoding = (String) s_mapEncodings.get(sasEncoding);
		return (javaEncoding != null ? javaEncoding : /*NRS*/"UTF8");
	}

	/**
	 * Return the sas encoding used by the sas session
	 */
	public String getSASEncoding()
		throws GenericError, WsAppServerFailException
	{
		String options[] = new String[] { /*NRS*/"ENCODING"};
		DataTypeSeqHolder dataType = new DataTypeSeqHolder();
		BooleanSeqHolder isGlobal = new BooleanSeqHolder();
		BooleanSeqHolder isNoConfig = new BooleanSeqHolder();
		StringSeqHolder value = new StringSeqHolder();
		LongSeqHolder optionError = new LongSeqHolder();
		GetErrorSeqHolder getError = new GetErrorSeqHolder();
		StringSeqHolder getOptionErrorText = new StringSeqHolder();

		// m_svcWorkspace is used without opening it, so the server must already be open. When an
		// option error is reported, the first error text is thrown.
		m_svcWorkspace.Utilities().OptionService().GetOptions(
					options,
					dataType,
					isGlobal,
					isNoConfig,
					value,
					optionError,
					getError,
					getOptionErrorText);
		if (optionError.value.length > 0)
		{
			throw new WsAppServerFailException(getOptionErrorText.value[0]);
		}
		return value.value[0];

	}

	/**
	 * Return the data width (byte count used to store a character in a given encoding)
	 * for all characters in the rtnString using the aEncodingName character encoding.
	 *
	 * @param rtnString the string to store using a given character encoding
	 * @param aEncodingName the char encoding to use to store the rtnString
	 * 	  ex. shift_jis, iso8859_1
	 * @return data width(s) for all characters in the rtnString
	 */
	public static byte[] findDataWidths(String rtnString, String aEncodingName)
		throws UnsupportedEncodingException
	{
		String temp;
		int strLength = rtnString.length();
		byte result[] =  new byte[strLength];

		for (int i = 0; i < strLength; i++)
		{
			// Each UTF-16 char is encoded on its own. In "UTF8", "aé" gives {1, 2}.
			temp = rtnString.substring(i, i + 1);
			result[i] = (byte)temp.getBytes(aEncodingName).length;
		}
		return result;
	}

	//-----------------------------
	// Event Listeners
	//-----------------------------

	private class cLanguageEventsListener extends _ILanguageEvents_1_1ImplBase
	{
		public cLanguageEventsListener()
			{super();}


		public void ProcStart(java.lang.String name)
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": Proc started: " + name);
		}

		public void SubmitComplete(int returnCode)
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": Submit completed");
		}

		public void ProcComplete(java.lang.String name)
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": Proc completed: " + name);
		}

		public void DatastepStart()
			{Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": DataStep started");}

		public void DatastepComplete()
			{Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": DataStep completed");}


		public void StepError()
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": step error");
			// submitSASCode clears this flag before each submit and throws a step-error exception
			// if it is set once Submit returns.
			m_bErrorInCode = true;
		}

		public void GlobalstmtError(java.lang.String statement)
		{
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": global statement error");
			m_bErrorInCode = true;
		}

		public void GlobalstmtComplete(java.lang.String statement)
			{Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": global statement complete");}
	}

	private class cLanguageLogEventListener extends _ILanguageLogEventImplBase
	{
		public cLanguageLogEventListener() {}

		public void StepLogLines(CarriageControl[] carriageChar,
								 LineType[] lineType,
								 String[] lines )
		{

			CarriageControlSeqHolder cc = new CarriageControlSeqHolder(carriageChar);
			LineTypeSeqHolder lt = new LineTypeSeqHolder(lineType);
			StringSeqHolder ln = new StringSeqHolder(lines);
			LogListHolder lh = new LogListHolder(ln, cc, lt);
			fireWsAppServerEvent(WsAppServerEvent.LOG, lh);
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": step Log lines");
		}


		public void AbortLogLines(CarriageControl[] carriageChar,
								 LineType[] lineType,
								 String[] lines )
		{
			CarriageControlSeqHolder cc = new CarriageControlSeqHolder(carriageChar);
			LineTypeSeqHolder lt = new LineTypeSeqHolder(lineType);
			StringSeqHolder ln = new StringSeqHolder(lines);
			LogListHolder lh = new LogListHolder(ln, cc, lt);

			fireWsAppServerEvent(WsAppServerEvent.LOG, lh);
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": Abort Log lines");
		}


		public void StepListLines(CarriageControl[] carriageChar,
								 LineType[] lineType,
								 String[] lines )
		{
			CarriageControlSeqHolder cc = new CarriageControlSeqHolder(carriageChar);
			LineTypeSeqHolder lt = new LineTypeSeqHolder(lineType);
			StringSeqHolder ln = new StringSeqHolder(lines);
			LogListHolder lh = new LogListHolder(ln, cc, lt);

			fireWsAppServerEvent(WsAppServerEvent.OUTPUT, lh);
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": step List lines");
		}

		public void AbortListLines(CarriageControl[] carriageChar,
								 LineType[] lineType,
								 String[] lines )
		{
			CarriageControlSeqHolder cc = new CarriageControlSeqHolder(carriageChar);
			LineTypeSeqHolder lt = new LineTypeSeqHolder(lineType);
			StringSeqHolder ln = new StringSeqHolder(lines);
			LogListHolder lh = new LogListHolder(ln, cc, lt);
			fireWsAppServerEvent(WsAppServerEvent.OUTPUT, lh);
			Workspace.getDefaultLogger().debug(/*NON-NLS*/"AppServer:" + m_sName + ": Abort List lines");
		}
	}

	/**
	 * Listener interface allows clients to listen WsAppServerEvents
	 * of WsAppServer to which this listener is attached.
	 */
	public synchronized void addWsAppServerEventListener(
		WsAppServerEventListener listener )
	{
		// Adding a listener that is already registered does nothing.
		if (!m_lListeners.contains(listener)) {
			m_lListeners.add(listener);
		}
	}

	/**
	 * Unregister the listener.  If listener isn't currently
	 * registered this method just returns.
	 */
	public synchronized void removeWsAppServerEventListener(
		WsAppServerEventListener listener )
	{
		if (m_lListeners.contains(listener)) {
			m_lListeners.remove(listener);
		}
	}

	// Fire eventHappened on each listener, last registered first.
	public void fireWsAppServerEvent(int eventType, LogListHolder lh) {
		WsAppServerEvent evt = new WsAppServerEvent (this, eventType, lh);
		// Walking down the list lets a listener remove itself inside eventHappened without the
		// loop skipping another listener.
		for (int i = m_lListeners.size()-1; i >=0; i--) {
			WsAppServerEventListener l = (WsAppServerEventListener) m_lListeners.get(i);
			l.eventHappened(evt);
		}
	}

	/**
	 * Piece size for writeBinaryFile; content longer than this is split into several writes.
	 */
	private static final int BUFFER_SIZE = 32768;
}
