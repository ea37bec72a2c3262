package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RMISecurityManager;
import java.rmi.Remote;
import java.rmi.registry.Registry;
import java.util.Properties;

/**
 * Provides mechanics for starting an activatable object with a security manager. 
 */
public class ActivatableWrapper {
	private static final String JAVA_SECURITY_POLICY = "java.security.policy";
	
	private Properties _properties = new Properties();
	private String _location = null;
	private String _className = null;
	private String _bindName = null;
	private MarshalledObject _marshalledData = null;
	private RMIConfiguration _rmiConfiguration = null;
	
	/**
	 * Constructs a wrapper without marshalled data or RMI configuration.
	 * 
	 * @param securityPolicyFile The security policy file used for the
	 * activation group. May be <code>null</code>.
	 * @param location Location from which the class is loaded.
	 * @param className The name of the activatable class.
	 * @param bindName The name to bind in the registry.
	 * @throws IOException If there are any problems constructing the 
	 * <code>MarshalledObject</code>.
	 */
	public ActivatableWrapper(String securityPolicyFile, String location, String className, 
		String bindName) throws IOException {
		// No RMIConfiguration is supplied, yet deploy() needs one to reach the registry.
		this(securityPolicyFile, location, className, bindName, null, null);	
	}
	
	/**
	 * Canonical constructor.
	 * 
	 * @param securityPolicyFile The security policy file used for the
	 * activation group. May be <code>null</code>.
	 * @param location Location from which the class is loaded.
	 * @param className The name of the activatable class.
	 * @param bindName The name to bind in the registry.
	 * @param marshalledDataObject The [optional] data passed to the activatable object.
	 * Can be <code>null</code>
	 * @param rmiConfiguration Required to obtain the registry.
	 * @throws IOException If there are any problems constructing the 
	 * <code>MarshalledObject</code>.
	 */

	public ActivatableWrapper(String securityPolicyFile, String location, String className, 
		String bindName, Object marshalledDataObject, RMIConfiguration rmiConfiguration) 
		throws IOException {
		this();
		setJavaSecurityPolicy(securityPolicyFile);
		setLocation(location);
		setClassName(className);
		setBindName(bindName);
		setMarshalledDataObject(marshalledDataObject);
		_rmiConfiguration = rmiConfiguration;
	}

	private ActivatableWrapper() {
		super();
	}
	
	/**
	 * Sets the Java Security Policy of the activation group.
	 * 
	 * @param securityPolicyFile The name of the policy file. Can
	 * be <code>null</code>.
	 */
	private final void setJavaSecurityPolicy(String securityPolicyFile) {
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(getClass().getName());
		if (securityPolicyFile != null) {
			// The policy travels in the group's properties, which become system properties of the
			// activation group VM.
			_properties.put(JAVA_SECURITY_POLICY, securityPolicyFile);
		}
		else {
			//
			// Program against reasonably granular log levels...
			//
			if (loggerIf != null && loggerIf.isDebugEnabled()) {
				loggerIf.debug(
					RB.getStringResource(
						"ActivatableWrapper.noJavaSecurityFileWasSpecified.txt"));
			}
		}
	}
	
	/**
	 * Sets the location from which the activatable class is loaded.
	 * 
	 * @param location The class location.
	 */
	private final void setLocation(String location) {
	   	_location = location;
	}
	
	/**
	 * Sets the name of the activatable class. 
	 * 
	 * @param className The class name.
	 */
	private final void setClassName(String className) {
		_className = className;
	}
	
	/**
	 * Sets the name under which the stub is bound in the registry. 
	 * 
	 * @param bindName The bind name.
	 */
	private final void setBindName(String bindName) {
		_bindName = bindName;
	}

	/**
	 * Marshals the specified object to be passed to the activatable object.
	 * 
	 * @param data Object to be marshalled. Can be
	 * <code>null</code>.
	 * @throws IOException Indicates a marshalling problem.
	 */
	public final void setMarshalledDataObject(Object data) throws IOException {
		// The object is serialized at this point, so later changes to it are not seen. A
		// non-serializable object throws IOException, and null is allowed.
		_marshalledData = new MarshalledObject(data);
	}
	
	/**
	 * The value of the object used to configure the service.
	 * 
	 * @return Returns the object set through setMarshalledDataObject, or
	 * <code>null</code> if it cannot be unmarshalled.
	 */
	public final Object getMarshalledDataObject() {
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(getClass().getName());
		Object object = null;
		try {
			// Each call deserializes a fresh copy. A failure is logged and returns null, which
			// looks the same as marshalled null data.
			object = _marshalledData.get();
		}
		catch (Exception e) {
			if (loggerIf != null) loggerIf.error(e.getMessage());
			object = null; 
		}
		return object;
	}
	
	/**
	 * Accessor for marshalled object passed to the activatable object.
	 * 
	 * @return Returns the marshalled object used in the activation descriptor.
	 * @throws IOException If the marshalling operation fails.
	 */
	public final MarshalledObject getMarshalledData() throws IOException {
		//
		// Fall back to marshalled null data.
		//
		if (_marshalledData == null) {
			_marshalledData = new MarshalledObject(null);
		}
		return _marshalledData;
	}

	/**
	 * Call <code>deploy()</code> to deploy the service.
	 * 
	 * @return Returns <code>object</code> that can usually be cast to a remote interface.
	 * @throws ServiceException If anything fails.
	 */
	public Remote deploy() throws ServiceException {
		Remote remote = null;		
		LoggerInterface loggerIf =
			DiscoveryLogger.getLogger(ActivatableWrapper.class.getName());

		try {
			// java.rmi.activation is not in Java 17, so no activation group or descriptor can be
			// registered with rmid and no activatable object is made.
			if (remote == null) {
				throw new ServiceException(
					RB.getStringResource(
						"ActivatableWrapper.activationNotAvailable.ex.txt"));
			}
			// 
			// Must have a security manager for this to be set. 
			//
			if (System.getSecurityManager() == null) {
				// Installed only when none exists, and it then applies to the whole VM. An
				// existing security manager is left in place.
				System.setSecurityManager(new RMISecurityManager());
			}
			
			if (loggerIf != null && loggerIf.isDebugEnabled()) {
				loggerIf.debug(
					Message.format(RB.getResources(),
						"ActivatableWrapper.bindingStubToRMIRegistry.fmt.txt", 
						_bindName));
			}
			try {
				Registry registry = _rmiConfiguration.getRegistry();
				// rebind replaces any existing binding under the same name.
				registry.rebind(_bindName, remote);
			}
			catch (Exception e) {
				if (loggerIf != null) {
					loggerIf.error(
						Message.format(RB.getResources(), 
							"ActivatableWrapper.exceptionUnableToBindService.fmt.txt", 
								_bindName), e);
				}
				throw e;
			}
			
			if (loggerIf != null && loggerIf.isDebugEnabled()) {
				loggerIf.debug(
					Message.format(RB.getResources(), 
						"ActivatableWrapper.exportedActivatableObject.fmt.txt", 
						remote));
			}
		}
		catch (ServiceException e) {
			//
			// Rethrow whatever we've caught.
			//		
			throw e;
		}
		catch (Throwable t) {
			// Every failure other than ServiceException becomes a ServiceException with no message
			// or cause. The log entries written above are the only record of what went wrong.
			throw new ServiceException();		
		}
		return remote;
	}
}
