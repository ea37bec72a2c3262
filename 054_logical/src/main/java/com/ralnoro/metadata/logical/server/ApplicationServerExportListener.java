package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * ApplicationServerExportListener.
 * Listener class which handles export operations.
 *
 * @see ApplicationServerExportItem
 */
public class ApplicationServerExportListener extends AbstractExportListener {

	/**
	 * Spawner connections are the only connection type reported for this export.
	 */
	private Class[] CONNECTION_TYPES = new Class[] {SpawnerConnectionType.class};

	/**
	 * Host, port and command values are offered for substitution on export.
	 */
	private Class[] SUBSTITUTION_TYPES = new Class[] {HostSubstitutionType.class,
													  PortSubstitutionType.class,
													  CommandSubstitutionType.class};

	public ApplicationServerExportListener(TransportableTypeInterface type) {
		super(type);
	}

	/**
	 * Instantiate an ApplicationServerExportItem object for the input type
	 *
	 * @return ApplicationServerExportItem
	 */
	public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type) {
		return new ApplicationServerExportItem(name, id, type);
	}
	/**
	 * Additional analysis of the objects about to be exported by updating the
	 * connection points
	 *
	 */
	public int analyzeConnections(ExportOperationInterface operation, List objects) throws MdException, RemoteException {
		int rc = 0;
		// The utility's return code is passed back unchanged as this listener's result.
		rc = AppServerConnectionUtil.updateExportSpawnerConnection(objects);
		return rc;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.AbstractExportListener#getConnectionTypes()
	 */
	public Class[] getConnectionTypes() {
		return CONNECTION_TYPES;
	}
	
	/**
	 * @see com.ralnoro.metadata.promotion.AbstractExportListener#getSubstitutionTypes()
	 */
	public Class[] getSubstitutionTypes() {
		return SUBSTITUTION_TYPES;
	}
}
