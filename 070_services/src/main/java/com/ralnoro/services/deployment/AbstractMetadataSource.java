package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The purpose of this class is to supply a base class from which useful metadata
 * sources can be derived. 
 * 
 * <p>
 * A metadata source is described by:
 * </p>
 * 
 * <ul>
 * 	<li>A <code>softwareComponentName</code> that is compared with the
 * 		application service deployment name.</li>
 * 	<li>An optional set of service deployment group names. An empty set
 * 		permits every service deployment group.</li>
 * </ul>
 */
public abstract class AbstractMetadataSource implements MetadataSourceInterface {

	private static final long serialVersionUID = 1388424401615764532L;
	
	private static final int HASH_CODE_PRIME_NUMBER = 7;
	private String _softwareComponentName;
	private final Set _serviceDeploymentGroups = new HashSet(0);
	/**
	 * Transient fields are not serialized. After deserialization they are null until set again, or
	 * until getMdObjectStore(true) recreates the store.
	 */
	private transient RMIClientSocketFactory _rmiClientSocketFactory;
	private transient RMIServerSocketFactory _rmiServerSocketFactory;
	private transient MdObjectStore _mdObjectStore;
	private boolean _isOKToClose = true;

	/**
	 * Protected to allow sub-classes to be constructed using the no-arg
	 * constructor. The <code>softwareComponentName</code> and the
	 * service deployment group names are supplied later.
	 */
	protected AbstractMetadataSource() {
		//
		// Get an eagerly-created object store.
		//
		getMdObjectStore(true);
	}

	/**
	 * Uses a set of service deployment names.
	 * 
	 * @param softwareComponentName A non-null
	 * <code>softwareComponentName</code> that is compared with the
	 * application service deployment name.
	 * @param serviceDeploymentNames The set of
	 * <code>serviceDeploymentGroup</code> names that can be deployed
	 * (possibly <code>null</code> or empty, which permits every group).
	 * @throws InitializationException if <code>softwareComponentName</code>
	 * is <code>null</code>.
	 * @see #addServiceDeploymentName(String)
	 * @see #setServiceDeploymentNames(Set)
	 */
	public AbstractMetadataSource(String softwareComponentName, 
		Set serviceDeploymentNames) throws InitializationException {
		// The name is validated before any groups are applied. A null name throws before
		// setServiceDeploymentNames runs.
		this();
		setSoftwareComponentName(softwareComponentName);
		setServiceDeploymentNames(serviceDeploymentNames);
	}

	/**
	 * Uses the specified <code>serviceDeploymentGroup</code> name.
	 * 
	 * @param softwareComponentName The <code>softwareComponentName</code>.
	 * @param serviceDeploymentName The
	 * <code>serviceDeploymentGroup</code> that is deployable.
	 * @see #addServiceDeploymentName(String)
	 * @see #setServiceDeploymentNames(Set)
	 * @throws InitializationException if <code>softwareComponentName</code>
	 * is <code>null</code> or the service deployment name is <code>null</code> or blank.
	 */
	public AbstractMetadataSource(String softwareComponentName, 
		String serviceDeploymentName) throws InitializationException {
		this();
		setSoftwareComponentName(softwareComponentName);
		// Unlike the Set constructor, a null or blank group name throws here instead of meaning
		// "every group".
		addServiceDeploymentName(serviceDeploymentName);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final boolean isServiceDeploymentDeployable(String applicationServiceDeployment) {
		return Strings.equal(applicationServiceDeployment, _softwareComponentName, false, false);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean isServiceDeploymentDeployable(String applicationServiceDeployment, Tree serviceDeploymentGroup) {
		// The group checks run only when the application service deployment matches the component
		// name; a mismatch returns false straight away.
		boolean isOkToDeploy = isServiceDeploymentDeployable(applicationServiceDeployment);
		try {
			if (isOkToDeploy) {
				// A null group is never deployable, even when the filter is empty and would
				// otherwise permit every group.
				if (serviceDeploymentGroup != null) {
					String serviceDeploymentGroupName = serviceDeploymentGroup.getName();
					//
					// Filter the service deployments if we've been given any...
					//
					if (_serviceDeploymentGroups.size() > 0) {
						if (_serviceDeploymentGroups.contains(serviceDeploymentGroupName) == false) {
							//
							// Not OK to deploy this deployment group - not in our
							// list...
							//
							isOkToDeploy = false;
						}
					}
				}
				else {
					//
					// No group available, can't be deployed...
					//
					isOkToDeploy = false;
				}
			}
		}
		catch (RemoteException e) {
			//
			// A remote failure means the group can't be deployed.
			//
			isOkToDeploy = false;
		}
		return isOkToDeploy;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getSoftwareComponentName() {
		return _softwareComponentName;
	}


	/**
	 * Sets the <code>softwareComponentName</code>.
	 * 
	 * @param softwareComponentName <code>softwareComponentName</code> that retrieves the specific service deployment data from the service library.
	 * @see #setSoftwareComponentName(String)
	 */
	public final void setApplicationServiceDeployment(String softwareComponentName) {
		// Unlike setSoftwareComponentName, this setter accepts null.
		_softwareComponentName = softwareComponentName;
	}

	/**
	 * {@inheritDoc}
	 */
	public final Set getServiceDeploymentNames() {
		// Returns the live backing set, not a copy. Adding or removing through it changes which
		// groups pass the filter.
		return _serviceDeploymentGroups;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setServiceDeploymentNames(Set serviceDeploymentGroups) {
		// Clearing first makes this a replacement rather than a merge. A null or empty argument
		// leaves the set empty, which permits every group. Names copied here are not checked for
		// blanks the way addServiceDeploymentName checks them.
		_serviceDeploymentGroups.clear();
		if (serviceDeploymentGroups != null) {
			_serviceDeploymentGroups.addAll(serviceDeploymentGroups);
		}
	}

	/**
	 * Records the <code>softwareComponentName</code>.
	 * 
	 * @param softwareComponentName The non-null <code>softwareComponentName</code>.
	 * @throws InitializationException If the specified parameter is null.
	 */
	private final void setSoftwareComponentName(String softwareComponentName) throws InitializationException {
		if (softwareComponentName != null) {
			_softwareComponentName = softwareComponentName;
		}
		else {
			final String msg = RB.getStringResource("AbstractMetadataSource.nonNullSoftwareComponentNameRequired.ex.txt");
			throw new InitializationException(msg);
		}
	}

	/**
	 * Records a valid and non-empty <code>serviceDeploymentGroup</code> that 
	 * has been deployed into the metadata repository.
	 * 
	 * @param serviceDeploymentGroup The non-empty <code>serviceDeploymentGroup</code>.
	 * @throws InitializationException If the specified parameter is
	 * null or blank.
	 */
	public final void addServiceDeploymentName(String serviceDeploymentGroup) throws InitializationException {
		// A whitespace-only name is rejected. Accepted names are stored untrimmed, so " A" and "A"
		// are separate entries.
		if (serviceDeploymentGroup != null && serviceDeploymentGroup.trim().length() > 0) {
			final Set serviceDeploymentGroups = getServiceDeploymentNames();
			serviceDeploymentGroups.add(serviceDeploymentGroup);
		}
		else {
			final String msg = RB.getStringResource("AbstractMetadataSource.nonNullServiceDeploymentNameRequired.ex.txt");
			throw new InitializationException(msg);
		}
	}

	/**
	 * Permits run-time removal of valid <code>serviceDeploymentGroup</code>.
	 * 
	 * @param serviceDeploymentGroup The <code>serviceDeploymentGroup</code> to
	 * remove (possibly <code>null</code>).
	 */
	public final void removeServiceDeploymentName(String serviceDeploymentGroup) {
		// Removing the last name leaves the set empty, and an empty set permits every group rather
		// than none.
		if (serviceDeploymentGroup != null) {
			final Set serviceDeploymentGroups = getServiceDeploymentNames();
			serviceDeploymentGroups.remove(serviceDeploymentGroup);
		}
	}

	/**
	 * Supplies a serialized description of the service deployment
	 * metadata.
	 * 
	 * @return Returns the service deployment definition.
	 * @throws ServiceException Indicates that an error occurred while 
	 * attempting to retrieve the service deployment metadata.
	 */
	public abstract String getMetadata() throws ServiceException;
	
	/**
	 * Same as <code>getSoftwareComponentName()</code>.
	 * 
	 * @return Obtains the <code>softwareComponentName</code> that retrieves the specific service deployment data from the service library.
	 * @see #getSoftwareComponentName()
	 */
	public final String getApplicationServiceDeployment() {
		return _softwareComponentName;
	}

	/**
	 * Reads the stream as UTF-8 text.
	 * 
	 * @return The text, or <code>null</code> if it is blank.
	 */
	protected static final String getStringFromInputSource(InputStream inputStream) throws ServiceException {
		final String utf8 = "utf-8";
		String string = IOUtil.getStringUsingEncoding(inputStream, utf8);
		// Whitespace-only text is mapped to null, so callers have a single case to test.
		if (string != null && string.trim().length() == 0) string = null;
		return string;
	}

	/**
	 * Helper method intended for <code>getMetadata</code> implementations. 
	 * 
	 * @return The client socket factory, possibly <code>null</code>.
	 * @see #getRMIServerSocketFactory()
	 * @see #setRMIClientSocketFactory(RMIClientSocketFactory)
	 * @see #setRMIServerSocketFactory(RMIServerSocketFactory)
	 */
	public final RMIClientSocketFactory getRMIClientSocketFactory() {
		return _rmiClientSocketFactory;
	}
	
	/**
	 * Helper method intended for <code>getMetadata</code> implementations. 
	 * 
	 * @return The server socket factory, possibly <code>null</code>.
	 * @see #setRMIClientSocketFactory(RMIClientSocketFactory)
	 * @see #setRMIServerSocketFactory(RMIServerSocketFactory)
	 * @see #getRMIClientSocketFactory()
	 */
	public final RMIServerSocketFactory getRMIServerSocketFactory() {
		return _rmiServerSocketFactory;
	}

	/**
	 * Sets the client socket factory for RMI access. Use <code>null</code>
	 * to remove it.
	 * 
	 * @param factory The client-side factory object.
	 * @see #setRMIServerSocketFactory(RMIServerSocketFactory)	 
	 */
	public final void setRMIClientSocketFactory(RMIClientSocketFactory factory) {
		_rmiClientSocketFactory = factory;
	}
	
	/**
	 * Sets the server socket factory for RMI access. Use <code>null</code>
	 * to remove it.
	 * 
	 * @param factory Server-side factory object.
	 * @see #setRMIClientSocketFactory(RMIClientSocketFactory)
	 * @see #getRMIServerSocketFactory()
	 */
	public final void setRMIServerSocketFactory(RMIServerSocketFactory factory) {
		_rmiServerSocketFactory = factory;
	}
	
	/**
	 * Returns the <code>MdObjectStore</code> used to populate a content
	 * delegate for this adapter. It can be <code>null</code>, for example
	 * when the attempt to create a Metadata Service object store failed.
	 * 	  
	 * @see #getMdObjectStore(boolean)
	 */
	public MdObjectStore getMdObjectStore() {
		// 
		// May be `null' if this has not overridden. 
		//
		return _mdObjectStore;
	}

	/**
	 * Returns the <code>MdObjectStore</code> used to populate a content
	 * delegate for this adapter.
	 * 
	 * @param isOKToCreate If <code>true</code>, an object store is created
	 * when none exists yet.
	 * @return Returns the <code>MdObjectStore</code> used to populate a content
	 * delegate for this adapter, or <code>null</code> if it could not be created.
	 * @see #getMdObjectStore()
	 */
	public MdObjectStore getMdObjectStore(boolean isOKToCreate) {
		// 
		// May be `null' if this has not overridden...
		//
		MdObjectStore mdObjectStore = _mdObjectStore;
		// An existing store is reused; a new one is built only when none is cached and creation is
		// allowed.
		if (mdObjectStore == null && isOKToCreate) {
			Exception ex = null;
			try {
				MdFactoryImpl mdFactory = new MdFactoryImpl();
				mdObjectStore = mdFactory.createObjectStore(null,
					getClass().getName());
				_mdObjectStore = mdObjectStore;
			}
			catch (MdException e) {
				ex = e;
			}
			catch (RemoteException e) {
				ex = e;
			}
			finally {
				// Creation failures are swallowed. The method then returns null rather than
				// throwing, and a later call with isOKToCreate true tries again.
				if (ex != null) {
					_mdObjectStore = null;
				}
			}
		}
		return mdObjectStore;
	}	

	/**
	 * Disposal of the object store's factory, unless closing has been
	 * disabled through <code>setIsOKToClose(false)</code>.
	 */
	public void destroy() {
		// With closing disabled, the store stays cached and can still be used after this call.
		if (_isOKToClose) {
			//
			// Only if there is an object store to close...
			//
			if (_mdObjectStore != null) {
				try {
					final MdFactory mdFactory = _mdObjectStore.getFactory();
					if (mdFactory != null) {
						mdFactory.dispose();
					}
				}
				catch (RemoteException e) {
					//
					// Nothing more can be done at this point.
					//
				}
				finally {
					// Cleared even when getFactory or dispose throws RemoteException, so a later
					// getMdObjectStore(true) builds a new store.
					_mdObjectStore = null;
				}
			}
		}
	}
	
	/**
	 * Set this flag to <code>false</code> to cause calls to <code>destroy()</code>
	 * have no effect.
	 * 
	 * @param isCloseConnection Boolean - defaults to <code>true</code>.
	 * @see #isOKToDestroy()
	 */
	public final void setIsOKToClose(boolean isCloseConnection) {
		_isOKToClose = isCloseConnection;
	}

	/**
	 * Readable status flag that indicates that the connection will be closed
	 * if/when the user-code invokes <code>destroy()</code>. 
	 * 
	 * @return Returns <code>true</code> or <code>false</code> depending
	 * on whether the object is in a position to disconnect from the
	 * remote object store. 
	 * @see #setIsOKToClose(boolean)
	 * @see #destroy()
	 */
	public final boolean isOKToDestroy() {
		return _isOKToClose;
	}
	
	/**
	 * @return Provides a message to be used in case of failure.
	 */
	protected String getDeployFailureMessage() {
		return Message.format(RB.getResources(),
			"ServiceLoader.unableToObtainServicesFromMetadata.ex.fmt.txt", 
			this);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public String toString() {
		// The separator is read inside doPrivileged so that the property lookup does not depend on
		// the calling code's own permissions.
		final String newLine = (String)AccessController.doPrivileged(
			new GetPropertyAction("line.separator"));
		StringBuffer sb = new StringBuffer(
			Message.format(RB.getResources(),
			"AbstractMetadataSource.toStringSoftwareComponent.fmt.txt",
			_softwareComponentName, newLine));
		int numGroups =
			_serviceDeploymentGroups != null ? _serviceDeploymentGroups.size() : 0;
		if (numGroups > 0) {
			Iterator iter = _serviceDeploymentGroups.iterator();
			Object group = null;
			while (iter.hasNext()) {
				group = iter.next();
				sb.append(
					Message.format(RB.getResources(),
						"AbstractMetadataSource.toStringGroup.fmt.txt", group, newLine));
			}
		}
		return sb.toString();
	}

	/** 
	 * {@inheritDoc}
	 */
	public int hashCode() {
		// XOR over the elements makes the result independent of set iteration order. For a name
		// hash h and groups with hashes a and b, the result is 7 ^ h ^ a ^ b.
		int hashCode = HASH_CODE_PRIME_NUMBER;
		if (_softwareComponentName != null) {
			hashCode ^= _softwareComponentName.hashCode();
		}
		if (_serviceDeploymentGroups != null && _serviceDeploymentGroups.size() > 0) {
			Set groupNames = new HashSet(_serviceDeploymentGroups);
			final Iterator iter = groupNames.iterator();
			while (iter.hasNext()) {
				hashCode ^= iter.next().hashCode();
			}
			return hashCode;
		}
		return hashCode;
	}

	/** 
	 * Provides a structural comparison between this
	 * object and another.
	 * 
	 * {@inheritDoc}
	 */
	public boolean equals(final Object other) {
		if (other == null) {
			return false;
		}
		boolean isEqual = false;
		try {
			// A non-AbstractMetadataSource argument fails this cast and yields false. Two
			// different subclasses compare equal when their fields match.
			AbstractMetadataSource another = (AbstractMetadataSource)other; 
			isEqual = Strings.equal(_softwareComponentName,
				another._softwareComponentName, false, false) &&
				_serviceDeploymentGroups.equals(another.getServiceDeploymentNames());
		}
		catch (ClassCastException e) {
			isEqual = false;
		}
		return isEqual;
	}
}
