/*
 * Describes a connection factory whose servers are held in a metadata repository, given either as
 * a logical-server object or as a repository plus a logical-server ID, and builds kernels from
 * that description on demand. The constructors reduce their input to canonical fields (repository,
 * ID, URL, privileged user name and, for LDAP logical servers, a set of server IDs), and equals
 * and hashCode depend on those fields. getKernel resolves the privileged user and picks the
 * repository it will read through. On its first call it builds clusters or credential-backed
 * puddles from LDAP entries, or wraps a searched logical server in an OMR delegate, and later
 * calls reuse that result. Each kernel gets a repository listener that stays in kernelMap until
 * kernelDestroyed removes and unexports it.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.AggregationKernel;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.MonitorFormatter;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LdapLogicalServer;
import com.ralnoro.services.information.metadata.LdapServer;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.ldap.Saslogin;
import com.ralnoro.services.information.metadata.ldap.Sasserver;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerHandler;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Equality is judged on the canonical fields rather than on the constructor arguments, so
 * configurations built through different constructors can compare equal.
 */
public final class PlatformConnectionFactoryConfiguration
								extends ConnectionFactoryConfiguration
{
	/**
	 * <code>PRIVILEGED_USER_NAME_KEY</code> is the key for the property
	 * that specifies the privileged user name.
	 */
	public static final String PRIVILEGED_USER_NAME_KEY =
			"com.ralnoro.services.connection.platform.privilegedUserNameKey";

	/**
	 * <code>typeSuffix</code> is appended to the <code>reposId</code> of a
	 * {@link com.ralnoro.services.information.metadata.LogicalServerInterface}
	 * to form its canonical repository ID.
	 */
	private static final String typeSuffix = "/LogicalServer";

	/**
	 * <code>monitor</code> is initialized lazily to monitor
	 * the platform's Connection Service.
	 */
	private static Logger monitor;

	/**
	 * Set only by the logical-server constructors; null when the configuration was built from a
	 * repository and ID.
	 */
	private LogicalServerInterface logicalServer;

	/**
	 * Set only by the repository constructor, together with repositoryID; null otherwise.
	 */
	private RepositoryInterface repository;

	private String repositoryID;

	/**
	 * At most one of privilegedUser and privilegedUserContext is set by any constructor, and
	 * getPrivUser prefers the context when it is present.
	 */
	private String privilegedUser;

	private UserContextInterface privilegedUserContext;

	/**
	 * When null, getUserSvc finds a user service through the discovery service on each call
	 * instead.
	 */
	private UserServiceInterface userService;

	/**
	 * When true, every kernel built here gets the single static monitor logger attached.
	 */
	private boolean monitorEnabled;

	/**
	 * The canonical fields are all nulled together if the constructor's remote lookups throw;
	 * equals then treats the configuration as equal only to itself.
	 */
	private RepositoryInterface canonRepos;

	private String canonReposID;

	private String canonReposURL;

	private String canonPrivUser;

	/**
	 * Repository IDs of the servers of an LDAP logical server; null for every other kind of
	 * configuration, which is how getKernel and equals tell the LDAP case apart.
	 */
	private Set ldapServerSet;

	/**
	 * delegate, clusters and puddles are all null until the first getKernel call, which sets at
	 * most one of them; later calls skip resolution and reuse it.
	 */
	private ConnectionFactoryConfiguration delegate;

	private Cluster[] clusters;

	private Puddle[] puddles;

	/**
	 * Domain of the target repository, recorded only when puddles are built and handed to the auth
	 * server.
	 */
	private String poolDomain;

	/**
	 * Maps each kernel built here to its repository listener; weak keys mean the entry does not
	 * keep a dropped kernel reachable.
	 */
	private Map kernelMap = new WeakHashMap();

	public PlatformConnectionFactoryConfiguration(
						LogicalServerInterface logicalServer)
	{
		// The shorter constructors only fill in defaults: no privileged user, no user service and
		// monitoring off.
		this(logicalServer, null, null);
	}

	public PlatformConnectionFactoryConfiguration(
						RepositoryInterface repository,
						String repositoryID)
	{
		this(repository, repositoryID, null, null);
	}

	public PlatformConnectionFactoryConfiguration(
						LogicalServerInterface logicalServer,
						String privilegedUser)
	{
		this(logicalServer, privilegedUser, null);
	}

	public PlatformConnectionFactoryConfiguration(
						RepositoryInterface repository,
						String repositoryID,
						String privilegedUser)
	{
		this(repository, repositoryID, privilegedUser, null);
	}

	public PlatformConnectionFactoryConfiguration(
						LogicalServerInterface logicalServer,
						String privilegedUser,
						UserServiceInterface userService)
	{
		this(logicalServer, privilegedUser, userService, false);
	}

	public PlatformConnectionFactoryConfiguration(
						RepositoryInterface repository,
						String repositoryID,
						String privilegedUser,
						UserServiceInterface userService)
	{
		this(repository, repositoryID, privilegedUser, userService, false);
	}

	public PlatformConnectionFactoryConfiguration(
						LogicalServerInterface logicalServer,
						String privilegedUser,
						UserServiceInterface userService,
						boolean monitorEnabled)
	{
		if (logicalServer == null)
		{
			throw new IllegalArgumentException(
					"\"logicalServer\" cannot be null.");
		}

		this.logicalServer = logicalServer;
		this.privilegedUser = privilegedUser;
		this.userService = userService;
		this.monitorEnabled = monitorEnabled;

		try
		{
			// For an LDAP logical server the first server's repository becomes canonical,
			// canonReposID stays null, and identity comes instead from the set of server IDs. An
			// empty server list fails at get(0) with IndexOutOfBoundsException, which the catch
			// clauses below do not handle.
			if (logicalServer instanceof LdapLogicalServer)
			{
				List serverList = logicalServer.getServers();
				ServerInterface server = (ServerInterface) serverList.get(0);
				canonRepos = server.getRepository();

				int serverListSize = serverList.size();
				ldapServerSet = new HashSet(serverListSize);

				Iterator serverItor = serverList.iterator();
				while (serverItor.hasNext())
				{
					server = (ServerInterface) serverItor.next();

					String serverID = server.getReposId();
					ldapServerSet.add(serverID);
				}
			}
			else // (logicalServer instanceof LogicalServer)
			{
				canonRepos = logicalServer.getRepository();
				// Builds the canonical ID by appending typeSuffix; a reposId of
				// "A1B2C3D4.E5F6G7H8" becomes "A1B2C3D4.E5F6G7H8/LogicalServer", the form
				// getKernel later splits apart again.
				canonReposID =
					new StringBuffer().
						append(logicalServer.getReposId()).
						append(typeSuffix).
						toString();
			}

			canonReposURL = canonRepos.getUrl();
			// The user name is only copied here; turning it into a user context waits for
			// getPrivUser.
			canonPrivUser = privilegedUser;
		}
		catch (RemoteException re)
		{
			// A failed lookup clears the canonical fields instead of failing construction; the
			// error surfaces later, when equals returns false or getKernel runs.
			canonRepos = null;
			canonReposID = null;
			canonReposURL = null;
			canonPrivUser = null;
		}
		catch (ServiceException se)
		{
			canonRepos = null;
			canonReposID = null;
			canonReposURL = null;
			canonPrivUser = null;
		}
	}

	/**
	 * Same as the name-based constructor, except that the canonical user name comes from the
	 * supplied context and privilegedUser stays null.
	 */
	public PlatformConnectionFactoryConfiguration(
						LogicalServerInterface logicalServer,
						UserContextInterface privilegedUserContext,
						UserServiceInterface userService,
						boolean monitorEnabled)
	{
		if (logicalServer == null)
		{
			throw new IllegalArgumentException(
					"\"logicalServer\" cannot be null.");
		}

		this.logicalServer = logicalServer;
		this.privilegedUserContext = privilegedUserContext;
		this.userService = userService;
		this.monitorEnabled = monitorEnabled;

		try
		{
			if (logicalServer instanceof LdapLogicalServer)
			{
				List serverList = logicalServer.getServers();
				ServerInterface server = (ServerInterface) serverList.get(0);
				canonRepos = server.getRepository();

				int serverListSize = serverList.size();
				ldapServerSet = new HashSet(serverListSize);

				Iterator serverItor = serverList.iterator();
				while (serverItor.hasNext())
				{
					server = (ServerInterface) serverItor.next();

					String serverID = server.getReposId();
					ldapServerSet.add(serverID);
				}
			}
			else // (logicalServer instanceof LogicalServer)
			{
				canonRepos = logicalServer.getRepository();
				canonReposID =
					new StringBuffer().
						append(logicalServer.getReposId()).
						append(typeSuffix).
						toString();
			}

			canonReposURL = canonRepos.getUrl();
			// Calls getName on the context unconditionally, so this constructor needs a non-null
			// privilegedUserContext.
			canonPrivUser = privilegedUserContext.getName();
		}
		catch (RemoteException re)
		{
			canonRepos = null;
			canonReposID = null;
			canonReposURL = null;
			canonPrivUser = null;
		}
		catch (ServiceException se)
		{
			canonRepos = null;
			canonReposID = null;
			canonReposURL = null;
			canonPrivUser = null;
		}
	}

	public PlatformConnectionFactoryConfiguration(
						RepositoryInterface repository,
						String repositoryID,
						String privilegedUser,
						UserServiceInterface userService,
						boolean monitorEnabled)
	{
		if (repository == null)
		{
			throw new IllegalArgumentException("\"repository\" cannot be null.");
		}

		if (repositoryID == null)
		{
			throw new IllegalArgumentException("\"repositoryID\" cannot be null.");
		}

		this.repository = repository;
		this.repositoryID = repositoryID;
		this.privilegedUser = privilegedUser;
		this.userService = userService;
		this.monitorEnabled = monitorEnabled;

		try
		{
			// The ID is used as given, without appending typeSuffix, so it matches a
			// logical-server configuration only if it already ends in "/LogicalServer".
			canonRepos = repository;
			canonReposID = repositoryID;
			canonReposURL = repository.getUrl();
			canonPrivUser = privilegedUser;
		}
		catch (RemoteException re)
		{
			canonRepos = null;
			canonReposID = null;
			canonReposURL = null;
			canonPrivUser = null;
		}
	}

	public LogicalServerInterface getLogicalServer() { return logicalServer; }

	public RepositoryInterface getRepository() { return repository; }

	public String getRepositoryID() { return repositoryID; }

	public String getPrivilegedUser() { return privilegedUser; }

	public UserContextInterface getPrivilegedUserContext()
	{
		return privilegedUserContext;
	}

	public UserServiceInterface getUserService() { return userService; }

	public boolean isMonitorEnabled() { return monitorEnabled; }

	public boolean equals(Object that)
	{
		if (this == that)
		{
			return true;
		}

		// Classes are compared by name rather than by instanceof; because the class is final, this
		// only rejects other types.
		if (that == null ||
				!this.getClass().getName().equals(that.getClass().getName()))
		{
			return false;
		}

		PlatformConnectionFactoryConfiguration thatConfig =
				(PlatformConnectionFactoryConfiguration) that;

		boolean thisMonitorEnabled = isMonitorEnabled();
		boolean thatMonitorEnabled = thatConfig.isMonitorEnabled();

		if (thisMonitorEnabled != thatMonitorEnabled)
		{
			return false;
		}

		RepositoryInterface thisRepos = getCanonRepos();
		String thisReposID = getCanonReposID();
		String thisReposURL = getCanonReposURL();
		Set thisServerSet = getLDAPServerSet();

		// A configuration whose canonical fields were all cleared by a failed constructor never
		// equals another object; the this == that check above is the only way it is equal.
		if (thisRepos == null && thisReposID == null && thisReposURL == null)
		{
			return false;
		}

		RepositoryInterface thatRepos = thatConfig.getCanonRepos();
		String thatReposID = thatConfig.getCanonReposID();
		String thatReposURL = thatConfig.getCanonReposURL();
		Set thatServerSet = thatConfig.getLDAPServerSet();

		if (thatRepos == null && thatReposID == null && thatReposURL == null)
		{
			return false;
		}

		String thisPrivUser = getCanonPrivUser();
		String thatPrivUser = thatConfig.getCanonPrivUser();

		UserServiceInterface thisUserService = getUserService();
		UserServiceInterface thatUserService = thatConfig.getUserService();

		// Without a privileged user, repositories must be the same object, because their user
		// contexts differ. With a privileged user, a matching URL is enough, since getKernel looks
		// up the repository again through that user.
		if (thisPrivUser == null)
		{
			if (thisRepos != thatRepos)
			{
				return false;
			}
		}
		else
		{
			if (thisReposURL == null
					? thatReposURL != null
					: !thisReposURL.equals(thatReposURL))
			{
				return false;
			}
		}

		// LDAP configurations compare server-ID sets and ignore canonReposID, which is null for
		// them. Other configurations compare the canonical ID string.
		if (thisServerSet != null)
		{
			if (!thisServerSet.equals(thatServerSet))
			{
				return false;
			}
		}
		else
		{
			if (thisReposID == null
					? thatReposID != null
					: !thisReposID.equals(thatReposID))
			{
				return false;
			}
		}

		if (thisPrivUser == null
				? thatPrivUser != null
				: !thisPrivUser.equals(thatPrivUser))
		{
			return false;
		}

		if (thisUserService == null
				? thatUserService != null
				: !thisUserService.equals(thatUserService))
		{
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		// Mirrors equals: the class name starts the hash, monitoring adds one, and the repository
		// contributes its identity hash or its URL hash using the same privileged-user rule equals
		// applies.
		int hc = this.getClass().getName().hashCode();

		boolean thisMonitorEnabled = isMonitorEnabled();

		if (thisMonitorEnabled)
		{
			++hc;
		}

		RepositoryInterface thisRepos = getCanonRepos();
		String thisReposID = getCanonReposID();
		String thisReposURL = getCanonReposURL();
		Set thisServerSet = getLDAPServerSet();

		String thisPrivUser = getCanonPrivUser();
		UserServiceInterface thisUserService = getUserService();

		if (thisRepos != null)
		{
			if (thisPrivUser == null)
			{
				hc ^= System.identityHashCode(thisRepos);
			}
			else
			{
				hc ^= thisReposURL.hashCode();
			}
		}

		if (thisServerSet != null)
		{
			hc ^= thisServerSet.hashCode();
		}

		if (thisReposID != null)
		{
			hc ^= thisReposID.hashCode();
		}

		if (thisPrivUser != null)
		{
			hc ^= thisPrivUser.hashCode();
		}

		if (thisUserService != null)
		{
			hc ^= thisUserService.hashCode();
		}

		return hc;
	}

	/**
	 * Called by the manager to build a kernel. It resolves the privileged user, picks the target
	 * repository, resolves servers once, then wraps them in a delegate, pooling or aggregation
	 * kernel. Remote and service failures are rethrown as ConnectionFactoryException.
	 */
	protected ConnectionFactoryKernel getKernel(
								ConnectionFactoryManager manager,
								ConnectionFactoryConfiguration cxfConfig,
								Logger logger)
					throws ConnectionFactoryException
	{
		logger.info(new StringBuffer()
						.append("repository URL: ")
						.append(canonReposURL)
						.toString());
		logger.info(new StringBuffer()
						.append("repository ID:  ")
						.append(canonReposID)
						.toString());

		try
		{
			String privUser = getCanonPrivUser();
			logger.info(new StringBuffer()
							.append("privileged user name: ")
							.append(privUser)
							.toString());
			// May reach a user service and run a privileged lookup; it returns null when no
			// privileged user was configured, in which case the canonical repository is used as
			// is.
			UserContextInterface privUserContext = getPrivUser();

			RepositoryInterface targetRepository = canonRepos;
			String targetURL = canonReposURL;

			String targetID = canonReposID;

			// The privileged user's own handle on the repository is chosen by URL match, so the
			// fetches and searches below run as that user. If none of the user's repositories has
			// the canonical URL, the call fails with cxp.103.
			if (privUserContext != null)
			{
				RepositoryInterface repos = null;

				List repositories = privUserContext.getRepositories();

				Iterator repositoryIterator = repositories.iterator();

				while (repositoryIterator.hasNext())
				{
					RepositoryInterface candidate =
							(RepositoryInterface) repositoryIterator.next();

					String candidateURL = candidate.getUrl();

					if (targetURL.equals(candidateURL))
					{
						repos = candidate;
						break;
					}
				}

				if (repos == null)
				{
					String messageIndex = "cxp.103.ex.msg";
					String messagePattern = RB.getStringResource(messageIndex);

					String message =
						Message.format(messagePattern,
										messageIndex,
										privilegedUser,
										targetURL);
					throw new ConnectionFactoryException(message);
				}

				targetRepository = repos;
			}

			// Runs only when nothing has been resolved yet; the resolved servers are cached in
			// fields and shared by every later kernel from this configuration.
			if (delegate == null && clusters == null && puddles == null)
			{
				LogicalServerInterface targetServer = null;

				if (ldapServerSet != null)
				{
					// The servers are fetched through the target repository by their stored IDs,
					// in HashSet iteration order, so the array order need not match the original
					// server list.
					int serverSetSize = ldapServerSet.size();
					LdapServer[] serverArray = new LdapServer[serverSetSize];

					int sx = 0;
					Iterator serverItor = ldapServerSet.iterator();
					while (serverItor.hasNext())
					{
						String serverID = (String) serverItor.next();
						serverArray[sx++] =
							(LdapServer) targetRepository.fetch(serverID);
					}

					targetServer = new LdapLogicalServer(serverArray);

					// resolveLdap returns a Puddle array when matching logins produced
					// credentials, and a Cluster array otherwise; the branch below stores
					// whichever type came back.
					Object array = resolveLdap(targetServer);

					if (array instanceof Cluster[])
					{
						clusters = (Cluster[]) array;
					}
					else // (array instanceof Puddle[])
					{
						puddles = (Puddle[]) array;
						List serverComponents = targetServer.getServers();
						ServerInterface serverComponent =
								(ServerInterface) serverComponents.get(0);
						poolDomain = targetRepository.getDomain();
					}
				}
				else
				{
					// Expects targetID to end with typeSuffix. For
					// "A1B2C3D4.E5F6G7H8/LogicalServer", fqid is "A1B2C3D4.E5F6G7H8" and
					// serverRepos is "A0000001.A1B2C3D4", built from the first 8 characters of
					// fqid.
					int slashIndex = targetID.lastIndexOf(typeSuffix);
					String fqid = targetID.substring(0, slashIndex);
					String serverRepos = new StringBuffer().
											append("A0000001.").
											append(fqid.substring(0, 8)).
											toString();

					// Searches for the logical server whose ID equals fqid, in the repository
					// named by serverRepos, with the given OMR flags and template attached to the
					// filter.
					FilterInterface filter = new Filter("ID",
														0,
														fqid);

					int flags = 262;

					filter.setOMRFlags(flags);

					String OMRTemplate = "<Templates>" +
											"<LogicalServer ClassIdentifier=\"\">" +
												"<ServiceTypes/>" +
												"<InitProcesses/>" +
												"<SoftwareTrees/>" +
												"<UsingComponents/>" +
											"</LogicalServer>" +
											"<ServiceType Name=\"\"/>" +
											"<Transformation TransformRole=\"\">" +
												"<TransformationSources/>" +
											"</Transformation>" +
											"<Tree TreeType=\"\">" +
												"<Members/>" +
											"</Tree>" +
											"<ServerComponent>" +
												"<ServiceTypes/>" +
												"<SourceConnections/>" +
												"<Properties/>" +
											"</ServerComponent>" +
											"<Group>" +
												"<Members/>" +
												"<Properties/>" +
											"</Group>" +
											"<Login Password=\"\" UserID=\"\">" +
												"<Domain/>" +
												"<AssociatedIdentity/>" +
											"</Login>" +
											"<AuthenticationDomain Name=\"\"/>" +
											"<Identity>" +
												"<Logins/>" +
											"</Identity>" +
											"<Person>" +
												"<Logins/>" +
											"</Person>" +
											"<IdentityGroup Name=\"\">" +
												"<Logins/>" +
											"</IdentityGroup>" +
											"<Property PropertyName=\"\" DefaultValue=\"\"/>" +
											"<ServiceType Name=\"\"/>" +
											"<TCPIPConnection Name=\"\" ApplicationProtocol=\"\" HostName=\"\" Port=\"\">" +
												"<Properties/>" +
												"<Domain/>" +
											"</TCPIPConnection>" +
										"</Templates>";

					filter.setOMRTemplate(OMRTemplate);

					// Strips the leading slash, so the entity type searched is "LogicalServer".
					String entityType = typeSuffix.substring(1);

					filter.setType(entityType);

					filter.setOMRRepository(serverRepos);

					List resultList = targetRepository.search(filter);

					// A null or empty result means the ID is not found at the target URL, reported
					// as cxp.104.
					if (resultList == null || resultList.size() == 0)
					{
						String messageIndex = "cxp.104.ex.msg";
						String messagePattern = RB.getStringResource(messageIndex);

						String message =
							Message.format(messagePattern,
											messageIndex,
											targetID,
											targetURL);
						throw new ConnectionFactoryException(message);
					}

					// Only the first search result is used.
					targetServer =
						(LogicalServerInterface) resultList.get(0);

					Object repositoryEntity = targetServer.getRepositoryEntity();

					// Both local and remote logical-server entities become an OMR delegate; the
					// remote form is passed an extra true argument. Any other entity type is
					// reported as cxp.100 with its class name.
					if (repositoryEntity instanceof LogicalServer)
					{
						delegate =
							new OMRConnectionFactoryConfiguration(
								(LogicalServer) repositoryEntity);
					}
					else if (repositoryEntity instanceof com.ralnoro.metadata.remote.LogicalServer)
					{
						delegate =
							new OMRConnectionFactoryConfiguration(
								(com.ralnoro.metadata.remote.LogicalServer) repositoryEntity, true);
					}
					else
					{
						String messageIndex = "cxp.100.ex.msg";
						String messagePattern = RB.getStringResource(messageIndex);

						String message =
							Message.format(messagePattern,
											messageIndex,
											repositoryEntity.getClass().getName());
						throw new ConnectionFactoryException(message);
					}
				}
			}

			ConnectionFactoryKernel kernel = null;

			// Delegate resolution wins. Otherwise a null clusters array means resolveLdap produced
			// puddles, which get a pooling kernel and an auth server holding their envelopes;
			// clusters alone get an aggregation kernel without credentials.
			if (delegate != null)
			{
				kernel =
					getKernelFromDelegate(manager, cxfConfig, logger, delegate);
			}
			else if (clusters == null)
			{
				PuddleEnvelope[] envs = new PuddleEnvelope[puddles.length];
				for (int i = 0; i < puddles.length; i++)
				{
					envs[i] = new PuddleEnvelope(puddles[i]);
				}

				UserServiceInterface userSvc = getUserSvc();

				AuthServer authServer =
					new PlatformAuthServer(envs,
											userSvc,
											poolDomain,
											targetRepository);

				kernel =
					new PoolingKernel(manager, cxfConfig, logger, envs, authServer);
			}
			else
			{
				kernel =
					new AggregationKernel(manager, cxfConfig, logger, clusters);
			}

			if (monitorEnabled)
			{
				// The monitor is a static logger shared by every configuration, created once under
				// getMonitor's class lock.
				monitor = getMonitor();
				setMonitor(kernel, monitor);
			}

			// The listener is tied to the same repository the kernel was built from and is kept in
			// kernelMap so kernelDestroyed can unregister it.
			RepositoryListener listener =
				new RepositoryListener(kernel, targetRepository);

			targetRepository.addListener(listener);

			kernelMap.put(kernel, listener);

			return kernel;
		}
		catch (RemoteException re)
		{
			throw new ConnectionFactoryException(re);
		}
		catch (ServiceException se)
		{
			throw new ConnectionFactoryException(se);
		}
	}

	/**
	 * Undoes the listener registration made in getKernel. Repository removal is skipped when the
	 * listener reports it was already called. Unexporting uses force true, so it proceeds even
	 * with calls in progress. Failures are only logged at FINEST and do not stop the kernel's
	 * teardown.
	 */
	protected void kernelDestroyed(ConnectionFactoryKernel kernel)
	{
		// Removing the entry first means a second call for the same kernel finds nothing and does
		// nothing.
		RepositoryListener listener = (RepositoryListener) kernelMap.remove(kernel);

		if (listener != null)
		{
			try
			{
				if (!listener.wasCalled())
				{
					RepositoryInterface targetRepository = listener.getRepository();

					targetRepository.removeListener(listener);
				}

				UnicastRemoteObject.unexportObject(listener, true);
			}
			catch (ServiceException se)
			{
				Logger logger = kernel.getLogger();
				logger.log(Level.FINEST, "Exception while removing repository listener", se);
			}
			catch (RemoteException re)
			{
				Logger logger = kernel.getLogger();
				logger.log(Level.FINEST, "Exception while removing repository listener", re);
			}
		}
	}

	/**
	 * The canonical getters below feed equals and hashCode.
	 */
	protected RepositoryInterface getCanonRepos() {	return canonRepos; }

	protected String getCanonReposID()
	{
		return canonReposID;
	}

	protected String getCanonReposURL()
	{
		return canonReposURL;
	}

	protected String getCanonPrivUser()
	{
		return canonPrivUser;
	}

	protected Set getLDAPServerSet()
	{
		return ldapServerSet;
	}

	/**
	 * Builds servers for an LDAP logical server. It takes the first logical name of the first
	 * server's entity and searches that server's repository for sasLogin entries carrying the
	 * name. With logins, each login's domain selects servers and yields a credentialed Puddle;
	 * without logins, every server becomes a credential-free cluster. An empty or null server list
	 * fails with cxp.106.
	 */
	private static Object resolveLdap(LogicalServerInterface targetServer)
					throws ServiceException,
							RemoteException,
							ConnectionFactoryException
	{
		List serverComponents = targetServer.getServers();
		int serverComponentsSize =
			serverComponents != null ? serverComponents.size() : 0;

		if (serverComponentsSize == 0)
		{
			String messageIndex = "cxp.106.ex.msg";
			String messagePattern = RB.getStringResource(messageIndex);

			String message =
				Message.format(messagePattern, messageIndex);
			throw new ConnectionFactoryException(message);
		}

		Object array = null;

		ServerInterface serverComponent =
				(ServerInterface) serverComponents.get(0);
		Sasserver serverEntity =
				(Sasserver) serverComponent.getRepositoryEntity();

		List logicalNameList = serverEntity.getSaslogicalnameList();

		String logicalName = (String) logicalNameList.get(0);

		RepositoryInterface repos = serverComponent.getRepository();

		FilterInterface filter =
				new Filter("sasLogicalName",
							0,
							logicalName);
		filter.setType("sasLogin");

		List logins = repos.search(filter);

		if (logins != null && logins.size() != 0)
		{
			// Sized to the number of server components and filled with the first clusters created
			// across all logins, up to that size; it is returned only when no login yields a
			// puddle.
			Cluster[] masterClusterArray = new Cluster[serverComponentsSize];
			int masterClusterArrayIndex = 0;
			List puddleList = new ArrayList();

			Iterator loginItor = logins.iterator();
			while (loginItor.hasNext())
			{
				LoginInterface login = (LoginInterface) loginItor.next();
				String domain = login.getDomain();

				List clusterList = new ArrayList();

				Iterator serverComponentItor = serverComponents.iterator();
				while (serverComponentItor.hasNext())
				{
					serverComponent = (ServerInterface) serverComponentItor.next();
					List serverDomains = serverComponent.getDomains();

					// A server joins this login's pool only if its domain list contains the
					// login's domain, so one server can appear in several puddles.
					if (serverDomains != null && serverDomains.contains(domain))
					{
						serverEntity =  (Sasserver) serverComponent.getRepositoryEntity();

						String classID = "440196d4-90f0-11d0-9f41-00a024bb830c";
						String host = serverComponent.getHost();
						int port = serverComponent.getTcpPort();
						String cLevel = serverEntity.getSasrequiredencryptionlevel();
						String cPolicy = null;
						String cContent = null;
						// The level is matched case-insensitively: "authentication" or
						// "credentials" requires authentication encryption, and "all" or
						// "everything" requires full encryption. Any other value leaves both
						// settings unset.
						if (cLevel != null)
						{
							cLevel = cLevel.toLowerCase ();
							if (cLevel.equals("authentication") ||
								cLevel.equals("credentials"))
							{
								cPolicy = "required";
								cContent = "authentication";
							}
							else if (cLevel.equals("all") ||
									 cLevel.equals("everything"))
							{
								cPolicy = "required";
								cContent = "all";
							}
						}

						String maxPerPool = serverEntity.getSasmaxperworkspacepool ();
						// Integer.MIN_VALUE marks a setting that is absent or empty, so its setter
						// below is skipped. A non-numeric value propagates NumberFormatException.
						int maxClients = maxPerPool != null && maxPerPool.length() > 0
												? Integer.parseInt(maxPerPool)
												: Integer.MIN_VALUE;

						String rLimit = serverEntity.getSasrecycleactivationlimit ();
						int reactLimit = rLimit != null && rLimit.length() > 0
												? Integer.parseInt(rLimit)
												: Integer.MIN_VALUE;

						String r4ever = serverEntity.getSasserverrunforever ();
						int shutdownAfter = Integer.MIN_VALUE;
						// Shutdown timing applies only when run-forever is present and not "true"
						// (case-insensitive). If no interval is stored it falls back to 3; for
						// example, "false" with an empty interval gives 3 minutes.
						if (r4ever != null && !Boolean.valueOf(r4ever).booleanValue())
						{
							String shAfter = serverEntity.getSasservershutdownafter ();
							shutdownAfter = shAfter != null && shAfter.length() > 0
												? Integer.parseInt(shAfter)
												: 3; // default when no shutdown interval is set
						}

						BridgeServer iomServer = new BridgeServer(
														classID, host, port);
						if (cPolicy != null)
						{
							iomServer.setEncryptionPolicy(cPolicy);
						}
						if (cContent != null)
						{
							iomServer.setEncryptionContent(cContent);
						}
						if (maxClients != Integer.MIN_VALUE)
						{
							iomServer.setMaxClients(maxClients);
						}
						if (reactLimit != Integer.MIN_VALUE)
						{
							iomServer.setReactivationLimit(reactLimit);
						}
						if (shutdownAfter != Integer.MIN_VALUE)
						{
							iomServer.setShutdownAfterMinutes(shutdownAfter);
						}
						iomServer.setDomain(domain);

						FailoverCluster cluster = new FailoverCluster(iomServer);
						clusterList.add(cluster);

						if (masterClusterArrayIndex < masterClusterArray.length)
						{
							((Object[]) masterClusterArray)[masterClusterArrayIndex++] = cluster;
						}
					}
				}

				int clusterListSize = clusterList.size();

				// A login whose domain matched no server produces no puddle and its password is
				// never decoded.
				if (clusterListSize > 0)
				{
					String userName = login.getUserId();

					String password = null;
					try
					{
						// The stored password is decoded before use; a decoding failure aborts the
						// whole resolution.
						password = SasPasswordString.decode(login.getPassword());
					}
					catch (SasPasswordEncodingException spee)
					{
						throw new ConnectionFactoryException(spee);
					}

					PasswordCredential iomLogin = new PasswordCredential(
															userName, password, domain);

					Cluster[] clusterArray = new Cluster[clusterListSize];
					clusterArray = (Cluster[]) clusterList.toArray(clusterArray);

					// Both referenced DNs and allowed client DNs are normalized into one set of
					// users who may draw from this puddle.
					Set allowedUsers = new HashSet();
					Saslogin loginEntity = (Saslogin) login.getRepositoryEntity();
					List ownerDNList = loginEntity.getSasreferencednList();
					copyAndNormalize(ownerDNList, allowedUsers);
					List userDNList = loginEntity.getSasallowedclientdnList();
					copyAndNormalize(userDNList, allowedUsers);

					int minSize = login.getMinSize();
					int minAvail = login.getMinAvail();

					Puddle iomPuddle = new Puddle(clusterArray, iomLogin);
					iomPuddle.setMinSize(minSize);
					iomPuddle.setMinAvail(minAvail);
					iomPuddle.setUsers(allowedUsers);
					puddleList.add(iomPuddle);
				}
			}

			int puddleListSize = puddleList.size();

			if (puddleListSize > 0)
			{
				Puddle[] puddleArray = new Puddle[puddleListSize];
				puddleArray = (Puddle[]) puddleList.toArray(puddleArray);
				array = puddleArray;
			}
			else
			{
				array = masterClusterArray;
			}
		}
		else
		{
			Cluster[] clusterArray = new Cluster[serverComponentsSize];
			int clusterArrayIndex = 0;

			Iterator serverComponentItor = serverComponents.iterator();
			while (serverComponentItor.hasNext())
			{
				serverComponent = (ServerInterface) serverComponentItor.next();

				List serverDomains = serverComponent.getDomains();
				// Without logins, each server takes the first of its domains, if it has any, and
				// is wrapped alone in a failover cluster.
				String serverDomain = serverDomains != null && serverDomains.size() > 0
										? (String) serverDomains.get(0)
										: null;

				String classID = "440196d4-90f0-11d0-9f41-00a024bb830c";
				String host = serverComponent.getHost();
				int port = serverComponent.getTcpPort();

				Server iomServer = new BridgeServer(
										classID, host, port);
				if (serverDomain != null)
				{
					iomServer.setDomain(serverDomain);
				}

				FailoverCluster cluster = new FailoverCluster(iomServer);

				((Object[]) clusterArray)[clusterArrayIndex++] = cluster;
			}

			array = clusterArray;
		}

		return array;
	}

	/**
	 * Returns the supplied context if there is one, null if no user name was configured, and
	 * otherwise looks the name up through the user service, acting as the canonical repository's
	 * current user.
	 */
	protected UserContextInterface getPrivUser()
					throws ServiceException,
							RemoteException,
							ConnectionFactoryException
	{
		if (privilegedUserContext != null)
		{
			return privilegedUserContext;
		}

		if (privilegedUser == null)
		{
			return null;
		}

		final UserServiceInterface userSvc = getUserSvc();

		final UserContextInterface requestingUser =
				canonRepos.getUserContext();

		PrivilegedExceptionAction action = new PrivilegedExceptionAction()
		{
			public Object run() throws Exception
			{
				return userSvc.getUser(requestingUser, privilegedUser);
			}
		};

		UserContextInterface privUserContext = null;

		try
		{
			// Look up the privileged user with this code's own permissions.
			privUserContext = (UserContextInterface) AccessController.doPrivileged(action);
		}
		catch (PrivilegedActionException pae)
		{
			// The wrapped cause, not the PrivilegedActionException itself, becomes the cause of
			// the rethrown error.
			Throwable t = pae.getCause();
			throw new ConnectionFactoryException(t);
		}

		// A lookup that returns no user is reported as cxp.102 with the requested name.
		if (privUserContext == null)
		{
			String messageIndex = "cxp.102.ex.msg";
			String messagePattern = RB.getStringResource(messageIndex);

			String message =
				Message.format(messagePattern, messageIndex, privilegedUser);
			throw new ConnectionFactoryException(message);
		}

		return privUserContext;
	}

	private UserServiceInterface getUserSvc()
					throws ServiceException,
							RemoteException,
							ConnectionFactoryException
	{
		// Prefers the service given to the constructor. Otherwise it asks the default discovery
		// service for any service offering UserServiceInterface, and fails with cxp.101 when none
		// is found.
		UserServiceInterface userSvc = userService;

		if (userSvc == null)
		{
			DiscoveryServiceInterface discoService =
					DiscoveryService.defaultInstance();

			// The capability class is resolved on first use and cached in the static field below.
			Class[] desiredCapabilities =
				{(userServiceInterfaceClass == null ?
					userServiceInterfaceClass =
						classForName("com.ralnoro.services.user.UserServiceInterface") :
					userServiceInterfaceClass)};

			ServiceTemplate serviceTemplate = new ServiceTemplate(desiredCapabilities, null);
			userSvc = (UserServiceInterface) discoService.findService(serviceTemplate);

			if (userSvc == null)
			{
				String messageIndex = "cxp.101.ex.msg";
				String messagePattern = RB.getStringResource(messageIndex);

				String message = Message.format(messagePattern, messageIndex);
				throw new ConnectionFactoryException(message);
			}
		}

		return userSvc;
	}

	/**
	 * Each DN is normalized before being added, so DNs that differ only in ways normalizeDN
	 * removes collapse into one set entry.
	 */
	private static void copyAndNormalize(List in, Set out)
	{
		Iterator itor = in.iterator();
		while (itor.hasNext())
		{
			String dn = (String) itor.next();
			out.add(JNDIConnectionFactoryConfiguration.normalizeDN(dn));
		}

	}

	/**
	 * Builds the shared monitor on first call: an anonymous logger whose only handler forwards to
	 * the ApplicationMonitor.ConnectionService logger through a MonitorFormatter. Parent handlers
	 * are turned off so records go only there, and both logger and handler accept FINEST, so no
	 * record is filtered by level. Any setup failure is rethrown as ConnectionFactoryException.
	 */
	private static synchronized Logger getMonitor()
						throws ConnectionFactoryException
	{
		if (monitor == null)
		{
			try
			{
				LoggerInterface bipLogger =
						PlatformConnectionFactoryManager.getBIPLogger(
									"ApplicationMonitor.ConnectionService");

				monitor = Logger.getAnonymousLogger();

				MonitorFormatter formatter = new MonitorFormatter();

				LoggerHandler handler =
					new LoggerHandler(bipLogger, formatter);

				handler.setLevel(Level.FINEST);

				monitor.addHandler(handler);
				monitor.setUseParentHandlers(false);
				monitor.setLevel(Level.FINEST);
			}
			catch (Exception e)
			{
				throw new ConnectionFactoryException(e);
			}
		}

		return monitor;
	}

	/** Lazily resolved UserServiceInterface class **/

	static Class userServiceInterfaceClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the field
	 * initialisation in getUserSvc needs no checked-exception handling.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
