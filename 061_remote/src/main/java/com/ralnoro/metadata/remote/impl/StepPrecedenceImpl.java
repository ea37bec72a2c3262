/*
 * Represents one metadata object that adds two association lists, Predecessors and Successors, to
 * the attributes and associations it inherits. Callers read and write its simple attributes, their
 * per-attribute states and its associations through string-keyed maps, and reach single
 * associations by name through two dispatch methods. The two lists start null and are filled
 * lazily: the no-argument getters fetch from the server and merge a refetch into the list already
 * held, while the boolean getters either replace the list outright or create an empty local one.
 * Setters attach the list to this object and, depending on the list's state, mark the object with
 * state 1 and add it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.StepPrecedence;

import java.rmi.RemoteException;
import java.util.Map;

public class StepPrecedenceImpl extends SecondaryTypeImpl 
	implements StepPrecedence
{

  /**
   * Both lists stay null until a getter or setter fills them; resetStates, getPopulatedAssocs and
   * the getters all treat null as not yet loaded, so code must not assume either field is set.
   */
  protected AssociationList
    Predecessors,
    Successors;
    

    /**
     * Does no setup of its own; Predecessors and Successors are left null here and are only
     * created by the getters or setters below.
     */
    public StepPrecedenceImpl()
    throws RemoteException
    {
    }



    /**
     * Adds nothing to the parent's initialization, so neither association list is created here.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }


    /**
     * Also a pure delegation; the two local lists are not touched by this step.
     */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
    }



    /**
     * Calls the parent reset first, then resets each loaded local list to AL_SETFROMSERVER, and
     * only then sets this object's own state to 0, so the object's state is cleared after its
     * parts.
     */
    public void resetStates()
        throws RemoteException
    {
        super.resetStates();

        // A null list has never been loaded or set, so there is nothing to reset and it is skipped
        // rather than created.
        if( Predecessors != null )
        Predecessors.resetState( AL_SETFROMSERVER , true);
        if( Successors != null )
        Successors.resetState( AL_SETFROMSERVER , true);

        setState( 0 );
    }

  /**
   * Puts every simple attribute into one map, including null values, so callers always see the
   * same eight keys whatever has been loaded.
   */
  public Map getAttrs()
      throws RemoteException
  {
      // Each map builder in this class calls instance() before getMap(); keep that order when
      // adding another builder.
      MapPool.instance();
      Map map = MapPool.getMap();

      map.put( "Name", m_strName );
      map.put( "Desc", m_strDesc );
      map.put( "Id", m_strFQID );


      map.put( "MetadataCreated", m_strMetadataCreated );
      map.put( "MetadataUpdated", m_strMetadataUpdated );


      map.put( "LockedBy", LockedBy );
      map.put( "ChangeState", ChangeState );


      // The only non-string attribute is turned into text here, for example 1.0 becomes "1.0",
      // matching the string form that setAttrs passes back through setUsageVersion.
      map.put("UsageVersion", Double.toString(UsageVersion) );

      return map;
  }


  /**
   * Applies each attribute found in the map together with its own state; a key that is absent
   * leaves that attribute unchanged, so a partial map updates only the attributes it names.
   */
  public void setAttrs(Map attrs)
      throws RemoteException
  {

        // Each value is cast to MdObjectAttribute, so a map holding any other value type under one
        // of these keys throws ClassCastException partway through, after earlier keys have already
        // been applied.
        MdObjectAttribute attr = (MdObjectAttribute)attrs.get("Name");
        if( attr != null ) this.setName( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("Desc");
        if( attr != null )this.setDesc( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("Id");
        if( attr != null )this.setId( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("MetadataCreated");
        if( attr != null )this.setMetadataCreated( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if( attr != null )this.setMetadataUpdated( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("LockedBy");
        if( attr != null )this.setLockedBy( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("ChangeState");
        if( attr != null )this.setChangeState( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

        attr = (MdObjectAttribute)attrs.get("UsageVersion");
        if( attr != null )this.setUsageVersion( attr.getAttributeValue() , attr.getAttributeState() );

        attr = null;

  }

  /**
   * Builds a map of only those attributes whose state is exactly 1; an attribute in any other
   * state is left out, so an empty map is returned when none has state 1.
   */
  public Map getUpdatedAttrs()
      throws RemoteException
  {
      MapPool.instance();
      Map map = MapPool.getMap();

      // Only Name, Desc, LockedBy, ChangeState and UsageVersion are checked here; Id,
      // MetadataCreated and MetadataUpdated never appear in this map, whatever their state.
      if( m_strNameState == 1 )
          map.put( "Name", m_strName );
      if( m_strDescState == 1 )
          map.put( "Desc", m_strDesc );

      if( LockedByState == 1 )
          map.put( "LockedBy", LockedBy );

      if( ChangeStateState == 1 )
          map.put( "ChangeState", ChangeState );

      if( UsageVersionState == 1 )
          map.put("UsageVersion", Double.toString(UsageVersion) );

      return map;
  }

  /**
   * Reports the state of every attribute as an Integer under the same keys getAttrs uses, so the
   * two maps can be read side by side.
   */
  public Map getAttrsStates()
      throws RemoteException
  {
      MapPool.instance();
      Map map = MapPool.getMap();

      map.put( "Name", Converter.toInteger( m_strNameState ) );
      map.put( "Desc", Converter.toInteger( m_strDescState ) );
      // Id has no state field read here; its entry is always the fixed value 2.
      map.put( "Id", Converter.toInteger( 2 ) );

      map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
      map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );

      map.put( "LockedBy", Converter.toInteger( LockedByState ) );
      map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );

      map.put( "UsageVersion", Converter.toInteger( UsageVersionState ) );


      return map;
  }

  /**
   * Puts every association, inherited and local, into one map, storing null for any list not yet
   * loaded, so a key's presence says nothing about whether its list exists.
   */
  public Map getAssocs()
      throws RemoteException
  {
      MapPool.instance();
      Map map = MapPool.getMap();

      map.put( "Changes", Changes );
      map.put( "CustomAssociations", CustomAssociations );
      map.put( "Keywords", Keywords );
      map.put( "Notes", Notes );
      map.put( "Prompts", Prompts );
      map.put( "ReferencedObjects", ReferencedObjects );
      map.put( "TargetTransformations", TargetTransformations );
      // Three keys are singular although their fields are plural: TSObjectNamespace,
      // UsingPrototype and PrimaryPropertyGroup; setMdObjectAssociation and getMdObjectAssociation
      // expect these same spellings.
      map.put( "TSObjectNamespace", TSObjectNamespaces );
      map.put( "UsingPrototype", UsingPrototypes );
      map.put( "AccessControls", AccessControls );
      map.put( "Documents", Documents );
      map.put( "Extensions", Extensions );
      map.put( "ExternalIdentities", ExternalIdentities );
      map.put( "Groups", Groups );
      map.put( "Implementors", Implementors );
      map.put( "LocalizedAttributes", LocalizedAttributes );
      map.put( "Predecessors", this.Predecessors );
      map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
      map.put( "Properties", Properties );
      map.put( "PropertySets", PropertySets );
      map.put( "ResponsibleParties", ResponsibleParties );
      map.put( "SourceTransformations", SourceTransformations );
      map.put( "SpecSourceTransformations", SpecSourceTransformations );
      map.put( "SpecTargetTransformations", SpecTargetTransformations );
      map.put( "Successors", this.Successors );
      map.put( "Timestamps", Timestamps );
      map.put( "Trees", Trees );
      map.put( "UsedByPrototypes", UsedByPrototypes );
      map.put( "Variables", Variables );


      return map;
  }

  /**
   * Same keys as getAssocs, but a list that is still null gets no entry at all, so the returned
   * map holds only associations already loaded or set.
   */
  public Map getPopulatedAssocs()
      throws RemoteException
  {

      MapPool.instance();
      Map map = MapPool.getMap();

      if( this.Changes != null )
      	map.put( "Changes", Changes );
      if( this.CustomAssociations != null )
      	map.put( "CustomAssociations", CustomAssociations );
      if( this.Keywords != null )
      	map.put( "Keywords", Keywords );
      if( this.Notes != null )
      	map.put( "Notes", Notes );
      if( this.Prompts != null )
      	map.put( "Prompts", Prompts );
      if( this.ReferencedObjects != null )
      	map.put( "ReferencedObjects", ReferencedObjects );
      if( this.TargetTransformations != null )
      	map.put( "TargetTransformations", TargetTransformations );
      if( this.TSObjectNamespaces != null )
      	map.put( "TSObjectNamespace", TSObjectNamespaces );
      if( this.UsingPrototypes != null )
      	map.put( "UsingPrototype", UsingPrototypes );
      if( this.AccessControls != null )
      	map.put( "AccessControls", AccessControls );
      if( this.Documents != null )
      	map.put( "Documents", Documents );
      if( this.Extensions != null )
      	map.put( "Extensions", Extensions );
      if( this.ExternalIdentities != null )
      	map.put( "ExternalIdentities", ExternalIdentities );
      if( this.Groups != null )
      	map.put( "Groups", Groups );
      if( this.Implementors != null )
      	map.put( "Implementors", Implementors );
      if( this.LocalizedAttributes != null )
      	map.put( "LocalizedAttributes", LocalizedAttributes );
      if( this.Predecessors != null )
      	map.put( "Predecessors", this.Predecessors );
      if( this.PrimaryPropertyGroups != null )
      	map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
      if( this.Properties != null )
      	map.put( "Properties", Properties );
      if( this.PropertySets != null )
      	map.put( "PropertySets", PropertySets );
      if( this.ResponsibleParties != null )
      	map.put( "ResponsibleParties", ResponsibleParties );
      if( this.SourceTransformations != null )
      	map.put( "SourceTransformations", SourceTransformations );
      if( this.SpecSourceTransformations != null )
      	map.put( "SpecSourceTransformations", SpecSourceTransformations );
      if( this.SpecTargetTransformations != null )
      	map.put( "SpecTargetTransformations", SpecTargetTransformations );
      if( this.Successors != null )
      	map.put( "Successors", this.Successors );
      if( this.Timestamps != null )
      	map.put( "Timestamps", Timestamps );
      if( this.Trees != null )
      	map.put( "Trees", Trees );
      if( this.UsedByPrototypes != null )
      	map.put( "UsedByPrototypes", UsedByPrototypes );
      if( this.Variables != null )
      	map.put( "Variables", Variables );

      return map;
  }

  /**
   * Routes an incoming list to the setter whose key matches its association name, using the same
   * key spellings as getAssocs; the single-argument setters are used, so the list's own state
   * decides whether this object is marked changed.
   */
  public void setMdObjectAssociation(AssociationList association)
      throws RemoteException
  {
  	// The argument must not be null, and its association name must not be null either, or the
  	// equals calls below throw NullPointerException.
  	String associationName = association.getAssociationName();
      if( associationName.equals("Changes") )
      {
          setChanges(association);
          return;
      }
      if( associationName.equals("CustomAssociations") )
      {
          setCustomAssociations(association);
          return;
      }
      if( associationName.equals("Keywords") )
      {
          setKeywords(association);
          return;
      }
      if( associationName.equals("Notes") )
      {
          setNotes(association);
          return;
      }
      if( associationName.equals("Prompts") )
      {
          setPrompts(association);
          return;
      }
      if( associationName.equals("ReferencedObjects") )
      {
          setReferencedObjects(association);
          return;
      }
      if( associationName.equals("TargetTransformations") )
      {
          setTargetTransformations(association);
          return;
      }
      if( associationName.equals("TSObjectNamespace") )
      {
          setTSObjectNamespaces(association);
          return;
      }
      if( associationName.equals("UsingPrototype") )
      {
          setUsingPrototypes(association);
          return;
      }
      if( associationName.equals("AccessControls") )
      {
          setAccessControls(association);
          return;
      }
      if( associationName.equals("Documents") )
      {
          setDocuments(association);
          return;
      }
      if( associationName.equals("Extensions") )
      {
          setExtensions(association);
          return;
      }
      if( associationName.equals("ExternalIdentities") )
      {
          setExternalIdentities(association);
          return;
      }
      if( associationName.equals("Groups") )
      {
          setGroups(association);
          return;
      }
      if( associationName.equals("Implementors") )
      {
          setImplementors(association);
          return;
      }
      if( associationName.equals("LocalizedAttributes") )
      {
          setLocalizedAttributes(association);
          return;
      }
      if( associationName.equals("Predecessors") )
      {
          setPredecessors(association);
          return;
      }
      if( associationName.equals("PrimaryPropertyGroup") )
      {
          setPrimaryPropertyGroups(association);
          return;
      }
      if( associationName.equals("Properties") )
      {
          setProperties(association);
          return;
      }
      if( associationName.equals("PropertySets") )
      {
          setPropertySets(association);
          return;
      }
      if( associationName.equals("ResponsibleParties") )
      {
          setResponsibleParties(association);
          return;
      }
      if( associationName.equals("SourceTransformations") )
      {
          setSourceTransformations(association);
          return;
      }
      if( associationName.equals("SpecSourceTransformations") )
      {
          setSpecSourceTransformations(association);
          return;
      }
      if( associationName.equals("SpecTargetTransformations") )
      {
          setSpecTargetTransformations(association);
          return;
      }
      if( associationName.equals("Successors") )
      {
          setSuccessors(association);
          return;
      }
      if( associationName.equals("Timestamps") )
      {
          setTimestamps(association);
          return;
      }
      if( associationName.equals("Trees") )
      {
          setTrees(association);
          return;
      }
      if( associationName.equals("UsedByPrototypes") )
      {
          setUsedByPrototypes(association);
          return;
      }
      if( associationName.equals("Variables") )
      {
          setVariables(association);
          return;
      }


	  // A name that matches no key is reported through the utility output and the list is dropped;
	  // no exception is raised, so a caller gets no signal that nothing was stored.
	  getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
  }

  /**
   * Looks up an association by the same keys as getAssocs and always calls the getter with false,
   * so no server request is made; for Predecessors and Successors a missing list comes back as a
   * new empty local list rather than null.
   */
  public AssociationList getMdObjectAssociation(String associationName)
      throws RemoteException, MdException
  {
      if( associationName.equals("Changes") )
      {
          return getChanges(false);
      }
      if( associationName.equals("CustomAssociations") )
      {
          return getCustomAssociations(false);
      }
      if( associationName.equals("Keywords") )
      {
          return getKeywords(false);
      }
      if( associationName.equals("Notes") )
      {
          return getNotes(false);
      }
      if( associationName.equals("Prompts") )
      {
          return getPrompts(false);
      }
      if( associationName.equals("ReferencedObjects") )
      {
          return getReferencedObjects(false);
      }
      if( associationName.equals("TargetTransformations") )
      {
          return getTargetTransformations(false);
      }
      if( associationName.equals("TSObjectNamespace") )
      {
          return getTSObjectNamespaces(false);
      }
      if( associationName.equals("UsingPrototype") )
      {
          return getUsingPrototypes(false);
      }
      if( associationName.equals("AccessControls") )
      {
          return getAccessControls(false);
      }
      if( associationName.equals("Documents") )
      {
          return getDocuments(false);
      }
      if( associationName.equals("Extensions") )
      {
          return getExtensions(false);
      }
      if( associationName.equals("ExternalIdentities") )
      {
          return getExternalIdentities(false);
      }
      if( associationName.equals("Groups") )
      {
          return getGroups(false);
      }
      if( associationName.equals("Implementors") )
      {
          return getImplementors(false);
      }
      if( associationName.equals("LocalizedAttributes") )
      {
          return getLocalizedAttributes(false);
      }
      if( associationName.equals("Predecessors") )
      {
          return getPredecessors(false);
      }
      if( associationName.equals("PrimaryPropertyGroup") )
      {
          return getPrimaryPropertyGroups(false);
      }
      if( associationName.equals("Properties") )
      {
          return getProperties(false);
      }
      if( associationName.equals("PropertySets") )
      {
          return getPropertySets(false);
      }
      if( associationName.equals("ResponsibleParties") )
      {
          return getResponsibleParties(false);
      }
      if( associationName.equals("SourceTransformations") )
      {
          return getSourceTransformations(false);
      }
      if( associationName.equals("SpecSourceTransformations") )
      {
          return getSpecSourceTransformations(false);
      }
      if( associationName.equals("SpecTargetTransformations") )
      {
          return getSpecTargetTransformations(false);
      }
      if( associationName.equals("Successors") )
      {
          return getSuccessors(false);
      }
      if( associationName.equals("Timestamps") )
      {
          return getTimestamps(false);
      }
      if( associationName.equals("Trees") )
      {
          return getTrees(false);
      }
      if( associationName.equals("UsedByPrototypes") )
      {
          return getUsedByPrototypes(false);
      }
      if( associationName.equals("Variables") )
      {
          return getVariables(false);
      }


      // An unknown name is reported and null is returned, so callers must check for null even
      // though the known names never return it here.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
      return null;
  }

  /**
   * Holds the same lists as getAssocs but spells three keys in plural form: TSObjectNamespaces,
   * UsingPrototypes and PrimaryPropertyGroups; a caller must not mix keys between the two maps.
   */
  public Map getAssocsWA()
      throws RemoteException
  {
      MapPool.instance();
      Map map = MapPool.getMap();

      map.put( "Changes", Changes );
      map.put( "CustomAssociations", CustomAssociations );
      map.put( "Keywords", Keywords );
      map.put( "Notes", Notes );
      map.put( "Prompts", Prompts );
      map.put( "ReferencedObjects", ReferencedObjects );
      map.put( "TargetTransformations", TargetTransformations );
      map.put( "TSObjectNamespaces", TSObjectNamespaces );
      map.put( "UsingPrototypes", UsingPrototypes );
      map.put( "AccessControls", AccessControls );
      map.put( "Documents", Documents );
      map.put( "Extensions", Extensions );
      map.put( "ExternalIdentities", ExternalIdentities );
      map.put( "Groups", Groups );
      map.put( "Implementors", Implementors );
      map.put( "LocalizedAttributes", LocalizedAttributes );
      map.put( "Predecessors", this.Predecessors );
      map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
      map.put( "Properties", Properties );
      map.put( "PropertySets", PropertySets );
      map.put( "ResponsibleParties", ResponsibleParties );
      map.put( "SourceTransformations", SourceTransformations );
      map.put( "SpecSourceTransformations", SpecSourceTransformations );
      map.put( "SpecTargetTransformations", SpecTargetTransformations );
      map.put( "Successors", this.Successors );
      map.put( "Timestamps", Timestamps );
      map.put( "Trees", Trees );
      map.put( "UsedByPrototypes", UsedByPrototypes );
      map.put( "Variables", Variables );


      return map;
  }

          /**
           * Fetches the list from the server on first use; on later calls it refetches only when
           * the held list asks for it, merging the fresh items into the held list instead of
           * replacing it.
           */
          public AssociationList getPredecessors() throws RemoteException,MdException {

          if( Predecessors == null )
          {

              Predecessors=getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*0*00" , this);
          }
          else if( Predecessors.isGoToServerForAssoc() )
          {
                // The held list is kept aside because it may carry local additions and deletions
                // that a plain replacement would lose.
                AssociationList originalAssoc = Predecessors;

                Predecessors=getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*0*00" , this);

                CMetadata item = null;
                // Walks the fetched list from its last item to its first, moving or inserting each
                // item at the front; for example, held [A, X] and fetched [A, B, C] give [C, A,
                // X], then [B, C, A, X], then [A, B, C, X], so server items keep their fetched
                // order and local-only items follow them.
                for( int i=Predecessors.size()-1; i>=0; i--)
                {
                    item = (CMetadata) Predecessors.get(i);
                    if(originalAssoc.contains(item))
                    {
                        originalAssoc.removeElement(item , false);
                        originalAssoc.insertElementAt(item , 0 , false );
                    }else
                    {
                        // An item whose FQID the held list records as deleted is not put back, so
                        // a local deletion survives the refetch; with no deleted-items record
                        // every new item is inserted.
                        if( originalAssoc.getDeletedItems() == null
                        || !originalAssoc.getDeletedItems().contains(item.getFQID()) )
                            originalAssoc.insertElementAt(item , 0 , false );
                    }
                }

                // The held list instance is restored into the field, so anyone already holding a
                // reference to it sees the merged contents.
                Predecessors = originalAssoc;
                // The merged list is marked with state AL_PARTIALSET once the refetch is merged.
                Predecessors.resetState( AL_PARTIALSET );
          }


          // A list that arrives without an association type, for example one built elsewhere, is
          // given the type, parent, kind flag and properties here so every returned list is fully
          // attached to this object.
          if( Predecessors != null)
          {
              if( Predecessors.getAssociationType() == null )
              {
                  Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                  Predecessors.setIsPredAssoc(false);
                  Predecessors.setParent(this);

                  Predecessors.setProperties( "0*0*00" );
              }
          }

          return Predecessors;
      }
          /**
           * Mirrors getPredecessors for the Successors list, with the same lazy fetch, merge by
           * moving items to the front, and skipping of items recorded as deleted.
           */
          public AssociationList getSuccessors() throws RemoteException,MdException {

          if( Successors == null )
          {

              Successors=getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*0*00" , this);
          }
          else if( Successors.isGoToServerForAssoc() )
          {
                AssociationList originalAssoc = Successors;

                Successors=getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*0*00" , this);

                CMetadata item = null;
                for( int i=Successors.size()-1; i>=0; i--)
                {
                    item = (CMetadata) Successors.get(i);
                    if(originalAssoc.contains(item))
                    {
                        originalAssoc.removeElement(item , false);
                        originalAssoc.insertElementAt(item , 0 , false );
                    }else
                    {
                        if( originalAssoc.getDeletedItems() == null
                        || !originalAssoc.getDeletedItems().contains(item.getFQID()) )
                            originalAssoc.insertElementAt(item , 0 , false );
                    }
                }

                Successors = originalAssoc;
                // As with Predecessors, the merged list keeps its original instance and is reset
                // to AL_PARTIALSET.
                Successors.resetState( AL_PARTIALSET );
          }


          if( Successors != null)
          {
              if( Successors.getAssociationType() == null )
              {
                  Successors.setAssociationType("SuccessorDependencies-Successors");
                  Successors.setIsPredAssoc(false);
                  Successors.setParent(this);

                  Successors.setProperties( "0*0*00" );
              }
          }

          return Successors;
      }
          /**
           * With getFromServer true the list is fetched again and replaces the held one with no
           * merge, so unsaved local changes in the previous list are no longer held by this
           * object; with false a loaded list is returned unchanged.
           */
          public AssociationList getPredecessors(boolean getFromServer) throws RemoteException,MdException {

          if( getFromServer )
          {
              Predecessors=getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*0*00" , this);
          }
          else if( Predecessors == null )
          {
              // With false and nothing loaded, an empty local list is created without any server
              // call, so this overload never returns null unless the server fetch itself yields
              // null.
              Predecessors = new AssociationList( "PredecessorDependencies-Predecessors", "Predecessors", false , "0*0*00" , this);
          }


          if( Predecessors != null)
          {
              if( Predecessors.getAssociationType() == null )
              {
                  Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                  Predecessors.setIsPredAssoc(false);
                  Predecessors.setParent(this);

                  Predecessors.setProperties( "0*0*00" );
              }
          }

          return Predecessors;
      }
          /**
           * Same replace-or-create rules as getPredecessors(boolean), applied to the Successors
           * list.
           */
          public AssociationList getSuccessors(boolean getFromServer) throws RemoteException,MdException {

          if( getFromServer )
          {
              Successors=getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*0*00" , this);
          }
          else if( Successors == null )
          {
              Successors = new AssociationList( "SuccessorDependencies-Successors", "Successors", false , "0*0*00" , this);
          }


          if( Successors != null)
          {
              if( Successors.getAssociationType() == null )
              {
                  Successors.setAssociationType("SuccessorDependencies-Successors");
                  Successors.setIsPredAssoc(false);
                  Successors.setParent(this);

                  Successors.setProperties( "0*0*00" );
              }
          }

          return Successors;
      }
          /**
           * Stores the list, attaches it if it has no association type yet, and marks this object
           * changed only when the list's state is nonzero with its lowest bit clear; passing null
           * just clears the field.
           */
          public void setPredecessors( AssociationList Predecessors ) throws RemoteException
          {
              this.Predecessors = Predecessors;


              if( this.Predecessors != null )
              {
                  if( this.Predecessors.getAssociationType() == null )
                  {
                      this.Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                      this.Predecessors.setIsPredAssoc(false);
                      this.Predecessors.setParent(this);

                      this.Predecessors.setProperties("0*0*00");

                      // The opposite side is updated only when the list is first attached here; a
                      // list that already has a type is stored without this call.
                      this.Predecessors.updateOppositeSideAssn();
                  }
                  // For example, list state 2 gives 2 & 1 = 0 and is nonzero, so this object gets
                  // state 1 and joins the change list; state 3 has the low bit set and state 0
                  // fails the second test, so neither marks anything.
                  if( ( this.Predecessors.getState() & 1 ) <= 0
                      && this.Predecessors.getState() != 0 )
                  {
                      setState( 1 );
                      addElementToChangeList(this);
                  }
              }
          }
          /**
           * Unlike the one-argument setter, the caller supplies the state: any value other than 1
           * marks this object changed, and the list then takes that state.
           */
          public void setPredecessors( AssociationList Predecessors , int state ) throws RemoteException
          {
              this.Predecessors = Predecessors;

              if( this.Predecessors != null )
              {
                  if( this.Predecessors.getAssociationType() == null )
                  {
                      this.Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
                      this.Predecessors.setIsPredAssoc(false);
                      this.Predecessors.setParent(this);

                      this.Predecessors.setProperties("0*0*00");

                      this.Predecessors.updateOppositeSideAssn();
                  }
              }
              // This check runs even when the list is null, so clearing the association with a
              // state other than 1 still marks the object and adds it to the change list.
              if( state != 1 )
              {
                  setState( 1 );
                  addElementToChangeList(this);
              }
              // The list's state is set last, after the change-list step, and only when a list is
              // present.
              if( this.Predecessors != null ) this.Predecessors.setState(state);
          }
          /**
           * Same attach and mark rules as setPredecessors(AssociationList), applied to Successors:
           * a list state that is nonzero with its lowest bit clear, such as 2, marks this object
           * changed.
           */
          public void setSuccessors( AssociationList Successors ) throws RemoteException
          {
              this.Successors = Successors;


              if( this.Successors != null )
              {
                  if( this.Successors.getAssociationType() == null )
                  {
                      this.Successors.setAssociationType("SuccessorDependencies-Successors");
                      this.Successors.setIsPredAssoc(false);
                      this.Successors.setParent(this);

                      this.Successors.setProperties("0*0*00");

                      this.Successors.updateOppositeSideAssn();
                  }
                  if( ( this.Successors.getState() & 1 ) <= 0
                      && this.Successors.getState() != 0 )
                  {
                      setState( 1 );
                      addElementToChangeList(this);
                  }
              }
          }
          /**
           * Same rules as setPredecessors with a state: any state other than 1 marks this object
           * and adds it to the change list, even for a null list, and a present list then takes
           * the given state.
           */
          public void setSuccessors( AssociationList Successors , int state ) throws RemoteException
          {
              this.Successors = Successors;

              if( this.Successors != null )
              {
                  if( this.Successors.getAssociationType() == null )
                  {
                      this.Successors.setAssociationType("SuccessorDependencies-Successors");
                      this.Successors.setIsPredAssoc(false);
                      this.Successors.setParent(this);

                      this.Successors.setProperties("0*0*00");

                      this.Successors.updateOppositeSideAssn();
                  }
              }
              if( state != 1 )
              {
                  setState( 1 );
                  addElementToChangeList(this);
              }
              if( this.Successors != null ) this.Successors.setState(state);
          }

}
