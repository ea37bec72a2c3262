/*
 * Base for metadata server connections, whose concrete subclass is picked at run time through
 * SASDependencies. connect runs a fixed sequence: preConnect, store the settings, deployService,
 * doConnect, create the session context, then postConnect. Once it has succeeded, later calls do
 * nothing. disconnect mirrors this, releasing the locked session context between preDisconnect and
 * doDisconnect. The user context and the session context are created lazily on first request and
 * shared by later calls.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.Finalizable;
import com.calmetix.sas.Finalizer;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.SASEnvironments;
import com.calmetix.sas.SASLogger;
import com.ralnoro.metadata.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;

public abstract class MetadataServer implements Finalizable {
	
	public static MetadataServer Connect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) throws MdException, RemoteException, ServiceException {
		MessageFormat format = new MessageFormat("com.calmetix.sas.{0}.iom.MetadataServer");
		MetadataServer server = null;
		Exception exception = null;
		try {
			// The instance comes from a class name whose {0} is filled by SASDependencies, and it
			// must be a MetadataServer subclass for the cast to succeed.
			server = (MetadataServer) SASDependencies.createTrackDependentInstance(format);
			server.connect(hostname, port, username, password, authDomain, bUseIWA);
		} catch (Exception e) {
			exception = e;
		}
		if (exception != null) {
			// On any failure the service deployment is terminated. The first failure is kept over
			// one thrown by term, then rethrown by type, and other checked exceptions are wrapped
			// in a RuntimeException.
			try {
				ServiceDeployment.getInstance().term();
			} catch (Exception e) {
				exception = (exception == null) ? e : exception;
			}
			if (exception instanceof MdException)
				throw (MdException)exception;
			if (exception instanceof RemoteException)
				throw (RemoteException)exception;
			if (exception instanceof ServiceException)
				throw (ServiceException)exception;
			if (exception instanceof RuntimeException)
				throw (RuntimeException) exception;
			throw new RuntimeException(exception);
		}
		return server;
	}

	private String							m_Hostname		= null;
	private int								m_Port			= 0;
	private String							m_Username		= null;
	private String							m_Password		= null;
	private boolean							m_bIsPublicUser = false;
	private boolean							m_bUseSSPI		= false;
	private String							m_AuthDomain	= null;
	private SessionContextInterface			m_SessionContext = null;
	/**
	 * The object returned by lock on the session context, kept so disconnect can unlock with it.
	 */
	private Object							m_SessionContextLockObject	= null;
	
	/**
	 * Set only after every connect step has succeeded.
	 */
	private boolean							_connected		= false;
	
	protected UserContextInterface			m_UserContext	= null;

	public MetadataServer() {
		Finalizer.pushFinalize(this);
	}
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	public final void Disconnect() {
		disconnect();
	}
	
	public final void disconnect() {
		// The session context is unlocked and destroyed before doDisconnect. A service or remote
		// failure there is only printed and does not stop doDisconnect or postDisconnect.
		preDisconnect();
		if (m_SessionContext != null) {
			try {
				m_SessionContext.unlock(m_SessionContextLockObject);
				m_SessionContext.destroy();
				m_SessionContext = null;
			} catch (ServiceException sex) {
				sex.printStackTrace();
			} catch (RemoteException rex) {
				rex.printStackTrace();
			}
		}
		doDisconnect();
		postDisconnect();
	}

	public final void connect(String hostname, int port, String username, String password, String authDomain) throws MdException, RemoteException, ServiceException {
		connect(hostname, port, username, password, authDomain, false);
	}

	public final void connect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) throws MdException, RemoteException, ServiceException {
		// A thread without a context class loader gets the system loader, so the steps that follow
		// run with a non-null context class loader.
		if (!_connected) {
			//	Check for null context classloader.  It happens.
			if (Thread.currentThread().getContextClassLoader() == null) {
		         Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
			}
			//	Real initialization stuff here.
			preConnect(hostname, port, username, password, authDomain, bUseIWA);
			SASLogger logger = getLogger();
			logger.debug("Logger enabled", getClass().getName());
			logger.info("Connect to metadata server:  ", getClass().getName());
			// Host, port, user and auth domain are logged; the password is not.
			logger.info("   " + hostname + ", " + String.valueOf(port) + ", " + username + ", " + authDomain, getClass().getName());
			try {
				// The settings are stored before deployService, so subclass deployment code can
				// already read them through the protected getters.
				m_Hostname	= hostname;
				m_Port		= port;
				m_Username	= username;
				m_Password	= password;
				m_AuthDomain = authDomain;
				m_bUseSSPI	= bUseIWA;
				// A deployment failure ends the connect before doConnect runs.
				deployService();
			} catch (Exception e) {
				// A ServiceException passes through unchanged; any other failure is wrapped in
				// one.
				throw e instanceof ServiceException ? (ServiceException) e : new ServiceException(e);
			}
			doConnect(hostname, port, username, password, authDomain, bUseIWA);
			getSessionContext();//	Force session context creation.
			postConnect(hostname, port, username, password, authDomain, bUseIWA);
			// Not reached when any earlier step throws, so a failed connect can be retried on the
			// same instance.
			_connected = true;
		} //	end if not connected
	} //	end connect()

	protected SessionContextInterface createSessionContext() throws RemoteException, ServiceException {
		SessionContextInterface context = null;
		// Goes through getUserContext, which may create the user context first.
		context = ServiceDeployment.getInstance().getSessionService().newSessionContext(getUserContext());
		return context;
	}

	protected abstract UserContextInterface createUserContext() throws RemoteException, ServiceException;
	
	protected abstract void doConnect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) throws MdException, RemoteException, ServiceException;

	protected abstract void doDisconnect();

	protected abstract void deployService() throws Exception;
	
	public abstract int getSASVersion();
	
	public abstract boolean checkConnection();
	
	//	Useful in subclasses
	public static final boolean hasLogger() {
		return SASEnvironments.hasLogger();
	}

	public static final SASLogger getLogger() {
		return SASEnvironments.getLogger();
	}

	protected void preConnect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) {
	}
	
	protected void postConnect(String hostname, int port, String username, String password, String authDomain, boolean bUseIWA) {
	}

	protected void preDisconnect() {
	}
	
	protected void postDisconnect() {
	}
	
	/**
	 * Lets subclasses replace the user name that was passed to connect.
	 */
	protected void setUserName(String userName) {
		m_Username = userName;
	}
	
	public final String getUserName() {
		return m_Username;
	}

	public final String getAuthDomain() {
		return m_AuthDomain;
	}
	
	protected void setPassword(String password) {
		m_Password = password;
	}
	
	protected final String getPassword() {
		return m_Password;
	}

	protected final String getHostName() {
		return m_Hostname;
	}

	protected final int getPort() {
		return m_Port;
	}
	
	protected final boolean isSingleSignon() {
		return m_bUseSSPI;
	}
	
	public final UserContextInterface getUserContext() {
		//	Create on the fly as needed.
		if (m_UserContext == null) {
			try {
				// A failure is only printed and leaves the field null, so this call returns null
				// and the next call tries again.
				m_UserContext = createUserContext();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return m_UserContext;
	}
	
	public final SessionContextInterface getSessionContext() throws ServiceException, RemoteException {
		//	Create on the fly
		if (m_SessionContext == null) {
			m_SessionContext = createSessionContext();
			// The lock object is saved for the unlock in disconnect. A context is created and
			// locked only once, until disconnect clears it.
			m_SessionContextLockObject = m_SessionContext.lock("com.ralnoro.jmp.MetadataServer");
		}
		return m_SessionContext;
	}

	protected final void setPublicUser() {
		m_bIsPublicUser = true;
	}
	
	public final boolean isPublicUser() {
		return m_bIsPublicUser;
	}

	public final String getMetadataIdentity() {
		String retval = "";
		try {
			// Any failure, including a null user context, yields the empty string.
			retval = getUserContext().getName();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return retval;
	}
	
	public static final String getJavaVersion() {
		return SASEnvironments.getJavaVersion();
	}
	
	public static final String getJavaVendor() {
		return SASEnvironments.getJavaVendor();
	}

}
