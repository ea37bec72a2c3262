/*
 * Holds the settings a pie chart component reads when it draws: axis, legend and text-style
 * models, category lists, the "Other" slice settings, label content and placement codes, paneling,
 * donut and missing-value options. Each setter stores its value and reports the change through
 * firePropertyChange with the old and new values, and the enumerated setters reject unlisted codes
 * before anything changes. The constructor registers the nested models with setContainedModel, and
 * apply copies another model into this one in place, firing a single change event at the end.
 * equals compares nearly every field plus the GraphModel state, while hashCode depends only on the
 * class name.
 */
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.util.cell.Util;

import java.awt.Color;

/**
 * This class contains encapsulations (In-memory representation) of Pie Chart.
 * These models are used by the PieChart Component to render a pie chart.
 */
public class PieChartModel extends GraphModel {

    /**
     * Holds axis model
     */
    private GraphMatrixAxisModel rowAxisModel = new GraphMatrixAxisModel();

    /**
     * Paired with rowAxisModel. Its setter rejects null, and apply copies into the existing
     * instance rather than replacing it, so the object registered in the constructor stays the one
     * in use.
     */
    private GraphMatrixAxisModel columnAxisModel = new GraphMatrixAxisModel();

    /**
     * The constructor registers this legend under the key "LegendModel", but its setter fires its
     * change event as "legendModel".
     */
    private LegendModel legendModel = new LegendModel();

    /**
     * Starts as an empty array, not null. The setter accepts any array, null included, and the
     * getter returns the stored array itself, so a caller that edits it changes this model without
     * any event.
     */
    private String[] explodedCategories = new String[0];

    /**
     * Holds invisible categories
     */
    private String[] invisibleCategories = new String[0];

    /**
     * Specifies the angle at which to draw the first pie chart slice
     * in a pie chart.
     */
    private double startAngle = 0.0;

    /**
     * Specifies how to order the slices in a pie chart.
     */
    private int sliceOrder = 10400;

    /**
     * Specifies that the slices in the pie chart should be drawn in
     * clockwise or countrclockwise.
     *
     */
    private boolean reverseDirection = false;

    /**
     * Determines whether pie chart should be on 3D model.
     */
    private int dimension = 10100;

    /**
     * Sets threshold percentage of the "other" category.
     */
    private OtherThreshold otherThreshold = new OtherThreshold(4.0, "percent");

    /**
     * Set the fill color of the "other" category.
     */
    private Color otherColor = this.getDataElementStyles().getLineStyles()[0].getColor();

    /**
     * Set label of the "other" category.
     */
    private String otherSliceLabel = com.ralnoro.graphics.components.RB.getStringResource("other.txt");

    /**
     * The default must be one of the codes that setInsideSliceLabelContent accepts; 10601 is in
     * that list.
     */
    private int insideSliceLabelContent = 10601;

    /**
     * The default, 10603, is one of the codes setOutsideSliceLabelContent accepts.
     */
    private int outsideSliceLabelContent = 10603;

    /**
     * Registered as a contained model in the constructor. apply copies into this instance, but
     * setInsideSliceLabelTextStyle replaces it.
     */
    private AdvancedTextStyle insideSliceLabelTextStyle = new AdvancedTextStyle();

    /**
     * Handled the same way as insideSliceLabelTextStyle: registered in the constructor, copied
     * into by apply, replaced by its setter.
     */
    private AdvancedTextStyle outsideSliceLabelTextStyle = new AdvancedTextStyle();

    /**
     * Specifies the number of columns that contain pie chart in paneled case.
     */
    private int across = 0;

    /**
     * Specifies the number of rows that contain pie chart in paneled case.
     */
    private int down = 0;

    /**
     * Specifies "force visible" policy of response labels.
     */
    private int responseLabelVisiblePolicy = GraphConstants.AUTO;

    /**
     * Specifies the size of the donut hole to render.
     */
    private int donutHoleSize;

    /**
     * Specifies the uderlying text label that applies to the donut pie chart object.
     */
    private String donutHoleLabel;

    /**
     * Specifies the text style of the label that applies to the donut pie chart object.
     */
    private AdvancedTextStyle donutHoleLabelTextStyle = new AdvancedTextStyle();

    /**
     * Specifies the text style of the response label object.
     */
    private AdvancedTextStyle responseLabelTextStyle = new AdvancedTextStyle();

    /**
     * Specifies chart subgroup value text style object.
     */
    private PieChartSubgroupModel subgroupLabelModel = new PieChartSubgroupModel();

    /**
     * Specifies policy Horizontally / Vertically the outside slice labels.
     */
    private int outsideSliceLabelPlacement = 10200;

    /**
     * Specifies policy Horizontally / Vertically the Inside slice labels.
     */
    private int insideSliceLabelPlacement = 10200;

    /**
     * Specifies how data is treated when it contains missing values.
     */
    private int missingPolicy = GraphConstants.AUTO;

    /**
     * Deep copy.
     *
     * @param theOtherModel The other model
     */
    public final void apply(PieChartModel theOtherModel)
    {
        // A null source leaves every field unchanged and fires no event.
        if (theOtherModel == null)
        {
            return;
        }

        // Setting fields directly and calling the nested apply methods could otherwise make the
        // contained models report changes one by one. Everything between here and
        // enablePropertyChange counts as a single update.
        disablePropertyChange();

        // The GraphModel state is copied first, so the pie-specific fields below are applied on
        // top of it.
        super.apply(theOtherModel);

        // The axis models are copied into the existing instances, not assigned, so the objects
        // registered in the constructor stay the ones in use.
        rowAxisModel.apply(theOtherModel.rowAxisModel);
        columnAxisModel.apply(theOtherModel.columnAxisModel);

        this.outsideSliceLabelContent = theOtherModel.outsideSliceLabelContent;
        this.insideSliceLabelContent = theOtherModel.insideSliceLabelContent;
        // Both category arrays are assigned by reference, so after apply the two models share the
        // same array objects.
        this.explodedCategories = theOtherModel.explodedCategories;
        this.invisibleCategories = theOtherModel.invisibleCategories;
        this.startAngle = theOtherModel.startAngle;
        this.sliceOrder = theOtherModel.sliceOrder;
        this.reverseDirection = theOtherModel.reverseDirection;
        this.dimension = theOtherModel.dimension;
        // The threshold, color and label are also assigned by reference. Either model's later
        // setter calls replace them independently.
        this.otherThreshold = theOtherModel.otherThreshold;
        this.otherColor = theOtherModel.otherColor;
        this.otherSliceLabel = theOtherModel.otherSliceLabel;
        this.across = theOtherModel.across;
        this.down = theOtherModel.down;
        this.responseLabelVisiblePolicy = theOtherModel.responseLabelVisiblePolicy;
        this.missingPolicy = theOtherModel.missingPolicy;
        this.stackRole = theOtherModel.stackRole;
        this.donutHoleSize = theOtherModel.donutHoleSize;
        this.donutHoleLabel = theOtherModel.donutHoleLabel;
        this.outsideSliceLabelPlacement = theOtherModel.outsideSliceLabelPlacement;
        this.insideSliceLabelPlacement = theOtherModel.insideSliceLabelPlacement;
        // The legend, the four text styles and the subgroup model are copied field by field
        // through their own apply, like the axis models above.
        legendModel.apply(theOtherModel.legendModel);
        insideSliceLabelTextStyle.apply(theOtherModel.insideSliceLabelTextStyle);
        outsideSliceLabelTextStyle.apply(theOtherModel.outsideSliceLabelTextStyle);
        donutHoleLabelTextStyle.apply(theOtherModel.donutHoleLabelTextStyle);
        responseLabelTextStyle.apply(theOtherModel.responseLabelTextStyle);
        subgroupLabelModel.apply(theOtherModel.subgroupLabelModel);

        // Change reporting is switched back on before the event fires. The event uses an empty
        // property name and this model as the new value, so listeners treat it as "everything may
        // have changed".
        enablePropertyChange();
        firePropertyChange("", null, this);
    }


    /**
     * Null is rejected with a localized message before any state changes. The old model is passed
     * to the event so listeners can detach from it.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxis) throws IllegalArgumentException {

        if (newAxis == null)
        {
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }

        // Captured before the assignment, so the event carries the replaced axis and not the new
        // one.
        GraphMatrixAxisModel oldValue = rowAxisModel;

        rowAxisModel = newAxis;

        firePropertyChange("rowAxisModel", oldValue, newAxis);
    }

    public final GraphMatrixAxisModel getRowAxisModel()
    {
        return rowAxisModel;
    }

    /**
     * Same contract as setRowAxisModel: null throws, otherwise the new axis is stored and a
     * "columnAxisModel" event fires.
     */
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxis) throws IllegalArgumentException {

        if (newAxis == null)
        {
            throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("nullInvalid.ex.txt"));
        }

        GraphMatrixAxisModel oldValue = columnAxisModel;

        columnAxisModel = newAxis;

        firePropertyChange("columnAxisModel", oldValue, newAxis);
    }

    public final GraphMatrixAxisModel getColumnAxisModel()
    {
        return columnAxisModel;
    }

    /**
     * Field initializers have already run by this point, so each nested model exists before it is
     * registered under its key.
     */
    public PieChartModel()
    {
        // Pie charts turn on antialiased drawing by default. Callers can change it afterwards
        // through the inherited setter.
        this.setAntialiasedGraphics(true);

        // Each nested model is registered under a fixed key. apply copies into these same
        // instances, so the registrations stay valid after apply.
        setContainedModel("rowAxisModel", rowAxisModel);
        setContainedModel("columnAxisModel", columnAxisModel);
        setContainedModel("insideSliceLabelTextStyle", insideSliceLabelTextStyle);
        setContainedModel("outsideSliceLabelTextStyle", outsideSliceLabelTextStyle);
        setContainedModel("LegendModel", legendModel);
        setContainedModel("donutHoleLabelTextStyle", donutHoleLabelTextStyle);
        setContainedModel("responseLabelTextStyle", responseLabelTextStyle);
        setContainedModel("subgroupLabelModel", subgroupLabelModel);
    }

    /**
     * Null throws an IllegalArgumentException with no message. Otherwise the legend is replaced,
     * null is passed to setContainedModel under "LegendModel", and a "legendModel" event fires.
     */
    public final void setLegendModel(LegendModel newModel) throws IllegalArgumentException
    {
        if (newModel == null)
        {
            throw new IllegalArgumentException();
        }

        LegendModel oldValue = legendModel;

        legendModel = newModel;
        setContainedModel("LegendModel", null);

        firePropertyChange("legendModel", oldValue, newModel);
    }

    public final LegendModel getLegendModel()
    {
        return legendModel;
    }

    /**
     * Accepts only the nine listed codes. For example, setInsideSliceLabelContent(10604) goes to
     * the default branch and throws, leaving the field unchanged and firing no event.
     */
    public final void setInsideSliceLabelContent (int newSliceLabel)
    {
        switch (newSliceLabel) {
            case 10200:
            case 10601:
            case 10602:
            case 10603:
            case 10608:
            case 10609:
            case 10610:
            case 10611:
            case 10612:
                // The old value is read inside the accepted branch, so a rejected code never
                // reaches the assignment or the event.
                int oldSliceLabel = insideSliceLabelContent;
                insideSliceLabelContent = newSliceLabel;
                firePropertyChange("insideSliceLabelContent", oldSliceLabel, newSliceLabel);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public final int getInsideSliceLabelContent()
    {
        return insideSliceLabelContent;
    }

    /**
     * Accepts the same nine codes as the inside-label setter and rejects all others in the same
     * way.
     */
    public final void setOutsideSliceLabelContent (int newSliceLabel)
    {
        switch (newSliceLabel) {
            case 10200:
            case 10601:
            case 10602:
            case 10603:
            case 10608:
            case 10609:
            case 10610:
            case 10611:
            case 10612:
                int oldSliceLabel = outsideSliceLabelContent;
                outsideSliceLabelContent = newSliceLabel;
                firePropertyChange("outsideSliceLabelContent", oldSliceLabel, newSliceLabel);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public final int getOutsideSliceLabelContent()
    {
        return outsideSliceLabelContent;
    }

    /**
     * There is no null check here, unlike the axis and legend setters, so a null style is stored
     * and the getter returns it.
     */
    public final void setInsideSliceLabelTextStyle(AdvancedTextStyle newStyle)
    {
        AdvancedTextStyle oldStyle = this.insideSliceLabelTextStyle;
        this.insideSliceLabelTextStyle = newStyle;
        firePropertyChange("insideSliceLabelTextStyle", oldStyle, newStyle);
    }

    public final AdvancedTextStyle getInsideSliceLabelTextStyle()
    {
        return this.insideSliceLabelTextStyle;
    }

    public final void setOutsideSliceLabelTextStyle(AdvancedTextStyle newStyle)
    {
        AdvancedTextStyle oldStyle = this.outsideSliceLabelTextStyle;
        this.outsideSliceLabelTextStyle = newStyle;
        firePropertyChange("outsideSliceLabelTextStyle", oldStyle, newStyle);
    }

    public final AdvancedTextStyle getOutsideSliceLabelTextStyle()
    {
        return this.outsideSliceLabelTextStyle;
    }


    /**
     * The array is stored as given, with no copy and no null check. The event carries the old and
     * new array references.
     */
    public final void setExplodedCategories(String[] newCategories)
    {
        String[] oldCategories = explodedCategories;

        this.explodedCategories = newCategories;

        this.firePropertyChange("explodedCategories", oldCategories, newCategories);
    }

    public final String[] getExplodedCategories()
    {
        return explodedCategories;
    }


    /**
     * Same contract as setExplodedCategories, reported as "invisibleCategories".
     */
    public final void setInvisibleCategories(String[] newCategories)
    {
        String[] oldCategories = invisibleCategories;

        this.invisibleCategories = newCategories;

        this.firePropertyChange("invisibleCategories", oldCategories, newCategories);
    }

    public final String[] getInvisibleCategories()
    {
        return invisibleCategories;
    }


    /**
     * Any double is stored unchanged, with no normalization. For example, 450.0 stays 450.0 and is
     * not reduced to 90.0.
     */
    public final void setStartAngle(double newAngle)
    {
        double oldAngle = this.startAngle;
        this.startAngle = newAngle;
        firePropertyChange("startAngle", oldAngle, newAngle);
    }

    public final double getStartAngle()
    {
        return this.startAngle;
    }

    /**
     * Only 10400 (the field's default), 10401 and 10402 are accepted. Any other value throws
     * before the field changes.
     */
    public final void setSliceOrder(int newOrder)
    {
        switch (newOrder) {
            case 10400:
            case 10401:
            case 10402:
                int oldOrder = sliceOrder;
                this.sliceOrder = newOrder;
                firePropertyChange("sliceOrder", oldOrder, newOrder);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public final int getSliceOrder()
    {
        return this.sliceOrder;
    }

   /**
    * The old value is captured first so the event can report the boolean transition.
    */
   public final void setReverseDirection(boolean newDir)
   {
       boolean oldDir = this.reverseDirection;
       this.reverseDirection = newDir;
        firePropertyChange("reverseDirection", oldDir, newDir);
   }

   public final boolean isReverseDirection()
   {
       return this.reverseDirection;
   }

   /**
    * Only AUTO, ON and OFF are accepted. Anything else throws without firing.
    */
   public final void setResponseLabelVisiblePolicy(int newLabel)
   {
       // The validation lives in the switch, so the field and the event are reached only for the
       // three listed constants.
       switch(newLabel){
           case GraphConstants.AUTO:
           case GraphConstants.ON:
           case GraphConstants.OFF:
               int oldLabel = responseLabelVisiblePolicy;
               this.responseLabelVisiblePolicy = newLabel;
               firePropertyChange("responseLabelVisiblePolicy", oldLabel, newLabel);
               break;

           default:
               throw new IllegalArgumentException();
       }
   }

   public final int getResponseLabelVisiblePolicy()
   {
       return this.responseLabelVisiblePolicy;
   }

   /**
    * Sets OtherThreshold model ('Min ( < )' threshold).
    */
   public final void setOtherThreshold(OtherThreshold newThreshold)
   {
      // Null is rejected, so getOtherThreshold never returns null after construction. The default
      // is 4.0 in "percent" units.
      if (newThreshold == null)
      {
         throw new IllegalArgumentException();
      }

      OtherThreshold oldThreshold = otherThreshold;
      otherThreshold = newThreshold;
      firePropertyChange("otherThreshold", oldThreshold, newThreshold);
   }

   /**
    * Gets OtherThreshold model ('Min ( < )' threshold).
    */
   public final OtherThreshold getOtherThreshold()
   {
      return otherThreshold;
   }

   /**
    * Sets Other slice color.
    */
   public final void setOtherColor(Color newColor)
   {
        // Null is accepted here, with no check.
        Color oldColor = otherColor;
        otherColor = newColor;
        firePropertyChange("otherColor", oldColor, newColor);
   }

   /**
    * Gets Other slice color.
    */
   public final Color getOtherColor()
   {
        return otherColor;
   }

    /**
     * Sets Other slice label.
     */
    public final void setOtherSliceLabel(String newSliceLabel)
    {
        // Null is accepted. The default comes from the "other.txt" string resource.
        String oldSliceLabel = otherSliceLabel;
        otherSliceLabel = newSliceLabel;
        firePropertyChange("otherSliceLabel", oldSliceLabel, newSliceLabel);
    }

    /**
     * Gets Other slice label.
     */
    public final String getOtherSliceLabel()
    {
         return otherSliceLabel;
    }


   /**
    * Sets maximum number of pie charts across.
    */
    public final void setAcross(int newAcross)
    {
        // No range check is done. The default is 0, and negative values are stored as given.
        int oldAcross = across;
        across = newAcross;
        firePropertyChange("across", oldAcross, newAcross);
    }

    /**
     * Gets  maximum number of pie charts across.
     */
    public final int getAcross()
    {
        return across;
    }

    /**
     * Sets maximum number of pie charts down.
     */
     public final void setDown(int newDown)
     {
         // Like setAcross, any int is stored and reported.
         int oldDown = down;
         down = newDown;
         firePropertyChange("down", oldDown, newDown);
     }

     /**
      * Gets  maximum number of pie charts down.
      */
     public final int getDown()
     {
         return down;
     }

     /**
     * Sets donut hole size.
     */
     public final void setDonutHoleSize(int newSize)
     {
         // The field has no initializer, so it starts at 0. Any int is accepted.
         int oldSize = donutHoleSize;
         donutHoleSize = newSize;
         firePropertyChange("donutHoleSize", oldSize, newSize);
     }

     /**
      * Gets  donut hole size.
      */
     public final int getDonutHoleSize()
     {
         return donutHoleSize;
     }

  /**
   * Sets donut hole label.
   */
   public final void setDonutHoleLabel(String newLabel)
   {
       // The label starts as null. equals compares it through Util.equal, so two null labels count
       // as equal there.
       String oldLabel = donutHoleLabel;
       donutHoleLabel = newLabel;
       firePropertyChange("donutHoleLabel", oldLabel, newLabel);
   }

    /**
     * Gets  donut hole label.
     */
    public final String getDonutHoleLabel()
    {
        return donutHoleLabel;
    }

    /**
     * Sets donut hole text style.
     */
     public final void setDonutHoleLabelTextStyle(AdvancedTextStyle newStyle)
     {
         // No null check. The replaced style is not the instance registered in the constructor.
         AdvancedTextStyle oldStyle = donutHoleLabelTextStyle;
         donutHoleLabelTextStyle = newStyle;
         firePropertyChange("donutHoleLabelTextStyle", oldStyle, newStyle);
     }

    /**
     * Gets  donut hole text style.
     */
     public final AdvancedTextStyle getDonutHoleLabelTextStyle()
     {
         return donutHoleLabelTextStyle;
     }

    /**
     * Sets response label text style.
     */
     public final void setResponseLabelTextStyle(AdvancedTextStyle newStyle)
     {
         // Any style is stored as given, including null.
         AdvancedTextStyle oldStyle = responseLabelTextStyle;
         responseLabelTextStyle = newStyle;
         firePropertyChange("responseLabelTextStyle", oldStyle, newStyle);
     }

    /**
     * Gets response label text style.
     */
     public final AdvancedTextStyle getResponseLabelTextStyle()
     {
         return responseLabelTextStyle;
     }

    /**
     * Sets subgroup label model.
     */
     public final void setSubgroupLabelModel(PieChartSubgroupModel newModel)
     {
         // Listeners receive this change under the name "subgroupValueTextStyle", not
         // "subgroupLabelModel", so a listener filtering by name has to use that string.
         PieChartSubgroupModel oldModel = subgroupLabelModel;
         subgroupLabelModel = newModel;
         firePropertyChange("subgroupValueTextStyle", oldModel, newModel);
     }

    /**
     * Gets subgroup label model.
     */
     public final PieChartSubgroupModel getSubgroupLabelModel()
     {
         return subgroupLabelModel;
     }

    /**
     * Sets policy Horizontally / Vertically the Inside slice labels.
     */
     public final void setInsideSliceLabelPlacement(int newPos)
     {
         // Only 10200 and 11310 are accepted. The outside-label setter accepts 10200 and 11309, so
         // the second code cannot be copied from one setter to the other.
         switch(newPos){
             case 10200:
             case 11310:
                 int oldPos = insideSliceLabelPlacement;
                 insideSliceLabelPlacement = newPos;
                 firePropertyChange("insideSliceLabelPlacement", oldPos, newPos);
                 break;

             default:
                 throw new IllegalArgumentException();
         }
     }

     /**
      * Gets policy Horizontally / Vertically the Inside slice labels.
      */
     public final int getInsideSliceLabelPlacement()
     {
         return insideSliceLabelPlacement;
     }

    /**
     * Sets policy Horizontally / Vertically the outside slice labels.
     */
     public final void setOutsideSliceLabelPlacement(int newPos)
     {
         // Only 10200 (the default) or 11309 is accepted. Any other value throws without firing an
         // event.
         switch(newPos){
             case 10200:
             case 11309:
                 int oldPos = outsideSliceLabelPlacement;
                 outsideSliceLabelPlacement = newPos;
                 firePropertyChange("outsideSliceLabelPlacement", oldPos, newPos);
                 break;

             default:
                 throw new IllegalArgumentException();
         }
     }

     /**
      * Gets policy Horizontally / Vertically the outside slice labels.
      */
     public final int getOutsideSliceLabelPlacement()
     {
         return outsideSliceLabelPlacement;
     }

     /**
      * Set pie chart dimension.
      */
     public final void setDimension (int newDimension) throws IllegalArgumentException
     {
         // Unlike the other enumerated setters, a rejection here carries a localized
         // "unRecognized" message. The default is 10100.
         switch(newDimension){
             case 10100:
             case 10101:
                 int oldValue = dimension;
                 dimension = newDimension;
                 firePropertyChange("dimension", oldValue, newDimension);
                 break;
             default:
                 throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("unRecognized.ex.txt"));
         }
     }

     /**
       * Returns pie chart dimension.
       */
      public final int getDimension()
      {
        return dimension;
      }

    /**
     * Sets missing policy.
     */
    public final void setMissingPolicy(int newMissingPolicy)
    {
        // Validation is delegated to GraphConstants.TRI before the field changes, so if it throws,
        // the old policy stays in place.
        GraphConstants.TRI.validate(newMissingPolicy);

        int oldValue = missingPolicy;
        missingPolicy = newMissingPolicy;

        // The event's new value is read back from the field after the assignment, which equals
        // newMissingPolicy.
        firePropertyChange("missingPolicy", oldValue, missingPolicy);
    }

    /**
     * Returns missing policy.
     */
     public final int getMissingPolicy()
    {
        return missingPolicy;
    }

     /**
      * These two constants name the stack roles. setStackRole does not check its argument against
      * them, so any int is stored.
      */
     public final static int STACK_SUBGROUP = 0;
     public final static int STACK_RESPONSE = 1;
     private int stackRole = STACK_SUBGROUP;
    /**
     * Set stackRole
     */
    public final void setStackRole(int newStackRole)
    {
        // No validation is done. For example, setStackRole(5) stores 5 and fires an event from the
        // previous value to 5.
        int oldValue = stackRole;
        stackRole = newStackRole;
        firePropertyChange("stackRole", oldValue, stackRole);
    }

     /**
     * Returns stackRole
     */
     public final int getStackRole()
    {
        return stackRole;
    }

    /**
     * Compares PieChartModels.
     *
     * @return true if o is the same Model.
     */
   public boolean equals(Object obj) {

        // Identity gives a quick true before any field is compared.
        if (this == obj) {
            return true;
        }

        // Exact class equality means an instance of a subclass is never equal to a plain
        // PieChartModel, even when every field matches.
        if (obj != null && getClass().equals(obj.getClass())) {

            PieChartModel arg = (PieChartModel)obj;

            // startAngle is compared with Util.doubleEqual, not ==. Arrays and models go through
            // com.ralnoro.util.Util.equal, and superclass state must match as well.
            if (Util.doubleEqual(startAngle, arg.startAngle)
                && sliceOrder == arg.sliceOrder
                && reverseDirection == arg.reverseDirection
                && dimension == arg.dimension
                && across == arg.across
                && down == arg.down
                && donutHoleSize == arg.donutHoleSize
                &&insideSliceLabelContent == arg.insideSliceLabelContent
                &&insideSliceLabelPlacement == arg.insideSliceLabelPlacement
                &&outsideSliceLabelContent == arg.outsideSliceLabelContent
                &&outsideSliceLabelPlacement == arg.outsideSliceLabelPlacement
                &&responseLabelVisiblePolicy == arg.responseLabelVisiblePolicy
                &&missingPolicy == arg.missingPolicy
                && com.ralnoro.util.Util.equal(rowAxisModel, arg.rowAxisModel)
                && com.ralnoro.util.Util.equal(columnAxisModel, arg.columnAxisModel)
                && com.ralnoro.util.Util.equal(legendModel, arg.legendModel)
                && com.ralnoro.util.Util.equal(subgroupLabelModel, arg.subgroupLabelModel)
                && com.ralnoro.util.Util.equal(otherColor, arg.otherColor)
                && com.ralnoro.util.Util.equal(otherSliceLabel, arg.otherSliceLabel)
                && com.ralnoro.util.Util.equal(otherThreshold, arg.otherThreshold)
                && com.ralnoro.util.Util.equal(insideSliceLabelTextStyle, arg.insideSliceLabelTextStyle)
                && com.ralnoro.util.Util.equal(outsideSliceLabelTextStyle, arg.outsideSliceLabelTextStyle)
                && com.ralnoro.util.Util.equal(donutHoleLabel, arg.donutHoleLabel)
                && com.ralnoro.util.Util.equal(donutHoleLabelTextStyle, arg.donutHoleLabelTextStyle)
                && com.ralnoro.util.Util.equal(responseLabelTextStyle, arg.responseLabelTextStyle)
                && com.ralnoro.util.Util.equal(explodedCategories, arg.explodedCategories)
                && com.ralnoro.util.Util.equal(invisibleCategories, arg.invisibleCategories)
                && super.equals(arg))
                return true;
            else
                return false;
        }else{
            return false;
        }
    }

    /**
     * Uses class name to compute the hash code.
     * @return hashCode for the all PieChartModels
     */
    public int hashCode() {
        // Equal models always have the same class, so hashing by class name stays consistent with
        // equals. Every PieChartModel therefore shares a single hash value.
        return getClass().getName().hashCode();
    }

}
