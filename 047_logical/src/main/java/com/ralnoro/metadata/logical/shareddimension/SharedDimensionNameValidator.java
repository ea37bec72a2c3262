package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.util.List;

/**
 * Class used for validating the names for SharedDimensions prior to importing.
 * The name needs to be unique to the SharedDimension OLAPSchema.
 */
public class SharedDimensionNameValidator implements ImportNameValidatorInterface {

    /** 
     * Validate the name of the SharedDimension being imported isn't being used by another 
     * SharedDimension on the OLAPSCchema.
     */ 
    public boolean validateName(ImportItemInterface importItem, ImportOperationInterface importOperation) 
                         throws MdException {
        
        // Starts as true, so an item that is not in import state STATE_ADD, or that has no
        // OLAPSchema connection point, passes without any query.
        boolean unique = true;
    
        String proposedName = importItem.getName();
        
        // Only items whose import state is STATE_ADD are checked. Any other state returns true.
        if (importItem.getImportState() == ImportItemInterface.STATE_ADD) {
            
            List connectionPoints = importItem.getConnectionPoints();
            
            for(int i = 0;i < connectionPoints.size(); i++) {

                ConnectionPointInterface pt = 
                    (ConnectionPointInterface)connectionPoints.get(i);
                
                // The null check comes first, so getMetadataType is never called on an empty
                // entry. Entries that are not OLAPSchema points are skipped.
                if (pt != null &&"OLAPSchema".equals(
                        pt.getMetadataType())) {
                    
                    // A null target ID gives no schema to search, so the name counts as unique.
                    if (pt.getTargetID() == null) {
                        unique = true;
                    } else {
                        // The query goes through the import operation's metadata factory, not the
                        // workspace default.
                        unique = SharedDimensionUtilities.isSharedDimensionNameUniqueToOLAPSchema(
                                        proposedName, 
                                        pt.getTargetID(),
                                        importOperation.getMetadataFactory());
                    }
                }
            }
        }
    
        return unique;
    }

}
