package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class has a variety of utility methods to set complex attributes/associations.
 */
public class MdStoreUtil {

public MdStoreUtil() {
	super();
}

/**
 * Parameter types of the setters looked up by reflection in setMetaObjectAttribute: a String value
 * and a primitive int state. "java.lang.String".getClass() is String.class.
 */
private static final Class[] attr_classes = { 
	"java.lang.String".getClass(),
	Integer.TYPE }; 
//---------------------------------------------------------------
// Copies a metadata object from a server store to an object store
//---------------------------------------------------------------
public static void copyMetaObject( MdServerStore mdServerStore, MdObjectStore mdObjectStore,
		String id )
		throws java.rmi.RemoteException {

	// If the object already exists in the target store (temp store included), refresh it instead.
	if (mdObjectStore.getObject(id, true) != null) {
		// refreshMetaObject calls back into copyMetaObject only when the object is missing, so
		// this hand-off and the one back never loop.
		refreshMetaObject(mdServerStore, mdObjectStore, id);
		return;
	} 
	
	CMetadata sourceObj = mdServerStore.getObject( id);
	if (sourceObj == null)  //- Not Found
		return; 
	  
	// The target gets only name, type and FQID here. Because it exists before associations are
	// copied, a referenced object that points back to it finds it present and does not fetch it
	// again.
	CMetadata targetObj = mdObjectStore.getFactory().
		createComplexMetadataObjectStoreOnly( mdObjectStore, sourceObj.getName(), 
			sourceObj.getCMetadataType(), sourceObj.getFQID()); 

	// A store that does not copy from its parent on creation keeps the new object empty apart from
	// name, type and FQID.
	if( !mdObjectStore.getIsObjectCopiedFromParentOnCreation()) return;
	   // copy attributes 

	Map source_attrs = sourceObj.getAttrs();
	MdStoreUtil.setMetaObjectAttributes( sourceObj, targetObj, source_attrs);
	// getAttrs and getAssocsWA hand out pooled maps. Each goes back to MapPool once copied and
	// must not be used afterwards.
	MapPool.instance().returnMap(source_attrs); source_attrs = null;
	
	// copy associations
	Map source_assocs = sourceObj.getAssocsWA();
	MdStoreUtil.setMetaObjectAssociations( sourceObj, targetObj, source_assocs);
	MapPool.instance().returnMap(source_assocs); source_assocs = null;
	
}
//---------------------------------------------------------------
// Copies a metadata object from an Object Store to a server store
//---------------------------------------------------------------
public static void copyMetaObject( MdObjectStore mdObjectStore,
			 MdServerStore mdServerStore, String id )
		throws java.rmi.RemoteException {
		
	// If the object already exists in the target store (temp store included), refresh it instead.
	if (mdServerStore.getObject(id, true) != null) {
		refreshMetaObject(mdObjectStore, mdServerStore, id);
		return;
	} 
	
	CMetadata sourceObj = mdObjectStore.getObject( id);
	if( sourceObj == null)   //- Not Found
		return; 

	CMetadata targetObj = mdServerStore.getFactory().
		createComplexMetadataObjectServerStoreOnly( sourceObj.getName(), 
		sourceObj.getCMetadataType(), sourceObj.getFQID()); 

	// copy attribures
	Map source_attrs = sourceObj.getAttrs();
	MdStoreUtil.setMetaObjectAttributes( sourceObj, targetObj, source_attrs);
	MapPool.instance().returnMap(source_attrs); source_attrs = null;
	
	// copy associations
	Map source_assocs = sourceObj.getAssocsWA();	
	MdStoreUtil.setMetaObjectAssociations( sourceObj, targetObj, source_assocs);
	MapPool.instance().returnMap(source_assocs); source_assocs = null;
	
}
//---------------------------------------------------------------
// Copies a metadata object to an Object Store
//---------------------------------------------------------------
public static void copyMetaObject( MdObjectStore sourceStore,
		 MdObjectStore targetStore, String id )
		throws java.rmi.RemoteException {


	// If the object already exists in the target store (temp store included), refresh it instead.
	if (targetStore.getObject(id, true) != null) {
		refreshMetaObject(sourceStore, targetStore, id);
		return;
	} 

	CMetadata source = sourceStore.getObject( id);
	if( source == null)   //- Not Found
		return; 

	CMetadata targetObj = targetStore.getFactory().
		createComplexMetadataObjectStoreOnly( targetStore, source.getName(), 
		source.getCMetadataType(), source.getFQID()); 
			
	// copy attribures
	if( !targetStore.getOwningStore().equals(sourceStore) || 
		 targetStore.getIsObjectCopiedFromParentOnCreation()) {
		Map source_attrs = source.getAttrs();
		MdStoreUtil.setMetaObjectAttributes( source, targetObj, source_attrs);
		
		// copy associations
		Map source_assocs = source.getAssocsWA();	
		MdStoreUtil.setMetaObjectAssociations( source, targetObj, source_assocs);
		MapPool.instance().returnMap(source_attrs); source_attrs = null;
		MapPool.instance().returnMap(source_assocs); source_assocs = null;
	}
	source = targetObj = null;
}

//---------------------------------------------------------------
// Copies a metadata object (store type MDSTORETYPE_SERVERSTORE or MDSTORETYPE_OBJECTSTORE)
//---------------------------------------------------------------
public static void copyMetaObject( MdStore sourceStore,
		 MdStore targetStore, String id )
		throws java.rmi.RemoteException {

	// Only server-to-object, object-to-server and object-to-object pairs are handled. Any other
	// pair, such as server to server, does nothing.
	if( sourceStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE && 
			targetStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
		MdStoreUtil.copyMetaObject( (MdServerStore)sourceStore, (MdObjectStore)targetStore, id);
	   }
	else if( sourceStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE && 
			targetStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
		MdStoreUtil.copyMetaObject( (MdObjectStore)sourceStore, (MdServerStore)targetStore, id);
	   }
	else if( sourceStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE && 
			targetStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
		MdStoreUtil.copyMetaObject( (MdObjectStore)sourceStore, (MdObjectStore)targetStore, id);
	   }
}

//---------------------------------------------------------------
// Refresh a metadata object (store type MDSTORETYPE_SERVERSTORE or MDSTORETYPE_OBJECTSTORE)
//---------------------------------------------------------------
public static void refreshMetaObject( MdStore sourceStore,
		 MdStore targetStore, String id )
		throws java.rmi.RemoteException {

	// Same store-type dispatch as copyMetaObject; unmatched pairs do nothing.
	if( sourceStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE && 
			targetStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
		MdStoreUtil.refreshMetaObject( (MdServerStore)sourceStore, (MdObjectStore)targetStore, id);
	   }
	else if( sourceStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE && 
			targetStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
		MdStoreUtil.refreshMetaObject( (MdObjectStore)sourceStore, (MdServerStore)targetStore, id);
	   }
	else if( sourceStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE && 
			targetStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
		MdStoreUtil.refreshMetaObject( (MdObjectStore)sourceStore, (MdObjectStore)targetStore, id);
	   }
}
//---------------------------------------------------------------
// Refresh a metadata object from a server store into an object store
//---------------------------------------------------------------
public static void refreshMetaObject( MdServerStore mdServerStore, MdObjectStore mdObjectStore, String id )
		throws java.rmi.RemoteException {
	
	// Retrieve from ObjectStore and search temp store as well for deleted objects, etc.
	CMetadata targetObj = mdObjectStore.getObject(id, true);
	// if not found then simply copy from the server
	if (targetObj == null) {
		// Don't copy from server an object which shouldn't exist in the object store
		if (mdObjectStore.isDeletedObject(id))
			return;	// can't copy objects that shouldn't exist in the object store in the first place
		// The object is absent and not deleted here, so a full copy from the server creates it.
		copyMetaObject(mdServerStore, mdObjectStore, id);
		return;
	}
	
	// From here the target exists; a missing source leaves it unchanged.
	CMetadata sourceObj = mdServerStore.getObject( id);
	if (sourceObj == null)  //- Not Found
		return; 
	// copy attribures
	Map source_attrs = sourceObj.getAttrs();
	// Attributes are written over the existing target, and associations go into its existing
	// lists, replacing their object IDs.
	MdStoreUtil.setMetaObjectAttributes( sourceObj, targetObj, source_attrs);
	MapPool.instance().returnMap(source_attrs); source_attrs = null;
			
	// copy associations
		Map source_assocs = sourceObj.getAssocsWA();
		MdStoreUtil.setMetaObjectAssociations( sourceObj, targetObj, source_assocs);
		MapPool.instance().returnMap(source_assocs); source_assocs = null;

	sourceObj = targetObj = null;
}
//---------------------------------------------------------------
// Refresh a metadata object from one object store into another
//---------------------------------------------------------------
public static void refreshMetaObject( MdObjectStore mdObjectStore, MdObjectStore mdObjectStore1, 
	String id)
		throws java.rmi.RemoteException {
		
	CMetadata targetObj = mdObjectStore1.getObject( id, true);   // already refreshed
	// if not found then simply copy from the server
	if( targetObj == null) {
		// Make same check as for copy
		if (mdObjectStore1.isDeletedObject(id))
			return;	// can't copy objects that shouldn't exist in this object store in the first place
		copyMetaObject( mdObjectStore, mdObjectStore1, id);
		return;
	}

	CMetadata sourceObj = mdObjectStore.getObject( id);
	if( sourceObj == null)   //- Not Found
		return; 
	
	// copy attribures
	Map source_attrs = sourceObj.getAttrs();
	MdStoreUtil.setMetaObjectAttributes( sourceObj, targetObj, source_attrs);
	MapPool.instance().returnMap(source_attrs); source_attrs = null;
	
	// copy associations
	Map source_assocs = sourceObj.getAssocsWA();
	MdStoreUtil.setMetaObjectAssociations( sourceObj, targetObj, source_assocs);
	MapPool.instance().returnMap(source_assocs); source_assocs = null;
	
	sourceObj = targetObj = null;
}

//---------------------------------------------------------------
// Refresh a metadata object from an Object Store into a server store
//---------------------------------------------------------------
public static void refreshMetaObject( MdObjectStore sourceStore,
		 MdServerStore targetStore, String id)
		throws java.rmi.RemoteException {

	// Unlike the refreshes into an object store, there is no deleted-object check here: a missing
	// target is always copied.
	CMetadata targetObj = targetStore.getObject( id, true);
	// if not found then simply copy from the server
	if( targetObj == null) {
		copyMetaObject( sourceStore, targetStore, id);
		return;
	}

	CMetadata source = sourceStore.getObject( id);
	if( source == null)   //- Not Found
		return; 
	
	// copy attribures
	Map source_attrs = source.getAttrs();
	MdStoreUtil.setMetaObjectAttributes( source, targetObj, source_attrs);
	MapPool.instance().returnMap(source_attrs); source_attrs = null;
	
	// copy associations
	Map source_assocs = source.getAssocsWA();
	MdStoreUtil.setMetaObjectAssociations( source, targetObj, source_assocs);
	MapPool.instance().returnMap(source_assocs); source_assocs = null;
	
	source = targetObj = null;
}

//---------------------------------------------------------------
// Refresh a metadata object
//---------------------------------------------------------------
private static void refreshMetaObject( MdStore sourceStore, MdObjectStore targetStore,
	String id, boolean isDeepRefresh)
		throws java.rmi.RemoteException {
		
	// Used while pulling in referenced objects. isDeepRefresh decides whether associations are
	// followed as well as attributes.
	CMetadata targetObj = targetStore.getObject( id, true);	// already refreshed
	// if not found then simply copy from the server
	if( targetObj == null) {
		// Make same check as for copy
		if (targetStore.isDeletedObject(id))
			return;	// can't copy objects that shouldn't exist in this object store in the first place
		// The private copy gets the same depth flag, so a shallow fetch stays shallow.
		copyMetaObject( sourceStore, targetStore, id, isDeepRefresh);
		return;
	}

	CMetadata sourceObj = sourceStore.getObject( id);
	if( sourceObj == null)
		return; 
	
	// copy attributes
	Map source_attrs = sourceObj.getAttrs();
	MdStoreUtil.setMetaObjectAttributes( sourceObj, targetObj, source_attrs);
	MapPool.instance().returnMap(source_attrs); source_attrs = null;
				
	// copy associations if deep refresh
	if (isDeepRefresh) {
		Map source_assocs = sourceObj.getAssocsWA();
		MdStoreUtil.setMetaObjectAssociations( sourceObj, targetObj, source_assocs);
		MapPool.instance().returnMap(source_assocs); source_assocs = null;
	}

	sourceObj = targetObj = null;
}

//---------------------------------------------------------------
// Copies a metadata object to an Object Store
//---------------------------------------------------------------
private static void copyMetaObject( MdStore sourceStore, MdObjectStore targetStore, String id, boolean isDeepCopy)
		throws java.rmi.RemoteException {

	// The private refresh calls back only when the object is missing, so the two do not loop.
	if( targetStore.getObject( id, true) != null) {
		refreshMetaObject(sourceStore, targetStore, id, isDeepCopy);
		return;
	}

	CMetadata source = sourceStore.getObject( id);
	if( source == null)   //- Not Found
		return;

	CMetadata targetObj = targetStore.getFactory().
		createComplexMetadataObjectStoreOnly( targetStore, source.getName(), 
		source.getCMetadataType(), source.getFQID()); 

	// Same check as in the other copy
	if (targetStore.getOwningStore().equals(sourceStore) && 
			!targetStore.getIsObjectCopiedFromParentOnCreation())
		return;

	// copy attribures
	Map source_attrs = source.getAttrs();
	MdStoreUtil.setMetaObjectAttributes( source, targetObj, source_attrs);

	// copy associations
	if (isDeepCopy) {
		Map source_assocs = source.getAssocsWA();	
		MdStoreUtil.setMetaObjectAssociations( source, targetObj, source_assocs);
		MapPool.instance().returnMap(source_attrs); source_attrs = null;
		MapPool.instance().returnMap(source_assocs); source_assocs = null;
	}
	source = targetObj = null;
}

//---------------------------------------------------------------
// copy all attributs of source object to target. Entries without
// a state or with state 0 are skipped.
//---------------------------------------------------------------
public static void setMetaObjectAttributes( CMetadata sourceObj, CMetadata targetObj, 
	Map amap)
	throws java.rmi.RemoteException {
		
	// copy attributes
	Map targetAttrs = MapPool.instance().getMap(); 
	Map states = sourceObj.getAttrsStates();
	int nstatesent = -1;
	Iterator iter = amap.keySet().iterator();
	while( iter.hasNext()) {
		String attr_name = (String)iter.next();
		// Only attributes with a recorded non-zero state are copied, and nstatesent carries that
		// state into the new entry. Example: states {Name=1, Desc=0} copies Name with state 1 and
		// drops Desc, as it drops an attribute with no state entry.
		Integer attrstateinteger = (Integer)states.get( attr_name);
		if( attrstateinteger != null) {
			if(attrstateinteger == null ||
				(nstatesent = attrstateinteger.intValue()) == 0 ) {
				continue;  // skip it
				}
		}
		else
			continue;

		// amap must map names to String values; any other value type fails the cast.
		String attr_value = (String)amap.get( attr_name);
		MdObjectAttribute mdObjAttr = MdObjectAttributePool.instance().getMdObjectAttribute();
		mdObjAttr.setAttributeName( attr_name);
		mdObjAttr.setAttributeValue( attr_value);
		mdObjAttr.setAttributeState( nstatesent);
		targetAttrs.put( attr_name, mdObjAttr);
	}
	// targetAttrs and its MdObjectAttribute entries go back to their pools right after setAttrs,
	// so no reference to them may be kept past this call.
	targetObj.setAttrs( targetAttrs);
	MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(targetAttrs);
	MapPool.instance().returnMap(targetAttrs); targetAttrs = null;
	// The states map from getAttrsStates is pooled as well.
	MapPool.instance().returnMap(states); states = null;
	
}

//---------------------------------------------------------------
// copy all attribures of source object to target. 
//---------------------------------------------------------------
public static void setMetaObjectAttributes( CMetadata sourceObj, CMetadata targetObj, 
	Map amap, int state)
	throws java.rmi.RemoteException {
		
	// copy attributes
	Map targetAttrs = MapPool.instance().getMap(); 
	// Every entry is copied with the given state. Unlike the three-argument overload, nothing is
	// skipped.
	Iterator iter = amap.keySet().iterator();
	while( iter.hasNext()) {
		String attr_name = (String)iter.next();
		String attr_value = (String)amap.get( attr_name);
		MdObjectAttribute mdObjAttr = MdObjectAttributePool.instance().getMdObjectAttribute();
		mdObjAttr.setAttributeName( attr_name);
		mdObjAttr.setAttributeValue( attr_value);
		mdObjAttr.setAttributeState( state);
		targetAttrs.put( attr_name, mdObjAttr);
	}
	targetObj.setAttrs( targetAttrs);
	MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(targetAttrs);
	MapPool.instance().returnMap(targetAttrs); targetAttrs = null;
}

//---------------------------------------------------------------
// copy all associations of source object to target 
//---------------------------------------------------------------
public static void setMetaObjectAssociations( CMetadata sourceObj, CMetadata targetObj,
	Map amap)
	throws java.rmi.RemoteException {
		// The target's association map is fetched once, so each list is looked up in it and a list
		// the target already has is reused rather than duplicated.
		Map targetAssocs = targetObj.getAssocsWA();
		AssociationList assocList = null;
		// copy associations
		Iterator iter = amap.keySet().iterator();
		while( iter.hasNext()) {
			String assoc_name = (String)iter.next();
			// Names mapped to a null list are skipped.
			if( (assocList = (AssociationList)amap.get( assoc_name)) != null) {
				setMetaObjectAssociation( sourceObj, targetObj, assocList, targetAssocs);
			}
		}//while
		MapPool.instance().returnMap(targetAssocs); targetAssocs = null;
}

//---------------------------------------------------------------
// copy one association list of source object to target 
//---------------------------------------------------------------
public static void setMetaObjectAssociation( CMetadata sourceObj, CMetadata targetObj, 
	AssociationList assocList, Map targetAssocs)
	throws java.rmi.RemoteException {
		if( assocList == null) {
			return;
		}
		AssociationList newAssocList = null;
		String assoc_name = assocList.getAssociationName();
		newAssocList = (AssociationList)targetAssocs.get( assoc_name);
		// The target has no list of this name yet, so one is created and registered with it. The
		// remote flag comes from the target store's factory.
		if( newAssocList == null) {
			newAssocList = new AssociationList( assoc_name, 
				targetObj.getObjectStore().getFactory().isRemoteEnvironment());
			targetObj.setMdObjectAssociation( newAssocList);
		}
		java.util.List deledObjects = assocList.getDeletedItems();
		if( deledObjects != null && deledObjects.size() > 0) {
			int size = deledObjects.size();
			for( int i = 0; i < size; i++) {
				newAssocList._addDeletedItem( deledObjects.get( i), false);
			}
		}
		List objIDs = assocList.getObjectIDs();
		
		// first time through, copy IDs-- refresh is done after adding
		newAssocList.setObjectIDs(objIDs);
		
		boolean needUpdate = false;
		MdStore newAssocObjectStore = targetObj.getObjectStore();
		// Only an object-store target pulls in referenced objects. A server-store target keeps
		// just the IDs.
		if (newAssocObjectStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {	// object store
			// The store's deep-copy setting decides whether fetched objects bring their own
			// associations, and so how far fetching spreads.
			boolean isDeepCopy = ((MdObjectStore)newAssocObjectStore).isDeepCopyObjects();
		    for (Iterator i = objIDs.iterator(); i.hasNext(); ) {
		    	String id = (String)i.next();
		    	// An ID is fetched only when it is absent from the store, temp store included, and
		    	// not deleted there. Objects already present, such as the one being copied, are
		    	// not fetched again, which ends cycles.
		    	if (((MdObjectStore)newAssocObjectStore).getObject(id, true) == null && 
		    		!((MdObjectStore)newAssocObjectStore).isDeletedObject(id)) {
					needUpdate = true;
		    	    // The fetch reads from the source object's store. Since the ID is missing
		    	    // here, the refresh turns into a copy.
		    	    refreshMetaObject( sourceObj.getObjectStore(), 
		    	    	(MdObjectStore)newAssocObjectStore, id, isDeepCopy);
		    	}
				id = null;
		    };
		}
		// The opposite side is updated only when at least one referenced object was fetched.
		if (needUpdate)
			newAssocList.updateOppositeSideAssn();
			
		// define assoc state
		newAssocList.setState( assocList.getState(), false);
		newAssocList = assocList = null;
}

	//---------------------------------------------------------------
	// copy one association list to the target object using the given target associations
	//---------------------------------------------------------------
	public static void setMetaObjectAssociation( CMetadata targetObj, 
		String assoc_name, AssociationList assocList, int associationState,
		Map targetAssocs)
		throws java.rmi.RemoteException {
			// Unlike the overload above, missing referenced objects are fetched from the target
			// store's owning store. This uses a full refresh, associations included.
			AssociationList newAssocList = null;
			newAssocList = (AssociationList)targetAssocs.get( assoc_name);
			if( newAssocList == null) {
			newAssocList = new AssociationList( assocList.getAssociationName());
			targetObj.setMdObjectAssociation( newAssocList);
			}
				if( assocList != null) {
				Vector objIDs = assocList.getObjectIDs();
				newAssocList.setObjectIDs( objIDs);

			java.util.List deletedObjects = assocList.getDeletedItems();
			if( deletedObjects != null && deletedObjects.size() > 0) {
					int size = deletedObjects.size();
					for( int i = 0; i < size; i++) {
					newAssocList._addDeletedItem( deletedObjects.get( i), false);
					}
				}
			boolean needUpdate = false;
			MdStore newAssocObjectStore = targetObj.getObjectStore();
				for( int i = 0, l = objIDs.size(); i < l; i++) {
				String id = (String)objIDs.get( i);
				if (newAssocObjectStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
						// A null deleted-objects map means nothing is deleted in this store.
						if( (( MdObjectStore)newAssocObjectStore).getObject( id, true) == null &&
						((( MdObjectStore)newAssocObjectStore).getDeletedObjects() == null || 
						!(( MdObjectStore)newAssocObjectStore).getDeletedObjects().containsKey(id))) {
						needUpdate = true;
						// newAssocObjectStore is typed MdStore, so this goes through the public
						// dispatcher, which picks the branch from the owning store's type.
						MdStoreUtil.refreshMetaObject( newAssocObjectStore.getOwningStore(), 
								newAssocObjectStore, id);
						}
					id = null;
					}
				}
				if( needUpdate == true)
				newAssocList.updateOppositeSideAssn();
			// define assoc state
				newAssocList.setState( associationState, false);
			}
			newAssocList = assocList = null;
	}

	//---------------------------------------------------------------
	// copy one association list to the target object using its own associations
	//---------------------------------------------------------------
	public static void setMetaObjectAssociation( CMetadata targetObj, 
		String assoc_name, AssociationList assocList, int associationState)
		throws java.rmi.RemoteException {
			// This overload reads the target's own association map and returns it to MapPool at
			// the end. The five-argument one uses the map the caller passes.
			Map targetAssocs = targetObj.getAssocsWA();
			AssociationList newAssocList = null;
			newAssocList = (AssociationList)targetAssocs.get( assoc_name);
			if( newAssocList == null) {
			newAssocList = new AssociationList( assocList.getAssociationName());
			targetObj.setMdObjectAssociation( newAssocList);
			}
				if( assocList != null) {
				Vector objIDs = assocList.getObjectIDs();
				newAssocList.setObjectIDs( objIDs);

			java.util.List deletedObjects = assocList.getDeletedItems();
			if( deletedObjects != null && deletedObjects.size() > 0) {
					int size = deletedObjects.size();
					for( int i = 0; i < size; i++) {
					newAssocList._addDeletedItem( deletedObjects.get( i), false);
					}
				}
			boolean needUpdate = false;
			MdStore newAssocObjectStore = targetObj.getObjectStore();
				for( int i = 0, l = objIDs.size(); i < l; i++) {
				String id = (String)objIDs.get( i);
				if (newAssocObjectStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
						if( (( MdObjectStore)newAssocObjectStore).getObject( id, true) == null &&
						((( MdObjectStore)newAssocObjectStore).getDeletedObjects() == null || 
						!(( MdObjectStore)newAssocObjectStore).getDeletedObjects().containsKey(id))) {
						needUpdate = true;
						MdStoreUtil.refreshMetaObject( newAssocObjectStore.getOwningStore(), 
								newAssocObjectStore, id);
						}
					id = null;
					}
				}
				if( needUpdate == true)
				newAssocList.updateOppositeSideAssn();
			// define assoc state
				newAssocList.setState( associationState, false);
			}
			newAssocList = assocList = null;
			MapPool.instance().returnMap(targetAssocs); targetAssocs = null;
	}

//---------------------------------------------------------------
// Sets attribute to Metadata objects.
//---------------------------------------------------------------
public static void setMetaObjectAttribute( CMetadata mdObj, String attribName,
	String attribValue, int state)
	throws java.rmi.RemoteException {
	try {
		// The setter is found by name. Example: attribName "Name" looks up setName(String, int).
		StringBuffer method_name = new StringBuffer( "set");
		method_name.append( attribName);  // set + "Attribute"
		Object[] arguments = new Object[] { attribValue, 
			Converter.toInteger( state) };

		Class objectClass = mdObj.getClass();
		Method method= objectClass.getMethod( method_name.toString(), attr_classes);
		method.invoke( mdObj, arguments);
	}
	catch( Exception e) {
// Any failure, a missing setter included, is only printed. The caller cannot tell that nothing was
// set.
e.printStackTrace();
	}
}

//---------------------------------------------------------------
// Returns Attribute State
//---------------------------------------------------------------
public static int getMetaObjectAttributeState( CMetadata mdObj, String attribName)
	throws java.rmi.RemoteException {
	int attrstate = 0;
	try {
		Map map = mdObj.getAttrsStates();
		Integer i = (Integer)map.get( attribName);
		MapPool.instance().returnMap(map);
		// An attribute with no recorded state leaves i null. intValue then throws, and 0 is
		// returned after the trace is printed.
		attrstate = i.intValue();
		map = null;
		i = null;
	}
	catch( Exception e) {
e.printStackTrace();
	}
	return attrstate;
}

//---------------------------------------------------------------
// Returns Association State
//---------------------------------------------------------------
public static int getMetaObjectAssociationState( CMetadata mdObj, String assocName)
	throws java.rmi.RemoteException {
	int assocstate = 0;
	Map map = mdObj.getAssocs();
	AssociationList ass = (AssociationList) map.get( assocName);
	// A missing association yields state 0.
	if( ass != null) {
		assocstate = ass.getState();
		}
	MapPool.instance().returnMap(map);
	map = null;
	ass = null;
	return assocstate;
}

	//---------------------------------------------------------------
	// copy all attributes of source object to target. The attributes Id,
	// ChangeState and LockedBy are not copied.
	//---------------------------------------------------------------
	public static void copyObjectAttributes( CMetadata source, CMetadata target,
		int state)
		throws java.rmi.RemoteException {

			// copy attribures
			Map amap = source.getAttrs();
			// These three entries are removed before copying, so they are never written to the
			// target.
			amap.remove( "Id");
			amap.remove( "ChangeState");
			amap.remove( "LockedBy");
		MdStoreUtil.setMetaObjectAttributes( source, target, amap, state);
		MapPool.instance().returnMap(amap); amap = null;
	
	}
//---------------------------------------------------------------
// Copies attributes from source to target with state 1,
// except for Id, ChangeState and LockedBy.
//---------------------------------------------------------------
public static void copyObjectAttributes( CMetadata source, CMetadata target)
	throws java.rmi.RemoteException {
	// The two-argument form copies with state 1.
	MdStoreUtil.copyObjectAttributes( source, target, 
		1);

}
}
