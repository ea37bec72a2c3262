package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.measures.BaseLength;

/**
 * This class represents the model for a axis.
 */
public class AxisModel extends ContentsModel
{

   private final static int DEFAULT_TICK_COUNT = 5;
   private final static int DEFAULT_MINOR_TICK_COUNT = 4;
   private final static int DEFAULT_TICK_ANCHOR = 0;
   /**
    * Double.MAX_VALUE is finite and positive, so setContinuousMajorTickInterval would also accept
    * it. That setter rejects only positive infinity and values at or below zero.
    */
   private final static double DEFAULT_TICK_INTERVAL = Double.MAX_VALUE;
   private boolean gridInFront = false;
   private BaseLength endOffset;
   private BaseLength startOffset;
   private String[] categories = null;
   /**
    * Both limits stay NaN until set. setMinimum and setMaximum reject only the infinities, so NaN
    * can be set again later.
    */
   private double min = Double.NaN;
   private double max = Double.NaN;

   private boolean reverseDirection = false;
   private boolean drillIconVisible = false;

   private StrokeLineStyle gridLineStyle = new StrokeLineStyle();
   private StrokeLineStyle axisLineStyle = new StrokeLineStyle();
   private ReferenceLineModel[] referenceLineModels = null;
   /**
    * The initial value is one of the five codes the setter accepts. apply copies this field
    * without any check.
    */
   private int continuousMajorTickPositionPolicy = 10700;
   private int continuousMajorTickCount = DEFAULT_TICK_COUNT;
   private int continuousMinorTickCount = DEFAULT_MINOR_TICK_COUNT;
   private double continuousMajorTickInterval = DEFAULT_TICK_INTERVAL;
   private double continuousMajorTickAnchor = DEFAULT_TICK_ANCHOR;
   /**
    * 10820 is the first of the ten codes setMajorTickTimeInterval accepts.
    */
   private int majorTickTimeInterval = 10820;
   private double[] continuousMajorTickValues = null;
   /**
    * 10200 is among the codes setLabelPlacementPolicy accepts.
    */
   private int labelPlacementPolicy = 10200;
   private int valueFitPolicy = GraphConstants.AUTO;
   private TickStyle majorTickStyle = new TickStyle();
   private TickStyle minorTickStyle = new TickStyle();

   /**
    * Constructs a new <code>AxisModel</code> object.
    */
   public AxisModel()
   {
      // Register the style instances as contained models under their property names. apply writes
      // into these same instances, so the registration stays valid after an apply.
      setContainedModel("axisLineStyle", axisLineStyle);
      setContainedModel("gridLineStyle", gridLineStyle);
      setContainedModel("majorTickStyle", majorTickStyle);
      setContainedModel("minorTickStyle", minorTickStyle);
   }

   /**
    * Apply all of the properties from the specified object to this object.
    * 
    * @param theOtherObject
    *           The object from which the property values are retrieved.
    */
   public final void apply(AxisModel theOtherObject)
   {
      // A null source is a no-op: no state changes and no event fires.
      if (theOtherObject == null) {
         return;
      }

      // disable property change events
      disablePropertyChange();

      // Events stay suspended until enablePropertyChange re-enables them. The superclass apply and
      // the field copies below send no individual notifications. Listeners receive one whole-model
      // event with an empty property name at the end.
      super.apply(theOtherObject);

      gridInFront = theOtherObject.gridInFront;
      endOffset = theOtherObject.endOffset;
      startOffset = theOtherObject.startOffset;
      min = theOtherObject.min;
      max = theOtherObject.max;
      drillIconVisible = theOtherObject.drillIconVisible;
      // Categories are copied into a new array, so later changes to the source's array do not
      // reach this model. A null source array stays null.
      categories = theOtherObject.categories == null ? null : new String[theOtherObject.categories.length];
      if (categories != null) {
         System.arraycopy(theOtherObject.categories, 0, categories, 0, categories.length);
      }

      reverseDirection = theOtherObject.reverseDirection;

      continuousMajorTickPositionPolicy = theOtherObject.continuousMajorTickPositionPolicy;
      continuousMajorTickCount = theOtherObject.continuousMajorTickCount;
      continuousMinorTickCount = theOtherObject.continuousMinorTickCount;
      continuousMajorTickInterval = theOtherObject.continuousMajorTickInterval;
      majorTickTimeInterval = theOtherObject.majorTickTimeInterval;
      continuousMajorTickAnchor = theOtherObject.continuousMajorTickAnchor;
      continuousMajorTickValues = theOtherObject.continuousMajorTickValues;
      labelPlacementPolicy = theOtherObject.labelPlacementPolicy;
      valueFitPolicy = theOtherObject.valueFitPolicy;

      // Style values are applied into this model's own instances rather than replacing them. These
      // are the same objects registered as contained models in the constructor.
      gridLineStyle.apply(theOtherObject.gridLineStyle);
      axisLineStyle.apply(theOtherObject.axisLineStyle);
      majorTickStyle.apply(theOtherObject.majorTickStyle);
      minorTickStyle.apply(theOtherObject.minorTickStyle);

      //first, remove any contained reference line models:
      if (referenceLineModels != null) {
         // Contained models are keyed by array index ("referenceLineModel0",
         // "referenceLineModel1", ...). Every old key is cleared before the new array is
         // installed. Otherwise a key from a longer old array, or from a slot that is null in the
         // new one, would keep a stale model registered.
         for (int ii = 0; ii < referenceLineModels.length; ii++) {
            if (referenceLineModels[ii] != null) {
               setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), null);
            }
         }
      }

      referenceLineModels = theOtherObject.referenceLineModels == null ? null
            : new ReferenceLineModel[theOtherObject.referenceLineModels.length];
      if (referenceLineModels != null) {
         //copy the new ones:
         for (int ii = 0; ii < referenceLineModels.length; ii++) {
            if (theOtherObject.referenceLineModels[ii] != null) {
               // Each reference line is a fresh instance filled via apply, so this model never
               // shares reference line objects with the source. Null slots stay null and get no
               // contained model.
               referenceLineModels[ii] = new ReferenceLineModel();
               referenceLineModels[ii].apply(theOtherObject.referenceLineModels[ii]);

               setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), referenceLineModels[ii]);
            }
         }
      }

      // enable property change events
      enablePropertyChange();
      // fire property change event for entire model.
      firePropertyChange("", null, this);
   }

   /**
    * Retrieves the end offset.
    * 
    * <p>
    * <code>null</code> will be returned if the end offset is not set.
    * 
    * @return The end offset.
    */
   public final BaseLength getEndOffset()
   {
      return endOffset;
   }

   /**
    * Sets the end offset.
    * 
    * @param endOffset The end offset.
    */
   public final void setEndOffset(BaseLength endOffset)
   {
      // Null is accepted, and the getter then reports the offset as not set.
      BaseLength oldValue = this.endOffset;
      this.endOffset = endOffset;

      firePropertyChange("endOffset", oldValue, endOffset);
   }

   /**
    * Retrieves grid line style as a <code>StrokeLineStyle</code> object.
    *
    * @return	The grid line style.
    */
   public final StrokeLineStyle getGridLineStyle()
   {
      return gridLineStyle;
   }

   /**
    * Sets grid line style information as a StrokeLineStyle object.
    * 
    * @param newLineStyle
    *           the grid line style.
    * @throws IllegalArgumentException
    *            if <code>newLineStyle</code> is <code>null</code>.
    */
   public final void setGridLineStyle(StrokeLineStyle newLineStyle)
   throws IllegalArgumentException
   {
      // Null is rejected before any change, so the grid line style is never null.
      if (newLineStyle == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      StrokeLineStyle oldValue = gridLineStyle;
      this.gridLineStyle = newLineStyle;

      firePropertyChange("gridLineStyle", oldValue, newLineStyle);
   }

   /**
    * Determines if grid lines are received or jammed behind frame features.
    * 
    * <p>
    * <code>false</code> means that the frame occludes grid lines. <code>true</code>
    * means that the frame does not occlude grid lines. The default value is
    * <code>false</code>.
    * 
    * @return Boolean value true if the grid lines should appear in front of the frame.
    */
   public final boolean isGridInFront()
   {
      return gridInFront;
   }

   /**
    * Sets the gridInFront property.
    * 
    * @param inFront
    *           The gridInFront property.
    */
   public final void setGridInFront(boolean inFront)
   {
      boolean oldValue = this.gridInFront;
      this.gridInFront = inFront;

      firePropertyChange("gridInFront", oldValue, this.gridInFront);
   }

   /**
    * Retrieves axis line style information as a <code>StrokeLineStyle</code> object.
    * 
    * @return The axis line style.
    */
   public final StrokeLineStyle getAxisLineStyle()
   {
      return axisLineStyle;
   }

   /**
    * Sets axis line style information as a StrokeLineStyle object. The axis
    * model's axis line style should not be null, so throw an illegal
    * argument exception if null is passed in.
    * 
    * @param axisLineStyle
    *           The axis line style.
    * @throws IllegalArgumentException
    *            if <code>axisLineStyle</code> is <code>null</code>.
    */
   public final void setAxisLineStyle(StrokeLineStyle axisLineStyle)
   throws IllegalArgumentException
   {
      if (axisLineStyle == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      StrokeLineStyle oldValue = this.axisLineStyle;
      this.axisLineStyle = axisLineStyle;

      firePropertyChange("axisLineStyle", oldValue, this.axisLineStyle);
   }

   /**
    * Retrieves information regarding reference lines.
    * 
    * <p>
    * <code>null</code> will be returned if reference lines are not set.
    * 
    * @return An array (size n) of Reference Line Models.
    */
   public final ReferenceLineModel[] getReferenceLineModels()
   {
      // Returns a new array, so callers cannot replace entries in this model. The
      // ReferenceLineModel elements themselves are shared, not copied.
      ReferenceLineModel[] copyOfReferenceLineModels = referenceLineModels == null ? null
            : new ReferenceLineModel[referenceLineModels.length];
      if (copyOfReferenceLineModels != null) {
         System.arraycopy(referenceLineModels, 0, copyOfReferenceLineModels, 0, referenceLineModels.length);
      }

      return copyOfReferenceLineModels;
   }

   /**
    * Sets information regarding reference lines. First, remove any existing
    * models and set them to be contained models. Then set the reference line 
    * models to the new values.
    * 
    * @param newReferenceLineModels
    *           A new array (size n) of Reference Line Models.
    */
   public final void setReferenceLineModels(ReferenceLineModel[] newReferenceLineModels)
   {
      ReferenceLineModel[] oldReferenceLineModels = referenceLineModels;

      //first, remove any contained reference line models:
      if (referenceLineModels != null) {
         // Clear every index-based key of the old array first. Keys that the new array does not
         // reuse would otherwise stay registered with the old models.
         for (int ii = 0; ii < referenceLineModels.length; ii++) {
            if (referenceLineModels[ii] != null) {
               setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), null);
            }
         }
      }

      //copy the contents of the new one into a separate array:
      referenceLineModels = newReferenceLineModels == null ? null
            : new ReferenceLineModel[newReferenceLineModels.length];
      if (referenceLineModels != null) {
         // Only the array is copied. The elements are the caller's own instances and are
         // registered directly as contained models.
         System.arraycopy(newReferenceLineModels, 0, referenceLineModels, 0, referenceLineModels.length);

         //now, set the contained models:
         for (int ii = 0; ii < referenceLineModels.length; ii++) {
            if (newReferenceLineModels[ii] != null) {
               setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), referenceLineModels[ii]);
            }
         }

      }

      // The event carries the caller's array as the new value, not the internal copy.
      firePropertyChange("referenceLineModels", oldReferenceLineModels, newReferenceLineModels);
   }

   /**
    * Retrieves the start offset.
    * 
    * <p>
    * <code>null</code> will be returned if the start offset is not set.
    * 
    * @return The start offset.
    */
   public final BaseLength getStartOffset()
   {
      return startOffset;
   }

   /**
    * Sets the start offset.
    * 
    * @param newStartOffset
    *           The start offset.
    */
   public final void setStartOffset(BaseLength newStartOffset)
   {
      BaseLength oldValue = startOffset;
      startOffset = newStartOffset;

      firePropertyChange("startOffset", oldValue, newStartOffset);
   }

   /**
    * Retrieves an array of an axis' category names.
    * 
    * @return An array (size n) of an axis' category names.
    */
   public final String[] getCategories()
   {
      // Returns a copy, so callers cannot alter the stored categories. Null stays null.
      String[] copyOfCategories = categories == null ? null : new String[categories.length];
      if (copyOfCategories != null) {
         System.arraycopy(categories, 0, copyOfCategories, 0, copyOfCategories.length);
      }

      return copyOfCategories;
   }

   /**
    * Sets an axis' category names.
    * 
    * @param newCategories
    *           An array of category names.
    */
   public final void setCategories(String[] newCategories)
   {
      String[] oldCategories = categories;

      // The array is stored as a copy, while the event carries the caller's original array.
      categories = newCategories == null ? null : new String[newCategories.length];
      if (categories != null) {
         System.arraycopy(newCategories, 0, categories, 0, categories.length);
      }

      firePropertyChange("categories", oldCategories, newCategories);
   }

   /**
    * Retrieves the major tick placement policy.
    * 
    * @return The major tick placement policy.
    * 
    * @see AxisConstants.TICK.NICE
    * 
    * @see AxisConstants.TICK.POINT
    * 
    * @see AxisConstants.TICK.MID
    * 
    * @see AxisConstants.TICK.IDEAL
    * 
    * @see AxisConstants.TICK.ALTERNATING_POINT
    */
   public final int getContinuousMajorTickPositionPolicy()
   {
      return continuousMajorTickPositionPolicy;
   }

   /**
    * Sets the major tick placement policy.
    * 
    * @param newMajorTickPlacementType
    *           The major tick placement policy.
    * 
    * @exception IllegalArgumentException
    *              if <code>newMajorTickPlacementType</code> is unknown.
    * 
    * @see AxisConstants.TICK.NICE
    * 
    * @see AxisConstants.TICK.POINT
    * 
    * @see AxisConstants.TICK.MID
    * 
    * @see AxisConstants.TICK.IDEAL
    * 
    * @see AxisConstants.TICK.ALTERNATING_POINT
    */
   public final void setContinuousMajorTickPositionPolicy(int newMajorTickPlacementType)
   throws IllegalArgumentException
   {
      // Only the five listed codes are accepted. Any other value throws before the field is
      // written, and no event fires.
      switch (newMajorTickPlacementType) {
      case 10700:
      case 10701:
      case 10702:
      case 10703:
      case 10704:
         int oldMajorTickPlacementType = continuousMajorTickPositionPolicy;
         continuousMajorTickPositionPolicy = newMajorTickPlacementType;
         firePropertyChange("continuousMajorTickPositionPolicy", oldMajorTickPlacementType,
               newMajorTickPlacementType);
         break;
      default:
         throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
      }
   }

   /**
    * Retrieves the number of major tick marks.
    * 
    * @return the number of major tick marks.
    */
   public final int getContinuousMajorTickCount()
   {
      return continuousMajorTickCount;
   }

   /**
    * Sets the number of major tick marks.
    * 
    * @param newContinuousMajorTickCount
    *           The number of major tick marks.
    * @exception IllegalArgumentException
    *              if <code>newContinuousMajorTickCount</code> is zero or negative.
    */
   public final void setContinuousMajorTickCount(int newContinuousMajorTickCount)
   throws IllegalArgumentException
   {
      // The count must be at least 1. For example, 0 or -3 throws, and the current count stays
      // unchanged.
      if (newContinuousMajorTickCount < 1) {
         throw new IllegalArgumentException(RB.getStringResource("zeroOrNegativeInvalid.ex.txt"));
      }

      int oldContinuousMajorTickCount = continuousMajorTickCount;
      continuousMajorTickCount = newContinuousMajorTickCount;
      firePropertyChange("continuousMajorTickCount", oldContinuousMajorTickCount, newContinuousMajorTickCount);
   }

   /**
    * Retrieves the desired number of minor tick marks in between each major tick mark.
    * 
    * <p>
    * Defaults to 4.
    * 
    * @return The desired number of minor tick marks.
    */
   public final int getContinuousMinorTickCount()
   {
      return continuousMinorTickCount;
   }

   /**
    * Sets the desired number of minor tick marks on an axis.
    * <p>
    * Default is 4.
    * 
    * @param newContinuousMinorTickCount
    *           The desired number of minor tick marks.
    * @exception IllegalArgumentException
    *              if <code>newContinuousMinorTickCount</code> is zero or negative.
    */
   public final void setContinuousMinorTickCount(int newContinuousMinorTickCount)
   throws IllegalArgumentException
   {
      // Zero is rejected along with negatives, so at least one minor tick is always requested.
      if (newContinuousMinorTickCount < 1) {
         throw new IllegalArgumentException(RB.getStringResource("zeroOrNegativeInvalid.ex.txt"));
      }

      int oldContinuousMinorTickCount = continuousMinorTickCount;
      continuousMinorTickCount = newContinuousMinorTickCount;

      firePropertyChange("continuousMinorTickCount", oldContinuousMinorTickCount, newContinuousMinorTickCount);
   }

   /**
    * Retrieves the value interval at which to place the major tick marks.
    * 
    * @return The desired value interval in between major tick marks.
    */
   public final double getContinuousMajorTickInterval()
   {
      return continuousMajorTickInterval;
   }

   /**
    * Sets the value interval at which to place the major tick marks.
    * 
    * @param newMajorTickInterval
    *           The value interval at which to place the major tick marks.
    * @exception IllegalArgumentException
    *              if <code>newMajorTickInterval</code> is positive
    *              infinity, zero, or negative.
    */
   public final void setContinuousMajorTickInterval(double newMajorTickInterval)
   throws IllegalArgumentException
   {
      // Both checks run before the field is written, so a rejected value leaves the interval and
      // listeners untouched.
      if (newMajorTickInterval <= 0) {
         throw new IllegalArgumentException(RB.getStringResource("zeroOrNegativeInvalid.ex.txt"));
      }
      if (newMajorTickInterval == Double.POSITIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
      }

      double oldMajorTickInterval = continuousMajorTickInterval;
      continuousMajorTickInterval = newMajorTickInterval;

      firePropertyChange("continuousMajorTickInterval", oldMajorTickInterval, newMajorTickInterval);
   }

   /**
    * Retrieves the time interval at which to place the major tick marks for time based data.
    *
    * @return	The desired time interval in between major tick marks.
    */
   public final int getMajorTickTimeInterval()
   {
      return majorTickTimeInterval;
   }

   /**
    * Sets the time interval at which to place the major tick marks for time
    *  based data.
    * @param	newMajorTickTimeInterval	The time interval at which to place the major
    * 														tick marks.
    *
    * @exception IllegalArgumentException if <code>newMajorTickTimeInterval</code>
    *						is not a recognized interval.
    * @see	AxisConstants.Interval
    */
   public final void setMajorTickTimeInterval(int newMajorTickTimeInterval)
   throws IllegalArgumentException
   {
      // Ten codes are accepted, and the default 10820 is one of them. Anything else throws without
      // changing the field.
      switch (newMajorTickTimeInterval) {
      case 10820:
      case 10830:
      case 10835:
      case 10840:
      case 10855:
      case 10860:
      case 10865:
      case 10875:
      case 10880:
      case 10890:
         double oldMajorTickTimeInterval = majorTickTimeInterval;
         majorTickTimeInterval = newMajorTickTimeInterval;

         firePropertyChange("majorTickTimeInterval", oldMajorTickTimeInterval, newMajorTickTimeInterval);
         break;
      default:
         throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
      }
   }

   /**
    * Retrieves the value that major tick marks are positioned upon.
    * <p>
    * <code>0</code> means that the origin is used. The default value is 0.
    * 
    * @return The value that major tick marks are positioned upon.
    */
   public final double getContinuousMajorTickAnchor()
   {
      return continuousMajorTickAnchor;
   }

   /**
    * Sets the value that major tick marks are positioned upon.
    * 
    * @param newMajorTickAnchor
    *           The value that major tick marks are positioned upon
    * @exception IllegalArgumentException
    *              if <code>newMajorTickAnchor</code> is infinity.
    */
   public final void setContinuousMajorTickAnchor(double newMajorTickAnchor)
   {
      // Only the two infinities are rejected. Any finite anchor, including a negative one, is
      // accepted.
      if (newMajorTickAnchor == Double.POSITIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
      }
      if (newMajorTickAnchor == Double.NEGATIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
      }

      double oldMajorTickAnchor = continuousMajorTickAnchor;
      continuousMajorTickAnchor = newMajorTickAnchor;

      firePropertyChange("continuousMajorTickAnchor", oldMajorTickAnchor, newMajorTickAnchor);
   }

   /**
    * Retrieves the major tick values
    * 
    * <p>
    * 
    * <code>null</code> is returned if there is no explicit set of major tick 
    * values.
    * 
    * @return The major tick values
    */
   public final double[] getContinuousMajorTickValues()
   {
      // Returns a copy, so changes made by callers never reach the stored tick values.
      double[] copyOfContinuousMajorTickValues = continuousMajorTickValues == null ? null
            : new double[continuousMajorTickValues.length];
      if (copyOfContinuousMajorTickValues != null) {
         System.arraycopy(continuousMajorTickValues, 0, copyOfContinuousMajorTickValues, 0,
               continuousMajorTickValues.length);
      }

      return copyOfContinuousMajorTickValues;
   }

   /**
    * Sets the major tick values.
    * 
    * @param newContinuousMajorTickValues
    *           An array of major tick values.
    * @exception IllegalArgumentException
    *              if the array is null.
    */
   public final void setContinuousMajorTickValues(double[] newContinuousMajorTickValues)
   throws IllegalArgumentException
   {
      // Null is rejected here. Once explicit values are set, this setter cannot clear them back to
      // null; only apply from a model whose values are null can.
      if (newContinuousMajorTickValues == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      double[] oldContinuousMajorTickValues = continuousMajorTickValues;
      continuousMajorTickValues = newContinuousMajorTickValues == null ? null
            : new double[newContinuousMajorTickValues.length];

      if (continuousMajorTickValues != null) {
         System.arraycopy(newContinuousMajorTickValues, 0, continuousMajorTickValues, 0, continuousMajorTickValues.length);
      }

      // The event name is "majorTickValues", not the field name, so listeners must match on that
      // string. The new value sent is the internal copy.
      firePropertyChange("majorTickValues", oldContinuousMajorTickValues, continuousMajorTickValues);
   }

   /**
    * Sets the type of styles that major tick marks possess.
    * 
    * @param newMajorTickStyle
    *           The style that major tick marks possess.
    * @exception IllegalArgumentException
    *              if <code>newMajorTickStyle</code> is null.
    */
   public final void setMajorTickStyle(TickStyle newMajorTickStyle)
   throws IllegalArgumentException
   {
      if (newMajorTickStyle == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      TickStyle oldValue = majorTickStyle;
      majorTickStyle = newMajorTickStyle;

      firePropertyChange("majorTickStyle", oldValue, newMajorTickStyle);
   }

   /**
    * Retrieves information about the styles of major tick marks.
    * 
    * @return The style that major tick marks possess.
    */
   public final TickStyle getMajorTickStyle()
   {
      return majorTickStyle;
   }

    /**
     * Sets the type of styles that minor tick marks possess.
     * 
     * @param newMinorTickStyle
     *           The style that minor tick marks possess.
     * @exception IllegalArgumentException
     *              if newMinorTickStyle is null.
     */
   public final void setMinorTickStyle(TickStyle newMinorTickStyle)
   throws IllegalArgumentException
   {
      if (newMinorTickStyle == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }

      TickStyle oldValue = minorTickStyle;
      minorTickStyle = newMinorTickStyle;

      firePropertyChange("minorTickStyle", oldValue, newMinorTickStyle);
   }

   /**
    * Retrieves information about the styles of minor tick marks.
    * 
    * @return The style that minor tick marks possess.
    */
   public final TickStyle getMinorTickStyle()
   {
      return minorTickStyle;
   }

   /**
    * Retrieves the policy for placing and rotating tick labels.
    * 
    * @return The tick label policy.
    * 
    * @see AxisConstants.TICK.STAGGER2OUT
    * 
    * @see AxisConstants.TICK.STAGGER4
    * 
    * @see AxisConstants.LABEL.PUSH
    * 
    * @see AxisConstants.LABEL.SKIP
    * 
    * @see AxisConstants.LABEL.ROTATE
    * 
    * @see AxisConstants.LABEL.NONE
    */
   public final int getLabelPlacementPolicy()
   {
      return labelPlacementPolicy;
   }

   /**
    * Sets the way in which tick labels are placed and rotated.
    * 
    * @param newLabelPlacementPolicy
    *           The tick label policy.
    * @exception IllegalArgumentException
    *              if newLabelPlacementPolicy is not understood.
    * 
    * @see AxisConstants.TICK.STAGGER2OUT
    * 
    * @see AxisConstants.TICK.STAGGER4
    * 
    * @see AxisConstants.LABEL.PUSH
    * 
    * @see AxisConstants.LABEL.SKIP
    * 
    * @see AxisConstants.LABEL.ROTATE
    * 
    * @see AxisConstants.LABEL.NONE
    */
   public final void setLabelPlacementPolicy(int newLabelPlacementPolicy)
   throws IllegalArgumentException
   {
      // Five codes are accepted, including the default 10200. Anything else throws without
      // changing the field.
      switch (newLabelPlacementPolicy) {
      case 10200:
      case 11301:
      case 11302:
      case 11303:
      case 11306:
         double oldLabelPlacementPolicy = labelPlacementPolicy;
         labelPlacementPolicy = newLabelPlacementPolicy;
         firePropertyChange("labelPlacementPolicy", oldLabelPlacementPolicy, newLabelPlacementPolicy);
         break;
      default:
         throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
      }
   }

   /**
    * Retrieves the policy for fitting values on an axis.
    * 
    * <p>
    * 
    * <code>REDUCE</code> means that the axis tries to remove values, 
    * then creates the nicest axes.
    * 
    * <code>PUSH</code> means that the axis pushes tick marks closer to 
    * ensure that all the values are shown.
    * 
    * @return The fit policy {GraphConstants.PUSH,
    *  FIT.REDUCE}.
    */
   public final int getValueFitPolicy()
   {
      return valueFitPolicy;
   }

   /**
    * Set the policy to take in case there are numerous number ticks.
    * 
    * <p>
    * 
    * <code>REDUCE</code> means that the axis tries to remove values,
    *  then creates the nicest axes.
    * <p>
    * <code>PUSH</code> means that the axis pushes tick marks closer to ensure that
    * all the values are shown.
    * 
    * @param newValueFitPolicy
    *           The policy to use {GraphConstants.PUSH,
    *           GraphConstants.Fit.REDUCE}.
    * @exception IllegalArgumentException
    *              if newValueFitPolicy is an unsupported fit mode.
    */
   public final void setValueFitPolicy(int newValueFitPolicy)
   throws IllegalArgumentException
   {
      // Validation runs before the field is written.
      GraphConstants.FIT.validate(newValueFitPolicy);

      int oldValueFitPolicy = valueFitPolicy;
      valueFitPolicy = newValueFitPolicy;

      firePropertyChange("valueFitPolicy", oldValueFitPolicy, newValueFitPolicy);
   }

   /**
    * Gets the minimum on the axis, in case we need to force the axis rendered 
    * on a certain value.
    * 
    * @return The minimim on the axis.
    */
   public final double getMinimum()
   {
      return min;
   }

   /**
    * Sets the minimum on the axis, so we can force the minimum on the axis.
    * 
    * @param minValue
    *           The minimum for this axis.
    */
   public final void setMinimum(double minValue)
   {
      // Only the infinities are rejected. NaN, the initial value, and any finite value are
      // accepted. The minimum and maximum are set independently; neither setter compares one with
      // the other.
      if (minValue == Double.POSITIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
      }
      if (minValue == Double.NEGATIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
      }

      double oldMin = min;
      min = minValue;

      firePropertyChange("minimum", oldMin, min);
   }

   /**
    * Gets the maximum on the axis, in case we need to force the axis rendered on a certain value.
    * 
    * @return The maximum on the axis.
    */
   public final double getMaximum()
   {
      return max;
   }

   /**
    * Sets the maximum on the axis, so we can force the maximum on the axis.
    * 
    * @param maxValue
    *           The maximum for this axis.
    */
   public final void setMaximum(double maxValue)
   {
      // This has the same rule as setMinimum: only the two infinities throw.
      if (maxValue == Double.POSITIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
      }
      if (maxValue == Double.NEGATIVE_INFINITY) {
         throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
      }

      double oldMax = max;
      max = maxValue;
      firePropertyChange("maximum", oldMax, max);
   }

   public final boolean isDrillIconVisible()
   {
      return drillIconVisible;
   }

   /**
    * Sets the drillIconVisible property.
    * 
    * @param newVis
    *           The desired state of the drillIconVisible property.
    */
   public final void setDrillIconVisible(boolean newVis)
   {
      boolean oldVis = drillIconVisible;
      drillIconVisible = newVis;

      firePropertyChange("drillIconVisible", oldVis, newVis);
   }

   /**
    * Indicates if the argument object is identical to this object.
    *
    * @param obj The model to which to compare.
    * @return <CODE>true</CODE> if the identical and <CODE>false</CODE> otherwise.
    */
   public boolean equals(Object obj)
   {
      if (this == obj) {
         return true;
      }

      // Classes are compared with getClass, so a subclass instance never equals an AxisModel, and
      // the reverse also holds.
      if (obj == null || !getClass().equals(obj.getClass())) {
         return false;
      }

      AxisModel arg = (AxisModel) obj;

      // Cheap primitive comparisons run first. Object and array comparisons, and then the
      // superclass, are reached only if all of these match.
      if (this.gridInFront != arg.gridInFront ||
          this.continuousMajorTickPositionPolicy != arg.continuousMajorTickPositionPolicy ||
          this.continuousMajorTickCount != arg.continuousMajorTickCount ||
          this.continuousMinorTickCount != arg.continuousMinorTickCount ||
          this.continuousMajorTickInterval != arg.continuousMajorTickInterval ||
          this.majorTickTimeInterval != arg.majorTickTimeInterval ||
          this.continuousMajorTickAnchor != arg.continuousMajorTickAnchor ||
          this.drillIconVisible != arg.drillIconVisible ||
          this.labelPlacementPolicy != arg.labelPlacementPolicy ||
          this.valueFitPolicy != arg.valueFitPolicy ||
          this.reverseDirection != arg.reverseDirection ||
          !Util.doubleEqual(this.min, arg.min) ||
          !Util.doubleEqual(this.max, arg.max)) {
         return false;
      }

      // Use equal(Object, Object) from sas.util.Util
      if (!(com.ralnoro.util.Util.equal(this.majorTickStyle, arg.majorTickStyle) &&
            com.ralnoro.util.Util.equal(this.minorTickStyle, arg.minorTickStyle) &&
            com.ralnoro.util.Util.equal(this.gridLineStyle, arg.gridLineStyle) &&
            com.ralnoro.util.Util.equal(this.axisLineStyle, arg.axisLineStyle) &&
            com.ralnoro.util.Util.equal(this.startOffset, arg.startOffset) &&
            com.ralnoro.util.Util.equal(this.endOffset, arg.endOffset) &&
            com.ralnoro.util.Util.equal(this.categories, arg.categories) &&
            com.ralnoro.util.Util.equal(this.referenceLineModels, arg.referenceLineModels) &&
            com.ralnoro.util.Util.equal(this.continuousMajorTickValues, arg.continuousMajorTickValues))) {
         return false;
      }

      // Superclass state is compared last, after all AxisModel fields match.
      if (!super.equals(arg)) {
         return false;
      }

      return true;
   }

   /**
    * Returns a hash code for this object.
    *
    * @return	The hash code.
    */
   public int hashCode()
   {
      // The hash depends only on the class name. It stays constant while the mutable properties
      // change and agrees with equals, which requires identical classes. All instances of a class
      // share one hash value.
      return getClass().getName().hashCode();
   }

   /**
    * The event uses the property name "reverseDirection".
    */
   public final void setReverseDirection(boolean reverse)
   {
      boolean oldValue = reverseDirection;
      reverseDirection = reverse;
      firePropertyChange("reverseDirection", oldValue, reverseDirection);
   }

   /**
    * This getter and isReverseDirection return the same field.
    */
   public final boolean getReverseDirection()
   {
      return reverseDirection;
   }

   public final boolean isReverseDirection()
   {
      return reverseDirection;
   }

}
