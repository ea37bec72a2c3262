package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Checks that an imported table name does not clash within its target SAS library or database
 * schema.
 */
@SASScope
public class TableNameValidator implements ImportNameValidatorInterface {

    /**
     * Determines if the name of the specified package item is unique.
     *
     * @param importItem the ImportItemInterface to determine the name of.
     * @param importHandler the operation that contains the ImportItemInterface
     * @return boolean the value indicating if the item name is unique.
     * @exception MdException
     */
    public boolean validateName(ImportItemInterface importItem, ImportOperationInterface importHandler) throws MdException {

        boolean isUnique = true;
        String proposedName = importItem.getName();

        // Only items in import state STATE_ADD are checked; every other state is treated as unique.
        if (importItem.getImportState() == ImportItemInterface.STATE_ADD) {

            List connectionPoints = importItem.getConnectionPoints();

            // check against either source library or database schema
            for (int i = 0; i < connectionPoints.size(); i++) {

                ConnectionPointInterface pt = (ConnectionPointInterface) connectionPoints.get(i);
                if (pt != null) {
                    // Other connection point types and null entries leave the result unchanged, so
                    // an empty list gives true.
                    if ("SASLibrary".equals(pt.getMetadataType()) || "DatabaseSchema".equals(pt.getMetadataType())) {
                    		try{
                    			isUnique = TableUtil.isTableNameUniqueToLibrary(importHandler, importItem, proposedName, pt, importHandler.getFoundationRepositoryID());
                    		}catch(RemoteException re){
                    			// Wrapped because validateName may only throw MdException.
                    			throw new MdException(re);
                    		}
                    }

                    // The first clash ends the check; later connection points are not examined.
                    if (isUnique == false) {
                        return isUnique;
                    }
                }

            }

        }

        return isUnique;

    }

}
