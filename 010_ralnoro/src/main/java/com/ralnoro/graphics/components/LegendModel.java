package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.awt.SystemColor;

public class LegendModel extends ContentsModel
{
  private int        labelPlacement   = 10200;
  private int        placement        = 10200;
  private boolean    drillIconVisible = false;

  private FillStyle  backgroundFillStyle = new FillStyle();
  private ShadowStyle shadowStyle     = new ShadowStyle();
  private LineStyle  frameLineStyle   = new LineStyle(SystemColor.windowBorder, null, GraphConstants.ON);
  
  /**
   * Null means no categories. Otherwise setCategories guarantees a non-empty array with no two
   * entries equal ignoring case.
   */
  private String []  values           = null;
  /**
   * NaN marks an unset limit. The setters accept NaN but reject both infinities.
   */
  private double     minimum          = Double.NaN;
  private double     maximum          = Double.NaN;
  /**
   * Unlike the limits, the baseline defaults to a real value of zero.
   */
  private double     baseline         = 0.0;
  private boolean    symmetricEnabled = false;

  /**
   * Copies all property values of <code>theOtherObject</code> into this object.
   * This method will also change the values of all <code>Model</code>
   * property values to be equivalent to their counterpart in
   * <code>theOtherObject</code>.
   * 
   * @param theOtherObject
   */
  public final void apply(LegendModel theOtherObject)
  {
    // A null argument leaves this model unchanged and fires no event.
    if( theOtherObject == null ) return;
    // Events are suppressed, including during super.apply, so listeners see only the single event
    // at the end.
    disablePropertyChange();

    super.apply(theOtherObject);
    this.labelPlacement = theOtherObject.labelPlacement;
    this.drillIconVisible = theOtherObject.drillIconVisible;
    this.placement = theOtherObject.placement;
    // The array is copied so the two models never share it. The String elements themselves are
    // shared.
    this.values = ( theOtherObject.values == null ) ? null : new String [ theOtherObject.values.length ];
    if( this.values != null )
      System.arraycopy(theOtherObject.values, 0, this.values, 0, this.values.length);
    this.minimum = theOtherObject.minimum;
    this.maximum = theOtherObject.maximum;
    this.baseline = theOtherObject.baseline;
    this.symmetricEnabled = theOtherObject.symmetricEnabled;
    
    // Nested styles are copied into the instances registered in the constructor rather than
    // replaced.
    this.backgroundFillStyle.apply(theOtherObject.backgroundFillStyle);
    this.shadowStyle.apply(theOtherObject.shadowStyle);
    this.frameLineStyle.apply(theOtherObject.frameLineStyle);
    
    // Events must be re-enabled before the final fire, or it would be suppressed.
    enablePropertyChange();
    // An empty property name with this model as the new value signals that the whole model may
    // have changed.
    firePropertyChange("", null, this);
  }

  /**
   * Creates a new <code>LegendModel</code> with default values.
   */
  public LegendModel()
  {
    setContainedModel("backgroundFillStyle", backgroundFillStyle);
    setContainedModel("shadowStyle", shadowStyle);
    setContainedModel("frameLineStyle", frameLineStyle);
  }

  /**
   * Sets the relative label placement.
   * 
   * @param newPlacement one of the recognized placement values.
   * @throws IllegalArgumentException if a supplied argument does not fit the
   *           criteria
   */
  public final void setLabelPlacement(int newPlacement) throws IllegalArgumentException
  {
    // Only the listed values are accepted. Anything else throws before the field changes, so no
    // event is fired.
    switch( newPlacement )
    {
      case 10200:
      case 11301:
      case 11302:
      case 11303:
      case 11304:
      case 11305:
      case 11311:
      case 11312:
      case 11313:
      case 11314:
      case 11315:
      case 11316:
      case 11317:
      case 11318:
      case 11319:
        break;
      default:
        throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
    }
    int oldVal = this.labelPlacement;
    this.labelPlacement = newPlacement;
    firePropertyChange("labelPlacement", oldVal, newPlacement);
  }

  /**
   * Returns the label placement.
   */
  public final int getLabelPlacement()
  {
    return this.labelPlacement;
  }

  /**
   * Sets the <code>ShadowStyle</code> of the legend. <code>ShadowStyle</code>
   * defines the properties of a shadow applied to the legend.
   * 
   * @param newShadow a non-null <code>ShadowStyle</code> object
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setShadowStyle(ShadowStyle newShadow) throws IllegalArgumentException
  {
    if( newShadow == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    ShadowStyle oldValue = this.shadowStyle;
    this.shadowStyle = newShadow;
    firePropertyChange("shadowStyle", oldValue, newShadow);
  }

  /**
   * Returns the <code>ShadowStyle</code> of the legend. <code>ShadowStyle</code>
   * defines the properties of a shadow applied to the legend.
   */
  public final ShadowStyle getShadowStyle()
  {
    return this.shadowStyle;
  }

  /**
   * Sets the the series values for the legend.
   * 
   * @param newValues null, or a non-empty array of Strings.
   * @throws IllegalArgumentException if newValues has length &lt = 0, if it
   *           contains any reference assigned to null or if two values are
   *           equal ignoring case
   */
  public final void setCategories(String[] newValues) throws IllegalArgumentException
  {
    String[] oldValues = this.values;
    if( newValues != null )
    {
      // An empty array is rejected. Pass null to clear the categories.
      if( (newValues.length < 1) )
      {
        throw new IllegalArgumentException();
      }
      for( int ii = 0 ; ii < newValues.length ; ii++ )
      {
        if( newValues[ii] == null )
        {
          throw new IllegalArgumentException();
        }
        // Every ordered pair is compared, so n values take n*(n-1) comparisons. For example,
        // {"East", "EAST"} is rejected.
        for( int jj = 0 ; jj < newValues.length ; jj++ )
        {
          if( ii != jj )
          {
            if( newValues[jj].equalsIgnoreCase(newValues[ii]) )
            {
              throw new IllegalArgumentException();
            }
          }
        }
      }
    }

    // The argument is copied, so later changes to the caller's array do not alter this model.
    this.values = ( newValues == null ) ? null : new String [ newValues.length ];
    if( this.values != null ) System.arraycopy(newValues, 0, this.values, 0, this.values.length);
    firePropertyChange("values", oldValues, values);
  }

  /**
   * Returns the series values for the legend.
   * 
   * @return an array of String objects, or null.
   */
  public final String[] getCategories()
  {
    return this.values;
  }

  /**
   * Sets the background <code>FillStyle</code> for the legend.
   * 
   * @param newFillStyle a non-null <code>FillStyle</code> object
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setBackgroundFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
  {
    if( newFillStyle == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    FillStyle oldValue = this.backgroundFillStyle;
    this.backgroundFillStyle = newFillStyle;
    firePropertyChange("backgroundFillStyle", oldValue, newFillStyle);
  }

  /**
   * Returns the background <code>FillStyle</code> for the legend.
   * 
   * @return a non-null <code>FillStyle</code> object.
   */
  public final FillStyle getBackgroundFillStyle()
  {
    return this.backgroundFillStyle;
  }

  /**
   * Sets the location of the <code>LegendModel</code>.
   * 
   * @param newPlacement one of the recognized placement values.
   * @throws IllegalArgumentException if the value is not recognized.
   */
  public final void setPlacement(int newPlacement)
  {
    // Only the listed values are accepted. The default 10200 is among them.
    switch( newPlacement )
    {
      case 1:
      case 3:
      case 5:
      case 7:
      case 10200:
        break;
      default:
        throw new IllegalArgumentException(RB.getStringResource("unRecognized.ex.txt"));
    }

    int oldPlacement = this.placement;
    this.placement = newPlacement;
    firePropertyChange("placement", oldPlacement, newPlacement);
  }

  /**
   * Returns the location of the <code>LegendModel</code>.
   * 
   * @return one of the recognized placement values.
   */
  public final int getPlacement()
  {
    return this.placement;
  }

  /**
   * Sets the <code>LineStyle</code>.
   * 
   * @param newFrameLineStyle a non-null <code>LineStyle</code> object
   * @throws IllegalArgumentException if the argument is null.
   */
  public final void setFrameLineStyle(LineStyle newFrameLineStyle) throws IllegalArgumentException
  {
    if( newFrameLineStyle == null ) throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

    LineStyle oldFrameLineStyle = this.frameLineStyle;
    this.frameLineStyle = newFrameLineStyle;
    firePropertyChange("frameLineStyle", oldFrameLineStyle, newFrameLineStyle);
  }

  /**
   * Returns the <code>LineStyle</code>. A non-null
   * <code>LineStyle</code> will be returned from this method.
   * 
   * @return a non-null <code>LineStyle</code> object.
   */
  public final LineStyle getFrameLineStyle()
  {
    return this.frameLineStyle;
  }

  /**
   * Sets the visibility of the drill icon in the legend.
   * 
   * @param newVis the drill icon will be visible when <code>true</code>
   */
  public final void setDrillIconVisible(boolean newVis)
  {
    boolean oldVis = this.drillIconVisible;
    this.drillIconVisible = newVis;
    firePropertyChange("drillIconVisible", oldVis, newVis);
  }

  /**
   * Returns the visibility of the drill icon in the legend.
   * 
   * @return <code>true</code> if the drill icon is visible
   */
  public final boolean isDrillIconVisible()
  {
    return this.drillIconVisible;
  }

  /**
   * Sets the minimum value of the range for the Legend.
   * 
   * @param minValue the lower limit of the value range covered by the legend
   */
  public final void setMinimum(double minValue)
  {
    // NaN passes both checks. The minimum is not compared against the maximum.
    if( minValue == Double.POSITIVE_INFINITY )
      throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
    if( minValue == Double.NEGATIVE_INFINITY )
      throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
    double oldValue = this.minimum;
    this.minimum = minValue;
    firePropertyChange("minimum", oldValue, this.minimum);
  }

  /**
   * Returns the minimum value of the range for the Legend.
   * 
   * @return the lower limit of the value range covered by the legend
   */
  public final double getMinimum()
  {
    return this.minimum;
  }

  /**
   * Sets the maximum value of the range for the Legend.
   * 
   * @param maxValue the upper limit of the value range covered by the legend
   */
  public final void setMaximum(double maxValue)
  {
    // NaN passes both checks. The maximum is not compared against the minimum.
    if( maxValue == Double.POSITIVE_INFINITY )
      throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
    if( maxValue == Double.NEGATIVE_INFINITY )
      throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
    double oldValue = this.maximum;
    this.maximum = maxValue;
    firePropertyChange("maximum", oldValue, this.maximum);
  }

  /**
   * Returns the maximum value of the range for the Legend.
   * 
   * @return the upper limit of the value range covered by the legend
   */
  public final double getMaximum()
  {
    return this.maximum;
  }

  /** 
   * Sets the baseline value. 
   * 
   * @param baselineValue the baseline value 
   */
  public final void setBaseline(double baselineValue)
  {
    // NaN passes both checks.
    if( baselineValue == Double.POSITIVE_INFINITY )
      throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
    if( baselineValue == Double.NEGATIVE_INFINITY )
      throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
    double oldValue = this.baseline;
    this.baseline = baselineValue;
    firePropertyChange("baseline", oldValue, this.baseline);
  }

  /**
   * Returns the baseline value. 
   * 
   * @return the baseline value 
   */
  public final double getBaseline()
  {
    return this.baseline;
  }
  
  /**
   * Sets whether symmetry is enabled. 
   * 
   * @param symmetry to make symmetric . Default to false
   */
  public final void setSymmetricEnabled(boolean symmetry)
  {
    boolean oldValue = this.symmetricEnabled;
    this.symmetricEnabled = symmetry;
    firePropertyChange("symmetricEnabled", oldValue, this.symmetricEnabled);
  }

  /**
   * Whether or not symmetry is enabled. 
   * 
   * @return whether or not symmetry is enabled 
   */
  public final boolean isSymmetricEnabled()
  {
    return this.symmetricEnabled;
  }
  
  /**
   * Tests whether another object is equal to this <code>LegendModel</code>.
   * The result is true if and only if the other object is a
   * <code>LegendModel</code> and the properties of both objects have
   * equivalent values.
   * 
   * @param obj another <code>Object</code> object
   * @return true if another <code>Object</code> is equal to this object
   */
  public boolean equals(Object obj)
  {
    if( this == obj ) return true;
    // Comparing classes rather than using instanceof keeps equals symmetric between LegendModel
    // and its subclasses.
    if( ((obj != null) && (getClass().equals(obj.getClass()))) )
    {
      LegendModel arg = (LegendModel) obj;

      // The primitive fields are compared first, before the nested styles, the category array and
      // the double limits.
      if( labelPlacement == arg.labelPlacement
          && placement == arg.placement
          && symmetricEnabled == arg.symmetricEnabled 
          && drillIconVisible == arg.drillIconVisible )
      {
          if( (Util.equal(this.backgroundFillStyle, arg.backgroundFillStyle))
                && (Util.equal(this.shadowStyle, arg.shadowStyle))
                && (Util.equal(this.frameLineStyle, arg.frameLineStyle)) 
                && (Util.equal(this.values, arg.values))
                && (com.ralnoro.graphics.util.cell.Util.doubleEqual(this.minimum, arg.minimum))
                && (com.ralnoro.graphics.util.cell.Util.doubleEqual(this.maximum, arg.maximum))
                && (com.ralnoro.graphics.util.cell.Util.doubleEqual(this.baseline, arg.baseline))
                && super.equals(arg) ) return true;
      }
    }
    return false;
  }

  /**
   * Returns a hash value for this object.
   * 
   * @return an int hash value.
   */
  public int hashCode()
  {
    // The hash depends only on the class name, so objects that are equal always share it, and it
    // stays fixed as properties change. Every instance lands in the same hash bucket.
    return getClass().getName().hashCode();
  }
}
