package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

/**
 * Supplies JOMA Root objects, lazily creating an MdObjectStore when one is needed.
 */
class RootManager {

	/**
	 * Created only when a null root has to be resolved. This manager owns it and releases it in
	 * dispose.
	 */
	private MdObjectStore _objectStore;

	public RootManager() {
	}

	/**
	 * Maintain a valid (non-null) JOMA Root.
	 * @param root
	 * @param object
	 * @return the given root, or one looked up from the logical object if the given root is null
	 */
	public Root getNonNullRoot(Root root, LogicalObjectInterface object) throws MdException, RemoteException {

        if (root == null) {
        	// One store is created at most once and reused for every later lookup.
        	if (_objectStore == null) {
        		_objectStore = Workspace.getMdFactory().createObjectStore();
        	}
        	root = UtilMetadata.getJOMAObjectFromLogicalObject(object, _objectStore);
        }
        return root;
	}

	/**
	 * Disposes the object store, if one was created.
	 */
	public void dispose() {

		// Does nothing when no lookup ever needed a store.
		if (_objectStore != null) {
			try {
	   	    	_objectStore.dispose();
	   	    }
	   	    catch (RemoteException e) {
	   		    // A failure to dispose is logged and not rethrown.
	   		    Workspace.getDefaultLogger().error("", e);
	   	    }
   	    }
	}
}
