/*
 * Holds the state a radar chart reads from an OLAP data set: the data set reference and a flag for
 * whether subgrouping is enabled. Each setter stores the new value and then fires a property
 * change carrying the old and new values, so listeners see every update.
 */
package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.storage.olap.OLAPDataSetInterface;

/** 
* Introduces basic data model for the radar chart with OLAP data
 *
*/
public class RadarChartOLAPDataModel extends RadarChartDataModel {
  
  private static final String MODEL = "model";
  private boolean subgroupEnabled;
  private OLAPDataSetInterface model;
  
  /**
   * Both fields are copied as references, so the two models share one data set object; then a
   * single change event with an empty property name signals a bulk update.
   */
  public final void apply(RadarChartOLAPDataModel theOtherModel){
     if (theOtherModel == null) return;
     subgroupEnabled = theOtherModel.subgroupEnabled;
     model = theOtherModel.model;
     
     firePropertyChange("", null, this);
   }

  public RadarChartOLAPDataModel() {
    model = null;
    subgroupEnabled = false;
  }
  
  /**
   * Calling this() first sets the defaults before the data set is stored.
   */
  public RadarChartOLAPDataModel(final OLAPDataSetInterface newModel){
    this();
    model = newModel;
  }

  public RadarChartOLAPDataModel(final OLAPDataSetInterface newModel, final boolean newSubgroupEnabled){
    this(newModel);
    subgroupEnabled = newSubgroupEnabled;
  }
  
  public final void setSubgroupEnabled(final boolean newSubgroupEnabled){
    boolean oldSubgroupEnabled = subgroupEnabled;
    subgroupEnabled = newSubgroupEnabled;
    firePropertyChange("subgroupEnabled", new Boolean(oldSubgroupEnabled), new Boolean(subgroupEnabled));
  }

  public final boolean isSubgroupEnabled() {
    return subgroupEnabled;
  }
  
  public final void setModel(OLAPDataSetInterface newModel) {
    OLAPDataSetInterface oldModel = model;
    model = newModel;
    firePropertyChange(MODEL, oldModel, newModel);
  }

  public final OLAPDataSetInterface getModel() {
    return model;
  }

  public boolean equals(final Object obj){
    if (this == obj) return true;
    if (obj == null || !(getClass().equals(obj.getClass()))) {
       return false;
     }
     RadarChartOLAPDataModel arg = (RadarChartOLAPDataModel) obj;
	  // The data set is compared by identity, so two distinct but equal data sets make the models
	  // unequal.
	  return
		model == arg.model &&
		subgroupEnabled == arg.subgroupEnabled &&
		super.equals(arg);
  }

  /**
   * Every instance of a class gets the same hash, which stays consistent with equals because
   * equals requires an identical class.
   */
  public int hashCode() {
    return getClass().getName().hashCode();
  }
}
