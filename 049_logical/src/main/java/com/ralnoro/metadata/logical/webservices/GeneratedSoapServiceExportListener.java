/*
 * Adds Generated SOAP Services to export. Each object gets a GeneratedSoapServiceExportItem, which
 * can report the StoredProcess ClassifierMaps that name the service as an implementor. Connection
 * types come from the import listener's array, so export and import use the same types.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

@SASScope
public class GeneratedSoapServiceExportListener extends AbstractExportListener  {

	public Class[] getConnectionTypes() {
		return GeneratedSoapServiceImportListener.CONNECTION_TYPES;
	}
 
    public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type) {
        return new GeneratedSoapServiceExportItem(name, id, type);
    }
	
    public GeneratedSoapServiceExportListener(TransportableTypeInterface type) {
        super(type);
    }
    
    
    /**
     * Always returns 0 and does not look at the operation or the object list.
     */
    @Override
    public int analyzeConnections(ExportOperationInterface operation, List objects) throws MdException, RemoteException {
    	return 0;
    }
}
