/*
 * Wraps a stored-process metadata object and turns it into a runnable IOMStoredProcess.
 * createStoredProcess asks the metadata object for a new service object and casts it to
 * StoredProcess2Interface. It then passes that object, the metadata identifier and this object's
 * metadata server to the package-private constructor.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.v920.StoredProcessMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;

import java.rmi.RemoteException;

public class IOMStoredProcessMeta extends IOMMetaBase implements StoredProcessMeta {

	IOMStoredProcessMeta(BrowseMetadataInterface bmi, MetadataServer oms) {
		super(bmi, oms);
	}
    IOMStoredProcessMeta(StoredProcessInterface metaspi, MetadataServer oms) {
    	super(metaspi, oms);
    }
    
	StoredProcessInterface getStoredProcessInterface() throws RemoteException, ServiceException {
		return (StoredProcessInterface)getSmartObject();
	}
	
	public IOMStoredProcess createStoredProcess()
			throws ServiceException, RemoteException {
		StoredProcessInterface metaSPI = (StoredProcessInterface)getSmartObject();
		// The cast throws ClassCastException if the service object is not a
		// StoredProcess2Interface.
		StoredProcess2Interface spi2 = (StoredProcess2Interface)metaSPI.newServiceObject();
		
		return new IOMStoredProcess(spi2, metaSPI.getIdentifier(), getOMS());
	}

}
