package com.ralnoro.workspace.connection;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.user.UserUnknownException;
import com.ralnoro.util.Encryption;
import com.ralnoro.services.util.NewUserWrapper;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.visuals.LoginCallbackHandler;

import java.net.PasswordAuthentication;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * Perform various tasks for connection and disconnection to metadata server
 * using a factory, user id, password and server.
 * 
 */
public class ConnectionManager
{
	// static variables
	private static WAdminResource bundle = WAdminResource
			.getBundle(com.ralnoro.workspace.connection.ConnectionManager.class);
	private static final String SERVICE_DEPLOYMENT_FILENAME = "sas_foundation_services.xml";
	private static MdFactory m_factory;

	// service objects
	private UserContextInterface m_userContext;
	private SessionContextInterface m_sessionContext;
	private InformationServiceInterface m_informationService;
	private UserServiceInterface m_userService;

	private String m_username;
	private String m_securityPackage;
	private String m_servicePrincipalName;
	private String m_securityPackageList;
	private OMIServer m_metadataServer;

	private MdOMRConnection m_connection;
	private IOMI m_iomi;
	private IServer m_iServer;
	private URL m_deploymentURL = null;

	private List m_connectionChangeListeners = new ArrayList();

	private LoginCallbackHandler m_loginCallbackHandler = new LoginCallbackHandler();

	// connection specifics
	private String m_host, m_port, m_user, m_password, m_domain;

	private static final long TIMEOUT_INTERVAL = 60000;

	private static final Object SYNCH_OBJECT = new Object();
	// maps each session context lock object to its session context
	private final static Map SESSION_CONTEXT_LOCKS = new HashMap(5);

	/**
	 * Returns the factory to the metadata server
	 */
	public MdFactory getFactory()
	{
		return m_factory;
	}

	/**
	 * Return the information service.
	 * 
	 */
	public InformationServiceInterface getInformationService()
	{
		return (m_informationService);
	}

	/**
	 * Returns the IOMI instance reporting back as the CMR (Common Metadata
	 * Repository) Handle.
	 * 
	 */
	public IOMI getIOMI()
	{
		return m_iomi;
	}

	/**
	 * Get the IServer corresponding to the metadata server that is being
	 * accessed.
	 * 
	 */
	public IServer getIServer()
	{
		return m_iServer;
	}

	/**
	 * Returns the application's user, based on authentication credentials.
	 * 
	 */
	public String getUsername()
	{
		return m_username;
	}

	/**
	 * Returns the userContext's identity information for the given domain.
	 * 
	 */
	public UserIdentityInterface getIdentity(String domain) throws RemoteException
	{
		List identities = m_userContext.getIdentities();
		SimpleUserIdentity identity;
		for(int i = 0; i < identities.size(); i++)
		{
			identity = (SimpleUserIdentity)identities.get(i);
			if(identity.getDomain().equals(domain))
			{
				return(identity);
			}
		}
		return null;
	}

	/**
	 * Returns the userContext's login for the given domain.
	 * 
	 */
	public PasswordAuthentication getLogin(String domain) throws RemoteException
	{
		List identities = m_userContext.getIdentities();
		SimpleUserIdentity identity;
		for(int i = 0; i < identities.size(); i++)
		{
			identity = (SimpleUserIdentity)identities.get(i);
			if(identity.getDomain().equals(domain))
			{
				return(new PasswordAuthentication(identity.getPrincipal().toString(), identity
						.getCredential().toString().toCharArray()));
			}
		}
		return null;
	}

	/**
	 * Returns the login used to authenticate the user.
	 * 
	 */
	public PasswordAuthentication getAuthenticatedLogin() throws RemoteException
	{
		if(m_userContext == null)
		{
			return null;
		}
		List identities = m_userContext.getIdentities();
		SimpleUserIdentity identity;
		for(int i = 0; i < identities.size(); i++)
		{
			identity = (SimpleUserIdentity)identities.get(i);
			if(identity.isPrimary())
			{
				return(new PasswordAuthentication(identity.getPrincipal().toString(), identity
						.getCredential().toString().toCharArray()));
			}
		}
		return null;
	}

	/**
	 * Returns the host of the metadata server.
	 * 
	 */
	public String getHost()
	{
		return m_host;
	}

	/**
	 * Returns the port of the metadata server.
	 * 
	 */
	public String getPort()
	{
		return m_port;
	}

	/**
	 * Returns the user id.
	 * 
	 */
	public String getUser()
	{
		return m_user;
	}

	/**
	 * Returns the password.
	 * 
	 */
	public String getPassword()
	{
		return m_password;
	}

	/**
	 * Return the domain.
	 * 
	 */
	public String getDomain()
	{
		return m_domain;
	}

	/**
	 * Return the user services.
	 * 
	 */
	public UserServiceInterface getUserService()
	{
		return m_userService;
	}

	/**
	 * Return the session context.
	 * 
	 */
	public SessionContextInterface getSessionContext()
	{
		return m_sessionContext;
	}

	/**
	 * Return the user context.
	 * 
	 */
	public UserContextInterface getUserContext()
	{
		return m_userContext;
	}

	/**
	 * Return the current metadata factory.
	 * 
	 */
	public static MdFactory getMetadataFactory()
	{
		return m_factory;
	}

	/**
	 * Return the current metadata server.
	 * 
	 */
	public OMIServer getMetadataServer()
	{
		return m_metadataServer;
	}

	/**
	 * Sets the security package to be used in the workspace.
	 * 
	 */
	public void setSecurityPackage(String securityPackage)
	{
		m_securityPackage = securityPackage;
		return;
	}

	/**
	 * Sets the service principal name (SPN) of the machine and user under which
	 * the workspace service is running.
	 */
	public void setServicePrincipalName(String servicePrincipalName)
	{
		m_servicePrincipalName = servicePrincipalName;
		return;
	}

	/**
	 * Sets the security package list to use during autologin.
	 * 
	 */
	public void setSecurityPackageList(String securityPackageList)
	{
		m_securityPackageList = securityPackageList;
		return;
	}

	/**
	 * Sets the URL of the services deployment file that is read on startup. If
	 * not set, then the file is looked up as a class resource.
	 * 
	 */
	public void setDeploymentURL(URL deploymentURL)
	{
		m_deploymentURL = deploymentURL;
		return;
	}

	/**
	 * Sets the host name used in the autologin process
	 * 
	 */
	public void setLoginCallbackHostName(String hostName)
	{
		m_loginCallbackHandler.setHostName(hostName);
		return;
	}

	/**
	 * Set up the environment. Start the services.
	 * 
	 */
	public void startFoundationServices() throws ServiceException, RemoteException
	{
		URL deploymentURL;
		if(m_deploymentURL != null)
		{
			deploymentURL = m_deploymentURL;
		}
		else
			// check to see if the path to sas_foundation_services.xml exists in the classpath
			{
			deploymentURL = getClass().getResource("res/" + SERVICE_DEPLOYMENT_FILENAME);
		}
		if(deploymentURL == null)
		{
			throw new ServiceException(bundle.getString("ConnectionManager.NoXML.txt") + " "
					+ deploymentURL);
		}
		MetadataSourceInterface[] msis =
		{
				new URLMetadataSource(deploymentURL)
		};
		PlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(msis, null));
		CorePlatformServices.setEnvironment(new Environment());
		CorePlatformServices.startServices();
		CorePlatformServices.getInformationService().setIsolated();
		CorePlatformServices.getUserService().setGroupLoginEnabled(true);
		return;
	}

	/**
	 * Make sure that all the services exist
	 * 
	 */
	public void validateFoundationServices() throws ServiceException
	{
		if(CorePlatformServices.getAuthenticationService() == null)
			throw new ServiceException(bundle.getString("ConnectionManager.NoAuthSvc.txt"));
		if(CorePlatformServices.getLoggingService() == null)
			throw new ServiceException(bundle.getString("ConnectionManager.NoLoggingSvc.txt"));
		if(CorePlatformServices.getUserService() == null)
			throw new ServiceException(bundle.getString("ConnectionManager.NoUserSvc.txt"));
		if(CorePlatformServices.getSessionService() == null)
			throw new ServiceException(bundle.getString("ConnectionManager.NoSessionSvc.txt"));
		if(CorePlatformServices.getInformationService() == null)
			throw new ServiceException(bundle.getString("ConnectionManager.NoInfoSvc.txt"));
		return;
	}

	/**
	 * Resolve the factory objects.
	 * 
	 */
	public void connectToOMRServer(String host, String port, String domain, String user,
			String password) throws ServiceException, RemoteException, InterruptedException,
			Exception
	{
		m_userService = CorePlatformServices.getUserService();
		m_informationService = CorePlatformServices.getInformationService();
		if((m_userService != null) && (m_informationService != null))
		{
			if(domain == null || domain.trim().length() == 0)
			{
				domain = "DefaultAuth";
			}
			Map map = new HashMap(5);
			map.put("host", host);
			map.put("port", port);
			map.put("domain", domain);
			map.put("debug", Boolean.toString(Workspace.isDebug()));
			if(user == null)// Windows authentication
			{
				map.put("idpropagation", "sspi");
				if(m_securityPackage.equals("Negotiate"))
				{
					if(!m_securityPackageList.equals("Kerberos,NTLM"))
					{
						map.put("sspisecuritypackagelist", m_securityPackageList);
					}
				}
				else
					if(!m_securityPackage.equals("Negotiate"))
				{
					map.put("sspisecuritypackagelist", m_securityPackage);
				}
				if(m_servicePrincipalName.length() > 0)
				{
					map.put("sspispn", m_servicePrincipalName);
				}
			}
			PlatformServices
					.setJAASAppConfigurationEntry(new AppConfigurationEntry[]
					{
						new AppConfigurationEntry(
								((omiLoginModuleClass == null) ? (omiLoginModuleClass = classForName("com.ralnoro.services.security.login.OMILoginModule"))
										: omiLoginModuleClass).getName(),
								AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, map)
					}
		);
			m_host = host;
			m_port = port;
			m_user = user;
			m_password = password;
			m_domain = domain;

			try
			{
				NewUserWrapper newUserWrapper;
				if(user == null)
				{
					newUserWrapper = NewUserWrapper.createWrapper(null, null);
				}
				else
				{
					newUserWrapper = NewUserWrapper.createWrapper(user, Encryption
							.decrypt(password), domain);
				}
				m_userContext = newUserWrapper.invoke(CorePlatformServices.getUserService(),
						TIMEOUT_INTERVAL);
			}
			catch(UserInitializationException e)
			{
				handleUserInitializationException(e);
			}
			ServerInterface server = m_userContext.getAuthServer();
			if(!(server instanceof OMIServer))
			{
				throw new ConnectionException(bundle
						.getString("ConnectionManager.UnexpectedServer.txt"));
			}
			m_metadataServer = (OMIServer)server;
			// the information service knows the server's repositories by the names they are
			// searched by (as Workspace.updateFactoryConnection names the selected ones)
			for(Iterator it = m_metadataServer.getRepositories(true).iterator(); it.hasNext();)
			{
				String name = ((MetadataInterface)it.next()).getName();
				m_informationService.addRepositoryDef(new RepositoryDef(host, port, domain, name, "omi", name));
			}
			m_sessionContext = CorePlatformServices.getSessionService().newSessionContext(
					m_userContext);
			updateFactory();
			updateUser();
			for(int i = 0; i < m_connectionChangeListeners.size(); i++)
			{
				((ConnectionChangeListener)m_connectionChangeListeners.get(i))
						.connectionOpened(this);
			}

			Workspace.getDefaultLogger().debug("Finishing connectToOMRServer");
		}
		else
		{
			throw new ConnectionException(bundle.getString("ConnectionManager.NoServices.txt"));
		}
	}

	/**
	 * Rethrows the first exception that is not a UserUnknownException; if all
	 * are, keeps the user context of the exception. Subclasses may override.
	 * 
	 */
	protected void handleUserInitializationException(UserInitializationException e) throws Exception
	{
		Exception[] exceptions = e.getExceptions();
		for(int i = 0; i < exceptions.length; i++)
		{
			if((exceptions[i]) instanceof UserUnknownException)
			{
				continue;
			}
			throw(exceptions[i]);
		}
		if((exceptions.length > 0) && ((exceptions[0]) instanceof UserUnknownException))
		{
			m_userContext = e.getUser();
		}
		return;
	}

	/**
	 * Disconnect from the metadata server.
	 * 
	 */
	public void disconnectFromOMRServer() throws RemoteException
	{
		for(int i = 0; i < m_connectionChangeListeners.size(); i++)
		{
			((ConnectionChangeListener)m_connectionChangeListeners.get(i))
					.connectionClosing(this);
		}
		if(m_userContext != null)
		{
			m_userContext.destroy();
			m_userContext = null;
		}
		return;
	}

	/**
	 * Clear the cached non-primary identities of the user context.
	 * 
	 */
	public void clearCredentialsCache() throws RemoteException
	{
		clearCredentialsCache(false);
		return;
	}

	/**
	 * Clear the cached identities of the user context; the primary identity is
	 * removed only if clearPrimary is set.
	 * 
	 */
	public void clearCredentialsCache(boolean clearPrimary) throws RemoteException
	{
		List identities = m_userContext.getIdentities();
		SimpleUserIdentity identity;
		for(int i = 0; i < identities.size(); i++)
		{
			identity = (SimpleUserIdentity)identities.get(i);
			if((clearPrimary) || (!identity.isPrimary()))
			{
				m_userContext.removeIdentity(identity);
			}
		}
		return;
	}

	/**
	 * Retrieve the metadata factory, connection, CMR handle and IServer from
	 * the current metadata server.
	 * 
	 */

	public void updateFactory() throws MdException, RemoteException
	{
		m_factory = m_metadataServer.getMdFactory();
		m_factory.setRemoveDependentObjects(true);
		m_connection = m_factory.getConnection();
		m_iomi = m_connection.getCMRHandle();
		m_iServer = m_connection.MakeIServerConnection(m_iomi);
	}

	/**
	 * Update after the user changes.
	 */
	public void updateUser() throws RemoteException, ServiceException
	{
		// if the userContext wasn't initialized, we're done
		if(m_userContext == null)
		{
			return;
		}
		WsAppServer.setUserContext(m_userContext);
		m_userContext.setChallengeCallbackHandler(m_loginCallbackHandler);
		m_username = m_userContext.getResolvedUserId();
		return;
	}

	/**
	 * Update the profile to reflect whether or not local passwords are being
	 * saved.
	 * 
	 */
	public void updateProfile()
	{
		WorkspaceFile workspaceFile = Workspace.getWorkspace().getWorkspaceFile();
		workspaceFile.setPropertyBoolean("AllowLocalPasswords", allowLocalPasswords());
		if(!allowLocalPasswords())
		{
			workspaceFile.setPropertyString("userid", "");
			workspaceFile.setPropertyString("password", "");
		}
		workspaceFile.saveExisting();
		return;
	}

	/**
	 * Add a ConnectionChangeListener to the list of notified controls.
	 */
	public void addConnectionChangeListener(com.ralnoro.workspace.connection.ConnectionChangeListener l)
	{
		m_connectionChangeListeners.add(l);
	}

	/**
	 * Replace the current user and session contexts with those of the given
	 * session context.
	 */
	public void updateSessionContext(SessionContextInterface session)
	{
		synchronized(SYNCH_OBJECT)
		{
			try
			{
				if(m_userContext != null)
				{
					m_userContext.destroy();
					m_userContext = null;
				}
				if(m_sessionContext != null)
				{
					m_sessionContext.destroy();
					m_sessionContext = null;
				}

				m_sessionContext = session;
				m_userContext = m_sessionContext.getUserContext();
				m_metadataServer = (OMIServer)(m_sessionContext.getUserContext().getAuthServer());

				updateFactory();
				updateUser();
			}
			catch(Exception e)
			{
				if(Workspace.isDebug())
				{
					e.printStackTrace();
				}
				Workspace.getDefaultLogger().error(e.getLocalizedMessage(), e);
				return;
			}
			for(int i = 0; i < m_connectionChangeListeners.size(); i++)
			{
				((ConnectionChangeListener)m_connectionChangeListeners.get(i))
						.connectionOpened(this);
			}
		}
	}

	/**
	 * Dispose of a session context and release its lock.
	 * 
	 */
	public final void disposeSessionContext(SessionContextInterface context, Object lock)
	{
		m_sessionContext = null;
		try
		{
			releaseSessionContext(context, lock);
		}
		catch(ClassCastException e)
		{
			synchronized(SESSION_CONTEXT_LOCKS)
			{
				SESSION_CONTEXT_LOCKS.remove(lock);
			}
		}
		finally
		{
			synchronized(SESSION_CONTEXT_LOCKS)
			{
				SESSION_CONTEXT_LOCKS.remove(lock);
			}
		}
		return;
	}

	/**
	 * Lock a session context.
	 * 
	 */
	public static final Object lockSessionContext(SessionContextInterface context, String owner)
			throws ServiceException, IllegalStateException
	{
		Object lock = null;
		if(context != null)
		{
			try
			{
				lock = context.lock(owner);
				synchronized(SESSION_CONTEXT_LOCKS)
				{
					SESSION_CONTEXT_LOCKS.put(lock, context);
				}
			}
			catch(RemoteException e)
			{

				throw new ServiceException(e, bundle.formatString(
						"ConnectionManager.lockSessionContext.ex.fmt.txt", owner));
			}
		}
		return lock;
	}

	/**
	 * Release a session context lock and destroy the session context.
	 * 
	 */
	public static final void releaseSessionContext(SessionContextInterface context, Object lock)
	{
		if(context != null)
		{
			synchronized(context)
			{
				try
				{
					if(lock != null)
					{
						boolean shouldDestroy = true;
						Exception ex = null;
						try
						{
							context.unlock(lock);
						}
						catch(IllegalArgumentException e)
						{
							ex = e;
						}
						catch(IllegalStateException e)
						{
							shouldDestroy = false;
						}
						catch(RemoteException e)
						{
							ex = e;
						}
						finally
						{
							if(ex != null)
							{
								Workspace.getDefaultLogger().error(ex.getLocalizedMessage());
							}
							synchronized(SESSION_CONTEXT_LOCKS)
							{
								SESSION_CONTEXT_LOCKS.remove(lock);
							}
							if(shouldDestroy)
							{
								context.destroy();
							}
						}
					}
				}
				catch(LockingException e)
				{
					// do nothing
				}
				catch(RemoteException e)
				{
					// log the error
					Workspace.getDefaultLogger().error(e.getLocalizedMessage());
				}
				catch(IllegalStateException e)
				{
					// do nothing
				}
			}
		}
		return;
	}

	/**
	 * Returns true if the current connection allows local saving of passwords
	 * per the specification in the policy manager.
	 * 
	 */
	public boolean allowLocalPasswords()
	{
		ISecurity_1_1 security = ISecurity_1_1Helper.narrow(Workspace.getWorkspace()
				.getCMRHandle());
		VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
		String[][] options =
		{
			{
					"sassec_local_pw_save", ""
			}
		};
		try
		{
			security.GetInfo("EnterprisePolicies", "", options, holder);
			return(holder.value[0][1].equals("1"));
		}
		catch(InvalidCredHandle ex)
		{
			Workspace.getDefaultLogger().error(ex.getLocalizedMessage(), ex);
		}
		catch(InvalidInfoType ex)
		{
			Workspace.getDefaultLogger().error(ex.getLocalizedMessage(), ex);
		}
		catch(InvalidOptionName ex)
		{
			Workspace.getDefaultLogger().error(ex.getLocalizedMessage(), ex);
		}
		catch(InvalidOptionValue ex)
		{
			Workspace.getDefaultLogger().error(ex.getLocalizedMessage(), ex);
		}
		catch(GenericError ex)
		{
			Workspace.getDefaultLogger().error(ex.getLocalizedMessage(), ex);
		}
		return true;
	}

	static Class omiLoginModuleClass;

	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
