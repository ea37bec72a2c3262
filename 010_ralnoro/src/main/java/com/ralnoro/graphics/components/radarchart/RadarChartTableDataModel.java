package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.util.Util;

import javax.swing.table.TableModel;

/**
 * Introduces basic data model for the radar chart Analyzer
 *
 */
public class RadarChartTableDataModel extends RadarChartDataModel {

  private static final String MODEL = "model";

    /**
   * The model of data
   */
  private TableModel model;


  // Roles assigned to each of the columns in the data model
  private ClassificationVariable columnVariable;

  private ClassificationVariable rowVariable;

  private ClassificationVariable categoryVariable;

  private ClassificationVariable subgroupVariable;

  private AnalysisVariable responseVariable;

    /**
     * Copies the properties from the input theOtherModel to 'this' object.
     *
     * @param theOtherModel the model from which this object will be created.
     */
    public final void apply(RadarChartTableDataModel theOtherModel){
      if (theOtherModel == null) return;
      disablePropertyChange();

      // The table model and variables are shared by reference with theOtherModel, not copied. With
      // events disabled, only the final "" event reaches listeners.
      model = theOtherModel.model;
      columnVariable = theOtherModel.columnVariable;
      rowVariable = theOtherModel.rowVariable;
      categoryVariable = theOtherModel.categoryVariable;
      subgroupVariable = theOtherModel.subgroupVariable;
      responseVariable = theOtherModel.responseVariable;

      enablePropertyChange();
      firePropertyChange("", null, this);
    }
  /**
   * The constructor
   */
  public RadarChartTableDataModel() {
    model = null;
    // Every role starts null; the setters also accept null to clear a role.
    columnVariable = rowVariable = categoryVariable = subgroupVariable = null;
    responseVariable = null;
  }

  /**
   * The constructor. Sets data model to the newValue
   *
   * @param newModel the model of data.
   */
  public RadarChartTableDataModel(TableModel newModel) {
    this();
    model = newModel;
  }

  /**
   * Sets the model of the data for the requested component
   *
   * @param newModel the model of data.
   */
  public void setModel(TableModel newModel) {
    // Null is accepted and stored; there is no check on the new table.
    TableModel oldModel = model;
    model = newModel;
    firePropertyChange(MODEL, oldModel, model);
  }

  /**
   * Gets the model of the data for the requested component
   *
   * @return the model of data.
   */
  public TableModel getModel() {
    return model;
  }

  /**
   * Get the column classification variable
   *
   * @return The column variable.
   */
  public ClassificationVariable getColumnVariable() {
    return columnVariable;
  }

  /**
   * Get the row classification variable
   *
   * @return The row variable.
   */
  public ClassificationVariable getRowVariable() {
    return rowVariable;
  }

  /**
   * Get the category classification variable
   *
   * @return The category variable.
   */
  public ClassificationVariable getCategoryVariable() {
    return categoryVariable;
  }

  /**
   * Get the subgroup classification variable
   *
   * @return The subgroup variable.
   */
  public ClassificationVariable getSubgroupVariable() {
    return subgroupVariable;
  }


  /**
   * Get the response variable
   *
   * @return The response variable.
   */
  public AnalysisVariable getResponseVariable() {
    return responseVariable;
  }

  /**
   * Set the column variable
   *
   * @param newVariable the new column variable
   */
  public void setColumnVariable(ClassificationVariable newVariable) {
    // The old value is read through the getter. The new value is re-read after assignment, so the
    // event carries exactly what getColumnVariable now returns.
    ClassificationVariable oldVariable = getColumnVariable();
    columnVariable = newVariable;
    newVariable = getColumnVariable();
    firePropertyChange("columnVariable", oldVariable, newVariable);
  }

  /**
   * Set the row variable
   *
   * @param newVariable the new row variable
   */
  public void setRowVariable(ClassificationVariable newVariable) {
    // Same pattern as setColumnVariable: the event reports the values the getter returns before
    // and after.
    ClassificationVariable oldVariable = getRowVariable();
    rowVariable = newVariable;
    newVariable = getRowVariable();
    firePropertyChange("rowVariable", oldVariable, newVariable);
  }


  /**
   * Set the category variable
   *
   * @param newVariable the new category variable.
   */
  public void setCategoryVariable(ClassificationVariable newVariable) {
    // Same pattern as setColumnVariable for the category role.
    ClassificationVariable oldVariable = getCategoryVariable();
    categoryVariable = newVariable;
    newVariable = getCategoryVariable();
    firePropertyChange("categoryVariable", oldVariable, newVariable);
  }

  /**
   * Set the subgroup variable
   *
   * @param newVariable the new subgroup variable.
   */
  public void setSubgroupVariable(ClassificationVariable newVariable) {
    // Same pattern as setColumnVariable for the subgroup role.
    ClassificationVariable oldVariable = getSubgroupVariable();
    subgroupVariable = newVariable;
    newVariable = getSubgroupVariable();
    firePropertyChange("subgroupVariable", oldVariable, newVariable);
  }

  /**
   * Set the response variable to the newValue
   *
   * @param newVariable      the new response variable
   */
  public void setResponseVariable(AnalysisVariable newVariable) {
    // Same pattern as setColumnVariable for the response role.
    AnalysisVariable oldVariable = getResponseVariable();
    responseVariable = newVariable;
    newVariable = getResponseVariable();
    firePropertyChange("responseVariable", oldVariable, newVariable);
  }

  /**
   * Compares two RadarChartTableDataModels for equality
   *
   * @param obj the object to be compared to <code>this</code>
   * @return true if the objects are equal
   */
  public boolean equals(Object obj) {

      if (this == obj) return true;

      // Exact class match: instances of subclasses never compare equal to this class.
      if (obj == null || !(getClass().equals(obj.getClass())))
      {
          return false;
      }

      RadarChartTableDataModel arg = (RadarChartTableDataModel)obj;

      // The table model is compared by identity, and the variables through Util.equal.
      // super.equals runs last, only after every local field has matched.
      return
          model == arg.model &&
              Util.equal(columnVariable, arg.columnVariable) &&
              Util.equal(rowVariable, arg.rowVariable) &&
              Util.equal(categoryVariable, arg.categoryVariable) &&
              Util.equal(subgroupVariable, arg.subgroupVariable) &&
              Util.equal(responseVariable, arg.responseVariable) &&
              super.equals(arg);
  }

  /**
   * Based only on the class name, so every instance of the class shares one hash. This stays
   * consistent with equals, which requires the same class.
   */
  public int hashCode() {
    return getClass().getName().hashCode();
  }
}
