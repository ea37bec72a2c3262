package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Name validator for promoting SAS Libraries. Checks that the proposed name
 * will not result in a duplicate SAS Library under the associated server in
 * the destination repository.
 */
public class LibraryNameValidator implements ImportNameValidatorInterface {

    /**
     * Ensure that the name of the SAS Library is unique - per server metadata
     * object.
     * 
     * @param importItem The import item to validate the name of
     * @param importOperation The import operation
     * @return boolean true if the name is valid, false if not
     * @throws MdException metadata handling exception
     */
    public boolean validateName(ImportItemInterface importItem,
                                ImportOperationInterface importOperation)
    throws MdException {
        // A name counts as unique unless the item's import state is 1; only in that state are the
        // target servers checked.
        boolean isUnique = true;

        try {
            String proposedName = importItem.getName();

            if (importItem.getImportState() == 1) {
                // iterate all connection points for each library - look for
                // servers
                List connectionPoints = importItem.getConnectionPoints();
                Iterator cpIter = connectionPoints.iterator();
                while (cpIter.hasNext()) {
                    ConnectionPointInterface pt =
                        (ConnectionPointInterface)cpIter.next();
                    // Only ServerContext connection points are examined. Points without a target
                    // ID are skipped, so an item with no connected server always passes.
                    if ("ServerContext".equals(pt.getMetadataType())) {
                        String targetID = pt.getTargetID();
                        if (targetID != null) {
                            // examine server libraries for library name match
                            ServerContext sc = (ServerContext)importOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(importOperation.getStore(),
                                                                                                                                     "ServerContext",
                                                                                                                                     targetID,
                                                                                                                                     null,
                                                                                                                                     null,
                                                                                                                                     null,
                                                                                                                                     264);
                            List dpList = sc.getDataPackages();
                            Iterator dpIter = dpList.iterator();
                            while (dpIter.hasNext()) {
                                DeployedDataPackage ddp =
                                    (DeployedDataPackage)dpIter.next();
                                // The comparison ignores case, so "Lib" and "LIB" clash. Data
                                // packages that are not SASLibrary objects never count as
                                // duplicates.
                                if (ddp instanceof SASLibrary &&
                                    ddp.getName().equalsIgnoreCase(proposedName)) {
                                    isUnique = false;
                                }
                            }
                        }
                    }
                    // Stop at the first server that already holds the name; the remaining
                    // connection points are not checked.
                    if (isUnique == false) {
                        break;
                    }
                }
            }
        } catch (RemoteException re) {
            // RemoteException is rewrapped so callers only handle MdException.
            throw new MdException(re);
        }
        return isUnique;
    }
}
