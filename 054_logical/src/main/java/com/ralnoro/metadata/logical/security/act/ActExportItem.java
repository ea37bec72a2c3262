/*
 * During export, finds the identities an access control template depends on. getRelatedObjects
 * opens a temporary object store from the export operation's metadata factory and loads the
 * template with its access control items. For the consumes relationship it walks each entry's
 * identities and turns every group or person into a logical object. Any other relationship type
 * gets an empty list. Once opened, the store is disposed whether the lookup succeeds or fails, and
 * metadata or remote errors are rethrown as LogicalTypeException.
 */
package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActExportItem extends DefaultExportItem implements RelatedObjectsInterface {

	public ActExportItem(String name, String id,TransportableTypeInterface type) {
		super(name, id,type);
	}
	
	public List getRelatedObjects(int relationshipType) throws LogicalTypeException {
		try {
			List lLogicalObjects = new ArrayList();

			MdFactory factory = _exportOperation.getMetadataFactory();

			// The string only labels the store. It is disposed in the finally block below.
			MdObjectStore mdStore = factory.createObjectStore(null, "ActExportItem.getRelatedObjects"); 

			int iOptions = 268;
			try {
			// The template is fetched by this item's ID, and the template string asks only for its
			// AccessControlItems.
			AccessControlTemplate mdAccessControlTemplate = (AccessControlTemplate)factory
					.getOMIUtil().getMetadataAllDepths(mdStore, // Store
							"AccessControlTemplate", // Type
							getID(), // ID
							null, // Name
							null, // Uri Reference
							"<AccessControlTemplate><AccessControlItems/></AccessControlTemplate>", iOptions
							);

			// A missing template fails for every relationship type, not only for consumes. The
			// message names the item's display name and the type.
			if ((mdAccessControlTemplate == null)) {
				throw new LogicalTypeException(UtilMisc.getMessage(RB.getStringResource(
						"ActExportItem.ObjectNotFound.fmt"), getDisplayName(), "AccessControlTemplate"));

			}

			// Only consumes gathers objects. For other types the empty list is returned once the
			// template has been confirmed to exist.
			if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMES) {
				List lstACTItems = mdAccessControlTemplate.getAccessControlItems();
				if (lstACTItems != null && lstACTItems.size() > 0) {	
					for (Iterator iterAce = lstACTItems.iterator();iterAce.hasNext();) {
						AccessControlEntry ACE=(AccessControlEntry)iterAce.next();
						List lstIdentities =ACE.getIdentities();	
						if (lstIdentities != null && lstIdentities.size() > 0) {	
							for (Iterator iterIdn = lstIdentities.iterator();iterIdn.hasNext();) {
								CMetadata  cm=(CMetadata)iterIdn.next();
								SimpleLogicalObjectInterface lo=null;
								// Type names are compared without regard to case. Identities of
								// any other type are skipped.
								if(cm.getCMetadataType().equalsIgnoreCase("IdentityGroup")){
									IdentityGroup mdIGroups=(IdentityGroup)cm;
									lo = PrivateObjectImportUtility.getLogicalFromJOMAObject(mdIGroups);
								}else if(cm.getCMetadataType().equalsIgnoreCase("Person")){
									Person mdIGroups=(Person)cm;
									lo= PrivateObjectImportUtility.getLogicalFromJOMAObject(mdIGroups);
								}
								// Identities that convert to null are dropped. No duplicate check
								// is made, so a group named in two entries appears twice.
								if(lo != null) lLogicalObjects.add(lo);
							}
						}
					}
				}
			}
					
			} catch (MdException mde) {
				throw new LogicalTypeException(mde);
			} finally {
				mdStore.dispose();				
			}
			return lLogicalObjects;
		} catch(RemoteException e){
			// Covers remote failures from the factory, from creating the store and from the
			// metadata calls.
			throw new LogicalTypeException(e);
		}
	}
}
