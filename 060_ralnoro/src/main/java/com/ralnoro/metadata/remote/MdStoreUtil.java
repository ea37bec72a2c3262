package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Copies and refreshes metadata objects, with their attributes and
 * associations, between server stores and object stores.
 */
public class MdStoreUtil
{
 
  /**
   * Parameter types of the reflective setter looked up in setMetaObjectAttribute, which must have
   * the form set<Name>(String, int).
   */
  private static final Object[] assn_args = {new Boolean(false)};
  private static final Class[] assn_classes = {boolean.class};
  private static final Class[] attr_classes = {String.class,
    int.class
   };

  /**
   * Copies an object from a server store into an object store. If the object store already holds
   * the ID, this becomes a refresh of that object, so it is never created twice. If the server
   * store has no such object, nothing happens.
   */
  public static void copyMetaObject(MdServerStore inStore, MdObjectStore outStore, String objectID) throws RemoteException
  {
    //need to figure out if the object exists in the outStore.. if so we have to refresh!
    CMetadata outObject = outStore.getObject(objectID, true);
    if (outObject != null)
    {
      refreshMetaObject(inStore, outStore, objectID);
      return;
    }

    CMetadata inObject = inStore.getObject(objectID);
    if (inObject == null) return; //cannot copy without inObject
    MdFactory myFactory = outStore.getFactory();

    outObject = myFactory.createComplexMetadataObjectStoreOnly(outStore, inObject.getName(), inObject.getCMetadataType(), inObject.getFQID());

    // A store that does not copy from its parent on creation keeps only the blank object built
    // above, carrying just name, type and FQID.
    if (outStore.getIsObjectCopiedFromParentOnCreation() == false)
    {
      return; //trying not to always copy properties
    }

    //then we need to check the source and 
    //compose the new attributes/associations.
    Map inAttrs = inObject.getAttrs();
    setMetaObjectAttributes(inObject, outObject, inAttrs);
    // The map goes back to MapPool as soon as it has been applied, and the null assignment keeps
    // it from being touched after return. The association map below follows the same rule.
    MapPool.instance().returnMap(inAttrs);
    inAttrs = null;

    Map inAssocs = inObject.getAssocsWA();
    setMetaObjectAssociations(inObject, outObject, inAssocs);
    MapPool.instance().returnMap(inAssocs);
    inAssocs = null;

  }

  /**
   * Copies from an object store into a server store. There is no opt-out here, so a newly created
   * server object always receives the source's attributes and associations.
   */
  public static void copyMetaObject(MdObjectStore inStore, MdServerStore outStore, String objectID) throws RemoteException
  {
    //need to figure out if the object exists in the outStore.. if so we have to refresh!
    CMetadata outObject = outStore.getObject(objectID, true);
    if (outObject != null)
    {
      refreshMetaObject(inStore, outStore, objectID);
      return;
    }

    CMetadata inObject = inStore.getObject(objectID);
    if (inObject == null) return; //cannot copy without inObject
    MdFactory myFactory = outStore.getFactory();
    outObject = myFactory.createComplexMetadataObjectServerStoreOnly(inObject.getName(), inObject.getCMetadataType(), inObject.getFQID());

    //then we need to check the source and 
    //compose the new attributes/associations.
    Map inAttrs = inObject.getAttrs();
    setMetaObjectAttributes(inObject, outObject, inAttrs);
    MapPool.instance().returnMap(inAttrs);
    inAttrs = null;

    Map inAssocs = inObject.getAssocsWA();
    setMetaObjectAssociations(inObject, outObject, inAssocs);
    MapPool.instance().returnMap(inAssocs);
    inAssocs = null;

  }

  public static void copyMetaObject(MdObjectStore inStore, MdObjectStore outStore, String objectID) throws RemoteException
  {
    CMetadata outObject = outStore.getObject(objectID, true);
    if (outObject != null)
    {
      //refresh instead
      refreshMetaObject(inStore, outStore, objectID);
      return;
    }

    //otherwise, when copying from the parent store,
    //copy properties only if the out store asks for it
    CMetadata inObject = inStore.getObject(objectID);
    if (inObject == null) return; //cannot copy without inObject
    MdFactory myFactory = outStore.getFactory();
    //first create a blank object
    outObject = myFactory.createComplexMetadataObjectStoreOnly(outStore, inObject.getName(), inObject.getCMetadataType(), inObject.getFQID());


    // Properties are skipped only when the target's owning store is this source and the target
    // opts out of copying from its parent. A copy between object stores not related that way
    // always carries them.
    if ((outStore.getOwningStore().equals(inStore)) && (outStore.getIsObjectCopiedFromParentOnCreation() == false))
    {
      return;
    }

    //then we need to check the source and 
    //compose the new attributes/associations.
    Map inAttrs = inObject.getAttrs();
    setMetaObjectAttributes(inObject, outObject, inAttrs);
    Map inAssocs = inObject.getAssocsWA();
    setMetaObjectAssociations(inObject, outObject, inAssocs);

    MapPool.instance().returnMap(inAttrs);
    inAttrs = null;
    MapPool.instance().returnMap(inAssocs);
    inAssocs = null;
    inObject = null;
    outObject = null;
  }

  /**
   * Dispatches on store type. Type 0 is cast to MdServerStore and type 1 to MdObjectStore. The 0
   * to 0 pair and any other type do nothing and raise no error.
   */
  public static void refreshMetaObject(MdStore inStore, MdStore outStore, String objectID) throws RemoteException
  {
    if (inStore.getStoreType() == 0 && outStore.getStoreType() == 1)
    {
      refreshMetaObject((MdServerStore) inStore, (MdObjectStore) outStore, objectID);
    }
    else if (inStore.getStoreType() == 1 && outStore.getStoreType() == 0)
    {
      refreshMetaObject((MdObjectStore) inStore, (MdServerStore) outStore, objectID);
    }
    else if (inStore.getStoreType() == 1 && outStore.getStoreType() == 1)
    {
      refreshMetaObject((MdObjectStore) inStore, (MdObjectStore) outStore, objectID);
    }
  }

  /**
   * Uses the same dispatch as refreshMetaObject: only 0 to 1, 1 to 0 and 1 to 1 are acted on.
   */
  public static void copyMetaObject(MdStore inStore, MdStore outStore, String objectID) throws RemoteException
  {
    if (inStore.getStoreType() == 0 && outStore.getStoreType() == 1)
    {
      copyMetaObject((MdServerStore) inStore, (MdObjectStore) outStore, objectID);
    }
    else if (inStore.getStoreType() == 1 && outStore.getStoreType() == 0)
    {
      copyMetaObject((MdObjectStore) inStore, (MdServerStore) outStore, objectID);
    }
    else if (inStore.getStoreType() == 1 && outStore.getStoreType() == 1)
    {
      copyMetaObject((MdObjectStore) inStore, (MdObjectStore) outStore, objectID);
    }
  }

  public static void refreshMetaObject(MdServerStore inStore, MdObjectStore outStore, String objectID) throws RemoteException
  {
    CMetadata outObject = outStore.getObject(objectID, true);
    // A missing object whose ID is in the store's deleted-objects map stays missing. Copying it
    // again would bring back an object the store has removed.
    if (outObject == null)
    {
      //check to see if the object had been deleted @ outStore
      //if so we don't want to copy it in!
      if (outStore.getDeletedObjects().containsKey(objectID))
      {
        return; //done! informs caller that we don't want the association
      }
      else
      {
        copyMetaObject(inStore, outStore, objectID);
        return;
      }
    }

    //outObject exists, so refresh it from inObject
    CMetadata inObject = inStore.getObject(objectID);
    if (inObject == null) return; //if inObject doesn't exist, no way to copy attrs/assocs

    //then we need to check the source and 
    //compose the new attributes/associations.
    Map inAttrs = inObject.getAttrs();
    setMetaObjectAttributes(inObject, outObject, inAttrs);
    MapPool.instance().returnMap(inAttrs);
    inAttrs = null;

    Map inAssocs = inObject.getAssocsWA();
    setMetaObjectAssociations(inObject, outObject, inAssocs);
    MapPool.instance().returnMap(inAssocs);
    inAssocs = null;

    inObject = null;
    outObject = null;
  }

  /**
   * This is the same refresh between two object stores, with the same deleted-objects guard.
   */
  public static void refreshMetaObject(MdObjectStore inStore, MdObjectStore outStore, String objectID) throws RemoteException
  {
    CMetadata outObject = outStore.getObject(objectID, true);
    if (outObject == null)
    {
      //check to see if the object had been deleted @ outStore
      //if so we don't want to copy it in!
      if (outStore.getDeletedObjects().containsKey(objectID))
      {
        return; //done! informs caller that we don't want the association
      }
      else
      {
        copyMetaObject(inStore, outStore, objectID);
        return;
      }
    }

    //outObject exists, so refresh it from inObject
    CMetadata inObject = inStore.getObject(objectID);
    if (inObject == null) return; //if inObject doesn't exist, no way to copy attrs/assocs

    //then we need to check the source and 
    //compose the new attributes/associations.
    Map inAttrs = inObject.getAttrs();
    setMetaObjectAttributes(inObject, outObject, inAttrs);
    MapPool.instance().returnMap(inAttrs);
    inAttrs = null;

    Map inAssocs = inObject.getAssocsWA();
    setMetaObjectAssociations(inObject, outObject, inAssocs);
    MapPool.instance().returnMap(inAssocs);
    inAssocs = null;

    inObject = null; //cleanup
    outObject = null; //cleanup
  }

  /**
   * Copying into a server store has no deleted-objects check, so a missing object is always
   * copied.
   */
  public static void refreshMetaObject(MdObjectStore inStore, MdServerStore outStore, String objectID) throws RemoteException
  {
    CMetadata outObject = outStore.getObject(objectID, true);
    if (outObject == null)
    {
      copyMetaObject(inStore, outStore, objectID);
      return;
    }

    //outObject exists, so refresh it from inObject
    CMetadata inObject = inStore.getObject(objectID);
    if (inObject == null) return; //if inObject doesn't exist, no way to copy attrs/assocs

    //then we need to check the source and 
    //compose the new attributes/associations.
    Map inAttrs = inObject.getAttrs();
    setMetaObjectAttributes(inObject, outObject, inAttrs);
    MapPool.instance().returnMap(inAttrs);
    inAttrs = null;

    Map inAssocs = inObject.getAssocsWA();
    setMetaObjectAssociations(inObject, outObject, inAssocs);
    MapPool.instance().returnMap(inAssocs);
    inAssocs = null;

    inObject = null; //cleanup
    outObject = null; //cleanup
  }

  /**
   * Here inObject is the target. Values come from attributes and states from sourceObject's own
   * state map, so a name with no recorded state gets a null state. The pooled entries are returned
   * right after setAttrs, so that call has to take what it needs from them before it returns.
   */
  public static void setMetaObjectAttributes(CMetadata sourceObject, CMetadata inObject, Map attributes) throws RemoteException
  {
    MdObjectAttribute attribute;
    String AttrName;
    String AttrValue;
    Map setAttrs = MapPool.instance().getMap();
    Map attrStates = sourceObject.getAttrsStates();
    Integer AttrState;

    Iterator it = attributes.keySet().iterator();
    while (it.hasNext())
    {
      AttrName = (String) it.next();
      AttrValue = (String) attributes.get(AttrName);
      AttrState = (Integer) attrStates.get(AttrName);

      attribute = MdObjectAttributePool.instance().getMdObjectAttribute();
      attribute.setAttributeName(AttrName);
      attribute.setAttributeValue(AttrValue);
      attribute.setAttributeState(AttrState);
      setAttrs.put(AttrName, attribute);
    }
    inObject.setAttrs(setAttrs);
    MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(setAttrs);
    MapPool.instance().returnMap(setAttrs);
    setAttrs = null;
    MapPool.instance().returnMap(attrStates);
    attrStates = null;
  }

  /**
   * Works like the method above, but every attribute gets the single state AttrValueState.
   * sourceObject is never read.
   */
  public static void setMetaObjectAttributes(CMetadata sourceObject, CMetadata inObject, Map attributes, int AttrValueState) throws RemoteException
  {
    MdObjectAttribute attribute;
    String AttrName;
    String AttrValue;
    Map setAttrs = MapPool.instance().getMap();
    Iterator it = attributes.keySet().iterator();
    while (it.hasNext())
    {
      AttrName = (String) it.next();
      AttrValue = (String) attributes.get(AttrName);

      attribute = MdObjectAttributePool.instance().getMdObjectAttribute();
      attribute.setAttributeName(AttrName);
      attribute.setAttributeValue(AttrValue);
      attribute.setAttributeState(AttrValueState);
      setAttrs.put(AttrName, attribute);
    }
    inObject.setAttrs(setAttrs);
    MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(setAttrs);
    MapPool.instance().returnMap(setAttrs);
    setAttrs = null;
  }

  /**
   * The target's association map is fetched once, shared by every name, and returned to MapPool at
   * the end. A null list in associations is skipped, leaving that association on the target
   * unchanged.
   */
  public static void setMetaObjectAssociations(CMetadata sourceObject, CMetadata inObject, Map associations) throws RemoteException
  {
    String AssnName;
    AssociationList AssnValue;
    Map targetAssocs = inObject.getAssocsWA();
    Iterator it = associations.keySet().iterator();
    while (it.hasNext())
    {
      AssnName = (String) it.next();
      AssnValue = (AssociationList) associations.get(AssnName);

      if (AssnValue != null)
      {
        setMetaObjectAssociation(inObject, AssnName, AssnValue, AssnValue.getState(), targetAssocs);
      }
    }
    MapPool.instance().returnMap(targetAssocs);
    targetAssocs = null; //cleanup
  }

  /**
   * Example: AttributeName "Units" invokes setUnits(String, int). Any failure, including a class
   * with no such method, is printed and swallowed, so the caller sees no exception.
   */
  public static void setMetaObjectAttribute(CMetadata inObject, String AttributeName, String AttributeValue, int AttributeValueState)
      throws RemoteException
  {
    //calls the object's set<AttributeName>(String, int) setter by reflection,
    //for when all one has is the attribute name
    try
    {
      StringBuffer strTemp = new StringBuffer("set");
      strTemp.append(AttributeName);
      Object[] args = {AttributeValue, Converter.toInteger(AttributeValueState)};
      Method method = inObject.getClass().getMethod(strTemp.toString(), attr_classes);
      method.invoke(inObject, args);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Makes inObject's list named AssociationName mirror AssociationValue: the ids are replaced, the
   * deleted items appended, and the state applied last. The lookup uses AssociationName, but a new
   * list takes AssociationValue's own name, so the two are expected to agree. assocs belongs to
   * the caller and is not returned to the pool here.
   */
  public static void setMetaObjectAssociation(CMetadata inObject, String AssociationName, AssociationList AssociationValue, int AssociationState, Map assocs)
      throws RemoteException
  {
    AssociationList inObjectList = null;

    inObjectList = (AssociationList) assocs.get(AssociationName);

    //if the inObjectList is null we need to create a new 
    //one to place into the inObject..
    if (inObjectList == null)
    {
      //create a new list and place into the inObject 
      inObjectList = new AssociationList(AssociationValue.getAssociationName());
      inObject.setMdObjectAssociation(inObjectList);
    }

    //what we get
    //if the associated objects comes in null then just set null and move on..
    if (AssociationValue != null)
    {
      //where we set
      //if null then link should be null..
      Vector ids = AssociationValue.getObjectIDs();
      inObjectList.setObjectIDs(ids);
      //carry over the deleted objects..
      List deletedObjects = AssociationValue.getDeletedItems();
      if (deletedObjects != null && deletedObjects.size() > 0)
      {
        for (int i = 0; i < deletedObjects.size(); i++)
        {
          inObjectList._addDeletedItem(deletedObjects.get(i), false);
        }
      }
      //then check to see if we need to get the associated objects from the owning store..
      MdStore inStore = inObject.getObjectStore();
      boolean processOtherSide = false;
      //do a quick pass through all objects.. (more about control than efficiency)
      Iterator assnIter = ids.iterator();
      while (assnIter.hasNext())
      {
        String id = (String) assnIter.next();
        // Associated objects are pulled in only when inObject lives in a type 1 store, which is
        // cast to MdObjectStore. For any other store the loop checks nothing.
        if (inStore.getStoreType() == 1)
        {
          CMetadata otherObject = ((MdObjectStore) inStore).getObject(id, true);
          if (otherObject == null)
          {
            // An ID missing from the store is fetched from its owning store unless it was recorded
            // as deleted; a null deleted map counts as nothing deleted. Each fetched object's
            // associations pass through this same method, so the presence check is what ends the
            // walk at objects already in the store.
            if ((((MdObjectStore) inStore).getDeletedObjects() == null) || (!((MdObjectStore) inStore).getDeletedObjects().containsKey(id)))
            {
              processOtherSide = true; //one or more of the objects there is not in the store, set true
              refreshMetaObject(inStore.getOwningStore(), inStore, id);
            }
          }
          otherObject = null; //cleanup
        }
      }

      // Opposite-side links are updated only when at least one object was fetched in the loop
      // above.
      if (processOtherSide)
      {
        inObjectList.updateOppositeSideAssn();
      }
      inObjectList.setState(AssociationState, false);
    }
    inObjectList = null;
  }

  //variant that fetches the object's association map itself
  public static void setMetaObjectAssociation(CMetadata inObject, String AssociationName, AssociationList AssociationValue, int AssociationState)
      throws RemoteException
  {
    AssociationList inObjectList = null;
    Map assocs = inObject.getAssocsWA();

    inObjectList = (AssociationList) assocs.get(AssociationName);

    //if the inObjectList is null we need to create a new 
    //one to place into the inObject..
    if (inObjectList == null)
    {
      //create a new list and place into the inObject 
      inObjectList = new AssociationList(AssociationValue.getAssociationName());
      inObject.setMdObjectAssociation(inObjectList);
    }

    //what we get
    //if the associated objects comes in null then just set null and move on..
    if (AssociationValue != null)
    {
      //where we set
      //if null then link should be null..
      Vector ids = AssociationValue.getObjectIDs();
      inObjectList.setObjectIDs(ids);
      //carry over the deleted objects..
      List deletedObjects = AssociationValue.getDeletedItems();
      if (deletedObjects != null && deletedObjects.size() > 0)
      {
        for (int i = 0; i < deletedObjects.size(); i++)
        {
          inObjectList._addDeletedItem(deletedObjects.get(i), false);
        }
      }
      //then check to see if we need to get the associated objects from the owning store..
      MdStore inStore = inObject.getObjectStore();
      boolean processOtherSide = false;
      //do a quick pass through all objects.. (more about control than efficiency)
      Iterator assnIter = ids.iterator();
      while (assnIter.hasNext())
      {
        String id = (String) assnIter.next();
        if (inStore.getStoreType() == 1)
        {
          CMetadata otherObject = ((MdObjectStore) inStore).getObject(id, true);
          if (otherObject == null)
          {
            if ((((MdObjectStore) inStore).getDeletedObjects() == null) || (!((MdObjectStore) inStore).getDeletedObjects().containsKey(id)))
            {
              processOtherSide = true; //one or more of the objects there is not in the store, set true
              refreshMetaObject(inStore.getOwningStore(), inStore, id);
            }
          }
          otherObject = null; //cleanup
        }
      }

      if (processOtherSide)
      {
        inObjectList.updateOppositeSideAssn();
      }
      inObjectList.setState(AssociationState, false);
    }
    inObjectList = null;
    MapPool.instance().returnMap(assocs);
    assocs = null; //cleanup

  }

  /**
   * Returns 0 when no state is recorded for the name or the lookup fails. The exception is
   * printed, not thrown.
   */
  public static int getMetaObjectAttributeState(CMetadata inObject, String AttributeName) throws RemoteException
  {
    int returnvalue = 0;
    try
    {
      Map stateMap = inObject.getAttrsStates();
      Integer returnInt = (Integer) stateMap.get(AttributeName);
      // The map is back in the pool before the unboxing below, and only the Integer taken from it
      // is used afterward.
      MapPool.instance().returnMap(stateMap);
      stateMap = null; //cleanup
      returnvalue = ((Integer) returnInt).intValue();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return returnvalue;
  }

  /**
   * Reads through getAssocs, while the setters use getAssocsWA. An unknown association name yields
   * 0.
   */
  public static int getMetaObjectAssociationState(CMetadata inObject, String AssociationName) throws RemoteException
  {
    int returnvalue = 0;
    //get the list
    Map myAssocs = inObject.getAssocs();
    AssociationList myList = (AssociationList) myAssocs.get(AssociationName);
    if (myList != null)
    {
      returnvalue = myList.getState();
    }
    MapPool.instance().returnMap(myAssocs);
    myAssocs = null; //cleanup
    return returnvalue;
  }

  public static void copyObjectAttributes(CMetadata sourceObject, CMetadata targetObject) throws RemoteException
  {
    // A copied attribute gets state 1 unless a state is given.
    copyObjectAttributes(sourceObject, targetObject, 1);
  }

  /**
   * Id, ChangeState and LockedBy are removed before copying so they are never carried to the
   * target. Every remaining attribute is set with the single state State.
   */
  public static void copyObjectAttributes(CMetadata sourceObject, CMetadata targetObject, int State) throws RemoteException
  {
    Map sourceAttrs = sourceObject.getAttrs();
    //from the map remove Id, ChangeState and LockedBy..
    sourceAttrs.remove("Id");
    sourceAttrs.remove("ChangeState");
    sourceAttrs.remove("LockedBy");
    setMetaObjectAttributes(sourceObject, targetObject, sourceAttrs, State);
    MapPool.instance().returnMap(sourceAttrs);
    sourceAttrs = null; //cleanup
  }

  public MdStoreUtil()
  {
  }
}
