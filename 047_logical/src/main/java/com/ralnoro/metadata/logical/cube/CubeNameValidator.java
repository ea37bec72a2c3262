package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;

import java.util.List;

/**
 * When OLAPSchemas are merged it's important not to merge two Cube objects
 * that might have the same name within the OLAPSchema. Validation occurs
 * during the process of selecting names for your cubes in the import tree.
 *
 */
public class CubeNameValidator implements ImportNameValidatorInterface
{
    /**
     * <p>
     * Validate the combination of a new name and the CubeImportItem you wish to assign that
     * new name to.
     *
     * @param importItem  The CubeImportItem containing the proposed name to use (obtain via getName())
     * @param importOperation  The import operation in use
     *
     * @throws MdException  For errors
     *
     * @return  True if the combination of the proposed name and the import item are such that 
     *          in the hierarchy of our existing CubeImportItem object, they would not conflict.
     */
    public boolean validateName(ImportItemInterface importItem, ImportOperationInterface importOperation)
        throws MdException 
    {
    	// Names default to valid. Only items being added that have an OLAPSchema connection point
    	// are checked.
    	boolean unique = true;
        String proposedCubeName = importItem.getName();

        // Only validate when the cube is being added
        if(importItem.getImportState() == ImportItemInterface.STATE_ADD)
        {
        	
            List connectionPoints = importItem.getConnectionPoints();
            // With several OLAPSchema connection points, the result of the last one is returned.
            // Null points are skipped.
            for (int i = 0; i < connectionPoints.size(); i++) 
            {
            	ConnectionPointInterface pt = (ConnectionPointInterface)connectionPoints.get(i);
            	if (pt!=null)
            	{
            		if ("OLAPSchema".equals(pt.getMetadataType()))
            		{
                		// A point with no target ID counts as unique without a lookup.
                		if(pt.getTargetID() == null)
                			unique = true;
                		else
                			unique = CubeUtilities.isCubeNameUniqueToOLAPSchema(proposedCubeName, pt.getTargetID(), importOperation.getMetadataFactory());
            		}
            	}
            }
        }
        return unique;
    }

}
