package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.util.Util;

/**
 * Contains the model for the RadarChartComponent
 */
public class RadarChartModel extends GraphModel {
  private GraphMatrixAxisModel rowAxisModel;
  private GraphMatrixAxisModel columnAxisModel;
  private LegendModel colorLegendModel;
  private AxisModel axisModel;
  private AxisWallModel axisWallModel;
//--------------------------------------------
// radar chart properties
//-------------------------------------------  
  private double startAngle;
  private int radarType;
  private boolean filledRadar;
  private boolean uniformAxes;
  private int  missingPolicy;

  /**
   * Copies every property of theOtherModel into this model and fires one change event for the
   * whole model. A null argument is ignored and fires nothing.
   */
  public final void apply(RadarChartModel  theOtherModel){
     if (theOtherModel == null) return;
     // Events stay off during the copy so listeners get the single "" event at the end, not one
     // event per field.
     disablePropertyChange();

     super.apply(theOtherModel);
     // Contained models are applied in place rather than replaced, so references handed out by the
     // getters stay attached to this chart model.
     rowAxisModel.apply(theOtherModel.rowAxisModel);
     columnAxisModel.apply(theOtherModel.columnAxisModel);
     startAngle = theOtherModel.startAngle;
     radarType = theOtherModel.radarType;
     filledRadar = theOtherModel.filledRadar;
     uniformAxes = theOtherModel.uniformAxes;
     missingPolicy = theOtherModel.missingPolicy;
     axisModel.apply(theOtherModel.axisModel);
     axisWallModel.apply(theOtherModel.axisWallModel);
     colorLegendModel.apply(theOtherModel.colorLegendModel);


     enablePropertyChange();
     firePropertyChange("", null, this);
  }

  public RadarChartModel() {
    rowAxisModel = new GraphMatrixAxisModel();
    columnAxisModel = new GraphMatrixAxisModel();
    colorLegendModel = new LegendModel();
    axisModel = new AxisModel();
    axisWallModel = new AxisWallModel();
    
    startAngle = 0.0;
    // 10903 is one of the four values setRadarType accepts; AUTO must pass the same check
    // setMissingPolicy runs.
    radarType = 10903;
    filledRadar = true;
    uniformAxes = true;
    missingPolicy = GraphConstants.AUTO;

    // Registers each contained model under a name. The setters below assign the fields but do not
    // call setContainedModel again.
    setContainedModel("rowAxisModel", rowAxisModel);
    setContainedModel("columnAxisModel", columnAxisModel);
    setContainedModel("axisModel", axisModel);
    setContainedModel("axisWallModel", axisWallModel);
    setContainedModel("LegendModel", colorLegendModel);
  }

  /**
   * Set the contents of the row AxisModel for the GraphMatrix. This is a IllegalArgumentException if the
   * model is not valid.
  * @param newAxis The new AxisModel
   * @see AxisModel
  */
  public final void setRowAxisModel(GraphMatrixAxisModel newAxis) throws IllegalArgumentException {
    // Null is rejected before anything changes, so the field is never null after construction.
    if(newAxis == null) {
      throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
    }
    else {
      GraphMatrixAxisModel oldValue = rowAxisModel;
      rowAxisModel = newAxis;
      firePropertyChange("rowAxisModel", oldValue, newAxis);
    }
  }
  
  /**
   * Get the contents of the row AxisModel for the GraphMatrix
   * @return  rowAxisModel   The AxisModel
   */
  public final GraphMatrixAxisModel getRowAxisModel() {
    return rowAxisModel;
  }
  
  /**
   * Set the contents of the column AxisModel for the GraphMatrix. A
   * IllegalArgumentException is thrown if the model is not valid.
   * @param newAxis The new GraphMatrixAxisModel*/
  public final void setColumnAxisModel(GraphMatrixAxisModel newAxis) throws IllegalArgumentException {
    if(newAxis == null) {
      throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
    }
    else {
      GraphMatrixAxisModel oldValue = columnAxisModel;
      columnAxisModel = newAxis;
      firePropertyChange("columnAxisModel", oldValue, newAxis);
    }
  }
  
  /**
   * Get the contents of the column AxisModel for the GraphMatrix
   * @return The contents of the column AxisModel
   * @see AxisModel
   */
  public final GraphMatrixAxisModel getColumnAxisModel() {
    return columnAxisModel;
  }
    
  
  /**
   * Set the  'radar Type'
   *  
   */
   public final void setRadarType(int newRadarType) throws IllegalArgumentException{
     // Only 10900 through 10903 are accepted. Any other value throws before the field changes or
     // an event fires.
     switch (newRadarType){
       case 10900:
       case 10901:
       case 10902:
       case 10903:  
         int oldValue = radarType;
         radarType = newRadarType;
         firePropertyChange("radarType",oldValue, newRadarType);
         break;
       default:
         throw new IllegalArgumentException();
     }  
   }
   
   /**
    * Get the radar type.
    * 
    */
    public final int getRadarType(){
      return(radarType);
    }
    
  /**
   * set the color legend model
   * @param newModel The new ColorLegendModel
   */
  public final void setColorLegendModel(LegendModel newModel) throws IllegalArgumentException{
    // Rejected before any state changes; the field keeps its previous model.
    if(newModel == null){
       throw new IllegalArgumentException();
     }
    LegendModel oldValue = colorLegendModel;
    colorLegendModel = newModel;
    setContainedModel("LegendModel", null);
    firePropertyChange("colorLegendModel", oldValue, newModel);
  }

  /**
   * Get the colorLegendModel
   *
   */
  public final LegendModel getColorLegendModel(){
    return colorLegendModel;
  }
  
   /**
    * set the axis model
    * @param newAxisModel The new AxisModel
    */
   public final void setAxisModel(AxisModel newAxisModel) throws IllegalArgumentException{
     if(newAxisModel == null){
       throw new IllegalArgumentException();
     }
     AxisModel oldValue = axisModel;
     axisModel = newAxisModel;
     firePropertyChange("axisModel", oldValue, newAxisModel);
   }

   /**
    * Get the axis model
    *
    */
   public final AxisModel getAxisModel(){
     return axisModel;
   }
   
   /**
    * set the start angle of the radar pattern
    *
    */
   public final void setStartAngle(double newAngle){
     // No range check: any double is stored, including negatives, values past a full turn and NaN.
     double oldAngle = startAngle;
     startAngle = newAngle;
     firePropertyChange("startAngle", oldAngle, newAngle);
   }
   
   /**
    * get the start angle
    *
    */
   public final double getStartAngle(){
     return startAngle;
   }
   
   /**
    * Set the radar chart to be a Filled plot
    * or a non filled plot
    * by default the plot is filled
    * @param fill, use true to get a filled plot
    */
   public final void setFilledRadar(boolean fill){
     boolean oldValue = filledRadar;
     filledRadar = fill;
     firePropertyChange("filledRadar",oldValue, fill);
   }
   
   /**
    * Returns whether the radar plot is a filled plot
    * or a non-filled plot
    */
   public final boolean isFilledRadar(){
     return filledRadar;
   }



   /**
    * Set the AxisWallModel to use for this chart. A
    * IllegalArgumentException is thrown if the model is not valid.
    * @param newAxisWallModel The new AxisWallModel*/
   public final void setAxisWallModel(AxisWallModel newAxisWallModel) throws IllegalArgumentException {
     if (newAxisWallModel == null) {
       throw new IllegalArgumentException();
     } else {
       AxisWallModel oldValue = axisWallModel;
       axisWallModel = newAxisWallModel;
       firePropertyChange("axisWallModel", oldValue, newAxisWallModel);
     }
   }
   /**
    * Returns the axisWallModel
    * @return the axisWallModel
    */
   public final AxisWallModel getAxisWallModel() {
     return axisWallModel;
   }
   /**
    * Sets whether the axes should all have the same tick increment 
    * @param uniform boolean 
    */
   public final void setUniformAxes(boolean uniform){
     boolean oldValue =uniformAxes;
     uniformAxes = uniform;
     firePropertyChange("uniformAxes", oldValue, uniform);
   }
   
   /**
    * Gets whether  the axes are all uniform
    * (same tick increment)
    * @return boolean
    */
   public final boolean isUniformAxes(){
     return uniformAxes;  
   }
   
   /**
    * Sets the policy for handling missing values
    *
    */
    public final void setMissingPolicy(int newMissingPolicy){
      // Validation runs before the field is touched, so a value it rejects leaves the policy
      // unchanged.
      GraphConstants.TRI.validate(newMissingPolicy);
      int oldValue = this.missingPolicy;
      this.missingPolicy = newMissingPolicy;
      firePropertyChange("missingPolicy", oldValue, missingPolicy);
    }

    /**
     * Returns the policy for handling missing values
     * @return Missing Policy
     */
    public final int getMissingPolicy(){
      return missingPolicy;
    }


   /**
    * Depends only on the class name, so it stays the same as mutable properties change and agrees
    * with equals. Every instance of a class therefore shares one hash.
    */
   public int hashCode(){
      return getClass().getName().hashCode();
    }

    public boolean equals(Object obj){
       if (this == obj) return true;
       // Uses exact class equality, so a subclass instance never equals a RadarChartModel, and the
       // reverse holds too.
       if (obj == null || !(getClass().equals(obj.getClass()))) {
         return false;
       }
       RadarChartModel arg = (RadarChartModel) obj;

       // startAngle is compared with ==, so a NaN angle makes two otherwise identical models
       // unequal unless they are the same object.
       return radarType == arg.radarType
         &&  startAngle == arg.startAngle
         &&  filledRadar == arg.filledRadar
         &&  uniformAxes == arg.uniformAxes
         &&  missingPolicy == arg.missingPolicy
         &&  Util.equal(rowAxisModel, arg.rowAxisModel)
         &&  Util.equal(columnAxisModel, arg.columnAxisModel)
         &&  Util.equal(colorLegendModel, arg.colorLegendModel)
         &&  Util.equal(axisWallModel, arg.axisWallModel)
         &&  Util.equal(axisModel, arg.axisModel)
         &&  super.equals(arg);
    }

}
