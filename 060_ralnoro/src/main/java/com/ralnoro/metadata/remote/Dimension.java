package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
  * The Dimension class describes the dimension of a multi-dimensional cube.
  */
public interface Dimension extends Classifier {
  /**
   * Attribute and association names as used by the accessors below. Association names are singular
   * for single-object links and plural for list-only ones.
   */
  String ATTRIBUTE_DIMENSIONTYPE_NAME = "DimensionType";
  /**
   * Cardinality is the only non-String attribute of this type; it is a double.
   */
  String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
  String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
  String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
  String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
  String ASSOCIATION_CUBES_NAME = "Cubes";
  String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
  String ASSOCIATION_LEVELS_NAME = "Levels";
  String ASSOCIATION_MEASURES_NAME = "Measures";

  /**
   * Both initializers take no arguments and may throw RemoteException like every other call on
   * this remote type.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the DimensionType attribute. */  
  String getDimensionType() throws RemoteException;
  /**
  * Gets the state of the DimensionType attribute's value.
  */
  int getDimensionTypeState() throws RemoteException;
  /**
   * Only String attributes get a MaxLength getter. DimensionType, UniqueName and SortOrder have
   * one, while Cardinality, being a double, does not.
   */
  int getDimensionTypeMaxLength() throws RemoteException;


  /** Gets the value of the Cardinality attribute. */  
  double getCardinality() throws RemoteException;
  /**
  * Gets the state of the Cardinality attribute's value.
  */
  int getCardinalityState() throws RemoteException;

  /** Gets the value of the UniqueName attribute. */  
  String getUniqueName() throws RemoteException;
  /**
  * Gets the state of the UniqueName attribute's value.
  */
  int getUniqueNameState() throws RemoteException;
  int getUniqueNameMaxLength() throws RemoteException;


  /** Gets the value of the SortOrder attribute. */  
  String getSortOrder() throws RemoteException;
  /**
  * Gets the state of the SortOrder attribute's value.
  */
  int getSortOrderState() throws RemoteException;
  int getSortOrderMaxLength() throws RemoteException;


  // Association accessors
  AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException;
  /**
   * AssociatedOLAPSchema comes in two forms: a list
   * getter and a typed single-object getter. The single-object getter has no refresh overload.
   */
  OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException;

  /**
   * Cubes, Hierarchies, Levels and Measures are list-only associations with no single-object
   * getter or setter.
   */
  AssociationList getCubes() throws RemoteException, MdException;
  AssociationList getHierarchies() throws RemoteException, MdException;
  AssociationList getLevels() throws RemoteException, MdException;
  AssociationList getMeasures() throws RemoteException, MdException;
  /**
   * Refresh overloads exist only for the list forms, including the list forms of the single-object
   * associations above.
   */
  AssociationList getAssociatedOLAPSchemas(boolean refresh) throws RemoteException, MdException;
  AssociationList getCubes(boolean refresh) throws RemoteException, MdException;
  AssociationList getHierarchies(boolean refresh) throws RemoteException, MdException;
  AssociationList getLevels(boolean refresh) throws RemoteException, MdException;
  AssociationList getMeasures(boolean refresh) throws RemoteException, MdException;


  // Attribute mutators

  /** Sets the value of the DimensionType attribute. */
  void setDimensionType(String value) throws RemoteException;
  /**
  * Sets the value of the DimensionType attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setDimensionType(String value, int state) throws RemoteException;
  /**
  * Sets the state of the DimensionType attribute's value. 
  **/
  void setDimensionTypeState(int state) throws RemoteException;

  /** Sets the value of the Cardinality attribute. */
  void setCardinality(double value) throws RemoteException;
  /**
  * Sets the value of the Cardinality attribute.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setCardinality(double value, int state) throws RemoteException;

  /**
   * Takes Cardinality as a string in the server's data-model format rather than as a double. The
   * double overloads above take the number directly.
   */
  void setCardinality(String value) throws RemoteException;
  /**
  * Sets the value of the Cardinality attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setCardinality(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Cardinality attribute's value. 
  **/
  void setCardinalityState(int state) throws RemoteException;

  /** Sets the value of the UniqueName attribute. */
  void setUniqueName(String value) throws RemoteException;
  /**
  * Sets the value of the UniqueName attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setUniqueName(String value, int state) throws RemoteException;
  /**
  * Sets the state of the UniqueName attribute's value. 
  **/
  void setUniqueNameState(int state) throws RemoteException;

  /** Sets the value of the SortOrder attribute. */
  void setSortOrder(String value) throws RemoteException;
  /**
  * Sets the value of the SortOrder attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setSortOrder(String value, int state) throws RemoteException;
  /**
  * Sets the state of the SortOrder attribute's value. 
  **/
  void setSortOrderState(int state) throws RemoteException;

  // Association mutators
  void setAssociatedOLAPSchemas(AssociationList list) throws RemoteException;
  /**
   * The options int is passed through with the list. Its values are not defined by this interface.
   */
  void setAssociatedOLAPSchemas(AssociationList list, int options) throws RemoteException;
  /**
   * Single-object setter for the same association as the list setters above. Its OLAPSchema
   * parameter type limits what the compiler accepts here.
   */
  void setAssociatedOLAPSchema(OLAPSchema value) throws RemoteException;
  /**
   * Accepts only a Hierarchy, while the list form takes an untyped AssociationList.
   */
  /**
   * Accepts only a Measure, while the list form takes an untyped AssociationList.
   */

  /**
   * Each list-only association has a one-argument setter and an overload that adds an int options
   * value.
   */
  void setCubes(AssociationList list) throws RemoteException;
  void setCubes(AssociationList list, int options) throws RemoteException;

  void setHierarchies(AssociationList list) throws RemoteException;
  void setHierarchies(AssociationList list, int options) throws RemoteException;

  void setLevels(AssociationList list) throws RemoteException;
  void setLevels(AssociationList list, int options) throws RemoteException;

  void setMeasures(AssociationList list) throws RemoteException;
  void setMeasures(AssociationList list, int options) throws RemoteException;

} /* end Dimension interface */
