/*
 * Holds the settings a scatter plot takes from a Swing TableModel: the table, a list selection
 * model, and the variables that pick columns, rows, groups and shapes, the x, y and y2 values,
 * colour, size, the top and bottom marker labels and the sort order. Each setter reads the old
 * value through its getter, stores the new one and fires a property change named after the field,
 * so a listener sees both values. apply copies the variable fields and the table from another
 * model between disablePropertyChange and enablePropertyChange, then fires one change with an
 * empty name. equals compares the table by reference and every variable through Util.equal before
 * deferring to the superclass, while hashCode uses only the class name so it stays consistent as
 * fields change.
 */
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.util.Util;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class ScatterPlotTableDataModel extends ScatterPlotDataModel {
  
  private TableModel model;
  /**
   * Starts non-null and setSelectionModel rejects null, so the selection model is always present.
   */
  private ListSelectionModel selectionModel = new DefaultListSelectionModel();

  /**
   * Classification variables for the column, row, group and shape settings.
   */
  private ClassificationVariable columnVariable;
  private ClassificationVariable rowVariable;
  private ClassificationVariable groupVariable;
  private ClassificationVariable shapeVariable;

  /**
   * Plot variables for the horizontal value and the two vertical values.
   */
  private PlotVariable xVariable;
  private PlotVariable yVariable;
  private PlotVariable y2Variable;

  private Variable colorVariable;
  private Variable sizeVariable;
  
  private Variable topMarkerLabelVariable;
  private Variable bottomMarkerLabelVariable;
  
  private  Variable sortVariable;

  /**
   * Property name under which setModel reports a changed table.
   */
  private final static String MODEL = "model";

  
  /**
   * Fields are assigned directly, not through the setters, so no per-field event is fired while
   * copying. The selection model is not copied, so this model keeps its own selection, and
   * superclass state is left as it was.
   */
  public final void apply(ScatterPlotTableDataModel aScatterPlotTableDataModel) {
    if (aScatterPlotTableDataModel == null) return;
    
    this.disablePropertyChange();
    model = aScatterPlotTableDataModel.model;

    sortVariable =  aScatterPlotTableDataModel.sortVariable;
    columnVariable = aScatterPlotTableDataModel.columnVariable;
    rowVariable = aScatterPlotTableDataModel.rowVariable;
    xVariable = aScatterPlotTableDataModel.xVariable;
    yVariable = aScatterPlotTableDataModel.yVariable;
    y2Variable = aScatterPlotTableDataModel.y2Variable;
    colorVariable = aScatterPlotTableDataModel.colorVariable;
    shapeVariable = aScatterPlotTableDataModel.shapeVariable;
    sizeVariable = aScatterPlotTableDataModel.sizeVariable;
    groupVariable = aScatterPlotTableDataModel.groupVariable;
    topMarkerLabelVariable = aScatterPlotTableDataModel.topMarkerLabelVariable;
    bottomMarkerLabelVariable = aScatterPlotTableDataModel.bottomMarkerLabelVariable;
    // Property change is re-enabled before the single summary event is fired.
    this.enablePropertyChange();
    firePropertyChange("",null,this);
  }
  
  public ScatterPlotTableDataModel() {
  }

  public ScatterPlotTableDataModel(TableModel newModel) {
    this();
    model = newModel;
  }

  /**
   * Unlike setSelectionModel there is no null check; null is stored and reported as the new table.
   */
  public final void setModel(TableModel newModel) {
    TableModel oldModel = model;
    model = newModel;
    firePropertyChange(MODEL,oldModel,model);
  }

  public final TableModel getModel() {
  return model;
  }


  public final void setSelectionModel(ListSelectionModel newModel) {

    // Checked before any field changes, so a rejected call keeps the old model and fires nothing.
    if (newModel == null) {
      throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
    }

    ListSelectionModel oldModel = selectionModel;
    selectionModel = newModel;
    firePropertyChange("selectionModel", oldModel, selectionModel);
  }

  public final ListSelectionModel getSelectionModel() {
    return selectionModel;
  }

  /**
   * Not final, unlike the other setters, so a subclass may override how the sort variable is
   * stored.
   */
  public void setSortVariable(Variable newSortVariable) {
    Variable oldVariable = sortVariable;
    sortVariable = newSortVariable;
    firePropertyChange("sortVariable",oldVariable,newSortVariable);
  }

  public Variable getSortVariable() {
    return sortVariable;
  }

  public final void setColumnVariable(ClassificationVariable newColumnVariable) {

    // The getter is final and returns the field, so the old value read here is the stored field.
    ClassificationVariable oldVariable = getColumnVariable();
    columnVariable = newColumnVariable;
    firePropertyChange("columnVariable", oldVariable, newColumnVariable);
  }

  public final ClassificationVariable getColumnVariable() {
    return columnVariable;
  }

  public final void setRowVariable(ClassificationVariable newRowVariable) {

    ClassificationVariable oldVariable = getRowVariable();
    rowVariable = newRowVariable;
    firePropertyChange("rowVariable", oldVariable, newRowVariable);
  }

  public final ClassificationVariable getRowVariable() {
    return rowVariable;
  }

  public final void setXVariable(PlotVariable newXVariable) {
    PlotVariable oldVariable = getXVariable();
    xVariable = newXVariable;
    firePropertyChange("xVariable", oldVariable, newXVariable);
  }

  public final PlotVariable getXVariable() {
    return xVariable;
  }

  public final void setYVariable(PlotVariable newYVariable) {
    PlotVariable oldVariable = getYVariable();
    yVariable = newYVariable;
    firePropertyChange("yVariable", oldVariable, newYVariable);
  }

  public final PlotVariable getYVariable() {
    return yVariable;
  }

  public final void setY2Variable(PlotVariable newY2Variable) {
    PlotVariable oldVariable = getY2Variable();
    y2Variable = newY2Variable;
    firePropertyChange("y2Variable", oldVariable, newY2Variable);
  }

  public final PlotVariable getY2Variable() {
    return y2Variable;
  }

  /**
   * The parameter is reassigned from the getter after storing, so the event's new value is what
   * was stored; replacing w with v fires ("colorVariable", w, v).
   */
  public final void setColorVariable(Variable newColorVariable) {

    Variable oldVariable  = getColorVariable();
    colorVariable = newColorVariable;
    newColorVariable = getColorVariable();
    firePropertyChange("colorVariable", oldVariable, newColorVariable);
  }

  public final Variable getColorVariable() {
    return colorVariable;
  }

  /**
   * Same store-then-reread pattern as setColorVariable, used by the shape, size, group and marker
   * label setters.
   */
  public final void setShapeVariable(ClassificationVariable newShapeVariable) {
    ClassificationVariable oldVariable  = getShapeVariable();
    shapeVariable = newShapeVariable;
    newShapeVariable = getShapeVariable();
    firePropertyChange("shapeVariable", oldVariable, newShapeVariable);
  }

  public final ClassificationVariable getShapeVariable() {
    return shapeVariable;
  }

  public final void setSizeVariable(Variable newSizeVariable) {

    Variable oldVariable = getSizeVariable();
    sizeVariable = newSizeVariable;
    newSizeVariable = getSizeVariable();
    firePropertyChange("sizeVariable", oldVariable, newSizeVariable);
  }

  public final Variable getSizeVariable() {
    return sizeVariable;
  }

  public final void setGroupVariable(ClassificationVariable newGroupVariable) {
    ClassificationVariable oldVariable = getGroupVariable();
    groupVariable = newGroupVariable;
    newGroupVariable = getGroupVariable();
    firePropertyChange("groupVariable", oldVariable, newGroupVariable);
  }

  public final ClassificationVariable getGroupVariable() {
    return groupVariable;
  }
  
  public final void setTopMarkerLabelVariable(Variable newVariable) {

    Variable oldVariable = getTopMarkerLabelVariable();
    topMarkerLabelVariable = newVariable;
    newVariable = getTopMarkerLabelVariable();
    firePropertyChange("topMarkerLabelVariable", oldVariable, newVariable);
  }

  public final Variable getTopMarkerLabelVariable() {
    return topMarkerLabelVariable;
  }

  public final void setBottomMarkerLabelVariable(Variable newVariable) {

    Variable oldVariable = getBottomMarkerLabelVariable();
    bottomMarkerLabelVariable = newVariable;
    newVariable = getBottomMarkerLabelVariable();
    firePropertyChange("bottomMarkerLabelVariable", oldVariable, newVariable);
  }

  public final Variable getBottomMarkerLabelVariable() {
    return bottomMarkerLabelVariable;
  }

  /**
   * An exact class match is required, and equal here also means both models point at the same
   * table instance.
   */
  public boolean equals(Object obj) {
    if(this==obj) return true;
    if((obj==null) || !getClass().equals(obj.getClass())) return false;
    ScatterPlotTableDataModel arg = (ScatterPlotTableDataModel) obj;
    return (model == arg.model
      && Util.equal(sortVariable,arg.sortVariable)
      && Util.equal(columnVariable,arg.columnVariable)
      && Util.equal(rowVariable,arg.rowVariable)
      && Util.equal(xVariable,arg.xVariable)
      && Util.equal(yVariable,arg.yVariable)
      && Util.equal(y2Variable,arg.y2Variable)
      && Util.equal(groupVariable,arg.groupVariable)
      && Util.equal(shapeVariable,arg.shapeVariable)
      && Util.equal(sizeVariable,arg.sizeVariable)
      && Util.equal(colorVariable,arg.colorVariable)
      && Util.equal(topMarkerLabelVariable,arg.topMarkerLabelVariable)
      && Util.equal(bottomMarkerLabelVariable,arg.bottomMarkerLabelVariable)
      && super.equals(arg)
    );
  }

  /**
   * Class name only, so all instances of one class share one hash and equal objects always hash
   * alike even after a setter runs.
   */
  public int hashCode() {
    return getClass().getName().hashCode();
  }

}
