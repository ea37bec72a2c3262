/*
 * Models a metadata object for a database-style index on the client side. It adds four attributes
 * (IsClustered, IsUnique, IndexName and IsNoMiss), each with its own state int, and two
 * association lists, Columns and OwningPhysicalTables, to what ClassifierImpl provides. Each
 * setter stores a value, updates that attribute's state and, when the state has bit 1 set, puts
 * the object on the change list. resetStates later turns every nonzero state into 2 and clears the
 * object's own state. Attributes and associations are also exposed as name-keyed maps and lookups,
 * and the association getters load lazily through getAssociatedObjects, merging a fresh server
 * result into the local list when the list asks for it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every public method declares RemoteException. Inherited attributes and associations (Name, Desc,
 * Changes, Keywords and the rest) are read and written here only through the map and lookup
 * methods, which list them next to this class's own members.
 */
public class IndexImpl extends ClassifierImpl implements com.ralnoro.metadata.remote.Index {

   /**
    * Each value field is paired with a State field. 0 means never set, 1 is written by the plain
    * setters, and resetStates rewrites any nonzero state as 2.
    */
   protected int IsClustered = 0;
   /**
    * Holds whatever state the caller passes to the two-argument setter, so values other than 0, 1
    * and 2 can appear. Only bit 1 decides whether the object is queued as changed.
    */
   protected int IsClusteredState = 0;
   protected int IsUnique = 0;
   protected int IsUniqueState = 0;
   protected String IndexName = "";
   protected int IndexNameState = 0;
   /**
    * Reported to callers through getIndexNameMaxLength. The IndexName setters in this class store
    * the string as given.
    */
   protected final int IndexNameMaxLength = 64;
   protected int IsNoMiss = 0;
   protected int IsNoMissState = 0;
   /**
    * Stays null until a getter or setter fills it, and every method that reads it either checks
    * for null first or creates the list.
    */
   protected AssociationList Columns;

   /**
    * A list even though an index has at most one owning table in the singular accessors, which
    * read and write only slot 0.
    */
   protected AssociationList OwningPhysicalTables;



/**
 *
 * The constructor.
 * @exception - java.rmi.RemoteException
 *
 */
   public IndexImpl( ) throws RemoteException
   {
      // No state of its own is set up here. All fields start at their declared defaults, and both
      // association lists stay null.
      super();
   }


/**
 *
 * Adds the required associations of this object.
 * @exception - java.rmi.RemoteException
 */

   public void initializeRequiredObjects() throws RemoteException{
      // The superclass entries are added first, so this class only appends its own required
      // association name.
      super.initializeRequiredObjects();
      // The entry uses the field name with the trailing s, while the association-name strings used
      // elsewhere in this class for the same list are "OwningPhysicalTable".
      requiredObjects.add("OwningPhysicalTables");
   }


/**
 *
 * Adds the predecessor associations of this object.
 * @exception - java.rmi.RemoteException
 */

   public void initializePredObjects() throws RemoteException{
      super.initializePredObjects();
      // Columns is the only predecessor association added here. This matches the true isPredAssoc
      // flag given to the Columns list in every method that builds or configures it.
      predObjects.add("Columns");
   }



/**
 *
 * Resets the states of the attributes and associations of the CMetadata object.
 * @exception - java.rmi.RemoteException
 *
 */

   public void resetStates( ) throws RemoteException
   {
         // The superclass resets its own attributes first. This class then handles its four
         // attributes and two lists, and clears the object state last.
         super.resetStates();
         // Only attributes that were touched move to 2. An attribute still at 0 stays 0, so
         // getAttrsStates keeps reporting it as never set.
         if(IsClusteredState != 0){
            setIsClusteredState(2);
         }
         if(IsUniqueState != 0){
            setIsUniqueState(2);
         }
         if(IndexNameState != 0){
            setIndexNameState(2);
         }
         if(IsNoMissState != 0){
            setIsNoMissState(2);
         }
         // Lists that were never loaded are skipped, and a loaded list is reset with the arguments
         // 1 and true.
         if(Columns != null) {
            Columns.resetState(1,true);
         }
         if(OwningPhysicalTables != null) {
            OwningPhysicalTables.resetState(1,true);
         }

         // Runs after every attribute and list reset, so the object ends with state 0 even if one
         // of the calls above changed it.
         this.setState(0);

   }


/**
 *
 * Creates and returns a map of only the all the attributes of this particular object.
 * @exception - java.rmi.RemoteException
 * @return - a map object of this classes attributes.
 */

   public Map getAttrs( ) throws RemoteException
   {
      // The return value is discarded. The call is made only for its effect before the static
      // getMap is used.
      MapPool.instance();
      // The map comes from MapPool instead of being created here. A caller should not assume it is
      // a fresh, private HashMap.
      Map attribute_map = MapPool.getMap();
      attribute_map.put( "Name",m_strName);
      attribute_map.put( "Desc",m_strDesc);
      attribute_map.put( "Id",m_strFQID);
      attribute_map.put( "MetadataCreated",m_strMetadataCreated);
      attribute_map.put( "MetadataUpdated",m_strMetadataUpdated);
      // The int flags are converted to strings with Converter.toString, while IndexName, LockedBy
      // and ChangeState are put in as they are. Every value in the map is therefore a string-typed
      // attribute value.
      attribute_map.put("IsClustered",com.ralnoro.metadata.remote.Converter.toString( IsClustered));
      attribute_map.put("IsUnique",com.ralnoro.metadata.remote.Converter.toString( IsUnique));
      attribute_map.put("IndexName",IndexName);
      attribute_map.put("IsNoMiss",com.ralnoro.metadata.remote.Converter.toString( IsNoMiss));
      attribute_map.put( "LockedBy",LockedBy);
      attribute_map.put( "ChangeState",ChangeState);
      return attribute_map;
   }


/**
 *
 * Sets a map of only the attributes.
 * @exception - java.rmi.RemoteException
 */

   public void setAttrs( Map attrMap) throws RemoteException
   {
      // Each map value must be an MdObjectAttribute, or the cast fails. A key that is missing is
      // skipped, leaving that attribute and its state unchanged.
      com.ralnoro.metadata.remote.MdObjectAttribute Name = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("Name");
      if(Name != null){
         // Uses the two-argument setters, so an attribute marks the object as changed only when
         // the state carried in the map has bit 1 set.
         setName(Name.getAttributeValue(), Name.getAttributeState());
      }
      Name = null;
      com.ralnoro.metadata.remote.MdObjectAttribute Desc = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("Desc");
      if(Desc != null){
         setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
      }
      Desc = null;
      com.ralnoro.metadata.remote.MdObjectAttribute Id = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("Id");
      if(Id != null){
         setId(Id.getAttributeValue(), Id.getAttributeState());
      }
      Id = null;
      com.ralnoro.metadata.remote.MdObjectAttribute MetadataCreated = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("MetadataCreated");
      if(MetadataCreated != null){
         setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
      }
      MetadataCreated = null;
      com.ralnoro.metadata.remote.MdObjectAttribute MetadataUpdated = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("MetadataUpdated");
      if(MetadataUpdated != null){
         setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
      }
      MetadataUpdated = null;
      // For the int flags, the String overload is used. An empty or null value becomes 0, and
      // non-numeric text makes Integer.parseInt throw NumberFormatException, which stops the
      // remaining keys from being applied.
      com.ralnoro.metadata.remote.MdObjectAttribute IsClusteredAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("IsClustered");
      if(IsClusteredAttr != null){
         setIsClustered(IsClusteredAttr.getAttributeValue(), IsClusteredAttr.getAttributeState());
      }
      IsClusteredAttr = null;
      com.ralnoro.metadata.remote.MdObjectAttribute IsUniqueAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("IsUnique");
      if(IsUniqueAttr != null){
         setIsUnique(IsUniqueAttr.getAttributeValue(), IsUniqueAttr.getAttributeState());
      }
      IsUniqueAttr = null;
      com.ralnoro.metadata.remote.MdObjectAttribute IndexNameAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("IndexName");
      if(IndexNameAttr != null){
         setIndexName(IndexNameAttr.getAttributeValue(), IndexNameAttr.getAttributeState());
      }
      IndexNameAttr = null;
      com.ralnoro.metadata.remote.MdObjectAttribute IsNoMissAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("IsNoMiss");
      if(IsNoMissAttr != null){
         setIsNoMiss(IsNoMissAttr.getAttributeValue(), IsNoMissAttr.getAttributeState());
      }
      IsNoMissAttr = null;
      com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("LockedBy");
      if(LockedByAttr != null){
         setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
      }
      LockedByAttr = null;
      // ChangeState and LockedBy are applied last. Any exception from an earlier attribute means
      // these are never set.
      com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrMap.get("ChangeState");
      if(ChangeStateAttr != null){
         setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
      }
      ChangeStateAttr = null;
   }


/**
 *
 * Creates and returns a map of only the all the attributes states of this particular object.
 * @exception - java.rmi.RemoteException
 * @return - a map object of this classes attribute states.
 */

   public Map getAttrsStates( ) throws RemoteException
   {
      MapPool.instance();
      Map attribute_map = MapPool.getMap();
      // The values are Integer state codes produced by Converter.toInteger, keyed the same way as
      // in getAttrs so the two maps line up entry by entry.
      attribute_map.put( "Name",com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
      attribute_map.put( "Desc",com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
      // Id is always reported with state 2, whatever has happened to the Id attribute.
      attribute_map.put( "Id",com.ralnoro.metadata.remote.Converter.toInteger(2));
      attribute_map.put( "MetadataCreated",com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put( "MetadataUpdated",com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("IsClustered",com.ralnoro.metadata.remote.Converter.toInteger(IsClusteredState));
      attribute_map.put("IsUnique",com.ralnoro.metadata.remote.Converter.toInteger(IsUniqueState));
      attribute_map.put("IndexName",com.ralnoro.metadata.remote.Converter.toInteger(IndexNameState));
      attribute_map.put("IsNoMiss",com.ralnoro.metadata.remote.Converter.toInteger(IsNoMissState));
      attribute_map.put( "LockedBy",com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
      attribute_map.put( "ChangeState",com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
      return attribute_map;
   }


/**
 *
 * Creates and returns a map of only the all the associations of this particular object.
 * @exception - java.rmi.RemoteException
 * @return - a map object of this classes associations.
 */

   public Map getAssocs( ) throws RemoteException
   {
      // Values are the cached list fields as they stand. Nothing is loaded here, so a list that
      // was never fetched appears as null.
      MapPool.instance();
      Map association_map = MapPool.getMap();
      association_map.put("Changes",Changes);
      association_map.put("Columns",Columns);
      association_map.put("Keywords",Keywords);
      association_map.put("Notes",Notes);
      association_map.put("TargetClassifierMaps",TargetClassifierMaps);
      association_map.put("TargetTransformations",TargetTransformations);
      // Three keys in this map are singular ("UsingPrototype", "OwningPhysicalTable" and
      // "PrimaryPropertyGroup"). These are exactly the names that setMdObjectAssociation and
      // getMdObjectAssociation accept, unlike the plural keys in getAssocsWA.
      association_map.put("UsingPrototype",UsingPrototypes);
      association_map.put("AccessControls",AccessControls);
      association_map.put("Documents",Documents);
      association_map.put("Extensions",Extensions);
      association_map.put("ExternalIdentities",ExternalIdentities);
      association_map.put("Groups",Groups);
      association_map.put("Implementors",Implementors);
      association_map.put("LocalizedAttributes",LocalizedAttributes);
      // The singular key maps to the OwningPhysicalTables field.
      association_map.put("OwningPhysicalTable",OwningPhysicalTables);
      association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
      association_map.put("Properties",Properties);
      association_map.put("PropertySets",PropertySets);
      association_map.put("ResponsibleParties",ResponsibleParties);
      association_map.put("SourceClassifierMaps",SourceClassifierMaps);
      association_map.put("SourceTransformations",SourceTransformations);
      association_map.put("SpecSourceTransformations",SpecSourceTransformations);
      association_map.put("SpecTargetTransformations",SpecTargetTransformations);
      association_map.put("Timestamps",Timestamps);
      association_map.put("Trees",Trees);
      association_map.put("UsedByPrototypes",UsedByPrototypes);
      association_map.put("Variables",Variables);
      return association_map;
   }


/**
 *
 * Sets the association within the object by the list's association name.
 * @param inList the association list.
 * @exception - java.rmi.RemoteException
 */

   public void setMdObjectAssociation( AssociationList inList ) throws RemoteException
   {
      // The list's own association name picks the setter, so inList must be non-null and must
      // report a non-null name.
      String associationName = inList.getAssociationName();
      // Each match calls the one-argument setter and returns at once, so at most one association
      // is replaced per call.
      if(associationName.equals("Changes")){
         setChanges(inList);
         return;
      }
      if(associationName.equals("Columns")){
         setColumns(inList);
         return;
      }
      if(associationName.equals("Keywords")){
         setKeywords(inList);
         return;
      }
      if(associationName.equals("Notes")){
         setNotes(inList);
         return;
      }
      if(associationName.equals("TargetClassifierMaps")){
         setTargetClassifierMaps(inList);
         return;
      }
      if(associationName.equals("TargetTransformations")){
         setTargetTransformations(inList);
         return;
      }
      if(associationName.equals("UsingPrototype")){
         setUsingPrototypes(inList);
         return;
      }
      if(associationName.equals("AccessControls")){
         setAccessControls(inList);
         return;
      }
      if(associationName.equals("Documents")){
         setDocuments(inList);
         return;
      }
      if(associationName.equals("Extensions")){
         setExtensions(inList);
         return;
      }
      if(associationName.equals("ExternalIdentities")){
         setExternalIdentities(inList);
         return;
      }
      if(associationName.equals("Groups")){
         setGroups(inList);
         return;
      }
      if(associationName.equals("Implementors")){
         setImplementors(inList);
         return;
      }
      if(associationName.equals("LocalizedAttributes")){
         setLocalizedAttributes(inList);
         return;
      }
      // Only the singular "OwningPhysicalTable" is matched here. A list named
      // "OwningPhysicalTables" falls through to the error message.
      if(associationName.equals("OwningPhysicalTable")){
         setOwningPhysicalTables(inList);
         return;
      }
      if(associationName.equals("PrimaryPropertyGroup")){
         setPrimaryPropertyGroups(inList);
         return;
      }
      if(associationName.equals("Properties")){
         setProperties(inList);
         return;
      }
      if(associationName.equals("PropertySets")){
         setPropertySets(inList);
         return;
      }
      if(associationName.equals("ResponsibleParties")){
         setResponsibleParties(inList);
         return;
      }
      if(associationName.equals("SourceClassifierMaps")){
         setSourceClassifierMaps(inList);
         return;
      }
      if(associationName.equals("SourceTransformations")){
         setSourceTransformations(inList);
         return;
      }
      if(associationName.equals("SpecSourceTransformations")){
         setSpecSourceTransformations(inList);
         return;
      }
      if(associationName.equals("SpecTargetTransformations")){
         setSpecTargetTransformations(inList);
         return;
      }
      if(associationName.equals("Timestamps")){
         setTimestamps(inList);
         return;
      }
      if(associationName.equals("Trees")){
         setTrees(inList);
         return;
      }
      if(associationName.equals("UsedByPrototypes")){
         setUsedByPrototypes(inList);
         return;
      }
      if(associationName.equals("Variables")){
         setVariables(inList);
         return;
      }
      // An unknown name changes nothing. The message goes out through the object store's utility
      // printer, and no exception is thrown.
      this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);

   }


/**
 *
 * Returns the association within the object by name.
 * @param associationName the association name.
 * @exception - java.rmi.RemoteException
 */

   public AssociationList getMdObjectAssociation( String associationName ) throws RemoteException,MdException
   {
      // Every branch calls the getter with false, so no server fetch happens. A list that was
      // never loaded comes back as a new empty list instead of null.
      if(associationName.equals("Changes")){
         return getChanges(false);
      }
      if(associationName.equals("Columns")){
         return getColumns(false);
      }
      if(associationName.equals("Keywords")){
         return getKeywords(false);
      }
      if(associationName.equals("Notes")){
         return getNotes(false);
      }
      if(associationName.equals("TargetClassifierMaps")){
         return getTargetClassifierMaps(false);
      }
      if(associationName.equals("TargetTransformations")){
         return getTargetTransformations(false);
      }
      if(associationName.equals("UsingPrototype")){
         return getUsingPrototypes(false);
      }
      if(associationName.equals("AccessControls")){
         return getAccessControls(false);
      }
      if(associationName.equals("Documents")){
         return getDocuments(false);
      }
      if(associationName.equals("Extensions")){
         return getExtensions(false);
      }
      if(associationName.equals("ExternalIdentities")){
         return getExternalIdentities(false);
      }
      if(associationName.equals("Groups")){
         return getGroups(false);
      }
      if(associationName.equals("Implementors")){
         return getImplementors(false);
      }
      if(associationName.equals("LocalizedAttributes")){
         return getLocalizedAttributes(false);
      }
      if(associationName.equals("OwningPhysicalTable")){
         return getOwningPhysicalTables(false);
      }
      if(associationName.equals("PrimaryPropertyGroup")){
         return getPrimaryPropertyGroups(false);
      }
      if(associationName.equals("Properties")){
         return getProperties(false);
      }
      if(associationName.equals("PropertySets")){
         return getPropertySets(false);
      }
      if(associationName.equals("ResponsibleParties")){
         return getResponsibleParties(false);
      }
      if(associationName.equals("SourceClassifierMaps")){
         return getSourceClassifierMaps(false);
      }
      if(associationName.equals("SourceTransformations")){
         return getSourceTransformations(false);
      }
      if(associationName.equals("SpecSourceTransformations")){
         return getSpecSourceTransformations(false);
      }
      if(associationName.equals("SpecTargetTransformations")){
         return getSpecTargetTransformations(false);
      }
      if(associationName.equals("Timestamps")){
         return getTimestamps(false);
      }
      if(associationName.equals("Trees")){
         return getTrees(false);
      }
      if(associationName.equals("UsedByPrototypes")){
         return getUsedByPrototypes(false);
      }
      if(associationName.equals("Variables")){
         return getVariables(false);
      }
      // Only an unrecognized name returns null, after the same error line as
      // setMdObjectAssociation.
      this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
      return null;
   }


/**
 *
 * Creates and returns a map of all the associations of this object, keyed by their list names.
 * @exception - java.rmi.RemoteException
 */

   public Map getAssocsWA( ) throws RemoteException
   {
      // Same values as getAssocs, but "UsingPrototypes", "OwningPhysicalTables" and
      // "PrimaryPropertyGroups" use the plural field names. Passing these keys to
      // getMdObjectAssociation hits its error path.
      MapPool.instance();
      Map association_map = MapPool.getMap();
      association_map.put("Changes",Changes);
      association_map.put("Columns",Columns);
      association_map.put("Keywords",Keywords);
      association_map.put("Notes",Notes);
      association_map.put("TargetClassifierMaps",TargetClassifierMaps);
      association_map.put("TargetTransformations",TargetTransformations);
      association_map.put("UsingPrototypes",UsingPrototypes);
      association_map.put("AccessControls",AccessControls);
      association_map.put("Documents",Documents);
      association_map.put("Extensions",Extensions);
      association_map.put("ExternalIdentities",ExternalIdentities);
      association_map.put("Groups",Groups);
      association_map.put("Implementors",Implementors);
      association_map.put("LocalizedAttributes",LocalizedAttributes);
      association_map.put("OwningPhysicalTables",OwningPhysicalTables);
      association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
      association_map.put("Properties",Properties);
      association_map.put("PropertySets",PropertySets);
      association_map.put("ResponsibleParties",ResponsibleParties);
      association_map.put("SourceClassifierMaps",SourceClassifierMaps);
      association_map.put("SourceTransformations",SourceTransformations);
      association_map.put("SpecSourceTransformations",SpecSourceTransformations);
      association_map.put("SpecTargetTransformations",SpecTargetTransformations);
      association_map.put("Timestamps",Timestamps);
      association_map.put("Trees",Trees);
      association_map.put("UsedByPrototypes",UsedByPrototypes);
      association_map.put("Variables",Variables);
      return association_map;
   }


/**
 *
 * IsClustered::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIsClustered( ) throws RemoteException
   {
      return this.IsClustered;
   }


/**
 *
 * IsClustered::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIsClusteredState( ) throws RemoteException
   {
      return this.IsClusteredState;
   }


/**
 *
 * IsUnique::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIsUnique( ) throws RemoteException
   {
      return this.IsUnique;
   }


/**
 *
 * IsUnique::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIsUniqueState( ) throws RemoteException
   {
      return this.IsUniqueState;
   }


/**
 *
 * IndexName::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public String getIndexName( ) throws RemoteException
   {
      return this.IndexName;
   }


/**
 *
 * IndexName::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIndexNameState( ) throws RemoteException
   {
      return this.IndexNameState;
   }


   /**
    * Returns the constant 64 declared above.
    */
   public int getIndexNameMaxLength() throws RemoteException{
      return IndexNameMaxLength;
   }

/**
 *
 * IsNoMiss::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIsNoMiss( ) throws RemoteException
   {
      return this.IsNoMiss;
   }


/**
 *
 * IsNoMiss::Get methods.
 * @exception - java.rmi.RemoteException
 */

   public int getIsNoMissState( ) throws RemoteException
   {
      return this.IsNoMissState;
   }


/**
 *
 * Columns::Get method.
 * @exception - java.rmi.RemoteException
 */

   public AssociationList getColumns( ) throws RemoteException,MdException
   {
      AssociationList tempList;
      // First use: the list is fetched with getAssociatedObjects, using the association type, the
      // name, the predecessor flag, the property string and this object as parent.
      if(Columns == null){
         Columns = getAssociatedObjects("Columns-Indexes","Columns",true,"0*0*00",this);
      }
      else if (Columns.isGoToServerForAssoc()) {
         // The local list is kept in tempList because the field is reassigned to the server result
         // on the next line and is then restored to tempList after the merge.
         tempList = Columns;
         Columns = getAssociatedObjects("Columns-Indexes","Columns",true,"0*0*00",this);

         // merge the server's objects into the local list, skipping those deleted locally
         for (int i = (Columns.size() -1); i >= 0; i--) {
            CMetadata lObject = (CMetadata)Columns.get(i);
            // An object already present locally is moved to the front, so it is not duplicated.
            if (tempList.contains(lObject)) {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            }
            else if (tempList.getDeletedItems() != null) {
               if (tempList.getDeletedItems().contains(lObject.getFQID())) {
                  continue;
               }
               tempList.insertElementAt(lObject, 0, false);
            }
            else {
               tempList.insertElementAt(lObject, 0, false);
            }
         }
         // The merged local list becomes the field again, and the fresh server list is dropped.
         Columns = tempList;
         // Resets the merged list's state with 32, and only on this merge path. A first-time load
         // does not reach this call.
         Columns.resetState(32);
      }
      // Sets the association type, predecessor flag, parent and properties only when the type is
      // still null. A list that already carries a type keeps it unchanged.
      if(Columns != null && Columns.getAssociationType() == null){
         Columns.setAssociationType("Columns-Indexes");
         Columns.setIsPredAssoc(true);
         Columns.setParent(this);
         Columns.setProperties("0*0*00");
      }
      return Columns;
   }


/**
 *
 * OwningPhysicalTables::Get method.
 * @exception - java.rmi.RemoteException
 */

   public AssociationList getOwningPhysicalTables( ) throws RemoteException,MdException
   {
      AssociationList tempList;
      if(OwningPhysicalTables == null){
         // Same lazy load as getColumns, but with the owning-table association type and a false
         // predecessor flag.
         OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);
      }
      else if (OwningPhysicalTables.isGoToServerForAssoc()) {
         tempList = OwningPhysicalTables;
         OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);

         // merge the server's objects into the local list, skipping those deleted locally
         for (int i = (OwningPhysicalTables.size() -1); i >= 0; i--) {
            CMetadata lObject = (CMetadata)OwningPhysicalTables.get(i);
            if (tempList.contains(lObject)) {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            }
            else if (tempList.getDeletedItems() != null) {
               if (tempList.getDeletedItems().contains(lObject.getFQID())) {
                  continue;
               }
               tempList.insertElementAt(lObject, 0, false);
            }
            else {
               tempList.insertElementAt(lObject, 0, false);
            }
         }
         OwningPhysicalTables = tempList;
         // Flag 32 is applied only after a merge, exactly as for Columns.
         OwningPhysicalTables.resetState(32);
      }
      if(OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null){
         OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
         OwningPhysicalTables.setIsPredAssoc(false);
         OwningPhysicalTables.setParent(this);
         OwningPhysicalTables.setProperties("0*1101");
      }
      return OwningPhysicalTables;
   }

   /**
    * Repeats the load and merge of getOwningPhysicalTables, then unwraps the list to a single
    * table.
    */
   public PhysicalTable getOwningPhysicalTable( ) throws RemoteException,MdException
   {
      AssociationList tempList;
      if(OwningPhysicalTables == null){
         OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);
      }
      else if (OwningPhysicalTables.isGoToServerForAssoc()) {
         tempList = OwningPhysicalTables;
         OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);

         // merge the server's objects into the local list, skipping those deleted locally
         for (int i = (OwningPhysicalTables.size() -1); i >= 0; i--) {
            CMetadata lObject = (CMetadata)OwningPhysicalTables.get(i);
            if (tempList.contains(lObject)) {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            }
            else if (tempList.getDeletedItems() != null) {
               if (tempList.getDeletedItems().contains(lObject.getFQID())) {
                  continue;
               }
               tempList.insertElementAt(lObject, 0, false);
            }
            else {
               tempList.insertElementAt(lObject, 0, false);
            }
         }
         OwningPhysicalTables = tempList;
         OwningPhysicalTables.resetState(32);
      }
      if(OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null){
         OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
         OwningPhysicalTables.setIsPredAssoc(false);
         OwningPhysicalTables.setParent(this);
         OwningPhysicalTables.setProperties("0*1101");
      }
      // An empty list gives null, so a caller must handle an index that has no owning table.
      if (OwningPhysicalTables.size() == 0) {
          return null;
      }
      // Only slot 0 is read. If the list holds more than one entry, the others are ignored, and an
      // entry that is not a PhysicalTable makes the cast fail.
      return (PhysicalTable)OwningPhysicalTables.get(0);
   }

   public AssociationList getColumns( boolean fGoToServer) throws RemoteException,MdException
   {
      // true always replaces the cached list with a new server fetch. Nothing is merged, so local
      // additions or deletions in the old list are not carried over.
      if (fGoToServer) {
          Columns = getAssociatedObjects("Columns-Indexes","Columns",true,"0*0*00",this);
      }
      else {
         // false never contacts the server. It only creates an empty, fully described list when
         // none exists, so the result is non-null on this path.
         if (Columns == null) {
            Columns = new AssociationList("Columns-Indexes","Columns",true,"0*0*00",this);
         }
      }
      // A list built by the AssociationList constructor above already has its type and skips this
      // block. The block still covers a fetched list that comes back without a type.
      if(Columns != null && Columns.getAssociationType() == null){
         Columns.setAssociationType("Columns-Indexes");
         Columns.setIsPredAssoc(true);
         Columns.setParent(this);
         Columns.setProperties("0*0*00");
      }
      return Columns;
   }

   public AssociationList getOwningPhysicalTables( boolean fGoToServer) throws RemoteException,MdException
   {
      if (fGoToServer) {
          // Same replace-without-merge behaviour as getColumns(true), for the owning-table list.
          OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);
      }
      else {
         if (OwningPhysicalTables == null) {
            // The empty list is built with the same type, name, flag and properties used by every
            // other owning-table path in this class.
            OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);
         }
      }
      if(OwningPhysicalTables != null && OwningPhysicalTables.getAssociationType() == null){
         OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
         OwningPhysicalTables.setIsPredAssoc(false);
         OwningPhysicalTables.setParent(this);
         OwningPhysicalTables.setProperties("0*1101");
      }
      return OwningPhysicalTables;
   }


/**
 *
 * IsClustered::Sets the attribute and adds it to the change list.
 * @param int the new IsClustered value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsClustered( int inIsClustered ) throws RemoteException
   {
      // The plain setters always mark the attribute with state 1 and queue this object on the
      // change list, even if the value is unchanged.
      this.IsClustered = inIsClustered;
      this.setIsClusteredState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IsClustered::Sets the attribute and its state.
 * @param int the new IsClustered value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsClustered( int inIsClustered, int state ) throws RemoteException
   {
      this.IsClustered = inIsClustered;
      this.setIsClusteredState(state);
      // Queues the object only when bit 1 is set. For example, state 1 or 3 queues it, while state
      // 0 or 2 just stores the value and state.
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IsClustered::Sets the attribute and adds it to the change list.
 * @param String the new IsClustered value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsClustered( String inIsClustered ) throws RemoteException
   {
      // A null or empty string stores 0. Otherwise the text must parse as a decimal int, so "1"
      // stores 1 and "yes" throws NumberFormatException before any state is changed.
      if(inIsClustered != null && inIsClustered.length() > 0){
         this.IsClustered = Integer.parseInt(inIsClustered);
      }
      else{
         this.IsClustered = 0;
      }
      this.setIsClusteredState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IsClustered::Sets the attribute and its state.
 * @param String the new IsClustered value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsClustered( String inIsClustered, int state ) throws RemoteException
   {
      // Parsing happens before the state is stored, so a parse failure leaves both the value and
      // the state as they were.
      if(inIsClustered != null && inIsClustered.length() > 0){
         this.IsClustered = Integer.parseInt(inIsClustered);
      }
      else{
         this.IsClustered = 0;
      }
      this.setIsClusteredState(state);
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IsClustered::Sets the attribute state.
 * @param int the new IsClustered state.
 * @exception - java.rmi.RemoteException
 */

   public void setIsClusteredState( int state ) throws RemoteException
   {
      this.IsClusteredState = state;
   }


/**
 *
 * IsUnique::Sets the attribute and adds it to the change list.
 * @param int the new IsUnique value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsUnique( int inIsUnique ) throws RemoteException
   {
      // IsUnique follows the same pattern as IsClustered: state 1, object state 1, then change
      // list.
      this.IsUnique = inIsUnique;
      this.setIsUniqueState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IsUnique::Sets the attribute and its state.
 * @param int the new IsUnique value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsUnique( int inIsUnique, int state ) throws RemoteException
   {
      this.IsUnique = inIsUnique;
      this.setIsUniqueState(state);
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IsUnique::Sets the attribute and adds it to the change list.
 * @param String the new IsUnique value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsUnique( String inIsUnique ) throws RemoteException
   {
      // Same null or empty-to-0 rule and parseInt behaviour as setIsClustered(String).
      if(inIsUnique != null && inIsUnique.length() > 0){
         this.IsUnique = Integer.parseInt(inIsUnique);
      }
      else{
         this.IsUnique = 0;
      }
      this.setIsUniqueState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IsUnique::Sets the attribute and its state.
 * @param String the new IsUnique value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsUnique( String inIsUnique, int state ) throws RemoteException
   {
      if(inIsUnique != null && inIsUnique.length() > 0){
         this.IsUnique = Integer.parseInt(inIsUnique);
      }
      else{
         this.IsUnique = 0;
      }
      this.setIsUniqueState(state);
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IsUnique::Sets the attribute state.
 * @param int the new IsUnique state.
 * @exception - java.rmi.RemoteException
 */

   public void setIsUniqueState( int state ) throws RemoteException
   {
      this.IsUniqueState = state;
   }


/**
 *
 * IndexName::Sets the attribute and adds it to the change list.
 * @param String the new IndexName value.
 * @exception - java.rmi.RemoteException
 */

   public void setIndexName( String inIndexName ) throws RemoteException
   {
      // The name is stored as given, including null or text longer than getIndexNameMaxLength.
      this.IndexName = inIndexName;
      this.setIndexNameState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IndexName::Sets the attribute and its state.
 * @param String the new IndexName value.
 * @exception - java.rmi.RemoteException
 */

   public void setIndexName( String inIndexName, int state ) throws RemoteException
   {
      this.IndexName = inIndexName;
      this.setIndexNameState(state);
      // As with the other two-argument setters, only states with bit 1 set, such as 1 or 3, put
      // the object on the change list.
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IndexName::Sets the attribute state.
 * @param int the new IndexName state.
 * @exception - java.rmi.RemoteException
 */

   public void setIndexNameState( int state ) throws RemoteException
   {
      this.IndexNameState = state;
   }


/**
 *
 * IsNoMiss::Sets the attribute and adds it to the change list.
 * @param int the new IsNoMiss value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsNoMiss( int inIsNoMiss ) throws RemoteException
   {
      // IsNoMiss uses the same int and String setter rules as the other flags. The String
      // overloads map null or empty to 0.
      this.IsNoMiss = inIsNoMiss;
      this.setIsNoMissState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IsNoMiss::Sets the attribute and its state.
 * @param int the new IsNoMiss value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsNoMiss( int inIsNoMiss, int state ) throws RemoteException
   {
      this.IsNoMiss = inIsNoMiss;
      this.setIsNoMissState(state);
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IsNoMiss::Sets the attribute and adds it to the change list.
 * @param String the new IsNoMiss value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsNoMiss( String inIsNoMiss ) throws RemoteException
   {
      if(inIsNoMiss != null && inIsNoMiss.length() > 0){
         this.IsNoMiss = Integer.parseInt(inIsNoMiss);
      }
      else{
         this.IsNoMiss = 0;
      }
      this.setIsNoMissState(1);
      setState(1);
      addElementToChangeList(this);
   }


/**
 *
 * IsNoMiss::Sets the attribute and its state.
 * @param String the new IsNoMiss value.
 * @exception - java.rmi.RemoteException
 */

   public void setIsNoMiss( String inIsNoMiss, int state ) throws RemoteException
   {
      if(inIsNoMiss != null && inIsNoMiss.length() > 0){
         this.IsNoMiss = Integer.parseInt(inIsNoMiss);
      }
      else{
         this.IsNoMiss = 0;
      }
      this.setIsNoMissState(state);
      if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
      }
   }


/**
 *
 * IsNoMiss::Sets the attribute state.
 * @param int the new IsNoMiss state.
 * @exception - java.rmi.RemoteException
 */

   public void setIsNoMissState( int state ) throws RemoteException
   {
      // Only the state is written, and the object is not queued. Callers that need the change
      // saved must also use a value setter or setState.
      this.IsNoMissState = state;
   }


/**
 *
 * Columns::Sets the associated objects and adds this object to the change list if needed.
 * @param AssociationList type.
 * @exception - java.rmi.RemoteException
 */

   public void setColumns( AssociationList list ) throws RemoteException
   {
      // The field is replaced even by null. A null list simply skips the rest and does not mark
      // the object as changed.
      this.Columns = list;
      if(Columns != null){
         // A list with no type yet is adopted by this object: it gets the column association
         // details, and the opposite side is updated through updateOppositeSideAssn.
         if(Columns.getAssociationType() == null){
            Columns.setAssociationType("Columns-Indexes");
            Columns.setIsPredAssoc(true);
            Columns.setParent(this);
            Columns.setProperties("0*0*00");
            Columns.updateOppositeSideAssn();
         }
         // Queues this object only when the list state is nonzero with bit 1 clear. For example,
         // state 2 queues it, while state 0, 1 or 3 does not.
         if((Columns.getState() & 1) <= 0 && Columns.getState() != 0){
            setState(1);
            addElementToChangeList(this);
         }
      }
   }


/**
 *
 * Columns::Sets the associated objects and their state.
 * @param AssociationList type.
 * @exception - java.rmi.RemoteException
 */

   public void setColumns( AssociationList list, int state ) throws RemoteException
   {
      // The list is adopted the same way as in the one-argument version before its state is
      // overwritten below.
      this.Columns = list;
      if(Columns != null){
         if(Columns.getAssociationType() == null){
            Columns.setAssociationType("Columns-Indexes");
            Columns.setIsPredAssoc(true);
            Columns.setParent(this);
            Columns.setProperties("0*0*00");
            Columns.updateOppositeSideAssn();
         }
      }
      // Unlike the attribute setters, this marks the object changed for every state except exactly
      // 1. For example, 0 and 2 queue it, and 1 does not.
      if(state != 1){
         setState(1);
         addElementToChangeList(this);
      }
      if(Columns != null){
         // The list's state is set last, after the check above, which uses only the state
         // argument.
         Columns.setState(state);
      }
   }


/**
 *
 * OwningPhysicalTables::Sets the associated objects and adds this object to the change list if needed.
 * @param AssociationList type.
 * @exception - java.rmi.RemoteException
 */

   public void setOwningPhysicalTables( AssociationList list ) throws RemoteException
   {
      // Same adopt-and-queue rules as setColumns(AssociationList), using the owning-table
      // association details.
      this.OwningPhysicalTables = list;
      if(OwningPhysicalTables != null){
         if(OwningPhysicalTables.getAssociationType() == null){
            OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
            OwningPhysicalTables.setIsPredAssoc(false);
            OwningPhysicalTables.setParent(this);
            OwningPhysicalTables.setProperties("0*1101");
            OwningPhysicalTables.updateOppositeSideAssn();
         }
         // Same test as for Columns: nonzero list state with bit 1 clear, such as 2, queues the
         // object.
         if((OwningPhysicalTables.getState() & 1) <= 0 && OwningPhysicalTables.getState() != 0){
            setState(1);
            addElementToChangeList(this);
         }
      }
   }


/**
 *
 * OwningPhysicalTables::Sets the associated objects and their state.
 * @param AssociationList type.
 * @exception - java.rmi.RemoteException
 */

   public void setOwningPhysicalTables( AssociationList list, int state ) throws RemoteException
   {
      // Follows setColumns(list, state): adopt a list with no type, queue unless state is exactly
      // 1, then write the state onto the list.
      this.OwningPhysicalTables = list;
      if(OwningPhysicalTables != null){
         if(OwningPhysicalTables.getAssociationType() == null){
            OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
            OwningPhysicalTables.setIsPredAssoc(false);
            OwningPhysicalTables.setParent(this);
            OwningPhysicalTables.setProperties("0*1101");
            OwningPhysicalTables.updateOppositeSideAssn();
         }
      }
      if(state != 1){
         setState(1);
         addElementToChangeList(this);
      }
      if(OwningPhysicalTables != null){
         OwningPhysicalTables.setState(state);
      }
   }

   /**
    * Writes a single owning table into slot 0 of the list, creating the list on first use, and
    * always queues this object as changed.
    */
   public void setOwningPhysicalTable(PhysicalTable inObject) throws RemoteException  {

      // A new list is built directly, with no server fetch, so any existing owner stored on the
      // server is not loaded first.
      if (OwningPhysicalTables == null) {
          OwningPhysicalTables = new AssociationList("Indexes-OwningPhysicalTable","OwningPhysicalTable",false,"0*1101",this);
      }

      // Only a list of exactly one entry is emptied first. A list of two or more keeps its other
      // entries, and only slot 0 is overwritten.
      if (OwningPhysicalTables.size() == 1) {
          OwningPhysicalTables.removeElementAt(0);
      }
      // inObject is written without a null check, so passing null puts null in slot 0.
      OwningPhysicalTables.set(0, inObject);

      // Runs after the slot is written, so the opposite side is updated using the new table.
      OwningPhysicalTables.updateOppositeSideAssn();

      // Unlike the list setters, this always sets state 1 and queues the object, whatever state
      // the list is in.
      this.setState(1);
      this.addElementToChangeList(this);
   }


}
