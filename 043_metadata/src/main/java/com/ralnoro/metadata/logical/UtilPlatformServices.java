package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * In general, call {@link #setSessionContext(SessionContextInterface)} to
 * initialize the UtilPlatformServices. Then call
 * {@link #getSmartObject(Root)}, {@link #getSmartObject(SimpleLogicalObjectInterface)}
 * or {@link #getSmartObject(String, String)}.
 */
public class UtilPlatformServices {
	/**
	 * Static state shared JVM-wide; setSessionContext fills it and destroy clears it.
	 */
	private static SessionContextInterface _sessionContextInterface;
	// Supply my static getter methods with good data.
	private static UserContextInterface _userContextInterface;
	private static MetadataServerInterface _metadataServerInterface;

	/**
	 * Sets the SessionContext to the specified object, along with the user
	 * context and metadata server derived from it.
	 * @param sessionContextInterface
	 * @throws IllegalStateException
	 * @throws RemoteException
	 * @throws ServiceException
	 * @throws LogicalTypeException
	 */
	static void setSessionContext(SessionContextInterface sessionContextInterface) throws IllegalStateException, RemoteException, ServiceException,
			LogicalTypeException {
		// All three fields are assigned before UtilReportRepositoryService.init runs. An auth
		// server that is not a MetadataServerInterface throws ClassCastException.
		_sessionContextInterface = sessionContextInterface;
		_userContextInterface = sessionContextInterface.getUserContext();
		_metadataServerInterface = (MetadataServerInterface) _userContextInterface.getAuthServer();
		UtilReportRepositoryService.init();
	}

	/**
	 * Gets the session context.
	 * @return Returns the session context.
	 * @throws IllegalStateException the session context is null.
	 */
	public static SessionContextInterface getSessionContext() {
		if (_sessionContextInterface == null) {
			throw new IllegalStateException("Session Context is null.");
		}
		return _sessionContextInterface;
	}

	/**
	 * Gets the user context.
	 * @return Returns the user context.
	 * @throws IllegalStateException the user context is null.
	 */
	public static UserContextInterface getUserContext() {
		if (_userContextInterface == null) {
			throw new IllegalStateException("User Context is null.");
		}
		return _userContextInterface;
	}

	/**
	 * Gets the metadata object (smart object) specified by the absolute path.
	 * @param absolutePath The absolute path to an existing object in SAS
	 *            Metadata.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static MetadataInterface getSmartObject(String absolutePath) throws ServiceException, RemoteException {
		// Requires setSessionContext to have run; this path has no IllegalStateException check
		// like the getters have. A null argument is reported as IllegalStateException.
		if (absolutePath == null) {
			throw new IllegalStateException("Logic error: parameter must not be null.");
		}
		PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(_metadataServerInterface, absolutePath);
		return _metadataServerInterface.getObjectByPath(pathUrl);
	}
	
	/**
	 * Gets the metadata object (smart object) specified by the Root.
	 * @param root The object whose ID and metadata type identify the
	 *            metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static MetadataInterface getSmartObject(Root root) throws ServiceException, RemoteException {
		if (root == null) {
			throw new IllegalStateException("Logic error: parameter must not be null.");
		}
		return getSmartObject(root.getFQID(), root.getCMetadataType());
	}

	/**
	 * Gets the metadata object (smart object) specified by the simple logical
	 * object.
	 * @param logicalObject A SAS Metadata object.
	 * @return Returns the metadata representing the logical object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static MetadataInterface getSmartObject(SimpleLogicalObjectInterface logicalObject) throws ServiceException, RemoteException {
		if (logicalObject == null) {
			throw new IllegalStateException("Logic error: parameter must not be null.");
		}
		String mdObjType = logicalObject.getTypeInterface().getMetadataType();
		return getSmartObject(logicalObject.getID(), mdObjType);
	}

	/**
	 * Gets the metadata object (smart object) specified by the metadata ID.
	 * @param mdObjFQID The metadata object identifer.
	 * @param mdObjType The metadata type.
	 * @return Returns the metadata object.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static MetadataInterface getSmartObject(String mdObjFQID, String mdObjType) throws ServiceException, RemoteException {
		// The key is "<FQID>/<type>", so ID "A5X.B1" and type "Tree" give "A5X.B1/Tree".
		String infoSvcsKey = mdObjFQID + '/' + mdObjType;
		return _metadataServerInterface.fetch(infoSvcsKey, true);
	}

	/**
	 * Afterwards the getters throw IllegalStateException until setSessionContext is called again.
	 */
	public static void destroy() {
		_userContextInterface = null;
		_sessionContextInterface = null;
		_metadataServerInterface = null;
		UtilReportRepositoryService.destroy();
	}

	/**
	 * Gets a detached transaction, which uses its own child server of the
	 * metadata server.
	 */
	public static DetachedTransaction getDetachedTransaction() throws LogicalTypeException, RemoteException {
		// Each call opens a new child server.
		return new DetachedTransaction();
	}

	/**
	 * Convenience class for starting a "separate" connection to SAS Metadata.
	 */
	public static class DetachedTransaction {
		/**
		 * Fetches go to this child server, not to the shared metadata server.
		 */
		ChildServerInterface _childServer;

		private DetachedTransaction() throws LogicalTypeException, RemoteException {
			super();
			try {
				// Requires setSessionContext to have run first. ServiceException is wrapped so
				// callers handle only LogicalTypeException and RemoteException.
				_childServer = _metadataServerInterface.newChild(true);
			} catch (ServiceException e) {
				throw new LogicalTypeException(e);
			}
		}

		/**
		 * Gets the metadata object (smart object) specified by the Root.
		 * @param root The object whose ID and metadata type identify the
		 *            metadata object.
		 */
		public MetadataInterface getSmartObject(Root root) throws LogicalTypeException, RemoteException {
			if (root == null) {
				throw new IllegalStateException("Logic error: parameter must not be null.");
			}
			// Uses the same "FQID/type" key as the static methods, but fetches from the child
			// server.
			return getSmartObject(root.getFQID(), root.getCMetadataType());
		}

		/**
		 * Gets the metadata object (smart object) specified by the simple
		 * logical object.
		 * @param logicalObject A SAS Metadata object.
		 * @return Returns the metadata representing the logical object.
		 */
		public MetadataInterface getSmartObject(SimpleLogicalObjectInterface logicalObject) throws LogicalTypeException, RemoteException {
			if (logicalObject == null) {
				throw new IllegalStateException("Logic error: parameter must not be null.");
			}
			String mdObjType = logicalObject.getTypeInterface().getMetadataType();
			return getSmartObject(logicalObject.getID(), mdObjType);
		}

		/**
		 * Gets the metadata object (smart object) specified by the metadata ID.
		 * @param mdObjFQID The metadata object identifer.
		 * @param mdObjType The metadata type.
		 * @return Returns the metadata object.
		 * @throws LogicalTypeException
		 * @throws RemoteException
		 */
		public MetadataInterface getSmartObject(String mdObjFQID, String mdObjType) throws LogicalTypeException, RemoteException {
			String infoSvcsKey = mdObjFQID + '/' + mdObjType;
			try {
				return _childServer.fetch(infoSvcsKey, true);
			} catch (ServiceException e) {
				throw new LogicalTypeException(e);
			}
		}

		/**
		 * Rolls back the work done on the child server connection.
		 */
		public void rollback() throws RemoteException, LogicalTypeException {
			try {
				_childServer.rollback();
			} catch (ServiceException e) {
				throw new LogicalTypeException(e);
			}
		}
	}
}
