/*
 * Holds one set of summary statistics: a missing-value count, minimum, maximum, sum, count,
 * cardinality and a statistic label, each stored next to its own integer state. Each one-argument
 * setter stores its value with state 1. It also flags the whole object as changed and puts it on
 * the inherited change list. The two-argument setters do the same only when the given state has
 * its low bit set. getAttrs and getAttrsStates export values and states under one shared set of
 * keys, and setAttrs reads entries under those keys back in through the two-argument setters.
 * Associations are routed by name to inherited getters and setters, and resetStates moves every
 * touched attribute state to 2 and clears the object state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SummaryStats;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Name, description, id, timestamps, lock fields and all association lists are not declared here,
 * so they come from RootImpl; this class adds only the statistic attributes and the name-based
 * routing over the inherited members.
 */
public class SummaryStatsImpl
    extends RootImpl
    implements SummaryStats
{

  /**
   * Each value field has a matching State field. It starts at 0 and becomes 1 through a
   * one-argument setter. A two-argument setter sets it to whatever state the caller passes.
   * resetStates turns any nonzero state into 2.
   */
  protected int    Nmiss = 0;
  protected int    NmissState = 0;

  /**
   * Min, Max, Sum and Cardinality are doubles, so getAttrs renders them with Double.toString; the
   * default 0 is exported as "0.0".
   */
  protected double Min = 0;
  protected int    MinState = 0;

  protected double Max = 0;
  protected int    MaxState = 0;

  protected double Sum = 0;
  protected int    SumState = 0;

  /**
   * N is an int like Nmiss, so its string setters use Integer.parseInt, which rejects decimal text
   * such as "3.5" with a NumberFormatException.
   */
  protected int    N = 0;
  protected int    NState = 0;

  protected double Cardinality = 0;
  protected int    CardinalityState = 0;

  /**
   * Statistic starts as an empty string rather than null, so getAttrs exports "" for an object
   * whose label was never set.
   */
  protected String Statistic = "";
  protected int    StatisticState = 0;
  /**
   * Fixed at 10 and read only by getStatisticMaxLength; setStatistic stores whatever string it
   * receives without consulting it.
   */
  protected final int StatisticMaxLength  = 10;


  /**
   * Delegates to RootImpl; the statistic fields keep their declared defaults of 0 or "" with every
   * state at 0.
   */
  public SummaryStatsImpl()
      throws java.rmi.RemoteException
  {
    super();
  }


  /**
   * This class declares no required objects of its own, so only the inherited set is prepared.
   */
  public void initializeRequiredObjects()
      throws java.rmi.RemoteException
  {
    super.initializeRequiredObjects();
  }


  /**
   * This class declares no predecessor objects of its own, so only the inherited initialization
   * runs.
   */
  public void initializePredObjects()
      throws java.rmi.RemoteException
  {
    super.initializePredObjects();
  }


  /**
   * Runs the inherited reset first, then updates this class's attributes, and clears the object
   * state last, so the object ends with state 0 whatever the earlier steps set.
   */
  public void resetStates()
      throws java.rmi.RemoteException
  {
    super.resetStates();
    // A state of 0 is left alone, so an attribute that was never touched stays distinguishable
    // from one that was. For example, NmissState 1 or 3 becomes 2, while 0 stays 0.
    if ( this.NmissState != 0 )
    {
      this.setNmissState( 2 );
    }
    if ( this.MinState != 0 )
    {
      this.setMinState( 2 );
    }
    if ( this.MaxState != 0 )
    {
      this.setMaxState( 2 );
    }
    if ( this.SumState != 0 )
    {
      this.setSumState( 2 );
    }
    if ( this.NState != 0 )
    {
      this.setNState( 2 );
    }
    if ( this.CardinalityState != 0 )
    {
      this.setCardinalityState( 2 );
    }
    if ( this.StatisticState != 0 )
    {
      this.setStatisticState( 2 );
    }
    // Cleared after every attribute state is handled, so the object no longer counts as changed
    // even though its attributes keep state 2.
    this.setState( 0 );
  }


  /**
   * Builds a map of every attribute value as text (the lock and change fields are put in
   * unconverted) from a map obtained from MapPool. The keys match those of getAttrsStates and
   * setAttrs.
   */
  public Map getAttrs()
      throws java.rmi.RemoteException
  {

    // The value returned by instance() is discarded; the map itself comes from the static getMap()
    // call on the next line.
    MapPool.instance();
    Map attribute_map = MapPool.getMap();

    attribute_map.put( "Name", this.m_strName );
    attribute_map.put( "Desc", this.m_strDesc );
    attribute_map.put( "Id", this.m_strFQID );
    attribute_map.put( "MetadataCreated", this.m_strMetadataCreated );
    attribute_map.put( "MetadataUpdated", this.m_strMetadataUpdated );
    // The int fields go through Converter.toString while the double fields use Double.toString, so
    // N = 5 and Sum = 5 export as the converter's form of 5 and as "5.0".
    attribute_map.put( "Nmiss", Converter.toString( this.Nmiss ) );
    attribute_map.put( "Min", Double.toString( this.Min ) );
    attribute_map.put( "Max", Double.toString( this.Max ) );
    attribute_map.put( "Sum", Double.toString( this.Sum ) );
    attribute_map.put( "N", Converter.toString( this.N ) );
    attribute_map.put( "Cardinality", Double.toString( this.Cardinality ) );
    // Exported as stored, so a null passed to setStatistic reaches the map as null.
    attribute_map.put( "Statistic", this.Statistic );

    // LockedBy and ChangeState are inherited fields and are put in the map without conversion.
    attribute_map.put( "LockedBy", this.LockedBy );
    attribute_map.put( "ChangeState", this.ChangeState );

    return attribute_map;

  }


  /**
   * Every key is optional, and an absent key leaves its attribute untouched. Each present entry
   * must be an MdObjectAttribute or the cast throws ClassCastException, and a throw stops the
   * import partway, so earlier attributes stay applied. The value and state of each entry go
   * through the matching two-argument setter, so the entry's own state decides whether the object
   * is flagged as changed.
   */
  public void setAttrs( Map attrMap )
      throws java.rmi.RemoteException
  {

    MdObjectAttribute name = (MdObjectAttribute) attrMap.get( "Name" );
    if ( name != null )
    {
      this.setName( name.getAttributeValue(), name.getAttributeState() );
    }
    // Clearing the local after use has no effect on the result; each block is independent.
    name = null;

    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get( "Desc" );
    if ( desc != null )
    {
      this.setDesc( desc.getAttributeValue(), desc.getAttributeState() );
    }
    desc = null;

    MdObjectAttribute id = (MdObjectAttribute) attrMap.get( "Id" );
    if ( id != null )
    {
      // Id is written through setId like any other attribute, even though getAttrsStates always
      // reports its state as 2.
      this.setId( id.getAttributeValue(), id.getAttributeState() );
    }
    id = null;

    MdObjectAttribute created =
        (MdObjectAttribute) attrMap.get( "MetadataCreated" );
    if ( created != null )
    {
      this.setMetadataCreated( created.getAttributeValue(),
                              created.getAttributeState() );
    }
    created = null;

    MdObjectAttribute updated =
        (MdObjectAttribute) attrMap.get( "MetadataUpdated" );
    if ( updated != null )
    {
      this.setMetadataUpdated( updated.getAttributeValue(),
                              updated.getAttributeState() );
    }
    updated = null;

    // Statistic entries follow the same pattern as the inherited ones: the value and state go
    // through the state-taking setter of the same name.
    MdObjectAttribute NmissAttr = (MdObjectAttribute) attrMap.get( "Nmiss" );
    if ( NmissAttr != null )
    {
      this.setNmiss( NmissAttr.getAttributeValue(),
                      NmissAttr.getAttributeState() );
    }
    NmissAttr = null;

    MdObjectAttribute MinAttr = (MdObjectAttribute) attrMap.get( "Min" );
    if ( MinAttr != null )
    {
      this.setMin( MinAttr.getAttributeValue(),
                            MinAttr.getAttributeState() );
    }
    MinAttr = null;

    MdObjectAttribute MaxAttr = (MdObjectAttribute) attrMap.get( "Max" );
    if ( MaxAttr != null )
    {
      this.setMax( MaxAttr.getAttributeValue(),
                            MaxAttr.getAttributeState() );
    }
    MaxAttr = null;

    MdObjectAttribute SumAttr = (MdObjectAttribute) attrMap.get( "Sum" );
    if ( SumAttr != null )
    {
      this.setSum( SumAttr.getAttributeValue(),
                            SumAttr.getAttributeState() );
    }
    SumAttr = null;

    MdObjectAttribute NAttr = (MdObjectAttribute) attrMap.get( "N" );
    if ( NAttr != null )
    {
      this.setN( NAttr.getAttributeValue(),
                            NAttr.getAttributeState() );
    }
    NAttr = null;

    MdObjectAttribute CardinalityAttr =
        (MdObjectAttribute) attrMap.get( "Cardinality" );
    if ( CardinalityAttr != null )
    {
      this.setCardinality( CardinalityAttr.getAttributeValue(),
                            CardinalityAttr.getAttributeState() );
    }
    CardinalityAttr = null;

    MdObjectAttribute StatisticAttr =
        (MdObjectAttribute) attrMap.get( "Statistic" );
    if ( StatisticAttr != null )
    {
      this.setStatistic( StatisticAttr.getAttributeValue(),
                            StatisticAttr.getAttributeState() );
    }
    StatisticAttr = null;

    MdObjectAttribute LockedByAttr =
        (MdObjectAttribute) attrMap.get( "LockedBy" );
    if ( LockedByAttr != null )
    {
      // LockedBy and ChangeState are applied last, after all statistic values, through the
      // inherited state-taking setters.
      this.setLockedBy( LockedByAttr.getAttributeValue(),
                            LockedByAttr.getAttributeState() );
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr =
        (MdObjectAttribute) attrMap.get( "ChangeState" );
    if ( ChangeStateAttr != null )
    {
      this.setChangeState( ChangeStateAttr.getAttributeValue(),
                            ChangeStateAttr.getAttributeState() );
    }
    ChangeStateAttr = null;

  }


  /**
   * Builds a map of attribute states in the same key order as getAttrs. Each int is boxed through
   * Converter.toInteger.
   */
  public Map getAttrsStates()
      throws java.rmi.RemoteException
  {

    MapPool.instance();
    Map attribute_map = MapPool.getMap();

    attribute_map.put(  "Name",
                        Converter.toInteger( this.m_strNameState ) );
    attribute_map.put(  "Desc",
                        Converter.toInteger( this.m_strDescState ) );
    // Id is reported with a fixed state of 2 no matter what setId was given, so callers never see
    // it as newly changed.
    attribute_map.put(  "Id",
        Converter.toInteger( 2 ) );
    attribute_map.put(  "MetadataCreated",
                        Converter.toInteger(
                            this.m_strMetadataCreatedState ) );
    attribute_map.put(  "MetadataUpdated",
                        Converter.toInteger(
                            this.m_strMetadataUpdatedState ) );

    attribute_map.put(  "Nmiss",
                        Converter.toInteger( this.NmissState ) );
    attribute_map.put(  "Min",
                        Converter.toInteger( this.MinState ) );
    attribute_map.put(  "Max",
                        Converter.toInteger( this.MaxState ) );
    attribute_map.put(  "Sum",
                        Converter.toInteger( this.SumState ) );
    attribute_map.put(  "N",
                        Converter.toInteger( this.NState ) );
    attribute_map.put(  "Cardinality",
                        Converter.toInteger( this.CardinalityState ) );
    attribute_map.put(  "Statistic",
                        Converter.toInteger( this.StatisticState ) );

    attribute_map.put(  "LockedBy",
                        Converter.toInteger( this.LockedByState ) );
    attribute_map.put(  "ChangeState",
                        Converter.toInteger( this.ChangeStateState ) );

    return attribute_map;

  }


  /**
   * Exposes the inherited association lists by name. The keys "UsingPrototype" and
   * "PrimaryPropertyGroup" are singular here, the same spelling that setMdObjectAssociation and
   * getMdObjectAssociation accept.
   */
  public java.util.Map getAssocs()
      throws java.rmi.RemoteException
  {

    MapPool.instance();
    Map association_map = MapPool.getMap();

    association_map.put( "Changes", this.Changes );
    association_map.put( "Keywords", this.Keywords );
    association_map.put( "Notes", this.Notes );
    association_map.put( "TargetTransformations",
                          this.TargetTransformations );
    association_map.put( "UsingPrototype", this.UsingPrototypes );

    association_map.put( "AccessControls", this.AccessControls );
    association_map.put( "Documents", this.Documents );
    association_map.put( "Extensions", this.Extensions );
    association_map.put( "ExternalIdentities", this.ExternalIdentities );
    association_map.put( "Groups", this.Groups );
    association_map.put( "Implementors", this.Implementors );
    association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
    association_map.put( "PrimaryPropertyGroup",
                          this.PrimaryPropertyGroups );
    association_map.put( "Properties", this.Properties );
    association_map.put( "PropertySets", this.PropertySets );
    association_map.put( "ResponsibleParties", this.ResponsibleParties );
    association_map.put( "SourceTransformations",
                          this.SourceTransformations );
    association_map.put( "SpecSourceTransformations",
                          this.SpecSourceTransformations );
    association_map.put( "SpecTargetTransformations",
                          this.SpecTargetTransformations );
    association_map.put( "Timestamps", this.Timestamps );
    association_map.put( "Trees", this.Trees );
    association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
    association_map.put( "Variables", this.Variables );

    return association_map;

  }


  /**
   * Routes an incoming list to the inherited setter picked by the list's own association name,
   * checked in a fixed order with exact, case-sensitive comparison. A null name throws
   * NullPointerException on the first equals call.
   */
  public void setMdObjectAssociation( AssociationList inList )
      throws java.rmi.RemoteException
  {
    String associationName = inList.getAssociationName();

    if ( associationName.equals( "Changes" ) )
    {
      this.setChanges( inList );
    }
    else if ( associationName.equals( "Keywords" ) )
    {
      this.setKeywords( inList );
    }
    else if ( associationName.equals( "Notes" ) )
    {
      this.setNotes( inList );
    }
    else if ( associationName.equals( "TargetTransformations" ) )
    {
      this.setTargetTransformations( inList );
    }
    else if ( associationName.equals( "UsingPrototype" ) )
    {
      // The singular key "UsingPrototype" writes the field reached by the plural
      // setUsingPrototypes; the plural name used by getAssocsWA is not matched here.
      this.setUsingPrototypes( inList );
    }
    else if ( associationName.equals( "AccessControls" ) )
    {
      this.setAccessControls( inList );
    }
    else if ( associationName.equals( "Documents" ) )
    {
      this.setDocuments( inList );
    }
    else if ( associationName.equals( "Extensions" ) )
    {
      this.setExtensions( inList );
    }
    else if ( associationName.equals( "ExternalIdentities" ) )
    {
      this.setExternalIdentities( inList );
    }
    else if ( associationName.equals( "Groups" ) )
    {
      this.setGroups( inList );
    }
    else if ( associationName.equals( "Implementors" ) )
    {
      this.setImplementors( inList );
    }
    else if ( associationName.equals( "LocalizedAttributes" ) )
    {
      this.setLocalizedAttributes( inList );
    }
    else if ( associationName.equals( "PrimaryPropertyGroup" ) )
    {
      // Likewise, the singular "PrimaryPropertyGroup" is the only spelling accepted for the
      // PrimaryPropertyGroups list.
      this.setPrimaryPropertyGroups( inList );
    }
    else if ( associationName.equals( "Properties" ) )
    {
      this.setProperties( inList );
    }
    else if ( associationName.equals( "PropertySets" ) )
    {
      this.setPropertySets( inList );
    }
    else if ( associationName.equals( "ResponsibleParties" ) )
    {
      this.setResponsibleParties( inList );
    }
    else if ( associationName.equals( "SourceTransformations" ) )
    {
      this.setSourceTransformations( inList );
    }
    else if ( associationName.equals( "SpecSourceTransformations" ) )
    {
      this.setSpecSourceTransformations( inList );
    }
    else if ( associationName.equals( "SpecTargetTransformations" ) )
    {
      this.setSpecTargetTransformations( inList );
    }
    else if ( associationName.equals( "Timestamps" ) )
    {
      this.setTimestamps( inList );
    }
    else if ( associationName.equals( "Trees" ) )
    {
      this.setTrees( inList );
    }
    else if ( associationName.equals( "UsedByPrototypes" ) )
    {
      this.setUsedByPrototypes( inList );
    }
    else if ( associationName.equals( "Variables" ) )
    {
      this.setVariables( inList );
    }
    else
    {
      // An unmatched name only prints a message through the object store's utility. No association
      // changes and nothing is thrown, so callers get no failure signal.
      this.getObjectStore().getFactory().getUtil().printOutputln(
            "ERROR:  No association Found for Name: " + associationName );
    }

  }


  /**
   * Returns the inherited association list for a name, passing false to every getter. It accepts
   * the same names, in the same order, as setMdObjectAssociation.
   */
  public AssociationList getMdObjectAssociation( String associationName )
      throws java.rmi.RemoteException, MdException
  {
    if ( associationName.equals( "Changes" ) )
    {
      return this.getChanges( false );
    }
    else if ( associationName.equals( "Keywords" ) )
    {
      return this.getKeywords( false );
    }
    else if ( associationName.equals( "Notes" ) )
    {
      return this.getNotes( false );
    }
    else if ( associationName.equals( "TargetTransformations" ) )
    {
      return this.getTargetTransformations( false );
    }
    else if ( associationName.equals( "UsingPrototype" ) )
    {
      return this.getUsingPrototypes( false );
    }
    else if ( associationName.equals( "AccessControls" ) )
    {
      return this.getAccessControls( false );
    }
    else if ( associationName.equals( "Documents" ) )
    {
      return this.getDocuments( false );
    }
    else if ( associationName.equals( "Extensions" ) )
    {
      return this.getExtensions( false );
    }
    else if ( associationName.equals( "ExternalIdentities" ) )
    {
      return this.getExternalIdentities( false );
    }
    else if ( associationName.equals( "Groups" ) )
    {
      return this.getGroups( false );
    }
    else if ( associationName.equals( "Implementors" ) )
    {
      return this.getImplementors( false );
    }
    else if ( associationName.equals( "LocalizedAttributes" ) )
    {
      return this.getLocalizedAttributes( false );
    }
    else if ( associationName.equals( "PrimaryPropertyGroup" ) )
    {
      return this.getPrimaryPropertyGroups( false );
    }
    else if ( associationName.equals( "Properties" ) )
    {
      return this.getProperties( false );
    }
    else if ( associationName.equals( "PropertySets" ) )
    {
      return this.getPropertySets( false );
    }
    else if ( associationName.equals( "ResponsibleParties" ) )
    {
      return this.getResponsibleParties( false );
    }
    else if ( associationName.equals( "SourceTransformations" ) )
    {
      return this.getSourceTransformations( false );
    }
    else if ( associationName.equals( "SpecSourceTransformations" ) )
    {
      return this.getSpecSourceTransformations( false );
    }
    else if ( associationName.equals( "SpecTargetTransformations" ) )
    {
      return this.getSpecTargetTransformations( false );
    }
    else if ( associationName.equals( "Timestamps" ) )
    {
      return this.getTimestamps( false );
    }
    else if ( associationName.equals( "Trees" ) )
    {
      return this.getTrees( false );
    }
    else if ( associationName.equals( "UsedByPrototypes" ) )
    {
      return this.getUsedByPrototypes( false );
    }
    else if ( associationName.equals( "Variables" ) )
    {
      return this.getVariables( false );
    }
    else
    {
      // After the message, control falls through to the final return, so an unmatched name yields
      // null rather than an exception and callers must check for it.
      this.getObjectStore().getFactory().getUtil().printOutputln(
            "ERROR:  No association Found for Name: " + associationName );
    }
    return null;
  }

  /**
   * Holds the same lists as getAssocs, but the keys "UsingPrototypes" and "PrimaryPropertyGroups"
   * are plural. A key taken from this map and passed to getMdObjectAssociation or
   * setMdObjectAssociation therefore hits the error branch for those two lists.
   */
  public Map getAssocsWA()
      throws java.rmi.RemoteException
  {

    MapPool.instance();
    Map association_map = MapPool.getMap();

    association_map.put( "Changes", this.Changes );
    association_map.put( "Keywords", this.Keywords );
    association_map.put( "Notes", this.Notes );

    association_map.put( "TargetTransformations",
                          this.TargetTransformations );
    association_map.put( "UsingPrototypes", this.UsingPrototypes );

    association_map.put( "AccessControls", this.AccessControls );
    association_map.put( "Documents", this.Documents );
    association_map.put( "Extensions", this.Extensions );
    association_map.put( "ExternalIdentities", this.ExternalIdentities );
    association_map.put( "Groups", this.Groups );
    association_map.put( "Implementors", this.Implementors );
    association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
    association_map.put( "PrimaryPropertyGroups",
                          this.PrimaryPropertyGroups );
    association_map.put( "Properties", this.Properties );
    association_map.put( "PropertySets", this.PropertySets );
    association_map.put( "ResponsibleParties", this.ResponsibleParties );
    association_map.put( "SourceTransformations",
                          this.SourceTransformations );
    association_map.put( "SpecSourceTransformations",
                          this.SpecSourceTransformations );
    association_map.put( "SpecTargetTransformations",
                          this.SpecTargetTransformations );
    association_map.put( "Timestamps", this.Timestamps );
    association_map.put( "Trees", this.Trees );
    association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
    association_map.put( "Variables", this.Variables );

    return association_map;
  }
  /**
   * The getters return the stored fields directly. Values parsed from null or empty text read back
   * as 0 or 0.0, so an unset value cannot be told apart from an explicit zero without checking the
   * matching state.
   */
  public int getNmiss()
      throws java.rmi.RemoteException
  {
    return this.Nmiss;
  }


  public int getNmissState()
      throws java.rmi.RemoteException
  {
    return this.NmissState;
  }


  public double getMin()
      throws java.rmi.RemoteException
  {
    return this.Min;
  }


  public int getMinState()
      throws java.rmi.RemoteException
  {
    return this.MinState;
  }


  public double getMax()
      throws java.rmi.RemoteException
  {
    return this.Max;
  }


  public int getMaxState()
      throws java.rmi.RemoteException
  {
    return this.MaxState;
  }


  public double getSum()
      throws java.rmi.RemoteException
  {
    return this.Sum;
  }


  public int getSumState()
      throws java.rmi.RemoteException
  {
    return this.SumState;
  }


  public int getN()
      throws java.rmi.RemoteException
  {
    return this.N;
  }


  public int getNState()
      throws java.rmi.RemoteException
  {
    return this.NState;
  }


  public double getCardinality()
      throws java.rmi.RemoteException
  {
    return this.Cardinality;
  }


  public int getCardinalityState()
      throws java.rmi.RemoteException
  {
    return this.CardinalityState;
  }


  public String getStatistic()
      throws java.rmi.RemoteException
  {
    return this.Statistic;
  }


  public int getStatisticState()
      throws java.rmi.RemoteException
  {
    return this.StatisticState;
  }


  /**
   * Reports the fixed limit of 10 to callers.
   */
  public int getStatisticMaxLength()
      throws java.rmi.RemoteException
  {
    return this.StatisticMaxLength;
  }


  /**
   * The one-argument form always records state 1, flags the object as changed and adds it to the
   * inherited change list.
   */
  public void setNmiss(int inNmiss)
      throws java.rmi.RemoteException
  {
    this.Nmiss = inNmiss;
    this.setNmissState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Stores the value and the given state unconditionally, but flags the object only when bit 0 of
   * state is set. For example, state 1 or 3 flags it; state 2 or 0 stores silently.
   */
  public void setNmiss(int inNmiss, int state)
      throws java.rmi.RemoteException
  {
    this.Nmiss = inNmiss;
    this.setNmissState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Null or empty text sets 0, and "42" sets 42. Non-numeric text such as "4x", or text with
   * surrounding spaces, makes Integer.parseInt throw NumberFormatException before any state is
   * touched.
   */
  public void setNmiss( String inNmiss )
      throws java.rmi.RemoteException
  {
    if ( ( inNmiss != null ) && ( inNmiss.length() > 0 ) )
    {
      this.Nmiss = Integer.parseInt( inNmiss );
    }
    else
    {
      this.Nmiss = 0;
    }
    this.setNmissState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Same parsing as the one-argument text form, then the same low-bit rule as the int form with a
   * state.
   */
  public void setNmiss( String inNmiss, int state )
      throws java.rmi.RemoteException
  {
    if ( ( inNmiss != null ) && ( inNmiss.length() > 0 ) )
    {
      this.Nmiss = Integer.parseInt( inNmiss );
    }
    else
    {
      this.Nmiss = 0;
    }
    this.setNmissState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field. Unlike the value setters, it neither flags the object nor touches
   * the change list.
   */
  public void setNmissState(int _state)
      throws java.rmi.RemoteException
  {
    this.NmissState = _state;
  }


  /**
   * Same pattern as setNmiss: the value is stored, the state becomes 1 and the object joins the
   * change list.
   */
  public void setMin(double inMin)
      throws java.rmi.RemoteException
  {
    this.Min = inMin;
    this.setMinState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Low-bit rule: state 3 flags the object, state 2 does not.
   */
  public void setMin(double inMin, int state)
      throws java.rmi.RemoteException
  {
    this.Min = inMin;
    this.setMinState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Double.parseDouble accepts forms such as "1e3" (1000.0) and ignores surrounding whitespace.
   * Null or empty text gives 0.0, and malformed text throws before any state changes.
   */
  public void setMin( String inMin )
      throws java.rmi.RemoteException
  {
    if ( ( inMin != null ) && ( inMin.length() > 0 ) )
    {
      this.Min = Double.parseDouble( inMin );
    }
    else
    {
      this.Min = 0.;
    }
    this.setMinState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Parses like the one-argument text form, then applies the low-bit state rule.
   */
  public void setMin( String inMin, int state )
      throws java.rmi.RemoteException
  {
    if ( ( inMin != null ) && ( inMin.length() > 0 ) )
    {
      this.Min = Double.parseDouble( inMin );
    }
    else
    {
      this.Min = 0.;
    }
    this.setMinState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field; the object is not flagged.
   */
  public void setMinState(int _state)
      throws java.rmi.RemoteException
  {
    this.MinState = _state;
  }


  /**
   * Stores the value without comparing it to Min, so Max can be set below Min.
   */
  public void setMax(double inMax)
      throws java.rmi.RemoteException
  {
    this.Max = inMax;
    this.setMaxState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Low-bit rule as for the other statistics.
   */
  public void setMax(double inMax, int state)
      throws java.rmi.RemoteException
  {
    this.Max = inMax;
    this.setMaxState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Parsing and empty-input handling match setMin's text form: null or empty gives 0.0.
   */
  public void setMax( String inMax )
      throws java.rmi.RemoteException
  {
    if ( ( inMax != null ) && ( inMax.length() > 0 ) )
    {
      this.Max = Double.parseDouble( inMax );
    }
    else
    {
      this.Max = 0.;
    }
    this.setMaxState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Text is parsed before the state is applied, so a parse failure leaves both Max and MaxState
   * unchanged.
   */
  public void setMax( String inMax, int state )
      throws java.rmi.RemoteException
  {
    if ( ( inMax != null ) && ( inMax.length() > 0 ) )
    {
      this.Max = Double.parseDouble( inMax );
    }
    else
    {
      this.Max = 0.;
    }
    this.setMaxState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field; the object is not flagged.
   */
  public void setMaxState(int _state)
      throws java.rmi.RemoteException
  {
    this.MaxState = _state;
  }


  /**
   * Stores the value without relating it to N or Min and Max; each statistic is independent here.
   */
  public void setSum(double inSum)
      throws java.rmi.RemoteException
  {
    this.Sum = inSum;
    this.setSumState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Low-bit rule: odd states flag the object and queue it on the change list.
   */
  public void setSum(double inSum, int state)
      throws java.rmi.RemoteException
  {
    this.Sum = inSum;
    this.setSumState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Null or empty text gives 0.0. Otherwise Double.parseDouble decides, so "12.5" sets 12.5.
   */
  public void setSum( String inSum )
      throws java.rmi.RemoteException
  {
    if ( ( inSum != null ) && ( inSum.length() > 0 ) )
    {
      this.Sum = Double.parseDouble( inSum );
    }
    else
    {
      this.Sum = 0.;
    }
    this.setSumState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * A parse failure throws before SumState is written.
   */
  public void setSum( String inSum, int state )
      throws java.rmi.RemoteException
  {
    if ( ( inSum != null ) && ( inSum.length() > 0 ) )
    {
      this.Sum = Double.parseDouble( inSum );
    }
    else
    {
      this.Sum = 0.;
    }
    this.setSumState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field; the object is not flagged.
   */
  public void setSumState(int _state)
      throws java.rmi.RemoteException
  {
    this.SumState = _state;
  }


  /**
   * Same pattern as setNmiss, for the int count.
   */
  public void setN(int inN)
      throws java.rmi.RemoteException
  {
    this.N = inN;
    this.setNState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Low-bit rule: odd states flag the object and queue it on the change list.
   */
  public void setN(int inN, int state)
      throws java.rmi.RemoteException
  {
    this.N = inN;
    this.setNState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Integer.parseInt is strict: "5" sets 5, while " 5", "5.0" or text beyond the int range throw
   * NumberFormatException. Null or empty text gives 0.
   */
  public void setN( String inN )
      throws java.rmi.RemoteException
  {
    if ( ( inN != null ) && ( inN.length() > 0 ) )
    {
      this.N = Integer.parseInt( inN );
    }
    else
    {
      this.N = 0;
    }
    this.setNState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Parses first, so any exception leaves N and NState as they were.
   */
  public void setN( String inN, int state )
      throws java.rmi.RemoteException
  {
    if ( ( inN != null ) && ( inN.length() > 0 ) )
    {
      this.N = Integer.parseInt( inN );
    }
    else
    {
      this.N = 0;
    }
    this.setNState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field; the object is not flagged.
   */
  public void setNState(int _state)
      throws java.rmi.RemoteException
  {
    this.NState = _state;
  }


  /**
   * Cardinality is a double, unlike the int count N, so fractional values are stored as given.
   */
  public void setCardinality(double inCardinality)
      throws java.rmi.RemoteException
  {
    this.Cardinality = inCardinality;
    this.setCardinalityState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Low-bit rule: odd states flag the object and queue it on the change list.
   */
  public void setCardinality(double inCardinality, int state)
      throws java.rmi.RemoteException
  {
    this.Cardinality = inCardinality;
    this.setCardinalityState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Parsed with Double.parseDouble like Min; null or empty text gives 0.0.
   */
  public void setCardinality( String inCardinality )
      throws java.rmi.RemoteException
  {
    if ( ( inCardinality != null ) && ( inCardinality.length() > 0 ) )
    {
      this.Cardinality = Double.parseDouble( inCardinality );
    }
    else
    {
      this.Cardinality = 0.;
    }
    this.setCardinalityState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Parse before state, then the low-bit rule decides whether to flag the object.
   */
  public void setCardinality( String inCardinality, int state )
      throws java.rmi.RemoteException
  {
    if ( ( inCardinality != null ) && ( inCardinality.length() > 0 ) )
    {
      this.Cardinality = Double.parseDouble( inCardinality );
    }
    else
    {
      this.Cardinality = 0.;
    }
    this.setCardinalityState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field; the object is not flagged.
   */
  public void setCardinalityState(int _state)
      throws java.rmi.RemoteException
  {
    this.CardinalityState = _state;
  }


  /**
   * No parsing or length handling: the string, including null, is stored as received with state 1,
   * and the object is queued as changed.
   */
  public void setStatistic( String inStatistic )
      throws java.rmi.RemoteException
  {
    this.Statistic = inStatistic;
    this.setStatisticState( 1 );
    this.setState( 1 );
    this.addElementToChangeList( this );
  }


  /**
   * Stores the string and state, and flags the object only for odd states, as the numeric setters
   * do.
   */
  public void setStatistic( String inStatistic, int state )
      throws java.rmi.RemoteException
  {
    this.Statistic = inStatistic;
    this.setStatisticState( state );
    if ( ( state & 1 ) > 0 )
    {
      this.setState( 1 );
      this.addElementToChangeList( this );
    }
  }


  /**
   * Writes only the state field; the object is not flagged.
   */
  public void setStatisticState(int _state)
      throws java.rmi.RemoteException
  {
    this.StatisticState = _state;
  }



}
