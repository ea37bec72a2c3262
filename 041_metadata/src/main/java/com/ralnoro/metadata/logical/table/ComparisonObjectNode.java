/*
 * Builds comparison results for one target table, setting an external description map against the
 * table's metadata as read from the repository, and writes user-chosen import states back onto
 * nested import items. The constructor reads the target's metadata into a map and collects each
 * nested import item's ID and state. It hands both, with the external map and any promotion
 * options, to TableColumnControlManager and keeps its node and association results. The import
 * operation is saved in a static field, so setImportItemState works against whichever operation
 * the most recent constructor received.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PublicObjectPromotionOptions;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SASScope("sas.platform")
public class ComparisonObjectNode
{
	/**
	 * Both maps start empty and are replaced by the manager's results during construction.
	 */
	Map NodeComparisonResult = new HashMap();
	Map AssocComparisonResult = new HashMap();

    public Map getNodeComparisonResult() {
        return NodeComparisonResult;
    }


    public Map getAssocComparisonResult() {
        return AssocComparisonResult;
    }
    
    private String deploymentTemplate;

    private ImportItemInterface ImportItem;

    /**
     * Static and shared by all instances; each construction overwrites it.
     */
    static ImportOperationInterface LogicalObjectoperation =  null;

	public ComparisonObjectNode(CMetadata TargetTable, Map ExternalMap,
			                    ImportOperationInterface operation,
			                    ImportItemInterface importItemstate,
			                    String deploymentTemplate,
			                    String metdataExtractionTemplate)
	 throws RemoteException
	{
		LogicalObjectoperation = operation;

		String Type =TargetTable.getCMetadataType();
		
		this.ImportItem = importItemstate;

		// If the read throws RemoteException or MdException, the map is null and that null is
		// still passed to the manager.
		Map MetadataMap = convertCmetadatObjecttoMap(TargetTable,operation,metdataExtractionTemplate);

		Map hmmNestedimportItemState = loadNestedItemState(importItemstate);
		
		PublicObjectPromotionOptions options = null;

		// Options are passed only when the import item also implements
		// PublicObjectPromotionOptions; otherwise the manager gets null.
		if(importItemstate instanceof PublicObjectPromotionOptions)
			options = (PublicObjectPromotionOptions)importItemstate;

		TableColumnControlManager _ControlManager=new TableColumnControlManager(ExternalMap,MetadataMap,Type,hmmNestedimportItemState,options);

		NodeComparisonResult=_ControlManager.getRootNodeComparisonResult();

		AssocComparisonResult=_ControlManager.getAssocComparisonResult();

		this.deploymentTemplate = deploymentTemplate;
	}

    public ImportItemInterface getImportItem()
    {
	   return ImportItem;
    }
	

	@SuppressWarnings("unchecked")
	private Map loadNestedItemState(ImportItemInterface importItemstate) {
		
		// Maps each nested item's ID to its import state; a repeated ID keeps the last state seen,
		// and an item with no nested items yields an empty map.
		HashMap NestedItemStateMap = new HashMap();

		if(importItemstate.containsNestedItems())
		{
			List lstNestedObject= importItemstate.getNestedItems();

			Iterator iterator = lstNestedObject.iterator();

			while(iterator.hasNext())
			{
		       ImportItemInterface nestedImportItem = (ImportItemInterface) iterator.next();

		       int state = nestedImportItem.getImportState();

		       NestedItemStateMap.put(nestedImportItem.getID(),state);
			}

		}


		return NestedItemStateMap;
	}


	
	@SuppressWarnings("unchecked")
	private Map convertCmetadatObjecttoMap(CMetadata targetTable, ImportOperationInterface m_operation,String metdataExtractionTemplate) {
		
		CMetadata MetadataObject = targetTable;
		
		Map MetadataMap = null;

		
		try {
			
			int iFlags = 268;
			
			MetadataMap = m_operation.getMetadataFactory().getOMIUtil().getMetadataNoCache(targetTable.getCMetadataType(), MetadataObject.getFQID(), metdataExtractionTemplate, iFlags);
			
		} catch (RemoteException e) {

			e.printStackTrace();
		} catch (MdException e) {
			e.printStackTrace();
		}
		
		return MetadataMap;
			
	}


	@SuppressWarnings("unchecked")
	public static void setImportItemState(Map<String, Integer> hmmUserSeletion,String ObjectId)
	{
		
		 // Uses the static operation, so at least one ComparisonObjectNode must have been
		 // constructed before this is called.
		 ImportItemInterface importItem = LogicalObjectoperation.getImportItem(ObjectId);

    	// Only direct nested items are matched. Each matched entry is applied and then removed
    	// from the caller's map, so afterwards the map holds only the selections that matched no
    	// nested item.
    	if(importItem.containsNestedItems())
		{
			List lstNestedItem= importItem.getNestedItems();

			for (int i = 0; i < lstNestedItem.size(); i++) {
				
				 ImportItemInterface NestedItem =(ImportItemInterface)lstNestedItem.get(i);
				
				 if(hmmUserSeletion.containsKey(NestedItem.getID()))
				 {
                      int state = hmmUserSeletion.get(NestedItem.getID());
                      
                    
                      NestedItem.setImportState(state);
                      hmmUserSeletion.remove(NestedItem.getID());
                      
                 }

         

			}
		}


		
	}
	
}
