package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
* Remote interface of the Measure metadata type.
*/

public interface Measure extends LogicalColumn
{
  /**
   * Attribute and association names, so the string values are not
   * hardcoded within multiple portions of code.   
   */
  public static final String ATTRIBUTE_ISSTOREDSTATISTIC_NAME = "IsStoredStatistic";
  
  /**
   * Each name constant matches the attribute part of the accessors below; for example, "Units"
   * pairs with getUnits and setUnits. MdStoreUtil.setMetaObjectAttribute builds the setter name as
   * "set" plus the attribute name and calls it with (String, int), so a changed constant no longer
   * reaches its setter. For IsStoredStatistic, that call resolves to setIsStoredStatistic(String,
   * int), not the int forms.
   */
  public static final String ATTRIBUTE_STATISTIC_NAME = "Statistic";
  public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
  public static final String ATTRIBUTE_UNITS_NAME = "Units";
  
	/**
	 * Association name constants. Each plural getter returns an AssociationList, while
	 * getOwningDimension returns the single Dimension, and the setters
	 * likewise accept either a list or one Dimension.
	 */
	public static final String ASSOCIATION_CUBES_NAME = "Cubes";
	public static final String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";


  public void initializeRequiredObjects() throws RemoteException;

  /**
   * The getters that take a boolean choose whether to use these pred objects when building the
   * returned AssociationList.
   */
  public void initializePredObjects() throws RemoteException;

  /**
   *	Gets the <strong>IsStoredStatistic</strong> attribute.
   * 
   * @return  An <code>int</code> containing the attribute's value
   */
  public int getIsStoredStatistic() throws RemoteException;

  /**
   * Gets the <strong>IsStoredStatistic</strong> state attribute from the current interface.
   * <p>
   * @return An <code>int</code> equal to the attribute's state.
   */
  public int getIsStoredStatisticState() throws RemoteException;

  /**
   * Gets the <strong>Statistic</strong> attribute from the current interface.
   * <p>
   * @return A <code>String</code> containing the attribute's value
   */
  public String getStatistic() throws RemoteException;

  /**
   * Gets the <strong>Statistic</strong> attribute's state from the current interface.
   * <p>
   * @return The <code>int</code> state of the <strong>Statistic</strong>
   * attribute being returned.
   */
  public int getStatisticState() throws RemoteException;

  /**
   * Returns the maximum allowed length of the
   * <strong>Statistic</strong> attribute.  
   *  
   * @return An <code>int</code> representing the maximum length
   * allowed for this attribute.
   * @see #getStatistic
   */
  public int getStatisticMaxLength() throws RemoteException;

  /**
   * Gets the <strong>UniqueName</strong> attribute from the current interface.
   * <p>
   * @return A <code>String</code> containing the attribute's value
   */
  public String getUniqueName() throws RemoteException;

  /**
   * Gets the <strong>UniqueName</strong> attribute's state from the current interface.
   * <p>
   * @return The <code>int</code> state of the <strong>UniqueName</strong>
   * attribute being returned.
   */
  public int getUniqueNameState() throws RemoteException;

  /**
   * Returns the maximum allowed length of the
   * <strong>UniqueName</strong> attribute.  
   *  
   * @return An <code>int</code> representing the maximum length
   * allowed for this attribute.
   * @see #getUniqueName
   */
  public int getUniqueNameMaxLength() throws RemoteException;

  /**
   * Gets the <strong>Units</strong> attribute from the current interface.
   * <p>
   * @return A <code>String</code> containing the attribute's value
   */
  public String getUnits() throws RemoteException;

  /**
   * Gets the <strong>Units</strong> attribute's state from the current interface.
   * <p>
   * @return The <code>int</code> state of the <strong>Units</strong>
   * attribute being returned.
   */
  public int getUnitsState() throws RemoteException;

  /**
   * Returns the maximum allowed length of the
   * <strong>Units</strong> attribute.  
   *  
   * @return An <code>int</code> representing the maximum length
   * allowed for this attribute.
   * @see #getUnits
   */
  public int getUnitsMaxLength() throws RemoteException;

  /**
   *	Gets the <strong>Cubes</strong> association.
   * 
   * @return  An <code>com.ralnoro.metadata.remote.AssociationList</code> holding the Cubes.
   *	@see com.ralnoro.metadata.remote.AssociationList
   */
  public AssociationList getCubes() throws RemoteException, MdException;

  /**
   *	Gets the <strong>OwningDimension</strong> association.
   * 
   * @return  An <code>com.ralnoro.metadata.remote.AssociationList</code> holding the OwningDimensions.
   */
  public AssociationList getOwningDimensions() throws RemoteException, MdException;

  /**
   *	Gets the one and only <strong>OwningDimension</strong>.
   * 
   * @return  A <code>com.ralnoro.metadata.remote.Dimension</code>.
   */
  public Dimension getOwningDimension() throws RemoteException, MdException;

  // overloads taking predObjects 
  /**
   *	Gets the <strong>Cubes</strong> association.
   * 
   * @param predObjects  Whether or not to use our predObjects.
   * @return  An <code>com.ralnoro.metadata.remote.AssociationList</code> holding the Cubes.
   * @see com.ralnoro.metadata.remote.AssociationList
   */
  public AssociationList getCubes(boolean predObjects) throws RemoteException, MdException;

  /**
   *	Gets the <strong>OwningDimension</strong> association.
   * 
   * @param predObjects  Whether or not to use our predObjects.
   * @return  An <code>com.ralnoro.metadata.remote.AssociationList</code> holding the OwningDimensions.
   */
  public AssociationList getOwningDimensions(boolean predObjects) throws RemoteException, MdException;

  /**
   * Sets the <code>IsStoredStatistic</code> attribute.
   * @param value The <code>int</code> value to set.
   */
  public void setIsStoredStatistic(int value) throws RemoteException;

  /**
   * Sets the <code>IsStoredStatistic</code> attribute and its state.
   * @param value The <code>int</code> value to set.
   * @param attribute The state to set.
   */
  public void setIsStoredStatistic(int value, int attribute) throws RemoteException;

  /**
   * Sets the <code>IsStoredStatistic</code> attribute.
   * 
   * @param value A <code>String</code> containing the String value to set.
   */
  public void setIsStoredStatistic(String value) throws RemoteException;

  /**
   * Sets the <code>IsStoredStatistic</code> attribute and its state.
   * @param value A <code>String</code> containing the String value to set.
   * @param attribute The state to set.
   */
  public void setIsStoredStatistic(String value, int attribute) throws RemoteException;

  /**
   * Sets the <code>IsStoredStatistic</code> attribute's state.
   * This operation <strong>does not</strong> change the underlying attribute value.
   * <p>
   * @param value The state to set on this attribute.
   */
  public void setIsStoredStatisticState(int value) throws RemoteException;

  /**
   * Sets the <code>Statistic</code> attribute.
   * @param value A <code>String</code> containing the String value to set.
   */
  public void setStatistic(String value) throws RemoteException;

  /**
   * Sets the <code>Statistic</code> attribute and its state.
   * @param value A <code>String</code> containing the String value to set.
   * @param attribute The state to set.
   */
  public void setStatistic(String value, int attribute) throws RemoteException;

  /**
   * Sets the <code>Statistic</code> attribute's state.
   * This operation <strong>does not</strong> change the underlying attribute value.
   * <p>
   * @param value The state to set on this attribute.
   */
  public void setStatisticState(int value) throws RemoteException;

  /**
   * Sets the <code>UniqueName</code> attribute.
   * @param value A <code>String</code> containing the String value to set.
   */
  public void setUniqueName(String value) throws RemoteException;

  /**
   * Sets the <code>UniqueName</code> attribute and its state.
   * @param value A <code>String</code> containing the String value to set.
   * @param attribute The state to set.
   */
  public void setUniqueName(String value, int attribute) throws RemoteException;

  /**
   * Sets the <code>UniqueName</code> attribute's state.
   * This operation <strong>does not</strong> change the underlying attribute value.
   * <p>
   * @param value The state to set on this attribute.
   */
  public void setUniqueNameState(int value) throws RemoteException;

  /**
   * Sets the <code>Units</code> attribute.
   * @param value A <code>String</code> containing the String value to set.
   */
  public void setUnits(String value) throws RemoteException;

  /**
   * Sets the <code>Units</code> attribute and its state.
   * @param value A <code>String</code> containing the String value to set.
   * @param attribute The state to set.
   */
  public void setUnits(String value, int attribute) throws RemoteException;

  /**
   * Sets the <code>Units</code> attribute's state.
   * This operation <strong>does not</strong> change the underlying attribute value.
   * <p>
   * @param value The state to set on this attribute.
   */
  public void setUnitsState(int value) throws RemoteException;
  /**
   * Sets the <strong>Cubes</strong> association.
   * 
   * @param value An <code>com.ralnoro.metadata.remote.AssociationList</code> that will be set to this version
   * of the MdObject.
   */
  public void setCubes(AssociationList value) throws RemoteException;

  /**
   * Sets the <strong>Cubes</strong> association and its state.
   * @param value The <code>AssociationList</code> to set.
   * @param state The state to set.
   */
  public void setCubes(AssociationList value, int state) throws RemoteException;

  /**
   * Sets the <strong>OwningDimension</strong> association.
   * 
   * @param value An <code>com.ralnoro.metadata.remote.AssociationList</code> that will be set to this version
   * of the MdObject.
   */
  public void setOwningDimensions(AssociationList value) throws RemoteException;

  /**
   * Sets the <strong>OwningDimension</strong> association and its state.
   * @param value The <code>AssociationList</code> to set.
   * @param state The state to set.
   */
  public void setOwningDimensions(AssociationList value, int state) throws RemoteException;

  /**
   * Sets the <strong>OwningDimension</strong>.
   * <p>
   * @param value A <code>Dimension</code> object to set
   */
  public void setOwningDimension(Dimension value) throws RemoteException;

}
