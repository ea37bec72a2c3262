/*
 * Keeps a remote, per-session store of named objects together with a set of lock tokens, exported
 * over RMI with socket factories chosen for this class. Callers bind, look up and remove objects
 * by name, and a bound object that implements RemoteSessionContextStateChangedListener is sent an
 * event when it is replaced, removed, or when the context is destroyed. lock hands out unique
 * string tokens, each recorded against an application name, and destroy refuses to run while any
 * token is outstanding unless forceDestroy has set its flag. A context moves from live to
 * destroy-pending to destroyed; most accessors fail once it is destroyed, and mutators already
 * fail while it is pending.
 */
package com.ralnoro.services.session;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A session context that can be a root (its own root) or a child of a given root; it also acts as
 * the RMI remote object that clients call.
 */
class SessionContext extends UnicastRemoteObject implements SessionContextInterface {
	/**
	 * Labels and values written to the application monitor log on create, lock, unlock and
	 * destroy; they are read once per instance as the fields initialize.
	 */
	private String MONITOR_LABEL_ACTION     			= RB.getStringResource("Common.monitorlabelaction.txt");     
	private String MONITOR_LABEL_UC_NAME    			= RB.getStringResource("Common.monitorlabelucname.txt");
	private String MONITOR_VALUE_DESTROY    			= RB.getStringResource("Common.monitorvaluedestroy.txt");    
	private String MONITOR_LABEL_APPLICATION_NAME		= RB.getStringResource("Common.monitorlabelcontextinformation.txt");
	
	private String MONITOR_VALUE_UNLOCK					= RB.getStringResource("Common.monitorvalueunlock.txt");
	private String MONITOR_VALUE_LOCK					= RB.getStringResource("Common.monitorvaluelock.txt");
	private String MONITOR_VALUE_CREATE					= RB.getStringResource("Common.monitorvaluecreate.txt");
	private String MONITOR_LABEL_ID     				= RB.getStringResource("Common.monitorlabelid.txt");          

	/**
	 * Attribute name to bound object; a name may be bound to null. It is set to null at the end of
	 * destroy.
	 */
	private Map _boundObjectMap;
	/**
	 * Set only at the end of destroy's listener pass; most methods test it and throw
	 * IllegalStateException once it is true.
	 */
	private boolean _destroyed;
	/**
	 * Set inside destroy before listeners are notified, so mutators (and a second destroy) are
	 * rejected while notification runs outside the monitor.
	 */
	private boolean _destroyPending;
	/**
	 * Lock token (a VMID string) to the application name that took the lock; destroy throws
	 * LockingException while it is non-empty.
	 */
	private Map _lockObjectMap;
	private RemoteSessionContextStateChangedListener _sessionServiceListener;
	private SessionContextInterface _rootSessionContext;
	private UserContextInterface _userContext;
	private LoggerInterface _logger;
	private EntityKeyInterface _entityKeyIf = null;
	/**
	 * Next suffix for generated attribute names; it only ever increases.
	 */
	private int _nameCounter;
	private LoggerMonitor _applicationMonitorLogger;
	private int _monitorId;

	/**
	 * Once true, lock and unlock are refused and destroy clears all outstanding locks instead of
	 * failing.
	 */
	private boolean _forceDestroy = false;

	/**
	 * Prefix for the resource keys of the exception messages thrown here.
	 */
	public static final String RB_KEY = "SessionContext.";


	/*
	 * Passed as the force flag to unexportObject when the context is destroyed.
	 */
	private static final boolean IS_FORCED_UNEXPORT = true;

	/* Private constructor to center the common superclass initialization */
	private SessionContext()  throws RemoteException {
		// Port 0 lets RMI pick any free port; both socket factories are looked up for this class,
		// and the cached Class object is loaded on first use.
		super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass));
	}

	/**
	 * monitorId only tags monitor log lines; any of serviceListener, userContext, logger and
	 * monitorLogger may be null, and each use below checks for that.
	 */
	SessionContext(RemoteSessionContextStateChangedListener serviceListener,
						SessionContextInterface rootSessionContext,
						UserContextInterface userContext,
						LoggerInterface logger,
						LoggerMonitor monitorLogger,
						int monitorId) throws RemoteException {
		// The private constructor runs first so the object is exported before any field is set.
		this();

		// Each context gets its own entity key object, so getEntityKey and sameEntity refer to
		// this context alone.
		_entityKeyIf = new DefaultEntityKeyImpl();
		_boundObjectMap = new HashMap();
		_destroyed = false;
		_destroyPending = false;
		// Starts tiny and grows as tokens are added by lock.
		_lockObjectMap = new HashMap(1);
		_sessionServiceListener = serviceListener;
		_userContext = userContext;
		_logger = logger;
		// The first name generated by setAttribute(Object) is therefore "session1".
		_nameCounter = 1;
		_applicationMonitorLogger = monitorLogger;
		_monitorId = monitorId;

		// A null root means this context is the root, so getRootSessionContext and
		// getRootSessionContextEntityKey then refer to this object itself.
		if (rootSessionContext == null)
			_rootSessionContext = this;
		else
			_rootSessionContext = rootSessionContext;

		// Gives the user context a back-reference to this session.
		if (_userContext != null) {
			_userContext.setSessionContext(this);
		}
		// With no user context the user-context name is logged as empty; the application name is
		// empty because creation is not tied to one.
		if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
			String ucName = "";
			if (_userContext != null) {
				ucName = _userContext.getName();
			}
			_applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
										MONITOR_LABEL_ACTION, MONITOR_VALUE_CREATE,
										MONITOR_LABEL_UC_NAME, ucName,
										MONITOR_LABEL_APPLICATION_NAME, "");
		}
	}

	/**
	 * Unlike the other getters this does not check _destroyed, so the key can still be read after
	 * destroy.
	 */
	public String getEntityKey() throws IllegalStateException, RemoteException {
		return _entityKeyIf.getEntityKey();
	}

	/**
	 * Checks only _destroyed, so comparisons still work while a destroy is pending.
	 */
	public boolean sameEntity(EntityKeyInterface entity) throws IllegalStateException, RemoteException {
		if (_destroyed) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}
		return _entityKeyIf.sameEntity(entity);
	}

	/**
	 * Changing the key is refused both while destroy is pending and after it has finished.
	 */
	public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException {
		if (_destroyed || _destroyPending) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}
		_entityKeyIf.setEntityKey(entityKey);
	}

	/**
	 * Same as {@link #getRootSessionContext(UserContextInterface) getRootSessionContext(null)}.
	 */
	public SessionContextInterface getRootSessionContext() throws IllegalStateException, RemoteException {
		// Passes a null user context to the permission check.
		return getRootSessionContext(null);
	}
	
	
	/**
	 * The read permission is checked before the destroyed test, so a caller who fails the check
	 * gets that failure even on a destroyed context.
	 */
	public SessionContextInterface getRootSessionContext(UserContextInterface userContext) throws IllegalStateException, RemoteException {
		// need read permission to do this
		//
		SessionContextPermission scp = new SessionContextPermission("read");
		SecurityUtil.checkPermission(userContext, scp);

		if (_destroyed) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}

		return _rootSessionContext;
	}

	/**
	 * Still readable while a destroy is pending; after destroy the field is null anyway.
	 */
	public UserContextInterface getUserContext() throws IllegalStateException, RemoteException {
		if (_destroyed) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}

		return _userContext;
	}

	public LoggerInterface getLogger() throws IllegalStateException, RemoteException {
		if (_destroyed) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}
		
		return _logger;
	}

	/**
	 * The user context can be set only while the field is null: after the constructor or an
	 * earlier call stored a non-null one, any further call throws. Passing null leaves the field
	 * null, so a later call may still set one.
	 */
	public void setUserContext(UserContextInterface userContext) throws IllegalStateException, RemoteException {
		if (_destroyed || _destroyPending) {
			if (_logger != null) {
				_logger.warn( Message.format(RB.getResources(), "SessionContext.setUserContextFailed.fmt.txt", _entityKeyIf.getEntityKey()) );
			}
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		}
		if (_userContext != null) {
			if (_logger != null) {
				_logger.warn( Message.format(RB.getResources(), "SessionContext.userContextAlreadySet.fmt.txt", _entityKeyIf.getEntityKey()) );
			}
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "userAlreadySet.illegalStateException.ex.txt"));
		}
		_userContext = userContext;
		if (userContext != null) {
			// Same back-link as in the constructor, made only for a non-null context.
			_userContext.setSessionContext(this);
		}
		// The debug check uses this class's name as the logger category, as every debug message in
		// this class does.
		if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
			_logger.debug( Message.format(RB.getResources(), "SessionContext.setUserContextSuccessful.fmt.txt", _entityKeyIf.getEntityKey()) );
		}
	}

	/**
	 * The map is read and written under the monitor, but the listener callback runs after the
	 * monitor is released, so a slow listener, or one that calls back into this context from
	 * another thread, does not block other callers. A null value is stored as is, and getAttribute
	 * then returns null just as for an unbound name.
	 */
	public void setAttribute(String name, Object value) throws IllegalStateException, RemoteException {
		Object storedResource = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.setAttribute.fmt.txt", name, _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed || _destroyPending) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.setAttributeFailed.fmt.txt", name, _entityKeyIf.getEntityKey()) );
					}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			if (name == null) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.setAttributeNullName.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNameIllegalArgument.ex.txt"));
			}

			// The previous value is taken before the put so it can be told it was replaced;
			// rebinding the same listener under the same name still sends it the event.
			storedResource = _boundObjectMap.get(name);
			_boundObjectMap.put(name, value);
		}

		// SessionContextStateChangedEvent for old resource.
		//
		if ((storedResource != null) &&
				(storedResource instanceof RemoteSessionContextStateChangedListener)) {
			// The event carries the name and the replaced object with the code 1, the same code
			// removeAttribute uses.
			SessionContextStateChangedEvent event = new SessionContextStateChangedEvent(this, name, storedResource, 1);
			((RemoteSessionContextStateChangedListener)storedResource).contextStateChanged(event);
		}
		if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
			_logger.debug( Message.format(RB.getResources(), "SessionContext.setAttributeSuccessful.fmt.txt", name, _entityKeyIf.getEntityKey()) );
		}
	}

	/**
	 * Binds the value under a generated name and returns that name; no event is sent because the
	 * name was not bound before.
	 */
	public String setAttribute(Object value) throws RemoteException, IllegalStateException {
		String name = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.setAtt.fmt.txt", _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed || _destroyPending) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.setAttFailed.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			boolean done = false;
			// Tries "session" plus the counter, raising the counter on each try, until a name is
			// found that no caller has bound. Example: with the counter at 1 and "session1"
			// already bound through setAttribute(name, value), the first try fails, "session2" is
			// free and returned, and the counter is left at 3.
			while (!done) {
				StringBuffer buf = new StringBuffer();
				buf.append("session");
				buf.append(_nameCounter++);
				name = buf.toString();
				if (!_boundObjectMap.containsKey(name)) {
					done = true;
					if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
						_logger.debug( Message.format(RB.getResources(), "SessionContext.createdName.fmt.txt", name, _entityKeyIf.getEntityKey()) );
					}
				}
			}
			_boundObjectMap.put(name, value);
		}
		if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
			_logger.debug( Message.format(RB.getResources(), "SessionContext.setAttributeSuccessful.fmt.txt", name, _entityKeyIf.getEntityKey()) );
		}
		return name;
	}

	/**
	 * Checks only _destroyed, so lookups still succeed while a destroy is pending; a null result
	 * means either unbound or bound to null.
	 */
	public Object getAttribute(String name) throws IllegalStateException, RemoteException {
		Object obj = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.getAttribute.fmt.txt", name, _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.getAttributeFailed.fmt.txt", name, _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			if (name == null) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.getAttributeNullName.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNameIllegalArgument.ex.txt"));
			}

			obj = _boundObjectMap.get(name);
		}
		return obj;
	}

	/**
	 * Returns true only when a non-null object was bound. A name bound to null gives false and
	 * stays in the map, because the remove is skipped when get returns null.
	 */
	public boolean removeAttribute(String name) throws IllegalStateException, RemoteException {
		boolean returnValue = false;
		Object obj = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.removeAttribute.fmt.txt", name, _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed || _destroyPending) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.removeAttributeFailed.fmt.txt", name, _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			if (name == null) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.removeAttributeNullName.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullNameIllegalArgument.ex.txt"));
			}

			obj = _boundObjectMap.get(name);
			if (obj != null) {
				_boundObjectMap.remove(name);
				returnValue = true;
			}
		}
		// SessionContextStateChangedEvent for removed resource.
		//
		if ((obj != null) &&
				(obj instanceof RemoteSessionContextStateChangedListener)) {
			SessionContextStateChangedEvent event = new SessionContextStateChangedEvent(this, name, obj, 1);
			((RemoteSessionContextStateChangedListener)obj).contextStateChanged(event);
		}
		if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
			_logger.debug( Message.format(RB.getResources(), "SessionContext.removeAttributeSuccessful.fmt.txt", name, _entityKeyIf.getEntityKey()) );
		}
		return returnValue;
	}

	/**
	 * Many locks can be held at once, including several for the same application name; each call
	 * adds one token that must later be passed to unlock.
	 */
	public Object lock(String applicationName) throws IllegalStateException, RemoteException {
		Object lockObject = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.lock.fmt.txt", applicationName, _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed || _destroyPending || _forceDestroy) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.lockFailed.fmt.txt", applicationName, _entityKeyIf.getEntityKey()) );
					}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}
			// A new VMID gives a string unique to this call, which becomes the token the caller
			// must return; its type is String even though the return type is Object.
			VMID vmid = new VMID();
			lockObject = vmid.toString();
			_lockObjectMap.put(lockObject, applicationName);

			if (_logger != null) {
				_logger.info( Message.format(RB.getResources(), "SessionContext.lockSuccessful.fmt.txt", applicationName, _entityKeyIf.getEntityKey()) );
			}
			if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
				String ucName = "";
				if (_userContext != null) {
					ucName = _userContext.getName();
				}
				_applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
											MONITOR_LABEL_ACTION, MONITOR_VALUE_LOCK,
											MONITOR_LABEL_UC_NAME, ucName,
											MONITOR_LABEL_APPLICATION_NAME, applicationName);
			}
		}
		return lockObject;
	}

	/**
	 * Removes one lock token. Tokens from other contexts or already released ones are rejected,
	 * but only while some lock is still held.
	 */
	public void unlock(Object lockObject) throws IllegalArgumentException, IllegalStateException, RemoteException {
		String applicationName = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.unlock.fmt.txt", _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed || _destroyPending || _forceDestroy) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.unlockFailed.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			// This test comes before the token checks, so when no lock is held any argument,
			// including null or a non-String, returns quietly. With one lock held, passing null or
			// an unknown string throws IllegalArgumentException instead.
			if (_lockObjectMap.isEmpty()) {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.alreadyUnlocked.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				return;
			}
			if (lockObject == null) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.unlockInvalidLockObject.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalArgumentException.ex.txt"));
			}
			else if (! (lockObject instanceof String)) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.unlockInvalidLockObject.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalArgumentException.ex.txt"));
			}
			if (!_lockObjectMap.containsKey(lockObject)) {
				if (_logger != null) {
					_logger.warn( Message.format(RB.getResources(), "SessionContext.unlockInvalidLockObject.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalArgumentException.ex.txt"));
			}

			// The application name is read before removal so it can be logged and written to the
			// monitor.
			applicationName = (String)_lockObjectMap.get(lockObject);
			_lockObjectMap.remove(lockObject);

			if (_logger != null) {
				_logger.info( Message.format(RB.getResources(), "SessionContext.unlockSuccessful.fmt.txt", applicationName, _entityKeyIf.getEntityKey()) );
			}
			if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
				String ucName = "";
				if (_userContext != null) {
					ucName = _userContext.getName();
				}
				_applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
											MONITOR_LABEL_ACTION, MONITOR_VALUE_UNLOCK,
											MONITOR_LABEL_UC_NAME, ucName,
											MONITOR_LABEL_APPLICATION_NAME, applicationName);
			}
		}
	}

	/**
	 * On a root context this returns its own key. The call is made on the root, which may be a
	 * remote object for a child context.
	 */
	public String getRootSessionContextEntityKey() throws RemoteException {
		if(_destroyed) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
		} 
		return _rootSessionContext.getEntityKey();
	}

	/**
	 * Runs in three phases: under the monitor it checks state and locks and marks the destroy
	 * pending; outside the monitor it notifies bound listeners; then it marks the context
	 * destroyed and releases the user context, service listener, root reference, RMI export and
	 * logger.
	 */
	public void destroy() throws LockingException, IllegalStateException, RemoteException {
		HashMap tmpMap = null;
		String key = null;

		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.destroy.fmt.txt", _entityKeyIf.getEntityKey()) );
			}
			// A second destroy, or one started while another is pending, throws instead of running
			// again.
			if (_destroyed || _destroyPending) {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.alreadyDestroyed.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}

			// After forceDestroy, outstanding locks are dropped here so the LockingException below
			// cannot be thrown.
			if (_forceDestroy) {
				_lockObjectMap.clear();
			}
			// Throwing here leaves every flag unchanged, so the context stays fully usable and
			// destroy can be retried once all tokens are unlocked.
			if (!_lockObjectMap.isEmpty()) {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.sessionLocked.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new LockingException(RB.getStringResource(RB_KEY, "lockingException.ex.txt"));
			}

			if (_applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled()) {
				String ucName = "";
				if (_userContext != null) {
					ucName = _userContext.getName();
				}
				_applicationMonitorLogger.log(MONITOR_LABEL_ID, Integer.toString(_monitorId),
											MONITOR_LABEL_ACTION, MONITOR_VALUE_DESTROY,
											MONITOR_LABEL_UC_NAME, ucName, 
											MONITOR_LABEL_APPLICATION_NAME, "");
			}
			// From here on, setAttribute, removeAttribute, lock, unlock and destroy are refused,
			// while getAttribute still works until _destroyed is set.
			_destroyPending = true;

			// Now pass a SessionContextStateChangedEvent to every bound
			// object that is a RemoteSessionContextStateChangedListener.
			//
			tmpMap = (HashMap)((HashMap)_boundObjectMap).clone();
		}

		// A failure from one listener is logged and skipped, so the remaining bound listeners are
		// still notified.
		Iterator itor = tmpMap.keySet().iterator();
		while (itor.hasNext()) {
			key = (String)itor.next();
			Object obj = tmpMap.get(key);

			if (obj instanceof RemoteSessionContextStateChangedListener) {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.objectImplsListener.fmt.txt", key, _entityKeyIf.getEntityKey()) );
				}
				try {
					if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
						_logger.debug( Message.format(RB.getResources(), "SessionContext.sendEvent.fmt.txt", key, _entityKeyIf.getEntityKey()) );
					}
					// Bound objects receive the code 2 here, unlike the code 1 sent on replace or
					// remove.
					SessionContextStateChangedEvent event = new SessionContextStateChangedEvent(this, key, obj, 2);
					((RemoteSessionContextStateChangedListener)obj).contextStateChanged(event);
				}
				catch (Throwable t) {
					if (_logger != null) {
						// Just log the exception in the session service context log.
						//
						_logger.error( Message.format(RB.getResources(), "SessionContext.sendEventException.fmt.txt", key, _entityKeyIf.getEntityKey()), t);
					}
				}
			}
			else {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.objectNotListener.fmt.txt", key, _entityKeyIf.getEntityKey()) );
				}
			}
		}

		synchronized (this) {
			// Set only after every bound listener has been called.
			_destroyed = true;
		}

		// Any failure while destroying the user context is ignored so the rest of the teardown
		// still runs.
		try {
			if (_userContext != null) {
				_userContext.destroy();
			}
		}
		catch (Throwable t) {
		}

		_userContext = null;
		// The attribute map is released, so after this point only the flag checks keep callers off
		// it.
		_boundObjectMap = null;

		if (_sessionServiceListener != null) {
			try {
				// The service listener gets one event with no name and no object, using the same
				// code as the bound listeners.
				SessionContextStateChangedEvent event = new SessionContextStateChangedEvent(this, null, null, 2);
				_sessionServiceListener.contextStateChanged(event);
			}
			catch (Exception e) {
				if (_logger != null) {
					_logger.error( Message.format(RB.getResources(), "SessionContext.sessionTermError.fmt.txt", _entityKeyIf.getEntityKey()), e);
				}
			}
		}
		_sessionServiceListener = null;

		_rootSessionContext = null;

		try {
			// Forced unexport withdraws the object from RMI even if calls are in progress;
			// NoSuchObjectException means it was no longer exported, which is the wanted end
			// state.
			UnicastRemoteObject.unexportObject(this, IS_FORCED_UNEXPORT);
		}
		catch (NoSuchObjectException nsoe) {
			// Just ignore it.  We've destroyed the connection.
		}

		if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
			_logger.debug( Message.format(RB.getResources(), "SessionContext.destroySuccessful.fmt.txt", _entityKeyIf.getEntityKey()) );
		}
		// The logger is destroyed last because every earlier step may still log through it; later
		// calls see the null and skip logging.
		if (_logger != null) {
			_logger.destroy();
			_logger = null;
		}
	}

	/**
	 * Validates the state and hands this context and the delay to the session service; it sets no
	 * flag itself, so the context stays usable until the service acts. The listener must then be a
	 * SessionService, otherwise the cast throws ClassCastException.
	 */
	public void destroy(long delay) throws ServiceException, IllegalStateException, RemoteException {
		synchronized (this) {
			if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
				_logger.debug( Message.format(RB.getResources(), "SessionContext.destroyDelay.fmt.txt", Long.toString(delay), _entityKeyIf.getEntityKey()) );
			}
			if (_destroyed || _destroyPending) {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.alreadyDestroyed.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "illegalStateException.ex.txt"));
			}
		}
		if (_sessionServiceListener != null) {
			((SessionService)_sessionServiceListener).addDeferredSessionContext(this, delay);
		}
	}

	/**
	 * Sets the flag first, which immediately makes lock and unlock throw, then runs the normal
	 * destroy, which clears outstanding locks. If the context is already destroyed or pending,
	 * destroy's IllegalStateException reaches the caller.
	 */
	void forceDestroy() throws IllegalStateException, RemoteException {	
		synchronized (this) {
			// We are forcing a destroy.  It may already be destroyed.
			_forceDestroy = true;
		}
		if (_logger != null) {
			_logger.warn( Message.format(RB.getResources(), "SessionContext.forceDestroy.fmt.txt", _entityKeyIf.getEntityKey()) );
		}
		try {
			destroy();
		}
		catch (LockingException le) {
			// Will never happen because _forceDestroy is true.
		}
	}

	/**
	 * If a context is collected without being destroyed, its locks are cleared so destroy does not
	 * throw LockingException, and any other failure is logged as a warning instead of escaping the
	 * finalizer.
	 */
	protected void finalize() throws Throwable {
		try {
			if (!_destroyed) {
				if (_logger != null && _logger.isDebugEnabled((sessionContextClass == null ? (sessionContextClass = classForName("com.ralnoro.services.session.SessionContext")) : sessionContextClass).getName())) {
					_logger.debug( Message.format(RB.getResources(), "SessionContext.garbageCollection.fmt.txt", _entityKeyIf.getEntityKey()) );
				}
				_lockObjectMap.clear();
				try {
					destroy();
				}
				catch (Exception e) {
					if (_logger != null) {
						_logger.warn( Message.format(RB.getResources(), "SessionContext.destroyError.fmt.txt", _entityKeyIf.getEntityKey()), e);
					}
				}
			}
		}
		finally {
			super.finalize();
		}
	}

	/* Cached Class object for this class, loaded on first use. */
	static Class sessionContextClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the field
	 * initializers and constructor call that use it need not handle a checked exception.
	 */
	static Class classForName(String className) {
	try {
	return Class.forName(className);
	} catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
	}
	}
	
}
