/*
 * Holds the settings a scatter plot takes from an OLAP data set: the data set itself, a list
 * selection model, grouping and pairing flags, and the x, y, y2 and size variables. Each setter
 * records the old value, stores the new one and fires a property change under a fixed name, so
 * listeners can react to one setting at a time. apply copies every field of this class from
 * another model and then fires a single change with an empty name. equals compares the data set
 * and selection model by reference and the variables through Util.equal, then defers to the
 * superclass.
 */
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class ScatterPlotOLAPDataModel extends ScatterPlotDataModel {
  
  /**
   * Grouping starts on; only the two-argument constructor, setGroupEnabled or apply changes it.
   */
  private boolean groupEnabled = true;
  private boolean pairingEnabled = false;

  private OLAPDataSetInterface model = null;
  /**
   * Starts as a fresh default model and setSelectionModel rejects null, so getSelectionModel does
   * not return null.
   */
  private ListSelectionModel selectionModel = new DefaultListSelectionModel();

  /**
   * Property name under which setModel reports a changed data set.
   */
  private final static String MODEL = "model";

  private Variable xVariable;
  private Variable yVariable;
  private Variable y2Variable;
  private Variable sizeVariable;
  
  /**
   * References are copied, not the objects, so afterwards both models share the same data set,
   * selection model and variables. Superclass state is left as it was. Listeners get one event
   * with an empty name, null old value and this model as new value, not one event per field.
   */
  public final void apply(ScatterPlotOLAPDataModel theOtherModel) {
    if (theOtherModel == null) return;
    groupEnabled = theOtherModel.groupEnabled;
    pairingEnabled = theOtherModel.pairingEnabled;
    xVariable = theOtherModel.xVariable;
    yVariable = theOtherModel.yVariable;
    y2Variable = theOtherModel.y2Variable;
    sizeVariable = theOtherModel.sizeVariable;
    selectionModel = theOtherModel.selectionModel;
    model = theOtherModel.model;
    firePropertyChange("",null,this);
  }
  
  public boolean equals(Object obj) {
    if(this==obj) return true;
    // An exact class match is required, so a subclass instance never equals a plain instance even
    // when every field matches.
    if((obj==null) || !getClass().equals(obj.getClass())) return false;
    ScatterPlotOLAPDataModel arg = (ScatterPlotOLAPDataModel) obj;
    return (  model == arg.model
        &&    groupEnabled == arg.groupEnabled 
        &&    pairingEnabled ==  arg.pairingEnabled 
        &&    selectionModel ==  arg.selectionModel
        &&    Util.equal(xVariable,arg.xVariable)  
        &&    Util.equal(yVariable,arg.yVariable)
        &&    Util.equal(y2Variable,arg.y2Variable)
        &&    Util.equal(sizeVariable,arg.sizeVariable)
        &&    super.equals(arg)
      );
  }

  /**
   * Uses only the class name, so equal objects always share a hash even after a setter changes a
   * field. The cost is that every instance of one class lands in the same hash bucket.
   */
  public int hashCode() {
    return getClass().getName().hashCode();
  }
    
  public ScatterPlotOLAPDataModel() {
  }

  public ScatterPlotOLAPDataModel(OLAPDataSetInterface newModel) {
    this();
    model = newModel;
  }

  /**
   * The data set is stored first by the one-argument constructor, then the default grouping flag
   * is overridden.
   */
  public ScatterPlotOLAPDataModel(OLAPDataSetInterface newModel, boolean newGroupEnabled) {
    this(newModel);
    groupEnabled = newGroupEnabled;
  }
  
  public final void setGroupEnabled(boolean newGroupEnabled) {
    // The old value is captured before the assignment so the event carries both; turning grouping
    // off from true fires ("groupEnabled", true, false).
    boolean oldGroupEnabled = groupEnabled;
    groupEnabled = newGroupEnabled;
    firePropertyChange("groupEnabled", oldGroupEnabled, groupEnabled);
  }
  
  public final boolean isGroupEnabled() {
    return groupEnabled;
  }

  public final void setPairingEnabled(boolean newPairingEnabled) {
    boolean oldPairingEnabled = pairingEnabled;
    pairingEnabled = newPairingEnabled;
    firePropertyChange("pairingEnabled", oldPairingEnabled, pairingEnabled);
  }
  
  public final boolean isPairingEnabled() {
    return pairingEnabled;
  }

/**
 * @param newModel the model to set.
 */
  public final void setModel(OLAPDataSetInterface newModel) {
  
  OLAPDataSetInterface oldModel = model;
  model = newModel;
  firePropertyChange(MODEL,oldModel,newModel);
  }


/**
 * @return Returns the model.
 */
  public final OLAPDataSetInterface getModel() {
  return model;
  }


/**
 * @param newModel the selectionModel to set.
 */
  public final void setSelectionModel(ListSelectionModel newModel) {
  
    // The check comes before any field changes, so a rejected call keeps the old selection model
    // and fires nothing. The message comes from the components package RB, not this package's.
    if (newModel == null) {
      throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
    }
    
    ListSelectionModel oldModel = selectionModel;
    selectionModel = newModel;
    firePropertyChange("selectionModel", oldModel, selectionModel);
  }


/**
 * @return Returns the selectionModel.
 */
  public final ListSelectionModel getSelectionModel() {
  return selectionModel;
  }

/**
 * @param newVariable the XVariable to set.
 */
  public final void setXVariable(Variable newVariable) {
  
    // The same capture, store and fire order is used by every variable setter below; null is
    // accepted and clears the variable.
    Variable oldVariable = xVariable;
    xVariable = newVariable;
    firePropertyChange("xVariable",oldVariable,xVariable);
  }


/**
 * @return Returns the XVariable.
 */
  public final Variable getXVariable() {
  return xVariable;
  }


/**
 * @param newVariable the YVariable to set.
 */
  public final void setYVariable(Variable newVariable) {
  
    Variable oldVariable = yVariable;
    yVariable = newVariable;
    firePropertyChange("yVariable",oldVariable,yVariable);
  }


/**
 * @return Returns the YVariable.
 */
  public final Variable getYVariable() {
  return yVariable;
  }

/**
 * @param newVariable the Y2Variable to set.
 */
  public final void setY2Variable(Variable newVariable) {
  
    Variable oldVariable = y2Variable;
    y2Variable = newVariable;
    firePropertyChange("y2Variable",oldVariable,y2Variable);
  }


/**
 * @return Returns the Y2Variable.
 */
  public final Variable getY2Variable() {
  return y2Variable;
  }

/**
 * @param newVariable the SizeVariable to set.
 */
  public final void setSizeVariable(Variable newVariable) {
  
    Variable oldVariable = sizeVariable;
    sizeVariable = newVariable;
    firePropertyChange("sizeVariable",oldVariable,sizeVariable);
  }


/**
 * @return Returns the SizeVariable.
 */
  public final Variable getSizeVariable() {
  return sizeVariable;
  }



}
