package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An export item for Generated SOAP Services so we can find related ClassifierMaps (those 
 * with public type 'StoredProcess') which reference this Generated SOAP Service
 * as an implementor.
 * 
 *
 */
@SASScope
public class GeneratedSoapServiceExportItem extends DefaultExportItem implements RelatedObjectsInterface {

	public GeneratedSoapServiceExportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
	}
	
	/**
	 * Returns the related objects of this export item according to the
	 * <code>relationshipType</code>.
	 * 
	 * @param relationshipType
	 *            how the related objects relate to <code>this</code>
	 * @return List of related objects as LogicalObjectInterface objects,
	 *         or null for any relationship type other than TYPE_CONSUMES.
	 * @throws LogicalTypeException
	 */
	public List getRelatedObjects(int relationshipType) throws LogicalTypeException{
		
		// only get the related StoredProcess objects of GeneratedSoapServices
		if (relationshipType != RelatedObjectsInterface.TYPE_CONSUMES){
			// Only relationship type TYPE_CONSUMES is supported. Any other type returns null, not
			// an empty list.
			return null;
		}
		
		// get all the ClassifierMaps related to this export item
		List retVal = new ArrayList();
		
		try{
			MdFactory mdFactory =  getExportOperation().getMetadataFactory();
			MdObjectStore mdObjectStore = getExportOperation().getStore();
			// Finds every ClassifierMap in the export repository that lists this item's id among
			// its Implementors.
			List classifierMaps = mdFactory.getOMIUtil().getMetadataObjectsSubset(
					mdObjectStore,
					getExportOperation().getRepositoryID(),
					"ClassifierMap",
					408,
					"<XMLSELECT search=\"*[Implementors/*[@Id='" + getID() + "']]\" />");	
		
			// for each ClassifierMap with public type 'StoredProcess' create a logical object for it
			// and add that to the list
			for (Iterator iterator= classifierMaps.iterator(); iterator.hasNext();){
				ClassifierMap classifierMap = (ClassifierMap)iterator.next();
				// Maps with any other public type are skipped even if they reference this item. An
				// empty list means none matched.
				if (classifierMap.getPublicType().equals("StoredProcess")){
					retVal.add(UtilPromotion.createSimpleLogicalObject(classifierMap.getName(), classifierMap.getId(), classifierMap.getPublicType()));
				}
			}
				
		} catch (RemoteException e) {
			// Remote and metadata errors alike are wrapped in LogicalTypeException.
			throw new LogicalTypeException(e);
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} 
		return retVal;
	}
}
