package com.ralnoro.services.connection;

import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.orb.DelegateRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Connection factory kernel which pools connections in one or more puddles.
 */
public final class PoolingKernel extends ConnectionFactoryKernel {
	// VALUES /////////////////////////////////////////////////////////////////////
	/**
	 * Names of the workspace options set when applying the user's locale.
	 */
	private static final String[] _optionNameArr = new String[]{"LOCALE"};

	// MEMBERS ////////////////////////////////////////////////////////////////////
	/**
	 * The puddle envelopes served by this kernel, indexed by puddle index.
	 */
	private PuddleEnvelope[] envs = null;

	/**
	 * Instance which performs all authentication and authorization on behalf of this PoolingKernel,
	 * and also routes a given user's request to the best puddle.
	 */
	private AuthServer authServer = null;

	/**
	 * A copy of the domain list from the AuthServer, provided for faster access.
	 */
	private List domains = new ArrayList();

	// CONSTRUCTORS ///////////////////////////////////////////////////////////////

	/**
	 * Constructs an active PoolingKernel from a manager, configuration and logger.
	 */
	public PoolingKernel(ConnectionFactoryManager manager, ConnectionFactoryConfiguration configuration, Logger logger,
			PuddleEnvelope[] envs, AuthServer authServer) {
		// Wraps the manager, configuration and logger into a request and runs the same validation
		// and initialization as the other constructor.
		this(ConnectionFactoryRequest.wrapWithLogger(manager, configuration, logger), envs, authServer);
	}

	/**
	 * Constructs an active PoolingKernel from a {@link ConnectionFactoryRequest}.
	 */
	public PoolingKernel(ConnectionFactoryRequest cfr, PuddleEnvelope[] envs, AuthServer authServer) {
		super(cfr);

		// Preconditions
		if (envs == null || envs.length == 0) {
			throw new IllegalArgumentException("\"envs\" cannot be null or empty.");
		}
		for (int i = 0; i < envs.length; i++) {
			PuddleEnvelope tempPuddleEnvelope = envs[i];
			if (tempPuddleEnvelope == null) {
				throw new IllegalArgumentException("Element " + i + " of \"envs\" cannot be null.");
			}
			Puddle tempPuddle = tempPuddleEnvelope.getPuddle();
			// Each puddle's minSize may not exceed the total maxClients of its clusters. For
			// example, clusters with maxClients 3 and 2 give 5, so minSize 6 is rejected and 5 is
			// accepted.
			int minSize = tempPuddle.getMinSize();
			Cluster[] clusterArr = tempPuddle.getClusterArray();

			int totalMaxClients = 0;
			for (int j = 0; j < clusterArr.length; j++) {
				totalMaxClients += clusterArr[j].getMaxClients();
			}
			if (totalMaxClients < minSize) {
				throw new IllegalArgumentException("\"minSize\" of puddle " + i
						+ " must be less than the sum of \"maxClients\" over all clusters in the puddle.");
			}

			// Every envelope synchronizes on this kernel and is told its index. The index matches
			// its position in envs, and routing later uses it to look up the envelope.
			tempPuddleEnvelope.setLock(this);
			tempPuddleEnvelope.setPuddleIndex(i);
		}
		if (authServer == null) {
			throw new IllegalArgumentException("\"authServer\" cannot be null.");
		}

		// The domain list is copied once. Later changes inside authServer are not reflected in
		// getDomains.
		domains.addAll(authServer.getDomains());

		// Members
		this.envs = envs;
		this.authServer = authServer;

		// initialize the puddles
		for (int i = 0; i < this.envs.length; i++) {
			// Puddles are initialized only after every argument has passed its checks, so a
			// rejected constructor call never starts any puddle.
			this.envs[i].init();
		}

		// Log the resolved configuration
		if (cfr.isLoggableFINE()) {
			// The string is built only when FINE is loggable, because describing every puddle is
			// costly.
			Puddle[] puddleArr = new Puddle[envs.length];
			for (int i = 0; i < envs.length; i++) {
				puddleArr[i] = envs[i].getPuddle();
			}
			String puddleArrStr = ConnectionFactoryUtil.puddleArrayToString(puddleArr);
			cfr.logFINE("resolved configuration: " + puddleArrStr);
		}
	}

	// METHODS ////////////////////////////////////////////////////////////////////
	public synchronized void destroy() {
		// Repeated calls do nothing. reactivateConnection and shutdownKernel may both reach this
		// method.
		if (isDestroyed()) {
			return;
		}
		getKernelLogger().fine("commencing factory destruction");
		for (int i = 0; i < this.envs.length; i++) {
			this.envs[i].destroy();
		}
		destroyKernel();
	}

	// INHERITED METHODS //////////////////////////////////////////////////////////
	// From ConnectionFactoryKernel
	protected ConnectionInterface doGetConnection(ConnectionRequest cr) throws ConnectionFactoryException {
		Credential userCredential = cr.getCredential();
		// Authorization runs before the kernel lock is taken, so a slow authentication does not
		// block other requests.
		int[] userPriorityArr = this.authServer.authorizeUser(userCredential);
		int routePuddle = 0;
		ConnectionEnvelope env = null;
		int UUID = 0;
		// The shutdown check, routing, checkout and client numbering happen under one lock, so a
		// shutdown cannot slip in between them.
		synchronized (this) {
			if (isShutdown() || isDestroyed()) {
				String msg = "\"getConnection()\" cannot be called on a factory after "
						+ "\"shutdown()\" or \"destroy()\" has been called.";
				throw new IllegalStateException(msg);
			}
			// Route the request
			routePuddle = this.authServer.findBestPuddle(userPriorityArr);
			if (cr.isLoggableFINE()) {
				cr.logFINE("connection request routed to puddle " + routePuddle);
			}
			PuddleEnvelope routePuddleEnv = this.envs[routePuddle];

			// Get the connection
			try {
				env = routePuddleEnv.getConnection(cr);
				env.setPuddleIndex(routePuddle);
			} catch (FatalConnectionFactoryException fcfe) {
				// A fatal puddle error shuts down the whole factory. Any event type other than 0
				// is logged by shutdownKernel as a fatal error.
				ConnectionFactoryEvent fatalEvent = new ConnectionFactoryEvent(2, fcfe);
				shutdownKernel(fatalEvent);
				throw fcfe;
			}

			UUID = env.getNextClientNumber();
		} // End synchronized block

		// Set up the Workspace-level interface
		ObjectImpl wrkObjImpl = (ObjectImpl) env.getUserObject();
		org.omg.CORBA.Object rawObj = env.getRootObject();
		// A workspace is created only when the connection has no user object yet, or its user
		// object is the root object itself.
		if ((wrkObjImpl == null) || (wrkObjImpl == rawObj)) {
			try {
				IWorkspace wsFactoryImpl = IWorkspaceHelper.narrow(rawObj);
				// narrow may return a different stub. It is stored so later use of the root object
				// goes through the typed IWorkspace.
				if (wsFactoryImpl != rawObj) {
					env.setRootObject(wsFactoryImpl);
				}

				IWorkspace wsImpl = wsFactoryImpl.GetNewWorkspace();
				wrkObjImpl = (ObjectImpl) wsImpl;
				env.setUserObject(wsImpl);

				Locale defaultLocale = getRootLocale(env);
				Locale userLocale = userCredential.getLocale();
				if (userLocale != null) {
					// The locale option is sent only when it differs from the root locale, which
					// is the server credential's locale or, failing that, the JVM default.
					if (!userLocale.equals(defaultLocale)) {
						String localeString = userLocale.toString();
						if (cr.isLoggableFINE()) {
							cr.logFINE("setting locale for workspace to " + localeString);
						}
						LongSeqHolder ndxHolder = new LongSeqHolder();
						SetErrorSeqHolder errorHolder = new SetErrorSeqHolder();
						StringSeqHolder errMsgSeqHolder = new StringSeqHolder();
						IOptionService os = wsImpl.Utilities().OptionService();

						String[] optionValArr = new String[]{localeString};

						// A non-empty ndxHolder signals failure. Its first entry is the position
						// of the failing option, and the same position indexes errMsgSeqHolder.
						os.SetOptions(_optionNameArr, optionValArr, ndxHolder, errorHolder, errMsgSeqHolder);
						if (ndxHolder.value != null && ndxHolder.value.length > 0) {
							int ndx = ndxHolder.value[0]; // there's only one opt
							String errStr = errMsgSeqHolder.value[ndx];
							if (cr.isLoggableFINE()) {
								cr.logFINE("unable to set locale: " + errStr);
							}

							// Try language only
							String languageString = userLocale.getLanguage();
							if (languageString != null) {
								if (cr.isLoggableFINE()) {
									cr.logFINE("setting locale for workspace to: " + languageString);
								}
								ndxHolder = new LongSeqHolder();
								errorHolder = new SetErrorSeqHolder();
								errMsgSeqHolder = new StringSeqHolder();
								optionValArr = new String[]{languageString};
								os.SetOptions(_optionNameArr, optionValArr, ndxHolder, errorHolder, errMsgSeqHolder);
								if (ndxHolder.value != null && ndxHolder.value.length > 0) {
									if (cr.isLoggableFINE()) {
										int retryNdx = ndxHolder.value[0];
										String retryErrStr = errMsgSeqHolder.value[retryNdx];
										cr.logFINE("unable to set locale: " + retryErrStr);
									}
									// The first attempt's error message is the one thrown. The
									// retry's message is only logged.
									throw new LoginException(errStr); // trickle down to client
								}

							}
						}
					}// if (!userLocale.equals(defaultLocale))
				}// if (userLocale != null)
			} catch (NO_PERMISSION np) {
				// Retire the connection and try again with another one
				env.setBogus(false, np);
				reactivateConnection(env, UUID, 3);
				return doGetConnection(cr);
			} catch (LoginException le) {
				// The locale option could not be set
				reactivateConnection(env, UUID, 4);
				throw le;
			} catch (Exception e) {
				// Retire the connection and try again with another one
				reactivateConnection(env, UUID, 2);

				return doGetConnection(cr);
			}
		}

		ConnectionImpl conn = null;
		// Retrieve the user name and domain for the connection
		Delegate connRawDelegate = wrkObjImpl._get_delegate();

		DelegateRemote stubRemoteDelegate = null;
		try {
			// If the delegate is not a DelegateRemote, or it lacks normalized names
			// (NO_IMPLEMENT), conn stays null and a plain ConnectionImpl is built below.
			stubRemoteDelegate = (DelegateRemote) connRawDelegate; // Works for server-hosted delegates
			String userName = stubRemoteDelegate.getNormUserName();
			String userDomain = stubRemoteDelegate.getNormDomain();
			conn = new ConnectionImpl2(env, this, UUID, userName, userDomain);
		} catch (ClassCastException cce) { // Occurs if the delegate is not a DelegateRemote
			// but conn remains null
		} catch (NO_IMPLEMENT ni) {
			// but conn remains null
		}

		if (conn == null) {
			conn = new ConnectionImpl(env, this, UUID);
		}

		// Add the connection to the DelegateRemote
		if (stubRemoteDelegate != null) {
			// stubRemoteDelegate is set whenever the cast succeeded, even if NO_IMPLEMENT then
			// prevented ConnectionImpl2. A plain ConnectionImpl is still registered in that case.
			stubRemoteDelegate.addReference(conn);
			stubRemoteDelegate.setLoggerFactory(cr.getLoggerFactory());
		}

		return conn;
	}

	// From ConnectionFactoryKernel and ConnectionFactoryAdminInterface
	protected ConnectionFactoryAdminInterface getAdminInterface(Credential adminCredential)
	  throws ConnectionFactoryException {
		// The kernel itself serves as the admin interface, handed out only after authorizeAdmin
		// returns.
		this.authServer.authorizeAdmin(adminCredential);

		return this;
	}

	// From ConnectionFactoryKernel and ConnectionFactoryAdminInterface
	protected List getDomains() { return ConnectionFactoryUtil.copyList(this.domains); }

	/*
	 * Closes the user workspace of the connection, if any, and returns the connection to its puddle.
	 * Destroys the factory if it is shut down and no clients remain.
	 */
	protected void reactivateConnection(ConnectionEnvelope env, int UUID, int reason) {
		org.omg.CORBA.Object userObj = env.getUserObject();
		if (userObj != null && userObj != env.getRootObject()) {
			// Cleared before Close, so a second return of the same envelope does not close the
			// workspace again.
			env.setUserObject(null); // don't destroy twice!
			IWorkspace wrkObjImpl = IWorkspaceHelper.narrow(userObj);
			try {
				// Close failures are swallowed so the connection is still returned to its puddle
				// below.
				wrkObjImpl.Close();
			} catch (Exception e) { // must ignore, so the connection still gets returned to its puddle
			}
		}

		synchronized (this) {
			// After destruction the puddles are gone, so the connection is simply dropped.
			if (isDestroyed()) {
				return;
			}
			env.getPuddleEnvelope().reactivateConnection(env, reason);

			// Clean up the DelegateRemote
			org.omg.CORBA.Object wrkObj = env.getRootObject();
			Delegate wrkObjDel = ((ObjectImpl) wrkObj)._get_delegate();
			if (wrkObjDel instanceof DelegateRemote) {
				DelegateRemote wrkObjListener = (DelegateRemote) wrkObjDel;
				// Drops the references added in doGetConnection and swaps the request's logger
				// factory back to the kernel's.
				wrkObjListener.removeAllReferences();
				wrkObjListener.setLoggerFactory(getLoggerFactory());
			}

			// After shutdown, the return that brings the client total to 0 destroys the factory.
			if (isShutdown()) {
				int total = 0;
				for (int i = 0; i < this.envs.length; i++) {
					total += this.envs[i].getClients();
				}

				if (total == 0)
					destroy();
			}
		}
	}

	protected synchronized void shutdownKernel(ConnectionFactoryEvent e) {
		// Go through the puddles and shut them down.
		// If the factory is completely idle, we can destroy right here -- otherwise, the last return call will do it.
		Logger kernelLogger = getKernelLogger();
		// Type 0 is an ordinary shutdown. doGetConnection passes 2 for a fatal puddle error.
		if (e.getType() == 0)
			kernelLogger.fine("factory shutdown commencing");
		else
			kernelLogger.fine("fatal error detected; factory shutting down");
		for (int i = 0; i < this.envs.length; i++) {
			this.envs[i].shutdown();
		}

		super.shutdownKernel(e);
		// If no clients are out, destruction happens now. Otherwise the last reactivateConnection
		// performs it.
		if (!isDestroyed()) {
			int total = 0;
			for (int i = 0; i < this.envs.length; i++) {
				total += this.envs[i].getClients();
			}
			if (total == 0) {
				destroy();
			}
		}
	}

	// From ConnectionFactoryKernel
	protected void removeUserFromCache(Credential userCredential) { this.authServer.removeUserFromCache(userCredential); }

	// SUPPORT METHODS ///////////////////////////////////////////////////////////
	private Locale getRootLocale(ConnectionEnvelope rootEnv) {
		// This assumes the puddle has a server credential. A null locale on that credential falls
		// back to the JVM default.
		Locale defaultLocale = rootEnv.getPuddleEnvelope().getPuddle().getServerCredential().getLocale();
		if (defaultLocale == null) {
			defaultLocale = Locale.getDefault();

		}
		return defaultLocale;
	}

}
