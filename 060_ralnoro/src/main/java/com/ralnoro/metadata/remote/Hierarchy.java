/*
 * Declares the remote view of a hierarchy: a double Cardinality, three String attributes
 * (UniqueName, DefaultMember, AllMember), one owning Dimension, and list associations to Cubes,
 * Levels, OLAPProperties and CalculatedMembers. Every attribute has a value getter and setter plus
 * an int state getter and setter, and each String attribute also reports a maximum length.
 * Associations are read as AssociationList, with an overload taking a refresh flag, and written
 * with a plain setter or one taking an int propagate argument. Only OwningDimension also has
 * single-object forms, typed as Dimension.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Hierarchy extends PrimaryType
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
/**
 * Attribute name constants; each value is the property name used in the matching accessors, for
 * example "UniqueName" for getUniqueName and setUniqueName.
 */
public final static String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
public final static String ATTRIBUTE_DEFAULTMEMBER_NAME = "DefaultMember";
public final static String ATTRIBUTE_ALLMEMBER_NAME = "AllMember";
/**
 * "OwningDimension" is singular to match getOwningDimension, while its list getter adds an s as
 * getOwningDimensions.
 */
public final static String ASSOCIATION_OWNINGDIMENSION_NAME  = "OwningDimension";
public final static String ASSOCIATION_CUBES_NAME  = "Cubes";
public final static String ASSOCIATION_LEVELS_NAME  = "Levels";
public final static String ASSOCIATION_OLAPPROPERTIES_NAME  = "OLAPProperties";
public final static String ASSOCIATION_CALCULATEDMEMBERS_NAME  = "CalculatedMembers";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * Cardinality
 ***************************************
 */
public double getCardinality() throws RemoteException;
/**
 * Cardinality is returned as a double rather than an integer type, so callers that use it as a
 * count must convert it.
 */
public int getCardinalityState() throws RemoteException;

/*************************************** 
 * UniqueName
 ***************************************
 */
public String getUniqueName() throws RemoteException;
public int getUniqueNameState() throws RemoteException;
/**
 * Maximum length for UniqueName as an int; the interface does not say whether setUniqueName
 * enforces it, so callers needing the limit must check it themselves.
 */
public int getUniqueNameMaxLength() throws RemoteException;

/*************************************** 
 * DefaultMember
 ***************************************
 */
public String getDefaultMember() throws RemoteException;
public int getDefaultMemberState() throws RemoteException;
public int getDefaultMemberMaxLength() throws RemoteException;

/*************************************** 
 * AllMember
 ***************************************
 */
public String getAllMember() throws RemoteException;
public int getAllMemberState() throws RemoteException;
public int getAllMemberMaxLength() throws RemoteException;

/*************************************** 
 * OwningDimension
 ***************************************
 */

public AssociationList getOwningDimensions() throws RemoteException,  MdException;
/**
 * Single-object view of the OwningDimension association typed as Dimension, alongside the
 * AssociationList form; both declare MdException.
 */
public Dimension getOwningDimension() throws RemoteException,  MdException;

/*************************************** 
 * Cubes
 ***************************************
 */

public AssociationList getCubes() throws RemoteException,  MdException;

/*************************************** 
 * Levels
 ***************************************
 */

public AssociationList getLevels() throws RemoteException,  MdException;

/*************************************** 
 * OLAPProperties
 ***************************************
 */

public AssociationList getOLAPProperties() throws RemoteException,  MdException;

/*************************************** 
 * CalculatedMembers
 ***************************************
 */

public AssociationList getCalculatedMembers() throws RemoteException,  MdException;

/*************************************** 
 * Refresh Properties from the Metadata Server
 ***************************************
 */

public AssociationList getOwningDimensions( boolean refresh ) throws RemoteException,  MdException;
/**
 * Each refresh overload mirrors a no-argument getter with the same return type; Cubes, Levels,
 * OLAPProperties and CalculatedMembers have no single-object getter.
 */
public AssociationList getCubes( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getLevels( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getOLAPProperties( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getCalculatedMembers( boolean refresh ) throws RemoteException,  MdException;

/*************************************** 
 * Set  Cardinality
 ***************************************
 */
public void setCardinality( double value ) throws RemoteException;
/**
 * Sets Cardinality and its state in one call; the one-argument form takes no state.
 */
public void setCardinality( double value, int state) throws RemoteException;
// double can be set using a String
public void setCardinality( String value ) throws RemoteException;
/**
 * The String forms declare only RemoteException, so text that is not a valid number is not
 * reported through a checked exception.
 */
public void setCardinality( String value, int state) throws RemoteException;
public void setCardinalityState( int state ) throws RemoteException;

/*************************************** 
 * Set  UniqueName
 ***************************************
 */
// Modifiers
public void setUniqueName( String value ) throws RemoteException;
public void setUniqueName( String value, int state ) throws RemoteException;
public void setUniqueNameState( int state ) throws RemoteException;

/*************************************** 
 * Set  DefaultMember
 ***************************************
 */
// Modifiers
public void setDefaultMember( String value ) throws RemoteException;
public void setDefaultMember( String value, int state ) throws RemoteException;
public void setDefaultMemberState( int state ) throws RemoteException;

/*************************************** 
 * Set  AllMember
 ***************************************
 */
// Modifiers
public void setAllMember( String value ) throws RemoteException;
public void setAllMember( String value, int state ) throws RemoteException;
public void setAllMemberState( int state ) throws RemoteException;

/*************************************** 
 * Set  OwningDimensions
 ***************************************
 */

// Association OwningDimension
public void setOwningDimensions( AssociationList associationlist ) throws RemoteException; 
/**
 * The propagate argument is an int whose values this interface does not define; the one-argument
 * overload omits it.
 */
public void setOwningDimensions( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  OwningDimension
 ***************************************
 */

// Association OwningDimension
public void setOwningDimension( Dimension associatedobject ) throws RemoteException; 

/*************************************** 
 * Set  Cubes
 ***************************************
 */

// Association Cubes
public void setCubes( AssociationList associationlist ) throws RemoteException; 
public void setCubes( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  Levels
 ***************************************
 */

// Association Levels
public void setLevels( AssociationList associationlist ) throws RemoteException; 
public void setLevels( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  OLAPProperties
 ***************************************
 */

// Association OLAPProperties
public void setOLAPProperties( AssociationList associationlist ) throws RemoteException; 
public void setOLAPProperties( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  CalculatedMembers
 ***************************************
 */

// Association CalculatedMembers
public void setCalculatedMembers( AssociationList associationlist ) throws RemoteException; 
/**
 * CalculatedMembers, like the other list associations here, is written as a whole AssociationList;
 * no method adds or removes a single entry.
 */
public void setCalculatedMembers( AssociationList associationlist, int propagate ) throws RemoteException; 


}
