package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Import-time check: a name clashes when any SASLibrary among a target server's data packages has
 * it, ignoring case.
 */
public class LibraryNameValidator implements ImportNameValidatorInterface {

	public LibraryNameValidator() {
	};

	/**
	 * This method is called at import time when promotion verifies that a library's selected name
	 * doesn't conflict with existing names in a DataPackages collection.
	 * 
	 * @param importItemInterface The metadata object whose name will be tested
	 * @param operationInterface The instance of ImportOperationInterface provided by promotion for
	 *            the current import operation. You might need this if you need to inquire about the
	 *            client application doing the import, or if you need to use the IOM library from
	 *            some other API, such as MetadataFactory or OMIUtil.
	 * @return boolean: true if name meets the requirements, false otherwise
	 * @throws MdException If reading the metadata fails.
	 */
	public boolean validateName(ImportItemInterface importItemInterface,
			ImportOperationInterface operationInterface) throws MdException {

		// Start by assuming the name is valid, then determine whether there is
		// a name clash with any other library on the target servers.
		boolean validName = true; // Assume in good shape.

		try {
			String proposedName = importItemInterface.getName();

			// Only check this when the item is marked to create.
			if (importItemInterface.getImportState() == ImportItemInterface.STATE_ADD) {

				List<ConnectionPointInterface> connectionPoints = importItemInterface
						.getConnectionPoints();
				// Connection points of other metadata types, or with no target ID, leave the
				// result unchanged.
				for ( ConnectionPointInterface pt : connectionPoints) {

					if ("ServerContext".equals(pt.getMetadataType())) { //$NON-NLS-1$
						String targetID = pt.getTargetID();
						if(targetID!=null)
						{
							// Reads the target server's data packages through the import
							// operation's own store.
							ServerContext serverContext=(ServerContext)operationInterface.getMetadataFactory()
								.getOMIUtil().getMetadataAllDepths(operationInterface.getStore(), "ServerContext", targetID, null, null, null, 264);
																	
							 ArrayList<DeployedDataPackage> ddpList= new ArrayList<DeployedDataPackage>(serverContext.getDataPackages());
							 
							 // Each check overwrites the result, but the loop stops at the first
							 // clash, so a clash is never overwritten.
							 validName = !libnameExists(ddpList, proposedName);
						}
					}
					else if ("ServerComponent".equals(pt.getMetadataType())) { //$NON-NLS-1$
						String targetID = pt.getTargetID();
						if(targetID!=null)
						{
							ServerComponent serverComponent=(ServerComponent)operationInterface.getMetadataFactory()
								.getOMIUtil().getMetadataAllDepths(operationInterface.getStore(), "ServerComponent", targetID, null, null, null, 264);
																	
							 ArrayList<DeployedDataPackage> ddpList= new ArrayList<DeployedDataPackage>(serverComponent.getDataPackages());
							 
							 validName = !libnameExists(ddpList, proposedName);
						}
					}
					if (!validName) {
						break;
					}
				}

			}
		} catch (RemoteException re) {
			// Rewrapped because MdException is the only checked exception this method declares.
			throw new MdException(re);
		}

		// true if the name passed validation, false otherwise.
		return validName;
	}

	/**
	 * This is a convenience method to handle the case of multiple checks going on. It just assists
	 * in keeping this method a bit 'tighter'.
	 * 
	 * @param deployedDataPackages The data packages whose names are checked.
	 * @param proposedName The name to test
	 * @return true if existing name matches proposed name (duplicate name condition.)
	 */
	private boolean libnameExists(List<DeployedDataPackage> deployedDataPackages,
			String proposedName) throws RemoteException {
		// An empty package list finds no clash.
		boolean nameExists = false; // asssume naming is fine
		for (DeployedDataPackage ddp : deployedDataPackages) {
			// Packages of other types with the same name are not clashes.
			if (ddp instanceof com.ralnoro.metadata.remote.SASLibrary
					&& ddp.getName().equalsIgnoreCase(proposedName)) {
				nameExists = true;
				break;
			}
		}
		return nameExists;
	}

}
